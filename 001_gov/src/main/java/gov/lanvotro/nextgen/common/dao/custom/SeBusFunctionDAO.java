package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.SeBusFunctionCargo;
import gov.lanvotro.nextgen.common.dao.generated.SeBusFunctionGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class SeBusFunctionDAO extends SeBusFunctionGenDAO {
  /*
   * private getReturnCargo method takes a Map of query clauses as input
   * and returns the matching SeBusFunctionCargo objects
   */
  private SeBusFunctionCargo[] getReturnCargo(Map map)
      throws CheckedApplicationException {

    Collection<SeBusFunctionCargo> coll = getAll(map);
    SeBusFunctionCargo colrows[] = new SeBusFunctionCargo[coll.size()];

    coll.toArray(colrows);

    return colrows;
  }

  /**
   * findByBusinessFunctionName : Find's existing Business Function matching the Business
   * Function Name passed in the condition
   * 
   * @param maxRows
   *          the maximum number of rows to return
   * @param cargo
   *          SeBusFunctionCargo
   * @return SeBusFunctionCargo[]
   * @exception GenericRunTimeException
   *              the adaptor for exception thrown from the generated code
   */
  public SeBusFunctionCargo[] findByBusinessFunctionName(int maxRows, SeBusFunctionCargo cargo)            
                throws GenericRunTimeException {   
          
    
    String colbusFnNm = null;
      try {    
            colbusFnNm = cargo.getBusFnNm();    
             
            String whereClause = null;  
             
            if ((colbusFnNm != null) && !(colbusFnNm.trim().equals( ""))) {
                  whereClause = "  BUS_FN_ID >= 0 AND  UPPER(BUS_FN_NM) = '"
                        + colbusFnNm.toUpperCase().replace("'", "''") + "' ORDER BY BUS_FN_NM";
            } else {
                  whereClause = "  BUS_FN_ID >= 0 AND UPPER(BUS_FN_NM) like '%' ORDER BY BUS_FN_NM";
            }
             
            Map<String , Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause.toString());  
            
            return getReturnCargo(map);
      } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
      }
}

  /**
   * findByBusinessFunctionId : Find's existing Business Function record matching the Business
   * Function Id passed in the condition
   * 
   * @param maxRows
   *          the maximum number of rows to return
   * @param cargo
   *          SeBusFunctionCargo
   * @return SeBusFunctionCargo[]
   * @exception GenericRunTimeException
   *              the adaptor for exception thrown from the generated code
   */
  public SeBusFunctionCargo[] findByBusinessFunctionId(int maxRows,SeBusFunctionCargo cargo)
               throws GenericRunTimeException {
         try {
               long busFnId = cargo.getBusFnId();
               String clause = " BUS_FN_ID = " + busFnId + " AND BUS_FN_ID >= 0 ORDER BY BUS_FN_ID";
               Map<String , Object> map = new HashMap<String, Object>();
              map.put("READY_WHERE_CLAUSE", clause);
              return getReturnCargo(map);
         }
     catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
       }
  }
/**
 * findAll - public function which finds all the Business Function records
 * 
 * @param Max
 *          the maximum number of rows to return
 * @param cargo
 *          SeBusFunctionCargo
 * @return SeBusFunctionCargo[]
 * @exception GenericRunTimeException
 *              the adaptor for exception thrown from the generated code
 */
public SeBusFunctionCargo[] findAll(int Max , SeBusFunctionCargo cargo)
           throws GenericRunTimeException{
              try {
               Map<String , Object> map = new HashMap<String, Object>();
              map.put("ORDER_BY_CLAUSE", " ORDER BY BUS_FN_NM");
              return getReturnCargo(map);
            }
           catch (Exception e) {
             throw new GenericRunTimeException(e.getMessage(), e);
            }

     }

/**
 * findAllForTransLog -public function which finds all the Business Function records
 * 
 * @param Max
 *          the maximum number of rows to return
 * @param cargo
 *          SeBusFunctionCargo
 * @return SeBusFunctionCargo[]
 * @exception GenericRunTimeException
 *              the adaptor for exception thrown from the generated code
 */
public SeBusFunctionCargo[] findAllForTransLog(int Max, SeBusFunctionCargo cargo)     
                throws GenericRunTimeException {
	try {  
		Map<String , Object> map = new HashMap<String, Object>();
		map.put("ORDER_BY_CLAUSE", " ORDER BY BUS_FN_NM");
		return getReturnCargo(map);
}       
catch (Exception e) {      
    throw new GenericRunTimeException(e.getMessage(), e);          
}      
}


public SeBusFunctionCargo[] findByWhereClause(int maxRows,
		  String whereClause) throws GenericRunTimeException,  
		  CheckedApplicationException {        
			try {       
				String sqlString = "select  BUS_FN_ID AS BUSFNID, HISTORY_SEQ AS HISTORYSEQ, BUS_FN_NM AS BUSFNNM, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, rowid from SE_BUS_FUNCTION" + whereClause;           SeBusFunctionCargo[] erccArray =  getCargoArray(sqlString,SeBusFunctionCargo.class);          
				return erccArray;
				}   
			catch (CheckedApplicationException e) {         
				throw new GenericRunTimeException(e.getMessage(), e);   
				}  
			} 
		}
