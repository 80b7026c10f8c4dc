package com.zenbevex.languages.translate.standin

/**
 * Retrofit 2.9 picks its platform once per class loader from System.getProperty("java.vm.name"):
 * only "Dalvik" gets the Android platform, whose callback executor posts to the main looper; on the
 * JVM (Robolectric) callbacks run on OkHttp's dispatcher thread and would touch views there. The JVM
 * ignores -Djava.vm.name, so this initialises retrofit2.Platform (in the current Robolectric sandbox)
 * while the property says "Dalvik", then restores it before OkHttp reads the same property.
 * Call it from a test before the app first builds a Retrofit (e.g. before Dictionary's search).
 */
object RetrofitOnMainLooper {
    @Synchronized
    fun install() {
        val vmName = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try {
            Class.forName("retrofit2.Platform", true, RetrofitOnMainLooper::class.java.classLoader)
        } finally {
            System.setProperty("java.vm.name", vmName)
        }
    }
}
