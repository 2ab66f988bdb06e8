package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArInterestListDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAliasCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvSscnCargo;
import gov.lanvotro.nextgen.common.cargo.custom.IndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcAbsentParentCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArInterestListDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAliasCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvSscnCollection;
import gov.lanvotro.nextgen.common.collection.custom.IndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcAbsentParentCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.User;
import gov.lanvotro.nextgen.ssp.INSSPDisassociateIndvImpl;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

public class DcCaseIndvBO extends AppIndividualBO {

	/*
	* Raises the NOU07 trigger for every absent parent linked to the given custodial parent.
	*/
	private void triggerCustParntChng(long caseNum, long custIndvId,String user) throws ApplicationException,FrameworkException{
		VDcAbsentParentCargo [] ncpParents = findNCPbyCustParnt(caseNum, custIndvId);
		DcAbsentParentBO absParBO = new DcAbsentParentBO();
		if(ncpParents != null && ncpParents.length > 0){
			for(int i=0; i<ncpParents.length ; i++){
				DcAbsentParentsCargo ncpParent = findNCPParent(ncpParents[i].getT1AbsentParentSeqNum());
				
				if(ncpParent!=null && ncpParent.getSearchsId()!=null && !"".equals(ncpParent.getSearchsId())) {
					absParBO.insertInTrigger(ncpParent.getAbsentParentSeqNum(), caseNum, Long.parseLong(ncpParent.getSearchsId()), 0L, 0L,false, "NOU07", user,null);
				}
				
			}
		}
		
	}
	/*
	* Finds the absent parents on the case for the given custodial parent.
	*/
	private VDcAbsentParentCargo [] findNCPbyCustParnt(long caseNum, long custIndvId) throws ApplicationException, FrameworkException {

		VDcAbsentParentCargo params = new VDcAbsentParentCargo();

		VDcAbsentParentCollection vColl = new VDcAbsentParentCollection();
		
		params.setCaseNum(caseNum);
		params.setCustodialParentIndvId(custIndvId);
		vColl.setCargo(params);
		VDcAbsentParentCargo[] resultSet = (VDcAbsentParentCargo[]) vColl.select("findByCaseNumandCustodialParent") ;
		return resultSet;
	
	}
	/*
	* Finds the absent parent record for the given sequence number, or null if there is none.
	*/
	private DcAbsentParentsCargo findNCPParent(long absntPrntSeqNum) throws ApplicationException, FrameworkException {

		DcAbsentParentsCargo param = new DcAbsentParentsCargo();

		DcAbsentParentsCollection absColl = new DcAbsentParentsCollection();

		param.setAbsentParentSeqNum(absntPrntSeqNum);
		absColl.setCargo(param);
		DcAbsentParentsCargo[] resultSet = (DcAbsentParentsCargo[]) absColl.select("findBySeqNumber") ;
		if(resultSet != null && resultSet.length >0){
			return resultSet[0];
		}
		else
			return null;

	}

	protected Map addIndividuals(IndividualCollection indvColl, Map request, User user, boolean mciFlag) throws ApplicationException, GenericValidationException, FrameworkException, Exception {
		Debug.println("Inside method call addIndividuals(indv, request, user, mciFlag)");
		log(7, "&&&&&&&&&&&INSIDE addIndividuals&&&&&&&&&&&&7");
		IndividualCargo individualCargo = null;
		DcIndvCargo dcIndvCargo = null;
		DcAliasCargo aliasCargo = null;
		DcIndvSscnCargo sscnCargo = null;
		DcIndvProfileCargo dcIndvProfileCargo = null;
		boolean hasCaseDataChange = false;
		DcIndvCollection dcIndvCollection = new DcIndvCollection();
		DcAliasCollection aliasCollection = new DcAliasCollection();
		DcIndvSscnCollection sscnCollection = new DcIndvSscnCollection();
		DcIndvProfileCollection dcIndvProfileCollection = new DcIndvProfileCollection();
		ArInterestListDetailsCargo[] ilCargoArray = null;
		ArInterestListDetailsCargo ilCargo = null;
		ArInterestListDetailsCollection arIlDetailsCollection = null;
		int size = 0;
		int len = 0;
		HashMap retMap = new HashMap();
		if (indvColl != null) {
			Debug.println("Inside (indvColl != null)");
			size = indvColl.size();
			Debug.println("indvColl size is:" + size + ":");
			FwCalendar calendar = null;
			FwDate date = null;
			Timestamp createDt = null;
			Timestamp createDtTemp = null;
			int dcIndvCollectionSize = 0;
			int collSize = 0;
			DcIndvCargo dcIndNew = null;
			DcIndvCollection collection = null;
			DcIndvCargo[] dcIndCarArray = null;
			String isMCIUpdateReqdIndv = null;
			String isMCIUpdateReqdAlias = null;
			String isMCIUpdateReqdSSCN = null;
			for (int i = 0; i < size; i++) {
				Debug.println("Inside for loop of indvColl:" + i + ":");
				individualCargo = (IndividualCargo) indvColl.getResults(i);
				if (individualCargo != null) {
					Debug.println("Proceeding with individualCargo:" + i + ": from indvColl");
					calendar = FwCalendar.getInstance();
					date = calendar.getDate();
					createDt = date.getTimestamp();
					dcIndvCargo = (DcIndvCargo) individualCargo.getDcIndvCargo();
					log(7, "dcIndvCargo value before checking isDirty for individualCargo is:"
							+ dcIndvCargo + ":");
					Debug.println("dcIndvCargo value before checking isDirty for individualCargo is:" + dcIndvCargo
							+ ":");
					log(7, "individualCargo.isDirty() value before checking is:"
							+ individualCargo.isDirty() + ":");
					Debug.println("individualCargo.isDirty() value before checking is:" + individualCargo.isDirty()
							+ ":");

					//Determine if there are changes to the INDIVIDUAL.
					if (individualCargo.isDirty() || ((dcIndvCargo != null)&& (dcIndvCargo.getIndvId() == 0)))
					{
						Debug.println("individualCargo:" + i + ": isDirty() is true!");
						dcIndvCargo = (DcIndvCargo) individualCargo.getDcIndvCargo();
						Debug.println("dcIndvCargo:" + i + ": is:" + dcIndvCargo.toString());
						if (dcIndvCargo.getIndvId() != 0) {
							Debug.println("dcIndvCargo:" + i + ": INDV_ID is:" + dcIndvCargo.getIndvId() + ":");
							dcIndvCargo.setUpdateUserId(user.getUserId());
						} else {
							request.put("ADD_INDIVIDUAL_SW", "Y");
							createDtTemp = createDt;
							dcIndvCargo.setCreateDt(createDtTemp);
							dcIndvCargo.setInactiveInd('N');
							DcIndvCollection primaryKeyColl = new DcIndvCollection();
							primaryKeyColl.setCargo(dcIndvCargo);
							dcIndCarArray = (DcIndvCargo[]) primaryKeyColl.select("findByRetrievePrimaryKey");
							if (dcIndCarArray != null && dcIndCarArray.length > 0)
								 dcIndvCargo.setIndvId(dcIndCarArray[0].getIndvId());
							String finalResult = "";

							if (dcIndvCargo.getIndvId() != 0){
								String calcValue = "";
								AppIndividualBO appIndvBO = new AppIndividualBO();
								calcValue = appIndvBO.calculatedValue(dcIndvCargo.getIndvId());
								if (!("10").equals(calcValue)){
									 if (calcValue.equals("11")){
										 calcValue = "0";
									 }
									 finalResult = String.valueOf(dcIndvCargo.getIndvId())+calcValue; //concatenating the calculated value
									}else{
									 do  {
										 dcIndvCargo.setIndvId(0);
										 primaryKeyColl.setCargo(dcIndvCargo);
										 dcIndCarArray = (DcIndvCargo[]) primaryKeyColl.select("findByRetrievePrimaryKey");
										 if (dcIndCarArray != null && dcIndCarArray.length > 0)
											 dcIndvCargo.setIndvId(dcIndCarArray[0].getIndvId());
												 calcValue = appIndvBO.calculatedValue(dcIndvCargo.getIndvId());
									  }  while (calcValue.equals("10"));
									 if (calcValue.equals("11")){
										 calcValue = "0";
									 }
									 finalResult = String.valueOf(dcIndvCargo.getIndvId())+calcValue; //concatenating the calculated value
								 }

								 dcIndvCargo.setIndvId(Long.parseLong(finalResult));
								 Debug.println("dcIndvCargo:" + i + ": INDV_ID is:" + dcIndvCargo.getIndvId() + ":");
								}
						}//dcIndvCargo.getIndvId() == 0

						String validateSSA = (String) request.get("validateBySSA");
						dcIndvCargo.setSsaValidationSw(validateSSA.charAt(0));
						dcIndvCollection.setCargo(dcIndvCargo);
						dcIndvCollectionSize = dcIndvCollection.size();

						for (int s = 0; s < dcIndvCollectionSize; s++) {

							if ((((DcIndvCargo) (dcIndvCollection.get(s))).getDeleteSw()) == '\u0000') {
								((DcIndvCargo) (dcIndvCollection.get(s))).setDeleteSw('N');

							}
						}

						//Check whether there is a data change in this individual.
						if (!hasCaseDataChange) {
							Debug.println("Inside !hasCaseDataChange");
							if (dcIndvCollection != null && dcIndvCollection.size() > 0) {
								Debug.println("Inside dcIndvCollection != null");
								collSize = dcIndvCollection.size();

								for (int k = 0; k < collSize; k++) {
									dcIndNew = (DcIndvCargo) ((DcIndvCargo) (dcIndvCollection.getResults(k))).clone();
									collection = new DcIndvCollection();
									collection.setCargo((DcIndvCargo) (dcIndvCollection.getResults(k)));
									dcIndCarArray = (DcIndvCargo[]) collection.select("findByPrimaryKey");
									if (dcIndCarArray.length == 0) {
										hasCaseDataChange = true;
										break;

									}
									else if (dcIndCarArray.length > 0) {
										if (dcIndNew.dataChanged(dcIndCarArray[0])) {
											hasCaseDataChange = true;
											log(7,"Before the Navigational Flow Changes ");

											 if (!dcIndNew.getDob().equals(dcIndCarArray[0].getDob())){
												 request.put("IS_DOB_CHANGED", "Y");
												 request.put("EDITED_INDV_ID", new Long(dcIndCarArray[0].getIndvId()));
											 }
											
											if (dcIndNew.getGenderCd() != dcIndCarArray[0].getGenderCd()) {
												request.put("IS_GENDER_CHANGED", "Y");
												}
											log(7,"After the Navigational Flow Changes ");
											
											break;
										}
									}
								}

							}
						}
						Debug.println("hasCaseDataChange value is:" + hasCaseDataChange + ":");
						dcIndvCollection.update(dcIndvCollection);
						request.put("Household_IndvId", new Long(dcIndvCollection.getResults(0).getIndvId()));
						request.put("Household_IndvId_Cargo", dcIndvCollection.getResults(0));
						Debug.println("String.valueOf(dcIndvCollection.getResults(0).getIndvId()) is:" + String.valueOf(dcIndvCollection.getResults(0).getIndvId()) + ":");
						retMap.put("INDV",String.valueOf(dcIndvCollection.getResults(0).getIndvId()));
						Debug.println("retMap.get(INDV) value from addIndividuals(indv, request, user, mciFlag) is:" + (String) retMap.get("INDV") + ":");
						//If the user bypasses the death screen and updates the deathDt for the individual, the IL (interest list) has to be updated.
						ilCargo = new ArInterestListDetailsCargo();
						arIlDetailsCollection = new ArInterestListDetailsCollection();
						log(7,"Deceased dt "+ dcIndvCargo.getDeathDt());
						if(dcIndvCargo.getDeathDt()!=null){
							ilCargo.setIndvId(dcIndvCargo.getIndvId());
							log(7,"DdcIndvCargo.getIndvId() " +dcIndvCargo.getIndvId());
							arIlDetailsCollection.setCargo(ilCargo);
							ilCargoArray = (ArInterestListDetailsCargo[]) arIlDetailsCollection.select("findOpenILByIndvId");
							log(7,"ilCargoArray.length " +ilCargoArray.length);
							if (ilCargoArray.length > 0 ) {
								log(7,"ilCargoArray " +ilCargoArray[0]);
								ilCargoArray[0].setReasonCd("DC");
								ilCargoArray[0].setStatusCd("RM");
								ilCargoArray[0].setStatusDt(dcIndvCargo.getDeathDt());
								ilCargoArray[0].setUpdateUserId(user.getUserId());
								arIlDetailsCollection.setCargo(ilCargoArray[0]);
								arIlDetailsCollection.update(arIlDetailsCollection);	
							}
							arIlDetailsCollection.clear();
						}
						// update IL End
						//Update INDV_PROFILE table.
						Debug.println("Before DcIndvProfile update!");
						request.put("triggerIndvCargo", dcIndvCargo);
						dcIndvProfileCargo = (DcIndvProfileCargo) individualCargo.getDcIndvProfileCargo();
						Debug.println("dcIndvProfile cargo is:" + dcIndvProfileCargo + ":");
						if (dcIndvProfileCargo != null) {
							if (dcIndvProfileCargo.getIndvId() == 0) {
								Debug.println("Inside dcIndvProfileCargo.getIndvId() == 0 !");
								dcIndvProfileCargo.setIndvId(dcIndvCargo.getIndvId());
								Debug.println("Before setting the INDV_PROFILE values!");
								setIndvProfileValues(dcIndvProfileCargo);
								Debug.println("After setting the INDV_PROFILE values!");
								dcIndvProfileCollection.setCargo(dcIndvProfileCargo);
								hasCaseDataChange = true;
								Debug.println("Before DcIndvProfile insert!");
								dcIndvProfileCollection.insert();
								Debug.println("After DcIndvProfile insert!");
							} else {
								Debug.println("Inside dcIndvProfileCargo.getIndvId() != 0 !");

								//Query the DcIndvProfileCargo;
								DcIndvProfileCargo dbIndvProfileCargo = new DcIndvProfileCargo();

								dbIndvProfileCargo.setIndvId(dcIndvProfileCargo.getIndvId());
								DcIndvProfileCollection dbIndvProfileColl = new DcIndvProfileCollection();

								dbIndvProfileColl.setCargo(dbIndvProfileCargo);
								Debug.println("Before DcIndvProfile data query for the individual:" + dcIndvProfileCargo.getIndvId() + ":");
								DcIndvProfileCargo[] dbIndvProfileCargoArr = (DcIndvProfileCargo[]) dbIndvProfileColl.select("findBySelectedIndividual");	
								Debug.println("Before DcIndvProfile data query for the individual:" + dcIndvProfileCargo.getIndvId() + ":");
								if (dbIndvProfileCargoArr != null && dbIndvProfileCargoArr.length > 0) {
									DcIndvProfileCargo tempDcIndvProfileCargo = new DcIndvProfileCargo();
									tempDcIndvProfileCargo = dbIndvProfileCargoArr[0];
									Debug.println("Initial tempDcIndvProfileCargo cargo is:" + tempDcIndvProfileCargo + ":");

									//Put the new update user id in the cargo;
									tempDcIndvProfileCargo.setUpdateUserId(user.getUserId());

									//Don't update the DcAliasSw or the DcSscnSw unless they were set.
									if (dcIndvProfileCargo.getAliasSw() != '\u0000') {
										tempDcIndvProfileCargo.setAliasSw(dcIndvProfileCargo.getAliasSw());
									}
									if (dcIndvProfileCargo.getSscnSw() != '\u0000') {
										tempDcIndvProfileCargo.setSscnSw(dcIndvProfileCargo.getSscnSw());
									}
									Debug.println("Final tempDcIndvProfileCargo cargo is:" + tempDcIndvProfileCargo + ":");
									dcIndvProfileCollection.setCargo(tempDcIndvProfileCargo);
									Debug.println("Before DcIndvProfile update!");
									dcIndvProfileCollection.update();
									Debug.println("After DcIndvProfile update!");
								}
							}
						}
						Debug.println("After DcIndvProfile update!");

						Debug.println("Before DcIndvLanguage update!");
						len = 0;
						Debug.println("After DcIndvProfile update!");

						//Update DcAlias table.
						Debug.println("Before DcAlias update!");
						len = 0;
						aliasCollection = individualCargo.getDcAliasCollection();
						if (aliasCollection != null) {
							len = aliasCollection.size();
						}
						for (int j = 0; j < len; j++) {
							aliasCargo = (DcAliasCargo) aliasCollection.get(j);
							if (aliasCargo != null) {
								if (aliasCargo.getIndvId() == 0) {
									aliasCargo.setIndvId(dcIndvCargo.getIndvId());
									aliasCargo.setCreateDt(createDt);
								} else {
									aliasCargo.setUpdateUserId(user.getUserId());
								}
							}
						}
						if (aliasCollection != null && aliasCollection.size() > 0) {
							aliasCollection.update(aliasCollection);
						}
						Debug.println("After DcAlias update!");

						//Update DcIndvSscn table.
						Debug.println("Before DcIndvSscn update!");
						len = 0;
						sscnCollection = individualCargo.getDcIndvSscnCollection();
						if (sscnCollection != null) {
							len = sscnCollection.size();
						}
						for (int j = 0; j < len; j++) {
							sscnCargo = (DcIndvSscnCargo) sscnCollection.get(j);
							if (sscnCargo != null) {
								if (sscnCargo.getIndvId() == 0) {
									sscnCargo.setIndvId(dcIndvCargo.getIndvId());
									sscnCargo.setCreateDt(createDt);
								} else {
									sscnCargo.setUpdateUserId(user.getUserId());
								}
							}
						}
						if (sscnCollection != null && sscnCollection.size() > 0) {
							sscnCollection.update(sscnCollection);
						}
						Debug.println("After DcIndvSscn update!");

						if ((request.get("commentsIndv") != null) && (!request.get("commentsIndv").equals(""))){
							DcIndvCommentsBO.insertComments((String) request.get("commentsIndv"), user.getUserId(),
																   (String) request.get("PARENT_PAGE_ID"),
																   dcIndvCargo.getIndvId(), 0l);
						}
						boolean simEnv = false;
						simEnv = FwServiceFactory.getInstance().isSimulation();
						if (mciFlag) {
							isMCIUpdateReqdIndv = (String) request.get("mciUpdateMessageReqdIndv");
							isMCIUpdateReqdAlias = (String) request.get("mciUpdateMessageReqdAlias");
							isMCIUpdateReqdSSCN = (String) request.get("mciUpdateMessageReqdSSCN");//we need to perform the mci check for all three Indv,alias and DcIndvSSCN
							if ((isMCIUpdateReqdIndv != null && isMCIUpdateReqdIndv.equals("Y")) ||(isMCIUpdateReqdAlias != null && isMCIUpdateReqdAlias.equals("Y"))||(isMCIUpdateReqdSSCN != null && isMCIUpdateReqdSSCN.equals("Y"))) {
								if(simEnv==false) {
								log(7, "Reached inside simulation check in DcCaseIndvBO"+simEnv);
								updateMCI(dcIndvCargo, individualCargo, isMCIUpdateReqdIndv, isMCIUpdateReqdAlias, isMCIUpdateReqdSSCN, user.getUserId());
								if(null != dcIndvCargo.getDeathDt()){//if deathdate is recorded, then callback CI to disassociate.
									 Object[] parms = new Object[3];
									 parms[0] = request.get("CASE_NUMBER").toString();
									 parms[1] = dcIndvCargo.getIndvId()+"";
									 parms[2] = "N";
									 new INSSPDisassociateIndvImpl().performCallBackAction(parms);	
								}
								}
							}
						} else {
							Debug.println("Before DcCaseProfile update!");
							updateDcCaseProfile(request, dcIndvCargo.getIndvId());
							Debug.println("After DcCaseProfile update!");
						}
					}
				}
			}
			size = indvColl.size();
			for (int i = 0; i < size; i++) {
				individualCargo = (IndividualCargo) indvColl.getResults(i);
				if (individualCargo != null) {
					individualCargo.resetAll();
				}
			}

		}
		retMap.put("CHANGE",String.valueOf(hasCaseDataChange));
		Debug.println("Outside method call addIndividuals(indv, request, user, mciFlag)");
		return retMap;
	}

}
