package com.youloft.googlepay;

/** Stand-in for the company's billing SDK. */
public interface PayCallBack {
    void onPaySuccess();

    void onPayFail(String reason);
}
