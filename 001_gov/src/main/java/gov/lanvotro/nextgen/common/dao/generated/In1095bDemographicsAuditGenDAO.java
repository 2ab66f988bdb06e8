/*
 * Ties In1095bDemographicsAuditCargo to IN1095B_DEMOGRAPHICS_AUDIT through constant constructor
 * arguments.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.In1095bDemographicsAuditCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN1095B_DEMOGRAPHICS_AUDIT (history type 0, key ROWID).
 */
public class In1095bDemographicsAuditGenDAO extends FwTableDAO<In1095bDemographicsAuditCargo>
{
	public In1095bDemographicsAuditGenDAO()
	{
		// Like the other stamp-only DAOs here, the column array holds just the four create and
		// update columns, and there is no key entry.
		super(In1095bDemographicsAuditCargo.class, "IN1095B_DEMOGRAPHICS_AUDIT", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
