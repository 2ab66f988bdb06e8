/*
 * Runs IN-RPRSN-DLY on a received file of three prisoner match records and checks the stored match
 * and facility rows and the run's summary title. Two individuals are put on cases. The third
 * record's SSN is removed from DC_INDV. Earlier match, facility and summary rows are deleted
 * first, so each assertion sees only this run's rows.
 */
package gov.lanvotro.nextgen.in.batch.step;

import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.line;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.medicaidIndividual;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.receivedLines;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.run;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.update;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * IN-RPRSN-DLY: a disclosed prisoner match (status 02) of an individual on an approved case is
 * stored with its confinement date and facility, each facility row with a number of its own that its
 * match row takes; the match of an SSN unknown here is skipped. The run's summary is titled with its
 * as-of date.
 */
public class INRcvDlyPrisonerMatchJobTest {

    private static final String JOB = "IN-RPRSN-DLY";

    @Test
    public void storesTheMatchOfTheKnownIndividual() throws Exception {
        // medicaidIndividual alone does not place the individual on a case; the active
        // DC_CASE_INDIVIDUAL row that follows is what puts DAHL on case 56141.
        medicaidIndividual(9341, 56141, 323456741, "DAHL", "ERIK");
        update("DELETE FROM DC_CASE_INDIVIDUAL WHERE INDV_ID = 9341");
        update("INSERT INTO DC_CASE_INDIVIDUAL (CASE_NUM, INDV_ID, ACTIVE_IN_CASE_SW) VALUES (56141, 9341, 'Y')");
        medicaidIndividual(9342, 56142, 323456742, "EKBERG", "ERIK");
        update("DELETE FROM DC_CASE_INDIVIDUAL WHERE INDV_ID = 9342");
        update("INSERT INTO DC_CASE_INDIVIDUAL (CASE_NUM, INDV_ID, ACTIVE_IN_CASE_SW) VALUES (56142, 9342, 'Y')");
        // With no individual holding this SSN, the third record's match must be skipped, and the
        // assertion below shows no row for it.
        update("DELETE FROM DC_INDV WHERE SSN = 723456741");
        update("DELETE FROM IN_SSA_PRISONER_MATCH WHERE SSN IN (323456741, 323456742, 723456741)");
        // Cleared so that the title query finds exactly one TITLE row, the one this run writes.
        update("DELETE FROM FW_BATCH_SUMMARY WHERE JOB_ID = ?", JOB);
        // Removing facility rows of these names lets the join below match only facility rows
        // written by this run.
        update("DELETE FROM IN_SSA_PRISONER_FACILITY WHERE FACILITY_NAME IN ('STATE PENITENTIARY', 'COUNTY JAIL')");
        receivedLines(JOB, "PrisonerMatchRcvDat", "03/31/2024", match("323456741", "DAHL", "STATE PENITENTIARY"),
                match("323456742", "EKBERG", "COUNTY JAIL"), match("723456741", "NOBODY", "STATE PENITENTIARY"));

        assertEquals(0, run(JOB, "03/31/2024"));

        // The join on FACILITY_SEQ_NUM shows that each match row took the number of its own
        // facility row. CONFINEMENT_DT 2024-03-01 matches the 20240301 placed at column 148.
        assertEquals("[9341:02:2024-03-01 00:00:00:null:STATE PENITENTIARY, 9342:02:2024-03-01 00:00:00:null:COUNTY JAIL]",
                rows("SELECT M.INDV_ID, M.STATUS_CODE, M.CONFINEMENT_DT, M.RELEASE_DT, F.FACILITY_NAME FROM IN_SSA_PRISONER_MATCH M"
                        + " JOIN IN_SSA_PRISONER_FACILITY F ON F.FACILITY_SEQ_NUM = M.FACILITY_SEQ_NUM"
                        + " WHERE M.SSN IN (323456741, 323456742, 723456741) ORDER BY M.INDV_ID").toString());
        // The title ends with the as-of date given to run, turned from 03/31/2024 into 2024-03-31.
        assertEquals("[RECEIVE PRISONER MATCH 2024-03-31]",
                rows("SELECT SUMMARY FROM FW_BATCH_SUMMARY WHERE JOB_ID = ? AND COLUMN_TYPE = 'TITLE'", JOB).toString());
    }

    private static String match(String ssn, String lastName, String facility) {
        // Each value follows the column it is placed at. The SSN and last name appear twice, at 0
        // and 9 and again at 66 and 75. The status 02 sits at 64, and the facility name sits at
        // 232.
        return line(467, 0, ssn, 9, lastName, 39, "035", 42, "1IEDS03312024", 64, "02", 66, ssn, 75, lastName, 95, "ERIK",
                129, "0000012345", 139, "19600704", 147, "M", 148, "20240301", 164, "20240320", 232, facility);
    }
}
