/*
 * Logging entry points, plus sendExceptionReport, which hands a formatted exception to
 * CrashReportTask when AppUtils.canSendReports allows it.
 */
package app.core;

import android.content.Context;

import java.io.PrintWriter;
import java.io.StringWriter;

public class AppLogger {

    public static void logException(Exception e) {
    }

    public static void logWarning(String tag, String message) {
    }

    public static void logInfo(String tag, String message) {
    }

    public static void sendExceptionReport(Context context,String TAG, Exception e) {
        if (AppUtils.canSendReports(context))
        {
            StringWriter errWriter = new StringWriter();

            PrintWriter printWriter = new PrintWriter(errWriter);
            e.printStackTrace(printWriter);
            String errorReport = errWriter.toString();
            printWriter.close();
            // The report is text with br tags as line breaks. Through string concatenation, a null
            // exception message appears literally as 'MESSAGE : null'.
            errorReport += "<br><br>CLASS : "+TAG+"<br>MESSAGE : "+e.getMessage();
            new CrashReportTask(context).execute(errorReport);
        }
    }

    public static void logError(String tag, String message) {
    }
}
