/*
 * Uploads an oral test recording along with the current login id and emits the server's string
 * result. The action name is a multipart form field and the file is sent as the request body. The
 * core client's ApiResponse becomes one emission or a thrown exception.
 */
package com.core.data.repository

import network.ResponseErrorMapper
import com.core.model.BaseResponse
import com.skydoves.sandwich.ApiResponse
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class UploadFileFlow(
    private val file: File,
    private val repo: MainRepositoryImpl
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<String>>) {
        val actionBody = MultipartBody.Part.createFormData("action", "appOralTestRecord")
        val requestBody = file.asRequestBody("multipart/form-data".toMediaType())
        val body =
            repo.coreClient.uploadRecordingFile( repo.getLoginId(), actionBody, requestBody)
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
                // Exceptions raised during the call propagate out of the flow, so its collector or
                // a catch operator has to handle them, and nothing is emitted in that case.
                throw body.exception
            }
        }
    }
}
