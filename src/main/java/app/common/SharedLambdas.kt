package app.common

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/** Lambdas shared by several call sites (ActionDispatcher's NavHost graph and lists). */
object SharedLambdas {
    /** home/{savedTeamId}: the saved team to open, an Int (HomeScreenViewModel reads it as Int). */
    @JvmField
    val SAVED_TEAM_ID_ARGUMENT: NavArgumentBuilder.() -> Unit = { type = NavType.IntType }

    /** Build/{tab}: the Build screen's tab, an Int. */
    @JvmField
    val TAB_ARGUMENT: NavArgumentBuilder.() -> Unit = { type = NavType.IntType }
}
