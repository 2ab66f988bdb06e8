package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.DcJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResourceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcJointOwnershipCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedPayExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

      /**
     * DC Resource business object
     */
	 
	 
	
public class DcResourcesBO extends AbstractBO{
	protected ILog logger = (ILog)FwServiceFactory.getInstance().create(ILog.class);
	protected boolean isHMKUser = false;

	/**
	 * Resource type "TR", compared case-insensitively, skips every lookup and stores a null
	 * INCOME_CARGO; resourceTypeCd must not be null.
	 */
	public void getIncomeDetails(Map returnObject, DcResourceCargo resCargo, String resourceTypeCd) throws Exception {		
		DcUnearnedIncomeCollection incomeColl = new DcUnearnedIncomeCollection();
		DcUnearnedIncomeCargo dcUnearnedIncomeCargo = new DcUnearnedIncomeCargo();
		DcUnearnedIncomeCargo dcUnearnedIncomeCargoResults[]= null;
		DcUnearnedIncomeCargo dcUnearnedIncomeResultCargo= null;
		DcUnearnedIncDetailsBO unearnedIncDetailsBO = new DcUnearnedIncDetailsBO();
		// The flag is forwarded so the helper BO runs under the same setting as this one.
		unearnedIncDetailsBO.setHMKUser(isHMKUser);
		if (!resourceTypeCd.equalsIgnoreCase("TR")) {
			dcUnearnedIncomeCargo.setIndvId(resCargo.getIndvId());
			dcUnearnedIncomeCargo.setResourceTypeCd(resourceTypeCd);
			dcUnearnedIncomeCargo.setResourceSeqNum(resCargo.getSequenceNum());
			// Checking the level first avoids building the message when level 7 is off.
			if (logger.isLoggable(this, 7)) { 
				log(7, "DcResourcesBO-findResourceChildDetails()-UNEARNED INC. SEQ. # : " + dcUnearnedIncomeCargo.getResourceSeqNum() + "-->" + dcUnearnedIncomeCargo + "\n--res cargo's seq. # " + resCargo.getSequenceNum()); 
			}
			
			incomeColl.setCargo(dcUnearnedIncomeCargo);
			dcUnearnedIncomeCargoResults =(DcUnearnedIncomeCargo[]) incomeColl.select("findByReourceIndvId");
			int ueCargoLen = dcUnearnedIncomeCargoResults.length;
			if(ueCargoLen > 0){
				// Only the first matching income row is used.
				dcUnearnedIncomeResultCargo = dcUnearnedIncomeCargoResults[0];
				// The effective begin date is used as the CSCD date.
				returnObject.put("CSCD_DATE",dcUnearnedIncomeResultCargo.getEffBeginDt());
			}
			DcUnearnedPayExpensesCargo payExpCargos[] = null;
			List paymentArray = new ArrayList();
			DcUnearnedPayExpensesCargo expCargos[] = null;
			if(ueCargoLen > 0){
				DcUnearnedPayExpensesCollection payExpColl = new DcUnearnedPayExpensesCollection();
				DcUnearnedPayExpensesCargo payExpCargo = new DcUnearnedPayExpensesCargo();
				payExpCargo.setUnearnedSeqNum(dcUnearnedIncomeResultCargo.getUnearnedSeqNum());
				payExpCargo.setIndvId(dcUnearnedIncomeResultCargo.getIndvId());
				payExpCargo.setTypeCd("P");
				// Set the payment Expense date to the first day of the month of the effective begin date.
				Timestamp ts = dcUnearnedIncomeResultCargo.getEffBeginDt();
				GregorianCalendar newStartDate = new GregorianCalendar();
				newStartDate.setTimeInMillis(toDate(ts).getTime());
				// Only the day is moved to the 1st; month, year and time of day stay as in the
				// effective begin date.
				newStartDate.set(Calendar.DATE,1);
				payExpCargo.setPaymentExpenseDt(new Timestamp(newStartDate.getTimeInMillis()));
				payExpColl.setCargo(payExpCargo);
				Object[] params = {dcUnearnedIncomeResultCargo.getWrksheetStartDt(),dcUnearnedIncomeResultCargo.getWrksheetEndDt(),dcUnearnedIncomeResultCargo.getIndvId(),dcUnearnedIncomeResultCargo.getUnearnedSeqNum()};
				payExpCargos =(DcUnearnedPayExpensesCargo[]) payExpColl.select("findByIndvIdSeqNum",params);
				boolean bDatabase = false;
				if(payExpCargos != null && payExpCargos.length > 0){
					bDatabase = true;
					unearnedIncDetailsBO.validateCSCDDate(payExpCargos, dcUnearnedIncomeResultCargo, returnObject, bDatabase, false);
				}else{
					// With no stored payment rows the worksheet dates are derived from the payment
					// frequency before validation; bDatabase tells validateCSCDDate which case
					// applies.
					unearnedIncDetailsBO.getWorksheetStartandEndDateforPaymentByFrequency(dcUnearnedIncomeResultCargo);
					unearnedIncDetailsBO.validateCSCDDate(payExpCargos, dcUnearnedIncomeResultCargo, returnObject, bDatabase, false);
				}
			}
			// PAYMENT_DYNATABLE_OBJECT and PAY_CARGOS are put only when payment rows exist, so
			// callers must allow them to be absent.
			if(payExpCargos != null && payExpCargos.length > 0){
				DcUnearnedPayExpensesCollection paydynaColl = new DcUnearnedPayExpensesCollection();
				paydynaColl.setResults(payExpCargos);
				paymentArray = setPaymentDynaformatData(dcUnearnedIncomeResultCargo,paydynaColl,returnObject);
				returnObject.put("PAYMENT_DYNATABLE_OBJECT", paymentArray);

				returnObject.put("PAY_CARGOS",payExpCargos);
			}
		}
		// Always put, holding null when the type is "TR" or no income row matched.
		returnObject.put("INCOME_CARGO",dcUnearnedIncomeResultCargo);
	}

	public static Date toDate(Timestamp timestamp) {
	    long milliseconds = timestamp.getTime() + (timestamp.getNanos() / 1000000);
	    return new Date(milliseconds);
	}

	/**
	 * Returns the same array with joint-owner ids, organization names and display names set on
	 * each element; a null array is returned as null, and indvColl must be non-null whenever any
	 * owner id is found.
	 */
	public DcResourceCargo[] setJOIndvsOrgNames(DcResourceCargo[] resourceCargos, VDcCaseIndvDetailsCollection indvColl) throws ApplicationException, FrameworkException {
		DcJointOwnershipCargo joNamesCargo = new DcJointOwnershipCargo();
		DcJointOwnershipCollection jointOwnerColl = new DcJointOwnershipCollection();
		if (resourceCargos != null) {
			for (int i = 0; i < resourceCargos.length; i++) {
				DcJointOwnershipCargo jointOwnerCargos[] = null;
				long seqNumForJo = resourceCargos[i].getSequenceNum();
				long indvIdForJo = resourceCargos[i].getIndvId();
				// One query cargo is reused for every resource, so both key fields are reset on
				// each pass.
				joNamesCargo.setSequenceNum(seqNumForJo);
				joNamesCargo.setIndvId(indvIdForJo);
				jointOwnerColl.setCargo(joNamesCargo);
				try {
					jointOwnerCargos = (DcJointOwnershipCargo[]) jointOwnerColl
							.select("findByPartialPrimaryKey");
				} catch (ApplicationException e) {
					log(8, "DcResourcesBO - setJOIndvs: exception while finding JOIndvs" + e.getMessage());
					throw e;
				} catch (FrameworkException e) {
					log(8, "DcResourcesBO - setJOIndvs: exception while finding JOIndvs " + e.getMessage());
					throw e;
				}
				ArrayList<Long> joIds = new ArrayList<Long>();
				ArrayList<String> orgNames = new ArrayList<String>();
				if (jointOwnerCargos != null) {
					for (int j = 0; j < jointOwnerCargos.length; j++) {
						String orgName = jointOwnerCargos[j].getOwnerNameOrganization();
						Long joId = jointOwnerCargos[j].getOwnerIndvId();
						// An organization name takes precedence over an individual id, and an
						// owner with neither is dropped.
						if (orgName != null)
							orgNames.add(orgName);
						else if (joId != null)
							joIds.add(joId);
					}
				}
				resourceCargos[i].setOrgNames(orgNames);
				resourceCargos[i].setJoIds(joIds);
			}

			for (int i = 0; i < resourceCargos.length; i++) {
				ArrayList<Long> joIds = resourceCargos[i].getJoIds();
				ArrayList<String> orgNames = resourceCargos[i].getOrgNames();

				// Individual names come first, in indvColl order rather than joIds order, followed
				// by organization names.
				ArrayList<String> joNames = new ArrayList<String>();
				if (joIds != null && joIds.size() > 0) {
					for (int j = 0; j < indvColl.size(); j++) {
						VDcCaseIndvDetailsCargo chkCaseIndv = (VDcCaseIndvDetailsCargo) indvColl.getResults(j);
						for (int k = 0; k < joIds.size(); k++) {
							if (chkCaseIndv != null && joIds.get(k) != null) {
								// Ids are compared by value via longValue(); an id absent from
								// indvColl contributes no name, and one matching several case rows
								// adds a name for each.
								if (chkCaseIndv.getT1IndvId() == joIds.get(k).longValue()) {
									String joName = chkCaseIndv.getName();
									joNames.add(joName);
								}
							}
						}
					}
				}

				if (orgNames != null && orgNames.size() > 0) {
					for (int k = 0; k < orgNames.size(); k++) {
						joNames.add(orgNames.get(k));
					}
				}

				resourceCargos[i].setJoNames(joNames);
			}
		}
		return resourceCargos;

	}
	
	/**
	 * Builds one pipe-delimited string per expense type with twelve expenseDate/timestamp pairs;
	 * months with no amount show "0.00", and indexes beyond timestampMap's size show "null" for
	 * the date.
	 */
	public List setPaymentExpDynaformatData(DcUnearnedPayExpensesCargo[] nativePayCargoArray, Map timestampMap)throws GenericRunTimeException {
		try {
			Debug.println("Begin process Of setPaymentDynaformatData() from DcUnearnedIncomeBO");
			Map amtMapforEdit = new HashMap();
			HashMap expenseDtMapForEdit = new HashMap();
			double totalAmt = 0.0;
			StringBuffer sbfLoad = new StringBuffer();
			String expenseType = "";
			Timestamp finalExpDate = null;
			ArrayList dynaLd = new ArrayList();
			SimpleDateFormat sdf = new SimpleDateFormat("MM/yyyy");
			SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
			Map resultMap = new HashMap();
			Map totalValueMap = new HashMap();
			Map otherValuesMap = new HashMap();
			ArrayList expenseTypeList = new ArrayList();
			Map tempResultsMap;
			DcUnearnedPayExpensesCargo tempDcUnearnedPayExpensesCargo;
			String tempCount = "";
			int count = 0;
			if (nativePayCargoArray != null && nativePayCargoArray.length > 0) {
				for (int i = 0; i < nativePayCargoArray.length; i++) {
					Iterator timestampMapItr = timestampMap.keySet().iterator();
					if (nativePayCargoArray[i] != null) {
						Timestamp ts2 = nativePayCargoArray[i].getPaymentExpenseDt();
						expenseType = nativePayCargoArray[i].getPaymentExpenseTypeCd();
						double amt = 0;
						if (nativePayCargoArray[i].getPaymentExpenseAmt() != null) {
							amt = nativePayCargoArray[i].getPaymentExpenseAmt().doubleValue();
						}
						while (timestampMapItr.hasNext()) {
							String key = (String) timestampMapItr.next();
							Timestamp ts = (Timestamp)timestampMap.get(key);
							// A row is placed under the first key, in map iteration order, whose
							// calendar month and year match its date; rows matching no key still
							// count toward the total.
							if (ts.getMonth() == ts2.getMonth() && ts.getYear() == ts2.getYear()) {
								if (resultMap != null) {
									if (resultMap.containsKey(expenseType)) {
										// if expenseType already exists in the Map,retrieve the existing values
										Map tempDataMap = (Map) resultMap.get(expenseType);
										// A later row of the same type in the same month replaces
										// the earlier amount in its cell, while the total below
										// still adds both.
										tempDataMap.put(key, Double.valueOf(amt));
										resultMap.put(expenseType, tempDataMap);
									} else {
										amtMapforEdit = new HashMap();
										amtMapforEdit.put(key, Double.valueOf(amt));
										resultMap.put(expenseType, amtMapforEdit);
									}
								}
								break;
							}
						}

						if (totalValueMap != null) {
							// Computation of sum of amt for all expenseType's and
							// to store the first occurrence of 'DcUnearnedPayExpensesCargo' object for expenseType.
							if (totalValueMap.containsKey(expenseType)) {
								double tempValue = ((Double) totalValueMap.get(expenseType)).doubleValue();
								tempValue = tempValue + amt;
								totalValueMap.put(expenseType, tempValue);
							} else {
								// The first row seen for each type supplies the verification code,
								// months to cover and final expense date for that type's output
								// row; output rows follow this first-seen order.
								otherValuesMap.put(expenseType, nativePayCargoArray[i]);
								totalValueMap.put(expenseType, amt);
								expenseTypeList.add(expenseType);
							}
						}
					}
				}
				count = 0;
				for (int j = 0; j < expenseTypeList.size(); j++) {
					String expenseTypeStr = (String) expenseTypeList.get(j);
					// Keys must be exactly "timestamp0" up to "timestamp" + (size - 1); any other
					// key yields null here and the resulting exception is rethrown as
					// GenericRunTimeException.
					for (int i = 0; i < timestampMap.size(); i++) {
						java.util.Date date = new java.util.Date(((Timestamp)timestampMap.get("timestamp" + i))
								.getTime());
						String formattedDate = sdf.format(date);
						expenseDtMapForEdit.put("expenseDate" + i, formattedDate);// to display as Expense Dates in the Expense Dynatables
					}

					totalAmt = ((Double) totalValueMap.get(expenseTypeStr)).doubleValue();
					tempDcUnearnedPayExpensesCargo = (DcUnearnedPayExpensesCargo) otherValuesMap.get(expenseTypeStr);
					tempResultsMap = (Map) resultMap.get(expenseTypeStr);
					finalExpDate = tempDcUnearnedPayExpensesCargo.getFinalExpenseDt();
					sbfLoad = new StringBuffer();
					sbfLoad.append("TABACT=L|");
					sbfLoad.append("timestamptotal=" + totalAmt + "|");
					sbfLoad.append("CURRENT_FORM=form2|");
					sbfLoad.append("expenseType=" + expenseTypeStr + "|");
					sbfLoad.append("expensesVerification=" + tempDcUnearnedPayExpensesCargo.getPaymentExpenseVrfCd()+ "|");
					sbfLoad.append("numberOfMonths=" + tempDcUnearnedPayExpensesCargo.getNumberOfMonthsToCoverCd()+ "|");
					sbfLoad.append("finalExpenseDate=" + (finalExpDate != null ? dateFormat.format(finalExpDate) : "")+ "|");
					// Substrings pick the month (0-2), day (3-5) and year (6-10) out of the
					// MM/dd/yyyy text.
					sbfLoad.append("monthfinalExpenseDate=" + (finalExpDate != null	? dateFormat.format(tempDcUnearnedPayExpensesCargo.getFinalExpenseDt()).substring(0, 2)	: "") + "|");
					sbfLoad.append("datefinalExpenseDate=" + (finalExpDate != null	? dateFormat.format(tempDcUnearnedPayExpensesCargo.getFinalExpenseDt()).substring(3, 5)	: "") + "|");
					sbfLoad.append("yearfinalExpenseDate=" + (finalExpDate != null	? dateFormat.format(tempDcUnearnedPayExpensesCargo.getFinalExpenseDt()).substring(6, 10): "") + "|");
					sbfLoad.append("expenseDate0=" + expenseDtMapForEdit.get("expenseDate0") + "|");
					sbfLoad.append("timestamp0="+ (tempResultsMap.get("timestamp0") != null ? tempResultsMap.get("timestamp0"): "0.00") + "|");
					sbfLoad.append("expenseDate1=" + expenseDtMapForEdit.get("expenseDate1") + "|");
					sbfLoad.append("timestamp1="+ (tempResultsMap.get("timestamp1") != null ? tempResultsMap.get("timestamp1"): "0.00") + "|");
					sbfLoad.append("expenseDate2=" + expenseDtMapForEdit.get("expenseDate2") + "|");
					sbfLoad.append("timestamp2="+ (tempResultsMap.get("timestamp2") != null ? tempResultsMap.get("timestamp2"): "0.00") + "|");
					sbfLoad.append("expenseDate3=" + expenseDtMapForEdit.get("expenseDate3") + "|");
					sbfLoad.append("timestamp3="+ (tempResultsMap.get("timestamp3") != null ? tempResultsMap.get("timestamp3"): "0.00") + "|");
					sbfLoad.append("expenseDate4=" + expenseDtMapForEdit.get("expenseDate4") + "|");
					sbfLoad.append("timestamp4="+ (tempResultsMap.get("timestamp4") != null ? tempResultsMap.get("timestamp4"): "0.00") + "|");
					sbfLoad.append("expenseDate5=" + expenseDtMapForEdit.get("expenseDate5") + "|");
					sbfLoad.append("timestamp5="+ (tempResultsMap.get("timestamp5") != null ? tempResultsMap.get("timestamp5"): "0.00") + "|");
					sbfLoad.append("expenseDate6=" + expenseDtMapForEdit.get("expenseDate6") + "|");
					sbfLoad.append("timestamp6="+ (tempResultsMap.get("timestamp6") != null ? tempResultsMap.get("timestamp6"): "0.00") + "|");
					sbfLoad.append("expenseDate7=" + expenseDtMapForEdit.get("expenseDate7") + "|");
					sbfLoad.append("timestamp7="+ (tempResultsMap.get("timestamp7") != null ? tempResultsMap.get("timestamp7"): "0.00") + "|");
					sbfLoad.append("expenseDate8=" + expenseDtMapForEdit.get("expenseDate8") + "|");
					sbfLoad.append("timestamp8="+ (tempResultsMap.get("timestamp8") != null ? tempResultsMap.get("timestamp8"): "0.00") + "|");
					sbfLoad.append("expenseDate9=" + expenseDtMapForEdit.get("expenseDate9") + "|");
					sbfLoad.append("timestamp9="+ (tempResultsMap.get("timestamp9") != null ? tempResultsMap.get("timestamp9"): "0.00") + "|");
					sbfLoad.append("expenseDate10=" + expenseDtMapForEdit.get("expenseDate10") + "|");
					sbfLoad.append("timestamp10="+ (tempResultsMap.get("timestamp10") != null ? tempResultsMap.get("timestamp10"): "0.00") + "|");
					sbfLoad.append("expenseDate11=" + expenseDtMapForEdit.get("expenseDate11") + "|");
					sbfLoad.append("timestamp11="+ (tempResultsMap.get("timestamp11") != null ? tempResultsMap.get("timestamp11"): "0.00") + "|");
					tempCount = String.valueOf(count);
					// TABIDX is the zero-based position of this row in the returned list.
					sbfLoad.append("dynaFormValidation=|formName=form2|EDIT_SW=Y|DELETE_SW=Y|TABIDX=" + tempCount + "|form2dynaTableLastSavedRecord=|MODE=U|ROWNO=|allowRadio=null|");
					dynaLd.add(sbfLoad.toString());
					count++;
				}
			}
			return dynaLd;
		} catch (Exception te) {
			Debug.println("***** Exception occurred in setPaymentExpDynaformatData() from DcResourcesBO *****", te);
			throw new  GenericRunTimeException(te);
		}

	}

	/**
	 * Returns twelve timestamps, the first equal to firstPayDt and each later one a calendar month
	 * further on.
	 */
	public List populateTimestampValuesForExpenses(Timestamp firstPayDt){
		List timeStampListForExpenses = new ArrayList();
		GregorianCalendar cal = new GregorianCalendar();
		cal.setTimeInMillis(firstPayDt.getTime());
		for (int i = 0; i < 12; i++) {
			// Each month is added to the original date rather than to the previous result, so
			// day-of-month clamping does not carry forward: a start on the 31st gives the 28th or
			// 29th for February but the 31st again for March.
			cal.setTimeInMillis(firstPayDt.getTime());
			cal.add(Calendar.MONTH, i);
			Timestamp tm = new Timestamp(cal.getTimeInMillis());
			timeStampListForExpenses.add(tm);
		}
		return timeStampListForExpenses;
	}

}
