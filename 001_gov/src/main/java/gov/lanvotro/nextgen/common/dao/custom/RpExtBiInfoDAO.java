package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.RpExtBiInfoCargo;
import gov.lanvotro.nextgen.common.dao.generated.RpExtBiInfoGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of RP_EXT_BI_INFO: the finders its callers select by name.
 */
public class RpExtBiInfoDAO extends RpExtBiInfoGenDAO
{
	public RpExtBiInfoDAO()
	{
		super();
	}

	/**
	 * Open rows of one extract header: SEQ_NUM = ? AND ARCHIVE_DT = ? (values: seqNum, which ArchiveReportBO sets to the
	 * header's RP_EXT_SEQ_NUM, the table having no RP_EXT_SEQ_NUM column; archiveDt, the open-row sentinel).
	 */
	public RpExtBiInfoCargo[] findByArchivalData(int maxRows, RpExtBiInfoCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("SEQ_NUM = ? AND ARCHIVE_DT = ?", cargo.getSeqNum(), cargo.getArchiveDt());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
