/*
 * The tournament's reward-distribution dialog: one line per trophy rule (the rank band in percent
 * and the trophies each participant in it gets), or nothing when the tournament has no rules;
 * closing it calls onClose.
 */
package rules

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import com.fenvetra.battlebucks.data.dto.response_body.TrophyDistributionRules
import y0.m

object RewardRules {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun rewardRulesDialog(rules: TrophyDistributionRules?, modifier: K0.r_2?, onClose: () -> Unit, composer: m, changed: Int) =
        T8.v0_2.d(onClose, H1.C_2(), { _: m, _: Int ->
            Column(modifier ?: K0.r_2.Companion) {
                // For example a rule of 0 to 10 percent with 50 trophies reads "0-10%: 50".
                rules?.rules?.forEach { Text("${it.rankStartPercent}-${it.rankEndPercent}%: ${it.trophiesPerParticipant}") }
                TextButton(onClick = onClose) { Text("OK") }
            }
        }, composer, 0)
}
