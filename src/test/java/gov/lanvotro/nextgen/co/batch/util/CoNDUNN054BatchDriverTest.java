/*
 * Runs the notice-of-claim batch from main() against the database. Each test deletes and inserts
 * pending NDUNN054 requests with their recipient, claim and discrepancy rows, sets the job's as-of
 * date, runs the driver and reads the XML notice from CO_TEMP_XML_PATH. A request names its claim
 * through MISC_PARMS, which matches BV_CLAIM.CLAIM_ID. The claim's PROGRAM_CD decides which
 * program table the notice fills. The second test covers a claim recovered by a fixed amount.
 */
package gov.lanvotro.nextgen.co.batch.util;

import gov.lanvotro.nextgen.co.batch.CoRequestRows;
import static gov.lanvotro.nextgen.co.batch.CoCvDcJobRun.update;
import static gov.lanvotro.nextgen.co.batch.CoMainRun.read;
import static org.junit.Assert.assertTrue;

import gov.lanvotro.nextgen.co.batch.CoMainRun;

import java.io.File;

import org.junit.After;
import org.junit.Test;

/**
 * CoNDUNN054BatchDriver from its main(): each pending notice of claim (NDUNN054) lists the claim its request
 * names in the table of the claim's program, with the benefit received, the correct benefit and
 * the overpayment summed over the claim's discrepancies.
 */
public class CoNDUNN054BatchDriverTest {

    /**
     * Runs after each test so the date given through CoMainRun.asOf does not reach the next test.
     */
    @After
    public void forgetBatchDate() throws Exception {
        CoMainRun.forgetBatchDate();
    }

    @Test
    public void eachNoticeOfClaimSumsItsClaimsDiscrepancies() throws Exception {
        File xml = CoMainRun.folder("CO_TEMP_XML_PATH");
        CoRequestRows.delete("T2_CO_REQ_SEQ IN (331051, 331061)");
        update("DELETE FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ IN (331051, 331061)");
        // The CO_TEMP_XML rows of these requests are cleared as well, so nothing from an earlier
        // run of the same requests remains.
        update("DELETE FROM CO_TEMP_XML WHERE CO_REQ_SEQ IN (331051, 331061)");
        update("DELETE FROM BV_CLAIM WHERE CASE_NUM IN (3310051, 3310061)");
        update("DELETE FROM BV_DISCREPANCY WHERE CASE_NUM IN (3310051, 3310061)");
        // MISC_PARMS '331055' and '331065' are the claim ids each notice must list.
        CoRequestRows.insert("INSERT INTO V_CO_REQUEST (CASE_NUM, T2_CO_REQ_SEQ, T3_CO_REQ_SEQ, CO_DET_SEQ, T1_DOC_ID, T2_DOC_ID, DOC_NAME, GENERATE_DT,"
                + " PENDING_TRIG_SW, DRAFT_SW, HISTORY_SW, PRINT_MODE, REQUEST_TYPE_CD, LANGUAGE_CD, MISC_PARMS) VALUES"
                + " (3310051, 331051, 331051, 331051, 'NDUNN054', 'NDUNN054', 'Claim', DATE '2024-03-30', 'B', 'N', 'N', 'B', 'C', 'EN', '331055'),"
                + " (3310061, 331061, 331061, 331061, 'NDUNN054', 'NDUNN054', 'Claim', DATE '2024-03-31', 'B', 'N', 'N', 'B', 'C', 'EN', '331065')");
        update("INSERT INTO CO_REQUEST_RECIPIENTS (CO_REQ_SEQ, CO_RPT_SEQ, PRINT_SW, RECIPIENT_DATA, RECIPIENT_TYPE) VALUES"
                + " (331051, 1, 'N', '3310051|EVE FOX -3310052', 'CT'), (331061, 1, 'N', '3310061|GUS HAY -3310062', 'CT')");
        // Claim 331055 is FS and claim 331065 is TF; the assertions expect the SNAP table for the
        // first and the TANF table for the second.
        update("INSERT INTO BV_CLAIM (CLAIM_ID, CASE_NUM, PROGRAM_CD, BEGIN_DT, END_DT, OVERPAY_AMT, CURRENT_IND, DELETE_SW) VALUES"
                + " ('331055', 3310051, 'FS', DATE '2023-01-01', DATE '2023-02-28', 450, 'Y', 'N'),"
                + " ('331065', 3310061, 'TF', DATE '2023-05-01', DATE '2023-05-31', 120, 'Y', 'N')");
        // Claim 331055 has two discrepancies. Issued is 300 + 300 = 600, correct is 150 + 0 = 150
        // and overpaid is 150 + 300 = 450, which are the amounts asserted below.
        update("INSERT INTO BV_DISCREPANCY (CLAIM_ID, CASE_NUM, SEQ_NUM, DELETE_SW, PERIOD_BEGIN_DT, ISSUANCE_AMT, CORRECT_AMT, OVERPAY_AMT)"
                + " VALUES ('331055', 3310051, 1, 'N', DATE '2023-01-01', 300, 150, 150), ('331055', 3310051, 2, 'N', DATE '2023-02-01', 300, 0, 300),"
                + " ('331065', 3310061, 1, 'N', DATE '2023-05-01', 320, 200, 120)");
        CoMainRun.asOf("CoNDUNN054", "03/31/2024");

        CoNDUNN054BatchDriver.main(new String[] { "CoNDUNN054" });

        // File names carry each request's own GENERATE_DT, 03302024 and 03312024, not the shared
        // as-of date.
        String snap = read(new File(xml, "NO_NDUNN054_Notice of Claim_3310051_NDUNN054_331051_1_03302024.xml"));
        // Amounts print with a dollar sign and two decimals, and the benefit period joins the
        // claim's begin and end dates with ' - '.
        assertTrue(snap, snap.contains("<isSNAP>Y</isSNAP><snapProgramTable><claimId>331055</claimId><benefitPeriod>01/01/2023 - 02/28/2023"
                + "</benefitPeriod><benefitReceivedAmt>$600.00</benefitReceivedAmt><correctBenefitAmt>$150.00</correctBenefitAmt>"
                + "<overpaidBenefitAmt>$450.00</overpaidBenefitAmt>"));
        String tanf = read(new File(xml, "NO_NDUNN054_Notice of Claim_3310061_NDUNN054_331061_1_03312024.xml"));
        assertTrue(tanf, tanf.contains("<isTANF>Y</isTANF><tanfProgramTable><claimId>331065</claimId>"));
        assertTrue(tanf, tanf.contains("<overpaidBenefitAmt>$120.00</overpaidBenefitAmt>"));
    }

    @Test
    public void recoupmentByAmountPrintsTwoDecimals() throws Exception {
        File xml = CoMainRun.folder("CO_TEMP_XML_PATH");
        CoRequestRows.delete("T2_CO_REQ_SEQ = 331071");
        update("DELETE FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ = 331071");
        update("DELETE FROM BV_CLAIM WHERE CASE_NUM = 3310071");
        update("DELETE FROM BV_DISCREPANCY WHERE CASE_NUM = 3310071");
        CoRequestRows.insert("INSERT INTO V_CO_REQUEST (CASE_NUM, T2_CO_REQ_SEQ, T3_CO_REQ_SEQ, CO_DET_SEQ, T1_DOC_ID, T2_DOC_ID, DOC_NAME, GENERATE_DT,"
                + " PENDING_TRIG_SW, DRAFT_SW, HISTORY_SW, PRINT_MODE, REQUEST_TYPE_CD, LANGUAGE_CD, MISC_PARMS) VALUES"
                + " (3310071, 331071, 331071, 331071, 'NDUNN054', 'NDUNN054', 'Claim', DATE '2024-03-31', 'B', 'N', 'N', 'B', 'C', 'EN', '331075')");
        update("INSERT INTO CO_REQUEST_RECIPIENTS (CO_REQ_SEQ, CO_RPT_SEQ, PRINT_SW, RECIPIENT_DATA, RECIPIENT_TYPE) VALUES"
                + " (331071, 1, 'N', '3310071|IDA KAY -3310072', 'CT')");
        // RECOVERY_METHOD_CD 'RCA' with RECOUPMENT_AMT 25.55 is the case of recoupment by a fixed
        // amount.
        update("INSERT INTO BV_CLAIM (CLAIM_ID, CASE_NUM, PROGRAM_CD, BEGIN_DT, END_DT, OVERPAY_AMT, CURRENT_IND, DELETE_SW, RECOVERY_METHOD_CD,"
                + " RECOUPMENT_AMT) VALUES ('331075', 3310071, 'FS', DATE '2023-01-01', DATE '2023-01-31', 100, 'Y', 'N', 'RCA', 25.55)");
        update("INSERT INTO BV_DISCREPANCY (CLAIM_ID, CASE_NUM, SEQ_NUM, DELETE_SW, PERIOD_BEGIN_DT, ISSUANCE_AMT, CORRECT_AMT, OVERPAY_AMT, ERROR_TYPE_CD)"
                + " VALUES ('331075', 3310071, 1, 'N', DATE '2023-01-01', 300, 200, 100, 'CE')");
        CoMainRun.asOf("CoNDUNN054", "03/31/2024");

        CoNDUNN054BatchDriver.main(new String[] { "CoNDUNN054" });

        String notice = read(new File(xml, "NO_NDUNN054_Notice of Claim_3310071_NDUNN054_331071_1_03312024.xml"));
        // The reduced amount keeps both decimals and, unlike the benefit amounts, has no dollar
        // sign.
        assertTrue(notice, notice.contains("<reducedAmt>25.55</reducedAmt>"));
    }
}
