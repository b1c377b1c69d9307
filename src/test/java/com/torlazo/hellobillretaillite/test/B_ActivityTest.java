package com.torlazo.hellobillretaillite.test;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.torlazo.hellobillretaillite.JobTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The developer test screens. A_Activity loads a native library as its class loads, so only
 * B_Activity (registered, opened by A) is started here; its button opens SSTestApp.
 */
public class B_ActivityTest extends JobTest {
    @Test
    public void pageBOpensTheMposTestScreen() throws Exception {
        host.launch(new Intent(RuntimeEnvironment.getApplication(), B_Activity.class).putExtra("Trial 1", "Activity B"),
                B_Activity.class);
        steps("click btnPageB", "wait 1");
        assertEquals(SSTestApp.class, host.current().getClass());
        assertEquals("Trial 2", host.current().getIntent().getStringExtra("Activity B"));
    }
}
