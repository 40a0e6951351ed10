package resource;

/**
 * A resource that an {@link app.cache.ResourceCache} keeps under its URL.
 */
public interface CachedResource {
}
