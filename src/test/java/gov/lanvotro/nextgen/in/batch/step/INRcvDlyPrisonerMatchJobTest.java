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
 * stored with its confinement date and facility; the match of an SSN unknown here is skipped.
 */
public class INRcvDlyPrisonerMatchJobTest {

    private static final String JOB = "IN-RPRSN-DLY";

    @Test
    public void storesTheMatchOfTheKnownIndividual() throws Exception {
        medicaidIndividual(9341, 56141, 323456741, "DAHL", "ERIK");
        update("DELETE FROM DC_CASE_INDIVIDUAL WHERE INDV_ID = 9341");
        update("INSERT INTO DC_CASE_INDIVIDUAL (CASE_NUM, INDV_ID, ACTIVE_IN_CASE_SW) VALUES (56141, 9341, 'Y')");
        update("DELETE FROM DC_INDV WHERE SSN = 723456741");
        update("DELETE FROM IN_SSA_PRISONER_MATCH WHERE SSN IN (323456741, 723456741)");
        receivedLines(JOB, "PrisonerMatchRcvDat", "03/31/2024", match("323456741", "DAHL"), match("723456741", "NOBODY"));

        assertEquals(0, run(JOB, "03/31/2024"));

        assertEquals("[9341:02:2024-03-01 00:00:00:null]", rows("SELECT INDV_ID, STATUS_CODE, CONFINEMENT_DT, RELEASE_DT"
                + " FROM IN_SSA_PRISONER_MATCH WHERE SSN IN (323456741, 723456741)").toString());
    }

    private static String match(String ssn, String lastName) {
        return line(467, 0, ssn, 9, lastName, 39, "035", 42, "1IEDS03312024", 64, "02", 66, ssn, 75, lastName, 95, "ERIK",
                129, "0000012345", 139, "19600704", 147, "M", 148, "20240301", 164, "20240320", 232, "STATE PENITENTIARY");
    }
}
