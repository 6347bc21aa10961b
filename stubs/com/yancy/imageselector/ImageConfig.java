// Replacement of yancy's ImageSelector (not served): what a pick allows.
package com.yancy.imageselector;

public class ImageConfig {
    final ImageLoader loader;
    final boolean multi;
    final int maxSize;
    final boolean showCamera;
    final boolean crop;
    final String filePath;

    private ImageConfig(Builder b) {
        loader = b.loader;
        multi = b.multi;
        maxSize = b.maxSize;
        showCamera = b.showCamera;
        crop = b.crop;
        filePath = b.filePath;
    }

    public static class Builder {
        private final ImageLoader loader;
        private boolean multi = true;
        private int maxSize = 9;
        private boolean showCamera;
        private boolean crop;
        private String filePath = "/ImageSelector/Pictures";

        public Builder(ImageLoader loader) {
            this.loader = loader;
        }

        public Builder singleSelect() {
            multi = false;
            return this;
        }

        public Builder mutiSelect() {
            multi = true;
            return this;
        }

        public Builder mutiSelectMaxSize(int maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        public Builder showCamera() {
            showCamera = true;
            return this;
        }

        public Builder crop() {
            crop = true;
            return this;
        }

        public Builder filePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        public ImageConfig build() {
            return new ImageConfig(this);
        }
    }
}
