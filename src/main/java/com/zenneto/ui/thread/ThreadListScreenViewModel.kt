/*
 * Turns ThreadListDataViewModel into a compose StateFlow. Each update from the data side replaces
 * the whole ThreadListState. Threads are wrapped in ThreadCells that call back here when clicked.
 * Row actions find their thread by index in the current state, and opening a thread goes out as an
 * event.
 */
package com.zenneto.ui.thread

import com.zenneto.data.thread.ThreadCell
import com.zenneto.data.thread.ThreadListDataViewModel
import com.zenneto.ui.base.BaseScreenViewModel
import com.zenneto.ui.compose.UiState
import com.zenneto.util.event.Event
import com.zenneto.util.event.Events
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * What the thread list shows; expandThreadIndex is the row whose actions are uncovered.
 */
data class ThreadListState(val uiState: UiState, val threads: List<ThreadCell>?, val expandThreadIndex: Int? = null)

/**
 * Feeds ThreadListScreen from threadListDataViewModel; starts loading the first page.
 */
class ThreadListScreenViewModel(val threadListDataViewModel: ThreadListDataViewModel = ThreadListDataViewModel()) : BaseScreenViewModel() {
    /**
     * LOADING with no threads until the first onUpdate arrives.
     */
    private val state = MutableStateFlow(ThreadListState(UiState.Common(UiState.UiStateType.LOADING), null))
    val threadListState: StateFlow<ThreadListState> = state

    init {
        // Each update builds a new state with expandThreadIndex null, so a reload closes any open
        // row.
        threadListDataViewModel.onUpdate = { uiState, threads ->
            state.value = ThreadListState(uiState, threads?.map { ThreadCell(it, ::onThreadClick) })
        }
        // Runs after onUpdate is set, so the first result is not lost.
        threadListDataViewModel.getThreads(false, false)
    }

    fun onDeleteThreadClick(index: Int) {
        // getOrNull ignores an index left stale by a reload.
        state.value.threads?.getOrNull(index)?.let { threadListDataViewModel.deleteThread(it.threadDataViewModel) }
    }

    fun onBlockThreadClick(index: Int) {
        state.value.threads?.getOrNull(index)?.let { threadListDataViewModel.blockUser(it.threadDataViewModel) }
    }

    fun onThreadItemExpand(index: Int) {
        // Only one row is open at a time; opening another row replaces the index.
        state.value = state.value.copy(expandThreadIndex = index)
    }

    fun onThreadItemCollapse(index: Int) {
        // A collapse from a row that is not the open one is ignored. For example, row 2 closing
        // after row 5 opened leaves row 5 open.
        if (state.value.expandThreadIndex == index) state.value = state.value.copy(expandThreadIndex = null)
    }

    /** Asks to open the thread. */
    private fun onThreadClick(cell: ThreadCell) {
        cell.threadDataViewModel.data.value?.let { eventsLiveData.value = Event(Events.ToThread(it.id)) }
    }
}
