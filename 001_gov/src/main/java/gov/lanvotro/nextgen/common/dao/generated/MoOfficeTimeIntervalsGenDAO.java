/*
 * Binds MoOfficeTimeIntervalsCargo to MO_OFFICE_TIME_INTERVALS with history type 0. The class adds
 * nothing beyond the constructor arguments given to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeTimeIntervalsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table MO_OFFICE_TIME_INTERVALS (history type 0, key ROWID).
 */
public class MoOfficeTimeIntervalsGenDAO extends FwTableDAO<MoOfficeTimeIntervalsCargo>
{
	public MoOfficeTimeIntervalsGenDAO()
	{
		// Passes an empty key array and nine columns. APPT_LENGTH, APPT_TYPE_CD, EMP_EXP_LVL_CD,
		// OFFICE_NUM and VOID_SW come before the audit columns.
		super(MoOfficeTimeIntervalsCargo.class, "MO_OFFICE_TIME_INTERVALS", 0,
				new String[] {  },
				new String[] { "APPT_LENGTH", "APPT_TYPE_CD", "EMP_EXP_LVL_CD", "OFFICE_NUM", "VOID_SW", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
