/*
 * Declares the endpoints behind CoreRepository, and Retrofit generates the implementation, making
 * each annotated suspend method an HTTP call against the client's base URL. @QueryMap turns a map
 * into query parameters, @FieldMap into form fields, and @Body into a body encoded by the
 * configured converter, so the map keys the caller chooses are exactly what the server receives.
 * Most methods return the sandwich ApiResponse, which holds success, an HTTP error or an exception
 * instead of throwing. The download call instead returns a raw Response whose body is streamed,
 * not buffered, and its @Url argument replaces the base URL.
 */
package api

import com.core.model.BannerInfo
import com.core.model.BaseResponse
import com.core.model.BookAudioInfo
import com.core.model.BookInfo
import com.core.model.BookUnit
import com.core.model.ChineseUnit
import com.core.model.ModuleBookInfo
import com.core.model.OCRBase
import com.core.model.OralInfo
import com.core.model.Page
import com.core.model.SuccessInfo
import com.core.model.UnitInfo
import com.core.model.UpdateInfo
import com.core.model.UserInfo
import com.core.model.VideoInfo
import com.core.model.WordInfo
import com.skydoves.sandwich.ApiResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Several methods share a path and differ only in the model type their response is decoded into,
 * so the method a caller picks decides how the reply is parsed.
 */
interface CoreService {

    //sso登陆
    @Headers("none_token:none_token")
    @POST("/v1/ssoUser/ssoLogin")
    suspend fun reqSsoLogin(@Body params: Map<String, String>): ApiResponse<BaseResponse<UserInfo>>


    //获取app版本更新信息
    @GET("/v1/mobiles/app/{appType}")
    suspend fun reqAppUpdate(
        @Path("appType") appType: String,
        @QueryMap params: Map<String, String>
    ): ApiResponse<BaseResponse<UpdateInfo>>


    /**
     * OCR 接口
     */
    @Multipart
    @POST("/v1/files/upload")
    suspend fun reqOcrUpload(
        @Part action: MultipartBody.Part,
        @Part("file\";filename=\"record.wav") requestBody: RequestBody
    ): ApiResponse<BaseResponse<OCRBase>>


    @POST("/v1/eBook/appOralTestInfo")
    @JvmSuppressWildcards
    suspend fun reqOralTestInfo(@Body params: Map<String, Any?>): ApiResponse<BaseResponse<OralInfo>>

    /**
     * Posts to the same endpoint as reqOralTestInfo, but takes a map limited to non-null String
     * values.
     */
    @POST("/v1/eBook/appOralTestInfo")
    @JvmSuppressWildcards
    suspend fun reqOralTestInfoWithStrings(@Body params: Map<String, String>): ApiResponse<BaseResponse<OralInfo>>


    /**
     * The trailing slash is part of the relative path, so the request URL ends in a slash just
     * before the query string.
     */
    @GET("/v1/resources/word/getPageCollectWord/")
    @JvmSuppressWildcards
    suspend fun reqCollectedWordPage(@QueryMap params: Map<String, Any>): ApiResponse<BaseResponse<Page<WordInfo>>>


     //修改个人信息
    @POST("/v1/peCustom/modUserInfoDetail")
    suspend fun reqModifyUserInfo(@Body params: Map<String, String>):ApiResponse<BaseResponse<SuccessInfo>>

    //上传图片
    @Multipart
    @POST("/uc/v2/user/{userId}/photo")
    suspend fun reqUploadUserPhoto(
        @Path("userId") userId: String,
        @Part photo: MultipartBody.Part
    ): ApiResponse<BaseResponse<UserInfo>>

    //发送短信验证码
    @Headers("none_token:none_token")
    @FormUrlEncoded
    @POST("/uc/sms/{phone}")
    suspend fun reqSmsCode(
        @Path("phone") phone: String,
        @FieldMap params: Map<String, String>
    ): ApiResponse<BaseResponse<Any>>

    //获取banner信息
    @GET("/v1/turbine/bannerImg")
    suspend fun reqBanners(@QueryMap params: Map<String, String>): ApiResponse<BaseResponse<List<BannerInfo>>>

    /**
     * Takes the same query map and returns the same paged shape as reqCollectedWordPage, only on a
     * different path.
     */
    @GET("/v1/resources/word/getPageWord")
    @JvmSuppressWildcards
    suspend fun reqWordPage(@QueryMap params: Map<String, Any>): ApiResponse<BaseResponse<Page<WordInfo>>>

    //收藏单词
    @GET("/v1/resources/word/collectWords")
    suspend fun reqCollectWords(@QueryMap params: Map<String, String>): ApiResponse<BaseResponse<Boolean>>

    //判断是否有课程视频
    @GET("/v1/resources/classNotes/video")
    suspend fun reqHasClassVideo(@QueryMap params: Map<String, String>): ApiResponse<BaseResponse<Boolean>>


    //获取教材目录选择项
    @GET("/v1/resources/classNotes/video")
    suspend fun reqBookList(@QueryMap params: Map<String, String>): ApiResponse<BaseResponse<List<BookInfo>>>

    /**
     * Has the same path and result type as reqBookList.
     */
    @GET("/v1/resources/classNotes/video")
    suspend fun reqBookInfoList(@QueryMap params: Map<String, String>): ApiResponse<BaseResponse<List<BookInfo>>>

    //获取基础模块的书本单元
    @GET("/v1/resources/word/getBookDetail")
    suspend fun reqModuleBookDetail(@QueryMap params: Map<String, String>): ApiResponse<BaseResponse<ModuleBookInfo>>

    //课程视频
    @GET("/v1/resources/classNotes/video")
    suspend fun reqVideoList(@QueryMap params: Map<String, String>): ApiResponse<BaseResponse<List<VideoInfo>>>

    //获取课学笔记下载路劲
    @GET("/v1/resources/classNotes/video")
    suspend fun reqClassNotesUrl(@QueryMap params: Map<String, String>): ApiResponse<BaseResponse<String>>

    //认读文章某个标题下的所有单词
    @GET("/v1/resources/word/getBookDetail")
    suspend fun reqBookDetailWords(@QueryMap params: Map<String, String>): ApiResponse<BaseResponse<Page<WordInfo>>>

    //获取模块类型接口
    @GET("/v1/resources/classNotes/useful")
    suspend fun reqUsefulBookUnits(@QueryMap params: Map<String, String>):
            ApiResponse<BaseResponse<List<BookUnit>>>

    //课程视频
    @GET("/v1/resources/classNotes/video")
    suspend fun reqChineseUnits(@QueryMap params: Map<String, String>): ApiResponse<BaseResponse<List<ChineseUnit>>>

    //课程视频
    @GET("/v1/resources/classNotes/video")
    suspend fun reqUnitList(@QueryMap params: Map<String, String>): ApiResponse<BaseResponse<List<UnitInfo>>>


    @Multipart
    @POST("/v1/files/uploadFile")
    suspend fun reqUploadRecordingFile(
        @Query("loginId") loginId: String,
        @Part action: MultipartBody.Part,
        @Part("file\";filename=\"record.wav") requestBody: RequestBody
    ): ApiResponse<BaseResponse<String>>


    @GET("/v1/audios/audio")
    suspend fun reqBookAudio(@QueryMap params: Map<String, String>): ApiResponse<BaseResponse<BookAudioInfo>>

    /**
     * The configured converter serializes the body map, so each Any value must be a type that
     * converter can encode.
     */
    @POST("/v1/resources/classNotesRecord/save")
    @JvmSuppressWildcards//兼容map参数不固定类型
    suspend fun reqSaveClassNotesRecord(@Body params: Map<String, Any>): ApiResponse<BaseResponse<Boolean>>

    //下载文件
    @GET
    @Headers("none_token:none_token")
    @Streaming
    suspend fun reqDownloadFile(@Url url: String): Response<ResponseBody>
}
