/*
 * Lets the user build and edit the slideshow of photos and videos shown on a customer display,
 * either the built-in one or a paired device. On start it reads a JSON CustomerDisplaySetting from
 * the paired device record or from shared preferences, parses it on a background thread, and shows
 * its SLIDE_SHOW list in a horizontal, drag-reorderable RecyclerView. Adding an item goes header
 * button, then type dialog, then system picker, then onActivityResult, then a confirm dialog that
 * copies the media and a thumbnail into cache folders and appends a SlideShowItem. Each add,
 * delete, timer edit and move copies the adapter's list back into the setting and saves it,
 * through ToolboxDriver when one exists, else as JSON in shared preferences.
 */
package com.torlazo.hellobillretaillite.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.adapter.MediaAdapter;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoActivity;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;
import com.torlazo.hellobillretaillite.driver.ToolboxDriver;
import com.torlazo.hellobillretaillite.helper.DirectoryHelper;
import com.torlazo.hellobillretaillite.helper.slideshowDragHelper;
import com.torlazo.hellobillretaillite.parameter.toolboxParam.item.SlideShowItem;
import com.torlazo.hellobillretaillite.parameter.toolboxParam.setting.CustomerDisplaySetting;
import com.torlazo.hellobillretaillite.realm.schema.PairDevice;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.RandomGenerator;
import com.torlazo.hellobillretaillite.utils.UtilFile;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ManageMediaActivity extends TorlaZoActivity implements MediaAdapter.Callback{
    PageHeader pageHeader;
    RecyclerView rv_media;
    /**
     * Looked up only when the id is not "embedded"; null means the setting is read from shared
     * preferences instead.
     */
    PairDevice pairDevice;
    /**
     * Created only for a non-"embedded" id; whether it is null, not pairDevice, decides where
     * every save goes.
     */
    ToolboxDriver toolboxDriver;
    /**
     * Parsed once on the worker thread; its SLIDE_SHOW is overwritten with the adapter's list
     * before each save, so the adapter holds the working copy.
     */
    CustomerDisplaySetting customerDisplaySetting;
    /**
     * The intent's "id" extra: either the literal "embedded" or a PairDevice localID.
     */
    String id_media;
    Gson gson;
    MediaAdapter mediaAdapter;
    LinearLayoutManager llm;
    /**
     * Request code for the media picker, shared by photo and video picks and checked in
     * onActivityResult.
     */
    int IMAGE_PICKER_SELECT = 0;

    @Override
    protected Class getExtraClass() {
        return String.class;
    }

    @Override
    protected void receiveArgs(Object args) {
        // The whole screen is built here; args is not used and the id is read straight from the
        // intent.
        setContentView(R.layout.activity_manage_media);
        rv_media = findViewById(R.id.media_list);
        pageHeader = findViewById(R.id.pageHeader);
        pageHeader.setOnActionRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Index 0 picks images and index 1 picks videos; any other index leaves the MIME
                // type empty.
                String[] opt_peripheral = {"Photo", "Video"};
                TorlaZoUtil.createDialogSingleChoice(
                        ManageMediaActivity.this,
                        getString(R.string.label_chooseone),
                        (dialog, which) -> {
                          String mediaType_image = "";
                          if(which == 0){
                              mediaType_image = "image/*";
                          }else{
                              if(which == 1){
                                  mediaType_image = "video/*";
                              }
                          }
                            // Both choices use the same request code, so the result handler tells
                            // them apart by the picked file's type, not by this choice.
                            Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            intent.setType(mediaType_image);
                            startActivityForResult(intent, IMAGE_PICKER_SELECT);
                        },
                        opt_peripheral).show();
            }
        });
        id_media = getIntent().getStringExtra("id");
        // The id must not be null here; "embedded" skips the device lookup so pairDevice and
        // toolboxDriver both stay null.
        if (!id_media.equals("embedded")) {
            pairDevice = realm.where(PairDevice.class).equalTo("localID", id_media).findFirst();
            toolboxDriver = new ToolboxDriver(getApplicationContext());
        }
        String toolboxSetting;
        // A missing PairDevice row falls back to the embedded settings JSON, the same as the
        // embedded case.
        if(pairDevice != null){
            toolboxSetting = pairDevice.getToolboxSetting();
        }else{
            toolboxSetting = SharedPreferencesProvider.getInstance().getEmbeddedCustomerDisplaySettings(this);
        }

        // JSON parsing runs off the UI thread and the adapter and RecyclerView wiring is posted
        // back with runOnUiThread, since views may only be touched on the main thread; until that
        // post runs, mediaAdapter is null.
        Thread t = new Thread(() -> {
            gson = new Gson();
            customerDisplaySetting = new Gson().fromJson(toolboxSetting, CustomerDisplaySetting.class);
            runOnUiThread(() -> {
                // The adapter starts from the parsed SLIDE_SHOW list; every later save reads the
                // list back from getItems().
                mediaAdapter = new MediaAdapter(getApplicationContext(), customerDisplaySetting.SLIDE_SHOW);
                mediaAdapter.setListener(ManageMediaActivity.this);
                llm = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
                rv_media.setLayoutManager(llm);
                rv_media.setAdapter(mediaAdapter);
                // The drag helper works on the adapter so rows can be reordered by dragging; the
                // new order is saved in onItemMove.
                ItemTouchHelper.Callback callback = new slideshowDragHelper(mediaAdapter);
                ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
                itemTouchHelper.attachToRecyclerView(rv_media);
            });
        });
        t.start();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code does nothing.
        if (requestCode == IMAGE_PICKER_SELECT && resultCode == Activity.RESULT_OK) { // means we chose some media
            final Uri selectedMediaUri = data.getData(); // this is the media selected by the user
            AlertDialog.Builder builder = new AlertDialog.Builder(ManageMediaActivity.this);
            String type = UtilFile.getMimeType(getApplicationContext(), selectedMediaUri);
            LayoutInflater inflater = getLayoutInflater();
            View dialogLayout;
            EditText tv_timer;
            String type_content;
            // The value from getMimeType is matched against these extension names; anything else,
            // including null, is handled as a video.
            List<String> PICTURE_EXTENSIONS = new ArrayList();
            PICTURE_EXTENSIONS.add("jpeg");
            PICTURE_EXTENSIONS.add("gif");
            PICTURE_EXTENSIONS.add("jpg");
            PICTURE_EXTENSIONS.add("bmp");
            PICTURE_EXTENSIONS.add("png");
            if (PICTURE_EXTENSIONS.contains(type)) {
                type_content = "image";
                builder.setTitle("Add image");
                dialogLayout = inflater.inflate(R.layout.dialog_image_picker, null);
                ImageView thumb = (ImageView) dialogLayout.findViewById(R.id.thumbnail);
                tv_timer = (EditText) dialogLayout.findViewById(R.id.tv_timer);
                // Puts the cursor at the end of the layout's default timer text.
                tv_timer.setSelection(tv_timer.getText().length());
                // A preview that fails to load is only logged; the dialog still opens without it.
                try {
                    thumb.setImageBitmap(MediaStore.Images.Media.getBitmap(getContentResolver(), selectedMediaUri));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                builder.setView(dialogLayout);
            } else {
                type_content = "video";
                builder.setTitle("Add video");
                dialogLayout = inflater.inflate(R.layout.dialog_video_picker, null);
                ImageView thumb = (ImageView) dialogLayout.findViewById(R.id.thumbnail);
                MediaMetadataRetriever mMMR = new MediaMetadataRetriever();
                mMMR.setDataSource(getApplicationContext(), selectedMediaUri);
                // Preview frame taken 3,000,000 microseconds, i.e. 3 seconds, in, then scaled to
                // 30%: a 1920×1080 frame becomes 576×324.
                Bitmap im = mMMR.getFrameAtTime(3000000);
                Bitmap scaled = Bitmap.createScaledBitmap(im, (int) (im.getWidth() * 0.3), (int) (im.getHeight() * 0.3), true);
                thumb.setImageBitmap(scaled);
                // The video dialog shows a timer field, but the Add handler stores an empty timer
                // for every video.
                tv_timer = (EditText) dialogLayout.findViewById(R.id.tv_timer);
                builder.setView(dialogLayout);
            }
            // Copied to a final local so the Add listener can read it.
            final String finalType_content = type_content;
            builder.setPositiveButton("Add", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Folders are created before any copy so the savefile target paths exist.
                    DirectoryHelper.initDirectory(getApplicationContext());
                    SlideShowItem slideshow_item = new SlideShowItem();
                    // This 10-character string names every file of the item: image_<c> or
                    // video_<c> in the media folder and thumb_<c> in the thumbnail folder;
                    // onDeleteClick rebuilds the same names, so both places must change together.
                    String content = RandomGenerator.getRandomString(10);
                    if (finalType_content == "image") {
                        DirectoryHelper.savefile(getApplicationContext(), selectedMediaUri, DirectoryHelper.getCacheImageSlideshowDirectory(getApplicationContext()) + "/" + finalType_content + "_" + content);//save media
                        // For an image the thumbnail is a second full copy of the picked file.
                        DirectoryHelper.savefile(getApplicationContext(), selectedMediaUri, DirectoryHelper.getCacheSlideshowThumbnailDirectory(getApplicationContext()) + "/thumb_" + content);//save thumb
                    } else {
                        DirectoryHelper.savefile(getApplicationContext(), selectedMediaUri, DirectoryHelper.getCacheVideoSlideshowDirectory(getApplicationContext()) + "/" + finalType_content + "_" + content);//save media
                        MediaMetadataRetriever mMMR = new MediaMetadataRetriever();
                        mMMR.setDataSource(getApplicationContext(), selectedMediaUri);
                        Bitmap im = mMMR.getFrameAtTime(3000000); //unit in microsecond
                        Bitmap scaled = Bitmap.createScaledBitmap(im, (int) (im.getWidth() * 0.3), (int) (im.getHeight() * 0.3), true);
                        // Video thumbnails are saved from the scaled 3-second frame, not from the
                        // source file.
                        DirectoryHelper.savefile(getApplicationContext(), scaled, DirectoryHelper.getCacheSlideshowThumbnailDirectory(getApplicationContext()) + "/thumb_" + content);//save thumb

                    }
                    slideshow_item.CONTENT = content;
                    // LOCAL_ID is a fresh random UUID, separate from the CONTENT file key.
                    slideshow_item.LOCAL_ID = UUID.randomUUID().toString();
                    if (finalType_content == "image") {
                        // Any non-empty text in the field is stored unchanged as the timer string.
                        if (!tv_timer.getText().toString().equals("")) {
                            slideshow_item.timer = tv_timer.getText().toString();
                        } else {
                            slideshow_item.timer = "1"; //default value if image, if video then empty
                        }
                    } else {
                        slideshow_item.timer = "";
                    }

                    // Local items carry no URL; their files are located later through TYPE and
                    // CONTENT.
                    slideshow_item.URL = "";
                    slideshow_item.TYPE = finalType_content;
                    // Appends to the adapter, then copies the adapter's list into the setting
                    // before saving, so the saved order always follows the adapter.
                    mediaAdapter.addItem(slideshow_item);
                    mediaAdapter.notifyDataSetChanged();
                    customerDisplaySetting.SLIDE_SHOW = mediaAdapter.getItems();
                    // Same save step as in delete, edit and move: the device setting goes through
                    // ToolboxDriver with realm, otherwise the whole setting is written as JSON to
                    // shared preferences.
                    if (toolboxDriver != null) {
                        toolboxDriver.saveSetting(id_media, customerDisplaySetting, realm);
                    } else {
                        String jsonCustomerDisplaySettings = new Gson().toJson(customerDisplaySetting);
                        SharedPreferencesProvider.getInstance().setEmbeddedCustomerDisplaySettings(getApplicationContext(), jsonCustomerDisplaySettings);
                    }


                }
            });
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            builder.create().show();
        }
    }

    @Override
    public void onDeleteClick(Integer obj, SlideShowItem slideShowItem) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(ManageMediaActivity.this);
        dialog.setTitle("Confirm");
        dialog.setMessage("Are you sure?");
        dialog.setPositiveButton("Delete", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Only "image" and "video" delete files; any other TYPE goes straight to removing
                // the row.
                switch (slideShowItem.TYPE) {
                    case "image":
                        // Paths mirror the ones written on Add: <folder>/<TYPE>_<CONTENT> and
                        // thumb_<CONTENT>. Missing files are skipped and the result of delete() is
                        // ignored.
                        File i = new File(DirectoryHelper.getCacheImageSlideshowDirectory(getApplicationContext()) + "/" + slideShowItem.TYPE + "_" + slideShowItem.CONTENT);
                        if (i.exists()) {
                            i.delete();
                        }
                        File i_thumb = new File(DirectoryHelper.getCacheSlideshowThumbnailDirectory(getApplicationContext()) + "/thumb" + "_" + slideShowItem.CONTENT);
                        if (i_thumb.exists()) {
                            i_thumb.delete();
                        }
                        break;

                    case "video":
                        File f = new File(DirectoryHelper.getCacheVideoSlideshowDirectory(getApplicationContext()) + "/" + slideShowItem.TYPE + "_" + slideShowItem.CONTENT);
                        if (f.exists()) {
                            f.delete();
                        }
                        File thumb = new File(DirectoryHelper.getCacheSlideshowThumbnailDirectory(getApplicationContext()) + "/thumb" + "_" + slideShowItem.CONTENT);
                        if (thumb.exists()) {
                            thumb.delete();
                        }
                        break;
                }
                // Files are removed first, then the row, then the setting is saved with the
                // shortened list.
                mediaAdapter.deleteItem(slideShowItem);
                mediaAdapter.notifyDataSetChanged();
                customerDisplaySetting.SLIDE_SHOW = mediaAdapter.getItems();
                if (toolboxDriver != null) {
                    toolboxDriver.saveSetting(id_media, customerDisplaySetting, realm);
                } else {
                    String jsonCustomerDisplaySettings = new Gson().toJson(customerDisplaySetting);
                    SharedPreferencesProvider.getInstance().setEmbeddedCustomerDisplaySettings(getApplicationContext(), jsonCustomerDisplaySettings);
                }
                dialog.dismiss();

            }
        });
        dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Cancel only redraws the list; items and files stay as they were.
                mediaAdapter.notifyDataSetChanged();
                dialog.dismiss();
            }
        });
        dialog.create().show();
    }

    @Override
    public void onEditClick(Integer obj, SlideShowItem slideShowItem) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ManageMediaActivity.this);
        LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogLayout;
        EditText tv_timer;
        builder.setTitle("Edit Timer");
        // Reuses the image picker layout with its thumbnail hidden, so only the timer field shows.
        dialogLayout = inflater.inflate(R.layout.dialog_image_picker, null);
        ImageView thumb = (ImageView) dialogLayout.findViewById(R.id.thumbnail);
        tv_timer = (EditText) dialogLayout.findViewById(R.id.tv_timer);
        tv_timer.setSelection(tv_timer.getText().length());
        thumb.setVisibility(View.GONE);
        // Prefills the current timer, which is empty for a video.
        tv_timer.setText(slideShowItem.timer);
        builder.setView(dialogLayout);
        EditText finalTv_timer = tv_timer;
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String timer = finalTv_timer.getText().toString();
                // An empty entry becomes "1", the same default as a new image, and this also
                // applies to video items.
                if (timer.equals("")) {
                    timer = "1";
                }
                // The item is changed in place before editItem stores it at position obj.
                slideShowItem.timer = timer;
                mediaAdapter.editItem(obj, slideShowItem);
                mediaAdapter.notifyDataSetChanged();
                customerDisplaySetting.SLIDE_SHOW = mediaAdapter.getItems();
                if (toolboxDriver != null) {
                    toolboxDriver.saveSetting(id_media, customerDisplaySetting, realm);
                } else {
                    String jsonCustomerDisplaySettings = new Gson().toJson(customerDisplaySetting);
                    SharedPreferencesProvider.getInstance().setEmbeddedCustomerDisplaySettings(getApplicationContext(), jsonCustomerDisplaySettings);
                }

            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.create().show();
    }

    @Override
    public void onItemMove() {
        customerDisplaySetting.SLIDE_SHOW = mediaAdapter.getItems();
        if (toolboxDriver != null) {
            toolboxDriver.saveSetting(id_media, customerDisplaySetting, realm);
        } else {
            String jsonCustomerDisplaySettings = new Gson().toJson(customerDisplaySetting);
            SharedPreferencesProvider.getInstance().setEmbeddedCustomerDisplaySettings(getApplicationContext(), jsonCustomerDisplaySettings);
        }
    }
}
