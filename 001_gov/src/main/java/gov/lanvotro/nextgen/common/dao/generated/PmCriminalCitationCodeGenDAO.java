/*
 * Maps PM_CRIMINAL_CITATION_CODE rows onto PmCriminalCitationCodeCargo through FwTableDAO. The
 * class declares nothing but its constructor, so all other behaviour comes from the superclass.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmCriminalCitationCodeCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_CRIMINAL_CITATION_CODE (history type 0, key ROWID).
 */
public class PmCriminalCitationCodeGenDAO extends FwTableDAO<PmCriminalCitationCodeCargo>
{
	public PmCriminalCitationCodeGenDAO()
	{
		// The key-column array is empty, and the column array names only the four create and
		// update audit columns.
		super(PmCriminalCitationCodeCargo.class, "PM_CRIMINAL_CITATION_CODE", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
