/*
 * Converts a Retrofit response body into the requested type after unwrapping the server's
 * envelope. A JSON object whose code is not "200" and that has a message becomes an ApiException
 * carrying that message and code. Otherwise a non-null data member alone goes to Gson. Bodies that
 * are not objects, or that have no code, go to Gson whole.
 */
package net.ellazo;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.melvafen.health.http.ApiException;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import retrofit2.Converter;

public class ApiResponseConverter<T> implements Converter<ResponseBody, T> {
    public final Gson gson;
    public final Type type;

    public ApiResponseConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            //拿到服务器返回内容
            String response = value.string();
            // nextValue reads only the first JSON value, so a top-level array or primitive skips
            // the envelope handling.
            Object json = new JSONTokener(response).nextValue();
            if (json instanceof JSONObject) {
                //{"code":"200","message":"操作成功","data":{"id:1"...}}
                JSONObject resp = (JSONObject) json;
                if (resp.has("code")) {
                    // getString turns a numeric code into text, so both 200 and "200" match below.
                    String code = resp.getString("code");
                    if (!TextUtils.equals("200", code) && resp.has("message")) {
                        //错误状态码非200时的处理
                        throw new ApiException(resp.getString("message"), Integer.parseInt(code.trim()));

                    }
                    // For {"code":"200","data":{"id":1}}, Gson sees only {"id":1}. A missing or
                    // null data leaves the whole envelope to be parsed.
                    if (resp.has("data") && !resp.isNull("data")) {
                        //只取data部分进行解析
                        response = resp.opt("data").toString();
                    }
                }

            }
            return gson.fromJson(response, type);

        } catch (final JSONException | JsonSyntaxException e) {
            // Malformed JSON and Gson type mismatches both come out as ApiException with code -1.
            throw new ApiException(e.getMessage(), -1);
        }
    }
}
