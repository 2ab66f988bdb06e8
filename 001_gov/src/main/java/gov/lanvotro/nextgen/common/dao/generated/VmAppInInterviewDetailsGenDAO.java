/*
 * Configures an FwTableDAO for VmAppInInterviewDetailsCargo with a fixed table name, history type
 * 0, key APPT_INTERVIEW_ID and six columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VmAppInInterviewDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table VM_APP_IN_INTERVIEW_DETAILS (history type 0, key APPT_INTERVIEW_ID).
 */
public class VmAppInInterviewDetailsGenDAO extends FwTableDAO<VmAppInInterviewDetailsCargo>
{
	public VmAppInInterviewDetailsGenDAO()
	{
		// Besides the key and the audit fields, the only column is BATCH_RUN_DATE.
		super(VmAppInInterviewDetailsCargo.class, "VM_APP_IN_INTERVIEW_DETAILS", 0,
				new String[] { "APPT_INTERVIEW_ID" },
				new String[] { "APPT_INTERVIEW_ID", "BATCH_RUN_DATE", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
