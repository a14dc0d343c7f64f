// Stand-in for the ARouter API 1.5: the <Class>$$ARouter$$Autowired classes fill @Autowired fields.
package com.alibaba.android.arouter.facade.template;

public interface ISyringe {
    void inject(Object target);
}
