/*
 * Binds InTaxRevVrfStgCargo to IN_TAX_REV_VRF_STG. The constructor is the whole class, handing
 * FwTableDAO its table metadata.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InTaxRevVrfStgCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_TAX_REV_VRF_STG (history type 0, key ROWID).
 */
public class InTaxRevVrfStgGenDAO extends FwTableDAO<InTaxRevVrfStgCargo>
{
	public InTaxRevVrfStgGenDAO()
	{
		// The key array is empty, and the column list holds only the create and update user and
		// date columns.
		super(InTaxRevVrfStgCargo.class, "IN_TAX_REV_VRF_STG", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
