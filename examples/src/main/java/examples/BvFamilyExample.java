/*
 * Seeds two cases' claims, case members, liable persons, one recovery plan and two names through
 * plain JDBC, then drives the claim search business object over those rows and prints each open
 * claim with its repayment plans. writeData must run first, since every later lookup reads the
 * rows it inserts, and it deletes the same keys before inserting so a rerun starts from the same
 * rows. One search object serves the search, the liable-name lookup and the plan lookup. The
 * closing calls use a case with no claims and a discrepancy lookup whose exception is caught and
 * printed.
 */
package examples;

import gov.lanvotro.nextgen.common.bo.BvClaimSearchBO;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimRecoveryPlanCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.sql.Connection;
import java.sql.Statement;

/**
 * Benefit recovery (Bv): the claim search page. It writes case 3806001 with two members, an open food stamp
 * overpayment claim (3806101) of which the mother is liable, with its repayment plan, and a paid claim (3806102); and
 * case 3806002 without claims. It searches the case's open claims (BvClaimSearchBO.getClaimSearchResults), names the
 * liable person (fetchPrimaryIndividualDetails) and shows the claim's repayment plan (getPaymentPlanRecords). The
 * mistakes: the search of case 3806002, and the discrepancies of a claim asked for with no current indicator.
 */
public class BvFamilyExample
{
	public static void main(String[] args) throws Exception
	{
		writeData();
		BvClaimSearchBO search = new BvClaimSearchBO();
		// Of the two claims written for case 3806001, only 3806101 carries the status code "OP"
		// passed here; 3806102 was written with "PA".
		for (VBvClaimCargo c : search.getClaimSearchResults(3806001L, 0L, null, null, "OP", 0L, 0L, null))
		{
			// The liable-person lookup takes the fixed individual 3806011, the one written as
			// liable for both claims, not a value from the claim cargo; trim() removes surrounding
			// whitespace, and a null name would throw here.
			System.out.println("case 3806001 claim " + c.getT1ClaimId() + " " + c.getT1ProgramCd() + " status " + c.getT1StatusCd() + ", balance "
					+ c.getOutstandingBalanceAmt() + ", liable: " + search.fetchPrimaryIndividualDetails(3806011L).trim());
			// Plans are fetched by the claim id the search returned; only claim 3806101 has a plan
			// row (sequence 3806201), so any other claim prints no plan lines.
			for (BvClaimRecoveryPlanCargo p : search.getPaymentPlanRecords(c.getT1ClaimId()))
			{
				System.out.println("  repayment plan " + p.getRecSeq() + ": " + p.getRecoveryMethodCd() + " " + p.getUserRecoupmentAmt() + " a month from "
						+ p.getPlanStartDt() + " (" + p.getPlanStatus() + ")");
			}
		}

		System.out.println("-- mistakes --");
		// No claim row is written for case 3806002, so this prints the array length for a case
		// without claims; a null result would throw instead of printing 0.
		System.out.println("case 3806002 open claims: " + search.getClaimSearchResults(3806002L, 0L, null, null, "OP", 0L, 0L, null).length);
		try
		{
			search.getDiscrepancyRecords("3806101", "");
		}
		catch (Exception e)
		{
			// The exception is printed through its toString, which gives its class name and
			// message.
			System.out.println("discrepancies with no current indicator: " + e);
		}
	}

	private static void writeData() throws Exception
	{
		try (Connection con = ApplicationConnectionFactory.getConnectionFactory().getDataSource(ApplicationConnectionFactory.class)
				.getConnection())
		{
			// claim and member hold the column-list prefix of their inserts; each insert appends
			// only its VALUES tuple, so tuple order must match these column lists.
			String claim = "INSERT INTO V_BV_CLAIM (T1_CLAIM_ID, T2_CASE_NUM, T1_PROGRAM_CD, T1_STATUS_CD, T1_CURRENT_IND, T3_CURRENT_IND, T1_DELETE_SW,"
					+ " T3_DELETE_SW, ACTIVE_SW, OUTSTANDING_BALANCE_AMT, CREATION_DT) VALUES ";
			String member = "INSERT INTO V_DC_CASE_INDV_PROGRAM (T1_CASE_NUM, T1_INDV_ID, PROG_CD, ACTIVE_IN_CASE_SW, T1_HIST_NAV_IND, T2_HIST_NAV_IND)"
					+ " VALUES ";
			// Deletes come before the inserts so that rows left by an earlier run under the same
			// keys are removed first.
			String[] sql = {
				"DELETE FROM V_BV_CLAIM WHERE T2_CASE_NUM IN (3806001, 3806002)",
				"DELETE FROM V_DC_CASE_INDV_PROGRAM WHERE T1_CASE_NUM IN (3806001, 3806002)",
				"DELETE FROM BV_CLAIM_LIABLE_INDV WHERE CLAIM_ID IN ('3806101', '3806102')",
				"DELETE FROM BV_CLAIM_RECOVERY_PLAN WHERE CLAIM_ID IN ('3806101', '3806102')",
				"DELETE FROM DC_INDV WHERE INDV_ID IN (3806011, 3806012)",
				claim + "('3806101', 3806001, 'FS', 'OP', 'A', 'A', 'N', 'N', 'Y', 640.75, DATE '2026-06-15')",
				claim + "('3806102', 3806001, 'FS', 'PA', 'A', 'A', 'N', 'N', 'Y', 0, DATE '2025-03-02')",
				member + "(3806001, 3806011, 'FS', 'Y', 'S', 'S')",
				member + "(3806001, 3806012, 'FS', 'Y', 'S', 'S')",
				"INSERT INTO BV_CLAIM_LIABLE_INDV (CLAIM_ID, INDV_ID, LIABLE_SW) VALUES ('3806101', 3806011, 'Y')",
				"INSERT INTO BV_CLAIM_LIABLE_INDV (CLAIM_ID, INDV_ID, LIABLE_SW) VALUES ('3806102', 3806011, 'Y')",
				"INSERT INTO BV_CLAIM_RECOVERY_PLAN (REC_SEQ, CLAIM_ID, PLAN_START_DT, PLAN_STATUS, RECOVERY_METHOD_CD, USER_RECOUPMENT_AMT)"
						+ " VALUES (3806201, '3806101', DATE '2026-07-01', 'Active', 'RP', 50)",
				"INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, MID_NAME, LAST_NAME) VALUES (3806011, 'HILDE', 'M', 'SAND')",
				"INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, LAST_NAME) VALUES (3806012, 'ARNE', 'SAND')" };
			for (String s : sql)
			{
				// A new statement is opened and closed for each string; the first statement that
				// fails throws and the remaining ones are not run.
				try (Statement st = con.createStatement())
				{
					st.executeUpdate(s);
				}
			}
		}
	}
}
