/*
 * Binds CvStClDemographicRecCargo to CV_ST_CL_DEMOGRAPHIC_REC through FwTableDAO, with a
 * single-column key. Only the constructor exists.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CvStClDemographicRecCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CV_ST_CL_DEMOGRAPHIC_REC (history type 0, key CL_ID).
 */
public class CvStClDemographicRecGenDAO extends FwTableDAO<CvStClDemographicRecCargo>
{
	public CvStClDemographicRecGenDAO()
	{
		// CL_ID is both the key and the first entry of the column array. The audit names are the
		// only other columns listed.
		super(CvStClDemographicRecCargo.class, "CV_ST_CL_DEMOGRAPHIC_REC", 0,
				new String[] { "CL_ID" },
				new String[] { "CL_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
