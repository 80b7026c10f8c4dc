package com.zenbevex.languages.translate.ui

import android.speech.tts.TextToSpeech

/**
 * Shared file-level engine; whoever sets it must also shut it down.
 */
var ttsPhrase: TextToSpeech? = null
