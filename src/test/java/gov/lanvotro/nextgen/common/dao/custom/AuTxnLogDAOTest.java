/*
 * Writes one audit entry through a DAO that is given the factory's data source, then reads the
 * table back. It expects exactly one row, with event code C, for user AUTEST01. Earlier rows for
 * that user are deleted first, so the read sees only this entry.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.lanvotro.nextgen.common.cargo.custom.AuTxnLogCargo;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.util.Arrays;

import org.junit.Test;

/**
 * An audit log entry written through AuTxnLogDAO.insert is reported as written.
 */
public class AuTxnLogDAOTest {

    @Test
    public void aWrittenEntryIsReportedAsWritten() throws Exception {
        sql("DELETE FROM AU_TXN_LOG WHERE USER_ID = 'AUTEST01'");
        AuTxnLogDAO dao = new AuTxnLogDAO();
        // The DAO is created directly rather than obtained elsewhere, so its data source is set by
        // hand before the insert.
        dao.setDataSource(ApplicationConnectionFactory.getConnectionFactory().getDataSource(ApplicationConnectionFactory.class));
        AuTxnLogCargo cargo = new AuTxnLogCargo();
        cargo.setUserId("AUTEST01");
        cargo.setEventCd("C");

        assertTrue(dao.insert(cargo));
        assertEquals(Arrays.asList("C"), rows("SELECT EVENT_CD FROM AU_TXN_LOG WHERE USER_ID = 'AUTEST01'"));
    }
}
