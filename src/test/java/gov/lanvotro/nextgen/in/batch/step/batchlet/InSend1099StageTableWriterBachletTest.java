/*
 * Runs the annual 1099 job for two child care providers with payments issued in 2023, then checks
 * the sent 1099 file and the fiscal staging table. Provider 5261701 is paid 400 + 300 = 700 and so
 * reaches the 600 threshold; provider 5261702 is paid only 300.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import static gov.lanvotro.nextgen.in.batch.InJobRun.rows;
import static gov.lanvotro.nextgen.in.batch.InJobRun.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.lanvotro.nextgen.in.batch.InAgencyJobRun;

import java.util.List;

import org.junit.Test;

/**
 * IN-S1099-ALY from its start: the prior year's payments of each provider are kept in the fiscal
 * table; the provider paid 700 gets a B record of 70000 cents between the transmitter, payer and
 * control records of the 1099 file, the provider paid 300 (under 600) gets none.
 */
public class InSend1099StageTableWriterBachletTest {

    @Test
    public void filesTheProvidersPaidSixHundredOrMore() throws Exception {
        sql("DELETE FROM PM_CCAP_PROVIDERS WHERE PROVIDER_ID IN (5261701, 5261702)");
        sql("INSERT INTO PM_CCAP_PROVIDERS (PROVIDER_ID, TIN_NUM, PROVIDER_NAME, PRIMARY_LOC, EFF_BEGIN_DT, UNIQUE_TRANS_ID) VALUES"
                + " (5261701, 261701, 'SUNNY DAYCARE', 'Y', DATE '2020-01-01', 1), (5261702, 261702, 'SMALL CARE', 'Y', DATE '2020-01-01', 2)");
        sql("DELETE FROM PM_ADDRESS WHERE VENDOR_PROVIDER_ID IN ('5261701', '5261702')");
        sql("INSERT INTO PM_ADDRESS (VENDOR_PROVIDER_ID, ADDR_LINE1, ADDR_CITY, ADDR_STATE_CD, ADDR_ZIP5, HIST_NAV_IND) VALUES"
                + " ('5261701', '7 CARE ST', 'FARGO', 'ND', '58102', 'S'), ('5261702', '8 CARE ST', 'FARGO', 'ND', '58102', 'S')");
        sql("DELETE FROM BI_CCDMI_DETAIL WHERE PROVIDER_ID IN (5261701, 5261702)");
        // Every payment row is processed (PROCESS_SW Y) and issued in 2023, the year the
        // transmitter record must name, so both providers' totals are counted.
        sql("INSERT INTO BI_CCDMI_DETAIL (PROVIDER_ID, ISSUANCE_AMT, ISSUE_DT, PROCESS_SW, PAY_CARE_TAKER_SW) VALUES"
                + " (5261701, 400, DATE '2023-03-01', 'Y', 'N'), (5261701, 300, DATE '2023-09-01', 'Y', 'N'),"
                + " (5261702, 300, DATE '2023-05-01', 'Y', 'N')");
        // Clears the job's file-control rows, as the other job tests do before a run whose file
        // they read back.
        sql("DELETE FROM FW_BATCH_FILE_CONTROL WHERE JOB_ID = 'IN-S1099-ALY'");

        assertEquals(0, InAgencyJobRun.start("IN-S1099-ALY"));

        List<String> sent = InAgencyJobRun.sent("IN-S1099-ALY", "Fiscal1099Dat");
        String file = sent.toString();
        // The first record must be the transmitter record for 2023. The 700 dollars appear as
        // 000000070000 cents in a B record, and no 000000030000 means the 300-dollar provider got
        // no B record.
        assertTrue(file, sent.get(0).startsWith("T2023") && file.contains("000000070000") && !file.contains("000000030000"));
        // Both providers are kept in the fiscal table in dollars, whichever side of the 600
        // threshold they fall.
        assertEquals("[261701|700, 261702|300]", rows("SELECT B_TAXPAYER_ID_NO, B_PAY_AMT7 FROM IN_1099_FISCAL_SEND"
                + " WHERE B_TAXPAYER_ID_NO IN ('261701', '261702') ORDER BY 1").toString());
    }
}
