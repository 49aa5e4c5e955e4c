/*
 * Concrete binding for activity_resume_basics: the constructor maps the inflated tree into a
 * ten-slot array, hands slots 1 to 9 to the parent's fields and keeps the root LinearLayout from
 * slot 0. No variables or observed fields exist, so the only state is mDirtyFlags, set by
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings, each under
 * synchronized(this).
 */
package com.jalvozo.smarttalent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalvozo.smarttalent.R;

public class ActivityResumeBasicsBindingImpl extends ActivityResumeBasicsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 9 must stay unique and below the array size of 10; slot 0 belongs to the
        // root.
        sViewsWithIds.put(R.id.iv_re_icon, 1);
        sViewsWithIds.put(R.id.et_re_name, 2);
        sViewsWithIds.put(R.id.tv_select_re_sex, 3);
        sViewsWithIds.put(R.id.tv_select_identity, 4);
        sViewsWithIds.put(R.id.tv_select_re_work_time, 5);
        sViewsWithIds.put(R.id.tv_select_re_birth_time, 6);
        sViewsWithIds.put(R.id.et_phone, 7);
        sViewsWithIds.put(R.id.tv_select_education, 8);
        sViewsWithIds.put(R.id.btn_save_basics_resume, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityResumeBasicsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityResumeBasicsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes views in its own order: tv_select_re_sex, put in slot 3, becomes
        // tvSelectReSex, the eighth view argument.
        super(bindingComponent, root, 0
            , (Button) bindings[9]
            , (EditText) bindings[7]
            , (EditText) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a bind scheduled.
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
        // Accepts any id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view values to write, so running the bind only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
