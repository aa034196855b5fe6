/*
 * Shows a bottom-anchored picker in which a province, city or county is chosen from a three-level
 * ChangeAreaInfo tree and reported to a MapFragmentInter listener. The host calls setMlist and
 * setMlistener before showing it. onCreate copies the last confirmed choice into the working
 * positions, and onCreateDialog builds the views and adapters. The adapters call back into the
 * on*Check methods, which move check flags in the shared tree and update the working positions.
 * The confirm button copies the working choice into the confirmed fields and notifies the
 * listener, while close or back runs cancelDo to restore the confirmed flags.
 */
package wksc.com.miyi.widget.map;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import wksc.com.miyi.R;
import wksc.com.miyi.activity.main.MapFragmentInter;
import wksc.com.miyi.adapter.MyAreaCityAdapter;
import wksc.com.miyi.adapter.MyAreaCountyAdapter;
import wksc.com.miyi.adapter.MyAreaProvinceAdapter;
import wksc.com.miyi.bean.ChangeAreaInfo;
import wksc.com.miyi.bean.LocationInfo;
import wksc.com.miyi.interfaces.ChangeAreaMainInter;
import wksc.com.miyi.utils.LocationUtils;
import wksc.com.miyi.widget.FlowLayoutManager;
import wksc.com.miyi.widget.GradientTextView;

/**
 * Keeps two selections: the working one (mProvincePosition, mCityPosition, mCountyPosition,
 * chooseNum) and the confirmed one (oldProvince, oldCity, oldCounty, oleChooseNum), which survives
 * between showings of the same instance.
 */
public class MapChangeAreaDialog extends DialogFragment implements ChangeAreaMainInter {
    RecyclerView rvCity;
    TextView tvArea;
    RecyclerView rvCounty;
    LinearLayout mLlCounty;
    /**
     * areaName holds the locality last read from LocationUtils; cityName tracks the name of the
     * most recently touched node.
     */
    private String areaName = "";
    private String cityName = "";
    /**
     * Name shown in the chosen-city label; an empty value hides the county section when the dialog
     * is built.
     */
    private String cityOrProvince = "";
    private String cityId = "";
    /**
     * Name sent to the listener on confirm; if nothing was ever chosen, this initial value is
     * sent.
     */
    private String chooseAreaName = "四川省";
    private String chooseAreaCity = "";
    GradientTextView mIvClose;
    private MyAreaCityAdapter myAreaCityAdapter;
    private MyAreaCountyAdapter myAreaCountyAdapter;
    private MyAreaProvinceAdapter myAreaProvinceAdapter;
    GradientTextView mIvSure;
    /**
     * Confirmed indices into mlists, where -1 means that level was not confirmed.
     */
    private int oldProvince = -1;
    private int oldCity = -1;
    private int oldCounty = -1;
    /**
     * Depth of the working choice: 0 province, 1 city, 2 county, -1 none; oleChooseNum is the
     * confirmed depth.
     */
    private int chooseNum = -1;
    private int oleChooseNum = -1;
    LocationUtils locationUtils;
    private LocationInfo mLocationInfo;
    private Context mContext;
    TextView tv_now_area_no;
    TextView mChooseCity;
    RecyclerView mRvProvince;
    /**
     * setMlist fills both lists as shallow copies, so they hold the same ChangeAreaInfo objects
     * and a check flag set through one is seen through the other.
     */
    List<ChangeAreaInfo> mlist = new ArrayList<>();
    List<ChangeAreaInfo> mlists = new ArrayList<>();
    ChangeAreaInfo changeAreaInfo = new ChangeAreaInfo();
    /**
     * Working indices into mlists that the check callbacks and cancelDo use to find the nodes to
     * uncheck; they start at 0 so the lookups have a valid default.
     */
    private int mProvincePosition = 0;
    private int mCityPosition = 0;
    private int mCountyPosition = 0;

    /**
     * Called after onCreateDialog, so getDialog() is already available here.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Anchors the dialog window to the bottom of the screen.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        // onCreate makes the dialog non-cancelable, so back is handled only here, and it runs
        // cancelDo so the tree's check flags return to the confirmed choice before closing.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    cancelDo();
                    dismiss();
                    return true;
                }
                return false;
            }
        });
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * The window size is set here rather than at creation, because the dialog window is only laid
     * out once it is shown.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

            // Full width and 70% of the screen height, truncated; for example, a height of 1920 px
            // gives 1344 px.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (dm.heightPixels * 0.70));
        }
    }

    /**
     * mContext comes from onAttach, which runs before this method, so it is not null here.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.ChangeAreaDialog);
        View view = mInflater.inflate(R.layout.dialog_change_area, null);
        mIvClose = (GradientTextView) view.findViewById(R.id.iv_close);
        mIvSure = (GradientTextView) view.findViewById(R.id.iv_sure);
        rvCity = (RecyclerView) view.findViewById(R.id.rv_area_city);
        tvArea = (TextView) view.findViewById(R.id.tv_now_area);
        rvCounty = (RecyclerView) view.findViewById(R.id.rv_area_county);
        mChooseCity = (TextView) view.findViewById(R.id.tv_choose_city);
        mRvProvince = (RecyclerView) view.findViewById(R.id.rv_province);
        tv_now_area_no = (TextView) view.findViewById(R.id.tv_now_area_no);
        mLlCounty = (LinearLayout) view.findViewById(R.id.ll_county);
        builder.setView(view);
        // Reads the cached location once: a null or empty locality shows the retry label in place
        // of the area text.
        locationUtils = LocationUtils.getInstance(mContext);
        mLocationInfo = locationUtils.getLocationInfo();

        if (mLocationInfo != null) {
            if (locationUtils.getLocationInfo().getLocality() == null || locationUtils.getLocationInfo().getLocality().equals("")) {
                tvArea.setText(locationUtils.getLocationInfo().getLocality());
                tv_now_area_no.setVisibility(View.VISIBLE);
                tvArea.setVisibility(View.GONE);
            } else {

                tvArea.setText(locationUtils.getLocationInfo().getLocality());
                tv_now_area_no.setVisibility(View.GONE);
                tvArea.setVisibility(View.VISIBLE);

            }
        } else {
            tv_now_area_no.setVisibility(View.VISIBLE);
            tvArea.setVisibility(View.GONE);
        }
        // The retry label asks LocationUtils for a new location and swaps to the area text only if
        // a locality is now known; otherwise it shows a short toast.
        tv_now_area_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                locationUtils.getLocation();
                mLocationInfo = locationUtils.getLocationInfo();
                areaName = mLocationInfo != null ? mLocationInfo.getLocality() : null;
                if (areaName == null || areaName.equals("")) {

                    Toast.makeText(mContext, "请开启定位", android.widget.Toast.LENGTH_SHORT).show();
                } else {
                    tvArea.setText(locationUtils.getLocationInfo().getLocality());
                    tv_now_area_no.setVisibility(View.GONE);
                    tvArea.setVisibility(View.VISIBLE);
                }
            }
        });
        // cityOrProvince keeps its value from the previous confirm or cancel, so reopening shows
        // the last city and, if there is one, the county section.
        mChooseCity.setText(cityOrProvince);
        if (cityOrProvince.equals("")) {
            mLlCounty.setVisibility(View.GONE);

        } else {
            mLlCounty.setVisibility(View.VISIBLE);
        }
        // Close behaves like back: it restores the confirmed check flags, then dismisses.
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelDo();
                dismiss();
            }
        });
        mIvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener gets the previous confirmed indices and depth before they are
                // overwritten below.
                mlistener.setAreaPosition(oldProvince, oldCity, oldCounty, oleChooseNum);
                // Copies the working choice into the confirmed fields by depth; for example,
                // chooseNum 1 with province 2 and city 4 sets old fields to 2, 4 and -1 and sends
                // that city's name.
                if (chooseNum == 0) {
                    oldProvince = mProvincePosition;
                    oldCity = -1;
                    oldCounty = -1;
                    cityOrProvince = "";
                    chooseAreaName = mlists.get(oldProvince).getAreaName();
                } else if (chooseNum == 1) {
                    oldProvince = mProvincePosition;
                    oldCity = mCityPosition;
                    oldCounty = -1;
                    cityOrProvince = mlists.get(oldProvince).getChildren().get(oldCity).getAreaName();
                    chooseAreaName = cityOrProvince;
                } else if (chooseNum == 2) {
                    oldProvince = mProvincePosition;
                    oldCity = mCityPosition;
                    oldCounty = mCountyPosition;
                    cityOrProvince = mlists.get(oldProvince).getChildren().get(oldCity).getAreaName();
                    chooseAreaName = mlists.get(oldProvince).getChildren().get(oldCity).getChildren().get(oldCounty).getAreaName();
                    chooseAreaCity = mlists.get(oldProvince).getChildren().get(oldCity).getAreaName();
                } else {
                    oldProvince = -1;
                    oldCity = -1;
                    oldCounty = -1;
                    cityOrProvince = "";
                }
                // Saving the depth lets onCreate restore this choice the next time the dialog is
                // created.
                oleChooseNum = chooseNum;

                // chooseAreaCity is only set for a county choice; clearing it afterwards means
                // later province or city confirmations send an empty city.
                mlistener.setArea(chooseAreaName, chooseAreaCity);
                chooseAreaCity = "";
                dismiss();
            }
        });
        // Tapping the area text asks for a location again and shows whatever locality
        // LocationUtils now holds.
        tvArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                locationUtils.getLocation();
                mLocationInfo = locationUtils.getLocationInfo();
                areaName = mLocationInfo.getLocality();
                tvArea.setText(areaName);
            }
        });

        // Adapters are only created when the tree is not empty, so setMlist must run before the
        // dialog is built.
        if (mlists != null && mlists.size() > 0) {
            // With no confirmed choice yet, take the selection from the expanded entries
            for (int i = 0; i < mlists.size(); i++) {
                // oleChooseNum does not change inside the loop, so the loop either seeds the whole
                // selection or does nothing; a later expanded node overwrites an earlier one, and
                // the deepest expanded level sets chooseNum.
                if (oleChooseNum == -1) {
                    if (mlists.get(i).isExpanded()) {
                        mlists.get(i).setCheck(true);
                        oldProvince = i;
                        mProvincePosition = i;
                        chooseNum = 0;
                        mLlCounty.setVisibility(View.GONE);
                    } else {
                        mlists.get(i).setCheck(false);
                    }

                    // Cities of every province are scanned, not only the expanded one, and every
                    // node that is not expanded is unchecked.
                    if (mlists.get(i).getChildren().size() > 0) {
                        for (int j = 0; j < mlists.get(i).getChildren().size(); j++) {
                            if (mlists.get(i).getChildren().get(j).isExpanded()) {
                                mlists.get(i).getChildren().get(j).setCheck(true);
                                oldCity = j;
                                mProvincePosition = i;
                                mCityPosition = j;
                                chooseNum = 1;
                                mChooseCity.setText(mlists.get(i).getChildren().get(j).getAreaName());
                                mLlCounty.setVisibility(View.VISIBLE);

                            } else {
                                mlists.get(i).getChildren().get(j).setCheck(false);
                            }


                            if (mlists.get(i).getChildren().get(j).getChildren().size() > 0) {
                                for (int k = 0; k < mlists.get(i).getChildren().get(j).getChildren().size(); k++) {
                                    if (mlists.get(i).getChildren().get(j).getChildren().get(k).isExpanded()) {
                                        mlists.get(i).getChildren().get(j).getChildren().get(k).setCheck(true);
                                        oldCounty = k;
                                        chooseNum = 2;
                                        mProvincePosition = i;
                                        mCityPosition = j;
                                        mCountyPosition = k;

                                    } else {
                                        mlists.get(i).getChildren().get(j).getChildren().get(k).setCheck(false);
                                    }
                                }
                            }
                        }
                    }
                }

            }
            // The province row scrolls horizontally over the whole tree; the city list and the
            // county flow layout both start from the province at mProvincePosition.
            myAreaProvinceAdapter = new MyAreaProvinceAdapter(mContext, this);
            myAreaProvinceAdapter.setMlist(mlists);
            LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
            manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
            mRvProvince.setLayoutManager(manager1);
            mRvProvince.setAdapter(myAreaProvinceAdapter);

            myAreaCityAdapter = new MyAreaCityAdapter(mContext, this);
            myAreaCityAdapter.setmInfo(mlists.get(mProvincePosition));
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            rvCity.setLayoutManager(manager);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            rvCity.setAdapter(myAreaCityAdapter);

            myAreaCountyAdapter = new MyAreaCountyAdapter(mContext, this);
            myAreaCountyAdapter.setCityPositon(mCityPosition);
            myAreaCountyAdapter.setmInfo(mlists.get(mProvincePosition));
            FlowLayoutManager flowLayoutManager = new FlowLayoutManager(mContext, true);
            rvCounty.setLayoutManager(flowLayoutManager);
            rvCounty.setAdapter(myAreaCountyAdapter);
        }

        return builder.create();
    }

    /**
     * Delegates unchanged to DialogFragment.show.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    /**
     * Runs before onCreateDialog, so the working positions it sets are the ones used to bind the
     * adapters.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Blocks the framework's own back and outside-touch dismissal, so every close passes
        // through the key listener, close button or confirm button.
        setCancelable(false);

        // Restores the working choice from the confirmed one; with no confirmed depth every
        // position falls back to 0.
        chooseNum = oleChooseNum;
        if (chooseNum == 0) {
            mProvincePosition = oldProvince;
            cityOrProvince = "";
        } else if (chooseNum == 1) {
            mProvincePosition = oldProvince;
            mCityPosition = oldCity;
        } else if (chooseNum == 2) {
            mProvincePosition = oldProvince;
            mCityPosition = oldCity;
            mCountyPosition = oldCounty;
        } else {
            mProvincePosition = 0;
            mCityPosition = 0;
            mCountyPosition = 0;
        }
    }

    /**
     * The context is kept for inflating views, creating adapters and showing toasts in the methods
     * that follow.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    public String getCityName() {
        return cityName;
    }

    /**
     * Clearing the confirmed depth makes the next onCreateDialog reseed the selection from the
     * tree's expanded flags.
     */
    public void setCityName(String cityName) {
        this.cityName = cityName;
        oleChooseNum = -1;
    }

    private MapFragmentInter mlistener;

    public MapFragmentInter getMlistener() {
        return mlistener;
    }

    /**
     * Must be set before the confirm button is pressed, since the confirm handler calls it with no
     * null check.
     */
    public void setMlistener(MapFragmentInter mlistener) {
        this.mlistener = mlistener;

    }

    /**
     * Choosing a province resets the working city and county to 0 and drops the county section;
     * the city at index 0 is not checked.
     */
    @Override
    public void onProvinceCheck(View view, int position) {
        chooseNum = 0;

        chooseAreaName = mlists.get(position).getAreaName();
        mChooseCity.setText("");
        mLlCounty.setVisibility(View.GONE);
        // The old province, city and county are unchecked by the working indices, so those indices
        // must exist in the current tree.
        mlists.get(mProvincePosition).setCheck(false);
        mlists.get(mProvincePosition).getChildren().get(mCityPosition).setCheck(false);
        mlists.get(mProvincePosition).getChildren().get(mCityPosition).getChildren().get(mCountyPosition).setCheck(false);
        myAreaCityAdapter.setmInfo(mlists.get(position));
        mProvincePosition = position;
        mCityPosition = 0;
        mCountyPosition = 0;
        cityName = mlists.get(mProvincePosition).getAreaName();
        mlists.get(mProvincePosition).setCheck(true);
        myAreaProvinceAdapter.setMlist(mlists);
        myAreaCityAdapter.setmInfo(mlists.get(mProvincePosition));
        // The county adapter is pointed at city 0 of the new province.
        myAreaCountyAdapter.setCityPositon(mCityPosition, mlists.get(mProvincePosition));


    }

    /**
     * Same steps as onProvinceCheck, so a long press selects a province exactly as a tap does.
     */
    @Override
    public void onProvinceLongCheck(View view, int position) {
        chooseNum = 0;

        chooseAreaName = mlists.get(position).getAreaName();
        mChooseCity.setText("");
        mLlCounty.setVisibility(View.GONE);
        mlists.get(mProvincePosition).setCheck(false);
        mlists.get(mProvincePosition).getChildren().get(mCityPosition).setCheck(false);
        mlists.get(mProvincePosition).getChildren().get(mCityPosition).getChildren().get(mCountyPosition).setCheck(false);
        myAreaCityAdapter.setmInfo(mlists.get(position));
        mProvincePosition = position;
        mCityPosition = 0;
        mCountyPosition = 0;
        cityName = mlists.get(mProvincePosition).getAreaName();
        mlists.get(mProvincePosition).setCheck(true);


        myAreaProvinceAdapter.setMlist(mlists);
        myAreaCityAdapter.setmInfo(mlists.get(mProvincePosition));
        myAreaCountyAdapter.setCityPositon(mCityPosition, mlists.get(mProvincePosition));
    }

    /**
     * Choosing a city keeps the province, resets the county index to 0 and shows the county
     * section under the city name.
     */
    @Override
    public void onCityCheck(View view, int position) {
        chooseNum = 1;

        // The previous city and its county at mCountyPosition are unchecked before the indices
        // move.
        mlists.get(mProvincePosition).getChildren().get(mCityPosition).setCheck(false);
        mlists.get(mProvincePosition).getChildren().get(mCityPosition).getChildren().get(mCountyPosition).setCheck(false);
        mCityPosition = position;
        mCountyPosition = 0;
        chooseAreaName = mlists.get(mProvincePosition).getChildren().get(mCityPosition).getAreaName();
        mlists.get(mProvincePosition).getChildren().get(mCityPosition).setCheck(true);
        cityName = mlists.get(mProvincePosition).getChildren().get(mCityPosition).getAreaName();
        mChooseCity.setText(cityName);
        mLlCounty.setVisibility(View.VISIBLE);
        cityName = mlists.get(mProvincePosition).getChildren().get(mCityPosition).getAreaName();
        // cityId holds the city's code path and is only updated by the two city callbacks.
        cityId = mlists.get(mProvincePosition).getChildren().get(mCityPosition).getCodePath();


        myAreaCityAdapter.setmInfo(mlists.get(mProvincePosition));
        myAreaCountyAdapter.setCityPositon(mCityPosition, mlists.get(mProvincePosition));
    }


    /**
     * Same steps as onCityCheck, so a long press selects a city exactly as a tap does.
     */
    @Override
    public void onCityLongCheck(View view, int position) {
        chooseNum = 1;

        mlists.get(mProvincePosition).getChildren().get(mCityPosition).setCheck(false);
        mlists.get(mProvincePosition).getChildren().get(mCityPosition).getChildren().get(mCountyPosition).setCheck(false);
        mCityPosition = position;
        mCountyPosition = 0;
        chooseAreaName = mlists.get(mProvincePosition).getChildren().get(mCityPosition).getAreaName();
        mlists.get(mProvincePosition).getChildren().get(mCityPosition).setCheck(true);
        cityName = mlists.get(mProvincePosition).getChildren().get(mCityPosition).getAreaName();
        mChooseCity.setText(cityName);
        mLlCounty.setVisibility(View.VISIBLE);
        cityName = mlists.get(mProvincePosition).getChildren().get(mCityPosition).getAreaName();
        cityId = mlists.get(mProvincePosition).getChildren().get(mCityPosition).getCodePath();


        myAreaCityAdapter.setmInfo(mlists.get(mProvincePosition));
        myAreaCountyAdapter.setCityPositon(mCityPosition, mlists.get(mProvincePosition));
    }

    /**
     * position is the city index and position2 the county index within it; only county check flags
     * change here, not city flags.
     */
    @Override
    public void onCountyCheck(View view, int position, int position2) {
        chooseNum = 2;

        mlists.get(mProvincePosition).getChildren().get(mCityPosition).getChildren().get(mCountyPosition).setCheck(false);
        mCityPosition = position;
        mCountyPosition = position2;
        mlists.get(mProvincePosition).getChildren().get(mCityPosition).getChildren().get(mCountyPosition).setCheck(true);

        myAreaCountyAdapter.setmInfo(mlists.get(mProvincePosition));
        // chooseAreaName becomes the county name, so confirming sends it together with the city
        // name.
        chooseAreaName = mlists.get(mProvincePosition).getChildren().get(mCityPosition).getChildren().get(mCountyPosition).getAreaName();
        cityName = mlists.get(mProvincePosition).getChildren().get(mCityPosition).getChildren().get(mCountyPosition).getAreaName();

    }

    /**
     * Same steps as onCountyCheck, so a long press selects a county exactly as a tap does.
     */
    @Override
    public void onCountyLongCheck(View view, int position, int position2) {
        chooseNum = 2;

        mlists.get(mProvincePosition).getChildren().get(mCityPosition).getChildren().get(mCountyPosition).setCheck(false);
        mCityPosition = position;
        mCountyPosition = position2;
        mlists.get(mProvincePosition).getChildren().get(mCityPosition).getChildren().get(mCountyPosition).setCheck(true);

        myAreaCountyAdapter.setmInfo(mlists.get(mProvincePosition));
        chooseAreaName = mlists.get(mProvincePosition).getChildren().get(mCityPosition).getChildren().get(mCountyPosition).getAreaName();
        cityName = mlists.get(mProvincePosition).getChildren().get(mCityPosition).getChildren().get(mCountyPosition).getAreaName();
    }


    public ChangeAreaInfo getChangeAreaInfo() {
        return changeAreaInfo;
    }

    public void setChangeAreaInfo(ChangeAreaInfo changeAreaInfo) {
        this.changeAreaInfo = changeAreaInfo;
    }

    public List<ChangeAreaInfo> getMlist() {
        return mlist;
    }

    /**
     * Both fields get new list objects, but the ChangeAreaInfo elements are the caller's, so check
     * flags set in the dialog also show in the caller's tree.
     */
    public void setMlist(List<ChangeAreaInfo> mlist) {
        this.mlist = new ArrayList<>(mlist);
        mlists.clear();
        mlists = new ArrayList<>(mlist);
    }

    public String getCityOrProvince() {
        return cityOrProvince;
    }

    public void setCityOrProvince(String cityOrProvince) {
        this.cityOrProvince = cityOrProvince;
    }

    /**
     * Unchecks the working choice down to its depth, then rechecks the confirmed one; for example,
     * confirmed province 2 and city 1 with a working county choice clears all three working nodes
     * and checks province 2 and city 1 again.
     */
    public void cancelDo() {
        if (chooseNum == 0) {
            mlists.get(mProvincePosition).setCheck(false);
        } else if (chooseNum == 1) {
            mlists.get(mProvincePosition).setCheck(false);
            mlists.get(mProvincePosition).getChildren().get(mCityPosition).setCheck(false);
        } else if (chooseNum == 2) {
            mlists.get(mProvincePosition).setCheck(false);
            mlists.get(mProvincePosition).getChildren().get(mCityPosition).setCheck(false);
            mlists.get(mProvincePosition).getChildren().get(mCityPosition).getChildren().get(mCountyPosition).setCheck(false);
        }
        // cityName and cityOrProvince are reset to the deepest confirmed name, province or city,
        // which the next build shows in the chosen-city label.
        if (oldProvince != -1) {
            mlists.get(oldProvince).setCheck(true);
            cityName = mlists.get(oldProvince).getAreaName();
            cityOrProvince = cityName;
            if (oldCity != -1) {
                mlists.get(oldProvince).getChildren().get(oldCity).setCheck(true);
                cityName = mlists.get(oldProvince).getChildren().get(oldCity).getAreaName();
                cityOrProvince = cityName;

                // The size check skips the county when the confirmed city has fewer children than
                // the stored index.
                if (oldCounty != -1 && mlists.get(oldProvince).getChildren().get(oldCity).getChildren().size() > oldCounty) {
                    mlists.get(oldProvince).getChildren().get(oldCity).getChildren().get(oldCounty).setCheck(true);
                }
            }
        }
    }

    /**
     * Moves the confirmed check flags in mlist from the stored indices to the given ones, then
     * stores the given indices and depth as the new confirmed choice.
     */
    public void checkFalseArea(int oldProvince1, int oldCity1, int oldCounty1, int oleChooseNum1) {
        // Negative stored indices mean that level was not confirmed, so nothing there is
        // unchecked.
        if (oldProvince >= 0) {
            mlist.get(oldProvince).setCheck(false);
            if (oldCity >= 0) {
                mlist.get(oldProvince).getChildren().get(oldCity).setCheck(false);
                if (oldCounty >= 0) {
                    mlist.get(oldProvince).getChildren().get(oldCity).getChildren().get(oldCounty).setCheck(false);
                }
            }
        }

        // Each level is only checked if its parent level was given.
        if (oldProvince1 >= 0) {
            mlist.get(oldProvince1).setCheck(true);
            if (oldCity1 >= 0) {
                mlist.get(oldProvince1).getChildren().get(oldCity1).setCheck(true);
                if (oldCounty1 >= 0) {
                    mlist.get(oldProvince1).getChildren().get(oldCity1).getChildren().get(oldCounty1).setCheck(true);
                }
            }
        }

        // A later onCreate restores the working choice from these values.
        oleChooseNum = oleChooseNum1;
        oldProvince = oldProvince1;
        oldCity = oldCity1;
        oldCounty = oldCounty1;
    }
}
