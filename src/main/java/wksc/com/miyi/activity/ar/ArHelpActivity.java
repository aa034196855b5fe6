/*
 * Shows a help screen for the AR feature whose only action is a back button that closes it.
 * onCreate sets the layout before ButterKnife.bind so the bound views exist, then wires the button
 * and sizes the status bar spacer; onDestroy unbinds the views.
 */
package wksc.com.miyi.activity.ar;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import commonlib.ui.activity.BaseActivity;

import wksc.com.miyi.R;

public class ArHelpActivity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView mBack;
    @Bind(R.id.status)
    View status;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ar_help);
        ButterKnife.bind(this);
        initView();
        showStatus();
    }

    private void initView() {
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
    //状态栏透明
    public void showStatus(){
        // getIdentifier returns 0 when the platform has no such dimension, and in that case the
        // height below stays -1.
        int rid = getResources().getIdentifier("status_bar_height","dimen","android");
        int statusBarHeight = -1;//statusBarHeight是上面所求的状态栏的高度
        if(rid > 0){
            statusBarHeight = getResources().getDimensionPixelSize(rid);
        }
        // From Lollipop on, the spacer takes the status bar's height so content starts below it;
        // on older versions it is removed from layout.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            status.getLayoutParams().height=statusBarHeight;
            status.setVisibility(View.VISIBLE);
        }else{
            status.setVisibility(View.GONE);
        }
    }
}
