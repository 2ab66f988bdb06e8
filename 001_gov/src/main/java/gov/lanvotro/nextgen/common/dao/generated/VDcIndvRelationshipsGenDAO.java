/*
 * Sets up a FwTableDAO for VDcIndvRelationshipsCargo rows of V_DC_INDV_RELATIONSHIPS, keyed on
 * REF_INDV_ID.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VDcIndvRelationshipsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_DC_INDV_RELATIONSHIPS (history type 0, key REF_INDV_ID).
 */
public class VDcIndvRelationshipsGenDAO extends FwTableDAO<VDcIndvRelationshipsCargo>
{
	public VDcIndvRelationshipsGenDAO()
	{
		// INDV_ID is a plain column here while REF_INDV_ID is the key; there are seven names in
		// all.
		super(VDcIndvRelationshipsCargo.class, "V_DC_INDV_RELATIONSHIPS", 0,
				new String[] { "REF_INDV_ID" },
				new String[] { "REF_INDV_ID", "INDV_ID", "RELATIONSHIP_FIRST_NAME", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
