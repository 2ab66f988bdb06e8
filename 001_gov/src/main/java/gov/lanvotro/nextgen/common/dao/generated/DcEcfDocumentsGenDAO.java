/*
 * Maps DcEcfDocumentsCargo to DC_ECF_DOCUMENTS by configuring FwTableDAO in its only member, the
 * constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcEcfDocumentsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_ECF_DOCUMENTS (history type 0, key ROWID).
 */
public class DcEcfDocumentsGenDAO extends FwTableDAO<DcEcfDocumentsCargo>
{
	public DcEcfDocumentsGenDAO()
	{
		// The key array is empty, and EDG_NUM is the only non-audit column among the five listed.
		super(DcEcfDocumentsCargo.class, "DC_ECF_DOCUMENTS", 0,
				new String[] {  },
				new String[] { "EDG_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
