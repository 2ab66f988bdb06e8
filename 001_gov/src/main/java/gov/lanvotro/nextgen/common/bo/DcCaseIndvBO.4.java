package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.ArDcAppCaseIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAliasCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyAssistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIndEnrlmtCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIpvSanctionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvSecondaryRaceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvSscnCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.cargo.custom.IndividualCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArDcAppCaseIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAliasCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvHhStatusCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvIndEnrlmtCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvSecondaryRaceCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvSscnCollection;
import gov.lanvotro.nextgen.common.collection.custom.IndividualCollection;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IArchiveCargo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.User;
import gov.lanvotro.nextgen.ssp.INSSPDisassociateIndvImpl;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class DcCaseIndvBO extends AppIndividualBO {

	/**
	 * Add New individual. (DB.)
	 * 
	 * @param appIndv
	 * @return boolean
	 * @throws ApplicationException
	 * @throws GenericValidationException
	 * @throws FrameworkException
	 * @throws Exception
	 */

	public boolean addIndividuals(Map appIndv, String addIndv)
			throws ApplicationException, GenericValidationException,
			FrameworkException, Exception {

		// Saves the individuals of one case screen. The first pass stages the DC_INDV rows,
		// assigns new ids and detects demographic changes. The middle part builds the
		// case-individual links and the household status. The second pass writes the individuals
		// and their profile, races, enrollments, aliases, SSCNs and comments, and raises triggers.
		// The last part writes the household status and the links. The outcome is reported through
		// switches in the request map; the method itself always returns true.
		int i = 0;
		Debug
				.println("*********************************ENTER ADD INDIVIDUALS ***************************");
		boolean isIndv = false;
		boolean isApp = true;
		long caseNum = 0;
		Long caseNumLong = null;
		IndividualCollection indv = (IndividualCollection) appIndv
				.get("individualCollection");
		Map request = (Map) appIndv.get("request");
		User user = (User) appIndv.get("user");
		boolean mciFlag = true;
		DcCaseIndividualCollection collection = null;
		DcCaseIndividualCargo[] dcCaseIndCarArray = null;

		String updateMciFlag = (String) appIndv.get("mciFlag");

		// Only the exact string "false" turns the MCI update off; a missing or different value
		// keeps it on.
		if ("false".equals(updateMciFlag)) {
			mciFlag = false;
		}

		// Attribute declarations
		Map retDataMap = new HashMap();
		long retIndv = 0;
		boolean retBoolean = false;
		boolean isIndvInfoChanged = false;
		boolean deathDtChanged = false;
		boolean isNameChanged=false;
		boolean isFirstNameChanged=false;
		boolean isLastNameChanged=false;
		boolean isGenderChanged=false;
		boolean isSSNChanged=false;
		boolean isSSNVerificationCodeChanged=false;
		boolean isDOBChanged=false;
		boolean isDOBVrfChanged=false;
		DcIndvHhStatusCargo newIndvHhCargo = new DcIndvHhStatusCargo();

		if (appIndv.get("newCaseIndvCargo") != null) {
			appIndv.get("newCaseIndvCargo");
		}
		// newIndvHhCargo is never null after this point. An empty default cargo with case number 0
		// means "not supplied" in the checks below.
		if (appIndv.get("newIndvHhCargo") != null) {
			newIndvHhCargo = (DcIndvHhStatusCargo) appIndv.get("newIndvHhCargo");
		}

		ArDcAppCaseIndvCollection arDcIndvColl = (ArDcAppCaseIndvCollection) appIndv
				.get("arDcAppCaseIndvCollection");

		Debug
				.println("Before method call addIndividuals(indv, request, user, mciFlag)");

		Debug
				.println("Inside method call addIndividuals(indv, request, user, mciFlag)");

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

		// check or create the DC_INDV record
		int size = 0;
		int len = 0;
		HashMap retMap = new HashMap();

		DcIndvSecondaryRaceCargo dcIndvSecondaryRaceCargo = null;
		DcIndvSecondaryRaceCollection dcIndvSecondaryRaceColl = null;
		DcIndvSecondaryRaceCollection dcIndvSecRaceVoidColl = new DcIndvSecondaryRaceCollection();
		DcIndvSecondaryRaceCollection dcIndvSecRaceOtherColl = new DcIndvSecondaryRaceCollection();
		DcIndvIndEnrlmtCollection dcIndvIndEnrlmtCollection = new DcIndvIndEnrlmtCollection();
		DcIndvIndEnrlmtCargo dcIndvIndEnrlmtCargo = new DcIndvIndEnrlmtCargo();
		String isMCIUpdateReqdIndv = null;
		String isMCIUpdateReqdAlias = null;
		String isMCIUpdateReqdSSCN = null;
		long indvId = 0;
		// The request must hold CASE_NUMBER as a Long. A missing value fails here before anything
		// is written.
		long caseNumber = ((Long) request.get("CASE_NUMBER")).longValue();
		if (indv != null) {
			Debug.println("Inside (indv != null)");
			size = indv.size();
			Debug.println("indv size is:" + size + ":");
			FwCalendar calendar = null;
			FwDate date = null;
			Timestamp createDt = null;
			Timestamp createDtTemp = null;
			int collSize = 0;
			DcIndvCargo dcIndNew = null;
			DcIndvCollection dcIndividualcollection = null;
			DcIndvCargo[] dcIndCarArray = null;
			int dcIndvCollectionSize = 0;
			for (int b = 0; b < size; b++) {

				Debug.println("Inside for loop of indv:" + b + ":");
				individualCargo = (IndividualCargo) indv.getResults(b);

				if (individualCargo != null) {
					Debug.println("Proceeding with individualCargo:" + b
							+ ": from indv");
					calendar = FwCalendar.getInstance();
					date = calendar.getDate();
					createDt = date.getTimestamp();
					dcIndvCargo = individualCargo.getDcIndvCargo();
					if (dcIndvCargo != null)
						Debug
								.println("@@@@@@@@@@@@@@@@@@START INDIVID@@@@@@@@@@@@@@"
										+ dcIndvCargo.getIndvId());
					log(7, "dcIndvCargo value before checking isDirty for individualCargo is:"
									+ dcIndvCargo + ":");
					Debug
							.println("dcIndvCargo value before checking isDirty for individualCargo is:"
									+ dcIndvCargo + ":");
					log(7,
							"individualCargo.isDirty() value before checking is:"
									+ individualCargo.isDirty() + ":");
					Debug
							.println("individualCargo.isDirty() value before checking is:"
									+ individualCargo.isDirty() + ":");

					// A cargo is processed when it is dirty or has no id yet. A clean cargo that
					// already has an id is skipped in this pass.
					if (dcIndvCargo != null
							&& (individualCargo.isDirty() || dcIndvCargo
									.getIndvId() == 0)) {
						Debug.println("individualCargo:" + b
								+ ": isDirty() is true!");
						dcIndvCargo = individualCargo.getDcIndvCargo();
						Debug.println("dcIndvCargo:" + b + ": is:"
								+ dcIndvCargo.toString());

						// A nonzero id means an existing individual, which only gets the updating
						// user. A zero id marks an add: ADD_INDIVIDUAL_SW is set, the row is
						// stamped active, and an id is generated below.
						if (dcIndvCargo.getIndvId() != 0) {

							Debug.println("dcIndvCargo:" + b + ": INDV_ID is:"
									+ dcIndvCargo.getIndvId() + ":");

							dcIndvCargo.setUpdateUserId(user.getUserId());

						} else {

							request.put("ADD_INDIVIDUAL_SW", "Y");
							createDtTemp = createDt;

							dcIndvCargo.setCreateDt(createDtTemp);
							dcIndvCargo.setInactiveInd('N');

							DcIndvCollection primaryKeyColl = new DcIndvCollection();
							primaryKeyColl.setCargo(dcIndvCargo);

							// check for existing record using primary key
							dcIndCarArray = (DcIndvCargo[]) primaryKeyColl
									.select("findByRetrievePrimaryKey");

							// When the primary-key lookup returns a row, its id is used. Otherwise
							// the id stays 0 and no ICN is generated.
							if (dcIndCarArray != null
									&& dcIndCarArray.length > 0) {

								// Fill in the IndvId if results was retrieved
								// based on PK data
								dcIndvCargo.setIndvId(dcIndCarArray[0]
										.getIndvId());

							}
							// Generate ICN: append the calculated value to the individual id
							String finalResult = "";
							// The generated id is the stored individual id with the calculated
							// value appended as text. A calculated value of "11" is appended as
							// "0". For example, id 1234 with "7" becomes 12347, and with "11"
							// becomes 12340.
							if (dcIndvCargo.getIndvId() != 0) {

								String calcValue = "";
								AppIndividualBO appIndvBO = new AppIndividualBO();
								calcValue = appIndvBO.calculatedValue(dcIndvCargo
										.getIndvId());
								if (!"10".equals(calcValue)) {

									if (calcValue.equals("11")) {
										calcValue = "0";
									}
									finalResult = String.valueOf(dcIndvCargo
											.getIndvId())
											+ calcValue;
								} else {

									// While the calculated value is "10", the id is reset to 0 and
									// the primary-key lookup runs again to fetch another id. The
									// loop ends only when the value is not "10", so the appended
									// part is never "10".
									do {
										// The id is cleared before each lookup so that the cargo's
										// previous id is not carried into the next
										// findByRetrievePrimaryKey query.
										dcIndvCargo.setIndvId(0);
										primaryKeyColl
												.setCargo(dcIndvCargo);

										// check for existing record using
										// primary key
										dcIndCarArray = (DcIndvCargo[]) primaryKeyColl
												.select("findByRetrievePrimaryKey");

										if (dcIndCarArray != null
												&& dcIndCarArray.length > 0) {

											// Fill in the IndvId if results was
											// retrieved
											// based on PK data
											dcIndvCargo
													.setIndvId(dcIndCarArray[0]
															.getIndvId());

										}
										calcValue = appIndvBO
												.calculatedValue(dcIndvCargo
														.getIndvId());

									} while (calcValue.equals("10"));

									if (calcValue.equals("11")) {
										calcValue = "0";
									}
									finalResult = String.valueOf(dcIndvCargo
											.getIndvId())
											+ calcValue;

								}
								dcIndvCargo
										.setIndvId(Long.parseLong(finalResult));

								Debug.println("dcIndvCargo:" + b
										+ ": INDV_ID is:"
										+ dcIndvCargo.getIndvId() + ":");
							}
							// Generate ICN ends here
						}
						String validateSSA = (String) request
								.get("validateBySSA");
						// When validateBySSA is absent, the SSA validation switch is forced to
						// 'N'. When it is present, the cargo's switch is left as it is.
						if (validateSSA == null)
							dcIndvCargo.setSsaValidationSw('N');
						indvId = dcIndvCargo.getIndvId();
						log(7,
								"$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$INDIV ID*********************"
										+ indvId);
						dcIndvCollection.setCargo(dcIndvCargo);
						// default an unset delete switch to N
						dcIndvCollectionSize = dcIndvCollection.size();
						// An unset delete switch ('\0') is stored as 'N'.
						for (int s = 0; s < dcIndvCollectionSize; s++) {
							if (((DcIndvCargo) dcIndvCollection.get(s)).getDeleteSw() == '\0') {
								((DcIndvCargo) dcIndvCollection.get(s)).setDeleteSw('N');
							}
						}
						// Once a change has been found, later individuals are not compared against
						// the database. The change flags below therefore reflect only the first
						// changed individual.
						if (!hasCaseDataChange) {
							Debug.println("Inside !hasCaseDataChange");
							if (dcIndvCollection != null
									&& dcIndvCollection.size() > 0) {
								Debug
										.println("Inside dcIndvCollection != null");
								collSize = dcIndvCollection.size();

								for (int k = 0; k < collSize; k++) {

									dcIndNew = (DcIndvCargo) dcIndvCollection
											.getResults(k).clone();
									dcIndividualcollection = new DcIndvCollection();
									dcIndividualcollection
											.setCargo(dcIndvCollection
													.getResults(k));
									dcIndCarArray = (DcIndvCargo[]) dcIndividualcollection
											.select("findByIndividualId");
									// A cargo with no stored row counts as a case data change. The
									// comparison loop stops there without setting any of the field
									// flags.
									if (dcIndCarArray != null
											&& dcIndCarArray.length == 0) {
										hasCaseDataChange = true;
										break;
									}
									if (dcIndCarArray.length > 0
											&& dcIndNew
													.dataChanged(dcIndCarArray[0])) {
										hasCaseDataChange = true;
										log(7, "Before the Navigational Flow Changes ");
										// raised the flags dob changed or
										// gender chnaged
										if (!dcIndNew.getDob().equals(
												dcIndCarArray[0].getDob())) {
											request.put("IS_DOB_CHANGED", "Y");
											request
													.put(
															"EDITED_INDV_ID",
															new Long(
																	dcIndCarArray[0]
																			.getIndvId()));
											isDOBChanged= true;
										}
										if (dcIndNew.getGenderCd() != dcIndCarArray[0]
												.getGenderCd()) {
											request.put("IS_GENDER_CHANGED",
													"Y");
											isGenderChanged= true;
										}
										// Only a newly added death date counts. Changing or
										// removing an existing date leaves deathDtChanged false.
										if(dcIndCarArray[0].getDeathDt() == null && dcIndNew.getDeathDt() != null 
									        )
									        {   
									        deathDtChanged = true;
									        }
										
										if(!(dcIndNew.getDobVrfCd().equalsIgnoreCase(dcIndCarArray[0].getDobVrfCd()))){
											isDOBVrfChanged= true;
											
										}
										
										 if (isFirstNameChanged(dcIndNew, dcIndCarArray[0])){
											 isFirstNameChanged=true;
										 }
										 if (isLastNameChanged(dcIndNew, dcIndCarArray[0])){
											 isLastNameChanged=true;
										 }
										 if (isNameChanged(dcIndNew, dcIndCarArray[0])){
											 isNameChanged=true;
										 }
										if(dcIndNew.getSsn() != dcIndCarArray[0].getSsn()){
											isSSNChanged= true;
											
										}
										if ((dcIndNew.getSsnVrfCd()==null)? (dcIndCarArray[0].getSsnVrfCd()!=null):(!dcIndNew.getSsnVrfCd().equals(dcIndCarArray[0].getSsnVrfCd()))){
											isSSNVerificationCodeChanged=true;
										}
										if (((dcIndNew.getFirstName()==null)? (dcIndCarArray[0].getFirstName()!=null) : (!dcIndNew.getFirstName().equals(dcIndCarArray[0].getFirstName())))
												|| ((dcIndNew.getMidName()==null) ? (dcIndCarArray[0].getMidName()!=null) : (!dcIndNew.getMidName().equals(dcIndCarArray[0].getMidName())))
												|| ((dcIndNew.getLastName()==null) ? (dcIndCarArray[0].getLastName()!=null) : (!dcIndNew.getLastName().equals(dcIndCarArray[0].getLastName()))) )
										{
											triggerCustParntChng(caseNum,dcIndNew.getIndvId(),user.getUserId());
										}
										EbtDemographicsBo ebtDemoBo = new EbtDemographicsBo();
										BvSendOverpaymentInfoBo triggerBo = new BvSendOverpaymentInfoBo();
										// EBT demographic and overpayment triggers are raised only
										// for name, gender, date of birth or SSN changes.
										if(isNameChanged||isGenderChanged||isDOBChanged||isSSNChanged){
										ebtDemoBo.insertEbtDemoChangeTrigger("EBTDC", caseNumber, dcIndNew.getIndvId());
										triggerBo.triggerSendOverpaymentInfoForEachClaim("L", dcIndNew.getIndvId());
										}
										// Send the DRS trigger for each IPV, flagged Y when first name, last name or SSN changed
										if(isNameChanged||isGenderChanged||isDOBChanged||isSSNChanged){
											IQIPVSanctionsBO iqipvSanctionsBO = new IQIPVSanctionsBO();
											DcIndvIpvSanctionsCargo[] dcIndvIpvSanctionsCargos = iqipvSanctionsBO.fetchIPVsForIndv(dcIndNew.getIndvId());
											if(dcIndvIpvSanctionsCargos!=null && dcIndvIpvSanctionsCargos.length>0){
												for(DcIndvIpvSanctionsCargo dcIndvIpvSanctionsCargo:dcIndvIpvSanctionsCargos){
													// One DRS trigger is created per IPV sanction of the
													// individual. Its flag is 'Y' only for first name,
													// last name or SSN changes; gender or date of birth
													// changes alone send 'N'.
													if(isFirstNameChanged || isLastNameChanged || isSSNChanged){
														iqipvSanctionsBO.populateTriggerCargo("DDEMO", "DRS", dcIndvIpvSanctionsCargo, 'Y');
													}else{
														iqipvSanctionsBO.populateTriggerCargo("DDEMO", "DRS", dcIndvIpvSanctionsCargo, 'N');
													}
												}
											}
										}
										log(7, "After the Navigational Flow Changes ");
										break;
									}
								}
							}
						}
						Debug.println("hasCaseDataChange value is:"
								+ hasCaseDataChange + ":");

						// These request entries and retMap's INDV are overwritten for each
						// processed individual, so with several individuals the last one processed
						// wins.
						request.put("Household_IndvId", new Long(
								dcIndvCollection.getResults(0).getIndvId()));
						request.put("Household_IndvId_Cargo", dcIndvCollection
								.getResults(0));
						log(7, "Household_IndvId"
								+ request.get("Household_IndvId"));

						Debug
								.println("String.valueOf(dcIndvCollection.getResults(0).getIndvId()) is:"
										+ String
												.valueOf(dcIndvCollection
														.getResults(0)
														.getIndvId()) + ":");
						log(7, "String.valueOf(dcIndvCollection.getResults(0).getIndvId()) is:"
								+ String.valueOf(dcIndvCollection
										.getResults(0).getIndvId()) + ":");
						retMap.put("INDV", String.valueOf(dcIndvCollection
								.getResults(0).getIndvId()));

						Debug
								.println("retMap.get(INDV) value from addIndividuals(indv, request, user, mciFlag) is:"

										+ (String) retMap.get("INDV") + ":");

						if (dcIndvProfileCargo != null
								&& dcIndvProfileCargo.getIndvId() == 0) {
							hasCaseDataChange = true;
						}

					}
				}
			}
		}
		// End of indv != null

		retMap.put("CHANGE", String.valueOf(hasCaseDataChange));
		Debug
				.println("Outside method call addIndividuals(indv, request, user, mciFlag)");

		Debug
				.println("After method call addIndividuals(indv, request, user, mciFlag)");

		retDataMap = retMap;

		// retrieve the values for IndvId & indvInfoChanged from
		// addIndividuals(indv, request, user, mciFlag) method fo further use
		if (retDataMap != null) {
			// An INDV of "0", or none at all, leaves retIndv at 0. Later steps treat that as "no
			// individual".
			if (retDataMap.get("INDV") != null
					&& !retDataMap.get("INDV").equals("0")) {
				retIndv = Long.parseLong((String) retDataMap.get("INDV"));
				Debug
						.println("retDataMap.get(INDV) value from addIndividuals(Map appIndv) is:"
								+ (String) retDataMap.get("INDV") + ":");
				Debug
						.println("retIndv value from addIndividuals(Map appIndv) before change is:"
								+ retIndv + ":");
				String tempRetIndv = (String) retDataMap.get("INDV");
				Debug
						.println("tempRetIndv value from addIndividuals(Map appIndv) is:"
								+ tempRetIndv + ":");
				retIndv = (Long.valueOf(tempRetIndv)).longValue();
				Debug
						.println("retIndv value from addIndividuals(Map appIndv) after change is:"
								+ retIndv + ":");
			}

			// retBoolean and isIndvInfoChanged become true only when the first pass found a
			// change. A "false" or missing CHANGE leaves both false.
			if (retDataMap.get("CHANGE") != null
					&& !retDataMap.get("CHANGE").equals("false")) {
				retBoolean = Boolean.parseBoolean((String) retDataMap
						.get("CHANGE"));
				isIndvInfoChanged = retBoolean;
				String tempRetBoolean = (String) retDataMap.get("CHANGE");
				retBoolean = Boolean.valueOf(tempRetBoolean).booleanValue();
				isIndvInfoChanged = retBoolean;
			}
		}

		// Debug Start
		if (arDcIndvColl != null) {
			for (int b = 0; b < (arDcIndvColl.size()); b++) {
				ArDcAppCaseIndvCargo adiCargo = (ArDcAppCaseIndvCargo) arDcIndvColl
						.getResults(b);

				if (adiCargo != null)
					log(7, "arDcIndvCargo [" + b + "]="
							+ adiCargo.toString());
			}
		}
		// Debug End

		log(7, "DcCaseIndvBO - addIndividuals .. getting HHStatus "
				+ "information from arsessionvalues.");

		DcIndvHhStatusCargo hhstatusCargo = (DcIndvHhStatusCargo) appIndv
				.get("HEADOFHOUSEHOLDSTATUS_CARGO");
		// The head-of-household status takes its dates from the supplied new cargo only when that
		// cargo carries a case number. The end and move-out dates are cleared so the status is
		// saved as open.
		if (hhstatusCargo != null && newIndvHhCargo != null
				&& newIndvHhCargo.getCaseNum() != 0) {
			hhstatusCargo.setEffBeginDt(newIndvHhCargo.getEffBeginDt());
			hhstatusCargo.setEffEndDt(null);
			hhstatusCargo.setVerfReceivedDt(newIndvHhCargo.getVerfReceivedDt());
			hhstatusCargo.setDiscoveryDt(newIndvHhCargo.getDiscoveryDt());
			hhstatusCargo.setReportDt(newIndvHhCargo.getReportDt());
			hhstatusCargo.setMovedInHouseholdEffDt(newIndvHhCargo
					.getMovedInHouseholdEffDt());
			hhstatusCargo.setMovedOutOfHouseholdEffDt(null);
		}

		log(7, "Head of house holde cargo INDIVIDUAL ID "
				+ newIndvHhCargo.getIndvId());

		DcIndvHhStatusCollection hhStatusColl = new DcIndvHhStatusCollection();
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp createDt = date.getTimestamp();
		DcCaseIndividualCargo caseIndvCargo = null;
		DcCaseIndividualCollection dcCaseColl = null;
		DcCaseIndividualCollection dcTempCaseColl = null;

		dcCaseColl = (DcCaseIndividualCollection) copyCollection(arDcIndvColl,
				"gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection");

		caseNumLong = (Long) appIndv.get("CASE_NUMBER");
		log(7, "%%%%%%%%%%%%%%%%%%%%%CASENUM%%%%%%%%%%%%%%%%%%%%%%%%% "
				+ caseNumLong);
		if (caseNumLong != null) {
			caseNum = caseNumLong.longValue();
		}

		DcCaseIndividualCollection dcCaseIndvCollection = new DcCaseIndividualCollection();

		log(7,
				"%%%%%%%%%%%%%%%%%%%%%dcCaseIndvCollection%%%%%%%%%%%%%%%%%%%%%%%%% ");
		log(7, "Before calling createTriggerNAI10");
		if (dcCaseColl != null) {
			Iterator it = dcCaseColl.iterator();
			while (it.hasNext()) {
				log(7, "Before calling createTriggerNAI10 2");
				caseIndvCargo = (DcCaseIndividualCargo) it.next();
				log(7, "Before calling createTriggerNAI10 3");
				Debug.println("caseIndvCargo before iteration is:"
						+ caseIndvCargo + ":");
				// A row with case number 0 is a new case-individual link. It is paired with the
				// individual at the same position in indv, using counter i. Because i advances for
				// every row, not only new ones, the nth row of the copied collection pairs with
				// the nth individual.
				if (caseIndvCargo.getCaseNum() == 0) {

					log(7,
							"Inside caseIndvCargo.getCaseNum() == 0");
					log(7, "Collection size is " + indv.size()
							+ " and Value of i is : " + i);
					// New rows beyond the number of individuals in indv are not linked and are not
					// added for writing.
					if (i < indv.size()) {
						caseIndvCargo.setIndvId(indv.getResults(i)
								.getDcIndvCargo().getIndvId());
						Debug
								.println("^^^^^^^^^^^^^^^^^^^^^^^^INDIV ID IN DcIndvCargo "
										+ caseIndvCargo.getIndvId());
						caseIndvCargo.setCaseNum(caseNum);
						caseIndvCargo.setCreateDt(createDt);
						// The effective begin date is chosen in this order: the supplied new
						// household cargo when its case number is nonzero, then the
						// head-of-household begin date, then the current timestamp.
						if (newIndvHhCargo != null
								&& newIndvHhCargo.getCaseNum() != 0) {
							caseIndvCargo.setEffBeginDt(newIndvHhCargo
									.getEffBeginDt());
							caseIndvCargo.setActiveInCaseSw('Y');
							caseIndvCargo.setEffEndDt(null);
							caseIndvCargo.setVerfReceivedDt(newIndvHhCargo
									.getVerfReceivedDt());
							caseIndvCargo.setDiscoveryDt(newIndvHhCargo
									.getDiscoveryDt());
							caseIndvCargo.setReportDt(newIndvHhCargo
									.getReportDt());
						} else if (hhstatusCargo != null
								&& hhstatusCargo.getEffBeginDt() != null)
						{
							caseIndvCargo.setEffBeginDt(hhstatusCargo
									.getEffBeginDt());
						} else
							caseIndvCargo.setEffBeginDt(createDt);
						caseIndvCargo.setActiveInCaseSw('Y');
						caseIndvCargo.setUpdateUserId(user.getUserId());
						caseIndvCargo.setUpdateDt(createDt);
						log(7, "Before adding caseIndvCargo to dcCaseIndvCollection");

						Debug
								.println("caseIndvCargo before adding it to dcCaseIndvCollection is:"
										+ caseIndvCargo + ":");
						log(7, "caseIndvCargo before adding it to dcCaseIndvCollection is:"
								+ caseIndvCargo.getIndvId());
						dcCaseIndvCollection
								.add((DcCaseIndividualCargo) caseIndvCargo
										.clone());
						log(7, "After adding caseIndvCargo to dcCaseIndvCollection");
					}

				} else if (hhstatusCargo.getHistorySeq() != 0) {
					Debug.println("Inside hhstatusCargo.getHistorySeq()!=0 !!");
					log(7,
							"@@@@@@Inside hhstatusCargo.getHistorySeq()!=0 !!");
					Debug
							.println("caseIndvCargo before adding it to dcCaseIndvCollection is:"
									+ caseIndvCargo + ":");
					log(7,
							"!!!!!!!!!!!!!!!!IN ELSE caseIndvCargo before adding it to dcCaseIndvCollection is:"
									+ caseIndvCargo.getIndvId());

					// An existing link is moved only when it belongs to the head-of-household
					// individual and that status starts earlier than the link. Otherwise the next
					// branch handles it, but only for the individual returned by the first pass.
					if (hhstatusCargo != null
							&& hhstatusCargo.getEffBeginDt() != null
							&& caseIndvCargo != null
							&& caseIndvCargo.getEffBeginDt() != null
							&& hhstatusCargo.getIndvId() == caseIndvCargo
									.getIndvId()
							&& hhstatusCargo.getEffBeginDt().before(
									caseIndvCargo.getEffBeginDt())) {
						if (newIndvHhCargo != null
								&& newIndvHhCargo.getCaseNum() != 0) {
							caseIndvCargo.setEffBeginDt(newIndvHhCargo
									.getEffBeginDt());
							caseIndvCargo.setActiveInCaseSw('Y');
							caseIndvCargo.setEffEndDt(null);
							caseIndvCargo.setVerfReceivedDt(newIndvHhCargo
									.getVerfReceivedDt());
							caseIndvCargo.setDiscoveryDt(newIndvHhCargo
									.getDiscoveryDt());
							caseIndvCargo.setReportDt(newIndvHhCargo
									.getReportDt());
						} else
							caseIndvCargo.setEffBeginDt(hhstatusCargo
									.getEffBeginDt());
						caseIndvCargo.setUpdateDt(createDt);
						log(7,
								"$$$$$$$$$$$$$$$$$$$$$$$$$$$caseIndvCargo INDIV ID"
										+ caseIndvCargo.getIndvId());
						dcCaseIndvCollection
								.add((DcCaseIndividualCargo) caseIndvCargo
										.clone());
						Debug
								.println("After adding caseIndvCargo to dcCaseIndvCollection 1111");
					} else if (hhstatusCargo != null
							&& hhstatusCargo.getEffBeginDt() != null
							&& caseIndvCargo != null
							&& caseIndvCargo.getEffBeginDt() != null
							&& caseIndvCargo.getIndvId() != 0) {
						log(7,
								"$$$$$$$$$$$CCCCCCCC$$$$$$$$$$$$$$$$caseIndvCargo INDIV ID"
										+ caseIndvCargo.getIndvId());
						log(7,
								"$$$$$$$$$$$CCCCCCCC$$$$$$$$$$$$$$$$retIndv"
										+ retIndv);
						if (caseIndvCargo.getIndvId() == retIndv) {
							if (newIndvHhCargo != null
									&& newIndvHhCargo.getCaseNum() != 0) {
								caseIndvCargo.setEffBeginDt(newIndvHhCargo
										.getEffBeginDt());
								caseIndvCargo.setActiveInCaseSw('Y');
								caseIndvCargo.setEffEndDt(null);
								caseIndvCargo.setVerfReceivedDt(newIndvHhCargo
										.getVerfReceivedDt());
								caseIndvCargo.setDiscoveryDt(newIndvHhCargo
										.getDiscoveryDt());
								caseIndvCargo.setReportDt(newIndvHhCargo
										.getReportDt());
							} else
								caseIndvCargo.setEffBeginDt(hhstatusCargo
										.getEffBeginDt());
							caseIndvCargo.setUpdateDt(createDt);
							log(7,
									"$$$$$$$$$$$$$$$$$$$$$$$$$$$caseIndvCargo INDIV ID &&&&"
											+ caseIndvCargo.getIndvId());
							dcCaseIndvCollection
									.add((DcCaseIndividualCargo) caseIndvCargo
											.clone());
							Debug
									.println("After adding caseIndvCargo to dcCaseIndvCollection 2222");
						}
					}
				} else {

					Debug.println("Inside hhstatusCargo.getHistorySeq()==0!!");
					log(7, "Inside hhstatusCargo.getHistorySeq()==0!!");
					Debug
							.println("caseIndvCargo before adding it to dcCaseIndvCollection is:"
									+ caseIndvCargo + ":");
					log(7,
							"caseIndvCargo before adding it to dcCaseIndvCollection is:"
									+ caseIndvCargo + ":"
									+ caseIndvCargo.getIndvId());
					// For rows with no history sequence on the status, only the link of the
					// individual returned by the first pass is re-dated and queued for writing.
					if (hhstatusCargo != null
							&& hhstatusCargo.getEffBeginDt() != null
							&& caseIndvCargo != null
							&& caseIndvCargo.getEffBeginDt() != null
							&& caseIndvCargo.getIndvId() == retIndv) {
						if (newIndvHhCargo != null
								&& newIndvHhCargo.getCaseNum() != 0) {
							caseIndvCargo.setEffBeginDt(newIndvHhCargo
									.getEffBeginDt());
							caseIndvCargo.setActiveInCaseSw('Y');
							caseIndvCargo.setEffEndDt(null);
							caseIndvCargo.setVerfReceivedDt(newIndvHhCargo
									.getVerfReceivedDt());
							caseIndvCargo.setDiscoveryDt(newIndvHhCargo
									.getDiscoveryDt());
							caseIndvCargo.setReportDt(newIndvHhCargo
									.getReportDt());
						} else
							caseIndvCargo.setEffBeginDt(hhstatusCargo
									.getEffBeginDt());
						caseIndvCargo.setUpdateDt(hhstatusCargo
								.getEffBeginDt());
						log(7,
								"newIndvHhCargo before adding it to dcCaseIndvCollection is: INDIVIDUAL ID ************"
										+ newIndvHhCargo.getIndvId());
						log(7,
								"caseIndvCargo before adding it to dcCaseIndvCollection is: INDIVIDUAL ID ************"
										+ caseIndvCargo.getIndvId());
						dcCaseIndvCollection
								.add((DcCaseIndividualCargo) caseIndvCargo
										.clone());
						Debug
								.println("After adding caseIndvCargo to dcCaseIndvCollection 3333");
					}
					log(7,
							"%%%%%%%%%%%%%%%%%%%RETV INDIV ID%%%%%%%%%%%%%%%%%%%"
									+ retIndv);
					log(7,
							"%%%%%%%%%%%%%%%%%%%CASE INDIV ID%%%%%%%%%%%%%%%%%%%"
									+ caseIndvCargo.getIndvId());
				}
				i = i + 1;
			}
			log(7, "After calling createTriggerNAI10");
		}
		// Only dirty case-individual rows are kept. They feed the change check below and the case
		// program update further down.
		dcTempCaseColl = new DcCaseIndividualCollection();
		if (dcCaseColl != null) {
			int k = dcCaseColl.size();
			for (int n = 0; n < k; n++) {
				caseIndvCargo = (DcCaseIndividualCargo) dcCaseColl
						.getResults(n);

				if (caseIndvCargo.isDirty()) {
					dcTempCaseColl.add(caseIndvCargo);
				}
			}
		}
		log(7, "After calling createTriggerNAI14");
		// The database comparison runs only when there are dirty rows and no change was found yet.
		// A missing stored row or a differing one marks the save as changed and stops the scan.
		if (!(dcTempCaseColl.size() > 0) || retBoolean) {
		} else {

			if (dcTempCaseColl != null && dcTempCaseColl.size() > 0) {
				int collSize = dcTempCaseColl.size();
				DcCaseIndividualCargo dcCaseIndNew = null;

				for (int k = 0; k < collSize; k++) {

					dcCaseIndNew = (DcCaseIndividualCargo) dcTempCaseColl
							.getResults(k).clone();
					collection = new DcCaseIndividualCollection();

					DcCaseIndividualCargo searchCargo = (DcCaseIndividualCargo) dcTempCaseColl
							.getResults(k).clone();
					// The row id is cleared so the lookup matches on the primary key fields alone.
					searchCargo.setRowid(null);
					collection.setCargo(searchCargo);
					dcCaseIndCarArray = (DcCaseIndividualCargo[]) collection
							.select("findByPrimaryKey");

					if (dcCaseIndCarArray == null
							|| dcCaseIndCarArray.length == 0) {
						retBoolean = true;
						isIndvInfoChanged = retBoolean;
						break;
					}
					if (dcCaseIndCarArray.length > 0
							&& dcCaseIndNew.dataChanged(dcCaseIndCarArray[0])) {
						retBoolean = true;
						isIndvInfoChanged = retBoolean;
						break;
					}
				}
			}
		}

		Debug.println("Before hhstatusCargo != null");
		boolean isHouseholdInfoChange = false;
		if (hhstatusCargo != null) {
			Debug.println("Inside hhstatusCargo != null");
			log(7, "DcCaseIndvBO - addIndividuals .. HHStatus "
					+ "Cargo not null.");

			Debug
					.println("hhstatusCargo before setting INDV_ID: "
							+ hhstatusCargo);
			log(7, "hhstatusCargo before setting INDV_ID: "
					+ hhstatusCargo.getIndvId());

			log(7, "************** retIndv******************" + retIndv);
			log(7, "************** indvId******************" + indvId);
			hhstatusCargo.setIndvId(retIndv);
			log(7,
					"ID IN HHSTATUS CARGO after setting******************"
							+ hhstatusCargo.getIndvId());

			log(7, "ID IN CASE INDIV CARGO******************");
			if (hhstatusCargo.getIndvId() == 0) {
				Debug.println("Inside hhstatusCargo.getIndvId() == 0");
				hhstatusCargo.setIndvId(retIndv);
			} else if (retIndv > 0 && hhstatusCargo.getIndvId() != retIndv) {
				Debug.println("Inside hhstatusCargo.getIndvId() == 0");
				ArrayList errorsArray = new ArrayList();
				ArrayList placesArray = new ArrayList();
				errorsArray.add("21405");
				throw new GenericValidationException(errorsArray, placesArray);
			}

			Debug.println("hhstatusCargo after setting INDV_ID: "
					+ hhstatusCargo);

			DcIndvCargo validateIndvCargo = (DcIndvCargo) request
					.get("Household_IndvId_Cargo");

			// The household status may not start before the individual's date of birth. Error
			// 21435 is raised and nothing further is written.
			if (validateIndvCargo != null
					&& validateIndvCargo.getDobDt().after(
							hhstatusCargo.getEffBeginDt())) {
				ArrayList errorsArray = new ArrayList();
				ArrayList placesArray = new ArrayList();
				errorsArray.add("21435");
				throw new GenericValidationException(errorsArray, placesArray);
			}

			// An open status (no end date) gets a fresh create stamp. An end-dated one keeps the
			// create date and user of the stored row with the same case, individual and effective
			// date, when such a row exists.
			if (hhstatusCargo.getEffEndDt() == null) {
				hhstatusCargo.setCreateDt(createDt);
				hhstatusCargo.setCreateUserId(user.getUserId());
			} else {
				// populate creation date and time from the existing record
				DcIndvHhStatusCargo returnHistCargo = null;
				DcIndvHhStatusCollection tempHistoryColl = new DcIndvHhStatusCollection();
				tempHistoryColl.setCargo(hhstatusCargo);

				// check for existing record
				DcIndvHhStatusCargo[] tempHistoryCargoArr = (DcIndvHhStatusCargo[]) tempHistoryColl
						.select("findByCaseNumIndvIdEffDt");

				if (tempHistoryCargoArr != null
						&& tempHistoryCargoArr.length > 0) {
					returnHistCargo = (DcIndvHhStatusCargo) tempHistoryCargoArr[0];
					hhstatusCargo.setCreateDt(returnHistCargo.getCreateDt());
					hhstatusCargo.setCreateUserId(returnHistCargo
							.getCreateUserId());
				}
			}
			String caseMode = (String) request.get("CASE_MODE");
			hhstatusCargo.setUpdateUserId(user.getUserId());
			hhstatusCargo.setUpdateDt(createDt);
			// The timely switch is derived from the case mode and the report and discovery dates.
			hhstatusCargo.setTimelySw(DcCommonBO.getTimelySwitch(caseMode,hhstatusCargo.getReportDt(),hhstatusCargo.getDiscoveryDt()));
			log(7, "DcCaseIndvBO - addIndividuals .. after "
					+ "setting other information to HHStatus cargo."
					+ hhstatusCargo);
			hhstatusCargo.setArchiveDt(IArchiveCargo.Y3K_AS_TIMESTAMP);
			hhStatusColl.setCargo(hhstatusCargo);
			log(7,
					"Dc_Indv_Hh_Status cargo being insert/updated :: "
							+ hhstatusCargo.toString());
			
			// DMI90 trigger when a file-cleared individual has no household status yet
			log(7, "Start of code for DMI90>>>");
			 DcIndvHhStatusCargo hhIndvCargo = new DcIndvHhStatusCargo();
			 DcIndvHhStatusCollection hhIndvColl = new DcIndvHhStatusCollection();
			 hhIndvCargo.setIndvId(hhstatusCargo.getIndvId());
			 hhIndvColl.setCargo(hhIndvCargo);
			 log(7, "Start of code for DMI90>>> hhIndvCargo"+hhIndvCargo.toString());
			 DcIndvHhStatusCargo [] hhIndvCargos =
					 (DcIndvHhStatusCargo[]) hhIndvColl.select("findByIndvId");
			 if (validateIndvCargo != null 
					 && validateIndvCargo.getFileClearanceSw() == 'Y')
			 {
				 if(hhIndvCargos!=null)
				 {
					 log(7, "Finder for DMI90 is not NULL>>> ");
					 log(7, "Length of hhIndvCargos>>> "+hhIndvCargos.length);
					 if (hhIndvCargos.length==0)
					 {
						 	log(7, "Before Trigger DMI90>>>");
						 	log(7, "DCMI90>>>hhstatusCargo "+hhstatusCargo.toString());
						 	log(7, "DCMI90>>>Indv Id  "+hhstatusCargo.getIndvId());
						 	log(7, "DCMI90>>>Case Num "+caseNum);
							InTriggerTableCargo inTrig = new InTriggerTableCargo();
							if(inTrig!=null)
							{
								inTrig.setTriggerCd("DMI90");
								inTrig.setCreateUserId(user.getUserId());
								inTrig.setCreateDt(FwCalendar.getInstance()
										.getDate().getTimestamp());
								inTrig.setIndvId(hhstatusCargo.getIndvId());
								inTrig.setCaseNum(caseNum);
								log(7, "DCMI90>>> inTrig "+inTrig.toString());
							}
							else
							{
								log(7, "DCMI90>>> inTrig is NULL");
							}

							INTriggerBO trigBO = new INTriggerBO();

							try {
								if(inTrig!=null)
								{
									log(7, "DCMI90>>> Before createTrigger in DcCaseIndvBO");
									trigBO.createTrigger(inTrig);
									log(7, "DCMI90>>> After createTrigger in DcCaseIndvBO");
								}
								else
								{
									log(7, "DCMI90>>> inTrig is NULL hence no DMI90 sent");
								}
							} catch (Exception e) {
								log(7, "Exception: " + e.getMessage(), e);
								Debug.println(e.getMessage());
							}
					 }
				 }
				 else
				 {
					 log(7, "Finder for DMI90 is NULL>>> No trigger DMI90 ");
				 }
			 }

			 // Only the first stored status row is compared. A differing row or a changed begin or
			 // end date marks the save as changed.
			 if (hhIndvCargos != null && hhIndvCargos.length > 0) 
			 { 
					if (hhstatusCargo.dataChanged(hhIndvCargos[0])) 
						{							
							retBoolean = true;
							isHouseholdInfoChange = true;							
						}						
					// a changed begin or end date also counts as a change
					DcCommonBO commonBO = new DcCommonBO();
					boolean beginDateChanged = commonBO.beginDateChanged(hhstatusCargo.getEffBeginDt(),
							hhIndvCargos[0].getEffBeginDt());
					boolean endDateChanged = commonBO.endDateChanged(hhstatusCargo.getEffEndDt(),hhIndvCargos[0].getEffEndDt());
					if(beginDateChanged || endDateChanged)
					{
						retBoolean = true;
					}
					
					// An end-dated status never counts as a change here. This overrides the checks
					// above, but isHouseholdInfoChange keeps its value.
					if(hhstatusCargo.getEffEndDt()!= null){
						retBoolean = false;
					}
					} 
			 else 
			 { 
				 // When the individual has no stored status, the new status counts as both an
				 // individual and a household change.
				 retBoolean = true;
				 isIndvInfoChanged = retBoolean;
				 isHouseholdInfoChange = true; 
			 }
			 String parPageId = (String) request.get("PARENT_PAGE_ID");
			 if(isHouseholdInfoChange) request.put("isHouseholdInfoChange", "Y");
			 
			 // Case data change records are written only for the parent page DCDIL, and only when
			 // something changed.
			 if ((retBoolean || isIndv) && parPageId != null && parPageId.equals("DCDIL")) {
			        if(isIndvInfoChanged) {
			          request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", hhstatusCargo);
			        }
			        DcCommonBO.updateCaseDataChange(request, hhstatusCargo.getEffBeginDt(), hhstatusCargo.getEffEndDt(), hhstatusCargo.getReportDt(), user.getUserId());
			 }
			 
			 if("Y".equals((String)request.get("is_interim_state"))) {
		    	  String editRowId = (String) request.get("editRowId");
		    	  // Only an edit row id of -1 persists the interim action and driver queue. A
		    	  // non-numeric value makes Long.parseLong throw. The interim flag is cleared in
		    	  // every case.
		    	  if(editRowId != null && Long.parseLong(editRowId) == -1)  {
		    	    Debug.println("updating the Dc_cases and Dc_driver_queue from addIndividuals of DCCaseIndvBO for CaseNUmber ::" +caseNum);
		    	    DcDriverBO.getInstance().persistInterimActionAndDriverQueue( caseNum, "MA", user.getUserId(), request );
		    	  }
		    	  request.put("is_interim_state","N");
		    	  }
		} 
		else 
		{
			 // A save without head-of-household status is rejected with error 21405.
			 Debug.println("Inside hhstatusCargo == null");
			
				ArrayList errorsArray = new ArrayList();
				ArrayList placesArray = new ArrayList();
				errorsArray.add("21405");
		throw new GenericValidationException(errorsArray, placesArray);						
		}
/********************** Individual cargo info for alias and SSCN **********************/

		Debug
				.println("CALLING THE UPDATES ON DC_INDV, DC_INDV_PROFILE, DC_INDV_LANGUAGE, DC_ALIAS & DC_INDV_SSCN STARTS");

		if (indv != null) {

			Debug.println("Inside (indv != null)");
			size = indv.size();

			for (int b = 0; b < size; b++) {

				Debug.println("Inside for loop of indv:" + b + ":");
				individualCargo = (IndividualCargo) indv.getResults(b);

				if (individualCargo != null) {
					Debug.println("Proceeding with individualCargo:" + b
							+ ": from indv");
					calendar = FwCalendar.getInstance();
					date = calendar.getDate();
					createDt = date.getTimestamp();
					dcIndvCargo = individualCargo.getDcIndvCargo();
					log(7, "dcIndvCargo value before checking isDirty for individualCargo is:"
									+ dcIndvCargo + ":");
					Debug
							.println("dcIndvCargo value before checking isDirty for individualCargo is:"
									+ dcIndvCargo + ":");
					log(7, "individualCargo.isDirty() value before checking is:"
							+ individualCargo.isDirty() + ":");

					Debug
							.println("individualCargo.isDirty() value before checking is:"
									+ individualCargo.isDirty() + ":");
					// Only dirty individuals are written in this second pass. A new, clean cargo
					// processed in the first pass is not written here.
					if (individualCargo.isDirty()) {
						dcIndvCollection.update(dcIndvCollection);
						
						// BDED trigger, case note and alert when a date of death is added
						if(deathDtChanged){
						 INTriggerBO inTriggerBO = new INTriggerBO();
				          InTriggerTableCargo inCargo = new InTriggerTableCargo();
				          inCargo.setTriggerCd("BDED");
				          inCargo.setProcessFlag('N');
				          inCargo.setIndvId(dcIndvCollection.getCargo().getIndvId());
				          inCargo.setInterfaceNameCd("BNDX");
				          inCargo.setCreateUserId(user.getUserId());
				          inTriggerBO.createTrigger(inCargo);
							
				          StringBuffer caseNote = new StringBuffer();
							caseNote.append("Date of Death of ");
							caseNote.append(indvId);
							caseNote.append(" has been added as ");   
							caseNote.append(individualCargo.getDcIndvCargo().getDeathDt());
							 triggerCaseNotes(caseNum,  caseNote.toString(), request);
							
							Timestamp currentDate = FwCalendar.getInstance()
									.getDate().getTimestamp();
							// Generate Death Date Updated alert
							Map alertMap = new HashMap();
							alertMap.put("CASE_NUM", caseNumLong);
							alertMap.put("ALERT_ID", new Long("71"));
							alertMap.put("CREATE_USER", user.getUserId());
							alertMap.put("CURRENT_DATE", currentDate);

							ArrayList additionalParams = new ArrayList();
							additionalParams.add(Long.valueOf(indvId));
							alertMap.put("ADDITIONAL_ALERT_PARA",
									additionalParams);
							AlIAlerts alertsManager = AlAlertManager
									.getInstance();
							try {
								alertsManager.generateAlert(alertMap);
							} catch (Exception e) {
								throw e;
							}
						}
					
							// EA CAPS triggers for changed member data
							DcCommonBO commonBo = new DcCommonBO();
							DcEmergencyAssistCargo [] eaResults = null;
							 // The demographic CAPS triggers are created once per active ("A")
							 // emergency assistance record, always with an EDG number of 0.
							 long edgNumber=0;
							 String[] serviceStatusCd = {"A"};
							 eaResults = commonBo.getRecordsForEaCapsTrigger(caseNumber,serviceStatusCd,null);
							 
							 if (eaResults!=null && eaResults.length>0){
								 for (int j=0; j<eaResults.length;j++){
									if (isNameChanged){
										commonBo.insertCapsTrigger(user.getUserId(),"EANM",caseNumber,edgNumber,dcIndvCollection.getCargo().getIndvId(),eaResults[j].getEmId());
									}if (isGenderChanged){
										commonBo.insertCapsTrigger(user.getUserId(),"EAGN",caseNumber,edgNumber,dcIndvCollection.getCargo().getIndvId(),eaResults[j].getEmId());
									}
									// SSN triggers also fire on a verification code change alone;
									// date of birth triggers fire on a verification change alone.
									if (isSSNChanged || isSSNVerificationCodeChanged){
										commonBo.insertCapsTrigger(user.getUserId(),"EASSN",caseNumber,edgNumber,dcIndvCollection.getCargo().getIndvId(),eaResults[j].getEmId());
									}	
									if (isDOBChanged || isDOBVrfChanged){
										commonBo.insertCapsTrigger(user.getUserId(),"EADOB",caseNumber,edgNumber,dcIndvCollection.getCargo().getIndvId(),eaResults[j].getEmId());
									}
								}
							}
							 
						if (dcIndvCargo != null) {
							log(7, "Deceased dt " + dcIndvCargo.getDeathDt());
							if (dcIndvCargo.getDeathDt() != null) {
								log(7, "DdcIndvCargo.getIndvId() "
										+ dcIndvCargo.getIndvId());
							}
						}

						 Debug.println("Before DcIndvProfile update!");
						 request.put("triggerIndvCargo",dcIndvCargo);
						 
							
						// update DC_INDV_PROFILE record

						dcIndvProfileCargo = individualCargo
								.getDcIndvProfileCargo();

						Debug
								.println("dcIndvProfile cargo is:"
										+ dcIndvProfileCargo + ":");

						if (dcIndvProfileCargo != null) {

							if (dcIndvProfileCargo.getIndvId() == 0) {

								Debug
										.println("Inside dcIndvProfileCargo.getIndvId() == 0 !");
								dcIndvProfileCargo.setIndvId(dcIndvCargo
										.getIndvId());

								Debug
										.println("Before setting the INDV_PROFILE values!");

								setIndvProfileValues(dcIndvProfileCargo);

								Debug
										.println("After setting the INDV_PROFILE values!");

								dcIndvProfileCollection
										.setCargo(dcIndvProfileCargo);
								dcIndvProfileCollection.insert();

							} else {

								Debug
										.println("Inside dcIndvProfileCargo.getIndvId() != 0 !");
								DcIndvProfileCargo dbIndvProfileCargo = new DcIndvProfileCargo();
								dbIndvProfileCargo
										.setIndvId(dcIndvProfileCargo
												.getIndvId());
								DcIndvProfileCollection dbIndvProfileColl = new DcIndvProfileCollection();
								dbIndvProfileColl.setCargo(dbIndvProfileCargo);

								Debug
										.println("Before DcIndvProfile data query for the individual:"
												+ dcIndvProfileCargo
														.getIndvId() + ":");
								DcIndvProfileCargo[] dbIndvProfileCargoArr = (DcIndvProfileCargo[]) dbIndvProfileColl
										.select("findBySelectedIndividual");
								Debug
										.println("Before DcIndvProfile data query for the individual:"
												+ dcIndvProfileCargo
														.getIndvId() + ":");

								if (dbIndvProfileCargoArr != null
										&& dbIndvProfileCargoArr.length > 0) {

									DcIndvProfileCargo tempDcIndvProfileCargo = new DcIndvProfileCargo();
									tempDcIndvProfileCargo = dbIndvProfileCargoArr[0];
									Debug
											.println("Initial tempDcIndvProfileCargo cargo is:"
													+ tempDcIndvProfileCargo
													+ ":");
									tempDcIndvProfileCargo.setUpdateUserId(user
											.getUserId());

									// A '\0' switch means "not set": only switches given on the
									// screen overwrite the stored profile.
									if (dcIndvProfileCargo.getAliasSw() != '\0') {

										tempDcIndvProfileCargo
												.setAliasSw(dcIndvProfileCargo
														.getAliasSw());
									}

									aliasCollection = (DcAliasCollection) individualCargo
											.getDcAliasCollection();
									// The alias switch is forced to 'N' when there are no aliases
									// or every alias is flagged deleted. This overrides the value
									// copied above.
									if ((aliasCollection == null)
											|| (aliasCollection.size() == 0)) {
										tempDcIndvProfileCargo.setAliasSw('N');
									} else {
										// if all aliases are deleted, the alias switch is set to N
										boolean isDeleted = true;
										for (int index = 0; index < aliasCollection
												.size(); index++)
										{
											DcAliasCargo dcAiasCargo = (DcAliasCargo) aliasCollection
											.get(index);
											if(!dcAiasCargo.isDeleted())
											{
												isDeleted =false;
												break;
											}
										}
										if (isDeleted)
											tempDcIndvProfileCargo.setAliasSw('N');
									}				 					
									if (dcIndvProfileCargo.getAutoAliasSw() != '\0') {

										tempDcIndvProfileCargo
												.setAutoAliasSw(dcIndvProfileCargo
														.getAutoAliasSw());
									}

									if (dcIndvProfileCargo.getSscnSw() != '\0') {

										tempDcIndvProfileCargo
												.setSscnSw(dcIndvProfileCargo
														.getSscnSw());
									}

									Debug
											.println("Final tempDcIndvProfileCargo cargo is:"
													+ tempDcIndvProfileCargo
													+ ":");

									dcIndvProfileCollection
											.setCargo(tempDcIndvProfileCargo);

									Debug
											.println("Before DcIndvProfile update!");
									dcIndvProfileCollection.update();
									Debug.println("After DcIndvProfile update!");
								}
							}
						}
						Debug.println("After DcIndvProfile update!");

						Debug.println("Before DcIndvLanguage update!");

						len = 0;

						Debug.println("After DcIndvLanguage update!");

						// updating the secondary Race

						Debug.println("Before DcIndvSecondaryRace update!");
						len = 0;

						dcIndvSecondaryRaceColl = individualCargo
								.getDcIndvSecondaryRaceColl();
						if (dcIndvSecondaryRaceColl != null) {
							len = dcIndvSecondaryRaceColl.size();
							for (int j = 0; j < len; j++) {
								dcIndvSecondaryRaceCargo = (DcIndvSecondaryRaceCargo) dcIndvSecondaryRaceColl
										.get(j);
								if (dcIndvSecondaryRaceCargo != null) {
									// New secondary races take the individual id from the profile
									// cargo and start with void 'N'.
									if (dcIndvSecondaryRaceCargo.getIndvId() == 0) {
										dcIndvSecondaryRaceCargo
												.setIndvId(dcIndvProfileCargo
														.getIndvId());
										dcIndvSecondaryRaceCargo
												.setVoidSw('N');
									} else {
										dcIndvSecondaryRaceCargo
												.setUpdateUserId(user
														.getUserId());
									}
									// Voided races are written first, separately from the rest.
									if (dcIndvSecondaryRaceCargo.getVoidSw() == 'Y') {
										dcIndvSecRaceVoidColl
												.add(dcIndvSecondaryRaceCargo);
									} else {
										dcIndvSecRaceOtherColl
												.add(dcIndvSecondaryRaceCargo);
									}
								}
							}
							if (dcIndvSecRaceVoidColl != null
									&& dcIndvSecRaceVoidColl.size() > 0) {
								dcIndvSecRaceVoidColl
										.update(dcIndvSecRaceVoidColl);
							}
							if (dcIndvSecRaceOtherColl != null
									&& dcIndvSecRaceOtherColl.size() > 0) {
								DcIndvSecondaryRaceCargo dcIndvSecRaceCargo1;
								DcIndvSecondaryRaceCargo dcIndvSecRaceCargo2;
								// drop duplicate races of the same individual
								for (int l = 0; l < dcIndvSecRaceOtherColl
										.size(); l++) {
									for (int k = 0; k < dcIndvSecRaceOtherColl
											.size(); k++) {
										dcIndvSecRaceCargo1 = (DcIndvSecondaryRaceCargo) dcIndvSecRaceOtherColl
												.get(l);
										dcIndvSecRaceCargo2 = (DcIndvSecondaryRaceCargo) dcIndvSecRaceOtherColl
												.get(k);
										if (l != k
												&& dcIndvSecRaceCargo1
														.getIndvId() == dcIndvSecRaceCargo2
														.getIndvId()
												&& dcIndvSecRaceCargo1
														.getSecondaryRaceCd()
														.equals(
																dcIndvSecRaceCargo2
																		.getSecondaryRaceCd())) {
											dcIndvSecRaceOtherColl
													.remove(dcIndvSecRaceCargo2);
										}
									}
								}
								dcIndvSecRaceOtherColl
										.update(dcIndvSecRaceOtherColl);
							}

						}

						// tribal enrollment, with EAIND CAPS triggers for new or changed records
						dcIndvIndEnrlmtCollection = (DcIndvIndEnrlmtCollection) individualCargo
								.getDcIndvIndEnrlmtCollection();
						if (dcIndvIndEnrlmtCollection != null) {
							// EAIND triggers and the per-row writes happen only when the case has
							// active emergency assistance. A new enrollment is written before its
							// trigger so the trigger can use the sequence number the write
							// assigned.
							if (eaResults != null && eaResults.length > 0) {
							for (int dcSize = 0; dcSize < dcIndvIndEnrlmtCollection
									.size(); dcSize++) {
								dcIndvIndEnrlmtCargo = (DcIndvIndEnrlmtCargo) dcIndvIndEnrlmtCollection
										.getResults(dcSize);
								DcIndvIndEnrlmtCollection updateColl = new DcIndvIndEnrlmtCollection();
								DcIndvIndEnrlmtCargo updatedCargo = new DcIndvIndEnrlmtCargo();
								if (dcIndvIndEnrlmtCargo.getIndivId() == 0) {									
									dcIndvIndEnrlmtCargo.setIndivId(dcIndvCargo.getIndvId());
									updateColl.setCargo(dcIndvIndEnrlmtCargo);//add to the collection
									updateColl.update(updateColl);
									updatedCargo = (DcIndvIndEnrlmtCargo)updateColl.getCargo();
									
									for (int j = 0; j < eaResults.length; j++) {
										commonBo.insertCapsTrigger(user
												.getUserId(), "EAIND",
												caseNumber, (updatedCargo
														.getTribalSeqNum()),
												updatedCargo.getIndivId(),
												eaResults[j].getEmId());
									}								
									
										updateColl.clear();
								} else {
									DcIndvIndEnrlmtCargo param = new DcIndvIndEnrlmtCargo();
									DcIndvIndEnrlmtCollection coll = new DcIndvIndEnrlmtCollection();
									DcIndvIndEnrlmtCargo[] results = null;
									param.setTribalSeqNum(dcIndvIndEnrlmtCargo.getTribalSeqNum());
									coll.setCargo(param);
									results = (DcIndvIndEnrlmtCargo[]) coll
											.select("findBySeqNum");
									// An existing enrollment raises EAIND only when it is not
									// voided and differs from the stored row found by sequence
									// number.
									if (dcIndvIndEnrlmtCargo.getVoidSw() != 'Y') {
										if (results != null
												&& results.length > 0) {
											if (dcIndvIndEnrlmtCargo
													.dataChanged(results[0])) {
												for (int j = 0; j < eaResults.length; j++) {
													commonBo
															.insertCapsTrigger(
																	user
																			.getUserId(),
																	"EAIND",
																	caseNumber,
																	(dcIndvIndEnrlmtCargo
																			.getTribalSeqNum()),
																	dcIndvIndEnrlmtCargo
																			.getIndivId(),
																	eaResults[j]
																			.getEmId());
												}
											}										
										}
									}
									
									updateColl.setCargo(dcIndvIndEnrlmtCargo);//add to the collection
									updateColl.update(updateColl);
								}
							}
							}
							
							// This loop runs with or without emergency assistance. Deleted rows
							// are voided, and new or changed rows raise a CSED trigger before the
							// whole collection is written.
							for (int dcSize = 0; dcSize < dcIndvIndEnrlmtCollection
							.size(); dcSize++) {
								dcIndvIndEnrlmtCargo = (DcIndvIndEnrlmtCargo) dcIndvIndEnrlmtCollection
								.getResults(dcSize);
								if (dcIndvIndEnrlmtCargo.getIndivId() == 0) {									
							    dcIndvIndEnrlmtCargo.setIndivId(dcIndvCargo.getIndvId());
								}
								if (dcIndvIndEnrlmtCargo.isDeleted())
									dcIndvIndEnrlmtCargo.setVoidSw('Y');
								// CSED trigger for new or changed enrollments
								if ((!dcIndvIndEnrlmtCargo.isDeleted()) && (dcIndvIndEnrlmtCargo.isNew() || dcIndvIndEnrlmtCargo.isDirty()))
								{
								commonBo.triggerCSEDTribalEnrollment(caseNumber,
										dcIndvIndEnrlmtCargo.getIndivId(), user.getUserId());
								}						
							}
							dcIndvIndEnrlmtCollection.update(dcIndvIndEnrlmtCollection);
							// DCI70 demographics trigger
							DcCommonBO.sendDemographicsTrigger(dcIndvIndEnrlmtCargo.getIndivId(), "DCDID", "DCI70");

						}
						Debug.println("Before DcIndvSecondaryRace update!");

						Debug.println("Before DcAlias update!");

						len = 0;
						aliasCollection = (DcAliasCollection) individualCargo
								.getDcAliasCollection();
						if (aliasCollection != null) {
							len = aliasCollection.size();
						}

						for (int j = 0; j < len; j++) {
							aliasCargo = (DcAliasCargo) aliasCollection.get(j);
							DcAliasCollection updateColl = new DcAliasCollection();
							DcAliasCargo updatedCargo = new DcAliasCargo();
							if (aliasCargo != null) {
								// A new alias is written first so the read-back cargo carries its
								// assigned sequence number for the EAAL and CSED triggers. The
								// CSED alias trigger is sent only when TANF is requested on the
								// case.
								if (aliasCargo.getIndvId() == 0) {									
									if (dcIndvCargo != null)
										aliasCargo.setIndvId(dcIndvProfileCargo
												.getIndvId());
									aliasCargo.setCreateDt(createDt);
									updateColl.setCargo(aliasCargo);//add to the collection
									updateColl.update(updateColl);
									updatedCargo = (DcAliasCargo)updateColl.getCargo();
									if (eaResults != null
											&& eaResults.length > 0) {
										for (int k = 0; k < eaResults.length; k++) {
											commonBo.insertCapsTrigger(user
													.getUserId(), "EAAL",
													caseNumber, (updatedCargo
															.getAliasIndSeqNum()),
													updatedCargo.getIndvId(),
													eaResults[k].getEmId());
										}
									}
									
									 	if(commonBo.isTANFRequested(caseNumber))
									    {
									    	insertCSEDAliasTrigger(caseNumber, updatedCargo.getIndvId(), user.getUserId(),updatedCargo.getAliasIndSeqNum());
									    }	
									updateColl.clear();
								} else {
									DcAliasCargo param = new DcAliasCargo();
									DcAliasCollection coll = new DcAliasCollection();
									DcAliasCargo[] results = null;
									param.setAliasIndSeqNum(aliasCargo.getAliasIndSeqNum());
									coll.setCargo(param);
									results = (DcAliasCargo[]) coll
											.select("findBySeqNum");
									// An existing alias raises triggers only when it differs from
									// the stored row with the same sequence number and is not
									// voided. It is written either way.
									if (results != null && results.length > 0) {
										if (aliasCargo.dataChanged(results[0])) {
											if (aliasCargo.getVoidSw() != 'Y') {
												if (eaResults != null
														&& eaResults.length > 0) {
													for (int k = 0; k < eaResults.length; k++) {
														commonBo
																.insertCapsTrigger(
																		user
																				.getUserId(),
																		"EAAL",
																		caseNumber,
																		(aliasCargo
																				.getAliasIndSeqNum()),
																		aliasCargo
																				.getIndvId(),
																		eaResults[k]
																				.getEmId());
													}
												}
											 	if(commonBo.isTANFRequested(caseNumber))
											    {
											    	insertCSEDAliasTrigger(caseNumber, aliasCargo.getIndvId(), user.getUserId(),aliasCargo.getAliasIndSeqNum());
											    }							
											}										
										}
									}									
									updateColl.setCargo(aliasCargo);//add to the collection
									updateColl.update(updateColl);
								}
							}
						}

						Debug.println("After DcAlias update!");
						Debug.println("Before DcIndvSscn update!");

						len = 0;
						sscnCollection = (DcIndvSscnCollection) individualCargo
								.getDcIndvSscnCollection();
						if (sscnCollection != null) {
							len = sscnCollection.size();
						}
						for (int j = 0; j < len; j++) {
							sscnCargo = (DcIndvSscnCargo) sscnCollection.get(j);
							if (sscnCargo != null) {
								if (sscnCargo.getIndvId() == 0) {

									sscnCargo.setIndvId(dcIndvCargo
											.getIndvId());
									sscnCargo.setCreateDt(createDt);
								} else {
									sscnCargo.setUpdateUserId(user.getUserId());
								}
							}
						}

						if (sscnCollection != null && sscnCollection.size() > 0) {
							long sscnIndvId = dcIndvCargo.getIndvId();
							Debug
									.println("Before calling the method createChangedSSCNMap to find out the changed SSCNs for the individual:"
											+ sscnIndvId + ":");
							// The changed-SSCN map is built from the collection before it is
							// written. It is then passed to updateIndividualOtherSSCNs for the
							// same individual.
							Map modifiedSSCNMap = createChangedSSCNMap(sscnCollection);
							Debug
									.println("After calling the method createChangedSSCNMap to find out the changed SSCNs for the individual:"
											+ sscnIndvId + ":");

							sscnCollection.update(sscnCollection);

							Debug
									.println("Before calling the method updateIndividualOtherSSCNs to update other SSCNs for the individual:"
											+ sscnIndvId + ":");
							updateIndividualOtherSSCNs(sscnIndvId,
									modifiedSSCNMap);
							Debug
									.println("After calling the method updateIndividualOtherSSCNs to update other SSCNs for the individual:"
											+ sscnIndvId + ":");
						}

						Debug.println("After DcIndvSscn update!");

						// Insert the entered comments
						if (request.get("commentsIndv") != null
								&& !request.get("commentsIndv").equals("")) {
							DcIndvCommentsBO.insertComments((String) request
									.get("commentsIndv"), user.getUserId(),
									(String) request.get("PARENT_PAGE_ID"),
									dcIndvCargo.getIndvId(), 0);
						}
						if (request.get("commentsHHStatus") != null
								&& !request.get("commentsHHStatus").equals("")) {
							DcIndvCommentsBO.insertComments((String) request
									.get("commentsHHStatus"),
									user.getUserId(),
									(String) request.get("PARENT_PAGE_ID"),
									dcIndvCargo.getIndvId(), 0);
						}
						if (request.get("commentsOther") != null
								&& !request.get("commentsOther").equals("")) {
							DcIndvCommentsBO.insertComments((String) request
									.get("commentsOther"), user.getUserId(),
									(String) request.get("PARENT_PAGE_ID"),
									dcIndvCargo.getIndvId(), 0);
						}
						if (request.get("commentsSscn") != null
								&& !request.get("commentsSscn").equals("")) {
							DcIndvCommentsBO.insertComments((String) request
									.get("commentsSscn"), user.getUserId(),
									(String) request.get("PARENT_PAGE_ID"),
									dcIndvCargo.getIndvId(), 0);
						}

						boolean simEnv = false;
						simEnv = FwServiceFactory.getInstance().isSimulation();

						// When MCI is on, the MCI update runs only outside simulation and only
						// when at least one of the three request flags is "Y". When MCI is off,
						// the case profile is updated instead.
						if (mciFlag) {
							isMCIUpdateReqdIndv = (String) request
									.get("mciUpdateMessageReqdIndv");
							isMCIUpdateReqdAlias = (String) request
									.get("mciUpdateMessageReqdAlias");
							isMCIUpdateReqdSSCN = (String) request
									.get("mciUpdateMessageReqdSSCN");
							if (((isMCIUpdateReqdIndv != null && isMCIUpdateReqdIndv
									.equals("Y"))
									|| (isMCIUpdateReqdAlias != null && isMCIUpdateReqdAlias
											.equals("Y")) || (isMCIUpdateReqdSSCN != null && isMCIUpdateReqdSSCN
									.equals("Y")))
									&& !simEnv) {
								log(7,
										"Reached inside simulation check in DcCaseIndvBO"
												+ simEnv);
								log(7, "INDIVIDIUAL CARGO INDVID");
								updateMCI(dcIndvCargo, individualCargo,
										isMCIUpdateReqdIndv,
										isMCIUpdateReqdAlias,
										isMCIUpdateReqdSSCN, user.getUserId());
								
								// After the MCI update, an individual with a death date is
								// disassociated using the case number, the id and "N".
								if(null!=dcIndvCargo && null!= dcIndvCargo.getDeathDt()){
									
									Object[] parms = {request.get("CASE_NUMBER").toString(),dcIndvCargo.getIndvId()+"", "N"};
				        			INSSPDisassociateIndvImpl disAssoc = new INSSPDisassociateIndvImpl();
				        			disAssoc.performCallBackAction(parms);
								}
							}
						} else {
							Debug.println("Before DcCaseProfile update!");
							updateDcCaseProfile(request, dcIndvCargo
									.getIndvId());
							Debug.println("After DcCaseProfile update!");

						}

						// Case note when an individual is added
						if (addIndv.equals("Y")) {
							Timestamp currentDate = FwCalendar.getInstance()
									.getDate().getTimestamp();
						
							  StringBuffer caseNote = new StringBuffer();
								caseNote.append(indvId);
								caseNote.append(" was added to the household ");
								caseNote
										.append(" on date "); 
								caseNote.append(currentDate);
								caseNote
										.append(" by case worker ");
								caseNote.append(user.getUserId());				
								
								 triggerCaseNotes(caseNum,  caseNote.toString(), request);
						}
					}
				}
			}

			// Dirty and new markers are cleared only after everything is written, so a later save
			// does not treat these rows as changed again.
			size = indv.size();// Resetting each individual cargo once
			// data persisted in the DataBase
			for (int c = 0; c < size; c++) {
				individualCargo = (IndividualCargo) indv.getResults(c);
				if (individualCargo != null)
					individualCargo.resetAll();
			}
		}
		// *****************
		// INDV Reset end
		// *****************
		// **** Household status update and in/out of household triggers *******
		boolean bnewTriggerFlag = false;
		boolean bdelTriggerFlag = false;
		if (hhStatusColl != null && hhStatusColl.size() > 0) {
			log(7, "DcCaseIndvBO - addIndividuals .. before database "
					+ "call..");
			// On an add, the household status is written with the id of the last processed DC_INDV
			// cargo, and no move triggers are raised.
			if (addIndv.equals("Y") && dcIndvCargo != null) {
				hhstatusCargo = (DcIndvHhStatusCargo) hhStatusColl.getCargo();
				hhstatusCargo.setIndvId(dcIndvCargo.getIndvId());
				DcIndvHhStatusCollection hhStatusColl1 = new DcIndvHhStatusCollection();
				hhStatusColl1.setCargo(hhstatusCargo);
				hhStatusColl1.update(hhStatusColl1);

			} else {
				long updateIndvId = hhStatusColl.getCargo().getIndvId();
				long histSeqNo = hhStatusColl.getResults(0).getHistorySeq();

				// When the status carries a history sequence but no individual, the individual id
				// is recovered from the stored row with that sequence.
				if (updateIndvId == 0 && histSeqNo != 0) {

					DcIndvHhStatusCargo hhStatusCargo = new DcIndvHhStatusCargo();
					DcIndvHhStatusCollection hhStatusCol = new DcIndvHhStatusCollection();
					DcIndvHhStatusCargo[] hhStatusCargoArray = null;
					hhStatusCargo.setHistorySeq(histSeqNo);
					hhStatusCol.setCargo(hhStatusCargo);
					hhStatusCargoArray = (DcIndvHhStatusCargo[]) hhStatusCol
							.select("findByHistSeqNum");
					if (hhStatusCargoArray != null
							&& hhStatusCargoArray.length > 0) {
						hhStatusCargo = (DcIndvHhStatusCargo) hhStatusCargoArray[0];
						updateIndvId = hhStatusCargo.getIndvId();
					}
					hhStatusColl.getCargo().setIndvId(updateIndvId);
				}
				char newHhStatus = hhStatusColl.getCargo()
						.getInHouseholdSw();
				char currentHhStatus = '\0';
				long triggerIndvId = hhStatusColl.getCargo().getIndvId();
				long triggerCaseNum = hhStatusColl.getCargo().getCaseNum();

				DcIndvHhStatusCargo indvHhStatusCargo = new DcIndvHhStatusCargo();
				DcIndvHhStatusCollection indvHhStatusColl = new DcIndvHhStatusCollection();
				DcIndvHhStatusCargo[] indvHhStausCargoArray = null;
				indvHhStatusCargo.setCaseNum(triggerCaseNum);
				indvHhStatusCargo.setIndvId(triggerIndvId);
				indvHhStatusColl.clear();
				indvHhStatusColl.setCargo(indvHhStatusCargo);
				indvHhStausCargoArray = (DcIndvHhStatusCargo[]) indvHhStatusColl
						.select("findByCaseNumIndvIdOpenRecord");
				if (indvHhStausCargoArray != null
						&& indvHhStausCargoArray.length > 0) {
					indvHhStatusCargo = (DcIndvHhStatusCargo) indvHhStausCargoArray[0];
					currentHhStatus = indvHhStatusCargo.getInHouseholdSw();

				}

				// Moving in means there is no open status row and the new status is 'Y'. Moving
				// out means the open row is 'Y' and the new status is 'N'. Any other pair raises
				// no trigger.
				if (currentHhStatus == '\0' && newHhStatus != '\0'
						&& newHhStatus == 'Y') {
					// moved into the household
					bnewTriggerFlag = true;
				}
				if (currentHhStatus != '\0' && newHhStatus != '\0'
						&& currentHhStatus != newHhStatus
						&& currentHhStatus == 'Y' && newHhStatus == 'N') {
					// moved out of the household
					bdelTriggerFlag = true;

				}

				DcIndvHhStatusCargo householdStatusCargo = new DcIndvHhStatusCargo();
				householdStatusCargo = (DcIndvHhStatusCargo) hhStatusColl
						.getCargo();
				// A new status row (history sequence 0) raises an alert for every other case where
				// the individual has active status.
				if (householdStatusCargo.getHistorySeq() == 0) {
					indvHhStatusCargo = new DcIndvHhStatusCargo();
					indvHhStatusCargo.setIndvId(triggerIndvId);
					indvHhStatusColl.clear();
					indvHhStatusColl.setCargo(indvHhStatusCargo);
					indvHhStausCargoArray = null;
					String name = dcIndvCollection.getCargo().getName();
					indvHhStausCargoArray = (DcIndvHhStatusCargo[]) indvHhStatusColl
							.select("findByActiveIndvId");
					if (indvHhStausCargoArray != null
							&& indvHhStausCargoArray.length > 0) {
						for (int cnt = 0; cnt < indvHhStausCargoArray.length; cnt++) {
							indvHhStatusCargo = (DcIndvHhStatusCargo) indvHhStausCargoArray[cnt];
							if (indvHhStatusCargo.getCaseNum() != triggerCaseNum) {
								triggerNewIndvAlert(triggerCaseNum,
										indvHhStatusCargo.getCaseNum(),
										triggerIndvId, name, user);
							}

						}

					}
				}

				// The move triggers are inserted only after the status row is written.
				hhStatusColl.update(hhStatusColl);

				if (bnewTriggerFlag) {
					insertInTrigger(triggerCaseNum, triggerIndvId, user
							.getUserId());
				}
				if (bdelTriggerFlag) {
					insertTrigger(triggerCaseNum, triggerIndvId, user
							.getUserId());
				}
			}
			log(7, "DcCaseIndvBO - addIndividuals .. after database "
					+ "call..");
		}
		Debug.println("dcCaseIndvCollection.size() is:"
				+ dcCaseIndvCollection.size() + ":");
		if (dcCaseIndvCollection.size() > 0) {
			for (int j = 0; j < dcCaseIndvCollection.size(); j++) {
				Debug.println(j + "--dcCaseIndvCollection:"
						+ dcCaseIndvCollection.getResults(j) + ":");
			}
			Debug.println("Before updating DC_CASE_INDIVIDUAL after Dates "
					+ "PopUp");
			// On an add, only the collection's current cargo is rewritten, with the new
			// individual's id. Otherwise the first row gets the current update date and all queued
			// links are written.
			if (addIndv.equals("Y") && dcIndvCargo != null) {
				DcCaseIndividualCollection dcCaseIndvCollection1 = new DcCaseIndividualCollection();
				DcCaseIndividualCargo dcCaseIndividualCargo = dcCaseIndvCollection
						.getCargo();
				dcCaseIndividualCargo.setIndvId(dcIndvCargo.getIndvId());
				dcCaseIndvCollection1.setCargo(dcCaseIndividualCargo);
				dcCaseIndvCollection1.update(dcCaseIndvCollection1);

			} else {
				dcCaseIndvCollection.getResults(0).setUpdateDt(createDt);
				dcCaseIndvCollection.update(dcCaseIndvCollection);
			}
			Debug.println("After updating DC_CASE_INDIVIDUAL after Dates "
					+ "PopUp");

		}

		// The case program update uses only the dirty links found earlier. On an add, the current
		// cargo is re-pointed to the new id first.
		if (addIndv.equals("Y") && dcIndvCargo != null) {
			DcCaseIndividualCollection dcTempCaseColl1 = new DcCaseIndividualCollection();
			DcCaseIndividualCargo dcCaseIndividualCargo1 = dcTempCaseColl
					.getCargo();
			dcCaseIndividualCargo1.setIndvId(dcIndvCargo.getIndvId());

			dcTempCaseColl1.setCargo(dcCaseIndividualCargo1);

			if (dcTempCaseColl1 != null && dcTempCaseColl1.size() > 0)
				updateCaseProgramIndv(caseNum, dcTempCaseColl1);
		} else {

			if (dcTempCaseColl != null && dcTempCaseColl.size() > 0)
				updateCaseProgramIndv(caseNum, dcTempCaseColl);
		}

		// The written dirty links are reset so a later save does not count them as changed again.
		dcCaseColl = dcTempCaseColl;
		if (dcCaseColl != null && dcCaseColl.size() > 0) {
			int l = dcCaseColl.size();
			for (int k = 0; k < l; k++) {
				caseIndvCargo = (DcCaseIndividualCargo) dcCaseColl
						.getResults(k);
				caseIndvCargo.resetAll();
			}
		}

		// Both request switches report whether anything changed; isIndv stays false, so only
		// retBoolean decides.
		if ((!retBoolean) && (!isIndv)) {
			request.put("MODIFY_INDIVIDUAL_SW", "N");
			request.put("LUW_DATA_CHANGED_SW", "N");
		} else {
			request.put("MODIFY_INDIVIDUAL_SW", "Y");
			request.put("LUW_DATA_CHANGED_SW", "Y");
		}

		ArrayList errorsList = new ArrayList();
		ArrayList placeHolderList = new ArrayList();

		return isApp;
	}
}
