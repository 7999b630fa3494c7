package com.facebook.share;

/** Stand-in for Facebook's share SDK. */
public interface Sharer {
    /**
     * Empty, unlike Facebook's, which carries a postId.
     */
    class Result {
    }
}
