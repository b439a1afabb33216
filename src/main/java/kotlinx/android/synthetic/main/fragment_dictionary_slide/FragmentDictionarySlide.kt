// Written by hand in place of the kotlin-android-extensions plugin's output for layout fragment_dictionary_slide.
package kotlinx.android.synthetic.main.fragment_dictionary_slide

import android.support.v4.app.Fragment
import android.support.v7.widget.CardView
import android.widget.ImageView
import android.widget.TextView
import com.mivavik.nursingprep.R
import com.mivavik.questionManage.customViews.clickableWebView.ClickableWebView

/**
 * Each property looks its view up again on every access, through the fragment's root view. The !!
 * throws a NullPointerException if it is read before onCreateView has returned a view or after
 * that view is gone. The generic findViewById takes its type from the declared property type.
 */
val Fragment.cvPrev: CardView get() = view!!.findViewById(R.id.cvPrev)
val Fragment.cvNext: CardView get() = view!!.findViewById(R.id.cvNext)
val Fragment.cvShare: CardView get() = view!!.findViewById(R.id.cvShare)
val Fragment.cvBookmark: CardView get() = view!!.findViewById(R.id.cvBookmark)
val Fragment.tvTerm: TextView get() = view!!.findViewById(R.id.tvTerm)
val Fragment.tvExplanation: TextView get() = view!!.findViewById(R.id.tvExplanation)
val Fragment.cwv: ClickableWebView get() = view!!.findViewById(R.id.cwv)
val Fragment.ivBookmarkIcon: ImageView get() = view!!.findViewById(R.id.ivBookmarkIcon)
