package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.RpExtIndvDisqCargo;
import gov.lanvotro.nextgen.common.dao.generated.RpExtIndvDisqGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of RP_EXT_INDV_DISQ: the finders its callers select by name.
 */
public class RpExtIndvDisqDAO extends RpExtIndvDisqGenDAO
{
	public RpExtIndvDisqDAO()
	{
		super();
	}

	/**
	 * Open rows of one extract header: RP_EXT_SEQ_NUM = ? AND ARCHIVE_DT = ? (values: rpExtSeqNum, the header's
	 * sequence number; archiveDt, the open-row sentinel ArchiveReportBO sets).
	 */
	public RpExtIndvDisqCargo[] findByArchivalData(int maxRows, RpExtIndvDisqCargo cargo) throws GenericRunTimeException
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
