/*
 * Clears the admin-terminal transactions and this job's control numbers, places a file with a
 * header, two details and a trailer, and runs IN-REBAT-DLY. It then checks the stored rows and the
 * HTML control report.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.pad;
import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.query;
import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.receive;
import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.run;
import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.update;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/**
 * IN-REBAT-DLY: the admin-terminal transactions of a file with the next control number are stored
 * (amounts in dollars, marked processed once reported), and the control report counts them by
 * transaction type.
 */
public class InRcvDlyAdminTerminalBatchletTest {

    private static final String JOB = "IN-REBAT-DLY";

    @Test
    public void storesAndReportsTheTransactions() throws Exception {
        update("DELETE FROM IN_EBT_ADMN_TM_TRANS");
        // Removing the control numbers this job recorded lets the file's control number count as
        // the next one.
        update("DELETE FROM IN_EBT_CONTROL_NUMBER WHERE CREATE_USER_ID = 'INREBATDLY'");
        new File("target/batch-files/in/report/AdminControlReport.html").delete();
        receive(JOB, "EBTAdminTerminalDat", "HDNDADMNTM2024033110304500270201ND",
                detail(2702001, "02", 2500, 2500), detail(2702002, "03", 1000, 900),
                "TRNDADMNTM2024033110304500000002");

        assertEquals(0, run(JOB));
        // Amounts are read as cents: 2500 becomes 25 and 900 becomes 9.
        assertEquals("[2702001|02|25|25|Y, 2702002|03|10|9|Y]", query("SELECT CAST(CASE_NUM AS INTEGER), TRANS_TYPE, AMT_REQ,"
                + " AMT_COMPL, PROCESS_SW FROM IN_EBT_ADMN_TM_TRANS ORDER BY CASE_NUM").toString());
        String report = new String(Files.readAllBytes(new File("target/batch-files/in/report/AdminControlReport.html").toPath()));
        // Type 02 is reported as Recoupment and 03 as Conversion, each with its count and amounts
        // to two decimals.
        assertTrue(report, report.contains("<td>Recoupment</td><td>1</td><td>25.00</td><td>25.00</td>"));
        assertTrue(report, report.contains("<td>Conversion</td><td>1</td><td>10.00</td><td>9.00</td>"));
    }

    /**
     * Builds one fixed-width detail by concatenation, so every pad width decides the later
     * columns. It holds the case number padded to 14 and a nine-character number of caseNum +
     * 111000000 (113702001 for 2702001). Then come the names, the type and dates, and finally the
     * requested and completed amounts padded to 8.
     */
    private static String detail(long caseNum, String type, long requested, long completed) {
        return "DT01" + pad(caseNum, 14) + pad(caseNum + 111000000, 9) + pad("ANNA", 15) + "A" + pad("SMITH", 25) + "01" + type
                + "2024033012000000" + pad("WORKER1", 16) + "20240430" + pad("00", 4) + pad(requested, 8) + pad(completed, 8)
                + pad(10000, 8) + pad("G1", 17) + "01";
    }
}
