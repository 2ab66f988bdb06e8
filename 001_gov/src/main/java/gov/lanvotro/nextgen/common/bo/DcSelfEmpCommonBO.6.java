package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIncomeJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpBusRecCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScheduleExpCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScheduleFCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIncomeJointOwnershipCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpBusRecCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpPayExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpScheduleExpCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpScheduleFCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/*
 * Self-employment common business object. Turns joint ownership and schedule
 * expense records into dynaformat strings, loads business records, pay/expense
 * items and schedule F data into a result map, and adds or updates dynamic
 * income entries.
 */
public class DcSelfEmpCommonBO extends AbstractBO {

	
	/**
	 * Builds one pipe-delimited load string per non-deleted joint ownership row and returns an
	 * empty list for a null or empty collection. Deleted rows are skipped in the output but still
	 * take part in the primary-owner check.
	 */
	public List setJointOwnershipDynaformatData(DcIncomeJointOwnershipCollection jointOwnershipCollection) throws Exception {
		try {
			Debug.println("Begin process Of setJointOwnershipDynaformatData() from DcSelfEmpCommonBO");

			ArrayList dynaLd = new ArrayList();
			String jOEffectiveBeginDate="";
			String monthjOEffectiveBeginDate="";
			String datejOEffectiveBeginDate="";
			String yearjOEffectiveBeginDate ="";
			String jOEndDate="";
			String monthjOEndDate="";
			String datejOEndDate="";
			String yearjOEndDate="";
			Long compareDate = FwCalendar.getInstance().getDate().getTimestamp().getTime();
	        int piRecord = -1;

			if ((jointOwnershipCollection != null) && (jointOwnershipCollection.size() > 0)) {
				DcIncomeJointOwnershipCargo[] jointownerCargoArray = jointOwnershipCollection.getResults();

				for (int i = 0; i < jointownerCargoArray.length; i++) {
					DcIncomeJointOwnershipCargo jointOwnershipCargo = jointownerCargoArray[i];

                	// Tracks the earliest begin date among rows whose owner is the individual.
                	// compareDate starts at the current time, so rows dated now or later never
                	// become candidates.
                	if (jointOwnershipCargo.getOwnerIndvId() == jointOwnershipCargo.getIndvId() && jointOwnershipCargo.getEffBeginDt() != null && ((jointOwnershipCargo.getEffBeginDt().getTime()) < compareDate)) {      
    	                compareDate = jointOwnershipCargo.getEffBeginDt().getTime();
    	                piRecord = i;
                	}

					if (!jointOwnershipCargo.isDeleted()) {
						StringBuffer sbfLoad = new StringBuffer();
						// The fixed MM/dd/yyyy pattern gives a two-digit month and day. Substrings
						// 0-2, 3-5 and 6-10 therefore pick out the month, the day and a four-digit
						// year.
						SimpleDateFormat formatter=new SimpleDateFormat("MM/dd/yyyy");
						if(jointOwnershipCargo.getEffBeginDt()!=null){
							jOEffectiveBeginDate=formatter.format(jointOwnershipCargo.getEffBeginDt());
							monthjOEffectiveBeginDate=jOEffectiveBeginDate.substring(0,2);
							datejOEffectiveBeginDate=jOEffectiveBeginDate.substring(3,5);
				        	yearjOEffectiveBeginDate=jOEffectiveBeginDate.substring(6,10);
						}
						if(jointOwnershipCargo.getEffEndDt()!=null){
							jOEndDate=formatter.format(jointOwnershipCargo.getEffEndDt());
							monthjOEndDate=jOEndDate.substring(0,2);
							datejOEndDate=jOEndDate.substring(3,5);
				        	yearjOEndDate=jOEndDate.substring(6,10);
						}
						else{
							jOEndDate="";
							monthjOEndDate="";
							datejOEndDate="";
				        	yearjOEndDate="";
						}
						sbfLoad.append("TABACT=L|");
						sbfLoad.append("jointOwnerName=" + jointOwnershipCargo.getOwnerIndvId() + "|");
						
						// A null name becomes an empty value instead of the text "null" that
						// string concatenation would produce.
						String orgOrIndvName = jointOwnershipCargo.getOrgOrIndvName();
						if(orgOrIndvName == null){
							orgOrIndvName = "";
						}
						
						sbfLoad.append("nameOrOrganization=" + orgOrIndvName + "|");
						
						sbfLoad.append("jOCircumstancesStartChangeDate=" + jOEffectiveBeginDate + "|");
						sbfLoad.append("monthjOCircumstancesStartChangeDate=" + monthjOEffectiveBeginDate + "|");
						sbfLoad.append("datejOCircumstancesStartChangeDate=" + datejOEffectiveBeginDate + "|");
						sbfLoad.append("yearjOCircumstancesStartChangeDate=" + yearjOEffectiveBeginDate+ "|");
						sbfLoad.append("jOEndDate=" + (jOEndDate==null?"":jOEndDate) + "|");
						sbfLoad.append("monthjOEndDate=" + (monthjOEndDate==null?"":monthjOEndDate) + "|");
						sbfLoad.append("datejOEndDate=" + (datejOEndDate==null?"":datejOEndDate) + "|");
						sbfLoad.append("yearjOEndDate=" + (yearjOEndDate==null?"":yearjOEndDate) + "|");
						sbfLoad.append("jOBusinessOwnershipPercentageShare=" + jointOwnershipCargo.getShareOfBusOwnership() + "|"); 
						sbfLoad.append("jOBusinessIncomePercentageShare=" + jointOwnershipCargo.getShareOfBusIncome() + "|"); 
						// TABIDX is the position in the full array, deleted rows included, so the
						// indexes of emitted rows can skip numbers.
						sbfLoad.append("TABIDX=" + i + "|");
						
						// Primary=Y goes to the row where a new earliest date was found. If that
						// row was deleted, it goes to the next non-deleted row. Any later row with
						// an even earlier date sets piRecord again, so more than one row can be
						// flagged when begin dates keep falling.
						if (piRecord != -1) {
		                    sbfLoad.append("Primary=Y|");
		                    // Reset so only one row is flagged as primary
		                    piRecord= -1;
		                }else {
		                	sbfLoad.append("Primary=N|");
		                }  

						log(7, "sbfLoad is "+sbfLoad);
						dynaLd.add(sbfLoad.toString());
					}
				}
			}
			return dynaLd;
		} catch (Exception te) {
			Debug.println("***** Exception occurred in setJointOwnershipDynaformatData() from DcSelfEmpCommonBO *****", te);

			throw te;
		}
	}
	/**
	 * Puts the first matching business record into returnObject, along with its pay items split by
	 * income/expense switch. A void switch of 'Y' selects the void finders. The income and expense
	 * keys are only added when non-empty, so callers must treat a missing key as empty.
	 */
	private Map loadBusinessRecords(Map returnObject,DcSelfEmpIncomeCargo incomeCargo) throws Exception {
		DcSelfEmpPayExpensesCollection incomeDynaColl = new DcSelfEmpPayExpensesCollection();
		DcSelfEmpPayExpensesCollection expDynaColl = new DcSelfEmpPayExpensesCollection();
		DcSelfEmpBusRecCollection busRecColl = new DcSelfEmpBusRecCollection();
		DcSelfEmpPayExpensesCollection payExpColl = new DcSelfEmpPayExpensesCollection();
		
		DcSelfEmpBusRecCargo busRecCargo = new DcSelfEmpBusRecCargo();
		busRecCargo.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
		busRecCargo.setIndvId(incomeCargo.getIndvId());
		busRecCargo.setEffBeginDt(incomeCargo.getEffBeginDt());
		busRecCargo.setEffEndDt(incomeCargo.getEffEndDt());
		
		busRecColl.setCargo(busRecCargo);
		
		DcSelfEmpBusRecCargo[] businessRecordArray =  null;
		if(incomeCargo.getVoidSw() == 'Y') {
			businessRecordArray = (DcSelfEmpBusRecCargo[]) busRecColl.select("findByIndvIdSeqNumVoid");
		}else {
			businessRecordArray = (DcSelfEmpBusRecCargo[]) busRecColl.select("findByIndvIdSeqNum");
		}
		
		
		if ((businessRecordArray.length > 0)) {
			DcSelfEmpBusRecCargo businessRecord = businessRecordArray[0];
			
			DcSelfEmpPayExpensesCargo payExpCargo = new DcSelfEmpPayExpensesCargo();
			payExpCargo.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
			payExpCargo.setIndvId(incomeCargo.getIndvId());
			payExpColl.setCargo(payExpCargo);
			DcSelfEmpPayExpensesCargo[] payExpCargos = null;
			if(incomeCargo.getVoidSw() == 'Y') {
				payExpCargos = (DcSelfEmpPayExpensesCargo[]) payExpColl.select("findByIndvIdSeqNumVoid");
			}else {
				payExpCargos = (DcSelfEmpPayExpensesCargo[]) payExpColl.select("findByIndvIdSeqNum");
			}
			if ((payExpCargos != null)) {
				// split the items into income and expense lists
				for (int i = 0; i < payExpCargos.length; i++) {
					// Items whose switch is neither 'I' nor 'E' are dropped from both lists.
					if ("I".charAt(0) == payExpCargos[i].getIncomeExpenseSw()) {
						incomeDynaColl.add(payExpCargos[i]);
					} else if ("E".charAt(0) == payExpCargos[i].getIncomeExpenseSw()) {

						expDynaColl.add(payExpCargos[i]);
					}
				}
			}

			
		returnObject.put("businessRecordCargo", businessRecord);
		}

		if (incomeDynaColl.size() > 0) {
			returnObject.put("INCOME_DYNATABLE_OBJECT", incomeDynaColl);
		}
		if (expDynaColl.size() > 0) {
			returnObject.put("EXPENSES_DYNATABLE_OBJECT", expDynaColl);
		}
		
		return returnObject;
	}
	/**
	 * Stamps every loaded income row with the report and discovery dates, the timely switch, the
	 * individual and the sequence number from tempCargo, then persists them. Returns true only
	 * when at least one row was loaded. Returns false when the map is null or has no
	 * INCOMELOADCOLL.
	 */
	public boolean addUpdateDynaIncome(Map request, DcSelfEmpIncomeCargo tempCargo,Map incomeCollHash,
			String user,Timestamp actionDate,VDcCaseIndvDetailsCargo indvDetailsCargo) throws GenericValidationException, Exception {
		
		boolean childFlag = false;
		DcSelfEmpPayExpensesCollection incomeLoadColl = null;
		DcSelfEmpPayExpensesCollection newIncomeColl = new DcSelfEmpPayExpensesCollection();
		DcSelfEmpPayExpensesCargo[] incomeLoadCargos = null;
		log(7, "beginning of method in addUpdateDynaIncome ");
		try {
			
				if(incomeCollHash !=  null && incomeCollHash.get("INCOMELOADCOLL") != null) {
					incomeLoadColl = (DcSelfEmpPayExpensesCollection)incomeCollHash.get("INCOMELOADCOLL");
					incomeLoadCargos = incomeLoadColl.getResults();
					for (int i = 0; i < incomeLoadCargos.length; i++) {
					if (incomeLoadCargos.length > 0) {
						childFlag = true;
						DcSelfEmpPayExpensesCargo brIncomeCargo = new DcSelfEmpPayExpensesCargo();
					    brIncomeCargo = incomeLoadCargos[i];
					    brIncomeCargo.setReportDt(tempCargo.getReportDt());
						brIncomeCargo.setDiscoveryDt(tempCargo.getDiscoveryDt());
						brIncomeCargo.setTimelySw(DcCommonBO.getTimelySwitch(tempCargo.getReportDt(), tempCargo.getDiscoveryDt()));
						brIncomeCargo.setIndvId(tempCargo.getIndvId());
						brIncomeCargo.setSelfEmpSeqNum(tempCargo.getSelfEmpSeqNum());
						
						// Every row is forced to income, whatever switch it was loaded with.
						brIncomeCargo.setIncomeExpenseSw("I".charAt(0));
						// Deleted rows are kept and marked void rather than dropped from the
						// update.
						if(brIncomeCargo.isDeleted()) {
							brIncomeCargo.setVoidSw('Y');
						}else {
							brIncomeCargo.setVoidSw('N');
						}
						brIncomeCargo.setUpdateUserId(user);
					}

				}
				// The cargos were changed in place, so the same array is written back before the
				// update.
				incomeLoadColl.setResults(incomeLoadCargos);
				
				newIncomeColl.update(incomeLoadColl);
				// call Generate Task
				DcCommonBO.createIncomeExpenseTaskForCollection(incomeLoadColl,indvDetailsCargo);
				if (childFlag) {
					// Stored in the request before updateCaseDataChange, which receives the same
					// map.
					request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",tempCargo);
					
					DcCommonBO.updateCaseDataChange(request,tempCargo.getEffBeginDt(), tempCargo.getEffEndDt(), tempCargo.getReportDt(),user);
					request.put("LUW_DATA_CHANGED_SW", "Y");
				}
			}
			return childFlag;
		} catch (GenericValidationException tiersVEx) {
			log(7, "Exception occured in addUpdateDynaIncome ---- DCSelfEmpCommonBO" + tiersVEx.getMessage());
			Debug.println(tiersVEx);
			throw tiersVEx;
		} catch (Exception e) {
			log(7, "Exception occured in addUpdateDynaIncome ---- DCSelfEmpCommonBO" + e.getMessage());
			
			throw e;
		}
	}

	/**
	 * One load string per schedule expense row. A null or empty collection gives an empty list.
	 * Apart from the tab fields, values are appended as the getters return them.
	 */
	public List setScheduleExpDynaFormatData(DcSelfEmpScheduleExpCollection scheduleexpenseColl) throws Exception {
		try {
			Debug.println("Begin process Of setScheduleExpDynaFormatData() from DcSelfEmpCommonBO");

			ArrayList dynaLd = new ArrayList();
			if ((scheduleexpenseColl != null) && (scheduleexpenseColl.size() > 0)) {
				DcSelfEmpScheduleExpCargo[] scheduleExpCargos = scheduleexpenseColl.getResults();

				for (int i = 0; i < scheduleExpCargos.length; i++) {
					DcSelfEmpScheduleExpCargo scheduleExpCargo = scheduleExpCargos[i];
					StringBuffer sbfLoad = new StringBuffer();
					sbfLoad.append("TABACT=L|");
					sbfLoad.append("SELECTED_INDV_ID=" + scheduleExpCargo.getIndvId() + "|");
					sbfLoad.append("expense=" + scheduleExpCargo.getOtherExp() + "|");
					sbfLoad.append("amount=" + scheduleExpCargo.getOtherExpAmt() + "|");
					sbfLoad.append("cashOrFMAAllowed=" + scheduleExpCargo.getOtherExpCashFmaSw() + "|");
					sbfLoad.append("otherExpenseVerification=" + scheduleExpCargo.getOtherExpVrfCd() + "|");
					sbfLoad.append("sNAPAllowed=" + scheduleExpCargo.getOtherExpSnapSw() + "|");
					sbfLoad.append("taxYr=" + scheduleExpCargo.getTaxYear() + "|");
					sbfLoad.append("SCHEDULE_EXP_SEQ_NUM=" + scheduleExpCargo.getScheduleExpSeqNum() + "|");
					sbfLoad.append("HISTORY_SEQ_NUM=" + scheduleExpCargo.getHistorySeq() + "|");
					sbfLoad.append("UNIQUE_TRANS_ID=" + scheduleExpCargo.getUniqueTransId() + "|");
					sbfLoad.append("SELF_EMP_SEQ_NUM=" + scheduleExpCargo.getSelfEmpSeqNum() + "|");
					sbfLoad.append("ROWID=" + scheduleExpCargo.getRowid() + "|");
					sbfLoad.append("TABIDX=" + i + "|");

					dynaLd.add(sbfLoad.toString());
				}
			}
			return dynaLd;
		} catch (Exception te) {
			Debug.println("***** Exception occurred in setScheduleExpDynaFormatData() from DcSelfEmpCommonBO *****", te);

			throw te;
		}
	}
	
	
	/**
	 * Returns an empty collection, never null, when there is no schedule F row or no expense rows.
	 * The dynatable keys are only added when a schedule F row exists, and then even if their
	 * contents are empty.
	 */
	public DcSelfEmpScheduleExpCollection populateScheduleFData(DcSelfEmpIncomeCargo selfEmpIncomeCargo,Map returnobject) throws Exception {
		//In order to avoid nulls ,.. created instances where ever necessary
		
		DcSelfEmpScheduleFCollection schedulefColln = new DcSelfEmpScheduleFCollection();
		DcSelfEmpScheduleExpCargo[] scheduleExpCargos = null;
		DcSelfEmpScheduleExpCollection scheduleExpColln = new DcSelfEmpScheduleExpCollection();
		DcSelfEmpScheduleExpCollection scheduleexpenseColl = new DcSelfEmpScheduleExpCollection();
		DcSelfEmpScheduleExpCargo scheduleExpCargo = new DcSelfEmpScheduleExpCargo();
		DcSelfEmpScheduleFCargo scheduleFCargo = new DcSelfEmpScheduleFCargo();
		
			try{
				scheduleFCargo.setSelfEmpSeqNum(selfEmpIncomeCargo.getSelfEmpSeqNum());
				scheduleFCargo.setIndvId(selfEmpIncomeCargo.getIndvId());
				scheduleFCargo.setEffBeginDt(selfEmpIncomeCargo.getEffBeginDt());
				scheduleFCargo.setEffEndDt(selfEmpIncomeCargo.getEffEndDt());
				
				schedulefColln.setCargo(scheduleFCargo);
				
				DcSelfEmpScheduleFCargo[] scheduleFArray = null;
				if(selfEmpIncomeCargo.getVoidSw() == 'Y') {
					scheduleFArray = (DcSelfEmpScheduleFCargo[]) schedulefColln.select("findByIndvIdSeqNumVoid");
				}else {
					scheduleFArray = (DcSelfEmpScheduleFCargo[]) schedulefColln.select("findByIndvIdSeqNum");
				}
				
				
				if ((scheduleFArray.length > 0)) {
					// Only the first schedule F row is used.
					DcSelfEmpScheduleFCargo selfEmpscheduleFCargo = scheduleFArray[0];
					returnobject.put("INCOME_CARGO_SCHEDULE_F", selfEmpscheduleFCargo);
					scheduleExpCargo.setSelfEmpSeqNum(selfEmpIncomeCargo.getSelfEmpSeqNum());
					scheduleExpCargo.setIndvId(selfEmpIncomeCargo.getIndvId());
					// Expense rows are looked up by the schedule F row's dates, not the income
					// cargo's.
					scheduleExpCargo.setEffBeginDt(selfEmpscheduleFCargo.getEffBeginDt());
					scheduleExpCargo.setEffEndDt(selfEmpscheduleFCargo.getEffEndDt());
					scheduleExpColln.setCargo(scheduleExpCargo);
					
					if(selfEmpIncomeCargo.getVoidSw() == 'Y') {
						scheduleExpCargos = (DcSelfEmpScheduleExpCargo[]) scheduleExpColln.select("findByIndvIdSeqNumVoid");
					}else{
						scheduleExpCargos = (DcSelfEmpScheduleExpCargo[]) scheduleExpColln.select("findByIndvIdSeqNum");
					}
					
					if ((scheduleExpCargos != null)&&scheduleExpCargos.length>0) {
						scheduleexpenseColl.setResults(scheduleExpCargos);
						
					}
					// for dynatable
					List dynaListForEdit = new ArrayList();
					// With no expense rows this receives the empty collection and yields an empty
					// list.
					dynaListForEdit = setScheduleExpDynaFormatData(scheduleexpenseColl);
					returnobject.put("SCHEDULE_EXP_DYNATABLE_OBJECT", dynaListForEdit);
					returnobject.put("SCHEDULE_EXP_DYNATABLE_COLL", scheduleexpenseColl);
				}
				
			
			} catch (GenericValidationException tiersVEx) {
				log(7, "Exception occured in addUpdateDynaIncome ---- DCSelfEmpCommonBO" + tiersVEx.getMessage());
				Debug.println(tiersVEx);
				throw tiersVEx;
			} catch (Exception e) {
				log(7, "Exception occured in addUpdateDynaIncome ---- DCSelfEmpCommonBO" + e.getMessage());
				
				throw e;
			}
			
			return scheduleexpenseColl;
	}
}
