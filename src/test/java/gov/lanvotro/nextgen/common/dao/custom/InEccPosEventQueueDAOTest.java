/*
 * Builds the DAO with the application data source and inserts queue events under fixed sequence
 * numbers. Each test calls one status update with some of those numbers as strings, then reads the
 * statuses back in sequence order.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.util.Arrays;

import org.junit.Test;

/**
 * The events named to InEccPosEventQueueDAO.updateECCEventtoCOMP (and updateECCEventtoPEND) take that status, and
 * no other event does.
 */
public class InEccPosEventQueueDAOTest {

    /**
     * Each test gets a fresh DAO whose data source comes from the application connection factory.
     */
    private static InEccPosEventQueueDAO dao() {
        InEccPosEventQueueDAO dao = new InEccPosEventQueueDAO();
        dao.setDataSource(ApplicationConnectionFactory.getConnectionFactory().getDataSource(ApplicationConnectionFactory.class));
        return dao;
    }

    @Test
    public void theNamedEventsAreMarkedComplete() throws Exception {
        sql("DELETE FROM IN_ECC_POS_EVENT_QUEUE WHERE EVENT_SEQ_NUM IN (3837001, 3837002, 3837003)");
        sql("INSERT INTO IN_ECC_POS_EVENT_QUEUE (EVENT_SEQ_NUM, EVENT_STATUS_CD, EVENT_TYPE_CD) VALUES (3837001, 'PEND', 'CA'),"
                + " (3837002, 'PEND', 'CA'), (3837003, 'PEND', 'CA')");

        // Events 3837001 and 3837003 are named; 3837002 is left out and must stay PEND.
        dao().updateECCEventtoCOMP(new String[] { "3837001", "3837003" });

        // ORDER BY EVENT_SEQ_NUM lines the statuses up with 3837001, 3837002 and 3837003 in that
        // order.
        assertEquals(Arrays.asList("COMP", "PEND", "COMP"),
                rows("SELECT EVENT_STATUS_CD FROM IN_ECC_POS_EVENT_QUEUE WHERE EVENT_SEQ_NUM IN (3837001, 3837002, 3837003)"
                        + " ORDER BY EVENT_SEQ_NUM"));
    }

    @Test
    public void theNamedEventsAreMarkedPending() throws Exception {
        sql("DELETE FROM IN_ECC_POS_EVENT_QUEUE WHERE EVENT_SEQ_NUM IN (3837004, 3837005)");
        sql("INSERT INTO IN_ECC_POS_EVENT_QUEUE (EVENT_SEQ_NUM, EVENT_STATUS_CD, EVENT_TYPE_CD) VALUES (3837004, 'FAIL', 'CA'),"
                + " (3837005, 'FAIL', 'CA')");

        // Only 3837005 is named, so 3837004 keeps FAIL.
        dao().updateECCEventtoPEND(new String[] { "3837005" });

        assertEquals(Arrays.asList("FAIL", "PEND"),
                rows("SELECT EVENT_STATUS_CD FROM IN_ECC_POS_EVENT_QUEUE WHERE EVENT_SEQ_NUM IN (3837004, 3837005)"
                        + " ORDER BY EVENT_SEQ_NUM"));
    }
}
