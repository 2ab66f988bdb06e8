/*
 * Sets up one case with two eligible individuals and their existing EID time-limit rows. It calls
 * doEIDRecalculation on the seeding connection for the July benefit month, then reads the second
 * individual's counters through a new connection.
 */
package gov.lanvotro.nextgen.common.bo;

import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Timestamp;

import org.junit.Test;

/**
 * The EID time limits of a case's individuals for a benefit month (AlEidTLProcess.doEIDRecalculation).
 */
public class AlEidTLProcessTest {

    /**
     * Each call opens its own connection from the application data source, and the try blocks
     * close it.
     */
    private static Connection connect() throws Exception {
        return ApplicationConnectionFactory.getConnectionFactory()
                .getDataSource(ApplicationConnectionFactory.class).getConnection();
    }

    @Test
    public void eachIndividualOfTheCaseIsRecalculated() throws Exception {
        try (Connection con = connect()) {
            // Both individuals share case and EDG trace 3837001, with participation status EA and
            // EID_ELIG_SW Y.
            for (String s : new String[] {
                    "DELETE FROM ED_INDV_ELIGIBILITY WHERE CASE_NUM = 3837001",
                    "DELETE FROM AL_INDV_EID_TIME_LIMITS WHERE INDV_ID IN (3837001, 3837002)",
                    "INSERT INTO ED_INDV_ELIGIBILITY (CASE_NUM, EDG_TRACE_ID, INDV_ID, PART_STATUS_CD, EID_ELIG_SW) VALUES (3837001, 3837001, 3837001, 'EA', 'Y')",
                    "INSERT INTO ED_INDV_ELIGIBILITY (CASE_NUM, EDG_TRACE_ID, INDV_ID, PART_STATUS_CD, EID_ELIG_SW) VALUES (3837001, 3837001, 3837002, 'EA', 'Y')",
                    // July is counted already for the first individual; the second has June only.
                    "INSERT INTO AL_INDV_EID_TIME_LIMITS (INDV_ID, PROGRAM_CD, EID_ELIG_MONTH1_DT, NO_OF_MONTHS_USED, HISTORY_SEQ)"
                            + " VALUES (3837001, 'TF', DATE '2023-07-01', 1, 0)",
                    "INSERT INTO AL_INDV_EID_TIME_LIMITS (INDV_ID, PROGRAM_CD, EID_ELIG_MONTH1_DT, NO_OF_MONTHS_USED, HISTORY_SEQ)"
                            + " VALUES (3837002, 'TF', DATE '2023-06-01', 1, 0)" }) {
                con.createStatement().executeUpdate(s);
            }
            // The arguments are case, EDG trace, benefit month, program TF, a 'Y' flag and a user
            // id; a return of 0 is expected.
            assertEquals(0, new AlEidTLProcess(con).doEIDRecalculation(3837001, 3837001,
                    Timestamp.valueOf("2023-07-01 00:00:00"), "TF", 'Y', "TEST"));
        }

        try (Connection con = connect();
                ResultSet rs = con.createStatement().executeQuery("SELECT EID_ELIG_MONTH2_DT, NO_OF_MONTHS_USED"
                        + " FROM AL_INDV_EID_TIME_LIMITS WHERE INDV_ID = 3837002")) {
            rs.next();
            // Individual 3837002 had one month used. The recalculation stores the benefit month as
            // the second month and raises the count from 1 to 2.
            assertEquals(Timestamp.valueOf("2023-07-01 00:00:00"), rs.getTimestamp(1));
            assertEquals(2, rs.getInt(2));
        }
    }
}
