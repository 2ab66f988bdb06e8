/*
 * Runs the RSSASDX job once against the test database. It first sets up a case for individual
 * 9261001 with SSN 444556610 and deletes rows left by earlier runs. It then places a header and
 * two recipient records built from the mapping into the received file. Once the job returns 0, the
 * test checks the IN_SDX amounts, the SDX unearned income row and the task.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import static gov.lanvotro.nextgen.in.batch.InAgencyJobRun.record;
import static gov.lanvotro.nextgen.in.batch.InJobRun.rows;
import static gov.lanvotro.nextgen.in.batch.InJobRun.sql;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.in.batch.InAgencyJobRun;

import org.junit.Test;

/**
 * RSSASDX from its start: each SSI recipient's record is kept (cents to dollars) with its payments,
 * the header is passed over, and the state's individual without SSI income on record gets the SSI
 * income for next year and a task.
 */
public class InRcvSSASDXWriterTest {

    private static final String MAPPING = "RSSASDX-MAPPING.xml";

    @Test
    public void keepsTheRecipientsAndCarriesTheSsiIncomeOfTheStatesIndividual() throws Exception {
        InAgencyJobRun.caseOf(8261001L, 9261001L, 444556610L, "BOB", "JONES", "MA");
        sql("DELETE FROM DC_UNEARNED_INCOME WHERE INDV_ID = 9261001");
        sql("DELETE FROM IN_SDX WHERE SSN IN (444556610, 999887710)");
        sql("DELETE FROM TM_TASK_STATUS WHERE TASK_ID = '189' AND CLIENT_ID = 9261001");
        // The first record, with recLength 1SDX, is the header; only SSN 444556610 belongs to the
        // case set up above.
        InAgencyJobRun.received("RSSASDX", "SsaSdxRcvDat", record(MAPPING, "recLength", "1SDX"),
                record(MAPPING, "recLength", "1500", "ssn", "444556610", "indvFirstName", "BOB", "indvLastName", "JONES",
                        "ssiMlyAssitAmt", "0079400", "paymentDt1", "12012023", "ssiMlyAssitAmt1", "0079400"),
                record(MAPPING, "recLength", "1500", "ssn", "999887710", "indvFirstName", "NO", "indvLastName", "BODY",
                        "ssiMlyAssitAmt", "0050000"));

        assertEquals(0, InAgencyJobRun.start("RSSASDX"));

        // The amounts are cents: 0079400 becomes 794 and 0050000 becomes 500. The second SSN is
        // kept even though it has no case.
        assertEquals("[444556610|794, 999887710|500]", rows("SELECT SSN, SSI_MLY_ASSIT_AMT FROM IN_SDX"
                + " WHERE SSN IN (444556610, 999887710) ORDER BY 1").toString());
        assertEquals("[SDX|2025-01-01 00:00:00]", rows("SELECT INCOME_SRC, EFF_BEGIN_DT FROM DC_UNEARNED_INCOME WHERE INDV_ID = 9261001")
                .toString());
        // A task is raised only for the individual with a case, 9261001, and it is filed under
        // case 8261001.
        assertEquals("[8261001]", rows("SELECT CASE_APP_NUMBER FROM TM_TASK_STATUS WHERE TASK_ID = '189' AND CLIENT_ID = 9261001")
                .toString());
    }
}
