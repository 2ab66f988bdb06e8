package gov.lanvotro.nextgen.common.dao.custom;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.common.cargo.custom.RmIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.RmIndvCollection;

import org.junit.Test;

/**
 * A reported change's individual (RmIndvDAO.findRecord, the check the change screens make before they add the
 * individual's RM_INDV row): the row of the track, the change and the individual asked for, found by the individual's id.
 */
public class RmIndvDAOTest {

    @Test
    public void theIndividualOfTheChangeIsFoundByItsOwnId() throws Exception {
        sql("DELETE FROM RM_INDV WHERE RMC_TRACK_ID = 7701",
                "INSERT INTO RM_INDV (RMC_TRACK_ID, RMC_CHANGE_SEQ_NUM, INDV_ID, INDV_SEQ_NUM) VALUES (7701, 1, 5501, 1)");

        RmIndvCargo[] rows = (RmIndvCargo[]) new RmIndvCollection()
                .select("findRecord", new Object[] { Long.valueOf(7701L), Long.valueOf(1L), Long.valueOf(5501L) });

        assertEquals(1, rows.length);
        assertEquals(5501L, rows[0].getIndvId());
    }
}
