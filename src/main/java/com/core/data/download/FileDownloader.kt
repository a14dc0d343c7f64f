/*
 * Downloads a URL into a directory as a Flow of DownloadState that runs on Dispatchers.IO.
 * download makes the blocking OkHttp request and, on a successful response with a body, passes the
 * body to saveFile and re-emits its states. saveFile streams the bytes into a temporary file and
 * emits Progress as the percentage grows. renameDownloadedFile then moves the file to a name made
 * from an MD5 of the URL's last path segment plus its extension. Request errors end in
 * Failure(null), while errors during saving end in a Failure that carries the exception.
 */
package com.core.data.download

import com.blankj.utilcode.util.EncryptUtils
import log.LogUtils
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody

object FileDownloader {

    /**
     * 根据下载地址拼出目标文件路径，但始终返回 null，因此调用者总会重新下载。
     */
    private fun resolveTargetFile(fileUrl: String, targetParent: String): File? {
        val extension = fileUrl.fileExtension()
        val fileName = fileUrl.fileNameHash() + "." + extension
        val file = File(targetParent, fileName)
        return null
    }

    fun download(url: String, targetParent: String): Flow<DownloadState> {
        return flow {
            // 若已解析到目标文件则直接发射 Success
            val file = resolveTargetFile(url, targetParent)
            if (file != null) {
                emit(DownloadState.Success(file))
                return@flow
            }
            // Each call to download builds a new client with these timeouts.
            val client = OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build()
            
            val request = Request.Builder()
                .url(url)
                .get()
                .build()
            
            // execute() blocks, and flowOn(Dispatchers.IO) below keeps it off the collector's
            // thread. Any exception thrown here goes to the catch below.
            val response = client.newCall(request).execute()
            val responseCode = response.code
            if (!response.isSuccessful) {
                // A 404 emits NotFound and then Failure. Other error codes emit only Failure.
                if (responseCode == 404) {
                    emit(DownloadState.NotFound)
                }
                response.close()
                emit(DownloadState.Failure(null))
                return@flow
            }

            val responseBody = response.body
            if (responseBody == null) {
                emit(DownloadState.Failure(null))
                return@flow
            }
            // saveFile's own catch turns its errors into Failure(e), so those errors never reach
            // the catch below.
            saveFile(url, targetParent, responseBody).collect {
                emit(it)
            }
        }.catch { e : Throwable ->
            if (e is UnknownHostException) {
                // 没有网络的情况
                emit(DownloadState.NoNetwork)
            }
            // An UnknownHostException emits NoNetwork before this Failure. Any other error emits only
            // the Failure.
            emit(DownloadState.Failure(null))
        }.flowOn(Dispatchers.IO)
    }

    private fun String.fileNameHash() = EncryptUtils.encryptMD5ToString(substringAfterLast("/").substringBefore("."))

    private fun String.tempFileName() = fileNameHash() + ".tmp"

    private fun String.fileExtension() = substringBefore("?").substringAfterLast(".")

    private fun saveFile(
        url: String,
        targetParent: String,
        responseBody: ResponseBody
    ): Flow<DownloadState> {
        // The streams are declared outside the flow builder so that onCompletion can close them
        // after success, failure or cancellation. They stay null if the flow fails before opening
        // them.
        var inputStream: InputStream? = null
        var fileOutputStream: FileOutputStream? = null
        var bis: BufferedInputStream? = null
        return flow {
            // contentLength() returns -1 when the server sends no length.
            val totalSize = responseBody.contentLength()
            inputStream = responseBody.byteStream()
            // 先写入下载临时文件，到完全下载完成再重命名
            val targetFile = File(targetParent, url.tempFileName())
            fileOutputStream = FileOutputStream(targetFile)
            val data = ByteArray(8192)
            val bufferSize = 8192
            bis = BufferedInputStream(inputStream, bufferSize)
            var last = 0L
            var current = 0L

            while (true) {
                val len = bis!!.read(data, 0, bufferSize)
                if (len == -1) {
                    break
                }
                fileOutputStream!!.write(data, 0, len)
                current += len
                // An unknown length (-1) gives no percentages until the body ends.
                val percent = if (totalSize > 0) 100 * current / totalSize else 0L
                // Integer division gives whole percentages: with totalSize 200000, the first 8192
                // bytes give 819200 / 200000 = 4, so the jump from 0 emits Progress(4). A state is
                // emitted only when the value has risen by at least one point.
                if (percent - last >= 1) {
                    emit(DownloadState.Progress(percent))
                    last = percent
                }
            }
            // This is emitted in every case, so 100 can appear twice if the loop already reached
            // it. It is also the only percentage sent when the length is unknown.
            emit(DownloadState.Progress(100))
            // 下载完成，重命名文件
            val finished = renameDownloadedFile(targetFile, targetParent, url)
            emit(DownloadState.Success(finished))
        }.onCompletion {
            bis?.close()
            fileOutputStream?.close()
            inputStream?.close()
        }.flowOn(Dispatchers.IO).catch { e: Throwable ->
            LogUtils.eTag("error:$e")
            emit(DownloadState.Failure(e))
        }
    }

    private fun renameDownloadedFile(
        oldFile: File,
        targetPath: String,
        downloadUrl: String
    ): File {
        val extension = downloadUrl.fileExtension()
        val fileName = downloadUrl.fileNameHash() + "." + extension
        val newFile = File(targetPath, fileName)
        // Success is judged by whether newFile exists afterward. If it does not, the .tmp file
        // itself is returned and reported as Success.
        oldFile.renameTo(newFile)
        return if (newFile.exists()) newFile else oldFile
    }
}
