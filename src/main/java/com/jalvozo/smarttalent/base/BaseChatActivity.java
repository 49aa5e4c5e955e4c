/*
 * Base activity without data binding or a ViewModel; onCreate sets the layout from getLayoutId,
 * then calls initIntent before processLogic, so intent data is read first.
 */
package com.jalvozo.smarttalent.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseChatActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //布局
        setContentView(getLayoutId());
        //初始化Intent
        initIntent();

        //逻辑处理
        processLogic();
    }

    public abstract void initIntent();

    public abstract int getLayoutId();

    //逻辑处理
    public abstract void processLogic();

}
