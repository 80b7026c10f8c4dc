/*
 * Mutable data holder of five Strings and two Int flags, compared field by field.
 */
package com.zenbevex.myapplication.adapter

data class textModel(
    var checkMic: String,
    var outputword: String,
    var inputword: String,
    var input_lan: String,
    var output_lan: String,
    var flag_in: Int,
    var flag_out: Int

)
