package app.player

// Which panel the player creator's options card shows (app/card/WelteFenDialogKt.kt). Written for
// the first commit, which only named it.
enum class PlayerCardTab { SETTINGS, SIZE, NAME }
