package com.jalvozo.smarttalent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvozo.smarttalent.R;

/**
 * Binds the course-introduction layout, whose NestedScrollView root contains eleven views found by
 * id. The public constructor has mapBindings fill a twelve-slot array once. The private
 * constructor casts each slot to its view type and hands them to the parent constructor in field
 * order. No variables are bound, so the dirty flag is the only state a rebind changes.
 */
public class FragmentOnlineCourseIntroduceBindingImpl extends FragmentOnlineCourseIntroduceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 11 follow this map, and slot 0 is the root, which is why the array size
        // passed below is 12.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_subtitle, 2);
        sViewsWithIds.put(R.id.tv_time_of_number, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.tv_price_discount, 5);
        sViewsWithIds.put(R.id.tv_course_introduce, 6);
        sViewsWithIds.put(R.id.wb_view, 7);
        sViewsWithIds.put(R.id.rcv_class_course, 8);
        sViewsWithIds.put(R.id.iv_teacher_icon, 9);
        sViewsWithIds.put(R.id.tv_teacher_name, 10);
        sViewsWithIds.put(R.id.tv_teacher_summary, 11);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public FragmentOnlineCourseIntroduceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is 11 mapped ids plus the root. Adding an id to the map means raising this
        // count to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentOnlineCourseIntroduceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments come in field order, so the indices jump around. For example, the first
        // argument ivTeacherIcon is slot 9, and tvTitle, the tenth argument, is slot 1. Each index
        // must stay paired with its cast type.
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (WebView) bindings[7]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // The root tag is cleared before setRootTag registers this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0 set so the binding reports one pending pass, replacing the all-ones
        // starting value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The write is under the lock that hasPendingBindings and executeBindings also take,
            // so they read a consistent flag.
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
        // Any variableId is accepted with true and then ignored, because the layout declares none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passed 0 observed fields, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flag completes the pass, because nothing is bound to the eleven views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
