/*
 * Holds one shared day-month-year formatter; the private constructor blocks instances.
 */
package com.mivavik.nursingprep.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateUtility {

    /**
     * Locale.US keeps the digits ASCII whatever the device locale.
     */
    public static final DateFormat normalDMYFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);

    private DateUtility() {
    }
}
