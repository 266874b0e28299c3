/*
 * Tests the Compose ThreadListScreen against the stub server's threads, blocks and faults tables,
 * with a view model created in show() and each error action collected into errors. A "threads"
 * fault runs on the server for every thread request, and it can block, answer with an error, or
 * return null so the request is served normally. Tests wait on ThreadListState through
 * TestApi.awaitMain, letting Compose go idle before each check. They cover rows, swipe actions,
 * empty and error states, and paging.
 */
package com.zenneto.ui.thread

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createComposeRule
import com.adopteunmec.androidpl.R
import com.zenneto.AumApp
import com.zenneto.TestApi
import com.zenneto.data.user.User
import com.zenneto.data.user.UserDao
import com.zenneto.helper.error.ErrorHelper.ErrorType
import com.zenneto.ui.compose.UiState
import org.junit.After
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiStubServer
import stubs.server.StubThread
import stubs.server.putThread
import java.util.TimeZone
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
class ThreadListScreenTest {
    @get:Rule val rule = createComposeRule()
    private val server = TestApi.startServer()
    private val threads = server.table("threads")
    private val faults = server.table("faults")
    private val errors = mutableListOf<ErrorType>()
    /**
     * Set only in show(), so state(), await() and reload() work only after show() has run.
     */
    private lateinit var vm: ThreadListScreenViewModel

    @After fun stop() = server.stop()

    private fun show() {
        vm = ThreadListScreenViewModel()
        rule.setContent { ThreadListScreen(vm) { errors += it } }
    }

    private fun state() = vm.threadListState.value

    /**
     * Each poll first lets Compose settle, so the state it reads matches what is on screen.
     */
    private fun await(done: (ThreadListState) -> Boolean) {
        assertTrue(TestApi.awaitMain { rule.waitForIdle(); done(state()) })
    }

    /** Until the first page's answer is shown. */
    private fun awaitLoaded() = await { (it.uiState as? UiState.Common)?.uiStateType != UiState.UiStateType.LOADING }

    /**
     * Asks the data view model for the first page again, with both flags false, and waits until
     * the answer is shown.
     */
    private fun reload() {
        vm.threadListDataViewModel.getThreads(false, false)
        awaitLoaded()
    }

    private fun text(s: String) = rule.onNodeWithText(s)
    private fun string(id: Int) = text(AumApp.getString(id))
    /**
     * Swipe actions are found by their content description, which has the form "<name> action".
     */
    private fun actions(name: String) = rule.onAllNodesWithContentDescription("$name action")

    @Test fun rowsShowTheirThreadAndActionsActOnIt() {
        // Fixes the time zone so the date shown in the row reads the same on every machine.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        // Marks user 3 as blocked before loading, so that row offers delete only.
        server.table("blocks")["3"] = true
        val gate = CountDownLatch(1)
        // The latch holds the thread request open so the loading indicator can be asserted;
        // countDown() releases it.
        faults["threads"] = { gate.await(); null }
        show()
        rule.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertIsDisplayed()
        gate.countDown()
        awaitLoaded()
        listOf("Lena", "Hi, how are you?", "New message", "02/01/2024 12:00").forEach { text(it).assertIsDisplayed() }
        // Lena, blocked Marc (delete only), the special team thread (none)
        actions("delete").assertCountEquals(2)
        actions("block").assertCountEquals(1)
        // The team thread has no actions, so swiping it expands nothing.
        text("The team").performTouchInput { swipeLeft() }
        rule.waitForIdle()
        assertNull(state().expandThreadIndex)

        text("Lena").performTouchInput { swipeLeft() }
        rule.waitForIdle()
        // Swiping the first row expands index 0.
        assertEquals(0, state().expandThreadIndex)
        actions("block")[0].performClick()
        // Blocking collapses the row; the server records user 2 as blocked and the stored user's
        // summary says so too.
        await { it.expandThreadIndex == null }
        actions("block").assertCountEquals(0)
        assertEquals(true, server.table("blocks")["2"])
        assertTrue(UserDao.get(2)!!.summary!!.isBlocked)

        text("Lena").performTouchInput { swipeLeft() }
        rule.waitForIdle()
        actions("delete")[0].performClick()
        // Deleting removes the row locally and on the server, leaving thread keys 1 and 3.
        await { it.threads!!.size == 2 }
        text("Lena").assertDoesNotExist()
        assertEquals(setOf("1", "3"), threads.keys)
    }

    @Test fun emptyListShowsNoThreadsTextAndSearch() {
        show()
        awaitLoaded()
        // A filter that matches no pseudo shows the filtered empty text; no threads with no filter
        // shows the plain empty text, along with a search action that reports ERROR_TYPE_SEARCH.
        vm.threadListDataViewModel.pseudoFilter = "zz"
        reload()
        string(R.string.no_threads_with_pseudo_filter).assertIsDisplayed()
        threads.clear()
        vm.threadListDataViewModel.pseudoFilter = null
        reload()
        string(R.string.no_threads).assertIsDisplayed()
        string(R.string.error_action_search).performClick()
        assertEquals(listOf(ErrorType.ERROR_TYPE_SEARCH), errors)
    }

    @Test fun errorsShowMessageAndRetry() {
        // A server error message is shown as it is; a 500 without one falls back to the generic
        // error string, and a 402 offers the retry-payment action.
        faults["threads"] = { server.error(500, "Down for maintenance") }
        show()
        awaitLoaded()
        text("Down for maintenance").assertIsDisplayed()
        faults["threads"] = { ApiStubServer.Reply(500) }
        reload()
        string(R.string.error).assertIsDisplayed()
        string(R.string.error_action_retry).performClick()
        faults["threads"] = { server.error(402, "Subscribe to read") }
        reload()
        text("Subscribe to read").assertIsDisplayed()
        string(R.string.error_action_retry_payment).performClick()
        assertEquals(listOf(ErrorType.ERROR_TYPE_RETRY, ErrorType.ERROR_TYPE_RETRY_PAYMENT), errors)
    }

    @Test fun bottomLoadsNextPageAndPullRefreshesPageOne() {
        // The third value grows with the id, and User 1 ends up last, so after 25 rows it is the
        // final row.
        threads.clear()
        (1..25L).forEach { server.putThread(StubThread(it, "User $it", "Title $it", 1000 * it)) }
        show()
        awaitLoaded()
        // the first rows all fit on screen: no next page yet
        assertEquals(UiState.UiStateType.LOADED, (state().uiState as UiState.Common).uiStateType)
        // Right after loading, the state is LOADED rather than loading more, because the first
        // rows all fit on screen.
        val list = rule.onNode(hasScrollAction())
        // Row 19 is the last of the 20 rows on the first page, and scrolling to it loads the
        // remaining 5.
        list.performScrollToIndex(19)
        await { it.threads!!.size == 25 }
        list.performScrollToIndex(24)
        text("User 1").assertIsDisplayed()

        server.putThread(StubThread(99, "Newest", "Hello", 99_000))
        list.performScrollToIndex(0)
        // Pulling to refresh replaces the list with page one only: 20 rows, with the newly added
        // thread 99 at the top.
        list.performTouchInput { swipeDown() }
        await { it.threads!!.size == 20 }
        text("Newest").assertIsDisplayed()
    }
}
