/*
 * Contract for an id-bearing condition that reads and checks RywData grouped by string and RywKey.
 */
package ryw.condition;

import app.iam.RywData;

import java.util.Map;

public interface RywCondition {
   String getId();

   RywData getRywData(Map<String, ? extends Map<RywKey, RywData>> entries);

   boolean isMet(Map<String, ? extends Map<RywKey, RywData>> entries);
}
