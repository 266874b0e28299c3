/*
 * Centres an error or empty message above one button. The button passes back the errorType it was
 * given, so the caller picks its action by type.
 */
package com.zenneto.ui.compose.composable.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zenneto.helper.error.ErrorHelper.ErrorType

/**
 * The empty or error text with one action button (actionText) that hands errorType to onClick.
 */
@Composable
fun ErrorView(errorType: ErrorType,
              actionText: String,
              errorDescription: String?,
              emptyDescription: String?,
              isEmpty: Boolean,
              onClick: (ErrorType) -> Unit) {
    Column(modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally) {
        (if (isEmpty) emptyDescription else errorDescription)?.let {
            Text(text = it, textAlign = TextAlign.Center)
        }
        Button(onClick = { onClick(errorType) }, modifier = Modifier.padding(top = 16.dp)) {
            Text(text = actionText)
        }
    }
}
