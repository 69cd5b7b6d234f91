/*
 * Holds twelve instruction texts, each a required non-null String, including the registration
 * start date, which is kept as text rather than as a date type.
 */
package ru.dratevik.app.fragment

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
data class InstructionsFragment(
  val contraIndication: String,
  val dosage: String,
  val formulation: String,
  val indictation: String,
  val interaction: String,
  val overDosage: String,
  val pharmAction: String,
  val shortDesc: String,
  val sideEffect: String,
  val specialInstruction: String,
  val startRegDate: String,
  val storingCondition: String,
)
