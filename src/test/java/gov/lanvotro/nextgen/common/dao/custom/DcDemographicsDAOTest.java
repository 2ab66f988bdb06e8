/*
 * Empties the table, inserts three rows, and calls the finder by name with the individual id
 * passed as a Long. Individual 21 has a closed row ending 2020-06-30 and an open row starting
 * 2020-07-01, and individual 22 has one open row. Only 21's open row is expected back, and its
 * begin date identifies it.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcDemographicsCollection;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Timestamp;

import org.junit.Test;

/**
 * A finder whose condition holds a placeholder and hands its value in under the column's name
 * (DcDemographicsDAO.findByIndvId(int, long)): the value is bound, so the individual's open row
 * comes back and no other.
 */
public class DcDemographicsDAOTest {

    @Test
    public void placeholderTakesTheValueGivenUnderItsColumn() throws Exception {
        try (Connection con = ApplicationConnectionFactory.getConnectionFactory()
                .getDataSource(ApplicationConnectionFactory.class).getConnection()) {
            // Every row of the table is deleted, so no row left by another test can match.
            con.createStatement().executeUpdate("DELETE FROM DC_DEMOGRAPHICS");
            try (PreparedStatement ps = con.prepareStatement(
                    "INSERT INTO DC_DEMOGRAPHICS (INDV_ID, EFF_BEGIN_DT, EFF_END_DT) VALUES (?, ?, ?)")) {
                Object[][] rows = { { 21L, "2020-01-01", "2020-06-30" }, { 21L, "2020-07-01", null }, { 22L, "2020-01-01", null } };
                for (Object[] row : rows) {
                    ps.setLong(1, (Long) row[0]);
                    ps.setTimestamp(2, Timestamp.valueOf(row[1] + " 00:00:00"));
                    // A missing end date is written as SQL NULL, and the row kept for individual
                    // 21 is the one with that null end date.
                    ps.setTimestamp(3, row[2] == null ? null : Timestamp.valueOf(row[2] + " 00:00:00"));
                    ps.executeUpdate();
                }
            }
        }

        // The Long supplies the value for the finder's placeholder, so any other value would
        // select another individual's row.
        DcDemographicsCargo[] rows = (DcDemographicsCargo[]) new DcDemographicsCollection().select("findByIndvId", Long.valueOf(21L));

        assertEquals(1, rows.length);
        assertEquals(21L, rows[0].getIndvId());
        assertEquals(Timestamp.valueOf("2020-07-01 00:00:00"), rows[0].getEffBeginDt());
    }
}
