/*
 * Returns the overpayment-balance rows whose PROCESS_SW is 'N', ordered by OVERPAYMENT_SEQ_NUM, as
 * an array of cargo. It passes a prebuilt clause to the inherited getAll.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InStOverpaymentBalanceCargo;
import gov.lanvotro.nextgen.common.dao.generated.InStOverpaymentBalanceGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class InStOverpaymentBalanceDAO extends InStOverpaymentBalanceGenDAO {

	/**
	 * getReturnCargo method
	 * 
	 * @param map
	 * @return
	 * @throws CheckedApplicationException
	 */
	private InStOverpaymentBalanceCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
	    Collection<InStOverpaymentBalanceCargo> coll = getAll(map);
	    InStOverpaymentBalanceCargo[] colrows = new InStOverpaymentBalanceCargo[coll.size()];
	    coll.toArray(colrows);
	    return colrows;
	  }

	public InStOverpaymentBalanceCargo[] findTempFSRecords(int maxRows, InStOverpaymentBalanceCargo cargo) throws GenericRunTimeException
	{  
		try {
	       Map map = new HashMap();
	       // A null PROCESS_SW does not equal 'N' in SQL, so those rows are not returned.
	       String whereClause = "PROCESS_SW ='N' ORDER BY OVERPAYMENT_SEQ_NUM";  
	       map.put("READY_WHERE_CLAUSE", whereClause);                    
	       // execute the findAll method for the table
	       return getReturnCargo(map);
		} catch (Exception e) {
			// Any failure from the query is rethrown as GenericRunTimeException, keeping the
			// message and cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	} 	

}
