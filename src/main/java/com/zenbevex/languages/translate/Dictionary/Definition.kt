package com.zenbevex.languages.translate.Dictionary

/**
 * A definition and, when the dictionary has one, an example of use (null otherwise).
 */
data class Definition(
    val definition: String,
    val example: String?
)
