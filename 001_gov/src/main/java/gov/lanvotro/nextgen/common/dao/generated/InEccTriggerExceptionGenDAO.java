/*
 * Binds InEccTriggerExceptionCargo to IN_ECC_TRIGGER_EXCEPTION through FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InEccTriggerExceptionCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_ECC_TRIGGER_EXCEPTION (history type 0, key ROWID).
 */
public class InEccTriggerExceptionGenDAO extends FwTableDAO<InEccTriggerExceptionCargo>
{
	public InEccTriggerExceptionGenDAO()
	{
		// The key array is empty. The 12 columns are ATTRIBUTE_KEY1 to ATTRIBUTE_KEY5,
		// EVENT_TYPE_CD, two exception columns and the four CREATE_ and UPDATE_ columns, and none
		// of them is passed as key.
		super(InEccTriggerExceptionCargo.class, "IN_ECC_TRIGGER_EXCEPTION", 0,
				new String[] {  },
				new String[] { "ATTRIBUTE_KEY1", "ATTRIBUTE_KEY2", "ATTRIBUTE_KEY3", "ATTRIBUTE_KEY4", "ATTRIBUTE_KEY5",
						"EVENT_TYPE_CD", "EXCEPTION_DETAIL", "EXCEPTION_SUMMARY", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
