package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.EdMaSpendDownBillsCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdMaSpendDownBillsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * DAO of ED_MA_SPEND_DOWN_BILLS: the finders its callers select by name.
 */
public class EdMaSpendDownBillsDAO extends EdMaSpendDownBillsGenDAO
{
	public EdMaSpendDownBillsDAO()
	{
		super();
	}

	/**
	 * Rows where EDG_NUM = ? (values: edgNum).
	 */
	public EdMaSpendDownBillsCargo[] findByEdgNum(int maxRows, Long edgNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("EDG_NUM = ?", edgNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The bill where MEDICAL_BILL_SEQ_NUM = ? (values: the map's "medicalBillSeqNum"; the table has no case number
	 * column, so "caseNum" bounds nothing).
	 */
	public EdMaSpendDownBillsCargo[] findByMedBillSeqNum(int maxRows, Map<?, ?> args) throws GenericRunTimeException
	{
		try
		{
			return findWhere("MEDICAL_BILL_SEQ_NUM = ?", args.get("medicalBillSeqNum"));
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Bills not deleted (DELETE_SW = 'N') of the EDG numbers in the list (values: comma separated EDG numbers).
	 */
	public EdMaSpendDownBillsCargo[] findEdMaSpendDownBills(int maxRows, String edgNums) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			String edgs = inList(params, edgNums);
			return findWhere("EDG_NUM IN (" + edgs + ") AND NVL(DELETE_SW, 'N') = 'N' ORDER BY EDG_NUM, USED_MONTH_DT, MEDICAL_BILL_SEQ_NUM",
					params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Bills not deleted (DELETE_SW = 'N') where EDG_TRACE_ID = ? and EDG_NUM = ? (values: EDG trace id, EDG number).
	 */
	public EdMaSpendDownBillsCargo[] findEdMaSpendDownBillsForEdgTraceId(int maxRows, Long edgTraceId, Long edgNum)
			throws GenericRunTimeException
	{
		try
		{
			return findWhere("EDG_TRACE_ID = ? AND EDG_NUM = ? AND NVL(DELETE_SW, 'N') = 'N' ORDER BY USED_MONTH_DT, MEDICAL_BILL_SEQ_NUM",
					edgTraceId, edgNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Bills not deleted (DELETE_SW = 'N') of the medical deductions (DC_MEDICAL_DEDUCTIONS, HIST_NAV_IND IN ('S', 'P'))
	 * of the individuals of the case (DC_CASE_INDIVIDUAL), matched on MEDICAL_BILL_SEQ_NUM = SEQUENCE_NUM (values: case
	 * number).
	 */
	public EdMaSpendDownBillsCargo[] findByCaseIndvforSpendDown(int maxRows, Long caseNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("MEDICAL_BILL_SEQ_NUM IN (SELECT A.SEQUENCE_NUM FROM DC_MEDICAL_DEDUCTIONS A, DC_CASE_INDIVIDUAL B"
					+ " WHERE B.CASE_NUM = ? AND B.INDV_ID = A.INDV_ID AND A.HIST_NAV_IND IN ('S', 'P')) AND NVL(DELETE_SW, 'N') = 'N'"
					+ " ORDER BY MEDICAL_BILL_SEQ_NUM, USED_MONTH_DT", caseNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
