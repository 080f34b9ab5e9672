package navigation

import app.main.AppNavigation

/** The routes (text before the first slash) that show the bottom bar: AppNavigation.routes. */
val mainRoutes: List<*> get() = AppNavigation.routes
