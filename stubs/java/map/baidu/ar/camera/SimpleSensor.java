// Stand-in for the Baidu AR SDK (map.baidu.ar.camera): device orientation from Android's
// SensorManager (rotation vector, or accelerometer + magnetometer), remapped for a phone held
// upright facing forward, handed on as {azimuth, pitch, roll} in degrees (azimuth 0..360, 0 = north).
package map.baidu.ar.camera;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class SimpleSensor implements SensorEventListener {

    public interface OnHoldPositionListener {
        void onOrientationWithRemap(float[] values);
    }

    private final SensorManager sensorManager;
    private final OnHoldPositionListener listener;
    private float[] gravity, geomagnetic;
    private boolean started;

    public SimpleSensor(Context context, OnHoldPositionListener listener) {
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.listener = listener;
    }

    public void startSensor() {
        if (started) {
            return;
        }
        started = true;
        Sensor rotation = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        if (rotation != null) {
            sensorManager.registerListener(this, rotation, SensorManager.SENSOR_DELAY_GAME);
        } else {
            for (int type : new int[]{Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD}) {
                Sensor s = sensorManager.getDefaultSensor(type);
                if (s != null) sensorManager.registerListener(this, s, SensorManager.SENSOR_DELAY_GAME);
            }
        }
    }

    public void stopSensor() {
        started = false;
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float[] r = new float[9];
        int type = event.sensor.getType();
        if (type == Sensor.TYPE_ROTATION_VECTOR) {
            SensorManager.getRotationMatrixFromVector(r, event.values);
        } else {
            if (type == Sensor.TYPE_ACCELEROMETER) gravity = event.values.clone();
            else if (type == Sensor.TYPE_MAGNETIC_FIELD) geomagnetic = event.values.clone();
            if (gravity == null || geomagnetic == null
                    || !SensorManager.getRotationMatrix(r, null, gravity, geomagnetic)) {
                return;
            }
        }
        float[] remapped = new float[9];
        SensorManager.remapCoordinateSystem(r, SensorManager.AXIS_X, SensorManager.AXIS_Z, remapped);
        float[] o = SensorManager.getOrientation(remapped, new float[3]);
        float azimuth = (float) ((Math.toDegrees(o[0]) + 360) % 360);
        listener.onOrientationWithRemap(new float[]{azimuth, (float) Math.toDegrees(o[1]), (float) Math.toDegrees(o[2])});
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
