/*
 * Reads eligibility, case, individual, penalty, benefit-issuance and related records for
 * eligibility processing, and writes FS EDG number allotment rows. Most methods fill a criteria
 * cargo or a positional argument array, pass it to a collection's named select, cast the result to
 * a typed array, and rethrow failures as EDRulesException or DataException, while a few log and
 * return null. A stateful path groups authorizable records by manual issuance:
 * manualIssuedEdgAvaliable computes the payment window with determineMinMaxMonth and
 * setMinMaxDate, loads issuance trigger and FS or TANF detail rows through readIssuanceTrigger,
 * then calls checkManualIssuance for each TF or FS record. These steps share the date, cargo and
 * buffer fields, so they must run in that order on one instance, one check at a time. Other
 * methods build text lists of individuals, derive an adverse action date from a reference table,
 * and filter data-change rows.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiTanfDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvDcMciIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseDataChangeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgPenaltyDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLtcPendingReasonCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.HeRestoreBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InDlegReferralHistoryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiFsDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiIssuanceTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiTanfDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvDcMciIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseDataChangeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvLivingArngmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPrimaryPayeeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSsiCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdDcIndvDisqPenaltiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgNumAllotmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgPenaltyDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligRscBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvLtcPendingReasonCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPenaltiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdVerificationChecklistCollection;
import gov.lanvotro.nextgen.common.collection.custom.HeRestoreBenefitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.InDlegReferralHistoryCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.exception.EDRulesException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.EdDateComparisons;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * This class contains all the BO method for retriving edElig table
 * record and all other DAO method to extract the other table's record.
 */

public class DiFindByBO {
	/** issuanceCargo1 used for storing BiIssuanceTriggerCargo[]. */
	private BiIssuanceTriggerCargo[] issuanceCargo1 = null;
	/** biFsCargo1 used for storing BiFsDetailCargo[]. */
	private BiFsDetailCargo[] biFsCargo1 = null;
	/** biTanfCargo1 used for storing BiTanfDetailCargo[] .*/
	private BiTanfDetailCargo[] biTanfCargo1 = null;
	/** tsMaxEDM of Timestamp used for setting the maximum EDM payment beginning date. */
	private Timestamp tsMaxEDM = null;
	/** tsMinEDM of Timestamp used for setting the minimum EDM payment beginning date. */
	private Timestamp tsMinEDM = null;
	/** sMinMonth of String used for storing month of minimum date. */
	private String sMinMonth = null;
	/** sMaxMonth of String used for storing month of maximum date. */
	private String sMaxMonth = null;
	/** firstDayOfMinDate of Timestamp used for storing first date of minimum month. */
	private Timestamp firstDayOfMinDate = null;
	/** lastDayOfMaxDate of Timestamp used for storing last second of maximum month. */
	private Timestamp lastDayOfMaxDate = null;
	/** sbLogger used for storing the logging the message. */
	private StringBuffer sbLogger = new StringBuffer();
	/** manualHashMap used for storing the contents of sb1 to sb44 */
	private Map manualHashMap = null;
	/** sb1,sb11,sb2,sb22,sb3,sb33,sb4 and sb44 used for appending the data for manual EDM's */
	private StringBuffer sb1 = null;
	/**
	 * sb1 and sb11 form the bucket 1 pair, and every pair is filled in step: each append of an EDG
	 * number to the first buffer comes with an append of that record's payment begin date to the
	 * second, each entry ending in a comma. The two buffers of a pair therefore always hold the
	 * same number of entries, and manualIssuedEdgAvaliable creates all eight anew before
	 * checkManualIssuance appends to them.
	 */
	private StringBuffer sb11 = null;
	/**
	 * sb2 and sb22 hold bucket 2: a processed manual issuance whose net amount for the month
	 * equals the record's net benefit, found at trigger or detail level.
	 */
	private StringBuffer sb2 = null;
	private StringBuffer sb22 = null;
	/**
	 * sb3 and sb33 hold bucket 3, where the net amount issued for the month is greater than the
	 * record's net benefit.
	 */
	private StringBuffer sb3 = null;
	private StringBuffer sb33 = null;
	/**
	 * sb4 and sb44 hold bucket 4, where the net amount issued for the month is less than the
	 * record's net benefit.
	 */
	private StringBuffer sb4 = null;
	private StringBuffer sb44 = null;
	
	  /**
	   * This method gets the EDG results
	   *
	   * @param typeOfAssistance  Type of Assistance
	   * @param aCaseNum  Case Number
	   * @param begDate  Payment begin Date
	   * @param endDate  Payment end date
	   * @return EdEligibilityCargo[] the Array of EdElig Cargos.
	   * @throws EDRulesException on error
	   */	
	public EdEligibilityCargo[] getEdEligCargo(String progCd, Long fiscalYearLIHEAP,Long indvId,
			String typeOfAssistance, long aCaseNum,String begDate, String endDate, 
			String showCancelled) throws EDRulesException {
		
		// Fills a criteria cargo with the case, program code, individual id and payment window.
		// Two switches then pick one of four named queries: whether a specific type of assistance
		// was given, and whether cancelled records are wanted. Every failure, date parsing
		// included, is rethrown as EDRulesException with the cause attached.
		EdEligibilityCargo[] edCargo = null;
		
		try {
			Timestamp ts1 = EdDateComparisons.getTimestamp(begDate);
			Timestamp tsTemp = EdDateComparisons.getTimestamp(endDate);
			// The end date goes through getLastDayOfDate so the window reaches the end of the end
			// month rather than stopping at the given day.
			Timestamp ts2 =	EdDateComparisons.getLastDayOfDate(tsTemp);
			
			EdEligibilityCollection edCol = new EdEligibilityCollection();
			EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();

			edEligibilityCargo.setProgramCd(progCd);
			edEligibilityCargo.setCaseNum(aCaseNum);
			edEligibilityCargo.setPaymentBegDt(ts1);
			edEligibilityCargo.setPaymentEndDt(ts2);
			edEligibilityCargo.setIndivId(indvId);
			
			// Only a type of assistance that is non-null, non-empty and not ALL narrows the search
			// to that program. Null, empty or ALL falls through to the all-programs branch.
			if((typeOfAssistance != null) && 
					((typeOfAssistance != null && !typeOfAssistance.equals("")) 
							&& (typeOfAssistance != null && !typeOfAssistance.equals("ALL")))){
				// The type of assistance is set on the cargo only in this branch, so the
				// all-programs queries run without it.
				edEligibilityCargo.setTypeOfAssistanceCd(typeOfAssistance);
				edCol.setCargo(edEligibilityCargo);
				
				// The select size is 2000, as in every other call in this class that sets one.
				edCol.setSelectSize(2000);
				
				// Any non-empty showCancelled value, whatever its text, picks the variant that
				// also returns cancelled records. Null or empty leaves them out.
				if (showCancelled != null && showCancelled.length() > 0)
				{
					Debug.println("Fetch ALL program records plus Cancelled Records, CaseNumber=" + aCaseNum);
					edCargo = (EdEligibilityCargo[]) edCol.select("findByCaseNumProgramCdCancelled");
				}	
				else
				{
					Debug.println("Fetch ALL program records, CaseNumber=" + aCaseNum);
					edCargo = (EdEligibilityCargo[]) edCol.select("findByCaseNumProgramCd");
				}	
			}else{
				edCol.setCargo(edEligibilityCargo);
				
				edCol.setSelectSize(2000);
				
				if (showCancelled != null && showCancelled.length() > 0)
				{
					Debug.println("Fetch ALL program records plus Cancelled Records, CaseNumber=" + aCaseNum);
					// With cancelled records wanted and no program filter, this overload runs the
					// WithHistory query, while the five-argument overload runs
					// findByAllProgramsRunModeCancelled.
					edCargo = (EdEligibilityCargo[]) edCol.select("findByAllProgramsRunModeWithHistory");
				}	
				else
				{
					Debug.println("Fetch ALL program records, CaseNumber=" + aCaseNum);
					edCargo = (EdEligibilityCargo[]) edCol.select("findByAllProgramsRunMode");
				}	
			}
					
			return edCargo;
		} catch (Exception e) {
			throw new EDRulesException(EDRulesException.MAJOR,
				"DiFindByBO", "getEdEligCargo", e);
		}
	}

	  /**
	   * This method gets the EDG results
	   *
	   * @param typeOfAssistance  Type of Assistance
	   * @param aCaseNum  Case Number
	   * @param begDate  Payment begin Date
	   * @param endDate  Payment end date
	   * @return EdEligibilityCargo[] the Array of EdElig Cargos.
	   * @throws EDRulesException on error
	   */	
	public EdEligibilityCargo[] getEdEligCargo(String typeOfAssistance, long aCaseNum, 
			String begDate, String endDate, String showCancelled) throws EDRulesException {
		
		// Uses the same selection as the longer overload, but no program code or individual id
		// goes on the cargo. Only the case number, payment window and, when given, the type of
		// assistance narrow the rows.
		EdEligibilityCargo[] edCargo = null;
		
		try {
			Timestamp ts1 = EdDateComparisons.getTimestamp(begDate);
			Timestamp tsTemp = EdDateComparisons.getTimestamp(endDate);
			
			Timestamp ts2 =	EdDateComparisons.getLastDayOfDate(tsTemp);
			
			EdEligibilityCollection edCol = new EdEligibilityCollection();
			EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();

			edEligibilityCargo.setCaseNum(aCaseNum);
			edEligibilityCargo.setPaymentBegDt(ts1);
			edEligibilityCargo.setPaymentEndDt(ts2);
			
			if((typeOfAssistance != null) && 
					((typeOfAssistance != null && !typeOfAssistance.equals("")) 
							&& (typeOfAssistance != null && !typeOfAssistance.equals("ALL")))){
				edEligibilityCargo.setTypeOfAssistanceCd(typeOfAssistance);
				edCol.setCargo(edEligibilityCargo);
				
				edCol.setSelectSize(2000);
				
				if (showCancelled != null && showCancelled.length() > 0)
				{
					Debug.println("Fetch ALL program records plus Cancelled Records, CaseNumber=" + aCaseNum);
					edCargo = (EdEligibilityCargo[]) edCol.select("findByCaseNumProgramCdCancelled");
				}	
				else
				{
					Debug.println("Fetch ALL program records, CaseNumber=" + aCaseNum);
					edCargo = (EdEligibilityCargo[]) edCol.select("findByCaseNumProgramCd");
				}	
			}else{
				edCol.setCargo(edEligibilityCargo);
				
				edCol.setSelectSize(2000);
				
				if (showCancelled != null && showCancelled.length() > 0)
				{
					Debug.println("Fetch ALL program records plus Cancelled Records, CaseNumber=" + aCaseNum);
					edCargo = (EdEligibilityCargo[]) edCol.select("findByAllProgramsRunModeCancelled");
				}	
				else
				{
					Debug.println("Fetch ALL program records, CaseNumber=" + aCaseNum);
					edCargo = (EdEligibilityCargo[]) edCol.select("findByAllProgramsRunMode");
				}	
			}
			return edCargo;
		} catch (Exception e) {
			throw new EDRulesException(EDRulesException.MAJOR,
				"DiFindByBO", "getEdEligCargo", e);
		}
	}
	
	/**
	   *This method gets the run dates associated with the UAR request
	   *@param aCaseNum Case Number	   
	   *@return Array of EdEligibilityCargos
	   *@throws EDRulesException on error
	   */ 
	public EdEligibilityCargo[] getDatesForEligSummaryPage(String aCaseNum) throws EDRulesException
 	{
		// Reads the dates of the case's eligibility records for the summary page. The case number
		// is passed as a positional argument instead of through a cargo.
		EdEligibilityCargo[] edCargo = null;
		// The text is parsed before the try block, so a non-numeric case number throws
		// NumberFormatException directly instead of an EDRulesException.
		Long caseNumber = new Long(aCaseNum);
		try {
			EdEligibilityCollection edCol = new EdEligibilityCollection();
			
			edCol.setSelectSize(2000);
			
			Object[] list = new Object[1];
			list[0] = caseNumber;
			
			edCol.setSelectSize(2000);

			edCargo = (EdEligibilityCargo[]) edCol.select("findByUnAuthCaseNumForDates", list);
			
			Debug.println("No of records retrieved for Summary page " + edCargo.length);

			return edCargo;
		} catch (Exception e) {
			throw new EDRulesException(EDRulesException.MAJOR, "DiFindByBO", "getEdEligCargo", e);
				
		}
	}
	
	/**
   	*this method read the DCCaseIndividualCargo for a case number.
   	*@param caseNum, Case Number.
   	*@return dcCaseIndividualCargo[] an Array of DcCaseIndividual Cargo 
   	**/
		public DcCaseIndividualCargo[] getDcCaseIndividualCargo(long caseNum) throws EDRulesException
		{
		   // Finds the open head of household of the case, then reads case-individual rows. It
		   // reads that person's active rows when one is found, otherwise the whole case's rows
		   // with history dates.
		   DcCaseIndividualCargo[] dcCaseIndividualCargoArr=null;
		   DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargo = null;
			try
			{
				DcHeadOfHouseholdCollection dcHeadOfHouseholdCollection= new DcHeadOfHouseholdCollection();
				DcHeadOfHouseholdCargo dcHeadOfHouseholdCargo1 = new DcHeadOfHouseholdCargo();
				dcHeadOfHouseholdCargo1.setCaseNum(caseNum);
				dcHeadOfHouseholdCollection.setCargo(dcHeadOfHouseholdCargo1);
				// The head-of-household rows are read by the case number set on the cargo, and the
				// loop below picks an open one from them.
				dcHeadOfHouseholdCargo = (DcHeadOfHouseholdCargo[]) dcHeadOfHouseholdCollection.select("findByCaseNum");
				long indvId = 0 ;
				if(dcHeadOfHouseholdCargo1!=null)
				{
					if(dcHeadOfHouseholdCargo!=null&&dcHeadOfHouseholdCargo.length>0)
					{
						int len=dcHeadOfHouseholdCargo.length;
						// Every row with no HOH end date overwrites indvId, so if several are open
						// the last one in query order wins. If none is open, indvId stays 0.
						for(int i=0;i<len;i++)
						{
							if(dcHeadOfHouseholdCargo[i].getHohEndDt()==null)
							{
								indvId = dcHeadOfHouseholdCargo[i].getIndvId();
							}
						}			
					}
				}
				Debug.println("Head of HouseHold id=" + indvId);
				// Zero means no open head of household was found, and it selects the case-wide
				// history query below.
				if (indvId != 0)
				{
					DcCaseIndividualCollection dcCaseIndividualCollection=  new DcCaseIndividualCollection();
					DcCaseIndividualCargo dcCaseIndividualCargo = new DcCaseIndividualCargo();
					dcCaseIndividualCargo.setCaseNum(caseNum);
					dcCaseIndividualCargo.setIndvId(indvId);
					dcCaseIndividualCollection.setCargo(dcCaseIndividualCargo);
					// The active case-individual rows are read for the case and the chosen
					// individual together.
					dcCaseIndividualCargoArr=(DcCaseIndividualCargo[]) dcCaseIndividualCollection.select("findByCaseNumIndvIdActiveSw");
				}
				else	
				{
					DcCaseIndividualCollection dcCaseIndividualCollection=  new DcCaseIndividualCollection();
					DcCaseIndividualCargo dcCaseIndividualCargo = new DcCaseIndividualCargo();
					dcCaseIndividualCargo.setCaseNum(caseNum);
					dcCaseIndividualCollection.setCargo(dcCaseIndividualCargo);
					dcCaseIndividualCargoArr=(DcCaseIndividualCargo[]) dcCaseIndividualCollection.select("findByCaseNumHistDates");
				}
				
				return dcCaseIndividualCargoArr;
			}
			catch(Exception e)
			{
				throw new EDRulesException(EDRulesException.MAJOR,"DiFindByBO","getDcCaseIndividualCargo",e);
			}
		}
		
		/**
	   	*this method gets the individual name as a String
	   	*@param aIndvId, Individual ID.
	   	*@return Individual name as a string
	   	**/	
			
		public String getEDGName(long aIndvId)
		{
			// Formats the name as "Last, First" from the first row returned for the id. The comma
			// part is left out when the first name is null, no rows give an empty string, and any
			// failure gives null after a debug line.
			StringBuffer sb = new StringBuffer();
			DcIndvCargo[] nameCargo = null;
			DcIndvCollection dcIndvCollection = new DcIndvCollection();
			Object[] obj = new Object[1];
			obj[0] = new Long(aIndvId);
			try {
				// The id goes to findByIndvId as a positional Long, the same query that
				// getDcIndvCargo feeds with a comma-separated string.
				nameCargo = (DcIndvCargo[]) dcIndvCollection.select("findByIndvId",obj);
				if(nameCargo!=null && nameCargo.length>0)
				{
					sb.append(nameCargo[0].getLastName());
					if (nameCargo[0].getFirstName() != null) {
						sb.append(", ");
						sb.append(nameCargo[0].getFirstName());
					}
				}
			} catch (Exception e) {
			Debug.println("ERROR IN GETTING CASE HEAD NAME");
			return null;
			}
			return sb.toString();
		}
		/**
	    *This method gets the DcCasesCargo for the caseNum passed
	    *
	    *@param aCaseNum  Case Number
	    *@return DcCasesCargo[] 
	    **/	
		 public DcCasesCargo[] getDcCasesData(long aCaseNum) 
		 {
		 	// Failures are logged and swallowed, so callers get null both on error and when the
		 	// query returns null.
		 	DcCasesCargo[] dcCasesCargo = null;
		 	try
		 	{
		 		DcCasesCollection col = new DcCasesCollection();
    			DcCasesCargo cargo = new DcCasesCargo();
				cargo.setCaseNum(aCaseNum);
    			col.setCargo(cargo);
    			dcCasesCargo = (DcCasesCargo[]) col.select("findByCaseNum");
		 	}
		 	catch(Exception e)
		 	{
		 		Debug.println("Exception occured in DiFindByBO.getDcCasesData");
		 	}
		 	return dcCasesCargo;
		 	
		 }	
		/**
	   	*this method gets the individual eligibility results for a case and a given EDG trace id.
	   	*@param caseNum Case Number
	   	*@param aTraceId EDG Trace Id
	   	*@return edElig EdEligIndvCargo
	   	**/ 
		public EdIndvEligibilityCargo[] getEdEligIndvCargo(long caseNum,long aTraceId) throws EDRulesException
		{
			// Reads individual eligibility rows for the case and EDG trace id set on the cargo.
			// Any failure becomes an EDRulesException with the cause attached.
			EdIndvEligibilityCargo[] indvCargo = null;
			EdIndvEligibilityCollection edIndvEligibilityCollection = new EdIndvEligibilityCollection();
			EdIndvEligibilityCargo edIndvEligibilityCargo = new EdIndvEligibilityCargo();
			try
			{
				edIndvEligibilityCargo.setCaseNum(caseNum);
				edIndvEligibilityCargo.setEdgTraceId(aTraceId);
				edIndvEligibilityCollection.setCargo(edIndvEligibilityCargo);
				indvCargo = (EdIndvEligibilityCargo[]) edIndvEligibilityCollection.select("findByCaseNumOrderByIndvIdEdgTraceId");
			}
			catch(Exception e)
			{
				throw new EDRulesException(EDRulesException.MAJOR,"DiFindByBO","getEdEligIndvCargo",e);
			}
			return indvCargo;
		}
		/**
	    *This method gets the array of DCIndvCargo's
	    *
	    *@param aIndvId[]  IndividualID
	    *@return DcIndvCargo[] array 
	    **/	
		public DcIndvCargo[] getDcIndvCargo(long[] aIndvId) throws EDRulesException
		{
			// Joins the ids into one comma-separated string and passes it as the single argument
			// of findByIndvId. For ids 7, 8 and 9 the argument is "7,8,9".
			DcIndvCargo[] dcIndvCargo = null;
			Object[] objList = new Object[1];
			StringBuffer sb = new StringBuffer();
			
			int aIndvIdLen	= aIndvId.length;
			int temp = aIndvIdLen - 1;
			for(int i=0;i<aIndvIdLen;i++)
			{
				sb.append(String.valueOf(aIndvId[i]));
				// The separator is skipped after the last id, so the list never ends with a comma.
				if (i < temp)
				{
					sb.append(",");
				}
			}
			objList[0] = sb.toString();
			
			DcIndvCollection dcIndvCollection = new DcIndvCollection();
			try
			{
				// An empty id array gives an empty string, so no query runs and null is returned.
				if ( sb.toString().length() > 0)
				{
					dcIndvCargo = (DcIndvCargo[]) dcIndvCollection.select("findByIndvId",objList);
				}
			}
			catch (Exception e)
			{
					// Only the cause's message is passed on, not the exception itself.
					throw new EDRulesException(EDRulesException.MAJOR, "DiFindByBO",
										"getDcIndvCargo() : Exception while executing findByIndvId findBy in DcIndvDAO", e.getMessage());
			}
			return dcIndvCargo;
		}
		/**
	    *This method gets the DCIndvCargo's for the targetIndvId from the csv string
	    *
	    *@param caseNum  CaseNumber
	    * @param edgTraceIds  csv string of targetIndvId
	    *@return map of DcIndvCargo keyed by unique transaction id 
	    **/	
		public Map getDcIndvCargoFortargetIndv(long caseNum, String edgTraceIds) throws EDRulesException
		{
			// Passes the case number and the caller's comma-separated string as positional
			// arguments, then indexes the returned rows by unique transaction id.
			DcIndvCargo[] dcIndvCargo = null;
			DcIndvCollection dcIndvCollection = new DcIndvCollection();
			Map dcIndvCargoMap = null;
			Object[] objList = new Object[2];
			objList[0] = caseNum;
			objList[1] = edgTraceIds;
			try
			{
				// An empty string skips the query and leads to a null result. A null string fails
				// here and is reported as EDRulesException.
				if ( edgTraceIds.length() > 0)
				{
					dcIndvCargo = (DcIndvCargo[]) dcIndvCollection.select("findByTargetIndvIds",objList);
				}
				// With no rows the map is never created, so the caller gets null rather than an
				// empty map.
				if(dcIndvCargo != null  && dcIndvCargo.length>0)
				{
					dcIndvCargoMap = new HashMap();
					
					for(int i=0; i<dcIndvCargo.length;i++) {
						
						// Rows that share a transaction id replace each other in the HashMap,
						// leaving the last one in query order.
						dcIndvCargoMap.put(dcIndvCargo[i].getUniqueTransId(), dcIndvCargo[i]);
						
					}
				}
			}
			catch (Exception e)
			{
				throw new EDRulesException(EDRulesException.MAJOR, "DiFindByBO",
										"getDcIndvCargoFortargetIndv() : Exception while executing findByTargetIndvIds in DcIndvDAO", e.getMessage());
			}
			return dcIndvCargoMap;
		}
		/**
		  *	This method reads all of the DC_CASE_INDIVIDUAL information for a case.
		  */
		public DcCaseIndividualCargo[] getDcCaseIndivCargoAllActive( long caseNum) throws EDRulesException
		{
			// No head-of-household lookup happens here, unlike getDcCaseIndividualCargo. Whatever
			// findByCaseNumber returns for the case number is handed back.
			DcCaseIndividualCargo[] DcCaseIndividualCargo1 = null;
			try
			{
				DcCaseIndividualCollection dcCaseIndividualCollection=  new DcCaseIndividualCollection();
				DcCaseIndividualCargo dcCaseIndividualCargo = new DcCaseIndividualCargo();
				dcCaseIndividualCargo.setCaseNum(caseNum);
				dcCaseIndividualCollection.setCargo(dcCaseIndividualCargo);
				DcCaseIndividualCargo1=(DcCaseIndividualCargo[]) dcCaseIndividualCollection.select("findByCaseNumber");
				return DcCaseIndividualCargo1;
				}
			catch(Exception e)
			{
				throw new EDRulesException(EDRulesException.MAJOR,"DiFindByBO","getDcCaseIndividualCargo",e);
			}
		}
		/**
   		 *this method read the EdEligRscBudgetCargo for a caseNum and edgTraceID.
   		 *@param aCaseNum case number
   		 *@param aTraceId EdgTraceID
   		 *@return EdEligRscBudgetCargo[] an array of EdEligRscBudgetCargo's, or null on error.
   		 **/
   	public EdEligRscBudgetCargo[] getEdEligRscCargo(long aCaseNum, long aTraceId)
   	{
		// Errors are logged and null is returned instead of throwing, so null can mean either a
		// failure or no result from the query.
		EdEligRscBudgetCargo[] edRscCargo = null;
		try
		{
		
			EdEligRscBudgetCargo cargo = new EdEligRscBudgetCargo();
			cargo.setEdgTraceId(aTraceId);
			cargo.setCaseNum(aCaseNum);
			EdEligRscBudgetCollection col = new EdEligRscBudgetCollection();
						
			col.setCargo(cargo);
			edRscCargo = (EdEligRscBudgetCargo[]) col.select("findByCaseEdgTraceId");
		}
		catch(Exception e)
		{
			Debug.println("Error in findByEdgTraceId of EdEDGRSCDao" + e.getMessage());
		}
		return edRscCargo;
	}
	
	/**
	 * This method reads the case record for the Auth Rep; the returned text is always empty.
	 * @param caseNum - case no
	 * @return authRep - names
	 */
	public String getAuthRepName(long caseNum)
	{
		DcCasesCargo[] dcCasesCargo = null;
		Object[] objList = new Object[1];
		StringBuffer sb = new StringBuffer();
		DcCasesCollection dcCasesCollection = new DcCasesCollection();
		objList[0] = new Long(caseNum);
		
		try {
			dcCasesCargo= (DcCasesCargo[]) dcCasesCollection.select("findByCaseNum",objList);
		} catch (Exception e) {
			Debug.println("No Auth rep found");
			
		}
		return sb.toString();
	}		
	
	

	  /**
	   * This method is used to get the name of the worker using user Id.
	   *
	   * @param sUserId        the User Id.
	   * @return MoEmployeesCargo[] containing all the work related information such as employee title, work phone,etc..
	   * @throws EDRulesException on error
	   */
	  public MoEmployeesCargo[] getWorkerInfo(String sUserId) throws EDRulesException
	  {
	  	// The user id is the only criterion on the search cargo, and failures are wrapped under
	  	// the class label DifindBy.
	  	MoEmployeesCargo[] moEmpCargo = null;
		MoEmployeesCollection col1 = new MoEmployeesCollection();
		try {
			MoEmployeesCargo whereClause = new MoEmployeesCargo();
			whereClause.setUserId(sUserId);
			col1.setCargo(whereClause);
			moEmpCargo = (MoEmployeesCargo[]) col1.select("findBySearchCriteria");
			
		} catch (Exception ex) {
			throw new EDRulesException(EDRulesException.MAJOR,
					"DifindBy", "getWorkerInfo", ex);
		}
		
		return moEmpCargo;	 	
	  }
	  
	   /**
	    * This method is used to get the super visor of the unit.
	    *
	    * @param unitNum        the unit number.
	    * @return MoEmployees containing all the work related information such as employee title, work phone,etc..
	    * @throws EDRulesException on error
	    */
	   public MoEmployeesCargo getUnitSupervisor(long unitNum) throws EDRulesException
	   {
	   	MoEmployeesCargo moEmpCargo = null;
	   	EmployeeBO empBO = null;
		try {
			// The lookup is delegated to EmployeeBO.getSupervisorForUnit, and any failure it
			// raises is wrapped in EDRulesException.
			empBO = new EmployeeBO();
			moEmpCargo = empBO.getSupervisorForUnit(unitNum);
		} catch (Exception ex) {
			throw new EDRulesException(EDRulesException.MAJOR,
					"DifindBy", "getSupervisor", ex);
		}
	   	return moEmpCargo;
	   }	 
			  
		/**
		 * Retrieves the eligibility records of the case for the services summary.
		 * @return The Array of EdEligibilityCargo[] 
		 */
		public EdEligibilityCargo[] getEdEligCargoForServicesSummary(long aCaseNum) throws EDRulesException
		{
			// Reads the case's eligibility rows with the services query, sized at 2000 like the
			// other eligibility reads.
			EdEligibilityCargo[] edCargo = null;
			
			try
			{
				EdEligibilityCollection edCol = new EdEligibilityCollection ();
				EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
				edEligibilityCargo.setCaseNum(aCaseNum);
				edCol.setCargo(edEligibilityCargo);
				edCol.setSelectSize(2000);
				edCargo = (EdEligibilityCargo[]) edCol.select("findByCaseForServices");
			}
			catch (Exception e)
			{
				throw new EDRulesException(EDRulesException.MAJOR,
								"DiFindByBO", "getEdEligCargoForServicesSummary", e);
			}
			return edCargo;
		 }
		 
		  /**
		   *this method gets the individual eligibility records for the EDG trace ids of the given eligibility records
		   *@param aCaseNum case number
		   *@param edEligFilteredCargoForServices eligibility records whose EDG trace ids are used
		   *@return EdIndvEligibilityCargo[] an Array of EdIndvEligibility Cargo 
		   **/
		public EdIndvEligibilityCargo[] getEdIndvCargoForServicesSummary(long aCaseNum, EdEligibilityCargo[] edEligFilteredCargoForServices) throws EDRulesException
		{
			try
			{
				// Builds a list of the given records' EDG trace ids separated by a comma and a
				// space, so trace ids 11, 12 and 13 give "11, 12, 13". An empty array gives an
				// empty list, which is still sent to the query.
				int iLength 			= edEligFilteredCargoForServices.length;
				StringBuffer edgCreateSeqListBuffer		= new StringBuffer();		
				for(int i =0; i < iLength; i++)
				{
					// The last id is appended without a separator, so the list never ends with a
					// comma.
					if(i == (iLength - 1))
					{
						edgCreateSeqListBuffer.append(edEligFilteredCargoForServices[i].getEdgTraceId());
					}
					else
					{
						edgCreateSeqListBuffer.append(edEligFilteredCargoForServices[i].getEdgTraceId() + ", ");
					}
				}
				String edgCreateSeqList 		= edgCreateSeqListBuffer.toString();
				
				Object[] objLst = new Object[2];
				objLst[0] = new Long(aCaseNum);
				objLst[1] = edgCreateSeqList;
				
				EdIndvEligibilityCollection edCol = new EdIndvEligibilityCollection ();
				edCol.setSelectSize(2000);
                // The case number and the list are passed as positional arguments, and no cargo is
                // set on this collection.
                EdIndvEligibilityCargo[] edIndvEligibilityCargo = (EdIndvEligibilityCargo[]) edCol.select("findByEdgTraceIdList", objLst);
                
				return edIndvEligibilityCargo;
			}
			catch (Exception e)
			{
				throw new EDRulesException(EDRulesException.MAJOR,
								"DiFindByBO", "getEdIndvCargoForServicesSummary", e);
			}
		}

		 /**
		   * This method gets the EDG results for a program
		   *
		   * @param progCode  Program code
		   * @param aCaseNum  Case Number
		   * @return EdEligibilityCargo[] the Array of EdElig Cargos.
		   * @throws EDRulesException on error
		   */	
		public EdEligibilityCargo[] getEdEligCargo(String progCode, long aCaseNum) 
				throws EDRulesException 
		{		
			EdEligibilityCargo[] edCargo = null;
			
			try
			{
				// Matches on program code and case number only, with no payment window and no
				// select size.
				EdEligibilityCollection edCol = new EdEligibilityCollection ();
				EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
	
				edEligibilityCargo.setProgramCd(progCode);			
				edEligibilityCargo.setCaseNum(aCaseNum);			
				edCol.setCargo(edEligibilityCargo);
				edCargo = (EdEligibilityCargo[]) edCol.select("findByCaseProgramCD");
				return edCargo;
			}
			catch (Exception e)
			{
				throw new EDRulesException(EDRulesException.MAJOR,
								"DiFindByBO", "getEdEligCargo", e);
			}
		}
		 
		
		/**
		 * Retrieves the eligibility records for an EDG number.
		 * @param edgNumRequest - EDG Number
		 * @return - EdEligibilityCargo
		 * @throws EDRulesException - error.
		 */
		public EdEligibilityCargo[] getEdEligCargo(long edgNumRequest) throws EDRulesException 
		{		
			EdEligibilityCargo[] edCargo = null;
			
			try
			{
				EdEligibilityCollection edCol = new EdEligibilityCollection ();
				EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
	
				// Only the EDG number is set on the criteria cargo before the select.
				edEligibilityCargo.setEdgNum(edgNumRequest);
				edCol.setCargo(edEligibilityCargo);
				edCargo = (EdEligibilityCargo[]) edCol.select("findByedgNo");
				return edCargo;
			}
			catch (Exception e)
			{
				throw new EDRulesException(EDRulesException.MAJOR,
								"DiFindByBO", "getEdEligCargo", e);
			}
		}
	

	
	/**
	 * Checks to see if the edg num is present on the Edg Num Allotment table
	 * @param lEdgNum - Edg Number
	 * @return - true if edg number is present, false else.
	 * @throws EDRulesException - error.
	 */
	public boolean checkEdgNum(long lEdgNum) throws EDRulesException
	{
		// Returns true when the allotment query returns at least one row for the EDG number. Query
		// failures are rethrown, and a null result counts as not present.
		boolean bCheckEdgNum = false;
		EdEdgNumAllotmentCargo[] edgNumCargo = null;
		try
		{
			EdEdgNumAllotmentCollection edgNumCol = new EdEdgNumAllotmentCollection ();

			Object[] list = new Object[1];
			list[0] = new Long(lEdgNum);

			edgNumCargo = (EdEdgNumAllotmentCargo[]) edgNumCol.select("findByEDGNumber", list);
		}
			catch (Exception e)
		{
			throw new EDRulesException(EDRulesException.MAJOR,
							"DiFindByBO", "checkEdgNum", e);
		}
			if (edgNumCargo != null && edgNumCargo.length > 0)
			{
				bCheckEdgNum = true;
			}
			return bCheckEdgNum;

	} // end of checkEdg Number
	
	  // Inserts an FS EDG number allotment record for the target individual.
	  public static void updateEdEdgNumAllotment(long aCaseNum, long aEdgNum, long atargetIndvId, Timestamp createDt, String sUserId) throws EDRulesException
	  {
	  	
	  	// Reads the target individual's living arrangements to set the FS DA switch. It then
	  	// inserts one FS allotment row with reuse switch Y for the case, EDG number and target
	  	// individual.
	  	try
		  {
		  	// retrive the Individual Living Arr record
		  	DcIndvLivingArngmntsCargo[] dcLACargo = null;
		  		try 
		  		{
		  			DcIndvLivingArngmntsCollection dcCol = new DcIndvLivingArngmntsCollection();
		  			DcIndvLivingArngmntsCargo dcIndvLivingArngmntsCargo = new DcIndvLivingArngmntsCargo();
		  			dcIndvLivingArngmntsCargo.setIndvId(atargetIndvId);
		  			dcCol.setCargo(dcIndvLivingArngmntsCargo);
					dcLACargo = (DcIndvLivingArngmntsCargo[]) dcCol.select("findByOnlyIndvId");
				}
				catch (Exception e)
				{
					// This inner EDRulesException is caught by the outer handler and wrapped once
					// more, so callers see it as the cause of another EDRulesException.
					throw new EDRulesException(EDRulesException.MAJOR,
									"DiFindByBO", "updateEdEdgNumAllotment-getLivngArrgs", e);
				}
        
				// The switch starts at N and becomes Y only when the first living-arrangement row
				// has type code TC. Later rows are not looked at, and no rows leave it N.
				char fsDaEdgSw = 'N';
				
        	if (dcLACargo != null && dcLACargo.length > 0 && dcLACargo[0].getLaTypeCd().equals("TC"))
			  {
				  fsDaEdgSw='Y';
			  } //if

		  	EdEdgNumAllotmentCargo cargo = new EdEdgNumAllotmentCargo();
			  EdEdgNumAllotmentCollection col = new EdEdgNumAllotmentCollection(null);
			  cargo.setCaseNum(aCaseNum);
			  cargo.setProgramCd("FS");
			  cargo.setEdgNum(aEdgNum);
			  /* set the createdt and user id. */
			  cargo.setReuseSw('Y');
			  cargo.setTargetIndvId(atargetIndvId);

			  cargo.setCreateUserId(sUserId);
			  cargo.setCreateDt(createDt);
			  cargo.setFsDaEdgSw(fsDaEdgSw);
			  
			  col.setCargo(cargo);
			  // The row is inserted through the collection after the cargo is attached, and an
			  // insert failure is wrapped in EDRulesException.
			  col.insert();
		  } //try
		  catch (Exception ex)
		  {
			  throw new EDRulesException(EDRulesException.MAJOR, "DIFindBO",
			  						"updateEdEdgNumAllotment", ex);
		  } //catch

	  }
	  
	  
	  
	  /**
	   * Works like the static updateEdEdgNumAllotment, with the same first-row TC rule for the FS
	   * DA switch and the same double wrapping of lookup errors. The one extra step is the process
	   * id set just before the insert.
	   */
	  public void updateEdEdgNumAllotmentTemp(long aCaseNum, long aEdgNum, long atargetIndvId, Timestamp createDt, String sUserId) throws EDRulesException
	  {
		  // Inserts an FS EDG number allotment record with process id "AT".
		  try
		  {
			  // retrive the Individual Living Arr record
			  DcIndvLivingArngmntsCargo[] dcLACargo = null;
			  try 
			  {
				  DcIndvLivingArngmntsCollection dcCol = new DcIndvLivingArngmntsCollection();
				  DcIndvLivingArngmntsCargo dcIndvLivingArngmntsCargo = new DcIndvLivingArngmntsCargo();
				  dcIndvLivingArngmntsCargo.setIndvId(atargetIndvId);
				  dcCol.setCargo(dcIndvLivingArngmntsCargo);
				  dcLACargo = (DcIndvLivingArngmntsCargo[]) dcCol.select("findByOnlyIndvId");
			  }
			  catch (Exception e)
			  {
				  throw new EDRulesException(EDRulesException.MAJOR,
						  	"DiFindByBO", "updateEdEdgNumAllotment-getLivngArrgs", e);
			  }
        
			  char fsDaEdgSw = 'N';
				
			  if (dcLACargo != null && dcLACargo.length > 0 && dcLACargo[0].getLaTypeCd().equals("TC"))
			  {
				fsDaEdgSw='Y';
			  } //if

			  EdEdgNumAllotmentCargo cargo = new EdEdgNumAllotmentCargo();
			  EdEdgNumAllotmentCollection col = new EdEdgNumAllotmentCollection(null);
			  cargo.setCaseNum(aCaseNum);
			  cargo.setProgramCd("FS");
			  cargo.setEdgNum(aEdgNum);
			  /* set the createdt and user id. */
			  cargo.setReuseSw('Y');
			  cargo.setTargetIndvId(atargetIndvId);

			  cargo.setCreateUserId(sUserId);
			  cargo.setCreateDt(createDt);
			  cargo.setFsDaEdgSw(fsDaEdgSw);
			  cargo.setProcessId("AT");
			  col.setCargo(cargo);
			  col.insert();
		  } //try
		  catch (Exception ex)
		  {
			  throw new EDRulesException(EDRulesException.MAJOR, "DIFindBO",
			  						"updateEdEdgNumAllotment", ex);
		  } //catch

	  }
	  
	  	 /**
		   * Reads the authorizable eligibility records of the case as of the run date.
		   * @param caseNumber
		   * @return the authorizable eligibility records
		   * @throws EDRulesException
		   * @throws ApplicationException
		   * @throws FrameworkException
		   */
		public EdEligibilityCargo[] readEdEligCargoForDispose(
				long caseNumber) throws EDRulesException, ApplicationException,
				FrameworkException {

			// The run date comes from EdDateComparisons.getRunDate and is passed with the case
			// number as positional arguments. There is no try block, so framework exceptions reach
			// the caller unchanged.
			Timestamp tsRunDate = EdDateComparisons.getRunDate();

			Object[] objLst = new Object[2];
			objLst[0] = new Long(caseNumber);
			objLst[1] = tsRunDate;

			EdEligibilityCollection edCol = new EdEligibilityCollection(null);
			EdEligibilityCargo[] edEligibility = null;

			edCol.setSelectSize(2000);
			edEligibility = (EdEligibilityCargo[]) edCol.select(
					"findByAuthorizableRecords", objLst);

			return edEligibility;
		}
		/**
		 * Returns the head of household individual id
		 * @param caseNum
		 * @return indvId
		 */
		public long getHohId(long caseNum) throws EDRulesException
		{
			// Takes the first head-of-household row returned, whether or not it has an end date,
			// unlike getDcCaseIndividualCargo, which looks for an open one. No rows give 0.
			DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargo = null;
			long indvId = 0;
			try
			{
			DcHeadOfHouseholdCollection dcHeadOfHouseholdCollection= new DcHeadOfHouseholdCollection();
				Object[] list = new Object[1];
				list[0] = new Long(caseNum);
				
				dcHeadOfHouseholdCargo =(DcHeadOfHouseholdCargo[]) dcHeadOfHouseholdCollection.select("findByCaseNum", list);

			if(dcHeadOfHouseholdCargo!=null&&dcHeadOfHouseholdCargo.length>0)
			{
				indvId = dcHeadOfHouseholdCargo[0].getIndvId();
			}
			// This local buffer hides the sbLogger field, so the field that readIssuanceDetails
			// reuses is left untouched.
			StringBuffer sbLogger = new StringBuffer();
			sbLogger.append("Head of HouseHold id is: ");
			sbLogger.append(indvId);
			EDBCLogger.log("edbc", 7, sbLogger.toString());

			return indvId;
			}
			catch(Exception e)
			{
				throw new EDRulesException(EDRulesException.MAJOR, "DiFindByBO", "getHohId", e);
			}
		}
	  /**
	   * Finds the primary payee of an EDG on a case for a given type of assistance. When several
	   * rows match, the last one in query order wins, and no match returns 0; failures are wrapped
	   * under the method label getHohId.
	   */
	  public long getEdgNameFromPrimaryPayee(long bdcaseNumber,long bdEdgNumber,String tpCodeDi) throws EDRulesException
	  {
		DcPrimaryPayeeCollection dcCol=null;
		DcPrimaryPayeeCargo dcPrimaryPayeeCargoALL[]=null;
		long indvId = 0;
		try
		{
		       dcCol=new DcPrimaryPayeeCollection();
			   DcPrimaryPayeeCargo dcPrimaryPayeeCargo=new DcPrimaryPayeeCargo();
			   dcPrimaryPayeeCargo.setCaseNum(bdcaseNumber);
			   dcPrimaryPayeeCargo.setEdgNum(bdEdgNumber);
			   dcCol.setCargo(dcPrimaryPayeeCargo);
			   dcPrimaryPayeeCargoALL=(DcPrimaryPayeeCargo[])dcCol.select("findByCaseNumberAndEdgNumber");
			   if(dcPrimaryPayeeCargoALL!=null&&dcPrimaryPayeeCargoALL.length>0)
			   {
			     int dcLen=dcPrimaryPayeeCargoALL.length;
					for(int i=0;i<dcLen;i++)
					{
						// A row with a null type of assistance code fails on this comparison, and
						// the error is wrapped in EDRulesException.
						if(dcPrimaryPayeeCargoALL[i].getTypeOfAssistanceCd().equals(tpCodeDi))
						{
					        indvId = dcPrimaryPayeeCargoALL[i].getIndvId();
						}
					}
			   }
		  }
		  catch(Exception e)
		  {
		  	throw new EDRulesException(EDRulesException.MAJOR,"DiFindByBO","getHohId",e);
		  }
		  return indvId;
	}


	 /**
		 * Checks to see if the edg num is present on the CvEdMciEdgIndividual records
		 * @param lEdgNum - Edg Number
		 * @return - true if edg number is present, false else.
		 * @throws EDRulesException - error.
		 */
		public boolean checkEdgNumSAVERR(long lEdgNum) throws EDRulesException
		{
			// Returns true when at least one CvEdMciEdgIndividual row carries the EDG number.
			// Unlike checkEdgNum, the criterion goes through a cargo rather than a positional
			// argument.
			boolean bCheckEdgNum = false;
			try
			{
				CvEdMciEdgIndividualCollection col = new CvEdMciEdgIndividualCollection();
				CvEdMciEdgIndividualCargo cvEdMciEdgIndividualCargo = new CvEdMciEdgIndividualCargo();
				cvEdMciEdgIndividualCargo.setEdgNum(lEdgNum);
				col.setCargo(cvEdMciEdgIndividualCargo);
				CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividualCargoALL=(CvEdMciEdgIndividualCargo[])col.select("findByEdgNumb");
				
				if (cvEdMciEdgIndividualCargoALL != null && cvEdMciEdgIndividualCargoALL.length > 0)
				{
					bCheckEdgNum = true;
				}
				return bCheckEdgNum;
			}
			catch (Exception e)
			{
				throw new EDRulesException(EDRulesException.MAJOR,
						"DiFindByBO", "checkEdgNumSAVERR", e);
			}
		}
		
		/**
		 * This method is used to fetch the CvDcMciIndv records for a list of individuals
		 * @param sbIndvList
		 * @return CvDcMciIndvCargo[]
		 * @throws Exception
		 */
		  public CvDcMciIndvCargo[] getCvDcMciIndvData(StringBuffer sbIndvList) throws Exception{
			  
			  // The buffer's text is passed unchanged as the only query argument, so the caller
			  // must already have built the individual list. Errors are not wrapped.
			  Object[] obj = new Object[1];
			  obj[0] = sbIndvList.toString();
			  CvDcMciIndvCollection cvCol = new CvDcMciIndvCollection();
			  CvDcMciIndvCargo[] cvDcMciIndvCargo = (CvDcMciIndvCargo[])cvCol.select("findByIndvList",obj);
			  
			  return cvDcMciIndvCargo;
		  }
		  
		/**
		 * This method is us to derive the CC conversion date for a given individual ID from array of arguments.
		 * 
		 * @param cvDcMciIndvCargo
		 * @param indvIdToa
		 * @return ccConvDate
		 * @throws Exception
		 */
		  public String getCCConverstionDate(CvDcMciIndvCargo[] cvDcMciIndvCargo, String indvIdToa) throws Exception{
			  
			  // Returns the conversion date of the first row whose individual id matches,
			  // formatted by EdDateComparisons.getStringDate. An empty string stands for no rows,
			  // no match or a null date.
			  String ccConvDate = "";
			  Timestamp ccConvDateTimestamp = null;
			  
			  if(cvDcMciIndvCargo != null && cvDcMciIndvCargo.length >0){
				  int cvDcLen = cvDcMciIndvCargo.length;
				  // The id is parsed only when there are rows, so a non-numeric id throws
				  // NumberFormatException only in that case.
				  long indvIdCv = Long.parseLong(indvIdToa);
				  for(int iii=0;iii<cvDcLen;iii++){
					  if(cvDcMciIndvCargo[iii].getIndvId() == indvIdCv){
						  ccConvDateTimestamp = cvDcMciIndvCargo[iii].getCcConvertDt();
						  if(ccConvDateTimestamp != null){
							  ccConvDate = EdDateComparisons.getStringDate(ccConvDateTimestamp);
						  }
						  // The loop stops at the first matching row even when its date is null,
						  // so later rows for the same individual are never used.
						  break;
					  }
				 }// for 
			  }// if
			  
			  return ccConvDate;
		  } // method ends
		  /**
		   * Reads every case request row of the case with findByAllCaseRequests, the same query
		   * getDcProgramDet runs. Failures are wrapped under the method label
		   * getEdEligCargoForServicesSummary.
		   */
		  public DcCaseProgramCargo[] getSerRecord(long caseNum) throws Exception
		  {
			  DcCaseProgramCollection dcCaseProg=null;
			  Object[] objLst = null;
			  DcCaseProgramCargo[] dcCaseProgramCargo =null;
				
			  try
			  {
				  objLst = new Object[1];
				  objLst[0] = new Long(caseNum);
		  
                  dcCaseProg= new DcCaseProgramCollection(); 
			      dcCaseProgramCargo=(DcCaseProgramCargo[])dcCaseProg.select("findByAllCaseRequests",objLst);
			  }
			  catch(Exception e)
			  {
				  throw new EDRulesException(EDRulesException.MAJOR,
												"DiFindByBO", "getEdEligCargoForServicesSummary", e);
			  }
			  return dcCaseProgramCargo;
		  }
		  
		  /**
			  * Retrives teh SERf data.
			  * @param caseNumber -  case number.
			  * @return edEligibilityCargo - db objects.
			  * @throws EDRulesException - error.
			  * @throws ApplicationException - error.
			  * @throws FrameworkException - error.
			  */
			public EdEligibilityCargo[] readEdEligCargoForSERFinalPayment(
						long caseNumber) throws EDRulesException, ApplicationException, FrameworkException
			{
			EdEligibilityCargo[] edEligibility = null;
	        Object[] objLst = new Object[2];
	        objLst[0] = new Long(caseNumber);
	        
	        EdEligibilityCargo 			edEligibilityCargo = new EdEligibilityCargo ();
	        EdEligibilityCollection 	edCol = new EdEligibilityCollection (null);
				
	        // Only the case number on the cargo drives the final-payment query. There is no try
	        // block, so errors propagate as thrown.
	        edEligibilityCargo.setCaseNum(caseNumber);
	        
            edCol.setCargo(edEligibilityCargo);

			edEligibility = (EdEligibilityCargo[]) edCol.select("findByCaseForSERFInalPayment");
			return edEligibility;
		}
		

		
////**********************************************Penalty Module Begin**************************************************************************
		
		/**
		 * This method returns the EdEdgPenaltyDetailsCargo[] consisting of EdEdgPenaltyDetailsCargo 
		 * @param caseNum
		 * @param aTraceId
		 * @return edgPenaltyCargo
		 * @throws EDRulesException
		 *
		 */		
		public EdEdgPenaltyDetailsCargo[] getEdgPenaltyDetails(long caseNum, long aTraceId)
														throws EDRulesException 
		{
			// Reads penalty details for the case and EDG trace id set on the criteria cargo, and
			// wraps failures in EDRulesException.
			EdEdgPenaltyDetailsCargo[] edgPenaltyCargo = null;
			EdEdgPenaltyDetailsCollection edEdgPenaltyDetailsCollection = new EdEdgPenaltyDetailsCollection();
			EdEdgPenaltyDetailsCargo edEdgPenaltyDetailsCargo = new EdEdgPenaltyDetailsCargo();
			try 
			{
				edEdgPenaltyDetailsCargo.setCaseNum(caseNum);
				edEdgPenaltyDetailsCargo.setEdgTraceId(aTraceId);
				edEdgPenaltyDetailsCollection.setCargo(edEdgPenaltyDetailsCargo);
				edgPenaltyCargo = (EdEdgPenaltyDetailsCargo[]) edEdgPenaltyDetailsCollection.select("findByCaseNumEdgTraceId");
				
			} 
			catch (Exception e) 
			{
				throw new EDRulesException(EDRulesException.MAJOR,
					"DiFindByBO", "getEdgPenaltyDetails", e); 
			}
			return edgPenaltyCargo;
		}
		
		/**
		 * This method returns IndvPenalties Cargo array
		 */
		public EdIndvPenaltiesCargo[] getEdgIndvPenaltyDetails(long caseNum, long edgTraceId)
													throws EDRulesException
		{
			// Reads individual penalties for the case and EDG trace id set on the cargo, and wraps
			// failures in EDRulesException.
			EdIndvPenaltiesCargo[] edIndvPenaltiesCargo = null;
			
			EdIndvPenaltiesCollection edIndvPenaltiesCollection = new EdIndvPenaltiesCollection();
			EdIndvPenaltiesCargo indvPenaltiesCargo = new EdIndvPenaltiesCargo();
			
			try 
			{
				indvPenaltiesCargo.setCaseNum(caseNum);
				indvPenaltiesCargo.setEdgTraceId(edgTraceId);
			
				edIndvPenaltiesCollection.setCargo(indvPenaltiesCargo);
				edIndvPenaltiesCargo = (EdIndvPenaltiesCargo[]) edIndvPenaltiesCollection.select("findByEdgTraceId");
				
			} 
			catch (Exception e) 
			{
				throw new EDRulesException(EDRulesException.MAJOR,
					"DiFindByBO", "getEdgIndvPenaltyDetails", e); 
			}
			return edIndvPenaltiesCargo;
		}
				  
		  /**
		   * Reads individual disqualification penalties that match the case and EDG number set on
		   * the cargo, and wraps failures in EDRulesException.
		   */
		  public EdDcIndvDisqPenaltiesCargo[] getEdDcIndvDisqPenaltyDetails(long caseNum, long edgNum)
				  throws EDRulesException
				  {
				  EdDcIndvDisqPenaltiesCargo[] edDcIndvDisqPenaltiesCargoArray = null;
				  EdDcIndvDisqPenaltiesCollection edDcIndvDisqPenaltiesCollection = new EdDcIndvDisqPenaltiesCollection();
				  EdDcIndvDisqPenaltiesCargo indvDisqPenaltiesCargo = new EdDcIndvDisqPenaltiesCargo();
				  
				  try 
				  {
					  indvDisqPenaltiesCargo.setCaseNum(caseNum);
					  indvDisqPenaltiesCargo.setEdgNum(edgNum);
				  	
					  edDcIndvDisqPenaltiesCollection.setCargo(indvDisqPenaltiesCargo);
					  edDcIndvDisqPenaltiesCargoArray = (EdDcIndvDisqPenaltiesCargo[]) edDcIndvDisqPenaltiesCollection.select
					  																				("findByEdgTraceId");
				  } 
				  catch (Exception e) 
				  {
					  throw new EDRulesException(EDRulesException.MAJOR,
							  										"DiFindByBO", "getEdDcIndvDisqPenaltyDetails", e); 
				  }
				  return edDcIndvDisqPenaltiesCargoArray;
				  }
				  
////**********************************************Penalty Module End********************************************************************************		
		
				  /**
				   * This method reads the LTC pending reasons of the case.
				   *
				   * @param caseNum case number
				   * @throws EDRulesException on error
				   */
		
				public EdIndvLtcPendingReasonCargo[] getEdIndvLtcPendingReasonCargo(long caseNum) throws EDRulesException{
					
					// The case number is the only positional argument. Any failure is replaced by
					// an EDRulesException built without message or cause.
					EdIndvLtcPendingReasonCargo[] edIndvLtcPendingReasonCargo = null;
					Object[] list = new Object[1];
				
					try{
						EdIndvLtcPendingReasonCollection edIndvLtcPendingReasonCollection =  new EdIndvLtcPendingReasonCollection();
						list[0] = new Long(caseNum);
						edIndvLtcPendingReasonCargo = (EdIndvLtcPendingReasonCargo[])edIndvLtcPendingReasonCollection.select("findByLtcPendcaseNum", list);
					}
					catch(Exception e){
						throw new EDRulesException();
					}	
					return edIndvLtcPendingReasonCargo;
				}
	
				/** This method is responsible for returning authorizable records. 
				 * That is pulls the authorizable records used for messaging display purpose.
				 */
				public EdEligibilityCargo[] getEdEligCargoToDisplayMessage(long aCaseNum) throws EDRulesException
				{
					// Runs findByHearingOverrideAndCurElig with a cargo that holds only the case
					// number. Failures are wrapped with the method label getEdEligCargo.
					EdEligibilityCargo[] edCargo = null;
					try
					{
						EdEligibilityCargo eligCargo = new EdEligibilityCargo();				
						eligCargo.setCaseNum(aCaseNum);				
						EdEligibilityCollection eligCollec = new EdEligibilityCollection();				
						eligCollec.setCargo(eligCargo);
						
						edCargo = (EdEligibilityCargo[]) eligCollec.select("findByHearingOverrideAndCurElig");
					}
					catch(Exception e)
					{
						throw new EDRulesException(EDRulesException.MAJOR, "DiFindByBO", "getEdEligCargo", e);
					}
					return edCargo;
				}
	
				/**
				 * This method reads all the active records from DC_CASE_PROGRAM table.
				 * @param caseNum - case number
				 * @return dcCargo dcCaseProgramCargo
				 * @throws Exception
				 */
				public DcCaseProgramCargo[] getDcProgramDet(long caseNum)throws Exception
				{
					// Runs findByAllCaseRequests with the case number, like getSerRecord, but
					// wraps failures under its own method label.
					DcCaseProgramCargo[] dcCargo = null;
					try
					{
						Object[] objLst = { new Long(caseNum) };
						DcCaseProgramCollection dcCaseProgramColl = new DcCaseProgramCollection();
						dcCargo = (DcCaseProgramCargo[])dcCaseProgramColl.select("findByAllCaseRequests",objLst);
					}
					catch(Exception e)
					{
						throw new EDRulesException(EDRulesException.MAJOR,"DiFindByBO","getDcProgramDet",e);
					}
					
					return dcCargo;
				}
				
				public HeRestoreBenefitsCargo[] getHeRestoreBenefitsCargo(long caseNum)throws Exception
				{
					
					// Passes only the case number, as a positional argument, to
					// findByCaseNumEdgNum, and wraps failures in EDRulesException.
					HeRestoreBenefitsCargo[] heRestoreBenefitsCargo = null;
					
					try
					{
						Object[] objLst = { new Long(caseNum) };
						HeRestoreBenefitsCollection heRestoreBenefitsCollection = new HeRestoreBenefitsCollection();
						heRestoreBenefitsCargo = (HeRestoreBenefitsCargo[])heRestoreBenefitsCollection.select("findByCaseNumEdgNum",objLst);
					}
					catch(Exception e)
					{
						throw new EDRulesException(EDRulesException.MAJOR,"DiFindByBO","getHeRestoreBenefitsCargo",e);
					}
					
					return heRestoreBenefitsCargo;
				}
				
				
				  /** This method lists the SSI individuals of the case that have no matching unearned income record.
				  *
				  * @return String - the individual ids followed by " has" or " have"
				  * @throws EDRulesException
				   */	
				
				public String messageSSARSDI(long aLCaseNum) throws GenericValidationException, EDRulesException
				{
				    // Collects the case's SSI individual ids, drops those that also have an
				    // unearned income row, and returns the rest as a comma-separated list followed
				    // by "has" or "have". With SSI ids 101, 102 and 103 and unearned income only
				    // for 102, the result is "101, 103 have". With no SSI rows or no mismatches
				    // the result is empty.
				    StringBuffer message = new StringBuffer("");
				    DcSsiCargo[] ssiCargoArray = null;
				    DcSsiCollection ssiCargoColl =new DcSsiCollection();
				    
				    Object[] obj = new Object[1];
				    obj[0] = new Long(aLCaseNum);
				    
				    try
				    {
				        ssiCargoArray=(DcSsiCargo[])ssiCargoColl.select("findByCaseIndvBenefitTypeCd",obj);
				    }
				    catch(Exception e)
				    {
				        // Read errors come out as DataException labelled EdUtil rather than as
				        // EDRulesException.
				        throw new DataException(DataException.MAJOR,"EdUtil","messageSSARSDI : Error reading DcSsiCargo",e);
				    }
				    if((ssiCargoArray != null) && (ssiCargoArray.length >0))
				    {
				        int ssiCargoArrayLen = ssiCargoArray.length;
				        ArrayList ssiIndvIds = new ArrayList();
				        int countSsiIndvIds = 0;
				        
				        for(int i=0; i<ssiCargoArrayLen; i++)
				        {
				            // Every SSI row adds its id, so an individual with two SSI rows is
				            // checked twice and, if unmatched, listed twice.
				            ssiIndvIds.add(new Long(ssiCargoArray[i].getIndvId()));
				            countSsiIndvIds = countSsiIndvIds + 1;
				        }
				        
				        DcUnearnedIncomeCollection unearnedIncColl = new DcUnearnedIncomeCollection();
				        DcUnearnedIncomeCargo[] unearnedIncCargoArray = null;
				        
				        try
				        {
				            // The same case-number argument array is reused for the unearned
				            // income query.
				            unearnedIncCargoArray =(DcUnearnedIncomeCargo[])unearnedIncColl.select("findByCaseIndvUnearnedIncTypeCd",obj);
				        }
				        catch(Exception e)
				        {
				            throw new DataException(DataException.MAJOR,"EdUtil","messageSSARSDI : Error reading DcUnearnedIncomeCargo",e);
				        }
				            
				        int  unearnedIncCargoArrayLen = 0;
				        ArrayList unearnedIndvIds = new ArrayList();
				        
				        if((unearnedIncCargoArray != null) && (unearnedIncCargoArray.length>0))
				        {
				            unearnedIncCargoArrayLen = unearnedIncCargoArray.length;
				            for(int i=0;i<unearnedIncCargoArrayLen;i++)
				            {
				                unearnedIndvIds.add(new Long(unearnedIncCargoArray[i].getIndvId()));
				            }
				        }
				        
				        int mismatchIndvCount = 0;
				        
				        for(int i=0;i<countSsiIndvIds;i++)
				        {
				            // contains compares by Long.equals, so ids match by value.
				            if(!(unearnedIndvIds.contains((Long)ssiIndvIds.get(i))))
				            {
				                // The first mismatch is written alone, and each later one gets a
				                // leading comma and space.
				                if(mismatchIndvCount == 0)
				                {
				                    message.append(ssiIndvIds.get(i).toString());
				                }
				                else
				                {
				                    message.append(", " + ssiIndvIds.get(i).toString());
				                }
				                mismatchIndvCount = mismatchIndvCount + 1;
				            }
				        }
				        
				        // One mismatch takes "has", more than one takes "have", and zero adds
				        // nothing, which leaves an empty string.
				        if(mismatchIndvCount==1)
				        {
				            message.append(" has");
				        }
				        else if(mismatchIndvCount >1)
				        {
				            message.append(" have");
				        }
				    }
				    return message.toString();
				}

				/** This method will determine TDA eligible individual whose status is different from the individuals on the DLEG referral history table.
				  *
				  * @return String - the individuals followed by " has" or " have"
				  * @throws Exception
				   */	
				
				public String messageTFEdIndvInDleg(long aLCaseNum)throws GenericValidationException, EDRulesException, Exception
				{
				    // Lists the case's TF-eligible individuals that have no matching DLEG referral
				    // history row, each written as <id - name> using DcCommonBO.getIndividualName.
				    // Entries are joined by a comma and a space and followed by "has" or "have",
				    // so unmatched ids 5 and 6 give "<5 - name>, <6 - name> have".
				    StringBuffer message = new StringBuffer("");
				    EdIndvEligibilityCargo[] edIndvEligCargoArray = null;
				    
				    EdIndvEligibilityCollection edIndvEligColl =new EdIndvEligibilityCollection();
				    
				    Object[] obj = new Object[1];
				    obj[0] = new Long(aLCaseNum);
				    
				    try
				    {
				        // The eligible individuals come from findByTFRegIndActTypeCd, and a read
				        // failure becomes a DataException.
				        edIndvEligCargoArray=(EdIndvEligibilityCargo[])edIndvEligColl.select("findByTFRegIndActTypeCd",obj);
				    }
				    catch(Exception e)
				    {
				        throw new DataException(DataException.MAJOR,"EdUtil","messageTFEdIndvInDleg : Error reading EdIndvEligibilityCargo",e);
				    }
				    
				    if((edIndvEligCargoArray != null) && (edIndvEligCargoArray.length >0))
				    {
				        int edIndvEligCargoArrayLen = edIndvEligCargoArray.length;
				        ArrayList edIndvEligIds = new ArrayList();
				        int countEdIndvEligIds = 0;
				        
				        for(int i=0; i<edIndvEligCargoArrayLen; i++)
				        {
				            edIndvEligIds.add(new Long(edIndvEligCargoArray[i].getIndvId()));
				            countEdIndvEligIds = countEdIndvEligIds + 1;
				        }
				        
				        InDlegReferralHistoryCollection inDlegRefHistoryColl = new InDlegReferralHistoryCollection();
				        InDlegReferralHistoryCargo[] inDlegRefHistoryCargoArray = null;
				        
				        try
				        {
				            // The DLEG rows of the case are fetched with the same argument array,
				            // and their individual ids form the set to compare against.
				            inDlegRefHistoryCargoArray =(InDlegReferralHistoryCargo[])inDlegRefHistoryColl.select("findByTFActiveInd",obj);
				        }
				        catch(Exception e)
				        {
				            throw new DataException(DataException.MAJOR,"EdUtil","messageTFEdIndvInDleg : Error reading InDlegReferralHistoryCargo",e);
				        }
				            
				        int  inDlegRefHistoryCargoArrayLen = 0;
				        ArrayList inDlegRefHistoryIndvIds = new ArrayList();
				        
				        if((inDlegRefHistoryCargoArray != null) && (inDlegRefHistoryCargoArray.length>0))
				        {
				            inDlegRefHistoryCargoArrayLen = inDlegRefHistoryCargoArray.length;
				            for(int i=0;i<inDlegRefHistoryCargoArrayLen;i++)
				            {
				                inDlegRefHistoryIndvIds.add(new Long(inDlegRefHistoryCargoArray[i].getIndvId()));
				            }
				        }
				        
				        int mismatchIndvCount = 0;
				        DcCommonBO commonBO = new DcCommonBO();
				        
				        for(int i=0;i<countEdIndvEligIds;i++)
				        {
				            if(!(inDlegRefHistoryIndvIds.contains((Long)edIndvEligIds.get(i))))
				            {
				            	// The name lookup runs once for each unmatched individual, and a
				            	// failure there is rethrown as is, without wrapping.
				            	try {
									if(mismatchIndvCount == 0)
									{
									    // The id, held as a Long, goes through its string form to
									    // a primitive long for the name lookup.
									    message.append("<" + edIndvEligIds.get(i).toString() + " - " + commonBO.getIndividualName(Long.parseLong(edIndvEligIds.get(i).toString())) + ">");
									}
									else
									{
									    message.append(", <" + edIndvEligIds.get(i).toString() + " - " + commonBO.getIndividualName(Long.parseLong(edIndvEligIds.get(i).toString())) + ">");
									}
			                    }
			                    catch(Exception e)
			                    {
			                        throw e;
			                    }
				                mismatchIndvCount = mismatchIndvCount + 1;
				            }
				        }
				        if(mismatchIndvCount==1)
				        {
				            message.append(" has");
				        }
				        else if(mismatchIndvCount >1)
				        {
				            message.append(" have");
				        }
				    }
				    return message.toString();
				}
				
				public EdEligNoticeReasonsCargo[] getEdEligNoticeReasonsCargoArr(long caseNum) throws EDRulesException
				{
					// Only the case number is passed to findByCaseNumEdgTraceId. Failures become
					// an EDRulesException with no message or cause.
					Object[] params = new Object[1];
					EdEligNoticeReasonsCargo[] edEligNoticeReasonsCargo =null;
					EdEligNoticeReasonsCollection edEligNoticeReasonsColl = null;
					try
					{
						edEligNoticeReasonsColl = new EdEligNoticeReasonsCollection();
						params[0] = new Long(caseNum);
					    edEligNoticeReasonsCargo = (EdEligNoticeReasonsCargo[])edEligNoticeReasonsColl.select("findByCaseNumEdgTraceId",params);
					}
					catch(Exception e)
					{
						throw new EDRulesException();
					}
					return edEligNoticeReasonsCargo;
				}
				
					
				public EdVerificationChecklistCargo[] getEdVerificationChecklistCargo(long caseNum) throws EDRulesException
				{
					
					// The case number goes on the criteria cargo, and any failure becomes a bare
					// EDRulesException.
					EdVerificationChecklistCargo[] edVerificationChecklistCargo = null;
					
					try{
						EdVerificationChecklistCollection verColl = new EdVerificationChecklistCollection();
						EdVerificationChecklistCargo edVerificationChecklistCargo1 = new EdVerificationChecklistCargo();
						edVerificationChecklistCargo1.setCaseNum(caseNum);
						verColl.setCargo(edVerificationChecklistCargo1);
						edVerificationChecklistCargo = (EdVerificationChecklistCargo[]) verColl.select("findByCaseNumber");
						
					}
					 catch(Exception e){
						 
						 throw new EDRulesException();
					 }
					 
					 return edVerificationChecklistCargo;
				}
				
				/**
				 * This method reads all the Authorizable records and check if the Manual Issuance is available.
				 * @param edEligibility - EdEligibilityCargo[] - the eligibility records that user authorizes.
				 * @return manualHashMap - map of sb1,sb2, sb3 and sb4
				 * @throws EDRulesException
				 */   
		
				public Map manualIssuedEdgAvaliable(EdEligibilityCargo[] edEligibility)throws EDRulesException {
					// Sorts the authorizable TF and FS records into four message buckets and
					// returns them in a map. Each call replaces the map and buffers, so an earlier
					// call's results on this instance are dropped. The keys mesN_edgNums and
					// mesN_paymonths are present only when bucket N got entries, so an empty map
					// means no manual issuance was found.
					manualHashMap = new HashMap();
					sb1 = new StringBuffer();
					sb11= new StringBuffer();
					sb2 = new StringBuffer();
					sb22 = new StringBuffer();
					sb3 = new StringBuffer();
					sb33 = new StringBuffer();
					sb4 = new StringBuffer();
					sb44 = new StringBuffer();
					try 
					{
						// At the first TF or FS record the window and reads are set up once for
						// every record passed in, other programs included, and then the loop
						// stops.
						for (int m = 0; m < edEligibility.length; m++) 
						{
							if (	("TF".equalsIgnoreCase(edEligibility[m].getProgramCd()))
								||	("FS".equalsIgnoreCase(edEligibility[m].getProgramCd())))
							{
								// The order matters: determineMinMaxMonth fills tsMinEDM and
								// tsMaxEDM, setMinMaxDate derives the month strings and day bounds
								// from them, and readIssuanceTrigger queries with those bounds.
								// Swapping the calls would query with null or stale dates.
								determineMinMaxMonth(edEligibility);
								setMinMaxDate(tsMinEDM, tsMaxEDM);
								readIssuanceTrigger(edEligibility);
								break;
							}
						}
						
						// Each TF or FS record is checked against the trigger and detail rows
						// loaded above, and other programs are skipped.
						for (int i = 0; i < edEligibility.length; i++) {
							if ("TF"
									.equalsIgnoreCase(edEligibility[i].getProgramCd())
									|| "FS"
											.equalsIgnoreCase(edEligibility[i]
													.getProgramCd())) {
								checkManualIssuance(edEligibility[i]);
							}
							
							
						}
						
						// Both buffers of a pair get entries together, so testing both lengths
						// just guards the deleteCharAt calls. deleteCharAt removes only the final
						// character, so detail-level entries "5001,5002," become "5001,5002".
						if (sb1.length() > 0 && sb11.length() > 0) {
							sb1.deleteCharAt(sb1.length() - 1);
							sb11.deleteCharAt(sb11.length() - 1);
							manualHashMap.put("mes1_edgNums", sb1.toString());
							manualHashMap.put("mes1_paymonths",sb11.toString());
							
						}
						if (sb2.length() > 0 && sb22.length() > 0) {
							
							sb2.deleteCharAt(sb2.length() - 1);
							sb22.deleteCharAt(sb22.length() - 1);
	
							manualHashMap.put("mes2_edgNums", sb2.toString());
							manualHashMap.put("mes2_paymonths",sb22.toString());
							
						}
						if (sb3.length() > 0 && sb33.length() > 0) {
							
							sb3.deleteCharAt(sb3.length() - 1);
							sb33.deleteCharAt(sb33.length() - 1);
	
							manualHashMap.put("mes3_edgNums", sb3.toString());
							manualHashMap.put("mes3_paymonths",sb33.toString());
						}
						if (sb4.length() > 0 && sb44.length() > 0) {
							
							sb4.deleteCharAt(sb4.length() - 1);
							sb44.deleteCharAt(sb44.length() - 1);
	
							manualHashMap.put("mes4_edgNums", sb4.toString());
							manualHashMap.put("mes4_paymonths",sb44.toString());
						}
						
					}//try
					catch (Exception e) {
						
						// Any failure, a null record array included, becomes an EDRulesException
						// without message or cause.
						throw new EDRulesException();
					}// catch
					
					return manualHashMap;
				}
		
				/**
				 * This method reads the Issuance Details for the Case and assigns the same to the global variables.
				 * @param - EdiligibilityCargo[] contains the details of Authorizable records.
				 */
				public void readIssuanceTrigger(EdEligibilityCargo[] authEDM) throws ApplicationException,
				FrameworkException, EDRulesException {
					// Keeps only FS and TF records. If none remain, no reads happen and the
					// issuance and detail fields keep whatever they held before.
					ArrayList filtAuthEDM = new ArrayList();
					for (int i = 0; i < authEDM.length; i++) {
						if (authEDM[i].getProgramCd().equalsIgnoreCase(
								"FS")
								|| authEDM[i].getProgramCd().equalsIgnoreCase(
										"TF")) {
							filtAuthEDM.add(authEDM[i]);
						}
					}
					if (filtAuthEDM.size() > 0) {
						EdEligibilityCargo[] biEDM = new EdEligibilityCargo[filtAuthEDM
								.size()];
						filtAuthEDM.toArray(biEDM);
						// Issuance triggers are read once, using the case, program and type of
						// assistance of the first kept record. The window is firstDayOfMinDate to
						// lastDayOfMaxDate, as set by setMinMaxDate.
						issuanceCargo1 = readIssuanceDetails(biEDM[0].getCaseNum(),
								biEDM[0].getProgramCd(), biEDM[0].getTypeOfAssistanceCd());
		
						int iLength = biEDM.length;
						boolean isFSExists = false;
						boolean isTanfExists = false;
						// The flags make sure FS details and TANF details are each read at most
						// once, even when several records share a program.
						for (int i = 0; i < iLength; i++) {
		
							if (biEDM[i].getProgramCd().equalsIgnoreCase(
									"FS")
									&& !isFSExists) {
		
								EDBCLogger.log("edbc", 7,
										"DiFindbyBO : Before reading FS Detail " + "Case = "
										+ Long.toString(biEDM[i].getCaseNum()) + "Edg ="
										+ Long.toString(biEDM[i].getEdgNum()));
		
								// FS detail rows come from readFSDetails using the month strings
								// set earlier. The field is replaced only when an FS record is
								// present.
								biFsCargo1 = readFSDetails(biEDM[i].getCaseNum());
		
								EDBCLogger.log("edbc", 7,
										"DiFindbyBO : After FS Detail Cargo  "
										+ Long.toString(biEDM[i].getCaseNum()) + "Edg ="
										+ Long.toString(biEDM[i].getEdgNum())
										+ "FSlENGTH " + Integer.toString(biFsCargo1.length));
		
								isFSExists = true;
		
							}
							if (biEDM[i].getProgramCd().equalsIgnoreCase(
									"TF")
									&& !isTanfExists) {
		
								EDBCLogger.log("edbc", 7,
										"DiFindbyBO : Before reading TANF Detail "
										+ Long.toString(biEDM[i].getCaseNum())
										+ "Edg =" + Long.toString(biEDM[i].getEdgNum()));
		
								biTanfCargo1 = readTanfDetails(biEDM[i].getCaseNum());
		
								EDBCLogger.log("edbc", 7,
										"DiFindbyBO : After reading TANF Detail "
										+ Long.toString(biEDM[i].getCaseNum())
										+ "Edg =" + Long.toString(biEDM[i].getEdgNum())
										+ "TANFLENGTH" + Integer.toString(biTanfCargo1.length));
		
								isTanfExists = true;
							}
						}
					}
				}
				/**
				 * This method determines min and max month in cargo.
				 * @param authEDM authorizable records with payment month
				 * @return Timestamp[] TIMESTAMP[0] as min, TIMESTAMP[1] as max, TIMESTAMP[2] as run date
				 */
				private Timestamp[] determineMinMaxMonth(EdEligibilityCargo[] authEDM)
				throws EDRulesException {
					// Scans every record for the earliest and latest payment begin dates and
					// stores them in tsMinEDM and tsMaxEDM. It returns the minimum, the end of the
					// maximum's month and the first record's run date. For records beginning in
					// months M2, M1 and M3, the minimum is M1's date and the maximum M3's.
					Timestamp[] timestamp = new Timestamp[3];
					Timestamp tsEdbcRunDt = null;
					Timestamp tsPaymentBegDt = null;
					Timestamp tsPaymentEndDt = null;
					int iLength = 0;
					iLength = authEDM.length;
		
					// Seeding from the first record needs a non-empty array.
					// manualIssuedEdgAvaliable calls this only after finding a TF or FS record, so
					// that holds there.
					tsMinEDM = authEDM[0].getPaymentBegDt();
					tsMaxEDM = authEDM[0].getPaymentBegDt();
					tsEdbcRunDt = authEDM[0].getEdbcRunDt();
		
					try {
		
						for (int i = 0; i < iLength; i++) {
		
							tsPaymentBegDt = authEDM[i].getPaymentBegDt();
							// A null begin date fails on this comparison and is reported as
							// EDRulesException.
							if (tsMinEDM.after(tsPaymentBegDt)) {
								tsMinEDM = tsPaymentBegDt;
							}
							tsPaymentEndDt = authEDM[i].getPaymentBegDt();
							if (tsMaxEDM.before(tsPaymentEndDt)) {
								tsMaxEDM = tsPaymentEndDt;
							}
		
						}
		
						timestamp[0] = tsMinEDM;
						timestamp[1] = EdDateComparisons.getLastDayOfDate(tsMaxEDM);
		
						timestamp[2] = tsEdbcRunDt;
		
					} catch (Exception e) {
						throw new EDRulesException(EDRulesException.MAJOR,
								"DIManager", "determineMinMaxMonth: "
								+ "error while determining MaxEDM", e.getMessage());
					}
		
					return timestamp;
				}
		
				/**
				 * This method checks if manual issuance is available for the given authorizable
				 * record. This method defers to FS and TF detail if EDM details are not present
				 * @param authEDMCargo the authorizable record
				 * @return boolean true if Manual Issuance available, else false
				 */
				public boolean checkManualIssuance(EdEligibilityCargo authEDMCargo)
				throws EDRulesException {
		
					// Tests the issuance trigger rows first and looks at FS or TANF detail rows of
					// the record's program only when no trigger matched. A match appends the
					// record's EDG number and payment begin date to one of the four bucket pairs.
					// Lengths start at 0, so a missing array just skips its loop.
					boolean isEDMManualIssued = false;
		
					try {
						int iLength = 0;
						int fsLength = 0;
						int tanfLength = 0;
		
						if (issuanceCargo1 != null) {
							iLength = issuanceCargo1.length;
						}
						if (biFsCargo1 != null) {
							fsLength = biFsCargo1.length;
						}
						if (biTanfCargo1 != null) {
							tanfLength = biTanfCargo1.length;
						}
						// Record and trigger months are compared as YYYYMM strings, so any two
						// days of the same month match.
						String paymentBeginDate = EdDateComparisons.getStringYYYYMM(
								authEDMCargo.getPaymentBegDt(), true);
		
						String benefitMonth = null;
		
						for (int i = 0; i < iLength; i++) 
						{
		
							// The flag is reset for each trigger, so after the loop it is true
							// only when a branch below ended the loop with break.
							isEDMManualIssued = false;
							// benefitMonth is this trigger's month, and each branch requires it to
							// equal the record's month in paymentBeginDate.
							benefitMonth = EdDateComparisons.getStringYYYYMM(issuanceCargo1[i].getBenefitMonth(), true);
		
							// Net amount of the non-cancelled issuances for the payment month
							double netIssuedBenefitAmonut = 0;
							// The net sums the authorized amounts of every trigger in the record's
							// payment month whose process switch is not X, whatever its EDG. Two
							// triggers of 120 and 80 in that month give a net of 200; if the 80
							// one is marked X, the net is 120.
							for (int n = 0; n < iLength; n++) 
							{
								String netBenefitIssueMonth = EdDateComparisons.getStringYYYYMM(issuanceCargo1[n].getBenefitMonth(), true);
								if (paymentBeginDate.equalsIgnoreCase(netBenefitIssueMonth) 
										&& 'X' != issuanceCargo1[n].getProcessSw()) 
								{
									netIssuedBenefitAmonut = (netIssuedBenefitAmonut) + issuanceCargo1[n].getAuthorizedAmt();
								}
							}//for
							
							// Bucket 1 takes a manual trigger not yet processed (switch is the
							// null character, blank or N) on the same EDG and month. Its benefit
							// month date must also equal the record's run date per
							// dateEqualsDateInTimestamp.
							if(				('Y' == issuanceCargo1[i].getManualIssuanceSw())
								&& 			(
											('\0' == issuanceCargo1[i].getProcessSw() || ' ' == issuanceCargo1[i].getProcessSw() || 'N' == issuanceCargo1[i].getProcessSw())
										)
								&& 			('X' != issuanceCargo1[i].getProcessSw()  )
								&&			(issuanceCargo1[i].getEdgNum() == authEDMCargo.getEdgNum())
								&& 			(paymentBeginDate.equalsIgnoreCase(benefitMonth))
								&& 			(EdDateComparisons.dateEqualsDateInTimestamp(issuanceCargo1[i].getBenefitMonth(), authEDMCargo.getEdbcRunDt()))
								)
							{
		
								sb1.append(authEDMCargo.getEdgNum() + " ,");
								// The record's own payment begin date, formatted by getStringDate,
								// goes into the paired buffer, so EDG numbers and months stay
								// aligned by position.
								sb11.append(EdDateComparisons.getStringDate(authEDMCargo.getPaymentBegDt()) + " ,");
								isEDMManualIssued = true;
								break;
		
							}
							else if( 		('Y' == issuanceCargo1[i].getManualIssuanceSw())
								&& 			('P' == issuanceCargo1[i].getProcessSw())
								&& 			(issuanceCargo1[i].getEdgNum() == authEDMCargo.getEdgNum())
								&& 			(paymentBeginDate.equalsIgnoreCase(benefitMonth))
								&& 			(netIssuedBenefitAmonut == authEDMCargo.getNetBenefitAmt())
								&& 			(EdDateComparisons.dateGTDateInTimestamp(authEDMCargo.getEdbcRunDt(),
										issuanceCargo1[i].getBenefitMonth()))
								)
							{
		
								// Bucket 2 takes a processed (P) manual trigger on the same EDG
								// and month, with the run date after the benefit month and a net
								// equal to the record's net benefit. A net of 200 against a record
								// net of 200 lands here.
								sb2.append(authEDMCargo.getEdgNum() + " ,");
								sb22.append(EdDateComparisons.getStringDate(authEDMCargo.getPaymentBegDt()) + " ,");
								isEDMManualIssued = true;
								break;
		
							}//else if
		
		
		
							else if( 		('Y' == issuanceCargo1[i].getManualIssuanceSw())
								&& 			(issuanceCargo1[i].getEdgNum() == authEDMCargo.getEdgNum())  
								&& 			(paymentBeginDate.equalsIgnoreCase(benefitMonth))
								&& 			('P' == issuanceCargo1[i].getProcessSw())
								&& 			(EdDateComparisons.dateGTDateInTimestamp(authEDMCargo.getEdbcRunDt(),
										issuanceCargo1[i].getBenefitMonth()))
								&& 			(netIssuedBenefitAmonut > authEDMCargo.getNetBenefitAmt())
								)
							{
		
								// Bucket 3 uses the same processed-trigger test with a net above
								// the record's net benefit, as when a net of 200 meets a record
								// net of 150.
								sb3.append(authEDMCargo.getEdgNum() + " ,");
								sb33.append(EdDateComparisons.getStringDate(authEDMCargo.getPaymentBegDt()) + " ,");
								isEDMManualIssued = true;
								break;
		
							}//else if
		
		
							else if( 		('Y' == issuanceCargo1[i].getManualIssuanceSw())
								&& 			(issuanceCargo1[i].getEdgNum() == authEDMCargo.getEdgNum())
								&& 			(paymentBeginDate.equalsIgnoreCase(benefitMonth))
								&& 			(netIssuedBenefitAmonut < authEDMCargo.getNetBenefitAmt())
								&&			('P' == issuanceCargo1[i].getProcessSw())
								&& 			(EdDateComparisons.dateGTDateInTimestamp(authEDMCargo.getEdbcRunDt(),
										issuanceCargo1[i].getBenefitMonth()))
								)
							{
		
								// Bucket 4 uses the same test with a net below the record's net
								// benefit, as when a net of 120 meets a record net of 200.
								sb4.append(authEDMCargo.getEdgNum() + " ,");
								sb44.append(EdDateComparisons.getStringDate(authEDMCargo.getPaymentBegDt()) + " ,");
								isEDMManualIssued = true;
								break;
		
							}//else if
		
		
						}//for
		
						// Detail rows are used only when no trigger row matched this record.
						if (isEDMManualIssued == false) //If EDM groups are not populated
						{
							//Check For Manual Issuance at FS Detail Level
							if (authEDMCargo.getProgramCd().equalsIgnoreCase(
									"FS")) {
		
								// The FS detail loop does not stop on a match, so each matching
								// detail row adds another entry for the same record. Here the date
								// tested is the row's issue date, and the net sums every FS detail
								// row of the month with no process-switch filter.
								for (int i = 0; i < fsLength; i++) {
		
									benefitMonth = EdDateComparisons.getStringYYYYMM(
											biFsCargo1[i].getPaymentBeginDt(), true);
		
									double netFsBenefitAmonut = 0;
									for (int n = 0; n < fsLength; n++) 
									{
										String netBenefitFsMonth = EdDateComparisons.getStringYYYYMM(biFsCargo1[n].getPaymentBeginDt(), true);
										if (paymentBeginDate.equalsIgnoreCase(netBenefitFsMonth)) 
										{
											netFsBenefitAmonut = netFsBenefitAmonut + biFsCargo1[n].getAuthorizedAmt();
										}
									}//For
		
									if( 			('Y' == biFsCargo1[i].getManualIssuanceSw())
										&& 			(biFsCargo1[i].getEdgNum() == authEDMCargo.getEdgNum())
										&& 			(paymentBeginDate.equalsIgnoreCase(benefitMonth))
										&& 			(netFsBenefitAmonut == authEDMCargo.getNetBenefitAmt())
										&& 			(EdDateComparisons.dateGTDateInTimestamp(authEDMCargo.getEdbcRunDt(),
												biFsCargo1[i].getIssueDt())))
									{
		
										// Detail-level entries end with a bare comma, while
										// trigger-level ones end with a space and a comma.
										sb2.append(authEDMCargo.getEdgNum() + ",");
				                        sb22.append(EdDateComparisons.getStringDate(authEDMCargo.getPaymentBegDt()) + ",");
										isEDMManualIssued = true;
										
									}//if2 Applies to to second Message
									else if( 		('Y' == biFsCargo1[i].getManualIssuanceSw())
										&& 			(biFsCargo1[i].getEdgNum() == authEDMCargo.getEdgNum())
										&& 			(paymentBeginDate.equalsIgnoreCase(benefitMonth))
										&& 			(EdDateComparisons.dateGTDateInTimestamp(authEDMCargo.getEdbcRunDt(),
												biFsCargo1[i].getIssueDt()))
										&& 			(netFsBenefitAmonut > authEDMCargo.getNetBenefitAmt()))
									{
		
										sb3.append(authEDMCargo.getEdgNum() + ",");
			                            sb33.append(EdDateComparisons.getStringDate(authEDMCargo.getPaymentBegDt()) + ",");
			                            isEDMManualIssued = true;
			                        }//else if - if2 Applies to only to Third message
									else if( 		('Y' == biFsCargo1[i].getManualIssuanceSw())
											&& 			(biFsCargo1[i].getEdgNum() == authEDMCargo.getEdgNum())
											&& 			(paymentBeginDate.equalsIgnoreCase(benefitMonth))
											&& 			(netFsBenefitAmonut < authEDMCargo.getNetBenefitAmt())
											&& 			(EdDateComparisons.dateGTDateInTimestamp(authEDMCargo.getEdbcRunDt(),
													biFsCargo1[i].getIssueDt()))
											)
									{
				
												sb4.append(authEDMCargo.getEdgNum() + ",");
			                                    sb44.append(EdDateComparisons.getStringDate(authEDMCargo.getPaymentBegDt()) + ",");
			                                    isEDMManualIssued = true;
			                            }//else if - if2 Applies to only to Fourth message
								}// for
							}// if - fsCheck
		
		
							//Check For Manual Issuance at TANF Detail Level
							if (authEDMCargo.getProgramCd().equalsIgnoreCase(
									"TF")) {
		
								// TANF detail rows are tested like FS ones, but the loop stops at
								// the first match, so each record adds at most one entry here.
								for (int i = 0; i < tanfLength; i++) {
									
			                        benefitMonth = EdDateComparisons.getStringYYYYMM(
			                                                       biTanfCargo1[i].getPaymentBeginDt(), true);
									double netTfBenefitAmonut = 0;
									for (int n = 0; n < tanfLength; n++) 
									{
										String netBenefitTfMonth = EdDateComparisons.getStringYYYYMM(biTanfCargo1[n].getPaymentBeginDt(), true);
										if (paymentBeginDate.equalsIgnoreCase(netBenefitTfMonth)) 
										{
											netTfBenefitAmonut = netTfBenefitAmonut + biTanfCargo1[n].getAuthorizedAmt();
										}
									}//For
		
									if( 			('Y' == biTanfCargo1[i].getManualIssuanceSw())
											&& 			(biTanfCargo1[i].getEdgNum() == authEDMCargo.getEdgNum())
											&& 			(paymentBeginDate.equalsIgnoreCase(benefitMonth))
											&& 			(netTfBenefitAmonut == authEDMCargo.getNetBenefitAmt())
											&& 			(EdDateComparisons.dateGTDateInTimestamp(
													authEDMCargo.getEdbcRunDt(), biTanfCargo1[i].getIssueDt())))
									{
		
										sb2.append(authEDMCargo.getEdgNum() + ",");
				                        sb22.append(EdDateComparisons.getStringDate(authEDMCargo.getPaymentBegDt()) + ",");
										isEDMManualIssued = true;
										break;
									}
									else if( 		('Y' == biTanfCargo1[i].getManualIssuanceSw())
											&& 			(biTanfCargo1[i].getEdgNum() == authEDMCargo.getEdgNum())
											&& 			(paymentBeginDate.equalsIgnoreCase(benefitMonth))
											&& 			(EdDateComparisons.dateGTDateInTimestamp(authEDMCargo.getEdbcRunDt(), biTanfCargo1[i].getIssueDt()))
											&& 			(netTfBenefitAmonut > authEDMCargo.getNetBenefitAmt())
											)
									{
				
										sb3.append(authEDMCargo.getEdgNum() + ",");
				                        sb33.append(EdDateComparisons.getStringDate(authEDMCargo.getPaymentBegDt()) + ",");
				                        isEDMManualIssued = true;
				                        break;
			                        }
									else if( 		('Y' == biTanfCargo1[i].getManualIssuanceSw())
											&& 			(biTanfCargo1[i].getEdgNum() == authEDMCargo.getEdgNum())
											&& 			(paymentBeginDate.equalsIgnoreCase(benefitMonth))
											&& 			(netTfBenefitAmonut < authEDMCargo.getNetBenefitAmt())
											&& 			(EdDateComparisons.dateGTDateInTimestamp(authEDMCargo.getEdbcRunDt(),biTanfCargo1[i].getIssueDt()))
											)
									{
		
										sb4.append(authEDMCargo.getEdgNum() + ",");
				                        sb44.append(EdDateComparisons.getStringDate(authEDMCargo.getPaymentBegDt()) + ",");
				                        isEDMManualIssued = true;
				                        break;
		
									}// else if - if2 Applies to only to fourth  message.
								}// for
							}// if - EDM == TANF
		
						}// if
		
					} 
					catch (Exception e) 
					{
						// Any failure is rethrown carrying only the cause's message.
						throw new EDRulesException(
								EDRulesException.MAJOR, "DIPopulateEDM",
								"checkManual IssuanceTrigger: "
								+ "error while checking for Manual issuance trigger",
								e.getMessage());
					}//catch
		
					return isEDMManualIssued;
				}//CheckManualTriggerISSUance
		
				public void setMinMaxDate(Timestamp tsMinDate, Timestamp tsMaxDate)
				throws EDRulesException {
		
					// Stores the bounds and derives the YYYYMM strings used by readFSDetails and
					// readTanfDetails and the day bounds used by readIssuanceDetails. It must run
					// before those reads.
					tsMinEDM = tsMinDate;
					tsMaxEDM = tsMaxDate;
		
					sMinMonth = EdDateComparisons.getStringYYYYMM(tsMinEDM, true);
					sMaxMonth = EdDateComparisons.getStringYYYYMM(tsMaxEDM, true);

					
					firstDayOfMinDate = EdDateComparisons.getFirstDayOfDate(tsMinEDM);
					lastDayOfMaxDate = EdDateComparisons.getLastDayOfDate(tsMaxEDM);
		
				}
				
				/**This method retrieves the Issuance Trigger records
				*
				*@param caseNum the case number we wish to retrieve Issuance for
				*@param progCd the program code
				*@param toaCode the type of assistance code
				*@return The array of BiIssuance Cargo objects
				*@throws EDRulesException on error
				*/
					
				public  BiIssuanceTriggerCargo[] readIssuanceDetails
				(long caseNum, String progCd, String toaCode)
				throws EDRulesException{
					// Queries triggers by case, start day, end day, program code and type of
					// assistance as positional arguments in that order. The days come from fields
					// set by setMinMaxDate, so calling this first sends null bounds.
					BiIssuanceTriggerCargo[] biIssuanceCargos = null;
					
					Object[] objLst = new Object[5];
					objLst[0] = new Long(caseNum);
					objLst[1] = firstDayOfMinDate;
					objLst[2] = lastDayOfMaxDate;
					objLst[3] = progCd;
					objLst[4] = toaCode;
		
					// The shared sbLogger field is cleared before each message so earlier text is
					// not logged again.
					sbLogger.delete(0, sbLogger.length());
					sbLogger.append("DiFindByBO:readIssuanceDetails:"
							+ "Case" + caseNum + "Min Date" + firstDayOfMinDate
							+ "  Max Date " + lastDayOfMaxDate);
		
					EDBCLogger.log("edbc", 7, sbLogger.toString());
		
					BiIssuanceTriggerCollection colTigger = new BiIssuanceTriggerCollection();
					colTigger.setSelectSize(2000);
		
					sbLogger.delete(0, sbLogger.length());
					sbLogger
							.append("DiFindByBO : Before exceuting findBy in readIssuanceDetails method "
									+ "for case " + caseNum);
		
					EDBCLogger.log("edbc", 7, sbLogger.toString());
		
					try {
					biIssuanceCargos = (BiIssuanceTriggerCargo[]) colTigger.select("findByCaseNumBenMonth",
							objLst);
					}//try
					catch (Exception ex) {
						// Only the cause's message is kept in the rethrown exception.
						throw new EDRulesException(EDRulesException.MAJOR,"DiFindByBO", "readIssuanceDetails",ex.getMessage());
					}//catch
					
					return biIssuanceCargos;
				}
				
				/**This method  gets Tnanf details for a case number for the stored minimum and maximum months.
				*
				*@param caseNum
				*@return TnfDetailCargo array
				*/
				public  BiTanfDetailCargo[]  readTanfDetails(long caseNum) throws ApplicationException,
						FrameworkException, EDRulesException {
					// Queries TANF detail rows by case and the sMinMonth to sMaxMonth range held
					// in fields. Errors propagate without wrapping.
					BiTanfDetailCargo[] tanfCargo = null;
					BiTanfDetailCollection tanfCol = new BiTanfDetailCollection();
		
					Object[] objLst = new Object[3];
					objLst[0] = new Long(caseNum);
					objLst[1] = sMinMonth;
					objLst[2] = sMaxMonth;
					tanfCol.setSelectSize(2000);
					tanfCargo = (BiTanfDetailCargo[]) tanfCol.select("findByCaseNumBenMonth",objLst);
		
					return tanfCargo;
				}
		
		
		
				/** This method  gets FS details for a case number for the stored minimum and maximum months.
				*
				*@param caseNum
				*@return FsDetailCargo array
				*/
				public  BiFsDetailCargo[]  readFSDetails(long caseNum)
				throws ApplicationException, FrameworkException, EDRulesException {
					// Queries FS detail rows by case and the sMinMonth to sMaxMonth range set by
					// setMinMaxDate. Errors propagate without wrapping.
					BiFsDetailCargo[] fsCargo = null;
					BiFsDetailCollection fsCol = new BiFsDetailCollection();
		
					Object[] objLst = new Object[3];
					objLst[0] = new Long(caseNum);
					objLst[1] = sMinMonth;
					objLst[2] = sMaxMonth;
					fsCol.setSelectSize(2000);
					fsCargo = (BiFsDetailCargo[]) fsCol.select("findByCaseNumBenMonth",
																																		objLst);
		
					return fsCargo;
				}
				
				/**
				   * This method retrieves the value from DC_CASE_DATA_CHANGE Window.
				   *
				   * @param caseNum the case number to retrive
				   * @return DCCaseDataChangeObject Array
				   * @throws DataException on error
				   */
				public DcCaseDataChangeCargo[] getDcCaseDataChangeCargo(long caseNum) throws DataException
				{
					// Reads the case's open data-change rows, then drops those with trigger code
					// EG. A read failure becomes a DataException labelled EgDataReader with the
					// cause's message.
					Object[] objLst = { new Long(caseNum) };
					DcCaseDataChangeCollection coll = null;
					DcCaseDataChangeCargo[] cargos = null;
					try
					{
						coll = new DcCaseDataChangeCollection();
						cargos = (DcCaseDataChangeCargo[]) coll.select("findByOpenChangeToDt",objLst);
					} 
					catch (Exception e) 
					{
						throw new DataException(DataException.MAJOR, "EgDataReader", "getDcCaseDataChangeCargo",e.getMessage());
					}
		
					DcCaseDataChangeCargo[] filteredCargo = removeEGTriggerCd(cargos);
					
					return filteredCargo;
				}
				/**
				 * This metod removes the trigger code EG from the DcCaseDataChange Cargo array.
				 * @param cargos DcCaseDataChange Cargo array.
				 * @return DcCaseDataChange Cargo array
				 */
				private DcCaseDataChangeCargo[] removeEGTriggerCd(DcCaseDataChangeCargo[] cargos)
				throws DataException 
				{
					// Keeps rows whose trigger code is not EG in any letter case, so codes EG, AB
					// and eg leave only AB. A null or empty input is returned unchanged.
					ArrayList alCaseDataChange = new ArrayList();
					if (cargos != null && cargos.length > 0) 
					{
						int iLen = cargos.length;
						DcCaseDataChangeCargo caseDataChange = null;
						for (int i = 0; i < iLen; i++)
						{
							caseDataChange = cargos[i];
							if (!caseDataChange.getCsDataChgTriggerCd()
																	.equalsIgnoreCase("EG"))
							{
								alCaseDataChange.add(caseDataChange);
							}
						}
						return (DcCaseDataChangeCargo[]) alCaseDataChange
																															.toArray(new DcCaseDataChangeCargo[0]);
					}
		
					return cargos;
				}
				
				/**This method calls the  Individual Program eligibilty details for the given case number.
				*The  Individual cargo array is returned.
				*@param caseNum
				*@return DcCaseProgramIndvCargo array
				*@throws DataException on error
				**/
				public DcCaseProgramIndvCargo[] getDcCaseProgramIndvCargo(long caseNum)throws DataException
				{
					// Reads the case's individual program rows with the case number as a
					// positional argument. Failures become DataException with the cause's message.
					Object[] objLst = { new Long(caseNum) };
					DcCaseProgramIndvCollection coll = null;
					DcCaseProgramIndvCargo[] cargos = null;
					try 
					{
						coll = new DcCaseProgramIndvCollection();
						cargos = (DcCaseProgramIndvCargo[]) coll.select("findByCaseNumber", objLst);
						
					}
					catch (Exception e) 
					{
						throw new DataException(DataException.MAJOR, "EgDataReader",
													"getDcCaseProgramIndvCargo : Error reading DcCaseProgramIndvCargo",e.getMessage()); 
					}
					return cargos;
				}
				
				/* 
				 * Get Adverse action date.
				*/
				public Timestamp getAdverseActionDate(Timestamp payPrdBegdt) throws GenericValidationException
				{
					try
					{
						// Finds the adverse action date for a pay period by looking up reference
						// table EDNEGACTIONDATE under a YYYYMM code. The code is built by stepping
						// back one month to that month's end and then forward one month, which
						// gives the pay period's own month.
						Timestamp tsDate = null;
						Timestamp adverseActionDt = null;
						if (payPrdBegdt != null)
						{
							tsDate = EdDateComparisons.getLastDayOfDate(EdDateComparisons.subMonths(payPrdBegdt, 1));
						}
			        
						int runMonth = 0;
						int runYear = 0;
			        
						String refTableDate = null;
						String code = null;

						if (tsDate != null)
						{
	    				
							runMonth = EdDateComparisons.getMM(tsDate);
							runYear = EdDateComparisons.getYYYY(tsDate);
						}
			
						// December rolls over to January of the next year. For a pay period
						// starting in January of year Y, the step back gives December of Y-1, and
						// this rollover yields month 1 of Y, code Y01.
						if (runMonth == 12)
						{
							runMonth = 1;
							runYear = runYear + 1;
						}
						else
						{
							runMonth = runMonth + 1;
						}
						// Months below 10 get a leading zero, so the code is the year followed by
						// two month digits, as in Y05. A null pay period start leaves month and
						// year at 0, which gives the code 001.
						if (runMonth < 10)
						{
							code = Integer.toString(runYear) + "0" + Integer.toString(runMonth);
						}
						else
						{
							code = Integer.toString(runYear) + Integer.toString(runMonth);
						}
			    
						// The table row for the code is read for its NEGACTIONDATE column as text,
						// which is then parsed into a Timestamp.
						refTableDate = FwReferenceTableManager.getValueByColumn(true, "EDNEGACTIONDATE", code, "NEGACTIONDATE");
						
						adverseActionDt = EdDateComparisons.getTimeStampFromString(refTableDate);
						
						return adverseActionDt;
					}
					catch (Exception e)
					{
						// Any failure in the steps above becomes a GenericValidationException with
						// message code ER104 and no place values.
						ArrayList messageCode = new ArrayList();
						messageCode.add("ER104");
						ArrayList placeValues = new ArrayList();
						throw new GenericValidationException(messageCode,placeValues);
					}
				}
				
				
				public EdEligibilityCargo[] getEdEligOPReferralCargos(String typeOfAssistance, long aCaseNum,
						String begDate, String endDate, String showCancelled) throws EDRulesException {
					
					// Handles the window like getEdEligCargo but splits differently. Only an empty
					// type of assistance reads all programs with OP referral records; null, ALL or
					// any other value is set on the cargo and drives the program-specific OP
					// referral queries.
					EdEligibilityCargo[] edCargo = null;
					
					try {
						Timestamp ts1 = EdDateComparisons.getTimestamp(begDate);
						Timestamp tsTemp = EdDateComparisons.getTimestamp(endDate);
						Timestamp ts2 =	EdDateComparisons.getLastDayOfDate(tsTemp);
								
						EdEligibilityCollection edCol = new EdEligibilityCollection();
						EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();

						edEligibilityCargo.setCaseNum(aCaseNum);
						edEligibilityCargo.setPaymentBegDt(ts1);
						edEligibilityCargo.setPaymentEndDt(ts2);
						
						if((typeOfAssistance != null) && typeOfAssistance.equals("") ){
							edCol.setCargo(edEligibilityCargo);
							
							edCol.setSelectSize(2000);
							
							// Any non-empty showCancelled picks the Cancelled variant of the OP
							// referral query.
							if (showCancelled != null && showCancelled.length() > 0)
							{
								Debug.println("Fetch ALL program records plus OP Referral Records, CaseNumber=" + aCaseNum);
								edCargo = (EdEligibilityCargo[]) edCol.select("findByAllProgramsRunModeOPReferralCancelled");
							}	
							else
							{
								Debug.println("Fetch ALL program records plus OP Referral Records, CaseNumber=" + aCaseNum);
								edCargo = (EdEligibilityCargo[]) edCol.select("findByAllProgramsRunModeOPReferral");
							}	
						}
						else{
							edEligibilityCargo.setTypeOfAssistanceCd(typeOfAssistance);
							edCol.setCargo(edEligibilityCargo);
							
							edCol.setSelectSize(2000);
							
							if (showCancelled != null && showCancelled.length() > 0)
							{
								Debug.println("Fetch selected program records plus OP Referral Records, CaseNumber=" + aCaseNum);
								edCargo = (EdEligibilityCargo[]) edCol.select("findByCaseNumProgramCdOPReferralCancelled");
							}	
							else
							{
								Debug.println("Fetch selected program records plus OP Referral Records, CaseNumber=" + aCaseNum);
								edCargo = (EdEligibilityCargo[]) edCol.select("findByCaseNumProgramCdOPReferral");
							}	
						}
						return edCargo;
					} catch (Exception e) {
						throw new EDRulesException(EDRulesException.MAJOR, "DiFindByBO", "getEdEligCargo", e);
					}
				}
				
				public EdEligibilityCargo[] getEdPotentiallyEligibleCargoArr(String typeOfAssistance, long aCaseNum,
						String begDate, String endDate, String manualCascade) throws EDRulesException {
					
					// Reads potentially eligible records for the case and payment window. The
					// manualCascade value goes into the cargo through setAidTypeCpde as an extra
					// criterion.
					EdEligibilityCargo[] edCargo = null;
					
					try {
						Timestamp ts1 = EdDateComparisons.getTimestamp(begDate);
						Timestamp tsTemp = EdDateComparisons.getTimestamp(endDate);
						Timestamp ts2 =	EdDateComparisons.getLastDayOfDate(tsTemp);
								
						EdEligibilityCollection edCol = new EdEligibilityCollection();
						EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();

						edEligibilityCargo.setCaseNum(aCaseNum);
						edEligibilityCargo.setPaymentBegDt(ts1);
						edEligibilityCargo.setPaymentEndDt(ts2);
						edEligibilityCargo.setAidTypeCpde(manualCascade);
						
						edCol.setCargo(edEligibilityCargo);
						edCol.setSelectSize(2000);
						edCargo = (EdEligibilityCargo[]) edCol.select("findPotentiallyEligibleRecords");
												
						return edCargo;
						
						
					} catch (Exception e) {
						throw new EDRulesException(EDRulesException.MAJOR, "DiFindByBO", "getEdPotentiallyEligibleCargoArr", e);
					}
				}
				

				/**  
				 * This method would check the EDG numbers that cannot be change for no change SER
				 * applications. So the user not select any other EDG number. 
				 * @param aEdgNum
				 * @param aIndvId
				 * @param aCaseNum
				 * @param begDate
				 * @param endDate
				 * 
				 * @return
				 * @throws EDRulesException
				 */
				public EdEligibilityCargo[] findCannotChangeForNoChangeAuthorizedEdgNum(long aEdgNum,long aIndvId, long aCaseNum,
						Timestamp begDate, Timestamp endDate) throws EDRulesException {
					
					// The method logs its name at level 7 before and after the read.
					EDBCLogger.log("edbc", 7, "findCannotChangeForNoChangeAuthorizedEdgNum");
					
					// Matches on the case, payment window, EDG number and target person id set on
					// the cargo, and wraps failures in EDRulesException.
					EdEligibilityCargo[] edCargo = null;
					
					try 
					{
						EdEligibilityCollection edCol = new EdEligibilityCollection();
						EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
	
						edEligibilityCargo.setCaseNum(aCaseNum);
						edEligibilityCargo.setPaymentBegDt(begDate);
						edEligibilityCargo.setPaymentEndDt(endDate);
						edEligibilityCargo.setEdgNum(aEdgNum);
						edEligibilityCargo.setTargetPersonId(aIndvId);
											
						edCol.setCargo(edEligibilityCargo);
						edCol.setSelectSize(2000);
	
						edCargo = (EdEligibilityCargo[]) edCol.select("findCannotChangeForNoChangeAuthorizedEdgNum");
						
					} catch (Exception e) {
						throw new EDRulesException(EDRulesException.MAJOR, "DiFindByBO", "findCannotChangeForNoChangeAuthorizedEdgNum", e);
					}
					EDBCLogger.log("edbc", 7, "findCannotChangeForNoChangeAuthorizedEdgNum");
					return edCargo;
				}
}
