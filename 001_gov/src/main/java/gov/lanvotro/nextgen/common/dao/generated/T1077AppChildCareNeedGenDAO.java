/*
 * Ties T1077AppChildCareNeedCargo to table T1077_APP_CHILD_CARE_NEED by giving the FwTableDAO base
 * class fixed settings.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1077AppChildCareNeedCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1077_APP_CHILD_CARE_NEED (history type 0, key CHILD_SEQ_NUM).
 */
public class T1077AppChildCareNeedGenDAO extends FwTableDAO<T1077AppChildCareNeedCargo>
{
	public T1077AppChildCareNeedGenDAO()
	{
		// CHILD_SEQ_NUM is the sole key column and comes first in the nine columns; INDV_SEQ_NUM,
		// PAGE_IND and SRC_APP_IND are ordinary columns here, not keys.
		super(T1077AppChildCareNeedCargo.class, "T1077_APP_CHILD_CARE_NEED", 0,
				new String[] { "CHILD_SEQ_NUM" },
				new String[] { "CHILD_SEQ_NUM", "APP_NUM", "INDV_SEQ_NUM", "PAGE_IND", "SRC_APP_IND", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
