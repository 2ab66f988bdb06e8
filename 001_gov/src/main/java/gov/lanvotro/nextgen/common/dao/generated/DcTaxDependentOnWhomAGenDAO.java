/*
 * Binds DC_TAX_DEPENDENT_ON_WHOM_A to DcTaxDependentOnWhomCargo, with behaviour inherited from
 * FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcTaxDependentOnWhomCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_TAX_DEPENDENT_ON_WHOM_A (history type 1, key ROWID).
 */
public class DcTaxDependentOnWhomAGenDAO extends FwTableDAO<DcTaxDependentOnWhomCargo>
{
	public DcTaxDependentOnWhomAGenDAO()
	{
		// Mirrors DcTaxDependentOnWhomGenDAO except for the table name. The compiler cannot check
		// these string names against the table, so keep both lists matched by hand.
		super(DcTaxDependentOnWhomCargo.class, "DC_TAX_DEPENDENT_ON_WHOM_A", 1,
				new String[] { },
				new String[] { "EFF_BEGIN_DT", "INDV_ID", "TAX_DEPENDENT_ON_WHOM", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
