/*
 * Finds the case transfer rows for a list of individuals whose effective and assignment periods
 * both cover today's date. findByIndvId builds an IN list, adds the date conditions from
 * getClauseForCurrentRecord and passes the finished condition to the inherited getAll under the
 * READY_WHERE_CLAUSE key.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VWorcCaseTransferCargo;
import gov.lanvotro.nextgen.common.dao.generated.VWorcCaseTransferGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class VWorcCaseTransferDAO extends VWorcCaseTransferGenDAO {
	
	/**
	 * Returns the case transfer records currently in effect for one or more Individuals.
	 * @param maxRows
	 * @param indvIds
	 * @return VWorcCaseTransferCargo array
	 * @throws GenericRunTimeException
	 */
	public VWorcCaseTransferCargo[] findByIndvId(int maxRows, long[] indvIds)
	throws GenericRunTimeException
{
	Map<String, Object> map;
	map = new HashMap<String,Object>();
	try {
		
		// An empty id array returns an empty result at once, since "IN ()" is not a valid
		// condition.
		if (indvIds.length == 0) {
			return new VWorcCaseTransferCargo[0];
		}
		StringBuffer clause = new StringBuffer();
		clause.append(" INDV_ID IN ("); 
        // Writes the ids separated by commas with none after the last, so {1, 2, 3} gives INDV_ID
        // IN (1,2,3).
        for(int i=0; i<indvIds.length; i++)
        {
        	clause.append(indvIds[i]);
            if((i+1) != indvIds.length)
            {
                clause.append(",");
            }
        } // for
        clause.append(")");
        clause.append(" AND ");
        clause.append(getClauseForCurrentRecord());
		
		map.put("READY_WHERE_CLAUSE", clause.toString());
		Collection<VWorcCaseTransferCargo> coll = getAll(map);
		
		VWorcCaseTransferCargo[] colrows = new VWorcCaseTransferCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
	}     
	/**
	 * Restricts to records whose effective and assignment periods include today.
	 */
	private String getClauseForCurrentRecord() {
	// Dates are compared with today's date, and a null end date counts as open-ended, so only rows
	// in effect and assigned today pass.
	return "EFF_BEGIN_DT <= cast(CURRENT_TIMESTAMP AS DATE)" +
			" AND (EFF_END_DT >= cast(CURRENT_TIMESTAMP AS DATE) OR EFF_END_DT IS NULL)" +
			" AND ASSIGN_BEG_DT <= cast(CURRENT_TIMESTAMP AS DATE)" +
			" AND (ASSIGN_END_DT >= cast(CURRENT_TIMESTAMP AS DATE) OR ASSIGN_END_DT IS NULL) ";
	}
}
