/*
 * Logging observer for RxJava Single, Maybe and Completable sources. One instance can be passed to
 * any of the three subscribe calls. An error is written under the tag "RoomRepo", and a success
 * value is serialized to JSON with Gson and logged. onSubscribe and onComplete do nothing, so an
 * empty Maybe or a finished Completable leaves no log line.
 */
package com.valderel.flpmaps.database.roomdata.listeners;

import com.valderel.flpmaps.utils.Utils;
import com.google.gson.Gson;

import io.reactivex.CompletableObserver;
import io.reactivex.MaybeObserver;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class GenObserver<T> implements SingleObserver<T>, MaybeObserver<T>, CompletableObserver {

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onError(Throwable e) {
        logError(e);
    }

    @Override
    public void onSuccess(T t) {
        logObject(t);
    }

    @Override
    public void onComplete() {

    }

    private void logError(Throwable throwable) {
        // A null localized message still logs, because string concatenation turns it into "null".
        Utils.showLogs("RoomRepo", "Error :>>" + throwable.getLocalizedMessage());
    }

    private void logObject(Object object) {
        Utils.showLogs("RoomRepo:>>", "" + new Gson().toJson(object));
    }
}
