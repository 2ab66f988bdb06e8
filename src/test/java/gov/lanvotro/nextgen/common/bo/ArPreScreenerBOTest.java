/*
 * Inserts one pre-screener row for an individual, calls deleteIndvInfo, then counts that
 * individual's rows through a new connection.
 */
package gov.lanvotro.nextgen.common.bo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.Test;

/**
 * Pre-screener details: deleting an individual's pre-screener information removes its row.
 */
public class ArPreScreenerBOTest {

    private static Connection connect() throws Exception {
        return ApplicationConnectionFactory.getConnectionFactory()
                .getDataSource(ApplicationConnectionFactory.class).getConnection();
    }

    @Test
    public void deleteIndvInfoRemovesTheIndividualsRow() throws Exception {
        try (Connection con = connect()) {
            // Clearing by individual first lets the insert succeed on reruns; the sequence number
            // is given as a string.
            con.createStatement().executeUpdate("DELETE FROM AR_PRE_SCREENER_DETAILS WHERE INDV_ID = 3837010");
            con.createStatement().executeUpdate("INSERT INTO AR_PRE_SCREENER_DETAILS (PRE_SCREENER_SEQ_NUM, INDV_ID, LIVING_WITH_CD, HISTORY_SEQ) VALUES ('3837010', 3837010, 'AL', 1)");
        }

        // deleteIndvInfo takes the individual id, and the test expects true for an existing row.
        assertTrue(new ArPreScreenerBO().deleteIndvInfo(3837010));

        try (Connection con = connect();
                ResultSet rs = con.createStatement().executeQuery("SELECT COUNT(*) FROM AR_PRE_SCREENER_DETAILS WHERE INDV_ID = 3837010")) {
            rs.next();
            // Zero rows shows that every row of the individual is gone.
            assertEquals(0, rs.getInt(1));
        }
    }
}
