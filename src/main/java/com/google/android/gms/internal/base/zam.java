/*
 * An androidx LRU cache limited to ten entries, adding nothing else.
 */
package com.google.android.gms.internal.base;

import androidx.collection.LruCache;

public final class zam extends LruCache {
    public zam() {
        super(10);
    }
}
