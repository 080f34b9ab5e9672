/*
 * Values for SavedScreenState's selectedTab and tabs; TEAM starts selected.
 */
package saved

/** The saved screen's tabs, in the order they are shown. */
enum class SavedTab {
    TEAM,
    CARD_DESIGN,
}
