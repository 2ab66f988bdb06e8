package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcAddressBookCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOverrideResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResourceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTransferedResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTrustCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcAddressBookCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcJointOwnershipCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcOverrideResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcTransferedResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcTrustCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedPayExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class contains methods related to Trust record(Trust details).It contains
 * business rule validations and transformations that are needed as a part of the
 * transaction.This class deals with managing the transaction with the databaase
 * through the DcTrust collection class.
 *
 */
public class DcTrustBO extends DcResourcesBO {

	public static final String DCRTD_CARGO = "DCRTD_CARGO";
	/** Key of the joint owner cargo list.**/
	private final String JOINT_OWNER_CARGO = "DCRJG_CARGO";
	private final String ERR_MESSAGE_20504 = "Unable to find Trust Record with the given details";

	/** Display names of the fields that are being validated.**/
	private final String INDIVIDUAL_NUMBER = "Individual #";
	private final String EFFECTIVE_BEG_DT = "Effective Begin Date";
	private final String TRUST_TYPE_CD = "Trust Type";
	private final String TRUST_NAME_CD = "Trustee Name";
	private final String MSG_TRUST_TYPE = "Trustee Type";
	private final String MSG_ESTABLISHED_CD = "Established By";
	private final String MSG_ESTABLISHED_REAS = "Established Reason";
	private final String MSG_IS_TRUST = "Trust is";
	private final String MSG_REVOCABLE_CD = "Trust can be made revocable";
	private final String TRUST_JOINTLY_OWNED = "Is Trust jointly owned";
	private final String MSG_ASSETS_INDIVIDUAL = "Established with assets of an individual under age 65 who meets SSI program disability criteria";
	private final String MSG_ESTABLISHED_DATE = "Established Date";
	private final String MSG_TRUST_ACCS = "Trust is accessible";
	private final String MSG_NON_QUALIFICATION = "Trust was setup for non qualification purposes";
	private final String MSG_VERIFICATION_CD = "Verification";
	private final String MSG_INVESTMENTS_CD = "Do the turst investments directly involve or help any business or corporation under control, direction, or influence of household member";
	private final String MSG_INTEREST_AMT = "Interest Amount";
	private final String MSG_BENEFICIARY = "BeneficiaryIndvId(Trust Resource - Beneficiary)";
	private final String MSG_BENEFICIARY_FIRST = "BeneficiaryFirstName(Trust Resource - Beneficiary)";
	private final String MSG_BENEFICIARY_MIDDLE = "BeneficiaryMiddleName(Trust Resource - Beneficiary)";
	private final String MSG_BENEFICIARY_LAST = "BeneficiaryLastName(Trust Resource - Beneficiary)";
	private final String MSG_HOUSE_HOLD = "Can a household member change the name of the trust's beneficiary?(Trust Resource - Beneficiary)";
	private final String MSG_NONPROFIT = "Trust is maintained by a nonprofit organization?(Trust Resource - Beneficiary) ";
	private final String MSG_SEPARATE = "Separate accounts are maintained for each beneficiary?(Trust Resource - Beneficiary)";
	private final String MSG_BEN_VERIFICATION = "Verification(Trust Resource - Beneficiary)";
	private static final String FIND_BY_PRIMARYKEY = "findByPrimaryKey";
	private static final String FIND_BY_HISTORY = "findByHistory";
	private static final String FIND_BY_INDVID_SEQNUM = "findByIndvIdSeqNum";
	private static final String FIND_BY_RESOURCE_INDVID = "findByReourceIndvId";
	private static final String FIND_BY_COMPANYID = "findByCompanyID";
	private static final String FIND_BY_NEXTRECORD = "findByNextRecord";
	private static final String FIND_BY_NEXTDATE = "findByNextDate";
	private static final String FIND_BY_PREVIOUSRECORD = "findByPreviousRecord";
	private static final String FIND_BY_INDIVIDUALS_CASE = "findByIndividualsInCase";
	private static final String FIND_BY_PREVIOUSDATE = "findByPreviousDate";
	private static final String FIND_BY_PARTIAL_KEY = "findByPartialPrimaryKey";
	private static final String DCRJG_CARGO = "DCRJG_CARGO";
	private static final String TRUST_CARGO = "TRUST_CARGO";
	private static final String BLANK = "";

	/**This method selects the Trust details for a individual for a historySeq
	 * based on the methodName.
	 * @param cargo It contains the details of the individual that needs to be
	 * fetched
	 * @param methodName String that indicates the method to be called in the
	 * Collection based on the logic
	 * @throws Exception For any run time exception.
	 * @return cargo The turst details for the specific individual for a history
	 * seq.*/

	public DcTrustCargo selectATrustRecord(DcTrustCargo cargo,
			String methodName) throws Exception {
		DcTrustCollection trustColl = new DcTrustCollection();
		DcTrustCargo[] cargoArr = null;
		ArrayList errorList = null;
		ArrayList msgList = null;
		trustColl.setCargo(cargo);
		try {
			cargoArr = (DcTrustCargo[]) trustColl
			.select(methodName);
			if (cargoArr != null && cargoArr.length > 0) {
				cargo = cargoArr[0];
			} else {
				errorList = new ArrayList();
				msgList = new ArrayList();
				errorList.add("20504");
				msgList.add(ERR_MESSAGE_20504);
				throw new GenericValidationException(errorList, msgList);
			}
		} catch (Exception ex) {
			if (getLogger().isLoggable(this, 7)) {
				log(7, "Exception in DcTrustBO.selectATrustRecord()"
						+ ex.getMessage());
			}
			throw ex;
		}
		return cargo;
	}



	/**This Method does Mandatory validation check.Throws exception with Error message containing
	 * list of all the mandatory fields that are null/empty.
	 * @param cargo Cargo containing the details of the individual to be inserted/updated
	 * in the database*/

	public void checkForMandatoryFields(DcTrustCargo cargo)
	throws Exception {
		StringBuffer errBuff = new StringBuffer();
		errBuff.append(" ");
		String[] fieldNames = { INDIVIDUAL_NUMBER, EFFECTIVE_BEG_DT,
				TRUST_TYPE_CD, TRUST_NAME_CD, MSG_TRUST_TYPE,
				MSG_ESTABLISHED_CD, MSG_ESTABLISHED_REAS, MSG_IS_TRUST,
				MSG_REVOCABLE_CD, TRUST_JOINTLY_OWNED, MSG_ASSETS_INDIVIDUAL,
				MSG_ESTABLISHED_DATE, MSG_TRUST_ACCS, MSG_NON_QUALIFICATION,
				MSG_VERIFICATION_CD, MSG_INVESTMENTS_CD, MSG_INTEREST_AMT,
				MSG_BENEFICIARY, MSG_BENEFICIARY_FIRST, MSG_BENEFICIARY_MIDDLE,
				MSG_BENEFICIARY_LAST, MSG_HOUSE_HOLD, MSG_NONPROFIT,
				MSG_SEPARATE, MSG_BEN_VERIFICATION };
		
		try {
			int position = 0;
			longCheckForDftVal(cargo.getIndvId(), errBuff, fieldNames,
					position);
			ObjCheckForNull(cargo.getEffBeginDt(), errBuff, fieldNames,
					++position);
			ObjCheckForNull(cargo.getTrustTypeCd(), errBuff, fieldNames,
					++position);
			String errMsg = errBuff.toString();
			if (errMsg != null && errMsg.trim().length() > 0) {
				ArrayList errorList = new ArrayList();
				errorList.add(errMsg);
				ArrayList msgList = new ArrayList();
				msgList.add("20500");
				throw new GenericValidationException(msgList, errorList);
			}
		} catch (Exception ex) {			
			log(7, "Exception in DcTrustBO.checkForMandatoryFields()"
					+ ex.getMessage());
			throw ex;
		}
	}

	/**This method retrieves the Joint ownership names and the application indvIds of the
	 * joint owners from the collection view with respect to a individual, and set them in
	 * the List() object array which in turn has been set in the cargo.
	 * @param cargo which has ArrayList object which has the Joint owner names as its element
	 * that needs to be set.
	 * @throws Exception For any run time exceptions.
	 * @return cargo  Array with the Joint owner names and application indvIds of the joint
	 * owners set in the cargo for a Individual.*/

	public DcTrustCargo[] setJOIndvsOrgNames(
			DcTrustCargo[] trustCargos) throws ApplicationException,
			FrameworkException {
		DcJointOwnershipCargo joNamesCargo = new DcJointOwnershipCargo();
		DcJointOwnershipCollection jointOwnerColl = new DcJointOwnershipCollection();
		long seqNumForJo;
		long indvIdForJo;
		String orgName;
		Long joId;
		DcJointOwnershipCargo[] jointOwnerCargos;
		if (trustCargos != null) {
			for (int i = 0; i < trustCargos.length; i++) {
				seqNumForJo = trustCargos[i].getSequenceNum();
				indvIdForJo = trustCargos[i].getIndvId();
				joNamesCargo.setSequenceNum(seqNumForJo);
				joNamesCargo.setIndvId(indvIdForJo);
				jointOwnerColl.setCargo(joNamesCargo);
				try {
					jointOwnerCargos = (DcJointOwnershipCargo[]) jointOwnerColl
					.select(FIND_BY_PARTIAL_KEY);
				} catch (ApplicationException e) {
					log(8,
							"DcTrustBO - setJOIndvs: exception while finding JOIndvs"
							+ e.getMessage());
					throw e;
				} catch (FrameworkException e) {
					log(8,
							"DcTrustBO - setJOIndvs: exception while finding JOIndvs "
							+ e.getMessage());
					throw e;
				}
				ArrayList<Long> joIds = new ArrayList<Long>();
				ArrayList<String> orgNames = new ArrayList<String>();
				if (jointOwnerCargos != null) {
					for (int j = 0; j < jointOwnerCargos.length; j++) {
						orgName = jointOwnerCargos[j].getOwnerNameOrganization();
						if (orgName != null) {
							orgNames.add(orgName);
						}
						joId = jointOwnerCargos[j].getOwnerIndvId();
						if (joId != null) {
							joIds.add(joId);
						}
					}
				}
				trustCargos[i].setOrgNames(orgNames);
				trustCargos[i].setJoIds(joIds);
			}
		}
		return trustCargos;
	}

	/**This method formats and updated the string buffer with the missed fieldName
	 * if the value of the field corresponding to it is null.
	 * @param errorBuff StringBuffer for appending the missed field names.
	 * @param fieldNames Array containing list of field names corresponding to the fields that are
	 * checked for null or default values.
	 * @param elemPosition Is a number which specifies the position of the field Name in the field
	 * Names array.
	 * @return void.*/

	private void setFieldName(StringBuffer errorBuff, String[] fieldNames,
			int elemPosition) {
		if (errorBuff.toString().trim().length() > 0) {
			errorBuff.append(", ");
		}
		errorBuff.append(fieldNames[elemPosition]);
	}

	/**This method checks for null object, check for objects that has reference to only object.
	 * @param instance Object whose value needs to be checked.
	 * @param elemPosition Is a number which is passed down to setFieldName for setting the fieldname
	 * that is missed for the corresponding position in the Array.
	 * @return void.*/

	private void ObjCheckForNull(Object instance, StringBuffer errorBuff,
			String[] fieldNames, int elemPosition) {
		if (instance == null) {
			setFieldName(errorBuff, fieldNames, elemPosition);
		}
	}

	/**This method checks for missed value for the long type fields.
	 * @param longVal long value to be checked.
	 * @param elemPosition Is a number which is passed down to setFieldName for setting the fieldname
	 * that is missed for the corresponding position in the Array.
	 * @return void.*/

	private void longCheckForDftVal(long longVal, StringBuffer errorBuff,
			String[] fieldNames, int elemPosition) {
		if (longVal == 0L) {
			setFieldName(errorBuff, fieldNames, elemPosition);
		}
	}

	/** This method is used to get the History Data details from the database.
	 * @param collect VDcCaseIndvDetailsCollection
	 * @param fromDt
	 * @param toDt
	 * @param caseNum
	 * @param voidsw
	 * @return DcTrustCargo array
	 * @throws Exception Generic Exception
	 */
	public DcTrustCargo[] getHistoryData(VDcCaseIndvDetailsCollection collect,
			Timestamp fromDt, Timestamp toDt,
			Boolean voidsw, Long caseNum) throws Exception {
		log(7,
				"*********Begin getHistoryData () method in DcTrustBO *****");
		DcTrustCargo[] cargoArray;
		long[] indivArray=null;
		int size = collect.size();
		indivArray = new long[size];
		for(int i =0; i<size;i++)
		{	
			indivArray[i] = collect.getResults(i)
			.getT1IndvId();			
		}
		ArrayList temp = new ArrayList();
		temp.add(indivArray);
		temp.add(fromDt);
		temp.add(toDt);
		temp.add(voidsw);
		
		Object[] methodArgs = new Object[1];
		methodArgs[0] = temp;
		DcTrustCollection collection = new DcTrustCollection();
		cargoArray = (DcTrustCargo[]) collection
		.select(FIND_BY_HISTORY,methodArgs);
		log(7, "*********End getHistoryData () method in DcTrustBO *****");
		return cargoArray;
	}
	/**
	 * This method is used to get the Loop count information from
	 * the database.
	 * 
	 * @param  caseIndvColl Contains the list of anvId in the case
	 * @return DcTrustCargo[] As per the count and the indvId in the database
	 * @throws Throws ApplicationException, FrameworkException 
	 */
	public DcTrustCargo[] getLoopCountWithIndvList(VDcCaseIndvDetailsCollection caseIndvColl)throws Exception {

		DcTrustCargo[] cargoArr = null;
		DcTrustCollection coll = null;
		Long[] indvIdList = null;
		Object[] methodArgs = null;
		log(7,"*********Begin getLoopCountWithIndvList () method in DcTrustBO *****");
		//Get the individual details for the case
		if(caseIndvColl != null && caseIndvColl.getResultsSize() > 0){
			indvIdList = new Long[caseIndvColl.getResultsSize()];
			long temp = 0;
			int cargoLen = 0;
			if(indvIdList != null){
				cargoLen = indvIdList.length;
			}
			for(int v=0;v<cargoLen;v++){
				temp = caseIndvColl.getResults(v).getT1IndvId(); 
				indvIdList[v] = new Long(temp);
			}
			//Invoke the finder with the get individual details for the case
			if(indvIdList!=null && indvIdList.length> 0){
				methodArgs = new Object[1];
				methodArgs[0]= indvIdList;
				coll = new DcTrustCollection();
				cargoArr = (DcTrustCargo[])coll.select(FIND_BY_INDIVIDUALS_CASE,methodArgs);
				coll.clear();
			}
		}			
		log(7,"*********End getLoopCountWithIndvList () method in DcTrustBO *****");
		return cargoArr;
	}
	/**
	 * This method is used to make the whole individual list to a page which can be accessed from a 
	 * jsp. That list has the individuals except the selected individual.
	 * 
	 * @param caseIndvColl  Holds the complete individual Details 
	 * @param secondIndvList  Holds the filtered Individual Details
	 * @param indvId  Individual Id of the cargo selected from the UI.
	 * @throws Throws ApplicationException, FrameworkException 
	 */
	public void setSecondIndvList(VDcCaseIndvDetailsCollection caseIndvColl,
			VDcCaseIndvDetailsCollection secondIndvList, long indvId)throws Exception {
		VDcCaseIndvDetailsCargo[] caseIndvCargos = null;
		VDcCaseIndvDetailsCargo tempCaseIndv = null;
		int size = caseIndvColl.size();
		List<VDcCaseIndvDetailsCargo> otherIndvs = new ArrayList<VDcCaseIndvDetailsCargo>();
		log(7,"*********Begin setSecondIndvList () method in DcTrustBO *****");
		//Separate the individual details in the case without the selected individual
		if(size > 1){
			for(int i=0;i<size;i++){
				tempCaseIndv = (VDcCaseIndvDetailsCargo) caseIndvColl.get(i);
				if(tempCaseIndv.getT1IndvId()!=indvId){
					otherIndvs.add(tempCaseIndv);
				}
			}
		}
		caseIndvCargos = otherIndvs.toArray(new VDcCaseIndvDetailsCargo[otherIndvs.size()]);
		secondIndvList.setResults(caseIndvCargos);
		log(7,"*********End setSecondIndvList () method in DcTrustBO *****");
	}

	/**This method is to add a new Trust record and update an existing Trust record.Validation
	 * is done on the mandatory fields before insertion or update.
	 * This method also has call to the update to the DCCaseDataChange cargo object and get the timely
	 * switch.This LUW also calls the insertJointOwnerShipAtEoLUW() method in DcResourcesBO
	 * @param request containing stored Object which has
	 *            the cargo details of the Trust
	 * @param UserInfo to set the User Id
	 * @param joCollHash has the insert delete and update joint owner collections
	 * @throws Exception for any application and framework exception*/

	public void addUpdateRecord(Map request, User userInfo, Map joCollHash)
	throws Exception {
		log(7,"*********Begin addUpdateRecord () method in DcTrustBO *****");
		String comments = (String) request.get("comments");
		if (comments == null) {
			comments = BLANK;
		}
		String parentPageId = (String) request.get("PARENT_PAGE_ID");
		Long caseNum = (Long) request.get("CASE_NUMBER");
		boolean childFlag = false;
		boolean parentFlag = false;
		String user = userInfo.getUserId();
		DcResourcesBO resBO = new DcResourcesBO();
		DcResourceCargo resCargo = null;
		DcTrustCargo trustCargo = new DcTrustCargo();
		DcTrustCollection trustCollection = new DcTrustCollection();
		HashMap storedObject = (HashMap) request.get("STORED_OBJECT");
 		boolean	jointOwnerSh = false;
		String tempHis = null;
		boolean returnl= false; 
		DcResourcesCargo resourcesCargo = new DcResourcesCargo();
		DcTrustCargo oldtrustCargo = new DcTrustCargo();
		DcTrustCollection coll = new DcTrustCollection();			
		DcCommonBO commonBo = new DcCommonBO();
		boolean caseDataChangedFlag=false;
		try {
			
			if (storedObject != null) {
				trustCargo = (DcTrustCargo) storedObject.get(DCRTD_CARGO);
			}
			resCargo = trustCargo;			
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			Timestamp updateDate = date.getTimestamp();
			//checks joint owner switch
			jointOwnerSh = resBO.checkJOSwitch(joCollHash,trustCargo.getIndvId());
			if(jointOwnerSh){
				trustCargo.setJointlyOwnedSw('Y');					
			}else{
				trustCargo.setJointlyOwnedSw('N');
			}
			if(trustCargo.getReasonNotAccessible() != null && 
					!"".equalsIgnoreCase(trustCargo.getReasonNotAccessible()))
			{
				trustCargo.setAccessibleSw('N');
			}else{
				trustCargo.setAccessibleSw('Y');	
			}
			//setting the current Date time for update dt
			trustCargo.setUpdateDt(updateDate);
			trustCargo.setUpdateUserId(user);
			trustCargo.setTimelySw(DcCommonBO.getTimelySwitch(trustCargo.getReportDt(), trustCargo.getDiscoveryDt()));
			checkForMandatoryFields(trustCargo);
			trustCollection.setCargo(trustCargo);
			if ((trustCargo.getVoidSw() == 'N') && (trustCargo.getHistorySeq() != 0)){
				if ((trustCargo.getHistorySeq() != 0)) {
					//compare the cargo with the old cargo
					caseDataChangedFlag = commonBo.compareRecords(trustCargo, oldtrustCargo, coll,false);
					ArrayList DcJOcheckAraay = new ArrayList();
					if(trustCargo.getJointlyOwnedSw()=='Y'){
						if(joCollHash != null){
							Object joObjInsertColl = joCollHash.get("JOINSERTCOLL");
							Object joObjUpdateColl = joCollHash.get("JOUPDATECOLL");
							Object joObjLoadColl = joCollHash.get("JOLOADCOLL");
							if(joObjInsertColl != null && ((DcJointOwnershipCollection) joObjInsertColl).size()>0){
								DcJOcheckAraay.add(joObjInsertColl);
							}
							if(joObjUpdateColl != null && ((DcJointOwnershipCollection) joObjUpdateColl).size()>0){
								DcJOcheckAraay.add(joObjUpdateColl);
							}
							if(joObjLoadColl != null && ((DcJointOwnershipCollection) joObjLoadColl).size()>0){
								DcJOcheckAraay.add(joObjLoadColl);
							}
						}
						resBO.mandatoryJointRecords(DcJOcheckAraay);
					}
					if (caseDataChangedFlag) {
						request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",
								trustCargo);
						// call the static method to update the case data change
						DcCommonBO.updateCaseDataChange(request,
								trustCargo.getEffBeginDt(), trustCargo
								.getEffEndDt(),
								trustCargo.getReportDt(), user);
					}

					trustCollection.update(trustCollection);
				}				
				//	check if the Cargo data is changed or not				 
				parentFlag = (caseDataChangedFlag
						|| trustCargo.dataChanged(oldtrustCargo));			
				if(trustCargo.getTransferredSw() == 'N'){
					DcTransferedResourcesCargo transferLoadCargo = null;
					transferLoadCargo = (DcTransferedResourcesCargo)storedObject.get("TRANSFER_CARGO");
					if((transferLoadCargo!= null) && (transferLoadCargo.getIndvId()!= 0)){
						//check if a record for this gets loaded from the database. If yes then delete it.
						if(transferLoadCargo.getOrdTransferSw()!= '\u0000' && transferLoadCargo.getOrdTransferSw()=='Y'){
							//delete the override transfer records.
							//retrive it from the stored Object
							DcOverrideResourcesCargo[] ovLoadCargos = null;
							ovLoadCargos = (DcOverrideResourcesCargo[])((HashMap)request.get("STORED_OBJECT")).get("DCRTV_LCARGO");
							ArrayList<DcOverrideResourcesCargo> ovLoadArray = new ArrayList<DcOverrideResourcesCargo>();
							if(ovLoadCargos != null && ovLoadCargos.length >0){
								for(int i=0;i<ovLoadCargos.length;i++){
									ovLoadArray.add(ovLoadCargos[i]);
								}
							}
							deleteOVRecords(ovLoadArray,userInfo);
						}
						deleteTransferRecords(transferLoadCargo, userInfo);
					}
				}				
			} else if (trustCargo.getHistNavInd()!= Character.MIN_VALUE && trustCargo.getHistNavInd() != ' ' && trustCargo.getHistNavInd() != Character.MIN_VALUE) {
				tempHis = String.valueOf(trustCargo.getHistNavInd());
			}
			if((tempHis != null && !tempHis.trim().equals(BLANK))){
				returnl = true;
			}	
			if(trustCargo.getTransferredSw()== 'Y'){					
				DcTransferedResourcesCargo transferLoadCargo = null;
				transferLoadCargo = (DcTransferedResourcesCargo)storedObject.get("TRANSFER_CARGO");
				mandatoryTransferRecords(transferLoadCargo);	
			}
			if(!returnl){		
				if (trustCargo.getHistorySeq() == 0) {
					request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",trustCargo);
					// call the static method to update the case data change
					DcCommonBO.updateCaseDataChange(request, trustCargo.getEffBeginDt(),
							trustCargo.getEffEndDt(),
							trustCargo.getReportDt(), user);	
					DcResourcesCollection dcResourcesColl = new DcResourcesCollection();
					resourcesCargo.setIndvId(trustCargo.getIndvId());
					resourcesCargo.setResourceTypeCd("TR");
					dcResourcesColl.setCargo(resourcesCargo);				
					dcResourcesColl.insert(dcResourcesColl);		
					
					/**
					 * passing resource sequence 
					 */
					trustCargo.setSequenceNum(resourcesCargo.getResourceSeqNum());
					trustCollection.insert(trustCollection);	
					//update the profile table
					DcProfileUpdateBO.updateProfileForAdd(trustCargo.getIndvId(), caseNum, parentPageId);
					long indvId = trustCargo.getIndvId();
					DcResourcesBO dcr = new DcResourcesBO();
					dcr.checkResourceSwitch(request, indvId);
					request.put("LUW_DATA_CHANGED_SW", "Y");	
				}	
				if(joCollHash!=null){
					resCargo.setResourceCatagoryCd("TR");
					childFlag = resBO.insertJointOwnerShipAtEoLUW(request, resCargo, joCollHash,user);
				}
				log(7, "DcTrustBO - parentFlag: "+parentFlag);
				log(7, "DcTrustBO - childFlag: "+childFlag);
				log(7, "DcTrustBO - trustCargo: "+trustCargo);
				if(parentFlag || childFlag){
					request.put("LUW_DATA_CHANGED_SW", "Y");				
				}
				trustCargo = trustCollection.getCargo();
			}
		}
		catch (GenericValidationException te) {
			throw te;
		}
		catch (Exception e) {
			throw e;
		}
	}

	
	/** This method compares the given Trust cargo with the record picked up
	 * from the database, including its begin and end dates.
	 * @param newCargo Cargo containing the Trust details for the record that
	 * is picked up for update
	 * @throws Exception For any App and Framework exception
	 * @return boolean parentFlag*/

	public boolean parentDataUpdated(DcTrustCargo newCargo)
	throws Exception {
		boolean parentFlag = false;
		boolean beginDtFlag = false;
		boolean endDtFlag = false;
		log(7, "*****Begin in DcTrustBO.parentDataUpdated()******");
		DcTrustCollection collection = new DcTrustCollection();
		DcCommonBO commonBO = new DcCommonBO();
		DcTrustCargo cargo = (DcTrustCargo) (newCargo.clone());
		collection.setCargo(newCargo);
		DcTrustCargo[] cargoArray = (DcTrustCargo[]) collection
		.select(DcTrustBO.FIND_BY_PRIMARYKEY);
		parentFlag = cargo.dataChanged(cargoArray[0]);
		beginDtFlag = commonBO.beginDateChanged(cargo.getEffBeginDt(),
				cargoArray[0].getEffBeginDt());
		endDtFlag = commonBO.endDateChanged(cargo.getEffEndDt(),
				cargoArray[0].getEffEndDt());
		if (beginDtFlag || endDtFlag) {
			parentFlag = true;
		}
		log(7, "*****End in DcTrustBO.parentDataUpdated()******");
		return parentFlag;
	}

	/**
	 * Checks whether the Joint ownership details cargo differs from the record
	 * stored in the database, including its begin and end dates.
	 * @param newCargo the joint ownership cargo to compare
	 * @throws Exception for any application and framework exception
	 * @return true if the data has changed */


	public boolean childDataUpdated(DcJointOwnershipCargo newCargo)
	throws Exception {
		boolean childDataChangeFlag = false;
		boolean beginDtFlag = false;
		boolean endDtFlag = false;
		DcCommonBO commonBO = new DcCommonBO();
		DcJointOwnershipCollection collection = new DcJointOwnershipCollection();
		log(7, "*****Begin in DcTrustBO.childDataUpdated()******");
		DcJointOwnershipCargo cargo = (DcJointOwnershipCargo) (newCargo.clone());
		collection.setCargo(newCargo);
		DcJointOwnershipCargo[] cargoArray = (DcJointOwnershipCargo[]) collection
		.select(DcTrustBO.FIND_BY_PRIMARYKEY);
		childDataChangeFlag = cargo.dataChanged(cargoArray[0]);
		beginDtFlag = commonBO.beginDateChanged(cargo.getEffBeginDt(),
				cargoArray[0].getEffBeginDt());
		endDtFlag = commonBO.endDateChanged(cargo.getEffEndDt(),
				cargoArray[0].getEffEndDt());
		if (beginDtFlag || endDtFlag) {
			childDataChangeFlag = true;
		}
		log(7, "*****End in DcTrustBO.childDataUpdated()******");
		return childDataChangeFlag;
	}

	/**This method is used to display all the details for a trust based on
	 * on the key info containing Individual Id, History Seq and Sequence number.
	 * @param indvId, the individual idfication number for which data needs to be picked up.
	 * @param historyId of the Trust record that has to be selected.
	 * @param trustSeqNum which is required to fetch the record
	 * @throws Exception for any App and Framework exception.
	 * @return returnObject having trustcargo, dynatable object etc.*/

	public Map preProcessDetails(String indvId, String historySeq,
			String trustSeqNum) throws Exception {
		DcTrustCargo[] trustResults = null;
		DcResourceCargo resCargo = null;
		Map returnObject = new HashMap();
		log(7, "********* Begin in DcTrustBO.preProcessDetails() *********");
		trustResults = findRecord(indvId, historySeq, trustSeqNum);
		if (trustResults != null && trustResults.length > 0) {
			resCargo = trustResults[0];
			String resourceTypeCd = "TR";
			returnObject = findResourceChildDetails(resCargo,
					resourceTypeCd);
			returnObject.put(DCRTD_CARGO, trustResults[0]);
		} else {
			trustResults = findRecordVoid(indvId, historySeq, trustSeqNum);
			if (trustResults == null || trustResults.length == 0) {
				ArrayList errorList = new ArrayList();
				ArrayList msgList = new ArrayList();
				errorList.add("20504");
				msgList.add(ERR_MESSAGE_20504);
				throw new GenericValidationException(errorList, msgList);
			}
			String resourceTypeCd = "TR";
			resCargo = trustResults[0];
			returnObject = findResourceChildDetails(resCargo,
					resourceTypeCd);
			returnObject.put(DCRTD_CARGO, trustResults[0]);
		}
		log(7, "********* End in DcTrustBO.preProcessDetails() *********");
		return returnObject;
	}

	public Map preProcessDetails(DcTrustCargo trustCargo)
	throws Exception {
		DcResourcesBO resBO = new DcResourcesBO();
		DcTransferedResourcesCargo dcTransferedResourcesCargo = new DcTransferedResourcesCargo();
		DcTransferedResourcesCollection transferColl = new DcTransferedResourcesCollection();
		DcTransferedResourcesCargo[] dcTransferedResourcesCargoResults = null;
		DcTransferedResourcesCargo dcTransferedResourcesResultCargo = null;
		try {
			log(7,"********* Begin in DcTrustBO.preProcessDetails(DcTrustCargo trustCargo) *********");
			DcJointOwnershipCollection jointOwnerColl = new DcJointOwnershipCollection();
			DcJointOwnershipCargo jointOwnerCargo = new DcJointOwnershipCargo();
			DcUnearnedIncomeCollection incomeColl = new DcUnearnedIncomeCollection();
			DcUnearnedIncomeCargo dcUnearnedIncomeCargo = new DcUnearnedIncomeCargo();
			DcUnearnedIncomeCargo[] dcUnearnedIncomeCargoResults = null;
			DcUnearnedIncomeCargo dcUnearnedIncomeResultCargo = null;		
			jointOwnerCargo.setIndvId(trustCargo.getIndvId());
			jointOwnerCargo.setSequenceNum(trustCargo.getSequenceNum());
			jointOwnerColl.setCargo(jointOwnerCargo);
			DcJointOwnershipCargo[] jointOwnerCargos = (DcJointOwnershipCargo[]) jointOwnerColl
			.select(FIND_BY_PARTIAL_KEY);
			ArrayList jointOwnerArray = new ArrayList();
			int cargoLen = 0;
			if (jointOwnerCargos != null) {
				cargoLen = jointOwnerCargos.length;
			}
			for (int i = 0; i < cargoLen; i++) {
				jointOwnerArray.add(jointOwnerCargos[i]);
			}
			
			DcJointOwnershipCollection jodynaColl = new DcJointOwnershipCollection();
			jodynaColl.setResults(jointOwnerCargos);
			List joArray = new ArrayList();
			joArray = resBO.setDynaformatData(trustCargo, jodynaColl);
			
			//override tables
			DcOverrideResourcesCollection overrideResColl = new DcOverrideResourcesCollection();
			DcOverrideResourcesCargo overrideResCargo = new DcOverrideResourcesCargo();
			overrideResCargo.setIndvId(trustCargo.getIndvId());
			overrideResCargo.setSequenceNum(trustCargo.getSequenceNum());	
			overrideResColl.setCargo(overrideResCargo);
			DcOverrideResourcesCargo[] overrideResourcesCargos = (DcOverrideResourcesCargo[]) overrideResColl
			.select(FIND_BY_PARTIAL_KEY);
			ArrayList overrideResArray = new ArrayList();
			for (int i = 0; i < overrideResourcesCargos.length; i++) {
				overrideResArray.add(overrideResourcesCargos[i]);
			}
			
			DcOverrideResourcesCollection ovdynaColl = new DcOverrideResourcesCollection();
			ovdynaColl.setResults(overrideResourcesCargos);
			List ovArray = new ArrayList();
			ovArray = resBO.setOverrideDynaformatData(trustCargo, ovdynaColl);
			
			//setting transfer cargo
			String resourceTypeCd = "TR";
			dcTransferedResourcesCargo.setIndvId(trustCargo.getIndvId());
			dcTransferedResourcesCargo
			.setResourceCatagoryCd(resourceTypeCd);
			dcTransferedResourcesCargo.setResourceSeqNum(trustCargo
					.getSequenceNum());
			dcTransferedResourcesCargo.setResourceTypeCd(trustCargo.getTrustTypeCd());		
			transferColl.setCargo(dcTransferedResourcesCargo);
			dcTransferedResourcesCargoResults = (DcTransferedResourcesCargo[]) transferColl
			.select(FIND_BY_RESOURCE_INDVID);
			if (dcTransferedResourcesCargoResults.length > 0) {
				dcTransferedResourcesResultCargo = dcTransferedResourcesCargoResults[0];
			}
			
			
				if (trustCargo.getIndvId() != 0) {
					dcUnearnedIncomeCargo.setIndvId(trustCargo.getIndvId());
					dcUnearnedIncomeCargo.setResourceTypeCd("TR");
					dcUnearnedIncomeCargo.setResourceSeqNum(trustCargo
							.getSequenceNum());
					incomeColl.setCargo(dcUnearnedIncomeCargo);
					dcUnearnedIncomeCargoResults = (DcUnearnedIncomeCargo[]) incomeColl
					.select(FIND_BY_RESOURCE_INDVID);
					if (dcUnearnedIncomeCargoResults.length > 0) {
						dcUnearnedIncomeResultCargo = dcUnearnedIncomeCargoResults[0];						
					}
				}
		
			DcUnearnedPayExpensesCargo[] payExpCargos = null;
			List paymentArray = new ArrayList();
			DcUnearnedPayExpensesCargo[] expCargos = null;
			List expArray = new ArrayList();
			DcAddressBookCargo[] dcAddressBookCargoResults = null;
			DcAddressBookCargo dcAddressBookResultCargo = null;
			
			
			if(dcUnearnedIncomeCargoResults != null && dcUnearnedIncomeCargoResults.length>0){
				DcUnearnedPayExpensesCollection payExpColl = new DcUnearnedPayExpensesCollection();
				DcUnearnedPayExpensesCargo payExpCargo = new DcUnearnedPayExpensesCargo();
				payExpCargo.setUnearnedSeqNum(dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum());
				payExpCargo.setIndvId(dcUnearnedIncomeCargoResults[0].getIndvId());
				payExpCargo.setTypeCd("P");
				payExpColl.setCargo(payExpCargo);
				payExpCargos = (DcUnearnedPayExpensesCargo[]) payExpColl.select(FIND_BY_INDVID_SEQNUM);
				
				DcUnearnedPayExpensesCollection expColl = new DcUnearnedPayExpensesCollection();
				DcUnearnedPayExpensesCargo expCargo = new DcUnearnedPayExpensesCargo();
				expCargo.setUnearnedSeqNum(dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum());
				expCargo.setIndvId(dcUnearnedIncomeCargoResults[0].getIndvId());
				expCargo.setTypeCd("E");
				expColl.setCargo(expCargo);
				expCargos = (DcUnearnedPayExpensesCargo[]) expColl.select(FIND_BY_INDVID_SEQNUM);				
			}
			
			
			if(payExpCargos!= null && payExpCargos.length >0){
				DcUnearnedPayExpensesCollection paydynaColl = new DcUnearnedPayExpensesCollection();
				paydynaColl.setResults(payExpCargos);
				paymentArray = resBO.setPaymentDynaformatData(dcUnearnedIncomeResultCargo, paydynaColl);				
			}
			
			if(expCargos!= null && expCargos.length >0){
				DcUnearnedPayExpensesCollection expdynaColl = new DcUnearnedPayExpensesCollection();
				expdynaColl.setResults(expCargos);
				expArray = resBO.setExpensesDynaformatData(dcUnearnedIncomeResultCargo, expdynaColl);				
				
			}
			
			
			HashMap returnObject = new HashMap();
			returnObject.put(TRUST_CARGO, trustCargo);
			returnObject.put(DCRJG_CARGO, jointOwnerArray);
			returnObject.put("DYNATABLE_OBJECT", joArray);
			returnObject.put("OVERRIDE_DYNATABLE_OBJECT", ovArray);
			returnObject.put("INCOME_CARGO", dcUnearnedIncomeResultCargo);
			returnObject.put("PAYMENT_DYNATABLE_OBJECT", paymentArray);
			returnObject.put("EXPENSES_DYNATABLE_OBJECT", expArray);
			returnObject.put("ADDRESS_CARGO", dcAddressBookResultCargo);
			returnObject.put("TRANSFER_CARGO", dcTransferedResourcesResultCargo);			
			log(7,"********* End in DcTrustBO.preProcessDetails(DcTrustCargo trustCargo) *********");
			return returnObject;
		} catch (Exception e) {

			if (getLogger().isLoggable(this, 7)) {
				log(7,
						"Exception in DcTrustBO.preProcessDetails(DcTrustCargo)"
						+ e.getMessage());
			}
			throw e;
		}
	}

	/**
	 * @param indvId the individual id
	 * @param historySeq the history sequence
	 * @param trustSeqNum the trust sequence number
	 * @return the DcTrust records for a given individual id,history sequence and trust sequence numbers,
	 * or null when no history sequence is given.
	 * @exception throws the appropriate exception which is handled by the FW */
	public DcTrustCargo[] findRecord(String indvId, String historySeq,
			String trustSeqNum) throws Exception {
		log(7,"beginning of method in DcTrustBO findRecord");
		DcTrustCargo[] trustResults = null;
		DcTrustCargo trustCargo = new DcTrustCargo();
		DcTrustCollection trustCollection = new DcTrustCollection();
		log(7,"********* Begin in DcTrustBO.findRecord() *********");
		if (historySeq != null && !historySeq.equals(BLANK)) {
			trustCargo.setHistorySeq(Long.parseLong(historySeq));
		} else {
			return null;
		}
		trustCargo.setSequenceNum(Long.parseLong(trustSeqNum));
		trustCargo.setIndvId(Long.parseLong(indvId));
		trustCollection.setCargo(trustCargo);
		trustResults = (DcTrustCargo[]) trustCollection
		.select(FIND_BY_PRIMARYKEY);
		log(7,"********* End in DcTrustBO.findRecord() *********");
		return trustResults;
	}

	
	/**
	 * @param indvId the individual id
	 * @param historySeq the history sequence
	 * @param trustSeqNum the trust sequence number
	 * @return the voided DcTrust records for a given individual id,history sequence and trust sequence numbers,
	 * or null when no history sequence is given.
	 * @exception throws the appropriate exception which is handled by the FW */
	public DcTrustCargo[] findRecordVoid(String indvId,
			String historySeq, String trustSeqNum) throws Exception {
		log(7,"beginning of method in DcTrustBO findRecord");
		DcTrustCargo[] trustResults = null;
		DcTrustCargo trustCargo = new DcTrustCargo();
		DcTrustCollection trustCollection = new DcTrustCollection();
		log(7,"********* Begin in DcTrustBO.findRecord() *********");
		if (historySeq != null && !historySeq.equals(BLANK)) {
			trustCargo.setHistorySeq(Long.parseLong(historySeq));
		} else {
			return null;
		}
		trustCargo.setSequenceNum(Long.parseLong(trustSeqNum));
		trustCargo.setIndvId(Long.parseLong(indvId));
		trustCollection.setCargo(trustCargo);
		trustResults = (DcTrustCargo[]) trustCollection
		.select("findByPrimaryKeyVoid");
		log(7,"********* End in DcTrustBO.findRecord() *********");
		return trustResults;
	}

	/**
	 * This method returns the last trust details for the individual id and sequence number
	 * before the Effective Begin date.
	 * @param individual Id 
	 * @param sequence number
	 * @param Effective begin date
	 * @param The from date for extending the history
	 * @param boolean to display past entries
	 * @return DcTrustCargo[] object
	 * @throws Exception for any App and Framework exception.*/
	public DcTrustCargo[] getPreviousDetailRecord(String indivID,
			String seqNum, String effBegDt, Timestamp fromDate, Boolean voidSw)
			throws Exception {
		Timestamp effBeg = Timestamp.valueOf(effBegDt);
		DcTrustCollection trustCollection = new DcTrustCollection();
		DcTrustCargo[] trustArray = null;
		try {
			log(7,"********* Begin in DcTrustBO.getPreviousDetailRecord() *********");
			ArrayList effDates = new ArrayList();
			effDates.add(new Long(indivID));
			effDates.add(new Long(seqNum));
			effDates.add(effBeg);
			effDates.add(voidSw);
			if(fromDate == null){
				Object[] methodArgs = new Object[1];
				methodArgs[0] = effDates;		
				trustArray = (DcTrustCargo[]) trustCollection
				.select(FIND_BY_PREVIOUSRECORD,methodArgs);
			}else{
				// add the fromDate to the collection before and find the results by previous date
				effDates.add(fromDate);
				Object[] methodArgs = new Object[1];
				methodArgs[0] = effDates;
				trustArray = (DcTrustCargo[]) trustCollection
				.select(FIND_BY_PREVIOUSDATE, methodArgs);
			}
			if (trustArray == null || trustArray.length < 1) {
				ArrayList errorList = new ArrayList();
				ArrayList tempPlaces = new ArrayList();
				errorList.add("20503");
				throw new GenericValidationException(errorList, tempPlaces);
			}
			log(7,"********* End in DcTrustBO.getPreviousDetailRecord() *********");
			return trustArray;
		} catch (Exception e) {
			if (getLogger().isLoggable(this, 7)) {
				log(7,
						"Exception in DcTrustBO.getPreviousRecord()"
						+ e.getMessage());
			}
			throw e;
		}
	}

	/**
	 * This method returns the next trust details for the individual id and sequence number
	 * after the Effective begin date.
	 * @param individual Id 
	 * @param sequence number 
	 * @param Effective begin date
	 * @return DcTrustCargo[] object
	 * @throws Exception for any App and Framework exception.*/
	public DcTrustCargo[] getNextRecord(String indivID, String seqNum, String effBegDt, Timestamp toDate, Boolean voidSw) throws Exception {
		Timestamp effBeg = Timestamp.valueOf(effBegDt);
		DcTrustCollection trustCollection = new DcTrustCollection();
		DcTrustCargo[] trustArray = null;
		try {
			log(7,"********* Begin in DcTrustBO.getNextRecord() *********");
			
			ArrayList effDates = new ArrayList();
			effDates.add(new Long(indivID));
			effDates.add(new Long(seqNum));
			effDates.add(effBeg);
			effDates.add(voidSw);
			if(toDate == null){
				Object[] methodArgs = new Object[1];
				methodArgs[0] = effDates;			
				trustArray = (DcTrustCargo[]) trustCollection
				.select(DcTrustBO.FIND_BY_NEXTRECORD,methodArgs);
			}
			else{
				// add the toDate to the collection before and find the results by next date
				effDates.add(toDate);
				Object[] methodArgs = new Object[1];
				methodArgs[0] = effDates;
				trustArray = (DcTrustCargo[]) trustCollection.
				select(DcTrustBO.FIND_BY_NEXTDATE,methodArgs);
			}
			if (trustArray == null || trustArray.length < 1) {
				ArrayList errorList = new ArrayList();
				ArrayList tempPlaces = new ArrayList();
				errorList.add("20504");
				throw new GenericValidationException(errorList, tempPlaces);
			}
			log(7,"********* End in DcTrustBO.getNextRecord() *********");
			return trustArray;
		} catch (Exception e) {
			if (getLogger().isLoggable(this, 7)) {
				log(7, "Exception in DcTrustBO.getNextRecord()"
						+ e.getMessage());
			}
			throw e;
		}
	}
	
	/**This method will get the Joint Owner Collections for the HashMap object.
	 * @param returnObject hashMap object containing the details for joint owner.
	 * @throws Exception for any App and Framework exception.
	 * @return DcJointOwnershipCollection object.*/

	public DcJointOwnershipCollection getJointOwnerColl(
			Map returnObject) throws Exception {
		ArrayList jointOwnerArray = new ArrayList();
		log(7,"********* Begin in DcTrustBO.getJointOwnerColl() *********");
		if (returnObject != null) {
			jointOwnerArray = (ArrayList) returnObject
			.get(DCRJG_CARGO);
		}
		if (jointOwnerArray != null && jointOwnerArray.size() > 0) {
			DcJointOwnershipCollection jointOwnerCollection = new DcJointOwnershipCollection();
			if (jointOwnerArray.size() > 0) {
				int size = jointOwnerArray.size();
				Object obj[] = new Object[size];
				DcJointOwnershipCargo[] cargos = new DcJointOwnershipCargo[size];
				obj = jointOwnerArray.toArray();
				for (int i = 0; i < size; i++) {
					cargos[i] = (DcJointOwnershipCargo) obj[i];
				}
				jointOwnerCollection.setResults(cargos);
				log(7,"********* End in DcTrustBO.getJointOwnerColl() *********");
				return jointOwnerCollection;
			}
		}
		return null;
	}
	/**This method deletes the Trust record when the delete flag is set
	 * in the request.
	 * @param request containing the delete flag.
	 * @throws Exception for any App and Framework exception.
	 * @return void.*/
	public void processSummary(String indvId, String historySeq,
			String trustSeqNum, String parentPageId, Long caseNum, Map request, User userInfo)throws Exception {
		log(7,"********* Begin in DcTrustBO.processSummary() *********");		
		DcTransferedResourcesCargo[] dcTransferedResourcesCargoResults = null;
		DcTransferedResourcesCargo dcTransferedResourcesResultCargo = null;
		try {
			Boolean delete = (Boolean) request.get("DELETE_FLAG");
			if (delete != null && delete.booleanValue()) {
				deleteRecord(indvId, historySeq, trustSeqNum, parentPageId, caseNum, request, userInfo);
			}
			log(7,"********* End in DcTrustBO.processSummary() *********");
		} catch (Exception e) {
			if (getLogger().isLoggable(this, 7)) {
				log(7, "Exception in DcTrustBO.processSummary()"
						+ e.getMessage());
			}
			throw e;
		}
	}

	/**This method deletes all the details for a individual based on
	 * on the key info containing Individual Id, History Seq and Sequence number.
	 * @param indvId, the individual idfication number which needs to be deleted.
	 * @param historyId of the Trust record that has to be deleted.
	 * @param trustSeqNum which is required to fetch the record
	 * @param parentPageId
	 * @param caseNum
	 * @param request containing the individual list of the case
	 * @throws Exception For any App and Framework exception*/

	public void deleteRecord(String indvId, String historySeq,
			String trustSeqNum, String parentPageId, Long caseNum,
			Map request, User userInfo) throws Exception {
		log(7,"********* Begin in DcTrustBO.deleteRecord() *********");
		DcTrustCargo[] trustResults = null;
		String user = userInfo.getUserId();
		DcTrustCollection trustCollection = new DcTrustCollection();
		DcTrustCargo trustCargo = new DcTrustCargo();
		DcResourcesBO dcResourcesBo = new DcResourcesBO();
		try {
			VDcCaseIndvDetailsCollection caseIndvCollection = (VDcCaseIndvDetailsCollection) request
			.get("Individual_List");			
			trustResults = findRecord(indvId, historySeq, trustSeqNum);
			trustCollection.setCargo(trustResults[0]);
			trustCargo = trustResults[0];
			if (indvId != null && trustSeqNum != null) {
				DcResourcesCargo dcResourcesCargoResults = dcResourcesBo
				.findRecordDcResources(Long.parseLong(indvId),
						Long.parseLong(trustSeqNum));
				DcResourcesCollection dcResourcesColl = new DcResourcesCollection();
				dcResourcesColl.setCargo(dcResourcesCargoResults);
				dcResourcesColl.delete(dcResourcesColl);
			}
			DcProfileUpdateBO.updateProfileForDelete(caseIndvCollection, trustResults[0].getIndvId(), caseNum, parentPageId);
			long indvID = trustCargo.getIndvId();
			DcResourcesBO dcr = new DcResourcesBO();
			dcr.checkResourceSwitch(request, indvID);
			request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", trustCargo);
			// call the static method to update the case data change
			DcCommonBO.updateCaseDataChange(request, trustCargo.getEffBeginDt(),
							trustCargo.getEffEndDt(), trustCargo.getReportDt(), user);
			request.put("LUW_DATA_CHANGED_SW", "Y");
			log(7,"********* End in DcTrustBO.deleteRecord() *********");
		} catch (Exception e) {
			if (getLogger().isLoggable(this, 7)) {
				log(7,
						"Exception in DcTrustBO.deleteRecord()"
						+ e.getMessage());
			}
			throw e;
		}
	}

	/**This method retrieves the details of the companies(addressbook) based on the company id
	 * @throws Exception for any App and Framework exception.
	 * @return dcAddressBookCargo of type DcAddressBookCargo */
	
	public DcAddressBookCargo getAddressDetails(long companyId)
	throws Exception {
		DcAddressBookCargo[] dcAddressBookCargoResults = null;
		DcAddressBookCargo dcAddressBookCargo = new DcAddressBookCargo();
		DcAddressBookCollection dcAddressBookCollection = new DcAddressBookCollection();
		log(7,"********* Begin in DcTrustBO.getAddressDetails() *********");
		dcAddressBookCargo.setCompanyId(companyId);
		dcAddressBookCollection.setCargo(dcAddressBookCargo);
		dcAddressBookCargoResults = (DcAddressBookCargo[]) dcAddressBookCollection
		.select(FIND_BY_COMPANYID);
		if (dcAddressBookCargoResults.length > 0) {
			dcAddressBookCargo = dcAddressBookCargoResults[0];
		}
		log(7,"********* End in DcTrustBO.getAddressDetails() *********");
		return dcAddressBookCargo;
	}
	
	/** This preprocess Details method has an addition parameter EffEndDt 
	 * which acts as the input for the DcJointOwnership collection, where the
	 * records with effBeg and Effendt less than , is brought over to this page.
	 * @param trustCargo
	 * @param hjoBegDt
	 * @param lmBegDt
	 * @throws Exception
	 * @return returnObject of type which contains dynapage as the vector object
	 * this setting.
	 */
	public Map preProcessDetails(DcTrustCargo trustCargo,Timestamp hjoBegDt, Timestamp lmBegDt) throws Exception {
		log(7,"beginning of method in DcTrustBO  preProcessDetails overloaded");
		DcResourcesBO resBO = new DcResourcesBO();
		ArrayList jointOwnerArray = null;
		try {
			DcJointOwnershipCollection jointOwnerColl = new DcJointOwnershipCollection();
			DcJointOwnershipCargo jointOwnerCargo = new DcJointOwnershipCargo();
			DcUnearnedIncomeCollection incomeColl = new DcUnearnedIncomeCollection();
			DcUnearnedIncomeCargo dcUnearnedIncomeCargo = new DcUnearnedIncomeCargo();
			DcUnearnedIncomeCargo[] dcUnearnedIncomeCargoResults = null;
			DcUnearnedIncomeCargo dcUnearnedIncomeResultCargo = null;
			// Displaying all the effective begin date records for joint owner less than the selected date
			if(hjoBegDt!=null){
				jointOwnerCargo.setEffBeginDt(hjoBegDt);
			}
			jointOwnerCargo.setEffEndDt(lmBegDt);
			jointOwnerCargo.setIndvId(trustCargo.getIndvId());
			jointOwnerCargo.setSequenceNum(trustCargo.getSequenceNum());
			jointOwnerColl.setCargo(jointOwnerCargo);
			DcJointOwnershipCargo[] jointOwnerCargos = (DcJointOwnershipCargo[]) jointOwnerColl
			.select(FIND_BY_PARTIAL_KEY);
			jointOwnerArray = new ArrayList();
				int cargoLen = 0;
			if (jointOwnerCargos != null) {
				cargoLen = jointOwnerCargos.length;
			}
			for (int i = 0; i < cargoLen; i++) {
				jointOwnerArray.add(jointOwnerCargos[i]);
			}
			//dynaformat the joint owner
			List joArray = new ArrayList();
			if (jointOwnerCargos.length>0){
				DcJointOwnershipCollection jodynaColl = new DcJointOwnershipCollection();
				jodynaColl.setResults(jointOwnerCargos);
				joArray = resBO.setDynaformatData(trustCargo, jodynaColl);
			}else{
				joArray = null;
			}
			DcOverrideResourcesCollection overrideResColl = new DcOverrideResourcesCollection();
			DcOverrideResourcesCargo overrideResCargo = new DcOverrideResourcesCargo();
			overrideResCargo.setIndvId(trustCargo.getIndvId());
			overrideResCargo.setSequenceNum(trustCargo.getSequenceNum());	
			overrideResColl.setCargo(overrideResCargo);
			DcOverrideResourcesCargo[] overrideResourcesCargos = (DcOverrideResourcesCargo[]) overrideResColl
			.select("findByPreviousPartialPrimaryKey");
			ArrayList overrideResArray = new ArrayList();
			for (int i = 0; i < overrideResourcesCargos.length; i++) {
				overrideResArray.add(overrideResourcesCargos[i]);
			}
			//dynaformat the override resources
			List ovArray = new ArrayList();
			if(overrideResourcesCargos.length>0){
				DcOverrideResourcesCollection ovdynaColl = new DcOverrideResourcesCollection();
				ovdynaColl.setResults(overrideResourcesCargos);
				ovArray = resBO.setOverrideDynaformatData(trustCargo, ovdynaColl);
			}else{
				ovArray = null;
			}
			if (trustCargo.getIndvId() != 0) {
				dcUnearnedIncomeCargo.setIndvId(trustCargo.getIndvId());
				dcUnearnedIncomeCargo.setResourceTypeCd("TR");
				dcUnearnedIncomeCargo.setResourceSeqNum(trustCargo
						.getSequenceNum());
				incomeColl.setCargo(dcUnearnedIncomeCargo);
				dcUnearnedIncomeCargoResults = (DcUnearnedIncomeCargo[]) incomeColl
				.select(FIND_BY_RESOURCE_INDVID);
				if (dcUnearnedIncomeCargoResults.length > 0) {
					dcUnearnedIncomeResultCargo = dcUnearnedIncomeCargoResults[0];		
				}
			}
		
		//getting the details of payments and expenses
		DcUnearnedPayExpensesCargo[] payExpCargos = null;
		List paymentArray = new ArrayList();
		DcUnearnedPayExpensesCargo[] expCargos = null;
		List expArray = new ArrayList();
		DcAddressBookCargo[] dcAddressBookCargoResults = null;
		DcAddressBookCargo dcAddressBookResultCargo = null;
		if(dcUnearnedIncomeCargoResults != null && dcUnearnedIncomeCargoResults.length>0){
			DcUnearnedPayExpensesCollection payExpColl = new DcUnearnedPayExpensesCollection();
			DcUnearnedPayExpensesCargo payExpCargo = new DcUnearnedPayExpensesCargo();
			payExpCargo.setUnearnedSeqNum(dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum());
			payExpCargo.setIndvId(dcUnearnedIncomeCargoResults[0].getIndvId());
			payExpCargo.setTypeCd("P");
			payExpColl.setCargo(payExpCargo);
			payExpCargos = (DcUnearnedPayExpensesCargo[]) payExpColl.select(FIND_BY_INDVID_SEQNUM);
			
			DcUnearnedPayExpensesCollection expColl = new DcUnearnedPayExpensesCollection();
			DcUnearnedPayExpensesCargo expCargo = new DcUnearnedPayExpensesCargo();
			expCargo.setUnearnedSeqNum(dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum());
			expCargo.setIndvId(dcUnearnedIncomeCargoResults[0].getIndvId());
			expCargo.setTypeCd("E");
			expColl.setCargo(expCargo);
			expCargos = (DcUnearnedPayExpensesCargo[]) expColl.select(FIND_BY_INDVID_SEQNUM);
			
		}
		
		if(payExpCargos!= null && payExpCargos.length >0){
			DcUnearnedPayExpensesCollection paydynaColl = new DcUnearnedPayExpensesCollection();
			paydynaColl.setResults(payExpCargos);
			paymentArray = resBO.setPaymentDynaformatData(dcUnearnedIncomeResultCargo, paydynaColl);
		}
		
		if(expCargos!= null && expCargos.length >0){
			DcUnearnedPayExpensesCollection expdynaColl = new DcUnearnedPayExpensesCollection();
			expdynaColl.setResults(expCargos);
			expArray = resBO.setExpensesDynaformatData(dcUnearnedIncomeResultCargo, expdynaColl);
		}
		
		
		HashMap returnObject = new HashMap();
		returnObject.put(TRUST_CARGO, trustCargo);
		returnObject.put(DCRJG_CARGO, jointOwnerArray);
		returnObject.put("DYNATABLE_OBJECT", joArray);
		returnObject.put("OVERRIDE_DYNATABLE_OBJECT", ovArray);
		returnObject.put("INCOME_CARGO", dcUnearnedIncomeResultCargo);
		returnObject.put("PAYMENT_DYNATABLE_OBJECT", paymentArray);
		returnObject.put("EXPENSES_DYNATABLE_OBJECT", expArray);
		returnObject.put("ADDRESS_CARGO", dcAddressBookResultCargo);
		return returnObject;
		}catch (Exception e) {
			if (getLogger().isLoggable(this, 7)) {
				log(7,
						"Exception in method in DcTrustBO preProcessDetails overloaded"
						+ e.getMessage());
			}
			throw e;
		}
	}
	
	/** This preprocess Details method has an addition parameter EffEndDt 
	 * which acts as the input for the DcJointOwnership collection, where the
	 * records with effBeg and Effendt less than , is brought over to this page.
	 * @param trustCargo TrustCargo Object.
	 * @param hjoBegDt  past BegginDate
	 * @param lmBegDt current beginDate
	 * @throws Exception Generic Exception
	 * @return returnObject of type which contains dynapage as the vector object
	 * this setting.
	 */
	public Map preProcessHistoryDetails(DcTrustCargo trustCargo,Timestamp hjoBegDt, Timestamp lmBegDt) throws Exception {
		log(7,"beginning of method in DcTrustBO  preProcessDetails overloaded");
		DcResourcesBO resBO = new DcResourcesBO();
		ArrayList jointOwnerArray = null;
		try {
			DcJointOwnershipCollection jointOwnerColl = new DcJointOwnershipCollection();
			DcJointOwnershipCargo jointOwnerCargo = new DcJointOwnershipCargo();
			DcUnearnedIncomeCollection incomeColl = new DcUnearnedIncomeCollection();
			DcUnearnedIncomeCargo dcUnearnedIncomeCargo = new DcUnearnedIncomeCargo();
			DcUnearnedIncomeCargo[] dcUnearnedIncomeCargoResults = null;
			DcUnearnedIncomeCargo dcUnearnedIncomeResultCargo = null;
			// Displaying all the effective begin date records for joint owner less than the selected date
			if(hjoBegDt!=null){
				jointOwnerCargo.setEffBeginDt(hjoBegDt);
			}
			if(lmBegDt!=null){
				jointOwnerCargo.setEffEndDt(lmBegDt);
			}
			jointOwnerCargo.setIndvId(trustCargo.getIndvId());
			jointOwnerCargo.setSequenceNum(trustCargo.getSequenceNum());
			jointOwnerColl.setCargo(jointOwnerCargo);
			DcJointOwnershipCargo[] jointOwnerCargos = (DcJointOwnershipCargo[]) jointOwnerColl
			.select(FIND_BY_PARTIAL_KEY);
			jointOwnerArray = new ArrayList();
				int cargoLen = 0;
			if (jointOwnerCargos != null) {
				cargoLen = jointOwnerCargos.length;
			}
			for (int i = 0; i < cargoLen; i++) {
				jointOwnerArray.add(jointOwnerCargos[i]);
			}
			//dynaformat the joint owner
			List joArray = new ArrayList();
			if (jointOwnerCargos.length>0){
				DcJointOwnershipCollection jodynaColl = new DcJointOwnershipCollection();
				jodynaColl.setResults(jointOwnerCargos);
				joArray = resBO.setDynaformatData(trustCargo, jodynaColl);
			}else{
				joArray = null;
			}
			DcOverrideResourcesCollection overrideResColl = new DcOverrideResourcesCollection();
			DcOverrideResourcesCargo overrideResCargo = new DcOverrideResourcesCargo();
			overrideResCargo.setIndvId(trustCargo.getIndvId());
			overrideResCargo.setSequenceNum(trustCargo.getSequenceNum());	
			overrideResColl.setCargo(overrideResCargo);
			DcOverrideResourcesCargo[] overrideResourcesCargos = (DcOverrideResourcesCargo[]) overrideResColl
			.select("findByNextPartialPrimaryKey");
			ArrayList overrideResArray = new ArrayList();
			for (int i = 0; i < overrideResourcesCargos.length; i++) {
				overrideResArray.add(overrideResourcesCargos[i]);
			}
			//dynaformat the override resources
			List ovArray = new ArrayList();
			if(overrideResourcesCargos.length>0){
				DcOverrideResourcesCollection ovdynaColl = new DcOverrideResourcesCollection();
				ovdynaColl.setResults(overrideResourcesCargos);
				ovArray = resBO.setOverrideDynaformatData(trustCargo, ovdynaColl);
			}else{
				ovArray = null;
			}
			if (trustCargo.getIndvId() != 0) {
				dcUnearnedIncomeCargo.setIndvId(trustCargo.getIndvId());
				dcUnearnedIncomeCargo.setResourceTypeCd("TR");
				dcUnearnedIncomeCargo.setResourceSeqNum(trustCargo
						.getSequenceNum());
				incomeColl.setCargo(dcUnearnedIncomeCargo);
				dcUnearnedIncomeCargoResults = (DcUnearnedIncomeCargo[]) incomeColl
				.select(FIND_BY_RESOURCE_INDVID);
				if (dcUnearnedIncomeCargoResults.length > 0) {
					dcUnearnedIncomeResultCargo = dcUnearnedIncomeCargoResults[0];		
				}
			}
		
		//getting the details of payments and expenses
		DcUnearnedPayExpensesCargo[] payExpCargos = null;
		List paymentArray = new ArrayList();
		DcUnearnedPayExpensesCargo[] expCargos = null;
		List expArray = new ArrayList();
		DcAddressBookCargo[] dcAddressBookCargoResults = null;
		DcAddressBookCargo dcAddressBookResultCargo = null;
		if(dcUnearnedIncomeCargoResults != null && dcUnearnedIncomeCargoResults.length>0){
			DcUnearnedPayExpensesCollection payExpColl = new DcUnearnedPayExpensesCollection();
			DcUnearnedPayExpensesCargo payExpCargo = new DcUnearnedPayExpensesCargo();
			payExpCargo.setUnearnedSeqNum(dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum());
			payExpCargo.setIndvId(dcUnearnedIncomeCargoResults[0].getIndvId());
			payExpCargo.setTypeCd("P");
			payExpColl.setCargo(payExpCargo);
			payExpCargos = (DcUnearnedPayExpensesCargo[]) payExpColl.select(FIND_BY_INDVID_SEQNUM);
			
			DcUnearnedPayExpensesCollection expColl = new DcUnearnedPayExpensesCollection();
			DcUnearnedPayExpensesCargo expCargo = new DcUnearnedPayExpensesCargo();
			expCargo.setUnearnedSeqNum(dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum());
			expCargo.setIndvId(dcUnearnedIncomeCargoResults[0].getIndvId());
			expCargo.setTypeCd("E");
			expColl.setCargo(expCargo);
			expCargos = (DcUnearnedPayExpensesCargo[]) expColl.select(FIND_BY_INDVID_SEQNUM);
			
		}
		
		if(payExpCargos!= null && payExpCargos.length >0){
			DcUnearnedPayExpensesCollection paydynaColl = new DcUnearnedPayExpensesCollection();
			paydynaColl.setResults(payExpCargos);
			paymentArray = resBO.setPaymentDynaformatData(dcUnearnedIncomeResultCargo, paydynaColl);
		}
		
		if(expCargos!= null && expCargos.length >0){
			DcUnearnedPayExpensesCollection expdynaColl = new DcUnearnedPayExpensesCollection();
			expdynaColl.setResults(expCargos);
			expArray = resBO.setExpensesDynaformatData(dcUnearnedIncomeResultCargo, expdynaColl);
		}
		
		
		HashMap returnObject = new HashMap();
		returnObject.put(TRUST_CARGO, trustCargo);
		returnObject.put(DCRJG_CARGO, jointOwnerArray);
		returnObject.put("DYNATABLE_OBJECT", joArray);
		returnObject.put("OVERRIDE_DYNATABLE_OBJECT", ovArray);
		returnObject.put("INCOME_CARGO", dcUnearnedIncomeResultCargo);
		returnObject.put("PAYMENT_DYNATABLE_OBJECT", paymentArray);
		returnObject.put("EXPENSES_DYNATABLE_OBJECT", expArray);
		returnObject.put("ADDRESS_CARGO", dcAddressBookResultCargo);
		return returnObject;
		}catch (Exception e) {
			if (getLogger().isLoggable(this, 7)) {
				log(7,
						"Exception in method in DcTrustBO preProcessHistoryDetails overloaded"
						+ e.getMessage());
			}
			throw e;
		}
	}
	/**
	 * @param company id.
	 * @throws Exception Generic Exception
	 * @return string company name
	 */
	public String findCompanyName( long companyId) throws Exception{ 
		DcAddressBookCargo[] addBookCargos = null; 
		DcAddressBookCollection addBookColl = new DcAddressBookCollection(); 
		DcAddressBookCargo addBookCargoResults = new DcAddressBookCargo(); 
		addBookCargoResults.setCompanyId(companyId); 
		addBookColl.setCargo(addBookCargoResults); 
		addBookCargos = (DcAddressBookCargo[]) addBookColl 
		.select(FIND_BY_COMPANYID); 
		if (addBookCargos.length > 0) 
		{ 
			return addBookCargos[0].getCoName();
			
		} 
		return BLANK;
}

	/** This method sets the transferred switch of the Trust cargo when override
	 * details exist and calls the insert override functionality.
	 * @param request containing stored Object which has
	 *            the cargo details of the Trust
	 * @param UserInfo to set the User Id
	 * @param JOCollHash has the insert delete and update DCRJG cargo for joint owner details
	 * @param OVCollHash has the insert delete and update DCRTV cargo for override details
	 * @throws Exception for any application and framework exception*/
    public void addUpdateRecord(Map request, User userInfo, Map JOCollHash,Map OVCollHash)
            throws Exception {
    	Debug.println("beginning of method in DcLiveStockBO addUpdateRecord");
        String comments = (String) request.get("comments");
        if (comments == null) {
            comments = BLANK;
        }
        String user = userInfo.getUserId();
        DcResourcesBO resBO = new DcResourcesBO();        
        DcResourceCargo resCargo = null;
        DcTrustCargo trustCargo = new DcTrustCargo();
        HashMap storedObject = (HashMap) request.get("STORED_OBJECT");
        boolean ovExist = false;
        try {
        	ovExist=resBO.checkOVSwitch(OVCollHash);
        if (storedObject != null) {
            trustCargo = (DcTrustCargo) storedObject.get("DCRTD_CARGO");
        }
        if(ovExist){
        	trustCargo.setTransferredSw('Y');
        }
        if(OVCollHash!=null){		
			Debug.println("REACHED INSIDE INSERT OF OVERRIDE DETAILS");
			resBO.insertOverrideDetailsAtEoLUW(request, resCargo, OVCollHash, user);        
        }
        } catch (Exception e) {
        	Debug.println("Exception in method in DcLiveStockBOaddUpdateRecord" + e);
            throw e;
        } finally {
        	Debug.println("end of method in DcLiveStockBO addUpdateRecord");
        }        
    }
}
