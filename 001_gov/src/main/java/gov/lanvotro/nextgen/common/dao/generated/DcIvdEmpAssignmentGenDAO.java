/*
 * Describes DC_IVD_EMP_ASSIGNMENT to FwTableDAO with DcIvdEmpAssignmentCargo as the row type, and
 * the class adds only its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcIvdEmpAssignmentCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_IVD_EMP_ASSIGNMENT (history type 0, key ABSENT_PARENT_SEQ_NUM).
 */
public class DcIvdEmpAssignmentGenDAO extends FwTableDAO<DcIvdEmpAssignmentCargo>
{
	public DcIvdEmpAssignmentGenDAO()
	{
		// ABSENT_PARENT_SEQ_NUM is the only key; besides the audit fields, the columns hold the
		// child and custodial parent individual IDs.
		super(DcIvdEmpAssignmentCargo.class, "DC_IVD_EMP_ASSIGNMENT", 0,
				new String[] { "ABSENT_PARENT_SEQ_NUM" },
				new String[] { "ABSENT_PARENT_SEQ_NUM", "CHILD_INDV_ID", "CUSTODIAL_PARENT_INDV_ID", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
