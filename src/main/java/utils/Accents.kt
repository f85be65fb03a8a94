/*
 * Removes accents from text, keeping the base letters.
 */
package utils

import java.text.Normalizer

object Accents {
    /**
     * Mn is the Unicode non-spacing mark category, which holds the combining accents that NFD
     * splits off.
     */
    private val marks = Regex("\\p{Mn}+")

    /** "Ágata" -> "Agata": decomposes (NFD) and drops the combining marks. */
    @JvmStatic
    fun stripAccents(s: String): String = marks.replace(Normalizer.normalize(s, Normalizer.Form.NFD), "")
}
