/*
 * Runtime qualifier; ApplicationComponent puts it on its Context provision method, so that Context
 * binding is keyed with it.
 */
package com.mivavik.nursingprep.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationContext {
}
