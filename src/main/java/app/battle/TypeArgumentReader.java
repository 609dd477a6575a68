/*
 * On each invoke, reads a fact from a stored list of types: variant 0 yields the list size as a
 * boxed Integer, and every other variant yields the classifier of the first element.
 */
package app.battle;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

public final class TypeArgumentReader implements Function0 {

    public final int variant;
    public final List types;

    public TypeArgumentReader(List list, int i) {
        this.variant = i;
        this.types = list;
    }

    @Override
    public final Object invoke() {
        Object result;
        int i = this.variant;
        List list = this.types;
        switch (i) {
            case 0:
                result = list.size();
                break;
            case 1:
                // Needs a non-empty list whose first item is a KType; on an empty list get(0)
                // throws.
                result = ((KType) list.get(0)).getClassifier();
                break;
            default:
                result = ((KType) list.get(0)).getClassifier();
                break;
        }
        return result;
    }
}
