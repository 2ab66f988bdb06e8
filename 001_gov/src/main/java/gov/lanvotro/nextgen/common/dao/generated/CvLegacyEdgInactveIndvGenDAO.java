/*
 * Ties CvLegacyEdgInactveIndvCargo to CV_LEGACY_EDG_INACTVE_INDV by passing fixed settings to the
 * FwTableDAO constructor. All behaviour is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CvLegacyEdgInactveIndvCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CV_LEGACY_EDG_INACTVE_INDV (history type 0, key ROWID).
 */
public class CvLegacyEdgInactveIndvGenDAO extends FwTableDAO<CvLegacyEdgInactveIndvCargo>
{
	public CvLegacyEdgInactveIndvGenDAO()
	{
		// No key column is named here, and only the audit columns appear in the column array.
		super(CvLegacyEdgInactveIndvCargo.class, "CV_LEGACY_EDG_INACTVE_INDV", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
