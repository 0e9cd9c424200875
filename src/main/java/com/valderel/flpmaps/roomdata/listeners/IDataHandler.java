package com.valderel.flpmaps.roomdata.listeners;

/**
 * Listener for a write: a success signal, or a numeric code with a message.
 */
public interface IDataHandler {
    void onRecordInserted();

    void onError(int code, String error);
}
