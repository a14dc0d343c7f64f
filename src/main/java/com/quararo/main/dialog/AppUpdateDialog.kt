/*
 * Shows an app update as a bottom popup with the version name, a numbered list of change notes,
 * and buttons to close or download. Download streams the APK from fileUrlValue into the cache
 * directory, drives the progress bar from the download states, and hands the finished file to the
 * installer. While a download runs, setDownloadUi hides the close button and disables the download
 * button.
 */
package com.quararo.main.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.core.base.coroutine.CoroutineTask
import com.core.base.ext.onDebounceClick
import com.core.base.ext.setVisible
import com.core.data.download.DownloadState
import com.core.data.download.FileDownloader
import com.core.model.UpdateInfo
import com.quararo.main.R
import com.quararo.main.databinding.DialogAppUpdateBinding
import com.quararo.main.databinding.ItemAppUpdateBinding
import com.lxj.xpopup.core.BottomPopupView
import log.LogUtils

class AppUpdateDialog(context: Context, private val updateInfo: UpdateInfo) :
    BottomPopupView(context) {
    private var binding: DialogAppUpdateBinding? = null
    private var rootView: View? = null

    override fun addInnerContent() {
        // The layout is inflated unattached and added by hand. onCreate builds the binding from
        // this rootView, so it depends on this method running first.
        rootView = LayoutInflater.from(context).inflate(implLayoutId, bottomPopupContainer, false)
        bottomPopupContainer.addView(rootView)
    }

    override fun onCreate() {
        rootView?.let {
            binding = DialogAppUpdateBinding.bind(it).apply {
                content.text = updateInfo.versionName
                // Change notes are joined with #@#; for example, "Fix crash#@#New theme" lists 1.
                // Fix crash and 2. New theme. Without itemValue, no list is set.
                updateInfo.itemValue?.split("#@#")?.let { items ->
                    ItemAdapter().also { adapter ->
                        adapter.addAll(items)
                        recyclerView.adapter = adapter
                        recyclerView.layoutManager = LinearLayoutManager(this@AppUpdateDialog.context)
                    }
                }
                download.onDebounceClick { download() }

                close.onDebounceClick { dismiss() }
            }
        }
    }

    private fun setDownloadUi(downloading: Boolean) {
        // These changes are posted to the view's handler so they run on the main thread, whatever
        // thread collects the download.
        handler.post {
            binding?.close?.setVisible(!downloading)
            binding?.progressBar?.setVisible(downloading)
            binding?.download?.isEnabled = !downloading
        }
    }

    private fun download() {
        CoroutineTask.launch {
            // Without a URL, the coroutine ends before it touches the UI.
            val uri = updateInfo.fileUrlValue ?: return@launch
            setDownloadUi(true)

            // Falls back to the internal cache when external storage is unavailable.
            val path = context.externalCacheDir?.absolutePath ?: context.cacheDir.absolutePath

            FileDownloader.download(uri, path).collect { state ->
                when (state) {
                    is DownloadState.Failure -> {
                        // Failure, NotFound and NoNetwork only restore the buttons, and no message
                        // is shown.
                        setDownloadUi(false)
                    }

                    is DownloadState.NotFound -> {
                        setDownloadUi(false)
                    }

                    DownloadState.NoNetwork -> {
                        setDownloadUi(false)
                    }

                    is DownloadState.Progress -> {
                        LogUtils.log("下载进度：${state.progress}")
                        binding?.progressBar?.progress = state.progress.toInt()
                    }

                    is DownloadState.Success -> {
                        LogUtils.log("onSuccess ${state.file.absolutePath}")
                        // Starts the system install for the downloaded file, then re-enables the
                        // buttons.
                        AppUtils.installApp(state.file)
                        setDownloadUi(false)
                    }
                }
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_app_update
    }

    class ItemAdapter : BaseQuickAdapter<String, ItemAdapter.VH>() {
        class VH(
            parent: ViewGroup,
            val binding: ItemAppUpdateBinding = ItemAppUpdateBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        ) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
            return VH(parent)
        }

        override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
            // Rows are numbered starting from 1.
            holder.binding.index.text = "${position + 1}."
            holder.binding.content.text = item
        }
    }
}
