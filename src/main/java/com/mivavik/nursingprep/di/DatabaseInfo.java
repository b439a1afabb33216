/*
 * Qualifier kept at runtime; an injection point that carries it only matches bindings with the
 * same qualifier.
 */
package com.mivavik.nursingprep.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface DatabaseInfo {
}
