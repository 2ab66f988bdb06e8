/*
 * Two tests of IN-SENVR-QLY, the job that writes SsnEnumerationDat. Each builds Medicaid
 * individuals with medicaidIndividual, sets their SSN verification code and makes them active
 * members of their case. The output is then filtered to the test's SSNs, since other individuals
 * may also be in the file. The second test starts the job with NGBatchJobOperator directly instead
 * of run, so that only the job's own as-of date row exists.
 */
package gov.lanvotro.nextgen.in.batch.step;

import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.dataFile;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.medicaidIndividual;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.run;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.update;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobCommandOptionType;
import gov.lanvotro.nextgen.framework.batch.launch.support.NGBatchJobOperator;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import org.junit.Test;

/**
 * IN-SENVR-QLY: an active individual on an approved case whose SSN is not verified gets an
 * enumeration request record; one whose SSN is verified gets none.
 */
public class INSvesSSNVerfSndQlyJobTest {

    /**
     * The job id starts the job and names its file control, parameter and data file entries.
     */
    private static final String JOB = "IN-SENVR-QLY";

    @Test
    public void requestsTheUnverifiedSsn() throws Exception {
        medicaidIndividual(9311, 56111, 323456711, "DAHL", "ERIK");
        medicaidIndividual(9312, 56112, 323456712, "EKBERG", "INGA");
        // 'NV' leaves 9311 unverified and due a request; 'SV' marks 9312 verified, so it gets
        // none.
        update("UPDATE DC_INDV SET SSN_VRF_CD = 'NV' WHERE INDV_ID = 9311");
        update("UPDATE DC_INDV SET SSN_VRF_CD = 'SV' WHERE INDV_ID = 9312");
        // medicaidIndividual writes no DC_CASE_INDIVIDUAL row, so case membership is added here.
        update("DELETE FROM DC_CASE_INDIVIDUAL WHERE INDV_ID IN (9311, 9312)");
        update("INSERT INTO DC_CASE_INDIVIDUAL (CASE_NUM, INDV_ID, ACTIVE_IN_CASE_SW) VALUES (56111, 9311, 'Y')");
        update("INSERT INTO DC_CASE_INDIVIDUAL (CASE_NUM, INDV_ID, ACTIVE_IN_CASE_SW) VALUES (56112, 9312, 'Y')");

        update("DELETE FROM FW_BATCH_FILE_CONTROL WHERE JOB_ID = ?", JOB);
        // run always adds pageSize=10; a single partition is requested on top.
        assertEquals(0, run(JOB, "03/31/2024", "numberOfPartitions=1"));

        List<String> ours = new ArrayList<String>();
        for (String line : dataFile(JOB, "SsnEnumerationDat", "03/31/2024")) {
            // The prefix "32345671" matches both 323456711 and 323456712, so the single expected
            // entry shows that 9312 was left out.
            if (line.startsWith("32345671")) {
                // Columns 0 to 9 are the SSN, 9 to 13 the four letters of DAHL, and 55 to 76 the
                // 21 characters "1IEDS" + "9311" + "IN-SENVR-QLY".
                ours.add(line.substring(0, 9) + ":" + line.substring(9, 13) + ":" + line.substring(55, 76));
            }
        }
        assertEquals("[323456711:DAHL:1IEDS9311IN-SENVR-QLY]", ours.toString());
    }

    /** Without the global as-of date row, the job runs on its own as-of date row. */
    @Test
    public void runsOnItsOwnAsOfDateWithoutTheGlobalOne() throws Exception {
        medicaidIndividual(9320, 56120, 323456820, "FALK", "OLA");
        update("UPDATE DC_INDV SET SSN_VRF_CD = 'NV' WHERE INDV_ID = 9320");
        update("DELETE FROM DC_CASE_INDIVIDUAL WHERE INDV_ID = 9320");
        update("INSERT INTO DC_CASE_INDIVIDUAL (CASE_NUM, INDV_ID, ACTIVE_IN_CASE_SW) VALUES (56120, 9320, 'Y')");
        update("DELETE FROM FW_BATCH_FILE_CONTROL WHERE JOB_ID = ?", JOB);
        // Both the global and the job parameter rows are removed; only the job's row, with
        // 03/30/2024, is put back.
        update("DELETE FROM FW_BATCH_PARAMETER_CONTROL WHERE JOB_ID IN ('FW-GLOBL-DLY', ?)", JOB);
        update("INSERT INTO FW_BATCH_PARAMETER_CONTROL (JOB_ID, PARM_EFFECTIVE_DT, PARAMETERS) VALUES (?, ?, '03/30/2024')", JOB,
                java.sql.Date.valueOf("2000-01-01"));
        // finally restores the global row whether or not the job succeeds, so later runs still
        // find one.
        try {
            assertEquals(0, new NGBatchJobOperator().execute(JOB, EnumSet.of(NGBatchJobCommandOptionType.START,
                    NGBatchJobCommandOptionType.PARAMETERS), new String[] { "pageSize=10", "numberOfPartitions=1" }));
        } finally {
            update("INSERT INTO FW_BATCH_PARAMETER_CONTROL (JOB_ID, PARM_EFFECTIVE_DT, PARAMETERS) VALUES ('FW-GLOBL-DLY', ?, '03/30/2024')",
                    java.sql.Date.valueOf("2000-01-01"));
        }
        List<String> ours = new ArrayList<String>();
        // The file is read for 03/30/2024, the date of the job's own row, which shows the job ran
        // on that date.
        for (String line : dataFile(JOB, "SsnEnumerationDat", "03/30/2024")) {
            if (line.startsWith("323456820")) {
                ours.add(line.substring(0, 13));
            }
        }
        assertEquals("[323456820FALK]", ours.toString());
    }
}
