/*
 * Declares one data facade that extends DbHelper and PreferencesHelper, so callers reach both
 * through a single type. It adds login-state updates and content lookups on top of them. Most
 * lookups return RxJava Observables that deliver a list or value when subscribed. getMainCategory
 * and getResourcesDetails return their lists directly, and the two seeding calls return nullable
 * Observables.
 */
package com.mivavik.nursingprep.data

import com.mivavik.nursingprep.data.db.DbHelper
import com.mivavik.nursingprep.data.db.model.HelpSlide
import com.mivavik.nursingprep.data.db.model.HomePage
import com.mivavik.nursingprep.data.db.model.MainCategory
import com.mivavik.nursingprep.data.db.model.Question
import com.mivavik.nursingprep.data.db.model.Resource
import com.mivavik.nursingprep.data.db.model.subCategoryItems.SubCategoryItem
import com.mivavik.nursingprep.data.db.model.subCategoryItems.SubCategoryView
import com.mivavik.nursingprep.data.prefs.PreferencesHelper
import com.mivavik.questionManage.model.More
import io.reactivex.Observable

interface DataManager : DbHelper, PreferencesHelper {

    fun setUserAsLoggedOut()

    /**
     * Every parameter is nullable, so implementations must accept null for any of them.
     */
    fun updateUserInfo(
        accessToken: String?,
        userId: String?,
        loggedInMode: LoggedInMode?,
        firstName: String?,
        email: String?
    )

    fun getHomePageItems(): Observable<List<HomePage>>

    fun getHelpSlideContent(id: String?): Observable<List<HelpSlide>>

    fun getMoreSlideContent(id: String?): Observable<List<More>>

    fun getMainCategory(categoryId: String?): List<MainCategory>

    fun getMainSubCategoryViews(subCategoryId: String?): Observable<List<SubCategoryView>>

    fun getSubCategoryItems(parentCategoryId: String?): Observable<List<SubCategoryItem>>

    fun getQuestions(id: String?): Observable<List<Question>>

    fun getResourcesItems(): Observable<List<Resource>>

    /**
     * The input list and its elements may be null, but the result list is declared non-null.
     */
    fun getResourcesDetails(resources: List<Resource?>?): List<Resource>

    fun getCategoryOfResources(): Observable<String>

    /**
     * The return type is nullable, so callers must handle null before subscribing.
     */
    fun seedDatabaseQuestions(): Observable<Boolean>?

    fun seedDatabaseOptions(): Observable<Boolean>?

    enum class LoggedInMode constructor(val type: Int) {
        // Each mode has an Int type numbered 0 to 3 in declaration order, and logged-out is 0.
        LOGGED_IN_MODE_LOGGED_OUT(0),
        LOGGED_IN_MODE_GOOGLE(1),
        LOGGED_IN_MODE_FB(2),
        LOGGED_IN_MODE_SERVER(3)
    }
}
