/*
 * Runs the BI-LIHEP-WLY batch job against rows seeded through sql and checks the results with
 * rows, which returns one string per row with its columns joined by colons, as the expected values
 * show. Each test first deletes the rows keyed by its fixed ids and then inserts fresh ones, so a
 * rerun starts from the same data. Both tests seed vendor 96301 and its address themselves, so
 * neither depends on the other having run first. The second test also reads the job's summary
 * line, which totals the issued amounts.
 */
package gov.lanvotro.nextgen.bi.batch.step.chunk.writer;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.al.batch.BatchJobRun.sql;
import static gov.lanvotro.nextgen.al.batch.BatchJobRun.start;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/**
 * BI-LIHEP-WLY: an approved LIHEAP trigger for a vendor gets its LIHEAP issuance and payee row and
 * closes its vendor payment and transaction; a trigger without an authorized amount stays
 * unprocessed.
 */
public class BILIHEAPIssuanceWeeklyWriterTest {

    @Test
    public void issuesTheVendorPaymentOfAnApprovedTrigger() throws Exception {
        // Trigger 9700301 has an authorized and issuance amount of 300, while 9700302 has 0. Both
        // share vendor 96301, payee code V, method DD and the same payment begin date, so the
        // amount is the only thing that decides which one is issued.
        sql("DELETE FROM BI_ISSUANCE_TRIGGER WHERE REC_SEQ IN (9700301, 9700302)");
        sql("INSERT INTO BI_ISSUANCE_TRIGGER (REC_SEQ, PAYMENT_DETAILS_SEQ_NUM, CASE_NUM, PROGRAM_CD, APPROVAL_IND, AUTHORIZATION_DT,"
                + " PROVIDER_ID, PAYEE_CD, ISSUANCE_METHOD_CD, PAYMENT_BEGIN_DT, BENEFIT_TYPE_CD, AUTHORIZED_AMT, ISSUANCE_AMT) VALUES"
                + " (9700301, 98301, 7810301, 'LI', 'A', CURDATE() - INTERVAL 1 DAY, 96301, 'V', 'DD', DATE '2026-11-01', 'RG', 300, 300),"
                + " (9700302, 98302, 7810302, 'LI', 'A', CURDATE() - INTERVAL 1 DAY, 96301, 'V', 'DD', DATE '2026-11-01', 'RG', 0, 0)");
        sql("DELETE FROM PM_LIHEAP_VENDOR WHERE SPACES_VENDOR_ID = 96301");
        sql("INSERT INTO PM_LIHEAP_VENDOR (SPACES_VENDOR_ID, FIRST_NAME, LAST_NAME, VENDOR_TIN) VALUES (96301, 'Cal', 'Gas', 433333333)");
        sql("DELETE FROM PM_ADDRESS WHERE VENDOR_PROVIDER_ID = 96301");
        sql("INSERT INTO PM_ADDRESS (VENDOR_PROVIDER_ID, ADDR_TYPE_CD, ADDR_LINE1, ADDR_CITY, EFF_BEGIN_DT, HIST_NAV_IND)"
                + " VALUES (96301, 'MA', '3 Gas Rd', 'Minot', DATE '2020-01-01', 'S')");
        // Payment ids 98301 and 98302 equal the triggers' PAYMENT_DETAILS_SEQ_NUM values. Each
        // payment points at its own transaction id, so the final join shows which payment and
        // which transaction the job changed.
        sql("DELETE FROM PM_LIHEAP_PAYMENT WHERE PAYMENT_ID IN (98301, 98302)");
        sql("INSERT INTO PM_LIHEAP_PAYMENT (PAYMENT_ID, VENDOR_ID, PAYMENT_REQUEST_STATUS, PAYMENT_TRANSACTION_ID)"
                + " VALUES (98301, 96301, 'PE', '88301'), (98302, 96301, 'PE', '88302')");
        sql("DELETE FROM PM_LIHEAP_TRANSACTION WHERE PAYMENT_TRANSACTION_ID IN ('88301', '88302')");
        sql("INSERT INTO PM_LIHEAP_TRANSACTION (PAYMENT_TRANSACTION_ID, TRANSACTION_STATUS) VALUES ('88301', 'PE'), ('88302', 'PE')");
        // Both output tables are emptied for the two cases, so the assertions see only what this
        // run writes.
        sql("DELETE FROM BI_LIHEAP_DETAIL WHERE CASE_NUM IN (7810301, 7810302)");
        sql("DELETE FROM BI_PAYEE_DETAIL WHERE CASE_NUM IN (7810301, 7810302)");

        // The run must return 0 before any output is checked.
        assertEquals(0, start("BI-LIHEP-WLY"));

        // Only case 7810301 gets a detail row, carrying its 300, status AK and vendor id 96301.
        // The zero-amount trigger writes nothing.
        assertEquals(Arrays.asList("7810301:300:AK:96301"),
                rows("SELECT CASE_NUM, ISSUANCE_AMT, STATUS_CD, VENDOR_ID FROM BI_LIHEAP_DETAIL WHERE CASE_NUM IN (7810301, 7810302)"));
        // The payee row combines the vendor's first name with the address line from PM_ADDRESS.
        assertEquals(Arrays.asList("7810301:Cal:3 Gas Rd"),
                rows("SELECT CASE_NUM, VENDOR_FIRST_NAME, ADDR_LINE1 FROM BI_PAYEE_DETAIL WHERE CASE_NUM IN (7810301, 7810302)"));
        // The issued payment moves from PE to PA and its transaction from PE to PR. Payment 98302
        // keeps PE on both, which shows the zero-amount trigger was skipped.
        assertEquals(Arrays.asList("98301:PA:PR", "98302:PE:PE"),
                rows("SELECT P.PAYMENT_ID, P.PAYMENT_REQUEST_STATUS, T.TRANSACTION_STATUS FROM PM_LIHEAP_PAYMENT P"
                        + " JOIN PM_LIHEAP_TRANSACTION T ON T.PAYMENT_TRANSACTION_ID = P.PAYMENT_TRANSACTION_ID"
                        + " WHERE P.PAYMENT_ID IN (98301, 98302) ORDER BY P.PAYMENT_ID"));
    }

    /** The run's summary totals the amounts of every trigger issued. */
    @Test
    public void totalsEveryIssuedAmount() throws Exception {
        // These are two issuable triggers of 300 and 250 for the same vendor, so the expected
        // total is 300 + 250 = 550.
        sql("DELETE FROM BI_ISSUANCE_TRIGGER WHERE REC_SEQ IN (9700311, 9700312)");
        sql("INSERT INTO BI_ISSUANCE_TRIGGER (REC_SEQ, PAYMENT_DETAILS_SEQ_NUM, CASE_NUM, PROGRAM_CD, APPROVAL_IND, AUTHORIZATION_DT,"
                + " PROVIDER_ID, PAYEE_CD, ISSUANCE_METHOD_CD, PAYMENT_BEGIN_DT, BENEFIT_TYPE_CD, AUTHORIZED_AMT, ISSUANCE_AMT) VALUES"
                + " (9700311, 98311, 7810311, 'LI', 'A', CURDATE() - INTERVAL 1 DAY, 96301, 'V', 'DD', DATE '2026-11-01', 'RG', 300, 300),"
                + " (9700312, 98312, 7810312, 'LI', 'A', CURDATE() - INTERVAL 1 DAY, 96301, 'V', 'DD', DATE '2026-11-01', 'RG', 250, 250)");
        sql("DELETE FROM PM_LIHEAP_VENDOR WHERE SPACES_VENDOR_ID = 96301");
        sql("INSERT INTO PM_LIHEAP_VENDOR (SPACES_VENDOR_ID, FIRST_NAME, LAST_NAME, VENDOR_TIN) VALUES (96301, 'Cal', 'Gas', 433333333)");
        sql("DELETE FROM PM_ADDRESS WHERE VENDOR_PROVIDER_ID = 96301");
        sql("INSERT INTO PM_ADDRESS (VENDOR_PROVIDER_ID, ADDR_TYPE_CD, ADDR_LINE1, ADDR_CITY, EFF_BEGIN_DT, HIST_NAV_IND)"
                + " VALUES (96301, 'MA', '3 Gas Rd', 'Minot', DATE '2020-01-01', 'S')");
        sql("DELETE FROM PM_LIHEAP_PAYMENT WHERE PAYMENT_ID IN (98311, 98312)");
        sql("INSERT INTO PM_LIHEAP_PAYMENT (PAYMENT_ID, VENDOR_ID, PAYMENT_REQUEST_STATUS, PAYMENT_TRANSACTION_ID)"
                + " VALUES (98311, 96301, 'PE', '88311'), (98312, 96301, 'PE', '88312')");
        sql("DELETE FROM PM_LIHEAP_TRANSACTION WHERE PAYMENT_TRANSACTION_ID IN ('88311', '88312')");
        sql("INSERT INTO PM_LIHEAP_TRANSACTION (PAYMENT_TRANSACTION_ID, TRANSACTION_STATUS) VALUES ('88311', 'PE'), ('88312', 'PE')");
        // Earlier summary rows for this job are removed, so the LIKE query below can match only
        // the line this run writes.
        sql("DELETE FROM FW_BATCH_SUMMARY WHERE JOB_ID = 'BI-LIHEP-WLY'");

        assertEquals(0, start("BI-LIHEP-WLY"));

        // The total is written with two decimals, so 550 appears as 550.00.
        assertEquals(Arrays.asList("Total Dollar Amounts issued : 550.00"),
                rows("SELECT SUMMARY FROM FW_BATCH_SUMMARY WHERE JOB_ID = 'BI-LIHEP-WLY' AND SUMMARY LIKE 'Total Dollar%'"));
    }
}
