/*
 * Gives each cluster added to the map an icon showing its placemark count and makes the fragment's
 * cameraListener the cluster's tap listener.
 */
package ru.dratevik.app.common.android.lib.mapkit

import com.yandex.mapkit.map.Cluster
import com.yandex.mapkit.map.ClusterListener
import ru.dratevik.app.common.android.ui.view.customview.TextImageProvider

/**
 * Как отобразить кластр - тут указываем
 */
class ClusterAddedListener(private val fragment: PharmaciesYandexMapFragmentBase<*>) : ClusterListener {

    override fun onClusterAdded(cluster: Cluster) {

        // Without an attached activity no icon can be built, so the cluster is left unchanged.
        if (fragment.activity == null) {
            return
        }
        val count = cluster.size
        // Задаём внешний вид кластера

        cluster.appearance.setIcon(
            TextImageProvider(
                fragment.requireActivity(),
                count.toString()
            )
        )

        cluster.addClusterTapListener(fragment.cameraListener)
    }

}
