/*
 * Derives fixed-format MMIS batch field values: legacy race, citizenship, SSN, program, person,
 * eligibility-status and other-insurance codes built from TOA codes and eligibility data, plus
 * padded numbers, names, day-of-year dates and job ids. Data lookups go through one collection
 * object per table or view. The one-argument constructor binds these to the shared Connection;
 * otherwise each is created on first use. Every lookup clears its collection, sets a cargo or
 * parameter array as the key, selects by a named finder, and reads the first row or scans all of
 * them. Because collections are reused and cleared on every call, concurrent calls on one instance
 * would share them.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPartyResCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvSscnCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLocAuthorizationsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicesMaCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligLtcCopayBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InMmisEligDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InMmisPersonHistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InMmisProvidersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InMmisProvidersPrimaryKey;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VRpEligDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.Dc3RdPartyResCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDemographicsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcFacilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndividualAlienCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvSscnCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLocAuthorizationsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicareClaimCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPregnanciesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcServicesMaCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligLtcCopayBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.InMmisEligDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.InMmisPersonHistCollection;
import gov.lanvotro.nextgen.common.collection.custom.InMmisProvidersCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficeAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VRpEligDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Apart from the static logger, all state is per instance: the connection and the collections
 * built on it. One instance therefore serves one connection.
 */
public class INMmisUtility 
{
    /**
     * In this class only the several-claims loop of the five-argument getOiCode writes to this
     * logger; every other method reports through Debug.println.
     */
    private static ILog logger = FwLogger4J.getInstance();
    
	private static final String Zeros1 = "0";
	private static final String Zeros2 = "00";

	/**
	 * Besides building the collections, the connection is passed to
	 * INBusinessUtility.getPrimaryPayeeIndvId in getPamaForAMPM and getGAForNonAMPM. It stays null
	 * after the no-argument constructor.
	 */
	private Connection con = null;
    
    /**
     * Supplies the string padding, month arithmetic and timestamp conversion helpers used
     * throughout.
     */
    private INUtility inUtil = new INUtility();
    /**
     * Used for primary payee lookups and for card cutoff dates.
     */
    private INBusinessUtility inBusUtil = new INBusinessUtility();
	
	/**
	 * Each lookup method clears its collection before selecting, and several methods share one
	 * collection. Results must therefore be copied out of the returned array before another lookup
	 * on the same collection runs.
	 */
	private DcIndvCollection dcIndvColl;
	private MoOfficeAddressesCollection moOfficeAddressesColl;
	private MoOfficesCollection moOfficescoll;
	private DcPregnanciesCollection dcPregnanciesColl;
	private DcServicesMaCollection dcServicesMaColl;
	private DcIndvSscnCollection dcIndvSscnColl;
	private CvEdMciEdgIndividualCollection CvEdMciEdgIndvColl;
	private EdIndvNoticeReasonsCollection edIndvNoticeReasonsColl;
	private MoEmployeeCasesCollection moEmpCasesColl;
	private InMmisPersonHistCollection  inMmisPersonHistCol;
	private DcDemographicsCollection dcDemographicsColl;
	private DcIndividualAlienCollection dcIndvAlienCol;
	/**
	 * Shared by six methods: getEligibilityFlag, getCommunitySpouse, getPamaForAMPM,
	 * getGAForNonAMPM, isEligible and checkTOAforagivenIndv. Some of them call each other, so each
	 * one reads its rows from the array select returns.
	 */
	private VRpEligDetailsCollection vrpEligDtlsColl;
	private DcLocAuthorizationsCollection dcLocAthrColl;
	private DcFacilityCollection dcFacilityCollection;
	/**
	 * Shared by both getOiCode overloads and getUserEnteredOIExists.
	 */
	private Dc3RdPartyResCollection dc3RdPartyResCol;
	private EdEligNoticeReasonsCollection edEligNoticeReasonsColl;
	private EdEligLtcCopayBudgetCollection edEligLtcCopayBudgetCol;
	/**
	 * Shared by getMmisProviderType and checkMmisProvider, both of which query it by primary key.
	 */
	private InMmisProvidersCollection inMmisTabColl;
	private InMmisEligDetailsCollection inMmisEligDetColl;
	private DcMedicareClaimCollection mediClaimColl;

	/**
	 * Binds every collection field to con0 up front, so the null checks in the lookup methods only
	 * clear and reuse them.
	 */
	public INMmisUtility(java.sql.Connection con0)
	{
		con = con0;
		dcIndvColl = new DcIndvCollection(con);
		moOfficeAddressesColl = new MoOfficeAddressesCollection(con);
		dcPregnanciesColl = new DcPregnanciesCollection(con); 
		moOfficescoll = new MoOfficesCollection(con);
		dcServicesMaColl = new DcServicesMaCollection(con);
		dcIndvSscnColl = new DcIndvSscnCollection(con); 
		CvEdMciEdgIndvColl = new CvEdMciEdgIndividualCollection(con);
		edIndvNoticeReasonsColl = new EdIndvNoticeReasonsCollection(con);
		moEmpCasesColl = new MoEmployeeCasesCollection(con);
		inMmisPersonHistCol = new InMmisPersonHistCollection(con);
		dcDemographicsColl = new DcDemographicsCollection(con);
		dcIndvAlienCol = new DcIndividualAlienCollection(con);
		vrpEligDtlsColl = new VRpEligDetailsCollection(con);
		dcLocAthrColl = new DcLocAuthorizationsCollection(con);
		dcFacilityCollection = new DcFacilityCollection(con);
		dc3RdPartyResCol = new Dc3RdPartyResCollection(con);
		mediClaimColl = new DcMedicareClaimCollection(con);
		inMmisEligDetColl = new InMmisEligDetailsCollection(con);
		edEligNoticeReasonsColl = new EdEligNoticeReasonsCollection(con);
		edEligLtcCopayBudgetCol = new EdEligLtcCopayBudgetCollection(con);
		inMmisTabColl = new InMmisProvidersCollection(con);
	}
	
	/**
	 * Leaves con and all collections null. Each lookup then creates its collection with the
	 * no-argument constructor on first use, and a null con is what reaches getPrimaryPayeeIndvId.
	 */
	public INMmisUtility()
	{
	}

	/**
	 * To get Julian day of year (yyyyDDD) from MM/dd/yyyy HH:mm:ss
	 */
	public String getJulianToBatchFile (String asOfDateTSStr) throws Exception
  	{
		// The input must be at least ten characters, with the month at positions 0-1, the day at
		// 3-4 and the year at 6-9. Anything after position 10 is ignored, and a shorter or
		// non-numeric string throws.
		int todaysdate = Integer.parseInt (asOfDateTSStr.substring(3,5));
		int todaysMon = Integer.parseInt (asOfDateTSStr.substring(0, 2));
		int todaysyearYYYY = Integer.parseInt(asOfDateTSStr.substring(6, 10));

		// GregorianCalendar months are zero-based, hence todaysMon-1. The calendar is lenient by
		// default, so a day past the month's end rolls into the next month instead of failing.
		GregorianCalendar cal = new GregorianCalendar(todaysyearYYYY, todaysMon-1,todaysdate );
		// DAY_OF_YEAR runs from 1 to 366, and the branches below left-pad it to three digits. The
		// 36th day gives the year followed by "036", and the 5th gives the year followed by "005".
		int  dayNum = cal.get(Calendar.DAY_OF_YEAR);
		String dayNumStr = String.valueOf(dayNum);
		int dayNumStrLen = dayNumStr.length();
		String Jul = "";
		if(dayNumStr!=null && dayNumStrLen>=0)
		{
			if (dayNumStrLen==3)
			{
				Jul = todaysyearYYYY+dayNumStr;
			}
			else if (dayNumStrLen==2)
			{
				Jul = todaysyearYYYY+"0"+dayNumStr;
			}
			if (dayNumStrLen==1)
			{
				Jul = todaysyearYYYY+"00"+dayNumStr;
			}
		}

	return Jul;
  	}

	/**
	 * To get Current Time as HHMMSS
	 */
	public String getCurrentTimeHHMMSS() throws Exception
  	{
		// Hour, minute and second come from the system clock. The calendar built from FwCalendar
		// below only supplies a date, and the date does not reach the returned string.
		java.sql.Timestamp curr = new java.sql.Timestamp(System.currentTimeMillis());
		Calendar c1 = Calendar.getInstance();
		c1.setTime((Date)curr);

		Calendar cal = new GregorianCalendar();
		cal.setTime(FwCalendar.getInstance().getDate().getTimestamp());

		cal.set (Calendar.HOUR_OF_DAY, c1.get(Calendar.HOUR_OF_DAY));
		cal.set (Calendar.MINUTE, c1.get(Calendar.MINUTE));
		cal.set (Calendar.SECOND, c1.get(Calendar.SECOND));

		// Hour, minute and second are each passed through INUtility.formatNumber with width 2 and
		// concatenated in that order.
		return inUtil.formatNumber (cal.get(Calendar.HOUR_OF_DAY), 2) +
				  inUtil.formatNumber (cal.get(Calendar.MINUTE), 2) +
				  inUtil.formatNumber (cal.get(Calendar.SECOND), 2);
  	}

	/**
	 * Pads the number with leading zeros or truncates it to the required length.
	 */
	public long formatNumber (long aNum, int aReqLength) throws Exception
  	{
		// Works on the decimal text of aNum. Text of exactly the required length parses back
		// unchanged, longer text keeps its leftmost aReqLength digits, and shorter text gets zeros
		// cut from the literal below as a prefix.
		int strlen=0 ;
		String numStr = ""+aNum;
		long rNum = 0;

		// A required length of zero or less is rejected before any parsing.
		if (aReqLength<=0)
		{
			throw(new Exception("Required Length should be greater than zero"));
		}
		else
		{
			strlen = numStr.length();

			if(strlen==aReqLength)
			{
				rNum = Long.parseLong(numStr);
			}
			if(strlen>aReqLength)
			{
				// Truncation keeps the leading digits: formatNumber(123456, 3) returns 123.
				rNum = Long.parseLong(numStr.substring(0, aReqLength));
			}
			if(strlen<aReqLength)
			{
				// substring(strlen, aReqLength) yields aReqLength - strlen zeros, so aReqLength
				// must not exceed the literal's length. For (42, 5) the text becomes "00042", but
				// parsing to long returns 42; formatNumberToString returns the padded text
				// instead. A negative aNum puts zeros before the minus sign, so the parse throws
				// NumberFormatException.
				rNum = Long.parseLong(("00" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00" +
						  "0000" +
						  "0").substring(strlen, aReqLength) + numStr);
			}
		}

		return rNum;
  	}

	/**
 	* This method add the number of days to the provided timestamp and returns a timestamp as result
 	* @param aTimestamp - the timestamp value to which days are to be added
 	* @param days - the number of days to be added.
 	* @return the resultant timestamp after performing the add operation.
 	*/
	public java.sql.Timestamp addDaysToTimeStamp (java.sql.Timestamp aTimestamp, int days) throws Exception
  	{
		// A null timestamp throws before any conversion. days may be negative, and Calendar.add
		// carries across month and year boundaries.
		if (aTimestamp==null)
		{
			throw(new Exception("Null Cannot be converted to Next Day"));
		}

		GregorianCalendar cal = inUtil.timeStampToGregorian (aTimestamp);
		cal.add(Calendar.DATE, days);
		// The calendar is formatted to a date string and parsed back with the yyyyMMdd mask, so
		// the result is built from year, month and day only.
		return inUtil.getDateAsTimeStamp (inUtil.formatGregCalToDateString (cal), "yyyyMMdd");
  	}

	/**
	 * This function compares two inTriggerTable cargo objects and returns true when the current
	 * trigger duplicates the previous one. The third character of the current TRIGGER_CD decides:
	 *		C: CASE_NUM and TRIGGER_CD equal
	 *		E: CASE_NUM, TRIGGER_CD, EDG_NUM and BEGIN_DT equal
	 *		I: CASE_NUM, TRIGGER_CD, EDG_NUM and INDV_ID equal
	 *		otherwise false
	 */

	public boolean checkForDuplicates(InTriggerTableCargo inTriggTemp, InTriggerTableCargo inPrevTriggTemp)
  	{
		boolean returnDuplicate = false;
		String currTrigCd = inTriggTemp.getTriggerCd();
		long currCaseNum = inTriggTemp.getCaseNum();
		long currEdgNum = inTriggTemp.getEdgNum();
		long currIndvId = inTriggTemp.getIndvId();
		java.sql.Timestamp currBeginDt = inTriggTemp.getBeginDt();
		long prevIndvId = inPrevTriggTemp.getIndvId();
		long prevCaseNum = inPrevTriggTemp.getCaseNum();
		long prevEdgNum = inPrevTriggTemp.getEdgNum();
		java.sql.Timestamp prevBeginDate = inPrevTriggTemp.getBeginDt();
		String prevTrigCd = inPrevTriggTemp.getTriggerCd();
		String currTrigSubStr = currTrigCd.substring(2,3);

		if (currTrigSubStr.equals("C"))
		{
			// Example: current and previous codes "ABC" on the same case number match whatever
			// their EDG, individual or begin date.
			if (currCaseNum==prevCaseNum && currTrigCd.equals(prevTrigCd))
			{
				returnDuplicate = true;
			}
		}
		else if (currTrigSubStr.equals("E"))
		{
			// equals is called on the current BEGIN_DT, so a null current begin date throws
			// NullPointerException. A null previous begin date simply compares unequal.
			if (currCaseNum==prevCaseNum && currTrigCd.equals(prevTrigCd) && currEdgNum==prevEdgNum && currBeginDt.equals(prevBeginDate)  )
			{
				returnDuplicate = true;
			}
		}
		else if (currTrigSubStr.equals("I"))
		{
			if (currCaseNum==prevCaseNum && currTrigCd.equals(prevTrigCd) && currEdgNum==prevEdgNum  && currIndvId==prevIndvId)
			{
				returnDuplicate = true;
			}
		}

		return returnDuplicate;
  	}

	/**
	Function
	This function calculates and returns the RaceCode with all the parm values.
	*/
	public String getRaceCode(String Ethnicity, String Race, char Migrant)
	{
        //Constants used for MigrantCodes
        final char MIGRANT_N = 'N';
        // Any Migrant value other than 'Y' is treated as 'N', including the blank that
        // getMigrantSwitch returns when no demographics row exists.
        final char MIGRANT_Y = 'Y';

        //Constants used for EthnicityCodes
        final String ETHNICITY_NH = "NH";
        final String ETHNICITY_HS = "HS";

        //Constants used for RaceCodes
        final String RACECD_WH = "WH";
        final String RACECD_AA = "AA";
        final String RACECD_AI = "AI";
        final String RACECD_NH = "NH";
        final String RACECD_AS = "AS";
        final String RACECD_UN = "UN";

        //Constants of the MMIS Values
        final String LEGACY_RACE_1 = "1";
        final String LEGACY_RACE_2 = "2";
        final String LEGACY_RACE_3 = "3";
        final String LEGACY_RACE_4 = "4";
        final String LEGACY_RACE_5 = "5";
        final String LEGACY_RACE_6 = "6";
        final String LEGACY_RACE_A = "A";
        final String LEGACY_RACE_B = "B";
        final String LEGACY_RACE_C = "C";
        final String LEGACY_RACE_D = "D";
        final String LEGACY_RACE_E = "E";
        final String LEGACY_RACE_F = "F";

        //String value for the legacyRaceCd, initially empty
        String legacyRaceCd = "";
        // These codes map to the same result as NH and AS. contains() is case-sensitive, unlike
        // the equalsIgnoreCase tests, so "wi" misses this list while "wh" still matches RACECD_WH.
        String[] raceCdString = {"AB", "NB", "WI", "WS", "WC", "AW", "NW",
                                 "WO", "WR", "WA", "HA", "NA", "PN", "AN",
                                 "BH", "IA", "AP", "NP", "IB", "WN", "PW",
                                 "PA", "WM", "BS", "BA", "WB"};
        //getting the Arraylist
        ArrayList raceCdList = new ArrayList(Arrays.asList(raceCdString));

        //Switching the MIGRANT_SW value to N value if it is blank or invalid
        if(Migrant==' ')
            Migrant=MIGRANT_N;
        else if(Migrant!=MIGRANT_Y && Migrant!=MIGRANT_N)
            Migrant=MIGRANT_N;

        //Conditions to check the raceCd based on the combinations of parm values
        if(MIGRANT_N==Migrant)
        {
            //If the Ethnicity is NH and the Race is WH then the raceCode is assigned a value as 1
			if(ETHNICITY_NH.equalsIgnoreCase(Ethnicity))
        	{
            	// Every match in the N branch returns at once. The null, blank or UN override at
            	// the end therefore only affects N inputs that matched nothing.
            	if(RACECD_WH.equalsIgnoreCase(Race))
                {
                	legacyRaceCd = LEGACY_RACE_1;

                    return legacyRaceCd;
                }
                //If the Ethnicity is NH and the Race is AA then the raceCode is assigned a value as 2
                else if(RACECD_AA.equalsIgnoreCase(Race))
                {
                    legacyRaceCd = LEGACY_RACE_2;

                    return legacyRaceCd;
                }
            }
            //If the Ethnicity is null and the Race is WH then the raceCode is assigned a value as 1
            if(Ethnicity==null || ETHNICITY_NH.equalsIgnoreCase(Ethnicity) || ETHNICITY_HS.equalsIgnoreCase(Ethnicity))
            {
                // NH with WH has already returned above, so WH here only matches with a null
                // ethnicity. Ethnicity HS with any race except AI reaches the HS test and returns
                // "6", WH and AA included. Ethnicity values other than null, NH and HS match
                // nothing in this block.
                if(Ethnicity==null && RACECD_WH.equalsIgnoreCase(Race))
                {
                    legacyRaceCd = LEGACY_RACE_1;

                    return legacyRaceCd;
            	}
            	//If the Ethnicity is null or (NH or HS) and the Race is AI then the raceCode is assigned a value as 3
                else if(RACECD_AI.equalsIgnoreCase(Race))
                {
                    legacyRaceCd = LEGACY_RACE_3;

                    return legacyRaceCd;
                }
                //If the Ethnicity is HS then the raceCode is assigned a value as 6
                else if(ETHNICITY_HS.equalsIgnoreCase(Ethnicity))
                {
                    legacyRaceCd = LEGACY_RACE_6;

                    return legacyRaceCd;
                }
                //If the Race is NH or AS or raceCdlist contains the Race then the raceCode is assigned a value as 4
                else if(RACECD_NH.equalsIgnoreCase(Race) || RACECD_AS.equalsIgnoreCase(Race) || raceCdList.contains(Race))
                {
                    legacyRaceCd = LEGACY_RACE_4;

                    return legacyRaceCd;
                }
                //If the Race is UN then the raceCode is assigned a value as 5
                else if(RACECD_UN.equalsIgnoreCase(Race))
                {
                    legacyRaceCd = LEGACY_RACE_5;

                    return legacyRaceCd;
                }
            }
		}
		else if(MIGRANT_Y==Migrant)
        {
            //If the Ethnicity is NH and the Race is WH then the raceCode is assigned a value as A
            if(ETHNICITY_NH.equalsIgnoreCase(Ethnicity))
            {
                if(RACECD_WH.equalsIgnoreCase(Race))
                {
            		legacyRaceCd = LEGACY_RACE_A;

                    return legacyRaceCd;
                }
                //If the Ethnicity is NH and the Race is AA then the raceCode is assigned a value as B
                else if(RACECD_AA.equalsIgnoreCase(Race))
                {
                    legacyRaceCd = LEGACY_RACE_B;

                    return legacyRaceCd;
                }
            }
            //If the Ethnicity is null or (NH, HS) and the Race is AI then the raceCode is assigned a value as C
            if(Ethnicity==null || ETHNICITY_NH.equalsIgnoreCase(Ethnicity) || ETHNICITY_HS.equalsIgnoreCase(Ethnicity))
            {
                // Apart from the NH with WH or AA returns, the Y branch only assigns. Its result
                // can therefore still be replaced by "5" below; for example, Migrant 'Y',
                // ethnicity "HS" and race null first get "F" and end as "5".
                if(RACECD_AI.equalsIgnoreCase(Race))
                {
            		legacyRaceCd = LEGACY_RACE_C;
                }
                //If the Ethnicity is HS then the raceCode is assigned a value as F
                else if(ETHNICITY_HS.equalsIgnoreCase(Ethnicity))
                {
            		legacyRaceCd = LEGACY_RACE_F;
            	}
            	//If the Race is NH or AS or raceCdlist contains the Race then the raceCode is assigned a value as D
                else if(RACECD_NH.equalsIgnoreCase(Race) || RACECD_AS.equalsIgnoreCase(Race) || raceCdList.contains(Race))
                {
                    legacyRaceCd = LEGACY_RACE_D;
                }
                //If the Race is UN then the raceCode is assigned a value as E
                else if(RACECD_UN.equalsIgnoreCase(Race))
                {
                    legacyRaceCd = LEGACY_RACE_E;
                }
            }
		}

        //If the Race is null, blank or UN the raceCode is assigned a value as 5
        if(Race==null || Race.trim().length() <= 0 || Race.equals("UN"))
        {
            // The override runs for a null race, a blank race, or exactly "UN".
            legacyRaceCd = LEGACY_RACE_5;
        }

        // The "UN" test above is case-sensitive, so lowercase "un" keeps what the branches chose.
        // A combination that no rule matches, such as ethnicity "XX" with race "WH", returns the
        // empty string.
        return legacyRaceCd;
	}

	//Function to get the DC_PREGNANCIES_DUE_DT based on termDt, dueDt, asOfDateTSNow
	public String getDcPregnanciesDueDt(java.sql.Timestamp dueDt, java.sql.Timestamp termDt, java.sql.Timestamp asOfDateTSNow) throws Exception
	{
		String dcPregnanciesDueDt = "";
		int intDueDt = 0;

		// intDueDt stays 0 when dueDt is null. The switch below maps 1 to 12 onto A to L, and any
		// other value, 0 included, leaves the empty string.
		if (dueDt!=null && inUtil.getCurrentMonth(dueDt)!=0) {
			intDueDt = inUtil.getCurrentMonth(dueDt);
		}

		// A termination date takes precedence over the due date. The result is "Z" while the last
		// day of the month reached 60 days after termination is still after asOfDateTSNow, and the
		// empty string once it is not.
		if (termDt!=null) {
			if (inUtil.getLastDayOfMonth (addDaysToTimeStamp (termDt, 60)).compareTo(asOfDateTSNow)>0) {
				dcPregnanciesDueDt = "Z";
			}
		} else {
			// Only a due date strictly before asOfDateTSNow gives "P". A later or equal due date
			// falls through to the month letter, so a due month of 3 gives "C".
			if (dueDt!=null && dueDt.compareTo(asOfDateTSNow)<0) {
				dcPregnanciesDueDt = "P";
			} else {
				// A null due date reaches the switch with 0 and yields the empty string.
				switch (intDueDt) {
					case 1:	dcPregnanciesDueDt = "A";	break;
					case 2:	dcPregnanciesDueDt = "B";	break;
					case 3:	dcPregnanciesDueDt = "C";	break;
					case 4: dcPregnanciesDueDt = "D";	break;
					case 5: dcPregnanciesDueDt = "E";	break;
					case 6: dcPregnanciesDueDt = "F";	break;
					case 7: dcPregnanciesDueDt = "G";	break;
					case 8: dcPregnanciesDueDt = "H";	break;
					case 9: dcPregnanciesDueDt = "I";	break;
					case 10: dcPregnanciesDueDt = "J";	break;
					case 11: dcPregnanciesDueDt = "K";	break;
					case 12: dcPregnanciesDueDt = "L";	break;
				}
			}
		}

		return dcPregnanciesDueDt;
	}

	//Function to get the aLastName, aFirstName, aMidName in a fixed format
	public String getNameInMmisFormat(String aLastName, String aFirstName, String aMidName, String aSuffixName)
    throws Exception
	{
			// The name is four INUtility.formatString fields with widths 19, 12, 10 and 4, 45 in
			// total. Non-null parts are trimmed first, and null parts are formatted from the empty
			// string so each field keeps its slot.
			StringBuffer fullName = new StringBuffer("");

			if (aLastName != null) {
				fullName.append(inUtil.formatString(aLastName.trim(), 19));
			} else {
				fullName.append(inUtil.formatString("", 19));
			}

			if (aFirstName != null) {
				fullName.append(inUtil.formatString(aFirstName.trim(), 12));
            }
            else {
				fullName.append(inUtil.formatString("", 12));
			}

			if (aMidName != null) {
				fullName.append(inUtil.formatString(aMidName.trim(), 10));
            }
            else {
				fullName.append(inUtil.formatString("", 10));
			}

			if (aSuffixName != null) {
				// The stored suffix is used as a NAMESUFFIX key, and the DESCRIPTION column of
				// that row is what fills the 4-wide slot.
				String suffix = FwReferenceTableManager.getValueByColumn (false, "NAMESUFFIX", aSuffixName.trim(), "DESCRIPTION");
				fullName.append (inUtil.formatString(suffix, 4));
            }
            else {
				fullName.append(inUtil.formatString("", 4));
			}

			return (fullName.toString());
	}

	//Function to get  ACTION_CD from EDIndvNoticeReasons based in parms dCaseNum, dEdgTraceId, dIndvId
	public String getNegativeActionCode(long dCaseNum, long dEdgTraceId, long dIndvId, Map eDReasonCdMap)
	 throws Exception
	{

		EdIndvNoticeReasonsCargo edIndvNoticeReasonsCargo = new EdIndvNoticeReasonsCargo();
		
		// The collection is created here when the no-argument constructor was used; otherwise it
		// is cleared before reuse.
		if(edIndvNoticeReasonsColl==null)
		{
			edIndvNoticeReasonsColl = new EdIndvNoticeReasonsCollection();
		}
		else
		{
			edIndvNoticeReasonsColl.clear();
		}
		
		EdIndvNoticeReasonsCargo[] EdIndvNoticeReasonsArr = null;

		//setting the values for CaseNum, EdgTraceId and IndvId
		edIndvNoticeReasonsCargo.setCaseNum (dCaseNum);
		edIndvNoticeReasonsCargo.setEdgTraceId (dEdgTraceId);
		edIndvNoticeReasonsCargo.setIndvId (dIndvId);
		
		Object[] params = new Object[1];
		params[0] = edIndvNoticeReasonsCargo;

		int EdIndvNoticeReasonsArrLen = 0;
		String negativeActionCd = "";
		String actionCd = "";

		EdIndvNoticeReasonsArr = (EdIndvNoticeReasonsCargo[])edIndvNoticeReasonsColl.select ("findByIndvId", params);
		EdIndvNoticeReasonsArrLen = EdIndvNoticeReasonsArr.length;
			
		if (EdIndvNoticeReasonsArrLen > 0)
		{
			// Only the first individual-level row is used. Its failure reason code becomes the key
			// into eDReasonCdMap.
			EdIndvNoticeReasonsCargo edIndvNoticeReasons = EdIndvNoticeReasonsArr[0];
			negativeActionCd = edIndvNoticeReasons.getFailureReasonCode();
		}
		else
		{
			//No individual reason found, fall back to ED_ELIG_NOTICE_REASONS for the EDG
			negativeActionCd = getEdgeNegativeActionCode(dCaseNum, dEdgTraceId);
		}
		
		// A code absent from eDReasonCdMap yields null. This includes the empty string that
		// getEdgeNegativeActionCode returns when the EDG has no notice row.
		actionCd = (String) eDReasonCdMap.get (negativeActionCd);

		return actionCd;
	}

	//Getting  NEGATIVE_ACTION_CD from ED_ELIG_NOTICE_REASONS TABLE based on CaseNum and EDG_TRACE_ID
	public String getEdgeNegativeActionCode(long dCaseNum, long dEdgTraceId)
	 throws Exception
	{
		EdEligNoticeReasonsCargo edEligNoticeReasonsCargo = new EdEligNoticeReasonsCargo();
		
		if(edEligNoticeReasonsColl==null)
		{
			edEligNoticeReasonsColl = new EdEligNoticeReasonsCollection();
		}
		else
		{
			edEligNoticeReasonsColl.clear();
		}

		EdEligNoticeReasonsCargo[] EdEligNoticeReasonsArr = null;

		//setting the values for caseNum, edgTraceId
		edEligNoticeReasonsCargo.setCaseNum (dCaseNum);
		edEligNoticeReasonsCargo.setEdgTraceId (dEdgTraceId);

		Object[] params = new Object[1];
		params[0] = edEligNoticeReasonsCargo;

		int EdEligNoticeReasonsArrLen = 0;
		String negativeActionCd = "";

		// The key is the case number and the EDG trace id. The first row's failure reason is
		// returned, and no row leaves the empty string.
		EdEligNoticeReasonsArr = (EdEligNoticeReasonsCargo[])edEligNoticeReasonsColl.select ("findByCaseNumber", params);
		EdEligNoticeReasonsArrLen = EdEligNoticeReasonsArr.length;

		if (EdEligNoticeReasonsArrLen > 0)
		{
			EdEligNoticeReasonsCargo edEligNoticeReasons = EdEligNoticeReasonsArr[0];
			negativeActionCd = edEligNoticeReasons.getFailureReasonCode();
		}

		return negativeActionCd;
	}

	/**
	 * Maps an MA, ME or MC payment to a one-letter PAMA program code from the TOA code and
	 * category indicator; some TOAs also depend on a concurrent TOA held at paymentBeginDt. Any
	 * other program code, an unlisted TOA or an unmatched category returns the empty string.
	 */
	public String getPamaProgramCd(long indvId, java.sql.Timestamp paymentBeginDt,char cCategoryInd,String cToaCd,String ProgramCd)
	{
		String pamaProgCd = "";

		//TOA Codes
		String toa_TP02 = "TP02";
		String toa_TP07 = "TP07";
		String toa_TP08 = "TP08";
		String toa_TP13 = "TP13";
		String toa_TP18 = "TP18";
		String toa_TP19 = "TP19";
		String toa_TP22 = "TP22";
		String toa_TP25 = "TP25";
		String toa_CHWM = "CHWM";
		String toa_HCCM = "HCCM";
		String toa_REPM = "REPM";
		String toa_AMPM = "AMPM";
		String toa_BCCP = "BCCP";
		String toa_SEDM = "SEDM";

		//Category Indicator Codes
		char aged = 'A';

		String pamaProgMaMOP[] = {"ADMA", "ECMA", "G2SM", "FTWM", "SSIA", "SSIT", "TA10", "TA22", "TP03", "TP21"};

		String pamaProgMcMOP[] = {"TP23", "TP24", "TP26"};

		String pamaProgMaL[] = {"G2PM","HKEM", "PFFP", "TP40", "TP43", "TP44", "TP45"};

		String pamaProgMaN[] = {"G2CM", "TMAP", "TP08", "TP20"};

		String pamaProgMaQ[] = {"AS4E", "ASDW", "FC4E", "FCDW", "G2UM", "RUMM", "FCTM"};

		ArrayList pamaProgMaMOPList = new ArrayList(Arrays.asList(pamaProgMaMOP));

		ArrayList pamaProgMcMOPList = new ArrayList(Arrays.asList(pamaProgMcMOP));

		ArrayList pamaProgMaLList = new ArrayList(Arrays.asList(pamaProgMaL));

		ArrayList pamaProgMaNList = new ArrayList(Arrays.asList(pamaProgMaN));

		ArrayList pamaProgMaQList = new ArrayList(Arrays.asList(pamaProgMaQ));

		try
		{
			// MA and ME share one table. The else-if chain is ordered, and a TOA is judged by the
			// first test it meets. The list tests use case-sensitive contains(), while single-code
			// tests use equalsIgnoreCase.
			if(("MA".equalsIgnoreCase(ProgramCd)) || ("ME".equalsIgnoreCase(ProgramCd)))
			{
				//CA-Emergency Service Regulatory Payments
				if("TP13".equalsIgnoreCase(cToaCd))
				{
					// Categories A, B and D map to A, B and E; any other category leaves the empty
					// string.
					if(cCategoryInd=='A')
						pamaProgCd = "A";
					else if(cCategoryInd=='B')
						pamaProgCd = "B";
					else if(cCategoryInd=='D')
						pamaProgCd = "E";
				}
				//MAPM-MOP Payments
				else if(pamaProgMaMOPList.contains(cToaCd))
				{
					if(cCategoryInd=='A')
						pamaProgCd = "M";
					else if(cCategoryInd=='B')
						pamaProgCd = "O";
					else if(cCategoryInd=='D')
						pamaProgCd = "P";
				}
				//MAPM-SNF Only Payments
				else if(("TP18").equalsIgnoreCase(cToaCd) || ("TP22").equalsIgnoreCase(cToaCd))
				{
					if(cCategoryInd=='B')
						pamaProgCd = "O";
					else if(cCategoryInd=='D')
						pamaProgCd = "P";
					else if(cCategoryInd=='A')
						pamaProgCd = "M";
				}
				//MAPM-Other Parties Payments (Cash Assistance)
				else if("AMPM".equalsIgnoreCase(cToaCd))
				{
					// The result depends on whether the individual also holds TOA SDAC at
					// paymentBeginDt: a found TOA gives "G", and null gives "H".
					String sdaTOA = checkOtherTOAforagivenTOA(indvId, paymentBeginDt, "SDAC");
					if(sdaTOA != null)
						pamaProgCd = "G";
					else
						pamaProgCd = "H";
				}
				//MAPM-Breast and Cervical Cancer Program Payments
				else if("BCCP".equalsIgnoreCase(cToaCd))
				{
					pamaProgCd = "O";
				}
				//MAPM-TB Payments-Professional
				else if("HCCM".equalsIgnoreCase(cToaCd) && (cCategoryInd=='D'))
				{
					// HCCM with any category other than D matches no later test and returns the
					// empty string.
					pamaProgCd = "P";
				}
				//MAPM-TB Payments-Facility
				else if("TP02".equalsIgnoreCase(cToaCd))
				{
					String rapcTOA = checkOtherTOAforagivenTOA(indvId, paymentBeginDt, "RAPC");
					if(rapcTOA != null)
						pamaProgCd = "I";
					else
						pamaProgCd = "J";
				}
				//MAPM-Long Term Care Other Parties Payments (Other than Cash Assistance)
				else if(pamaProgMaLList.contains(cToaCd))
				{
					pamaProgCd = "L";
				}
				//MAPM-Medical Insurance Other Parties Payments
				else if(pamaProgMaNList.contains(cToaCd))
				{
					// TP08 sits in pamaProgMaN but also checks for a concurrent TP01: present
					// gives "C", absent gives "N". The other members of the list always give "N".
					if("TP08".equalsIgnoreCase(cToaCd)) //Chk TP01 TO see if it is C
					{
						String fipTOA = checkOtherTOAforagivenTOA(indvId, paymentBeginDt, "TP01");
						if(fipTOA != null)
							pamaProgCd = "C";
						else
							pamaProgCd = "N";
					}
					else
					{
						pamaProgCd = "N";
					}
				}
				//MAPM-Personal Allocation Payments
				else if("TP07".equalsIgnoreCase(cToaCd) ) //Chk TP01 TO see if it is C
				{
					String efipTOA = checkOtherTOAforagivenTOA(indvId, paymentBeginDt, "TP01");
					if(efipTOA != null)
						pamaProgCd = "C";
					else
						pamaProgCd = "N";
				}
				//MAPM-Services for the Elderly and Disabled (Basic) Payment.CHWM,TP19, SEDM
				else if (("SEDM".equalsIgnoreCase(cToaCd)) || ("TP19".equalsIgnoreCase(cToaCd)) || ("CHWM".equalsIgnoreCase(cToaCd)))
				{
					pamaProgCd = "P";
				}
				//MAPM-Rural Extension for Potential Parent Payments
				else if(pamaProgMaQList.contains(cToaCd))
				{
					pamaProgCd = "Q";
				}
				//MAPM-Maternal and Child Health Payments
				else if("REPM".equalsIgnoreCase(cToaCd))
				{
					pamaProgCd = "R";
				}
			}
			else if("MC".equalsIgnoreCase(ProgramCd))
			{
				//MCPM-MOP Payments
				if(pamaProgMcMOPList.contains(cToaCd))
				{
					if(cCategoryInd=='A')
						pamaProgCd = "M";
					else if(cCategoryInd=='B')
						pamaProgCd = "O";
					else if(cCategoryInd=='D')
						pamaProgCd = "P";
				}
				//MCPM-Personal Care Programs Payments
				else if("TP25".equalsIgnoreCase(cToaCd))
				{
					pamaProgCd = "P";
				}
			}
		} //End of try
		catch(Exception e)
		{
			// checkOtherTOAforagivenTOA logs and handles its own errors and returns null. Whatever
			// code was set before a failure here is returned.
			Debug.println("Exception in getPamaProgramCd() of INMmisUtility."+e.getMessage());
		}
		return pamaProgCd;
	}

	//Returns the Medicare claim number of the individual, else the SSCN from DC_INDV_SSCN
	public String getDcIndvSscnInfo(long dcIndvId)
	 throws Exception
	{
		// Medicare claim numbers take priority over the SSCN. The SSCN lookup runs only when no
		// claim row carries a non-null number.
		DcIndvSscnCargo dcIndvSscnCargo = new DcIndvSscnCargo();
		
		if(dcIndvSscnColl==null)
		{
			dcIndvSscnColl = new DcIndvSscnCollection();
		}
		else
		{
			dcIndvSscnColl.clear();
		}

		dcIndvSscnCargo.setIndvId (dcIndvId);
		dcIndvSscnCargo.setTypeCd ("SS");

		String dcIndvSscnClaimNo = "";
		int dcIndvSscnArrayLen = 0;
		Object[] findByIndvInCaseParams =new Object[1];
		findByIndvInCaseParams[0]= new Long(dcIndvId);
		if(mediClaimColl==null)
		{
			mediClaimColl = new DcMedicareClaimCollection();
		}
		DcMedicareClaimCargo[] dcMedicareClaimCargos=(DcMedicareClaimCargo[])mediClaimColl.select("findByIndvInCase", findByIndvInCaseParams);
		String mediClaimNum = null;
		if(dcMedicareClaimCargos!=null)
		{
			// Rows are scanned in the order select returns them. A null claim number on an earlier
			// row is skipped, and the first non-null one is returned as is.
			for(int i=0;i<dcMedicareClaimCargos.length;i++)
			{
				mediClaimNum=dcMedicareClaimCargos[i].getMedicareClaimNum();
				if(mediClaimNum!=null)
					return mediClaimNum;
			}
		}
		Object[] findByAppIndvForSSCNParams =new Object[1];
		long[] dcIndvIds=new long[1];
		
		dcIndvIds[0]= dcIndvId;
		// This finder takes an array of individual ids, here of length one.
		findByAppIndvForSSCNParams[0]=dcIndvIds ;
		DcIndvSscnCargo[] dcIndvSscnArray =(DcIndvSscnCargo[])dcIndvSscnColl.select ("findByAppIndvForSSCN", findByAppIndvForSSCNParams);

		dcIndvSscnArrayLen = dcIndvSscnArray.length;

		if (dcIndvSscnArray != null && dcIndvSscnArrayLen > 0)
		{
			DcIndvSscnCargo dcIndvSscn = dcIndvSscnArray[0];
			// Only the first SSCN row is used, formatted to 12 characters by
			// INUtility.formatString. No row leaves the empty string.
			dcIndvSscnClaimNo=inUtil.formatString(dcIndvSscn.getSscn(),12);
		}
		return dcIndvSscnClaimNo;
	}

	//calls DEMOGRAPHICS API FOR MIGRANT SW
	public char getMigrantSwitch(long indvId, java.sql.Timestamp asOfDateTS)
    throws Exception
	{
		DcDemographicsCargo dcDemographics = null;
		DcDemographicsCargo[] dcDemographicsArr = null;
		
		if(dcDemographicsColl==null)
		{
			dcDemographicsColl = new DcDemographicsCollection();
		}
		else
		{
			dcDemographicsColl.clear();
		}

		// This finder takes the individual id and the as-of date as positional parameters rather
		// than a cargo.
		Object[] params = new Object[2];
		params[0] = new Long(indvId);
		params[1] = asOfDateTS;

		// A blank is the no-row result; getRaceCode treats it like 'N'.
		char migrantSw = ' ';
		dcDemographicsArr = (DcDemographicsCargo[])dcDemographicsColl.select ("findByMMISIndvId", params);
		
		if (dcDemographicsArr != null && dcDemographicsArr.length > 0)
		{
			dcDemographics = dcDemographicsArr[0];
			migrantSw = dcDemographics.getMigrantSw();
		}
		else
		{
			Debug.println("Exception in getMigrantSwitch No rows returned");
		}

		return migrantSw;
	}

	// Queries DEMOGRAPHICS API for IndvId and as_of_date value; the returned switch stays blank.
	public char getUsCitizenSw(long indvId, java.sql.Timestamp asOfDateTS)
    throws Exception
	{
		DcDemographicsCargo dcDemographicsCargo = new DcDemographicsCargo();
		DcDemographicsCargo[] dcDemographicsArr = null;

		dcDemographicsCargo.setIndvId(indvId);
		dcDemographicsCargo.setEffBeginDt(asOfDateTS);

		if(dcDemographicsColl==null)
		{
			dcDemographicsColl = new DcDemographicsCollection();
		}
		else
		{
			dcDemographicsColl.clear();
		}
		
		Object[] params = new Object[2];
		params[0]= dcDemographicsCargo;
		params[0] = new Long(indvId);
		params[1] = asOfDateTS;
		// getCitizenshipStatus looks up the alien record for any switch other than 'Y', so this
		// blank sends callers down that path.
		char citizenSw = ' ';
		
		dcDemographicsArr = (DcDemographicsCargo[])dcDemographicsColl.select ("findByMMISIndvId", params);
		
		if (dcDemographicsArr == null || dcDemographicsArr.length == 0)
		{
			Debug.println("Exception in getUsCitizenSw No rows returned");
		}
		
		return citizenSw;
	}

	/**
	 *Gets full name of the TPR PAYEE ACCOUNT based on the INDV_ID passed
	 */
	public String getPrimaryPayeeName(long primaryPayeeIndvId)
    throws Exception
	{
		DcIndvCargo dcIndvCargo = new DcIndvCargo();
		
		if(dcIndvColl==null)
		{
			dcIndvColl = new DcIndvCollection();
		}
		else
		{
			dcIndvColl.clear();
		}
		
		Object[] params = new Object[1];
		int dcIndvArrayLen = 0;
		String dcPayeeMmisName = "";

		// findByIndvIdCurRow is keyed on the cargo's individual id. The first row's name parts go
		// through getNameInMmisFormat, so the payee name has the same fixed layout as other MMIS
		// names; no row yields the empty string.
		dcIndvCargo.setIndvId (primaryPayeeIndvId);
		params[0] = dcIndvCargo;

		DcIndvCargo[] dcIndvArray = (DcIndvCargo[])dcIndvColl.select ("findByIndvIdCurRow", params);
		dcIndvArrayLen = dcIndvArray.length;
		if (dcIndvArray != null && dcIndvArrayLen > 0)
		{
			DcIndvCargo dcIndv = dcIndvArray[0];

			String firstName = dcIndv.getFirstName();
			String middleName = dcIndv.getMidName();
			String lastName = dcIndv.getLastName();
			String suffixName = dcIndv.getSufxName();
			
			dcPayeeMmisName = getNameInMmisFormat (lastName, firstName, middleName, suffixName);
		}
		
		return dcPayeeMmisName;
	}

	/**
	 *Calls Pregnancies API for the individual; the returned DC_PREGNANCIES_DUE_DT indicator stays blank
	 */
	public String getDcPregnancyIndicator(long dcIndvId, java.sql.Timestamp dcAsOfDate, java.sql.Timestamp asOfDateTSNow)
    throws Exception
	{
		DcPregnanciesCargo dcPregnanciesCargo = new DcPregnanciesCargo();
		
		if(dcPregnanciesColl==null)
		{
			dcPregnanciesColl = new DcPregnanciesCollection();
		}
		else
		{
			dcPregnanciesColl.clear();
		}
		
		String dcPregnanciesDueDt = "";
		dcPregnanciesCargo.setIndvId (dcIndvId);
		dcPregnanciesCargo.setEffBeginDt (dcAsOfDate);
		dcPregnanciesCargo.setEffEndDt (dcAsOfDate);

		DcPregnanciesCargo[] dcPregnanciesArray = null;

		Object[] params = new Object[3];
		params[0]= dcPregnanciesCargo;
		params[0] = new Long(dcIndvId);
		params[1] = dcAsOfDate;
		params[2] = dcAsOfDate;

		dcPregnanciesArray = (DcPregnanciesCargo[])dcPregnanciesColl.select ("findByIndividualId", params);
		
		return dcPregnanciesDueDt;
	}

	/**
	 *Calls MO_OFFICE_ADDRESSES API and returns the county code of the office, else blank
	 */
	public String getCaseServiceCountyCd(long officenum)
    throws Exception
	{
		MoOfficeAddressesCargo moOfficeAddressesCargo = new MoOfficeAddressesCargo();
		
		if(moOfficeAddressesColl==null)
		{
			moOfficeAddressesColl = new MoOfficeAddressesCollection();
		}
		else
		{
			moOfficeAddressesColl.clear();
		}
		
		MoOfficeAddressesCargo[] moOfficeAddressesCargoArr = null;

		int moOfficeAddressesCargoArrLen = 0;
		String serviceCountyCd = "";

		Object[] params = new Object[1];
		// Only the office address of type "PA" is read. The first such row's county code is looked
		// up in the COUNTY reference table, and that row's CODE column is returned.
		moOfficeAddressesCargo.setOfficeNum (officenum);
		moOfficeAddressesCargo.setAddressTypeCd ("PA");
		params[0] = moOfficeAddressesCargo;

		moOfficeAddressesCargoArr = (MoOfficeAddressesCargo[])moOfficeAddressesColl.select ("findByOfficeAddressType", params);
		moOfficeAddressesCargoArrLen = moOfficeAddressesCargoArr.length;

		if (moOfficeAddressesCargoArr != null && moOfficeAddressesCargoArrLen > 0)
		{
			moOfficeAddressesCargo = moOfficeAddressesCargoArr[0];

			String countyCd = moOfficeAddressesCargo.getAddrCountyCd();
			serviceCountyCd = FwReferenceTableManager.getValueByColumn(false, "COUNTY", countyCd, "CODE");
		}
		
		return serviceCountyCd;
	}

	/**
	 * True when the individual is among the rows findByEdgNumEligRsltCd returns for the EDG, with
	 * asOfDateTS as both payment begin and end date. getPamaPersonCode uses this as its last test
	 * before falling back to person history.
	 */
	private boolean getEligibilityFlag(long indvId, long Edgnum, java.sql.Timestamp asOfDateTS)
    throws Exception
	{
		VRpEligDetailsCargo payeeCargo = new VRpEligDetailsCargo();
		VRpEligDetailsCargo payee = null;
		
		if(vrpEligDtlsColl==null)
		{
			vrpEligDtlsColl = new VRpEligDetailsCollection();	
		}
		else
		{
			vrpEligDtlsColl.clear();
		}
		
		VRpEligDetailsCargo[] payeeCargoArr = null;

		boolean isEligible = false;
		int payeeCargoArrLen = 0;

		payeeCargo.setEdgNum(Edgnum);
		payeeCargo.setPaymentBegDt(asOfDateTS);
		payeeCargo.setPaymentEndDt(asOfDateTS);

		Object[] params = new Object[1];
		params[0] = payeeCargo;

		payeeCargoArr = (VRpEligDetailsCargo[]) vrpEligDtlsColl.select("findByEdgNumEligRsltCd", params);
		payeeCargoArrLen = payeeCargoArr.length;

		if (payeeCargoArr != null && payeeCargoArrLen > 0)
		{
			for (int i = 0; i < payeeCargoArrLen; i++)
			{
				payee = payeeCargoArr[i];
				// Rows cover the whole EDG, so the individual is matched by id, and the first hit
				// ends the scan.
				if(indvId==payee.getIndvId())
				{
					isEligible = true;
					break;
				}
			}
		}

		return isEligible;
	}

	/**
	 *  Find the Community Spouse Details (Inclusion Reason Code = 'SPO')
	 *  for specified Case Number, Edg Num.
	 */
	private boolean getCommunitySpouse(long CaseNum, long Edgnum)
    throws Exception
	{
		VRpEligDetailsCargo vRpEligDetailsCargo = new VRpEligDetailsCargo();
		
		if(vrpEligDtlsColl==null)
		{
			vrpEligDtlsColl = new VRpEligDetailsCollection();	
		}
		else
		{
			vrpEligDtlsColl.clear();
		}

		vRpEligDetailsCargo.setT1CaseNum(CaseNum);
		vRpEligDetailsCargo.setEdgNum(Edgnum);
		vRpEligDetailsCargo.setInclusionRsnCd("SPO");		

		Object[] params = new Object[1];
		params[0] = vRpEligDetailsCargo;

		VRpEligDetailsCargo[] vRpEligDetailsCargoArr = null;

		boolean communitySpouse = false;

		// Any row means the EDG has an SPO inclusion. A logged lookup error leaves false, which
		// reads the same as no spouse.
		try
		{
			vRpEligDetailsCargoArr=(VRpEligDetailsCargo[]) vrpEligDtlsColl.select("findByCsnEdgInclRsnCd", params);

			if (vRpEligDetailsCargoArr!= null && vRpEligDetailsCargoArr.length > 0)
			{
				communitySpouse = true;
			}
			else
			{
				communitySpouse = false; 
			}	
		} //End of try
		catch(ApplicationException e)
		{
			Debug.println("ApplicationException in getCommunitySpouse() "+e.getMessage());
		}
		catch(FrameworkException ex)
		{
			Debug.println("FrameworkException in getCommunitySpouse() "+ex.getMessage());
		}

		return communitySpouse;
	}
	
	/**
	*This function finds the VA Pension Flag
	*/
	private boolean getVaPensionFlag(long CaseNumber, long EDG_TRACE_ID)
    throws Exception
	{
		EdEligLtcCopayBudgetCargo edEligLtcCopayBudgetCargo = new EdEligLtcCopayBudgetCargo();
		
		if(edEligLtcCopayBudgetCol==null)
		{
			edEligLtcCopayBudgetCol = new EdEligLtcCopayBudgetCollection();	
		}
		else
		{
			edEligLtcCopayBudgetCol.clear();
		}

		edEligLtcCopayBudgetCargo.setCaseNum (CaseNumber);
		edEligLtcCopayBudgetCargo.setEdgTraceId (EDG_TRACE_ID);

		Object[] params = new Object[1];
		params[0] = edEligLtcCopayBudgetCargo;

		EdEligLtcCopayBudgetCargo[] edEligLtcCopayBudgetCargoArr = null;
		
		boolean rcvReducedVaPension = false;
		
		// Only the first budget row is read, and only a PNA allowance of exactly 90 sets the flag.
		// No row, any other amount, or a logged lookup error all give false.
		try
		{
			edEligLtcCopayBudgetCargoArr=(EdEligLtcCopayBudgetCargo[]) edEligLtcCopayBudgetCol.select("findByCaseNumEdgTraceId", params);
			if (edEligLtcCopayBudgetCargoArr!= null && edEligLtcCopayBudgetCargoArr.length > 0)
			{
				edEligLtcCopayBudgetCargo = edEligLtcCopayBudgetCargoArr[0];
				if (edEligLtcCopayBudgetCargo.getPnaAllowAmt()==90)
				{
					rcvReducedVaPension = true;
				}
			}
		} //End of try
		catch(ApplicationException e)
		{
			Debug.println("ApplicationException in getVaPensionFlag() ."+e.getMessage());
		}
		catch(FrameworkException ex)
		{
			Debug.println("FrameworkException in getVaPensionFlag()."+ex.getMessage());
		}

		return rcvReducedVaPension;
	}
	
	/**
	 * Returns the type of the provider found by primary key, or null when none exists, whereas
	 * most lookups here default to a blank value.
	 */
	public String getMmisProviderType(long prov_id)
    throws Exception
	{
		InMmisProvidersCargo inMmisProvidersCargo = new InMmisProvidersCargo();
		InMmisProvidersCargo inMmisProviders = null;
		String providerType = null;
		inMmisProvidersCargo.setMmisProviderId(prov_id);
		// The query key passed to the finder is this primary key object.
		InMmisProvidersPrimaryKey pk = new InMmisProvidersPrimaryKey();
		pk.setMmisProviderId(prov_id);

		if(inMmisTabColl==null)
		{
			inMmisTabColl = new InMmisProvidersCollection();	
		}
		else
		{
			inMmisTabColl.clear();
		}

		Object[] params = new Object[1];
		params[0] = pk;
		InMmisProvidersCargo[] inMmisArray = (InMmisProvidersCargo[]) inMmisTabColl.select("findByPrimaryKey", params);
		if (inMmisArray != null && inMmisArray.length > 0)
		{
			inMmisProviders = inMmisArray[0];

			providerType = inMmisProviders.getProviderType();
		}
		return providerType;
	}
	
	/**
	 * This function calculates the Recipient Program Type for the given TOAs.
	 * Returns -1 when no program type applies.
	 */
	public int getRecipientProgType(String toaMA, String toaMC, char alienCd)
	{
		String toa_TP23 = "TP23";
		String toa_TP24 = "TP24";
		String toa_TP26 = "TP26";
		String toa_TP27 = "TP27";
		String toa_TP19 = "TP19";
		String toa_TP02 = "TP02";
		String toa_FTWM = "FTWM";
		String toa_ECMA = "ECMA";
		String toa_ADMA = "ADMA";
		String toa_FC4E = "FC4E";
		String toa_FCDW = "FCDW";
		String toa_TP25 = "TP25";
		int rcpProg0 = 0;
		int rcpProg1 = 1;
		int rcpProg2 = 2;
		int rcpProg3 = 3;
		int rcpProg4 = 4;
		int rcpProg5 = 5;
		int rcpProg6 = 6;
		int rcpProg7 = 7;
		int rcpProg9 = 9;

		// -1 survives when the MA TOA is unlisted, or on the MC-only path when the TOA is not
		// TP23, TP24, TP25 or TP26.
		int recipProgType = -1;
		boolean toaMcPresent = false;
		boolean toaMaPresent = false;
		boolean isQMBPresent = false;
		boolean isSLMBPresent = false;
		boolean isALMBPresent = false;

		String recipProgMa0[] = {"REPM", "TP03", "TP13", "TP18", "TP21", "TP22"};
		String recipProgMa04[] = {"AMPM", "BCCP", "PFFP", "TA10", "TP24", "TP25"};
		String recipProgMa05[] = {"AS4E", "ASDW", "CHWM", "G2CM", "G2PM", "G2SM", "G2UM",
								  "HCCM", "HKEM", "SEDM", "SSIA",	"SSIT", "TA22",
								  "TMAP", "TP07", "TP08", "TP20", "TP40", "TP43", "TP44", "TP45"};
		String recipProgMa7[] = {"RUMM"};

		//Convert the above defined arrays to list
		ArrayList recipProgMa0List = new ArrayList(Arrays.asList(recipProgMa0));
		ArrayList recipProgMa04List = new ArrayList(Arrays.asList(recipProgMa04));
		ArrayList recipProgMa05List = new ArrayList(Arrays.asList(recipProgMa05));
		ArrayList recipProgMa7List = new ArrayList(Arrays.asList(recipProgMa7));

		// Both arguments must be non-null because each is trimmed. A non-blank MA TOA decides the
		// path even when an MC TOA is also present; the MC TOA then only sets the flags below.
		if(toaMA.trim().length()!=0)
			toaMaPresent = true;
		else if(toaMC.trim().length()!=0)
			toaMcPresent = true;

		// The MC flags are set whichever path is taken: TP23 sets SLMB, TP26 or TP27 set ALMB, and
		// TP24 sets QMB.
		if(toaMC.trim().length()!=0)
		{
			if(toa_TP23.equalsIgnoreCase(toaMC))
				isSLMBPresent = true;
			else if(toa_TP26.equalsIgnoreCase(toaMC) || toa_TP27.equalsIgnoreCase(toaMC))
				isALMBPresent = true;
			else if(toa_TP24.equalsIgnoreCase(toaMC))
				isQMBPresent = true;
		}

		if(toaMaPresent)
		{
			// Example: toaMA "ADMA" with toaMC "TP24" gives 4, and with a blank toaMC gives 5.
			// toaMA "G2CM" with toaMC "TP26" gives 6, and with "TP23" gives 2.
			if(toa_ADMA.equalsIgnoreCase(toaMA))
			{
				if(isQMBPresent)
					recipProgType = rcpProg4;
				else
					recipProgType = rcpProg5;
			}
			else if(recipProgMa0List.contains(toaMA))
			{
				recipProgType = rcpProg0;
			}
			else if(recipProgMa04List.contains(toaMA))
			{
				recipProgType = rcpProg0;
			}
			else if(recipProgMa05List.contains(toaMA))
			{
				if(isSLMBPresent)
					recipProgType = rcpProg2;
				else if(isALMBPresent)
					recipProgType = rcpProg6;
				else if(!isALMBPresent && !isSLMBPresent)
					recipProgType = rcpProg0;
			}
			else if(toa_FC4E.equalsIgnoreCase(toaMA) || toa_FCDW.equalsIgnoreCase(toaMA))
			{
				// FC4E and FCDW follow the same SLMB and ALMB rules as the previous list but
				// default to 7 instead of 0.
				if(isSLMBPresent)
				{
					recipProgType = rcpProg2;
				}
				else if(isALMBPresent)
				{
					recipProgType = rcpProg6;
				}
				else if(!isALMBPresent && !isSLMBPresent)
					recipProgType = rcpProg7;
			}
			else if(recipProgMa7List.contains(toaMA))
			{
				recipProgType = rcpProg7;
			}
			else if(toa_ECMA.equalsIgnoreCase(toaMA))
			{
				// ECMA and FTWM react only to SLMB: with TP23, ECMA gives 1 and FTWM gives 2;
				// otherwise both give 0.
				if(isSLMBPresent)
					recipProgType = rcpProg1;
				else
					recipProgType = rcpProg0;
			}
			else if(toa_FTWM.equalsIgnoreCase(toaMA))
			{
				if(isSLMBPresent)
					recipProgType = rcpProg2;
				else
					recipProgType = rcpProg0;
			}
			else if(toa_TP02.equalsIgnoreCase(toaMA))
			{
				recipProgType = rcpProg3;
			}
			else if(toa_TP19.equalsIgnoreCase(toaMA))
			{
				recipProgType = rcpProg9;
			}
		}
		else if(toaMcPresent)
		{
			// MC-only path: TP23 gives 2, TP26 gives 6, and TP24 and TP25 give 0. TP27 sets the
			// ALMB flag above but has no case here, so it returns -1.
			if(toa_TP23.equalsIgnoreCase(toaMC))
			{
				recipProgType = rcpProg2;
			}
			else if(toa_TP26.equalsIgnoreCase(toaMC))
			{
				recipProgType = rcpProg6;
			}
			else if(toa_TP24.equalsIgnoreCase(toaMC))
			{
				recipProgType = rcpProg0;
			}
			else if(toa_TP25.equalsIgnoreCase(toaMC))
			{
				recipProgType = rcpProg0;
			}
		}
		
		return recipProgType;
	} //End of getRecipientProgType() method

	/**
	 * This function calculates the Case Program Type for the given TOAs.
	 * Returns -1 when no program type applies.
	 */
	public int getCaseProgType(String toaMA, String toaMC)
	{
		String toa_TP23 = "TP23";
		String toa_TP24 = "TP24";
		String toa_FTWM = "FTWM";
		String toa_ECMA = "ECMA";
		String toa_G2SM = "G2SM";
		String toa_TP02 = "TP02";
		String toa_TP03 = "TP03";
		String toa_TP18 = "TP18";
		String toa_TP21 = "TP21";
		String toa_TP22 = "TP22";

		// -1 is the result for an unlisted TOA. Of the MC flags, only QMB from TP24 changes an MA
		// result below.
		int caseProgType = -1;
		boolean toaMcPresent = false;
		boolean toaMaPresent = false;
		boolean isQMBPresent = false;
		boolean isSLMBPresent = false;

		String caseProgMa0[] = {"ADMA", "AMPM", "BCCP", "PFFP", "REPM", "TP19", "RUMM"};
		String caseProgMaQMBChk0[] = {"AS4E", "ASDW", "CHWM", "FC4E", "FCDW", "G2CM", "G2PM", "G2UM", "HCCM", "HKEM", "SEDM",
									  "SSIA", "SSIT", "TA22", "TMAP", "TP07", "TP08", "TP13", "TP20", "TP40", "TP43", "TP44", "TP45", "FCTM"};
		String caseProgMc0[] = {"TP23", "TP25", "TP26"};

		//Convert the above defined arrays to list
		ArrayList caseProgMa0List = new ArrayList(Arrays.asList(caseProgMa0));
		ArrayList caseProgMaQMBChk0List = new ArrayList(Arrays.asList(caseProgMaQMBChk0));
		ArrayList caseProgMc0List = new ArrayList(Arrays.asList(caseProgMc0));

		// Both arguments must be non-null because each is trimmed. A non-blank toaMA chooses the
		// MA path even when toaMC is also set.
		if(toaMA.trim().length()!=0)
			toaMaPresent = true;
		else if(toaMC.trim().length()!=0)
			toaMcPresent = true;

		if(toaMC.trim().length()!=0)
		{
			if(toa_TP23.equalsIgnoreCase(toaMC))
				isSLMBPresent = true;
			else if(toa_TP24.equalsIgnoreCase(toaMC))
				isQMBPresent = true;
		}

		if(toaMaPresent)
		{
			// Example: toaMA "ECMA" gives 1, or 8 with toaMC "TP24". "TMAP" gives 0, or 9 with
			// TP24. "TP02" always gives 3.
			if(caseProgMa0List.contains(toaMA))
			{
				caseProgType = 0;
			}
			else if(caseProgMaQMBChk0List.contains(toaMA))
			{
				if(isQMBPresent)
				{
					caseProgType = 9;
				}
				else
				{
					caseProgType = 0;
				}
			}
			else if(toa_FTWM.equalsIgnoreCase(toaMA))
			{
				if(isQMBPresent)
					caseProgType = 8;
				else
					caseProgType = 0;
			}
			else if(toa_ECMA.equalsIgnoreCase(toaMA))
			{
				if(isQMBPresent)
					caseProgType = 8;
				else
					caseProgType = 1;
			}
			else if(toa_G2SM.equalsIgnoreCase(toaMA))
			{
				if(isQMBPresent)
					caseProgType = 9;
				else
					caseProgType = 0;
			}
			else if(toa_TP02.equalsIgnoreCase(toaMA))
			{
				// TP02, TP03, TP18, TP21 and TP22 map to the fixed types 3, 5, 4, 6 and 7, with no
				// QMB check.
				caseProgType = 3;
			}
			else if(toa_TP03.equalsIgnoreCase(toaMA))
			{
				caseProgType = 5;
			}
			else if(toa_TP18.equalsIgnoreCase(toaMA))
			{
				caseProgType = 4;
			}
			else if(toa_TP21.equalsIgnoreCase(toaMA))
			{
				caseProgType = 6;
			}
			else if(toa_TP22.equalsIgnoreCase(toaMA))
			{
				caseProgType = 7;
			}
		}
		else if(toaMcPresent)
		{
			// MC-only path: TP23, TP25 and TP26 give 0, and TP24 gives 9. Any other code returns
			// -1.
			if(caseProgMc0List.contains(toaMC))
			{
				caseProgType = 0;
			}
			else if(toa_TP24.equalsIgnoreCase(toaMC))
			{
				caseProgType = 9;
			}
		}

		return caseProgType;
	} //End of getCaseProgType() method

	/**
	 * Checks the provider against the INMmisProviders table. Returns the flags
	 * {isActive, isUnknownProvider, isProviderType17}. For location codes 7 and 11 the
	 * contract period dates and contact indicator decide whether the provider is active;
	 * location codes 32 and 88 are always treated as active, known, type 17 providers.
	 */
	public boolean[] checkMmisProvider(long vProviderId, String fNLocCd, java.sql.Timestamp fAuthBeginDt,
									String fAuthEndYY, java.sql.Timestamp fAuthEndDt, java.sql.Timestamp asofDtTimeStamp)
	{
		// This is the collection getMmisProviderType also uses; it is created or cleared before
		// reuse.
		if(inMmisTabColl==null)
		{
			inMmisTabColl = new InMmisProvidersCollection();	
		}
		else
		{
			inMmisTabColl.clear();
		}
		
		InMmisProvidersCargo inMmisProvider = null;

		InMmisProvidersPrimaryKey pk = new InMmisProvidersPrimaryKey();
		pk.setMmisProviderId(vProviderId);

		boolean isActive = false;
		boolean isUnknownProvider = true; //True means unknown provider
		boolean isProviderType17 = false;
		// Flags are copied into the array only at the end of the try. A logged
		// ApplicationException or FrameworkException therefore returns all three as false:
		// inactive, not unknown and not type 17.
		boolean[] providerFlags = new boolean[3];

		Object[] params = new Object[1];

		try
		{
			// fNLocCd must be non-null. equals is called on it, and a NullPointerException is not
			// among the caught exceptions.
			params[0] = pk;
			
			InMmisProvidersCargo[] inMmisArray = (InMmisProvidersCargo[]) inMmisTabColl.select("findByPrimaryKey", params);
			
			if (inMmisArray != null && inMmisArray.length > 0)
			{
				inMmisProvider = inMmisArray[0];
				// A returned row whose id differs from vProviderId is treated like no row for
				// location codes 7 and 11.
				if(vProviderId==inMmisProvider.getMmisProviderId())
				{
					//For location codes 7 or 11, use cp_beg_dt/cp_end_dt logic
					if(fNLocCd.equals("7"))
					{
						// Location 7: the contract period must begin on or before fAuthBeginDt. If
						// fAuthEndYY is not "99", it must also end on or after fAuthEndDt; if it
						// is "99", any non-null end date passes. The provider is then active only
						// with contact "Y", and type 17 only with provider type "17".
						if(inMmisProvider.getCpBegDt() != null && inMmisProvider.getCpBegDt().compareTo(fAuthBeginDt)<=0)
						{
							// Example: a contract starting before the authorization, fAuthEndYY
							// "99", an end date present, contact "Y" and type "17" give {true,
							// false, true}. With contact "N" the result is {false, false, false}.
							if(!fAuthEndYY.equals("99") && inMmisProvider.getCpEndDt() != null && inMmisProvider.getCpEndDt().compareTo(fAuthEndDt)>=0)
							{
								if(inMmisProvider.getCpContact()!=null && inMmisProvider.getCpContact().equals("Y"))
								{
									isActive = true;
									if(inMmisProvider.getProviderType()!=null && inMmisProvider.getProviderType().equals("17"))
									{
										isProviderType17=true;
									}
									else
									{
										isProviderType17=false;
									}
								}
								else
								{
									isActive = false;
								}
							}
							else if(fAuthEndYY.equals("99") && inMmisProvider.getCpEndDt() != null)
							{
								if(inMmisProvider.getCpContact()!=null && inMmisProvider.getCpContact().equals("Y"))
								{
									isActive = true;
									if(inMmisProvider.getProviderType()!=null && inMmisProvider.getProviderType().equals("17"))
									{
										isProviderType17=true;
									}
									else
									{
										isProviderType17=false;
									}
								}
								else
								{
									isActive = false;
								}
							}
						}
					}

					// Location 11 reverses the date rule: the provider is active only when it has
					// neither a contract begin nor an end date.
					if(fNLocCd.equals("11"))
					{
						if(inMmisProvider.getCpBegDt() == null && inMmisProvider.getCpEndDt() == null)
						{
							isActive = true;
							if(inMmisProvider.getProviderType()!=null && inMmisProvider.getProviderType().equals("17"))
							{
								isProviderType17=true;
							}
							else
							{
								isProviderType17=false;
							}
						}
						else
						{
							isActive = false;
						}
					}
					// Any row with the matching id marks the provider as known, whatever the
					// location code or activity outcome. For codes other than 7, 11, 32 and 88 it
					// stays inactive and not type 17.
					isUnknownProvider = false;//false means not unknown provider
				}
				else
				{
					if(fNLocCd.equals("7")  || fNLocCd.equals("11"))
					{
						isUnknownProvider=true;
						isActive = false;
						isProviderType17 = false;
					}
				}
			}
			else
			{
				// With no row, isUnknownProvider keeps its initial true for every location code.
				if(fNLocCd.equals("7") || fNLocCd.equals("11"))
				{
					isUnknownProvider=true;
					isActive = false;
					isProviderType17 = false;
				}
			}

			// Codes 32 and 88 override every earlier result, even when the provider was not found.
			if(fNLocCd.equals("32") || fNLocCd.equals("88"))
			{
				isActive = true;
				isUnknownProvider=false;
				isProviderType17 = true;
			}

			providerFlags[0] = isActive;
			providerFlags[1] = isUnknownProvider;
			providerFlags[2] = isProviderType17;
		} //End of try
		catch(ApplicationException e)
		{
			Debug.println("ApplicationException in checkMmisProvider()."+e.getMessage());
		}
		catch(FrameworkException ex)
		{
			Debug.println("FrameworkException in checkMmisProvider()."+ex.getMessage());
		}

		return providerFlags;
	} //End of checkMmisProvider() method

	/**
	 * Returns {isActive, isUnknownProvider} for the individual's current DcLocAuthorizations row
	 * with the provider. A first row with the same provider id gives {true, false}, any other
	 * outcome {false, true}, and a logged lookup error {false, false}.
	 */
	public boolean[] checkMmisProviderDcLocAuth(long vProviderId, long indvId, java.sql.Timestamp authBeginDt, java.sql.Timestamp authEndDt)
	{
		if(dcLocAthrColl==null)
		{
			dcLocAthrColl = new DcLocAuthorizationsCollection();	
		}
		else
		{
			dcLocAthrColl.clear();
		}
		
		DcLocAuthorizationsCargo dcLocAuthor = new DcLocAuthorizationsCargo();
		dcLocAuthor.setIndvId(indvId);
		dcLocAuthor.setMmisProviderId(vProviderId);
		dcLocAuthor.setAuthBeginDt(authBeginDt);
		dcLocAuthor.setAuthEndDt(authEndDt);

		// This finder reads its key from the cargo set on the collection rather than from a
		// parameter array, so setCargo must precede select.
		dcLocAthrColl.setCargo(dcLocAuthor);

		boolean isActive = false;
		boolean isUnknownProvider = true; //True means unknown provider

		boolean[] providerFlags = new boolean[2];
		Object[] params = new Object[1];

		try
		{
			DcLocAuthorizationsCargo[] dcLocArr = (DcLocAuthorizationsCargo[]) dcLocAthrColl.select("findByIndvIdProviderIdCurrRec");

			if (dcLocArr != null && dcLocArr.length > 0)
			{
				if(vProviderId==dcLocArr[0].getMmisProviderId())
				{
					isActive = true;
					isUnknownProvider = false;
				}
			}

			providerFlags[0] = isActive;
			providerFlags[1] = isUnknownProvider;
		} //End of try
		catch(ApplicationException e)
		{
			Debug.println("ApplicationException in checkMmisProviderDcLocAuth()."+e.getMessage());
		}
		catch(FrameworkException ex)
		{
			Debug.println("FrameworkException in checkMmisProviderDcLocAuth()."+ex.getMessage());
		}

		return providerFlags;
	} //End of checkMmisProviderDcLocAuth() method

	//To get CitizenShip status based on the USCITZENSW, dcIndvId
	public char getCitizenshipStatus(long dcIndv, char citizenSw, java.sql.Timestamp asOfDate)
	{
		DcIndividualAlienCargo dcIndvAlien = new DcIndividualAlienCargo();
		
		if(dcIndvAlienCol==null)
		{
			dcIndvAlienCol = new DcIndividualAlienCollection();
		}
		else
		{
			dcIndvAlienCol.clear();
		}
		
		dcIndvAlien.setIndvId(dcIndv);
		dcIndvAlien.setEffBeginDt(asOfDate);
		dcIndvAlien.setEffEndDt(asOfDate);

		Object[] parms = new Object[1];
		parms[0] = dcIndvAlien;
		DcIndividualAlienCargo[] dcIndvAlienArr;

		String alienTypeCd = null;
		char citizenStatusCd = ' ';

		String[] citizenStatusB = {"SP", "PR", "MC", "A4", "A5", "CB", "I4", "I5"};
		String[] citizenStatusC = {"RE", "AS", "CH", "R2", "A2", "R3", "A3", "AA", "LV", "PA", "C3", "IF", "VL", "LE", "OL", "MC"};
		String[] citizenStatusG = {"DW", "D2", "D3", "CE", "AC"};
		String[] citizenStatusN = {"OT", "NO", "NI"};
		String[] citizenStatusK = {"KR"};

		ArrayList citizenStatusBList = new ArrayList(Arrays.asList(citizenStatusB));
		ArrayList citizenStatusCList = new ArrayList(Arrays.asList(citizenStatusC));
		ArrayList citizenStatusGList = new ArrayList(Arrays.asList(citizenStatusG));
		ArrayList citizenStatusNList = new ArrayList(Arrays.asList(citizenStatusN));
		ArrayList citizenStatusKList = new ArrayList(Arrays.asList(citizenStatusK));

		try
		{
			// A citizen switch of 'Y' returns 'A' without any lookup. Every other value, blank
			// included, consults the alien record effective on asOfDate.
			if(citizenSw!='Y')
			{
				dcIndvAlienArr = (DcIndividualAlienCargo[]) dcIndvAlienCol.select ("findByIndvIdCurrentRowForMMIS",parms);

				if (dcIndvAlienArr != null && dcIndvAlienArr.length > 0)
				{
					dcIndvAlien = dcIndvAlienArr[0];
					alienTypeCd = dcIndvAlien.getAlienTypeCd();
					// A null or single-space alien type counts as 'N'. An empty string is not
					// caught here and falls through the lists to ' '.
					if(alienTypeCd==null || alienTypeCd.equals(" "))
					{
						citizenStatusCd = 'N';
					}
					else
					{
						// "MC" is in both the B and C lists; B is tested first, so "MC" gives 'B'.
						// A code found in no list leaves ' '.
						if(citizenStatusBList.contains(alienTypeCd))
							citizenStatusCd = 'B';
						else if(citizenStatusCList.contains(alienTypeCd))
							citizenStatusCd = 'C';
						else if(citizenStatusGList.contains(alienTypeCd))
							citizenStatusCd = 'G';
						else if(citizenStatusNList.contains(alienTypeCd))
							citizenStatusCd = 'N';
						else if(citizenStatusKList.contains(alienTypeCd))
							citizenStatusCd = 'K';
					}
				}
				else
				{
					// No alien row is treated as 'N', the same as a blank alien type.
					citizenStatusCd = 'N';
				}
			}
			else
			{
				citizenStatusCd = 'A';
			}
		} //End of try
		catch(ApplicationException e)
		{
			Debug.println("ApplicationException in getCitizenshipStatus()."+e.getMessage());
		}
		catch(FrameworkException ex)
		{
			Debug.println("FrameworkException in getCitizenshipStatus()."+ex.getMessage());
		}
		return citizenStatusCd;
	} //End of getCitizenshipStatus() method

	//TO get the other TOA code else return BLANK
	public String getOtherToaCd(long tIndvId, String progCd, java.sql.Timestamp paymentBegDt)
	{
		CvEdMciEdgIndividualCargo parms = new CvEdMciEdgIndividualCargo();
		
		if(CvEdMciEdgIndvColl==null)
		{
			CvEdMciEdgIndvColl = new CvEdMciEdgIndividualCollection();	
		}
		else
		{
			CvEdMciEdgIndvColl.clear();
		}
		
		Object[] params = new Object[1];

		parms.setIndvId(tIndvId);
		parms.setProgramCd(progCd);
		parms.setEligEffBeginDt(paymentBegDt);
		parms.setEligEffEndDt(paymentBegDt);
		params[0] = parms;
		String toaCd ="";

		try
		{
			// Only the first row's TOA is returned. No row or a logged error leaves the empty
			// string.
			CvEdMciEdgIndividualCargo[] eligDetArr = (CvEdMciEdgIndividualCargo[]) CvEdMciEdgIndvColl.select("findByIndvProgCd", params);
			if (eligDetArr != null && eligDetArr.length > 0)
			{
				toaCd = eligDetArr[0].getTypeOfAssistanceCd();
			}
		} //End of try
		catch(ApplicationException e)
		{
			Debug.println("ApplicationException in getOtherToaCd()."+e.getMessage());
		}
		catch(FrameworkException ex)
		{
			Debug.println("FrameworkException in getOtherToaCd()."+ex.getMessage());
		}

		return toaCd;
	}

	//To Get the PAMA Person Code based on the TOA Category.
	public String getPamaPersonCode(String progCd,String toaCd, long dIndvId, long dEdgNum, long dCaseNum,
									String dPartStatusCd, boolean isPrimary, long primaryPayeeIndvId, java.sql.Timestamp asofDtTimeStamp,
									long dTraceId, int age)
	{
		String pamaProg = "00";
		String pamaProg1 = "01";
		String pamaProg2 = "02";
		String pamaProg3 = "03";
		String pamaProg48 = "48";
		String pamaProg8 = "08";
		String pamaProg9 = "09";

		//TOA codes checked individually
		String toaCd_CHWM = "CHWM";
		String toaCd_G2PM = "G2PM";
		String toaCd_TP40 = "TP40";

		//TOA codes grouped by the PAMA codes they can produce
		String pamaProgMa239[] = {"ADMA", "CHWM", "ECMA", "FTWM", "G2SM", "HCCM", "SEDM", "SSIA", "SSIT",
								  "TA10", "TA22", "TP03", "TP13", "TP18", "TP19", "TP21", "TP22"};
		String pamaProgMa1848[] = {"AS4E", "ASDW", "FC4E", "FCDW", "G2UM", "FCTM"};
		String pamaProgMa[] = {"G2CM", "TMAP", "TP07", "TP08", "TP20"};
		String pamaProgMc239[] = {"TP23", "TP24","TP25","TP26"};
		String pamaProgMa128[] = {"PFFP", "REPM", "TP02"};
		String pamaProgMa18[] = {"TP43"};

		//Convert the above defined arrays to list
		ArrayList pamaProgMa239List = new ArrayList(Arrays.asList(pamaProgMa239));
		ArrayList pamaProgMc239List = new ArrayList(Arrays.asList(pamaProgMc239));
		ArrayList pamaProgMa1848List = new ArrayList(Arrays.asList(pamaProgMa1848));
		ArrayList pamaProgMaList = new ArrayList(Arrays.asList(pamaProgMa));
		ArrayList pamaProgMa128List = new ArrayList(Arrays.asList(pamaProgMa128));
		ArrayList pamaProgMa18List = new ArrayList(Arrays.asList(pamaProgMa18));

		try
		{
			//Calculates the pamaProgram based on the Category 2,3,9
			if(("MA".equalsIgnoreCase(progCd)) || ("ME".equalsIgnoreCase(progCd)))
			{
				// Within this group the checks are ordered. A community spouse with a facility row
				// gives 09 first; the facility lookup runs only when a spouse row exists. Next the
				// VA pension gives 03, then plain EDG eligibility gives 02; otherwise the code
				// stays 00.
				if(pamaProgMa239List.contains(toaCd))
				{
					if (getCommunitySpouse(dCaseNum, dEdgNum) && checkIndvinFacility(dIndvId))
					{
						pamaProg = pamaProg9;
					}
					else if(getVaPensionFlag(dCaseNum, dTraceId))
					{
						pamaProg = pamaProg3;
					}
					else if (getEligibilityFlag(dIndvId, dEdgNum, asofDtTimeStamp))
					{
						pamaProg = pamaProg2;
					}
				}
				else if(toaCd_CHWM.equalsIgnoreCase(toaCd))
				{
					if (getEligibilityFlag(dIndvId, dEdgNum, asofDtTimeStamp))
						pamaProg = pamaProg2;
				}
				else if(toaCd_G2PM.equalsIgnoreCase(toaCd))
				{
					// G2PM: participation status EC or EA gives 02. Otherwise a primary payee who
					// is not eligible in the case and EDG gives 01.
					if(("EC".equalsIgnoreCase(dPartStatusCd)) || ("EA".equalsIgnoreCase(dPartStatusCd)))
						pamaProg = pamaProg2 ;
					else if (isPrimary && !isEligible(dIndvId, dEdgNum, dCaseNum))
						pamaProg = pamaProg1;
				}
				else if(toaCd_TP40.equalsIgnoreCase(toaCd))
				{
					// Age thresholds differ by TOA: under 19 for TP40, HKEM and TP44, and under 21
					// for the AS4E group, the G2CM group and RUMM. Example: TP40 at age 17 gives
					// 08, and at age 25 with status EA gives 02.
					if (age < 19)
						pamaProg = pamaProg8 ;
					else if(("EA".equalsIgnoreCase(dPartStatusCd)))
						pamaProg = pamaProg2;
					else if (isPrimary && !isEligible(dIndvId, dEdgNum, dCaseNum))
						pamaProg = pamaProg1;
				}
				else if("AMPM".equalsIgnoreCase(toaCd))
				{
					// getPamaForAMPM looks up the individual's PAMA eligibility row and calls back
					// into this method with that row's program, TOA, case and age. AMPM results
					// therefore come from that row, not from these arguments.
					pamaProg = getPamaForAMPM(dIndvId);
				}
				else if(pamaProgMa1848List.contains(toaCd))
				{
					if(age < 21)
					{
						pamaProg = pamaProg8;
					}
					else if (isPrimary && !isEligible(dIndvId, dEdgNum, dCaseNum))
					{
						pamaProg = pamaProg1;
					}
				}
				else if("BCCP".equalsIgnoreCase(toaCd))
				{
					pamaProg = pamaProg2;
				}
				else if(pamaProgMaList.contains(toaCd))
				{
					if (age < 21)
						pamaProg = pamaProg8;
					else if(("EA".equalsIgnoreCase(dPartStatusCd)))
						pamaProg = pamaProg2;
					else if (isPrimary && !isEligible(dIndvId, dEdgNum, dCaseNum))
						pamaProg = pamaProg1;
				}
				else if(pamaProgMa128List.contains(toaCd))
				{
					if(("EC".equalsIgnoreCase(dPartStatusCd)))
						pamaProg = pamaProg2;
					else if(("EA".equalsIgnoreCase(dPartStatusCd)))
						pamaProg = pamaProg2;
					else if (isPrimary && !isEligible(dIndvId, dEdgNum, dCaseNum))
						pamaProg = pamaProg1;
				}
				else if("HKEM".equalsIgnoreCase(toaCd))
				{
					if(age < 19)
					{
						pamaProg = pamaProg8;
					}
				}
				else if(pamaProgMa18List.contains(toaCd))
				{
					// TP43 gives 08 on participation status EC rather than on age.
					if(("EC".equalsIgnoreCase(dPartStatusCd)))
						pamaProg = pamaProg8;
					else if (isPrimary && !isEligible(dIndvId, dEdgNum, dCaseNum))
						pamaProg = pamaProg1;
				}
				else if("TP44".equalsIgnoreCase(toaCd))
				{
					if(age < 19)
					{
						pamaProg = pamaProg8;
					}
					else if (isPrimary && !isEligible(dIndvId, dEdgNum, dCaseNum))
					{
						pamaProg = pamaProg1;
					}
				}
				else if("TP45".equalsIgnoreCase(toaCd))
				{
					// TP45 gives 48 regardless of age, status or role.
					pamaProg = pamaProg48;
				}
				else if("RUMM".equalsIgnoreCase(toaCd))
				{
					if(age < 21)
					{
						pamaProg = pamaProg8;
					}
				}
			}
			else if( "MC".equalsIgnoreCase(progCd))
			{
				// MC applies the same spouse, VA pension and eligibility ordering as the MA group
				// to TP23 through TP26.
				if(pamaProgMc239List.contains(toaCd))
				{
					if (getCommunitySpouse(dCaseNum, dEdgNum) && checkIndvinFacility(dIndvId))
					{
						pamaProg = pamaProg9;
					}
					else if(getVaPensionFlag(dCaseNum, dTraceId))
					{
						pamaProg = pamaProg3;
					}
					else if (getEligibilityFlag(dIndvId, dEdgNum, asofDtTimeStamp))
					{
						pamaProg = pamaProg2;
					}
				}
			}
		} //End of try
		catch(Exception ex)
		{
			// A failure in any lookup is logged and leaves pamaProg at the value it had reached;
			// the history fallback below may still replace it.
			Debug.println("Exception in getPamaPersonCode() of INMmisUtility."+ex.getMessage());
		}

		try
		{
			// The fallback runs for "00", a single space (getPamaForAMPM's no-row value) or null.
			// It returns the person history's PAMA code, which is "00" when no history row exists.
			if(pamaProg==null || pamaProg.equals(" ") || pamaProg.equals("00"))
				pamaProg = getPersonCdfromPersonHist(dIndvId,'P');
		}
		catch(Exception e)
		{
			Debug.println("Exception in call to getPersonCdfromPersonHist() of INMmisUtility for PAMA: "+e.getMessage());
		}

		return(pamaProg);
	}

	/**
	 * This method is used to get the PAMA for the AMPM TOA.
	 */
	public String getPamaForAMPM(long IndvId)
	{
		VRpEligDetailsCargo vRpEligDetailsCargo = new VRpEligDetailsCargo();
		VRpEligDetailsCargo vRpEligDetails = null;
		
		if(vrpEligDtlsColl==null)
		{
			vrpEligDtlsColl = new VRpEligDetailsCollection();	
		}
		else
		{
			vrpEligDtlsColl.clear();
		}
		
		vRpEligDetailsCargo.setIndvId(IndvId);

		Object[] params = new Object[1];
		params[0] = vRpEligDetailsCargo;

		VRpEligDetailsCargo[] vRpEligDetailsCargoArr = null;
		// A single space is returned when no row is found or a lookup fails; getPamaPersonCode
		// then replaces it from person history.
		String pamaProg = " ";
		boolean isPrimary = false;

		try
		{
			vRpEligDetailsCargoArr=(VRpEligDetailsCargo[]) vrpEligDtlsColl.select("findByIndvPama", params);

			if (vRpEligDetailsCargoArr!= null && vRpEligDetailsCargoArr.length > 0)
			{
				vRpEligDetails = vRpEligDetailsCargoArr[0];

				String progCd = vRpEligDetails.getProgramCd();
				String toaCd = vRpEligDetails.getTypeOfAssistanceCd();
				long caseNum = vRpEligDetails.getT1CaseNum();
				long edgNum = vRpEligDetails.getEdgNum();
				long traceId = vRpEligDetails.getT1EdgTraceId();
				String partStatusCd = vRpEligDetails.getPartStatusCd();
				long primaryPayeeIndvId = inBusUtil.getPrimaryPayeeIndvId(caseNum, edgNum,con);
				java.sql.Timestamp asofDt = vRpEligDetails.getPaymentBegDt();
				// Age in whole years comes from integer division of months: 250 months gives 20.
				Long ageMonths = new Long(vRpEligDetails.getAgeInMonths()/12L);
				int age = ageMonths.intValue();

				//Checks the Recipient has a primary status or not
				if(primaryPayeeIndvId==IndvId)
				{
					// The individual counts as primary only when it is the EDG's primary payee as
					// found by INBusinessUtility.
					isPrimary = true;
				}
				else
				{
					isPrimary = false;
				}
				// Every row value is copied into locals before this call, because
				// getPamaPersonCode's lookups clear the shared vrpEligDtlsColl.
				pamaProg = getPamaPersonCode (progCd, toaCd, IndvId, edgNum, caseNum, partStatusCd, isPrimary, primaryPayeeIndvId,asofDt, traceId, age);
			}
		} //End of try
		catch(ApplicationException e)
		{
			Debug.println("ApplicationException in getPamaForAMPM() of INMmisUtility."+e.getMessage());
		}
		catch(FrameworkException ex)
		{
			Debug.println("FrameworkException in getPamaForAMPM() of INMmisUtility."+ex.getMessage());
		}
		catch(Exception ex)
		{
			Debug.println("Exception in getPamaForAMPM() of INMmisUtility."+ex.getMessage());
		}
		return(pamaProg);
	} //End of getPamaForAMPM() method

	/**
	 * This function calculates the General Assistance value for the given
	 * TOA and the Eligibility participants personal details.
	 */
	public String getGAPersonCode(String toaCd, long dIndvId, long dEdgNum, long dCaseNum,
									String dPartStatusCd, String dRelationShipType, boolean isPrimary)
    {
		// GA codes start at "00", which the person history fallback at the end replaces.
		String gaProg = "00";
		String gaProg1 = "01";
		String gaProg2 = "02";
		String gaProg3 = "03";
		String gaProg4 = "04";
		String gaProg5 = "05";
		String gaProg6 = "06";
		String gaProg7 = "07";
		String gaProg10 = "10";

		if("AMPM".equalsIgnoreCase(toaCd))
		{
			// Non-primary AMPM participants: not eligible gives 01, and participation status EA
			// gives 03. Anything else stays 00 and falls back to history.
			if (!isPrimary)
			{
				if (!isEligible(dIndvId, dEdgNum, dCaseNum))
				{
					gaProg = gaProg1;
				}
				else if(("EA".equalsIgnoreCase(dPartStatusCd)))
				{
					gaProg = gaProg3; // Adult Dependent
				}
			}
			else if(isPrimary)
			{
				// Primary payee: not eligible gives 01 and EA gives 02, while EC is decided by the
				// relationship to the applicant. Other statuses stay 00.
				if(!isEligible(dIndvId, dEdgNum, dCaseNum))
				{
					gaProg = gaProg1;
				}
				else if(("EA".equalsIgnoreCase(dPartStatusCd)))
				{
					gaProg = gaProg2;
				}
				else if(("EC".equalsIgnoreCase(dPartStatusCd)))
				{
					// dRelationShipType must be non-null on this path, since equalsIgnoreCase is
					// called on it outside any try. DA or SO give 04, UR gives 06, UK gives 07,
					// and any other relationship gives 05.
					if ((dRelationShipType.equalsIgnoreCase("DA")) || (dRelationShipType.equalsIgnoreCase("SO")))
					{
						gaProg = gaProg4;  //Child or Adult

					}
					else if (dRelationShipType.equalsIgnoreCase("UR"))
					{
						gaProg = gaProg6;
					}
					else if (dRelationShipType.equalsIgnoreCase("UK"))
					{
						gaProg = gaProg7;
					}
					else if (!(dRelationShipType.equalsIgnoreCase("DA")) || !(dRelationShipType.equalsIgnoreCase("SO")))
					{
						gaProg = gaProg5;
					}
					else
					{
						gaProg = gaProg10;
					}
				}
			}
		}
		else
		{
			// Non-AMPM TOAs ignore the passed participation details. getGAForNonAMPM looks up the
			// individual's GA eligibility row and calls back into this method with that row's TOA,
			// status and relationship.
			gaProg = getGAForNonAMPM(dIndvId);
		}

		try
		{
			// The same fallback as for PAMA, reading the GA column of person history.
			if(gaProg==null || gaProg.equals(" ") || gaProg.equals("00"))
				gaProg = getPersonCdfromPersonHist(dIndvId,'G');
		}
		catch(Exception e)
		{
			Debug.println("Exception in call to getPersonCdfromPersonHist() of INMmisUtility for GA: "+e.getMessage());
		}
		return(gaProg);
	} //End of getGAPersonCode() method

	/**
	 * This method gets the GA for non AMPM toas.
	 */
	public String getGAForNonAMPM(long IndvId)
	{
		VRpEligDetailsCargo vRpEligDetailsCargo = new VRpEligDetailsCargo();
		VRpEligDetailsCargo vRpEligDetails= null;
		
		if(vrpEligDtlsColl==null)
		{
			vrpEligDtlsColl = new VRpEligDetailsCollection();	
		}
		else
		{
			vrpEligDtlsColl.clear();
		}
		
		vRpEligDetailsCargo.setIndvId(IndvId);
		Object[] params = new Object[1];
		params[0] = vRpEligDetailsCargo;

		VRpEligDetailsCargo[] vRpEligDetailsCargoArr = null;
		// "00" is returned when no row exists or a lookup fails.
		String gaProg = "00";
		boolean isPrimary = false;

		try
		{
			vRpEligDetailsCargoArr=(VRpEligDetailsCargo[]) vrpEligDtlsColl.select("findByIndvGA", params);

			if (vRpEligDetailsCargoArr!= null && vRpEligDetailsCargoArr.length > 0)
			{
				vRpEligDetails = vRpEligDetailsCargoArr[0];

				String toaCd = vRpEligDetails.getTypeOfAssistanceCd();
				long caseNum = vRpEligDetails.getT1CaseNum();
				long edgNum = vRpEligDetails.getEdgNum();
				String relaitonShipType = vRpEligDetails.getIndvRelToApplicantCd();
				String partStatusCd = vRpEligDetails.getPartStatusCd();
				// Primary status is decided as in getPamaForAMPM, by comparing the individual with
				// the EDG's primary payee.
				long primaryPayeeIndvId = inBusUtil.getPrimaryPayeeIndvId(caseNum, edgNum,con);

				if(primaryPayeeIndvId==IndvId)
				{
					isPrimary = true;
				}
				else
				{
					isPrimary = false;
				}
				gaProg = getGAPersonCode(toaCd, IndvId, edgNum, caseNum, partStatusCd, relaitonShipType, isPrimary);
			}
		} //End of try
		catch(ApplicationException e)
		{
			Debug.println("ApplicationException in getGAForNonAMPM()."+e.getMessage());
		}
		catch(FrameworkException ex)
		{
			Debug.println("FrameworkException in getGAForNonAMPM()."+ex.getMessage());
		}
		catch(Exception ex)
		{
			Debug.println("FrameworkException in getGAForNonAMPM()."+ex.getMessage());
		}
		return(gaProg);
	} //End of getGAForNonAMPM() method

	/**
	 * Reads one stored person code from person history: 'P' selects the PAMA code and 'G' the GA
	 * code.
	 */
	public String getPersonCdfromPersonHist(long IndvId, char pamaga)
	{
		InMmisPersonHistCargo inMmisPersonHistCargo = new InMmisPersonHistCargo();
		InMmisPersonHistCargo inMmisPersonHist = null;

		if(inMmisPersonHistCol==null)
		{
			inMmisPersonHistCol = new InMmisPersonHistCollection();
		}
		else
		{
			inMmisPersonHistCol.clear();
		}

		inMmisPersonHistCargo.setIndvId(IndvId);

		Object[] params = new Object[1];
		params[0] = inMmisPersonHistCargo;

		// "00" is the result for no row, a row with individual id 0, a pamaga other than 'P' or
		// 'G', or a logged error. A row whose chosen column is null returns null.
		String personCd = "00";
		InMmisPersonHistCargo[] inMmisPersonHistCargoArr = null;

		try
		{
			inMmisPersonHistCargoArr = (InMmisPersonHistCargo[])inMmisPersonHistCol.select("findByPrimaryKey", params);

			if (inMmisPersonHistCargoArr != null && inMmisPersonHistCargoArr.length > 0)
			{
				inMmisPersonHist = inMmisPersonHistCargoArr[0];

				// An id of 0 on the returned row is treated as no history.
				if(inMmisPersonHist.getIndvId() != 0)
				{
					if(pamaga=='P')
						personCd = inMmisPersonHist.getPamaPersonCd();
					else if(pamaga=='G')
						personCd = inMmisPersonHist.getGaPersonCd();
				}
			}
		}
		catch (Exception ex)
		{
			Debug.println("Exception in getPersonCdfromPersonHist() for the Individual: "+IndvId+" "+ex.getMessage());
		}
		return(personCd);
	} //end of getPersonCdfromPersonHist() method

	/**
	 * Returns whether the person exists in INMmisPersonHist
	 * @param indvId
	 * @param inMmisPersonHistCargo
	 * @return map with the found cargo ("inMmisPersonHistCargo") and the existence flag ("prsnexist")
	 */
	public Map checkPersonHistexist(long indvId, InMmisPersonHistCargo inMmisPersonHistCargo)
	{
		InMmisPersonHistCargo inMmisPersonHist = null;

		if(inMmisPersonHistCol==null)
		{
			inMmisPersonHistCol = new InMmisPersonHistCollection();
		}
		else
		{
			inMmisPersonHistCol.clear();
		}

		boolean prsnexist = false;
		// The returned map has key "inMmisPersonHistCargo" for the row and "prsnexist" for a
		// Boolean. Both keys are absent when no row comes back or the lookup fails, so callers
		// must check for the key before unboxing.
		HashMap personCd = new HashMap();

		Object[] params = new Object[1];
		// The caller's cargo is the query key; indvId appears only in the error log.
		params[0] = inMmisPersonHistCargo;

		InMmisPersonHistCargo[] inMmisPersonHistCargoArr = null;

		try
		{
			inMmisPersonHistCargoArr = (InMmisPersonHistCargo[])inMmisPersonHistCol.select("findByPrimaryKey", params);

			if (inMmisPersonHistCargoArr != null && inMmisPersonHistCargoArr.length > 0)
			{
				inMmisPersonHist = inMmisPersonHistCargoArr[0];

				// A row with id 0 is still put in the map, with prsnexist false.
				if(inMmisPersonHist.getIndvId() != 0)
				{
					prsnexist = true;
					// Reassigning the parameter does not change the caller's reference; the found
					// row reaches the caller only through the map.
					inMmisPersonHistCargo = inMmisPersonHist;
					personCd.put("inMmisPersonHistCargo",inMmisPersonHistCargo );
					personCd.put("prsnexist",prsnexist );
				}
				else
				{
					prsnexist = false;
					inMmisPersonHistCargo = inMmisPersonHist;
					personCd.put("inMmisPersonHistCargo",inMmisPersonHistCargo );
					personCd.put("prsnexist",prsnexist );
				}
			}
		}
		catch (Exception ex)
		{
			Debug.println("Error while checking data in INMMISPersonHist table for the Individual: "+indvId+" "+ex.getMessage());
		}
	return(personCd);
	} //end of checkPersonHistexist() method

	public String[] getPersonCdeligStsfromPersonHist(long IndvId)
	{
		InMmisPersonHistCargo inMmisPersonHistCargo = new InMmisPersonHistCargo();
		InMmisPersonHistCargo inMmisPersonHist = null;

		if(inMmisPersonHistCol==null)
		{
			inMmisPersonHistCol = new InMmisPersonHistCollection();
		}
		else
		{
			inMmisPersonHistCol.clear();
		}

		inMmisPersonHistCargo.setIndvId(IndvId);

		Object[] params = new Object[1];
		params[0] = inMmisPersonHistCargo;

		// The histData entries stay null unless a history row with a non-zero id is found. Only
		// then are null columns replaced by "00", "00" and "0".
		String pamaPersonCd = "00";
		String gaPersonCd = "00";
		String eligStatusCd = "0";
		//Holds pamaPersonCd, gaPersonCd, eligStatusCd
		String[] histData = new String[3];
		InMmisPersonHistCargo[] inMmisPersonHistCargoArr = null;

		try
		{
			inMmisPersonHistCargoArr = (InMmisPersonHistCargo[])inMmisPersonHistCol.select("findByPrimaryKey", params);

			if (inMmisPersonHistCargoArr != null && inMmisPersonHistCargoArr.length > 0)
			{
				inMmisPersonHist = inMmisPersonHistCargoArr[0];

				if(inMmisPersonHist.getIndvId() != 0)
				{
					pamaPersonCd = inMmisPersonHist.getPamaPersonCd();
					gaPersonCd = inMmisPersonHist.getGaPersonCd();
					eligStatusCd = inMmisPersonHist.getMmisEligStatusInd();
					if(pamaPersonCd!=null)
						histData[0]= pamaPersonCd;
					else
						histData[0] = "00";
					if(gaPersonCd!=null)
						histData[1]= gaPersonCd;
					else
						histData[1] = "00";
					if(eligStatusCd!=null)
						histData[2] = eligStatusCd;
					else
						histData[2] = "0";
				}
			}
		}
		catch (Exception ex)
		{
			Debug.println("Exception in getPersonCdeligStsfromPersonHist() for the Individual: "+IndvId+" "+ex.getMessage());
		}
		return(histData);
	} //end of getPersonCdeligStsfromPersonHist() method

	/**
	 * This function checks whether the individual is eligible in the given case and EDG.
	 */
	public boolean isEligible(long dIndvId, long dEdgNum, long dCaseNum)
	{
		boolean isEligible = false;
		VRpEligDetailsCargo vRpEligDetailsCargo = new VRpEligDetailsCargo();
		
		if(vrpEligDtlsColl==null)
		{
			vrpEligDtlsColl = new VRpEligDetailsCollection();	
		}
		else
		{
			vrpEligDtlsColl.clear();
		}

		// Any row for this case, EDG and individual means eligible. No row or a logged error means
		// not eligible, which getPamaPersonCode and getGAPersonCode turn into 01 in several
		// branches.
		vRpEligDetailsCargo.setT1CaseNum(dCaseNum);
		vRpEligDetailsCargo.setEdgNum(dEdgNum);
		vRpEligDetailsCargo.setIndvId(dIndvId);
		Object[] params = new Object[1];
		params[0] = vRpEligDetailsCargo;

		VRpEligDetailsCargo[] vRpEligDetailsCargoArr = null;
		try
		{
			vRpEligDetailsCargoArr=(VRpEligDetailsCargo[]) vrpEligDtlsColl.select("findByCaseIndvElig", params);

			if (vRpEligDetailsCargoArr!= null && vRpEligDetailsCargoArr.length > 0)
			{
				isEligible = true;
			}
		} //End of try
		catch(ApplicationException e)
		{
			Debug.println("ApplicationException in isEligible()."+e.getMessage());
		}
		catch(FrameworkException ex)
		{
			Debug.println("FrameworkException in isEligible()."+ex.getMessage());
		}
		return isEligible;
	} //End of isEligible() method

	/**
	 * This method finds out the Insurance Other Insurance Code.
	 */
	public String getOiCode(Map oiCdHashMap, long tindvId, long caseNum, java.sql.Timestamp asofDtTimeStamp)
	{
		Dc3RdPartyResCargo dc3RdPartyResCargo = new Dc3RdPartyResCargo();
		Dc3RdPartyResCargo dc3RdPartyRes = null;

		if(dc3RdPartyResCol==null)
		{
			dc3RdPartyResCol = new Dc3RdPartyResCollection();
		}
		else
		{
			dc3RdPartyResCol.clear();
		}

		dc3RdPartyResCargo.setIndvId(tindvId);
		dc3RdPartyResCargo.setCaseNum(caseNum);
		dc3RdPartyResCargo.setEffBeginDt(asofDtTimeStamp);
		dc3RdPartyResCargo.setEffEndDt(asofDtTimeStamp);
		dc3RdPartyResCol.setCargo(dc3RdPartyResCargo);

		Object[] parms = new Object[1];
		parms[0] = dc3RdPartyResCargo;
		Dc3RdPartyResCargo[] dc3RdPartyResCargoArr ;
		// prevPriority starts at 100, so only a priority below 100 can set a code. Among rows
		// without the DCH switch, the lowest priority wins.
		int prevPriority = 100;

		String oICd = "00";
		char dCH = 'N';

		Object coverageType = "";
		String cvType = "";
		try
		{
			dc3RdPartyResCargoArr = (Dc3RdPartyResCargo[])dc3RdPartyResCol.select("findByCaseIndvIdEffDt", parms);
			if (dc3RdPartyResCargoArr != null && dc3RdPartyResCargoArr.length > 0)
			{
				int colLen = dc3RdPartyResCargoArr.length;
				for(int i=0; i<colLen; i++)
				{
					dc3RdPartyRes=dc3RdPartyResCargoArr[i];
					coverageType = dc3RdPartyRes.getCoverageTypeCd();
					cvType = coverageType.toString();
					dCH = dc3RdPartyRes.getDchSw();

					// A row with DCH switch 'Y' and a coverage other than "00" ends the scan with
					// that code. DCH 'Y' with "00" sets a single space, which a later row can
					// still replace.
					if(dCH=='Y' && !cvType.equalsIgnoreCase("00"))
					{
						oICd = cvType;
						break;
					}
					else if(dCH=='Y' && cvType.equalsIgnoreCase("00"))
						oICd=" ";
					else
					{
						// oiCdHashMap maps coverage code to a numeric priority string, as
						// getMapFromRefTable builds it. A code missing from the map throws
						// NullPointerException, which is caught below, and the code chosen so far
						// is returned. Example: rows "10" at priority 5 and "20" at priority 3
						// give "20".
						int priority = Integer.parseInt(oiCdHashMap.get(coverageType).toString());
						if(priority < prevPriority)
						{
							oICd = cvType;
							prevPriority = priority;
						}
					}
				}
			}
		} //End of try
		catch(ApplicationException e)
		{
			Debug.println("getOiCode "+e.getMessage());
		}
		catch(FrameworkException et)
		{
			Debug.println("getOiCode "+et.getMessage());
		}
		catch(Exception et)
		{
			Debug.println("getOiCode "+et.getMessage());
		}
		return oICd;
	} //End of getOiCode() method

	/**
	 * To check whether for the eligibility period the Other Insurance Code exists. If yes then depending on its value
	 * the insurance code is returned along with the response 'true' if other insurance code is <= 89 and not 50
	 */
	public List isOiCodeExist(Map oiCdHashMap, long tindvId, long caseNum, java.sql.Timestamp eligPeriod,
							 java.sql.Timestamp asOfDate)
	{
		boolean isSentAlready = false;

		InMmisEligDetailsCargo inMmisEligCargo = new InMmisEligDetailsCargo();

		InMmisEligDetailsCargo[] inMmisEligResults = null;
		String OiCode = "";
		// The returned list holds, at index 0, a Boolean telling whether the code was already sent
		// and, at index 1, that code or the empty string.
		ArrayList returnValues = new ArrayList();
		String otherInsuranceCd="";
		long OICode = 0;

		if(inMmisEligDetColl==null)
		{
			inMmisEligDetColl = new InMmisEligDetailsCollection();
		}
		else
		{
			inMmisEligDetColl.clear();
		}
		try
		{
			inMmisEligCargo.setIndvId(tindvId);
			inMmisEligCargo.setEligEffBeginDt(eligPeriod);

			// The key travels on the collection's cargo. setResults then lets size() and
			// getResults(i) walk the rows.
			inMmisEligDetColl.setCargo(inMmisEligCargo);

			inMmisEligResults = (InMmisEligDetailsCargo[]) inMmisEligDetColl.select ("findByIndvIdEligPeriod");
			inMmisEligDetColl.setResults(inMmisEligResults);

			if (inMmisEligDetColl.size() > 0)
			{
				for (int i=0; i<inMmisEligDetColl.size(); i++)
				{
					inMmisEligCargo = inMmisEligDetColl.getResults(i);
					OiCode = inMmisEligCargo.getOtherInsuranceCd();

					try
					{
						// A null or non-numeric code parses as 0, which counts as already sent.
						OICode = Long.parseLong(OiCode);
					}
					catch (Exception ex)
					{
						OICode = 0;
					}
					// Each row overwrites the result, so the last row decides. Example: "12" gives
					// true and "12". "95" gives false and "95" only when eligPeriod is after
					// asOfDate; otherwise that row changes nothing.
					if(OICode<=89L && OICode != 50L)
					{
						isSentAlready = true;
						otherInsuranceCd = OiCode;
					}
					//If eligibility period > current date
					else if(eligPeriod.after(asOfDate))
					{
						//Include insurance code in MMIS batch processing file
						isSentAlready = false;
						otherInsuranceCd = OiCode;
					}
				}
			}
			else
			{
				isSentAlready = false;
				otherInsuranceCd = "";
			}
		}
		catch(ApplicationException e)
		{
			Debug.println("isOiCodeExist "+e.getMessage());
		}
		catch(FrameworkException et)
		{
			Debug.println("isOiCodeExist "+et.getMessage());
		}
		catch(Exception et)
		{
			Debug.println("isOiCodeExist "+et.getMessage());
		}
		// The list is filled after the catches, so a lookup that fails before any row is read
		// returns false and the empty string.
		returnValues.add(0,new Boolean(isSentAlready));
		returnValues.add(1, otherInsuranceCd);

		return returnValues;
	} //End of isOiCodeExist() method

	/**
	 * This method finds out the Insurance Other Insurance Code.
	 */
	public String getOiCode(Map oiCdHashMap, long tindvId, long caseNum, java.sql.Timestamp eligPeriod,
							java.sql.Timestamp currentDate)
	{
		Dc3RdPartyResCargo dc3RdPartyResCargo = new Dc3RdPartyResCargo();
		Dc3RdPartyResCargo dc3RdPartyRes = null;

		// Chooses the code in three stages, each of which may return early. First comes a code
		// isOiCodeExist reports as sent, then a Medicare code above 89 or equal to 50, then
		// third-party resource codes ranked by MMIS hierarchy; "00" when none applies.
		String oICd = "00";
		char dCH = 'N';

		boolean isSent = false;
		String otherInsCd = "";
		List returnValues = null;
		String oldOtherInsCd = "";

		try
		{
			returnValues = isOiCodeExist(oiCdHashMap, tindvId, caseNum, eligPeriod, currentDate);
			isSent = ((Boolean) returnValues.get(0)).booleanValue();
			oldOtherInsCd = (String) returnValues.get(1);

			// An already-sent code is returned unchanged, and no later source is consulted.
			if (isSent)
			{
				oICd = oldOtherInsCd;
				return oICd;
			}

			//Picking out the medicare other insurance code from DC_MEDICARE_CLAIMS
			Map rtMap=FwReferenceTableManager.getReferenceTableRow(true,"TPRTYPEOFCOVERAGE");
			Map RtCdMmisHierarchyMap=new HashMap();
			RefTableData refTableData=new RefTableData();

			// Builds a map from each TPRTYPEOFCOVERAGE code to its MMISHIERARCHY attribute, where
			// a lower value wins in the comparisons below. This is a different value from the
			// HIERARCHY column that getMapFromRefTable reads.
			Iterator itr=rtMap.entrySet().iterator();
			while(itr.hasNext())
			{
				Map.Entry me=(Map.Entry)itr.next();
				refTableData=(RefTableData)me.getValue();
				String code=refTableData.getRefrTableCode();

				String mMisHierarchy=(String)refTableData.getRefrTableAddiData().get("MMISHIERARCHY");
				RtCdMmisHierarchyMap.put(code,mMisHierarchy);
			}

			if(mediClaimColl==null)
			{
				mediClaimColl = new DcMedicareClaimCollection();
			}
			else
			{
				mediClaimColl.clear();
			}

			DcMedicareClaimCargo mediClaimCar = new DcMedicareClaimCargo();
			mediClaimCar.setIndvId(tindvId);
			mediClaimCar.setEffBeginDt(eligPeriod);
			mediClaimCar.setEffEndDt(eligPeriod);
			mediClaimColl.setCargo(mediClaimCar);

			DcMedicareClaimCargo mClaimRes[] = (DcMedicareClaimCargo[]) mediClaimColl.select("findByIndvMedicarePeriod");
			mediClaimColl.setResults(mClaimRes);

			int mediClaimCollSize = 0;
			if(mediClaimColl!=null)
			{
				mediClaimCollSize = mediClaimColl.size();
			}

			// With one Medicare row, only a code above 89 or exactly 50 is returned here. Any
			// other code, including an empty or non-numeric one, moves on to the third-party
			// resources.
			if(mediClaimCollSize==1)
			{
				mediClaimCar = mediClaimColl.getResults(0);
				otherInsCd = mediClaimCar.getMedicareOtherInsuranceCd();

				long OICode = 0L;
				try
				{
					if (otherInsCd != null && !otherInsCd.equalsIgnoreCase(""))
						OICode = Long.parseLong(otherInsCd);
				}
				catch (Exception ex)
				{
					OICode = 0;
				}
				//Codes above 89, and code 50, are returned directly
				if(OICode > 89L || OICode == 50L)
				{
					oICd = otherInsCd;
					return oICd;
				}
			}
			else if(mediClaimCollSize>1)
			{
				// With several Medicare rows, the first non-empty code is the starting candidate.
				// A later code above 89 or equal to 50 replaces it when its hierarchy is lower.
				// Example: "12" at 6, "95" at 4 and "50" at 2 give "50".
				List oICodeList = new ArrayList();
				otherInsCd="";
				for(int i=0; i<mediClaimCollSize; i++)
				{
					mediClaimCar = mediClaimColl.getResults(i);
					otherInsCd = mediClaimCar.getMedicareOtherInsuranceCd();
					try
					{
						if (otherInsCd != null && !otherInsCd.equalsIgnoreCase(""))
							oICodeList.add(otherInsCd);
					}
					catch (Exception ex)
					{
						logger.log("exception", 4, ex);
					}
				}
				if(oICodeList!=null && oICodeList.size()>0)
				{
					String tempOiCd="00";
					oICd="00";
					tempOiCd = (String)oICodeList.get(0);
					oICd = tempOiCd;
					// A code missing from the hierarchy map makes parseInt(null) throw
					// NumberFormatException. It is caught at the end, and the current candidate is
					// returned.
					int precedence = Integer.parseInt((String)RtCdMmisHierarchyMap.get(tempOiCd));
					for(int i=1; i<oICodeList.size(); i++)
					{
						tempOiCd = (String)oICodeList.get(i);
						if(Integer.parseInt(tempOiCd) > 89 || Integer.parseInt(tempOiCd)==50)
						{
							int tempPrecedence = Integer.parseInt((String)RtCdMmisHierarchyMap.get(tempOiCd));
							if(precedence > tempPrecedence)
							{
								precedence = tempPrecedence;
								oICd = tempOiCd;
							}
						}
					}
					if(Integer.parseInt(oICd) > 89 || Integer.parseInt(oICd)==50)
					{
						return oICd;
					}
				}
			}

			// Reset before the third-party stage, so a Medicare candidate that failed the test
			// does not reach the result.
			oICd = "00";
			if(dc3RdPartyResCol==null)
			{
				dc3RdPartyResCol = new Dc3RdPartyResCollection();
			}
			else
			{
				dc3RdPartyResCol.clear();
			}

			dc3RdPartyResCargo.setIndvId(tindvId);
			dc3RdPartyResCargo.setCaseNum(caseNum);
			dc3RdPartyResCargo.setEffBeginDt(eligPeriod);
			dc3RdPartyResCargo.setEffEndDt(eligPeriod);

			dc3RdPartyResCol.setCargo(dc3RdPartyResCargo);

			Object[] parms = new Object[1];
			parms[0] = dc3RdPartyResCargo;
			Dc3RdPartyResCargo[] dc3RdPartyResCargoArr = (Dc3RdPartyResCargo[])dc3RdPartyResCol.select
												("findByCaseIndvIdEffDt", parms);
			// No resource row for the period gives "00".
			if (dc3RdPartyResCargoArr == null || dc3RdPartyResCargoArr.length <= 0)
			{
				return oICd;
			}
			int colLen = dc3RdPartyResCargoArr.length;
			otherInsCd="";
			// With one resource row, its non-empty coverage code is returned. A non-numeric code
			// throws and ends in the catch with "00".
			if(colLen==1)
			{
				dc3RdPartyRes=dc3RdPartyResCargoArr[0];
				otherInsCd = dc3RdPartyRes.getCoverageTypeCd();
				if (otherInsCd != null && !otherInsCd.equalsIgnoreCase(""))
					if( Integer.parseInt(otherInsCd) <= 89 || Integer.parseInt(otherInsCd) != 50)
						return otherInsCd;
					else
						return oICd;
				else
					return oICd;
			}
			else if(colLen>1)
			{
				List oICodeList = new ArrayList();
				otherInsCd="";
				for(int i=0; i<colLen; i++)
				{
					dc3RdPartyRes=dc3RdPartyResCargoArr[i];
					otherInsCd = dc3RdPartyRes.getCoverageTypeCd();
					dCH = dc3RdPartyRes.getDchSw();

					// Among several rows, the first with DCH switch 'Y' and a non-empty code is
					// returned at once; the others join the hierarchy ranking below.
					if(otherInsCd!=null && !otherInsCd.equalsIgnoreCase("") && dCH=='Y')
					{
						if( Integer.parseInt(otherInsCd) <= 89 || Integer.parseInt(otherInsCd) != 50)
						{
							return otherInsCd;
						}
					}
					else if(otherInsCd!=null && !otherInsCd.equalsIgnoreCase("") && (Integer.parseInt(otherInsCd) <= 89 || Integer.parseInt(otherInsCd) != 50))
					{
						oICodeList.add(otherInsCd);
					}
				}
				if(oICodeList!=null && oICodeList.size()>0)
				{
					String tempOiCd="00";
					oICd="00";
					tempOiCd = (String)oICodeList.get(0);
					oICd = tempOiCd;
					// The ranking starts from the first collected code and keeps the one with the
					// lowest MMIS hierarchy value, which is then returned.
					int precedence = Integer.parseInt((String)RtCdMmisHierarchyMap.get(tempOiCd));
					for(int i=1; i<oICodeList.size(); i++)
					{
						tempOiCd = (String)oICodeList.get(i);
						if( Integer.parseInt(tempOiCd) <= 89 || Integer.parseInt(tempOiCd) != 50)
						{
							//Keep the code with the highest MMIS hierarchy precedence
							int tempPrecedence = Integer.parseInt((String)RtCdMmisHierarchyMap.get(tempOiCd));
							if(precedence > tempPrecedence)
							{
								precedence = tempPrecedence;
								oICd = tempOiCd;
							}
						}
					}
					if( Integer.parseInt(oICd) > 89 && Integer.parseInt(oICd) == 50)
						return oICd;
					else
						return oICd;
				}
				else
				{
					return oICd;
				}
			}
		}//End of try
		catch(ApplicationException e)
		{
			Debug.println("getOiCode "+e.getMessage());
		}
		catch(FrameworkException et)
		{
			Debug.println("getOiCode "+et.getMessage());
		}
		catch(Exception et)
		{
			Debug.println("getOiCode "+et.getMessage());
		}
		// Reached only after a caught exception. It returns whatever oICd held at that point.
		return oICd;
	} //End of getOiCode() method

	/**
	 * Returns the coverage type code of the first user entered third party resource whose
	 * reporting eligibility month (first day of the month one or two months after the card
	 * cutoff date) has been reached by effPeriod, else "00".
	 * @param tindvId
	 * @param caseNum
	 * @param effPeriod
	 * @return oICode
	 * @throws Exception
	 */
	public String getUserEnteredOIExists(long tindvId, long caseNum, java.sql.Timestamp effPeriod) throws Exception
	{
		String oICode = "00";
		java.sql.Timestamp cutOffDate = null;
		java.sql.Timestamp reportElig = null;

		if(dc3RdPartyResCol == null)
			dc3RdPartyResCol = new Dc3RdPartyResCollection();
		else
			dc3RdPartyResCol.clear();

		Dc3RdPartyResCargo dc3RdPartyResCargo = new Dc3RdPartyResCargo();
		dc3RdPartyResCargo.setIndvId(tindvId);
		dc3RdPartyResCargo.setCaseNum(caseNum);
		dc3RdPartyResCargo.setEffBeginDt(effPeriod);
		dc3RdPartyResCargo.setEffEndDt(effPeriod);

		dc3RdPartyResCol.setCargo(dc3RdPartyResCargo);

		Object[] params = new Object[1];
		params[0] = dc3RdPartyResCargo;
		// These are rows with a future effective begin date for the individual and case. The first
		// row whose reporting month effPeriod has reached decides the result.
		Dc3RdPartyResCargo[] dc3RdPartyResCargoArr = (Dc3RdPartyResCargo[])dc3RdPartyResCol.select("findByIndvIdFutureEffBegDt", params);

		if (dc3RdPartyResCargoArr != null && dc3RdPartyResCargoArr.length > 0)
		{
			for(int i=0; i<dc3RdPartyResCargoArr.length; i++)
			{
				// A report dated on or after its card cutoff date counts from two months past the
				// cutoff, an earlier one from one month. The first day of that month is the
				// threshold; for example, a cutoff in month 4 with the report after it gives the
				// first of month 6.
				cutOffDate = inBusUtil.getCardCutOffDate(dc3RdPartyResCargoArr[i].getReportDt());

				//get reportEligibility change date
				if(dc3RdPartyResCargoArr[i].getReportDt().compareTo(cutOffDate)>= 0)
				{
					reportElig = inUtil.addMonths(cutOffDate, 2);
				}
				else
				{
					reportElig = inUtil.addMonths(cutOffDate, 1);
				}

				reportElig = inUtil.getFirstDayOfMonth(reportElig);

				// Exceptions from the lookup or the helpers are not caught here and reach the
				// caller.
				if(effPeriod.compareTo(reportElig)>=0)
				{
					oICode = dc3RdPartyResCargoArr[i].getCoverageTypeCd();
					return oICode;
				}
			}
		}
		return oICode;
  } //End of getUserEnteredOIExists() method

	/**
	 * Maps each TPRTYPEOFCOVERAGE code to its HIERARCHY column value, the priority the
	 * four-argument getOiCode compares. Missing reference data or an error gives an empty or
	 * partly filled map.
	 */
	public Map<String, String> getMapFromRefTable()
	{
		//The Map using which Other Insurance Code precedence is stored and retrieved later
		Map<String, String> oiCdHashMap = new HashMap<String, String>();
		try
		{
			RefTableData[] refData = FwReferenceTableManager.getRowsByColumn("TPRTYPEOFCOVERAGE", "CODE");
			if (refData != null)
			{
				String code = null;
				String hierarchy = null;
				int refTableDataLength =refData.length;
				for (int i =0; i < refTableDataLength; i++)
				{
					code = refData[i].getRefrTableCode();
					// Each code triggers its own reference lookup for the HIERARCHY column.
					hierarchy = FwReferenceTableManager.getValueByColumn(true, "TPRTYPEOFCOVERAGE", code, "HIERARCHY");
					oiCdHashMap.put(code, hierarchy);
				}
			}
			else
			{
				Debug.println( "getMapFromRefTable There is no reference table data");
			}
		}
		catch(Exception e)
		{
			Debug.println("getMapFromRefTable "+e.getMessage());
		}
		return oiCdHashMap;
	}

	/**
	Function
	This function converts the input parameters into the mmis ssn_legacy_code
	*/
	public String getSsnLegacyCd(long ssn, char ssaValidationSw, char ssnSw, char ssnApplied,
                                 String ssnReasonCd, String ssnApplVrfCd,
                                 String ssaVrfCd, char ssnApplCoopSw)
	{
        String[] ssnAppVrf = {"F2", "F3", "BC", "SS", "HB", "DH"};
		//String that stores the final legacyCode String
		String ssnLegacyCd = "";

        // A positive SSN is classified by SSA validation. A zero or negative one is classified by
        // whether an SSN was applied for or the applicant cooperated.
        if (ssn > 0)
        {
            // For a validated SSN, the verification codes M, V and P map to themselves, and any
            // other code leaves the empty string. An unvalidated SSN gives a single space.
            // ssaVrfCd must be non-null when the switch is 'Y'.
            if (ssaValidationSw == 'Y')
            {
        		if (ssaVrfCd.equals("M"))
        		{
        			ssnLegacyCd = "M";
        		}
        		else if (ssaVrfCd.equals("V"))
        		{
        			ssnLegacyCd = "V";
        		}
        		else
        		{
        			if (ssaVrfCd.equals("P"))
        			{
        				ssnLegacyCd = "P";
        			}

                }
            }
            else
        	{
        		if (ssaValidationSw != 'Y')
        		{
            		ssnLegacyCd = " ";
                }
            }
        }
        else
        {
            // Example: ssn 0 with ssnApplied 'Y' gives "X". With ssnApplied 'N' and ssnApplCoopSw
            // 'Y' it gives "Z", and with both 'N' it gives a single space.
            if (ssnApplied == 'Y')
        	{
            	ssnLegacyCd = "X";
            }
            else if (ssnApplied != 'Y')
            {
            	if (ssnApplCoopSw == 'Y')
            	{
            		ssnLegacyCd = "Z";
            	}
            	else if (ssnApplCoopSw != 'Y')
        		{
        			ssnLegacyCd = " ";// if no value
                }
            }
        }
		return ssnLegacyCd;
    }

	/**
	 * Gets the ServiceLivingCode from the Services MA API
	 */
	public short getLivingArrangementCd(long lInvId, java.sql.Timestamp lAsofDate)
	{
		// 0 is also the result when no services row exists or a lookup fails.
		short lvaCd = 0;
		DcServicesMaCargo dcServicesMaCargo = new DcServicesMaCargo();
		
		if(dcServicesMaColl==null)
		{
			dcServicesMaColl = new DcServicesMaCollection();	
		}
		else
		{
			dcServicesMaColl.clear();
		}
		
		dcServicesMaCargo.setIndvId(lInvId);

		dcServicesMaCargo.setEffEndDt(lAsofDate);
		Object[] parms = new Object[1];
		parms[0]=dcServicesMaCargo;
		
		try
		{
			DcServicesMaCargo[] dcServicesMaCargoArr = (DcServicesMaCargo[])dcServicesMaColl.select ("findByCurIndvId2",parms);
			if (dcServicesMaCargoArr != null && dcServicesMaCargoArr.length > 0)
			{
				String slvaCd = dcServicesMaCargoArr[0].getLivingArrangementCd();
				if(slvaCd!=null)
				{
					// A one-character code gets a leading 0 before parsing. This also turns an
					// empty code into "0" and so 0, where parsing "" would throw
					// NumberFormatException; "7" parses as 7. A non-numeric code ends in the catch
					// and returns 0.
					if(slvaCd.length()<2)
					{
						lvaCd = Short.parseShort("0"+slvaCd);
					}
					else
					{
						lvaCd = Short.parseShort(slvaCd);
					}
				}
			}
		}//end of try
		catch(ApplicationException e)
		{
			Debug.println("getLivingArrangementCd "+e.getMessage());
		}
		catch(FrameworkException et)
		{
			Debug.println("getLivingArrangementCd "+et.getMessage());
		}
		catch(Exception et)
		{
			Debug.println("getLivingArrangementCd "+et.getMessage());
		}
		return(lvaCd);
	} //End of getLivingArrangementCd() method

	public String[] getDcServicesMAProgCdCd(long lInvId, java.sql.Timestamp lAsofDate)
	{
		// Slot 0 holds the living arrangement code, slot 1 the approval type code, and slot 2 the
		// managed care switch as a one-character string. All three stay null when no row is found
		// or the lookup fails.
		String[] progInfo = new String[3];
		DcServicesMaCargo dcServicesMaCargo = new DcServicesMaCargo();
		
		if(dcServicesMaColl==null)
		{
			dcServicesMaColl = new DcServicesMaCollection();	
		}
		else
		{
			dcServicesMaColl.clear();
		}
		
		dcServicesMaCargo.setIndvId(lInvId);
		dcServicesMaCargo.setEffEndDt(lAsofDate);
		Object[] parms = new Object[1];
		parms[0]=dcServicesMaCargo;

		try
		{
			DcServicesMaCargo[] dcServicesMaCargoArr = (DcServicesMaCargo[])dcServicesMaColl.select ("findByIndvIDPlmntEndDt",parms);
			if (dcServicesMaCargoArr != null && dcServicesMaCargoArr.length > 0)
			{
				progInfo[0] = dcServicesMaCargoArr[0].getLivingArrangementCd();
				progInfo[1] = dcServicesMaCargoArr[0].getApprovalTypeCd();
				progInfo[2] = String.valueOf(dcServicesMaCargoArr[0].getManagedCareSw());
			}
		}//end of try
		catch(Exception e)
		{
			Debug.println("Error in getDcServicesMAProgCdCd for Indv ID "+lInvId+" "+e.getMessage());
		}
		return progInfo;
	}

	public long getEmployeeId(long casenum,String programCd,java.sql.Timestamp asofdt)
	{
		if(moEmpCasesColl==null)
		{
			moEmpCasesColl = new MoEmployeeCasesCollection();
		}
		else
		{
			moEmpCasesColl.clear();
		}
		
		// Positional finder parameters: case number, program code, then asofdt twice.
		Object[] params = new Object[4];
		params[0] = new Long(casenum);
		params[1] = programCd;
		params[2] = asofdt;
		params[3] = asofdt;
		long empid = 0;

		try
		{
			MoEmployeeCasesCargo[] moemployeeArr = (MoEmployeeCasesCargo[])moEmpCasesColl.select ("findByPendingCase", params);
			if (moemployeeArr != null && moemployeeArr.length > 0)
			{
				// The last row returned is taken, so the finder's row order decides which employee
				// is chosen. No row or an error gives 0.
				int len = moemployeeArr.length - 1;
				empid = moemployeeArr[len].getEmpId();
			}
			else
			{
				Debug.println("There is no active empid assigned to the case "+casenum+" for the programcd "+programCd);
			}
		}
		catch(ApplicationException e)
		{
			Debug.println(e.getMessage());
		}
		catch(FrameworkException et)
		{
			Debug.println(et.getMessage());
		}
		catch(Exception et)
		{
			Debug.println(et.getMessage());
		}
		return empid;
	}//end of getEmployeeId method

	public long getEmployeeIdMAMEMC(long casenum,java.sql.Timestamp asofdt)
	{
		if(moEmpCasesColl==null)
		{
			moEmpCasesColl = new MoEmployeeCasesCollection();
		}
		else
		{
			moEmpCasesColl.clear();
		}
		
		Object[] params = new Object[2];
		params[0] = new Long(casenum);
		params[1] = asofdt;
		long empid = 0;

		try
		{
			MoEmployeeCasesCargo[] moemployeeArr = (MoEmployeeCasesCargo[])moEmpCasesColl.select ("findByDisposedCases", params);
			if (moemployeeArr != null && moemployeeArr.length > 0)
			{
				// Same last-row rule as getEmployeeId, over disposed cases and with no program
				// filter.
				int len = moemployeeArr.length - 1;
				empid = moemployeeArr[len].getEmpId();
			}
			else
			{
				Debug.println("There is no active empid assigned to the case "+casenum);
			}
		}
		catch(ApplicationException e)
		{
			Debug.println(e.getMessage());
		}
		catch(FrameworkException et)
		{
			Debug.println(et.getMessage());
		}
		catch(Exception et)
		{
			Debug.println(et.getMessage());
		}
		return empid;
	}

	public short getDistrictCd(long officenum,java.sql.Timestamp asofdt)
	{
		MoOfficesCargo cargo = new MoOfficesCargo();
		if(moOfficescoll==null)
		{
			moOfficescoll = new MoOfficesCollection();
		}
		else
		{
			moOfficescoll.clear();
		}
		
		Object[] params = new Object[1];

		// The office number and asofdt, used as both begin and end date, form the query key.
		cargo.setOfficeNum(officenum);
		cargo.setEffBeginDt(asofdt);
		cargo.setEffEndDt(asofdt);
		params[0] = cargo;
		short district = 0;

		try
		{
			MoOfficesCargo[] moofficesArr = (MoOfficesCargo[])moOfficescoll.select ("findByEffOfficeNumber", params);
			if(moofficesArr==null || moofficesArr.length<=0)
			{
				Debug.println("There is no active district for the office "+officenum);
			}
		}
		catch(ApplicationException e)
		{
			Debug.println(e.getMessage());
		}
		catch(FrameworkException et)
		{
			Debug.println(et.getMessage());
		}
		catch(Exception et)
		{
			Debug.println(et.getMessage());
		}
		return district;
	}

	/**
	 * Maps a TOA to a one-character recipient eligibility status, using the spend-down amount for
	 * some groups. Unlisted TOAs give a single space.
	 */
	public String getRecipEligStatus(String toaCd, long indvId, java.sql.Timestamp paymentBegDt, double aSpendDownAmt)
	{
		String eligStat = " ";
		List efipToaList = null;

		String elig4[] = {"ADMA", "AS4E", "ASDW", "BCCP", "CHWM", "ECMA", "FC4E", "FCDW", "FTWM",
		 				  "HCCM", "HKEM", "PFFP", "SEDM", "SSIA", "SSIT", "TA22", "TP03", "TP18",
						  "TP19", "TP20", "TP21", "TP22", "TP25", "TP40", "TP43", "TP44", "TP45", "RUMM", "FCTM"};
		String elig0[] = {"REPM", "TP02"};
		String elig5[] = {"TMAP"};
		String elig3[] = {"TP23", "TP24", "TP26"};
		String elig7[] = {"G2CM", "G2PM", "G2SM", "G2UM"};

		//Convert the above defined arrays to list
		ArrayList elig4List = new ArrayList(Arrays.asList(elig4));
		ArrayList elig0List = new ArrayList(Arrays.asList(elig0));
		ArrayList elig5List = new ArrayList(Arrays.asList(elig5));
		ArrayList elig3List = new ArrayList(Arrays.asList(elig3));
		ArrayList elig7List = new ArrayList(Arrays.asList(elig7));

		// Tests run in this order, and the first match wins. REPM and TP02 give 7 with a positive
		// spend-down and 0 otherwise; G2CM through G2UM give 7 or 3 the same way. Example: REPM
		// with 150.0 gives "7", and G2PM with 0 gives "3". The list tests are case-sensitive.
		if(elig0List.contains(toaCd))
		{
			if(aSpendDownAmt>0)
				eligStat = "7";
			else
				eligStat = "0";
		}
		else if(elig3List.contains(toaCd))
		{
			eligStat = "3";
		}
		else if(elig4List.contains(toaCd))
		{
			eligStat = "4";
		}
		else if(elig5List.contains(toaCd))
		{
			eligStat = "5";
		}
		else if("TP13".equalsIgnoreCase(toaCd))
		{
			eligStat = "1";
		}
		else if("TP08".equalsIgnoreCase(toaCd))
		{
			eligStat = "6";
		}
		else if("TP07".equalsIgnoreCase(toaCd))
		{
			//checks the eligStatus of the Individual based on the TOA of the FIP
			efipToaList = checkTOAforagivenIndv(indvId,"TP01",paymentBegDt);
			// checkTOAforagivenIndv returns either an empty list or [TOA, Character switch], so
			// element 1 is cast to Character.
			if(efipToaList.size() > 0)
			{
				if(((Character)efipToaList.get(1)).charValue()=='Y')
				{
					eligStat = "8";
				}
				else
				{
					eligStat = "8";
				}
			}
			else
			{
				eligStat = "8";
			}
		}
		else if("AMPM".equalsIgnoreCase(toaCd))
		{
			eligStat = "0";
        }
		else if(elig7List.contains(toaCd))
		{
			if(aSpendDownAmt>0)
				eligStat = "7";
			else
				eligStat = "3";
		}
		return eligStat;
	}

	/**
	 * Same padding and truncation as formatNumber, but returns the text, so leading zeros survive:
	 * (42, 5) gives "00042", and (123456, 3) gives "123". A required length of zero or less
	 * throws.
	 */
	public String formatNumberToString  (long aNum, int aReqLength) throws Exception
  	{
		int strlen=0 ;
		String numStr = ""+aNum;
		String rNum = "";

		if (aReqLength<=0)
		{
			throw(new Exception("Required Length should be greater than zero"));
		}
		else
		{
			strlen = numStr.length();

			if(strlen==aReqLength)
			{
				rNum = numStr;
			}
			if(strlen>aReqLength)
			{
				rNum = numStr.substring(0, aReqLength);
			}
			if(strlen<aReqLength)
			{
				// The zero run limits aReqLength as in formatNumber. A negative aNum gets zeros
				// before its minus sign: (-5, 4) gives "00-5".
				rNum = ("00" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00000" +
						  "00" +
						  "0000" +
						  "0").substring(strlen, aReqLength) + numStr;
			}
		}
		return rNum;
  	}

	/**
	 * Looks up the individual's current eligibility row with the given TOA from paymentBeginDate.
	 * Returns [TOA, Character efipEligSw], or an empty list when none is found or the lookup
	 * fails.
	 */
	public List checkTOAforagivenIndv(long indvId, String toaCd, java.sql.Timestamp paymentBeginDate)
	{
		VRpEligDetailsCargo vRpEligDetailsCargo = new VRpEligDetailsCargo();
		VRpEligDetailsCargo vRpEligDetails = null;
		ArrayList toaList = new ArrayList();

		char efipEligSw = 'N';

		if(vrpEligDtlsColl==null)
		{
			vrpEligDtlsColl = new VRpEligDetailsCollection();	
		}
		else
		{
			vrpEligDtlsColl.clear();
		}

		vRpEligDetailsCargo.setIndvId(indvId);
		vRpEligDetailsCargo.setTypeOfAssistanceCd(toaCd);
		vRpEligDetailsCargo.setPaymentBegDt(paymentBeginDate);

		Object[] params = new Object[1];
		params[0] = vRpEligDetailsCargo;


		VRpEligDetailsCargo[] vRpEligDetailsCargoArr=null;
		String otherTOA = null;

		try
		{
			vRpEligDetailsCargoArr = (VRpEligDetailsCargo[]) vrpEligDtlsColl.select("findByIndvIdCurrentTypCd", params);

			if (vRpEligDetailsCargoArr!= null && vRpEligDetailsCargoArr.length > 0)
			{
				vRpEligDetails = vRpEligDetailsCargoArr[0];
				otherTOA = vRpEligDetails.getTypeOfAssistanceCd();
				efipEligSw = vRpEligDetails.getEfipEligSw();

				// Indexed adds fix the positions callers read: 0 for the TOA and 1 for the switch.
				toaList.add(0, otherTOA);
				toaList.add(1, new Character(efipEligSw));
			}
		}
		catch(Exception ex)
		{
			Debug.println("Exception in checkOtherTOAforagivenTOA() of INMmisUtility."+ex.getMessage());
		}
		return toaList;
	} //End of checkTOAforagivenIndv() method

	/**
	 * Returns a list holding the TOA of the first row findByIndvAllTOAElifEffDt finds for the
	 * individual, TOA code and date, or an empty list on no row or a logged error.
	 */
	public List checkOtherTOAforagivenIndvPeriod(long indvId, java.sql.Timestamp paymentBegDt, String toaCd)
	{
		CvEdMciEdgIndividualCargo parms = new CvEdMciEdgIndividualCargo();
		
		if(CvEdMciEdgIndvColl==null)
		{
			CvEdMciEdgIndvColl = new CvEdMciEdgIndividualCollection();	
		}
		else
		{
			CvEdMciEdgIndvColl.clear();
		}
		
		ArrayList toaList = new ArrayList();
		Object[] params = new Object[1];

		parms.setIndvId(indvId);
		parms.setTypeOfAssistanceCd(toaCd);
		parms.setEligEffBeginDt(paymentBegDt);
		parms.setEligEffEndDt(paymentBegDt);
		params[0] = parms;

		try
		{
			CvEdMciEdgIndividualCargo[] eligDetArr = (CvEdMciEdgIndividualCargo[]) CvEdMciEdgIndvColl.select("findByIndvAllTOAElifEffDt", params);

			if (eligDetArr != null && eligDetArr.length > 0)
			{
				toaList.add(eligDetArr[0].getTypeOfAssistanceCd());
			}
		}
		catch(Exception ex)
		{
			Debug.println("Exception in getOtherToaCd()."+ex.getMessage());
		}
		return toaList;
	} //End of checkOtherTOAforagivenIndvPeriod() method

	/**
	 * Returns the TOA of the first matching row for the individual at paymentBegDt, or null when
	 * there is none or an error is logged. getPamaProgramCd tests for that null to choose between
	 * two codes.
	 */
	public String checkOtherTOAforagivenTOA(long indvId, java.sql.Timestamp paymentBegDt, String toaCd)
	{
		CvEdMciEdgIndividualCargo parms = new CvEdMciEdgIndividualCargo();
		
		if(CvEdMciEdgIndvColl==null)
		{
			CvEdMciEdgIndvColl = new CvEdMciEdgIndividualCollection();	
		}
		else
		{
			CvEdMciEdgIndvColl.clear();
		}
		
		String otherToaCd = null;
		Object[] params = new Object[1];

		parms.setIndvId(indvId);
		parms.setTypeOfAssistanceCd(toaCd);
		parms.setEligEffBeginDt(paymentBegDt);
		parms.setEligEffEndDt(paymentBegDt);
		params[0] = parms;

		try
		{
			CvEdMciEdgIndividualCargo[] eligDetArr = (CvEdMciEdgIndividualCargo[]) CvEdMciEdgIndvColl.select("findByIndvTOAElifEffDt", params);

			if (eligDetArr != null && eligDetArr.length > 0)
			{
				otherToaCd = eligDetArr[0].getTypeOfAssistanceCd();
			}
		}
		catch(Exception ex)
		{
			Debug.println("Exception in getOtherToaCd()."+ex.getMessage());
		}
		return otherToaCd;
  } //End of checkOtherTOAforagivenTOA() method

	public boolean checkIndvinFacility(long indvId)
	{
		boolean facitlityexists = false;
		if(dcFacilityCollection==null)
		{
			dcFacilityCollection = new DcFacilityCollection();	
		}
		else
		{
			dcFacilityCollection.clear();
		}
		
		try
		{
			DcFacilityCargo[] dcFacilityCargoAry;
			Object[] params = new Object[1];
			// This finder takes an array of individual ids, here just one. Any facility row means
			// true, and a logged error reads as false.
			long[] individuals = new long[1];

			individuals[0] = indvId;
			params[0] = individuals;

			dcFacilityCargoAry = (DcFacilityCargo[]) dcFacilityCollection.select("findByIndividualsInCase", params);
			if(dcFacilityCargoAry!=null && dcFacilityCargoAry.length>0)
			{
				facitlityexists = true;
			}
		}
		catch(Exception ex)
		{
			Debug.println("Exception in checkIndvinFacility()."+ex.getMessage()+" "+indvId);
		}
		return facitlityexists;
	} //End of checkIndvinFacility() method

	/**
	 * The mask alone decides the output layout. A null timestamp throws NullPointerException.
	 */
	public String getDateAsStringMmDdYyyy(java.sql.Timestamp timestamp, String mask) throws Exception{
		SimpleDateFormat format = new SimpleDateFormat (mask);
		return format.format(new java.util.Date (timestamp.getTime()));
	}

	/**
	 * Create the MmisJobId to be set in the header row of the generated files
	 * with the parameter userId. The format is
	 * first 2 characters - next 5 characters - rest of the userId
	 * @param userId
	 * @return mmisJobId
	 */
	public String formJobId(String userId)
	{
		// userId needs at least 7 characters, or substring throws StringIndexOutOfBoundsException.
		// Example: "ABCDEFGHIJ" gives "AB-CDEFG-HIJ", and exactly seven characters, "ABCDEFG",
		// give "AB-CDEFG-" with an empty last part.
		return userId.substring(0, 2) + "-" + userId.substring(2, 7) + "-" + userId.substring(7, userId.length());
	}
}
