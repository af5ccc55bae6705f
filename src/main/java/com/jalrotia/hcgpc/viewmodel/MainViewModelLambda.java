/*
 * Kotlin Function1 that forwards its one argument, cast to String, to one of four static
 * MainViewModel handlers chosen by mode, passing viewModel first, and returns the handler's
 * result. Mode 0 calls the success handler, 1 the error handler, 2 the loading-success handler,
 * and any other value the loading-error handler. A non-String argument throws ClassCastException.
 */
package com.jalrotia.hcgpc.viewmodel;

import kotlin.jvm.functions.Function1;

public final class MainViewModelLambda implements Function1{

    public final int mode;

    public final MainViewModel viewModel;

    public MainViewModelLambda(MainViewModel viewModel,int mode){
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override public final Object invoke(Object o) {
        switch (mode){
            case 0:
                return MainViewModel.userIdSuccessHandler(viewModel,(String)o);

            case 1:
                return MainViewModel.userIdErrorHandler(viewModel,(String)o);

            case 2:
                return MainViewModel.userIdLoadingSuccessHandler(viewModel,(String)o);

            default:
                return MainViewModel.userIdLoadingErrorHandler(viewModel,(String)o);
        }
    }
}
