package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InTopAddressMatchCargo;
import gov.lanvotro.nextgen.common.dao.generated.InTopAddressMatchGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import com.priritra.common.objects.framework.CheckedApplicationException;

/**
 * Adds a case-number lookup on top of InTopAddressMatchGenDAO.
 */
public class InTopAddressMatchDAO extends InTopAddressMatchGenDAO {

	/**
	 * This method is used to get the rows based on caseNum.
	 * 
	 * @param pagingParam
	 *            is a int value.
	 * @param cargo
	 *            is a InTopAddressMatchCargo object.
	 * @return InTopAddressMatchCargo[]
	 * @throws GenericRunTimeException
	 */

	public InTopAddressMatchCargo[] findByCaseNumberVal(int pagingParam, InTopAddressMatchCargo cargo)
			throws GenericRunTimeException {
		try {
			// The ORDER BY is part of the clause text, so it only works while the clause ends the
			// query. Case 5 gives " CASE_NUM =5 order by CREATE_DT DESC".
			String whereClause = " CASE_NUM =" + cargo.getCaseNum() + " order by CREATE_DT DESC";
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<InTopAddressMatchCargo> coll = getAll(map);
			InTopAddressMatchCargo[] colrows;
			colrows = new InTopAddressMatchCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {

			// Any exception, checked or not, is rethrown as GenericRunTimeException with its
			// message and cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CASE_NUM = ?, the latest task first (values: case number).
	 */
	public InTopAddressMatchCargo[] getInTopAddressCaseNum(int maxRows, Long caseNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? ORDER BY TASK_SEQ_NUM DESC", caseNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
