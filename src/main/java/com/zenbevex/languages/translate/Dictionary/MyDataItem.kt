package com.zenbevex.languages.translate.Dictionary

/**
 * One entry of dictionaryapi.dev's answer: the word's meanings, one a part of speech.
 */
data class MyDataItem(
    val meanings: List<Meaning>
)
