/*
 * Maps DcSignedDocumentCargo onto DC_SIGNED_DOCUMENT_A through FwTableDAO, with the integer 1, an
 * empty key array and the same column list as DcSignedDocumentGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcSignedDocumentCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_SIGNED_DOCUMENT_A (history type 1, key ROWID).
 */
public class DcSignedDocumentAGenDAO extends FwTableDAO<DcSignedDocumentCargo>
{
	/**
	 * Takes no arguments, so every instance is configured the same way.
	 */
	public DcSignedDocumentAGenDAO()
	{
		// DOCUMENT_SEQ is an ordinary column here, and each form switch from FORM1200_SW to
		// FORM3671_SW is listed by name.
		super(DcSignedDocumentCargo.class, "DC_SIGNED_DOCUMENT_A", 1,
				new String[] { },
				new String[] { "APPLICATION_INDIVIDUAL_SW", "DISCOVERY_DT", "DOCUMENT_SEQ", "EFF_BEGIN_DT", "EFF_END_DT",
						"FORM1200_SW", "FORM2351_SW", "FORM2356_SW", "FORM3619_SW", "FORM3671_SW",
						"INCOME_RESOURCE_SW", "INDV_ID", "REPORT_DT", "TLC_SW", "VOID_SW", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
