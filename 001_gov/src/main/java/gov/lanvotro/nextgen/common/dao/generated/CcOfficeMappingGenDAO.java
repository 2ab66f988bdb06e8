/*
 * Binds CcOfficeMappingCargo to CC_OFFICE_MAPPING through FwTableDAO with only a constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CcOfficeMappingCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CC_OFFICE_MAPPING (history type 0, key ROWID).
 */
public class CcOfficeMappingGenDAO extends FwTableDAO<CcOfficeMappingCargo>
{
	public CcOfficeMappingGenDAO()
	{
		// No key; CC_OFFICE_NUM and LOCAL_OFFICE_NUM are the only non-audit columns.
		super(CcOfficeMappingCargo.class, "CC_OFFICE_MAPPING", 0,
				new String[] {  },
				new String[] { "CC_OFFICE_NUM", "LOCAL_OFFICE_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
