/*
 * Implements the add-certificate binding for a layout with no variables or expressions. The static
 * table maps six view ids to slots 1 to 6. mapBindings fills a seven-slot array with slot 0 for
 * the root, and the private constructor casts each slot into the parent's fields. The dirty-flag
 * methods only serve the binding lifecycle: executeBindings just clears the flag.
 */
package com.jalvozo.smarttalent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.widget.TitleBar;

public class ActivityAddCertificateBindingImpl extends ActivityAddCertificateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.iv_id_card_front, 2);
        sViewsWithIds.put(R.id.iv_add_id_card_front, 3);
        sViewsWithIds.put(R.id.iv_id_card_verso, 4);
        sViewsWithIds.put(R.id.iv_add_id_card_verso, 5);
        sViewsWithIds.put(R.id.btn_submit, 6);
    }

    public ActivityAddCertificateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the array size: the root in slot 0 plus the six ids registered above. A new id
        // in the layout needs both a new put and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAddCertificateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[0]
            , (TitleBar) bindings[1]
            );
        // This clears the layout's own tag on the root before setRootTag stores this binding on
        // the root view.
        this.llView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // This always reports success because the layout declares no variables, so every id is
        // accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
