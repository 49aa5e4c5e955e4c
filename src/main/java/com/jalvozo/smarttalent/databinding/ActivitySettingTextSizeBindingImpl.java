/*
 * Completes the text-size binding by locating the layout's views in one walk and handing them to
 * the parent. mapBindings fills a twelve-slot array using the ids in sViewsWithIds, and the
 * private constructor casts each slot to its declared widget type, including the TitleBar and
 * TunerView classes. Rebinding is tracked by one flag under the object's lock, and the flag is
 * cleared without touching any view.
 */
package com.jalvozo.smarttalent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.widget.TitleBar;
import com.jalvozo.smarttalent.widget.TunerView;

public class ActivitySettingTextSizeBindingImpl extends ActivitySettingTextSizeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each option row is mapped just before its image, for example rl_min_text at 4 and
        // iv_min_text at 5; the casts below rely on these exact slots.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.iv_example, 2);
        sViewsWithIds.put(R.id.tv_select_size, 3);
        sViewsWithIds.put(R.id.rl_min_text, 4);
        sViewsWithIds.put(R.id.iv_min_text, 5);
        sViewsWithIds.put(R.id.rl_standard_text, 6);
        sViewsWithIds.put(R.id.iv_standard_text, 7);
        sViewsWithIds.put(R.id.rl_max_text, 8);
        sViewsWithIds.put(R.id.iv_max_text, 9);
        sViewsWithIds.put(R.id.rl_supper_text, 10);
        sViewsWithIds.put(R.id.iv_supper_text, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySettingTextSizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: index 0 for the root and 1 to 11 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySettingTextSizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // iv_example at slot 2 is the first argument because ivExample leads the parent's
        // parameter list, while tv_select_size at slot 3 is the last.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[9]
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (ImageView) bindings[11]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[10]
            , (TitleBar) bindings[1]
            , (TunerView) bindings[3]
            );
        // Slot 0 is the root, which must be a LinearLayout for this cast; its tag is then cleared.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags the binding dirty so the first pass is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 0x1 makes hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use, so a
            // half-written long is never seen.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here, so any id returns true and the value is ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag; views keep whatever the caller set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
