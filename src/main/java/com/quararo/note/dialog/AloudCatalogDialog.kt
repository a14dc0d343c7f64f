/*
 * Bottom popup whose body, dialog_aloud_catalog, holds a RecyclerView listing three unit titles,
 * each expanded by AloudCatalogAdapter into its nested lesson list.
 */
package com.quararo.note.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quararo.note.R
import com.lxj.xpopup.core.BottomPopupView

class AloudCatalogDialog(private val context: Context) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_aloud_catalog
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<RecyclerView>(R.id.recycler_view).run {
            val adapter = AloudCatalogAdapter().apply {
                addAll(
                    listOf(
                        "第一单元",
                        "第二单元",
                        "第三单元"
                    )
                )
            }
            setAdapter(adapter)
            // The dialog's context is named explicitly because inside run a bare context would
            // resolve against the RecyclerView.
            layoutManager = LinearLayoutManager(this@AloudCatalogDialog.context)
        }
    }
}
