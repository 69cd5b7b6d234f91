/*
 * Converts the loyalty program fragment to and from JSON, nesting two other fragments inside its
 * objects. The top adapter reads an optional info object. The Info adapter reads its own keys,
 * rewinds the reader and lets the loyalty info fragment adapter read the same object again for
 * type, cards and points. Balance and SummaryBalance do the same with the balance fragment and
 * keep only __typename themselves. Their objects are read through obj(true), which buffers them so
 * the reader can rewind. Writing reverses this by appending each fragment's fields to the same
 * open JSON object.
 */
package ru.dratevik.app.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import java.util.ArrayList

public object LoyaltyProgramFragmentImpl_ResponseAdapter {
  object LoyaltyProgramFragment : Adapter<ru.dratevik.app.fragment.LoyaltyProgramFragment> {
    @JvmField
    public val responseNames: List<String> = listOf("info")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ru.dratevik.app.fragment.LoyaltyProgramFragment = readLoyaltyProgram(reader,
        customScalarAdapters)

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ru.dratevik.app.fragment.LoyaltyProgramFragment,
    ) = writeLoyaltyProgram(writer, customScalarAdapters, value)

    @JvmStatic
    public fun readLoyaltyProgram(reader: JsonReader, customScalarAdapters:
        CustomScalarAdapters): ru.dratevik.app.fragment.LoyaltyProgramFragment {
      var info: ru.dratevik.app.fragment.LoyaltyProgramFragment.Info? = null
      loop@ while (true) {
        when (reader.selectName(responseNames)) {
          // info may be JSON null. The object is buffered because Info.fromJson rewinds the reader
          // over it.
          0 -> info = Info.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // There is no !! here, so a missing info key also gives info = null.
      return ru.dratevik.app.fragment.LoyaltyProgramFragment(
        info = info
      )
    }

    @JvmStatic
    public fun writeLoyaltyProgram(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ru.dratevik.app.fragment.LoyaltyProgramFragment,
    ) {
      writer.name("info")
      Info.obj(true).nullable().toJson(writer, customScalarAdapters, value.info)
    }
  }

  object Info : Adapter<ru.dratevik.app.fragment.LoyaltyProgramFragment.Info> {
    /**
     * Only Info's own keys are listed here. type, cards and points are read by the fragment
     * adapter after the rewind.
     */
    @JvmField
    public val responseNames: List<String> = listOf("__typename", "balances",
            "summaryBalance")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ru.dratevik.app.fragment.LoyaltyProgramFragment.Info {
      var __typename: String? = null
      var balances: ArrayList<ru.dratevik.app.fragment.LoyaltyProgramFragment.Balance>? = null
      var summaryBalance: ru.dratevik.app.fragment.LoyaltyProgramFragment.SummaryBalance? = null
      // The loop stops when selectName returns anything other than 0, 1 or 2.
      loop@ while (true) {
        when (reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each balance element is buffered because Balance.fromJson also rewinds.
          1 -> balances = Balance.obj(true).list().fromJson(reader, customScalarAdapters)
              as ArrayList<ru.dratevik.app.fragment.LoyaltyProgramFragment.Balance>
          // summaryBalance has no nullable wrapper, so a JSON null here is not accepted as a
          // value.
          2 -> summaryBalance = SummaryBalance.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewind so the fragment adapter reads the same object from its start
      val loyaltyInfoFragment: LoyaltyInfoFragment = reader.rewind().let {
        // readLoyaltyInfo asserts type and points with !!, so the info object must carry both keys
        // or the read fails here, before Info is built.
        LoyaltyInfoFragmentImpl_ResponseAdapter.LoyaltyInfoFragment.readLoyaltyInfo(reader,
            customScalarAdapters)
      }
      // __typename, balances and summaryBalance are all required. A missing one throws from its !!
      // even when the fragment read has already succeeded.
      return ru.dratevik.app.fragment.LoyaltyProgramFragment.Info(
        __typename = __typename!!,
        balances = balances!!,
        summaryBalance = summaryBalance!!,
        loyaltyInfoFragment = loyaltyInfoFragment)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ru.dratevik.app.fragment.LoyaltyProgramFragment.Info,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("balances")
      Balance.obj(true).list().toJson(writer, customScalarAdapters, value.balances)
      writer.name("summaryBalance")
      SummaryBalance.obj(true).toJson(writer, customScalarAdapters, value.summaryBalance)
      // The fragment's type, cards and points follow summaryBalance in the same object, not as a
      // nested object.
      LoyaltyInfoFragmentImpl_ResponseAdapter.LoyaltyInfoFragment.writeLoyaltyInfo(writer,
          customScalarAdapters, value.loyaltyInfoFragment)
    }
  }

  /**
   * Keeps only __typename itself and leaves every other field of a balance element to the balance
   * fragment.
   */
  object Balance : Adapter<ru.dratevik.app.fragment.LoyaltyProgramFragment.Balance> {
    @JvmField
    public val responseNames: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ru.dratevik.app.fragment.LoyaltyProgramFragment.Balance {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewind so the fragment adapter reads the same object from its start
      val balanceFragment: BalanceFragment = reader.rewind().let {
        // The fragment adapter starts from the rewound object start, so it sees __typename and all balance
        // fields again.
        BalanceFragmentImpl_ResponseAdapter.BalanceFragment.fromJson(reader, customScalarAdapters)
      }
      // A balance element without __typename throws here.
      return ru.dratevik.app.fragment.LoyaltyProgramFragment.Balance(
        __typename = __typename!!,
        balanceFragment = balanceFragment)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ru.dratevik.app.fragment.LoyaltyProgramFragment.Balance,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename in the same open object.
      BalanceFragmentImpl_ResponseAdapter.BalanceFragment.toJson(writer, customScalarAdapters,
          value.balanceFragment)
    }
  }

  /**
   * Uses the same read and write pattern as Balance, applied to the single summaryBalance object.
   */
  object SummaryBalance : Adapter<ru.dratevik.app.fragment.LoyaltyProgramFragment.SummaryBalance> {
    @JvmField
    public val responseNames: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ru.dratevik.app.fragment.LoyaltyProgramFragment.SummaryBalance {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewind so the fragment adapter reads the same object from its start
      val balanceFragment: BalanceFragment = reader.rewind().let {
        BalanceFragmentImpl_ResponseAdapter.BalanceFragment.fromJson(reader, customScalarAdapters)
      }
      // The !! makes __typename required, as in Balance.
      return ru.dratevik.app.fragment.LoyaltyProgramFragment.SummaryBalance(
        __typename = __typename!!,
        balanceFragment = balanceFragment)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ru.dratevik.app.fragment.LoyaltyProgramFragment.SummaryBalance,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the summaryBalance object right after __typename.
      BalanceFragmentImpl_ResponseAdapter.BalanceFragment.toJson(writer, customScalarAdapters,
          value.balanceFragment)
    }
  }
}
