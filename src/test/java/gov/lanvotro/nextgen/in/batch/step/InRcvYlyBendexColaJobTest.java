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
 * on record within the tolerance of the COLA amount is renewed: closed, and the COLA amount
 * takes over from January.
 */
public class InRcvYlyBendexColaJobTest {

    private static final String JOB = "IN-RCOLA-ALY";

    @Test
    public void createsTheIncomeAndSplitsOffTheUnknownBeneficiary() throws Exception {
        medicaidIndividual(9231, 56031, 323456783, "DAHL", "ERIK");
        update("DELETE FROM DC_UNEARNED_INCOME WHERE INDV_ID = 9231");
        medicaidIndividual(9232, 56032, 323456732, "DAHL", "ANNA");
        update("DELETE FROM DC_UNEARNED_INCOME WHERE INDV_ID = 9232");
        update("INSERT INTO DC_UNEARNED_INCOME (INDV_ID, UNEARNED_SEQ_NUM, UNEARNED_INCOME_TYPE_CD, HIST_NAV_IND, EFF_BEGIN_DT,"
                + " UNEARNED_AMT) VALUES (9232, 923201, 'SS', 'S', DATE '2023-01-01', 12000)");
        update("DELETE FROM DC_INDV WHERE SSN = 999887773");
        InRcvYlyBendexColaBeanIOHeaderRecord header = new InRcvYlyBendexColaBeanIOHeaderRecord();
        header.setTotalCount("3");
        header.setFileDt("202312");
        header.setFileType("BRI");
        receivedFile(JOB, "ColaRcvDat", "03/31/2024", "beanio-mapping/IN-SSABC-RCV-MAPPING.xml",
                "iNRcvYlyBendexColaFixedLengthStream", header, record("323456783", "000123400"),
                record("999887773", "000050000"), record("323456732", "000123400"));

        assertEquals(0, run(JOB, "03/31/2024"));

        assertEquals("[9231:SS:12340:2024-01-01 00:00:00]", rows("SELECT INDV_ID, UNEARNED_INCOME_TYPE_CD,"
                + " UNEARNED_AMT, EFF_BEGIN_DT FROM DC_UNEARNED_INCOME WHERE INDV_ID = 9231").toString());
        assertEquals("[12000:SE, 12340:null]", rows("SELECT UNEARNED_AMT, FINAL_PAY_RSN_CD FROM DC_UNEARNED_INCOME"
                + " WHERE INDV_ID = 9232 AND (FINAL_PAY_RSN_CD IS NOT NULL OR EFF_BEGIN_DT = DATE '2024-01-01')"
                + " ORDER BY UNEARNED_AMT").toString());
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
}
