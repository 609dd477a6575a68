/*
 * Base of the story viewer's events that StoryScreenViewModel handles.
 */
package story.screen

abstract class StoryScreenEvent
