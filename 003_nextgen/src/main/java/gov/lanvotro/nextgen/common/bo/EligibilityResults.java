/*
 * Reads, filters, groups and sorts eligibility records for one case, and picks which page shows
 * them next. Before any query, setConnection must supply the JDBC connection; closeConnection
 * closes it. Most query methods fill an example cargo or a positional argument list, pass it to a
 * collection built on that connection and return the named finder's array. The case number,
 * effective dates and payment dates are held in fields, seeded either by setParamters or as a side
 * effect of getAuthorizationMonth. Methods that read the case number from the field rather than an
 * argument depend on that call order. A static page-element lookup map is built lazily and shared
 * by every instance.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligOverrideCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCcadBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMissingInformationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdRiskScoreCargo;
import gov.lanvotro.nextgen.common.cargo.custom.FwPageElementProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoUnitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdCaseSummaryFmaCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdCaseSummaryFsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdCaseSummaryTanfCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgNumAllotmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligFsBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligOverrideCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligRscBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvCcadBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvFsBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvMeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvRscDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdMissingInformationCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdRiskScoreCollection;
import gov.lanvotro.nextgen.common.collection.custom.FwPageElementProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoUnitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdCaseSummaryFmaCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdCaseSummaryFsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdCaseSummaryTanfCollection;
import gov.lanvotro.nextgen.common.util.DIDataReader;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.EligibilityResultsComparator;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwDateComparisons;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Each instance keeps per-case state in mutable fields, so a call on an instance sees values left
 * there by earlier calls on the same instance.
 */
public class EligibilityResults
{
	/**
	 * Stays 0 until setParamters or getAuthorizationMonth assigns it. getAuthRepName, both
	 * getDcCaseIndividualCargo variants and getEdEligIndvCargo(long) read this field instead of
	 * taking a case number argument.
	 */
	private long   caseNum          = 0;
	/**
	 * Holds the yyyy-mm-dd part of the authorization month's payment begin timestamp, or the
	 * string passed to setParamters.
	 */
	private String sEFF_BEGIN_DT    = null;
	/**
	 * Left at its previous value when the chosen authorization month has no payment end date,
	 * because getAuthorizationMonth assigns it only for a non-null end.
	 */
	private String sEFF_END_DT      = null;
	/**
	 * Assigned only through setParamters.
	 */
	private String sRunDate         = null;
	/**
	 * Payment window of the month picked by getAuthorizationMonth; the end may be null for an
	 * open-ended month.
	 */
	private Timestamp tsPaymentBegDt = null;
	private Timestamp tsPaymentEndDt = null;
	/**
	 * Cached result of getPrevAuthorizedAmt. It starts at 0.0, and when a later call finds no
	 * match it returns whatever an earlier call stored here.
	 */
	private double bdPrevAuthAmt;
	/**
	 * Supplied by the caller through setConnection, and closed only by closeConnection. Every
	 * collection in this class is built on it.
	 */
	private Connection conn  = null;
	/**
	 * Working flags overwritten for each record scanned in getAuthorizationMonth; after the call
	 * they describe the last record examined.
	 */
	private boolean currEligIndP;
	private boolean currEligIndS;
	private boolean	cgStatusCdPE;
	/**
	 * Maps page id to a map of element id to trimmed attribute name. It is static, so one copy
	 * serves all instances. getFwPageElementProgramList builds a complete map before the single
	 * volatile assignment, so readers see either the old map or the whole new one.
	 */
	private static volatile Map fwPageElementProgramList;
	/**
	 * getAuthorizationMonth sets this to true when any record carries indicator 'T'. Nothing here
	 * sets it back to false, so it stays true for the rest of the instance's life.
	 */
	private boolean edbcHasNotBeenRun;
	
	private void setEdbcHasNotBeenRun(boolean value) 
	{
		this.edbcHasNotBeenRun = value;
	}
	
	public boolean getEdbcHasNotBeenRun() 
	{
		return edbcHasNotBeenRun;
	}
	/**
	 * gets the authorized month's info from the cargo
	 * @param edCargo
	 * @return EdEligibilityCargo
	 * @throws ApplicationException, FrameworkException
	 */
	public EdEligibilityCargo getAuthorizationMonth(EdEligibilityCargo[] edCargo)
		throws ApplicationException, FrameworkException, Exception
	{
		// Stays null, and is returned as null, when no record has indicator 'P' or 'S'.
		EdEligibilityCargo authEdElig = null;
		// The array must be non-null; a null array throws NullPointerException here.
		int iSize = edCargo.length;
		//The first pended or suspended month is used as the authorization month.
		
		//If the EDBC process has not been run (current elgibility indicator = 'T')
		//then don't process any eligibility results at all.
		for (int i = 0; i < iSize; i++) 
		{
			// This pass scans the whole array before any month is chosen, so a 'T' anywhere wins.
			// For [P, T] the method returns null even though a P record comes first.
			if (edCargo[i].getCurrentEligInd() == 'T')
			{
				setEdbcHasNotBeenRun(true);
				return null;
			}
		}
		// Takes the first P or S record in the caller's array order, so the order the caller
		// supplies decides which month counts as authorized.
		for (int i = 0; i < iSize; i++)
		{
			currEligIndP = (edCargo[i].getCurrentEligInd() == 'P' ? true : false);
			currEligIndS = (edCargo[i].getCurrentEligInd() == 'S' ? true : false);
			if((currEligIndP == true)||(currEligIndS == true))
			{
					authEdElig = edCargo[i];
				    caseNum = edCargo[i].getCaseNum();
					tsPaymentBegDt = edCargo[i].getPaymentBegDt();
					tsPaymentEndDt = edCargo[i].getPaymentEndDt();
					// The payment begin date must be non-null. substring(0,10) keeps the
					// yyyy-mm-dd part of Timestamp.toString and drops the time of day.
					sEFF_BEGIN_DT = tsPaymentBegDt.toString().substring(0,10);
					if(tsPaymentEndDt!=null)
						sEFF_END_DT = tsPaymentEndDt.toString().substring(0,10);
					// Stops at the first match, so the case number and dates all come from that
					// single record.
					break;
			}
		}
		return authEdElig;
	}

    
	/**
	 * gets the previously authorized month amount
	 * @param edCargo
	 * @return double
	 * @throws ApplicationException, FrameworkException
	 */
	public double getPrevAuthorizedAmt(EdEligibilityCargo[] edCargo, EdEligibilityCargo authCargo) 
	throws ApplicationException, FrameworkException, Exception
	{
		// With no authorization month, returns the cached amount: 0.0 on a fresh instance,
		// otherwise the amount a previous call found.
		if(authCargo==null)
		{
			return bdPrevAuthAmt;
		}
		
		// The EDG number and payment window of the authorization month, used to find an 'A' record
		// for the same EDG whose window overlaps it.
		long edgNum = authCargo.getEdgNum();
		Timestamp begDate = authCargo.getPaymentBegDt();
		Timestamp endDate = authCargo.getPaymentEndDt();
		
		Timestamp authEndDate = null;
		Timestamp authBegDate = null;
		
		int iSize = edCargo.length;
		// The first overlapping 'A' record in array order supplies the amount; any later
		// overlapping records are ignored.
		for (int i = 0; i < iSize; i++)
		{
			if ((edCargo[i].getEdgNum() == edgNum)&&
				(edCargo[i].getCurrentEligInd() == 'A'))
			{
				authBegDate = edCargo[i].getPaymentBegDt();
				authEndDate = edCargo[i].getPaymentEndDt();
				// For a bounded authorization month the windows overlap when its end is on or
				// after the other begin, and the other end is open or on or after its begin. For
				// example, an 'A' record that started two months earlier with no end date matches.
				if(endDate!=null)
				{
					if((FwDateComparisons.dateGTEQDateInTimestamp(endDate, authBegDate)) 
						&& (authEndDate == null||
								FwDateComparisons.dateGTEQDateInTimestamp(authEndDate, begDate)))
					{
						bdPrevAuthAmt = edCargo[i].getNetBenefitAmt();
						return bdPrevAuthAmt;
					}
					
				} else 
				{
					if (authEndDate == null 
						||(FwDateComparisons.dateGTEQDateInTimestamp(authEndDate, begDate)))
					{
						bdPrevAuthAmt = edCargo[i].getNetBenefitAmt();
						return bdPrevAuthAmt;
					}
				}
			}
		}
		// No overlapping 'A' record was found, so the cached value is returned rather than zero.
		return bdPrevAuthAmt;
	}

    /**
     * Queries the case row for the case number held in the field, so caseNum must be set first.
     */
    public String getAuthRepName()
	    throws ApplicationException, FrameworkException, Exception
	{
		Object[] objList = new Object[1];
		
		StringBuffer sb = new StringBuffer();

		DcCasesCollection dcCasesCollection = new DcCasesCollection(this.getConnection());

		// This finder takes the case number as a positional argument boxed as Long, not through an
		// example cargo.
		objList[0] = new Long(this.caseNum);

		DcCasesCargo[] dcCasesCargo = (DcCasesCargo[])dcCasesCollection.select("findByCaseNum", objList);

		return sb.toString();
	}

	/**
	 * gets an array of individuals in the case
	 * @return DcCaseIndividualCargo[]
	 * @throws ApplicationException, FrameworkException
	 */
	public DcCaseIndividualCargo[] getDcCaseIndividualCargo()
		throws ApplicationException, FrameworkException, Exception
	{
		// Selects the case's individuals using the instance field caseNum, not an argument,
		// through the finder findByCaseNumHistDates.
		DcCaseIndividualCollection dcCaseIndividualCollection = new DcCaseIndividualCollection(this.getConnection());
		//setup dcCaseIndividual cargo with the case num
		DcCaseIndividualCargo dcCaseIndividualCargo = new DcCaseIndividualCargo();
		dcCaseIndividualCargo.setCaseNum(caseNum);
		dcCaseIndividualCollection.setCargo(dcCaseIndividualCargo);

		//perform the search by CaseNum
		DcCaseIndividualCargo DcCaseIndividualCargo[] = 
			(gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo[])dcCaseIndividualCollection.select("findByCaseNumHistDates");

		return DcCaseIndividualCargo;
	}

	/**
	 * gets an array of individuals in the case
	 * @return DcCaseIndividualCargo[]
	 * @throws ApplicationException, FrameworkException
	 */
	public DcCaseIndividualCargo[] getDcCaseIndividualCargoForShortList()
		throws ApplicationException, FrameworkException, Exception
	{
		// Same example cargo as getDcCaseIndividualCargo, but runs the finder findByCaseNumber
		// instead.
		DcCaseIndividualCollection dcCaseIndividualCollection = new DcCaseIndividualCollection(this.getConnection());
		//setup dcCaseIndividual cargo with the case num
		DcCaseIndividualCargo dcCaseIndividualCargo = new DcCaseIndividualCargo();
		dcCaseIndividualCargo.setCaseNum(caseNum);
		dcCaseIndividualCollection.setCargo(dcCaseIndividualCargo);

		//perform the search by CaseNum
		DcCaseIndividualCargo DcCaseIndividualCargo[] = 
			(gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo[])dcCaseIndividualCollection.select("findByCaseNumber");

		return DcCaseIndividualCargo;
	}	

	
	
	/**
	 * gets the first name and last name of the individual
	 * @param aIndvId
	 * @return String
	 * @throws ApplicationException, FrameworkException
	 */
	public String getEDGName(long aIndvId)
		throws ApplicationException, FrameworkException, Exception
	{
		// Builds the name as "Last, First" from the first matching row. When no row is found,
		// nothing is appended and the empty buffer's text is returned.
		StringBuffer sb = new StringBuffer();
		DcIndvCargo[] nameCargo = null;
		DcIndvCollection dcIndvCollection = new DcIndvCollection(this.getConnection());
		DcIndvCargo dcIndvCargo = new DcIndvCargo();
		dcIndvCargo.setIndvId(aIndvId);
		dcIndvCollection.setCargo(dcIndvCargo);
		nameCargo = (gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo[])dcIndvCollection.select("findByIndvId");
		if (nameCargo != null && nameCargo.length > 0) {
			sb.append(nameCargo[0].getLastName());
			sb.append(", ");
			sb.append(nameCargo[0].getFirstName());
		}
		return sb.toString();
	}

	/**
	 * Looks up many individuals in one query by passing their ids as a single comma-joined string.
	 */
	public DcIndvCargo[] getDcIndvCargo(long[] aIndvId)
		throws ApplicationException, FrameworkException, Exception
	{
		DcIndvCargo[] dcIndvCargo = null;
		StringBuffer sb = new StringBuffer();
		// Index of the last id, so a comma goes between ids but not after the last one: ids 101,
		// 205 and 7 become "101,205,7".
		int temp=aIndvId.length-1;
		for(int i = 0; i < aIndvId.length; i++) {
			sb.append(String.valueOf(aIndvId[i]));
			if (i < temp) {
				sb.append(",");
			}
		}
		Object[] objList =	{ sb.toString() };
		DcIndvCollection dcIndvCollection = new DcIndvCollection(this.getConnection());
		// An empty id array gives an empty string, so no query runs and null is returned. A null
		// array has already thrown at the length read above.
		if (sb.toString().length() > 0) {
			dcIndvCargo = (gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo[])dcIndvCollection.select("findByIndvId", objList);
		}
		return dcIndvCargo;
	}
	
	/**
	 * gets the individual's record
	 * @param aIndvId
	 * @return Cargo
	 * @throws ApplicationException, FrameworkException
	 */
	public DcIndvCargo getDcIndvCargo(long aIndvId)
		throws ApplicationException, FrameworkException, Exception
	{
		// Starts with a cargo holding only the requested id, so a caller gets a non-null cargo
		// even when no row exists. getMissingInformation relies on that when it reads the name.
		DcIndvCargo dcIndvCargoArr[] = null;
		
		DcIndvCargo dcIndvCgo = new DcIndvCargo();
		dcIndvCgo.setIndvId(aIndvId);
		DcIndvCollection dcIndvCollection = new DcIndvCollection(this.getConnection());
		dcIndvCollection.setCargo(dcIndvCgo);
		dcIndvCargoArr = (gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo[])dcIndvCollection.select("findByIndividualId");
		// The first row replaces the placeholder. Any further rows returned by the finder are
		// ignored.
		if (dcIndvCargoArr.length > 0) {
			dcIndvCgo=dcIndvCargoArr[0];
		}
		return dcIndvCgo;
	}
	
	/**
	 * gets the eligibility records of all programs for the case in the date range
	 * @param aCaseNum
	 * @param begDate
	 * @param endDate
	 * @return EdEligibilityCargo[]
	 * @throws ApplicationException, FrameworkException
	 */
	public EdEligibilityCargo[] getEdEligCargo(long aCaseNum, String begDate, String endDate)
		throws ApplicationException, FrameworkException, Exception
	{
		// The end date is moved to the last day of its month, so the whole end month falls in the
		// range, while the begin date is used exactly as given.
		Timestamp tsTemp = FwDateComparisons.getTimestamp(endDate);
		Timestamp ts1 = FwDateComparisons.getTimestamp(begDate);
		Timestamp ts2 = FwDateComparisons.getLastDayOfDate(tsTemp);

		
		EdEligibilityCollection edCol = new EdEligibilityCollection(getConnection());
		EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();

		edEligibilityCargo.setCaseNum(aCaseNum);
		edEligibilityCargo.setPaymentBegDt(ts1);
		edEligibilityCargo.setPaymentEndDt(ts2);
		edCol.setCargo(edEligibilityCargo);
		edCol.setSelectSize(500);
		EdEligibilityCargo[] edCargo = (gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo[]) 
				edCol.select("findByAllProgramsRunMode");

		return edCargo;
	}

	/**gets the eligibility records of the program by case and/or EDG number in the date range
	 * @param progCode
	 * @param aCaseNum
	 * @param aEdgNum
	 * @param begDate
	 * @param endDate
	 * @return EdEligibilityCargo[]
	 * @throws ApplicationException, FrameworkException
	 */
	public EdEligibilityCargo[] getEdEligCargo(String progCode, long aCaseNum, long aEdgNum, String begDate, String endDate)
		throws ApplicationException, FrameworkException, Exception
	{
		
		// Stays null when neither the case number nor the EDG number is positive, because no
		// branch below runs a query.
		EdEligibilityCargo edCargo[] = null;
		
		Timestamp tsTemp = FwDateComparisons.getTimestamp(endDate);
		Timestamp ts2 = FwDateComparisons.getLastDayOfDate(tsTemp);
		Timestamp ts1 = FwDateComparisons.getTimestamp(begDate);

		EdEligibilityCollection edCol = new EdEligibilityCollection(getConnection());
		EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
	
		edEligibilityCargo.setPaymentBegDt(ts1);
		edEligibilityCargo.setPaymentEndDt(ts2);
		edEligibilityCargo.setProgramCd(progCode);

		edCol.setSelectSize(500);
		edCol.setCargo(edEligibilityCargo);

		// Chooses the finder by which keys are positive: both positive gives findByCaseNumEdgNum,
		// only the EDG gives findByEdgNum, only the case gives findByCaseNum. Program code and
		// dates are set in every case.
		if (aEdgNum > 0 && aCaseNum > 0) {
			edEligibilityCargo.setCaseNum(aCaseNum);
			edEligibilityCargo.setEdgNum(aEdgNum);
			edCargo = (EdEligibilityCargo[]) edCol.select("findByCaseNumEdgNum");
		} else if (aEdgNum > 0) {
			edEligibilityCargo.setEdgNum(aEdgNum);
			edCargo = (EdEligibilityCargo[]) edCol.select("findByEdgNum");			 
		} else if (aCaseNum > 0) {
			edEligibilityCargo.setCaseNum(aCaseNum);
			edCargo = (EdEligibilityCargo[]) edCol.select("findByCaseNum");
		}
	
		return edCargo;
	}
	
	/**
	 * Program-specific variant that always filters by case and date range, with the end widened to
	 * its month's last day, through findByCaseNumRunModeProgType.
	 */
	public EdEligibilityCargo[] getEdEligCargo(String progCode, long aCaseNum, String begDate, String endDate)
	throws ApplicationException, FrameworkException, Exception
	{
		Timestamp ts1 = FwDateComparisons.getTimestamp(begDate);
		Timestamp tsTemp = FwDateComparisons.getTimestamp(endDate);
		Timestamp ts2 = FwDateComparisons.getLastDayOfDate(tsTemp);

		EdEligibilityCollection edCol = new EdEligibilityCollection(getConnection());
		EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
		
		edEligibilityCargo.setProgramCd(progCode);
		edEligibilityCargo.setCaseNum(aCaseNum);
		edEligibilityCargo.setPaymentBegDt(ts1);
		edEligibilityCargo.setPaymentEndDt(ts2);
		edCol.setSelectSize(500);
		edCol.setCargo(edEligibilityCargo);
		
		EdEligibilityCargo[] edCargo =
				(EdEligibilityCargo[])edCol.select("findByCaseNumRunModeProgType");

		return edCargo;
	}
	
	/**
	 * Selects a case's records for one program with no date limits.
	 */
	public EdEligibilityCargo[] getEdEligCargo(String progCode, long aCaseNum)
	 throws ApplicationException, FrameworkException, Exception
	{
		EdEligibilityCollection edCol = new EdEligibilityCollection(getConnection());
		EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
		
		edEligibilityCargo.setProgramCd(progCode);
		edEligibilityCargo.setCaseNum(aCaseNum);
		edCol.setSelectSize(500);
		edCol.setCargo(edEligibilityCargo);
		
		EdEligibilityCargo[] edCargo =
				(EdEligibilityCargo[])edCol.select("findByCaseProgramCD");

		return edCargo;
	}
	
	
	/**
	 * gets the ED Indv Eligibility Cargo
	 * @param aTraceId
	 * @return EdIndvEligibilityCargo
	 * @throws ApplicationException, FrameworkException
	 */
	public EdIndvEligibilityCargo[] getEdEligIndvCargo(long aTraceId)
		throws ApplicationException, FrameworkException, Exception
	{
		// The case number comes from the instance field, so it must have been set; only the trace
		// id is taken from the argument.
		EdIndvEligibilityCollection edIndvEligibilityCollection = new EdIndvEligibilityCollection(getConnection());
		EdIndvEligibilityCargo edIndvEligibilityCargo = new EdIndvEligibilityCargo();

		edIndvEligibilityCargo.setCaseNum(caseNum);
		edIndvEligibilityCargo.setEdgTraceId(aTraceId);
		edIndvEligibilityCollection.setCargo(edIndvEligibilityCargo);

		EdIndvEligibilityCargo indvCargo[] = 
			(EdIndvEligibilityCargo[]) edIndvEligibilityCollection.select("findByCaseNumOrderByIndvId");

		return indvCargo;
	}

	
	/*
	 *  gets the individual eligibility records for the case and EDG trace id of the given month
	 */          
	public EdIndvEligibilityCargo[] getEdEligIndvCargo(EdEligibilityCargo aAuthEDM)
	throws ApplicationException, FrameworkException, Exception
	{
		// Takes both the case number and the trace id from the given month record, so it does not
		// depend on instance state.
		EdIndvEligibilityCargo cargo = new EdIndvEligibilityCargo();
		cargo.setCaseNum(aAuthEDM.getCaseNum());
		cargo.setEdgTraceId(aAuthEDM.getEdgTraceId());
				
		EdIndvEligibilityCollection col = new EdIndvEligibilityCollection(getConnection());
		
		col.setCargo(cargo);
		EdIndvEligibilityCargo indvCargo[] = 
			(EdIndvEligibilityCargo[]) col.select("findByCaseNumber");

		return indvCargo;
	}   
	
	/**
	 * gets the RSC Budget Results
	 * @param aCaseNum
	 * @param aTraceId
	 * @return EdEligRscBudgetCargo
	 * @throws ApplicationException, FrameworkException
	 */
	public EdEligRscBudgetCargo[] getEdEligRscCargo(long aCaseNum, long aTraceId)
		throws ApplicationException, FrameworkException, Exception
	{
		// Selects resource budget rows for one case and EDG trace id.
		EdEligRscBudgetCargo edRscCargo[] = null;

		EdEligRscBudgetCargo cargo = new EdEligRscBudgetCargo();
		cargo.setEdgTraceId(aTraceId);
		cargo.setCaseNum(aCaseNum);
		
		EdEligRscBudgetCollection col = new EdEligRscBudgetCollection(getConnection());
		col.setCargo(cargo);
		edRscCargo = (EdEligRscBudgetCargo[]) col.select("findByEdgTraceId");

		return edRscCargo;
	}

	/**
	 * gets the IndvRscDtls Results
	 * @param aCaseNum
	 * @param aTraceId
	 * @param charCd
	 * @param deemedSw
	 * @return EdIndvRscDtlsCargo
	 * @throws ApplicationException, FrameworkException
	 */
	public EdIndvRscDtlsCargo[] getEdIndvRscDtlsCargo(long aCaseNum, long aTraceId, String charCd, char deemedSw)
		throws ApplicationException, FrameworkException, Exception
	{
		// A null category code leaves the category unset on the example cargo, while the deemed
		// switch is always set.
		EdIndvRscDtlsCargo[] edIndvRscDtlsCargo = null;

		EdIndvRscDtlsCargo cargo = new EdIndvRscDtlsCargo();
		cargo.setEdgTraceId(aTraceId);
		cargo.setCaseNum(aCaseNum);
		if (charCd != null) {
			cargo.setRscCategoryCd(charCd);
		}
		cargo.setDeemedSw(deemedSw);
		
		EdIndvRscDtlsCollection col = new EdIndvRscDtlsCollection(getConnection());
		col.setCargo(cargo);
		edIndvRscDtlsCargo = (EdIndvRscDtlsCargo[]) col.select("findByCaseNumEdgTraceIdCatCd");

		return edIndvRscDtlsCargo;
	}

	/**
	 * gets the IndvRscDtls Results for Non LQ's
	 * @param aCaseNum
	 * @param aTraceId
	 * @param deemedSw
	 * @return EdIndvRscDtlsCargo
	 * @throws ApplicationException, FrameworkException
	 */
	public EdIndvRscDtlsCargo[] getEdIndvRscDtlsCargoNonLq(long aCaseNum, long aTraceId, char deemedSw)
		throws ApplicationException, FrameworkException, Exception
	{
		EdIndvRscDtlsCargo[] edIndvRscDtlsCargo = null;

		EdIndvRscDtlsCargo cargo = new EdIndvRscDtlsCargo();
		cargo.setEdgTraceId(aTraceId);
		cargo.setCaseNum(aCaseNum);
		// The character '0' is used as a no-filter value: the deemed switch is then left unset on
		// the example cargo.
		if (deemedSw != '0') {
			cargo.setDeemedSw(deemedSw);
		}
		EdIndvRscDtlsCollection col = new EdIndvRscDtlsCollection(getConnection());
		col.setCargo(cargo);
		edIndvRscDtlsCargo = (EdIndvRscDtlsCargo[]) col.select("findByCaseNumEdgTraceIdNonLQ");

		return edIndvRscDtlsCargo;
	}
    
	/**
	 * sets the effective dates, case number and run date
	 * @param sEFF_BEGIN_DT
	 * @param sEFF_END_DT
	 * @param caseNum
	 * @param sRunDate
	 */
	public void setParamters( String sEFF_BEGIN_DT,
							  String sEFF_END_DT,
							  long caseNum,
							  String sRunDate)
	{
		// An alternative to getAuthorizationMonth for seeding case and date state directly,
		// including the run date, which only this method assigns.
		this.sEFF_BEGIN_DT = sEFF_BEGIN_DT;
		this.sEFF_END_DT = sEFF_END_DT;
		this.caseNum = caseNum;
		this.sRunDate = sRunDate;
	}
	/**
	 * gets the notice reasons of the individual
	 * @param aIndvId
	 * @return EdIndvNoticeReasonsCargo[]
	 * @throws ApplicationException, FrameworkException
	 */
	public EdIndvNoticeReasonsCargo[] getIndvNoticeReasons( long aIndvId)
		throws ApplicationException, FrameworkException, Exception
	{
		// Filters by individual id alone, with no case or trace id restriction.
		EdIndvNoticeReasonsCargo[] indvNoticeReasons = null;
		
		EdIndvNoticeReasonsCollection edIndvNoticeReasonsCollection = new EdIndvNoticeReasonsCollection(getConnection());
		EdIndvNoticeReasonsCargo edIndvNoticeReasonsCargo = new EdIndvNoticeReasonsCargo();
		edIndvNoticeReasonsCargo.setIndvId(aIndvId);
		edIndvNoticeReasonsCollection.setCargo(edIndvNoticeReasonsCargo);
		
		indvNoticeReasons = (EdIndvNoticeReasonsCargo[])
						edIndvNoticeReasonsCollection.select("findByIndividualId"); 
		return indvNoticeReasons;
	}

	/**
	 * gets certification end dates from ED
	 * @param eligBegDt
	 * @return String[]
	 * @throws ApplicationException, FrameworkException
	 */
	public String[] getCertEndDates(Timestamp eligBegDt)
		throws ApplicationException, FrameworkException, Exception
	{
		// Always returns exactly 12 month-end date strings, starting with the month that contains
		// eligBegDt.
		String[] certEndDateArray = null;
		certEndDateArray = new String[12];
        
		int k = 0;
		Timestamp tstemp=FwDateComparisons.getLastDayOfDate(eligBegDt);
		// Entry 0 is the last day of eligBegDt's own month; any day within that month gives the
		// same first entry.
		certEndDateArray[k] = FwDateComparisons.getStringDate(tstemp);
		Timestamp nextMonth = null;
		Timestamp nextMonthLastDay = null;
		for (k = 1; k < 12; k++) {
			// Each entry is parsed back from the previous string, moved one month ahead, then set
			// to that month's last day. Whatever day addMonths lands on, the result is normalised
			// to a month end before it is stored.
			nextMonth = FwDateComparisons.addMonths(FwDateComparisons.getTimestamp(certEndDateArray[k-1]), 1);
			nextMonthLastDay = FwDateComparisons.getLastDayOfDate(nextMonth);
			certEndDateArray[k] = FwDateComparisons.getStringDate(nextMonthLastDay);
		}
		return certEndDateArray;
	}

	/**
	 * sets the connection
	 * @param conn
	 */
	public void setConnection(Connection conn)
	{
		// Must be called before any query method; until then getConnection returns null.
		this.conn = conn;
	}

	/**
	 * gets the connection
	 * @return Connection
	 */
	public Connection getConnection()
	{
		return conn;
	}

	/**
	 * closes the connection
	 * @throws SQLException
	 */
	public void closeConnection()
		throws SQLException
	{
		// Does nothing when no connection was set. The field still refers to the closed connection
		// afterwards, so call setConnection again before running more queries.
		if (conn != null)
		{
			conn.close();
		}
	}
	
	/**
	 * collects the records of the first EDG number
	 * @param edCargo[]
	 * @return EdEligibilityCargo[]
	 */
	public EdEligibilityCargo[] LocateEDGS(EdEligibilityCargo[] edCargo) 
	{
		// Keeps, in order, every record sharing element 0's EDG number. An empty array throws
		// here, and because element 0 always matches itself a non-empty input never yields null.
		ArrayList al = new ArrayList();
		long edgNum1=edCargo[0].getEdgNum();
    	int edLen=edCargo.length;
    	//Collect only the records having the 1st record's EDG
    	for(int i=0;i < edLen;i++)
    	{
			if(edCargo[i].getEdgNum() == edgNum1) 
			{
				al.add(edCargo[i]);
			}
    	}
    	
    	EdEligibilityCargo filteredCargo[] = null;
    	if(!al.isEmpty()) {
    		filteredCargo = new EdEligibilityCargo[al.size()];
    		al.toArray(filteredCargo);
    	}
		return filteredCargo;	    	
	}

	/**
	 * collects the records of the given EDG number
	 * @param edCargo[]
	 * @param edgNum
	 * @return EdEligibilityCargo[]
	 */
	public EdEligibilityCargo[] LocateEDGS(EdEligibilityCargo[] edCargo, long edgNum) 
	{
		// Returns null, not an empty array, when no record carries the given EDG number.
		ArrayList al = new ArrayList();
    	int edLen=edCargo.length;
    	
    	for(int i=0;i < edLen;i++)
    	{
			if(edCargo[i].getEdgNum() == edgNum) 
			{
				al.add(edCargo[i]);
			}
    	}
    	
    	EdEligibilityCargo filteredCargo[] = null;
    	if(!al.isEmpty()) {
    		filteredCargo = new EdEligibilityCargo[al.size()];
    		al.toArray(filteredCargo);
    	}
    	return filteredCargo;
	    	
	}
	
	/**
	 * collects different EDG numbers
	 * @param edCargo[]
	 * @param edgNum
	 * @return EdEligibilityCargo[]
	 */
	public EdEligibilityCargo[] getDifferentEDG(EdEligibilityCargo[] edCargo, long edgNum) 
	{
		// Drops every record of the given EDG and every 'A' record, then narrows the rest to the
		// EDG of the first survivor. For EDGs 5(P), 7(P), 7(A), 9(S) with edgNum 5, the survivors
		// are 7(P) and 9(S), and the result is [7(P)].
		EdEligibilityCargo[] filteredCargo = null;
		EdEligibilityCargo[] oneEDGCargo = null;
		
		ArrayList al = new ArrayList();
		
		int len = edCargo.length;
		for(int i = 0;i < len; i++)
		{
			if((edCargo[i].getEdgNum() != edgNum) && (edCargo[i].getCurrentEligInd() != 'A'))
			{
				al.add(edCargo[i]);
			}
		}
		
		int alSize = al.size();
		if(alSize == 0)
		{
			// Returns null when nothing survives the filter, so callers must check for null.
			return null;
		}
		filteredCargo = new EdEligibilityCargo[alSize];
		al.toArray(filteredCargo);
		
		oneEDGCargo = LocateEDGS(filteredCargo);
		return oneEDGCargo;
	}
	
	/**
	 * gets the PE case group status flag
	 * @return boolean
	 */
	public boolean getCgStatusCdPE()
	{
		return cgStatusCdPE;
	}

	
	/**
	 * Selects one individual's budget rows for a case and trace id. The ME and FS income variants
	 * below differ only in the collection and cargo types.
	 */
	public EdIndvCcadBudgetCargo[] getCCADIndivIncomeResults(long aCaseNum,
	                                                  		 long aEdgTraceId, 
															 long aIndivId)
		throws ApplicationException, FrameworkException, Exception
	{
		EdIndvCcadBudgetCollection col = new EdIndvCcadBudgetCollection(getConnection());
		EdIndvCcadBudgetCargo cargo = new EdIndvCcadBudgetCargo();
		
		cargo.setCaseNum(aCaseNum);
		cargo.setEdgTraceId(aEdgTraceId);
		cargo.setIndvId(aIndivId);
		col.setCargo(cargo);

		EdIndvCcadBudgetCargo[] edIndvCcadBudgetCargo = 
			(EdIndvCcadBudgetCargo[]) col.select("findByIndvId");
	
		return edIndvCcadBudgetCargo;
	}

	public EdIndvMeBudgetCargo[] getMEIndivIncomeResults(long aCaseNum,
														  long aEdgTraceId, 
														  long aIndivId)
		throws ApplicationException, FrameworkException, Exception
	{
		EdIndvMeBudgetCollection col = new EdIndvMeBudgetCollection(getConnection());
		EdIndvMeBudgetCargo cargo = new EdIndvMeBudgetCargo();
		
		cargo.setCaseNum(aCaseNum);
		cargo.setEdgTraceId(aEdgTraceId);
		cargo.setIndvId(aIndivId);
		col.setCargo(cargo);

		EdIndvMeBudgetCargo[] edIndvMeBudgetCargo = 
			(EdIndvMeBudgetCargo[]) col.select("findByIndvId");
	
		return edIndvMeBudgetCargo;
	}

	public EdIndvFsBudgetCargo[] getFSIndivIncomeResults(long aCaseNum, 
														 long aEdgTraceId, 
														 long aIndivId)
		throws ApplicationException, FrameworkException, Exception
	{
		EdIndvFsBudgetCollection col = new EdIndvFsBudgetCollection(getConnection());
		EdIndvFsBudgetCargo cargo = new EdIndvFsBudgetCargo();
		
		cargo.setCaseNum(aCaseNum);
		cargo.setEdgTraceId(aEdgTraceId);
		cargo.setIndvId(aIndivId);
		col.setCargo(cargo);

		EdIndvFsBudgetCargo[] edIndvFsBudgetCargo = 
			(EdIndvFsBudgetCargo[]) col.select("findByIndvId");

		return edIndvFsBudgetCargo;
	}

	/**
	 * Selects budget rows by case and trace id only; no individual id is set on the example cargo.
	 */
	public EdEligFsBudgetCargo[] getFinanceResults(long aCaseNum,   
	                                               			 long aEdgTraceId)
		throws ApplicationException, FrameworkException, Exception
	{
		
		EdEligFsBudgetCollection col = new EdEligFsBudgetCollection(getConnection());
		EdEligFsBudgetCargo cargo = new EdEligFsBudgetCargo();
		
		cargo.setCaseNum(aCaseNum);
		cargo.setEdgTraceId(aEdgTraceId);
		col.setCargo(cargo);

		EdEligFsBudgetCargo[] edEligFsBudgetCargo = 
			(EdEligFsBudgetCargo[]) col.select("findByIndvId");
	
		return edEligFsBudgetCargo;
	}

	public DcCasesCargo[] getDcCasesData(long aCaseNum)
	throws ApplicationException, FrameworkException, Exception
	{
	
		DcCasesCollection col = new DcCasesCollection(getConnection());
		DcCasesCargo cargo = new DcCasesCargo();
	
		cargo.setCaseNum(aCaseNum);
		col.setCargo(cargo);
	
		DcCasesCargo[] dcCasesCargo = 
			(DcCasesCargo[]) col.select("findByCaseNum");

		return dcCasesCargo;
	}

	/**
	 * Builds the same example cargo and runs the same finder as getDcCasesData.
	 */
	public DcCasesCargo[] getDataForCaseSummary(long aCaseNum)
	throws ApplicationException, FrameworkException, Exception
	{
		DcCasesCollection col = new DcCasesCollection(getConnection());
		DcCasesCargo cargo = new DcCasesCargo();
	
		cargo.setCaseNum(aCaseNum);
		col.setCargo(cargo);
	
		DcCasesCargo[] dcCasesCargo = 
			(DcCasesCargo[]) col.select("findByCaseNum");

		return dcCasesCargo;
	}

	public EdRiskScoreCargo[] getDataForRiskScoreSummary(long aCaseNum)
		throws ApplicationException, FrameworkException, Exception
		{
		Object[] objList = new Object[1];
		// This finder takes the case number positionally, boxed as Long, rather than through an
		// example cargo.
		objList[0] = new Long(aCaseNum);
		
		EdRiskScoreCollection col = new EdRiskScoreCollection(getConnection());
	
		EdRiskScoreCargo[] edRiskScoreCargo = 
				(EdRiskScoreCargo[])col.select("findByCaseNum",objList);
	
		return edRiskScoreCargo;
	}

	/**
	 * Narrows risk scores to a single EDG and program within the case.
	 */
	public EdRiskScoreCargo[] getDataForRiskScoreSummary(long aCaseNum, long aEdgNum, String aProgCode)
	throws ApplicationException, FrameworkException, Exception
	{
	
		EdRiskScoreCollection col = new EdRiskScoreCollection(getConnection());
		EdRiskScoreCargo cargo = new EdRiskScoreCargo();
	
		cargo.setCaseNum(aCaseNum);
		cargo.setEdgNum(aEdgNum);
		cargo.setProgramCd(aProgCode);
		col.setCargo(cargo);
	
		EdRiskScoreCargo[] edRiskScoreCargo = 
					(EdRiskScoreCargo[]) col.select("findByCaseNumEdgNum");
		return edRiskScoreCargo;
		
	}

	/**
	 * Selects every eligibility record for the case, with no program or date filter.
	 */
	public EdEligibilityCargo[] getEdEligCargo(long aCaseNum)
	throws ApplicationException, FrameworkException, Exception
	{
			EdEligibilityCollection edCol = new EdEligibilityCollection(getConnection());
			EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();

			edEligibilityCargo.setCaseNum(aCaseNum);
			edCol.setSelectSize(500);
			edCol.setCargo(edEligibilityCargo);

			EdEligibilityCargo[] edCargo =
								(EdEligibilityCargo[])edCol.select("findByCaseNumOnly");
	
								return edCargo;
	}

	/**
	 * Queries the case-summary view through its T2-prefixed key fields. The TANF and FMA variants
	 * below follow the same pattern.
	 */
	public VEdCaseSummaryFsCargo[] getDataForCaseSummaryFS(long aCaseNum,long aEdgTraceId)
	throws ApplicationException, FrameworkException, Exception
	{
		VEdCaseSummaryFsCollection col = new VEdCaseSummaryFsCollection(getConnection());
		VEdCaseSummaryFsCargo cargo = new VEdCaseSummaryFsCargo();

		cargo.setT2CaseNum(aCaseNum);
		cargo.setT2EdgTraceId(aEdgTraceId);
		col.setCargo(cargo);

		VEdCaseSummaryFsCargo[] vEdCaseSummaryFsCargo = 
					(VEdCaseSummaryFsCargo[]) col.select("findByCaseNum");
	
								return vEdCaseSummaryFsCargo;
		}

	public VEdCaseSummaryTanfCargo[] getDataForCaseSummaryTANF(long aCaseNum,long aEdgTraceId)
	throws ApplicationException, FrameworkException, Exception
	{
		VEdCaseSummaryTanfCollection col = new VEdCaseSummaryTanfCollection(getConnection());
		VEdCaseSummaryTanfCargo cargo = new VEdCaseSummaryTanfCargo();

		cargo.setT2CaseNum(aCaseNum);
		cargo.setT2EdgTraceId(aEdgTraceId);
		col.setCargo(cargo);

		VEdCaseSummaryTanfCargo[] vEdCaseSummaryTanfCargo = 
					(VEdCaseSummaryTanfCargo[]) col.select("findByCaseNum");
	
					return vEdCaseSummaryTanfCargo;
	}

	public VEdCaseSummaryFmaCargo[] getDataForCaseSummaryFMA(long aCaseNum,long aEdgTraceId)
	throws ApplicationException, FrameworkException, Exception
	{
		VEdCaseSummaryFmaCollection col = new VEdCaseSummaryFmaCollection(getConnection());
		VEdCaseSummaryFmaCargo cargo = new VEdCaseSummaryFmaCargo();

		cargo.setT2CaseNum(aCaseNum);
		cargo.setT2EdgTraceId(aEdgTraceId);
		col.setCargo(cargo);

		VEdCaseSummaryFmaCargo[] vEdCaseSummaryFmaCargo = 
					(VEdCaseSummaryFmaCargo[]) col.select("findByCaseNum");
		
		return vEdCaseSummaryFmaCargo;
	}

	
public EdEligibilityCargo[] getDeniedCargo(EdEligibilityCargo authEDM)
		throws ApplicationException, FrameworkException, Exception
	{
		// The case number, program code and trace id are all copied from the authorization month,
		// so the finder runs in the context of that month's EDG run.
		EdEligibilityCollection col1 = new EdEligibilityCollection(getConnection());
		
		EdEligibilityCargo whereClause = new EdEligibilityCargo();
		whereClause.setCaseNum(authEDM.getCaseNum());
		whereClause.setProgramCd(authEDM.getProgramCd());
		whereClause.setEdgTraceId(authEDM.getEdgTraceId());
		col1.setCargo(whereClause);
		
		EdEligibilityCargo deniedEDM[] = 
			(gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo[]) col1.select("findByEdgCreateSeq");

        return deniedEDM;		
	}

/**
 * This method get's all the employee details for given user id
 * @param sUserId
 * @return MoEmployeesCargo[]cargo 
 * @throws ApplicationException, FrameworkException	  
 */ 

	public MoEmployeesCargo[] getWorkerInfo(String sUserId)
							throws ApplicationException, FrameworkException, Exception
			{
		
		// Looks the employee up by user id through the generic findBySearchCriteria finder.
		MoEmployeesCargo[] moEmpCargo=null;
		
				MoEmployeesCollection col1 =
					new MoEmployeesCollection(getConnection());
		
				MoEmployeesCargo whereClause = new MoEmployeesCargo();
				whereClause.setUserId(sUserId);
		
				col1.setCargo(whereClause);
				moEmpCargo = (MoEmployeesCargo[]) col1.select("findBySearchCriteria");
				return moEmpCargo;
			}
		
	public MoEmployeesCargo[] getWorkerInfo(long empId)
							throws ApplicationException, FrameworkException, Exception
			{
		
		// Same finder as the user-id overload, keyed by employee id instead.
		MoEmployeesCargo[] moEmpCargo=null;
		
				MoEmployeesCollection col1 =
					new MoEmployeesCollection(getConnection());
		
				MoEmployeesCargo whereClause = new MoEmployeesCargo();
				whereClause.setEmpId(empId);
		
				col1.setCargo(whereClause);
				moEmpCargo = (MoEmployeesCargo[]) col1.select("findBySearchCriteria");
				return moEmpCargo;
			}
		
		

/**
* This method gets the supervisor for the given unit
*/

public MoEmployeesCargo getUnitSupervisor(long unitNum)
			throws ApplicationException, FrameworkException, Exception
	{
	// Delegates to EmployeeBO, which is created without this instance's connection.
	EmployeeBO empBO= new EmployeeBO();
	
	return empBO.getSupervisorForUnit(unitNum);
	
	} 

public long getUnitSupervisorId(long empId)
			throws ApplicationException, FrameworkException, Exception
	{
	
	// The employee lookup must return at least one row, and the first row's unit decides the
	// supervisor. An empty result throws an index error, and a null supervisor makes the next line
	// throw.
	MoEmployeesCargo[] currentWorker = this.getWorkerInfo(empId);
	MoEmployeesCargo supervisor = this.getUnitSupervisor(currentWorker[0].getUnitNum());
	return supervisor.getEmpId();
	
	}

	/* Using the completed reason codes this method will construct an array of 
	 * all the sustained months that must be certified.
	 * 
	 * @param	allMonths	An array of all of the other months in the given EDG
	 * @param	createSeq	EDG Create Sequence for the authorized month
	 * @param	edgNum		EDG number for the record with the additional progs
	 * 
	 * @return	sustaindedEDMs
	 * 
	 */
	public EdEligibilityCargo[] getSustainedMonths(EdEligibilityCargo[] allMonths,
												   long createSeq,
												   long edgNum)
		throws ApplicationException, FrameworkException, Exception
	{
		/* collect all the pended records for the same EDG excluding the authorized
		 * record and any type of assistance TP56 or TP32
		 */
		ArrayList al = new ArrayList();
		// First pass keeps records of the given EDG with indicator 'P' whose trace id differs from
		// createSeq and whose assistance type is neither TP56 nor TP32. A null assistance type
		// code throws NullPointerException.
		int len1 = allMonths.length;
		for(int i=0;i < len1; i++) {
			if((allMonths[i].getEdgNum() == edgNum)&&
			   (allMonths[i].getCurrentEligInd() == 'P') && 
			   (allMonths[i].getEdgTraceId() != createSeq) &&
				!(allMonths[i].getTypeOfAssistanceCd().equals("TP56"))&&
				!(allMonths[i].getTypeOfAssistanceCd().equals("TP32"))) {
				al.add(allMonths[i]);
			}
		}
		EdEligibilityCargo pRecords[] = new EdEligibilityCargo[al.size()];
		al.toArray(pRecords);
		
		// clear the array list to take the sustained months info
		al.clear();
		
		int len = pRecords.length;
		// Second pass takes only the leading run of records with benefit status SU, indicator 'P'
		// and case-group status other than PE, and stops at the first record that fails. For
		// statuses [SU, SU, DN, SU], only the first two are returned.
		for (int i = 0; i < len; i++) {
			if(pRecords[i].getBenefitStatus().equals("SU") &&
			   (pRecords[i].getCurrentEligInd() == 'P') &&
			   (!pRecords[i].getCgStatusCd().equals("PE"))) {
				al.add(pRecords[i]);
			} else {
				break;
			}
		}
		
		// Returns an empty array, never null, when nothing qualifies.
		EdEligibilityCargo sustainedEDMs[] = new EdEligibilityCargo[al.size()];
		al.toArray(sustainedEDMs);
		
		return sustainedEDMs;
	}
	/* Using the completed reason codes this method will construct an array of 
	 * all the denied months that must be certified for OTTF.
	 *  
	 * @param	allMonths	An array of all of the other months in the given EDG
	 * @param	authEDM		The authorized month
	 * 
	 * @return	sustaindedEDMs
	 * 
	 */
	public EdEligibilityCargo[] getDeniedMonthsForOTTF(EdEligibilityCargo[] allMonths,
													EdEligibilityCargo authEDM)
		throws ApplicationException, FrameworkException, Exception
	{
		/* collect all the pended or suspended records for the same EDG excluding
		 * the authorized record
		 */
		ArrayList al = new ArrayList();
		// Keeps the other P or S months of the authorization month's EDG, identified by a
		// different trace id from the authorization month.
		int len1 = allMonths.length;
		for(int i=0;i < len1; i++) {
			if((allMonths[i].getEdgNum() == authEDM.getEdgNum()) &&
			   (allMonths[i].getEdgTraceId() != authEDM.getEdgTraceId()) &&
			   ((allMonths[i].getCurrentEligInd() == 'P') || (allMonths[i].getCurrentEligInd() == 'S'))
			   ) {
				al.add(allMonths[i]);
			}
		}
		EdEligibilityCargo deniedEDMs[] = new EdEligibilityCargo[al.size()];
		al.toArray(deniedEDMs);
		
		// clear the array list to take the denied months info
		al.clear();
		
		int len = deniedEDMs.length;
		// Unlike getSustainedMonths, this scans every record without stopping. A month is kept
		// when its benefit status is DN or its case-group status is DN or TN.
		for (int i = 0; i < len; i++) {
			if((deniedEDMs[i].getBenefitStatus().equals("DN")) || 
			   (deniedEDMs[i].getCgStatusCd().equals("DN")) ||
			   (deniedEDMs[i].getCgStatusCd().equals("TN"))){
				al.add(deniedEDMs[i]);
			} 
		}
		EdEligibilityCargo sustainedEDMs[] = new EdEligibilityCargo[al.size()];
		al.toArray(sustainedEDMs);
		return sustainedEDMs;
	}
	/* 
	 *
	 *  @param	allMonths	An array of all of the other months in the given EDG
	 * @param authEDM - the authorized month of this EDG 
	 * @return	deniedEDMs
	 * @throws ApplicationException, FrameworkException, Exception
	 */
	public EdEligibilityCargo[] getDeniedMonthsForSpendDown(EdEligibilityCargo[] allMonths,
													EdEligibilityCargo authEDM)
		throws ApplicationException, FrameworkException, Exception
	{
		// collect all the records for the same EDG excluding the authorized
		// record.
		 
		ArrayList al = new ArrayList();
		// Keeps every other month of the same EDG regardless of indicator; the indicator is
		// checked in the next pass.
		int len1 = allMonths.length;
		for(int i=0;i < len1; i++) {
			if((allMonths[i].getEdgNum() == authEDM.getEdgNum()) &&
			   (allMonths[i].getEdgTraceId() != authEDM.getEdgTraceId())) {
			   	al.add(allMonths[i]);
			}
		}
		EdEligibilityCargo deniedEDMs[] = new EdEligibilityCargo[al.size()];
		al.toArray(deniedEDMs);
		
		// clear the array list to take the denied months info
		al.clear();
		
		int len = deniedEDMs.length;
		for (int i = 0; i < len; i++) {
			// Only case-group status DN or TN together with indicator 'P' qualifies; benefit
			// status is not consulted. The result is empty, not null, when nothing matches.
			if(((deniedEDMs[i].getCgStatusCd().equals("DN")) ||
			   (deniedEDMs[i].getCgStatusCd().equals("TN")))&&
			   (deniedEDMs[i].getCurrentEligInd() == 'P')){
				al.add(deniedEDMs[i]);
			} 
		}
		EdEligibilityCargo sustainedEDMs[] = new EdEligibilityCargo[al.size()];
		al.toArray(sustainedEDMs);
		return sustainedEDMs;
	}
/*
 * Depending upon the kind of program person determine the next page
 * @param allProgTypes
 * @return resultMap
 */
	public Map determineNextPage(EdEligibilityCargo[] allProgTypes)
	throws ApplicationException, FrameworkException, Exception
	{
		
		// The page and the record set are both chosen by a fixed priority: TF with any non-A
		// record gives DITES; otherwise FS with any non-A record gives DIELS; otherwise any MA
		// gives DIFES; otherwise all-A FS gives DIELS; otherwise all-A TF gives DITES.
		String nextPage = null;
		EdEligibilityCargo[] edCargo = null;
		Map resultMap =new HashMap();
		boolean tanfRecords =false;
		boolean fsRecords = false;
		boolean fmaRecords = false;
		
		ArrayList al = new ArrayList();
		int len = allProgTypes.length;
		// An empty input skips every step, so the map holds null for both the records and the
		// page.
		if(!(len ==0)) {
				for(int i=0;i < len; i++) {
					// TF records count only with a case-group status other than PE and an
					// indicator of P, A or S.
					if (((allProgTypes[i].getProgramCd().equals("TF"))  
							&& !(allProgTypes[i].getCgStatusCd().equals("PE")))&&
					    ((allProgTypes[i].getCurrentEligInd() == 'P') ||
					     (allProgTypes[i].getCurrentEligInd() == 'A') ||
					     (allProgTypes[i].getCurrentEligInd() == 'S'))) {
					     	al.add(allProgTypes[i]);
						}
				}
				
				// True when there are no qualifying TF records, or when every one of them is 'A'.
				// The loop below leaves it false at the first non-A record.
				boolean allARecords = false;
				if(al.size()==0) {
					allARecords = true;
				}
				boolean allAFSRecords = false;					 
				if(!(al.size()==0)) {
					EdEligibilityCargo temp[] = new EdEligibilityCargo[al.size()];
					al.toArray(temp);
							
					int templen = temp.length;
					for(int i=0;i<templen;i++) {
						if(!(temp[i].getCurrentEligInd() == 'A')){
							allARecords = false;
							break;	
						}
						allARecords = true;
					}
				}			
							// At least one TF record is not 'A', so TF takes priority and the FS
							// and MA checks below are skipped.
							if(!allARecords){
								edCargo = new EdEligibilityCargo[al.size()];
								al.toArray(edCargo);
									nextPage =  "DITES" ;
									tanfRecords =true;
								}
			
						ArrayList fs = new ArrayList();		
						// FS records are gathered only when TF did not win. Unlike TF, no PE
						// filter is applied to them.
						if(!tanfRecords){
							for(int i=0;i < len; i++) {
								if((allProgTypes[i].getProgramCd().equals("FS")) && 
								   ((allProgTypes[i].getCurrentEligInd() == 'P') ||
								   (allProgTypes[i].getCurrentEligInd() == 'A') ||
								   (allProgTypes[i].getCurrentEligInd() == 'S'))){
									fs.add(allProgTypes[i]);
								} 			
							}
						}
						 // An empty FS list counts as all 'A', which lets the fallback below reach
						 // the all-A TF case.
						 if(fs.size()==0) {
										allAFSRecords = true;
						 }
						if(!(fs.size()==0)) {
										
						EdEligibilityCargo temp[] = new EdEligibilityCargo[fs.size()];
						fs.toArray(temp);
							int templen = temp.length;
							for(int i=0;i<templen;i++) {
								if(!(temp[i].getCurrentEligInd() == 'A')){
									allAFSRecords = false;
									break;	
								}
								allAFSRecords = true;
							}
						}
						
						// FS wins when it has at least one record that is not 'A'.
						if (!(fs.size()==0)&& !allAFSRecords){
							edCargo = new EdEligibilityCargo[fs.size()];
									fs.toArray(edCargo);		
									nextPage = "DIELS" ;
									fsRecords = true;
						}
			
							ArrayList fma = new ArrayList();
							// MA records are taken with any indicator or status, and only when
							// neither TF nor FS won. For example, all-A TF, no FS and one MA
							// record gives DIFES with that MA record.
							if(!fsRecords && !tanfRecords){
									for(int i=0;i < len; i++) {
										if(allProgTypes[i].getProgramCd().equals("MA")) {
											fma.add(allProgTypes[i]);
										} 
									}
									if(!(fma.size()==0)){
										fmaRecords = true;
									}
							}
							if(fmaRecords){
								edCargo = new EdEligibilityCargo[fma.size()];
	 							fma.toArray(edCargo);	
	 							nextPage = "DIFES"  ;
							}
											
							// Fallback when every TF and FS record is 'A' and there is no MA. A
							// non-empty FS list is preferred over TF; if both lists are empty, the
							// page stays null.
							if( !fmaRecords  && allARecords  && allAFSRecords){
									if(allAFSRecords && !(fs.size()==0)){
										edCargo = new EdEligibilityCargo[fs.size()];
										fs.toArray(edCargo);				
										nextPage = "DIELS" ;
									
									}
									else{
										if(allARecords  && !(al.size()==0)){
											edCargo = new EdEligibilityCargo[al.size()];
											al.toArray(edCargo);
											nextPage =  "DITES";
											
										}
									}
							}
					}
					// Callers read the chosen records under "newcargo" and the page name under
					// "NEXT_PAGE"; either may be null.
					resultMap.put("newcargo",edCargo);
					resultMap.put("NEXT_PAGE",nextPage);
				return resultMap;
	}
	
	/**
	 * @param allProgTypes
	 * @param programCd
	 * @return
	 * @throws ApplicationException, FrameworkException, Exception
	 */
	public Map determineNextPageForDriver(EdEligibilityCargo[] allProgTypes,String programCd)
		throws ApplicationException, FrameworkException, Exception
	{
		
		// Returns null for both entries only when the input is empty. Otherwise a page is always
		// chosen, even if no record matched.
		String nextPage = null;
		EdEligibilityCargo[] edCargo = null;
		Map resultMap =new HashMap();
		
		ArrayList al = new ArrayList();
		int len = allProgTypes.length;
		//if not equals 0 then fetch all unadjusted months
		if(!(len ==0)) {
			// Program matching here uses exact equals, while the page choice below ignores case. A
			// lower-case code can therefore match no records yet still choose a page.
			for(int i=0; i < len ; i++){
				//fetch all unadjusted months
				if (((allProgTypes[i].getProgramCd().equals(programCd)) &&  
						!(allProgTypes[i].getCgStatusCd().equals("PE")))&&
				    ((allProgTypes[i].getCurrentEligInd() == 'P') || 
				    (allProgTypes[i].getCurrentEligInd() == 'A') ||
				    (allProgTypes[i].getCurrentEligInd() == 'S'))){
			 					al.add(allProgTypes[i]);
			 	}
			 			
			}
		  	// An empty array, not null, when no record of the program qualifies.
		  	edCargo = new EdEligibilityCargo[al.size()];
		  	al.toArray(edCargo);
		  	// The page depends only on the program code: TF gives DITES, FS gives DIELS, and any
		  	// other code gives DIFES.
		  	if (programCd.equalsIgnoreCase("TF")){
		  		nextPage =  "DITES" ;
		  	}
		  
		  	else if (programCd.equalsIgnoreCase("FS")){
		  			nextPage = "DIELS" ;
		  	}
		  	else {	
		  		nextPage =  "DIFES" ;
		  	}	   

				}
			resultMap.put("newcargo",edCargo);
			resultMap.put("NEXT_PAGE",nextPage);
		
		return resultMap;
	}

	/* Using the completed reason codes this method will construct an array
	 * of all the sustained months that must be certified.
	 * 
	 * @param	edCargo		All records for all EDGs from edEligibility
	 * @param	edgNum		EDG number for the program method
	 * 
	 * @return	oneEDGCargo	All months for the tested EDG
	 */
	public EdEligibilityCargo[] getOtherEDGData(EdEligibilityCargo[] edCargo, long edgNum) {
		EdEligibilityCargo filteredCargo[] = null;
		ArrayList alSameEdg = new ArrayList();
		
		int length = edCargo.length;
		
		// Collects this EDG's P and S months first; the 'A' months are put ahead of them
		// afterwards.
		for (int i = 0; i < length; i++) {
			if(edCargo[i].getEdgNum() == edgNum &&
					(edCargo[i].getCurrentEligInd() == 'P' ||
					edCargo[i].getCurrentEligInd() == 'S')) {
				alSameEdg.add(edCargo[i]);
			}
		}
			
		// Set Auth Month as First Record in filteredCargo
		
		int sameEDGSize = alSameEdg.size();
		// Insertion point for the 'A' months. It is advanced after each insert so the 'A' records
		// keep their original order at the front. For A1, P2, A3, S4 of one EDG the result is A1,
		// A3, P2, S4.
		int k =0;
		if(!(sameEDGSize==0)){
			for (int i = 0; i < length; i++) {
				if(edCargo[i].getEdgNum() == edgNum &&
						edCargo[i].getCurrentEligInd() == 'A') {
						alSameEdg.add(k,edCargo[i]);
					k=k+1;
				}
			}
		}
		// With no P or S month for this EDG, falls back to getDifferentEDG, which may return null.
		if(sameEDGSize ==0){
			filteredCargo= getDifferentEDG(edCargo,edgNum);
			return filteredCargo;
		}
		
		int newSameEDGSize = alSameEdg.size();

		filteredCargo = new EdEligibilityCargo[newSameEDGSize];
		
		alSameEdg.toArray(filteredCargo);
		
		return filteredCargo;
	}
    /**
     * Get DATES for displaying Summary Page
     */ 
	public EdEligibilityCargo[] getDatesForEligSummaryPage(String aCaseNum)
			throws ApplicationException, FrameworkException, Exception
		{
	
			
		// The case number arrives as text; a non-numeric value throws NumberFormatException before
		// any query runs.
		Long caseNumber = new Long(aCaseNum);
			
		//get an edEligibilityCollection to select from
		EdEligibilityCollection edCol = new EdEligibilityCollection(this.getConnection());
		Object[] list = new Object[1];
		list[0] = caseNumber;
	
		EdEligibilityCargo edCargo[] = (EdEligibilityCargo[]) edCol.select("findByUnAuthCaseNumForDates", list);

			return edCargo;
}
	/**
	 * To get BEGIN and END dates  from  unauthorized months
	 * @param edCargoDates
	 * @return
	 * @throws Exception
	 */
	      
	public String[] getDates(EdEligibilityCargo[] edCargoDates) throws Exception {
	
	// Assumes a non-empty array already in date order: the first and last elements supply the
	// begin and end. An empty array throws an index error.
	int len = edCargoDates.length;
	int lastRow = len - 1;
	int firstRow = 0;
	String dates[] = new String[2];
	
	//getting DATES
	//For BEGIN DATE
	String beginDate = FwDateComparisons.getStringMMDD(edCargoDates[firstRow].getPaymentBegDt());
	
	// Both the begin and the end are taken from getPaymentBegDt, so the end shown is the last
	// record's begin date, not its end date.
	String beginDateYear = String.valueOf(FwDateComparisons.getYYYY(edCargoDates[firstRow].getPaymentBegDt()));
	
	//For END DATE
	String endDate = FwDateComparisons.getStringMMDD(edCargoDates[lastRow].getPaymentBegDt());
	
	String endDateYear = String.valueOf(FwDateComparisons.getYYYY(edCargoDates[lastRow].getPaymentBegDt()));

	// Each result is the month-day text from getStringMMDD, a slash, then the four-digit year.
	String begDateNew1 = beginDate + "/" + beginDateYear;
	String endDateNew1 = endDate + "/" + endDateYear;
	
	dates[0] = begDateNew1;
	dates[1] = endDateNew1;

	return dates;
}	

	/**
	 * getting the EDG list and making hashmap having EDG as key and list of Eligibility records for that key as value.
	 * @param edCargoBig
	 * @param edCargo
	 * @return
	 * @throws Exception
	 */
	public HashMap getEdgNumList(
			EdEligibilityCargo[] edCargoBig, EdEligibilityCargo[] edCargo)
			throws Exception {

		// Distinct EDG numbers from edCargoBig are kept as Long values in first-seen order, found
		// by a linear search of the list.
		ArrayList edgNum = new ArrayList();
		int index = 0;
		long edgNumber = 0;
		int edgNumSizeTemp = 0;

		boolean bEdgFound = false;

		for (int i = 0; i < edCargoBig.length; i++) {
			//Getting this record's EDG Number
			edgNumber = edCargoBig[i].getEdgNum();

			if (!edgNum.isEmpty()) {
				edgNumSizeTemp = edgNum.size();
			}

			//Comparing this with all available EDG's in the List 
			for (int j = 0; j < edgNumSizeTemp; j++) {
				if (edgNumber == ((Long) edgNum.get(j)).longValue()) {
					bEdgFound = true;
					break;
				}
			}
			//ADDING AN EDG NUMBER to ARRAYLIST
			if (!bEdgFound) {
				// Adds the EDG only when the inner search did not find it. The flag is reset right
				// after, so every record is tested afresh.
				edgNum.add(new Long(edgNumber));
			}
			//resetting boolean FLAG
			bEdgFound = false;
		}

		HashMap hmEdEligCargoByEdgNum = new HashMap();
		// A scratch array sized to edCargo, so it can hold any single EDG's records. It is reused
		// for each EDG, and each time only its first index entries are copied out.
		EdEligibilityCargo hmEdCargo[] = new EdEligibilityCargo[edCargo.length];
		int edgNumSize = edgNum.size();

		for (int j = 0; j < edgNumSize; j++) {
			index = 0;

			for (int i = 0; i < edCargo.length; i++) {
				if (((Long) edgNum.get(j)).longValue() == edCargo[i].getEdgNum()) {
					hmEdCargo[index] = new EdEligibilityCargo();
					hmEdCargo[index] = edCargo[i];
					index++;
				}
			}
			// Arrays.copyOf gives every key its own array, so reusing the scratch array does not
			// disturb earlier entries. An EDG seen only in edCargoBig maps to an empty array, and
			// an EDG found only in edCargo gets no key.
			hmEdEligCargoByEdgNum.put(edgNum.get(j), Arrays.copyOf(hmEdCargo, index));

		}
		return hmEdEligCargoByEdgNum;
	}
	
	/**
	 * Only case-group status AP can return true. Activity type IN defers to the intake rule, PR
	 * defers to the recert-date rule, and any other type returns false. A null status code throws
	 * NullPointerException.
	 */
	public boolean allowRecertPeriodChange(EdEligibilityCargo authEDM) throws ApplicationException, 
			FrameworkException, Exception {

			boolean allowChange = false;
			
			//if the month has been authorized and it is the intake month
			//worker may not manually change the recert period
			if(authEDM.getCgStatusCd().equals("AP")) {
				if(authEDM.getActivityType().equals("IN")) {
					allowChange = isIntakeChangeAllowed(authEDM);
					return allowChange;
				} else {
					//active recert - allow the manual change.
					//unless already sent an RR - if change recert period 
					//and the recert due date is less than the recert record due date and 
					//after the current month then Don't modify the recert period
					if(authEDM.getActivityType().equals("PR")) {
						//Check the recert record due date
						allowChange = isPRChangeAllowed(authEDM);
						return allowChange;
					}
				}			
			} else {
				return allowChange;
			}
			return allowChange; 
		} 

	private boolean isIntakeChangeAllowed(EdEligibilityCargo authEDM) throws ApplicationException, 
			FrameworkException, Exception {

		// Months are compared as MMYYYY strings, so the day of the month is ignored: a payment
		// begin and eligibility begin on different days of the same month count as equal.
		String payBegDt = FwDateComparisons.getStringMMYYYY(authEDM.getPaymentBegDt());
		String eligBegDt = FwDateComparisons.getStringMMYYYY(authEDM.getEligibilityBegDt());
		
		if(payBegDt.equals(eligBegDt)) {
			return true;
		}
		return false;	
		
	}

	private boolean isPRChangeAllowed(EdEligibilityCargo authEDM) throws ApplicationException, 
			FrameworkException, Exception {

		// The reader is created without this instance's connection.
		DIDataReader reader = new DIDataReader();
		
		EdCaseRecertDatesCargo[] recertsCargo = null;
		
		// The run date moved one month forward, compared with the payment begin below.
		Timestamp tsdFutureMonth = FwDateComparisons.addMonths(authEDM.getEdbcRunDt(),1);
		
		Timestamp recertDueDt = null;
		
		//read CASE RECERT DATES Table for Case Num
		recertsCargo = reader.readEdCaseRecertDates(authEDM.getCaseNum());
		
		//find the recert review date for the EDG
		for(int i = 0 ; i < recertsCargo.length; i ++) {
			// The loop does not break, so when several recert rows share the EDG, the last one's
			// review due date is used.
			if(recertsCargo[i].getEdgNum() == authEDM.getEdgNum()) {
				recertDueDt = recertsCargo[i].getRecertReviewDueDt();
			}
		}
		
		// True when the payment begin equals the date one month after the EDBC run, or falls after
		// the recert review due date; otherwise false.
		boolean temp = false;
		
		//If the dates are not allowed to be changed then return disabled
		if(FwDateComparisons.dateEqualsDateInTimestamp(authEDM.getPaymentBegDt(), tsdFutureMonth) ||
				FwDateComparisons.dateGTDateInTimestamp(authEDM.getPaymentBegDt(), recertDueDt) ) {
			temp = true;
		}
		return temp;
	}
	/**
	 * Collect financial,resource info when either financial or resource has not been 
	 * calculated for any of the eligible months for this case.
	 * @param Driver record for this case
	 * @return collectFinRscInfo
	 * @throws ApplicationException,FrameworkException,Exception
	 */
	public boolean collectFinRscInfo(EdEligibilityCargo[] edCargo)
					throws ApplicationException, FrameworkException, Exception	
	{

		// Returns true at the first record whose case-group result is PS and whose financial or
		// resource result is NT. An empty array gives false.
		boolean collectInfo = false;
		int len = edCargo.length;
		for(int i=0;i<len;i++) {
			if (edCargo[i].getCgEligRsltCd().equals("PS") && 
			   (edCargo[i].getFinEligRsltCd().equals("NT") || 
			   	edCargo[i].getRscEligRsltCd().equals("NT"))){
			   	
			   	collectInfo = true;
				break;	
			}
		}
			
		return collectInfo;
	}

    public String getDispositionReason(EdEligibilityCargo edCargo) 
       throws ApplicationException, FrameworkException, Exception
	{
		String diReason = null;
		EdEligNoticeReasonsCargo[] eligNoticeReasons = null;

		// This helper is created without this instance's connection and looks the reasons up by
		// case number and trace id.
		TanfEligibilityResults tErslt = new TanfEligibilityResults();
		
		eligNoticeReasons = tErslt.getEligNoticeReasons(edCargo.getCaseNum(), edCargo.getEdgTraceId());
		// only need the first element, whether is one or not
		if (eligNoticeReasons.length != 0) {
			// Only the first reason is used, cut to its first six characters. A shorter code
			// throws StringIndexOutOfBoundsException, and with no reasons the method returns null.
			diReason = eligNoticeReasons[0].getFailureReasonCode().substring(0, 6);
		}
		return diReason;
	}
    
	public String getOverrideReason(EdEligibilityCargo edCargo) 
		throws ApplicationException, FrameworkException, Exception
	{
		String overrideReason = null;
		EdEligOverrideCargo[] cargos;

		EdEligOverrideCollection overCol = new EdEligOverrideCollection(this.getConnection());
		// Positional arguments in the order the finder expects: case number, then trace id, both
		// boxed as Long.
		Object[] whereClause = new Object[2];
		whereClause[0] = new Long(edCargo.getCaseNum());
		whereClause[1] = new Long(edCargo.getEdgTraceId());
		cargos = (EdEligOverrideCargo[])overCol.select("findByCaseNumEdgTraceId", whereClause);
		// The first override row supplies the reason; null is returned when there are none.
		if (cargos.length != 0) {
			 overrideReason = cargos[0].getOverrideReason();
		} 
		return overrideReason;
	}
	/**
	 * Determine if the user has subordinates
	 * @param Employee ID of user
	 * @return true if the user has subordinates, else false
	 * @throws ApplicationException, FrameworkException, Exception
	 */
	public boolean isSupervisor(long empId)
		throws ApplicationException, FrameworkException, Exception
	{
		boolean isSupervisor = false;
		
		Object[] list = new Object[1];
		list[0] = new Long(empId); 
 		
 		MoUnitsCollection unitsCol = new MoUnitsCollection(this.getConnection());
 		MoUnitsCargo[] unitsCargo = (MoUnitsCargo[]) (unitsCol.select("findBySupervisorEmpId", list));
 		
 		// True when at least one unit names this employee as its supervisor.
 		if (unitsCargo.length > 0) {
 			isSupervisor = true;
 		}
 		
 		return isSupervisor;
	}
	
	/**
	 * Collect all the unauthorized eligibility months for a particular edg/subprogram
	 * 
	 * @param 	caseNum	eligibility case #
	 * @param	edgNum	edg number to check
	 * @param	pgmCd	2-digit program code to find
	 * @return	EdEligibilityCargo[]
	 * @throws ApplicationException, FrameworkException, Exception
	 */
	public EdEligibilityCargo[] getAllUnauthorizedMonthsForThisEdg(long caseNum, long edgNum, String pgmCd) throws ApplicationException,
																										  FrameworkException,
																										  Exception
	{
		EdEligibilityCargo whereClause = new EdEligibilityCargo();
		whereClause.setCaseNum(caseNum);
		whereClause.setEdgNum(edgNum);
		whereClause.setProgramCd(pgmCd);
		
		// Unlike most methods here, the reader is given this instance's connection and does the
		// query itself.
		DIDataReader reader = new DIDataReader(this.getConnection());
		EdEligibilityCargo[] edCargo = reader.getExistingPandSRecords(whereClause);
		
		return edCargo;
	}
    
	/**
	 * Check if the entered EDG is within the range of allotted EDG numbers
	 * 
	 * @param 	lEdgNum	edgNum entered by user in the search page
	 * @return	boolean
	 * @throws ApplicationException, FrameworkException, Exception
	 */
	
	public boolean checkEdgNum(long lEdgNum) throws ApplicationException,
	  FrameworkException,Exception
	{
		boolean bCheckEdgNum = false;
		EdEdgNumAllotmentCollection edgNumCol = new EdEdgNumAllotmentCollection(this.getConnection());
		EdEdgNumAllotmentCargo edCargo = new EdEdgNumAllotmentCargo();
		edCargo.setEdgNum(lEdgNum);
		edgNumCol.setCargo(edCargo);

		// True exactly when at least one allotment row matches the EDG number.
		EdEdgNumAllotmentCargo edgNumCargo[] = (EdEdgNumAllotmentCargo[])edgNumCol.select("findByEDGNumber");

		if(edgNumCargo.length > 0)
		{
			bCheckEdgNum = true;
		}
		else
		{
			bCheckEdgNum = false;
		} 
		return bCheckEdgNum;
	}
	/**
	 * Checks if the Case has any records in Missing Information table.
	 * 
	 * @param 	caseNum	caseNum entered by user in the search page
	 * @return	boolean
	 * @throws ApplicationException, FrameworkException, Exception
	 */
	 
	public boolean checkMissingInformation(long caseNum) throws ApplicationException,
    FrameworkException,Exception
	{
		boolean bCheckCaseNum = false;
		EdMissingInformationCollection edgNumCol = new EdMissingInformationCollection(this.getConnection());
		EdMissingInformationCargo edCargo = new EdMissingInformationCargo();
		edCargo.setCaseNum(caseNum);
		edgNumCol.setCargo(edCargo);

		EdMissingInformationCargo egCargoList[] = (EdMissingInformationCargo[])edgNumCol.select("findByCaseNum");

		if(egCargoList.length > 0)
		{
			bCheckCaseNum = true;
		}
		else
		{
			bCheckCaseNum = false;
		}
		// Besides answering the check, this warms the shared page-element map when it is missing
		// or empty, so a later getMissingInformation can use it.
		if (null==fwPageElementProgramList || fwPageElementProgramList.size() == 0) {
			getFwPageElementProgramList();
		}
		return bCheckCaseNum;
	}
	public boolean checkMissingInfoForProgram(long CaseNum, String progCd) throws ApplicationException,
		    FrameworkException,Exception
		{
		EdMissingInformationCollection edgNumCol = new EdMissingInformationCollection(this.getConnection());
	    EdMissingInformationCargo edCargo = new EdMissingInformationCargo();
	    edCargo.setCaseNum(CaseNum);
		edgNumCol.setCargo(edCargo);

		// Fetches every missing-information row for the case and filters by program in memory. The
		// program match is exact and case-sensitive.
		EdMissingInformationCargo egCargoList[] = (EdMissingInformationCargo[])edgNumCol.select("findByCaseNum");

		for(int i=0;i<egCargoList.length;i++)
		{
			EdMissingInformationCargo edMissingInformationCargo =  egCargoList[i];
			// Returns at the first row for the program. A row with a null program code throws
			// NullPointerException.
			if(edMissingInformationCargo.getProgramCd().equals(progCd))
				return true; 
		}
		return false;
	}

	
	/**
	 * To fetch the missing information for each individual and HH for a particular program
	 * @param caseNum
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	public Map getMissingInformation(long caseNum) throws ApplicationException,
    FrameworkException,Exception
	{	
		// Builds a three-level map: individual name, or "Household" when the individual id is null
		// or 0; then the program description; then attribute name to page id. For example, a
		// household row and a row for one person, on the same program, produce two top-level keys,
		// each holding one inner map.
		Map missingInfoDetails = new HashMap();
		EdMissingInformationCollection edgNumCol = new EdMissingInformationCollection(this.getConnection());
		EdMissingInformationCargo edCargo = new EdMissingInformationCargo();
		edCargo.setCaseNum(caseNum);
		edgNumCol.setCargo(edCargo);

		EdMissingInformationCargo egCargoList[] = (EdMissingInformationCargo[])edgNumCol.select("findByCaseNum");
		
		/*Populate FwPageElementProgramCollection once in order to convert de_element_id to attribute name*/
		if(null==fwPageElementProgramList || fwPageElementProgramList.size() == 0)
		{
			// Ensures the shared page-element map is loaded before it is read below.
			getFwPageElementProgramList();
		}

		for(int i=0;i<egCargoList.length;i++)
		{
			EdMissingInformationCargo edMissingInformationCargo =  egCargoList[i];
			// The program code is turned into its description from the PROGRAM reference table;
			// that description, not the code, becomes the second-level key.
			String programCode = FwReferenceTableManager.getValueByColumn(true,"PROGRAM" ,edMissingInformationCargo.getProgramCd(), "Description");
			Map missingHHDetails;
			String indvName ="";
			if (edMissingInformationCargo.getIndvId() != null && edMissingInformationCargo.getIndvId().longValue() != 0)
			{
				// getDcIndvCargo never returns null, so getName is always callable. Two different
				// individuals with the same name share one top-level entry.
				DcIndvCargo dcIndv = this.getDcIndvCargo(edMissingInformationCargo.getIndvId().longValue());
				indvName = dcIndv.getName(); 
				missingHHDetails = (Map)missingInfoDetails.get(indvName);
				if(missingHHDetails == null)
					missingHHDetails = new HashMap();
			}
			else
			{
				missingHHDetails = (Map)missingInfoDetails.get("Household");
				if(missingHHDetails == null)
					missingHHDetails = new HashMap();
			}
			
			Map missingHHProgElementDetails =(Map)missingHHDetails.get(programCode);
			if(missingHHProgElementDetails == null)
				missingHHProgElementDetails = new HashMap();
			
			// A row whose page has no entry in the lookup adds no attribute, but its program key
			// is still stored with whatever map it already had.
			Map fwPageMap=(Map)fwPageElementProgramList.get(edMissingInformationCargo.getPageId());
			String fwElement="";
			if(fwPageMap!=null && fwPageMap.size()>0)
			{
				// Every element id listed for the page must be in that page's map. A missing one
				// yields null here, and trim then throws NullPointerException.
				fwElement=(String) fwPageMap.get(edMissingInformationCargo.getElementId());
				missingHHProgElementDetails.put(fwElement.trim(),edMissingInformationCargo.getPageId());
			}
			// The nested maps are written back after each row, so entries created for the first
			// time are kept.
			missingHHDetails.put(programCode, missingHHProgElementDetails);
			
			if (edMissingInformationCargo.getIndvId() != null && edMissingInformationCargo.getIndvId().longValue() != 0)
				missingInfoDetails.put(indvName, missingHHDetails);
			else
			missingInfoDetails.put("Household", missingHHDetails);
		}
		
		return missingInfoDetails;
	}
	/**
	 * To populate FwPageElementProgramCollection
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	private void getFwPageElementProgramList() throws ApplicationException,
    FrameworkException,Exception
	{
		// Uses the conn field directly, so the connection must already be set.
		FwPageElementProgramCollection fwCol = new FwPageElementProgramCollection(conn);
		FwPageElementProgramCargo fwCargo = new FwPageElementProgramCargo();
		fwCol.setCargo(fwCargo);
		FwPageElementProgramCargo egCargoList[] = (FwPageElementProgramCargo[])fwCol.select("findAllRecords");
		Map pageElementMap = new HashMap();
		for(int i=0;i<egCargoList.length;i++)
		{
			FwPageElementProgramCargo fwPageElementProgramCargo =  egCargoList[i];
			// Groups the rows by page id. A later row with the same page and element id replaces
			// the earlier attribute name.
			Map ffPageDetails=(Map)pageElementMap.get(fwPageElementProgramCargo.getPageId());
			if(ffPageDetails==null)
				ffPageDetails= new HashMap();
			ffPageDetails.put(fwPageElementProgramCargo.getDeElementId(), fwPageElementProgramCargo.getAtrbNam().trim());
			pageElementMap.put(fwPageElementProgramCargo.getPageId(),ffPageDetails);
		}
		// Publishes the finished map in one assignment. An empty table leaves the map at size 0,
		// so the callers' size check triggers a reload on every call.
		fwPageElementProgramList = pageElementMap;
			
	}
	/**
	 * Sorting the MA eligibility records with regards to Person and then Program
	 * @param edCargoBig1
	 * @return
	 * @throws Exception
	 */
public EdEligibilityCargo[] getSortedMAEligibleCargoArray(EdEligibilityCargo edCargoBig1[]) throws Exception{
	
	// Enriches the MA records in place with the individual id, age and display name, then sorts
	// all the records with EligibilityResultsComparator.
	System.out.println("Sorting Elgiibility results");
	DiFindByBO diFindByBO = new DiFindByBO();
	// Created without a connection and used only as an in-memory list before sorting.
	EdEligibilityCollection maProgsForSortingCollec = new EdEligibilityCollection();
	try{
	if(edCargoBig1!=null && edCargoBig1.length>0){
		//get the unique edg trace id from edCargoBig
		//get the dc indvcargo for edg trace id
		
		
		int edCargoSize =edCargoBig1.length;
		// The case number for the lookup is taken from element 0, on the assumption that every
		// record belongs to the same case.
		long caseNum = edCargoBig1[0].getCaseNum();
		ArrayList temp = new ArrayList();
		
		StringBuffer sb  = new StringBuffer();
		// Collects the distinct trace ids into one comma-joined string for a single individual
		// lookup covering all of them.
		for(int i =0 ; i < edCargoBig1.length; i++)
		{
			if(!temp.contains(edCargoBig1[i].getEdgTraceId()))
			{
				temp.add(edCargoBig1[i].getEdgTraceId());
				sb.append(edCargoBig1[i].getEdgTraceId());
				if(i<edCargoBig1.length-1){
					sb.append(",");
				}
			}
		}
		String edgTraceIds = sb.toString();	
		
		// Returns a map keyed by trace id, each value the DcIndvCargo for that run's individual.
		Map indvCargos = diFindByBO.getDcIndvCargoFortargetIndv(caseNum,edgTraceIds);
		
		if(indvCargos!=null && indvCargos.size()>0){
			for(int i =0 ; i < edCargoBig1.length ; i++){
				// Only MA records with a matching trace id are enriched; other programs keep their
				// existing fields.
				if(indvCargos.containsKey(edCargoBig1[i].getEdgTraceId()) && "MA".equals(edCargoBig1[i].getProgramCd())) {
					DcIndvCargo dcIndvCargo = (DcIndvCargo) indvCargos.get(edCargoBig1[i].getEdgTraceId());
					edCargoBig1[i].setIndivId(dcIndvCargo.getIndvId());
					int age=0;
					String ageInStringFormat = dcIndvCargo.getAge();
						
					// A blank or null age leaves 0. Non-numeric text throws NumberFormatException,
					// which the catch below rewraps.
					if(!(ageInStringFormat == null || ageInStringFormat.equalsIgnoreCase("")))
						age = Integer.parseInt(ageInStringFormat.trim());
					edCargoBig1[i].setAge(age);
					// The display name is "First Last", or the last name alone when the first name
					// is null or empty.
					if(dcIndvCargo.getFirstName()!=null && dcIndvCargo.getFirstName().length()>0)
						edCargoBig1[i].setIndvName(dcIndvCargo.getFirstName()+" "+dcIndvCargo.getLastName());
					else
						edCargoBig1[i].setIndvName(dcIndvCargo.getLastName());
				}
			}
		
		// Records are added for sorting only inside the non-empty lookup branch. When the lookup
		// returns nothing, the collection stays empty and the input is returned unsorted.
		for(int i =0 ; i < edCargoBig1.length; i++){
			maProgsForSortingCollec.add(edCargoBig1[i]);
		}
		}
		int sizeOfMACollec = maProgsForSortingCollec.size();
		
		
		EdEligibilityCargo maProgramsForSortingArray[] = new EdEligibilityCargo[sizeOfMACollec];
		if(maProgsForSortingCollec !=null && maProgsForSortingCollec.size() >0){
			maProgsForSortingCollec.toArray(maProgramsForSortingArray);
			
			System.out.println("Entering comparator code");
			// The comparator decides the final order. The array is a new one, but its elements are
			// the caller's enriched cargo objects.
			Arrays.sort(maProgramsForSortingArray,new EligibilityResultsComparator());
			return maProgramsForSortingArray;
		}
	}
	}catch(Exception e){
		Debug.println("Error in getSortedMAEligibleCargoArray");
		// Any failure, including a parse error, is rethrown as a plain Exception with the original
		// as its cause.
		throw new Exception(e.getMessage(),e);
		
	}
	// Reached for null or empty input, and for non-empty input whose individual lookup found
	// nothing.
	return edCargoBig1;

}

/**
 * Same enrichment and sort as getSortedMAEligibleCargoArray, with two differences: every record
 * with a matching trace id is enriched whatever its program, and every record is sorted even when
 * the lookup returns nothing.
 */
public EdEligibilityCargo[] updatedGetSortedMAEligibleCargoArray(EdEligibilityCargo edCargoBig1[]) throws Exception{
	
	System.out.println("Sorting Elgiibility results");
	DiFindByBO diFindByBO = new DiFindByBO();
	EdEligibilityCollection maProgsForSortingCollec = new EdEligibilityCollection();
	try{
	if(edCargoBig1!=null && edCargoBig1.length>0){
		//get the unique edg trace id from edCargoBig
		//get the dc indvcargo for edg trace id
		
		
		int edCargoSize =edCargoBig1.length;
		long caseNum = edCargoBig1[0].getCaseNum();
		ArrayList temp = new ArrayList();
		
		StringBuffer sb  = new StringBuffer();
		for(int i =0 ; i < edCargoBig1.length; i++)
		{
			if(!temp.contains(edCargoBig1[i].getEdgTraceId()))
			{
				temp.add(edCargoBig1[i].getEdgTraceId());
				sb.append(edCargoBig1[i].getEdgTraceId());
				if(i<edCargoBig1.length-1){
					sb.append(",");
				}
			}
		}
		String edgTraceIds = sb.toString();	
		
		Map indvCargos = diFindByBO.getDcIndvCargoFortargetIndv(caseNum,edgTraceIds);
		
		if(indvCargos!=null && indvCargos.size()>0){
			for(int i =0 ; i < edCargoBig1.length ; i++){
				// Unlike the MA-only method, the program code is not checked here.
				if(indvCargos.containsKey(edCargoBig1[i].getEdgTraceId())) {
					DcIndvCargo dcIndvCargo = (DcIndvCargo) indvCargos.get(edCargoBig1[i].getEdgTraceId());
					edCargoBig1[i].setIndivId(dcIndvCargo.getIndvId());
					int age=0;
					String ageInStringFormat = dcIndvCargo.getAge();
						
					if(!(ageInStringFormat == null || ageInStringFormat.equalsIgnoreCase("")))
						age = Integer.parseInt(ageInStringFormat.trim());
					edCargoBig1[i].setAge(age);
					if(dcIndvCargo.getFirstName()!=null && dcIndvCargo.getFirstName().length()>0)
						edCargoBig1[i].setIndvName(dcIndvCargo.getFirstName()+" "+dcIndvCargo.getLastName());
					else
						edCargoBig1[i].setIndvName(dcIndvCargo.getLastName());
				}
			}
		}
		
		// This loop is outside the lookup check, so any non-empty input is always sorted.
		for(int i =0 ; i < edCargoSize ; i++){
			maProgsForSortingCollec.add(edCargoBig1[i]);
		}
		
		int sizeOfMACollec = maProgsForSortingCollec.size();
		
		
		EdEligibilityCargo maProgramsForSortingArray[] = new EdEligibilityCargo[sizeOfMACollec];
		if(maProgsForSortingCollec !=null && maProgsForSortingCollec.size() >0){
			maProgsForSortingCollec.toArray(maProgramsForSortingArray);
			
			System.out.println("Entering comparator code");
			Arrays.sort(maProgramsForSortingArray,new EligibilityResultsComparator());
			return maProgramsForSortingArray;
		}
	}
	}catch(Exception e){
		Debug.println("Error in getSortedMAEligibleCargoArray");
		throw new Exception(e.getMessage(),e);
		
	}
	return edCargoBig1;

}

/*
 * Sorting the Date wise ED records for a given case
 * Sorts the Eligibility Results including MA records (Records with same targetPersonId will be sorted by Date first)
 */


public EdEligibilityCargo[] getSortedEligibilityResults(EdEligibilityCargo edCargoBig[]) throws Exception
{
	// Groups records by target person id and sorts each group by payment begin date, newest first;
	// records with a null target id are left out of the result. The groups follow HashMap key
	// order, which is unspecified, and the output keeps the input length, so left-out records
	// leave null slots at the end.
	try
	{
		if(edCargoBig!=null && edCargoBig.length>0)
		{
			
			int cargoLength = edCargoBig.length;
			EdEligibilityCargo sortedEdCargoBig[] = new EdEligibilityCargo[cargoLength]; 
			Map eligRecordsByindvId = new HashMap();
			EdEligibilityCargo edEligCargo = null;
			EdEligibilityCollection edEligColl = null;
			EdEligibilityCollection tempEdEligColl = null;
			Long targetIndvId = null;
			
			// Builds one in-memory collection per target person id.
			for(EdEligibilityCargo eachEdEligCargo : edCargoBig)
			{
				edEligCargo = eachEdEligCargo;
				if(edEligCargo.getTargetPersonId()!=null){
					targetIndvId = edEligCargo.getTargetPersonId();
					if(eligRecordsByindvId.get(targetIndvId)==null)
					{
						edEligColl = new EdEligibilityCollection();
						edEligColl.add(edEligCargo);
						eligRecordsByindvId.put(targetIndvId, edEligColl);
					}
					else
					{
						tempEdEligColl = (EdEligibilityCollection)eligRecordsByindvId.get(targetIndvId);
						tempEdEligColl.add(edEligCargo);
						eligRecordsByindvId.put(targetIndvId, tempEdEligColl);
					}
				}
			}
			
			EdEligibilityCargo indvCargoArray[] = null;
			EdEligibilityCollection collectionToBeSorted = null;
			for(Object targetIndv : eligRecordsByindvId.keySet())
			{
				collectionToBeSorted = (EdEligibilityCollection)eligRecordsByindvId.get(targetIndv);
				indvCargoArray = new EdEligibilityCargo[collectionToBeSorted.size()];
				collectionToBeSorted.toArray(indvCargoArray);
				Arrays.sort(indvCargoArray,new Comparator<EdEligibilityCargo>(){

					@Override
					public int compare(EdEligibilityCargo edCargo1, EdEligibilityCargo edCargo2) 
					{
						// Formatting to MM/dd/yyyy and parsing back truncates each timestamp to
						// its day, so records on the same day compare equal regardless of time. A
						// parse failure leaves the current time in place and is only logged.
						DateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
						Date d1 = new Date();
						Date d2 = new Date();
						
						char currentEligInd1 = 'Z';
						char currentEligInd2 = 'Z';
						
						try 
						{
							d2 = sdf.parse(sdf.format(edCargo2.getPaymentBegDt()));
							d1 = sdf.parse(sdf.format(edCargo1.getPaymentBegDt()));
						} 
						catch (ParseException e) 
						{
							EDBCLogger.debug(e.toString());
						}
						
						// The second record's date is compared with the first's, giving descending
						// date order.
						int result = (d2.compareTo(d1));
						String sortOrder1 = null;
						String sortOrder2 = null;
                        // The indicators are read crosswise: ind1 comes from the second record and
                        // ind2 from the first.
                        currentEligInd1 = edCargo2.getCurrentEligInd();
                        currentEligInd2 = edCargo1.getCurrentEligInd();
                        
                        if (result == 0) 
                     	{
            				if (currentEligInd1 == 'P' ||
            					currentEligInd1 == 'T' ||
            					currentEligInd1 == 'V' ||
            					currentEligInd1 == 'Y' ||
            					currentEligInd1 == 'I')
            				{
            					sortOrder1 = "N";
            				}
            				else
            				{
            					sortOrder1 = "A";
            				}
            				if (currentEligInd2 == 'P' ||
            					currentEligInd2 == 'T' ||
            					currentEligInd2 == 'V' ||
            					currentEligInd2 == 'Y' ||
            					currentEligInd2 == 'I')
            				{
            					sortOrder2 = "N";
            				}
            				else
            				{
            					sortOrder2 = "A";
            				}
            
            				result = sortOrder1.compareTo(sortOrder2);
                     	}
            			
                        
						return result;
					}
				});
				
				// append the sorted records after the ones already copied
				if(sortedEdCargoBig[0]!=null && sortedEdCargoBig.length>0)
				{
					// Groups are placed one after another from index 0, so counting the non-null
					// slots gives the index where the next group starts.
					int sortedEdCargoCount = 0;
					for(EdEligibilityCargo edEligibilityCargo:sortedEdCargoBig)
					{
						if(edEligibilityCargo!=null)
							sortedEdCargoCount++;
					}
					System.arraycopy(indvCargoArray, 0, sortedEdCargoBig, sortedEdCargoCount, indvCargoArray.length);
				}
				else
				{
					// The first group is copied to index 0.
					System.arraycopy(indvCargoArray, 0, sortedEdCargoBig, 0, indvCargoArray.length);
				}

			}
			return sortedEdCargoBig;
			
		}
		// Returned as given when the input is null or empty.
		return edCargoBig;
	}
	catch(Exception e){
		Debug.println("Error in getSortedEligibilityResults");
		// Any failure is rethrown as a plain Exception that keeps the original as its cause.
		throw new Exception(e.getMessage(),e);
		
	}
	
	
}

/*Sort method to Get the EDBC results sorted in reverse order*/

public EdEligibilityCargo[] getSortedEligibilityResultsReverse(EdEligibilityCargo edCargoBig[]) throws Exception
{
	// Same grouping, tie rule and null-filled tail as getSortedEligibilityResults, but each group
	// is ordered by payment begin date oldest first.
	try
	{
		if(edCargoBig!=null && edCargoBig.length>0)
		{
			
			int cargoLength = edCargoBig.length;
			EdEligibilityCargo sortedEdCargoBig[] = new EdEligibilityCargo[cargoLength]; 
			Map eligRecordsByindvId = new HashMap();
			EdEligibilityCargo edEligCargo = null;
			EdEligibilityCollection edEligColl = null;
			EdEligibilityCollection tempEdEligColl = null;
			Long targetIndvId = null;
			
			for(EdEligibilityCargo eachEdEligCargo : edCargoBig)
			{
				edEligCargo = eachEdEligCargo;
				if(edEligCargo.getTargetPersonId()!=null){
					targetIndvId = edEligCargo.getTargetPersonId();
					if(eligRecordsByindvId.get(targetIndvId)==null)
					{
						edEligColl = new EdEligibilityCollection();
						edEligColl.add(edEligCargo);
						eligRecordsByindvId.put(targetIndvId, edEligColl);
					}
					else
					{
						tempEdEligColl = (EdEligibilityCollection)eligRecordsByindvId.get(targetIndvId);
						tempEdEligColl.add(edEligCargo);
						eligRecordsByindvId.put(targetIndvId, tempEdEligColl);
					}
				}
			}
			
			EdEligibilityCargo indvCargoArray[] = null;
			EdEligibilityCollection collectionToBeSorted = null;
			for(Object targetIndv : eligRecordsByindvId.keySet())
			{
				collectionToBeSorted = (EdEligibilityCollection)eligRecordsByindvId.get(targetIndv);
				indvCargoArray = new EdEligibilityCargo[collectionToBeSorted.size()];
				collectionToBeSorted.toArray(indvCargoArray);
				Arrays.sort(indvCargoArray,new Comparator<EdEligibilityCargo>(){

					@Override
					public int compare(EdEligibilityCargo edCargo1, EdEligibilityCargo edCargo2) 
					{
						DateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
						Date d1 = new Date();
						Date d2 = new Date();
						
						char currentEligInd1 = 'Z';
						char currentEligInd2 = 'Z';
						
						try 
						{
							d2 = sdf.parse(sdf.format(edCargo2.getPaymentBegDt()));
							d1 = sdf.parse(sdf.format(edCargo1.getPaymentBegDt()));
						} 
						catch (ParseException e) 
						{
							EDBCLogger.debug(e.toString());
						}
						
						// Comparing d1 to d2 gives ascending date order. The crosswise indicator
						// comparison below still puts "N" records before "A" records on the same
						// day.
						int result = (d1.compareTo(d2));
						String sortOrder1 = null;
						String sortOrder2 = null;
                        currentEligInd1 = edCargo2.getCurrentEligInd();
                        currentEligInd2 = edCargo1.getCurrentEligInd();
                        
                        if (result == 0) 
                     	{
            				if (currentEligInd1 == 'P' ||
            					currentEligInd1 == 'T' ||
            					currentEligInd1 == 'V' ||
            					currentEligInd1 == 'Y' ||
            					currentEligInd1 == 'I')
            				{
            					sortOrder1 = "N";
            				}
            				else
            				{
            					sortOrder1 = "A";
            				}
            				if (currentEligInd2 == 'P' ||
            					currentEligInd2 == 'T' ||
            					currentEligInd2 == 'V' ||
            					currentEligInd2 == 'Y' ||
            					currentEligInd2 == 'I')
            				{
            					sortOrder2 = "N";
            				}
            				else
            				{
            					sortOrder2 = "A";
            				}
            
            				result = sortOrder1.compareTo(sortOrder2);
                     	}
            			
                        
						return result;
					}
				});
				
				// append the sorted records after the ones already copied
				if(sortedEdCargoBig[0]!=null && sortedEdCargoBig.length>0)
				{
					int sortedEdCargoCount = 0;
					for(EdEligibilityCargo edEligibilityCargo:sortedEdCargoBig)
					{
						if(edEligibilityCargo!=null)
							sortedEdCargoCount++;
					}
					// Appends each sorted group after the filled prefix, as in the descending
					// version.
					System.arraycopy(indvCargoArray, 0, sortedEdCargoBig, sortedEdCargoCount, indvCargoArray.length);
				}
				else
				{
					System.arraycopy(indvCargoArray, 0, sortedEdCargoBig, 0, indvCargoArray.length);
				}

			}
			return sortedEdCargoBig;
			
		}
		return edCargoBig;
	}
	catch(Exception e){
		Debug.println("Error in getSortedEligibilityResults");
		throw new Exception(e.getMessage(),e);
		
	}
	
	
}

	/**
	 * Sorts the records of the other programs in ascending date order. Irrespective of the program 
	 * the records are sorted based on effective date and current elig indicator. 
	 * @param edCargoBig
	 * @return
	 * @throws Exception
	 */
	public EdEligibilityCargo[] getSortedEDResultsReverseForNonMA(
			EdEligibilityCargo edCargoBig[]) throws Exception
	{
		// Sorts the caller's array itself in place, ascending by payment day with "N" indicators
		// first on ties and no grouping by person, then returns a copy.
		try
		{

			if(edCargoBig!=null && edCargoBig.length>0)

			{

			int cargoLength = edCargoBig.length;

			EdEligibilityCargo sortedEdCargoBig[] = new EdEligibilityCargo[cargoLength]; 

			Map eligRecordsByindvId = new HashMap();

			// Arrays.sort reorders the caller's array, so the caller sees the sorted order even
			// without using the returned array.
			Arrays.sort(edCargoBig,new Comparator<EdEligibilityCargo>(){
	
					// sort based on effective date first and then the current eligibility indicator
							@Override

							public int compare(EdEligibilityCargo edCargo1, EdEligibilityCargo edCargo2) 
								{
									DateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
									Date d1 = new Date();
									Date d2 = new Date();
									
									char currentEligInd1 = 'Z';
									char currentEligInd2 = 'Z';
									
									try 
										{
									d2 = sdf.parse(sdf.format(edCargo2.getPaymentBegDt()));
									d1 = sdf.parse(sdf.format(edCargo1.getPaymentBegDt()));
									} 
									catch (ParseException e) 
									{
									EDBCLogger.debug(e.toString());
									}
												

									// Day-truncated ascending order; the indicator tie rule
									// matches the other sort methods.
									int result = (d1.compareTo(d2));
									String sortOrder1 = null;
									String sortOrder2 = null;
									currentEligInd1 = edCargo2.getCurrentEligInd();
									currentEligInd2 = edCargo1.getCurrentEligInd();
													
									if (result == 0) 
										{
										if (currentEligInd1 == 'P' ||
												currentEligInd1 == 'T' ||
												currentEligInd1 == 'V' ||
												currentEligInd1 == 'Y' ||
												currentEligInd1 == 'I')

										{	
											sortOrder1 = "N";
										}
										else
										{
										sortOrder1 = "A";
										}

										if (currentEligInd2 == 'P' ||
												currentEligInd2 == 'T' ||
												currentEligInd2 == 'V' ||
												currentEligInd2 == 'Y' ||
												currentEligInd2 == 'I')
										{
										sortOrder2 = "N";
										}
										else
										{
										sortOrder2 = "A";
										}

										result = sortOrder1.compareTo(sortOrder2);
										}

					
									return result;
								}
			});



// The result array was just created empty, so the else branch copies the whole sorted input into
// it starting at index 0.
if(sortedEdCargoBig[0]!=null && sortedEdCargoBig.length>0)

{

int sortedEdCargoCount = 0;

for(EdEligibilityCargo edEligibilityCargo:sortedEdCargoBig)

{

if(edEligibilityCargo!=null)

sortedEdCargoCount++;

}

System.arraycopy(edCargoBig, 0, sortedEdCargoBig, sortedEdCargoCount, edCargoBig.length);

}

else

{

System.arraycopy(edCargoBig, 0, sortedEdCargoBig, 0, edCargoBig.length);

}


// Same length as the input and holding the same cargo objects, with no null slots.
return sortedEdCargoBig;
	
			}
			return edCargoBig;
		}
		catch(Exception e){
		Debug.println("Error in getSortedEDResultsReverseForNonMA");
		// Any failure is rethrown as a plain Exception with the original as its cause.
		throw new Exception(e.getMessage(),e);
		
	}
	
	
	}
/**
 * To get Sponsor's resource details
 * @param aCaseNum
 * @param aTraceId
 * @param charCd
 * @param deemedSw
 * @return
 * @throws ApplicationException
 * @throws FrameworkException
 * @throws Exception
 */
public EdIndvRscDtlsCargo[] getEdIndvRscDtlsCargoSponsor(long aCaseNum, 
														 long aTraceId, 
														 String charCd, 
														 char deemedSw)
		throws ApplicationException, FrameworkException, Exception
	{
		// Same filters as getEdIndvRscDtlsCargo, plus the parent-sponsor indicator "S", through
		// the ParentSponInd finder.
		EdIndvRscDtlsCargo[] edIndvRscDtlsCargo = null;

		EdIndvRscDtlsCargo cargo = new EdIndvRscDtlsCargo();
		cargo.setEdgTraceId(aTraceId);
		cargo.setCaseNum(aCaseNum);
		cargo.setParentSponsorDmInd("S");
		if (charCd != null) {
			cargo.setRscCategoryCd(charCd);
		}
		cargo.setDeemedSw(deemedSw);
		
		EdIndvRscDtlsCollection col = new EdIndvRscDtlsCollection(getConnection());
		col.setCargo(cargo);
		edIndvRscDtlsCargo = (EdIndvRscDtlsCargo[]) col.select("findByCaseNumEdgTraceIdCatCdParentSponInd");

		return edIndvRscDtlsCargo;
	}
	
	/**
 * To get Parent's Non LQ resource details
 * @param aCaseNum
 * @param aTraceId
 * @param deemedSw
 * @return
 * @throws ApplicationException
 * @throws FrameworkException
 * @throws Exception
 */
public EdIndvRscDtlsCargo[] getEdIndvRscDtlsCargoNonLqParent(long aCaseNum, long aTraceId, char deemedSw)
	throws ApplicationException, FrameworkException, Exception
{
	// Non-LQ lookup restricted to parent-sponsor indicator "P"; the character '0' for the deemed
	// switch still means no switch filter.
	EdIndvRscDtlsCargo[] edIndvRscDtlsCargo = null;

	EdIndvRscDtlsCargo cargo = new EdIndvRscDtlsCargo();
	cargo.setEdgTraceId(aTraceId);
	cargo.setCaseNum(aCaseNum);
	if (deemedSw != '0') {
		cargo.setDeemedSw(deemedSw);
	}
	EdIndvRscDtlsCollection col = new EdIndvRscDtlsCollection(getConnection());
	col.setCargo(cargo);
	// The indicator is set on the same cargo object already handed to the collection, before
	// select runs.
	cargo.setParentSponsorDmInd("P");
	edIndvRscDtlsCargo = (EdIndvRscDtlsCargo[]) col.select("findByCaseNumEdgTraceIdNonLQParentSponInd");

	return edIndvRscDtlsCargo;
}


/**
 * To get Parent's resource details
 * 
 * @param aCaseNum
 * @param aTraceId
 * @param charCd
 * @param deemedSw
 * @return
 * @throws ApplicationException
 * @throws FrameworkException
 * @throws Exception
 */
public EdIndvRscDtlsCargo[] getEdIndvRscDtlsCargoParent(long aCaseNum, 
														 long aTraceId, 
														 String charCd, 
														 char deemedSw)
		throws ApplicationException, FrameworkException, Exception
	{
		// Mirror of the sponsor variant with indicator "P"; a null category code leaves the
		// category unset.
		EdIndvRscDtlsCargo[] edIndvRscDtlsCargo = null;

		EdIndvRscDtlsCargo cargo = new EdIndvRscDtlsCargo();
		cargo.setEdgTraceId(aTraceId);
		cargo.setCaseNum(aCaseNum);
		if (charCd != null) {
			cargo.setRscCategoryCd(charCd);
		}
		cargo.setDeemedSw(deemedSw);
		cargo.setParentSponsorDmInd("P");

		EdIndvRscDtlsCollection col = new EdIndvRscDtlsCollection(getConnection());
		col.setCargo(cargo);
		edIndvRscDtlsCargo = (EdIndvRscDtlsCargo[]) col.select("findByCaseNumEdgTraceIdCatCdParentSponInd");

		return edIndvRscDtlsCargo;
	}
	
	/**
	 * To get Sponsor's Non LQ resource details
	 * @param aCaseNum
	 * @param aTraceId
	 * @param deemedSw
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	public EdIndvRscDtlsCargo[] getEdIndvRscDtlsCargoNonLqSponsor(long aCaseNum, long aTraceId, char deemedSw)
		throws ApplicationException, FrameworkException, Exception
	{
		// Non-LQ lookup restricted to parent-sponsor indicator "S", with the same '0' no-filter
		// rule for the deemed switch.
		EdIndvRscDtlsCargo[] edIndvRscDtlsCargo = null;

		EdIndvRscDtlsCargo cargo = new EdIndvRscDtlsCargo();
		cargo.setEdgTraceId(aTraceId);
		cargo.setCaseNum(aCaseNum);
		cargo.setParentSponsorDmInd("S");
		if (deemedSw != '0') {
			cargo.setDeemedSw(deemedSw);
		}
		EdIndvRscDtlsCollection col = new EdIndvRscDtlsCollection(getConnection());
		col.setCargo(cargo);
		edIndvRscDtlsCargo = (EdIndvRscDtlsCargo[]) col.select("findByCaseNumEdgTraceIdNonLQParentSponInd");

		return edIndvRscDtlsCargo;
	}
}
