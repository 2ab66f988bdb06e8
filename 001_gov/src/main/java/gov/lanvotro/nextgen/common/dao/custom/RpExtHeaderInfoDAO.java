package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.RpExtHeaderInfoCargo;
import gov.lanvotro.nextgen.common.dao.generated.RpExtHeaderInfoGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;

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
}
