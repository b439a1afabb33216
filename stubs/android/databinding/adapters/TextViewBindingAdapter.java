// Replacement for the data-binding runtime (stubs/), written from the generated code's calls.
package android.databinding.adapters;

import android.widget.TextView;

/**
 * Binding adapter for android:text.
 */
public class TextViewBindingAdapter {
    /**
     * Sets the text unless the view already shows the same characters, so an unchanged value does
     * not reset the cursor or trigger text watchers. A null text clears the view.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        // Spans are ignored here. The library compares Spanned text with equals.
        if (text == null ? oldText.length() == 0 : text.toString().contentEquals(oldText)) {
            return;
        }
        view.setText(text);
    }
}
