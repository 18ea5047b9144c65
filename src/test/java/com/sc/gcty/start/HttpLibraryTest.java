/*
 * Exercises the HTTP client through the app's own request classes against the test server. It
 * covers a list request filtered by user, a failing login whose server message reaches onFail, and
 * a multipart upload whose returned URLs serve back the same bytes. Each test records callbacks in
 * a Calls list and waits on it before reading the result at index 1.
 */
package com.sc.gcty.start;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.app.core.model.http.ApiResult;
import com.app.core.model.http.HttpResult;
import com.sc.gcty.Screen;

import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.bean.FindGoodsBean;
import app.request.FilesUploadRequest;
import app.request.GoodListRequest;
import app.request.PasswordLoginRequest;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import okhttp3.Call;

/** The HTTP library stand-in through the app's own requests and callbacks, against the stand-in server. */
public class HttpLibraryTest extends StartTest {

    /** Records what the callback gets, in order; every call must come on the main thread. */
    private static final class Calls extends ArrayList<Object> implements OnHttpListener<Object> {
        /**
         * Every callback goes through add, so this one main-thread assertion covers start,
         * success, failure and end alike.
         */
        @Override
        public boolean add(Object o) {
            assertTrue(Looper.myLooper() == Looper.getMainLooper());
            return super.add(o);
        }

        public void onStart(Call call) { add("start"); }
        public void onSucceed(Object result) { add(result); }
        public void onFail(Exception e) { add(e); }
        public void onEnd(Call call) { add("end"); }

        /**
         * Waits for "end", then requires exactly start, one result or exception, and end; a
         * missing start or a second result fails here.
         */
        Calls await() {
            assertTrue(Screen.waitFor(() -> contains("end")));
            assertEquals("start", get(0));
            assertEquals(3, size());
            return this;
        }
    }

    @Test
    public void listRequestIsFilteredAndParsed() {
        Calls calls = new Calls();
        // The empty anonymous HttpCallback subclass keeps the type argument
        // ApiResult<FindGoodsBean> available at runtime through its generic superclass, and it
        // forwards each call to calls.
        EasyHttp.post(null).api(new GoodListRequest(1).setOrderType(103).setUserId("2"))
                .request(new HttpCallback<ApiResult<FindGoodsBean>>(calls) { });
        ApiResult<?> result = (ApiResult<?>) calls.await().get(1);
        List<String> ids = new ArrayList<>();
        for (Object good : result.getData().getList()) {
            ids.add(((FindGoodsBean) good).id);
        }
        // Order type 103 for user 2 gives ids 13 then 10 in the server's order, while user 1 has
        // no goods of that type.
        assertEquals(Arrays.asList("13", "10"), ids);

        Calls none = new Calls();
        EasyHttp.post(null).api(new GoodListRequest(1).setOrderType(103).setUserId("1"))
                .request(new HttpCallback<ApiResult<FindGoodsBean>>(none) { });
        assertTrue(((ApiResult<?>) none.await().get(1)).getData().getList().isEmpty());
    }

    @Test
    public void failureAnswerReachesTheErrorCallback() {
        Calls calls = new Calls();
        EasyHttp.post(null).api(new PasswordLoginRequest().setAccount(PHONE).setPassword("000000"))
                .request(new HttpCallback<HttpResult<app.bean.LoginSession>>(calls) { });
        // The server's failure answer arrives as an exception carrying the server's text, not as a
        // success result.
        assertEquals("账号或密码错误", ((Exception) calls.await().get(1)).getMessage());
    }

    @Test
    public void multipartUploadStoresTheFiles() throws Exception {
        login(PHONE, PASSWORD);
        File waybill = File.createTempFile("waybill", ".txt");
        File photo = File.createTempFile("photo", ".png");
        Files.write(waybill.toPath(), "运单".getBytes(StandardCharsets.UTF_8));
        // Bytes that are not valid UTF-8 check that the upload carries binary content unchanged.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 0, 1, 2});
        Calls calls = new Calls();
        EasyHttp.post(null).api(new FilesUploadRequest().setFiles(Arrays.asList(waybill, photo)))
                .request(new HttpCallback<HttpResult<List<String>>>(calls) { });
        List<?> urls = (List<?>) ((HttpResult<?>) calls.await().get(1)).getData();
        assertEquals(2, urls.size());
        // URLs come back in the order the files were sent, and each serves exactly the bytes
        // written.
        assertArrayEquals(Files.readAllBytes(waybill.toPath()), get((String) urls.get(0)));
        assertArrayEquals(Files.readAllBytes(photo.toPath()), get((String) urls.get(1)));
    }
}
