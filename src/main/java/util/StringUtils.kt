package util

// Text helper used by the seed workers for the *Unaccented search columns.

import java.text.Normalizer

/** "Müller" becomes "Muller": the text decomposed (NFD) with its combining marks removed. */
fun String.stripDiacritics(): String =
    Normalizer.normalize(this, Normalizer.Form.NFD).replace(Regex("\\p{Mn}+"), "")
