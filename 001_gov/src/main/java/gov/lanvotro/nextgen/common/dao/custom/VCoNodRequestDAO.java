package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VCoNodRequestCargo;
import gov.lanvotro.nextgen.common.dao.generated.VCoNodRequestGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.common.util.DateFormatter;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import com.priritra.common.objects.framework.CheckedApplicationException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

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
    	
   	  	try {
      		return getSASRecordsToBeUpdated(maxRows, cargo.getT1CaseNum(), listLongs(edgListString));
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

    /**
     * The NCH001 requests to update (T1_DOC_ID = 'NCH001', PROCESS_SW 'Y' or empty, HISTORY_SW = 'N',
     * PENDING_TRIG_SW = 'B') of the case, EDG and pay month generated on the day, as
     * findByForProcessSwRecordUpdateNCH001 selects them (values: case number, EDG number, pay month yyyyMM, generate
     * date).
     */
    public VCoNodRequestCargo[] getProcessSwUpdateRecordNCH001(int maxRows, Long caseNum, Long edgNum, String payMonth,
            Timestamp generateDate) throws GenericRunTimeException {
        try {
            return findWhere("T1_CASE_NUM = ? AND T1_EDG_NUM = ? AND PAYMONTH = ? AND TRUNC(GENERATE_DT) = TRUNC(?)"
                    + " AND (PROCESS_SW = 'Y' OR PROCESS_SW IS NULL) AND HISTORY_SW = 'N' AND PENDING_TRIG_SW = 'B'"
                    + " AND T1_DOC_ID = 'NCH001'", caseNum, edgNum, payMonth, generateDate);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * The requests of the case's EDGs in the list awaiting SAS authorization (HISTORY_SW = 'N', SAS_AUTHORIZED_SW = 'N',
     * DRAFT_SW = 'N'), as findByForSASAuthorizationUpdates selects them (values: case number, EDG numbers).
     */
    public VCoNodRequestCargo[] getSASRecordsToBeUpdated(int maxRows, Long caseNum, List<?> edgNumList) throws GenericRunTimeException {
        try {
            List<Object> params = new ArrayList<Object>();
            params.add(caseNum);
            List<Object> edgNums = new ArrayList<Object>();
            if (edgNumList != null) {
                for (Object edgNum : edgNumList) {
                    edgNums.add(toLong(edgNum));
                }
            }
            if (edgNums.isEmpty()) {
                return new VCoNodRequestCargo[0];
            }
            StringBuilder condition = new StringBuilder("T1_CASE_NUM = ? AND HISTORY_SW = 'N' AND SAS_AUTHORIZED_SW = 'N' AND DRAFT_SW = 'N'");
            appendIn(condition, params, "T1_EDG_NUM", edgNums);
            return findWhere(condition.toString(), params.toArray());
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Pending requests (HISTORY_SW = 'N', PENDING_TRIG_SW = 'B') of the case, EDG and pay month generated on or after
     * the EDBC run day; the view gives no document id for the DHS-1605 itself, so any such pending request counts
     * (values: case number, EDG number, pay month, EDBC run date).
     */
    public VCoNodRequestCargo[] is1605Pending(int maxRows, Long caseNum, Long edgNum, String paymonth, Timestamp edbcRunDate)
            throws GenericRunTimeException {
        try {
            return findWhere("T1_CASE_NUM = ? AND T1_EDG_NUM = ? AND PAYMONTH = ? AND HISTORY_SW = 'N' AND PENDING_TRIG_SW = 'B'"
                    + " AND TRUNC(GENERATE_DT) >= TRUNC(?)", caseNum, edgNum, paymonth, edbcRunDate);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
