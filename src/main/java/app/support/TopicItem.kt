/*
 * A support topic row (topicsListContent): tapping it passes the topic and its title.
 */
package app.support

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun TopicItem(topic: Any, onTopicClick: (Any, Any) -> Unit) {
    Text(topic.toString(), Modifier.clickable { onTopicClick(topic, topic.toString()) })
}
