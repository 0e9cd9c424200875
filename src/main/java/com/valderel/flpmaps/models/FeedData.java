/*
 * Holds one package-private int named notification, with no accessors.
 */
package com.valderel.flpmaps.models;

public class FeedData {
    int notification;
}
