/*
 * Builds and wires the search-setting widgets: a geolocation switch, a single-choice
 * sought-genders view, a two-thumb range slider and a slider with an infinite max. Each init
 * method reads a SearchSetting, sets up its view and records changes in a caller-owned
 * searchSettingsParams map, keyed by the setting id or by "id[min]" and "id[max]". A key is
 * removed when the selection returns to the stored value, and onUpdate then runs. On the
 * geolocation path, the switch listener checks permissions and updates preferences, then
 * setGeolocCity reverse-geocodes the current location and unchecks the switch when no city is
 * found. Sought-gender changes share one debounce job in this object, so each new change cancels
 * the update still pending.
 */
package com.talravan.helper.search

import android.location.Geocoder
import android.view.LayoutInflater
import android.view.ViewGroup
import com.talravan.App
import com.talravan.R
import com.talravan.data.config.searchSettings.ConfigSearchSettings
import com.talravan.data.search.SearchSetting
import com.talravan.databinding.SearchSettingLocalizeBinding
import com.talravan.databinding.SearchSettingSingleBinding
import com.talravan.databinding.SearchSettingsRangesliderBinding
import com.talravan.databinding.SearchSettingsSliderBinding
import com.talravan.extension.StringExtension.toIntNullableFromBoolString
import com.talravan.extension.ViewExtension.hapticFeedback
import com.talravan.helper.DebugFeature
import com.talravan.helper.PermissionHelper
import com.talravan.helper.kotlin.Let
import com.talravan.helper.location.LocationHelper
import com.talravan.helper.preferences.SharedPreferencesHelper
import com.talravan.helper.tracking.firebase.FirebaseCrashlyticsHelper
import com.talravan.ui.LoggedActivity
import com.talravan.ui.base.customView.SliderWithInfiniteMaxCustom
import com.talravan.ui.search.SearchSettingsFragment
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object SearchSettingsViewHelper {
    /**
     * Delay in milliseconds (3 s) before a debounced sought-gender update runs.
     */
    private const val UI_DEBOUNCE_DELAY = 3000L

    /**
     * Pending sought-gender update. It is shared by every caller because this is a singleton
     * object, and it is replaced on each scheduling.
     */
    private var debounceJob: Job? = null

    /**
     * Does nothing unless the setting has both boolValue and id. The listener writes the converted
     * switch state only when it differs from the stored value. Switching back to the stored value
     * removes the key instead.
     */
    fun SearchSettingLocalizeBinding.initGeoLoc(
        activity: LoggedActivity,
        fragment: SearchSettingsFragment,
        searchSetting: SearchSetting,
        searchSettingsParams: HashMap<String, Any?>,
        onUpdate: () -> Unit
    ) {
        Let {
            val currentValue = searchSetting.boolValue
            val id = searchSetting.id
            if (currentValue != null && id != null) {
                searchSettingLocalizeSwitch.setOnCheckedChangeListener { _, isChecked ->
                    if (currentValue != isChecked) searchSettingsParams[id] =
                        isChecked.toString().toIntNullableFromBoolString()
                    else if (searchSettingsParams.containsKey(id)) searchSettingsParams.remove(id)

                    if (isChecked) {
                        if (PermissionHelper.arePermissionsGranted(PermissionHelper.geoPermissions)) {
                            activity.setupLocationService()
                            SharedPreferencesHelper.setLocationGeolocEnabled(SearchSettingsFragment.Companion.GeolocEnable.ENABLE)
                        } else {
                            // Without permission, the change just written is dropped while the
                            // permission request is shown.
                            searchSettingsParams.remove(id)
                            PermissionHelper.requestPermissionWithExplanation(
                                activity,
                                fragment,
                                PermissionHelper.geoPermissions,
                                PermissionHelper.PermissionRequestCode.GEO
                            )
                        }
                    } else {
                        SharedPreferencesHelper.setLocationGeolocEnabled(SearchSettingsFragment.Companion.GeolocEnable.DISABLE)
                    }
                    // If no city can be resolved, setGeolocCity removes the key and calls onUpdate
                    // itself, so onUpdate can run twice for one toggle.
                    setGeolocCity(this, activity, isChecked, false, id, searchSettingsParams, onUpdate)
                    onUpdate()
                }
                // Brings the saved preference in line with the setting's stored value. It is
                // toggled only on a mismatch, so a matching preference stays untouched.
                if (currentValue != SharedPreferencesHelper.isLocationGeolocEnabled) {
                    SharedPreferencesHelper.toggleStateLocationGeolocEnabled()
                }
                // A stored value of true resolves the city when the view is set up, passing true
                // as the notify flag to setChecked.
                if (currentValue) {
                    setGeolocCity(this, activity, true, true, id, searchSettingsParams, onUpdate)
                }
            }
        }
    }

    /**
     * Moves the thumbs back to the full setup range. It does nothing if either bound is missing.
     */
    fun SearchSettingsRangesliderBinding.resetRangeSlider(searchSetting: SearchSetting) {
        Let {
            val setupMin = searchSetting.setupMin
            val setupMax = searchSetting.setupMax
            if (setupMin != null && setupMax != null) {
                // toInt truncates any fraction before the values reach the slider. The max is kept
                // within the slider's top, which a visual max limit caps below setupMax.
                val min = setupMin.toInt()
                val max = setupMax.toInt()
                slider.setValues(min.toFloat(), minOf(max.toFloat(), slider.valueTo))
            }
        }
    }

    /**
     * Uses a fresh params map on each call. It builds nothing unless the list is non-empty, a
     * config of type SINGLE_SOUGHT_GENDERS exists and a setting matches that config's id. The
     * container is cleared before the new view is added. The title is left out during onboarding.
     */
    fun setSoughtGendersView(container: ViewGroup, searchSettings: List<SearchSetting>?, onUpdate: ((HashMap<String, Any?>) -> Unit)? = null, performUpdate: ((HashMap<String, Any?>) -> Unit)? = null, isOnboarding: Boolean = false) {
        val searchSettingsParams = hashMapOf<String, Any?>()
        if (!searchSettings.isNullOrEmpty()) {
            val config = ConfigSearchSettings.configList?.firstOrNull { ConfigSearchSettings.Type.SINGLE_SOUGHT_GENDERS.type == it.type }
            if (config != null) {
                val searchSetting = searchSettings.firstOrNull { it.id == config.id }
                if (searchSetting != null) {
                    container.removeAllViews()
                    val soughtGendersBinding = SearchSettingSingleBinding.inflate(LayoutInflater.from(container.context), container, false)
                    val title = if (isOnboarding) null else config.fieldLabel?.lowercase()
                    initSingle(soughtGendersBinding, searchSetting, searchSettingsParams, title, isOnboarding) {
                        onUpdate?.invoke(searchSettingsParams)
                        // onUpdate runs on every change, but performUpdate is debounced. Both
                        // receive the same map instance, so the delayed call sees the state at the
                        // moment it fires.
                        performUpdate?.let { scheduleSoughtGenderUpdate { performUpdate(searchSettingsParams) } }
                    }
                    container.addView(soughtGendersBinding.root)
                }
            }
        }
    }


    fun initSingle(binding: SearchSettingSingleBinding, searchSetting: SearchSetting, searchSettingsParams: HashMap<String, Any?>, titleValue: String?, isOnboarding: Boolean, onUpdate: () -> Unit) {
        // A null title leaves the layout's existing title text unchanged.
        titleValue?.let { binding.title.setText(titleValue) }
        binding.searchSettingSingleLayout.setSearchSettingView(searchSetting, searchSettingsParams, isOnboarding, onUpdate)
    }


    /**
     * Does nothing unless all seven setting fields are present. Every value is truncated to Int
     * before it is compared with the slider thumbs.
     */
    fun SearchSettingsRangesliderBinding.initRangeSlider(searchSetting: SearchSetting, searchSettingsParams: HashMap<String, Any?>, titleValue: String?, maxVisualLimit: Int?, onUpdate: () -> Unit) {
        Let {
            val minValue = searchSetting.minValue
            val maxValue = searchSetting.maxValue
            val setupMin = searchSetting.setupMin
            val setupMax = searchSetting.setupMax
            val minRange = searchSetting.minRange
            val step = searchSetting.step
            val id = searchSetting.id

            if (minValue != null && maxValue != null && setupMin != null && setupMax != null && minRange != null && step != null && id != null) {
                val stepInt = step.toInt()
                val minRangeInt = minRange.toInt()
                val setupMaxInt = setupMax.toInt()
                val setupMinInt = setupMin.toInt()
                val maxValueInt = maxValue.toInt()
                val minValueInt = minValue.toInt()
                val hasVisualMax = maxVisualLimit != null
                // Top of the slider track: the visual limit when one is given, otherwise setupMax.
                val realMaxVisual = if (hasVisualMax) maxVisualLimit!! else setupMaxInt

                // Ignores the callback arguments and reads both thumbs on every change.
                slider.addOnChangeListener { _, _, _ ->
                    val minSelected = slider.minValue
                    val maxSelected = slider.maxValue
                    val currentText = unit.text

                    // Example: with limit 70 and thumbs at 25 and 70, the label reads "25 - 70+".
                    val newText = if (hasVisualMax && maxSelected >= realMaxVisual) {
                        "$minSelected - $maxVisualLimit+"
                    } else {
                        "$minSelected - $maxSelected"
                    }

                    val keyMin = "$id[min]"
                    val keyMax = "$id[max]"

                    // The full range dims the label and slider to half alpha. Haptic feedback
                    // fires only when a non-full selection changes the label text.
                    val isFullRange = if (hasVisualMax) {
                        minSelected == setupMinInt && maxSelected >= maxVisualLimit!!
                    } else {
                        minSelected == setupMinInt && maxSelected == setupMaxInt
                    }

                    if (isFullRange) {
                        unit.setText(newText)
                        unit.alpha = 0.5f
                        slider.alpha = 0.5f
                    } else if (newText != currentText) {
                        unit.setText(newText)
                        unit.alpha = 1f
                        slider.alpha = 1f
                        root.hapticFeedback()
                    }

                    // A thumb at the visual limit counts as the stored max only when the stored
                    // max equals setupMax. Example: setupMax 99, limit 70, maxValue 99, thumb at
                    // 70 counts as unchanged.
                    val isMaxVisualSelected = maxVisualLimit != null &&
                            maxSelected == maxVisualLimit &&
                            hasVisualMax &&
                            searchSetting.maxValue?.toInt() == setupMaxInt

                    // Both keys are removed together when the selection equals the stored values,
                    // and both are written together otherwise.
                    if (searchSetting.minValue?.toInt() == minSelected && (searchSetting.maxValue?.toInt() == maxSelected || isMaxVisualSelected)) {
                        if (searchSettingsParams.containsKey(keyMin) || searchSettingsParams.containsKey(keyMax)) {
                            searchSettingsParams.remove(keyMin)
                            searchSettingsParams.remove(keyMax)
                        }
                    } else {
                        // Past the visual limit, the real setup maximum is sent
                        val finalMax = if (hasVisualMax && maxSelected >= maxVisualLimit!!) setupMaxInt else maxSelected
                        searchSettingsParams[keyMin] = minSelected
                        searchSettingsParams[keyMax] = finalMax
                    }
                    onUpdate()
                }

                // A stored max equal to setupMax puts the thumb at the visual limit. Example:
                // setupMax 99, limit 70, maxValue 99 places the thumb at 70 and shows "min - 70+";
                // a stored max above the limit is kept at the limit too.
                val initialMax = if (maxValueInt != setupMaxInt) minOf(maxValueInt, realMaxVisual) else realMaxVisual
                this.title.text = titleValue
                // Bounds, step and separation are set before the thumbs are placed.
                slider.valueFrom = setupMinInt.toFloat()
                slider.valueTo = realMaxVisual.toFloat()
                slider.stepSize = stepInt.toFloat()
                slider.minSeparationValue = minRangeInt.toFloat()
                slider.values = mutableListOf(minValueInt.toFloat(), initialMax.toFloat())

                // Initial label uses the same "+" rule as the listener, based on where the thumb
                // actually landed.
                unit.text = if (hasVisualMax && slider.maxValue >= maxVisualLimit!!) {
                    "${slider.minValue} - $maxVisualLimit+"
                } else {
                    "${slider.minValue} - ${slider.maxValue}"
                }

                // Initial dimming is judged from the stored values rather than the thumb
                // positions. A stored max above the limit therefore counts as full even though the
                // thumb is capped.
                val isFull = if (hasVisualMax) {
                    minValueInt == setupMinInt && maxValueInt >= maxVisualLimit!!
                } else {
                    minValueInt == setupMinInt && maxValueInt == setupMaxInt
                }
                if (isFull) {
                    unit.alpha = 0.5f
                    slider.alpha = 0.5f
                }
            }
        }
    }

    /**
     * Does nothing unless the title and all six setting fields are present.
     */
    fun SearchSettingsSliderBinding.initSliderWithInfiniteMax(searchSetting: SearchSetting, searchSettingsParams: HashMap<String, Any?>, title: String?, onUpdate: () -> Unit) {
        Let {
            val intValue = searchSetting.intValue
            val setupMin = searchSetting.setupMin
            val setupMax = searchSetting.setupMax
            val step = searchSetting.step
            val unit = searchSetting.unit
            val id = searchSetting.id
            if (title != null && intValue != null && setupMin != null && setupMax != null && step != null && unit != null && id != null) {
                val stepInt = step.toInt()
                val setupMaxInt = setupMax.toInt()
                val setupMinInt = setupMin.toInt()
                val intValueInt = intValue.toInt()

                slider.setListener(object : SliderWithInfiniteMaxCustom.OnSliderWithInfiniteMaxListener {
                    // Changes in progress are ignored, and only the final value is recorded.
                    override fun onValuesChanging(value: Int) {
                    }

                    override fun onValuesChanged(value: Int) {
                        // Returning to the stored intValue removes the key. Any other value is
                        // written as an Int.
                        if (value == intValueInt) searchSettingsParams.remove(id) else searchSettingsParams[id] = value
                        onUpdate()
                    }
                })

                // Builds the slider view from the truncated values once the listener is in place.
                SliderWithInfiniteMaxCustom.constructView(this, title, intValueInt, setupMinInt, setupMaxInt, stepInt, unit)
            }
        }
    }

    /**
     * Always calls setupLocationService first, even when unchecking. On the checked path, a
     * missing city removes the key, unchecks the switch and runs onUpdate. A found city appends "
     * :" to the label and shows the city.
     */
    fun setGeolocCity(binding: SearchSettingLocalizeBinding, activity: LoggedActivity, isChecked: Boolean, needAcceptNotify: Boolean, id: String, searchSettingsParams: HashMap<String, Any?>, onUpdate: () -> Unit) {
        activity.setupLocationService()
        if (isChecked) {
            val city = getFormattedLocalizeCity()
            if (city == null) {
                searchSettingsParams.remove(id)
                binding.searchSettingLocalizeSwitch.setChecked(false, true)
                onUpdate()
            } else {
                binding.label.text = "${App.getString(R.string.search_setting_geoloc_label)} :"
                binding.searchSettingLocalizeCity.text = city
                binding.searchSettingLocalizeSwitch.setChecked(true, needAcceptNotify)
            }
        } else {
            // Unchecked state restores the plain label and clears the city text.
            binding.label.text = App.getString(R.string.search_setting_geoloc_label)
            binding.searchSettingLocalizeCity.text = ""
            binding.searchSettingLocalizeSwitch.setChecked(false, false)
        }
    }

    /**
     * Returns null when there is no location or the geocoding block throws. Any exception is
     * logged with the coordinates and swallowed.
     */
    private fun getFormattedLocalizeCity(): String? {
        var city: String? = null
        LocationHelper.location?.let {
            try {
                val geocoder = Geocoder(App.context, Locale.getDefault())
                // Asks for one result, and only the first entry is read.
                val addresses = geocoder.getFromLocation(it.latitude, it.longitude, 1)
                // An empty result list makes get(0) throw, which the catch turns into a null city.
                val cityName = addresses?.get(0)?.locality
                val state = addresses?.get(0)?.adminArea
                city = App.getString(R.string.search_setting_city_geoloc, cityName, state)
            } catch (exception: Exception) {
                FirebaseCrashlyticsHelper.logError(
                    DebugFeature.SEARCH_SETTINGS,
                    toString(),
                    Exception("$exception -- lat:${it.latitude} lng:${it.longitude}")
                )
            }
        }
        return city
    }

    fun SearchSettingsSliderBinding.resetSliderWithInfiniteMax() {
        // Does nothing when no listener is attached. With the listener from
        // initSliderWithInfiniteMax, -1 is written under the setting id unless the stored intValue
        // is -1, and onUpdate then runs.
        this.slider.listener?.let {
            this.slider.value = -1f
            it.onValuesChanging(-1)
            it.onValuesChanged(-1)
        }
    }

    // Debounces sought-gender updates: only the last change within the delay is applied
    private fun scheduleSoughtGenderUpdate(performUpdate: () -> Unit) {
        // Cancelling the earlier job keeps only the latest change within the delay.
        debounceJob?.cancel()

        // Uses a new scope for each call on the Main dispatcher, so performUpdate runs on the main
        // thread after 3000 ms.
        debounceJob = CoroutineScope(Dispatchers.Main).launch {
            delay(UI_DEBOUNCE_DELAY)
            performUpdate()
        }
    }
}
