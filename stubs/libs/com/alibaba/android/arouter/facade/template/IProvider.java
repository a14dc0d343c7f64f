// Stand-in for the ARouter API 1.5 (com.alibaba:arouter-api, which finds routes in the APK's dex
// files): a service reached through ARouter.navigation(Class).
package com.alibaba.android.arouter.facade.template;

import android.content.Context;

public interface IProvider {
    void init(Context context);
}
