/*
 * Counts steps from raw accelerometer samples. onSensorChanged turns each sample into a vector
 * magnitude, and processMagnitude compares it with the previous one. detectRisingEdge tracks
 * rising runs to record valleys and to spot peaks. A peak counts as a step when at least
 * minStepIntervalMs has passed since the last step and the peak-to-valley swing reaches threshold.
 * Swings of at least baseThreshold go into a four-entry history, and once that history is full,
 * computeScale maps its mean to a new threshold. Steps are reported through StepListener.onStep,
 * so setListener must be called before sensor events arrive, because that call is made without a
 * null check.
 */
package app.steps;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public class AccelerometerStepDetector implements SensorEventListener {
    public float[] axisValues = new float[3]; // 三轴变化
    public float magnitude; // 加速度大小
    public float previousMagnitude; // 前一个加速度大小

    public final float baseThreshold=1.3f;   // 步数阈值(基准阈值)

    /**
     * Starts at 2.0 and changes only when updateThreshold returns a value computed from a full
     * history.
     */
    public float threshold = 2.0f;   // 步数阈值
    public final int historySize = 4; // 数据点的历史记录数量
    public float[] magnitudeHistory = new float[historySize]; // 加速度历史记录数组
    /**
     * Counts stored entries up to historySize; after that the history works as a sliding window.
     */
    public int historyCount = 0; // 当前数据点，历史记录数

    public boolean aboveThreshold = false; // 标记加速度是否处于上升状态
    public int aboveCount = 0;  // 当前上升计数
    public int  previousAboveCount = 0; // 上一次的上升计数

    public boolean wasAbove = false; // 前一个状态是否为上升

    public float peakValue = 0.0f;    // 峰值
    public float valleyValue = 0.0f;  // 谷值

    /**
     * lastStepTime is the time of the latest accepted step or threshold update, and
     * previousStepTime is a copy of it taken at each peak, so that both checks in processMagnitude
     * compare against the same moment.
     */
    public long lastStepTime = 0;
    public long previousStepTime = 0;

    public long currentTime = 0;
    public StepListener listener;

    /**
     * Peaks closer together than this many milliseconds are ignored, for both step counting and
     * threshold updates.
     */
    public int minStepIntervalMs = 250;//最小步伐间距

    public AccelerometerStepDetector(){

    }

    //根据数据中步伐的震动程度，动态计算阈值
    public float computeScale(float[] magnitudeHistory,int historySize) {
        // Only the first historySize entries are summed.
        float sum=0.f;
        for(int i=0;i<historySize;i++) sum+=magnitudeHistory[i];

        // The divisor 4 matches historySize, so this is the mean of the history.
        float mean = sum/4.f;
        float scale = 1.3f;
        // Example: a history of 3, 4, 5 and 6 has mean 4.5, which falls in the 4-to-7 band and
        // gives 2.3; a mean of 8 or more gives 4.3, and a mean below 3 gives 1.3.
        if(mean>=8){
            scale = 4.3f;
        }else if(mean >=7 && mean < 8){
            scale = 3.3f;
        }else if(mean >=4 && mean < 7){
            scale = 2.3f;
        }else if(mean >=3 && mean < 4){
            scale = 2.f;
        }else{
            scale = 1.3f;
        }
        return scale;
    }

    //实时加速度峰值处理，识别步伐和计步
    public void processMagnitude(float magnitude){

        // The first sample, and any later sample while previousMagnitude is exactly 0, only seeds
        // the comparison value.
        if( previousMagnitude == 0.0f ){
            previousMagnitude = magnitude;
            return ;
        }

        //检测加速度是否出现波峰
        if( detectRisingEdge(magnitude,previousMagnitude) ){
            // previousStepTime is captured before either check, so when the first branch moves
            // lastStepTime, the second branch still compares against the earlier time.
            previousStepTime = lastStepTime;
            currentTime = System.currentTimeMillis();

            // 如果当前时间与上一个步数检测时间之间的间隔超过阈值,且峰值与谷值的差不小于当前阈值,认为是一个步数
            if(currentTime-previousStepTime>=minStepIntervalMs && peakValue - valleyValue >= threshold){
                lastStepTime = currentTime;
                listener.onStep();
            }
            // 如果峰值与谷值的差大于基准阈值（1.3），更新阈值
            if(currentTime-previousStepTime>=minStepIntervalMs && peakValue - valleyValue >= baseThreshold){
                lastStepTime = currentTime;
                threshold = updateThreshold(peakValue - valleyValue);
            }
        }

        previousMagnitude = magnitude;
    }

    //检测加速度由上升转为下降（波峰），并记录谷值
    public boolean detectRisingEdge(float magnitude,float previousMagnitude){
        // The previous direction is saved before the update, so a change from rising to falling,
        // or the reverse, can be detected below.
        wasAbove = aboveThreshold;
        if( magnitude >= previousMagnitude ){
            aboveThreshold = true;
            aboveCount+=1;
        }else{
            previousAboveCount = aboveCount;
            aboveCount = 0;
            aboveThreshold = false;
        }

        // Example: samples 9, 10, 11, 10. At 10 the rise starts and 9 is recorded as the valley.
        // At 11 the run reaches 2. At the final 10 the run of 2 ends, so 11 is recorded as the
        // peak and true is returned. A single rising sample can still make a peak when the earlier
        // magnitude is at least 20.
        if( aboveThreshold == false && wasAbove == true && (previousAboveCount >=2 || previousMagnitude >= 20.f ) ){
            peakValue = previousMagnitude;
            return true;
        }else if( aboveThreshold == true && wasAbove == false ){
            valleyValue = previousMagnitude;
        }
        return false;
    }

    public void setListener(StepListener listener){
        this.listener = listener;
    }

    //动态更新阈值
    public float updateThreshold(float value) {
        // Until the history holds four swings, each swing is stored and the current threshold is
        // returned unchanged.
        if (historyCount < historySize) {
            magnitudeHistory[historyCount] = value;
            historyCount++;
        } else {
            // 计算缩放系数
            float scale = computeScale(magnitudeHistory, historySize);

            // 历史记录已满，向前移动数据点
            for (int i = 1; i < historySize; i++) {
                magnitudeHistory[ i-1 ] = magnitudeHistory[i];
            }
            // 添加当前数据点到历史记录末尾
            magnitudeHistory[historySize -1] = value;

            // The scale comes from the history before the shift, so the newest swing affects only
            // the next update.
            return scale;
        }
        // Returned while the history is still filling, which leaves threshold as it was.
        return threshold;
    }

    //重写SensorEventListener 接口
    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        for(int i=0;i<3;i++) {
            axisValues[i] = sensorEvent.values[i];
        }
        // Euclidean norm of the three axes; it includes gravity, so a device at rest reads about
        // 9.8.
        magnitude = (float) Math.sqrt(axisValues[0]*axisValues[0] + axisValues[1]*axisValues[1] + axisValues[2]*axisValues[2]);
        processMagnitude(magnitude);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }
}
