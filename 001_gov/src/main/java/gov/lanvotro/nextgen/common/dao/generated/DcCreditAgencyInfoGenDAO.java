/*
 * Gives access to DC_CREDIT_AGENCY_INFO rows as DcCreditAgencyInfoCargo objects through
 * FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcCreditAgencyInfoCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_CREDIT_AGENCY_INFO (history type 0, key ROWID).
 */
public class DcCreditAgencyInfoGenDAO extends FwTableDAO<DcCreditAgencyInfoCargo>
{
	public DcCreditAgencyInfoGenDAO()
	{
		// The first array is empty. The eight columns are CASE_NUM, CREDIT_AGENCY_CD, an effective
		// date range and the four audit fields.
		super(DcCreditAgencyInfoCargo.class, "DC_CREDIT_AGENCY_INFO", 0,
				new String[] {  },
				new String[] { "CASE_NUM", "CREDIT_AGENCY_CD", "EFF_BEGIN_DT", "EFF_END_DT", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
