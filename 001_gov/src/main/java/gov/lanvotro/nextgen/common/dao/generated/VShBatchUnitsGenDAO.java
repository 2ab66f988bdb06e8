/*
 * Configures the inherited FwTableDAO for VShBatchUnitsCargo under V_SH_BATCH_UNITS, keyed on the
 * single column T2_CASE_NUM.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VShBatchUnitsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_SH_BATCH_UNITS (history type 0, key T2_CASE_NUM).
 */
public class VShBatchUnitsGenDAO extends FwTableDAO<VShBatchUnitsCargo>
{
	public VShBatchUnitsGenDAO()
	{
		// Unlike the two-column key in VShBatchEmployeesGenDAO, only T2_CASE_NUM is passed here.
		// Nine data columns, including T8_UNIT_NUM and SUP_EMP_ID, precede the four audit columns.
		super(VShBatchUnitsCargo.class, "V_SH_BATCH_UNITS", 0,
				new String[] { "T2_CASE_NUM" },
				new String[] { "T2_CASE_NUM", "APPT_LENGTH", "HOURS_FROM", "HOURS_TO", "MULTIPLE_PGMS",
						"OVERBOOK_APPT_PERCENT", "SUP_EMP_ID", "T1_OFFICE_NUM", "T8_UNIT_NUM", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
