/*
 * Declares a store that maps string keys to string values, with four operations.
 */
package app.store;

public interface KeyValueStore {
    void update(String key, String val);
    void next();
    String get(String key);
    void clear();
}
