package com.facebook;

import android.app.Activity;
import android.content.Intent;

import com.facebook.share.Sharer;

import java.util.*;

/** Stand-in for Facebook's share SDK. */
public class CallbackManager {
    public final Map<Integer, FacebookCallback<Sharer.Result>> callbacks = new HashMap<>();

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }

    /**
     * Returns void, whereas Facebook's returns whether a callback took the result.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        FacebookCallback<Sharer.Result> callback = callbacks.get(requestCode);
        if (callback != null && resultCode == Activity.RESULT_OK)
            callback.onSuccess(new Sharer.Result());
        else if (callback != null)
            callback.onCancel();
    }
}
