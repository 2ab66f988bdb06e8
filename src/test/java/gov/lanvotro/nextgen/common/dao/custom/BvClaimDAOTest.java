package gov.lanvotro.nextgen.common.dao.custom;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.common.cargo.custom.BvClaimCargo;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimCollection;

import org.junit.Test;

/**
 * The live claim rows of the claims whose dummy R discrepancies are deleted (BvClaimDAO.findByDeleteClaims), the
 * claim ids handed in as the quoted list that BvAuthorizePendingClaims.deleteDummyRDiscrepancies builds.
 */
public class BvClaimDAOTest {

    @Test
    public void liveRowsOfTheListedClaims() throws Exception {
        sql("DELETE FROM BV_CLAIM WHERE CLAIM_ID LIKE '38569%'",
                "INSERT INTO BV_CLAIM (CLAIM_ID, CURRENT_IND, DELETE_SW) VALUES ('3856901', 'R', 'N'),"
                        + " ('3856902', 'R', 'Y'), ('3856903', 'R', 'N')");
        BvClaimCargo params = new BvClaimCargo();
        params.setClaimId("'3856901','3856902'");
        params.setCurrentInd("R");
        params.setDeleteSw('N');
        BvClaimCollection claims = new BvClaimCollection();
        claims.setCargo(params);

        BvClaimCargo[] rows = (BvClaimCargo[]) claims.select("findByDeleteClaims");

        assertEquals(1, rows.length);
        assertEquals("3856901", rows[0].getClaimId());
    }
}
