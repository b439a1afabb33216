/*
 * Parcelable summary across categories. It holds the list of category entries, totals for every
 * answer state both overall and limited to purchased questions, and quiz, time and streak
 * aggregates. Its only constructor reads from a Parcel and is reached through CREATOR.
 * writeToParcel and that constructor must keep exactly the same field order and types, since a
 * Parcel carries no field names.
 */
package com.mivavik.nursingprep.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CategoryInfoHolder extends Asset {
/**
 * Initialized here so the Parcel constructor can addAll into it. Entries must be Parcelable
 * Listable implementations for writeList to flatten them.
 */
public ArrayList<Listable> categoryInfoList = new ArrayList<>();

public int allUnansweredTotal = 0;
public int allIncorrectTotal = 0;
public int allCorrectTotal = 0;
public int allRedTotal = 0;
public int allYellowTotal = 0;
public int allGreenTotal = 0;
public int allSavedTotal = 0;
public int allSavedIncorrectTotal = 0;
public int allSavedCorrectTotal = 0;
public int allSavedRedTotal = 0;
public int allSavedYellowTotal = 0;
public int allSavedGreenTotal = 0;

/**
 * Counterparts of the totals above, restricted to purchased content; both parcel methods keep this
 * same order.
 */
public int allUnansweredPurchased = 0;
public int allIncorrectPurchased = 0;
public int allCorrectPurchased = 0;
public int allRedPurchased = 0;
public int allYellowPurchased = 0;
public int allGreenPurchased = 0;
public int allSavedPurchased = 0;
public int allSavedIncorrectPurchased = 0;
public int allSavedCorrectPurchased = 0;
/**
 * Has its own slot in the parcel, read and written right after allSavedCorrectPurchased; moving or
 * removing it shifts every later value.
 */
public int getAllSavedCorrectPurchased = 0;
public int allSavedRedPurchased = 0;
public int allSavedYellowPurchased = 0;
public int allSavedGreenPurchased = 0;
public int quizTotal = 0;
public int quizCompleted = 0;
/**
 * A long rather than an int, so it goes through readLong and writeLong; reading it with readInt
 * would misalign allLongestStreak.
 */
public long allTime;
public int allLongestStreak;


    public CategoryInfoHolder(Parcel in) {


        // writeToParcel writes categoryInfoList first, so it is read back first.
        ArrayList<Listable> categoryInfos = new ArrayList<>();
        // The class loader lets readList instantiate the concrete Listable classes named in the
        // parcel.
        in.readList(categoryInfos, Listable.class.getClassLoader());
        categoryInfoList.addAll(categoryInfos);

        // Counts follow in exactly the order writeToParcel writes them; for example, the twelfth
        // readInt lands in allSavedGreenTotal because that is the twelfth writeInt.
        allUnansweredTotal = in.readInt();
        allIncorrectTotal = in.readInt();
        allCorrectTotal = in.readInt();
        allRedTotal = in.readInt();
        allYellowTotal = in.readInt();
        allGreenTotal = in.readInt();
        allSavedTotal = in.readInt();
        allSavedIncorrectTotal = in.readInt();
        allSavedCorrectTotal = in.readInt();
        allSavedRedTotal = in.readInt();
        allSavedYellowTotal = in.readInt();
        allSavedGreenTotal = in.readInt();
         allUnansweredPurchased = in.readInt();
         allIncorrectPurchased = in.readInt();
         allCorrectPurchased = in.readInt();
         allRedPurchased = in.readInt();
         allYellowPurchased = in.readInt();
         allGreenPurchased = in.readInt();
         allSavedPurchased = in.readInt();
         allSavedIncorrectPurchased = in.readInt();
         allSavedCorrectPurchased = in.readInt();
        getAllSavedCorrectPurchased = in.readInt();
         allSavedRedPurchased = in.readInt();
         allSavedYellowPurchased = in.readInt();
         allSavedGreenPurchased = in.readInt();

         quizTotal = in.readInt();
         quizCompleted = in.readInt();
         allTime = in.readLong();
         allLongestStreak = in.readInt();
    }


    /**
     * No file descriptors are carried, so this returns 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild instances on the receiving side.
     */
    public static final Parcelable.Creator<CategoryInfoHolder> CREATOR = new Parcelable.Creator<CategoryInfoHolder>() {
        @Override
        public CategoryInfoHolder createFromParcel(Parcel in) {
            return new CategoryInfoHolder(in);
        }

        @Override
        public CategoryInfoHolder[] newArray(int size) {
            return new CategoryInfoHolder[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        
        // Each Listable is written with its class name through its own writeToParcel, so the
        // constructor can read it back.
        dest.writeList(categoryInfoList);
        // Order must mirror the Parcel constructor field for field, so a new field has to go in at
        // the same position in both methods.
        dest.writeInt(allUnansweredTotal);
        dest.writeInt(allIncorrectTotal);
        dest.writeInt(allCorrectTotal);
        dest.writeInt(allRedTotal);
        dest.writeInt(allYellowTotal);
        dest.writeInt(allGreenTotal);
        dest.writeInt(allSavedTotal);
        dest.writeInt(allSavedIncorrectTotal);
        dest.writeInt(allSavedCorrectTotal);
        dest.writeInt(allSavedRedTotal);
        dest.writeInt(allSavedYellowTotal);
        dest.writeInt(allSavedGreenTotal);
        dest.writeInt(allUnansweredPurchased);
        dest.writeInt(allIncorrectPurchased);
        dest.writeInt(allCorrectPurchased);
        dest.writeInt(allRedPurchased);
        dest.writeInt(allYellowPurchased);
        dest.writeInt(allGreenPurchased);
        dest.writeInt(allSavedPurchased);
        dest.writeInt(allSavedIncorrectPurchased);
        dest.writeInt(allSavedCorrectPurchased);
        dest.writeInt(getAllSavedCorrectPurchased);
        dest.writeInt(allSavedRedPurchased);
        dest.writeInt(allSavedYellowPurchased);
        dest.writeInt(allSavedGreenPurchased);
        dest.writeInt(quizTotal);
        dest.writeInt(quizCompleted);
        dest.writeLong(allTime);
        dest.writeInt(allLongestStreak);
    }


}
