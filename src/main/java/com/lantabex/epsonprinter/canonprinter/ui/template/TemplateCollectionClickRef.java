package com.lantabex.epsonprinter.canonprinter.ui.template;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import unnamed.CollectionAction;
import unnamed.DispatcherHolder;
import unnamed.FeatureLauncherFactory;
import kotlin.jvm.internal.Intrinsics;

/* Callable reference to TemplateActivity's onCollectionClick handler. */
public final class TemplateCollectionClickRef extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object o) {
        invokeClick(o);
        return Unit.INSTANCE;
    }

    /**
     * receiver is the object given to the constructor and must be a TemplateActivity. Each click
     * runs the action for the tapped item after the feature gate, tied to that activity.
     */
    public final void invokeClick(Object collection) {
        Intrinsics.checkNotNullParameter(collection, "p0");
        TemplateActivity templateActivity = (TemplateActivity) this.receiver;
        FeatureLauncherFactory.launcherFor(DispatcherHolder.main).runWithActivity(templateActivity, new CollectionAction(collection, templateActivity));
    }

    public TemplateCollectionClickRef(Object receiver) {
        // The name and signature strings describe the referenced onCollectionClick; keep them in
        // step if that method is renamed or retyped.
        super(1, receiver, TemplateActivity.class, "onCollectionClick", "onCollectionClick(Ljava/lang/Object;)V", 0);
    }
}
