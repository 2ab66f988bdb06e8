/*
 * Ties CiMemberIncarcerationCargo to CI_MEMBER_INCARCERATION_A, passing FwTableDAO constant
 * metadata and nothing else.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CiMemberIncarcerationCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table CI_MEMBER_INCARCERATION_A (history type 1, key ROWID).
 */
public class CiMemberIncarcerationAGenDAO extends FwTableDAO<CiMemberIncarcerationCargo>
{
	public CiMemberIncarcerationAGenDAO()
	{
		// With an empty key array no column is the key; the columns, from MEMBER_ID to
		// HISTORY_SEQ, equal those of CiMemberIncarcerationGenDAO.
		super(CiMemberIncarcerationCargo.class, "CI_MEMBER_INCARCERATION_A", 1,
				new String[] { },
				new String[] { "MEMBER_ID", "ACTUAL_RELEASE_DT", "EFF_BEGIN_DT", "ENTRY_DT", "INSTITUTION_NAME",
						"SEQUENCE_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
