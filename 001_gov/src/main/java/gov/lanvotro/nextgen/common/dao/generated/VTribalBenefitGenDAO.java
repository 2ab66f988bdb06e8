/*
 * Configures the inherited FwTableDAO for VTribalBenefitCargo under the table name
 * V_TRIBAL_BENEFIT, with no key column.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VTribalBenefitCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_TRIBAL_BENEFIT (history type 0, key ROWID).
 */
public class VTribalBenefitGenDAO extends FwTableDAO<VTribalBenefitCargo>
{
	public VTribalBenefitGenDAO()
	{
		// CASE_NUM is the only data column, and it comes before the four audit columns. It is not
		// passed as a key.
		super(VTribalBenefitCargo.class, "V_TRIBAL_BENEFIT", 0,
				new String[] {  },
				new String[] { "CASE_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
