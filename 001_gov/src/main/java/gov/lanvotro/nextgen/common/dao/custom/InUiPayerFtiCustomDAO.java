package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.InUiPayerFtiCustomCargo;
import gov.lanvotro.nextgen.common.dao.generated.InUiPayerFtiCustomGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of IN_UI_PAYER_FTI_CUSTOM: the finders its callers select by name.
 */
public class InUiPayerFtiCustomDAO extends InUiPayerFtiCustomGenDAO
{
	public InUiPayerFtiCustomDAO()
	{
		super();
	}

	/**
	 * Rows where PAYEE_SSN = ?, and INDV_ID = ? when the cargo's indvId is set (not 0) (values: payeeSsn, indvId), by
	 * PAYER_SEQUENCE_NUM.
	 */
	public InUiPayerFtiCustomCargo[] findBySsnIndvId(int maxRows, InUiPayerFtiCustomCargo cargo) throws GenericRunTimeException
	{
		try
		{
			if (cargo.getIndvId() == 0)
			{
				return findWhere("PAYEE_SSN = ? ORDER BY PAYER_SEQUENCE_NUM", cargo.getPayeeSsn());
			}
			return findWhere("PAYEE_SSN = ? AND INDV_ID = ? ORDER BY PAYER_SEQUENCE_NUM", cargo.getPayeeSsn(), cargo.getIndvId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
