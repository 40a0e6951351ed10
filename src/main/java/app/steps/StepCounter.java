/*
 * Turns detector steps into counted steps, but only once a burst is long enough. Steps no more
 * than 3 s apart build a burst. Nothing is added until the tenth step, which adds all ten at once,
 * and each later step then adds one and notifies the callback. A longer gap restarts the burst at
 * 1 without adding the uncounted steps.
 */
package app.steps;

/**
 * 自走计步器
 */
public class StepCounter implements StepListener{
    public StepCallback callback;
    public AccelerometerStepDetector stepDetector;

    public int burstCount = 0;
    public int totalSteps = 0;
    public long lastTime = 0;
    public long currentTime = 0;

    public StepCounter(){
        stepDetector = new AccelerometerStepDetector();
        stepDetector.setListener(this);
    }

    //新增步数
    @Override
    public void onStep() {
        // Example: after construction or setTotalSteps, lastTime becomes 0, so the first step
        // always looks like a long gap and starts a burst of 1.
        lastTime = currentTime;
        currentTime = System.currentTimeMillis();
        //如果和上一次的步数时间不超过3s
        if( currentTime - lastTime <=3000 ){
            //连续步伐不足10步
            if(burstCount < 9){
                burstCount++;
            }else if(burstCount==9){
                burstCount++;
                // On the tenth consecutive step, burstCount is 10, so all ten steps are added to
                // the total at once.
                totalSteps+=burstCount;
                notifyCallback();
            }else{
                // Once the burst passes ten, each step adds one.
                totalSteps+=1;
                notifyCallback();
            }
        }else{
            // A gap of more than 3 s drops any burst still below ten steps without counting it.
            burstCount = 1;
        }
    }

    public AccelerometerStepDetector getDetector(){
        return this.stepDetector;
    }

    public void setCallback(StepCallback callback){
        this.callback = callback;
    }

    public void notifyCallback(){
        if(callback!=null){
            callback.onStepsChanged(totalSteps,burstCount);
        }
    }

    public void setTotalSteps(int totalSteps){
        this.totalSteps = totalSteps;
        //初始化所有值
        this.burstCount = 0;
        // Zeroing the times makes the next step count as the start of a new burst.
        this.lastTime = 0;
        this.currentTime = 0;
        notifyCallback();
    }
}
