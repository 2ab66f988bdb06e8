/*
 * Before the test, writes twelve case history rows for user U1, one per day. The test then selects
 * with the user on a cargo and a select size of 10.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.common.cargo.custom.FwUserCaseHistoryCargo;
import gov.lanvotro.nextgen.common.collection.custom.FwUserCaseHistoryCollection;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Timestamp;

import org.junit.Before;
import org.junit.Test;

/**
 * The finder findByUserID, selected by name with a select size of 10 as the user's case history
 * is read (SeHistoryBO.getHistory): of a user's twelve accessed cases, the ten accessed last,
 * newest first, not the first ten stored.
 */
public class FwUserCaseHistoryDAOTest {

    @Before
    public void insertRows() throws Exception {
        try (Connection con = ApplicationConnectionFactory.getConnectionFactory()
                .getDataSource(ApplicationConnectionFactory.class).getConnection()) {
            // The whole history table is cleared, so only U1's twelve rows exist.
            con.createStatement().executeUpdate("DELETE FROM FW_USER_CASE_HISTORY");
            for (int day = 1; day <= 12; day++) {
                // Each history entry gets a DC_CASES row for its case number, 901 to 912.
                try (PreparedStatement ps = con.prepareStatement("INSERT INTO DC_CASES (CASE_NUM) VALUES (?)")) {
                    ps.setLong(1, 900 + day);
                    ps.executeUpdate();
                }
                try (PreparedStatement ps = con.prepareStatement("INSERT INTO FW_USER_CASE_HISTORY"
                        + " (USER_ID, ENTITY_ID, ENTITY_TYPE_CD, ACCESS_DT, CREATE_DT) VALUES ('U1', ?, 'C', ?, ?)")) {
                    ps.setString(1, String.valueOf(900 + day));
                    // Access dates run 2020-01-01 to 2020-01-12 in step with the case number, so
                    // case 912 is accessed last.
                    ps.setTimestamp(2, Timestamp.valueOf(String.format("2020-01-%02d 00:00:00", day)));
                    // Every row has the same create date, so only the access date orders them.
                    ps.setTimestamp(3, Timestamp.valueOf("2020-01-01 00:00:00"));
                    ps.executeUpdate();
                }
            }
        }
    }

    @Test
    public void selectReturnsTheTenCasesAccessedLastNewestFirst() throws Exception {
        FwUserCaseHistoryCargo cargo = new FwUserCaseHistoryCargo();
        cargo.setUserId("U1");
        FwUserCaseHistoryCollection coll = new FwUserCaseHistoryCollection();
        coll.setCargo(cargo);
        // The select size caps the result at ten rows.
        coll.setSelectSize(10);

        FwUserCaseHistoryCargo[] rows = (FwUserCaseHistoryCargo[]) coll.select("findByUserID");

        assertEquals(10, rows.length);
        assertEquals("912", rows[0].getEntityId());
        // Newest first, the list runs from 912 (January 12) to 903 (January 3) at index 9; 901 and
        // 902, stored first, drop out.
        assertEquals("903", rows[9].getEntityId());
    }
}
