/*
 * Scope annotation carried by ServiceComponent; bindings with the same scope are shared within
 * each component instance.
 */
package com.mivavik.nursingprep.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerService {
}
