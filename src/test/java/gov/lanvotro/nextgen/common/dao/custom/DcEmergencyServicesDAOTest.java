/*
 * Seeds five rows across three individuals and asks the finder for a count over the first two,
 * passed as a long array. Individuals 3817001 and 3817002 hold two rows each, but the expected
 * count is 3, so one of those four rows is not counted. Individual 3817003 is outside the list.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyServicesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcEmergencyServicesCollection;

import org.junit.Test;

/**
 * The count of emergency services rows of a case's individuals (DcEmergencyServicesDAO.findIndividualsCount),
 * returned in the history sequence field.
 */
public class DcEmergencyServicesDAOTest {

    @Test
    public void theCountComesBackInTheHistorySequence() throws Exception {
        sql("DELETE FROM DC_EMERGENCY_SERVICES WHERE INDV_ID IN (3817001, 3817002, 3817003)");
        sql("INSERT INTO DC_EMERGENCY_SERVICES (INDV_ID, SEQUENCE_NUM, HIST_NAV_IND) VALUES (3817001, 1, 'P'),"
                + " (3817001, 2, 'S'), (3817002, 1, 'P'), (3817002, 2, 'H'), (3817003, 1, 'P')");

        DcEmergencyServicesCargo[] rows = (DcEmergencyServicesCargo[]) new DcEmergencyServicesCollection()
                .select("findIndividualsCount", (Object) new long[] { 3817001L, 3817002L });

        // A single cargo comes back, and it carries the count in its history sequence field.
        assertEquals(1, rows.length);
        assertEquals(3L, rows[0].getHistorySeq());
    }
}
