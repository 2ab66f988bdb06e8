package gov.lanvotro.nextgen.common.util;

import org.apache.commons.lang.time.StopWatch;

/**
 * This is a generic Utility class which is used to get the statisticks on StopWatch
 *
 */
public class StopWatchUtility {

    /** StopWatch variable. * */
    private StopWatch stopWatch = new StopWatch();

    /**
     * Initialize the StopWatch.
     */
    public void initializeStopWatch() {
        // Commons Lang StopWatch throws IllegalStateException if it is started again without a
        // reset in between.
        stopWatch.start();
    }

    /**
     * setting the stopWatch to zero.
     */
    public void resetStopWatch() {
        // stop throws IllegalStateException unless the watch is running, so this only works after
        // initializeStopWatch.
        stopWatch.stop();
        stopWatch.reset();
    }

    /**
     * Method to get the StopWatch elapsed time.
     * @return The StopWatch time in string format.
     */
    public String printStopWatchTime() {
        // Elapsed time is formatted as hours:minutes:seconds.milliseconds.
        return stopWatch.toString();
    }
}
