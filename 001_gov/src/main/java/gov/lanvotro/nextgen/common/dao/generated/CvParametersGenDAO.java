/*
 * Maps CV_PARAMETERS rows to CvParametersCargo through FwTableDAO, using a two-column key. The
 * class has no methods of its own.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CvParametersCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CV_PARAMETERS (history type 0, key PARAM_NAME, PARAM_GROUP).
 */
public class CvParametersGenDAO extends FwTableDAO<CvParametersCargo>
{
	public CvParametersGenDAO()
	{
		// PARAM_NAME and PARAM_GROUP form the key and also open the column list in the same order.
		// The value and status columns follow them.
		super(CvParametersCargo.class, "CV_PARAMETERS", 0,
				new String[] { "PARAM_NAME", "PARAM_GROUP" },
				new String[] { "PARAM_NAME", "PARAM_GROUP", "PARAM_STATUS_IND", "PARAM_VALUE", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
