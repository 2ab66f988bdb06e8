/*
 * Seeds three eligibility groups of one case with pending reviews, then lists the case's groups
 * through RDCaseSearchSummaryBO. It then asks the same object to start one review and revert
 * another, and reads the affected rows back. Each group is written to both the view's table and
 * ED_CASE_RECERT_DATES, and its sequence number is also used as its unique transaction id. Those
 * ids are how the request strings and the final lookup name the groups. CASE + 1 gets no rows and
 * serves the empty case.
 */
package examples;

import gov.lanvotro.nextgen.common.bo.RDCaseSearchSummaryBO;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityRecertDatesCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

/**
 * Recertification dates: the redetermination search of a case (RDCaseSearchSummaryBO
 * finderForEdRecertDates: its active eligibility groups with their review due dates) and the review
 * started for one group and reverted for another (updateRDStatus: RS and RC); then no case number
 * and a case without recertification dates.
 */
public class RdFamilyExample
{
	/**
	 * Used by seeding, search and update; CASE + 1, 9171002, is the case left without rows.
	 */
	static final long CASE = 9171001L;

	public static void main(String[] args) throws Exception
	{
		try (Connection con = ApplicationConnectionFactory.getConnectionFactory()
				.getDataSource(ApplicationConnectionFactory.class).getConnection())
		{
			sql(con, "DELETE FROM V_ED_ELIGIBILITY_RECERT_DATES WHERE T1_CASE_NUM IN (?, ?)", CASE, CASE + 1);
			sql(con, "DELETE FROM ED_CASE_RECERT_DATES WHERE CASE_NUM IN (?, ?)", CASE, CASE + 1);
			Object[][] groups = { { 917101L, "FS", "2024-06-30", 9171011L }, { 917102L, "MA", "2024-09-30", 9171012L },
					{ 917103L, "TF", "2023-12-31", 9171013L } };
			for (Object[] g : groups)
			{
				// A midnight time is appended because Timestamp.valueOf requires the full
				// date-time form.
				Timestamp due = Timestamp.valueOf(g[2] + " 00:00:00");
				// Only the TF group gets 'I'; FS and MA get 'A', which the "active group" wording
				// of the printout relies on.
				sql(con, "INSERT INTO V_ED_ELIGIBILITY_RECERT_DATES (T1_CASE_NUM, T1_EDG_NUM, T1_PROGRAM_CD, RECERT_REVIEW_DUE_DT, "
						+ "REVIEW_PENDING_CD, CURRENT_ELIG_IND) VALUES (?, ?, ?, ?, 'RR', ?)", CASE, g[0], g[1], due,
						"TF".equals(g[1]) ? "I" : "A");
				sql(con, "INSERT INTO ED_CASE_RECERT_DATES (RECERT_REVIEW_SEQ_NUM, CASE_NUM, EDG_NUM, PROGRAM_CD, RECERT_REVIEW_DUE_DT, "
						+ "REVIEW_PENDING_CD, UNIQUE_TRANS_ID, HIST_NAV_IND) VALUES (?, ?, ?, ?, ?, 'RR', ?, 'S')", g[3], CASE, g[0], g[1], due, g[3]);
			}
		}
		RDCaseSearchSummaryBO bo = new RDCaseSearchSummaryBO();
		for (Object row : bo.finderForEdRecertDates(CASE))
		{
			VEdEligibilityRecertDatesCargo rd = (VEdEligibilityRecertDatesCargo) row;
			System.out.println("case " + CASE + " active group " + rd.getT1EdgNum() + " (" + rd.getT1ProgramCd() + "): review due "
					+ rd.getRecertReviewDueDt() + ", pending " + rd.getReviewPendingCd());
		}
		Map request = new HashMap();
		// The initiate key takes one String and the revert key a String array; 9171011 is the FS
		// group's sequence number and 9171012 the MA group's.
		request.put("rdInitiateRd", "9171011");
		request.put("rdRevertRd", new String[] { "9171012" });
		// Only the size of the returned collection of the case's groups is printed.
		System.out.println("after the update the screen shows " + bo.updateRDStatus(request, CASE).size() + " groups of the case");
		EdCaseRecertDatesCollection dates = new EdCaseRecertDatesCollection();
		// The long[] is wrapped in an Object[] so that select receives the whole array as one
		// argument.
		for (EdCaseRecertDatesCargo rd : (EdCaseRecertDatesCargo[]) dates.select("findByUniqueTransIds",
				new Object[] { new long[] { 9171011L, 9171012L } }))
		{
			System.out.println("  group " + rd.getEdgNum() + " (" + rd.getProgramCd() + "): review status " + rd.getReviewPendingCd());
		}

		System.out.println("-- mistakes the code checks --");
		// Case 0 is never seeded; the printout expects a collection back, not an exception.
		System.out.println("no case number: " + bo.finderForEdRecertDates(0L).size() + " groups");
		Map none = new HashMap();
		// The map is empty, so no group is selected; afterwards the map is read for whatever
		// AFTER_UPDATE the call left there, possibly null.
		bo.updateRDStatus(none, CASE + 1);
		System.out.println("case " + (CASE + 1) + " without recertification dates, nothing selected: AFTER_UPDATE=" + none.get("AFTER_UPDATE"));
	}

	static void sql(Connection con, String sql, Object... values) throws Exception
	{
		try (PreparedStatement ps = con.prepareStatement(sql))
		{
			for (int i = 0; i < values.length; i++)
			{
				ps.setObject(i + 1, values[i]);
			}
			ps.executeUpdate();
		}
	}
}
