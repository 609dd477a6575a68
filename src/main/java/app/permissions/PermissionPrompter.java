/*
 * Combines IEventNotifier subscription methods with a permission check and a suspending prompt.
 * Following the Kotlin continuation convention, prompt returns either its Boolean result or the
 * coroutine-suspended marker, and resumes through $completion later.
 */
package app.permissions;

import com.onesignal.common.events.IEventNotifier;

import kotlin.coroutines.Continuation;

public interface PermissionPrompter extends IEventNotifier {
  public boolean getCanRequestPermission();

  @Override
  public boolean getHasSubscribers();

  public Object prompt(boolean fallbackToSettings, Continuation<? super Boolean> $completion);

  @Override
  public void subscribe(Object handler);

  @Override
  public void unsubscribe(Object handler);
}
