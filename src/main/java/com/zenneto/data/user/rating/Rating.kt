/*
 * Holds five ratings and turns each into a percent text: writing 75 gives writingPercent 75%.
 */
package com.zenneto.data.user.rating

/**
 * A user's ratings, each a percentage from 0 to 100, with the texts the ratings view shows.
 */
class Rating(val writing: Int = 0, val soft: Int = 0, val scamp: Int = 0, val original: Int = 0, val adventurous: Int = 0) {
    val writingPercent get() = "$writing%"
    val softPercent get() = "$soft%"
    val scampPercent get() = "$scamp%"
    val originalPercent get() = "$original%"
    val adventurousPercent get() = "$adventurous%"
}
