/*
 * Computes the cell rectangles for combining several images into one grid of the given size.
 */
package com.elriren.buyernote.mvvm.ui.util.combine;

import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格拼图的各格位置：1 张 1 列，2~4 张 2 列，5~9 张 3 列，格子平分宽高，按行从左到右排
 */
public class CombineNineRect {

    public static List<CombineBitmapEntity> generateCombineBitmapEntity(int combineWidth, int combineHeight, int count) {
        int columns = count <= 1 ? 1 : count <= 4 ? 2 : 3;
        // Ceiling division; for example, count 5 in 300x300 gives 3 columns, 2 rows and 100x150
        // cells, and index 4 lands at x 100, y 150. Count 0 returns an empty list.
        int rows = (count + columns - 1) / columns;
        float width = (float) combineWidth / columns;
        float height = (float) combineHeight / rows;
        List<CombineBitmapEntity> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            CombineBitmapEntity entity = new CombineBitmapEntity();
            entity.index = i;
            entity.x = i % columns * width;
            entity.y = i / columns * height;
            entity.width = width;
            entity.height = height;
            list.add(entity);
        }
        return list;
    }
}
