/*
 * Ties InActXmlPayloadsStgCargo to IN_ACT_XML_PAYLOADS_STG with a fixed description.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InActXmlPayloadsStgCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_ACT_XML_PAYLOADS_STG (history type 0, key ROWID).
 */
public class InActXmlPayloadsStgGenDAO extends FwTableDAO<InActXmlPayloadsStgCargo>
{
	public InActXmlPayloadsStgGenDAO()
	{
		// The key array is empty, and only the four create and update stamp columns are listed.
		super(InActXmlPayloadsStgCargo.class, "IN_ACT_XML_PAYLOADS_STG", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
