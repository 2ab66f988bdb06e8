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
 * RJSHD from its start, on an EBCDIC file of 768-byte records each holding a comma-separated
 * discharge: the discharges replace those kept before (the admissions stay), and the case of the
 * individual found by SSN gets a task; a record without a discharge date is left out.
 */
public class INRcvDlyJobServiceSHDWriterTest {

    @Test
    public void keepsTheDischargesAndRaisesATaskOnTheCaseOfTheDischarged() throws Exception {
        InAgencyJobRun.caseOf(8260201L, 9260201L, 444556602L, "BOB", "JONES", "MA");
        sql("DELETE FROM TM_TASK_STATUS WHERE TASK_ID IN ('53', '54')");
        sql("DELETE FROM IN_STATE_HOSPITAL");
        sql("INSERT INTO IN_STATE_HOSPITAL (FIRST_NAME, OUT_DATE) VALUES ('EARLIER', DATE '2023-01-01'), ('ADMITTED', NULL)");
        File file = InAgencyJobRun.received("RJSHD", "StateHospitalDischargeDat");
        String records = pad("BOB,JONES,,,,,ND,,,,,444556602,1970-02-03,M,2023-12-01,01,2024-01-10,K1", 768)
                + pad("ANNA,SMITH,,,,,ND,,,,,,1980-04-05,F,2023-11-01,01,,K2", 768);
        Files.write(file.toPath(), records.getBytes("Cp1047"));

        assertEquals(0, InAgencyJobRun.start("RJSHD"));

        assertEquals("[ADMITTED|null, BOB|2024-01-10 00:00:00]",
                rows("SELECT FIRST_NAME, OUT_DATE FROM IN_STATE_HOSPITAL ORDER BY 1").toString());
        assertEquals("[53|8260201|9260201]", rows("SELECT TASK_ID, CASE_APP_NUMBER, CLIENT_ID FROM TM_TASK_STATUS"
                + " WHERE TASK_ID IN ('53', '54')").toString());
    }
}
