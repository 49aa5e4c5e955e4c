/*
 * Declares the view references for the course-sort fragment layout: a search field, a menu icon,
 * two list containers, three RecyclerViews, a SmartRefreshLayout, a title bar and a type-name
 * label. Instances come from inflate, which builds R.layout.fragment_course_sort with the default
 * component, or from bind, which wraps an already inflated tree of that layout. The protected
 * constructor takes the ten views in field-name order and stores each in its final field.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCourseSortBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivCourseMenu;

  @NonNull
  public final LinearLayout llCourseList;

  @NonNull
  public final LinearLayout llSelectType;

  @NonNull
  public final RecyclerView rvCourseSort;

  @NonNull
  public final RecyclerView rvOneType;

  @NonNull
  public final RecyclerView rvTwoType;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Three arguments share the RecyclerView type and two the LinearLayout type, so swapping them in
   * a subclass call would compile but wire the wrong views.
   */
  protected FragmentCourseSortBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, ImageView ivCourseMenu, LinearLayout llCourseList, LinearLayout llSelectType, RecyclerView rvCourseSort, RecyclerView rvOneType, RecyclerView rvTwoType, SmartRefreshLayout smartLayout, TitleBar titleBar, TextView tvTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivCourseMenu = ivCourseMenu;
    this.llCourseList = llCourseList;
    this.llSelectType = llSelectType;
    this.rvCourseSort = rvCourseSort;
    this.rvOneType = rvOneType;
    this.rvTwoType = rvTwoType;
    this.smartLayout = smartLayout;
    this.titleBar = titleBar;
    this.tvTypeName = tvTypeName;
  }

  @NonNull
  public static FragmentCourseSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing a non-null root with attachToRoot false lets the layout use the parent's layout
    // parameters without being added to it.
    return ViewDataBinding.<FragmentCourseSortBinding>inflateInternal(inflater, R.layout.fragment_course_sort, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCourseSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCourseSortBinding bind(@NonNull View view) {
    return (FragmentCourseSortBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_course_sort);
  }
}
