package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcEduExpDeductionsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcEduExpDeductionsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class DcEduExpDeductionsDAO extends DcEduExpDeductionsGenDAO {

	/**
	 * Copies the rows from getAll into a typed array. No match gives a zero-length array.
	 */
	private DcEduExpDeductionsCargo[] getReturnCargo(Map<String, Object> map)
	throws CheckedApplicationException {
		Collection<DcEduExpDeductionsCargo> coll=getAll(map);

		DcEduExpDeductionsCargo[] colrows = new DcEduExpDeductionsCargo[coll
		.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * Method returns list of deductions information as per given Individual Id
	 * and Education Expense sequence number.
	 * 
	 * @param maxRows
	 * @param cargo carries the individual Id and education expense sequence number
	 * @return matching deduction rows
	 * @throws GenericRunTimeException
	 */
	public DcEduExpDeductionsCargo[] findByIndvIdSeqNum(int maxRows, DcEduExpDeductionsCargo cargo) throws GenericRunTimeException{
		Debug.println("findByIndvIdSeqNum maxRows= " + maxRows);
		Map<String, Object> map=new HashMap<String, Object>();
		try{
		// Both keys use column names, so getAll receives them as its match criteria.
		map.put("INDV_ID",cargo.getIndvId());
		map.put("ED_EXPENSE_SEQ_NUM", cargo.getEdExpenseSeqNum());
		return getReturnCargo(map);
		}catch(CheckedApplicationException e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

}
