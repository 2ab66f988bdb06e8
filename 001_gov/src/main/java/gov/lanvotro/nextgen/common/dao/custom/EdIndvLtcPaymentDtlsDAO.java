package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLtcPaymentDtlsCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdIndvLtcPaymentDtlsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO of ED_INDV_LTC_PAYMENT_DTLS: the finders its callers select by name.
 */
public class EdIndvLtcPaymentDtlsDAO extends EdIndvLtcPaymentDtlsGenDAO
{
	public EdIndvLtcPaymentDtlsDAO()
	{
		super();
	}

	/**
	 * Pending rows of the case: CASE_NUM = ? and CURRENT_ELIG_IND = 'P' (values: caseNum).
	 */
	public EdIndvLtcPaymentDtlsCargo[] findByPendingLtcPayments(int maxRows, EdIndvLtcPaymentDtlsCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND CURRENT_ELIG_IND = 'P' ORDER BY INDV_ID, BEGIN_DT", cargo.getCaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the case whose period overlaps min..max: CASE_NUM = ?, BEGIN_DT <= max and END_DT empty or >= min
	 * (values: case number, max date, min date).
	 */
	public EdIndvLtcPaymentDtlsCargo[] findByIndvInCase(int maxRows, Long caseNum, Timestamp maxDt, Timestamp minDt)
			throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND BEGIN_DT <= ? AND (END_DT IS NULL OR END_DT >= ?) ORDER BY INDV_ID, BEGIN_DT",
					caseNum, maxDt, minDt);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized rows (CURRENT_ELIG_IND = 'A') of the case for the individuals and EDG numbers in the lists whose
	 * period overlaps min..max (values: case number, comma separated individual ids, comma separated EDG numbers, max
	 * EDM, min EDM).
	 */
	public EdIndvLtcPaymentDtlsCargo[] findByCaseAuthorizedRecords(int maxRows, Long caseNum, String indvIdList, String edgNumList,
			Timestamp tsMaxEDM, Timestamp tsMinEDM) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(caseNum);
			String indvIds = inList(params, indvIdList);
			String edgNums = inList(params, edgNumList);
			params.add(tsMaxEDM);
			params.add(tsMinEDM);
			return findWhere("CASE_NUM = ? AND CURRENT_ELIG_IND = 'A' AND INDV_ID IN (" + indvIds + ") AND EDG_NUM IN (" + edgNums
					+ ") AND BEGIN_DT <= ? AND (END_DT IS NULL OR END_DT >= ?) ORDER BY INDV_ID, EDG_NUM, BEGIN_DT", params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
