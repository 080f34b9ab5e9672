/*
 * Builds the composable pieces of a rating dialog: a text field for the rating, a row of color
 * swatches to pick from, and an effect that starts a banner ad load through RatingViewModel.
 * ratingDialog gets the view model from the current ViewModelStoreOwner, remembers the rating text
 * and the selected color as state, and passes both states with the callbacks to the dialog
 * content. Each function follows the composer protocol: it opens a restart group, merges the
 * caller's change flags with its own comparisons, skips its body when nothing changed, and ends by
 * handing the restart scope a lambda with its arguments.
 */
package app.ui.lambdas;

import android.content.Context;

import alignment.Alignments;

import androidx.compose.foundation.FoundationModifiers;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeModifiers;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.compose2.ForwardingLambda;
import app.compose2.SubscribeComposables;

import xb.Intrinsics;

import collections.Lists;

import composables.ComposeUtilsKt;
import composables.Effects;
import app.card.ScreenComposables;
import composables.Updaters;

import composelambda.ComposableLambda;
import composelambda.ComposableLambdas;

import composition.ComposerCompanion;

import extras.CreationExtras;
import extras.EmptyCreationExtras;

import factories.ViewModelFactory;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import graphics.ColorValue;

import handlers.KeyboardCallbacks;

import interaction.InteractionSourceImpl;

import java.util.Iterator;
import java.util.List;

import layouts.Arrangements;
import layouts.BoxLayout;
import layouts.ColumnLayout;
import layouts.ColumnMeasurePolicy;
import layouts.RowLayout;
import layouts.RowMeasurePolicy;

import measure.MeasurePolicy;

import modifiers.Modifier;
import modifiers.ModifierCompanion;
import modifiers.UpdateAction;

import node.BoundCallback;
import node.NodeSetters;

import nodefactory.NodeConstructor;

import owners.LocalOwners;

import recompose.RecomposeLambda;

import runtime.Applier;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ComposerLambdas;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import runtime.ScopeUpdateScope;

import runtimehelpers.RuntimeHelpers;

import shapes.CornerShape;
import shapes.Shapes;

import shared.EmptyMarker;
import shared.ModifierMaterializer;

import stdlib.Unit;

import textinput.KeyboardActions;
import textinput.KeyboardOptions;

import theme.AppColors;

import unnamed.ComposeSlotRenderer;
import unnamed.ConstantMappers;

import viewmodel.HasDefaultExtras;
import viewmodel.ViewModelStoreOwner;

public abstract class RatingDialog {
   // Swatch colors offered by the color picker
   public static final List ratingValues;

   static {
      // Five swatches are built in this order; ratingDialog uses the first as the initial
      // selection and colorPicker lays them out in list order.
      long packed = -58632230645268480L;
      ColorValue firstColor = new ColorValue(packed);
      packed = -34673563038384128L;
      ColorValue secondColor = new ColorValue(packed);
      packed = -18085046426533888L;
      ColorValue thirdColor = new ColorValue(packed);
      packed = -4049007403859968L;
      ColorValue fourthColor = new ColorValue(packed);
      packed = -6655249393647616L;
      ratingValues = ScreenComposables.listOf(new ColorValue[]{firstColor, secondColor, thirdColor, fourthColor, new ColorValue(packed)});
   }

   /**
    * Draws one swatch: a 40-unit box with a 2-unit border in the swatch shape, holding a 32-unit
    * clickable box filled with color in the same shape. changed carries the caller's flags, three
    * bits per parameter in argument order.
    */
   public static final void colorSwatch(long selectedColor, long color, Function0 onClick, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(-1694435580);
      // Bit flags recording which parameters changed since the last composition
      int dirty;
      // For each parameter whose caller bits are zero, the composer compares the value with the
      // previous call and stores 4 for changed or 2 for unchanged in that parameter's slot (0xe,
      // 0x70, 0x380).
      if ((changed & 0xe) == 0) {
         int selectedFlag;
         if (composerImpl.changedLong(selectedColor)) {
            selectedFlag = 4;
         } else {
            selectedFlag = 2;
         }

         dirty = selectedFlag | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x70) == 0) {
         // Same scheme for color in the second slot: 32 means changed, 16 unchanged.
         dirty |= composerImpl.changedLong(color) ? 32 : 16;
      }

      if ((changed & 0x380) == 0) {
         // onClick is compared by instance, giving 256 or 128 in the third slot.
         dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
      }

      // When all three parameters are unchanged, the masked flags are 2 + 16 + 128 = 146; only
      // then, and only if the composer allows skipping, is the body replaced by skipToGroupEnd.
      if ((dirty & 0x2db) != 146 || !composerImpl.getSkipping()) {
         composerImpl.startReplaceableGroup(-1386702195);
         // The interaction source is stored in the slot table on the first pass, so the same
         // instance is reused across recompositions.
         Object rememberedSource = composerImpl.rememberedValue();
         EmptyMarker empty = ComposerCompanion.EMPTY;
         if (rememberedSource == empty) {
            rememberedSource = new InteractionSourceImpl();
            composerImpl.updateRememberedValue(rememberedSource);
         }

         InteractionSourceImpl interactionSource = (InteractionSourceImpl)rememberedSource;
         composerImpl.end(false);
         ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
         Modifier outerModifier = SizeModifiers.size(modifierCompanion, 40);
         float borderWidth = 2;
         // The selected swatch gets a highlighted border
         long borderColor;
         if (ColorValue.equal(selectedColor, color)) {
            borderColor = AppColors.accent;
         } else {
            borderColor = ColorValue.DEFAULT_COLOR;
         }

         CornerShape shape = Shapes.swatch;
         Modifier borderedModifier = FoundationModifiers.border(outerModifier, borderWidth, borderColor, shape);
         MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignments.boxAlignment, false);
         int compositeKeyHash = composerImpl.compoundKeyHash;
         CompositionLocalMap localMap = composerImpl.currentLocalMap();
         Modifier materializedModifier = ModifierMaterializer.materialize(composerImpl, borderedModifier);
         NodeConstructor nodeFactory = NodeSetters.nodeFactory;
         // The node can only be built under a compatible applier; otherwise invalidApplier is
         // called and the throw ends the function.
         if (!(composerImpl.applier instanceof Applier)) {
            RuntimeHelpers.invalidApplier();
            throw null;
         }

         composerImpl.startReusableNode();
         // On the first composition a new layout node is created; on later passes the existing
         // node is reused and only the setters below update it.
         if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         Updaters.set(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy);
         Updaters.set(composerImpl, localMap, NodeSetters.setLocalMap);
         UpdateAction setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
         // The composite key hash is written only when the node is new or the stored hash differs,
         // which avoids a redundant setter call.
         if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
            ConstantMappers.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
         }

         Updaters.set(composerImpl, materializedModifier, NodeSetters.setModifier);
         Modifier innerModifier = SizeModifiers.size(modifierCompanion, 32);
         composerImpl.startReplaceableGroup(-246749592);
         boolean onClickChanged;
         // Flag 256 in the onClick slot means the caller's lambda changed, so the remembered click
         // handler must be rebuilt.
         if ((dirty & 0x380) == 256) {
            onClickChanged = true;
         } else {
            onClickChanged = false;
         }

         Object rememberedClick = composerImpl.rememberedValue();
         Function0 clickHandler;
         if (onClickChanged || rememberedClick == empty) {
            clickHandler = (Function0)ComposerLambdas.rememberCallback(onClick, 24, composerImpl);
         } else {
            clickHandler = (Function0)rememberedClick;
         }

         composerImpl.end(false);
         Modifier clickableModifier = FoundationModifiers.clickable(innerModifier, interactionSource, null, false, null, clickHandler, 28);
         // The clickable modifier is on the 32-unit inner box, so taps register only there, not on
         // the bordered outer box.
         BoxLayout.box(FoundationModifiers.background(clickableModifier, color, shape), composerImpl, 0);
         composerImpl.end(true);
      } else {
         composerImpl.skipToGroupEnd();
      }

      // endRestartGroup returns null when no restart scope is needed; otherwise the scope gets a
      // lambda that captures the same arguments and the original changed value rather than dirty.
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new ForwardedRenderLambda(selectedColor, color, onClick, changed);
      }

   }

   /**
    * Reads the Android context from the composition and starts an AdsStartCoroutine effect keyed
    * on the constant Unit, so the key never differs between recompositions. The ad is loaded only
    * if the view model has not already loaded one.
    */
   public static final void loadAdEffect(RatingViewModel viewModel, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(1435731339);
      Context context = (Context)composerImpl.consume(AndroidCompositionLocals_androidKt.LocalContext);
      Effects.launchedEffect(Unit.INSTANCE, new AdsStartCoroutine(context, viewModel, null), composerImpl);
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new ComposeSlotRenderer(viewModel, changed, 16);
      }

   }

   /**
    * Shows the dialog, which is dismissed through onDismiss; onRatingUpdated goes to the content
    * lambda along with the rating text and color states. Both callbacks are checked for null
    * before any composer work.
    */
   public static final void ratingDialog(Function2 onRatingUpdated, Function0 onDismiss, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(onRatingUpdated, "onRatingUpdated");
      Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(206618535);
      int dirty;
      if ((changed & 0xe) == 0) {
         int updatedFlag;
         if (composerImpl.changedInstance(onRatingUpdated)) {
            updatedFlag = 4;
         } else {
            updatedFlag = 2;
         }

         dirty = updatedFlag | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x70) == 0) {
         int dismissFlag;
         if (composerImpl.changedInstance(onDismiss)) {
            dismissFlag = 32;
         } else {
            dismissFlag = 16;
         }

         dirty |= dismissFlag;
      }

      // With two parameters, the skip test compares against 2 + 16 = 18 under mask 0x5b.
      if ((dirty & 0x5b) != 18 || !composerImpl.getSkipping()) {
         composerImpl.startReplaceableGroup(1890788296);
         // Without a ViewModelStoreOwner in the composition there is nowhere to keep the view
         // model, so the call fails with IllegalStateException before any UI is emitted.
         ViewModelStoreOwner owner = LocalOwners.current(composerImpl);
         if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
         }

         ViewModelFactory factory = RuntimeHelpers.viewModelFactory(owner, composerImpl);
         composerImpl.startReplaceableGroup(1729797275);
         CreationExtras extras;
         // Owners that supply default creation extras pass them to the factory; other owners get
         // the empty set.
         if (!(owner instanceof HasDefaultExtras)) {
            extras = EmptyCreationExtras.INSTANCE;
         } else {
            extras = ((HasDefaultExtras)owner).defaultCreationExtras();
            Intrinsics.checkNotNullExpressionValue(extras, "{\n        viewModelStore\u2026ModelCreationExtras\n    }");
         }

         // The view model comes from the owner's store, so the same instance and its adLoaded flag
         // persist across recompositions of this dialog.
         loadAdEffect((RatingViewModel)ConstantMappers.viewModel(RatingViewModel.class, owner, factory, extras, composerImpl, false, false), composerImpl, 8);
         composerImpl.startReplaceableGroup(-593642565);
         Object rememberedText = composerImpl.rememberedValue();
         EmptyMarker empty = ComposerCompanion.EMPTY;
         // The rating text starts empty and is created only on the first composition; later passes
         // read the same MutableState.
         if (rememberedText == empty) {
            rememberedText = RuntimeHelpers.mutableStateOf("");
            composerImpl.updateRememberedValue(rememberedText);
         }

         MutableState ratingState = (MutableState)rememberedText;
         Object rememberedColor = ConstantMappers.nextRememberedValue(composerImpl, false, -593642511);
         if (rememberedColor == empty) {
            // The selected color starts as the first entry of ratingValues.
            rememberedColor = RuntimeHelpers.mutableStateOf(Lists.first(ratingValues));
            composerImpl.updateRememberedValue(rememberedColor);
         }

         MutableState colorState = (MutableState)rememberedColor;
         composerImpl.end(false);
         // The content lambda captures both callbacks and both states, so the dialog content reads
         // and updates the same remembered values.
         ComposableLambda content = ComposableLambdas.create(composerImpl, 1827391038, new SubscribeComposables(onRatingUpdated, onDismiss, ratingState, colorState, 2));
         // dirty << 3 moves onDismiss's flags from the second slot into the third, where dialog
         // takes onDismiss; for example, an unchanged 16 becomes 128 after masking with 0x380.
         ComposeUtilsKt.dialog(0.7F, false, onDismiss, content, composerImpl, dirty << 3 & 0x380 | 0xc06, 2);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new RecomposeLambda(changed, 16, onRatingUpdated, onDismiss);
      }

   }

   /**
    * Lays out a full-size column holding a full-size row with one colorSwatch per ratingValues
    * entry; each swatch calls onColorSelected with its own color.
    */
   public static final void colorPicker(long selectedColor, Function1 onColorSelected, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(-992372088);
      int dirty;
      if ((changed & 0xe) == 0) {
         int selectedFlag;
         if (composerImpl.changedLong(selectedColor)) {
            selectedFlag = 4;
         } else {
            selectedFlag = 2;
         }

         dirty = selectedFlag | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x70) == 0) {
         int callbackFlag;
         if (composerImpl.changedInstance(onColorSelected)) {
            callbackFlag = 32;
         } else {
            callbackFlag = 16;
         }

         dirty |= callbackFlag;
      }

      if ((dirty & 0x5b) != 18 || !composerImpl.getSkipping()) {
         FillElement fillModifier = SizeModifiers.FILL;
         ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.columnArrangement, Alignments.columnAlignment, composerImpl, 0);
         int columnKeyHash = composerImpl.compoundKeyHash;
         CompositionLocalMap columnLocals = composerImpl.currentLocalMap();
         Modifier columnModifier = ModifierMaterializer.materialize(composerImpl, fillModifier);
         NodeConstructor nodeFactory = NodeSetters.nodeFactory;
         // The applier check is done once and reused for the row node, which shares the column's
         // node factory and setters.
         boolean validApplier = composerImpl.applier instanceof Applier;
         if (!validApplier) {
            RuntimeHelpers.invalidApplier();
            throw null;
         }

         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         UpdateAction setMeasurePolicy = NodeSetters.setMeasurePolicy;
         Updaters.set(composerImpl, columnPolicy, setMeasurePolicy);
         UpdateAction setLocalMap = NodeSetters.setLocalMap;
         Updaters.set(composerImpl, columnLocals, setLocalMap);
         UpdateAction setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
         if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
            ConstantMappers.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash);
         }

         UpdateAction setModifier = NodeSetters.setModifier;
         Updaters.set(composerImpl, columnModifier, setModifier);
         RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.rowArrangement, Alignments.rowAlignment, composerImpl, 54);
         int rowKeyHash = composerImpl.compoundKeyHash;
         CompositionLocalMap rowLocals = composerImpl.currentLocalMap();
         Modifier rowModifier = ModifierMaterializer.materialize(composerImpl, fillModifier);
         if (!validApplier) {
            RuntimeHelpers.invalidApplier();
            throw null;
         }

         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         Updaters.set(composerImpl, rowPolicy, setMeasurePolicy);
         Updaters.set(composerImpl, rowLocals, setLocalMap);
         if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
            ConstantMappers.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash);
         }

         Updaters.set(composerImpl, rowModifier, setModifier);
         composerImpl.startReplaceableGroup(-1115912991);
         // Each color gets its own replaceable group, and its remembered click lambda is found by
         // its position in this loop.
         Iterator colors = ((Iterable)ratingValues).iterator();

         while(colors.hasNext()) {
            long color = ((ColorValue)colors.next()).packed;
            composerImpl.startReplaceableGroup(-359649205);
            boolean callbackChanged;
            // A value of 32 in the callback slot means onColorSelected changed, and then every
            // swatch's click lambda is rebuilt; a lambda is also rebuilt when the swatch's color
            // differs from the stored one.
            if ((dirty & 0x70) == 32) {
               callbackChanged = true;
            } else {
               callbackChanged = false;
            }

            boolean colorChanged = composerImpl.changedLong(color) | callbackChanged;
            Object remembered = composerImpl.rememberedValue();
            Function0 onClick;
            if (colorChanged || remembered == ComposerCompanion.EMPTY) {
               // BoundCallback binds onColorSelected to this swatch's color and is stored so later
               // passes reuse it.
               onClick = (Function0)(new BoundCallback(onColorSelected, color, 2));
               composerImpl.updateRememberedValue(onClick);
            } else {
               onClick = (Function0)remembered;
            }

            composerImpl.end(false);
            // dirty & 0xe forwards selectedColor's flags, since colorSwatch also takes it as its
            // first parameter; the other slots are left zero, so colorSwatch compares color and
            // onClick itself.
            colorSwatch(selectedColor, color, onClick, composerImpl, dirty & 0xe);
         }

         // Closes the loop group, then the row node, then the column node, in reverse order of
         // opening.
         composerImpl.end(false);
         composerImpl.end(true);
         composerImpl.end(true);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new ForwardedContentLambda(changed, selectedColor, onColorSelected);
      }

   }

   /**
    * Shows a full-width text field 56 units tall that displays rating and reports edits through
    * onRatingChange, with fixed keyboard options and a done action.
    */
   public static final void ratingInput(String rating, Function1 onRatingChange, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(1236563749);
      int dirty;
      if ((changed & 0xe) == 0) {
         int ratingFlag;
         if (composerImpl.changed(rating)) {
            ratingFlag = 4;
         } else {
            ratingFlag = 2;
         }

         dirty = ratingFlag | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x70) == 0) {
         int callbackFlag;
         if (composerImpl.changedInstance(onRatingChange)) {
            callbackFlag = 32;
         } else {
            callbackFlag = 16;
         }

         dirty |= callbackFlag;
      }

      // Skipped only when rating, compared by equality, and onRatingChange, compared by instance,
      // are both unchanged.
      if ((dirty & 0x5b) != 18 || !composerImpl.getSkipping()) {
         Modifier fieldModifier = SizeModifiers.fillWidth(SizeModifiers.height(ModifierCompanion.INSTANCE, 56));
         KeyboardOptions keyboardOptions = new KeyboardOptions(3, 7, 115);
         KeyboardActions keyboardActions = new KeyboardActions(KeyboardCallbacks.DONE_ACTION, 62);
         composerImpl.startReplaceableGroup(941818095);
         boolean callbackChanged;
         if ((dirty & 0x70) == 32) {
            callbackChanged = true;
         } else {
            callbackChanged = false;
         }

         Object remembered = composerImpl.rememberedValue();
         Function1 onValueChange;
         // The wrapper around onRatingChange is rebuilt only when the callback flag reads 32 or
         // nothing has been stored yet.
         if (callbackChanged || remembered == ComposerCompanion.EMPTY) {
            onValueChange = (Function1)(new ForwardingLambda(20, onRatingChange));
            composerImpl.updateRememberedValue(onValueChange);
         } else {
            onValueChange = (Function1)remembered;
         }

         composerImpl.end(false);
         // dirty << 3 & 0x70 moves rating's flags into textField's second slot, where rating sits;
         // for example, a changed flag of 4 becomes 32.
         ScreenComposables.textField(fieldModifier, rating, onValueChange, "0.0", 0L, keyboardOptions, keyboardActions, null, null, composerImpl, dirty << 3 & 0x70 | 0x30c06, 400);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The restart lambda captures rating and the callback together with the original flags.
         scope.updateBlock = new RecomposeLambda(changed, 15, rating, onRatingChange);
      }

   }
}
