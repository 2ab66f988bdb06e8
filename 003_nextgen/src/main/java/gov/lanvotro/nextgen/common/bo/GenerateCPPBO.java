package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CPPReportTO;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaCaseProfileSelectionCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeEmpCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.SearchDynaCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvHhStatusCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficeAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmployeeEmpCasesCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;

public class GenerateCPPBO extends AbstractBO {

	private static Logger logger = Logger.getLogger("GenerateCPPBO");
	private static final String PI_SELF_RELATIONSHIP = "Primary Individual";
	
	public GenerateCPPBO() {
		super();
	}
	
	/**
	 * 
	 * This method obtains the current date
	 * 
	 * @return The current date
	 */

public static String getCurrentTimeStamp() {
		Calendar cal = Calendar.getInstance();
		cal.setTime(new Date());
		Date yearFirstDate = cal.getTime();
		DateFormat df = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a");
		String date = df.format(yearFirstDate);
		return date;
}
	
	/**
	 * Given a Timestamp value, return the Month, Day, and Year of the value
	 * 
	 * @param aDate
	 *            The timeStamp value to extract Month, Day, and Year
	 * @return The Month, Day, and Year of this timestamp
	 */
	public String getMMDDYYYY(Timestamp aDate) {
		if(aDate != null) {
			return new SimpleDateFormat("MM/dd/yyyy").format(aDate);
		}else {
			return "";
		}
	}
	
	/**
	 * @param value
	 * @return handles null values
	 */
	public String handleNullValue(String value) {
		if (null == value) {
			value = "";
		}
		return value;
	}
	
	/**
	 * @param casenum
	 * @param reviewnum
	 * @return a list holding the case report
	 */
	public List fetchDetailsForReport(Long casenum, Long reviewnum,
			QaCaseProfileSelectionCargo qacargo) throws Exception {
		logger.info("GenerateCPPBO:fetchDetailsForReport::ENtry");
		List cargoList = new ArrayList();

		CPPReportTO cppReportObj = new CPPReportTO();
		FetchCaseDetailsBO fetchDetailsObj = new FetchCaseDetailsBO();
		String piIndvId = " ";
		try {
			cppReportObj.setReviewNumber(reviewnum);
			cppReportObj.setCaseNumber(casenum);
			cppReportObj.setGenerationDate(getCurrentTimeStamp());

			ArApplicationForAidCollection arCollection = new ArApplicationForAidCollection();
			ArApplicationForAidCargo arcargo = new ArApplicationForAidCargo();
			ArApplicationForAidCargo[] arCargoArray = null;
			arcargo.setCaseNum(casenum);
			arCollection.setCargo(arcargo);
			arCargoArray = (ArApplicationForAidCargo[]) arCollection
					.select("findByCaseNum");
			if (arCargoArray != null && arCargoArray.length > 0) {
				cppReportObj.setApplicationReceiveDate(getMMDDYYYY(arCargoArray[0].getAppRecvdDt()));
				cppReportObj.setApplicationSource(FwReferenceTableManager
						.getValueByColumn(true, "APPMODE", arCargoArray[0]
								.getAppModeCd(), "Description"));
			}
			
			DcCasesCollection dcCollection = new DcCasesCollection();
			DcCasesCargo dcCargo = new DcCasesCargo();
			dcCargo.setCaseNum(casenum);
			dcCollection.setCargo(dcCargo);
			DcCasesCargo[] dcArray = null;
			dcArray = (DcCasesCargo[]) dcCollection.select("findByCaseNum");
			if (dcArray != null && dcArray.length > 0) {
				cppReportObj.setCaseStatus(FwReferenceTableManager.getValueByColumn(true,
						"DICASESTATUS", dcArray[0].getCaseStatusCd(),
						"Description"));
				cppReportObj.setCaseAction(FwReferenceTableManager.getValueByColumn(true,
						"CASEACTION", dcArray[0]
								.getCaseModeCd(), "Description"));
			}
			
			MoOfficeAddressesCargo mCargo = new MoOfficeAddressesCargo();
			MoOfficeAddressesCollection mCollection = new MoOfficeAddressesCollection();
			MoOfficeAddressesCargo[] mCargoArray = null;
			if (dcArray != null && dcArray.length > 0) {
				Long[] casenumArr = new Long[1];
				casenumArr[0] = dcArray[0].getOfficeNum();
				Object[] params = new Object[1];
				params[0] = casenumArr;
				mCargoArray = (MoOfficeAddressesCargo[]) mCollection.select(
						"findCounty", params);
				
			}	

			if (mCargoArray != null && mCargoArray.length > 0) {
				cppReportObj.setCaseCountry(FwReferenceTableManager.getValueByColumn(true,
						"COUNTY", mCargoArray[0].getAddrCountyCd(),
						"Description"));
						
			}
			
			VMoEmployeeEmpCasesCargo vMoCargo = new VMoEmployeeEmpCasesCargo();
			VMoEmployeeEmpCasesCollection vMoEmployeeEmpCasesCollection = new VMoEmployeeEmpCasesCollection();
			VMoEmployeeEmpCasesCargo[] vMoCargoArray = null;
			vMoCargo.setCaseNum(casenum);			
			vMoEmployeeEmpCasesCollection.setCargo(vMoCargo);
			vMoCargoArray = (VMoEmployeeEmpCasesCargo[]) vMoEmployeeEmpCasesCollection.select("findByCaseNumber");	
			
			if (vMoCargoArray != null && vMoCargoArray.length > 0) {
				cppReportObj.setCaseAssignedTo(vMoCargoArray[0].getFirstName()
						+ " " + vMoCargoArray[0].getLastName());	

				if("0".equals(String.valueOf(vMoCargoArray[0].getPhoneNumExt()))){					
					cppReportObj.setPhoneNum(handleNullValue(vMoCargoArray[0].getPhNum()));
				}else{
					cppReportObj.setPhoneNum(handleNullValue(vMoCargoArray[0].getPhNum()) + 
							"x" + handleNullValue(String.valueOf(vMoCargoArray[0].getPhoneNumExt())));
				}				
			}			
			
			DcCaseProgramCargo dcprgCargo = new DcCaseProgramCargo();
			DcCaseProgramCollection dcPrgCollection = new DcCaseProgramCollection();
			DcCaseProgramCargo[] dcPrgArray = null;
			dcprgCargo.setCaseNum(casenum);
			dcPrgCollection.setCargo(dcprgCargo);

			dcPrgArray = (DcCaseProgramCargo[]) dcPrgCollection
					.select("findByCaseNumber");

			if (dcPrgArray != null && dcPrgArray.length > 0) {				
				cppReportObj.setApplicationPeriod(getMMDDYYYY(dcPrgArray[0]
								.getApplicationDt()));					
			}		
			
			
			EdCaseRecertDatesCargo edCargo = new EdCaseRecertDatesCargo();
			EdCaseRecertDatesCollection edCollection = new EdCaseRecertDatesCollection();
			EdCaseRecertDatesCargo[] edCargoArray = null;

			Object[] params = new Object[1];
			params[0] = casenum.longValue();

			edCargoArray = (EdCaseRecertDatesCargo[]) edCollection.select(
					"findByCaseNum", params);
			if (edCargoArray != null && edCargoArray.length > 0) {				
				cppReportObj.setReviewDate(getMMDDYYYY(edCargoArray[0]
								.getRecertReviewDueDt()));					
			}			
		
			VDcCaseIndvDetailsCargo vDcCaseIndvDetailsCargo = new VDcCaseIndvDetailsCargo();
			VDcCaseIndvDetailsCollection caseIndvCollection = new VDcCaseIndvDetailsCollection();
			IQCaseSearchSummaryBO searchSummaryBO = new IQCaseSearchSummaryBO();
			HashMap<Long,String> hmap = new HashMap();
			DcRelationshipsCollection relCol = null;

			caseIndvCollection = searchSummaryBO
					.finderForCaseIndvDetails(casenum);
			vDcCaseIndvDetailsCargo = searchSummaryBO
					.getHeadOfHouseHoldCargo(caseIndvCollection);
			
			if (vDcCaseIndvDetailsCargo != null && vDcCaseIndvDetailsCargo.getT1IndvId() != 0l) {
				piIndvId = Long.valueOf(vDcCaseIndvDetailsCargo.getT1IndvId()).toString();
			}
			
			if(vDcCaseIndvDetailsCargo != null) {
				relCol = searchSummaryBO.getRelationShipDetails(vDcCaseIndvDetailsCargo.getT1IndvId());
			}
			
			String deletedPiIndvId = "";
			deletedPiIndvId = vDcCaseIndvDetailsCargo != null && vDcCaseIndvDetailsCargo.getT1IndvId() != 0l
					& "Y".equalsIgnoreCase(String.valueOf(vDcCaseIndvDetailsCargo.getHeadOfHouseholdSw())) ? String.valueOf(vDcCaseIndvDetailsCargo.getT1IndvId()) : "";

			List<SearchDynaCustomCargo> active = new ArrayList();
			List<SearchDynaCustomCargo> inactive = new ArrayList();
			SearchDynaCustomCargo resultsCargo = new SearchDynaCustomCargo();
			SearchDynaCustomCargo resultsCargo1 = new SearchDynaCustomCargo();
			
			for(int i=0;caseIndvCollection != null && i<caseIndvCollection.getResultsSize();i++){
				resultsCargo = new SearchDynaCustomCargo();
				if(caseIndvCollection.size() > i){
				vDcCaseIndvDetailsCargo = caseIndvCollection.getResults(i);
				}
				
				if(vDcCaseIndvDetailsCargo != null && vDcCaseIndvDetailsCargo.getActiveInCaseSw() == 'Y'){
					
					String indvIdForIq = vDcCaseIndvDetailsCargo
							.getT1IndvId() == 0l ? "" : String.valueOf(vDcCaseIndvDetailsCargo.getT1IndvId());
							
							String nameForIq = vDcCaseIndvDetailsCargo.getName() == null ? "" : vDcCaseIndvDetailsCargo.getName();
							
							String relTypeCd = null;		
							
							if(relCol != null) {
								int noOfRecords = relCol.size();
								for(int j=0;j<noOfRecords;j++) {
									DcRelationshipsCargo cargo = relCol.getResults(j);
									if(indvIdForIq != null && cargo.getIndvId() == new Long(indvIdForIq).longValue()) {
										relTypeCd = cargo.getRelationshipTypeCd();	
										relTypeCd = FwReferenceTableManager.getValueByColumn(
												true, "RELATIONTYPE", relTypeCd,	"Description");
									}
								}
							}
							
							hmap = getIdNames(casenum);
							
							if (nameForIq == null) {
								resultsCargo.setActiveName("");
							}else {
								resultsCargo.setActiveName(hmap.get(vDcCaseIndvDetailsCargo.getT1IndvId()));
							}
			
							if (relTypeCd != null  && !"".equals(relTypeCd)) {								
								resultsCargo.setActiveRelationship(relTypeCd);							
								
							}else if (indvIdForIq.equals(piIndvId)) {
								resultsCargo.setActiveRelationship(PI_SELF_RELATIONSHIP);
								
							}else  {								
								resultsCargo.setActiveRelationship("");								
							}
							
							if (indvIdForIq == null) {
								resultsCargo.setActivePersonId("");
							}else {
								resultsCargo.setActivePersonId(indvIdForIq);
							}
							
							if (vDcCaseIndvDetailsCargo.getDob() == null) {
								resultsCargo.setActivedateOfBirth("");
							}else {
								resultsCargo.setActivedateOfBirth(vDcCaseIndvDetailsCargo.getDob());
							}					
				
							active.add(resultsCargo);
				}
			}
			
			
			for(int i=0;caseIndvCollection != null && i<caseIndvCollection.getResultsSize();i++){
				resultsCargo1 = new SearchDynaCustomCargo();
				SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
				if(caseIndvCollection.size() > i){
				vDcCaseIndvDetailsCargo = caseIndvCollection.getResults(i);
				}
				
				if(vDcCaseIndvDetailsCargo != null && vDcCaseIndvDetailsCargo.getActiveInCaseSw() == 'N'){
					
					String indvIdForIq = vDcCaseIndvDetailsCargo
							.getT1IndvId() == 0l ? "" : String.valueOf(vDcCaseIndvDetailsCargo.getT1IndvId());
							
							String nameForIq = vDcCaseIndvDetailsCargo.getName() == null ? "" : vDcCaseIndvDetailsCargo.getName();
							
							String relTypeCd = null;		
							
							if(relCol != null) {
								int noOfRecords = relCol.size();
								for(int j=0;j<noOfRecords;j++) {
									DcRelationshipsCargo cargo = relCol.getResults(j);
									if(indvIdForIq != null && cargo.getIndvId() == new Long(indvIdForIq).longValue()) {
										relTypeCd = cargo.getRelationshipTypeCd();	
										relTypeCd = FwReferenceTableManager.getValueByColumn(
												true, "RELATIONTYPE", relTypeCd,	"Description");
									}
								}
							}
							
							String endDateValue="";
							if(vDcCaseIndvDetailsCargo.getActiveInCaseSw() == 'N') {
				    			   Timestamp endDateFm = vDcCaseIndvDetailsCargo.getEffEndDt();
				    			    	if(endDateFm != null){				                         
				    			 endDateFm.setDate(endDateFm.getDate()-1);
				    			 endDateValue = sdf.format(endDateFm); }    			  
				    		   }
				    		   String strEndReason="";
				    		   DcIndvHhStatusCargo hhCargo;
				    		   DcIndvHhStatusCollection hhCol = searchSummaryBO.getDcIndvHHStatus(casenum);
								
								if(hhCol != null) {
									int noOfHHRecords = hhCol.size();
									for(int k=0;k<noOfHHRecords;k++) {
										hhCargo = hhCol.getResults(k);
										if(indvIdForIq != null && hhCargo.getIndvId() == new Long(indvIdForIq).longValue()) {
											strEndReason = hhCargo.getAbsentReasonCd();	
											strEndReason = FwReferenceTableManager.getValueByColumn(
													true, "ABSENTREASON", strEndReason,	"Description");
										}
									}
								}
							
							hmap = getIdNames(casenum);
							
							if (nameForIq == null) {
								resultsCargo1.setInactiveName("");
							}else {
								resultsCargo1.setInactiveName(hmap.get(vDcCaseIndvDetailsCargo.getT1IndvId()));
							}
			
							if (relTypeCd != null  && !"".equals(relTypeCd)) {								
								resultsCargo1.setInactiveRelationship(relTypeCd);							
								
							}else if (deletedPiIndvId.equalsIgnoreCase(indvIdForIq)) {
								resultsCargo1.setInactiveRelationship(PI_SELF_RELATIONSHIP);								
								
							}else  {								
								resultsCargo1.setInactiveRelationship("");								
							}
							
							if (indvIdForIq == null) {
								resultsCargo1.setInactivePersonId("");
							}else {
								resultsCargo1.setInactivePersonId(indvIdForIq);
							}
							
							if (vDcCaseIndvDetailsCargo.getDob() == null) {
								resultsCargo1.setInactivedateOfBirth("");
							}else {
								resultsCargo1.setInactivedateOfBirth(vDcCaseIndvDetailsCargo.getDob());
							}	
															
							if (vDcCaseIndvDetailsCargo.getActiveInCaseSw() == '\u0000') {
								resultsCargo1.setActiveInCase("");								
							}else {
								resultsCargo1.setActiveInCase(
										String.valueOf(vDcCaseIndvDetailsCargo.getActiveInCaseSw()));								
							}
							
							resultsCargo1.setEndDate(endDateValue.replace('/','/'));
							
							resultsCargo1.setEndReason(strEndReason);
				
							inactive.add(resultsCargo1);
				}
			}		
			
			cppReportObj.setActive(active);
			cppReportObj.setInactive(inactive);
			HashMap<Long, String> hshmap = new HashMap();
			hshmap = getIdNames(casenum);
			long[] indvIds = new long[hshmap.size()];
			int k = 0;
			for (Long key : hshmap.keySet()) {
				indvIds[k] = key;
				k++;
			}
			
			if(String.valueOf(qacargo.getHouseholdInfo()).equalsIgnoreCase("Y")){
				cppReportObj.setHouseholdDetails(fetchDetailsObj
						.getHouseholdInfo(casenum));
			}
			if(String.valueOf(qacargo.getPerson()).equalsIgnoreCase("Y")){
				cppReportObj.setPersonDetails(fetchDetailsObj
						.getPersonDetails(casenum));
			}
			if(String.valueOf(qacargo.getPersonAlias()).equalsIgnoreCase("Y")){
				cppReportObj.setPersonAliasNames(fetchDetailsObj
						.getPersonAliasDetails(casenum));
			}
			if(String.valueOf(qacargo.getAuthRep()).equalsIgnoreCase("Y")){
				cppReportObj.setAuthRep(fetchDetailsObj
						.getAuthRepDetails(casenum));
			}
			if(String.valueOf(qacargo.getPriIndv()).equalsIgnoreCase("Y")){
				cppReportObj.setPriIndv(fetchDetailsObj
						.getPriIndvDetails(casenum));
			}
			if (indvIds.length > 0) {
				if(String.valueOf(qacargo.getProgramReq()).equalsIgnoreCase("Y")){
					cppReportObj.setPrgReq(fetchDetailsObj.getPrgReqDetails(
							casenum, hshmap));					
				}
			}
			if(String.valueOf(qacargo.getExpScreenReq()).equalsIgnoreCase("Y")){
				cppReportObj.setPrgReqExpq(fetchDetailsObj
						.getPrgReqExpDetails(casenum));					
			}
			if (indvIds.length > 0) {				
				if(String.valueOf(qacargo.getRelationship()).equalsIgnoreCase("Y")){
					cppReportObj.setRelation(fetchDetailsObj
							.getRelationshipDetails(casenum, hshmap));
				}
				if(String.valueOf(qacargo.getEducation()).equalsIgnoreCase("Y")){
					cppReportObj.setEducation(fetchDetailsObj
							.getEducationDetails(casenum, hshmap));
				}
				if(String.valueOf(qacargo.getLivingArrangement()).equalsIgnoreCase("Y")){
					cppReportObj.setLivingArr(fetchDetailsObj.getLivingArrDetails(
							casenum, hshmap));
				}
				if(String.valueOf(qacargo.getPersonDemog()).equalsIgnoreCase("Y")){
					cppReportObj.setPersonDemog(fetchDetailsObj
							.getPersonDemogDetails(casenum, hshmap));
				}
				if(String.valueOf(qacargo.getAlien()).equalsIgnoreCase("Y")){
					cppReportObj.setAlien(fetchDetailsObj.getAlienDetails(
							casenum, hshmap));
				}
			}			
			
			if(String.valueOf(qacargo.getLiheap()).equalsIgnoreCase("Y")){
				cppReportObj.setLiheap(fetchDetailsObj.getLiheapDetails(casenum));
			}
			if (indvIds.length > 0) {
				if(String.valueOf(qacargo.getEmerLiheap()).equalsIgnoreCase("Y")){
					cppReportObj.setEmerliheap(fetchDetailsObj
							.getEmergliheapDetails(casenum, hshmap));
				}
				if(String.valueOf(qacargo.getDisability()).equalsIgnoreCase("Y")){
					cppReportObj.setDisability(fetchDetailsObj
							.getDisabilityDetails(casenum, hshmap));
				}
				if(String.valueOf(qacargo.getOutOfState()).equalsIgnoreCase("Y")){
					cppReportObj.setOutofstate(fetchDetailsObj
							.getOutofStateDetails(casenum, hshmap));
				}
				if(String.valueOf(qacargo.getPregnancy()).equalsIgnoreCase("Y")){
				cppReportObj.setPregnancy(fetchDetailsObj.getPregnancyDetails(
						casenum, hshmap));
				}
				if(String.valueOf(qacargo.getNewborn()).equalsIgnoreCase("Y")){
					cppReportObj.setNewborn(fetchDetailsObj.getNewBornDetails(casenum, hshmap));
				}
				if(String.valueOf(qacargo.getRoomBoard()).equalsIgnoreCase("Y")){
					cppReportObj.setRoomboard(fetchDetailsObj.getRoomBoardDetails(casenum, hshmap));
				}
				if(String.valueOf(qacargo.getMedicare()).equalsIgnoreCase("Y")){
					cppReportObj.setMedicare(fetchDetailsObj.getMedicareDetails(casenum, hshmap));
				}
				if(String.valueOf(qacargo.getSplHcc()).equalsIgnoreCase("Y")){
					cppReportObj.setSplhcc(fetchDetailsObj.getSplhccDetails(casenum, hshmap));
				}
				if(String.valueOf(qacargo.getMinorParent()).equalsIgnoreCase("Y")){
					cppReportObj.setMinorparent(fetchDetailsObj.getMinorParentDetails(casenum, hshmap));
				}
				if(String.valueOf(qacargo.getAbawd()).equalsIgnoreCase("Y")){
					cppReportObj.setAbawd(fetchDetailsObj.getAbawdDetails(casenum, hshmap));
				}
				if(String.valueOf(qacargo.getSnapWorkReg()).equalsIgnoreCase("Y")){
					cppReportObj.setSnap(fetchDetailsObj.getSnapWorkDetails(casenum, hshmap));
				}
				if(String.valueOf(qacargo.getPosEarnRightBenefit()).equalsIgnoreCase("Y")){
					cppReportObj.setPosearn(fetchDetailsObj.getPosEarnDetails(casenum, hshmap));
				}
				if(String.valueOf(qacargo.getCrossTanf()).equalsIgnoreCase("Y")){
					cppReportObj.setCrossroad(fetchDetailsObj.getCrossRoadDetails(casenum, hshmap));
				}
				if(String.valueOf(qacargo.getAbsentParentChild()).equalsIgnoreCase("Y")){
					cppReportObj.setAbsparentchild(fetchDetailsObj.getAbsParentChildDetails(casenum, hshmap));
				}
				if(String.valueOf(qacargo.getAbsentParent()).equalsIgnoreCase("Y")){
					cppReportObj.setAbsparent(fetchDetailsObj.getAbsParentSumDetails(casenum, hshmap));
				}
				if(String.valueOf(qacargo.getChildSupportCoop()).equalsIgnoreCase("Y")){
					cppReportObj.setHhneeds(fetchDetailsObj.getChildSupDetails(casenum, hshmap));
				}
				if(String.valueOf(qacargo.getNonCompliance()).equalsIgnoreCase("Y")){
					cppReportObj.setNoncomp(fetchDetailsObj.getNonCompDetails(casenum, hshmap));
				}
				if(String.valueOf(qacargo.getIpv()).equalsIgnoreCase("Y")){
					cppReportObj.setIpv(fetchDetailsObj.getIPVDetails(casenum, hshmap));
				}
				if(String.valueOf(qacargo.getAssetSummary()).equalsIgnoreCase("Y")){
					cppReportObj.setAssetSum(fetchDetailsObj.getAssetSumDetails(casenum, hshmap));
				}
				if(String.valueOf(qacargo.getIncomeSummary()).equalsIgnoreCase("Y")){
					cppReportObj.setIncomeSum(fetchDetailsObj.getIncomeSumDetails(casenum, hshmap));
				}
				if(String.valueOf(qacargo.getExpenseSummary()).equalsIgnoreCase("Y")){
					cppReportObj.setExpenseSum(fetchDetailsObj.getExpenseSumDetails(casenum, hshmap));
				}
				if(String.valueOf(qacargo.getHhNeedsAssessSummary()).equalsIgnoreCase("Y")){
					cppReportObj.setHhneedsSum(fetchDetailsObj.gethhneedsSummaryDetails(casenum, hshmap));
				}
			}
			if(String.valueOf(qacargo.getNoticeHistSum()).equalsIgnoreCase("Y")){
				cppReportObj.setNotice(fetchDetailsObj.getnoticeDetails(casenum));
			}
			
			if (indvIds.length > 0) {				
				if(String.valueOf(qacargo.getBenIssuHist()).equalsIgnoreCase("Y")){
					cppReportObj.setBenhist(fetchDetailsObj.getbenefitDetails(casenum, hshmap, qacargo));
				}
				if(String.valueOf(qacargo.getVendorInfo()).equalsIgnoreCase("Y")){
					cppReportObj.setLiheapVndr(fetchDetailsObj.getLiheapVendorDetails(casenum, hshmap));
				}
				if(String.valueOf(qacargo.getProviderInfo()).equalsIgnoreCase("Y")){
					cppReportObj.setCcapVndr(fetchDetailsObj.getCcapProviderDetails(casenum, hshmap, qacargo));
				}
			
				if(String.valueOf(qacargo.getInterfaceHistory()).equalsIgnoreCase("Y")){
					cppReportObj.setInterfaceHist(
							fetchDetailsObj.getInterfaceDetails(casenum, hshmap, getSsnNames(casenum)));
				}
			}
			
			cppReportObj.setCaseComments(qacargo.getCaseComments());
			cargoList.add(cppReportObj);
		} catch (Exception e) {
			this.log(4,
					"GenerateCPPBO:fetchDetailsForReport():Exception = " + e);
			throw e;
		}
		logger.info("GenerateCPPBO:fetchDetailsForReport::Exit"+cargoList.size());
		return cargoList;
	}
	
	public HashMap<Long, String> getIdNames(Long casenum) {

		DcCaseIndividualCargo dcCaseCargo = new DcCaseIndividualCargo();
		DcCaseIndividualCollection dcCaseCollection = new DcCaseIndividualCollection();
		DcCaseIndividualCargo[] dcCaseArray = null;

		DcIndvCollection dcCollectoion = new DcIndvCollection();
		DcIndvCargo[] dcCargoArray = null;
		DcIndvCargo dcCargo = new DcIndvCargo();

		dcCaseCargo.setCaseNum(casenum);
		dcCaseCollection.setCargo(dcCaseCargo);
		
		HashMap<Long, String> hmap = new HashMap();		

		try {

			dcCaseArray = (DcCaseIndividualCargo[]) dcCaseCollection
					.select("findByCaseNumber");
			long[] indvIds = new long[dcCaseArray.length];
			if (dcCaseArray.length != 0) {

				for (int i = 0; i < dcCaseArray.length; i++) {
					indvIds[i] = dcCaseArray[i].getIndvId();

				}
			}

			Object[] params = new Object[1];
			params[0] = indvIds;

			dcCargoArray = (DcIndvCargo[]) dcCollectoion.select(
					"findByIndvIdList", params);

			if (dcCargoArray.length != 0) {
				for (int i = 0; i < dcCargoArray.length; i++) {

					if (dcCargoArray[i] != null) {
						hmap.put(dcCargoArray[i].getIndvId(), handleNullValue(
								dcCargoArray[i].getFirstName()) + " "
								+ handleNullValue(dcCargoArray[i].getMidName())
								+ " "
								+ handleNullValue(dcCargoArray[i].getLastName()) 
								+ " "
								+ handleNullValue(dcCargoArray[i].getAge()) 
								+ handleNullValue(String.valueOf(dcCargoArray[i].getGenderCd())));

					}

				}
			}

		} catch (Exception e) {
			this.log(4, "GenerateCPPBO:getIdNames():Exception = "
					+ e);
		}
		return hmap;
		
	}
	
	public HashMap<Long, String> getSsnNames(Long casenum) {

		DcCaseIndividualCargo dcCaseCargo = new DcCaseIndividualCargo();
		DcCaseIndividualCollection dcCaseCollection = new DcCaseIndividualCollection();
		DcCaseIndividualCargo[] dcCaseArray = null;

		DcIndvCollection dcCollectoion = new DcIndvCollection();
		DcIndvCargo[] dcCargoArray = null;
		DcIndvCargo dcCargo = new DcIndvCargo();

		dcCaseCargo.setCaseNum(casenum);
		dcCaseCollection.setCargo(dcCaseCargo);
		
		HashMap<Long, String> ssnMap = new HashMap();		

		try {

			dcCaseArray = (DcCaseIndividualCargo[]) dcCaseCollection
					.select("findByCaseNumber");
			long[] indvIds = new long[dcCaseArray.length];
			if (dcCaseArray.length != 0) {

				for (int i = 0; i < dcCaseArray.length; i++) {
					indvIds[i] = dcCaseArray[i].getIndvId();

				}
			}

			Object[] params = new Object[1];
			params[0] = indvIds;

			dcCargoArray = (DcIndvCargo[]) dcCollectoion.select(
					"findByIndvIdList", params);

			if (dcCargoArray.length != 0) {
				for (int i = 0; i < dcCargoArray.length; i++) {

					if (dcCargoArray[i] != null) {
						ssnMap.put(dcCargoArray[i].getSsn(), handleNullValue(
								dcCargoArray[i].getFirstName()) + " "
								+ handleNullValue(dcCargoArray[i].getMidName())
								+ " "
								+ handleNullValue(dcCargoArray[i].getLastName())
								+ " "
								+ handleNullValue(dcCargoArray[i].getAge())
								+ handleNullValue(String.valueOf(dcCargoArray[i].getGenderCd())));

					}

				}
			}

		} catch (Exception e) {
			this.log(4, "GenerateCPPBO:getSsnNames():Exception = "
					+ e);
		}
		return ssnMap;
		
	}

}
