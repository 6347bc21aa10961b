/*
 * Parses small inline JSON with a plain Gson into the app's beans and checks the rules their
 * getters and comparison apply. No Android runtime is involved; each test builds its own input and
 * reads the result straight from the beans.
 */
package com.elriren.buyernote.mvvm.model;

import com.elriren.buyernote.mvvm.model.entity.CartGoodsBean;
import com.elriren.buyernote.mvvm.model.entity.FansBean;
import com.elriren.buyernote.mvvm.model.entity.PackageDetailBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Rules the beans hold on what Gson fills in from the backend's JSON. */
public class BeanRulesTest {
    private final Gson gson = new Gson();

    @Test
    public void cartGoodsIsBuyableOnlyWhenGoodsAndPackageAreOnSale() {
        // Four cases: both statuses "0", goods status "2", package status "1", and both fields
        // absent.
        List<CartGoodsBean> goods = gson.fromJson("[{\"status\":\"0\",\"packageStatus\":\"0\"},"
                        + "{\"status\":\"2\",\"packageStatus\":\"0\"},{\"status\":\"0\",\"packageStatus\":\"1\"},{}]",
                new TypeToken<List<CartGoodsBean>>() {}.getType());
        // isNoCanBuy holds only for the first case; a missing status counts the same as an
        // off-sale one.
        assertTrue(goods.get(0).isNoCanBuy());
        assertFalse(goods.get(1).isNoCanBuy());
        assertFalse(goods.get(2).isNoCanBuy());
        assertFalse(goods.get(3).isNoCanBuy());
    }

    @Test
    public void cheapestPackageIsFoundByNumericPrice() {
        List<PackageDetailBean> packages = gson.fromJson(
                "[{\"id\":\"a\",\"price\":\"10\"},{\"id\":\"b\",\"price\":\"9.5\"},{\"id\":\"c\",\"price\":\"100\"}]",
                new TypeToken<List<PackageDetailBean>>() {}.getType());
        // Collections.min uses the bean's compareTo: numerically 9.5 < 10 < 100, while as text
        // "10" < "100" < "9.5" would pick a.
        assertEquals("b", Collections.min(packages).getId());
    }

    @Test
    public void avatarGetsMediaHostOrDefault() {
        FansBean relative = gson.fromJson("{\"photo\":\"userPhoto/a.png\"}", FansBean.class);
        FansBean absolute = gson.fromJson("{\"photo\":\"https://media.example/b.png\"}", FansBean.class);
        FansBean none = gson.fromJson("{}", FansBean.class);
        // A relative photo path gets the media host in front, an absolute URL is kept as it is,
        // and no photo gives a default under userPhoto/.
        assertEquals("https://media.example/userPhoto/a.png", relative.getPhoto());
        assertEquals("https://media.example/b.png", absolute.getPhoto());
        assertTrue(none.getPhoto().startsWith("https://media.example/userPhoto/"));
    }
}
