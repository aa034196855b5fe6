/*
 * Shows the sites a user can follow, marks the ones already followed and sorts them by the pinyin
 * initial of their name. onCreate reads the followed orgs from the intent, builds a FocusPresenter
 * with this screen as its callback, attaches the adapter and then has initView request the site
 * list. The presenter answers through toChangList, which flags followed sites and hands them to
 * filledData to assign letters, sort and refresh. After a follow or unfollow request succeeds,
 * toChangFocus flips that row's flag. siteModels is the list given to the adapter, and filledData
 * refills it in place.
 */
package wksc.com.miyi.activity.focus;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import commonlib.config.IConfig;
import commonlib.ui.activity.EnterActivity;

import java.util.ArrayList;
import java.util.Collections;

import wksc.com.miyi.CustomApplication;
import wksc.com.miyi.R;
import wksc.com.miyi.adapter.AddFocusAdapter;
import wksc.com.miyi.bean.MyFocusInfo;
import wksc.com.miyi.bean.SiteModel;
import wksc.com.miyi.utils.CharacterParser;
import wksc.com.miyi.utils.PinyinComparator;
import wksc.com.miyi.widget.TitleHeaderBar;

@Deprecated
public class AddFocusActivity extends EnterActivity implements FocusInter{

	@Bind(R.id.title_bar) TitleHeaderBar titleBar;
	@Bind(R.id.list_site) ListView listSite;

	AddFocusAdapter adapter;
	ArrayList<SiteModel> siteModels = new ArrayList<>();
	private IConfig config;
	private CharacterParser characterParser;
	private PinyinComparator pinyinComparator;
	private FocusPresenter focusPresenter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_focus);
		ButterKnife.bind(this);

		// Replaces the empty list set at the field, and holds the orgs that toChangList uses to
		// pre-mark rows as followed.
		focusedList = getIntent().getParcelableArrayListExtra("focusedList");

		// The presenter reports back through this activity as FocusInter and uses me as its
		// context for requests.
		focusPresenter = new FocusPresenter(this,me);
		characterParser = CharacterParser.getInstance();
		pinyinComparator = new PinyinComparator();
		adapter = new AddFocusAdapter(me,siteModels);
		adapter.setPresenter(focusPresenter);
		listSite.setAdapter(adapter);
		initView();
	}

	private void initView() {
		titleBar.setTitle("添加关注");
		titleBar.setLeftOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		config = CustomApplication.getApplication().getPreferenceConfig();
		// Asynchronous; the result comes back later through toChangList, not as a return value.
		focusPresenter.getSiteList();
	}
	private ArrayList<SiteModel> tempList = new ArrayList<SiteModel>();
	private ArrayList<MyFocusInfo> focusedList = new ArrayList<MyFocusInfo>();

	// 根据拼音来排列ListView里面的数据类
	private void filledData(ArrayList<SiteModel> date) {
		// Refilled in place so the list handed to the adapter in onCreate stays the one being
		// shown.
		siteModels.clear();
		int count=date.size();
		for (int i = 0; i < count; i++) {
			SiteModel sortModel = date.get(i);
			if(sortModel.orgName!=null){
				// 汉字转换成拼音
				String pinyin = characterParser.getSelling(sortModel.orgName);
				// Takes the first pinyin character, upper-cased; a name whose pinyin starts with
				// "b" sorts under "B", and one starting with a digit or symbol falls to "#".
				String sortString = pinyin.substring(0, 1).toUpperCase();

				// 正则表达式，判断首字母是否是英文字母
				if (sortString.matches("[A-Z]")) {
					sortModel.sortLetters = sortString.toUpperCase();
				} else {
					sortModel.sortLetters = "#";

				}
			}else{
				// Sites without a name are grouped under "#".
				sortModel.sortLetters = "#";
			}
			siteModels.add(sortModel);
		}

		// 根据a-z进行排序
		Collections.sort(siteModels, pinyinComparator);
		// Pushes the sorted list to the adapter so the rows redraw in letter order.
		adapter.updateListView(siteModels);
	}

	/**
	 * The parameter shadows the siteModels field; rows are flagged on the server list and copied
	 * into the field by filledData. A row becomes followed when its id equals the orgId of any
	 * entry in focusedList, checked with a nested loop over both lists.
	 */
	@Override public void toChangList(ArrayList<SiteModel> siteModels) {

		for(int i=0;i<siteModels.size();i++){
			for(int j=0;j<focusedList.size();j++){
				if(siteModels.get(i).id.equals(focusedList.get(j).getOrgId())){
					siteModels.get(i).isFocus = true;
				}
			}
		}
		filledData(siteModels);
	}

	/**
	 * Called only after the server accepted the change. The toast shows only when the row was not
	 * followed before, that is, on a new follow; the flag is then flipped and the list redrawn.
	 */
	@Override public void toChangFocus(int pos) {
		if(siteModels.get(pos).isFocus==false){
			Toast toast = Toast.makeText(getApplicationContext(), "关注成功，可以在\n我的关注中查看", Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		}
		siteModels.get(pos).isFocus = !siteModels.get(pos).isFocus;
		adapter.updateListView(siteModels);
	}
}
