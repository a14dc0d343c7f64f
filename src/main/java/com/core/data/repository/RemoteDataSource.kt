/*
 * Declares the app's remote calls. Most of them return a cold Flow that emits a BaseResponse
 * wrapping a model type, and are marked @WorkerThread, so callers should collect them off the main
 * thread. The last four members are different: they return plain strings straight away, for
 * configuration and identity. Implementations do the actual transport; callers depend only on this
 * contract.
 */
package com.core.data.repository

import androidx.annotation.WorkerThread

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

import java.io.File

import kotlinx.coroutines.flow.Flow

/**
 * Every Flow member wraps its payload in BaseResponse, so callers can check the response wrapper
 * before reading the model inside.
 */
interface RemoteDataSource {
    @WorkerThread
    fun getBookList(): Flow<BaseResponse<List<BookInfo>>>
    
    @WorkerThread
    fun getClassNotesBooks(): Flow<BaseResponse<List<BookInfo>>>
    
    @WorkerThread
    fun getBookUnits(params: Map<String, String>): Flow<BaseResponse<List<BookUnit>>>
    
    @WorkerThread
    fun getOralInfo(bookId: String, usefulId: Int): Flow<BaseResponse<OralInfo>>
    
    /**
     * Unlike the String-only maps of getBookUnits and login, this map is mutable and its values
     * are Any?, so entries may carry null or non-string values.
     */
    @WorkerThread
    fun queryOralInfo(params: MutableMap<String, Any?>): Flow<BaseResponse<OralInfo>>
    
    @WorkerThread
    fun getWordPage(
        bookId: String,
        module: String
    ): Flow<BaseResponse<Page<WordInfo>>>
    
    /**
     * Unlike getWordPage, this takes no bookId or module; only sortType and sort shape the
     * returned page.
     */
    @WorkerThread
    fun getWordPageSorted(
        sortType: String,
        sort: String
    ): Flow<BaseResponse<Page<WordInfo>>>
    
    /**
     * One call serves both collecting and uncollecting a word; isCollect picks which.
     */
    @WorkerThread
    fun setWordCollected(
        bookId: String,
        module: String,
        word: String,
        isCollect: Boolean
    ): Flow<BaseResponse<Boolean>>
    
    /**
     * Like uploadAvatar and uploadFile, this takes a java.io.File rather than bytes, so the file
     * must exist on disk when the flow is collected.
     */
    @WorkerThread
    fun recognizeOcr(file: File): Flow<BaseResponse<OCRBase>>
    
    @WorkerThread
    fun getChineseUnits(bookId: String): Flow<BaseResponse<List<ChineseUnit>>>
    
    @WorkerThread
    fun getUserInfo(): Flow<BaseResponse<UserInfo>>
    
    @WorkerThread
    fun login(params: Map<String, String>): Flow<BaseResponse<UserInfo>>
    
    @WorkerThread
    fun updateSex(sex: String): Flow<BaseResponse<SuccessInfo>>
    
    @WorkerThread
    fun updateRjName(rjName: String): Flow<BaseResponse<SuccessInfo>>
    
    @WorkerThread
    fun updateAge(age: Int): Flow<BaseResponse<SuccessInfo>>
    
    @WorkerThread
    fun uploadAvatar(photo: File): Flow<BaseResponse<UserInfo>>
    
    @WorkerThread
    fun sendVerificationCode(phone: String, type: String): Flow<BaseResponse<Any>>
    
    /**
     * Activates books with a code and emits the activation result as a plain string.
     */
    @WorkerThread
    fun activateBooks(code: String): Flow<BaseResponse<String>>
    
    @WorkerThread
    fun getUpdateInfo(): Flow<BaseResponse<UpdateInfo>>
    
    @WorkerThread
    fun getBookAudio(bookId: String): Flow<BaseResponse<BookAudioInfo>>
    
    @WorkerThread
    fun getUnitList(bookId: String, courseType: String): Flow<BaseResponse<List<UnitInfo>>>
    
    @WorkerThread
    fun setFavorite(id: String, favorite: Boolean): Flow<BaseResponse<Boolean>>
    
    @WorkerThread
    fun saveClassNotesRecord(bookId: String, courseType: String, topicType: String): Flow<BaseResponse<Boolean>>
    
    @WorkerThread
    fun getModuleBook(bookId: String): Flow<BaseResponse<ModuleBookInfo>>

    @WorkerThread
    fun getBanners(): Flow<BaseResponse<List<BannerInfo>>>
    
    @WorkerThread
    fun uploadFile(file: File): Flow<BaseResponse<String>>

    /**
     * Here sortType is nullable, while getWordPageSorted requires it; sort stays non-null in both.
     */
    @WorkerThread
    fun getVideoList(
        sortType: String?,
        sort: String
    ): Flow<BaseResponse<List<VideoInfo>>>

    fun getApiVersion(): String
    fun getBaseUrl(): String

    /** The signed-in user's ids, "" before sign-in. */
    fun getLoginId(): String
    /**
     * Pairs with getLoginId.
     */
    fun getUserId(): String
}
