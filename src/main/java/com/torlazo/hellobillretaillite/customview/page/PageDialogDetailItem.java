/*
 * Fills an item detail panel from a `DtbRetailItem`: name, code, and the count and names of its
 * variants, read from the local database. Price and stock appear only when the item has exactly
 * one variant. Otherwise they show "-".
 */
package com.torlazo.hellobillretaillite.customview.page;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItem;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class PageDialogDetailItem extends LinearLayout {

    private ImageView ivItemImage;
    private ImageView ivClose;
    private TextView tvItemName;
    private TextView tvTotalVariant;
    private TextView tvVariantList;
    private TextView tvSkunumber;
    private TextView tvStock;
    private TextView tvPrice;

    public PageDialogDetailItem(Context context) {
        super(context);
        init();
    }

    public PageDialogDetailItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.layout_detail_item, this);
        bindViews();
    }

    private void bindViews() {
        ivItemImage = findViewById(R.id.ivItemImage);
        ivClose = findViewById(R.id.ivClose);
        tvItemName = findViewById(R.id.tvItemName);
        tvTotalVariant = findViewById(R.id.tvTotalVariant);
        tvVariantList = findViewById(R.id.tvVariantList);
        tvSkunumber = findViewById(R.id.tvSkunumber);
        tvStock = findViewById(R.id.tvStock);
        tvPrice = findViewById(R.id.tvPrice);
        // Lets a long variant list scroll inside its TextView.
        tvVariantList.setMovementMethod(new ScrollingMovementMethod());
    }

    public void setCloseClickListener(View.OnClickListener listener) {
        ivClose.setOnClickListener(listener);
    }

    /**
     * Resets the image to the default drawable on each call.
     */
    public void setData(DtbRetailItem item) {
        ivItemImage.setImageResource(R.drawable.ic_item_default);
        tvItemName.setText(item.getItemName() + "");
        List<DtbItemVariant> itemVariant = UtilDatas.getAllItemVariantByLocalItemID(
                getContext().getApplicationContext(),
                item.getLocalID());
        // The " variant" suffix is added unchanged for any count, including 0.
        tvTotalVariant.setText(itemVariant.size() + " variant");
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < itemVariant.size(); i++) {
            stringBuilder.append(itemVariant.get(i).getVariantName());
            // Puts a separator only between names, so 3 variants give "A, B, C".
            if ((i + 1) < itemVariant.size()) {
                stringBuilder.append(", ");
            }
        }
        tvVariantList.setText(stringBuilder.toString());
        // The placeholders remain when the item has zero or several variants.
        tvPrice.setText("-");
        tvStock.setText("-");
        if (itemVariant.size() == 1) {
            // Parses the single variant's selling price and converts it to a display string, with
            // every comma replaced by a dot.
            tvPrice.setText(TorlaZoUtil.convertPrice(Double.valueOf(itemVariant
                            .get(0)
                            .getDefaultSellingPrice())).replaceAll(",", "."));
            // Stock is stored as a string. A value with a decimal point is rounded to two places
            // using HALF_EVEN, so "3.14159" becomes "3.14" and "2.5" becomes "2.50". A value
            // without a point, such as "7", is shown as it is.
            if (itemVariant
                    .get(0)
                    .getStock()
                    .contains(".")) {
                BigDecimal bd = new BigDecimal(itemVariant.get(0)
                        .getStock()).setScale(2, RoundingMode.HALF_EVEN);
                tvStock.setText(bd + "");
            } else {
                tvStock.setText(itemVariant
                        .get(0)
                        .getStock() + "");
            }
        }
        tvSkunumber.setText(item.getItemCode() + "");
    }

}
