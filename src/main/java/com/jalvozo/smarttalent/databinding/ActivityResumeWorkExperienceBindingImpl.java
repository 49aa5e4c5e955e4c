/*
 * Implements the work experience binding for a layout with no binding expressions. The constructor
 * maps fourteen slots from the view tree and passes fourteen views to the parent in its parameter
 * order. The root itself fills llView. It then links itself to the root and queues one rebind. The
 * only state is mDirtyFlags under the object lock: invalidateAll sets it, hasPendingBindings tests
 * it and executeBindings clears it.
 */
package com.jalvozo.smarttalent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvozo.smarttalent.R;

public class ActivityResumeWorkExperienceBindingImpl extends ActivityResumeWorkExperienceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Thirteen ids take indices 1 to 13 and the root keeps 0, which gives the 14 passed to
     * mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.et_work_name, 1);
        sViewsWithIds.put(R.id.tv_industry, 2);
        sViewsWithIds.put(R.id.tv_work_time_start, 3);
        sViewsWithIds.put(R.id.tv_work_time_end, 4);
        sViewsWithIds.put(R.id.tv_intention_type, 5);
        sViewsWithIds.put(R.id.tv_position_name, 6);
        sViewsWithIds.put(R.id.tv_skill_tab, 7);
        sViewsWithIds.put(R.id.tv_department, 8);
        sViewsWithIds.put(R.id.tv_work_content, 9);
        sViewsWithIds.put(R.id.tv_work_achieve, 10);
        sViewsWithIds.put(R.id.rv_work_video, 11);
        sViewsWithIds.put(R.id.btn_delete_work_experience, 12);
        sViewsWithIds.put(R.id.btn_save_work_experience, 13);
    }

    public ActivityResumeWorkExperienceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the view hierarchy and returns the located views by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityResumeWorkExperienceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not index order. For example,
        // tvDepartment comes from bindings[8], the slot of tv_department, while tvIndustry takes
        // bindings[2].
        super(bindingComponent, root, 0
            , (Button) bindings[12]
            , (Button) bindings[13]
            , (EditText) bindings[1]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Clears the root's tag before setRootTag ties this binding to the root view.
        this.llView.setTag(null);
        setRootTag(root);
        // The field initializer set mDirtyFlags to all ones after super returned. This call
        // reduces it to 1 and asks for the first rebind.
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
        // No variable is stored, and any id is reported as accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields passed to super, no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions, so executing bindings only resets the flag, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
