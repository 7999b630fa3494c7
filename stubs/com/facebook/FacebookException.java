package com.facebook;

/** Stand-in for Facebook's share SDK. */
public class FacebookException extends RuntimeException {
}
