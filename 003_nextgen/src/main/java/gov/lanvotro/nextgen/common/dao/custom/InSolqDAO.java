/*
 * Query and maintenance methods for the IN_SOLQ table, built on an inherited generated DAO. Most
 * finders put column values or a prebuilt WHERE fragment into a criteria map and pass it through
 * getReturnCargo to the inherited getAll. The rest write a full SELECT, run it with getSqlCommand,
 * and copy chosen columns from each result map into new cargo objects. The two purge methods run
 * an update command and return the value found under RESULTS as text in a cargo's rowid. Every
 * public method catches any exception and rethrows it as GenericRunTimeException, keeping the
 * message and the cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;

import gov.lanvotro.nextgen.common.cargo.custom.InSolqCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSolqReportsCargo;
import gov.lanvotro.nextgen.common.dao.generated.InSolqGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The class declares no fields, so each call builds its own map, buffer or SQL text and no state
 * carries over between calls.
 */
public class InSolqDAO extends InSolqGenDAO

{

	/**
	 * Turns one sequence-number element into SQL literal text. A null becomes the keyword NULL.
	 * Anything else is stringified, trimmed and parsed as a BigDecimal, so a non-numeric value
	 * throws NumberFormatException and aborts the whole query. For example, " 0042 " gives 42 and
	 * "1E+3" gives 1000.
	 */
	private static String toSeqNumLiteral(Object value)
	{
		if (value == null) {
			return "NULL";
		}
		return new BigDecimal(String.valueOf(value).trim()).toPlainString();
	}

	/**
	 * Shared tail for the map-based finders. The inherited getAll interprets the criteria map, and
	 * its collection is copied into an array of exactly its size, so an empty collection yields a
	 * zero-length array.
	 */
	private InSolqCargo[] getReturnCargo(Map map) throws Exception
	{
		Collection<InSolqCargo> coll = getAll(map);
		InSolqCargo colrows[] = new InSolqCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
	}
	
  /**
   * Looks up rows by individual id alone, without the SND_RCV_IND filter that findByIndvId adds,
   * in descending SEQ_NUM order.
   */
  public InSolqCargo[] findByIndvIdOnly(int maxRows, InSolqCargo cargo)
  throws GenericRunTimeException
{
		
	InSolqReportsCargo colrows[] = null;
	InSolqCargo sqRptCargo = cargo;
	
	try
	{
		
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("INDV_ID", sqRptCargo.getIndvId());
		map.put("ORDER_BY_CLAUSE", " ORDER BY SEQ_NUM DESC");
    	
		return getReturnCargo(map);
  }
  catch (Exception e)
  {
	  throw new GenericRunTimeException(e.getMessage(), e);
  }
  
}

  /**
   * Expects alist.get(0) to be the cargo holding the search values and alist.get(1) one of the
   * mode strings SSN, SSCN, BOTH or CAN_BIC. A shorter list, a wrong element type or a null mode
   * throws, and the catch rewraps it. If the mode matches none of the four, the fragment holds
   * only the ORDER BY text.
   */
  public InSolqCargo[] findByRecFileInput(int maxRows, List alist)
  throws GenericRunTimeException
  { 
  	InSolqCargo sqCargo = null;
  	String srchCond     = null;
  	
  	try{
	  	StringBuffer sbuffer = new StringBuffer();
	  	sqCargo            = (InSolqCargo) alist.get(0);
	  	srchCond           = (String) alist.get(1);

	  	//--------------------------------------------//
	  	//      COND1     =========   SSN             //
	  	//--------------------------------------------//

	  	if (srchCond.equals("SSN"))
		{
			
	      // SSN mode requires INPUT_SSCN to be NULL, so rows that also carry an SSCN are left out.
	      // The SSN is concatenated unquoted, as a number.
	      sbuffer.append(" INPUT_SSN = "+ sqCargo.getInputSsn()+ " AND INPUT_SSCN IS NULL");

		 }
		 
	  	//--------------------------------------------//
	  	//      COND2     =========   SSCN            //
	  	//--------------------------------------------//

	  	else if (srchCond.equals("SSCN"))
		{
	    	// SSCN mode upper-cases the value and doubles each single quote so the text stays
	    	// inside the SQL string literal; for example o'b becomes O''B. It also requires
	    	// INPUT_SSN = 0, not NULL.
	    	sbuffer.append( " INPUT_SSCN = '" 
	    			+sqCargo.getInputSscn().toUpperCase().replace("'", "''") +"' AND INPUT_SSN = 0 ");

		}
        
       	//--------------------------------------------//
	  	//      COND3     =========   BOTH            //
	  	//--------------------------------------------//

	  	else if (srchCond.equals("BOTH"))
		{
			
	       // BOTH mode requires the SSN and the SSCN to match together, with the SSCN upper-cased
	       // and quote-doubled as in SSCN mode.
	       sbuffer.append( 
	       		" INPUT_SSN = "+sqCargo.getInputSsn() + " AND INPUT_SSCN = '"
				+ sqCargo.getInputSscn().toUpperCase().replace("'", "''") +"' ");
	   
		}         


	  	//--------------------------------------------//
	  	//      COND4     =========   CAN + BIC         //
	  	//--------------------------------------------//

	  	else if (srchCond.equals("CAN_BIC"))
		{
			
	     // CAN_BIC mode matches the upper-cased SSCN and the CAN. The CAN has its quotes doubled
	     // but keeps its original case.
	     sbuffer.append(  
	     	" INPUT_SSCN = '"+sqCargo.getInputSscn().toUpperCase().replace("'", "''") +
 		   				"' AND INPUT_CAN = '"+sqCargo.getInputCan().replace("'", "''")+"' ");    
	   
		}         
	     
        // This is appended whatever the mode, so the fragment always ends with descending SEQ_NUM
        // order.
        sbuffer.append( "  ORDER BY SEQ_NUM DESC");

        String WHERE_SQL = sbuffer.toString();		
	    
	    Map<String, Object> map = new HashMap<String, Object>();
	    // READY_WHERE_CLAUSE carries finished condition text rather than column values. The
	    // fragment itself has no leading WHERE keyword.
	    map.put("READY_WHERE_CLAUSE", WHERE_SQL);
	    return getReturnCargo(map);
	    
  	}
  	
  	  catch(Exception e) {
	    	throw new GenericRunTimeException(e.getMessage(), e);
	  }
  }

	//-------------------------------------------//
	//   find           indvId                   //
	//-------------------------------------------//

   public InSolqCargo[] findByIndvId(int maxRows, InSolqCargo solqCargo)
       throws GenericRunTimeException
    {
	  	// Returns one individual's rows whose SND_RCV_IND is 'R', in descending SEQ_NUM order. The
	  	// id and the indicator both reach getAll as map entries, not as fragment text.
	  	try
	   {

		 Map<String, Object> map = new HashMap<String, Object>();
	    map.put("INDV_ID", solqCargo.getIndvId());
	    map.put("SND_RCV_IND", "R");
	    map.put("ORDER_BY_CLAUSE", " ORDER BY SEQ_NUM DESC");
	 
	    return getReturnCargo(map);
	   } 
	  catch(Exception e) 
	  {
	   	throw new GenericRunTimeException(e.getMessage(), e);
	  }


     } //findByIndvId

  //-------------------------------------------//
  //   find           indvId                   //
  //-------------------------------------------//
  public InSolqCargo[] findByCaseIndvId(int maxRows, InSolqCargo solqCargo)
	throws GenericRunTimeException
  {
  	
  	// Runs its own SELECT DISTINCT over INDV_ID and INPUT_GIVENNAME for one individual with
  	// SND_RCV_IND 'R'. It therefore returns one cargo per distinct given name, and only those two
  	// fields are set on each result.
  	try
    {
	   	
	   	final String SELECT_SQL_CUSTOM = 
	   		"SELECT DISTINCT INDV_ID, INPUT_GIVENNAME FROM IN_SOLQ ";

	    String WHERE_SQL = " WHERE INDV_ID = "
	    	+solqCargo.getIndvId()+ " AND SND_RCV_IND='R' ";
	    	 
	    List<InSolqCargo> v = new ArrayList<InSolqCargo>();
	    SQLCommand command = getSqlCommand(SELECT_SQL_CUSTOM+WHERE_SQL);
	    List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command
				.execute();
	    for (Map<String, Object> rs : results) {
	    	InSolqCargo row = new InSolqCargo();
	    	// The cast expects the numeric column to arrive as a BigDecimal. Another type raises
	    	// ClassCastException, and a null raises NullPointerException; the catch rewraps both.
	    	row.setIndvId(((BigDecimal)rs.get("INDV_ID")).longValue());
	    	row.setInputGivenname((String)rs.get("INPUT_GIVENNAME"));
	    	v.add(row);
	    }
	    
	    InSolqCargo colrows[] = new InSolqCargo[v.size()];
        v.toArray(colrows);
        return colrows;
        
    }
    
	  catch(Exception e) 
	  {
	     	throw new GenericRunTimeException(e.getMessage(), e);
	  }  
  
  }//findByCaseIndvId
  
	//-------------------------------------------//
	//   find           indvId,seqNum	         //
	//-------------------------------------------//


	public InSolqCargo[] findByIndvIdSeqNum(int maxRows, InSolqCargo cargo)
		 throws GenericRunTimeException
	{
	     // Narrows the match to one individual and one sequence number through the criteria map.
	     // The ORDER BY affects the result only when several rows share that pair.
	     try
	     {
	     
	      Map<String, Object> map = new HashMap<String, Object>();
	      map.put("INDV_ID", cargo.getIndvId());
	      map.put("SEQ_NUM", cargo.getSeqNum());
	      map.put("ORDER_BY_CLAUSE", " ORDER BY SEQ_NUM DESC");
	      return getReturnCargo(map);
	       
	     }
	     catch (Exception e)
	     {
	  	   throw new GenericRunTimeException(e.getMessage(), e);
	     }
	}


	/**
	 * Matches on SEQ_NUM alone, across all individuals. No ORDER BY entry is passed, so the row
	 * order is whatever getAll returns.
	 */
	public InSolqCargo[] findBySeqNum(int maxRows, InSolqCargo cargo)
		 throws GenericRunTimeException
	{
	     try
	     {
	  	   Map<String, Object> map = new HashMap<String, Object>();
	  	   map.put("SEQ_NUM", cargo.getSeqNum());
	  	   return getReturnCargo(map);
	     }
	     catch (Exception e)
	     {
	  	   throw new GenericRunTimeException(e.getMessage(), e);
	     }
	}

   /**
    * Takes the same two-element list as findByRecFileInput, with modes SSN, SSCN or BOTH. Here
    * every mode clause ends in AND, because more conditions always follow: the cargo's individual
    * id, then the name prefixes and the date of birth.
    */
   public InSolqCargo[] findBySendInput(int maxRows, List alist)
   throws GenericRunTimeException
   { 
  	InSolqCargo sqCargo = null;
  	String srchCond     = null;
  	
  	try{
	  	StringBuffer sbuffer = new StringBuffer();
	  	sqCargo              = (InSolqCargo) alist.get(0);
	  	srchCond           = (String) alist.get(1);

	  	//--------------------------------------------//
	  	//      COND1     =========   SSN             //
	  	//--------------------------------------------//

	  	if (srchCond.equals("SSN"))
		{
			
	      // Unlike findByRecFileInput, SSN mode here puts no condition on INPUT_SSCN.
	      sbuffer.append(" INPUT_SSN = "+ sqCargo.getInputSsn()+ " AND ");

		 }
		 
	  	//--------------------------------------------//
	  	//      COND2     =========   SSCN            //
	  	//--------------------------------------------//

	  	else if (srchCond.equals("SSCN"))
		{
	    	sbuffer.append( " INPUT_SSCN = '" 
	    			+sqCargo.getInputSscn().toUpperCase().replace("'", "''") +"' AND ");

		}
        
       	//--------------------------------------------//
	  	//      COND3     =========   BOTH            //
	  	//--------------------------------------------//

	  	else if (srchCond.equals("BOTH"))
		{
			
	       sbuffer.append( 
	       		" INPUT_SSN = "+sqCargo.getInputSsn() + " AND INPUT_SSCN = '"
				+ sqCargo.getInputSscn().toUpperCase().replace("'", "''") +"' AND ");
	   
		}
		// This is added whatever the mode, so an unrecognised mode still filters by INPUT_INDV_ID,
		// the name prefixes and the date of birth.
		sbuffer.append(" INPUT_INDV_ID = "+sqCargo.getIndvId()+ " AND ");         


	  	//--------------------------------------------//
	  	//      Common for All options
	  	//--------------------------------------------//

		 sbuffer.append("  "+ DAOSqlHelper.getANSISubstring("UPPER(INPUT_SURNAME)", 1, 7)
			+ " = "+  DAOSqlHelper.getANSISubstring( "UPPER('" + sqCargo.getInputSurname().toUpperCase().replace("'", "''") + "')", 1, 7)
	     	+ " AND  " + DAOSqlHelper.getANSISubstring("UPPER(INPUT_GIVENNAME)", 1, 5)
	   	    + " = " + DAOSqlHelper.getANSISubstring( "UPPER('" + sqCargo.getInputGivenname().toUpperCase().replace("'", "''") + "')", 1, 5)
	     	+ " AND INPUT_DOB =  " + DateFormatter.getDateForWhereClauseAnsi(sqCargo.getInputDob()));     
	     
        // The appended tests compare the upper-cased ANSI substrings that start at position 1, 7
        // characters of surname and 5 of given name, on both the column side and the value side.
        // For example, surnames Robertson and ROBERTSX both reduce to ROBERTS and match. The date
        // of birth is rendered by DateFormatter for use in a WHERE clause. A null surname or given
        // name throws NullPointerException before any query runs.
        String WHERE_SQL = sbuffer.toString();		
	    Map<String, Object> map = new HashMap<String, Object>();
	    map.put("READY_WHERE_CLAUSE", WHERE_SQL);
	    return getReturnCargo(map);
  	}
  	
  	  catch(Exception e) {
	    	throw new GenericRunTimeException(e.getMessage(), e);
	  }
  } //find
  
  	//-------------------------------------------//
  	//        purgeAllRecords                    //
  	//-------------------------------------------//
   public InSolqCargo findByPurgeAllRecords(int maxRows,InSolqCargo cargo)
   		throws GenericRunTimeException
   {
   	   // Deletes every IN_SOLQ row whose CREATE_DT is at or before the current timestamp. The
   	   // update command gets an empty parameter list because the statement has no placeholders.
   	   try
   		{

   			final String  PURGE_SQL = " DELETE FROM IN_SOLQ WHERE CREATE_DT <= CURRENT_TIMESTAMP ";
    		
    		 SQLCommand command = getSqlCommandForUpdate(
    	                PURGE_SQL, new ArrayList());
			 ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command
	                .execute();
			 // Reads the Integer stored under RESULTS in the first result map and returns it as
			 // text in a new cargo's rowid, so a value of 12 becomes "12". An empty result list
			 // throws IndexOutOfBoundsException, which the catch rewraps.
			 Integer i = (Integer) results.get(0).get("RESULTS");
			 
			 InSolqCargo cargos = new InSolqCargo();
			 cargos.setRowid(i.toString());
			
			 return cargos;

			
   		}	
   		catch (Exception e)
   		{
   			throw new GenericRunTimeException(e.getMessage(), e);
   		}
   }
   
 //-------------------------------------------//
 //        purgeAllRecordsbyUser              //
 //-------------------------------------------//
  public InSolqCargo findByPurgeAllRecordsbyUser(int maxRows,InSolqCargo cargo)
  		throws GenericRunTimeException
  {
  	   try
  		{
  			// The SET list nulls the data, input and audit columns of the row selected by SEQ_NUM.
  			// SEQ_NUM, INDV_ID, INPUT_INDV_ID, SND_RCV_IND and CREATE_DT are not in the list, so
  			// the row still exists and can still be found by those columns. The sequence number is
  			// concatenated directly into the WHERE text.
  			final String  PURGE_SQL =  "UPDATE IN_SOLQ "
  				+"SET ADDRESS = null,   "
  				+"ADV_PAY_AMT = null,  "
  				+"ADV_PAY_DT = null,  "
  				+"ADV_PAY_IND  = null,  "
  				+"ALIEN_IND_CD = null, "
  				+"ALIEN_RESID_DT = null, "
  				+"APP_DT = null, "
				+"APPEAL_CD = null, "
				+"APPEAL_DT = null, "
				+"APPEALS_DEC_CD = null, "
				+"APPEALS_DEC_DT = null, "
				+"BLACK_LUNG_ENT_CD = null, "
				+"BLACK_LUNG_PAY_AMT = null, "
				+"BUDGET_MTH_FLAG = null, "
				+"BWE_EXCLUSION = null, "
			    +"CAT_OF_ASSIST_CD = null, "
			    +"CHANGE_MTH = null, "
			    +"COMP_CD = null, "
			    +"CONCURRENT_ST_PAY_CD = null, "
			    +"COND_PAYMENT = null, "
			    +"COUNTRY_OF_ORIGIN = null, "
			    +"CURR_PAY_STAT_EFF_DT = null, "
			    +"CURRENT_ENTITLE_DT = null, "
			    +"CUST_CD = null, "
			    +"DATE_OF_WTPY_RESPONSE = null, "
			    +"DEEMED_INC_AMT = null, "
				+"DEEMED_INC_AMT_RETRO = null, "
				+"DEF_PAY_DT = null, "
				+"DENIAL_CD = null, "
				+"DENIAL_DT = null, "
				+"DIR_DEP_IND_1 = null, "
				+"DIR_DEP_IND_2 = null, "
				+"DIS_ONSET_DT_1 = null, "
				+"DIS_ONSET_DT_2 = null, "
				+"DIS_PAY_CD = null, "
				+"DISCREPANCY_CD = null, "
				+"DO_CD = null, "
				+"DOB_1 = null, "
				+"DOB_2 = null, "
				+"DOD_1 = null, "
				+"DOD_2 = null, "
				+"DOD_SRC_CD = null, "
				+"DRUG_ADDIC_ID_CD = null, "
				+"DUAL_ENT_BIC = null, "
				+"DUAL_ENT_NUM = null, "
				+"DUAL_ENT_STAT_CD = null, "				
				+"DUAL_ENTITLEMENT_TYPE = null, "
				+"EI_EXCLUSION = null, "
				+"EI_NET_COUNTABLE_AMT = null, "
      		    +"EI_NET_SELF_EMP_EST = null, "
      		    +"EI_RETRO_NET_COUNT_AMT = null, "
      		    +"EI_WAGE_AMT = null, "
      		    +"ELIG_DT = null, "
      		    +"ERROR_CD = null, ESS_PERSON_IND = null, "
      		    +"FED_ELIG_CD = null, FED_LIV_ARR_BUDGET_MTH = null, "
      		    +"FED_LIV_ASSIT_CD = null, "
      		    +"FS_APPLICATION = null, FS_INTERVEIW_DT = null, "
      		    +"FS_RECIPIENT_STATUS = null, GIVEN_NAME_1 = null, "
      		    +"GIVEN_NAME_2 = null, HI_BUY_IN_START_DT = null, "
      		    +"HI_BUY_IN_STOP_DT = null, HI_BUYIN_CD = null, HI_BUYIN_SW = null, "
      		    +"HI_IND = null, HI_OPT_CD = null, HI_PREMIUM_AMT = null, HI_START_DT = null, HI_STOP_DT = null, "
				+"HOH_IND = null, INITIAL_ENTITLE_DT = null, "
				+"INPUT_CAT_ASSIST_CD = null, "
				+"INPUT_DOB = null, "
				+"INPUT_GENDER_CD = null, "
				+"INPUT_GIVENNAME = null, "
				+"INPUT_MIDDLENAME = null, "
				+"INPUT_SSCN = null, "
				+"INPUT_SSN = null, "
				+"INPUT_ST_COMM_CD = null, "
				+"INPUT_STATE_AGENCY_CODE = null, "
				+"INPUT_SURNAME = null, "
				+"INPUT_WELFARE_ID_NUM = null, "
				+"INT_ASSIST_REIMB_STAT_CD = null, "
				+"LAF_CODE = null, "
				+"LARGER_EXC_MLY_BEN_AMT = null, "
				+"LARGER_FULL_MLY_BEN_AMT = null, "
				+"LAST_REDEM_DT = null, "
				+"LAST_TRANS_DATE = null, "
				+"LAST_TRANS_TYPE = null, "
				+"LIST_OF_MULT_SSN_1 = null, "
				+"LIST_OF_MULT_SSN_2 = null, "
				+"LIST_OF_MULT_SSN_3 = null, "
				+"LIST_OF_MULT_SSN_4 = null, "
				+"LIST_OF_MULT_SSN_5 = null, "
				+"LIV_ARR_CD = null, "
				+"MAND_ELIG_CD = null, "
				+"MARITIAL_STATUS = null, "
				+"MED_ELIG_CODE = null, "
				+"MEDICAID_EFF_DT = null, "
				+"MEDICAID_TEST_IND = null, "
				+"MEDICARE_IND = null, "
				+"MIDDLE_INITIAL_1 = null, "
				+"MIDDLE_INITIAL_2 = null, "
				+"NET_MLY_BENEFIT_IF_PAYABLE = null, "
				+"NUM_LINES_ADDRESS = null, "
				+"NUM_OF_HIST_ENTRIES = null, "
				+"NUM_XRAN_ENTRIES = null, "
				+"OPT_ST_ELIG_CD = null, "
				+"OTHER_ELIG_YEAR = null, "
				+"OTHER_ENT_DT = null, "
				+"OTHER_NAME = null, " 
				+"OTHER_OFF_CD = null, " 
				+"OTHER_PRI_INS_AMT_FAC_CD = null, "
				+"OTHER_PRI_INS_AMT_FAC_CD2 = null, "
				+"OTHER_PRIM_INS_AMT = null, "
				+"OTHER_RETIR_INS_AMT = null, "
				+"PAY_DT = null, "
				+"PAY_HIST_NO_ENTRIES = null, "
				+"PAY_NM_AND_ADD_NUM_OF_LINES = null, "
				+"PAY_NM_AND_MAIL_ADD = null, "	
				+"PAY_STAT_CD_1 = null, PAY_STAT_CD_2 = null, "
				+"PAY_ZIP_4 = null, PAY_ZIP_5 = null, "
				+"PERSONS_OWN_SSN_1 = null, PERSONS_OWN_SSN_2 = null, "
				+" PROOF_AGE_IND = null, "
				+"RACE_CD = null, "
				+"RAILROAD_IND = null, "
				+"REC_ESTAB_DT = null, "
				+"RECIP_TYPE = null, "
				+"RECORD_SRC_CD = null, "
				+"RECORD_TYPE = null, "
				+"REP_PAY_IND = null, "
				+"REP_PAY_SEL_DT = null, "
				+"RES_ADD = null, "
				+"RES_ADD_NUM_OF_LINES = null, "
				+"RES_HOUSE_CD = null, "
				+"RES_INS_CD = null, "
				+"RES_OTHER_CD = null, "
				+"RES_PROP_CD = null, "
				+"RES_VEH_CD = null, "
				+"RES_ZIP_4 = null, RES_ZIP_5 = null, "
				+"ROLLBACK_CD = null, SCHED_CURR_PAY_AMNT = null, "
				+"SCHED_PAY_COMB_CHECK_IND = null, SCHED_PAY_DT = null, "
				+"SCHED_PAY_IND = null, SCHED_PRIOR_PAY_AMT = null, "
				+"SEX_1_CD = null, SEX_2_CD = null, "
				+"SMALLER_ACT_RED_MLY_BEN_AMT = null, "
				+"SMALLER_FULL_MLY_BEN_AMT = null, "				
			    +"SMI_BUYIN_CD = null, "
			    +"SMI_BUYIN_START_DT = null, "
			    +"SMI_BUYIN_STOP_DT = null, "
			    +"SMI_BUYIN_SW = null, "
			    +"SMI_OPT_CD = null,   "
			    +"SMI_PREMIUM_AMT = null, "
			    +"SMI_START_DT = null, "
			    +"SMI_STOP_DT = null, "
			    +"SPECIAL_NEEDS_CD = null, "
			    +"SSI_GROSS_PAY_AMT_1 = null, "
			    +"SSI_GROSS_PAY_AMT_2 = null, "
				+"SSN_CORR_IND_1 = null, "
				+"ST_AND_COUNTY_CD_OF_JUR = null, "				
				+"ST_CNTY_CD = null, "
				+"ST_CNTY_CD_OF_JURIST = null, "
				+"ST_CNTY_CD_OF_REIMB = null, "
				+"ST_CODE_AND_CONV = null, "
				+"ST_GROSS_PAY_AMT = null, "
				+"STATE_GROSS_PAY_AMT = null, "
				+"STUDENT_IND = null, "
				+"SUPP_MED_INS_IND = null, "
				+"SURNAME_1 = null, "
				+"SURNAME_2 = null, "
				+"SUSP_OR_TERM_DT = null, "
				+"TEL_NUM = null, "				
				+"TITLE_II_CLAIM_ACC_NUM = null, "
				+"TITLE_II_STATUS = null, "
				+"TITLE_XVI_STATUS = null,  "
				+"TPR_IND = null, "
				+"TYPE_OF_PAY_CD = null, "
				+"UI_NET_COUNTABLE_AMT = null, "
				+"UI_NUM_OF_ENTRIES = null, "
				+"UI_RETRO_NET_COUNT_AMT = null, "
				+"UNPAID_MED_EXP_IND = null, "
				+"VER_CD = null, "
				+"VER_SSN_DATA = null, "
				+"WELFARE_AGENCY_CD = null, "
				+"WELFARE_ID_NUM = null,   "
				+"ZIP_CODE_4 = null, "
				+"ZIP_CODE_5 = null, "
				+"UPDATE_USER_ID = null, "
				+"UPDATE_DT = null, MULTIPLE_SSN_IND = null, "
				+"OVER_UNDERPAY_IND = null, " 
				+"TRANS_ERROR_CD = null, "
				+"INPUT_CAN = null "
				+" WHERE SEQ_NUM = "+ cargo.getSeqNum();
  				// Clears the fields of the record with the given seq_num instead of deleting it.
  	   			SQLCommand command = getSqlCommandForUpdate(
  	  	                PURGE_SQL, new ArrayList());
  				 ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command
  		                .execute();
  				 // As in findByPurgeAllRecords, the Integer under RESULTS becomes the returned
  				 // cargo's rowid text.
  				 Integer i = (Integer) results.get(0).get("RESULTS");
  				 
  				 InSolqCargo cargos = new InSolqCargo();
  				 cargos.setRowid(i.toString());
  				
  				 return cargos;

  		}	
  		catch (Exception e)
  		{
  			throw new GenericRunTimeException(e.getMessage(), e);
  		}
  }

  	//-------------------------------------------//
  	//         findByIndvIdSeqNumList            //
  	//-------------------------------------------//
   public InSolqCargo[] findByIndvIdSeqNumList(int maxRows,
  								InSolqCargo cargo, List seqList)
   			throws GenericRunTimeException
   {

	   StringBuffer seqNumBuffer = null;
 	   int          size     = 0;
 	   int          counter  = 0;
 	   
   	   try
   		{
   			 

 		 seqNumBuffer = new StringBuffer();
 	   
 		 // A null list throws NullPointerException. An empty list leaves the buffer empty, so the
 		 // clause reads SEQ_NUM IN (  ).
 		 size = seqList.size();   
 		 counter = size;
 	   
 		 for (int i =0 ; i< size ; i++)
 		 {
 		  	// Each element is normalised through toSeqNumLiteral, so a null element becomes NULL
 		  	// inside the list and a non-numeric one fails the whole call.
 		  	seqNumBuffer.append(toSeqNumLiteral(seqList.get(i)));
 		  	
 		     // counter starts at the list size and is decremented before each test, so a comma
 		     // follows every element except the last. For [5, 7, 9] the loop writes 5,7,9.
 		     if (--counter >0) {
 		      seqNumBuffer.append(",");
 		     }
 		}

   		// Combines the individual id with the IN list into a READY_WHERE_CLAUSE fragment. No ORDER
   		// BY is appended here, unlike findByRecFileInput.
   		String whereClause = " INDV_ID = " +cargo.getIndvId() +
   								" AND SEQ_NUM IN ( "+seqNumBuffer.toString()+" ) ";
   		
   		
   		  Map<String, Object> map = new HashMap<String, Object>();
   		  map.put("READY_WHERE_CLAUSE", whereClause);
   		  return getReturnCargo(map);
   		
  
   		}	
   		catch (Exception e)
   		{
   			throw new GenericRunTimeException(e.getMessage(), e);
   		}
   }


   
 	/**
 	 * Builds a SELECT from optional filters. Given name and surname are added only when non-null
 	 * and non-empty, and SSN only when positive. Each filter starts with AND after the fixed WHERE
 	 * 1=1, so any subset joins without special cases. With no filters set, every row of the table
 	 * is read.
 	 */
 	public InSolqCargo[] findForSOLQRequest(int maxRows, InSolqCargo solqCargo,
		List abc) throws GenericRunTimeException {
	try {

		final String SELECT_SQL_CUSTOM = "SELECT * FROM IN_SOLQ "
				+ "WHERE 1=1 ";

		StringBuffer sbuffer = new StringBuffer();
		// SSN, Given Name, Surname..
		if(solqCargo.getInputGivenname()!=null && !solqCargo.getInputGivenname().isEmpty()){
			// Names are compared exactly, without the upper-casing used in findBySendInput. Single
			// quotes are doubled to keep the string literal intact.
			sbuffer.append(" AND INPUT_GIVENNAME ='" + solqCargo.getInputGivenname().replace("'", "''") + "'");
		}
		
		if(solqCargo.getInputSurname()!=null && !solqCargo.getInputSurname().isEmpty()){
			sbuffer.append(" AND INPUT_SURNAME ='" + solqCargo.getInputSurname().replace("'", "''") + "'");
		}
		
		if(solqCargo.getInputSsn()>0){
			sbuffer.append(" AND INPUT_SSN =" + solqCargo.getInputSsn());
		}		
		
		List<InSolqCargo> v = new ArrayList<InSolqCargo>();
		SQLCommand command = getSqlCommand(SELECT_SQL_CUSTOM + sbuffer.toString());
		List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
		for (Map<String, Object> rs : results) {
			InSolqCargo row = new InSolqCargo();
			
			// Only INDV_ID, SEQ_NUM and INPUT_GIVENNAME are copied into each result. The other
			// fields keep whatever a new InSolqCargo holds.
			row.setIndvId(((BigDecimal)rs.get("INDV_ID")).longValue());			
			row.setSeqNum(((BigDecimal)rs.get("SEQ_NUM")).longValue());			
			row.setInputGivenname((String)rs.get("INPUT_GIVENNAME"));			
			
			v.add(row);
		}
		
		InSolqCargo colrows[] = new InSolqCargo[v.size()];
		v.toArray(colrows);
		return colrows;
		
	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
 	}

 	
 // Fetches the request with the highest sequence number.
  	public InSolqCargo[] findLatestSOLQRequest(int maxRows, InSolqCargo solqCargo,
		List abc) throws GenericRunTimeException {
		
		// The subquery takes the maximum SEQ_NUM over the whole table. An empty table gives no
		// rows and a zero-length array. If several rows share that number, each of them is
		// returned.
		try {

			final String SELECT_SQL_CUSTOM = 
					"select * from in_solq where seq_num =(select MAX(seq_num) from in_solq)";
			
			List<InSolqCargo> v = new ArrayList<InSolqCargo>();
			SQLCommand command = getSqlCommand(SELECT_SQL_CUSTOM);
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			for (Map<String, Object> rs : results) {
				InSolqCargo row = new InSolqCargo();
				
				row.setIndvId(((BigDecimal)rs.get("INDV_ID")).longValue());			
				row.setSeqNum(((BigDecimal)rs.get("SEQ_NUM")).longValue());			
				row.setInputGivenname((String)rs.get("INPUT_GIVENNAME"));			
				row.setInputSurname((String)rs.get("INPUT_SURNAME"));			
				// INPUT_SSN is cast to BigDecimal and unboxed with longValue, so a row with a null
				// INPUT_SSN throws NullPointerException, which is rewrapped as
				// GenericRunTimeException.
				row.setInputSsn(((BigDecimal)rs.get("INPUT_SSN")).longValue());			
				// SND_RCV_IND is read as text and only its first character is kept. An empty value
				// throws StringIndexOutOfBoundsException.
				row.setSndRcvInd(rs.get("SND_RCV_IND").toString().charAt(0));			
				
				
				
				v.add(row);
			}
			
			InSolqCargo colrows[] = new InSolqCargo[v.size()];
			v.toArray(colrows);
			return colrows;
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
     }
  	
  	
    /**
     * The optional SSCN, CAN and SSN filters go inside the MAX(SEQ_NUM) subquery, so the maximum
     * is taken only over matching rows. The outer query then returns each row carrying that
     * sequence number.
     */
    public InSolqCargo[] findLatestSOLQRequestResponse(int maxRows, InSolqCargo solqCargo,
		List abc) throws GenericRunTimeException {
	try {

		// The subquery's parenthesis is left open here and closed only after the optional filters
		// are appended. Without that later append the SQL would be incomplete.
		final String SELECT_SQL_CUSTOM = "SELECT * FROM IN_SOLQ WHERE SEQ_NUM = (SELECT MAX(SEQ_NUM) FROM IN_SOLQ "
									   + "WHERE 1=1 ";
		
	
		StringBuffer sbuffer = new StringBuffer();
		
		// CAN, BIC, SSN
		if(solqCargo.getInputSscn()!=null && !solqCargo.getInputSscn().trim().equals("")){
			// Values are trimmed before the test and before use, so a blank or whitespace-only
			// SSCN or CAN counts as absent. Unlike findByRecFileInput, the SSCN is not upper-cased
			// here.
			sbuffer.append("  AND INPUT_SSCN = '" + solqCargo.getInputSscn().trim().replace("'", "''") + "'");
		}
		if(solqCargo.getInputCan()!=null && !solqCargo.getInputCan().trim().equals("")){
			sbuffer.append("  AND INPUT_CAN ='" +solqCargo.getInputCan().trim().replace("'", "''") +  "'");
		}
		// SSN acts as a filter only when it is positive. With no filters at all, the subquery
		// takes the maximum over the whole table, giving the same rows as findLatestSOLQRequest.
		if(solqCargo.getInputSsn()>0){
			sbuffer.append(" AND INPUT_SSN =" + solqCargo.getInputSsn());
		}
	
		

		// Only the most recent matching record is taken.
		sbuffer.append(" )"); 

		List<InSolqCargo> v = new ArrayList<InSolqCargo>();
		SQLCommand command = getSqlCommand(SELECT_SQL_CUSTOM + sbuffer.toString());
		List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
		for (Map<String, Object> rs : results) {
			InSolqCargo row = new InSolqCargo();
			
			// Copies the same six fields as findLatestSOLQRequest, with the same failures on a
			// null SSN or an empty indicator.
			row.setIndvId(((BigDecimal)rs.get("INDV_ID")).longValue());			
			row.setSeqNum(((BigDecimal)rs.get("SEQ_NUM")).longValue());			
			row.setInputGivenname((String)rs.get("INPUT_GIVENNAME"));			
			row.setInputSurname((String)rs.get("INPUT_SURNAME"));			
			row.setInputSsn(((BigDecimal)rs.get("INPUT_SSN")).longValue());			
			row.setSndRcvInd(rs.get("SND_RCV_IND").toString().charAt(0));						
			
			
			v.add(row);
		}
		
		InSolqCargo colrows[] = new InSolqCargo[v.size()];
		v.toArray(colrows);
		return colrows;
		
	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
   }
 	
}
