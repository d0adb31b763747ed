/*
 * A minimal CacheProvider and TagStore that keeps one value under key 109 and a KeyedCache built
 * from the given tag. hasKey, removeKey and fetch all throw UnsupportedOperationException, so
 * callers may use only put, get and getCache.
 */
package app.state;

import app.TagStore;
import app.cache.Cache;
import app.cache.KeyedCache;

public class ValueHolder implements CacheProvider, TagStore {

    public ValueHolder(String tag) {
        cache = new KeyedCache(tag);
    }

    public Object value;
    public KeyedCache cache;


    @Override
    public boolean hasKey(int k) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void put(int k, Object v) {
        // 只保存键 109 对应的值
        if(k == 109) value = v;
    }

    @Override
    public Cache getCache() {
        return cache;
    }

    @Override
    public <T> T get(int k) {
        // The cast is unchecked, so a wrong T fails at the caller's assignment. Any other key
        // returns null, which means a stored null and an unsupported key look the same.
        if(k == 109) return (T) value;
        return null;
    }

    @Override
    public void removeKey(int k) {
        throw new UnsupportedOperationException();
    }

    @Override
    public <T> T fetch(int k) {
        throw new UnsupportedOperationException();
    }
}
