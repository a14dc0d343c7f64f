/*
 * Exposes the CoreService network calls to the rest of the app as suspend functions that must run
 * inside a coroutine. Each method passes its arguments unchanged to one CoreService method and
 * returns that method's result. The return type is inferred from the service declaration, so it is
 * the service's ApiResponse around a BaseResponse everywhere except downloadFile. Nothing here
 * caches, retries or maps errors: callers build the query or body maps and handle success and
 * failure on the returned wrapper.
 */
package api

import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody

class CoreRepository @Inject constructor(@JvmField val service: CoreService) {

    suspend fun login(params: Map<String, String>) = service.reqSsoLogin(params)


    suspend fun fetchAppUpdate(appType: String, params: Map<String, String>) =
        service.reqAppUpdate(appType, params)

    /**
     * OCR 接口
     */
    suspend fun uploadOcrFile(action: MultipartBody.Part, requestBody: RequestBody) =
        service.reqOcrUpload(action, requestBody)


    suspend fun fetchOralTestInfo(params: Map<String, Any?>) =
        service.reqOralTestInfo(params)

    suspend fun fetchWordPage(params: Map<String, Any>) =
        service.reqCollectedWordPage(params)




    suspend fun updateUserInfo(params: Map<String, String>) =
        service.reqModifyUserInfo(params)

    suspend fun uploadUserPhoto(userId: String, photo: MultipartBody.Part) =
        service.reqUploadUserPhoto(userId, photo)

    suspend fun sendSmsCode(phone: String, params: Map<String, String>) =
        service.reqSmsCode(phone, params)


    suspend fun fetchBanners(params: Map<String, String>) =
        service.reqBanners(params)


    suspend fun fetchWordList(params: Map<String, Any>) =
        service.reqWordPage(params)


    suspend fun fetchVideoFlag(params: Map<String, String>) =
        service.reqHasClassVideo(params)


    /**
     * Calls reqBookList, the same method fetchBookList below calls, so both send the same request
     * for the same map.
     */
    suspend fun fetchBookCatalog(params: Map<String, String>) =
        service.reqBookList( params)

    suspend fun fetchModuleBookDetail(params: Map<String, String>) =
        service.reqModuleBookDetail( params)

    suspend fun fetchBookDetailWords(params: Map<String, String>) =
        service.reqBookDetailWords( params)


    suspend fun fetchUnitList(params: Map<String, String>) =
        service.reqUnitList( params)

    suspend fun collectWords(params: Map<String, String>) = service.reqCollectWords(params)

    suspend fun fetchChineseUnits(params: Map<String, String>) =
        service.reqChineseUnits( params)

    suspend fun fetchUsefulBookUnits(params: Map<String, String>) =
        service.reqUsefulBookUnits(params)

    suspend fun fetchVideoList(params: Map<String, String>) =
        service.reqVideoList( params)

    /**
     * loginId goes out as a URL query parameter, while action and requestBody form the multipart
     * body.
     */
    suspend fun uploadRecordingFile(
        loginId: String,
        action: MultipartBody.Part,
        requestBody: RequestBody
    ) = service.reqUploadRecordingFile(loginId, action, requestBody)


    suspend fun fetchClassNotes(params: Map<String, String>) = service.reqClassNotesUrl(params)


    suspend fun fetchBookAudio(params: Map<String, String>) =
        service.reqBookAudio(params)

    suspend fun fetchBookList(params: Map<String, String>) =
        service.reqBookList( params)

    suspend fun saveClassNotesRecord(params: Map<String, Any>) = service.reqSaveClassNotesRecord(params)

    /**
     * Unlike the rest, this returns a raw Retrofit Response: the caller must check isSuccessful,
     * then read and close the streamed body.
     */
    suspend fun downloadFile(url: String) = service.reqDownloadFile(url)
}
