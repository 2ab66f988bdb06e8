/*
 * Binds InFfmChimesCaseMappingCargo to IN_FFM_CHIMES_CASE_MAPPING through FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InFfmChimesCaseMappingCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_FFM_CHIMES_CASE_MAPPING (history type 0, key APPLICATION_ID).
 */
public class InFfmChimesCaseMappingGenDAO extends FwTableDAO<InFfmChimesCaseMappingCargo>
{
	public InFfmChimesCaseMappingGenDAO()
	{
		// APPLICATION_ID is the single key and the first of eight columns. CASE_NUM,
		// RES_PROCESS_SW, TRANSFER_ID and the four CREATE_ and UPDATE_ columns follow it.
		super(InFfmChimesCaseMappingCargo.class, "IN_FFM_CHIMES_CASE_MAPPING", 0,
				new String[] { "APPLICATION_ID" },
				new String[] { "APPLICATION_ID", "CASE_NUM", "RES_PROCESS_SW", "TRANSFER_ID", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
