package com.mivavik.nursingprep.ui.base;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Declares the asset type of an asset class, read at runtime by {@link BaseAsset#getType()}.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AssetType {
    /**
     * BaseAsset.getType() returns this value as-is. A class without this annotation gets null
     * there.
     */
    public abstract String type();
}
