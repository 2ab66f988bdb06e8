package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.RpExtCaseIndvEligCargo;
import gov.lanvotro.nextgen.common.dao.generated.RpExtCaseIndvEligGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of RP_EXT_CASE_INDV_ELIG: the finders its callers select by name.
 */
public class RpExtCaseIndvEligDAO extends RpExtCaseIndvEligGenDAO
{
	public RpExtCaseIndvEligDAO()
	{
		super();
	}

	/**
	 * Open rows of one extract header: RP_EXT_SEQ_NUM = ? AND ARCHIVE_DT = ? (values: rpExtSeqNum, the header's
	 * sequence number; archiveDt, the open-row sentinel ArchiveReportBO sets).
	 */
	public RpExtCaseIndvEligCargo[] findByArchivalData(int maxRows, RpExtCaseIndvEligCargo cargo) throws GenericRunTimeException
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
