/*
 * Holds display data for one product in a pharmacy pickup list, with value-style equals, hashCode
 * and toString over its six constructor values. The alpha value is derived from availability.
 */
package ru.dratevik.app.purchase.pickup.common.screen.phamracy

public class PharmacyPickupProduct(
    public val isAvailable: Boolean,
    public val imageSrc: String,
    public val totalPrice: String,
    public val totalPriceOld: String?,
    public val productCount: Int,
    public val name: String
) {
    // Unavailable products are drawn semi-transparent.
    public val alpha: Float = if (isAvailable) 1.0f else 0.4f

    /**
     * Compares every constructor value in declaration order and returns false at the first
     * mismatch; alpha is not compared because it follows from isAvailable.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is PharmacyPickupProduct) {
            return false
        } else if (this.isAvailable != other.isAvailable) {
            return false
        } else if (this.imageSrc != other.imageSrc) {
            return false
        } else if (this.totalPrice != other.totalPrice) {
            return false
        } else if (this.totalPriceOld != other.totalPriceOld) {
            return false
        } else if (this.productCount != other.productCount) {
            return false
        } else {
            return this.name == other.name
        }
    }

    /**
     * Combines the same six values with the multiplier 31, so equal products hash equally; a null
     * totalPriceOld contributes 0.
     */
    override fun hashCode(): Int {
        var result = isAvailable.hashCode()
        result = result * 31 + imageSrc.hashCode()
        result = result * 31 + totalPrice.hashCode()
        result = result * 31 + (totalPriceOld?.hashCode() ?: 0)
        result = result * 31 + productCount.hashCode()
        result = result * 31 + name.hashCode()
        return result
    }

    /**
     * Prints each value with its label. The image field appears as imgScr, so searches of log
     * output should use that label.
     */
    override fun toString(): String {
        val builder = StringBuilder("PharmacyPickupProduct(isAvailable=")
        builder.append(this.isAvailable)
        builder.append(", imgScr=")
        builder.append(this.imageSrc)
        builder.append(", totalPrice=")
        builder.append(this.totalPrice)
        builder.append(", totalPriceOld=")
        builder.append(this.totalPriceOld)
        builder.append(", productCount=")
        builder.append(this.productCount)
        builder.append(", name=")
        builder.append(this.name)
        builder.append(")")
        return builder.toString()
    }
}
