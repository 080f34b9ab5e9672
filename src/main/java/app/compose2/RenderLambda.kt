/*
 * Holds the arguments of one composable call so the call can be made again with the same values.
 * Kind 0 forwards a Transition, a function, a modifier, enter and exit transitions and a content
 * function to n6.g_2.e. Kind 1 forwards a modifier and five two-argument functions to
 * KitScreenUtils.render. Each constructor fixes kind and fills the shared fields, and render casts
 * each field back to the type its constructor stored. In kind 0, shape holds the EnterTransition
 * and colors holds the ExitTransition.
 */
package app.compose2

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.card.KitScreenUtils
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda that calls a composable again with its captured arguments; [kind] selects the target.
 */
class RenderLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    val kind: Int
    /**
     * Flags saved from the original call; render sets bit 0 on them before passing them on, and
     * the changed argument given to invoke plays no part.
     */
    val changedFlags: Int
    val modifier: Modifier
    val state: Any?
    val onChange: Function<*>
    val shape: Any?
    val colors: Any?
    val content: Function<*>

    /**
     * Kind 1 constructor: it stores the five function arguments in the same order render passes
     * them to KitScreenUtils.render.
     */
    constructor(
        modifier: Modifier,
        state: Function2<*, *, *>,
        onChange: Function2<*, *, *>,
        shape: Function2<*, *, *>,
        colors: Function2<*, *, *>,
        content: Function2<*, *, *>,
        changedFlags: Int,
    ) : super(2) {
        this.kind = 1
        this.modifier = modifier
        this.state = state
        this.onChange = onChange
        this.shape = shape
        this.colors = colors
        this.content = content
        this.changedFlags = changedFlags
    }

    /**
     * Kind 0 constructor: its parameter order differs from kind 1, with the Transition first and
     * the modifier third, matching the argument order of the kind 0 call in render.
     */
    constructor(
        state: Transition<*>,
        onChange: Function1<*, *>,
        modifier: Modifier,
        shape: EnterTransition,
        colors: ExitTransition,
        content: Function3<*, *, *, *>,
        changedFlags: Int,
    ) : super(2) {
        this.kind = 0
        this.state = state
        this.onChange = onChange
        this.modifier = modifier
        this.shape = shape
        this.colors = colors
        this.content = content
        this.changedFlags = changedFlags
    }

    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }

    fun render(composer: Composer, changed: Int) {
        // updateChangedFlags(changedFlags or 1) sets the lowest bit, which under Compose's
        // changed-flag convention makes the target run its body instead of skipping.
        when (kind) {
            0 -> n6.g_2.e(
                state as Transition<*>,
                onChange as Function1<*, *>,
                modifier,
                shape as EnterTransition,
                colors as ExitTransition,
                content as Function3<*, *, *, *>,
                composer,
                updateChangedFlags(changedFlags or 1),
            )
            else -> {
                KitScreenUtils.render(
                    modifier,
                    state as Function2<*, *, *>,
                    onChange as Function2<*, *, *>,
                    shape as Function2<*, *, *>,
                    colors as Function2<*, *, *>,
                    content as Function2<*, *, *>,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }
        }
    }
}
