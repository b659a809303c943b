package constraints;

/**
 * Listener that receives a value.
 */
public interface Listener<T> {

    /**
     * Called with the new value.
     */
    void onChanged(T newValue);
}
