/*
 * Runs one of three jobs picked by lambdaIndex. Index 0 reads at most one local_basket row
 * matching xmlId and priceTypeId into a LocalBasketRoomEntity, or null. Index 1 deletes the
 * matching rows and returns Unit. Any other index inserts a collection into a mutable list at
 * position number and returns the result of addAll. The Collection constructor fixes lambdaIndex
 * to 2, while branches 0 and 1 cast value to String and so need the String constructor.
 */
package lorlevo

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import ru.dratevik.app.common.storage.room.entitiies.LocalBasketRoomEntity

class LocalBasketStatementLambda : Function1<Any?, Any?> {
    @JvmField val lambdaIndex: Int

    @JvmField val number: Int

    @JvmField val value: Any?

    constructor(number: Int, value: Collection<*>) {
        this.lambdaIndex = 2
        this.number = number
        this.value = value
    }

    constructor(value: String, number: Int, lambdaIndex: Int) {
        this.lambdaIndex = lambdaIndex
        this.value = value
        this.number = number
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        val value = this.value
        val number = this.number
        when (lambdaIndex) {
            0 -> {
                val xmlId = value as String
                val connection = argument as SQLiteConnection
                // LIKE treats % and _ inside xmlId as wildcards, so rows are matched by pattern,
                // not strict equality.
                val statement = connection.prepare("SElECT * FROM local_basket WHERE xmlId LIKE ? AND priceTypeId = ? LIMIT 1")
                val entity = try {
                    statement.bindText(1, xmlId)
                    statement.bindLong(2, number.toLong())
                    // Column indexes are resolved before stepping, so a missing column throws
                    // before any row is read.
                    val xmlIdIndex = getColumnIndexOrThrow(statement, "xmlId")
                    val priceTypeIdIndex = getColumnIndexOrThrow(statement, "priceTypeId")
                    val countIndex = getColumnIndexOrThrow(statement, "count")
                    val isCheckedIndex = getColumnIndexOrThrow(statement, "isChecked")
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    // step returns false when nothing matches, which yields null.
                    if (statement.step()) {
                        val rowXmlId = statement.getText(xmlIdIndex)
                        val priceTypeId = statement.getLong(priceTypeIdIndex).toInt()
                        val count = statement.getLong(countIndex).toInt()
                        val isChecked = statement.getLong(isCheckedIndex).toInt() != 0
                        val row = LocalBasketRoomEntity(priceTypeId, count, rowXmlId, isChecked)
                        // id is not a constructor argument, so it is assigned after the entity is
                        // built.
                        row.id = statement.getLong(idIndex).toInt()
                        row
                    } else {
                        null
                    }
                } finally {
                    // Closing in finally releases the statement even when binding or reading
                    // throws.
                    statement.close()
                }
                return entity
            }

            1 -> {
                val xmlId = value as String
                val connection = argument as SQLiteConnection
                val statement = connection.prepare("DELETE FROM local_basket WHERE xmlId LIKE ? AND priceTypeId = ?")
                try {
                    statement.bindText(1, xmlId)
                    statement.bindLong(2, number.toLong())
                    statement.step()
                } finally {
                    statement.close()
                }
                return Unit
            }

            else -> {
                val items = value as Collection<Any?>
                val list = argument as MutableList<Any?>
                // number must be in 0..list.size. For example, list [a, b] with number 1 and items
                // [x] gives [a, x, b] and returns true.
                return list.addAll(number, items)
            }
        }
    }
}
