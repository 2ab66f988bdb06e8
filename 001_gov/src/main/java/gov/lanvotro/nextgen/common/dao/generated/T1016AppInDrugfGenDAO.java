/*
 * Configures FwTableDAO for T1016AppInDrugfCargo through its only constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1016AppInDrugfCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1016_APP_IN_DRUGF (history type 0, key INDV_SEQ_NUM).
 */
public class T1016AppInDrugfGenDAO extends FwTableDAO<T1016AppInDrugfCargo>
{
	public T1016AppInDrugfGenDAO()
	{
		// Seven columns: the key INDV_SEQ_NUM, APP_NUM, SEQ_NUM and the four create/update audit
		// columns.
		super(T1016AppInDrugfCargo.class, "T1016_APP_IN_DRUGF", 0,
				new String[] { "INDV_SEQ_NUM" },
				new String[] { "INDV_SEQ_NUM", "APP_NUM", "SEQ_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
