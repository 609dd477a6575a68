/*
 * Two of the app's text styles as top-level members of the ui package, as the KYC screens
 * import them; they are ui.Typography's.
 */
package ui

import r1.P_2

fun bodyTextStyle(): P_2 = Typography.captionLarge()
fun captionTextStyle(): P_2 = Typography.captionMedium()
