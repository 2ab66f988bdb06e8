/*
 * Fetches QC_ME_RSRCS_CASE_READING rows whose UNIVERSE_NUM equals the cargo's universe number,
 * through the inherited findWhere with the value bound, not concatenated.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.QcMeRsrcsCaseReadingCargo;
import gov.lanvotro.nextgen.common.dao.generated.QcMeRsrcsCaseReadingGenDAO;
import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of QC_ME_RSRCS_CASE_READING (its callers select findByPrimaryKey).
 */
public class QcMeRsrcsCaseReadingDAO extends QcMeRsrcsCaseReadingGenDAO
{
	public QcMeRsrcsCaseReadingDAO()
	{
		super();
	}

	/**
	 * Rows where UNIVERSE_NUM = ? (values: universeNum).
	 */
	public QcMeRsrcsCaseReadingCargo[] findByUniverseNum(int maxRows, QcMeRsrcsCaseReadingCargo cargo) throws GenericRunTimeException {
		try {
			// Only getUniverseNum is read from the cargo; its other fields play no part.
			return findWhere("UNIVERSE_NUM = ?", cargo.getUniverseNum());
		} catch (CheckedApplicationException e) {
			// Wraps the checked failure so callers need not declare it.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
