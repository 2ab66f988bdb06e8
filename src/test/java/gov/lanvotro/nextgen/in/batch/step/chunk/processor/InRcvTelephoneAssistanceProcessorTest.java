/*
 * Seeds three people for RTELE. 2708001 is known with no case, 2708002 is active on an AP case
 * with an AP FS program, and SSN 270800003 has no DC_INDV row. They are fed as fixed-width lines,
 * then the job runs, and IN_TAP_RESPONSE and FW_BATCH_EXCEPTIONS are checked. Response and
 * exception rows of earlier runs are deleted first, so both checks see this run only.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.query;
import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.receive;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.line;
import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.run;
import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.update;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * RTELE: of the telephone-assistance records, a person known but no longer approved for SNAP or
 * Medicaid is kept for the response, a person still approved is reported as a business warning,
 * and a person not found at all as a business exception.
 */
public class InRcvTelephoneAssistanceProcessorTest {

    /**
     * The job name is also the JOB_ID its exception rows are filed under.
     */
    private static final String JOB = "RTELE";

    @Test
    public void keepsOnlyThePeopleNoLongerApproved() throws Exception {
        update("DELETE FROM IN_TAP_RESPONSE WHERE TAP_SSN BETWEEN 270800001 AND 270800003");
        update("DELETE FROM FW_BATCH_EXCEPTIONS WHERE JOB_ID = ?", JOB);
        update("DELETE FROM DC_INDV WHERE INDV_ID IN (2708001, 2708002)");
        update("DELETE FROM DC_CASES WHERE CASE_NUM = 2708002");
        update("DELETE FROM DC_CASE_INDIVIDUAL WHERE CASE_NUM = 2708002");
        update("DELETE FROM DC_CASE_PROGRAM WHERE CASE_NUM = 2708002");
        // Anna Smith is given no case, so she is the one person kept in IN_TAP_RESPONSE.
        update("INSERT INTO DC_INDV (INDV_ID, SSN, FIRST_NAME, LAST_NAME) VALUES (2708001, 270800001, 'Anna', 'Smith'),"
                + " (2708002, 270800002, 'Bob', 'Jones')");
        update("INSERT INTO DC_CASES (CASE_NUM, CASE_STATUS_CD) VALUES (2708002, 'AP')");
        update("INSERT INTO DC_CASE_INDIVIDUAL (CASE_NUM, INDV_ID, ACTIVE_IN_CASE_SW, HIST_NAV_IND) VALUES (2708002, 2708002, 'Y', 'P')");
        update("INSERT INTO DC_CASE_PROGRAM (CASE_NUM, PROG_CD, PROG_STATUS_CD) VALUES (2708002, 'FS', 'AP')");
        receive(JOB, "TAPReceiveDat", person("270800001", "ANNA SMITH", "7015550101"), person("270800002", "BOB JONES", "7015550102"),
                person("270800003", "CARL BROWN", "7015550103"));

        assertEquals(0, run(JOB));
        // The kept row takes company number 00042 from its line and has PROCESS_SW N.
        assertEquals("[270800001|ANNA SMITH|00042|N]", query("SELECT TAP_SSN, TAP_NAME1, TAP_COMPANY_NUM, PROCESS_SW FROM IN_TAP_RESPONSE"
                + " WHERE TAP_SSN BETWEEN 270800001 AND 270800003").toString());
        // Two exception codes, one each for Bob Jones and Carl Brown. Only the codes are compared,
        // in sorted order, not which person raised each.
        assertEquals("[BUS011, BUS012]",
                query("SELECT EXCEPTION_CD FROM FW_BATCH_EXCEPTIONS WHERE JOB_ID = ? ORDER BY 1", JOB).toString());
    }

    /**
     * Builds a 196-character record from pairs of start column and value. The SSN starts at 0, the
     * name at 9, the street at 69, the city at 129, state and ZIP at 149, the telephone at 160,
     * and 00042Y at 190.
     */
    private static String person(String ssn, String name, String telephone) {
        return line(196, 0, ssn, 9, name, 69, "1 MAIN ST", 129, "BISMARCK", 149, "ND58501", 160, telephone, 190, "00042Y");
    }
}
