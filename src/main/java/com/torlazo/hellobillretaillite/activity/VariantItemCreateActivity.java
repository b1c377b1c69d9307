/*
 * Builds a retail item with variants from the form on screen. Two placeholder variant keys
 * ("variant 0" and "variant 1", with IDs 0 and 1) are fed to the NewPageVariantCreate page before
 * the views are wired. On click, the create button copies the name, code and description text into
 * a new DtbRetailItem. It also copies the page's variant keys and generated variants, both as Gson
 * JSON strings and as the in-memory lists.
 */
package com.torlazo.hellobillretaillite.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.google.gson.Gson;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoActivity;
import com.torlazo.hellobillretaillite.customview.page.NewPageVariantCreate;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantKey;
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItem;

import java.util.ArrayList;
import java.util.List;

public class VariantItemCreateActivity extends TorlaZoActivity {

    private EditText edtRetailItemName, edtRetailItemCode, edtRetailItemDesc;

    private Spinner spCategory;

    private LinearLayout llParentCategorySpec;

    private NewPageVariantCreate pageVariantCreate;


    private Button btnCreateRetailItem;

    @Override
    protected Class getExtraClass() {
        return String.class;
    }

    @Override
    protected void receiveArgs(Object extra) {
        setContentView(R.layout.activity_variant_item_create);
        // Looked up before findViews because setVariantKey needs the page now; findViews assigns
        // the same view again.
        pageVariantCreate = findViewById(R.id.pageVariantCreate);
        List<DtbItemVariantKey> variantKeys = createDummy();
        pageVariantCreate.setVariantKey(variantKeys);
        findViews();
        initButton();
    }

    private void findViews() {
        edtRetailItemName = findViewById(R.id.edtRetailItemName);
        edtRetailItemCode = findViewById(R.id.edtRetailItemCode);
        edtRetailItemDesc = findViewById(R.id.edtRetailItemDesc);
        spCategory = findViewById(R.id.spCategory);
        llParentCategorySpec = findViewById(R.id.llParentCategorySpec);
        pageVariantCreate = findViewById(R.id.pageVariantCreate);
        btnCreateRetailItem = findViewById(R.id.btnCreateRetailItem);
    }

    private void initButton() {
        btnCreateRetailItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final DtbRetailItem item = new DtbRetailItem();
                item.setItemName(edtRetailItemName.getText().toString());
                item.setItemCode(edtRetailItemCode.getText().toString());
                item.setDescription(edtRetailItemDesc.getText().toString());
                // The keys come back from the page, so they reflect any edits made there rather
                // than the placeholder list.
                List<DtbItemVariantKey> variantKeys = pageVariantCreate.getVariantKeys();
                String variantKeyJson = new Gson().toJson(variantKeys);
                // The JSON field and the public list are both set, so the item carries the keys in
                // serialized and object form.
                item.setJsonVariantKeys(variantKeyJson);
                item.VariantKeys = variantKeys;

                List<DtbItemVariant> variants = pageVariantCreate.getListVariantTemplateData();
                // The same local variable is reused to hold the variants JSON.
                variantKeyJson = new Gson().toJson(variants );
                item.setJsonVariants(variantKeyJson);
                item.Variants = variants;
            }
        });
    }

    /**
     * Returns two keys whose IDs match their loop index, 0 and 1, named "variant " plus that
     * index.
     */
    public List<DtbItemVariantKey> createDummy() {
        List<DtbItemVariantKey> dummy = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            DtbItemVariantKey var = new DtbItemVariantKey();
            var.setItemVariantKeyID((long) i);
            var.setItemVariantKeyName("variant " + i);
            dummy.add(var);
        }
        return dummy;
    }
}
