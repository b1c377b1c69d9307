/*
 * Renders one category as a row with its name, a count of its specs and a collapsible block that
 * lists the spec names in rows of at most two. The constructors inflate the layout and bind the
 * views, so setData can run only after that. Each call to setData reloads the specs for the
 * category's local ID, clears the block and rebuilds it. The block starts collapsed, and the
 * toggle arrow shows or hides it. Because everything is reset first, the same view can be bound
 * again to another category.
 */
package com.torlazo.hellobillretaillite.customview.page;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategory;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategorySpec;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import java.util.List;

public class PageCategoryChild extends LinearLayout {
    private TextView tvCategoryName;
    private TextView tvTotalSub;
    /**
     * Holds the generated spec rows; llSubCategoryParent below is the wrapper whose visibility the
     * toggle flips.
     */
    private LinearLayout llSubCategoryContainer;
    private LinearLayout llSubCategoryParent;
    private ImageView ivToggle;

    public PageCategoryChild(Context context) {
        super(context);
        init();
    }

    public PageCategoryChild(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init(){
        // Inflating with this view as root attaches the layout's children directly to it, which is
        // why bindViews can find them with this.findViewById.
        inflate(getContext(), R.layout.page_categorylistchild, this);
        bindViews();
    }

    private void bindViews(){
        tvCategoryName = (TextView) this.findViewById(R.id.tvCategoryName);
        tvTotalSub = (TextView) this.findViewById(R.id.tvTotalSub);
        llSubCategoryContainer = (LinearLayout) this.findViewById(R.id.llSubCategoryContainer);
        llSubCategoryParent = (LinearLayout) this.findViewById(R.id.llSubCategoryParent);
        ivToggle = (ImageView) this.findViewById(R.id.ivToggle);
    }

    public void setData(final DtbCategory item){
        tvCategoryName.setText(item.getCategoryName());
        // The lookup can return null, so both the count label and the branch below test for null
        // before using the list.
        List<DtbCategorySpec> listCategorySpec = UtilDatas.getAllCategorySpecByLocalIDCategoryID(this.getContext().getApplicationContext(), item.getLocalID());
        // A null spec list counts as "0". label_subcategory starts with a space, so 3 specs show
        // as "3 Sub category".
        tvTotalSub.setText((listCategorySpec == null ? "0" : listCategorySpec.size()) + getResources().getString(R.string.label_subcategory));

        // Clearing and collapsing first keeps a reused view from piling new rows on top of the
        // previous category's rows or opening already expanded.
        llSubCategoryContainer.removeAllViews();
        llSubCategoryParent.setVisibility(GONE);
        ivToggle.setImageResource(R.drawable.ic_arrow_down);
        if (listCategorySpec != null && listCategorySpec.size() > 0) {
            ivToggle.setVisibility(VISIBLE);
            this.addSubCategory(listCategorySpec);

            // setOnClickListener replaces any listener from an earlier setData call, so repeated
            // binding leaves only one toggle handler.
            ivToggle.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Visibility is flipped first and the arrow is then chosen from the new state:
                    // GONE shows the down arrow, VISIBLE the up arrow.
                    llSubCategoryParent.setVisibility(llSubCategoryParent.getVisibility() == GONE ? VISIBLE : GONE);
                    ivToggle.setImageResource(llSubCategoryParent.getVisibility() == GONE ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_up);
                }
            });
        } else {
            // With no specs the arrow is made INVISIBLE rather than GONE, so it keeps its space in
            // the row and the name stays aligned with rows that do have specs.
            ivToggle.setVisibility(INVISIBLE);
        }
    }

    // Lays out the specs two per row; an odd last one gets a row of its own.
    private void addSubCategory(List<DtbCategorySpec> categorySpecs){
        // indexCount is the last valid index. With 5 specs it is 4: the loop pairs 0 and 1, then 2
        // and 3, and finally finds no partner for index 4, so that one goes into a single row.
        int indexCount = categorySpecs.size() - 1;
        int indexs = 0;

        while(indexs <= indexCount){
            int indexChild = indexs + 1;

            // indexChild is the would-be partner; the pair is only built when that index is still
            // inside the list.
            if(indexChild <= indexCount){
                this.inflateSubCategoryDoubleChild(categorySpecs.get(indexs), categorySpecs.get(indexChild));
                indexs += 2;
            }else{
                this.inflateSubCategorySingleChild(categorySpecs.get(indexs));
                indexs ++;
            }
        }
    }

    /**
     * Builds one horizontal row with dividers before, between and after its cells, then appends it
     * to the spec container.
     */
    private void inflateSubCategoryDoubleChild(DtbCategorySpec specA, DtbCategorySpec specB){
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        linearLayout.setDividerDrawable(getResources().getDrawable(R.drawable.divider_padding_medium));
        linearLayout.setOrientation(HORIZONTAL);
        linearLayout.setShowDividers(SHOW_DIVIDER_BEGINNING | SHOW_DIVIDER_MIDDLE | SHOW_DIVIDER_END);

        // The child is inflated with no parent, so its root layout attributes are not applied; the
        // next line sets them in code.
        TextView tvChildA = (TextView)LayoutInflater.from(getContext()).inflate(R.layout.layout_subcategory_child, null);
        // Both cells get the same weight of 1, so the row's width is split evenly between the two
        // names.
        tvChildA.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1f));
        tvChildA.setText(specA.getSpecificationName());
        linearLayout.addView(tvChildA);

        TextView tvChildB = (TextView)LayoutInflater.from(getContext()).inflate(R.layout.layout_subcategory_child, null);
        tvChildB.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1f));
        tvChildB.setText(specB.getSpecificationName());
        linearLayout.addView(tvChildB);

        this.llSubCategoryContainer.addView(linearLayout);
    }

    /**
     * Same row style as the two-cell version, but the one weighted cell fills the whole row
     * between the dividers.
     */
    private void inflateSubCategorySingleChild(DtbCategorySpec spec){
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        linearLayout.setDividerDrawable(getResources().getDrawable(R.drawable.divider_padding_medium));
        linearLayout.setOrientation(HORIZONTAL);
        linearLayout.setShowDividers(SHOW_DIVIDER_BEGINNING | SHOW_DIVIDER_MIDDLE | SHOW_DIVIDER_END);

        TextView tvChildA = (TextView)LayoutInflater.from(getContext()).inflate(R.layout.layout_subcategory_child, null);
        tvChildA.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1f));
        tvChildA.setText(spec.getSpecificationName());
        linearLayout.addView(tvChildA);

        this.llSubCategoryContainer.addView(linearLayout);
    }
}
