/*
 * Stand-in for the map of @HiltViewModel classes that Hilt's view-model factory asks whether a
 * class is one of the graph's view models.
 */
package keys;

public interface ViewModelClassMap {
    boolean containsKey(Object viewModelClass);
}
