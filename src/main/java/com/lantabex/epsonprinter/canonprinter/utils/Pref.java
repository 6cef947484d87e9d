package com.lantabex.epsonprinter.canonprinter.utils;

import unnamed.BooleanPropertyReference;
import unnamed.ExtraPropertyHolder;
import kotlin.reflect.KProperty;
import unnamed.PropertyHost;
import unnamed.PropertyReflection;

/**
 * Singleton holding three boolean preferences, each bound to its own delegate holder.
 */
public final class Pref extends PropertyHost {
    public static final Pref INSTANCE;

    public static final KProperty<Object>[] properties;

    public static final ExtraPropertyHolder requestCameraPref;
    public static final ExtraPropertyHolder showRatingPref;
    public static final ExtraPropertyHolder requestStorePref;

    static {
        // Indexes matter: 0 is isRequestCamera, 1 isRequestStore, 2 isShowRating. Each holder
        // below is bound by that index.
        KProperty[] propertyArr = new KProperty[3];
        BooleanPropertyReference requestCameraProperty = new BooleanPropertyReference(Pref.class, "isRequestCamera", "isRequestCamera()Z", 0);
        PropertyReflection.factory.getClass();
        propertyArr[0] = requestCameraProperty;
        propertyArr[1] = new BooleanPropertyReference(Pref.class, "isRequestStore", "isRequestStore()Z", 0);
        propertyArr[2] = new BooleanPropertyReference(Pref.class, "isShowRating", "isShowRating()Z", 0);
        properties = propertyArr;
        // INSTANCE must be assigned before the booleanPref and provideDelegate calls, because each
        // takes it as an argument.
        Pref pref = new Pref();
        INSTANCE = pref;
        ExtraPropertyHolder extraPropertyHolder = PropertyHost.booleanPref(INSTANCE);
        extraPropertyHolder.provideDelegate(INSTANCE, properties[0]);
        requestCameraPref = extraPropertyHolder;
        ExtraPropertyHolder extraPropertyHolder2 = PropertyHost.booleanPref(INSTANCE);
        extraPropertyHolder2.provideDelegate(INSTANCE, properties[1]);
        requestStorePref = extraPropertyHolder2;
        ExtraPropertyHolder extraPropertyHolder3 = PropertyHost.booleanPref(INSTANCE);
        extraPropertyHolder3.provideDelegate(INSTANCE, properties[2]);
        showRatingPref = extraPropertyHolder3;
    }

    /**
     * Private, so INSTANCE is the only Pref there is.
     */
    private Pref() {
        super(0);
    }
}
