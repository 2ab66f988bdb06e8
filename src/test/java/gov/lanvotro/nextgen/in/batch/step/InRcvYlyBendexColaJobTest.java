package gov.lanvotro.nextgen.in.batch.step;

import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.file;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.medicaidIndividual;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.receivedFile;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.run;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.update;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvYlyBendexColaBeanIOHeaderRecord;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvYlyBendexColaBeanIORecord;

import java.nio.file.Files;
import java.util.List;

import org.junit.Test;

/**
 * IN-RCOLA-ALY: the COLA record of a known beneficiary without Social Security income becomes
 * that income from January of the year after the file date; the record of a beneficiary unknown
 * here goes to the legacy file, whose header then counts one record. A Social Security income
 * on record within the tolerance of the COLA amount is renewed: its row closed (no copy beside it,
 * its earlier row left as it was), and the COLA amount takes over from January; each new income
 * has a number of its own. The SMI premium of the first becomes a Part B deduction with its
 * payment.
 */
public class InRcvYlyBendexColaJobTest {

    private static final String JOB = "IN-RCOLA-ALY";

    @Test
    public void createsTheIncomeAndSplitsOffTheUnknownBeneficiary() throws Exception {
        medicaidIndividual(9231, 56031, 323456783, "DAHL", "ERIK");
        update("DELETE FROM DC_UNEARNED_INCOME WHERE INDV_ID = 9231");
        update("DELETE FROM DC_MEDICAL_DEDUCTIONS WHERE INDV_ID = 9231");
        update("DELETE FROM DC_MEDICAL_DED_PAYMENTS WHERE INDV_ID = 9231");
        update("DELETE FROM IN_BENDEX WHERE INDV_ID = 9231");
        medicaidIndividual(9232, 56032, 323456732, "DAHL", "ANNA");
        update("DELETE FROM DC_UNEARNED_INCOME WHERE INDV_ID = 9232");
        update("INSERT INTO DC_UNEARNED_INCOME (INDV_ID, UNEARNED_SEQ_NUM, UNEARNED_INCOME_TYPE_CD, HIST_NAV_IND, EFF_BEGIN_DT,"
                + " EFF_END_DT, UNEARNED_AMT) VALUES (9232, 923201, 'SS', 'F', DATE '2022-01-01', DATE '2022-12-31', 11500),"
                + " (9232, 923201, 'SS', 'P', DATE '2023-01-01', NULL, 12000)");
        update("DELETE FROM DC_INDV WHERE SSN = 999887773");
        InRcvYlyBendexColaBeanIOHeaderRecord header = new InRcvYlyBendexColaBeanIOHeaderRecord();
        header.setTotalCount("3");
        header.setFileDt("202312");
        header.setFileType("BRI");
        receivedFile(JOB, "ColaRcvDat", "03/31/2024", "beanio-mapping/IN-SSABC-RCV-MAPPING.xml",
                "iNRcvYlyBendexColaFixedLengthStream", header, payee(smi(record("323456783", "000123400"), "000001749")),
                record("999887773", "000050000"), record("323456732", "000123400"));

        assertEquals(0, run(JOB, "03/31/2024"));

        assertEquals("[9231:SS:12340:2024-01-01 00:00:00]", rows("SELECT INDV_ID, UNEARNED_INCOME_TYPE_CD,"
                + " UNEARNED_AMT, EFF_BEGIN_DT FROM DC_UNEARNED_INCOME WHERE INDV_ID = 9231").toString());
        assertEquals("[11500:null:2022-12-31 00:00:00, 12000:SE:null, 12340:null:null]", rows("SELECT UNEARNED_AMT,"
                + " FINAL_PAY_RSN_CD, EFF_END_DT FROM DC_UNEARNED_INCOME WHERE INDV_ID = 9232 ORDER BY EFF_BEGIN_DT").toString());
        assertEquals("[2]", rows("SELECT COUNT(DISTINCT UNEARNED_SEQ_NUM) FROM DC_UNEARNED_INCOME WHERE INDV_ID IN (9231, 9232)"
                + " AND EFF_BEGIN_DT = DATE '2024-01-01' AND UNEARNED_SEQ_NUM NOT IN (0, 923201)").toString());
        assertEquals("[174.9:174.9]", rows("SELECT d.MONTHLY_AMT, p.PAYMENT_AMT FROM DC_MEDICAL_DEDUCTIONS d JOIN DC_MEDICAL_DED_PAYMENTS p"
                + " ON p.SEQUENCE_NUM = d.SEQUENCE_NUM AND p.INDV_ID = d.INDV_ID WHERE d.INDV_ID = 9231").toString());
        assertEquals("[ERIK DAHL:12 MAIN ST:null]", rows("SELECT PAYEE_NM_ADDR_LINE1, PAYEE_NM_ADDR_LINE2,"
                + " PAYEE_NM_ADDR_LINE3 FROM IN_BENDEX WHERE INDV_ID = 9231").toString());
        List<String> legacy = Files.readAllLines(file("split", JOB, "ColaLegacySpl", "03/31/2024").toPath());
        assertEquals(2, legacy.size());
        assertEquals(" 1        ", legacy.get(0).substring(0, 10));
        assertEquals("999887773", legacy.get(1).substring(0, 9));
    }

    private static InRcvYlyBendexColaBeanIORecord record(String ssn, String grossAmount) {
        InRcvYlyBendexColaBeanIORecord record = new InRcvYlyBendexColaBeanIORecord();
        record.setSsn(ssn);
        record.setLastName("DAHL");
        record.setGrossAmountPayable(grossAmount);
        return record;
    }

    private static InRcvYlyBendexColaBeanIORecord payee(InRcvYlyBendexColaBeanIORecord record) {
        record.setPayeeAddressLine1("ERIK DAHL");
        record.setPayeeAddressLine2("12 MAIN ST");
        return record;
    }

    private static InRcvYlyBendexColaBeanIORecord smi(InRcvYlyBendexColaBeanIORecord record, String premium) {
        record.setNumberOfSmiOccurences("1");
        record.setSmiPremiumAmount(premium);
        return record;
    }
}
