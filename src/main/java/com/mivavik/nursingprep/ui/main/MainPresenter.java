/*
 * Main-screen presenter that passes its dependencies to BasePresenter and reads the homepage table
 * directly through the DaoMaster database. loadCourses runs a raw query on the calling thread,
 * copies each row into a HomePage and logs its description. The attached view is never called.
 */
package com.mivavik.nursingprep.ui.main;

import android.database.Cursor;
import android.util.Log;

import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.data.db.model.DaoMaster;
import com.mivavik.nursingprep.data.db.model.HomePage;
import com.mivavik.nursingprep.ui.base.BasePresenter;
import com.mivavik.nursingprep.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;
import javax.inject.Named;

public class MainPresenter<V extends MainMvpView> extends BasePresenter<V>
        implements MainMvpPresenter<V> {

    int iterated=0;
    int totalIndustries=0;
    private String TAG="MainPresenter";
    @Inject
    public MainPresenter(DataManager dataManager, @Named("UI") DaoMaster daoMaster, CompositeDisposable compositeDisposable, SchedulerProvider schedulerProvider) {
        super(dataManager, daoMaster, compositeDisposable, schedulerProvider);


    }

    @Override
    public void loadCourses() {
        HomePage homePage;
        // Columns are read by position, so the homepage table must keep categoryId, heading,
        // description and progress at indexes 0 to 3.
        Cursor cursor=getDaoMaster().getDatabase().rawQuery("select * from homepage",null);
        // One HomePage is reused for every row, so after the loop it holds only the last row's
        // values. An empty table makes moveToFirst return false, which skips the loop and leaves
        // the object blank.
        homePage=new HomePage();

        if(cursor.moveToFirst()){
            do{
                homePage.setHeading(cursor.getString(1));
                homePage.setCategoryId(cursor.getString(0));
                homePage.setDescription(cursor.getString(2));
                homePage.setProgress(cursor.getString(3));
                Log.d(TAG, "loadCourses: "+homePage.getDescription());
            }while (cursor.moveToNext());
        }
        // The cursor is closed after the loop whether or not any rows were read.
        cursor.close();



    }

}
