package com.talravan.data.notification.queuedNotification

/**
 * An in-app notification waiting for its turn: its message, or the id of a stored Notification.
 */
class QueuedNotification(
    val message: String?,
    val notificationId: String?,
    val needUpdateNotificationCounters: Boolean,
)
