package com.facebook.share.model;

import android.net.Uri;

/** Stand-in for Facebook's share SDK. */
public class ShareLinkContent {
    public Uri contentUrl;

    public static class Builder extends ShareLinkContent {
        public Builder setContentUrl(Uri contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        /**
         * Returns itself; Facebook's builds a new object.
         */
        public ShareLinkContent build() {
            return this;
        }
    }
}
