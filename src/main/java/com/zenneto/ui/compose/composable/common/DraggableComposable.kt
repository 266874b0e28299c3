/*
 * Provides a draggable card. Its offset lives in one Animatable: a drag snaps it, and the end of a
 * drag or a change of isExpanded animates it. The parent owns which card is open, through
 * isExpanded. The card reports a finished drag through onExpand or onCollapse, and the parent may
 * answer by changing isExpanded.
 */
package com.zenneto.ui.compose.composable.common

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.IntOffset
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * A card that slides left by up to maxDrawerSizePx to uncover what is drawn under it. A drag that
 * ends past half the drawer opens it (onExpand), any other closes it (onCollapse); isExpanded
 * places it open or closed.
 */
@Composable
fun DraggableCard(isDraggable: Boolean,
                  isExpanded: Boolean,
                  maxDrawerSizePx: Int,
                  onExpand: () -> Unit,
                  onCollapse: () -> Unit,
                  content: @Composable () -> Unit) {
    // The offset in px, from -max (open) to 0 (closed). It is remembered once, so it keeps its
    // place across recompositions.
    val offsetX = remember { Animatable(0f) }
    val scope = rememberCoroutineScope()
    // pointerInput restarts only when isDraggable or max changes. The gesture lambdas therefore
    // read the latest callbacks through these states.
    val expand by rememberUpdatedState(onExpand)
    val collapse by rememberUpdatedState(onCollapse)
    val max = maxDrawerSizePx.toFloat()

    // Reruns when isExpanded or max changes. Another row opening sets this row's isExpanded to
    // false and animates it closed. If this starts while a drag's animation is running, Animatable
    // cancels that animation.
    LaunchedEffect(isExpanded, max) {
        offsetX.animateTo(if (isExpanded) -max else 0f)
    }

    // The lambda form of offset reads offsetX during layout, so a drag moves the card without
    // recomposing it.
    Box(modifier = Modifier
            .fillMaxWidth()
            .offset { IntOffset(offsetX.value.roundToInt(), 0) }
            .background(Color.White)
            .pointerInput(isDraggable, max) {
                // When the card is not draggable, the block ends at once and leaves touches to
                // others.
                if (isDraggable) {
                    // Each drag amount moves the offset, clamped to [-max, 0], so dragging right
                    // from closed does nothing. At the end, with max 160, a card stopped at -90 is
                    // past -80 and opens; a card stopped at -70 closes.
                    detectHorizontalDragGestures(
                            onDragEnd = {
                                val open = offsetX.value < -max / 2
                                scope.launch { offsetX.animateTo(if (open) -max else 0f) }
                                if (open) expand() else collapse()
                            },
                            onHorizontalDrag = { change, dragAmount ->
                                change.consume()
                                scope.launch { offsetX.snapTo((offsetX.value + dragAmount).coerceIn(-max, 0f)) }
                            })
                }
            }) {
        content()
    }
}
