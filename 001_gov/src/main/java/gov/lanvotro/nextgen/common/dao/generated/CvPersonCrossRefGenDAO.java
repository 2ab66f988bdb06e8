/*
 * Configures FwTableDAO for CV_PERSON_CROSS_REF with CvPersonCrossRefCargo and a single-column
 * key. Only the constructor is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CvPersonCrossRefCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CV_PERSON_CROSS_REF (history type 0, key CHIMES_EA_PRSN_ID).
 */
public class CvPersonCrossRefGenDAO extends FwTableDAO<CvPersonCrossRefCargo>
{
	public CvPersonCrossRefGenDAO()
	{
		// CHIMES_EA_PRSN_ID is the key and also leads the column array. The two other person id
		// columns follow it, then the audit names.
		super(CvPersonCrossRefCargo.class, "CV_PERSON_CROSS_REF", 0,
				new String[] { "CHIMES_EA_PRSN_ID" },
				new String[] { "CHIMES_EA_PRSN_ID", "CHIMES_PRSN_ID", "TEAMS_PRSN_ID", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
