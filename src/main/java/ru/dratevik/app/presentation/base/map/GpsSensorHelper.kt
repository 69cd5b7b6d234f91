/*
 * Declares an empty implementation of IGpsSensorHelper that adds no members.
 */
package ru.dratevik.app.presentation.base.map

import ru.dratevik.app.common.android.lib.mapkit.IGpsSensorHelper

class GpsSensorHelper : IGpsSensorHelper
