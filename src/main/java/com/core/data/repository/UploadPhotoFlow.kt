/*
 * Uploads a JPEG profile photo for the current user id and emits the server response, first
 * syncing the local user cache. On success, the returned photo value is written onto the cached
 * user found by login id and saved back through the DAO. That user then replaces the server's data
 * in the response. HTTP errors become an emitted BaseResponse and exceptions are thrown.
 */
package com.core.data.repository

import network.ResponseErrorMapper
import mapper.UserEntityMapper
import com.core.model.BaseResponse
import com.core.model.UserInfo
import com.skydoves.sandwich.ApiResponse
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class UploadPhotoFlow(
    private val photo: File,
    private val repo: MainRepositoryImpl
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<UserInfo>>) {
        val requestBody = photo.asRequestBody("image/jpeg".toMediaType())
        val body = MultipartBody.Part.createFormData("photo", photo.name, requestBody)
        when (val data = repo.coreClient.uploadUserPhoto(repo.getUserId(), body)) {
            is ApiResponse.Success -> {
                // Store the new photo on the cached user and return that user in the response
                data.data.data?.photo?.let { photo ->
                    repo.userInfoDao.getByLoginId(repo.getLoginId())
                        ?.let { UserEntityMapper.toUserInfo(it) }
                        ?.let { info ->
                            info.photo = photo
                            repo.userInfoDao.save(UserEntityMapper.toEntity(info))
                            data.data.data = info
                        }
                }
                // If the response has no photo, or no user is cached for the login id, nothing is
                // saved and the server's data is emitted unchanged.
                collector.emit(data.data)
            }

            is ApiResponse.Failure.Error -> {
                collector.emit(
                    BaseResponse( //错误
                        errorCode = data.statusCode.code.toString(),
                        errorMsg = ResponseErrorMapper.toMessage(data)
                    )
                )
            }

            is ApiResponse.Failure.Exception -> {
                throw data.exception
            }
        }
    }
}
