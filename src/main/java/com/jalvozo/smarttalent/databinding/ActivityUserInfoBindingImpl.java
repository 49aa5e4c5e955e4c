/*
 * Fills the user-info binding's eighteen view fields from the inflated layout, and keeps the root
 * LinearLayout in a private field. The id table sends each view with an id to a numbered slot.
 * mapBindings builds the slot array, and the private constructor casts each slot into its
 * superclass parameter. With no variables or observables, the rest of the class only sets, reports
 * and clears a dirty flag.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvozo.smarttalent.R;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids fill slots 1 to 18 and the root uses slot 0, which gives the array size of 19 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.iv_user_info_icon, 2);
        sViewsWithIds.put(R.id.rl_user_info, 3);
        sViewsWithIds.put(R.id.tv_info_success, 4);
        sViewsWithIds.put(R.id.rl_update_psd, 5);
        sViewsWithIds.put(R.id.rl_update_phone, 6);
        sViewsWithIds.put(R.id.tv_phone, 7);
        sViewsWithIds.put(R.id.rl_switch_role, 8);
        sViewsWithIds.put(R.id.rl_real_name, 9);
        sViewsWithIds.put(R.id.tv_real_state, 10);
        sViewsWithIds.put(R.id.rl_user_photo, 11);
        sViewsWithIds.put(R.id.tv_photo_state, 12);
        sViewsWithIds.put(R.id.rl_vocational, 13);
        sViewsWithIds.put(R.id.tv_add_vocation, 14);
        sViewsWithIds.put(R.id.rl_education_certification, 15);
        sViewsWithIds.put(R.id.tv_education_state, 16);
        sViewsWithIds.put(R.id.rl_lose_job_certification, 17);
        sViewsWithIds.put(R.id.tv_lose_job_state, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by id, not in sequence. For example, bindings[15] comes first among the
        // RelativeLayouts because slot 15 holds rl_education_certification, and
        // rlEducationCertification is the first RelativeLayout parameter.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.jalvozo.smarttalent.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is always the root, so this cast relies on the layout's top element being a
        // LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so that every field is set before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending, and this single bit stands for the
                // whole layout.
                mDirtyFlags = 0x1L;
        }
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
        // Accepts every variable id and ignores the value, because nothing in this layout reads
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so returning false means changes never schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; with no binding expressions, there is no view text or state to
            // set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
