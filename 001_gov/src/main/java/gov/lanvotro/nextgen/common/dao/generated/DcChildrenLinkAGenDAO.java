/*
 * Gives access to DC_CHILDREN_LINK_A rows as DcChildrenLinkCargo objects by configuring FwTableDAO
 * with constants.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcChildrenLinkCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_CHILDREN_LINK_A (history type 0, key ROWID).
 */
public class DcChildrenLinkAGenDAO extends FwTableDAO<DcChildrenLinkCargo>
{
	public DcChildrenLinkAGenDAO()
	{
		// The first array is empty. The 25 column names match DcChildrenLinkGenDAO's list and,
		// unlike DcChildAbsntDetailsAGenDAO, include neither UNIQUE_TRANS_ID nor HISTORY_SEQ.
		super(DcChildrenLinkCargo.class, "DC_CHILDREN_LINK_A", 0,
				new String[] { },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"ABSENCE_REASON_CD", "ABSENT_PARENT_SEQ_NUM", "BIRTH_CITY", "BIRTH_COUNTRY_CD",
						"BIRTH_STATE_CD", "BORN_OUT_OF_WEDLOCK", "CARRIER_CD", "CHILD_INDV_ID", "CLIENT_ID",
						"COV_END_DT", "COV_START_DT", "CUSTODIAL_PARENT_INDV_ID", "GRP_CERTIFICATION",
						"HEALTH_INSURANCE_SW", "PATERNITY_ESTABLISHED_CD", "POLICY", "RELATIONSHIP_TYPE_CD",
						"SUB_FIRST_NAME", "SUB_LAST_NAME", "SUB_MID_NAME", "VOID_SW" });
	}
}
