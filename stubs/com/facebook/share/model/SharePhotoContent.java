package com.facebook.share.model;

/** Stand-in for Facebook's share SDK. */
public class SharePhotoContent {
    public SharePhoto photo;

    public static class Builder extends SharePhotoContent {
        /**
         * Replaces the photo; Facebook's appends to a list.
         */
        public Builder addPhoto(SharePhoto photo) {
            this.photo = photo;
            return this;
        }

        public SharePhotoContent build() {
            return this;
        }
    }
}
