/*
 * Mutable data class of one Int and three Strings, compared by value.
 */
package com.zenbevex.myapplication.adapter

data class Languages(
    var titleImage: Int,
    var heading: String,
    var code: String,
    var intval: String
)
