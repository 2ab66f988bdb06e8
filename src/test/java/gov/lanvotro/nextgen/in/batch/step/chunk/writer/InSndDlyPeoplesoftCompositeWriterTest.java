/*
 * Runs IN-SNDPS-DLY against seeded payment rows, then reads its send file and its PDF report.
 * Three warrant payments are inserted: two FS payments and one TF payment with a vendor-named
 * payee of type T. One TANF detail row paid through an EPC enrollment is also inserted. All four
 * start with PROCESS_SW N, after earlier rows with the same ids are deleted. After the run, the
 * lines naming the four payees are cut at fixed columns and matched by pattern. The test also
 * checks that the rows are marked processed and checks the report's control count and its first
 * page.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import static gov.lanvotro.nextgen.in.batch.InJobRun.rows;
import static gov.lanvotro.nextgen.in.batch.InJobRun.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import gov.lanvotro.nextgen.in.batch.InAgencyJobRun;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * IN-SNDPS-DLY from its start: the unsent SNAP warrants and TANF payments (a check to a client's
 * protective payee, a deposit to an EPC card) become PeopleSoft records of the send file, numbered
 * per program, and are marked sent; the TANF report lists the payment to the protective payee.
 */
public class InSndDlyPeoplesoftCompositeWriterTest {

    @Test
    public void sendsEachProgramsPaymentsAndMarksThemSent() throws Exception {
        // Deleting before inserting the same keys lets the test run again; the DC_INDV names of
        // 9230003 and 9230004 are inserted again below.
        sql("DELETE FROM BI_WARRANT_PAYMENT_DETAIL WHERE INDV_ID IN (9230001, 9230002, 9230003)");
        sql("DELETE FROM BI_WARRANT_PAYEE_DETAIL WHERE WARRANT_LINK_NUM IN (8230001, 8230002, 8230003)");
        sql("DELETE FROM BI_TANF_DETAIL WHERE INDV_ID = 9230004");
        sql("DELETE FROM BI_PAYEE_DETAIL WHERE BENEFIT_NUM = 7230004");
        sql("DELETE FROM DC_INDV WHERE INDV_ID IN (9230003, 9230004)");
        sql("DELETE FROM IN_EPC_ENROLLMENT_DATA WHERE INDV_PROVIDER_ID = 9230004");
        // Row 6230003 is the TF warrant: its payee row below has type T and vendor names, while
        // DC_INDV 9230003, Dana Nord, is the client.
        sql("INSERT INTO BI_WARRANT_PAYMENT_DETAIL (PAYMENT_DETAILS_SEQ_NUM, EDG_NUM, CASE_NUM, PROGRAM_CD, INDV_ID, ISSUANCE_AMT,"
                + " WARRANT_LINK_NUM, PAYMENT_BEGIN_DT, PROCESS_SW, BI_BENEFIT_TYPE_CD) VALUES"
                + " (6230001, 8230001, 7230001, 'FS', 9230001, 120.50, 8230001, DATE '2024-01-01', 'N', NULL),"
                + " (6230002, 8230002, 7230002, 'FS', 9230002, 80, 8230002, DATE '2024-01-01', 'N', NULL),"
                + " (6230003, 8230003, 7230003, 'TF', 9230003, 300, 8230003, DATE '2024-01-01', 'N', 'TF')");
        sql("INSERT INTO BI_WARRANT_PAYEE_DETAIL (WARRANT_LINK_NUM, PAYEE_FIRST_NAME, PAYEE_LAST_NAME, VENDOR_FIRST_NAME, VENDOR_LAST_NAME,"
                + " ADDR_LINE1, ADDR_CITY, ADDR_STATE_CD, ADDR_ZIP5, PAYEE_TYPE_SW) VALUES"
                + " (8230001, 'Alma', 'Lund', NULL, NULL, '1 First St', 'Fargo', 'ND', 58102, 'P'),"
                + " (8230002, 'Carl', 'Moe', NULL, NULL, '2 Second St', 'Minot', 'ND', 58701, 'P'),"
                + " (8230003, 'Olaf', 'Berg', 'Olaf', 'Berg', '3 Third St', 'Bismarck', 'ND', 58501, 'T')");
        // Issuance method EP, together with the EPC enrollment row for account 4400123, is the
        // TANF payment expected as a deposit record whose bank field ends in 4400123.
        sql("INSERT INTO BI_TANF_DETAIL (REQ_SEQ, EDG_NUM, BENEFIT_NUM, CASE_NUM, PROGRAM_CD, INDV_ID, ISSUANCE_AMT, ISSUANCE_METHOD_CD,"
                + " BI_BENEFIT_TYPE_CD, PAYMENT_BEGIN_DT, PROCESS_SW) VALUES"
                + " (6230004, 8230004, 7230004, 7230004, 'TF', 9230004, 410, 'EP', 'TF', DATE '2024-01-01', 'N')");
        sql("INSERT INTO BI_PAYEE_DETAIL (BENEFIT_NUM, CASE_NUM, INDV_ID, PAYEE_FIRST_NAME, PAYEE_LAST_NAME, ADDR_LINE1, ADDR_CITY,"
                + " ADDR_STATE_CD, ADDR_ZIP5, PAYEE_TYPE_SW) VALUES (7230004, 7230004, 9230004, 'Eva', 'Strand', '4 Fourth St', 'Dickinson', 'ND', 58601, 'P')");
        sql("INSERT INTO IN_EPC_ENROLLMENT_DATA (INDV_PROVIDER_ID, EPC_ACCOUNT_NUM, INDV_PROVIDER_FLAG, PROGRAM_CD) VALUES (9230004, '4400123', 'I', 'TF')");
        sql("INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, LAST_NAME) VALUES (9230003, 'Dana', 'Nord'), (9230004, 'Eva', 'Strand')");
        // Removing this job's control rows leaves the RECORD_COUNT query with only the row from
        // this run.
        sql("DELETE FROM FW_BATCH_FILE_CONTROL WHERE JOB_ID = 'IN-SNDPS-DLY'");
        // The report is read from in/report after the run, so the folders exist beforehand.
        new File(InAgencyJobRun.ENV, "in/data/temp").mkdirs();
        new File(InAgencyJobRun.ENV, "in/report").mkdirs();

        assertEquals(0, InAgencyJobRun.start("IN-SNDPS-DLY"));

        // Cut columns, zero-based and end-exclusive: 5–8 the program prefix, 28–58 the record id,
        // 58–86 the amount, 218–262 the payee name, 457–469 the state and ZIP, 469–508 the bank
        // field, 578–580 a two-character code, and anything past 580 the client's name.
        List<String> records = new ArrayList<String>();
        for (String line : InAgencyJobRun.sent("IN-SNDPS-DLY", "InSndPeoplesoftDat")) {
            // Only lines naming one of the four payees in upper case are kept, so other lines in
            // the file are ignored.
            if (line.matches(".*(LUND|MOE|BERG|STRAND).*")) {
                records.add(line.substring(5, 8) + "|" + line.substring(28, 58).trim() + "|" + line.substring(58, 86).trim() + "|"
                        + line.substring(218, 262).trim() + "|" + line.substring(457, 469).trim() + "|" + line.substring(469, 508).trim()
                        + "|" + line.substring(578, 580).trim() + (line.length() > 580 ? "|" + line.substring(580).trim() : ""));
            }
        }
        assertEquals(4, records.size());
        // FS record ids are ES3 followed by five digits, and TANF ids are TNF followed by ten
        // digits. Amounts print with two decimals, so 80 becomes 80.00, and FS payees appear as
        // LAST, FIRST.
        assertTrue(records.toString(), records.get(0).matches("ES3\\|ES3\\d{5}\\|120.50\\|LUND, ALMA\\|ND58102\\|000000000\\|"));
        assertTrue(records.toString(), records.get(1).matches("ES3\\|ES3\\d{5}\\|80.00\\|MOE, CARL\\|ND58701\\|000000000\\|"));
        // The type T payee prints as AND OLAF BERG with empty bank and code fields, followed by
        // the client Dana Nord past column 580.
        assertTrue(records.toString(), records.get(2).matches("TNF\\|TNF\\d{10}\\|300.00\\|AND OLAF BERG\\|ND58501\\|\\|\\|DANA NORD"));
        assertTrue(records.toString(), records.get(3).matches("TNF\\|TNF\\d{10}\\|410.00\\|EVA STRAND\\|ND58601\\|123456780EF00U214400123\\|03"));
        assertEquals("[Y, Y, Y, Y]", rows("SELECT PROCESS_SW FROM BI_WARRANT_PAYMENT_DETAIL WHERE INDV_ID IN (9230001, 9230002, 9230003)"
                + " UNION ALL SELECT PROCESS_SW FROM BI_TANF_DETAIL WHERE INDV_ID = 9230004").toString());
        // The report file counts the two TANF payments.
        assertEquals("[2]", rows("SELECT RECORD_COUNT FROM FW_BATCH_FILE_CONTROL WHERE JOB_ID = 'IN-SNDPS-DLY'"
                + " AND LOGICAL_FILE_NAME = 'PeoplesoftTanfRpt'").toString());
        // The report's name is built from AS_OF with slashes turned into dashes, so a date of
        // 03/31/2024 would give IN-SNDPS-DLY.PeoplesoftTanfRpt-03-31-2024.run0; only page 1 is
        // read.
        String report = PdfTextExtractor.getTextFromPage(new PdfReader(new File(InAgencyJobRun.ENV, "in/report/IN-SNDPS-DLY.PeoplesoftTanfRpt-"
                + InAgencyJobRun.AS_OF.replace('/', '-') + ".run0").getPath()), 1);
        // The line joins the payee, the client, case number 7230003, and the month taken from the
        // payment begin date 2024-01-01.
        assertTrue(report, report.contains("OLAF BERG DANA NORD 7230003 01/2024"));
    }
}
