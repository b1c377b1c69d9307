/*
 * Manages a screen section for creating an item's variants, showing the current variant keys as
 * labels and holding one NewPageVariantTemplate form per variant in llParentVarianTemplate. The
 * key list is set directly or returned by NewDialogEditVariantKey through onInsertComplete, which
 * relabels the keys and rebuilds every form's key rows. The add buttons append a blank form whose
 * key values come from convertKeyToValues. Callers read the result through
 * getListVariantTemplateData, which relies on each form's getTag copying its fields into its
 * variant, and through getKeyDeletedList for key IDs the dialog reported as deleted.
 */
package com.torlazo.hellobillretaillite.customview.page;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.dialog.NewDialogEditVariantKey;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantKey;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantKeyValues;
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItem;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;

import java.util.ArrayList;
import java.util.List;

import org.apmem.tools.layouts.FlowLayout;

public class NewPageVariantCreate extends LinearLayout implements View.OnClickListener, NewDialogEditVariantKey.DialogEditVariantListener{

    private LinearLayout llParentVarianTemplate;
    private ImageView ivEditVariantKey,ivAddVariant;
    private FlowLayout flParentVariantKey;
    /**
     * Current variant keys, empty until set. setVariantKey and onInsertComplete replace the
     * reference rather than copying, and the same list is handed to the edit dialog and returned
     * by getVariantKeys.
     */
    private List<DtbItemVariantKey> dtbRetailItemVariantKeys;


    private NewDialogEditVariantKey dialogEditVariantKey;
    /**
     * Stays null until the dialog reports a first deletion, so getKeyDeletedList returns null when
     * nothing was deleted.
     */
    private ArrayList<String> varkeyDelete;

    public NewPageVariantCreate(Context context) {
        super(context);
        init();
    }

    public NewPageVariantCreate(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init(){
        inflate(getContext(), R.layout.page_variant_create,this);
        dtbRetailItemVariantKeys = new ArrayList<>();

        ivEditVariantKey = findViewById(R.id.ivEditVariantKey);
        ivAddVariant = findViewById(R.id.ivAddVariant);

        flParentVariantKey = findViewById(R.id.flParentVariantKey);

        llParentVarianTemplate = findViewById(R.id.llParentVarianTemplate);

        ivEditVariantKey.setOnClickListener(this);
        ivAddVariant.setOnClickListener(this);

        // The text button forwards to the image button's click, so both go through the
        // ivAddVariant branch of onClick.
        findViewById(R.id.btnAddVariant).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivAddVariant.callOnClick();
            }
        });
    }

    /**
     * An empty list returns early and leaves the previous keys and labels in place; a null list
     * throws on size().
     */
    public void setVariantKey(List<DtbItemVariantKey> variantKeys){

        if(variantKeys.size() == 0){
            return;
        }

        dtbRetailItemVariantKeys  = variantKeys;
            setVariantKeyList(variantKeys);
        DtbItemVariant itemVariant = new DtbItemVariant();
        itemVariant.VariantKeyValues = convertKeyToValues(dtbRetailItemVariantKeys);
    }

    private void setVariantKeyList(List<DtbItemVariantKey> dtbRetailItemVariantKeys){
        // Clearing first keeps labels from an earlier key list from piling up beside the new ones.
        flParentVariantKey.removeAllViews();
        createVariantKeyList(dtbRetailItemVariantKeys);
    }

    private void createVariantKeyList(List<DtbItemVariantKey> dtbRetailItemVariantKeys){
        for (DtbItemVariantKey variantKey : dtbRetailItemVariantKeys){
            View view = LayoutInflater.from(getContext()).inflate(R.layout.variant_key_label,null);
            ((TextView) view.findViewById(R.id.tvVariantKey)).setText(""+variantKey.getItemVariantKeyName());
            flParentVariantKey.addView(view);
        }
    }

    private View createPageVariantTemplate(DtbItemVariant itemVariant ,boolean isNew){
        NewPageVariantTemplate newPageVariantTemplate = new NewPageVariantTemplate(getContext());
        newPageVariantTemplate.setVariantTemplateData(itemVariant,isNew);
        return newPageVariantTemplate;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ivEditVariantKey:
                // A new dialog is built on each click with this view as listener, so its results
                // come back through onInsertComplete and onDeletevariantKey.
                dialogEditVariantKey = new NewDialogEditVariantKey(getContext(),this);
                dialogEditVariantKey.setCurrentKeyValue(dtbRetailItemVariantKeys);
                dialogEditVariantKey.show();
                break;
            case R.id.ivAddVariant:
                // The new variant gets one key-value entry per current key, carrying IDs and name
                // but no value; with no keys the form shows no key rows.
                DtbItemVariant itemVariant = new DtbItemVariant();
                itemVariant.VariantKeyValues = convertKeyToValues(dtbRetailItemVariantKeys);
                llParentVarianTemplate.addView(createPageVariantTemplate(itemVariant,true));
                break;
        }
    }

    @Override
    public void onInsertComplete(List<DtbItemVariantKey> itemVariantKeys) {
        // Order matters: the key field is replaced first, then the labels, then each existing form
        // is rebuilt against the new keys.
        dtbRetailItemVariantKeys = itemVariantKeys;
        setVariantKeyList(itemVariantKeys);
        resetVariantTemplateData(itemVariantKeys);
    }

    @Override
    public void onDeletevariantKey(String stringId) {
        if (varkeyDelete == null){
            varkeyDelete = new ArrayList<>();
        }
        varkeyDelete.add(stringId);
    }

    /**
     * For each form, getTag first copies the typed fields into its variant. A fresh value list is
     * then built from the new keys, and any entry whose name matches an old entry is swapped for
     * the old object so its value survives. Example: old [Color=Red, Size=L], new keys [Color,
     * Material] gives [Color=Red, Material blank], and Size is dropped.
     */
    private void resetVariantTemplateData(List<DtbItemVariantKey> itemVariantKeys){
        for (int i = 0; i<llParentVarianTemplate.getChildCount(); i++){
            // The cast holds because every view this class adds to the container is a
            // NewPageVariantTemplate.
            NewPageVariantTemplate pageVariantTemplate = (NewPageVariantTemplate) llParentVarianTemplate.getChildAt(i);
            DtbItemVariant itemVariant = (DtbItemVariant) pageVariantTemplate.getTag();

            //update variant template
            List<DtbItemVariantKeyValues> pageVariantTemplates = convertKeyToValues(itemVariantKeys);
            if (itemVariant.VariantKeyValues != null) {
                for (int j = 0; j < pageVariantTemplates.size(); j++) {
                    String keyName = pageVariantTemplates.get(j).getItemVariantKeyName();
                    for (DtbItemVariantKeyValues oldValue : itemVariant.VariantKeyValues) {
                        // Keys are matched by name with case-sensitive equals, not by ID; a null
                        // new name never matches.
                        if (keyName != null && keyName.equals(oldValue.getItemVariantKeyName())) {
                            pageVariantTemplates.set(j, oldValue);
                            break;
                        }
                    }
                }
            }
            itemVariant.VariantKeyValues = pageVariantTemplates;

            pageVariantTemplate.setVariantTemplateData(itemVariant,true);
        }
    }

    /**
     * Forms are appended after any already present, each filled from a stored variant and wired to
     * the delete callback.
     */
    public void createListVariantTemplate(DtbRetailItem dtbRetailItem ,NewPageVariantTemplate.VariantDeleteCallback callback){
        for (DtbItemVariant variants : dtbRetailItem.Variants){
            NewPageVariantTemplate pageVariantTemplate = new NewPageVariantTemplate(getContext());
            pageVariantTemplate.setVariantTemplateDataWithValue(variants);
            pageVariantTemplate.setListener(callback);
            llParentVarianTemplate.addView(pageVariantTemplate);
        }

    }

    /**
     * No delete callback is set here, so deleting this form does not notify anyone when the
     * variant has a non-negative ID.
     */
    public void createOneVariantTemplate(DtbItemVariant dtbItemVariant){
        NewPageVariantTemplate pageVariantTemplate = new NewPageVariantTemplate(getContext());
            pageVariantTemplate.setVariantTemplateDataWithValue(dtbItemVariant);
            llParentVarianTemplate.addView(pageVariantTemplate);
    }

    /**
     * The loop does not stop at the first failure, so every form marks all of its empty fields.
     */
    public boolean checkVariantValidation(){
        boolean isValid = true;
        for (int i = 0; i<llParentVarianTemplate.getChildCount(); i++){
            NewPageVariantTemplate pageVariantTemplate = (NewPageVariantTemplate) llParentVarianTemplate.getChildAt(i);
            if(!pageVariantTemplate.validateVariantTemplate()){
                isValid = false;
            }
        }
        return isValid;
    }

    /**
     * Key and item IDs are copied only when non-null and positive; name and local ID are always
     * copied. No value text is set, so each entry starts blank.
     */
    public List<DtbItemVariantKeyValues> convertKeyToValues(List<DtbItemVariantKey> list){
        List<DtbItemVariantKeyValues> values = new ArrayList<>();
        for (DtbItemVariantKey key : list){
            DtbItemVariantKeyValues value = new DtbItemVariantKeyValues();
            if(key.getItemVariantKeyID() != null && key.getItemVariantKeyID()>0)
                value.setItemVariantKeyID(key.getItemVariantKeyID());

            if(key.getItemID() != null && key.getItemID()>0)
                value.setItemID(key.getItemID());

            value.setItemVariantKeyName(key.getItemVariantKeyName());
            value.setLocalIDVariantKey(key.getLocalID());



            values.add(value);
        }


        return values;
    }

    public List<DtbItemVariantKey> getVariantKeys() {
        return dtbRetailItemVariantKeys;
    }

    /**
     * getTag on each child copies that form's current text and switches into its variant, so the
     * list reflects what is on screen, in view order.
     */
    public List<DtbItemVariant> getListVariantTemplateData(){
        List<DtbItemVariant> variants = new ArrayList<>();
        for (int i= 0; i<llParentVarianTemplate.getChildCount(); i++){
            DtbItemVariant itemVariant = (DtbItemVariant)llParentVarianTemplate.getChildAt(i).getTag();
            variants.add(itemVariant);
        }

        TorlaZoUtil.showLog("VARIANT_ITEM_TEMPLATE LIST : "+new Gson().toJson(variants));
        return variants;
    }

    public ArrayList<String> getKeyDeletedList() {
        return varkeyDelete;
    }
}
