/*
 * Configures FwTableDAO for T1011AppInPregCargo with a fixed table description.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1011AppInPregCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1011_APP_IN_PREG (history type 0, key INDV_SEQ_NUM).
 */
public class T1011AppInPregGenDAO extends FwTableDAO<T1011AppInPregCargo>
{
	public T1011AppInPregGenDAO()
	{
		// Seven columns: the key INDV_SEQ_NUM, APP_NUM, SEQ_NUM and the four audit columns.
		super(T1011AppInPregCargo.class, "T1011_APP_IN_PREG", 0,
				new String[] { "INDV_SEQ_NUM" },
				new String[] { "INDV_SEQ_NUM", "APP_NUM", "SEQ_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
