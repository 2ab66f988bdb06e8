package gov.lanvotro.nextgen.common.dao.custom;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.common.cargo.custom.InIndvAddrCargo;
import gov.lanvotro.nextgen.common.collection.custom.InIndvAddrCollection;

import org.junit.Test;

/**
 * The addresses of the individuals of the FFM transfer (InIndvAddrDAO.findByIndvIdsForFFM), the ids handed in
 * as a quoted list such as '332445','445321'.
 */
public class InIndvAddrDAOTest {

    @Test
    public void addressesOfTheListedIndividuals() throws Exception {
        sql("DELETE FROM IN_INDV_ADDR WHERE INDV_ID IN (9911, 9912, 9913)",
                "INSERT INTO IN_INDV_ADDR (INDV_ID, ADDRESS_TYPE) VALUES (9911, 'Home'), (9912, 'Home'), (9913, 'Home')");

        InIndvAddrCargo[] rows = (InIndvAddrCargo[]) new InIndvAddrCollection()
                .select("findByIndvIdsForFFM", "'9911','9913'");

        assertEquals(2, rows.length);
        assertEquals(9911L + 9913L, rows[0].getIndvId() + rows[1].getIndvId());
    }
}
