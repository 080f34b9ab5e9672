package app.player

// Which panel the player creator's options card shows (app/card/WelteFenDialogKt.kt).
enum class PlayerCardTab { SETTINGS, SIZE, NAME }
