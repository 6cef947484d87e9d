package unnamed

/** Marks the product at the selected position as selected and every other one as not. */
class CombineTransform : suspend (Int, List<ProductItem>) -> List<ProductItem> {
    override suspend fun invoke(position: Int, products: List<ProductItem>): List<ProductItem> =
        products.mapIndexed { index, item -> ProductItem(item, item.productDetails, index == position) }
}
