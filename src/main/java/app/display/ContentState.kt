/*
 * What a content slot of the season page shows (SeasonContentLambda's default kind draws its
 * content in a full-width column).
 */
package app.display

class ContentState(val content: R2.a_2)
