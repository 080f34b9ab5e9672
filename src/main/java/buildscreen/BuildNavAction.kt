package buildscreen

import app.main.NavDestination

/**
 * A Build-tab action that opens another screen (kit, player or card designer, subscription);
 * BuildViewModel.navEvents hands its destination to the navigation.
 */
class BuildNavAction(val destination: NavDestination) : BuildScreenAction
