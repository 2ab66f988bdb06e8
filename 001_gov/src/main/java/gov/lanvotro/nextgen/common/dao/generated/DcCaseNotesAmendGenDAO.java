/*
 * Maps DcCaseNotesAmendCargo onto DC_CASE_NOTES_AMEND, supplying only configuration to the generic
 * table DAO base.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseNotesAmendCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_CASE_NOTES_AMEND (history type 0, key CASE_NOTES_SEQ_NUM).
 */
public class DcCaseNotesAmendGenDAO extends FwTableDAO<DcCaseNotesAmendCargo>
{
	public DcCaseNotesAmendGenDAO()
	{
		// CASE_NOTES_SEQ_NUM is both the sole key and the first column. With history type 0, only
		// the audit columns follow the data columns.
		super(DcCaseNotesAmendCargo.class, "DC_CASE_NOTES_AMEND", 0,
				new String[] { "CASE_NOTES_SEQ_NUM" },
				new String[] { "CASE_NOTES_SEQ_NUM", "AMEND_DT", "AMEND_USER_ID", "CASE_NUM", "NOTES_TXT",
						"NARRATIVE_TYPE", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
