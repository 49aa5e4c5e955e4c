/*
 * Wires the certificate layout's five views into the parent binding after one walk of the view
 * tree. mapBindings places each view found by an id in sViewsWithIds at that id's index in a
 * six-slot array, and the private constructor casts those slots. A lock-guarded flag marks a
 * pending rebind, which executeBindings simply clears.
 */
package com.jalvozo.smarttalent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.widget.TitleBar;

public class ActivityShowCertificateBindingImpl extends ActivityShowCertificateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 5 follow layout order; the casts below read them by these numbers.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_id_card, 3);
        sViewsWithIds.put(R.id.iv_id_card_front, 4);
        sViewsWithIds.put(R.id.iv_id_card_verso, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityShowCertificateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityShowCertificateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tv_id_card at slot 3 is passed before tv_name at slot 2 because the parent's parameters
        // run in field-name order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (TitleBar) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // The root sits in slot 0 and must be a LinearLayout; its marker tag is cleared after
        // mapping.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Posts executeBindings to run later rather than inline.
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
        // Returns true for any id; there is nothing to store.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, resetting the flag finishes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
