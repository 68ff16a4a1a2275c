/*
 * A config entry with location, speed and signal level; static helpers map the level to an icon
 * and a color and supply a fallback city name.
 */
package com.valtavo.chain.data.model.local

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.valtavo.chain.R

data class Config (
    val id: String,
    val country: String,
    val remote: String,
    val speed: Float,
    val level: Int,
    val city: String?,
    val loc: String?,
    val selected: Boolean = false
){
    companion object{
        @JvmStatic
        fun Config.getCityNameFromConfig(): String {
            if (city != null)
                return city
            return "???"
        }

        @DrawableRes
        @JvmStatic
        fun getLevelImageRes(item: Config?): Int {
            // Level 1 gives low and 3 gives high; 2, any other value or a null item gives medium.
            return when(item?.level){
                1 -> R.drawable.ic_round_signal_level_low
                3 -> R.drawable.ic_round_signal_level_high
                else -> R.drawable.ic_round_signal_level_med
            }
        }

        @ColorRes
        @JvmStatic
        fun getLevelColorResOrNull(item: Config?) : Int?{
            // Levels 2 and 3 share one color; any other level or a null item returns null.
            return when(item?.level){
                1 ->  R.color.color_level_2
                2, 3 -> R.color.color_level_3
                else -> null
            }
        }
    }
}
