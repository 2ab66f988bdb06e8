/*
 * Maps VMoUnitSearchCargo onto V_MO_UNIT_SEARCH. All behaviour beyond the configuration passed in
 * the constructor belongs to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VMoUnitSearchCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_MO_UNIT_SEARCH (history type 0, key ROWID).
 */
public class VMoUnitSearchGenDAO extends FwTableDAO<VMoUnitSearchCargo>
{
	public VMoUnitSearchGenDAO()
	{
		// The key array is empty. The 19 columns mix T2, T3, T4 and T5 prefixes, so T2_OFFICE_NUM,
		// T4_PRI_OFFICE_NUM and T5_OFFICE_NUM are three different columns.
		super(VMoUnitSearchCargo.class, "V_MO_UNIT_SEARCH", 0,
				new String[] {  },
				new String[] { "EMP_ID", "FIRST_NAME", "LAST_NAME", "MID_NAME", "PREFIX_NAME", "PROGRAM_CD", "SUFX_NAME",
						"T2_OFFICE_NAME", "T2_OFFICE_NUM", "T3_REGION_CD", "T4_ACTIVE_STATUS_CD",
						"T4_PRI_OFFICE_NUM", "T4_UNIT_NUM", "T5_OFFICE_NUM", "UNIT_NAME", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
