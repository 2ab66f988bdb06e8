/*
 * Ties T1071AppInMedCvrgRqstCargo to table T1071_APP_IN_MED_CVRG_RQST by giving the FwTableDAO
 * base class fixed settings.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1071AppInMedCvrgRqstCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1071_APP_IN_MED_CVRG_RQST (history type 0, key ROWID).
 */
public class T1071AppInMedCvrgRqstGenDAO extends FwTableDAO<T1071AppInMedCvrgRqstCargo>
{
	public T1071AppInMedCvrgRqstGenDAO()
	{
		// The key array is empty, and the only columns listed are the create and update user and
		// date columns.
		super(T1071AppInMedCvrgRqstCargo.class, "T1071_APP_IN_MED_CVRG_RQST", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
