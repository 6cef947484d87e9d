package unnamed;

import java.util.List;

/** Supplies the products that the billing manager offers (the Application does). */
public interface ProductListProvider {
    List<ProductItem> getProducts();
}
