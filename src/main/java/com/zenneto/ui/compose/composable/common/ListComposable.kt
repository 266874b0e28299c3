/*
 * Shows a vertical list with pull-to-refresh and paging. VerticalListWithRefresh links the pull
 * gesture to onRefresh, passes one LazyListState to the caller's itemsView, and calls onNext when
 * the last visible item is within ten items of the end. The uiStateType adds behavior:
 * LOADING_MORE shows a bottom spinner and stores the first visible index once the end is reached,
 * a later ANIMATE_BOTTOM scrolls one item past that index, and ANIMATE_TOP scrolls to the start.
 * OnBottomReached turns the list layout into a derived boolean and runs its callback whenever that
 * boolean becomes true.
 */
package com.zenneto.ui.compose.composable.common

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import com.zenneto.ui.compose.UiState
import com.zenneto.ui.compose.theme.AppTheme
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@SuppressLint("CoroutineCreationDuringComposition")
@Composable
fun VerticalListWithRefresh(
    uiState: UiState,
    onRefresh: () -> Unit,
    onNext: () -> Unit,
    itemsView: @Composable (LazyListState) -> Unit,
    content: @Composable() (() -> Unit)? = null
) {
    // uiState must be UiState.Common: the cast throws otherwise, and it smart-casts uiState for
    // the rest of the body.
    uiState as UiState.Common
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val pullToRefreshState = rememberPullToRefreshState()
        // Only LOADING_REFRESH counts as refreshing, so the pull indicator stays hidden while more
        // items are loading.
        val isRefreshing: Boolean = uiState.uiStateType == UiState.UiStateType.LOADING_REFRESH
        // This flag and the stored index below survive recomposition and link a LOADING_MORE pass
        // to a later ANIMATE_BOTTOM pass.
        val needLoadedMoreListAnimation = remember { mutableStateOf(false) }
        val storedFirstPositionOnLoadMore = remember { mutableIntStateOf(0) }
        content?.invoke()
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .pullToRefresh(
                        isRefreshing = isRefreshing,
                        state = pullToRefreshState,
                        onRefresh = onRefresh
                    ),
            contentAlignment = Alignment.TopStart
        ) {
            val coroutineScope = rememberCoroutineScope()
            // The same state object goes to itemsView and to both OnBottomReached calls, so they
            // all read one scroll position.
            val listState = rememberLazyListState()
            itemsView(listState)

            when(uiState.uiStateType) {
                UiState.UiStateType.LOADING_MORE -> {
                    CircularProgressIndicator(
                        modifier =
                            Modifier
                                .width(AppTheme.dimen.xBig)
                                .align(Alignment.BottomCenter)
                                .zIndex(AppTheme.dimen.zIndexMedium),
                        color = AppTheme.color.white,
                        strokeWidth = AppTheme.dimen.tiny
                    )

                    // With buffer 0 this fires only when the very last item is visible, and it is
                    // active only while more items are loading.
                    OnBottomReached(state = listState) {
                        storedFirstPositionOnLoadMore.intValue = listState.firstVisibleItemIndex
                        needLoadedMoreListAnimation.value = true
                    }
                }
                UiState.UiStateType.ANIMATE_TOP -> {
                    // The launch starts from composition, so it runs again each time this branch
                    // recomposes.
                    coroutineScope.launch {
                        listState.animateScrollToItem(0)
                    }
                }
                UiState.UiStateType.ANIMATE_BOTTOM -> {
                    // Runs only after a load-more stored a position. For example, a stored index
                    // 37 scrolls to item 38, and the flag is cleared once the scroll ends.
                    if (needLoadedMoreListAnimation.value) {

                        coroutineScope.launch {
                            listState.animateScrollToItem(storedFirstPositionOnLoadMore.intValue + 1)

                            needLoadedMoreListAnimation.value = false
                        }
                    }
                }
                else -> Unit
            }

            // With 50 items, 50 - 1 - 10 = 39, so onNext runs once the last visible index reaches
            // 39.
            OnBottomReached(state = listState, buffer = 10, onBottomReached = { onNext() })

            // Declared last in the Box, so it is drawn above the list.
            PullToRefreshDefaults.Indicator(
                state = pullToRefreshState,
                isRefreshing = isRefreshing,
                modifier = Modifier.align(Alignment.TopCenter)
            )
        }
    }
}

@Composable
fun OnBottomReached(
    state: LazyListState,
    buffer: Int = 0,
    onBottomReached: () -> Unit
) {
    // A negative buffer throws IllegalArgumentException.
    require(buffer >= 0) { "buffer cannot be negative, but was $buffer" }

    // True when nothing is visible or the last visible item is within `buffer` items of the end
    val shouldLoadMore = remember {
        derivedStateOf {
            val lastVisibleItem = state.layoutInfo.visibleItemsInfo.lastOrNull()
            // An empty or not yet laid out list counts as reaching the end, so the first page is
            // requested.
            if (lastVisibleItem == null) {
                true
            } else {
                lastVisibleItem.index >= state.layoutInfo.totalItemsCount - 1 - buffer
            }
        }
    }

    LaunchedEffect(shouldLoadMore) {
        // snapshotFlow skips repeated values, so the callback runs once when collection starts on
        // true and again on each change from false to true.
        snapshotFlow { shouldLoadMore.value }
            .collect { shouldLoad ->
                if (shouldLoad) onBottomReached()
            }
    }
}
