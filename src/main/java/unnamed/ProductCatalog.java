package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The products on sale. The tree holds no store product ids, so these ids are placeholders: they
 * must be replaced by the ids set up in the Play Console before anything can be sold.
 */
public final class ProductCatalog {
    public static final Companion Companion = new Companion();
    public static final List<ProductItem> products = Collections.unmodifiableList(Arrays.asList(
            new ProductItem("premium_weekly", ProductType.Subscription, "Weekly", "Premium for one week, renewed every week"),
            new ProductItem("premium_yearly", ProductType.Subscription, "Yearly", "Premium for one year, renewed every year"),
            new ProductItem("premium_lifetime", ProductType.InApp, "Lifetime", "Premium forever, paid once")));

    private ProductCatalog() {
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
