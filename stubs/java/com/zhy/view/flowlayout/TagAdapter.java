// Stand-in for zhy's flowlayout library (com.zhy.view.flowlayout): makes one tag view per item.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> {

    private final List<T> datas;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    int getCount() {
        return datas == null ? 0 : datas.size();
    }

    View makeView(FlowLayout parent, int position) {
        return getView(parent, position, datas.get(position));
    }
}
