package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import static gov.lanvotro.nextgen.in.batch.InAgencyJobRun.pad;
import static gov.lanvotro.nextgen.in.batch.InJobRun.rows;
import static gov.lanvotro.nextgen.in.batch.InJobRun.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.lanvotro.nextgen.in.batch.InAgencyJobRun;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;

/**
 * IN-RNDNH-MLY from its start: the new hire of a SNAP case's member is kept with a task on the
 * case; the record of someone on no SNAP case goes to the split file only.
 */
public class InRcvMlyNewHiresWriterTest {

    @Test
    public void keepsTheNewHiresOfSnapMembersAndSplitsOffTheOthers() throws Exception {
        InAgencyJobRun.caseOf(8260301L, 9260301L, 444556603L, "BOB", "JONES", "FS");
        sql("DELETE FROM IN_NDNH_NEW_HIRE_INFO WHERE SSN IN (444556603, 999887703)");
        sql("DELETE FROM TM_TASK_STATUS WHERE TASK_ID = '185'");
        File file = InAgencyJobRun.received("IN-RNDNH-MLY", "NdnhNewHiresDat", "SNPNDH2024010101        00000001",
                newHire("444556603", "BOB", "JONES"), newHire("999887703", "NO", "BODY"), "SNPNDT" + pad("", 55));

        assertEquals(0, InAgencyJobRun.start("IN-RNDNH-MLY", "splitReceiveBatch=true"));

        assertEquals("[444556603|9260301|ACME CORP]", rows("SELECT SSN, SOURCE_INDV_ID, EMPLOYER_NAME"
                + " FROM IN_NDNH_NEW_HIRE_INFO WHERE SSN IN (444556603, 999887703)").toString());
        assertEquals("[8260301|9260301]", rows("SELECT CASE_APP_NUMBER, CLIENT_ID FROM TM_TASK_STATUS WHERE TASK_ID = '185'")
                .toString());
        File split = new File(file.getParentFile().getParentFile(), "split");
        List<String> splitLines = Files.readAllLines(split.listFiles((dir, name) -> name.startsWith("IN-RNDNH-MLY.NdnhNewHiresSpl"))[0].toPath());
        assertTrue(splitLines.toString(), splitLines.toString().contains("999887703") && !splitLines.toString().contains("444556603"));
    }

    /** A W4M record: the new hire's SSN and name, the employee's address, the employer. */
    private static String newHire(String ssn, String first, String last) {
        return pad("SNPW4M" + ssn + "V", 21) + pad(first, 20) + pad(last, 30) + "20240105" + pad(first, 32) + pad(last, 30)
                + pad("1 MAIN ST", 120) + pad("BISMARCK", 25) + "ND58501" + pad("", 46) + "20240102ND123456789"
                + pad("", 13) + pad("ACME CORP", 629);
    }
}
