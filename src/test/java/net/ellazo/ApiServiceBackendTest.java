package net.ellazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.core.AppConstants;

import backend.BackendServer;

import com.melvafen.health.bean.BPListBean;
import com.melvafen.health.bean.SaveBPBean;
import com.melvafen.health.bean.user.LoginBean;
import com.melvafen.health.http.ApiException;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * The app's ApiService and its converter (GsonConverterFactory2 / ApiResponseConverter) against the
 * backend stand-in, reached through the health.server setting. The client is built here the way
 * ApiClient builds it (token header, same converter), because ApiClient waits for App.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiServiceBackendTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.shared();
    }

    private static ApiService service(String token) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().addHeader("token", token).build()))
                .build();
        return new Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory2.createDefault())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .baseUrl(AppConstants.BASE_URL_PRIMARY)
                .build()
                .create(ApiService.class);
    }

    private static RequestBody json(String text) {
        return RequestBody.create(text, MediaType.parse("application/json"));
    }

    private static LoginBean login(String device) {
        return service("").loginUser(json("{\"deviceId\":\"" + device + "\",\"androidId\":\"a1\",\"oaid\":\"o1\"}")).blockingGet();
    }

    private static Throwable errorOf(Single<?> call) {
        try {
            call.blockingGet();
        } catch (RuntimeException e) {
            return e;
        }
        fail("no error");
        return null;
    }

    @Test
    public void settingPointsBothAddressesAtTheServer() {
        assertEquals(server.baseUrl(), AppConstants.BASE_URL_PRIMARY);
        assertEquals(server.baseUrl(), AppConstants.BASE_URL_BACKUP);
    }

    @Test
    public void savedBloodPressureComesBackAndRaisesTodaysCount() {
        ApiService api = service(login("bp-device").getToken());
        int before = api.countBloodPressureDetectedToday(json("{}")).blockingGet();

        SaveBPBean saved = api.saveBloodPressure(json("{\"diastolicPressure\":95,\"systolicPressure\":150}")).blockingGet();
        assertEquals(3, saved.getDetectResult());

        List<BPListBean> recent = api.queryRecentBloodPressures(json("{}")).blockingGet();
        assertEquals(150, recent.get(0).getSystolicPressure());
        assertEquals(95, recent.get(0).getDiastolicPressure());
        assertEquals(before + 1, (int) api.countBloodPressureDetectedToday(json("{}")).blockingGet());
    }

    @Test
    public void callWithoutTokenIsAnsweredNotLoggedIn() {
        Throwable e = errorOf(service("").queryRecentBloodPressures(json("{}")));
        assertTrue(e instanceof ApiException);
        assertEquals(BackendServer.NOT_LOGGED_IN, e.getMessage());
    }
}
