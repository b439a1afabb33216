/*
 * Prepares the app when its process starts: the bundled ui.db and content.db files, the Dagger
 * graph, NTP time, payment preloading and Firebase messaging. Dependency injection must finish
 * before anything reads mDataManager, since every later step dereferences it with !!. Content
 * updates run in two chained Volley POSTs. checkForUpdatesOnline sends the stored lastUpdated
 * date, and only an updateRequired of true triggers getUpdatedDataFromServer. That call hands any
 * returned records to DataProvider.syncWithOnlineDatabase and then moves lastUpdated forward. A
 * process-wide lifecycle observer raises showPromotionalImage each time the whole app goes to the
 * background.
 */
package com.mivavik.nursingprep

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent
import android.arch.lifecycle.ProcessLifecycleOwner
import android.os.StrictMode
import android.util.Log

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.mivavik.nursingprep.data.DataManager
import com.mivavik.nursingprep.data.db.AssetDatabaseOpenHelper
import com.mivavik.nursingprep.di.component.ApplicationComponent
import com.mivavik.nursingprep.di.component.DaggerApplicationComponent
import com.mivavik.nursingprep.di.module.ApplicationModule
import com.mivavik.nursingprep.ui.bottom.DataProvider
import com.mivavik.nursingprep.utils.AppLogger
import com.mivavik.questionManage.data.remote.VolleySingleton
import com.mivavik.questionManage.data.remote.model.LatestRecordsApiResponse
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.instacart.library.truetime.TrueTimeRx
import com.razorpay.Checkout

import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.HashMap

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

class NCLEXApp : android.app.Application() {

    /**
     * Stays null until onCreate builds it, so it cannot be used before the Application has been
     * created.
     */
    var component: ApplicationComponent? = null

    /**
     * Filled by component.inject(this) in onCreate. It is null before that and is accessed with !!
     * throughout.
     */
    @JvmField
    @Inject
    var mDataManager: DataManager? = null

    override fun onCreate() {
        super.onCreate()

        initRxTrueTime()

        // The File each saveDatabase call returns is kept in a companion field, so other code can
        // reach it without holding the Application instance.
        val aodh_ui = AssetDatabaseOpenHelper(this, "ui.db")
        file = aodh_ui.saveDatabase()
        val aodh_c = AssetDatabaseOpenHelper(this, "content.db")
        fileContent = aodh_c.saveDatabase()

        component = DaggerApplicationComponent.builder()
                .applicationModule(ApplicationModule(this))
                .build()

        // Must run before the first-launch check and the update request, because both read
        // mDataManager.
        component?.inject(this)

        AppLogger.init()

        Checkout.preload(applicationContext)

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            try {
                val m = StrictMode::class.java.getMethod("disableDeathOnFileUriExposure")
                m.invoke(null)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }


        // On first launch, lastUpdated is set to the fixed early date, so the update check that
        // follows sends that date.
        if (mDataManager!!.isAppFirstLaunch) {
            mDataManager!!.setAppInstallDate(Date())
            saveLastUpdatedForFirstLaunch(true)
        }

        checkForUpdatesOnline()

        FirebaseMessaging.getInstance().subscribeToTopic("global")
                .addOnCompleteListener { task ->
                    Log.d(TAG, if (task.isSuccessful) "subscribe to topic" else "fail to subscribe")
                }

        firebaseTokenCheck()

        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver())
    }


    private fun firebaseTokenCheck() {
        val fInstance = FirebaseInstanceId.getInstance()
        // The token is only logged, not stored or sent anywhere.
        fInstance.instanceId.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.d(TAG, "getInstanceId failed", task.exception)
                return@OnCompleteListener
            }
            // getInstanceId contains the current token
            val token = task.result!!.token
            Log.d(TAG, token)

        })
    }

    private fun checkForUpdatesOnline() {
        // The response must be JSON containing a boolean updateRequired. A missing key or
        // malformed body throws JSONException, which is printed, and no fetch follows.
        val stringRequest = object : StringRequest(Request.Method.POST, "https://updates.example/api/check_for_update.php", Response.Listener<String> { response -> try {
            val object1 = JSONObject(response)
            if (object1.getBoolean("updateRequired")) {
                getUpdatedDataFromServer()
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        }, Response.ErrorListener { error -> error.printStackTrace() }) {
            // Volley calls this when it builds the request body, so lastUpdated is read at send
            // time.
            override fun getParams(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                params.put("lastUpdated", mDataManager!!.lastUpdated)
                return params
            }
        }

        VolleySingleton.getInstance(this).addToRequestQueue(stringRequest)


    }


    private fun getUpdatedDataFromServer() {
        val stringRequest = object : StringRequest(Request.Method.POST, "https://updates.example/api/latest_records.php", Response.Listener<String> { response ->
            val apiResponse = try {
                Gson().fromJson(response, LatestRecordsApiResponse::class.java)
            } catch (e: JsonParseException) {
                e.printStackTrace()
                null
            }
            // Only a non-empty result list leads to a sync and a new date. A parse failure or an
            // empty list leaves lastUpdated unchanged, so the next start asks again from the same
            // date.
            if (apiResponse != null && apiResponse.result != null && apiResponse.result!!.size > 0) {
                Log.e("Update API", "Getting records to update")
                DataProvider.syncWithOnlineDatabase(applicationContext, apiResponse)

                // Passing false stores yesterday's date. It also calls setAppFirstLaunch again.
                saveLastUpdatedForFirstLaunch(false)

            } else {
                Log.e("Update API", "Nothing to update")
            }
        }, Response.ErrorListener { error -> error.printStackTrace() }) {
            override fun getParams(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                //Adding parameters
                params.put("lastUpdated", mDataManager!!.lastUpdated)
                return params
            }
        }

        VolleySingleton.getInstance(this).addToRequestQueue(stringRequest)


    }

    // marks the first launch as done and stores the last-updated date (yyyy-MM-dd)
    private fun saveLastUpdatedForFirstLaunch(isFirstLanch: Boolean) {
        // Called in both branches, so first launch is marked done after either the initial setup
        // or a sync.
        mDataManager!!.setAppFirstLaunch()
        val calendar = Calendar.getInstance()
        if (isFirstLanch) {
            // The fixed millisecond value gives the same start date on every install.
            calendar.timeInMillis = 1070410440000L // starting date before launching app ( keep it fixed )
        } else {
            // Calendar.add rolls the month and year over, so a run on the first of a month stores
            // the last day of the previous month.
            calendar.add(Calendar.DATE, -1) // to update for the last 24 hour
        }

        val cDate = getNumberString(calendar.get(Calendar.DATE))
        // Calendar.MONTH counts from zero, so September is 8 and becomes "09".
        val cMonth = getNumberString(calendar.get(Calendar.MONTH) + 1)
        val cYear = "" + calendar.get(Calendar.YEAR)
        // Builds yyyy-MM-dd. For example, day 5 in month index 8 gives "…-09-05".
        val cDateString = cYear + "-" + cMonth + "-" + cDate
        mDataManager!!.setLastUpdated(cDateString)
    }

    private fun getNumberString(number: Int): String {
        // Pads single digits, so 7 becomes "07" and 12 stays "12". Calendar day and month values
        // are never below 1 here.
        return if (number <= 9) "0$number" else "" + number
    }

    private fun initRxTrueTime() {
        // Runs asynchronously on the io scheduler, so onCreate does not wait for the NTP server.
        // The result is cached in shared preferences, and success or failure is only logged.
        TrueTimeRx.build()
                .withConnectionTimeout(31428)
                .withRetryCount(100)
                .withSharedPreferencesCache(this)
                .withLoggingEnabled(true)
                .initializeRx("time.google.com") //change this to edit the ntp server
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(object : io.reactivex.observers.DisposableSingleObserver<Date>() {
                    override fun onSuccess(date: Date) {
                        Log.d("", "Success initialized TrueTime :$date")
                    }

                    override fun onError(e: Throwable) {
                        Log.e("", "something went wrong when trying to initializeRx TrueTime", e)
                    }
                })
    }

    /**
     * Registered in onCreate with ProcessLifecycleOwner, so ON_STOP fires for the app as a whole
     * rather than per activity.
     */
    class AppLifecycleObserver : LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onEnterBackground() {
            showPromotionalImage = true
        }
    }

    companion object {
        private const val TAG = "NCLEXApp"
        /**
         * Only ever set to true in this class, both at start and each time the app goes to the
         * background.
         */
        var showPromotionalImage = true
        @JvmField
        var file: File? = null //ui.db
        @JvmField
        var fileContent: File? = null //content.db
    }
}
