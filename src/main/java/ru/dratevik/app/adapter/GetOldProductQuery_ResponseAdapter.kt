/*
 * Converts the JSON response of GetOldProductQuery to and from its Kotlin model classes, with one
 * Adapter object for each nested type of the response. Reading starts at Data, which hands the
 * "product" object to Product, and each adapter passes nested objects and arrays on to the adapter
 * for that type, wrapped with obj, list and nullable to match the field's shape. Each fromJson
 * loops on selectName to collect the listed fields into locals, then builds the model, using !! on
 * the required ones. Where a type also carries a fragment, the reader is rewound and the
 * fragment's adapter reads the same JSON object a second time; toJson writes the fragment's fields
 * into that same object after the listed ones.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.GetOldProductQuery
import ru.dratevik.app.fragment.DataImpl_ResponseAdapter
import ru.dratevik.app.fragment.InstructionsFragment
import ru.dratevik.app.fragment.InstructionsFragmentImpl_ResponseAdapter
import ru.dratevik.app.fragment.ProductSummaryFragment
import ru.dratevik.app.fragment.ProductSummaryFragmentImpl_ResponseAdapter

/**
 * Holds no state; every nested object is a stateless singleton, so the adapters can be shared
 * across calls and threads of the reading code.
 */
object GetOldProductQuery_ResponseAdapter {
  /**
   * Root adapter for the whole response payload; its single field is the product object.
   */
  object Data : Adapter<GetOldProductQuery.Data> {
    /**
     * Field names accepted by this adapter; selectName reports a match as its position in this
     * list, so the indexes in the when branches below must follow this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("product")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetOldProductQuery.Data {
      var product: GetOldProductQuery.Product? = null
      // Loops until selectName returns an index outside the list, which ends the object's fields;
      // a field may be read at most once per pass.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is passed for every adapter in this file whose fromJson calls rewind, so
          // that the reader can return to the start of that object.
          0 -> product = Product.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response with no "product" key leaves product null, and the !! then throws
      // NullPointerException instead of returning a partial Data.
      return GetOldProductQuery.Data(
        product = product!!
      )
    }

    /**
     * Writes the field name before its value; Product's adapter then writes the nested object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetOldProductQuery.Data
    ) {
      writer.name("product")
      Product.obj(true).toJson(writer, customScalarAdapters, value.product)
    }
  }

  /**
   * Reads the product object: thirteen listed fields plus the ProductSummaryFragment fields, which
   * come from the same JSON object.
   */
  object Product : Adapter<GetOldProductQuery.Product> {
    /**
     * The position of each name here is the number in the matching when branch of fromJson, for
     * example "category" is 12; adding or reordering a name means renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "bundleItems", "bundles", "sku",
        "pictures", "images", "producerCountry", "nameCureForm", "instructions", "url", "analogs",
        "tradeForms", "category")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetOldProductQuery.Product {
      // All locals start null so that the !! checks below can tell which required fields were
      // never seen in the JSON.
      var typename: String? = null
      var bundleItems: List<GetOldProductQuery.BundleItem>? = null
      var bundles: List<GetOldProductQuery.Bundle>? = null
      var sku: String? = null
      var pictures: List<GetOldProductQuery.Picture>? = null
      var images: List<GetOldProductQuery.Image>? = null
      var producerCountry: String? = null
      var nameCureForm: String? = null
      var instructions: GetOldProductQuery.Instructions1? = null
      var url: String? = null
      var analogs: GetOldProductQuery.Analogs? = null
      var tradeForms: List<GetOldProductQuery.TradeForm>? = null
      var category: GetOldProductQuery.Category? = null
      // Filled only after the loop, by a second read of the same object, never inside the when.
      var productSummaryFragment: ProductSummaryFragment? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> bundleItems =
              BundleItem.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> bundles =
              Bundle.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> sku = StringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike images, pictures is wrapped in nullable(), so a JSON null gives a null list
          // here while a null images array is not accepted.
          4 -> pictures =
              Picture.obj(false).list().nullable().fromJson(reader,
              customScalarAdapters)
          // images has no nullable() wrapper and is checked with !! below, so a missing "images"
          // key makes fromJson throw.
          5 -> images =
              Image.obj(false).list().fromJson(reader,
              customScalarAdapters)
          6 -> producerCountry = StringAdapter.fromJson(reader, customScalarAdapters)
          // nameCureForm may be JSON null or absent; either way it stays null and is passed
          // through without a !! check.
          7 -> nameCureForm = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Instructions1 rewinds internally for its fragment, hence the buffered obj(true);
          // nullable() lets a JSON null skip that adapter entirely.
          8 -> instructions = Instructions1.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          9 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          // analogs is required (checked with !! below) but read unbuffered, because Analogs
          // itself does not rewind; its inner Products adapter is buffered instead.
          10 -> analogs = Analogs.obj(false).fromJson(reader, customScalarAdapters)
          11 -> tradeForms =
              TradeForm.obj(false).list().nullable().fromJson(reader,
              customScalarAdapters)
          12 -> category = Category.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // Must run after the loop has consumed the object, since rewind only returns to the start of
      // an object the reader has already entered; the fragment adapter picks the fields it needs
      // from the full object.
      productSummaryFragment =
          ProductSummaryFragmentImpl_ResponseAdapter.ProductSummaryFragment.fromJson(reader,
          customScalarAdapters)
      // Required fields use !!: typename, sku, images, producerCountry, url, analogs, category and
      // the fragment. For example, JSON with every listed key except "url" fails at url!! with
      // NullPointerException.
      return GetOldProductQuery.Product(
        __typename = typename!!,
        bundleItems = bundleItems,
        bundles = bundles,
        sku = sku!!,
        pictures = pictures,
        images = images!!,
        producerCountry = producerCountry!!,
        nameCureForm = nameCureForm,
        instructions = instructions,
        url = url!!,
        analogs = analogs!!,
        tradeForms = tradeForms,
        category = category!!,
        productSummaryFragment = productSummaryFragment!!
      )
    }

    /**
     * Writes the listed fields in the same order as RESPONSE_NAMES, then the fragment's fields,
     * all inside the one JSON object opened by the obj wrapper.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetOldProductQuery.Product
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("bundleItems")
      BundleItem.obj(true).list().nullable().toJson(writer, customScalarAdapters,
          value.bundleItems)
      writer.name("bundles")
      Bundle.obj(true).list().nullable().toJson(writer, customScalarAdapters,
          value.bundles)
      writer.name("sku")
      StringAdapter.toJson(writer, customScalarAdapters, value.sku)
      writer.name("pictures")
      Picture.obj(false).list().nullable().toJson(writer, customScalarAdapters,
          value.pictures)
      writer.name("images")
      Image.obj(false).list().toJson(writer, customScalarAdapters,
          value.images)
      writer.name("producerCountry")
      StringAdapter.toJson(writer, customScalarAdapters, value.producerCountry)
      writer.name("nameCureForm")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nameCureForm)
      writer.name("instructions")
      Instructions1.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.instructions)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("analogs")
      Analogs.obj(false).toJson(writer, customScalarAdapters, value.analogs)
      writer.name("tradeForms")
      TradeForm.obj(false).list().nullable().toJson(writer, customScalarAdapters,
          value.tradeForms)
      writer.name("category")
      Category.obj(false).toJson(writer, customScalarAdapters, value.category)
      // No writer.name call precedes this line: the fragment writes its own field names into the
      // current object rather than a nested one.
      ProductSummaryFragmentImpl_ResponseAdapter.ProductSummaryFragment.toJson(writer,
          customScalarAdapters, value.productSummaryFragment)
    }
  }

  /**
   * Wraps the analogs object; its only field, products, is required.
   */
  object Analogs : Adapter<GetOldProductQuery.Analogs> {
    val RESPONSE_NAMES: List<String> = listOf("products")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetOldProductQuery.Analogs {
      var products: GetOldProductQuery.Products? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Products rewinds for its data fragment, so it is read buffered even though Analogs is
          // not.
          0 -> products = Products.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetOldProductQuery.Analogs(
        products = products!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetOldProductQuery.Analogs
    ) {
      writer.name("products")
      Products.obj(true).toJson(writer, customScalarAdapters, value.products)
    }
  }

  /**
   * Reads the analogs' products object: its typename, plus a data value read from the same object
   * after a rewind.
   */
  object Products : Adapter<GetOldProductQuery.Products> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetOldProductQuery.Products {
      var typename: String? = null
      // The type is written out in full because GetOldProductQuery also nests types of its own.
      var data: ru.dratevik.app.fragment.Data? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // Uses readData rather than fromJson; the reader is at the start of the same object again
      // because of the rewind just above.
      data = DataImpl_ResponseAdapter.Data.readData(reader, customScalarAdapters)
      return GetOldProductQuery.Products(
        __typename = typename!!,
        data = data!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetOldProductQuery.Products
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Like the fragment writers elsewhere in this file, this adds the data fields to the current
      // object without a field name.
      DataImpl_ResponseAdapter.Data.writeData(writer, customScalarAdapters, value.data)
    }
  }

  /**
   * Reads one entry of the product's tradeForms array; code, items and title are all required.
   */
  object TradeForm : Adapter<GetOldProductQuery.TradeForm> {
    val RESPONSE_NAMES: List<String> = listOf("code", "items", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetOldProductQuery.TradeForm {
      var code: String? = null
      var items: List<GetOldProductQuery.Item>? = null
      var title: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
          // items is a plain list of unbuffered Item objects; an empty JSON array gives an empty
          // list, while a missing key fails at items!! below.
          1 -> items = Item.obj(false).list().fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetOldProductQuery.TradeForm(
        code = code!!,
        items = items!!,
        title = title!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetOldProductQuery.TradeForm
    ) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("items")
      Item.obj(false).list().toJson(writer, customScalarAdapters, value.items)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Reads one entry of a trade form's items array; all four fields are required.
   */
  object Item : Adapter<GetOldProductQuery.Item> {
    val RESPONSE_NAMES: List<String> = listOf("id", "isSelected", "title", "href")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetOldProductQuery.Item {
      var id: String? = null
      var isSelected: Boolean? = null
      var title: String? = null
      var href: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // BooleanAdapter reads a JSON true or false; the value is stored boxed so that absence
          // can be seen as null.
          1 -> isSelected = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> href = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"id":"1","isSelected":true,"title":"t"} has no "href" key, so href!! throws
      // here.
      return GetOldProductQuery.Item(
        id = id!!,
        isSelected = isSelected!!,
        title = title!!,
        href = href!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetOldProductQuery.Item
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isSelected")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isSelected)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("href")
      StringAdapter.toJson(writer, customScalarAdapters, value.href)
    }
  }

  /**
   * Reads the product's category object, which has one required string field.
   */
  object Category : Adapter<GetOldProductQuery.Category> {
    val RESPONSE_NAMES: List<String> = listOf("path")

    /**
     * For {"path":"a/b"}, selectName returns 0 and path becomes "a/b"; the next call returns an
     * index outside the list and the loop ends.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetOldProductQuery.Category {
      var path: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> path = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetOldProductQuery.Category(
        path = path!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetOldProductQuery.Category
    ) {
      writer.name("path")
      StringAdapter.toJson(writer, customScalarAdapters, value.path)
    }
  }

  /**
   * Reads one entry of the nullable pictures array; each picture must carry a url.
   */
  object Picture : Adapter<GetOldProductQuery.Picture> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetOldProductQuery.Picture {
      var url: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetOldProductQuery.Picture(
        url = url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetOldProductQuery.Picture
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads one entry of the images array: src is required, while advertiser and erid may be JSON
   * null or absent.
   */
  object Image : Adapter<GetOldProductQuery.Image> {
    val RESPONSE_NAMES: List<String> = listOf("advertiser", "src", "erid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetOldProductQuery.Image {
      var advertiser: String? = null
      var src: String? = null
      var erid: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts JSON null here, unlike the StringAdapter used for src.
          0 -> advertiser = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> src = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> erid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only src is checked with !!; the two optional strings are passed on as read.
      return GetOldProductQuery.Image(
        advertiser = advertiser,
        src = src!!,
        erid = erid
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetOldProductQuery.Image
    ) {
      writer.name("advertiser")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.advertiser)
      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters, value.src)
      writer.name("erid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.erid)
    }
  }

  /**
   * Reads the product-level instructions object: its typename, then the InstructionsFragment
   * fields from a second pass over the same object.
   */
  object Instructions1 : Adapter<GetOldProductQuery.Instructions1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetOldProductQuery.Instructions1 {
      var typename: String? = null
      var instructionsFragment: InstructionsFragment? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // Runs after rewind so that the fragment adapter sees the object from its first field; the
      // typename read above is not consumed by that pass.
      instructionsFragment =
          InstructionsFragmentImpl_ResponseAdapter.InstructionsFragment.fromJson(reader,
          customScalarAdapters)
      return GetOldProductQuery.Instructions1(
        __typename = typename!!,
        instructionsFragment = instructionsFragment!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetOldProductQuery.Instructions1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      InstructionsFragmentImpl_ResponseAdapter.InstructionsFragment.toJson(writer,
          customScalarAdapters, value.instructionsFragment)
    }
  }

  /**
   * Reads one entry of the product's bundleItems array: typename, an optional instructions object,
   * and the ProductSummaryFragment fields read after a rewind.
   */
  object BundleItem : Adapter<GetOldProductQuery.BundleItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "instructions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetOldProductQuery.BundleItem {
      var typename: String? = null
      var instructions: GetOldProductQuery.Instructions? = null
      var productSummaryFragment: ProductSummaryFragment? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Uses the Instructions adapter, not Instructions1; both have the same shape but produce
          // different model classes.
          1 -> instructions = Instructions.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // The summary fragment is read from this bundle item's own object, not from the enclosing
      // product.
      productSummaryFragment =
          ProductSummaryFragmentImpl_ResponseAdapter.ProductSummaryFragment.fromJson(reader,
          customScalarAdapters)
      return GetOldProductQuery.BundleItem(
        __typename = typename!!,
        instructions = instructions,
        productSummaryFragment = productSummaryFragment!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetOldProductQuery.BundleItem
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("instructions")
      Instructions.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.instructions)
      // Appends the fragment's fields after "instructions" inside the bundle item's object, with
      // no field name of its own.
      ProductSummaryFragmentImpl_ResponseAdapter.ProductSummaryFragment.toJson(writer,
          customScalarAdapters, value.productSummaryFragment)
    }
  }

  /**
   * Same steps as Instructions1, producing GetOldProductQuery.Instructions for bundle items:
   * typename from the loop, then the fragment after a rewind.
   */
  object Instructions : Adapter<GetOldProductQuery.Instructions> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetOldProductQuery.Instructions {
      var typename: String? = null
      var instructionsFragment: InstructionsFragment? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      instructionsFragment =
          InstructionsFragmentImpl_ResponseAdapter.InstructionsFragment.fromJson(reader,
          customScalarAdapters)
      return GetOldProductQuery.Instructions(
        __typename = typename!!,
        instructionsFragment = instructionsFragment!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetOldProductQuery.Instructions
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      InstructionsFragmentImpl_ResponseAdapter.InstructionsFragment.toJson(writer,
          customScalarAdapters, value.instructionsFragment)
    }
  }

  /**
   * Reads one entry of the product's bundles array; besides typename, all of its data comes from
   * ProductSummaryFragment.
   */
  object Bundle : Adapter<GetOldProductQuery.Bundle> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetOldProductQuery.Bundle {
      var typename: String? = null
      var productSummaryFragment: ProductSummaryFragment? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // Reads the whole object a second time, so any field the fragment requires but the JSON
      // lacks makes the !! below throw.
      productSummaryFragment =
          ProductSummaryFragmentImpl_ResponseAdapter.ProductSummaryFragment.fromJson(reader,
          customScalarAdapters)
      return GetOldProductQuery.Bundle(
        __typename = typename!!,
        productSummaryFragment = productSummaryFragment!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetOldProductQuery.Bundle
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields after "__typename" in the same bundle object.
      ProductSummaryFragmentImpl_ResponseAdapter.ProductSummaryFragment.toJson(writer,
          customScalarAdapters, value.productSummaryFragment)
    }
  }
}
