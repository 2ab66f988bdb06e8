/*
 * Builds the rules-engine attributes of one individual for a pre-eligibility run, using that
 * individual's monthly eligibility data. A caller gets an instance from getInstance and calls
 * setIndividualEntity to supply the individual id, the monthly data, the EDM timestamp and the
 * entity factory. It then calls populateIndividualEntity, which runs a fixed sequence of steps
 * that read cargo arrays or reference tables and write attributes through setIndvAttribute. Some
 * steps share state: createNeedsList fills indvNeedsList for the daily-needs and need-to-TOA
 * steps, and populateAddress fills countyCd for the catchment step. Missing address, demographics
 * or living-arrangement data stops the sequence with a GenericValidationException, and
 * reference-table failures become an EDBCException.
 */
package gov.lanvotro.nextgen.business.rules.pe;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.eg.EgEntity;
import gov.lanvotro.nextgen.business.rules.eg.IndivEdgInfoMonthly;
import gov.lanvotro.nextgen.common.cargo.custom.ArInterestListAdminCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArInterestListDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArInterestListReleasedCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDailyNeedsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFunAssesmentServiceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFunAssessmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.EntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.RList;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * This class holds individual details for which
 * pre eligibility manager is invoked.
 */
public class IndividualEntity  extends EgEntity implements EIndividualEntity
{
  /**
   * Need codes gathered by createNeedsList from all daily-needs categories. This stays null when
   * there is no daily-needs record or no codes, and later steps treat that as having no needs.
   */
  private String[] indvNeedsList = null;
  /**
   * County code of the individual's PA address. populateAddress sets it and populateCatchmentToToa
   * reads it, so the address step must run first.
   */
  private String countyCd = null;

  /**
   * Private, so instances come only from getInstance; every field stays unset until
   * setIndividualEntity is called.
   */
  private IndividualEntity() {

  }

  /**
   * Collects codes in a fixed category order (equipment, nursing, other, personal, respite) and
   * keeps duplicates across categories. For example, equipment "001" and nursing "029,001" give
   * {"001","029","001"}.
   */
  private void createNeedsList() {
    DcDailyNeedsCargo needsCargo = (DcDailyNeedsCargo) indivEdgInfoMonthly.getDcDailyNeeds(indvID);

    ArrayList needsList = null;

    if (needsCargo != null) {
       needsList = new ArrayList();
       if (needsCargo.getEquipmentNeedCodes() != null) {
         getNeedCodes(needsCargo.getEquipmentNeedCodes(), needsList);
       }
       if (needsCargo.getNursingNeedCodes() != null) {
         getNeedCodes(needsCargo.getNursingNeedCodes(), needsList);
       }
       if (needsCargo.getOtherNeedCodes() != null) {
         getNeedCodes(needsCargo.getOtherNeedCodes(), needsList);
       }
       if (needsCargo.getPersonalNeedCodes() != null) {
         getNeedCodes(needsCargo.getPersonalNeedCodes(), needsList);
       }
       if (needsCargo.getRespiteNeedCodes() != null) {
         getNeedCodes(needsCargo.getRespiteNeedCodes(), needsList);
       }
    }

    // An empty collection leaves indvNeedsList null rather than an empty array.
    if (needsList != null && needsList.size() > 0) {
      indvNeedsList = (String[]) needsList.toArray(new String[0]);
    }
  }

   /**
    * Appends each comma-separated token in order. StringTokenizer skips empty tokens, so
    * "001,,029" adds two codes, but it does not trim them, so "001, 029" adds " 029", which the
    * exact "029" comparison in populateDailyNeeds will not match.
    */
   private void getNeedCodes(String needCodes, List needsList) {
  	 String need =  null;

     // need codes are comma separated
     StringTokenizer st = new StringTokenizer(needCodes, ",");
  	 while (st.hasMoreTokens()) {
        need = st.nextToken();
        needsList.add(need);
     }
   }

   /**
    * Returns a new, unconfigured entity; setIndividualEntity must be called before any populate
    * method.
    */
   public static EIndividualEntity getInstance() {
       return new IndividualEntity();
   }

   public String [] getIndvNeedsList (){
       return indvNeedsList;
   }

   /**
    * @param:ilAdminId
    * @return: true or false
    * this method will check if individual has been released from the interest list.
    */
   private boolean isReleasedFromInterestList(long ilAdminId){
       ArInterestListDetailsCargo [] ilCargo = null;
       int iSize = 0;

       ilCargo = indivEdgInfoMonthly.getArInterestListDetails();

       if(ilCargo != null) {
           iSize = ilCargo.length;
       }

       // Returns true on the first detail row that matches this individual and the given admin id
       // and has status code RL. Null or empty details give false.
       for(int i=0; i<iSize; i++) {

           if (this.indvID == ilCargo[i].getIndvId() && ilCargo[i].getIlAdminId() == ilAdminId
               && ilCargo[i].getStatusCd().equals("RL") )
           return true;
       }

       return false;

   }

  /**
   * @param:ilAdminId
   * @return: true or false
   * this method will check if individual has been removed from csilList.
   */
  private boolean isReleasedFromCsilList(long ilAdminId)throws EDBCException{
      ArInterestListReleasedCargo [] ilCargo = null;
      int iSize = 0;

      ilCargo = indivEdgInfoMonthly.getArInterestListReleased();

      if (ilCargo != null) {
          iSize = ilCargo.length;
      }

      // A release counts only when DateComparisons.dateGTEQDateInTimestamp accepts the released
      // date against tsEDM, so the answer depends on the eligibility month being evaluated.
      for(int i=0; i < iSize; i++) {
        if (ilCargo[i].getIndvId() == this.indvID && ilCargo[i].getIlAdminId() ==ilAdminId
            && DateComparisons.dateGTEQDateInTimestamp(ilCargo[i].getReleasedDt(),
             tsEDM))
          return true;
      }

      return false;
  }

   /**
    * This method is used to populate the case addresses and the
    * physical address details of the individual.
    *
    * @throws EDBCException
    * @throws RulesException
    * @throws GenericValidationException
    */
   private void populateAddress() throws EDBCException,RulesException,GenericValidationException {

     DcCaseAddressesCargo[] addCargo = indivEdgInfoMonthly.getDcCaseAddresses();
     DcCaseAddressesCargo cargo = null;

     // With no address rows at all, validation fails with message code 3005, and the place string
     // is "| Address |" followed by the EDM date.
     if (addCargo == null || addCargo.length == 0) {
        ArrayList alError = new ArrayList();
        ArrayList alPlaces = new ArrayList();
        StringBuffer sb = new StringBuffer("| ");
        sb.append("Address ");
        sb.append("|" + DateComparisons.getStringDate(tsEDM)) ;
        alError.add("3005");
        alPlaces.add(sb.toString());
        throw new GenericValidationException(alError, alPlaces);
      } else {
        // will populate rlist of case address
        RList caseAddressRList = new RList();
        IEntity addressEntity = null;
        Timestamp tsEndDt = null;
        for (int i=0; i<addCargo.length; i++) {
            // Builds one caseaddress entity per row. Text values are trimmed and lowercased so
            // rules compare them in one case, and county, city, zip and end date are left off when
            // null. The type code and begin date are written for every row.
            addressEntity = ef.createEntity("caseaddress");
            //add address type
            addressEntity.populate("addressType", ef.getRObject(addCargo[i].getAddrTypeCd().trim().toLowerCase()));
            //add county
            if (addCargo[i].getAddrCountyCd() != null) {
              addressEntity.populate("county", ef.getRObject(addCargo[i].getAddrCountyCd().trim().toLowerCase()));
            }
            //add city
            if (addCargo[i].getAddrCity() != null) {
              addressEntity.populate("city", ef.getRObject(addCargo[i].getAddrCity().trim().toLowerCase()) );
            }

            //add zip
            if (addCargo[i].getAddrZip5() != null) {
              addressEntity.populate("zipCd5", ef.getRObject(addCargo[i].getAddrZip5().trim().toLowerCase()));
            }
            //add begin dt
            addressEntity.populate("beginDt", ef.getRObject(addCargo[i].getEffBeginDt()));
            //add endDt
            tsEndDt = addCargo[i].getEffEndDt();
            if (tsEndDt != null) {
              addressEntity.populate("endDt", ef.getRObject(tsEndDt));
            }
            caseAddressRList.addTo(addressEntity);

        }
        if (caseAddressRList != null) {
          setIndvAttribute("caseAddresss", caseAddressRList);
        }

        // populate only physical address
        for (int i=0; i<addCargo.length; i++) {
            if (addCargo[i].getAddrTypeCd().equalsIgnoreCase("PA")) {
               cargo = addCargo[i];
               break;
            }
	    }

        // An address list with no PA row fails the same way, with code 3005 and the place "|
        // Physical Address |" plus the EDM date.
        if (cargo == null) {
          ArrayList alError = new ArrayList();
          ArrayList alPlaces = new ArrayList();
          StringBuffer sb = new StringBuffer("| ");
          sb.append("Physical Address ");
          sb.append("|" + DateComparisons.getStringDate(tsEDM)) ;
          alError.add("3005");
          alPlaces.add(sb.toString());

          throw new GenericValidationException(alError, alPlaces);
        }

        // County, zip and city from the PA row become flat attributes. Zip and city are trimmed
        // but not lowercased, and the county is stored untrimmed in both the attribute and the
        // countyCd field. A RulesException here is rethrown as a MAJOR EDBCException.
        try {
            if(cargo.getAddrCountyCd()!=null){
                setIndvAttribute("countyCd",cargo.getAddrCountyCd());
                countyCd = cargo.getAddrCountyCd();

            }

            if(cargo.getAddrZip5()!=null){
               setIndvAttribute("zipCd",cargo.getAddrZip5().trim());
            }

        if(cargo.getAddrCity()!=null){
            setIndvAttribute("cityCd",cargo.getAddrCity().trim());
        }
        } catch (RulesException re) {
          throw new EDBCException(EDBCException.MAJOR, "IndividualEntity",
                          "populateAddress()",
                          "Rule Engine error while populating address information");
        }
      }
   }

	/**
	 * This method populates the Daily Needs to the individual entity.
	 * It sets whether the individual needs 24 hours supervision.
	 */
	private void populateDailyNeeds() throws RulesException {
      int len = 0;

		boolean bSuper = false;

      // With no needs list, len stays 0 and the flag is written as false, so the attribute is
      // always set.
      if (indvNeedsList != null) {
        len = indvNeedsList.length;
      }

      for (int i=0; i<len; i++) {
        // Only the code "029" (ignoring case) sets needs24HrsLivingArr. For example, {"001","029"}
        // gives true and {"001"} gives false.
        if (indvNeedsList[i].equalsIgnoreCase("029")) {
          bSuper = true;
          break;
        }
      }

      setIndvAttribute("needs24HrsLivingArr", bSuper);
	}

   /**
    * This method checks that the demographics details of the
    * individual are present
    *
    * @throws RulesException, GenericValidationException
    */
   private void populateDemographics() throws RulesException,GenericValidationException {

	   DcDemographicsCargo dcDemo = null;
   
	   dcDemo = (DcDemographicsCargo) indivEdgInfoMonthly.getDcDemographics(indvID);
	   
	   // Demographics serve only as a presence check; no value from the record is written to the
	   // entity. A missing record raises code 3006 with the place "|Demographics|<indvID>|<EDM
	   // date>".
	   if (dcDemo == null) {
		   ArrayList alError = new ArrayList();
		   ArrayList alPlaces = new ArrayList();
		   StringBuffer sb = new StringBuffer("|Demographics");
		   sb.append("|" + String.valueOf(indvID));
		   sb.append("|" + DateComparisons.getStringDate(tsEDM)) ;
		   alError.add("3006");
		   alPlaces.add(sb.toString());
		   throw new GenericValidationException(alError, alPlaces);
	   }
  }

   /**
    * object set the individual date of birth attributes with
    * respect to the individual id.
    *
    * @throws GenericValidationException
    * @throws RulesException
    */
   public void populateDOB() throws RulesException,GenericValidationException {

     DcIndvCargo  dcIndvCargo = null;

     dcIndvCargo = (DcIndvCargo) indivEdgInfoMonthly.getDcIndv(indvID);

     // Same 3006 error shape as the demographics check, with DcIndv as the place label.
     if (dcIndvCargo == null) {
        ArrayList alError = new ArrayList();
        ArrayList alPlaces = new ArrayList();
        StringBuffer sb = new StringBuffer("|DcIndv");
        sb.append("|" + String.valueOf(indvID));
        sb.append("|" + DateComparisons.getStringDate(tsEDM)) ;
        alError.add("3006");
        alPlaces.add(sb.toString());
        throw new GenericValidationException(alError, alPlaces);
     }

     setIndvAttribute("DOB", dcIndvCargo.getDobDt());
    }

    /**
     *this method  is populate facility
     * @param: no
     * @return: void
     */
    public void populateFacility()throws RulesException,EDBCException
    {
      DcFacilityCargo[]    facilityCargo    = null;
      DcFacilityCargo      latestCargo     = null;
        facilityCargo = indivEdgInfoMonthly.getDcFacility();
      Timestamp ts = null;
      // Picks one facility row for this individual. A row with a null end date wins over any dated
      // row, and once such a row is chosen it is kept. Among dated rows, a later row replaces the
      // chosen one when DateComparisons.dateGTDateInTimestamp accepts its end date against the
      // chosen one. For example, end dates March, then null, then June select the null row. If no
      // row matches the individual, none of the three attributes is set.
      if((facilityCargo!=null)&&(facilityCargo.length>0)){
           for(int i=0;i<facilityCargo.length;i++){
                if(facilityCargo[i].getIndvId()==indvID){
                  if(latestCargo==null){
                    latestCargo = facilityCargo[i];
                  }
                  ts =  facilityCargo[i].getEffEndDt();
                  // Null means that is current record
                  if(latestCargo.getEffEndDt()!=null){
                     if(ts==null || (DateComparisons.dateGTDateInTimestamp(
                         ts, latestCargo.getEffEndDt()))){
                         latestCargo = facilityCargo[i];
                     }
                  }



                }
           }
           if(latestCargo!=null){
             setIndvAttribute("facilityTypeCd",latestCargo.getFacilityTypeCd());

             boolean authVendorPymnt = false;

             // Facility id 5997 is the only value that sets authForVendorPayment to false; any
             // other id sets it to true.
             if (latestCargo.getFacilityId() == 5997) {
               authVendorPymnt = false;
             } else {
               authVendorPymnt = true;
             }

             setIndvAttribute("authForVendorPayment", authVendorPymnt);

             // expectsToMove is copied straight from the chosen row's switch.
             setIndvAttribute("expectsToMove", latestCargo.getExpectedToMoveSw());
           }
      }
    }


	/**
	 * This method is used to populate the Functional Assessment score to the
	 * rule engine
	 */
	private void populateFunAssessment() throws RulesException {
   	DcFunAssessmentCargo funCargo = null;
      long funAssessmentScore = 0;

      funCargo = (DcFunAssessmentCargo) indivEdgInfoMonthly.getDcFunAssessment(indvID);

      // Without an assessment record the score is written as 0, so a missing assessment and a zero
      // score look the same to the rules.
      if (funCargo != null) {
        funAssessmentScore = funCargo.getAssessmentScore();
      }

      setIndvAttribute("functionalAssmentScore",funAssessmentScore);
	}


    /**
    * This method is used to populate the Functional Assessment service details to the
    * rule engine
    */
   private void populateFunAssesmentService() throws RulesException {

      int iSize = 0;
      boolean needsPersonalCare = false;

      DcFunAssesmentServiceCargo [] fasCargo = null;

        fasCargo = indivEdgInfoMonthly.getDcFunAssesmentService();

          if(fasCargo!=null){
            iSize = fasCargo.length;
          }

          for(int i=0; i<iSize; i++){


            // True as soon as a row for this individual has servPurchaseSw 'Y'; rows for other
            // individuals in the shared array are skipped.
            if( fasCargo[i].getIndvId() == this.indvID && fasCargo[i].getServPurchaseSw() == 'Y'){

              needsPersonalCare = true;
              break;
            }
          }
      setIndvAttribute("needs1PersonalCareTask",needsPersonalCare);

   }

	/**
	 * The order matters. createNeedsList must come before populateDailyNeeds and
	 * populateNeedsToTOA, and populateAddress must come before populateCatchmentToToa because it
	 * sets countyCd. A validation failure in the address, demographics or living-arrangement step
	 * stops the sequence and leaves the later attributes unset. populateDOB and populateFacility
	 * are not called here.
	 */
	public void populateIndividualEntity(Map ccToaRef)
		throws EDBCException,RulesException,GenericValidationException {

		//  populate needs information
		createNeedsList();
   		// populate address to the rule engine
		populateAddress();

		// populate daily needs
		populateDailyNeeds();

		// populate demographics
		populateDemographics();

        // populate program applied
        populateProgramApplied();

		// populate Functional assessment details
		populateFunAssesmentService();
        populateFunAssessment();

		populateInterestList();
		populateMciInfo();

		// create indvduals need to toa master refernce list
		populateNeedsToTOA();

		// create coverage area for catchment based master reference list
		populateCatchmentToToa();

		// create populate full medicaid
		populateFullMedicaid();

                populateLivingArrangement();
	}

  /*
   * This methods populates toa interest list at individual level
   * and will set the list in rlist
   * @param:
   * @return:void
   */
  private void populateInterestList() throws RulesException,EDBCException{


      RList interestListToas = new RList();
      ArInterestListAdminCargo [] adminCargo = null;
      String toa = null;
      boolean bFound = false;

      // Get the AR_IL_ADMIN details for the individuals
      adminCargo = indivEdgInfoMonthly.getArInterestListAdminDetails();

      // Every TOA in PreEdgConstants.CC_TYPE_OF_ASST ends up in the list. With no admin rows it is
      // added directly. Otherwise it is added once for each matching admin row that is statewide
      // or released, and once after the inner loop when no such row matched.
      for (int j=0; j<PreEdgConstants.CC_TYPE_OF_ASST.length; j++) {

           toa = PreEdgConstants.CC_TYPE_OF_ASST[j];

           // Always add the time of assistance on the interest
           // list if
           // 1. no interest list
           // 2. If toa is not on the interest list

            if (adminCargo == null || adminCargo.length == 0) {
                interestListToas.addTo(ef.getRObject(toa));
                continue;
            }


           for (int k=0; k<adminCargo.length; k++) {

             if (adminCargo[k].getTypeOfAssistanceCd().equalsIgnoreCase(toa)) {


                // Rows match on the TOA code, ignoring case. A statewide row qualifies without any
                // check of release records.
                if (adminCargo[k].getStatewideSw() == 'Y') {

                  interestListToas.addTo(ef.getRObject(toa));
                  bFound = true;
                } else if (isReleasedFromInterestList(adminCargo[k].getIlAdminId())
                            || isReleasedFromCsilList(adminCargo[k].getIlAdminId())) {

                  interestListToas.addTo(ef.getRObject(toa));
                  bFound = true;
                }
             }
           }
           // bFound is shared across TOAs, so it must be reset here, or the next TOA would skip
           // its fallback add.
           if (bFound) {
             bFound = false;
           } else {
             interestListToas.addTo(ef.getRObject(toa));
           }
      }

      setIndvAttribute("interestList",interestListToas);
  }

  /*
   * Populates 'receivingCC' in individual entity
   * @param:
   * @return:
   */
  private void populateMciInfo()throws RulesException{
      boolean receivingCC = false;

      int iSize = 0;

      CvEdMciEdgIndividualCargo [] mciCargo = null;

      mciCargo = indivEdgInfoMonthly.getCvMciEdgIndv();

      if (mciCargo != null) {
          iSize = mciCargo.length;
      }

      // Scans every row; a CC program row for this individual sets receivingCC, and any further
      // match changes nothing.
      for(int i=0; i<iSize; i++) {
          if( mciCargo[i].getIndvId()== this.indvID &&
                  mciCargo[i].getProgramCd().equals("CC" )){
            receivingCC = true;

          }
      }

      setIndvAttribute("receivingCC", receivingCC);

  }

  /** Populate the program applied details for an individual
   * Populates 'appliedFor' in individual entity
   *
   * @throws RulesException
   *
   */
  private void populateProgramApplied() throws RulesException {

    DcCaseProgramIndvCargo[] pgmCargo = null;
    int iSize = 0;
    boolean bAppliedFor = false;

      pgmCargo = indivEdgInfoMonthly.getDcIndvProgramReq();

    if (pgmCargo != null) {
      iSize = pgmCargo.length;
    }
    // appliedFor is true only when a row for this individual has the exact program code CC and aid
    // request switch 'Y'; a CC row with any other switch does not stop the scan.
    for (int i=0; i<iSize; i++) {

      if (pgmCargo[i].getIndvId() == this.indvID) {

        if (pgmCargo[i].getProgCd().equals("CC")) {
          if (pgmCargo[i].getAidRequestSw() == 'Y') {
            bAppliedFor = true;
            break;
          }

        }

      }
    }
    setIndvAttribute("appliedFor", bAppliedFor);
  }

  /** Populate the full medicaid details for an individual
   * Populates 'receivingFullMedicaid' in individual entity
   *
   * @throws RulesException
   *
   */
  private void populateFullMedicaid() throws RulesException {

    DcCaseProgramIndvCargo[] pgmCargo = null;
    int iSize = 0;
    boolean bFullMedicaid = false;

      pgmCargo = indivEdgInfoMonthly.getDcIndvProgramReq();

    if (pgmCargo != null) {
      iSize = pgmCargo.length;
    }
    // Program code ME or MA (ignoring case) with aid request 'Y' sets receivingFullMedicaid. It
    // reads the same program-request array as populateProgramApplied.
    for (int i=0; i<iSize; i++) {

      if (pgmCargo[i].getIndvId() == this.indvID) {

        if (pgmCargo[i].getProgCd().equalsIgnoreCase("ME")
            || pgmCargo[i].getProgCd().equalsIgnoreCase("MA")) {
          if (pgmCargo[i].getAidRequestSw() == 'Y') {
            bFullMedicaid = true;
            break;
          }

        }

      }
    }
    setIndvAttribute("receivingFullMedicaid", bFullMedicaid);
  }

   /**
   * This method is used to populate the need to TOA details to the
   * rule engine
   * 1. Read Need Code
   * 2. Read the Need to TOA From Ref_Table_data with
   *     refer_table_id = 'EDTOANEEDS' and the need code
   * 3. we injest the list of toas for that need into RList
   * 4. setIndvAttribute("needsToTOAList", needsToToa)
   */
  private void populateNeedsToTOA() throws EDBCException,RulesException {
    int iSize = 0;
    int namesSize = 0;
    Map toaList = null;
    String[] colNames = null;
    // This local copy from the getter shadows the field; a null list gives an empty
    // needsToTOAList.
    String[] indvNeedsList = getIndvNeedsList();


  	RList needsToToa = new RList();
    if (indvNeedsList != null) {
      iSize = indvNeedsList.length;
    }
	String needs = null;
	RefTableData refData1 = null;
	Set toaCols = null;
	String val = null;

	try {
		for( int i=0; i<iSize; i++ ){
		   needs = indvNeedsList[i];
		   // Each need code is looked up in EDTOANEEDS. Its additional-data map has one column per
		   // TOA plus a NeedsType column.
		   refData1 = ReferenceTableManager.getValuesForCode(true, "EDTOANEEDS", needs);
		   toaList = refData1.getRefrTableAddiData();
		   toaCols = toaList.keySet();

		   colNames = new String[toaCols.size()];

		   colNames = (String[])toaCols.toArray(colNames);
		   val = null;
		   if(colNames!=null)
		      namesSize= colNames.length;
		   for(int j=0; j<namesSize; j++){
		   	 // Columns whose value is X (ignoring case) become TOAs, skipping NeedsType and any
		   	 // TOA an earlier need already added. For example, one need marking columns A and B
		   	 // and another marking B and C give A, B and C once each.
		   	 if(! colNames[j].equalsIgnoreCase("NeedsType") ){
               val = (String) toaList.get(colNames[j]);
				if( val != null  && (val.equalsIgnoreCase("X")) &&
				 (!needsToToa.memberOf(ef.getRObject(colNames[j]))))
                   needsToToa.addTo(ef.getRObject(colNames[j]));
			 }			

		   }

		}
	} catch(Exception e) {
		// Any exception from the lookup or from building the list, RulesException included, is
		// rethrown as a MAJOR EDBCException, and needsToTOAList is then left unset.
		throw new EDBCException(EDBCException.MAJOR, "IndividualEntity", "populateNeedsToTOA",
									"Error reading EDTOANEEDS");

	}

  	setIndvAttribute("needsToTOAList",needsToToa);

  }//end of populateNeedsToTOA

  /**
   * Populates the toas covered in the county of the individual
   * into 'catchmentToToaList'
   */
  private void populateCatchmentToToa() throws EDBCException, RulesException {
  	RList covAreaToToa = new RList();
  	String tpCode = null;
  	String[] colNames = null;

  	int len = 0;

    // With no county, or county "0", an empty catchmentToToaList is written without a reference
    // lookup.
    if (countyCd == null || countyCd.equals("0") ) {
      setIndvAttribute("catchmentToToaList",covAreaToToa);
      return;
    }

	try {
		// The coverage lookup is keyed by county and dated by tsEDM.
		RefTableData refData1 = ReferenceTableManager.getValuesForCode(
				"EDTOACOVERAGEAREA", countyCd, tsEDM);
		Map areas = refData1.getRefrTableAddiData();
		Set areaKeys = areas.keySet();

		colNames = new String[areaKeys.size()];

		colNames = (String[])areaKeys.toArray(colNames);

      if (colNames != null) {
        len = colNames.length;
      }


      String val = null;

		for (int i=0; i<len; i++) {
			val = (String) areas.get(colNames[i]);
			// Each column whose value is non-null and not N, Z or C (ignoring case) becomes a TOA
			// in the list. For example, values Y, N and C in three columns keep only the first
			// column.
			if (val!=null && (!val.equalsIgnoreCase("N")) &&
			 (!val.equalsIgnoreCase("Z")) &&
			 (!val.equalsIgnoreCase("C"))) {
			 tpCode = colNames[i];
             covAreaToToa.addTo(ef.getRObject(tpCode));
		}
	}
	} catch(Exception e) {
		throw new EDBCException(EDBCException.MAJOR, "IndividualEntity", "populateCatchmentToToa",
				"Problem reading EDTOACOVERAGEAREA");

	}
	setIndvAttribute("catchmentToToaList",covAreaToToa);


  }
  /**
   * Must be called before any populate method, since those methods read indvID,
   * indivEdgInfoMonthly, tsEDM and ef from the fields set here.
   */
  public void setIndividualEntity(long indvId, IEntity individual, IndivEdgInfoMonthly indvMonthInfo, Timestamp tsEDM,
                                    EntityFactory ef)
  {
    this.indvID = indvId;
    this.individual = individual;
    this.indivEdgInfoMonthly = indvMonthInfo;
    this.tsEDM = tsEDM;
    this.ef = ef;
  }

  private void populateLivingArrangement() throws RulesException,GenericValidationException {

	   DcIndvLivingArngmntsCargo dcLivArr = null;
   
	   dcLivArr = (DcIndvLivingArngmntsCargo) indivEdgInfoMonthly.getDcIndvLivingArngmnts(indvID);
	   
	   // A missing living arrangement fails with code 3006 and the place
	   // "|LivingArrangement|<indvID>|<EDM date>".
	   if (dcLivArr == null) {
		   ArrayList alError = new ArrayList();
		   ArrayList alPlaces = new ArrayList();
		   StringBuffer sb = new StringBuffer("|LivingArrangement");
		   sb.append("|" + String.valueOf(indvID));
		   sb.append("|" + DateComparisons.getStringDate(tsEDM)) ;
		   alError.add("3006");
		   alPlaces.add(sb.toString());
		   throw new GenericValidationException(alError, alPlaces);
	   }

       // planToMoveToCatchment is written only when the relocate switch is non-zero; otherwise the
       // attribute is left unset rather than written as false.
       if (dcLivArr.getRelocateSw() != 0) {
            setIndvAttribute("planToMoveToCatchment", dcLivArr.getRelocateSw());
       }
	  

   }


}
