/*
 * First screen of a test chain: the native library is loaded when the class is initialised, then
 * the layout is shown and a button tap starts B_Activity with one string extra attached.
 */
package com.torlazo.hellobillretaillite.test;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.torlazo.hellobillretaillite.R;

public class A_Activity extends Activity {
    static {
        // If the library cannot be found, class initialisation fails and this activity never
        // starts.
        System.loadLibrary("chilkat");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a_);

        Button nextBtn = (Button) findViewById(R.id.btnPageA);
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sIntent = new Intent(A_Activity.this, B_Activity.class);;

                sIntent.putExtra("Trial 1", "Activity B");
                startActivity(sIntent);
            }
        });
    }
}
