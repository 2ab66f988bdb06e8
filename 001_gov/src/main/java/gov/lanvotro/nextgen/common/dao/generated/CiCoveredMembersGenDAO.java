/*
 * Registers CI_COVERED_MEMBERS with FwTableDAO for CiCoveredMembersCargo, declaring only a
 * constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CiCoveredMembersCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CI_COVERED_MEMBERS (history type 0, key INSURANCE_SEQ_NUM).
 */
public class CiCoveredMembersGenDAO extends FwTableDAO<CiCoveredMembersCargo>
{
	public CiCoveredMembersGenDAO()
	{
		// History type 0, keyed on INSURANCE_SEQ_NUM only; COVERED_MEMBER_ID is the one other data
		// column of the six.
		super(CiCoveredMembersCargo.class, "CI_COVERED_MEMBERS", 0,
				new String[] { "INSURANCE_SEQ_NUM" },
				new String[] { "INSURANCE_SEQ_NUM", "COVERED_MEMBER_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
