/*
 * Produces the concrete binding for the chosen-content fragment layout. mapBindings walks the root
 * into six slots, placing the views whose ids appear in sViewsWithIds at slots 1 to 5 and the root
 * at 0. The private constructor casts those slots and passes them to the superclass, then keeps
 * the root LinearLayout in mboundView0. The remaining overrides touch nothing but mDirtyFlags and
 * the rebind request, since the layout declares nothing to bind.
 */
package com.jalvozo.smarttalent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvozo.smarttalent.R;

public class FragmentChosenBindingImpl extends FragmentChosenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.gv_tab, 1);
        sViewsWithIds.put(R.id.rl_train_register, 2);
        sViewsWithIds.put(R.id.rl_demand, 3);
        sViewsWithIds.put(R.id.ll_more_recommend, 4);
        sViewsWithIds.put(R.id.rcv_course, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentChosenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentChosenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order: slot 1 as the grid, 4 as the recommendation
        // container, 5 as the course list, then 3 and 2 for the two relative layouts.
        super(bindingComponent, root, 0
            , (GridView) bindings[1]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
