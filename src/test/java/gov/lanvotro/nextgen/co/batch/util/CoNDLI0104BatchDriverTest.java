/*
 * Two tests each seed one pending NDLI0104 request for a vendor, with CASE_NUM 0, along with the
 * vendor's LIHEAP payments and case associations. Each runs CoNDLI0104BatchDriver through main and
 * reads the remittance XML, whose file name carries the vendor id where other notices carry the
 * case. The first test checks which payments land in the premium and rejected tables and how they
 * are totaled. The second checks that a premium payment with no invoice number still counts.
 */
package gov.lanvotro.nextgen.co.batch.util;

import gov.lanvotro.nextgen.co.batch.CoRequestRows;
import static gov.lanvotro.nextgen.co.batch.CoCvDcJobRun.update;
import static gov.lanvotro.nextgen.co.batch.CoMainRun.read;
import static org.junit.Assert.assertTrue;

import gov.lanvotro.nextgen.co.batch.CoMainRun;

import java.io.File;

import org.junit.After;
import org.junit.Test;

/**
 * CoNDLI0104BatchDriver from its main(): the pending NDLI0104 request of a LIHEAP vendor gets its remittance
 * advice: the week's approved premium payments of its authorized cases and its rejected payments,
 * each with the customer, and their totals.
 */
public class CoNDLI0104BatchDriverTest {

    /**
     * JUnit runs this after each test, pass or fail, so forgetBatchDate follows every asOf in the
     * class.
     */
    @After
    public void forgetBatchDate() throws Exception {
        CoMainRun.forgetBatchDate();
    }

    @Test
    public void remittanceAdviceTotalsPremiumAndRejectedPayments() throws Exception {
        File xml = CoMainRun.folder("CO_TEMP_XML_PATH");
        CoRequestRows.delete("T2_CO_REQ_SEQ = 331011");
        update("DELETE FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ = 331011");
        // Payments and associations are cleared by vendor id, so leftover rows from other cases of
        // the vendor cannot change the totals.
        update("DELETE FROM PM_LIHEAP_PAYMENT WHERE VENDOR_ID = 33119");
        update("DELETE FROM PM_VENDOR_CASE_ASSOC WHERE SPACES_VENDOR_ID = 33119");
        update("DELETE FROM DC_HEAD_OF_HOUSEHOLD WHERE CASE_NUM IN (3311011, 3311021)");
        update("DELETE FROM DC_INDV WHERE INDV_ID IN (3311012, 3311022)");
        // CASE_NUM 0 with PROVIDER_ID 33119 ties the request to the vendor, and 33119 is what
        // appears in the file name on the read below.
        CoRequestRows.insert("INSERT INTO V_CO_REQUEST (CASE_NUM, T2_CO_REQ_SEQ, T3_CO_REQ_SEQ, CO_DET_SEQ, T1_DOC_ID, T2_DOC_ID, DOC_NAME, GENERATE_DT,"
                + " PENDING_TRIG_SW, DRAFT_SW, HISTORY_SW, PRINT_MODE, REQUEST_TYPE_CD, LANGUAGE_CD, PROVIDER_ID) VALUES"
                + " (0, 331011, 331011, 331011, 'NDLI0104', 'NDLI0104', 'Remittance', DATE '2024-03-09', 'B', 'N', 'N', 'B', 'P', 'EN', 33119)");
        update("INSERT INTO CO_REQUEST_RECIPIENTS (CO_REQ_SEQ, CO_RPT_SEQ, PRINT_SW, RECIPIENT_DATA, RECIPIENT_TYPE) VALUES"
                + " (331011, 1, 'N', '33119|FUEL', 'VN')");
        // Payment 3311111 is approved ('PA') at 300, created 03-07, for the case with an
        // association. Payment 3311112 is 'RJ' with error flag 'T', approved 0 on a bill of 95.25,
        // created 03-08. Payment 3311113 is 'PA' at 500, created in February for a case with no
        // association, and must not count.
        update("INSERT INTO PM_LIHEAP_PAYMENT (PAYMENT_ID, VENDOR_ID, CASE_NUM, FUEL_TYPE, PAYMENT_REQUEST_STATUS, ERROR_FLAG, APPROVED_AMOUNT,"
                + " TOTAL_BILL, BILLING_NUMBER, CUSTOMER_ACC_NUMBER, DELIVERY_DT, INVOICE_NUMBER, QUANTITY_DELIVERED, CREATE_DT) VALUES"
                + " (3311111, 33119, 3311011, 'PR', 'PA', NULL, 300, 320, 61, 'AC-11', DATE '2024-03-05', 7001, 150, DATE '2024-03-07'),"
                + " (3311112, 33119, 3311021, 'PR', 'RJ', 'T', 0, 95.25, 62, 'AC-21', DATE '2024-03-06', 7002, 40, DATE '2024-03-08'),"
                + " (3311113, 33119, 3311021, 'PR', 'PA', NULL, 500, 500, 62, 'AC-21', DATE '2024-02-06', 7003, 40, DATE '2024-02-08')");
        // Only case 3311011 has an association with the vendor, with status 'AU' for fuel type
        // 'PR'.
        update("INSERT INTO PM_VENDOR_CASE_ASSOC (VENDOR_CASE_ASSOC_ID, SPACES_VENDOR_ID, CASE_NUM, APPROVED_FUEL_TYPE, ASSOCIATION_STATUS,"
                + " VENDOR_TYPE, FISCAL_YEAR, HIST_NAV_IND, CREATE_DT) VALUES (3311113, 33119, 3311011, 'PR', 'AU', 'PM', 2024, 'S', DATE '2023-10-01')");
        update("INSERT INTO DC_HEAD_OF_HOUSEHOLD (CASE_NUM, INDV_ID) VALUES (3311011, 3311012), (3311021, 3311022)");
        update("INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, LAST_NAME) VALUES (3311012, 'ANNA', 'LEE'), (3311022, 'BO', 'KIM')");
        CoMainRun.asOf("CO-LI104-DLY", "03/10/2024");

        CoNDLI0104BatchDriver.main(new String[] { "CO-LI104-DLY" });

        String notice = read(new File(xml, "NO_NDLI0104_LIHEAP Remittance Advice_33119_NDLI0104_331011_1_03092024.xml"));
        // Billing number 61 and ANNA LEE come from the payment and the head of household of case
        // 3311011.
        assertTrue(notice, notice.contains("<premiumEmergencyPaymentsTable><billingNo>61</billingNo><customerName>ANNA LEE</customerName>"));
        // The rejected payment is listed with BO KIM even though case 3311021 has no association
        // row.
        assertTrue(notice, notice.contains("<rejectedPaymentsTable><billingNo>62</billingNo><customerName>BO KIM</customerName>"));
        // The grand total of 300.00 has no dollar sign and equals the approved premium alone,
        // without the rejected 95.25 or the February 500.
        assertTrue(notice, notice.contains("<lrFiscalYear>2024</lrFiscalYear><lrGrandTotal>300.00</lrGrandTotal>"));
        // The rejected total $95.25 matches that row's TOTAL_BILL, not its APPROVED_AMOUNT of 0.
        assertTrue(notice, notice.contains("<lrpePremiumTotal>$300.00</lrpePremiumTotal><lrpeRejectedTotal>$95.25</lrpeRejectedTotal>"));
    }

    /**
     * Seeds no head of household or name rows and leaves ERROR_FLAG out of the insert, so only the
     * payment, the association and the request drive the total.
     */
    @Test
    public void premiumPaymentWithoutInvoiceNumberIsListed() throws Exception {
        File xml = CoMainRun.folder("CO_TEMP_XML_PATH");
        CoRequestRows.delete("T2_CO_REQ_SEQ = 331971");
        update("DELETE FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ = 331971");
        update("DELETE FROM PM_LIHEAP_PAYMENT WHERE VENDOR_ID = 33197");
        update("DELETE FROM PM_VENDOR_CASE_ASSOC WHERE SPACES_VENDOR_ID = 33197");
        CoRequestRows.insert("INSERT INTO V_CO_REQUEST (CASE_NUM, T2_CO_REQ_SEQ, T3_CO_REQ_SEQ, CO_DET_SEQ, T1_DOC_ID, T2_DOC_ID, DOC_NAME, GENERATE_DT,"
                + " PENDING_TRIG_SW, DRAFT_SW, HISTORY_SW, PRINT_MODE, REQUEST_TYPE_CD, LANGUAGE_CD, PROVIDER_ID) VALUES"
                + " (0, 331971, 331971, 331971, 'NDLI0104', 'NDLI0104', 'Remittance', DATE '2024-03-09', 'B', 'N', 'N', 'B', 'P', 'EN', 33197)");
        update("INSERT INTO CO_REQUEST_RECIPIENTS (CO_REQ_SEQ, CO_RPT_SEQ, PRINT_SW, RECIPIENT_DATA, RECIPIENT_TYPE) VALUES"
                + " (331971, 1, 'N', '33197|FUEL', 'VN')");
        // INVOICE_NUMBER is NULL here, the case this test covers.
        update("INSERT INTO PM_LIHEAP_PAYMENT (PAYMENT_ID, VENDOR_ID, CASE_NUM, FUEL_TYPE, PAYMENT_REQUEST_STATUS, APPROVED_AMOUNT, TOTAL_BILL,"
                + " BILLING_NUMBER, DELIVERY_DT, INVOICE_NUMBER, QUANTITY_DELIVERED, CREATE_DT) VALUES"
                + " (3319111, 33197, 3319711, 'PR', 'PA', 210, 210, 63, DATE '2024-03-05', NULL, 90, DATE '2024-03-07')");
        update("INSERT INTO PM_VENDOR_CASE_ASSOC (VENDOR_CASE_ASSOC_ID, SPACES_VENDOR_ID, CASE_NUM, APPROVED_FUEL_TYPE, ASSOCIATION_STATUS,"
                + " VENDOR_TYPE, FISCAL_YEAR, HIST_NAV_IND, CREATE_DT) VALUES (3319113, 33197, 3319711, 'PR', 'AU', 'PM', 2024, 'S', DATE '2023-10-01')");
        CoMainRun.asOf("CO-LI104-DLY", "03/10/2024");

        CoNDLI0104BatchDriver.main(new String[] { "CO-LI104-DLY" });

        String notice = read(new File(xml, "NO_NDLI0104_LIHEAP Remittance Advice_33197_NDLI0104_331971_1_03092024.xml"));
        // The single 210 payment must come out as a premium total of $210.00.
        assertTrue(notice, notice.contains("<lrpePremiumTotal>$210.00</lrpePremiumTotal>"));
    }
}
