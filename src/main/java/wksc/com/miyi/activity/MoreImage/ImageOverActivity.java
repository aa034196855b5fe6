/*
 * Full-screen image pager. onCreate reads an optional picture list or separator record from the
 * intent extras, and initView turns one of them into ImageViews loaded by Glide. That one view
 * list backs both a ViewPager, whose adapter attaches and detaches the prebuilt views, and a
 * horizontal RecyclerView strip that is given the page count. A page-change listener keeps the
 * "current/total" label and the strip's checked index in step with the pager, and the back icon
 * finishes the activity.
 */
package wksc.com.miyi.activity.MoreImage;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import commonlib.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import wksc.com.miyi.R;
import wksc.com.miyi.adapter.MoreImageAdapter;
import wksc.com.miyi.bean.SensorPictureInfo;
import wksc.com.miyi.bean.SeparatorOneInfo;

public class ImageOverActivity extends BaseActivity {
    @Bind(R.id.tv_num)
    TextView mTvNum;
    @Bind(R.id.iv_back)
    ImageView mBack;
    @Bind(R.id.vp_content)
    ViewPager mViewpager;
    @Bind(R.id.rv_num)
    RecyclerView mRvNum;
    /**
     * Holds the prebuilt page views, one per image; the pager adapter, the counter text and the
     * strip size all read from it.
     */
    private ArrayList<View> pageview;
    MoreImageAdapter mAdapter;
    List<SensorPictureInfo> mImgList=new ArrayList<>();
    SeparatorOneInfo separatorOneInfo=new SeparatorOneInfo();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_image);
        ButterKnife.bind(this);
        // Without extras, both fields keep their empty defaults and the pager gets no pages. With
        // extras, a missing key yields null, and initView checks for that too.
        Bundle extras = getIntent().getExtras();
        if (extras !=null){
            mImgList=extras.getParcelableArrayList("list");
            separatorOneInfo=extras.getParcelable("separatorlist");
        }
        initView();

    }

    private void initView() {

        pageview = new ArrayList<View>();
        // Sensor pictures take priority; the separator URLs are used only when the picture list is
        // null or empty.
        if(mImgList!=null&&mImgList.size()!=0){
        for (int i = 0; i < mImgList.size(); i++) {
            ImageView imageView = new ImageView(this);
            Glide.with(this).load(mImgList.get(i).getPictureId()).into(imageView);
            pageview.add(imageView);
        }}else if(separatorOneInfo!=null&&separatorOneInfo.getPictureUrls()!=null&&separatorOneInfo.getPictureUrls().size()!=0){
            for (int i = 0; i <separatorOneInfo.getPictureUrls().size() ; i++) {
                ImageView imageView = new ImageView(this);
                Glide.with(this).load(separatorOneInfo.getPictureUrls().get(i)).into(imageView);
                pageview.add(imageView);
            }

        }
        // The counter starts at page one of the total, so 4 images show "1/4".
        mTvNum.setText(1+"/"+pageview.size());
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvNum.setLayoutManager(layoutManager);
        mAdapter = new MoreImageAdapter(pageview.size(),this);
        mRvNum.setAdapter(mAdapter);
        // Index 0 matches the page the ViewPager shows first.
        mAdapter.setCheckNum(0);
        // No pages are created here. instantiateItem attaches the existing view for the position
        // and returns that view as its key, which is why isViewFromObject can compare by identity.
        PagerAdapter pagerAdapter = new PagerAdapter() {

            @Override
            public int getCount() {
                return pageview.size();
            }


            @Override
            public void destroyItem(View container, int position, Object object) {

                ((ViewPager) container).removeView(pageview.get(position));
            }


            @Override
            public Object instantiateItem(View container, int position) {

                ((ViewPager) container).addView(pageview.get(position));

                return pageview.get(position);
            }


            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {

                return arg0 == arg1;
            }

        };
        mViewpager.setAdapter(pagerAdapter);
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based, so selecting position 2 of 5 shows "3/5" and passes 2
                // to the strip.
                mTvNum.setText(position+1+"/"+ pageview.size());
                mAdapter.setCheckNum(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
