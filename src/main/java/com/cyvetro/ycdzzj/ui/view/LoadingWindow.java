package com.cyvetro.ycdzzj.ui.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * The one loading dialog. Requests that run at once share it: it shows with the first and is
 * dismissed when the last ends.
 */
public class LoadingWindow extends DialogFragment {
    private static LoadingWindow instance;
    private int running;

    public static LoadingWindow getInstance() {
        if (instance == null) {
            instance = new LoadingWindow();
        }
        return instance;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return new ProgressBar(inflater.getContext());
    }

    public void begin(FragmentManager fragmentManager) {
        if (running++ == 0 && !isAdded()) {
            show(fragmentManager, "loading");
        }
    }

    public void end() {
        // A window that left with its activity has nothing to dismiss.
        if (--running == 0 && isAdded()) {
            dismissAllowingStateLoss();
        }
    }
}
