/*
 * A text view that reads its own styleable attributes. An underline flag adds the underline paint
 * flag, and a default grey is applied unless a text color attribute was given. The one-argument
 * constructor skips this attribute step, so views created in code get neither the underline nor
 * the grey.
 */
package com.mivavik.nursingprep.ui.custom_components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.Log;

import com.mivavik.nursingprep.R;

public class ZenTextView extends AppCompatTextView {

    public ZenTextView(Context context) {
        super(context);
        init(context);
    }

    public ZenTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public ZenTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context,attrs);
    }

    private void init(Context context, AttributeSet attrs){
        init(context);

        TypedArray a=context.obtainStyledAttributes(attrs, R.styleable.ZenTextView);

        boolean textColorFound = false;
        for(int i = 0; i < a.getIndexCount(); ++i) {
            int attr = a.getIndex(i);
            // getIndex returns positions within the ZenTextView styleable array, and the comments
            // below name what positions 0 and 1 hold.
            switch(attr) {

                // text color attribute
                case 0:
                    textColorFound = true;
                    break;

                // underline flag attribute
                case 1:
                    // The default of true only applies if the value can't be read; an explicit
                    // false is logged and leaves the paint flags unchanged.
                    boolean hasUnderline = a.getBoolean(i, true);
                    if(hasUnderline) {
                        Log.d("Paint Flag",  "True");
                        setPaintFlags(getPaintFlags()| Paint.UNDERLINE_TEXT_FLAG);
                    } else
                        Log.d("Paint Flag", "False");
                    break;
            }
        }
        // The TypedArray goes back to its pool here, so every read must come before this line.
        a.recycle();

        // Applied only when no text color attribute was present, so a color set in XML is kept.
        if(!textColorFound) setTextColor(ContextCompat.getColor(context, R.color.color_grey_text_1));
    }

    private void init(Context context){

    }

}
