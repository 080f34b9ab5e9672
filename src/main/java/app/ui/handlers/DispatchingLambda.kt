/*
 * A single one-argument function object serves many unrelated callbacks: the kind fixed at
 * construction picks a branch, and value holds the captured object that branch casts to the type
 * it expects. invoke handles most kinds inline. It routes kinds 1, 2 and 17 to applyGraphicsLayer,
 * kinds 5, 12, 18 and 19 to onFinished, and kinds 8, 22 and 23 to createDisposableEffect. If the
 * kind does not match the runtime type of value or of the argument, the cast fails with
 * ClassCastException. Kind 0 builds fresh kind-0 instances of itself to walk down a node chain.
 */
package app.ui.handlers

import android.content.DialogInterface
import android.os.CancellationSignal

import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.SimpleGraphicsLayerModifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.lifecycle.viewModelScope

import com.teldenia.football.R
import com.teldenia.football.ui.components.club_badge_dialog.WelteFenViewModel
import com.teldenia.football.ui.components.flag_picker_dialog.FlagPickerViewModel
import com.teldenia.football.ui.main.MainActivity
import com.teldenia.football.viewmodel.MenuViewModel

import cache.Loader
import app.callback.ToggleDarkModeJob
import changes.Change
import changes.ChangeHandler
import channels.ChannelLike
import constraints.GraphicsParams
import content.ContentSink
import content.Event
import content.Sink
import drawing.DrawingScope
import effects.DisposeCallback
import events.Event2
import jobs.FinishableJob
import layout.Cache
import layout.Disposable
import logging.Logger
import app.main.PlayStoreClickListener
import motion.Updater
import node.Accumulator
import node.Listener
import node.Node
import platform.Controller
import platform.Holder
import platform.LifecycleAware
import platform.Registry
import platform.Token
import requests.Fetcher
import requests.Request
import resources.ResourceColor
import state.Layer
import storage.FileLoadError
import storage.FileLoader
import text.Session
import traversal.TraversalUtils
import updates.Status
import util.Failures
import work.Deferred

import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.launch

/**
 * One lambda class shared by several callbacks: [kind] selects the behaviour and [value] is the captured object.
 */
internal class DispatchingLambda(val kind: Int, val value: Any?) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Kind 8 maps to a LifecycleAware and 22 to a WelteFenViewModel; every other kind, in
     * practice 23, casts to FlagPickerViewModel.
     */
    fun createDisposableEffect(scope: DisposableEffectScope): DisposableEffectResult {
        val i = kind
        if (i == 8) {
          // The DisposeCallback kind differs from this lambda's kind: 8 becomes 7, 22 becomes 12,
          // and anything else becomes 13.
          return DisposeCallback(7, value as LifecycleAware)
        }
        if (i == 22) {
            return DisposeCallback(12, value as WelteFenViewModel)
        }
        return DisposeCallback(13, value as FlagPickerViewModel)
    }

    /**
     * Reached from invoke for kinds 5, 12, 18 and 19, where th is the completion cause and null
     * means normal completion; kind 19, and any kind other than 5, 12 and 18, lands in the
     * Deferred branch.
     */
    fun onFinished(e: Throwable?) {
        val th = e
        val i = kind

        if (i == 5) {
          // The job is cancelled with the same cause and the field is cleared, so a repeated call
          // finds null and the safe call does nothing.
          val finishableJob = value as FinishableJob
          finishableJob.job?.cancel(th)
          finishableJob.job = null
        } else if (i == 12) {
          // The signal is cancelled only when there is a cause; normal completion leaves it
          // untouched.
          if (th != null) {
            (value as CancellationSignal).cancel()
          }
        } else if (i != 18) {
            val deferred = value as Deferred
            // With no cause, the future must already be done, otherwise this throws
            // IllegalArgumentException("Failed requirement.") in the manner of require.
            if (th == null) {
                if (!deferred.future.isDone) {
                    throw IllegalArgumentException("Failed requirement.".toString())
                }
                return
            }
            // A CancellationException cancels the future with interruption allowed; any other
            // throwable is stored unwrapped by one level, so a wrapper whose cause is an
            // IOException stores the IOException itself.
            when (th) {
                is CancellationException -> deferred.future.cancel(true)
                else -> {
                    deferred.future.setException(th.cause ?: th)
                }
            }
        } else {
            // The error is sent before the cache cleanup, and the cleanup below runs on both
            // success and failure.
            if (th != null) {
                (value as FileLoader).channel.send(FileLoadError(th))
            }
            val lock = FileLoader.lock
            val loader = value as FileLoader
            // The shared static cache is changed only while holding FileLoader.lock, and it is
            // keyed by the file's absolute path.
            synchronized(lock) {
                FileLoader.cache.remove(loader.file().absolutePath)
            }
        }
    }

    /**
     * Kind 1 copies a shadow element, kind 2 copies every property of a
     * SimpleGraphicsLayerModifier, and every other kind (17 from invoke) applies only the set
     * fields of a GraphicsParams.
     */
    fun applyGraphicsLayer(graphicsLayerScope: GraphicsLayerScope) {
        val i = kind

        if (i == 1) {
          val shadowGraphicsLayerElement = value as ShadowGraphicsLayerElement

          // Elevation is a Dp value multiplied by density to get pixels, for example 4 dp at
          // density 2.5 gives 10f.
          graphicsLayerScope.shadowElevation = graphicsLayerScope.density * shadowGraphicsLayerElement.elevation.value
          graphicsLayerScope.shape = shadowGraphicsLayerElement.shape
          graphicsLayerScope.clip = shadowGraphicsLayerElement.clip
          graphicsLayerScope.ambientShadowColor = shadowGraphicsLayerElement.ambientColor
          graphicsLayerScope.spotShadowColor = shadowGraphicsLayerElement.spotColor
        } else if (i != 2) {
          // NaN marks an unset field; only non-NaN fields overwrite the scope, and the rest keep
          // whatever the scope already holds.
          val graphicsParams = value as GraphicsParams

          // A missing pivot coordinate falls back to the centre
          if (!graphicsParams.pivotX.isNaN() || !graphicsParams.pivotY.isNaN()) {
            // For example, pivotX 0.2 with pivotY NaN gives TransformOrigin(0.2, 0.5); with both
            // NaN the origin is not touched.
            graphicsLayerScope.transformOrigin = TransformOrigin(
              if (graphicsParams.pivotX.isNaN()) 0.5f else graphicsParams.pivotX,
              if (graphicsParams.pivotY.isNaN()) 0.5f else graphicsParams.pivotY
            )
          }

          if (!graphicsParams.rotationX.isNaN()) {
            graphicsLayerScope.rotationX = graphicsParams.rotationX
          }

          if (!graphicsParams.rotationY.isNaN()) {
            graphicsLayerScope.rotationY = graphicsParams.rotationY
          }

          if (!graphicsParams.rotationZ.isNaN()) {
            graphicsLayerScope.rotationZ = graphicsParams.rotationZ
          }

          if (!graphicsParams.translationX.isNaN()) {
            graphicsLayerScope.translationX = graphicsParams.translationX
          }

          if (!graphicsParams.translationY.isNaN()) {
            graphicsLayerScope.translationY = graphicsParams.translationY
          }

          if (!graphicsParams.elevation.isNaN()) {
            graphicsLayerScope.shadowElevation = graphicsParams.elevation
          }

          // Scale works like the pivot: if either axis is set, both are written and the missing
          // one becomes 1, so scaleX 2 with scaleY NaN gives 2 and 1.
          if (!graphicsParams.scaleX.isNaN() || !graphicsParams.scaleY.isNaN()) {
            graphicsLayerScope.scaleX = if (graphicsParams.scaleX.isNaN()) 1.0f else graphicsParams.scaleX
            graphicsLayerScope.scaleY = if (graphicsParams.scaleY.isNaN()) 1.0f else graphicsParams.scaleY
          }

          if (!graphicsParams.alpha.isNaN()) {
            graphicsLayerScope.alpha = graphicsParams.alpha
          }
        } else {
          // Every property is copied across except renderEffect, which is always reset to null
          // instead of being read from the modifier.
          val layerModifier = value as SimpleGraphicsLayerModifier

          graphicsLayerScope.scaleX = layerModifier.scaleX
          graphicsLayerScope.scaleY = layerModifier.scaleY
          graphicsLayerScope.alpha = layerModifier.alpha
          graphicsLayerScope.translationX = layerModifier.translationX
          graphicsLayerScope.translationY = layerModifier.translationY
          graphicsLayerScope.shadowElevation = layerModifier.shadowElevation
          graphicsLayerScope.rotationX = layerModifier.rotationX
          graphicsLayerScope.rotationY = layerModifier.rotationY
          graphicsLayerScope.rotationZ = layerModifier.rotationZ
          graphicsLayerScope.cameraDistance = layerModifier.cameraDistance
          graphicsLayerScope.transformOrigin = layerModifier.transformOrigin
          graphicsLayerScope.shape = layerModifier.shape
          graphicsLayerScope.clip = layerModifier.clip
          graphicsLayerScope.renderEffect = null
          graphicsLayerScope.ambientShadowColor = layerModifier.ambientShadowColor
          graphicsLayerScope.spotShadowColor = layerModifier.spotShadowColor
          graphicsLayerScope.compositingStrategy = layerModifier.compositingStrategy
        }
    }

    /**
     * p1 is the argument passed by the caller, and target is the object captured at construction.
     */
    override fun invoke(p1: Any?): Any? {
        val value = p1
        val target = this.value

        if (kind == 0) {
            val nodeChain = value as NodeHolder

            // A detached node stops descent into its subtree but lets traversal go on with its
            // siblings.
            if (!nodeChain.node.isAttached) {
                return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
            }

            val result = TraverseDescendantsAction.ContinueTraversal

            // The child is checked by a new kind-0 lambda that captures the same visitor, and
            // traverseChild descends only if that check returns ContinueTraversal.
            nodeChain.child?.let { child ->
              val nodeParent = target as NodeVisitor
              val node = child as NodeHolder
              val visitor = DispatchingLambda(0, nodeParent)
              if (visitor.invoke(node) == result) {
                TraversalUtils.traverseChild(node, visitor)
              }
            }

            // Both links are cleared after the child is handled, so this holder no longer
            // references its neighbours.
            nodeChain.child = null
            nodeChain.parent = null

            return result
        } else if (kind == 1 || kind == 2 || kind == 17) {
            applyGraphicsLayer(value as GraphicsLayerScope)
            return Unit
        } else if (kind == 4) {
            val change = value as Change
            val handler = target as ChangeHandler

            // The handler applies the change first, and only then is the optional listener given
            // the same change.
            handler.handle(change)
            handler.listener?.invoke(change)

            return Unit
        } else if (kind == 5 || kind == 12 || kind == 18 || kind == 19) {
            onFinished(value as Throwable?)
            return Unit
        } else if (kind == 6) {
            val entry = value as Map.Entry<*, *>

            val key = entry.key
            val disposable = entry.value as Disposable
            val cache = target as Cache

            // A slot counts as active only when its key sits among the first currentIndex slot
            // ids; for example, with currentIndex 3, a key at index 5 or a missing key is disposed
            // and the branch returns true.
            val index = cache.slotIds.indexOf(key)
            if (index < 0 || index >= cache.currentIndex) {
              disposable.dispose()
              return true
            }

            return false
        } else if (kind == 7) {
            val it = value as Node

            // Lines are collected only from placed nodes, and dirty lines are refreshed by laying
            // out the children before they are read.
            if (it.isPlaced()) {
              if (it.alignmentLines().dirty) {
                it.layoutChildren()
              }

              val accumulator = target as Accumulator

              for ((line, position) in it.alignmentLines().lineMap) {
                accumulator.add(line, position, it.innerCoordinator())
              }

              // Walk up the coordinator chain until the owner's own inner coordinator
              var coordinator = it.innerCoordinator().parent!!
              // Each coordinator up to, but not including, the owner's inner coordinator adds its
              // own lines again at positions taken from the accumulator. parent!! requires the
              // chain to reach that coordinator before it runs out.
              while (coordinator != accumulator.owner.innerCoordinator()) {
                for (line in accumulator.linesOf(coordinator).keys) {
                  accumulator.add(line, accumulator.positionOf(coordinator, line), coordinator)
                }
                coordinator = coordinator.parent!!
              }
            }

            return Unit
        } else if (kind == 8 || kind == 22 || kind == 23) {
            return createDisposableEffect(value as DisposableEffectScope)
        } else if (kind == 9) {
            // Holder.flag is static, so across all instances only the call that flips it from
            // false to true offers Unit; while it stays true, later calls send nothing.
            if (Holder.flag.compareAndSet(false, true)) {
              (target as ChannelLike).offer(Unit)
            }

            return Unit
        } else if (kind == 10) {
            val scope = value as DrawingScope
            val registry = target as Registry
            val canvas = scope.drawContext().canvas()

            // Nothing is drawn when drawBlock is null; otherwise the block receives the draw
            // context's canvas and layer.
            registry.drawBlock?.invoke(canvas, scope.drawContext().layer)

            return Unit
        } else if (kind == 11) {
            val it = value as Session

            // An open input connection is closed and forgotten before the session is removed from
            // the controller.
            it.connection?.let { inputConnection ->
                it.closeConnection(inputConnection)
                it.connection = null
            }

            val controller = target as Controller

            val connections = controller.connections
            val size = connections.size
            var index = -1

            for (i in 0 until size) {
              // Cleared weak references yield null and never match, and only the first reference
              // to this session is removed.
              val ref: Any? = (connections.content[i] as WeakReference<*>?)?.get()

              if (ref == it) {
                index = i
                break
              }
            }

            if (index >= 0) {
              connections.removeAt(index)
            }

            // onEmpty also runs when the session was not found but the list was already empty.
            if (connections.isEmpty()) {
              controller.onEmpty()
            }

            return Unit
        } else if (kind == 13) {
            ContentSink.write(value as Sink, (target as Event).content)
            return Unit
        } else if (kind == 14) {
            val it = value as Request

            // The request is copied with its first field set to null and every other field kept,
            // and the resolved result's value is returned.
            return (target as Fetcher).resolve(
              Request(null, it.weight, it.style, it.synthesis, it.cacheKey)
            ).value
        } else if (kind == 15) {
            Failures.fail(value)
            // fail() is not expected to return
            throw NullPointerException()
        } else if (kind == 16) {
            val it = value as Event2

            (target as Listener).update(it)

            return Unit
        } else if (kind == 20) {
            // The cast only checks the type; any IOException just sets hasErrors, and nothing
            // about the exception is kept.
            value as IOException
            (target as Loader).hasErrors = true

            return Unit
        } else if (kind == 21) {
            val offset = value as Offset

            (target as Updater).setPosition(offset.x, offset.y, true)

            return Unit
        } else if (kind == 24) {
            // Only a status whose availability equals 2 leads to a dialog; any other status does
            // nothing.
            if ((value as Status).availability == 2) {
              val activity = target as MainActivity

              val builder = AlertDialog.Builder(activity).apply {
                setTitle(activity.getString(R.string.update_available))
                setMessage(activity.getString(R.string.update_message))
                setPositiveButton(activity.getString(R.string.update), PlayStoreClickListener(activity))
              }

              // No dialog is created for a finishing activity, and any exception from create, show
              // or recolouring is logged instead of being thrown.
              if (!activity.isFinishing) {
                try {
                  val dialog = builder.create()

                  dialog.show()

                  // The positive button is recoloured after show(), because an AlertDialog only
                  // returns its buttons once it has been created.
                  dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
                    ResourceColor.resolve(activity, R.color.primary_green)
                  )
                } catch (e: Exception) {
                  Logger.get().log(e)
                }
              }
            }

            return Unit
        } else if (kind == 25) {
            // Any Number is accepted and converted, so an Int 3 becomes 3.0f.
            val level = (value as Number).toFloat()
            (target as Layer).setValue(level)

            return Unit
        } else if (kind == 26) {
            (target as Token?)?.release()

            return Unit
        } else if (kind == 27) {
            // The Boolean is only type-checked; every call launches a ToggleDarkModeJob in the
            // view model's scope, whatever its value.
            value as Boolean

            val model = target as MenuViewModel

            model.viewModelScope.launch(block = ToggleDarkModeJob(model, null))

            return Unit
        } else if (kind == 28) {
            // This formats one element of a collection's string form; the collection itself,
            // matched by identity, is shown as "(this Collection)" so printing does not recurse.
            return if (value === target) "(this Collection)" else value.toString()
        } else {
            // Kind 3 and every kind above 28 land here as well. The branch formats a map entry as
            // key=value, writing "(this Map)" where the key or value is the map itself, so an
            // entry a to 1 gives "a=1" and a null key gives "null".
            val it = value as Map.Entry<*, *>

            val key = it.key
            val builder = StringBuilder().append(if (key === target) "(this Map)" else key.toString()).append('=')
            val entryValue = it.value

            return builder.append(if (entryValue !== target) entryValue.toString() else "(this Map)").toString()
        }
    }
}
