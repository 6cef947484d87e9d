package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Single stateless instance, used as the per-word transform when template names are joined. It
 * delegates to kotlin.text's capitalize.
 */
public final class CapitalizeFunction extends FunctionReferenceImpl implements Function1 {
    public static final CapitalizeFunction INSTANCE = new CapitalizeFunction();

    public CapitalizeFunction() {
        super(1, StringsKt.class, "capitalize", "capitalize(Ljava/lang/String;)Ljava/lang/String;", 1);
    }

    @Override
    public final Object invoke(final Object p0) {
        return invoke((String) p0);
    }

    public final String invoke(final String p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return StringsKt.capitalize(p0);
    }
}
