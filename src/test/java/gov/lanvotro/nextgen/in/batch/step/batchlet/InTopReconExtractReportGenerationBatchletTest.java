/*
 * Runs the reconciliation job on a received extract of two debts and checks the staged rows and
 * the discrepancy workbook. The state's balance comes from a seeded V_BV_CLAIM row per claim.
 * TOP's balance comes from the extract record built by debt and delivered through receive. The
 * .xlsx workbook is opened as a zip and its shared strings are searched for claim ids.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.query;
import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.receive;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.line;
import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.run;
import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.topClaim;
import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.update;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipFile;

import org.junit.Test;

/**
 * IN-RVTPE-ONR: each debt of the extract is staged with the state's balance of the claim, and a
 * debt whose balance at TOP differs from the state's is listed in the discrepancy workbook.
 */
public class InTopReconExtractReportGenerationBatchletTest {

    private static final String JOB = "IN-RVTPE-ONR";

    @Test
    public void reportsTheDebtsWhoseBalancesDiffer() throws Exception {
        // Both claims get a current FS view row with balance 500, the state's side of the
        // comparison.
        for (long claim = 2715001; claim <= 2715002; claim++) {
            topClaim(claim, "500", claim == 2715001 ? "Smith" : "Jones");
            update("DELETE FROM V_BV_CLAIM WHERE T1_CLAIM_ID = ?", String.valueOf(claim));
            update("INSERT INTO V_BV_CLAIM (T1_CLAIM_ID, T1_PROGRAM_CD, T1_DELETE_SW, ACTIVE_SW, T1_CURRENT_IND,"
                    + " OUTSTANDING_BALANCE_AMT) VALUES (?, 'FS', 'N', 'Y', 'A', 500)", String.valueOf(claim));
            update("DELETE FROM IN_TOP_RECON_EXTRACT WHERE TOP_CLAIM_ID = ?", String.valueOf(claim));
        }
        File discrepancies = new File("target/batch-files/in/report/" + JOB + ".TOPReconDiscrepancyRpt-03-31-2024.run0");
        discrepancies.delete();
        // The extract gives TOP balances in cents over 12 digits. 000000050000 is 500, which
        // matches; 000000045000 is 450, which differs by 50.
        receive(JOB, "TOPReconExtractDat", debt("2715001", "SMITH", "000000050000"), debt("2715002", "JONES", "000000045000"));

        assertEquals(0, run(JOB));
        // Both debts are staged as non-legacy, with the state's 500 beside TOP's amount.
        assertEquals("[2715001|N|500|500, 2715002|N|500|450]", query("SELECT TOP_CLAIM_ID, LEGACY_IND, SPACES_CLAIM_AMT, TOP_CLAIM_AMT"
                + " FROM IN_TOP_RECON_EXTRACT WHERE TOP_CLAIM_ID IN ('2715001', '2715002') ORDER BY 1").toString());
        // Shared strings hold the workbook's text cells, so a claim id found there was listed as a
        // discrepancy.
        try (ZipFile xlsx = new ZipFile(discrepancies)) {
            String cells = new String(xlsx.getInputStream(xlsx.getEntry("xl/sharedStrings.xml")).readAllBytes(),
                    StandardCharsets.UTF_8);
            assertTrue(cells, cells.contains("2715002"));
            assertFalse(cells, cells.contains("2715001"));
        }
    }

    /**
     * Builds a 209-character extract record with each value placed at the offset before it. The
     * claim id sits at 12, the debt number (27 plus claim id) at 36, and the balance at 134.
     */
    private static String debt(String claimId, String lastName, String balance) {
        return line(209, 0, "28ND", 12, claimId, 32, "A", 35, "1", 36, "27" + claimId, 45, lastName, 80, "PAT", 117, "20231201000",
                132, "A", 134, balance, 146, "PGI");
    }
}
