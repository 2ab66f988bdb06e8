/*
 * Maps BI_SUPP_SERVICE_DETAIL rows onto BiSuppServiceDetailCargo through FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BiSuppServiceDetailCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table BI_SUPP_SERVICE_DETAIL (history type 0, key ROWID).
 */
public class BiSuppServiceDetailGenDAO extends FwTableDAO<BiSuppServiceDetailCargo>
{
	public BiSuppServiceDetailGenDAO()
	{
		// The key array is empty. Nine columns follow: benefit number, case number, three dates
		// and the four audit columns.
		super(BiSuppServiceDetailCargo.class, "BI_SUPP_SERVICE_DETAIL", 0,
				new String[] {  },
				new String[] { "BENEFIT_NUM", "CASE_NUM", "ISSUE_DT", "PAYMENT_BEGIN_DT", "PAYMENT_END_DT",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
