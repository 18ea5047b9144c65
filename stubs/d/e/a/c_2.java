package d.e.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * Stand-in for the image loader's entry class (Glide-like, obfuscated name d.e.a.c_2):
 * a(view) / e(context) start a request, whose a(url) names the image (http(s) URL, content/file
 * URI or file path) and a(imageView) decodes it off the main thread with okhttp + BitmapFactory
 * and shows it. b() crops to the view (centerCrop); f() is a no-op (the loader has no animation).
 */
public final class c_2 {

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private c_2() {
    }

    public static Request a(android.view.View view) {
        return new Request(view.getContext());
    }

    public static Request e(Context context) {
        return new Request(context);
    }

    /** One load: the source, then the target view. */
    public static final class Request {

        private final Context context;
        private String source;
        private boolean centerCrop;

        Request(Context context) {
            this.context = context.getApplicationContext();
        }

        public Request a(String source) {
            this.source = source;
            return this;
        }

        public Request b() {
            centerCrop = true;
            return this;
        }

        public Request f() {
            return this;
        }

        public void a(final ImageView view) {
            if (centerCrop) {
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            final String src = source;
            // A recycled list row may be rebound before the load ends: the tag tells which source
            // the view shows now.
            view.setTag(src);
            view.setImageDrawable(null);
            if (src == null || src.isEmpty()) {
                return;
            }
            final int maxSide = Math.max(Math.max(view.getWidth(), view.getHeight()), 1080);
            EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    final Bitmap bitmap = decode(src, maxSide);
                    view.post(new Runnable() {
                        @Override
                        public void run() {
                            if (bitmap != null && src.equals(view.getTag())) {
                                view.setImageBitmap(bitmap);
                            }
                        }
                    });
                }
            });
        }

        private byte[] read(String src) throws Exception {
            if (src.startsWith("http://") || src.startsWith("https://")) {
                try (Response response = CLIENT.newCall(new okhttp3.Request.Builder().url(src).build()).execute()) {
                    return response.isSuccessful() && response.body() != null ? response.body().bytes() : null;
                }
            }
            Uri uri = src.startsWith("content:") || src.startsWith("file:") ? Uri.parse(src) : Uri.fromFile(new java.io.File(src));
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                if (in == null) {
                    return null;
                }
                java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                return out.toByteArray();
            }
        }

        private Bitmap decode(String src, int maxSide) {
            try {
                byte[] data = read(src);
                if (data == null) {
                    return null;
                }
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(data, 0, data.length, options);
                int sample = 1;
                while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= maxSide) {
                    sample *= 2;
                }
                options = new BitmapFactory.Options();
                options.inSampleSize = sample;
                return BitmapFactory.decodeByteArray(data, 0, data.length, options);
            } catch (Exception e) {
                return null;
            }
        }
    }
}
