/*
 * Runs the NDLI8949 batch end to end against the database. Each test first deletes and then
 * inserts the rows of one pending request under its own keys. It sets the job's as-of date with
 * CoMainRun.asOf, calls the driver's main(), and searches the XML notice written under
 * CO_TEMP_XML_PATH for expected fragments. The request reaches the vendor through PROVIDER_ID and
 * its recipient row. The vendor reaches its cases through PM_VENDOR_CASE_ASSOC, and each case
 * reaches its amounts, head of household and name through the case tables.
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
 * CoNDLI8949BatchDriver from its main(): the pending NDLI8949 request of a LIHEAP propane vendor that takes its
 * payments by mail asks payment for each authorized case: the case's LIHEAP and customer shares of
 * its eligibility within the authorization; the sender is the program office's mailing address, else
 * its physical one.
 */
public class CoNDLI8949BatchDriverTest {

    /**
     * Runs after each test so the date given through CoMainRun.asOf is dropped before the next
     * test sets its own.
     */
    @After
    public void forgetBatchDate() throws Exception {
        CoMainRun.forgetBatchDate();
    }

    @Test
    public void requestForPaymentListsEachAuthorizedCase() throws Exception {
        // The folder the driver writes notices into, read back once the run is over.
        File xml = CoMainRun.folder("CO_TEMP_XML_PATH");
        // Deleting every key the test is about to insert lets a rerun start from the same rows
        // instead of failing on duplicates or reading leftovers.
        CoRequestRows.delete("T2_CO_REQ_SEQ = 331021");
        update("DELETE FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ = 331021");
        update("DELETE FROM PM_ADDRESS WHERE VENDOR_PROVIDER_ID = 33129");
        update("DELETE FROM PM_VENDOR_CASE_ASSOC WHERE SPACES_VENDOR_ID = 33129");
        update("DELETE FROM ED_ELIGIBILITY WHERE CASE_NUM IN (3312011, 3312021)");
        update("DELETE FROM DC_HEAD_OF_HOUSEHOLD WHERE CASE_NUM IN (3312011, 3312021)");
        update("DELETE FROM DC_INDV WHERE INDV_ID IN (3312012, 3312022)");
        update("DELETE FROM MO_OFFICE_ADDRESSES WHERE OFFICE_NUM = 102629");
        // CASE_NUM is 0 and PROVIDER_ID is 33129, so the request belongs to the vendor, and the
        // notice file name below carries 33129 rather than a case number.
        CoRequestRows.insert("INSERT INTO V_CO_REQUEST (CASE_NUM, T2_CO_REQ_SEQ, T3_CO_REQ_SEQ, CO_DET_SEQ, T1_DOC_ID, T2_DOC_ID, DOC_NAME, GENERATE_DT,"
                + " PENDING_TRIG_SW, DRAFT_SW, HISTORY_SW, PRINT_MODE, REQUEST_TYPE_CD, LANGUAGE_CD, PROVIDER_ID) VALUES"
                + " (0, 331021, 331021, 331021, 'NDLI8949', 'NDLI8949', 'Payment', DATE '2024-03-09', 'B', 'N', 'N', 'B', 'P', 'EN', 33129)");
        update("INSERT INTO CO_REQUEST_RECIPIENTS (CO_REQ_SEQ, CO_RPT_SEQ, PRINT_SW, RECIPIENT_DATA, RECIPIENT_TYPE) VALUES"
                + " (331021, 1, 'N', '33129|PROPANE', 'VN')");
        // RECV_PAY_US_MAIL 'Y' makes this a vendor that receives its payments by mail.
        update("INSERT INTO PM_ADDRESS (ADDRESS_ID, VENDOR_PROVIDER_ID, ADDR_LINE1, RECV_PAY_US_MAIL, HIST_NAV_IND) VALUES"
                + " (3312901, 33129, '1 DEPOT RD', 'Y', 'S')");
        // Two authorized ('AU') associations, with billing numbers 71 and 72, give the notice one
        // entry per case.
        update("INSERT INTO PM_VENDOR_CASE_ASSOC (VENDOR_CASE_ASSOC_ID, SPACES_VENDOR_ID, CASE_NUM, ASSOCIATION_STATUS, VENDOR_TYPE,"
                + " BILLING_NUMBER, ASSIGN_BEG_DT, EFF_BEGIN_DT, HIST_NAV_IND, CREATE_DT) VALUES"
                + " (3312211, 33129, 3312011, 'AU', 'PR', 71, DATE '2023-10-01', DATE '2023-10-01', 'S', DATE '2023-10-01'),"
                + " (3312212, 33129, 3312021, 'AU', 'PR', 72, DATE '2023-11-01', DATE '2023-11-01', 'S', DATE '2023-11-01')");
        // Payment and copay amounts become the two shares: case 3312011 has 80 and 20, printed as
        // 80.0 and 20.0. Its window from 10/01/2023 to 05/31/2024 becomes authorizeFrom and
        // authorizeTo, and the as-of date 03/10/2024 lies inside both cases' windows.
        update("INSERT INTO ED_ELIGIBILITY (CASE_NUM, EDG_NUM, EDG_TRACE_ID, PROGRAM_CD, CURRENT_ELIG_IND, DELETE_SW, PAYMENT_BEG_DT,"
                + " PAYMENT_END_DT, PAYMENT_AMT, COPAY_AMT) VALUES"
                + " (3312011, 3312014, 3312015, 'LI', 'A', 'N', DATE '2023-10-01', DATE '2024-05-31', 80, 20),"
                + " (3312021, 3312024, 3312025, 'LI', 'A', 'N', DATE '2023-11-01', DATE '2024-04-30', 65, 35)");
        update("INSERT INTO DC_HEAD_OF_HOUSEHOLD (CASE_NUM, INDV_ID) VALUES (3312011, 3312012), (3312021, 3312022)");
        update("INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, LAST_NAME) VALUES (3312012, 'ANNA', 'LEE'), (3312022, 'BO', 'KIM')");
        // Only a 'PA' address is given, so the sender lines come from it; the second line joins
        // city, state and ZIP with single spaces.
        update("INSERT INTO MO_OFFICE_ADDRESSES (OFFICE_NUM, ADDRESS_TYPE_CD, ADDR_LINE1, ADDR_CITY, ADDR_STATE_CD, ADDR_ZIP5) VALUES"
                + " (102629, 'PA', '600 E BOULEVARD AVE', 'BISMARCK', 'ND', '58505')");
        CoMainRun.asOf("CO-LI949-DLY", "03/10/2024");

        CoNDLI8949BatchDriver.main(new String[] { "CO-LI949-DLY" });

        // The name ends with provider 33129, request 331021, recipient 1 and 03092024, which is
        // the request's GENERATE_DT and not the as-of date.
        String notice = read(new File(xml, "NO_NDLI8949_LIHEAP Request for Payment_33129_NDLI8949_331021_1_03092024.xml"));
        // Passing the notice as the message prints the whole XML when a fragment is missing.
        assertTrue(notice, notice.contains("<customerName>ANNA LEE</customerName><billingNum>71</billingNum><customerAcc></customerAcc>"
                + "<liheapShare>80.0</liheapShare><effectiveDate>10/01/2023</effectiveDate><authorizeFrom>10/01/2023</authorizeFrom>"
                + "<authorizeTo>05/31/2024</authorizeTo><customerShare>20.0</customerShare>"));
        assertTrue(notice, notice.contains("<customerName>BO KIM</customerName><billingNum>72</billingNum>"));
        assertTrue(notice, notice.contains("<senderAddLine1>600 E BOULEVARD AVE</senderAddLine1><senderAddLine2>BISMARCK ND 58505</senderAddLine2>"));
    }

    @Test
    public void associationWithoutBeginDateKeepsItsCase() throws Exception {
        File xml = CoMainRun.folder("CO_TEMP_XML_PATH");
        CoRequestRows.delete("T2_CO_REQ_SEQ = 331871");
        update("DELETE FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ = 331871");
        update("DELETE FROM PM_ADDRESS WHERE VENDOR_PROVIDER_ID = 33187");
        update("DELETE FROM PM_VENDOR_CASE_ASSOC WHERE SPACES_VENDOR_ID = 33187");
        update("DELETE FROM ED_ELIGIBILITY WHERE CASE_NUM = 3318711");
        CoRequestRows.insert("INSERT INTO V_CO_REQUEST (CASE_NUM, T2_CO_REQ_SEQ, T3_CO_REQ_SEQ, CO_DET_SEQ, T1_DOC_ID, T2_DOC_ID, DOC_NAME, GENERATE_DT,"
                + " PENDING_TRIG_SW, DRAFT_SW, HISTORY_SW, PRINT_MODE, REQUEST_TYPE_CD, LANGUAGE_CD, PROVIDER_ID) VALUES"
                + " (0, 331871, 331871, 331871, 'NDLI8949', 'NDLI8949', 'Payment', DATE '2024-03-09', 'B', 'N', 'N', 'B', 'P', 'EN', 33187)");
        update("INSERT INTO CO_REQUEST_RECIPIENTS (CO_REQ_SEQ, CO_RPT_SEQ, PRINT_SW, RECIPIENT_DATA, RECIPIENT_TYPE) VALUES"
                + " (331871, 1, 'N', '33187|PROPANE', 'VN')");
        update("INSERT INTO PM_ADDRESS (ADDRESS_ID, VENDOR_PROVIDER_ID, ADDR_LINE1, RECV_PAY_US_MAIL, HIST_NAV_IND) VALUES"
                + " (3318701, 33187, '2 DEPOT RD', 'Y', 'S')");
        // This association has no ASSIGN_BEG_DT or EFF_BEGIN_DT, and the assertion below expects
        // its case still listed with billing number 73 and LIHEAP share 90.0.
        update("INSERT INTO PM_VENDOR_CASE_ASSOC (VENDOR_CASE_ASSOC_ID, SPACES_VENDOR_ID, CASE_NUM, ASSOCIATION_STATUS, VENDOR_TYPE,"
                + " BILLING_NUMBER, HIST_NAV_IND, CREATE_DT) VALUES (3318211, 33187, 3318711, 'AU', 'PR', 73, 'S', DATE '2023-10-01')");
        update("INSERT INTO ED_ELIGIBILITY (CASE_NUM, EDG_NUM, EDG_TRACE_ID, PROGRAM_CD, CURRENT_ELIG_IND, DELETE_SW, PAYMENT_BEG_DT,"
                + " PAYMENT_END_DT, PAYMENT_AMT, COPAY_AMT) VALUES (3318711, 3318714, 3318715, 'LI', 'A', 'N', DATE '2023-10-01', DATE '2024-05-31', 90, 10)");
        CoMainRun.asOf("CO-LI949-DLY", "03/10/2024");

        CoNDLI8949BatchDriver.main(new String[] { "CO-LI949-DLY" });

        String notice = read(new File(xml, "NO_NDLI8949_LIHEAP Request for Payment_33187_NDLI8949_331871_1_03092024.xml"));
        assertTrue(notice, notice.contains("<billingNum>73</billingNum><customerAcc></customerAcc><liheapShare>90.0</liheapShare>"));
    }
}
