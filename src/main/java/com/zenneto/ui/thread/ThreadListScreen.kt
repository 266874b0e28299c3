/*
 * Shows the list of conversation threads as a Compose screen driven by the threadListState flow of
 * ThreadListScreenViewModel. ThreadListScreen collects that state and picks one of three views: an
 * error view, a loading spinner or the loaded list. The loaded list puts a LazyColumn inside
 * VerticalListWithRefresh, whose two callbacks call getThreads(true, true) and getThreadsNext on
 * threadListDataViewModel. Each row is a DraggableCard drawn over delete and block buttons.
 * Clicks, expand and collapse are reported to the view model by row index, and the view model's
 * expandThreadIndex decides which row is shown expanded.
 */
package com.zenneto.ui.thread

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.talravan.extension.IntExtension.dpToPx
import com.adopteunmec.androidpl.R
import com.zenneto.AumApp
import com.zenneto.data.user.User
import com.zenneto.helper.error.ErrorHelper.ErrorType
import com.zenneto.ui.compose.UiState
import com.zenneto.ui.compose.composable.common.DraggableCard
import com.zenneto.ui.compose.composable.common.ErrorView
import com.zenneto.ui.compose.composable.common.CircularProgress
import com.zenneto.ui.compose.composable.common.VerticalListWithRefresh
import com.zenneto.ui.compose.theme.AppTheme
import com.zenneto.ui.user.userlist.HorizontalUserItem

/**
 * Clicks in the error view go to onError with the ErrorType chosen by ThreadListScreenError, so
 * the caller decides how to retry, search or ask for payment.
 */
@Composable
fun ThreadListScreen(threadListScreenViewModel: ThreadListScreenViewModel,
                     onError: (ErrorType) -> Unit) {
    // collectAsState makes the screen recompose every time threadListState emits a new
    // ThreadListState.
    val state = threadListScreenViewModel.threadListState.collectAsState()

    if (state.value.uiState is UiState.Error) {
        ThreadListScreenError(
                state.value.uiState as UiState.Error,
                threadListScreenViewModel.threadListDataViewModel.isFilterByPseudo,
                { errorType -> onError.invoke(errorType) })
    }
    else {
        // Every uiState that is not an Error is expected to be UiState.Common, because the cast
        // would throw for any other subtype.
        if ((state.value.uiState as UiState.Common).uiStateType == UiState.UiStateType.LOADING) {
            ThreadListScreenLoading()
        } else {
            // The whole state snapshot is passed, so the rows and expandThreadIndex always come
            // from the same emission.
            ThreadListScreenLoaded(threadListScreenViewModel, state.value)
        }
    }
}


@Composable
fun ThreadListScreenLoading() {
        CircularProgress()
}

@Composable
fun ThreadListScreenError(errorState: UiState.Error, isFilterByPseudo: Boolean, onClick: (ErrorType) -> Unit) {

    // EMPTY maps to the search error type and NEED_SUB maps to the payment retry type. Every other
    // error kind gets a plain retry.
    val errorType = when(errorState.errorUiStateType) {
        UiState.ErrorUiStateType.EMPTY -> ErrorType.ERROR_TYPE_SEARCH
        UiState.ErrorUiStateType.NEED_SUB -> ErrorType.ERROR_TYPE_RETRY_PAYMENT
        else -> ErrorType.ERROR_TYPE_RETRY
    }

    // errorDescription and emptyDescription are exclusive: exactly one of them is non-null. For
    // example, EMPTY with the pseudo filter on gives a null errorDescription and
    // no_threads_with_pseudo_filter as emptyDescription. A non-EMPTY error with a null
    // errorMessage gives the generic R.string.error text and a null emptyDescription.
    val errorDescription = if (errorState.errorUiStateType != UiState.ErrorUiStateType.EMPTY) (errorState.errorMessage ?: AumApp.getString(R.string.error)) else null
    val emptyDescription = if (errorState.errorUiStateType != UiState.ErrorUiStateType.EMPTY) {
        null
    } else {
        if (isFilterByPseudo) AumApp.getString(R.string.no_threads_with_pseudo_filter) else AumApp.getString(R.string.no_threads)
    }

    // The title comes from the string resource of the chosen errorType, and the boolean argument
    // is true only for the EMPTY case.
    ErrorView(errorType,
            AumApp.getString(errorType.stringRes),
            errorDescription,
            emptyDescription,
            (errorState.errorUiStateType == UiState.ErrorUiStateType.EMPTY),
            onClick)
}

@Composable
fun ThreadListScreenLoaded(model: ThreadListScreenViewModel, state: ThreadListState) {
    // When threads is null, nothing is drawn, even though the state is not loading or error.
    state.threads?.let { threads ->
        VerticalListWithRefresh(state.uiState,
                { model.threadListDataViewModel.getThreads(true, true) },
                { model.threadListDataViewModel.getThreadsNext() },
                { listState ->
                    LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
                        // The position index, not a thread id, is passed to the delete, block,
                        // expand and collapse callbacks, so the view model must resolve the index
                        // against the same list.
                        itemsIndexed(threads) { index, item ->
                            val isSpecial = item.threadDataViewModel.data.value?.isSpecial ?: false
                            // isBlocked defaults to true when the user or its summary is missing,
                            // so such rows only get the delete action.
                            val user = item.threadDataViewModel.userViewModel.data.value as User?
                            val isBlocked = user?.summary?.isBlocked ?: true
                            // The drawer width matches the number of buttons drawn below. A
                            // special thread gets 0, a blocked user gets one action width, and any
                            // other thread gets two. For example, with an action width of 80 an
                            // unblocked thread gives 160, which is then converted to pixels with
                            // dpToPx.
                            val maxDrawerSize =
                                    if (isSpecial) {
                                        0f
                                    } else {
                                        if (isBlocked) {
                                            AppTheme.dimen.threadsActionWidth
                                        } else {
                                            2 * AppTheme.dimen.threadsActionWidth
                                        }
                                    }

                            // Box stacks its children in the order they are declared, so the
                            // action buttons are drawn first and the DraggableCard declared after
                            // them covers them.
                            Box(modifier = Modifier.fillMaxWidth()) {
                                // Draw these two actions under the current thread
                                if (!isSpecial) {
                                    // The actions are aligned to the end edge and fill the row
                                    // height. Special threads get no actions, which matches their
                                    // drawer width of 0.
                                    Box(modifier = Modifier
                                            .align(Alignment.CenterEnd)
                                            .fillMaxHeight()) {
                                        Row {

                                            // Each action is a square whose side is
                                            // threadsActionWidth dp, the same unit used to compute
                                            // maxDrawerSize.
                                            Box(modifier = Modifier
                                                    .size(AppTheme.dimen.threadsActionWidth.dp)
                                                    .clickable(onClick = { model.onDeleteThreadClick(index) })
                                                    .background(AppTheme.color.pink),
                                                    contentAlignment = Alignment.Center
                                            ) {
                                                Icon(painter = painterResource(R.drawable.ic_delete),
                                                        contentDescription = "delete action",
                                                        modifier = Modifier.size(AppTheme.dimen.xBig),
                                                        tint = AppTheme.color.white)
                                            }

                                            // Show block action if user is not blocked
                                            if (!isBlocked) {
                                                // The block button is added only for users who are
                                                // not blocked, which is why the drawer width doubles
                                                // in that case.
                                                Box(modifier = Modifier
                                                        .size(AppTheme.dimen.threadsActionWidth.dp)
                                                        .clickable(onClick = { model.onBlockThreadClick(index) })
                                                        .background(AppTheme.color.grayBackground2),
                                                        contentAlignment = Alignment.Center
                                                ) {
                                                    Icon(painter = painterResource(R.drawable.ic_block),
                                                            contentDescription = "block action",
                                                            modifier = Modifier.size(AppTheme.dimen.xBig),
                                                            tint = AppTheme.color.white)
                                                }
                                            }
                                        }
                                    }
                                }

                                // Draw the current thread
                                DraggableCard(
                                        !isSpecial,
                                        state.expandThreadIndex == index,
                                        maxDrawerSize.toInt().dpToPx(),
                                        { model.onThreadItemExpand(index) },
                                        { model.onThreadItemCollapse(index) }
                                ) {
                                    // The card content is drawn only when the thread data is
                                    // present. The user is read again inside the content lambda,
                                    // so a missing user leaves the cover, online and pseudo values
                                    // null while the title, status and timestamp still show.
                                    item.threadDataViewModel.data.value?.let { thread ->
                                        val threadUser = item.threadDataViewModel.userViewModel.data.value as User?
                                        HorizontalUserItem(
                                                threadUser?.coverSmall,
                                                threadUser?.summary?.online,
                                                threadUser?.summary?.pseudo,
                                                thread.title,
                                                Color(thread.titleColor),
                                                thread.statusTranslate,
                                                Color(thread.statusColor),
                                                thread.timestampString,
                                                { item.onClick() },
                                                { item.threadDataViewModel.userViewModel.onClickOnPicture() })
                                    }
                                }

                            }
                        }
                    }
                })
    }
}
