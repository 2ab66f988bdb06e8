/*
 * Looks up absent-parent view rows for a case through the inherited getAll, filtering by case
 * number plus one second key: the absent parent sequence number, the custodial parent's individual
 * id or the child's individual id. Each finder fills a map keyed by column name, copies the
 * resulting collection into an exactly sized array, and rethrows any failure as
 * GenericRunTimeException with the original as cause. getAbsentParentForChild builds a cargo from
 * raw ids and delegates to the child finder.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VDcAbsentParentCargo;
import gov.lanvotro.nextgen.common.dao.generated.VDcAbsentParentGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class VDcAbsentParentDAO
    extends VDcAbsentParentGenDAO {
	
    public VDcAbsentParentCargo[] findByCaseNumandParentSeq(int maxRows, VDcAbsentParentCargo cargo) throws GenericRunTimeException{

	  	// Keys are column names, and only the two entries put below go into the map; a null getter
	  	// result is put in unchanged.
	  	Map<String,Object> map = new HashMap<String,Object>();
	  	try {
	        map.put("CASE_NUM",cargo.getCaseNum());
	        map.put("T1_ABSENT_PARENT_SEQ_NUM",cargo.getT1AbsentParentSeqNum());
	        Collection<VDcAbsentParentCargo> coll = getAll(map);
	        
	        // The array is sized from the collection, so toArray fills it in place, and an empty
	        // result gives a zero-length array rather than null.
	        VDcAbsentParentCargo [] colrows = new VDcAbsentParentCargo[coll.size()];
	        coll.toArray(colrows);
	  
	  		return colrows;
        }
        catch(Exception e) {
            // Any failure is rethrown unchecked, keeping its message and the original as cause.
            throw new GenericRunTimeException(e.getMessage(),e);
        }
     }
    
    public VDcAbsentParentCargo[] findByCaseNumandCustodialParent(int maxRows, VDcAbsentParentCargo cargo) throws GenericRunTimeException{

	  	Map<String,Object> map = new HashMap<String,Object>();
	  	try {
	        map.put("CASE_NUM",cargo.getCaseNum());
	        map.put("CUSTODIAL_PARENT_INDV_ID",cargo.getCustodialParentIndvId());
	        Collection<VDcAbsentParentCargo> coll = getAll(map);
	        
	        VDcAbsentParentCargo [] colrows = new VDcAbsentParentCargo[coll.size()];
	        coll.toArray(colrows);
	  
	  		return colrows;
         }
         catch(Exception e) {
             throw new GenericRunTimeException(e.getMessage(),e);
         }
      }
    
    public VDcAbsentParentCargo[] findByCaseNumandChildIndvId(int maxRows, VDcAbsentParentCargo cargo) throws GenericRunTimeException{

	  	Map<String,Object> map = new HashMap<String,Object>();
	  	try {
	        map.put("CASE_NUM",cargo.getCaseNum());
	        map.put("T4_CHILD_INDV_ID",cargo.getT4ChildIndvId());
	        Collection<VDcAbsentParentCargo> coll = getAll(map);
	        
	        VDcAbsentParentCargo [] colrows = new VDcAbsentParentCargo[coll.size()];
	        coll.toArray(colrows);
	  
	  		return colrows;
         }
         catch(Exception e) {
             throw new GenericRunTimeException(e.getMessage(),e);
         }
      }
    

    /**
     * Absent parents of the child on the case (values: caseNum, childIndvId); as findByCaseNumandChildIndvId.
     */
    public VDcAbsentParentCargo[] getAbsentParentForChild(int maxRows, long caseNum, long childIndvId) throws GenericRunTimeException {
        // The cargo carries only the two filter values; findByCaseNumandChildIndvId reads no other
        // field.
        VDcAbsentParentCargo cargo = new VDcAbsentParentCargo();
        cargo.setCaseNum(caseNum);
        // The child id field holds a String, so the long becomes its decimal text; for example,
        // 4521 becomes "4521".
        cargo.setT4ChildIndvId(String.valueOf(childIndvId));
        return findByCaseNumandChildIndvId(maxRows, cargo);
    }
}
