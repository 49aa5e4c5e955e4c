/*
 * Connects the offline evaluation screen's views to typed fields. Fourteen ids are placed in slots
 * 1 to 14, mapBindings fills a fifteen-slot array, and the private constructor casts each slot in
 * the order the base constructor declares. Slot 0 holds the root LinearLayout. A dirty-flag word
 * guarded by this object's lock tracks whether a rebind is pending. With no variables or observed
 * fields, a rebind only resets that word.
 */
package com.jalvozo.smarttalent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.widget.TitleBar;
import per.wsj.library.AndRatingBar;

public class ActivityOfflineEvaluateBindingImpl extends ActivityOfflineEvaluateBinding {

    /**
     * No included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table; slot 0 is left for the root, so the entries run from 1 to 14.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_offline_evaluate_class, 2);
        sViewsWithIds.put(R.id.tv_offline_evaluate_school, 3);
        sViewsWithIds.put(R.id.tv_offline_evaluate_arb1v, 4);
        // Slot 5, read first in the super call, because rating bars come first in the base
        // constructor.
        sViewsWithIds.put(R.id.arb_offline_evaluate_arb1, 5);
        sViewsWithIds.put(R.id.tv_offline_rating1, 6);
        sViewsWithIds.put(R.id.tv_offline_evaluate_arb2v, 7);
        sViewsWithIds.put(R.id.arb_offline_evaluate_arb2, 8);
        sViewsWithIds.put(R.id.tv_offline_rating2, 9);
        sViewsWithIds.put(R.id.tv_offline_evaluate_arb3v, 10);
        sViewsWithIds.put(R.id.arb_offline_evaluate_arb3, 11);
        sViewsWithIds.put(R.id.tv_offline_rating3, 12);
        // Each index must stay unique and below the array size of 15.
        sViewsWithIds.put(R.id.et_offline_evaluate_info, 13);
        sViewsWithIds.put(R.id.btn_offline_evaluate_submit, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Fifteen slots: the root plus fourteen ids.
     */
    public ActivityOfflineEvaluateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityOfflineEvaluateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base parameter order, not slot order. For example, slot 14
        // (btn_offline_evaluate_submit) goes fourth and slot 1 (title_bar) sixth. A wrong index
        // among the TextViews still compiles but binds the wrong view. Local field count 0 matches
        // onFieldChange tracking nothing.
        super(bindingComponent, root, 0
            , (AndRatingBar) bindings[5]
            , (AndRatingBar) bindings[8]
            , (AndRatingBar) bindings[11]
            , (Button) bindings[14]
            , (EditText) bindings[13]
            , (TitleBar) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            );
        // Slot 0 is the root view, cast to LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up later.
        setRootTag(root);
        // Runs after every field is set, so the pending rebind sees a complete object.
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
     * Returns true until executeBindings runs, because the all-ones start value and 0x1 are both
     * non-zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Ignores every variable and always returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Nothing is observed, so no change is reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flag to 0 under the lock; there are no expressions to apply.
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
