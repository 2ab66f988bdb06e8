/*
 * Maps CO_TEMP_XML rows to CoTempXmlCargo through FwTableDAO using a two-column key.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CoTempXmlCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CO_TEMP_XML (history type 0, key CO_REQ_SEQ, CO_RPT_SEQ).
 */
public class CoTempXmlGenDAO extends FwTableDAO<CoTempXmlCargo>
{
	public CoTempXmlGenDAO()
	{
		// The column array lists the audit columns first and the key columns CO_REQ_SEQ and
		// CO_RPT_SEQ after them, so column order here does not follow key order.
		super(CoTempXmlCargo.class, "CO_TEMP_XML", 0,
				new String[] { "CO_REQ_SEQ", "CO_RPT_SEQ" },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"CO_REQ_SEQ", "CO_RPT_SEQ", "STATUS_CD" });
	}
}
