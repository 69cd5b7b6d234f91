/*
 * Converts between a JSON object of twelve string fields and an InstructionsFragment value.
 * fromJson collects each field by the index selectName reports against RESPONSE_NAMES, in whatever
 * order the keys arrive, and only then calls the constructor. toJson writes the same twelve keys
 * back in list order. Both work inside an object that the caller has already opened and will
 * close.
 */
package ru.dratevik.app.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object InstructionsFragmentImpl_ResponseAdapter {
  object InstructionsFragment : Adapter<ru.dratevik.app.fragment.InstructionsFragment> {
    /**
     * The position of each name is its branch number in the when of fromJson, so 0 fills
     * contraIndication and 11 fills storingCondition. Changing the order here without changing the
     * branches would put texts into the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "contraIndication",
      "dosage",
      "formulation",
      "indictation",
      "interaction",
      "overDosage",
      "pharmAction",
      "shortDesc",
      "sideEffect",
      "specialInstruction",
      "startRegDate",
      "storingCondition"
    )

    /**
     * Every field starts null and is set each time its key is seen, so a repeated key overwrites
     * the earlier value. For input holding only "dosage" and "shortDesc", indices 1 and 7 fill
     * those two fields, and the first !! on contraIndication then throws NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.InstructionsFragment {
      var contraIndication: String? = null
      var dosage: String? = null
      var formulation: String? = null
      var indictation: String? = null
      var interaction: String? = null
      var overDosage: String? = null
      var pharmAction: String? = null
      var shortDesc: String? = null
      var sideEffect: String? = null
      var specialInstruction: String? = null
      var startRegDate: String? = null
      var storingCondition: String? = null

      // Runs until selectName returns an index outside 0..11, which happens once no more known
      // keys remain in the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> contraIndication = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> dosage = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> formulation = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> indictation = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> interaction = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> overDosage = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> pharmAction = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> shortDesc = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> sideEffect = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> specialInstruction = StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> startRegDate = StringAdapter.fromJson(reader, customScalarAdapters)
          11 -> storingCondition = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All twelve values are required: each !! turns a key missing from the input into a
      // NullPointerException instead of a partly filled instruction.
      return ru.dratevik.app.fragment.InstructionsFragment(
          contraIndication = contraIndication!!,
          dosage = dosage!!,
          formulation = formulation!!,
          indictation = indictation!!,
          interaction = interaction!!,
          overDosage = overDosage!!,
          pharmAction = pharmAction!!,
          shortDesc = shortDesc!!,
          sideEffect = sideEffect!!,
          specialInstruction = specialInstruction!!,
          startRegDate = startRegDate!!,
          storingCondition = storingCondition!!
        )
    }

    /**
     * Writes each property under the same key it is read from, so a value written here reads back
     * into an equal InstructionsFragment.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ru.dratevik.app.fragment.InstructionsFragment,
    ) {
      writer.name("contraIndication")
      StringAdapter.toJson(writer, customScalarAdapters, value.contraIndication)
      writer.name("dosage")
      StringAdapter.toJson(writer, customScalarAdapters, value.dosage)
      writer.name("formulation")
      StringAdapter.toJson(writer, customScalarAdapters, value.formulation)
      writer.name("indictation")
      StringAdapter.toJson(writer, customScalarAdapters, value.indictation)
      writer.name("interaction")
      StringAdapter.toJson(writer, customScalarAdapters, value.interaction)
      writer.name("overDosage")
      StringAdapter.toJson(writer, customScalarAdapters, value.overDosage)
      writer.name("pharmAction")
      StringAdapter.toJson(writer, customScalarAdapters, value.pharmAction)
      writer.name("shortDesc")
      StringAdapter.toJson(writer, customScalarAdapters, value.shortDesc)
      writer.name("sideEffect")
      StringAdapter.toJson(writer, customScalarAdapters, value.sideEffect)
      writer.name("specialInstruction")
      StringAdapter.toJson(writer, customScalarAdapters, value.specialInstruction)
      writer.name("startRegDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.startRegDate)
      writer.name("storingCondition")
      StringAdapter.toJson(writer, customScalarAdapters, value.storingCondition)
    }
  }
}
