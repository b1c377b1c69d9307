/*
 * Refreshes the locally stored current bill value from the server, but only while the
 * terminal-change flag is set. It asks for the last bill sequence for the current year, month and
 * register number. It compares that with the stored value, and may replace the stored value with
 * the year-month prefix, the terminal number and the server's sequence suffix. The flag is cleared
 * after any request that completes without an IOException, so a network failure leaves it set for
 * the next run.
 */
package com.torlazo.hellobillretaillite.intentservice;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.torlazo.hellobillretaillite.helper.RetrofitHelper;
import com.torlazo.hellobillretaillite.rest.api.ApiInterface;
import com.torlazo.hellobillretaillite.rest.params.request.ParamNextBill;
import com.torlazo.hellobillretaillite.rest.params.result.ResultNextBill;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;

import java.io.IOException;
import java.math.BigDecimal;

import retrofit2.Call;
import retrofit2.Response;

public class SyncNextBillValue extends IntentService {

    public SyncNextBillValue() {
        super("SyncNextBillValue");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        Context ctx = getApplicationContext();
        // When the flag is false the whole method does nothing; the intent's contents are never
        // read.
        if (SharedPreferencesProvider.getInstance().getTerminalChange(ctx)) {
            apiInterface = RetrofitHelper.getDefaultInterface(ctx);
            ParamNextBill p = new ParamNextBill();
            p.Token = SharedPreferencesProvider.getInstance().getAccessToken(ctx);
            p.Year = TorlaZoUtil.getYearForNextBill();
            p.Month = TorlaZoUtil.getMonthForNextBill();
            p.RegisterNumber = SharedPreferencesProvider.getInstance().getTerminalNumber(ctx);
            Call<ResultNextBill> call = apiInterface.postGetNextBill(p);
            try {
                ResultNextBill resultNextBill;
                Response resp = call.execute();
                resultNextBill = (ResultNextBill) resp.body();
                // A null body or a nonzero Status skips the comparison, but the flag reset below
                // still runs.
                if (resultNextBill != null && resultNextBill.Status == 0) {
                    String currentBillSettingDate = (TorlaZoUtil.getYearForNextBill()+TorlaZoUtil.getMonthForNextBill());
                    String currentTerminalNumber = SharedPreferencesProvider.getInstance().getTerminalNumber(ctx);
                    // Everything from index 5 onward of the server value is taken as its numeric
                    // part; the same offset is applied to the stored value below.
                    String lastBillSettingDate = resultNextBill.LastBillSequenceNumber.substring(5, resultNextBill.LastBillSequenceNumber.length());
                    BigDecimal last = new BigDecimal(lastBillSettingDate);
                    String currentBillList = SharedPreferencesProvider.getInstance().getCurrentBillValue(ctx);
                    // The first four characters of the stored value are compared
                    // case-insensitively with the current year and month string.
                    String storedBillSettingDate = currentBillList.substring(0, 4);
                    String s = currentBillList.substring(5, currentBillList.length());
                    BigDecimal current = new BigDecimal(s);
                    // If the stored value has the current period prefix, the server suffix is
                    // always taken, even when it is smaller than the local one. Otherwise it is
                    // taken only if the local number is lower. For example, a local 12 against a
                    // server 15 is replaced, while a local 20 is kept. BigDecimal compares
                    // numerically, so 0012 and 12 count as equal.
                    if (storedBillSettingDate.equalsIgnoreCase(currentBillSettingDate)) {
                        // The new value is built from the current year and month, the current
                        // terminal number and the server's suffix.
                        String nextBillSequence = (currentBillSettingDate + currentTerminalNumber + lastBillSettingDate);
                        SharedPreferencesProvider.getInstance().setCurrentBillValue(ctx, nextBillSequence);
                    } else {
                        if (current.compareTo(last) < 0) {
                            String nextBillSequence = (currentBillSettingDate + currentTerminalNumber + lastBillSettingDate);
                            SharedPreferencesProvider.getInstance().setCurrentBillValue(ctx, nextBillSequence);
                        }
                    }
                }

                // setting toggle to false only when found online
                SharedPreferencesProvider.getInstance().setTerminalChange(ctx, false);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private ApiInterface apiInterface;
}
