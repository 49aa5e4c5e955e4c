/*
 * Connects the resume screen's view tree to typed view references. The static table gives twenty
 * view ids each a slot in an array. The public constructor has mapBindings fill a 21-slot array,
 * and the private constructor casts each slot and hands it to the base class. Binding state is a
 * single dirty-flag word guarded by this object's lock. No variables or observable fields exist,
 * so a rebind only clears that flag.
 */
package com.jalvozo.smarttalent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvozo.smarttalent.R;

public class ActivityMyResumeBindingImpl extends ActivityMyResumeBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slot indices in the bindings array. Slot 0 is kept for the
     * root layout, so the entries run from 1 to 20.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each index must be unique and below the array size passed to mapBindings, or two views
        // would share a slot or fall outside the array.
        sViewsWithIds.put(R.id.iv_re_icon, 1);
        sViewsWithIds.put(R.id.tv_re_name, 2);
        sViewsWithIds.put(R.id.tv_basics, 3);
        sViewsWithIds.put(R.id.tv_resume_name, 4);
        sViewsWithIds.put(R.id.iv_edit_advantage, 5);
        sViewsWithIds.put(R.id.tv_personal_superiority, 6);
        sViewsWithIds.put(R.id.tv_advantage_content, 7);
        sViewsWithIds.put(R.id.tv_edit_intention, 8);
        sViewsWithIds.put(R.id.tv_add_intention, 9);
        sViewsWithIds.put(R.id.tv_intention_tips, 10);
        sViewsWithIds.put(R.id.rv_intention, 11);
        sViewsWithIds.put(R.id.tv_edit_work, 12);
        sViewsWithIds.put(R.id.tv_work_tips, 13);
        sViewsWithIds.put(R.id.rcv_work, 14);
        sViewsWithIds.put(R.id.tv_edit_educate, 15);
        sViewsWithIds.put(R.id.tv_educate_tips, 16);
        sViewsWithIds.put(R.id.rv_educate, 17);
        sViewsWithIds.put(R.id.tv_edit_certificate, 18);
        sViewsWithIds.put(R.id.tv_certificate_tips, 19);
        sViewsWithIds.put(R.id.rv_certificate, 20);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * The count 21 is the array length: slot 0 for the root plus one slot per id in sViewsWithIds
     * (20). It has to grow whenever an id is added to the table.
     */
    public ActivityMyResumeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityMyResumeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches onFieldChange never tracking anything. Each cast reads the
        // slot given to its id above, in the parameter order the base constructor declares. For
        // example, bindings[5] (iv_edit_advantage) goes first and bindings[1] (iv_re_icon) second.
        // A wrong index would hand over the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[14]
            , (RecyclerView) bindings[20]
            , (RecyclerView) bindings[17]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[15]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[16]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            );
        // Slot 0 holds the root of the view tree, typed here as LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs last, once every view field is assigned, so the first rebind sees a fully built
        // object.
        invalidateAll();
    }

    /**
     * Sets the flag to 0x1 under the lock and then asks for a rebind. The lock keeps this write
     * from interleaving with executeBindings clearing the flag.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings runs. The field starts with all 64 bits
     * set, and invalidateAll leaves 0x1; both are non-zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Accepts any variable id and value, stores nothing and always reports true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observable fields are registered, so a change is never reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flag to 0, which makes hasPendingBindings return false. No view is
     * updated because nothing is bound to data.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
