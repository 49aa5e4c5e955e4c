/*
 * Maps the upload-agreement layout's views into its binding base class. It tracks only whether a
 * rebind is pending, because no variables are bound. The id table feeds mapBindings, and the
 * resulting slot array is cast into the superclass fields in parameter order. The dirty-flag
 * methods then report and clear pending work.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvozo.smarttalent.R;

public class ActivityUploadAgreementBindingImpl extends ActivityUploadAgreementBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The seven ids take slots 1 to 7 after the root at slot 0, which is why mapBindings is
        // given a size of 8.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.rv_agreement_list, 2);
        sViewsWithIds.put(R.id.cv_add_agreement, 3);
        sViewsWithIds.put(R.id.tv_add_agreement, 4);
        sViewsWithIds.put(R.id.ll_bottom_btn, 5);
        sViewsWithIds.put(R.id.btn_cancel, 6);
        sViewsWithIds.put(R.id.btn_delete, 7);
    }

    public ActivityUploadAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityUploadAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the root RelativeLayout in slot 0 goes straight into the public rlView field, so
        // unlike the other screens there is no separate private root field.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.jalvozo.smarttalent.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // The root's plain tag is cleared, then setRootTag links this binding to the root view.
        // Last, invalidateAll schedules the first binding pass, which has nothing to update.
        this.rlView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones starting value to a single bit. Any nonzero value still
                // counts as pending.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because no observable objects are registered, so a field change
        // never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false; no view is written because the
            // layout has no binding expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
