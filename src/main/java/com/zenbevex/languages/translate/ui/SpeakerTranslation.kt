package com.zenbevex.languages.translate.ui

import android.speech.tts.TextToSpeech

/**
 * One top-level instance is shared by all callers, and it may be null.
 */
var mTTs: TextToSpeech? = null
