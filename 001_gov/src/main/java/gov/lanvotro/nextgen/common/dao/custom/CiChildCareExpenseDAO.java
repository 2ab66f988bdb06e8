package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.CiChildCareExpenseCargo;
import gov.lanvotro.nextgen.common.dao.generated.CiChildCareExpenseGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class CiChildCareExpenseDAO extends CiChildCareExpenseGenDAO {

    
    private final String strLiteralMemberId = " MEMBER_ID ";
    
    private final String strLiteralSeqNum = " SEQ_NUM ";
    
    private final String strLiteralHistorySeqNum = " HISTORY_SEQ ";
    
    private final String strLiteralOtherChildNameUpper = " UPPER(OTHER_CHILD_NAME) ";
    
    private final String strLiteralChildId = " CHILD_ID ";
    
    public CiChildCareExpenseCargo[] findByMemberId(int maxRows, CiChildCareExpenseCargo ciChildCareExpenseCargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        StringBuilder whereClause = new StringBuilder("  ");
        try {
        	whereClause.append(strLiteralMemberId).append("=").append(ciChildCareExpenseCargo.getMemberId()).append(" ");
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);
		
        } catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
        
    }
    
    
    public CiChildCareExpenseCargo[] checkIfRecordExist(int maxRows, CiChildCareExpenseCargo ciChildCareExpenseCargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        StringBuilder whereClause = new StringBuilder("  ");
        try {
        	whereClause.append(strLiteralMemberId).append("=").append(ciChildCareExpenseCargo.getMemberId()).append(" ");
        	if(ciChildCareExpenseCargo.getChildId()>0)
        	whereClause.append(" AND ").append(strLiteralChildId).append("=").append(ciChildCareExpenseCargo.getChildId()).append(" ");
        	
        	else
        	whereClause.append(" AND ").append(strLiteralOtherChildNameUpper).append(" LIKE '").append(ciChildCareExpenseCargo.getOtherChildName().toUpperCase().replace("'", "''")).append("' ");
        	map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);
		
        } catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
        
    }
    
    /**
    *
    * Populate CiChildCareExpenseCargo by passing SeqNum
    *
    *@param   maxRows - The maximum number of rows to be returned by the query.
    *@param   ciChildCareExpenseCargo - holds the sequence number to search for
    *@return  CiChildCareExpenseCargo[]
    *@throws  GenericRunTimeException
    */
  

   public CiChildCareExpenseCargo[] findBySeqNum(int maxRows, CiChildCareExpenseCargo ciChildCareExpenseCargo) throws GenericRunTimeException {
       Map<String, Object> map = new HashMap<String, Object>();
       StringBuilder whereClause = new StringBuilder("  ");
       try {
       	whereClause.append(strLiteralSeqNum).append("=").append(ciChildCareExpenseCargo.getSeqNum()).append(" ");
           map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);
		
        } catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
       
   }
   
   /**
   *
   * Populate CiChildCareExpenseCargo by passing SeqNum and HistorySeq
   *
   *@param   maxRows - The maximum number of rows to be returned by the query.
   *@param   ciChildCareExpenseCargo - holds the sequence number and history sequence to search for
   *@return  CiChildCareExpenseCargo[]
   *@throws  GenericRunTimeException
   */
 

  public CiChildCareExpenseCargo[] findBySeqNumAndHistorySeq(int maxRows, CiChildCareExpenseCargo ciChildCareExpenseCargo) throws GenericRunTimeException {
      Map<String, Object> map = new HashMap<String, Object>();
      StringBuilder whereClause = new StringBuilder("  ");
      try {
      	whereClause.append(strLiteralSeqNum).append("=").append(ciChildCareExpenseCargo.getSeqNum()).append(" ");
      	whereClause.append(" AND ").append(strLiteralHistorySeqNum).append("=").append(ciChildCareExpenseCargo.getHistorySeq()).append(" ");
          map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);
		
        } catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
      
  }
    private CiChildCareExpenseCargo[] getReturnCargo(Map<String, Object> map)throws CheckedApplicationException{
        Collection<CiChildCareExpenseCargo> coll = getAll(map);
        CiChildCareExpenseCargo[] colrows = new CiChildCareExpenseCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }
    
    /**
     * Retrieves the records for the cargo's sequence number, ordered by
     * effective begin date, newest first.
     *
     * @param  maxRows the maxRows parameter
     * @param  cargo the CiChildCareExpenseCargo parameter
     *
     * @return CiChildCareExpenseCargo[] cargo
     *
     * @throws GenericRunTimeException the GenericRunTimeException exception
     *
     */

  
     public CiChildCareExpenseCargo[] findNextRecord(int maxRows, CiChildCareExpenseCargo cargo) throws GenericRunTimeException {
      Debug.println(new StringBuilder().append("findNextRecordmaxRows=").append(maxRows).append("cargo").append("=").append(cargo).toString()); 
        Map<String, Object> map = new HashMap<String, Object>();
    try {
       map.put("SEQ_NUM", cargo.getSeqNum());
       map.put("ORDER_BY_CLAUSE", " ORDER BY EFF_BEGIN_DT DESC ");
       return getReturnCargo(map);
    } catch (Exception e) {
           throw new GenericRunTimeException(e.getMessage(), e);
       }
     }
      
   /**
       * Retrieves the records for the cargo's sequence number, ordered by
       * effective begin date, oldest first.
       *
       * @param  maxRows the maxRows parameter
       * @param  cargo the CiChildCareExpenseCargo parameter
       *
       * @return CiChildCareExpenseCargo[] cargo
       *
       * @throws GenericRunTimeException the GenericRunTimeException exception
       *
       */
     
     
      public CiChildCareExpenseCargo[] findPreviousRecord(int maxRows, CiChildCareExpenseCargo cargo) throws GenericRunTimeException {
         Debug.println(new StringBuilder().append("findPreviousRecordmaxRows=").append(maxRows).append("cargo").append("=").append(cargo).toString()); 
           Map<String, Object> map = new HashMap<String, Object>();
       try {
          map.put("SEQ_NUM", cargo.getSeqNum());
          map.put("ORDER_BY_CLAUSE", " ORDER BY EFF_BEGIN_DT ASC ");
          return getReturnCargo(map);
       } catch (Exception e) {
              throw new GenericRunTimeException(e.getMessage(), e);
          }
        }
      
    /**
     * Finds verified, open-ended records for the given members and children.
     * 
     * @param maxRows
     * @param memberID member ids; zero entries are skipped
     * @param childIndvId child ids; zero entries are skipped
     * @return matching CiChildCareExpenseCargo rows
     * @throws GenericRunTimeException
     */
    public CiChildCareExpenseCargo[] findByMembersInCase(int maxRows,long[] memberID,long[] childIndvId)
    throws GenericRunTimeException
    {
    	Map<String, Object> map = new HashMap<String, Object>();   
    	try
		{	int i;
			int length=memberID.length;
			StringBuffer clause= new StringBuffer( " MEMBER_ID IN(");
			for(i=memberID.length-1;i>=0;i--)
			{
				if(memberID[i] != 0)
				{
				if(clause.charAt(clause.length()-1) != '(')
				clause.append(",");
				clause.append(memberID[i]);
				}
			}
			length=childIndvId.length;
			clause.append(") AND CHILD_ID IN(");
			for(i=length-1;i>=0;i--)
			{
				if(childIndvId[i] != 0)
				{
				if(clause.charAt(clause.length()-1) != '(')
				clause.append(",");
				clause.append(childIndvId[i]);
				}
			}
			clause.append(" ) AND VERIFIED_SW='Y'  AND EFF_END_DT IS NULL");
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		}
    catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
    }
      }
