/*
 * Base screen that subclasses extend to get a data-bound layout, an optional ViewModel, a portrait
 * lock, a tinted status bar and a saved font scale. onCreate runs a fixed pipeline: store the
 * saved state, lock orientation, init parameters and status bar, create the ViewModel, inflate the
 * layout through DataBindingUtil, then call processLogic, observe and setListener in that order,
 * so all three hooks can use both viewModel and bindView. The font scale comes from the SPUtils
 * key all_text_size, applied in attachBaseContext or getResources depending on the API level.
 * Shared helpers cover a loading dialog, a permission-settings prompt and reading text from views.
 */
package com.jalvozo.smarttalent.base;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.util.ClassUtil;
import com.jalvozo.smarttalent.util.ParamUtil;
import com.jalvozo.smarttalent.util.StatusBarUtil;
import com.jalvozo.smarttalent.widget.CustomProgress;

import java.util.List;

/**
 * VM is the ViewModel type created in initViewModel; VDB is the generated binding class for the
 * layout returned by getLayoutId.
 */
public abstract class BaseActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends AppCompatActivity {

    private static final String TAG = "BaseActivity";

    /**
     * 实际操作的ViewModel对象，由ClassUtil.getViewModel()解析出的类型创建
     */
    public VM viewModel;

    /**
     * 与之对应的视图对象，操作视图
     */
    public VDB bindView;

    /**
     * The same object as this, set in onCreate and used by setGray, showLoading and getEmptyView;
     * it is null until onCreate runs.
     */
    private Activity activity;
    /**
     * 恢复销毁时保存状态
     */
    protected Bundle bundle;

    /**
     * 提示用户跳转系统设置dialog
     */
    private Dialog settingDialog;
    /**
     * Created on the first showLoading call and then reused for the activity's lifetime.
     */
    private CustomProgress dialog;

    @CallSuper
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so subclasses can restore state in processLogic; it is null on a first launch.
        bundle = savedInstanceState;
        activity = this;
        // Locks the screen to portrait before the layout is inflated.
        setActivityState(this);
        //初始化参数
        ParamUtil.INSTANCE.initParam(this);

        initStatusBar();
        //ViewModel
        initViewModel();
        //ViewDataBinding
        bindView = DataBindingUtil.setContentView(this, getLayoutId());
        //LifecycleOwner 观察者,
        bindView.setLifecycleOwner(this);


        //逻辑处理
        processLogic();

        //数据绑定
        observe();

        //监听
        setListener();

        // isGetPermission defaults to false; when a subclass returns true, this branch only logs
        // and requests nothing.
        if (isGetPermission()) {
            Log.d(TAG, "onCreate: BaseActivity获取权限");
        }

        // A stored blackState of 1 turns the whole window gray; a missing key reads as -1 and
        // leaves colors unchanged.
        if (SPUtils.getInstance().getInt("blackState", -1) == 1) {
            setGray();
        }
    }

    /**
     * Renders the whole window in grayscale by giving the decor view a hardware layer whose paint
     * carries a zero-saturation color matrix, so every child drawn into that layer loses its
     * color.
     */
    private void setGray() {
        View decorView = activity.getWindow().getDecorView();
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        //饱和度 0 为灰色
        cm.setSaturation(0.0f);
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        //使用画笔
        decorView.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

    /**
     * 设置控件的上边距
     */
    public void setViewMargin(View view, int margin) {
        // Precondition: the view has layout params of type MarginLayoutParams, or this cast
        // throws; with no params yet, the next line throws NullPointerException. margin is in
        // pixels.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin = margin;

        // Setting the params again and requesting layout makes the new margin apply on the next
        // layout pass.
        view.setLayoutParams(params);
        view.requestLayout();
    }

    public void setActivityState(Activity at) {
        at.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    private void initViewModel() {
        // Resolves the VM class for this subclass; when it yields null, viewModel stays null and
        // subclasses must not use it.
        Class viewModel = ClassUtil.getViewModel(this);
        if (viewModel != null) {
            // A provider scoped to this activity returns the same instance across configuration
            // changes, so state held in the ViewModel outlives a recreated activity.
            this.viewModel = (VM) new ViewModelProvider(this).get(viewModel);
        }
    }


    public abstract int getLayoutId();

    //逻辑处理
    public abstract void processLogic();


    protected boolean isGetPermission() {
        return false;
    }

    //数据绑定
    protected void observe() {
    }

    //监听事件
    protected void setListener() {
    }

    /**
     * 检查权限
     */
    protected void checkPermission() {
        //CAMERA权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Checks run in a fixed order (camera, storage, location, phone state, microphone),
            // and only the first missing permission shows a prompt; if all are granted, nothing is
            // shown.
            goSetTingDialog("您拒绝了相机权限,将无法使用软件中重要功能");
        } else {
            //存储权限
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    ||
                    ContextCompat.checkSelfPermission(this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Storage counts as missing when either read or write is denied.
                goSetTingDialog("您拒绝了手机存储权限,将无法使用软件中重要功能");
            } else {
                //获取手机GPS和网络定位权限
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        ||
                        ContextCompat.checkSelfPermission(this,
                                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    // Location counts as missing when either fine or coarse is denied.
                    goSetTingDialog("您拒绝了定位权限,将无法使用软件中定位功能");
                } else {
                    if (ContextCompat.checkSelfPermission(this,
                            Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                        goSetTingDialog("您拒绝了获取手机权限,将无法使用软件中定位功能");
                    } else {
                        // This is the last check; if the microphone is granted too, the method
                        // ends without a dialog.
                        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                            goSetTingDialog("您拒绝了录音权限,将无法使用软件中录制视频中音频功能");
                        }
                    }

                }
            }
        }
    }

    /**
     * 弹出可以跳转执行权限页面dialog
     * @param content 提示内容
     */
    private void goSetTingDialog(String content) {
        // Only one settings prompt shows at a time: while one is visible, a new message is dropped
        // rather than queued or swapped in.
        if (settingDialog != null && settingDialog.isShowing()) {
            return;
        }

        settingDialog = new Dialog(this, R.style.DefaultDialog);
        settingDialog.setContentView(R.layout.dialog_check_permission);

        //设置显示内容
        TextView tvContent = settingDialog.findViewById(R.id.tv_explain);
        tvContent.setText(content);

        //取消按钮
        settingDialog.findViewById(R.id.btn_claer).setOnClickListener(v -> {
            settingDialog.dismiss();
        });

        //跳转到设置页面
        settingDialog.findViewById(R.id.btn_go_setinng).setOnClickListener(v -> {
            // Opens the system app-details page for this fixed package name, where the user can
            // grant permissions by hand.
            Uri uri = Uri.parse("package:com.jalvozo.smarttalent");
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
            startActivity(intent);
            settingDialog.dismiss();
        });

        //展示并设置宽高
        settingDialog.show();
        // Width is set to 80% of the display width, truncated by the int cast; for example, 1080
        // px gives 864 px. The height is left unchanged.
        WindowManager.LayoutParams params = settingDialog.getWindow().getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        params.width = (int) (dm.widthPixels * 0.8);
        settingDialog.getWindow().setAttributes(params);
    }

    /**
     * 动态申请存储、定位、相机、电话、通讯录、麦克风权限
     */
    public void requestPermissions() {
        // Requests six permission groups through PermissionUtils; both callbacks are empty, so
        // this class does nothing with the result.
        PermissionUtils.permission("STORAGE", "LOCATION", "CAMERA", "PHONE", "CONTACTS", "MICROPHONE")
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                    }
                }).request();
    }

    private void initStatusBar() {
        // Colors the status bar with status_color, then turns on light mode so the status bar
        // icons are drawn dark.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.status_color), 10);
        BarUtils.setStatusBarLightMode(this, true);
    }


    public void showLoading() {
        if (dialog == null) {
            // Created lazily on the first call, made non-cancelable so back does not close it, and
            // kept in dialog for reuse.
            dialog = CustomProgress.show(activity, "正在加载中...", false, null);
            dialog.setCancelable(false);
        }
        // This guard makes repeated calls harmless, since a second showLoading while the dialog is
        // visible does nothing.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void hideLoading() {
        // Dismissing keeps the instance, so the next showLoading shows the same dialog again.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Returns the activity stored in onCreate, or null if called earlier.
     */
    public Activity getAtContext() {
        return activity;
    }

    /*
     * 低版本手机上应用保存的字体缩放
     * */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();//防止字体大小发生改变
        // On API 24 and lower, each call forces fontScale to the saved all_text_size (default 1),
        // so the saved value wins over the system setting; for example, a saved 1.2 makes sp text
        // 20% larger than at scale 1.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            Configuration config = resources.getConfiguration();
            config.fontScale = SPUtils.getInstance().getFloat("all_text_size", 1);
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
        return resources;

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Above API 24, the saved scale is applied once here by wrapping the base context in a
        // configuration context, so getResources adds nothing on those versions.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            //防止字体大小发生改变
            Configuration config = newBase.getResources().getConfiguration();
            config.fontScale = SPUtils.getInstance().getFloat("all_text_size", 1);
            super.attachBaseContext(newBase.createConfigurationContext(config));
        } else {
            super.attachBaseContext(newBase);
        }
    }

    /*
     * 字体缩放非默认值时重新应用保存的字体缩放
     * */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only a non-default system scale needs correcting; on API 24 and lower, getResources
        // writes the saved scale back, while on newer versions the call only returns resources.
        if (newConfig.fontScale != 1) {//非默认值
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    /**
     * 通过视图获取EditText或者TextView的值
     */
    public String getStringByUI(View view) {
        // EditText extends TextView, so both branches read and trim the same way; any other view,
        // or null, yields an empty string.
        if (view instanceof EditText) {
            return ((EditText) view).getText().toString().trim();
        } else if (view instanceof TextView) {
            return ((TextView) view).getText().toString().trim();
        }
        return "";
    }

    /**
     * 获取空视图
     */
    public View getEmptyView() {
        // Inflated with no parent, so the root's XML layout params are dropped until the caller
        // adds the view to a container.
        return LayoutInflater.from(activity).inflate(R.layout.item_empty, null, false);
    }
}
