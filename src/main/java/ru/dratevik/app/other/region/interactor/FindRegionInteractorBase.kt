/*
 * Searches regions by keyword. The keyword is stored on the shared suggest source and only then is
 * execute called, so that order must be kept. Each returned place becomes a RegionsDataResult that
 * holds only a name, with code and coordinates null. A response without data gives an empty list.
 */
package ru.dratevik.app.other.region.interactor

import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.other.region.interactor.datasource.RegionSuggestRemoteSource

class FindRegionInteractorBase(
    private val regionSuggestRemoteSource: RegionSuggestRemoteSource
):FindRegionInteractor {

    suspend operator fun invoke(keyword:String):RH<ArrayList<RegionsDataResult>>{
        regionSuggestRemoteSource.keyword = keyword

        return when(val response = regionSuggestRemoteSource.execute()){

            is RH.Success ->{

                val data = ArrayList<RegionsDataResult>()
                response.getOrNull()?.data?.places?.forEach {
                    data.add(RegionsDataResult(name = it.placeName, null,null,null))
                }

                RH.Success(data)
            }

            else ->{
                RH.Error(response.exceptionOrNull()!!)
            }
        }


    }
}
