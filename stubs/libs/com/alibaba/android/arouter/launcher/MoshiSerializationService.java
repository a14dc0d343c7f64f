// Stand-in for the ARouter API 1.5: the JSON service used when the app registers none; Moshi with
// its Kotlin reflection adapters for classes that have no generated adapter, Kotlin's IntRange as
// {"first":…,"last":…} (Moshi takes no platform class without an adapter), and ArrayList fields as
// lists (Moshi takes only the collection interfaces).
package com.alibaba.android.arouter.launcher;

import android.content.Context;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.ToJson;
import com.squareup.moshi.Types;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.ranges.IntRange;

/**
 * ARouter has no built-in JSON service: there, navigation(SerializationService.class) gives null
 * when no route implements it. Here this class is returned instead.
 */
final class MoshiSerializationService implements SerializationService {
    private final Moshi moshi = new Moshi.Builder().add(new IntRangeAdapter()).add(ARRAY_LIST).addLast(new KotlinJsonAdapterFactory()).build();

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

    private static final JsonAdapter.Factory ARRAY_LIST = (type, annotations, moshi) -> {
        if (Types.getRawType(type) != ArrayList.class) return null;
        Type element = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
        JsonAdapter<List<Object>> list = moshi.adapter(Types.newParameterizedType(List.class, element), annotations);
        return new JsonAdapter<ArrayList<Object>>() {
            @Override
            public ArrayList<Object> fromJson(JsonReader reader) throws IOException {
                return new ArrayList<>(list.fromJson(reader));
            }

            @Override
            public void toJson(JsonWriter writer, ArrayList<Object> value) throws IOException {
                list.toJson(writer, value);
            }
        }.nullSafe();
    };

    public static final class IntRangeAdapter {
        @ToJson
        public Map<String, Integer> toJson(IntRange range) {
            Map<String, Integer> json = new LinkedHashMap<>();
            json.put("first", range.getFirst());
            json.put("last", range.getLast());
            return json;
        }

        @FromJson
        public IntRange fromJson(Map<String, Integer> json) {
            return new IntRange(json.get("first"), json.get("last"));
        }
    }
}
