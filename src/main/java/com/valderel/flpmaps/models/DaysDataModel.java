package com.valderel.flpmaps.models;

/**
 * One day in the daily tracking list.
 */
public class DaysDataModel {
}
