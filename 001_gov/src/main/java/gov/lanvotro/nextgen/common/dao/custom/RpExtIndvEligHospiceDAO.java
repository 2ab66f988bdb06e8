package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.RpExtIndvEligHospiceCargo;
import gov.lanvotro.nextgen.common.dao.generated.RpExtIndvEligHospiceGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of RP_EXT_INDV_ELIG_HOSPICE: the finders its callers select by name.
 */
public class RpExtIndvEligHospiceDAO extends RpExtIndvEligHospiceGenDAO
{
	public RpExtIndvEligHospiceDAO()
	{
		super();
	}

	/**
	 * Open rows of one extract header: RP_EXT_SEQ_NUM = ? AND ARCHIVE_DT = ? (values: rpExtSeqNum, the header's
	 * sequence number; archiveDt, the open-row sentinel ArchiveReportBO sets).
	 */
	public RpExtIndvEligHospiceCargo[] findByArchivalData(int maxRows, RpExtIndvEligHospiceCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("RP_EXT_SEQ_NUM = ? AND ARCHIVE_DT = ?", cargo.getRpExtSeqNum(), cargo.getArchiveDt());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
