/*
 * Styles each cluster as it is added: it sums how many points the cluster's placemarks stand for,
 * shows that sum as a text icon and attaches the shared tap listener. The variant chooses which
 * point type carries the counts, and with no activity the cluster is left as it is.
 */
package ru.dratevik.app.other.mypharmacy.ui.map

import android.app.Activity

import com.yandex.mapkit.map.Cluster
import com.yandex.mapkit.map.ClusterListener
import com.yandex.mapkit.map.ClusterTapListener

import ru.dratevik.app.common.android.ui.view.customview.TextImageProvider
import ru.dratevik.app.purchase.pickup.common.interactor.pharmaciesmap.MapPointsData

class ClusterAppearanceListener(
    val activity: Activity?,
    val tapListener: ClusterTapListener,
    val variant: Int,
) : ClusterListener {
    override fun onClusterAdded(cluster: Cluster) {
        when (variant) {
            0 -> {
                // A placemark whose user data is the expected ClusterMap adds its count, and any
                // other adds 1. For example, counts 3 and 5 plus one plain placemark give 9.
                activity?.let { act ->
                    val sum = cluster.placemarks.sumOf { pm ->
                        (pm.userData as? MyPharmacyPoint.ClusterMap)?.count ?: 1
                    }
                    cluster.appearance.setIcon(TextImageProvider(act, sum.toString()))
                    cluster.addClusterTapListener(tapListener)
                }
            }

            else -> {
                activity?.let { act ->
                    val sum = cluster.placemarks.sumOf { pm ->
                        (pm.userData as? MapPointsData.ClusterMap)?.count ?: 1
                    }
                    cluster.appearance.setIcon(TextImageProvider(act, sum.toString()))
                    cluster.addClusterTapListener(tapListener)
                }
            }
        }
    }
}
