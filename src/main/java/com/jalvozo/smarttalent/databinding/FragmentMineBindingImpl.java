/*
 * Concrete binding for fragment_mine. One pass over the inflated tree fills a 22-slot array: the
 * root LinearLayout at slot 0 and the 21 views with ids at slots 1 to 21. The constructor then
 * casts each slot to its view type and passes them to the parent in the parent's parameter order.
 * The layout declares no variables and no observed fields, so the class only keeps a dirty flag,
 * and executing bindings clears it.
 */
package com.jalvozo.smarttalent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalvozo.smarttalent.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots follow the table order, not the field names. rl_head is slot 1, rl_setting is slot
        // 21, and slot 0 is the root, which gives 22 slots.
        sViewsWithIds.put(R.id.rl_head, 1);
        sViewsWithIds.put(R.id.iv_user_icon, 2);
        sViewsWithIds.put(R.id.tv_user_name, 3);
        sViewsWithIds.put(R.id.tv_role, 4);
        sViewsWithIds.put(R.id.tv_authentication, 5);
        sViewsWithIds.put(R.id.tv_user_info, 6);
        sViewsWithIds.put(R.id.tv_balance, 7);
        sViewsWithIds.put(R.id.card1, 8);
        sViewsWithIds.put(R.id.rl_resume, 9);
        sViewsWithIds.put(R.id.rl_subsidy, 10);
        sViewsWithIds.put(R.id.rl_train_agreement, 11);
        sViewsWithIds.put(R.id.rl_order, 12);
        sViewsWithIds.put(R.id.rl_my_course, 13);
        sViewsWithIds.put(R.id.cv_student, 14);
        sViewsWithIds.put(R.id.rl_my_examination, 15);
        sViewsWithIds.put(R.id.rl_exam_sign_up, 16);
        sViewsWithIds.put(R.id.rl_my_internship, 17);
        sViewsWithIds.put(R.id.rl_internship_examine, 18);
        sViewsWithIds.put(R.id.rl_online_chat, 19);
        sViewsWithIds.put(R.id.rl_service, 20);
        sViewsWithIds.put(R.id.rl_setting, 21);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 22 slots before the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so each one is looked up in
        // the table. For example, tvUserName is last, and tv_user_name maps to slot 3, so it
        // receives bindings[3]. ivUserIcon is third and maps to slot 2. Adding a view means adding
        // a table entry, raising the slot count and inserting the argument at the parent's
        // position.
        super(bindingComponent, root, 0
            , (CardView) bindings[8]
            , (CardView) bindings[14]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[19]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[20]
            , (RelativeLayout) bindings[21]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        // The layout's root element must be a LinearLayout for this cast.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks a pending rebind. The all-ones initial value is narrowed to
            // 1 here.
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
        // Reports every variable id as handled without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to apply, so this only clears the flag and hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
