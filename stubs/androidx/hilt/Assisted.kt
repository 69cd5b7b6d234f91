// Stand-in for the legacy androidx.hilt Assisted annotation (dropped before androidx.hilt 1.0, so not
// served): marks a constructor parameter that the view-model factory supplies.
package androidx.hilt

@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.BINARY)
annotation class Assisted
