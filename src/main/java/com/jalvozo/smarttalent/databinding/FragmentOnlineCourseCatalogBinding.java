/*
 * Exposes the catalog RecyclerView of the fragment_online_course_catalog layout as a single final
 * typed field set in the constructor. Callers get an instance by inflating the layout through
 * either inflate overload, or by wrapping a view already inflated from it with bind. All three
 * paths go through the default binding component.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvozo.smarttalent.R;

public abstract class FragmentOnlineCourseCatalogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCatalog;

  protected FragmentOnlineCourseCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvCatalog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCatalog = rvCatalog;
  }

  @NonNull
  public static FragmentOnlineCourseCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates fragment_online_course_catalog; when attachToRoot is false the parent only supplies
    // layout parameters and the root comes back unattached.
    return ViewDataBinding.<FragmentOnlineCourseCatalogBinding>inflateInternal(inflater, R.layout.fragment_online_course_catalog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnlineCourseCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root view is returned detached.
    return inflate(inflater, null, false);
  }

  public static FragmentOnlineCourseCatalogBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from fragment_online_course_catalog.
    return (FragmentOnlineCourseCatalogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_online_course_catalog);
  }
}
