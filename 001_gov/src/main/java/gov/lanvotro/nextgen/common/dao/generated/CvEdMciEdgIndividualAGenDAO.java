/*
 * Maps CV_ED_MCI_EDG_INDIVIDUAL_A rows to CvEdMciEdgIndividualCargo through FwTableDAO.
 * CvEdMciEdgIndividualGenDAO shares this cargo class.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table CV_ED_MCI_EDG_INDIVIDUAL_A (history type 1, key ROWID).
 */
public class CvEdMciEdgIndividualAGenDAO extends FwTableDAO<CvEdMciEdgIndividualCargo>
{
	/**
	 * Takes no arguments; all of its configuration is the literal values passed to super.
	 */
	public CvEdMciEdgIndividualAGenDAO()
	{
		// History type 1 with an empty key array. The columns match those of
		// CV_ED_MCI_EDG_INDIVIDUAL, including MCI_CREATE_SEQ as a plain column, and end with
		// UNIQUE_TRANS_ID, HISTORY_SEQ and ARCHIVE_DT.
		super(CvEdMciEdgIndividualCargo.class, "CV_ED_MCI_EDG_INDIVIDUAL_A", 1,
				new String[] { },
				new String[] { "MCI_CREATE_SEQ", "CASE_NUM", "CONVERSION_IND", "CONVERT_DT", "EDG_NUM",
						"ELIG_EFF_BEGIN_DT", "ELIG_EFF_END_DT", "FAMILY_SPAN_BEGIN_DT", "FAMILY_SPAN_END_DT",
						"INDV_ID", "PART_STATUS_CD", "PRIOR_MEDICAID_CD", "PROCESS_ID", "PROGRAM_CD",
						"REFUGEE_IND", "SYSTEM_CD", "TYPE_OF_ASSISTANCE_CD", "VOID_SW", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
