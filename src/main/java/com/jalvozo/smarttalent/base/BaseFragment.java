/*
 * Base for data-binding fragments. onCreateView calls ParamUtil.initParam on the fragment, creates
 * the view model, then inflates the binding tied to the view lifecycle. onViewCreated then runs
 * processLogic, observe and setListener in that order. Subclasses supply getLayoutId and
 * processLogic. Shared helpers cover a lazily built loading dialog, a top-margin setter, the
 * status-bar height, an empty view and a started banner.
 */
package com.jalvozo.smarttalent.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.ui.main.fragment.MyImageLoader;
import com.jalvozo.smarttalent.util.ClassUtil;
import com.jalvozo.smarttalent.util.ParamUtil;
import com.jalvozo.smarttalent.widget.CustomProgress;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

/**
 * Fragment counterpart of BaseActivity: the VM type is resolved by ClassUtil.getViewModel and VDB
 * is inflated from getLayoutId(). processLogic, observe and setListener run once the view exists.
 */
public abstract class BaseFragment<VM extends BaseViewModel, VDB extends ViewDataBinding> extends Fragment {

    /**
     * Stays null when ClassUtil.getViewModel returns no class. It is scoped to this fragment, so
     * it outlives configuration changes but is not shared with the activity.
     */
    public VM viewModel;

    public VDB bindView;

    /**
     * The host activity, set in onAttach.
     */
    protected Activity activity;

    private CustomProgress dialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity. The dialog, empty view and banner
        // are all built from it.
        activity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs before the view model and the binding exist.
        ParamUtil.INSTANCE.initParam(this);
        initViewModel();
        bindView = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // Uses the view's lifecycle rather than the fragment's, so LiveData bound in layouts stops
        // updating once the view is destroyed.
        bindView.setLifecycleOwner(getViewLifecycleOwner());
        return bindView.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //逻辑处理
        processLogic();
        //数据绑定
        observe();
        //监听
        setListener();
    }

    private void initViewModel() {
        Class viewModel = ClassUtil.getViewModel(this);
        if (viewModel != null) {
            this.viewModel = (VM) new ViewModelProvider(this).get(viewModel);
        }
    }

    public abstract int getLayoutId();

    //逻辑处理
    public abstract void processLogic();

    //数据绑定
    protected void observe() {
    }

    //监听事件
    protected void setListener() {
    }

    /**
     * 设置控件的上边距
     */
    public void setViewMargin(View view, int margin) {
        // The cast fails unless the parent supplies MarginLayoutParams. The margin is in pixels,
        // for example the value from getStatusBarHeight().
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin = margin;
        view.setLayoutParams(params);
        view.requestLayout();
    }

    public int getStatusBarHeight() {
        return BarUtils.getStatusBarHeight();
    }

    public void showLoading() {
        if (dialog == null) {
            // Created once on first use and then reused. It cannot be cancelled, so it stays until
            // hideLoading runs.
            dialog = CustomProgress.show(activity, "正在加载中...", false, null);
            dialog.setCancelable(false);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void hideLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 获取空视图
     */
    public View getEmptyView() {
        // Inflated with no parent, so the root's XML layout attributes are dropped. Each call
        // builds a new view.
        return LayoutInflater.from(activity).inflate(R.layout.item_empty, null, false);
    }

    /**
     * A started banner 150dp high showing the image urls, reporting clicks to listener.
     */
    public View getBanner(List<String> urls, OnBannerListener listener) {
        Banner banner = new Banner(activity);
        // Full width and 150dp tall, converted to pixels for the current screen.
        banner.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(150)));
        banner.setImageLoader(new MyImageLoader());
        banner.setImages(urls);
        banner.setOnBannerListener(listener);
        banner.start();
        return banner;
    }
}
