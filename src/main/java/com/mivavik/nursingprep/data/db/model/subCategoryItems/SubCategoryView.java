/*
 * Pairs a MainCategory with a list of Progress entries so the pair can be passed as one
 * Parcelable. writeToParcel writes the category with writeValue, then a one-byte marker, then the
 * list only when it exists. The Parcel constructor reads in the same order, so a null list comes
 * back as null rather than empty.
 */
package com.mivavik.nursingprep.data.db.model.subCategoryItems;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivavik.nursingprep.data.db.model.MainCategory;

import java.util.ArrayList;

public class SubCategoryView implements Parcelable {

    private MainCategory mainCategory;
    private ArrayList<Progress> progresses;

    public SubCategoryView(MainCategory mainCategory, ArrayList<Progress> progresses) {
        this.mainCategory = mainCategory;
        this.progresses = progresses;
    }

    public MainCategory getMainCategory() {
        return mainCategory;
    }

    public void setMainCategory(MainCategory mainCategory) {
        this.mainCategory = mainCategory;
    }

    public ArrayList<Progress> getProgresses() {
        return progresses;
    }

    public void setProgresses(ArrayList<Progress> progresses) {
        this.progresses = progresses;
    }

    protected SubCategoryView(Parcel in) {
        // readValue needs MainCategory's class loader to recreate the object, so MainCategory must
        // be a type that writeValue can write.
        mainCategory = (MainCategory) in.readValue(MainCategory.class.getClassLoader());
        // A marker of 0x01 means a list follows. Any other byte leaves progresses null and reads
        // nothing more.
        if (in.readByte() == 0x01) {
            progresses = new ArrayList<>();
            in.readList(progresses, Progress.class.getClassLoader());
        } else {
            progresses = null;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(mainCategory);
        // A null list is written as 0x00 with nothing after it, which matches the else branch of
        // the Parcel constructor.
        if (progresses == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(progresses);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SubCategoryView> CREATOR = new Creator<SubCategoryView>() {
        @Override
        public SubCategoryView createFromParcel(Parcel in) {
            return new SubCategoryView(in);
        }

        @Override
        public SubCategoryView[] newArray(int size) {
            return new SubCategoryView[size];
        }
    };
}
