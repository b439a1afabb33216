/*
 * Serializable record of one dictionary entry, with every field held as a string.
 */
package com.mivavik.questionManage.fragments.dictionary.model

import java.io.Serializable

class Dictionary : Serializable {
    var parentCategoryId: String = ""
    var order: String = ""
    var term: String = ""
    var explanation: String = ""
    var bookmark: String = ""
}
