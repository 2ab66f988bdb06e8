/*
 * Configures FwTableDAO for CV_VALIDATION_ERRORS rows held as CvValidationErrorsCargo. Only the
 * constructor is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CvValidationErrorsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CV_VALIDATION_ERRORS (history type 0, key ROWID).
 */
public class CvValidationErrorsGenDAO extends FwTableDAO<CvValidationErrorsCargo>
{
	public CvValidationErrorsGenDAO()
	{
		// No key columns are given. The column array lists only the create and update audit
		// fields.
		super(CvValidationErrorsCargo.class, "CV_VALIDATION_ERRORS", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
