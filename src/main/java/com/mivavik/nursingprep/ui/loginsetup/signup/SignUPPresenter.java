/*
 * Validates a sign-up form, then registers the user in three asynchronous steps. First it queries
 * for an existing user with the same email, then for one with the same device id. Then it creates
 * a Firebase Auth account and writes the user profile under "users", keyed by the new uid. Each
 * step starts the next only from its success callback, so a duplicate or a database error stops
 * the chain, shows an error and hides the loading indicator. On success the user is stored in the
 * DataManager and the view goes to the login screen.
 */
package com.mivavik.nursingprep.ui.loginsetup.signup;

import android.util.Log;

import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.data.db.model.DaoMaster;
import com.mivavik.nursingprep.model.user.User;
import com.mivavik.nursingprep.ui.base.BasePresenter;
import com.mivavik.nursingprep.utils.CommonUtils;
import com.mivavik.nursingprep.utils.DateUtility;
import com.mivavik.nursingprep.utils.rx.SchedulerProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Date;

import javax.inject.Inject;
import javax.inject.Named;

public class SignUPPresenter<V extends SignUPMvpView> extends BasePresenter<V>
    implements SignUPMvpPresenter<V> {

  private static final String TAG = "SignupPresenter";

  @Inject
  SignUPPresenter(DataManager dataManager, @Named("UI") DaoMaster daoMaster, CompositeDisposable compositeDisposable,
                  SchedulerProvider schedulerProvider) {
    super(dataManager,daoMaster, compositeDisposable, schedulerProvider);
  }


  @Override
  public void onSignupClick(User user, String confirmPasssword) {
    getMvpView().hideKeyboard();
    // Rules are checked in this order and stop at the first failure, so only one error shows: name
    // present, email present, email format, password present, at least 6 characters, confirmation
    // equal, confirmation at least 6. For example, the password "abc12" fails the length rule even
    // if the confirmation differs.
    if (user.getFullName() == null || user.getFullName().isEmpty()) {
      getMvpView().onError(R.string.empty_username);
    } else if (user.getEmail() == null || user.getEmail().isEmpty()) {
      getMvpView().onError(R.string.empty_email);
    } else if (!CommonUtils.isEmailValid(user.getEmail())) {
      getMvpView().onError(R.string.invalid_email);
    } else if (user.getPassword() == null || user.getPassword().isEmpty()) {
      getMvpView().onError(R.string.empty_password);
    } else if (user.getPassword().length()<6 ) {
      getMvpView().onError(R.string.password_less_than_six);
    } else if (!confirmPasssword.equals(user.getPassword()))
      getMvpView().onError(R.string.empty_password_mismatch);

    else if (confirmPasssword.length() < 6) {
      getMvpView().onError(R.string.password_length_incorrect);
    } else {
      getMvpView().showLoading();
      user.setEmail(user.getEmail().toLowerCase());
      // the email check goes on to the device id check when the email is free
      checkForEmailAddress(user);
    }


  }






  /**
   * Runs a single query for users whose email child equals the given email. Zero matches means the
   * email is free and the device check follows; one or more ends sign-up with a duplicate error.
   */
  private void checkForEmailAddress(User user) {
    FirebaseDatabase.getInstance().getReference().child("users").orderByChild("email")
            .equalTo(user.getEmail()).addListenerForSingleValueEvent(new ValueEventListener() {
      @Override
      public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.getChildrenCount() == 0) {
          checkForDeviceId(user);

        } else {
          if (getMvpView() != null) {
            getMvpView().onError("Email Already Exists");
            getMvpView().hideLoading();

          }
        }
      }

      @Override
      public void onCancelled(DatabaseError databaseError) {
        Log.wtf("SignupPresenter", "onFailure: fail to create account");
        getMvpView().hideLoading();
        getMvpView().onError("Error in creating account " + databaseError.getMessage());
      }
    });
  }





  @Override
  public void onLoginPress() {
    getMvpView().openLoginActivity();
  }



  public void createAccount(User user) {

    FirebaseDatabase.getInstance().getReference().child("users").child(user.getUuid())
            .equalTo(user.getDeviceId()).addListenerForSingleValueEvent(new ValueEventListener() {
      @Override
      public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.getChildrenCount() == 0) {
          checkForDeviceId(user);

        } else {
          if (getMvpView() != null) {
            getMvpView().onError("Email Already Exists");
            getMvpView().hideLoading();

          }
        }
      }

      @Override
      public void onCancelled(DatabaseError databaseError) {
        Log.wtf("SignupPresenter", "onFailure: fail to create account");
        getMvpView().hideLoading();
        getMvpView().onError("Error in creating account " + databaseError.getMessage());
      }
    });
  }


  /**
   * Second step, again a single query, this time on the deviceId child. Account creation runs only
   * when no stored user carries this device's id; otherwise sign-up ends with an error.
   */
  private void checkForDeviceId(User user) {
    FirebaseDatabase.getInstance().getReference().child("users").orderByChild("deviceId")
            .equalTo(user.getDeviceId()).addListenerForSingleValueEvent(new ValueEventListener() {
      @Override
      public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.getChildrenCount() == 0) {
          createNewAccount(user);

        } else {
          if (getMvpView() != null) {
            getMvpView().onError("Device Id Already Exists");
            getMvpView().hideLoading();

          }
        }
      }

      @Override
      public void onCancelled(DatabaseError databaseError) {
        Log.wtf("SignupPresenter", "onFailure: fail to create account");
        getMvpView().hideLoading();
        getMvpView().onError("Error in creating account " + databaseError.getMessage());
      }
    });
  }


  /**
   * Creates the auth account, then fills the profile defaults and writes it to users/<uid>; the
   * new uid is used as both firebaseId and uuid.
   */
  void createNewAccount(User user){

    FirebaseAuth mAuth;
    mAuth = FirebaseAuth.getInstance();
    mAuth.createUserWithEmailAndPassword(user.getEmail(), user.getPassword())
            .addOnCompleteListener(task -> {
              if (task.isSuccessful()) {
                // Account created, fill in the user's profile and store it

                final FirebaseUser firebaseUser = mAuth.getCurrentUser();
                // getCurrentUser is read right after a successful create, when the new account is
                // the signed-in user.
                user.setFirebaseId(firebaseUser.getUid());
                user.setUuid(firebaseUser.getUid());
                user.setCountry("United States");
                user.setAppPlan("Free");
                user.setRegistrationDate(DateUtility.normalDMYFormat.format(new Date()));
                user.setPaymentDate("");
                user.setExpiryDate("");
                user.setOtpVerified(false);
                user.setEmailVerified(false);
                user.settFHFreePlanStarted(false);
                user.setEmail(user.getEmail());
                user.setLoggedIn(true);
                // Cleared before setValue so the password is not written into the database node.
                user.setPassword(null);


                // setValue replaces the whole node at users/<uid> with the User's fields.
                FirebaseDatabase.getInstance().getReference().child("users").child(user.getUuid())
                        .setValue(user).addOnCompleteListener(task1 -> {
                  Log.wtf("SignupPresenter", "onSuccess: query run");
                  // This runs on completion whether or not the write succeeded; a failed write is
                  // left to the failure listener.
                  if (!task1.isSuccessful()) {
                    return;
                  }
                  // The user is cached locally even if the view has detached; only the UI updates
                  // below are skipped.
                  getDataManager().setCurrentUser(user);
                  if (getMvpView() == null) {
                    return;
                  }
                  getMvpView().showMessage("Account created successfully");
                  getMvpView().hideLoading();

                  getMvpView().openLoginActivity();



                }).addOnFailureListener(e -> {
                  Log.wtf("SignupPresenter", "onFailure: fail to create account");
                  if (getMvpView() == null) {
                    return;
                  }
                  getMvpView().hideLoading();
                  getMvpView().onError("Error in creating account " + e.getMessage());
                });


                // Ends the session that account creation opened, so the login screen starts signed
                // out.
                FirebaseAuth.getInstance().signOut();

              } else {
                // If account creation fails, display a message to the user.

                Log.w(TAG, "createUserWithEmail:failure", task.getException());
                getMvpView().hideKeyboard();
                getMvpView().hideLoading();
                // Appending "" turns a null exception message into the text "null" rather than
                // passing null on.
                getMvpView().onErrorLong(task.getException().getMessage() + "");
              }
            });

  }
}
