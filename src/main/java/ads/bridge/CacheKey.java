/*
 * Plain mutable holder of class references, a filter list, numeric limits, an enabled flag and a
 * ScriptExecutor, compared by value. Because every field is public and writable, changing one
 * after the object is placed in a hash-based collection changes its hash and breaks later lookups.
 */
package ads.bridge;

import java.util.List;

/**
 * 值对象，equals 与 hashCode 覆盖全部字段。<br>
 * Value object whose equals and hashCode cover all fields.
 */
public final class CacheKey {
    public Class activityClass;
    public Class listenerClass;
    public Class receiverClass;
    public List filters;
    public int priority;
    public int rateLimit;
    public int sizeLimit;
    public int ttl;
    public int delay;
    public int batchSize;
    public int threshold;
    public int limit;
    public boolean enabled;
    public ScriptExecutor config;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // getClass equality rather than instanceof, so only exact CacheKey instances can be equal.
        if (o == null || getClass() != o.getClass()) return false;

        CacheKey cacheKey = (CacheKey) o;

        // Primitive fields are compared first because they are cheap and reject most mismatches
        // early.
        if (priority != cacheKey.priority) return false;
        if (ttl != cacheKey.ttl) return false;
        if (sizeLimit != cacheKey.sizeLimit) return false;
        if (rateLimit != cacheKey.rateLimit) return false;
        if (delay != cacheKey.delay) return false;
        if (batchSize != cacheKey.batchSize) return false;
        if (threshold != cacheKey.threshold) return false;
        if (limit != cacheKey.limit) return false;
        if (enabled != cacheKey.enabled) return false;
        // Null-safe pattern: two null references count as equal, while null against non-null does
        // not.
        if (activityClass != null ? !activityClass.equals(cacheKey.activityClass) : cacheKey.activityClass != null)
            return false;
        if (receiverClass != null ? !receiverClass.equals(cacheKey.receiverClass) : cacheKey.receiverClass != null)
            return false;
        if (listenerClass != null ? !listenerClass.equals(cacheKey.listenerClass) : cacheKey.listenerClass != null)
            return false;
        if (filters != null ? !filters.equals(cacheKey.filters) : cacheKey.filters != null) return false;
        // Equality of config depends on whatever ScriptExecutor.equals does.
        return config != null ? config.equals(cacheKey.config) : cacheKey.config == null;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash over the same fields equals reads, with null contributing 0;
        // for example all fields null or zero except enabled true gives 1 after that step, then 31
        // after the config step.
        int result = activityClass != null ? activityClass.hashCode() : 0;
        result = 31 * result + (listenerClass != null ? listenerClass.hashCode() : 0);
        result = 31 * result + (receiverClass != null ? receiverClass.hashCode() : 0);
        result = 31 * result + (filters != null ? filters.hashCode() : 0);
        result = 31 * result + priority;
        result = 31 * result + rateLimit;
        result = 31 * result + sizeLimit;
        result = 31 * result + ttl;
        result = 31 * result + delay;
        result = 31 * result + batchSize;
        result = 31 * result + threshold;
        result = 31 * result + limit;
        // The boolean adds 1 or 0 so that it affects the hash.
        result = 31 * result + (enabled ? 1 : 0);
        result = 31 * result + (config != null ? config.hashCode() : 0);
        return result;
    }
}
