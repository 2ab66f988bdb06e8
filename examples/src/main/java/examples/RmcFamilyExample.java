/*
 * Seeds one case with two household members, a current address and a change request with status
 * 'N'. It then reads the household and the address through the portal business objects, sets the
 * request to 'C' through the inbox object and rereads it. Case numbers are passed to these objects
 * as Strings, which lets the example also pass one containing a letter. CASE + 1 is cleared but
 * never given members, so it serves the empty case. One fixed start date is shared by all seeded
 * rows that carry an effective or create date.
 */
package examples;

import gov.lanvotro.nextgen.common.bo.RMCIndividualInformationBO;
import gov.lanvotro.nextgen.common.bo.RMCInboxBO;
import gov.lanvotro.nextgen.common.bo.RMCaseAddressBO;
import gov.lanvotro.nextgen.common.bo.RMCHouseHoldSummaryWrapper;
import gov.lanvotro.nextgen.common.bo.RMCIndividualInformationWrapper;
import gov.lanvotro.nextgen.common.cargo.custom.RMAddressDetails;
import gov.lanvotro.nextgen.common.cargo.custom.RMCaseAddress;
import gov.lanvotro.nextgen.common.cargo.custom.RmRqstCargo;
import gov.lanvotro.nextgen.common.collection.custom.RmRqstCollection;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Timestamp;

/**
 * Report My Changes: what the self-service portal reads of a case before a client reports a
 * change (RMCIndividualInformationBO.getHouseHoldMemberDetails: the household; RMCaseAddressBO
 * getCaseAddr: its current addresses) and the change request worked from the inbox
 * (RMCInboxBO.updateRmRqstStatus); then a case number that is not a number and a case without
 * members.
 */
public class RmcFamilyExample
{
	/**
	 * The case used for seeding and lookups; CASE + 1, 9181002, is the member-less case.
	 */
	static final long CASE = 9181001L;

	public static void main(String[] args) throws Exception
	{
		Timestamp from = Timestamp.valueOf("2020-01-01 00:00:00");
		try (Connection con = ApplicationConnectionFactory.getConnectionFactory()
				.getDataSource(ApplicationConnectionFactory.class).getConnection())
		{
			// Clearing both cases keeps the second case without members even when earlier runs
			// left rows.
			sql(con, "DELETE FROM V_DC_CASE_INDV_DETAILS WHERE CASE_NUM IN (?, ?)", CASE, CASE + 1);
			sql(con, "DELETE FROM DC_CASE_ADDRESSES WHERE CASE_NUM = ?", CASE);
			sql(con, "DELETE FROM RM_RQST WHERE RMC_TRACK_ID = 918101");
			Object[][] members = { { 918101L, "Cora", "Dale", "F", "1985-04-12" }, { 918102L, "Eli", "Dale", "M", "2012-09-30" } };
			for (Object[] m : members)
			{
				// Both members are stored with 'Y' in the active and file clearance switches; the
				// birth date string gets midnight appended for Timestamp.valueOf.
				sql(con, "INSERT INTO V_DC_CASE_INDV_DETAILS (CASE_NUM, T1_INDV_ID, FIRST_NAME, LAST_NAME, GENDER_CD, DOB_DT, "
						+ "ACTIVE_IN_CASE_SW, FILE_CLEARANCE_SW, EFF_BEGIN_DT) VALUES (?, ?, ?, ?, ?, ?, 'Y', 'Y', ?)", CASE, m[0], m[1],
						m[2], m[3], Timestamp.valueOf(m[4] + " 00:00:00"), from);
			}
			sql(con, "INSERT INTO DC_CASE_ADDRESSES (CASE_NUM, CASE_ADDR_SEQ_NUM, ADDR_TYPE_CD, ADDR_ST_NUM, ADDR_ST_NM, ADDR_CITY, "
					+ "ADDR_STATE_CD, ADDR_ZIP5, EFF_BEGIN_DT, HIST_NAV_IND) VALUES (?, 1, 'PA', '410', 'Main St', 'Minot', 'ND', '58701', ?, 'S')",
					CASE, from);
			sql(con, "INSERT INTO RM_RQST (RMC_TRACK_ID, STATUS_CD, CREATE_DT) VALUES (918101, 'N', ?)", from);
		}
		// The second argument is null in every call in this example; the result is a wrapper whose
		// member array is iterated below.
		RMCHouseHoldSummaryWrapper household = new RMCIndividualInformationBO().getHouseHoldMemberDetails(String.valueOf(CASE), null);
		for (RMCIndividualInformationWrapper m : household.getRMCIndividualInformation())
		{
			System.out.println("case " + CASE + " member " + m.getIndvId() + ": " + m.getFirstName() + " " + m.getLastName() + ", "
					+ m.getGender() + ", born " + m.getDob() + ", age " + m.getAge());
		}
		RMCaseAddress address = new RMCaseAddressBO().getCaseAddr(String.valueOf(CASE));
		for (RMAddressDetails a : address.getAddressDetails())
		{
			System.out.println("case " + address.getCaseNum() + " address " + a.getAddrTypeCd() + ": " + a.getAddrStNum() + " "
					+ a.getAddrStNm() + ", " + a.getAddrCity() + " " + a.getAddrStateCd() + " " + a.getAddrZip5() + " since " + a.getEffBeginDt());
		}
		// The row is then reread through findByTrackId to print the stored status; [0] relies on
		// the seeded row 918101 existing.
		new RMCInboxBO().updateRmRqstStatus(918101L, 'C');
		RmRqstCargo request = ((RmRqstCargo[]) new RmRqstCollection().select("findByTrackId", new Object[] { 918101L }))[0];
		System.out.println("change request 918101 worked from the inbox: status " + request.getStatusCd());

		System.out.println("-- mistakes the code checks --");
		try
		{
			// "91810X1" contains a letter, so it is not a valid case number; the catch expects
			// GenericValidationException.
			new RMCIndividualInformationBO().getHouseHoldMemberDetails("91810X1", null);
		}
		catch (GenericValidationException e)
		{
			System.out.println("case number \"91810X1\" -> validation error " + e.getExceptionCode());
		}
		// The result for a member-less case is read through its error code and message, and the
		// member array is checked for null before its length is used.
		RMCHouseHoldSummaryWrapper none = new RMCIndividualInformationBO().getHouseHoldMemberDetails(String.valueOf(CASE + 1), null);
		System.out.println("case " + (CASE + 1) + " without members -> " + none.getErrorCode() + " " + none.getErrorMsg()
				+ ", members " + (none.getRMCIndividualInformation() == null ? "none" : none.getRMCIndividualInformation().length));
	}

	/**
	 * Values bind in order to 1-based placeholders; each call runs one update and closes its
	 * statement.
	 */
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
