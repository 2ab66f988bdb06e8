/*
 * Checks the PDF-location batch against the database. It seeds three recipient rows, drops two
 * empty PDF files into the configured PDF folder, runs the driver's main in this JVM and compares
 * each recipient's print switch and location. The @After hook clears the batch date that asOf set,
 * so later tests do not start with it.
 */
package gov.lanvotro.nextgen.co.batch.util;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.co.batch.CoCvDcJobRun.update;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.co.batch.CoMainRun;

import java.io.File;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

/**
 * CoUpdateChimesDBBatchDriver from its main(): each rendered PDF of CO_PDF_FILES_PATH (named as its notice,
 * NO_docId_docName_case_group_coReqSeq_coRptSeq_date.pdf) becomes its recipient's location, the
 * recipient marked printed; a recipient without a PDF is left as it was.
 */
public class CoUpdateChimesDBBatchDriverTest {

    @After
    public void forgetBatchDate() throws Exception {
        CoMainRun.forgetBatchDate();
    }

    @Test
    public void eachRenderedPdfBecomesItsRecipientsLocation() throws Exception {
        File pdf = CoMainRun.folder("CO_PDF_FILES_PATH");
        update("DELETE FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ IN (331331, 331332)");
        // Request 331331 gets two recipients (report seq 1 and 2), but the file names below carry
        // report seq 1 only, so seq 2 keeps N and no location.
        update("INSERT INTO CO_REQUEST_RECIPIENTS (CO_REQ_SEQ, CO_RPT_SEQ, PRINT_SW, RECIPIENT_TYPE) VALUES (331331, 1, 'N', 'CT'),"
                + " (331331, 2, 'N', 'AR'), (331332, 1, 'N', 'CT')");
        File first = new File(pdf, "NO_NDUNN054_Claim_3313301_null_331331_1_03302024.pdf");
        File second = new File(pdf, "NO_NDUNN054_Claim_3313302_null_331332_1_03312024.pdf");
        first.createNewFile();
        second.createNewFile();
        // The batch date is set for the job id before main runs, and main is given that same id.
        CoMainRun.asOf("CO-UPCHM-DLY", "03/31/2024");

        CoUpdateChimesDBBatchDriver.main(new String[] { "CO-UPCHM-DLY" });

        // Each row's columns are joined by ':', a null location reading as null. ORDER BY 1, 2
        // fixes the order of the compared list.
        assertEquals(Arrays.asList("331331:1:Y:" + first.getAbsolutePath(), "331331:2:N:null", "331332:1:Y:" + second.getAbsolutePath()),
                rows("SELECT CO_REQ_SEQ, CO_RPT_SEQ, PRINT_SW, LOCATION_PATH FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ IN (331331, 331332)"
                        + " ORDER BY 1, 2"));
    }
}
