/*
 * Kotlin suspend-style contract for storing RywData by id and key, resolving conditions by id, and
 * fetching data for an awaitable condition.
 */
package ryw.condition;

import app.iam.RywData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface RywDataStore {
   Object getRywDataFromAwaitableCondition(RywCondition condition, Continuation<? super RywData> continuation);

   Object resolveConditionsWithID(String id, Continuation<? super Unit> continuation);

   Object setRywData(String id, RywKey key, RywData data, Continuation<? super Unit> continuation);
}
