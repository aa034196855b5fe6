/*
 * Draws a circular radar: a translucent disc, one dot for each listed location placed by bearing
 * and distance from the current position, and a sweep-gradient sector that rotates. start()
 * launches ScanThread, which, while threadRunning is set, posts a runnable to the UI thread every
 * 5 ms. That runnable bumps the rotation counter, rebuilds the rotation matrix around the centre
 * and invalidates the view. onDraw applies the matrix before drawing the sector. stop() clears the
 * flags, so the thread's loop exits. Static helpers convert between dp and px, compute a bearing
 * in degrees between two coordinates, and map that bearing to one of eight Chinese compass names.
 */
package wksc.com.miyi.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import wksc.com.miyi.R;
import wksc.com.miyi.bean.LatAndLongInfo;

public class RadarView extends FrameLayout {
	public @interface RADAR_DIRECTION {}
	public static final int ANTI_CLOCK_WISE = -1;
	public static final int CLOCK_WISE = 1;
	private static final int DEFAULT_DIERCTION = CLOCK_WISE;

	/**
	 * Side length in px of the square view; initPaint replaces this default with 36dp converted to
	 * px.
	 */
	private int viewSize = 72;
	private Paint mPaintCircle;
	private Paint mPaintSector;
	private Paint mPaintLine;
	private Paint mPaintPoint;
	private Context mContext;
	private Matrix matrix;

	private Shader mShader;
	private ScanThread mThread;
	/**
	 * Checked by ScanThread on every loop pass; posting and sleeping happen only while it is true.
	 */
	public boolean isstart = false;
	/**
	 * Rotation counter in degrees; it grows by one per posted frame and never resets.
	 */
	private int start = 0;

	List<LatAndLongInfo> mList = new ArrayList<LatAndLongInfo>();
	LatAndLongInfo nowPosition;

	/**
	 * Distance that maps to the full radius; dots are drawn only when it is above zero.
	 */
	double mMaxDistance = 0;

	@RADAR_DIRECTION
	private int direction = DEFAULT_DIERCTION;

	public RadarView(Context context) {
		super(context);
		this.mContext = context;
		initPaint();

	}

	public RadarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		initPaint();

	}

	/**
	 * Called from both constructors. It sets the size before building the gradient, because the
	 * gradient centre comes from viewSize.
	 */
	private void initPaint() {
		// 设置雷达尺寸
		viewSize = dip2px(mContext, 36);
		// 设置背景
		setBackgroundResource(R.drawable.img_radar);
		// 设置圆心连线
		mPaintLine = new Paint();
		mPaintLine.setStrokeWidth(5);
		mPaintLine.setAntiAlias(true);
		mPaintLine.setStyle(Paint.Style.STROKE);
		mPaintLine.setColor(0xFFFFFFFF);

		// 设置 圆区域
		mPaintCircle = new Paint();
		mPaintCircle.setStrokeWidth(5);
		mPaintCircle.setAntiAlias(true);
		mPaintCircle.setStyle(Paint.Style.FILL);
		mPaintCircle.setColor(0x4D9A9A9A);
		// 设置扫描渐变
		mPaintSector = new Paint();
		mPaintSector.setColor(0x999A9A9A);
		mPaintSector.setAntiAlias(true);
		// Sweep centre is fixed at the viewSize value in effect here, in px.
		mShader = new SweepGradient(viewSize / 2, viewSize / 2, 0x00000000,
				0xFFFFFFFF);
		mPaintSector.setShader(mShader);

		// 设置点
		mPaintPoint = new Paint();
		mPaintPoint.setColor(0xFFFFFFFF);
		mPaintPoint.setStyle(Paint.Style.FILL);

	}

	public void setViewSize(int mviewsize) {
		viewSize = mviewsize;
		setMeasuredDimension(viewSize, viewSize);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Ignores the parent's measure specs and always reports a square of viewSize.
		setMeasuredDimension(viewSize, viewSize);
	}

	public void start() {
		mThread = new ScanThread(this);
		mThread.setName("radar");
		mThread.start();
		threadRunning = true;
		isstart = true;
	}

	public void stop() {
		if (isstart) {
			threadRunning = false;
			isstart = false;
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {

		canvas.drawCircle(viewSize / 2, viewSize / 2, viewSize / 2,
				mPaintCircle);
		if (mList != null && mList.size() > 0 && nowPosition != null && mMaxDistance>0) {
			Iterator<LatAndLongInfo> iterator = mList.iterator();
			while (iterator.hasNext()) {
				LatAndLongInfo latAndLongInfo = iterator.next();
				// getAngle gives degrees with 0 toward larger longitude and 90 toward larger
				// latitude, so the angle is used as a standard math angle.
				double f = Math.toRadians(getAngle(nowPosition.getLatitude(),
						nowPosition.getLongitude(),
						latAndLongInfo.getLatitude(),
						latAndLongInfo.getLongitude()));				
				double x = viewSize/2+viewSize/2 * latAndLongInfo.getmDistance()/mMaxDistance * Math.cos(f);
				// The sine term is subtracted because canvas y grows downward. Example: viewSize
				// 100, distance 50, max 100, angle 90 gives x=50 and y=50-50*0.5*1=25, which is
				// halfway up from the centre.
				double y = viewSize/2-viewSize/2 * latAndLongInfo.getmDistance()/mMaxDistance * Math.sin(f);
				canvas.drawCircle((float)x,(float) y,4,
						mPaintPoint);
			}			
		}
		// Only drawing after this point is rotated; the disc and the dots stay still.
		canvas.concat(matrix);

		canvas.drawCircle(viewSize / 2, viewSize / 2, viewSize / 2,
				mPaintSector);
		super.onDraw(canvas);
	}

	/**
	 * Shared between the UI thread and ScanThread; start sets it and stop clears it to end the
	 * loop.
	 */
	private boolean threadRunning = true; // 线程运行标志位

	/**
	 * @descrption 扫描效果线程
	 */
	protected class ScanThread extends Thread {
		private RadarView view;

		public ScanThread(RadarView view) {
			this.view = view;
		}

		@Override
		public void run() {
			while (threadRunning) {
				if (isstart) {
					// 通过post在主线程更新视图
					view.post(new Runnable() {
						@Override
						public void run() {
							// Runs on the UI thread. Each frame turns the sector one degree, and
							// direction (+1 or -1) sets the sign.
							start = start + 1;
							matrix = new Matrix();
							matrix.preRotate(direction * start, viewSize / 2,
									viewSize / 2);
							view.invalidate();
						}

					});
					try {
						Thread.sleep(5);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}

			}
		}
	}

	///// 设置扫描的方向////
	/**
	 * 设置顺时针或者逆时针的扫描方向
	 * 
	 * @param direction
	 */
	public void setDirection(@RADAR_DIRECTION int direction) {
		// Only the two constants are accepted; any other value throws.
		if (direction == CLOCK_WISE || direction == ANTI_CLOCK_WISE) {
			this.direction = direction;
		} else {
			throw new IllegalArgumentException(
					"Use @RADAR_DIRECTION constants only!");
		}
	}

	/**
	 * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
	 */
	public static int px2dip(Context context, float pxValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 rounds to nearest for positive input. Example: 90px at density 2 gives 45.5,
		// which becomes 45.
		return (int) (pxValue / scale + 0.5f);
	}

	/**
	 * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
	 */
	public static int dip2px(Context context, float dipValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Example: 36dp at density 2 gives 72.5, which truncates to 72px.
		return (int) (dipValue * scale + 0.5f);
	}

	// 计算两经纬度 之间的角度
	public static double getAngle(double fLati, double fLong, double tLati,
			double tLong) {
		double dRet = 0;
		double fLatirad = fLati / 180 * Math.PI;
		double tLatirad = tLati / 180 * Math.PI;
		double fLongrad = fLong / 180 * Math.PI;
		double tLongrad = tLong / 180 * Math.PI;
		// Same longitude is handled separately because the atan denominator below would be zero.
		// Identical points return -1.
		if (fLongrad == tLongrad) {
			if (fLatirad > tLatirad) {
				return 270;
			} else if (fLatirad < tLatirad) {
				return 90;
			} else {
				return -1;
			}
		}

		double dLongAbs = Math.abs(fLongrad - tLongrad);
		double dE = Math.sqrt(4 * Math.pow(Math.sin((fLatirad - tLatirad) / 2),
				2)
				- Math.pow(
						Math.sin(dLongAbs / 2)
								* (Math.cos(fLatirad) - Math.cos(tLatirad)), 2));
		// dAlpha is the angle in degrees from the east-west line, used below as an acute offset.
		double dAlpha = Math.atan(dE
				/ (Math.sin(dLongAbs / 2) * (Math.cos(fLatirad) + Math
						.cos(tLatirad))))
				/ Math.PI * 180;

		// Target west of origin puts the bearing near 180; target south (smaller latitude) puts it
		// below the axis, on the 180-360 side.
		if (fLongrad > tLongrad) {
			if (fLatirad > tLatirad) {
				dRet = dAlpha + 180;
			} else {
				dRet = 180 - dAlpha;
			}
		} else {
			if (fLatirad > tLatirad) {
				dRet = 360 - dAlpha;
			} else {
				dRet = dAlpha;
			}
		}
		return dRet;
	}
	// 计算角度为中文信息
	public static String getDirection(double fLati, double fLong, double tLati,
			double tLong){
		String rString = "";
		double tempString=getAngle( fLati, fLong, tLati, tLong);
		// Cardinal names cover 20-degree bands and diagonals cover 70-degree bands. For example,
		// 45 gives 东北. The -1 returned for identical points also falls into 东.
		if(tempString<=10 || tempString>350){
			return "东";
		}else if(tempString>10&&tempString<=80){
			return "东北";
		}else if(tempString>80&&tempString<=100){
			return "北";
		}else if(tempString>100&&tempString<=170){
			return "西北";
		}else if(tempString>170&&tempString<=190){
			return "西";
		}else if(tempString>190&&tempString<=260){
			return "西南";
		}else if(tempString>260&&tempString<=280){
			return "南";
		}else if(tempString>280&&tempString<=350){
			return "东南";
		}		
		return rString;
	}

	public LatAndLongInfo getNowPosition() {
		return nowPosition;
	}

	public void setNowPosition(LatAndLongInfo nowPosition) {
		this.nowPosition = nowPosition;
	}

	public List<LatAndLongInfo> getmList() {
		return mList;
	}

	public void setmList(List<LatAndLongInfo> mList) {
		this.mList = mList;
		// Redraws so the dots reflect the new list at once.
		invalidate();
	}

	public double getmMaxDistance() {
		return mMaxDistance;
	}

	public void setmMaxDistance(double mMaxDistance) {
		// Unlike setmList, this does not invalidate; the new scale shows on the next draw.
		this.mMaxDistance = mMaxDistance;
	}

}
