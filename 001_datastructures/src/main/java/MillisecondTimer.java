public class MillisecondTimer {
    protected long startTime;
    protected long elapsedTime;
    protected boolean timerState = true;
    // total elapsed time (in msec.) over all start/stop intervals
    protected long cummualativeElapsedTime;
    /**
     * Initialize new timer
     */
    public MillisecondTimer() {
        startTime = System.currentTimeMillis();
        // Starts stopped, so stopTimer before startTimer adds nothing and returns 0.
        timerState = false;
    }
    public void  startTimer() {
        // Restarting begins a new interval but keeps the running total.
        startTime = System.currentTimeMillis();
        elapsedTime = 0;
        timerState = true;
    }
    /**
     * Stop existing timer
     * @return time since last #start in msec.
     */
    public long stopTimer() {
        // Only a running timer adds to the total, so a second stop counts nothing and returns the
        // same value.
        if (timerState) {
            elapsedTime = System.currentTimeMillis() - startTime;
            cummualativeElapsedTime += elapsedTime;
            timerState = false;
        }
        return elapsedTime;
    }
    public long getElapsedTime() {
        if (timerState) {
            // While running, elapsed time is read live; once stopped it stays at the last
            // interval.
            elapsedTime =  System.currentTimeMillis() - startTime;
        }
        return elapsedTime;
    }
    /**
     * Report total elapsed time over all start/stop intervals
     * @return cummulative elapsed time between start & stop
     */
    public long getCummualativeElapsedTime() {
        if (timerState) {
            // Includes the interval still in progress.
            return cummualativeElapsedTime + getElapsedTime();
        } else {
            return cummualativeElapsedTime;
        }
    }
    public void resetTimer() {
        startTime               = System.currentTimeMillis();
        elapsedTime             = 0;
        timerState              = false;
        // Leaves the timer stopped; startTimer must be called to time again.
        cummualativeElapsedTime = 0;
    }        
    public static void main(String args[]) {
        MillisecondTimer timer = new MillisecondTimer();
        long elapsed[] = new long[10];
        timer.startTimer();
        double e =   1.0;
        double c =   1.0;
        double E =   1.0;
        
        // TAKE 1ST 1M TERMS OF 1/n!  (AS n -> INFINITY, SUM(1/n!) --> e =  2.7182818...
        
        for(int i=0; i<10; i++) {
            for(int n=0; n<100000; n++) {
                c = c + 1.0;
                // Each term is the previous one divided by the next counter, so no factorial is
                // ever computed.
                E = E/c;
                e = e + E;
            }
            // Every reading is measured from the single start, so each is a running total, not the
            // time of that block.
            elapsed[i] = timer.getElapsedTime();
        }
        long msec = timer.stopTimer();
        System.out.println("Timer test - computer e to 1,000,000 terms");
        for(int i=0; i<10; i++) {
            System.out.println(((i+1)*100000) + " terms: "  + elapsed[i] + " msec.");
        }
        System.out.println("Closing time: " + msec + " msec.");
    }
}
