/*
 * Holds one sub-category name field within a category form, for either a new entry or an existing
 * DtbCategorySpec loaded through setDataForEdit. The parent numbers the field's hint, collects the
 * result through getDataForCreate or getDataForEdit, and hears about the delete icon through
 * SubCategoryAction. Both getters mark a changed spec with status_progress 2.
 */
package com.torlazo.hellobillretaillite.customview.page;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.material.textfield.TextInputLayout;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategorySpec;

import java.util.Calendar;

public class PageSubCategoryAdd extends FrameLayout implements View.OnClickListener {
    private ImageView ivDelete;
    private TextInputLayout tilSub;
    private EditText etSub;

    private DtbCategorySpec categorySpecEdit;

    private SubCategoryAction listener;

    public void setListener(SubCategoryAction listener) {
        this.listener = listener;
    }

    public PageSubCategoryAdd(Context context) {
        super(context);
        init();
    }

    public PageSubCategoryAdd(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.page_subcategory_add, this);
        bindViews();
    }

    private void bindViews() {
        ivDelete = (ImageView) findViewById(R.id.ivDelete);
        tilSub = (TextInputLayout) findViewById(R.id.tilSub);
        etSub = (EditText) findViewById(R.id.etSub);
        ivDelete.setOnClickListener(this);
    }

    /**
     * The hint becomes the sub-category label plus the given number, e.g. "Subcategory 2" if the
     * label reads that way.
     */
    public void reloadSubCategoryNumber(String number) {
        tilSub.setHint(getResources().getString(R.string.label_subcategory) + " " + number);
    }

    public void setDataForEdit(DtbCategorySpec categorySpec) {
        this.categorySpecEdit = categorySpec;
        etSub.setText(categorySpec.getSpecificationName());
    }

    /**
     * Blank or whitespace-only text returns null. With an edit spec loaded, that same object is
     * renamed and returned; otherwise a new spec is built from the given order and category IDs.
     * The name is stored untrimmed, so "  Size " keeps its spaces.
     */
    public DtbCategorySpec getDataForCreate(String categoryId, String categoryIdOnline, Long orderNumber) {
        if (etSub.getText().toString().trim().length() > 0) {
            DtbCategorySpec spec = categorySpecEdit;
            if (spec == null) {
                spec = new DtbCategorySpec();
                spec.setLocalIDCategoryID(categoryId);
                spec.setSpecificationID(-Calendar.getInstance().getTimeInMillis());
                spec.setSpecificationName(etSub.getText().toString());
                // The text "null", in any letter case, means no online category and stores null;
                // any other text is parsed as a Long and throws NumberFormatException if it is not
                // numeric.
                spec.setCategoryID(
                        categoryIdOnline.equalsIgnoreCase("null")
                                ? null
                                : Long.valueOf(categoryIdOnline)
                );
                spec.setOrder(orderNumber);
                spec.setSpecificationID(null);
                spec.setStatus_progress(2);
            } else {
                spec.setSpecificationName(etSub.getText().toString());
                spec.setStatus_progress(2);
            }
            return spec;
        }
        return null;
    }

    /**
     * Must follow setDataForEdit, since categorySpecEdit is dereferenced. The spec is renamed and
     * marked only when the text is non-blank and differs from the stored name; otherwise it comes
     * back unchanged.
     */
    public DtbCategorySpec getDataForEdit() {
        if (etSub.getText().toString().trim().length() > 0 && !etSub.getText().toString().equals(categorySpecEdit.getSpecificationName())) {
            categorySpecEdit.setSpecificationName(etSub.getText().toString());
            categorySpecEdit.setStatus_progress(2);
        }
        return categorySpecEdit;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivDelete) {
            if (listener != null) {
                // Rows never loaded for edit report a null local ID, which lets the listener tell
                // new rows from saved ones.
                listener.onDelete(this, categorySpecEdit == null ? null : categorySpecEdit.getLocalID());
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    public interface SubCategoryAction {
        void onDelete(View view, String localId);
    }
}
