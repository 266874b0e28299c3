/*
 * Inflates ProfileViewRatingsBinding and checks that its five percentage texts and progress bars
 * follow the bound Rating.
 */
package com.zenneto.databinding

import android.view.LayoutInflater
import com.zenneto.AumApp
import com.zenneto.data.user.rating.Rating
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileViewRatingsBindingTest {
    @Test
    fun rowsFollowRatingAndClearForNull() {
        val binding = ProfileViewRatingsBinding.inflate(LayoutInflater.from(AumApp.context))
        // rows pairs the five texts with the five progress values, in rating order from 1 to 5.
        fun rows() = with(binding) {
            listOf(profileUserRating1Percentage, profileUserRating2Percentage, profileUserRating3Percentage,
                   profileUserRating4Percentage, profileUserRating5Percentage).map { it.text.toString() } to
                listOf(profileUserRating1ProgressBar, profileUserRating2ProgressBar, profileUserRating3ProgressBar,
                       profileUserRating4ProgressBar, profileUserRating5ProgressBar).map { it.progress }
        }
        binding.setRating(Rating(writing = 10, soft = 20, scamp = 30, original = 40, adventurous = 50))
        // Data binding applies a changed variable only later, so the pending bindings are run now,
        // before the views are read.
        binding.executePendingBindings()
        assertEquals(listOf("10%", "20%", "30%", "40%", "50%") to listOf(10, 20, 30, 40, 50), rows())

        binding.setRating(null)
        binding.executePendingBindings()
        // A null Rating empties every text and sets every bar to 0.
        assertEquals(List(5) { "" } to List(5) { 0 }, rows())
    }
}
