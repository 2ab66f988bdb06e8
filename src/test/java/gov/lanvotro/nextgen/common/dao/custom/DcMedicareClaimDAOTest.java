/*
 * Checks the benefit-period finder twice on one cargo held by the collection. The first select has
 * only a begin date, and the second adds an end date, so it sees the changed cargo.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicareClaimCollection;

import java.sql.Timestamp;

import org.junit.Test;

/**
 * The Medicare rows of an individual in effect in a benefit period (DcMedicareClaimDAO.findByPrsnIdAndBnftMonth).
 */
public class DcMedicareClaimDAOTest {

    @Test
    public void anOpenPeriodTakesEveryRowInEffectFromItsBeginDate() throws Exception {
        sql("DELETE FROM DC_MEDICARE_CLAIM WHERE INDV_ID IN (3827001, 3827002)");
        // Claim 3 ended 2022-02-01, before the period, and claim 4 belongs to the other
        // individual, so neither can come back in either select.
        sql("INSERT INTO DC_MEDICARE_CLAIM (INDV_ID, MEDICARE_CLAIM_ID, EFF_BEGIN_DT, EFF_END_DT) VALUES"
                + " (3827001, 1, DATE '2022-03-15', NULL), (3827001, 2, DATE '2022-05-01', NULL),"
                + " (3827001, 3, DATE '2021-01-01', DATE '2022-02-01'), (3827002, 4, DATE '2022-03-15', NULL)");
        DcMedicareClaimCargo cargo = new DcMedicareClaimCargo();
        cargo.setIndvId(3827001L);
        cargo.setEffBeginDt(Timestamp.valueOf("2022-03-01 00:00:00"));
        DcMedicareClaimCollection claims = new DcMedicareClaimCollection();
        claims.setCargo(cargo);

        // With no end date, claims 1 (from 2022-03-15) and 2 (from 2022-05-01) both count.
        assertEquals(2, ((DcMedicareClaimCargo[]) claims.select("findByPrsnIdAndBnftMonth")).length);

        cargo.setEffEndDt(Timestamp.valueOf("2022-03-31 00:00:00"));
        // Ending the period on 2022-03-31 drops claim 2, which begins in May.
        assertEquals(1, ((DcMedicareClaimCargo[]) claims.select("findByPrsnIdAndBnftMonth")).length);
    }
}
