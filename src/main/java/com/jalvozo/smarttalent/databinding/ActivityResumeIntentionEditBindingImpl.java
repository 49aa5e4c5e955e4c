/*
 * Implements the intention edit binding for a layout with no binding expressions. The constructor
 * locates thirteen views and hands twelve named ones to the parent class. The root itself fills
 * llView. It then schedules one rebind. mDirtyFlags is the only state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, all under the object lock, so a
 * rebind does nothing beyond resetting the flag.
 */
package com.jalvozo.smarttalent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalvozo.smarttalent.R;

public class ActivityResumeIntentionEditBindingImpl extends ActivityResumeIntentionEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
     * twelve ids take 1 to 12 and the array needs 13 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_intention_type, 1);
        sViewsWithIds.put(R.id.tv_occupation_type, 2);
        sViewsWithIds.put(R.id.rl_expect_position, 3);
        sViewsWithIds.put(R.id.tv_expect_position, 4);
        sViewsWithIds.put(R.id.rl_expect_industry, 5);
        sViewsWithIds.put(R.id.tv_expect_industry, 6);
        sViewsWithIds.put(R.id.rl_work_city, 7);
        sViewsWithIds.put(R.id.tv_work_city, 8);
        sViewsWithIds.put(R.id.rl_salary, 9);
        sViewsWithIds.put(R.id.tv_salary, 10);
        sViewsWithIds.put(R.id.btn_delete_intention, 11);
        sViewsWithIds.put(R.id.btn_save_intention, 12);
    }

    public ActivityResumeIntentionEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the view tree and fills a 13-slot array, placing each view with a
        // listed id at its mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityResumeIntentionEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed fields and casts each slot to its field's type. A view whose type
        // changes in the layout would throw ClassCastException here. Example: rl_expect_industry
        // maps to 5, so bindings[5] becomes rlExpectIndustry.
        super(bindingComponent, root, 0
            , (Button) bindings[11]
            , (Button) bindings[12]
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            );
        // Resets the root's tag. setRootTag then attaches this binding to the root, so the view
        // can later be mapped back to it.
        this.llView.setTag(null);
        setRootTag(root);
        // The field initializer already set mDirtyFlags to all ones, since it runs right after the
        // super call. invalidateAll narrows it to 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit marks the whole binding dirty. Nothing here tracks finer-grained
            // changes.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports any variable id as accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, because the super call passes 0, so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only clears the flag, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
