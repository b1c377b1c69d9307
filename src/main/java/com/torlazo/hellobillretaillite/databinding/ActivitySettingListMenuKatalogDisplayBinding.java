/*
 * Binds the activity_setting_list_menu_katalog_display layout, which has a search field, a page
 * header and a RecyclerView under a LinearLayout root, to final fields. inflate builds the tree
 * and hands it to bind, which fails with NullPointerException naming the first required id it
 * cannot find.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;

public final class ActivitySettingListMenuKatalogDisplayBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain EditText, so the layout element with this id must be an EditText or a subclass, or the
   * assignment from the lookup throws ClassCastException.
   */
  @NonNull
  public final EditText edSearch;

  @NonNull
  public final PageHeader pageHeader;

  @NonNull
  public final RecyclerView rvMenu;

  private ActivitySettingListMenuKatalogDisplayBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edSearch, @NonNull PageHeader pageHeader, @NonNull RecyclerView rvMenu) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.pageHeader = pageHeader;
    this.rvMenu = rvMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingListMenuKatalogDisplayBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving an unattached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingListMenuKatalogDisplayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens below only when asked, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.activity_setting_list_menu_katalog_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingListMenuKatalogDisplayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.edSearch;

      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      // If edSearch is found but pageHeader is not, id holds R.id.pageHeader when the block
      // breaks, so that name appears in the error.
      id = R.id.pageHeader;

      PageHeader pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }

      id = R.id.rvMenu;

      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      // The cast succeeds only when the layout root is a LinearLayout.
      return new ActivitySettingListMenuKatalogDisplayBinding((LinearLayout) rootView, edSearch,
          pageHeader, rvMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
