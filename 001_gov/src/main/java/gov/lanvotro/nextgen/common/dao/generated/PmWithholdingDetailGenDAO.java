/*
 * Maps PmWithholdingDetailCargo rows to PM_WITHHOLDING_DETAIL by passing fixed table metadata to
 * FwTableDAO; the class adds no members beyond its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmWithholdingDetailCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_WITHHOLDING_DETAIL (history type 0, key PAYMENT_ID).
 */
public class PmWithholdingDetailGenDAO extends FwTableDAO<PmWithholdingDetailCargo>
{
	public PmWithholdingDetailGenDAO()
	{
		// Five columns are passed: the key PAYMENT_ID plus the four audit columns.
		super(PmWithholdingDetailCargo.class, "PM_WITHHOLDING_DETAIL", 0,
				new String[] { "PAYMENT_ID" },
				new String[] { "PAYMENT_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
