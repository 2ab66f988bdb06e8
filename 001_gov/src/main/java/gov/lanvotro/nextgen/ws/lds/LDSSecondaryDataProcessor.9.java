package gov.lanvotro.nextgen.ws.lds;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDisabilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.framework.business.bo.IReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import org.apache.log4j.Logger;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ApplicationType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ChildSupportDataType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ChildType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ClientResponseType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.TeamDecisionsType;

/**
 * Loads secondary LDS data, meaning disability decisions and absent parent child support records,
 * into SPaCES tables for a case, then sets the matching case profile switches. Rows it writes
 * carry the user id "conversion".
 */
public class LDSSecondaryDataProcessor {

	private static final Logger LOGGERJ = Logger
			.getLogger(LDSSecondaryDataProcessor.class);

	private String failureStatusDescSummary = "Failure \u0096 LDS Conversion Data Load into SPACES failed with ".concat("199991");

	LDSUtility ldsUtility = new LDSUtility();

	/** The i ref mgr. */
	private IReferenceTableManager iRefMgr = ReferenceTableManager.getInstance();

	/** The ref col name value. */
	private String refColNameValue = null;

	/**
	 * This method will update the case indicators in DcCaseProfileCargo.
	 * 
	 * @param caseNumber
	 *            The unique case identifier.
	 * @param gatePostInput
	 *            The source of the indicator (Incapacity, Disability,
	 *            Sanctions, Refusal,Ipv).
	 * @throws Exception
	 */
	private void updateDcCaseProfile(long caseNumber, String gatePostInput)
			throws Exception {

		DcCaseProfileCargo dcCaseProfileCargoSel = new DcCaseProfileCargo();
		DcCaseProfileCollection dcCaseProfileCollectionSel = new DcCaseProfileCollection();
		DcCaseProfileCollection dcCaseProfileCollection = new DcCaseProfileCollection();
		List<DcCaseProfileCargo> dcCaseProfileCargoLst = new ArrayList<>();

		try {
			dcCaseProfileCargoSel.setCaseNum(caseNumber);

			DcCaseProfileCargo[] dcCaseProfileCargoArray = (DcCaseProfileCargo[]) dcCaseProfileCollectionSel
					.select("findByCaseNumber", new Object[] { dcCaseProfileCargoSel });

			// updating only when case profile records exist for the case.
			if (null != dcCaseProfileCargoArray && dcCaseProfileCargoArray.length > 0) {

				// The list is backed by the selected array, so the setters below change the
				// selected cargos themselves.
				dcCaseProfileCargoLst = Arrays.asList(dcCaseProfileCargoArray);

				// iterating DcCaseProfile Data and updating the required
				// information.
				for (DcCaseProfileCargo dcCaseProfileCarg : dcCaseProfileCargoLst) {

					// Every case profile record of the case receives the same switches. Matching
					// is case-insensitive. An unmatched gatePostInput changes no switch but still
					// writes the update user id.
					if ("Disability".equalsIgnoreCase(gatePostInput)) {

						dcCaseProfileCarg.setDisabledSw('Y');
					} else if ("Incapacity".equalsIgnoreCase(gatePostInput)) {

						dcCaseProfileCarg.setIncapacitatedSw('Y');
					} else if ("MedicareClaim".equalsIgnoreCase(gatePostInput)) {

						// MedicareClaim, HealthCareCov, HealthCareCovSubAdopt and ChildWorkerDis
						// all set HcovSw, each along with its own extra switch.
						dcCaseProfileCarg.setHcovSw('Y');
						dcCaseProfileCarg.setHouseholdPartaBSw('Y');

					} else if ("Sanctions".equalsIgnoreCase(gatePostInput)) {

						dcCaseProfileCarg.setEmpAndTrainingNonCoopSw('Y');
					} else if ("Ipv".equalsIgnoreCase(gatePostInput)) {
						dcCaseProfileCarg.setIpvSanctionSw('Y');
					}
					else if ("MinorParent".equalsIgnoreCase(gatePostInput)){
	                	dcCaseProfileCarg.setMinorParentSw('Y');
	                }
	                else if("AssetTransfer".equalsIgnoreCase(gatePostInput)){
	                	dcCaseProfileCarg.setAssetTransferSw('Y');
	                }
	                else if("HealthCareCov".equalsIgnoreCase(gatePostInput)){
	                	dcCaseProfileCarg.setHcovSw('Y');
	                	dcCaseProfileCarg.setMedicareSavingsSw('Y');
	                }
	                else if("HealthCareCovSubAdopt".equalsIgnoreCase(gatePostInput)){
	                	dcCaseProfileCarg.setHcovSw('Y');
	                	dcCaseProfileCarg.setAdoptionSubsidySw('Y');
	                }
	                else if("spousalAsset".equalsIgnoreCase(gatePostInput)){
	                	dcCaseProfileCarg.setCsrmaSw('Y');
	                }
	                else if("ChildWorkerDis".equalsIgnoreCase(gatePostInput)){
	                	dcCaseProfileCarg.setHcovSw('Y');
	                	dcCaseProfileCarg.setChildWorkerDisSw('Y');
	                }
	                else if("Refusal".equalsIgnoreCase(gatePostInput)){
	                	dcCaseProfileCarg.setChoicesNonCoopSw('Y');
	                }
					dcCaseProfileCarg.setUpdateUserId("conversion");
					// Each record is updated on its own through the same collection, replacing its
					// cargo each time.
					dcCaseProfileCollection.setCargo(dcCaseProfileCarg);

					try {
						dcCaseProfileCollection.update();
					} catch (Exception e) {
						throw e;
					}
					LOGGERJ.debug(" LDS: End of  updateDcCaseProfile() Method");
				}
			}
		} catch (Exception e) {
			// Logs, records the failure against the case, then rethrows, so the caller also
			// receives the exception.
			LOGGERJ.info(" Failed to update DC_CASE_PROFILE in "
					+ "updateDcCaseProfile() Method" + "ERROR_MESSAGE : "
					+ e + " " + e.getMessage());
			writeException(e, "updateDcCaseProfile", failureStatusDescSummary);
			writeCVException(caseNumber, "Failed to update DC_CASE_PROFILE "
					+ e.getMessage());
			throw e;
		} finally {
			if (null != dcCaseProfileCollection) {
				dcCaseProfileCollection.clear();
				dcCaseProfileCollection = null;
			}
		}
	}

	/**
	 * Method loads Disability Details into SPaCES
	 * 
	 * @param piIndvId primary individual id
	 * @param clientRespTypLst new client response type object receievd as request from the web service
	 * @param caseNumber case number whose case profile is updated
	 * @param applicationTypLst list of applications received
	 * @throws Exception
	 */
	public void insertToDcDisability(String piIndvId,
			List<ClientResponseType> clientRespTypLst, long caseNumber,
			List<ApplicationType> applicationTypLst) throws Exception {

		// initialize objects
		DcDisabilityCargo dcDisabilityCargo = null;
		DcDisabilityCollection dcDisabilityCollection = null;
		List<TeamDecisionsType> teamDecisionsTypeLst = null;

		DcDisabilityCargo dcDisabilityCargoSelect = null;
		DcDisabilityCollection dcDisabilityCollectionSelect = null;
		
		List<Date> datesLst = new ArrayList<>();

		//Strings to store values
		String decision = null;
		String gatePostInput = "null";
		String type = null;

		try {
			if (null != clientRespTypLst && !clientRespTypLst.isEmpty()) {
				// fetching Client details from clientRespTypLst
				for (ClientResponseType clientResponseType : clientRespTypLst) {
	
					//initializing select cargo and collection objects
					dcDisabilityCargoSelect = new DcDisabilityCargo();
					dcDisabilityCollectionSelect = new DcDisabilityCollection();

					// Long.valueOf throws on a null or non-numeric client ID. The catch below
					// rethrows it, so remaining clients are not processed.
					dcDisabilityCargoSelect.setIndvId(Long.valueOf(clientResponseType.getClientID()));

					//Select query to check if Disability record already exists in SPaCES for the client
					DcDisabilityCargo[] dcDisabilityCargoArray = (DcDisabilityCargo[]) dcDisabilityCollectionSelect
							.select("findByIndivId", new Object[] { dcDisabilityCargoSelect });

					//if record already exists then add it to task list
					if (null != dcDisabilityCargoArray
							&& dcDisabilityCargoArray.length != 0) {
						// A client who already has a disability record gets a task list entry, not
						// a second insert.
						addToTaskList("teamDecisions",
								"|| Disability Information");

					} else {

						// fetching TeamDecisions which is a sub type of
						// ClientResponseType. One client is linked to multiple team decisions.
						teamDecisionsTypeLst = clientResponseType
								.getTeamDecisions();
						//taking all the medicaid and tanf request dates in teandecisions and storing in a list
						if (null != teamDecisionsTypeLst && !teamDecisionsTypeLst.isEmpty()) {

							for (TeamDecisionsType teamDecisionsType : teamDecisionsTypeLst) {
								
								if(null != teamDecisionsType.getMedicaidRequestDate()){
									datesLst.add(teamDecisionsType.getMedicaidRequestDate().getTime());
								}
								if(null != teamDecisionsType.getTanfRequestDate()){
									datesLst.add(teamDecisionsType.getTanfRequestDate().getTime());
								}
								
							}

							//Sorting dates list to get the minimum date
							if(null != datesLst && !datesLst.isEmpty()){
								// Ascending sort, so index 0 is the earliest date. For example,
								// Medicaid dates of 05-10 and 03-01 plus a TANF date of 04-15 give
								// 03-01.
								Collections.sort(datesLst);
								LOGGERJ.debug("Size :::"+datesLst.size()+"LDS : Minimum of Request Date in Team Decisions Dates : "+datesLst.get(0));
							}
							
							//only the first team decision record is loaded even though a Client can have multiple team decisions
							for (TeamDecisionsType teamDecisionsType : teamDecisionsTypeLst) {

								// initializing input objects
								dcDisabilityCargo = new DcDisabilityCargo();
								dcDisabilityCollection = new DcDisabilityCollection();
								
								if(null != teamDecisionsType.getDecision()){

									if("Approved".equalsIgnoreCase(teamDecisionsType.getDecision())){
										decision = "AP";
									}
									else if("Denied".equalsIgnoreCase(teamDecisionsType.getDecision())){
										decision = "DE";
									}
									else if("Pending".equalsIgnoreCase(teamDecisionsType.getDecision())){
										decision = "PE";
									}
								}

								//setting status code to decision
								dcDisabilityCargo.setSrtStatusCd(decision);

								//setting type
								if(null != teamDecisionsType.getType()){

									if("Disability".equalsIgnoreCase(teamDecisionsType.getType())){
										type = "DS";
									}
									else if("Incapcity".equalsIgnoreCase(teamDecisionsType.getType())){
										type = "IN";
									}
								}

								//setting type code to type
								dcDisabilityCargo.setTypeCd(type);
								
								//setting approval code from the SSA and SSI process indicators
								if(teamDecisionsType.isMedicaidSocialSecurityDisabilityProcessInd() && teamDecisionsType.isMedicaidSSIProcessInd()){
									dcDisabilityCargo.setDisApprovlCd("BOTH");
								}
								else if(teamDecisionsType.isMedicaidSocialSecurityDisabilityProcessInd()){
									dcDisabilityCargo.setDisApprovlCd("SSA");
								}

								else if(teamDecisionsType.isMedicaidSSIProcessInd()){
									dcDisabilityCargo.setDisApprovlCd("SSI");
								}
								else{
									dcDisabilityCargo.setDisApprovlCd("NONE");
								}

								//setting start date; approved decisions use the incapacity start date
								if (null != teamDecisionsType.getStartDate()) {

									// An approved decision stores the start date as the incapacity
									// start date. Any other decision stores it as the disability
									// start date.
									if ("AP".equalsIgnoreCase(decision)) {

										dcDisabilityCargo.setDisIncapStartDt(ldsUtility
												.calendarToTimeStamp(teamDecisionsType
														.getStartDate()));

									} else {
										dcDisabilityCargo.setDisStartDt(ldsUtility
												.calendarToTimeStamp(teamDecisionsType.getStartDate()));
									}
								}

								//if end date is available setting end dates 
								if (null != teamDecisionsType.getReviewOrEndDate()) {
									// The review-or-end date fills both the review date and the
									// incapacity end date.
									dcDisabilityCargo.setReviewDt(ldsUtility.calendarToTimeStamp(teamDecisionsType.getReviewOrEndDate()));
									dcDisabilityCargo.setDisIncapEndDt(ldsUtility
											.calendarToTimeStamp(teamDecisionsType.getReviewOrEndDate()));
								}

								//set client id in client response type as IndvId
								dcDisabilityCargo.setIndvId(Long.valueOf(clientResponseType.getClientID()));

								//setting Timely SW as Y
								dcDisabilityCargo.setTimelySw('Y');

								//setting effective date as the earliest TANF or Medicaid request date
								if(null != datesLst && !datesLst.isEmpty()){
									dcDisabilityCargo.setEffBeginDt(ldsUtility.dateToTimestamp(datesLst.get(0)));
									dcDisabilityCargo.setReportDt(ldsUtility.dateToTimestamp(datesLst.get(0)));
									dcDisabilityCargo.setVerfReceivedDt(ldsUtility.dateToTimestamp(datesLst.get(0)));
									dcDisabilityCargo.setDiscoveryDt(ldsUtility.dateToTimestamp(datesLst.get(0)));
								}
								
								dcDisabilityCollection.setCargo(dcDisabilityCargo);
								dcDisabilityCollection.insert();

								gatePostInput = "Disability";

								// method call to update case profile
								updateDcCaseProfile(caseNumber,gatePostInput);
								break;
							}

						} // End of if condition for teamDecisionsTypeLst.
					}// End of if condition for dcDisabilityCargoArray.
				} // End of outer for

			} // End of outer if

		} catch (Exception e) {
			LOGGERJ.error("LDS : Failed to insert DC_RES_MAINT_ALLOWANCE (or) "
					+ "DC_DISABILITY " + "" + "ERROR_MESSAGE : " + e + " "
					+ e.getMessage());
			throw e;
		} // End of try catch.
		finally {
			// Clears only the collection used for the last disability insert.
			if (dcDisabilityCollection != null) {
				dcDisabilityCollection.clear();
				dcDisabilityCollection = null;
			}
		} // End of finally.
	}

	
	public void insertToDcAbsentParents(
			List<ChildSupportDataType> childSupportDataTypeLst,
			long caseNumber, List<String> clientIdLst) throws Exception {
		DcAbsentParentsCargo dcAbsentParentsCargo = null;
		DcAbsentParentsCollection dcAbsentParentsCollection = null;
		List<ChildType> childTypeLst = new ArrayList<>();

		DcAbsentParentsCargo dcAbsParentsCargoSelect = null;
		DcAbsentParentsCollection dcAbsParentsCollectionSelect = null;

		String apAbsenceReason = null;

		boolean fnUnknown = false;
		boolean lnUnknown = false;
		boolean isChildDataLoaded = false;

		Map<String,Map> childAbsentParentMap = new HashMap<>();
		Map<Character,String> absentGenderMap = new HashMap<>();

		try {

			dcAbsParentsCargoSelect = new DcAbsentParentsCargo();
			dcAbsParentsCollectionSelect = new DcAbsentParentsCollection();

			dcAbsParentsCargoSelect.setCaseNum(caseNumber);

			DcAbsentParentsCargo[] dcAbsParentsCargoArray = (DcAbsentParentsCargo[]) dcAbsParentsCollectionSelect
					.select("findByCaseNumber",
							new Object[] { dcAbsParentsCargoSelect });

			// Absent parent rows are loaded only when the case has none yet. If rows exist, or the
			// select returns null, nothing is inserted and a task list entry is added instead.
			if (null != dcAbsParentsCargoArray
					&& dcAbsParentsCargoArray.length == 0) {
				
				if(null != childSupportDataTypeLst && ! childSupportDataTypeLst.isEmpty()){
					// First pass over the child support data. It maps each child client number to
					// absentGenderMap. That map is keyed by the first character of the absent
					// parent's sex, or 'U' when none is sent. Every child key points to the same
					// map instance, so it holds the genders of all absent parents on the case.
					char absntParentGender = 0;
					List<ChildType> childTypeList = new ArrayList<>();
					for(ChildSupportDataType childSupportDataTyp: childSupportDataTypeLst){
						if(null != childSupportDataTyp.getApSex()){
							absntParentGender = childSupportDataTyp.getApSex().charAt(0);
						}
						else{
							absntParentGender = 'U';
						}
						childTypeList = childSupportDataTyp.getChild();
						if(null != childTypeList && !childTypeList.isEmpty()){
							for(ChildType childTyp:childTypeList){
								if(null != childTyp.getClientNumber()){
									absentGenderMap.put(absntParentGender, "1");
									childAbsentParentMap.put(childTyp.getClientNumber(), absentGenderMap);
								}
							}
						}
					}
				}
				
				AtomicBoolean absntParentFlag = new AtomicBoolean();
				absntParentFlag.set(false);
				
				if (null != childSupportDataTypeLst
						&& !childSupportDataTypeLst.isEmpty()) {
					// Start of outer for
					for (ChildSupportDataType childSupportDataType : childSupportDataTypeLst) {
						// Per-parent values are reset here so a previous parent's name flags or
						// absence reason are not carried over.
						fnUnknown = false;
						lnUnknown = false;
						apAbsenceReason = null;
						dcAbsentParentsCargo = new DcAbsentParentsCargo();
						dcAbsentParentsCollection = new DcAbsentParentsCollection();

						if (null != childSupportDataType.getApClientNumber()) {
							// Long.valueOf throws on a non-numeric absent parent client number,
							// which aborts the whole load.
							dcAbsentParentsCargo.setAbsentParentIndvId(Long
									.valueOf(childSupportDataType
											.getApClientNumber()));
						}
						if (null != childSupportDataType.getApDeathDate()) {
							dcAbsentParentsCargo
									.setDeceasedDt(ldsUtility
											.calendarToTimeStamp(childSupportDataType
													.getApDeathDate()));
						}
						if (null != childSupportDataType.getApSsn()) {
							dcAbsentParentsCargo.setSsn(Long
									.valueOf(childSupportDataType.getApSsn()));
						} else {
							// A missing SSN is stored as 0.
							dcAbsentParentsCargo.setSsn(0l);
						}
						if (null != childSupportDataType.getApSex()) {
							dcAbsentParentsCargo
									.setGenderCd(childSupportDataType.getApSex()
											.charAt(0));
						} else {
							// A missing sex is stored as gender 'U', matching the key used in
							// absentGenderMap.
							dcAbsentParentsCargo.setGenderCd('U');
						}
						if (null != childSupportDataType.getApBirthDate()) {
							dcAbsentParentsCargo
									.setDobDt(ldsUtility
											.calendarToTimeStamp(childSupportDataType
													.getApBirthDate()));
						}
						if (null != childSupportDataType.getApLastName()) {
							dcAbsentParentsCargo.setLastName(childSupportDataType
									.getApLastName());
						} else {
							dcAbsentParentsCargo
									.setLastName("Unknown");
							lnUnknown = true;
						}
						if (null != childSupportDataType.getApFirstName()) {
							dcAbsentParentsCargo
									.setFirstName(childSupportDataType
											.getApFirstName());
						} else {
							dcAbsentParentsCargo
									.setFirstName("Unknown");
							fnUnknown = true;
						}
						// The unknown switch is 'Y' only when both first and last names are
						// missing. One missing name still yields 'N'.
						if (lnUnknown && fnUnknown) {
							dcAbsentParentsCargo.setAbsentParentUnkownSw('Y');
						} else {
							dcAbsentParentsCargo.setAbsentParentUnkownSw('N');
						}

						if (null != childSupportDataType.getApMiddleName()) {
							dcAbsentParentsCargo
									.setMidName(childSupportDataType
											.getApMiddleName());
						}
						if (null != childSupportDataType.getApSuffix()) {
							dcAbsentParentsCargo.setSufxName(childSupportDataType
									.getApSuffix());
						}

						dcAbsentParentsCargo.setCaseNum(caseNumber);

						// Absence Reason
						if (null != childSupportDataType.getApAbsenceReason()) {
							// Builds the reference key as "Absencereason:All:<code>". For example,
							// code "X" gives "Absencereason:All:X", which is looked up in the
							// VALUE column of CVALLCODES.
							refColNameValue = "Absencereason" + ":"
									+ "All" + ":"
									+ childSupportDataType.getApAbsenceReason();
							apAbsenceReason = iRefMgr.getValueByColumn(
									"CVALLCODES", refColNameValue,
									"VALUE");
						}
						// When the reference lookup finds nothing, the raw absence reason from the
						// request is stored unchanged.
						if (null != apAbsenceReason) {
							dcAbsentParentsCargo.setAbsenceReason(apAbsenceReason);
						} else {
							dcAbsentParentsCargo.setAbsenceReason(childSupportDataType
									.getApAbsenceReason());
						}
						dcAbsentParentsCargo
								.setCreateUserId("conversion");

						dcAbsentParentsCollection.setCargo(dcAbsentParentsCargo);
						// The insert must come before the address, child link and child detail
						// inserts. Those rows are keyed by the absent parent sequence number read
						// from this cargo afterwards.
						dcAbsentParentsCollection.insert();

						// Inserting Absent Parent Address Details.
						if (null != childSupportDataType.getApMailingAddress()) {
							// Mailing addresses are stored with type MA and residential addresses
							// with type PA.
							insertAbsentparentAddresses(
									childSupportDataType.getApMailingAddress(),
									"MA",
									dcAbsentParentsCargo.getAbsentParentSeqNum());
						}
						if (null != childSupportDataType.getApResidentialAddress()) {
							insertAbsentparentAddresses(
									childSupportDataType
											.getApResidentialAddress(),
									"PA", dcAbsentParentsCargo
											.getAbsentParentSeqNum());
						}

						childTypeLst = childSupportDataType.getChild();
						if (null != childTypeLst && !childTypeLst.isEmpty()) {
							// Start of Child for
							for (ChildType childType : childTypeLst) {

								// A child is linked only when its client number is in clientIdLst
								// and a DC_INDV row exists for it.
								if (null != childType.getClientNumber()
										&& null != clientIdLst
										&& clientIdLst.contains(childType
												.getClientNumber())) {
									DcIndvCollection dcIndvColl = new DcIndvCollection();
									DcIndvCargo[] dcIndvCargoArray = null;
									List<DcIndvCargo> dcIndvCargoList = new ArrayList<>();

									dcIndvCargoArray = (DcIndvCargo[]) dcIndvColl
											.select("findByIndvId",
													new Object[] {
															Long.valueOf(childType
																	.getClientNumber()),
														 });
									if (null != dcIndvCargoArray
											&& 0 != dcIndvCargoArray.length) {
										dcIndvCargoList = Arrays
												.asList(dcIndvCargoArray);
									}
									if (null != dcIndvCargoList && !dcIndvCargoList.isEmpty()) {

										// Linking the child to the absent parent.
										insertDcChildrenLink(
												childType,
												dcAbsentParentsCargo
														.getAbsentParentSeqNum(),
												childSupportDataType);

										// Inserting the child absent details.
										insertDcChildAbsntDetails(
												childType,
												dcAbsentParentsCargo
														.getAbsentParentSeqNum(),
												childSupportDataType, caseNumber,
												dcAbsentParentsCargo.getGenderCd(), childAbsentParentMap, absentGenderMap);

										// Child referral and child support receipt rows take the
										// DC_INDV rows found for this child.
										insertInChildRefChildSend(childType,
												childSupportDataType,
												dcAbsentParentsCargo, dcIndvCargoList);
										insertInChildSuppRcvChildSend(childType,
												childSupportDataType,
												dcAbsentParentsCargo, dcIndvCargoList);
										isChildDataLoaded = true;
									}// End of if for dcIndCargoList.
								}// End of if for Client Number not Null.

							}// End of Child for

						}// End of if Child

						// Runs once any child on the case has been loaded. The flag is set in the
						// child loop and stays set for later absent parents in the list.
						if (isChildDataLoaded) {
							insertChildSuppNonCoop(childSupportDataType,
									dcAbsentParentsCargo.getAbsentParentSeqNum());
							insertInChildReferralSend(childSupportDataType,
									dcAbsentParentsCargo);
						}

					} // End of Outer for
				} // End of Outer If
			} else {
				// Child support data for a case that already has absent parent rows goes to the
				// task list.
				addToTaskList("childSupportData",
						"|| Child Support Information");
			} // End ofif


		} catch (Exception e) {
			LOGGERJ
					.error("LDS : Failed to insert DC_ABSENT_PARENTS (or) "
							+ "DC_ABSENT_PARENT_ADDRESSES (or) DC_CHILD_SUP_NON_COOP (or) "
							+ "DC_CHILD_ANSNT_DETAILS"
							+ "ERROR_MESSAGE : " + e + " " + e.getMessage());
			throw e;
		} // End of catch.
		finally {
			// Clears only the collection used for the last absent parent insert.
			if (null != dcAbsentParentsCollection) {
				dcAbsentParentsCollection.clear();
				dcAbsentParentsCollection = null;
			}
		}
	}

	
}
