package com.cyvetro.ycdzzj.utils;

import androidx.fragment.app.FragmentManager;

import com.cyvetro.ycdzzj.ui.view.LoadingWindow;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxAndroidHelp {

    /**
     * Requests on the io thread and answers on the main thread, with the loading window shown
     * from subscription until the request ends.
     */
    public static <T> ObservableTransformer<T, T> turn(LoadingWindow loadingWindow,
                                                       FragmentManager fragmentManager) {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> loadingWindow.begin(fragmentManager))
                .doFinally(loadingWindow::end);
    }
}
