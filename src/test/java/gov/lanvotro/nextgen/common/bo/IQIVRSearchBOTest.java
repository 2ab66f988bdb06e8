/*
 * Seeds eligibility, benefit and appointment views and checks the maps the phone inquiry returns:
 * getFSTANFData is keyed by case number as a string and getMedicaidData by individual id. For a
 * case, the map holds a status code under "CASE_STATUS" and, under each EDG number in effect this
 * month, a list of cargos with status, benefit type and amount, eligibility end and next
 * appointment. For an individual, the map holds the cargo under "0" when found. When nothing is on
 * file, it holds a status of "0002" under "CASE_STATUS" and in the cargo under "1".
 */
package gov.lanvotro.nextgen.common.bo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import gov.lanvotro.nextgen.common.cargo.custom.IVRFSCargo;
import gov.lanvotro.nextgen.common.cargo.custom.IVRMACargo;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.sql.Connection;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * The phone inquiry of a case's FS and TANF benefits and of an individual's Medicaid (IQIVRSearchBO).
 */
public class IQIVRSearchBOTest
{
	/**
	 * Runs each statement in order on one connection, so the deletes listed first clear old rows
	 * before the inserts.
	 */
	private static void sql(String... statements) throws Exception
	{
		try (Connection con = ApplicationConnectionFactory.getConnectionFactory().getDataSource(ApplicationConnectionFactory.class)
				.getConnection())
		{
			for (String s : statements)
			{
				con.createStatement().executeUpdate(s);
			}
		}
	}

	@Test
	public void caseBenefitsPerEdgWithTheNextAppointment() throws Exception
	{
		// Payment begin dates are computed from SYSDATE so EDGs 3861101 and 3861102 stay in effect
		// whenever the test runs, while 3861103 ended in 2001.
		sql("DELETE FROM V_ED_ELIGIBILITY_RECERT_DATES WHERE T1_CASE_NUM = 3861001",
				"DELETE FROM BI_FS_DETAIL WHERE EDG_NUM = 3861101",
				"DELETE FROM V_SH_APPOINTMENT_CASEAPPS WHERE T1_CASE_NUM = 3861001",
				"INSERT INTO V_ED_ELIGIBILITY_RECERT_DATES (T1_CASE_NUM, T2_EDG_NUM, T1_PROGRAM_CD, CG_STATUS_CD, CURRENT_ELIG_IND, PAYMENT_BEG_DT,"
						+ " RECERT_REVIEW_DUE_DT) VALUES (3861001, 3861101, 'FS', 'AP', 'A', ADD_MONTHS(TRUNC(SYSDATE), -2), DATE '2099-01-31')",
				"INSERT INTO V_ED_ELIGIBILITY_RECERT_DATES (T1_CASE_NUM, T2_EDG_NUM, T1_PROGRAM_CD, CG_STATUS_CD, CURRENT_ELIG_IND, PAYMENT_BEG_DT)"
						+ " VALUES (3861001, 3861102, 'TF', 'AP', 'P', TRUNC(SYSDATE))",
				"INSERT INTO V_ED_ELIGIBILITY_RECERT_DATES (T1_CASE_NUM, T2_EDG_NUM, T1_PROGRAM_CD, CG_STATUS_CD, CURRENT_ELIG_IND, PAYMENT_BEG_DT,"
						+ " ESTIMATED_ELIG_END_DT) VALUES (3861001, 3861103, 'FS', 'TN', 'A', DATE '2001-01-01', DATE '2001-12-31')",
				"INSERT INTO BI_FS_DETAIL (BENEFIT_NUM, EDG_NUM, STATUS_CD, BENEFIT_TYPE_CD, ISSUANCE_AMT) VALUES ('3861101-1', 3861101, 'AK', 'R', 120)",
				"INSERT INTO V_SH_APPOINTMENT_CASEAPPS (T1_APPT_ID, T1_CASE_NUM, CASEAPP_STATUS_CD, APPT_BEG_DATETIME)"
						+ " VALUES (3861201, 3861001, 'SC', TIMESTAMP '2099-02-01 09:30:00')");

		Map<?, ?> result = new IQIVRSearchBO().getFSTANFData("3861001");

		// "0012" is the code expected when data was found; the individual that is not on file
		// below expects "0002".
		assertEquals("0012", result.get("CASE_STATUS"));
		// Three entries: the status plus the two EDGs in effect.
		assertEquals(3, result.size()); // the ended EDG 3861103 is not in effect this month
		IVRFSCargo fs = (IVRFSCargo) ((List<?>) result.get(Long.valueOf(3861101L))).get(0);
		assertEquals("AP", fs.getEdgStatusCd());
		// The benefit type and amount come from this EDG's BI_FS_DETAIL row, which carries type R
		// and 120.
		assertEquals("R", fs.getBenefitType());
		assertEquals(120.0, fs.getBenefitAmt(), 0.001);
		// The recertification review due date is expected to serve as the eligibility end date.
		assertEquals("2099-01-31 00:00:00.0", fs.getEligEndDt().toString());
		assertEquals("2099-02-01 09:30:00.0", fs.getNextAppt().toString());
		IVRFSCargo tf = (IVRFSCargo) ((List<?>) result.get(Long.valueOf(3861102L))).get(0);
		// This EDG has current eligibility P and no benefit detail row, and the test expects
		// status PE and benefit type U for it.
		assertEquals("PE", tf.getEdgStatusCd());
		assertEquals("U", tf.getBenefitType());
	}

	@Test
	public void medicaidStatusIsTheApprovedEdgOfAnEligibleMember() throws Exception
	{
		sql("DELETE FROM V_ED_ELIGIBILITY_INDV WHERE INDV_ID = 3861011",
				"INSERT INTO V_ED_ELIGIBILITY_INDV (INDV_ID, T1_CASE_NUM, EDG_NUM, PROGRAM_CD, CG_STATUS_CD, PART_STATUS_CD, CURRENT_ELIG_IND,"
						+ " PAYMENT_BEG_DT) VALUES (3861011, 3861002, 3861104, 'MA', 'AP', 'EC', 'A', DATE '2020-01-01')",
				"INSERT INTO V_ED_ELIGIBILITY_INDV (INDV_ID, T1_CASE_NUM, EDG_NUM, PROGRAM_CD, CG_STATUS_CD, PART_STATUS_CD, CURRENT_ELIG_IND,"
						+ " PAYMENT_BEG_DT) VALUES (3861011, 3861002, 3861105, 'MA', 'DN', 'IN', 'A', DATE '2020-02-01')");

		// Individual 3861099 has no rows, which gives the not-found answer.
		Map<?, ?> found = new IQIVRSearchBO().getMedicaidData(3861011L);
		Map<?, ?> missing = new IQIVRSearchBO().getMedicaidData(3861099L);

		IVRMACargo ma = (IVRMACargo) found.get("0");
		assertNotNull(ma);
		// Of the two EDGs, the one with group status AP and participation status EC is expected,
		// not the denied one with participation status IN.
		assertEquals("AP", ma.getIndvPartStsCd());
		assertEquals("0012", found.get("CASE_STATUS"));
		assertEquals("0002", missing.get("CASE_STATUS"));
		assertEquals("0002", ((IVRMACargo) missing.get("1")).getStatus());
	}
}
