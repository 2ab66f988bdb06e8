package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.RpExtCaseIndividualCargo;
import gov.lanvotro.nextgen.common.dao.generated.RpExtCaseIndividualGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of RP_EXT_CASE_INDIVIDUAL: the finders its callers select by name.
 */
public class RpExtCaseIndividualDAO extends RpExtCaseIndividualGenDAO
{
	public RpExtCaseIndividualDAO()
	{
		super();
	}

	/**
	 * Open rows of one extract header: RP_EXT_SEQ_NUM = ? AND ARCHIVE_DT = ? (values: rpExtSeqNum, the header's
	 * sequence number; archiveDt, the open-row sentinel ArchiveReportBO sets).
	 */
	public RpExtCaseIndividualCargo[] findByArchivalData(int maxRows, RpExtCaseIndividualCargo cargo) throws GenericRunTimeException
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
