package examples;

import gov.lanvotro.nextgen.common.bo.EligibilityResults;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.sql.Connection;

/**
 * Eligibility results (Ed/Di): the results page of a TANF EDG. It writes case 3804001 (EDG 3804101 authorized
 * from October at 420 and run again, pending, from November at 455, with its two members) and case 3804002 (an EDG
 * whose eligibility has not been run), then reads the EDG's months (EligibilityResults.getEdEligCargo), finds the
 * month to authorize (getAuthorizationMonth), the amount authorized before it (getPrevAuthorizedAmt) and the
 * month's members (getEdEligIndvCargo, getEDGName). The mistake: the results of case 3804002.
 */
public class EdFamilyExample
{
	public static void main(String[] args) throws Exception
	{
		writeData();
		EligibilityResults results = new EligibilityResults();
		EdEligibilityCargo[] months = results.getEdEligCargo("TF", 3804001L);
		EdEligibilityCargo auth = results.getAuthorizationMonth(months);
		System.out.println("case 3804001: " + months.length + " months; to authorize: EDG " + auth.getEdgNum() + " from " + auth.getPaymentBegDt()
				+ ", net " + auth.getNetBenefitAmt() + " (" + auth.getCgStatusCd() + "), authorized before: "
				+ results.getPrevAuthorizedAmt(months, auth));
		for (EdIndvEligibilityCargo m : results.getEdEligIndvCargo(auth))
		{
			System.out.println("  member " + m.getIndvId() + " " + results.getEDGName(m.getIndvId()) + ": " + m.getEdgPartStatusCd());
		}

		System.out.println("-- mistake --");
		EligibilityResults notRun = new EligibilityResults();
		EdEligibilityCargo none = notRun.getAuthorizationMonth(notRun.getEdEligCargo("TF", 3804002L));
		System.out.println("case 3804002: month to authorize " + none + ", eligibility not run: " + notRun.getEdbcHasNotBeenRun());
	}

	private static void writeData() throws Exception
	{
		try (Connection con = ApplicationConnectionFactory.getConnectionFactory().getDataSource(ApplicationConnectionFactory.class)
				.getConnection())
		{
			String[] sql = {
				"DELETE FROM ED_ELIGIBILITY WHERE CASE_NUM IN (3804001, 3804002)",
				"DELETE FROM ED_INDV_ELIGIBILITY WHERE CASE_NUM IN (3804001, 3804002)",
				"DELETE FROM DC_INDV WHERE INDV_ID IN (3804011, 3804012)",
				"INSERT INTO ED_ELIGIBILITY (CASE_NUM, EDG_NUM, EDG_TRACE_ID, PROGRAM_CD, CURRENT_ELIG_IND, CG_STATUS_CD, PAYMENT_BEG_DT,"
						+ " NET_BENEFIT_AMT, DELETE_SW) VALUES (3804001, 3804101, 3804201, 'TF', 'A', 'AP', DATE '2026-10-01', 420, 'N')",
				"INSERT INTO ED_ELIGIBILITY (CASE_NUM, EDG_NUM, EDG_TRACE_ID, PROGRAM_CD, CURRENT_ELIG_IND, CG_STATUS_CD, PAYMENT_BEG_DT,"
						+ " NET_BENEFIT_AMT, DELETE_SW) VALUES (3804001, 3804101, 3804202, 'TF', 'P', 'AP', DATE '2026-11-01', 455, 'N')",
				"INSERT INTO ED_ELIGIBILITY (CASE_NUM, EDG_NUM, EDG_TRACE_ID, PROGRAM_CD, CURRENT_ELIG_IND, CG_STATUS_CD, PAYMENT_BEG_DT, DELETE_SW)"
						+ " VALUES (3804002, 3804102, 3804203, 'TF', 'T', 'PE', DATE '2026-12-01', 'N')",
				"INSERT INTO ED_INDV_ELIGIBILITY (CASE_NUM, EDG_TRACE_ID, INDV_ID, EDG_PART_STATUS_CD) VALUES (3804001, 3804202, 3804011, 'EA')",
				"INSERT INTO ED_INDV_ELIGIBILITY (CASE_NUM, EDG_TRACE_ID, INDV_ID, EDG_PART_STATUS_CD) VALUES (3804001, 3804202, 3804012, 'EC')",
				"INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, LAST_NAME) VALUES (3804011, 'LENA', 'BAKKE')",
				"INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, LAST_NAME) VALUES (3804012, 'TOR', 'BAKKE')" };
			for (String s : sql)
			{
				try (java.sql.Statement st = con.createStatement())
				{
					st.executeUpdate(s);
				}
			}
		}
	}
}
