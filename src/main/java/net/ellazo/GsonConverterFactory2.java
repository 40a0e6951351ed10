/*
 * Plugs into Retrofit as a converter factory whose response converters are ApiResponseConverter
 * instances that share one Gson. createDefault builds that Gson with a Date deserializer that
 * reads epoch seconds. create2 and the constructor accept any non-null Gson instead. Request-body
 * conversion is not overridden, so it falls to the base factory's behaviour.
 */
package net.ellazo;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class GsonConverterFactory2 extends Converter.Factory {
    public static GsonConverterFactory2 createDefault() {
        return create2(
                new GsonBuilder().registerTypeAdapter(
                        Date.class,
                        new JsonDeserializer<Date>() {
                            //时间戳以秒为单位
                            @Override
                            public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                                // Seconds are scaled to milliseconds, so 90 becomes 90000 ms. A
                                // non-primitive value makes getAsJsonPrimitive throw.
                                return new Date(json.getAsJsonPrimitive().getAsLong() * 1000);
                            }
                        }).create());
    }

    public final Gson gson;

    public static GsonConverterFactory2 create2(Gson gson) {
        return new GsonConverterFactory2(gson);
    }

    public GsonConverterFactory2(Gson gson) {
        // A null Gson fails here with a NullPointerException whose message is "gson == null",
        // before any converter exists.
        Objects.requireNonNull(gson, "gson == null");
        this.gson = gson;
    }

    /**
     * Every requested type gets a converter, so a type Gson cannot map fails only when a body is
     * converted. The type is passed through unchanged.
     */
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(@NonNull Type type, @NonNull Annotation[] annotations, Retrofit retrofit) {

        //转换器使用自己的Gson实例解析
        return new ApiResponseConverter<>(gson, type);

    }
}
