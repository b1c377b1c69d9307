package com.torlazo.hellobillretaillite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.IntentService;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.torlazo.hellobillretaillite.activity.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The host's and the user's part, under Robolectric: starts activities as Android does, follows every
 * activity the app starts (and hands results back when one finishes), runs every service it starts,
 * and plays a person's steps (see step). Used by AppStart and the tests.
 */
public class Host {
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    private final File shots;
    private int shot;
    /** The started services that live (not intent services), by class name. */
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    /** How many starts of each service ran, by class name, since a test last asked (see ran). */
    private final Map<String, Integer> handled = new HashMap<>();
    private int startId;

    public Host(File shots) {
        this.shots = shots;
        // As on the phone: Retrofit (and OkHttp) see an Android VM and answer on the main thread.
        System.setProperty("java.vm.name", "Dalvik");
    }

    /** Starts an activity as the launcher or another app would, and runs the app for a moment. */
    public <T extends Activity> T launch(Intent intent, Class<T> cls) throws Exception {
        screens.push(Robolectric.buildActivity(cls, intent).setup());
        settle(5);
        return cls.cast(screens.peek().get());
    }

    /** The program's start, as a person opens the app: the manifest's launcher activity. */
    public void start() throws Exception {
        launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class), SplashActivity.class);
    }

    /**
     * Plays one step of a person: "type ID TEXT", "click ID-or-text", "clicks N ID-or-text" (N quick
     * taps), "back", "wait SECONDS", "launch" (opens the app again from the launcher).
     */
    public void step(String line) throws Exception {
        String[] p = line.split("\\s+", 3);
        switch (p[0]) {
            case "type": {
                View v = find(p[1]);
                if (v instanceof EditText) ((EditText) v).setText(p.length > 2 ? p[2] : "");
                else System.out.println("!! no text field " + p[1]);
                break;
            }
            case "click":
            case "clicks": {
                boolean many = p[0].equals("clicks");
                View v = find(many ? p[2] : line.substring(6).trim());
                if (v == null) System.out.println("!! nothing to click: " + line);
                else {
                    while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
                    for (int i = many ? Integer.parseInt(p[1]) : 1; i > 0; i--) v.performClick();
                }
                break;
            }
            case "back": {
                Dialog d = ShadowDialog.getLatestDialog();
                if (d != null && d.isShowing()) d.onBackPressed();
                else current().onBackPressed();
                break;
            }
            case "wait":
                settle(Math.round(Double.parseDouble(p[1]) * 10));
                return;
            case "launch":
                start();
                return;
            default:
                System.out.println("!! unknown step: " + line);
        }
        settle(15);
    }

    /** Runs the app for n tenths of a second of its time (and as much real time for its threads). */
    public void settle(long n) throws Exception {
        for (long i = 0; i < n; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
            follow();
        }
    }

    /** Starts each activity the app asked for and drops the ones it finished, as the phone would. */
    private void follow() throws ClassNotFoundException {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) {
                System.out.println("-- outside intent: " + next);
                continue;
            }
            Class<? extends Activity> cls;
            try {
                cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException otherApp) { // another app's screen: the test answers as that app would
                System.out.println("-- outside app: " + next);
                outside.add(next);
                continue;
            }
            if (!screens.isEmpty()) screens.peek().pause().stop();
            screens.push(Robolectric.buildActivity(cls, next).setup());
        }
        while (screens.size() > 1 && current().isFinishing()) {
            ActivityController<? extends Activity> done = screens.pop();
            Activity gone = done.get();
            done.pause().stop().destroy();
            try { // hands the result back when the screen was started for one
                shadowOf(current()).receiveResult(gone.getIntent(), shadowOf(gone).getResultCode(), shadowOf(gone).getResultIntent());
            } catch (RuntimeException notForResult) {
                // started with startActivity: no result to hand back
            }
            screens.peek().restart().resume();
        }
        runServices();
    }

    /**
     * Runs the services the app started or stopped, as Android does: each start of an intent service
     * is handled (create, handle the intent, destroy; a start made meanwhile waits for the next pass);
     * any other service is created, gets its start command and lives until it or the app stops it.
     */
    private void runServices() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        List<Intent> starts = new ArrayList<>();
        for (Intent next; (next = app.getNextStartedService()) != null; ) starts.add(next);
        for (Intent start : starts) {
            String name = start.getComponent() == null ? null : start.getComponent().getClassName();
            Class<? extends Service> cls;
            try {
                cls = Class.forName(name).asSubclass(Service.class);
            } catch (ClassNotFoundException | NullPointerException otherApp) {
                System.out.println("-- outside service: " + start);
                continue;
            }
            if (IntentService.class.isAssignableFrom(cls))
                Robolectric.buildIntentService(cls.asSubclass(IntentService.class), start).create().handleIntent().destroy();
            else
                services.computeIfAbsent(name, n -> Robolectric.buildService(cls, start).create()).withIntent(start).startCommand(0, ++startId);
            handled.merge(name, 1, Integer::sum);
        }
        for (Intent stop; (stop = app.getNextStoppedService()) != null; ) {
            ServiceController<? extends Service> running = services.remove(stop.getComponent().getClassName());
            if (running != null) running.destroy();
        }
        services.values().removeIf(s -> {
            if (!shadowOf(s.get()).isStoppedBySelf()) return false;
            s.destroy();
            return true;
        });
    }

    /** Runs the app for a moment; how many starts of the service ran since the last call. */
    public int ran(Class<? extends Service> service) throws Exception {
        settle(5);
        Integer n = handled.remove(service.getName());
        return n == null ? 0 : n;
    }

    /** The app's end: the services still alive are destroyed (a new app starts its own). */
    public void stopServices() {
        for (ServiceController<? extends Service> s : services.values()) s.destroy();
        services.clear();
    }

    /** The intents the app sent to other apps' screens, oldest first (the test answers them). */
    public final List<Intent> outside = new ArrayList<>();

    /** Another app's answer to the screen in front's request (its onActivityResult). */
    public void answer(Intent request, int resultCode, Intent data) throws Exception {
        shadowOf(current()).receiveResult(request, resultCode, data);
        settle(10);
    }

    public Activity current() {
        return screens.peek().get();
    }

    private List<View> roots() {
        List<View> r = new ArrayList<>();
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing() && d.getWindow() != null) r.add(d.getWindow().getDecorView());
        r.add(current().getWindow().getDecorView());
        return r;
    }

    /** A view by id name (one that shows first), else by visible text (the dialog in front first). */
    public View find(String key) {
        int id = current().getResources().getIdentifier(key, "id", current().getPackageName());
        for (View root : roots()) {
            View v = null;
            if (id != 0) {
                v = shown(root, view -> view.getId() == id);
                if (v == null) v = root.findViewById(id);
            }
            if (v != null) return v;
            v = byText(root, key);
            if (v != null) return v;
        }
        return null;
    }

    private View byText(View v, String text) {
        return shown(v, view -> view instanceof TextView && text.equalsIgnoreCase(((TextView) view).getText().toString().trim()));
    }

    /** The first view that shows and matches, depth first. */
    private View shown(View v, java.util.function.Predicate<View> match) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (match.test(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = shown(((ViewGroup) v).getChildAt(i), match);
                if (f != null) return f;
            }
        }
        return null;
    }

    private void texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            String t = ((TextView) v).getText().toString().trim();
            if (!t.isEmpty()) out.add(t);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The dialog in front, if one shows. */
    public Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** Saves the screen in front as a PNG (dialog drawn over its activity) and prints its texts. */
    public List<String> show(String what) throws Exception {
        int w = 720, h = 1280;
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(Color.WHITE);
        List<View> roots = roots();
        List<String> words = new ArrayList<>();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View root = roots.get(i);
            boolean dialog = i == 0 && roots.size() > 1;
            root.measure(View.MeasureSpec.makeMeasureSpec(dialog ? w - 80 : w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, dialog ? View.MeasureSpec.AT_MOST : View.MeasureSpec.EXACTLY));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
            c.save();
            if (dialog) {
                c.drawColor(0x88000000);
                c.translate(40, (h - root.getMeasuredHeight()) / 2f);
            }
            root.draw(c);
            c.restore();
            texts(root, words);
        }
        File f = null;
        if (shots != null) {
            shots.mkdirs();
            f = new File(shots, String.format("%02d.png", shot++));
            try (FileOutputStream o = new FileOutputStream(f)) {
                b.compress(Bitmap.CompressFormat.PNG, 100, o);
            }
        }
        System.out.println("== " + what + " -> " + current().getClass().getSimpleName() + " (" + f + ")");
        System.out.println("   " + String.join(" | ", words));
        return words;
    }

    /**
     * Clicks a visible text in any window the app shows, newest first: drop-downs, popup menus and
     * popup windows included (a row of a list is clicked as its list's item). False if none shows it.
     */
    public boolean tap(String text) throws Exception {
        Object wmg = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        @SuppressWarnings("unchecked")
        List<View> windows = new ArrayList<>((List<View>) wmg.getClass().getMethod("getWindowViews").invoke(wmg));
        for (int i = windows.size() - 1; i >= 0; i--) {
            View v = byText(windows.get(i), text);
            if (v == null) continue;
            while (v.getParent() instanceof View && !v.isClickable()) {
                View parent = (View) v.getParent();
                if (parent instanceof android.widget.AdapterView) {
                    android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) parent;
                    int at = list.getPositionForView(v);
                    list.performItemClick(v, at, list.getItemIdAtPosition(at));
                    settle(15);
                    return true;
                }
                v = parent;
            }
            v.performClick();
            settle(15);
            return true;
        }
        return false;
    }

    /** A hardware barcode scanner: the code's keys, then Enter, into the screen in front. */
    public void scan(String code) throws Exception {
        android.view.KeyCharacterMap map = android.view.KeyCharacterMap.load(android.view.KeyCharacterMap.VIRTUAL_KEYBOARD);
        List<android.view.KeyEvent> keys = new ArrayList<>(java.util.Arrays.asList(map.getEvents(code.toCharArray())));
        keys.add(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
        keys.add(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_ENTER));
        for (android.view.KeyEvent k : keys) current().dispatchKeyEvent(k);
        settle(10);
    }

    /**
     * The phone is on Wi-Fi with working internet: its network reports itself validated (what
     * WorkManager's online constraint asks for), and the apps listening for it are told.
     */
    public void validatedNetwork() {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        for (android.net.ConnectivityManager.NetworkCallback cb : new ArrayList<>(shadowOf(cm).getNetworkCallbacks()))
            cb.onCapabilitiesChanged(cm.getActiveNetwork(), caps);
    }
}
