package gov.lanvotro.nextgen.co.batch;

import gov.lanvotro.nextgen.co.batch.bo.CoAbstractBatch;
import gov.lanvotro.nextgen.common.util.CoDate;
import gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun;
import gov.lanvotro.nextgen.framework.batch.util.FwAbstractBatch;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.nio.file.Files;
import java.util.List;

/**
 * The input the correspondence programs (co.batch.util, co.batch.bo) read, as their tests give it (the job's
 * as-of date, the folders of the group "correspondence"), and the steps of a main() that leaves the
 * JVM, for the tests that call the method main() calls.
 */
public final class CoMainRun {

    private CoMainRun() {
    }

    /**
     * Gives the job its as-of date (MM/dd/yyyy) and functional parameters (its
     * FW_BATCH_PARAMETER_CONTROL row) and clears the records of its earlier runs.
     */
    public static void asOf(String jobId, String asOfDate, String... parameters) throws Exception {
        StringBuilder row = new StringBuilder(asOfDate);
        for (String parameter : parameters) {
            row.append('~').append(parameter);
        }
        CoCvDcJobRun.update("INSERT INTO FW_BATCH_PARAMETER_CONTROL (JOB_ID, PARM_EFFECTIVE_DT, PARAMETERS) SELECT 'FW-GLOBL-DLY',"
                + " DATE '2000-01-01', ? FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM FW_BATCH_PARAMETER_CONTROL WHERE JOB_ID = 'FW-GLOBL-DLY')",
                asOfDate);
        CoCvDcJobRun.update("DELETE FROM FW_BATCH_PARAMETER_CONTROL WHERE JOB_ID = ?", jobId);
        CoCvDcJobRun.update("INSERT INTO FW_BATCH_PARAMETER_CONTROL (JOB_ID, PARM_EFFECTIVE_DT, PARAMETERS) VALUES (?, DATE '2000-01-01', ?)",
                jobId, row.toString());
        for (String table : new String[] { "FW_BATCH_RUN_CONTROL", "FW_BATCH_SUMMARY", "FW_BATCH_EXCEPTIONS", "FW_BATCH_FILE_CONTROL" }) {
            CoCvDcJobRun.update("DELETE FROM " + table + " WHERE JOB_ID = ?", jobId);
        }
        forgetBatchDate();
    }

    /**
     * A program keeps the first batch date it is given for the rest of its JVM (CoDate); a run in the
     * test JVM takes its own and leaves none behind (called before and after each run).
     */
    public static void forgetBatchDate() throws Exception {
        Field batchContext = CoDate.class.getDeclaredField("isBatchContext");
        batchContext.setAccessible(true);
        batchContext.set(null, false);
    }

    /** Points the folder setting of the group "correspondence" at a new folder under target. */
    public static File folder(String setting) throws Exception {
        File folder = Files.createTempDirectory(new File("target").toPath(), "co").toFile();
        FwPropertyLoader.getProperties("correspondence").setProperty(setting, folder.getPath() + File.separator);
        return folder;
    }

    /** The text of the file. */
    public static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()));
    }

    /** The lines of the job's summary report, in order. */
    public static List<String> summary(String jobId) throws Exception {
        return BatchJobTestRun.rows("SELECT SUMMARY FROM FW_BATCH_SUMMARY WHERE JOB_ID = ? ORDER BY RUN_NUM, RECORD_NUM", jobId);
    }

    /**
     * Opens the run of a correspondence program as its main() does before it calls the program's
     * work: the job id, the batch controller, the job parameters, the initialization and the
     * run-control record.
     */
    public static <T extends CoAbstractBatch> T open(T program, String jobId) throws Exception {
        Field job = FwAbstractBatch.class.getDeclaredField("jobId");
        job.setAccessible(true);
        job.set(null, jobId);
        call(program, "setProgramName");
        Field tbc = CoAbstractBatch.class.getDeclaredField("tbc");
        tbc.setAccessible(true);
        tbc.set(program, call(program, "getBatchController"));
        if ((Integer) call(program, "getJobParameters") < 0) {
            throw new IllegalStateException("Parameters Not Specified for " + jobId);
        }
        call(program, "setInitialize");
        call(program, "batchRunControlBegin");
        return program;
    }

    /** Ends the run as the program's main() does after its work. */
    public static void close(CoAbstractBatch program) throws Exception {
        call(program, "batchRunControlEnd");
    }

    /**
     * Runs a print-feed program (co.batch.bo, on FwAbstractBatch) as its main() does: the job id, the
     * program name and the method main() calls. Such a program leaves its connection open to the end
     * of its JVM, one run to a JVM; the test JVM gets it back here.
     */
    public static void runProgram(FwAbstractBatch program, String jobId, String method) throws Exception {
        Field job = FwAbstractBatch.class.getDeclaredField("jobId");
        job.setAccessible(true);
        job.set(null, jobId);
        Field name = program.getClass().getDeclaredField("programName");
        name.setAccessible(true);
        name.set(program, program.getClass().getSimpleName());
        try {
            call(program, method);
        } finally {
            Field connection = program.getClass().getDeclaredField("connection");
            connection.setAccessible(true);
            Connection open = (Connection) connection.get(program);
            if (open != null && !open.isClosed()) {
                open.close();
            }
        }
    }

    /** Calls the program's method of that name that takes the arguments. */
    public static Object call(Object program, String name, Object... arguments) throws Exception {
        for (Class<?> c = program.getClass(); c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && takes(m.getParameterTypes(), arguments)) {
                    m.setAccessible(true);
                    return m.invoke(program, arguments);
                }
            }
        }
        throw new NoSuchMethodException(name);
    }

    private static boolean takes(Class<?>[] types, Object[] arguments) {
        if (types.length != arguments.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            Class<?> type = types[i] == boolean.class ? Boolean.class : types[i] == int.class ? Integer.class : types[i];
            if (arguments[i] != null && !type.isInstance(arguments[i])) {
                return false;
            }
        }
        return true;
    }
}
