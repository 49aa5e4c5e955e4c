/*
 * Resolves the education-experience edit layout into its binding. Eleven ids (title bar, school,
 * education, major, start and end times, experience text, type3, type4, and the delete and save
 * buttons) get slots 1 to 11, the root takes slot 0, and the constructor casts each slot into the
 * superclass fields. It then clears the root tag, records itself on the root and queues one
 * rebind, which, with no variables, only clears the dirty flags.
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
import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.widget.TitleBar;

public class ActivityEducateExperienceBindingImpl extends ActivityEducateExperienceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.et_school_name, 2);
        sViewsWithIds.put(R.id.tv_education, 3);
        sViewsWithIds.put(R.id.et_major_name, 4);
        sViewsWithIds.put(R.id.type3, 5);
        sViewsWithIds.put(R.id.tv_work_time_start, 6);
        sViewsWithIds.put(R.id.type4, 7);
        sViewsWithIds.put(R.id.tv_work_time_end, 8);
        sViewsWithIds.put(R.id.et_school_experience, 9);
        sViewsWithIds.put(R.id.btn_delete_educate_experience, 10);
        // Slot numbers follow this listing, but the constructor passes them in the superclass's
        // order: the buttons in slots 10 and 11 come first, then the EditTexts from slots 4, 9 and
        // 2.
        sViewsWithIds.put(R.id.btn_save_educate_experience, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityEducateExperienceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root plus eleven mapped views; adding an id means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityEducateExperienceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The five TextView slots (3, 8, 6, 5, 7) all cast cleanly to one another's fields, so a
        // wrong index here fails silently rather than with a ClassCastException.
        super(bindingComponent, root, 0
            , (Button) bindings[10]
            , (Button) bindings[11]
            , (EditText) bindings[4]
            , (EditText) bindings[9]
            , (EditText) bindings[2]
            , (TitleBar) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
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
