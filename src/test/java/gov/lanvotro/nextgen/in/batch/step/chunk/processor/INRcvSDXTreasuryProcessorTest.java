package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.query;
import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.receive;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.line;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.medicaidIndividual;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.onCase;
import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.run;
import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.update;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * IN-RSDXT-MLY: each SDX record SSA matched is stored with the individual of its SSN, its payment
 * entries and ineligible spouses (a blank payment date as none, a blank amount as 0); a record marked
 * SDX (no match) is only counted. The task a record raises for an individual on a case with an open
 * program (231: C01 and no SSI income matching; 234: N01, Medicare test A, no income next month) is
 * created on the individual's case.
 */
public class INRcvSDXTreasuryProcessorTest {

    private static final String JOB = "IN-RSDXT-MLY";

    @Test
    public void storesTheMatchedSdxRecords() throws Exception {
        update("DELETE FROM DC_INDV WHERE INDV_ID = 2718001 OR SSN IN (271800001, 271800002)");
        update("INSERT INTO DC_INDV (INDV_ID, SSN, FIRST_NAME, LAST_NAME, INACTIVE_IND) VALUES (2718001, 271800001, 'Pat', 'Smith', 'N')");
        for (String table : new String[] { "IN_SDX_PAYMENT", "IN_SDX_INELIG_SPOUSE" }) {
            update("DELETE FROM " + table + " WHERE SDX_SEQ_NUM IN (SELECT SDX_SEQ_NUM FROM IN_SDX WHERE SSN IN (271800001, 271800002))");
        }
        update("DELETE FROM IN_SDX WHERE SSN IN (271800001, 271800002)");
        String dates = "01152024010120240201202403012024";
        String amounts = "00007500000750000075000007500000750";
        receive(JOB, "SDXTreasuryDat", line(853, 0, "0853", 4, "271800001", 13, "A", 14, dates, 46, amounts, 90, "C01", 93, "38015"),
                line(853, 0, "0853", 4, "271800002", 13, "B", 14, dates.substring(0, 16), 38, dates.substring(24), 46,
                        amounts.substring(0, 21), 74, amounts.substring(28), 90, "N01", 663, "JONES CHRIS"),
                line(853, 0, "SDX ", 4, "271800003"));

        assertEquals(0, run(JOB));
        assertEquals("[271800001|2718001|A|750|2024-02-01 00:00:00|750|C01 38015, 271800002|0|B|750|null|0|N01 ]",
                query("SELECT S.SSN, S.INDV_ID, S.MEDICARE_TEST_IND, S.SSI_MLY_ASSIT_AMT, S.PAYMENT2_DT, S.SSI_MLY_ASSIT2_AMT,"
                        + " CONCAT(P.PAYMENT_STATUS_CD, ' ',"
                        + " COALESCE(P.JURISD_ST_CD, ''), COALESCE(P.JURISD_CNTY_CD, '')) FROM IN_SDX S JOIN IN_SDX_PAYMENT P"
                        + " ON P.SDX_SEQ_NUM = S.SDX_SEQ_NUM WHERE S.SSN IN (271800001, 271800002) AND P.PAYMENT_STATUS_CD <> ''"
                        + " ORDER BY S.SSN").toString());
        assertEquals("[JONES CHRIS]", query("SELECT P.INELIG_SPOUS_NAME FROM IN_SDX S JOIN IN_SDX_INELIG_SPOUSE P"
                + " ON P.SDX_SEQ_NUM = S.SDX_SEQ_NUM WHERE S.SSN = 271800002 AND P.INELIG_SPOUS_NAME <> ''").toString());
    }

    @Test
    public void createsTheTasksOfTheIndividualOnTheCase() throws Exception {
        medicaidIndividual(2718011, 27180110, 271800011, "Lee", "Ann");
        onCase(2718011, 27180110, "ANN LEE");
        medicaidIndividual(2718012, 27180120, 271800012, "Ray", "Bob");
        onCase(2718012, 27180120, "BOB RAY");
        String dates = "01152024010120240201202403012024";
        receive(JOB, "SDXTreasuryDat", line(853, 0, "0853", 4, "271800011", 13, "C", 14, dates, 90, "C01"),
                line(853, 0, "0853", 4, "271800012", 13, "A", 14, dates, 90, "N01"));

        assertEquals(0, run(JOB));
        assertEquals("[231|27180110|2718011, 234|27180120|2718012]", query("SELECT TASK_ID, CASE_APP_NUMBER, CLIENT_ID"
                + " FROM TM_TASK_STATUS WHERE CLIENT_ID IN (2718011, 2718012) ORDER BY TASK_ID").toString());
    }
}
