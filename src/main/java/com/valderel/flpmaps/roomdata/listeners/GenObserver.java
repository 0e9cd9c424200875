/*
 * One observer that can subscribe to RxJava Single, Maybe and Completable sources and only logs. A
 * success value is serialized to JSON with Gson and logged, an error's message is logged, and
 * subscription and completion do nothing.
 */
package com.valderel.flpmaps.roomdata.listeners;

import android.util.Log;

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
    public void onSuccess(T t) {
        logObject(t);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        logError(e);
    }
    private void logError(Throwable error) {
        Log.i("RoomRepo", "Error :>>" + error.getLocalizedMessage());
    }

    private void logObject(Object object) {
        Log.i("RoomRepo:>>", "" + new Gson().toJson(object));

    }
}
