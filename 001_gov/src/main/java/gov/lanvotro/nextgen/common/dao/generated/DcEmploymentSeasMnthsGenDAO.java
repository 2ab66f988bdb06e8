/*
 * Maps DcEmploymentSeasMnthsCargo to DC_EMPLOYMENT_SEAS_MNTHS through the constructor, the only
 * member.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentSeasMnthsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_EMPLOYMENT_SEAS_MNTHS (history type 0, key ROWID).
 */
public class DcEmploymentSeasMnthsGenDAO extends FwTableDAO<DcEmploymentSeasMnthsCargo>
{
	public DcEmploymentSeasMnthsGenDAO()
	{
		// The key array is empty, and the four columns are only the create and update audit
		// fields, so no other column of this table is passed to FwTableDAO.
		super(DcEmploymentSeasMnthsCargo.class, "DC_EMPLOYMENT_SEAS_MNTHS", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
