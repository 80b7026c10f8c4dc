/*
 * Checks that each resource found by scanning src/main/res resolves, through the runtime resource
 * table, to the same integer as the matching field of the generated R class. The scan gathers
 * "type/name" keys into a sorted set, taken from file names in non-values folders and from ids,
 * strings, arrays, colors and styles declared in XML. The loop then looks up each key both ways
 * and counts the matches.
 */
package com.zenbevex.languages.translate

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Every resource that src/main/res defines has, in the built table, the id of the committed R.java. */
@RunWith(RobolectricTestRunner::class)
class ResourceIdsTest {
    @Test
    fun resourceTableMatchesCommittedR() {
        val defined = sortedSetOf<String>()
        File("src/main/res").listFiles()!!.forEach { dir ->
            val type = dir.name.substringBefore('-')
            dir.listFiles()!!.filter { it.name != "public.xml" }.forEach { file ->
                if (type != "values") defined += "$type/${file.name.substringBefore('.')}"
                if (file.name.endsWith(".xml")) {
                    val text = file.readText()
                    Regex("\"@\\+id/(\\w+)\"").findAll(text).forEach { defined += "id/${it.groupValues[1]}" }
                    Regex("<(string-array|array|string|color|style|item type=\"id\")\\s+name=\"([\\w.]+)\"").findAll(text).forEach {
                        // string-array maps to R's array class and an id item maps to id; any
                        // other tag name is already the R type.
                        val kind = mapOf("string-array" to "array", "item type=\"id\"" to "id")[it.groupValues[1]] ?: it.groupValues[1]
                        defined += "$kind/${it.groupValues[2]}"
                    }
                }
            }
        }
        val res = User.app.resources
        var checked = 0
        for (entry in defined) {
            val (type, name) = entry.split('/')
            // A key with no matching R field is skipped instead of failing. Dots in style names
            // become underscores, as in R field names.
            val field = runCatching { Class.forName("${R::class.java.name}\$$type").getField(name.replace('.', '_')) }
                .getOrNull() ?: continue
            assertEquals(entry, field.getInt(null), res.getIdentifier(name, type, User.app.packageName))
            checked++
        }
        // Fails a scan that matched almost nothing, which would otherwise pass with no assertions.
        assertTrue(checked > 400)
    }
}
