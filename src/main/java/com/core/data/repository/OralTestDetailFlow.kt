/*
 * Fetches one oral test's detail and emits it to a flow collector. The action name and current
 * login id are written into the caller's params map, then the core client is called, and its
 * ApiResponse becomes one emission or a thrown exception.
 */
package com.core.data.repository

import network.ResponseErrorMapper
import com.core.model.BaseResponse
import com.core.model.OralInfo
import com.skydoves.sandwich.ApiResponse
import kotlinx.coroutines.flow.FlowCollector

class OralTestDetailFlow(
    private val params: MutableMap<String, Any?>,
    private val repo: MainRepositoryImpl
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<OralInfo>>) {
        // The map belongs to the caller, so these keys overwrite earlier values and remain in it
        // after the call.
        params["action"] = "getAppClassNoteOralTestDetailEx"
        params["loginId"] = repo.getLoginId()
        val body = repo.coreClient.fetchOralTestInfo(params)
        when (body) {
            is ApiResponse.Success -> {
                collector.emit(body.data)
            }

            is ApiResponse.Failure.Error -> {
                collector.emit(
                    BaseResponse( //错误
                        errorCode = body.statusCode.code.toString(),
                        errorMsg = ResponseErrorMapper.toMessage(body)
                    )
                )
            }

            is ApiResponse.Failure.Exception -> {
                throw body.exception
            }
        }
    }
}
