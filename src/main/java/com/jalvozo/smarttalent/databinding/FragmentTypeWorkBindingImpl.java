/*
 * Builds the binding for fragment_type_work, whose root is a ScrollView, and tracks whether a
 * rebind is pending. mapBindings fills a four-slot array: root at 0 and the gv_a_tab, gv_b_tab and
 * gv_c_tab views at 1 to 3, as listed in sViewsWithIds. The private constructor casts those slots
 * for the parent and tags the root. invalidateAll, hasPendingBindings and executeBindings then
 * share one dirty-flag word under the instance lock.
 */
package com.jalvozo.smarttalent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalvozo.smarttalent.R;

public class FragmentTypeWorkBindingImpl extends FragmentTypeWorkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.gv_a_tab, 1);
        sViewsWithIds.put(R.id.gv_b_tab, 2);
        sViewsWithIds.put(R.id.gv_c_tab, 3);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;

    public FragmentTypeWorkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is one slot for the root plus the three ids above; adding an id means
        // raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTypeWorkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (GridView) bindings[1]
            , (GridView) bindings[2]
            , (GridView) bindings[3]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag value 1 keeps hasPendingBindings true until executeBindings resets it to 0.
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
