/*
 * Extends FwTableDAO for InLdsXmlPayloadCargo and table IN_LDS_XML_PAYLOAD, keyed on CASE_NUM
 * alone.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InLdsXmlPayloadCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_LDS_XML_PAYLOAD (history type 0, key CASE_NUM).
 */
public class InLdsXmlPayloadGenDAO extends FwTableDAO<InLdsXmlPayloadCargo>
{
	public InLdsXmlPayloadGenDAO()
	{
		// CASE_NUM is the only key column. LDS_SEQUENCE, PROCESS_FLAG and XML are listed as plain
		// columns among the eight.
		super(InLdsXmlPayloadCargo.class, "IN_LDS_XML_PAYLOAD", 0,
				new String[] { "CASE_NUM" },
				new String[] { "CASE_NUM", "LDS_SEQUENCE", "PROCESS_FLAG", "XML", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
