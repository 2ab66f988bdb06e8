/*
 * Seeds two pending NDLI0086 requests for one provider, dated a day apart, with each case's LIHEAP
 * payments, head of household, name, billing number and address. It runs CoNDLI0086BatchDriver
 * through main and reads one XML file per request from the CO_TEMP_XML_PATH folder. It checks that
 * each notice lists only the payments authorized on its request's day, in a table chosen by
 * coverage group.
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
 * CoNDLI0086BatchDriver from its main(): each pending NDLI0086 request (a LIHEAP vendor's notice for a case) gets
 * the case's LIHEAP payments to the vendor authorized on the request's day, by kind, with the
 * customer's name, address and billing number.
 */
public class CoNDLI0086BatchDriverTest {

    /**
     * JUnit runs this after each test, pass or fail, so the forgetBatchDate call always follows
     * the asOf call the test makes.
     */
    @After
    public void forgetBatchDate() throws Exception {
        CoMainRun.forgetBatchDate();
    }

    @Test
    public void vendorNoticeListsTheCasePaymentsOfTheDay() throws Exception {
        // The output files are looked up in this folder by their full names.
        File xml = CoMainRun.folder("CO_TEMP_XML_PATH");
        CoRequestRows.delete("T2_CO_REQ_SEQ IN (331001, 331002)");
        update("DELETE FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ IN (331001, 331002)");
        // The three tables share a CASE_NUM column, so one loop clears them for both cases.
        for (String table : new String[] { "BI_ISSUANCE_TRIGGER", "DC_HEAD_OF_HOUSEHOLD", "DC_CASE_ADDRESSES" }) {
            update("DELETE FROM " + table + " WHERE CASE_NUM IN (3310011, 3310021)");
        }
        update("DELETE FROM DC_INDV WHERE INDV_ID IN (3310012, 3310022)");
        // Both requests name provider 33109, with GENERATE_DT 2024-03-08 and 2024-03-09, and each
        // notice takes the payments authorized on its own date.
        CoRequestRows.insert("INSERT INTO V_CO_REQUEST (CASE_NUM, T2_CO_REQ_SEQ, T3_CO_REQ_SEQ, CO_DET_SEQ, T1_DOC_ID, T2_DOC_ID, DOC_NAME, GENERATE_DT,"
                + " PENDING_TRIG_SW, DRAFT_SW, HISTORY_SW, PRINT_MODE, REQUEST_TYPE_CD, LANGUAGE_CD, PROVIDER_ID) VALUES"
                + " (3310011, 331001, 331001, 331001, 'NDLI0086', 'NDLI0086', 'Vendor', DATE '2024-03-08', 'B', 'N', 'N', 'B', 'C', 'EN', 33109),"
                + " (3310021, 331002, 331002, 331002, 'NDLI0086', 'NDLI0086', 'Vendor', DATE '2024-03-09', 'B', 'N', 'N', 'B', 'C', 'EN', 33109)");
        update("INSERT INTO CO_REQUEST_RECIPIENTS (CO_REQ_SEQ, CO_RPT_SEQ, PRINT_SW, RECIPIENT_DATA, RECIPIENT_TYPE) VALUES"
                + " (331001, 1, 'N', '33109|FUEL', 'VN'), (331002, 1, 'N', '33109|FUEL', 'VN')");
        // Case 3310011 has 412.5 authorized on 03-08, its request's day, and 99 authorized on
        // 03-01 with text 'before'. Case 3310021 has 150 under coverage group 'ELP' rather than
        // 'LP'.
        update("INSERT INTO BI_ISSUANCE_TRIGGER (PAYMENT_DETAILS_SEQ_NUM, CASE_NUM, PROGRAM_CD, PROVIDER_ID, AUTHORIZATION_DT, BENEFIT_MONTH,"
                + " COVERAGE_GROUP, ISSUANCE_AMT, BENEFIT_TEXT, FISCAL_YEAR, CLIENT_ACCOUNT_NUM) VALUES"
                + " (3310101, 3310011, 'LI', 33109, DATE '2024-03-08', DATE '2024-03-01', 'LP', 412.5, 'heat', 2024, 'AC-11'),"
                + " (3310102, 3310011, 'LI', 33109, DATE '2024-03-01', DATE '2024-02-01', 'LP', 99, 'before', 2024, 'AC-11'),"
                + " (3310201, 3310021, 'LI', 33109, DATE '2024-03-09', DATE '2024-03-01', 'ELP', 150, 'crisis', 2024, 'AC-21')");
        update("INSERT INTO DC_HEAD_OF_HOUSEHOLD (CASE_NUM, INDV_ID) VALUES (3310011, 3310012), (3310021, 3310022)");
        update("INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, LAST_NAME, BILLING_NUMBER) VALUES (3310012, 'ANNA', 'LEE', 51), (3310022, 'BO', 'KIM', 52)");
        update("INSERT INTO DC_CASE_ADDRESSES (CASE_NUM, CASE_ADDR_SEQ_NUM, ADDR_LINE1, ADDR_CITY, ADDR_STATE_CD, ADDR_ZIP5) VALUES"
                + " (3310011, 1, '12 ELM ST', 'FARGO', 'ND', '58102'), (3310021, 1, '9 OAK AVE', 'MINOT', 'ND', '58701')");
        // The as-of date 03/10/2024 falls after both generate dates, yet each file name carries
        // its request's own date.
        CoMainRun.asOf("CO-LI086-DLY", "03/10/2024");

        CoNDLI0086BatchDriver.main(new String[] { "CO-LI086-DLY" });

        String first = read(new File(xml, "NO_NDLI0086_LIHEAP Vendor Payment_3310011_NDLI0086_331001_1_03082024.xml"));
        // 412.5 is written as $412.50. The second address line joins city, state and zip.
        // billingNum 51 comes from DC_INDV, and accountNum from the payment's CLIENT_ACCOUNT_NUM.
        assertTrue(first, first.contains("<miscPaymentsTable><paymentAmt>$412.50</paymentAmt><typeOfService>LIHEAP</typeOfService>"
                + "<comment>heat</comment></miscPaymentsTable><customerName>ANNA LEE</customerName><customerAddress1>12 ELM ST"
                + "</customerAddress1><customerAddress2>FARGO ND 58102</customerAddress2><billingNum>51</billingNum><accountNum>AC-11"));
        // The 03-01 payment, marked by its 'before' text, must be left out.
        assertTrue(first, !first.contains("before"));
        String second = read(new File(xml, "NO_NDLI0086_LIHEAP Vendor Payment_3310021_NDLI0086_331002_1_03092024.xml"));
        // The 'ELP' payment of 150 goes into emergencyPaymentsTable as $150.00, while the 'LP'
        // payment above went into miscPaymentsTable.
        assertTrue(second, second.contains("<emergencyPaymentsTable><paymentAmt>$150.00</paymentAmt>") && second.contains("BO KIM"));
    }
}
