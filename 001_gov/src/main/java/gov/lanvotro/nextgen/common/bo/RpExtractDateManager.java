package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.AlIndvTanfTlDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.AlIndvTanfTlSummaryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvTanfTierLevelCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlIndvTanfTlDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.AlIndvTanfTlSummaryCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArAppIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvTanfTierLevelCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdVerificationChecklistCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Date arithmetic and lookup helpers for report extracts. Calendars use the JVM default time zone
 * and locale. Dates parsed from strings come out at local midnight, while helpers taking a Date
 * keep its time of day.
 */
public class RpExtractDateManager {

	// constructor of the class
	public RpExtractDateManager() {

	}

	/**
	 * Only getReviewDueDate and getPreviousEligDetails read aConnect; with the no-arg constructor
	 * it stays null.
	 */
	public RpExtractDateManager(Connection aConn) {
		aConnect = aConn;
	}

	/**
	 * Parses "m/d/yyyy" or "mm/dd/yyyy" by the first and last '/', so one-digit parts work:
	 * "3/5/2024" gives 2024-03-05 00:00. Text after the year makes parseInt fail, and a null
	 * string throws NullPointerException.
	 */
	public static Timestamp timeStampConversion(
			String aDate ) {
		/*
		 * this method will take a string date in the format "mm/dd/yyyy" and return the time stamped date.
		 */
		int startIndex = aDate.indexOf( '/' );
		int endIndex = aDate.lastIndexOf( '/' );
		int dateLength = aDate.length();

		int mm = Integer.parseInt( aDate.substring( 0, startIndex ) );
		int dd = Integer.parseInt( aDate.substring( startIndex + 1, endIndex ) );
		int yyyy = Integer.parseInt( aDate.substring( endIndex + 1, dateLength ) );

		// GregorianCalendar is lenient, so out-of-range parts roll over: "13/01/2024" becomes
		// 2025-01-01. Calendar months are zero-based, hence mm - 1.
		Timestamp timeStampDate = new Timestamp( new GregorianCalendar( yyyy, mm - 1, dd ).getTime().getTime() );

		return timeStampDate;
	} // method timeStampConversion



	public static Timestamp getDifferenceInTimestamp(
			GregorianCalendar asOfDate,
			int aMonthdifference,
			boolean maxOrMin ) {
		/*
		 * This method will shift the input date by the given number of months and return the last day
		 * (maxOrMin true) or the first day (maxOrMin false) of the resulting month as a Timestamp.
		 */
		Timestamp timeStampDate = null;

		// The caller's calendar itself is shifted and changed; callers here pass a fresh one from
		// getGregDtfromString.
		Calendar calendar = asOfDate;
		// Calendar.add clamps the day to the new month before the day is reset. 2024-01-31 shifted
		// by 1 gives 2024-02-29 with maxOrMin true and 2024-02-01 with false. Time of day is kept.
		calendar.add( Calendar.MONTH, aMonthdifference );

		int day = 0;
		if ( maxOrMin == true ) {
			day = calendar.getActualMaximum( Calendar.DAY_OF_MONTH );
		}
		else {
			day = calendar.getActualMinimum( Calendar.DAY_OF_MONTH );
		}

		calendar.set( Calendar.DAY_OF_MONTH, day );

		timeStampDate = new Timestamp( calendar.getTime().getTime() );

		return timeStampDate;
	} // method getDifferenceInTimestamp

	public static Timestamp getDifferenceInDays(
			GregorianCalendar asOfDate,
			int aDaydifference ) {
		/*
		 * This method will shift the input date by the given number of days and return the last day
		 * of the resulting month as a Timestamp.
		 */

		Timestamp timeStampDate = null;
		// The passed calendar is changed in place, as in getDifferenceInTimestamp.
		Calendar calendar = asOfDate;

		// Shift by days first, then jump to that month's last day: 2023-01-25 with 10 gives
		// 2023-02-04, then 2023-02-28.
		calendar.add( Calendar.DATE, aDaydifference );
		int day = calendar.getActualMaximum( Calendar.DAY_OF_MONTH );
		calendar.set( Calendar.DAY_OF_MONTH, day );
		timeStampDate = new Timestamp( calendar.getTime().getTime() );

		return timeStampDate;
	} // method getDifferenceInDays

	public static Timestamp getDay(
			GregorianCalendar asOfDate,
			int aDay ) {
		/*
		 * This method will shift the input date by the given number of days and return it as a Timestamp.
		 */

		Timestamp timeStampDate = null;
		// The passed calendar is advanced in place and keeps its time of day.
		Calendar calendar = asOfDate;

		calendar.add( Calendar.DATE, aDay );
		timeStampDate = new Timestamp( calendar.getTime().getTime() );
		return timeStampDate;
	} // method getDay
	
	
	
	/*
	 * Method to get the Timestamp date of a year before current date.
	 */
	public static Timestamp getYRPrior(
			String asOfDate ) {

		String year = null;
		year = asOfDate.toString().substring( 0, 4 );

		int bgYear = Integer.parseInt( year );
		int aDays = 0;

		// A date before February 29 looks at the previous year's February instead.
		if ( asOfDate.substring( 5, 10 ).compareTo( "02-29" ) < 0 ) {
			bgYear--;
		}

		// The year whose February lies in the span decides between 366 and 365 days, by divisibility by 4.
		// "2024-03-15" gives 2023-03-15 and "2023-06-01" gives 2022-06-01. The input must start
		// "yyyy-mm-dd".
		if ( ( bgYear % 4 ) == 0 ) {
			aDays = -366;
		}
		else {
			aDays = -365;
		}

		return RpExtractDateManager.getDay( RpExtractDateManager.getGregDtfromString( asOfDate ), aDays );
	} // method getYRPrior


	public static long getTotalLapsedDays(
			Timestamp aTimeStampDate1,
			Timestamp aTtimeStampDate2 )
			throws GenericRunTimeException {
		/*
		 * This method returns the total number of days between the Input Parameter dates ( assuming
		 * 24 hrs in a day.
		 */
		long daysdiff = 0;

		try {
			java.util.Date date1 = new java.util.Date( aTimeStampDate1.getTime() );
			java.util.Date date2 = new java.util.Date( aTtimeStampDate2.getTime() );

			// The 1.0 factor makes the division floating point so Math.round applies. A 23- or
			// 25-hour day around a daylight-saving change still counts as one. The result is
			// positive when the first date is later; 2024-03-10 minus 2024-03-01 is 9.
			daysdiff = Math.round( ( ( ( date1.getTime() ) - ( date2.getTime() ) ) * 1.0000000000 )
					/ ( 24 * 60 * 60 * 1000 ) );
		}
		catch ( Exception e ) {
			// Null arguments surface here as a GenericRunTimeException wrapping the
			// NullPointerException.
			throw new GenericRunTimeException( "getTotalLapsedDays failed " + e.getMessage(), e );
		}
		return daysdiff;
	} // method getTotalLapsedDays

	/*
	 * This method returns the months ("m/yyyy") between the Input Parameter dates, starting from the month
	 * of the second date
	 */
	public String getSanctionMnths(
			Timestamp aTimeStampDate1,
			Timestamp aTtimeStampDate2 )
			throws GenericRunTimeException {
		// Months are listed from the second date's month onward: one entry per 30 whole days of
		// difference, plus the starting month. Each entry is "m/yyyy " with no zero padding and a
		// trailing space.
		String aSanctionMnths = "";
		StringBuffer sancMonths = new StringBuffer();

		long daysdiff = getTotalLapsedDays( aTimeStampDate1, aTtimeStampDate2 );

		// Integer division truncates toward zero, so 97 days gives 3 and 2023-11-10 to 2024-02-15
		// yields "11/2023 12/2023 1/2024 2/2024 ". A difference of -10 days still yields one
		// entry; -40 days yields "".
		long months = ( daysdiff / 30 );

		// Offsets 0-4 and 5-7 rely on Timestamp.toString's "yyyy-mm-dd hh:mm:ss.f" layout.
		long bgYear = Long.parseLong( aTtimeStampDate2.toString().substring( 0, 4 ) );
		long bgMonth = Long.parseLong( aTtimeStampDate2.toString().substring( 5, 7 ) );
		long bgCounter = 1;

		for ( long i = 0; i <= months; i++ ) {
			sancMonths = sancMonths.append( String.valueOf( bgMonth ) ).append( "/" )
					.append( String.valueOf( bgYear ) ).append( " " );

			// December rolls over to January of the next year.
			if ( bgMonth == 12 ) {
				bgMonth = 1;
				bgYear += bgCounter;
			}
			else {
				bgMonth += bgCounter;
			}

		}

		aSanctionMnths = sancMonths.toString();

		return aSanctionMnths;
	} // method getSanctionMnths


	public String getReferenceTableData(
			String refTable,
			String refCode )
			throws Exception {

		String desc = FwReferenceTableManager.getValueByColumn( true, refTable, refCode, "DESCRIPTION" );

		return desc;
	} // method getReferenceTableData

	/*
	 * This method will take a date ("yyyy-mm-dd") and a month difference, which will be used to compute the
	 * cut off month, and returns the cut off date of that month from the BICUTOFFDATE reference table
	 */

	public String getCutOffDate(
			String aDate,
			int aMonthdifference )
			throws GenericBatchException {

		// false selects the first day of the shifted month, so the day in aDate never matters.
		// "2024-03-20" with -1 gives 2024-02-01 and key "202402".
		Timestamp ts = getDifferenceInTimestamp( RpExtractDateManager.getGregDtfromString( aDate ),
				aMonthdifference, false );
		String cuttOfMonth = ts.toString().substring( 0, 4 ) + ts.toString().substring( 5, 7 );
		String cutOfDate = null;

		try {
			// The BICUTOFFDATE description is returned as stored. Callers parse it with
			// timeStampConversion, so it has to read "mm/dd/yyyy".
			cutOfDate = getReferenceTableData( "BICUTOFFDATE", cuttOfMonth );
		}
		catch ( Exception e ) {
			throw new GenericBatchException( "getCutOffDate failed " + e.getMessage(), e );
		}

		return cutOfDate;
	} // method getCutOffDate

	/*
	 * This method will convert the input date to the Gregorian format.
	 * The date format will be in the format "yyyy-mm-dd"
	 */
	public static GregorianCalendar getGregDtfromString(
			String aDate ) {
		
		// Expects "yyyy-mm-dd" with an optional tail. The day is the two characters after the last
		// '-', so "2024-03-05 14:30:00.0" parses to 2024-03-05 00:00 and the time is dropped.
		int firstIndex = aDate.indexOf( '-' );
		int lastIndex = aDate.lastIndexOf( '-' );

		//each field index is delimited by '-'
		int yyyy = Integer.parseInt( aDate.substring( 0, firstIndex ) );
		int mm = Integer.parseInt( aDate.substring( firstIndex + 1, lastIndex ) );
		int dd = Integer.parseInt( aDate.substring( lastIndex + 1, lastIndex + 3 ) );

		// Values roll over leniently; months are zero-based, hence mm - 1.
		return new GregorianCalendar( yyyy, mm - 1, dd );
	} // method getGregDtfromString

	/**
	 * Returns true when aDate is a Saturday or Sunday or has a non-empty HOLIDAY description,
	 * false otherwise.
	 */
	public boolean checkWorkingDay(
			Date aDate )
			throws GenericBatchException {
		Calendar calendar = new GregorianCalendar();
		int curDay = 0;
		// The HOLIDAY key is "mm/dd/yyyy", built from aDate.toString(), which must read
		// "yyyy-mm-dd..." as java.sql.Date and Timestamp do. A null aDate fails here, before the
		// try, so it is not wrapped.
		String aHolidayDate = new StringBuffer().append( aDate.toString().substring( 5, 7 ) ).append( "/" )
				.append( aDate.toString().substring( 8, 10 ) ).append( "/" )
				.append( aDate.toString().substring( 0, 4 ) ).toString();

		String aIsHoliday = null;

		try {
			if ( aDate != null ) {
				calendar.setTime( aDate );
				curDay = calendar.get( Calendar.DAY_OF_WEEK );
			}

			aIsHoliday = getReferenceTableData( "HOLIDAY", aHolidayDate );

			// An empty description counts as not a holiday; a null one throws and is wrapped
			// below.
			if ( ( curDay == Calendar.SATURDAY ) || ( curDay == Calendar.SUNDAY ) || ( !( aIsHoliday.isEmpty() ) ) ) {
				return true;
			}
		}
		catch ( Exception e ) {
			throw new GenericBatchException( " checkWorkingDay failed  " + e.getMessage(), e );
		}

		return false;
	} // method checkWorkingDay

	
	
	/*
	 * This method will take the caseNumber, Program Code, Month Begin Date , Last Day of the Benefit Month and
	 * the Connection object as input parameters and returns the matching Application received date from the
	 * DC_CASE_PROGRAM table. If the Select returns more than one record , only the first record will be
	 * considered.
	 */
	Timestamp getAppRecvdDate(
			long aCaseNum,
			String aProgramCD,
			Timestamp aBeginDate,
			Timestamp aEndDate,
			Connection aConn )
			throws GenericRunTimeException {

		DcCaseProgramCollection dcCaseCollection = new DcCaseProgramCollection( aConn );
		DcCaseProgramCargo[] dcCaseProgramCargo = { new DcCaseProgramCargo() };
		DcCaseProgramCargo dcCaseParams = new DcCaseProgramCargo();
		final DcCaseProgramCargo[] DCCaseParams = new DcCaseProgramCargo[1];
		dcCaseParams.setCaseNum( aCaseNum );
		dcCaseParams.setProgCd( aProgramCD );
		dcCaseParams.setEffEndDt( aEndDate );
		dcCaseParams.setEffBeginDt( aBeginDate );

		DCCaseParams[0] = dcCaseParams;
		Timestamp appRecvdt = null;

		dcCaseCollection.setEJBSupported( false );

		try {
			dcCaseProgramCargo = (DcCaseProgramCargo[] ) dcCaseCollection.select( "findByCaseNumAndProgramCd",
					DCCaseParams );

			// Returns null when no DC_CASE_PROGRAM row matches or the first match has no request
			// date; later rows are ignored.
			if ( ( dcCaseProgramCargo.length > 0 ) && ( dcCaseProgramCargo[0].getRequestDt() != null ) ) {
				appRecvdt = dcCaseProgramCargo[0].getRequestDt();
			}

			return appRecvdt;
		}
		catch ( Exception e ) {
			throw new GenericRunTimeException( "getAppRecvdDate failed for Case : " + aCaseNum
					+ "in DC_CASE_PROGRAM" + e.getMessage(), e );

		}
	} // method getAppRecvdDate


	/*
	 * This method will take the caseNumber and the Connection object as input parameters and returns the
	 * matching Application number and EDBC run dates from the ED_ELIGIBILITY table. The Application number
	 * is looked up only for the Activity type 'IN'. If the Select returns more than one record , only the
	 * first record will be considered.
	 */
	List getSecondAptDetails(
			long aCaseNum,
			Connection aConn )
			throws GenericRunTimeException {
		// Returns [application number, EDBC run date]. With no FS eligibility row it is [null,
		// 2002-01-01 00:00].
		String appNum = null;
		String programCD = "FS";
		Timestamp edbcRunDate = new Timestamp( new GregorianCalendar( 2002, 0, 1 ).getTime().getTime() );
		ArrayList arraySecondAptDetails = new ArrayList();

		EdEligibilityCargo[] edEligibilityCargo = { new EdEligibilityCargo() };
		EdEligibilityCollection edEligibilityColl = new EdEligibilityCollection( aConn );
		final EdEligibilityCargo[] edParams = { new EdEligibilityCargo() };
		edParams[0].setCaseNum( aCaseNum );
		edParams[0].setProgramCd( programCD );

		edEligibilityColl.setEJBSupported( false );

		try {
			edEligibilityCargo = (EdEligibilityCargo[] ) edEligibilityColl.select( "findByCaseProgramCD",
					edParams );

			if ( edEligibilityCargo.length > 0 ) {
				// Only an 'IN' activity on the first row triggers the application lookup; a null
				// activity type throws and is wrapped below.
				if ( edEligibilityCargo[0].getActivityType().equalsIgnoreCase( "IN" ) ) {
					appNum = getAppNum( aCaseNum, aConn );
				}

				// The first row's run date replaces the default even when it is null.
				edbcRunDate = edEligibilityCargo[0].getEdbcRunDt();
			}
		}
		catch ( Exception e ) {
			throw new GenericRunTimeException( "getSecondAptDetails failed for Case " + aCaseNum
					+ " in ED_ELIGIBILITY." + e.getMessage(), e );
		}

		arraySecondAptDetails.add( appNum );
		arraySecondAptDetails.add( edbcRunDate );

		return arraySecondAptDetails;
	} // method getSecondAptDetails

	/*
	 * This method will take the case number as input parameter and returns the Application number from the
	 * AR_APPLICATION_FOR_AID table. If the "select" returns more than one record,only the first instance will
	 * be considered.
	 */
	public String getAppNum(
			long aCaseNum,
			Connection aConn )
			throws GenericRunTimeException {
		String appNum = null;
		ArApplicationForAidCargo[] appCargo = { new ArApplicationForAidCargo() };
		ArApplicationForAidCollection appCollection = new ArApplicationForAidCollection( aConn );
		final ArApplicationForAidCargo[] appParams = { new ArApplicationForAidCargo() };
		appParams[0].setCaseNum( aCaseNum );

		appCollection.setEJBSupported( false );

		try {
			appCargo = (ArApplicationForAidCargo[] ) appCollection.select( "findByCaseNum", appParams );

			if ( appCargo.length > 0 ) {
				appNum = appCargo[0].getAppNum();
			}

			return appNum;
		}
		catch ( Exception e ) {
			throw new GenericRunTimeException( "getAppNum failed for Case : " + aCaseNum
					+ "in AR_APPLICATION_FOR_AID." + e.getMessage(), e );

		}
	} // method getAppNum


	/*
	 * This method queries ED_CASE_RECERT_DATES table and get the RecertReviewDueDt for the caseNum, egNum
	 * and at that EDBC dt.
	 */

	public Timestamp getReviewDueDate(
			long aCaseNum,
			long aEdgNum,
			Timestamp aDate )
			throws GenericRunTimeException {

		Timestamp reviewDate = null;
		// Built once per instance on aConnect and reused by later calls.
		if ( aEdCaseRecertDatesColl == null ) {
			aEdCaseRecertDatesColl = new EdCaseRecertDatesCollection( aConnect );
		}

		EdCaseRecertDatesCargo[] aEdCaseRecertDatesCargo = null;

		Object[] edCaseRecertKey = { new Long( aCaseNum ), new Long( aEdgNum ), aDate };

		try {
			aEdCaseRecertDatesCargo = (EdCaseRecertDatesCargo[] ) aEdCaseRecertDatesColl.select(
					"findByCaseEdgNumProgramCd", edCaseRecertKey );
		}
		catch ( Exception e ) {
			throw new GenericRunTimeException(
					"findByCaseEdgNumProgramCd Failed to retrieve record from ED_CASE_RECERT_DATES "
							+ e.getMessage(), e );
		}

		// A missing row is an error here rather than a null result.
		if ( aEdCaseRecertDatesCargo.length > 0 ) {
			reviewDate = aEdCaseRecertDatesCargo[0].getRecertReviewDueDt();
		}
		else {
			throw new GenericRunTimeException( "Recert Review Date "
					+ " missing for the EDG " );
		}

		return reviewDate;
	} // method getReviewDueDate


	/*
	 * This method will take the case number and edgnum and returns the List of RecertReviewCompDate &
	 * RecertReviewStartDate. If the "Select" returns more than one record,only the first instance will be
	 * considered.
	 */
	public List getRecertReviewDates(
			long aCaseNum,
			long aEdgNum,
			Timestamp aEdbcRunDate,
			Connection aConn )
			throws GenericRunTimeException {

		ArrayList arrayRecertReviewDates = new ArrayList();
		EdCaseRecertDatesCargo[] edCaseRecertCargo = { new EdCaseRecertDatesCargo() };
		EdCaseRecertDatesCollection edCaseRecertColl = new EdCaseRecertDatesCollection( aConn );
		edCaseRecertColl.setEJBSupported( false );

		Object[] edCaseRecertKey = { new Long( aCaseNum ), new Long( aEdgNum ), aEdbcRunDate };

		try {
			edCaseRecertCargo = (EdCaseRecertDatesCargo[] ) edCaseRecertColl.select(
					"findByCaseEdgNum", edCaseRecertKey );
		}
		catch ( Exception e ) {
			throw new GenericRunTimeException( "getRecertReviewDates failed for Case : " + aCaseNum
					+ " in ED_CASE_RECERT_DATES : " + e.getMessage(), e );
		}

		// The list is empty when no row matches; otherwise it is [completion date, start date]
		// from the first row, the order getVerificationDates reads.
		if ( edCaseRecertCargo.length > 0 ) {
			arrayRecertReviewDates.add( edCaseRecertCargo[0].getRecertReviewCompDt() );
			arrayRecertReviewDates.add( edCaseRecertCargo[0].getRecertReviewStartDt() );
		}

		return arrayRecertReviewDates;
	} // method getRecertReviewDates


	/*
	 * This method will take the Recert Review dates (retrieved by the getRecertReviewDates method) as input
	 * parameter and will query the ED_VERIFICATION_CHECKLIST table to get the Verification request date and
	 * Verification valid source date.
	 */
	public List getVerificationDates(
			long aCaseNum,
			long aEdgNum,
			Timestamp aEdbcRunDate,
			Connection aConn )
			throws GenericRunTimeException {

		List arrayVerificationDates = new ArrayList();
		List arrayRecertReviewDates = new ArrayList();

		// Far-past placeholder used for both key dates when no recert row exists. Year 0, month 0,
		// day 0 are rolled over leniently.
		Timestamp recertReviewCompDate = new Timestamp( new GregorianCalendar( 0, 0, 0 ).getTime().getTime() );
		Timestamp recertReviewStartDate = new Timestamp( new GregorianCalendar( 0, 0, 0 ).getTime().getTime() );
		Timestamp verRequestDate = null;
		Timestamp verRecvdDate = null;
		Timestamp prevVerRequestDate = null;
		Timestamp prevVerRecvdDate = null;

		EdVerificationChecklistCargo[] edVerifCheckListCargo = { new EdVerificationChecklistCargo() };
		EdVerificationChecklistCollection edVerifCheckListColl = new EdVerificationChecklistCollection(
				aConn );

		edVerifCheckListColl.setEJBSupported( false );

		arrayRecertReviewDates = getRecertReviewDates( aCaseNum, aEdgNum, aEdbcRunDate, aConn );

		if ( !( arrayRecertReviewDates.isEmpty() ) ) {
			recertReviewCompDate = (Timestamp ) arrayRecertReviewDates.get( 0 );
			recertReviewStartDate = (Timestamp ) arrayRecertReviewDates.get( 1 );
		}

		Object[] edCaseRecertKey = { new Long( aCaseNum ), new Long( aEdgNum ), recertReviewCompDate,
				recertReviewStartDate };

		try {
			edVerifCheckListCargo = (EdVerificationChecklistCargo[] ) edVerifCheckListColl.select(
					"findByCaseEdgNum", edCaseRecertKey );
		}
		catch ( Exception e ) {
			throw new GenericRunTimeException(
					"getVerificationDates failed in Case Eligibility for Case : " + aCaseNum
							+ " in ED_VERIFICATION_CHECKlIST : " + e.getMessage(), e );
		}

		// With a single checklist row the loop never runs, so the list holds [null, null]. With no
		// rows the list is empty.
		if ( edVerifCheckListCargo.length > 0 ) {
			prevVerRequestDate = edVerifCheckListCargo[0].getVclRequestDt();
			prevVerRecvdDate = edVerifCheckListCargo[0].getValidSourceRcvDt();

			// Each pass keeps the earlier of the previous and current request dates and the later
			// of the previous and current received dates. Prev moves to the current row in every
			// branch, so the final values compare only the last two rows that have a date. Request
			// dates 01/05, 01/10, 01/03 give 01/03; received dates 01/20, 01/25, 01/22 give 01/25.
			// A null date on the last row is returned as null.
			for ( int i = 1; i < edVerifCheckListCargo.length; i++ ) {
				verRequestDate = edVerifCheckListCargo[i].getVclRequestDt();
				verRecvdDate = edVerifCheckListCargo[i].getValidSourceRcvDt();

				// for the request dt
				if ( edVerifCheckListCargo[i].getVclRequestDt() != null ) {
					if ( prevVerRequestDate.after( edVerifCheckListCargo[i].getVclRequestDt() ) ) {
						prevVerRequestDate = edVerifCheckListCargo[i].getVclRequestDt();
					}
					else {
						verRequestDate = prevVerRequestDate;
						prevVerRequestDate = edVerifCheckListCargo[i].getVclRequestDt();
					}
				}

				// for the Recvd date
				if ( edVerifCheckListCargo[i].getValidSourceRcvDt() != null ) {
					if ( prevVerRecvdDate.before( edVerifCheckListCargo[i].getValidSourceRcvDt() ) ) {
						prevVerRecvdDate = edVerifCheckListCargo[i].getValidSourceRcvDt();
					}
					else {
						verRecvdDate = prevVerRecvdDate;
						prevVerRecvdDate = edVerifCheckListCargo[i].getValidSourceRcvDt();
					}
				}
			} // for loop

			arrayVerificationDates.add( verRequestDate );
			arrayVerificationDates.add( verRecvdDate );
		} // if VerifCheckListCargo

		return arrayVerificationDates;
	} // method getVerificationDates

	public static Timestamp getPriorNotifEffDt(
			Connection aConn,
			long aIndvID,
			Timestamp aBeginDate,
			Timestamp aCurrNotiffDate )
			throws GenericRunTimeException {

		Timestamp priorNotifEffDate = null;
		DcIndvTanfTierLevelCargo[] dcIndvTanfTierLevelCargo = { new DcIndvTanfTierLevelCargo() };
		DcIndvTanfTierLevelCollection dcIndvTanfTierLevelColl = new DcIndvTanfTierLevelCollection( aConn );

		dcIndvTanfTierLevelColl.setEJBSupported( false );

		Object[] dcIndvWorkReqKey = { new Long( aIndvID ), aBeginDate };

		try {
			dcIndvTanfTierLevelCargo = (DcIndvTanfTierLevelCargo[] ) dcIndvTanfTierLevelColl.select(
					"findByIndvIdEffDate", dcIndvWorkReqKey );

			if ( dcIndvTanfTierLevelCargo.length > 0 ) {
				priorNotifEffDate = dcIndvTanfTierLevelCargo[0].getChoicesNotificationDt();

				// When the first row's notification date equals aCurrNotiffDate, null is returned
				// to mean there is no distinct prior date.
				if ( ( aCurrNotiffDate != null ) && aCurrNotiffDate.equals( priorNotifEffDate ) ) {
					priorNotifEffDate = null;
				}
			}
		}
		catch ( Exception e ) {
			throw new GenericRunTimeException( "getPriorNotifEffDt failed for Case Individual " + aIndvID
					+ "inDC_INDV_WORK_REQUIREMENTS." + e.getMessage(), e );
		}
		return priorNotifEffDate;
	} // method getPriorNotifEffDt


	/*
	 * This method will take the individual id and Begin date as input parameters and returns the Time
	 * Limited Months added ("mm/yyyy"). The benefit months will be collected from AL_INDV_TANF_TL_DETAILS
	 * table.
	 */
	public String getTlMnthAdded(
			long aIndvID,
			Timestamp aBeginDate,
			Timestamp aEndDate,
			Connection aConn )
			throws GenericRunTimeException {

		StringBuffer tlMnthAdded = new StringBuffer();
		String aTlMnthAdded = null;
		String year = null;
		String month = null;

		AlIndvTanfTlDetailsCargo[] alIndvTanfCargo = { new AlIndvTanfTlDetailsCargo() };
		AlIndvTanfTlDetailsCollection alIndvTanfColl = new AlIndvTanfTlDetailsCollection( aConn );

		String aTimeLimitTypeCd = "TF";
		String adjReasonCd = "CU";
		final char aIncludeInd = 'Y';

		Object[] alIndvTanfKey = { new Long( aIndvID ), aBeginDate, aTimeLimitTypeCd,
				new Character( aIncludeInd ), adjReasonCd };

		try {
			alIndvTanfCargo = (AlIndvTanfTlDetailsCargo[] ) alIndvTanfColl.select(
					"findByIndvIdTimeLimitTypeCd", alIndvTanfKey );
		}
		catch ( Exception e ) {
			throw new GenericRunTimeException( "getTlMnthAdded failed in Case Eligibility for Indv "
					+ aIndvID + "in AL_INDV_TANF_TL_DETAILS." + e.getMessage(), e );
		}

		// Each benefit month is written "mm/yyyy " with zero padding and a trailing space. The
		// result is null, not "", when no row matches.
		if ( alIndvTanfCargo.length > 0 ) {

			for ( int i = 0; i < alIndvTanfCargo.length; i++ ) {
				year = alIndvTanfCargo[i].getBenefitMonth().toString().substring( 0, 4 );
				month = alIndvTanfCargo[i].getBenefitMonth().toString().substring( 5, 7 );

				tlMnthAdded = tlMnthAdded.append( month ).append( "/" ).append( year ).append( " " );
			}

			aTlMnthAdded = tlMnthAdded.toString();
		}

		return aTlMnthAdded;
	} // method getTlMnthAdded


	/*
	 * This method will take the individual id, Begin date and End date as input parameters and
	 * returns the Time Limited Months exceeded with respect to the maximum allowable months. The benefit
	 * months will be collected from AL_INDV_TANF_TL_DETAILS table. Only the first summary record from
	 * AL_INDV_TANF_TL_SUMMARY will be considered.
	 */
	public String getTlMnthsExceed(
			long aIndvID,
			Timestamp aBeginDate,
			Timestamp aEndDate,
			Connection aConn )
			throws GenericRunTimeException {

		StringBuffer tlMnthExceed = new StringBuffer();
		String aTlMnthExceed = null;
		String year = null;
		String month = null;
		String aTimeLimitTypeCd = null;
		long mnthsDiff = 0;

		AlIndvTanfTlSummaryCargo[] alIndvTanfSummaryCargo = { new AlIndvTanfTlSummaryCargo() };
		AlIndvTanfTlSummaryCollection alIndvTanfSummaryColl = new AlIndvTanfTlSummaryCollection( aConn );
		alIndvTanfSummaryColl.setEJBSupported( false );

		aTimeLimitTypeCd = "TS";

		Object[] alIndvTanfSummaryKey = { new Long( aIndvID ), aBeginDate, aEndDate, aTimeLimitTypeCd };

		try {
			alIndvTanfSummaryCargo = (AlIndvTanfTlSummaryCargo[] ) alIndvTanfSummaryColl.select(
					"findByEffBeginDate", alIndvTanfSummaryKey );
		}
		catch ( Exception e ) {
			throw new GenericRunTimeException( "getTlMnthsExceed failed in Case Individual " + aIndvID
					+ "in AL_INDV_TANF_TL_SUMMARY." + e.getMessage(), e );
		}

		// mnthsDiff stays 0 unless the first summary row shows more months used than allowed; 62
		// used against 60 allowed gives 2.
		if ( ( alIndvTanfSummaryCargo.length > 0 )
				&& ( alIndvTanfSummaryCargo[0].getTotalMonthsUsed() > alIndvTanfSummaryCargo[0]
						.getMaxAllowableMonths() ) ) {

			mnthsDiff = alIndvTanfSummaryCargo[0].getTotalMonthsUsed()
					- alIndvTanfSummaryCargo[0].getMaxAllowableMonths();
		}

		AlIndvTanfTlDetailsCargo[] alIndvTanfCargo = { new AlIndvTanfTlDetailsCargo() };
		AlIndvTanfTlDetailsCollection alIndvTanfColl = new AlIndvTanfTlDetailsCollection( aConn );
		alIndvTanfColl.setEJBSupported( false );

		// The detail lookup reuses the "TS" time-limit type with only the individual id.
		Object[] alIndvTanfKey = { new Long( aIndvID ), aTimeLimitTypeCd };

		try {
			alIndvTanfCargo = (AlIndvTanfTlDetailsCargo[] ) alIndvTanfColl.select( "findByIndvIdBenefitMnth",
					alIndvTanfKey );
		}
		catch ( Exception e ) {
			throw new GenericRunTimeException( "getTlMnthsExceed failed in Case Individual " + aIndvID
					+ "in AL_INDV_TANF_TL_DETAILS." + e.getMessage(), e );
		}

		if ( alIndvTanfCargo.length > 0 ) {
			// The first mnthsDiff detail rows are listed, so the detail query must return at least
			// that many rows or the index runs past the array. With mnthsDiff 0 and rows present
			// the result is ""; with no rows it is null.
			for ( int i = 0; i < mnthsDiff; i++ ) {
				year = alIndvTanfCargo[i].getBenefitMonth().toString().substring( 0, 4 );
				month = alIndvTanfCargo[i].getBenefitMonth().toString().substring( 5, 7 );

				tlMnthExceed = tlMnthExceed.append( month ).append( "/" ).append( year ).append( " " );
			}

			aTlMnthExceed = tlMnthExceed.toString();
		}

		return aTlMnthExceed;
	} // method getTlMnthsExceed

	/*
	 * This method will take the individual id, Begin date and End date as input parameters and
	 * returns the Restored time limited months due to choices ('CU') and DCU ('DC'). The Time Limit type
	 * code is 'TS'. The benefit months will be collected from AL_INDV_TANF_TL_DETAILS table.
	 */
	public List getRestoredMonths(
			long aIndvID,
			Timestamp aBeginDate,
			Timestamp aEndDate,
			Connection aConn )
			throws GenericRunTimeException {

		StringBuffer choicesRestoredMnth = new StringBuffer();
		StringBuffer dcuRestoredMnth = new StringBuffer();
		String aDcuRestoredMnth = "";
		String aChoicesRestoredMnth = "";
		String year = null;
		String month = null;

		String aTimeLimitTypeCd = "TS";
		String adjReasonCd = "CU";

		ArrayList arrayRestoredMonths = new ArrayList();

		AlIndvTanfTlDetailsCargo[] alIndvTanfCargo = { new AlIndvTanfTlDetailsCargo() };
		AlIndvTanfTlDetailsCollection alIndvTanfColl = new AlIndvTanfTlDetailsCollection( aConn );
		alIndvTanfColl.setEJBSupported( false );

		// Key order matters: index 4 is the adjustment reason, which is swapped to "DC" for the
		// second query.
		Object[] alIndvTanfKey = { new Long( aIndvID ), aBeginDate, aEndDate, aTimeLimitTypeCd, adjReasonCd };

		// to get the choices restored months
		try {
			alIndvTanfCargo = (AlIndvTanfTlDetailsCargo[] ) alIndvTanfColl.select(
					"findByIndvIdAdjReasonCd", alIndvTanfKey );
		}
		catch ( Exception e ) {
			throw new GenericRunTimeException(
					"getRestoredMonths failed in Case Eligibility for Indv " + aIndvID
							+ "in AL_INDV_TANF_TL_DETAILS Table." + e.getMessage(), e );
		}

		if ( alIndvTanfCargo.length > 0 ) {

			for ( int i = 0; i < alIndvTanfCargo.length; i++ ) {
				year = alIndvTanfCargo[i].getBenefitMonth().toString().substring( 0, 4 );
				month = alIndvTanfCargo[i].getBenefitMonth().toString().substring( 5, 7 );

				choicesRestoredMnth = choicesRestoredMnth.append( month ).append( "/" ).append( year )
						.append( " " );
			}
		}

		// to get the DCU restored months

		adjReasonCd = "DC";
		// Only the reason changes, so id, dates and type stay identical across both queries.
		alIndvTanfKey[4] = adjReasonCd;

		try {
			alIndvTanfCargo = (AlIndvTanfTlDetailsCargo[] ) alIndvTanfColl.select(
					"findByIndvIdAdjReasonCd", alIndvTanfKey );
		}
		catch ( Exception e ) {
			throw new GenericRunTimeException(
					"getRestoredMonths failed in Case Eligibility for Indv " + aIndvID
							+ "in AL_INDV_TANF_TL_DETAILS." + e.getMessage(), e );
		}

		if ( alIndvTanfCargo.length > 0 ) {

			for ( int i = 0; i < alIndvTanfCargo.length; i++ ) {
				year = alIndvTanfCargo[i].getBenefitMonth().toString().substring( 0, 4 );
				month = alIndvTanfCargo[i].getBenefitMonth().toString().substring( 5, 7 );

				dcuRestoredMnth = dcuRestoredMnth.append( month ).append( "/" ).append( year ).append( " " );
			}
		}

		aChoicesRestoredMnth = choicesRestoredMnth.toString();
		aDcuRestoredMnth = dcuRestoredMnth.toString();
		// The list always holds two entries, [choices, DCU]; each is "" when no rows match.
		arrayRestoredMonths.add( aChoicesRestoredMnth );
		arrayRestoredMonths.add( aDcuRestoredMnth );

		return arrayRestoredMonths;
	} // method getRestoredMonths



	/**
	 * Returns the SOP details plus TIMELY_SW. Outside the EDBC window [begDate, endDate], both
	 * ends inclusive, or for activity types other than IN, RE and PR, no lookup happens. In that
	 * case the map holds null dates and 'N' switches.
	 */
	public Map getTimelySwitch(
			final EdEligibilityCargo edEligibilityCargo,
			String activityType,
			Timestamp aEdbcRunDate,
			Timestamp begDate,
			Timestamp endDate,
			Timestamp accessibilityDate,
			Timestamp benefitMonth,
			Connection aConn )
			throws GenericRunTimeException {

		char timelySW = 'N';
		Map arraySOPDetails = new HashMap();
		Timestamp sopDt = null;
		Timestamp actionDt = null;
		Timestamp secondApptDt = null;
		String rpActivityType = null;
		char adjActionSW = 'N';

		Timestamp verReqDt = null;
		Timestamp verRecvDt = null;
		char grpLivingSw = 'N';

		try {
			// only when the edbc run dt falls within the period and the activity is IN, RE or PR
			if ( ( ( ( aEdbcRunDate.after( begDate ) ) || ( aEdbcRunDate.equals( begDate ) ) ) &&
					( ( aEdbcRunDate.before( endDate ) ) || ( aEdbcRunDate.equals( endDate ) ) ) &&
					( ( activityType.equalsIgnoreCase( "IN" ) || ( activityType.equalsIgnoreCase( "RE" ) ) ||
							( activityType.equalsIgnoreCase( "PR" ) ) ) ) ) ) {
				
				 ALSOPManager alSopManager = new ALSOPManager( aConn, edEligibilityCargo, accessibilityDate,
				 benefitMonth, begDate, endDate, activityType );
				 
				arraySOPDetails = alSopManager.getSOPDt();

				sopDt = (Timestamp ) arraySOPDetails.get( "SOP_DT" );
				actionDt = (Timestamp ) arraySOPDetails.get( "ACTION_DT" );

				secondApptDt = (Timestamp ) arraySOPDetails.get( "SECOND_APPT_DT" );
				rpActivityType = (String ) arraySOPDetails.get( "RP_ACTIVITY_TYPE" );
				
				// ADJ_ACTION_SW and GRP_LIVING_SW must be non-empty strings; a null or empty value
				// throws and is wrapped below.
				adjActionSW = ( (String ) arraySOPDetails.get( "ADJ_ACTION_SW" ) ).charAt( 0 );

				verReqDt = (Timestamp ) arraySOPDetails.get( "VERIFICATION_REQUEST_DT" );
				verRecvDt = (Timestamp ) arraySOPDetails.get( "VERIFICATION_RCV_DT" );

				grpLivingSw = ( (String ) arraySOPDetails.get( "GRP_LIVING_SW" ) ).charAt( 0 );

				// This exception is caught by the handler below and rewrapped with the
				// getTimelySwitch prefix.
				if ( actionDt == null ) {
					throw new GenericRunTimeException( "Action Date not found--> Accessibility Date is null" );
				}


				// compare the action date with the sop date
				if ( actionDt.compareTo( sopDt ) == 1 ) {
					timelySW = 'N';
				}
				else {
					timelySW = 'Y';
				}
			}
		}
		catch ( Exception e ) {
			throw new GenericRunTimeException( "getTimelySwitch Failed-->" + e.getMessage(), e );
		}

		 // The map returned by getSOPDt is cleared and refilled, so the result is that same object
		 // reduced to these nine keys, with the switches as one-character strings.
		 arraySOPDetails.clear();
		 arraySOPDetails.put( "SOP_DT", sopDt );
		 arraySOPDetails.put( "TIMELY_SW", String.valueOf( timelySW ) );
		 arraySOPDetails.put( "ACTION_DT", actionDt );
		 arraySOPDetails.put( "SECOND_APPT_DT", secondApptDt );
		 arraySOPDetails.put( "RP_ACTIVITY_TYPE", rpActivityType );
		 arraySOPDetails.put( "ADJ_ACTION_SW", String.valueOf( adjActionSW ) );
		 arraySOPDetails.put( "VERIFICATION_REQUEST_DT", verReqDt );
		 arraySOPDetails.put( "VERIFICATION_RCV_DT", verRecvDt );
		 arraySOPDetails.put( "GRP_LIVING_SW", String.valueOf( grpLivingSw ) );

		return arraySOPDetails;
	} // method getTimelySwitch



	public long getDelinquency(
			Timestamp aTimeStampDate1,
			Timestamp aTimeStampDate2 )
			throws GenericRunTimeException {
		// this method will return the delinquency days.i.e, the overdue days.
		long diff = getTotalLapsedDays( aTimeStampDate1, aTimeStampDate2 );
		// Overdue days, date1 minus date2, never below 0.
		if ( diff < 0 ) {
			diff = 0;
		}

		return ( diff );
	} // method getDelinquency

	/*
	 * this method will return the latest fiscal year Begin Date and End Date.
	 * It will take current date as input parameter
	 * the list of fiscal begin and end year dates corresponding to the current date
	 */
	public List getFiscalYRDates(
			Timestamp asOfDate ) {
		Timestamp fiscalYRToDate = null;
		ArrayList arrayFiscalDates = new ArrayList();
		Timestamp endDate = null;

		String year = asOfDate.toString().substring( 0, 4 );
		String strFiscalYRToDate = "10/01/" + year;
		long bgYear = Long.parseLong( year );
		long bgCounter = 1;

		// set the begin date to be 10/01/ Current Year,
		fiscalYRToDate = RpExtractDateManager.timeStampConversion( strFiscalYRToDate );

		// if current date is before or equal to the begin date then set the begin date to be 10/01/Previous Year
		if ( ( asOfDate.before( fiscalYRToDate ) ) || ( asOfDate.equals( fiscalYRToDate ) ) ) {
			bgYear -= bgCounter;
			strFiscalYRToDate = "10/01/" + String.valueOf( bgYear );

			fiscalYRToDate = RpExtractDateManager.timeStampConversion( strFiscalYRToDate );
		}

		// set the end date to be last day of month ( of current date)
		endDate = RpExtractDateManager.getLastDayOfMonth( asOfDate );

		arrayFiscalDates.add( fiscalYRToDate );
		arrayFiscalDates.add( endDate );

		return arrayFiscalDates;
	} // method getFiscalYRDates

	public Timestamp getFirstDayOfMonth(
			Date currentDate ) {
		// This method will return a Timestamp date ( first day of month) based on the
		// input parameter i.e GregorianCalendar Date.

		Timestamp timeStampDate = null;

		Calendar calendar = new GregorianCalendar();

		// A null date means the current date and time. Time of day is kept; Timestamp nanos below
		// a millisecond are dropped.
		if ( currentDate != null ) {
			calendar.setTime( currentDate );
		}

		// Adding 0 months leaves the date unchanged.
		calendar.add( Calendar.MONTH, 0 );

		int day = calendar.getActualMinimum( Calendar.DAY_OF_MONTH );
		calendar.set( Calendar.DAY_OF_MONTH, day );

		timeStampDate = new Timestamp( calendar.getTime().getTime() );

		return timeStampDate;
	} // method getFirstDayOfMonth


	public static Timestamp getLastDayOfMonth(
			Date currentDate ) {
		// This method will return a Timestamp date ( last day of month) based on the
		// Input parameter i.e GregorianCalendar Date.

		Timestamp timeStampDate = null;

		Calendar calendar = new GregorianCalendar();

		if ( currentDate != null ) {
			calendar.setTime( currentDate );
		}

		calendar.add( Calendar.MONTH, 0 );

		int day = calendar.getActualMaximum( Calendar.DAY_OF_MONTH );
		calendar.set( Calendar.DAY_OF_MONTH, day );

		timeStampDate = new Timestamp( calendar.getTime().getTime() );

		return timeStampDate;
	} // method getLastDayOfMonth

	/*
	 * this method will return the latest quarterly Begin and end Date.
	 * It will take current date as parameter and returns the corresponding begin date and end date
	 */

	public List getDatesOfQuarterly(
			Timestamp asOfDate ) {
		Timestamp quarterlyBeginDT = null;
		Timestamp quarterlyEndDT = null;
		List arrayQuarterlyDates = new ArrayList();

		String year = asOfDate.toString().substring( 0, 4 );
		String month = asOfDate.toString().substring( 5, 7 );

		long bgYear = Long.parseLong( year );
		long bgMonth = Long.parseLong( month );
		long bgCounter = 1;

		// Returns the previous calendar quarter: 2024-02-10 gives 2023-10-01 to 2023-12-31, and
		// 2024-05-20 gives 2024-01-01 to 2024-03-31. The 15th is only an anchor inside each month.
		if ( ( bgMonth >= 1 ) && ( bgMonth <= 3 ) ) {
			bgYear -= bgCounter;
			quarterlyBeginDT = getFirstDayOfMonth( RpExtractDateManager
					.timeStampConversion( "10/15/" + String.valueOf( bgYear ) ) );

			quarterlyEndDT = RpExtractDateManager.getLastDayOfMonth( RpExtractDateManager.timeStampConversion(
					"12/15/" + String.valueOf( bgYear ) ) );
		}
		else if ( ( bgMonth >= 4 ) && ( bgMonth <= 6 ) ) {
			quarterlyBeginDT = getFirstDayOfMonth( RpExtractDateManager
					.timeStampConversion( "01/15/" + String.valueOf( bgYear ) ) );
			quarterlyEndDT = RpExtractDateManager.getLastDayOfMonth( RpExtractDateManager.timeStampConversion(
					"03/15/" + String.valueOf( bgYear ) ) );
		}
		else if ( ( bgMonth >= 7 ) && ( bgMonth <= 9 ) ) {
			quarterlyBeginDT = getFirstDayOfMonth( RpExtractDateManager
					.timeStampConversion( "04/15/" + String.valueOf( bgYear ) ) );
			quarterlyEndDT = RpExtractDateManager.getLastDayOfMonth( RpExtractDateManager.timeStampConversion(
					"06/15/" + String.valueOf( bgYear ) ) );
		}
		else if ( ( bgMonth >= 10 ) && ( bgMonth <= 12 ) ) {
			quarterlyBeginDT = getFirstDayOfMonth( RpExtractDateManager
					.timeStampConversion( "07/15/" + String.valueOf( bgYear ) ) );
			quarterlyEndDT = RpExtractDateManager.getLastDayOfMonth( RpExtractDateManager.timeStampConversion(
					"09/15/" + String.valueOf( bgYear ) ) );
		}

		arrayQuarterlyDates.add( quarterlyBeginDT );
		arrayQuarterlyDates.add( quarterlyEndDT );

		return arrayQuarterlyDates;
	} // method getDatesOfQuarterly

	public List getDatesOfPreviousWeek(
			Date aCurrentDate ) {
		// this method will return the dates 8 days and 2 days before the current date.

		Timestamp timeStampDate1 = null;
		Timestamp timeStampDate2 = null;
		List arrayPreviousWeekDates = new ArrayList();

		// The input must print as "yyyy-mm-dd...". Results are 8 and 2 days back at midnight:
		// 2024-03-15 gives 2024-03-07 and 2024-03-13.
		timeStampDate1 = RpExtractDateManager.getDay(
				RpExtractDateManager.getGregDtfromString( aCurrentDate.toString() ), -8 );

		timeStampDate2 = RpExtractDateManager.getDay(
				RpExtractDateManager.getGregDtfromString( aCurrentDate.toString() ), -2 );

		arrayPreviousWeekDates.add( timeStampDate1 );
		arrayPreviousWeekDates.add( timeStampDate2 );

		return arrayPreviousWeekDates;
	} // method getDatesOfPreviousWeek

	public List getDatesOfFullWeekFriday(
			Timestamp asOfDate )
			throws GenericBatchException {
		Timestamp timeStampDate1 = null;
		Timestamp timeStampDate2 = null;
		Calendar calendar = new GregorianCalendar();

		int day1 = 0;
		ArrayList arrayFWFDates = new ArrayList();

		String year = asOfDate.toString().substring( 0, 4 );
		String month = asOfDate.toString().substring( 5, 7 );

		String strCutOffCode = new StringBuffer().append( year ).append( month ).toString();

		try {
			String strCutOffDate = getReferenceTableData( "BICUTOFFDATE", strCutOffCode );

			Timestamp cutOffDate = RpExtractDateManager.timeStampConversion( strCutOffDate );

			// On or before this month's cut-off, the window starts after the previous month's
			// cut-off; after it, it starts after this month's cut-off. getCutoffReportDates uses a
			// strict before instead.
			if ( ( ( asOfDate.before( cutOffDate ) ) || ( asOfDate.equals( cutOffDate ) ) ) ) {
				timeStampDate1 = RpExtractDateManager.timeStampConversion( getCutOffDate( asOfDate.toString(),
						-1 ) );
			}
			else {
				timeStampDate1 = RpExtractDateManager.timeStampConversion( getCutOffDate( asOfDate.toString(), 0 ) );
			}
		}
		catch ( Exception e ) {
			throw new GenericBatchException( "getDatesOfFullWeekFriday failed to get Cut off dates"
					+ e.getMessage(), e );
		}

		// getFirstDayOfMonth keeps asOfDate's time of day, so timeStampDate2 carries it too.
		Timestamp firstDay = getFirstDayOfMonth( asOfDate );
		Date currentDate = firstDay;

		if ( currentDate != null ) {
			calendar.setTime( currentDate );
			day1 = calendar.get( Calendar.DAY_OF_WEEK );
		}

		// Calendar.MONDAY is 2. When the month starts on a Monday, the Friday of that same week is
		// taken: getActualMaximum of DAY_OF_WEEK is 7, and 7 minus 1 is Calendar.FRIDAY.
		if ( day1 == 2 ) {
			day1 = calendar.getActualMaximum( Calendar.DAY_OF_WEEK );
			calendar.set( Calendar.DAY_OF_WEEK, day1 - 1 );

			timeStampDate2 = new Timestamp( calendar.getTime().getTime() );
		}
		else {

			day1 = calendar.getActualMinimum( Calendar.WEEK_OF_MONTH );

			timeStampDate2 = new Timestamp( calendar.getTime().getTime() );

			// Step back one day, snap to the Monday of that week, then move one week on and snap
			// to Friday (minimum 1 plus 5). Weeks follow the default locale's first day of week.
			// For March 2024 (1st is a Friday) this gives Feb 29, then Monday Feb 26, then Mar 4,
			// then Friday Mar 8. For October 2024 (1st is a Tuesday) it gives Sep 30, then Friday
			// Oct 11. The result is the Friday of the first Monday-to-Friday week lying wholly in
			// the month.
			calendar.add( Calendar.DAY_OF_WEEK, -1 );

			day1 = calendar.getActualMinimum( Calendar.DAY_OF_WEEK );
			calendar.set( Calendar.DAY_OF_WEEK, day1 + 1 );

			timeStampDate2 = new Timestamp( calendar.getTime().getTime() );

			int mon = calendar.get( Calendar.MONTH );
			long cmpMon = Long.parseLong( month );

			// Calendar.MONTH is zero-based while cmpMon is the one-based month of asOfDate. So
			// this test passes when the Monday falls in asOfDate's month or the month before. The
			// mon == 11 case covers a December Monday ahead of a January asOfDate.
			if ( ( ( mon < cmpMon ) || ( mon == 11 ) ) ) {
				calendar.add( Calendar.WEEK_OF_MONTH, 1 );
				day1 = calendar.getActualMinimum( Calendar.DAY_OF_WEEK );
				calendar.set( Calendar.DAY_OF_WEEK, day1 + 5 );
				timeStampDate2 = new Timestamp( calendar.getTime().getTime() );
			}

		}

		// The first date is the day after the chosen cut-off, at midnight.
		timeStampDate1 = RpExtractDateManager.getDay(
				RpExtractDateManager.getGregDtfromString( timeStampDate1.toString() ), 1 );

		arrayFWFDates.add( timeStampDate1 );
		arrayFWFDates.add( timeStampDate2 );

		return arrayFWFDates;
	} // method getDatesOfFullWeekFriday

	public Timestamp getFirstDayOfPreviousMonth(
			Date currentDate ) {
		// This method will return a Timestamp date ( first day of previous month ) based on the
		// Input parameter i.e GregorianCalendar Date.

		Timestamp timeStampDate = null;

		Calendar calendar = new GregorianCalendar();

		if ( currentDate != null ) {
			calendar.setTime( currentDate );
		}

		// Adding -1 month clamps first, so 2024-03-31 becomes 2024-02-29 before the day is set to
		// the 1st. Time of day is kept.
		calendar.add( Calendar.MONTH, -1 );

		int day = calendar.getActualMinimum( Calendar.DAY_OF_MONTH );
		calendar.set( Calendar.DAY_OF_MONTH, day );

		timeStampDate = new Timestamp( calendar.getTime().getTime() );

		return timeStampDate;
	} // method getFirstDayOfPreviousMonth

	public static Timestamp getLastDayOfPreviousMonth(
			Date currentDate ) {
		// This method will return a Timestamp date ( last day of previous month ) based on the
		// input parameter i.e GregorianCalendar Date.

		Timestamp timeStampDate = null;

		Calendar calendar = new GregorianCalendar();

		if ( currentDate != null ) {
			calendar.setTime( currentDate );
		}

		// Same clamp, then the last day: 2024-03-31 gives 2024-02-29.
		calendar.add( Calendar.MONTH, -1 );

		int day = calendar.getActualMaximum( Calendar.DAY_OF_MONTH );
		calendar.set( Calendar.DAY_OF_MONTH, day );

		timeStampDate = new Timestamp( calendar.getTime().getTime() );

		return timeStampDate;
	} // method getLastDayOfPreviousMonth

	public static Timestamp getLastDayOfNextMonth(
			Date currentDate ) {
		// This method will return a Timestamp date ( last day of next month) based on the
		// input parameter i.e GregorianCalendar Date.

		Timestamp timeStampDate = null;

		Calendar calendar = new GregorianCalendar();

		if ( currentDate != null ) {
			calendar.setTime( currentDate );
		}

		// Same clamp forward: 2024-01-31 gives 2024-02-29.
		calendar.add( Calendar.MONTH, 1 );

		int day = calendar.getActualMaximum( Calendar.DAY_OF_MONTH );
		calendar.set( Calendar.DAY_OF_MONTH, day );

		timeStampDate = new Timestamp( calendar.getTime().getTime() );

		return timeStampDate;
	} // method getLastDayOfNextMonth

	public List getCutoffReportDates(
			Timestamp asOfDate )
			throws GenericBatchException {
		String year = "";
		String month = "";
		String strCutOffDate = "";
		String strCutOffCode = "";

		Timestamp cutOffDate = null;
		Timestamp beginDate = null;
		Timestamp endDate = null;

		ArrayList arrayCuttOffDates = new ArrayList();

		year = asOfDate.toString().substring( 0, 4 );
		month = asOfDate.toString().substring( 5, 7 );

		strCutOffCode = new StringBuffer().append( year ).append( month ).toString();

		try {
			strCutOffDate = getReferenceTableData( "BICUTOFFDATE", strCutOffCode );
		}
		catch ( Exception e ) {
			throw new GenericBatchException( "getCutoffReportDates failed to get Cut off dates "
					+ e.getMessage(), e );
		}

		cutOffDate = RpExtractDateManager.timeStampConversion( strCutOffDate );

		// Strictly before this month's cut-off, the window runs from the day after the cut-off two
		// months back to last month's cut-off. Otherwise it runs from the day after last month's
		// cut-off to this month's.
		if ( asOfDate.before( cutOffDate ) ) {
			beginDate = RpExtractDateManager.timeStampConversion( getCutOffDate( asOfDate.toString(), -2 ) );
			endDate = RpExtractDateManager.timeStampConversion( getCutOffDate( asOfDate.toString(), -1 ) );
		}
		else {
			beginDate = RpExtractDateManager.timeStampConversion( getCutOffDate( asOfDate.toString(), -1 ) );
			endDate = RpExtractDateManager.timeStampConversion( getCutOffDate( asOfDate.toString(), 0 ) );
		}

		beginDate = RpExtractDateManager.getDay( RpExtractDateManager.getGregDtfromString( beginDate
				.toString() ), 1 );

		arrayCuttOffDates.add( beginDate );
		arrayCuttOffDates.add( endDate );

		return arrayCuttOffDates;
	} // method getCutoffReportDates



	/*
	 * to get the State Fiscal Year beginning and end dates with respect to input parameter
	 * (i.e current date)
	 */
	public List getStateFiscalYRDates(
			Timestamp aAsOfDate ) {

		List aArrayDates = new ArrayList();
		String aYear = aAsOfDate.toString().substring( 0, 4 );
		int aYYYY = Integer.parseInt( aYear );
		// The state fiscal year runs from Sep 1 of the prior year to Aug 31 of asOfDate's year,
		// whatever the month: 2024-11-05 gives 2023-09-01 to 2024-08-31.
		--aYYYY;

		String strFiscalYRBGDT = "09/01/" + Integer.toString( aYYYY );
		Timestamp aStateFiscalBgDT = RpExtractDateManager.timeStampConversion( strFiscalYRBGDT );

		String strFiscalYREndDT = "08/31/" + aYear;

		Timestamp aStateFiscalEndDT = RpExtractDateManager.timeStampConversion( strFiscalYREndDT );

		aArrayDates.add( aStateFiscalBgDT );
		aArrayDates.add( aStateFiscalEndDT );

		return aArrayDates;
	} // method getStateFiscalYRDates

	public long getDateConverted(
			Timestamp aDate ) {
		long aFormattedDate = 0;
		String aYYYYMMDD = "";

		String aYYYY = aDate.toString().substring( 0, 4 );
		String aMM = aDate.toString().substring( 5, 7 );
		String aDD = aDate.toString().substring( 8, 10 );

		// 2024-03-05 gives the number 20240305.
		aYYYYMMDD = new StringBuffer().append( aYYYY ).append( aMM ).append( aDD ).toString();

		aFormattedDate = Long.parseLong( aYYYYMMDD );

		return aFormattedDate;
	} // method getDateConverted

	public List getAnnualYRDates(
			Timestamp aAsOfDate ) {
		ArrayList aArrayDates = new ArrayList();

		String aYear = aAsOfDate.toString().substring( 0, 4 );
		int aYYYY = Integer.parseInt( aYear );
		// Previous calendar year: 2024 gives 2023-01-01 to 2023-12-31.
		--aYYYY;

		String strAnnualYRBGDT = "01/01/" + Integer.toString( aYYYY );

		Timestamp aAnnualYRBGDT = RpExtractDateManager.timeStampConversion( strAnnualYRBGDT );

		String strAnnualYREndDT = "12/31/" + ( aYYYY );
		Timestamp aAnnualYREndDT = RpExtractDateManager.timeStampConversion( strAnnualYREndDT );

		aArrayDates.add( aAnnualYRBGDT );
		aArrayDates.add( aAnnualYREndDT );

		return aArrayDates;
	} // method getAnnualYRDates

	public Timestamp getApplicationDueDate(
			Timestamp appRecvDate,
			String aProgramCd,
			char aExpeditedSw,
			char aPregnantSw )
			throws GenericBatchException {
		Timestamp appDueDate = null;
		try {
			// The blocks run in order and a later match overwrites an earlier one. So MA with a
			// pregnant member gets 15 working days in place of the 45-day date. Programs other
			// than FS, TF and MA yield null.
			if ( ( aProgramCd.equalsIgnoreCase( "FS" ) ) && ( aExpeditedSw == 'Y' ) ) {
				// Expedited FS is due the next day, or the receipt day itself when ALSOPUtil flags
				// the next day as a holiday.
				appDueDate = ALSOPUtil.addDays( appRecvDate, 1 );
				if ( ALSOPUtil.isHoliday( appDueDate ) ) {
					appDueDate = appRecvDate;
				}
			}
			if ( ( aProgramCd.equalsIgnoreCase( "FS" ) ) && ( aExpeditedSw != 'Y' ) ) {
				appDueDate = ALSOPUtil.addDays( appRecvDate, 30 );
				appDueDate = ALSOPUtil.adjustToWorkingDay( appDueDate, 1 );

			}
			if ( ( aProgramCd.equalsIgnoreCase( "TF" ) ) || ( aProgramCd.equalsIgnoreCase( "MA" ) ) ) {
				appDueDate = ALSOPUtil.addDays( appRecvDate, 45 );
				appDueDate = ALSOPUtil.adjustToWorkingDay( appDueDate, -1 );

			}
			if ( ( aProgramCd.equalsIgnoreCase( "MA" ) ) && ( !( aProgramCd.equalsIgnoreCase( "TF" ) ) ) &&
					( aPregnantSw == 'Y' ) ) {
				appDueDate = ALSOPUtil.addWorkingDays( appRecvDate, 15 );
			}
		}
		catch ( Exception e ) {
			throw new GenericBatchException( " getApplicationDueDate failed  "
					+ e.getMessage(), e );
		}
		return appDueDate;
	} // method getApplicationDueDate



	public char getPregnantSw(
			Connection aConn,
			String appNum )
			throws GenericBatchException {
		char pregnantSW = 'N';
		Object[] appIndvKey = { appNum };
		ArAppIndvCargo[] appIndvCargo = { new ArAppIndvCargo() };
		ArAppIndvCollection appIndvColl = new ArAppIndvCollection( aConn );

		DcIndvProfileCargo[] dcIndvProfileCargo = { new DcIndvProfileCargo() };
		DcIndvProfileCollection dcIndvProfileColl = new DcIndvProfileCollection( aConn );
		final DcIndvProfileCargo[] dcIndvProfileParams = { new DcIndvProfileCargo() };
		dcIndvProfileColl.setEJBSupported( false );

		try {
			appIndvCargo = (ArAppIndvCargo[] ) appIndvColl.select( "findByAppNum", appIndvKey );
			if ( appIndvCargo.length > 0 ) {
				// Stops at the first applicant whose first profile row has pregnant switch 'Y';
				// otherwise the result is 'N'. One parameter cargo is reused with each individual
				// id.
				for ( int k = 0; k < appIndvCargo.length; k++ ) {
					dcIndvProfileParams[0].setIndvId( appIndvCargo[k].getIndvId() );
					dcIndvProfileCargo = (DcIndvProfileCargo[] ) dcIndvProfileColl.select(
							"findBySelectedIndividual", dcIndvProfileParams );
					if ( ( dcIndvProfileCargo.length > 0 ) && ( dcIndvProfileCargo[0].getPregnantSw() == 'Y' ) ) {
						pregnantSW = 'Y';
						break;
					}
				}
			}
		}
		catch ( Exception e ) {
			throw new GenericBatchException( " getPregnantSw failed  " + e.getMessage(), e );
		}
		return pregnantSW;
	} // method getPregnantSw



	public long getDaysPending(
			Timestamp aEdbcRunDate,
			Timestamp appRecvDate,
			char pregnancySw )
			throws GenericRunTimeException {
		// this method will return the pending days.i.e, the days diff between EDBC date & app recvd date
		long daysPending = 0;
		try {
			// Pregnancy cases count each day after receipt, through the EDBC run date, that
			// ALSOPUtil.isHoliday does not flag. Other cases use rounded calendar days. Received
			// 2024-03-01 and run 2024-03-05 with no flagged days gives 4.
			if ( pregnancySw == 'Y' ) {
				appRecvDate = RpExtractDateManager.getDay(
						RpExtractDateManager.getGregDtfromString( appRecvDate.toString() ), 1 );

				// Steps are rebuilt from the date string, so they land on midnight; a run date
				// with a later time still includes its own day.
				while ( ( appRecvDate.before( aEdbcRunDate ) ) || ( appRecvDate.equals( aEdbcRunDate ) ) ) {

					if ( !(ALSOPUtil.isHoliday( appRecvDate ) ) ) {
						daysPending = daysPending + 1;
					}

					appRecvDate = RpExtractDateManager.getDay(
							RpExtractDateManager.getGregDtfromString( appRecvDate.toString() ), 1 );
				}
			}
			else {
				daysPending = getTotalLapsedDays( aEdbcRunDate, appRecvDate );
			}
		}
		catch ( Exception e ) {
			throw new GenericRunTimeException( "getDaysPending Failed  " + e.getMessage(), e );
		}
		return daysPending;
	} // method getDaysPending

	public Hashtable getRefTable(
			String refTable )
			throws Exception {
		// Maps each row's code to its description. Hashtable rejects null keys and values, so a
		// null code or description throws NullPointerException.
		Map aMap = new Hashtable();
		Hashtable aRefTable = new Hashtable();
		RefTableData aRefTableData = new RefTableData();
		aMap = FwReferenceTableManager.getReferenceTableRow( true, refTable );
		Hashtable aHashtable = new Hashtable( aMap );

		for ( Enumeration e = aHashtable.elements(); e.hasMoreElements(); ) {

			aRefTableData = (RefTableData ) e.nextElement();
			aRefTable.put( aRefTableData.getRefrTableCode(), aRefTableData.getRefrTableDesc() );
		}

		return aRefTable;
	} // method getRefTable

	public Map getColumnDatafromReferenceTable(
			String aRefTable,
			String aColumnName )
			throws Exception {

		String name1 = null;

		HashMap hm = new HashMap();

		Map m = FwReferenceTableManager.getReferenceTableRow( true, aRefTable );

		for ( Iterator keys = m.keySet().iterator(); keys.hasNext(); ) {

			name1 = (String ) keys.next();
			RefTableData rtd = (RefTableData ) m.get( name1 );
			hm.put( rtd.getRefrTableCode(), rtd.refrTableAddiData.get( aColumnName ) );
		}

		return hm;
	} // method getColumnDatafromReferenceTable

	public Timestamp getNormAccessibilityDt(
			long aEdgNum,
			String accessibilityDt,
			Map aRefAccesibilityInfo )
			throws Exception {
		Timestamp normAccessibilityDt = null;
		int dd = 0;
		try {
			String edgNumStr = String.valueOf( aEdgNum );
			// The last digit of the EDG number keys the day-of-month table. EDG 10457 reads code
			// "7"; with "7" mapped to "12", "2024-03-28" gives 2024-03-12 00:00.
			String edgCode = String.valueOf( edgNumStr.charAt( edgNumStr.length() - 1 ) );

			// A missing code makes parseInt fail, and the error is wrapped below. A day beyond the
			// month rolls into the next month.
			dd = Integer.parseInt( (String ) aRefAccesibilityInfo.get( edgCode ) );
			int yyyy = Integer.parseInt( accessibilityDt.substring( 0, accessibilityDt.indexOf( '-' ) ) );
			int mm = Integer.parseInt( accessibilityDt.substring( accessibilityDt.indexOf( '-' ) + 1,
					accessibilityDt.lastIndexOf( '-' ) ) );
			normAccessibilityDt = new Timestamp( new GregorianCalendar( yyyy, mm - 1, dd ).getTime().getTime() );
		}
		catch ( Exception e ) {
			throw new GenericRunTimeException( "getNormAccessibilityDt Failed  " + e.getMessage(), e );
		}
		return normAccessibilityDt;
	} // method getNormAccessibilityDt

	/*
	 * this method will return the previous eligibility period details which includes the length of previous
	 * cert and certEndDate.(the details will be calculated only if the previous eligibility status is not
	 * equal to 'DN')
	 */

	public List getPreviousEligDetails(
			long aCaseNum,
			long aEdgNum,
			long aEdgTransId )
			throws Exception {
		EdEligibilityCargo[] aEdEligCargo = null;

		ArrayList prevEligibilityInfo = new ArrayList();
		long lengthOfPrevCert = 0;

		// Created once per instance on aConnect and reused.
		if ( aEdEligColl == null ) {
			aEdEligColl = new EdEligibilityCollection( this.aConnect );
		}

		Object[] findByParms = { new Long( aCaseNum ), new Long( aEdgNum ), new Long( aEdgTransId ) };
		try {
			aEdEligCargo = (EdEligibilityCargo[] ) aEdEligColl.select( "findByPrevEligInfo", findByParms );

			// The list is empty when no prior row exists or its status is DN. Otherwise it is
			// [months as Long, estimated eligibility end date].
			if ( aEdEligCargo.length > 0 && !aEdEligCargo[0].getCgStatusCd().equalsIgnoreCase( "DN" ) ) {
				lengthOfPrevCert = this.getMonthsDiff( aEdEligCargo[0].getEstimatedEligEndDt(),
						aEdEligCargo[0].getPaymentBegDt() );
				prevEligibilityInfo.add( new Long( lengthOfPrevCert ) );
				prevEligibilityInfo.add( aEdEligCargo[0].getEstimatedEligEndDt() );

			}
			return prevEligibilityInfo;
		}
		catch ( Exception e ) {
			throw new Exception( "getPreviousEligDetails Failed-->" + e.getMessage(), e );
		}
	} // method getPreviousEligDetails

	public static Timestamp calculateMonths(
			Timestamp aDate,
			int aMonths )
			throws Exception {
		Calendar dateMonths = new GregorianCalendar();
		dateMonths.setTime( aDate );

		// Calendar.add clamps: 2024-01-31 plus 1 month gives 2024-02-29.
		dateMonths.add( Calendar.MONTH, aMonths );

		return ( new Timestamp( dateMonths.getTime().getTime() ) );
	} // method calculateMonths

	public static boolean isMonthYear(
			Timestamp aPaymentBegDt,
			Timestamp aEdbcRunDt ) {
		// Returns false when either date is null.
		Calendar aCalDate1;
		Calendar aCalDate2;
		// check given dates and return true if aPaymentBegDt and aEdbcRunDt are in same month and year
		// else returns false
		if ( aPaymentBegDt != null ) {
			aCalDate1 = new GregorianCalendar();
			aCalDate1.setTime( aPaymentBegDt );

			if ( aEdbcRunDt != null ) {
				aCalDate2 = new GregorianCalendar();
				aCalDate2.setTime( aEdbcRunDt );

				if ( ( aCalDate1.get( Calendar.MONTH ) == aCalDate2.get( Calendar.MONTH ) ) &&
						( aCalDate1.get( Calendar.YEAR ) == aCalDate2.get( Calendar.YEAR ) ) ) {
					return true;
				}
			}
		}
		return false;
	} // method isMonthYear

	
	/*
	 * This method returns the total number of months between the Input Parameter dates
	 */
	public long getMonthsDiff(
			Timestamp aTimeStampDate1,
			Timestamp aTtimeStampDate2 )
			throws GenericRunTimeException {
		long daysdiff = 0;
		Calendar dateMonths1;
		Calendar dateMonths2;

		try {

			dateMonths1 = new GregorianCalendar();
			dateMonths1.setTime( aTimeStampDate1 );

			// The second date moves to the first of its month, keeping its time, before the
			// rounded 30-day count. 2024-06-30 against 2024-01-15 uses 2024-01-01: 181 days, 6.03,
			// so 6.
			aTtimeStampDate2 = getFirstDayOfMonth( aTtimeStampDate2 );

			dateMonths2 = new GregorianCalendar();
			dateMonths2.setTime( aTtimeStampDate2 );

			long dat1 = ( dateMonths1.getTime().getTime() );
			long dat2 = ( dateMonths2.getTime().getTime() );

			daysdiff = Math.round( ( ( ( ( dat1 ) - ( dat2 ) ) * 1.0000000000 ) ) / ( 24 * 60 * 60 * 1000 ) / 30 );
		}
		catch ( Exception e ) {
			throw new GenericRunTimeException( "getMonthsDiff failed " + e.getMessage(), e );
		}
		return daysdiff;
	} // method getMonthsDiff

	public Map getCutOffDatefromReferenceTable(
			String aRefTable )
			throws Exception {

		String name1 = null;

		HashMap hm = new HashMap();

		Map m = FwReferenceTableManager.getReferenceTableRow( true, aRefTable );

		for ( Iterator keys = m.keySet().iterator(); keys.hasNext(); ) {

			name1 = (String ) keys.next();
			RefTableData rtd = (RefTableData ) m.get( name1 );
			// Maps each row's code to its description; HashMap allows null values here.
			hm.put( rtd.getRefrTableCode(), rtd.getRefrTableDesc() );
		}

		return hm;
	} // method getCutOffDatefromReferenceTable


	/**
	 * For PR on TF or MA this counts months by cut-off. Every other case returns days overdue,
	 * date1 minus date2, floored at 0.
	 */
	public long getDelinquency(
			String aProgramCD,
			Timestamp aTimeStampDate1,
			Timestamp aTimeStampDate2,
			String activityType,
			Hashtable aRefBiCutOffDate )
			throws GenericRunTimeException {

		Timestamp cutOffDate = null;
		long delLength = 0;
		StringBuffer cutOffCode = null;

		try {
			if ( activityType.equalsIgnoreCase( "PR" ) &&
					( aProgramCD.equalsIgnoreCase( "TF" ) || aProgramCD.equalsIgnoreCase( "MA" ) ) ) {

				// this method will return the delinquency months.i.e, the overdue Months.

				while ( aTimeStampDate2.before( aTimeStampDate1 ) ) {
					/*
					 * check with the cut off dates and count the months where the date is on or after
					 * the cut off date
					 */

					cutOffCode = new StringBuffer( aTimeStampDate2.toString().substring( 0, 4 ) ).
							append( aTimeStampDate2.toString().substring( 5, 7 ) );

					// Every month visited needs an entry in aRefBiCutOffDate. A missing one makes
					// timeStampConversion throw, and the error is wrapped below.
					cutOffDate = RpExtractDateManager.timeStampConversion( (String ) aRefBiCutOffDate
							.get( cutOffCode
									.toString() ) );

					if ( (aTimeStampDate2.after( cutOffDate )) ||
							(aTimeStampDate2.equals( cutOffDate )) ) {

						delLength = delLength + 1;
					}

					// date2 jumps to one month past the cut-off it was just compared with. Example
					// with all cut-offs on the 20th, date2 2024-01-25 and date1 2024-04-10: 01-25,
					// 02-20 and 03-20 each count. 04-20 ends the loop and is not after April's
					// cut-off, giving 3.
					aTimeStampDate2 = RpExtractDateManager.calculateMonths( cutOffDate, 1 );
				}

				cutOffCode = new StringBuffer( aTimeStampDate1.toString().substring( 0, 4 ) ).
						append( aTimeStampDate1.toString().substring( 5, 7 ) );

				cutOffDate = RpExtractDateManager.timeStampConversion( (String ) aRefBiCutOffDate.get( cutOffCode
						.toString() ) );

				// The test here is strictly after, while the loop counts on-or-after.
				if ( (aTimeStampDate2.after( cutOffDate )) ) {
					/*
					 * Check the cut off date of the month of the first date and if the
					 * date is after the cut off date increment the delinquent length by 1.
					 */
					delLength = delLength + 1;
				}

			}
			else {
				delLength = getTotalLapsedDays( aTimeStampDate1, aTimeStampDate2 );
			}

			if ( delLength < 0 ) {
				delLength = 0;
			}
		}
		catch ( Exception e ) {
			throw new GenericRunTimeException( "getDelinquency failed " + e.getMessage(), e );
		}
		return ( delLength );
	} // method getDelinquency

	public static Timestamp getFirstDayOfNextMonth(
			Date currentDate ) {

		// This method will return a Timestamp date ( First day of the Next month)
		// based on the
		// input parameter i.e GregorianCalendar Date.
		Timestamp timeStampDate = null;
		Calendar calendar = new GregorianCalendar();

		if ( currentDate != null ) {
			calendar.setTime( currentDate );
		}

		// 2024-01-31 clamps to 2024-02-29 and is then set to 2024-02-01.
		calendar.add( Calendar.MONTH, 1 );
		int day = calendar.getActualMinimum( Calendar.DAY_OF_MONTH );
		calendar.set( Calendar.DAY_OF_MONTH, day );

		timeStampDate = new Timestamp( calendar.getTime().getTime() );

		return timeStampDate;
	} // method getFirstDayOfNextMonth

	/*
	 * For TF and MA this method returns the delinquency months counted by the cut off dates between the
	 * review due date and the end date; for other programs it returns the overdue days.
	 */
	public long getDelinquencyMths(
			String aProgramCD,
			Timestamp aEndDt,
			Timestamp aReviewDueDT,
			Hashtable aRefBiCutOffDate )
			throws GenericRunTimeException {

		// For TF or MA, the review due date and then each later cut-off are walked while they stay
		// on or before aEndDt. Each step counts when the unchanged review due date is on or before
		// the current cut-off. With cut-offs on the 20th and end 2024-04-15, review due 2024-01-10
		// gives 3 and 2024-01-25 gives 2.
		Timestamp refDT = aReviewDueDT;
		Timestamp cutOffDate = null;

		long delLength = 0;
		StringBuffer cutOffCode = null;
		try {
			if ( aProgramCD.equalsIgnoreCase( "TF" ) || aProgramCD.equalsIgnoreCase( "MA" ) ) {

				cutOffCode = new StringBuffer( refDT.toString().substring( 0, 4 ) ).append( refDT.toString()
						.substring( 5, 7 ) );

				cutOffDate = RpExtractDateManager.timeStampConversion( (String ) aRefBiCutOffDate.get( cutOffCode
						.toString() ) );

				while ( ( refDT.before( aEndDt ) || refDT.equals( aEndDt ) ) ) {

					if ( ( aReviewDueDT.before( cutOffDate ) || aReviewDueDT.equals( cutOffDate ) ) ) {
						delLength = delLength = delLength + 1;
					}

					refDT = RpExtractDateManager.calculateMonths( cutOffDate, 1 );

					cutOffCode = new StringBuffer( refDT.toString().substring( 0, 4 ) ).append( refDT.toString()
							.substring( 5, 7 ) );

					refDT = RpExtractDateManager.timeStampConversion( (String ) aRefBiCutOffDate.get( cutOffCode
							.toString() ) );

					cutOffDate = refDT;
				}
			}
			else {
				// Other programs return overdue days, end minus review due, floored at 0.
				delLength = getTotalLapsedDays( aEndDt, aReviewDueDT );

			}

			if ( delLength < 0 ) {
				delLength = 0;
			}
		}
		catch ( Exception e ) {
			throw new GenericRunTimeException( "getDelinquency failed " + e.getMessage(), e );
		}
		return ( delLength );
	} // method getDelinquencyMths

	/**
	 * Cached per instance by getReviewDueDate and bound to aConnect at first use.
	 */
	EdCaseRecertDatesCollection aEdCaseRecertDatesColl;

	/**
	 * Cached per instance by getPreviousEligDetails on aConnect.
	 */
	EdEligibilityCollection aEdEligColl;

	Connection aConnect;
} // class RpExtractDateManager
