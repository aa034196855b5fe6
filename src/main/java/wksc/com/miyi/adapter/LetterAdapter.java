/*
 * Lists LetterInfo entries as letter chips and reports taps to a ConstellationInter. Checked
 * entries are drawn with white text on a drawable background, and the rest with black text on a
 * plain colour. The list is the caller's own reference, so checked state lives in the LetterInfo
 * objects and the adapter only redraws them.
 */
package wksc.com.miyi.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import wksc.com.miyi.R;
import wksc.com.miyi.activity.searchTestConstellation.ConstellationInter;
import wksc.com.miyi.bean.LetterInfo;

public class LetterAdapter extends RecyclerView.Adapter<LetterAdapter.MyViewHolder> {

    private List<LetterInfo> mlist = new ArrayList<>();
    private Context mContext;
    private LayoutInflater inflater;
    private ConstellationInter mInter;

    public LetterAdapter(Context mContext, List<LetterInfo> mlist, ConstellationInter mInter) {
        this.mContext = mContext;
        this.mlist = mlist;
        this.mInter = mInter;
        inflater = LayoutInflater.from(this.mContext);
    }

    @Override
    @NonNull
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_letter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.tvLetter.setText(mlist.get(position).getC());
        // Both branches set text colour and background; otherwise a recycled holder would keep the
        // previous entry's checked look.
        if (mlist.get(position).isCkeck()) {
            holder.tvLetter.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.ll_letter.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_cirle_letter_background));
        } else {
            holder.tvLetter.setTextColor(mContext.getResources().getColor(R.color.black_0));
            holder.ll_letter.setBackgroundColor(mContext.getResources().getColor(R.color.search_history_text_bg));
        }

        holder.tvLetter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the bind-time position and that entry's text to toDive, then redraws
                // every row so any isCkeck changes made during the callback appear. The captured
                // position stays current because each full redraw rebinds all listeners.
                mInter.toDive(position, mlist.get(position).getC());
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_letter)
        TextView tvLetter;
        @Bind(R.id.ll_letter)
        LinearLayout ll_letter;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public List<LetterInfo> getMlist() {
        return mlist;
    }

    /**
     * Replaces the list reference and redraws all rows.
     */
    public void setMlist(List<LetterInfo> mlist) {
        this.mlist = mlist;
        notifyDataSetChanged();
    }
}
