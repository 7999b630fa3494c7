package com.facebook.share.model;

import android.graphics.Bitmap;

/** Stand-in for Facebook's share SDK. */
public class SharePhoto {
    public String caption;
    public Bitmap bitmap;

    public static class Builder extends SharePhoto {
        public Builder setCaption(String caption) {
            this.caption = caption;
            return this;
        }

        public Builder setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        /**
         * Returns itself; Facebook's builds a new object.
         */
        public SharePhoto build() {
            return this;
        }
    }
}
