package com.mivavik.questionManage.fragments.dictionary.model

/**
 * All fields are strings defaulting to empty, including order and bookmark.
 */
class Dictionary {
    var parentCategoryId: String = ""
    var order: String = ""
    var term: String = ""
    var explanation: String = ""
    var bookmark: String = ""
}
