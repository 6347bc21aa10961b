/*
 * Three-tab header for the area picker, one AreaItemView each for province, city and area. The
 * setXData methods called from AreaInfoManager fill a tab and reveal the next one as a
 * placeholder; clicking a tab resets the later tabs and sends the parent level's bean to the
 * listener so the manager can reload that level.
 */
package com.elriren.buyernote.mvvm.ui.widget.areaview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.elriren.buyernote.R;

public class AreaTitleView extends LinearLayout implements View.OnClickListener{
    private AreaInfoManager.onClickInfoListener listener;

    private AreaItemView provinceView;
    private AreaItemView cityView;
    private AreaItemView areaView;


    public AreaTitleView(Context context) {
        this(context,null);
    }

    public AreaTitleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public AreaTitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.area_title_view,this);
        init(context,attrs);
        setListeners();
    }

    private void setListeners() {

        provinceView.setOnClickListener(this);
        cityView.setOnClickListener(this);
        areaView.setOnClickListener(this);

    }

    private void init(Context context, AttributeSet attrs) {

        provinceView = (AreaItemView) findViewById(R.id.province_view);
        cityView = (AreaItemView) findViewById(R.id.city_view);
        areaView = (AreaItemView) findViewById(R.id.area_view);

        // Only the province tab is visible until a province is picked.
        cityView.hide();
        areaView.hide();

    }

    @Override
    public void onClick(View v) {
        // Province click clears back to the start; city click passes the stored province bean,
        // whose id loads cities; area click passes the stored city bean and changes no tab state.
        switch (v.getId()){
            case R.id.province_view:
                provinceView.pleaseChoose();
                cityView.hide();
                areaView.hide();

                if(listener!=null){
                    listener.onClickProvince();
                }

                break;
            case R.id.city_view:
                provinceView.unChoiceState();
                cityView.pleaseChoose();
                areaView.hide();

                if(listener!=null){
                    //getAreaData的值为当前体现级别的前级地址，比如市，获取省ID
                    listener.onClickCity(provinceView.getAreaData());
                }

                break;
            case R.id.area_view:

                if(listener!=null){
                    //getAreaData的值为当前体现级别的前级地址，比如区县，获取市ID
                    listener.onClickArea(cityView.getAreaData());
                }
                break;
        }

    }

    /**
     * Fills the province tab and turns the city tab into a visible placeholder.
     */
    public void  setProvinceData(AreaBean bean){
        provinceView.setData(bean);
        cityView.display();
        cityView.pleaseChoose();
    }

    /**
     * Fills the city tab and shows the area tab as a placeholder for the next pick.
     */
    public void setCityData(AreaBean bean){
        cityView.setData(bean);
        cityView.display();
        areaView.display();
        areaView.pleaseChoose();
    }
    public void setAreaData(AreaBean bean){
        areaView.setData(bean);
        areaView.display();
    }

    /**
     * AreaInfoManager sets this in its setListeners to forward tab clicks.
     */
    public void setOnClickInfoListener(AreaInfoManager.onClickInfoListener listener){
        this.listener = listener;
    }

    public AreaItemView getProvinceView() {
        return provinceView;
    }

    public AreaItemView getCityView() {
        return cityView;
    }

    public AreaItemView getAreaView() {
        return areaView;
    }
}
