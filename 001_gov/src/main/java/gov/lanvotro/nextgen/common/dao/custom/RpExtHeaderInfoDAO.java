package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.RpExtHeaderInfoCargo;
import gov.lanvotro.nextgen.common.dao.generated.RpExtHeaderInfoGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO of RP_EXT_HEADER_INFO: the finders its callers select by name.
 */
public class RpExtHeaderInfoDAO extends RpExtHeaderInfoGenDAO
{
	public RpExtHeaderInfoDAO()
	{
		super();
	}

	/**
	 * Headers of the extract day and frequency: TRUNC(EXTRACT_DT) = TRUNC(?) AND FREQUENCY_CD = ?, the latest
	 * RP_EXT_SEQ_NUM first (values: extractDt, frequencyCd; the caller's flag "Y" names no column of the table and
	 * is not read).
	 */
	public RpExtHeaderInfoCargo[] findByExtractDt(int maxRows, Timestamp extractDt, String flag, String frequencyCd)
			throws GenericRunTimeException
	{
		try
		{
			return findWhere("TRUNC(EXTRACT_DT) = TRUNC(?) AND FREQUENCY_CD = ? ORDER BY RP_EXT_SEQ_NUM DESC", extractDt,
					frequencyCd);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Open headers due for archiving: FREQUENCY_CD IN (?, ...) AND EXTRACT_DT <= ? AND ARCHIVE_DT = ? (values: the codes
	 * of the quoted list ArchiveReportBO puts in frequencyCd, each its own parameter; extractDt, the cutoff; archiveDt,
	 * the open-row sentinel).
	 */
	public RpExtHeaderInfoCargo[] findByArchivalData(int maxRows, RpExtHeaderInfoCargo cargo) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			String codes = cargo.getFrequencyCd() == null ? null : cargo.getFrequencyCd().replace("(", "").replace(")", "");
			String condition = "FREQUENCY_CD IN (" + inList(params, codes) + ") AND EXTRACT_DT <= ? AND ARCHIVE_DT = ?";
			params.add(cargo.getExtractDt());
			params.add(cargo.getArchiveDt());
			return findWhere(condition, params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
