/*
 * Ties CvStReEligsecCargo to CV_ST_RE_ELIGSEC via the FwTableDAO constructor. Its behaviour is
 * inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CvStReEligsecCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CV_ST_RE_ELIGSEC (history type 0, key ROWID).
 */
public class CvStReEligsecGenDAO extends FwTableDAO<CvStReEligsecCargo>
{
	public CvStReEligsecGenDAO()
	{
		// Passes 0 with no key columns and only the audit names.
		super(CvStReEligsecCargo.class, "CV_ST_RE_ELIGSEC", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
