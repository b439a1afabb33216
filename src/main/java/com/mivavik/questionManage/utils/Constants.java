package com.mivavik.questionManage.utils;

/**
 * Maps category ids to the screen type that shows them, and app plan codes to their names.
 */
public final class Constants {

    public static final String PAID_PLAN = "PAID_PLAN";

    private Constants() {
    }

    /**
     * Ids are dotted ("7", "7.1", "7.1.2"); the home section id before the first dot decides the
     * type. Anything else opens the sub-category list.
     */
    public static String getType(String parentCategoryId) {
        // Only the first part counts: "10.2" gives "10" and so SubCategory, not More. Null or ""
        // also gives SubCategory.
        String homeId = parentCategoryId == null ? "" : parentCategoryId.split("\\.")[0];
        switch (homeId) {
            case "1":
                return "Questions";
            case "2":
                return "Quiz";
            case "3":
                return "Terminology";
            case "4":
                return "Dictionary";
            case "5":
                return "Mnemonics";
            case "6":
                return "Bullet";
            case "7":
                return "Help";
            case "8":
                return "More";
            case "9":
                return "Multimedia";
            default:
                return "SubCategory";
        }
    }

    public static String getPlanName(String plan) {
        // plan must not be null, since a switch on a null string throws; paidAppPlan checks this
        // first.
        switch (plan) {
            case "FREE_24_HOUR_PLAN":
                return "Free for 24 hours";
            case "NON_PAID_PLAN":
                return "Free";
            case PAID_PLAN:
                return "Premium";
            default:
                // Unknown codes and plan names come back unchanged, so a name maps to itself.
                return plan;
        }
    }

    /**
     * True for the paid plan, stored either as its code or as its name.
     */
    public static boolean paidAppPlan(String plan) {
        // Comparing names makes both "PAID_PLAN" and "Premium" match, because getPlanName returns
        // "Premium" for each.
        return plan != null && getPlanName(plan).equals(getPlanName(PAID_PLAN));
    }
}
