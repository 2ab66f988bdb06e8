package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.InSasErrorsCargo;
import gov.lanvotro.nextgen.common.dao.generated.InSasErrorsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of IN_SAS_ERRORS: the finders its callers select by name.
 */
public class InSasErrorsDAO extends InSasErrorsGenDAO
{
	public InSasErrorsDAO()
	{
		super();
	}

	/**
	 * Rows where CASE_NUM = ? and SAS_TRXN_ID = ? (values: caseNum, sasTrxnId).
	 */
	public InSasErrorsCargo[] findByCaseNumTransId(int maxRows, InSasErrorsCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND SAS_TRXN_ID = ? ORDER BY ERR_SEQ_NUM", cargo.getCaseNum(), cargo.getSasTrxnId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Errors of the SAS transactions triggered for the individuals: rows whose CASE_NUM and SAS_TRXN_ID match an
	 * IN_SAS_TRIGGER row with INDV_ID in the given ids (the link DIController reads errors by), by ERR_SEQ_NUM.
	 */
	public InSasErrorsCargo[] findByIndividualsInCase(int maxRows, long[] indvIds) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			StringBuilder marks = new StringBuilder();
			for (int i = 0; indvIds != null && i < indvIds.length; i++)
			{
				params.add(Long.valueOf(indvIds[i]));
				marks.append(i == 0 ? "?" : ", ?");
			}
			return findWhere("EXISTS (SELECT 1 FROM IN_SAS_TRIGGER T WHERE T.CASE_NUM = IN_SAS_ERRORS.CASE_NUM"
					+ " AND T.SAS_TRXN_ID = IN_SAS_ERRORS.SAS_TRXN_ID AND T.INDV_ID IN (" + (marks.length() == 0 ? "NULL" : marks.toString())
					+ ")) ORDER BY ERR_SEQ_NUM", params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
