package com.quararo.main.ui.web

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills WebActivity's url and title from the extras the "/main/web" route was built with.
 */
class `WebActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any?) {
        val substitute = `object` as WebActivity
        // With no extras at all, url and title keep whatever values the activity already holds.
        val extras = substitute.intent.extras ?: return
        extras.getString("url")?.let { substitute.url = it }
        extras.getString("title")?.let { substitute.title = it }
    }
}
