/*
 * Maps ED_MISSING_INFORMATION rows onto EdMissingInformationCargo objects. The class declares only
 * a constructor, so all behaviour comes from FwTableDAO as set up by the arguments below.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdMissingInformationCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_MISSING_INFORMATION (history type 0, key ELEMENT_ID).
 */
public class EdMissingInformationGenDAO extends FwTableDAO<EdMissingInformationCargo>
{
	public EdMissingInformationGenDAO()
	{
		// ELEMENT_ID is both the key and the first column. CASE_NUM, INDV_ID, PAGE_ID and
		// PROGRAM_CD come next, then the four audit columns.
		super(EdMissingInformationCargo.class, "ED_MISSING_INFORMATION", 0,
				new String[] { "ELEMENT_ID" },
				new String[] { "ELEMENT_ID", "CASE_NUM", "INDV_ID", "PAGE_ID", "PROGRAM_CD", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
