/*
 * Checks that IN-SENVR-DLY, run with two partitions, writes one SVES request for each of two
 * unverified individuals. It also checks that the control row counts them and that every SAMN
 * trigger is marked Y. The third individual's SSN and citizenship are both verified: the job
 * closes that individual's trigger but writes and counts no record for it.
 */
package gov.lanvotro.nextgen.in.batch.step;

import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.dataFile;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.medicaidIndividual;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.run;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.update;
import static org.junit.Assert.assertEquals;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * IN-SENVR-DLY: each open SSN-verification trigger becomes an SVES request record whose state
 * data carries the individual id and the job; the triggers are marked sent. The triggers of an
 * individual whose SSN and citizenship are verified are only closed: no record of the individual
 * is written or counted.
 */
public class SVESSSNVerificationSndJobTest {

    private static final String JOB = "IN-SENVR-DLY";

    @Test
    public void sendsAVerificationRequestPerIndividual() throws Exception {
        medicaidIndividual(9301, 56101, 323456701, "DAHL", "ERIK");
        medicaidIndividual(9302, 56102, 323456702, "EKBERG", "INGA");
        medicaidIndividual(9303, 56103, 323456703, "FORS", "OLA");
        // Individual 9303 is made fully verified: the SSN code SV is set here, and the citizenship
        // code SV comes from the demographics row inserted below.
        update("UPDATE DC_INDV SET SSN_VRF_CD = 'SV' WHERE INDV_ID = 9303");
        // Removing 9303's existing demographics leaves the inserted row as the only one the job
        // can read.
        update("DELETE FROM DC_DEMOGRAPHICS WHERE INDV_ID = 9303");
        update("INSERT INTO DC_DEMOGRAPHICS (INDV_ID, CITIZEN_STS_DECLARED_VRF_CD, EFF_BEGIN_DT)"
                + " VALUES (9303, 'SV', DATE '2000-01-01')");
        // Clearing every SAMN trigger leaves exactly the three inserted below as open ('N')
        // triggers.
        update("DELETE FROM IN_TRIGGER_TABLE WHERE INTERFACE_NAME_CD = 'SAMN'");
        String trigger = "INSERT INTO IN_TRIGGER_TABLE (KEY_SEQ_NUM, INDV_ID, CASE_NUM, INTERFACE_NAME_CD,"
                + " TRIGGER_CD, PROCESS_FLAG, BEGIN_DT) VALUES (?, ?, 56101, 'SAMN', 'DMI80', 'N', DATE '2024-03-30')";
        update(trigger, 930101, 9301);
        update(trigger, 930201, 9302);
        update(trigger, 930301, 9303);

        // Removing old control rows means the row checked after the run is the one this run wrote.
        update("DELETE FROM FW_BATCH_FILE_CONTROL WHERE JOB_ID = ?", JOB);
        // The two partitions may write their records in any order, so the file is sorted before
        // any position is checked.
        assertEquals(0, run(JOB, "03/31/2024", "numberOfPartitions=2"));

        List<String> file = dataFile(JOB, "SsnVerificationDat", "03/31/2024");
        Collections.sort(file);
        assertEquals(2, file.size());
        // Sorting by the leading SSN puts 9301's record first. Its characters 71 to 97 hold a
        // five-character prefix, then the individual id padded with zeros to ten digits, then the
        // job id.
        assertEquals("1IEDS0000009301IN-SENVR-DLY", file.get(0).substring(71, 98));
        assertEquals("323456702", file.get(1).substring(0, 9));
        // The status is E and the count is 2, so the verified individual is not counted.
        assertEquals("[E:2]", rows("SELECT STATUS_CD, RECORD_COUNT FROM FW_BATCH_FILE_CONTROL WHERE JOB_ID = ?", JOB)
                .toString());
        // 9303's trigger is marked Y as well, even though no record was written for it.
        assertEquals("[930101:Y, 930201:Y, 930301:Y]", rows("SELECT KEY_SEQ_NUM, PROCESS_FLAG FROM IN_TRIGGER_TABLE"
                + " WHERE INTERFACE_NAME_CD = 'SAMN' ORDER BY KEY_SEQ_NUM").toString());
    }
}
