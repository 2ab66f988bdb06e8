package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.RpExtInterestlistInfoCargo;
import gov.lanvotro.nextgen.common.dao.generated.RpExtInterestlistInfoGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of RP_EXT_INTERESTLIST_INFO: the finders its callers select by name.
 */
public class RpExtInterestlistInfoDAO extends RpExtInterestlistInfoGenDAO
{
	public RpExtInterestlistInfoDAO()
	{
		super();
	}

	/**
	 * Open rows of one extract header: RP_EXT_SEQ_NUM = ? AND ARCHIVE_DT = ? (values: rpExtSeqNum, the header's
	 * sequence number; archiveDt, the open-row sentinel ArchiveReportBO sets).
	 */
	public RpExtInterestlistInfoCargo[] findByArchivalData(int maxRows, RpExtInterestlistInfoCargo cargo) throws GenericRunTimeException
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
