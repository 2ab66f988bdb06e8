/*
 * Reads QC_ME_INCOME_CASE_READING rows by universe number, the same lookup QcMeCaseReadingDAO and
 * QcMeRsrcsCaseReadingDAO make on their tables, binding the cargo's universe number to findWhere's
 * one placeholder.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.QcMeIncomeCaseReadingCargo;
import gov.lanvotro.nextgen.common.dao.generated.QcMeIncomeCaseReadingGenDAO;
import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of QC_ME_INCOME_CASE_READING (its callers select findByPrimaryKey).
 */
public class QcMeIncomeCaseReadingDAO extends QcMeIncomeCaseReadingGenDAO
{
	public QcMeIncomeCaseReadingDAO()
	{
		super();
	}

	/**
	 * Rows where UNIVERSE_NUM = ? (values: universeNum).
	 */
	public QcMeIncomeCaseReadingCargo[] findByUniverseNum(int maxRows, QcMeIncomeCaseReadingCargo cargo) throws GenericRunTimeException {
		try {
			// A null cargo throws NullPointerException here, outside what the catch handles.
			return findWhere("UNIVERSE_NUM = ?", cargo.getUniverseNum());
		} catch (CheckedApplicationException e) {
			// Unchecked, message and cause kept.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
