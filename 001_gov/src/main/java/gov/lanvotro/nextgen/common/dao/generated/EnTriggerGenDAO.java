package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EnTriggerCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table EN_TRIGGER (history type 0, key ROWID).
 */
public class EnTriggerGenDAO extends FwTableDAO<EnTriggerCargo>
{
	public EnTriggerGenDAO()
	{
		super(EnTriggerCargo.class, "EN_TRIGGER", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
