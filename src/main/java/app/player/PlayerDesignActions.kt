package app.player

// The name ToggleAction and the save chain give the player designer's view model interface.
typealias PlayerDesignActions = ModelRef
