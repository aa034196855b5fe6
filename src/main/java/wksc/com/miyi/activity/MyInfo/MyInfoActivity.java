/*
 * Read-only profile screen. After binding the layout's views, initView reads the stored name,
 * phone and avatar address from the application's preference config and shows them. It also titles
 * the header and makes the header's left button close the screen. The other bound text fields are
 * not filled in this class.
 */
package wksc.com.miyi.activity.MyInfo;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import commonlib.config.IConfig;
import commonlib.ui.activity.BaseActivity;
import commonlib.widget.circleview.CircleImageView;

import wksc.com.miyi.CustomApplication;
import wksc.com.miyi.R;
import wksc.com.miyi.widget.TitleHeaderBar;

public class MyInfoActivity extends BaseActivity {

    @Bind(R.id.title_bar)
    TitleHeaderBar titleHeaderBar;
    @Bind(R.id.cir_avatar)
    CircleImageView mAvatar;
    @Bind(R.id.tv_name)
    TextView mName;
    @Bind(R.id.tv_sex)
    TextView mSex;
    @Bind(R.id.tv_area)
    TextView mArea;
    @Bind(R.id.tv_unit)
    TextView mUnit;
    @Bind(R.id.tv_branch)
    TextView mBranch;
    @Bind(R.id.tv_duty)
    TextView mDuty;
    @Bind(R.id.tv_workName)
    TextView mWorkName;
    @Bind(R.id.tv_phone)
    TextView mPhone;
    @Bind(R.id.tv_special_plane)
    TextView mSpecialPlane;

    private IConfig config;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myinfo);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        // Missing keys fall back to an empty string, so an unset name or phone leaves that field
        // blank.
        config = CustomApplication.getApplication().getPreferenceConfig();
        mName.setText(config.getString("fullName",""));
        mPhone.setText(config.getString("phone",""));
        // If the avatar cannot be loaded, error() substitutes the default avatar drawable; the
        // image is center-cropped into the circle.
        Glide.with(MyInfoActivity.this).load(config.getString("avater", "")).error(R.drawable.image_default_avatar).centerCrop().into(mAvatar);
        titleHeaderBar.setTitle("我的资料");
        titleHeaderBar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
