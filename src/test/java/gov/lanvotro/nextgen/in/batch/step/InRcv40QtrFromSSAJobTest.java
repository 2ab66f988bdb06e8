/*
 * Runs IN-RCV40-DLY on a received file of three SSA answers. The two answers to this system's
 * requests must complete their pending IN_SSA_EMP_HIST rows, and the answer to another system's
 * request must land in the legacy split file. receivedFile writes the records with the job's
 * BeanIO mapping and enters the file in FW_BATCH_FILE_CONTROL, and record fills the default
 * fields.
 */
package gov.lanvotro.nextgen.in.batch.step;

import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.file;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.receivedFile;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.run;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.update;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.in.batch.step.vo.InRcvOnd40QtrFromSSARecordInput;

import java.nio.file.Files;
import java.util.List;

import org.junit.Test;

/**
 * IN-RCV40-DLY: the response to a request of this system completes its pending IN_SSA_EMP_HIST
 * row, two requests of one worker each with its own answer; a response to another system's request
 * goes to the legacy file.
 */
public class InRcv40QtrFromSSAJobTest {

    private static final String JOB = "IN-RCV40-DLY";

    @Test
    public void completesTheRequestAndPassesOnTheOther() throws Exception {
        // Both pending 'P' rows belong to worker '7781' and differ only in SSN and trigger id,
        // 7781 and 7782.
        update("DELETE FROM IN_SSA_EMP_HIST WHERE TRIGGER_SEQ_ID IN (7781, 7782) OR EMPLOYEE_ID = '7781'");
        update("INSERT INTO IN_SSA_EMP_HIST (EMPLOYEE_ID, INPUT_SSN, TRIGGER_SEQ_ID, RESPONSE_CD)"
                + " VALUES ('7781', 323456781, 7781, 'P'), ('7781', 323456782, 7782, 'P')");
        update("DELETE FROM DC_INDV WHERE SSN IN (323456781, 323456782)");
        update("INSERT INTO DC_INDV (INDV_ID, SSN, LAST_NAME) VALUES (7781, 323456781, 'DAHL'), (7782, 323456782, 'DAHL')");
        // Overriding the minimum to 012 and the pattern to 0011 makes the two answers
        // distinguishable: row 7782 must end with 12 and 0011, row 7781 with the defaults 40 and
        // 1111.
        InRcvOnd40QtrFromSSARecordInput second = record(323456782, "1IEDS", 7782);
        second.setMinNumberQQS("012");
        second.setQualQtrsPattern("0011");
        // The third record carries "OTHER" as request data, request id 99 and SSN 723456781, which
        // matches no pending row.
        receivedFile(JOB, "FortyQtrRcvDat", "03/31/2024", "beanio-mapping/IN-RCV40-DLY-MAPPING.xml",
                "rcQtrRecordFixedLengthStream", record(323456781, "1IEDS", 7781), second, record(723456781, "OTHER", 99));

        assertEquals(0, run(JOB, "03/31/2024"));

        assertEquals("[7781:Y:40:1111, 7782:Y:12:0011]", rows("SELECT TRIGGER_SEQ_ID, RESPONSE_CD, MINIMUM_NUM_QTR, QUAL_QTR_PATTERN_CD"
                + " FROM IN_SSA_EMP_HIST WHERE EMPLOYEE_ID = '7781' ORDER BY TRIGGER_SEQ_ID").toString());
        // The legacy file sits in the split folder and must hold only the third record, with its
        // SSN in the first nine columns.
        List<String> legacy = Files.readAllLines(file("split", JOB, "FortyQtrLegacySpl", "03/31/2024").toPath());
        assertEquals(1, legacy.size());
        assertEquals("723456781", legacy.get(0).substring(0, 9));
    }

    /**
     * The defaults are minimum 040, maximum 044 and pattern 1111, with last name DAHL and a blank
     * middle initial.
     */
    private static InRcvOnd40QtrFromSSARecordInput record(long ssn, String requestData, long requestId) {
        InRcvOnd40QtrFromSSARecordInput record = new InRcvOnd40QtrFromSSARecordInput();
        record.setInputSSN(ssn);
        record.setLastName("DAHL");
        record.setMiddleInitial(' ');
        record.setExcRequestData(requestData);
        record.setRequestId(requestId);
        record.setMinNumberQQS("040");
        record.setMaxNumberQQS("044");
        record.setQualQtrsPattern("1111");
        return record;
    }
}
