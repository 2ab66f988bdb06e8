/*
 * Maps DcCaseSpIndCargo onto DC_CASE_SP_IND through the generic table DAO base.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseSpIndCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_CASE_SP_IND (history type 0, key ROWID).
 */
public class DcCaseSpIndGenDAO extends FwTableDAO<DcCaseSpIndCargo>
{
	public DcCaseSpIndGenDAO()
	{
		// The key array is empty; CASE_NUM and SP_IND_CD are the only non-audit columns.
		super(DcCaseSpIndCargo.class, "DC_CASE_SP_IND", 0,
				new String[] {  },
				new String[] { "CASE_NUM", "SP_IND_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
