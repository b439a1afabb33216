package com.mivavik.nursingprep.utils.extensions

import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.Spanned

object Helpers {

    fun fromHtml(html: String?): Spanned {
        if (html == null) {
            // return an empty spannable if the html is null
            return SpannableString("")
        }
        // Html.fromHtml(String, Int) exists only from API 24; older devices fall back to the
        // single-argument form, which is deprecated on newer ones.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(html, 0) // for 24 api and more
        } else {
            Html.fromHtml(html) // or for older api
        }
    }
}
