package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcHospiceDschrgNoticeCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcHospiceDschrgNoticeGenDAO;

/**
 * DAO of DC_HOSPICE_DSCHRG_NOTICE (its callers select findByPrimaryKey).
 */
public class DcHospiceDschrgNoticeDAO extends DcHospiceDschrgNoticeGenDAO
{
	public DcHospiceDschrgNoticeDAO()
	{
		super();
	}
}
