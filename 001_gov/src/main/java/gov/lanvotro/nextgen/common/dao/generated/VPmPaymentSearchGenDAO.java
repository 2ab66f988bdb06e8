/*
 * Maps VPmPaymentSearchCargo onto V_PM_PAYMENT_SEARCH and leaves all data access to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VPmPaymentSearchCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_PM_PAYMENT_SEARCH (history type 0, key T1_PROVIDER_ID).
 */
public class VPmPaymentSearchGenDAO extends FwTableDAO<VPmPaymentSearchCargo>
{
	public VPmPaymentSearchGenDAO()
	{
		// It is keyed by T1_PROVIDER_ID. The six columns are the key, T1_SERVICE_MONTH and the
		// four audit columns.
		super(VPmPaymentSearchCargo.class, "V_PM_PAYMENT_SEARCH", 0,
				new String[] { "T1_PROVIDER_ID" },
				new String[] { "T1_PROVIDER_ID", "T1_SERVICE_MONTH", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
