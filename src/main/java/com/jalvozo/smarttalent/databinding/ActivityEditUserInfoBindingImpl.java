/*
 * Builds the binding for activity_edit_user_info by walking the view tree once and placing each
 * id-mapped view into a numbered slot of an array. The private constructor then passes those slots
 * to the abstract parent in the parent's parameter order. The root LinearLayout is kept in a
 * private field, and its tag is cleared. The binding declares no variables and observes no fields.
 * invalidateAll, hasPendingBindings and executeBindings therefore only raise and clear a dirty
 * flag, and no view is ever updated here.
 */
package com.jalvozo.smarttalent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvozo.smarttalent.R;

public class ActivityEditUserInfoBindingImpl extends ActivityEditUserInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 32 follow the order of the views in the table, and slot 0 is left for the
        // root. Adding a view to the layout means giving it a new slot here, raising the array
        // size passed to mapBindings, and adding a cast in the constructor at the parent's
        // parameter position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_bar, 1);
        sViewsWithIds.put(R.id.rl_edit_user_info_1, 2);
        sViewsWithIds.put(R.id.iv_user_info_icon, 3);
        sViewsWithIds.put(R.id.tv_user_id, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.et_Nickname, 6);
        sViewsWithIds.put(R.id.sex, 7);
        sViewsWithIds.put(R.id.rb_man, 8);
        sViewsWithIds.put(R.id.rb_woman, 9);
        sViewsWithIds.put(R.id.birthday, 10);
        sViewsWithIds.put(R.id.tv_select_birthday, 11);
        sViewsWithIds.put(R.id.place, 12);
        sViewsWithIds.put(R.id.tv_select_native_place, 13);
        sViewsWithIds.put(R.id.nation, 14);
        sViewsWithIds.put(R.id.tv_select_nation, 15);
        sViewsWithIds.put(R.id.education, 16);
        sViewsWithIds.put(R.id.tv_select_education, 17);
        sViewsWithIds.put(R.id.identity, 18);
        sViewsWithIds.put(R.id.tv_select_identity, 19);
        sViewsWithIds.put(R.id.tv_id_card_region, 20);
        sViewsWithIds.put(R.id.tv_select_identity_region, 21);
        sViewsWithIds.put(R.id.tv_id_card_address, 22);
        sViewsWithIds.put(R.id.et_address, 23);
        sViewsWithIds.put(R.id.register, 24);
        sViewsWithIds.put(R.id.tv_select_register_type, 25);
        sViewsWithIds.put(R.id.region, 26);
        sViewsWithIds.put(R.id.tv_select_current_region, 27);
        sViewsWithIds.put(R.id.address, 28);
        sViewsWithIds.put(R.id.et_current_address, 29);
        sViewsWithIds.put(R.id.tv_select_marriage_type, 30);
        sViewsWithIds.put(R.id.tv_driving_level, 31);
        sViewsWithIds.put(R.id.et_autograph, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 33 is the root plus the thirty-two mapped ids; a slot number at or above it
        // would not fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityEditUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so slot numbers jump around.
        // For example, address comes first and reads bindings[28] because R.id.address was given
        // slot 28. tvTitleBar near the end reads bindings[1], cast to TitleBar.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (com.jalvozo.smarttalent.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then links the root view to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // When this runs, mDirtyFlags holds its all-bits initial value, because field initializers
        // run after the super call. This call sets the flags to 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single dirty bit under the lock and then requests a rebind outside the
                // lock, so the lock is not held during scheduling.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value counts as pending. That includes the initial all-bits value,
            // which is seen if this is called before the constructor finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variable id, even though nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the parent was constructed with zero local fields to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags under the lock; no view of this layout is written during a
            // rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
