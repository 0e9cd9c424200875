package com.valderel.flpmaps.models;

/**
 * The signed-in user, kept as JSON in preferences.
 */
public class UserDataModel {
}
