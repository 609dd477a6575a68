/*
 * A 1v1 game's card in the game list: its image, title, length, entry cost and filled slots of
 * its capacity; tapping it calls onClick.
 */
package cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import y0.m

object GameCards {
    @JvmStatic
    fun gameCard(
        modifier: K0.r_2?, title: String, duration: String, imageUrl: String?, entryCost: Int, filled: Int, capacity: Int,
        onClick: () -> Unit, composer: m, changed: Int,
    ) = Column((modifier ?: K0.r_2.Companion).clickable { onClick() }) {
        coil.compose.AsyncImage(imageUrl, title, K0.r_2.Companion)
        Text(title)
        Text(duration)
        Text(entryCost.toString())
        // For example 3 of 10 slots filled reads "3/10".
        Text("$filled/$capacity")
    }
}
