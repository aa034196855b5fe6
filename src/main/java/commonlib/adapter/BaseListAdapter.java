/*
 * Backs an Android list with a replaceable List. setList swaps in the caller's list and triggers a
 * redraw, getCount treats a null list as empty, and item ids are simply positions, leaving getView
 * to subclasses.
 */
package commonlib.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表 Adapter 基类，子类只需实现 getView
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    /**
     * Replaced wholesale by setList, which keeps the caller's reference, so later edits to that
     * list appear after the next notifyDataSetChanged.
     */
    protected List<T> mList = new ArrayList<T>();
    protected LayoutInflater inflater;

    public BaseListAdapter(Activity context) {
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * 直接持有传入的列表并刷新
     */
    public void setList(List<T> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
