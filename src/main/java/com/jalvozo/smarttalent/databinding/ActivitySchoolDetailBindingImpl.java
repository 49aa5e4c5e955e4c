/*
 * Locates the ten id-tagged views of the school detail layout, plus its CoordinatorLayout root, in
 * one pass over the inflated tree and hands them to the parent's final fields. The table of ids to
 * slots drives the lookup, and the constructor reorders the slots into the parent's parameter
 * order. With no variables or observed fields, the only work after construction is setting and
 * clearing a dirty flag, guarded by the object lock.
 */
package com.jalvozo.smarttalent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalvozo.smarttalent.R;

public class ActivitySchoolDetailBindingImpl extends ActivitySchoolDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot from 1 to 10. Slot 0 is left for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_head, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_share, 3);
        sViewsWithIds.put(R.id.iv_school_image, 4);
        sViewsWithIds.put(R.id.tv_school_name, 5);
        sViewsWithIds.put(R.id.tv_location, 6);
        sViewsWithIds.put(R.id.tv_count, 7);
        sViewsWithIds.put(R.id.btn_attention, 8);
        sViewsWithIds.put(R.id.tab, 9);
        sViewsWithIds.put(R.id.view_pager, 10);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * Set to -1 so the binding counts as pending before invalidateAll runs.
     */
    private  long mDirtyFlags = -1L;

    public ActivitySchoolDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 11 is the root plus ten ids. A new id needs both a new slot here and an entry
        // in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySchoolDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. For example, btnAttention
        // sits in slot 8 but is the first argument, and rlHead in slot 1 is fifth.
        super(bindingComponent, root, 0
            , (Button) bindings[8]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[1]
            , (TabLayout) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (ViewPager) bindings[10]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the layout tag that identified the root during the lookup.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view for later lookup from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock guards the flag against executeBindings running on another thread at
                // the same time.
                mDirtyFlags = 0x1L;
        }
        // Queues a bind pass and does not run it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; any id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so resetting the flag completes the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
