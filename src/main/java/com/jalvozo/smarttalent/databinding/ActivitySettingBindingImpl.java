/*
 * Builds the settings binding by walking the inflated hierarchy once and routing each found view
 * to the parent constructor. sViewsWithIds gives eleven ids fixed slots 1 to 11, and mapBindings
 * fills a twelve-slot array from them. The private constructor then casts the slots in the
 * parent's argument order. A dirty flag, read and written only under the object's lock, tracks
 * pending rebinds, and executeBindings only clears it.
 */
package com.jalvozo.smarttalent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalvozo.smarttalent.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers here are read back by the casts below: tv_cache at 3 becomes (TextView)
        // bindings[3], and fl_view at 11 becomes the first argument.
        sViewsWithIds.put(R.id.rl_about_me, 1);
        sViewsWithIds.put(R.id.rl_opinion_revert, 2);
        sViewsWithIds.put(R.id.tv_cache, 3);
        sViewsWithIds.put(R.id.rl_user_treaty, 4);
        sViewsWithIds.put(R.id.rl_privacy_treaty, 5);
        sViewsWithIds.put(R.id.rl_edition, 6);
        sViewsWithIds.put(R.id.rl_text_size, 7);
        sViewsWithIds.put(R.id.rl_manual, 8);
        sViewsWithIds.put(R.id.rl_delete_account, 9);
        sViewsWithIds.put(R.id.rl_logout, 10);
        sViewsWithIds.put(R.id.fl_view, 11);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, index 0 for the root plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts follows the parent's parameters while the indices come from the
        // map, so rl_delete_account, stored at 9, is the second RelativeLayout argument.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[11]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[3]
            );
        // The root is also a FrameLayout, held apart from flView at slot 11; its tag is cleared
        // once mapBindings has used it.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the binding can later be found from that view.
        setRootTag(root);
        // Schedules the first binding pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind posts executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means invalidateAll has run since the last executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true whatever the id, storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered in the constructor, there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is all this pass does, as no view values depend on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
