/*
 * Binds IN_CHIP_ELIG_STG to InChipEligStgCargo with history type 0 and no key columns; INDV_ID is
 * the only column listed besides the four audit fields.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InChipEligStgCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_CHIP_ELIG_STG (history type 0, key ROWID).
 */
public class InChipEligStgGenDAO extends FwTableDAO<InChipEligStgCargo>
{
	public InChipEligStgGenDAO()
	{
		super(InChipEligStgCargo.class, "IN_CHIP_ELIG_STG", 0,
				new String[] {  },
				new String[] { "INDV_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
