/*
 * Four assignment rows on two case numbers are written through JDBC before each test and deleted
 * by those case numbers afterwards. @Before runs the delete first, so leftovers from an aborted
 * run add no matches. The finder is selected with an Object array of case number, program code and
 * type of assistance, all strings, the last already wrapped in single quotes as its callers hand
 * it in.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Timestamp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * A case worker lookup of the batch alerts (NGBatchAlertBOImpl): the worker of the case's program
 * and type of assistance, the type handed in already quoted (findByTpCdPgmCdBatch).
 */
public class MoEmployeeCasesDAOTest {

    private static final Timestamp JAN_2025 = Timestamp.valueOf("2025-01-01 00:00:00");
    private static final Timestamp JUN_2025 = Timestamp.valueOf("2025-06-30 00:00:00");

    @Before
    public void insertRows() throws Exception {
        deleteRows();
        try (Connection con = ApplicationConnectionFactory.getConnectionFactory()
                .getDataSource(ApplicationConnectionFactory.class).getConnection()) {
            // Case 7701's two assignments end on JUN_2025 and case 7702's two stay open with a
            // null end. Each case therefore has one FS/TP05 worker and one MA/TP10 worker.
            insert(con, 11L, 7701L, "FS", "TP05", JAN_2025, JUN_2025);
            insert(con, 12L, 7701L, "MA", "TP10", JAN_2025, JUN_2025);
            insert(con, 13L, 7702L, "FS", "TP05", JAN_2025, null);
            insert(con, 14L, 7702L, "MA", "TP10", JAN_2025, null);
        }
    }

    @After
    public void deleteRows() throws Exception {
        try (Connection con = ApplicationConnectionFactory.getConnectionFactory()
                .getDataSource(ApplicationConnectionFactory.class).getConnection()) {
            con.createStatement().executeUpdate("DELETE FROM MO_EMPLOYEE_CASES WHERE CASE_NUM IN (7701, 7702)");
        }
    }

    private static void insert(Connection con, long empId, long caseNum, String program, String toa, Timestamp begin,
            Timestamp end) throws Exception {
        try (PreparedStatement ps = con.prepareStatement("INSERT INTO MO_EMPLOYEE_CASES (EMP_ID, CASE_NUM, PROGRAM_CD,"
                + " TYPE_OF_ASSISTANCE_CD, ASSIGN_BEGIN_DT, ASSIGN_END_DT) VALUES (?, ?, ?, ?, ?, ?)")) {
            ps.setLong(1, empId);
            ps.setLong(2, caseNum);
            ps.setString(3, program);
            ps.setString(4, toa);
            ps.setTimestamp(5, begin);
            ps.setTimestamp(6, end);
            ps.executeUpdate();
        }
    }

    @Test
    public void workerOfTheProgramAndQuotedType() throws Exception {
        MoEmployeeCasesCargo[] rows = (MoEmployeeCasesCargo[]) new MoEmployeeCasesCollection()
                .select("findByTpCdPgmCdBatch", new Object[] { "7702", "FS", "'TP05'" });

        assertEquals(1, rows.length);
        assertEquals(13L, rows[0].getEmpId());
    }
}
