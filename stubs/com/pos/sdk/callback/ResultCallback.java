// Stand-in for the com.pos.sdk device SDK (not served): result of an asynchronous device call.
package com.pos.sdk.callback;

public interface ResultCallback<T> {
    void onFinish(T result);

    void onError(int errorCode, String message);
}
