/*
 * Maps DcCaseReadingProfileCargo onto DC_CASE_READING_PROFILE through the generic table DAO base.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseReadingProfileCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_CASE_READING_PROFILE (history type 0, key ROWID).
 */
public class DcCaseReadingProfileGenDAO extends FwTableDAO<DcCaseReadingProfileCargo>
{
	public DcCaseReadingProfileGenDAO()
	{
		// Only EMP_ID and the audit columns are listed, five columns in all, and no key column is
		// named.
		super(DcCaseReadingProfileCargo.class, "DC_CASE_READING_PROFILE", 0,
				new String[] {  },
				new String[] { "EMP_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
