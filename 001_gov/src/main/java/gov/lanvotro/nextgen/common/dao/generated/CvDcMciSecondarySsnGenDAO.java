/*
 * Maps CV_DC_MCI_SECONDARY_SSN rows to CvDcMciSecondarySsnCargo through FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CvDcMciSecondarySsnCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CV_DC_MCI_SECONDARY_SSN (history type 0, key ROWID).
 */
public class CvDcMciSecondarySsnGenDAO extends FwTableDAO<CvDcMciSecondarySsnCargo>
{
	public CvDcMciSecondarySsnGenDAO()
	{
		// The key array is empty. INDV_ID and SSN are the only columns besides the create and
		// update audit columns.
		super(CvDcMciSecondarySsnCargo.class, "CV_DC_MCI_SECONDARY_SSN", 0,
				new String[] {  },
				new String[] { "INDV_ID", "SSN", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
