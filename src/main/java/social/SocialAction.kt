/*
 * Base of the social-links screen's actions that SocialViewModel handles.
 */
package social

abstract class SocialAction
