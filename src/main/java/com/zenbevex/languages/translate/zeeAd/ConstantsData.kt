/*
 * Holds process-wide mutable values in one singleton: a purchase flag, a click counter, a seconds
 * count, and many ad unit id strings that each start empty.
 */
package com.zenbevex.languages.translate.zeeAd

object ConstantsData {
    var isDataPurchase: Boolean = false

    var countCLickMainItem:Int = 0

    //    NO OF SECONDS
    var noOfSeconds: Long = 0

    var tutorialIntersId = ""
    var premiumIntersId = ""
    var mainIntersId = ""
    var dictionaryIntersId = ""
    var textInterstitialsId = ""
    var speakInterstitialsId = ""
    var phrasesBackInterstitials= ""
    var backAppOpen = ""
    var collapsibleBannerId=""
    var nativeHomeId=""
    var  nativeTutorial =""
    var nativeTextTranslator =""
    var nativeConversation=""
    var nativeDictionary=""
    var nativePhrase =""


}
