/*
 * The post-game screen's continue tap (ActionLambda id 5).
 */
package postgame

object PostGameContinue
