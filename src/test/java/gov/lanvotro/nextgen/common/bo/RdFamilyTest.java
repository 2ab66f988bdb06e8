/*
 * Seeds recertification rows through plain JDBC, runs the recertification business objects, then
 * reads the stored rows back through EdCaseRecertDatesCollection. Each test first deletes the rows
 * for its own case number, so a rerun starts from the same data. The seeding connection is closed
 * before any business object is called. Rows are read back by unique transaction id, which the
 * seed sets equal to the EDG number.
 */
package gov.lanvotro.nextgen.common.bo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityRecertDatesCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityRecertDatesCollection;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.util.SessionHandler;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * Recertification dates: the search lists a case's active groups only, and starting a review
 * marks just the selected recertification row as in review (RS); a received packet is dated on the
 * case's current recertification row.
 */
public class RdFamilyTest {

    /**
     * Runs one update statement on the caller's connection. Each value is bound to its 1-based
     * JDBC parameter in argument order; with no values the SQL runs as written.
     */
    private static void sql(Connection con, String sql, Object... values) throws Exception {
        try (PreparedStatement ps = con.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                ps.setObject(i + 1, values[i]);
            }
            ps.executeUpdate();
        }
    }

    @Test
    public void aStartedReviewMarksTheSelectedGroupOnly() throws Exception {
        try (Connection con = ApplicationConnectionFactory.getConnectionFactory()
                .getDataSource(ApplicationConnectionFactory.class).getConnection()) {
            // Clearing both tables for case 8871001 first keeps a rerun from finding duplicate
            // rows.
            sql(con, "DELETE FROM V_ED_ELIGIBILITY_RECERT_DATES WHERE T1_CASE_NUM = 8871001");
            sql(con, "DELETE FROM ED_CASE_RECERT_DATES WHERE CASE_NUM = 8871001");
            // Two groups on the same case, 887101 flagged 'A' and 887102 flagged 'I', so the
            // finder has one row it must drop.
            sql(con, "INSERT INTO V_ED_ELIGIBILITY_RECERT_DATES (T1_CASE_NUM, T1_EDG_NUM, CURRENT_ELIG_IND) VALUES (8871001, 887101, 'A')");
            sql(con, "INSERT INTO V_ED_ELIGIBILITY_RECERT_DATES (T1_CASE_NUM, T1_EDG_NUM, CURRENT_ELIG_IND) VALUES (8871001, 887102, 'I')");
            for (long edg : new long[] { 887101L, 887102L }) {
                // The EDG number fills the sequence number, the EDG number and the unique
                // transaction id, so the select below finds both rows by EDG number. Both rows
                // start with REVIEW_PENDING_CD 'RR'.
                sql(con, "INSERT INTO ED_CASE_RECERT_DATES (RECERT_REVIEW_SEQ_NUM, CASE_NUM, EDG_NUM, REVIEW_PENDING_CD, UNIQUE_TRANS_ID)"
                        + " VALUES (?, 8871001, ?, 'RR', ?)", edg, edg, edg);
            }
        }
        RDCaseSearchSummaryBO bo = new RDCaseSearchSummaryBO();
        // The finder runs before the status update, so the list it returns reflects only the
        // seeded flags.
        VEdEligibilityRecertDatesCollection active = bo.finderForEdRecertDates(8871001L);
        Map request = new HashMap();
        // The selected EDG number is passed as a string under rdInitiateRd. 887102 is left out to
        // show that it stays unchanged.
        request.put("rdInitiateRd", "887101");
        bo.updateRDStatus(request, 8871001L);

        assertEquals(1, active.size());
        assertEquals(887101L, ((VEdEligibilityRecertDatesCargo) active.get(0)).getT1EdgNum());
        EdCaseRecertDatesCargo[] rows = (EdCaseRecertDatesCargo[]) new EdCaseRecertDatesCollection()
                .select("findByUniqueTransIds", new Object[] { new long[] { 887101L, 887102L } });
        assertEquals(2, rows.length);
        for (EdCaseRecertDatesCargo row : rows) {
            // Expected result: 887101 moves to 'RS' while 887102 keeps its seeded 'RR'.
            assertEquals(row.getEdgNum() == 887101L ? "RS" : "RR", row.getReviewPendingCd());
        }
    }

    @Test
    public void aReceivedPacketIsDated() throws Exception {
        try (Connection con = ApplicationConnectionFactory.getConnectionFactory()
                .getDataSource(ApplicationConnectionFactory.class).getConnection()) {
            sql(con, "DELETE FROM ED_CASE_RECERT_DATES WHERE CASE_NUM = 8872001");
            // A single recertification row for case 8872001, whose EDG number and transaction id
            // are both 887201.
            sql(con, "INSERT INTO ED_CASE_RECERT_DATES (RECERT_REVIEW_SEQ_NUM, CASE_NUM, EDG_NUM, REVIEW_PENDING_CD, UNIQUE_TRANS_ID)"
                    + " VALUES (887201, 8872001, 887201, 'RR', 887201)");
        }
        Map request = new HashMap();
        request.put("USERID", "rdworker");
        EdCaseRecertDatesCollection shown = new EdCaseRecertDatesCollection();
        // The session's shown collection holds one cargo with every field unset, so the EDG number
        // checked later can match only the row seeded above.
        shown.add(new EdCaseRecertDatesCargo());
        SessionHandler.getInstance().createSession(request, false).addValue("recertDatesCollection", shown);

        EdCaseRecertDatesCargo[] updated = new RDPacketReceivedBO().updatePktRcdDate(request, null, 8872001L);

        assertEquals(887201L, updated[0].getEdgNum());
        EdCaseRecertDatesCargo[] rows = (EdCaseRecertDatesCargo[]) new EdCaseRecertDatesCollection()
                .select("findByUniqueTransIds", new Object[] { new long[] { 887201L } });
        // The packet-received date must be set on the stored row, not only on the returned cargo.
        assertNotNull(rows[0].getReviewPacketReceivedDt());
    }
}
