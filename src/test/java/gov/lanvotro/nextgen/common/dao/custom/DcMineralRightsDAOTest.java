package gov.lanvotro.nextgen.common.dao.custom;

import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.common.cargo.custom.DcMineralRightsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcMineralRightsCollection;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.sql.Connection;
import java.sql.Statement;

import org.junit.Test;

/**
 * The mineral rights of a case's individuals (DcMineralRightsDAO.findIndividualsInCase): a row whose own
 * resource is of type TA is left out, and a TA resource of another individual with the same sequence
 * number leaves no row out.
 */
public class DcMineralRightsDAOTest {

    @Test
    public void onlyTheIndividualsOwnTaResourceLeavesARowOut() throws Exception {
        try (Connection con = ApplicationConnectionFactory.getConnectionFactory()
                .getDataSource(ApplicationConnectionFactory.class).getConnection();
                Statement st = con.createStatement()) {
            st.executeUpdate("DELETE FROM DC_MINERAL_RIGHTS WHERE INDV_ID IN (9001, 9002)");
            st.executeUpdate("DELETE FROM DC_RESOURCES WHERE INDV_ID IN (9001, 9002)");
            st.executeUpdate("INSERT INTO DC_MINERAL_RIGHTS (INDV_ID, SEQUENCE_NUM, EFF_BEGIN_DT, HIST_NAV_IND) VALUES (9001, 1, DATE '2020-01-01', 'P'), (9001, 2, DATE '2020-01-01', 'P')");
            st.executeUpdate("INSERT INTO DC_RESOURCES (INDV_ID, RESOURCE_SEQ_NUM, RESOURCE_TYPE_CD) VALUES (9002, 1, 'TA'), (9001, 2, 'TA')");
        }

        DcMineralRightsCargo[] rows = (DcMineralRightsCargo[]) new DcMineralRightsCollection()
                .select("findIndividualsInCase", (Object) new long[] { 9001L });

        assertEquals(1, rows.length);
        assertEquals(1L, rows[0].getSequenceNum());
    }
}
