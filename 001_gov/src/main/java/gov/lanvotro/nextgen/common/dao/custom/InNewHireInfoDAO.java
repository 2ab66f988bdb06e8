package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InNewHireInfoCargo;
import gov.lanvotro.nextgen.common.dao.generated.InNewHireInfoGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InNewHireInfoDAO extends InNewHireInfoGenDAO {

	private InNewHireInfoCargo[] getReturnCargo(Map map) throws Exception {
		Collection coll = getAll(map);
		InNewHireInfoCargo[] colrows = new InNewHireInfoCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
	  /**
	   * Returns the object(s) by  specified ssn, personId.
	   *
	   * @param cargo in search value.
	   */
	  public InNewHireInfoCargo[] findBySSNIndvId(int maxRows, InNewHireInfoCargo cargo) throws GenericRunTimeException 
	  {
	    Debug.println("findBySSNIndvId maxRows= " + maxRows + " cargo=" + cargo);
		try {  
			Map map = new HashMap();
			map.put("INDV_ID", cargo.getIndvId());
			map.put("SSN", cargo.getSsn());
	   		return getReturnCargo(map); 
		} catch (Exception e ){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	  }

	  /**
	   * Returns the object(s) by  specified Indivudual Id.
	   *
	   * @param indvId in search value.
	   */
	  public InNewHireInfoCargo[] findByIndvId(int maxRows, long indvId, Timestamp beginDate, Timestamp endDate) throws GenericRunTimeException 
	  {
		try {  
			Map map = new HashMap();
			map.put("INDV_ID", indvId);
	   		return getReturnCargo(map); 
		} catch (Exception e ){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	  } 
	  /**
	   * Returns the object(s) by  specified cargo search criteria
	   *
	   * @param cargo in search value.
	   */
	  public InNewHireInfoCargo[] findByArchiveData(int maxRows, InNewHireInfoCargo cargo) throws GenericRunTimeException 
	  {
	   	Debug.println("findByArchiveData maxRows= " + maxRows + " cargo=" + cargo);
		try {  

			String clause = " ((UPDATE_DT IS NOT NULL AND UPDATE_DT < " + DateFormatter.getDateForWhereClauseAnsi(cargo.getUpdateDt())
					+ " ) OR (UPDATE_DT IS NULL  AND CREATE_DT < " + DateFormatter.getDateForWhereClauseAnsi(cargo.getUpdateDt()) + ")) AND ARCHIVE_DT IS NULL";
			
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", clause);
	   		return getReturnCargo(map); 
		} catch (Exception e ){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	  }

	  
	  /**
	   * Returns the object(s) by  specified Indivudual Id, SSN.
	   *
	   * @param cargo in search value.
	   */
	  public InNewHireInfoCargo[] findByIndvSSN(int maxRows, InNewHireInfoCargo cargo) throws GenericRunTimeException 
	  {
		try {  
			Map map = new HashMap();
			map.put("INDV_ID", cargo.getIndvId());
			map.put("SSN", cargo.getSsn());
	   		return getReturnCargo(map); 
		} catch (Exception e ){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	  }
	
	  /**
	   * Returns the object(s) by  specified cargo search criteria
	   *
	   * @param cargo in search value.
	   */
	  public InNewHireInfoCargo[] findByPurgeData(int maxRows, InNewHireInfoCargo cargo) throws GenericRunTimeException 
	  { 
		  Debug.println("findByPurgeData maxRows= " + maxRows + " cargo=" + cargo);
		try {  
			String whereClause = "  ARCHIVE_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getArchiveDt());       
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
	   		return getReturnCargo(map); 
		} catch (Exception e ){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	  }	
	  
			  
	  /**
	   * Returns the object(s) changed within the given job period by the given create user id.
	   */
	  public InNewHireInfoCargo[] findByCreateDtUsedId(int maxRows,  Timestamp jobStartDt, Timestamp jobEndDt, String createUserId) throws GenericRunTimeException 
	  {
		try {  
			// Get all records with update date between time period or where update date is null and create date between time period
			String whereClause = " ((UPDATE_DT IS NOT NULL AND UPDATE_DT > " + DateFormatter.getDateForWhereClauseAnsi(jobStartDt) + " AND " 
								  + " UPDATE_DT < " + DateFormatter.getDateForWhereClauseAnsi(jobEndDt) + ")" 
			+ "  OR (UPDATE_DT IS NULL AND CREATE_DT > " + DateFormatter.getDateForWhereClauseAnsi(jobStartDt)
			+ " AND CREATE_DT < " + DateFormatter.getDateForWhereClauseAnsi(jobEndDt) + "))  AND CREATE_USER_ID = " + createUserId + "" ;
				
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e ){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	  }	
	  

		/**
		 * Specialized finder for getting In New Hire Data that matches the
		 * criteria specified in aList. 
		 * 
		 * @param aList
		 * 			ArrayList that contains the search criteria of this finder. 
		 * 			The Array contains (in order): IndividualID, NewHire DateOfHire 
		 * 			and the end datetime of the DateOfHire range.
		 * 
		 * @return Objects of type IN_NEW_HIRE_INFO  
		 * 
		 */
	  	public InNewHireInfoCargo[] findByIndvIdHireDt(int maxRows, List aList) throws GenericRunTimeException
		{
			try {  
				String clause = " ( INDV_ID = " + ((Long)aList.get(0)).longValue() +
						" AND ( EMPLOYEE_DATE_OF_HIRE >= " + DateFormatter.getDateForWhereClauseAnsi((Timestamp)aList.get(1)) +
						" AND EMPLOYEE_DATE_OF_HIRE <= " + DateFormatter.getDateForWhereClauseAnsi((Timestamp)aList.get(2)) + ")  )";

				Map map = new HashMap();
				map.put("READY_WHERE_CLAUSE", clause);
				return getReturnCargo(map); 
			} catch (Exception e ){
				throw new GenericRunTimeException(e.getMessage(),e);
			} 
		} 
	  	/**
		 * Specialized finder for getting In New Hire Data of an individual
		 * whose week received date lies between the given dates. 
		 * 
		 * @return Objects of type IN_NEW_HIRE_INFO  
		 * 
		 */
	  public InNewHireInfoCargo[] findByIndvIdReceivedDT(int maxRows, long aIndvID, Timestamp aBeginDT, Timestamp aEndDT) throws GenericRunTimeException
	  {
		  try {  
			  String clause = " INDV_ID = " + aIndvID +
			  " AND WEEK_RECEIVED_DT BETWEEN " + DateFormatter.getDateForWhereClauseAnsi(aBeginDT) +
			  " AND " + DateFormatter.getDateForWhereClauseAnsi(aEndDT) ;

			  Map map = new HashMap();
			  map.put("READY_WHERE_CLAUSE", clause);
			  return getReturnCargo(map); 
		  } catch (Exception e ){
			  throw new GenericRunTimeException(e.getMessage(),e);
		  } 
	  } 
	
	  /**
	   * Returns the object(s) by  specified cargo search criteria
	   *
	   * @param cargo in search value.
	   */
	  public InNewHireInfoCargo[] findBySearchCriteria(int maxRows, InNewHireInfoCargo cargo)
						 throws GenericRunTimeException 
	  {
			  StringBuffer whereClause = new StringBuffer();
		try {
			if (cargo.getIndvId() != 0) {
				 whereClause.append(" INDV_ID = " + cargo.getIndvId() + " ") ;
			}
			if (cargo.getSsn() != 0) {
				whereClause.append((whereClause.length() > 0) ? " AND " : "") ;
				whereClause.append(" SSN = " + cargo.getSsn()) ;

			}
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);
			
		} catch (Exception e ){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	  }	

}
