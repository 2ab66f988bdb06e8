package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VRpEligDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.VRpEligDetailsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class InVRpEligDetailsDAO extends VRpEligDetailsGenDAO
{
	
	private static final String TYPE = 
	    "gov.lanvotro.nextgen.common.dao.custom.InVRpEligDetails";
	
	public String getTYPE(){    return "gov.lanvotro.nextgen.common.dao.custom.InVRpEligDetails";} 	
	public static String getTypeName(){return InVRpEligDetailsDAO.TYPE;}


//	CLASS FIELDS 
 	/**
 	 * This is the table (view) name for the objects managed by this class - it is IN_V_RP_ELIG_DETAILS
 	 */
	public static final String[] TABLE_MAP =
	{
		"IN_V_RP_ELIG_DETAILS"
	};

	private static final String SELECT_OPTM_SQL = "SELECT REC_BEGIN_DT, REC_END_DT, " +
	 "CURRENT_ELIG_IND, T1_EDG_TRACE_ID, CG_STATUS_CD, PAYMENT_BEG_DT, INDV_ID, PROGRAM_CD, GROUP_IND, " +
	 "TYPE_OF_ASSISTANCE_CD, EDBC_RUN_DT,CG_SIZE, EDG_NUM, ELIG_RSLT_CD, PRIOR_MEDICAL_CD, T1_CASE_NUM, " +
	 "T1_ELIGIBILITY_BEG_DT, T2_ELIGIBILITY_BEG_DT, T1_ELIGIBILITY_END_DT,  T2_ELIGIBILITY_END_DT,  PAYMENT_END_DT, " +
	 "CG_ELIG_RSLT_CD, ET_EXEMPT_RSN_CD,PRIMARY_WORKER_ID, SECOND_PARTY_REVIEWER_ID, CATEGORY_IND, " +
	 "PRIMARY_MED_COVERAGE_CD, ESTIMATED_ELIG_END_DT " +
	 "FROM V_RP_ELIG_DETAILS ";

	/**
	 * Returns the table (view) array that corresponds to the objects managed by this class
	 */
	public static String[] getTABLEMAP()	
	{
		return TABLE_MAP;	   
	}
	
	/**
	 * Returns the table (view) array that corresponds to the objects managed by this class
	 */
	public String[] getTableMap()
	{
		return getTABLEMAP();
	}	
	
	/**	 
	* Returns the (first) table (view) name for the objects managed by this class
	*/
	public static String getTable()	
	{	
		return getTABLEMAP()[0];
	}
	
	/**	 
	* Returns the (first) table (view) name for the objects managed by this class
	*/
	public String getTableName()	
	{	
		return InVRpEligDetailsDAO.getTable();
	}	
	
	// Runs the query described by the map and returns the rows as an array
	private VRpEligDetailsCargo[] getReturnCargo( Map map)throws Exception
	{
		Collection<VRpEligDetailsCargo> coll = getAll( map);
		VRpEligDetailsCargo[]colrows = new VRpEligDetailsCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * Finds all the RowCargos where there's a match for CURRENT_ELIG_IND = 'A'. 
	 * @param maxRows  Not used.
	 * @return  RowCargo Array This is where the rows are returned
	 * @throws GenericRunTimeException any exception translated into runtime.
	 */
	public VRpEligDetailsCargo[] findByCaseNumIndvIdDirectReads( int maxRows, VRpEligDetailsCargo cargo) throws GenericRunTimeException
	{
		Map<String,Object> map = new HashMap<String,Object>();
		
		try{  
			String whereClause = "(T1_CASE_NUM =" + cargo.getT1CaseNum() + "" + 
						 "AND INDV_ID = " + cargo.getIndvId() + " AND CURRENT_ELIG_IND = 'A' AND  DELETE_SW = 'N'" + 
						 " AND REC_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getRecBeginDt()) + 
						 " AND (REC_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getRecEndDt()) + 
						 " OR REC_END_DT IS NULL )   )  ";
			map.put( "READY_WHERE_CLAUSE", whereClause);

		
      return getReturnCargo(map);
		} catch ( Exception e ) {
			throw new GenericRunTimeException( e.getMessage(), e );
		}
	}
  public VRpEligDetailsCargo[] findByCaseNumIndvIdOpenDirectReads( int maxRows, VRpEligDetailsCargo cargo) throws GenericRunTimeException
  {
    Map<String,Object> map = new HashMap<String,Object>();
    
    try{
      String whereClause = "(T1_CASE_NUM = " + cargo.getT1CaseNum() + " AND INDV_ID = " + cargo.getIndvId() +" " +
              "AND CURRENT_ELIG_IND = 'A' AND  DELETE_SW = 'N'" + 
              " AND (REC_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getRecEndDt()) + 
              " OR REC_END_DT IS NULL )   )" +
              " ORDER BY REC_BEGIN_DT ";
      map.put( "READY_WHERE_CLAUSE", whereClause);
    
      return getReturnCargo(map);
    } catch ( Exception e ) {
      throw new GenericRunTimeException( e.getMessage(), e );
      }
  }
  
  public VRpEligDetailsCargo[] findByCaseNumIndvIdHistoryDirectReads( int maxRows, VRpEligDetailsCargo cargo) throws GenericRunTimeException
  {
    Map<String,Object> map = new HashMap<String,Object>();
    
    try{
      String whereClause = "(T1_CASE_NUM = " + cargo.getT1CaseNum() + " AND INDV_ID = " + cargo.getIndvId() +" " +
              "AND  DELETE_SW = 'N' AND CURRENT_ELIG_IND  = 'A' ) " +
              "ORDER BY EDG_NUM ASC, REC_BEGIN_DT DESC   " ;
      map.put( "READY_WHERE_CLAUSE", whereClause);
    
      return getReturnCargo(map);
    } catch ( Exception e ) {
      throw new GenericRunTimeException( e.getMessage(), e );
      }
  }
  
  public VRpEligDetailsCargo[] findByCaseNumIndvIdTWCTanfChildrenOpenRecords( int maxRows, VRpEligDetailsCargo cargo) throws GenericRunTimeException
  {
    Map<String,Object> map = new HashMap<String,Object>();
    
    try{
      String whereClause = " (T1_CASE_NUM = " +  cargo.getT1CaseNum() + "  " +
              "AND INDV_ID = " + cargo.getIndvId() + "  " +
              "AND PROGRAM_CD = " + cargo.getProgramCd() + " AND DELETE_SW = 'N' " + 
              "AND (REC_END_DT IS NULL OR REC_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getRecEndDt()) +" )" +
              " AND CURRENT_ELIG_IND = 'A'  AND (GROUP_IND = 'C')  " +
              "AND ( TYPE_OF_ASSISTANCE_CD IN ('TP01', 'TP07', 'TP20', 'TP29', 'TP37', 'TP61') )  ) ";
      map.put( "READY_WHERE_CLAUSE", whereClause);
    
      return getReturnCargo(map);
    } catch ( Exception e ) {
      throw new GenericRunTimeException( e.getMessage(), e );
      }
  }  
  
  public VRpEligDetailsCargo[] findByEdgNumTWCTanfChildrenOpenRecords( int maxRows, VRpEligDetailsCargo cargo) throws GenericRunTimeException
  {
    Map<String,Object> map = new HashMap<String,Object>();
    
    try{
      String whereClause = "  (T1_CASE_NUM = " + cargo.getT1CaseNum() + " AND EDG_NUM = " + cargo.getEdgNum() + "  " +
              "AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N'" + 
              " AND (REC_END_DT IS NULL OR REC_END_DT >=" + DateFormatter.getDateForWhereClauseAnsi(cargo.getRecEndDt()) + " )  " +
              "AND (GROUP_IND = 'C') " +
              " AND ( TYPE_OF_ASSISTANCE_CD IN ('TP01', 'TP07', 'TP20', 'TP29', 'TP37', 'TP61') )" +
              " AND (PART_STATUS_CD IN ('EC','XC','OC','DC','TC') )  ) " +
              "ORDER BY INDV_ID ";
              map.put( "READY_WHERE_CLAUSE", whereClause);
    
              return getReturnCargo(map);
    } catch ( Exception e ) {
      throw new GenericRunTimeException( e.getMessage(), e );
      }
  }
  
  public VRpEligDetailsCargo[] findByCaseNumIndvIdProgCdOpenRecords( int maxRows, VRpEligDetailsCargo cargo) throws GenericRunTimeException
  {
    Map<String,Object> map = new HashMap<String,Object>();
    
    try{
      String whereClause = " T1_CASE_NUM = " + cargo.getT1CaseNum() + " AND INDV_ID = " + cargo.getIndvId() + " " +
              " AND PROGRAM_CD = " + cargo.getProgramCd() + " AND CURRENT_ELIG_IND = " + cargo.getCurrentEligInd() + "  " +
              " AND CG_STATUS_CD = " + cargo.getCgStatusCd() + "" +
              " AND GROUP_IND = " + cargo.getGroupInd() +
              " AND DELETE_SW = 'N' " + 
              " AND (REC_END_DT IS NULL OR REC_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getRecEndDt()) + " )" +
              " ORDER BY PAYMENT_BEG_DT DESC, CREATE_DT DESC";
      map.put( "READY_WHERE_CLAUSE", whereClause);
    
      return getReturnCargo(map);
    } catch ( Exception e ) {
      throw new GenericRunTimeException( e.getMessage(), e );
      }
  }  
   
  
  public VRpEligDetailsCargo[] findByAllMAEdgeIndvLatRec( int maxRows, VRpEligDetailsCargo cargo) throws GenericRunTimeException
  {
    Map<String,Object> map = new HashMap<String,Object>();
    
    try{  
      String whereClause = " T1_CASE_NUM = " +  cargo.getT1CaseNum() + " AND EDG_NUM = " +  cargo.getEdgNum() + "" +
                 " AND CURRENT_ELIG_IND = 'A' " +
                 "AND PROGRAM_CD IN ('MA' , 'ME', 'MC', 'FCA') AND DELETE_SW = 'N'" +
                 "  ORDER BY INDV_ID, REC_BEGIN_DT DESC ";
      map.put( "READY_WHERE_CLAUSE", whereClause);

    
    return getReturnCargo(map);
    } catch ( Exception e ) {
      throw new GenericRunTimeException( e.getMessage(), e );
      }
  }
  
  public VRpEligDetailsCargo[] findByAllMACaseIndvLatRec( int maxRows, VRpEligDetailsCargo cargo) throws GenericRunTimeException
  {
    VRpEligDetailsCargo[] colrows = null;

    Map<String,Object> map = new HashMap<String,Object>();
    
    try{  
      String whereClause = " T1_CASE_NUM = " +  cargo.getT1CaseNum() + "" +
                 " AND CURRENT_ELIG_IND = 'A'" +
                 "AND PROGRAM_CD IN ('MA' , 'ME', 'MC', 'FCA') " +
                 "AND DELETE_SW = 'N'   " +
                 "ORDER BY INDV_ID, EDG_NUM, REC_BEGIN_DT ";
      map.put( "READY_WHERE_CLAUSE", whereClause);
    
    
    return getReturnCargo(map);
    } catch ( Exception e ) {
      throw new GenericRunTimeException( e.getMessage(), e );
      }
  }
  
  public VRpEligDetailsCargo[] findByMAEligIndvLatRec( int maxRows, VRpEligDetailsCargo cargo) throws GenericRunTimeException
  { 
    Map<String,Object> map = new HashMap<String,Object>();
   
    try{  
      String whereClause ="T1_CASE_NUM =" + cargo.getT1CaseNum() + " " +
                 "AND INDV_ID = " +  cargo.getIndvId() + " AND  CURRENT_ELIG_IND = 'A'" +
                 " AND PROGRAM_CD IN ('MA' , 'ME', 'MC', 'FCA')" +
                 "AND DELETE_SW = 'N'  " +
                 " ORDER BY EDG_NUM, REC_BEGIN_DT ";
      map.put( "READY_WHERE_CLAUSE", whereClause);
    
    
    return getReturnCargo(map);
    } catch ( Exception e ) {
      throw new GenericRunTimeException( e.getMessage(), e );
      }  
  }
  
  public VRpEligDetailsCargo[] findByCaseNumEDGNumCEIndOpenRecords( int maxRows, VRpEligDetailsCargo cargo) throws GenericRunTimeException
  {
    Map<String,Object> map = new HashMap<String,Object>();
    
    try{
      String whereClause = " (T1_CASE_NUM = " + cargo.getT1CaseNum() + " AND EDG_NUM = " + cargo.getEdgNum() + 
                " AND CURRENT_ELIG_IND = 'A'" +
                " AND (PAYMENT_END_DT IS NULL OR PAYMENT_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()) + "))" +
                " ORDER BY PAYMENT_BEG_DT ";
      map.put( "READY_WHERE_CLAUSE", whereClause);
    
      return getReturnCargo(map);
    } catch ( Exception e ) {
      throw new GenericRunTimeException( e.getMessage(), e );
      }
  }  
  
  public VRpEligDetailsCargo[] findByActiveMAAPEdg(int maxRows, VRpEligDetailsCargo cargoVRpEligDetails) throws GenericRunTimeException
  {
    Map<String,Object> map = new HashMap<String,Object>();
    
    try{
      String whereClause = "T1_CASE_NUM = " + cargoVRpEligDetails.getT1CaseNum() + "  " +
                 "AND (PROGRAM_CD = 'TF' OR( PROGRAM_CD ='MA' " +
                 "AND NOT EXISTS (SELECT PROGRAM_CD FROM ED_ELIGIBILITY "+ 
                 " WHERE CASE_NUM =  " + cargoVRpEligDetails.getT1CaseNum() + " " +
                 "AND PROGRAM_CD = 'TF' AND CG_STATUS_CD = 'AP' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' " +
                 "AND REC_END_DT IS NULL )))" +
                 "  AND GROUP_IND = 'C' " +
                 " AND CURRENT_ELIG_IND = 'A' " +
                 "AND CG_STATUS_CD = 'AP' AND DELETE_SW = 'N' " +
                 "AND REC_BEGIN_DT < =  " + DateFormatter.getDateForWhereClauseAnsi(cargoVRpEligDetails.getRecBeginDt()) + "" +
                 " AND (REC_END_DT >=" + DateFormatter.getDateForWhereClauseAnsi(cargoVRpEligDetails.getRecEndDt()) + " " +
                 "OR REC_END_DT IS NULL)";
      map.put( "READY_WHERE_CLAUSE", whereClause);
    
    
      return getReturnCargo(map);
    } catch ( Exception e ) {
      throw new GenericRunTimeException( e.getMessage(), e );
      }
  }
  
  public VRpEligDetailsCargo[] findByActiveMAAPEdgFRec(int maxRows, VRpEligDetailsCargo cargoPCGET) throws GenericRunTimeException
  {
    Map<String,Object> map = new HashMap<String,Object>();
    
    try{
      String whereClause = "T1_CASE_NUM = " + cargoPCGET.getT1CaseNum() + " AND EDG_NUM = " + cargoPCGET.getEdgNum() + " " +
                 "AND PROGRAM_CD = 'MA' AND CG_STATUS_CD = " + cargoPCGET.getCgStatusCd() + " AND GROUP_IND = 'C' " +
                 " AND CURRENT_ELIG_IND = 'A'" +
                 " AND DELETE_SW = 'N' AND (REC_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(cargoPCGET.getRecBeginDt()) + " OR REC_END_DT IS NULL)  " +
                 " AND (SELECT COUNT(*) FROM V_RP_ELIG_DETAILS " + 
                 "WHERE T1_CASE_NUM =  " + cargoPCGET.getT1CaseNum() + 
                 " and PROGRAM_CD = 'TF' AND CURRENT_ELIG_IND = 'A' " +
                 "AND DELETE_SW = 'N' AND REC_END_DT IS NULL )<1 ORDER BY REC_BEGIN_DT";
      map.put( "READY_WHERE_CLAUSE", whereClause);
    
    
      return getReturnCargo(map);
    } catch ( Exception e ) {
      throw new GenericRunTimeException( e.getMessage(), e );
      }
  } 
  
  
  public VRpEligDetailsCargo[] findByCaseNumProgCdEligFRec( int maxRows, VRpEligDetailsCargo cargoPCGET) throws GenericRunTimeException
  {
    Map<String,Object> map = new HashMap<String,Object>();
    
    try{
      String whereClause = " T1_CASE_NUM = " + cargoPCGET.getT1CaseNum() + 
                           " AND DELETE_SW = 'N' AND (PAYMENT_END_DT IS NULL OR PAYMENT_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(cargoPCGET.getPaymentEndDt()) + " ) " +
                           "AND PROGRAM_CD = " + cargoPCGET.getProgramCd() + 
                           " AND CURRENT_ELIG_IND = 'A' AND GROUP_IND = 'C' AND CG_STATUS_CD = 'AP' " +
                           "AND ELIG_RSLT_CD = 'PS' AND CG_ELIG_RSLT_CD = 'PS' ORDER BY PAYMENT_BEG_DT DESC";
      map.put( "READY_WHERE_CLAUSE", whereClause);
    
          
      return getReturnCargo(map);
    } catch ( Exception e ) {
      throw new GenericRunTimeException( e.getMessage(), e );
      }
  }

  public VRpEligDetailsCargo[] findByCaseNumProgCdEligPending( int maxRows, VRpEligDetailsCargo cargoPCGET) throws GenericRunTimeException
  {
    Map<String,Object> map = new HashMap<String,Object>();
    
    try{
      String whereClause = "T1_CASE_NUM = " + cargoPCGET.getT1CaseNum() +
                           "  AND DELETE_SW = 'N' AND (PAYMENT_END_DT IS NULL OR " +
                           " PAYMENT_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(cargoPCGET.getPaymentEndDt()) + 
                           " ) AND PROGRAM_CD = " + cargoPCGET.getProgramCd() + "  " +
                           "AND CURRENT_ELIG_IND = 'P' " +
                           " AND CG_STATUS_CD = 'PE' ORDER BY PAYMENT_BEG_DT DESC";
      map.put( "READY_WHERE_CLAUSE", whereClause);
    
    
      return getReturnCargo(map);
    } catch ( Exception e ) {
      throw new GenericRunTimeException( e.getMessage(), e );
      }
  } 
  
  public VRpEligDetailsCargo[] findByCaseNumTOAEligFrec(int maxRows, VRpEligDetailsCargo cargoPCGET) throws GenericRunTimeException
  {
    Map<String,Object> map = new HashMap<String,Object>();
    
    try{
      String whereClause = "T1_CASE_NUM = " + cargoPCGET.getT1CaseNum() + 
                           "  AND DELETE_SW = 'N' "  +                             
                           "AND (PAYMENT_END_DT IS NULL OR PAYMENT_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(cargoPCGET.getPaymentEndDt()) + " ) " + 
                           "AND TYPE_OF_ASSISTANCE_CD = " + cargoPCGET.getTypeOfAssistanceCd() +                            
                           " AND CURRENT_ELIG_IND = 'A' AND GROUP_IND = 'C'" +
                           " AND CG_STATUS_CD = 'AP' AND ELIG_RSLT_CD = 'PS' AND CG_ELIG_RSLT_CD = 'PS'" +
                           "ORDER BY PAYMENT_BEG_DT DESC";
      map.put( "READY_WHERE_CLAUSE", whereClause);
    
    
      return getReturnCargo(map);
    } catch ( Exception e ) {
      throw new GenericRunTimeException( e.getMessage(), e );
      }
  }   
  

  public VRpEligDetailsCargo[] findByCaseEdgFIPRAPCPriorAuth(int maxRows, VRpEligDetailsCargo cargoPCGET) throws GenericRunTimeException
  {
    Map<String,Object> map = new HashMap<String,Object>();
    
    try{
      String whereClause ="T1_CASE_NUM = " + cargoPCGET.getT1CaseNum() +
                  "  AND EDG_NUM = " + cargoPCGET.getEdgNum() + "" +
                  " AND DELETE_SW = 'N' AND DI_ACTION_DT < " + DateFormatter.getDateForWhereClauseAnsi(cargoPCGET.getDiActionDt()) + " " +
                  "AND CURRENT_ELIG_IND IN ('A','C') AND GROUP_IND = 'C'" +
                  " AND CG_STATUS_CD = 'AP' AND ELIG_RSLT_CD = 'PS'" +
                  " AND CG_ELIG_RSLT_CD = 'PS' AND TYPE_OF_ASSISTANCE_CD IN ('TP01','RAPC')";
      map.put( "READY_WHERE_CLAUSE", whereClause);
    
    
      return getReturnCargo(map);
    } catch ( Exception e ) {
      throw new GenericRunTimeException( e.getMessage(), e );
      }
  }  
}
