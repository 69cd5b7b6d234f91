/*
 * Renders a Present's banner by loading a generated HTML page into a WebView. The page's script
 * builds a parameter object from the SDK shop id, a fixed banner id and the banner's order fields.
 * It then writes a script tag that loads a remote wrapper with those parameters URL-encoded.
 */
package ru.dratevik.app.purchase.summary.holder

import ru.dratevik.uikit.model.BaseAdapterData

import android.view.View
import ru.dallavex.sdk.Get4ClickSDK
import ru.dallavex.sdk.models.Banner
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.PresentViewHolderBinding

class PresentViewHolder(view: View, bindFunction: (View) -> PresentViewHolderBinding) : BaseViewHolder<PresentData, PresentViewHolderBinding>(view, bindFunction) {
    override fun bind(data: BaseAdapterData) {
        data as PresentData
        binding.banner.apply {
            val banner = data.present.banner
            // The Kotlin list is spliced into the JS object literal: null entries are dropped by
            // filterNotNull, and the rest are joined with a comma and newline before the closing
            // braces. The tag text is split as '<sc'+'ript' so the inline script is not ended
            // early.
            val js = """<html><HEAD><meta name="viewport" content=" width=device-width,initial-scale=1.0, shrink-to-fit=no"></HEAD><body><div id="promocode-element-container"></div><script type="text/javascript">
var _iPromoBannerObj = function() {
this.htmlElementId = 'promocode-element-container';
this.params = {
${(listOf(
                Banner.formatKeyValue("_shopId", Get4ClickSDK.shopId.toString()),
                Banner.formatKeyValue("_bannerId", 2189.toString()),
                null,
                null,
                null,
                null,
                null,
                Banner.formatKeyValue("_orderId", banner.order?.id),
                Banner.formatKeyValue("_orderValue", banner.order?.title),
                Banner.formatKeyValue("_orderCurrency", if (banner.order?.currency != null) "RUB" else null),
                Banner.formatKeyValue("_usedPromoCode", banner.order?.description),
                null
            ).filterNotNull()).joinToString(separator = ",\n", postfix = "\n")}};

this.lS=function(s){document.write('<sc'+'ript type="text/javascript" src="'+s+'" async="true"></scr'+'ipt>');},
this.gc=function(){return document.getElementById(this.htmlElementId);};
var r=[];for(e in this.params){if(typeof(e)==='string'){r.push(e+'='+encodeURIComponent(this.params[e]));}}r.push('method=main');r.push('jsc=iPromoCpnObj');this.lS(('https:'==document.location.protocol ? 'https://':'http://')+'get4click.ru/wrapper.php?'+r.join('&'));};

var iPromoCpnObj = new _iPromoBannerObj();
</script></body></html>"""

            // The https base URL gives the page that protocol, so the script's protocol check
            // picks the https address for the wrapper.
            loadDataWithBaseURL("https://dallavex.ru", js, "text/html", "UTF-8", null)
            setBackgroundColor(0)
        }
    }

    companion object {
        /**
         * Pairs the layout with a factory that passes PresentViewHolderBinding.bind as the
         * holder's binding function.
         */
        val holderConstructor = GeneralViewHolderConstructor(
            R.layout.present_view_holder,
            { PresentViewHolder(it) { view -> PresentViewHolderBinding.bind(view) } }
        )
    }
}
