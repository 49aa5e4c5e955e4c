/*
 * Binds one list row whose root is a LinearLayout holding two TextViews, with no bound variables
 * or observed fields, so a rebind only clears a dirty flag. The public constructor maps the row's
 * views into a three-slot array, hands the TextViews to the superclass and asks for a first rebind
 * through invalidateAll. mDirtyFlags holds the pending state, and each read or write of it
 * synchronizes on the instance.
 */
package com.jalvozo.smarttalent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvozo.smarttalent.R;

public class ItemRcvSpreadReceiveTaskBindingImpl extends ItemRcvSpreadReceiveTaskBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array: tv_adaptive_time goes to slot 1 and
     * tv_adaptive to slot 2, while slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_adaptive_time, 1);
        sViewsWithIds.put(R.id.tv_adaptive, 2);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemRcvSpreadReceiveTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the array size, one slot for the root plus one for each of the two views in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemRcvSpreadReceiveTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Slot 2 (tv_adaptive) is passed
        // before slot 1 because the arguments must follow the superclass constructor's parameter
        // order.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Stores this binding on the root view so later lookups for that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is set, because this layout has a single pending state. executeBindings
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id even though no value is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to copy into views, so a rebind only resets the flags, and
        // hasPendingBindings then returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
