/*
 * Describes CI_APP_RELATIONSHIP_A to FwTableDAO with CiAppRelationshipCargo, which is shared with
 * the CI_APP_RELATIONSHIP DAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CiAppRelationshipCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table CI_APP_RELATIONSHIP_A (history type 1, key ROWID).
 */
public class CiAppRelationshipAGenDAO extends FwTableDAO<CiAppRelationshipCargo>
{
	public CiAppRelationshipAGenDAO()
	{
		// History type 1 with an empty key; the eleven columns repeat the list of
		// CI_APP_RELATIONSHIP, which keys on MEMBER_ID.
		super(CiAppRelationshipCargo.class, "CI_APP_RELATIONSHIP_A", 1,
				new String[] { },
				new String[] { "MEMBER_ID", "EFF_BEGIN_DT", "REF_MEMBER_ID", "RELATIONSHIP_CD", "TIMELY_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
