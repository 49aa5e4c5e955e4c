/*
 * Finds the four text views of the today-internship layout and passes them to
 * ActivityTodayInternshipBinding. mapBindings fills a five-slot array from the id table. The
 * private constructor casts the slots into the parent's parameters, tags the root with this
 * binding and calls invalidateAll. The dirty flag then goes through its pending and cleared states
 * without binding any data.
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
import com.jalvozo.smarttalent.R;

public class ActivityTodayInternshipBindingImpl extends ActivityTodayInternshipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_date, 1);
        sViewsWithIds.put(R.id.tv_select_class, 2);
        sViewsWithIds.put(R.id.tv_current_time, 3);
        sViewsWithIds.put(R.id.tv_SignIn, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityTodayInternshipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTodayInternshipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the parent's alphabetical parameter order, so tvCurrentTime takes slot 3, tvDate
        // slot 1, tvSelectClass slot 2 and tvSignIn slot 4. Reordering the table without updating
        // these indexes would give fields the wrong text views.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag from the root, then registers this binding on the root so finding
        // the binding from the view returns this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks the binding dirty before requestRebind schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings resets the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as accepted, and the value is discarded because no variable field
        // exists.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags; none of the text views is set from here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
