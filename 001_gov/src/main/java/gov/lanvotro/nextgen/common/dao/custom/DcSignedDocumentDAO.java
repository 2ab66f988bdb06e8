package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcSignedDocumentCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcSignedDocumentGenDAO;

/**
 * DAO of DC_SIGNED_DOCUMENT (its callers select findByPrimaryKey).
 */
public class DcSignedDocumentDAO extends DcSignedDocumentGenDAO
{
	public DcSignedDocumentDAO()
	{
		super();
	}
}
