/*
 * Carries one user's account details, plan and trial state as plain fields with get/set or is/set
 * accessors and no logic of its own. A caller fills it through the empty constructor and the
 * setters, and every getter returns its field unchanged. Nothing is derived, validated or kept in
 * step across fields, and nothing ties a start time to its end time.
 */
package com.mivavik.nursingprep.model.user;

/**
 * The user record kept under users/<uuid> in the Firebase database and, as JSON, in the
 * preferences. Property names are the Firebase child names the app writes with updateChildren and
 * queries with orderByChild, so each field has a getter and setter of that name. Times are epoch
 * milliseconds.
 */
public class User {

    private String uuid;
    private String email;
    private String fullName;
    private String password;
    private String deviceId;
    private String appPlan;
    private String firebaseId;
    private String country;
    private String phoneNo;
    /**
     * These three dates are Strings, unlike purchasedDate and purchaseDateEnd, which are longs.
     * The class fixes no text format, so writers and readers have to agree on one.
     */
    private String registrationDate;
    private String paymentDate;
    private String expiryDate;
    /**
     * Boolean flags start false on a new instance, so a record that never set them reads as not
     * verified, not logged in and with no free plan started.
     */
    private boolean otpVerified;
    private boolean loggedIn;
    private boolean emailVerified;
    private boolean tFHFreePlanStarted;
    private boolean freeTwentyFourHoursAvailed;
    private boolean freePlanCompleted;
    /**
     * Longs start at 0, which a reader cannot tell apart from an explicit 0.
     */
    private long tFHFreePlanStartTime;
    private long tFHFreePlanEndTime;
    private long purchasedDate;
    private long purchaseDateEnd;

    /**
     * Leaves strings null, flags false and times 0. Reflection-based mappers that call setters
     * need such a no-argument form to create an instance first.
     */
    public User() {

    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getAppPlan() {
        return appPlan;
    }

    public void setAppPlan(String appPlan) {
        this.appPlan = appPlan;
    }

    public String getFirebaseId() {
        return firebaseId;
    }

    public void setFirebaseId(String firebaseId) {
        this.firebaseId = firebaseId;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public boolean isOtpVerified() {
        return otpVerified;
    }

    public void setOtpVerified(boolean otpVerified) {
        this.otpVerified = otpVerified;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    public void setEmailVerified(boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    /**
     * The prefix sits right before the lower-case t, so stripping is, get or set from these tFH
     * accessors gives back the field name unchanged.
     */
    public boolean istFHFreePlanStarted() {
        return tFHFreePlanStarted;
    }

    public void settFHFreePlanStarted(boolean tFHFreePlanStarted) {
        this.tFHFreePlanStarted = tFHFreePlanStarted;
    }

    public boolean isFreeTwentyFourHoursAvailed() {
        return freeTwentyFourHoursAvailed;
    }

    public void setFreeTwentyFourHoursAvailed(boolean freeTwentyFourHoursAvailed) {
        this.freeTwentyFourHoursAvailed = freeTwentyFourHoursAvailed;
    }

    public boolean isFreePlanCompleted() {
        return freePlanCompleted;
    }

    public void setFreePlanCompleted(boolean freePlanCompleted) {
        this.freePlanCompleted = freePlanCompleted;
    }

    public long gettFHFreePlanStartTime() {
        return tFHFreePlanStartTime;
    }

    public void settFHFreePlanStartTime(long tFHFreePlanStartTime) {
        this.tFHFreePlanStartTime = tFHFreePlanStartTime;
    }

    public long gettFHFreePlanEndTime() {
        return tFHFreePlanEndTime;
    }

    /**
     * Nothing checks that the end follows the start; any value is stored.
     */
    public void settFHFreePlanEndTime(long tFHFreePlanEndTime) {
        this.tFHFreePlanEndTime = tFHFreePlanEndTime;
    }

    public long getPurchasedDate() {
        return purchasedDate;
    }

    public void setPurchasedDate(long purchasedDate) {
        this.purchasedDate = purchasedDate;
    }

    public long getPurchaseDateEnd() {
        return purchaseDateEnd;
    }

    /**
     * Stored as given, like every setter here; purchaseDateEnd is never compared with
     * purchasedDate.
     */
    public void setPurchaseDateEnd(long purchaseDateEnd) {
        this.purchaseDateEnd = purchaseDateEnd;
    }
}
