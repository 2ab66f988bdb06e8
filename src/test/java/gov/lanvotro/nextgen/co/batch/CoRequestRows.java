package gov.lanvotro.nextgen.co.batch;

import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Statement;

/**
 * A test's correspondence requests, given in the columns of the view V_CO_REQUEST that the print runs
 * read, written where the trigger jobs and screens write them: the request (CO_REQUEST_HISTORY, one
 * row a T2_CO_REQ_SEQ, which each row gives), its detail (CO_REQUEST_HISTORY_DETAIL, CO_DET_SEQ or else
 * the request's number) and, for a master doc id (T1_DOC_ID) the schema does not hold, the notice's
 * master row (CO_MASTER).
 */
public final class CoRequestRows {

    private static final String HISTORY = "CO_REQ_SEQ, ACTION_CD, APP_NUM, APPT_ID, ASSISTANCE_LIST, BENEFIT_NUM, CASE_NUM,"
            + " CHIP_APP_NUM, DOC_ID, DOC_TYPE_CD, DRAFT_SW, EDG_NUM, EDG_TRACE_ID, EMP_ID, GENERATE_DT, HISTORY_SW, HST_PRINT_STRING,"
            + " INDV_ID, LANGUAGE_CD, LOG_ID, MANUALLY_GENERATED_SW, MASS_GENERATED_SW, MASS_MAILING_ID, MISC_PARMS, OFFICE_NUM,"
            + " ORIG_PRINT_DT, PENDING_TRIG_SW, PROGRAM_CD, PROVIDER_ID, REASON_CD_LIST, REQUEST_TYPE_CD, ATTACHMENTS, CREATE_USER_ID,"
            + " CREATE_DT";

    private static final String HISTORY_FROM_ROWS = "T2_CO_REQ_SEQ, MAX(ACTION_CD), MAX(APP_NUM), MAX(APPT_ID), MAX(ASSISTANCE_LIST),"
            + " MAX(BENEFIT_NUM), MAX(CASE_NUM), MAX(CHIP_APP_NUM), MAX(COALESCE(T2_DOC_ID, T1_DOC_ID)), MAX(T2_DOC_TYPE_CD),"
            + " MAX(DRAFT_SW), MAX(EDG_NUM), MAX(EDG_TRACE_ID), MAX(EMP_ID), MAX(GENERATE_DT), MAX(HISTORY_SW), MAX(HST_PRINT_STRING),"
            + " MAX(INDV_ID), MAX(LANGUAGE_CD), MAX(LOG_ID), MAX(MANUALLY_GENERATED_SW), MAX(MASS_GENERATED_SW), MAX(MASS_MAILING_ID),"
            + " MAX(MISC_PARMS), MAX(OFFICE_NUM), MAX(ORIG_PRINT_DT), MAX(PENDING_TRIG_SW), MAX(PROGRAM_CD), MAX(PROVIDER_ID),"
            + " MAX(REASON_CD_LIST), MAX(REQUEST_TYPE_CD), MAX(NOTICE_ATTACHMENTS), MAX(T2_CREATE_USER_ID), MAX(T2_CREATE_DT)";

    private CoRequestRows() {
    }

    /**
     * Runs the insert written for V_CO_REQUEST (with its bound values) into the tables under it.
     */
    public static void insert(String insertIntoView, Object... values) throws Exception {
        try (Connection con = ApplicationConnectionFactory.getConnectionFactory().getDataSource(ApplicationConnectionFactory.class)
                .getConnection(); Statement st = con.createStatement()) {
            st.executeUpdate("CREATE TEMPORARY TABLE CO_TEST_REQUEST_ROWS AS SELECT * FROM V_CO_REQUEST WHERE 1 = 0");
            try {
                try (PreparedStatement ps = con.prepareStatement(insertIntoView.replaceFirst("V_CO_REQUEST", "CO_TEST_REQUEST_ROWS"))) {
                    for (int i = 0; i < values.length; i++) {
                        ps.setObject(i + 1, values[i]);
                    }
                    ps.executeUpdate();
                }
                st.executeUpdate("INSERT INTO CO_MASTER (DOC_ID, DOC_NAME, DOC_TYPE_CD, PRINT_MODE_CD, REQUEST_CD, GENERATE_MANUALLY_SW,"
                        + " EFF_BEGIN_DT, HIST_NAV_IND) SELECT D, MAX(DOC_NAME), MAX(T1_DOC_TYPE_CD), MAX(PRINT_MODE_CD), MAX(REQUEST_CD),"
                        + " MAX(GENERATE_MANUALLY_SW), COALESCE(MAX(EFF_BEGIN_DT), DATE '2000-01-01'), 'S'"
                        + " FROM (SELECT R.*, T1_DOC_ID AS D FROM CO_TEST_REQUEST_ROWS R) X"
                        + " WHERE D IS NOT NULL AND D NOT IN (SELECT DOC_ID FROM CO_MASTER) GROUP BY D");
                st.executeUpdate("INSERT INTO CO_REQUEST_HISTORY (" + HISTORY + ") SELECT " + HISTORY_FROM_ROWS
                        + " FROM CO_TEST_REQUEST_ROWS GROUP BY T2_CO_REQ_SEQ");
                st.executeUpdate("INSERT INTO CO_REQUEST_HISTORY_DETAIL (CO_REQ_SEQ, CO_DET_SEQ, CO_RPT_SEQ, PRINT_DT, PRINT_MODE, REPRINT_SW,"
                        + " REQ_DT, CREATE_USER_ID) SELECT T2_CO_REQ_SEQ, COALESCE(CO_DET_SEQ, T2_CO_REQ_SEQ), CO_RPT_SEQ, PRINT_DT, PRINT_MODE,"
                        + " REPRINT_SW, REQ_DT, T3_CREATE_USER_ID FROM CO_TEST_REQUEST_ROWS");
            } finally {
                st.executeUpdate("DROP TEMPORARY TABLE CO_TEST_REQUEST_ROWS");
            }
        }
    }

    /**
     * Deletes the requests (and their details) that the condition, written on the request's own
     * columns (CASE_NUM, or T2_CO_REQ_SEQ for the request's number), selects.
     */
    public static void delete(String condition, Object... values) throws Exception {
        String where = condition.replace("T2_CO_REQ_SEQ", "CO_REQ_SEQ");
        CoCvDcJobRun.update("DELETE FROM CO_REQUEST_HISTORY_DETAIL WHERE CO_REQ_SEQ IN (SELECT CO_REQ_SEQ FROM CO_REQUEST_HISTORY WHERE "
                + where + ")", values);
        CoCvDcJobRun.update("DELETE FROM CO_REQUEST_HISTORY WHERE " + where, values);
    }
}
