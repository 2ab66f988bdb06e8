package common;

/**
 * Stands in for the logger class of an outside agency's client library (not in the project):
 * the members the project calls, a logger backed by log4j for the given class.
 */
public class Logger {

    private final org.apache.log4j.Logger delegate;

    private Logger(org.apache.log4j.Logger delegate) {
        this.delegate = delegate;
    }

    public static Logger getLogger(Class<?> clazz) {
        return new Logger(org.apache.log4j.Logger.getLogger(clazz));
    }

    public void debug(Object message) {
        delegate.debug(message);
    }
}
