/*
 * Runs IN-SNDWM-MLY twice over the same two approved MA cases. The first run, at the environment's
 * as-of date, selects by the program begin date set on case 8261301. The second run moves that
 * date and the global as-of date to 12/30/2024, starts the job directly through NGBatchJobOperator
 * and reads the file named for that date.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import static gov.lanvotro.nextgen.in.batch.InJobRun.rows;
import static gov.lanvotro.nextgen.in.batch.InJobRun.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobCommandOptionType;
import gov.lanvotro.nextgen.framework.batch.launch.support.NGBatchJobOperator;
import gov.lanvotro.nextgen.in.batch.InAgencyJobRun;

import java.io.File;
import java.nio.file.Files;
import java.util.EnumSet;
import java.util.List;

import org.junit.Test;

/**
 * IN-SNDWM-MLY from its start: the adult of an approved case whose program began in the quarter
 * before last is asked about (after the header, kept in IN_WAGE_MATCH_REQUEST); one whose program
 * began earlier is not. A second run, as of 30 December 2024 (a week that belongs to 2025), dates
 * its header in 2024 and counts only its own requests.
 */
public class INSndMlyJobSerWMReqBatchletTest {

    @Test
    public void asksAboutTheAdultsOfTheQuarterBeforeLast() throws Exception {
        InAgencyJobRun.caseOf(8261301L, 9261301L, 444556615L, "BOB", "JONES", "MA");
        InAgencyJobRun.caseOf(8261302L, 9261302L, 444556616L, "ANNA", "SMITH", "MA");
        sql("UPDATE DC_CASES SET CASE_STATUS_CD = 'AP' WHERE CASE_NUM IN (8261301, 8261302)");
        // Only case 8261301 gets a begin date in the quarter before last; 8261302 keeps the one
        // caseOf gave it.
        sql("UPDATE DC_CASE_PROGRAM SET EFF_BEGIN_DT = DATE '2023-08-01' WHERE CASE_NUM = 8261301");
        sql("DELETE FROM ED_INDV_ELIGIBILITY WHERE INDV_ID IN (9261301, 9261302)");
        sql("INSERT INTO ED_INDV_ELIGIBILITY (EDG_TRACE_ID, CASE_NUM, INDV_ID, PART_STATUS_CD) VALUES (7261301, 8261301, 9261301, 'EA'),"
                + " (7261302, 8261302, 9261302, 'EA')");
        sql("DELETE FROM IN_WAGE_MATCH_REQUEST WHERE SSN IN (444556615, 444556616)");
        sql("DELETE FROM FW_BATCH_FILE_CONTROL WHERE JOB_ID = 'IN-SNDWM-MLY'");

        assertEquals(0, InAgencyJobRun.start("IN-SNDWM-MLY"));

        List<String> sent = InAgencyJobRun.sent("IN-SNDWM-MLY", "JobServiceWageReqDat");
        assertTrue(sent.get(0), sent.get(0).startsWith("0011524"));
        String file = sent.toString();
        // SSN, last name padded with spaces, then first name, as in the UIB request file.
        assertTrue(file, file.contains("444556615JONES          BOB") && !file.contains("444556616"));
        assertEquals("[444556615]", rows("SELECT SSN FROM IN_WAGE_MATCH_REQUEST WHERE SSN IN (444556615, 444556616)").toString());

        // With the as-of date 12/30/2024 set below, 2024-05-01 falls in the quarter before last,
        // so the same individual is selected again.
        sql("UPDATE DC_CASE_PROGRAM SET EFF_BEGIN_DT = DATE '2024-05-01' WHERE CASE_NUM = 8261301");
        // The jobs take their as-of date from this FW-GLOBL-DLY parameter.
        sql("UPDATE FW_BATCH_PARAMETER_CONTROL SET PARAMETERS = '12/30/2024' WHERE JOB_ID = 'FW-GLOBL-DLY'");
        assertEquals(0, new NGBatchJobOperator().execute("IN-SNDWM-MLY", EnumSet.of(NGBatchJobCommandOptionType.START), new String[0]));
        // The file name carries the as-of date with dashes, 12-30-2024.
        List<String> december = Files.readAllLines(new File(InAgencyJobRun.ENV, "in/data/IN-SNDWM-MLY.JobServiceWageReqDat-12-30-2024.run0")
                .toPath());
        // The header is 0, the as-of date as MMddyy and the number of lines after the header as
        // six digits. With one request line it must read 0123024000001. The request kept by the
        // first run is still in IN_WAGE_MATCH_REQUEST but adds nothing to that count.
        assertEquals(december.toString(), "0123024" + String.format("%06d", december.size() - 1), december.get(0).trim());
        assertTrue(december.toString(), december.toString().contains("444556615JONES          BOB"));
    }
}
