package gov.lanvotro.nextgen.in.batch.step.batchlet;

import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.query;
import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.run;
import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.topClaim;
import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.update;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

/**
 * IN-SDTPU-WLY: each new-debt trigger (TOP10) of the week becomes an insert debt record with the
 * claim's recovery amount and an update address record, is kept as a weekly-update row and is
 * closed.
 */
public class InTopSendWriterBatchletTest {

    private static final String JOB = "IN-SDTPU-WLY";

    @Test
    public void sendsTheNewDebtsOfTheWeek() throws Exception {
        for (long claim = 2712001; claim <= 2712002; claim++) {
            topClaim(claim, "500", claim == 2712001 ? "Smith" : "Jones");
            update("UPDATE BV_CLAIM_RECOVERY SET TRANSACTION_CD = 'RA', TRANSACTION_AMT = 500 WHERE CLAIM_ID = ?", claim);
            update("DELETE FROM IN_TRIGGER_TABLE WHERE KEY_SEQ_NUM = ?", claim);
            update("DELETE FROM IN_TOP_WEEKLY_UPDATE WHERE DEBT_NUMBER = ?", claim);
            update("INSERT INTO IN_TRIGGER_TABLE (KEY_SEQ_NUM, TRIGGER_CD, CASE_NUM, INDV_ID, PROCESS_FLAG, BEGIN_DT, CLAIM_ID)"
                    + " VALUES (?, 'TOP10', ?, ?, 'N', DATE '2024-03-25', ?)", claim, claim, claim, String.valueOf(claim));
        }
        File updates = new File("target/batch-files/in/data/" + JOB + ".TOPWeeklyUpdateDat-03-31-2024.run0");
        updates.delete();

        assertEquals(0, run(JOB));
        assertEquals("[2712001|Y, 2712002|Y]",
                query("SELECT KEY_SEQ_NUM, PROCESS_FLAG FROM IN_TRIGGER_TABLE WHERE KEY_SEQ_NUM IN (2712001, 2712002) ORDER BY 1").toString());
        assertEquals("[2712001|I|50000, 2712002|I|50000]", query("SELECT DEBT_NUMBER, ACTION, INITIAL_DELINQUENT_DEBT_AMOUNT"
                + " FROM IN_TOP_WEEKLY_UPDATE WHERE DEBT_NUMBER IN (2712001, 2712002) ORDER BY 1").toString());
        List<String> debts = Files.readAllLines(updates.toPath()).stream().filter(line -> line.startsWith("28ND        271200")
                && line.charAt(35) == '1').map(line -> line.substring(12, 19) + "|" + line.substring(134, 146)).collect(Collectors.toList());
        assertEquals("[2712001|000000050000, 2712002|000000050000]", debts.toString());
    }
}
