package gov.lanvotro.nextgen.framework.batch.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs operating system commands for the batch framework, e.g. "uname -n" for the node id of a
 * run control record.
 */
public final class SystemOperator {

    private static final SystemOperator INSTANCE = new SystemOperator();

    private SystemOperator() {
    }

    public static SystemOperator getInstance() {
        return INSTANCE;
    }

    /**
     * Runs the command (words separated by blanks) and returns the lines it writes to standard
     * output.
     */
    public List<String> execute(String command) throws IOException, InterruptedException {
        Process process = new ProcessBuilder(command.trim().split("\\s+")).redirectErrorStream(true).start();
        List<String> lines = new ArrayList<String>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        }
        process.waitFor();
        return lines;
    }
}
