package com.zenneto.data.registration

import android.net.Uri

/**
 * A picture picked on the device, not uploaded yet. A null picture stands for an empty slot.
 */
class PictureLocal(val picture: Uri? = null)
