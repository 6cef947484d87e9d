package com.lantabex.epsonprinter.canonprinter.ui.template;

import unnamed.CollectionAction;
import unnamed.CollectionActions;
import unnamed.LogMessageBuilder;
import unnamed.rw;
import unnamed.sv;
import unnamed.sy0;
import kotlin.jvm.internal.Intrinsics;

/* Callable reference to TemplateActivity's onCollectionClick handler. */
public final class TemplateCollectionClickRef extends rw implements sv {
    @Override
    public Object invoke(Object o) {
        invokeClick(o);
        return sy0.a;
    }

    /**
     * receiver is the object given to the constructor and must be a TemplateActivity. Each click
     * shows the SELECT action for the tapped item, tied to that activity.
     */
    public final void invokeClick(Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        TemplateActivity templateActivity = (TemplateActivity) this.receiver;
        int stable = TemplateActivity.$stable;
        templateActivity.getClass();
        LogMessageBuilder.forAction(CollectionActions.SELECT).show(templateActivity, new CollectionAction(p0, templateActivity));
    }

    public TemplateCollectionClickRef(Object obj) {
        // The name and signature strings describe the referenced onCollectionClick; keep them in
        // step if that method is renamed or retyped.
        super(1, obj, TemplateActivity.class, "onCollectionClick", "onCollectionClick(Ljava/lang/Object;)V", 0);
    }
}
