/*
 * Reports either a failure with a request code or a completed insert.
 */
package com.valderel.flpmaps.database.roomdata.listeners;

public interface IDataHandler {

    public void onError(int requestCode, String errorMessage);

    public void onRecordInserted();
}
