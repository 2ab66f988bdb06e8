package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.RpExtCaseAdminReviewCargo;
import gov.lanvotro.nextgen.common.dao.generated.RpExtCaseAdminReviewGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;

/**
 * DAO of RP_EXT_CASE_ADMIN_REVIEW: the finders its callers select by name.
 */
public class RpExtCaseAdminReviewDAO extends RpExtCaseAdminReviewGenDAO
{
	public RpExtCaseAdminReviewDAO()
	{
		super();
	}

	/**
	 * One row whose SEQ_NUM is the sequence number of the next row: the highest SEQ_NUM + 1 (1 when the table is
	 * empty); RpCaseImplement inserts the new row with it unchanged.
	 */
	public RpExtCaseAdminReviewCargo[] findByMaxSeqNo(int maxRows, RpExtCaseAdminReviewCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return getCargoArray("SELECT NVL(MAX(SEQ_NUM), 0) + 1 AS SEQ_NUM FROM RP_EXT_CASE_ADMIN_REVIEW", new ArrayList<Object>(),
					RpExtCaseAdminReviewCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Open rows of one extract header: SEQ_NUM = ? AND ARCHIVE_DT = ? (values: seqNum, which ArchiveReportBO sets to the
	 * header's RP_EXT_SEQ_NUM, the table having no RP_EXT_SEQ_NUM column; archiveDt, the open-row sentinel).
	 */
	public RpExtCaseAdminReviewCargo[] findByArchivalData(int maxRows, RpExtCaseAdminReviewCargo cargo) throws GenericRunTimeException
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
