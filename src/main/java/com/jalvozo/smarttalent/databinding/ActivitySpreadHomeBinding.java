/*
 * Declares typed handles for the spread home layout: a header with left and right images and a
 * title, a logo, a cash-out row, a label, a divider view and two lists. The static inflate
 * overloads create the views from activity_spread_home, and bind wraps views that already exist.
 * The overloads without a component fetch the default one and forward to the deprecated versions,
 * which call into the data binding runtime. The runtime constructs the concrete subclass, and that
 * subclass sets each final field once. The fields therefore never change after construction.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvozo.smarttalent.R;

public abstract class ActivitySpreadHomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgLeft;
    @NonNull
    public final ImageView imgRight;
    @NonNull
    public final ImageView ivSpreadLogo;
    @NonNull
    public final RelativeLayout llHead;
    @NonNull
    public final LinearLayout llSpreadCashout;
    @NonNull
    public final RecyclerView rvProposeTask;
    @NonNull
    public final RecyclerView rvSpreadTask;
    @NonNull
    public final TextView tvSpread;
    @NonNull
    public final TextView tvTitle;
    /**
     * Held as a plain View, so only base View methods are available without a cast.
     */
    @NonNull
    public final View vLine;
    /**
     * The order of these parameters fixes the order in which the subclass must supply its views.
     * Types repeat, such as two RecyclerViews and two TextViews, so a swap would not be caught at
     * compile time.
     */
    protected ActivitySpreadHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgLeft
        , ImageView imgRight
        , ImageView ivSpreadLogo
        , RelativeLayout llHead
        , LinearLayout llSpreadCashout
        , RecyclerView rvProposeTask
        , RecyclerView rvSpreadTask
        , TextView tvSpread
        , TextView tvTitle
        , View vLine
    ) {
        // Passes the root and observable field count to the runtime before the view fields are
        // set.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLeft = imgLeft;
        this.imgRight = imgRight;
        this.ivSpreadLogo = ivSpreadLogo;
        this.llHead = llHead;
        this.llSpreadCashout = llSpreadCashout;
        this.rvProposeTask = rvProposeTask;
        this.rvSpreadTask = rvSpreadTask;
        this.tvSpread = tvSpread;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
    }
    @NonNull
    public static ActivitySpreadHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySpreadHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
          , @Nullable Object bindingComponent) {
        // Hands the layout id to inflateInternal, which inflates it and returns the corresponding
        // binding.
        return (ActivitySpreadHomeBinding)ViewDataBinding.<ActivitySpreadHomeBinding>inflateInternal(inflater
                , R.layout.activity_spread_home, root, attachToRoot, bindingComponent);
    }
    /**
     * Convenience form with the default component and no parent container.
     */
    @NonNull
    public static ActivitySpreadHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySpreadHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflating with a null parent means the top view gets no layout parameters from its XML
        // until it is added somewhere.
        return (ActivitySpreadHomeBinding)ViewDataBinding.<ActivitySpreadHomeBinding>inflateInternal(inflater
                , R.layout.activity_spread_home, null, false, bindingComponent);
    }
    /**
     * Wraps views that were inflated from activity_spread_home elsewhere.
     */
    @NonNull
    public static ActivitySpreadHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySpreadHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The runtime uses the layout id to choose the binding class for this view.
        return (ActivitySpreadHomeBinding)bind(bindingComponent, view, R.layout.activity_spread_home);
    }
}
