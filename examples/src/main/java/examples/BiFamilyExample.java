/*
 * Seeds two cases with their heads of household and payee rows. It then reads the first case's
 * header and food stamp benefits through the Bi business objects, prints each benefit, and derives
 * the next benefit number from the last one printed. The second case is queried with the same
 * arguments, and its result is printed with a null check.
 */
package examples;

import gov.lanvotro.nextgen.common.bo.BiBenefitInquiryBO;
import gov.lanvotro.nextgen.common.bo.BiBenefitNumberBO;
import gov.lanvotro.nextgen.common.bo.BiHeaderInfoBO;
import gov.lanvotro.nextgen.common.cargo.custom.BiBenefitDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiHeaderInfoCargo;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.sql.Connection;
import java.sql.Statement;

/**
 * Benefit issuance (Bi): the benefit inquiry of a case. It writes case 3805001 (head of household, two food
 * stamp issuances to her EBT account, one of them expunged) and case 3805002 (a household with no issuance), shows
 * the case header of the issuance pages (BiHeaderInfoBO.getCaseHeaderInfo), the case's food stamp benefits
 * (BiBenefitInquiryBO.getFSBenefits) and the benefit number the next issuance takes after the last one
 * (BiBenefitNumberBO.generateNextFSBenNum). The mistake: the inquiry of case 3805002.
 */
public class BiFamilyExample
{
	public static void main(String[] args) throws Exception
	{
		writeData();
		// BiHeaderInfoBO is obtained through getInstance, while the other two objects are created
		// with new.
		BiHeaderInfoCargo header = BiHeaderInfoBO.getInstance().getCaseHeaderInfo(3805001L);
		System.out.println("case " + header.getCaseNum() + ": " + header.getCaseName() + ", case mode " + header.getCaseModeCd());
		// Only the case number, the program FS and the 'N' flag are set, and the other filters are
		// null or 0L; the loop iterates the returned array directly, so a null result here would
		// throw.
		BiBenefitDetailCargo[] benefits = new BiBenefitInquiryBO().getFSBenefits(3805001L, null, 0L, 0L, "FS", null, null, null, null, null, null,
				'N', null, null, 0L, 0L);
		// last ends up as the benefit number of the final array element, so the next number
		// depends on the order getFSBenefits returns; with an empty array it stays null.
		String last = null;
		for (BiBenefitDetailCargo b : benefits)
		{
			System.out.println("  benefit " + b.getBenefitNum() + " for " + b.getPaymentBeginDate() + ": issued " + b.getIssuanceAmt() + " by "
					+ b.getIssuanceMethodCd() + ", status " + b.getStatusCd());
			last = b.getBenefitNum();
		}
		// If the rows come back in insert order, AB00041 then AB00042, last is AB00042 and that is
		// the value generateNextFSBenNum receives.
		System.out.println("  next benefit number after " + last + ": " + new BiBenefitNumberBO().generateNextFSBenNum(last));

		System.out.println("-- mistake --");
		BiBenefitDetailCargo[] none = new BiBenefitInquiryBO().getFSBenefits(3805002L, null, 0L, 0L, "FS", null, null, null, null, null, null,
				'N', null, null, 0L, 0L);
		// The null check here, absent from the first loop, lets a null result print instead of
		// throwing.
		System.out.println("case 3805002 benefits: " + (none == null ? "none (null)" : none.length + " rows"));
	}

	private static void writeData() throws Exception
	{
		try (Connection con = ApplicationConnectionFactory.getConnectionFactory().getDataSource(ApplicationConnectionFactory.class)
				.getConnection())
		{
			// The deletes run before the inserts so that reruns can reuse the fixed ids. The two
			// payee rows share the case, the T1_EDG_NUM and the individual, and differ only in
			// benefit number, status code (AK and EX) and payment period.
			String[] sql = {
				"DELETE FROM V_BI_FS_PAYEE WHERE T1_CASE_NUM IN (3805001, 3805002)",
				"DELETE FROM DC_HEAD_OF_HOUSEHOLD WHERE CASE_NUM IN (3805001, 3805002)",
				"DELETE FROM DC_CASES WHERE CASE_NUM IN (3805001, 3805002)",
				"DELETE FROM DC_INDV WHERE INDV_ID IN (3805011, 3805021)",
				"INSERT INTO DC_CASES (CASE_NUM, CASE_MODE_CD) VALUES (3805001, 'ON')",
				"INSERT INTO DC_CASES (CASE_NUM, CASE_MODE_CD) VALUES (3805002, 'ON')",
				"INSERT INTO DC_HEAD_OF_HOUSEHOLD (CASE_NUM, INDV_ID, HOH_BEGIN_DT) VALUES (3805001, 3805011, DATE '2025-01-01')",
				"INSERT INTO DC_HEAD_OF_HOUSEHOLD (CASE_NUM, INDV_ID, HOH_BEGIN_DT) VALUES (3805002, 3805021, DATE '2025-01-01')",
				"INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, LAST_NAME, GENDER_CD, DOB_DT, INACTIVE_IND, DELETE_SW) VALUES (3805011, 'INGRID', 'DAHL', 'F', DATE '1979-08-08', 'N', 'N')",
				"INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, LAST_NAME, GENDER_CD, DOB_DT, INACTIVE_IND, DELETE_SW) VALUES (3805021, 'JON', 'EIDE', 'M', DATE '1966-02-17', 'N', 'N')",
				"INSERT INTO V_BI_FS_PAYEE (T1_CASE_NUM, T1_EDG_NUM, T1_INDV_ID, T1_BENEFIT_NUM, PROGRAM_CD, BENEFIT_TYPE_CD, ISSUANCE_METHOD_CD, STATUS_CD,"
						+ " ISSUANCE_AMT, PAYMENT_BEGIN_DT, PAYMENT_END_DT, ISSUE_DT, VOID_SW, PAYEE_FIRST_NAME, PAYEE_LAST_NAME) VALUES (3805001, 3805101,"
						+ " 3805011, 'AB00041', 'FS', 'R', 'EB', 'AK', 312, DATE '2026-10-01', DATE '2026-10-31', DATE '2026-10-01', 'N', 'INGRID', 'DAHL')",
				"INSERT INTO V_BI_FS_PAYEE (T1_CASE_NUM, T1_EDG_NUM, T1_INDV_ID, T1_BENEFIT_NUM, PROGRAM_CD, BENEFIT_TYPE_CD, ISSUANCE_METHOD_CD, STATUS_CD,"
						+ " ISSUANCE_AMT, PAYMENT_BEGIN_DT, PAYMENT_END_DT, ISSUE_DT, VOID_SW, PAYEE_FIRST_NAME, PAYEE_LAST_NAME) VALUES (3805001, 3805101,"
						+ " 3805011, 'AB00042', 'FS', 'R', 'EB', 'EX', 312, DATE '2026-11-01', DATE '2026-11-30', DATE '2026-11-01', 'N', 'INGRID', 'DAHL')" };
			for (String s : sql)
			{
				// A separate Statement is used for each SQL string and closed right after its
				// update.
				try (Statement st = con.createStatement())
				{
					st.executeUpdate(s);
				}
			}
		}
	}
}
