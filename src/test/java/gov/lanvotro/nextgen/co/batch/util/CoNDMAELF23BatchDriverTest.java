/*
 * Runs the Form 1095-B batch against the database. Each test clears and inserts pending NDMAELF23
 * requests, their recipient rows and the coverage rows in IN1095B_NORMALIZED_CUSTOM and
 * IN1095B_NORMALIZED, then sets the as-of date. It then opens the driver with CoMainRun.open,
 * calls processCoBatchForm1095B and closes it. A request finds its coverage row through
 * BENEFIT_NUM, which holds the NORMALIZED_ID as text. The tests read each written XML form and, in
 * the first test, the CO_ID stored back on each coverage row.
 */
package gov.lanvotro.nextgen.co.batch.util;

import gov.lanvotro.nextgen.co.batch.CoRequestRows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.co.batch.CoCvDcJobRun.update;
import static gov.lanvotro.nextgen.co.batch.CoMainRun.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.lanvotro.nextgen.co.batch.CoMainRun;

import java.io.File;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

/**
 * CoNDMAELF23BatchDriver through the method its main() calls (main() leaves the JVM): each pending Form 1095-B
 * request gets the form of its coverage row (name, masked SSN or else birth date, months covered,
 * the issuer), and the coverage row keeps the request it was sent with.
 */
public class CoNDMAELF23BatchDriverTest {

    /**
     * Runs after each test so the date given through CoMainRun.asOf does not reach the next test.
     */
    @After
    public void forgetBatchDate() throws Exception {
        CoMainRun.forgetBatchDate();
    }

    @Test
    public void eachRequestGetsTheFormOfItsCoverage() throws Exception {
        File xml = CoMainRun.folder("CO_TEMP_XML_PATH");
        // Coverage rows are removed from both tables, as the request rows are, so a rerun sees
        // only this test's data.
        CoRequestRows.delete("T2_CO_REQ_SEQ IN (331031, 331032)");
        update("DELETE FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ IN (331031, 331032)");
        update("DELETE FROM IN1095B_NORMALIZED_CUSTOM WHERE NORMALIZED_ID IN (331035, 331036)");
        update("DELETE FROM IN1095B_NORMALIZED WHERE NORMALIZED_ID IN (331035, 331036)");
        // BENEFIT_NUM '331035' and '331036' point each request at its coverage row. APPT_ID and
        // CASE_NUM are equal, and that number (3310031 or 3310041) appears in the form's file
        // name.
        CoRequestRows.insert("INSERT INTO V_CO_REQUEST (APPT_ID, PROVIDER_ID, CASE_NUM, T2_CO_REQ_SEQ, T3_CO_REQ_SEQ, CO_DET_SEQ, T1_DOC_ID, T2_DOC_ID,"
                + " DOC_NAME, GENERATE_DT, PENDING_TRIG_SW, DRAFT_SW, HISTORY_SW, PRINT_MODE, REQUEST_TYPE_CD, LANGUAGE_CD, BENEFIT_NUM,"
                + " REASON_CD_LIST) VALUES"
                + " (3310031, 3310032, 3310031, 331031, 331031, 331031, 'NDMAELF23', 'NDMAELF23', 'Form', DATE '2024-01-18', 'B', 'N', 'N',"
                + " 'B', 'C', 'EN', '331035', 'Y'),"
                + " (3310041, 3310042, 3310041, 331032, 331032, 331032, 'NDMAELF23', 'NDMAELF23', 'Form', DATE '2024-01-19', 'B', 'N', 'N',"
                + " 'B', 'C', 'EN', '331036', 'Y')");
        update("INSERT INTO CO_REQUEST_RECIPIENTS (CO_REQ_SEQ, CO_RPT_SEQ, PRINT_SW, RECIPIENT_TYPE) VALUES (331031, 1, 'N', 'CT'),"
                + " (331032, 1, 'N', 'CT')");
        // Row 331035 has a full SSN and ALL_MONTHS_COVERED 'Y'. Row 331036 has a NULL SSN and
        // ALL_MONTHS_COVERED 'N', and only January to March are 'Y'.
        update("INSERT INTO IN1095B_NORMALIZED_CUSTOM (ADDRESS_TYPE, NORMALIZED_ID, APPLICABLE_YEAR, FIRST_NAME, LAST_NAME, SSN, BIRTH_DT,"
                + " ADDRESS_LINE1, CITY, STATE_CD, ZIP, COUNTRY_CD, CORRECTED_IND, VOID_IND, ALL_MONTHS_COVERED, JANUARY, FEBRUARY, MARCH,"
                + " APRIL, MAY, JUNE, JULY, AUGUST, SEPTEMBER, OCTOBER, NOVEMBER, DECEMBER) VALUES"
                + " ('MA', 331035, 2023, 'CARA', 'DIAZ', '123-45-6789', DATE '1980-02-03', '5 PINE ST', 'FARGO', 'ND', '58102', 'US', 'N',"
                + " 'N', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y'),"
                + " ('MA', 331036, 2023, 'DAN', 'EZ', NULL, DATE '1990-07-08', '7 ASH ST', 'MINOT', 'ND', '58701', 'US', 'N', 'N', 'N',"
                + " 'Y', 'Y', 'Y', 'N', 'N', 'N', 'N', 'N', 'N', 'N', 'N', 'N')");
        // These rows are inserted without a CO_ID; the run fills it in, which the last assertion
        // checks.
        update("INSERT INTO IN1095B_NORMALIZED (NORMALIZED_ID, APPLICABLE_YEAR) VALUES (331035, 2023), (331036, 2023)");
        CoMainRun.asOf("CO-ELF23-YLY", "01/20/2024");

        // open prepares the driver for the job id before the method is called, and close ends that
        // run after the call.
        CoNDMAELF23BatchDriver driver = CoMainRun.open(new CoNDMAELF23BatchDriver(), "CO-ELF23-YLY");
        // The test requires a return of 0 from the run that handles both requests.
        assertEquals(0, driver.processCoBatchForm1095B("CO-ELF23-YLY"));
        CoMainRun.close(driver);

        String first = read(new File(xml, "NO_NDMAELF23_Form 1095-B_3310031_NDMAELF23_331031_1_01182024.xml"));
        // The SSN 123-45-6789 is printed as XXX-XX-6789, keeping only its last four digits.
        assertTrue(first, first.contains("<taxYear>2023</taxYear><name>CARA DIAZ</name><ssn>XXX-XX-6789</ssn><address>5 PINE ST</address>"));
        assertTrue(first, first.contains("<coveredAllMonths>X</coveredAllMonths>"));
        String second = read(new File(xml, "NO_NDMAELF23_Form 1095-B_3310041_NDMAELF23_331032_1_01192024.xml"));
        // With no SSN the ssn element is empty, and the birth date 1990-07-08 is printed as
        // 07/08/1990 instead.
        assertTrue(second, second.contains("<ssn></ssn><birthDate>07/08/1990</birthDate>"));
        // A covered month is marked X and an uncovered one is left empty: March is 'Y' and April
        // is 'N'.
        assertTrue(second, second.contains("<march>X</march><april></april>"));
        // rows joins each row's columns with ':', so 331035:331031 says coverage row 331035 now
        // records request 331031.
        assertEquals(Arrays.asList("331035:331031", "331036:331032"),
                rows("SELECT NORMALIZED_ID, CO_ID FROM IN1095B_NORMALIZED WHERE NORMALIZED_ID IN (331035, 331036) ORDER BY 1"));
    }

    @Test
    public void coverageWithoutIndicatorsStillGetsItsForm() throws Exception {
        File xml = CoMainRun.folder("CO_TEMP_XML_PATH");
        CoRequestRows.delete("T2_CO_REQ_SEQ = 331881");
        update("DELETE FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ = 331881");
        update("DELETE FROM IN1095B_NORMALIZED_CUSTOM WHERE NORMALIZED_ID = 331885");
        update("DELETE FROM IN1095B_NORMALIZED WHERE NORMALIZED_ID = 331885");
        CoRequestRows.insert("INSERT INTO V_CO_REQUEST (APPT_ID, PROVIDER_ID, CASE_NUM, T2_CO_REQ_SEQ, T3_CO_REQ_SEQ, CO_DET_SEQ, T1_DOC_ID, T2_DOC_ID,"
                + " DOC_NAME, GENERATE_DT, PENDING_TRIG_SW, DRAFT_SW, HISTORY_SW, PRINT_MODE, REQUEST_TYPE_CD, LANGUAGE_CD, BENEFIT_NUM,"
                + " REASON_CD_LIST) VALUES (3318831, 3318832, 3318831, 331881, 331881, 331881, 'NDMAELF23', 'NDMAELF23', 'Form',"
                + " DATE '2024-01-18', 'B', 'N', 'N', 'B', 'C', 'EN', '331885', 'Y')");
        update("INSERT INTO CO_REQUEST_RECIPIENTS (CO_REQ_SEQ, CO_RPT_SEQ, PRINT_SW, RECIPIENT_TYPE) VALUES (331881, 1, 'N', 'CT')");
        // No CORRECTED_IND, VOID_IND or BIRTH_DT is given, and only January and February are 'Y'.
        update("INSERT INTO IN1095B_NORMALIZED_CUSTOM (ADDRESS_TYPE, NORMALIZED_ID, APPLICABLE_YEAR, FIRST_NAME, LAST_NAME, SSN,"
                + " ADDRESS_LINE1, CITY, STATE_CD, ZIP, COUNTRY_CD, ALL_MONTHS_COVERED, JANUARY, FEBRUARY, MARCH, APRIL, MAY, JUNE, JULY,"
                + " AUGUST, SEPTEMBER, OCTOBER, NOVEMBER, DECEMBER) VALUES ('MA', 331885, 2023, 'EVE', 'FOX', '987-65-4321', '9 ELM ST',"
                + " 'FARGO', 'ND', '58102', 'US', 'N', 'Y', 'Y', 'N', 'N', 'N', 'N', 'N', 'N', 'N', 'N', 'N', 'N')");
        update("INSERT INTO IN1095B_NORMALIZED (NORMALIZED_ID, APPLICABLE_YEAR) VALUES (331885, 2023)");
        CoMainRun.asOf("CO-ELF23-YLY", "01/20/2024");

        CoNDMAELF23BatchDriver driver = CoMainRun.open(new CoNDMAELF23BatchDriver(), "CO-ELF23-YLY");
        assertEquals(0, driver.processCoBatchForm1095B("CO-ELF23-YLY"));
        CoMainRun.close(driver);

        String form = read(new File(xml, "NO_NDMAELF23_Form 1095-B_3318831_NDMAELF23_331881_1_01182024.xml"));
        // February, the last covered month, gets X and March stays empty, so the form is written
        // despite the missing indicators.
        assertTrue(form, form.contains("<february>X</february><march></march>"));
    }
}
