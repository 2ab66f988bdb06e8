/*
 * Seeds a HITL archival criterion in the reference table RT_ALL_MV, two cases (one already
 * archived, one open), an appeal for each, and a program row under the archived case's appeal. It
 * then runs ArchiveHearingBO.archive with an as-of timestamp on a connection with auto-commit off.
 * ARCHIVE_DT is read back on that same connection.
 */
package gov.lanvotro.nextgen.common.bo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.Properties;

import org.junit.Test;

/**
 * Archive: the hearing archive stamps the appeals of archived cases, and their programs, with
 * the archive date (the collections named in HMARCHIVALTABLES, their cargos found beside them);
 * the appeals of a case still open stay.
 */
public class ArchiveFamilyTest {

    /**
     * Binds each value in order to the ? placeholders, counting from 1, then runs one update.
     */
    private static void sql(Connection con, String sql, Object... values) throws Exception {
        try (PreparedStatement ps = con.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                ps.setObject(i + 1, values[i]);
            }
            ps.executeUpdate();
        }
    }

    /**
     * Reads ARCHIVE_DT of the group's first row without checking what next() returned, so each
     * group checked must have a row.
     */
    private static Timestamp archiveDate(Connection con, String table, long group) throws Exception {
        try (ResultSet rs = con.createStatement().executeQuery("SELECT ARCHIVE_DT FROM " + table + " WHERE APPEAL_GROUP_ID = " + group)) {
            rs.next();
            return rs.getTimestamp(1);
        }
    }

    @Test
    public void theAppealsOfArchivedCasesAreArchived() throws Exception {
        Timestamp asOf = Timestamp.valueOf("2023-09-30 00:00:00");
        try (Connection con = ApplicationConnectionFactory.getConnectionFactory()
                .getDataSource(ApplicationConnectionFactory.class).getConnection()) {
            // This removes every column row of criterion 88201, so the three inserts below can run
            // again.
            sql(con, "DELETE FROM RT_ALL_MV WHERE TABLENAME = 'HMARCHIVALCRITERIA' AND ROW_ID = 88201");
            sql(con, "INSERT INTO RT_ALL_MV (TABLENAME, ROW_ID, COLUMNNAME, COLUMNVALUE) VALUES ('HMARCHIVALCRITERIA', 88201, 'CODE', 'HITL')");
            // RT_ALL_MV holds one row per column, so criterion 88201 is three rows sharing ROW_ID:
            // code, frequency indicator and criterion value.
            sql(con, "INSERT INTO RT_ALL_MV (TABLENAME, ROW_ID, COLUMNNAME, COLUMNVALUE) VALUES ('HMARCHIVALCRITERIA', 88201, 'ARCHIVALFREQUENCEINDICATOR', 'Y')");
            sql(con, "INSERT INTO RT_ALL_MV (TABLENAME, ROW_ID, COLUMNNAME, COLUMNVALUE) VALUES ('HMARCHIVALCRITERIA', 88201, 'ARCHIVALCRITERIA', '2')");
            sql(con, "DELETE FROM HE_APPEAL WHERE APPEAL_GROUP_ID IN (88211, 88212)");
            sql(con, "DELETE FROM HE_APPEAL_PROGRAM WHERE APPEAL_GROUP_ID IN (88211, 88212)");
            sql(con, "DELETE FROM DC_CASES WHERE CASE_NUM IN (8821001, 8821002)");
            // Case 8821001 carries an archive date and 8821002 has none, so appeal 88212 is the
            // one expected to stay unstamped.
            sql(con, "INSERT INTO DC_CASES (CASE_NUM, ARCHIVE_DT) VALUES (8821001, ?)", Timestamp.valueOf("2023-01-01 00:00:00"));
            sql(con, "INSERT INTO DC_CASES (CASE_NUM) VALUES (8821002)");
            sql(con, "INSERT INTO HE_APPEAL (APPEAL_GROUP_ID, CASE_NUM) VALUES (88211, 8821001)");
            sql(con, "INSERT INTO HE_APPEAL (APPEAL_GROUP_ID, CASE_NUM) VALUES (88212, 8821002)");
            // Only group 88211 gets a program row, so the HE_APPEAL_PROGRAM check covers that
            // group alone.
            sql(con, "INSERT INTO HE_APPEAL_PROGRAM (APPEAL_ID, APPEAL_GROUP_ID) VALUES (882111, 88211)");
        }
        try (Connection con = ApplicationConnectionFactory.getConnectionFactory()
                .getDataSource(ApplicationConnectionFactory.class).getConnection()) {
            // Nothing is committed here; the reads below run on this same connection.
            con.setAutoCommit(false);

            new ArchiveHearingBO(con, new Properties(), asOf).archive();

            // Archived rows get the as-of timestamp passed to the constructor, not the case's own
            // archive date.
            assertEquals(asOf, archiveDate(con, "HE_APPEAL", 88211));
            assertEquals(asOf, archiveDate(con, "HE_APPEAL_PROGRAM", 88211));
            // The open case's appeal keeps a null ARCHIVE_DT.
            assertNull(archiveDate(con, "HE_APPEAL", 88212));
        }
    }
}
