package gov.lanvotro.nextgen.in.batch.step.batchlet;

import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.pad;
import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.query;
import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.receive;
import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.run;
import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.update;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * IN-RBEAR-DLY: the EBT activity response file whose details add up to its trailer is stored, one
 * activity row per detail (amounts in dollars) and the file's control number; a detail that cannot
 * be read (a transaction date that is no date) is skipped, and the details read are stored.
 */
public class InRcvPreProcessingBatchletTest {

    private static final String JOB = "IN-RBEAR-DLY";

    @Test
    public void storesTheActivityOfABalancedFile() throws Exception {
        update("DELETE FROM IN_EBT_ACTIVITY_RECEIVE WHERE CASE_NUM IN (2701001, 2701002, 2701003)");
        update("DELETE FROM IN_EBT_CONTROL_NUMBER WHERE CONTROL_NUMBER = 270101");
        receive(JOB, "EBTActivityResponseDat",
                "HDACTIVITY0331202410304500270101N",
                detail(2701001, "DB", 2500, "20240330"), detail(2701003, "CR", 700, "2024X330"),
                detail(2701002, "CR", 1000, "20240330"),
                "TRACTIVITY03312024103045002701010000020000001000" + pad(2500, 10));

        assertEquals(0, run(JOB));
        assertEquals("[2701001|DB|25|50, 2701002|CR|10|50]", query("SELECT CASE_NUM, CREDIT_DEB_INDICATOR, AMT_COMPLETED, BAL_AMT"
                + " FROM IN_EBT_ACTIVITY_RECEIVE WHERE CASE_NUM IN (2701001, 2701002, 2701003) ORDER BY CASE_NUM").toString());
        assertEquals(1, query("SELECT * FROM IN_EBT_CONTROL_NUMBER WHERE CONTROL_NUMBER = 270101").size());
    }

    private static String detail(long caseNum, String creditDebit, long amount, String transactionDate) {
        return "DT" + pad(caseNum, 14) + pad(5077000000000001L, 16) + "01FPUR" + transactionDate + "12000000" + "0000" + creditDebit
                + pad(amount, 7) + pad(amount, 7) + pad(0, 7) + pad(5000, 7) + "01" + pad("1234567", 7) + pad("POS1", 15)
                + "2024033020240330S" + pad("GROCER", 15) + pad("1 MAIN ST", 20) + pad("BISMARCK", 18) + "ND";
    }
}
