package wksc.com.miyi.interfaces;

import android.view.View;

/**
 * Click callbacks for the province, city and county lists. County callbacks carry both the city
 * index and the county index, because a county position is only meaningful within its city.
 */
public interface ChangeAreaMainInter {

    /**
     * 省份单击
     *
     * @param view    视图
     * @param postion 下标
     */
    void onProvinceCheck(View view, int postion);


    /**
     * 市级单击
     *
     * @param view     视图
     * @param postionb 下标
     */
    void onCityCheck(View view, int postionb);

    /**
     * 省份长按
     *
     * @param view
     * @param postionb
     */
    void onProvinceLongCheck(View view, int postionb);

    /**
     * 市级长按
     *
     * @param view
     * @param postionb
     */
    void onCityLongCheck(View view, int postionb);

    /**
     * 县级单击
     *
     * @param view     视图
     * @param postionb 市级下标
     * @param postionc 县级下标
     */
    void onCountyCheck(View view, int postionb, int postionc);

    /**
     * 县级长按
     *
     * @param view
     * @param postionb
     * @param postionc
     */
    void onCountyLongCheck(View view, int postionb, int postionc);

}
