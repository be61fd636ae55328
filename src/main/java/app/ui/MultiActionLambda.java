/*
 * Packs many unrelated one-argument callbacks into a single class. The constructor stores an
 * integer kind and up to three captured objects, and invoke switches on kind to run one body
 * against its argument. Several kinds pass through the helpers createDisposableEffect,
 * layoutChildren and applyGraphicsLayer, which switch on kind again, so each helper's cases must
 * match the kinds invoke sends it. The type and meaning of first, second and third depend entirely
 * on kind, and a mismatched capture shows up only as a ClassCastException when invoke runs. Most
 * bodies return the shared VoidResult instance; a few return a dispose handle, Boolean.TRUE, a
 * back stack entry or null.
 */
package app.ui;

import android.graphics.Matrix;
import android.graphics.Path;
import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.material3.DrawerDismissAction;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.DrawerValue;
import androidx.compose.material3.TapGestureCoroutine;
import androidx.compose.ui.graphics.PathFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.compose.ComposeNavigator;

import anim.DisposeCleanup;
import anim.TransitionHolder;

import base.VoidResult;

import composeutil.ScopeHelpers;

import coroutinecontext.ContextElements;

import coroutines.Helpers;
import coroutines.Scope;
import coroutines.Task;

import draw.DrawingScope;
import draw.PaintStyle;
import draw.SolidStyle;

import functions.Func0;
import functions.Func1;

import geometry.Box;
import geometry.Point;

import gestures.GestureState;
import gestures.ScrollLogic;
import gestures.Scroller;

import graphics.BrushSpec;
import graphics.ColorValue;
import graphics.DrawCanvas;
import graphics.LayerOrigin;
import graphics.LayerScope;
import graphics.PaintHolder;
import graphics.PathHolder;
import graphics.ShadowSpec;

import input.CommitText;
import input.EditBuffer;
import input.FieldValue;
import input.ImeActionValue;
import input.InputSession;
import input.OffsetMap;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.internal.UndeliveredElementException;

import lang.BooleanHolder;
import lang.ErrorHandling;
import lang.LambdaBase;
import lang.ObjectHolder;
import lang.Support;

import layout.LayoutChild;
import layout.MeasureContext;
import layout.PlaceScope;
import layout.PlacedItem;

import layouts.ChildLayoutData;
import layouts.MeasureOutcome;
import layouts.OffsetLambdaNode;
import layouts.OffsetNode;
import layouts.PaddingNode;
import layouts.RowColumnHelper;

import lazy.ItemProvider;
import lazy.ListState;
import lazy.ScrollToIndexTask;

import list.ListScope;

import model.ScreenModel;

import nav.BackStackEntry;
import nav.Destination;
import nav.NavigatorBase;

import platformtext.LineLayout;

import runtime.DisposeResult;
import runtime.DisposeScope;
import runtime.MutableValue;
import runtime.StateValue;

import screens.ScreenLambdas;
import screens.SectionContent;

import selection.PreparedSelection;
import selection.SelectionMemory;

import semantics.PropertyReceiver;
import semantics.Semantics;
import semantics.SemanticsKeys;

import snapshots.StateList;

import style.Decoration;
import style.ForegroundStyle;
import style.UnspecifiedForeground;

import support.AxisAlignment;

import text.LayoutInput;
import text.ParagraphEntry;
import text.ParagraphMeasure;
import text.ParagraphSet;
import text.RangeOps;
import text.StyledText;
import text.TextLayout;
import text.TextParagraph;
import text.TextSpanStyle;

import textfield.CursorActions;
import textfield.FieldState;
import textfield.HistoryEntry;
import textfield.KeyAction;
import textfield.KeyInputHandler;
import textfield.LayoutProxy;
import textfield.TextFieldDelegate;
import textfield.UndoHistory;

import unit.DensityScope;
import unit.Direction;
import unit.IntDimension;
import unit.IntPoint;

// One lambda class shared by several call sites; kind selects which body runs.
public final class MultiActionLambda extends LambdaBase implements Func1 {
   /**
    * Chosen at construction and never changed; it picks the switch branch in invoke and in each
    * helper, so one instance always runs the same body.
    */
   public final int kind;
   /**
    * Untyped captures whose casts differ per kind; for example, kind 3 reads them as a
    * ScrollLogic, a Scroller and a Task, while kind 9 reads them as a callback, a mutable field
    * value and a mutable text value.
    */
   public final Object first;
   public final Object second;
   public final Object third;

   public MultiActionLambda(final Object first, final Object second, final Object third, final int kind) {
      super(1);
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Builds the setup and teardown for a disposable effect; invoke reaches it with kinds 0 and 1,
    * and kind 18 lands in the default branch.
    */
   public final DisposeResult createDisposableEffect(DisposeScope scope) {
      switch (this.kind) {
         case 0: {
            OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher) this.first;
            LifecycleOwner owner = (LifecycleOwner) this.second;
            BackCallback callback = (BackCallback) this.third;
            // Registering against the lifecycle owner ties the callback to that owner's lifecycle,
            // and the returned DisposeAction holds the same callback so disposal can detach it.
            dispatcher.addCallback(owner, callback);
            return new DisposeAction(0, callback);
         }
         case 1: {
            Support.checkParameter(scope, "$this$DisposableEffect");
            StateList entries = (StateList) this.first;
            TransitionHolder holder = (TransitionHolder) this.third;
            return new DisposeCleanup(entries, this.second, holder);
         }
         default: {
            // The entry is added to the shared list when the effect starts. The cleanup object
            // receives the navigator, the entry and the list, so it has what it needs to undo that
            // addition on disposal.
            StateList entries = (StateList) this.first;
            BackStackEntry entry = (BackStackEntry) this.second;
            entries.add(entry);
            ComposeNavigator navigator = (ComposeNavigator) this.third;
            return new DisposeCleanup(navigator, entry, entries);
         }
      }
   }

   @Override
   public final Object invoke(Object arg) {
      // One shared instance is returned by every branch that has no value of its own to report.
      VoidResult unit = VoidResult.instance;
      // Stays null unless the undo, redo or navigation branches assign it; those branches then
      // invoke with it or return it.
      Object result = null;
      switch (this.kind) {
         case 0:
            return this.createDisposableEffect((DisposeScope) arg);
         case 1:
            return this.createDisposableEffect((DisposeScope) arg);
         case 2:
            // Kinds 2 and 14 both configure a graphics layer, but applyGraphicsLayer reads their
            // captures in a different order.
            this.applyGraphicsLayer((LayerScope) arg);
            return unit;
         case 3: {
            float delta = ((Number) arg).floatValue();
            float sign;
            if (((ScrollLogic) this.first).forward) {
               sign = 1.0F;
            } else {
               sign = -1.0F;
            }

            // The delta is flipped for a reverse scroller, and the amount consumed is flipped back
            // into the caller's sign. For example, with forward false and delta 10, scrollBy gets
            // -10. If it consumes -6, consumed is 6, which is less than 10, so the animation job
            // is cancelled. Magnitudes are compared, so a partly consumed negative delta cancels too.
            float scaled = sign * delta;
            // The caller gets no value back; how far the scroller actually moved is used only to
            // decide whether to stop the animation.
            float consumed = ((Scroller) this.second).scrollBy(scaled) * sign;
            if (Math.abs(consumed) < Math.abs(delta)) {
               // Cancelling the captured job stops an animation that would otherwise keep feeding
               // deltas the scroller can no longer absorb, for example at the end of the content.
               Task job = (Task) this.third;
               String message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + delta + ")";
               CancellationException cancellation = new CancellationException(message);
               cancellation.initCause(null);
               job.cancel(cancellation);
            }

            return unit;
         }
         case 4:
            // Kinds 4 through 7 all place children, and layoutChildren branches again on kind;
            // kind 7 reaches its default row and column branch.
            this.layoutChildren((PlaceScope) arg);
            return unit;
         case 5:
            this.layoutChildren((PlaceScope) arg);
            return unit;
         case 6:
            this.layoutChildren((PlaceScope) arg);
            return unit;
         case 7:
            this.layoutChildren((PlaceScope) arg);
            return unit;
         case 8: {
            int index = ((Number) arg).intValue();
            // The provider is read through a function on every call, so the bounds check uses the
            // current item count instead of one captured earlier.
            ItemProvider provider = (ItemProvider) ((Func0) this.first).invoke();
            boolean inBounds;
            // The valid range is half open. With 5 items, indexes 0 through 4 pass; index 5 or -1
            // throws before any scroll starts.
            if (index >= 0 && index < provider.itemCount()) {
               inBounds = true;
            } else {
               inBounds = false;
            }

            if (!inBounds) {
               String message = "Can't scroll to index " + index + ", it is out of bounds [0, " + provider.itemCount() + ")";
               throw new IllegalArgumentException(message);
            }

            // The scroll is launched on the captured scope, so invoke returns TRUE at once while
            // the list state scrolls asynchronously.
            Support.launch((Scope) this.second, null, 0, new ScrollToIndexTask((ListState) this.third, index, null), 3);
            return Boolean.TRUE;
         }
         case 9: {
            FieldValue newValue = (FieldValue) arg;
            // The full field value is stored first. The plain text is then compared with the
            // previous text state, so the text callback fires only when the characters change.
            Support.checkParameter(newValue, "newTextFieldValueState");
            ((MutableValue) this.second).setValue(newValue);
            MutableValue textState = (MutableValue) this.third;
            String previous = (String) textState.getValue();
            StyledText annotated = newValue.annotatedString;
            // A change that only moves the selection or composition keeps the same text, so the
            // callback in first is skipped; typing "a" into "" fires it with "a".
            boolean changed = !Support.areEqual(previous, annotated.text);
            String newText = annotated.text;
            // The text state is written even when unchanged, so later calls compare against the
            // text that was just seen.
            textState.setValue(newText);
            if (changed) {
               ((Func1) this.first).invoke(newText);
            }

            return unit;
         }
         case 10: {
            DrawingScope drawScope = (DrawingScope) arg;
            Support.checkParameter(drawScope, "$this$drawBehind");
            FieldState state = (FieldState) this.first;
            // Nothing is drawn until the field has a layout result; before the first layout this
            // branch returns at once.
            LayoutProxy proxy = state.layoutResult();
            if (proxy != null) {
               FieldValue value = (FieldValue) this.second;
               OffsetMap offsetMap = (OffsetMap) this.third;
               DrawCanvas canvas = drawScope.drawContext().canvas();
               Support.checkParameter(canvas, "canvas");
               Support.checkParameter(value, "value");
               Support.checkParameter(offsetMap, "offsetMapping");
               TextLayout layout = proxy.value;
               Support.checkParameter(layout, "textLayoutResult");
               PaintHolder selectionPaint = state.selectionPaint;
               Support.checkParameter(selectionPaint, "selectionPaint");
               long selection = value.selection;
               // A collapsed selection is only a caret and gets no highlight; only a real range
               // goes on to build a path.
               if (!RangeOps.isCollapsed(selection)) {
                  // The selection is kept in original-text offsets, while the layout was built
                  // from the transformed text, so both ends are mapped through the offset mapping
                  // before they index into paragraphs.
                  int start = offsetMap.originalToTransformed(RangeOps.min(selection));
                  int end = offsetMap.originalToTransformed(RangeOps.max(selection));
                  if (start != end) {
                     ParagraphSet paragraphs = layout.paragraphs;
                     boolean ordered = start >= 0 && start <= end;
                     ParagraphMeasure measure = paragraphs.measure;
                     // Requires 0 <= start <= end <= text length. For example, start 4 and end 12
                     // on a 10-character text throw, because the mapped range runs past the
                     // laid-out text.
                     if (!(ordered && end <= measure.annotatedString.text.length())) {
                        String message = "Start(" + start + ") or End(" + end + ") is out of range [0.."
                              + measure.annotatedString.text.length() + "), or start > end!";
                        throw new IllegalArgumentException(message);
                     }

                     PathHolder selectionPath;
                     if (start != end) {
                        ArrayList infos = paragraphs.infos;
                        // Searching from the paragraph that holds start skips earlier paragraphs.
                        // The loop stops at the first paragraph that starts at or after end, so
                        // only paragraphs overlapping the selection add shapes.
                        int index = Helpers.paragraphIndexFor(start, infos);
                        selectionPath = PathFactory.newPath();
                        int size = infos.size();
                        for (; index < size; index++) {
                           ParagraphEntry entry = (ParagraphEntry) infos.get(index);
                           int entryStart = entry.start;
                           if (entryStart >= end) {
                              break;
                           }

                           // Empty paragraphs have no characters to highlight and are skipped.
                           if (entryStart != entry.end) {
                              // Whole-text offsets are converted to this paragraph's own offsets
                              // before they are passed to the platform layout, which knows only
                              // its own characters.
                              int localStart = entry.localIndex(start);
                              int localEnd = entry.localIndex(end);
                              TextParagraph paragraph = entry.paragraph;
                              boolean localOrdered = localStart >= 0 && localStart <= localEnd;
                              CharSequence chars = paragraph.charSequence;
                              if (!localOrdered || localEnd > chars.length()) {
                                 throw new AssertionError("Start(" + localStart + ") or End(" + localEnd
                                       + ") is out of Range(0.." + chars.length() + "), or start > end!");
                              }

                              Path path = new Path();
                              LineLayout lineLayout = paragraph.lineLayout;
                              // The platform text layout writes the selection outline for the
                              // local range into the new path, in the paragraph's own coordinates.
                              lineLayout.layout.getSelectionPath(localStart, localEnd, path);
                              int topPadding = lineLayout.topPadding;
                              // The line layout reports extra top padding that the platform path
                              // does not include, so the path is moved down by it; the shift is
                              // skipped when the padding is zero or the path is empty.
                              if (topPadding != 0 && !path.isEmpty()) {
                                 path.offset(0.0F, topPadding);
                              }

                              // Each paragraph's path starts at its own origin, so a translation
                              // by the paragraph's top offset in the whole text places it
                              // correctly before it joins the combined path.
                              Matrix matrix = new Matrix();
                              long offset = Helpers.offset(0.0F, entry.top);
                              matrix.reset();
                              matrix.setTranslate(Point.x(offset), Point.y(offset));
                              path.transform(matrix);
                              long origin = Point.zero;
                              float originX = Point.x(origin);
                              float originY = Point.y(origin);
                              // The combined path gathers every overlapping paragraph's shape with
                              // no extra offset, so the highlight is drawn with a single call.
                              selectionPath.path.addPath(path, originX, originY);
                           }
                        }
                     } else {
                        selectionPath = PathFactory.newPath();
                     }

                     // The highlight is drawn before the text below, so the glyphs are painted on
                     // top of it.
                     canvas.drawPath(selectionPath, selectionPaint);
                  }
               }

               boolean overflow = layout.hasVisualOverflow();
               LayoutInput input = layout.input;
               // Clip to the layout bounds when the text overflows and overflow is not visible.
               boolean clip = overflow && input.overflow != 3;
               if (clip) {
                  long size = layout.size;
                  float height = IntDimension.height(size);
                  Box bounds = AxisAlignment.rectFrom(Point.zero, Helpers.size((int) (size >> 32), height));
                  // Saving before clipping lets the finally block restore the canvas, so the clip
                  // cannot leak into later drawing even if painting throws.
                  canvas.save();
                  canvas.clipRect(bounds, 1);
               }

               // Missing decoration, shadow and draw style fall back to their defaults, so the
               // paint calls below always receive non-null values.
               TextSpanStyle spanStyle = input.style.spanStyle;
               Decoration styleDecoration = spanStyle.decoration;
               Decoration decoration = styleDecoration == null ? Decoration.none : styleDecoration;
               ShadowSpec styleShadow = spanStyle.shadow;
               ShadowSpec shadow = styleShadow == null ? ShadowSpec.none : styleShadow;
               PaintStyle styleDraw = spanStyle.drawStyle;
               PaintStyle drawStyle = styleDraw == null ? SolidStyle.instance : styleDraw;
               try {
                  BrushSpec brush = spanStyle.brush();
                  UnspecifiedForeground unspecified = UnspecifiedForeground.instance;
                  ForegroundStyle foreground = spanStyle.foreground;
                  // A brush takes priority over a solid color. When a brush is present, the
                  // foreground supplies only alpha, which is 1.0 if the foreground is unspecified.
                  if (brush != null) {
                     float alpha = foreground != unspecified ? foreground.alpha() : 1.0F;
                     ParagraphSet.paintWithBrush(layout.paragraphs, canvas, brush, alpha, shadow, decoration, drawStyle);
                  } else {
                     // Without a brush, an unspecified foreground passes the unspecified color
                     // through to the paragraph painter.
                     long color = foreground != unspecified ? foreground.color() : ColorValue.unspecified;
                     ParagraphSet.paintWithColor(layout.paragraphs, canvas, color, shadow, decoration, drawStyle, 0, 32);
                  }
               } finally {
                  if (clip) {
                     canvas.restore();
                  }
               }

               return unit;
            }

            return unit;
         }
         case 11: {
            List edits = (List) arg;
            Support.checkParameter(edits, "it");
            // The input session is read from its holder at call time, so edits go to whichever
            // session is current, not the one that existed when this object was built.
            TextFieldDelegate.onEditCommand(edits, (EditBuffer) this.first, (Func1) this.second, (InputSession) ((ObjectHolder) this.third).value);
            return unit;
         }
         case 12: {
            PreparedSelection context = (PreparedSelection) arg;
            Support.checkParameter(context, "$this$commandExecutionContext");
            // The ordinal of the captured key action selects the command. Ordinals up to 25, 42
            // and above 42 return directly, while 26 through 41 break out to the
            // selection-extending step after the switch.
            int ordinal = ((KeyAction) this.first).ordinal();
            StyledText text = context.text;
            LayoutProxy proxy = context.layoutProxy;
            TextLayout layout = context.layout;
            SelectionMemory memory = context.memory;
            List edits;
            switch (ordinal) {
               case 0: {
                  CursorActions moveLeft = CursorActions.moveLeft;
                  // Clearing the cached x position makes a later up or down move start from the
                  // new caret column instead of a remembered one.
                  memory.cachedX = null;
                  if (text.text.length() > 0) {
                     // With a caret only, the cursor moves one step left. With a range, the
                     // selection collapses to its left edge: the lower offset in left-to-right
                     // text and the higher one in right-to-left text. For example, 3..7 in LTR
                     // becomes a caret at 3.
                     if (RangeOps.isCollapsed(context.selection)) {
                        moveLeft.invoke(context);
                        return unit;
                     }

                     boolean ltr = context.isLtr();
                     long selection = context.selection;
                     int target;
                     if (ltr) {
                        target = RangeOps.min(selection);
                     } else {
                        target = RangeOps.max(selection);
                     }

                     context.setSelection(target, target);
                  }

                  return unit;
               }
               case 1: {
                  CursorActions moveRight = CursorActions.moveRight;
                  memory.cachedX = null;
                  if (text.text.length() > 0) {
                     // Mirror of the left case: a caret moves one step right, and a range
                     // collapses to its right visual edge, so 3..7 in LTR becomes a caret at 7.
                     if (RangeOps.isCollapsed(context.selection)) {
                        moveRight.invoke(context);
                        return unit;
                     }

                     boolean ltr = context.isLtr();
                     long selection = context.selection;
                     int target;
                     if (ltr) {
                        target = RangeOps.max(selection);
                     } else {
                        target = RangeOps.min(selection);
                     }

                     context.setSelection(target, target);
                  }

                  return unit;
               }
               case 2:
                  context.moveNextWord();
                  return unit;
               case 3:
                  context.movePrevWord();
                  return unit;
               case 4:
                  context.moveNextParagraph();
                  return unit;
               case 5:
                  context.movePrevParagraph();
                  return unit;
               case 6:
                  context.moveLineStart();
                  return unit;
               case 7:
                  context.moveLineEnd();
                  return unit;
               case 8:
                  context.moveLineLeft();
                  return unit;
               case 9:
                  context.moveLineRight();
                  return unit;
               case 10:
                  // Moving up or down a line needs a text layout; with empty text or no layout the
                  // command does nothing.
                  if (text.text.length() > 0 && layout != null) {
                     int target = context.lineMove(layout, -1);
                     context.setSelection(target, target);
                  }
                  return unit;
               case 11:
                  if (text.text.length() > 0 && layout != null) {
                     int target = context.lineMove(layout, 1);
                     context.setSelection(target, target);
                  }
                  return unit;
               case 12:
                  // Paging needs the layout proxy to find the caret position one page away, and is
                  // skipped when the proxy is absent.
                  if (text.text.length() > 0 && proxy != null) {
                     int target = context.pageMove(proxy, -1);
                     context.setSelection(target, target);
                  }
                  return unit;
               case 13:
                  if (text.text.length() > 0 && proxy != null) {
                     int target = context.pageMove(proxy, 1);
                     context.setSelection(target, target);
                  }
                  return unit;
               case 14:
                  memory.cachedX = null;
                  if (text.text.length() > 0) {
                     // Jumping to the start places a caret at offset 0 and drops any selection.
                     context.setSelection(0, 0);
                  }
                  return unit;
               case 15:
                  context.moveToEnd();
                  return unit;
               case 16:
                  ((KeyInputHandler) this.second).selectionManager.copy(false);
                  return unit;
               case 17:
                  ((KeyInputHandler) this.second).selectionManager.paste();
                  return unit;
               case 18:
                  ((KeyInputHandler) this.second).selectionManager.cut();
                  return unit;
               case 19:
                  // deleteIfSelectedOr returns the edits to apply, deleting the selection if there
                  // is one and otherwise the given range; null means there is nothing to delete,
                  // so no edit is sent.
                  edits = context.deleteIfSelectedOr(CursorActions.deletePrevChar);
                  if (edits != null) {
                     ((KeyInputHandler) this.second).apply(edits);
                     return unit;
                  }
                  return unit;
               case 20:
                  edits = context.deleteIfSelectedOr(CursorActions.deleteNextChar);
                  if (edits != null) {
                     ((KeyInputHandler) this.second).apply(edits);
                     return unit;
                  }
                  return unit;
               case 21:
                  edits = context.deleteIfSelectedOr(CursorActions.deletePrevWord);
                  if (edits != null) {
                     ((KeyInputHandler) this.second).apply(edits);
                     return unit;
                  }
                  return unit;
               case 22:
                  edits = context.deleteIfSelectedOr(CursorActions.deleteNextWord);
                  if (edits != null) {
                     ((KeyInputHandler) this.second).apply(edits);
                     return unit;
                  }
                  return unit;
               case 23:
                  edits = context.deleteIfSelectedOr(CursorActions.deleteFromLineStart);
                  if (edits != null) {
                     ((KeyInputHandler) this.second).apply(edits);
                     return unit;
                  }
                  return unit;
               case 24:
                  edits = context.deleteIfSelectedOr(CursorActions.deleteToLineEnd);
                  if (edits != null) {
                     ((KeyInputHandler) this.second).apply(edits);
                     return unit;
                  }
                  return unit;
               case 25:
                  memory.cachedX = null;
                  if (text.text.length() > 0) {
                     // Select all spans 0 to the text length; for a 5-character text the selection
                     // becomes 0..5.
                     context.setSelection(0, text.text.length());
                  }
                  return unit;
               case 26:
                  // Ordinals 26 through 41 repeat movements while a selection is being extended;
                  // after the move, the code past the switch restores the original anchor.
                  context.moveLeft();
                  break;
               case 27:
                  context.moveRight();
                  break;
               case 28:
                  if (text.text.length() > 0 && layout != null) {
                     int target = context.lineMove(layout, -1);
                     context.setSelection(target, target);
                  }
                  break;
               case 29:
                  if (text.text.length() > 0 && layout != null) {
                     int target = context.lineMove(layout, 1);
                     context.setSelection(target, target);
                  }
                  break;
               case 30:
                  if (text.text.length() > 0 && proxy != null) {
                     int target = context.pageMove(proxy, -1);
                     context.setSelection(target, target);
                  }
                  break;
               case 31:
                  if (text.text.length() > 0 && proxy != null) {
                     int target = context.pageMove(proxy, 1);
                     context.setSelection(target, target);
                  }
                  break;
               case 32:
                  memory.cachedX = null;
                  if (text.text.length() > 0) {
                     context.setSelection(0, 0);
                  }
                  break;
               case 33:
                  context.moveToEnd();
                  break;
               case 34:
                  context.movePrevWord();
                  break;
               case 35:
                  context.moveNextWord();
                  break;
               case 36:
                  context.moveNextParagraph();
                  break;
               case 37:
                  context.movePrevParagraph();
                  break;
               case 38:
                  context.moveLineStart();
                  break;
               case 39:
                  context.moveLineEnd();
                  break;
               case 40:
                  context.moveLineLeft();
                  break;
               case 41:
                  context.moveLineRight();
                  break;
               case 42:
                  memory.cachedX = null;
                  if (text.text.length() > 0) {
                     // Collapses the selection to its end offset, leaving a caret where the
                     // selection finished.
                     int target = RangeOps.end(context.selection);
                     context.setSelection(target, target);
                  }
                  return unit;
               case 43: {
                  KeyInputHandler handler = (KeyInputHandler) this.second;
                  // Enter inserts a newline only in a multi-line field; a single-line field
                  // instead reports the configured IME action to the field's listener.
                  if (!handler.singleLine) {
                     CommitText commit = new CommitText(1, "\n");
                     handler.apply(AxisAlignment.listOfOne(commit));
                     return unit;
                  }

                  handler.state.onImeAction.invoke(new ImeActionValue(handler.imeAction));
                  return unit;
               }
               case 44: {
                  KeyInputHandler handler = (KeyInputHandler) this.second;
                  if (!handler.singleLine) {
                     // In a multi-line field Tab inserts a tab character; in a single-line field
                     // it clears the flag held in third instead of editing the text.
                     CommitText commit = new CommitText(1, "\t");
                     handler.apply(AxisAlignment.listOfOne(commit));
                     return unit;
                  }

                  ((BooleanHolder) this.third).value = false;
                  return unit;
               }
               case 45: {
                  KeyInputHandler handler = (KeyInputHandler) this.second;
                  UndoHistory history = handler.undoHistory;
                  // The current value is recorded before undoing, so edits typed since the last
                  // snapshot can be restored by redo.
                  if (history != null) {
                     long selection = context.selection;
                     history.makeSnapshot(FieldValue.copy(context.value, text, selection, 4));
                  }

                  UndoHistory undo = handler.undoHistory;
                  if (undo != null) {
                     HistoryEntry top = undo.undoStack;
                     if (top != null) {
                        // Undo needs at least two entries. The top entry moves onto the redo
                        // stack, its length is taken from the stored total, and the entry below
                        // becomes the value handed to onValueChange. With a single entry, nothing
                        // changes.
                        HistoryEntry previous = (HistoryEntry) top.next;
                        if (previous != null) {
                           undo.undoStack = previous;
                           undo.storedLength -= ((FieldValue) top.value).annotatedString.text.length();
                           FieldValue topValue = (FieldValue) top.value;
                           HistoryEntry redoTop = undo.redoStack;
                           undo.redoStack = new HistoryEntry(redoTop, topValue);
                           result = previous.value;
                        }
                     }

                     // The field changes only through onValueChange, so a missing history or an
                     // empty stack leaves the text untouched.
                     if (result != null) {
                        handler.onValueChange.invoke(result);
                        return unit;
                     }
                  }

                  return unit;
               }
               case 46: {
                  KeyInputHandler handler = (KeyInputHandler) this.second;
                  UndoHistory history = handler.undoHistory;
                  if (history != null) {
                     // Redo pops the newest redo entry, pushes it onto the undo stack, adds its
                     // text length to the stored total, and sends that value to onValueChange; an
                     // empty redo stack does nothing.
                     HistoryEntry redo = history.redoStack;
                     if (redo != null) {
                        history.redoStack = (HistoryEntry) redo.next;
                        FieldValue redoValue = (FieldValue) redo.value;
                        HistoryEntry undoTop = history.undoStack;
                        history.undoStack = new HistoryEntry(undoTop, redoValue);
                        int stored = history.storedLength;
                        history.storedLength = ((FieldValue) redo.value).annotatedString.text.length() + stored;
                        result = redo.value;
                     }

                     if (result != null) {
                        handler.onValueChange.invoke(result);
                        return unit;
                     }
                  }

                  return unit;
               }
               default:
                  return unit;
            }

            // Selection commands keep the original anchor and extend to the moved end.
            if (text.text.length() > 0) {
               // Keeps the anchor from the original selection and takes the end of the moved one.
               // For example, an original 2..5 followed by a move that ends at 6 gives 2..6, so
               // repeated presses grow the selection.
               context.selection = Support.packRange((int) (context.originalSelection >> 32), RangeOps.end(context.selection));
            }

            return unit;
         }
         case 14:
            this.applyGraphicsLayer((LayerScope) arg);
            return unit;
         case 15: {
            PropertyReceiver receiver = (PropertyReceiver) arg;
            Support.checkParameter(receiver, "$this$semantics");
            String title = (String) this.first;
            Support.checkParameter(title, "<set-?>");
            // Sets the pane title property on every call. The dismiss action is added only while
            // the drawer is open, so a closed drawer offers no dismiss action.
            SemanticsKeys.paneTitle.setValue(receiver, Semantics.properties[2], title);
            DrawerState drawerState = (DrawerState) this.second;
            if (drawerState.anchorState.currentValue() == DrawerValue.Open) {
               Semantics.addAction(receiver, null, new DrawerDismissAction(drawerState, (Scope) this.third));
            }

            return unit;
         }
         case 16: {
            // Starts the tap gesture coroutine on the captured scope and returns without waiting
            // for it.
            Support.launch((Scope) this.first, null, 0, new TapGestureCoroutine((GestureState) this.second, (StateValue) this.third, null), 3);
            return unit;
         }
         case 17: {
            BackStackEntry entry = (BackStackEntry) arg;
            Support.checkParameter(entry, "backStackEntry");
            Destination destination = entry.destination;
            // A null destination fails the instanceof test too, so an entry without a destination
            // maps to null.
            if (!(destination instanceof Destination)) {
               destination = null;
            }

            if (destination != null) {
               NavigatorBase navigator = (NavigatorBase) this.first;
               // If the navigator returns the same destination, the original entry is reused. A
               // different destination gets a new entry whose arguments are merged with that
               // destination's defaults. A null result leaves the return value null.
               Destination navigated = navigator.navigate(destination);
               if (navigated != null) {
                  if (Support.areEqual(navigated, destination)) {
                     result = entry;
                  } else {
                     result = navigator.state().createEntry(navigated, navigated.withDefaultArgs(entry.arguments()));
                  }
               }
            }

            return result;
         }
         case 18:
            return this.createDisposableEffect((DisposeScope) arg);
         case 19: {
            Throwable cause = (Throwable) arg;
            Func1 callback = (Func1) this.first;
            ContextElements coroutineContext = (ContextElements) this.third;
            // The callback runs with the undelivered element in second. Any failure it raises
            // comes back as an exception object and goes to the coroutine context's handler
            // instead of propagating, and the cause argument is not used.
            UndeliveredElementException failure = AxisAlignment.callUndeliveredCatching(callback, this.second, null);
            if (failure != null) {
               ErrorHandling.handleException(coroutineContext, failure);
            }

            return unit;
         }
         default: {
            ListScope scope = (ListScope) arg;
            Support.checkParameter(scope, "$this$LazyColumn");
            // A fixed first item is followed by four sections that share the same model, view and
            // event callback and differ only in their section index, 0 through 3.
            ScopeHelpers.addItem(scope, ScreenLambdas.firstItem);
            ScreenModel screenModel = (ScreenModel) this.first;
            View view = (View) this.second;
            Func1 onEvent = (Func1) this.third;
            ScopeHelpers.addItem(scope, Helpers.composableLambda(1901946711, new SectionContent(screenModel, view, onEvent, 0), true));
            ScopeHelpers.addItem(scope, Helpers.composableLambda(-1441188746, new SectionContent(screenModel, view, onEvent, 1), true));
            ScopeHelpers.addItem(scope, Helpers.composableLambda(-489356907, new SectionContent(screenModel, view, onEvent, 2), true));
            ScopeHelpers.addItem(scope, Helpers.composableLambda(462474932, new SectionContent(screenModel, view, onEvent, 3), true));
            return unit;
         }
      }
   }

   /**
    * Runs inside a layout block for kinds 4 through 7, placing already measured children at
    * computed pixel positions.
    */
   public final void layoutChildren(PlaceScope scope) {
      switch (this.kind) {
         case 4: {
            Support.checkParameter(scope, "$this$layout");
            OffsetLambdaNode node = (OffsetLambdaNode) this.first;
            // The offset function runs at placement time in the measure context, so it can read
            // state that changes between layouts. The packed result holds x in the high 32 bits
            // and y in the low part.
            long offset = ((IntPoint) node.offset.invoke((MeasureContext) this.second)).packed;
            boolean rtlAware = node.rtlAware;
            PlacedItem placeable = (PlacedItem) this.third;
            int x = (int) (offset >> 32);
            int y = IntPoint.y(offset);
            // The RTL-aware path uses relative placement, which can mirror x in right-to-left
            // layouts; otherwise x is used as given.
            if (rtlAware) {
               PlaceScope.placeRelativeWithLayer(scope, placeable, x, y);
            } else {
               PlaceScope.placeWithLayer(scope, placeable, x, y, null, 12);
            }
            return;
         }
         case 5: {
            Support.checkParameter(scope, "$this$layout");
            OffsetNode node = (OffsetNode) this.first;
            boolean rtlAware = node.rtlAware;
            PlacedItem placeable = (PlacedItem) this.second;
            DensityScope density = (MeasureContext) this.third;
            if (rtlAware) {
               // The node's x and y are density values, rounded to whole pixels with the captured
               // measure context before placement.
               PlaceScope.placeRelative(scope, placeable, density.roundToPx(node.x), density.roundToPx(node.y));
            } else {
               PlaceScope.place(placeable, density.roundToPx(node.x), density.roundToPx(node.y), 0.0F);
            }
            return;
         }
         case 6: {
            Support.checkParameter(scope, "$this$layout");
            PlacedItem placeable = (PlacedItem) this.first;
            MeasureContext measureContext = (MeasureContext) this.second;
            PaddingNode node = (PaddingNode) this.third;
            // The start padding depends on layout direction, so the child is moved right by the
            // padding that is on the left side in the current direction, and down by the top
            // padding.
            PlaceScope.place(placeable, measureContext.roundToPx(node.padding.leftPadding(measureContext.getLayoutDirection())), measureContext.roundToPx(node.padding.topPadding()), 0.0F);
            return;
         }
         default: {
            Support.checkParameter(scope, "$this$layout");
            RowColumnHelper helper = (RowColumnHelper) this.first;
            MeasureOutcome measureResult = (MeasureOutcome) this.second;
            Direction layoutDirection = ((MeasureContext) this.third).getLayoutDirection();
            Support.checkParameter(measureResult, "measureResult");
            Support.checkParameter(layoutDirection, "layoutDirection");
            int startIndex = measureResult.startIndex;
            // Only placeables from startIndex up to, but not including, endIndex are placed.
            // mainAxisPositions is indexed from zero for that range, which is why i - startIndex
            // is used.
            for (int i = startIndex; i < measureResult.endIndex; i++) {
               PlacedItem placeable = helper.placeables[i];
               Support.checkNotNull(placeable);
               Object parentData = ((LayoutChild) helper.measurables.get(i)).parentData();
               ChildLayoutData childData;
               if (parentData instanceof ChildLayoutData) {
                  childData = (ChildLayoutData) parentData;
               } else {
                  childData = null;
               }

               AxisAlignment alignment;
               // A child's own alignment from its parent data takes priority; without one, the
               // helper's shared alignment applies.
               if (childData == null || (alignment = childData.alignment) == null) {
                  alignment = helper.alignment;
               }

               int crossSize = helper.crossSizeOf(placeable);
               // The free cross-axis space is the line's cross size minus the child's. For
               // example, 100 minus 40 leaves 60 for the alignment to share out.
               int available = measureResult.crossAxisSize - crossSize;
               int orientation = helper.orientation;
               // For orientation 1, the cross-axis alignment always receives left-to-right, and
               // otherwise the actual layout direction, so only the other orientation's cross
               // alignment follows RTL.
               int crossPosition = alignment.align(available, orientation == 1 ? Direction.Ltr : layoutDirection, placeable);
               int[] positions = measureResult.mainAxisPositions;
               int x;
               int y;
               // Orientation 1 runs its main axis along x and its cross axis along y; the other
               // orientation swaps them.
               if (orientation == 1) {
                  x = positions[i - startIndex];
                  y = crossPosition;
               } else {
                  x = crossPosition;
                  y = positions[i - startIndex];
               }

               PlaceScope.place(placeable, x, y, 0.0F);
            }
            return;
         }
      }
   }

   /**
    * Copies animated state values into the layer on each call, so the layer shows the latest
    * values whenever this block runs.
    */
   public final void applyGraphicsLayer(LayerScope layer) {
      switch (this.kind) {
         case 2: {
            Support.checkParameter(layer, "$this$graphicsLayer");
            StateValue alphaState = (StateValue) this.first;
            layer.alpha = ((Number) alphaState.getValue()).floatValue();
            StateValue scaleState = (StateValue) this.second;
            // The same scale value goes to both axes, so the content scales uniformly.
            layer.scaleX = ((Number) scaleState.getValue()).floatValue();
            layer.scaleY = ((Number) scaleState.getValue()).floatValue();
            layer.transformOrigin = ((LayerOrigin) ((StateValue) this.third).getValue()).packedValue;
            return;
         }
         default: {
            Support.checkParameter(layer, "$this$graphicsLayer");
            StateValue scaleState = (StateValue) this.second;
            layer.scaleX = ((Number) scaleState.getValue()).floatValue();
            layer.scaleY = ((Number) scaleState.getValue()).floatValue();
            layer.alpha = ((Number) ((StateValue) this.third).getValue()).floatValue();
            // Kind 14 reads its captures in a different order from kind 2: transform origin from
            // first, scale from second and alpha from third.
            layer.transformOrigin = ((LayerOrigin) ((MutableValue) this.first).getValue()).packedValue;
            return;
         }
      }
   }
}
