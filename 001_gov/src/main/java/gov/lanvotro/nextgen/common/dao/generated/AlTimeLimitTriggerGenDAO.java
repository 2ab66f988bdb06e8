/*
 * Configures FwTableDAO for AlTimeLimitTriggerCargo rows under AL_TIME_LIMIT_TRIGGER, keyed on a
 * single column; the class adds nothing beyond its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.AlTimeLimitTriggerCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table AL_TIME_LIMIT_TRIGGER (history type 0, key EDG_TRACE_ID).
 */
public class AlTimeLimitTriggerGenDAO extends FwTableDAO<AlTimeLimitTriggerCargo>
{
	/**
	 * Literal setup with no parameters.
	 */
	public AlTimeLimitTriggerGenDAO()
	{
		// EDG_TRACE_ID is both the sole key and the first of 16 columns; history type 0, so the
		// list ends with the four audit columns.
		super(AlTimeLimitTriggerCargo.class, "AL_TIME_LIMIT_TRIGGER", 0,
				new String[] { "EDG_TRACE_ID" },
				new String[] { "EDG_TRACE_ID", "ADJ_REASON_CD", "BENEFIT_MONTH", "BENEFIT_NUM", "CASE_NUM", "COUNTY_CD",
						"EDG_NUM", "KEY_STRING", "NON_COUNT_REASON_CD", "PROGRAM_CD", "TRIGGER_DT",
						"TRIGGER_STATUS_IND", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
