/*
 * Binds DC_TAX_DEPENDENT_ON_WHOM to DcTaxDependentOnWhomCargo, with all data access inherited from
 * FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcTaxDependentOnWhomCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_TAX_DEPENDENT_ON_WHOM (history type 1, key ROWID).
 */
public class DcTaxDependentOnWhomGenDAO extends FwTableDAO<DcTaxDependentOnWhomCargo>
{
	public DcTaxDependentOnWhomGenDAO()
	{
		// Three business columns come before the four audit columns and the UNIQUE_TRANS_ID and
		// HISTORY_SEQ pair; the list is identical to the _A DAO's.
		super(DcTaxDependentOnWhomCargo.class, "DC_TAX_DEPENDENT_ON_WHOM", 1,
				new String[] {  },
				new String[] { "EFF_BEGIN_DT", "INDV_ID", "TAX_DEPENDENT_ON_WHOM", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
