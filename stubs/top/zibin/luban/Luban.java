// Replacement of Luban (not served): compresses each image it is given into a JPEG in the cache
// folder, on a worker thread, and calls back on the main thread once per image.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Compresses each loaded path in order on one new thread, posting onStart, then onSuccess or
 * onError, to the main thread; unlike the library, it never skips small files or applies EXIF
 * rotation.
 */
public class Luban {
    private final Context context;
    private final List<String> paths = new ArrayList<>();
    private OnCompressListener listener;

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(String path) {
        paths.add(path);
        return this;
    }

    public Luban load(List<String> list) {
        paths.addAll(list);
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    public void launch() {
        final Handler main = new Handler(Looper.getMainLooper());
        final List<String> todo = Collections.unmodifiableList(new ArrayList<>(paths));
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (final String path : todo) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onStart();
                        }
                    });
                    try {
                        final File file = compress(path);
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onSuccess(file);
                            }
                        });
                    } catch (final IOException e) {
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onError(e);
                            }
                        });
                    }
                }
            }
        }).start();
    }

    /** Scales the longer side down by powers of two to about 1280 px at most, then writes JPEG 60. */
    private File compress(String path) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int longer = Math.max(options.outWidth, options.outHeight);
        int sample = 1;
        while (longer / (sample * 2) >= 1280) sample *= 2;
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) throw new IOException("not an image: " + path);
        File dir = new File(context.getCacheDir(), "luban_disk_cache");
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        File out = new File(dir, System.currentTimeMillis() + (int) (Math.random() * 1000) + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
        } finally {
            bitmap.recycle();
        }
        return out;
    }
}
