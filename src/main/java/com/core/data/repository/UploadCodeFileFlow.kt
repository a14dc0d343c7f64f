/*
 * Sends an image file for picture recognition and emits the parsed OCRBase response. The action
 * name goes as its own multipart form field and the file as a separate request body. Both are
 * passed to the core client, whose ApiResponse becomes one emission or a thrown exception.
 */
package com.core.data.repository

import network.ResponseErrorMapper
import com.core.model.BaseResponse
import com.core.model.OCRBase
import com.skydoves.sandwich.ApiResponse
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class UploadCodeFileFlow(
    private val file: File,
    private val repo: MainRepositoryImpl
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<OCRBase>>) {
        val actionBody = MultipartBody.Part.createFormData("action", "pictureRecognition")
        val requestBody = file.asRequestBody("multipart/form-data".toMediaType())
        // Unlike the recording upload, no login id is passed here.
        val body = repo.coreClient.uploadOcrFile(actionBody, requestBody)

        when (body) {
            is ApiResponse.Success -> {
                collector.emit(body.data)
            }

            is ApiResponse.Failure.Error -> {
                // An HTTP error is not thrown. It is emitted as a BaseResponse carrying the status
                // code as text and the mapped message, so collectors receive failures as ordinary
                // emissions.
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
