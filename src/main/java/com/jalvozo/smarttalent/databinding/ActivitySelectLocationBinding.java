/*
 * Declares typed handles for the select-location layout: a search field, a search icon, a map
 * view, a result list and a city label. The static inflate and bind methods are the ways to obtain
 * an instance. The non-deprecated ones fill in the default binding component and forward to the
 * deprecated ones, which ask the data binding runtime to inflate or wrap activity_select_location.
 * The runtime supplies the concrete subclass that fills the final fields once.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.jalvozo.smarttalent.R;

public abstract class ActivitySelectLocationBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final MapView map;
    @NonNull
    public final RecyclerView rvSearchResult;
    @NonNull
    public final TextView tvCity;
    /**
     * Parameters are typed and ordered to match the fields. The subclass must pass its looked-up
     * views in exactly this order.
     */
    protected ActivitySelectLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etSearch
        , ImageView ivSearch
        , MapView map
        , RecyclerView rvSearchResult
        , TextView tvCity
    ) {
        // Registers the root and the count of observable fields with the runtime before the view
        // fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivSearch = ivSearch;
        this.map = map;
        this.rvSearchResult = rvSearchResult;
        this.tvCity = tvCity;
    }
    @NonNull
    public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
          , @Nullable Object bindingComponent) {
        // Inflates activity_select_location through the runtime, which builds and returns the
        // matching binding.
        return (ActivitySelectLocationBinding)ViewDataBinding.<ActivitySelectLocationBinding>inflateInternal(inflater
                , R.layout.activity_select_location, root, attachToRoot, bindingComponent);
    }
    /**
     * Uses the default component and inflates without a parent container.
     */
    @NonNull
    public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves the top view without generated layout
        // parameters.
        return (ActivitySelectLocationBinding)ViewDataBinding.<ActivitySelectLocationBinding>inflateInternal(inflater
                , R.layout.activity_select_location, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from this layout; no new views are created.
     */
    @NonNull
    public static ActivitySelectLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectLocationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding the runtime constructs for the view.
        return (ActivitySelectLocationBinding)bind(bindingComponent, view, R.layout.activity_select_location);
    }
}
