package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.bo.BiUtils;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdCaseRecertDatesGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses.DateComparisons;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class provides custom methods for ED_CASE_RECERT_DATES table.
 * 
 */
public class EdCaseRecertDatesDAO extends EdCaseRecertDatesGenDAO {

	/**
	* This method is used to find the latest record by Case Number and
	* Search in table ED_CASE_RECERT_DATES
	* for the Where Clause 'CASE_NUM = [?] AND
	* HIST_NAV_IND IN ('S', 'P') AND PROGRAM_CD = 'FS'
	* AND EFF_END_DT IS NULL ORDER BY CREATE_DT DESC'.
	* 
	* @param maxRows int specifies the maximum no of rows that can be returned
	* by this call
	* @param caseNum String Case Number
	* @return EdCaseRecertDatesCargo[] ED_CASE_RECERT_DATES Cargo array
	* @throws GenericRunTimeException
	*/
		public EdCaseRecertDatesCargo[] findLatestRecordByCaseNum(int maxRows,String caseNum) throws GenericRunTimeException
		{
			Map<String, Object> map = new HashMap<String, Object>();
	        try 
	        {
	        	// The ORDER BY travels inside READY_WHERE_CLAUSE, so it has to stay at the end of
	        	// the string. Element 0 is the newest open FS row, and the array is empty when
	        	// none match.
	        	String whereClause = 
	    		      "CASE_NUM = ? " + 
	    		     " AND HIST_NAV_IND IN ('S' , 'P') " +
	    		     " AND PROGRAM_CD ='FS' " +
	    		     " AND EFF_END_DT IS NULL " +
	    		   " ORDER BY CREATE_DT DESC ";
				           
	            map.put("READY_WHERE_CLAUSE", whereClause);
	            map.put("CASE_NUM", caseNum);
	            Collection<EdCaseRecertDatesCargo> coll = getAll(map);
	            // The array is sized to the collection, so toArray fills this array in place; no
	            // match gives an empty array.
	            EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[coll.size()]; 
	            coll.toArray(colrows);
	            return colrows;
	            
	        } catch (Exception e) {
	            throw new GenericRunTimeException(e.getMessage(), e);
	        }
		}


		/**
		 * This method is used to find the records by Case Num, REVIEW COMP DT = Current Date and RECERT PENDING CD = 'RI'
		 * Search in table ED_CASE_RECERT_DATES
		 * for the given CASE NUM and REVIEW COMP DT = Current Date and RECERT PENDING CD = 'RI'
		 * Returns array of Cargo objects.
		 * 
		 * @param   maxRows     int specifies the maximum no of rows that can be returned by this call
		 * @param   lCaseNum     long Case Number
		 * @return  EdCaseRecertDatesCargo[] Array of ED_CASE_RECERT_DATES Cargo class objects
		 * @throws  GenericRunTimeException
		*/
		   public EdCaseRecertDatesCargo[] findByCaseNumReviewCompDtForRMbRMc(int maxRows,long lCaseNum) throws GenericRunTimeException
		   {
		      Map<String, Object> map = new HashMap<String, Object>();
		      try
		      {
		         // The case number is a long, so only digits are concatenated into the clause.
		         // Only rows completed today with pending code RI match. There is no program or
		         // end-date filter.
		         String whereClause = " CASE_NUM = " + lCaseNum +
		         			" AND RECERT_REVIEW_COMP_DT = TO_DATE(SYSDATE,'dd-mon-rr') " +
		         			" AND REVIEW_PENDING_CD = 'RI'";
		                     

		         map.put("READY_WHERE_CLAUSE", whereClause);
		         Collection<EdCaseRecertDatesCargo> coll = getAll(map);
		         EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[coll.size()];
		         coll.toArray(colrows);
		         return colrows;
		      } 
		      catch (Exception e) 
		      {
		            throw new GenericRunTimeException(e.getMessage(), e);
		      }
		   }

		/**
		 * This method is used to find the current records by EDG Num whose review pending cd is 'RC'
		 * Search in table ED_CASE_RECERT_DATES
		 * for the given EDG Num
		 * Returns array of Cargo objects.
		 * 
		 * @param   maxRows     int specifies the maximum no of rows that can be returned by this call
		 * @param   lEdgNum     long EDG Number
		 * @return  EdCaseRecertDatesCargo[] Array of ED_CASE_RECERT_DATES Cargo class objects
		 * @throws  GenericRunTimeException
		*/
		   public EdCaseRecertDatesCargo[] findByEdgNumReviewCompCdForRMbRMc(int maxRows,long lEdgNum) throws GenericRunTimeException
		   {
		      Map<String, Object> map = new HashMap<String, Object>();
		      try
		      {
		         // Any program matches. Only open rows (no EFF_END_DT) with pending code RC are
		         // returned.
		         String whereClause = " EDG_NUM = " + lEdgNum + " AND REVIEW_PENDING_CD = 'RC' AND EFF_END_DT IS NULL " ;
		                     

		         map.put("READY_WHERE_CLAUSE", whereClause);
		         Collection<EdCaseRecertDatesCargo> coll = getAll(map);
		         EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[coll.size()];
		         coll.toArray(colrows);
		         return colrows;
		      } 
		      catch (Exception e) 
		      {
		            throw new GenericRunTimeException(e.getMessage(), e);
		      }
		   }

	/**
	 * This method is used to find the current records by case num whose review pending cd is 'RC'
	 * and whose form 1046 was received today
	 * Search in table ED_CASE_RECERT_DATES
	 * for the given case num
	 * Returns array of Cargo objects.
	 * 
	 * @param   maxRows     int specifies the maximum no of rows that can be returned by this call
	 * @param   caseNum     long Case Number
	 * @return  EdCaseRecertDatesCargo[] Array of ED_CASE_RECERT_DATES Cargo class objects
	 * @throws  GenericRunTimeException
	*/
	   public EdCaseRecertDatesCargo[] findByForm1046ReceivedDtForRMbRMc(int maxRows,long caseNum) throws GenericRunTimeException
	   {
	      Map<String, Object> map = new HashMap<String, Object>();
	      try
	      {
	         // The 1046 received date and today are both reduced to a day before comparing, so the
	         // time of day is ignored.
	         String whereClause = " CASE_NUM = " + caseNum +
	   				   " AND REVIEW_PENDING_CD = 'RC'" +
	                     " AND TO_DATE(FORM_1046_RECEIVED_DT,'dd-mon-rr') = TO_DATE(SYSDATE,'dd-mon-rr')" +
	                     " AND EFF_END_DT IS NULL ";
	        
	        
	                     

	         map.put("READY_WHERE_CLAUSE", whereClause);
	         Collection<EdCaseRecertDatesCargo> coll = getAll(map);
	         EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[coll.size()];
	         coll.toArray(colrows);
	         return colrows;
	      } 
	      catch (Exception e) 
	      {
	            throw new GenericRunTimeException(e.getMessage(), e);
	      }
	   }

		   
		   /**
		    * Returns S and P rows for the case and program taken from cargo, whatever their
		    * effective end date. A null cargo fails here and is rethrown as
		    * GenericRunTimeException.
		    */
		   public EdCaseRecertDatesCargo[] findByCasePgm(int maxRows, EdCaseRecertDatesCargo cargo) throws GenericRunTimeException {
			
			Map<String, Object> map = new HashMap<String, Object>();
			String whereClause = "";
			try {
				whereClause = "CASE_NUM = ? AND PROGRAM_CD = ? AND HIST_NAV_IND IN ('S', 'P')";
				map.put("READY_WHERE_CLAUSE", whereClause);
				map.put("CASE_NUM", cargo.getCaseNum());
				map.put("PROGRAM_CD", cargo.getProgramCd());
				return getReturnCargo(map);

			} catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}
		   
		/**
		 * This method is used to get all FS records for a given case
		 * Returns array of Cargo objects.
		 * 
		 * @param  maxRows int specifies the maximum no of rows that can be returned by this call
		 * @param  lCaseNum  Long Case Number
		 * @return  EdCaseRecertDatesCargo[] Array of ED_CASE_RECERT_DATES Cargo class objects
		 * @throws  GenericRunTimeException
		*/
		
		public EdCaseRecertDatesCargo[] findAllByCaseNum(int maxRows, long lCaseNum) throws GenericRunTimeException {

			Map<String, Object> map = new HashMap<String, Object>();
			try {
				// Every FS row of the case, ended rows and all HIST_NAV_IND values included.
				map.put("READY_WHERE_CLAUSE", "CASE_NUM = ? AND PROGRAM_CD"
						+ "= 'FS'");
				map.put("CASE_NUM", lCaseNum);
				return getReturnCargo(map);
			} catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}
		
		
		/**
		 * This method is used to find all records by Program Codes
		 * Returns array of Cargo objects.
		 * 
		 * @param  maxRows int specifies the maximum no of rows that can be returned by this call
		 * @param  programCdString String Program Codes
		 * @param  reviewDate String Review Date
		 * @return  EdCaseRecertDatesCargo[] Array of ED_CASE_RECERT_DATES Cargo class objects
		 * @throws  GenericRunTimeException
		*/
		   public EdCaseRecertDatesCargo[] findByReviewDateLowerLimitAndProgCd(int maxRows, String programCdString, String reviewDate) throws GenericRunTimeException
		   {
		      List<Object> parms = new ArrayList<Object>();
		      String whereClause = "";
		      try
		      {
		         // The program codes are bound before reviewDate because the IN list comes before
		         // the due-date "?" in the clause. Rows with no due date, or a due date strictly
		         // after reviewDate, are returned. reviewDate must be text in yyyy-mm-dd form.
		         whereClause = " (EFF_END_DT IS NULL OR EFF_END_DT > TO_DATE(SYSDATE,'dd-mon-rr')) AND (PROGRAM_CD IS NOT NULL AND PROGRAM_CD IN (" 
	                               + bindProgramCodes(programCdString, parms) + "))" 
	         					+ " AND (RECERT_REVIEW_DUE_DT IS NULL OR RECERT_REVIEW_DUE_DT > TO_DATE(" 
		         					+ "?,'yyyy-mm-dd'))" + " AND HIST_NAV_IND IN ('S', 'P')";
		         // Added after bindProgramCodes has filled parms, so its position matches the last
		         // placeholder.
		         parms.add(reviewDate);
		         
		         return findByWhereClause(whereClause, parms);
		      }
		      catch (Exception e)
		      {
		            throw new GenericRunTimeException(e.getMessage(), e);
		      }
		   }

		   public EdCaseRecertDatesCargo[] findByReviewDateRangeAndProgCd(int maxRows, String programCdString, String reviewDateFrom, String reviewDateTo) throws GenericRunTimeException
		   {
		      List<Object> parms = new ArrayList<Object>();
		      String whereClause = "";
		      try
		      {
		         // Both bounds are exclusive, so rows due exactly on reviewDateFrom or
		         // reviewDateTo are left out, and rows without a due date never match. Both dates
		         // are yyyy-mm-dd text and are bound after the program codes.
		         whereClause = " (EFF_END_DT IS NULL OR EFF_END_DT > TO_DATE(SYSDATE,'dd-mon-rr')) AND (PROGRAM_CD IS NOT NULL AND PROGRAM_CD IN (" 
		                               + bindProgramCodes(programCdString, parms) + "))" 
		         					+ " AND (RECERT_REVIEW_DUE_DT IS NOT NULL AND RECERT_REVIEW_DUE_DT > TO_DATE(" 
			         					+ "?,'yyyy-mm-dd') AND "
			         			+ "RECERT_REVIEW_DUE_DT < TO_DATE(" 
			         					+ "?,'yyyy-mm-dd'))" 
		         					+ " AND HIST_NAV_IND IN ('S', 'P')";
		         // From is bound before To, matching the order of the two date placeholders.
		         parms.add(reviewDateFrom);
		         parms.add(reviewDateTo);
		         
		         return findByWhereClause(whereClause, parms);
		      }
		      catch (Exception e)
		      {
		            throw new GenericRunTimeException(e.getMessage(), e);
		      }
		   }

		   // Gets the records of the case and EDG ordered by the latest Recert Review Due Dt first
		   public EdCaseRecertDatesCargo[] getMaxReviewDueDateFromCaseNumEdNum(int maxRows, EdCaseRecertDatesCargo cargo) throws GenericRunTimeException, Exception{
			 try {
			   Map<String, Object> map = new HashMap<String, Object>();
				String whereClause = "";
				try {
					// Element 0 holds the latest review due date. Ended rows are included, since
					// there is no EFF_END_DT filter.
					whereClause = "CASE_NUM = ? AND EDG_NUM = ? AND HIST_NAV_IND IN ('S', 'P')"
							+ " ORDER BY Recert_Review_Due_Dt DESC";
					map.put("READY_WHERE_CLAUSE", whereClause);
					map.put("CASE_NUM", cargo.getCaseNum());
					map.put("EDG_NUM", cargo.getEdgNum());
					return getReturnCargo(map);
	
				} catch (Exception e) {
					throw new GenericRunTimeException(e.getMessage(), e);
				}
			 } catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			 }
		   }
		   
		public EdCaseRecertDatesCargo[] findByConditionForNDHCREN17(int maxRows, long caseNumber, long edgNum, 
				long targetPersonId, String applicationDate, String edNegActionDate) 
				throws GenericRunTimeException{
			  
			try{
				// Ties the open recert row to the active MA eligibility row with the same case,
				// program and EDG. The application date must equal the recert app file date.
				// LAST_DAY on both sides compares only the calendar month, so a due date on the
				// 3rd matches an action date on the 28th of the same month.
				String query = "SELECT R.* " +
				"\tFROM ED_CASE_RECERT_DATES R JOIN ED_ELIGIBILITY E " +
				"\t\t ON R.CASE_NUM = E.CASE_NUM " +
				"\t     AND R.PROGRAM_CD = E.PROGRAM_CD " +
				"\t\t AND R.EDG_NUM = E.EDG_NUM " +
				"\t\t AND R.EFF_END_DT IS NULL " +
				"\t     AND LAST_DAY(R.RECERT_REVIEW_DUE_DT) =  LAST_DAY (TRUNC(CAST(? AS DATE))) " +
				
				
				"\t\t AND E.APPLICATION_DT = R.RECERT_REVIEW_APP_FILE_DT " +	
				"\tWHERE E.DELETE_SW = 'N' " +
				"\t\t AND E.CURRENT_ELIG_IND = 'A' " +
				"\t     AND E.CG_STATUS_CD = 'AP' " +
				"\t\t AND E.PAYMENT_END_DT IS NULL " +
				"\t\t AND E.PRIOR_MEDICAL_CD = 'P0' " +
				"\t     AND E.PROGRAM_CD = 'MA' " +
				" \t\t AND E.CASE_NUM = " +
				caseNumber +
				" \t\t AND E.EDG_NUM = " +
				edgNum +
				" \t\t AND E.TARGET_PERSON_ID = " +
				targetPersonId +
				" \t\t AND E.APPLICATION_DT = CAST(? AS DATE)";
									
			// The first "?" (in the ON clause) takes edNegActionDate and the second (at the end of
			// WHERE) takes applicationDate. Both are cast to DATE by the database, so they must be
			// in a form it can convert.
			List<Object> parms = new ArrayList<Object>();
			parms.add(edNegActionDate);
			parms.add(applicationDate);
			String sSQL = query.toString();				
			List<EdCaseRecertDatesCargo> resultList = new ArrayList<EdCaseRecertDatesCargo>();
			SQLCommand command = getSqlCommandForUpdate(sSQL, parms);
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			   
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			 
			for (Map<String, Object> obj : results) {
				 
			  EdCaseRecertDatesCargo theObject = new EdCaseRecertDatesCargo();			         
			  ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
			  populator.execute();			         
			  resultList.add(theObject);
			}
			 
			EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}		 	   		   

		   /** 
			 * This method is used to count the MA/ME records of the case
			 * with REVIEW_PENDING_CD = 'RI' whose effective begin date and
			 * recert review due date are on or after the enrollment date.
			 * Search in tables ED_CASE_RECERT_DATES and ED_CASE_RECERT_DATES_A
			 * Returns array of Cargo objects.
			 * 
			 * @param   maxRows   int specifies the maximum no of rows that can be returned by this call
			 * @param   caseNum     long Case Number
			 * @param   enrollmentDt Timestamp enrollment date
			 * @return  EdCaseRecertDatesCargo[] Array of ED_CASE_RECERT_DATES Cargo class objects
			 * @throws  GenericRunTimeException
			*/
			public EdCaseRecertDatesCargo[] findByCaseNumForMAME(int maxRows, long caseNum, Timestamp enrollmentDt) throws GenericRunTimeException
			{
				// Returns counts, not recert rows: each result row holds RECERT_COUNT, one from
				// the live table and one from the archive table. UNION drops duplicate rows, so
				// when both counts are equal only one row comes back.
				Debug.println("findByCaseNumForMAME maxRows= "+maxRows+" cargo="+ caseNum); 
				// The to_date calls below parse this text as mm/dd/yyyy.
				String date = DateComparisons.getStringDate(enrollmentDt);
				try
				{
			        // trunc drops the time part, so a row that begins or is due later on the
			        // enrollment day itself still counts.
			        String query = "select count(1) as recert_count from ed_case_recert_dates " +
			        				"WHERE CASE_NUM = '" +
			        				caseNum +
			        				"' AND (PROGRAM_CD='MA' OR PROGRAM_CD='ME') AND trunc(EFF_BEGIN_DT) >= to_date('"+date+"', 'mm/dd/yyyy') "+
			        				" AND trunc(RECERT_REVIEW_DUE_DT) >= to_date('"+date+"', 'mm/dd/yyyy') "+
			        				" AND REVIEW_PENDING_CD = 'RI'"+
			        				" UNION select count(1) as recert_count from ed_case_recert_dates_a"+
			        				" WHERE CASE_NUM = '" +
			        				caseNum +
			        				"' AND (PROGRAM_CD='MA' OR PROGRAM_CD='ME') AND trunc(EFF_BEGIN_DT) >= to_date('"+date+"', 'mm/dd/yyyy') "+
			        				" AND trunc(RECERT_REVIEW_DUE_DT) >= to_date('"+date+"', 'mm/dd/yyyy') "+
			        				" AND REVIEW_PENDING_CD = 'RI'";
			        
			         String sSQL = query.toString();				
					List<EdCaseRecertDatesCargo> resultList = new ArrayList<EdCaseRecertDatesCargo>();
					SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sSQL);
					List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
					   
					DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
					cargoPopulator.setMapper(new CargoPropertyMapper());
					 
					for (Map<String, Object> obj : results) {
						 
					  EdCaseRecertDatesCargo theObject = new EdCaseRecertDatesCargo();			         
					  ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
					  populator.execute();			         
					  resultList.add(theObject);
					}
					 
					EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[resultList.size()];
					resultList.toArray(colrows);
					return colrows;
				}
				catch (Exception e)
				{
					throw new GenericRunTimeException(e.getMessage(), e);
				}
			}


		/**
		 * This method is used to find the DAO record for the Recert Review next month
		 * Returns Cargo objects.
		 * 
		 * @param  maxRows int specifies the maximum no of rows that can be returned by this call
		 * @param  caseNum  Long Case Number
		 * @param  date  evaluation date
		 * @return  EdCaseRecertDatesCargo[] Array of ED_CASE_RECERT_DATES Cargo class objects
		 * @throws  GenericRunTimeException
		*/		
		   public EdCaseRecertDatesCargo[] findRecertReviewNextMonth(int maxRows, long caseNum, Timestamp date) throws GenericRunTimeException {
		      Map<String, Object> map = new HashMap<String, Object>();
		      String dateToConsider = "";
		      // dateToConsider is compared as text with to_char(..., 'MM YYYY'). It matches only
		      // if BiUtils gives a two-digit month and a four-digit year, such as "03 2024" rather
		      // than "3 2024". The month searched is the month of date itself.
		      if ( null != date )
		    	 dateToConsider = BiUtils.getMonth(date) + " " + BiUtils.getYear(date);
		      try {
		         String whereClause = " CASE_NUM = "
		               + caseNum
		               + " and to_char(RECERT_REVIEW_DUE_DT,'MM YYYY') = '" + dateToConsider + "'"
		               + " and eff_end_dt is null AND HIST_NAV_IND IN ('S','P')"
		               + " and REVIEW_PENDING_CD IN ('RR','RI','RC')";

		         map.put("READY_WHERE_CLAUSE", whereClause);
		         Collection<EdCaseRecertDatesCargo> coll = getAll(map);
		         EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[coll
		               .size()];
		         coll.toArray(colrows);
		         return colrows;

		      } catch (Exception e) {
		         throw new GenericRunTimeException(e.getMessage(), e);
		      }
		   }

			/**
			 * This method is used to find the TF record whose semi annual review falls in the month of the given date
			 * Returns Cargo objects.
			 * 
			 * @param  maxRows int specifies the maximum no of rows that can be returned by this call
			 * @param  caseNum  Long Case Number
			 * @param  date  evaluation date
			 * @return  EdCaseRecertDatesCargo[] Array of ED_CASE_RECERT_DATES Cargo class objects
			 * @throws  GenericRunTimeException
			*/		
			   public EdCaseRecertDatesCargo[] findTANFMonthlyReviewNextMonth(int maxRows, long caseNum, Timestamp date) throws GenericRunTimeException {
			      Map<String, Object> map = new HashMap<String, Object>();
			      String dateToConsider = "";
			      // Same "MM YYYY" text match as findRecertReviewNextMonth, but applied to
			      // SEMI_ANNUAL_REVIEW_DT and limited to TF rows.
			      if ( null != date )
			    	  dateToConsider = BiUtils.getMonth(date) + " " + BiUtils.getYear(date);
			      try {
			         String whereClause = " CASE_NUM = "
			               + caseNum
			               + " and to_char(SEMI_ANNUAL_REVIEW_DT,'MM YYYY') = '" + dateToConsider + "'"
			               + " and eff_end_dt is null AND HIST_NAV_IND IN ('S','P')"
			               + " and REVIEW_PENDING_CD IN ('RR','RI','RC') AND PROGRAM_CD = 'TF'";

			         map.put("READY_WHERE_CLAUSE", whereClause);
			         Collection<EdCaseRecertDatesCargo> coll = getAll(map);
			         EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[coll
			               .size()];
			         coll.toArray(colrows);
			         return colrows;

			      } catch (Exception e) {
			         throw new GenericRunTimeException(e.getMessage(), e);
			      }
			   }


			/**
			 * This method is used to find the records for the case number, program code, and review pending code
			 * Returns Cargo objects.
			 * 
			 * @param  maxRows int specifies the maximum no of rows that can be returned by this call
			 * @param  cargo  The cargo must contain case num, program code, and review pending code
			 * @return  EdCaseRecertDatesCargo[] Array of ED_CASE_RECERT_DATES Cargo class objects
			 * @throws  GenericRunTimeException
			*/		
			public EdCaseRecertDatesCargo[] findByCaseNumber(int maxRows,EdCaseRecertDatesCargo cargo)
			   throws GenericRunTimeException
			 {
				Map<String, Object> map = new HashMap<String, Object>();
				try {
					// All three bind values come from cargo. There is no end-date or HIST_NAV_IND
					// filter, so history rows are returned too.
					map.put("READY_WHERE_CLAUSE", "CASE_NUM = ? AND PROGRAM_CD"
							+ " = ? AND REVIEW_PENDING_CD = ?");
					map.put("CASE_NUM", cargo.getCaseNum());
					map.put("PROGRAM_CD", cargo.getProgramCd());
					map.put("REVIEW_PENDING_CD", cargo.getReviewPendingCd());
					return getReturnCargo(map);
				} catch (Exception e) {
					throw new GenericRunTimeException(e.getMessage(), e);
				}
			 }
			
			
			

			/**
			 * This method is used to match the case number, edg number for the
			 * Where Clause 'CASE_NUM = [?] AND EDG_NUM = [?]' on ended records
			 * with review start and completion dates, latest first. Returns array of 
			 * Cargo objects.
			 * @param maxRows
			 * @param  lCaseNum
			 * @param  lEdgNum
			 * @return EdCaseRecertDatesCargo[] Array of ED_CASE_RECERT_DATES Cargo 
			 * class objects
			 * @throws GenericRunTimeException
			 */
			public EdCaseRecertDatesCargo[] findByEdgNumForInitiateReview(
					int maxRows, long lCaseNum, long lEdgNum)
					throws GenericRunTimeException {
				Map<String, Object> map = new HashMap<String, Object>();
			
				try {
					// Only ended rows whose review has both a start and a completion date are
					// returned, newest effective begin date first.
					map.put("READY_WHERE_CLAUSE", 
							"CASE_NUM = " + lCaseNum + 
							" AND EDG_NUM = " + lEdgNum +
							" AND RECERT_REVIEW_START_DT is not Null " +
							"AND RECERT_REVIEW_COMP_DT is not Null " +
							"AND EFF_END_DT is not Null order by eff_begin_dt desc");

					return getReturnCargo(map);
				} catch (Exception e) {
					throw new GenericRunTimeException(e.getMessage(), e);
				}
			

				   }
			
			/** <p> This method is used within the History Screen to fetch
             * all records from the archive table ED_CASE_RECERT_DATES_A
             * that belong to a unique Case/EDG Num
             * It later adds them to a Collection that is returned to the RU. </p>
             * 
             * @return        EdCaseRecertDatesCargo[]	Returns an array of ED_CASE_RECERT_DATES Cargo objects that meet(s) the search criteria.
             * @throws        GenericRunTimeException
             */
            
            public EdCaseRecertDatesCargo[] findHistoryForCaseAndEdgeCO(int maxRows, EdCaseRecertDatesCargo cargo) 
            throws GenericRunTimeException {
            
            // Reads the archive table. DISTINCT over the listed columns, with AUDIT_DT cut to the
            // day, merges same-day audit rows whose values are otherwise equal. Results come
            // newest audit day first.
            StringBuffer aSqlClause = new StringBuffer();
     		
     		
     		try {
                   aSqlClause.append(" SELECT DISTINCT CASE_NUM,");
                   aSqlClause.append("    \t   \t\t\tEDG_NUM,");
                   aSqlClause.append("        \t\t\tPROGRAM_CD,");
                   aSqlClause.append("        \t\t\tRECERT_REVIEW_DUE_DT,");
                   aSqlClause.append("        \t\t\tFORM_1830_DUE_DT,");
                   aSqlClause.append("        \t\t\tRECERT_REVIEW_START_DT,");
                   aSqlClause.append("        \t\t\tREVIEW_PACKET_RECEIVED_DT,");
                   aSqlClause.append("        \t\t\tFORM_1830_PRINT_DT,");
                   aSqlClause.append("        \t\t\tFORM_1046_DUE_DT,");
                   aSqlClause.append("        \t\t\tFORM_1046_RECEIVED_DT,");
                   aSqlClause.append("        \t\t\tFORM_1046_PRINT_DT,");
                   aSqlClause.append("        \t\t\tFORM_2240_DUE_DT,");
                   aSqlClause.append("        \t\t\tINTERVIEW_STATUS_CD,");
                   aSqlClause.append("        \t\t\tSCH_INTERVIEW_DT,");
                   aSqlClause.append("       \t\t\tFORM_2240_RECEIVED_DT,");
                   aSqlClause.append("        \t\t\tFORM_2240_PRINT_DT,");
                   aSqlClause.append("        \t\t\tTRUNC(AUDIT_DT) AS AUDIT_DT");
                   aSqlClause.append("   FROM ED_CASE_RECERT_DATES_A");
                   aSqlClause.append("  WHERE CASE_NUM = ?");
                   aSqlClause.append("    AND EDG_NUM = ?");
                   aSqlClause.append("    AND REVIEW_PENDING_CD = ?");
                   aSqlClause.append("  ORDER BY TRUNC(AUDIT_DT) DESC");
  
                   // Bound in placeholder order: case number, EDG number, then review pending
                   // code.
                   List<Object> parms = new ArrayList<Object>();
                   parms.add(cargo.getCaseNum());
                   parms.add(cargo.getEdgNum());
                   parms.add(cargo.getReviewPendingCd());
            
     			  SQLCommand command = getSqlCommandForUpdate(aSqlClause.toString(), parms);
     			  Collection<Map<String, Object>> results = command.execute();
                   		  
     			  List<EdCaseRecertDatesCargo> resultList = new ArrayList<EdCaseRecertDatesCargo>();
     			  DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
                   		  
     			  cargoPopulator.setMapper(new CargoPropertyMapper());

     			  for (Map<String, Object> result : results) {
     				  EdCaseRecertDatesCargo newCargo = new EdCaseRecertDatesCargo();
     				  ObjectPopulator populator = new ObjectPopulator(result,
     						  newCargo, cargoPopulator);
     				  populator.execute();
     				  resultList.add(newCargo);
     			  }

     			  EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[resultList.size()];
     			  resultList.toArray(colrows);
     			  return (colrows);
                   		  
     		} catch(Exception e) {
     			throw new GenericRunTimeException(e.getMessage(), e);
     		}
         }

		/**
		 * Splits a comma-separated list of program codes into one "?" per code and appends each
		 * code to parms in the same order, so the placeholders and bind values line up. A code
		 * wrapped in single quotes is unwrapped and doubled quotes inside it are collapsed. Both
		 * "'FS', 'MA'" and "FS,MA" give "?, ?" and bind FS then MA, and "'O''B'" binds O'B.
		 */
		private static String bindProgramCodes(String programCdString, List<Object> parms) {
			StringBuilder placeholders = new StringBuilder();
			// Each piece of the split becomes a placeholder, empty ones included, so "FS,,MA"
			// gives three placeholders with an empty middle value. String.split drops trailing
			// empty pieces, so "FS," gives just one. A null programCdString throws here, and the
			// caller wraps the exception.
			for (String code : programCdString.split(",")) {
				String value = code.trim();
				// The length check keeps a lone "'" from being cut with substring(1, 0), which
				// would throw. A single quote character is therefore bound as it is.
				if (value.length() >= 2 && value.startsWith("'") && value.endsWith("'")) {
					value = value.substring(1, value.length() - 1).replace("''", "'");
				}
				if (placeholders.length() > 0) {
					placeholders.append(", ");
				}
				placeholders.append("?");
				parms.add(value);
			}
			return placeholders.toString();
		}

		/**
		 * Runs a SELECT * on ED_CASE_RECERT_DATES with the given clause. parms must hold exactly
		 * one value per "?" in the clause, in the order they appear. Each row is mapped onto a new
		 * cargo, and no match gives an empty array, never null. Exceptions are not wrapped here;
		 * the public callers wrap them.
		 */
		private EdCaseRecertDatesCargo[] findByWhereClause(String whereClause, List<Object> parms) throws Exception {
			SQLCommand command = getSqlCommandForUpdate("SELECT * FROM ED_CASE_RECERT_DATES WHERE " + whereClause, parms);
			Collection<Map<String, Object>> results = command.execute();
			List<EdCaseRecertDatesCargo> resultList = new ArrayList<EdCaseRecertDatesCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				EdCaseRecertDatesCargo newCargo = new EdCaseRecertDatesCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}
		
}
