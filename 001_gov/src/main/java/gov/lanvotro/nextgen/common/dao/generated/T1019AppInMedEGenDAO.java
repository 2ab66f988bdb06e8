/*
 * Configures FwTableDAO for T1019AppInMedECargo with a fixed table description.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1019AppInMedECargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1019_APP_IN_MED_E (history type 0, key INDV_SEQ_NUM).
 */
public class T1019AppInMedEGenDAO extends FwTableDAO<T1019AppInMedECargo>
{
	public T1019AppInMedEGenDAO()
	{
		// Seven columns: the key INDV_SEQ_NUM, APP_NUM, SEQ_NUM and the four audit columns.
		super(T1019AppInMedECargo.class, "T1019_APP_IN_MED_E", 0,
				new String[] { "INDV_SEQ_NUM" },
				new String[] { "INDV_SEQ_NUM", "APP_NUM", "SEQ_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
