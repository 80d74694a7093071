/*
 * Singleton that sends log messages to standard output when the call stack shows JUnit is running,
 * and otherwise to the Android log. Info and verbose messages reach the Android log only when
 * alwaysLog is true, while error and debug messages are gated by isLoggingEnabled. Outside tests,
 * then, only forced info or verbose calls are written.
 */
package app.util;

import android.util.Log;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

public class Logger {
    private static final Logger instance = new Logger();

    private Logger() {
    }

    public static Logger getInstance() {
        return instance;
    }

    // Logging that is not forced is switched off.
    public static boolean isLoggingEnabled(){
        return false;
    }
    public void logInfo(Object source, String msg) {
        logInfo(source, msg, false);
    }

    public void logInfo(Object source, String msg, boolean alwaysLog) {
        log(source, msg, alwaysLog, "info");
    }

    public void logVerbose(Object source, String msg) {
        logVerbose(source, msg, false);
    }


    public void logVerbose(Object source, String msg, boolean alwaysLog) {
        log(source, msg, alwaysLog, "verbose");
    }

    /**
     * The tag is a class's canonical name or the string itself; any other source object gives an
     * empty tag.
     */
    private void log(Object source, String msg, boolean alwaysLog, String logType) {
        String prefix = "";

        if (source instanceof Class) {
            prefix = ((Class<?>) source).getCanonicalName();
        } else if (source instanceof String) {
            prefix = (String)source;
        }

        // In tests every message is printed, forced or not, in the form "info: [Tag] text".
        if(isRunningUnderJunit()){
            String log = logType + ": ["+ prefix + "] " + msg;
            System.out.println(log);
        }
        else if(alwaysLog) {

            // Only "verbose" and "info" are mapped; any other logType is dropped.
            if(logType.equals("verbose")){
                Log.v(prefix, msg);
            } else if (logType.equals("info")){
                Log.i(prefix, msg);
            }
        }
    }

    /**
     * String-typed prefixes select this overload over logInfo(Object, String), so they pass
     * through ObjectUtils.defaultIfNull and are never forced into the Android log.
     */
    public void logInfo(String prefix, String msg){
        log(ObjectUtils.defaultIfNull(prefix, ""), msg, false, "info");
    }

    /**
     * The prefix becomes the tag, and the body carries "error: " in both outputs.
     */
    public void logError( String prefix, String msg) {

        if(isRunningUnderJunit()){
            String log = "error: "+ "["+ prefix + "] " + msg;
            System.out.println(log);
        }
        else if ( isLoggingEnabled() ) {
            Log.e(prefix, "error: " + msg);
        }
    }

    public void logDebug( String prefix, String msg) {

        if (isRunningUnderJunit()) {
            String log = "debug: "+ "[" + prefix + "] " + msg;
            System.out.println(log);
        } else if ( isLoggingEnabled() ) {
            Log.d(prefix, msg);
        }
    }

    public void logDebug2( String prefix, String msg) {

        if (isRunningUnderJunit()) {
            String log = "verbose: "+ "[" + prefix + "] " + msg;
            System.out.println(log);
        } else if ( isLoggingEnabled() ) {
            // Unlike logDebug, this writes at verbose level with a "Message: " prefix.
            Log.v(prefix, "Message: " + msg);
        }
    }

    // Unit tests print to stdout instead of the Android log.
    private boolean isRunningUnderJunit(){
        // Captures and walks the full current stack on every call, so each log call pays this cost
        // even when nothing is written.
        List<StackTraceElement> elements = Arrays.asList(Thread.currentThread().getStackTrace());
        for (StackTraceElement element : elements) {
            if(element.getClassName().startsWith("org.junit."))
            {
                return true;
            }
        }

        return false;
    }
}
