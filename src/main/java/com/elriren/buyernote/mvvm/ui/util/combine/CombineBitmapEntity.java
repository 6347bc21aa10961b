/*
 * Holds one tile's position, size and index in a combined image; devide is static, so every
 * instance shares it.
 */
package com.elriren.buyernote.mvvm.ui.util.combine;

public class CombineBitmapEntity {
    static int devide = 1;
    float x, y, width, height;
    int index = -1;

    @Override
    public String toString() {
        return "x is : " + x + ", y is : " + y + ", width is : " + width + ", height is :" + height + ", device is : " + devide + ", index is : " + index;
    }
}
