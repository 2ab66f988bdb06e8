package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumBusinessType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumForm1040Amt;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumForm1040Line;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumIncomeCategory;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumIncomeDocType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumIncomeGroup;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumIncomeType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumRunMode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTriggerCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumVCLCode;
import com.ixbevia.IE.MA.vos.Case;
import com.ixbevia.IE.MA.vos.DateUtilities;
import com.ixbevia.IE.MA.vos.Income;
import com.ixbevia.IE.MA.vos.IncomePayExpense;
import com.ixbevia.IE.MA.vos.Person;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpBusRecCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpFormCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScheduleCCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScheduleExpCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScheduleFCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Turns self-employment cargo records for one individual into Income objects on the Person. It
 * validates budget presence and derives amounts from the prior MA code and ownership share.
 */
public class MAEgDataBO {

	MAEgDataReader maEgDataReader;
	MAEgDataFilter maEgDataFilter;

	/*
	 * Builds a self-employment income record for the individual, filling in budget amounts,
	 * schedule details and verification data, and adds it to the person's income list.
	 */
	public void populateSEIncomeOwnedByCaseIndv(DcSelfEmpIncomeCargo dcSEIncCargo, String priorMACd,
			Person person,long indvId, Timestamp edm, long caseNum,boolean isSEJointlyOwned,long hoursWeek,double incomePercentage,List<DcSelfEmpIncomeBudgetCargo> dcSelfEmpIncomeBudgetCargoLstForIndv
			,List<DcSelfEmpPayExpensesCargo> dcSelfEmpPayExpensesCargoLstForIndv,List<String> personNameLst,List<DcSelfEmpScheduleExpCargo> dcSelfEmpScheduleExpCargosLst, Case caseObject) throws Exception{
		EDBCLogger.debug("MAEgDataBO#jointlyOwnedOrOwnedSelfEMpIncome START for Case No : "+ caseNum + " Indv Id : " + indvId + " Edm : " + edm);
		String incCategory = "SE";
		Timestamp firstDayOfEdm = DateComparisons.getFirstDayOfDate(edm);

		double abdIncomeAmount=0;
		double abdExpensAmount=0;
		boolean flag=false;
		DcSelfEmpIncomeBudgetCargo dcSelfEmpIncBudget = null;
		boolean isMABudgetForSelfEmpNull=false;
		// Budget checks run only while the income is still active in the EDM month: no final pay
		// date, or the first day of the EDM falls on or before it. Ended income skips them, so
		// dcSelfEmpIncBudget stays null and the amounts below stay zero.
		if(dcSEIncCargo.getFinalPayDt()==null ||
				(firstDayOfEdm !=null && DateComparisons.dateLTEQDateInTimestamp(firstDayOfEdm,dcSEIncCargo.getFinalPayDt()))){
			if(dcSelfEmpIncomeBudgetCargoLstForIndv!=null && dcSelfEmpIncomeBudgetCargoLstForIndv.size()>0){
				for(DcSelfEmpIncomeBudgetCargo budgetCargo:dcSelfEmpIncomeBudgetCargoLstForIndv){
					// Every budget row for the individual is checked, not only the one matching
					// this income's sequence number. One flagged row therefore aborts processing
					// of any self-employment income for the person.
					isMABudgetForSelfEmpNull = maEgDataReader.isMABudgetForSelfEmpBudgtNull(budgetCargo);
					// The error is raised only when a run mode is set and the run is either
					// non-batch, or a batch triggered by MA on a case that is not converted. Other
					// batch runs and converted cases continue without it.
					if(isMABudgetForSelfEmpNull && null != caseObject.getRunMode() &&  (!EnumRunMode.BATCH.equals(caseObject.getRunMode()) || (EnumRunMode.BATCH.equals(caseObject.getRunMode()) && 
							(null != caseObject.getTriggerCode() && EnumTriggerCode.MA.equals(caseObject.getTriggerCode())) && !caseObject.isConvertedCase()))){
						String personName = maEgDataFilter.getPersonNameForError(personNameLst);
						String sBudTable = "SelfEmployment";
						ArrayList<String> alError = new ArrayList<>();
						ArrayList<String> alPlaces = new ArrayList<>();
						StringBuffer errorText = new StringBuffer();
						errorText.append("|" + sBudTable);
						errorText.append("|" + personName);
						alError.add("4019");
						alPlaces.add(errorText.toString());
						EDBCLogger.debug("MAEgDataFilter#jointlyOwnedOrOwnedSelfEMpIncome for income sequence no : "+ dcSEIncCargo.getSelfEmpSeqNum() + " throwing expception");
						throw new GenericValidationException(alError, alPlaces);
					}
					// If several rows share the sequence number, the last one in the list is kept.
					if(budgetCargo.getSelfEmpSeqNum() == dcSEIncCargo.getSelfEmpSeqNum()){
						dcSelfEmpIncBudget = budgetCargo;
						flag=true;

					}
				}
			}else if(dcSelfEmpPayExpensesCargoLstForIndv!=null && dcSelfEmpPayExpensesCargoLstForIndv.size()>0){
				for(DcSelfEmpPayExpensesCargo payExpensesCargo:dcSelfEmpPayExpensesCargoLstForIndv){
					if(payExpensesCargo.getSelfEmpSeqNum() == dcSEIncCargo.getSelfEmpSeqNum()){
						flag=true;
					}
				}
			}
			//return error if no budget records
			if(!flag && null != caseObject.getRunMode() &&  (!EnumRunMode.BATCH.equals(caseObject.getRunMode()) || (EnumRunMode.BATCH.equals(caseObject.getRunMode()) && 
					(null != caseObject.getTriggerCode() && EnumTriggerCode.MA.equals(caseObject.getTriggerCode())) && !caseObject.isConvertedCase()))){
				String personName = maEgDataFilter.getPersonNameForError(personNameLst);
				String sBudTable = "SelfEmployment";
				ArrayList<String> alError = new ArrayList<>();
				ArrayList<String> alPlaces = new ArrayList<>();
				StringBuffer errorText = new StringBuffer();
				errorText.append("|" + sBudTable);
				errorText.append("|" + personName);
				alError.add("4019");
				alPlaces.add(errorText.toString());
				EDBCLogger.debug("MAEgDataFilter#jointlyOwnedOrOwnedSelfEMpIncome for income sequence no : "+ dcSEIncCargo.getSelfEmpSeqNum() + " throwing expception");
				throw new GenericValidationException(alError, alPlaces);
			}
		}

		long monthsCovered =0;
		Income income = new Income();
		income.setIncomeCategory(EnumIncomeCategory.valueOf(incCategory));
		income.setDateOfIncome(dcSEIncCargo.getEffBeginDt()!=null?new Date(dcSEIncCargo.getEffBeginDt().getTime()):null);
		income.setIncomeSeqNum(dcSEIncCargo.getSelfEmpSeqNum());
		income.setIncomePersonID(person.getPersonID());
		income.setIncomeGroup(EnumIncomeGroup.SEI);
		income.setIncomeType(EnumIncomeType.NS);
		String seBusinesstypedesc = ReferenceTableManager.getValueByColumn(true, "BUSINESSTYPE",
				dcSEIncCargo.getBusTypeCd(), "DESCRIPTION");
		String seIncomedesc =ReferenceTableManager.getValueByColumn(true, "INCOMEDOCTYPE",
				dcSEIncCargo.getIncomeDocumentationCd(), "DESCRIPTION");
		// The description is person|documentation description|source. The source is the first
		// pay-expense entry's income source when that list is non-empty, otherwise the business
		// name.
		if(dcSelfEmpPayExpensesCargoLstForIndv!=null && !dcSelfEmpPayExpensesCargoLstForIndv.isEmpty())
			income.setIncomeDescText(getPersonName(personNameLst)+ "|" + seIncomedesc + "|" + dcSelfEmpPayExpensesCargoLstForIndv.get(0).getIncomeSource() );
		else
			income.setIncomeDescText(getPersonName(personNameLst)+ "|" + seIncomedesc + "|" + dcSEIncCargo.getBusName() );

		// For jointly owned income the caller supplies this owner's hours; otherwise the record's
		// own hours are used.
		if(isSEJointlyOwned)
			income.setHrsWeekPersonActivelyParticipates(hoursWeek);
		else
			income.setHrsWeekPersonActivelyParticipates(dcSEIncCargo.getHoursWeek());

		// Enum valueOf throws IllegalArgumentException for a code with no matching constant, so an
		// unknown business type aborts the whole income.
		if(dcSEIncCargo.getBusTypeCd()!=null)
			income.setSelfEmpBusinessType(EnumBusinessType.valueOf(dcSEIncCargo.getBusTypeCd()));
		else
			income.setSelfEmpBusinessType(EnumBusinessType.NULL);

		if(dcSEIncCargo.getFinalPayDt()!=null)
			income.setFinalIncomePayDate(new Date(dcSEIncCargo.getFinalPayDt().getTime()));

		if(dcSEIncCargo.getIncomeDocumentationCd()!=null)
			income.setIncomeDocType(EnumIncomeDocType.valueOf(dcSEIncCargo.getIncomeDocumentationCd()));
		else
			income.setIncomeDocType(EnumIncomeDocType.NULL);

		if(dcSEIncCargo.getIncExpVrfCd()!=null)
			income.setIncomeVrfCd(dcSEIncCargo.getIncExpVrfCd());

		// "UN" is matched case-insensitively, and only that code marks the income unverified.
		if(dcSEIncCargo.getIncExpVrfCd()!=null && dcSEIncCargo.getIncExpVrfCd().equalsIgnoreCase("UN"))
			income.setUnverified(true);

		ArrayList<String> intendTocover = new ArrayList<>();

		// getIncomeDocType cannot be null here, because the documentation code was mapped above to
		// EnumIncomeDocType.NULL when absent.
		if(income.getIncomeDocType().equals(EnumIncomeDocType.FM)){
			DcSelfEmpFormCargo formRecCargo = new DcSelfEmpFormCargo();
			formRecCargo.setSelfEmpSeqNum(dcSEIncCargo.getSelfEmpSeqNum());
			formRecCargo.setIndvId(dcSEIncCargo.getIndvId());
			formRecCargo.setEffBeginDt(dcSEIncCargo.getEffBeginDt());
			formRecCargo.setEffEndDt(dcSEIncCargo.getEffEndDt());
			DcSelfEmpFormCargo formRecordArray[] = maEgDataReader.getDcSelfEmpFormCargo(formRecCargo);
			if(formRecordArray!= null && formRecordArray.length>0){
				// Only the first record returned by the reader is used; any others are ignored.
				DcSelfEmpFormCargo formRecord = formRecordArray[0];
				if(formRecord.getLineItem()!=null){
					income.setLineType(EnumForm1040Line.valueOf(formRecord.getLineItem()));
					// Gain takes precedence: any positive gain field gives GAIN even when loss
					// fields are also positive. LOSS needs every gain field to be zero or less,
					// and NULL needs every gain and loss field to be zero or less.
					if(!(formRecord.getBussIncomeAmt() >0.0) && !(formRecord.getCapGainAmt() >0.0) && 
							!(formRecord.getFarmIncAmt() >0.0) && !(formRecord.getOthrGainAmt() >0.0) && 
							!(formRecord.getOthrIncGain() >0.0) && !(formRecord.getRealEstateAmt() >0.0)){
						if(!(formRecord.getBussLossAmt() >0.0) && !(formRecord.getCapLossAmt() >0.00) && 
								!(formRecord.getFarmLossAmt()>0.0) && !(formRecord.getOthrIncLoss()>0.0) &&
								!(formRecord.getOthrLossAmt()>0.0) && !(formRecord.getRealEstateLoss()>0.0)){
							income.setAmtType(EnumForm1040Amt.NULL);
						}else{
							income.setAmtType(EnumForm1040Amt.LOSS);
						}
					}else{
						income.setAmtType(EnumForm1040Amt.GAIN);
					}
				}
				monthsCovered =  formRecord.getMonthsOfBuss();	
			}
			income.setVclCode(EnumVCLCode.V060);
		}else 	if(income.getIncomeDocType().equals(EnumIncomeDocType.BR)||
				income.getIncomeDocType().equals(EnumIncomeDocType.NB) || 
				income.getIncomeDocType().equals(EnumIncomeDocType.SEWN)){
			DcSelfEmpBusRecCargo busRecCargo = new DcSelfEmpBusRecCargo();
			busRecCargo.setSelfEmpSeqNum(dcSEIncCargo.getSelfEmpSeqNum());
			busRecCargo.setIndvId(dcSEIncCargo.getIndvId());
			busRecCargo.setEffBeginDt(dcSEIncCargo.getEffBeginDt());
			busRecCargo.setEffEndDt(dcSEIncCargo.getEffEndDt());
			DcSelfEmpBusRecCargo businessRecordArray[] = maEgDataReader.getDcSelfEmpBusRecCargo(busRecCargo);
			if(businessRecordArray!= null && businessRecordArray.length>0){
				DcSelfEmpBusRecCargo businessRecord = businessRecordArray[0];
				if(businessRecord.getMonthsIncomeRepCd()!=null){
					// The months code must parse as a whole number, or Long.parseLong throws
					// NumberFormatException and the income is not added.
					monthsCovered =  Long.parseLong(businessRecord.getMonthsIncomeRepCd());
				}
				
			}
			income.setVclCode(EnumVCLCode.V060);
		}else 	if(income.getIncomeDocType().equals(EnumIncomeDocType.SC)){
			DcSelfEmpScheduleCCargo  scheduleCCargo = new DcSelfEmpScheduleCCargo();
			scheduleCCargo.setSelfEmpSeqNum(dcSEIncCargo.getSelfEmpSeqNum());
			scheduleCCargo.setIndvId(dcSEIncCargo.getIndvId());
			scheduleCCargo.setEffBeginDt(dcSEIncCargo.getEffBeginDt());
			scheduleCCargo.setEffEndDt(dcSEIncCargo.getEffEndDt());
			DcSelfEmpScheduleCCargo scheduleCArray[] = maEgDataReader.getDcSelfEmpScheduleCCargo(scheduleCCargo);
			if(scheduleCArray!= null && scheduleCArray.length>0){
				DcSelfEmpScheduleCCargo selfEmpscheduleCCargo = scheduleCArray[0];
				intendTocover = maEgDataFilter.converMonthsIncomeCoverCode(selfEmpscheduleCCargo.getMonthsIntendedToCover());
				ArrayList<IncomePayExpense> incomePayExpenseLst = new ArrayList<IncomePayExpense>();
				// With a null schedule expense list, no VCL code is set in this branch and the
				// income gets an empty pay-expense list.
				if(dcSelfEmpScheduleExpCargosLst!=null){
					income.setVclCode(EnumVCLCode.V091);
					for(DcSelfEmpScheduleExpCargo dcSelfEmpScheduleExpCargo : dcSelfEmpScheduleExpCargosLst){
						// Expense rows are tied to the schedule record by self-employment sequence
						// number. Each match becomes one expense entry carrying the row's amount,
						// verification code and begin date.
						if(dcSelfEmpScheduleExpCargo.getSelfEmpSeqNum()==selfEmpscheduleCCargo.getSelfEmpSeqNum()){
							IncomePayExpense incomePayExpense = new IncomePayExpense();
							incomePayExpense.setIncomePayExpenseTypeCd("income");
							if(dcSEIncCargo.getReportDt()!=null){
								incomePayExpense.setIncomePayExpenseReportDt((dcSEIncCargo.getReportDt()));
							}
							if(dcSEIncCargo.getDiscoveryDt()!=null){
								incomePayExpense.setIncomePayExpenseDiscoveryDt((dcSEIncCargo.getDiscoveryDt()));
							}
							incomePayExpense.setIncomePayExpenseIndvId(dcSEIncCargo.getIndvId());
							if(dcSEIncCargo.getEffBeginDt()!=null)
								incomePayExpense.setIncomeEffBeginDt(new Date(dcSEIncCargo.getEffBeginDt().getTime()));
							if(dcSEIncCargo.getEffEndDt()!=null)
								incomePayExpense.setEffectiveEndDt(new Date(dcSEIncCargo.getEffEndDt().getTime()));
							// A NUL switch means not reported and leaves timelySw at its default.
							// Any value other than 'Y' means not timely.
							if(dcSEIncCargo.getTimelySw()!='\0'){
								if(dcSEIncCargo.getTimelySw()=='Y'){
									incomePayExpense.setTimelySw(true);
								}else{
									incomePayExpense.setTimelySw(false);
								}
							}
							if(dcSEIncCargo.getVerfReceivedDt()!=null){
								incomePayExpense.setIncomeVerfReceivedDt(new Date(dcSEIncCargo.getVerfReceivedDt().getTime()));
							}
							if(dcSEIncCargo.getReportDt()!=null){
								incomePayExpense.setIncomePayExpenseReportDt(new Date(dcSEIncCargo.getReportDt().getTime()));
							}
							if(dcSEIncCargo.getDiscoveryDt()!=null){
								incomePayExpense.setIncomePayExpenseDiscoveryDt(new Date(dcSEIncCargo.getDiscoveryDt().getTime()));
							}
							incomePayExpense.setIncomePayExpenseIndvId(indvId);
							incomePayExpense.setIncomePayExpenseTypeCd("expense");
							String sPaymentExpenseTypeCd ="Schedule";
							String sTypeCd = "Schedule";
							String incomePayExpenseDetailRef =null;
							incomePayExpenseDetailRef = createIncomePayExpenseDetailRef(sTypeCd, dcSelfEmpScheduleExpCargo.getSelfEmpSeqNum(),dcSelfEmpScheduleExpCargo.getScheduleExpSeqNum(), "SE",sPaymentExpenseTypeCd).trim();
							if(incomePayExpenseDetailRef !=null)
								incomePayExpense.setIncomePayExpenseDetailRef(incomePayExpenseDetailRef);
							incomePayExpense.setIncomePayExpenseVrfCd(dcSelfEmpScheduleExpCargo.getOtherExpVrfCd());
							incomePayExpense.setPaymentAmount(dcSelfEmpScheduleExpCargo.getOtherExpAmt());
							incomePayExpense.setPaymentDate(dcSelfEmpScheduleExpCargo.getEffBeginDt());
							incomePayExpense.setVclCode(EnumVCLCode.V091);
							
							incomePayExpenseLst.add(incomePayExpense);
						}

					}
				}

				income.setIncomePayExpenseList(incomePayExpenseLst);
			}

		}else 	if(income.getIncomeDocType().equals(EnumIncomeDocType.SF)){
			DcSelfEmpScheduleFCargo  scheduleFCargo = new DcSelfEmpScheduleFCargo();
			scheduleFCargo.setSelfEmpSeqNum(dcSEIncCargo.getSelfEmpSeqNum());
			scheduleFCargo.setIndvId(dcSEIncCargo.getIndvId());
			scheduleFCargo.setEffBeginDt(dcSEIncCargo.getEffBeginDt());
			scheduleFCargo.setEffEndDt(dcSEIncCargo.getEffEndDt());
			DcSelfEmpScheduleFCargo scheduleFArray[] = maEgDataReader.getDcSelfEmpScheduleFCargo(scheduleFCargo);
			if(scheduleFArray!= null && scheduleFArray.length>0){
				DcSelfEmpScheduleFCargo selfEmpscheduleFCargo = scheduleFArray[0];

				// The months-intended-to-cover code is converted the same way as for Schedule C.
				// Apart from that, this branch builds expense entries identically.
				intendTocover = maEgDataFilter.converMonthsIncomeCoverCode(selfEmpscheduleFCargo.getMonthsIntendedToCover());
				ArrayList<IncomePayExpense> incomePayExpenseLst = new ArrayList<IncomePayExpense>();
				if(dcSelfEmpScheduleExpCargosLst!=null){
					income.setVclCode(EnumVCLCode.V091);
					for(DcSelfEmpScheduleExpCargo dcSelfEmpScheduleExpCargo : dcSelfEmpScheduleExpCargosLst){
						if(dcSelfEmpScheduleExpCargo.getSelfEmpSeqNum()==selfEmpscheduleFCargo.getSelfEmpSeqNum()){
							IncomePayExpense incomePayExpense = new IncomePayExpense();
							incomePayExpense.setIncomePayExpenseTypeCd("income");
							if(dcSEIncCargo.getReportDt()!=null){
								incomePayExpense.setIncomePayExpenseReportDt(new Date(dcSEIncCargo.getReportDt().getTime()));
							}
							if(dcSEIncCargo.getDiscoveryDt()!=null){
								incomePayExpense.setIncomePayExpenseDiscoveryDt(new Date(dcSEIncCargo.getDiscoveryDt().getTime()));
							}
							incomePayExpense.setIncomePayExpenseIndvId(dcSEIncCargo.getIndvId());
							if(dcSEIncCargo.getEffBeginDt()!=null)
								incomePayExpense.setIncomeEffBeginDt(new Date(dcSEIncCargo.getEffBeginDt().getTime()));
							if(dcSEIncCargo.getEffEndDt()!=null)
								incomePayExpense.setEffectiveEndDt(new Date(dcSEIncCargo.getEffEndDt().getTime()));
							if(dcSEIncCargo.getTimelySw()!='\0'){
								if(dcSEIncCargo.getTimelySw()=='Y'){
									incomePayExpense.setTimelySw(true);
								}else{
									incomePayExpense.setTimelySw(false);
								}
							}
							if(dcSEIncCargo.getVerfReceivedDt()!=null){
								incomePayExpense.setIncomeVerfReceivedDt(new Date(dcSEIncCargo.getVerfReceivedDt().getTime()));
							}
							if(dcSEIncCargo.getReportDt()!=null){
								incomePayExpense.setIncomePayExpenseReportDt(new Date(dcSEIncCargo.getReportDt().getTime()));
							}

							if(dcSEIncCargo.getDiscoveryDt()!=null){
								incomePayExpense.setIncomePayExpenseDiscoveryDt(new Date(dcSEIncCargo.getDiscoveryDt().getTime()));
							}
							incomePayExpense.setIncomePayExpenseIndvId(dcSEIncCargo.getIndvId());
							incomePayExpense.setIncomePayExpenseTypeCd("expense");
							String sPaymentExpenseTypeCd ="Schedule";
							String sTypeCd = "Schedule";
							String incomePayExpenseDetailRef =null;
							incomePayExpenseDetailRef = createIncomePayExpenseDetailRef(sTypeCd, dcSelfEmpScheduleExpCargo.getSelfEmpSeqNum(),dcSelfEmpScheduleExpCargo.getScheduleExpSeqNum(), "SE",sPaymentExpenseTypeCd).trim();
							if(incomePayExpenseDetailRef !=null)
								incomePayExpense.setIncomePayExpenseDetailRef(incomePayExpenseDetailRef);
							incomePayExpense.setIncomePayExpenseVrfCd(dcSelfEmpScheduleExpCargo.getOtherExpVrfCd());
							incomePayExpense.setPaymentAmount(dcSelfEmpScheduleExpCargo.getOtherExpAmt());
							incomePayExpense.setPaymentDate(dcSelfEmpScheduleExpCargo.getEffBeginDt());
							incomePayExpense.setVclCode(EnumVCLCode.V091);

							incomePayExpenseLst.add(incomePayExpense);
						}


					}

				}

				income.setIncomePayExpenseList(incomePayExpenseLst);

			}

		}else{
			//OtherDocumentation
			income.setVclCode(EnumVCLCode.V091);
		}

		int month = firstDayOfEdm!=null?DateUtilities.inMonths(firstDayOfEdm)+1:0;
		if(dcSelfEmpIncBudget!=null){
			// monthsCovered is set only by the FM and BR/NB/SEWN branches. SC, SF and other
			// documentation leave it at 0, so those incomes always get zero income and expense
			// amounts but still carry the ABD amounts.
			if(monthsCovered>0){
				abdIncomeAmount = dcSelfEmpIncBudget.getAbdBudgetAmt();
				abdExpensAmount = dcSelfEmpIncBudget.getAbdIncomeExpenses();
				// Jointly owned income is prorated by the owner's percentage, e.g. an ACA budget
				// of 1200 at 50 gives 600. A percentage of 0 or less falls through to the full,
				// unprorated amount.
				if(isSEJointlyOwned && incomePercentage>0){
					// "P0" takes the ACA amount, a retro code takes the retro amount, and null
					// takes their sum. Any other code sets no amount here, leaving whatever the
					// Income default is.
					if("P0".equals(priorMACd)){
						income.setIncomeAmount(dcSelfEmpIncBudget.getAcaBudgetAmt()*incomePercentage/100);
					}else if(isRetroMonth(priorMACd)){
						income.setIncomeAmount(dcSelfEmpIncBudget.getRetroBudgetAmt()*incomePercentage/100);
					}else if(null == priorMACd){
						income.setIncomeAmount((dcSelfEmpIncBudget.getAcaBudgetAmt()+dcSelfEmpIncBudget.getRetroBudgetAmt())*incomePercentage/100);
					}
				}else{
					if("P0".equals(priorMACd)){
						income.setIncomeAmount(dcSelfEmpIncBudget.getAcaBudgetAmt());
					}else if(isRetroMonth(priorMACd)){
						income.setIncomeAmount(dcSelfEmpIncBudget.getRetroBudgetAmt());
					}else if(null == priorMACd){
						income.setIncomeAmount(dcSelfEmpIncBudget.getAcaBudgetAmt()+dcSelfEmpIncBudget.getRetroBudgetAmt());
					}
				}
				if(isSEJointlyOwned && incomePercentage>0){
					if("P0".equals(priorMACd)){
						income.setExpenseAmount(dcSelfEmpIncBudget.getAcaIncomeExpenses()*incomePercentage/100);
					}else if(isRetroMonth(priorMACd)){
						income.setExpenseAmount(dcSelfEmpIncBudget.getRetroExpenseBudgetAmt()*incomePercentage/100);
					}else if(null == priorMACd){
						income.setExpenseAmount((dcSelfEmpIncBudget.getRetroExpenseBudgetAmt()+dcSelfEmpIncBudget.getAcaIncomeExpenses())*incomePercentage/100);
					}
				}else{
					if("P0".equals(priorMACd)){
						income.setExpenseAmount(dcSelfEmpIncBudget.getAcaIncomeExpenses());
					}else if(isRetroMonth(priorMACd)){
						income.setExpenseAmount(dcSelfEmpIncBudget.getRetroExpenseBudgetAmt());
					}else if(null == priorMACd){
						income.setExpenseAmount(dcSelfEmpIncBudget.getRetroExpenseBudgetAmt()+dcSelfEmpIncBudget.getAcaIncomeExpenses());
					}
				}
			}else{
				income.setIncomeAmount(0);
				income.setExpenseAmount(0);
				abdIncomeAmount = dcSelfEmpIncBudget.getAbdBudgetAmt();
				abdExpensAmount = dcSelfEmpIncBudget.getAbdIncomeExpenses(); 
			}
		}
		income.setAbdIncomeAmount(abdIncomeAmount);
		income.setAbdExpenseAmount(abdExpensAmount);
		// Temp amounts are copied only after the income and expense amounts are final. They equal
		// whatever was set above, including zero.
		income.setTempIncomeAmount(income.getIncomeAmount());
		income.setTempExpenseAmount(income.getExpenseAmount());
		if(dcSEIncCargo.getVerfReceivedDt()!=null){
			income.setIncomeVerfReceivedDt(new Date(dcSEIncCargo.getVerfReceivedDt().getTime()));
		}
		if(dcSEIncCargo.getEffBeginDt()!=null){
			income.setIncomeEffBeginDt(new Date(dcSEIncCargo.getEffBeginDt().getTime()));
		}
		if(dcSEIncCargo.getEffEndDt()!=null){
			income.setEffectiveEndDt(new Date(dcSEIncCargo.getEffEndDt().getTime()));
		}
		// Only a void switch of 'Y' marks the income exempt.
		if(dcSEIncCargo.getVoidSw()=='Y'){
			income.setExemptIncome(true);
		}else{
			income.setExemptIncome(false);
		}
		// The category is set to SE again, matching the value derived from incCategory at the
		// start.
		income.setIncomeCategory(EnumIncomeCategory.SE);

		if(dcSEIncCargo.getFinalPayDt()!=null){
			income.setFinalIncomePayDate(new Date(dcSEIncCargo.getFinalPayDt().getTime()));
		}
		String sTypeCd = null;
		sTypeCd = "empty";
		String incomeDetailRef =null;
		// The detail reference is built from the "empty" type code, the sequence number and "SE".
		incomeDetailRef = createIncomeDetailRef(sTypeCd, dcSEIncCargo.getSelfEmpSeqNum(), "SE");
		if(incomeDetailRef !=null)
			income.setIncomeDetailRef(incomeDetailRef);
		// Created on first use so the add below never sees a null list.
		if(person.getIncomeList()==null)
			person.setIncomeList(new ArrayList<>());
		person.getIncomeList().add(income);
		EDBCLogger.debug("MAEgDataBO#jointlyOwnedOrOwnedSelfEMpIncome END for Case No : "+ caseNum + " Indv Id : " + indvId + " Edm : " + edm);
	}

}
