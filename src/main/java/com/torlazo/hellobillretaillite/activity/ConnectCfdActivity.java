/*
 * Finds network services with JmDNS and connects a websocket to the one the user taps. A
 * BonjourUtility with this activity as its listener is set up on a background thread and reports
 * services as they are resolved or removed. Those reports are posted to the UI thread before the
 * adapter changes. Tapping an entry opens the websocket to that service's first IPv4 address and
 * port, and onDestroy tears discovery down on another thread.
 */
package com.torlazo.hellobillretaillite.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.adapter.BonjourListAdapter;
import com.torlazo.hellobillretaillite.adapter.decoration.DividerItemDecoration;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoServiceActivity;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.ItemClickSupport;
import com.torlazo.hellobillretaillite.utils.bonjour.BonjourUtility;
import com.torlazo.hellobillretaillite.utils.singleton.WebsocketSingleton;

import java.util.ArrayList;

import javax.jmdns.ServiceEvent;

public class ConnectCfdActivity extends TorlaZoServiceActivity implements BonjourUtility.ServiceDiscoveredListener {
    private BonjourUtility bonjourUtility;
    private RecyclerView rvBonjourList;
    private BonjourListAdapter adapter;

    @Override
    protected Class getExtraClass() {
        return String.class;
    }

    @Override
    protected void receiveArgs(Object o) {
        setContentView(R.layout.activity_connect_cfd);
        bonjourUtility = new BonjourUtility(this, this);

        rvBonjourList = (RecyclerView) findViewById(R.id.rvBonjourList);


        // The list starts empty; entries arrive only through onServiceResolved.
        ArrayList<ServiceEvent> listEvent = new ArrayList<>();
        adapter = new BonjourListAdapter(this, listEvent);
        rvBonjourList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rvBonjourList.setAdapter(adapter);

        // Setup JmDNS (in separate thread)
        new Thread(new Runnable() {
            @Override
            public void run() {
                bonjourUtility.setupJmDNS();
            }
        }).start();

        ItemClickSupport.addTo(rvBonjourList).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                // Only the first IPv4 address is used; a service without one is not connected.
                ServiceEvent e = adapter.getItem(position);
                if (e.getInfo().getInet4Addresses().length == 0) return;
                TorlaZoUtil.showLog(e.getName() + "\n" + e.getInfo().getInet4Addresses()[0].getHostAddress() + " : " + e.getInfo().getPort());
                // The port is passed as a String by appending an empty string.
                WebsocketSingleton.getInstance().startWebsocket(e.getInfo().getInet4Addresses()[0].getHostAddress(), e.getInfo().getPort() + "");
            }
        });

    }

    @Override
    public void onServiceResolved(final ServiceEvent serviceEvent) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.addItem(serviceEvent);
            }
        });
    }

    @Override
    public void onServiceRemoved(final ServiceEvent serviceEvent) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.removeItem(serviceEvent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops discovery and releases the multicast lock; closing JmDNS does network I/O too.
        new Thread(bonjourUtility::removeJmDNS).start();
        // super.onDestroy runs at once, without waiting for the teardown thread to finish.
        super.onDestroy();
    }
}
