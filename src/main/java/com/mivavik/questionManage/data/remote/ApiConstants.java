/*
 * Holds request parameter names, response keys and endpoint URLs for the questions API. Each
 * endpoint URL is built by appending a script name to the shared base URL, and each nested class
 * groups the names for one endpoint.
 */
package com.mivavik.questionManage.data.remote;

public class ApiConstants {
    private static final String BASE_URL = "http://api.example/questions_api/";

    private ApiConstants() {
    }

    /**
     * The nested classes are inner, not static, but their fields are compile-time constants, so no
     * instance is needed to read them.
     */
    public class FeedbackAPI {
        public static final String PARAM_USER_ID = "UserId";
        public static final String PARAM_ORDER_ID = "OrderId";
        public static final String PARAM_CATEGORY_ID = "CategoryId";
        public static final String PARAM_CORRECT_ANSWER = "CorrectAnswer";
        public static final String PARAM_MESSAGE = "Message";
        public static final String PARAM_CORRECT_APP_NAME = "AppName";

        public static final String POST_URL = BASE_URL + "feedback_api.php";
    }

    public class LatestRecordsAPI {
        public static final String KEY_LAST_UPDATED = "lastUpdated";

        public static final String POST_URL = BASE_URL + "latest_records.php";
    }

    public class CheckForUpdateAPI {
        public static final String POST_URL = BASE_URL + "check_for_update.php";

        public static final String KEY_LAST_UPDATED = "lastUpdated";
        public static final String RESPONSE_KEY_UPDATE_REQUIRED = "updateRequired";
    }
}
