/*
 * Saved tab singleton with the route "saved" and the saved drawable as its icon.
 */
package app.home.ui;

import com.teldenia.football.R;

public final class SavedDestination extends Destination {
    public static final SavedDestination INSTANCE = new SavedDestination();

    public SavedDestination() {
        super("saved", R.drawable.saved);
    }
}
