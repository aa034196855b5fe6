/*
 * Shows num identical image frames that have no backing data. The frame at checkNum gets the
 * shape_sensor_image_yes background and every other frame gets shape_sensor_image_no, so the two
 * ints are the adapter's whole state.
 */
package wksc.com.miyi.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import wksc.com.miyi.R;

public class MoreImageAdapter extends RecyclerView.Adapter<MoreImageAdapter.MyViewholder> {

    private Context mContext;
    private LayoutInflater inflater;
    int num = 0;
    int checkNum = 0;

    public MoreImageAdapter(int num, Context mContext) {
        this.num = num;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    @NonNull
    public MyViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_more_image, parent, false);
        return new MyViewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewholder viewholder, int position) {
        // Example: num 3 and checkNum 1 give positions 0 and 2 the "no" background and position 1
        // the "yes" background; a checkNum outside 0 to num-1 highlights no frame.
        if (position == checkNum) {
            viewholder.iv_one.setBackgroundResource(R.drawable.shape_sensor_image_yes);
        } else {
            viewholder.iv_one.setBackgroundResource(R.drawable.shape_sensor_image_no);
        }
    }

    @Override
    public int getItemCount() {
        return num;
    }

    class MyViewholder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_one)
        ImageView iv_one;

        public MyViewholder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public int getNum() {
        return num;
    }

    /**
     * Changes the item count without notifying the RecyclerView; a notify call, or a call to
     * setCheckNum, must follow before the new count is drawn.
     */
    public void setNum(int num) {
        this.num = num;
    }

    public int getCheckNum() {
        return checkNum;
    }

    /**
     * Moves the highlight and redraws every frame, so both the old and the new selected positions
     * rebind.
     */
    public void setCheckNum(int checkNum) {
        this.checkNum = checkNum;
        notifyDataSetChanged();
    }
}
