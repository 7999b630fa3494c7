package com.youloft.googlepay;

import android.app.Activity;
import android.os.*;
import android.util.Log;

/** Stand-in for the company's billing SDK: every purchase fails. */
public class PayUtil {
    private PayCallBack mPayCallBack;

    public void querySkuDetail(Activity activity, String jsonArray) {
        Log.i("PayUtil", jsonArray);
    }

    public void InternalPay(Activity activity, String productId, String jsonlist) {
        new Handler(Looper.getMainLooper()).post(() -> mPayCallBack.onPayFail("Billing unavailable"));
    }

    public void setPayCallBack(PayCallBack payCallBack) {
        mPayCallBack = payCallBack;
    }
}
