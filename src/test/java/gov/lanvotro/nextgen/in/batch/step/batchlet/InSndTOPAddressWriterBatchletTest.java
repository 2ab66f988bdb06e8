package gov.lanvotro.nextgen.in.batch.step.batchlet;

import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.query;
import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.run;
import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.update;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

/**
 * IN-SDTOP-MLY: a delinquent SNAP claim whose balance is at least $25 and whose last recovery and
 * notice are old enough is sent to TOP (a debt record of the request, a request row, the claim
 * marked ARS); a claim with a smaller balance is not.
 */
public class InSndTOPAddressWriterBatchletTest {

    private static final String JOB = "IN-SDTOP-MLY";

    @Test
    public void refersTheClaimsDueForTOP() throws Exception {
        String[][] claims = { { "2710001", "412.50", "Smith" }, { "2710002", "80", "Jones" }, { "2710003", "20", "Brown" } };
        for (String[] c : claims) {
            for (String table : new String[] { "BV_CLAIM", "BV_CLAIM_HEADER", "BV_CLAIM_RECOVERY", "BV_CLAIM_LIABLE_INDV",
                    "IN_TOP_ADDRESS_REQUEST" }) {
                update("DELETE FROM " + table + " WHERE CLAIM_ID = ?", c[0]);
            }
            update("DELETE FROM ED_ELIGIBILITY WHERE CASE_NUM = ?", c[0]);
            update("DELETE FROM DC_INDV WHERE INDV_ID = ?", c[0]);
            update("INSERT INTO BV_CLAIM (CLAIM_ID, CURRENT_IND, PROGRAM_CD, STATUS_CD, DELETE_SW, DELINQUENCY_DT,"
                    + " DELINQUENCY_TYPE_SW, CONVERSION_SW, NOTICE_SENT_DT) VALUES (?, 'A', 'FS', 'OP', 'N', DATE '2023-12-01', 'Y',"
                    + " 'Y', DATE '2024-01-15')", c[0]);
            update("INSERT INTO BV_CLAIM_HEADER (CLAIM_ID, CASE_NUM) VALUES (?, ?)", c[0], c[0]);
            update("INSERT INTO ED_ELIGIBILITY (EDG_TRACE_ID, CASE_NUM, PROGRAM_CD, CURRENT_ELIG_IND, DELETE_SW, CG_STATUS_CD,"
                    + " PAYMENT_BEG_DT) VALUES (?, ?, 'FS', 'A', 'N', 'TN', DATE '2023-01-01')", c[0], c[0]);
            update("INSERT INTO BV_CLAIM_RECOVERY (CLAIM_ID, SEQ_NUM, CURRENT_IND, DELETE_SW, ACTIVE_SW, OUTSTANDING_BALANCE_AMT,"
                    + " TRANSACTION_DT) VALUES (?, 1, 'A', 'N', 'Y', ?, DATE '2024-01-01')", c[0], c[1]);
            update("INSERT INTO BV_CLAIM_LIABLE_INDV (CLAIM_ID, INDV_ID, LIABLE_SW) VALUES (?, ?, 'Y')", c[0], c[0]);
            update("INSERT INTO DC_INDV (INDV_ID, SSN, FIRST_NAME, LAST_NAME) VALUES (?, ?, 'Pat', ?)", c[0], "27" + c[0], c[2]);
        }
        File request = new File("batch-files/in/data/" + JOB + ".TOPAddressSendDat-03-31-2024.run0");
        request.delete();

        assertEquals(0, run(JOB));
        assertEquals("[2710001|ARS, 2710002|ARS, 2710003|null]",
                query("SELECT CLAIM_ID, TOP_INDICATOR FROM BV_CLAIM WHERE CLAIM_ID BETWEEN 2710001 AND 2710003 ORDER BY 1").toString());
        assertEquals("[2710001|412.5, 2710002|80]", query("SELECT CLAIM_ID, AMOUNT_OWED FROM IN_TOP_ADDRESS_REQUEST"
                + " WHERE CLAIM_ID BETWEEN 2710001 AND 2710003 ORDER BY 1").toString());
        List<String> debts = Files.readAllLines(request.toPath()).stream().filter(line -> line.contains("000271000"))
                .map(line -> line.substring(10, 19) + "|" + line.substring(54, 64)).sorted().collect(Collectors.toList());
        assertEquals("[272710001|0000041250, 272710002|0000008000]", debts.toString());
    }
}
