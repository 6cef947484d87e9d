/*
 * A serializable value holding a device name, which must not be null, and an IP address that may
 * be null. Both are fixed when the object is constructed.
 */
package com.lantabex.epsonprinter.canonprinter.data.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Device implements Serializable {
    private final String ip;
    private final String name;

    public Device(String name, String ip) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.ip = ip;
    }

    public final String getIp() {
        return ip;
    }

    public final String getName() {
        return name;
    }
}
