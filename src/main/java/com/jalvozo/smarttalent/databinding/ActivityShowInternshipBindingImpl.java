/*
 * Supplies the concrete binding for activity_show_internship. A static table gives each view ID in
 * the layout a slot number, mapBindings walks the root view and fills a 37-slot array, and the
 * private constructor casts each slot to the type the parent constructor expects. This class
 * declares no variables or observed fields, so its rebind cycle only tracks a dirty flag.
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set, all under a lock on the binding.
 */
package com.jalvozo.smarttalent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvozo.smarttalent.R;

public class ActivityShowInternshipBindingImpl extends ActivityShowInternshipBinding  {

    /**
     * Null because this layout maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view IDs and values are slot indices in the bindings array. Slot 0 is kept for
        // the root, so indices run from 1 to 36.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.ll_today_info, 2);
        sViewsWithIds.put(R.id.tv_sign_date, 3);
        sViewsWithIds.put(R.id.tv_sign_times, 4);
        sViewsWithIds.put(R.id.tv_sign_address, 5);
        sViewsWithIds.put(R.id.tv_internship_company, 6);
        sViewsWithIds.put(R.id.tv_examine_person, 7);
        sViewsWithIds.put(R.id.ll_check_info, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.tv_card_num, 10);
        sViewsWithIds.put(R.id.tv_Company, 11);
        sViewsWithIds.put(R.id.tv_date, 12);
        sViewsWithIds.put(R.id.tv_sign_time, 13);
        sViewsWithIds.put(R.id.tv_sign_address1, 14);
        sViewsWithIds.put(R.id.tv_sign_out_address, 15);
        sViewsWithIds.put(R.id.tv_sign_out, 16);
        sViewsWithIds.put(R.id.tv_time, 17);
        sViewsWithIds.put(R.id.tv_company_check, 18);
        sViewsWithIds.put(R.id.ll_train, 19);
        sViewsWithIds.put(R.id.tv_organization_check, 20);
        sViewsWithIds.put(R.id.ll_reason, 21);
        sViewsWithIds.put(R.id.tv_reason, 22);
        sViewsWithIds.put(R.id.ll_up_file, 23);
        sViewsWithIds.put(R.id.iv_uniform_photo, 24);
        sViewsWithIds.put(R.id.tv_uniform, 25);
        sViewsWithIds.put(R.id.iv_location_photo, 26);
        sViewsWithIds.put(R.id.tv_location, 27);
        sViewsWithIds.put(R.id.iv_process_photo, 28);
        sViewsWithIds.put(R.id.tv_process, 29);
        sViewsWithIds.put(R.id.iv_add_video, 30);
        sViewsWithIds.put(R.id.tv_video, 31);
        sViewsWithIds.put(R.id.video_player, 32);
        sViewsWithIds.put(R.id.btn_submit, 33);
        sViewsWithIds.put(R.id.ll_examine_btn, 34);
        // Example: btn_examine_adopt maps to 35, so bindings[35] becomes the parent's
        // btnExamineAdopt, which is the first view argument in the private constructor.
        sViewsWithIds.put(R.id.btn_examine_adopt, 35);
        sViewsWithIds.put(R.id.btn_Fail, 36);
    }
    /**
     * The root NestedScrollView, taken from slot 0. It is not in the ID table and has no field in
     * the parent class.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityShowInternshipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the private constructor so the parent's final fields can be
        // passed as arguments. The size 37 must stay one more than the largest index in
        // sViewsWithIds (36), or the highest slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityShowInternshipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed local field count. The view arguments follow the parent's
        // alphabetical parameter order, not slot order: btnFail comes second from bindings[36],
        // and btnSubmit third from bindings[33].
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[35]
            , (android.widget.Button) bindings[36]
            , (android.widget.Button) bindings[33]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (com.jalvozo.smarttalent.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[32]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root view's tag, which mapBindings has already read.
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so a later binding lookup on the same view returns this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pass is pending. Only bit 0 is used because there are
                // no variables to track separately. The field's all-ones initial value is replaced
                // here during construction.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; it schedules executeBindings instead of running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use when they write
            // the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to hold, so nothing is stored and true comes back for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the constructor passed 0), so there is never a change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a pass only resets the flag, which makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
