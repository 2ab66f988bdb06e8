/*
 * Maps PmWithholdingCargo rows to PM_WITHHOLDING by passing fixed table metadata to FwTableDAO;
 * the class adds no members beyond its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmWithholdingCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_WITHHOLDING (history type 0, key WITHHOLDING_ID).
 */
public class PmWithholdingGenDAO extends FwTableDAO<PmWithholdingCargo>
{
	public PmWithholdingGenDAO()
	{
		// Six columns are passed. The key WITHHOLDING_ID is followed by PROVIDER_ID as an ordinary
		// column, then the four audit columns.
		super(PmWithholdingCargo.class, "PM_WITHHOLDING", 0,
				new String[] { "WITHHOLDING_ID" },
				new String[] { "WITHHOLDING_ID", "PROVIDER_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
