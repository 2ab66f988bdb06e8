/*
 * Finders that read key values from a VRpEligDetailsCargo (or, in a few cases, from explicit
 * arguments), splice them as text into a SQL where clause over the eligibility details view, and
 * put that text in a new map under READY_WHERE_CLAUSE. The private getReturnCargo passes the map
 * to the inherited getAll and returns the matching rows as an array. Most clauses share the base
 * filter CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N'. Many also add a record window: REC_BEGIN_DT
 * on or before the cargo's recBeginDt, and REC_END_DT on or after its recEndDt or null. A payment
 * window has the same shape on the PAYMENT_ dates. Any ORDER BY is written at the end of the where
 * text itself, three finders instead run a full parameterized SELECT through DAOSqlHelper, the
 * class keeps no instance state, and anything thrown inside a finder's try block is rethrown as
 * GenericRunTimeException with the original message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VRpEligDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.VRpEligDetailsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.sql.Timestamp;
import com.priritra.common.commands.persistence.SQLCommand;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import java.util.Iterator;

/**
 * Custom finders on the eligibility details view. Each finder builds a where clause
 * from the given cargo and returns the matching rows.
 *
 * Custom finders for the eligibility details view. Each finder builds a SQL where clause from
 * the cargo's fields and passes it on to the shared lookup.
 */
/*
 * Custom finders over the V_RP_ELIG_DETAILS view. Most of them build a ready
 * where-clause and hand it to getReturnCargo under the key READY_WHERE_CLAUSE.
 */
// Finder methods that build eligibility where clauses from cargo values and pass them
// to getReturnCargo.
public class InVRpEligDetailsDAO extends VRpEligDetailsGenDAO
{
	
	/**
	 * Type name handed out by getTypeName; the text ends in InVRpEligDetails and not in the class
	 * name InVRpEligDetailsDAO.
	 */
	private static final String TYPE = 
	    "gov.lanvotro.nextgen.common.dao.custom.InVRpEligDetails";
	
	/**
	 * Returns its own copy of the TYPE literal instead of reading the field, so if one of the two
	 * strings is changed without the other, getTYPE and getTypeName stop agreeing.
	 */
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
		// TABLE_MAP is built with exactly one entry, so index 0 always exists, and getTableName,
		// which delegates here, returns the same single name.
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
		// Every where-clause finder ends up here. Nothing is added to the map, so getAll sees from
		// this class only the keys the caller put in: READY_WHERE_CLAUSE and, in two finders, one
		// extra value stored under a column name.
		Collection<VRpEligDetailsCargo> coll = getAll( map);
		// Sizing the array to the collection lets toArray fill it in place. When nothing matches,
		// callers get a zero-length array rather than null, so they can test length without a null
		// check.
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
			// Keeps base-filter rows of one case and one individual inside the record window. The
			// case number and individual id are appended as bare numbers, and the two
			// DateFormatter results are spliced in as the date literals.
			String whereClause = "(T1_CASE_NUM =" + cargo.getT1CaseNum() + "" + 
						 "AND INDV_ID = " + cargo.getIndvId() + " AND CURRENT_ELIG_IND = 'A' AND  DELETE_SW = 'N'" + 
						 " AND REC_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getRecBeginDt()) + 
						 " AND (REC_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getRecEndDt()) + 
						 " OR REC_END_DT IS NULL )   )  ";
			map.put( "READY_WHERE_CLAUSE", whereClause);

		
      return getReturnCargo(map);
		} catch ( Exception e ) {
			// Any exception from getAll or from building the clause is rethrown as
			// GenericRunTimeException with the same message and the original as its cause. Callers
			// therefore handle only the runtime type. Nearly every finder below repeats this
			// catch.
			throw new GenericRunTimeException( e.getMessage(), e );
		}
	}
  /**
   * Same case and individual as findByCaseNumIndvIdDirectReads, but with no lower bound on
   * REC_BEGIN_DT. Any base-filter row whose record end is null or on or after recEndDt qualifies,
   * and rows come back oldest record first.
   */
  public VRpEligDetailsCargo[] findByCaseNumIndvIdOpenDirectReads( int maxRows, VRpEligDetailsCargo cargo) throws GenericRunTimeException
  {
    Map<String,Object> map = new HashMap<String,Object>();
    
    try{
      // Because the ORDER BY sits inside the where text, this string has to stay last in the
      // statement getAll builds. A condition appended after it would land behind the ORDER BY.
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
  
  /**
   * Whole base-filter history of one case and individual with no date condition. Rows are grouped
   * by EDG_NUM ascending, and within each EDG the newest REC_BEGIN_DT comes first, so the first
   * row of each group is that EDG's latest record.
   */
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
  
  /**
   * Base-filter rows of a case, individual and program that are open or end on or after recEndDt.
   * GROUP_IND must be 'C' and TYPE_OF_ASSISTANCE_CD one of six listed codes. The program code is
   * appended exactly as the getter returns it.
   */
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
  
  /**
   * Uses the same six assistance codes and GROUP_IND 'C' as the case/individual variant, but is
   * keyed by case and EDG. It also requires PART_STATUS_CD to be one of five listed values, and
   * sorts the rows by INDV_ID.
   */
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
  
  /**
   * The program, current indicator, status code and group indicator all come from the cargo, and
   * only DELETE_SW and the REC_END_DT test are fixed. Rows are ordered newest PAYMENT_BEG_DT
   * first, with ties broken by newest CREATE_DT, so index 0 is the most recent segment.
   */
  public VRpEligDetailsCargo[] findByCaseNumIndvIdProgCdOpenRecords( int maxRows, VRpEligDetailsCargo cargo) throws GenericRunTimeException
  {
    Map<String,Object> map = new HashMap<String,Object>();
    
    try{
      // Each cargo value is appended exactly as its getter returns it, with no quotes added here.
      // Code-valued fields therefore have to arrive already in literal form for the clause to
      // parse. Compare findByCaseNumIndvIdAnyTime, which quotes and escapes its value.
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
   
  
  /**
   * All base-filter rows of one case and EDG in the medical program set MA, ME, MC and FCA, with
   * no date condition. Sorting by INDV_ID and then REC_BEGIN_DT DESC puts each individual's latest
   * record at the head of that individual's run of rows.
   */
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
  
  /**
   * Case-wide version of findByAllMAEdgeIndvLatRec, using the same four programs and no date
   * condition. Rows are ordered by individual, then EDG, then oldest record first, so the latest
   * record of each pair is the last in its run.
   */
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
  
  /**
   * Narrows the case-wide medical query to one individual. Rows are sorted by EDG_NUM and then
   * oldest REC_BEGIN_DT first.
   */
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
  
  /**
   * Rows of a case and EDG with CURRENT_ELIG_IND 'A' whose payment period is open or ends on or
   * after paymentEndDt. The earliest PAYMENT_BEG_DT comes first.
   */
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
  
  /**
   * Base-filter rows of a case with GROUP_IND 'C' and CG_STATUS_CD 'AP' inside the record window.
   * TF rows always pass. MA rows pass only when ED_ELIGIBILITY has no row for that case with
   * program TF, status AP, indicator 'A', DELETE_SW 'N' and a null record end.
   */
  public VRpEligDetailsCargo[] findByActiveMAAPEdg(int maxRows, VRpEligDetailsCargo cargoVRpEligDetails) throws GenericRunTimeException
  {
    Map<String,Object> map = new HashMap<String,Object>();
    
    try{
      // The case number is spliced in twice: once for the outer filter and once as CASE_NUM inside
      // the NOT EXISTS subquery. Both uses must stay the same value for the MA exclusion to refer
      // to the same case.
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
  
  /**
   * MA rows of a case and EDG with GROUP_IND 'C', the cargo's own status code and the base filter.
   * REC_END_DT is compared with the cargo's recBeginDt.
   */
  public VRpEligDetailsCargo[] findByActiveMAAPEdgFRec(int maxRows, VRpEligDetailsCargo cargoPCGET) throws GenericRunTimeException
  {
    Map<String,Object> map = new HashMap<String,Object>();
    
    try{
      // The COUNT(*) subquery has to come out below 1. A row is kept only while the view holds no
      // TF row of the same case with indicator 'A', DELETE_SW 'N' and a null record end. The ORDER
      // BY REC_BEGIN_DT follows the subquery's closing parenthesis.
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
  
  
  /**
   * Rows of a case and program, with the program code as given, that have indicator 'A', GROUP_IND
   * 'C' and CG_STATUS_CD 'AP'. Both ELIG_RSLT_CD and CG_ELIG_RSLT_CD must be 'PS', and the payment
   * must be open or end on or after paymentEndDt. The DESC order makes index 0 the latest segment.
   */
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

  /**
   * Pending counterpart of findByCaseNumProgCdEligFRec. It requires CURRENT_ELIG_IND 'P' and
   * CG_STATUS_CD 'PE' and has no result-code conditions. The payment-end test and the newest-first
   * order are the same.
   */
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
  
  /**
   * Same conditions as findByCaseNumProgCdEligFRec, but keyed by the cargo's TYPE_OF_ASSISTANCE_CD
   * instead of its program code. That value is appended exactly as its getter returns it.
   */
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
  

  /**
   * Rows of a case and EDG whose DI_ACTION_DT is strictly before the cargo's diActionDt. The
   * current indicator may be 'A' or 'C', status must be AP, both result codes must be PS, and the
   * assistance type must be TP01 or RAPC. No ordering is requested, so row order is left to the
   * database.
   */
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

    /**
     * Find VRpEligDetails cargos for the specified eligibility detail fields
     */
    public VRpEligDetailsCargo[] findByCaseEDGNumWinCd(int maxRows, VRpEligDetailsCargo eligDetailsCargo)
        throws GenericRunTimeException {
  		Map map=new HashMap();
        // Builds base-filter rows with CG_STATUS_CD 'AP' for one case, EDG and individual, with no
        // date bound. Rows are newest PAYMENT_BEG_DT first, so the first element is the latest
        // approved segment.
        try {
            //build the where clause
            StringBuilder whereClause =
  				new StringBuilder().append("T1_CASE_NUM = ").append(eligDetailsCargo.getT1CaseNum())
                .append(" ").append(" AND EDG_NUM = ").append(eligDetailsCargo.getEdgNum()).
  				append(" AND    ").append("DELETE_SW='N' AND  INDV_ID = ").append(eligDetailsCargo.getIndvId()).append("")
                .append("  AND CG_STATUS_CD = 'AP'").append(" AND CURRENT_ELIG_IND ='A' ")
  				.append("ORDER BY PAYMENT_BEG_DT DESC");
  			map.put("READY_WHERE_CLAUSE", whereClause.toString());
  			return getReturnCargo(map);
          } catch (Exception e) {
        	  throw new GenericRunTimeException(e.getMessage(),e);
          }
	}

    /**
     * Find VRpEligDetails cargos for the specified Dates and Fields.
     */
    public VRpEligDetailsCargo[] findByCaseNumIndvIdProgramCdCEIndFRec(int maxRows, VRpEligDetailsCargo eligDetailsCargo)
        throws GenericRunTimeException {

        // Base-filter rows of a case, program and individual whose record end is null or on or
        // after recEndDt, oldest REC_BEGIN_DT first. The whole condition is parenthesized ahead of
        // the ORDER BY.
        Map map=new HashMap();
        try {
            //build the where clause
            StringBuilder whereClause =
                new StringBuilder().append("(T1_CASE_NUM = ").append(eligDetailsCargo.getT1CaseNum())
                .append(" AND PROGRAM_CD = ").append(eligDetailsCargo.getProgramCd())
                .append(" AND INDV_ID = ").append(eligDetailsCargo.getIndvId())
                .append(" AND  DELETE_SW = 'N' ").append(" AND (REC_END_DT >= ").append(
                    DateFormatter.getDateForWhereClauseAnsi(eligDetailsCargo.getRecEndDt())).append("  OR REC_END_DT IS NULL )")
                .append("    AND CURRENT_ELIG_IND = 'A'  )  ORDER BY REC_BEGIN_DT ");

            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            return getReturnCargo(map);
        } catch (Exception e) {
      	  throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    public VRpEligDetailsCargo[] findByCaseNumEdgNumProgramCdCEIndFRec(int maxRows, VRpEligDetailsCargo eligDetailsCargo)
        throws GenericRunTimeException {

        // EDG-keyed sibling of findByCaseNumIndvIdProgramCdCEIndFRec. It matches case, program and
        // EDG, keeps records that are open or end later, and returns the oldest record first. Each
        // key condition sits in its own parentheses.
        Map map=new HashMap();
        try {
            //build the where clause
            StringBuilder whereClause =
                new StringBuilder().append("( T1_CASE_NUM = ").append(eligDetailsCargo.getT1CaseNum()).
                    append(" ) ").append("AND (PROGRAM_CD = ").append(eligDetailsCargo.getProgramCd()).
                    append(") ").append("AND ( EDG_NUM  = ").append(eligDetailsCargo.getEdgNum()).
				append(" )").append(" AND DELETE_SW = 'N'  ").append("AND (REC_END_DT IS NULL OR REC_END_DT >= ").append(
                    DateFormatter.getDateForWhereClauseAnsi(eligDetailsCargo.getRecEndDt())).append("  )").
                    append(" AND CURRENT_ELIG_IND = 'A'").append(" ORDER BY REC_BEGIN_DT");

            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            return getReturnCargo(map);
          } catch (Exception e) {
        	  throw new GenericRunTimeException(e.getMessage(),e);
          }
    }


    /**
     * Looks for the individual's CURRENT_ELIG_IND 'A', GROUP_IND 'C' rows in any EDG other than
     * the cargo's, with the same program and EDG participation status. CG_STATUS_CD must be TN or
     * AP, and the rows must lie inside the record window.
     */
    public  VRpEligDetailsCargo[]  findByActiveEdgIndv(int maxRows, VRpEligDetailsCargo eligDetailsCargo)
        throws GenericRunTimeException {

        Map map=new HashMap();
        try {
            //build the where clause
            StringBuffer str = new StringBuffer();
            // The clause is built from two appends. The first ends with the DELETE_SW test and a
            // trailing space, and the second starts with ' AND', so the two pieces join into one
            // valid conjunction.
            str.append(
                " INDV_ID = "+ eligDetailsCargo.getIndvId() +
                " AND EDG_NUM <> "+ eligDetailsCargo.getEdgNum() +
                " AND PROGRAM_CD = " + eligDetailsCargo.getProgramCd() + "" +
                " AND CG_STATUS_CD IN('TN' ,'AP')" +
        	    " AND CURRENT_ELIG_IND = 'A' AND GROUP_IND = 'C' AND DELETE_SW = 'N' ");
            str.append(" AND EDG_PART_STATUS_CD = " + eligDetailsCargo.getEdgPartStatusCd() +
                " AND REC_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(eligDetailsCargo.getRecBeginDt()) +
                " AND (REC_END_DT IS NULL OR REC_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(eligDetailsCargo.getRecEndDt()) +
                ")"
        	   );

            map.put("READY_WHERE_CLAUSE", str.toString());
     	    return getReturnCargo(map);
          } catch (Exception e) {
        	  throw new GenericRunTimeException(e.getMessage(),e);
          }
    }

    /**
     * Find VRpEligDetails cargos for the specified Dates and Fields.
     */
    public VRpEligDetailsCargo[] findByCaseNumProgCdElig(int maxRows, VRpEligDetailsCargo eligDetailsCargo)
        throws GenericRunTimeException {

        // Matches the cargo's T1 case number against the CASE_NUM column. A non-null record end
        // must be strictly after recEndDt, and records must begin on or before recBeginDt. It also
        // requires indicator 'A' and GROUP_IND 'C'.
        Map map=new HashMap();
        try {
            //build the where clause
            StringBuilder whereClause =
               new StringBuilder().append("CASE_NUM = ").append(eligDetailsCargo.getT1CaseNum()).append(" ").
                    append("AND REC_BEGIN_DT <= ").
                    append(DateFormatter.getDateForWhereClauseAnsi(eligDetailsCargo.getRecBeginDt())).
                    append(" ").append("AND DELETE_SW = 'N' ").append("").append("AND (REC_END_DT IS NULL OR REC_END_DT >").
                    append(DateFormatter.getDateForWhereClauseAnsi(eligDetailsCargo.getRecEndDt())).append(" ) ")
                    .append("AND PROGRAM_CD = ").append(eligDetailsCargo.getProgramCd()).append(" AND CURRENT_ELIG_IND = 'A'")
                    .append(" AND GROUP_IND = 'C'");
              	map.put("READY_WHERE_CLAUSE", whereClause.toString());
           	    return getReturnCargo(map);
        } catch (Exception e) {
        	throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    
    
    /**
     * Find VRpEligDetails cargos for the specified Dates and Fields.
     */
    public VRpEligDetailsCargo[] findByEdgNumProgCdFRec(int maxRows, VRpEligDetailsCargo eligDetailsCargo)
        throws GenericRunTimeException {

        // Keyed only by EDG, with no case number. The program, current indicator and status come
        // from the cargo as given. Rows must be open or end on or after recEndDt, and come back
        // oldest record first.
        Map map=new HashMap();
        try {
        	//build the where clause
        	StringBuilder whereClause =
        		new StringBuilder().append("EDG_NUM = ").append(eligDetailsCargo.getEdgNum())
        			.append(" AND PROGRAM_CD = ").append(eligDetailsCargo.getProgramCd())
        			.append(" AND CURRENT_ELIG_IND = ").append(eligDetailsCargo.getCurrentEligInd())
        			.append("  ").append(" AND CG_STATUS_CD = ").append(eligDetailsCargo.getCgStatusCd())
        			.append(" AND ").append("DELETE_SW = 'N'  AND ")
        			.append("(REC_END_DT IS NULL OR REC_END_DT >= ")
        			.append(DateFormatter.getDateForWhereClauseAnsi(eligDetailsCargo.getRecEndDt()))
        			.append(" ) ORDER BY REC_BEGIN_DT ");

        	map.put("READY_WHERE_CLAUSE", whereClause.toString());
           	return getReturnCargo(map);
        } catch (Exception e) {
        	  throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

  

    /**
     * Find VRpEligDetails cargos for the specified Dates and Fields.
     */
    public VRpEligDetailsCargo[] findByApprIndvsForCaseEdgFRec(int maxRows, VRpEligDetailsCargo eligDetailsCargo)
        throws GenericRunTimeException {
        // Case-and-EDG form of the cargo-driven filter. The program, indicator, status and group
        // indicator are all read from the cargo, records must be open or end later, and rows are
        // ordered by REC_BEGIN_DT ascending.
        Map map=new HashMap();
        try {
            //build the where clause
        	StringBuilder whereClause =
            new StringBuilder().append("T1_CASE_NUM = ").append(eligDetailsCargo.getT1CaseNum())
    			.append(" AND EDG_NUM = ").append(eligDetailsCargo.getEdgNum()).append(" ")
    			.append(" AND PROGRAM_CD = ").append(eligDetailsCargo.getProgramCd())
    			.append(" AND CURRENT_ELIG_IND = ").append(eligDetailsCargo.getCurrentEligInd()).append("  ")
    			.append(" AND CG_STATUS_CD = ").append(eligDetailsCargo.getCgStatusCd()).
    			append(" AND GROUP_IND = ").append(eligDetailsCargo.getGroupInd()).append("")
    			.append(" AND DELETE_SW = 'N' ").append(" AND (REC_END_DT IS NULL OR REC_END_DT >= ")
    			.append(DateFormatter.getDateForWhereClauseAnsi(eligDetailsCargo.getRecEndDt())).append(" )")
    			.append(" ORDER BY REC_BEGIN_DT");    			
      		map.put("READY_WHERE_CLAUSE", whereClause.toString());
        	return getReturnCargo(map);
        } catch (Exception e) {
        	  throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    /**
     * Individual-level form of findByApprIndvsForCaseEdgFRec. It is keyed by case and individual
     * rather than EDG, and uses the same cargo-driven codes, record-end test and ascending order.
     */
    public VRpEligDetailsCargo[] findByCaseNumIndvIdProgCdFRec(int maxRows, VRpEligDetailsCargo eligDetailsCargo)
        throws GenericRunTimeException {

        Map map=new HashMap();
        try {
            //build the where clause
            StringBuilder whereClause =
               new StringBuilder().append(" T1_CASE_NUM = ").append(eligDetailsCargo.getT1CaseNum())
					.append(" AND INDV_ID = ").append(eligDetailsCargo.getIndvId()).append("  AND PROGRAM_CD = ")
					.append(eligDetailsCargo.getProgramCd()).append(" AND CURRENT_ELIG_IND = ").append(eligDetailsCargo.getCurrentEligInd())
					.append(" ").append(" AND CG_STATUS_CD = ").append(eligDetailsCargo.getCgStatusCd())
					.append(" AND GROUP_IND = ").append(eligDetailsCargo.getGroupInd())
					.append(" AND DELETE_SW = 'N' AND (REC_END_DT IS NULL OR REC_END_DT >= ")
					.append(DateFormatter.getDateForWhereClauseAnsi(eligDetailsCargo.getRecEndDt())).append(" ) ")
					.append("ORDER BY REC_BEGIN_DT ");
      		map.put("READY_WHERE_CLAUSE", whereClause.toString());
             return getReturnCargo(map);
        } catch (Exception e) {
      	  throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    /**
     * Rows of an EDG with indicator 'A', DELETE_SW 'N' and the cargo's group indicator whose
     * record end is null or on or after recEndDt. There is no case or program condition, and rows
     * are oldest first.
     */
    public VRpEligDetailsCargo[] findByEdgNumCerifiedIndvFRec(int maxRows, VRpEligDetailsCargo eligDetailsCargo)
        throws GenericRunTimeException {
        Map map=new HashMap();
        try {
           StringBuilder whereClause =
			new StringBuilder().append("((EDG_NUM = ").append(eligDetailsCargo.getEdgNum()).append(")")
                .append(" AND CURRENT_ELIG_IND = 'A' ").append(" AND (GROUP_IND =").append(eligDetailsCargo.getGroupInd())
				.append(" )  AND (DELETE_SW = 'N') ")
                .append("AND (REC_END_DT IS NULL OR REC_END_DT >=")
                .append(DateFormatter.getDateForWhereClauseAnsi(eligDetailsCargo.getRecEndDt()))
                .append(") ) ").append("ORDER BY REC_BEGIN_DT");
      		 map.put("READY_WHERE_CLAUSE", whereClause.toString());
             return getReturnCargo(map);
         } catch (Exception e) {
      	  throw new GenericRunTimeException(e.getMessage(),e);
         }
     }

    /**
     * Takes explicit arguments instead of a cargo. It returns every listed individual's TF or MA
     * rows on the case with status TN or AP, GROUP_IND 'C' and the base filter, in EDGs other than
     * edgNum. Rows are ordered by EDG.
     */
    public VRpEligDetailsCargo[] findByActiveEdgIndvs(int maxRows, long caseNum, long edgNum, long[] indvIds,
            Timestamp asOfDate) throws GenericRunTimeException {
        Map map=new HashMap();
        try {
            //build the where clause
            StringBuffer str = new StringBuffer();
            // The IN list is opened here and closed by the ") AND" at the start of the next
            // append.
            str.append(" INDV_ID IN (");
            // A comma goes before every id except the first: ids {5, 7, 9} produce INDV_ID IN
            // (5,7,9). indvIds must be non-null because its length is read, and an empty array
            // leaves nothing between the parentheses.
            for (int i = 0; i < indvIds.length; i++) {
                if (i != 0) {
                    str.append(",");
                }
                str.append(indvIds[i]);
            }
            str.append(") AND  T1_CASE_NUM = " + caseNum +
                " AND EDG_NUM <> " + edgNum +
                " AND PROGRAM_CD IN('TF','MA') AND CG_STATUS_CD IN('TN' ,'AP')" +
                " AND CURRENT_ELIG_IND = 'A' AND GROUP_IND = 'C' AND DELETE_SW = 'N' ");
            // asOfDate bounds both record dates, so a row qualifies when REC_BEGIN_DT <= asOfDate
            // and REC_END_DT is null or >= asOfDate. In other words, the row is in force on that
            // one day.
            str.append("  AND REC_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(asOfDate) +
                " AND (REC_END_DT IS NULL OR REC_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(asOfDate) +
                ") ORDER BY EDG_NUM");

            map.put("READY_WHERE_CLAUSE", str.toString());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    /**
     * Rows of a case, program and individual with indicator 'A', CG_STATUS_CD AP or TN, and the
     * cargo's group indicator and PART_STATUS_CD. Records must be open or end on or after
     * recEndDt, and come back oldest first.
     */
    public VRpEligDetailsCargo[] findByIndvCerifiedAdultsFRec(int maxRows, VRpEligDetailsCargo eligDetailsCargo)
        throws GenericRunTimeException {

        Map map=new HashMap();
            try {
                //build the where clause
                StringBuilder whereClause =
                   new StringBuilder().append("( T1_CASE_NUM = ").append(eligDetailsCargo.getT1CaseNum()).
                         append(" AND PROGRAM_CD = ").append(eligDetailsCargo.getProgramCd()).
                         append(" AND INDV_ID = ").append(eligDetailsCargo.getIndvId()).append(" ")
                      .append("AND CURRENT_ELIG_IND = 'A'  AND (GROUP_IND =").append(eligDetailsCargo.getGroupInd())
                   	  .append(") ")
                   	 .append("AND CG_STATUS_CD IN('AP','TN') AND PART_STATUS_CD = ").append(eligDetailsCargo.getPartStatusCd())
                   	 .append("").append(" AND (DELETE_SW = 'N') AND (REC_END_DT IS NULL OR REC_END_DT >=")
                   	 .append(DateFormatter.getDateForWhereClauseAnsi(eligDetailsCargo.getRecEndDt())).append(") )")
                     .append(" ORDER BY REC_BEGIN_DT");
                		map.put("READY_WHERE_CLAUSE", whereClause.toString());
                        return getReturnCargo(map);
           } catch (Exception e) {
           	  throw new GenericRunTimeException(e.getMessage(),e);
           }
    }

    /**
     * EDG-keyed version of findByIndvCerifiedAdultsFRec. It has no case or individual condition,
     * so every individual in the EDG with matching codes is returned.
     */
    public VRpEligDetailsCargo[] findByEdgNumCerifiedAdultsFRec(int maxRows, VRpEligDetailsCargo eligDetailsCargo)
            throws GenericRunTimeException {

            Map map=new HashMap();

                try {
                    //build the where clause

                    StringBuilder whereClause =
    				new StringBuilder().append("((EDG_NUM = ").append(eligDetailsCargo.getEdgNum()).append( " )")
                        .append(" AND PROGRAM_CD =  ").append(eligDetailsCargo.getProgramCd())
                        .append(" AND CURRENT_ELIG_IND = 'A'  AND (GROUP_IND = ")
                        .append(eligDetailsCargo.getGroupInd()).append(")")
                        .append(" AND CG_STATUS_CD IN('AP','TN') AND PART_STATUS_CD =  ").append(eligDetailsCargo.getPartStatusCd())
                        .append(" AND (DELETE_SW = 'N') ").append("AND (REC_END_DT IS NULL OR REC_END_DT >=")
                        .append(DateFormatter.getDateForWhereClauseAnsi(eligDetailsCargo.getRecEndDt())).append(") ) ")
                        .append("ORDER BY REC_BEGIN_DT");
                		map.put("READY_WHERE_CLAUSE", whereClause.toString());
                        return getReturnCargo(map);
               } catch (Exception e) {
               	  throw new GenericRunTimeException(e.getMessage(),e);
              }
           }

       /**
        * Case-keyed version of the same filter. It covers every individual on the case whose
        * program, group indicator and participation status match the cargo.
        */
       public VRpEligDetailsCargo[] findByCaseNumCerifiedAdultsFRec(int maxRows, VRpEligDetailsCargo eligDetailsCargo)
           throws GenericRunTimeException {

           Map map=new HashMap();

               try {
                   //build the where clause

                   StringBuilder whereClause =
                    new StringBuilder().append("((T1_CASE_NUM = ").append(eligDetailsCargo.getT1CaseNum())
                       .append(" )").append(" AND PROGRAM_CD =  ").append(eligDetailsCargo.getProgramCd())
                       .append(" AND CURRENT_ELIG_IND = 'A'  AND (GROUP_IND = ").append(eligDetailsCargo.getGroupInd()).
                               append(")")
                       .append(" AND CG_STATUS_CD IN('AP','TN') AND PART_STATUS_CD =  ").
                               append(eligDetailsCargo.getPartStatusCd()).append(" AND (DELETE_SW = 'N') ")
                       .append("AND (REC_END_DT IS NULL OR REC_END_DT >=").
                               append(DateFormatter.getDateForWhereClauseAnsi(eligDetailsCargo.getRecEndDt()))
                       .append(") ) ")
                       .append("ORDER BY REC_BEGIN_DT");
               		map.put("READY_WHERE_CLAUSE", whereClause.toString());
                       return getReturnCargo(map);
              } catch (Exception e) {
              	  throw new GenericRunTimeException(e.getMessage(),e);
             }
          }

    /**
     * Finds the current VRpEligDetails cargos for the given case, program and EDG, ordered by individual.
     * @param eligDetailsCargo
     * @return VRpEligDetailsCargo[]
     * @throws GenericRunTimeException
     */
    public VRpEligDetailsCargo[] findBySDXSuspense(int maxRows, VRpEligDetailsCargo eligDetailsCargo) throws
            GenericRunTimeException
        {
    	// The program code is wrapped in single quotes here, so the cargo must hold the bare code.
    	// This differs from most neighbours, which append getProgramCd unquoted. Sorting by
    	// INDV_ID and then REC_BEGIN_DT lists each individual's records oldest first.
    	Map map=new HashMap();
        try {

    		StringBuilder whereClause =
    			new StringBuilder().append(" ( T1_CASE_NUM = ").append(eligDetailsCargo.getT1CaseNum())
                .append(" ) AND (PROGRAM_CD = '").append(eligDetailsCargo.getProgramCd()).append("') ")
                 .append(" AND ( EDG_NUM  = ").append(eligDetailsCargo.getEdgNum())
            .append(" ) AND DELETE_SW = 'N'  ")
                .append(" AND (REC_END_DT IS NULL OR REC_END_DT >= ")
            .append(DateFormatter.getDateForWhereClauseAnsi(eligDetailsCargo.getRecEndDt()))
                .append(" ) AND CURRENT_ELIG_IND = 'A' ORDER BY INDV_ID, REC_BEGIN_DT ");

    		map.put("READY_WHERE_CLAUSE", whereClause.toString());
    		return getReturnCargo(map);
            } catch (Exception e) {
            	  throw new GenericRunTimeException(e.getMessage(),e);
            }

        }


    /**
     * Takes only the cargo. It returns base-filter rows of a case and individual tied to one
     * DISPOSITION_TRANS_ID, in programs CC, ME or MA with CG_STATUS_CD AP or TN, ordered by
     * EDG_NUM.
     */
    public VRpEligDetailsCargo[] findBySASTrxn(VRpEligDetailsCargo eligDetailsCargo) throws
    GenericRunTimeException
{
	Map map=new HashMap();
    try {
   
    StringBuilder whereClause =
    	new StringBuilder().append("T1_CASE_NUM = ")
       .append(eligDetailsCargo.getT1CaseNum())
       .append(" ").append("AND INDV_ID = ")
       .append(eligDetailsCargo.getIndvId())
       .append(" AND DISPOSITION_TRANS_ID = ")
       .append(eligDetailsCargo.getDispositionTransId())
       .append("")
       .append(" AND PROGRAM_CD IN ('CC', 'ME', 'MA') AND CURRENT_ELIG_IND = 'A' ")
       .append("AND CG_STATUS_CD IN ('AP', 'TN') AND DELETE_SW = 'N' ORDER BY EDG_NUM");
    	
                 	
        map.put("READY_WHERE_CLAUSE",
                whereClause.toString());
		return getReturnCargo(map);
     } catch (Exception e) {
     	  throw new GenericRunTimeException(e.getMessage(),e);
     }

    }

    /**
     * Declared to throw Exception, yet anything raised inside the try still reaches the caller as
     * GenericRunTimeException.
     */
    public VRpEligDetailsCargo[] findBySASCurCaseIndvTpr(VRpEligDetailsCargo eligDetailsCargo) throws
    Exception
{
	Map map=new HashMap();
    try {
    	
    	StringBuffer selBuff = new StringBuffer(); 
	 	// The first append ends with 'AND ' and the second supplies the remaining conditions.
	 	// Together they select the case and individual's CC rows with indicator 'A', DELETE_SW 'N'
	 	// and a null record end.
	 	selBuff.append(
	 		"T1_CASE_NUM = " + eligDetailsCargo.getT1CaseNum() + 
	 		" AND INDV_ID = " + eligDetailsCargo.getIndvId() + 
	 		" AND PROGRAM_CD = 'CC' AND "
	 	);
	 	
	 	selBuff.append(
	 		" CURRENT_ELIG_IND = 'A' AND REC_END_DT IS NULL AND DELETE_SW = 'N' "
	 	);
			
        map.put("READY_WHERE_CLAUSE",
                selBuff.toString());
		return getReturnCargo(map);
     } catch (Exception e) {
     	  throw new GenericRunTimeException(e.getMessage(),e);
     }

    }

    
    /**
     * ME rows of a case and individual with assistance TP13, TP46 or TP38 whose record end is null
     * or on or after recEndDt, oldest first. No CURRENT_ELIG_IND or DELETE_SW condition is built,
     * so rows match whatever their indicator or delete flag.
     */
    public VRpEligDetailsCargo[] findByCaseNumIndvPrgCd(int maxRows, VRpEligDetailsCargo eligDetailsCargo)
    throws GenericRunTimeException {

    Map map=new HashMap();
    try {
        //build the where clause
        StringBuilder whereClause =
			new StringBuilder().append(" T1_CASE_NUM = ").append(eligDetailsCargo.getT1CaseNum())
			.append(" AND INDV_ID = ").append(eligDetailsCargo.getIndvId())
            .append("")			
            .append("  AND PROGRAM_CD = 'ME' AND Type_Of_Assistance_Cd in ('TP13','TP46','TP38') ")
            .append(" AND (REC_END_DT IS NULL OR REC_END_DT >= ")
            .append(DateFormatter.getDateForWhereClauseAnsi(eligDetailsCargo.getRecEndDt())).append(" ) ")
            .append("ORDER BY REC_BEGIN_DT ");

        map.put("READY_WHERE_CLAUSE", whereClause.toString());
        return getReturnCargo(map);
    } catch (Exception e) {
    	throw new GenericRunTimeException(e.getMessage(),e);
    }
		
}	

	/**
	 * Prepares a value for placement between single quotes that the caller writes itself.
	 */
	private static String escapeLiteral(Object value)
	{
		// Each single quote is doubled, so M'A becomes M''A. String.valueOf turns a null argument
		// into the four letters null, which then end up inside the quotes.
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * Finds VRpEligDetailsCargo records by Current Eligibility Status = A (Active)
	 * & Individual Id. Sorted by program code, then by payment begin date, both
	 * in descending order.
	 *
	 * @param recs      The number records to retrieve
	 * @param qualifier The cargo to act as the where parameters.
	 * @return VRpEligDetailsCargo[]
	 */
	public VRpEligDetailsCargo[] findByIndvIdProgCd(int recs,
	                                                VRpEligDetailsCargo qualifier) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<>();
		try
		{
			// The first parenthesized group keeps base-filter rows of the individual inside the
			// record window. The second group then requires program FS, TF or MA, or one of twelve
			// listed assistance types. The OR is enclosed in its own parentheses so it cannot
			// loosen the individual and date conditions.
			String whereClause =
					" ( INDV_ID = "
					+ qualifier.getIndvId()
					+ "  AND CURRENT_ELIG_IND = 'A' AND  DELETE_SW = 'N' "
					+ " AND REC_BEGIN_DT <= "
					+ DateFormatter.getDateForWhereClauseAnsi(qualifier.getRecBeginDt())
					+ " AND (REC_END_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(qualifier.getRecEndDt())
					+ " OR REC_END_DT IS NULL )   )"
					+ " AND ( program_Cd in ('FS','TF','MA') "
					+ " or  type_of_assistance_cd in ( 'TA01', 'TA02','TA03','TA05','TA22','TA06','TA07','TA09','TP13','TP38','TP39','TP46' ) ) "
					+ " ORDER BY PROGRAM_CD DESC, PAYMENT_BEG_DT DESC   "
					;
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(),e);
		}
	}

	/**
	 * Finds VRpEligDetailsCargo records by Case Number, Program Code and
	 * Indivdual Id whose records begin on or before the given date.
	 *
	 * @param recs      The number records to retrieve
	 * @param qualifier The cargo to act as the where parameters.
	 * @return VRpEligDetailsCargo[]
	 */
	public VRpEligDetailsCargo[] findByCaseNumIndvIdAnyTime(int recs,
	                                                        VRpEligDetailsCargo qualifier) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<>();
		try
		{
			// Unlike its neighbours, this finder escapes and quotes the program code itself, so
			// the cargo holds the bare code. There is no REC_END_DT condition, so records already
			// closed still match as long as they began on or before recBeginDt.
			String whereClause =
					" T1_CASE_NUM = "
					+ qualifier.getT1CaseNum()
					+ "  AND PROGRAM_CD = '"
					+ escapeLiteral(qualifier.getProgramCd())
					+"'"
					+ " AND INDV_ID = "
					+ qualifier.getIndvId()
					+ " AND CURRENT_ELIG_IND = 'A' AND  DELETE_SW = 'N' "
					+ " AND REC_BEGIN_DT <=  "
					+ DateFormatter.getDateForWhereClauseAnsi(qualifier.getRecBeginDt())
					;
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(),e);
		}
	}

	/**
	 * Finds VRpEligDetailsCargo records by Individual ID, Program Code, Current
	 * Eligibility Status Indicator, Star Status Code, Group Indicator, and Record
	 * Begin- and End-Dates. Data found will be ordered by eligibility begin date
	 * in reverse chronological order.
	 *
	 * @param qualifier The parameters to query the database with.
	 * @return VRpEligDetailsCargo[]
	 * @throws GenericRunTimeException
	 */
	public VRpEligDetailsCargo[] findBySASSingleTOA(VRpEligDetailsCargo qualifier) throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<>();
		try
		{
			// Three appends make one clause, each ending in AND for the next. Together they keep
			// ME or CC rows of the individual inside the record window with indicator 'A', status
			// AP, GROUP_IND 'C' and DELETE_SW 'N'.
			StringBuffer buff = new StringBuffer();
			buff.append(" INDV_ID = " + qualifier.getIndvId()
					+ " AND  PROGRAM_CD  IN ( 'ME', 'CC' ) AND ");
			buff.append(" REC_BEGIN_DT <= "
					+ DateFormatter.getDateForWhereClauseAnsi(qualifier.getRecBeginDt())
					+ ""
					+ " AND (REC_END_DT > = "
					+ DateFormatter.getDateForWhereClauseAnsi(qualifier.getRecEndDt())
					+ " OR REC_END_DT IS NULL) AND ");
			buff.append(" CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD = 'AP' AND GROUP_IND = 'C' AND DELETE_SW = 'N' ");

			// Newest T2_ELIGIBILITY_BEG_DT first, so index 0 holds the most recent eligibility
			// period.
			buff.append(" ORDER BY T2_ELIGIBILITY_BEG_DT DESC ");
			map.put("READY_WHERE_CLAUSE", buff.toString());
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}

	}

	/**
	 * Finds VRpEligDetailsCargo records by Individual ID, Program Code, Current
	 * Eligibility Status Indicator, Star Status Code, Group Indicator, and Record
	 * Begin- and End-Dates. Data found will be ordered by Type of Assistance,
	 * allowing for finding primary and secondary TOAs, and then by eligibility
	 * begin date in reverse chronological order.
	 *
	 * @param qualifier The parameters to query the database with.
	 * @return VRpEligDetailsCargo[]
	 * @throws GenericRunTimeException
	 */
	public VRpEligDetailsCargo[] findBySASMultiTOA(VRpEligDetailsCargo qualifier) throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<>();
		try
		{
			StringBuffer buff = new StringBuffer();
			buff.append("INDV_ID = " + qualifier.getIndvId()
					+ " AND  PROGRAM_CD  IN ( 'ME', 'CC' ) AND ");
			buff.append(" REC_BEGIN_DT <= "
					+ DateFormatter.getDateForWhereClauseAnsi(qualifier.getRecBeginDt())
					+ ""
					+ " AND (REC_END_DT > = "
					+ DateFormatter.getDateForWhereClauseAnsi(qualifier.getRecEndDt())
					+ " OR REC_END_DT IS NULL) AND ");
			buff.append(" CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD = 'AP' AND GROUP_IND = 'C' AND DELETE_SW = 'N' ");

			// Sorting on TYPE_OF_ASSISTANCE_CD first groups the rows by assistance type, and each
			// group runs newest eligibility begin first. The filter itself is the same as in
			// findBySASSingleTOA.
			buff.append(" ORDER BY TYPE_OF_ASSISTANCE_CD, T2_ELIGIBILITY_BEG_DT DESC");
			map.put("READY_WHERE_CLAUSE", buff.toString());
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}

	}

	/**
	 * Finds VRpEligDetailsCargo records by Case Number And EDG Number AND
	 * Indivdual Id.
	 *
	 * @param recs      The number records to retrieve
	 * @param qualifier The cargo to act as the where parameters.
	 * @return VRpEligDetailsCargo[]
	 */
	public VRpEligDetailsCargo[] findByCaseNumIndvIdEdgNum(int recs,
	                                                       VRpEligDetailsCargo qualifier) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<>();
		try
		{
			// The current indicator and the status code both come from the cargo, and this method
			// escapes and quotes them. The cargo therefore holds bare codes such as A and AP. The
			// record end must be null or on or after recEndDt, and no ordering is requested.
			String whereClause =
					"T1_CASE_NUM = "
					+ qualifier.getT1CaseNum()
					+ " AND EDG_NUM = "
					+ qualifier.getEdgNum()
					+ " AND INDV_ID = "
					+ qualifier.getIndvId()
					+ " "
					+ " AND CURRENT_ELIG_IND =  '" + escapeLiteral(qualifier.getCurrentEligInd()) + "'  "
					+ " AND CG_STATUS_CD ='" + escapeLiteral(qualifier.getCgStatusCd()) + "' AND (REC_END_DT IS NULL OR REC_END_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(qualifier.getRecEndDt()) + " )" + " AND DELETE_SW = 'N' "
					;
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(),e);
		}
	}

	/**
	 * Finds VRpEligDetailsCargo records by Case Number And EDG Number AND
	 * Indivdual Id and Order by date.
	 *
	 * @param recs      The number records to retrieve
	 * @param qualifier The cargo to act as the where parameters.
	 * @return VRpEligDetailsCargo[]
	 */
	public VRpEligDetailsCargo[] findByAllMAIndvNonCurrMAExtract(int recs,
	                                                             VRpEligDetailsCargo qualifier) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<>();
		try
		{

			// Medical rows (MA, FCA, ME or MC) of a case, EDG and individual whose DI_ACTION_DT
			// equals the cargo's diActionDt exactly, with indicator 'A' and DELETE_SW 'N'. The
			// earliest payment begin comes first.
			String whereClause =
					"T1_CASE_NUM = "
					+ qualifier.getT1CaseNum()
					+ " AND EDG_NUM = "
					+ qualifier.getEdgNum()
					+ ""
					+ " AND INDV_ID = "
					+ qualifier.getIndvId()
					+ " AND DI_ACTION_DT = "
					+ DateFormatter.getDateForWhereClauseAnsi(qualifier.getDiActionDt())
					+ " AND CURRENT_ELIG_IND = 'A'"
					+ " AND PROGRAM_CD IN ('MA' , 'FCA','ME','MC')"
					+ " AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT"
					;
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(),e);
		}
	}

	/**
	 * Finds VRpEligDetailsCargo records by Case Number And EDG Number AND
	 * Indivdual Id Active records.
	 *
	 * @param recs      The number records to retrieve
	 * @param qualifier The cargo to act as the where parameters.
	 * @return VRpEligDetailsCargo[]
	 */
	public VRpEligDetailsCargo[] findByCrSeqActiveRecsMAExtract(int recs,
	                                                            VRpEligDetailsCargo qualifier) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		// Every base-filter row of one case, EDG and individual, with no program, status or date
		// condition and no ordering.
		Map<String, Object> map = new HashMap<>();
		try
		{
			String whereClause =
					"T1_CASE_NUM = "
					+ qualifier.getT1CaseNum()
					+ " AND EDG_NUM = "
					+ qualifier.getEdgNum()
					+ ""
					+ " AND INDV_ID = "
					+ qualifier.getIndvId()
					+ "  AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' "
					;
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(),e);
		}
	}


	/**
	 * Finds VRpEligDetailsCargo records by MA Eligibility Only
	 *
	 * @param recs      The number records to retrieve
	 * @param qualifier The cargo to act as the where parameters.
	 * @return VRpEligDetailsCargo[]
	 */
	public VRpEligDetailsCargo[] findByMAEligIndv(int recs, VRpEligDetailsCargo qualifier) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<>();
		try
		{
			// Medical rows (MA, ME, MC, FCA) of a case and individual under the base filter whose
			// record end is on or after recEndDt or null. They are sorted by case, then EDG, then
			// newest REC_BEGIN_DT.
			String whereClause =
					"T1_CASE_NUM = "
					+ qualifier.getT1CaseNum()
					+ "  AND INDV_ID = "
					+ qualifier.getIndvId()
					+ "  AND CURRENT_ELIG_IND = 'A' AND PROGRAM_CD IN ('MA' , 'ME', 'MC', 'FCA')"
					+ " AND DELETE_SW = 'N' AND (REC_END_DT >="
					+ DateFormatter.getDateForWhereClauseAnsi(qualifier.getRecEndDt())
					+ " " + " OR REC_END_DT IS NULL)  ORDER BY T1_CASE_NUM, EDG_NUM,REC_BEGIN_DT DESC "
					;
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(),e);
		}

	}

	/**
	 * Same filter as findByMAEligIndv. Because INDV_ID is fixed by the filter, ordering by INDV_ID
	 * and then REC_BEGIN_DT DESC amounts to newest record first across all EDGs.
	 */
	public VRpEligDetailsCargo[] findByAllMAEdgeIndv(int recs,
	                                                 VRpEligDetailsCargo qualifier) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<>();
		try
		{
			String whereClause =
					" T1_CASE_NUM = "
					+ qualifier.getT1CaseNum()
					+ "  AND INDV_ID = "
					+ qualifier.getIndvId()
					+ " AND CURRENT_ELIG_IND = 'A'"
					+ " AND PROGRAM_CD IN ('MA' , 'ME', 'MC', 'FCA') AND DELETE_SW = 'N'"
					+ " AND (REC_END_DT >="
					+ DateFormatter.getDateForWhereClauseAnsi(qualifier.getRecEndDt())
					+ ""
					+ " OR REC_END_DT IS NULL)  ORDER BY  INDV_ID, REC_BEGIN_DT DESC "

					;
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(),e);
		}

	}

	/**
	 * Case-wide medical rows whose record end is on or after recEndDt or null. Rows are sorted by
	 * T2 case, T2 EDG trace id, EDG and individual, newest record last in priority, so rows of one
	 * T2 case and trace stay together.
	 */
	public VRpEligDetailsCargo[] findByAllMACaseIndv(int recs,
	                                                 VRpEligDetailsCargo qualifier) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<>();
		try
		{
			String whereClause =
					"T1_CASE_NUM = "
					+ qualifier.getT1CaseNum()
					+ ""
					+ " AND CURRENT_ELIG_IND = 'A'"
					+ " AND PROGRAM_CD IN ('MA' , 'ME', 'MC', 'FCA') AND DELETE_SW = 'N'"
					+ " AND (REC_END_DT >="
					+ DateFormatter.getDateForWhereClauseAnsi(qualifier.getRecEndDt())
					+ " OR REC_END_DT IS NULL) "
					+ " ORDER BY T2_CASE_NUM, T2_EDG_TRACE_ID, EDG_NUM, INDV_ID,  REC_BEGIN_DT DESC "

					;
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(),e);
		}

	}

	/**
	 * Finds VRpEligDetailsCargo records by Drug Begin Date Only
	 *
	 * @param recs      The number records to retrieve
	 * @param qualifier The cargo to act as the where parameters.
	 * @return VRpEligDetailsCargo[]
	 */
	public VRpEligDetailsCargo[] findByVndDrugDtMAExtract(int recs,
	                                                      VRpEligDetailsCargo qualifier) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		// Base-filter rows of a case and individual with status AP, GROUP_IND 'C' and assistance
		// TP42, newest T1_ELIGIBILITY_BEG_DT first. There is no date filter.
		Map<String, Object> map = new HashMap<>();
		try
		{
			String whereClause =
					"T1_CASE_NUM = "
					+ qualifier.getT1CaseNum()
					+ "  AND INDV_ID = "
					+ qualifier.getIndvId()
					+ ""
					+ "AND CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD = 'AP'"
					+ " AND GROUP_IND = 'C' AND TYPE_OF_ASSISTANCE_CD = 'TP42'"
					+ " AND DELETE_SW = 'N' ORDER BY T1_ELIGIBILITY_BEG_DT DESC"
					;
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(),e);
		}
	}

	/**
	 * Finds VRpEligDetailsCargo records by Case Number And EDG Number for active
	 * records within the given record begin and end dates.
	 *
	 * @param recs      The number records to retrieve
	 * @param qualifier The cargo to act as the where parameters.
	 * @return VRpEligDetailsCargo[]
	 */
	public VRpEligDetailsCargo[] findByCaseNumEdgNum(int recs,
	                                                 VRpEligDetailsCargo qualifier) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		// Rows of a case and EDG with indicator 'A', GROUP_IND 'C' and DELETE_SW 'N' inside the
		// record window. No ordering is requested.
		Map<String, Object> map = new HashMap<>();
		try
		{
			String whereClause =
					" T1_CASE_NUM = "
					+ qualifier.getT1CaseNum()
					+ " AND EDG_NUM = "
					+ qualifier.getEdgNum()
					+ ""
					+ "AND CURRENT_ELIG_IND = 'A' AND GROUP_IND = 'C' "
					+ " AND REC_BEGIN_DT <= "
					+ DateFormatter.getDateForWhereClauseAnsi(qualifier.getRecBeginDt())
					+ " AND (REC_END_DT >="
					+ DateFormatter.getDateForWhereClauseAnsi(qualifier.getRecEndDt())
					+ "" + " OR REC_END_DT IS NULL) "
					+ " AND DELETE_SW = 'N'"
					;
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		}
		catch (Exception e)
		{
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(),e);
		}
	}

	/**
	 * Finds VRpEligDetailsCargo records by Case Number
	 *
	 * @param recs      The number records to retrieve
	 * @param qualifier The cargo to act as the where parameters.
	 * @return VRpEligDetailsCargo[]
	 */
	public VRpEligDetailsCargo[] findByCaseNumOnly(int recs,
	                                               VRpEligDetailsCargo qualifier) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		// Case-wide rows with indicator 'A', GROUP_IND 'C' and DELETE_SW 'N' inside the record
		// window, sorted by INDV_ID so each individual's rows are adjacent.
		Map<String, Object> map = new HashMap<>();
		try
		{
			String whereClause =
					" T1_CASE_NUM = "
					+ qualifier.getT1CaseNum()
					+ " AND CURRENT_ELIG_IND = 'A'"
					+ " AND GROUP_IND = 'C'  AND REC_BEGIN_DT <= "
					+ DateFormatter.getDateForWhereClauseAnsi(qualifier.getRecBeginDt())
					+ ""
					+ " AND (REC_END_DT >="
					+ DateFormatter.getDateForWhereClauseAnsi(qualifier.getRecEndDt())
					+ " OR REC_END_DT IS NULL)" + "  AND DELETE_SW = 'N' order by INDV_ID"
					;
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		}
		catch (Exception e)
		{
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(),e);
		}
	}

	/**
	 * Finds VRpEligDetailsCargo records by Indvid
	 *
	 * @param recs      The number records to retrieve
	 * @param qualifier The cargo to act as the where parameters.
	 * @return VRpEligDetailsCargo[]
	 */
	public VRpEligDetailsCargo[] findByIndvId(int recs,
	                                          VRpEligDetailsCargo qualifier) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{

		// Base-filter rows of the individual with status AP and GROUP_IND 'C' whose record end is
		// on or after recEndDt or null. There is no lower REC_BEGIN_DT bound, so records not yet
		// started also match.
		Map<String, Object> map = new HashMap<>();
		try
		{
			String whereClause =
					"  INDV_ID = "
					+ qualifier.getIndvId()
					+ " AND CURRENT_ELIG_IND = 'A'"
					+ " AND CG_STATUS_CD = 'AP' AND GROUP_IND = 'C'"
					+ " AND (REC_END_DT >="
					+ DateFormatter.getDateForWhereClauseAnsi(qualifier.getRecEndDt())
					+ "" + "  OR REC_END_DT IS NULL) "
					+ " AND DELETE_SW = 'N'"
					;
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(),e);
		}

	}

	/**
	 * Finds VRpEligDetailsCargo records by edg toa caseno edgno and indvid
	 *
	 * @param recs      The number records to retrieve
	 * @param qualifier The cargo to act as the where parameters.
	 * @return VRpEligDetailsCargo[]
	 */
	public VRpEligDetailsCargo[] findByTypeofAsstCaseNumEdgNumIndvStscd(
			int recs, VRpEligDetailsCargo qualifier) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		// Base-filter rows of a case, EDG and individual with GROUP_IND 'C', assistance TP40, TP42
		// or TP31, and an EDBC_RUN_DT equal to the cargo's edbcRunDt. Only rows from that single
		// run are returned.
		Map<String, Object> map = new HashMap<>();
		try
		{
			String whereClause =
			" (TYPE_OF_ASSISTANCE_CD IN ('TP40','TP42','TP31')) AND ( T1_CASE_NUM = "
					+ qualifier.getT1CaseNum()
					+ " )" + " AND ( EDG_NUM  = "
					+ qualifier.getEdgNum()
					+ " ) AND (INDV_ID = "
					+ qualifier.getIndvId()
					+ ") AND DELETE_SW = 'N' "
					+ "AND EDBC_RUN_DT = " + DateFormatter.getDateForWhereClauseAnsi(qualifier.getEdbcRunDt()) + " " +
					"AND CURRENT_ELIG_IND = 'A' AND GROUP_IND = 'C' "
					;
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(),e);
		}
	}

	/**
	 * Base-filter rows of the individual with the cargo's status code, appended as given, and
	 * GROUP_IND 'C' or 'E', inside the record window.
	 */
	public VRpEligDetailsCargo[] findByIndvIdEligIndStsCd(int recs,
	                                                      VRpEligDetailsCargo qualifier) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<>();
		try
		{
			String whereClause =
					"INDV_ID = "
					+ qualifier.getIndvId()
					+ " AND CURRENT_ELIG_IND = 'A' " +
					"AND CG_STATUS_CD = " + qualifier.getCgStatusCd() + " AND (GROUP_IND = 'C' OR GROUP_IND = 'E') " +
					"AND DELETE_SW = 'N' AND REC_BEGIN_DT <= "
					+ DateFormatter.getDateForWhereClauseAnsi(qualifier.getRecBeginDt()) + " " +
					"AND (REC_END_DT IS NULL OR REC_END_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(qualifier.getRecEndDt()) + ")"
					;

			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		}
		catch (Exception e)
		{
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(),e);
		}
	}

	/**
	 * Finds VRpEligDetailsCargo records with Entities Referenced: VRpEligDetails
	 *
	 * @param recs      The number records to retrieve
	 * @param qualifier The cargo to act as the where parameters.
	 * @return VRpEligDetailsCargo[]
	 */
	public VRpEligDetailsCargo[] findByOpenMAElig(int recs,
	                                              VRpEligDetailsCargo qualifier) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		// Base-filter MA or ME rows of the individual with status AP and GROUP_IND 'C' inside the
		// payment window. A segment must have started by paymentBegDt and be open or end on or
		// after paymentEndDt.
		Map<String, Object> map = new HashMap<>();
		try
		{
			String whereClause =
					"INDV_ID = "
					+ qualifier.getIndvId()
					+ "  AND PROGRAM_CD IN ('MA','ME') AND CURRENT_ELIG_IND = 'A'  "
					+ " AND CG_STATUS_CD = 'AP' AND GROUP_IND = 'C' AND DELETE_SW = 'N' "
					+ "AND PAYMENT_BEG_DT <= "
					+ DateFormatter.getDateForWhereClauseAnsi(qualifier.getPaymentBegDt())
					+ " "
					+ " AND (PAYMENT_END_DT IS NULL OR PAYMENT_END_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(qualifier.getPaymentEndDt())
					+ "  ) "
					;
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(),e);
		}
	}

	/**
	 * Finds VRpEligDetailsCargo records with Entities Referenced: VRpEligDetails
	 *
	 * @param recs      The number records to retrieve
	 * @param qualifier The cargo to act as the where parameters.
	 * @return VRpEligDetailsCargo[]
	 */
	public VRpEligDetailsCargo[] findByOpenMedElig(int recs,
	                                               VRpEligDetailsCargo qualifier) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		// Same program and status conditions as findByOpenMAElig, but with only the payment-end
		// bound. Segments that start later therefore match too, and rows come back newest payment
		// first.
		Map<String, Object> map = new HashMap<>();
		try
		{
			String whereClause =
					" INDV_ID = "
					+ qualifier.getIndvId()
					+ "  AND PROGRAM_CD IN ('MA','ME') AND CURRENT_ELIG_IND = 'A'  "
					+ " AND CG_STATUS_CD = 'AP' AND GROUP_IND = 'C' AND DELETE_SW = 'N' "
					+ "AND (PAYMENT_END_DT IS NULL OR PAYMENT_END_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(qualifier.getPaymentEndDt())
					+ " )" + "ORDER BY PAYMENT_BEG_DT DESC "
					;
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(),e);
		}
	}

	/**
	 * MA or TF rows of the individual and case with DELETE_SW 'N' inside the record window.
	 */
	public VRpEligDetailsCargo[] findByCaseIndvPrgCdsCurrElig(int recs,
	                                                          VRpEligDetailsCargo qualifier) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<>();
		try
		{
			StringBuffer str = new StringBuffer();
			str.append(" PROGRAM_CD IN ('MA','TF') AND ( INDV_ID = "
					+ qualifier.getIndvId()
					+ " ) AND ( T1_CASE_NUM = "
					+ qualifier.getT1CaseNum()
					+ " ) "
					+ "AND  DELETE_SW = 'N' AND REC_BEGIN_DT <= "
					+ DateFormatter.getDateForWhereClauseAnsi(qualifier.getRecBeginDt())
					+ ""
					+ "AND (REC_END_DT IS NULL OR REC_END_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(qualifier.getRecEndDt())
					+ ") ");
			// Adds GROUP_IND 'C', CG_STATUS_CD AP or DN and indicator 'A' after the date block
			// that the first append closed with its parenthesis.
			str.append(" AND GROUP_IND = 'C' AND CG_STATUS_CD IN('AP','DN') AND CURRENT_ELIG_IND='A'");
			map.put("READY_WHERE_CLAUSE", str.toString());
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(),e);
		}

	}

	/**
	 * Base-filter rows of the individual with a null T2_ELIGIBILITY_END_DT inside the record
	 * window. They are sorted by T2_ELIGIBILITY_BEG_DT ascending, so the earliest open eligibility
	 * period comes first.
	 */
	public VRpEligDetailsCargo[] findByIndvIdDirectReads(int maxRows,
			VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			StringBuilder sbwhereClause = new StringBuilder();
			sbwhereClause
					.append("(INDV_ID = ")
					.append(cargo.getIndvId())
					.append(" AND CURRENT_ELIG_IND = 'A' ")
					.append("AND  DELETE_SW = 'N' AND T2_ELIGIBILITY_END_DT IS NULL AND REC_BEGIN_DT <= ")
					.append(DateFormatter
							.getDateForWhereClauseAnsi(cargo.getRecBeginDt()))
					.append(" ").append("AND (REC_END_DT >= ")
					.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getRecEndDt()))
					.append(" OR REC_END_DT IS NULL )   ) ")
					.append("ORDER BY T2_ELIGIBILITY_BEG_DT");

			map.put("READY_WHERE_CLAUSE",
					sbwhereClause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Same as findByIndvIdDirectReads without the REC_BEGIN_DT bound. Ties on T2 eligibility begin
	 * are broken by the earlier REC_BEGIN_DT.
	 */
	public VRpEligDetailsCargo[] findByIndvIdOpenDirectReads(int maxRows,
			VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			StringBuilder sbwhereClause = new StringBuilder();
			sbwhereClause
					.append(" (INDV_ID = ")
					.append(cargo.getIndvId())
					.append(" AND CURRENT_ELIG_IND = 'A' ")
					.append("AND  DELETE_SW = 'N' AND T2_ELIGIBILITY_END_DT IS NULL ")
					.append("AND (REC_END_DT >= ")
					.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getRecEndDt()))
					.append(" OR REC_END_DT IS NULL )   )")
					.append(" ORDER BY T2_ELIGIBILITY_BEG_DT , REC_BEGIN_DT ");

			map.put("READY_WHERE_CLAUSE",
					sbwhereClause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The individual's whole base-filter history with no date condition. Within each EDG the
	 * newest record comes first.
	 */
	public VRpEligDetailsCargo[] findByIndvIdHistoryDirectReads(int maxRows,
			VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			StringBuilder sbwhereClause = new StringBuilder();
			sbwhereClause
					.append(" (INDV_ID = ")
					.append(cargo.getIndvId())
					.append(" AND")
					.append("  DELETE_SW = 'N' AND CURRENT_ELIG_IND  = 'A' ) ")
					.append("ORDER BY EDG_NUM ,").append(" REC_BEGIN_DT DESC  ");
			map.put("READY_WHERE_CLAUSE",
					sbwhereClause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * FS rows of the individual with status AP, GROUP_IND 'C' and the base filter inside the
	 * record window. No ordering is requested.
	 */
	public VRpEligDetailsCargo[] findByOpenFSElig(int maxRows,
			VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			StringBuilder sbwhereClause = new StringBuilder();
			sbwhereClause
					.append("INDV_ID = ")
					.append(cargo.getIndvId())
					.append("  AND PROGRAM_CD = 'FS' AND CURRENT_ELIG_IND = 'A'  ")
					.append(" AND CG_STATUS_CD = 'AP' AND GROUP_IND = 'C' AND DELETE_SW = 'N' ")
					.append("AND REC_BEGIN_DT <= ")
					.append(DateFormatter
							.getDateForWhereClauseAnsi(cargo.getRecBeginDt()))
					.append(" AND (REC_END_DT IS NULL OR REC_END_DT >= ")
					.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getRecEndDt()))
					.append(" )");

			map.put("READY_WHERE_CLAUSE",
					sbwhereClause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of a case and individual with CG_STATUS_CD TN or AP, DELETE_SW 'N' and a null record
	 * end. The program and current indicator are appended from the cargo as given.
	 */
	public VRpEligDetailsCargo[] findByCaseNumIndvIdProgCdStatus(int maxRows,
			VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			StringBuilder sbwhereClause = new StringBuilder();
			sbwhereClause
					.append("T1_CASE_NUM = ")
					.append(cargo.getT1CaseNum())
					.append(" AND INDV_ID = ")
					.append(cargo.getIndvId())
					.append("")
					.append("  AND PROGRAM_CD = ")
					.append(cargo.getProgramCd())
					.append(" AND CURRENT_ELIG_IND = ")
					.append(cargo.getCurrentEligInd())
					.append("  ")
					.append(" AND CG_STATUS_CD IN('TN','AP') AND DELETE_SW = 'N'  AND REC_END_DT IS NULL ");

			map.put("READY_WHERE_CLAUSE",
					sbwhereClause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of a case, program and individual whose assistance type is not TP60, TP71 or TP72, with
	 * CG_STATUS_CD AP or TN. They must match the cargo's group indicator and PART_STATUS_CD and
	 * come from the EDBC run on exactly edbcRunDt. Rows are ordered by individual, then earliest
	 * payment.
	 */
	public VRpEligDetailsCargo[] findByIndvCerifiedAdults(int maxRows,
			VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			StringBuilder sbwhereClause = new StringBuilder();
			sbwhereClause
					.append(" T1_CASE_NUM = ")
					.append(cargo.getT1CaseNum())
					.append(" AND PROGRAM_CD = ")
					.append(cargo.getProgramCd())
					.append(" ")
					.append("AND TYPE_OF_ASSISTANCE_CD NOT IN ('TP60', 'TP71', 'TP72')")
					.append(" AND INDV_ID = ")
					.append(cargo.getIndvId())
					.append(" AND CURRENT_ELIG_IND = 'A' AND (GROUP_IND =")
					.append(cargo.getGroupInd())
					.append(") ")
					.append("AND CG_STATUS_CD IN('AP','TN') AND PART_STATUS_CD = ")
					.append(cargo.getPartStatusCd())
					.append(" AND EDBC_RUN_DT = ")
					.append(DateFormatter
							.getDateForWhereClauseAnsi(cargo.getEdbcRunDt()))
					.append(" ").append(" AND (DELETE_SW = 'N') ")
					.append("ORDER BY INDV_ID, PAYMENT_BEG_DT");

			map.put("READY_WHERE_CLAUSE",
					sbwhereClause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * EDG-keyed version of findByIndvCerifiedAdults. It has no case or individual condition, and
	 * uses the same exclusions, cargo codes and exact EDBC run date.
	 */
	public VRpEligDetailsCargo[] findByEdgNumCerifiedAdults(int maxRows,
			VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			StringBuilder sbwhereClause = new StringBuilder();
			sbwhereClause
					.append("(EDG_NUM = ")
					.append(cargo.getEdgNum())
					.append(") AND PROGRAM_CD = ")
					.append(cargo.getProgramCd())
					.append(" ")
					.append("AND TYPE_OF_ASSISTANCE_CD NOT IN ('TP60', 'TP71', 'TP72')")
					.append(" AND CURRENT_ELIG_IND = 'A' AND (GROUP_IND =")
					.append(cargo.getGroupInd())
					.append(") AND CG_STATUS_CD IN('AP','TN') ")
					.append("AND PART_STATUS_CD = ")
					.append(cargo.getPartStatusCd())
					.append(" AND EDBC_RUN_DT = ")
					.append(DateFormatter
							.getDateForWhereClauseAnsi(cargo.getEdbcRunDt()))
					.append(" AND (DELETE_SW = 'N')")
					.append(" ORDER BY INDV_ID, PAYMENT_BEG_DT ");

			map.put("READY_WHERE_CLAUSE",
					sbwhereClause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Case-keyed version of findByIndvCerifiedAdults. It covers every individual on the case, with
	 * the same exclusions and exact EDBC run date.
	 */
	public VRpEligDetailsCargo[] findByCaseNumCerifiedAdults(int maxRows,
			VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			StringBuilder sbwhereClause = new StringBuilder();
			sbwhereClause
					.append("(T1_CASE_NUM = ")
					.append(cargo.getT1CaseNum())
					.append(" ) AND PROGRAM_CD = ")
					.append(cargo.getProgramCd())
					.append(" ")
					.append("AND TYPE_OF_ASSISTANCE_CD NOT IN ('TP60', 'TP71', 'TP72') ")
					.append("AND CURRENT_ELIG_IND = 'A' AND (GROUP_IND =")
					.append(cargo.getGroupInd())
					.append(") AND CG_STATUS_CD IN('AP','TN')")
					.append(" AND PART_STATUS_CD = ")
					.append(cargo.getPartStatusCd())
					.append(" AND EDBC_RUN_DT = ")
					.append(DateFormatter
							.getDateForWhereClauseAnsi(cargo.getEdbcRunDt()))
					.append(" AND (DELETE_SW = 'N')")
					.append(" ORDER BY INDV_ID, PAYMENT_BEG_DT ");

			map.put("READY_WHERE_CLAUSE",
					sbwhereClause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of a case, EDG and T2 case inside the payment window with indicator 'A' and DELETE_SW
	 * 'N'. PART_STATUS_CD LIKE '%C' keeps every code ending in C, for example EC or XC. Each
	 * individual's newest payment comes first.
	 */
	public VRpEligDetailsCargo[] findByAllEDGChildren(int maxRows,
			VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			StringBuilder sbwhereClause = new StringBuilder();
			sbwhereClause
					.append("T1_CASE_NUM = ")
					.append(cargo.getT1CaseNum())
					.append("  AND EDG_NUM = ")
					.append(cargo.getEdgNum())
					.append(" ")
					.append("AND T2_CASE_NUM = ")
					.append(cargo.getT2CaseNum())
					.append(" AND  PART_STATUS_CD like '%C' ")
					.append("AND  CURRENT_ELIG_IND = 'A' AND  (PAYMENT_BEG_DT <= ")
					.append(DateFormatter
							.getDateForWhereClauseAnsi(cargo.getPaymentBegDt()))
					.append(")")
					.append(" AND (DELETE_SW = 'N') AND (PAYMENT_END_DT IS NULL OR PAYMENT_END_DT >=")
					.append(DateFormatter
							.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()))
					.append(") ").append("ORDER BY INDV_ID, PAYMENT_BEG_DT DESC");

			map.put("READY_WHERE_CLAUSE",
					sbwhereClause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Base-filter rows of a case and individual whose payment period is open or ends on or after
	 * paymentEndDt, earliest PAYMENT_BEG_DT first.
	 */
	public VRpEligDetailsCargo[] findByCaseNumIndvIdOpenRecords(int maxRows,
			VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			StringBuilder sbwhereClause = new StringBuilder();
			sbwhereClause
					.append(" (T1_CASE_NUM = ")
					.append(cargo.getT1CaseNum())
					.append("")
					.append("AND INDV_ID = ")
					.append(cargo.getIndvId())
					.append("")
					.append(" AND CURRENT_ELIG_IND = 'A'")
					.append(" AND  DELETE_SW = 'N'")
					.append(" AND (PAYMENT_END_DT >=  ")
					.append(DateFormatter
							.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()))
					.append("")
					.append(" OR PAYMENT_END_DT IS NULL ) ")
					.append("  ) ORDER BY PAYMENT_BEG_DT");

			map.put("READY_WHERE_CLAUSE",
					sbwhereClause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Base-filter rows of a case, EDG, individual and program with status AP whose
	 * T2_ELIGIBILITY_BEG_DT equals the cargo's value exactly. The newest payment comes first.
	 */
	public VRpEligDetailsCargo[] findByCaseNumIndvIdEligBegDt(int maxRows,
			VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			StringBuilder sbwhereClause = new StringBuilder();
			sbwhereClause
					.append("T1_CASE_NUM = ")
					.append(cargo.getT1CaseNum())
					.append(" ")
					.append("AND EDG_NUM =")
					.append(cargo.getEdgNum())
					.append(" AND INDV_ID = ")
					.append(cargo.getIndvId())
					.append(" AND PROGRAM_CD = ")
					.append(cargo.getProgramCd())
					.append(" ")
					.append(" AND T2_ELIGIBILITY_BEG_DT = ")
					.append(DateFormatter
							.getDateForWhereClauseAnsi(cargo.getT2EligibilityBegDt()))
					.append(" AND CURRENT_ELIG_IND = 'A'")
					.append(" AND CG_STATUS_CD = 'AP' AND DELETE_SW = 'N'")
					.append(" ORDER BY PAYMENT_BEG_DT DESC");

			map.put("READY_WHERE_CLAUSE",
					sbwhereClause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Same as findByCaseNumIndvIdEligBegDt except that CG_STATUS_CD must be TN.
	 */
	public VRpEligDetailsCargo[] findByCaseNumIndvIdEligBegDtTN(int maxRows,
			VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			StringBuilder sbwhereClause = new StringBuilder();
			sbwhereClause
					.append("T1_CASE_NUM = ")
					.append(cargo.getT1CaseNum())
					.append(" ")
					.append("AND EDG_NUM =")
					.append(cargo.getEdgNum())
					.append(" AND INDV_ID = ")
					.append(cargo.getIndvId())
					.append(" AND PROGRAM_CD = ")
					.append(cargo.getProgramCd())
					.append(" ")
					.append(" AND T2_ELIGIBILITY_BEG_DT = ")
					.append(DateFormatter
							.getDateForWhereClauseAnsi(cargo.getT2EligibilityBegDt()))
					.append(" AND CURRENT_ELIG_IND = 'A'")
					.append(" AND CG_STATUS_CD = 'TN' AND DELETE_SW = 'N'")
					.append(" ORDER BY PAYMENT_BEG_DT DESC");

			map.put("READY_WHERE_CLAUSE",
					sbwhereClause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * T1_CASE_NUM and T2_CASE_NUM are both compared with the cargo's T1 case number, so only rows
	 * where the two columns hold the same case match. PART_STATUS_CD uses LIKE with the cargo's
	 * value, so % or _ in that value widens the match.
	 */
	public VRpEligDetailsCargo[] findByEdgNumAdults(int maxRows,
			VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			StringBuilder sbwhereClause = new StringBuilder();
			sbwhereClause
					.append("T1_CASE_NUM = ")
					.append(cargo.getT1CaseNum())
					.append("  ")
					.append("AND T2_CASE_NUM = ")
					.append(cargo.getT1CaseNum())
					.append("  ")
					.append("AND EDG_NUM =")
					.append(cargo.getEdgNum())
					.append("  AND INDV_ID = ")
					.append(cargo.getIndvId())
					.append("  ")
					.append("AND  PROGRAM_CD = ")
					.append(cargo.getProgramCd())
					.append(" ")
					.append(" AND TYPE_OF_ASSISTANCE_CD NOT IN ('TP60', 'TP71', 'TP72')")
					.append(" AND CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD IN('AP','TN') ")
					.append("AND PART_STATUS_CD LIKE ")
					.append(cargo.getPartStatusCd())
					.append(" AND (DELETE_SW = 'N')")
					.append("  AND EDBC_RUN_DT = ")
					.append(DateFormatter
							.getDateForWhereClauseAnsi(cargo.getEdbcRunDt()))
					.append(" ").append(" ORDER BY INDV_ID, PAYMENT_BEG_DT ");

			map.put("READY_WHERE_CLAUSE",
					sbwhereClause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Same as findByEdgNumAdults without the EDG and EDBC run date conditions. It covers the
	 * individual across all EDGs of the case.
	 */
	public VRpEligDetailsCargo[] findByCaseNumAdults(int maxRows,
			VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			StringBuilder sbwhereClause = new StringBuilder();
			sbwhereClause
					.append("(T1_CASE_NUM = ")
					.append(cargo.getT1CaseNum())
					.append(") AND T2_CASE_NUM = ")
					.append(cargo.getT1CaseNum())
					.append("")
					.append(" AND INDV_ID =")
					.append(cargo.getIndvId())
					.append("  AND PROGRAM_CD = ")
					.append(cargo.getProgramCd())
					.append(" ")
					.append("AND TYPE_OF_ASSISTANCE_CD NOT IN ('TP60', 'TP71', 'TP72') ")
					.append("AND CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD IN('AP','TN') ")
					.append("AND PART_STATUS_CD LIKE ")
					.append(cargo.getPartStatusCd())
					.append(" AND (DELETE_SW = 'N')")
					.append(" ORDER BY INDV_ID, PAYMENT_BEG_DT ");

			map.put("READY_WHERE_CLAUSE",
					sbwhereClause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns one cargo per distinct INDV_ID, and only the individual id is set on each. The SQL
	 * uses ? placeholders, and the values are passed as a list instead of being spliced into the
	 * text.
	 */
	@SuppressWarnings("unchecked")
	public VRpEligDetailsCargo[] findByAllAdults(int maxRows,
			VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		try {

			// Both case columns are bound to the same T1 case number, and PART_STATUS_CD is
			// matched with LIKE against the bound value, so a pattern such as %C works here.
			String sqlQuery = "SELECT DISTINCT INDV_ID FROM V_RP_ELIG_DETAILS"
					+ " WHERE (T1_CASE_NUM = ?)"
					+ " AND (T2_CASE_NUM = ?)"
					+ " AND PROGRAM_CD = ?"
					+ " AND TYPE_OF_ASSISTANCE_CD NOT IN ('TP60', 'TP71', 'TP72')"
					+ " AND CURRENT_ELIG_IND = 'A'"
					+ " AND CG_STATUS_CD IN('AP','TN')"
					+ " AND PART_STATUS_CD LIKE ?" + " AND (DELETE_SW = 'N') ";

			List<Object> parms = new ArrayList<Object>();

			// Parameters must follow placeholder order: T1 case, T2 case (also taken from
			// getT1CaseNum), program code, participation status.
			parms.add(Long.valueOf(cargo.getT1CaseNum()));

			parms.add(Long.valueOf(cargo.getT1CaseNum()));

			parms.add((cargo.getProgramCd()));

			// String.valueOf passes a null status as the text null rather than as a SQL null.
			parms.add(String.valueOf(cargo.getPartStatusCd()));

			// The helper builds a command from the data source, the SQL and the parameter list.
			// The cast below relies on execute returning a list of maps keyed by column name.
			SQLCommand command = new DAOSqlHelper().getSqlCommandForUpdate(
					getDataSource(), sqlQuery, parms);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command
					.execute();

			List<VRpEligDetailsCargo> v = new ArrayList<VRpEligDetailsCargo>();

			for (Map<String, Object> result : results) {
				// The column arrives as BigDecimal. Its toString form is parsed with
				// Long.parseLong, so 1234 becomes 1234L.
				BigDecimal aindvId = (BigDecimal) result.get("INDV_ID");

				VRpEligDetailsCargo row = new VRpEligDetailsCargo();

				// Only the individual id is set; every other field keeps the new cargo's defaults.
				row.setIndvId(Long.parseLong(aindvId.toString()));

				v.add(row);
			}
			// As in getReturnCargo, an empty result gives a zero-length array.
			VRpEligDetailsCargo[] colrows = new VRpEligDetailsCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Base-filter rows of the individual with status AP and GROUP_IND 'C' inside the record
	 * window. No ordering is requested.
	 */
	public VRpEligDetailsCargo[] findByIndvidualId(int maxRows,
			VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			StringBuilder sbwhereClause = new StringBuilder();
			sbwhereClause
					.append("INDV_ID = ")
					.append(cargo.getIndvId())
					.append(" AND CURRENT_ELIG_IND = 'A' ")
					.append("AND CG_STATUS_CD = 'AP' AND GROUP_IND = 'C'")
					.append("AND REC_BEGIN_DT <= ")
					.append(DateFormatter
							.getDateForWhereClauseAnsi(cargo.getRecBeginDt()))
					.append("")
					.append(" AND (REC_END_DT >=")
					.append(DateFormatter
							.getDateForWhereClauseAnsi(cargo.getRecEndDt()))
					.append("OR REC_END_DT IS NULL) ").append(" AND DELETE_SW = 'N'");

			map.put("READY_WHERE_CLAUSE",
					sbwhereClause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * MA or TF base-filter rows of the individual inside the record window with GROUP_IND 'C' or
	 * 'E'. T1_ELIGIBILITY_END_DT must also be open or on or after the cargo's t1EligibilityEndDt.
	 */
	public VRpEligDetailsCargo[] findByIndvIdProgCdEligibilityDts(int maxRows,
			VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			StringBuilder sbwhereClause = new StringBuilder();
			sbwhereClause
					.append("INDV_ID = ")
					.append(cargo.getIndvId())
					.append(" AND PROGRAM_CD IN('MA','TF') AND CURRENT_ELIG_IND = 'A' AND     ")
					.append("  DELETE_SW = 'N' AND REC_BEGIN_DT <= ")
					.append(DateFormatter
							.getDateForWhereClauseAnsi(cargo.getRecBeginDt()))
					.append("")
					.append(" AND (REC_END_DT >= ")
					.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getRecEndDt()))
					.append(" OR REC_END_DT IS NULL ) AND   ")
					.append(" (T1_ELIGIBILITY_END_DT >= ")
					.append(DateFormatter
							.getDateForWhereClauseAnsi(cargo
									.getT1EligibilityEndDt())).append("")
					.append("   OR  T1_ELIGIBILITY_END_DT IS NULL )  AND GROUP_IND IN ('C' , 'E') ");
			map.put("READY_WHERE_CLAUSE",
					sbwhereClause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Builds the same conditions and ordering as findByCaseNumIndvIdEligBegDt: case, EDG,
	 * individual, program, an exact T2 eligibility begin, status AP, newest payment first.
	 */
	public VRpEligDetailsCargo[] findByCaseNumIndvIdPayBegDt (int aFetchSize, VRpEligDetailsCargo incargo)
		throws GenericRunTimeException {
		Map map = new HashMap();
		try {			
	        StringBuilder whereClause = new StringBuilder();
	        	whereClause.append("T1_CASE_NUM = ").append(incargo.getT1CaseNum())
	        	 	.append(" ").append("AND EDG_NUM = ").append(incargo.getEdgNum())
        	 		.append(" AND INDV_ID = ").append(incargo.getIndvId())
        	 		.append(" AND PROGRAM_CD = ").append(incargo.getProgramCd())
        	 		.append(" ").append("AND T2_ELIGIBILITY_BEG_DT = ")
	        	 	.append(DateFormatter.getDateForWhereClauseAnsi(incargo.getT2EligibilityBegDt()))
	        	 	.append(" AND CURRENT_ELIG_IND = 'A'")
	        	 	.append(" AND CG_STATUS_CD = 'AP' AND DELETE_SW = 'N'")
	        	 	.append(" ORDER BY PAYMENT_BEG_DT DESC");	        	  
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
	
	/**
	 * Base-filter rows of the individual and case with status AP, GROUP_IND 'C' and a null record
	 * end, sorted by T1_EDG_TRACE_ID.
	 */
	public VRpEligDetailsCargo[] findByTraceIdForIevsIrsDd (int aFetchSize, VRpEligDetailsCargo incargo)
		throws GenericRunTimeException {
		Map map = new HashMap();
		try {
			
	        StringBuilder whereClause = new StringBuilder();
	        	whereClause.append("INDV_ID = ").append(incargo.getIndvId())
	        	.append(" AND T1_CASE_NUM = ").append(incargo.getT1CaseNum()).append(" ")
	        	.append(" AND CURRENT_ELIG_IND = 'A' ")
	        	.append(" AND CG_STATUS_CD = 'AP' ")
	        	.append(" AND GROUP_IND = 'C' ")
	        	.append(" AND DELETE_SW = 'N' ")
	        	.append(" AND REC_END_DT IS NULL ")
	        	.append(" ORDER BY T1_EDG_TRACE_ID");
	        	
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
	/**
	 * TF or MA base-filter rows of the individual with status AP, GROUP_IND 'C' or 'E' and a null
	 * record end, outside a long list of excluded assistance types. T1_ELIGIBILITY_END_DT must
	 * equal the cargo's t2EligibilityBegDt. T2_ELIGIBILITY_END_DT must be open or on or after the
	 * cargo's t1EligibilityBegDt.
	 */
	public VRpEligDetailsCargo[] findByIndvIdAllEdgNum (int aFetchSize, VRpEligDetailsCargo incargo)
		throws GenericRunTimeException {
		Map map = new HashMap();
		try {
			
	        StringBuilder whereClause = new StringBuilder();
	        	whereClause.append("INDV_ID = ").append(incargo.getIndvId())
	        	.append(" ").append(" AND T1_ELIGIBILITY_END_DT = ")
        	 	.append(DateFormatter.getDateForWhereClauseAnsi(incargo.getT2EligibilityBegDt())).append("  ")
        	 	.append(" AND (TYPE_OF_ASSISTANCE_CD NOT IN ('TP36','TP33','TP34','TP31','TP32','TP35','TP30'")
        	 	.append(",'TPAL','TP40','TP42','TP45','TP70','TP99','TP97','TP93','TP94','TP87','TP59','TP90','TP54',")
        	 	.append("'TP52','TP53','TP57','TP58','TP96','TP95','TPSP','TP92','TP91','TPAS','TP98') AND (PROGRAM_CD IN ('TF','MA')) ) ")
        	 	.append(" AND CG_STATUS_CD = 'AP' ")
        	 	.append(" AND CURRENT_ELIG_IND = 'A' ")
        	 	.append(" AND GROUP_IND IN ('C','E') ")
        	 	.append(" AND DELETE_SW = 'N' ")
        	 	.append(" AND REC_END_DT IS NULL ")
        	 	.append(" AND ( T2_ELIGIBILITY_END_DT >= ")
	        	.append(DateFormatter.getDateForWhereClauseAnsi(incargo.getT1EligibilityBegDt())).append(" OR  T2_ELIGIBILITY_END_DT IS NULL ) ")
	        	.append(" ORDER BY T1_CASE_NUM,EDG_NUM,T1_EDG_TRACE_ID" );
        	
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}	


	/**
	 * Base-filter rows of a case, individual and program (as given) with GROUP_IND 'C' inside the
	 * record window.
	 */
	public VRpEligDetailsCargo[] findFSEdgIndv(int aFetchSize, VRpEligDetailsCargo incargo) 
	throws GenericRunTimeException {
		Map map = new HashMap();
		try {
			
	        StringBuilder whereClause = new StringBuilder();
	        	whereClause
	        		.append("T1_CASE_NUM = ").append(incargo.getT1CaseNum())
					.append(" AND INDV_ID = ").append(incargo.getIndvId()).append("")
					.append("  AND PROGRAM_CD =  ").append(incargo.getProgramCd())
					.append(" AND CURRENT_ELIG_IND = 'A'  ")
					.append(" AND GROUP_IND = 'C'")
	        	    .append(" AND DELETE_SW = 'N'")
	        		.append(" AND REC_BEGIN_DT <= ").append(DateFormatter.getDateForWhereClauseAnsi(incargo.getRecBeginDt())).append(" ")
	        		.append(" AND (REC_END_DT IS NULL OR REC_END_DT >= ").append(DateFormatter.getDateForWhereClauseAnsi(incargo.getRecEndDt())).append(" ) ");
	        	
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}		
		
	}


	/**
	 * MA or ME rows of a case and individual with DELETE_SW 'N' inside the payment window. The
	 * status code, current indicator and group indicator all come from the cargo, and the two
	 * indicators are turned into text with String.valueOf before they are appended.
	 */
	public VRpEligDetailsCargo[] findByNewBornMom(int aFetchSize, VRpEligDetailsCargo incargo) 
	throws GenericRunTimeException {
		Map map = new HashMap();
		try {
			
	        StringBuilder whereClause = new StringBuilder();
	        	whereClause.append("( T1_CASE_NUM= ").append(incargo.getT1CaseNum())
				.append(" AND PROGRAM_CD IN ('MA', 'ME') ")
				.append(" AND INDV_ID = ").append(incargo.getIndvId())
				.append(" AND DELETE_SW = 'N' ")				
				.append("AND PAYMENT_BEG_DT <= ").append(DateFormatter.getDateForWhereClauseAnsi(incargo.getPaymentBegDt())).append(" ")
				.append("AND (PAYMENT_END_DT  >= ").append(DateFormatter.getDateForWhereClauseAnsi(incargo.getPaymentEndDt())).append(" OR PAYMENT_END_DT IS NULL)")
				.append(" AND CG_STATUS_CD =").append(incargo.getCgStatusCd()).append(" ")
				.append("AND CURRENT_ELIG_IND = ").append(String.valueOf(incargo.getCurrentEligInd())).append("")
				.append(" AND  GROUP_IND =").append(String.valueOf(incargo.getGroupInd()))
	        	.append(" )");
	        	
	        	
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}


	/**
	 * Rows of an EDG and individual with indicator 'A' and DELETE_SW 'N' whose PAYMENT_BEG_DT
	 * equals the cargo's exactly, with GROUP_IND 'X' or 'E' and a T2 eligibility end that is set.
	 * The opening parenthesis stays unmatched in the built text.
	 */
	public VRpEligDetailsCargo[] findByDeniedClients(int aFetchSize, VRpEligDetailsCargo incargo) 
	throws GenericRunTimeException {
		Map map = new HashMap();
		try {			
	        StringBuilder whereClause = new StringBuilder();
	        	whereClause.append("(EDG_NUM = ").append(incargo.getEdgNum())
					.append(" AND INDV_ID = ").append(incargo.getIndvId()).append("")
					.append(" AND CURRENT_ELIG_IND = 'A'")
					.append(" AND  DELETE_SW = 'N'")
					.append(" AND PAYMENT_BEG_DT =").append(DateFormatter.getDateForWhereClauseAnsi(incargo.getPaymentBegDt())).append(" ")
					.append("AND GROUP_IND IN ('X','E')")
					.append(" AND T2_ELIGIBILITY_END_DT IS NOT NULL");
	        	
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}


	/**
	 * Any TF or MA row of the individual with GROUP_IND 'C', status TN and DELETE_SW 'N', with no
	 * indicator or date condition.
	 */
	public VRpEligDetailsCargo[] findByIndvPriorRecdTFMA(int aFetchSize, VRpEligDetailsCargo incargo) 
	throws GenericRunTimeException {
		Map map = new HashMap();
		try {			
	        StringBuilder whereClause = new StringBuilder();
	        	whereClause.append("( INDV_ID = ").append(incargo.getIndvId()).append(" ")
					.append("AND PROGRAM_CD IN ('TF','MA') ")
					.append("AND GROUP_IND = 'C' AND CG_STATUS_CD = 'TN'")
					.append(" AND  DELETE_SW = 'N') ");
	        	
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}

	/**
	 * Base-filter rows of the individual with status AP and GROUP_IND 'C' whose record end, T1
	 * eligibility end and T2 eligibility end are all null, ordered by EDG.
	 */
	public VRpEligDetailsCargo[] findByIndvIdOnEdgNum(int aFetchSize, VRpEligDetailsCargo incargo) 
	throws GenericRunTimeException {
		Map map = new HashMap();
		try {
			
	        StringBuilder whereClause = new StringBuilder();
	        	whereClause.append("INDV_ID = ").append(incargo.getIndvId())
	        	.append("  AND CURRENT_ELIG_IND = 'A'  ")
	        	.append(" AND CG_STATUS_CD = 'AP' AND GROUP_IND = 'C' AND DELETE_SW = 'N'")
				.append("AND REC_END_DT IS NULL AND T1_ELIGIBILITY_END_DT IS NULL ")
				.append("AND T2_ELIGIBILITY_END_DT IS NULL ORDER BY EDG_NUM");
        	
        	map.put("READY_WHERE_CLAUSE", whereClause.toString());
			
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * MA or ME base-filter rows of the individual and case with status AP, GROUP_IND 'C' and a
	 * null record end, ordered by EDG and trace id. The T2 eligibility end test uses a ?
	 * placeholder instead of a spliced date.
	 */
	public VRpEligDetailsCargo[] findByIndvCaseLockin(int aFetchSize, VRpEligDetailsCargo incargo) 
	throws GenericRunTimeException {
		Map map = new HashMap();
		try{
	       StringBuilder whereClause = new StringBuilder();
	       	whereClause.append("INDV_ID = ").append(incargo.getIndvId())
	       	.append(" AND T1_CASE_NUM = ").append(incargo.getT1CaseNum()).append(" ")
	       	.append(" AND PROGRAM_CD IN ('MA' , 'ME') AND CURRENT_ELIG_IND = 'A' ")
	       	.append(" AND CG_STATUS_CD = 'AP' ")
	       	.append(" AND GROUP_IND = 'C' ")
	       	.append(" AND DELETE_SW = 'N' ")
	       	.append(" AND (T2_ELIGIBILITY_END_DT >= ? OR T2_ELIGIBILITY_END_DT IS NULL ) ")
	       	.append(" AND REC_END_DT IS NULL ")
	       	.append(" ORDER BY EDG_NUM, T1_EDG_TRACE_ID "); 
        
	       	map.put("READY_WHERE_CLAUSE", whereClause.toString());
	       	// The date for that placeholder travels in the map under the column name
	       	// T2_ELIGIBILITY_END_DT, next to the clause. Whether getAll binds it is up to that
	       	// inherited method.
	       	map.put("T2_ELIGIBILITY_END_DT", incargo.getT2EligibilityEndDt());
		
	       	return getReturnCargo(map);
		}
        catch(Exception e){
        	throw new GenericRunTimeException(e.getMessage(), e);
        }
	}

	
		
	
	/**
	 * Base-filter rows of a case and EDG with status AP, GROUP_IND 'C' and a null record end whose
	 * T1 eligibility begins on or after the cargo's date. They are ordered by program, assistance
	 * type and trace id.
	 */
	public VRpEligDetailsCargo[] findByIndvCaseLockinTrig(int aFetchSize, VRpEligDetailsCargo incargo) 
	throws GenericRunTimeException {
		Map map = new HashMap();
		try{
	       StringBuilder whereClause = new StringBuilder();
	       	whereClause.append("T1_CASE_NUM = ").append(incargo.getT1CaseNum())
	       	.append(" AND EDG_NUM = ").append(incargo.getEdgNum()).append(" ") 
	       	.append(" AND CURRENT_ELIG_IND = 'A' ")
	       	.append(" AND CG_STATUS_CD = 'AP' ")
	       	.append(" AND GROUP_IND = 'C' ")
	       	.append(" AND DELETE_SW = 'N' ")
	       	.append(" AND T1_ELIGIBILITY_BEG_DT >= ").append(DateFormatter.getDateForWhereClauseAnsi(incargo.getT1EligibilityBegDt())).append(" ")
	       	.append(" AND REC_END_DT IS NULL ") 	       	
	       	.append(" ORDER BY PROGRAM_CD,TYPE_OF_ASSISTANCE_CD,T1_EDG_TRACE_ID "); 
        	
	       	map.put("READY_WHERE_CLAUSE", whereClause.toString());
		
	       	return getReturnCargo(map);
		}
        catch(Exception e){
        	throw new GenericRunTimeException(e.getMessage(), e);
        }
	}

	
	/**
	 * Rows of a case, individual and program with indicator 'A' or 'C', status TN or AP, DELETE_SW
	 * 'N' and a null record end, from EDBC runs on or before edbcRunDt. The latest run comes
	 * first.
	 */
	public VRpEligDetailsCargo[] findByCaseNumIndvIdPrgCdSts (int aFetchSize, VRpEligDetailsCargo incargo)
		throws GenericRunTimeException {
		Map map = new HashMap();
		try {			
	        StringBuilder whereClause = new StringBuilder();
	        	whereClause.append(" T1_CASE_NUM = ").append(incargo.getT1CaseNum())
	        	 	.append(" AND INDV_ID = ").append(incargo.getIndvId())
	        		.append(" ").append("  AND PROGRAM_CD = ").append(incargo.getProgramCd())
        	 		.append(" AND CURRENT_ELIG_IND in ('A','C') ")
        	 		.append(" AND CG_STATUS_CD")
	        	 	.append(" IN('TN','AP') AND DELETE_SW = 'N' ")
	        		.append(" AND REC_END_DT IS NULL  ")
	        	 	.append("and EDBC_RUN_DT <=").append(DateFormatter.getDateForWhereClauseAnsi(incargo.getEdbcRunDt()))
	        	 	.append(" order by edbc_run_dt desc");
				
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
	/**
	 * MA rows of the individual with assistance TP40, status AP, GROUP_IND 'C' and the base filter
	 * inside the record window.
	 */
	public VRpEligDetailsCargo[] findByActiveTP40MAElig(int aFetchSize, VRpEligDetailsCargo incargo) 
	throws GenericRunTimeException {
		Map map = new HashMap();
		try {
			
	        StringBuilder whereClause = new StringBuilder();
	        	whereClause.append("INDV_ID = ").append(incargo.getIndvId())
	        	.append("  AND PROGRAM_CD = 'MA' ")
				.append("AND TYPE_OF_ASSISTANCE_CD = 'TP40' AND CURRENT_ELIG_IND = 'A'  ")
				.append(" AND CG_STATUS_CD = 'AP' AND GROUP_IND = 'C'")
				.append(" AND DELETE_SW = 'N' AND REC_BEGIN_DT <= ")
        	 	.append(DateFormatter.getDateForWhereClauseAnsi(incargo.getRecBeginDt()))
        	 	.append(" ").append("AND (REC_END_DT IS NULL OR REC_END_DT >= ")
        	 	.append(DateFormatter.getDateForWhereClauseAnsi(incargo.getRecEndDt())).append(" )");
        	
        	map.put("READY_WHERE_CLAUSE", whereClause.toString());
			
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
	/**
	 * Declared to throw Exception, though anything inside the try still comes out wrapped in
	 * GenericRunTimeException.
	 */
	public VRpEligDetailsCargo[] findBySASTrigIndvPgms (VRpEligDetailsCargo incargo) throws Exception {
		Map map = new HashMap();
		try {
	        StringBuffer selBuff = new StringBuffer();
	        // This prefix ends in 'AND ' and has to come first; the buffer below holds the
	        // remaining conditions and the ORDER BY.
	        String whereClause = " INDV_ID = " + incargo.getIndvId() + " AND PROGRAM_CD IN ( 'MA' , 'MC' , 'ME') AND ";
	        selBuff.append(" CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD IN ('AP', 'TN') AND DELETE_SW = 'N' ORDER BY REC_BEGIN_DT DESC");
	        
			// Prefix plus buffer form the clause: MA, MC or ME rows of the individual with status
			// AP or TN under the base filter, newest record first.
			map.put("READY_WHERE_CLAUSE",whereClause + selBuff.toString());
			
			return getReturnCargo(map);
		} catch (Exception e) {
		   throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
	/**
	 * Pending counterpart of findByIndvIdProgCd. It keeps CURRENT_ELIG_IND 'P' rows inside the
	 * record window with program FS, TF or MA or one of the twelve listed assistance types. Rows
	 * are ordered only by program descending.
	 */
	public VRpEligDetailsCargo[] findByIndvIdPendingElig(int aFetchSize, VRpEligDetailsCargo incargo) 
	throws GenericRunTimeException {
		Map map = new HashMap();
		try {
			
	        StringBuilder whereClause = new StringBuilder();
	        	whereClause.append("( INDV_ID = ").append(incargo.getIndvId())
	        	.append("  AND CURRENT_ELIG_IND = 'P' AND  DELETE_SW = 'N' ")
				.append(" AND REC_BEGIN_DT <= ")
        	 	.append(DateFormatter.getDateForWhereClauseAnsi(incargo.getRecBeginDt()))
        	 	.append(" AND (REC_END_DT >= ").append(DateFormatter.getDateForWhereClauseAnsi(incargo.getRecEndDt())).append(" OR REC_END_DT IS NULL )   ) and (  program_Cd in ('FS','TF','MA') ")
        	 	.append(" or type_of_assistance_cd in ( 'TA01', 'TA02','TA03','TA05','TA22','TA06','TA07','TA09','TP13','TP38','TP39','TP46' )  ) ")
        	 	.append(" ORDER BY PROGRAM_CD DESC   ");
        	
        	map.put("READY_WHERE_CLAUSE", whereClause.toString());
			
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
	/**
	 * The program code is wrapped in quotes here without escaping. The method returns base-filter
	 * rows of a case, program and individual with no date condition and no ordering.
	 */
	public VRpEligDetailsCargo[] findByCaseNumIndvIdProgramCdCEInd(int aFetchSize, VRpEligDetailsCargo incargo) 
	throws GenericRunTimeException {
		Map map = new HashMap();
		try {
	        String whereClause = "(T1_CASE_NUM = " + incargo.getT1CaseNum() + " AND PROGRAM_CD = '" + 
				incargo.getProgramCd() + "' AND INDV_ID = " + incargo.getIndvId() + 
				" AND  DELETE_SW = 'N'   AND CURRENT_ELIG_IND = 'A'  )  ";
	        			
			map.put("READY_WHERE_CLAUSE", whereClause);
			
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
	/**
	 * Base-filter rows of a case and program (appended as given), newest payment begin first.
	 */
	public VRpEligDetailsCargo[] findByCaseNumElig(int aFetchSize, VRpEligDetailsCargo incargo) 
	throws GenericRunTimeException {
		Map map = null;
		try {			
		     map = new HashMap();
	        StringBuilder whereClause = new StringBuilder();
	        	whereClause.append("T1_CASE_NUM = ").append(incargo.getT1CaseNum())
				.append(" AND DELETE_SW = 'N' ")
				.append("AND PROGRAM_CD = ").append(incargo.getProgramCd()).append("")
				.append(" AND CURRENT_ELIG_IND = 'A'  ORDER BY PAYMENT_BEG_DT DESC");
				
			map.put("READY_WHERE_CLAUSE", whereClause.toString());			
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
	/**
	 * Base-filter rows of a case, EDG, program and individual whose PAYMENT_BEG_DT is strictly
	 * after the cargo's t2EligibilityBegDt, newest payment first.
	 */
	public VRpEligDetailsCargo[] findByIndvPriorElig(int aFetchSize, VRpEligDetailsCargo incargo) 
	throws GenericRunTimeException {
		Map map = new HashMap();
		try {			
	        StringBuilder whereClause = new StringBuilder();
	        	whereClause.append("T1_CASE_NUM = ").append(incargo.getT1CaseNum()).append(" AND EDG_NUM =").append(incargo.getEdgNum())
	        	 	.append(" AND PROGRAM_CD = ").append(incargo.getProgramCd()).append("")
        	 		.append(" AND INDV_ID = ").append(incargo.getIndvId()).append(" AND  DELETE_SW = 'N'   ")
        	 		.append("AND CURRENT_ELIG_IND = 'A'").append("  AND PAYMENT_BEG_DT > ")
        	 		.append(DateFormatter.getDateForWhereClauseAnsi(incargo.getT2EligibilityBegDt()))
        	 		.append(" ORDER BY PAYMENT_BEG_DT DESC");
        	        	
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
	/**
	 * Rows of a case and individual whose REC_END_DT is set. There is no indicator, delete or
	 * ordering condition.
	 */
	public VRpEligDetailsCargo[] findByCaseIndvIevs(int aFetchSize, VRpEligDetailsCargo incargo) 
	throws GenericRunTimeException {
		Map map = new HashMap();
		try {
	        String whereClause = " T1_CASE_NUM= " + incargo.getT1CaseNum() + " AND REC_END_DT IS NOT NULL AND INDV_ID= " + incargo.getIndvId();
			
			map.put("READY_WHERE_CLAUSE", whereClause);
			
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Declared to throw Exception, but failures inside the try still come out wrapped. The method
	 * returns ME, MC or CC rows of the individual with a null record end and DELETE_SW 'N'.
	 */
	public VRpEligDetailsCargo[] findByIndvIdPrgCdRcvIevs(int aFetchSize, VRpEligDetailsCargo incargo) 
	throws Exception {
		Map map = new HashMap();
		try {
	        String whereClause = "INDV_ID = " + incargo.getIndvId() + " AND PROGRAM_CD in ('ME','MC','CC') AND  REC_END_DT IS NULL AND DELETE_SW = 'N' ";
			map.put("READY_WHERE_CLAUSE", whereClause);			
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the individual with indicator 'A' and a set record end that began on or before
	 * recBeginDt, newest first. An overload further down narrows the same search to a list of T2
	 * case numbers.
	 */
	public VRpEligDetailsCargo[] findByIndvIdManadatoryFPrint(int aFetchSize, VRpEligDetailsCargo incargo) 
	throws GenericRunTimeException {
		Map map = new HashMap();
		try {			
	        StringBuilder whereClause = new StringBuilder();
	        	whereClause.append("INDV_ID= ").append(incargo.getIndvId())
	        	.append("  AND CURRENT_ELIG_IND = 'A' AND  REC_BEGIN_DT <= ")
				.append(DateFormatter.getDateForWhereClauseAnsi(incargo.getRecBeginDt()))
        		.append("").append(" AND (REC_END_DT IS NOT NULL ) ORDER BY REC_BEGIN_DT DESC");
        	 	      	
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the current MA TP08 rows of an individual on a case, newest eligibility first.
	 */
	public VRpEligDetailsCargo[] findByChoicesMARecords(int catalogIndex, VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		Map<String,Object> hashSql = new HashMap<String,Object>();      
		try {

			StringBuilder maEnrollSQLStringBuilder = new StringBuilder();

			// Both T1_CASE_NUM and T2_CASE_NUM are compared with the cargo's T1 case number, so
			// only rows where the two columns agree are returned. The record end must be null.
			String whereClause = maEnrollSQLStringBuilder.append("(T1_CASE_NUM = ").append(cargo.getT1CaseNum())
					.append(" AND T2_CASE_NUM = ").append(cargo.getT1CaseNum()).append("")							 
					.append(" AND INDV_ID = ").append(cargo.getIndvId())
					.append(" AND CURRENT_ELIG_IND = 'A'")
					.append(" AND PROGRAM_CD = 'MA' AND TYPE_OF_ASSISTANCE_CD = 'TP08' ")
					.append("AND DELETE_SW = 'N' AND REC_END_DT IS NULL )  ")
					.append("ORDER BY T2_ELIGIBILITY_BEG_DT DESC").toString();


			hashSql.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(hashSql);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the approved current rows of an individual whose eligibility period covers
	 * the given eligibility begin date.
	 * 
	 * @param catalogIndex
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public VRpEligDetailsCargo[] findByIndvIdForAnnualIevs(int catalogIndex, VRpEligDetailsCargo cargo) throws GenericRunTimeException {

		Map<String, Object> hashSql = new HashMap<String,Object>();
		VRpEligDetailsCargo[] colrows = null;

		try {

			StringBuilder whereClause = new StringBuilder();

			// The cargo's one T2 eligibility begin date is used on both ends, so a row matches
			// when its T2 eligibility period contains that date. For example, 2022-05-01 matches a
			// period that starts on 2022-01-01 and has no end, but not one that ends on
			// 2022-04-30.
			whereClause.append("INDV_ID = ").append(cargo.getIndvId())
			.append(" AND CG_STATUS_CD = 'AP'")
			.append(" AND CURRENT_ELIG_IND = 'A'")
			.append(" AND DELETE_SW = 'N' AND REC_END_DT IS NULL ")
			.append(" AND (T2_ELIGIBILITY_BEG_DT <= ")
			.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getT2EligibilityBegDt()))
			.append(" AND (T2_ELIGIBILITY_END_DT >= ")
			.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getT2EligibilityBegDt()))
			.append(" OR T2_ELIGIBILITY_END_DT IS NULL ) ) ")
			.append(" AND GROUP_IND = 'C'");

			hashSql.put("READY_WHERE_CLAUSE", whereClause.toString());

			colrows = getReturnCargo(hashSql);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		// colrows is only assigned inside the try; the catch always throws, so this line returns
		// the array from getReturnCargo.
		return colrows;
	}

	/**
	 * Finds TP 56 and 32 for Spendown
	 * 
	 * @param catalogIndex
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public VRpEligDetailsCargo[] findByIndvSpendDn(int catalogIndex, VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		Map<String,Object> hashSql = new HashMap<String,Object>();      
		try {

			StringBuilder whereClause = new StringBuilder();

			// TP56 or TP32 rows of the individual and case with status AP, GROUP_IND 'C', the base
			// filter and a null record end, whose T1 eligibility begins on or after the cargo's
			// date. They are ordered by EDG and trace id.
			whereClause.append("INDV_ID = ").append(cargo.getIndvId())
			.append(" AND T1_CASE_NUM = ").append(cargo.getT1CaseNum()).append(" ")
			.append(" AND TYPE_OF_ASSISTANCE_CD in  ('TP56','TP32') ")
			.append(" AND CURRENT_ELIG_IND = 'A' ")
			.append(" AND CG_STATUS_CD = 'AP' ")
			.append(" AND GROUP_IND = 'C' ")
			.append(" AND DELETE_SW = 'N' ")
			.append(" AND T1_ELIGIBILITY_BEG_DT >= ")
			.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getT1EligibilityBegDt())).append(" ")
			.append(" AND REC_END_DT IS NULL ")
			.append(" ORDER BY EDG_NUM, T1_EDG_TRACE_ID");

			hashSql.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(hashSql);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the terminated or denied rows of a case and EDG for the case lock-in trigger.
	 * 
	 * @param catalogIndex
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public VRpEligDetailsCargo[] findByIndvCaseLockinTNTrig(int catalogIndex, VRpEligDetailsCargo cargo) throws GenericRunTimeException {

		Map<String, Object> hashSql = new HashMap<String,Object>();

		try {

			StringBuilder whereClause = new StringBuilder();

			// Rows of a case and EDG with CG_STATUS_CD TN or DN, DELETE_SW 'N' and a null record
			// end whose T1 eligibility begins on or after the cargo's date. No current-indicator
			// condition is built.
			whereClause.append(" T1_CASE_NUM = ").append(cargo.getT1CaseNum())
			.append(" AND EDG_NUM = ").append(cargo.getEdgNum()).append(" ")
			.append(" AND CG_STATUS_CD IN ('TN','DN') ")
			.append(" AND DELETE_SW = 'N' ")
			.append(" AND T1_ELIGIBILITY_BEG_DT >= ")
			.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getT1EligibilityBegDt())).append(" ")
			.append(" AND REC_END_DT IS NULL ")
			.append(" ORDER BY PROGRAM_CD,TYPE_OF_ASSISTANCE_CD,T1_EDG_TRACE_ID");

			hashSql.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(hashSql);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Finds the approved TF and MA rows of an individual across all EDGs whose payment
	 * period covers the given payment begin date.
	 */
	public VRpEligDetailsCargo[] findByIndvIdAllEdgNumPay(int catalogIndex, VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		Map<String, Object> hashSql = new HashMap<String,Object>();
		try {

			StringBuilder whereClause = new StringBuilder();

			// The cargo's payment begin date bounds both payment columns, so the row's payment
			// period must contain that date, with an open end counting as containing it. The
			// assistance exclusion list is the same one used by findByIndvIdAllEdgNum.
			whereClause.append("INDV_ID = ").append(cargo.getIndvId()).append(" ")
			.append(" AND CG_STATUS_CD = 'AP' ")
			.append(" AND CURRENT_ELIG_IND = 'A' ")
			.append(" AND GROUP_IND IN ('C','E') ")
			.append(" AND (TYPE_OF_ASSISTANCE_CD NOT IN ('TP36','TP33','TP34','TP31','TP32','TP35','TP30',")
			.append(" 'TPAL','TP40','TP42','TP45','TP70','TP99','TP97','TP93','TP94','TP87','TP59','TP90','TP54',")
			.append(" 'TP52','TP53','TP57','TP58','TP96','TP95','TPSP','TP92','TP91','TPAS','TP98') AND (PROGRAM_CD IN ('TF','MA')) ) ")
			.append(" AND ( PAYMENT_BEG_DT <=  ")
			.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBegDt())).append("").append(" AND ( PAYMENT_END_DT >=  ")
			.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBegDt())).append(" OR PAYMENT_END_DT IS NULL) ) ")
			.append(" AND DELETE_SW = 'N' ")
			.append(" AND REC_END_DT IS NULL ")
			.append(" ORDER BY T1_CASE_NUM,EDG_NUM,T1_EDG_TRACE_ID");

			hashSql.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(hashSql);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the approved FS rows of an individual whose record period covers the given dates.
	 */
	public VRpEligDetailsCargo[] findByIndvFsEdgMAExtract(int catalogIndex, VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		Map<String, Object> hashSql = new HashMap<String,Object>();
		try {

			StringBuffer buff = new StringBuffer();

			// Four appends make the clause, each but the last ending in AND. There is no ordering.
			buff.append( " INDV_ID = "+cargo.getIndvId() +
					" AND REC_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getRecBeginDt())+ " AND ") ;
			buff.append( " (REC_END_DT >= " +DateFormatter.getDateForWhereClauseAnsi(cargo.getRecEndDt())+" OR REC_END_DT IS NULL) AND  ");
			buff.append( " CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD = 'AP' AND GROUP_IND = 'C' AND ") ;
			buff.append( " PROGRAM_CD = 'FS' AND DELETE_SW = 'N' ");    

			hashSql.put("READY_WHERE_CLAUSE", buff.toString());
			return getReturnCargo(hashSql);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the RQP rows of a case, EDG and EDG trace id.
	 */
	public VRpEligDetailsCargo[] findByCsnSeqEdgTraceIDMAExtract(int catalogIndex, VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		Map<String, Object> hashSql = new HashMap<String,Object>();
		try {

			StringBuilder whereClause = new StringBuilder();

			// Matches case, EDG, T1 trace id and inclusion reason RQP only, with no indicator,
			// delete or date conditions. It builds the same clause as
			// findByCsnSeqEdgTraceIDInclRsnCd.
			whereClause.append(" T1_CASE_NUM = ").append(cargo.getT1CaseNum()).append("")
			.append(" AND EDG_NUM = ").append(cargo.getEdgNum())
			.append(" AND T1_EDG_TRACE_ID = ").append(cargo.getT1EdgTraceId())
			.append(" AND INCLUSION_RSN_CD = 'RQP'");

			hashSql.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(hashSql);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}




	/**
	 * Finds the approved rows of a case, EDG, individual and program with the given
	 * eligibility begin date, newest payment first.
	 */
	public VRpEligDetailsCargo[] findByCaseNumIndvIdEdgEligBegDt(int catalogIndex, VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		Map<String, Object> hashSql = new HashMap<String, Object>();
		try {

			StringBuilder whereClause = new StringBuilder();

			// T1_ELIGIBILITY_BEG_DT is compared for exact equality, so only segments of that one
			// eligibility period are returned. The program is appended as given.
			whereClause.append("T1_CASE_NUM = ").append(cargo.getT1CaseNum()).append(" ")
			.append("AND EDG_NUM = ").append(cargo.getEdgNum()).append(" ")
			.append("AND INDV_ID = ").append(cargo.getIndvId()).append(" ")
			.append("AND PROGRAM_CD = ").append(cargo.getProgramCd()).append(" ")
			.append("AND T1_ELIGIBILITY_BEG_DT = ").append(DateFormatter.getDateForWhereClauseAnsi(cargo.getT1EligibilityBegDt())).append(" ")
			.append("AND CURRENT_ELIG_IND = 'A' ")
			.append("AND CG_STATUS_CD = 'AP' ")
			.append("AND DELETE_SW = 'N' ")
			.append(" AND GROUP_IND = 'C' ")
			.append("ORDER BY PAYMENT_BEG_DT DESC");

			hashSql.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(hashSql);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the current rows of a case, EDG and program whose payment period covers the given dates.
	 */
	public VRpEligDetailsCargo[] findByCaseEdgPrgCdEffDtCurrent(int catalogIndex, VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		Map<String, Object> hashSql = new HashMap<String,Object>();
		try {

			StringBuilder whereClause = new StringBuilder();

			// Keeps rows of a case, EDG and program with indicator 'A' and DELETE_SW 'N' inside
			// the payment window. No ordering is requested.
			whereClause.append("T1_CASE_NUM = ").append(cargo.getT1CaseNum()).append(" ")
			.append(" AND EDG_NUM = ").append(cargo.getEdgNum()).append("")
			.append(" AND PROGRAM_CD = ").append(cargo.getProgramCd()).append("")
			.append(" AND DELETE_SW = 'N'")
			.append(" AND PAYMENT_BEG_DT <= ").append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBegDt()))
			.append(" AND CURRENT_ELIG_IND = 'A' ")
			.append(" AND (PAYMENT_END_DT >= ").append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()))
			.append(" OR PAYMENT_END_DT IS NULL)");

			hashSql.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(hashSql);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the current rows of a case and program whose payment period covers the given dates.
	 */
	public VRpEligDetailsCargo[] findByCasePrgCdEffDtCurrent(int catalogIndex, VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		Map<String, Object> hashSql = new HashMap<String,Object>();
		try {

			StringBuilder whereClause = new StringBuilder();

			// Same as findByCaseEdgPrgCdEffDtCurrent without the EDG condition, so it covers every
			// EDG of the case.
			whereClause.append("T1_CASE_NUM = ").append(cargo.getT1CaseNum()).append(" ")
			.append(" AND PROGRAM_CD = ").append(cargo.getProgramCd()).append("")
			.append(" AND DELETE_SW = 'N'")
			.append(" AND PAYMENT_BEG_DT <= ").append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBegDt()))
			.append(" AND CURRENT_ELIG_IND = 'A' ")
			.append(" AND (PAYMENT_END_DT >= ").append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()))
			.append(" OR PAYMENT_END_DT IS NULL)");

			hashSql.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(hashSql);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the current rows of a case, EDG and program paid from the given date or earlier,
	 * latest payment end first.
	 */
	public VRpEligDetailsCargo[] findByCaseEdgPrgCdEffDtPrevious(int catalogIndex, VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		Map<String, Object> hashSql = new HashMap<String,Object>();
		try {

			StringBuilder whereClause = new StringBuilder();

			// Only the payment begin bound is applied. Ordering by PAYMENT_END_DT DESC puts the
			// segment that ends latest first.
			whereClause.append("T1_CASE_NUM = ").append(cargo.getT1CaseNum()).append(" ")
			.append(" AND EDG_NUM = ").append(cargo.getEdgNum()).append("")
			.append(" AND PROGRAM_CD = ").append(cargo.getProgramCd()).append("")
			.append(" AND DELETE_SW = 'N'")
			.append(" AND PAYMENT_BEG_DT <= ").append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBegDt()))
			.append(" AND CURRENT_ELIG_IND = 'A' ")
			.append(" ORDER BY PAYMENT_END_DT DESC");

			hashSql.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(hashSql);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the TF rows of an individual and EDG run on or before the given date, latest run first.
	 */
	public VRpEligDetailsCargo[] findByPreviousElig(int catalogIndex, VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		Map<String, Object> hashSql = new HashMap<String,Object>();
		try {

			StringBuilder whereClause = new StringBuilder();

			// The cargo's paymentBegDt bounds EDBC_RUN_DT here, not a payment column. The latest
			// run on or before that date comes first, and ties go to the newest payment.
			whereClause.append("EDBC_RUN_DT <= ").append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBegDt()))
			.append(" AND INDV_ID = ").append(cargo.getIndvId())
			.append(" AND EDG_NUM = ").append(cargo.getEdgNum())
			.append(" AND PROGRAM_CD = 'TF' AND CG_STATUS_CD IN ('AP', 'TN')")
			.append("AND CURRENT_ELIG_IND IN ('A') ORDER BY EDBC_RUN_DT DESC, PAYMENT_BEG_DT DESC ");

			hashSql.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(hashSql);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the approved rows of an individual on a case that require a finger image.
	 */
	public VRpEligDetailsCargo[] findByCaseNumIndvId(int catalogIndex, VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		Map<String, Object> hashSql = new HashMap<String,Object>();
		try {

			StringBuilder whereClause = new StringBuilder();

			// Keeps base-filter rows of a case and individual with status AP, GROUP_IND 'C', a
			// null record end and FINGER_IMAGE_MANDATORY_SW 'Y'.
			whereClause.append(" T1_CASE_NUM = ").append(cargo.getT1CaseNum()).append("")
			.append(" AND INDV_ID = ").append(cargo.getIndvId())
			.append("  AND DELETE_SW = 'N' AND REC_END_DT IS NULL")
			.append(" AND CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD = 'AP' AND GROUP_IND = 'C'")
			.append(" AND FINGER_IMAGE_MANDATORY_SW = 'Y'");

			hashSql.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(hashSql);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the current rows of an EDG, newest payment first.
	 */
	public VRpEligDetailsCargo[] findByPaymentBeginDt(int catalogIndex, VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		Map<String, Object> hashSql = new HashMap<String, Object>();
		try {
			StringBuilder whereClause = new StringBuilder();

			// Only the EDG number is read from the cargo; no date enters the clause.
			whereClause.append("edg_num = ").append(cargo.getEdgNum()).append(" and current_elig_ind =").append("'A'")
			.append(" and DELETE_SW=").append("'N' order by payment_beg_dt desc ");

			hashSql.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(hashSql);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the current TF rows of an individual with an ET registration indicator,
	 * newest payment first.
	 */
	public VRpEligDetailsCargo[] findByLatestWinCd(int catalogIndex, VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		Map<String,Object> hashSql = new HashMap<String,Object>();
		try {

			StringBuilder whereClause = new StringBuilder();

			// Requires the T1 case, T2 case, EDG and individual from the cargo, plus TF rows with
			// a set ET_REG_IND. With newest payment first, the first element carries the latest
			// indicator value.
			whereClause.append(" T1_CASE_NUM = ").append(cargo.getT1CaseNum()).append("")
			.append(" AND T2_CASE_NUM = ").append(cargo.getT2CaseNum())
			.append("  AND EDG_NUM = ").append(cargo.getEdgNum())
			.append("  AND INDV_ID = ").append(cargo.getIndvId())
			.append("  AND DELETE_SW = 'N' ")
			.append(" AND PROGRAM_CD = 'TF' AND CURRENT_ELIG_IND = 'A' ")
			.append(" AND ET_REG_IND IS NOT NULL ORDER BY PAYMENT_BEG_DT DESC");

			hashSql.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(hashSql);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the RQP rows of a case and EDG, newest payment first.
	 */
	public VRpEligDetailsCargo[] findByCaseEdgNumTP08(int catalogIndex, VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		Map<String,Object> hashSql = new HashMap<String,Object>();
		try {
			StringBuilder whereClause = new StringBuilder();

			// Matches indicator 'A' or 'C', status TN or AP and inclusion reason RQP for one case
			// and EDG, with no delete condition.
			whereClause.append(" T1_CASE_NUM = ").append(cargo.getT1CaseNum()).append(" ")
			.append(" AND EDG_NUM = ").append(cargo.getEdgNum())
			.append(" AND CURRENT_ELIG_IND in ('A','C') ")
			.append(" AND CG_STATUS_CD IN('TN','AP') ")
			.append("AND INCLUSION_RSN_CD = 'RQP'")
			.append(" ORDER BY payment_beg_dt desc");

			hashSql.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(hashSql);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the distinct payment periods of an individual's approved TF and MA rows
	 * starting on or before the given payment begin date, newest first.
	 * 
	 * @param catalogIndex
	 * @param inCargo
	 * @return VRpEligDetailsCargo
	 * @exception GenericRunTimeException
	 */
	@SuppressWarnings({ "rawtypes", "unchecked", "deprecation" })
	public VRpEligDetailsCargo[] findByCaseNumIndvIdCHIP(int catalogIndex, VRpEligDetailsCargo inCargo)throws GenericRunTimeException {               
		Collection results = null;
		List resultList = null;
		VRpEligDetailsCargo[] colrows = null;
		try {

			// DISTINCT over the five selected columns merges rows from different cases or EDGs
			// that share the same payment period, medical code, assistance type and spend-down
			// date. Only those columns can be filled on the returned cargos.
			String sqlString = "SELECT DISTINCT  PAYMENT_BEG_DT,PAYMENT_END_DT, PRIOR_MEDICAL_CD , TYPE_OF_ASSISTANCE_CD ,SPEND_DOWN_MET_DT  FROM V_RP_ELIG_DETAILS " + 
					" WHERE INDV_ID = ? AND PAYMENT_BEG_DT <= ? AND DELETE_SW = 'N'  AND PROGRAM_CD IN ('TF', 'MA') AND CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD = 'AP' AND GROUP_IND = 'C' "
					+ "  ORDER BY PAYMENT_BEG_DT DESC";

			List parms = new ArrayList();
			// Parameter order follows the two placeholders: individual id first, then the payment
			// begin date.
			parms.add(Long.valueOf(inCargo.getIndvId()));
			parms.add(inCargo.getPaymentBegDt());
			SQLCommand command = new DAOSqlHelper().getSqlCommandForUpdate(getDataSource(), sqlString, parms);

			results = command.execute();

			resultList = new ArrayList();
			// One populator is shared by every row. The mapper set on it decides how result column
			// names are matched to cargo properties.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			// Iterates the raw result collection; each element is cast to Map below.
			for (Iterator i = results.iterator(); i.hasNext();) {

				VRpEligDetailsCargo newCargo = new VRpEligDetailsCargo();
				// Copies one row map onto a fresh cargo; fields whose columns were not selected
				// keep their defaults.
				ObjectPopulator populator = new ObjectPopulator((Map) i.next(), newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			// The list is turned into a correctly sized array, so no matches yield a zero-length
			// array.
			colrows = new VRpEligDetailsCargo[resultList.size()];
			resultList.toArray(colrows);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return colrows;
	}

	/**
	 * Finds an individual's approved MA rows paid after the given payment begin date, newest first.
	 * 
	 * @param catalogIndex
	 * @param cargo
	 * @return VRpEligDetailsCargo
	 * @exception GenericRunTimeException
	 */
	public VRpEligDetailsCargo[] findByCaseNumIndvIdFutureCHIP(int catalogIndex, VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		Map<String,Object> hashSql = new HashMap<String,Object>();
		try {

			StringBuilder whereClause = new StringBuilder();

			// MA rows of the individual with status AP, GROUP_IND 'C', indicator 'A' and DELETE_SW
			// 'N' whose payment starts strictly after the cargo's payment begin date, newest
			// first.
			whereClause.append("INDV_ID = ").append(cargo.getIndvId()).append("").append(" AND PAYMENT_BEG_DT > ")
			.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBegDt()))
			.append(" AND DELETE_SW = 'N' ")
			.append(" AND PROGRAM_CD = 'MA' AND CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD = 'AP' AND GROUP_IND = 'C' ")
			.append("  ORDER BY PAYMENT_BEG_DT DESC");

			hashSql.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(hashSql);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

    /**
     * Rows of a case and individual with DELETE_SW 'N' that began on or before recBeginDt and
     * whose record end is null or strictly after recEndDt. No indicator condition is built, and
     * the newest record comes first.
     */
    public VRpEligDetailsCargo[] findByActiveCaseNumIndvId(int maxreturn, VRpEligDetailsCargo searchCargo) throws GenericRunTimeException {
        Map<String, Object> mapCriteria = new HashMap<String, Object>();

        String WHERE_SQL = null;

        try {
            WHERE_SQL = new StringBuilder().append(" T1_CASE_NUM = ")
                    .append(searchCargo.getT1CaseNum())
                    .append(" AND INDV_ID = ")
                    .append(searchCargo.getIndvId())
                    .append(" AND DELETE_SW = 'N'")
                    .append(" AND REC_BEGIN_DT <= ")
                    .append(DateFormatter.getDateForWhereClauseAnsi(searchCargo.getRecBeginDt())).append("")
                    .append(" AND (REC_END_DT IS NULL OR REC_END_DT > ")
                    .append(DateFormatter.getDateForWhereClauseAnsi(searchCargo.getRecEndDt()))
                    .append(")")
                    .append(" ORDER BY REC_BEGIN_DT DESC")
                    .toString();

            mapCriteria.put("READY_WHERE_CLAUSE", WHERE_SQL);

            return getReturnCargo(mapCriteria);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * The payment begin date bounds both columns, so the row's payment period must contain it. The
     * method returns base-filter rows of a case, individual and program (as given) with GROUP_IND
     * 'C' and status AP.
     */
    public VRpEligDetailsCargo[] findByLTCSIGCC(int maxreturn,VRpEligDetailsCargo searchCargo) throws GenericRunTimeException {
        Map<String ,Object> mapCriteria = new HashMap<String, Object>();
        String WHERE_SQL = null;
        try {
            WHERE_SQL = new StringBuilder().append(" T1_CASE_NUM = ")
                    .append(searchCargo.getT1CaseNum())
                    .append(" AND INDV_ID = ")
                    .append(searchCargo.getIndvId())
                    .append(" ")
                    .append("AND PROGRAM_CD = ")
                    .append(searchCargo.getProgramCd())
                    .append(" AND CURRENT_ELIG_IND = 'A' ")
                    .append("AND GROUP_IND = 'C' AND CG_STATUS_CD = 'AP' ")
                    .append("AND DELETE_SW = 'N' AND PAYMENT_BEG_DT <= ")
                    .append(DateFormatter.getDateForWhereClauseAnsi(searchCargo.getPaymentBegDt())).append("")
                    .append(" AND (PAYMENT_END_DT >= ")
                    .append(DateFormatter.getDateForWhereClauseAnsi(searchCargo.getPaymentBegDt()))
                    .append("   OR  PAYMENT_END_DT IS NULL ) ")
                    .toString();

            mapCriteria.put("READY_WHERE_CLAUSE", WHERE_SQL);

            return getReturnCargo(mapCriteria);

        }catch(Exception e){
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    /**
     * Rows of a case and EDG with indicator 'A' and GROUP_IND 'C' whose record end is null or on
     * or after recEndDt, oldest first. No DELETE_SW condition is built.
     */
    public VRpEligDetailsCargo[] findByCaseNumEDGNumPregAppl(int maxreturn,VRpEligDetailsCargo searchCargo) throws GenericRunTimeException {
        Map <String,Object> mapCriteria = new HashMap<String,Object>();
        String WHERE_SQL = null;
        try {
            WHERE_SQL = new StringBuilder().append("(T1_CASE_NUM = ")
                    .append(searchCargo.getT1CaseNum())
                    .append(" AND EDG_NUM = ")
                    .append(searchCargo.getEdgNum())
                    .append(" AND CURRENT_ELIG_IND = 'A' AND GROUP_IND = 'C' AND  ")
                    .append("(REC_END_DT IS NULL OR REC_END_DT >= ")
                    .append(DateFormatter.getDateForWhereClauseAnsi(searchCargo.getRecEndDt()))
                    .append(" )) ORDER BY REC_BEGIN_DT")
                    .toString();

            mapCriteria.put("READY_WHERE_CLAUSE",WHERE_SQL);

            return getReturnCargo(mapCriteria);
        }catch(Exception e){
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    /**
     * T2 eligibility must begin on or before t2EligibilityBegDt and end on or after
     * t2EligibilityEndDt, or be open, so the row's period spans the whole cargo period. Rows are
     * MA or ME with status AP or TN.
     */
    public VRpEligDetailsCargo[] findBySASMedEligForPeriod(VRpEligDetailsCargo searchCargo)throws GenericRunTimeException {
        Map <String,Object> mapCriteria = new HashMap<String,Object>();
        try {
            StringBuffer buff = new StringBuffer();
            buff
            .append(" INDV_ID = " + searchCargo.getIndvId()+ " AND  PROGRAM_CD  IN ( 'MA', 'ME' ) AND ");

            buff
            .append(" T2_ELIGIBILITY_BEG_DT IS NOT NULL AND T2_ELIGIBILITY_BEG_DT <=" + DateFormatter.getDateForWhereClauseAnsi(searchCargo.getT2EligibilityBegDt()) + " AND ");

            buff
            .append(" (T2_ELIGIBILITY_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(searchCargo.getT2EligibilityEndDt()) + " OR T2_ELIGIBILITY_END_DT IS NULL )  AND ");

            buff
            .append(" CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD IN ( 'AP', 'TN') AND  ");

            buff
            .append(" GROUP_IND = 'C' AND DELETE_SW = 'N' ");

            buff.append(" ORDER BY REC_BEGIN_DT DESC ");

            mapCriteria.put("READY_WHERE_CLAUSE", buff.toString());

            return getReturnCargo(mapCriteria);

        }catch(Exception e){
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    /**
     * Same period test as findBySASMedEligForPeriod, but keyed by the cargo's assistance type (as
     * given) instead of the MA/ME program pair.
     */
    public VRpEligDetailsCargo[] findBySASToaForPeriod(VRpEligDetailsCargo searchCargo)throws GenericRunTimeException {

        Map <String,Object> mapCriteria = new HashMap<String,Object>();

        try {
            StringBuffer buff = new StringBuffer();
            buff
            .append("  INDV_ID = "+searchCargo.getIndvId()+ " AND  TYPE_OF_ASSISTANCE_CD  = " +searchCargo.getTypeOfAssistanceCd() +" AND ");

            buff
            .append(" T2_ELIGIBILITY_BEG_DT IS NOT NULL AND T2_ELIGIBILITY_BEG_DT <= " + DateFormatter.getDateForWhereClauseAnsi(searchCargo.getT2EligibilityBegDt()) + " AND ");

            buff
            .append(" (T2_ELIGIBILITY_END_DT >= "+DateFormatter.getDateForWhereClauseAnsi(searchCargo.getT2EligibilityEndDt()) + " OR T2_ELIGIBILITY_END_DT IS NULL ) AND  ");

            buff
            .append(" CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD IN ( 'AP', 'TN') AND  ");

            buff
            .append(" GROUP_IND = 'C' AND DELETE_SW = 'N' ");

            buff.append(" ORDER BY REC_BEGIN_DT DESC");

            mapCriteria.put("READY_WHERE_CLAUSE", buff.toString());

            return getReturnCargo(mapCriteria);

        }catch(Exception e){
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    /**
     * Base-filter rows of a case, EDG, program and individual whose payment starts strictly after
     * the cargo's payment begin date, earliest first, so the next future segment is index 0.
     */
    public VRpEligDetailsCargo[] findByCaseNumEdgNumProgramCdFuturePaymentForSIG(int maxreturn,VRpEligDetailsCargo searchCargo) throws GenericRunTimeException {

        Map<String, Object> mapCriteria = new HashMap<String, Object>();

        String WHERE_SQL = null;

        try {
            WHERE_SQL = new StringBuilder()
                    .append("(T1_CASE_NUM = ")
                    .append(searchCargo.getT1CaseNum())
                    .append(" AND EDG_NUM = ")
                    .append(searchCargo.getEdgNum())
                    .append(" AND PROGRAM_CD = ")
                    .append(searchCargo.getProgramCd())
                    .append(" ")
                    .append("AND INDV_ID = ")
                    .append(searchCargo.getIndvId())
                    .append(" AND CURRENT_ELIG_IND = 'A' AND  DELETE_SW = 'N'")
                    .append(" AND PAYMENT_BEG_DT > ")
                    .append(DateFormatter.getDateForWhereClauseAnsi(searchCargo.getPaymentBegDt()))
                    .append("")
                    .append("   ) ORDER BY PAYMENT_BEG_DT")
                    .toString();

            mapCriteria.put("READY_WHERE_CLAUSE", WHERE_SQL);

            return getReturnCargo(mapCriteria);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Rows of a case and EDG whose assistance type is in the same twelve-code list used by
     * findByIndvIdProgCd. No indicator condition is built, and only DELETE_SW is fixed.
     */
    public VRpEligDetailsCargo[] findByCaseEDGNum(int maxreturn,VRpEligDetailsCargo searchCargo) throws GenericRunTimeException {

        Map <String, Object> mapCriteria = new HashMap<String, Object>();

        String WHERE_SQL = null;

        try{
            WHERE_SQL = new StringBuilder()
                    .append(" T1_CASE_NUM = ")
                    .append(searchCargo.getT1CaseNum())
                    .append(" AND EDG_NUM = ")
                    .append(searchCargo.getEdgNum())
                    .append(" AND ")
                    .append("   DELETE_SW='N' AND TYPE_OF_ASSISTANCE_CD in ('TA01','TA02','TA03','TA05','TA22','TA06','TA07','TA09','TP13','TP38','TP39','TP46'  )")
                    .toString();

            mapCriteria.put("READY_WHERE_CLAUSE", WHERE_SQL);

            return getReturnCargo(mapCriteria);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Compares payment months as yyyymm text. The SQL builds, for example, 2021 || '0' || 3 =
     * '202103', but 2021 || '' || 10 = '202110', so every value is six characters and sorts like a
     * date.
     */
    public VRpEligDetailsCargo[] findByIndvOverLapElig(int maxreturn, VRpEligDetailsCargo searchCargo) throws GenericRunTimeException {
        Map <String, Object> mapCriteria=new HashMap<String, Object>();

        String WHERE_SQL ="";
        try{
            // When the cargo has no payment end, only the begin month is checked and the newest
            // payment comes first. Otherwise both months are checked and no ordering is added.
            if (searchCargo.getPaymentEndDt() == null)
            {

                // getPaymentBegDt is used in both branches and toString is called on it, so it
                // must be set. The first ten characters of a Timestamp's text are its yyyy-mm-dd
                // date, which DateFormatter.convSrcToDestinationDtFormat converts with the given
                // patterns.
                WHERE_SQL =
                        new StringBuilder()
                        .append("INDV_ID =")
                        .append(searchCargo.getIndvId())
                        .append(" AND CURRENT_ELIG_IND = 'A'")
                        .append(" AND CG_STATUS_CD = 'AP' AND ELIG_RSLT_CD = 'PS' AND GROUP_IND = 'C' AND DELETE_SW = 'N' AND PROGRAM_CD IN('MA','ME')")
                        .append(" AND extract(year from PAYMENT_BEG_DT)||case when extract(month from PAYMENT_BEG_DT) < 10 then '0' else '' end|| extract(month from PAYMENT_BEG_DT)")
                        .append(" <= '")
                        .append(DateFormatter.convSrcToDestinationDtFormat(searchCargo.getPaymentBegDt().toString().substring(0, 10) , "yyyy-mm-dd","yyyymm"))
                        .append("' ORDER BY PAYMENT_BEG_DT DESC")
                        .toString();
            }
            else
            {
                // A row passes when its payment began in or before the cargo's begin month and
                // ends in or after the cargo's end month. With cargo months 202103 and 202105, a
                // row from 202101 to 202106 passes, but one ending in 202104 does not.
                WHERE_SQL =
                        new StringBuilder()
                        .append("INDV_ID = ")
                        .append(searchCargo.getIndvId())
                        .append(" AND CURRENT_ELIG_IND = 'A'")
                        .append(" AND CG_STATUS_CD = 'AP' AND ELIG_RSLT_CD = 'PS' AND GROUP_IND = 'C' AND DELETE_SW = 'N' AND PROGRAM_CD IN('MA','ME')")
                        .append(" AND extract(year from PAYMENT_BEG_DT)||case when extract(month from PAYMENT_BEG_DT) < 10 then '0' else '' end|| extract(month from PAYMENT_BEG_DT)")
                        .append(" <= '")
                        .append(DateFormatter.convSrcToDestinationDtFormat(searchCargo.getPaymentBegDt().toString().substring(0, 10),"yyyy-mm-dd","yyyymm"))
                        .append("'")
                        .append(" AND extract(year from PAYMENT_END_DT)||case when extract(month from PAYMENT_END_DT) < 10 then '0' else '' end|| extract(month from PAYMENT_END_DT)")
                        .append(" >= '")
                        .append(DateFormatter.convSrcToDestinationDtFormat(searchCargo.getPaymentEndDt().toString().substring(0, 10),"yyyy-mm-dd","yyyymm"))
                        .append("'")
                        .toString();

            }

            mapCriteria.put("READY_WHERE_CLAUSE", WHERE_SQL);

            return getReturnCargo(mapCriteria);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    /**
     * MA, ME or MC rows of the individual with status AP, GROUP_IND 'C' and the base filter inside
     * the payment window.
     */
    public VRpEligDetailsCargo[] findByIndvIdProgramCdCertifiedForSIG(int maxreturn,VRpEligDetailsCargo searchCargo) throws GenericRunTimeException {

        Map <String,Object> mapCriteria = new HashMap<String,Object>();

        String WHERE_SQL = null;

        try {
            WHERE_SQL =
                    new StringBuilder()
                    .append("PROGRAM_CD IN ('ME','MC','MA' )  AND INDV_ID = ")
                    .append(searchCargo.getIndvId())
                    .append("")
                    .append(" AND CURRENT_ELIG_IND = 'A' AND GROUP_IND = 'C' AND CG_STATUS_CD = 'AP'")
                    .append(" AND  DELETE_SW = 'N' AND PAYMENT_BEG_DT <= ")
                    .append(DateFormatter.getDateForWhereClauseAnsi(searchCargo.getPaymentBegDt()))
                    .append(" ")
                    .append("AND ( PAYMENT_END_DT IS NULL OR PAYMENT_END_DT >=  ")
                    .append(DateFormatter.getDateForWhereClauseAnsi(searchCargo.getPaymentEndDt()))
                    .append(" ) ")
                    .toString();
            mapCriteria.put("READY_WHERE_CLAUSE", WHERE_SQL);

            return getReturnCargo(mapCriteria);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    /**
     * Base-filter rows of one case, EDG and individual with a null record end.
     */
    public VRpEligDetailsCargo[] findByCaseEdg(int maxreturn,VRpEligDetailsCargo aCargo) throws GenericRunTimeException {

        Map <String, Object> mapCriteria = new HashMap<String, Object>();

        String WHERE_SQL = null;

        try{
            WHERE_SQL = new StringBuilder()
                    .append("T1_CASE_NUM = ")
                    .append(aCargo.getT1CaseNum())
                    .append(" AND EDG_NUM = ")
                    .append(aCargo.getEdgNum())
                    .append(" AND INDV_ID = ")
                    .append(aCargo.getIndvId())
                    .append(" ")
                    .append("AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' AND REC_END_DT IS NULL")
                    .toString();

            mapCriteria.put("READY_WHERE_CLAUSE", WHERE_SQL);

            return getReturnCargo(mapCriteria);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Base-filter rows of the individual with an open T2 eligibility end. The earliest eligibility
     * begin comes first, and within it the newest payment.
     */
    public VRpEligDetailsCargo[] findByIndvIdDirectReadsOpenLCDate(int maxreturn, VRpEligDetailsCargo searchCargo) throws GenericRunTimeException {

        Map <String, Object> mapCriteria = new HashMap<String, Object>();

        String whereClause = null;

        try {

            whereClause = new StringBuilder()
                    .append("(INDV_ID = ")
                    .append(searchCargo.getIndvId())
                    .append(" AND CURRENT_ELIG_IND = 'A'")
                    .append(" AND  DELETE_SW = 'N' AND T2_ELIGIBILITY_END_DT IS NULL  ) ")
                    .append("ORDER BY T2_ELIGIBILITY_BEG_DT , PAYMENT_BEG_DT DESC ")
                    .toString();

            mapCriteria.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(mapCriteria);

        } catch (Exception e) {

            throw new GenericRunTimeException(e.getMessage(),e);

        }

    }

    /**
     * Base-filter rows of a case and individual inside the record window with an open T2
     * eligibility end. No ordering is requested.
     */
    public VRpEligDetailsCargo[] findByCaseNumIndvIdDirectReadsOpenLCDate(int maxreturn, VRpEligDetailsCargo searchCargo) throws GenericRunTimeException {

        Map <String,Object> mapCriteria = new HashMap<String,Object>();

        String whereClause = null;

        try {

            whereClause = " (T1_CASE_NUM = "
                +searchCargo.getT1CaseNum()
                +" AND INDV_ID = "
                +searchCargo.getIndvId()
                +" AND CURRENT_ELIG_IND = 'A' AND  DELETE_SW = 'N' AND REC_BEGIN_DT <= "
                +DateFormatter.getDateForWhereClauseAnsi(searchCargo.getRecBeginDt())
                +" AND (REC_END_DT >= "
                +DateFormatter.getDateForWhereClauseAnsi(searchCargo.getRecEndDt())
                +" OR REC_END_DT IS NULL ) AND T2_ELIGIBILITY_END_DT IS NULL   )    ";

            mapCriteria.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(mapCriteria);

        } catch (Exception e) {

            throw new GenericRunTimeException(e.getMessage(),e);

        }

    }

    /**
     * Same as the previous finder without the REC_BEGIN_DT bound, ordered oldest record first.
     */
    public VRpEligDetailsCargo[] findByCaseNumIndvIdOpenDirectReadsOpenLCDate(int maxreturn, VRpEligDetailsCargo searchCargo) throws GenericRunTimeException {

        Map <String,Object> mapCriteria = new HashMap<String,Object>();

        String whereClause = null;

        try {

            whereClause = new StringBuilder()
                    .append(" (T1_CASE_NUM = ")
                    .append(searchCargo.getT1CaseNum())
                    .append(" AND INDV_ID = ")
                    .append(searchCargo.getIndvId())
                    .append(" AND CURRENT_ELIG_IND = 'A' AND  DELETE_SW = 'N' ")
                    .append(" AND (REC_END_DT >= ")
                    .append(DateFormatter.getDateForWhereClauseAnsi(searchCargo.getRecEndDt()))
                    .append(" OR REC_END_DT IS NULL )  AND T2_ELIGIBILITY_END_DT IS NULL   ) ORDER BY REC_BEGIN_DT ")
                    .toString();

            mapCriteria.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(mapCriteria);

        } catch (Exception e) {

            throw new GenericRunTimeException(e.getMessage(),e);

        }

    }

    /**
     * Only the individual id is read from the cargo. The method returns MA rows with status AP,
     * GROUP_IND 'C' and the base filter, newest payment first.
     */
    public VRpEligDetailsCargo[] findByCaseNumIndvIdMedEndDT(int maxreturn,VRpEligDetailsCargo searchCargo) throws GenericRunTimeException {

        Map <String, Object> mapCriteria = new HashMap<String, Object>();

        String WHERE_SQL = null;

        try {

            WHERE_SQL = new StringBuilder()
                    .append(" INDV_ID = ")
                    .append(searchCargo.getIndvId())
                    .append("  ")
                    .append("AND DELETE_SW = 'N' ")
                    .append(" AND PROGRAM_CD = 'MA' AND CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD = 'AP' AND GROUP_IND = 'C' ")
                    .append(" ")
                    .append(" ORDER BY PAYMENT_BEG_DT DESC")
                    .toString();

            mapCriteria.put("READY_WHERE_CLAUSE", WHERE_SQL);

            return getReturnCargo(mapCriteria);

        } catch (Exception e) {

            throw new GenericRunTimeException(e.getMessage(),e);

        }
    }


    /**
     * Builds the same conditions and ordering as findByCaseNumIndvIdEligBegDt, using an exact T2
     * eligibility begin.
     */
    public VRpEligDetailsCargo[] findByCaseNumIndvIdBegDt(int maxreturn,VRpEligDetailsCargo searchCargo)throws GenericRunTimeException {

        Map <String,Object> mapCriteria = new HashMap<String,Object>();

        String WHERE_SQL = null;

        try {

            WHERE_SQL =
                    new StringBuilder()
                    .append("T1_CASE_NUM = ")
                    .append(searchCargo.getT1CaseNum())
                    .append(" AND EDG_NUM = ")
                    .append(searchCargo.getEdgNum())
                    .append(" AND INDV_ID =")
                    .append(searchCargo.getIndvId())
                    .append(" ")
                    .append(" AND PROGRAM_CD = ")
                    .append(searchCargo.getProgramCd())
                    .append(" AND T2_ELIGIBILITY_BEG_DT = ")
                    .append(DateFormatter.getDateForWhereClauseAnsi(searchCargo.getT2EligibilityBegDt()))
                    .append(" AND CURRENT_ELIG_IND = 'A' ")
                    .append("AND CG_STATUS_CD = 'AP' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT DESC")
                    .toString();

            mapCriteria.put("READY_WHERE_CLAUSE", WHERE_SQL);

            return getReturnCargo(mapCriteria);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    /**
     * Like findByCaseNumIndvIdBegDt, but the exact date match is on T1_ELIGIBILITY_BEG_DT using
     * the cargo's t1EligibilityBegDt.
     */
    public VRpEligDetailsCargo[] findByCaseNumIndvIdEdgBegDt(int maxreturn,VRpEligDetailsCargo searchCargo)throws GenericRunTimeException {

        Map <String,Object> mapCriteria = new HashMap<String,Object>();

        String WHERE_SQL = null;

        try {

            WHERE_SQL =
                    new StringBuilder()
                    .append("T1_CASE_NUM = ")
                    .append(searchCargo.getT1CaseNum())
                    .append(" AND EDG_NUM = ")
                    .append(searchCargo.getEdgNum())
                    .append(" AND INDV_ID =")
                    .append(searchCargo.getIndvId())
                    .append(" ")
                    .append(" AND PROGRAM_CD = ")
                    .append(searchCargo.getProgramCd())
                    .append(" AND T1_ELIGIBILITY_BEG_DT = ")
                    .append(DateFormatter.getDateForWhereClauseAnsi(searchCargo.getT1EligibilityBegDt()))
                    .append(" AND CURRENT_ELIG_IND = 'A' ")
                    .append("AND CG_STATUS_CD = 'AP' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT DESC")
                    .toString();

            mapCriteria.put("READY_WHERE_CLAUSE", WHERE_SQL);

            return getReturnCargo(mapCriteria);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    /**
     * Base-filter rows of the individual with GROUP_IND 'C' inside the record window, newest
     * record first. The individual can be on any case or program.
     */
    public VRpEligDetailsCargo[] findByIndvForSSNVerifyEnum(int maxreturn, VRpEligDetailsCargo searchCargo) throws GenericRunTimeException {

        Map <String,Object> mapCriteria = new HashMap<String,Object>();

        String WHERE_SQL = null;

        try {

            WHERE_SQL =
                    new StringBuilder()
                    .append("INDV_ID = ")
                    .append(searchCargo.getIndvId())
                    .append(" ")
                    .append(" and CURRENT_ELIG_IND = 'A'")
                    .append(" and GROUP_IND = 'C'")
                    .append(" and DELETE_SW = 'N'")
                    .append(" and REC_BEGIN_DT <= ")
                    .append(DateFormatter.getDateForWhereClauseAnsi(searchCargo.getRecBeginDt()))
                    .append("")
                    .append(" and (REC_END_DT is null or REC_END_DT >= ")
                    .append(DateFormatter.getDateForWhereClauseAnsi(searchCargo.getRecEndDt()))
                    .append(")")
                    .append(" order by REC_BEGIN_DT desc")
                    .toString();

            mapCriteria.put("READY_WHERE_CLAUSE", WHERE_SQL);

            return getReturnCargo(mapCriteria);

        } catch (Exception e) {

            throw new GenericRunTimeException(e.getMessage(), e);

        }
    }

	/**
	 * Finds the records matching the where clause
	 * <pre>
	 * "(EDG_NUM = :edgNum) AND PROGRAM_CD = :programCd"
	 * +" AND TYPE_OF_ASSISTANCE_CD NOT IN ('TP60', 'TP71', 'TP72')"
	 * +"AND CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD IN(\'AP\',\'TN\')"
	 * +" AND PART_STATUS_CD LIKE :partStatusCd AND EDBC_RUN_DT = :edbcRunDt "
	 * +" AND (DELETE_SW = 'N') "
	 * +"ORDER BY INDV_ID, PAYMENT_BEG_DT DESC"
	 * </pre>
	 */
	public VRpEligDetailsCargo[] findByEdgNumProgramCdPartStatusCd(int maxRows, VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		String whereClause = "";

		java.util.Map<String,Object> namedParams = new HashMap<String,Object>();

		try{
		String temp_edbcRunDt = "";
		String temp_partStatusCd = "";
		// The names in the javadoc template are placeholders for reading only. Both values are
		// spliced into the text here, and namedParams ends up holding just the clause.
		temp_edbcRunDt = DateFormatter.getDateForWhereClauseAnsi(cargo.getEdbcRunDt());
		temp_partStatusCd = cargo.getPartStatusCd();

		// PART_STATUS_CD LIKE takes the cargo's value as given, so it has to be a literal and may
		// carry % or _ wildcards. Rows are ordered by individual, then newest payment.
		whereClause = new StringBuilder()
				.append("(EDG_NUM = ")
				.append(cargo.getEdgNum())
				.append(") AND PROGRAM_CD = ")
				.append(cargo.getProgramCd())
				.append("")
				.append(" AND TYPE_OF_ASSISTANCE_CD NOT IN ('TP60', 'TP71', 'TP72')")
				.append("AND CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD IN(\'AP\',\'TN\')")
				.append(" AND PART_STATUS_CD LIKE ")
				.append(temp_partStatusCd)
				.append(" AND EDBC_RUN_DT = ")
				.append(temp_edbcRunDt)
				.append(" AND (DELETE_SW = 'N') ")
				.append("ORDER BY INDV_ID, PAYMENT_BEG_DT DESC")
				.toString();

		namedParams.put("READY_WHERE_CLAUSE",whereClause);

		VRpEligDetailsCargo[] returnCargoArray = getReturnCargo(namedParams);

		return returnCargoArray;
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the records matching the where clause
	 * <pre>
	 * "(T1_CASE_NUM= :t1CaseNum) AND PROGRAM_CD = :programCd"
	 * +" AND TYPE_OF_ASSISTANCE_CD NOT IN ('TP60', 'TP71', 'TP72')"
	 * +"AND CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD IN(\'AP\',\'TN\')"
	 * +" AND PART_STATUS_CD LIKE :partStatusCd "
	 * +"AND EDBC_RUN_DT = :edbcRunDt"
	 * +" AND (DELETE_SW = 'N') "
	 * +"ORDER BY INDV_ID, PAYMENT_BEG_DT DESC"
	 * </pre>
	 */
	public VRpEligDetailsCargo[] findByCaseNumProgramCdPartStatusCd(int maxRows, VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		String whereClause = "";

		java.util.Map<String,Object> namedParams = new HashMap<String,Object>();

		try{
		// Same conditions as findByEdgNumProgramCdPartStatusCd, keyed by case number instead of
		// EDG.
		String temp_edbcRunDt = DateFormatter.getDateForWhereClauseAnsi(cargo.getEdbcRunDt());
		String temp_partStatusCd = cargo.getPartStatusCd();

		whereClause = new StringBuilder()
				.append("(T1_CASE_NUM= ")
				.append(cargo.getT1CaseNum())
				.append(") AND PROGRAM_CD = ")
				.append(cargo.getProgramCd())
				.append("")
				.append(" AND TYPE_OF_ASSISTANCE_CD NOT IN ('TP60', 'TP71', 'TP72')")
				.append("AND CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD IN(\'AP\',\'TN\')")
				.append(" AND PART_STATUS_CD LIKE ")
				.append(temp_partStatusCd)
				.append(" ")
				.append("AND EDBC_RUN_DT = ")
				.append(temp_edbcRunDt)
				.append("")
				.append(" AND (DELETE_SW = 'N') ")
				.append("ORDER BY INDV_ID, PAYMENT_BEG_DT DESC")
				.toString();

		namedParams.put("READY_WHERE_CLAUSE",whereClause);
		VRpEligDetailsCargo[] returnCargoArray = getReturnCargo(namedParams);

		return returnCargoArray;
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the records matching the where clause
	 * <pre>
	 * "T1_CASE_NUM = :t1CaseNum AND EDG_NUM = :edgNum AND INDV_ID = :indvId "
	 * +"AND GROUP_IND = 'C' AND CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD = 'AP'"
	 * +" AND  DELETE_SW = 'N' AND T1_ELIGIBILITY_BEG_DT = :t1EligibilityBegDt  "
	 * +"AND PAYMENT_BEG_DT <= :paymentBegDt"
	 * +"ORDER BY PAYMENT_BEG_DT "
	 * </pre>
	 */
	public VRpEligDetailsCargo[] findByMedEffDt(int maxRows, VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		String whereClause = "";

		java.util.Map<String,Object> namedParams = new HashMap<String,Object>();

		try{
		// Both dates are formatted before the builder runs. The clause keeps rows whose T1
		// eligibility begins exactly on the first date and whose payment starts on or before the
		// second, ordered by earliest payment first.
		String temp_t1EligibilityBegDt = DateFormatter.getDateForWhereClauseAnsi(cargo.getT1EligibilityBegDt());
		String temp_paymentBegDt = DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBegDt());

		whereClause = new StringBuilder()
				.append("T1_CASE_NUM = ")
				.append(cargo.getT1CaseNum())
				.append(" AND EDG_NUM = ")
				.append(cargo.getEdgNum())
				.append(" AND INDV_ID = ")
				.append(cargo.getIndvId())
				.append(" ")
				.append("AND GROUP_IND = 'C' AND CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD = 'AP'")
				.append(" AND  DELETE_SW = 'N' AND T1_ELIGIBILITY_BEG_DT = ")
				.append(temp_t1EligibilityBegDt)
				.append("  ")
				.append("AND PAYMENT_BEG_DT <= ")
				.append(temp_paymentBegDt)
				.append("ORDER BY PAYMENT_BEG_DT ")
				.toString();

		namedParams.put("READY_WHERE_CLAUSE",whereClause);
		VRpEligDetailsCargo[] returnCargoArray = getReturnCargo(namedParams);

		return returnCargoArray;
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the records matching the where clause
	 * <pre>
	 * "(EDG_NUM = :edgNum) AND PROGRAM_CD = :programCd"
	 * +" AND TYPE_OF_ASSISTANCE_CD NOT IN ('TP60', 'TP71', 'TP72')"
	 * +"AND CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD IN(\'AP\',\'TN\')"
	 * +" AND PART_STATUS_CD LIKE :partStatusCd AND EDBC_RUN_DT = :edbcRunDt"
	 * +" AND (DELETE_SW = 'N') "
	 * +"ORDER BY EDBC_RUN_DT DESC"
	 * </pre>
	 */
	public VRpEligDetailsCargo[] findByEdgNumProgCdStatCdEdbcRunDt(int maxRows, VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		String whereClause = "";

		java.util.Map<String,Object> namedParams = new HashMap<String,Object>();

		try{
		String temp_edbcRunDt = DateFormatter.getDateForWhereClauseAnsi(cargo.getEdbcRunDt());
        String temp_partSatusCd = cargo.getPartStatusCd();

		// The filter matches findByEdgNumProgramCdPartStatusCd. Since EDBC_RUN_DT is fixed by
		// equality, ordering by it gives every row the same key and leaves their order to the
		// database.
		whereClause = new StringBuilder()
				.append("(EDG_NUM = ")
				.append(cargo.getEdgNum())
				.append(") AND PROGRAM_CD = ")
				.append(cargo.getProgramCd())
				.append("")
				.append(" AND TYPE_OF_ASSISTANCE_CD NOT IN ('TP60', 'TP71', 'TP72')")
				.append("AND CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD IN(\'AP\',\'TN\')")
				.append(" AND PART_STATUS_CD LIKE ")
				.append(temp_partSatusCd)
				.append("")					
				.append(" AND EDBC_RUN_DT = ")
				.append(temp_edbcRunDt)
				.append(" AND (DELETE_SW = 'N') ")
				.append("ORDER BY EDBC_RUN_DT DESC")
				.toString();

		namedParams.put("READY_WHERE_CLAUSE",whereClause);

		VRpEligDetailsCargo[] returnCargoArray = getReturnCargo(namedParams);

		return returnCargoArray;
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the records matching the where clause
	 * <pre>
	 * "(EDG_NUM = :edgNum) AND PROGRAM_CD = :programCd"
	 * +" AND TYPE_OF_ASSISTANCE_CD NOT IN ('TP60', 'TP71', 'TP72')"
	 * +"AND CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD IN(\'AP\',\'TN\') AND GROUP_IND = 'C'"
	 * +"AND PAYMENT_BEG_DT <= :paymentBegDt"
	 * +" AND (PAYMENT_END_DT >= :paymentEndDt OR PAYMENT_END_DT IS NULL) "
	 * +"AND (DELETE_SW = 'N') "
	 * +"ORDER BY EDBC_RUN_DT DESC"
	 * </pre>
	 */
	public VRpEligDetailsCargo[] findByActiveLTCCaseEdgIndv(int maxRows, VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		String whereClause = "";

		java.util.Map<String,Object> namedParams = new HashMap<String,Object>();

		String temp_paymentBegDt = "";
		String temp_paymentEndDt = "";

		try{
		temp_paymentBegDt = DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBegDt());
		temp_paymentEndDt = DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt());

		// Keeps rows of an EDG and program, excluding TP60, TP71 and TP72, with status AP or TN
		// and GROUP_IND 'C', inside the payment window. They are ordered by latest EDBC run first.
		whereClause = new StringBuilder()
				.append("(EDG_NUM = ")
				.append(cargo.getEdgNum())
				.append(") AND PROGRAM_CD = ")
				.append(cargo.getProgramCd())
				.append("")
				.append(" AND TYPE_OF_ASSISTANCE_CD NOT IN ('TP60', 'TP71', 'TP72')")
				.append("AND CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD IN(\'AP\',\'TN\') AND GROUP_IND = 'C'")
				.append("AND PAYMENT_BEG_DT <= ")
				.append(temp_paymentBegDt)
				.append("")
				.append(" AND (PAYMENT_END_DT >= ")
				.append(temp_paymentEndDt)
				.append(" OR PAYMENT_END_DT IS NULL) ")
				.append("AND (DELETE_SW = 'N') ")
				.append("ORDER BY EDBC_RUN_DT DESC")
				.toString();

		namedParams.put("READY_WHERE_CLAUSE",whereClause);

		VRpEligDetailsCargo[] returnCargoArray = getReturnCargo(namedParams);

		return returnCargoArray;
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the records matching the where clause
	 * <pre>
	 * "INDV_ID = :indvId  AND PROGRAM_CD IN (\'MA\',\'ME\') AND CURRENT_ELIG_IND = 'A'  "
	 * +" AND CG_STATUS_CD = 'AP' AND GROUP_IND = 'C' AND DELETE_SW = 'N' "
	 * +" ORDER BY PAYMENT_BEG_DT DESC "
	 * </pre>
	 */
	public VRpEligDetailsCargo[] findByMedElig(int maxRows, VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		String whereClause = "";

		java.util.Map<String,Object> namedParams = new HashMap<String,Object>();

		try{

		// The quotes around MA and ME are escaped only in the Java source and produce plain 'MA'
		// and 'ME' in the SQL.
		whereClause = new StringBuilder()
				.append("INDV_ID = ")
				.append(cargo.getIndvId())
				.append("  AND PROGRAM_CD IN (\'MA\',\'ME\') AND CURRENT_ELIG_IND = 'A'  ")
				.append(" AND CG_STATUS_CD = 'AP' AND GROUP_IND = 'C' AND DELETE_SW = 'N'  ORDER BY PAYMENT_BEG_DT DESC ")
				.toString();

		namedParams.put("READY_WHERE_CLAUSE",whereClause);

		VRpEligDetailsCargo[] returnCargoArray = getReturnCargo(namedParams);

		return returnCargoArray;
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the records matching the where clause
	 * <pre>
	 * 	"T2_CASE_NUM IN ( "
	 *	+ :caseNumStr
	 *	+ " ) AND INDV_ID = :indvId "
	 *  +"AND CURRENT_ELIG_IND = 'A' AND REC_BEGIN_DT <= :recBeginDt"
	 *  +" AND REC_END_DT IS NOT NULL ORDER BY REC_BEGIN_DT DESC"
	 * </pre>
	 */
	public VRpEligDetailsCargo[] findByIndvIdManadatoryFPrint(int maxRows, VRpEligDetailsCargo cargo,String caseNumStr) throws GenericRunTimeException {
		String whereClause = "";

		java.util.Map<String,Object> namedParams = new HashMap<String,Object>();

		try{
		String temp_recBeginDt = DateFormatter.getDateForWhereClauseAnsi(cargo.getRecBeginDt());

		// caseNumStr is placed inside IN ( ) exactly as given, so it must already be a
		// comma-separated list. For example, 101,202 gives T2_CASE_NUM IN ( 101,202 ).
		whereClause = new StringBuilder()
				.append("T2_CASE_NUM IN ( ")
				.append(caseNumStr)
				.append(" ) AND INDV_ID = ")
				.append(cargo.getIndvId())
				.append(" ")
				.append("AND CURRENT_ELIG_IND = 'A' AND REC_BEGIN_DT <= ")
				.append(temp_recBeginDt)
				.append("")
				.append(" AND REC_END_DT IS NOT NULL ORDER BY REC_BEGIN_DT DESC")
				.toString();
			
		namedParams.put("READY_WHERE_CLAUSE",whereClause);

		VRpEligDetailsCargo[] returnCargoArray = getReturnCargo(namedParams);

		return returnCargoArray;
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the records matching the where clause
	 * <pre>
	 * 	"T1_CASE_NUM = :t1CaseNum AND CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD = 'AP'"
	 * +" AND GROUP_IND = 'C' AND REC_BEGIN_DT <= :recBeginDt"
	 * +" AND (REC_END_DT >= :recEndDt OR REC_END_DT IS NULL ) AND DELETE_SW = 'N'"
	 * </pre>
	 */
	public VRpEligDetailsCargo[] findBySsi24Combo(int maxRows, VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		String whereClause = "";

		java.util.Map<String,Object> namedParams = new HashMap<String,Object>();

		try{
		// Keeps case-wide rows with indicator 'A', status AP, GROUP_IND 'C' and DELETE_SW 'N'
		// inside the record window. Both dates are formatted before the clause is built.
		String temp_recBeginDt = DateFormatter.getDateForWhereClauseAnsi(cargo.getRecBeginDt());
		String temp_recEndDt = DateFormatter.getDateForWhereClauseAnsi(cargo.getRecEndDt());

		whereClause = new StringBuilder()
				.append("T1_CASE_NUM = ")
				.append(cargo.getT1CaseNum())
				.append(" AND CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD = 'AP'")
				.append(" AND GROUP_IND = 'C' AND REC_BEGIN_DT <= ")
				.append(temp_recBeginDt)
				.append("")
				.append(" AND (REC_END_DT >= ")
				.append(temp_recEndDt)
				.append(" OR REC_END_DT IS NULL ) AND DELETE_SW = 'N'")
				.toString();

		namedParams.put("READY_WHERE_CLAUSE",whereClause);

		VRpEligDetailsCargo[] returnCargoArray = getReturnCargo(namedParams);

		return returnCargoArray;
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	/* Finds the current records of a T1 case whose REC end date is open
	 * or not before the given REC end date
	 */


	public VRpEligDetailsCargo[] findByCaseNumCEIndRecEndDtFutureRecords(int maxRows, VRpEligDetailsCargo cargo)throws GenericRunTimeException{
		String whereClause = "";

		Map<String,Object> map = new HashMap<String,Object>();

		try{

			String temp_recendDt = DateFormatter.getDateForWhereClauseAnsi(cargo.getRecEndDt());
			// Keeps rows of a case with indicator 'A' whose record end is open or on or after
			// recEndDt. Sorting by EDG, individual and REC_BEGIN_DT lists each person's records
			// oldest first within an EDG.
			whereClause = new StringBuilder()
							.append("(T1_CASE_NUM = ")
							.append(cargo.getT1CaseNum()).append("  AND CURRENT_ELIG_IND = 'A'")
							.append(" AND (REC_END_DT IS NULL OR REC_END_DT >= ")
							.append(temp_recendDt)
							.append(")) ")
							.append("ORDER BY EDG_NUM, INDV_ID, REC_BEGIN_DT ")
							.toString();


			map.put("READY_WHERE_CLAUSE",whereClause);

			VRpEligDetailsCargo[] structArr = getReturnCargo(map);

			return structArr;

		}catch(Exception e)
		{

			throw new GenericRunTimeException(e.getMessage(),e);

		}

	}


	/**
	 * Finds the records matching the where clause
	 * <pre>
	 *  " (INDV_ID =" + cargo.getIndvId()
	 * + " AND CURRENT_ELIG_IND = 'A' AND  DELETE_SW = 'N' AND CG_STATUS_CD = 'AP'"
	 * + "  AND PAYMENT_END_DT IS NULL    )  "
	 * </pre>
	 */
	public VRpEligDetailsCargo[] findByIndvIdPaymentDtOpenDirectReads(int maxRows, VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		String whereClause = "";

		java.util.Map<String,Object> namedParams = new HashMap<String,Object>();

		try{

		// The only date condition is an open payment end. There is no case condition and no
		// ordering.
		whereClause = " (INDV_ID =" + cargo.getIndvId()+ " AND CURRENT_ELIG_IND = 'A' AND  DELETE_SW = 'N' AND CG_STATUS_CD = 'AP'" + "  AND PAYMENT_END_DT IS NULL    )  ";

		namedParams.put("READY_WHERE_CLAUSE",whereClause);

		VRpEligDetailsCargo[] returnCargoArray = getReturnCargo(namedParams);

		return returnCargoArray;
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the records matching the where clause
	 * <pre>
	 * " (T1_CASE_NUM = " + cargo.getT1CaseNum()
	 * + " AND INDV_ID = " + cargo.getIndvId()
	 * + " AND CURRENT_ELIG_IND = 'A' AND  DELETE_SW = 'N' AND CG_STATUS_CD = 'AP' AND PAYMENT_END_DT IS NULL  ) "
	 * </pre>
	 */
	public VRpEligDetailsCargo[] findByCaseNumIndvIdPaymentDtOpenDirectReadsOpenLCDate(int maxRows, VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		String whereClause = "";

		java.util.Map<String,Object> namedParams = new HashMap<String,Object>();

		try{

		// Case-scoped form of findByIndvIdPaymentDtOpenDirectReads, with the same open-payment-end
		// condition and no ordering.
		whereClause =
			      " (T1_CASE_NUM = " + cargo.getT1CaseNum()
			      + " AND INDV_ID = " + cargo.getIndvId()
			      + " AND CURRENT_ELIG_IND = 'A' AND  DELETE_SW = 'N' AND CG_STATUS_CD = 'AP' AND PAYMENT_END_DT IS NULL  ) ";

		namedParams.put("READY_WHERE_CLAUSE",whereClause);

		VRpEligDetailsCargo[] returnCargoArray = getReturnCargo(namedParams);

		return returnCargoArray;
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the records matching the where clause
	 * <pre>
	 * " (INDV_ID = " + cargo.getIndvId() + " AND  DELETE_SW = 'N' AND CURRENT_ELIG_IND  = 'A' AND PAYMENT_END_DT IS NOT NULL ) ORDER BY EDG_NUM , PAYMENT_BEG_DT DESC  "
	 * </pre>
	 */
	public VRpEligDetailsCargo[] findByIndvIdPaymentDtHistoryDirectReads(int maxRows, VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		String whereClause = "";

		java.util.Map<String,Object> namedParams = new HashMap<String,Object>();

		try{

		// Payment periods that have ended, grouped by EDG, with newest payment first within each
		// group.
		whereClause = " (INDV_ID = " + cargo.getIndvId() + " AND  DELETE_SW = 'N' AND CURRENT_ELIG_IND  = 'A' AND PAYMENT_END_DT IS NOT NULL ) ORDER BY EDG_NUM , PAYMENT_BEG_DT DESC  ";

		namedParams.put("READY_WHERE_CLAUSE",whereClause);

		VRpEligDetailsCargo[] returnCargoArray = getReturnCargo(namedParams);

		return returnCargoArray;
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the records matching the where clause
	 * <pre>
	 * " (T1_CASE_NUM = " + cargo.getT1CaseNum() + " AND INDV_ID = "+ cargo.getIndvId()
	 * + " AND  DELETE_SW = 'N' AND CURRENT_ELIG_IND  = 'A' AND PAYMENT_END_DT IS NOT NULL )"
	 * + " ORDER BY EDG_NUM ASC, PAYMENT_BEG_DT DESC   "
	 * </pre>
	 */
	public VRpEligDetailsCargo[] findByCaseNumIndvIdPaymentDtHistoryDirectReads(int maxRows, VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		String whereClause = "";

		java.util.Map<String,Object> namedParams = new HashMap<String,Object>();

		try{

		whereClause =
					      " (T1_CASE_NUM = " + cargo.getT1CaseNum() + " AND INDV_ID = "+ cargo.getIndvId()
					      + " AND  DELETE_SW = 'N' AND CURRENT_ELIG_IND  = 'A' AND PAYMENT_END_DT IS NOT NULL )"
					      + " ORDER BY EDG_NUM ASC, PAYMENT_BEG_DT DESC   ";

		namedParams.put("READY_WHERE_CLAUSE",whereClause);

		VRpEligDetailsCargo[] returnCargoArray = getReturnCargo(namedParams);

		return returnCargoArray;
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the records matching the where clause
	 * <pre>
	 * " indv_id = " + cargo.getIndvId() + " and DELETE_SW='N' and program_cd='FS' and cg_status_cd='AP' "
	 * + " and current_elig_ind='A' order by payment_Beg_Dt desc "
	 * </pre>
	 */
	public VRpEligDetailsCargo[] findByIndvIdFsEdg(int maxRows, VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		String whereClause = "";

		java.util.Map<String,Object> namedParams = new HashMap<String,Object>();

		try{

		// FS rows of the individual with status AP, indicator 'A' and DELETE_SW 'N', newest
		// payment first, so index 0 is the latest FS segment.
		whereClause = " indv_id = " + cargo.getIndvId()
					  + " and DELETE_SW='N' and program_cd='FS' and cg_status_cd='AP' " +
					  " and current_elig_ind='A' order by payment_Beg_Dt desc ";

		namedParams.put("READY_WHERE_CLAUSE",whereClause);

		VRpEligDetailsCargo[] returnCargoArray = getReturnCargo(namedParams);

		return returnCargoArray;
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
	/**
	 * Finds the records matching the where clause
	 * <pre>
	 *  	 " (T1_CASE_NUM = " + cargo.getT1CaseNum()
      + " AND INDV_ID = " + cargo.getIndvId()
      + " AND edg_num= " + cargo.getEdgNum()
      + " AND  DELETE_SW = 'N' AND CG_STATUS_CD = 'AP'" +
      " and EDBC_RUN_DT < " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEdbcRunDt())+ "  ) "
	 * </pre>
	 */
	public VRpEligDetailsCargo[] findByIndvPriorEdbcrunDt(int maxRows, VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		String whereClause = "";

		java.util.Map<String,Object> namedParams = new HashMap<String,Object>();

		try{

		// Only runs strictly earlier than the cargo's EDBC run date match. No current-indicator
		// condition is built, and the opening parenthesis is closed after the date.
		whereClause =
				      " (T1_CASE_NUM = " + cargo.getT1CaseNum()
				      + " AND INDV_ID = " + cargo.getIndvId()
				      + " AND edg_num= " + cargo.getEdgNum()
				      + " AND  DELETE_SW = 'N' AND CG_STATUS_CD = 'AP'"
				      + " and EDBC_RUN_DT < " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEdbcRunDt()) + "  ) ";

		namedParams.put("READY_WHERE_CLAUSE",whereClause);

		VRpEligDetailsCargo[] returnCargoArray = getReturnCargo(namedParams);

		return returnCargoArray;
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	/**
	 * Finds the records matching the where clause
	 * <pre>
	 * "T1_CASE_NUM = " + cargo.getT1CaseNum()
     + " AND T2_CASE_NUM = " + cargo.getT1CaseNum() + " AND EDG_NUM = "
     + cargo.getEdgNum() +" "
     + "AND  PROGRAM_CD = " + cargo.getProgramCd()
     + " AND TYPE_OF_ASSISTANCE_CD NOT IN ( 'TP60', 'TP71', 'TP72' )"+
     " AND CURRENT_ELIG_IND = 'C' AND CG_STATUS_CD = 'TN' AND PART_STATUS_CD LIKE " + cargo.getPartStatusCd() + " "+
     "AND DELETE_SW = 'N' AND EDBC_RUN_DT = " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEdbcRunDt()) + ""
	 * </pre>
	 */
	public VRpEligDetailsCargo[] findByEdgIndvProgramPartStatusCd(int maxRows, VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		String whereClause = "";

		java.util.Map<String,Object> namedParams = new HashMap<String,Object>();

		try{

		// Targets rows with CURRENT_ELIG_IND 'C' and status TN, the opposite indicator to the
		// 'A'-only adult finders above. Both case columns are compared with the cargo's T1 case
		// number.
		whereClause =
		      "T1_CASE_NUM = " + cargo.getT1CaseNum()
		      + " AND T2_CASE_NUM = " + cargo.getT1CaseNum() + " AND EDG_NUM = "
		      + cargo.getEdgNum() +" "
		      + "AND  PROGRAM_CD = " + cargo.getProgramCd()
		      + " AND TYPE_OF_ASSISTANCE_CD NOT IN ( 'TP60', 'TP71', 'TP72' )"+
		      " AND CURRENT_ELIG_IND = 'C' AND CG_STATUS_CD = 'TN' AND PART_STATUS_CD LIKE " + cargo.getPartStatusCd() + " "+
		      "AND DELETE_SW = 'N' AND EDBC_RUN_DT = " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEdbcRunDt()) + "";

		namedParams.put("READY_WHERE_CLAUSE",whereClause);

		VRpEligDetailsCargo[] returnCargoArray = getReturnCargo(namedParams);

		return returnCargoArray;
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the records matching the where clause
	 * <pre>
	 *  "T1_CASE_NUM = " + cargo.getT1CaseNum()
     + " AND T2_CASE_NUM = " + cargo.getT1CaseNum()
     + " AND INDV_ID = " + cargo.getIndvId() + " "
     + "AND  PROGRAM_CD = " + cargo.getProgramCd()
     + " AND TYPE_OF_ASSISTANCE_CD NOT IN ( 'TP60', 'TP71', 'TP72' )"
     + " AND CURRENT_ELIG_IND = 'C' AND CG_STATUS_CD = 'TN' AND PART_STATUS_CD LIKE " + cargo.getPartStatusCd() + " "+
      "AND DELETE_SW = 'N' AND EDBC_RUN_DT = " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEdbcRunDt())+ ""
	 * </pre>
	 */
	public VRpEligDetailsCargo[] findByCaseIndvProgramPartStatusCd(int maxRows, VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		String whereClause = "";

		java.util.Map<String,Object> namedParams = new HashMap<String,Object>();

		try{

		// Individual-keyed version of findByEdgIndvProgramPartStatusCd. It has no EDG condition
		// and no ordering.
		whereClause =
		      "T1_CASE_NUM = " + cargo.getT1CaseNum()
		      + " AND T2_CASE_NUM = " + cargo.getT1CaseNum()
		      + " AND INDV_ID = " + cargo.getIndvId() + " "
		      + "AND  PROGRAM_CD = " + cargo.getProgramCd()
		      + " AND TYPE_OF_ASSISTANCE_CD NOT IN ( 'TP60', 'TP71', 'TP72' )"
		      + " AND CURRENT_ELIG_IND = 'C' AND CG_STATUS_CD = 'TN' AND PART_STATUS_CD LIKE " + cargo.getPartStatusCd() + " "+
		      "AND DELETE_SW = 'N' AND EDBC_RUN_DT = " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEdbcRunDt())+ "";

		namedParams.put("READY_WHERE_CLAUSE",whereClause);

		VRpEligDetailsCargo[] returnCargoArray = getReturnCargo(namedParams);

		return returnCargoArray;
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the records matching the where clause
	 * <pre>
	 *  "EDG_NUM = " + cargo.getEdgNum()
     + "  AND INDV_ID = " + cargo.getIndvId() + " "
     + "AND  PROGRAM_CD = " + cargo.getProgramCd()
     + " AND TYPE_OF_ASSISTANCE_CD NOT IN ( 'TP60', 'TP71', 'TP72' )"
     + " AND CURRENT_ELIG_IND = 'C' AND CG_STATUS_CD = 'TN' AND PART_STATUS_CD LIKE "
     + cargo.getPartStatusCd() + " "+
     "AND DELETE_SW = 'N' AND EDBC_RUN_DT = " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEdbcRunDt())
     + " ORDER BY INDV_ID, PAYMENT_BEG_DT DESC "
	 * </pre>
	 */
	public VRpEligDetailsCargo[] findByEdgPrgPartStatusCdEdbcRunDt(int maxRows, VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		String whereClause = "";

		java.util.Map<String,Object> namedParams = new HashMap<String,Object>();

		try{

		// Keyed by EDG and individual with the same indicator 'C' and status TN conditions.
		// Because the individual is fixed, the ORDER BY amounts to newest payment first.
		whereClause =
		      "EDG_NUM = " + cargo.getEdgNum()
		      + "  AND INDV_ID = " + cargo.getIndvId() + " "
		      + "AND  PROGRAM_CD = " + cargo.getProgramCd()
		      + " AND TYPE_OF_ASSISTANCE_CD NOT IN ( 'TP60', 'TP71', 'TP72' )"
		      + " AND CURRENT_ELIG_IND = 'C' AND CG_STATUS_CD = 'TN' AND PART_STATUS_CD LIKE "
		      + cargo.getPartStatusCd() + " "+
		      "AND DELETE_SW = 'N' AND EDBC_RUN_DT = " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEdbcRunDt())
		      + " ORDER BY INDV_ID, PAYMENT_BEG_DT DESC ";

		namedParams.put("READY_WHERE_CLAUSE",whereClause);

		VRpEligDetailsCargo[] returnCargoArray = getReturnCargo(namedParams);

		return returnCargoArray;
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the records matching the where clause
	 * <pre>
	 *  "T1_CASE_NUM = " + cargo.getT1CaseNum()
     + "  AND INDV_ID = " + cargo.getIndvId() + " "
     + "AND  PROGRAM_CD = " + cargo.getProgramCd()
     + " AND TYPE_OF_ASSISTANCE_CD NOT IN ( 'TP60', 'TP71', 'TP72' )"
     + " AND CURRENT_ELIG_IND = 'C' AND CG_STATUS_CD = 'TN' AND PART_STATUS_CD LIKE "
     + cargo.getPartStatusCd() + " "+
      "AND DELETE_SW = 'N' AND EDBC_RUN_DT = " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEdbcRunDt())+ ""
     + " ORDER BY INDV_ID, PAYMENT_BEG_DT DESC "
	 * </pre>
	 */
	public VRpEligDetailsCargo[] findByCasePrgPartStatusCdEdbcRunDt(int maxRows, VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		String whereClause = "";

		java.util.Map<String,Object> namedParams = new HashMap<String,Object>();

		try{

		// Case-and-individual version of findByEdgPrgPartStatusCdEdbcRunDt, with identical code
		// conditions and ordering.
		whereClause =
		      "T1_CASE_NUM = " + cargo.getT1CaseNum()
		      + "  AND INDV_ID = " + cargo.getIndvId() + " "
		      + "AND  PROGRAM_CD = " + cargo.getProgramCd()
		      + " AND TYPE_OF_ASSISTANCE_CD NOT IN ( 'TP60', 'TP71', 'TP72' )"
		      + " AND CURRENT_ELIG_IND = 'C' AND CG_STATUS_CD = 'TN' AND PART_STATUS_CD LIKE "
		      + cargo.getPartStatusCd() + " "+
		      "AND DELETE_SW = 'N' AND EDBC_RUN_DT = " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEdbcRunDt())+ ""
		      + " ORDER BY INDV_ID, PAYMENT_BEG_DT DESC ";

		namedParams.put("READY_WHERE_CLAUSE",whereClause);

		VRpEligDetailsCargo[] returnCargoArray = getReturnCargo(namedParams);

		return returnCargoArray;
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method returns the collection of details.
	 * 
	 * @param maxRows
	 * @param inVRpEligDetailsCargo
	 * @return VRpEligDetailsCargo[]
	 * @throws GenericRunTimeException
	 */
	public VRpEligDetailsCargo[] findByCaseEdgIndvStatusEdbcRunDt(int maxRows, VRpEligDetailsCargo inVRpEligDetailsCargo)
	                throws GenericRunTimeException {
		Map<String, Object> returnMap = null;

		Map<String, Object> parameters = new HashMap<String, Object>();
		try {

			StringBuilder whereBuilder = new StringBuilder();
			// Both case columns take the cargo's T1 case number. Status may be AP, TN or DN, the
			// rows come from the exact EDBC run date, and they are ordered by individual and
			// earliest payment.
			whereBuilder.append("T1_CASE_NUM = ").append(inVRpEligDetailsCargo.getT1CaseNum())
			                .append(" AND T2_CASE_NUM = ").append(inVRpEligDetailsCargo.getT1CaseNum())
			                .append("  AND INDV_ID = ").append(inVRpEligDetailsCargo.getIndvId()).append(" ")
			                .append("AND  PROGRAM_CD = ").append(inVRpEligDetailsCargo.getProgramCd())
			                .append(" AND TYPE_OF_ASSISTANCE_CD NOT IN ( 'TP60', 'TP71', 'TP72' )")
			                .append(" AND CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD IN ('AP','TN','DN') AND PART_STATUS_CD LIKE ")
			                .append(inVRpEligDetailsCargo.getPartStatusCd())
			                .append(" ").append("AND DELETE_SW = 'N' AND EDBC_RUN_DT = ")
			                .append(DateFormatter.getDateForWhereClauseAnsi(inVRpEligDetailsCargo.getEdbcRunDt()))
			                .append("")
			                .append(" ORDER BY INDV_ID, PAYMENT_BEG_DT  ");

			parameters.put("READY_WHERE_CLAUSE", whereBuilder.toString());

			// returnMap is simply another reference to the same parameters map; no copy is made.
			returnMap = parameters;

			return getReturnCargo(returnMap);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * This method returns the collection of details.
	 * 
	 * @param inVRpEligDetailsCargo
	 * @param maxRows
	 * @return VRpEligDetailsCargo[]
	 * @throws GenericRunTimeException
	 */
	public VRpEligDetailsCargo[] findByCaseIndvStatusEdbcRunDt(int maxRows, VRpEligDetailsCargo inVRpEligDetailsCargo)
	                throws GenericRunTimeException {
		Map<String, Object> returnMap = null;

		Map<String, Object> parameters = new HashMap<String, Object>();
		try {

			StringBuilder whereBuilder = new StringBuilder();
			// Same as findByCaseEdgIndvStatusEdbcRunDt without the EDBC run date condition, so
			// segments from every run are returned.
			whereBuilder.append("T1_CASE_NUM = ").append(inVRpEligDetailsCargo.getT1CaseNum())
			                .append(" AND T2_CASE_NUM = ").append(inVRpEligDetailsCargo.getT1CaseNum())
			                .append("  AND INDV_ID = ").append(inVRpEligDetailsCargo.getIndvId()).append(" ")
			                .append("AND  PROGRAM_CD = ").append(inVRpEligDetailsCargo.getProgramCd())
			                .append(" AND TYPE_OF_ASSISTANCE_CD NOT IN ( 'TP60', 'TP71', 'TP72' )")
			                .append(" AND CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD IN ('AP','TN','DN') AND PART_STATUS_CD LIKE ")
			                .append(inVRpEligDetailsCargo.getPartStatusCd())
			                .append(" ").append("AND DELETE_SW = 'N'")
			                .append(" ORDER BY INDV_ID, PAYMENT_BEG_DT  ");

			parameters.put("READY_WHERE_CLAUSE", whereBuilder.toString());

			returnMap = parameters;

			return getReturnCargo(returnMap);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * This method returns the collection of details.
	 * 
	 * @param inVRpEligDetailsCargo
	 * @param maxRows
	 * @return VRpEligDetailsCargo[]
	 * @throws GenericRunTimeException
	 */
	public VRpEligDetailsCargo[] findByEdgCasePrgStatusRunDt(int maxRows, VRpEligDetailsCargo inVRpEligDetailsCargo)
	                throws GenericRunTimeException {
		Map<String, Object> returnMap = null;

		Map<String, Object> parameters = new HashMap<String, Object>();
		try {

			StringBuilder whereBuilder = new StringBuilder();
			// Rows of a case, EDG, individual and program with status TN or DN, indicator 'A' and
			// an open payment end, newest payment first.
			whereBuilder.append("T1_CASE_NUM = ").append(inVRpEligDetailsCargo.getT1CaseNum())
			                .append(" AND EDG_NUM = ").append(inVRpEligDetailsCargo.getEdgNum()).append("  AND INDV_ID = ")
			                .append(inVRpEligDetailsCargo.getIndvId()).append(" ").append("AND  PROGRAM_CD = ")
			                .append(inVRpEligDetailsCargo.getProgramCd())
			                .append(" AND TYPE_OF_ASSISTANCE_CD NOT IN ( 'TP60', 'TP71', 'TP72' )")
			                .append(" AND CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD IN ('TN','DN') AND PART_STATUS_CD LIKE ")
			                .append(inVRpEligDetailsCargo.getPartStatusCd()).append(" ")
			                .append("AND PAYMENT_END_DT IS NULL AND DELETE_SW = 'N' ORDER BY INDV_ID, PAYMENT_BEG_DT DESC ");

			parameters.put("READY_WHERE_CLAUSE", whereBuilder.toString());

			returnMap = parameters;

			return getReturnCargo(returnMap);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Finds TP01/TP09 eligibility of an individual ending after the given payment end date.
	 * 
	 * @param maxRows -
	 *        maximum # of rows to be returned
	 * @return VRpEligDetailsCargo[]
	 * @throws GenericRunTimeException -
	 *         wraps any failure of the lookup
	 */
	public VRpEligDetailsCargo[] findByIndvIdATP01TP09(int maxRows, VRpEligDetailsCargo inVRpEligDetailsCargo)
	                throws GenericRunTimeException {

		String whereClause7 = null;
		StringBuilder selBuff = null;
		Map<String, Object> returnMap = null;

		Map<String, Object> parameters = new HashMap<String, Object>();

		try {
			selBuff = new StringBuilder();
			// TP01 or TP09 rows of the individual with status AP, DN or TN, GROUP_IND 'C' and the
			// base filter, whose payment end is strictly after the cargo's date or open. TP01 rows
			// sort before TP09, each newest first.
			selBuff.append("INDV_ID = ").append(inVRpEligDetailsCargo.getIndvId()).append(" ")
			                .append(" AND TYPE_OF_ASSISTANCE_CD IN ('TP01','TP09') ").append(" AND DELETE_SW = 'N' ")
			                .append(" AND CURRENT_ELIG_IND = 'A' ")
			                .append(" AND CG_STATUS_CD IN ('AP','DN','TN') ").append(" AND GROUP_IND = 'C' ")
			                .append(" AND (PAYMENT_END_DT > ")
			                .append(DateFormatter.getDateForWhereClauseAnsi(inVRpEligDetailsCargo.getPaymentEndDt()))
			                .append(" OR PAYMENT_END_DT IS NULL ) ")
			                .append(" ORDER BY TYPE_OF_ASSISTANCE_CD, PAYMENT_BEG_DT DESC ");

			whereClause7 = selBuff.toString();

			// add where clause to map
			parameters.put("READY_WHERE_CLAUSE", whereClause7);

			returnMap = parameters;

			return getReturnCargo(returnMap);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public VRpEligDetailsCargo[] findByIndvPriorAuthorizedEdbcrunDt(int maxRows,
	                VRpEligDetailsCargo inVRpEligDetailsCargo) throws GenericRunTimeException {
		Map<String, Object> returnMap = null;

		Map<String, Object> parameters = new HashMap<String, Object>();
		try {

			StringBuilder whereBuilder = new StringBuilder();
			// Rows of a case, individual and EDG with status AP and the base filter from runs
			// strictly before the cargo's EDBC run date. The latest earlier run comes first.
			whereBuilder.append(" T1_CASE_NUM = ").append(inVRpEligDetailsCargo.getT1CaseNum()).append(" AND INDV_ID = ")
			                .append(inVRpEligDetailsCargo.getIndvId()).append("  AND edg_num=")
			                .append(inVRpEligDetailsCargo.getEdgNum()).append("  ")
			                .append("AND  DELETE_SW = 'N' AND CG_STATUS_CD = 'AP' ").append("and EDBC_RUN_DT < ")
			                .append(DateFormatter.getDateForWhereClauseAnsi(inVRpEligDetailsCargo.getEdbcRunDt()))
			                .append("  and CURRENT_ELIG_IND='A' ORDER BY EDBC_RUN_DT desc  ");

			parameters.put("READY_WHERE_CLAUSE", whereBuilder.toString());

			returnMap = parameters;

			return getReturnCargo(returnMap);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * This method returns cargo[] full collection.
	 * 
	 * @param inVRpEligDetailsCargo
	 * @param maxRows
	 * @throws GenericRunTimeException
	 * @return VRpEligDetailsCargo[]
	 */
	public VRpEligDetailsCargo[] findByCsnSeqEdgTraceIDInclRsnCd(int maxRows, VRpEligDetailsCargo inVRpEligDetailsCargo)
	                throws GenericRunTimeException {
		Map<String, Object> returnMap = null;

		Map<String, Object> parameters = new HashMap<String, Object>();
		try {

			StringBuilder whereBuilder = new StringBuilder();
			// Matches case, EDG, T1 trace id and inclusion reason RQP only, with no indicator,
			// delete or date condition.
			whereBuilder.append(" T1_CASE_NUM = ").append(inVRpEligDetailsCargo.getT1CaseNum()).append(" AND EDG_NUM = ")
			                .append(inVRpEligDetailsCargo.getEdgNum()).append(" ").append("AND T1_EDG_TRACE_ID = ")
			                .append(inVRpEligDetailsCargo.getT1EdgTraceId()).append(" AND INCLUSION_RSN_CD = 'RQP'");

			parameters.put("READY_WHERE_CLAUSE", whereBuilder.toString());

			returnMap = parameters;

			return getReturnCargo(returnMap);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * This method returns cargo[] full collection.
	 * 
	 * @param inVRpEligDetailsCargo
	 * @param maxRows
	 * @throws GenericRunTimeException
	 * @return VRpEligDetailsCargo[]
	 */
	public VRpEligDetailsCargo[] findByPreviousAuthorizedSegments(int maxRows, VRpEligDetailsCargo inVRpEligDetailsCargo)
	                throws GenericRunTimeException {
		Map<String, Object> returnMap = null;

		Map<String, Object> parameters = new HashMap<String, Object>();
		try {

			StringBuilder whereBuilder = new StringBuilder();
			// Base-filter rows of a case, individual and EDG with status AP, TN or DN from runs
			// strictly before the cargo's run date. The newest payment comes first.
			whereBuilder.append("T1_CASE_NUM = ").append(inVRpEligDetailsCargo.getT1CaseNum()).append(" AND INDV_ID = ")
			                .append(inVRpEligDetailsCargo.getIndvId()).append(" AND EDG_NUM = ")
			                .append(inVRpEligDetailsCargo.getEdgNum()).append("").append(" AND  DELETE_SW = 'N' ")
			                .append("AND CG_STATUS_CD IN ( 'AP','TN','DN' ) AND EDBC_RUN_DT < ")
			                .append(DateFormatter.getDateForWhereClauseAnsi(inVRpEligDetailsCargo.getEdbcRunDt()))
			                .append(" ").append("AND CURRENT_ELIG_IND = 'A' ORDER BY PAYMENT_BEG_DT DESC");

			parameters.put("READY_WHERE_CLAUSE", whereBuilder.toString());

			returnMap = parameters;

			return getReturnCargo(returnMap);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * This method returns the collection of v_Rp_Elig details for IEVS process.
	 * 
	 * @param maxRows
	 * @param caseNum
	 * @param edgNum
	 * @param asOfDate
	 * @return VRpEligDetailsCargo[]
	 * @throws GenericRunTimeException
	 */
	public VRpEligDetailsCargo[] findByIndvIdIEVS(int maxRows, long caseNum, long edgNum, Timestamp asOfDate)
	                throws GenericRunTimeException {
		try {
			// Distinct individual ids of one case and EDG with status AP, GROUP_IND 'C' and the
			// base filter whose record is in force on asOfDate, sorted by id. The AS INDV_ID alias
			// keeps the result key equal to the column name read below.
			String sqlQuery = " SELECT distinct(INDV_ID) AS INDV_ID FROM V_RP_ELIG_DETAILS  WHERE T1_CASE_NUM = ? AND EDG_NUM = ? AND CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD = 'AP' AND GROUP_IND = 'C' AND REC_BEGIN_DT <= ?  AND (REC_END_DT >= ? OR REC_END_DT IS NULL ) AND DELETE_SW = 'N' ORDER BY INDV_ID";

			List<Object> parms = new ArrayList<Object>();
			// Placeholder order: case, EDG, then asOfDate twice, once for the REC_BEGIN_DT bound
			// and once for the REC_END_DT bound.
			parms.add(Long.valueOf(caseNum));
			parms.add(Long.valueOf(edgNum));
			parms.add(asOfDate);
			parms.add(asOfDate);

			SQLCommand command = new DAOSqlHelper().getSqlCommandForUpdate(getDataSource(), sqlQuery, parms);
			ArrayList<Map<String, Object>> results = (ArrayList) command.execute();

			// only the individual id is filled in on each returned cargo
			List<VRpEligDetailsCargo> rows = new ArrayList<VRpEligDetailsCargo>();
			for (Map<String, Object> result : results) {
				// The id comes back as BigDecimal and is parsed through its text into a long on a
				// fresh cargo.
				BigDecimal indvId = (BigDecimal) result.get("INDV_ID");
				VRpEligDetailsCargo row = new VRpEligDetailsCargo();
				row.setIndvId(Long.parseLong(indvId.toString()));
				rows.add(row);
			}
			VRpEligDetailsCargo[] rowArray = new VRpEligDetailsCargo[rows.size()];
			rows.toArray(rowArray);
			return rowArray;
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VRpEligDetailsCargo[] findByEmpRefCertEdgIndv(VRpEligDetailsCargo inVRpEligDetailsCargo)
	                throws GenericRunTimeException {
		Map<String, Object> returnMap = null;

		Map<String, Object> parameters = new HashMap<String, Object>();
		try {

			StringBuffer buff = new StringBuffer();
			// Three appends, each ending in AND except the last. Together they keep rows of a case
			// and EDG with status AP, GROUP_IND 'C', the base filter and a null record end,
			// ordered by individual.
			buff.append("  T1_CASE_NUM = " + inVRpEligDetailsCargo.getT1CaseNum() + " AND EDG_NUM  ="
			                + inVRpEligDetailsCargo.getEdgNum() + " AND ");
			buff.append(" CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD =  'AP' AND  ");
			buff.append(" GROUP_IND = 'C' AND DELETE_SW = 'N' AND REC_END_DT IS NULL ORDER BY INDV_ID ");

			parameters.put("READY_WHERE_CLAUSE", buff.toString());

			returnMap = parameters;

			return getReturnCargo(returnMap);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public VRpEligDetailsCargo[] findByEmpRefCaseCertIndv(VRpEligDetailsCargo inVRpEligDetailsCargo)
	                throws GenericRunTimeException {
		Map<String, Object> returnMap = null;

		Map<String, Object> parameters = new HashMap<String, Object>();
		try {

			StringBuffer buff = new StringBuffer();
			// The case number is written as a ? placeholder instead of being spliced in.
			buff.append("  T1_CASE_NUM = ? AND CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD =  'AP' AND  ");
			buff.append(" PROGRAM_CD IN ('MA' , 'ME' ) AND GROUP_IND = 'C' AND DELETE_SW = 'N' AND ");
			buff.append(" REC_END_DT IS NULL ORDER BY EDG_NUM,  INDV_ID ");

			parameters.put("READY_WHERE_CLAUSE", buff.toString());
			// The case number travels in the map under the key T1_CASE_NUM, beside the clause that
			// holds its ? placeholder.
			parameters.put("T1_CASE_NUM", inVRpEligDetailsCargo.getT1CaseNum());

			returnMap = parameters;

			return getReturnCargo(returnMap);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public VRpEligDetailsCargo[] findByLockinEligTrigRecs(VRpEligDetailsCargo inVRpEligDetailsCargo)
			throws GenericRunTimeException {
		Map<String, Object> returnMap = null;

		Map<String, Object> parameters = new HashMap<String, Object>();
		try {

			StringBuffer buff = new StringBuffer();
			// MA or ME rows of a case and EDG with the base filter and a null record end. There is
			// no status or group condition and no ordering.
			buff.append("  T1_CASE_NUM = " + inVRpEligDetailsCargo.getT1CaseNum() + " AND EDG_NUM = "
			                + inVRpEligDetailsCargo.getEdgNum() + " AND CURRENT_ELIG_IND = 'A' AND  ");
			buff.append(" PROGRAM_CD IN ('MA' , 'ME' ) AND DELETE_SW = 'N' AND ");
			buff.append(" REC_END_DT IS NULL  ");
			parameters.put("READY_WHERE_CLAUSE", buff.toString());

			returnMap = parameters;

			return getReturnCargo(returnMap);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public VRpEligDetailsCargo[] findByLockinEligInOtherEdg(VRpEligDetailsCargo inVRpEligDetailsCargo)
			throws GenericRunTimeException {
		Map<String, Object> returnMap = null;

		Map<String, Object> parameters = new HashMap<String, Object>();
		try {

			StringBuffer selBuff = new StringBuffer();
			// MA or ME rows of the individual in any EDG other than the cargo's, with status AP,
			// GROUP_IND 'C', the base filter and a null record end.
			selBuff.append("  INDV_ID = " + inVRpEligDetailsCargo.getIndvId() + " AND EDG_NUM <> "
			                + inVRpEligDetailsCargo.getEdgNum() + " AND CURRENT_ELIG_IND = 'A' AND  ");
			selBuff.append(" PROGRAM_CD IN ('MA' , 'ME' ) AND DELETE_SW = 'N' AND ");
			selBuff.append(" CG_STATUS_CD = 'AP' AND  GROUP_IND ='C' AND REC_END_DT IS NULL  ");
			parameters.put("READY_WHERE_CLAUSE", selBuff.toString());

			returnMap = parameters;

			return getReturnCargo(returnMap);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * This method returns cargo[] full collection.
	 * 
	 * @param inVRpEligDetailsCargo
	 * @param maxRows
	 * @throws GenericRunTimeException
	 * @return VRpEligDetailsCargo[]
	 */
	public VRpEligDetailsCargo[] findByPriorOpenMAElig(int maxRows, VRpEligDetailsCargo inVRpEligDetailsCargo)
	                throws GenericRunTimeException {
		Map<String, Object> returnMap = null;

		Map<String, Object> parameters = new HashMap<String, Object>();
		try {

			StringBuilder whereBuilder = new StringBuilder();
			// MA or ME rows of the individual with status AP, GROUP_IND 'C' and the base filter. A
			// segment matches if it starts on or after the cargo's payment begin date and ends on
			// or before it, or if it started on or before that date and is still open. The newest
			// payment comes first.
			whereBuilder.append("INDV_ID =").append(inVRpEligDetailsCargo.getIndvId())
			                .append("  AND PROGRAM_CD IN ('MA','ME') AND CURRENT_ELIG_IND = 'A'  ")
			                .append(" AND CG_STATUS_CD = 'AP' AND GROUP_IND = 'C' AND DELETE_SW = 'N' AND ")
			                .append(" ((PAYMENT_BEG_DT >= ")
			                .append(DateFormatter.getDateForWhereClauseAnsi(inVRpEligDetailsCargo.getPaymentBegDt()))
			                .append(" ").append("AND PAYMENT_END_DT <=")
			                .append(DateFormatter.getDateForWhereClauseAnsi(inVRpEligDetailsCargo.getPaymentBegDt()))
			                .append(" ) ").append("or (PAYMENT_BEG_DT <= ")
			                .append(DateFormatter.getDateForWhereClauseAnsi(inVRpEligDetailsCargo.getPaymentBegDt()))
			                .append("")
			                .append(" AND PAYMENT_END_DT IS NULL )) order by payment_beg_dt desc");

			parameters.put("READY_WHERE_CLAUSE", whereBuilder.toString());

			returnMap = parameters;

			return getReturnCargo(returnMap);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public VRpEligDetailsCargo[] findByAllMAEdgIndvDiActionDt(int maxRows,VRpEligDetailsCargo inVRpEligDetailsCargo)
			throws GenericRunTimeException {
		Map<String, Object> returnMap = null;

		Map<String, Object> parameters = new HashMap<String, Object>();
		try {

			StringBuilder whereBuilder = new StringBuilder();
			// Medical rows (MA, ME, MC, FCA) of a case and EDG with the base filter and an exact
			// DI_ACTION_DT. Each individual's newest record comes first.
			whereBuilder.append("T1_CASE_NUM = ").append(inVRpEligDetailsCargo.getT1CaseNum())
			                .append(" AND EDG_NUM = ").append(inVRpEligDetailsCargo.getEdgNum())
			                .append(" AND CURRENT_ELIG_IND = 'A' ")
			                .append("AND PROGRAM_CD IN ('MA' , 'ME', 'MC', 'FCA') AND DELETE_SW = 'N' ")
			                .append("AND DI_ACTION_DT = ")
			                .append(DateFormatter.getDateForWhereClauseAnsi(inVRpEligDetailsCargo.getDiActionDt()))
			                .append("  ORDER BY INDV_ID, REC_BEGIN_DT DESC");

			parameters.put("READY_WHERE_CLAUSE", whereBuilder.toString());

			returnMap = parameters;

			return getReturnCargo(returnMap);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * This method returns cargo[] full collection.
	 * 
	 * @param inVRpEligDetailsCargo
	 * @param maxRows
	 * @throws GenericRunTimeException
	 * @return VRpEligDetailsCargo[]
	 */
	public VRpEligDetailsCargo[] findByIndvFutureEdgElig(int maxRows, VRpEligDetailsCargo inVRpEligDetailsCargo)
	                throws GenericRunTimeException {
		Map<String, Object> returnMap = null;

		Map<String, Object> parameters = new HashMap<String, Object>();
		try {

			StringBuilder whereBuilder = new StringBuilder();
			// Rows of the individual and EDG whose payment starts strictly after the cargo's
			// payment begin date, with status AP, ELIG_RSLT_CD PS, GROUP_IND 'C' and the base
			// filter. The earliest payment comes first, so index 0 is the next segment.
			whereBuilder.append("INDV_ID = ").append(inVRpEligDetailsCargo.getIndvId()).append(" AND EDG_NUM = ")
			                .append(inVRpEligDetailsCargo.getEdgNum()).append(" ").append("AND PAYMENT_BEG_DT > ")
			                .append(DateFormatter.getDateForWhereClauseAnsi(inVRpEligDetailsCargo.getPaymentBegDt()))
			                .append(" ")
			                .append(" AND CURRENT_ELIG_IND = 'A'")
			                .append(" AND CG_STATUS_CD = 'AP' AND ELIG_RSLT_CD = 'PS' AND GROUP_IND = 'C' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT ASC");

			parameters.put("READY_WHERE_CLAUSE", whereBuilder.toString());

			returnMap = parameters;

			return getReturnCargo(returnMap);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * This method returns cargo[] full collection.
	 * 
	 * @param inVRpEligDetailsCargo
	 * @param maxRows
	 * @throws GenericRunTimeException
	 * @return VRpEligDetailsCargo[]
	 */
	public VRpEligDetailsCargo[] findByIndvIdforStatus(int maxRows, VRpEligDetailsCargo inVRpEligDetailsCargo)
	                throws GenericRunTimeException {
		Map<String, Object> returnMap = null;

		Map<String, Object> parameters = new HashMap<String, Object>();
		try {

			StringBuilder whereBuilder = new StringBuilder();
			// The cargo's cgStatusCd text is placed before BETWEEN and tested against each ME
			// row's payment span. COALESCE treats an open PAYMENT_END_DT as 31-DEC-9999, so open
			// segments cover every later date.
			whereBuilder.append(" INDV_ID = ").append(inVRpEligDetailsCargo.getIndvId()).append(" AND DELETE_SW='N' ")
			                .append("AND PROGRAM_CD='ME' AND CURRENT_ELIG_IND='A' ")
			                .append("AND CG_STATUS_CD IN ('AP','DN','TN') AND ")
			                .append(inVRpEligDetailsCargo.getCgStatusCd()).append(" ")
			                .append("BETWEEN PAYMENT_BEG_DT AND COALESCE(PAYMENT_END_DT,CAST('31-DEC-9999' as DATE)) ")
			                .append("ORDER BY PAYMENT_BEG_DT");

			parameters.put("READY_WHERE_CLAUSE", whereBuilder.toString());

			returnMap = parameters;

			return getReturnCargo(returnMap);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public VRpEligDetailsCargo[] findByPrevPaymentMedSegment(int maxRows, VRpEligDetailsCargo inVRpEligDetailsCargo)
	                throws GenericRunTimeException {
		Map<String, Object> returnMap = null;
		Map<String, Object> parameters = new HashMap<String, Object>();

		try {

			StringBuilder whereBuilder = new StringBuilder();
			// MA or ME rows of the individual with status AP, GROUP_IND 'C' and the base filter
			// whose payment starts strictly before the cargo's date. The newest payment comes
			// first, so index 0 is the segment just before it.
			whereBuilder.append("INDV_ID = ").append(inVRpEligDetailsCargo.getIndvId())
			                .append(" AND PROGRAM_CD IN ('MA','ME') AND CURRENT_ELIG_IND = 'A'  ")
			                .append(" AND CG_STATUS_CD = 'AP' AND GROUP_IND = 'C' AND DELETE_SW = 'N' ")
			                .append("AND PAYMENT_BEG_DT < ")
			                .append(DateFormatter.getDateForWhereClauseAnsi(inVRpEligDetailsCargo.getPaymentBegDt()))
			                .append(" order by payment_beg_dt desc  ");

			parameters.put("READY_WHERE_CLAUSE", whereBuilder.toString());

			returnMap = parameters;

			return getReturnCargo(returnMap);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * This method returns cargo[] full collection.
	 * 
	 * @param inVRpEligDetailsCargo
	 * @return VRpEligDetailsCargo[]
	 */
	public VRpEligDetailsCargo[] findByIndvIdPaymentEndDt(int maxRows, VRpEligDetailsCargo inVRpEligDetailsCargo)
	                throws GenericRunTimeException {

		Map<String, Object> returnMap = null;

		Map<String, Object> parameters = new HashMap<String, Object>();
		try {

			StringBuilder whereBuilder = new StringBuilder();
			// FS rows of the individual with status AP and the base filter whose payment begins
			// exactly on the cargo's date and has an end date set. No ordering is requested.
			whereBuilder.append("PROGRAM_CD = 'FS' AND DELETE_SW = 'N' AND INDV_ID =")
			                .append(inVRpEligDetailsCargo.getIndvId()).append(" ")
			                .append(" AND CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD = 'AP' AND PAYMENT_BEG_DT = ")
			                .append(DateFormatter.getDateForWhereClauseAnsi(inVRpEligDetailsCargo.getPaymentBegDt()))
			                .append(" AND PAYMENT_END_DT IS NOT NULL");

			parameters.put("READY_WHERE_CLAUSE", whereBuilder.toString());

			returnMap = parameters;

			return getReturnCargo(returnMap);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * This method returns cargo[] full collection.
	 * 
	 * @param inVRpEligDetailsCargo
	 * @param maxRows
	 * @throws GenericRunTimeException
	 * @return VRpEligDetailsCargo[]
	 */
	public VRpEligDetailsCargo[] findByIndvIdEdgNum(int maxRows, VRpEligDetailsCargo inVRpEligDetailsCargo)
	                throws GenericRunTimeException {
		Map<String, Object> returnMap = null;

		Map<String, Object> parameters = new HashMap<String, Object>();
		try {

			StringBuilder whereBuilder = new StringBuilder();
			// Only the individual id is read from the cargo. The method returns FS rows with
			// status AP, TN or DN and the base filter, newest payment first.
			whereBuilder.append("PROGRAM_CD = 'FS' AND DELETE_SW = 'N' AND INDV_ID = ")
			                .append(inVRpEligDetailsCargo.getIndvId()).append(" ")
			                .append(" AND CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD IN ( 'AP', 'TN', 'DN' ) ORDER BY PAYMENT_BEG_DT DESC");

			parameters.put("READY_WHERE_CLAUSE", whereBuilder.toString());

			returnMap = parameters;

			return getReturnCargo(returnMap);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

    /**
     * This Method searchs database for the TF eligibility records of an individual
     * in an EDG, latest payment begin date first. Requires EDG Number
     * and Individual ID.
     * @param maxReturn int
     * @param cargo VRpEligDetailsCargo
     * @throws GenericRunTimeException
     * @return VRpEligDetailsCargo[]
     */

    public VRpEligDetailsCargo[] findByEdgIndvPaymentEndDt(int maxReturn,
                                                           VRpEligDetailsCargo cargo) throws
            GenericRunTimeException {

        Map params = new HashMap();

        try {
            StringBuilder whereClause = new StringBuilder();

            // Each condition is appended on its own statement; only EDG and individual come from
            // the cargo, and no date enters the clause.
            whereClause.append("PROGRAM_CD = 'TF' AND EDG_NUM = ").append(cargo.
                    getEdgNum());
            whereClause.append(" AND INDV_ID = ").append(cargo.getIndvId());
            whereClause.append(" AND CURRENT_ELIG_IND = 'A' ");
            whereClause.append("AND CG_STATUS_CD IN ('AP', 'TN', 'DN') ");
            whereClause.append("AND DELETE_SW = 'N' ");
            whereClause.append("ORDER BY PAYMENT_BEG_DT DESC");

            params.put("READY_WHERE_CLAUSE", whereClause.toString());

            return this.getReturnCargo(params);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This Method searchs, using DAO, database for the current eligibility records
     * of a case and program for the current payment period or future.
     * Requires Case Number, Program Code and Effective Date.
     * @param maxRows int
     * @param cargo VRpEligDetailsCargo
     * @throws GenericRunTimeException
     * @return VRpEligDetailsCargo[]
     */
    public VRpEligDetailsCargo[] findByCaseNumPgmCdCurRec(int maxRows,
            VRpEligDetailsCargo cargo) throws GenericRunTimeException {

        Map params = new HashMap();

        try {
            StringBuilder whereClause = new StringBuilder();

            whereClause.append("(T1_CASE_NUM = ").append(cargo.getT1CaseNum()).
                    append(" AND PROGRAM_CD = ").
                    append(cargo.getProgramCd());
            whereClause.append(" AND CURRENT_ELIG_IND = 'A' ");
            whereClause.append("AND DELETE_SW = 'N' ");
            // The open-paren before T1_CASE_NUM is closed here, ahead of the ORDER BY. Newest
            // payment first, ties broken by newest CREATE_DT.
            whereClause.append("AND (PAYMENT_END_DT IS NULL OR PAYMENT_END_DT >= ").
                    append(DateFormatter.getDateForWhereClauseAnsi(cargo.
                            getPaymentEndDt())).
                    append(")) ORDER BY PAYMENT_BEG_DT DESC, CREATE_DT DESC");

            params.put("READY_WHERE_CLAUSE", whereClause.toString());

            return this.getReturnCargo(params);


        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * This Method searchs, using DAO, database for the current FS and TF
     * eligibility records of a case for the current payment period or future.
     * Requires Case Number and Effective Date.
     * @param maxRows int
     * @param cargo VRpEligDetailsCargo
     * @throws GenericRunTimeException
     * @return VRpEligDetailsCargo[]
     */
    public VRpEligDetailsCargo[] findByAllFSTFCaseIndvLatRec(int maxRows,
            VRpEligDetailsCargo cargo) throws GenericRunTimeException {

        Map params = new HashMap();

        try {
            StringBuilder whereClause = new StringBuilder();

            // Case-wide TF or FS rows with indicator 'A' and DELETE_SW 'N' whose payment end is
            // open or on or after paymentEndDt. They are sorted by individual and assistance type,
            // newest payment and creation first.
            whereClause.append(" T1_CASE_NUM = ").append(cargo.getT1CaseNum()).
                    append(" AND CURRENT_ELIG_IND = 'A' AND PROGRAM_CD IN ('TF' , 'FS')");
            whereClause.append("AND DELETE_SW = 'N' ");
            whereClause.append("AND (PAYMENT_END_DT IS NULL OR PAYMENT_END_DT >=").
                    append(DateFormatter.getDateForWhereClauseAnsi(cargo.
                            getPaymentEndDt())).append(") ");
            whereClause.append("ORDER BY INDV_ID, TYPE_OF_ASSISTANCE_CD,");
            whereClause.append(" PAYMENT_BEG_DT DESC, CREATE_DT DESC");

            params.put("READY_WHERE_CLAUSE", whereClause.toString());

            return this.getReturnCargo(params);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
         * This Method searchs, using DAO, database for the current FS and TF
         * eligibility records of an individual for the current payment period or future.
         * Requires Individual ID and Effective Date.
         * @param maxRows int
         * @param cargo VRpEligDetailsCargo
         * @throws GenericRunTimeException
         * @return VRpEligDetailsCargo[]
         */
        public VRpEligDetailsCargo[] findByAllFSTFIndvLatRec(int maxRows,
                VRpEligDetailsCargo cargo) throws GenericRunTimeException {

            Map params = new HashMap();

            try {
                StringBuilder whereClause = new StringBuilder();

                // Individual-level version of the TF/FS query. It sorts by EDG instead of
                // assistance type, so each EDG's latest segment leads its run.
                whereClause.append("INDV_ID = ").append(cargo.getIndvId());
                whereClause.append(" AND CURRENT_ELIG_IND = 'A' AND PROGRAM_CD IN ('TF' , 'FS') ");
                whereClause.append("AND DELETE_SW = 'N' ");
                whereClause.append("AND (PAYMENT_END_DT IS NULL OR PAYMENT_END_DT >= ").
                        append(DateFormatter.getDateForWhereClauseAnsi(cargo.
                                getPaymentEndDt())).append(")");
                whereClause.append(" ORDER BY INDV_ID, EDG_NUM, PAYMENT_BEG_DT DESC, CREATE_DT DESC");

                params.put("READY_WHERE_CLAUSE", whereClause.toString());

                return this.getReturnCargo(params);

            } catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
        }

    /**
     * This Method searchs, using DAO, database for the current approved FS, MA, ME and CD
     * records, passed or failed, that have no record end date.
     *
     * @param maxRows int
     * @param cargo VRpEligDetailsCargo
     * @throws GenericRunTimeException
     * @return VRpEligDetailsCargo[]
     */
    public VRpEligDetailsCargo[] findByProgramforIndvEligNonElig(int maxRows,
            VRpEligDetailsCargo cargo) throws GenericRunTimeException {

        Map params = new HashMap();

        try {
            StringBuilder whereClause = new StringBuilder();

            // Reads nothing from the cargo. The clause spans every case, so the result covers all
            // matching FS, MA, ME or CD rows with a null record end, sorted by case, individual,
            // then highest EDG.
            whereClause.append("PROGRAM_CD IN ('FS', 'MA', 'ME', 'CD') AND CURRENT_ELIG_IND = 'A' ");
            whereClause.append("  AND CG_STATUS_CD = 'AP' AND CG_ELIG_RSLT_CD IN ('PS', 'FL') ");
            whereClause.append("  AND DELETE_SW = 'N' ");
            whereClause.append("  AND GROUP_IND = 'C' ");
            whereClause.append(" AND REC_END_DT IS NULL ");
            whereClause.append("  ORDER BY T1_CASE_NUM ASC, INDV_ID ASC, EDG_NUM DESC");

            params.put("READY_WHERE_CLAUSE", whereClause.toString());

            return this.getReturnCargo(params);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This Method searchs, using DAO, database for the current approved FS, MA, ME and TF
     * records whose payment months overlap the months of the cargo's payment begin and end dates.
     *
     * @param maxRows int
     * @param cargo VRpEligDetailsCargo
     * @throws GenericRunTimeException
     * @return VRpEligDetailsCargo[]
     */
    public VRpEligDetailsCargo[] findByProgramforIndvElig3mnths(int maxRows,
            VRpEligDetailsCargo cargo) throws GenericRunTimeException {

        Map params = new HashMap();

        int paybeginmonth = 0;
        int payendmonth = 0;

        try {
            StringBuilder whereClause = new StringBuilder();
            // Both cargo payment dates become integers through INUtility.getCCYYMM. A value that
            // does not parse throws NumberFormatException inside the try, which is wrapped like
            // any other failure.
            paybeginmonth = Integer.parseInt(INUtility.getCCYYMM(cargo.getPaymentBegDt()));
            payendmonth = Integer.parseInt(INUtility.getCCYYMM(cargo.getPaymentEndDt()));

            whereClause.append(" PROGRAM_CD IN ('FS', 'MA', 'ME', 'TF') AND CURRENT_ELIG_IND = 'A' ");
            whereClause.append("  AND CG_STATUS_CD = 'AP' AND CG_ELIG_RSLT_CD = 'PS' ");
            whereClause.append("  AND DELETE_SW = 'N' ");
            whereClause.append("  AND GROUP_IND = 'C' ");
            // A row passes when its payment end month is open or no earlier than the begin month,
            // and its begin month is no later than the end month. For the range 202101 to 202103,
            // a row from 202011 to 202102 passes.
            whereClause.append(" AND (PAYMENT_END_DT IS NULL OR  (extract(year from PAYMENT_END_DT)||case when extract(month from PAYMENT_END_DT) < 10 then '0' else '' end|| extract(month from PAYMENT_END_DT))  >=").
                    append(paybeginmonth).append("  ) ");
            whereClause.append(" AND (extract(year from PAYMENT_BEG_DT)||case when extract(month from PAYMENT_BEG_DT) < 10 then '0' else '' end|| extract(month from PAYMENT_BEG_DT)) ");
            whereClause.append(" <= ").append(payendmonth).append(" ");
            whereClause.append(" ORDER BY T1_CASE_NUM ASC, INDV_ID ASC, EDG_NUM DESC ");

            params.put("READY_WHERE_CLAUSE", whereClause.toString());
            return this.getReturnCargo(params);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


/**
 * This Method searchs, using DAO, database for the current approved FS, MA, ME and TF
 * records whose payment months overlap the month range in params[1] and params[2] (yyyymm).
 *
 * @param params Object[]
 * @throws GenericRunTimeException
 * @return VRpEligDetailsCargo[]
 */
public VRpEligDetailsCargo[] findByProgramforIndvElig3mnths(Object[] params) throws GenericRunTimeException {

    // Reads params[1] and params[2] before the try, so a missing element, a null or text that is
    // not a number throws directly instead of as GenericRunTimeException.
    String paybeginmonthstr = params[1].toString();
    String payendmonthstr = params[2].toString();

    // Both values are expected as yyyymm numbers, for example 202101 and 202103, matching the
    // month text the SQL builds from the payment dates.
    int paybeginmonth=Integer.parseInt(paybeginmonthstr);
    int payendmonth=Integer.parseInt(payendmonthstr);

    Map mapParams = new HashMap();

    try {
          StringBuilder whereClause = new StringBuilder();

          whereClause.append(" PROGRAM_CD IN ('FS', 'MA', 'ME', 'TF') AND CURRENT_ELIG_IND = 'A' ");
          whereClause.append("  AND CG_STATUS_CD = 'AP' AND CG_ELIG_RSLT_CD = 'PS' ");
          whereClause.append("  AND DELETE_SW = 'N' ");
          whereClause.append("  AND GROUP_IND = 'C' ");
          whereClause.append(" AND (PAYMENT_END_DT IS NULL OR  (extract(year from PAYMENT_END_DT)||case when extract(month from PAYMENT_END_DT) < 10 then '0' else '' end|| extract(month from PAYMENT_END_DT) ) >=").append(paybeginmonth).append("  ) ");
          whereClause.append(" AND (extract(year from PAYMENT_BEG_DT)||case when extract(month from PAYMENT_BEG_DT) < 10 then '0' else '' end|| extract(month from PAYMENT_BEG_DT) )");
          whereClause.append(" <= ").append(payendmonth).append(" ");
          whereClause.append(" ORDER BY T1_CASE_NUM ASC, INDV_ID ASC, EDG_NUM DESC ");

          mapParams.put("READY_WHERE_CLAUSE", whereClause.toString());

    return this.getReturnCargo(mapParams);

    } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
    }
}

/**
 * This Method searchs, using DAO, database for the current approved FS, MA, ME and TF
 * records of the case in params[0] whose payment months overlap the month range
 * in params[1] and params[2] (yyyymm).
 *
 * @param maxRows int
 * @param params Object[]
 * @throws GenericRunTimeException
 * @return VRpEligDetailsCargo[]
 */
public VRpEligDetailsCargo[] findByCaseProgElig(int maxRows,Object[] params) throws GenericRunTimeException {

    // params[0] must hold the cargo. Like the month parsing below, this cast runs outside the try.
    VRpEligDetailsCargo cargo =(VRpEligDetailsCargo) params[0];

    String paybeginmonthstr = params[1].toString();
    String payendmonthstr = params[2].toString();

    int paybeginmonth=Integer.parseInt(paybeginmonthstr);
    int payendmonth=Integer.parseInt(payendmonthstr);

        Map mapParams = new HashMap();

    try {
        StringBuilder whereClause = new StringBuilder();

        // Keeps rows of one case in FS, MA, ME or TF with status AP, result PS, GROUP_IND 'C' and
        // the base filter, using the same month-overlap test as findByProgramforIndvElig3mnths,
        // ordered by individual and highest EDG.
        whereClause.append(" T1_CASE_NUM =").append(cargo.getT1CaseNum()).append(" ");
        whereClause.append(" AND PROGRAM_CD IN ('FS', 'MA', 'ME', 'TF') ");
        whereClause.append(" AND CURRENT_ELIG_IND = 'A'  ");
        whereClause.append(" AND CG_STATUS_CD = 'AP' AND CG_ELIG_RSLT_CD = 'PS'  ");
        whereClause.append(" AND DELETE_SW = 'N'  ");
        whereClause.append(" AND GROUP_IND = 'C' ");
        whereClause.append(" AND (PAYMENT_END_DT IS NULL OR  (extract(year from PAYMENT_END_DT)||case when extract(month from PAYMENT_END_DT) < 10 then '0' else '' end|| extract(month from PAYMENT_END_DT) )").append(" >= ").append(paybeginmonth).append("  ) ");
        whereClause.append(" AND (extract(year from PAYMENT_BEG_DT)||case when extract(month from PAYMENT_BEG_DT) < 10 then '0' else '' end|| extract(month from PAYMENT_BEG_DT) ) <=").append("").append(payendmonth).append("  ").append(" ORDER BY INDV_ID ASC, EDG_NUM DESC");


        mapParams.put("READY_WHERE_CLAUSE", whereClause.toString());

        return this.getReturnCargo(mapParams);

    } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
    }
}

/**
 * This Method searchs, using DAO, database for the current terminated FS, MA, ME and TF
 * records of the case in params[0] whose payment months overlap the month range
 * in params[1] and params[2] (yyyymm).
 *
 * @param maxRows int
 * @param params Object[]
 * @throws GenericRunTimeException
 * @return VRpEligDetailsCargo[]
 */
public VRpEligDetailsCargo[] findByCaseProgInElig(int maxRows,Object[] params) throws GenericRunTimeException {

    // Same argument layout as findByCaseProgElig, with params[0] the cargo and params[1] and
    // params[2] the months, all read before the try.
    VRpEligDetailsCargo cargo = null;
    cargo = (VRpEligDetailsCargo) params[0];

    String paybeginmonthstr = params[1].toString();
    String payendmonthstr = params[2].toString();

    int paybeginmonth = Integer.parseInt(paybeginmonthstr);
    int payendmonth = Integer.parseInt(payendmonthstr);

    Map mapParams = new HashMap();

    try {
        StringBuilder whereClause = new StringBuilder();

        whereClause.append("T1_CASE_NUM = ").append(cargo.getT1CaseNum()).append(" ");
        whereClause.append(" AND PROGRAM_CD IN ('FS', 'MA', 'ME', 'TF') ");
        whereClause.append(" AND CURRENT_ELIG_IND = 'A'  ");
        // Differs from findByCaseProgElig in requiring status TN with result FL, and it has no
        // GROUP_IND condition.
        whereClause.append(" AND CG_STATUS_CD = 'TN' AND CG_ELIG_RSLT_CD = 'FL'  ");
        whereClause.append(" AND DELETE_SW = 'N'  ");
        whereClause.append(" AND (PAYMENT_END_DT IS NULL OR  (extract(year from PAYMENT_END_DT)||case when extract(month from PAYMENT_END_DT) < 10 then '0' else '' end|| extract(month from PAYMENT_END_DT) )").append(" >= ").append(paybeginmonth).append("  ) ");
        whereClause.append(" AND (extract(year from PAYMENT_BEG_DT)||case when extract(month from PAYMENT_BEG_DT) < 10 then '0' else '' end|| extract(month from PAYMENT_BEG_DT) ) <= ").append("").append(payendmonth).append(" ").append(" ORDER BY INDV_ID ASC, EDG_NUM DESC");

        mapParams.put("READY_WHERE_CLAUSE", whereClause.toString());

        return this.getReturnCargo(mapParams);

    } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
    }
}

/**
 * This Method searchs, using DAO, database for the current approved TF SDAC and
 * disabled or blind medical assistance records whose payment months overlap the
 * month range in params[1] and params[2] (yyyymm).
 *
 * @param params Object[]
 * @throws GenericRunTimeException
 * @return VRpEligDetailsCargo[]
 */
public VRpEligDetailsCargo[] findByProgSDAMAPElig(Object[] params) throws GenericRunTimeException {

    // The month bounds come from params[1] and params[2] and are parsed outside the try.
    String paybeginmonthstr = params[1].toString();
    String payendmonthstr = params[2].toString();

    int paybeginmonth = Integer.parseInt(paybeginmonthstr);
    int payendmonth = Integer.parseInt(payendmonthstr);

    Map mapParams = new HashMap();

    try {
        StringBuilder whereClause = new StringBuilder();
        // Two alternatives are accepted: TF rows with assistance SDAC, or rows of eleven listed
        // assistance types whose CATEGORY_IND is D or B. The base filter, status AP, result PS,
        // GROUP_IND 'C' and the month-overlap test apply to both.
        whereClause.append("( (PROGRAM_CD = 'TF' AND  TYPE_OF_ASSISTANCE_CD = 'SDAC')  OR (TYPE_OF_ASSISTANCE_CD IN ('ADMA', 'ECMA', 'G2SM', 'FTWM','SSIA','SSIT','TA22','TP03', 'TP13', 'TP21', 'TA10')  AND CATEGORY_IND IN ('D', 'B')) )  AND CURRENT_ELIG_IND = 'A'   AND CG_STATUS_CD = 'AP' AND CG_ELIG_RSLT_CD = 'PS'   AND DELETE_SW = 'N'   AND GROUP_IND = 'C'  AND (PAYMENT_END_DT IS NULL OR  (extract(year from PAYMENT_END_DT)||case when extract(month from PAYMENT_END_DT) < 10 then '0' else '' end|| extract(month from PAYMENT_END_DT) ) >= ").append(paybeginmonth).append("  ) ");
        whereClause.append(" AND (extract(year from PAYMENT_BEG_DT)||case when extract(month from PAYMENT_BEG_DT) < 10 then '0' else '' end|| extract(month from PAYMENT_BEG_DT) ) ");
        whereClause.append("<= ").append(payendmonth).append(" ").append(" ORDER BY INDV_ID ASC, EDG_NUM DESC ");

        mapParams.put("READY_WHERE_CLAUSE", whereClause.toString());
        return this.getReturnCargo(mapParams);

    } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
    }
}

/**
 * This Method searchs, using DAO, database for the current approved records of a case
 * and individual in the program of the cargo, limited to that program's types of assistance.
 *
 * @param maxRows int
 * @param cargo VRpEligDetailsCargo
 * @throws GenericRunTimeException
 * @return VRpEligDetailsCargo[]
 */
public VRpEligDetailsCargo[] findByCaseIndvProgramTOA(int maxRows,
                                                      VRpEligDetailsCargo cargo) throws GenericRunTimeException {
    // Builds the program condition from the cargo's program code, then adds fixed status, result,
    // group and payment-window conditions, ordered by individual and highest EDG.
    Map params = new HashMap();

    try {
        StringBuffer str = new StringBuffer();

        str.append(" T1_CASE_NUM = " + cargo.getT1CaseNum() + " AND INDV_ID = " + cargo.getIndvId()+" AND ");
              // getProgramCd must be non-null because equals is called on it. Each matching branch
              // appends a parenthesized condition right after the first line's trailing AND. TF
              // allows five assistance types, ME fourteen and MA nine, while MC, SE and RE are
              // matched on program alone.
              if(cargo.getProgramCd().equals("TF")){
                str.append(" (PROGRAM_CD = 'TF' AND ");
                str.append("  TYPE_OF_ASSISTANCE_CD IN ('DRPC', 'RAPC', 'SDAC', 'TP01', 'TP71'))");
              }
              if (cargo.getProgramCd().equals("ME")) {
                 str.append(" (PROGRAM_CD = 'ME' AND");
                 str.append("  TYPE_OF_ASSISTANCE_CD IN ('ADMA','AMPM','CHWM','ECMA','FTWM','G2SM','HCCM','SEDM','TA10','TP03','TP18','TP19','TP21','TP22') ) ");
              }
              if (cargo.getProgramCd().equals("MC")) {
                str.append(" (PROGRAM_CD = 'MC') ");
              }
              if (cargo.getProgramCd().equals("MA")) {
                 str.append(" (PROGRAM_CD = 'MA' AND");
                 str.append("  TYPE_OF_ASSISTANCE_CD IN ('BCCP','G2CM','G2UM','REPM','TMAP','TP02','TP07','TP08','TP20' ) ) ");
              }
              if(cargo.getProgramCd().equals("SE")) {
                str.append(" (PROGRAM_CD = 'SE')");
              }
              if(cargo.getProgramCd().equals("RE")) {
                str.append(" (PROGRAM_CD = 'RE')");
              }

           str.append(" AND CURRENT_ELIG_IND = 'A'  ");
           str.append(" AND CG_STATUS_CD = 'AP' ");
           str.append(" AND CG_ELIG_RSLT_CD = 'PS'  ");
           str.append(" AND DELETE_SW = 'N'  ");
           str.append(" AND GROUP_IND = 'C' ");
           str.append(" AND (PAYMENT_END_DT IS NULL OR PAYMENT_END_DT >="+DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())+"  ) ");
           str.append(" AND PAYMENT_BEG_DT <= "+DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBegDt())+" ");
           str.append(" ORDER BY INDV_ID ASC, EDG_NUM DESC ");

        params.put("READY_WHERE_CLAUSE", str);
        return this.getReturnCargo(params);

    } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
    }
}

/**
 * This Method searchs, using DAO, database for the current approved, denied and terminated
 * records of a case for the current payment period or future.
 *
 * @param maxRows int
 * @param cargo VRpEligDetailsCargo
 * @throws GenericRunTimeException
 * @return VRpEligDetailsCargo[]
 */
public VRpEligDetailsCargo[] findByCaseNumTOAEligFREC(int maxRows,
                                                      VRpEligDetailsCargo cargo) throws GenericRunTimeException {
    Map params = new HashMap();

    try {
        StringBuilder whereClause = new StringBuilder();

        // Rows of a case, program and assistance type (both as given) with indicator 'A',
        // GROUP_IND 'C' and DELETE_SW 'N'. The payment end must be open or on or after
        // paymentEndDt, and status may be AP, DN or TN. Newest payment and creation come first.
        whereClause.append("T1_CASE_NUM = ").append(cargo.getT1CaseNum());
        whereClause.append(" AND DELETE_SW = 'N'");
        whereClause.append(" AND (PAYMENT_END_DT IS NULL OR PAYMENT_END_DT >= ").append(DateFormatter.
                        getDateForWhereClauseAnsi(cargo.getPaymentEndDt())).append(" )");
        whereClause.append("AND PROGRAM_CD = ").append(cargo.getProgramCd());
        whereClause.append(" AND CURRENT_ELIG_IND = 'A' AND GROUP_IND = 'C'");
        whereClause.append(" AND TYPE_OF_ASSISTANCE_CD = ").append(cargo.getTypeOfAssistanceCd());
        whereClause.append(" AND CG_STATUS_CD IN ('AP','DN','TN') ");
        whereClause.append("ORDER BY PAYMENT_BEG_DT DESC, CREATE_DT DESC");

        params.put("READY_WHERE_CLAUSE", whereClause.toString());

        return this.getReturnCargo(params);

    } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
    }
}


/**
 *  To get the current approved MC, MA and ME records for the payment period, ordered
 *  by T1 Case, Individual and Program ascending, EDG descending
 *
 * @param cargo VRpEligDetailsCargo
 * @throws GenericRunTimeException
 * @return VRpEligDetailsCargo[]
 **/
public VRpEligDetailsCargo[] findByMedicareElig(VRpEligDetailsCargo cargo) throws
            GenericRunTimeException {
        Map params = new HashMap();

        try {
            StringBuilder whereClause = new StringBuilder();

            // Reads only the two payment dates from the cargo, so the result spans every case and
            // individual whose MC, MA or ME segment lies inside the payment window.
            whereClause.append("PROGRAM_CD IN ('MC','MA','ME') AND CURRENT_ELIG_IND = 'A'   ");
            whereClause.append("AND CG_STATUS_CD = 'AP'  ");
            whereClause.append("AND CG_ELIG_RSLT_CD = 'PS'   ");
            whereClause.append("AND DELETE_SW = 'N'   ");
            whereClause.append("AND GROUP_IND = 'C'  ");
            whereClause.append("AND (PAYMENT_END_DT IS NULL OR  PAYMENT_END_DT >= ");
            whereClause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())).append("   ) ");
            whereClause.append(" AND PAYMENT_BEG_DT <= ");
            whereClause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBegDt())).append("  ");

            whereClause.append(" ORDER BY T1_CASE_NUM ASC, INDV_ID ASC, PROGRAM_CD ASC, EDG_NUM DESC");

            params.put("READY_WHERE_CLAUSE", whereClause.toString());

            return this.getReturnCargo(params);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


/**
 *  To get the current approved Medicare (MC) records for the payment period, ordered
 *  by T1 Case, Individual and Program ascending, EDG descending
 *
 * @param cargo VRpEligDetailsCargo
 * @throws GenericRunTimeException
 * @return VRpEligDetailsCargo[]
 **/
public VRpEligDetailsCargo[] findByOnlyMedicareElig(VRpEligDetailsCargo cargo) throws
        GenericRunTimeException {
      Map params = new HashMap();

      try {
          StringBuilder whereClause = new StringBuilder();

          // Same conditions and ordering as findByMedicareElig, restricted to program MC; the
          // payment-end test is built across several appends that together close the parenthesis.
          whereClause.append("PROGRAM_CD  = 'MC'  AND CURRENT_ELIG_IND = 'A'   ");
          whereClause.append("AND CG_STATUS_CD = 'AP'  ");
          whereClause.append("AND CG_ELIG_RSLT_CD = 'PS'   ");
          whereClause.append("AND DELETE_SW = 'N'   ");
          whereClause.append("AND GROUP_IND = 'C'  ");
          whereClause.append("AND ( ");
          whereClause.append("PAYMENT_END_DT IS NULL OR  ");
          whereClause.append("PAYMENT_END_DT >= ");
          whereClause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())).append("   ) ");
          whereClause.append(" AND PAYMENT_BEG_DT <= ");
          whereClause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBegDt())).append("  ");
          whereClause.append(" ORDER BY T1_CASE_NUM ASC, INDV_ID ASC, PROGRAM_CD ASC, EDG_NUM DESC");

          params.put("READY_WHERE_CLAUSE", whereClause.toString());

          return this.getReturnCargo(params);

      } catch (Exception e) {
          throw new GenericRunTimeException(e.getMessage(), e);
      }
  }
}
