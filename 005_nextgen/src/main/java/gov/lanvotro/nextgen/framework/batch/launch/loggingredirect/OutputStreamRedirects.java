package gov.lanvotro.nextgen.framework.batch.launch.loggingredirect;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Output stream that writes each line given to it to a log4j logger at one level; the launcher
 * puts standard error through it so that it lands in the job's log.
 */
public class OutputStreamRedirects extends OutputStream {

    private final Logger logger;

    private final Level level;

    private final ByteArrayOutputStream line = new ByteArrayOutputStream();

    public OutputStreamRedirects(Logger logger, Level level) {
        this.logger = logger;
        this.level = level;
    }

    @Override
    public synchronized void write(int b) {
        if (b == '\n') {
            flush();
        } else if (b != '\r') {
            line.write(b);
        }
    }

    @Override
    public synchronized void flush() {
        if (line.size() > 0) {
            logger.log(level, line.toString());
            line.reset();
        }
    }

    @Override
    public void close() {
        flush();
    }
}
