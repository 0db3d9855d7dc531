package com.calmerel.timebank.http;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentActivity;

import app.core.progress.ProgressBuilder;

// Counts pending requests: the progress dialog is shown for the first one and dismissed after the last
public class HttpProgress {
    public static int mCount;
    public static ProgressBuilder mProgressBuilder;

    /**
     * Each call must pair with one earlier show(). The dialog closes only when the count returns
     * to exactly zero.
     */
    public static void hide(){
        mCount--;
        if (mCount==0)
            mProgressBuilder.dismiss();
    }

    public static void show(FragmentActivity activity) {
        mCount++;
        if (mCount==1){
            // A builder is created only for the first pending request; later requests share the
            // dialog already shown.
            mProgressBuilder=new ProgressBuilder(activity);
            mProgressBuilder.show();
        }
    }
    public static void show(Fragment fragment) {
        mCount++;
        if (mCount==1){
            mProgressBuilder=new ProgressBuilder(fragment);
            mProgressBuilder.show();
        }
    }
}
