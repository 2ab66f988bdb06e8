package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDisabilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityIndvCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import java.sql.Timestamp;
import java.util.Map;

/**
 * Preprocessing steps for a case profile: loading profile and program data,
 * deciding flags for the request and session, and checking disability and
 * program eligibility.
 */
public class DcCaseProfileBO extends AbstractBO{
	private Map request = null;

	private Map session = null;

	private VDcCaseIndvDetailsCollection caseIndvCollection;
	
	

	private long caseNumber = 0L;

	

	private DcCaseProfileCargo[] cargoArray = new DcCaseProfileCargo[1];

	/**
	 * Used only by getOagStatus. It is cleared there and never set back to true.
	 */
	boolean fma = true;
	
	
  
   
	/**
	 * Loads the case profile for caseNumber and corrects its summary switches. It publishes the
	 * profile and history items to the request. It needs request and caseIndvCollection set
	 * beforehand, and it needs the profile finder to return at least one row.
	 */
	public void preProcess() throws Exception {
		try {
			DcCaseProfileCargo cargo = new DcCaseProfileCargo();
			DcCaseProfileCargo cargoEmpty = new DcCaseProfileCargo();
			DcCaseProfileCollection collection = new DcCaseProfileCollection();
			DcCaseProfileCollection histColl = new DcCaseProfileCollection();

			DcCaseProfileCargo histYesCargo = new DcCaseProfileCargo();
			DcCaseProfileCargo histPendCargo = new DcCaseProfileCargo();
			cargo.setCaseNum(this.caseNumber);
			collection.setCargo(cargo);

			cargoArray = (DcCaseProfileCargo[]) collection
					.select("findByCoCaseNumber");

			// The income-tested switch is forced to 'N' only when every income question is 'N'. It
			// is written back only when it actually changes.
			if ('N' == cargoArray[0].getUnearnedIncSw() && 'N' == cargoArray[0].getEmployedSw() && 'N' == cargoArray[0].getSelfEmployedSw() && 'N' == cargoArray[0].getMedicalPaymentSw() &&
					'N' == cargoArray[0].getTaxFilerOrDependentSw() && 'N' == cargoArray[0].getSpouseIncLevelSw() && 'N' == cargoArray[0].getIncomeTransferSw() && 'N' != cargoArray[0].getIncExpTestedSw()) {
				
				cargoArray[0].setIncExpTestedSw('N');
				
				DcCaseProfileCollection collectionUpdate = new DcCaseProfileCollection();
				collectionUpdate.add(cargoArray[0]);
				collectionUpdate.update();
			}
			
			// The same rule applies to the owns-resource switch when every resource question is
			// 'N'.
			if ('N' == cargoArray[0].getLiquidResourceSw() && 'N' == cargoArray[0].getPropertyUnusalSw() && 'N' == cargoArray[0].getVehicleSw() && 'N' == cargoArray[0].getAssetTransferSw() && 'N' == cargoArray[0].getCsrmaSw() && 'N' != cargoArray[0].getOwnsResourceSw()) {
				
				cargoArray[0].setOwnsResourceSw('N');
				
				DcCaseProfileCollection collectionUpdate = new DcCaseProfileCollection();
				collectionUpdate.add(cargoArray[0]);
				collectionUpdate.update();
			}
			
			
			// This is set after the updates, so the stored results carry the corrected switches.
			collection.setResults(cargoArray);
			
			String newBornSw = (String) request.get("DCINQ_NEWBORN_MODE");
			// This only ever sets the newborn switch to 'Y'. It never clears it.
			if (newBornSw != null && newBornSw.equals("Y")) 			
			{	
				cargoArray[0].setNewbornSw('Y');
			}

			String pageId = "";
			if (request.get("PAGE_ID") != null) {
				pageId = (String) request.get("PAGE_ID");
			}
			long[] indvId = null;
			// The history finder receives the ids of every individual in the case, in collection
			// order.
			int size = caseIndvCollection.size();
			indvId = new long[size];
			for (int i = 0; i < size; i++) {
				indvId[i] = ((gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo) caseIndvCollection
						.get(i)).getT1IndvId();
			}
			Object[] parms = new Object[1];
			parms[0] = indvId;
			
			histColl = allQuestionsYesHistory(pageId, parms,cargoArray);
			
			// A non-empty history result is read at positions 0 and 1, so it must hold both.
			if (histColl.getResultsSize() > 0) {
				histYesCargo = (DcCaseProfileCargo) histColl.getResults(0);
				histPendCargo = (DcCaseProfileCargo) histColl.getResults(1);
			}
			
			VDcCaseIndvDetailsCargo tempCargo = new VDcCaseIndvDetailsCargo();
			int j = caseIndvCollection.size();
			VDcCaseIndvDetailsCollection minorCollection = new VDcCaseIndvDetailsCollection();
			for (int i = 0; i < j; i++) {
				tempCargo = (VDcCaseIndvDetailsCargo) caseIndvCollection
						.getResults(i);
				// A blank or missing age is skipped. A non-numeric age throws
				// NumberFormatException.
				if (tempCargo.getAge() != null && !tempCargo.getAge().isEmpty() && (Integer.parseInt(tempCargo.getAge().trim())) < 18) {
					minorCollection.add(tempCargo);
				}
			}
			if (minorCollection != null && minorCollection.size() > 0) {
				long[] minorsInCase = new long[minorCollection.size()];
				for (int s= 0;s<minorCollection.size();s++) {
					minorsInCase[s] = minorCollection.getResults(s).getT1IndvId();
				}
				Object[] methodArgs = new Object[1];
				methodArgs[0] = minorsInCase;
				DcRelationshipsCargo[] relationArray = null;
				DcRelationshipsCollection relationCollection = new DcRelationshipsCollection();
				relationArray = (DcRelationshipsCargo[]) relationCollection
						.select("findByIndvIdList", methodArgs);
				if (relationArray != null && relationArray.length > 0) {
					for (int i = 0; i < relationArray.length; i++) {

					}
				}
			}
			
			
			
			log(7, "Begin set of Real Property Sw depending on Ser request in DcCaseProgramBO() >>>>");
			boolean homeOwnSerReqExists = false;
			log(7,"Check of Real Property Sw depending on Ser request >>>Home OwnerShip Ser Req Exists >>>>"+homeOwnSerReqExists);
			
			log(7, "End of check of Real Property Sw depending on Ser request in DcCaseProgramBO()");
						
			// The downstream page reads its data from these request keys.
			request.put("STORED_OBJECT", cargoArray[0]);

			request.put("Results_coll", collection);
			request.put("Results_item", cargoEmpty);			
			request.put("Results_histItem", histYesCargo);
			request.put("Results_histPendItem", histPendCargo);
			

		}

		catch (Exception e) {			
			log(7, "Exception preProcess method" );
						throw e;
		}

	}

	/**
	 * Returns the program finder result unchanged. Any exception is logged and rethrown.
	 */
	public DcCaseProgramCargo[] getProgramsList() throws Exception {
		DcCaseProgramCargo cargo = new DcCaseProgramCargo();
		DcCaseProgramCargo[] cargoArrayTemp = null;
		DcCaseProgramCollection collection = new DcCaseProgramCollection();
		try {
			cargo.setCaseNum(caseNumber);
			collection.setCargo(cargo);
			cargoArrayTemp = (DcCaseProgramCargo[]) collection
					.select("findByCaseNumberForRules");
			if (cargoArrayTemp != null && cargoArrayTemp.length > 0) {
				log(7, "Print the length of DcCaseProgramCargo [] ----------> " + cargoArrayTemp.length);
			}
		} catch (Exception e) {
			log(7, "Exception getProgramsList method" );
						throw e;
		}
		return cargoArrayTemp;
	}

	
	
	
	
	/**
	 * Loads the profile and the program list, and puts the medical-diagnosis, converted-case and
	 * employment-services flags into the request. The same preconditions as in preProcess apply.
	 */
	public void preprocessNonFin() throws Exception {
		DcCaseProfileCargo profileCargo = new DcCaseProfileCargo();
		DcCaseProfileCargo cargoEmpty = new DcCaseProfileCargo();
		DcCaseProfileCollection profileCollection = new DcCaseProfileCollection();
		VDcCaseIndvDetailsCargo[] caseIndvDetailsCargoArragy = null;

		try {
			log(7, "casenumber::" + caseNumber);
			String caseModeCd = (String) request.get("CASE_MODE");
			log(7, "case mode::" + caseModeCd);
			DcCaseProgramCargo[] cargoArrayTemp = this.getProgramsList();
			profileCargo.setCaseNum(caseNumber);
			profileCollection.setCargo(profileCargo);

			cargoArray = (DcCaseProfileCargo[]) profileCollection
					.select("findByPrimaryKey");
			Timestamp fromDate = null;
			Timestamp toDate = null;
			Boolean voidSw = null;
			new DCTaxinformationBO();
			VDcCaseIndvDetailsCollection caseIndvColl = (VDcCaseIndvDetailsCollection) request
					.get("Individual_List");
			fromDate = (Timestamp) request.get("EFF_BEGIN_FROM_DATE");
			toDate = (Timestamp) request.get("EFF_BEGIN_TO_DATE");
			voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");
			if (fromDate != null || toDate != null
					|| (voidSw != null && voidSw == true)) {
				fromDate = null;
				toDate = null;
				voidSw = null;
			}
			
			// Unlike preProcess, these loops parse every age without a blank check, so one missing
			// age throws. The loops only log.
			if(cargoArray[0].getNonFinTestedSw() != 'Y') {
					log(7, "Print the Statement Inside IF Condition--------->"+cargoArray[0].getNonFinTestedSw());
				caseIndvDetailsCargoArragy = (VDcCaseIndvDetailsCargo[]) this.caseIndvCollection.getResults();
					
					  for(int i=0;i<caseIndvDetailsCargoArragy.length;i++) { 
						  if(Integer.parseInt(caseIndvDetailsCargoArragy[i].getAge())<19) { 
							  log(7,"------------child flag is set to true---------------"); 
							  break;
						  } 
					  }
					  
					  for(int i=0;i <caseIndvDetailsCargoArragy.length;i++) {
						  if(Integer.parseInt(caseIndvDetailsCargoArragy[i].getAge()) > 18) {
							  log(7,"------------adult flag is set to true---------------");
							  break;
						  } 
					  }
					  
					  for(int i=0;i <caseIndvDetailsCargoArragy.length;i++) {
						  if(Integer.parseInt(caseIndvDetailsCargoArragy[i].getAge()) < 18) {
						  log(7,"------------adult flag is set to true---------------");
						  break;
					  } }
			}
			
			preProcessAbsentParents(caseNumber, caseIndvCollection,
					cargoArrayTemp);

			boolean isMedicalDiagnosisMode = false;
			boolean isConvertedCase = false;

			// Each flag is put into the request at most once, and the scan stops as soon as both
			// are found.
			for (int i = 0; i < cargoArrayTemp.length; i++) {
				if (cargoArrayTemp[i].getProgCd().equals("CC")
						&& !isMedicalDiagnosisMode) {
					isMedicalDiagnosisMode = true;

					request.put("MedicalDiagnosisMode", "Y");
					log(7,"------MidicalDiagnosis-----The program code is CC---------------");
				}
				if (cargoArrayTemp[i].getCvModeSw() == 'Y'
						&& !isConvertedCase) {
					isConvertedCase = true;
					request.put("isConvertedCase", "Y");
				}
				if (isMedicalDiagnosisMode && isConvertedCase)
					break;
			}

			// After this step AbawdSw is always 'Y', 'U' or 'N'.
			if (cargoArray[0].getAbawdSw() != 'Y'
					&& cargoArray[0].getAbawdSw() != 'U') {
				cargoArray[0].setAbawdSw('N');
			}

			DcCaseProfileCollection histColl = new DcCaseProfileCollection();

			DcCaseProfileCargo histYesCargo = new DcCaseProfileCargo();
			DcCaseProfileCargo histPendCargo = new DcCaseProfileCargo();
			String pageId = "";
			if (request.get("PAGE_ID") != null) {
				pageId = (String) request.get("PAGE_ID");
			}
			long[] indvId = null;
			int size = caseIndvCollection.size();
			indvId = new long[size];
			for (int i = 0; i < size; i++) {
				indvId[i] = ((gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo) caseIndvCollection
						.get(i)).getT1IndvId();
			}
			Object[] parms = new Object[1];
			parms[0] = indvId;
			
			histColl = allQuestionsYesHistory(pageId, parms,cargoArray);

			if (histColl.getResultsSize() > 0) {
				histYesCargo = (DcCaseProfileCargo) histColl
						.getResults(0);
				histPendCargo = (DcCaseProfileCargo) histColl
						.getResults(1);
			}

			log(7, "preprocessNonFin Before calling finder method findByOTTANF");
			DcCaseProgramCargo dcCaseProgCargo = new DcCaseProgramCargo();
			DcCaseProgramCollection dcCaseProgColl = new DcCaseProgramCollection();
			dcCaseProgCargo.setCaseNum(caseNumber);
			log(7, "preprocessNonFin Before calling finder method findByOTTANF CaseNum####"+caseNumber);
			dcCaseProgColl.setCargo(dcCaseProgCargo);
			DcCaseProgramCargo[] dcCaseProgResult = (DcCaseProgramCargo[]) dcCaseProgColl
					.select("findByOTTANF");
			int dcCaseResultSize = dcCaseProgResult.length;

			log(7, "preprocessNonFin After calling finder method dcCaseProgResult length "+dcCaseResultSize);

			boolean cashFlag = true;
			if (dcCaseProgResult != null && dcCaseResultSize > 0) {
				for (int i = 0; i < dcCaseResultSize; i++) {

					// Any program with withdraw switch 'Y' turns cashFlag off, and then the
					// disability and Fip/Rap checks are skipped.
					if (dcCaseProgResult[i].getWithdrawSw() != 0
							&& dcCaseProgResult[i].getWithdrawSw() == 'Y') {
						//setting cash widthdraw flag to false
						cashFlag = false;
						
						log(7, " findByOTTANF After calling finder method If the Given case has Cash withdrawnSw Is Y  ");
						
					}

				}
			}
			if (cashFlag) {
				// This local hides the field of the same name. Both checks below look at the
				// request's Individual_List, not at caseIndvCollection.
				VDcCaseIndvDetailsCollection caseIndvCollection=(VDcCaseIndvDetailsCollection)request.get("Individual_List");
				boolean dis=disabilityGreater90Days(caseIndvCollection);
				boolean ed=programInFipRap(caseIndvCollection);
				// both checks must hold to enable the employment services question
				if(dis == true && ed == true)
				{	
					// The key is set only when both finders return at least one row.
					request.put("disableEmpServicesQ", "Y");
				}
				}
        	
			profileCollection.setResults(cargoArray);
			request.put("STORED_OBJECT", cargoArray[0]);

			request.put("Results_coll", profileCollection);
			request.put("Results_item", cargoEmpty);
			request.put("Results_item1", cargoArray[0]);
			request.put("Results_histItem", histYesCargo);
			request.put("Results_histPendItem", histPendCargo);
			log(7, "==================end of nonfin preprocess method in the DcCaseProfileBO ================");
			return;
		} catch (Exception e) {
			log(7, "Exception preprocessNonFin method"  );
			throw e;
		}

	}
	/**
	 * Returns true if the disability finder returns any record for the
	 * individuals of the given collection.
	 */
	
	private boolean disabilityGreater90Days(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception
	{
		try{
			
			DcDisabilityCollection dcDisabilityColl=new DcDisabilityCollection();
			Object[] methodArgs = new Object[1];			
			methodArgs[0] =(DcProfileUpdateBO.getIndividualsList(caseIndvCollection));
			DcDisabilityCargo[] disCargo =(DcDisabilityCargo[]) dcDisabilityColl.select("findByDisabilityBeginEndDt",methodArgs);
			// An empty finder result means false.
			int disCount=disCargo.length;
			if(disCount>0)
				return true;
			else
				return false;
		}catch (Exception e) {			
			log(7, "Exception disabilityGreater90Days method" );
						throw e;
		}
	}
	/**
	 * Returns true if any individual of the given collection has a program in Fip/Rap.
	 */
	
	private boolean programInFipRap(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception
	{
		try{
			
			VEdEligibilityIndvCollection edCollection=new VEdEligibilityIndvCollection();
			Object[] methodArgs = new Object[1];			
			methodArgs[0] =(DcProfileUpdateBO.getIndividualsList(caseIndvCollection));
			VEdEligibilityIndvCargo[] edCargo =(VEdEligibilityIndvCargo[]) edCollection.select("findByIndvIdListForFipRap",methodArgs);
			// An empty finder result means false.
			int edCount=edCargo.length;
			if(edCount>0)
				return true;
			else
				return false;
		}catch (Exception e) {			
			log(7, "Exception programInFipRap method"  );
						throw e;
		}
	}
	/**
	 * fma is an instance field that starts true and is never set back. Once any call sees an "MA"
	 * program, later calls on this object return false. The scan also stops at the first MA, so a
	 * TF after it is not counted. Example: [TF] gives true, while [TF, MA] and [MA, TF] both give
	 * false.
	 */
	public boolean getOagStatus(DcCaseProgramCargo[] cargoArrayTemp)
			throws Exception {
		try {
			boolean tanf = false;
			boolean oagStatus = false;

			for (int i = 0; i < cargoArrayTemp.length; i++) {
				if (cargoArrayTemp[i].getProgCd().equals("TF"))
					tanf = true;
				else if (cargoArrayTemp[i].getProgCd().equals("MA")) {
					fma = false;
					break;
				}
			}
			if (tanf && fma)
				oagStatus = true;
			return oagStatus;
		} catch (Exception e) {
			log(7, "Exception getOagStatus method"  );
						throw e;
		}
	}

	public void preprocessParentingSkills(DcCaseProgramCargo[] cargoArrayTemp,
			DcCaseProfileCargo[] cargoArray) throws Exception {
		try {
			// The mode defaults to "N", and any TF program switches it to "Y".
			request.put("DCNFQ_PARENTING_MODE", "N");
			String sCaseMode = "CASE_MODE";
			if (!(sCaseMode.equals("OG") || sCaseMode.equals("SR")
					|| sCaseMode.equals("CR") || (sCaseMode.equals("IN")))) {
				// Every TF program sets "Y", so one is enough.
				for (int i = 0; i < cargoArrayTemp.length; i++) {
					if (cargoArrayTemp[i].getProgCd().equals("TF"))
						request.put("DCNFQ_PARENTING_MODE", "Y");
				}
			}
		} catch (Exception e) {
			log(7, "Exception preprocessParentingSkills method"  );
			throw e;
		}
	}

	/**
	 * This method to fill the Shelter/Utility Q&A Model Preprocessor
	 * 
	 * @throws Exception
	 */
	public void shelUtilPreprocess() throws Exception {
		try {

			DcCaseProgramCargo[] cargoArrayTemp = getProgramsList();

			// The defaults are written first, so the keys are present even when no program
			// matches.
			request.put("DCSUQ_SHEL_MODE", "N");
			request.put("FAPCase", "N");
			if (cargoArrayTemp != null) {
				int cargoArrayTempLength = cargoArrayTemp.length;
				for (int i = 0; i < cargoArrayTempLength; i++) {
					log(7, "========program with Shelter_Util==========" + cargoArrayTemp[i].getProgCd());
					if (cargoArrayTemp[i].getProgCd().equals("TF"))
						request.put("DCSUQ_SHEL_MODE", "Y");
					// A food program counts as a FAP case when its status is AP or PE, or when it
					// is TN and has a rescind date.
					if ("FS".equals(cargoArrayTemp[i].getProgCd())
							&& ("AP".equals(cargoArrayTemp[i].getProgStatusCd())
									|| "PE".equals(cargoArrayTemp[i]
											.getProgStatusCd()) || (("TN"
									.equals(cargoArrayTemp[i]
											.getProgStatusCd())) && cargoArrayTemp[i]
									.getProgRescindDt() != null))) {
						request.put("FAPCase", "Y");
					}
				}
			}
		} catch (Exception e) {
			log(7, "Exception shelUtilPreprocess method"  );
						throw e;
		}
	}

	/**
	 * This runs only when the case has MA. SCHEDULE_NEWBORN goes into the session, not the
	 * request. The loop stops at the first individual that getIsIndvNewBorn accepts.
	 */
	public void newBornPreprocess() throws Exception {
		try {
			boolean is13Mths = false;
			String appDate = String.valueOf((Timestamp) request.get("CASE_RECEIVED_DATE"));
			int j = 0;
			DcCasesBO bo = new DcCasesBO();
			boolean isMaInCase = bo.isNonBlankMaCase(caseNumber);
			if (isMaInCase) {
				DcNewBornBO newBornBo = new DcNewBornBO();
				j = caseIndvCollection.size();
				boolean isNewBornWithoutRecord = isNewBornWithoutRecord(caseIndvCollection);
				if (isNewBornWithoutRecord)
					session.put("SCHEDULE_NEWBORN", "Y");

				for (int i = 0; i < j; i++) {
					is13Mths = newBornBo
							.getIsIndvNewBorn((VDcCaseIndvDetailsCargo) caseIndvCollection
									.getResults(i));
					if (is13Mths) {
						request.put("DCINQ_NEWBORN_MODE", "Y");
						break;
					}
				}
			}
		} catch (Exception e) {
			log(7, "Exception newBornPreProcess method"  );
						throw e;
		}
	}
	
	
	public void minorParentPreprocess() throws Exception {
		try {
			String dobIndividual = "";
			int appMM = 0;
			int appDD = 0;
			int appYY = 0;
			int dobYY = 0;
			int dobMM = 0;
			int dobDD = 0;
			boolean is18Yrs = false;
			// The cast makes this String.valueOf(Object), which gives Timestamp's "yyyy-mm-dd
			// hh:mm:ss" text, so year, month and day are read at fixed offsets. A missing date
			// turns into "null", and the month substring then throws.
			String appDate = String.valueOf((Timestamp) request.get("CASE_RECEIVED_DATE"));
			appMM = Integer.parseInt(appDate.substring(5, 7));

			appDD = Integer.parseInt(appDate.substring(8, 10));

			appYY = Integer.parseInt(appDate.substring(0, 4));

			int j = 0;
			DcNewBornBO newBornBo = new DcNewBornBO();
			j = caseIndvCollection.size();
			for (int i = 0; i < j; i++) {
				dobIndividual = ((VDcCaseIndvDetailsCargo) caseIndvCollection
						.getResults(i)).getDob();
				// The date of birth is read by position, with month at 0-2, day at 3-5 and year at
				// 6-10. Any separator characters are ignored, but a shorter string throws.
				dobMM = Integer.parseInt(dobIndividual.substring(0, 2));

				dobDD = Integer.parseInt(dobIndividual.substring(3, 5));

				dobYY = Integer.parseInt(dobIndividual.substring(6, 10));
				long d1 = newBornBo.getDiffDays(dobDD, dobMM, dobYY);
				long d2 = newBornBo.getDiffDays(appDD, appMM, appYY);

				// Both divisions run in long arithmetic before the result is widened to double, so
				// the value is already whole and Math.round changes nothing. Months count as 30
				// days and years as 360. Example: 6839 days gives 227, then 18, so the person is
				// kept; 6840 days gives 228, then 19, so the person is skipped.
				double actualnoOfYearsFromAppDate = ((d2 - d1)/30)/12;

				long roundedNoOfYears = Math.round(actualnoOfYearsFromAppDate);
				// A negative difference, where the date of birth falls after the received date,
				// also counts as 18 or less.
				if (roundedNoOfYears > 18) {
					is18Yrs = false; // age is more than 18, we need to skip it.
				} else {
					is18Yrs = true; // age is 18 or less
				}

				if (is18Yrs) {
					// The first individual counted as 18 or less sets the mode and ends the scan.
					request.put("DCINQ_MINORPARENT_MODE", "Y");
					break;
				}
			}

		} catch (Exception e) {
			log(7, "Exception newBornPreProcess method"  );
						throw e;
		}
	}	
}
