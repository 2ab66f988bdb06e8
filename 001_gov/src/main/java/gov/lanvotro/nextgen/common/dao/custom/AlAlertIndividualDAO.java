/*
 * Looks up alert individual rows by building a where-clause string from the cargo's fields and
 * passing it to the inherited getAll under READY_WHERE_CLAUSE. It returns the matches as an array
 * that is empty when none match, and wraps any failure, a null cargo included, in
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.AlAlertIndividualCargo;
import gov.lanvotro.nextgen.common.dao.generated.AlAlertIndividualGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class AlAlertIndividualDAO extends AlAlertIndividualGenDAO {
	public AlAlertIndividualCargo[] findBySearchCriteria(int maxRows, AlAlertIndividualCargo cargo) throws GenericRunTimeException{
		try {
			// Both values are concatenated unquoted, so a row matches only when its EMP_ID and
			// SEQ_NUM both equal the cargo's values.
			String whereClause = " EMP_ID =" + cargo.getEmpId() + " AND SEQ_NUM = " + cargo.getSeqNum();
			
			Map<String,Object> map = new HashMap<String,Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<AlAlertIndividualCargo> coll = getAll(map);
			AlAlertIndividualCargo[] colrows = new AlAlertIndividualCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}	
	}
	public AlAlertIndividualCargo[] findByIndvId(int maxRows,
			AlAlertIndividualCargo cargo) throws GenericRunTimeException{
		try {
			// Only the individual id narrows this search; other cargo fields are not read.
			String whereClause = " INDV_ID =" + cargo.getIndvId() ;
			
			Map<String,Object> map = new HashMap<String,Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<AlAlertIndividualCargo> coll = getAll(map);
			AlAlertIndividualCargo[] colrows = new AlAlertIndividualCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}	
	}
}
