package gov.lanvotro.nextgen.co.batch;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobCommandOptionType;
import gov.lanvotro.nextgen.framework.batch.launch.support.NGBatchJobOperator;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * Runs a correspondence, conversion or CCAP provider job of the tests as the launcher runs it
 * (NGBatchJobOperator with the job's own definition) on the test's rows, and reads the rows back.
 */
public final class CoCvDcJobRun {

    private CoCvDcJobRun() {
    }

    /**
     * Starts the job on the as-of date (MM/dd/yyyy, the job's own FW_BATCH_PARAMETER_CONTROL row);
     * with parameters (k=v) they stand for the job's BATCH_FW_JOB_PARAM rows.
     *
     * @return the launcher's exit code
     */
    public static int start(String job, String asOfDate, String... parameters) throws Exception {
        update("DELETE FROM FW_BATCH_PARAMETER_CONTROL WHERE JOB_ID = ?", job);
        update("INSERT INTO FW_BATCH_PARAMETER_CONTROL (JOB_ID, PARM_EFFECTIVE_DT, PARAMETERS) VALUES (?, DATE '2000-01-01', ?)",
                job, asOfDate);
        update("INSERT INTO FW_BATCH_PARAMETER_CONTROL (JOB_ID, PARM_EFFECTIVE_DT, PARAMETERS) SELECT 'FW-GLOBL-DLY', DATE '2000-01-01', ?"
                + " FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM FW_BATCH_PARAMETER_CONTROL WHERE JOB_ID = 'FW-GLOBL-DLY')", asOfDate);
        EnumSet<NGBatchJobCommandOptionType> options = EnumSet.of(NGBatchJobCommandOptionType.START);
        if (parameters.length > 0) {
            options.add(NGBatchJobCommandOptionType.PARAMETERS);
        }
        return new NGBatchJobOperator().execute(job, options, parameters);
    }

    /** Runs one statement with its values. */
    public static void update(String sql, Object... values) throws Exception {
        try (Connection con = connection(); PreparedStatement ps = con.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                ps.setObject(i + 1, values[i]);
            }
            ps.executeUpdate();
        }
    }

    /** The rows of the query, each as its columns joined by ':'. */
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

    private static Connection connection() throws Exception {
        return ApplicationConnectionFactory.getConnectionFactory().getDataSource(ApplicationConnectionFactory.class)
                .getConnection();
    }
}
