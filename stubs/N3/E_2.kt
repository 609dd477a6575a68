/*
 * Stand-in for Media3's PlayerView (obfuscated N3.E_2) as the video ad's view factory uses it: a
 * plain layout that holds the player it shows and whether its controls are on. Nothing is drawn.
 */
package N3

import android.content.Context
import android.widget.FrameLayout
import S2.o_2

open class E_2(context: Context) : FrameLayout(context) {
    private var shownPlayer: o_2? = null
    private var controllerOn = true

    fun getPlayer(): o_2? = shownPlayer

    fun setPlayer(player: o_2?) {
        shownPlayer = player
    }

    fun getUseController(): Boolean = controllerOn

    fun setUseController(useController: Boolean) {
        controllerOn = useController
    }
}
