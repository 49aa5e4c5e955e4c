/*
 * Builds the subsidy status binding by locating its views in one walk of the inflated tree.
 * mapBindings uses the ten ids in sViewsWithIds to fill an eleven-slot array, and the private
 * constructor casts the slots, including the HorizontalStepView, into the parent's fields. A flag
 * guarded by the object's lock tracks whether a rebind is queued, and executeBindings clears it
 * without touching the views.
 */
package com.jalvozo.smarttalent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.baoyachi.stepview.HorizontalStepView;
import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.widget.TitleBar;

public class ActivitySubsidyStateContentBindingImpl extends ActivitySubsidyStateContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 10 follow layout order; the cast for each view reads the number given here.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.step_view0, 2);
        sViewsWithIds.put(R.id.tv_order_code, 3);
        sViewsWithIds.put(R.id.tv_create_time, 4);
        sViewsWithIds.put(R.id.tv_transactor, 5);
        sViewsWithIds.put(R.id.iv_call_tel, 6);
        sViewsWithIds.put(R.id.ll_wait_payout, 7);
        sViewsWithIds.put(R.id.tv_pay_money, 8);
        sViewsWithIds.put(R.id.btn_pay_subsidy_service_charge, 9);
        sViewsWithIds.put(R.id.rcv_subsidy_progress, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySubsidyStateContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 plus the ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySubsidyStateContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameters are alphabetical, so btn_pay_subsidy_service_charge at slot 9 is
        // first and rcv_subsidy_progress at 10 is fourth; tv_create_time at 4 precedes
        // tv_order_code at 3.
        super(bindingComponent, root, 0
            , (Button) bindings[9]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[10]
            , (HorizontalStepView) bindings[2]
            , (TitleBar) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            );
        // The root in slot 0 must be a LinearLayout, distinct from llWaitPayout at slot 7.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first binding pass once all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 marks a pending rebind until executeBindings resets it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between an invalidateAll and the next executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; the step view and labels keep their current state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
