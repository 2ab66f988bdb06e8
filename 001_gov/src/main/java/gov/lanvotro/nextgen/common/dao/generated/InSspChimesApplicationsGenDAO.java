/*
 * Describes table IN_SSP_CHIMES_APPLICATIONS to FwTableDAO so that its rows map onto
 * InSspChimesApplicationsCargo. Only the constructor is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InSspChimesApplicationsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_SSP_CHIMES_APPLICATIONS (history type 0, key ROWID).
 */
public class InSspChimesApplicationsGenDAO extends FwTableDAO<InSspChimesApplicationsCargo>
{
	public InSspChimesApplicationsGenDAO()
	{
		// History type 0 and an empty key array. APP_XML, PROCESS_SW, SEQ_NUM and STATUS_IND
		// precede the CREATE_/UPDATE_ columns.
		super(InSspChimesApplicationsCargo.class, "IN_SSP_CHIMES_APPLICATIONS", 0,
				new String[] {  },
				new String[] { "APP_XML", "PROCESS_SW", "SEQ_NUM", "STATUS_IND", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
