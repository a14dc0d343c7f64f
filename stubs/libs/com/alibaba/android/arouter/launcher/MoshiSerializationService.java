// Stand-in for the ARouter API 1.5: the JSON service used when the app registers none; Moshi with
// its Kotlin reflection adapters for classes that have no generated adapter.
package com.alibaba.android.arouter.launcher;

import android.content.Context;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.io.IOException;
import java.lang.reflect.Type;

final class MoshiSerializationService implements SerializationService {
    private final Moshi moshi = new Moshi.Builder().addLast(new KotlinJsonAdapterFactory()).build();

    @Override
    public void init(Context context) {}

    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        return parseObject(input, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return moshi.adapter(Object.class).toJson(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        if (input == null) return null;
        JsonAdapter<T> adapter = moshi.adapter(clazz);
        try {
            return adapter.fromJson(input);
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
