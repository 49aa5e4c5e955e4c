package com.jalvozo.smarttalent.listener;

/**
 * @className PayStateListener.java
 * @method 支付是否成功-回调监听
 */
public interface PayStateListener {

    /**
     * @MethodName onPaySuccess
     * @Description 充值 成功回调
     */
    void onPaySuccess(String state);

    /**
     * @MethodName onPayFailed
     * @Description 充值 失败回调
     */
    void onPayFailed(String state);

    /**
     * @MethodName onPayWatting
     * @Description 充值 等待回调
     */
    void onPayWatting(String state);

}
