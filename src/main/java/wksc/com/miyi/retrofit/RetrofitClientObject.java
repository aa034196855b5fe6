/*
 * Both methods return the same token-bearing client from RetrofitClient.getApiInterface. Whether a
 * result is parsed by Gson or returned as a plain String depends only on the return type of the
 * ApiInterface method that is called.
 */
package wksc.com.miyi.retrofit;

import android.content.Context;

import wksc.com.miyi.interfaces.ApiInterface;

/**
 * 列表接口：对象列表由 Gson 解析，String 返回值（如区域搜索）原样返回
 */
public class RetrofitClientObject<T> {

    public ApiInterface getListObjectApiInterface(Context context) {
        return RetrofitClient.getApiInterface(context);
    }

    public ApiInterface getListStringApiInterface(Context context) {
        return RetrofitClient.getApiInterface(context);
    }
}
