package com.calmerel.timebank.http;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.LoadingDialogFragment;

import com.tbank.tbank.R;

/**
 * The spinner shown while requests run; BaseActivity adds it under the tag "http_tag".
 */
public class HttpProgressDialog extends LoadingDialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_http_progress, container, false);
    }
}
