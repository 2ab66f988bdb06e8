/*
 * Seeds two cases through JDBC, then queries them through the phone inquiry and individual inquiry
 * business objects and prints the maps and cargos that come back. writeData runs first, and its
 * deletes clear earlier runs before the inserts. The seeded dates are computed from SYSDATE in
 * SQL, so benefit, review and appointment dates shift with the day the example runs. printCase
 * treats every List value in a returned map as benefit rows. printIndv takes the cargo stored
 * under key "0", or else under "1".
 */
package examples;

import gov.lanvotro.nextgen.common.bo.IQIVRSearchBO;
import gov.lanvotro.nextgen.common.bo.IQIndividualSearchBO;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.IVRFSCargo;
import gov.lanvotro.nextgen.common.cargo.custom.IVRMACargo;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.sql.Connection;
import java.sql.Statement;
import java.util.List;
import java.util.Map;

/**
 * Inquiry screens (IQ): the phone inquiry (IVR) of a case's food-stamp and TANF benefits and of an
 * individual's Medicaid, and the individual inquiry's details, on two cases it writes first (case 3810001 with an
 * approved FS EDG, its issued benefit and a scheduled appointment, and a pending TANF EDG; case 3810002 with
 * Medicaid only, one member eligible and one not). Then a case with no rows, a case number that is no number and
 * an individual with no rows.
 */
public class IqFamilyExample
{
	public static void main(String[] args) throws Exception
	{
		// The lookups below read only what this writes, so it must run first.
		writeData();
		IQIVRSearchBO ivr = new IQIVRSearchBO();
		// getFSTANFData takes the case number as a String, which is why the malformed number
		// further down can be passed to it at all.
		printCase("3810001", ivr.getFSTANFData("3810001"));
		printCase("3810002", ivr.getFSTANFData("3810002"));
		printIndv(ivr.getMedicaidData(3810011L));
		printIndv(ivr.getMedicaidData(3810012L));
		// Individual 3810011 is the ANNA BERG row inserted into DC_INDV; each element is cast to
		// DcIndvCargo.
		for (Object o : new IQIndividualSearchBO().getIndividualDetails(3810011L))
		{
			DcIndvCargo indv = (DcIndvCargo) o;
			System.out.println("individual " + indv.getIndvId() + ": " + indv.getFirstName() + " " + indv.getLastName() + ", born " + indv.getDobDt());
		}

		System.out.println("-- mistakes --");
		// Case 3810999 is never seeded; printCase prints only its status line when the map holds
		// no List values.
		printCase("3810999", ivr.getFSTANFData("3810999"));
		try
		{
			// "38100O1" has the letter O where a zero belongs, so turning it into a number throws
			// the NumberFormatException caught below.
			ivr.getFSTANFData("38100O1");
		}
		catch (NumberFormatException e)
		{
			System.out.println("case 38100O1: " + e);
		}
		// printIndv needs a cargo under "0" or "1", so this relies on getMedicaidData returning
		// one even for an individual without rows.
		printIndv(ivr.getMedicaidData(3810999L));
		System.out.println("individual 3810999: " + new IQIndividualSearchBO().getIndividualDetails(3810999L).size() + " rows");
	}

	private static void printCase(String caseNum, Map<?, ?> result)
	{
		// CASE_STATUS is read by key; that entry and any other non-List entries are skipped by the
		// loop.
		System.out.println("case " + caseNum + ": status " + result.get("CASE_STATUS"));
		for (Map.Entry<?, ?> e : result.entrySet())
		{
			// Only List values are taken as benefit rows, and each element must be an IVRFSCargo
			// or the cast throws ClassCastException.
			if (e.getValue() instanceof List)
			{
				for (Object o : (List<?>) e.getValue())
				{
					IVRFSCargo c = (IVRFSCargo) o;
					System.out.println("  EDG " + c.getEdgNum() + " " + c.getProgramCd() + " status " + c.getEdgStatusCd() + ", benefit "
							+ c.getBenefitType() + " " + c.getBenefitAmt() + " available " + c.getBenefitAvlDt() + ", eligible to "
							+ c.getEligEndDt() + ", next appointment " + c.getNextAppt());
				}
			}
		}
	}

	private static void printIndv(Map<?, ?> result)
	{
		// Key "0" wins when both are present; getIndvId returns a String, which is trimmed before
		// printing.
		IVRMACargo c = (IVRMACargo) (result.containsKey("0") ? result.get("0") : result.get("1"));
		System.out.println("individual " + c.getIndvId().trim() + ": status " + result.get("CASE_STATUS") + ", Medicaid "
				+ c.getIndvPartStsCd() + ", next appointment " + c.getNextAppt());
	}

	private static void writeData() throws Exception
	{
		try (Connection con = ApplicationConnectionFactory.getConnectionFactory().getDataSource(ApplicationConnectionFactory.class)
				.getConnection())
		{
			// The deletes cover every key the inserts use (both cases, EDG 3810101, both
			// individuals), so a rerun does not duplicate rows. In the inserts,
			// ADD_MONTHS(TRUNC(SYSDATE), -2) means two months before today's midnight, and
			// TRUNC(SYSDATE) + 9 puts the appointment nine days after it.
			String[] sql = {
				"DELETE FROM V_ED_ELIGIBILITY_RECERT_DATES WHERE T1_CASE_NUM IN (3810001, 3810002)",
				"DELETE FROM V_ED_ELIGIBILITY_INDV WHERE T1_CASE_NUM = 3810002",
				"DELETE FROM V_SH_APPOINTMENT_CASEAPPS WHERE T1_CASE_NUM IN (3810001, 3810002)",
				"DELETE FROM BI_FS_DETAIL WHERE EDG_NUM = 3810101",
				"DELETE FROM DC_INDV WHERE INDV_ID IN (3810011, 3810012)",
				"INSERT INTO V_ED_ELIGIBILITY_RECERT_DATES (T1_CASE_NUM, T1_EDG_NUM, T2_EDG_NUM, T1_PROGRAM_CD, CG_STATUS_CD, CURRENT_ELIG_IND,"
						+ " PAYMENT_BEG_DT, RECERT_REVIEW_DUE_DT) VALUES (3810001, 3810101, 3810101, 'FS', 'AP', 'A', ADD_MONTHS(TRUNC(SYSDATE), -2),"
						+ " ADD_MONTHS(TRUNC(SYSDATE), 4))",
				"INSERT INTO V_ED_ELIGIBILITY_RECERT_DATES (T1_CASE_NUM, T1_EDG_NUM, T2_EDG_NUM, T1_PROGRAM_CD, CG_STATUS_CD, CURRENT_ELIG_IND,"
						+ " PAYMENT_BEG_DT, ESTIMATED_ELIG_END_DT) VALUES (3810001, 3810102, 3810102, 'TF', 'AP', 'P', TRUNC(SYSDATE),"
						+ " ADD_MONTHS(TRUNC(SYSDATE), 6))",
				"INSERT INTO V_ED_ELIGIBILITY_RECERT_DATES (T1_CASE_NUM, T1_EDG_NUM, T2_EDG_NUM, T1_PROGRAM_CD, CG_STATUS_CD, CURRENT_ELIG_IND,"
						+ " PAYMENT_BEG_DT) VALUES (3810002, 3810103, 3810103, 'MA', 'AP', 'A', ADD_MONTHS(TRUNC(SYSDATE), -5))",
				"INSERT INTO BI_FS_DETAIL (BENEFIT_NUM, EDG_NUM, CASE_NUM, STATUS_CD, BENEFIT_TYPE_CD, ISSUANCE_AMT, ACCESSIBILITY_DT)"
						+ " VALUES ('3810101-1', 3810101, 3810001, 'AK', 'R', 281, TRUNC(SYSDATE))",
				"INSERT INTO V_SH_APPOINTMENT_CASEAPPS (T1_APPT_ID, T1_CASE_NUM, CASEAPP_STATUS_CD, APPT_BEG_DATETIME)"
						+ " VALUES (3810201, 3810001, 'SC', TRUNC(SYSDATE) + 9)",
				"INSERT INTO V_ED_ELIGIBILITY_INDV (INDV_ID, T1_CASE_NUM, EDG_NUM, PROGRAM_CD, CG_STATUS_CD, PART_STATUS_CD, CURRENT_ELIG_IND,"
						+ " PAYMENT_BEG_DT) VALUES (3810011, 3810002, 3810103, 'MA', 'AP', 'EC', 'A', ADD_MONTHS(TRUNC(SYSDATE), -5))",
				"INSERT INTO V_ED_ELIGIBILITY_INDV (INDV_ID, T1_CASE_NUM, EDG_NUM, PROGRAM_CD, CG_STATUS_CD, PART_STATUS_CD, CURRENT_ELIG_IND,"
						+ " PAYMENT_BEG_DT) VALUES (3810012, 3810002, 3810103, 'MA', 'AP', 'IN', 'A', ADD_MONTHS(TRUNC(SYSDATE), -5))",
				"INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, LAST_NAME, DOB_DT, GENDER_CD, DELETE_SW) VALUES (3810011, 'ANNA', 'BERG', DATE '1980-03-14', 'F', 'N')",
				"INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, LAST_NAME, DOB_DT, GENDER_CD, DELETE_SW) VALUES (3810012, 'OLE', 'BERG', DATE '2012-07-02', 'M', 'N')" };
			// Each SQL string gets its own Statement, closed right after it runs; an exception
			// stops the statements that follow.
			for (String s : sql)
			{
				try (Statement st = con.createStatement())
				{
					st.executeUpdate(s);
				}
			}
		}
	}
}
