/*
 * Logs a user in and stores their profile for the rest of the app. A login click must pass
 * validata and the agreement check; getToken then clears the old token and asks LoginPresenter for
 * a new one. The presenter calls tochange with the token, which saves credentials and requests the
 * profile, and getUserInfos stores that profile in the config and in the "login" shared
 * preferences and asks for areas. toMain, when called, sets the push alias, opens MainActivity and
 * finishes this screen. validata writes userName and passWord, and the later callbacks read them,
 * so they hold what was typed at the last login click.
 */
package wksc.com.miyi.activity.login;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import commonlib.config.IConfig;
import commonlib.ui.activity.BaseActivity;
import commonlib.utils.AppManager;
import commonlib.utils.StringUtils;

import java.util.Set;

import wksc.com.miyi.CustomApplication;
import wksc.com.miyi.R;
import wksc.com.miyi.activity.ar.EnterArActivity;
import wksc.com.miyi.activity.deal.PrivacyDealActivity;
import wksc.com.miyi.activity.deal.UserDealActivity;
import wksc.com.miyi.activity.main.MainActivity;
import wksc.com.miyi.bean.Info;
import wksc.com.miyi.bean.Token;
import wksc.com.miyi.utils.NetUtil;

public class LoginActivity extends BaseActivity implements LoginInter {
	@Bind(R.id.et_username)
	EditText etUsername;
	@Bind(R.id.et_password)
	EditText etPassword;
	@Bind(R.id.btn_login)
	Button btnLogin;
	@Bind(R.id.check_box)
	CheckBox checkBox;
	@Bind(R.id.cb_remenber)
	CheckBox remenber;
	@Bind(R.id.tv_forget)
	TextView tvForget;//忘记密码
	@Bind(R.id.tv_visitor)
	TextView tvVisitor;//游客进入
	@Bind(R.id.tv_user_deal)
	TextView tv_user_deal;//用户协议
	@Bind(R.id.cb_agree)
	CheckBox cb_agree;//是否同意隐私政策和用户协议
	TextView tvError;
	LoginPresenter loginPresenter;
	private SharedPreferences sp;
	/**
	 * The empty default also serves as the "no saved name" marker in onCreate.
	 */
	private String userName = "";//默认账号放空
	private String passWord = "";
	private IConfig config = null;
	private String deviceId;
	String TAG = "LoginActivity.class";
	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		config = CustomApplication.getApplication().getPreferenceConfig();
		ButterKnife.bind(this);
		tvError = (TextView) findViewById(R.id.tv_error);
		loginPresenter = new LoginPresenter(this,me);
		etUsername.clearFocus();
		etPassword.clearFocus();
		// Prefills the last saved account name, or leaves the field empty if none was saved.
		etUsername.setText(config.getString("name", userName));

		TelephonyManager tm = (TelephonyManager) this .getSystemService(TELEPHONY_SERVICE);
		// The device id is read only when phone-state permission is granted; otherwise it stays
		// null, and null is what getUserInfos later stores.
		if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
			deviceId = tm.getDeviceId();
		}
		etPassword.setText(config.getString("password", passWord));
		// A non-empty saved password means "remember" was on at the last login, so the box is
		// restored as checked.
		if (!StringUtils.isEmpty(config.getString("password", passWord))) {
			remenber.setChecked(true);
		}
		//加非空判断默认情况下 是已读状态
		if(config.getString("name",userName).equals(userName)){
			// The agreement box starts unchecked only when no name was saved, i.e. before any
			// successful login; otherwise it starts checked.
			cb_agree.setChecked(false);
		}else{
			cb_agree.setChecked(true);
		}
		mInputManager=(InputMethodManager) me.getSystemService(INPUT_METHOD_SERVICE);
		// Runs on every layout pass so that the keyboard height is measured and stored whenever it
		// opens.
		etUsername.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						getSupportSoftInputHeight();
					}
				});
		// This check box toggles the password between masked and plain text; it is separate from
		// the remember box.
		checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (!isChecked) {
					//显示为密码模式
					etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
				} else {
					//显示为文本模式
			etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
				}
			}
		});
		hideKeyboard(etUsername);

	}

		@Override protected void onResume() {
		super.onResume();
	}

	/**
	 * One handler serves all five bound views, branching on the clicked view's id.
	 */
	@OnClick({R.id.btn_login, R.id.tv_forget, R.id.tv_visitor,R.id.tv_user_deal,R.id.tv_privacy})
	public void login(View view) {
		switch (view.getId()) {
			case R.id.btn_login:
				if (validata()) {
					// Checked after validation, so empty fields report their own error before the
					// agreement prompt appears.
					if(!cb_agree.isChecked()){
						showToast("请阅读用户协议和隐私政策并勾选！");
						return;
					}
					getToken();
				}
				break;
			case R.id.tv_user_deal://用户协议

				startActivity(new Intent(LoginActivity.this, UserDealActivity.class));

				break;
			case R.id.tv_privacy://隐私政策

				startActivity(new Intent(LoginActivity.this, PrivacyDealActivity.class));

				break;
			case R.id.tv_forget:
				startActivity(new Intent(this, LoginPasswordActivity.class));
				break;
			case R.id.tv_visitor:
				// Marks visitor mode before opening the AR screen; a later successful login in
				// getUserInfos sets this flag back to false.
				getSharedPreferences("login", MODE_PRIVATE).edit().putBoolean("visitor", true).commit();
				startActivity(new Intent(this, EnterArActivity.class));
				break;
		}
	}

	/**
	 * Trims both inputs and stores them in userName and passWord for the callbacks. An empty name
	 * only shows the error text, while an empty password also shows a toast.
	 */
	private boolean validata() {
		userName = String.valueOf(etUsername.getEditableText()).trim();
		passWord = String.valueOf(etPassword.getEditableText()).trim();
		if (StringUtils.isEmpty(userName)) {
			tvError.setVisibility(View.VISIBLE);
			return false;
		}
		if(StringUtils.isEmpty(passWord)){
			tvError.setVisibility(View.VISIBLE);
			showToast("请输入密码");
			return false;
		}

		return true;
	}

	private void getToken() {
		// With no connection it hands off to NetUtil.setNetworkMethod and returns without calling
		// the presenter.
		if (!NetUtil.isConnected(this)) {
			NetUtil.setNetworkMethod(this);
			return;
		}
		// The old token is blanked before the request, so a failed login leaves no token behind.
		config.setString("token", "");
		config.setString("account", userName);
		config.setString("accountName", userName);
		loginPresenter.getToken(userName,passWord);
	}

	private void getUserInfo(String userId) {
		if (!NetUtil.isConnected(this)) {
			NetUtil.setNetworkMethod(this);
			return;
		}
		loginPresenter.getUserInfo(userId);
	}


	private InputMethodManager mInputManager; //软键盘管理类

	/**
	 * Keyboard height is the root view height minus the bottom of the visible frame, less the
	 * navigation bar on API 20 and up. For example, a root of 1920 with a visible bottom of 1080
	 * and no bar gives 840, which is stored. Only positive results are saved, so a hidden keyboard
	 * (0) keeps the last stored height.
	 */
	private int getSupportSoftInputHeight() {
		Rect r = new Rect();

		me.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
		//获取屏幕的高度
		int screenHeight = me.getWindow().getDecorView().getRootView()
				.getHeight();


		int softInputHeight = screenHeight - r.bottom;

		if (Build.VERSION.SDK_INT >= 20) {
			// 减去虚拟按键栏的高度
			softInputHeight = softInputHeight - getSoftButtonsBarHeight();
		}

		if (softInputHeight < 0) {
			Log.w("EmotionInputDetector", "Warning: value of softInputHeight is below zero!");
		}
		if (softInputHeight > 0) {
			config.setInt("soft_input_height", softInputHeight);
		}

		return softInputHeight;
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
	private int getSoftButtonsBarHeight() {
		DisplayMetrics metrics = new DisplayMetrics();
		//这个方法获取可能不是真实屏幕的高度

		me.getWindowManager().getDefaultDisplay().getMetrics(metrics);

		int usableHeight = metrics.heightPixels;

		//获取当前屏幕的真实高度

		me.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);

		int realHeight = metrics.heightPixels;

		if (realHeight > usableHeight) {

			return realHeight - usableHeight;

		} else {

			return 0;

		}

	}

	@Override
	public void tochange(Token token) {
		config.setString("token", token.access_token);
		config.setString("refresh_token", token.getRefresh_token());
		config.setString("name",userName);
		config.setString("accountName",userName);
		if (remenber.isChecked()) {
			config.setString("password", passWord);

		} else {
			config.setString("password", "");
		}
		getUserInfo("");
	}

	@Override
	public void getUserInfos(Info info) {
		tvError.setVisibility(View.GONE);
		config.setString("fullName",info.getFullName());//名称
		config.setString("nickName",info.getFullName());//名称2
		config.setString("account",info.getAccount());//账号
		config.setString("userid",info.getId());//用户id
		config.setString("phone",info.getPhone());//电话
		config.setString("deviceId",deviceId);//设备id
		config.setString("avater",info.getAvatar());//头像
		config.setString("userType",info.getUserType());//用户类型
		config.setString("orgId", info.getOrgId());
		config.setString("sexCode", info.getSexCode());//性别编码
		config.setString("credentialNumber", "");//身份证
		config.setString("campusId", String.valueOf(""));//学校id
		config.setBoolean("government",info.isGovernment());
		if(info.getShortCode()!=null&&!"".equals(info.getShortCode())){
			config.setString("position",info.getShortCode());//职务标识
		}else{
			config.setString("position","G");
		}

		config.setBoolean("loginImSuccess",false);

		// Mirrors the name and password rules into the "login" preferences and clears visitor
		// mode.
		sp = getSharedPreferences("login", MODE_PRIVATE);
		SharedPreferences.Editor viditor = sp.edit();
		viditor.putString("name", userName);
		viditor.putBoolean("visitor", false);
		if (remenber.isChecked()) {
			viditor.putString("password", passWord);
		} else {
			viditor.putString("password", "");
		}
		viditor.commit();
		// The new user id is passed on for the area lookup.
		loginPresenter.getAreas(info.getId());
	}

	@Override
	public void loginError() {
		// Shown when the presenter reports a failed login, leaving the typed values in place.
		etPassword.setFocusable(true);
		tvError.setVisibility(View.VISIBLE);

	}

	@Override
	public void errormsg() {
		showToast("网络无法连接，请检查！");
	}
	@Override
	public void toMain() {
		// The alias is set before this activity is finished, since it posts to this activity's
		// handler.
		setAlias();
		startActivity(MainActivity.class);
		CustomApplication.isToLoginActivity = false;
		AppManager.getAppManager().finishActivity(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back on this screen exits the whole app through AppManager instead of returning to a
		// previous screen.
		if (keyCode == KeyEvent.KEYCODE_BACK) { // 按下返回键时退出应用
			AppManager.getAppManager().AppExit();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}


	private static final int MSG_SET_ALIAS = 1001;

	/**
	 * Code 0 logs success; 6002 reposts the same alias to mHandler after 60 seconds (1000 * 60
	 * ms); any other code is only logged.
	 */
	private final TagAliasCallback mAliasCallback = new TagAliasCallback() {
		@Override
		public void gotResult(int code, String alias, Set<String> tags) {
			switch (code) {
				case 0:
					Log.i(TAG, "Set tag and alias success");
					break;
				case 6002:
					Log.i(TAG, "Failed to set alias and tags due to timeout. Try again after 60s.");
					mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
					break;
				default:
					String logs = "Failed with errorCode = " + code;
					Log.e(TAG, logs);
			}
		}
	};

	/**
	 * Created as a field while the activity is constructed, so it uses that thread's looper.
	 * MSG_SET_ALIAS carries the alias as msg.obj, and a retry from mAliasCallback comes back
	 * through here.
	 */
	private final Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case MSG_SET_ALIAS:
					Log.d(TAG, "Set alias in handler.");
					System.out.println("恢复速度富豪地方"+msg.obj);

					JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, mAliasCallback);
					break;
				default:
					Log.i(TAG, "Unhandled msg - " + msg.what);
			}
		}
	};

	/**
	 * Resumes push if it was stopped, then posts the user id saved by getUserInfos as the alias.
	 */
	private void setAlias(){
		if(JPushInterface.isPushStopped(this)){
			JPushInterface.resumePush(this);
		}
		mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, config.getString("userid","")));
	}

}
