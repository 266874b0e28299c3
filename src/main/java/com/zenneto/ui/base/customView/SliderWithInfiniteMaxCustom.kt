/*
 * A Material slider with a listener contract that reports whole-number values in two phases: while
 * dragging, and once the value is chosen.
 */
package com.zenneto.ui.base.customView

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.slider.Slider

/**
 * Slider whose value -1 stands for no maximum.
 */
class SliderWithInfiniteMaxCustom(context: Context, attrs: AttributeSet?) : Slider(context, attrs) {

    interface OnSliderWithInfiniteMaxListener {
        /** Called while the thumb moves. */
        fun onValuesChanging(value: Int)
        /** Called once the value is chosen. */
        fun onValuesChanged(value: Int)
    }
}
