/*
 * Maps DcCaseNotesCargo onto DC_CASE_NOTES by passing fixed table metadata to the generic table
 * DAO base.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseNotesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_CASE_NOTES (history type 0, key ROWID).
 */
public class DcCaseNotesGenDAO extends FwTableDAO<DcCaseNotesCargo>
{
	public DcCaseNotesGenDAO()
	{
		// The key array is empty even though CASE_NOTES_SEQ_NUM appears among the columns. Program
		// switches such as SNAP_SW and TANF_SW sit beside NOTES_TXT, and a column is named USER.
		super(DcCaseNotesCargo.class, "DC_CASE_NOTES", 0,
				new String[] {  },
				new String[] { "BENEFIT_MONTH_DT", "CASE_NUM", "CCAP_SW", "DESCRIPTION_CD", "HCC_SW", "HIGH_PRIORITY_SW",
						"HIPPA_PROTECTED_SW", "HMK_MARKED_FOR_REVIEW_SW", "LIHEAP_SW", "NARRATIVE_TYPE",
						"NOTES_TXT", "SNAP_SW", "TANF_SW", "USER", "CASE_NOTES_SEQ_NUM", "INDV_ID", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
