/*
 * Pairs BiMaClientShareCargo with BI_MA_CLIENT_SHARE, giving the superclass no key columns and
 * eleven columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BiMaClientShareCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table BI_MA_CLIENT_SHARE (history type 0, key ROWID).
 */
public class BiMaClientShareGenDAO extends FwTableDAO<BiMaClientShareCargo>
{
	public BiMaClientShareGenDAO()
	{
		// Seven business columns, among them CASE_NUM, INDV_ID and CLIENT_SHARE_AMOUNT, come
		// before the four create and update audit columns.
		super(BiMaClientShareCargo.class, "BI_MA_CLIENT_SHARE", 0,
				new String[] {  },
				new String[] { "BENIFIT_MONTH", "CASE_NUM", "CLIENT_SHARE_AMOUNT", "INDV_ID", "MET_UNMET_FLAG",
						"OVERRIED_FLAG", "TYPE_OF_ASSISTANCE", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
