/*
 * Provides the business rules behind appointment scheduling: it classifies and validates case and
 * application numbers, checks employees, time frames, conflicts and worker availability, reads
 * reference tables, updates schedule switches and statuses, and starts correspondence and notice
 * triggers. Nearly every entry point first passes its input through getArrays, which turns a
 * single String or a String[] into an array, and through isCaseOrAppNum, which labels each number
 * "C" or "A" and throws on malformed ones. checkConflict and checkTimeFrameAlert keep state
 * between requests in a caller-supplied map under the TCONFLICT_* and TFRAME_FAILURE_* keys, and
 * removeSessionOnError clears both groups. Apart from the static logger the class keeps no fields,
 * and each method builds its own collections and queries.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppAddrCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeTimeIntervalsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.SeUserAssignmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShAppointmentProgramsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShAppointmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShApptProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShEmployeeUnavaScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShGrpApptCaseappsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShStandByListCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmpEmpofficeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoOfficesEmpofficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VShAppointmentCaseappsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VShAppointmentEmployeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VShAppointmentProgramsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VShAppointmentsArProgramsCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppAddrCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArAppProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestHistoryCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficeTimeIntervalsCollection;
import gov.lanvotro.nextgen.common.collection.custom.SeUserAssignmentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShAppointmentProgramsCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShAppointmentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShApptProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShEmployeeUnavaScheduleCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShGrpApptCaseappsCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShStandByListCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmpEmpofficeCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoOfficesEmpofficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VSearchSingleAppointmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.VShAppointmentCaseappsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VShAppointmentEmployeeCollection;
import gov.lanvotro.nextgen.common.collection.custom.VShAppointmentProgramsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VShAppointmentsArProgramsCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.CoServiceFactory;
import gov.lanvotro.nextgen.common.util.OnlineCoDriver;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.DynaTableResultsProcessor;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.common.util.StringUtils;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Connection;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.StringTokenizer;
import java.util.TreeSet;

import org.apache.log4j.Logger;

public class AppointmentsBO extends AbstractBO{
	/**
	 * Only the notice-trigger methods near the end write to this logger. Every other method logs
	 * through the inherited log(7, ...) call.
	 */
	private static Logger logger = Logger.getLogger(AppointmentsBO.class);
	/**
	 * Returns "apptId~caseAppNum" entries for the case/app numbers that have a future appointment
	 * when the given time is in the future.
	 * @param caseApp
	 * @param ts
	 * @return String[]
	 * @throws Exception
	 */
	public String[] checkAppointmentExists(Object caseApp,Timestamp ts) throws Exception
	{
		// Stays null until the end of the try block, where it becomes an array that may be empty
		// but is never null.
		String[] apptIds = null;
		// Collects "apptId~caseAppNum" strings in the order they are found. caseAppList records
		// which numbers have already produced an entry, so each number yields at most one entry,
		// taken from the first qualifying row in query order.
		List vecAppts = new ArrayList();
		List<String> caseAppList = new ArrayList();
		VShAppointmentCaseappsCollection vShCaseAppColl = new VShAppointmentCaseappsCollection();
		try
		{
			// A single String is wrapped into a one-element array. A null caseApp therefore
			// becomes {null}, and that null is passed to the query.
			String[] caseAppNums = getArrays(caseApp);
			VShAppointmentCaseappsCargo[] result;
			String caseAppNo = null;
			Object[] obj = null;

			for(int i = 0 ; i<caseAppNums.length;i++)
			{
				caseAppNo = caseAppNums[i];
				obj = new Object[1];
				obj[0] = caseAppNo;
				// Runs one "findAppointments" query for each case or application number, with that
				// number as the only parameter.
				result = (VShAppointmentCaseappsCargo[])vShCaseAppColl.select("findAppointments", obj);

				// The current time is read again on every pass, so each number is compared with a
				// fresh "now", not with one fixed instant.
				FwCalendar cal = FwCalendar.getInstance();
				FwDate returnDt = cal.getDate();

				boolean pageDate = false;
				boolean dbDate = false;

		/*Compare ts with cal date
		If ts >  cal date. Set pageDate to true.
		Iterate through rs data
		If rs date >  cal date, set dbDate to true
		If pageDate = true && dbDate = true then add apptId to the list.*/

				if (ts.after(returnDt.getTimestamp()))
				{
					// pageDate is true only when the requested time is strictly after now. If it
					// is not, no entry is ever added, even though the rows are still looped over.
					pageDate = true;
				}
				for(int k=0;k<result.length;k++)
				{
					// Reset for each row, so a future date on an earlier row cannot make a later
					// past row qualify.
					dbDate = false;
					VShAppointmentCaseappsCargo vAppCargo = result[k];
					if (vAppCargo.getApptBegDatetime().after(returnDt.getTimestamp()))
					{
						dbDate = true;
					}
					// All three conditions must hold. For example, with ts in the future and rows
					// for case 1001 at past, future and future times, only the second row adds an
					// entry, because after that 1001 is already in caseAppList.
					if(pageDate && dbDate && (caseAppList.contains(caseAppNo) == false ))
					{
						caseAppList.add(caseAppNo);
						// For appointment id 42 and case 1001 the entry is "42~1001".
						// prepareExistsMsg later keeps only the part after the '~'.
						vecAppts.add(String.valueOf(vAppCargo.getT1ApptId()) + "~" + caseAppNo );
					}
				}
			}

			// Copies the list into a String[] of the same order and size, or a zero-length array
			// when no number matched.
			if( vecAppts.size() > 0 )
	        {
	        	int vecSize = vecAppts.size();
	        	apptIds = new String[vecSize];
	        	for(int l = 0; l < vecSize ; l ++)
	        	{
	        		apptIds[l] = (String) vecAppts.get(l);
	        	}

	        }
	        else
	        {
	        	apptIds = new String[0];
	        }

			return apptIds;

		}
		catch(Exception e)
		{
			// Logs the message and rethrows the same exception, so the caller sees the original
			// failure.
			log(7,"Exception in AppointmentsBO.checkAppointmentExists()" + e.getMessage());
			throw e;
		}

	}

	/**
	 * Checks whether the given case/app number exists.
	 * @param caseAppNum
	 * @return boolean
	 */
	public boolean isValidCaseAppNum(String caseAppNum)
	{

		String caseOrApp = "";

		try
		{
			// isCaseOrAppNum throws for malformed input. That exception is caught below and turned
			// into false, so a malformed number counts as invalid instead of ending the call.
			caseOrApp = isCaseOrAppNum(caseAppNum);
			if ( "A".equalsIgnoreCase(caseOrApp) )
			{
				ArApplicationForAidCollection arApplicationForAidCollection = new ArApplicationForAidCollection();
				ArApplicationForAidCargo arApplicationForAidCargo = new ArApplicationForAidCargo();
				arApplicationForAidCargo.setAppNum(caseAppNum);
				arApplicationForAidCollection.setCargo(arApplicationForAidCargo);
				ArApplicationForAidCargo[] arApplicationForAidCargoArray = null;
				// The lookup uses the cargo set on the collection as its criteria, not a parameter
				// array. Any returned row makes the application valid.
				arApplicationForAidCargoArray = (ArApplicationForAidCargo[])arApplicationForAidCollection.select("findByAppNum");
				if (arApplicationForAidCargoArray !=null && arApplicationForAidCargoArray.length > 0)
				{
					return true;
				}
				else
				{
					return false;
				}

			}
			else if ( "C".equalsIgnoreCase(caseOrApp) )
			{
				DcCasesCollection caseColl = new DcCasesCollection();
		        DcCasesCargo caseCargo = new DcCasesCargo();
		        DcCasesCargo[] caseCargoArr = null;
		        // isCaseOrAppNum has already confirmed at most 10 digits, so the value always fits
		        // in a long here.
		        long caseNumber = new Long(caseAppNum).longValue();
		        caseCargo.setCaseNum(caseNumber);
		        caseColl.clear();
		        caseColl.setCargo(caseCargo);
		        caseCargoArr = (DcCasesCargo [])caseColl.select("findByCaseNum");


		        if (caseCargoArr != null && caseCargoArr.length >0)
		        {
		        	return true;
		        }
		        else
		        {
		        	return false;
		        }

			}
			else
			{
				return false;
			}

		}
		catch(Exception e)
		{
			// Every failure, including a database error, ends as false. Callers cannot tell a
			// missing number from a failed lookup.
			log(7,"Exception in AppointmentsBO.isValidCaseAppNum() " + e.getMessage(),e);
			return false;
		}

	}

	/**
	 * Returns the case/app numbers that are not valid.
	 * @param obj
	 * @return String[]
	 * @throws Exception
	 */
	public String[] validateCaseAppNums(Object obj) throws Exception
	{
		String[] inValApps = null;
		ArrayList vecApps = new ArrayList();

		try
		{
			// Each number is checked on its own, and invalid ones are returned in input order. For
			// example, {"1001","X"} gives {"X"} when case 1001 exists, because "X" fails
			// classification.
			String[] appNums = getArrays(obj);

			for(int i = 0; i < appNums.length ; i++)
			{
				// isValidCaseAppNum catches its own exceptions, so one bad number never stops the
				// loop.
				if(!isValidCaseAppNum(appNums[i]))
			   	{
					vecApps.add(appNums[i]);
			   	}
			}

			// The result is a zero-length array, not null, when every number is valid.
			if( vecApps.size() > 0 )
			{
				int vecSize = vecApps.size();
				inValApps = new String[vecSize];
				for(int l = 0; l < vecSize ; l ++)
				{
					inValApps[l] = (String) vecApps.get(l);
				}
			}
			else
			{
				inValApps = new String[0];
			}

			return inValApps;
		}
		catch(Exception e)
		{
			log(7,"Exception in AppointmentsBO.validateCaseAppNums() " + e.getMessage());
			throw e;
		}

	}




	/**
	 * Returns the app numbers that are not expedited.
	 * @param caobj
	 * @return String[]
	 * @throws Exception
	 */
	public String[] isExpedited(Object caobj) throws Exception
	{
		String[] inValApps = null;
		ArrayList vecApps = new ArrayList();
		ArApplicationForAidCollection arAppAidColl = new ArApplicationForAidCollection();
		ArApplicationForAidCargo[] arAppAidResult = null;

		try
		{
			String[] appNums = getArrays(caobj);
			String appNum = null;
			Object[] appNo = null;

			for(int j =0; j< appNums.length; j++)
			{
				// A malformed entry makes isCaseOrAppNum throw, which ends the whole method.
				// Numbers classified as cases are skipped, so only applications are examined.
				String caseAppSW = isCaseOrAppNum(appNums[j]);

				if ( caseAppSW.equalsIgnoreCase("A") )
				{
					  appNum = appNums[j];
					  appNo = new Object[1];
					  appNo[0] = appNum;

					  // One query per application, with the number passed as the only parameter.
					  arAppAidResult = (ArApplicationForAidCargo[]) arAppAidColl.select("findByAppNum",appNo);

					  if( arAppAidResult.length > 0 )
					  {
					  	// Only the first returned row is examined. Any switch value other than
					  	// 'Y', including a blank, puts the number into the result.
					  	if(arAppAidResult[0].getExpeditedSw() != 'Y' )
					  	{
					  		vecApps.add(appNums[j]);
					  	}
					  }
					  else
					  {
					  	// An application with no row throws right away, so the caller gets no
					  	// partial list.
					  	throw new Exception("Invalid Application Number " + appNums[j]);
					  }
				}

			}


			if( vecApps.size() > 0 )
	        {
	        	int vecSize = vecApps.size();
	        	inValApps = new String[vecSize];
	        	for(int l = 0; l < vecSize ; l ++)
	        	{
	        		inValApps[l] = (String) vecApps.get(l);
	        	}
	        }
	        else
	        {
	        	inValApps = new String[0];
	        }

	        return inValApps;
		}
		catch(Exception e)
		{
			log(7,"Exception in AppointmentsBO.isExpedited() " + e.getMessage());
			throw e;
		}

	}
	/**
	 * Collects the app numbers that have no programs in the time frame.
	 * @return Map
	 * @throws Exception
	 */
	public Map validateTimeFrame(Object caobj,Timestamp beginTime,char apptType) throws Exception
	{
		// ScheduleBO supplies, for each application, the programs that fall in the time frame
		// together with a message code and place values.
		ScheduleBO schBO = new ScheduleBO();
		String[] inValApps = null;
		ArrayList vecApps = new ArrayList();
		ShAppointmentProgramsCargo[] resProgs =null;
		HashMap tfrMap = new HashMap();
		Map tfrTemp = null;
		try
		{
			String[] appNums = getArrays(caobj);
			for(int h=0;h<appNums.length;h++)
			{
				// Case numbers are skipped. A malformed number throws and ends the method.
				String caseAppSW = isCaseOrAppNum(appNums[h]);

				if ( caseAppSW.equalsIgnoreCase("A") )
				{
					// The returned map must hold a ShAppointmentProgramsCargo[] under "programs".
					// A null there would fail at the length check below.
					tfrTemp = schBO.getProgramsInTimeFrame(appNums[h], beginTime,apptType);
					resProgs = (ShAppointmentProgramsCargo[]) tfrTemp.get("programs");
					if( resProgs.length > 0 )
					{
						//leave the array empty
					}
					else
					{
						// The message code and place values are overwritten for each failing
						// application, so the map keeps the ones from the last failure in input
						// order.
						vecApps.add(appNums[h]);
						tfrMap.put("MESSAGECODE",tfrTemp.get("messageCode"));
						tfrMap.put("PLACEVALUES",tfrTemp.get("placeValues"));

					}
				}
			}

			if( vecApps.size() > 0 )
	        {
	        	int vecSize = vecApps.size();
	        	inValApps = new String[vecSize];
	        	for(int l = 0; l < vecSize ; l ++)
	        	{
	        		inValApps[l] = (String) vecApps.get(l);
	        	}
	        }
	        else
	        {
	        	inValApps = new String[0];
	        }

			// FAILEDCASEAPPS is always present and may be empty. MESSAGECODE and PLACEVALUES are
			// present only when at least one application failed.
			tfrMap.put("FAILEDCASEAPPS",inValApps);

	        return tfrMap;
		}
		catch(Exception e)
		{
			log(7,"Exception in AppointmentsBO.validateTimeFrame() " + e.getMessage());
			throw e;
		}

	}
	/**
	* Checks the time frame and keeps a detected failure in the session so that an identical
	* request is only alerted.
	* @param caobj
	* @return Map
	* @throws Exception
	*/
	public Map checkTimeFrameAlert(Object caobj,Timestamp beginTime,char apptType, Map oSess) throws Exception
	{
		// tfrAlert becomes 1 only when the request repeats a remembered failure exactly. That path
		// is also the only one that sets tfrFailDet to 0 and so skips validation.
		int tfrFailDet = 1;//1 - check ; 0 = don't check
		int tfrAlert = 0;
		String[] tfrCaseApps;
		String[] caseApps;
		HashMap tfrOutputs = new HashMap();
		try
		{

			// The stored flag must be a String. When it is missing or equals "false", validation
			// always runs. Any other value except "true" also leaves tfrFailDet at 1.
			if (oSess.get("TFRAME_FAILURE_DETECTED")!=null && !((String) oSess.get("TFRAME_FAILURE_DETECTED")).equals("false"))
			{
				if (((String) oSess.get("TFRAME_FAILURE_DETECTED")).equals("true"))//checks if detected
				{
					Object tfrcaObj = oSess.get("TFRAME_FAILURE_CASEAPPNUMS");
					Timestamp tfrbeginTime = (Timestamp) oSess.get("TFRAME_FAILURE_BEGINTIME");
					// The type was stored as a one-character String (see the put below), and
					// charAt(0) turns it back into a char.
					char tfrApptType = ((String)oSess.get("TFRAME_FAILURE_APPTTYPE")).charAt(0);

					tfrCaseApps = getArrays(tfrcaObj);
					caseApps = getArrays(caobj);

					// compareTo returns 0 only for the same instant, nanoseconds included. A begin
					// time one second later counts as a new request.
					int tstamp = tfrbeginTime.compareTo(beginTime);
					boolean appT = tfrApptType==apptType;
					// Compares the stored and current numbers ignoring order, letter case and
					// surrounding spaces (see isIdentical).
					boolean cas = isIdentical(tfrCaseApps,caseApps);

					// For an identical repeat the validation is skipped. The outputs then carry
					// TFRFLAG "0", TFRALERT "1" and an empty FAILEDCASEAPPS.
					if (tstamp==0 && appT && cas)//if time conflict identical, set flags
					{

						tfrFailDet = 0;
						tfrAlert = 1;
					}
					else
					{
						tfrFailDet = 1;
					}
				}
			}
			else
			{
				tfrFailDet = 1;
			}

			if (tfrFailDet == 1)
			{
				// Validation runs on the current numbers whenever no identical earlier failure is
				// remembered.
				Map rewMap = validateTimeFrame(caobj, beginTime,apptType);
				String[] rewTime = (String[])rewMap.get("FAILEDCASEAPPS");

				// On failure the request is written to the session, so the next identical call
				// takes the alert path instead of failing again.
				if (rewTime.length > 0)
		        {
		        	tfrFailDet = 1;
		        	//add tfr session
					oSess.put("TFRAME_FAILURE_DETECTED","true");
					// caobj is stored exactly as received, whether String or String[]. getArrays
					// handles both forms when it is read back.
					oSess.put("TFRAME_FAILURE_CASEAPPNUMS",caobj);
					oSess.put("TFRAME_FAILURE_BEGINTIME",beginTime);
					oSess.put("TFRAME_FAILURE_APPTTYPE",String.valueOf(apptType));

					//update alert flags
					tfrOutputs.put("TFRFLAG","1");
					//attach message
					tfrOutputs.put("MESSAGECODE",rewMap.get("MESSAGECODE"));
					tfrOutputs.put("PLACEVALUES",rewMap.get("PLACEVALUES"));
					//attach session
					tfrOutputs.put("SHSESSIONINFO",oSess);
					//update failed case/apps
					tfrOutputs.put("FAILEDCASEAPPS",rewTime);

		        }
		        else//if passed, no flags are switched
		        {
		        	// When validation passes the session keys are left as they are. The outputs
		        	// carry no message code.
		        	tfrOutputs.put("TFRFLAG","0");
		        	tfrOutputs.put("SHSESSIONINFO",oSess);
		        	tfrOutputs.put("FAILEDCASEAPPS",rewTime);
		        }
			}
			else
			{
				// This is the identical-repeat path. It reports no failure and returns an empty
				// array rather than the earlier failures.
				tfrOutputs.put("TFRFLAG","0");
				tfrOutputs.put("SHSESSIONINFO",oSess);
				tfrOutputs.put("FAILEDCASEAPPS",new String[0]);
			}

			//alert flags
			if (tfrAlert == 1)
			{
				// Example: a first failing call gives TFRFLAG "1" and TFRALERT "0". The same call
				// repeated gives TFRFLAG "0" and TFRALERT "1".
				tfrOutputs.put("TFRALERT","1");
			}
			else
			{
				tfrOutputs.put("TFRALERT","0");
			}

			log(7,"tfrOutputs " + tfrOutputs);
			return tfrOutputs;

		}
		catch(Exception e)
		{
			log(7,"Exception in AppointmentsBO.checkTimeFrameAlert() " + e.getMessage());
			throw e;
		}
	}
	/**
	 * Returns the program code of each entry.
	 * @param progs
	 * @param delim
	 * @return String[]
	 * @throws Exception
	 */
	public String[] getProgramCdsArr(Object progs,String delim) throws Exception
	{

		String[] progCodes = null;
		try
		{
			// Each entry is split on its own, and the result has the same length and order as the
			// input.
			String[] programs = getArrays(progs);
			progCodes = new String[programs.length];
			for(int h =0;h<programs.length;h++)
			{
				// An entry that is empty or made only of delimiter characters makes getProgramCds
				// throw, which aborts the whole array.
				progCodes[h] = getProgramCds(programs[h],delim);
			}


		}
		catch(Exception e)
		{
			log(7,"Exception in AppointmentsBO.getProgramCdsArr()" + e.getMessage());
			throw e;
		}
		return progCodes;

	}
	/**
	 * Returns the first token of the given string.
	 * @param progs
	 * @param delim
	 * @return String
	 * @throws Exception
	 */
	public String getProgramCds(String progs,String delim) throws Exception
	{

		try
		{
			// Every character of delim acts as a separator, and leading separators are skipped.
			// With delim "~", "FS~0~7" gives "FS". A null progs throws from the StringTokenizer
			// constructor.
			StringTokenizer stk = new StringTokenizer(progs,delim);
			return stk.nextToken();
		}
		catch(Exception e)
		{
			log(7,"Exception in AppointmentsBO.getProgramCds()" + e.getMessage());
			throw e;
		}

	}
	/**
	 * Returns the description of the program code, or "N/A" on error.
	 * @param progsCd
	 * @return String
	 * @throws Exception
	 */
	public String getProgramDesc(String progsCd) throws Exception
	{
		String retDesc = null;
		try
		{
			// Reads the Description column of the PROGRAM reference table row for the code. Any
			// failure gives "N/A", so nothing is thrown despite the throws clause.
			retDesc = FwReferenceTableManager.getValueByColumn(true, "PROGRAM",progsCd,"Description");
		}
		catch(Exception e)
		{
			retDesc = "N/A";
			log(7,"Exception in AppointmentsBO.getProgramsDesc()" + e.getMessage(),e);
		}
		return retDesc;
	}
	
	/**
	 * Builds program cargos from "program~reviewDate~edgNum" entries.
	 * @param progs
	 * @return ShAppointmentProgramsCollection
	 * @throws Exception
	 */
	public ShAppointmentProgramsCollection getProgramValues(Object progs) throws Exception
	{
		ShAppointmentProgramsCargo shApptProgsCargo = null;
		ShAppointmentProgramsCollection shApptProgsColl = new ShAppointmentProgramsCollection();

		String pr = "";
		String edg = "";
		String revDate = "";
		try
		{
			// Each entry is split on "~" into program, review date and edg number, in that order.
			// Missing trailing tokens become "" through the catch blocks below.
			String[] programs = getArrays(progs);
			for(int h =0;h<programs.length;h++)
			{
				shApptProgsCargo = new ShAppointmentProgramsCargo();
				StringTokenizer stk = new StringTokenizer(programs[h],"~");
				try{
					// StringTokenizer skips empty fields. "FS~~7" therefore yields revDate "7" and
					// no edg, so later values shift left when a middle field is empty.
					pr = stk.nextToken();
				}catch(Exception e)
				{
					Debug.println("Exception Occured",e);
					pr = "";
				}
				// An empty program token leaves the program code unset on the cargo.
				if (pr != null && !pr.equals(""))
				{
					shApptProgsCargo.setProgramCd(pr.trim());
				}
				try{
					revDate = stk.nextToken();
				}catch(Exception e)
				{
					Debug.println("Exception Occured",e);
					revDate = "";
				}
				try{
					edg = stk.nextToken();
				}catch(Exception e)
				{
					Debug.println("Exception Occured",e);
					edg = "";
				}

				if (edg != null && !edg.equals("") )
				{
					// The edg token must parse as a long. A NumberFormatException reaches the
					// outer catch and aborts the whole build.
					shApptProgsCargo.setEdgNum(Long.valueOf(edg).longValue());
				}
				// Every cargo built here is marked 'Y', whatever its tokens held.
				shApptProgsCargo.setExistsSw('Y');

				// A review date of "" or "0" leaves the review date unset.
				if (revDate != null && !revDate.equals("") && !revDate.equals("0") )
				{
					// Characters 0-1 are read as the month, 3-4 as the day and 6-9 as the year,
					// and the characters at positions 2 and 5 are ignored. The result is rebuilt
					// as year-month-day at midnight for Timestamp.valueOf. A shorter string throws
					// StringIndexOutOfBoundsException.
					String revDt = revDate.substring(6, 10) + "-" + revDate.substring(0, 2) + "-" + revDate.substring(3, 5);
					shApptProgsCargo.setReviewDt(Timestamp.valueOf(revDt + " 00:00:00.0"));
				}

				shApptProgsColl.add(shApptProgsCargo);
			}
		}
		catch(Exception e)
		{
			log(7,"Exception in AppointmentsBO.getProgramValues()" + e.getMessage());
			throw e;
		}

		return shApptProgsColl;
	}



	/**
	 * Checks whether any of the employees has a conflicting appointment.
	 * @param input
	 * @return boolean
	 * @throws Exception
	 */
	public boolean checkConflict(Map input) throws Exception
	{
		boolean timeFlag = false;
		try
		{

		   String[] old_caseAppNums;
		   String[] old_empIds;
		   boolean check = true;
		   boolean bcase;
		   boolean bemp;
		   // TCONFLICT_DETECTED must be present. A null makes the equals call below throw a
		   // NullPointerException, which is logged and rethrown.
		   String tconflict = (String) input.get("TCONFLICT_DETECTED");
		   Timestamp stime = (Timestamp)input.get("stime");
		   Timestamp etime = (Timestamp)input.get("etime");
		   Timestamp old_stime;
		   Timestamp old_etime;
		   // Both the case/app numbers and the employees may come as a single String or as a
		   // String[].
		   String[] caseAppNums = getArrays(input.get("caseAppNumber"));
		   String[] empIds = getArrays(input.get("employees"));
		   if (tconflict.equals("true")){
			   old_stime = (Timestamp)input.get("TCONFLICT_STIME");
			   old_etime = (Timestamp)input.get("TCONFLICT_ETIME");
			   old_caseAppNums = getArrays(input.get("TCONFLICT_CASEAPP"));
			   old_empIds = getArrays(input.get("TCONFLICT_EMPLOYEE"));
			   //If all fields are identical
			   bcase = isIdentical(old_caseAppNums,caseAppNums);
			   bemp = isIdentical(old_empIds,empIds);
			   // When the times match exactly and both lists hold the same values, the database
			   // check is skipped and the method returns false.
			   if( old_stime.equals(stime) && old_etime.equals(etime) && bcase && bemp){
				   check = false;
			   }
			   else {
				   check = true;
			   }}
		   if (check){
			 //Time Stamp values are converted into Date format
			   Date sdate = new Date(stime.getTime());
			   Date edate = new Date(etime.getTime());
			   String sTime = ""+sdate.toLocaleString();
			   String eTime = ""+edate.toLocaleString();
		 	   VShAppointmentEmployeeCollection vShAppEmpColl = new VShAppointmentEmployeeCollection();
		 	   VShAppointmentEmployeeCargo[] result = new VShAppointmentEmployeeCargo[0];
		 	   String empId = null;
		 	   Object[] objArr = null;
		 	   try{
		     	for(int i = 0 ; i<empIds.length;i++){
		     		empId = empIds[i];
		     		// Null employee entries are skipped without a query.
		     		if(empIds[i] != null)
		     		{
		     			objArr = new Object[3];
		                objArr[0] = empId;
		                objArr[1] = sTime;
		                objArr[2] = eTime;
		                // One "findConflictsByEmpId" query per employee, with the id, start string
		                // and end string as parameters.
		                result = (VShAppointmentEmployeeCargo[]) vShAppEmpColl.select("findConflictsByEmpId", objArr);
		                // The first employee with any conflicting row ends the loop with true, and
		                // the remaining employees are not queried.
		                if(result.length >= 1){
		                	timeFlag = true;
		                	break;
		                }
		     		}
		     	}

		     } catch(Exception e)
		 	 {
		 			log(7,"Exception in AppointmentsBO.checkConflict#inner" + e.getMessage());
		 			throw e;
		 	 }
		   }
		}
		catch(Exception e)
		{
			log(7,"Exception in AppointmentsBO.checkConflict() " + e.getMessage());
			throw e;
		}

		return timeFlag;
	}

	/**
	 * Returns the first appointment found by "findNewApptId", or the given cargo if none.
	 * @param shCargo
	 * @return ShAppointmentsCargo
	 * @throws Exception
	 */
	public ShAppointmentsCargo getNewApptId(ShAppointmentsCargo shCargo) throws Exception
	{
		ShAppointmentsCollection shApptsColl = new ShAppointmentsCollection();
		ShAppointmentsCargo shApptsCargo = new ShAppointmentsCargo();
		try
		{
			// The given cargo is the search criteria. The first "findNewApptId" row is returned;
			// when there is none, the same cargo object that was passed in comes back.
			shApptsColl.setCargo(shCargo);

			ShAppointmentsCargo[] shApptsCargoList = (ShAppointmentsCargo[])shApptsColl.select("findNewApptId");
			if(shApptsCargoList.length>0)
			{
				shApptsCargo = shApptsCargoList[0];
			}
			else
			{
				shApptsCargo = shCargo;
			}
		}
		catch(Exception e)
		{
			log(7,"Exception in GroupAppointmentBO.getNewApptId()" + e.getMessage());
			throw e;
		}

		return shApptsCargo;
	}


	/**
	 * Checks whether both arrays hold the same values, ignoring case and order.
	 * @param old_arr
	 * @param new_arr
	 * @return boolean
	 * @throws Exception
	 */
	public boolean isIdentical(String[] old_arr, String[] new_arr) throws Exception{
		// Starts as true and is cleared only when an old value finds no match.
		boolean blret = true;
		String temp = "" ;
		try
		{

			// Arrays of different length are never identical. For equal lengths, each old value
			// must match some new value after trimming both and ignoring case. For example,
			// {"1001","T12345678"} and {"t12345678 ","1001"} give true.
			if(old_arr.length == new_arr.length){
				for(int j = 0; j < old_arr.length; j++){
					if(old_arr[j] != null)
					{
						temp = old_arr[j].trim();
					}
					for(int k = 0; k < new_arr.length; k++){
						// A null element in the new array counts as a match for the current old
						// value.
						if(temp == null || new_arr[k] == null){
							blret = true;
							break;
						}

						if(temp.equalsIgnoreCase(new_arr[k].trim()))
						{
							blret = true;
							break;
						}
						else{
							blret = false;
						}
					}
					// The first old value with no match ends the check with false. Duplicates are
					// not counted, so {"a","a"} against {"a","b"} gives true.
					if(blret == false)
					{
						break;
					}
				}
			}
			else{
				blret = false;
			}
		}
		catch(Exception e)
		{
			log(7,"Exception in AppointmentsBO.isIdentical() " + e.getMessage());
			throw e;
		}
		return blret;
	}

	/**
     * Returns the object as a String array, wrapping a single String.
     * @param obj - the Object
     * @return String[]
     * @throws Exception
     */
    public String[] getArrays(Object obj) throws Exception
    {
		String[] elements = new String[0] ;
		try
		{
			int size = 0;
			// A String[] is returned as the same array object, without a copy.
			if (obj instanceof String[]) { //Means more than one value encountered
				elements = (String[]) obj;
				size = elements.length;
			}
			else {															//Single value encountered
				size = 1;
				elements = new String[size];
				// Any other value is cast to String. null becomes {null}, and a non-String object
				// throws ClassCastException, which is logged and rethrown.
				elements[0] = (String) obj;
			}
		}
		catch(Exception e)
		{
			log(7,"Exception in AppointmentsBO.getArrays() " + e.getMessage());
			throw e;
		}
		return elements;
	}
	
    /**
     * gets the Job title codes for Searching an Appointments
     * @throws Exception
     */
    public String[] getJobTitleCodes() throws Exception{
    	String[] jobCodes = null;
    	try{
    		
    		//Get tableCargo Data from the VRF.
	    	Map data = FwReferenceTableManager.getValuesForColumnFilter(true,"JOBTITLE","SCHEDULE","Yes");
	    	
	    	// The array has one slot per returned row and is filled in the map's key iteration
	    	// order.
	    	jobCodes = new String[data.size()];
	    	
	    	Iterator keys = data.keySet().iterator();
			int j = 0;
			while(keys.hasNext()){
				String name = (String)keys.next();
				RefTableData rtd = new RefTableData();
				rtd = (RefTableData)data.get(name);
				jobCodes[j]=rtd.getRefrTableCode();
				j++;
			}
	    	
    	}
    	catch(Exception e)
		{
			log(7,"Exception in AppointmentsBO.getJobTitleCodes() " + e.getMessage());
			throw e;
		}
    	return jobCodes;
    }
	/**
     * validates employees employee id's
     * @param emps
     * @throws Exception
     */
   public String[] validateEmployees(Object emps, Timestamp apptDate) throws Exception
    {
    	String[] inValEmps = null;
        ArrayList vecEmps = new ArrayList();

        try
        {
	        // isValidEmpId throws for a non-numeric id, which aborts the loop. Ids "0" and ""
	        // simply come back as invalid.
	        String[] eArray = getArrays(emps);
	        for(int i = 0; i< eArray.length; i++)
	        {
	        	// Invalid ids are collected in input order, and a zero-length array means all ids
	        	// were valid.
	        	if(!isValidEmpId(eArray[i], apptDate))
				{
					vecEmps.add(eArray[i]);
				}
	        }

	        if( vecEmps.size() > 0 )
		    {
				int vecSize = vecEmps.size();
				inValEmps = new String[vecSize];
				for(int l = 0; l < vecSize ; l ++)
				{
					inValEmps[l] = (String) vecEmps.get(l);
				}
			}
			else
			{
				inValEmps = new String[0];
			}

	        return inValEmps;
	     }
		catch(Exception e)
		{
			log(7,"Exception in AppointmentsBO.validateEmployees() " + e.getMessage());
			throw e;
		}
	}


	/**
     * checks if the id is of an employee effective on the appointment date
     * @param empId
     * @throws Exception
     */
    public boolean isValidEmpId(String empId, Timestamp apptDate) throws Exception
    {

    	boolean blret = false;//assume employee not valid
    	try
    	{
			// "0" and "" are rejected without a query. A null empId throws NullPointerException,
			// which is logged and rethrown.
			if(empId.equalsIgnoreCase("0") || empId.equalsIgnoreCase(""))
			{
				return false;
			}

			MoEmployeesCollection moEmpColl = new MoEmployeesCollection();
 			// new Long throws NumberFormatException for non-digit ids. The id and the appointment
 			// date are the query parameters.
 			Object obje[] = {new Long(empId),apptDate};
 			// Any returned row means the employee is valid for that date.
 			MoEmployeesCargo[] moEmpCargoResult = (MoEmployeesCargo[])moEmpColl.select("findByEffEmpId",obje);
			if (moEmpCargoResult.length > 0 )
			{
				blret = true;
			}

    	}
    	catch(Exception e)
		{
			log(7,"Exception in AppointmentsBO.isValidEmpId()" + e.getMessage());
			throw e;
		}
		return blret;
    }

    public VMoOfficesEmpofficesCollection getAssociatedOffices(String empId) throws Exception{
    	VMoOfficesEmpofficesCollection moEmpOffColl = new VMoOfficesEmpofficesCollection();
    	VMoOfficesEmpofficesCollection officeColl;
    	try{
    		officeColl = new VMoOfficesEmpofficesCollection();
    		VMoOfficesEmpofficesCargo officeCargo = new VMoOfficesEmpofficesCargo();
    		// Long.parseLong throws for a non-numeric id, and the exception is logged and
    		// rethrown.
    		long eId = Long.parseLong(empId);
    		officeCargo.setEmpId(eId);
    		// Only office links with void switch 'N' are matched.
    		officeCargo.setVoidSw('N');
    		officeColl.setCargo(officeCargo);
    	    VMoOfficesEmpofficesCargo[] vMoOffEmpOffCargoResult = (VMoOfficesEmpofficesCargo[])officeColl.select("findBySearchCriteria");
    	    // Rows are copied into the separate result collection only when found. Otherwise an
    	    // empty collection is returned, never null.
    	    if(vMoOffEmpOffCargoResult.length>0)
    			moEmpOffColl.setResults(vMoOffEmpOffCargoResult);
    	}
    	catch(Exception e)
		{
			log(7,"Exception in AppointmentsBO.getAssociatedOffices()" + e.getMessage());
			throw e;
		}
    	return moEmpOffColl;
    }

    public VMoEmpEmpofficeCollection getEmployeesByOffice(long offNum) throws Exception{
    	VMoEmpEmpofficeCollection vmoEmpoffColl = new VMoEmpEmpofficeCollection();
    	UnitBO unitBO = new UnitBO();
    	try{
    		VMoEmpEmpofficeCargo[] vmoEmpoffCargoResult1;
    		// Restricts the employee query to the job titles marked for scheduling in the JOBTITLE
    		// reference table.
    		String[] jobTitles = getJobTitleCodes();//get job title codes
    		// The office number is passed as a String, together with the array of job title codes.
    		Object[] objOff = {String.valueOf(offNum),jobTitles};

    		vmoEmpoffColl.setSelectSize(1000);
            vmoEmpoffCargoResult1 = (VMoEmpEmpofficeCargo[])vmoEmpoffColl.select("findEmployeesByOffice",objOff);
            if ( vmoEmpoffCargoResult1.length > 0 ) {
 					List unitDetails = new ArrayList();
 					for (int i=0; i< vmoEmpoffCargoResult1.length; i++){
 						unitDetails.clear();
 						// One getUnitDetails call per employee row, using the row's unit number.
 						unitDetails = unitBO.getUnitDetails(vmoEmpoffCargoResult1[i].getUnitNum());
 						// Element 1 of the unit details list becomes the row's fax number, so each
 						// list must hold at least two elements or this throws
 						// IndexOutOfBoundsException.
 						vmoEmpoffCargoResult1[i].setFaxNum((String)unitDetails.get(1));
 					}
 					vmoEmpoffColl.setResults(vmoEmpoffCargoResult1);
 			}
    	}
    	catch(Exception e)
		{
			log(7,"Exception in AppointmentsBO.getEmployeesByOffice()" + e.getMessage());
			throw e;
		}
    	return vmoEmpoffColl;
    }

    public MoOfficeTimeIntervalsCollection getTimeIntervalsByOffice(long offNum) throws Exception{
    	MoOfficeTimeIntervalsCargo moOffTimeIntCargo = new MoOfficeTimeIntervalsCargo();
    	MoOfficeTimeIntervalsCollection moOffTimeIntColl = new MoOfficeTimeIntervalsCollection();
	    	try{
				moOffTimeIntCargo.setOfficeNum(offNum);
				moOffTimeIntColl.setCargo(moOffTimeIntCargo);
				// The query and its results share one collection. With no rows the collection is
				// returned empty.
				MoOfficeTimeIntervalsCargo[] moOffTimeIntCargoResult = (MoOfficeTimeIntervalsCargo[])moOffTimeIntColl.select("findByOfficeNumber");
				if(moOffTimeIntCargoResult.length>0)
					moOffTimeIntColl.setResults(moOffTimeIntCargoResult);
	    	}
	    	catch(Exception e)
			{
				log(7,"Exception in AppointmentsBO.getTimeIntervalsByOffice()" + e.getMessage());
				throw e;
			}
			return moOffTimeIntColl;
    }

    /**
	 * Sets the scheduled switch of each case (per its programs) or application.
	 */
	public boolean setScheduledSW(String[] caseAppNums, List progs,char schdSW, int empId) throws Exception{

      boolean blret = true;

       String caseAppSW = "";
       try
       {

		   ApplicationBO appBO  = null;
		   // progs runs parallel to caseAppNums: progs.get(k) holds the programs of the k-th
		   // number. A non-empty list shorter than caseAppNums throws for a case at a higher
		   // index.
		   for(int k = 0; k < caseAppNums.length ; k++)
		   {
				// A malformed number throws here, ending the loop. Numbers already processed keep
				// their updates.
				caseAppSW = isCaseOrAppNum(caseAppNums[k]);

				if ( caseAppSW.equalsIgnoreCase("C") )
				{
					// A case with no program list, or a null entry, is skipped without any update.
					if (progs != null && progs.size() > 0 && progs.get(k)!=null)
					{
						log(7, "(ShAppointmentProgramsCollection) progs.get(k) is "+(ShAppointmentProgramsCollection) progs.get(k));
						ShAppointmentProgramsCollection shAppointmentProgramsCollection=(ShAppointmentProgramsCollection) progs.get(k);
						log(7, "shAppointmentProgramsCollection.getResultsSize() "+shAppointmentProgramsCollection.getResultsSize());
						// blret holds the result of the last case processed. Application updates
						// never change it.
						blret = setCaseScheduledSW(caseAppNums[k],(ShAppointmentProgramsCollection) progs.get(k),schdSW);
						log(7, "setCaseScheduledSW : Returned value as : "+blret);
					}
				}
				else
				{
					// An application's switch is set through ApplicationBO together with the
					// employee id, with a new instance per application.
					appBO = new ApplicationBO() ;
		        	appBO.setScheduledSwitch(caseAppNums[k],schdSW,empId);
		    	}

		   }
       }
       catch(Exception e)
       {
       		log(7,"Exception in AppointmentsBO.setScheduleSW" + e.getMessage());
       		throw e;
       }
       
       log(7, "AppintmentsBO:setScheduledSW : Returning value as : "+blret);
       return blret;

	}

	/**
	 * @desc This method is used to update the date of when a CO has been scheduled in the SHSBL.
	 * @param Object
	 * @return boolean
	 * @throws Exception
	 */
	public boolean updateSchCOList(Object obj) throws Exception
	{
		boolean blret = false;
		// The action date is captured once, before the update runs.
		FwCalendar cal = FwCalendar.getInstance();
		FwDate returnDt = cal.getDate();

		try
		{
			  ShStandByListCollection sblColl = new ShStandByListCollection();

			  // obj must be a ShStandByListCargo; any other type throws ClassCastException, which
			  // is logged and rethrown.
			  ShStandByListCargo sblCargo = (ShStandByListCargo)obj;
			  sblCargo.setActionDate(returnDt.getTimestamp());

			   //Set cargo in collection
			  sblColl.setCargo(sblCargo);

			  blret = sblColl.update();

		}
		catch(Exception e)
		{
			log(7,"Exception in AppointmentsBO.updateSchCOList" + e.getMessage());
			throw e;
		}
		return blret;
	}
	
	public boolean updateApptStatus(Object obj,String apptStatus) throws Exception
	{
		boolean blret = true;
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		// One timestamp serves as the update date for whichever cargo type is handled.
		Timestamp updateDate = date.getTimestamp();
		
		try
		{
			// Only ShAppointmentsCargo and ShGrpApptCaseappsCargo are handled. Any other object
			// returns true without touching the database.
			if(obj instanceof ShAppointmentsCargo)
			{
				ShAppointmentsCollection sAppColl = new ShAppointmentsCollection();
				ShAppointmentsCargo cargo = (ShAppointmentsCargo)obj;
				cargo.setApptStatusCd(apptStatus);
				// The unique transaction id is reset to 0 and the update user is copied from the
				// create user before writing.
				cargo.setUniqueTransId(0);
				cargo.setUpdateDt(updateDate);
				cargo.setUpdateUserId(cargo.getCreateUserId());
				
				sAppColl.setCargo(cargo);
				// The result of this update is not kept, so the appointment path always returns
				// true unless it throws.
				sAppColl.update(sAppColl);
			}
			else if (obj instanceof ShGrpApptCaseappsCargo)
			{
				ShGrpApptCaseappsCollection sGrpAppColl = new ShGrpApptCaseappsCollection();
				ShGrpApptCaseappsCargo cargo = (ShGrpApptCaseappsCargo)obj;
				cargo.setCaseappStatusCd(apptStatus);
				cargo.setUniqueTransId(0);
				cargo.setUpdateDt(updateDate);
				cargo.setUpdateUserId(cargo.getCreateUserId());
				
				sGrpAppColl.setCargo(cargo);
				// For group case/app rows the method returns the collection's own update result.
				blret = sGrpAppColl.update();
			}
		}
		catch(Exception e)
		{
			log(7,"Exception in AppointmentsBO.updateReschAppt" + e.getMessage());
			throw e;
		}
		return blret;
	}


	/**
	 * @desc Returns the unit number of the given employee, or 0 if not found.
	 * @param String
	 * @return long
	 * @throws Exception
	 */
	public long getUnitNum(String empId) throws Exception
	{
		long unitNum = 0;
		MoEmployeesCollection moEmpColl = new MoEmployeesCollection();
		MoEmployeesCargo moEmpCargo= new MoEmployeesCargo();
		try
		{
			// A non-numeric employee id throws NumberFormatException, which is logged and
			// rethrown.
			moEmpCargo.setEmpId(Long.valueOf(empId).longValue());
			moEmpColl.setCargo(moEmpCargo);
			MoEmployeesCargo[] moEmpCargoResult = (MoEmployeesCargo[])moEmpColl.select("findByEmpId");
			if(moEmpCargoResult.length > 0)
			{
				// Takes the unit of the first matching employee. With no match the result stays 0.
				unitNum = moEmpCargoResult[0].getUnitNum();
			}
		}
		catch(Exception e)
		{
			log(7,"Exception in AppointmentsBO.getUnitNum()" + e.getMessage());
			throw e;
		}
		return unitNum;
	}
	public String isCaseOrAppNum(String caseAppNum) throws Exception
	{
		String caseAppSW= "";

		try
		{
			// An all-digit string is treated as a case candidate, anything else as an application
			// candidate. An empty string counts as numeric and then fails in Long.parseLong below.
			if(isNumeric(caseAppNum))
			{
				caseAppSW = "C";
			}
			else
			{
				caseAppSW = "A";
			}

			/*
			A case number is numeric, at most 10 digits and greater than 1.
			An app number is 9 characters: 'T' followed by digits.
			*/

			if(caseAppSW.equalsIgnoreCase("A"))
			{
				// An application number must be exactly 9 characters: an upper-case 'T' followed
				// by 8 digits. "T12345678" gives "A", while "t12345678" and "T1234" throw.
				String appTxt =  caseAppNum.substring(1,caseAppNum.length());
				if(caseAppNum.charAt(0) == 'T' && isNumeric(appTxt) && caseAppNum.length()==9)
				{
					caseAppSW = "A";
				}
				else
				{
					throw new Exception("The Number "+caseAppNum +" is Not a Valid Case Number/App Number");
				}
			}
			else if(caseAppSW.equalsIgnoreCase("C"))
		    {
				// A case number must have at most 10 digits and a value above 1. "1" and
				// "12345678901" throw.
				if(caseAppNum.length() <=10 && caseAppNum.length()<=10 && Long.parseLong(caseAppNum) > 1)
				{
					caseAppSW = "C";
				}
				else
				{
					throw new Exception("The Number "+caseAppNum +" is Not a Valid Case Number/App Number");
				}
		    }
		}
		catch(Exception e)
		{
			// Every rejection arrives here as an Exception whose message names the number. It is
			// logged and rethrown.
			log(7,"Exception in AppointmentsBO.isCaseOrAppNum()" + e.getMessage());
			throw e;
		}
		return caseAppSW;
	}


	/**
	 * @desc Convenience method to check if a given String is a Number
	 * @param String
	 * @return boolean
	 */
	public boolean isNumeric(String value)
	{
		// A null value throws NullPointerException. "" returns true. Character.isDigit accepts any
		// Unicode digit, not only 0-9.
		int len = 0;
		len = value.length();

		for(int k=0;k<len;k++)
		{

			if(!Character.isDigit(value.charAt(k)))
			{
				return false;
			}
		}

		return true;
	}

	/**
	 * @desc Removes Session Values in case of error
	 * @param Map
	 */
	public void removeSessionOnError(Map retSess)
	{

		try
		{

			// Removes both key families, the conflict ones read by checkConflict and the
			// time-frame ones written by checkTimeFrameAlert. The next request is then checked
			// from scratch instead of being treated as a repeat.
			retSess.remove("TCONFLICT_DETECTED");
			retSess.remove("TCONFLICT_STIME");
			retSess.remove("TCONFLICT_ETIME");
			retSess.remove("TCONFLICT_CASEAPP");
			retSess.remove("TCONFLICT_EMPLOYEE");
			retSess.remove("TFRAME_FAILURE_DETECTED");
			retSess.remove("TFRAME_FAILURE_CASEAPPNUMS");
			retSess.remove("TFRAME_FAILURE_BEGINTIME");
			retSess.remove("TFRAME_FAILURE_APPTTYPE");

		}
		catch(Exception e)
		{

			// Any failure, such as a null map, is only logged.
			log(7, "Exception in AppointmentsBO.removeSessionOnError()" + e.getMessage(),e);
		}

	}

	/**
	 * @desc Appends all the elements of a String arry into a single string
	 * @param String[]
	 * @return String
	 */
	public String makeString(String[] strArr)
	{
		String retMsg = "";

		try
		{
			// A null or empty array gives "". {"A","B","C"} gives "A, B, C". A null first element
			// throws inside the try, so the result is then "".
			if (strArr!=null && strArr.length>0)
			{
				StringBuffer sbfExp = new StringBuffer(strArr[0]);

				for (int k=1;k<strArr.length;k++)
				{
					sbfExp.append(", ");
					sbfExp.append(strArr[k]);

				}
				retMsg = sbfExp.toString();
			}

		}
		catch(Exception e)
		{

			log(7, "Exception in AppointmentsBO.makeString()" + e.getMessage(),e);
		}
		return retMsg;
	}



	/**
	 * @desc Prepares the error message to be sent to the UI.
	 * @param String array
	 * @return String
	 */
	public String prepareExistsMsg(String[] msg)
	{
		StringBuffer plVal = new StringBuffer();
		String pg = "";

		try
		{
			if (msg!=null)
			{
				for(int k=0 ; k<msg.length;k++)
				{
					// Keeps the text after the first '~', so {"42~1001","57~T12345678"} gives
					// "1001, T12345678". Entries without '~' are kept whole.
					int h = msg[k].indexOf('~');
					if (h >= 0)
					{
						pg = msg[k].substring(h+1,msg[k].length());
					}
					else
					{
						pg = msg[k];
					}
					if (plVal.toString().equals(""))
					{
						plVal.append(pg);
					}
					else
					{
						plVal.append(", ");
						plVal.append(pg);
					}
				}
			}

		}
		catch(Exception e)
		{
			// A null element throws inside the loop, and the method then returns "" instead of a
			// partial list.
			log(7, "Exception in AppointmentsBO.prepareExistsMsg()" + e.getMessage(),e);
			return new String();
		}
		return plVal.toString();
	}

	/**
	 * @return an empty VSearchSingleAppointmentCollection
	 */
	public VSearchSingleAppointmentCollection getMyAppointments(long offNum, long empId) throws Exception {
		VSearchSingleAppointmentCollection vShApptsColl = new VSearchSingleAppointmentCollection();
		return vShApptsColl;
	}

	/**
	 *
	 * @desc This method will transfer values from frObj to toObj. It requires both objects to be of type HashMap
	 * @param Object frObj
	 * @param Object toObj
	 * @return HashMap
	 * @throws Exception
	 */
	public Map transferObjects(Object frObj, Object toObj) throws Exception{
	try
	{
		// Both arguments must be HashMaps with String keys, or a ClassCastException is logged and
		// rethrown.
		HashMap hFr = (HashMap)frObj;
		HashMap hTo = (HashMap)toObj;
		Set sFr = hFr.keySet();
		Iterator itr = sFr.iterator();
		while(itr.hasNext()){
			String strName = (String)itr.next();
			Object obje = hFr.get(strName);
			// Copies each entry into the target, overwriting equal keys. The target map itself is
			// changed and returned.
			hTo.put(strName,obje);
		}
		return hTo;
	}
	catch(Exception e)
	{
		log(7,"Exception in AppointmentsBO.transferObjects()" +  e.getMessage());
		throw e;
	}
	}

	/**
	 * @desc This method is used to set the schedule switch of a case given its programs.
	 * @param String caseAppNo
	 * @param ShAppointmentProgramsCollection shAppProgColl
	 * @param char schdSW
	 * @return boolean
	 * @throws Exception
	 */
	private boolean setCaseScheduledSW(String caseAppNum,ShAppointmentProgramsCollection shAppProgColl,char schdSW) throws Exception
	{
		boolean retVal = true;
		EdCaseRecertDatesCollection edCaseColl = null;
		String programCode=null;
		long edgNum=0;
		int collLen = 0;

		try
		{
			edCaseColl = new EdCaseRecertDatesCollection();
		// A null program collection gives false. Otherwise the method returns true unless an
		// exception is thrown.
		if(shAppProgColl!=null)
		{		
			collLen = shAppProgColl.getResultsSize();		
			
			Object[] params = null;
			for(int j=0;j<collLen;j++)
			{	
				ShAppointmentProgramsCargo shAppointmentProgramsCargo = shAppProgColl.getResults(j); 
				log(7, "setCaseScheduleSW got shAppointmentProgramsCargo : "+shAppointmentProgramsCargo);
			// Null cargos and cargos with a blank program code are skipped.
			if(!(shAppointmentProgramsCargo == null || shAppointmentProgramsCargo.getProgramCd() == null || shAppointmentProgramsCargo.getProgramCd().equals("")))
			{	
				programCode = shAppointmentProgramsCargo.getProgramCd();
				log(7, "Program Code is : "+programCode);
				log(7, "Edg is : "+shAppointmentProgramsCargo.getEdgNum());
				
				// Current time is taken from FwCalendar.
				FwCalendar aCalendar = FwCalendar.getInstance();
				FwDate aDate = aCalendar.getDate();	
				long timeInMillis  = aDate.getTimestamp().getTime();
				
				// A program with edg number 0 returns true at once, and any programs after it in
				// the collection are not processed.
				if(shAppointmentProgramsCargo.getEdgNum()==0)
				{
					return true;
				}
				edgNum = shAppointmentProgramsCargo.getEdgNum();
						
				params = new Object[2];
				params[0] = new Long(caseAppNum);
				params[1] = new Long(edgNum);
				log(7, "AppointmentsBO : setCaseScheduledSW calling EdCaseRecertDatesDAO.findByEdgNum : "+edgNum + " " + caseAppNum);
				// Reads the recert date rows of the case for this edg number, with case and edg as
				// Long parameters.
				EdCaseRecertDatesCargo[] edCargo =	(EdCaseRecertDatesCargo[]) edCaseColl.select("findByEdgNum", params);					
	
			if(edCargo != null)
		    {					
				for(int k=0;k<edCargo.length;k++)
				{
				// Only rows whose review pending code is "RR" (any case) get the new schedule
				// switch. Other rows are left unchanged.
				if (edCargo[k].getReviewPendingCd() != null && edCargo[k].getReviewPendingCd().equalsIgnoreCase("RR"))
					{											
					log(7, "setting schedule switch to : "+schdSW+" for edge num : "+edCargo[k].getEdgNum());
					edCargo[k].setAppointmentSchedSw(schdSW);
					Map map = new HashMap();
					map.put("TRACK_CODE", "SH");
					map.put("CONNECTION",null);
					edCargo[k].setReviewPendingCd("RR");
					// The update time is the calendar time read for this program.
					edCargo[k].setUpdateDt(new Timestamp(timeInMillis));
					edCargo[k].setUpdateUserId("user01");
					edCaseColl.setCargo(edCargo[k]);
					// Each matching row is written with its own update through the shared
					// collection.
					edCaseColl.update();
					}
					
				}
				
			}
			}//Prg not blank
			}
			retVal = true;	
		}
		else
			retVal = false;
		}
		catch(Exception e)
		{

			log(7, "Exception in AppointmentsBO.setCaseScheduledSW()" + e.getMessage());
			throw e;
		}
		return retVal;
	}

	/**
 	 * Returns the message code for the given update switch, state and group flag.
 	 * @param updSW
 	 * @param state
 	 * @param isGroup
 	 */
 	public String getSHSADMsg(String updSW,int state, char isGroup) throws Exception
	{
 		String msg= "";
		// State 0 selects one family of message codes, and every other state selects the second
		// family. Within each family the group flag and the update switch pick the code.
		if(state==0)
		{
	    	// For group appointments only "RSG" is distinguished, compared ignoring case. Every
	    	// other switch gets the family's default code.
	    	if(isGroup=='Y')// for group appointment
	    	{
		    	if(updSW.equalsIgnoreCase("RSG"))
		    	{
		    		msg="50026";
		    	}
		    	else
		    	{
		    		msg="50007";
		    	}
		    }
	    	else // for single person appointment
	    	{
		   	 	// For single-person appointments "SBL" and "RSC" share one code. For example,
		   	 	// state 0, flag 'N' and "nsh" give "50028". A null updSW throws
		   	 	// NullPointerException.
		   	 	if(updSW.equalsIgnoreCase("SBL"))
		   	 	{
		   	 		msg="50027";
		   	 	}
		   	 	else if(updSW.equalsIgnoreCase("RSC"))
		   	 	{
		   	 		msg="50027";
		   	 	}
		   	 	else if(updSW.equalsIgnoreCase("NSH"))
		   	 	{
		   	 		msg="50028";
		   	 	}
		   	 	else if(updSW.equalsIgnoreCase("RSFG"))
		   	 	{
		   	 		msg="50029";
		   	 	}
		   	 	else
		   	 	{
		   	 		msg="50008";
		   	 	}
	    	}
		}
		else
		{
	   	 	// Same choices as above for non-zero states. For example, flag 'Y' with "XYZ" gives
	   	 	// "50017".
	   	 	if(isGroup=='Y')
	   	 	{
	   	 		if(updSW.equalsIgnoreCase("RSG"))
	   	 		{
	   	 			msg="50022";
	   	 		}
	   	 		else
	   	 		{
	   	 			msg="50017";
	   	 		}
	   	 	}
	   	 	else
	   	 	{
	               if(updSW.equalsIgnoreCase("SBL"))
	               {
	            	   msg="50023";
	               }
	            else
	            {

	                if(updSW.equalsIgnoreCase("RSC"))
	                {
	                	msg="50023";
	                }
	            	else
	            	{

	            	  if(updSW.equalsIgnoreCase("NSH"))
	            	  {
	            	  	msg="50024";
	            	  }
	            	  else
	            	  {
	            	      if(updSW.equalsIgnoreCase("RSFG"))
	            	      {
	            	      	msg="50025";
	            	      }
	            	      else
	            	      {
	            	           msg="50016";
	            	      }
	            	  }
	              }
	            }
	   	 	}
	    }
		return msg;
	}

	/**
	* <br>desc This method is used to check that an app/case has at least one physical or mailing address.
	* @param caseAppNum case/app number.
	* @return true/false
	* @throws Exception
	*/
	public boolean containsValidAddress(String caseAppNum) throws Exception{

	DcCaseAddressesCargo dcCargo = null;
	DcCaseAddressesCargo tempDcCargo = null;
	DcCaseAddressesCargo[] dcCargos = null;
	DcCaseAddressesCollection dcCol = new DcCaseAddressesCollection();

	ArAppAddrCargo arCargo = null;
	ArAppAddrCargo[] arCargos = null;
	ArAppAddrCollection arCol = new ArAppAddrCollection();
	ArAppAddrCargo tempCargo = null;

	boolean valid = false;
	int length = 0;

	try
	{
	log(7,"##########inside apptbo method appnum" + caseAppNum);
	// A null or empty number returns false without a query.
	if(caseAppNum != null && caseAppNum.length() > 0){
		// A leading "T" selects the application address table. Anything else is parsed as a case
		// number, and a non-numeric value throws NumberFormatException, which is logged and
		// rethrown.
		if(caseAppNum.startsWith("T") ){
			arCargo = new ArAppAddrCargo();
			arCargo.setAppNum(caseAppNum);
			arCol.setCargo(arCargo);

			arCargos = (ArAppAddrCargo[])arCol.select("findByAppNum");
			if(arCargos != null)
				length = arCargos.length;

			for(int i=0; i<length; i++){
				tempCargo = arCargos[i];
	  // A row with address type "PA" or "MA", compared ignoring case, makes the result true. The
	  // type code must be non-null.
	  if(tempCargo != null && (tempCargo.getAddrTypeCd().equalsIgnoreCase("PA")||tempCargo.getAddrTypeCd().equalsIgnoreCase("MA")) ){
										log(7,"###addr check inside apptbo method" + tempCargo);
										valid = true;
										break;
									}
			}
		}else{
			dcCargo = new DcCaseAddressesCargo();
			dcCargo.setCaseNum(Long.valueOf(caseAppNum));
			dcCol.setCargo(dcCargo);

			dcCargos = (DcCaseAddressesCargo[])dcCol.select("findByCaseNo");
			if(dcCargos != null)
				length = dcCargos.length;

			for(int i=0; i<length; i++){
				tempDcCargo = dcCargos[i];
				// The same "PA"/"MA" rule is applied to the case address rows.
				if(tempDcCargo != null && (tempDcCargo.getAddrTypeCd().equalsIgnoreCase("PA") || tempDcCargo.getAddrTypeCd().equalsIgnoreCase("MA") ) ){
				valid = true;
				break;
				}
			}
		}
	}
		}
	catch(Exception e)
	{
	log(7,"Exception in AppointmentsBO.containsValidAddress()" +  e.getMessage());
	throw e;
	}
	return valid;
	}
	
	/**
     * gets the Job title list
     * @throws Exception
	 * @return List
     */
    public List getJobList() throws Exception{
    	ArrayList jobCodes = new ArrayList();
    	int jobTitlesSize = 0;

    	try {

    		String [] jobTitles = getJobTitleCodes();

    		if(jobTitles!=null) jobTitlesSize = jobTitles.length;

    		for(int i=0;i<jobTitlesSize;i++){
				// Null and empty codes are dropped, and the rest keep their order.
				if(jobTitles[i]!=null && !jobTitles[i].equals("")){
					jobCodes.add(jobTitles[i]);
				}
    		}

    	}
    	catch(Exception e)
		{
			log(7,"Exception in AppointmentsBO.getJobTitleCodes() " + e.getMessage());
			throw e;
		}

		return jobCodes;
    }
/******************************************************************************************
	 * @desc Retrieves all appointments for given emp id
	 * 
	 * @param  long  empId
	 * 
	 * @param String strDate
	 * 
	 * @return array of ShAppointmentsCargo
	 * @throws GenericRunTimeException
	 */
	public ShAppointmentsCargo[] getAppointmentsByEmpIdDate(long empId, String strDate) 
	throws GenericRunTimeException{
	
	ShAppointmentsCargo[] shAppointmentsCargoArray = null;
	log(7,"SingleAppointmentBO: getAppointmentsByEmpIdDate : starting...");						
	try
	{ 
	  ShAppointmentsCollection shAppointmentsCollection = new ShAppointmentsCollection();	 
	  Object[] objParams = new Object[2];
	  objParams[0] = new Long(empId);
	  // The date is passed as the given string, so its format must be the one the
	  // "findByEmpIdDate" query expects.
	  objParams[1] = strDate;
	  shAppointmentsCargoArray =(ShAppointmentsCargo[]) shAppointmentsCollection.select("findByEmpIdDate",objParams);
	} 
	  catch(Exception e) { log(7,"AppointmentsBO:getAppointmentsByEmpIdDate: "+e);
	  // Any failure is logged and rethrown as GenericRunTimeException with the same message and
	  // cause.
	  throw new GenericRunTimeException(e.getMessage(), e);
	   }	
	return shAppointmentsCargoArray; 
	}			 
	
	/**
	 * Returns the employee id, office number, user name and office name of the user.
	 * @param userInfo
	 * @return Map
	 */
	public Map getEmpAndOffice(User userInfo){
		
		Map output =  new HashMap();
		try{
			long empId = 0;
			String username = userInfo.getUserId();
			// A user id longer than 10 characters is cut to its first 9. A 12-character id becomes
			// 9 characters, while a 10-character id is kept whole.
			if (username.length()>10){
				username = username.substring(0,9);
			}
			
			// An employee id of 0 is replaced by 121, and an office of 0 (below) by 1.
			if(userInfo.getEmpId()!=0){
				empId = new Long(userInfo.getEmpId());
			}
			else{
				empId =121;
			}
			
			
			long officeNum = 0;
			if(userInfo.getLoggedInOffice()!=0){
				officeNum = new Long(userInfo.getLoggedInOffice());
			}
			else{
				officeNum =1;
			}
			
			String officeName = "";
			
			Map offices = userInfo.getOffices();
			// The offices map is keyed by the office number as a String. A missing entry leaves
			// officeName as "".
			Map officeDetails = (Map)offices.get(String.valueOf(officeNum));
			if(officeDetails!=null){
				officeName = (String)officeDetails.get("locationName");
			}
			
			output.put("empId",new Long(empId));
			output.put("officeNum",new Long(officeNum));
			output.put("username",username);
			output.put("officeName",officeName);
			
			
		}
		catch(Exception e)
		{
			// All puts happen at the end of the try, so any failure before them, such as a null
			// user or offices map, returns an empty map.
			log(7,"WARNING!! in AppointmentsBO.getEmpAndOffice() "  + e.getMessage(),e);
		}
		return output;
	}
	
	/**
	 * <br>desc Loads the appointment status filter values from the reference table.
	 * <br>@param request
	 * <br>@throws Exception
	 */
	public List loadShFilterValues(Map request)  throws Exception {
	
		ArrayList vrfListDisplay  = new ArrayList();
		ArrayList vrfListValue =  new ArrayList();
		ArrayList returnList =  new ArrayList();
		RefTableData rtd =  null;
		String name =  null;
		Map filtervalue = new HashMap();		
		try {
			// Reads every APPOINTMENTSTATUS reference row.
			Map VRFData = FwReferenceTableManager.getReferenceTableRow(true,"APPOINTMENTSTATUS");
			Iterator keys = VRFData.keySet().iterator();
			while(keys.hasNext()){
				 name = (String)keys.next();
				 rtd = new RefTableData();
				rtd = (RefTableData)VRFData.get(name);		
				filtervalue = rtd.refrTableAddiData;
				Iterator filterColumns = filtervalue.entrySet().iterator();
				while (filterColumns.hasNext()){
					 Map.Entry me = (Map.Entry)filterColumns.next();
					// Each additional-data column whose value is "Y" (any case) adds one pair: the
					// row code to the display list and the column name to the value list. A status
					// with three such columns appears three times.
					if ((String)me.getValue()!=null && "Y".equalsIgnoreCase((String)me.getValue())){
						vrfListDisplay.add(rtd.getRefrTableCode());
						vrfListValue.add((String)me.getKey());
					 }
				  }
				}
			// Index 0 holds the status codes and index 1 the column names. The two lists run in
			// parallel.
			returnList.add(0,vrfListDisplay);
			returnList.add(1,vrfListValue);
		
		}  catch (Exception e) {
		throw e;
		}
		return (returnList);	
	}

	/** 
	* This is the method used to create DHS254 Trigger
	* @param userId
	* @param conn
	* @throws Exception
	* @return boolean
	*/
	public boolean createTriggerDHS254(ShAppointmentsCargo shAptCargo,String userId,Connection conn) throws Exception{
		
		boolean fapCheck=false;
		int ret;
		COCorrespondence coCorresp = new COCorrespondence();
	
		try{
			
			// A positive case number is used first, then the application number. With neither, ""
			// is passed on and the eligibility check returns false.
			String caseAppNumbers = "";
			if(shAptCargo.getCaseNum()>0)
				caseAppNumbers =	String.valueOf(shAptCargo.getCaseNum());
			else if(shAptCargo.getAppNum()!=null)
				caseAppNumbers = shAptCargo.getAppNum();
				
			// Eligibility comes from the pending or approved FS rules in isCaseAppEligForDHS254.
			if (isCaseAppEligForDHS254(caseAppNumbers, shAptCargo.getApptTypeCd(), conn))
				fapCheck = true; 
			
			// Type "A" with an application number addresses the application. Type "R" addresses
			// the case. Type "A" without an application number but with a case number also
			// addresses the case. Other types leave the addressee unset.
			if (shAptCargo.getApptTypeCd()!=null && !"".equals(shAptCargo.getApptTypeCd()) && shAptCargo.getApptTypeCd().equals("A") && shAptCargo.getAppNum()!=null && !shAptCargo.getAppNum().equals("")){
				coCorresp.setCaseAppNumber(shAptCargo.getAppNum());
				coCorresp.setCaseAppFlag('A');
			}else if (shAptCargo.getApptTypeCd()!=null && !"".equals(shAptCargo.getApptTypeCd()) && shAptCargo.getApptTypeCd().equals("R")){
				coCorresp.setCaseAppNumber(String.valueOf(shAptCargo.getCaseNum()));
				coCorresp.setCaseAppFlag('C');
			}else if (shAptCargo.getApptTypeCd()!=null && !"".equals(shAptCargo.getApptTypeCd()) && shAptCargo.getApptTypeCd().equals("A") && 
					(shAptCargo.getAppNum()==null || shAptCargo.getAppNum().isEmpty()) && shAptCargo.getCaseNum()!=0 ){ //if AppTypeCd is A and AppNum isEmpty or is null then consider Case
				coCorresp.setCaseAppNumber(String.valueOf(shAptCargo.getCaseNum()));
				coCorresp.setCaseAppFlag('C');
			}
			
				
			// A case or application that is not eligible returns true without creating any
			// correspondence.
			if(!fapCheck){
				return true;
			}else {
				OnlineCoDriver cd = new OnlineCoDriver();
				coCorresp.setDocId("FXX304");
				coCorresp.setAssistanceProgramCode("FS");
				coCorresp.setGenerateDate(FwCalendar.getInstance().getDate());
				coCorresp.setRequestUserId(userId);
				coCorresp.setOfficeNumber(shAptCargo.getOfficeNum());
				coCorresp.setEmpId(shAptCargo.getEmpId());
				// Group appointments are marked "G" and all others "S".
				if(shAptCargo.getIsGrpApptSw()=='Y')
					coCorresp.setMiscParameters("G");
				else
					coCorresp.setMiscParameters("S");
				coCorresp.setPrintMode('B');// Always in Batch Mode.
	
				// The caller's connection is used when one is given; otherwise the driver's own
				// overload is called.
				if(conn != null)
					ret = cd.initiateCorrespondence(coCorresp,conn);
				else
					ret = cd.initiateCorrespondence(coCorresp);
				
				// A non-zero driver result gives false. Any exception also ends as false, so
				// nothing is thrown despite the throws clause.
				if(ret != 0){
					return false;
				}else{
					return true;
				}
			}
		}catch (Exception e) {
				Debug.println("Exception Occured",e);
				return false;
		}		
	}
	
/** 
	* This is the method used to Cancel DHS254 Trigger
	* @param userId
	* @param conn
	* @throws Exception
	* @return boolean
	*/
	public boolean cancelTriggerDHS254(ShAppointmentsCargo shAptCargo,String userId,Connection conn,char pendingTriggerSw) throws Exception{
		
		boolean fapCheck=false;
		int ret;
		COCorrespondence coCorresp = new COCorrespondence();
		// The action code is set from pendingTriggerSw before any other field.
		coCorresp.setActionCode(pendingTriggerSw);
	
		try{
			if (shAptCargo.getApptTypeCd()!=null && !"".equals(shAptCargo.getApptTypeCd()) && shAptCargo.getApptTypeCd().equals("A") && shAptCargo.getAppNum()!=null && !shAptCargo.getAppNum().equals("")){
				VShAppointmentsArProgramsCollection coll = new VShAppointmentsArProgramsCollection(conn);
				String[] strAppNum = {shAptCargo.getAppNum()};
				Object[] obj = new Object[1];
				obj[0] = strAppNum;
				// Type "A" with an application number: any appointment program row with code "FS"
				// makes the cancellation needed. A null program code throws and ends as false.
				VShAppointmentsArProgramsCargo[] array = (VShAppointmentsArProgramsCargo[])coll.select("findAppointments",obj);
				for(int i=0;i<array.length;i++){
					if(array[i].getProgramCd().equals("FS")){
						fapCheck = true;
						break;
					}
				}
				coCorresp.setCaseAppNumber(shAptCargo.getAppNum());
				coCorresp.setCaseAppFlag('A');
			}else if (shAptCargo.getApptTypeCd()!=null && !"".equals(shAptCargo.getApptTypeCd()) && shAptCargo.getApptTypeCd().equals("R")){
				VShAppointmentProgramsCollection coll = new VShAppointmentProgramsCollection(conn);
				String strApptId = shAptCargo.getApptId() + "";
				Long[] apptId = {Long.valueOf(strApptId)};
				Object[] obj = new Object[1];
				obj[0] = apptId;
				// Type "R": the appointment id is converted through a String to a Long and its
				// programs are searched for "FS".
				VShAppointmentProgramsCargo[] array = (VShAppointmentProgramsCargo[])coll.select("findAppointment",obj);
				for(int i=0;i<array.length;i++){
					if(array[i].getProgramCd().equals("FS")){
						fapCheck = true;
						break;
					}
				}
					coCorresp.setCaseAppNumber(String.valueOf(shAptCargo.getCaseNum()));
					coCorresp.setCaseAppFlag('C');
			}else if (shAptCargo.getApptTypeCd()!=null && !"".equals(shAptCargo.getApptTypeCd()) && shAptCargo.getApptTypeCd().equals("A") && 
					(shAptCargo.getAppNum()==null || shAptCargo.getAppNum().isEmpty()) && shAptCargo.getCaseNum()!=0 ){ //if AppTypeCd is A and AppNum isEmpty or is null then consider Case
				
				// Check if the Case has FS as a pending program.
				DcCaseProgramCollection dcpColl = null;
				if(conn!=null)
					dcpColl = new DcCaseProgramCollection(conn);
				else
					dcpColl = new DcCaseProgramCollection();
				
				DcCaseProgramCargo dcpCargo = new DcCaseProgramCargo();
				dcpCargo.setCaseNum(shAptCargo.getCaseNum()); 
				
				dcpColl.setCargo(dcpCargo);
				
				// Type "A" without an application number: the case qualifies when this query
				// returns any row.
				DcCaseProgramCargo[] dcpCargoArray =  (DcCaseProgramCargo[])dcpColl.select("findByPendingFSAndAppt");
				
				if(dcpCargoArray!=null && dcpCargoArray.length>0){
					fapCheck = true;
				}
				coCorresp.setCaseAppNumber(String.valueOf(shAptCargo.getCaseNum()));
				coCorresp.setCaseAppFlag('C');
			}
			
				
			// As in createTriggerDHS254, nothing to cancel returns true. Here eligibility comes
			// from the appointment and application programs instead of isCaseAppEligForDHS254.
			if(!fapCheck){
				return true;
			}else {
				OnlineCoDriver cd = new OnlineCoDriver();
				coCorresp.setDocId("FXX304");
				coCorresp.setAssistanceProgramCode("FS");
				coCorresp.setGenerateDate(FwCalendar.getInstance().getDate());
				coCorresp.setRequestUserId(userId);
				coCorresp.setOfficeNumber(shAptCargo.getOfficeNum());
				coCorresp.setEmpId(shAptCargo.getEmpId());
				if(shAptCargo.getIsGrpApptSw()=='Y')
					coCorresp.setMiscParameters("G");
				else
					coCorresp.setMiscParameters("S");
				coCorresp.setPrintMode('B');// Always in Batch Mode.
	
				if(conn != null)
					ret = cd.initiateCorrespondence(coCorresp,conn);
				else
					ret = cd.initiateCorrespondence(coCorresp);
				
				// A non-zero driver result or any exception gives false.
				if(ret != 0){
					return false;
				}else{
					return true;
				}
			}
		}catch (Exception e) {
				Debug.println("Exception Occured",e);
				return false;
		}		
	}
	
	/**
	 * Creates the DHS2442 correspondence trigger.
	 * @param shAptCargo 
	 * @return Map with "retValue" and, for immediate print, "pdf"
	 * @throws Exception
	 */
	public Map createTriggerDHS2442(ShAppointmentsCargo shAptCargo,String userId, String casePrograms, String miscParms, String caseAppFlag,String printStatus,String empReasonCdList)	throws Exception
	{
		int ret = 0;
		Map map = new HashMap();
		COCorrespondence coCorresp = new COCorrespondence();
		try {
		
				// A flag starting with "A" addresses the application and any other non-null flag
				// the case. The number is the application number when non-null, else the case
				// number. A null flag leaves both unset.
				if (caseAppFlag != null){
					if(caseAppFlag.startsWith("A",0)){
						coCorresp.setCaseAppFlag('A');
					}else{
						coCorresp.setCaseAppFlag('C');
					}
					if(shAptCargo.getAppNum() != null)
						coCorresp.setCaseAppNumber(shAptCargo.getAppNum());
					else
						coCorresp.setCaseAppNumber(String.valueOf(shAptCargo.getCaseNum()));
				}
				ICoOnline cd = (ICoOnline) CoServiceFactory.getInstance().create(ICoOnline.class);
				coCorresp.setApptId(shAptCargo.getApptId());
				coCorresp.setDocId("FXX321");
				
				// The caller's misc parameters are replaced by "G" for group appointments, which
				// also get the employee reason code list.
				coCorresp.setMiscParameters(miscParms);
				if(shAptCargo.getIsGrpApptSw()=='Y'){
					coCorresp.setMiscParameters("G");
					coCorresp.setReasonCdList(empReasonCdList);
				}
				
				coCorresp.setAssistanceProgramCode(casePrograms);
				coCorresp.setGenerateDate(FwCalendar.getInstance().getDate());
				// The print mode is the first character of printStatus. A null or empty status
				// throws, and that ends with retValue false.
				coCorresp.setPrintMode(printStatus.charAt(0));
				coCorresp.setRequestUserId(userId);
				coCorresp.setOfficeNumber(shAptCargo.getOfficeNum());
				coCorresp.setEmpId(shAptCargo.getEmpId());

				log(7,"Before Calling Initiate Correspondence Case App Flag"+caseAppFlag);
				log(7,"Before Calling Initiate Correspondence App Num"+coCorresp.getCaseAppNumber());
				log(7,"Before Calling Initiate Correspondence"+coCorresp.toString());

				
				ret = cd.initiateCorrespondence(coCorresp);

				if (ret !=0){
					map.put("retValue", new Boolean(false));
				}else{
					// For print status "I" (any case) the PDF path, with its backslashes doubled
					// by replace, is added under "pdf".
					if ((printStatus != null) && (printStatus.equalsIgnoreCase("I"))){
						String strpdfPath = cd.getPdfPath();
						String pdfPath =replace(strpdfPath);
					
						map.put("pdf", pdfPath);
						log(7,"PDF PATH in AppointmentBO" + strpdfPath);
					}
						map.put("retValue", new Boolean(true));
					
					
				}

				return map;
		}catch (Exception e) {
				// Any failure is caught and reported only through retValue false, never thrown.
				Debug.println("Exception Occured",e);
				map.put("retValue", new Boolean(false));
				return map;
		}
	}
	
	/**
	 * @desc Doubles every backslash in the given string.
	 * @param name
	 * @return String
	 */
	private String replace(String name){
		// A null name is returned as null.
		if(name==null)
			return name;
		StringBuffer strBuffer = new StringBuffer(name);
		
		for(int i=0 ; i< strBuffer.length();i++){
			if( strBuffer.charAt(i) == '\\'){
				strBuffer = strBuffer.replace(i , i+1 ,"\\\\");
				// Skips the backslash just inserted so it is not doubled again. For example, a\b
				// becomes a\\b, not a\\\b.
				i++;
			}
		}
		return strBuffer.toString();
	}
	
	/**
	 * @purpose Given a collection returns the sorted array list
	 * @param VMoEmpEmpofficeCollection
	 * @return Map
	 * @throws Exception
	 */
	public Map getSortedEmployeeList(VMoEmpEmpofficeCollection vmoEmpoffColl) throws Exception {
		HashMap empMap = new HashMap();
		SortedSet sMap = new TreeSet();
		String empNameNum = "";
		ArrayList empNameList = new ArrayList();
		ArrayList empIdList = new ArrayList();
		VMoEmpEmpofficeCargo vMoEmpEmpOffCargo = new VMoEmpEmpofficeCargo();
		log(7 , " In the method AppointmentsBO.getSortedEmployeeList()");
		try {
		
			// A null or empty collection gives a map with two empty lists.
			if( (vmoEmpoffColl != null) && (vmoEmpoffColl.size()>0)) {
				log(7 , " size of collection  VMoEmpEmpofficeCollection (vmoEmpoffColl)" + vmoEmpoffColl.size() );
				for(int i=0; i < vmoEmpoffColl.size() ; i++) {	
					log(7 , " Inside the first FOR loop for iteration number:" + i);
					vMoEmpEmpOffCargo = (VMoEmpEmpofficeCargo)vmoEmpoffColl.get(i);
					// Builds "first mid last@id". A null middle name becomes "", which leaves two
					// spaces between first and last name.
					empNameNum = vMoEmpEmpOffCargo.getFirstName() + " "+ (vMoEmpEmpOffCargo.getMidName() == null? "":vMoEmpEmpOffCargo.getMidName())+ " "+vMoEmpEmpOffCargo.getLastName()+"@"+vMoEmpEmpOffCargo.getT1EmpId();
					log(7 , " Inside the first FOR loop for empNameNum:" + empNameNum);
					// The TreeSet orders entries by case-sensitive string order starting with the
					// first name, and drops exact duplicates.
					sMap.add(empNameNum);											
				}
				ArrayList empNameNumList = new ArrayList(sMap);	
				for(int i=0; i < empNameNumList.size() ; i++) {	
					log(7 , " Inside the second FOR loop for iteration number:" + i);
					String[] empNamesId = new String[2];
					String empNameID = (String)empNameNumList.get(i);
					log(7 , " Inside the second FOR loop for empNameID:" + empNameID);
					// Element 0 becomes the name and element 1 the id, so names must not contain
					// "@".
					empNamesId = empNameID.split("@");
					// The name and id lists run in parallel: index i of one matches index i of the
					// other.
					empNameList.add(i,empNamesId[0]);	
					empIdList.add(i,empNamesId[1]);						
				}
			}
			empMap.put("empNameList", empNameList);
			empMap.put("empIdList", empIdList);
		}
		catch(Exception e)
		{
			log(7,"Exception in AppointmentsBO.getSortedEmployeeList()" +  e.getMessage());
			throw e;
		}
		log(7 , " Before exiting method AppointmentsBO.getSortedEmployeeList()");
		return empMap;
	}
	
	public String checkAppoinementDate(Timestamp begindate ,Timestamp aDate,String printstatus){
		String messageCode = "";
		// Both timestamps pass through ALSOPUtil.truncate before any comparison.
		Timestamp currentdate = ALSOPUtil.truncate(aDate);
		begindate = ALSOPUtil.truncate(begindate);
		
		log(7 , " In method AppointmentsBO.checkAppoinementDate()");
		
		// Only batch print "B" with a begin date not before the current date is checked. A null
		// printstatus throws NullPointerException, and every other case returns "".
		if(printstatus.equals("B") && (!begindate.before(currentdate))){
		int numberOfDaysInBetween = 0;

		// counts the non-holiday days between the two dates
		while(begindate.after(currentdate)){
			// Moves forward one day at a time. Holidays are not counted, and the begin date itself
			// is not counted.
			currentdate.setDate(currentdate.getDate()+1);
			if(ALSOPUtil.isHoliday(currentdate)){
				continue;
			}
			if(!begindate.equals(currentdate)){
				numberOfDaysInBetween++;
				
			}
			// Counting stops once the count exceeds 3, because only whether it reaches 3 matters.
			if(numberOfDaysInBetween > 3){
				break;
			}
		}
		// Example: a begin date 3 days ahead with no holidays counts days +1 and +2, giving 2, so
		// "21689" is returned. A begin date 4 days ahead counts 3 and returns "". A holiday in
		// between lowers the count.
		if(numberOfDaysInBetween < 3){
			messageCode = "21689";
		}		
		}
		log(7 , " Before exiting method AppointmentsBO.checkAppoinementDate()");
		return messageCode;
	}	
	
	
	/**
	 * This will be used to determine if a Case/Appl is eligible for DHS254 trigger to be printed.
	 * Checks to see if there is a pending program FS in Case/App. 
	 * Checks to see if the FS is approved and if the FS has a recert date
	 * @param caseAppNum
	 * @param conn
	 * @return boolean
	 */
	public boolean isCaseAppEligForDHS254(String caseAppNum,String appType, Connection conn) throws NumberFormatException, ApplicationException, FrameworkException {
		boolean result = false;
		DcCaseProgramCargo dcpCargo = new DcCaseProgramCargo();
		DcCaseProgramCargo[] dcpCargoArray = null;
		try{
			DcCaseProgramCollection dcpColl = null;
		
			// A number starting with "T" is decided only by whether the application has a pending
			// FS program.
			if(caseAppNum!=null && caseAppNum.startsWith("T")){
					result = pendingFsExistsinApp(caseAppNum,conn);
					Debug.println("Does Pending FS Exist in App(T#) ::"+result);
					return result;
			}else if (caseAppNum!=null && caseAppNum.trim().length()>1){
				long caseNumber = Long.parseLong(caseAppNum);
				if (caseNumber>0){
					if(conn!=null)
						dcpColl = new DcCaseProgramCollection(conn);
					else
						dcpColl = new DcCaseProgramCollection();
			
					dcpCargo.setCaseNum(caseNumber);
					dcpCargo.setProgCd("FS");
					dcpCargo.setProgStatusCd("PE");
					dcpColl.setCargo(dcpCargo);
					// The first query looks for a pending ("PE") FS program on the case. Any row
					// makes the case eligible.
					dcpCargoArray =	(DcCaseProgramCargo[]) dcpColl.select("findByCaseProgramCd");
					
					if(dcpCargoArray!=null && dcpCargoArray.length>0 ){
						Debug.println("There is a pending FS Program IN the case ::"+caseAppNum);
						return true;
					}else{
						Debug.println("There is a NO Pending FS Program IN the case ::"+caseAppNum);
						dcpColl.clear();
						// The same cargo is reused with status "AP" to look for an approved FS
						// program.
						dcpCargo.setProgStatusCd("AP");
						dcpColl.setCargo(dcpCargo);	
						dcpCargoArray = null;
						dcpCargoArray =	(DcCaseProgramCargo[]) dcpColl.select("findByCaseProgramCd");
						
						if(dcpCargoArray!=null && dcpCargoArray.length>0){
							Debug.println("There is a Approved FS Program IN the case ::"+caseAppNum);
							// An approved FS gives eligibility only for appointment types other
							// than "A", and only when checkIfRecNotReviewed agrees. For type "A"
							// the result is false.
							if(!"A".equals(appType)){
								result = checkIfRecNotReviewed(Long.parseLong(caseAppNum),conn);
								Debug.println("Result of checkIfRecNotReviewed is"+result);
								return result;	
							}else{
								Debug.println("There is a Approved FS Program IN the case ::"+caseAppNum +"and Appt TYpe is ::"+appType);
							}
						}
					}
				}
			}
		}catch (NumberFormatException e) {
			// A NumberFormatException gives false. Application and framework exceptions are
			// rethrown.
			Debug.println("NumberFormatException  in isCaseAppEligForDHS254 of Appointments BO" + e.getMessage());
			return result;
		}catch (ApplicationException e) {
		  Debug.println("ApplicationException  in isCaseAppEligForDHS254 of Appointments BO" + e.getMessage());
		  throw e;
		}catch (FrameworkException e) {
		  Debug.println("FrameworkException  in isCaseAppEligForDHS254 of Appointments BO" + e.getMessage());
		  throw e;
		}
		return result;
	}

/**
 * Checks whether the case has an approved FS eligibility whose recert review
 * pending code is not "RC".
 */
public boolean checkIfRecNotReviewed(long caseNum,Connection conn) throws FrameworkException,ApplicationException{
		boolean result = false;
		try{
			// Looks for current ('A') approved FS eligibility on the case and takes the edg number
			// of the first row.
			EdEligibilityCargo edEligCargo = new EdEligibilityCargo();
			edEligCargo.setCaseNum(caseNum);
			edEligCargo.setProgramCd("FS");
			edEligCargo.setCurrentEligInd('A');
			edEligCargo.setCgStatusCd("AP");
			EdEligibilityCollection edEligColl = null;
			if(conn!=null)
				edEligColl = new EdEligibilityCollection(conn);
			else
				edEligColl = new EdEligibilityCollection();
		
			edEligColl.setCargo(edEligCargo);
			EdEligibilityCargo[] edEligArray = (EdEligibilityCargo[]) edEligColl.select("findByFsProgramEdg");
					
			if(edEligArray!=null && edEligArray.length>0){
				long edgNum = edEligArray[0].getEdgNum();
				Debug.println("There is a record in EdEligibility for CaseNUm:: "+caseNum);	
				EdCaseRecertDatesCargo edCaseRecertDatesCargo = new EdCaseRecertDatesCargo();
				Object[] param = new Object[2];
				param[0] =new Long( caseNum);
				param[1] = new Long(edgNum);
				EdCaseRecertDatesCollection edCaseRecerColl =null;
				if(conn!=null)
					edCaseRecerColl = new EdCaseRecertDatesCollection(conn);
				else
					edCaseRecerColl = new EdCaseRecertDatesCollection();
				
				edCaseRecerColl.setCargo(edCaseRecertDatesCargo);
				
				// The case and edg numbers are passed as parameters, so the empty cargo set above
				// carries no criteria of its own.
				EdCaseRecertDatesCargo[] caseRecertCargoArray =(EdCaseRecertDatesCargo[])  edCaseRecerColl.select("findByEdgNum",param);	
				
				if(caseRecertCargoArray!=null && caseRecertCargoArray.length>0){
					Debug.println("There is a record in EDCASERECERTDATES for CaseNUm:: "+caseNum);
					String reviewPendingCd = caseRecertCargoArray[0].getReviewPendingCd();
					Debug.println("There is a record in EDCASERECERTDATES for CaseNUm:: "+caseNum +"::With Pending CD::"+ reviewPendingCd);
					// True when the first recert row's pending code is anything other than "RC",
					// including null. No eligibility row or no recert row gives false.
					if(!"RC".equals(reviewPendingCd)){
						result =  true;
					}
				}
			}		
		}catch (ApplicationException e) {
		  Debug.println("ApplicationException  in checkIfRecNotReviewed of Appointments BO" + e.getMessage());
		  throw e;
		}catch (FrameworkException e) {
		  Debug.println("FrameworkException  in checkIfRecNotReviewed of Appointments BO" + e.getMessage());
		  throw e;
		}
		return result;
	}
	
	/**
	 * Checks whether the application has a pending FS program.
	 * @param caseAppNum
	 * @return boolean
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public boolean pendingFsExistsinApp(String caseAppNum,Connection conn) throws ApplicationException,FrameworkException{
		boolean result = false;
		try{
			ArAppProgramCargo appProgramCargo = new ArAppProgramCargo();
			ArAppProgramCollection appProgColl = null;
			if(conn!=null)
				appProgColl = new ArAppProgramCollection(conn);
			else
				appProgColl = new ArAppProgramCollection();
			
			appProgramCargo.setAppNum(caseAppNum);
			appProgramCargo.setProgramCd("FS");
			appProgColl.setCargo(appProgramCargo);
			// Looks up the FS program of the application. Only the first row is checked for status
			// "PE".
			ArAppProgramCargo[] arAppProgramCargoArray =(ArAppProgramCargo[]) appProgColl.select("findByAppNumAndProgramCode");
				
			if(arAppProgramCargoArray!=null && arAppProgramCargoArray.length>0){
				if("PE".equals(arAppProgramCargoArray[0].getProgStatusCd())){
				Debug.println("There is a PEnding FS applicatoin for AppNUm::" + caseAppNum);	
				result = true;
				}
			}			
		}catch (ApplicationException e) {
			  Debug.println("Application Exception in pendingFsExistsinApp of Appointments BO" + e.getMessage());
			  throw e;
		  }catch (FrameworkException e) {
		 Debug.println("FrameworkException  in pendingFsExistsinApp of Appointments BO" + e.getMessage());
		  throw e;
		}
		return result;
	}
		
	
	/**
	 * Fetches the workers of the given offices with the given roles.
	 * @param  offNums
	 * @param  selectedRoles
	 * @throws Exception
	 */
	public VMoEmpEmpofficeCollection fetchWorkerListForAppointments(String offNums, long[] selectedRoles) throws Exception{
    	VMoEmpEmpofficeCollection MoEmployeesColl = new VMoEmpEmpofficeCollection();
    	VMoEmpEmpofficeCargo[] moEmpoffCargoResult;
    	UnitBO unitBO = new UnitBO();
    	try{
    		moEmpoffCargoResult = null;
    		// The office numbers arrive as one String, passed with the selected role ids as the
    		// two query parameters.
    		Object[] objOff = {offNums,selectedRoles};
    		MoEmployeesColl.setSelectSize(1000);
            moEmpoffCargoResult = (VMoEmpEmpofficeCargo[])MoEmployeesColl.select("findByRoleIdLocIdMultipleforAppt",objOff);
 			// The results are set even when empty, and the same collection is returned.
 			MoEmployeesColl.setResults(moEmpoffCargoResult);
    	}
    	catch(Exception e)
		{
			log(7,"Exception in AppointmentsBO.fetchWorkerListForAppointments()" + e.getMessage());
			throw e;
		}
    	return MoEmployeesColl;
    }
	
	/**
	 * Fetches the office assignments of the employee effective today.
	 * @param  empId
	 * @throws Exception
	 */
	public MoEmployeeOfficesCargo[] fetchOfficeName(long empId) throws Exception{
    	String officeNum = "";
    	MoEmployeeOfficesCargo[] moEmpCargoArr = null;
    	MoEmployeeOfficesCargo moEmpOffice = new MoEmployeeOfficesCargo();
    	MoEmployeeOfficesCollection moEmpColl = new MoEmployeeOfficesCollection();
    	try{    		
    			moEmpOffice.setEmpId(Long.valueOf(empId).longValue());
    			// The current time is the office end date criterion of "findByEffEndDate".
    			moEmpOffice.setOfficeEndDt(FwCalendar.getInstance().getDate().getTimestamp());
    			moEmpColl.setCargo(moEmpOffice);
				moEmpCargoArr = (MoEmployeeOfficesCargo[])moEmpColl.select("findByEffEndDate");
    	}
    	catch(Exception e)
		{
			log(7,"Exception in AppointmentsBO.fetchWorkerListForAppointments()" + e.getMessage());
			throw e;
		}
    	return moEmpCargoArr;
    }
	
	/**
	 * Loads the programs of the appointment into the dyna table and the session.
	 * @param aMap
	 * @throws Exception
	 */
	public void initializeAppointmentPrograms(Map aMap) throws Exception{
		// aMap must hold "requestScope" and "sessionScope" maps. A missing request map throws
		// NullPointerException.
		Map request = (Map)aMap.get("requestScope");
		Map session = (Map)aMap.get("sessionScope");
		String apptId = null;
		String pageId = (String)request.get("PAGE_ID");
		SingleAppointmentBO singleAppointmentBO = new SingleAppointmentBO();
		DynaTableResultsProcessor resultsProcessor = null;
		String requestedPageId = (String)request.get("REQUESTED_PAGE_ID");
		// The page id decides which request key holds the appointment id. SELHP, SHSCD and SHMGA
		// use "apptId" and fall back to "APPTID". SHVEC and SHEWV use "appIds". All other pages
		// use "APPTID".
		if(StringUtils.isNotEmpty(pageId)){
			if ("SELHP".equalsIgnoreCase(pageId) || "SHSCD".equalsIgnoreCase(pageId) || "SHMGA".equalsIgnoreCase(pageId)){
				if(null!=request.get("apptId"))
					apptId = (String)request.get("apptId");
				else
					apptId = (String)request.get("APPTID");
			}
			else if("SHSRR".equalsIgnoreCase(pageId) || "SHSGR".equalsIgnoreCase(pageId)){
				apptId = (String)request.get("APPTID");
			}else if("SHVEC".equalsIgnoreCase(pageId) || "SHEWV".equalsIgnoreCase(pageId)){
				apptId = (String)request.get("appIds");
			}else{
				apptId = (String)request.get("APPTID");
			}
			if(StringUtils.isNotEmpty(apptId)){
				ShApptProgramCollection shApptProgramColl = null;
				
				//instantiate the result processor
				if(null!=requestedPageId && ("SHMGA".equalsIgnoreCase(pageId) || "SHSCD".equalsIgnoreCase(pageId))  && "SHSAD".equalsIgnoreCase(requestedPageId)){
					resultsProcessor = new DynaTableResultsProcessor("SHSAD", aMap, 2);
				}
				else if("SHSGR".equalsIgnoreCase(pageId) || "SHMGA".equalsIgnoreCase(pageId)){
					resultsProcessor = new DynaTableResultsProcessor("SHMGA", aMap, 3);
				}
				else
					resultsProcessor = new DynaTableResultsProcessor("SHVMA", aMap, 1);
				
				try{
					// The appointment id must parse as a long. For SHVEC and SHEWV, "appIds" must
					// therefore hold one numeric id.
					shApptProgramColl = singleAppointmentBO.fetchAppointmentsForProgram(Long.parseLong(apptId));
					if(null == shApptProgramColl || shApptProgramColl.getResults() == null || shApptProgramColl.getResults().length==0){
						resultsProcessor.setEmptyRecordsForDynaTable();
					}
					else{
						resultsProcessor.setDataForDynaTable(shApptProgramColl);
					}
					// The loaded collection, null included, is stored as "SelectedPrograms" for
					// saveAppointmentPrograms.
					session.put("SelectedPrograms", shApptProgramColl);
				}catch(Exception e){
					log(7,"Exception in AppointmentsBO.initializeAppointmentPrograms()" + e.getMessage());
					throw e;
				}
			}
		}
	}
	
	/**
	 * Saves the programs of the dyna table: dirty ones are deleted, the rest updated.
	 * @param aMap
	 * @return ShApptProgramCollection
	 * @throws Exception
	 */
	public ShApptProgramCollection saveAppointmentPrograms(Map aMap,Long apptId, 
			                                               String pageId) throws Exception{
		Map session = (Map)aMap.get("sessionScope");
		ShApptProgramCollection shApptProgramColl = null;
		ArrayList<ShApptProgramCargo> dirtyList = new ArrayList<ShApptProgramCargo>();
		ArrayList<ShApptProgramCargo> finalList = new ArrayList<ShApptProgramCargo>();
		ShApptProgramCargo[] cargoArray = null;
		DynaTableResultsProcessor resultsProcessor = null;
		// Uses the same page-to-number pairs as initializeAppointmentPrograms: SHMGA 3, SHSAD 2,
		// any other page 1.
		if("SHMGA".equalsIgnoreCase(pageId))
			resultsProcessor = new DynaTableResultsProcessor(pageId, aMap, 3);
		else if("SHSAD".equalsIgnoreCase(pageId))
			resultsProcessor = new DynaTableResultsProcessor(pageId, aMap, 2);
		else
			resultsProcessor = new DynaTableResultsProcessor(pageId, aMap, 1);
		
		// When "SelectedPrograms" is missing from the session, a new empty collection stands in.
		if(null!=session.get("SelectedPrograms"))
			shApptProgramColl = (ShApptProgramCollection)session.get("SelectedPrograms");
		else{
			shApptProgramColl = new ShApptProgramCollection();
		}
		try{
			// Writes the table's rows into the collection as ShApptProgramCargo objects.
			resultsProcessor.saveDynaTableData(shApptProgramColl,"gov.lanvotro.nextgen.common.cargo.custom.ShApptProgramCargo");
			if(null!=shApptProgramColl && null!= shApptProgramColl.getResults() 
					&& shApptProgramColl.getResults().length>0 && null!=apptId){
				ShApptProgramCargo[] programArray = shApptProgramColl.getResults();
				
				for(int index=0;index<programArray.length;index++){
					ShApptProgramCargo programCargo = programArray[index];
					// Every row is stamped with the appointment id before being sorted into the
					// dirty or kept list.
					programCargo.setApptId(apptId);
					if(programCargo.isDirty()){
						dirtyList.add(programCargo);
					}
					else{
						finalList.add(programCargo);
					}
				}
				if(null!=dirtyList && dirtyList.size()>0){
					cargoArray = new ShApptProgramCargo[dirtyList.size()];
					shApptProgramColl.setResults(dirtyList.toArray(cargoArray));
					// One collection serves both writes: it is first loaded with the dirty rows
					// and deleted, then cleared and loaded with the kept rows to be updated.
					shApptProgramColl.delete(shApptProgramColl);
				}
				if(null!=finalList && finalList.size()>0){
					cargoArray = new ShApptProgramCargo[finalList.size()];
					cargoArray = finalList.toArray(cargoArray);
					shApptProgramColl.clear();
					shApptProgramColl.setResults(finalList.toArray(cargoArray));
					shApptProgramColl.update(shApptProgramColl);
					// The session is refreshed only when the update runs. A null apptId or an
					// empty table leaves the database untouched.
					session.put("SelectedPrograms", shApptProgramColl);	
				}
			}
			
		}catch(Exception e){
			log(7,"Exception in AppointmentsBO.saveAppointmentPrograms()" + e.getMessage());
			throw e;
		}
		return shApptProgramColl;	
	}

	/**
	 * Checks that none of the employees is currently unavailable in the office.
	 * @param ofcNum
	 * @param empIds
	 * @return boolean
	 */
	public boolean checkWorkersAvailable(String ofcNum, String[] empIds) {
		boolean isAvailable = true;
		// A null or empty id list counts as available without any query.
		if(null!=empIds && empIds.length>0){
			ShEmployeeUnavaScheduleCollection unColl = new ShEmployeeUnavaScheduleCollection();
			Map paramMap = new HashMap();
			Object[] params = null;
			// One parameter map and one cargo are reused for all employees. Only the employee id
			// changes, and the map also carries the current time under "TimeStamp".
			paramMap.put("TimeStamp", FwCalendar.getInstance().getDate().getTimestamp());
			ShEmployeeUnavaScheduleCargo unavWorkerCargo = new ShEmployeeUnavaScheduleCargo();
			// The office number must be numeric. A NumberFormatException is not caught here and
			// leaves the method.
			unavWorkerCargo.setOfficeNum(Long.parseLong(ofcNum));
			
			for(String empId : empIds){
				unColl.clear();
				unavWorkerCargo.setEmpId(Long.parseLong(empId));
				paramMap.put("cargo", unavWorkerCargo);
				params = new Object[] { paramMap };
				ShEmployeeUnavaScheduleCargo[] unavRows;
				try {
					unavRows = 
						(ShEmployeeUnavaScheduleCargo[]) unColl.select("findByEmployeeUnavailability", params);
					// Any unavailability row marks the check as failed, but the loop still queries
					// the remaining employees.
					if(null!= unavRows && unavRows.length >0)
						isAvailable = false;
				} catch (FrameworkException | ApplicationException e) {
					log(7,"Exception in AppointmentsBO.checkWorkersAvailable()" + e.getMessage(), e);
					// A failed query is treated as unavailable.
					isAvailable = false;
				}
			}
		}
		return isAvailable;
	}
	
	
	/**
	 * Checks that the worker of the appointment is not unavailable during the appointment time.
	 * 
	 * @return boolean
	 */
	public boolean checkWorkersAvailable(ShAppointmentsCargo appointmentsCargo) {
		boolean isAvailable = true;
		if(null!=appointmentsCargo ){
			ShEmployeeUnavaScheduleCollection unColl = new ShEmployeeUnavaScheduleCollection();
					
			ShEmployeeUnavaScheduleCargo unavWorkerCargo = new ShEmployeeUnavaScheduleCargo();
			unavWorkerCargo.setOfficeNum(appointmentsCargo.getOfficeNum());		
			unavWorkerCargo.setEmpId(appointmentsCargo.getEmpId());				
			// The criteria are the appointment's office, employee, begin time and end time. A null
			// cargo returns true without a query.
			unavWorkerCargo.setEventBeginDatetime(appointmentsCargo.getApptBegDatetime());			
			unavWorkerCargo.setEventEndDatetime(appointmentsCargo.getApptEndDatetime());
			
			unColl.setCargo(unavWorkerCargo);
			try {
				ShEmployeeUnavaScheduleCargo[] unavRows = (ShEmployeeUnavaScheduleCargo[]) unColl.select("findByEmployeeUnavailabilityForAppointment");
				// Any returned row, or a failed query (below), gives false.
				if(null!= unavRows && unavRows.length >0)
					isAvailable = false;
			} 
			catch (FrameworkException | ApplicationException e) {
					log(7,"Exception in AppointmentsBO.checkWorkersAvailable()" + e.getMessage(), e);
					isAvailable = false;
			}	
		}
		return isAvailable;
		
	}
	
	/**
	 * Creates the notice triggers and returns the request history cargos per case.
	 * @param apptType
	 * @param caseNum
	 * @param caseArray
	 * @param shApptProgramColl
	 * @param isGroupSw
	 * @return Map
	 */
	public Map<Long, CoRequestHistoryCargo> generateNoticeTriggerForAppt(String apptType,long caseNum,
																ShGrpApptCaseappsCargo[] caseArray,
																ShApptProgramCollection shApptProgramColl,
																boolean isGroupSw) {
		
		boolean isNoticeTriggerRequired =false;
		Map<Long, CoRequestHistoryCargo> coReqHistMap = new HashMap<>(); 
		CoRequestHistoryCargo coReqHistCargo = new CoRequestHistoryCargo();
		logger.info(" AppointmentsBO :: generateNoticeTriggerForAppt: isGroupSw:" +isGroupSw);
		// For group appointments each case with a non-zero number is processed with the same
		// program collection. Case numbers whose result carries a non-zero request sequence are
		// added to the map.
		if(isGroupSw){
			if(null!=caseArray && caseArray.length>0 ){
				if (null!=shApptProgramColl && null != shApptProgramColl.getResults() 
						&& shApptProgramColl.getResults().length>0 ){
					boolean isCaseNoticeGenerated = false;
					for (ShGrpApptCaseappsCargo caseCargo : caseArray) {
						coReqHistCargo = new CoRequestHistoryCargo();
						isCaseNoticeGenerated = false;
						if(0!=caseCargo.getCaseNum()){
							coReqHistCargo = createNoticeForCase(shApptProgramColl, caseCargo.getCaseNum(), apptType);
							if(null!=coReqHistCargo && 0!=coReqHistCargo.getCoReqSeq()){ // save CoReqHistCargo in a Map per case
								coReqHistMap.put(caseCargo.getCaseNum(), coReqHistCargo);
							}
						}
						if(!isNoticeTriggerRequired && null!=coReqHistCargo && 0!=coReqHistCargo.getCoReqSeq())
							isNoticeTriggerRequired = true;
					}
					
				}					
			}
		}
		else{
			long coReqSeq=0;
			// A single appointment needs a non-zero case number and at least one program.
			// Otherwise an empty map is returned.
			if(0!= caseNum){
				if (null!=shApptProgramColl && null != shApptProgramColl.getResults() 
						&& shApptProgramColl.getResults().length>0 && 0!=caseNum){
					coReqHistCargo = createNoticeForCase(shApptProgramColl, 
							caseNum, apptType);
					
					if(null!=coReqHistCargo && 0!=coReqHistCargo.getCoReqSeq())	// save CoReqHistCargo in a Map per case
						coReqHistMap.put(caseNum, coReqHistCargo);
				}					
			}
		}			
		
		
		// The map holds only cases whose trigger produced a request history row with a non-zero
		// sequence.
		return coReqHistMap;
	}
	
	/**
	 * Creates the notice trigger for the case when one of its programs requires it.
	 * @param shApptProgramColl
	 * @param caseNumber
	 * @param apptType
	 * @return CoRequestHistoryCargo
	 */
	public CoRequestHistoryCargo createNoticeForCase(ShApptProgramCollection shApptProgramColl,long caseNumber,
												String apptType){
		boolean isNoticeTriggerRequired =false;
		CoRequestHistoryCargo coReqHistCargo = new CoRequestHistoryCargo();
		// A collection with null results throws NullPointerException. The callers above pass only
		// non-empty collections.
		ShApptProgramCargo[] programArray = shApptProgramColl.getResults();
		StringBuffer programCds = new StringBuffer();
		for(int index=0;index<programArray.length;index++){
			ShApptProgramCargo programCargo = programArray[index];
			// FS needs an SC/RS appointment type; TF and MA trigger for any appointment type
			if((("SC".equalsIgnoreCase(apptType) || "RS".equalsIgnoreCase(apptType)) 
					&& "FS".equalsIgnoreCase(programCargo.getProgramCd())  
							&& ("A".equalsIgnoreCase(programCargo.getAppointmentType()) 
									|| "R".equalsIgnoreCase(programCargo.getAppointmentType())
									|| "O".equalsIgnoreCase(programCargo.getAppointmentType())
									|| "E".equalsIgnoreCase(programCargo.getAppointmentType())))
								|| 
								("TF".equalsIgnoreCase(programCargo.getProgramCd()) 
										&& ("A".equalsIgnoreCase(programCargo.getAppointmentType()) 
												|| "R".equalsIgnoreCase(programCargo.getAppointmentType())
												|| "O".equalsIgnoreCase(programCargo.getAppointmentType())))
								||
								("MA".equalsIgnoreCase(programCargo.getProgramCd())
										&& "O".equalsIgnoreCase(programCargo.getAppointmentType()))){
				// Example: appointment type "NS" with program TF of type "A" still qualifies
				// through the TF rule, which does not depend on the appointment type.
				isNoticeTriggerRequired = true;
			}else if("NS".equalsIgnoreCase(apptType) 
					&& "FS".equalsIgnoreCase(programCargo.getProgramCd()) 
					&& ("A".equalsIgnoreCase(programCargo.getAppointmentType()) 
							|| "R".equalsIgnoreCase(programCargo.getAppointmentType())
							|| "O".equalsIgnoreCase(programCargo.getAppointmentType())
							|| "E".equalsIgnoreCase(programCargo.getAppointmentType()))){
				// An "NS" appointment qualifies only through FS programs of type A, R, O or E.
				isNoticeTriggerRequired = true;
			}
			if(programCds.length()>0) {
		    	programCds.append(",");
		    }
			// Every program code is joined with commas, including ones that need no trigger. For
			// example, FS and TF give "FS,TF".
			programCds.append(programCargo.getProgramCd());
		}
		logger.info(" AppointmentsBO :: createNoticeForCase: isNoticeTriggerRequired:" +isNoticeTriggerRequired);
		if(isNoticeTriggerRequired){			
			long indvId =0;
			// get the PI IndvId of the case
			CoDAOServices coServices = new CoDAOServices();
			DcCommonBO commonBO = new DcCommonBO();
			VDcCaseIndvDetailsCargo piCargo =null;
			try {
				// A failed PI lookup is only logged, and the individual id stays 0.
				piCargo=commonBO.getPI(caseNumber);
			} catch (Exception e) {
				log(7,"Exception in AppointmentsBO.generateNoticeTriggerForAppt()- Fetching PI" + e.getMessage(), e);
			}
			if(null!=piCargo && 0!= piCargo.getT1IndvId())
				indvId = piCargo.getT1IndvId();
			
			// For "NS" the 0053 trigger is generated and the fresh empty cargo is returned.
			if("NS".equalsIgnoreCase(apptType))
				coServices.generateNDHCN0053Trigger(caseNumber,indvId, programCds.toString());
			else{	// fetch the request history record of the trigger
					coServices.generateNDHCN0052Trigger(caseNumber,indvId, programCds.toString(), apptType);
					// For other types the 0052 trigger is generated, and its request history row
					// is read back. The result is null when no row is found.
					coReqHistCargo = getCoReqHistoryByCaseNumIndvId(caseNumber, indvId);
					if(null==coReqHistCargo)
						logger.info(" AppointmentsBO :: createNoticeForCase: New Trigger Cargo Not found - Local Print will not work");
				}
		}
		logger.info(" AppointmentsBO :: createNoticeForCase: coReqHistCargo:" +coReqHistCargo);
		return coReqHistCargo;
	}
	
	/**
	 * Checks whether the logged in user has a supervisor role in the logged in office.
	 * @param user
	 * @return boolean
	 */
	public boolean getIfLoggedInUserIsSupervisor(User user) {
		boolean bIsSupervisor = false;
		long loggedInOffice = user.getLoggedInOffice();

		String loggedInUserId = user.getUserId();
		SeUserAssignmentsCargo cargo = new SeUserAssignmentsCargo();
		cargo.setUserId(loggedInUserId);
		// Looks up the user's role assignments at the logged-in office.
		cargo.setLocId(loggedInOffice);

		// supervisor role ids
		SeUserAssignmentsCollection collection = new SeUserAssignmentsCollection();
		List<Long> supervisorList = new ArrayList<Long>();
		// Any assignment whose role id is one of the five ids listed here makes the user a
		// supervisor.
		supervisorList.add(500038L);
		supervisorList.add(500039L);
		supervisorList.add(500041L);
		supervisorList.add(500005L);
		supervisorList.add(500068L);

		collection.setCargo(cargo);
		try {
			SeUserAssignmentsCargo[] results = (SeUserAssignmentsCargo[]) collection.select("findByUserIdAndLocID");
			for (int i = 0; i < results.length; i++) {
				SeUserAssignmentsCargo seUserAssignmentsCargo = results[i];
				if (supervisorList.contains(seUserAssignmentsCargo.getRoleId())) {
					bIsSupervisor = true;
					break;
				}

			}
		} catch (ApplicationException | FrameworkException e) {
			// A failed query is logged and leaves the result false.
			log(7,"Exception in AppointmentsBO.getIfLoggedInUserIsSupervisor()" +  e.getMessage(), e);
		}

		return bIsSupervisor;

	}
	
	/**
	 * @desc This will load the existing NDHCN0052 CoRequestHistoryCargo of the case and individual
	 * @param caseNumber 
	 * @param indvId
	 * @return CoRequestHistoryCargo
	 */
	public CoRequestHistoryCargo getCoReqHistoryByCaseNumIndvId(long caseNumber, long indvId){
		CoRequestHistoryCollection collection = new CoRequestHistoryCollection();
		CoRequestHistoryCargo cargo = new CoRequestHistoryCargo();
		long coReqSeq =0;
		try {
			// An individual id of 0 is replaced by the case's PI when one is found. Otherwise the
			// query runs with 0.
			if(0==indvId){
				DcCommonBO commonBO = new DcCommonBO();
				VDcCaseIndvDetailsCargo piCargo =null;
				try {
					piCargo=commonBO.getPI(caseNumber);
				} catch (Exception e) {
					log(7,"Exception in AppointmentsBO.getCoReqHistoryByCaseNumIndvId()- Fetching PI" + e.getMessage(), e);
				}
				if(null!=piCargo && 0!= piCargo.getT1IndvId())
					indvId = piCargo.getT1IndvId();
			}
				
			cargo.setDocId("NDHCN0052");
			cargo.setCaseNum(caseNumber);
			cargo.setIndvId(indvId);
			collection.setCargo(cargo);
			CoRequestHistoryCargo[] results = 
				(CoRequestHistoryCargo[]) collection.select("findExistingNoticeTrigger");
			// Returns the first matching NDHCN0052 row. The result is null when there is no row or
			// the query fails.
			if(null!=results && results.length>0)
				cargo = results[0];
			else
				cargo = null;

		} catch (ApplicationException | FrameworkException e) {
			log(7,"Exception in AppointmentsBO.getCoReqSeqNumByCaseNumIndvId()" + e.getMessage(), e);
			cargo = null;

		}
		
		return cargo;
	}
	
	

}
