/*
 * Seeds two demographic records sent and their issuances. It then places a response file with two
 * state details, one legacy record and a trailer, and runs IN-REBTD-DLY. Finally it checks the
 * issuance switches, the kept response code and the split file.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.query;
import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.receive;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.line;
import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.run;
import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.update;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;

/**
 * IN-REBTD-DLY: an accepted response to a state's demographic record marks its issuance B, a hard
 * error marks it R and keeps the code on the record sent; a legacy record is passed on in the split
 * file as received (its action code, names and address included).
 */
public class InRcvDlyEBTDemographicResponseBatchletTest {

    private static final String JOB = "IN-REBTD-DLY";

    @Test
    public void postsTheResponsesAndPassesTheLegacyRecordOn() throws Exception {
        update("DELETE FROM IN_EBT_DEMO_SEND WHERE BI_SEQ_NUM IN (2704001, 2704002)");
        update("DELETE FROM BI_FS_DETAIL WHERE REQ_SEQ IN (2704001, 2704002)");
        for (long seq = 2704001; seq <= 2704002; seq++) {
            // The value for 2704001 is DAB000124202403S and for 2704002 DAB000125202403S, the same
            // values detail() puts at column 182 of the responses.
            update("INSERT INTO IN_EBT_DEMO_SEND (BI_SEQ_NUM, RESERVED_FOR_STATE, CASE_NUM) VALUES (?, ?, ?)", seq,
                    "DAB00012" + (seq - 2704001 + 4) + "202403S", seq);
            // Issuances start with PROCESS_SW N, so a change to B or R can only come from the job.
            update("INSERT INTO BI_FS_DETAIL (EDG_NUM, BENEFIT_NUM, CASE_NUM, REQ_SEQ, STATUS_CD, PROCESS_SW)"
                    + " VALUES (?, ?, ?, ?, 'IS', 'N')", seq, seq, seq, seq);
        }
        File legacyFile = new File("target/batch-files/in/split/" + JOB + ".EBTDemoLegacySpl-03-31-2024.run0");
        legacyFile.delete();
        String legacy = line(213, 0, "DT02", 4, "00000002704003", 18, "P Y27040000319680301", 38, "KARI", 53, "M", 54, "BERG", 79,
                "7015550123", 89, "5 ELM ST", 149, "MINOT", 169, "ND", 171, "587010000", 180, "51", 182, "L00000001", 203, "1F", 209, "0000");
        receive(JOB, "EBTDemoResponseDat", line(213, 0, "HDDEMOGRPH2024033110304500270401ND", 209, "0000"),
                detail(2704001, "DAB000124202403S", "0000"), detail(2704002, "DAB000125202403S", "0101"),
                legacy, line(213, 0, "TRDEMOGRPH2024033110304500270401000003", 209, "0000"));

        assertEquals(0, run(JOB));
        // 2704001, answered 0000, becomes B; 2704002, answered 0101, becomes R.
        assertEquals("[2704001|B, 2704002|R]",
                query("SELECT REQ_SEQ, PROCESS_SW FROM BI_FS_DETAIL WHERE REQ_SEQ IN (2704001, 2704002) ORDER BY 1").toString());
        assertEquals("[0101]", query("SELECT RESPONSE_CODE FROM IN_EBT_DEMO_SEND WHERE BI_SEQ_NUM = 2704002").toString());
        List<String> passedOn = Files.readAllLines(legacyFile.toPath());
        // The header, the legacy record and the trailer.
        assertEquals(3, passedOn.size());
        // The legacy line must come out exactly as it went in.
        assertEquals(legacy, passedOn.get(1));
    }

    private static String detail(long caseNum, String reservedForState, String responseCode) {
        // Seven zeros and the seven-digit case number fill the 14 columns from column 4, e.g.
        // 00000002704001.
        return line(213, 0, "DT01", 4, "0000000" + caseNum, 182, reservedForState, 209, responseCode);
    }
}
