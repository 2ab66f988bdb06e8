/*
 * Describes table IN_SPECIAL_ENROLLMENT_STG to FwTableDAO so that its rows map onto
 * InSpecialEnrollmentStgCargo. Only the constructor is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InSpecialEnrollmentStgCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_SPECIAL_ENROLLMENT_STG (history type 0, key ROWID).
 */
public class InSpecialEnrollmentStgGenDAO extends FwTableDAO<InSpecialEnrollmentStgCargo>
{
	public InSpecialEnrollmentStgGenDAO()
	{
		// History type 0 and an empty key array. Only the CREATE_USER_ID, CREATE_DT,
		// UPDATE_USER_ID and UPDATE_DT columns are listed.
		super(InSpecialEnrollmentStgCargo.class, "IN_SPECIAL_ENROLLMENT_STG", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
