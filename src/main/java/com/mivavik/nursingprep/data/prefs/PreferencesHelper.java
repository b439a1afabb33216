/*
 * Declares the contract for stored app and user settings. Most members are getter/setter pairs
 * covering dates, purchase and free-plan timestamps, login mode, profile strings, and sync and
 * purchase flags. An implementer chooses how each value is stored; callers read back what they
 * earlier set.
 */
package com.mivavik.nursingprep.data.prefs;

import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.model.user.User;

import java.util.Date;

public interface PreferencesHelper {

    Date getAppInstallDate();
    void setAppInstallDate(Date date);

    Date getCurrentUserRegistrationDate();
    void setCurrentUserRegistrationDate(Date date);

    Date getCurrentUserPaymentDate();
    void setCurrentUserPaymentDate(Date date);

    Date getCurrentUserExpiryDate();
    void setCurrentUserExpiryDate(Date date);

    /**
     * The purchase start is a primitive long, but the end is a boxed Long, so only the end can be
     * null.
     */
    long getCurrentUserPurchaseDate();
    void setCurrentUserPurchaseDate(long date);

    Long getCurrentUserPurchaseDateEnd();
    void setCurrentUserPurchaseDateEnd(Long dateEnd);

    /**
     * The free-plan start and end are plain long times, so an unset value must come back as some
     * default number rather than null.
     */
    long getCurrentUsertFHFreePlanStartTime();
    void setCurrentUsertFHFreePlanStartTime(long timeStart);

    long getCurrentUsertFHFreePlanEndTime();
    void setCurrentUsertFHFreePlanEndTime(long timeEnd);

    boolean getDeviceChangeRequestInProgress();
    void deviceChangeRequestInProgress(boolean checkStatus);

    boolean getCurrentUsertFHFreePlanStarted();
    void setCurrentUsertFHFreePlanStarted(boolean isStarted);

    boolean getCurrentUserFreePlanFinished();
    void setCurrentUserFreePlanFinished(boolean isFinished);

    /**
     * The getter returns an int while the setter takes DataManager.LoggedInMode, so callers
     * compare the result against int values, not the enum.
     */
    int getCurrentUserLoggedInMode();
    void setCurrentUserLoggedInMode(DataManager.LoggedInMode mode);

    String getCurrentUserUuid();
    void setCurrentUserUuid(String uuid);

    String getCurrentUserEmail();
    void setCurrentUserEmail(String email);

    String getCurrentUserPassword();
    void setCurrentUserPassword(String password);

    String getCurrentUserFullName();
    void setCurrentUserFullName(String fullName);

    String getPhoneNumber();
    void setPhoneNumber(String phone);

    String getCurrentUserCountry();
    void setCurrentUserCountry(String country);

    String getCurrentUserFirebaseId();
    void setCurrentUserFirebaseId(String firebaseId);

    String getCurrentUserDeviceId();
    void setCurrentUserDeviceId(String deviceId);

    String getCurrentUserAppPlan();
    void setCurrentUserAppPlan(String plan);

    User getCurrentUser();
    void setCurrentUser(User user);

    String getLastUpdated();
    void setLastUpdated(String lastUpdated);

    boolean getVerifiedWithOTP();
    void setVerifiedWithOTP(boolean isVerifiedWithOTP);

    boolean isAppSyncWithFirebase();
    void setAppSyncWithFirebase(boolean isSyncWithFirebase);

    /**
     * Has no matching setter, so an implementer must work its answer out from other stored values.
     */
    boolean isAppPurchasedOrFreeFor24Hour();

    boolean isAppFirstLaunch();
    /**
     * Takes no argument, so it can only move the first-launch state one way.
     */
    void setAppFirstLaunch();

    boolean isInAppSubsPurchased();
    void setInAppSubsPurchased(boolean isPurchased);

    void setFreeTwentyFourHoursAvailed(boolean isAvailed);
    boolean isFreeTwentyFourHoursAvailed();

    /**
     * Read-only here: no setter exists for the states array.
     */
    String[] getStates();

    /**
     * Setter-only: no getter for this popup flag is declared.
     */
    void show24HoursPopup(boolean show);
}
