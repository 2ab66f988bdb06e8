package gov.lanvotro.nextgen.co.batch.util;

import static gov.lanvotro.nextgen.co.batch.CoCvDcJobRun.rows;
import static gov.lanvotro.nextgen.co.batch.CoCvDcJobRun.update;

import gov.lanvotro.nextgen.co.batch.bo.CoAbstractBatch;
import gov.lanvotro.nextgen.framework.batch.util.FwAbstractBatch;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;

import java.io.File;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Properties;

import standins.StandIns;

/**
 * The input every correspondence program reads, as the tests give it: the job's as-of date and
 * functional parameters (its FW_BATCH_PARAMETER_CONTROL row), and the run's summary report read back.
 */
final class CoProgramRun {

    private CoProgramRun() {
    }

    /**
     * Gives the job its as-of date (MM/dd/yyyy) and functional parameters, and clears its earlier
     * runs' records.
     */
    static void asOf(String jobId, String asOfDate, String... parameters) throws Exception {
        StringBuilder row = new StringBuilder(asOfDate);
        for (String parameter : parameters) {
            row.append('~').append(parameter);
        }
        update("INSERT INTO FW_BATCH_PARAMETER_CONTROL (JOB_ID, PARM_EFFECTIVE_DT, PARAMETERS) SELECT 'FW-GLOBL-DLY', DATE '2000-01-01', ?"
                + " FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM FW_BATCH_PARAMETER_CONTROL WHERE JOB_ID = 'FW-GLOBL-DLY')", asOfDate);
        update("DELETE FROM FW_BATCH_PARAMETER_CONTROL WHERE JOB_ID = ?", jobId);
        update("INSERT INTO FW_BATCH_PARAMETER_CONTROL (JOB_ID, PARM_EFFECTIVE_DT, PARAMETERS) VALUES (?, DATE '2000-01-01', ?)", jobId,
                row.toString());
        for (String table : new String[] { "FW_BATCH_RUN_CONTROL", "FW_BATCH_SUMMARY", "FW_BATCH_EXCEPTIONS" }) {
            update("DELETE FROM " + table + " WHERE JOB_ID = ?", jobId);
        }
    }

    /**
     * Opens the run of a program whose main() leaves the JVM, as its main() does before it calls the
     * program's work: the job id, the batch controller, the job parameters, the initialization and
     * the run-control record.
     */
    static <T extends CoAbstractBatch> T open(T program, String jobId, String parallelRunId) throws Exception {
        Field job = FwAbstractBatch.class.getDeclaredField("jobId");
        job.setAccessible(true);
        job.set(null, jobId);
        call(program, "setProgramName");
        Field tbc = CoAbstractBatch.class.getDeclaredField("tbc");
        tbc.setAccessible(true);
        tbc.set(program, call(program, "getBatchController"));
        if (parallelRunId != null) {
            Field runId = CoAbstractBatch.class.getDeclaredField("parallelRunId");
            runId.setAccessible(true);
            runId.set(program, parallelRunId);
            Method set = FwAbstractBatch.class.getDeclaredMethod("setParallelRunId", String.class);
            set.setAccessible(true);
            set.invoke(program, parallelRunId);
            Field enabled = CoAbstractBatch.class.getDeclaredField("isParallelRunEnabled");
            enabled.setAccessible(true);
            enabled.set(program, true);
        }
        if ((Integer) call(program, "getJobParameters") < 0) {
            throw new IllegalStateException("Parameters Not Specified for " + jobId);
        }
        call(program, "setInitialize");
        call(program, "batchRunControlBegin");
        return program;
    }

    /** Ends the run as the program's main() does after its work. */
    static void close(CoAbstractBatch program) throws Exception {
        call(program, "batchRunControlEnd");
    }

    private static Object call(Object program, String name) throws Exception {
        for (Class<?> c = program.getClass(); c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == 0) {
                    m.setAccessible(true);
                    return m.invoke(program);
                }
            }
        }
        throw new NoSuchMethodException(name);
    }

    /**
     * Starts the stand-in of the composition server on a free port and points the notices' settings
     * at it, and the given folder setting of the group "correspondence" at a new folder under target.
     *
     * @return the stand-ins, to stop; the folder is {@link #folder}
     */
    static StandIns composition(String folderSetting) throws Exception {
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        System.setProperty("standins.http.port", String.valueOf(port));
        Properties correspondence = FwPropertyLoader.getProperties("correspondence");
        correspondence.setProperty("CO_WSDL_PATH", "http://127.0.0.1:" + port + "/opus?WSDL");
        folder(folderSetting);
        return StandIns.start(true, false, false);
    }

    /** Points the folder setting of the group "correspondence" at a new folder under target. */
    static File folder(String folderSetting) throws Exception {
        File folder = Files.createTempDirectory(new File("target").toPath(), "co").toFile();
        FwPropertyLoader.getProperties("correspondence").setProperty(folderSetting, folder.getPath() + File.separator);
        return folder;
    }

    /** The lines of the job's summary report. */
    static List<String> summary(String jobId) throws Exception {
        return rows("SELECT SUMMARY FROM FW_BATCH_SUMMARY WHERE JOB_ID = ? ORDER BY RECORD_NUM", jobId);
    }
}
