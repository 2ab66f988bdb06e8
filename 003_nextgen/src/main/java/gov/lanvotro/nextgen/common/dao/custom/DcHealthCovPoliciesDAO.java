/*
 * Finds health coverage policy rows by HEALTH_COV_SEQ_NUM, either one value or a list of them.
 * Each finder writes WHERE text, passes it to the inherited getAll under READY_WHERE_CLAUSE and
 * returns the rows as an array. Checked failures are rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcHealthCovPoliciesCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcHealthCovPoliciesGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class DcHealthCovPoliciesDAO extends DcHealthCovPoliciesGenDAO {
     /**
      * This shared helper turns getAll's collection into an array in iteration order. It leaves
      * exception wrapping to its callers.
      */
     private DcHealthCovPoliciesCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException{
		Collection<DcHealthCovPoliciesCargo>  coll=getAll(map);
		DcHealthCovPoliciesCargo[] colrows = new DcHealthCovPoliciesCargo[coll.size()];
		coll.toArray(colrows);
	return colrows;
	}
   
    public DcHealthCovPoliciesCargo[] findByPolNo(int maxRows, DcHealthCovPoliciesCargo cargo)throws GenericRunTimeException,ParseException{
        Map<String, Object> map = new HashMap<String, Object>();
        try{
        	// The value is quoted, so the column is compared with a string literal. This clause
        	// has no ORDER BY, unlike the other two finders.
        	String clause=" HEALTH_COV_SEQ_NUM = '"+  cargo.getHealthCovSeqNum() +"'";

            map.put("READY_WHERE_CLAUSE", clause);
            return getReturnCargo(map);
        } catch(CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(),e);            
        }
    }

      public DcHealthCovPoliciesCargo[] findByHealthSeqNums(int maxRows, long[] healthSeqNums) throws GenericRunTimeException {
		Debug.println("findByHealthSeqNums maxRows= " + maxRows);
		Map<String, Object> map = new HashMap<String,Object>();
		try {
            // For example, {3, 7} gives "HEALTH_COV_SEQ_NUM IN (3,7) ORDER BY HEALTH_COV_SEQ_NUM".
            // Commas go only between values.
            StringBuffer clause = new StringBuffer("HEALTH_COV_SEQ_NUM IN (");
		    for(int i = 0;i < healthSeqNums.length;i++) {
		        clause.append(healthSeqNums[i]);
		        if((i + 1) != healthSeqNums.length){
		            clause.append(",");
		        }
		    }	    
		    clause.append(") ORDER BY HEALTH_COV_SEQ_NUM");    
		    
            map.put("READY_WHERE_CLAUSE", clause.toString());
		    return getReturnCargo(map);
		    
		} catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}

	}

	public DcHealthCovPoliciesCargo[] findbyHealthCovSeqNum(int maxRows, DcHealthCovPoliciesCargo cargo) throws GenericRunTimeException,ParseException {
         try {
			StringBuffer queryStrBuf = new StringBuffer();
			// The number is appended unquoted here. This finder converts the result itself instead
			// of calling getReturnCargo.
			queryStrBuf.append(" HEALTH_COV_SEQ_NUM=");
			queryStrBuf.append(cargo.getHealthCovSeqNum());
			queryStrBuf.append(" ORDER BY HEALTH_COV_SEQ_NUM");

			String query = queryStrBuf.toString();

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", query);

			Collection<DcHealthCovPoliciesCargo> coll = getAll(map);
			DcHealthCovPoliciesCargo[] colrows = new DcHealthCovPoliciesCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}



}
