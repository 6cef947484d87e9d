package com.lantabex.epsonprinter.canonprinter.ui.document.view;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import unnamed.DispatcherHolder;
import unnamed.FeatureLauncherFactory;
import unnamed.PdfOpenAction;
import kotlin.Unit;

/**
 * Function reference to onFileClick on a ViewDocumentActivity receiver. The adapter calls it with
 * the tapped item.
 */
public final class FileClickHandler extends FunctionReference implements Function1 {
    @Override
    public Object invoke(Object o) {
        onFileClick(o);
        return Unit.INSTANCE;
    }

    public final void onFileClick(Object item) {
        ViewDocumentActivity receiver = (ViewDocumentActivity) this.receiver;
        ViewDocumentActivity.Companion companion = ViewDocumentActivity.Companion;
        // The item is passed on as an unchecked Object. Opening it is wrapped in a PdfOpenAction
        // that runs through the feature launcher (interstitial first for users who have not paid).
        FeatureLauncherFactory.launcherFor(DispatcherHolder.main).runWithActivity(receiver, new PdfOpenAction(item, receiver));
    }

    public FileClickHandler(Object receiver) {
        super(1, receiver, ViewDocumentActivity.class, "onFileClick", "onFileClick(Ljava/lang/Object;)V", 0);
    }
}
