/*
 * Ties DcIndianEnrollmentCargo to DC_INDIAN_ENROLLMENT through FwTableDAO. Only the constructor is
 * declared, so its arguments alone set up the inherited behaviour.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndianEnrollmentCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_INDIAN_ENROLLMENT (history type 0, key ABSENT_PARENT_SEQ_NUM).
 */
public class DcIndianEnrollmentGenDAO extends FwTableDAO<DcIndianEnrollmentCargo>
{
	public DcIndianEnrollmentGenDAO()
	{
		// ABSENT_PARENT_SEQ_NUM is passed in the first array and again leads the 6 columns.
		super(DcIndianEnrollmentCargo.class, "DC_INDIAN_ENROLLMENT", 0,
				new String[] { "ABSENT_PARENT_SEQ_NUM" },
				new String[] { "ABSENT_PARENT_SEQ_NUM", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
