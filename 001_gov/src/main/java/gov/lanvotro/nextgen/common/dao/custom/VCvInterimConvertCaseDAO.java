/*
 * Finds the interim case conversion rows belonging to one individual, matched on the T1_INDV_ID
 * column. Checked failures are rethrown unchecked.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.VCvInterimConvertCaseCargo;
import gov.lanvotro.nextgen.common.dao.generated.VCvInterimConvertCaseGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of V_CV_INTERIM_CONVERT_CASE: the finders its callers select by name.
 */
public class VCvInterimConvertCaseDAO extends VCvInterimConvertCaseGenDAO
{
	public VCvInterimConvertCaseDAO()
	{
		super();
	}

	/**
	 * Rows where T1_INDV_ID = ? (values: t1IndvId).
	 */
	public VCvInterimConvertCaseCargo[] findByInterimConvertIndv(int maxRows, VCvInterimConvertCaseCargo cargo) throws GenericRunTimeException
	{
		try
		{
			// Only the cargo's t1IndvId is read; every other field in the cargo is ignored by this
			// lookup.
			return findWhere("T1_INDV_ID = ?", cargo.getT1IndvId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
