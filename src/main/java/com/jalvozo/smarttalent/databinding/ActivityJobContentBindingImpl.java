/*
 * Concrete binding for the job content layout that locates its thirteen id-bearing views plus the
 * root and hands them to the base constructor; the layout has no variables or expressions. A
 * static table maps each view id to a slot, mapBindings fills a fourteen-slot array from the tree,
 * and the constructor casts each slot into the matching base field before tagging the root and
 * scheduling a first, empty rebind.
 */
package com.jalvozo.smarttalent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.donkingliang.labels.LabelsView;
import com.jalvozo.smarttalent.R;

public class ActivityJobContentBindingImpl extends ActivityJobContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_job_post_name, 1);
        sViewsWithIds.put(R.id.tv_job_salary, 2);
        sViewsWithIds.put(R.id.tv_experience, 3);
        sViewsWithIds.put(R.id.tv_job_post_edu, 4);
        sViewsWithIds.put(R.id.tv_job_post_work_name, 5);
        sViewsWithIds.put(R.id.labels_post_type, 6);
        sViewsWithIds.put(R.id.tv_recruiter, 7);
        sViewsWithIds.put(R.id.tv_job_post_duty, 8);
        sViewsWithIds.put(R.id.tv_job_post_requirement, 9);
        sViewsWithIds.put(R.id.tv_job_work_name, 10);
        sViewsWithIds.put(R.id.iv_job_location, 11);
        sViewsWithIds.put(R.id.tv_address, 12);
        sViewsWithIds.put(R.id.btn_delivery, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityJobContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot plus the thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityJobContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the base constructor's parameter order:
        // btnDelivery, the first parameter, comes from slot 13 and tvJobPostName from slot 1; the
        // 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (Button) bindings[13]
            , (ImageView) bindings[11]
            , (LabelsView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears any tag on the root view before setRootTag stores the binding there.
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
