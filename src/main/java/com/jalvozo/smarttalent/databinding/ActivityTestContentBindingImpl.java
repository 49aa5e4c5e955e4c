/*
 * Builds the question-screen binding by collecting eleven views from the inflated tree and handing
 * ten of them to ActivityTestContentBinding, keeping the root LinearLayout for itself. mapBindings
 * fills the array using sViewsWithIds. The private constructor casts each slot, tags the root with
 * this binding and marks it dirty. Because the layout has no variables or observed fields, the
 * rebind cycle from invalidateAll only clears the flag.
 */
package com.jalvozo.smarttalent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.widget.TitleBar;

public class ActivityTestContentBindingImpl extends ActivityTestContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_index, 2);
        sViewsWithIds.put(R.id.tv_stem, 3);
        sViewsWithIds.put(R.id.rv_answer, 4);
        sViewsWithIds.put(R.id.ll_layout, 5);
        sViewsWithIds.put(R.id.tv_a, 6);
        sViewsWithIds.put(R.id.tv_b, 7);
        sViewsWithIds.put(R.id.tv_correct, 8);
        sViewsWithIds.put(R.id.btn_top_topic, 9);
        sViewsWithIds.put(R.id.btn_down_topic, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityTestContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is one slot for the root plus ten mapped ids; a smaller count would leave no room
        // for slot 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTestContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the parent's parameter order, not slot order. For example, btnDownTopic
        // is first and comes from slot 10, while tvIndex and tvStem take slots 2 and 3 near the
        // end.
        super(bindingComponent, root, 0
            , (Button) bindings[10]
            , (Button) bindings[9]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[4]
            , (TitleBar) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag from the root, and setRootTag stores this binding on the root so
        // later lookups by view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting the flag to 1 makes hasPendingBindings true until the requested rebind runs
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the lock, so a concurrent invalidateAll or executeBindings
            // cannot be half seen.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and ignores the value, because nothing here holds a variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count is 0, so no observable is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No views depend on expressions, so executing the bindings is only a matter of marking
        // them clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
