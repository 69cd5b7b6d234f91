/*
 * Tells DiffUtil how to compare banners: because areItemsTheSame always returns false, each list
 * update drops every old row and inserts the new ones.
 */
package ru.dratevik.app.main.fragment.main.adapter

import androidx.recyclerview.widget.DiffUtil

import ru.dratevik.app.common.interactor.banner.model.BannerData

class BannerCallback : DiffUtil.ItemCallback<BannerData>() {

    override fun areItemsTheSame(oldItem: BannerData, newItem: BannerData): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItem: BannerData, newItem: BannerData): Boolean {
        return oldItem == newItem
    }
}
