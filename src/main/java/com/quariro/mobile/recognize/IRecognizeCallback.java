package com.quariro.mobile.recognize;

/** Called on the UI thread when a recognition task has finished; the result is in RecognizeResult. */
public interface IRecognizeCallback {
    void onFinish();
}
