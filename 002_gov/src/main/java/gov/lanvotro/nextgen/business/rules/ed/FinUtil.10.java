package gov.lanvotro.nextgen.business.rules.ed;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseMiscInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMiscExpenseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRealPropertyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanDetailCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FinUtil {

	/**
	 * Groups real property rows effective in the EDM month by individual, keyed by Long indvId.
	 * Returns null when the source array is null, and an empty map when no row qualifies.
	 */
	public static Map detDcRealPropertyInfoMonthly( EgDataHandler edh,
													FinDataHandler fdh )
		throws EDBCException
	{
		ArrayList alTemp = new ArrayList();

		Timestamp tsEffBegDt = null;

		Timestamp tsEffEndDt = null;

		DcRealPropertyCargo[] arrRealProperty = fdh.getIndivFinInfo().getDcRealPropertyCargo();

		if ( arrRealProperty == null )
			return null;

		long lSeqNum = 0, lIndvId = 0;

		Object[] arrFromCargo = null;

		HashMap hmResult = null;

		hmResult = new HashMap();

		int iLength = arrRealProperty.length;

		try {
			for ( int i = 0; i < iLength; i++ ) {
				tsEffBegDt = arrRealProperty[i].getEffBeginDt();

				tsEffEndDt = arrRealProperty[i].getEffEndDt();

				if ( validRecord( 'e',
					tsEffBegDt,
					tsEffEndDt,
					edh,
					fdh ) ) {
					// lIndvId tracks the individual of the previous valid row, so the duplicate
					// check only looks back one row.
					if ( arrRealProperty[i].getIndvId() != lIndvId ) {
						lIndvId = (arrRealProperty[i].getIndvId());
						lSeqNum = 0;
					}

					// Consecutive valid rows of one individual with the same sequence number
					// collapse to the last one, so input must be ordered by individual, then
					// sequence. Resetting lSeqNum to 0 for a new individual makes its first row
					// append, which holds only while sequence numbers are not 0.
					if ( arrRealProperty[i].getSequenceNum() == lSeqNum ) {
						alTemp.set( alTemp.size() - 1,
							arrRealProperty[i] );

						lSeqNum = arrRealProperty[i].getSequenceNum();
					}
					else {
						alTemp.add( arrRealProperty[i] );

						lSeqNum = arrRealProperty[i].getSequenceNum();
					}
				}
			}

			for ( Iterator itAlTemp = alTemp.iterator(); itAlTemp.hasNext(); ) {
				// For a VCL change record, rows reported before the authorization date are
				// dropped. Otherwise the iterator is only advanced, so every row is kept.
				if ( edh.getVCLChangeRecord() ) {
					DcRealPropertyCargo realPropertyVcl = (DcRealPropertyCargo) itAlTemp.next();

					if ( realPropertyVcl.getReportDt().before( edh.getAuthDt() ) ) {
						itAlTemp.remove();
					}
				}
				else {
					itAlTemp.next();
				}
			}

			arrFromCargo = (DcRealPropertyCargo[]) alTemp.toArray( new DcRealPropertyCargo[alTemp.size()] );

			DcRealPropertyCargo[] arrTemp = null;

			for ( int i = 0; i < arrFromCargo.length; i++ ) {
				if ( !hmResult.containsKey( new Long( ((DcRealPropertyCargo) arrFromCargo[i]).getIndvId() ) ) ) {
					ArrayList arrayList = new ArrayList();

					arrayList.add( arrFromCargo[i] );

					hmResult.put( new Long( ((DcRealPropertyCargo) arrFromCargo[i]).getIndvId() ), (DcRealPropertyCargo[]) arrayList
						.toArray( new DcRealPropertyCargo[arrayList.size()] ) );
				}
				else {
					// Each further row for an individual copies that individual's array and
					// appends the row, so rows keep their input order within the array.
					ArrayList arrayList = new ArrayList();

					arrTemp = (DcRealPropertyCargo[]) hmResult.get( new Long( ((DcRealPropertyCargo) arrFromCargo[i])
						.getIndvId() ) );

					for ( int j = 0; j < arrTemp.length; j++ ) {
						arrayList.add( arrTemp[j] );
					}
					arrayList.add( arrFromCargo[i] );
					hmResult.remove( new Long( ((DcRealPropertyCargo) arrFromCargo[i]).getIndvId() ) );
					hmResult.put( new Long( ((DcRealPropertyCargo) arrFromCargo[i]).getIndvId() ), (DcRealPropertyCargo[]) arrayList
						.toArray( new DcRealPropertyCargo[arrayList.size()] ) );
				}
			}

			return hmResult;
		}
		catch ( Exception e ) {
			throw new EDBCException( 2,
				"ResourceUtil",
				"getRealPropertyCargoForAPeriod",
				e );
		}
	}

	/**
	 * @return Returns the map consisting of Long indvId as key and the array values of its related medicare claims
	 * @throws EDBCException
	 */
	public static Map detDcMedicareClaimInfoMonthlyHM( EgDataHandler edh,
													   FinDataHandler fdh )
		throws EDBCException
	{
		Timestamp tsEffBegDt = null;

		Timestamp tsEffEndDt = null;

		DcMedicareClaimCargo[] arrDcMedicareClaim = fdh.getIndivFinInfo().getDcMedicareClaimCargo();

		if ( arrDcMedicareClaim == null )
			return null;

		Long indvId;

		// contains the arrays of all the DcMedicareClaimCargos as values and indvId as the key

		HashMap hmDcMedicareClaimCargo = new HashMap();

		// Only the first row of each individual triggers a scan. Later rows of the same individual
		// are skipped by the containsKey check, which makes the work quadratic in the number of
		// claims.
		for ( int i = 0; i < arrDcMedicareClaim.length; i++ ) {
			indvId = new Long( arrDcMedicareClaim[i].getIndvId() );

			// if the indv id does not already exists
			// create a new array list and put it in the hashmap
			if ( !hmDcMedicareClaimCargo.containsKey( indvId ) ) {
				ArrayList arrayList = new ArrayList();

				for ( int j = 0; j < arrDcMedicareClaim.length; j++ ) {
					if ( arrDcMedicareClaim[j].getIndvId() == indvId.longValue() ) {
						tsEffBegDt = arrDcMedicareClaim[j].getEffBeginDt();

						tsEffEndDt = arrDcMedicareClaim[j].getEffEndDt();

						// No duplicate collapsing here: every claim effective on the EDM date is
						// kept.
						if ( validRecord( 'b',
							tsEffBegDt,
							tsEffEndDt,
							edh,
							fdh ) ) {
							arrayList.add( arrDcMedicareClaim[j] );
						}
					}

					// This put runs once per inner step, so the entry is overwritten each time and
					// ends with all valid claims of the individual. An individual with no claim
					// effective on the EDM date still gets an empty array.
					hmDcMedicareClaimCargo.put( indvId, (DcMedicareClaimCargo[]) arrayList
						.toArray( new DcMedicareClaimCargo[arrayList.size()] ) );
				}
			}
		}
		return hmDcMedicareClaimCargo;
	}

	/**
	 * Same grouping as the real property method, collapsing consecutive rows with an equal misc
	 * expense sequence number, but without the VCL report date filter. Returns null for a null
	 * source array.
	 */
	public static Map getDcMiscExpenseInfoMonthlyHM( EgDataHandler edh,
													 FinDataHandler fdh )
		throws EDBCException
	{
		DcMiscExpenseCargo[] arrCargo = fdh.getIndivFinInfo().getDcMiscExpenseCargo();

		if ( arrCargo == null )
			return null;

		int iLength = 0, kLength = 0;

		Timestamp tsEffBegDt = null, tsEffEndDt = null;

		Map hmResult = null;

		ArrayList alTemp = null;

		Long indvId = null;

		Long tempIndvId = null;

		long seqNum = 0L;

		Object[] arrFromCargo = null;

		DcMiscExpenseCargo cargo = null;

		try {
			hmResult = new HashMap();

			alTemp = new ArrayList();

			iLength = arrCargo.length;

			for ( int i = 0; i < iLength; i++ ) {
				cargo = arrCargo[i];

				tsEffBegDt = cargo.getEffBeginDt();

				tsEffEndDt = cargo.getEffEndDt();

				tempIndvId = new Long( cargo.getIndvId() );

				if ( validRecord( 'e',
					tsEffBegDt,
					tsEffEndDt,
					edh,
					fdh ) ) {
					// indvId starts as null, so the first valid row always counts as a new
					// individual and resets seqNum.
					if ( !tempIndvId.equals( indvId ) ) {
						indvId = new Long( cargo.getIndvId() );

						seqNum = 0L;
					}

					if ( cargo.getMiscExpenseSeqNum() == seqNum ) {
						alTemp.set( alTemp.size() - 1,
							arrCargo[i] );

						seqNum = cargo.getMiscExpenseSeqNum();
					}
					else {
						alTemp.add( cargo );

						seqNum = cargo.getMiscExpenseSeqNum();
					}
				}
			}

			arrFromCargo = (DcMiscExpenseCargo[]) alTemp.toArray( new DcMiscExpenseCargo[alTemp.size()] );

			tempIndvId = null;

			kLength = arrFromCargo.length;
			DcMiscExpenseCargo[] arrTemp = null;
			for ( int k = 0; k < kLength; k++ ) {
				tempIndvId = new Long( ((DcMiscExpenseCargo) arrFromCargo[k]).getIndvId() );

				if ( !hmResult.containsKey( tempIndvId ) ) {
					ArrayList arrayList = new ArrayList();

					arrayList.add( arrFromCargo[k] );

					hmResult.put( tempIndvId, (DcMiscExpenseCargo[]) arrayList
						.toArray( new DcMiscExpenseCargo[arrayList.size()] ) );
				}
				else {
					ArrayList arrayList = new ArrayList();

					arrTemp = (DcMiscExpenseCargo[]) hmResult.get( tempIndvId );

					for ( int j = 0; j < arrTemp.length; j++ ) {
						arrayList.add( arrTemp[j] );
					}
					arrayList.add( arrFromCargo[k] );
					hmResult.remove( tempIndvId );
					hmResult.put( tempIndvId,
						(DcMiscExpenseCargo[]) arrayList.toArray( new DcMiscExpenseCargo[arrayList.size()] ) );
				}
			}

			return hmResult;
		}
		catch ( Exception e ) {
			throw new EDBCException( 2,
				"FinUtil",
				"detDcMiscExpenseInfoMonthlyHM",
				e );
		}
	}

	/**
	 * Same grouping again, collapsing consecutive rows of one individual with an equal service
	 * plan detail id. Returns null for a null source array.
	 */
	public static Map getDcServicePlanDetailInfoMonthlyHM( EgDataHandler edh,
														   FinDataHandler fdh )
		throws EDBCException
	{
		DcServicePlanDetailCargo[] arrCargo = fdh.getIndivFinInfo().getDcServicePlanDetailCargo();

		if ( arrCargo == null )
			return null;

		int iLength = 0, kLength = 0;

		Timestamp tsEffBegDt = null, tsEffEndDt = null;

		Map hmResult = null;

		ArrayList alTemp = null;

		Long indvId = null;

		Long tempIndvId = null;

		long lId = 0L;

		Object[] arrFromCargo = null;

		DcServicePlanDetailCargo cargo = null;

		try {
			hmResult = new HashMap();

			alTemp = new ArrayList();

			iLength = arrCargo.length;

			for ( int i = 0; i < iLength; i++ ) {
				cargo = arrCargo[i];

				tsEffBegDt = cargo.getEffBeginDt();

				tsEffEndDt = cargo.getEffEndDt();

				tempIndvId = new Long( cargo.getIndvId() );

				if ( validRecord( 'e',
					tsEffBegDt,
					tsEffEndDt,
					edh,
					fdh ) ) {
					if ( !tempIndvId.equals( indvId ) ) {
						indvId = new Long( cargo.getIndvId() );

						lId = 0L;
					}

					if ( cargo.getSrvPlanDetailId() == lId ) {
						alTemp.set( alTemp.size() - 1,
							arrCargo[i] );

						lId = cargo.getSrvPlanDetailId();
					}
					else {
						alTemp.add( cargo );

						lId = cargo.getSrvPlanDetailId();
					}
				}
			}

			arrFromCargo = (DcServicePlanDetailCargo[]) alTemp.toArray( new DcServicePlanDetailCargo[alTemp.size()] );

			tempIndvId = null;

			kLength = arrFromCargo.length;
			DcServicePlanDetailCargo[] arrTemp = null;
			for ( int k = 0; k < kLength; k++ ) {
				tempIndvId = new Long( ((DcServicePlanDetailCargo) arrFromCargo[k]).getIndvId() );

				if ( !hmResult.containsKey( tempIndvId ) ) {
					ArrayList arrayList = new ArrayList();

					arrayList.add( arrFromCargo[k] );

					hmResult.put( tempIndvId, (DcServicePlanDetailCargo[]) arrayList
						.toArray( new DcServicePlanDetailCargo[arrayList.size()] ) );
				}
				else {
					ArrayList arrayList = new ArrayList();

					arrTemp = (DcServicePlanDetailCargo[]) hmResult.get( tempIndvId );

					for ( int j = 0; j < arrTemp.length; j++ ) {
						arrayList.add( arrTemp[j] );
					}
					arrayList.add( arrFromCargo[k] );
					hmResult.remove( tempIndvId );
					hmResult.put( tempIndvId,
						(DcServicePlanDetailCargo[]) arrayList.toArray( new DcServicePlanDetailCargo[arrayList.size()] ) );
				}
			}

			return hmResult;
		}
		catch ( Exception e ) {
			throw new EDBCException( 2,
				"FinUtil",
				"detDcServicePlanDetailInfoMonthlyHM",
				e );
		}
	}

	/**
	 * Checks whether a record's effective date range covers the date or period selected by detSw.
	 * In pre-strike mode the pre-strike date is used for every filter.
	 *
	 * @param detSw  'a' as of the request date (or the EDM date when the request falls in another month),
	 *               'b' the EDM date, 'c' the calendar year up to the end of the previous month,
	 *               'e' the EDM month (or 30 days from the payment begin date for program "SE"),
	 *               'o' from the EDM date to the end of its month
	 * @return true when the record is effective for the selected period
	 * @exception EDBCException  when the filter is unknown or the date comparison fails
	 */
	private static boolean validRecord( char detSw,
										Timestamp tsEffBegDt,
										Timestamp tsEffEndDt,
										EgDataHandler edh,
										FinDataHandler fdh )
		throws EDBCException
	{
		boolean bReturn = false;

		switch ( detSw ) {

			case 'a':

				// In pre-strike mode each filter reduces to a single-date check against the
				// pre-strike date.
				if ( fdh.getPreStrikeModeSw() ) {
					try {
						if ( DateComparisons.dateLTEQDateInTimestamp( tsEffBegDt, fdh.getPreStrikeDt() )
							&& (tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp( tsEffEndDt, fdh
							.getPreStrikeDt() )) ) {
							bReturn = true;
						}
						else {
							bReturn = false;
						}
					}
					catch ( Exception e ) {
						throw new EDBCException( 2, "FinUtil", "validRecord", e );
					}
				}
				else {
					Timestamp tsToBeUsed = null;

					// The month and year of the EDM are compared as strings. A request dated in
					// the EDM month is checked on the request date itself, and anything else falls
					// back to the EDM date. Needs a first eligibility row on the unauthorized
					// current EDM.
					if ( DateComparisons.getStringMMYYYY( edh.getEDMToBeProcessed() ).equals(
						DateComparisons.getStringMMYYYY( edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0]
						.getRequestDt() ) ) ) {
						tsToBeUsed = edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getRequestDt();
					}
					else {
						tsToBeUsed = edh.getEDMToBeProcessed();
					}

					try {
						// A record matches when it begins on or before the date and either has no
						// end date or ends on or after it. A null end date means open-ended.
						if ( DateComparisons.dateLTEQDateInTimestamp( tsEffBegDt, tsToBeUsed )
							&& (tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp( tsEffEndDt, tsToBeUsed )) ) {
							bReturn = true;
						}
						else {
							bReturn = false;
						}
					}
					catch ( Exception e ) {
						throw new EDBCException( 2, "FinUtil", "validRecord - as of request date", e );
					}
				}
				break;
			case 'b':

				if ( fdh.getPreStrikeModeSw() ) {
					try {
						if ( DateComparisons.dateLTEQDateInTimestamp( tsEffBegDt, fdh.getPreStrikeDt() )
							&& (tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp( tsEffEndDt, fdh
							.getPreStrikeDt() )) ) {
							bReturn = true;
						}
						else {
							bReturn = false;
						}
					}
					catch ( Exception e ) {
						throw new EDBCException( 2, "FinUtil", "validRecord", e );
					}
				}
				else {
					try {
						Timestamp tsToBeUsed = null;

						tsToBeUsed = edh.getEDMToBeProcessed();

						if ( DateComparisons.dateLTEQDateInTimestamp( tsEffBegDt, tsToBeUsed )
							&& (tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp( tsEffEndDt, tsToBeUsed )) ) {
							bReturn = true;
						}
						else {
							bReturn = false;
						}
					}
					catch ( Exception e ) {
						throw new EDBCException( 2, "FinUtil", "validRecord - End Of the Month", e );
					}
				}
				break;
			case 'c':

				if ( fdh.getPreStrikeModeSw() ) {
					try {
						if ( DateComparisons.dateLTEQDateInTimestamp( tsEffBegDt, fdh.getPreStrikeDt() )
							&& (tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp( tsEffEndDt, fdh
							.getPreStrikeDt() )) ) {
							bReturn = true;
						}
						else {
							bReturn = false;
						}
					}
					catch ( Exception e ) {
						throw new EDBCException( 2, "FinUtil", "validRecord", e );
					}
				}
				else {
					try {
						Timestamp tsLastEDM = DateComparisons.getLastDayOfPreviousMonth( edh.getEDMToBeProcessed() );

						Timestamp tsFirstOfCalendarYr = DateComparisons.getFirstDayOfYear( edh.getEDMToBeProcessed() );

						// If the first day of calendar year comes after the last day of the previous month
						// then the records will not fall into the effectivity cycle needed and will be excluded.
						if ( DateComparisons.dateGTDateInTimestamp( tsFirstOfCalendarYr, tsLastEDM ) ) {
							bReturn = false;
							break;
						}

						// Overlap test: the record begins by the end of the previous month and has
						// not ended before the first of the year.
						if ( DateComparisons.dateLTEQDateInTimestamp( tsEffBegDt, tsLastEDM )
							&& (tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp( tsEffEndDt, tsFirstOfCalendarYr )) ) {
							bReturn = true;
						}
						else {
							bReturn = false;
						}
					}
					catch ( Exception e ) {
						throw new EDBCException( 2, "FinUtil", "validRecord - Calendar Year upto EDM",
							e );
					}
				}
				break;
			case 'e':
				if ( fdh.getPreStrikeModeSw() ) {
					try {
						if ( DateComparisons.dateLTEQDateInTimestamp( tsEffBegDt, fdh.getPreStrikeDt() )
							&& (tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp( tsEffEndDt, fdh
							.getPreStrikeDt() )) ) {
							bReturn = true;
						}
						else {
							bReturn = false;
						}
					}
					catch ( Exception e ) {
						throw new EDBCException( 2, "FinUtil", "validRecord", e );
					}
				}
				else {
					Timestamp tsEDMToBeProcessedLastDay = null;

					// For program "SE", the window runs from the payment begin date to 30 days
					// later instead of the calendar month. For example, payment beginning on the
					// 10th of a 31-day month gives a window ending on the 9th of the next month.
					if ( edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase( "SE" ) ) {
						tsEDMToBeProcessedLastDay = DateComparisons.addDays( edh.getEligDetailUnAuthCurrEDM()
							.getEdEligibilityCargo()[0].getPaymentBegDt(), 30 );
					}
					else {
						tsEDMToBeProcessedLastDay = DateComparisons.getLastDayOfDate( edh.getEDMToBeProcessed() );
					}

					try {
						Timestamp tsEDMToBeProcessedFirstDay = DateComparisons.getFirstDayOfDate( edh
							.getEDMToBeProcessed() );

						if ( edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase( "SE" ) ) {
							tsEDMToBeProcessedFirstDay = edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0]
								.getPaymentBegDt();
						}

						// Overlap test: the record begins on or before the window end and is
						// open-ended or ends on or after the window start.
						if ( DateComparisons.dateLTEQDateInTimestamp( tsEffBegDt, tsEDMToBeProcessedLastDay )
							&& (tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp( tsEffEndDt,
								tsEDMToBeProcessedFirstDay )) ) {
							bReturn = true;
						}
						else {
							bReturn = false;
						}
					}
					catch ( Exception e ) {
						throw new EDBCException( 2, "FinUtil", "validRecord - End Of the Month", e );
					}
				}
				break;
			case 'o':
				if ( fdh.getPreStrikeModeSw() ) {
					try {
						if ( DateComparisons.dateLTEQDateInTimestamp( tsEffBegDt, fdh.getPreStrikeDt() )
							&& (tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp( tsEffEndDt, fdh
							.getPreStrikeDt() )) ) {
							bReturn = true;
						}
						else {
							bReturn = false;
						}
					}
					catch ( Exception e ) {
						throw new EDBCException( 2, "FinUtil", "validRecord", e );
					}
				}
				else {
					Timestamp tsEDMToBeProcessedLastDay = null;

					tsEDMToBeProcessedLastDay = DateComparisons.getLastDayOfDate( edh.getEDMToBeProcessed() );

					try {
						// The window starts at the EDM date itself, not the first of its month,
						// and runs to the month end.
						if ( DateComparisons.dateLTEQDateInTimestamp( tsEffBegDt, tsEDMToBeProcessedLastDay )
							&& (tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp( tsEffEndDt,
								edh.getEDMToBeProcessed() )) ) {
							bReturn = true;
						}
						else {
							bReturn = false;
						}
					}
					catch ( Exception e ) {
						throw new EDBCException( 2, "FinUtil", "validRecord - End Of the Month", e );
					}
				}
				break;

			default:
				// Any other switch value is rejected rather than treated as no match.
				throw new EDBCException( 2, "FinUtil", "validRecord",
					"Filter not implemented for this input" );
		}

		return bReturn;
	}

	/**
	 * Linear search. arrIndvIdList and each of its elements must be non-null.
	 */
	public static boolean isRefIndvValid( long aRefIndvId,
										  Long[] arrIndvIdList )
	{
		for ( int i = 0; i < arrIndvIdList.length; i++ ) {
			if ( arrIndvIdList[i].longValue() == aRefIndvId ) {
				return true;
			}
		}

		return false;
	}

	private static boolean validRecord( Timestamp beginDt,
										Timestamp endDt,
										Timestamp tsEDM )
		throws EDBCException
	{
		// Single-date check: begins on or before tsEDM and is open-ended or ends on or after it.
		if ( DateComparisons.dateLTEQDateInTimestamp( beginDt, tsEDM )
			&& (endDt == null || DateComparisons.dateGTEQDateInTimestamp( endDt, tsEDM )) ) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * Returns every case misc info row effective on the EDM date, without grouping or collapsing.
	 * A null source array fails inside the try and surfaces as an EDBCException, not a null
	 * result.
	 */
	public static DcCaseMiscInfoCargo[] detDcCaseMiscInfoInfoMonthlyHM( EgDataHandler edh,
																		FinDataHandler fdh )
		throws EDBCException
	{
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;

		DcCaseMiscInfoCargo[] arrDcCaseMiscInfoCargo = fdh.getIndivFinInfo()
			.getDcCaseMiscInfoCargo();
		ArrayList alTemp = null;

		try
		{

			iLength = arrDcCaseMiscInfoCargo.length;
			alTemp = new ArrayList();

			for ( int i = 0; i < iLength; i++ )
			{
				tsEffBegDt = arrDcCaseMiscInfoCargo[i].getEffBeginDt();
				tsEffEndDt = arrDcCaseMiscInfoCargo[i].getEffEndDt();


				if ( validRecord( 'b', tsEffBegDt, tsEffEndDt, edh, fdh ) )
				{
					alTemp.add( arrDcCaseMiscInfoCargo[i] );
				}
			}
		}
		catch ( Exception e )
		{
			throw new EDBCException( 2, "FinUtil",  "detDcCaseMiscInfoInfoMonthlyHM",  e );
		}

		return (DcCaseMiscInfoCargo[]) alTemp.toArray( new DcCaseMiscInfoCargo[alTemp.size()] );
	}
}
