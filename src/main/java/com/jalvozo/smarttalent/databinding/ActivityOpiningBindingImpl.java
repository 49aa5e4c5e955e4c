/*
 * Fills the seven typed view references for the opining screen. The id table places seven views in
 * slots 1 to 7, mapBindings fills an eight-slot array whose slot 0 is the root LinearLayout, and
 * the private constructor hands the slots to the base class in its parameter order. Pending work
 * is a dirty-flag word guarded by this object's lock. A rebind only clears it, since no variables
 * or observed fields exist.
 */
package com.jalvozo.smarttalent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvozo.smarttalent.R;

public class ActivityOpiningBindingImpl extends ActivityOpiningBinding {

    /**
     * No included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table; slot 0 is reserved for the root, so the indices run from 1 to 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_select_feedback_type, 1);
        sViewsWithIds.put(R.id.tv_feedback_type, 2);
        sViewsWithIds.put(R.id.et_opining, 3);
        sViewsWithIds.put(R.id.tv_count, 4);
        sViewsWithIds.put(R.id.et_user_phone, 5);
        sViewsWithIds.put(R.id.btn_submit, 6);
        // The last index, 7, must stay below the array size of 8 passed to mapBindings.
        sViewsWithIds.put(R.id.rv_issue_img, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Eight slots: the root plus seven ids.
     */
    public ActivityOpiningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityOpiningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow field order, not slot order. For example, slot 6 (btn_submit) goes
        // first and slot 7 (rv_issue_img) fifth. Local field count 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (EditText) bindings[3]
            , (EditText) bindings[5]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // Slot 0 is the root, cast to LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up later.
        setRootTag(root);
        // Runs after every field is set, so a rebind sees a complete object.
        invalidateAll();
    }

    /**
     * Sets the flag to 0x1 under the lock, then requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true until executeBindings runs, because the all-ones start value and 0x1 both count
     * as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Every variable is ignored and the call returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Always false, because no fields are observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag to 0 under the lock.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
