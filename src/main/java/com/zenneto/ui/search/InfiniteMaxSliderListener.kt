/*
 * Drives a slider where the value -1 stands for no upper limit. While the user drags, it only
 * updates the label and the alpha. When the value settles, it writes the result into the bottom
 * sheet's params map. A value equal to intValue removes the key under id instead of storing it.
 */
package com.zenneto.ui.search

import com.adopteunmec.androidpl.R
import com.zenneto.AumApp
import com.zenneto.databinding.SearchSettingsSliderBinding
import com.zenneto.ui.base.customView.SliderWithInfiniteMaxCustom

class InfiniteMaxSliderListener constructor(
    private val bindSliderWithInfiniteMaxBinding: SearchSettingsSliderBinding,
    private val unit: Any, private val intValue: Any, private val bsd: SearchSettingBSD, private val id: String) : SliderWithInfiniteMaxCustom.OnSliderWithInfiniteMaxListener {
    override fun onValuesChanging(value: Int) {
        val currentText = bindSliderWithInfiniteMaxBinding.unit.text
        val newText = "$value $unit"

        // -1 shows the infinite text and dims both the label and the slider to half alpha.
        if (value == -1) {
            bindSliderWithInfiniteMaxBinding.unit.text = AumApp.getString(R.string.infinite_with_unit, unit)
            bindSliderWithInfiniteMaxBinding.unit.alpha = 0.5f
            bindSliderWithInfiniteMaxBinding.slider.alpha = 0.5f
        } else if (newText != currentText) {
            bindSliderWithInfiniteMaxBinding.unit.text = newText
            bindSliderWithInfiniteMaxBinding.unit.alpha = 1f
            bindSliderWithInfiniteMaxBinding.slider.alpha = 1f
        }

    }

    override fun onValuesChanged(value: Int) {
        // For example, with intValue 50, releasing at 50 removes id and releasing at 60 stores 60,
        // so params hold only values that differ from intValue.
        if (intValue != value) {
            bsd.params[id] = value
        } else {
            if (bsd.params.containsKey(id)) {
                bsd.params.remove(id)
            }
        }
    }
}
