/*
 * Binds InFfmChimesIndvMappingCargo to IN_FFM_CHIMES_INDV_MAPPING through FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InFfmChimesIndvMappingCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_FFM_CHIMES_INDV_MAPPING (history type 0, key APPLICATION_ID).
 */
public class InFfmChimesIndvMappingGenDAO extends FwTableDAO<InFfmChimesIndvMappingCargo>
{
	public InFfmChimesIndvMappingGenDAO()
	{
		// APPLICATION_ID is the only key, even though the nine columns also carry CHIMES_INDV_ID
		// and FFM_INDV_ID; neither of those is in the key array.
		super(InFfmChimesIndvMappingCargo.class, "IN_FFM_CHIMES_INDV_MAPPING", 0,
				new String[] { "APPLICATION_ID" },
				new String[] { "APPLICATION_ID", "CASE_NUM", "CHIMES_INDV_ID", "FFM_INDV_ID", "TRANSFER_ID",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
