/*
 * Maps AG_LOC_AUTHORIZATION to AgLocAuthorizationCargo with an empty key array. The columns cover
 * authorization begin and end dates, copay, level of care, provider, sequence and void switch,
 * plus audit columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.AgLocAuthorizationCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table AG_LOC_AUTHORIZATION (history type 0, key ROWID).
 */
public class AgLocAuthorizationGenDAO extends FwTableDAO<AgLocAuthorizationCargo>
{
	public AgLocAuthorizationGenDAO()
	{
		super(AgLocAuthorizationCargo.class, "AG_LOC_AUTHORIZATION", 0,
				new String[] {  },
				new String[] { "AUTH_BEGIN_DT", "AUTH_END_DT", "COPAY_AMT", "INDV_ID", "LEVEL_OF_CARE_CD",
						"MMIS_PROVIDER_ID", "SEQ_NUM", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
