/*
 * Seeds CCAP issuance triggers with their provider, address and payment rows, runs BI-ICCAP-DLY
 * and checks the CCDMI and payee rows written, the trigger flags and the payment status. The
 * second test covers a provider flagged as banking that has no bank account row.
 */
package gov.lanvotro.nextgen.bi.batch.step.chunk.writer;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.al.batch.BatchJobRun.sql;
import static gov.lanvotro.nextgen.al.batch.BatchJobRun.start;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/**
 * BI-ICCAP-DLY: an approved CCAP trigger paid by direct deposit gets its CCDMI issuance and payee
 * row, is marked processed and marks its provider payment approved; a trigger with an unknown
 * issuance method stays unprocessed.
 */
public class BICCAPIssuanceDailyWriterTest {

    @Test
    public void issuesTheApprovedTriggersOfAValidMethod() throws Exception {
        sql("DELETE FROM BI_ISSUANCE_TRIGGER WHERE REC_SEQ IN (9700101, 9700102)");
        // Two approved CD triggers authorized yesterday for provider 96101: 9700101 uses method DD
        // with 250.5 and invoice 98101, and 9700102 uses method XX with 90 and no invoice.
        sql("INSERT INTO BI_ISSUANCE_TRIGGER (REC_SEQ, PAYMENT_DETAILS_SEQ_NUM, CASE_NUM, PROGRAM_CD, APPROVAL_IND, AUTHORIZATION_DT,"
                + " PROVIDER_ID, PAY_CARE_TAKER_SW, ISSUANCE_METHOD_CD, BENEFIT_MONTH, TYPE_OF_ASSISTANCE_CD, BENEFIT_TYPE_CD,"
                + " AUTHORIZED_AMT, ISSUANCE_AMT, MANUAL_ISSUANCE_SW, INVOICE_NUM) VALUES"
                + " (9700101, 9700101, 7810101, 'CD', 'A', CURDATE() - INTERVAL 1 DAY, 96101, 'N', 'DD', DATE '2026-11-01', 'CDCS', 'RG', 250.5, 250.5, 'N', '98101'),"
                + " (9700102, 9700102, 7810102, 'CD', 'A', CURDATE() - INTERVAL 1 DAY, 96101, 'N', 'XX', DATE '2026-11-01', 'CDCS', 'RG', 90, 90, 'N', NULL)");
        sql("DELETE FROM PM_CCAP_PROVIDERS WHERE PROVIDER_ID = 96101");
        // The provider has BANK_SW N; its first and last names are expected to reappear in the
        // payee row.
        sql("INSERT INTO PM_CCAP_PROVIDERS (PROVIDER_ID, FIRST_NAME, LAST_NAME, TIN_NUM, BANK_SW) VALUES (96101, 'Ada', 'Care', 411111111, 'N')");
        sql("DELETE FROM PM_ADDRESS WHERE VENDOR_PROVIDER_ID = 96101");
        // A mailing address of type MA, effective since 2020-01-01, whose city is expected in
        // BI_PAYEE_DETAIL.
        sql("INSERT INTO PM_ADDRESS (VENDOR_PROVIDER_ID, ADDR_TYPE_CD, ADDR_LINE1, ADDR_CITY, ADDR_ZIP5, EFF_BEGIN_DT)"
                + " VALUES (96101, 'MA', '1 Main St', 'Bismarck', '58501', DATE '2020-01-01')");
        sql("DELETE FROM PM_CCAP_PAYMENT WHERE PAYMENT_ID = 98101");
        // Payment 98101 matches the first trigger's invoice number and starts in status PE.
        sql("INSERT INTO PM_CCAP_PAYMENT (PAYMENT_ID, PROVIDER_ID, REQUEST_STATUS) VALUES (98101, 96101, 'PE')");
        sql("DELETE FROM BI_CCDMI_DETAIL WHERE CASE_NUM IN (7810101, 7810102)");
        // Output rows for both cases are cleared so the assertions see only this run.
        sql("DELETE FROM BI_PAYEE_DETAIL WHERE CASE_NUM IN (7810101, 7810102)");

        assertEquals(0, start("BI-ICCAP-DLY"));

        // Only case 7810101 is expected, with the trigger's amount 250.5, status AK and provider
        // 96101.
        assertEquals(Arrays.asList("7810101:250.5:AK:96101"),
                rows("SELECT CASE_NUM, ISSUANCE_AMT, STATUS_CD, PROVIDER_ID FROM BI_CCDMI_DETAIL WHERE CASE_NUM IN (7810101, 7810102)"));
        // The payee row is expected to carry the provider's names and the mailing city.
        assertEquals(Arrays.asList("7810101:Ada:Care:Bismarck"),
                rows("SELECT CASE_NUM, VENDOR_FIRST_NAME, VENDOR_LAST_NAME, V_ADDR_CITY FROM BI_PAYEE_DETAIL WHERE CASE_NUM IN (7810101, 7810102)"));
        // PROCESS_SW is expected to be P for the DD trigger and still NULL, read back as "null",
        // for the XX trigger.
        assertEquals(Arrays.asList("9700101:P", "9700102:null"),
                rows("SELECT REC_SEQ, PROCESS_SW FROM BI_ISSUANCE_TRIGGER WHERE REC_SEQ IN (9700101, 9700102) ORDER BY REC_SEQ"));
        // Payment 98101 is expected to move from PE to AP.
        assertEquals(Arrays.asList("AP"), rows("SELECT REQUEST_STATUS FROM PM_CCAP_PAYMENT WHERE PAYMENT_ID = 98101"));
    }

    @Test
    public void issuesToAProviderWithBankSwitchButNoAccount() throws Exception {
        sql("DELETE FROM BI_ISSUANCE_TRIGGER WHERE REC_SEQ = 9700131");
        // Method EP with amount 120 and invoice 98131; no PM_CCAP_PAYMENT row is seeded for that
        // invoice.
        sql("INSERT INTO BI_ISSUANCE_TRIGGER (REC_SEQ, PAYMENT_DETAILS_SEQ_NUM, CASE_NUM, PROGRAM_CD, APPROVAL_IND, AUTHORIZATION_DT,"
                + " PROVIDER_ID, PAY_CARE_TAKER_SW, ISSUANCE_METHOD_CD, BENEFIT_MONTH, TYPE_OF_ASSISTANCE_CD, BENEFIT_TYPE_CD,"
                + " AUTHORIZED_AMT, ISSUANCE_AMT, MANUAL_ISSUANCE_SW, INVOICE_NUM) VALUES"
                + " (9700131, 9700131, 7810131, 'CD', 'A', CURDATE() - INTERVAL 1 DAY, 96131, 'N', 'EP', DATE '2026-11-01', 'CDCS', 'RG', 120, 120, 'N', '98131')");
        sql("DELETE FROM PM_CCAP_PROVIDERS WHERE PROVIDER_ID = 96131");
        // Bank account rows are deleted, so the provider's BANK_SW Y below has no account behind
        // it.
        sql("DELETE FROM PM_BANK_ACCOUNT WHERE VENDOR_PROVIDER_ID = 96131");
        sql("INSERT INTO PM_CCAP_PROVIDERS (PROVIDER_ID, FIRST_NAME, LAST_NAME, TIN_NUM, BANK_SW) VALUES (96131, 'Bo', 'Bank', 411111112, 'Y')");
        sql("DELETE FROM PM_ADDRESS WHERE VENDOR_PROVIDER_ID = 96131");
        sql("INSERT INTO PM_ADDRESS (VENDOR_PROVIDER_ID, ADDR_TYPE_CD, ADDR_LINE1, ADDR_CITY, ADDR_ZIP5, EFF_BEGIN_DT)"
                + " VALUES (96131, 'MA', '2 Main St', 'Minot', '58701', DATE '2020-01-01')");
        // Earlier CCDMI rows for the case are cleared so the assertion sees only this run.
        sql("DELETE FROM BI_CCDMI_DETAIL WHERE CASE_NUM = 7810131");

        assertEquals(0, start("BI-ICCAP-DLY"));

        // The issuance is still expected, for 120 with status AK.
        assertEquals(Arrays.asList("7810131:120:AK"),
                rows("SELECT CASE_NUM, ISSUANCE_AMT, STATUS_CD FROM BI_CCDMI_DETAIL WHERE CASE_NUM = 7810131"));
    }
}
