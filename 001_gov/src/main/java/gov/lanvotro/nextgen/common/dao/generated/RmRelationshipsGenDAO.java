/*
 * Configures FwTableDAO for RM_RELATIONSHIPS, so RmRelationshipsCargo rows go through the
 * inherited methods.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RmRelationshipsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table RM_RELATIONSHIPS (history type 0, key ROWID).
 */
public class RmRelationshipsGenDAO extends FwTableDAO<RmRelationshipsCargo>
{
	public RmRelationshipsGenDAO()
	{
		// No key is named. Besides the audit columns, the list holds both INDV_ID and REF_INDV_ID,
		// RELATIONSHIP_TYPE_CD, RELATIONSHIP_SEQ_NUM, the care and support switches, and the RMC_
		// pair.
		super(RmRelationshipsCargo.class, "RM_RELATIONSHIPS", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"ACTION_CD", "BEGIN_DT", "COMPLETION_STATUS_CD", "END_DT", "FILLS_PARENTAL_ROLE_SW",
						"INDV_ID", "MARRIAGE_DT", "PHYS_ABLE_TO_PURCH_PREP_SW", "PREPARES_AND_PURCHASES_SW",
						"PROVIDES_CARE_FOR_SW", "PROVIDES_SUPPORT_FOR_SW", "REF_INDV_ID", "RELATIONSHIP_SEQ_NUM",
						"RELATIONSHIP_TYPE_CD", "RMC_CHANGE_SEQ_NUM", "RMC_TRACK_ID", "TAX_DEPENDENT_SW" });
	}
}
