/*
 * Reads auth rep association rows from DC_AUTH_REP_ASSOCIATION through query methods added on top
 * of the inherited generated DAO. The simple lookups put column values, or a finished condition
 * string, into a map and hand it to the inherited getAll. findHistRecord and the two
 * program-specific finders build full SQL with ? placeholders and bind a parameter list whose
 * order must match those placeholders. findHistRecord also reads the DC_AUTH_REP_ASSOCIATION_A
 * table, so history navigation spans both tables. Every public finder wraps any exception raised
 * inside its try block in a GenericRunTimeException that carries the original message.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcAuthRepAssociationCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcAuthRepAssociationGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.osgi.framework.debug.Debug;

/************************************************************************************************************
 * DcAuthRepAssociationDAO
 *************************************************************************************************************/
public class DcAuthRepAssociationDAO extends DcAuthRepAssociationGenDAO
 {
    /**********************************************************************************
	 * Find DcAuthRepAssociation rows by auth rep sequence number and individual id
	     * @param maxRows the maximum number of rows to return
	     *
	     * @exception GenericRunTimeException wraps a CheckedApplicationException
	 ***********************************************************************************/
 
  
    public DcAuthRepAssociationCargo[] findAuthRepAssociation(int maxRows,DcAuthRepAssociationCargo DcAuthRepAssociation) throws GenericRunTimeException 
     { 
       // The map is keyed by column name, one entry per filter value taken from the search cargo,
       // and is passed as it stands to the inherited getAll.
       Map<String,Object> map = new HashMap<String,Object> (); 
        try 
         {
			map.put("AUTHREP_SEQ_NUM",DcAuthRepAssociation.getAuthrepSeqNum());
			map.put("INDV_ID",DcAuthRepAssociation.getIndvId());
		
           Collection<DcAuthRepAssociationCargo> coll = getAll(map); 
           // Sizing the array to the collection lets toArray fill it in place; when no rows match,
           // the result is an empty array, not null.
           DcAuthRepAssociationCargo[] colrows = new DcAuthRepAssociationCargo[coll.size()]; 
           coll.toArray(colrows); 
            return colrows; 
		} 
        catch (Exception ex) 
         { 
            throw new GenericRunTimeException(ex.getMessage(), ex); 
         } 
     } 
	
	
	
	
	 /**********************************************************************************
	 * Find records for Next and previous buttons 
     * @param maxRows the maximum number of rows to return
     *
     * @return an array of DcAuthRepAssociationCargo
     *
     * @exception GenericRunTimeException wraps a CheckedApplicationException
	 * 
	* *********************************************************************************/	
      
 
	  public DcAuthRepAssociationCargo[] findHistRecord(int maxRows, List args) throws GenericRunTimeException
	   {
			 // args is positional: 0 is the auth rep sequence number, 1 the action text, 2 the
			 // current history sequence, 3 the case number and 4 the association sequence number.
			 // The numeric entries must be Long objects, and these casts run before the try, so a
			 // wrong element type surfaces as a ClassCastException rather than a
			 // GenericRunTimeException.
			 long authRepSeqNum = ((Long)args.get(0)).longValue(); 
			 String action = ((String)args.get(1));
			 long histSeq = ((Long)args.get(2)).longValue(); 
			 long caseNum= ((Long)args.get(3)).longValue(); 
			 long authRepAsscSeqNum= ((Long)args.get(4)).longValue(); 
		 		 
			 	try 
			 	{
			
			// Both selects list the same columns in the same order, which UNION ALL requires.
			// SELE_SQL reads the live table and SELE_SQL_A reads the table with the _A suffix, so
			// navigation sees rows from either.
			String SELE_SQL = "select " +
							    " AUTH_REP_ASSOC_SEQ_NUM, "+
							    "MA_NOTICE_CD, "+
							    "MA_CARDS_SW, "+
							    "MA_FORMS_SW, "+
							    "AUTHREP_SEQ_NUM, "+
							    "INDV_ID, "+
							    "ASSOCIATION_TYPE_CD, "+
							    "CREATE_USER_ID, "+
							    "CREATE_DT, "+
							    "UPDATE_USER_ID, "+
							    "UPDATE_DT " +
							   ", UNIQUE_TRANS_ID, "+
							    "ARCHIVE_DT, "+
							    "HISTORY_SEQ, "+
							    "HIST_NAV_IND, "+
							    "EFF_BEGIN_DT, "+
							    "EFF_END_DT, "+
							    "CASE_NUM, "+
							    "rowid from DC_AUTH_REP_ASSOCIATION";
			String SELE_SQL_A = "select " +
								" AUTH_REP_ASSOC_SEQ_NUM, "+
							    "MA_NOTICE_CD, "+
							    "MA_CARDS_SW, "+
							    "MA_FORMS_SW, "+
							    "AUTHREP_SEQ_NUM, "+
							    "INDV_ID, "+
							    "ASSOCIATION_TYPE_CD, "+
							    "CREATE_USER_ID, "+
							    "CREATE_DT, "+
							    "UPDATE_USER_ID, "+
							    "UPDATE_DT" +
							    ", UNIQUE_TRANS_ID, "+
							    "ARCHIVE_DT, "+
							    "HISTORY_SEQ, "+
							    "HIST_NAV_IND, "+
							    "EFF_BEGIN_DT, "+
							    "EFF_END_DT, "+
							    "CASE_NUM, "+
							    "rowid from DC_AUTH_REP_ASSOCIATION_A";
			
			
			String Cond = "", orderClause="";

			
    		// Next keeps rows after the current history sequence in ascending order, and Previous
    		// keeps rows before it in descending order, so in both cases the first array element
    		// is the adjacent record. Example: with history sequences 3, 4, 6 and 7 and histSeq 5,
    		// Next yields 6, 7 and Previous yields 4, 3.
    		if (action.equals("Next"))
    		{
    			Cond = " WHERE AUTHREP_SEQ_NUM=? AND HISTORY_SEQ > ? AND CASE_NUM=? AND AUTH_REP_ASSOC_SEQ_NUM = ?";
    			orderClause = " ORDER BY HISTORY_SEQ";
    		}
    		else if (action.equals("Previous"))
    		{ 
    	
    			Cond = " WHERE AUTHREP_SEQ_NUM=? AND HISTORY_SEQ < ? AND CASE_NUM=? AND AUTH_REP_ASSOC_SEQ_NUM = ?";
    			orderClause = " ORDER BY HISTORY_SEQ DESC";
    		}

    		// The same condition is appended to both selects, and the parenthesised union lets the
    		// single ORDER BY sort the combined rows rather than only the second select.
    		String FINAL_SQL = "(" + SELE_SQL + Cond + " UNION ALL " +  SELE_SQL_A + Cond+ ")" + orderClause;
      
    		
    		// Each select has four placeholders, in the order auth rep, history sequence, case,
    		// association sequence, so the list repeats those four values twice to fill all eight.
    		List<Object> parms = new ArrayList<Object> ();
    		parms.add(Long.valueOf(authRepSeqNum)); 
    		parms.add(Long.valueOf(histSeq)); 
    		parms.add(Long.valueOf(caseNum)); 
    		parms.add(Long.valueOf(authRepAsscSeqNum)); 
    		parms.add(Long.valueOf(authRepSeqNum)); 
    		parms.add(Long.valueOf(histSeq)); 
    		parms.add(Long.valueOf(caseNum)); 
    		parms.add(Long.valueOf(authRepAsscSeqNum)); 
    		SQLCommand command = getSqlCommandForUpdate(FINAL_SQL, parms);
    		
		    Collection<Map<String, Object> > results = command.execute();
		    List<DcAuthRepAssociationCargo> resultList = new ArrayList<DcAuthRepAssociationCargo>(); 
		    // One populator, configured with CargoPropertyMapper, is shared by every row, while
		    // each result map is copied into a fresh cargo by its own ObjectPopulator.
		    DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator(); 
		    cargoPopulator.setMapper(new CargoPropertyMapper()); 
		    
		    for (Map<String, Object> result : results)
		    {
		
		    	DcAuthRepAssociationCargo newCargo = new DcAuthRepAssociationCargo();
		    	ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator); 
		    	populator.execute();
		    	resultList.add(newCargo);
		    } 
		    	
		    	DcAuthRepAssociationCargo[] colrows = new DcAuthRepAssociationCargo[resultList.size()]; 
			    resultList.toArray(colrows);	
			    
			    return colrows; 
			 
			 	}
			 	
			 	catch (CheckedApplicationException ex) 
		        { 
		          
		            throw new GenericRunTimeException(ex.getMessage(), ex); 
		         } 
			    catch (Exception ex) 
		         { 
		            throw new GenericRunTimeException(ex.getMessage(), ex); 
		         } 
			 
		 }
	  
	  
	/************************************************************************************************************
	    * Method to retrieve an array of DcAuthRepAssociationCargo populated with values from the database
	    * for the auth rep sequence number of the given searchCargo.
	    * @param maxRows
	    * @param searchCargo
	    * @return DcAuthRepAssociationCargo[]
	    * @exception GenericRunTimeException
	    *************************************************************************************************************/
	   public DcAuthRepAssociationCargo[] findByAuthRepAssociationSeqNum(int maxRows,DcAuthRepAssociationCargo searchCargo) throws GenericRunTimeException 
	    { 
	     Map<String, Object> map = new HashMap<String, Object>(); 
	     try 
	     { 
	      		
	      // Only the auth rep sequence number of searchCargo is used as a filter; its other fields
	      // are ignored here.
	      map.put("AUTHREP_SEQ_NUM",searchCargo.getAuthrepSeqNum());
	      
	    Collection<DcAuthRepAssociationCargo> coll = getAll(map); 
	    DcAuthRepAssociationCargo[] colrows = new DcAuthRepAssociationCargo[coll.size()]; 
	    coll.toArray(colrows); 
	    return colrows; 
	   } 
	   catch (Exception ex) 
	    { 
	     		throw new GenericRunTimeException(ex.getMessage(), ex); 
	    } 
	    } 
	   
	   /************************************************************************************************************
	     * Method to retrieve an array of DcAuthRepAssociationCargo populated with values from the database
	     * for the given case number and auth rep sequence number.
	     * @param maxRows
	     * @param caseId
	     * @param authRepSeqNum
	     * @return DcAuthRepAssociationCargo[]
	     * @exception GenericRunTimeException
	     *************************************************************************************************************/
	
	public DcAuthRepAssociationCargo[] findByCaseId(int maxRows,long caseId,long authRepSeqNum)
			  throws GenericRunTimeException
	 {

		 String whereClause = null; 
		 
		 try
		 {
			 // The numbers are concatenated straight into the condition text, which also keeps
			 // only HIST_NAV_IND values S and P. Example: caseId 500 and authRepSeqNum 7 give
			 // CASE_NUM = 500 AND AUTHREP_SEQ_NUM =7 AND HIST_NAV_IND IN ('S','P').
			 whereClause = "CASE_NUM = "+ caseId+" AND AUTHREP_SEQ_NUM ="+authRepSeqNum+" AND HIST_NAV_IND IN ('S','P') "; 
			       Map map = new HashMap(); 
			       // READY_WHERE_CLAUSE carries a complete condition string rather than a column
			       // value, unlike the column-keyed maps used by findAuthRepAssociation.
			       map.put("READY_WHERE_CLAUSE", whereClause);  
			       
			       return getReturnCargo(map);
		 }
		 
		 catch (Exception ex)
		 {
			 // The message is printed before wrapping, so it reaches debug output even if a caller
			 // discards the runtime exception.
			 Debug.println("Exception in findByCaseId ::"+ex.getMessage());
			 		throw new GenericRunTimeException(ex.getMessage(), ex); 
		 }
		 
		
	 }
	
	
	 /************************************************************************************************************
	     * Method to retrieve an array of DcAuthRepAssociationCargo populated with values from the database
	     * for the given case number.
	     * @param maxRows
	     * @param caseId
	     * @return DcAuthRepAssociationCargo[]
	     * @exception GenericRunTimeException
	     *************************************************************************************************************/
	
	   public DcAuthRepAssociationCargo[] findByCaseNumForAuthRepRecord(int maxRows,long caseId)
			  throws GenericRunTimeException
	 {

		 String whereClause = null; 
		 try
		 {
			// Unlike findByCaseId, no HIST_NAV_IND filter is added, so the case's rows of every
			// navigation indicator are returned.
			whereClause = "CASE_NUM = "+ caseId; 
			       Map map = new HashMap(); 
			       map.put("READY_WHERE_CLAUSE", whereClause);  
			       
			       return getReturnCargo(map);
		 }
		 
		 catch (Exception ex)
		 {
			 Debug.println("Exception in findByCaseNumForAuthRepRecord ::"+ex.getMessage());
			 	throw new GenericRunTimeException(ex.getMessage(), ex); 
		 }
	  }
	
	   
	   
	   
	    /**
	     * Shared by the condition-string finders. It runs getAll with the given map and copies the
	     * collection into an exactly sized array, which is empty when nothing matches. Checked
	     * exceptions are left for the calling finders to wrap.
	     */
	    private DcAuthRepAssociationCargo[] getReturnCargo(Map<String, Object> map)throws CheckedApplicationException
		  {
			  Collection<DcAuthRepAssociationCargo> coll = getAll(map); 
		       DcAuthRepAssociationCargo[] colrows = new DcAuthRepAssociationCargo[coll.size()]; 
		       coll.toArray(colrows);
		       return colrows;
	    }
	  
		   /************************************************************************************************************
		     * this method used to get List of DcAuthRepAssociationCargo .
		     * @param maxRows
		     * @param cargo DcAuthRepAssociationCargo
		     * @return DcAuthRepAssociationCargo[]
		     * @exception GenericRunTimeException
		     *************************************************************************************************************/
	   public DcAuthRepAssociationCargo[] findAuthrepBycaseNum(
		      int maxRows, DcAuthRepAssociationCargo cargo)
		      throws GenericRunTimeException {	
		   String dateString = null;
			StringBuffer clause = new StringBuffer("select  AUTH_REP_ASSOC_SEQ_NUM AS AUTHREPASSOCSEQNUM, "+ 
			 "MA_NOTICE_CD AS MANOTICECD, "+ 
			 "MA_CARDS_SW AS MACARDSSW, "+ 
			 "MA_FORMS_SW AS MAFORMSSW, "+ 
			 "AUTHREP_SEQ_NUM AS AUTHREPSEQNUM, "+ 
			 "INDV_ID AS INDVID, "+ 
			 "ASSOCIATION_TYPE_CD AS ASSOCIATIONTYPECD, "+ 
			 "CREATE_USER_ID AS CREATEUSERID, "+ 
			 "CREATE_DT AS CREATEDT, "+ 
			 "UPDATE_USER_ID AS UPDATEUSERID, "+ 
			 "UPDATE_DT AS UPDATEDT, "+ 
			 "UNIQUE_TRANS_ID AS UNIQUETRANSID, "+ 
			 "ARCHIVE_DT AS ARCHIVEDT, "+ 
			 "HISTORY_SEQ AS HISTORYSEQ, "+ 
			 "HIST_NAV_IND AS HISTNAVIND, "+ 
			 "EFF_BEGIN_DT AS EFFBEGINDT, "+ 
			 "EFF_END_DT AS EFFENDDT, "+ 
			 "CASE_NUM AS CASENUM,"+
			 "REP_CONTACTED_SW AS REPCONTACTEDSW, "+
			 "REP_DETAIL_DHS_SW AS REPDETAILDHSSW," +
			 " REP_PROG_CD AS REPPROGCD,"+			 
			 " rowid from DC_AUTH_REP_ASSOCIATION WHERE ");
			try {
				// The cargo's effective begin date, as text from DateFormatter, is bound to both
				// date placeholders. A row therefore matches when its effective span covers that
				// date: it began on or before the date and either has no end date or ends on or
				// after it.
				dateString =DateFormatter.getDateForWhereNoCast(cargo.getEffBeginDt());
				clause.append(" CASE_NUM = ? AND HIST_NAV_IND IN ('S' "
						+ ",'P') " + "AND (EFF_BEGIN_DT < = CAST( ? AS DATE))"
						+ " AND (EFF_END_DT IS NULL OR  EFF_END_DT >= CAST( ? AS DATE))"
						+ " AND REP_PROG_CD IN ( ");
				// One ? is emitted per code, so the IN list grows with the input. Example: a
				// program code value 'FS','MA' splits into FS and MA and yields IN ( ?,?).
				List<String> repProgCds = splitCodeList(String.valueOf(cargo.getRepProgCd()));
				for (int i = 0; i < repProgCds.size(); i++) {
					if (i > 0) {
						clause.append(",");
					}
					clause.append("?");
				}
								
				// Only rows whose MA_NOTICE_CD or MA_FORMS_SW is Y are kept, and only for auth
				// reps of the same case whose DC_AUTH_REP type is AR. The case number is bound a
				// second time for that subquery.
				clause.append(") AND (MA_NOTICE_CD = 'Y' OR MA_FORMS_SW ='Y')" +
						" AND AUTHREP_SEQ_NUM IN (SELECT AUTHREP_SEQ_NUM FROM DC_AUTH_REP WHERE CASE_NUM = ?" +
						" AND TYPE_CD='AR') ORDER BY AUTHREP_SEQ_NUM");
				
				// The parameter order mirrors the placeholder order: case number, the date twice,
				// each program code, then the case number again. With two codes that makes six
				// values.
				List<Object> params = new ArrayList<Object>();
				params.add(Long.valueOf(cargo.getCaseNum()));
				params.add(dateString);
				params.add(dateString);
				params.addAll(repProgCds);
				params.add(Long.valueOf(cargo.getCaseNum()));
				
				DcAuthRepAssociationCargo [] dcAuthRepAssociationCargo = getCargoArray(clause.toString(), params, DcAuthRepAssociationCargo.class);
				return dcAuthRepAssociationCargo;
			}catch(Exception ex)
		 {
			 Debug.println("Exception in findAuthrepBycaseNum ::"+ex.getMessage());
			 throw new GenericRunTimeException(ex.getMessage(), ex); 
		 }
		}
	   
	   /**
	    * Splits a comma-separated code list and trims each token; when a token is wrapped in
	    * single quotes, it strips them and turns each doubled quote into one. Example: " 'FS' ,
	    * 'O''K' ,MA" gives FS, O'K and MA. A one-character token such as a lone quote is kept as
	    * it is. String.split drops trailing empty tokens, so "'FS'," gives just FS, while an empty
	    * input gives one empty string.
	    */
	   private static List<String> splitCodeList(String list) {
		   List<String> values = new ArrayList<String>();
		   for (String token : list.split(",")) {
			   String value = token.trim();
			   if (value.length() >= 2 && value.startsWith("'") && value.endsWith("'")) {
				   value = value.substring(1, value.length() - 1).replace("''", "'");
			   }
			   values.add(value);
		   }
		   return values;
	   }
	   
	   public DcAuthRepAssociationCargo[] findAuthrepAssocForSNAPProg(
			      int maxRows, long caseNum)
			      throws GenericRunTimeException {

			   StringBuffer clause = new StringBuffer("select  AUTH_REP_ASSOC_SEQ_NUM AS AUTHREPASSOCSEQNUM, "+ 
			 "MA_NOTICE_CD AS MANOTICECD, "+ 
			 "MA_CARDS_SW AS MACARDSSW, "+ 
			 "MA_FORMS_SW AS MAFORMSSW, "+ 
			 "AUTHREP_SEQ_NUM AS AUTHREPSEQNUM, "+ 
			 "INDV_ID AS INDVID, "+ 
			 "ASSOCIATION_TYPE_CD AS ASSOCIATIONTYPECD, "+ 
			 "CREATE_USER_ID AS CREATEUSERID, "+ 
			 "CREATE_DT AS CREATEDT, "+ 
			 "UPDATE_USER_ID AS UPDATEUSERID, "+ 
			 "UPDATE_DT AS UPDATEDT, "+ 
			 "UNIQUE_TRANS_ID AS UNIQUETRANSID, "+ 
			 "ARCHIVE_DT AS ARCHIVEDT, "+ 
			 "HISTORY_SEQ AS HISTORYSEQ, "+ 
			 "HIST_NAV_IND AS HISTNAVIND, "+ 
			 "EFF_BEGIN_DT AS EFFBEGINDT, "+ 
			 "EFF_END_DT AS EFFENDDT, "+ 
			 "CASE_NUM AS CASENUM,"+
			 "REP_CONTACTED_SW AS REPCONTACTEDSW, "+
			 "REP_DETAIL_DHS_SW AS REPDETAILDHSSW," +
			 " REP_PROG_CD AS REPPROGCD,"+			 
			 " rowid from DC_AUTH_REP_ASSOCIATION WHERE ");
			try {
				// Everything except the case number is fixed in the SQL text: program code FS,
				// forms switch Y and HIST_NAV_IND S or P, with rows ordered by auth rep sequence
				// number.
				clause.append(" CASE_NUM = ? AND HIST_NAV_IND IN ('S' "
						+ ",'P') " + "AND REP_PROG_CD = 'FS'" +
						" AND MA_FORMS_SW = 'Y' ORDER BY AUTHREP_SEQ_NUM");

				
				List<Object> params = new ArrayList<Object>();
				// caseNum is autoboxed to a Long and fills the single placeholder.
				params.add(caseNum);
				
				DcAuthRepAssociationCargo [] dcAuthRepAssociationCargo = getCargoArray(clause.toString(), params, DcAuthRepAssociationCargo.class);
				return dcAuthRepAssociationCargo;
			}catch(Exception ex)
		 {
			 Debug.println("Exception in findAuthrepAssocForSNAPProg ::"+ex.getMessage());
			 throw new GenericRunTimeException(ex.getMessage(), ex); 
		 }
		}
  }
