package com.mivavik.nursingprep.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.di.ApplicationContext;
import com.mivavik.nursingprep.di.PreferenceInfo;
import com.mivavik.nursingprep.model.user.User;

import java.util.Date;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps every PreferencesHelper value in one SharedPreferences file. Getters that AppDataManager
 * returns as non-null types fall back to empty values.
 */
@Singleton
public class AppPreferencesHelper implements PreferencesHelper {

    private static final String PREF_KEY_APP_INSTALL_DATE = "PREF_KEY_APP_INSTALL_DATE";
    private static final String PREF_KEY_REGISTRATION_DATE = "PREF_KEY_REGISTRATION_DATE";
    private static final String PREF_KEY_PAYMENT_DATE = "PREF_KEY_PAYMENT_DATE";
    private static final String PREF_KEY_EXPIRY_DATE = "PREF_KEY_EXPIRY_DATE";
    private static final String PREF_KEY_PURCHASE_DATE = "PREF_KEY_PURCHASE_DATE";
    private static final String PREF_KEY_PURCHASE_DATE_END = "PREF_KEY_PURCHASE_DATE_END";
    private static final String PREF_KEY_FREE_PLAN_START_TIME = "PREF_KEY_FREE_PLAN_START_TIME";
    private static final String PREF_KEY_FREE_PLAN_END_TIME = "PREF_KEY_FREE_PLAN_END_TIME";
    private static final String PREF_KEY_DEVICE_CHANGE_REQUEST = "PREF_KEY_DEVICE_CHANGE_REQUEST";
    private static final String PREF_KEY_FREE_PLAN_STARTED = "PREF_KEY_FREE_PLAN_STARTED";
    private static final String PREF_KEY_FREE_PLAN_FINISHED = "PREF_KEY_FREE_PLAN_FINISHED";
    private static final String PREF_KEY_USER_LOGGED_IN_MODE = "PREF_KEY_USER_LOGGED_IN_MODE";
    private static final String PREF_KEY_CURRENT_USER_UUID = "PREF_KEY_CURRENT_USER_UUID";
    private static final String PREF_KEY_CURRENT_USER_EMAIL = "PREF_KEY_CURRENT_USER_EMAIL";
    private static final String PREF_KEY_CURRENT_USER_PASSWORD = "PREF_KEY_CURRENT_USER_PASSWORD";
    private static final String PREF_KEY_CURRENT_USER_NAME = "PREF_KEY_CURRENT_USER_NAME";
    private static final String PREF_KEY_PHONE_NUMBER = "PREF_KEY_PHONE_NUMBER";
    private static final String PREF_KEY_CURRENT_USER_COUNTRY = "PREF_KEY_CURRENT_USER_COUNTRY";
    private static final String PREF_KEY_CURRENT_USER_FIREBASE_ID = "PREF_KEY_CURRENT_USER_FIREBASE_ID";
    private static final String PREF_KEY_CURRENT_USER_DEVICE_ID = "PREF_KEY_CURRENT_USER_DEVICE_ID";
    private static final String PREF_KEY_CURRENT_USER_APP_PLAN = "PREF_KEY_CURRENT_USER_APP_PLAN";
    private static final String PREF_KEY_CURRENT_USER = "PREF_KEY_CURRENT_USER";
    private static final String PREF_KEY_LAST_UPDATED = "PREF_KEY_LAST_UPDATED";
    private static final String PREF_KEY_VERIFIED_WITH_OTP = "PREF_KEY_VERIFIED_WITH_OTP";
    private static final String PREF_KEY_SYNC_WITH_FIREBASE = "PREF_KEY_SYNC_WITH_FIREBASE";
    private static final String PREF_KEY_APP_FIRST_LAUNCH = "PREF_KEY_APP_FIRST_LAUNCH";
    private static final String PREF_KEY_IN_APP_SUBS_PURCHASED = "PREF_KEY_IN_APP_SUBS_PURCHASED";
    private static final String PREF_KEY_FREE_24_HOURS_AVAILED = "PREF_KEY_FREE_24_HOURS_AVAILED";
    private static final String PREF_KEY_SHOW_24_HOURS_POPUP = "PREF_KEY_SHOW_24_HOURS_POPUP";

    private final SharedPreferences mPrefs;

    @Inject
    public AppPreferencesHelper(@ApplicationContext Context context, @PreferenceInfo String prefFileName) {
        mPrefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }

    private Date getDate(String key) {
        return new Date(mPrefs.getLong(key, 0L));
    }

    private void putDate(String key, Date date) {
        mPrefs.edit().putLong(key, date.getTime()).apply();
    }

    @Override
    public Date getAppInstallDate() {
        return getDate(PREF_KEY_APP_INSTALL_DATE);
    }

    @Override
    public void setAppInstallDate(Date date) {
        putDate(PREF_KEY_APP_INSTALL_DATE, date);
    }

    @Override
    public Date getCurrentUserRegistrationDate() {
        return getDate(PREF_KEY_REGISTRATION_DATE);
    }

    @Override
    public void setCurrentUserRegistrationDate(Date date) {
        putDate(PREF_KEY_REGISTRATION_DATE, date);
    }

    @Override
    public Date getCurrentUserPaymentDate() {
        return getDate(PREF_KEY_PAYMENT_DATE);
    }

    @Override
    public void setCurrentUserPaymentDate(Date date) {
        putDate(PREF_KEY_PAYMENT_DATE, date);
    }

    @Override
    public Date getCurrentUserExpiryDate() {
        return getDate(PREF_KEY_EXPIRY_DATE);
    }

    @Override
    public void setCurrentUserExpiryDate(Date date) {
        putDate(PREF_KEY_EXPIRY_DATE, date);
    }

    @Override
    public long getCurrentUserPurchaseDate() {
        return mPrefs.getLong(PREF_KEY_PURCHASE_DATE, 0L);
    }

    @Override
    public void setCurrentUserPurchaseDate(long date) {
        mPrefs.edit().putLong(PREF_KEY_PURCHASE_DATE, date).apply();
    }

    @Override
    public Long getCurrentUserPurchaseDateEnd() {
        return mPrefs.getLong(PREF_KEY_PURCHASE_DATE_END, 0L);
    }

    @Override
    public void setCurrentUserPurchaseDateEnd(Long dateEnd) {
        mPrefs.edit().putLong(PREF_KEY_PURCHASE_DATE_END, dateEnd).apply();
    }

    @Override
    public long getCurrentUsertFHFreePlanStartTime() {
        return mPrefs.getLong(PREF_KEY_FREE_PLAN_START_TIME, 0L);
    }

    @Override
    public void setCurrentUsertFHFreePlanStartTime(long timeStart) {
        mPrefs.edit().putLong(PREF_KEY_FREE_PLAN_START_TIME, timeStart).apply();
    }

    @Override
    public long getCurrentUsertFHFreePlanEndTime() {
        return mPrefs.getLong(PREF_KEY_FREE_PLAN_END_TIME, 0L);
    }

    @Override
    public void setCurrentUsertFHFreePlanEndTime(long timeEnd) {
        mPrefs.edit().putLong(PREF_KEY_FREE_PLAN_END_TIME, timeEnd).apply();
    }

    @Override
    public boolean getDeviceChangeRequestInProgress() {
        return mPrefs.getBoolean(PREF_KEY_DEVICE_CHANGE_REQUEST, false);
    }

    @Override
    public void deviceChangeRequestInProgress(boolean checkStatus) {
        mPrefs.edit().putBoolean(PREF_KEY_DEVICE_CHANGE_REQUEST, checkStatus).apply();
    }

    @Override
    public boolean getCurrentUsertFHFreePlanStarted() {
        return mPrefs.getBoolean(PREF_KEY_FREE_PLAN_STARTED, false);
    }

    @Override
    public void setCurrentUsertFHFreePlanStarted(boolean isStarted) {
        mPrefs.edit().putBoolean(PREF_KEY_FREE_PLAN_STARTED, isStarted).apply();
    }

    @Override
    public boolean getCurrentUserFreePlanFinished() {
        return mPrefs.getBoolean(PREF_KEY_FREE_PLAN_FINISHED, false);
    }

    @Override
    public void setCurrentUserFreePlanFinished(boolean isFinished) {
        mPrefs.edit().putBoolean(PREF_KEY_FREE_PLAN_FINISHED, isFinished).apply();
    }

    @Override
    public int getCurrentUserLoggedInMode() {
        return mPrefs.getInt(PREF_KEY_USER_LOGGED_IN_MODE,
                DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType());
    }

    @Override
    public void setCurrentUserLoggedInMode(DataManager.LoggedInMode mode) {
        mPrefs.edit().putInt(PREF_KEY_USER_LOGGED_IN_MODE, mode.getType()).apply();
    }

    @Override
    public String getCurrentUserUuid() {
        return mPrefs.getString(PREF_KEY_CURRENT_USER_UUID, "");
    }

    @Override
    public void setCurrentUserUuid(String uuid) {
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_UUID, uuid).apply();
    }

    @Override
    public String getCurrentUserEmail() {
        return mPrefs.getString(PREF_KEY_CURRENT_USER_EMAIL, "");
    }

    @Override
    public void setCurrentUserEmail(String email) {
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_EMAIL, email).apply();
    }

    @Override
    public String getCurrentUserPassword() {
        return mPrefs.getString(PREF_KEY_CURRENT_USER_PASSWORD, "");
    }

    @Override
    public void setCurrentUserPassword(String password) {
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_PASSWORD, password).apply();
    }

    @Override
    public String getCurrentUserFullName() {
        return mPrefs.getString(PREF_KEY_CURRENT_USER_NAME, null);
    }

    @Override
    public void setCurrentUserFullName(String fullName) {
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_NAME, fullName).apply();
    }

    @Override
    public String getPhoneNumber() {
        return mPrefs.getString(PREF_KEY_PHONE_NUMBER, null);
    }

    @Override
    public void setPhoneNumber(String phone) {
        mPrefs.edit().putString(PREF_KEY_PHONE_NUMBER, phone).apply();
    }

    @Override
    public String getCurrentUserCountry() {
        return mPrefs.getString(PREF_KEY_CURRENT_USER_COUNTRY, "");
    }

    @Override
    public void setCurrentUserCountry(String country) {
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_COUNTRY, country).apply();
    }

    @Override
    public String getCurrentUserFirebaseId() {
        return mPrefs.getString(PREF_KEY_CURRENT_USER_FIREBASE_ID, "");
    }

    @Override
    public void setCurrentUserFirebaseId(String firebaseId) {
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_FIREBASE_ID, firebaseId).apply();
    }

    @Override
    public String getCurrentUserDeviceId() {
        return mPrefs.getString(PREF_KEY_CURRENT_USER_DEVICE_ID, "");
    }

    @Override
    public void setCurrentUserDeviceId(String deviceId) {
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_DEVICE_ID, deviceId).apply();
    }

    @Override
    public String getCurrentUserAppPlan() {
        return mPrefs.getString(PREF_KEY_CURRENT_USER_APP_PLAN, null);
    }

    @Override
    public void setCurrentUserAppPlan(String plan) {
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_APP_PLAN, plan).apply();
    }

    @Override
    public User getCurrentUser() {
        String json = mPrefs.getString(PREF_KEY_CURRENT_USER, null);
        return json == null ? new User() : new Gson().fromJson(json, User.class);
    }

    /**
     * Also keeps the user's id, email, device, plan and phone under their own keys, where the
     * screens read them back (a null value removes the key, so the getters give their defaults).
     */
    @Override
    public void setCurrentUser(User user) {
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER, user == null ? null : new Gson().toJson(user))
                .putString(PREF_KEY_CURRENT_USER_UUID, user == null ? null : user.getUuid())
                .putString(PREF_KEY_CURRENT_USER_EMAIL, user == null ? null : user.getEmail())
                .putString(PREF_KEY_CURRENT_USER_DEVICE_ID, user == null ? null : user.getDeviceId())
                .putString(PREF_KEY_CURRENT_USER_APP_PLAN, user == null ? null : user.getAppPlan())
                .putString(PREF_KEY_PHONE_NUMBER, user == null ? null : user.getPhoneNo())
                .apply();
    }

    @Override
    public String getLastUpdated() {
        return mPrefs.getString(PREF_KEY_LAST_UPDATED, "");
    }

    @Override
    public void setLastUpdated(String lastUpdated) {
        mPrefs.edit().putString(PREF_KEY_LAST_UPDATED, lastUpdated).apply();
    }

    @Override
    public boolean getVerifiedWithOTP() {
        return mPrefs.getBoolean(PREF_KEY_VERIFIED_WITH_OTP, false);
    }

    @Override
    public void setVerifiedWithOTP(boolean isVerifiedWithOTP) {
        mPrefs.edit().putBoolean(PREF_KEY_VERIFIED_WITH_OTP, isVerifiedWithOTP).apply();
    }

    @Override
    public boolean isAppSyncWithFirebase() {
        return mPrefs.getBoolean(PREF_KEY_SYNC_WITH_FIREBASE, false);
    }

    @Override
    public void setAppSyncWithFirebase(boolean isSyncWithFirebase) {
        mPrefs.edit().putBoolean(PREF_KEY_SYNC_WITH_FIREBASE, isSyncWithFirebase).apply();
    }

    @Override
    public boolean isAppPurchasedOrFreeFor24Hour() {
        return isInAppSubsPurchased()
                || (getCurrentUsertFHFreePlanStarted() && !getCurrentUserFreePlanFinished()
                && System.currentTimeMillis() < getCurrentUsertFHFreePlanEndTime());
    }

    @Override
    public boolean isAppFirstLaunch() {
        return mPrefs.getBoolean(PREF_KEY_APP_FIRST_LAUNCH, true);
    }

    @Override
    public void setAppFirstLaunch() {
        mPrefs.edit().putBoolean(PREF_KEY_APP_FIRST_LAUNCH, false).apply();
    }

    @Override
    public boolean isInAppSubsPurchased() {
        return mPrefs.getBoolean(PREF_KEY_IN_APP_SUBS_PURCHASED, false);
    }

    @Override
    public void setInAppSubsPurchased(boolean isPurchased) {
        mPrefs.edit().putBoolean(PREF_KEY_IN_APP_SUBS_PURCHASED, isPurchased).apply();
    }

    @Override
    public void setFreeTwentyFourHoursAvailed(boolean isAvailed) {
        mPrefs.edit().putBoolean(PREF_KEY_FREE_24_HOURS_AVAILED, isAvailed).apply();
    }

    @Override
    public boolean isFreeTwentyFourHoursAvailed() {
        return mPrefs.getBoolean(PREF_KEY_FREE_24_HOURS_AVAILED, false);
    }

    @Override
    public String[] getStates() {
        return new String[0];
    }

    @Override
    public void show24HoursPopup(boolean show) {
        mPrefs.edit().putBoolean(PREF_KEY_SHOW_24_HOURS_POPUP, show).apply();
    }
}
