/*
 * Maps a fixed integer index to a value produced on demand, and holds one shared instance per
 * index in the companion so callers can pass a no-argument factory. Branches that construct
 * objects, such as handlers, work requests and mutable states, build a fresh one on each invoke.
 * The remaining branches return constants or read fields of other classes. Any index that is not
 * listed, including negatives, falls through to the final branch.
 */
package app.imageloading

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.work.OneTimeWorkRequest
import com.teldenia.football.job.SeedClubBadges
import com.teldenia.football.job.SeedDatabaseWithLegends
import com.teldenia.football.job.SeedDatabaseWithPlayers
import com.teldenia.football.job.SeedDatabaseWithRenders
import com.teldenia.football.job.SeedFlags
import tk.b0_2
import tk.e0_2
import tk.g_2
import tk.t_2
import tk.x_2

class ModuleProvider(val index: Int) : Function0<Any?> {
    /**
     * The result is typed Any?, so callers must cast it to the type that their index yields.
     */
    override fun invoke(): Any? = when (index) {
        0 -> {
            null
        }
        1 -> {
            // A new Handler bound to the main looper is created on every call.
            Handler(Looper.getMainLooper())
        }
        2 -> {
            i8.l_2.b
        }
        3, 4, 5, 6, 7 -> {
            // The inner else only ever sees 7, because the outer branch admits 3 through 7 alone.
            when (index) {
                3 -> OneTimeWorkRequest.Builder(SeedClubBadges::class.java)
                4 -> OneTimeWorkRequest.Builder(SeedDatabaseWithLegends::class.java)
                5 -> OneTimeWorkRequest.Builder(SeedDatabaseWithPlayers::class.java)
                6 -> OneTimeWorkRequest.Builder(SeedDatabaseWithRenders::class.java)
                else -> OneTimeWorkRequest.Builder(SeedFlags::class.java)
            }.build()
        }
        8 -> {
            wk.u(wk.t_2())
        }
        9 -> {
            // Each call returns a separate MutableState, so two invocations never share a flag.
            mutableStateOf(false)
        }
        10, 11 -> {
            Unit
        }
        12 -> {
            2
        }
        13, 14, 15, 16 -> {
            mutableStateOf(false)
        }
        17 -> {
            mutableStateOf("")
        }
        18 -> {
            3
        }
        19, 20, 21, 22 -> {
            // Shifting by 19 maps 19 to 22 onto 0 to 3. For example, 22 gives 3, which lands in
            // the else and returns b0_2.b.
            when (index - 19) {
                0 -> e0_2.b
                1 -> x_2.b
                2 -> t_2.b
                else -> b0_2.b
            }
        }
        else -> g_2.b
    }

    companion object {
        @JvmField val NO_VALUE = ModuleProvider(0)
        @JvmField val MAIN_HANDLER = ModuleProvider(1)
        @JvmField val COMPANION_CONSTANT = ModuleProvider(2)
        @JvmField val SEED_CLUB_BADGES_WORK = ModuleProvider(3)
        @JvmField val SEED_LEGENDS_WORK = ModuleProvider(4)
        @JvmField val SEED_PLAYERS_WORK = ModuleProvider(5)
        @JvmField val SEED_RENDERS_WORK = ModuleProvider(6)
        @JvmField val SEED_FLAGS_WORK = ModuleProvider(7)
        @JvmField val NEW_WRAPPER = ModuleProvider(8)
        @JvmField val FIRST_FALSE_STATE = ModuleProvider(9)
        @JvmField val FIRST_UNIT = ModuleProvider(10)
        @JvmField val SECOND_UNIT = ModuleProvider(11)
        @JvmField val TWO = ModuleProvider(12)
        @JvmField val SECOND_FALSE_STATE = ModuleProvider(13)
        @JvmField val THIRD_FALSE_STATE = ModuleProvider(14)
        @JvmField val FOURTH_FALSE_STATE = ModuleProvider(15)
        @JvmField val FIFTH_FALSE_STATE = ModuleProvider(16)
        @JvmField val EMPTY_TEXT_STATE = ModuleProvider(17)
        @JvmField val THREE = ModuleProvider(18)
        @JvmField val FIRST_CONSTANT = ModuleProvider(19)
        @JvmField val SECOND_CONSTANT = ModuleProvider(20)
        @JvmField val THIRD_CONSTANT = ModuleProvider(21)
        @JvmField val FOURTH_CONSTANT = ModuleProvider(22)
        /**
         * 23 matches no explicit branch, so this instance reaches the final else and yields g_2.b.
         */
        @JvmField val FIFTH_CONSTANT = ModuleProvider(23)
    }
}
