package gov.lanvotro.nextgen.common.dao.custom;

import static org.junit.Assert.assertTrue;

import gov.lanvotro.nextgen.common.bo.DcCaseProfileBO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.sql.Connection;

import org.junit.Test;

/**
 * The case profile's asset-transfer history check (DcCaseProfileBO.checkAssetTransferHistorical
 * over DcTransferedResourcesDAO.findForYesHistoricalRecs): an individual with only an end-dated
 * current row has history, and the check says so.
 */
public class DcTransferedResourcesDAOTest {

    @Test
    public void endDatedRowOnlyIsHistorical() throws Exception {
        try (Connection con = ApplicationConnectionFactory.getConnectionFactory()
                .getDataSource(ApplicationConnectionFactory.class).getConnection()) {
            con.createStatement().executeUpdate("DELETE FROM DC_TRANSFERED_RESOURCES");
            con.createStatement().executeUpdate("INSERT INTO DC_TRANSFERED_RESOURCES (INDV_ID, HIST_NAV_IND, EFF_BEGIN_DT, EFF_END_DT)"
                    + " VALUES (31, 'P', DATE '2020-01-01', DATE '2020-06-30')");
        }

        assertTrue(new DcCaseProfileBO().checkAssetTransferHistorical(new Object[] { new long[] { 31L } }));
    }
}
