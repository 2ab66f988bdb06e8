package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArExpScreenRespCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherStateBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcClockDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArAppProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArExpScreenRespCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.TcClockDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses.DateComparisons;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwDateComparisons;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

public class DcCommonBO extends AbstractBO {

	/**
	 * Deletes the clock details record of the individual when the sum of its
	 * state, federal and out of state counters is zero or less.
	 */
	@SuppressWarnings("unchecked")
	public void deleteTcClockDetailRecord(DcOtherStateBenefitsCargo cargo) throws Exception {
		Debug.println(
				"Beginning of the method -deleteTcClockDetailRecord in DcCommonBO");
		TcClockDetailsCollection tcClockFetch = new TcClockDetailsCollection();
		TcClockDetailsCargo tcClockCargo = new TcClockDetailsCargo();
		Debug.println("TanfTimeClockRecord=" + cargo);
		tcClockCargo.setIndvId(cargo.getIndvId());
		tcClockFetch.setCargo(tcClockCargo);
		TcClockDetailsCargo tcClockCargoArray[] = (TcClockDetailsCargo[]) tcClockFetch
				.select("findByPersonId");

		if (tcClockCargoArray != null && tcClockCargoArray.length > 0) {
			TcClockDetailsCollection tcClockDelete = new TcClockDetailsCollection();
			TcClockDetailsCargo tcClockDelCargo = tcClockCargoArray[0];
			// Only the first record returned for the individual is considered. It is deleted only
			// when the state, federal and out-of-state counters add up to zero or less, e.g. 0 + 0
			// + 0 = 0 deletes it, while 0 + 1 + 0 = 1 keeps it.
			long delValue = tcClockDelCargo.getStateClockCntr()
					+ tcClockDelCargo.getFederralClockCntr() + tcClockDelCargo.getOutStateCount();
			if (delValue <= 0) {
				Debug.println("delete TcClockDetailCargo=" + tcClockDelCargo);
				tcClockDelete.add(tcClockDelCargo);
				tcClockDelete.delete();
			}
		}

		Debug.println(
				"End of the method -deleteTcClockDetailRecord in DcCommonBO");

	}
	

	public java.sql.Timestamp getHighestDateBetweenEndDateAndTerminationDate(DcOtherStateBenefitsCargo cargo) {
		Debug.println(
				"Start of the method -getHighestDateBetweenEndDateAndTerminationDate in DcCommonBO");
		Debug.println("DcOtherStateBenefitsCargo="+cargo);
		Timestamp endDate = null;
		// When both dates are present and equal, the termination date is returned. When both are
		// null, the result is null.
		if (cargo.getBenefitEndDt() != null && cargo.getTerminationDt() != null) {
			endDate = (cargo.getBenefitEndDt().getTime() > cargo.getTerminationDt()
					.getTime()) ? cargo.getBenefitEndDt() : cargo.getTerminationDt();
		} else if (cargo.getBenefitEndDt() == null && cargo.getTerminationDt() != null) {
			endDate = cargo.getTerminationDt();
		} else if (cargo.getBenefitEndDt() != null && cargo.getTerminationDt() == null) {
			endDate = cargo.getBenefitEndDt();
		}
		Debug.println("highest End Date="+endDate);
		Debug.println(
				"End of the method -getHighestDateBetweenEndDateAndTerminationDate in DcCommonBO");
		return endDate;
	}
	
	/**
	 * This method checks whether dates criteria for trigerring SNAP Late Review is satisfied or not
	 * Criteria is:
	 * Date Packet Received is on or after the current Renewal Due Date and not later than one month after it
	 * 
	 * @param reviewDueDt - current Renewal Due Date
	 * @param packetRcvdDt - Date Packet Received
	 * @return boolean - true if the criteria is satisfied
	 * @throws EDBCException 
	 */
	public boolean checkDatesCriteriaForSNAPLateReview(Timestamp reviewDueDt, Timestamp packetRcvdDt) throws EDBCException {
		Debug.println("DcCommonBO : checkDatesCriteriaForSNAPLateReview : Start of method");
		boolean result = false;
		if (null != reviewDueDt && null != packetRcvdDt) {
			// Per the method's contract, the window runs from the due date through one month after
			// it. For example, a due date on the 15th of March accepts packets received from March
			// 15 through April 15.
			boolean isReviewDueDtBeforePacketRcvdDt = FwDateComparisons.dateGTEQDateInTimestamp(packetRcvdDt, reviewDueDt);
			boolean isPacketRcvdDtWithin1MOfReviewDueDt = FwDateComparisons.dateGTEQDateInTimestamp(FwDateComparisons.addMonths(reviewDueDt, 1), packetRcvdDt);
			result = isReviewDueDtBeforePacketRcvdDt && isPacketRcvdDtWithin1MOfReviewDueDt;
		}
		Debug.println("DcCommonBO : checkDatesCriteriaForSNAPLateReview : End of method : Result - "+ result);
		return result;
	}
	
	/**
	 * This method deletes program data of the application depending on its received date.
	 * Program Code			Action
	 *    CD				- If received more than six months prior to go live date, delete all data
	 *    TF				- If received more than six months prior to go live date, delete all data
	 *    MA				- No Action
	 *    FS				- If received more than six months prior to go live date, delete all data
	 *    LI				- If received prior to Liheap Implementations date, delete all data
	 * Errors are logged and not rethrown.
	 * 
	 * @param request 
	 * @param appNum
	 * @param appRcvdDt
	 * @throws ApplicationException 
	 * @throws FrameworkException 
	 * @throws Exception 
	 */
	public void deleteProgForAppRcvdDt(Map request, String appNum, Timestamp appRcvdDt) throws ApplicationException, FrameworkException, Exception {
		Debug.println("DcCommonBO : deleteProgForAppRcvdDt : Start of method");
		try {
			// Both cutoff flags are computed before any deletion. If a configured date fails to
			// parse, its ParseException is caught below and nothing at all is deleted.
			boolean priorToGoLiveDt = isAppRcvdDtPriorToGoLiveDt(request, appRcvdDt);
			boolean priorToLiheapImplDt = isAppRcvdDtPriorToLiheapImplDt(request, appRcvdDt);
			
			// Expedited SNAP responses are deleted first, then the individual program rows, then
			// the application program rows. Each helper logs and swallows its own errors, so a
			// failure in one step does not stop the later steps.
			deleteExpSNAPData(appNum, priorToGoLiveDt);
			
			deleteAppProgIndvData(appNum, priorToGoLiveDt ,priorToLiheapImplDt);

			deleteAppProgData(appNum, priorToGoLiveDt ,priorToLiheapImplDt); 

		} catch (ApplicationException ae) {
			Debug.println("***** Exception occurred in deleteProgForAppRcvdDt() from DcCommonBO *****", ae);
		} catch (FrameworkException fe) {
			Debug.println("***** Exception occurred in deleteProgForAppRcvdDt() from DcCommonBO *****", fe);
		} catch (Exception e) {
			Debug.println("***** Exception occurred in deleteProgForAppRcvdDt() from DcCommonBO *****", e);
		}
		Debug.println("DcCommonBO : deleteProgForAppRcvdDt : End of method");
	}

	/**
	 * To validate if the application was received more than six months prior to the Go Live date.
	 * 
	 * @param request
	 * @param appRcvdDt
	 * @return
	 * @throws Exception
	 */
	public boolean isAppRcvdDtPriorToGoLiveDt(Map request, Timestamp appRcvdDt) throws Exception {
		Debug.println("DcCommonBO : isAppRcvdDtPriorToGoLiveDt : Start of method");
		boolean result = false;
		try {
			if (null != request.get("GO_LIVE_DATE") && null != appRcvdDt) {
				// The date must be in MM/dd/yyyy form and is read at midnight in the local time
				// zone.
				Timestamp goLiveDt = new Timestamp((new SimpleDateFormat("MM/dd/yyyy"))
						.parse((String) request.get("GO_LIVE_DATE")).getTime());
				if (null != goLiveDt) {
					// The comparison is strict. An application received exactly six months before
					// go-live is not counted as prior. For example, a go-live on the 1st of July
					// gives a cutoff of the 1st of January, and only dates before that cutoff
					// return true.
					Timestamp minusSixMonth = DateComparisons.addMonths(goLiveDt, -6);
					if (minusSixMonth.after(appRcvdDt)) {
						result = true;
					}
				}
			}
		} catch (ParseException pe) {
			Debug.println("Parsing Exception for GO LIVE DATE " + (String)request.get("GO_LIVE_DATE")+ " from Application properties in DcCommonBO.isAppRcvdDtPriorToGoLiveDt() method. ");
            throw pe;
		}
		Debug.println("DcCommonBO : isAppRcvdDtPriorToGoLiveDt : End of method");
		return result;
	}

	/**
	 * To validate if the application received prior to the LIHEAP Implementation date.
	 * 
	 * @param request
	 * @param appRcvdDt
	 * @return
	 * @throws Exception
	 */
	public boolean isAppRcvdDtPriorToLiheapImplDt(Map request, Timestamp appRcvdDt) throws Exception {
		Debug.println("DcCommonBO : isAppRcvdDtPriorToLiheapImplDt : Start of method");
		boolean result = false;
		try {
			if (null != request.get("LIHEAP_IMPLEMENTATION_DT") && null != appRcvdDt) {
				Timestamp liheapImplDt = new Timestamp((new SimpleDateFormat("MM/dd/yyyy"))
						.parse((String) request.get("LIHEAP_IMPLEMENTATION_DT")).getTime());
				// The comparison is strict, so an application received on the implementation
				// instant itself is not prior.
				if (null != liheapImplDt && liheapImplDt.after(appRcvdDt)){
					result = true;
				}
			}
		} catch (ParseException pe) {
			Debug.println("Parsing Exception for LIHEAP IMPLEMENTATION DATE " + (String)request.get("LIHEAP_IMPLEMENTATION_DT")+ " from Application properties in DcCommonBO.isAppRcvdDtPriorToLiheapImplDt() method. ");
            throw pe;
		}
		Debug.println("DcCommonBO : isAppRcvdDtPriorToLiheapImplDt : End of method");
		return result;
	}

	/**
	 * To delete Expedited Screen response data for SNAP program for the given application.
	 * 
	 * @param appNum
	 * @param priorToGoLiveDt
	 * @throws ApplicationException 
	 * @throws FrameworkException 
	 * @throws Exception 
	 */
	private void deleteExpSNAPData(String appNum, boolean priorToGoLiveDt) throws ApplicationException, FrameworkException, Exception {
		Debug.println("DcCommonBO : deleteExpSNAPData : Start of method");
		try {
			if(priorToGoLiveDt) {
				ArExpScreenRespCollection expSnapColl = new ArExpScreenRespCollection();
				
				Object[] params = { appNum };
				ArExpScreenRespCargo[] expSnapCargoArr = (ArExpScreenRespCargo[]) expSnapColl.select("findByAppNum",params);

				if (null != expSnapCargoArr && expSnapCargoArr.length > 0) {
					expSnapColl.clear();
					expSnapColl.setResults(expSnapCargoArr);
					expSnapColl.delete();	
				}
			}
		} catch (ApplicationException ae) {
			Debug.println("***** Exception occurred in deleteExpSNAPData() from DcCommonBO *****", ae);
		} catch (FrameworkException fe) {
			Debug.println("***** Exception occurred in deleteExpSNAPData() from DcCommonBO *****", fe);
		} catch (Exception e) {
			Debug.println("***** Exception occurred in deleteExpSNAPData() from DcCommonBO *****", e);
		}
		Debug.println("DcCommonBO : deleteExpSNAPData : End of method");
	}

	/**
	 * To delete Individual wise program data for the TF, FS and CD programs and/or the LI program in the given application.
	 * 
	 * @param appNum
	 * @param priorToGoLiveDt
	 * @param priorToLiheapImplDt
	 * @throws ApplicationException 
	 * @throws FrameworkException 
	 * @throws Exception 
	 */
	private void deleteAppProgIndvData(String appNum, boolean priorToGoLiveDt ,boolean priorToLiheapImplDt) throws ApplicationException, FrameworkException, Exception {
		Debug.println("DcCommonBO : deleteAppProgIndvData : Start of method");
		try {
			if (priorToGoLiveDt || priorToLiheapImplDt) {
				ArAppProgramIndvCollection appProgIndvColl = new ArAppProgramIndvCollection();
				
				// The second parameter is a single string of quoted, comma-separated program codes
				// passed to findByAppNumProgList. MA is never included, so MA data is never
				// deleted. deleteAppProgData builds the same list, and the two must stay in step.
				Object[] params = { appNum, null };
				if (priorToGoLiveDt && priorToLiheapImplDt) {
					params[1] = "'TF','FS','CD','LI'";
				} else if (priorToGoLiveDt) {
					params[1] = "'TF','FS','CD'";
				} else {
					params[1] = "'LI'";
				}
				
				ArAppProgramIndvCargo[] appProgIndvCargoArr = (ArAppProgramIndvCargo[]) appProgIndvColl.select("findByAppNumProgList",params);

				if (null != appProgIndvCargoArr && appProgIndvCargoArr.length > 0) {
					appProgIndvColl.clear();
					appProgIndvColl.setResults(appProgIndvCargoArr);
					appProgIndvColl.delete();	
				}
			}
		} catch (ApplicationException ae) {
			Debug.println("***** Exception occurred in deleteAppProgIndvData() from DcCommonBO *****", ae);
		} catch (FrameworkException fe) {
			Debug.println("***** Exception occurred in deleteAppProgIndvData() from DcCommonBO *****", fe);
		} catch (Exception e) {
			Debug.println("***** Exception occurred in deleteAppProgIndvData() from DcCommonBO *****", e);
		}
		Debug.println("DcCommonBO : deleteAppProgIndvData : End of method");
	}
	
	/**
	 * To delete program data for the TF, FS and CD programs and/or the LI program for the given application.
	 * 
	 * @param appNum
	 * @param priorToGoLiveDt
	 * @param priorToLiheapImplDt
	 * @throws ApplicationException 
	 * @throws FrameworkException 
	 * @throws Exception 
	 */
	private void deleteAppProgData(String appNum, boolean priorToGoLiveDt ,boolean priorToLiheapImplDt) throws ApplicationException, FrameworkException, Exception {
		Debug.println("DcCommonBO : deleteAppProgData : Start of method");
		try {
			if (priorToGoLiveDt || priorToLiheapImplDt) {
				ArAppProgramCollection appProgColl = new ArAppProgramCollection();
				
				Object[] params = { appNum, null };
				if (priorToGoLiveDt && priorToLiheapImplDt) {
					params[1] = "'TF','FS','CD','LI'";
				} else if (priorToGoLiveDt) {
					params[1] = "'TF','FS','CD'";
				} else {
					params[1] = "'LI'";
				}
				
				ArAppProgramCargo[] appProgCargoArr = (ArAppProgramCargo[]) appProgColl.select("findByAppNumProgList",params);

				if (null != appProgCargoArr && appProgCargoArr.length > 0) {
					appProgColl.clear();
					appProgColl.setResults(appProgCargoArr);
					appProgColl.delete();	
				}
			}
		} catch (ApplicationException ae) {
			Debug.println("***** Exception occurred in deleteAppProgData() from DcCommonBO *****", ae);
		} catch (FrameworkException fe) {
			Debug.println("***** Exception occurred in deleteAppProgData() from DcCommonBO *****", fe);
		} catch (Exception e) {
			Debug.println("***** Exception occurred in deleteAppProgData() from DcCommonBO *****", e);
		}
		Debug.println("DcCommonBO : deleteAppProgData : End of method");
	}
	
	/**
	 * To obtain a sorted collection of Defaulted Start Change Dates.
	 * @param request
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public List<Timestamp> getDefaultedStartChangeDate(@SuppressWarnings("rawtypes") Map request) {
		Timestamp appRcvDate = (Timestamp)request.get("APPLICATION_RECEIVED_DATE");
		String currPageId = (String) request.get("REQUESTED_PAGE_ID");
		GregorianCalendar gregorianCalendarThreeMonth = null;
		GregorianCalendar gregorianCalendaroneMonth = null;
		Timestamp threeMonthPriorTs = null;
		Timestamp oneMonthPriorTs = null;
		int threeMonthPrior = 0;
		int oneMonthPrior = 0;
		int firstDay = 1;
		if(appRcvDate != null){
		gregorianCalendarThreeMonth = new GregorianCalendar();
		gregorianCalendarThreeMonth.setTime(appRcvDate);
		gregorianCalendaroneMonth = new GregorianCalendar();
		gregorianCalendaroneMonth.setTime(appRcvDate);
		// Setting the day to the 1st before changing the month keeps a late day from rolling over.
		// Without it, the 31st moved back three months to a 30-day month would land in the
		// following month. A negative month value rolls back into the previous year, so a date
		// received in February (month 1) gives 1 - 3 = -2, which is November 1 of the prior year.
		// The time of day comes from the received date.
		threeMonthPrior = gregorianCalendarThreeMonth.get(GregorianCalendar.MONTH) - 3;
		oneMonthPrior = gregorianCalendaroneMonth.get(GregorianCalendar.MONTH) - 1;
		gregorianCalendarThreeMonth.set(GregorianCalendar.DATE, firstDay);
		gregorianCalendarThreeMonth.set(GregorianCalendar.MONTH,threeMonthPrior);
		threeMonthPriorTs = new Timestamp(gregorianCalendarThreeMonth.getTimeInMillis());
		gregorianCalendaroneMonth.set(GregorianCalendar.DATE, firstDay);
		gregorianCalendaroneMonth.set(GregorianCalendar.MONTH, oneMonthPrior);
		oneMonthPriorTs = new Timestamp(gregorianCalendaroneMonth.getTimeInMillis());
		}
		List<String> progs = (List<String>)request.get("ProgramListCustom");
		String liheapYear = (String)request.get("LiheapYearCustom");
		List<Timestamp> timeList = new ArrayList<Timestamp>();
		GregorianCalendar gregorianCalendar = null;
		// If program list contains "CD" then add the first day of the month before the Application Received Date
		if (progs != null && progs.contains("CD") && oneMonthPriorTs != null) {
			timeList.add(oneMonthPriorTs);
		}
		// if program list contains FS/TF then add the Application Received Date
		if (progs != null && (progs.contains("FS") || progs.contains("TF"))) {
			timeList.add(appRcvDate);
		}
		// If program list contains "MA" then add the first day of the third month before the Application Received Date
		if (progs != null && (progs.contains("MA") && threeMonthPriorTs != null)) {
			timeList.add(threeMonthPriorTs);
		}
		// if program list contains LI then add Liheap Year's October 1st as the Default Change Date.
		if (progs != null && (progs.contains("LI")) && liheapYear!=null && liheapYear.length()==4) {
			// The calendar starts from the current moment, so only the day, month and year are
			// replaced and the time of day is the time of this call. The 4-character length check
			// does not ensure the year is numeric, and a non-numeric value makes Integer.valueOf
			// throw NumberFormatException.
			gregorianCalendar = new GregorianCalendar();
			gregorianCalendar.set(GregorianCalendar.DATE, firstDay);
			gregorianCalendar.set(GregorianCalendar.MONTH, GregorianCalendar.OCTOBER);
			gregorianCalendar.set(GregorianCalendar.YEAR,Integer.valueOf(liheapYear));
			timeList.add(new Timestamp(gregorianCalendar.getTimeInMillis()));
		}
		// The list is sorted ascending, so the earliest default change date comes first. Dates
		// shared by several programs stay in the list as duplicates.
		Collections.sort(timeList);
		return timeList;
	}
	/**
	 * This method validates, on the Next action, that all the mandatory fields
	 * configured for the page have been entered.
	 * @param cargoArr
	 * @param request
	 * @throws Exception
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void validateMandatoryFields(Object[] cargoArr,Map request) throws Exception{
		String action = null;
		if(request.get("ACTION") != null){
			action = (String)request.get("ACTION");
		}
		String pageId = (String)request.get("PAGE_ID");
		
		if("Next".equalsIgnoreCase(action)){
			String mandatoryFields = FwPropertyLoader.getPropertyOf("MandatoryPageElementList",pageId);
			// Each ';'-separated entry has the form key:fully.qualified.CargoClass:Field1,Field2.
			// The key becomes the placeholder of the error message. Every page that reaches here
			// with a Next action needs an entry in MandatoryPageElementList.
			String[] mainArr = mandatoryFields.split(";");
			for (int k = 0; k < mainArr.length; k++) {
				String[] subMainArr = mainArr[k].split(":");
				String cargoName = subMainArr[1];
				String fields = subMainArr[2];
				String [] fieldsArr = fields.split(",");
				Object value = null;
				Method executeMethod = null;
				if(cargoArr != null &&  cargoArr.length>0){
					for (int i = 0; i < cargoArr.length; i++) {
						Class cargoClass = Class.forName(cargoName);
						for (int j = 0; j < fieldsArr.length; j++) {
							// Field names are appended to "get" as written, so they must match the
							// getter's capitalization. A getter that cannot be found leaves the
							// value null, which is then reported as a missing field.
							String methodName = "get" + fieldsArr[j];
							executeMethod = null;
							value = null;
							try {
								executeMethod = cargoClass.getMethod(methodName);
							} catch (NoSuchMethodException | SecurityException e) {
								Debug.println("Exception while retrieving method "+methodName);
							}
							try {
								if(null != executeMethod){
									value = executeMethod.invoke(cargoArr[i]);
								}
								// A null value, or a Character equal to '\0', counts as not
								// entered. The first missing field raises DC20565 and stops the
								// checks, because GenericValidationException is not one of the
								// exceptions caught below.
								if(null == value || (null != value && value instanceof Character && Character.valueOf('\0').equals(value))){
									ArrayList validationList = new ArrayList();
									ArrayList placeList = new ArrayList();
									placeList.add(subMainArr[0]);
									validationList.add("DC20565");
									throw new GenericValidationException(validationList, placeList);
								}
							} catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
								Debug.println("Exception while invoking method "+methodName);
							}
						}
					}		
				}
			}
		}
	}
	
	/** 
	 * This method fetches all the SelfEmpIncome Information for individuals in the case and calls up Income Averaging Flow
	 * for each of them 
	 * @param aMap
	 * @throws Exception
	 */
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void callIncomeAveragingforSelfEmpIncome(Map aMap) throws Exception {
		Debug.println("DcCommonBO : callIncomeAveragingforSelfEmpIncome : Start of method");
		try {
			
			Map request = (Map) aMap.get("requestScope") ;
			DcSelfEmpIncomeCollection incomeColl = new DcSelfEmpIncomeCollection();	
			VDcCaseIndvDetailsCollection caseIndvColl = (VDcCaseIndvDetailsCollection) request
					.get("Individual_List");
			DcSelfEmpCommonBO selfEmpBO = new DcSelfEmpCommonBO();
			// A missing individual list gives an empty id array, and the income query still runs
			// with it.
			int size = null != caseIndvColl ? caseIndvColl.size():0;
			long[] individualsInCase = new long[size];
			for (int i = 0; i < size; i++) {
				individualsInCase[i] = caseIndvColl.getResults(i).getT1IndvId();
			}
			Long caseNumber = (Long) request.get("CASE_NUMBER");
			// CASE_NUMBER must be present. A null value becomes the text "null" and fails to parse
			// with NumberFormatException.
			long caseNum = Long.parseLong(String.valueOf(caseNumber)); 
			DcSelfEmpIncomeCargo[] dcSelfEmpIncomeResults = (DcSelfEmpIncomeCargo[]) incomeColl.select("findByIndividualsInCase", new Object[] { individualsInCase });
					if((dcSelfEmpIncomeResults != null) && (dcSelfEmpIncomeResults.length > 0)){
						for(int i=0;i<dcSelfEmpIncomeResults.length;i++){
							// BR and NB both use business-record averaging. Any other or null
							// documentation code is skipped without averaging.
							if (("BR").equals(dcSelfEmpIncomeResults[i].getIncomeDocumentationCd())  ||  ("NB").equals(dcSelfEmpIncomeResults[i].getIncomeDocumentationCd())){
								selfEmpBO.callIncomeAveragingForBusRec(dcSelfEmpIncomeResults[i],caseNum);
								}else if(("FM").equals(dcSelfEmpIncomeResults[i].getIncomeDocumentationCd())){
									selfEmpBO.callIncomeAveragingForFormACA(dcSelfEmpIncomeResults[i],caseNum);
									}else if(("SEWN").equals(dcSelfEmpIncomeResults[i].getIncomeDocumentationCd())){
										selfEmpBO.callIncomeAveragingForNonACA(dcSelfEmpIncomeResults[i],caseNum);
										}else if(("SEW").equals(dcSelfEmpIncomeResults[i].getIncomeDocumentationCd())){
											selfEmpBO.callIncomeAveragingForWorksheet(dcSelfEmpIncomeResults[i],caseNum);
										}
						}
						
					}
		}catch (Exception e) {
			Debug.println(e, "Exception in callIncomeAveragingforSelfEmpIncome method of DcCommonBO");
			throw e;
		}

	
		Debug.println("DcCommonBO : callIncomeAveragingforSelfEmpIncome : End of method");
	}
	
}
