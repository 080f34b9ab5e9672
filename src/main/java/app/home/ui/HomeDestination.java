/*
 * Home tab singleton whose route contains a {savedTeamId} segment, with the home drawable as its
 * icon.
 */
package app.home.ui;

import com.teldenia.football.R;

public final class HomeDestination extends Destination {
    public static final HomeDestination INSTANCE = new HomeDestination();

    public HomeDestination() {
        super("home/{savedTeamId}", R.drawable.home);
    }
}
