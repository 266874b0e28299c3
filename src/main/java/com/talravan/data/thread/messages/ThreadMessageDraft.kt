package com.talravan.data.thread.messages

/**
 * A message to post in the thread with the user userId, sent by the account accountId.
 */
data class ThreadMessageDraft(val userId: Long, val accountId: Long?, val text: String, val type: String)
