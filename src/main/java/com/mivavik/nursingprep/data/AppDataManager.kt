/*
 * Serves as the app's single data access point, implementing DataManager by forwarding user,
 * session, plan and purchase settings to PreferencesHelper and user records to DbHelper, and by
 * reading course content with raw SQL. Content comes from two databases chosen by the injected
 * DaoMaster: the "UI" one holds the homepage, maincategory, progress and expand tables, and the
 * "CONTENT" one holds the question, bullet and link tables. Most reads are wrapped in
 * Observable.fromCallable, so no query runs until the caller subscribes, and it runs on whatever
 * scheduler the caller picks; getMainCategory, getResourcesDetails, getExpands and getProgresses
 * run at once on the calling thread. Each read opens a cursor, maps columns into model objects,
 * and closes it. The two resource calls work as a pair: getResourcesItems builds Resource objects
 * from the UI database, then getResourcesDetails fills their link fields from the content
 * database.
 */
package com.mivavik.nursingprep.data

import android.content.Context

import com.mivavik.nursingprep.data.db.DbHelper
import com.mivavik.nursingprep.data.db.model.DaoMaster
import com.mivavik.nursingprep.data.db.model.HelpSlide
import com.mivavik.nursingprep.data.db.model.HomePage
import com.mivavik.nursingprep.data.db.model.MainCategory
import com.mivavik.nursingprep.data.db.model.Question
import com.mivavik.nursingprep.data.db.model.Resource
import com.mivavik.nursingprep.data.db.model.User
import com.mivavik.nursingprep.data.db.model.questions.Expand
import com.mivavik.nursingprep.data.db.model.subCategoryItems.Progress
import com.mivavik.nursingprep.data.db.model.subCategoryItems.SubCategoryItem
import com.mivavik.nursingprep.data.db.model.subCategoryItems.SubCategoryView
import com.mivavik.nursingprep.data.prefs.PreferencesHelper
import com.mivavik.nursingprep.di.ApplicationContext
import com.mivavik.questionManage.model.More
import com.mivavik.questionManage.model.Multimedia

import io.reactivex.Observable

import java.util.Date
import java.util.concurrent.Callable

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

/**
 * A singleton holding no mutable fields of its own; all state lives in the injected preferences
 * helper, DbHelper and the two DaoMaster instances, which are told apart only by their "UI" and
 * "CONTENT" names.
 */
@Singleton
class AppDataManager @Inject constructor(
        @ApplicationContext private val mContext: Context,
        private val mDbHelper: DbHelper,
        private val mPreferencesHelper: PreferencesHelper,
        @param:Named("UI") private val daoMaster: DaoMaster,
        @param:Named("CONTENT") private val daoMasterContent: DaoMaster
) : DataManager {

    /**
     * Database-backed user records go through DbHelper, while the signed-in user below is a
     * different User type kept in preferences.
     */
    override fun insertUser(user: User): Observable<Long> {
        return mDbHelper.insertUser(user)
    }

    override fun getAllUsers(): Observable<List<User>> {
        return mDbHelper.allUsers
    }

    /**
     * Returns the model.user.User held in preferences, not the db.model.User that insertUser and
     * getAllUsers work with.
     */
    override fun getCurrentUser(): com.mivavik.nursingprep.model.user.User {
        return mPreferencesHelper.currentUser
    }

    /**
     * Reads the mode back as an Int even though the setter takes a LoggedInMode, so the conversion
     * between the two happens inside PreferencesHelper.
     */
    override fun getCurrentUserLoggedInMode(): Int {
        return mPreferencesHelper.currentUserLoggedInMode
    }

    override fun setCurrentUserLoggedInMode(mode: DataManager.LoggedInMode) {
        mPreferencesHelper.setCurrentUserLoggedInMode(mode)
    }

    override fun getCurrentUserDeviceId(): String {
        return mPreferencesHelper.currentUserDeviceId
    }

    override fun setCurrentUserDeviceId(deviceId: String) {
        mPreferencesHelper.currentUserDeviceId = deviceId
    }

    override fun getCurrentUserEmail(): String {
        return mPreferencesHelper.currentUserEmail
    }

    override fun setCurrentUserEmail(email: String) {
        mPreferencesHelper.currentUserEmail = email
    }

    override fun setCurrentUserCountry(country: String) {
        mPreferencesHelper.currentUserCountry = country
    }


    override fun updateUserInfo(
            accessToken: String?,
            userId: String?,
            loggedInMode: DataManager.LoggedInMode?,
            name: String?,
            email: String?
    ) {
        // Throws when loggedInMode is null; a null userId, name or email falls back to an empty
        // string.
        setCurrentUserUuid(userId ?: "")
        // The uuid has already been written when this throws, so a null mode leaves the new uuid
        // stored but the old name and email in place.
        setCurrentUserLoggedInMode(loggedInMode!!)
        setCurrentUserFullName(name ?: "")
        setCurrentUserEmail(email ?: "")
    }

    /**
     * Reads every homepage row from the UI database by column position: 0 is the category id, 1
     * the heading, 2 free questions, 3 total questions and 4 progress. With free "10" and total
     * "50", the description becomes "10 free of 50". An empty table gives an empty list.
     */
    override fun getHomePageItems(): Observable<List<HomePage>> {
        return Observable.fromCallable {
            val homePages = ArrayList<HomePage>()
            val cursor = daoMaster.database.rawQuery("select * from homepage", null)
            if (cursor.moveToFirst()) {
                do {
                    val homePage = HomePage()
                    homePage.heading = cursor.getString(1)
                    homePage.categoryId = cursor.getString(0)
                    val freeQuestions = cursor.getString(2)
                    val totalQuestions = cursor.getString(3)
                    homePage.freeQuestions = freeQuestions
                    homePage.totalQuestions = totalQuestions
                    homePage.description = "$freeQuestions free of $totalQuestions"
                    homePage.progress = cursor.getString(4)
                    homePages.add(homePage)
                } while (cursor.moveToNext())
            }
            cursor.close()
            homePages
        }
    }

    /**
     * This call passes a null userId and email, which updateUserInfo stores as empty strings
     * along with the logged-out mode; setCurrentUser(null) then clears the user.
     */
    override fun setUserAsLoggedOut() {
        updateUserInfo(
                null, null, DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT, null,
                null
        )
        setCurrentUser(null)
    }

    override fun setCurrentUser(user: com.mivavik.nursingprep.model.user.User?) {
        mPreferencesHelper.setCurrentUser(user)
    }

    override fun getCurrentUserCountry(): String {
        return mPreferencesHelper.currentUserCountry
    }

    override fun setVerifiedWithOTP(verified: Boolean) {
        mPreferencesHelper.setVerifiedWithOTP(verified)
    }

    override fun getVerifiedWithOTP(): Boolean {
        return mPreferencesHelper.verifiedWithOTP
    }

    override fun getStates(): Array<String> {
        return mPreferencesHelper.states
    }

    override fun getCurrentUserRegistrationDate(): Date {
        return mPreferencesHelper.currentUserRegistrationDate
    }

    override fun setCurrentUserRegistrationDate(registrationDate: Date) {
        mPreferencesHelper.setCurrentUserRegistrationDate(registrationDate)
    }

    override fun getCurrentUserPaymentDate(): Date {
        return mPreferencesHelper.currentUserPaymentDate
    }

    override fun setCurrentUserPaymentDate(paymentDate: Date) {
        mPreferencesHelper.setCurrentUserPaymentDate(paymentDate)
    }

    override fun getCurrentUserPassword(): String {
        return mPreferencesHelper.currentUserPassword
    }

    override fun setCurrentUserPassword(password: String) {
        mPreferencesHelper.currentUserPassword = password
    }

    override fun getCurrentUserExpiryDate(): Date {
        return mPreferencesHelper.currentUserExpiryDate
    }

    override fun setCurrentUserExpiryDate(date: Date) {
        mPreferencesHelper.currentUserExpiryDate = date
    }

    override fun getCurrentUserFirebaseId(): String {
        return mPreferencesHelper.currentUserFirebaseId
    }

    override fun setCurrentUserFirebaseId(firebaseId: String) {
        mPreferencesHelper.currentUserFirebaseId = firebaseId
    }

    override fun getCurrentUserAppPlan(): String? {
        return mPreferencesHelper.currentUserAppPlan
    }

    override fun setCurrentUserAppPlan(appPlan: String?) {
        mPreferencesHelper.currentUserAppPlan = appPlan
    }

    override fun getPhoneNumber(): String? {
        return mPreferencesHelper.phoneNumber
    }

    override fun getCurrentUserFullName(): String? {
        return mPreferencesHelper.currentUserFullName
    }

    override fun setPhoneNumber(mobile: String) {
        mPreferencesHelper.setPhoneNumber(mobile)
    }

    override fun setCurrentUserFullName(userName: String) {
        mPreferencesHelper.setCurrentUserFullName(userName)
    }

    override fun getCurrentUserUuid(): String {
        return mPreferencesHelper.currentUserUuid
    }

    override fun setCurrentUserUuid(uuid: String) {
        mPreferencesHelper.currentUserUuid = uuid
    }

    /**
     * Runs the query at once on the caller's thread. A null categoryId becomes the string "null"
     * through toString(), so it matches only rows whose ParentCategoryId is literally that text.
     * Columns 0 to 7 are read by position, so any change to the maincategory column order moves
     * values into the wrong fields.
     */
    override fun getMainCategory(categoryId: String?): List<MainCategory> {
        val mainCategories = ArrayList<MainCategory>()
        val cursor = daoMaster.database.rawQuery("select * from maincategory where ParentCategoryId =  ? ", arrayOf(categoryId.toString()))
        if (cursor.moveToFirst()) {
            do {
                val mainCategory = MainCategory()
                mainCategory.parentCategoryId = cursor.getString(0)
                mainCategory.categoryId = cursor.getString(1)
                mainCategory.imageFile = cursor.getString(2)
                mainCategory.categoryName = cursor.getString(3)
                mainCategory.tableName = cursor.getString(4)
                mainCategory.subCategoryExists = cursor.getString(5)
                mainCategory.freeQuestions = cursor.getString(6)
                mainCategory.totalQuestions = cursor.getString(7)
                // The free and total counts are joined as text, so "5" and "20" give "5 free of
                // 20", and a null count shows as "null".
                mainCategory.description = (mainCategory.freeQuestions
                        + " free of " + mainCategory.totalQuestions)
                // The flag is compared as the exact string "0"; a null flag or any other value
                // skips the progress lookup.
                if (mainCategory.subCategoryExists == "0") {
                    val cursor2 = daoMaster.database.rawQuery("select * from progress where categoryId = ? ", arrayOf(mainCategory.categoryId.toString()))
                    val subCategoryItems = ArrayList<Progress>()
                    while (cursor2.moveToNext()) {
                        val item = Progress(cursor2)
                        subCategoryItems.add(item)
                    }
                    cursor2.close()
                    SubCategoryView(mainCategory, subCategoryItems)
                }
                mainCategories.add(mainCategory)
            } while (cursor.moveToNext())
        }
        cursor.close()
        return mainCategories
    }

    /**
     * Reads questions from the content database for one category, mapping 21 columns by position:
     * category, order, type, question text, options A to H, answer key, rationale and tips,
     * followed by the fields from cn through locked. As in getMainCategory, a null id is bound as
     * the text "null".
     */
    override fun getQuestions(id: String?): Observable<List<Question>> {
        return Observable.fromCallable(object : Callable<List<Question>> {
            override fun call(): List<Question> {
                val questions = ArrayList<Question>()
                val cursor = daoMasterContent.database.rawQuery(
                        "select * from question where CategoryId =  ? ", arrayOf(id.toString())
                )
                if (cursor.moveToFirst()) {
                    do {
                        val question = Question()
                        question.categoryId = cursor.getString(0)
                        question.order = cursor.getString(1)
                        question.questionType = cursor.getString(2)
                        question.question = cursor.getString(3)
                        question.optionA = cursor.getString(4)
                        question.optionB = cursor.getString(5)
                        question.optionC = cursor.getString(6)
                        question.optionD = cursor.getString(7)
                        question.optionE = cursor.getString(8)
                        question.optionF = cursor.getString(9)
                        question.optionG = cursor.getString(10)
                        question.optionH = cursor.getString(11)
                        question.answerKey = cursor.getString(12)
                        question.rationale = cursor.getString(13)
                        question.tips = cursor.getString(14)
                        // The cn value is set through its setter method rather than as a property,
                        // unlike every other field here.
                        question.setCn(cursor.getString(15))
                        question.cns = cursor.getString(16)
                        question.cl = cursor.getString(17)
                        question.ip = cursor.getString(18)
                        question.np = cursor.getString(19)
                        question.locked = cursor.getString(20)
                        questions.add(question)
                    } while (cursor.moveToNext())
                }
                cursor.close()
                return questions
            }
        })
    }

    /**
     * The pattern is the id followed by ".%". With id "3" it matches "3.1" and "3.12", but not "3"
     * itself or "31". A null id yields "null.%", and any "%" or "_" inside the id also acts as a
     * wildcard. The first moveToNext on a fresh cursor lands on the first row, so this loop
     * behaves like the moveToFirst loops elsewhere.
     */
    override fun getHelpSlideContent(id: String?): Observable<List<HelpSlide>> {
        return Observable.fromCallable(object : Callable<List<HelpSlide>> {
            override fun call(): List<HelpSlide> {
                val helpSlides = ArrayList<HelpSlide>()
                val cursor = daoMasterContent.database.rawQuery("select * from bullet where ParentCategoryId like ?", arrayOf(id + ".%"))
                if (cursor.moveToNext()) {
                    do {
                        // HelpSlide reads its own fields from the cursor row, so what it gets
                        // depends on the bullet table's columns.
                        val helpSlide = HelpSlide(cursor)
                        helpSlides.add(helpSlide)
                    } while (cursor.moveToNext())
                }
                cursor.close()
                return helpSlides
            }
        })
    }

    /**
     * Uses the same LIKE pattern as getHelpSlideContent, but on the link table, and lets More read
     * each row from the cursor.
     */
    override fun getMoreSlideContent(id: String?): Observable<List<More>> {
        return Observable.fromCallable(object : Callable<List<More>> {
            override fun call(): List<More> {
                val more = ArrayList<More>()
                val cursor = daoMasterContent.database.rawQuery("select * from link where ParentCategoryId like ?", arrayOf(id + ".%"))
                while (cursor.moveToNext()) {
                    val link = More(cursor)
                    more.add(link)
                }
                cursor.close()
                return more
            }
        })
    }

    /**
     * Each progress row joined to its category becomes one SubCategoryItem. A category with
     * several progress rows therefore appears several times, and one with no progress rows does
     * not appear. The order by clause keeps rows of the same CategoryId together.
     */
    override fun getSubCategoryItems(parentCategoryId: String?): Observable<List<SubCategoryItem>> {
        return Observable.fromCallable(object : Callable<List<SubCategoryItem>> {
            override  fun call(): List<SubCategoryItem> {
                val subCategoryItems = ArrayList<SubCategoryItem>()
                val query = ("select maincategory." + "ParentCategoryId"
                        + "," + "maincategory." + "CategoryId"
                        + "," + "maincategory." + "CategoryName"
                        + "," + "maincategory." + "CategoryTables"
                        + "," + "maincategory." + "SubCategoryExists"
                        + "," + "maincategory." + "FreeQuestions"
                        + ", " + "maincategory." + "TotalQuestions"
                        + ", " + "progress." + "SlNo"
                        + "," + "progress." + "Ranking"
                        + "," + "progress." + "AnsweredCorrect"
                        + "," + "progress." + "Bookmark"
                        + " from progress join maincategory on progress.CategoryId = maincategory.CategoryId where "
                        + "maincategory." + "ParentCategoryId"
                        + " like ? order by maincategory." + "CategoryId")
                // The parent id is bound to a LIKE, so callers pass their own wildcards; without
                // any, it acts as an equality test. The join pairs each progress row with the
                // matching maincategory row that has the same CategoryId.
                val rawQuery = daoMaster.database.rawQuery(query, arrayOf(parentCategoryId.toString()))
                if (rawQuery.moveToNext()) {
                    do {
                        val subCategoryItem = SubCategoryItem(rawQuery)
                        subCategoryItems.add(subCategoryItem)
                    } while (rawQuery.moveToNext())
                }
                rawQuery.close()
                return subCategoryItems
            }
        })
    }

    /**
     * Not part of DataManager and takes a non-null id. It reads the same link rows as
     * getMoreSlideContent, but fills Multimedia by hand from the first three columns: parent id,
     * URL and link type.
     */
    fun getMultimediaSlideContent(id: String): Observable<List<Multimedia>> {
        return Observable.fromCallable(object : Callable<List<Multimedia>> {
            override fun call(): List<Multimedia> {
                val multimediaList = ArrayList<Multimedia>()
                val cursor = daoMasterContent.database.rawQuery("select * from link where ParentCategoryId like ?", arrayOf(id + ".%"))
                if (cursor.moveToNext()) {
                    do {
                        val multimedia = Multimedia()
                        multimedia.parentCategoryId = cursor.getString(0)
                        multimedia.linkUrl = cursor.getString(1)
                        multimedia.linkType = cursor.getString(2)
                        multimediaList.add(multimedia)
                    } while (cursor.moveToNext())
                }
                cursor.close()
                return multimediaList
            }
        })
    }

    /**
     * The purchase flag lives only in preferences; nothing here checks it against the database.
     */
    override fun setInAppSubsPurchased(inAppSubscriptionPurchased: Boolean) {
        mPreferencesHelper.setInAppSubsPurchased(inAppSubscriptionPurchased)
    }

    override fun isInAppSubsPurchased(): Boolean {
        return mPreferencesHelper.isInAppSubsPurchased()
    }

    /**
     * Finds every homepage row headed 'Resources' (the Headding column name is spelled as in the
     * schema) and lists the maincategory children of each one. Rows from several matching headings
     * are appended in order. Only the name, id and table are filled here; the link fields stay
     * empty until getResourcesDetails runs.
     */
    override fun getResourcesItems(): Observable<List<Resource>> {
        return Observable.fromCallable(object : Callable<List<Resource>> {
            override fun call(): List<Resource> {
                val resources = ArrayList<Resource>()
                val cursor = daoMaster.database.rawQuery("select CategoryId from homepage where Headding = 'Resources' ;", null)
                if (cursor.moveToFirst()) {
                    do {
                        val categoryId = cursor.getString(0)
                        // The inner cursor is opened and closed once per outer row while the outer
                        // cursor stays open on the same database.
                        val secondCursor = daoMaster.database.rawQuery("select CategoryName, CategoryId,CategoryTables from maincategory where ParentCategoryId = ? ;", arrayOf(categoryId.toString()))
                        if (secondCursor.moveToFirst()) {
                            do {
                                val resource = Resource()
                                resource.categoryName = secondCursor.getString(0)
                                resource.categoryId = secondCursor.getString(1)
                                resource.categoryTable = secondCursor.getString(2)
                                resources.add(resource)
                            } while (secondCursor.moveToNext())
                        }
                        secondCursor.close()
                    } while (cursor.moveToNext())
                }
                cursor.close()
                return resources
            }
        })
    }

    /**
     * Runs at once on the caller's thread and changes the Resource objects it is given, returning
     * the same list. Unlike the slide queries, it matches ParentCategoryId exactly. A null list or
     * a null element throws at the !! checks. When a resource has several link rows, each one
     * overwrites the last, so with two rows the second URL and type are kept. With no rows, the
     * fields keep whatever they held before.
     */
    override fun getResourcesDetails(resources: List<Resource?>?): List<Resource> {
        for (i in resources!!.indices) {
            val resource = resources[i]
            val secondCursor = daoMasterContent.database.rawQuery("select LinkUrl, LinkType from link where ParentCategoryId = ? ;", arrayOf(resource!!.categoryId.toString()))
            if (secondCursor.moveToFirst()) {
                do {
                    resource.linkUrl = secondCursor.getString(0)
                    resource.linkType = secondCursor.getString(1)
                } while (secondCursor.moveToNext())
            }
            secondCursor.close()
        }
        return resources as List<Resource>
    }

    /**
     * Builds one SubCategoryView for each maincategory row whose parent equals parentCategoryId
     * exactly. It is a tree: categories flagged "1" get expands, each with its own progresses, and
     * their view gets an empty progress list. Every other category gets its progress rows
     * directly. Each category and each expand costs one extra query while the outer cursor is
     * still open.
     */
    override fun getMainSubCategoryViews(parentCategoryId: String?): Observable<List<SubCategoryView>> {
        return Observable.fromCallable {
            val subCategoryViews = ArrayList<SubCategoryView>()
            val query = "select * from maincategory where ParentCategoryId = ?"
            val cursor = daoMaster.database.rawQuery(query, arrayOf(parentCategoryId.toString()))
            while (cursor.moveToNext()) {
                val mainCategory = MainCategory()
                mainCategory.parentCategoryId = cursor.getString(0)
                mainCategory.categoryId = cursor.getString(1)
                mainCategory.imageFile = cursor.getString(2)
                mainCategory.categoryName = cursor.getString(3)
                mainCategory.tableName = cursor.getString(4)
                mainCategory.subCategoryExists = cursor.getString(5)
                val freeQuestions = cursor.getString(6)
                mainCategory.freeQuestions = freeQuestions
                val totalQuestions = cursor.getString(7)
                mainCategory.totalQuestions = totalQuestions
                mainCategory.description = ("$freeQuestions free of $totalQuestions")
                val subCategoryItems = ArrayList<Progress>()
                // The null-tolerant String?.equals returns false for a null flag, so a category
                // with no flag is treated as having no subcategories and goes to getProgresses.
                if (mainCategory.subCategoryExists.equals("1", ignoreCase = true)) {
                    mainCategory.expands = getExpands(mainCategory.categoryId)
                } else {
                    subCategoryItems.addAll(getProgresses(mainCategory.categoryId))
                }
                val subCategorySubcategoryView = SubCategoryView(mainCategory, subCategoryItems)
                subCategoryViews.add(subCategorySubcategoryView)
            }
            cursor.close()
            subCategoryViews
        }
    }

    /**
     * Loads the expand rows whose ParentId equals the category id. It then runs one progress query
     * per expand, keyed by that expand's own categoryId, to attach its progresses.
     */
    fun getExpands(categoryId: String): ArrayList<Expand> {
        val expands = ArrayList<Expand>()
        val query = "select * from expand where ParentId = ? "
        val cursor = daoMaster.database.rawQuery(query, arrayOf(categoryId))
        while (cursor.moveToNext()) {
            val expand = Expand(cursor)
            expand.progresses = getProgresses(expand.categoryId)
            expands.add(expand)
        }
        cursor.close()
        return expands
    }

    /**
     * Matches CategoryId exactly and returns an empty list when nothing matches. Progress reads
     * its fields from the cursor row.
     */
    private fun getProgresses(categoryId: String): ArrayList<Progress> {
        val progresses = ArrayList<Progress>()
        val query = "select * from progress where CategoryId = ? "
        val cursor = daoMaster.database.rawQuery(query, arrayOf(categoryId))
        while (cursor.moveToNext()) {
            val progress = Progress(cursor)
            progresses.add(progress)
        }
        cursor.close()
        return progresses
    }

    /**
     * Repeats the Resources heading query from getResourcesItems but keeps only the last matching
     * row's id. When no row matches, the callable returns null, and RxJava 2 then signals a
     * NullPointerException through onError instead of emitting a value.
     */
    override fun getCategoryOfResources(): Observable<String> {
        return Observable.fromCallable(object : Callable<String> {
            override fun call(): String? {
                var categoryId: String? = null
                val cursor = daoMaster.database.rawQuery("select CategoryId from homepage where Headding = 'Resources' ;", null)
                if (cursor.moveToFirst()) {
                    do {
                        categoryId = cursor.getString(0)
                    } while (cursor.moveToNext())
                }
                cursor.close()
                return categoryId
            }
        })
    }

    /**
     * The device-change flag is a plain preference; nothing in this class resets it.
     */
    override fun deviceChangeRequestInProgress(inProgress: Boolean) {
        mPreferencesHelper.deviceChangeRequestInProgress(inProgress)
    }

    override fun getDeviceChangeRequestInProgress(): Boolean {
        return mPreferencesHelper.getDeviceChangeRequestInProgress();
    }

    /**
     * The free plan start time, end time and started flag are kept as three separate preferences
     * with no check here that start comes before end or that the flag agrees with them.
     */
    override fun getCurrentUsertFHFreePlanStartTime(): Long {
        return mPreferencesHelper.getCurrentUsertFHFreePlanStartTime()
    }

    override fun getCurrentUsertFHFreePlanEndTime(): Long {
        return mPreferencesHelper.getCurrentUsertFHFreePlanEndTime();
    }

    override fun getCurrentUsertFHFreePlanStarted(): Boolean {
        return mPreferencesHelper.getCurrentUsertFHFreePlanStarted();
    }

    override fun setCurrentUsertFHFreePlanStartTime(currentUsertFHFreePlanStartTime: Long) {
        mPreferencesHelper.setCurrentUsertFHFreePlanStartTime(currentUsertFHFreePlanStartTime)
    }

    override fun setCurrentUsertFHFreePlanEndTime(currentUsertFHFreePlanEndTime: Long) {
        mPreferencesHelper.setCurrentUsertFHFreePlanEndTime(currentUsertFHFreePlanEndTime)
    }

    override fun setCurrentUsertFHFreePlanStarted(currentUsertFHFreePlanStarted: Boolean) {
        mPreferencesHelper.setCurrentUsertFHFreePlanStarted(currentUsertFHFreePlanStarted)
    }

    /**
     * Setting the finished flag does not change the free plan times above; callers keep the two in
     * step.
     */
    override fun getCurrentUserFreePlanFinished(): Boolean {
        return mPreferencesHelper.getCurrentUserFreePlanFinished()
    }

    override fun setCurrentUserFreePlanFinished(currentUserFreePlanFinished: Boolean) {
        mPreferencesHelper.setCurrentUserFreePlanFinished(currentUserFreePlanFinished)
    }

    /**
     * Only the write is exposed here; the 24-hour popup flag is read through PreferencesHelper
     * alone.
     */
    override fun show24HoursPopup(show: Boolean) {
        mPreferencesHelper.show24HoursPopup(show)
    }

    /**
     * The purchase start and end are stored as raw Long values, separate from the Date-based
     * payment and expiry dates above.
     */
    override fun setCurrentUserPurchaseDate(purchaseDate: Long) {
        mPreferencesHelper.setCurrentUserPurchaseDate(purchaseDate)
    }

    override fun setCurrentUserPurchaseDateEnd(purchaseDateEnd: Long) {
        mPreferencesHelper.setCurrentUserPurchaseDateEnd(purchaseDateEnd)
    }

    override fun getCurrentUserPurchaseDate(): Long {
        return mPreferencesHelper.getCurrentUserPurchaseDate()
    }


    override fun getCurrentUserPurchaseDateEnd(): Long {
        return mPreferencesHelper.getCurrentUserPurchaseDateEnd()
    }

    /**
     * The decision is computed entirely in PreferencesHelper from the values it holds; this class
     * adds no logic of its own.
     */
    override fun isAppPurchasedOrFreeFor24Hour() = mPreferencesHelper.isAppPurchasedOrFreeFor24Hour()

    /**
     * Takes no argument, so the first-launch flag can only be set through this call, never
     * cleared.
     */
    override fun setAppFirstLaunch() {
        mPreferencesHelper.setAppFirstLaunch()
    }

    override fun isAppFirstLaunch(): Boolean {
        return mPreferencesHelper.isAppFirstLaunch()
    }

    /**
     * Last-updated is kept as a string and passed through unchanged, with no parsing or format
     * check here.
     */
    override fun setLastUpdated(dateTime: String) {
        mPreferencesHelper.setLastUpdated(dateTime)
    }

    override fun getLastUpdated(): String {
        return mPreferencesHelper.lastUpdated
    }

    /**
     * The install date is stored apart from the free 24-hour flag below; the two are not linked in
     * this class.
     */
    override fun setAppInstallDate(appInstallDate: Date) {
        mPreferencesHelper.setAppInstallDate(appInstallDate)
    }

    override fun getAppInstallDate(): Date {
        return mPreferencesHelper.getAppInstallDate()
    }

    override fun isFreeTwentyFourHoursAvailed(): Boolean {
        return mPreferencesHelper.isFreeTwentyFourHoursAvailed()
    }

    override fun setFreeTwentyFourHoursAvailed(value: Boolean) {
        mPreferencesHelper.setFreeTwentyFourHoursAvailed(value)
    }

    /**
     * Firebase sync state is a single preference flag; no database work happens here when it
     * changes.
     */
    override fun isAppSyncWithFirebase(): Boolean {
        return mPreferencesHelper.isAppSyncWithFirebase()
    }

    override fun setAppSyncWithFirebase(flag: Boolean) {
        mPreferencesHelper.setAppSyncWithFirebase(flag)
    }

    override fun seedDatabaseOptions(): Observable<Boolean>? {
        return null
    }

    override fun seedDatabaseQuestions(): Observable<Boolean>? {
        return null
    }

    companion object {
        private const val TAG = "AppDataManager"
    }
}
