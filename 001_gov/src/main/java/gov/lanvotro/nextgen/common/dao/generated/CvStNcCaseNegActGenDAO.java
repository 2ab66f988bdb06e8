/*
 * Binds CvStNcCaseNegActCargo to CV_ST_NC_CASE_NEG_ACT through FwTableDAO. All operations are
 * inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CvStNcCaseNegActCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CV_ST_NC_CASE_NEG_ACT (history type 0, key ROWID).
 */
public class CvStNcCaseNegActGenDAO extends FwTableDAO<CvStNcCaseNegActCargo>
{
	public CvStNcCaseNegActGenDAO()
	{
		// No key is named. NC_CASE_NO is the only non-audit column listed, and it is not part of
		// the key.
		super(CvStNcCaseNegActCargo.class, "CV_ST_NC_CASE_NEG_ACT", 0,
				new String[] {  },
				new String[] { "NC_CASE_NO", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
