/*
 * Locates the ten id-tagged views of the spread home layout and its NestedScrollView root in one
 * pass, using a table of id-to-slot entries, then passes them to the parent in parameter order.
 * Some view names do not match their types: llHead is cast to RelativeLayout. No variables or
 * observed fields exist, so later calls only set or clear a dirty flag under the object lock.
 */
package com.jalvozo.smarttalent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvozo.smarttalent.R;

public class ActivitySpreadHomeBindingImpl extends ActivitySpreadHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 1 to 10 in this order, and slot 0 is the scroll root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llHead, 1);
        sViewsWithIds.put(R.id.imgLeft, 2);
        sViewsWithIds.put(R.id.imgRight, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.iv_spread_logo, 5);
        sViewsWithIds.put(R.id.ll_spread_cashout, 6);
        sViewsWithIds.put(R.id.tv_spread, 7);
        sViewsWithIds.put(R.id.v_line, 8);
        sViewsWithIds.put(R.id.rv_spread_task, 9);
        sViewsWithIds.put(R.id.rv_propose_task, 10);
    }
    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * Initially -1, so the new binding reports pending work.
     */
    private  long mDirtyFlags = -1L;

    public ActivitySpreadHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots hold the root plus ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySpreadHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered here. For example, rvProposeTask in slot 10 precedes rvSpreadTask in
        // slot 9 because that is the parent's parameter order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (View) bindings[8]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the layout tag used to find the root during the walk.
        this.mboundView0.setTag(null);
        // Lets this binding be retrieved from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks for a bind pass later, outside the synchronized block.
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
        // No variable is kept; every call reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero tracked fields means this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only bind work is clearing the flag, after which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
