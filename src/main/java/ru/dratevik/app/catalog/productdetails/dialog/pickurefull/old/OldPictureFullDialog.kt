/*
 * Builds a full-screen dialog that shows pictures in a horizontal RecyclerView, where a snap
 * helper settles on one item at a time and an indicator follows the scroll. All setup runs in
 * onCreate: the window drops its title, the binding is inflated and set as content, the close and
 * delete buttons get PictureFullClickListener with codes 0 and 1, and a show listener receives the
 * binding.
 */
package ru.dratevik.app.catalog.productdetails.dialog.pickurefull.old

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import listeners.PictureFullClickListener
import listeners.PictureFullShowListener
import ru.dratevik.app.R
import ru.dratevik.app.catalog.productdetails.adapter.PicturesFullForDialogAdapter
import ru.dratevik.app.databinding.PicturesFullDialogBinding

internal class OldPictureFullDialog(context: Context) : Dialog(context, R.style.AlertDialogTheme) {

    /**
     * Stays null until onCreate runs, so the later non-null assertions hold only inside and after
     * it.
     */
    private var binding: PicturesFullDialogBinding? = null

    private val adapter = PicturesFullForDialogAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Android requires window features to be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = PicturesFullDialogBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        binding!!.close.setOnClickListener(PictureFullClickListener(this, 0))

        binding!!.delete.setOnClickListener(PictureFullClickListener(this, 1))

        val mLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        val recycler = binding!!.viewPager
        recycler.layoutManager = mLayoutManager
        // The snap helper and the adapter go on the same recycler that the indicator is then bound
        // to.
        LinearSnapHelper().attachToRecyclerView(recycler)
        recycler.adapter = adapter
        binding!!.indicator.setRecyclerView(recycler)

        setOnShowListener(PictureFullShowListener(this, binding!!, 0))

        // The background drawable comes from a color resource and is set on the window, not on the
        // content view.
        window?.setBackgroundDrawable(context.getDrawable(R.color.background_full_screen))
    }

}
