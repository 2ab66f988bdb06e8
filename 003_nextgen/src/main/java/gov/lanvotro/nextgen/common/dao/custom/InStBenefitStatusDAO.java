/*
 * Returns the benefit-status rows whose PROCESS_SW is 'N' or null, ordered by BNFT_SEQ_NUM, as an
 * array of cargo. It passes a prebuilt clause to the inherited getAll.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InStBenefitStatusCargo;
import gov.lanvotro.nextgen.common.dao.generated.InStBenefitStatusGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class InStBenefitStatusDAO extends InStBenefitStatusGenDAO {

	/**
	 * getReturnCargo method
	 * 
	 * @param map
	 * @return
	 * @throws CheckedApplicationException
	 */
	private InStBenefitStatusCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
	    // An empty result gives a zero-length array.
	    Collection<InStBenefitStatusCargo> coll = getAll(map);
	    InStBenefitStatusCargo[] colrows = new InStBenefitStatusCargo[coll.size()];
	    coll.toArray(colrows);
	    return colrows;
	  }

	public InStBenefitStatusCargo[] findTempFSRecords(int maxRows, InStBenefitStatusCargo cargo) throws GenericRunTimeException
	{  
		try {
	       Map map = new HashMap();
	       // The OR joins both switch tests ahead of the ORDER BY, so rows with no switch value
	       // count as unprocessed too.
	       String whereClause = "PROCESS_SW ='N' OR PROCESS_SW IS NULL ORDER BY BNFT_SEQ_NUM";
	       map.put("READY_WHERE_CLAUSE", whereClause);                    
	       // execute the findAll method for the table
	       return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
