package gov.lanvotro.nextgen.in.batch.step.batchlet;

import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.query;
import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.run;
import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.topClaim;
import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.update;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.line;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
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
        topClaim(2710001, "412.50", "Smith");
        topClaim(2710002, "80", "Jones");
        topClaim(2710003, "20", "Brown");
        File request = new File("target/batch-files/in/data/" + JOB + ".TOPAddressSendDat-03-31-2024.run0");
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

    /** Two claims on one case, each with its own liable individual: each request names its own. */
    @Test
    public void claimsOfOneCaseKeepTheirOwnLiableIndividual() throws Exception {
        topClaim(2720001, "100", "Green");
        topClaim(2720002, "200", "White");
        update("UPDATE BV_CLAIM_HEADER SET CASE_NUM = 2720001 WHERE CLAIM_ID = 2720002");

        assertEquals(0, run(JOB));
        assertEquals("[2720001|2720001|272720001, 2720002|2720002|272720002]", query("SELECT CLAIM_ID, INDV_ID, SSN"
                + " FROM IN_TOP_ADDRESS_REQUEST WHERE CLAIM_ID BETWEEN 2720001 AND 2720002 ORDER BY 1").toString());
        // the day's file control row goes, so that another run of the day writes run0 again
        update("DELETE FROM FW_BATCH_FILE_CONTROL WHERE JOB_ID = ?", JOB);
    }

    /** A legacy file with a record that cannot be read fails the run: no claim is referred, and the file waits. */
    @Test
    public void refersNothingWhenTheLegacyFileCannotBeRead() throws Exception {
        topClaim(2730001, "100", "Olsen");
        update("DELETE FROM FW_BATCH_FILE_CONTROL WHERE JOB_ID = ?", JOB);
        update("INSERT INTO FW_BATCH_FILE_CONTROL (JOB_ID, LOGICAL_FILE_NAME, FILE_NAME, AS_OF_DT, RUN_NUM, STATUS_CD)"
                + " VALUES (?, 'TOPAddressLgy', 'TOPAddressLgy', DATE '2024-03-31', 0, 'R')", JOB);
        File legacy = new File("target/batch-files/in/legacy/" + JOB + ".TOPAddressLgy-03-31-2024.run0");
        legacy.getParentFile().mkdirs();
        Files.write(legacy.toPath(), Arrays.asList(debt("555000001", "L0001"), debt("555000002", "L0002").substring(0, 90),
                debt("555000003", "L0003")));

        int exit = run(JOB);
        List<String> legacyStatus = query("SELECT STATUS_CD FROM FW_BATCH_FILE_CONTROL WHERE JOB_ID = ?"
                + " AND LOGICAL_FILE_NAME = 'TOPAddressLgy'", JOB);
        update("DELETE FROM FW_BATCH_FILE_CONTROL WHERE JOB_ID = ?", JOB);
        legacy.delete();
        assertNotEquals(0, exit);
        assertEquals("[R]", legacyStatus.toString());
        assertEquals("[2730001|null]", query("SELECT CLAIM_ID, TOP_INDICATOR FROM BV_CLAIM WHERE CLAIM_ID = 2730001").toString());
    }

    private static String debt(String ssn, String debtNumber) {
        return line(120, 0, "28ND", 5, "LEE", 10, ssn, 19, "LEE", 39, "PAT", 54, "0000005000", 74, "000", 77, debtNumber, 102,
                "231201", 109, "1");
    }
}
