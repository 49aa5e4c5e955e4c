/*
 * Fills the subsidy form binding from one walk of its view tree. sViewsWithIds assigns sixteen ids
 * the slots 1 to 16, mapBindings collects the matching views into a seventeen-slot array, and the
 * private constructor casts each slot to the parent's parameter type. A single lock-guarded flag
 * records pending rebinds, and since the layout carries no expressions, executeBindings only
 * resets it.
 */
package com.jalvozo.smarttalent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.widget.TitleBar;

public class ActivitySubsidyContentBindingImpl extends ActivitySubsidyContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Numbers run in layout order from the title bar to the submit button; each one is read
        // back by exactly one cast below.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.ll_tips, 2);
        sViewsWithIds.put(R.id.tv_select_subsidy_type, 3);
        sViewsWithIds.put(R.id.et_contact_person, 4);
        sViewsWithIds.put(R.id.et_contact_tel, 5);
        sViewsWithIds.put(R.id.et_subsidy_text, 6);
        sViewsWithIds.put(R.id.tv_content_size, 7);
        sViewsWithIds.put(R.id.et_bank_card, 8);
        sViewsWithIds.put(R.id.iv_scan_bank_card, 9);
        sViewsWithIds.put(R.id.et_bank_number, 10);
        sViewsWithIds.put(R.id.tv_apply_data, 11);
        sViewsWithIds.put(R.id.rcv_apply_data, 12);
        sViewsWithIds.put(R.id.ll_sign_agreement, 13);
        sViewsWithIds.put(R.id.checkbox_agreement, 14);
        sViewsWithIds.put(R.id.tv_agreement_content, 15);
        sViewsWithIds.put(R.id.btn_submit_subsidy_apply, 16);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySubsidyContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: index 0 for the root plus the sixteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySubsidyContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical parameters: btn_submit_subsidy_apply at 16
        // goes first, and et_bank_card (8) and et_bank_number (10) come before et_contact_person
        // (4).
        super(bindingComponent, root, 0
            , (Button) bindings[16]
            , (CheckBox) bindings[14]
            , (EditText) bindings[8]
            , (EditText) bindings[10]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[12]
            , (TitleBar) bindings[1]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            );
        // Slot 0 is the root and must be a LinearLayout, separate from the llTips and
        // llSignAgreement layouts at slots 2 and 13.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so a first pass is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A non-zero value keeps hasPendingBindings true until the queued pass clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as every other write to the flag.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted and discarded; this binding declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (local count 0), so no change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the pass; input values are left as the user typed them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
