package com.torlazo.hellobillretaillite.customview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torlazo.hellobillretaillite.adapter.MultiPriceAdapter;
import com.torlazo.hellobillretaillite.databinding.PopupMultipriceBinding;
import com.torlazo.hellobillretaillite.realm.schema.PriceSchemes;

import io.realm.Realm;

/**
 * Drop-down of the price schemes (Realm PriceSchemes) with "Normal" first. Choosing one hands it
 * to the Callback, which sets it on the sale (null means Normal). The screen's subtitle button
 * opens and closes it, so it stays open until that button is pressed again.
 */
public class PopupMultiPrice extends PopupWindow {

    public interface Callback {
        void onItemPriceSchemeClick(PriceSchemes item);
    }

    private final Context context;
    private Callback callback;

    public PopupMultiPrice(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Builds the list from the schemes currently stored in realm.
     */
    public void initView(Realm realm) {
        PopupMultipriceBinding binding = PopupMultipriceBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setElevation(3.0f);

        MultiPriceAdapter adapter = new MultiPriceAdapter(realm);
        adapter.setCallback(priceSchemes -> {
            if (callback != null) {
                callback.onItemPriceSchemeClick(priceSchemes);
            }
        });
        binding.rvPriceScheme.setLayoutManager(new LinearLayoutManager(context));
        binding.rvPriceScheme.setAdapter(adapter);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
