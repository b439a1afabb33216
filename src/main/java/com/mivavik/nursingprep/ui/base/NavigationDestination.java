/*
 * Holds the string keys that name navigation destinations, plus the parts of a deep link. The
 * values, not the constant names, are what NavigationItemAsset keeps in its navigation_destination
 * field, writes to the navigation_destination column and compares in equals and hashCode. Changing
 * a value therefore stops stored rows from matching. Some values carry an internal_ prefix and
 * others do not, and the prefix is part of the stored string.
 */
package com.mivavik.nursingprep.ui.base;

/**
 * Abstract and holding only static constants, so it serves purely as a namespace for destination
 * keys.
 */
public abstract class NavigationDestination {
    // Main homepage of app
    public static final String HOME = "home";
    /**
     * Separate from HOME: every value in this class is a different string, which keeps destination
     * comparisons unambiguous, so a new constant needs a value not already used.
     */
    public static final String HOME_REFERENCE = "home_reference";

    public static final String FLASHCARDS = "flashcards";
    public static final String FLASHCARD_CATEGORIES = "flashcard_categories";
    public static final String FLASHCARD_CATEGORY = "flashcard_category";
    public static final String FLASHCARD = "flashcard";
    public static final String FLASHCARD_QUICKSTART = "flashcard_quickstart";
    public static final String MNEMONIC_CATEGORIES = "mnemonic_categories";
    public static final String MNEMONICS = "mnemonics";
    public static final String MNEMONIC = "mnemonic";
    /**
     * The value carries the internal_ prefix even though the constant name does not, so code that
     * compares destinations must use the constant and not a string built from its name.
     */
    public static final String MNEMONIC_VIEWPAGER = "internal_mnemonic_viewpager";
    public static final String MONOGRAPHS = "monographs";
    public static final String CREATE_NOTE = "create_note";
    public static final String BOOKMARKS = "bookmarks";
    public static final String CREATE_BOOKMARK = "create_bookmark";
    public static final String MESSAGES = "messages";
    public static final String STUDY_STRATEGIES = "study_strategies";
    public static final String STUDY_STRATEGY = "study_strategy";
    public static final String EXAM_STRATEGIES = "exam_strategies";
    public static final String EXAM_STRATEGY = "exam_strategy";
    public static final String WEB_PAGES = "web_pages";
    public static final String WEB_PAGE = "web_page";
    public static final String QUIZZES = "quizzes";
    public static final String QUIZ = "quiz";
    public static final String CERTIFICATIONS = "certifications";
    public static final String CERTIFICATION = "certification";
    public static final String ATTACHMENTS = "attachments";
    public static final String ATTACHMENT = "attachment";

    public static final String PROGRESS = "progress";
    public static final String UPGRADE = "upgrade";
    public static final String UPGRADE_SUBSCRIPTION = "upgrade_subscription";
    public static final String EMAIL = "email";

    // Navigation groups
    public static final String NAVIGATION_GROUP = "navigation_group";

    // Quizzes
    public static final String QUIZ_CATEGORIES = "quiz_categories";

    // Monographs
    public static final String MONOGRAPH = "monograph";
    public static final String MONOGRAPH_CATEGORIES = "monograph_categories";
    public static final String MONOGRAPH_CATEGORY = "monograph_category";

    // Terminologies
    public static final String TERMINOLOGY = "terminology";
    public static final String TERM_CATEGORIES = "term_categories";
    public static final String TERM = "term";

    // Web pages
    public static final String WEB_PAGE_CATEGORIES = "web_page_categories";
    public static final String WEB_PAGE_OVERLAY = "web_page_overlay";
    public static final String ATTACHMENT_CATEGORIES = "attachment_categories";

    // Custom Quiz
    public static final String CUSTOM_QUIZ = "custom_quiz";

    // Cross sells
    public static final String CROSS_SELLS = "cross_sells";

    public static final String CUSTOM_QUIZ_BUILDER = "internal_custom_quiz_builder";
    public static final String CUSTOM_QUIZ_REVIEW = "internal_custom_quiz_review";
    /**
     * The literal is wrapped onto the next line only for width, and the value is one ordinary
     * string.
     */
    public static final String CUSTOM_QUIZ_ITEM_QUESTIONS_STYLE =
            "internal_custom_quiz_item_questions_style";
    public static final String CUSTOM_QUIZ_ITEM_QUIZ_STYLE =
            "internal_custom_quiz_item_quiz_style";

    public static final String SEARCH = "search";
    public static final String SEARCH_TABS = "internal_search_tabs";
    public static final String FDB = "fdb";
    public static final String FDB_DRUG = "internal_fdb_drug";
    public static final String EXHIBIT = "internal_exhibit";
    public static final String LANDING = "internal_landing";
    public static final String LEARN_MORE = "internal_learn_more";
    public static final String CARNIVAL_MESSAGE = "internal_carnival_message";
    public static final String DISCUSSION = "internal_discussion";
    public static final String DISCUSSION_REPLY = "internal_discussion_reply";
    public static final String USER_CERTIFICATIONS = "user_certifications";
    public static final String USER_CERTIFICATION = "internal_user_certification";
    public static final String USER_CERTIFICATION_REVIEW = "internal_user_certification_review";
    public static final String QUIZ_REVIEW = "internal_quiz_review";
    public static final String USER_ACCOUNT = "user_account";
    public static final String PURCHASE_ORDER = "purchase_order";
    /**
     * Default destination of every NavigationItemAsset until a Cursor or Parcel supplies one, so
     * it marks an item whose destination was never set.
     */
    public static final String UNDEFINED = "internal_undefined";
    public static final String ABOUT = "about";

    // Parts of deep link URLs
    public static final class Deeplink {
        /**
         * The deep-link pieces are kept as separate strings: KEY is a key name, while host, path
         * and scheme are the parts of a link's address.
         */
        public static final String KEY = "deeplink";
        public static final String host = "app.vendor.example";
        /**
         * The path starts and ends with a slash, so a segment joined after it begins a new path
         * segment without needing another slash.
         */
        public static final String path = "/deeplinks/";
        /**
         * Given without the colon and slashes that separate a scheme from the host in a full link.
         */
        public static final String scheme = "https";
    }
}
