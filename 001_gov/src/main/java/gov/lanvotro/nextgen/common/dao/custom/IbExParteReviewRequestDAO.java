package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.IbExParteReviewRequestCargo;
import gov.lanvotro.nextgen.common.dao.generated.IbExParteReviewRequestGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of IB_EX_PARTE_REVIEW_REQUEST: the finders its callers select by name.
 */
public class IbExParteReviewRequestDAO extends IbExParteReviewRequestGenDAO
{
	public IbExParteReviewRequestDAO()
	{
		super();
	}

	/**
	 * Rows where INDV_ID = ? (values: indvId).
	 */
	public IbExParteReviewRequestCargo[] findByIndvId(int maxRows, IbExParteReviewRequestCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ?", cargo.getIndvId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The request where REQUEST_SEQ_NUM = ? (values: requestSeqNum).
	 */
	public IbExParteReviewRequestCargo[] findByReqSeqNum(int maxRows, IbExParteReviewRequestCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("REQUEST_SEQ_NUM = ?", cargo.getRequestSeqNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Requests not void (VOID_SW = 'N') made on the day of the cargo's requestDt: TRUNC(REQUEST_DT) = TRUNC(?)
	 * (values: requestDt), by REQUEST_SEQ_NUM.
	 */
	public IbExParteReviewRequestCargo[] findByRequestDtIB(int maxRows, IbExParteReviewRequestCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("TRUNC(REQUEST_DT) = TRUNC(?) AND NVL(VOID_SW, 'N') = 'N' ORDER BY REQUEST_SEQ_NUM", cargo.getRequestDt());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Requests whose REQUEST_SEQ_NUM is one of the given ids (values: the array's entries, blank ones skipped).
	 */
	public IbExParteReviewRequestCargo[] findById(int maxRows, String[] ids) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			StringBuilder marks = new StringBuilder();
			for (int i = 0; ids != null && i < ids.length; i++)
			{
				if (ids[i] != null && ids[i].trim().length() > 0)
				{
					params.add(ids[i].trim());
					marks.append(marks.length() == 0 ? "?" : ", ?");
				}
			}
			if (params.isEmpty())
			{
				return new IbExParteReviewRequestCargo[0];
			}
			return findWhere("REQUEST_SEQ_NUM IN (" + marks + ") ORDER BY REQUEST_SEQ_NUM", params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
