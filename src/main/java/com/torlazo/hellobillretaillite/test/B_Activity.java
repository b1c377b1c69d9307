/*
 * Second screen of the test chain: shows its layout and, when its button is tapped, starts
 * SSTestApp, which sends its payment request as soon as it is created.
 */
package com.torlazo.hellobillretaillite.test;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.torlazo.hellobillretaillite.R;

public class B_Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_b_);

        Button nextBtn = (Button) findViewById(R.id.btnPageB);
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sIntent = new Intent(B_Activity.this, SSTestApp.class);;

                // The extra key and value are the reverse of the pair A_Activity sends.
                sIntent.putExtra("Activity B", "Trial 2");
                startActivity(sIntent);
            }
        });
    }
}
