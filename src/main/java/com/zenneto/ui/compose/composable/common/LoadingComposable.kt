/*
 * The loading indicator for a compose screen. fillMaxSize makes it take all the space it is given,
 * so it sits centred in its parent.
 */
package com.zenneto.ui.compose.composable.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A spinner in the middle of the screen.
 */
@Composable
fun CircularProgress() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
