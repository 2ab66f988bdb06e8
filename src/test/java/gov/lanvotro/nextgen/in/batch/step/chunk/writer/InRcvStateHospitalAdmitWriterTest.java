package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import static gov.lanvotro.nextgen.in.batch.InAgencyJobRun.pad;
import static gov.lanvotro.nextgen.in.batch.InJobRun.rows;
import static gov.lanvotro.nextgen.in.batch.InJobRun.sql;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.in.batch.InAgencyJobRun;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/**
 * IN-RCASH-DLY from its start, on an EBCDIC file of 768-byte records: the admissions without a
 * discharge date replace those kept before, and the case of the individual found by SSN gets a
 * task; an admission with a discharge date is left out.
 */
public class InRcvStateHospitalAdmitWriterTest {

    @Test
    public void keepsTheAdmissionsAndRaisesATaskOnTheCaseOfTheAdmitted() throws Exception {
        InAgencyJobRun.caseOf(8260101L, 9260101L, 444556601L, "BOB", "JONES", "MA");
        sql("DELETE FROM TM_TASK_STATUS WHERE TASK_ID IN ('51', '52')");
        sql("DELETE FROM IN_STATE_HOSPITAL");
        sql("INSERT INTO IN_STATE_HOSPITAL (FIRST_NAME, LAST_NAME) VALUES ('EARLIER', 'ADMISSION')");
        File file = InAgencyJobRun.received("IN-RCASH-DLY", "StateHospitalAdmitDat");
        String records = admission("BOB", "JONES", "444556601", "2024-01-05", "")
                + admission("ANNA", "NOBODY", "", "2024-01-02", "")
                + admission("CARL", "GONE", "555667701", "2023-12-01", "2024-01-03");
        Files.write(file.toPath(), records.getBytes("Cp1047"));

        assertEquals(0, InAgencyJobRun.start("IN-RCASH-DLY"));

        assertEquals("[ANNA|0, BOB|444556601]", rows("SELECT FIRST_NAME, SSN FROM IN_STATE_HOSPITAL ORDER BY 1").toString());
        assertEquals("[51|8260101|9260101]", rows("SELECT TASK_ID, CASE_APP_NUMBER, CLIENT_ID FROM TM_TASK_STATUS"
                + " WHERE TASK_ID IN ('51', '52')").toString());
    }

    /** One admission of the hospital's file, 768 characters. */
    private static String admission(String first, String last, String ssn, String admitted, String out) {
        return pad(pad(first, 20) + pad(last, 30) + pad("", 133) + pad(ssn, 9) + "1970-02-03M" + admitted + "01"
                + pad(out, 10) + "K" + ssn, 768);
    }
}
