/*
 * Runs a GraphQL operation and maps the first server error to an exception kind, chosen from its
 * message and extension fields. If there is no such error, it returns the mapped data. All
 * failures go through onRequestError and come back as RH.Error.
 */
package ru.dratevik.app.purchase.common.interactor

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.exception.DratevikException
import ru.dratevik.app.common.model.formatters.formatDuration
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.other.auth.smscode.graph.getsms.SMSCodeDratevikException
import ru.dratevik.app.purchase.common.interactor.model.PurchaseDratevikException

/**
 * To separate errors from the server into different kinds
 */
abstract class BasePurchaseGraphRemoteSource<Response: Operation.Data, FormatData>(
    client: ApolloClient,
    baseRemoteSourceFacade: BaseRemoteSourceFacade
) : BaseGraphRemoteSource<Response, FormatData>(
    client, baseRemoteSourceFacade
) {

    /**
     * To divide errors from the server into different kinds
     */
    override suspend fun execute(): RH<FormatData> {
        try {
            val response = getResponse()
            val data: Response? = response.data
            val errors = response.errors
            val dataMap = data?.let { mapData(it) }
            val error = errors?.firstOrNull()
            val errorMessage = error?.message ?: ""
            // If the value is not an Int, the cast gives null and the branch that needs it is
            // skipped.
            val step = error?.extensions?.get("step") as? Int
            val timeLeft = error?.extensions?.get("timeLeft") as? Int

            // This check comes first, so E_12 wins even when step or timeLeft is also set.
            if (errorMessage == "E_12") return handleE12Response(response)

            when {
                (dataMap == null || errorMessage.isNotEmpty()) && step != null ->
                    throw PurchaseDratevikException(errorMessage)
                timeLeft != null && errorMessage.isNotEmpty() ->
                    throw SMSCodeDratevikException(
                        timeLeft,
                        errorMessage.replace("$timeLeft секунд", timeLeft.formatDuration())
                    )
                dataMap == null || errorMessage.isNotEmpty() ->
                    throw DratevikException(errorMessage)
                else -> {
                    return RH.Success(dataMap)
                }
            }
        } catch (e: DratevikException) {
            // Exceptions thrown by the cases above land here and are returned as they are.
            onRequestError(e)
            return RH.Error(e)
        } catch (e: Exception) {
            onRequestError(e)
            return RH.Error(e.toDratevikException())
        }
    }
}
