/*
 * Runs the weekly offset-collections receive job on three detail records and a trailer, then
 * checks the stored collections and the cycle's summary row. Two debts belong to claims set up
 * here with topClaim; the third, under SSN 999999999, matches none.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.query;
import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.receive;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.line;
import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.run;
import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.topClaim;
import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.update;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * IN-RVTPC-WLY: the offsets and reversals of a new offset cycle are stored in dollars with the
 * individual of the state's debt (a debt not the state's as legacy), and the cycle's totals with
 * them.
 */
public class InRcvWlyTopCollectionsProcessingBatchletTest {

    private static final String JOB = "IN-RVTPC-WLY";

    @Test
    public void storesTheCollectionsOfANewCycle() throws Exception {
        topClaim(2714001, "500", "Smith");
        topClaim(2714002, "80", "Jones");
        update("DELETE FROM IN_TOP_COLLECTION WHERE SSN IN (272714001, 272714002, 999999999)");
        // Removing cycle 271400's summary row makes the received cycle a new one for the job.
        update("DELETE FROM IN_TOP_COLLECTION_SUMMARY WHERE OFFSET_CYCLE = 271400");
        // Amounts arrive in cents, so 0000012500 is stored as 125. Type 1 records are offsets and
        // type 0 the reversal. The trailer's figures agree with the details: two offsets totalling
        // 17500, one reversal of 2000, and a net of 15500.
        receive(JOB, "TOPCollectionsDat", collection("1", "272714001", "0000012500", "2714001"),
                collection("0", "272714002", "0000002000", "2714002"), collection("1", "999999999", "0000005000", "9999999"),
                line(310, 0, "TND", 11, "00000002" + "000000017500" + "00000001" + "000000002000" + "000000015500"
                        + "000000000000" + "000000000000" + "000000002200", 109, "271400202403292024", 308, "28"));

        assertEquals(0, run(JOB));
        // The debt no claim owns is kept as legacy (LEGACY_SW Y) with INDV_ID 0, and its amount is
        // still converted to dollars.
        assertEquals("[272714001|2714001|125|1|N, 272714002|2714002|20|0|N, 999999999|0|50|1|Y]", query("SELECT SSN, INDV_ID,"
                + " PAYMENT_AMT, TYPE_IND, LEGACY_SW FROM IN_TOP_COLLECTION WHERE SSN IN (272714001, 272714002, 999999999)"
                + " ORDER BY 1").toString());
        // 175 is the sum of the two type 1 offsets (125 + 50), 155 is that less the 20 reversal,
        // and 2 counts the offsets only.
        assertEquals("[175|155|2]", query("SELECT OFFSET_AMT, NET_COLLECTION, OFFSET_RECORD_COUNT FROM IN_TOP_COLLECTION_SUMMARY"
                + " WHERE OFFSET_CYCLE = 271400").toString());
    }

    private static String collection(String type, String ssn, String amount, String debt) {
        return line(310, 0, type + "28ND", 14, ssn, 23, amount, 33, "2024I", 39, "PAT", 109, debt, 129, "P", 165, "1 MAIN ST",
                235, "58501", 251, "27140020240328", 290, "0000000100", 308, "28");
    }
}
