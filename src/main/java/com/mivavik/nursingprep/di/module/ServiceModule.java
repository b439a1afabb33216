/*
 * Dagger module holding the Service given at construction; it declares no provider methods.
 */
package com.mivavik.nursingprep.di.module;

import android.app.Service;

@dagger.Module
public class ServiceModule {
    private final Service mService;

    public ServiceModule(Service service) {
        mService = service;
    }
}
