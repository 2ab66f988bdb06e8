/*
 * Ties T1078AppTimeSlotCargo to table T1078_APP_TIME_SLOT by giving the FwTableDAO base class
 * fixed settings.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1078AppTimeSlotCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1078_APP_TIME_SLOT (history type 0, key CHILD_SEQ_NUM).
 */
public class T1078AppTimeSlotGenDAO extends FwTableDAO<T1078AppTimeSlotCargo>
{
	public T1078AppTimeSlotGenDAO()
	{
		// CHILD_SEQ_NUM alone is the key and heads ten columns; INDV_SEQ_NUM and SLOT_NUM are
		// listed only as ordinary columns.
		super(T1078AppTimeSlotCargo.class, "T1078_APP_TIME_SLOT", 0,
				new String[] { "CHILD_SEQ_NUM" },
				new String[] { "CHILD_SEQ_NUM", "APP_NUM", "INDV_SEQ_NUM", "PAGE_IND", "SLOT_NUM", "SRC_APP_IND",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
