/*
 * Shows the about-platform screen: it inflates activity_about, lets ButterKnife fill
 * titleHeaderBar, and then initView titles the header and makes its left control close the
 * activity.
 */
package wksc.com.miyi.activity.terrace;

import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import commonlib.ui.activity.BaseActivity;

import wksc.com.miyi.R;
import wksc.com.miyi.widget.TitleHeaderBar;

/**
 * description：关于平台
 */

public class TerraceActivity extends BaseActivity {
    @Bind(R.id.title_bar)
    TitleHeaderBar titleHeaderBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Has to follow setContentView, because the binding looks up title_bar in the layout that
        // call inflates; initView then relies on the field being filled.
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        //初始化顶部栏
        titleHeaderBar.setTitle("关于平台");
        titleHeaderBar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
