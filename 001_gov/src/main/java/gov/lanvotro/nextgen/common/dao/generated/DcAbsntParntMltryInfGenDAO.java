/*
 * Maps DC_ABSNT_PARNT_MLTRY_INF rows onto DcAbsntParntMltryInfCargo through FwTableDAO; only a
 * constructor is declared, so every other method on it is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcAbsntParntMltryInfCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_ABSNT_PARNT_MLTRY_INF (history type 0, key ABSENT_PARENT_SEQ_NUM).
 */
public class DcAbsntParntMltryInfGenDAO extends FwTableDAO<DcAbsntParntMltryInfCargo>
{
	public DcAbsntParntMltryInfGenDAO()
	{
		// Nine columns are passed: the key ABSENT_PARENT_SEQ_NUM first, four data columns, then
		// the four create and update audit columns.
		super(DcAbsntParntMltryInfCargo.class, "DC_ABSNT_PARNT_MLTRY_INF", 0,
				new String[] { "ABSENT_PARENT_SEQ_NUM" },
				new String[] { "ABSENT_PARENT_SEQ_NUM", "BRANCH_OF_SERVICE", "DISCHARGE_DT", "INCOME_RESOURCE_INFO_TXT",
						"SERVICE_BEGIN_DT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
