package gov.lanvotro.nextgen.in.batch.step;

import gov.lanvotro.nextgen.framework.batch.controller.GenericBatchController;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobCommandOptionType;
import gov.lanvotro.nextgen.framework.batch.launch.support.NGBatchJobOperator;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * Shared set-up of the interface job tests: each job is started as the launcher starts it
 * (NGBatchJobOperator, its own definition from the main resources), its data files under
 * target/batch-files (the batch controller's env), on rows and files the test writes.
 */
public final class InJobTestSupport {

    /** The folder of the jobs' data files during the tests. */
    public static final String ENV = "target/batch-files";

    private InJobTestSupport() {
    }

    /**
     * Starts the job with the given key=value parameters on the as-of date (MM/dd/yyyy) and
     * returns the launcher's exit code; the job's data files are under ENV.
     */
    public static int run(String job, String asOfDate, String... parameters) throws Exception {
        GenericBatchController.getInstance().getProperties().setProperty("env", ENV);
        update("DELETE FROM FW_BATCH_PARAMETER_CONTROL WHERE JOB_ID IN (?, ?)", "FW-GLOBL-DLY", job);
        for (String id : new String[] { "FW-GLOBL-DLY", job }) {
            update("INSERT INTO FW_BATCH_PARAMETER_CONTROL (JOB_ID, PARM_EFFECTIVE_DT, PARAMETERS) VALUES (?, ?, ?)", id,
                    java.sql.Date.valueOf("2000-01-01"), asOfDate);
        }
        List<String> args = new ArrayList<String>();
        args.add("pageSize=10");
        for (String parameter : parameters) {
            args.add(parameter);
        }
        return new NGBatchJobOperator().execute(job,
                EnumSet.of(NGBatchJobCommandOptionType.START, NGBatchJobCommandOptionType.PARAMETERS),
                args.toArray(new String[args.size()]));
    }

    /** Runs each statement with the given values bound in order. */
    public static int update(String sql, Object... values) throws Exception {
        try (Connection con = connection(); PreparedStatement ps = con.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                ps.setObject(i + 1, values[i]);
            }
            return ps.executeUpdate();
        }
    }

    /** The rows of the query, each row its columns joined by ':'. */
    public static List<String> rows(String sql, Object... values) throws Exception {
        List<String> rows = new ArrayList<String>();
        try (Connection con = connection(); PreparedStatement ps = con.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                ps.setObject(i + 1, values[i]);
            }
            try (ResultSet rs = ps.executeQuery()) {
                int columns = rs.getMetaData().getColumnCount();
                while (rs.next()) {
                    StringBuilder row = new StringBuilder();
                    for (int c = 1; c <= columns; c++) {
                        row.append(c > 1 ? ":" : "").append(rs.getString(c));
                    }
                    rows.add(row.toString());
                }
            }
        }
        return rows;
    }

    /** The lines of the data file ENV/in/data/<job>.<logicalFile>-<MM-dd-yyyy>.run0. */
    public static List<String> dataFile(String job, String logicalFile, String asOfDate) throws Exception {
        return Files.readAllLines(file(job, logicalFile, asOfDate).toPath());
    }

    /** The data file of the job's logical file for the as-of date (MM/dd/yyyy), run 0. */
    public static File file(String job, String logicalFile, String asOfDate) {
        return new File(ENV + "/in/data/" + job + "." + logicalFile + "-" + asOfDate.replace('/', '-') + ".run0");
    }

    private static Connection connection() throws Exception {
        return ApplicationConnectionFactory.getConnectionFactory().getDataSource(ApplicationConnectionFactory.class)
                .getConnection();
    }
}
