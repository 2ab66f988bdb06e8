package gov.lanvotro.nextgen.in.batch.step.batchlet;

import static gov.lanvotro.nextgen.in.batch.InJobRun.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.lanvotro.nextgen.in.batch.InAgencyJobRun;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * IN-SNDNH-MLY from its start: the members of a SNAP group acted on last month are requested (between
 * the header and the trailer), the legacy system's requests are merged in (a blank line of the legacy
 * file left out); a member of a group
 * acted on earlier is not requested.
 */
public class INNDNHSndMonthlyBatchletTest {

    @Test
    public void requestsTheMembersOfLastMonthsSnapGroups() throws Exception {
        InAgencyJobRun.caseOf(8261401L, 9261401L, 444556617L, "BOB", "JONES", "FS");
        InAgencyJobRun.caseOf(8261402L, 9261402L, 444556618L, "ANNA", "SMITH", "FS");
        sql("DELETE FROM ED_INDV_ELIGIBILITY WHERE EDG_TRACE_ID IN (7261401, 7261402)");
        sql("DELETE FROM ED_ELIGIBILITY WHERE EDG_TRACE_ID IN (7261401, 7261402)");
        sql("INSERT INTO ED_ELIGIBILITY (EDG_TRACE_ID, CASE_NUM, PROGRAM_CD, CURRENT_ELIG_IND, DELETE_SW, DI_ACTION_DT, PAYMENT_BEG_DT)"
                + " VALUES (7261401, 8261401, 'FS', 'A', 'N', DATE '2023-12-20', DATE '2024-01-01'),"
                + " (7261402, 8261402, 'FS', 'A', 'N', DATE '2023-10-20', DATE '2023-11-01')");
        sql("INSERT INTO ED_INDV_ELIGIBILITY (EDG_TRACE_ID, CASE_NUM, INDV_ID, GROUP_IND) VALUES (7261401, 8261401, 9261401, 'E'),"
                + " (7261402, 8261402, 9261402, 'E')");
        sql("DELETE FROM FW_BATCH_FILE_CONTROL WHERE JOB_ID = 'IN-SNDNH-MLY'");
        // the legacy file ends with a blank line
        InAgencyJobRun.received("IN-SNDNH-MLY", "NdnhSendLgy", "SNPW4M123456789LEGACY", "");

        assertEquals(0, InAgencyJobRun.start("IN-SNDNH-MLY"));

        List<String> sent = InAgencyJobRun.sent("IN-SNDNH-MLY", "NdnhSendDat");
        String file = sent.toString();
        assertTrue(file, sent.get(0).startsWith("SNPHDR") && file.contains("444556617") && !file.contains("444556618")
                && file.contains("LEGACY") && file.contains("SNPTRL"));
    }

    /** A longer send file left under the same name by an earlier run keeps none of its lines. */
    @Test
    public void replacesALongerFileLeftUnderItsName() throws Exception {
        File left = new File(InAgencyJobRun.ENV, "in/data/IN-SNDNH-MLY.NdnhSendDat-" + InAgencyJobRun.AS_OF.replace('/', '-') + ".run0");
        left.getParentFile().mkdirs();
        List<String> earlier = new ArrayList<String>();
        for (int i = 0; i < 30; i++) {
            earlier.add(InAgencyJobRun.pad("SNPMCH" + (999880100 + i) + "NLEFT", 200));
        }
        Files.write(left.toPath(), earlier);

        requestsTheMembersOfLastMonthsSnapGroups();

        List<String> sent = InAgencyJobRun.sent("IN-SNDNH-MLY", "NdnhSendDat");
        assertTrue(sent.toString(), !sent.toString().contains("99988") && sent.get(sent.size() - 1).startsWith("SNPTRL")
                && sent.stream().filter(line -> line.startsWith("SNPTRL")).count() == 1);
    }
}
