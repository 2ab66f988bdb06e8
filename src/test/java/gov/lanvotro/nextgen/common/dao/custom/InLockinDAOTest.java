/*
 * Seeds the lock-in table through plain JDBC, then asks the collection for the named finder with a
 * cargo that carries only an individual id. The @Before method empties the whole IN_LOCKIN table
 * before it inserts, so each test starts from exactly three rows, whatever an earlier run left
 * behind. The returned row is told apart from the others by its begin date and its null end date.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import gov.lanvotro.nextgen.common.cargo.custom.InLockinCargo;
import gov.lanvotro.nextgen.common.collection.custom.InLockinCollection;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Timestamp;

import org.junit.Before;
import org.junit.Test;

/**
 * The finder findByIndvIdCurrRec, selected by name as the merge of individuals does it
 * (InMergeSeparateUpdateBO): the lock-in rows of the cargo's individual whose effective end date
 * is open, not the ended ones nor those of another individual.
 */
public class InLockinDAOTest {

    /**
     * JUN ends individual 11's closed row and also begins its open row, so the asserted begin date
     * shows which of the two came back.
     */
    private static final Timestamp JAN = Timestamp.valueOf("2020-01-01 00:00:00");
    private static final Timestamp JUN = Timestamp.valueOf("2020-06-30 00:00:00");

    @Before
    public void insertRows() throws Exception {
        try (Connection con = ApplicationConnectionFactory.getConnectionFactory()
                .getDataSource(ApplicationConnectionFactory.class).getConnection()) {
            con.createStatement().executeUpdate("DELETE FROM IN_LOCKIN");
            insert(con, 11L, JAN, JUN);
            // A null end timestamp is bound as SQL NULL and marks the open row the finder must
            // return. Individual 12's open row shows that the id filter applies as well.
            insert(con, 11L, JUN, null);
            insert(con, 12L, JAN, null);
        }
    }

    private static void insert(Connection con, long indvId, Timestamp begin, Timestamp end) throws Exception {
        try (PreparedStatement ps = con.prepareStatement(
                "INSERT INTO IN_LOCKIN (INDV_ID, EFF_BEGIN_DT, EFF_END_DT) VALUES (?, ?, ?)")) {
            ps.setLong(1, indvId);
            ps.setTimestamp(2, begin);
            ps.setTimestamp(3, end);
            ps.executeUpdate();
        }
    }

    @Test
    public void selectFindsTheOpenRowOfTheIndividualOnly() throws Exception {
        InLockinCargo cargo = new InLockinCargo();
        cargo.setIndvId(11L);
        InLockinCollection coll = new InLockinCollection();
        coll.setCargo(cargo);

        InLockinCargo[] rows = (InLockinCargo[]) coll.select("findByIndvIdCurrRec");

        assertEquals(1, rows.length);
        assertEquals(11L, rows[0].getIndvId());
        assertEquals(JUN, rows[0].getEffBeginDt());
        assertNull(rows[0].getEffEndDt());
    }
}
