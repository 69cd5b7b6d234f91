// Stand-in for the legacy androidx.hilt ViewModelInject annotation (dropped before androidx.hilt 1.0,
// so not served): marks the constructor that builds a view model.
package androidx.hilt.lifecycle

@Target(AnnotationTarget.CONSTRUCTOR)
@Retention(AnnotationRetention.BINARY)
annotation class ViewModelInject
