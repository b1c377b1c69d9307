/*
 * Uploads the whole local Realm database file to the server as a multipart request and reports the
 * outcome through the ResultReceiver passed in the intent. The file path comes from the open
 * default Realm, and the access token travels as a second JSON part. The call runs synchronously
 * on the worker thread. The receiver gets a Bundle with a Message string and a code: 0 on success,
 * the server's Status otherwise, or 1 if the call fails.
 */
package com.torlazo.hellobillretaillite.intentservice;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.torlazo.hellobillretaillite.helper.RetrofitHelper;
import com.torlazo.hellobillretaillite.refactored.data.RealmUtil;
import com.torlazo.hellobillretaillite.rest.api.ApiInterface;
import com.torlazo.hellobillretaillite.rest.params.result.ResultUploadLocal;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;

import io.realm.Realm;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

public class UploadLocalData extends IntentService {
    private ApiInterface apiInterface;
    public UploadLocalData() { super(UploadLocalData.class.getSimpleName()); }

    @Override
    protected void onHandleIntent(Intent intent)
    {
        apiInterface = RetrofitHelper.getDefaultInterface(getApplicationContext());
        // The caller must put a ResultReceiver under this key, since the call's outcomes are sent
        // through it.
        ResultReceiver resultReceiver = intent.getParcelableExtra("UploadLocalDataReceiver");
        Bundle results = new Bundle();

        // The Realm stays open while its file is sent and is closed by try-with-resources
        // afterwards.
        try (Realm realm = Realm.getDefaultInstance()){
            String mAccessToken = SharedPreferencesProvider.getInstance().getAccessToken(getApplicationContext());
            String pathToDB = realm.getPath();

            File file = new File(pathToDB);

            // The body carries the raw bytes of the file at that path, labelled
            // multipart/form-data.
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);

            // MultipartBody.Part is used to send also the actual file name
            MultipartBody.Part body = MultipartBody.Part.createFormData("File", file.getName(), requestFile);

            // add another part within the multipart request
            RequestBody Token = RequestBody.create(okhttp3.MediaType.parse("application/json"), mAccessToken);

            Call<ResultUploadLocal> call = apiInterface.postUploadLocal(body, Token);
            try
            {
                ResultUploadLocal result = call.execute().body();
                // A null or empty server message is replaced with fixed text, so the receiver
                // still finds a Message key.
                if(result.Message != null && !result.Message.equalsIgnoreCase(""))
                    results.putString("Message", result.Message);
                else
                    results.putString("Message", "No Return Message");

                // Status 0 is sent as code 0, and any other Status passes through unchanged; for
                // example, Status 3 reaches the receiver as code 3.
                if(result.Status == 0){
                    resultReceiver.send(0, results);
                }else{
                    resultReceiver.send(result.Status, results);
                }

            }
            catch (Exception e)
            {
                // Any exception in the call, including an IOException or a null body failing on
                // result.Message, is reported as code 1 with a fixed message.
                results.putString("Message", "Failed to upload data to server");
                resultReceiver.send(1, results);
                e.printStackTrace();
            }
            
            // The refresh runs after the upload whether it succeeded or failed.
            RealmUtil.Companion.refresh();
            
        }catch (Exception e) {
            e.printStackTrace();
        }


    }
}
