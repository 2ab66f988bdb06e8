/*
 * Maps VPtExpenditureCargo onto V_PT_EXPENDITURE as a configuration-only FwTableDAO subclass.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VPtExpenditureCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_PT_EXPENDITURE (history type 0, key ROWID).
 */
public class VPtExpenditureGenDAO extends FwTableDAO<VPtExpenditureCargo>
{
	public VPtExpenditureGenDAO()
	{
		// The key array is empty. The seven columns are COUNTY_CD, FNDG_SOURCE_CD and FY_DT,
		// before the audit columns.
		super(VPtExpenditureCargo.class, "V_PT_EXPENDITURE", 0,
				new String[] {  },
				new String[] { "COUNTY_CD", "FNDG_SOURCE_CD", "FY_DT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
