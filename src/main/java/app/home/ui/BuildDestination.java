/*
 * Home-screen tab singleton with the route "Build" and the build drawable as its icon.
 */
package app.home.ui;

import com.teldenia.football.R;

public final class BuildDestination extends Destination {
    public static final BuildDestination INSTANCE = new BuildDestination();

    public BuildDestination() {
        super("Build", R.drawable.build);
    }
}
