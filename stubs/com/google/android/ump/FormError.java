package com.google.android.ump;

/**
 * Stand-in for UMP's FormError. The stand-in never fails, so none is ever made.
 */
public class FormError {

    private FormError() {
    }
}
