/*
 * Qualifier kept at runtime; Dagger treats it and the type together as a separate binding key.
 */
package com.mivavik.nursingprep.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityContext {
}
