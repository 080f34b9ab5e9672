/*
 * Builds Compose UI for card and home screens: a message dialog, icon buttons, a delete card that
 * opens a confirmation dialog, a counter row, a constraint-based content area and a modal sheet
 * host. It also holds small helpers for suppressed exceptions, null checks, nullable comparison,
 * opening URLs, tagged logging, reading text and parsing unsigned decimals. Apart from showContent
 * and showDialogHost, each composable opens a restart group, folds per-parameter change bits from
 * its changed argument into a dirty mask, and skips its body when every parameter reads as
 * unchanged. All six composables end by registering a scope block that can re-run them with the
 * same arguments. showCounterRow draws both of its buttons through showIconButton, and
 * showDeleteCard shares one remembered Boolean state between its image click and its confirmation
 * dialog.
 */
package app.card;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.compose.foundation.FoundationKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.draw.ShadowKt;
import androidx.compose.ui.layout.LayoutKt;

import alignment.Alignments;
import app.compose2.ComposeLambda;
import app.compose2.DeleteCardScopeUpdate;
import app.football.bindings.ConstraintsModifier;
import app.football.bindings.SectionContent;
import app.football.bindings.SectionScopeUpdate;
import app.football.ui.ComposeHelpersKt;
import app.football.ui.EmptyMarker;
import app.football.ui.ModifierHelpers;
import app.football.ui.StateHelpers;
import app.home.HomeScreenHost;
import app.home.HomeScreenState;
import app.home.ui.CloseIconComposable;
import app.home.ui.ResetAndInvokeAction;
import app.home.ui.TextContent;
import app.kit.WrappedAction;
import app.screen.ScreenContentLambda;
import app.screen.ScreenScopeUpdate;
import app.task.TypeName;
import app.ui.constraints.ConstraintDimensions;
import app.ui.constraints.ConstraintRefs;
import app.ui2.ButtonComposables;
import app.ui2.IconComposables;
import app.ui2.LocalThemeColors;
import app.ui2.LocalTypography;
import app.ui2.TextComposables;
import app.ui2.ThemeColors;
import app.ui2.TypographyValues;
import carddesign.CounterScopeUpdate;
import checks.RuntimeChecks;
import clickable.ClickableScopeUpdate;
import com.teldenia.football.R;
import factory.NodeConstructor;
import fonts.AppFonts;
import functions.Function0;
import functions.Function2;
import graphics.SolidColor;
import graphics.StrokeStyle;
import groups.GroupHelpers;
import icons.IconScopeUpdate;
import java.io.BufferedReader;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.util.ArrayList;
import lambdas.ComposableLambdas;
import layout.Arrangement;
import layout.BoxPolicies;
import layout.ColumnMeasurePolicy;
import layout.ColumnPolicies;
import layout.HorizontalArrangement;
import layout.RowMeasurePolicy;
import layout.RowPolicies;
import layout.SharedArrangement;
import layout.SpacedArrangement;
import measure.MeasurePolicy;
import modifiers.HorizontalAlignment;
import modifiers.Modifier;
import modifiers.ModifierCompanion;
import modifiers.NodeSetter;
import modifiers.VerticalAlignment;
import node.ComposeUiNodes;
import node.UiNodeSetters;
import platform.ApiVersion;
import reflection.ReflectedMethods;
import reporting.CrashLog;
import runtime.Applier;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import runtime.ProvidableCompositionLocal;
import runtime.RecomposeScopeImpl;
import runtime.RememberSupport;
import semantics.Semantics;
import shapes.ShapeFactory;
import slots.ComposerCompanion;
import state.RuntimeHelpers;
import style.TextAlign;
import text.TextStyle;
import units.Units;
import unnamed.ComposeSupport;
import values.Pair;
import values.UIntValue;
import values.ULongValue;
import vector.HorizontalTo;
import vector.ImageVector;
import vector.MoveTo;
import vector.PathClose;
import vector.RelativeHorizontalTo;
import vector.RelativeVerticalTo;
import vector.VectorBuilder;
import vector.VectorDefaults;

public abstract class ComposeDialogsKt {
    /**
     * Shows a dialog with a title and a message. changed carries what the caller already knows
     * about each argument, three bits per parameter: title in bits 1-3, message in bits 4-6 and
     * onDismiss in bits 7-9.
     */
    public static final void showMessageDialog(String title, String message, Function0 onDismiss, Composer composer, int changed) {
        RuntimeChecks.checkNotNullParameter(title, "title");
        RuntimeChecks.checkNotNullParameter(message, "message");
        RuntimeChecks.checkNotNullParameter(onDismiss, "onDismiss");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1408836537);
        int dirty;
        // Zero bits for title mean the caller knows nothing about it, so the composer compares it
        // with the last value; 4 marks it changed and 2 marks it the same.
        if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(message) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            // onDismiss is compared by instance rather than by equality, so a new lambda object
            // counts as changed even if it behaves the same.
            dirty |= composerImpl.changedInstance(onDismiss) ? 256 : 128;
        }
        // 146 is 2 + 16 + 128, the pattern in which all three parameters read as unchanged. The
        // body is skipped only then, and only if the composer currently allows skipping; otherwise
        // the dialog is emitted again.
        if ((dirty & 731) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The dialog's container color comes from the theme's surface color, read through the
            // LocalThemeColors composition local.
            long containerColor = ((ThemeColors) composerImpl.consume(LocalThemeColors.provider)).surface();
            composerImpl.startReplaceableGroup(-1621333143);
            // True only when onDismiss was judged a new instance (256) on this pass, either by the
            // caller's bits or by the changedInstance check above.
            boolean dismissChanged = (dirty & 896) == 256;
            Object remembered = composerImpl.rememberedValue();
            // On the first composition the slot holds EMPTY, so a wrapped dismiss action is built.
            // It is also rebuilt whenever onDismiss changed; otherwise the stored one is reused,
            // so the dialog keeps a stable callback object.
            Function0 dismissAction = (Function0) (dismissChanged || remembered == ComposerCompanion.EMPTY
                    ? RememberSupport.rememberWrapped(onDismiss, 6, composerImpl) : remembered);
            composerImpl.end(false);
            // AlertDialog gets the remembered dismiss action, a lambda built around onDismiss, and
            // separate text lambdas for title and message. The last two numbers are the change and
            // default masks for AlertDialog's own parameters.
            AlertDialogs.AlertDialog(dismissAction, ComposableLambdas.composableLambda(composerImpl, -1921705841, new ComposeLambda(20, onDismiss)), null, null,
                    ComposableLambdas.composableLambda(composerImpl, 1555952594, new TextContent(title, 0)),
                    ComposableLambdas.composableLambda(composerImpl, 1283516307, new TextContent(message, 1)), null, containerColor,
                    0L, null, composerImpl, 221232, 844);
        }
        // A scope is returned only when recomposition of this group is possible. Its block is
        // built from the same arguments and the original changed mask, so a later recomposition
        // calls this function again with them.
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenScopeUpdate(title, message, onDismiss, changed, 8);
        }
    }

    /**
     * Draws an icon button whose content is a close icon in the given tint. In defaults, bit 1
     * means the modifier was omitted, bit 2 the tint and bit 4 onClick. Omitted values are filled
     * in further down, inside the defaults block.
     */
    public static final void clickableSurface(Modifier modifier, long tint, Function0 onClick, Composer composer, int changed, int defaults) {
        RuntimeChecks.checkNotNullParameter(onClick, "onClick");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1227619355);
        int noModifier = defaults & 1;
        int dirty;
        Modifier actualModifier;
        // An omitted modifier has both low bits of its slot set (6), so it is never compared; the
        // real default is substituted later.
        if (noModifier != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 14) == 0) {
            actualModifier = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            int tintFlag;
            // An omitted tint is never compared and is marked as the same (16), because its value
            // only becomes known once the theme is read.
            if ((defaults & 2) == 0 && composerImpl.changed(tint)) {
                tintFlag = 32;
            } else {
                tintFlag = 16;
            }
            dirty |= tintFlag;
        }
        // 384 is 128 + 256, which marks the onClick slot without calling changedInstance.
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        // 146 = 2 + 16 + 128: modifier, tint and onClick all read as unchanged, so the whole
        // button can be skipped.
        if ((dirty & 731) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            // Bit 0 of changed set, with defaults still valid, is the recompose path: the default
            // values computed on an earlier pass stay in place, so the defaults group is skipped
            // instead of being evaluated again.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    // -113 is ~112. It clears the tint's three bits so that a defaulted tint is
                    // not reported to children as a known value.
                    dirty &= -113;
                }
            } else {
                // On the first pass, or when defaults became invalid, an omitted modifier becomes
                // the empty Modifier companion and an omitted tint becomes the theme's icon tint.
                // For example, defaults = 3 substitutes both the modifier and the tint.
                actualModifier = noModifier != 0 ? ModifierCompanion.INSTANCE : actualModifier;
                if ((defaults & 2) != 0) {
                    tint = ((ThemeColors) composerImpl.consume(LocalThemeColors.provider)).iconTint();
                    dirty &= -113;
                }
            }
            composerImpl.endDefaults();
            // The flags remap this function's bits to IconButton's slots. (dirty >> 6) & 14 moves
            // onClick from bits 7-9 down to slot 0, and (dirty << 3) & 112 moves the modifier from
            // slot 0 up to slot 1.
            ButtonComposables.IconButton(onClick, actualModifier, false, null,
                    ComposableLambdas.composableLambda(composerImpl, -1002557823, new CloseIconComposable(tint)), composerImpl,
                    ((dirty >> 6) & 14) | 24576 | ((dirty << 3) & 112), 12);
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The block captures the resolved modifier and tint but the original defaults mask, so
            // a re-run still knows which values were defaulted.
            scope.block = new ClickableScopeUpdate(actualModifier, tint, onClick, changed, defaults);
        }
    }

    /**
     * Lays out the home screen content in a constraint-based multi-measure layout that fills the
     * available size. There is no skip check, so each call runs the body even when state and
     * events are unchanged.
     */
    public static final void showContent(HomeScreenState state, HomeScreenHost events, Composer composer, int changed) {
        RuntimeChecks.checkNotNullParameter(state, "state");
        RuntimeChecks.checkNotNullParameter(events, "events");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(9758878);
        FillElement fillMaxSize = SizeKt.FillWholeMaxSize;
        // The refs, the dimensions and the Boolean state below are each created once, on the first
        // composition, when their slot still holds EMPTY. The same objects then survive every
        // later recomposition, which the measure policy depends on.
        composerImpl.startReplaceableGroup(-270267587);
        composerImpl.startReplaceableGroup(-3687241);
        Object rememberedRefs = composerImpl.rememberedValue();
        EmptyMarker empty = ComposerCompanion.EMPTY;
        if (rememberedRefs == empty) {
            rememberedRefs = new ConstraintRefs();
            composerImpl.updateRememberedValue(rememberedRefs);
        }
        composerImpl.end(false);
        ConstraintRefs constraintRefs = (ConstraintRefs) rememberedRefs;
        composerImpl.startReplaceableGroup(-3687241);
        Object rememberedDimensions = composerImpl.rememberedValue();
        if (rememberedDimensions == empty) {
            rememberedDimensions = new ConstraintDimensions();
            composerImpl.updateRememberedValue(rememberedDimensions);
        }
        composerImpl.end(false);
        ConstraintDimensions constraintDimensions = (ConstraintDimensions) rememberedDimensions;
        composerImpl.startReplaceableGroup(-3687241);
        Object rememberedState = composerImpl.rememberedValue();
        if (rememberedState == empty) {
            // The state starts as false. It is handed to rememberState together with the refs and
            // dimensions, and it is not read directly anywhere else in this method.
            rememberedState = RuntimeHelpers.mutableStateOf(Boolean.FALSE);
            composerImpl.updateRememberedValue(rememberedState);
        }
        composerImpl.end(false);
        // rememberState returns a pair: first is the measure policy and second is an action that
        // the content lambda receives along with the dimensions.
        Pair rememberState = StateHelpers.rememberState(constraintDimensions, (MutableState) rememberedState, constraintRefs, composerImpl);
        MeasurePolicy measurePolicy = (MeasurePolicy) rememberState.first;
        Function0 measureAction = (Function0) rememberState.second;
        // The layout modifier combines fill-max-size with semantics that carry the constraint
        // refs. The content lambda receives the screen state and events so it can build the
        // sections.
        LayoutKt.MultiMeasureLayout(Semantics.semantics(fillMaxSize, false, new ConstraintsModifier(constraintRefs, 10)),
                ComposableLambdas.composableLambda(composerImpl, -819894182, new SectionContent(constraintDimensions, measureAction, state, events, changed, 10)),
                measurePolicy, composerImpl, 48, 0);
        // Closes the replaceable group opened before the remembered values, so the restart group
        // can end right after it.
        composerImpl.end(false);
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new SectionScopeUpdate(state, events, changed, 10);
        }
    }

    /**
     * Draws a circular clickable box with the icon centered inside, tinted with the theme's icon
     * tint. The icon sits in bits 1-3 of changed and onClick in bits 4-6.
     */
    public static final void showIconButton(ImageVector icon, Function0 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1487319838);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 32 : 16;
        }
        // 18 = 2 + 16: both icon and onClick read as unchanged, so the node and its content are
        // left as they are.
        if ((dirty & 91) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            ProvidableCompositionLocal colorsLocal = LocalThemeColors.provider;
            // The background uses the theme's icon background color, clipped to a circle shape.
            Modifier background = FoundationKt.background(companion, ((ThemeColors) composerImpl.consume(colorsLocal)).iconBackground(), ShapeFactory.circle);
            composerImpl.startReplaceableGroup(529932140);
            boolean clickChanged = (dirty & 112) == 32;
            Object remembered = composerImpl.rememberedValue();
            // The click wrapper is rebuilt only when onClick was seen as a new instance (32) or on
            // the first composition. Otherwise the same object is reused, which keeps the
            // clickable modifier stable between passes.
            if (clickChanged || remembered == ComposerCompanion.EMPTY) {
                remembered = new WrappedAction(onClick, 15);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 clickAction = (Function0) remembered;
            composerImpl.end(false);
            Modifier clickableModifier = FoundationKt.clickable(background, false, null, clickAction, 7);
            // A box measure policy that centers its single child, so the icon sits in the middle
            // of the circle.
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false);
            // The key hash, the current locals and the materialized modifier are read before the
            // node starts, because the setters below apply them to that node.
            int keyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ModifierHelpers.materialize(composerImpl, clickableModifier);
            ComposeUiNodes.companion.getClass();
            NodeConstructor constructor = UiNodeSetters.constructor;
            // Nodes can only be emitted through a UI applier; invalidApplier handles any other
            // applier, and the throw keeps the branch from ever reaching node creation.
            if (!(composerImpl.applier instanceof Applier)) {
                RuntimeHelpers.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // A node is created only while inserting new content. On recomposition the existing
            // node is reused, and the setters below only update what differs.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, boxPolicy, UiNodeSetters.setMeasurePolicy);
            NodeUpdater.set(composerImpl, localMap, UiNodeSetters.setLocals);
            NodeSetter setKeyHash = UiNodeSetters.setCompositeKeyHash;
            // The compound key hash is written on insert, or when the stored value differs from
            // the current hash; otherwise the existing value is left alone.
            if (composerImpl.inserting || !RuntimeChecks.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposeSupport.updateCompoundKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            NodeUpdater.set(composerImpl, materialized, UiNodeSetters.setModifier);
            // The icon's own change bits (dirty & 14) are passed through to Icon so it can skip
            // when the icon is unchanged.
            IconComposables.Icon(icon, null, null, ((ThemeColors) composerImpl.consume(colorsLocal)).iconTint(), composerImpl, (dirty & 14) | 48, 4);
            // end(true) closes the node opened by startReusableNode, so the box holds exactly the
            // one icon.
            composerImpl.end(true);
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new IconScopeUpdate(changed, 20, icon, onClick);
        }
    }

    /**
     * Draws a fixed-width card with an optional heading, an optional remote image and a row
     * holding a delete image plus caller content. Clicking the delete image uses a remembered
     * Boolean state that also gates a confirmation dialog. In defaults, bits 1 through 64 mark the
     * seven parameters in order as omitted.
     */
    public static final void showDeleteCard(boolean darkTheme, String title, String imageUrl, String deleteDialogTitle, String deleteDialogMessage,
            Function0 onDeleteClicked, Function2 action, Composer composer, int changed, int defaults) {
        RuntimeChecks.checkNotNullParameter(deleteDialogTitle, "deleteDialogTitle");
        RuntimeChecks.checkNotNullParameter(deleteDialogMessage, "deleteDialogMessage");
        RuntimeChecks.checkNotNullParameter(onDeleteClicked, "onDeleteClicked");
        RuntimeChecks.checkNotNullParameter(action, "action");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1968364665);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(darkTheme) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // When title is omitted, heading stays as passed during the bit checks and is only
        // replaced with null later, if the body actually runs.
        int noTitle = defaults & 2;
        String heading;
        if (noTitle != 0) {
            dirty |= 48;
            heading = title;
        } else if ((changed & 112) == 0) {
            heading = title;
            dirty |= composerImpl.changed(title) ? 32 : 16;
        } else {
            heading = title;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.changed(imageUrl) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.changed(deleteDialogTitle) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= composerImpl.changed(deleteDialogMessage) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            // onDeleteClicked uses bits 17-19 (65536 to 458752). Its 131072 "changed" value is
            // checked again when the confirm action is remembered.
            dirty |= composerImpl.changedInstance(onDeleteClicked) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= composerImpl.changedInstance(action) ? 1048576 : 524288;
        }
        // 599186 is 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288: the "same" bit of each of the
        // seven slots. When all seven match and skipping is allowed, the whole card is skipped.
        if ((dirty & 2995931) == 599186 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (noTitle != 0) {
                heading = null;
            }
            composerImpl.startReplaceableGroup(-2057799005);
            Object remembered = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            // The show-dialog state starts as false and is created only once, so the dialog stays
            // open or closed across recompositions.
            if (remembered == empty) {
                remembered = RuntimeHelpers.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(remembered);
            }
            MutableState showDialog = (MutableState) remembered;
            // The Boolean read from showDialog through GroupHelpers.endAndRead decides whether the
            // confirmation dialog is part of this composition at all.
            if ((Boolean) GroupHelpers.endAndRead(composerImpl, false, -2057798965, showDialog)) {
                String confirmText = RuntimeHelpers.stringResource(R.string.yes, composerImpl);
                composerImpl.startReplaceableGroup(-2057798742);
                Object rememberedDismiss = composerImpl.rememberedValue();
                // This action is built only on the first composition, because it depends on
                // nothing but showDialog, which is itself remembered and never replaced.
                Function0 dismissAction = (Function0) (rememberedDismiss == empty
                        ? ComposeSupport.rememberStateAction(showDialog, 11, composerImpl) : rememberedDismiss);
                composerImpl.end(false);
                composerImpl.startReplaceableGroup(-2057798681);
                boolean deleteChanged = (dirty & 458752) == 131072;
                Object rememberedConfirm = composerImpl.rememberedValue();
                // The confirm action wraps onDeleteClicked together with showDialog. It is rebuilt
                // when onDeleteClicked changed, so the dialog never calls an outdated callback.
                if (deleteChanged || rememberedConfirm == empty) {
                    rememberedConfirm = new ResetAndInvokeAction(onDeleteClicked, showDialog, 4);
                    composerImpl.updateRememberedValue(rememberedConfirm);
                }
                Function0 confirmAction = (Function0) rememberedConfirm;
                composerImpl.end(false);
                // The shift moves deleteDialogTitle's bits (1024-7168) down to showConfirmDialog's
                // slot 1 (16-112), and deleteDialogMessage's bits (8192-57344) down to slot 2
                // (128-896).
                int shifted = dirty >> 6;
                ComposeUtilsKt.showConfirmDialog(null, deleteDialogTitle, deleteDialogMessage, confirmText, dismissAction, confirmAction, composerImpl,
                        (shifted & 112) | 24576 | (shifted & 896), 1);
            }
            composerImpl.end(false);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The chain runs from the outside in: padding 8 around the card, a width of 200, a
            // shadow of 4 with rounded corners of 20, the app shape filled with the theme's
            // surface color, then padding 16 around the column's content.
            Modifier cardModifier = PaddingKt.padding(ScreenComposables.applyAppShape(ShadowKt.shadow(SizeKt.width(PaddingKt.padding(companion,
                    8), 200), 4, ShapeFactory.rounded(20), true, 24), ((ThemeColors) composerImpl.consume(LocalThemeColors.provider)).surface()), 16);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            SharedArrangement arrangement = Arrangement.spaceEvenly;
            // The column spaces its children evenly and centers them horizontally. The same
            // spaceEvenly arrangement is reused for the row further down.
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(arrangement, centerHorizontally, composerImpl, 54);
            int columnKeyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap columnLocals = composerImpl.currentCompositionLocalMap();
            Modifier columnModifier = ModifierHelpers.materialize(composerImpl, cardModifier);
            ComposeUiNodes.companion.getClass();
            NodeConstructor constructor = UiNodeSetters.constructor;
            boolean validApplier = composerImpl.applier instanceof Applier;
            if (!validApplier) {
                RuntimeHelpers.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy);
            NodeSetter setLocals = UiNodeSetters.setLocals;
            NodeUpdater.set(composerImpl, columnLocals, setLocals);
            NodeSetter setKeyHash = UiNodeSetters.setCompositeKeyHash;
            if (composerImpl.inserting || !RuntimeChecks.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                ComposeSupport.updateCompoundKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(composerImpl, columnModifier, setModifier);
            composerImpl.startReplaceableGroup(1129570414);
            // The heading, and the spacer after it, are emitted only when a title is present; an
            // omitted title leaves both out.
            if (heading != null) {
                TextStyle bodyText = ((TypographyValues) composerImpl.consume(LocalTypography.provider)).bodyText;
                // The heading style is the theme's body text style copied with the app's body
                // font.
                TextStyle headingStyle = TextStyle.copy(0, 16777214, AppFonts.bodyFont, 0L, 0L, 0L, null, bodyText, null, null, null);
                // (dirty >> 3) & 14 moves the title's bits from slot 1 down to Text's slot 0, so
                // the text can skip when the title is unchanged.
                TextComposables.Text(heading, null, 0L, 0L, null, null, null, 0L, null, new TextAlign(3), 0L, 2, false, 0, 0, null, headingStyle, composerImpl,
                        (dirty >> 3) & 14, 48, 62974);
                PlayerScreensKt.SpacerMedium(composerImpl, 0);
            }
            composerImpl.end(false);
            Uri parse;
            // A null imageUrl gives a null Uri, and the image block below is then left out
            // entirely.
            if (imageUrl != null) {
                parse = Uri.parse(imageUrl);
            } else {
                parse = null;
            }
            composerImpl.startReplaceableGroup(1129570820);
            if (parse != null) {
                // The image is fixed at 94 wide by 124 high, with a medium spacer below it.
                Modifier imageModifier = SizeKt.width(SizeKt.height(companion, 124), 94);
                FoundationKt.Image(ComposeHelpersKt.rememberRemoteConfig(parse, composerImpl, 8), null, imageModifier, null, null, 0.0f, null, composerImpl, 432,
                        120);
                PlayerScreensKt.SpacerMedium(composerImpl, 0);
            }
            composerImpl.end(false);
            FillElement fillMaxWidth = SizeKt.FillWholeMaxWidth;
            // The row fills the card's width and aligns its children to the top, with the delete
            // image first and the caller's content after it.
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(arrangement, Alignments.top, composerImpl, 6);
            int rowKeyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap rowLocals = composerImpl.currentCompositionLocalMap();
            Modifier rowModifier = ModifierHelpers.materialize(composerImpl, fillMaxWidth);
            if (!validApplier) {
                RuntimeHelpers.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, rowPolicy, setMeasurePolicy);
            NodeUpdater.set(composerImpl, rowLocals, setLocals);
            if (composerImpl.inserting || !RuntimeChecks.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                ComposeSupport.updateCompoundKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            NodeUpdater.set(composerImpl, rowModifier, setModifier);
            composerImpl.startReplaceableGroup(162749747);
            Object rememberedShow = composerImpl.rememberedValue();
            // Built once over showDialog, like the dismiss action. It is attached as the click
            // handler of the delete image.
            Function0 showAction = (Function0) (rememberedShow == empty
                    ? ComposeSupport.rememberStateAction(showDialog, 12, composerImpl) : rememberedShow);
            composerImpl.end(false);
            // The dark delete drawable is used when darkTheme is true; otherwise the light one is
            // used.
            CardDesignKt.CardImage(FoundationKt.clickable(companion, false, null, showAction, 7),
                    darkTheme ? R.drawable.delete_dark : R.drawable.delete, null, null, 0.0f, composerImpl, 0, 28);
            // (dirty >> 18) & 14 moves action's bits (1048576 to 3670016) down to slot 0 for its
            // own invocation. The caller's content is composed inside the row.
            action.invoke(composerImpl, (dirty >> 18) & 14);
            // The first end closes the row node and the second closes the column node, matching
            // the two startReusableNode calls.
            composerImpl.end(true);
            composerImpl.end(true);
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The block stores heading, which is null when the title was omitted, together with
            // the original defaults mask, so a re-run treats the title as omitted again.
            scope.block = new DeleteCardScopeUpdate(darkTheme, heading, imageUrl, deleteDialogTitle, deleteDialogMessage, onDeleteClicked, action, changed,
                    defaults);
        }
    }

    /**
     * Wraps the home screen content in a modal sheet that calls onDismiss when dismissed. There is
     * no skip check, so every call emits the sheet.
     */
    public static final void showDialogHost(Function0 onDismiss, HomeScreenState state, HomeScreenHost events, Composer composer, int changed) {
        RuntimeChecks.checkNotNullParameter(onDismiss, "onDismiss");
        RuntimeChecks.checkNotNullParameter(state, "state");
        RuntimeChecks.checkNotNullParameter(events, "events");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-260757197);
        // (changed << 3) & 112 moves onDismiss's bits from slot 0 to ModalSheet's slot 1, since
        // ModalSheet takes its first argument (null here) before onDismiss.
        MessagingUtils.ModalSheet(null, onDismiss, ComposableLambdas.composableLambda(composerImpl, 352476157, new ScreenContentLambda(state, 20, events)),
                composerImpl, ((changed << 3) & 112) | 384, 1);
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenScopeUpdate(onDismiss, state, events, changed, 12);
        }
    }

    /**
     * Lays out a row made of a decrement button, a column with the label over the count, and an
     * increment button. Label, count, onIncrement and onDecrement sit in slots 0-3 of changed.
     */
    public static final void showCounterRow(String label, int count, Function0 onIncrement, Function0 onDecrement, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1467048262);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(count) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerImpl.changedInstance(onIncrement) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composerImpl.changedInstance(onDecrement) ? 2048 : 1024;
        }
        // 1170 = 2 + 16 + 128 + 1024: all four parameters read as unchanged.
        if ((dirty & 5851) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            HorizontalArrangement start = Arrangement.start;
            SpacedArrangement spacing = Arrangement.spacedBy(8);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Children in the row are spaced 8 apart and centered vertically.
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(spacing, centerVertically, composerImpl, 54);
            int rowKeyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap rowLocals = composerImpl.currentCompositionLocalMap();
            Modifier rowModifier = ModifierHelpers.materialize(composerImpl, companion);
            ComposeUiNodes.companion.getClass();
            NodeConstructor constructor = UiNodeSetters.constructor;
            boolean validApplier = composerImpl.applier instanceof Applier;
            if (!validApplier) {
                RuntimeHelpers.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(composerImpl, rowPolicy, setMeasurePolicy);
            NodeSetter setLocals = UiNodeSetters.setLocals;
            NodeUpdater.set(composerImpl, rowLocals, setLocals);
            NodeSetter setKeyHash = UiNodeSetters.setCompositeKeyHash;
            if (composerImpl.inserting || !RuntimeChecks.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                ComposeSupport.updateCompoundKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(composerImpl, rowModifier, setModifier);
            // The "remove" vector icon is built once and cached.
            ImageVector removeIcon = RemoveIcons.removeIcon;
            // The path draws a 14 by 2 horizontal bar on a 24 by 24 viewport. It starts at (19,
            // 13), runs left to x = 5, up 2, right 14, down 2, and then closes.
            if (removeIcon == null) {
                VectorBuilder builder = new VectorBuilder("Filled.Remove", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                int strokeCap = StrokeStyle.defaultCap;
                SolidColor fill = new SolidColor(-72057594037927936L);
                ArrayList list = new ArrayList<>(32);
                list.add(new MoveTo(19.0F, 13.0F));
                list.add(new HorizontalTo(5.0F));
                list.add(new RelativeVerticalTo(-2.0F));
                list.add(new RelativeHorizontalTo(14.0F));
                list.add(new RelativeVerticalTo(2.0F));
                list.add(PathClose.INSTANCE);
                VectorBuilder.addPath(builder, list, fill, 1.0F, 2, 1.0F);
                removeIcon = builder.build();
                RemoveIcons.removeIcon = removeIcon;
            }
            // (dirty >> 6) & 112 moves onDecrement's bits (1024-7168) into showIconButton's
            // onClick slot (16-112). The icon slot gets 0, so the icon is compared when the button
            // is drawn.
            showIconButton(removeIcon, onDecrement, composerImpl, (dirty >> 6) & 112);
            // The inner column stacks the label and the count 4 apart, centered horizontally.
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.spacedBy(4), Alignments.centerHorizontally, composerImpl, 54);
            int columnKeyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap columnLocals = composerImpl.currentCompositionLocalMap();
            Modifier columnModifier = ModifierHelpers.materialize(composerImpl, companion);
            if (!validApplier) {
                RuntimeHelpers.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(composerImpl, columnLocals, setLocals);
            if (composerImpl.inserting || !RuntimeChecks.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                ComposeSupport.updateCompoundKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            NodeUpdater.set(composerImpl, columnModifier, setModifier);
            long labelSize = Units.sp(14);
            ProvidableCompositionLocal colorsLocal = LocalThemeColors.provider;
            long labelColor = ((ThemeColors) composerImpl.consume(colorsLocal)).textColor();
            // The label is drawn at 14 sp in the theme's text color, and its bits pass through as
            // dirty & 14.
            TextComposables.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new TextStyle(labelColor, labelSize, null, null, 0L, 0, 0L, 16777212), composerImpl, dirty & 14, 0, 65534);
            // The count is shown as its decimal string, for example 3 becomes "3" and -1 becomes
            // "-1". Its text gets no change bits, so Text compares it itself.
            String countText = String.valueOf(count);
            long countSize = Units.sp(14);
            long countColor = ((ThemeColors) composerImpl.consume(colorsLocal)).textColor();
            TextComposables.Text(countText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new TextStyle(countColor, countSize, null, null, 0L, 0, 0L, 16777212), composerImpl, 0, 0, 65534);
            // Closes the inner column before the increment button, so that button sits in the row
            // rather than under the count.
            composerImpl.end(true);
            // (dirty >> 3) & 112 moves onIncrement's bits (128-896) into showIconButton's onClick
            // slot (16-112).
            showIconButton(PlusIcons.getPlus(), onIncrement, composerImpl, (dirty >> 3) & 112);
            // Closes the row node opened at the start of the body.
            composerImpl.end(true);
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new CounterScopeUpdate(label, count, onIncrement, onDecrement, changed, 14);
        }
    }

    /**
     * Attaches exception to throwable as a suppressed exception. Any failure is rethrown unchanged
     * through sneakyThrow rather than wrapped.
     */
    public static final void addSuppressedCompat(Throwable throwable, Throwable exception) {
        try {
            RuntimeChecks.checkNotNullParameter(throwable, "<this>");
            RuntimeChecks.checkNotNullParameter(exception, "exception");
            // Throwable.addSuppressed rejects self-suppression, so the case where both are the
            // same object is skipped and nothing happens.
            if (throwable != exception) {
                Integer apiVersion = ApiVersion.value;
                // An unknown API version (null) or a version of 19 or above calls addSuppressed
                // directly. Older versions fall back to the reflected method, and do nothing when
                // that method is absent.
                if (apiVersion == null || apiVersion.intValue() >= 19) {
                    throwable.addSuppressed(exception);
                    return;
                }
                Method method = ReflectedMethods.addSuppressed;
                if (method != null) {
                    method.invoke(throwable, exception);
                }
            }
        } catch (Throwable thrown) {
            // Exceptions from the reflective invoke, such as InvocationTargetException, are
            // rethrown as they are.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Throws NullPointerException when a value is null. It is the null check for a method declared
     * non-null, and its message is used as shown.
     */
    public static void checkNotNullComponent(Object obj) {
        if (obj == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
    }

    public static void checkNotNullProvides(Object obj) {
        if (obj == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /**
     * Orders nulls before any value. The same reference, including two nulls, compares as 0;
     * otherwise the first value's compareTo decides. For example, (null, "a") gives -1 and ("a",
     * null) gives 1.
     */
    public static final int compareNullableComparables(Comparable comparable, Comparable comparable2) {
        if (comparable == comparable2) {
            return 0;
        }
        if (comparable == null) {
            return -1;
        }
        if (comparable2 == null) {
            return 1;
        }
        return comparable.compareTo(comparable2);
    }

    /**
     * Starts a VIEW intent for the URL. When starting it throws, for instance when no activity can
     * handle it, the URL and error message go to the crash log and a generic error toast is shown
     * instead.
     */
    public static final void openUrl(Context context, String url) {
        RuntimeChecks.checkNotNullParameter(context, "context");
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } catch (Exception e) {
            CrashLog.getInstance().log(url + ": " + e.getMessage());
            String string = context.getString(R.string.generic_error);
            RuntimeChecks.checkNotNullExpressionValue(string, "getString(...)");
            CardDesignKt.showToast(context, string);
        }
    }

    /**
     * Level 3 is Log.DEBUG, so debug messages are written only when that level is enabled for the
     * tag.
     */
    public static void logDebug(String message) {
        if (Log.isLoggable("FIAM.Headless", 3)) {
            Log.d("FIAM.Headless", message);
        }
    }

    /**
     * Level 4 is Log.INFO and follows the same tag-level check as logDebug.
     */
    public static void logInfo(String message) {
        if (Log.isLoggable("FIAM.Headless", 4)) {
            Log.i("FIAM.Headless", message);
        }
    }

    /**
     * Warnings skip the isLoggable check and are always passed to Log.w.
     */
    public static void logWarning(String message) {
        Log.w("FIAM.Headless", message);
    }

    /**
     * Reads the reader to its end and returns everything as one string; an empty reader returns
     * "". The reader is left open, so closing it is up to the caller.
     */
    public static final String readText(BufferedReader bufferedReader) {
        try {
            RuntimeChecks.checkNotNullParameter(bufferedReader, "<this>");
            StringWriter stringWriter = new StringWriter();
            // Characters are copied in chunks of up to 8192. read returns -1 only at end of input,
            // which ends the loop.
            char[] buffer = new char[8192];
            while (true) {
                int read = bufferedReader.read(buffer);
                if (read >= 0) {
                    stringWriter.write(buffer, 0, read);
                } else {
                    String text = stringWriter.toString();
                    RuntimeChecks.checkNotNullExpressionValue(text, "toString(...)");
                    return text;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static TypeName classSimpleName(Class cls) {
        // Wraps the class's simple name in a TypeName with 0 as the second value. getSimpleName
        // gives an empty name for anonymous classes.
        return new TypeName(cls.getSimpleName(), 0);
    }

    public static TypeName objectSimpleName(Object obj) {
        return new TypeName(obj.getClass().getSimpleName(), 0);
    }

    /**
     * Parses an unsigned 32-bit decimal and returns null on any invalid input. Null comes back for
     * an empty string, a lone "+", a leading '-', any non-digit, or a value above 4294967295.
     */
    public static final UIntValue parseUIntOrNull(String str) {
        MessagingUtils.checkRadix(10);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        int index;
        char first = str.charAt(0);
        // A first character at or above '0' starts digit parsing at index 0, and Character.digit
        // then rejects anything that is not a digit. Only a '+' followed by more characters starts
        // at index 1.
        if (RuntimeChecks.compare(first, 48) >= 0) {
            index = 0;
        } else if (length != 1 && first == '+') {
            index = 1;
        } else {
            return null;
        }
        // Starts at the limit for radix 36 and is narrowed to radix 10 once exceeded.
        int limit = 119304647;
        int value = 0;
        while (index < length) {
            // Character.digit with radix 10 also accepts non-ASCII Unicode decimal digits, so
            // those parse as well.
            int digit = Character.digit((int) str.charAt(index), 10);
            if (digit < 0) {
                return null;
            }
            // While value is at or below the limit, multiplying by 10 fits in 32 unsigned bits.
            // Adding the digit can still wrap, and the unsigned comparison below detects that.
            if (Integer.compareUnsigned(value, limit) <= 0) {
                int shifted = value * 10;
                value = digit + shifted;
                if (Integer.compareUnsigned(value, shifted) < 0) {
                    return null;
                }
            } else {
                // Once the limit has already been narrowed, exceeding it again means the next
                // multiply would overflow.
                if (limit != 119304647) {
                    return null;
                }
                // -1 read as unsigned is 4294967295, and divided by 10 it gives 429496729. Tracing
                // "4294967296": 429496729 * 10 = 4294967290, plus 6 wraps to 0, which is below the
                // product, so null is returned.
                limit = Integer.divideUnsigned(-1, 10);
                if (Integer.compareUnsigned(value, limit) <= 0) {
                    int shifted = value * 10;
                    value = digit + shifted;
                    if (Integer.compareUnsigned(value, shifted) < 0) {
                        return null;
                    }
                } else {
                    return null;
                }
            }
            index++;
        }
        // All digits were consumed without overflow; for example "+42" yields 42.
        return new UIntValue(value);
    }

    /**
     * Parses an unsigned 64-bit decimal and follows the same rules as parseUIntOrNull. Unlike it,
     * this one also checks str for null first.
     */
    public static final ULongValue parseULongOrNull(String str) {
        RuntimeChecks.checkNotNullParameter(str, "<this>");
        MessagingUtils.checkRadix(10);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        int index;
        char first = str.charAt(0);
        if (RuntimeChecks.compare(first, 48) >= 0) {
            index = 0;
        } else if (length != 1 && first == '+') {
            index = 1;
        } else {
            return null;
        }
        long radix = 10;
        long value = 0;
        // Starts at the limit for radix 36 and is narrowed to radix 10 once exceeded.
        long limit = 512409557603043100L;
        while (index < length) {
            int digit = Character.digit((int) str.charAt(index), 10);
            if (digit < 0) {
                return null;
            }
            if (Long.compareUnsigned(value, limit) <= 0) {
                long shifted = value * radix;
                // The mask zero-extends digit to a long; since digit is always between 0 and 9
                // here, it only widens the value.
                value = (digit & 4294967295L) + shifted;
                if (Long.compareUnsigned(value, shifted) < 0) {
                    return null;
                }
            } else {
                if (limit != 512409557603043100L) {
                    return null;
                }
                // The narrowed limit is 18446744073709551615 / 10 = 1844674407370955161.
                // "18446744073709551615" parses, while "18446744073709551616" wraps on its last
                // digit and returns null.
                limit = Long.divideUnsigned(-1L, radix);
                if (Long.compareUnsigned(value, limit) <= 0) {
                    long shifted = value * radix;
                    value = (digit & 4294967295L) + shifted;
                    if (Long.compareUnsigned(value, shifted) < 0) {
                        return null;
                    }
                } else {
                    return null;
                }
            }
            index++;
        }
        return new ULongValue(value);
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so the original throwable is thrown
        // unchanged; callers write throw sneakyThrow(...) so the call site reads as a throw.
        throw (T) thrown;
    }
}
