/*
 * Implements the see-result binding for a layout without binding expressions. The constructor maps
 * twelve slots from the view tree and passes eleven views to the parent in its parameter order. It
 * keeps the root privately, links itself to the root and queues one rebind. mDirtyFlags is the
 * only state, guarded by the object lock: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package com.jalvozo.smarttalent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.widget.TitleBar;

public class ActivitySeeResultBindingImpl extends ActivitySeeResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eleven ids use indices 1 to 11 and the root keeps 0, hence the array size of 12 passed to
     * mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_nums, 2);
        sViewsWithIds.put(R.id.ll_time, 3);
        sViewsWithIds.put(R.id.tv_times, 4);
        sViewsWithIds.put(R.id.ll_achievement, 5);
        sViewsWithIds.put(R.id.tv_scores, 6);
        sViewsWithIds.put(R.id.ll_correct, 7);
        sViewsWithIds.put(R.id.tv_correct, 8);
        sViewsWithIds.put(R.id.ll_error, 9);
        sViewsWithIds.put(R.id.tv_error, 10);
        sViewsWithIds.put(R.id.rv_result, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySeeResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySeeResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot from the id map, not the argument position. llAchievement comes
        // first but reads bindings[5], the slot of ll_achievement, while titleBar reads
        // bindings[1].
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[11]
            , (TitleBar) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Resets the root's tag before setRootTag ties this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones initializer runs right after super. This call then sets a single dirty bit
        // and requests the first rebind.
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
        // Stores no variable and accepts every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Super received zero observed fields, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions, so a rebind only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
