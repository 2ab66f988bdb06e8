package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VCoNodRequestCargo;
import gov.lanvotro.nextgen.common.dao.generated.VCoNodRequestGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.common.util.DateFormatter;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class VCoNodRequestDAO extends VCoNodRequestGenDAO {

    private VCoNodRequestCargo[] getReturnCargo(Map<String,Object> map) throws Exception {
        Collection<VCoNodRequestCargo> coll = getAll(map);
          
        VCoNodRequestCargo [] colrows = new VCoNodRequestCargo[coll.size()];
        coll.toArray(colrows);
  
        return colrows;
    }

    public VCoNodRequestCargo[] findByForSASAuthorizationUpdates(
    	                       int maxRows, 
    	                       VCoNodRequestCargo cargo, String edgListString) throws GenericRunTimeException{
    	
   	  	Map<String,Object> map = new HashMap<String,Object>();
   	  	try {
   	  		String finalSelect = " T1_CASE_NUM = "+cargo.getT1CaseNum()+ " AND HISTORY_SW = 'N' AND  T1_EDG_NUM IN ("+edgListString+") AND SAS_AUTHORIZED_SW = 'N' AND DRAFT_SW = 'N'";
   	  		map.put("READY_WHERE_CLAUSE", finalSelect);
      		return getReturnCargo(map);
       }
       catch(Exception e) {
           throw new GenericRunTimeException(e.getMessage(),e);
       }
    }
    
    public VCoNodRequestCargo[] findByForProcessSwRecordUpdate(
	                       int maxRows, 
	                       VCoNodRequestCargo cargo) throws GenericRunTimeException{
		
	  	Map<String,Object> map = new HashMap<String,Object>();
	  	try {
	  		String finalSelect = " T1_CASE_NUM = "+cargo.getT1CaseNum()+
	  		" AND T1_EDG_NUM = "+cargo.getT1EdgNum()+
	  		" AND PAYMONTH = '"+cargo.getPaymonth()+"' " + 
	  		"AND trunc(GENERATE_DT) = " + DateFormatter.getDateForWhereClauseAnsi(cargo.getGenerateDt()) + " " +   
	  		"AND (PROCESS_SW = 'Y' OR PROCESS_SW IS NULL) " +
	  		"AND HISTORY_SW = 'N' " +
	  		"AND PENDING_TRIG_SW = 'B' "+
	  		
	  		" AND T1_DOC_ID = 'TF0001' ";
			map.put("READY_WHERE_CLAUSE", finalSelect);
	  		return getReturnCargo(map);
      }
      catch(Exception e) {
          throw new GenericRunTimeException(e.getMessage(),e);
      }
   }
    
    public VCoNodRequestCargo[] findByForProcessSwRecordUpdateNCH001(
	                       int maxRows, 
	                       VCoNodRequestCargo cargo) throws GenericRunTimeException{

	  	Map<String,Object> map = new HashMap<String,Object>();
	  	try {
	  		String finalSelect = " T1_CASE_NUM = "+cargo.getT1CaseNum()+
	  		" AND T1_EDG_NUM = "+cargo.getT1EdgNum()+
	  		" AND PAYMONTH = '"+cargo.getPaymonth()+"' " + 
	  		"AND trunc(GENERATE_DT) = " + DateFormatter.getDateForWhereClauseAnsi(cargo.getGenerateDt()) + " " +   
	  		"AND (PROCESS_SW = 'Y' OR PROCESS_SW IS NULL) " +
	  		"AND HISTORY_SW = 'N' " +
	  		"AND PENDING_TRIG_SW = 'B' "+
	  		
	  		" AND T1_DOC_ID = 'NCH001' ";
			map.put("READY_WHERE_CLAUSE", finalSelect);
	  		return getReturnCargo(map);
      }
      catch(Exception e) {
          throw new GenericRunTimeException(e.getMessage(),e);
      }
   }

}
