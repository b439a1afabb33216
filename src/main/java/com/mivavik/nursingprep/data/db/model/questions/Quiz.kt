/*
 * Holds one quiz question with its options, answer key, rationale, timer and the user's recorded
 * answer state. A Quiz can be built from a database Cursor row or copied with a different
 * Progress. It also implements Parcelable so it can be passed between Android components.
 * writeToParcel and Creator.createFromParcel must write and read the fields in exactly the same
 * order. Options are encoded as a presence flag, then a count, then the strings.
 */
package com.mivavik.nursingprep.data.db.model.questions

import android.database.Cursor
import android.os.Parcel
import android.os.Parcelable
import com.mivavik.nursingprep.data.db.model.subCategoryItems.Progress

data class Quiz(
    var categoryTitle: String? = "",
    var categoryId: String?,
    var order: String?,
    var questionType: String?,
    var question: String?,
    var options: ArrayList<String>? = ArrayList(),
    var answerKey: String?,
    var rationale: String?,
    var tips: String?,
    var cN: String?,
    var cNS: String?,
    var cL: String?,
    var iP: String?,
    var nP: String?,
    var timer: String?,
    var answeredCorrect: String?,
    var attempted: String?,
    var usersAnsweres: String?,
    var userTime: String = "0",
    var progress: Progress? = null
) : Parcelable {
    /**
     * Copies every field except progress, which is replaced. The options list is passed as the
     * same reference, so both instances share and mutate one list.
     */
    constructor(quiz: Quiz, progress: Progress?) : this(
        quiz.categoryTitle,
        quiz.categoryId,
        quiz.order,
        quiz.questionType,
        quiz.question,
        quiz.options,
        quiz.answerKey,
        quiz.rationale,
        quiz.tips,
        quiz.cN,
        quiz.cNS,
        quiz.cL,
        quiz.iP,
        quiz.nP,
        quiz.timer,
        quiz.answeredCorrect,
        quiz.attempted,
        quiz.usersAnsweres,
        quiz.userTime,
        progress
    )

    /**
     * Expects a row with columns 0 to 15 in a fixed layout. Attempted comes from column 12 and
     * answeredCorrect from column 13. categoryTitle keeps its default "" and the tip and c/n
     * fields are set to "". A null column 15 yields a userTime of "0".
     */
    constructor(c: Cursor) : this(
        categoryId = c.getString(0),
        order = c.getString(1),
        questionType = c.getString(2),
        question = c.getString(3),

        answerKey = c.getString(9),
        rationale = c.getString(10),

        tips = "",
        cN = "",
        cNS = "",
        cL = "",
        iP = "",
        nP = "",

        timer = c.getString(11),

        //answered correctly
        answeredCorrect = c.getString(13),

        //attempted/answered
        attempted = c.getString(12),

        //user answered answer key
        usersAnsweres = c.getString(14),

        //user time
        userTime = if (c.isNull(15)) "0" else c.getString(15)
    ) {
        options?.clear()
        // option texts are in columns 4..8; empty ones are skipped
        for (i in 4..8) {
            // Empty and null options are dropped and the rest are compacted. For example, columns
            // holding "A", "B", "", null and "C" give options [A, B, C].
            if (c.getString(i) != null && c.getString(i) != "")
                options!!.add(c.getString(i))
        }
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryTitle)
        parcel.writeString(categoryId)
        parcel.writeString(order)
        parcel.writeString(questionType)
        parcel.writeString(question)
        // For example, ["A", "B"] is written as 1, 2, "A", "B", while a null list is written as a
        // single 0.
        if (options != null) {
            parcel.writeInt(1)
            parcel.writeInt(options!!.size)
            for (option in options!!)
                parcel.writeString(option)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(answerKey)
        parcel.writeString(rationale)
        parcel.writeString(tips)
        parcel.writeString(cN)
        parcel.writeString(cNS)
        parcel.writeString(cL)
        parcel.writeString(iP)
        parcel.writeString(nP)
        parcel.writeString(timer)
        parcel.writeString(answeredCorrect)
        parcel.writeString(attempted)
        parcel.writeString(usersAnsweres)
        parcel.writeString(userTime)
        // Progress is read back with Quiz's class loader in createFromParcel.
        parcel.writeParcelable(progress, flags)
    }


    class Creator : Parcelable.Creator<Quiz> {
        override fun createFromParcel(source: Parcel): Quiz {
            val categoryTitle = source.readString()
            val categoryId = source.readString()
            val order = source.readString()
            val questionType = source.readString()
            val question = source.readString()
            val options: ArrayList<String>? =
                if (source.readInt() != 0) {
                    val size = source.readInt()
                    val list = ArrayList<String>(size)
                    for (i in 0 until size)
                        // Options are non-null Strings when written, so a null read here would
                        // throw.
                        list.add(source.readString()!!)
                    list
                } else null
            // The positional arguments from answerKey through userTime follow the write order.
            // userTime is non-null in the constructor, which is why it is asserted with !!.
            return Quiz(
                categoryTitle,
                categoryId,
                order,
                questionType,
                question,
                options,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()!!,
                source.readParcelable<Progress>(Quiz::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<Quiz?> {
            return arrayOfNulls<Quiz>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Quiz.Creator()
    }
}
