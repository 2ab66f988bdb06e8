package gov.lanvotro.nextgen.common.bo;

import com.ibm.icu.util.Calendar;
import com.ixbevia.ie.incomeaverage.vos.Case;
import com.ixbevia.ie.incomeaverage.vos.DateUtilities;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResourceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcJointOwnershipCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedPayExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.util.ILogRulesInvoker;
import gov.lanvotro.nextgen.common.util.IncomeAverageObjectTransformation;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

public class DcResourcesBO extends AbstractBO{

	protected ILog logger = (ILog)FwServiceFactory.getInstance().create(ILog.class);

	public DcUnearnedIncomeBudgetCollection processIncomeAverage(long caseNum,
			DcUnearnedIncomeCargo unearnedIncomeCargo, DcUnearnedPayExpensesCollection unearnedPayExpenses, DcUnearnedIncomeBudgetCollection budgetCollectionFinal, 
			Date maxDate, boolean isCCAP, boolean isLIHEAP, boolean isMA, boolean isSNAP, boolean isTANF) throws Exception {
		DcUnearnedIncomeBudgetCollection budgetCollection = new DcUnearnedIncomeBudgetCollection();
	
		if (isTANF || isSNAP ||  isMA || isLIHEAP || isCCAP) { //one of the programs this income is associated to is income averaging eligible
			// Trust income skips the rules engine and the CCAP month preservation. A null type
			// code throws here.
			if (unearnedIncomeCargo.getUnearnedIncomeTypeCd().toUpperCase().equals("TRUC")) { //trust income
				deleteExistingBudgetRecords(unearnedIncomeCargo.getIndvId(), unearnedIncomeCargo.getUnearnedSeqNum());
					budgetCollection = IncomeAverageObjectTransformation.calculateTrustIncome(unearnedIncomeCargo, caseNum);
			} else {
				Case theCase = IncomeAverageObjectTransformation.transformUnearnedObjectToXOMObject(unearnedIncomeCargo, unearnedPayExpenses, caseNum);
				DcUnearnedIncomeBudgetCargo[] oldUnearnedIncBudgetCargos = null;
				// A null final collection becomes an empty array. The CCAP month match then finds
				// nothing, and every newly calculated amount is kept.
				if(budgetCollectionFinal != null){
					oldUnearnedIncBudgetCargos = budgetCollectionFinal.getResults();
				}else{
					oldUnearnedIncBudgetCargos = new DcUnearnedIncomeBudgetCargo[0];
				}
				// The existing budget rows are deleted only after the rules have run. If the rules
				// throw, the delete is never reached and the old rows stay.
				theCase = (Case)ILogRulesInvoker.executeRules((Object)theCase, "executeIncomeAveragingRules");
				// The LIHEAP and CCAP calculations change theCase in place. They must run after
				// the rules and before the transformation, which reads those results when it
				// builds the budget rows.
				if (isLIHEAP) IncomeAverageObjectTransformation.calculateLIHEAPEarnedIncome(theCase);
				if (isCCAP) IncomeAverageObjectTransformation.calculateCCAPEarnedIncome(theCase);
				deleteExistingBudgetRecords(unearnedIncomeCargo.getIndvId(), unearnedIncomeCargo.getUnearnedSeqNum());
				budgetCollection = IncomeAverageObjectTransformation.transformXOMObjectToUnearnedIncomeBudgetObject(isSNAP,  isTANF, isMA, isLIHEAP, isCCAP, theCase, caseNum, unearnedIncomeCargo);
				if(isCCAP && unearnedIncomeCargo.getHistNavInd() != 'P' && unearnedIncomeCargo.getHistNavInd() != 'S'){
					//for CCAP, keep the old months' budget amounts as they are
					budgetCollection = useAsItIsOldMonthsForCCAP(unearnedIncomeCargo, budgetCollection, oldUnearnedIncBudgetCargos, maxDate);
				}
			}
		}
		// When no eligible program is flagged, nothing is deleted, and an empty collection is
		// returned rather than null.
		return budgetCollection;
	}

	/**
	 * Rebuilds the list so that, for CCAP, each new budget month that falls before maxDate keeps
	 * the CCAP amount from the old budget row of the same month. Months with no matching old row,
	 * and months at or after maxDate, keep the newly calculated amount.
	 */
	private static DcUnearnedIncomeBudgetCollection useAsItIsOldMonthsForCCAP(DcUnearnedIncomeCargo unearnedIncomeCargo, DcUnearnedIncomeBudgetCollection budgetCollection, DcUnearnedIncomeBudgetCargo[] oldEmploymentBudgetCargos, Date maxDate) {
		DcUnearnedIncomeBudgetCargo[] newEmploymentBudgetCargos = budgetCollection.getResults();
		DcUnearnedIncomeBudgetCollection finalBudgetCollection = new DcUnearnedIncomeBudgetCollection();
		for (DcUnearnedIncomeBudgetCargo employmentBudgetCargo : newEmploymentBudgetCargos) {
			if(DateUtilities.compareInMonthsGreaterThan(maxDate, employmentBudgetCargo.getBudgetBeginDt())){
				boolean flag = false; 
				for(int i = 0 ; i < oldEmploymentBudgetCargos.length ; i++){
					if(DateUtilities.compareInMonthsEqualTo(oldEmploymentBudgetCargos[i].getBudgetBeginDt(), employmentBudgetCargo.getBudgetBeginDt())){
						employmentBudgetCargo.setCcapBudgetAmt(oldEmploymentBudgetCargos[i].getCcapBudgetAmt());
						flag = true;
						finalBudgetCollection.add(employmentBudgetCargo);
					}
				}
				if(!flag){
					finalBudgetCollection.add(employmentBudgetCargo);
				}
			}else{
				finalBudgetCollection.add(employmentBudgetCargo);
			}
		}
		return finalBudgetCollection;
	}
	
	/**
	 * Voids every budget row found by individual and unearned sequence number. The rows are marked
	 * void before delete() is called. When nothing matches, no delete is issued.
	 */
	private void deleteExistingBudgetRecords(long personId, long seqNum) throws ApplicationException, FrameworkException {
		DcUnearnedIncomeBudgetCargo unearnedIncBudCargo = new DcUnearnedIncomeBudgetCargo();
		DcUnearnedIncomeBudgetCollection unearnedIncBudColl = new DcUnearnedIncomeBudgetCollection();
		
		unearnedIncBudCargo.setIndvId(personId);
		unearnedIncBudCargo.setUnearnedSeqNum(seqNum);
		unearnedIncBudColl.setCargo(unearnedIncBudCargo);
		DcUnearnedIncomeBudgetCargo[] unearnedIncBudCargoArray = (DcUnearnedIncomeBudgetCargo[]) (DcUnearnedIncomeBudgetCargo[]) unearnedIncBudColl.select("findByIncomeBudget");
		if(unearnedIncBudCargoArray.length>0){
			// The collection is cleared first, so it holds only the selected rows when they are
			// handed to delete().
			unearnedIncBudColl.clear();
			for(DcUnearnedIncomeBudgetCargo dcUnearnedIncomeBudgetCargo : unearnedIncBudCargoArray){
				dcUnearnedIncomeBudgetCargo.setVoidSw('Y');
			}
			unearnedIncBudColl.setResults(unearnedIncBudCargoArray);
			unearnedIncBudColl.delete();
		}
	}

	public void processIncomeAverageForType1(long caseNum, DcUnearnedIncomeCargo unearnedIncomeCargo) throws Exception {
		DcCaseProgramBO caseProgramBO = new DcCaseProgramBO();
		DcCaseProgramCollection casePrgColl  = caseProgramBO.getSummaryData(caseNum);
		DcCaseProgramCargo[] caseProgramCargos = (DcCaseProgramCargo[]) casePrgColl.getResults();
		boolean isTANF = false;
		boolean isSNAP = false;
		boolean isMA = false;
		boolean isLIHEAP = false;
		boolean isCCAP = false;

		for (DcCaseProgramCargo dcCaseProgramCargo : caseProgramCargos) {
			if ("TF".equals(dcCaseProgramCargo.getProgCd())) {
				isTANF = true;
			}
			if ("FS".equals(dcCaseProgramCargo.getProgCd())) {
				isSNAP = true;
			}
			if ("MA".equals(dcCaseProgramCargo.getProgCd())) {
				isMA = true;
			}
			if ("CD".equals(dcCaseProgramCargo.getProgCd())) {
				isCCAP = true;
			}
			if ("LI".equals(dcCaseProgramCargo.getProgCd())) {
				isLIHEAP = true;
			}
		}
		
		if (isTANF || isSNAP ||  isMA || isLIHEAP || isCCAP) { //one of the programs this income is associated to is income averaging eligible
			Case theCase = IncomeAverageObjectTransformation.transformType1UnearnedObjectToXOMObject(unearnedIncomeCargo, caseNum);
			theCase = (Case)ILogRulesInvoker.executeRules((Object)theCase, "executeIncomeAveragingRules");
			deleteExistingBudgetRecords(unearnedIncomeCargo.getIndvId(), unearnedIncomeCargo.getUnearnedSeqNum());
			DcUnearnedIncomeBudgetCollection budgetCollection = IncomeAverageObjectTransformation.transformXOMObjectToUnearnedIncomeBudgetObject(isSNAP,  isTANF, isMA, isLIHEAP, isCCAP, theCase, caseNum, unearnedIncomeCargo);
			// Budget rows with no create user take the creator of the income record. Unlike
			// processIncomeAverage, this method saves the rows itself instead of returning them.
			String createBatchUserId = unearnedIncomeCargo.getCreateUserId();
			if (budgetCollection != null) {
				for(int i=0;i<budgetCollection.size();i++) {
					if(((DcUnearnedIncomeBudgetCargo)budgetCollection.get(i)).getCreateUserId()==null)
						((DcUnearnedIncomeBudgetCargo)budgetCollection.get(i)).setCreateUserId(createBatchUserId);
				}
			}
			budgetCollection.update();
		}
	}


	public void processIncomeAverageForType2(long caseNum, DcUnearnedIncomeCargo unearnedIncomeCargo) throws Exception {
		
	}

	public void processIncomeAverageForCSLS(long caseNum, DcUnearnedIncomeCargo unearnedIncomeCargo) throws Exception {
		long frameworkTime = 0;
		
			DcCaseProgramBO caseProgramBO = new DcCaseProgramBO();
			// Programs are looked up by the individual's id, not by caseNum as in the Type 1 path.
			DcCaseProgramCollection casePrgColl  = caseProgramBO.getDcCaseProgramSummaryData(unearnedIncomeCargo.getIndvId());
			DcCaseProgramCargo[] caseProgramCargos = (DcCaseProgramCargo[]) casePrgColl.getResults();
			boolean isTANF = false;
			boolean isSNAP = false;
			boolean isMA = false;

			for (DcCaseProgramCargo dcCaseProgramCargo : caseProgramCargos) {
				if ("TF".equals(dcCaseProgramCargo.getProgCd())) {
					isTANF = true;
				}
				if ("FS".equals(dcCaseProgramCargo.getProgCd())) {
					isSNAP = true;
				}
				if ("MA".equals(dcCaseProgramCargo.getProgCd())) {
					isMA = true;
				}
				// Here a CD program sets both the SNAP and TANF flags, so a case with only CD
				// still goes through averaging. LI is not checked in this method.
				if ("CD".equals(dcCaseProgramCargo.getProgCd())) {
					isSNAP = true;
					isTANF = true;
				}
			}
			if (isSNAP || isTANF ||  isMA) {
				Case theCase = null;
				frameworkTime = System.currentTimeMillis();

				theCase = IncomeAverageObjectTransformation.transformUnearnedCSLSObjectToXOMObject(unearnedIncomeCargo, caseNum);
				frameworkTime = System.currentTimeMillis() - frameworkTime;
				frameworkTime = System.currentTimeMillis();
				theCase = (Case)ILogRulesInvoker.executeRules((Object)theCase, "executeIncomeAveragingRules");
				frameworkTime = System.currentTimeMillis() - frameworkTime;
				frameworkTime = System.currentTimeMillis();
				deleteExistingBudgetRecords(unearnedIncomeCargo.getIndvId(), unearnedIncomeCargo.getUnearnedSeqNum());
				DcUnearnedIncomeBudgetCollection budgetCollection = IncomeAverageObjectTransformation.transformXOMObjectToUnearnedIncomeCSLSBudgetObject(isSNAP,  isTANF, isMA, theCase, caseNum);
				frameworkTime = System.currentTimeMillis() - frameworkTime;
				budgetCollection.update();
			}
	}

	public void insertPrimaryOwnership(Map request, DcResourceCargo resourceCargo, Map storedObject, String user, boolean incomeProducing) {
		String[] dynaRecords;
		storedObject.get("DYNATABLE_OBJECT");
		// The income share is 100 only for an income-producing resource and 0 otherwise. The
		// resource share is always 100.
		long percResIncJointOwner = 0;
		if (incomeProducing) {
			percResIncJointOwner = 100;
		}
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		// The substrings rely on the fixed yyyy-MM-dd layout: positions 0-4 hold the year, 5-7 the
		// month, and 8-10 the day.
		String strEffBeginDate = dateFormat.format(resourceCargo.getEffBeginDt());
		String joRecord = "TABACT=I|createUserId=|SEQUENCE_NUM=|SELECTED_INDV_ID=|HISTORY_SEQ_NUM=|UNIQUE_TRANS_ID=|JO_SEQ_NUM=|RES_TYPE_CD=|HIS_NAV_IND=|JO_Perc_Res=|ASSET_TABS=transferSw,N,3|ENV_MODE=O|USER_SHOW_STATE=N|USER_HIDE_STATE=|sessionKickOutTime=|sessionKickOutTime=|DCHIDDENFIELDS_DUMMY=|dbCaseAction=Intake|caseMode=IN|conversionMode=CV|cvMismatch=false|caseAction=CO|errorDetails=-|cin=" + resourceCargo.getIndvId() + "|endDate=|jointOwnerName=" + resourceCargo.getIndvId() + "|ORG_NAME=|Start_Date=|nameOrganizationName=|JO_CHECK=|jOEffectiveBeginDate=" + strEffBeginDate + "|monthjOEffectiveBeginDate=" + strEffBeginDate.substring(5,7) + "|datejOEffectiveBeginDate=" + strEffBeginDate.substring(8,10) + "|yearjOEffectiveBeginDate=" + strEffBeginDate.substring(0,4) + "|jOEndDate=|monthjOEndDate=mm|datejOEndDate=dd|yearjOEndDate=yyyy|percResJointOwner=100|percResIncJointOwner=" + percResIncJointOwner + "|livesInHome= |dynaFormValidation=|TABIDX=|";
		dynaRecords = new String[1];
		dynaRecords[0] = joRecord;
		
		// Replaces any earlier dynatable rows with this single primary ownership record.
		storedObject.put("DYNATABLE_OBJECT", dynaRecords);
		request.put("STORED_OBJECT", storedObject);
		DcJointOwnershipCargo dcjointownershipcargo = new DcJointOwnershipCargo();
		dcjointownershipcargo.setIndvId(resourceCargo.getIndvId());
		dcjointownershipcargo.setOwnerIndvId(resourceCargo.getIndvId());
		dcjointownershipcargo.setEffBeginDt(resourceCargo.getEffBeginDt());
		dcjointownershipcargo.setShareOfRcs(100l);
		dcjointownershipcargo.setShareOfRcsInc(percResIncJointOwner);
		DcJointOwnershipCollection resourcecollection = new DcJointOwnershipCollection();
		resourcecollection.add(dcjointownershipcargo);
		storedObject.put("JointOwnershipCollection", resourcecollection);
	}
	public boolean checkJOSwitch(Map JOCollHash,long indvId) throws Exception {
		boolean flag = checkJOSwitch(JOCollHash);
		DcJointOwnershipCollection joCollection = new DcJointOwnershipCollection();
		// JOLOADCOLL must be present, or this cast dereferences null. The update and insert
		// collections are applied after it, but only when they are present.
		joCollection.setGenericResults( ((DcJointOwnershipCollection) JOCollHash.get("JOLOADCOLL")).getResults());
		if(JOCollHash.get("JOUPDATECOLL")!=null){
			joCollection.setGenericResults( ((DcJointOwnershipCollection) JOCollHash.get("JOUPDATECOLL")).getResults());
		}
		if(JOCollHash.get("JOINSERTCOLL")!=null){
			joCollection.setGenericResults( ((DcJointOwnershipCollection) JOCollHash.get("JOINSERTCOLL")).getResults());
		}
		// A single record in which the individual owns 100% of the resource turns the switch off,
		// so sole ownership by the individual does not count as joint ownership.
		if(joCollection.size()==1){
			DcJointOwnershipCargo cargo = (DcJointOwnershipCargo) joCollection.get(0);
			if(cargo.getOwnerIndvId().longValue()==indvId && cargo.getShareOfRcs()==100 ){
				flag=false;
			}
		}
		return flag;
		
	}
	/**
	 * Rejects, with error 21898, a list whose only entry is a collection whose first record gives
	 * the individual a 100% share. Longer lists are not checked.
	 */
	public void mandatoryJointRecords(List jointOwnerArray, long indvId) throws Exception {
		if(logger.isLoggable(this, 7))
		{
			log(7, "beg of method in DcRESOURCESBO mandatoryJointRecords(");
		}
		
		// Only the first record of the first collection is inspected.
		if(jointOwnerArray.size()==1){
			DcJointOwnershipCollection coll = (DcJointOwnershipCollection)jointOwnerArray.get(0);
			DcJointOwnershipCargo cargo = (DcJointOwnershipCargo) coll.get(0);
			if(cargo.getOwnerIndvId().longValue()==indvId && cargo.getShareOfRcs()==100 ){
				ArrayList errorList = new ArrayList();
				ArrayList placeHolders = new ArrayList();
				errorList.add("21898");
				throw new GenericValidationException(errorList, placeHolders);
			}
		}
		if(logger.isLoggable(this, 7))
		{
			log(7, "Exception occured in mandatoryJointRecords ---- DCRESOURCESBO");
		}
	}
	public void checkResourceSwitch(Map request,long indvId) throws Exception{
		Long caseNumber=null;
		int flagForResource = 0;
		try {
			request.get("PARENT_PAGE_ID");
			// CASE_NUMBER must be a Long in the request. A missing value throws when it is unboxed
			// below.
			caseNumber =  (Long) request.get("CASE_NUMBER");

			DcCaseProfileBO dcp = new DcCaseProfileBO();
			flagForResource = dcp.getDcRescCaseProfile(caseNumber.longValue());
			
			String columnName[] = {"OwnsResourceSw"}; 
			DcProfileUpdateBO profileUpdateBO = new DcProfileUpdateBO();
			
			// The individual profile is always set to 'Y'. The case profile gets 'N' when the
			// case-level lookup returns 0, and 'Y' otherwise.
			if(flagForResource == 0) {	
				profileUpdateBO.updateIndvProfile(indvId, columnName, 'Y');
				profileUpdateBO.updateCaseProfile(caseNumber.longValue(), columnName, 'N');
			} else {
				profileUpdateBO.updateIndvProfile(indvId, columnName, 'Y');
				profileUpdateBO.updateCaseProfile(caseNumber.longValue(), columnName, 'Y');
			}
		} catch (Exception e) {
			log(7, "Exception  checkResourceSwitch method");
			throw e;
		}		
		
	}
	/**
	 * Builds the display text. Individual names are joined with "|", then ", " comes before any
	 * organization names, which are joined with " ,". For example, names A and B with
	 * organizations X and Y give "A|B, X ,Y".
	 */
	public String prepareJoCollection(DcResourceCargo Results_item, VDcCaseIndvDetailsCollection Individual_List){
		VDcCaseIndvDetailsCargo chkCaseIndv = null;
		ArrayList<Long> joIdsList = Results_item.getJoIds();
		ArrayList<String> orgNamesList = Results_item.getOrgNames();
		ArrayList<String> joNamesList = new ArrayList<String>();
		StringBuffer joNames = new StringBuffer("");
		if (Individual_List != null) {
			// Names come out in the order of Individual_List, not of the joint owner ids. The
			// break adds each individual at most once.
			for (int i = 0; i < Individual_List.size(); i++) {
				chkCaseIndv = Individual_List.getResults(i);
					if(joIdsList != null && joIdsList.size() > 0) {
						for ( int j = 0; j < joIdsList.size(); j++ ) {
							if ( chkCaseIndv != null && joIdsList.get(j) != null && chkCaseIndv.getT1IndvId() == joIdsList.get(j).longValue() ) {							

							String joName = chkCaseIndv.getName();
							joNamesList.add(joName);
							break;
							}
						}
					}					
				

			}
		}
		if(joNamesList != null && joNamesList.size() > 0) {
			for(int i = 0; i < joNamesList.size(); i++) {
				joNames.append(joNamesList.get(i));
				if(i == joNamesList.size() - 1) {
					if(orgNamesList != null && orgNamesList.size() > 0) {
						joNames.append(", ");
					}
				} else {		
					joNames.append("|");
				}
			}
		}
		if(orgNamesList != null && orgNamesList.size() > 0) {
			for(int i = 0; i < orgNamesList.size(); i++) {
				joNames.append(orgNamesList.get(i));
				if(i != orgNamesList.size() - 1) {					
					joNames.append(" ,");
				}
			}
		}
		return joNames.toString();
	}

	private boolean isFrequencyMonthlyAbove(DcUnearnedIncomeCargo dcIncomeCargo) {
		// Only annual, monthly, quarterly and semiannual codes count. A null frequency code
		// throws.
		if(dcIncomeCargo.getPaymentFrequencyCd().equals("AN") ||
			dcIncomeCargo.getPaymentFrequencyCd().equals("MO") ||
				dcIncomeCargo.getPaymentFrequencyCd().equals("QU") ||
					dcIncomeCargo.getPaymentFrequencyCd().equals("SA")) {
			return true;
		}
		return false;
	}
	
	/**
	 * Returns midnight on the first day of the month of inDate, and null for a null date.
	 */
	private Date getFirstDayOfMonth(Date inDate){
		if (inDate == null){
			return null;
		}
		GregorianCalendar cal = new GregorianCalendar();
		cal.setTime(inDate);
		cal.set(cal.DAY_OF_MONTH, cal.getActualMinimum(cal.DAY_OF_MONTH));
		return nullifyTime(cal.getTime());
	}	
	

	private Date nullifyTime(Date date) {
		// Uses the default time zone, so "midnight" is local midnight.
		Calendar calendar = Calendar.getInstance(); 
		calendar.setTime(date);
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.getTime();
	}
}
