/*
 * Configures FwTableDAO for DC_RELATIONSHIPS_A with DcRelationshipsCargo and history type 1,
 * paired with DcRelationshipsGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_RELATIONSHIPS_A (history type 1, key ROWID).
 */
public class DcRelationshipsAGenDAO extends FwTableDAO<DcRelationshipsCargo>
{
	public DcRelationshipsAGenDAO()
	{
		// REF_INDV_ID leads the 35 columns just as in the base DAO, where it is the key, but here
		// the key array is empty. INDV_ID is a separate, plain column.
		super(DcRelationshipsCargo.class, "DC_RELATIONSHIPS_A", 1,
				new String[] { },
				new String[] { "REF_INDV_ID", "ABLE_TO_PURCH_PREP_VRF_CD", "CARETAKER_SW", "CHILD_EAT_MEALS_SW",
						"DISCOVERY_DT", "EFF_BEGIN_DT", "EFF_END_DT", "FOR_KINSHIP_CD", "INDV_ID",
						"INDV_SPEND_TIME_SW", "INDV_UNDER_PARENTAL_CONTROL_SW", "JOINTLY_FILING_SW",
						"KINSHIP_SUB_APP_SW", "LOCO_PARENTIS_SW", "NON_HOUSEHOLD_MEM",
						"PHYS_ABLE_TO_PURCH_PREP_SW", "PREPARE_PURCHASE_VRF_CD", "PREPARES_AND_PURCHASES_SW",
						"PRIMARY_PARENT_CLAIM_SW", "PROVIDES_SUPPORT_FOR_SW", "RELATIONSHIP_TYPE_CD",
						"RELATIONSHIP_VRF_CD", "REPORT_DT", "SS_DATA_CHANGED", "SS_DISPLAY_MESSAGE",
						"TAX_DEPENDENT_SW", "TIMELY_SW", "VERF_RECEIVED_DT", "VOID_SW", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
