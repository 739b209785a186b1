/*
 * Job that calls RestartReceiver44.restartMonitorIfNeeded when MemoryMonitorService reports it is
 * not running. Returning false from both callbacks tells the scheduler the work is finished and
 * needs no retry.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.util.Log;

public class Restart4Android8JobService extends JobService {
	@Override
    public boolean onStartJob(JobParameters params) {
		if (MemoryMonitorService.isRunning() == false) {
    	    Log.d("resmonpro", "*** Restart4Android8JobService: onStartJob: restartLogic...");

			RestartReceiver44.restartMonitorIfNeeded(this);
		}

        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
