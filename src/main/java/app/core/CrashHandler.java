/*
 * Uncaught-exception handler that uploads the stack trace through CrashReportTask when reporting
 * is allowed. It then passes the crash on to whatever handler was the default when this object was
 * built.
 */
package app.core;

import android.app.Activity;

import java.io.PrintWriter;
import java.io.StringWriter;

public class CrashHandler implements Thread.UncaughtExceptionHandler{


	private Thread.UncaughtExceptionHandler defaultHandler;
	private Activity activity;
	public CrashHandler(Activity context){

		// Read at construction, so a handler built after another CrashHandler is installed chains
		// to that one.
		defaultHandler= Thread.getDefaultUncaughtExceptionHandler();
		activity =context;
	}

	@Override
	public void uncaughtException(Thread thread, Throwable e) {
		StringWriter errWriter = new StringWriter();

		PrintWriter printWriter = new PrintWriter(errWriter);
		e.printStackTrace(printWriter);
		String errorReport = errWriter.toString();
		printWriter.close();

		if (AppUtils.canSendReports(activity))
		{
			new CrashReportTask(activity).
					execute(errorReport);
		}
		// Call original handler
		defaultHandler.uncaughtException(thread, e);
	}
}
