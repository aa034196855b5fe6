/*
 * Backs a letter-grouped list of sites, each row showing a logo, the name with its area in
 * brackets, and a follow button. A row shows its group letter only when it is the first row whose
 * sortLetters starts with that letter. getSectionForPosition and getPositionForSection work that
 * out by scanning the list. Tapping the button calls the presenter's ChangeFocus; for a site
 * already followed, this only happens after a confirmation dialog. The list is swapped through
 * updateListView, and setPresenter must be called before any button can be tapped.
 */
package wksc.com.miyi.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import commonlib.widget.circleview.CircleImageView;

import java.util.List;

import wksc.com.miyi.R;
import wksc.com.miyi.activity.focus.FocusPresenter;
import wksc.com.miyi.bean.SiteModel;
import wksc.com.miyi.widget.CustomDialog;
import wksc.com.miyi.widget.GradientTextView;

public class AddFocusAdapter extends BaseAdapter implements SectionIndexer {
	private Context ct;
	private List<SiteModel> data;
	/**
	 * Used directly in the click handlers, so it has to be set via setPresenter before a row's
	 * button is tapped.
	 */
	private FocusPresenter focusPresenter;

	public AddFocusAdapter(Context ct, List<SiteModel> data) {
		super();
		this.ct = ct;
		this.data = data;
	}

	public void setPresenter(FocusPresenter focusPresenter) {
		this.focusPresenter = focusPresenter;

	}

	//更新具体的值，动态改变展示内容
	public void updateListView(List<SiteModel> list) {
		// Stores the caller's list itself rather than a copy, then redraws every row.
		this.data = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return this.data.size();
	}

	@Override
	public Object getItem(int position) {
		return this.data.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so items cannot be told apart by id.
		return 0;
	}

	@Override
	public View getView(final int pos, View contentView, ViewGroup container) {
		ViewHolder holder = null;
		if (contentView == null) {
			LayoutInflater in = LayoutInflater.from(this.ct);
			contentView = in.inflate(R.layout.item_site_list, container, false);
			holder = new ViewHolder();
			holder.alpha = (TextView) contentView.findViewById(R.id.alpha);
			holder.name = (TextView) contentView.findViewById(R.id.tv_site_name);
			holder.avatar = (CircleImageView) contentView.findViewById(R.id.img_site);
			holder.btn_focus = (GradientTextView) contentView.findViewById(R.id.btn_focus);
			contentView.setTag(holder);

		} else {
			holder = (ViewHolder) contentView.getTag();
		}

		final SiteModel sm = this.data.get(pos);
		holder.name.setText(sm.orgName + "(" + sm.areaName + ")");

		// For example, with sortLetters "B" the section is 66. getPositionForSection(66) returns
		// the first row whose uppercased first letter is 'B', and only that row shows the letter
		// header.
		int section = getSectionForPosition(pos);
		if (pos == getPositionForSection(section)) {
			holder.alpha.setVisibility(View.VISIBLE);
			holder.alpha.setText(sm.sortLetters);
		} else {
			holder.alpha.setVisibility(View.GONE);
		}
		Glide.with(ct).load(sm.orgLogoUrl).error(R.drawable.image_default_avatar).centerCrop().into(holder.avatar);
		// Clears any color filter left on a recycled avatar view.
		holder.avatar.clearColorFilter();
		// A grey pair of colors marks a site already followed; the two tab colors give the
		// gradient for a site not yet followed.
		int[] startColor = {
				ct.getResources().getColor(R.color.black_6),
				ct.getResources().getColor(R.color.black_6)
		};
		int[] endColor = {
				ct.getResources().getColor(R.color.main_tab_text_left),
				ct.getResources().getColor(R.color.main_tab_text_Right)
		};

		if (data.get(pos).isFocus) {
			holder.btn_focus.setmColorList(startColor);
			holder.btn_focus.setText("已关注");
			holder.btn_focus.setBackgroundResource(R.drawable.btn_focus);
		} else {
			holder.btn_focus.setmColorList(endColor);
			holder.btn_focus.setText("关注");
			holder.btn_focus.setBackgroundResource(R.drawable.btn_focus_s);
		}
		holder.btn_focus.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Reads isFocus from data at tap time, not from sm captured at bind time, so the
				// current list decides which branch runs.
				if (data.get(pos).isFocus) {
					CustomDialog.Builder builder = new CustomDialog.Builder(ct);
					builder.setMessage("确定取消关注吗？");
					// The negative button, "不再关注", is the one that actually unfollows; the
					// positive button only closes the dialog.
					builder.setNegativeButton("不再关注", new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							// The current isFocus value is passed along, so ChangeFocus receives
							// the state before the change, together with the row position.
							focusPresenter.ChangeFocus(data.get(pos).id, data.get(pos).isFocus, pos);
						}
					});
					builder.setPositiveButton("继续关注", new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});

					CustomDialog dialog = builder.create();
					dialog.show();
				} else {
					focusPresenter.ChangeFocus(data.get(pos).id, data.get(pos).isFocus, pos);
				}

			}
		});
		return contentView;
	}

	static class ViewHolder {
		TextView alpha;
		TextView name;
		CircleImageView avatar;
		GradientTextView btn_focus;
	}

	@Override
	public Object[] getSections() {
		// Returns no section array; the section numbers used here are the character codes of the
		// letters.
		return null;
	}

	@Override
	@SuppressLint("DefaultLocale")
	public int getPositionForSection(int section) {
		// A linear scan per call, and getView calls it for every row it binds; it expects each
		// sortLetters to be non-empty.
		for (int i = 0; i < getCount(); i++) {
			String sortStr = data.get(i).sortLetters;
			char firstChar = sortStr.toUpperCase().charAt(0);
			if (firstChar == section) {
				return i;
			}
		}
		// Returned when no row starts with that letter, so no row matches and no header is shown.
		return -1;
	}

	@Override
	public int getSectionForPosition(int position) {
		// The first character is returned as its char code, without uppercasing.
		return data.get(position).sortLetters.charAt(0);
	}
}
