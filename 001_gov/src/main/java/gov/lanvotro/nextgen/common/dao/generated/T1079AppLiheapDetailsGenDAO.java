/*
 * Ties T1079AppLiheapDetailsCargo to table T1079_APP_LIHEAP_DETAILS by giving the FwTableDAO base
 * class fixed settings from a no-argument constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1079AppLiheapDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1079_APP_LIHEAP_DETAILS (history type 0, key INDV_SEQ_NUM).
 */
public class T1079AppLiheapDetailsGenDAO extends FwTableDAO<T1079AppLiheapDetailsCargo>
{
	public T1079AppLiheapDetailsGenDAO()
	{
		// INDV_SEQ_NUM is the only key column and leads seven columns, with APP_NUM, SEQ_NUM and
		// the create and update columns after it.
		super(T1079AppLiheapDetailsCargo.class, "T1079_APP_LIHEAP_DETAILS", 0,
				new String[] { "INDV_SEQ_NUM" },
				new String[] { "INDV_SEQ_NUM", "APP_NUM", "SEQ_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
