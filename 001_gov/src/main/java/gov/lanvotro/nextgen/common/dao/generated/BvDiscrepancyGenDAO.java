package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BvDiscrepancyCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table BV_DISCREPANCY (history type 0, key ROWID).
 */
public class BvDiscrepancyGenDAO extends FwTableDAO<BvDiscrepancyCargo>
{
	public BvDiscrepancyGenDAO()
	{
		super(BvDiscrepancyCargo.class, "BV_DISCREPANCY", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
