/*
 * Reads relationship rows through the inherited getAll, passing each query a prepared SQL
 * condition under the READY_WHERE_CLAUSE key. findAllRelations caps the query with ROWNUM and then
 * drops leading rows in memory to return one page. findRelationshipByGrantees matches any listed
 * id on either side of a relationship. Any failure comes back as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CvStGrRelateRecCargo;
import gov.lanvotro.nextgen.common.dao.generated.CvStGrRelateRecGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CvStGrRelateRecDAO extends
        CvStGrRelateRecGenDAO {

    /**
     * Elements 0 and 1 of queryPositions must be Strings. For example, "1" and "50" give " ROWNUM
     * &lt;= '50' ", and the rows before position 1 are skipped here. A null end element becomes
     * the literal 'null'.
     */
    public CvStGrRelateRecCargo[] findAllRelations(int maxRows,
            List queryPositions) throws GenericRunTimeException, Exception {
        String whereClause = null;
                
        try {
        	
            // single quotes are doubled so the values stay inside their SQL literals
            whereClause = " ROWNUM <= \'" + String.valueOf((String) queryPositions.get(1)).replace("'", "''") + "\' ";
            // The start is 1-based: "51" gives skip 50, and "1" or lower gives 0. A start that is
            // not an integer throws NumberFormatException, which is wrapped below.
            int skip = Math.max(Integer.parseInt(((String) queryPositions.get(0)).trim()) - 1, 0);
            Map map = new HashMap();
            
            map.put("READY_WHERE_CLAUSE", whereClause);
            Collection<CvStGrRelateRecCargo> coll = getAll(map);
            // The rows are copied into a list so subList can be used. With "51" and "100", at most
            // 100 rows come back and the array holds rows 51 to 100, or is empty when fewer than
            // 51 arrive.
            List<CvStGrRelateRecCargo> rows = new ArrayList<CvStGrRelateRecCargo>(coll);
            List<CvStGrRelateRecCargo> page = rows.subList(Math.min(skip, rows.size()), rows.size());
            CvStGrRelateRecCargo colrows[] = new CvStGrRelateRecCargo[page
                    .size()];
            page.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public CvStGrRelateRecCargo[] findRelationshipByGrantees(int maxRows, long[] granteeList) throws GenericRunTimeException {
    	Debug.println("findRelationshipByGrantees maxRows= " + maxRows); 

    	Long[] indvId = null;    	
    	int numOfIndvs = 0;
    	String whereClause = null;
    	
    	try {
        	
	    	numOfIndvs = granteeList.length;
	    	StringBuffer clause = new StringBuffer();
	    	clause.append(" GRANTE_CL_ID IN (");
	    	// For ids {7, 9} the two loops give " GRANTE_CL_ID IN (7,9) OR RELATED_CL_ID IN
	    	// (7,9)". A comma goes only between ids, and an empty array leaves both lists as "()".
	    	for(int i=0; i<numOfIndvs; i++) {
	    		clause.append(granteeList[i]);
	    		if((i+1)!=numOfIndvs) {
	    			clause.append(",");
	    		}
	    	}
	    	clause.append(")");
	    	
	    	clause.append(" OR RELATED_CL_ID IN (");
	    	for(int i=0; i<numOfIndvs; i++) {
	    		clause.append(granteeList[i]);
	    		if((i+1)!=numOfIndvs) {
	    			clause.append(",");
	    		}
	    	}
	    	clause.append(")");
	    	
	        whereClause = clause.toString();
	        Map map = new HashMap();
	        map.put("READY_WHERE_CLAUSE", whereClause);
	        Collection<CvStGrRelateRecCargo> coll = getAll(map);
	        CvStGrRelateRecCargo colrows[] = new CvStGrRelateRecCargo[coll
	                .size()];
	        coll.toArray(colrows);
	        return colrows;
    	} catch (Exception e) {
    		// The stack trace is printed before the wrap. A null granteeList fails at .length and
    		// also ends up here.
    		e.printStackTrace();
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }
}
