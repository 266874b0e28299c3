/*
 * A list row that passes itself to onClickCell, so the handler knows which row was tapped.
 */
package com.zenneto.data.thread

/**
 * One row of the thread list; onClick hands the row to onClickCell.
 */
class ThreadCell(val threadDataViewModel: ThreadDataViewModel, private val onClickCell: (ThreadCell) -> Unit) {
    fun onClick() = onClickCell(this)
}
