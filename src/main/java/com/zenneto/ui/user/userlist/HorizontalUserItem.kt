/*
 * Draws one user row, mixing compose layout with a classic ImageView that Glide fills. Nested
 * clickables split the taps: the picture box takes taps on the picture, and the outer row takes
 * the rest. A null title or status drops its line. A null pseudo still keeps an empty bold line,
 * so the row's layout holds.
 */
package com.zenneto.ui.user.userlist

import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.Glide
import com.zenneto.helper.CoilHelper
import com.zenneto.ui.compose.theme.AppTheme

/**
 * One user in a row: picture (with a dot when online), pseudo, a title and a status in their
 * colours, and a time at the end. onPictureClick takes clicks on the picture, onClick the rest.
 */
@Composable
fun HorizontalUserItem(picture: String?,
                       online: Boolean?,
                       pseudo: String?,
                       title: String?,
                       titleColor: Color,
                       status: String?,
                       statusColor: Color,
                       time: String?,
                       onClick: () -> Unit,
                       onPictureClick: () -> Unit) {
    // At least as tall as a thread row's square actions, so that the card covers them.
    Row(modifier = Modifier.fillMaxWidth().heightIn(min = AppTheme.dimen.threadsActionWidth.dp).clickable(onClick = onClick).padding(12.dp),
            verticalAlignment = Alignment.CenterVertically) {
        // The inner clickable consumes taps on the 48 dp picture, so they never reach the row's
        // onClick.
        Box(modifier = Modifier.size(48.dp).clickable(onClick = onPictureClick)) {
            // Glide loads into Views, so the picture sits in an AndroidView. The placeholder shows
            // until the load completes.
            AndroidView(factory = { ImageView(it) },
                    modifier = Modifier.size(48.dp).clip(CircleShape),
                    update = { Glide.with(it).load(picture).placeholder(CoilHelper.getSquarePlaceholder()).into(it) })
            // online is nullable; null counts as offline, so no dot is drawn.
            if (online == true) {
                Box(modifier = Modifier.size(12.dp).align(Alignment.BottomEnd).background(Color(0xFF3DC46E), CircleShape))
            }
        }
        // weight(1f) gives the texts the width left after the picture and the time. maxLines = 1
        // keeps the title and the status to one line each.
        Column(modifier = Modifier.weight(1f).padding(horizontal = 12.dp)) {
            Text(text = pseudo ?: "", fontWeight = FontWeight.Bold)
            title?.let { Text(text = it, color = titleColor, maxLines = 1) }
            status?.let { Text(text = it, color = statusColor, maxLines = 1) }
        }
        // Measured after the weighted column, so the time keeps its full width at the row's end.
        time?.let { Text(text = it, color = Color.Gray) }
    }
}
