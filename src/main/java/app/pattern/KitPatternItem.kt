package app.pattern

// One pattern layer of a designed kit: its own id (a random UUID), the pattern drawable id
// (kit_pattern_N, see app.kit.KitPatterns) and its colour as "#rrggbb".
data class KitPatternItem(
    val id: String,
    val patternId: String,
    val color: String,
)
