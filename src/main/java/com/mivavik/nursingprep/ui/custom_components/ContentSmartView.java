/*
 * Displays a piece of HTML content inside a frame. setContent parses the text with jsoup and
 * checks it for markup that counts as rich media. Rich content goes to the rich-media setup;
 * anything else becomes a single styled TextView child. The size, color, typeface and gravity are
 * read from fields only when that TextView is built, so their setters take effect only on a later
 * setContent call. getText returns the raw string that setContent last stored.
 */
package com.mivavik.nursingprep.ui.custom_components;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.model.Syncable;
import com.mivavik.nursingprep.utils.CommonUtils;

import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class ContentSmartView extends FrameLayout {
    protected String mText;
    protected int mTextSize;
    protected int mTextColorInt;
    protected String mTextColorString;
    protected int mTypeFace;
    protected int mGravity;
    protected Context mContext;

    /**
     * Passes null attributes, so the view starts with the same defaults it would get from the
     * two-argument constructor.
     */
    public ContentSmartView (Context context) {
        this(context, null);
    }

    /**
     * Color, size and gravity start at their defaults, whether or not the view comes from XML.
     */
    public ContentSmartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clickable by default, which means onInterceptTouchEvent keeps standard interception and
        // children still receive touches.
        setClickable(true);
        mContext = context;

        mTextColorInt = ContextCompat.getColor(mContext, R.color.text_secondary);
        mTextSize = getResources().getDimensionPixelSize(R.dimen.text_smart_view_default);
        mGravity = Gravity.NO_GRAVITY;

        // Keeps a hex string copy of the color in step with the int, as setTextColor also does.
        mTextColorString = convertIntColorToString(mTextColorInt);
        mTypeFace = Typeface.NORMAL;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // A non-clickable view intercepts every touch, so its rendered child never sees one; a
        // clickable view defers to FrameLayout's normal decision.
        if (isClickable()) {
            return super.onInterceptTouchEvent(event);
        } else {
            return true;
        }
    }

    /**
     * Only stored here; the value is applied the next time setContent builds a TextView.
     */
    public void setGravity(int gravity) {
        mGravity = gravity;
    }

    public void setContent(Syncable syncable, String text) {
        // A null text is treated as empty, so mText and the content description are never null
        // after this call.
        if (text == null)
            text = "";

        mText = text;

        Document document = CommonUtils.createJsoupDocument(mText);

        if (containsRichMedia(document))
            setupAsWebView(syncable, document);
        else
            setupAsTextView(document.toString());

        // The content description uses the raw input, tags included, rather than the rendered
        // text.
        setContentDescription(text);
    }

    /**
     * Returns true if any element matches one of the listed tags (math, img, a, table, style, ol,
     * ul, li, sup, sub, span), or if any element has a style or class attribute. For example,
     * "<b>x</b>" stays plain text, while "<span>x</span>" or "<p class=k>x</p>" counts as rich
     * media.
     */
    public static boolean containsRichMedia(Document document) {
        Elements mathElements = document.select("math");
        Elements imgElements = document.select("img");
        Elements hrefElements = document.select("a");
        Elements tableElements = document.select("table");
        Elements styleElements = document.select("[style]");
        Elements styleTagElements = document.select("style");
        Elements olElements = document.select("ol");
        Elements ulElements = document.select("ul");
        Elements liElements = document.select("li");
        Elements supElements = document.select("sup");
        Elements subElements = document.select("sub");
        Elements classElements = document.select("[class]");
        Elements spanElements = document.select("span");

        return !mathElements.isEmpty()
                || !imgElements.isEmpty()
                || !hrefElements.isEmpty()
                || !tableElements.isEmpty()
                || !styleElements.isEmpty()
                || !styleTagElements.isEmpty()
                || !olElements.isEmpty()
                || !ulElements.isEmpty()
                || !liElements.isEmpty()
                || !supElements.isEmpty()
                || !subElements.isEmpty()
                || !classElements.isEmpty()
                || !spanElements.isEmpty();
    }

    private void setupAsTextView(String text) {
        // Clearing first makes repeated setContent calls replace the old child instead of stacking
        // new ones.
        removeAllViews();

        TextView textView = new TextView(mContext);
        textView.setTextColor(mTextColorInt);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        // Applies the chosen style on top of the TextView's current typeface instead of replacing
        // the font family.
        textView.setTypeface(textView.getTypeface(), mTypeFace);

        final Spanned htmlText = Html.fromHtml(text);
        textView.setText(CommonUtils.trimSpanned(htmlText));
        // Adds 2 px of extra spacing on top of a 1.2 line-height multiplier.
        textView.setLineSpacing(2,1.2f);
        textView.setGravity(mGravity);
        addView(textView);
    }

    private void setupAsWebView(Syncable syncable, Document document) {
        removeAllViews();
    }

    /**
     * The size is in pixels, because setupAsTextView applies it with COMPLEX_UNIT_PX.
     */
    public void setTextSize(int textSize) {
        mTextSize = textSize;
    }

    public void setTextColor(int colorInt) {
        mTextColorInt = colorInt;
        mTextColorString = convertIntColorToString(mTextColorInt);
    }

    public void setTextTypeFace(int textTypeFace) {
        mTypeFace = textTypeFace;
    }

    public String getText() {
        return mText;
    }

    /**
     * Returns null until setContent has added a child; if it has, this returns that first child.
     */
    public View getRenderedView() {
        if (getChildCount() > 0)
            return getChildAt(0);
        else
            return null;
    }

    private String convertIntColorToString(int colorInt) {
        // Reads mTextColorInt, which both callers assign before calling. The alpha byte is masked
        // off, so 0x80336699 becomes "#336699".
        return String.format("#%06X", (0xFFFFFF & mTextColorInt));
    }
}
