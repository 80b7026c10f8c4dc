package com.zenbevex.languages.translate.Dictionary

/**
 * One part of speech of an entry with its definitions.
 */
data class Meaning(
    val definitions: List<Definition>
)
