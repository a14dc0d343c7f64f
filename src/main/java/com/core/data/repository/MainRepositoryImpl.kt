/*
 * Implements the remote data source as one cold Flow per operation. Each flow builds a parameter
 * map, calls the CoreRepository client and turns the ApiResponse into a BaseResponse. A success
 * body is emitted as received, Failure.Error becomes a BaseResponse carrying the HTTP status code
 * and a ResponseErrorMapper message, and Failure.Exception is rethrown so it reaches the
 * collector. The current login id is read from default MMKV storage inside the flows, so login,
 * which writes that id along with the user id and token, has to run before requests carry a user.
 * Profile reads and the sex, age and rjName updates also use the UserInfoDao cache, and most flows
 * are moved onto the injected IO dispatcher with flowOn.
 */
package com.core.data.repository

import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import app.userinfo.dao.UserInfoDao
import api.CoreRepository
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
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import mapper.UserEntityMapper
import common.AppDispatchers
import common.DispatcherQualifier
import common.TokenStore
import com.core.network.NetworkConfig
import java.io.File
import javax.inject.Inject
import network.ResponseErrorMapper

/**
 * 远程数据仓库实现
 * 
 * @param coreClient 核心仓储接口，用于网络请求
 * @param userInfoDao 用户信息DAO，用于本地存储
 * @param ioDispatcher IO调度器，用于后台操作
 */
@VisibleForTesting
class MainRepositoryImpl @Inject constructor(
    val coreClient: CoreRepository,
    val userInfoDao: UserInfoDao,
    @DispatcherQualifier(noteAppDispatchers = AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
) : RemoteDataSource {

    /**
     * 提交课堂笔记学习记录
     * 
     * @param bookId 书籍ID
     * @param courseType 课程类型
     * @param topicType 话题类型
     * @return 记录结果响应的Flow
     */
    override fun saveClassNotesRecord(
        bookId: String,
        courseType: String,
        topicType: String
    ): Flow<BaseResponse<Boolean>> {
        // Nothing runs until the flow is collected, and each collection repeats the request and
        // rereads the login id. Unlike most methods here, no flowOn is applied, so the call runs
        // in the collector's context.
        return flow {
            // A LinkedHashMap keeps insertion order, so the parameters reach the client in the
            // order written: loginId, fkBookId, courseType, topicType.
            val params: MutableMap<String, String> = LinkedHashMap()
            // This endpoint takes the id under the key loginId, while several others in this class
            // use fkLoginId. Each key has to match its own endpoint as written.
            params["loginId"] = getLoginId()
            params["fkBookId"] = bookId
            params["courseType"] = courseType
            params["topicType"] = topicType
            // apply makes the ApiResponse the receiver, so inside the when, this is the response,
            // smart-cast to the subtype in each branch.
            coreClient.saveClassNotesRecord(params).apply {
                when (this) {
                    is ApiResponse.Success -> {
                        // The server's BaseResponse is passed through untouched. Any error code
                        // inside a successful HTTP response is left for the collector to check.
                        emit(this.data)
                    }

                    is ApiResponse.Failure.Error -> emit(
                        BaseResponse(
                            this.statusCode.code.toString(),
                            ResponseErrorMapper.toMessage(this),
                            null
                        )
                    )

                    is ApiResponse.Failure.Exception -> {
                        // Rethrowing ends the flow with the exception, so collectors need a catch
                        // operator or a try block. Network exceptions never become a BaseResponse
                        // here.
                        throw this.exception
                    }
                }
            }
        }
    }

    /**
     * 获取口语题信息
     * 
     * @param bookId 书籍ID
     * @param usefulId 有用ID
     * @return 口语题信息响应的Flow
     */
    override fun getOralInfo(bookId: String, usefulId: Int): Flow<BaseResponse<OralInfo>> = flow<BaseResponse<OralInfo>> {
        // The map is typed Any because usefulId goes in as an Int while the other values are
        // strings.
        val params: MutableMap<String, Any> = LinkedHashMap()
        // The action value names the server operation. The same map-plus-action pattern repeats
        // across this class with different action strings.
        params["action"] = "getAppClassNoteOralTestSentenceDetail"
        params["fkBookId"] = bookId
        params["loginId"] = getLoginId()
        params["usefulId"] = usefulId
        // Uses the same three-way mapping as saveClassNotesRecord, but here flowOn(ioDispatcher)
        // is applied to the built flow, so the request runs on the IO dispatcher.
        coreClient.fetchOralTestInfo(params).apply {
            when (this) {
                is ApiResponse.Success -> emit(this.data)
                is ApiResponse.Failure.Error -> emit(BaseResponse(this.statusCode.code.toString(), ResponseErrorMapper.toMessage(this), null))
                is ApiResponse.Failure.Exception -> throw this.exception
            }
        }
    }.flowOn(ioDispatcher)

    /**
     * 获取登录ID
     * 
     * @return 登录ID，未保存时为空字符串
     */
    override fun getLoginId(): String {
        // MMKV must be initialized before defaultMMKV is used. The value is reread on every call
        // with no copy kept here, so an id written by login is seen by the next request.
        val kv = MMKV.defaultMMKV()
        // decodeString yields null for a missing key, which becomes an empty string. Callers never
        // get null, and requests made before login still go out with an empty id.
        return kv.decodeString(LOGIN_ID_KEY) ?: ""
    }

    /**
     * 获取中文单元列表
     * 
     * @param bookId 书籍ID
     * @return 中文单元列表响应的Flow
     */
    override fun getChineseUnits(bookId: String): Flow<BaseResponse<List<ChineseUnit>>> = flow<BaseResponse<List<ChineseUnit>>> {
        // Same request pattern as the others, with the book under fkBookId and the user under
        // fkLoginId.
        val map: MutableMap<String, String> = LinkedHashMap()
        map["action"] = "getClassNotesChineseVideo"
        map["fkBookId"] = bookId
        map["fkLoginId"] = getLoginId()
        coreClient.fetchChineseUnits(map).apply {
            when (this) {
                is ApiResponse.Success -> emit(this.data)
                is ApiResponse.Failure.Error -> emit(BaseResponse(this.statusCode.code.toString(), ResponseErrorMapper.toMessage(this), null))
                is ApiResponse.Failure.Exception -> throw this.exception
            }
        }
    }.flowOn(ioDispatcher)

    /**
     * 获取应用更新信息
     * 
     * @return 应用更新信息响应的Flow
     */
    override fun getUpdateInfo(): Flow<BaseResponse<UpdateInfo>> = flow<BaseResponse<UpdateInfo>> {
        // Only the action and the login id go into the map. The app key travels as a separate
        // argument.
        val params: MutableMap<String, String> = LinkedHashMap()
        params["action"] = "upgradeApp"
        params["fkLoginId"] = getLoginId()

        // A fixed literal, passed to fetchAppUpdate beside the map rather than inside it.
        val appKey = "RJZX"
        coreClient.fetchAppUpdate(appKey, params).apply {
            when (this) {
                is ApiResponse.Success -> emit(this.data)
                is ApiResponse.Failure.Error -> emit(BaseResponse(this.statusCode.code.toString(), ResponseErrorMapper.toMessage(this), null))
                is ApiResponse.Failure.Exception -> throw this.exception
            }
        }
    }.flowOn(ioDispatcher)

    /**
     * 获取收藏的视频列表
     * 
     * @param sortType 排序字段，为空时不传
     * @param sort 排序方式
     * @return 视频列表响应的Flow
     */
    override fun getVideoList(
        sortType: String?,
        sort: String
    ): Flow<BaseResponse<List<VideoInfo>>> = flow<BaseResponse<List<VideoInfo>>> {
        val params: MutableMap<String, String> = LinkedHashMap()
        params["action"] = "getClassNotesCollectVideo"
        params["fkLoginId"] = getLoginId()
        params["sort"] = sort
        // sortField is left out of the map when sortType is null, rather than being sent empty.
        // For example, sortType = null with sort = "desc" sends only action, fkLoginId and sort.
        if (sortType != null) {
            params["sortField"] = sortType
        }
        coreClient.fetchVideoList(params).apply {
            when (this) {
                is ApiResponse.Success -> emit(this.data)
                is ApiResponse.Failure.Error -> emit(BaseResponse(this.statusCode.code.toString(), ResponseErrorMapper.toMessage(this), null))
                is ApiResponse.Failure.Exception -> throw this.exception
            }
        }
    }.flowOn(ioDispatcher)

    /**
     * 获取单元列表
     * 
     * @param bookId 书籍ID
     * @param courseType 课程类型
     * @return 单元列表响应的Flow
     */
    override fun getUnitList(
        bookId: String,
        courseType: String
    ): Flow<BaseResponse<List<UnitInfo>>> = flow<BaseResponse<List<UnitInfo>>> {
        // Same shape as getChineseUnits with courseType added. The login id is inserted last.
        val params: MutableMap<String, String> = LinkedHashMap()
        params["action"] = "getClassNotesVideo"
        params["fkBookId"] = bookId
        params["courseType"] = courseType
        params["fkLoginId"] = getLoginId()
        coreClient.fetchUnitList(params).apply {
            when (this) {
                is ApiResponse.Success -> emit(this.data)
                is ApiResponse.Failure.Error -> emit(BaseResponse(this.statusCode.code.toString(), ResponseErrorMapper.toMessage(this), null))
                is ApiResponse.Failure.Exception -> throw this.exception
            }
        }
    }.flowOn(ioDispatcher)

    /**
     * 查询口语题信息
     * 
     * @param params 查询参数
     * @return 口语题信息响应的Flow
     */
    override fun queryOralInfo(params: MutableMap<String, Any?>): Flow<BaseResponse<OralInfo>> =
        flow { OralTestDetailFlow(params, this@MainRepositoryImpl)(this) }.flowOn(ioDispatcher)

    /**
     * 设置收藏状态
     * 
     * @param id 项目ID
     * @param favorite 是否收藏
     * @return 收藏状态响应的Flow
     */
    override fun setFavorite(id: String, favorite: Boolean): Flow<BaseResponse<Boolean>> {
        // On Failure.Error this method emits false as data instead of null, so collectors reading
        // data see false after an HTTP error.
        return flow {
            val params: MutableMap<String, String> = LinkedHashMap()
            // favorite = true sends the collect action and false sends the cancel action. Both go
            // to fetchVideoFlag with the same id.
            params["action"] =
                if (favorite) "collectClassNotesVideo" else "cancelCollectClassNotesVideo"
            params["fkLoginId"] = getLoginId()
            params["id"] = id
            coreClient.fetchVideoFlag(params).apply {
                when (this) {
                    is ApiResponse.Success -> emit(this.data)
                    is ApiResponse.Failure.Error -> emit(BaseResponse(this.statusCode.code.toString(), ResponseErrorMapper.toMessage(this), false))
                    is ApiResponse.Failure.Exception -> throw this.exception
                }
            }
        }.flowOn(ioDispatcher)
    }

    /**
     * 获取书籍音频信息
     * 
     * @param bookId 书籍ID
     * @return 书籍音频信息响应的Flow
     */
    override fun getBookAudio(bookId: String): Flow<BaseResponse<BookAudioInfo>> = flow<BaseResponse<BookAudioInfo>> {
        // Here the book id goes under bookId, not under fkBookId as in the other book requests.
        val params: MutableMap<String, String> = LinkedHashMap()
        params["action"] = "getAudiosDetailByBookId"
        params["bookId"] = bookId
        params["fkLoginId"] = getLoginId()
        coreClient.fetchBookAudio(params).apply {
            when (this) {
                is ApiResponse.Success -> emit(this.data)
                is ApiResponse.Failure.Error -> emit(BaseResponse(this.statusCode.code.toString(), ResponseErrorMapper.toMessage(this), null))
                is ApiResponse.Failure.Exception -> throw this.exception
            }
        }
    }.flowOn(ioDispatcher)

    /**
     * 发送验证码，短信渠道随机选择
     * 
     * @param phone 手机号
     * @param type 类型
     * @return 发送结果响应的Flow
     */
    @WorkerThread
    override fun sendVerificationCode(phone: String, type: String): Flow<BaseResponse<Any>> {
        return flow<BaseResponse<Any>> {
            // The map is read-only. smsType is drawn at random from the two listed channels each
            // time the flow is collected, so a retried collection may use the other channel. The
            // phone number is passed to sendSmsCode outside the map, and no login id is sent.
            val params = mapOf("appType" to "NOTE_STUDENT", "type" to type, "smsType" to arrayOf("alitext", "tencent").random())
            coreClient.sendSmsCode(phone, params).apply {
                when (this) {
                    is ApiResponse.Success -> emit(this.data)
                    is ApiResponse.Failure.Error -> emit(BaseResponse(this.statusCode.code.toString(), ResponseErrorMapper.toMessage(this), null))
                    is ApiResponse.Failure.Exception -> throw this.exception
                }
            }
        }.flowOn(ioDispatcher)
    }

    /**
     * 识别OCR
     * 
     * @param file 图片文件
     * @return OCR识别结果响应的Flow
     */
    override fun recognizeOcr(file: File): Flow<BaseResponse<OCRBase>> =
        flow { UploadCodeFileFlow(file, this@MainRepositoryImpl)(this) }.flowOn(ioDispatcher)

    /**
     * 从本地数据库获取用户信息
     * 
     * @return 用户信息响应的Flow
     */
    override fun getUserInfo(): Flow<BaseResponse<UserInfo>> = flow<BaseResponse<UserInfo>> {
        // Reads only the local cache, with no network call, using the login id that login stored.
        // Before any login, the lookup uses an empty id.
        val info = userInfoDao.getByLoginId(getLoginId())
        // A missing row is reported in BaseResponse form with code "400" and message "not found",
        // so collectors can handle local and remote results the same way.
        if (info != null) {
            // A found row is mapped to UserInfo and wrapped with code "200".
            emit(
                BaseResponse(
                    errorCode = "200",
                    errorMsg = "Success",
                    data = UserEntityMapper.toUserInfo(info)
                )
            )
        } else {
            emit(
                BaseResponse(
                    errorCode = "400",
                    errorMsg = "not found",
                    data = null
                )
            )
        }
    }.flowOn(ioDispatcher)

    /**
     * 登录，成功后保存用户信息和令牌
     * 
     * @param params 登录参数
     * @return 登录结果响应的Flow
     */
    @WorkerThread
    override fun login(params: Map<String, String>): Flow<BaseResponse<UserInfo>> =
        flow<BaseResponse<UserInfo>> {
            // The caller's params go to the client unchanged, and no login id is added because
            // none exists yet.
            coreClient.login(params).apply {
                when (this) {
                    is ApiResponse.Success -> {
                        // Local state is written only when the response body carries a user. A
                        // success response with null data is still emitted but stores nothing.
                        this.data.data?.let { user ->
                            userInfoDao.save(
                                UserEntityMapper.toEntity(user)
                            )
                            // Writing LOGIN_ID_KEY here is what lets getLoginId, and so later
                            // requests in this class, carry this user.
                            MMKV.defaultMMKV().encode(LOGIN_ID_KEY, user.loginIdValue)
                            MMKV.defaultMMKV()
                                .encode(USER_ID_KEY, user.tokenValue?.userIdValue)
                            TokenStore.saveToken(user.tokenValue)
                        }
                        // Emission happens after the DAO row, both ids and the token are saved. A
                        // collector reacting to this response therefore already sees the new login
                        // id.
                        emit(this.data)
                    }

                    is ApiResponse.Failure.Error -> emit(
                        BaseResponse(
                            this.statusCode.code.toString(),
                            ResponseErrorMapper.toMessage(this),
                            null
                        )
                    )

                    is ApiResponse.Failure.Exception -> {
                        throw this.exception
                    }
                }
            }
        }.flowOn(ioDispatcher)

    /**
     * 更新性别
     * 
     * @param sex 性别
     * @return 更新结果响应的Flow
     */
    override fun updateSex(sex: String): Flow<BaseResponse<SuccessInfo>> {
        // The map holds only the action and the new value, with no login id. No flowOn is applied,
        // so the network call and the DAO reads and writes below run in the collector's context.
        return flow {
            val params = mapOf("action" to "changeUserInfoOne", "sex" to sex)
            coreClient.updateUserInfo(params).apply {
                when (this) {
                    is ApiResponse.Success -> {
                        // Only an explicit true updates the cache. false or a missing data object
                        // leaves the cached user untouched, though the response is still emitted.
                        if (this.data.data?.successValue == true) {
                            // 更新本地缓存
                            val entity = userInfoDao.getByLoginId(getLoginId())
                            // If no row is cached for the current login id, nothing is written
                            // locally.
                            if (entity != null) {
                                // The entity is round-tripped through UserInfo so that one field
                                // can change. If the mapper returns null, the let block is skipped
                                // and nothing is saved.
                                val userInfo = UserEntityMapper.toUserInfo(entity)
                                userInfo?.sex = sex
                                userInfo?.let {
                                    userInfoDao.save(UserEntityMapper.toEntity(it))
                                }
                            }
                        }
                        // Emitted whether or not the cache was updated, so the caller always gets
                        // the server's answer.
                        emit(this.data)
                    }
                    is ApiResponse.Failure.Error -> emit(BaseResponse(this.statusCode.code.toString(), ResponseErrorMapper.toMessage(this), null))
                    is ApiResponse.Failure.Exception -> throw this.exception
                }
            }
        }
    }

    /**
     * 使用激活码激活书籍
     * 
     * @param code 激活码
     * @return 激活结果响应的Flow
     */
    override fun activateBooks(code: String): Flow<BaseResponse<String>> {
        // Sends the activation code with the login id through fetchClassNotes and emits the
        // server's BaseResponse<String> unchanged. It has no flowOn.
        return flow {
            val params: MutableMap<String, String> = LinkedHashMap()
            params["action"] = "activateClassNotesBooks"
            params["fkLoginId"] = getLoginId()
            params["code"] = code
            coreClient.fetchClassNotes(params).apply {
                when (this) {
                    is ApiResponse.Success -> {
                        emit(this.data)
                    }
                    is ApiResponse.Failure.Error -> emit(BaseResponse(this.statusCode.code.toString(), ResponseErrorMapper.toMessage(this), null))

                    is ApiResponse.Failure.Exception -> {
                        throw this.exception
                    }
                }
            }
        }
    }

    /**
     * 获取已激活的书籍列表
     * 
     * @return 书籍列表响应的Flow
     */
    override fun getBookList(): Flow<BaseResponse<List<BookInfo>>> {
        // Shares fetchBookList with getClassNotesBooks. Only the action string differs, so both
        // yield the same BookInfo list type.
        return flow {
            val params: MutableMap<String, String> = LinkedHashMap()
            params["action"] = "getActivateClassNotesBooks"
            params["fkLoginId"] = getLoginId()
            coreClient.fetchBookList(params).apply {
                when (this) {
                    is ApiResponse.Success -> emit(this.data)
                    is ApiResponse.Failure.Error -> emit(BaseResponse(this.statusCode.code.toString(), ResponseErrorMapper.toMessage(this), null))

                    is ApiResponse.Failure.Exception -> {
                        throw this.exception
                    }
                }
            }
        }
    }

    /**
     * 获取课堂笔记书籍列表
     * 
     * @return 书籍列表响应的Flow
     */
    override fun getClassNotesBooks(): Flow<BaseResponse<List<BookInfo>>> {
        return flow {
            val params: MutableMap<String, String> = LinkedHashMap()
            params["action"] = "getClassNotesBooks"
            params["fkLoginId"] = getLoginId()
            coreClient.fetchBookList(params).apply {
                when (this) {
                    is ApiResponse.Success -> emit(this.data)
                    is ApiResponse.Failure.Error -> emit(BaseResponse(this.statusCode.code.toString(), ResponseErrorMapper.toMessage(this), null))

                    is ApiResponse.Failure.Exception -> {
                        throw this.exception
                    }
                }
            }
        }
    }

    /**
     * 获取横幅列表
     * 
     * @return 横幅列表响应的Flow
     */
    override fun getBanners(): Flow<BaseResponse<List<BannerInfo>>> {
        return flow {
            // Built with mapOf as a read-only map. The user goes under loginId, and appType is
            // fixed.
            val params: Map<String, String> = mapOf(
                "loginId" to getLoginId(),
                "appType" to "NOTE_STUDENT"
            )
            coreClient.fetchBanners(params).apply {
                when (this) {
                    is ApiResponse.Success -> emit(this.data)
                    is ApiResponse.Failure.Error -> emit(BaseResponse(this.statusCode.code.toString(), ResponseErrorMapper.toMessage(this), null))

                    is ApiResponse.Failure.Exception -> {
                        throw this.exception
                    }
                }
            }
        }
    }

    /**
     * 获取单词页面
     * 
     * @param bookId 书籍ID
     * @param module 模块
     * @return 单词页面响应的Flow
     */
    override fun getWordPage(
        bookId: String,
        module: String
    ): Flow<BaseResponse<Page<WordInfo>>> = flow<BaseResponse<Page<WordInfo>>> {
        val params: MutableMap<String, String> = LinkedHashMap()
        params["action"] = "getBookModuleWord"
        params["appType"] = "NOTE_STUDENT"
        // A single page of up to 500 words is requested with no page number. This method does not
        // fetch words beyond that size.
        params["pageSize"] = "500"
        params["fkBookId"] = bookId
        params["moduleName"] = module
        params["loginId"] = getLoginId()
        coreClient.fetchBookDetailWords(params).apply {
            when (this) {
                is ApiResponse.Success -> emit(this.data)
                is ApiResponse.Failure.Error -> emit(BaseResponse(this.statusCode.code.toString(), ResponseErrorMapper.toMessage(this), null))
                is ApiResponse.Failure.Exception -> throw this.exception
            }
        }
    }.flowOn(ioDispatcher)

    /**
     * 设置单词收藏状态
     * 
     * @param bookId 书籍ID
     * @param module 模块
     * @param word 单词
     * @param isCollect 是否收藏
     * @return 收藏结果响应的Flow
     */
    override fun setWordCollected(
        bookId: String,
        module: String,
        word: String,
        isCollect: Boolean
    ): Flow<BaseResponse<Boolean>> {
        return flow {
            val params: MutableMap<String, String> = LinkedHashMap()
            // isCollect = true sends collectWords and false sends cancelCollectWords. The single
            // word goes in the words parameter.
            params["action"] = if (isCollect) "collectWords" else "cancelCollectWords"
            params["fkBookId"] = bookId
            params["moduleName"] = module
            params["words"] = word
            params["appType"] = "NOTE_STUDENT"
            params["loginId"] = getLoginId()
            coreClient.collectWords(params).apply {
                when (this) {
                    is ApiResponse.Success -> {
                        emit(this.data)
                    }

                    is ApiResponse.Failure.Error -> emit(
                        BaseResponse(
                            this.statusCode.code.toString(),
                            ResponseErrorMapper.toMessage(this),
                            null
                        )
                    )

                    is ApiResponse.Failure.Exception -> {
                        throw this.exception
                    }
                }
            }
        }
    }

    /**
     * 上传头像
     * 
     * @param photo 头像文件
     * @return 上传结果响应的Flow
     */
    override fun uploadAvatar(photo: File): Flow<BaseResponse<UserInfo>> {
        // The upload logic lives in UploadPhotoFlow, which is given this repository and invoked
        // with this flow's collector. Whatever it emits passes straight into the returned flow on
        // the IO dispatcher.
        return flow { UploadPhotoFlow(photo, this@MainRepositoryImpl)(this) }.flowOn(ioDispatcher)
    }

    /**
     * 获取收藏的单词
     * 
     * @param sortType 排序单词类型
     * @param sort 排序方式
     * @return 单词页面响应的Flow
     */
    override fun getWordPageSorted(
        sortType: String,
        sort: String
    ): Flow<BaseResponse<Page<WordInfo>>> {
        return flow<BaseResponse<Page<WordInfo>>> {
            val params: MutableMap<String, Any> = LinkedHashMap()
            params["action"] = "getCollectWord"
            params["loginId"] = getLoginId()
            // Only the first page, of up to 1000 collected words, is requested. pageNo and
            // pageSize go in as Ints, which is why the map is typed Any.
            params["pageNo"] = 1
            params["pageSize"] = 1000
            params["orderWordType"] = sortType
            params["sort"] = sort
            params["appType"] = "NOTE_STUDENT"
            coreClient.fetchWordList(params).apply {
                when (this) {
                    is ApiResponse.Success -> emit(this.data)
                    is ApiResponse.Failure.Error -> emit(BaseResponse(this.statusCode.code.toString(), ResponseErrorMapper.toMessage(this), null))

                    is ApiResponse.Failure.Exception -> {
                        throw this.exception
                    }
                }
            }
        }.flowOn(ioDispatcher)
    }

    /**
     * 获取用户ID
     * 
     * @return 用户ID，未保存时为空字符串
     */
    override fun getUserId(): String {
        // Returns the id that login stored from the token, or an empty string when none was
        // stored.
        val kv = MMKV.defaultMMKV()
        return kv.decodeString(USER_ID_KEY) ?: ""
    }

    /**
     * 获取书籍单元列表
     * 
     * @param params 查询参数
     * @return 书籍单元列表响应的Flow
     */
    override fun getBookUnits(params: Map<String, String>): Flow<BaseResponse<List<BookUnit>>> {
        // The caller's map is sent unchanged, and no login id or action is added here.
        return flow<BaseResponse<List<BookUnit>>> {
            coreClient.fetchUsefulBookUnits(params).apply {
                when (this) {
                    is ApiResponse.Success -> {
                        emit(this.data)
                    }
                    is ApiResponse.Failure.Error -> emit(BaseResponse(this.statusCode.code.toString(), ResponseErrorMapper.toMessage(this), null))
                    is ApiResponse.Failure.Exception -> {
                        throw this.exception
                    }
                }
            }
        }.flowOn(ioDispatcher)
    }

    /**
     * Sends the new age as a changeUserInfoOne request, and on confirmed success writes it into
     * the cached user for the current login id. Like updateSex, it has no flowOn, so it runs in
     * the collector's context.
     */
    override fun updateAge(age: Int): Flow<BaseResponse<SuccessInfo>> {
        return flow {
            val params = mapOf("action" to "changeUserInfoOne", "age" to age.toString())
            coreClient.updateUserInfo(params).apply {
                when (this) {
                    is ApiResponse.Success -> {
                        // Same rule as updateSex: the cache is updated only on an explicit true,
                        // and the request sends age as a string while the cache stores the Int.
                        if (this.data.data?.successValue == true) {
                            // 更新本地缓存
                            val entity = userInfoDao.getByLoginId(getLoginId())
                            if (entity != null) {
                                val userInfo = UserEntityMapper.toUserInfo(entity)
                                userInfo?.age = age
                                userInfo?.let {
                                    userInfoDao.save(UserEntityMapper.toEntity(it))
                                }
                            }
                        }
                        emit(this.data)
                    }
                    is ApiResponse.Failure.Error -> emit(BaseResponse(this.statusCode.code.toString(), ResponseErrorMapper.toMessage(this), null))
                    is ApiResponse.Failure.Exception -> throw this.exception
                }
            }
        }
    }

    /**
     * 上传文件
     * 
     * @param file 文件
     * @return 上传结果响应的Flow
     */
    override fun uploadFile(file: File): Flow<BaseResponse<String>> {
        // Delegates to UploadFileFlow in the same way uploadAvatar delegates to UploadPhotoFlow,
        // passing this repository and the collector.
        return flow { UploadFileFlow(file, this@MainRepositoryImpl)(this) }.flowOn(ioDispatcher)
    }

    /**
     * 获取模块书籍信息
     * 
     * @param bookId 书籍ID
     * @return 模块书籍信息响应的Flow
     */
    override fun getModuleBook(bookId: String): Flow<BaseResponse<ModuleBookInfo>> {
        return flow<BaseResponse<ModuleBookInfo>> {
            val params: MutableMap<String, String> = LinkedHashMap()
            // The keys are inserted as fkBookId, loginId, action, and the LinkedHashMap keeps that
            // order.
            params["fkBookId"] = bookId
            params["loginId"] = getLoginId()
            params["action"] = "getBookModuleInfo"
            coreClient.fetchModuleBookDetail(params).apply {
                when (this) {
                    is ApiResponse.Success -> {
                        emit(this.data)
                    }
                    is ApiResponse.Failure.Error -> emit(BaseResponse(this.statusCode.code.toString(), ResponseErrorMapper.toMessage(this), null))
                    is ApiResponse.Failure.Exception -> {
                        throw this.exception
                    }
                }
            }
        }.flowOn(ioDispatcher)
    }

    /**
     * Sends the new rjName through the same changeUserInfoOne action as updateSex and updateAge,
     * then mirrors it into the cached user. It too runs without flowOn.
     */
    override fun updateRjName(rjName: String): Flow<BaseResponse<SuccessInfo>> {
        return flow {
            val params = mapOf("action" to "changeUserInfoOne", "rjName" to rjName)
            coreClient.updateUserInfo(params).apply {
                when (this) {
                    is ApiResponse.Success -> {
                        // Same rule as updateSex: the cached rjName changes only after the server
                        // confirms success.
                        if (this.data.data?.successValue == true) {
                            // 更新本地缓存
                            val entity = userInfoDao.getByLoginId(getLoginId())
                            if (entity != null) {
                                val userInfo = UserEntityMapper.toUserInfo(entity)
                                userInfo?.rjName = rjName
                                userInfo?.let {
                                    userInfoDao.save(UserEntityMapper.toEntity(it))
                                }
                            }
                        }
                        emit(this.data)
                    }
                    is ApiResponse.Failure.Error -> emit(BaseResponse(this.statusCode.code.toString(), ResponseErrorMapper.toMessage(this), null))
                    is ApiResponse.Failure.Exception -> throw this.exception
                }
            }
        }
    }

    /**
     * Returns the value straight from NetworkConfig with nothing added.
     */
    override fun getApiVersion(): String = NetworkConfig.API_VERSION

    /**
     * The expression body reads NetworkConfig.baseUrl on each call rather than storing it in this
     * class.
     */
    override fun getBaseUrl(): String = NetworkConfig.baseUrl

    /**
     * These keys link login, which writes under them, to getLoginId and getUserId, which read
     * them. Changing a value means anything stored under the old key is no longer found.
     */
    companion object {
        const val LOGIN_ID_KEY = "LOGIN_ID"
        const val USER_ID_KEY = "USER_ID"
    }

}
