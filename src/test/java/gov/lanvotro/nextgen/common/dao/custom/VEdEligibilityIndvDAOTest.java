/*
 * One eligibility row is inserted before the test and deleted after it: case 7901, individual
 * 7911, program FS, beginning 2020-03-15 with no end date. The test points a cargo at that case,
 * individual and program, then selects the finder twice, moving the payment period between the two
 * calls.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityIndvCollection;

import java.sql.Timestamp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The eligibility check of a manual claim (BvCreateManualClaimBO): an individual is eligible in a
 * payment period when an open-ended eligibility row begins within it (findIfIndvEligible).
 */
public class VEdEligibilityIndvDAOTest {

    @Before
    public void insertRows() throws Exception {
        deleteRows();
        sql("INSERT INTO V_ED_ELIGIBILITY_INDV (T1_CASE_NUM, INDV_ID, PROGRAM_CD,"
                + " PAYMENT_BEG_DT, PAYMENT_END_DT, DELETE_SW, CURRENT_ELIG_IND, T1_EDG_TRACE_ID)"
                + " VALUES (7901, 7911, 'FS', '2020-03-15', NULL, 'N', 'A', 1)");
    }

    @After
    public void deleteRows() throws Exception {
        sql("DELETE FROM V_ED_ELIGIBILITY_INDV WHERE T1_CASE_NUM = 7901");
    }

    @Test
    public void openEligibilityBegunWithinThePeriod() throws Exception {
        VEdEligibilityIndvCargo cargo = new VEdEligibilityIndvCargo();
        cargo.setT1CaseNum(7901);
        cargo.setIndvId(7911);
        cargo.setProgramCd("FS");
        cargo.setPaymentBegDt(Timestamp.valueOf("2020-03-01 00:00:00"));
        cargo.setPaymentEndDt(Timestamp.valueOf("2020-03-31 00:00:00"));
        VEdEligibilityIndvCollection coll = new VEdEligibilityIndvCollection();
        coll.setCargo(cargo);

        // The period March 1 to 31 contains the begin date 2020-03-15, so the row counts.
        assertEquals(1, ((VEdEligibilityIndvCargo[]) coll.select("findIfIndvEligible")).length);

        // The period January 1 to February 29 ends before the row begins, so nothing matches;
        // February 29 is a valid date in the leap year 2020.
        cargo.setPaymentBegDt(Timestamp.valueOf("2020-01-01 00:00:00"));
        cargo.setPaymentEndDt(Timestamp.valueOf("2020-02-29 00:00:00"));
        assertEquals(0, ((VEdEligibilityIndvCargo[]) coll.select("findIfIndvEligible")).length);
    }
}
