/*
 * Maps PmUnemploymentTaxCargo rows to PM_UNEMPLOYMENT_TAX by passing fixed table metadata to
 * FwTableDAO; the class adds no members beyond its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmUnemploymentTaxCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_UNEMPLOYMENT_TAX (history type 0, key ROWID).
 */
public class PmUnemploymentTaxGenDAO extends FwTableDAO<PmUnemploymentTaxCargo>
{
	public PmUnemploymentTaxGenDAO()
	{
		// The key array is empty, and the column list holds just the four audit columns.
		super(PmUnemploymentTaxCargo.class, "PM_UNEMPLOYMENT_TAX", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
