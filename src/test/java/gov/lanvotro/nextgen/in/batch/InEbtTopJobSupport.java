package gov.lanvotro.nextgen.in.batch;

import gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Shared set-up of the tests of the SDX, TAP, EBT, TOP, weatherization and TANF federal report
 * jobs: a job is started as the launcher starts it (NGBatchJobOperator, with the job's own
 * definition), on the as-of date and files the test gives it.
 */
public final class InEbtTopJobSupport {

    /** The as-of date of every test run, as FW_BATCH_PARAMETER_CONTROL holds it. */
    public static final String AS_OF_DATE = "03/31/2024";

    private InEbtTopJobSupport() {
    }

    /**
     * Starts the job with the as-of date of AS_OF_DATE and the given k=v parameters (none: the
     * job's BATCH_FW_JOB_PARAM rows), the folders of its files made; returns the exit code.
     */
    public static int run(String job, String... parameters) throws Exception {
        for (String folder : new String[] {"data/temp", "report/temp", "temp"}) {
            new File(InAgencyJobRun.ENV, job.substring(0, 2).toLowerCase() + "/" + folder).mkdirs();
        }
        return BatchJobTestRun.start(job, AS_OF_DATE, parameters);
    }

    /**
     * Writes the received file of the job's logical file name where the launcher looks for it,
     * with its FW_BATCH_FILE_CONTROL row for the as-of date (run 1).
     */
    public static File receive(String job, String logicalFileName, String... lines) throws Exception {
        update("DELETE FROM FW_BATCH_FILE_CONTROL WHERE LOGICAL_FILE_NAME = ?", logicalFileName);
        update("INSERT INTO FW_BATCH_FILE_CONTROL (JOB_ID, LOGICAL_FILE_NAME, FILE_NAME, AS_OF_DT, RUN_NUM, STATUS_CD)"
                + " VALUES (?, ?, ?, DATE '2024-03-31', 1, 'R')", job, logicalFileName, logicalFileName);
        File file = new File(InAgencyJobRun.ENV, job.substring(0, 2).toLowerCase() + "/data/" + job + "." + logicalFileName
                + "-03-31-2024.run1");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), (String.join("\n", lines) + "\n").getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /**
     * A delinquent SNAP claim (id = case number = liable individual), open with the given
     * balance since January 2024, its notice sent in January (a converted claim) and the case's
     * SNAP closed; the individual's SSN is "27" + the id. Earlier rows of the id are deleted.
     */
    public static void topClaim(long claimId, String balance, String lastName) throws Exception {
        for (String table : new String[] {"BV_CLAIM", "BV_CLAIM_HEADER", "BV_CLAIM_RECOVERY", "BV_CLAIM_LIABLE_INDV",
                "IN_TOP_ADDRESS_REQUEST"}) {
            update("DELETE FROM " + table + " WHERE CLAIM_ID = ?", claimId);
        }
        update("DELETE FROM ED_ELIGIBILITY WHERE CASE_NUM = ?", claimId);
        update("DELETE FROM DC_INDV WHERE INDV_ID = ?", claimId);
        update("INSERT INTO BV_CLAIM (CLAIM_ID, CURRENT_IND, PROGRAM_CD, STATUS_CD, DELETE_SW, DELINQUENCY_DT, DELINQUENCY_TYPE_SW,"
                + " CONVERSION_SW, NOTICE_SENT_DT) VALUES (?, 'A', 'FS', 'OP', 'N', DATE '2023-12-01', 'Y', 'Y', DATE '2024-01-15')",
                claimId);
        update("INSERT INTO BV_CLAIM_HEADER (CLAIM_ID, CASE_NUM) VALUES (?, ?)", claimId, claimId);
        update("INSERT INTO ED_ELIGIBILITY (EDG_TRACE_ID, CASE_NUM, PROGRAM_CD, CURRENT_ELIG_IND, DELETE_SW, CG_STATUS_CD,"
                + " PAYMENT_BEG_DT) VALUES (?, ?, 'FS', 'A', 'N', 'TN', DATE '2023-01-01')", claimId, claimId);
        update("INSERT INTO BV_CLAIM_RECOVERY (CLAIM_ID, SEQ_NUM, CURRENT_IND, DELETE_SW, ACTIVE_SW, OUTSTANDING_BALANCE_AMT,"
                + " TRANSACTION_DT) VALUES (?, 1, 'A', 'N', 'Y', ?, DATE '2024-01-01')", claimId, balance);
        update("INSERT INTO BV_CLAIM_LIABLE_INDV (CLAIM_ID, INDV_ID, LIABLE_SW) VALUES (?, ?, 'Y')", claimId, claimId);
        update("INSERT INTO DC_INDV (INDV_ID, SSN, FIRST_NAME, LAST_NAME, INACTIVE_IND) VALUES (?, ?, 'Pat', ?, 'N')", claimId, "27" + claimId,
                lastName);
    }

    public static int update(String sql, Object... values) throws Exception {
        try (Connection con = connection(); PreparedStatement ps = con.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                ps.setObject(i + 1, values[i]);
            }
            return ps.executeUpdate();
        }
    }

    /** The rows of the query, each as its columns joined by "|". */
    public static List<String> query(String sql, Object... values) throws Exception {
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
                        row.append(c > 1 ? "|" : "").append(rs.getString(c));
                    }
                    rows.add(row.toString());
                }
            }
        }
        return rows;
    }

    /**
     * A text field of the given width: left-justified text, or a right-justified zero-filled number
     * (placed in a record by InJobTestSupport.line).
     */
    public static String pad(Object value, int width) {
        String text = String.valueOf(value);
        if (value instanceof Number) {
            return "0".repeat(Math.max(0, width - text.length())) + text;
        }
        return text + " ".repeat(Math.max(0, width - text.length()));
    }

    private static Connection connection() throws Exception {
        Properties settings = new Properties();
        settings.load(ApplicationConnectionFactory.class.getClassLoader().getResourceAsStream("database.properties"));
        Class.forName(settings.getProperty("db.driver"));
        return DriverManager.getConnection(settings.getProperty("db.url"), settings.getProperty("db.user"),
                settings.getProperty("db.password"));
    }
}
