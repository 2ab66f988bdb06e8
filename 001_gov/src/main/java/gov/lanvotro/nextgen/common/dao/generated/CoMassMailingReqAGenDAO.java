/*
 * Ties CoMassMailingReqCargo to CO_MASS_MAILING_REQ_A by handing FwTableDAO constant table
 * metadata, with no other members.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CoMassMailingReqCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table CO_MASS_MAILING_REQ_A (history type 1, key ROWID).
 */
public class CoMassMailingReqAGenDAO extends FwTableDAO<CoMassMailingReqCargo>
{
	public CoMassMailingReqAGenDAO()
	{
		// No key column is passed; after MASS_MAILING_SEQ_NUM the data columns run in name order
		// from ATTACHMENTS to USER, then come the audit columns, UNIQUE_TRANS_ID, HISTORY_SEQ and
		// ARCHIVE_DT, exactly as in CoMassMailingReqGenDAO.
		super(CoMassMailingReqCargo.class, "CO_MASS_MAILING_REQ_A", 1,
				new String[] { },
				new String[] { "MASS_MAILING_SEQ_NUM", "ATTACHMENTS", "AUTHOR", "CRITERIA_VALUE", "FILTER_CRITERIA",
						"FISCAL_YEAR", "JOB_PROCESSED_SW", "LEGAL_CITES", "MASS_MAILING_ID", "NOTICE_TITLE",
						"NOTICE_TXT", "PROGRAM", "PROGRAM_LST", "RECIPIENT_TYPE", "SCHD_DT", "STD_TEXT_LST",
						"USER", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
