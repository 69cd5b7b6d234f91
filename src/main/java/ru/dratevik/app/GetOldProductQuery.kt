/*
 * Describes one Apollo GraphQL query that fetches a single product for a region and slug, along
 * with the immutable classes its response is read into. The query's only variables are the
 * constructor arguments. serializeVariables writes them out, document() supplies the query text
 * together with every fragment it spreads, and adapter() returns the reader that builds a Data
 * tree from the response. Data holds one Product, and Product holds the nested classes below.
 * Fields that come from fragment spreads arrive as a separate fragment object beside __typename
 * rather than being merged into the class. Every class compares and hashes all of its fields, so
 * two responses with identical content are equal.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import ru.dratevik.app.adapter.GetOldProductQuery_ResponseAdapter
import ru.dratevik.app.adapter.GetOldProductQuery_VariablesAdapter
import ru.dratevik.app.fragment.InstructionsFragment
import ru.dratevik.app.fragment.ProductSummaryFragment

/**
 * Equality and hashing use exactly regionID and slug. A query for the same slug in another region
 * is therefore a different value.
 */
class GetOldProductQuery(val regionID: String, val slug: String) : Query<GetOldProductQuery.Data> {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GetOldProductQuery) {
            return false
        }
        val query = other
        // regionID is checked first, and slug is compared only when the regions match, so both
        // must be equal for the queries to be equal.
        return if (this.regionID != query.regionID) {
            false
        } else this.slug == query.slug
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Passes this query to the variables adapter, which has access to regionID and slug. The
        // document declares both as non-null ID!, which matches the non-null String properties.
        GetOldProductQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * Describes the operation's root as a field named data of the schema's Query type. Apollo uses
     * this description when it normalizes a response into its cache.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = ru.dratevik.app.type.Query.type
    ).build()

    override fun adapter(): ObjectAdapter<Data> {
        // The false argument selects the non-buffered form of Apollo's obj wrapper, so the
        // response adapter reads the object straight from the JSON stream.
        return GetOldProductQuery_ResponseAdapter.Data.obj(false)
    }

    override fun document(): String {
        // The dollar signs are escaped so that Kotlin does not treat $regionID and $slug as string
        // templates. The analogs paginator is fixed in the text at page 1 with 16 per page, so
        // callers cannot change it through variables. BadgeProductFragment is included because
        // ProductSummaryFragment spreads it, and the server needs every fragment that is
        // referenced anywhere in the document.
        return "query getOldProduct(\$regionID: ID!, \$slug: ID!) { product(regionID: \$regionID, slug: \$slug) { __typename ...ProductSummaryFragment bundleItems { __typename ...ProductSummaryFragment instructions { __typename ...InstructionsFragment } } bundles { __typename ...ProductSummaryFragment } sku pictures { url } images { advertiser src erid } producerCountry nameCureForm instructions { __typename ...InstructionsFragment } url analogs(paginator: { page: 1 perPage: 16 } ) { products { __typename ...Data } } tradeForms { code items { id isSelected title href } title } category { path } } }  fragment BadgeProductFragment on ProductBadge { type title description src color }  fragment ProductSummaryFragment on ProductSummary { id name price priceOld lastPrice priceTypeID maxQuantity discount isFavorite image alias priceTypeID expirationDate hasOnlyBookingPrices pickupDate deliveryDate producer availableForBooking availableForOrder rating mnn reviewsCount isAdv badges { __typename ...BadgeProductFragment } warning isBundle bundleItemsSimple { id quantity shortName } prices { priceTypeID hasPrefix price priceOld discount maxQuantity dateExpired dateExpiredOpened isExpirating } url selectedProductType category { path } }  fragment InstructionsFragment on ProductInstruction { contraIndication dosage formulation indictation interaction overDosage pharmAction shortDesc sideEffect specialInstruction startRegDate storingCondition }  fragment Data on ProductsList { items { __typename ...ProductSummaryFragment } total }"
    }

    override fun id(): String {
        // Returns a fixed identifier for this operation. Apollo can send it with or in place of
        // the document text when persisted queries are in use.
        return "ff2d012d0ba3b7c2bed21d8122de7cc96edd8f8806791bbf2ee10bdeef2aa939"
    }

    override fun hashCode(): Int {
        // Follows the usual 31-multiplier pattern, and overflow wraps silently. For example,
        // regionID "a" (hash 97) and slug "b" (hash 98) give 97 * 31 + 98 = 3105.
        return (regionID.hashCode() * 31 + slug.hashCode())
    }

    override fun name(): String {
        // Matches the operation name written in document(), getOldProduct.
        return "getOldProduct"
    }

    override fun toString(): String {
        return "GetOldProductQuery(regionID=" + regionID + ", slug=" + slug + ")"
    }

    /**
     * Mirrors the analogs { products } selection: one Products object and no list at this level.
     */
    class Analogs(val products: Products) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Analogs) {
                return false
            }
            val analogs = other
            return if (products != analogs.products) {
                false
            } else true
        }

        override fun hashCode(): Int {
            return products.hashCode()
        }

        override fun toString(): String {
            return "Analogs(products=$products)"
        }
    }

    /**
     * Holds one entry of the bundles list. Its only selection is the ProductSummaryFragment
     * spread, so the data lives entirely in productSummaryFragment.
     */
    class Bundle(val __typename: String, val productSummaryFragment: ProductSummaryFragment) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Bundle) {
                return false
            }
            val bundle = other
            return if (__typename != bundle.__typename) {
                false
            } else if (productSummaryFragment != bundle.productSummaryFragment) {
                false
            } else true
        }

        override fun hashCode(): Int {
            return (__typename.hashCode() * 31 + productSummaryFragment.hashCode())
        }

        override fun toString(): String {
            return "Bundle(__typename=" + __typename + ", productSummaryFragment=" + productSummaryFragment + ")"
        }
    }

    /**
     * Holds one entry of bundleItems. instructions is nullable, and a missing instructions block
     * compares equal only to another missing one.
     */
    class BundleItem(
        val __typename: String,
        val instructions: Instructions?,
        val productSummaryFragment: ProductSummaryFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is BundleItem) {
                return false
            }
            val item = other
            return if (__typename != item.__typename) {
                false
            } else if (instructions != item.instructions) {
                false
            } else if (productSummaryFragment != item.productSummaryFragment) {
                false
            } else true
        }

        override fun hashCode(): Int {
            // A null instructions contributes 0 to the hash. This keeps the value stable without
            // calling hashCode on null.
            return (((__typename.hashCode() * 31 + if (instructions != null) instructions.hashCode() else 0) * 31
                    + productSummaryFragment.hashCode()))
        }

        override fun toString(): String {
            return "BundleItem(__typename=" + __typename + ", instructions=" + instructions + ", productSummaryFragment=" + productSummaryFragment + ")"
        }
    }

    /**
     * path is non-null, so every Category in a response has a path string.
     */
    class Category(val path: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Category) {
                return false
            }
            val category = other
            return if (path != category.path) {
                false
            } else true
        }

        override fun hashCode(): Int {
            return path.hashCode()
        }

        override fun toString(): String {
            return "Category(path=$path)"
        }
    }

    /**
     * The root of the response, marking it as the Query.Data for this operation. product is
     * non-null, so the response adapter yields a Data only when a product object is present.
     */
    class Data(val product: Product) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Data) {
                return false
            }
            val data = other
            return if (product != data.product) {
                false
            } else true
        }

        override fun hashCode(): Int {
            return product.hashCode()
        }

        override fun toString(): String {
            return "Data(product=$product)"
        }
    }

    class Image(@JvmField val advertiser: String?, val src: String, @JvmField val erid: String?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Image) {
                return false
            }
            val image = other
            return if (advertiser != image.advertiser) {
                false
            } else if (src != image.src) {
                false
            } else if (erid != image.erid) {
                false
            } else true
        }

        override fun hashCode(): Int {
            // Null advertiser or erid counts as 0. For example, advertiser null, src "s" (hash
            // 115) and erid null give (0 * 31 + 115) * 31 + 0 = 3565.
            return (((advertiser?.hashCode() ?: 0) * 31 + src.hashCode()) * 31
                    + (erid?.hashCode() ?: 0))
        }

        override fun toString(): String {
            return "Image(advertiser=" + advertiser + ", src=" + src + ", erid=" + erid + ")"
        }
    }

    /**
     * Used only by BundleItem. It has the same shape as Instructions1, but the two are distinct
     * classes, so an Instructions never equals an Instructions1 with the same content.
     */
    class Instructions(val __typename: String, val instructionsFragment: InstructionsFragment) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Instructions) {
                return false
            }
            val instructions = other
            return if (__typename != instructions.__typename) {
                false
            } else if (instructionsFragment != instructions.instructionsFragment) {
                false
            } else true
        }

        override fun hashCode(): Int {
            return (__typename.hashCode() * 31 + instructionsFragment.hashCode())
        }

        override fun toString(): String {
            return "Instructions(__typename=" + __typename + ", instructionsFragment=" + instructionsFragment + ")"
        }
    }

    /**
     * Used only by Product.instructions, which keeps the product's own instructions typed apart
     * from those of its bundle items.
     */
    class Instructions1(val __typename: String, val instructionsFragment: InstructionsFragment) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Instructions1) {
                return false
            }
            val instructions = other
            return if (__typename != instructions.__typename) {
                false
            } else if (instructionsFragment != instructions.instructionsFragment) {
                false
            } else true
        }

        override fun hashCode(): Int {
            return (__typename.hashCode() * 31 + instructionsFragment.hashCode())
        }

        override fun toString(): String {
            return "Instructions1(__typename=" + __typename + ", instructionsFragment=" + instructionsFragment + ")"
        }
    }

    /**
     * One selectable option inside a TradeForm. isSelected is a primitive Boolean exposed as a
     * Java field.
     */
    class Item(val id: String, val title: String, val href: String, @JvmField val isSelected: Boolean) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Item) {
                return false
            }
            val item = other
            return if (id != item.id) {
                // Comparison runs id, isSelected, title, href, which differs from the constructor
                // order. hashCode uses the same id, isSelected, title, href sequence, so the two
                // stay consistent.
                false
            } else if (isSelected != item.isSelected) {
                false
            } else if (title != item.title) {
                false
            } else if (href != item.href) {
                false
            } else true
        }

        override fun hashCode(): Int {
            // java.lang.Boolean.hashCode gives 1231 for true and 1237 for false. Toggling
            // isSelected alone therefore changes the hash.
            return ((((id.hashCode() * 31 + java.lang.Boolean.hashCode(isSelected)) * 31 + title.hashCode()) * 31
                    + href.hashCode()))
        }

        override fun toString(): String {
            return "Item(id=" + id + ", isSelected=" + isSelected + ", title=" + title + ", href=" + href + ")"
        }
    }

    /**
     * One URL from the pictures selection. Product.pictures itself may be null.
     */
    class Picture(val url: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Picture) {
                return false
            }
            val picture = other
            return if (url != picture.url) {
                false
            } else true
        }

        override fun hashCode(): Int {
            return url.hashCode()
        }

        override fun toString(): String {
            return "Picture(url=$url)"
        }
    }

    /**
     * The selected product. Directly listed fields become constructor properties, and the
     * ProductSummaryFragment spread becomes productSummaryFragment. bundleItems, bundles,
     * pictures, nameCureForm, instructions and tradeForms may be null. images, analogs and
     * category are always present.
     */
    class Product(
        val __typename: String,
        val bundleItems: List<BundleItem>?,
        val bundles: List<Bundle>?,
        val sku: String,
        val pictures: List<Picture>?,
        val images: List<Image>,
        val producerCountry: String,
        val nameCureForm: String?,
        val instructions: Instructions1?,
        val url: String,
        val analogs: Analogs,
        val tradeForms: List<TradeForm>?,
        val category: Category,
        val productSummaryFragment: ProductSummaryFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Product) {
                return false
            }
            val product = other
            // Fields are compared in declaration order, and the first mismatch returns false.
            // Nullable lists use List equality, so a null list never equals an empty list.
            return if (__typename != product.__typename) {
                false
            } else if (bundleItems != product.bundleItems) {
                false
            } else if (bundles != product.bundles) {
                false
            } else if (sku != product.sku) {
                false
            } else if (pictures != product.pictures) {
                false
            } else if (images != product.images) {
                false
            } else if (producerCountry != product.producerCountry) {
                false
            } else if (nameCureForm != product.nameCureForm) {
                false
            } else if (instructions != product.instructions) {
                false
            } else if (url != product.url) {
                false
            } else if (analogs != product.analogs) {
                false
            } else if (tradeForms != product.tradeForms) {
                false
            } else if (category != product.category) {
                false
            } else if (productSummaryFragment != product.productSummaryFragment) {
                false
            } else true
        }

        override fun hashCode(): Int {
            // Each nullable field contributes 0 when null. Per the List contract, an empty list
            // contributes 1, so null and empty lists also hash differently.
            return (((((((((((((__typename.hashCode() * 31 + if (bundleItems != null) bundleItems.hashCode() else 0) * 31
                    + if (bundles != null) bundles.hashCode() else 0) * 31 + sku.hashCode()) * 31
                    + if (pictures != null) pictures.hashCode() else 0) * 31
                    + images.hashCode()) * 31 + producerCountry.hashCode()) * 31
                    + if (nameCureForm != null) nameCureForm.hashCode() else 0) * 31
                    + if (instructions != null) instructions.hashCode() else 0) * 31 + url.hashCode()) * 31
                    + analogs.hashCode()) * 31 + if (tradeForms != null) tradeForms.hashCode() else 0) * 31
                    + category.hashCode()) * 31 + productSummaryFragment.hashCode())
        }

        override fun toString(): String {
            return "Product(__typename=" + __typename + ", bundleItems=" + bundleItems + ", bundles=" + bundles + ", sku=" + sku + ", pictures=" + pictures + ", images=" + images + ", producerCountry=" + producerCountry + ", nameCureForm=" + nameCureForm + ", instructions=" + instructions + ", url=" + url + ", analogs=" + analogs + ", tradeForms=" + tradeForms + ", category=" + category + ", productSummaryFragment=" + productSummaryFragment + ")"
        }
    }

    /**
     * data is typed with a fully qualified name because, inside this query, a bare Data would
     * resolve to the nested response root. This one is the fragment named Data on ProductsList,
     * which carries items and total.
     */
    class Products(val __typename: String, val data: ru.dratevik.app.fragment.Data) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Products) {
                return false
            }
            val products = other
            return if (__typename != products.__typename) {
                false
            } else if (data != products.data) {
                false
            } else true
        }

        override fun hashCode(): Int {
            return (__typename.hashCode() * 31 + data.hashCode())
        }

        override fun toString(): String {
            return "Products(__typename=" + __typename + ", data=" + data + ")"
        }
    }

    /**
     * items is a List, so equality compares element by element in order. The same items in
     * another order make an unequal TradeForm.
     */
    class TradeForm(val items: List<Item>, val code: String, val title: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is TradeForm) {
                return false
            }
            val tradeForm = other
            // code is compared before the element-wise comparison of items, so two forms with
            // different codes are rejected without walking their item lists.
            return if (code != tradeForm.code) {
                false
            } else if (items != tradeForm.items) {
                false
            } else if (title != tradeForm.title) {
                false
            } else true
        }

        override fun hashCode(): Int {
            // Combines code, items and title in the same order equals uses. items.hashCode depends
            // on element order, which is consistent with the ordered equality described above.
            return ((code.hashCode() * 31 + items.hashCode()) * 31 + title.hashCode())
        }

        override fun toString(): String {
            return "TradeForm(code=" + code + ", items=" + items + ", title=" + title + ")"
        }
    }

    /**
     * Empty, so it only gives callers a GetOldProductQuery.Companion receiver to attach extension
     * members to.
     */
    companion object
}
