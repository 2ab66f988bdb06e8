package gov.lanvotro.nextgen.al.batch;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobCommandOptionType;
import gov.lanvotro.nextgen.framework.batch.launch.support.NGBatchJobOperator;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.EnumSet;

/**
 * Test set-up of the alert, issuance and recovery jobs: rows written (and read back with BatchJobTestRun) in the database of
 * database.properties, and a job started as the launcher starts it (its parameters from
 * BATCH_FW_JOB, its as-of date from FW_BATCH_PARAMETER_CONTROL).
 */
public final class BatchJobRun {

    private BatchJobRun() {
    }

    /** Runs each statement; a '?' takes the next value. */
    public static void sql(String statement, Object... values) throws Exception {
        try (Connection con = connection(); PreparedStatement ps = con.prepareStatement(statement)) {
            for (int i = 0; i < values.length; i++) {
                ps.setObject(i + 1, values[i]);
            }
            ps.execute();
        }
    }

    /**
     * A case of one individual as the issuance jobs read its payee: the individual, the case in
     * office 951 (county 08) and the case's mailing address.
     */
    public static void caseOf(long caseNum, long indvId, String firstName) throws Exception {
        sql("DELETE FROM DC_INDV WHERE INDV_ID = ?", indvId);
        sql("INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, LAST_NAME, SSN, INACTIVE_IND, DELETE_SW) VALUES (?, ?, 'Test', ?, 'N', 'N')",
                indvId, firstName, indvId);
        sql("DELETE FROM DC_CASES WHERE CASE_NUM = ?", caseNum);
        sql("INSERT INTO DC_CASES (CASE_NUM, OFFICE_NUM, CASE_STATUS_CD) VALUES (?, 951, 'AC')", caseNum);
        sql("DELETE FROM MO_OFFICE_ADDRESSES WHERE OFFICE_NUM = 951");
        sql("INSERT INTO MO_OFFICE_ADDRESSES (OFFICE_NUM, ADDRESS_TYPE_CD, ADDR_COUNTY_CD) VALUES (951, 'PA', '08')");
        sql("DELETE FROM DC_CASE_ADDRESSES WHERE CASE_NUM = ?", caseNum);
        sql("INSERT INTO DC_CASE_ADDRESSES (CASE_NUM, ADDR_TYPE_CD, ADDR_LINE1, ADDR_CITY, EFF_BEGIN_DT, HIST_NAV_IND)"
                + " VALUES (?, 'MA', '5 Elm St', 'Bismarck', DATE '2020-01-01', 'S')", caseNum);
    }

    /** Starts the job with the global as-of date of today and returns the launcher's exit code. */
    public static int start(String job) throws Exception {
        sql("DELETE FROM FW_BATCH_PARAMETER_CONTROL WHERE JOB_ID IN ('FW-GLOBL-DLY', ?)", job);
        sql("INSERT INTO FW_BATCH_PARAMETER_CONTROL (JOB_ID, PARM_EFFECTIVE_DT, PARAMETERS)"
                + " VALUES ('FW-GLOBL-DLY', DATE '2000-01-01', DATE_FORMAT(CURDATE(), '%m/%d/%Y'))");
        return new NGBatchJobOperator().execute(job, EnumSet.of(NGBatchJobCommandOptionType.START), new String[0]);
    }

    private static Connection connection() throws Exception {
        return ApplicationConnectionFactory.getConnectionFactory().getDataSource(ApplicationConnectionFactory.class)
                .getConnection();
    }
}
