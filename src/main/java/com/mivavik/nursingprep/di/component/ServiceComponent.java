/*
 * Service-scoped component that depends on ApplicationComponent and ServiceModule but declares no
 * inject or provision methods.
 */
package com.mivavik.nursingprep.di.component;

import com.mivavik.nursingprep.di.PerService;
import com.mivavik.nursingprep.di.module.ServiceModule;

import dagger.Component;

@PerService
@Component(dependencies = ApplicationComponent.class, modules = ServiceModule.class)
public interface ServiceComponent {
}
