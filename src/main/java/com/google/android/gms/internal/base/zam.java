package com.google.android.gms.internal.base;

import unnamed.SizedCache;

/**
 * Caps the inherited cache at 10 entries.
 */
public final class zam extends SizedCache {
    public zam() {
        super(10);
    }
}
