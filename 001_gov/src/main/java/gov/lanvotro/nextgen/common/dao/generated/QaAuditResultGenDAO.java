/*
 * Configures an FwTableDAO over QaAuditResultCargo for QA_AUDIT_RESULT through one superclass
 * constructor call with history type 0.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.QaAuditResultCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table QA_AUDIT_RESULT (history type 0, key ROWID).
 */
public class QaAuditResultGenDAO extends FwTableDAO<QaAuditResultCargo>
{
	public QaAuditResultGenDAO()
	{
		// The key array is empty, so none of the nine columns, from COMMENTS through SAMPLE_ID and
		// the audit fields, is passed as a key.
		super(QaAuditResultCargo.class, "QA_AUDIT_RESULT", 0,
				new String[] {  },
				new String[] { "COMMENTS", "PROGRAM_TYPE_CD", "RESULT_CD", "SAMPLE_EDG_ID", "SAMPLE_ID", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
