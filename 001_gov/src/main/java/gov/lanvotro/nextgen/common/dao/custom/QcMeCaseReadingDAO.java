/*
 * Finds QC_ME_CASE_READING rows by universe number: the generated DAO's findWhere gets the
 * UNIVERSE_NUM placeholder and the cargo's universe number.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.QcMeCaseReadingCargo;
import gov.lanvotro.nextgen.common.dao.generated.QcMeCaseReadingGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of QC_ME_CASE_READING: the finders its callers select by name.
 */
public class QcMeCaseReadingDAO extends QcMeCaseReadingGenDAO
{
	public QcMeCaseReadingDAO()
	{
		super();
	}

	/**
	 * Rows where UNIVERSE_NUM = ? (values: universeNum).
	 */
	public QcMeCaseReadingCargo[] findByUniverseNum(int maxRows, QcMeCaseReadingCargo cargo) throws GenericRunTimeException
	{
		try
		{
			// Other cargo fields are ignored, so every reading with that universe number comes
			// back.
			return findWhere("UNIVERSE_NUM = ?", cargo.getUniverseNum());
		}
		catch (CheckedApplicationException e)
		{
			// Rethrown unchecked with message and cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
