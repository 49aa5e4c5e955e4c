/*
 * Declares typed handles for the views of the school detail layout and the static entry points
 * that produce them. Callers either inflate the layout through an inflate overload or wrap an
 * already inflated view with bind. The overloads without a component fetch the default one and
 * delegate to the deprecated overloads, which pass the layout id to the data binding runtime. The
 * runtime returns a concrete subclass whose constructor fills these final fields once, so each
 * field refers to the same view for the life of the binding.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalvozo.smarttalent.R;

public abstract class ActivitySchoolDetailBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAttention;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivSchoolImage;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final RelativeLayout rlHead;
    @NonNull
    public final TabLayout tab;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvSchoolName;
    @NonNull
    public final ViewPager viewPager;
    /**
     * The subclass calls this after locating every view. The argument order must match the
     * parameter list exactly, because several parameters share a type and a swapped pair would
     * compile but point fields at the wrong views.
     */
    protected ActivitySchoolDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnAttention
        , ImageView ivBack
        , ImageView ivSchoolImage
        , ImageView ivShare
        , RelativeLayout rlHead
        , TabLayout tab
        , TextView tvCount
        , TextView tvLocation
        , TextView tvSchoolName
        , ViewPager viewPager
    ) {
        // _localFieldCount tells the runtime how many observable fields to track. The subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAttention = btnAttention;
        this.ivBack = ivBack;
        this.ivSchoolImage = ivSchoolImage;
        this.ivShare = ivShare;
        this.rlHead = rlHead;
        this.tab = tab;
        this.tvCount = tvCount;
        this.tvLocation = tvLocation;
        this.tvSchoolName = tvSchoolName;
        this.viewPager = viewPager;
    }
    /**
     * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
     * layout parameters for the top view.
     */
    @NonNull
    public static ActivitySchoolDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySchoolDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
          , @Nullable Object bindingComponent) {
        // inflateInternal inflates activity_school_detail and returns the binding the runtime
        // builds for it.
        return (ActivitySchoolDetailBinding)ViewDataBinding.<ActivitySchoolDetailBinding>inflateInternal(inflater
                , R.layout.activity_school_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySchoolDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component instead of taking one from the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySchoolDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so no layout parameters are produced for the top view until it
        // is added to a container.
        return (ActivitySchoolDetailBinding)ViewDataBinding.<ActivitySchoolDetailBinding>inflateInternal(inflater
                , R.layout.activity_school_detail, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from activity_school_detail instead of inflating a new one.
     */
    @NonNull
    public static ActivitySchoolDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySchoolDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the runtime which binding to construct for the given view.
        return (ActivitySchoolDetailBinding)bind(bindingComponent, view, R.layout.activity_school_detail);
    }
}
