// Replacement of yancy's ImageSelector (not served): a grid of the images on the device, newest
// first, with a camera tile if asked. One pick (cropped to a centred square if asked) or up to
// maxSize picks and "完成" hand back their paths.
package com.yancy.imageselector;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImageSelectorActivity extends Activity {
    private static final int CAMERA = 1;
    private ImageConfig config;
    private final List<String> images = new ArrayList<>();
    private final ArrayList<String> picked = new ArrayList<>();
    private TextView done;
    private final Tiles tiles = new Tiles();
    private File cameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = ImageSelector.config;
        if (config == null) {
            finish();
            return;
        }
        try (Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) images.add(c.getString(0));
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        done = new TextView(this);
        done.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        done.setPadding(30, 30, 30, 30);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!picked.isEmpty()) finishWith(picked);
            }
        });
        done.setVisibility(config.multi ? View.VISIBLE : View.GONE);
        root.addView(done);
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setAdapter(tiles);
        grid.setOnItemClickListener((parent, view, position, id) -> onTile(position));
        root.addView(grid, new LinearLayout.LayoutParams(-1, 0, 1));
        setContentView(root);
        showCount();
    }

    private void onTile(int position) {
        if (config.showCamera && position == 0) {
            File dir = new File(Environment.getExternalStorageDirectory(), config.filePath);
            dir.mkdirs();
            cameraFile = new File(dir, System.currentTimeMillis() + ".jpg");
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile)), CAMERA);
            return;
        }
        String path = images.get(position - (config.showCamera ? 1 : 0));
        if (!config.multi) {
            pickOne(path);
        } else if (picked.remove(path) || picked.size() >= config.maxSize) {
            showCount();
        } else {
            picked.add(path);
            showCount();
        }
    }

    private void pickOne(String path) {
        ArrayList<String> result = new ArrayList<>();
        result.add(config.crop ? cropSquare(path) : path);
        finishWith(result);
    }

    private String cropSquare(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) return path;
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
        File dir = new File(Environment.getExternalStorageDirectory(), config.filePath);
        File out = new File(dir, "crop_" + System.currentTimeMillis() + ".jpg");
        dir.mkdirs();
        try (OutputStream stream = new FileOutputStream(out)) {
            square.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            return out.getPath();
        } catch (IOException e) {
            return path;
        }
    }

    private void finishWith(ArrayList<String> paths) {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        finish();
    }

    private void showCount() {
        done.setText("完成(" + picked.size() + "/" + config.maxSize + ")");
        done.setTextColor(picked.isEmpty() ? Color.GRAY : Color.parseColor("#E8453C"));
        tiles.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAMERA && resultCode == RESULT_OK && cameraFile != null && cameraFile.exists()) {
            pickOne(cameraFile.getPath());
        }
    }

    private class Tiles extends BaseAdapter {
        @Override
        public int getCount() {
            return images.size() + (config.showCamera ? 1 : 0);
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int side = parent.getWidth() / 3;
            if (config.showCamera && position == 0) {
                TextView camera = new TextView(ImageSelectorActivity.this);
                camera.setText("拍照");
                camera.setGravity(Gravity.CENTER);
                camera.setBackgroundColor(Color.DKGRAY);
                camera.setTextColor(Color.WHITE);
                camera.setLayoutParams(new AbsListView.LayoutParams(-1, side));
                return camera;
            }
            String path = images.get(position - (config.showCamera ? 1 : 0));
            ImageView image = new ImageView(ImageSelectorActivity.this);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setLayoutParams(new AbsListView.LayoutParams(-1, side));
            image.setAlpha(picked.contains(path) ? 0.4f : 1f);
            config.loader.displayImage(ImageSelectorActivity.this, path, image);
            return image;
        }
    }
}
