/*
 * Checks connectivity on a background thread by opening a stream to a file on the backend, then
 * passes true or false to the callback on the main thread.
 */
package com.torlazo.hellobillretaillite.utils;

import com.torlazo.hellobillretaillite.rest.api.ApiConstant;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class DirtyInternetCheckHelper extends AsyncTask<Void, Void, Boolean>{
    private InputStream is = null;

    private Callback callback = null;

    public interface Callback {
        void onProcessFinish(Boolean isInternetConnected);
    }

    public DirtyInternetCheckHelper(){

    }

    @Override
    protected Boolean doInBackground(Void... params) {
        try{
            URL url = new URL(ApiConstant.backend("https://tillpoint.example/img/favicon.ico"));
            // openConnection alone sends nothing; getInputStream makes the request, and any
            // failure, including an HTTP error status, ends in the catch as false.
            URLConnection urlconn = url.openConnection();
            urlconn.setDoOutput(false);
            is = urlconn.getInputStream();
            //valid
            return true;
        }catch(Exception e){
            e.printStackTrace();
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        // The callback must be set before the task finishes; if none is set, the result is
        // dropped.
        if(callback != null)
            callback.onProcessFinish(aBoolean);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
