/*
 * Base presenter whose shared api field is filled through the application's Dagger component as
 * soon as an instance is constructed.
 */
package com.lanmelin.toltopont.feature.base.mvp;

import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;

import javax.inject.Inject;

public class NetworkPresenter {

    @Inject
    protected EmobilitiApi api;

    public NetworkPresenter() {
        ToltopontApplication.appComponent.inject(this);
    }
}
