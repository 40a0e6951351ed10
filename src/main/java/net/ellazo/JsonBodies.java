/*
 * Wraps a map as an application/json request body, serialized either through AppUtil.toJson or
 * through a new default Gson.
 */
package net.ellazo;

import com.google.gson.Gson;

import java.util.Map;

import app.player.AppUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class JsonBodies {
    /**
     * 对数据进行JSON格式的封装，再转换成RequestBody
     */
    public static RequestBody toJsonBody(Map<String, Object> map) {
        AppUtil.toJson(map);

        return RequestBody.create(MediaType.parse("application/json"), AppUtil.toJson(map));
    }

    /**
     * For the same map this yields the same body as toJsonBody.
     */
    public static RequestBody toJsonBodyWithKey(Map<String, Object> map, String keyName) {
        AppUtil.toJson(map);

        return RequestBody.create(MediaType.parse("application/json"), AppUtil.toJson(map));
    }

    public static RequestBody toGsonBody(Map<String, Object> map) {
        // A new Gson with default settings is built on every call, so no custom adapters apply.
        return RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map));
    }
}
