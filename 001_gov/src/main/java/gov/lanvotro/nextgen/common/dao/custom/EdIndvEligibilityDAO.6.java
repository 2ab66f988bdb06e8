package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.persistence.SQLUpdate;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdIndvEligibilityGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EdIndvEligibilityDAO extends EdIndvEligibilityGenDAO {

  public EdIndvEligibilityCargo[] updateSFWhereDynaSwitch(int maxRows, long criteriaId,
		  											long sampleId, String columnName, 
		  											String value) throws GenericException {
      Debug.println("updateSFWhereDynaSwitch >>  maxRows= " + maxRows );
		try {
			  checkColumnName(columnName);
			  if (value != null && !value.matches("-?\\d+(\\.\\d+)?|'([^']|'')*'")) {
				  throw new IllegalArgumentException("Invalid literal value");
			  }
			  String query = " UPDATE CR_SAMPLE_CASE_FINDINGS C SET C.REPORT_IND = 'N' " +
					          " WHERE C.CRITERIA_ID = " + criteriaId +
					          " AND C.SAMPLE_ID = " + sampleId + 
					          " AND C.REPORT_IND = 'P' " + 
					          " AND C.CASE_NUM  = (SELECT DISTINCT(A.CASE_NUM) " +
							  " FROM ED_INDV_ELIGIBILITY A, CR_SAMPLE_CASE_FINDINGS B " +
							  " WHERE A.CASE_NUM = B.CASE_NUM " +
							  " AND B.CRITERIA_ID = " + criteriaId +
							  " AND B.SAMPLE_ID = " + sampleId + 
							  " AND B.REPORT_IND = 'P' " +
				              " AND A." + columnName + " <> " + value +
							  " AND A.CASE_NUM = C.CASE_NUM) ";
			  
			  SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
																			         new SQLUpdate(), 	
																			         query);
		      ArrayList <Map<String,Object>>results = (ArrayList) command.execute();
		      int i = ((BigDecimal)results.get(0).get("RESULTS")).intValue();
		      if(i <= 0){
		    	  return null;
		      }else{
		    	  EdIndvEligibilityCargo[] cargos = new EdIndvEligibilityCargo[1];
		    	  cargos[0] = new EdIndvEligibilityCargo();
		    	  return cargos;
		      }		      

		} catch (Exception e ) {
			throw new GenericException(e.getMessage(), e);
		}
  }
  
  public EdIndvEligibilityCargo[] findByIndvIdEffDts(int maxRows, EdIndvEligibilityCargo cargo)
	        throws GenericRunTimeException {
	        Debug.println("findByIndvIdEffDts maxRows= " + maxRows + " cargo=" + cargo);         

	        try {
	            String whereClause = " INDV_ID = "
	                              + cargo.getIndvId()
	                              +" and ELIGIBILITY_BEG_DT <= "
	                              + DateFormatter.getDateForWhereClauseAnsi(cargo.getEligibilityBegDt())
	                              +"  AND ELIGIBILITY_END_DT >= "
	                              + DateFormatter.getDateForWhereClauseAnsi(cargo.getEligibilityEndDt())
	                              + " and MA_COVERAGE_CD in('D','K','F','P','T') and ELIGIBILITY_END_DT IS NULL ";

	            Map<String, Object> map = new HashMap<String, Object>();

	            map.put("READY_WHERE_CLAUSE", whereClause);

	            return getReturnCargo(map);

	        } catch (Exception e) {

	            throw new GenericRunTimeException(e.getMessage(), e);
	        }
	    } 
  
  /**
   * @Description This method return the Array of EdIndvEligibilityCargo
   * @param int maxRows
   * @param long caseNum
   * @return EdIndvEligibilityCargo[]
   * @throws GenericRunTimeException
   */

  public EdIndvEligibilityCargo[] findByCaseNumForSerFinalPayment( int maxRows , long caseNum ) throws GenericRunTimeException {
      try{
    	  String SQL = new StringBuilder().append("SELECT B.*, B.ROWID FROM ED_ELIGIBILITY A ")
					          			  .append("INNER JOIN ED_INDV_ELIGIBILITY B ON ")
					          			  .append("(A.EDG_TRACE_ID = B.EDG_TRACE_ID ")
					          			  .append("AND A.CASE_NUM = B.CASE_NUM)")
					          			  .append("WHERE A.CASE_NUM = ")
					          			  .append(caseNum)
					          			  .append("AND A.DELETE_SW = 'N' ")
					          			  .append(" ")
					          			  .toString();
    	  
      List<EdIndvEligibilityCargo> resultList = new ArrayList<EdIndvEligibilityCargo>();
      SQLCommand command = getSqlCommand(SQL);

      List<Map<String,Object>> results = (ArrayList)command.execute();

      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper( new CargoPropertyMapper() );
      for (Map<String,Object> obj : results)
      {
      EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();
      ObjectPopulator populator = new ObjectPopulator(obj , theObject, cargoPopulator);
      populator.execute();
      resultList.add( theObject );
      }

      EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
      resultList.toArray(colrows);
      return colrows;

      } catch (Exception e ) {
        throw new GenericRunTimeException(e.getMessage(), e);
      }
  }
  
  /**
   * @Description This method sets REPORT_IND to 'N' for the sampled case findings
   * whose eligibility column differs from the given value
   * @param int maxRows
   * @param long criteriaId,long sampleId,String columnName,String value
   * @return a one-element array when rows were updated, otherwise null
   * @throws GenericException
   */
  
  public EdIndvEligibilityCargo[] updateSFWhereDynaCondSw(int maxRows, long criteriaId,
			  											long sampleId, String columnName, 
			  											String value) throws GenericException {
      Debug.println("updateSFWhereDynaCondition >>>> maxRows= " + maxRows );
		try {
			StringBuffer query = new StringBuffer(" UPDATE CR_SAMPLE_CASE_FINDINGS C SET C.REPORT_IND = 'N' " +
			          " WHERE C.CRITERIA_ID = " + criteriaId +
			          " AND C.SAMPLE_ID = " + sampleId + 
			          " AND C.REPORT_IND = 'P' " + 
			          " AND C.CASE_NUM  = (SELECT DISTINCT(A.CASE_NUM) " +
					  " FROM ED_INDV_ELIGIBILITY  A, CR_SAMPLE_CASE_FINDINGS B " +
					  " WHERE A.CASE_NUM = B.CASE_NUM " + 
					  " AND A.EDG_TRACE_ID = B.EDG_TRACE_ID " + 
					  " AND B.CRITERIA_ID = " + criteriaId +
					  " AND B.SAMPLE_ID = " + sampleId + 
					  " AND B.REPORT_IND = 'P' " );
		
			// ADD Condition (quotes in the value are escaped for the SQL literal)
			checkColumnName(columnName);
			String escapedValue = value == null ? null : value.replace("'", "''");
			query.append(" AND A." + columnName + " <>  '" + escapedValue + "'");
			query.append(" AND A.CASE_NUM = C.CASE_NUM) ");
			  			  
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
																				new SQLUpdate(), 	
																				query.toString());
			ArrayList <Map<String,Object>>results = (ArrayList) command.execute();
			int i = ((BigDecimal)results.get(0).get("RESULTS")).intValue();
			if(i <= 0){
				return null;
			}else{
				EdIndvEligibilityCargo[] cargos = new EdIndvEligibilityCargo[1];
				cargos[0] = new EdIndvEligibilityCargo();
			    return cargos;
			}	
			
		} catch (Exception e ) {
		
				throw new GenericException(e.getMessage(), e);
			
		}
  }
  
  public EdIndvEligibilityCargo[] findByCaseRsltCdFoodSw(int maxRows, EdIndvEligibilityCargo cargo)
    throws GenericRunTimeException {

    try {
      Map<String, Object> map = new HashMap<String, Object>();

      map.put( "CASE_NUM", cargo.getCaseNum() );
      map.put( "ELIG_RSLT_CD", "PS" );
      map.put( "PREPARED_FOOD_ELIG_SW", "Y" );
      return getReturnCargo(map);

    } catch (Exception e) {

      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
 /** 
  * @param int maxRows,long caseNum
  * @return EdIndvEligibilityCargo[]
  * @throws GenericRunTimeException
  */
  public EdIndvEligibilityCargo[] findByUnAuthAll(int maxRows, long lCaseNum)throws GenericRunTimeException {

	    try {
	    	 String SQL = new StringBuilder().append("Select A.*, A.ROWID from ED_INDV_ELIGIBILITY A ")
									 			.append("INNER JOIN ED_ELIGIBILITY B ON(A.CASE_NUM = B.CASE_NUM ")
									 			.append("AND A.EDG_TRACE_ID = B.EDG_TRACE_ID) ")
									 			.append("Where B.CASE_NUM = ")
									 			.append(lCaseNum)
									 			.append("AND B.DELETE_SW = 'N' ")
									 			.append("AND B.CURRENT_ELIG_IND = 'P' ")
									 			.toString();

	    List<EdIndvEligibilityCargo> resultList = new ArrayList<EdIndvEligibilityCargo>();
	    SQLCommand command = getSqlCommand(SQL);

	    List<Map<String,Object>> results = (ArrayList)command.execute();

	    DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	    cargoPopulator.setMapper( new CargoPropertyMapper() );
	    for (Map<String,Object> obj : results)
	    {
	    EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();
	    ObjectPopulator populator = new ObjectPopulator(obj , theObject, cargoPopulator);
	    populator.execute();
	    resultList.add( theObject );
	    }

	    EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
	    resultList.toArray(colrows);
	    return colrows;

	    } catch (Exception e ) {
	      throw new GenericRunTimeException(e.getMessage(), e);
	    }

	  }
  
  /**
   * @Description This method returns the individual eligibility rows of the case whose
   * eligibility is not deleted and whose current eligibility indicator is neither P nor T
   * @param int maxRows , Long caseNum
   * @return Array of eligibility Cargo
   * @throws Generic Runtime Exception
   */
  
  public EdIndvEligibilityCargo[] findByAuthAllOtherThanPandT(int maxRows, long lCaseNum)throws GenericRunTimeException {

	    try {
	    String SQL = new StringBuilder().append("Select A.*, A.ROWID from ED_INDV_ELIGIBILITY A ")
					    				.append("INNER JOIN ED_ELIGIBILITY B ON(A.CASE_NUM = B.CASE_NUM ")
							    		.append("AND A.EDG_TRACE_ID = B.EDG_TRACE_ID) ")
							    		.append("Where B.CASE_NUM = ")
							    		.append(lCaseNum)
							    		.append(" AND B.DELETE_SW = 'N' ")
							    		.append("AND B.CURRENT_ELIG_IND NOT IN ('P','T') ")
							    		.toString();
	    List<EdIndvEligibilityCargo> resultList = new ArrayList<EdIndvEligibilityCargo>();
	    SQLCommand command = getSqlCommand(SQL);

	    List<Map<String,Object>> results = (ArrayList)command.execute();

	    DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	    cargoPopulator.setMapper( new CargoPropertyMapper() );
	    for (Map<String,Object> obj : results)
	    {
	    EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();
	    ObjectPopulator populator = new ObjectPopulator(obj , theObject, cargoPopulator);
	    populator.execute();
	    resultList.add( theObject );
	    }

	    EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
	    resultList.toArray(colrows);
	    return colrows;

	    } catch (Exception e ) {
	      throw new GenericRunTimeException(e.getMessage(), e);
	    }

	  }
  
  
  /**
   * This method returns the EdIndvEligibilityCargo's of the given individuals for an
   * edg trace id, optionally excluding a participation status code and limited to a group indicator.
   *
   * @param maxRows Integer
   * @param args List of individual ids (long[]), participation status code, edg trace id and group indicator
   *
   * @return EdIndvEligibilityCargo[]
   */
  public EdIndvEligibilityCargo[] findByPartStatusCdIndvIds(int maxRows, List args)
      throws GenericRunTimeException {

      Debug.println("findByPartStatusCdIndvIds maxRows= " + maxRows + " args=" +
                    args);

      long[] indvId = ( (long[]) args.get(0));
      String partStatusCd = ( (String) args.get(1));
      long edgTraceId = ( (Long) args.get(2));
      String groupInd=( (String) args.get(3));
      StringBuffer clause = new StringBuffer();

      try {
          clause.append(" INDV_ID IN (");
          for (int i = 0; i < indvId.length; i++) {
              clause.append(indvId[i]);
              if ( (i + 1) != indvId.length) {
                  clause.append(",");
              }
          }
          clause.append(")");

          if (partStatusCd != null) {
              clause.append(" AND PART_STATUS_CD NOT IN ('");
              clause.append(partStatusCd);
              clause.append("')");
          }
          if(groupInd != null){
        	  clause.append(" AND GROUP_IND IN ('");
        	  clause.append(groupInd);
        	  clause.append("')");
          }
          clause.append(" AND EDG_TRACE_ID = " + edgTraceId);
          Debug.println("findByPartStatusCdIndvIds -- Final Query :" +
                        clause.toString());

          Map<String, Object> map = new HashMap<String, Object>();
          map.put("READY_WHERE_CLAUSE", clause.toString());
          return getReturnCargo(map);

      }
      catch (Exception e) {
          throw new GenericRunTimeException(e.getMessage(), e);
      }
  }

 /**
  * This method returns the EdIndvEligibilityCargo's by CaseNum and edg trace id,
  * excluding participation status codes XA and XC
  *
  * @param maxRows Integer
  * @param cargo EdIndvEligibilityCargo
  *
  * @return EdIndvEligibilityCargo[]
  */
 public EdIndvEligibilityCargo[] findByCaseNumberProgrameCd(int maxRows,EdIndvEligibilityCargo cargo)
     throws GenericRunTimeException {

     Debug.println("findByCaseNumber maxRows= " + maxRows +
                   " cargo=" + cargo);
     try {
    	 StringBuffer clause = new StringBuffer();
         clause.append(" CASE_NUM = ");
         clause.append(cargo.getCaseNum());
         clause.append(" AND  EDG_TRACE_ID = ");
         clause.append(cargo.getEdgTraceId());
         clause.append(" AND  PART_STATUS_CD NOT IN ('XA','XC')"); 
         Map<String, Object> map = new HashMap<String, Object>();
         map.put("READY_WHERE_CLAUSE", clause.toString());
         return getReturnCargo(map);

     } catch(Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
     }
 }
 
	 /**
	  * This method will return list of EdIndvEligibilityCargo based upon groupInd and partStatusCd.
	  * @param maxRows Integer
	  * @param EdIndvEligibilityCargo
	  * 
	  * @return EdIndvEligibilityCargo[]
	  */
 public EdIndvEligibilityCargo[]  findByCaseNumTraceIdPartStatusCd(int maxRows, EdIndvEligibilityCargo cargo) 
 	throws GenericRunTimeException{
	 
	 try {
		 StringBuffer clause = new StringBuffer();
		 clause.append(" CASE_NUM = ");
         clause.append(cargo.getCaseNum());
         clause.append(" AND EDG_TRACE_ID = ");
         clause.append(cargo.getEdgTraceId());
         clause.append(" AND GROUP_IND LIKE 'C' AND PART_STATUS_CD in ('EA', 'EC')");
         Map<String, Object> map = new HashMap<String, Object>();
         map.put("READY_WHERE_CLAUSE", clause.toString());
         return getReturnCargo(map);
	 } catch (Exception e){
		 throw new GenericRunTimeException(e.getMessage(),e);
	 }
 }
 
 /**
   * @param maxRows Integer
   * @param lCaseNum long
   *
   * @return EdIndvEligibilityCargo[]
   */
	  public EdIndvEligibilityCargo[] findByTFRegIndActTypeCd(int maxRows, long lCaseNum)
	    throws GenericRunTimeException {
		    try {
		    	StringBuffer SQL = new StringBuffer();
			    SQL.append("SELECT DISTINCT A.INDV_ID FROM ED_INDV_ELIGIBILITY A INNER JOIN ");
			    SQL.append("ED_ELIGIBILITY B ON(A.CASE_NUM = B.CASE_NUM AND A.EDG_TRACE_ID = B.EDG_TRACE_ID) ");
			    SQL.append("WHERE B.CASE_NUM = ");
			    SQL.append(lCaseNum);
			    SQL.append(" AND B.DELETE_SW = 'N' AND B.CURRENT_ELIG_IND = 'P' AND B.PROGRAM_CD = 'TF' ");
			    SQL.append("AND A.ET_REG_IND IN ('M','V') AND A.ET_ACT_TYPE_CD = 'WF' ");
			    SQL.append("AND B.EDG_TRACE_ID NOT IN (SELECT EDG_TRACE_ID FROM ED_INDV_LTC_PENDING_REASON ");
			    SQL.append(" WHERE CASE_NUM = ");
			    SQL.append(lCaseNum);
			    SQL.append(" AND PENDING_REASON_CD LIKE '1026') ");
		     				
			 	List<EdIndvEligibilityCargo> resultList = new ArrayList<EdIndvEligibilityCargo>();
			 	SQLCommand command = getSqlCommand(SQL.toString());
			 	List<Map<String,Object>> results = (ArrayList)command.execute();

				 for (Map<String,Object> obj : results) {
				 	EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();
				 	theObject.setIndvId(((BigDecimal)obj.get("INDV_ID")).longValue());
				 	resultList.add( theObject );
				 }
				 EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
				 resultList.toArray(colrows);
				 return colrows;
		 	} 
		    catch (Exception e ) {
		     	throw new GenericRunTimeException(e.getMessage(), e);
		 	}

	  }
  
  /**
	 * This method return the Eligibility Cargo Array
	 * based on the EdgTrace I Ds.
	 * @return EdIndvEligibilityCargo[]
	 * @throws GenericRunTimeException
	 */
	public EdIndvEligibilityCargo[] findByCaseEdgTraceIds(int maxRows, List alParams)
	throws GenericRunTimeException {
		Debug.println("findByEdgTraceIds maxRows= " + maxRows);
		StringBuffer sqlString = new StringBuffer();
		int i=0;
		int ilen=0;
		long []edgTraceIds = null;
		Long caseNum = null;
		try{
			caseNum = (Long)alParams.get(0);
			edgTraceIds = (long [])alParams.get(1);
			ilen=edgTraceIds.length;
			sqlString.append(" CASE_NUM = ");
			sqlString.append(caseNum);
			sqlString.append(" AND EDG_PART_STATUS_CD ='EC' ");
			sqlString.append(" AND EDG_TRACE_ID IN(");
			for(i=0;i<ilen;i++){
				if(i!=ilen-1){
					sqlString.append(edgTraceIds[i]+",");
				}else{
					sqlString.append(edgTraceIds[i]);
				}
			}
			sqlString.append(")");
         Map<String, Object> map = new HashMap<String, Object>();
         map.put("READY_WHERE_CLAUSE", sqlString.toString());
         return getReturnCargo(map);
		}catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}
	
	/** This method return the EdIndvEligibility array of the case based on
	 * the edg trace IDs in the list.
	 * @param int, List
	 * @return EdIndvEligibilityCargo[]
     * @throws GenericRunTimeException
	 */
	
	public EdIndvEligibilityCargo[] findByCaseAllEdgTraceIds(int maxRows, List alParams)
	throws GenericRunTimeException{
		Debug.println("findByCaseAllEdgTraceIds maxRows= " + maxRows);		
		StringBuffer sqlString = new StringBuffer();
		int i=0;
		int ilen=0;
		long []edgTraceIds = null;
		Long caseNum = null;
		try{
			caseNum = (Long)alParams.get(0);
			edgTraceIds = (long [])alParams.get(1);
			ilen=edgTraceIds.length;
			sqlString.append(" CASE_NUM = ");
			sqlString.append(caseNum);
			sqlString.append(" AND EDG_TRACE_ID IN(");
			for(i=0;i<ilen;i++){
				if(i!=ilen-1){
					sqlString.append(edgTraceIds[i]+",");
				}else{
					sqlString.append(edgTraceIds[i]);
				}
			}
			sqlString.append(")");
			 Map<String, Object> map = new HashMap<String, Object>();
	         map.put("READY_WHERE_CLAUSE", sqlString.toString());
	         return getReturnCargo(map);
		}catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Returns the eligibility rows of the cargo's case and edg trace id.
	 * @param maxRows
	 * @param cargo
	 * @return EdIndvEligibilityCargo[]
	 */	
	public EdIndvEligibilityCargo[] findByMiCSESCaseNumber(int maxRows, EdIndvEligibilityCargo cargo)
	throws GenericRunTimeException{
	     Debug.println("findByMiCSESCaseNumber maxRows= " + maxRows);	
		StringBuffer sqlString = new StringBuffer();
		try{
	         sqlString.append(" CASE_NUM = ");
	         sqlString.append(cargo.getCaseNum());
	         sqlString.append(" AND EDG_TRACE_ID = ");
	         sqlString.append(cargo.getEdgTraceId());
	         Map<String, Object> map = new HashMap<String, Object>();
	         map.put("READY_WHERE_CLAUSE", sqlString.toString());       
	         return getReturnCargo(map);
		}catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Method findByCaseForLastEDBCRun.
	 * 
	 * @param int maxRows
	 * @param long lCaseNum
	 * @return EdIndvEligibilityCargo[] 
	 * @throws GenericRunTimeException
	 */
	public EdIndvEligibilityCargo[] findByCaseForLastEDBCRun(int maxRows, long lCaseNum, Timestamp tsMaxEDM,
	Timestamp tsMinEDM, Timestamp asOfDate) throws GenericRunTimeException {
	    try {
	    	
			StringBuffer SQL = new StringBuffer();
			SQL.append("SELECT DISTINCT A.INDV_ID, b.edbc_run_dt , b.edg_num , ");
			SQL.append("b.create_dt , b.payment_beg_dt ");
			SQL.append("FROM ED_INDV_ELIGIBILITY A INNER JOIN ");
			SQL.append("ED_ELIGIBILITY B ON (A.CASE_NUM = B.CASE_NUM AND A.EDG_TRACE_ID = B.EDG_TRACE_ID)");
			SQL.append("WHERE B.CASE_NUM = ? AND B.DELETE_SW = 'N' ");
			SQL.append("AND B.CURRENT_ELIG_IND IN ('A','C') ");
			SQL.append("AND B.PAYMENT_BEG_DT <= CAST(? AS DATE) ");
			SQL.append("AND (B.PAYMENT_END_DT >= CAST(? AS DATE) OR B.PAYMENT_END_DT IS NULL) ");
			SQL.append("AND B.EDBC_RUN_DT < CAST(? AS DATE) ");
			SQL.append("ORDER BY B.EDBC_RUN_DT DESC,B.EDG_NUM DESC,B.CREATE_DT DESC,B.PAYMENT_BEG_DT ");
			
			
			List<Object> params = new ArrayList<Object>();
			params.add(lCaseNum);
			params.add(DateFormatter.getDateForWhereNoCast(tsMaxEDM));
			params.add(DateFormatter.getDateForWhereNoCast(tsMinEDM));
			params.add(DateFormatter.getDateForWhereNoCast(asOfDate));
			
			EdIndvEligibilityCargo[] cargo = (EdIndvEligibilityCargo[])getCargoArray(SQL.toString(),params,EdIndvEligibilityCargo.class);
			return cargo; 
	    } catch (Exception e ) {
	      throw new GenericRunTimeException(e.getMessage(), e);
	    }
	  }  	

	private static void checkColumnName(String columnName) {
		if (columnName == null || !columnName.matches("[A-Za-z][A-Za-z0-9_$#]*")) {
			throw new IllegalArgumentException("Invalid column name: " + columnName);
		}
	}
}
