package gov.lanvotro.nextgen.business.rules.ed;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.FilingUnit;
import com.ixbevia.IE.vos.FilingUnitPerson;
import com.ixbevia.IE.vos.Person;
import com.ixbevia.IE.vos.ReferenceValue;
import com.ixbevia.IE.vos.Resource;
import com.ixbevia.IE.vos.Transfer;

import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcBurialResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcBurialSpaceItemsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLifeInsuranceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResAddnlDetlCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResAnnuitiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLivestockCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLumpSumResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMineralRightsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherInStateBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRealPropertyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResrcCharacteristicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicesMaCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTransferedResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTrustCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnusualPropertyValueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcVehiclesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscDtlsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcBurialResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcJointOwnershipCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLifeInsuranceCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLiquidResAddnlDetlCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLiquidResAnnuitiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLiquidResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLivestockCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMineralRightsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRealPropertyCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcResrcCharacteristicsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcTrustCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnusualPropertyValueCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcVehiclesCollection;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRList;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * ResEntityLoader loads the appropriate resource entities used during a EDBC
 * rules run. It assigns the appropriate values to all the resource entities.
 */

public class ResEntityLoader {

    /**
     * Program code of the run, copied from the eligibility cargo by initializeValues;
     * breakInEligibility compares each MCI row's program code against it, so it must be set before
     * that method runs.
     */
    private String sProgramCd = null;

    //Instance variables
    private Timestamp tsPaymentBeginDt = null;

    /**
     * Payment window end, also set by initializeValues. isEDMOverlapping treats a null value as an
     * open end and then skips its upper-bound test. The begin date field declared just above is
     * the lower bound used by that method, by breakInEligibility, by isIndvApplying and by the
     * characteristic filter.
     */
    private Timestamp tsPaymentEndDt = null;

    private IEntityFactory ef = null;

    /**
     * Handler captured at the start of loadResource. Most resource loaders fetch their
     * per-individual monthly maps through egDH.getEdDcUtil(), so a loader called before
     * loadResource has no handler to read.
     */
    private EgDataHandler egDH = null;

    /**
     * Individual eligibility cargos of the current unauthorized detail; loadResource builds one
     * Person and one FilingUnitPerson per element. Several private methods declare a local
     * variable of the same name that hides this field inside them.
     */
    private EdIndvEligibilityCargo[] edIndvElig = null;

    /**
     * Case number from the eligibility cargo; populateEdIndvResourcDtls compares resource detail
     * rows against it.
     */
    private long caseNum = 0;

    /**
     * Payment begin date of the run. It is the effective date for reference table reads in
     * getRefDataForResources and popRefValForLumSumType, and the date shown in their error
     * messages.
     */
    private Timestamp tsEDM = null;

    /**
     * Latch for populateCCAppDate: once true, later calls on the same instance do not copy the CC
     * request date into the application date again.
     */
    private boolean ccAppDt = false;

    boolean b30DaysBreakInElig = true;
    
    /**
     * Group number of the run; breakInGroupEligibility only counts earlier eligibility periods
     * whose cargo carries this same number.
     */
    private long edgNum=0;

    EgDataHandler egDataHandler = null;
    
    /**
     * Builds and returns the Case for one run. The unauthorized current-EDM detail supplies the
     * group and its individuals, and the detail at index 1 supplies prior resource exemption rows.
     * A RulesException, or any other exception that is not an EDBCException, thrown inside the try
     * is wrapped as a MINOR EDBCException; an EDBCException passes through unchanged.
     */
    public Case loadResource(IEntityFactory ef, ResourceDataHandler resDH,
            EgDataHandler egDataHandler, EligDetail eligPrevMonth)throws EDBCException
    {
    	
    	// Stored before anything else because the helpers called below read egDH rather than the
    	// egDataHandler parameter.
    	this.egDH = egDataHandler;
        // Current unauthorized detail; only its first eligibility cargo drives the case, and
        // further cargos in that array are not read.
        EligDetail aEligDetail = egDataHandler.getEligDetailUnAuthCurrEDM();
        // getting the whole framework currnetly coded for only for one
        // edeligibility cargo hence taking the first value array
        EdEligibilityCargo edElig = aEligDetail.getEdEligibilityCargo()[0];
        aEligDetail.getEdIndvNoticeReasonsCargo();
        edIndvElig = aEligDetail.getEdIndvEligibilityCargo();
        // These reads run before the try block. An exception here, for example from an array with
        // fewer than two details, reaches the caller as it is rather than wrapped in
        // EDBCException.
        EligDetail[] arrEligDetail = egDataHandler.getEligDetail();
        EligDetail arrEligDetailAuth = arrEligDetail[1];
        // Resource detail rows of the detail at index 1; they are passed through populateResources
        // to every category loader alongside eligPrevMonth.
        EdIndvRscDtlsCargo[] arrEdIndvRscDtls = arrEligDetailAuth
                .getEdIndvRscDtlsCargo();

        // caseNum and tsEDM are read later by populateEdIndvResourcDtls and by the reference table
        // lookups, so both must be set before populateReferenceTableForResources runs below.
        caseNum = edElig.getCaseNum();
        tsEDM = edElig.getPaymentBegDt();
        egDH.getEdIndvInfo().getIsItIncExclTest();
        // edgNum is read later by breakInGroupEligibility to pick earlier periods of this same
        // group.
        edgNum = edElig.getEdgNum();
        Case EDBC_case = null;
        // Create the Case entity
        try {

            // Sets the program code and payment window fields. The characteristic filter reached
            // through populateResources reads tsPaymentBeginDt, so this call must stay ahead of
            // the person loop.
            initializeValues(edElig);

            List<FilingUnit> filingUnitList = new ArrayList<FilingUnit>();
            List<Person> personList = new ArrayList<Person>();
            List<FilingUnitPerson> filingUnitPersonList = new ArrayList<FilingUnitPerson>();
            EDBC_case = new Case();
            
        	// Reference values are loaded as of the run's EDM: the elderly age from EDFSPARMS and
        	// the adverse action cutoff. An empty or unreadable table value aborts the whole load
        	// with an EDBCException.
        	ReferenceValue refValue = new ReferenceValue();
            populateReferenceTableForResources(refValue, tsEDM);
            EDBC_case.setRefValue(refValue);

            // Run date and application date come straight from the eligibility cargo; for program
            // CC the application date is replaced a few steps later by populateCCAppDate.
            EDBC_case.setRunDate(edElig.getEdbcRunDt());
            EDBC_case.setApplicationDate(edElig.getApplicationDt());
            EDBC_case.setHouseHoldFailedECEResources(egDataHandler.isHouseHoldFailedECEResources());

            FilingUnit filingUnit = new FilingUnit();
            new ResourceLTCLoader(ef, egDH, edElig);
            
            new ResourceIndvDetails(ef, egDH,
                    edElig.getEdbcRunDt());

            // Must follow setApplicationDate above, otherwise the CC request date it writes would
            // be overwritten. It also sets the case number.
            populateCCAppDate(EDBC_case, edElig);
            // Returns the same FilingUnit it was given, now carrying month, codes, sizes and trace
            // id copied from the cargo.
            filingUnit = populateEdgGroup(filingUnit, edElig, resDH,
                    eligPrevMonth);
            filingUnitList.add(filingUnit);
            // The three lists are handed over while still empty; personList and
            // filingUnitPersonList are filled by the loop that follows.
            EDBC_case.setFilingUnitList((ArrayList) filingUnitList);
            EDBC_case.setPersonList((ArrayList) personList);
            filingUnit.setFilingUnitPersonList((ArrayList) filingUnitPersonList);

            // One to many relationship between Edg and Individual. Hence this
            // cargo contains only the Individual who
            // are part of ED group

            int iEdIndvEligLength = edIndvElig.length;
            IRList alienSponsors = null;

            // One pass per individual cargo. Each pass produces a Person with its own resource and
            // transfer lists and one FilingUnitPerson that links it to the filing unit, in the
            // same order as the cargo array.
            for (int i = 0; i < iEdIndvEligLength; i++) {
                List<Resource> resourceList = new ArrayList<Resource>();
                Person person = new Person();
                populateIndividual(person, alienSponsors, resDH, egDataHandler,
                        edIndvElig[i], edElig);
                personList.add(person);
                FilingUnitPerson filingUnitPerson = new FilingUnitPerson();

                // A char of value zero means the cargo carries no group indicator. Otherwise the
                // single letter is looked up by enum name, and a letter with no matching constant
                // throws IllegalArgumentException, which the catch below wraps as a MINOR
                // EDBCException.
                if (edIndvElig[i].getGroupInd() != '\0') {
                    filingUnitPerson
                            .setEligibilityGroupIndicator(EnumTypes.EnumEligibilityGroupIndicator
                                    .valueOf(Character
                                            .toString(edIndvElig[i]
                                                    .getGroupInd())));
                }
                // Only 'Y' and 'N' set the flag; any other value leaves the FilingUnitPerson
                // default untouched.
                if (edIndvElig[i].getConsiderResourceSw() == 'Y') {
                    filingUnitPerson.setConsiderResource(true);
                }
                if (edIndvElig[i].getConsiderResourceSw() == 'N') {
                    filingUnitPerson.setConsiderResource(false);
                }
                // The part status code is mapped by exact enum constant name, case included.
                if (edIndvElig[i].getPartStatusCd() != null) {
                    filingUnitPerson
                            .setPartStatusCode(EnumTypes.EnumPartStatusCode
                                    .valueOf(edIndvElig[i].getPartStatusCd()));
                }
                List<Transfer> transfers = new ArrayList<Transfer>();

                // Appends resources of all categories for this individual into resourceList; the
                // list is attached to the person only after all ten loaders in populateResources
                // have run.
                populateResources(person, resourceList, resDH,
                        edIndvElig[i].getIndvId(), edElig, arrEdIndvRscDtls,
                        eligPrevMonth);
                person.setResourceList((ArrayList) resourceList);
                // Transfers are read from the handler's monthly transfer map for this individual,
                // independently of the resources loaded above.
                populateTransfer(transfers, edIndvElig[i].getIndvId(),
                        egDataHandler);
                person.setTransferList((ArrayList) transfers);
                filingUnitPerson.setPerson(person);
                filingUnitPersonList.add(filingUnitPerson);
            }
            
            return EDBC_case;
        } catch (RulesException re) {
            // Rule-engine errors are reported as MINOR, with this class and method name as
            // location.
            throw new EDBCException(EDBCException.MINOR, "ResEntityLoader", "loadResource" , re);
        } catch (EDBCException edbce) {
            // EDBCExceptions from helpers already carry their own severity and location, so they
            // are rethrown unchanged rather than wrapped a second time.
            throw edbce;
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MINOR, "ResEntityLoader","loadResource" , e);
        }
    }

    /**
     * Copies the program code and payment window from the run's eligibility cargo into fields. The
     * window is the reference period for isEDMOverlapping, breakInEligibility, isIndvApplying and
     * filterResCharacteristicCargos.
     */
    private void initializeValues(EdEligibilityCargo edElig) {

        sProgramCd = edElig.getProgramCd();
        tsPaymentBeginDt = edElig.getPaymentBegDt();
        tsPaymentEndDt = edElig.getPaymentEndDt();
    }

    /**
     * Loads the two reference values the resource rules need. The elderly age is read as text and
     * parsed with Double.parseDouble, so a non-numeric cell throws NumberFormatException. That
     * lookup uses the tsEDM field, not this method's tsEDM parameter; the adverse action date uses
     * the parameter.
     */
    public void populateReferenceTableForResources(ReferenceValue refValue,Timestamp tsEDM)
            throws EDBCException, RulesException, GenericValidationException {

           refValue.setSnapElderlyAge(Double.parseDouble(getRefDataForResources(
                   "EDFSPARMS", "FSELDAGE", "FSPARAMETERS")));
           refValue.setCutOffDateForAdverseAction(getAdverseActionDateForResources(tsEDM));

    }

    /**
     * Reads one cell of a reference table as of the field tsEDM. Any lookup failure becomes a
     * MAJOR EDBCException whose message names table, row, column and date. An empty string is also
     * rejected as MAJOR with the text Missing Value, so callers only receive non-empty text.
     */
    public String getRefDataForResources(String tablename, String rowname, String columnname)
    throws EDBCException, RulesException {
    String refData = null;
    try {
           refData = ReferenceTableManager.getValueByColumn(true, tablename,
                   rowname, columnname, tsEDM);
    } catch (Exception e) {
           throw new EDBCException(EDBCException.MAJOR, "ResEntityLoader", "Reference Table : "
                   + tablename + "/" + rowname + "/" + columnname + "/"
                   + DateComparisons.getStringDate(tsEDM),
                   "Exception reading reading the table", e);
    }
    if (refData.equals("")) {
           throw new EDBCException(EDBCException.MAJOR, "ResEntityLoader", "Reference Table : "
                   + tablename + "/" + rowname + "/" + columnname + "/"
                   + DateComparisons.getStringDate(tsEDM), "Missing Value");
    }
    return refData;
    }

    /**
     * Copies group-level fields from the eligibility cargo onto the filing unit and returns it.
     * Null codes are left unset, and sizes below zero are stored as 0: a cgSize of -2 becomes an
     * assistance unit size of 0. A trace id of 0 is treated as absent. Any failure, such as a code
     * with no matching enum constant, is wrapped as a MINOR EDBCException.
     */
    private FilingUnit populateEdgGroup(FilingUnit filingUnit,
            EdEligibilityCargo edElig, ResourceDataHandler resDH,
            EligDetail eligPrevMonth) throws EDBCException {

        EdEligibilityCargo[] edEligCargoAllMonths = null;
        CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividualCargo = null;

        try {

            if (edElig.getPaymentBegDt() != null) {
                filingUnit.setEligibilityDeterminationMonth(edElig
                        .getPaymentBegDt());
            }
            // Codes are mapped by exact enum constant name, using the cargo value unchanged.
            if (edElig.getFsCatEligCd() != null) {
                filingUnit.setSNAPEligibleCode(EnumTypes.EnumSNAPEligibleCode
                        .valueOf(edElig.getFsCatEligCd()));
            }
            if (edElig.getActivityType() != null) {
                filingUnit.setActivityType(EnumTypes.EnumCaseMode
                        .valueOf(edElig.getActivityType()));
            }
            if (edElig.getTypeOfAssistanceCd() != null) {
                filingUnit.setTypeOfAssistance(EnumTypes.EnumTypeOfAssistance
                        .valueOf(edElig.getTypeOfAssistanceCd()));
            }
            if (edElig.getCgSize() >= 0) {
                filingUnit.setAssistanceUnitSize(edElig.getCgSize());
            } else {
                filingUnit.setAssistanceUnitSize(0);
            }
            if (edElig.getEdgSize() >= 0) {
                filingUnit.setFilingunitSize(edElig.getEdgSize());
            } else {
                filingUnit.setFilingunitSize(0);
            }
            if (edElig.getProgramCd() != null) {
                filingUnit.setProgram(EnumTypes.EnumProgram.valueOf(edElig
                        .getProgramCd()));
            }
            // Only 'Y' and 'N' are mapped; any other value keeps the filing unit's default for the
            // resource test flag.
            if (edElig.getResEligTestReqSw() == 'Y') {
                filingUnit.setResourceTestRequired(true);
            }
            if (edElig.getResEligTestReqSw() == 'N') {
                filingUnit.setResourceTestRequired(false);
            }
            if (edElig.getEdgTraceId() != 0) {
                filingUnit.setFilingunitTraceID(edElig.getEdgTraceId());

            }

            return filingUnit;

        } catch (Exception e) {
            throw new EDBCException(EDBCException.MINOR, "ResEntityLoader", "populateEdgGroup" ,e);
        }
    }

    /**
     * true if is a break in Eligibility of a month for any Eligibility for an
     * individual.
     */
    private boolean breakInEligibility(ResourceDataHandler resDH, long indvId,
            int iDays) throws EDBCException {

        // Starts as true, so an individual with no yearly MCI rows is reported as having a break.
        // The result is false once any row for the same program began before the payment begin
        // date and either has no end date or ended after the date iDays before payment begin. With
        // iDays 30, a row that ended 10 days before payment begin clears the break, while one that
        // ended 45 days before does not.
        boolean bReturnVal = true;
        
        try {

        	// The yearly MCI map is keyed by boxed individual id; a null map and an absent key
        	// both end in the early return below.
        	Map cvMciEdHm = ResourceUtil.detCvEdMciEdgIndividualInfoYearly(egDH,resDH);
            CvEdMciEdgIndividualCargo[] arrMci = null;
            if (cvMciEdHm != null) {
            	arrMci = (CvEdMciEdgIndividualCargo[]) cvMciEdHm.get(new Long(indvId));
            }
            
          
            if (arrMci == null || arrMci.length <= 0) {
                return bReturnVal;
            }

            // Start of the look-back window: payment begin date minus iDays, converted back to a
            // Timestamp for the comparisons in the loop.
            Timestamp tsLast30Days = DateComparisons
                    .getTimestamp(DateComparisons
                            .subDays(tsPaymentBeginDt, iDays));
            int iMciLength = arrMci.length;
            // The loop does not stop at a match, but no later row can set the result back to true,
            // so the outcome is the same.
            for (int i = 0; i < iMciLength; i++) {
                if (arrMci[i].getProgramCd().equals(sProgramCd)
                        && DateComparisons.dateLTDateInTimestamp(
                                arrMci[i].getEligEffBeginDt(),
                                tsPaymentBeginDt)
                        && (arrMci[i].getEligEffEndDt() == null || DateComparisons
                                .dateGTDateInTimestamp(
                                        arrMci[i].getEligEffEndDt(),
                                        tsLast30Days))) {
                    bReturnVal = false;

                }
            }
            return bReturnVal;
        } catch (Exception e) {
            // Any failure, for example a row with a null program code reaching equals, is reported
            // as MINOR.
            throw new EDBCException(EDBCException.MINOR,"ResEntityLoader", "breakInEligibility" , e);

        }

    }

    /**
     * Copies identity and flags from the individual cargo onto the person and returns it. The
     * consider-resource switch maps inversely: 'Y' means the person's resources are not exempt,
     * and 'N' means they are. Other switches set true for 'Y', false for 'N', and otherwise leave
     * the default. Any failure is wrapped as a MINOR EDBCException.
     */
    private Person populateIndividual(Person person, IRList alienSponsors,
            ResourceDataHandler resDH, EgDataHandler egDataHandler,
            EdIndvEligibilityCargo edIndvElig, EdEligibilityCargo edElig)
            throws EDBCException {

        Timestamp dob = null;

        try {

            // An id of 0 is treated as absent and leaves the person id unset.
            if (edIndvElig.getIndvId() != 0) {
                person.setPersonID(edIndvElig.getIndvId());
            }

            if (edIndvElig.getConsiderResourceSw() == 'Y') {
                person.setExemptPersonResource(false);
            }
            if (edIndvElig.getConsiderResourceSw() == 'N') {
                person.setExemptPersonResource(true);
            }

            if (edIndvElig.getSsiRecipientSw() == 'Y') {
                person.setReceivingSSI(true);
            }
            if (edIndvElig.getSsiRecipientSw() == 'N') {
                person.setReceivingSSI(false);
            }

            // The literal is the receiver of equals, so a null alien type code simply matches
            // neither AS nor AP and sets nothing.
            if ("AS".equals(edIndvElig.getAlienTypeCd())) {
                person.setAlienSponsor(true);
            }

            if ("AP".equals(edIndvElig.getAlienTypeCd())) {
                person.setAlienSponsorSpouse(true);
            }

            if (edIndvElig.getDisabilitySw() == 'Y') {
                person.setDisability(true);
            }
            if (edIndvElig.getDisabilitySw() == 'N') {
                person.setDisability(false);
            }

            // Date of birth comes from the data collection individual rows of resDH rather than
            // the eligibility cargo. The row whose id matches is used, and when several rows
            // match, the last one wins.
            DcIndvCargo[] cargo = resDH.getIndivResInfo().getDcIndvCargo();

			if(cargo != null){
				for(int i=0; i<cargo.length;i++){
					DcIndvCargo indvCargo = cargo[i];
					if(edIndvElig.getIndvId() == indvCargo.getIndvId()){
						dob = indvCargo.getDobDt();
					}
				}
			}

			// When no row matched, the person's date of birth stays unset.
			if(dob != null){
				person.setDOB(dob);
			}			
			return person;
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MINOR, "ResEntityLoader", "populateIndividual" ,e);
        }
    }

    /**
     * True when the individual has a request row for the given program with aid requested ('Y')
     * and a request date on or after the payment begin date. Rows with a null program code or
     * request date are skipped, and the scan stops at the first qualifying row; an empty array
     * gives false.
     */
    private boolean isIndvApplying(DcCaseProgramIndvCargo[] dcIndvReq,
            String aPgmCd) throws EDBCException {

        boolean bReturnVal = false;
        int dcIndvReqlength = dcIndvReq.length;
        int i = 0;

        for (i = 0; i < dcIndvReqlength; i++) {
            if (dcIndvReq[i].getProgCd() != null
                    && dcIndvReq[i].getRequestDt() != null) {
                if (dcIndvReq[i].getProgCd().equals(aPgmCd)
                        && dcIndvReq[i].getAidRequestSw() == 'Y') {

                    // A request dated on the payment begin day qualifies; one dated a day earlier
                    // does not.
                    if (DateComparisons.dateLTEQDateInTimestamp(
                            tsPaymentBeginDt, dcIndvReq[i].getRequestDt())) {
                        bReturnVal = true;
                        break;
                    }
                }
            }
        }
        return bReturnVal;
    }

    
    /**
     * Decides from the unauthorized processed TANF details of the current EDM whether the
     * individual counts as a TANF recipient. For each detail that lists the individual and whose
     * first eligibility cargo has program TF, a group result of PS or FL sets true and any other
     * result sets false. A later detail overwrites an earlier one, so the last matching TF detail
     * decides; no details gives false.
     */
    private boolean populateTanfRecipient(long aIndvId) throws EDBCException {

        int iUnAuthEdIndvLength = 0;
        int iUnAuthPrevLength = 0;
        boolean bTanfRecvd = false;
        String progCd = null;
        String cdEligRsCd = null;
        int j = 0,i=0;

        // A null array skips the scan, and the method returns false.
        EligDetail[] unAuthPrevTF = egDH.getEligDetailUAProcTanfCurrEDM();

        if (unAuthPrevTF != null) {
            try {
                iUnAuthPrevLength = unAuthPrevTF.length;
                for (i = 0; i < iUnAuthPrevLength; i++) {
                    iUnAuthEdIndvLength = unAuthPrevTF[i]
                            .getEdIndvEligibilityCargo().length;
                    // Program and result codes are read only from the first eligibility cargo of
                    // each detail.
                    progCd = unAuthPrevTF[i].getEdEligibilityCargo()[0]
                            .getProgramCd();
                    cdEligRsCd = unAuthPrevTF[i].getEdEligibilityCargo()[0]
                            .getCgEligRsltCd();
                    for (j = 0; j < iUnAuthEdIndvLength; j++) {

                        if (aIndvId == unAuthPrevTF[i]
                                .getEdIndvEligibilityCargo()[j].getIndvId()) {
                            if (progCd.equals("TF")) {

                                if (cdEligRsCd.equals("PS")) {

                                    // Both branches set true, so a PS group result marks the
                                    // person as receiving regardless of the individual's own
                                    // result or group indicator.
                                    if (unAuthPrevTF[i]
                                            .getEdIndvEligibilityCargo()[j]
                                            .getEligRsltCd().equals("PS")
                                            && unAuthPrevTF[i]
                                                    .getEdIndvEligibilityCargo()[j]
                                                    .getGroupInd() == 'C') {
                                        // Recipient case.
                                        bTanfRecvd = true;
                                    } else {
                                    		// Mandatory case.
                                    	bTanfRecvd = true;
                                    }

                                } else if (cdEligRsCd.equals("FL")) { // Tanf
                                                                        // authorized
                                                                        // and
                                                                        // failed
                                                                        // case.
                                    bTanfRecvd = true;

                                } else {
                                    // A TF detail with any other group result resets the flag to
                                    // false, even if an earlier detail had set it.
                                    bTanfRecvd = false;
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                throw new EDBCException(EDBCException.MAJOR, "NFEntityLoader",
                        "populateTanfRecipient",e);
            }
        }

        return bTanfRecvd;
    }

    /**
     * Reports whether the individual receives the given program in the payment period. A TANF
     * recipient, as decided by populateTanfRecipient, returns false at once. Otherwise an MCI row
     * for the program with part status EA or EC whose dates overlap the payment window gives true.
     * Failing that, the first TANF detail in aEligTanfDetail is searched, and the individual
     * counts as receiving when listed there with group indicator C.
     */
    private boolean isIndvReceiving(CvEdMciEdgIndividualCargo[] indvMci,
            EligDetail[] aEligTanfDetail, long indvId, String aPgmCd)
            throws EDBCException {

        boolean bReturnVal = false;
        int i = 0;
        // Checked before the MCI rows, so a TANF result takes precedence over any MCI match.
        boolean bTfRecvd = populateTanfRecipient(indvId);

        if (bTfRecvd) {
            // Individual is receiving TANF/PANTANF from this calendar year.
            return bReturnVal;
        }

        if (indvMci != null && indvMci.length != 0) {
            int indvMcilength = indvMci.length;
            for (i = 0; i < indvMcilength; i++) {

                if (indvMci[i].getProgramCd().equals(aPgmCd)) {
                    if (indvMci[i].getPartStatusCd().equals("EA")
                            || indvMci[i].getPartStatusCd().equals("EC")) {

                        // The overlap test is made against the whole payment window held in the
                        // fields, not against a single day.
                        if (isEDMOverlapping(indvMci[i].getEligEffBeginDt(),
                                indvMci[i].getEligEffEndDt())) {
                            bReturnVal = true;
                            break;
                        }
                    }
                }
            }
        }
        // Reached only when no overlapping MCI row was found; a null or empty TANF detail array
        // then leaves the result false.
        if (!bReturnVal) {
            // is TANF case.
            if (aEligTanfDetail == null || aEligTanfDetail.length == 0) {
                return bReturnVal;
            }

            // Only the first TANF detail is examined, and its individual cargo array is read
            // without a null check.
            EdIndvEligibilityCargo[] edIndvElig = aEligTanfDetail[0]
                    .getEdIndvEligibilityCargo();
            int edIndvEliglength = edIndvElig.length;

            for (i = 0; i < edIndvEliglength; i++) {
                if (edIndvElig[i].getIndvId() == indvId) {
                    if (edIndvElig[i].getGroupInd() == 'C') {
                        // Individual is receiving TANF/PANTANF from this table.
                        bReturnVal = true;
                        return bReturnVal;
                    }

                }
            }
        }

        return bReturnVal;

    }

    /**
     * Closed-interval overlap between an MCI row and the payment window. The row fails only if it
     * ended before payment begin or began after payment end; a null end date on either side leaves
     * that side open. A row ending the day before payment begin returns false, and one ending on
     * the payment begin day itself returns true.
     */
    private boolean isEDMOverlapping(Timestamp mciBeginDt, Timestamp mciEndDt)
            throws EDBCException {

        if (mciEndDt != null) {
            if (DateComparisons.dateGTDateInTimestamp(tsPaymentBeginDt,
                    mciEndDt)) {

                return false;
            }
        }
        if (tsPaymentEndDt != null) {

            if (DateComparisons.dateLTDateInTimestamp(tsPaymentEndDt,
                    mciBeginDt)) {

                return false;
            }
        }
        return true;
    }

    /**
     * Runs the ten category loaders in a fixed order, each appending to the same resourceList. The
     * list therefore holds, in turn, liquid, vehicle, real property, trust, burial, life
     * insurance, livestock, mineral rights and unusual property items not flagged as jointly
     * owned. Jointly owned items added by populateJointOwner come last.
     */
    private void populateResources(Person person, List<Resource> resourceList,
            ResourceDataHandler resDH, long indvId, EdEligibilityCargo edElig,
            EdIndvRscDtlsCargo[] arrEdIndvRscDtls, EligDetail eligPrevMonth)

    throws EDBCException, RulesException {

        populateLiquidResources(person, resourceList, resDH, indvId, edElig,
                arrEdIndvRscDtls, eligPrevMonth);
        populateVehicleResources(person, resourceList, resDH, indvId, edElig,
                arrEdIndvRscDtls, eligPrevMonth);
        populateRealPropResources(person, resourceList, resDH, indvId, edElig,
                arrEdIndvRscDtls, eligPrevMonth);
        // The trust loader takes no person or eligibility cargo; it reads only the handler's trust
        // map for the individual.
        populateTrustResources(resourceList, resDH, indvId, arrEdIndvRscDtls,
                eligPrevMonth);
        populateBurialResources(person, resourceList, resDH, indvId, edElig,
                arrEdIndvRscDtls, eligPrevMonth);
        populateLifeInsurance(person, resourceList, resDH, indvId, edElig,
                arrEdIndvRscDtls, eligPrevMonth);
        populateLiveStock(person, resourceList, resDH, indvId, edElig,
                arrEdIndvRscDtls, eligPrevMonth);
        populateMineralRights(person, resourceList, resDH, indvId, edElig,
                arrEdIndvRscDtls, eligPrevMonth);
        populateUnusualPropertyValue(person, resourceList, resDH, indvId,
                edElig, arrEdIndvRscDtls, eligPrevMonth);
        populateJointOwner(person, resourceList, resDH, indvId, edElig,
                arrEdIndvRscDtls, eligPrevMonth);
    }

    /**
     * Adds the individual's share of jointly owned resources. Ownership rows are selected for this
     * individual within resDH's minimum and maximum EDM. For each row naming the individual as
     * owner, the resource is re-read by sequence number and becomes a Resource only if its own
     * jointly-owned switch is 'Y'. The owned percentage comes from the ownership row, and the
     * value is that percentage of the resource's amount via calculatePercentageAmount.
     */
    private void populateJointOwner(Person person, List<Resource> resourceList,
            ResourceDataHandler resDH, long indvId, EdEligibilityCargo edElig,
            EdIndvRscDtlsCargo[] arrEdIndvRscDtls, EligDetail eligDetPrevmonth)
            throws EDBCException {
    	
        // for each individual check to see if he shares any property
        DcLiquidResAnnuitiesCargo dcLiquidResAnnuitiesCargo = null;
        DcLiquidResAddnlDetlCargo dcLiquidResAddnlDetlCargo = null;
        DcResrcCharacteristicsCargo dcResrcCharacteristicsCargo = null;
        DcJointOwnershipCollection coll1 = null;
        DcJointOwnershipCargo[] cargos1 = null;
        List filteredResCharCargos = new ArrayList();
        try {
            // Query by example: one cargo carrying the EDM range and individual id is added to the
            // collection, and the named finder runs against it with a select size of 500.
            coll1 = new DcJointOwnershipCollection();
            DcJointOwnershipCargo cargo1 = new DcJointOwnershipCargo();
            // The EDM range comes from resDH, not from the payment window fields, so ownership
            // rows are bounded by the resource data handler's minimum and maximum EDM.
            cargo1.setTsMaxEDM(resDH.getTsMaxEDM());
            cargo1.setTsMinEDM(resDH.getTsMinEDM());
            cargo1.setJoIndvId(indvId);
            coll1.add(cargo1);
            coll1.setSelectSize(500);
            cargos1 = (DcJointOwnershipCargo[]) coll1.select("findByOwnerIndv");
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR,
                    "ResourceDataReader",
                    "getDcJointOwnershipCargo",
                    "Some java.lang.Exception from coll.select(..)",
                    e);
        }
        // A null result or no rows adds nothing.
        if ((cargos1 != null) && (cargos1.length > 0)) {
            DcJointOwnershipCargo dcJointOwnershipCargo = null;
            String rscTypeCd = null;
            Long sequenceNum = null;
            Resource resource = null;
            try {
                int jointOwnerlength = cargos1.length;
                for (int i = 0; i < jointOwnerlength; i++) {
                    dcJointOwnershipCargo = cargos1[i];
                    // Only rows whose owner id equals this individual are processed; the long
                    // argument is boxed for the equals call.
                    if (dcJointOwnershipCargo.getOwnerIndvId().equals(indvId)) {
                        if (dcJointOwnershipCargo.getResourceTypeCd() != null) {
                            rscTypeCd = dcJointOwnershipCargo.getResourceTypeCd();
                        }
                        // A zero sequence number is treated as absent.
                        if (dcJointOwnershipCargo.getSequenceNum() != 0) {
                            sequenceNum = dcJointOwnershipCargo.getSequenceNum();
                        }
                        // Liquid resources split three ways by type code, as in
                        // populateLiquidResources. ANN reads the annuity row, PN reads the
                        // additional detail row, and any other type yields one Resource per
                        // filtered characteristic.
                        if ("LQ".equals(rscTypeCd)) {
                            DcLiquidResourcesCargo cargo = new DcLiquidResourcesCargo();
                            cargo.setSequenceNum(sequenceNum);
                            DcLiquidResourcesCollection coll = null;
                            DcLiquidResourcesCargo[] cargos = null;
                            try {
                                coll = new DcLiquidResourcesCollection();
                                coll.add(cargo);
                                coll.setSelectSize(500);
                                cargos = (DcLiquidResourcesCargo[]) coll.select("findBySeqNumberforResource");
                            } catch (Exception e) {
                                throw new DataException(DataException.MAJOR,
                                        "ResourceDataReader",
                                        "populateJointOwnership-DcLiquidResourcesCargo",
                                        "Some java.lang.Exception from coll.select(..)",
                                        e);
                            }
                            // Only the first row of the sequence-number select is used; an empty
                            // result throws here, and the outer catch wraps it as MINOR.
                            cargo = cargos[0];
                            if (cargo != null) {
                                if (cargo.getJointlyOwnedSw() == 'Y') {
                                    if ((cargo.getTypeCd() != null) && (cargo.getTypeCd().equals("ANN"))) {
                                        resource = populateResourceObj(resource,
                                                cargo);
                                        // Annuity value is the share of the annuity's fair market
                                        // value: a share of 50 on a fair market value of 8000
                                        // gives 4000.0. If the first annuity row is null, the
                                        // resource is still added, without a characteristic or
                                        // value.
                                        DcLiquidResAnnuitiesCargo[] cargos4 = populateLiquidResourceAnnuties(cargo);
                                        dcLiquidResAnnuitiesCargo = cargos4[0];
                                        if (dcLiquidResAnnuitiesCargo != null) {
                                            if (dcLiquidResAnnuitiesCargo.getCharacteristicCd() != null) {
                                                resource.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic.valueOf(dcLiquidResAnnuitiesCargo.getCharacteristicCd()));
                                            }
                                            if (dcLiquidResAnnuitiesCargo.getAnnuitizedSw() == 'Y') {
                                                resource.setAnnuitized(EnumTypes.EnumYesNo.Y);
                                            } else {
                                                resource.setAnnuitized(EnumTypes.EnumYesNo.N);
                                            }
                                            // The owned percentage is the whole-number share from
                                            // the ownership row, the same value passed to
                                            // calculatePercentageAmount.
                                            resource.setOwnedPercentage(dcJointOwnershipCargo.getShareOfRcs());
                                            resource.setValueAmt(calculatePercentageAmount(dcLiquidResAnnuitiesCargo.getFairMktVal(),
                                                    dcJointOwnershipCargo.getShareOfRcs()));
                                        }
                                        resourceList.add(resource);
                                    } else if ((cargo.getTypeCd() != null) && (cargo.getTypeCd().equals("PN"))) {
                                        resource = populateResourceObj(resource,
                                                cargo);
                                        // PN value is the share of the additional detail row's
                                        // equity amount, and that row's description becomes the
                                        // resource text.
                                        DcLiquidResAddnlDetlCargo[] cargos3 = populateLiquidResourceAddnDetails(cargo);
                                        dcLiquidResAddnlDetlCargo = cargos3[0];
                                        if (dcLiquidResAddnlDetlCargo != null) {
                                            if (dcLiquidResAddnlDetlCargo.getCharacteristicCd() != null) {
                                                resource.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic.valueOf(dcLiquidResAddnlDetlCargo.getCharacteristicCd()));
                                            }
                                            if (dcLiquidResAddnlDetlCargo.getDescription() != null) {
                                                resource.setResourceDescText(dcLiquidResAddnlDetlCargo.getDescription());
                                            }
                                            resource.setOwnedPercentage(dcJointOwnershipCargo.getShareOfRcs());
                                            resource.setValueAmt(calculatePercentageAmount(dcLiquidResAddnlDetlCargo.getEquityAmt(),
                                                    dcJointOwnershipCargo.getShareOfRcs()));
                                        }
                                        resourceList.add(resource);
                                    } else
                                            {
                                        // Unlike populateLiquidResources, which values each
                                        // characteristic by its own amount, each characteristic
                                        // resource here carries the liquid cargo's net value
                                        // scaled by the share. Two kept characteristics therefore
                                        // produce two Resources with the same value.
                                        DcResrcCharacteristicsCargo[] cargos2 = populateResrcCharacteristics(cargo);
                                        filteredResCharCargos = filterResCharacteristicCargos(cargos2);
                                        if (filteredResCharCargos != null) {
                                            for (int k = 0; k < filteredResCharCargos.size(); k++) {
                                                resource = populateResourceObj(resource,
                                                        cargo);
                                                dcResrcCharacteristicsCargo = (DcResrcCharacteristicsCargo) filteredResCharCargos.get(k);
                                                if (cargo.getCommingledSw() == 'Y') {
                                                    resource.setCommingledResource(true);
                                                } else {
                                                    resource.setCommingledResource(false);
                                                }
                                                // check whether dcResrcCharacteristicsCargo is null or not. If not null
                                                // populate the entity and add to entity list else don't do anything.
                                                if (dcResrcCharacteristicsCargo != null) {
                                                    if (dcResrcCharacteristicsCargo.getCharacteristicCd() != null) {
                                                        resource.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic.valueOf(dcResrcCharacteristicsCargo.getCharacteristicCd()));
                                                    }
                                                    if (dcResrcCharacteristicsCargo.getPymntRcvdDt() != null) {
                                                        resource.setPaymentReceiptDate(dcResrcCharacteristicsCargo.getPymntRcvdDt());
                                                    }
                                                    if (dcResrcCharacteristicsCargo.getDescription() != null) {
                                                        resource.setResourceDescText(dcResrcCharacteristicsCargo.getDescription());
                                                    }

                                                    resource.setOwnedPercentage(dcJointOwnershipCargo.getShareOfRcs());
                                                    resource.setValueAmt(calculatePercentageAmount(cargo.getNetValAmt(),
                                                        dcJointOwnershipCargo.getShareOfRcs()));
                                                    resourceList.add(resource);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Trust: the same field mapping as populateTrustResources, but with the
                        // total value scaled by the share instead of taken whole.
                        if ("TR".equals(rscTypeCd)) {
                            DcTrustCargo cargo = new DcTrustCargo();
                            cargo.setSequenceNum(sequenceNum);
                            DcTrustCollection coll = null;
                            DcTrustCargo[] cargos = null;
                            try {
                                coll = new DcTrustCollection();
                                coll.add(cargo);
                                coll.setSelectSize(500);
                                cargos = (DcTrustCargo[]) coll.select("findBySeqNumberforResource");
                            } catch (Exception e) {
                                throw new DataException(DataException.MAJOR,
                                        "ResourceDataReader",
                                        "populateJointOwnership-DcTrustCargo",
                                        "Some java.lang.Exception from coll.select(..)",
                                        e);
                            }
                            // As with the other categories, only the first row of the select is
                            // read.
                            cargo = cargos[0];
                            if (cargo != null) {
                                if (cargo.getJointlyOwnedSw() == 'Y') {
                                    resource = new Resource();
                                    resource.setResourceCategory(EnumTypes.EnumResourceCategory.TR);
                                    resource.setResourceSeqNum(cargo.getSequenceNum());
                                    if (cargo.getAccessibleSw() == 'Y') {
                                        resource.setAccessibleResource(true);

                                    }
                                    if (cargo.getAccessibleSw() == 'N') {
                                        resource.setAccessibleResource(false);

                                    }
                                    if (cargo.getEffBeginDt() != null) {
                                        resource.setResourceStartDate(cargo.getEffBeginDt());
                                    }
                                    if (cargo.getTrusteeAdminSw() != '\0') {
                                        resource.setTrusteeAdministeringFunds(EnumTypes.EnumYesNo.valueOf(Character.toString(cargo.getTrusteeAdminSw())));
                                    }

                                    if (cargo.getIrrevocableTrustSw() != '\0') {
                                        resource.setIrrevocableTrustFund(EnumTypes.EnumYesNo.valueOf(Character.toString(cargo.getIrrevocableTrustSw())));
                                    }
                                    if (cargo.getCertificationPeriodSw() != '\0') {
                                        resource.setCeaseDuringCertPeriod(EnumTypes.EnumYesNo.valueOf(Character.toString(cargo.getCertificationPeriodSw())));
                                    }
                                    if (cargo.getTrustInvestmentSw() != '\0') {
                                        resource.setInfluenceOfTrustInvestment(EnumTypes.EnumYesNo.valueOf(Character.toString(cargo.getTrustInvestmentSw())));
                                    }

                                    if (cargo.getTrustRevocableCd() != null) {
                                        resource.setIsTrustRevocable(EnumTypes.EnumYesNo.valueOf(cargo.getTrustRevocableCd()));
                                    }

                                    resource.setOwnedPercentage(dcJointOwnershipCargo.getShareOfRcs());
                                    resource.setValueAmt(calculatePercentageAmount(cargo.getTotalValue(),
                                            dcJointOwnershipCargo.getShareOfRcs()));
                                    if (cargo.getTrustTypeCd() != null) {
                                        resource.setResourceType(EnumTypes.EnumResourceType.valueOf(cargo.getTrustTypeCd()));
                                    }
                                    if (cargo.getFinalDt() != null) {
                                        resource.setFinalEndDate(cargo.getFinalDt());
                                    }
                                    resourceList.add(resource);
                                }
                            }
                        }
                        // Vehicle: equity value scaled by the share; the owed amount is copied as
                        // the lien only when it is non-zero.
                        if ("VH".equals(rscTypeCd)) {
                            DcVehiclesCargo cargo = new DcVehiclesCargo();
                            cargo.setSequenceNum(sequenceNum);
                            DcVehiclesCollection coll = null;
                            DcVehiclesCargo[] cargos = null;
                            try {
                                coll = new DcVehiclesCollection();
                                coll.add(cargo);
                                coll.setSelectSize(500);
                                cargos = (DcVehiclesCargo[]) coll.select("findBySeqNumberforResource");
                            } catch (Exception e) {
                                throw new DataException(DataException.MAJOR,
                                        "ResourceDataReader",
                                        "populateJointOwnership-DcVehicleCargo",
                                        "Some java.lang.Exception from coll.select(..)",
                                        e);
                            }
                            cargo = cargos[0];
                            if (cargo != null) {
                                if (cargo.getJointlyOwnedSw() == 'Y') {
                                    resource = new Resource();
                                    resource.setResourceCategory(EnumTypes.EnumResourceCategory.VH);
                                    resource.setResourceSeqNum(cargo.getSequenceNum());
                                    if (cargo.getAccessibleSw() == 'Y') {
                                        resource.setAccessibleResource(true);

                                    }
                                    if (cargo.getAccessibleSw() == 'N') {
                                        resource.setAccessibleResource(false);

                                    }
                                    if (cargo.getEffBeginDt() != null) {
                                        resource.setResourceStartDate(cargo.getEffBeginDt());
                                    }
                                    if (cargo.getTypeCd() != null) {
                                        resource.setResourceType(EnumTypes.EnumResourceType.valueOf(cargo.getTypeCd()));
                                    }
                                    if (cargo.getVehChrCd() != null) {
                                        resource.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic.valueOf(cargo.getVehChrCd()));
                                    }
                                    if (cargo.getOwedAmt() != 0) {
                                        resource.setLienAmount(cargo.getOwedAmt());
                                    }
                                    if (cargo.getFinalDt() != null) {
                                        resource.setFinalEndDate(cargo.getFinalDt());
                                    }
                                    resource.setOwnedPercentage(dcJointOwnershipCargo.getShareOfRcs());
                                    resource.setValueAmt(calculatePercentageAmount(cargo.getEquityValueAmt(),
                                            dcJointOwnershipCargo.getShareOfRcs()));
                                    resourceList.add(resource);
                                }
                            }
                        }
                        // Both of these type codes are stored under resource category OR, the
                        // category that populateUnusualPropertyValue also uses.
                        if ("IOUV".equals(rscTypeCd) || "EFBO".equals(rscTypeCd)) {
                            DcUnusualPropertyValueCargo cargo = new DcUnusualPropertyValueCargo();
                            cargo.setSequenceNum(sequenceNum);
                            DcUnusualPropertyValueCollection coll = null;
                            DcUnusualPropertyValueCargo[] cargos = null;
                            try {
                                coll = new DcUnusualPropertyValueCollection();
                                coll.add(cargo);
                                coll.setSelectSize(500);
                                cargos = (DcUnusualPropertyValueCargo[]) coll.select("findBySeqNumberforResource");
                            } catch (Exception e) {
                                throw new DataException(DataException.MAJOR,
                                        "ResourceDataReader",
                                        "populateJointOwnership-DcUnusualPropertyValueCargo",
                                        "Some java.lang.Exception from coll.select(..)",
                                        e);
                            }
                            cargo = cargos[0];
                            if (cargo != null) {
                                if (cargo.getJointlyOwnedSw() == 'Y') {
                                    resource = new Resource();
                                    resource.setResourceCategory(EnumTypes.EnumResourceCategory.OR);

                                    resource.setResourceSeqNum(cargo.getSequenceNum());

                                    if (cargo.getAccessibleSw() == 'Y') {
                                        resource.setAccessibleResource(true);

                                    }
                                    if (cargo.getAccessibleSw() == 'N') {
                                        resource.setAccessibleResource(false);

                                    }
                                    if (cargo.getEffBeginDt() != null) {
                                        resource.setResourceStartDate(cargo.getEffBeginDt());
                                    }
                                    if (cargo.getPropertyType() != null) {
                                        resource.setResourceType(EnumTypes.EnumResourceType.valueOf(cargo.getPropertyType()));
                                    }
                                    if (cargo.getCharacteristicCd() != null) {
                                        resource.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic.valueOf(cargo.getCharacteristicCd()));
                                    }
                                    
                                    if (cargo.getFinalDt() != null) {
                                        resource.setFinalEndDate(cargo.getFinalDt());
                                    }
                                    
                                    if (cargo.getResourceDescTxt() != null) {
                                        resource.setResourceDescText(cargo.getResourceDescTxt());
                                    }
                                    resource.setOwnedPercentage(dcJointOwnershipCargo.getShareOfRcs());
                                    resource.setValueAmt(calculatePercentageAmount(cargo.getEquityValueAmt(),
                                            dcJointOwnershipCargo.getShareOfRcs()));
                                    resourceList.add(resource);
                                }
                            }
                        }
                        // Burial: equity value scaled by the share. The revocable switch and
                        // out-of-home designation that populateBurialResources reads are not
                        // copied here.
                        if ("BU".equals(rscTypeCd)) {
                            DcBurialResourcesCargo cargo = new DcBurialResourcesCargo();
                            cargo.setSequenceNum(sequenceNum);
                            DcBurialResourcesCollection coll = null;
                            DcBurialResourcesCargo[] cargos = null;
                            try {
                                coll = new DcBurialResourcesCollection();
                                coll.add(cargo);
                                coll.setSelectSize(500);
                                cargos = (DcBurialResourcesCargo[]) coll.select("findBySeqNumberforResource");
                            } catch (Exception e) {
                                throw new DataException(DataException.MAJOR,
                                        "ResourceDataReader",
                                        "populateJointOwnership-DcBurialResourcesCargo",
                                        "Some java.lang.Exception from coll.select(..)",
                                        e);
                            }
                            cargo = cargos[0];
                            if (cargo != null) {
                                if (cargo.getJointlyOwnedSw() == 'Y') {
                                    resource = new Resource();
                                    resource.setResourceCategory(EnumTypes.EnumResourceCategory.BU);
                                    resource.setResourceSeqNum(cargo.getSequenceNum());
                                    if (cargo.getAccessibleSw() == 'Y') {
                                        resource.setAccessibleResource(true);

                                    }
                                    if (cargo.getAccessibleSw() == 'N') {
                                        resource.setAccessibleResource(false);

                                    }
                                    if (cargo.getEffBeginDt() != null) {
                                        resource.setResourceStartDate(cargo.getEffBeginDt());
                                    }
                                    if (cargo.getTypeCd() != null) {
                                        resource.setResourceType(EnumTypes.EnumResourceType.valueOf(cargo.getTypeCd()));
                                    }
                                    if (cargo.getFinalDt() != null) {
                                        resource.setFinalEndDate(cargo.getFinalDt());
                                    }
                                    resource.setOwnedPercentage(dcJointOwnershipCargo.getShareOfRcs());
                                    resource.setValueAmt(calculatePercentageAmount(cargo.getEquityValueAmt(),
                                            dcJointOwnershipCargo.getShareOfRcs()));
                                    resourceList.add(resource);
                                }
                            }
                        }
                        // Real property: a resource of type LE is valued from the calculated life
                        // estate amount, and any other type from the equity value, both scaled by
                        // the share. The type must therefore be set before the value.
                        if ("RP".equals(rscTypeCd)) {
                            DcRealPropertyCargo cargo = new DcRealPropertyCargo();
                            cargo.setSequenceNum(sequenceNum);
                            DcRealPropertyCollection coll = null;
                            DcRealPropertyCargo[] cargos = null;
                            try {
                                coll = new DcRealPropertyCollection();
                                coll.add(cargo);
                                coll.setSelectSize(500);
                                cargos = (DcRealPropertyCargo[]) coll.select("findBySeqNumberforResource");
                            } catch (Exception e) {
                                throw new DataException(DataException.MAJOR,
                                        "ResourceDataReader",
                                        "populateJointOwnership-DcRealPropertyCargo",
                                        "Some java.lang.Exception from coll.select(..)",
                                        e);
                            }
                            cargo = cargos[0];
                            if (cargo != null) {
                                if (cargo.getJointlyOwnedSw() == 'Y') {
                                    resource = new Resource();
                                    resource.setResourceCategory(EnumTypes.EnumResourceCategory.RP);
                                    resource.setResourceSeqNum(cargo.getSequenceNum());
                                    if (cargo.getAccessibleSw() == 'Y') {
                                        resource.setAccessibleResource(true);

                                    }
                                    if (cargo.getAccessibleSw() == 'N') {
                                        resource.setAccessibleResource(false);

                                    }
                                    if (cargo.getEffBeginDt() != null) {
                                        resource.setResourceStartDate(cargo.getEffBeginDt());
                                    }
                                    if (cargo.getUpForSaleForReqTimeSw() == 'Y') {
                                        resource.setResourceCanBeSold(true);
                                    }
                                    if (cargo.getUpForSaleForReqTimeSw() == 'N') {
                                        resource.setResourceCanBeSold(false);
                                    }
                                    if (cargo.getRealPropertyTypeCd() != null) {
                                        resource.setResourceType(EnumTypes.EnumResourceType.valueOf(cargo.getRealPropertyTypeCd()));
                                    }
                                    if (cargo.getAnnualPaymentSw() == 'Y') {
                                        resource.setContractRequiresAnnualPayments(EnumTypes.EnumYesNo.Y);
                                    }
                                    else {
                                        resource.setContractRequiresAnnualPayments(EnumTypes.EnumYesNo.N);
                                    }
                                    if (cargo.getContractTermsMetSw() == 'Y') {
                                        resource.setTermsOfContractMet(EnumTypes.EnumYesNo.Y);
                                    }
                                    else {
                                        resource.setTermsOfContractMet(EnumTypes.EnumYesNo.N);
                                    }
                                    if (cargo.getCharacteristicCd() != null) {
                                        resource.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic.valueOf(cargo.getCharacteristicCd()));
                                    }
                                    if (cargo.getOwedAmt() != 0) {
                                        resource.setLienAmount(cargo.getOwedAmt());
                                    }
                                    resource.setOwnedPercentage(dcJointOwnershipCargo.getShareOfRcs());
                                    // The type was set a few lines above from this property's
                                    // code; a null type code leaves it unset, equals returns
                                    // false, and the equity branch is taken.
                                    if (EnumTypes.EnumResourceType.LE.equals(resource.getResourceType())) {
                                        resource.setValueAmt(calculatePercentageAmount(cargo.getCalcLifeEstateAmt(),
                                                dcJointOwnershipCargo.getShareOfRcs()));
                                    } else {
                                        resource.setValueAmt(calculatePercentageAmount(cargo.getEquityValueAmt(),
                                                dcJointOwnershipCargo.getShareOfRcs()));
                                    }
                                    if (cargo.getFinalDt() != null) {
                                        resource.setFinalEndDate(cargo.getFinalDt());
                                    }
                                    if (cargo.getLocationDescription() != null) {
                                        resource.setResourceDescText(cargo.getLocationDescription());
                                    }
                                    resourceList.add(resource);
                                }
                            }
                        }
                        // Mineral rights: equity value scaled by the share, with the mineral
                        // rights text as description.
                        if ("MR".equals(rscTypeCd)) {
                            DcMineralRightsCargo cargo = new DcMineralRightsCargo();
                            cargo.setSequenceNum(sequenceNum);
                            DcMineralRightsCollection coll = null;
                            DcMineralRightsCargo[] cargos = null;
                            try {
                                coll = new DcMineralRightsCollection();
                                coll.add(cargo);
                                coll.setSelectSize(500);
                                cargos = (DcMineralRightsCargo[]) coll.select("findBySeqNumberforResource");
                            } catch (Exception e) {
                                throw new DataException(DataException.MAJOR,
                                        "ResourceDataReader",
                                        "populateJointOwnership-DcMineralRightsCargo",
                                        "Some java.lang.Exception from coll.select(..)",
                                        e);
                            }
                            cargo = cargos[0];
                            if (cargo != null) {
                                if (cargo.getJointlyOwnedSw() == 'Y') {
                                    resource = new Resource();
                                    resource.setResourceCategory(EnumTypes.EnumResourceCategory.MR);
                                    resource.setResourceSeqNum(cargo.getSequenceNum());
                                    if (cargo.getAccessibleSw() == 'Y') {
                                        resource.setAccessibleResource(true);

                                    }
                                    if (cargo.getAccessibleSw() == 'N') {
                                        resource.setAccessibleResource(false);

                                    }
                                    if (cargo.getEffBeginDt() != null) {
                                        resource.setResourceStartDate(cargo.getEffBeginDt());
                                    }
                                    if (cargo.getTypeCd() != null) {
                                        resource.setResourceType(EnumTypes.EnumResourceType.valueOf(cargo.getTypeCd()));
                                    }
                                    if (cargo.getCharacteristicCd() != null) {
                                        resource.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic.valueOf(cargo.getCharacteristicCd()));
                                    }
                                    if (cargo.getFinalDt() != null) {
                                        resource.setFinalEndDate(cargo.getFinalDt());
                                    }
                                    if (cargo.getMineralRightsDesc() != null) {
                                        resource.setResourceDescText(cargo.getMineralRightsDesc());
                                    }
                                    resource.setOwnedPercentage(dcJointOwnershipCargo.getShareOfRcs());
                                    resource.setValueAmt(calculatePercentageAmount(cargo.getEquityValueAmt(),
                                            dcJointOwnershipCargo.getShareOfRcs()));
                                    resourceList.add(resource);
                                }
                            }
                        } 
                        // Livestock: equity value scaled by the share. Unlike populateLiveStock,
                        // the separate equity value field is not set here.
                        if ("LV".equals(rscTypeCd)) {
                            DcLivestockCargo cargo = new DcLivestockCargo();
                            cargo.setSequenceNum(sequenceNum);
                            DcLivestockCollection coll = null;
                            DcLivestockCargo[] cargos = null;
                            try {
                                coll = new DcLivestockCollection();
                                coll.add(cargo);
                                coll.setSelectSize(500);
                                cargos = (DcLivestockCargo[]) coll.select("findBySeqNumberforResource");
                            } catch (Exception e) {
                                throw new DataException(DataException.MAJOR,
                                        "ResourceDataReader",
                                        "populateJointOwnership-DcLivestockCargo",
                                        "Some java.lang.Exception from coll.select(..)",
                                        e);
                            }
                            cargo = cargos[0];
                            if (cargo != null) {
                                if (cargo.getJointlyOwnedSw() == 'Y') {
                                    resource = new Resource();
                                    resource.setResourceCategory(EnumTypes.EnumResourceCategory.LV);
                                    resource.setResourceSeqNum(cargo.getSequenceNum());
                                    if (cargo.getAccessibleSw() == 'Y') {
                                        resource.setAccessibleResource(true);

                                    }
                                    if (cargo.getAccessibleSw() == 'N') {
                                        resource.setAccessibleResource(false);

                                    }
                                    if (cargo.getEffBeginDt() != null) {
                                        resource.setResourceStartDate(cargo.getEffBeginDt());
                                    }
                                    if (cargo.getTypeCd() != null) {
                                        resource.setResourceType(EnumTypes.EnumResourceType.valueOf(cargo.getTypeCd()));
                                    }
                                    if (cargo.getDescription() != null) {
                                        resource.setResourceDescText(cargo.getDescription());
                                    }
                                    if (cargo.getCharacteristicCd() != null) {
                                        resource.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic.valueOf(cargo.getCharacteristicCd()));
                                    }
                                    if (cargo.getFinalDt() != null) {
                                        resource.setFinalEndDate(cargo.getFinalDt());
                                    }
                                    if (cargo.getDescription() != null) {
                                        resource.setResourceDescText(cargo.getDescription());
                                    }
                                    resource.setOwnedPercentage(dcJointOwnershipCargo.getShareOfRcs());
                                    resource.setValueAmt(calculatePercentageAmount(cargo.getEquityValueAmt(),
                                            dcJointOwnershipCargo.getShareOfRcs()));
                                    resourceList.add(resource);
                                }
                            }
                        }
                        // Life insurance: the face amount is first stored whole and then replaced
                        // by its share, so the Resource ends with the scaled amount. A share of 25
                        // on a face amount of 10000 gives 2500.0.
                        if ("LI".equals(rscTypeCd)) {
                            DcLifeInsuranceCargo cargo = new DcLifeInsuranceCargo();
                            cargo.setSequenceNum(sequenceNum);
                            DcLifeInsuranceCollection coll = null;
                            DcLifeInsuranceCargo[] cargos = null;
                            try {
                                coll = new DcLifeInsuranceCollection();
                                coll.add(cargo);
                                coll.setSelectSize(500);
                                cargos = (DcLifeInsuranceCargo[]) coll.select("findBySeqNumberforResource");
                            } catch (Exception e) {
                                throw new DataException(DataException.MAJOR,
                                        "ResourceDataReader",
                                        "populateJointOwnership-DcLifeInsuranceCargo",
                                        "Some java.lang.Exception from coll.select(..)",
                                        e);
                            }
                            cargo = cargos[0];
                            if (cargo != null) {
                                if (cargo.getJointlyOwnedSw() == 'Y') {
                                    resource = new Resource();
                                    resource.setResourceCategory(EnumTypes.EnumResourceCategory.LI);
                                    resource.setResourceSeqNum(cargo.getSequenceNum());
                                    if (cargo.getAccessibleSw() == 'Y') {
                                        resource.setAccessibleResource(true);

                                    }
                                    if (cargo.getAccessibleSw() == 'N') {
                                        resource.setAccessibleResource(false);

                                    }
                                    if (cargo.getEffBeginDt() != null) {
                                        resource.setResourceStartDate(cargo.getEffBeginDt());
                                    }
                                    resource.setValueAmt(cargo.getPolicyFaceAmt());
                                    if (cargo.getPolicyTypeCd() != null) {
                                        resource.setResourceType(EnumTypes.EnumResourceType.valueOf(cargo.getPolicyTypeCd()));
                                    }
                                    if (cargo.getCharacteristicCd() != null) {
                                        resource.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic.valueOf(cargo.getCharacteristicCd()));
                                    }
                                    if (cargo.getFinalDt() != null) {
                                        resource.setFinalEndDate(cargo.getFinalDt());
                                    }
                                    resource.setOwnedPercentage(dcJointOwnershipCargo.getShareOfRcs());
                                    resource.setValueAmt(calculatePercentageAmount(cargo.getPolicyFaceAmt(),
                                            dcJointOwnershipCargo.getShareOfRcs()));
                                    resourceList.add(resource);
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Any failure while building joint resources, including an enum code with no
                // constant, is reported as MINOR under the name populateJointOwnership.
                throw new EDBCException(EDBCException.MINOR, "ResEntityLoader", "populateJointOwnership" ,e);
            }
        }
    }

    /**
     * Returns share percent of amount as share * amount / 100 in double arithmetic, because the
     * long share is widened to double. A share of 25 on 12000 gives 3000.0, and 50 on 333 gives
     * 166.5 with no truncation. An amount of 0 returns 0.0 without computing, and a share of 0
     * also yields 0.0.
     */
    private double calculatePercentageAmount(double amount, long share) {
        double valueAmount = 0.0;
        if (amount != 0) {
            valueAmount = ((share * amount) / 100);
        }
        return valueAmount;
    }

    /**
     * Adds the individual's liquid resources not flagged as jointly owned. Type ANN takes its
     * characteristic and value from the first annuity row, and PN from the first additional detail
     * row. Every other type yields one Resource per characteristic kept by
     * filterResCharacteristicCargos, valued at that characteristic's own amount. Failures,
     * including an empty detail select, are wrapped as MINOR.
     */
    private void populateLiquidResources(Person person,
            List<Resource> resourceList, ResourceDataHandler resDH,
            long indvId, EdEligibilityCargo edElig,
            EdIndvRscDtlsCargo[] arrEdIndvRscDtls, EligDetail eligDetPrevmonth)
            throws EDBCException {

        // The monthly map is keyed by boxed individual id; a null map or absent entry means no
        // liquid resources, and nothing is added.
        Map liquidHm = egDH.getEdDcUtil()
                .getDcLiquidResourcesInfoMonthlyHMRES();
        DcLiquidResourcesCargo[] arrLiquidCargo = null;
        if (liquidHm != null) {
            arrLiquidCargo = (DcLiquidResourcesCargo[]) liquidHm
                    .get(new Long(indvId));
        }

        boolean skip = false;
        DcLiquidResourcesCargo dcLiquidResourcesCargo = null;
        DcLiquidResAnnuitiesCargo dcLiquidResAnnuitiesCargo = null;
        DcLiquidResAddnlDetlCargo dcLiquidResAddnlDetlCargo = null;
        DcResrcCharacteristicsCargo dcResrcCharacteristicsCargo = null;
        List filteredResCharCargos = new ArrayList();

        if ((arrLiquidCargo != null) && (arrLiquidCargo.length > 0)) {
            try {
                int liquidlength = arrLiquidCargo.length;
                for (int i = 0; i < liquidlength; i++) {
                    // Reset on each pass so that one jointly owned row does not cause later rows
                    // to be skipped.
                    skip = false;
                    dcLiquidResourcesCargo = arrLiquidCargo[i];
                    
                    // jointly owned resources are loaded by populateJointOwner
                    if(dcLiquidResourcesCargo.getJointlyOwnedSw()=='Y'){
                        skip =true;
                    }

					if (!skip) {
						Resource resource = null;
						// ANN and PN are tested after a null check, so a null type code falls
						// through to the characteristic branch.
						if ((dcLiquidResourcesCargo.getTypeCd() != null)
								&& (dcLiquidResourcesCargo.getTypeCd()
										.equals("ANN"))) {
							resource = populateResourceObj(resource,
									dcLiquidResourcesCargo);
							DcLiquidResAnnuitiesCargo[] cargos = populateLiquidResourceAnnuties(dcLiquidResourcesCargo);
							// Only the first annuity row is used; an empty array throws here and
							// is wrapped by the catch below.
							dcLiquidResAnnuitiesCargo = cargos[0];

							if (dcLiquidResAnnuitiesCargo != null) {
								if (dcLiquidResAnnuitiesCargo
										.getCharacteristicCd() != null) {
									resource.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic
											.valueOf(dcLiquidResAnnuitiesCargo
													.getCharacteristicCd()));
								}

								if (dcLiquidResAnnuitiesCargo
										.getAnnuitizedSw() == 'Y') {
									resource.setAnnuitized(EnumTypes.EnumYesNo.Y);
								} else {
									resource.setAnnuitized(EnumTypes.EnumYesNo.N);
								}

								// The annuity's fair market value becomes the resource value; the
								// liquid cargo's own amounts are not used for ANN.
								resource.setValueAmt(dcLiquidResAnnuitiesCargo
										.getFairMktVal());
							}

							resourceList.add(resource);

						} else if ((dcLiquidResourcesCargo.getTypeCd() != null)
								&& (dcLiquidResourcesCargo.getTypeCd()
										.equals("PN"))) {
							resource = populateResourceObj(resource,
									dcLiquidResourcesCargo);
							DcLiquidResAddnlDetlCargo[] cargos = populateLiquidResourceAddnDetails(dcLiquidResourcesCargo);
							dcLiquidResAddnlDetlCargo = cargos[0];
							if (dcLiquidResAddnlDetlCargo != null) {
								if (dcLiquidResAddnlDetlCargo
										.getCharacteristicCd() != null) {
									resource.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic
											.valueOf(dcLiquidResAddnlDetlCargo
													.getCharacteristicCd()));
								}
								if (dcLiquidResAddnlDetlCargo.getDescription() != null){
                                    resource.setResourceDescText(dcLiquidResAddnlDetlCargo.getDescription());}
								resource.setValueAmt(dcLiquidResAddnlDetlCargo
										.getEquityAmt());
							}
							resourceList.add(resource);

						} else {
							// Characteristics are selected by individual and sequence number for
							// each liquid row, then reduced to the latest current row per
							// characteristic code.
							DcResrcCharacteristicsCargo[] cargos = populateResrcCharacteristics(dcLiquidResourcesCargo);
							filteredResCharCargos = filterResCharacteristicCargos(cargos);
							if (filteredResCharCargos != null) {
								for (int k = 0; k < filteredResCharCargos.size(); k++) {
									// A fresh Resource is built for each characteristic, so one
									// liquid account can contribute several entries that share a
									// sequence number but differ in characteristic and value.
									resource = populateResourceObj(resource,
											dcLiquidResourcesCargo);
									dcResrcCharacteristicsCargo = (DcResrcCharacteristicsCargo) filteredResCharCargos
											.get(k);
									// Commingled is set for 'Y' and cleared for every other value,
									// unlike accessibility, which only 'Y' or 'N' sets.
									if (dcLiquidResourcesCargo
											.getCommingledSw() == 'Y') {
										resource.setCommingledResource(true);
									} else {
										resource.setCommingledResource(false);
									}

									// check whether dcResrcCharacteristicsCargo
									// is null or not. If not null
									// populate the entity and add to entity list
									// else don't do anything.
									if (dcResrcCharacteristicsCargo != null) {
										if (dcResrcCharacteristicsCargo
												.getCharacteristicCd() != null) {
											resource.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic
													.valueOf(dcResrcCharacteristicsCargo
															.getCharacteristicCd()));
										}
										if (dcResrcCharacteristicsCargo
												.getPymntRcvdDt() != null) {
											resource.setPaymentReceiptDate(dcResrcCharacteristicsCargo
													.getPymntRcvdDt());
										}
										if (dcResrcCharacteristicsCargo
												.getDescription() != null) {
											resource.setResourceDescText(dcResrcCharacteristicsCargo
													.getDescription());
										}

										// The value is the characteristic row's own amount, not
										// the liquid cargo's.
										resource.setValueAmt(dcResrcCharacteristicsCargo
												.getValueAmt());

										resourceList.add(resource);

									}
								}

							}
						}
					}
                }
            } catch (Exception e) {
                throw new EDBCException(EDBCException.MINOR, "ResEntityLoader", "populateLiquidResources" ,e);
            }		
		}
	}

    /**
     * Builds a new LQ Resource from a liquid cargo. The resource argument is replaced rather than
     * filled, so callers must use the returned object. Accessibility is set only for 'Y' or 'N',
     * the lien only when non-zero, and the early withdrawal penalty is copied as it is, zero
     * included.
     */
    private Resource populateResourceObj(Resource resource,
            DcLiquidResourcesCargo dcLiquidResourcesCargo) {

        String rscat = "LQ";
        resource = new Resource();
        resource.setResourceCategory(EnumTypes.EnumResourceCategory
                .valueOf(rscat));
        resource.setResourceSeqNum(dcLiquidResourcesCargo.getSequenceNum());
        if (dcLiquidResourcesCargo.getAccessibleSw() == 'Y') {
            resource.setAccessibleResource(true);

        }
        if (dcLiquidResourcesCargo.getAccessibleSw() == 'N') {
            resource.setAccessibleResource(false);

        }
        if (dcLiquidResourcesCargo.getEffBeginDt() != null) {
            resource.setResourceStartDate(dcLiquidResourcesCargo
                    .getEffBeginDt());
        }
        // A zero lien is not copied, leaving the resource's default lien.
        if (dcLiquidResourcesCargo.getLeinAmt() != 0) {
            resource.setLienAmount(dcLiquidResourcesCargo.getLeinAmt());
        }
        resource.setPenaltyForEarlyWithdrawlAmount(dcLiquidResourcesCargo
        .getPenaltyForEarlyAmt());

        // Type codes such as ANN and PN are mapped to the resource type by enum name, so each code
        // needs a matching constant or the call throws.
        if (dcLiquidResourcesCargo.getTypeCd() != null) {
            resource.setResourceType(EnumTypes.EnumResourceType
                    .valueOf(dcLiquidResourcesCargo.getTypeCd()));
        }
        if (dcLiquidResourcesCargo.getFinalDt() != null) {
            resource.setFinalEndDate(dcLiquidResourcesCargo.getFinalDt());
        }
        return resource;
    }

    /**
     * Selects the characteristic rows for one liquid resource by individual id and sequence number
     * through the findByIndvIdSeqNum finder, with a select size of 500, and returns them
     * unfiltered. A select failure is rethrown as a MAJOR DataException.
     */
    private DcResrcCharacteristicsCargo[] populateResrcCharacteristics(
            DcLiquidResourcesCargo dcLiquidResourcesCargo) {
        DcResrcCharacteristicsCollection coll = null;
        DcResrcCharacteristicsCargo[] cargos = null;
        DcResrcCharacteristicsCargo cargo = null;
        try {
            coll = new DcResrcCharacteristicsCollection();
            cargo = new DcResrcCharacteristicsCargo();
            cargo.setIndvId(dcLiquidResourcesCargo.getIndvId());
            cargo.setSequenceNum(dcLiquidResourcesCargo.getSequenceNum());
            coll.add(cargo);
            coll.setSelectSize(500);
            cargos = (DcResrcCharacteristicsCargo[]) coll
                    .select("findByIndvIdSeqNum");
            return cargos;
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR,
            "ResEntityLoader",
            "getRescCharacteristicsCargo",
            "Some java.lang.Exception from coll.select(..)",
            e);
        }

    }

    /**
     * Selects annuity rows for one liquid resource with the findByPartialPrimaryKey finder, keyed
     * by individual id and sequence number; callers read only index 0.
     */
    private DcLiquidResAnnuitiesCargo[] populateLiquidResourceAnnuties(
            DcLiquidResourcesCargo dcLiquidResourcesCargo) {
        DcLiquidResAnnuitiesCollection coll = null;
        DcLiquidResAnnuitiesCargo[] cargos = null;
        DcLiquidResAnnuitiesCargo cargo = null;
        try {
            coll = new DcLiquidResAnnuitiesCollection();
            cargo = new DcLiquidResAnnuitiesCargo();
            cargo.setIndvId(dcLiquidResourcesCargo.getIndvId());
            cargo.setSequenceNum(dcLiquidResourcesCargo.getSequenceNum());
            coll.add(cargo);
            coll.setSelectSize(500);
            cargos = (DcLiquidResAnnuitiesCargo[]) coll
                    .select("findByPartialPrimaryKey");
            return cargos;
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR,
            "ResEntityLoader",
            "getDcLiquidResAnnuitiesCargo",
            "Some java.lang.Exception from coll.select(..)",
            e);
        }
    }

    /**
     * Same pattern as the annuity select, for the additional detail rows from which PN resources
     * take their characteristic, description and equity.
     */
    private DcLiquidResAddnlDetlCargo[] populateLiquidResourceAddnDetails(
            DcLiquidResourcesCargo dcLiquidResourcesCargo) {
        DcLiquidResAddnlDetlCollection coll = null;
        DcLiquidResAddnlDetlCargo[] cargos = null;
        DcLiquidResAddnlDetlCargo cargo = null;
        try {
            coll = new DcLiquidResAddnlDetlCollection();
            cargo = new DcLiquidResAddnlDetlCargo();
            cargo.setIndvId(dcLiquidResourcesCargo.getIndvId());
            cargo.setSequenceNum(dcLiquidResourcesCargo.getSequenceNum());
            coll.add(cargo);
            coll.setSelectSize(500);
            cargos = (DcLiquidResAddnlDetlCargo[]) coll
                    .select("findByPartialPrimaryKey");
            return cargos;
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR,
            "ResEntityLoader",
            "getDcLiquidResourceAddnDetlCargo",
            "Some java.lang.Exception from coll.select(..)",
            e);
        }
    }

    /**
     * Adds the individual's burial resources not flagged as jointly owned, valued at their equity
     * amount and categorized BU. Accessibility is set only for 'Y' or 'N'. A type code with no
     * enum constant fails the whole loop and is wrapped as MINOR.
     */
    private void populateBurialResources(Person person,
            List<Resource> resourceList, ResourceDataHandler resDH,
            long indvId, EdEligibilityCargo edElig,
            EdIndvRscDtlsCargo[] arrEdIndvRscDtls, EligDetail eligDetPrevmonth)
            throws EDBCException {

        Map burialHm = egDH.getEdDcUtil()
                .getDcBurialResourcesInfoMonthlyHMRES();
        DcBurialResourcesCargo[] arrBurialCargo = null;
        if (burialHm != null) {
            arrBurialCargo = (DcBurialResourcesCargo[]) burialHm
                    .get(new Long(indvId));
        }

        String rscat = "BU";
        boolean skip = false;
        int i = 0;

        DcBurialResourcesCargo dcBurial = null;
        if ((arrBurialCargo != null) && (arrBurialCargo.length > 0)) {
            try {
                int buriallength = arrBurialCargo.length;
                for (i = 0; i < buriallength; i++) {
                	
                    // Reset on every row; otherwise the first jointly owned row would suppress all
                    // rows after it.
                    skip = false;
                    dcBurial = arrBurialCargo[i];
                    
                    if(dcBurial.getJointlyOwnedSw()=='Y'){
                        skip =true;
                    }
                    
					if (!skip) {
						Resource resource = new Resource();
						resource.setResourceCategory(EnumTypes.EnumResourceCategory
								.valueOf(rscat));
						resource.setResourceSeqNum(dcBurial.getSequenceNum());
						if (dcBurial.getAccessibleSw() == 'Y') {
							resource.setAccessibleResource(true);
						}
						if (dcBurial.getAccessibleSw() == 'N') {
							resource.setAccessibleResource(false);
						}
						if (dcBurial.getEffBeginDt() != null) {
							resource.setResourceStartDate(dcBurial
									.getEffBeginDt());
						}

						resource.setValueAmt(dcBurial.getEquityValueAmt());
						if (dcBurial.getTypeCd() != null) {
							resource.setResourceType(EnumTypes.EnumResourceType
									.valueOf(dcBurial.getTypeCd()));
						}

						if (dcBurial.getRevocableSw() == 'Y') {
							resource.setIrrevocable(true);
						} else {
							resource.setIrrevocable(false);
						}

						// a resource designated "OUTHOME" is for a person out of the home
						if (dcBurial.getDesignatedCd() != null) {
							// Only the exact code OUTHOME sets the flag; any other designation
							// leaves the default.
							if (dcBurial.getDesignatedCd().equals("OUTHOME")) {
								resource.setResourceForPersonOutOfHome(true);
							}
						}

						if (dcBurial.getFinalDt() != null) {
							resource.setFinalEndDate(dcBurial.getFinalDt());
						}

						resourceList.add(resource);
					}

				}

			} catch (Exception e) {
                throw new EDBCException(EDBCException.MINOR, "ResEntityLoader", "populateBurialResources" ,e);			}
		}
	}

    /**
     * Adds unusual property rows not flagged as jointly owned as category OR resources valued at
     * equity. Property type, characteristic, final date and description are copied when present.
     */
    private void populateUnusualPropertyValue(Person person,
            List<Resource> resourceList, ResourceDataHandler resDH,
            long indvId, EdEligibilityCargo edElig,
            EdIndvRscDtlsCargo[] arrEdIndvRscDtls, EligDetail eligDetPrevmonth)
            throws EDBCException {

        Map unusualPropertyValueHm = egDH.getEdDcUtil()
                .getDcUnusualPropertyValueInfoMonthlyHMRES();

        DcUnusualPropertyValueCargo[] arrUnusualPropertyValueCargo = null;
        if (unusualPropertyValueHm != null) {
            arrUnusualPropertyValueCargo = (DcUnusualPropertyValueCargo[]) unusualPropertyValueHm
                    .get(new Long(indvId));
        }
        String rscat = "OR";
        boolean skip = false;
        int i = 0;
        DcUnusualPropertyValueCargo dcUnusualPropertyValue = null;
        if ((arrUnusualPropertyValueCargo != null)
                && (arrUnusualPropertyValueCargo.length > 0)) {
            try {
                int unusualPropertyValueLength = arrUnusualPropertyValueCargo.length;
                for (i = 0; i < unusualPropertyValueLength; i++) {
                    skip = false;
                    dcUnusualPropertyValue = arrUnusualPropertyValueCargo[i];
                    
                    if(dcUnusualPropertyValue.getJointlyOwnedSw()=='Y'){
                        skip =true;
                    }
                    
					if (!skip) {
						Resource resource = new Resource();
						resource.setResourceCategory(EnumTypes.EnumResourceCategory
								.valueOf(rscat));
						resource.setResourceSeqNum(dcUnusualPropertyValue
								.getSequenceNum());
						if (dcUnusualPropertyValue.getAccessibleSw() == 'Y') {
							resource.setAccessibleResource(true);
						}
						if (dcUnusualPropertyValue.getAccessibleSw() == 'N') {
							resource.setAccessibleResource(false);
						}
						if (dcUnusualPropertyValue.getEffBeginDt() != null) {
							resource.setResourceStartDate(dcUnusualPropertyValue
									.getEffBeginDt());
						}

						resource.setValueAmt(dcUnusualPropertyValue
								.getEquityValueAmt());
						if (dcUnusualPropertyValue.getPropertyType() != null) {
							resource.setResourceType(EnumTypes.EnumResourceType
									.valueOf(dcUnusualPropertyValue
											.getPropertyType()));
						}
						if (dcUnusualPropertyValue.getCharacteristicCd() != null) {
							resource.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic
									.valueOf(dcUnusualPropertyValue
											.getCharacteristicCd()));
						}
						if (dcUnusualPropertyValue.getFinalDt() != null) {
							resource.setFinalEndDate(dcUnusualPropertyValue
									.getFinalDt());
						}
						if (dcUnusualPropertyValue.getResourceDescTxt() != null) {
							resource.setResourceDescText(dcUnusualPropertyValue
									.getResourceDescTxt());
						}
						resourceList.add(resource);
					}

				}

			} catch (Exception e) {
                throw new EDBCException(EDBCException.MINOR, "ResEntityLoader", "populateUnusualProperty" ,e);				}
		}

	}

    /**
     * Adds mineral rights not flagged as jointly owned as MR resources valued at equity; each
     * optional field is copied only when non-null.
     */
    private void populateMineralRights(Person person,
            List<Resource> resourceList, ResourceDataHandler resDH,
            long indvId, EdEligibilityCargo edElig,
            EdIndvRscDtlsCargo[] arrEdIndvRscDtls, EligDetail eligDetPrevmonth)
            throws EDBCException {

        Map mineralrightsHm = egDH.getEdDcUtil()
                .getDcMineralRightsInfoMonthlyHMRES();
        DcMineralRightsCargo[] arrMineralRightsCargo = null;
        if (mineralrightsHm != null) {
            arrMineralRightsCargo = (DcMineralRightsCargo[]) mineralrightsHm
                    .get(new Long(indvId));
        }

        String rscat = "MR";
        boolean skip = false;
        int i = 0;
        DcMineralRightsCargo dcMineralRights = null;
        if ((arrMineralRightsCargo != null)
                && (arrMineralRightsCargo.length > 0)) {
            try {
                int mineralRightsLength = arrMineralRightsCargo.length;
                for (i = 0; i < mineralRightsLength; i++) {
                    skip = false;
                    dcMineralRights = arrMineralRightsCargo[i];
                    
                    if(dcMineralRights.getJointlyOwnedSw()=='Y'){
                        skip =true;
                    }
                    
					if (!skip) {
						Resource resource = new Resource();
						resource.setResourceCategory(EnumTypes.EnumResourceCategory
								.valueOf(rscat));
						resource.setResourceSeqNum(dcMineralRights
								.getSequenceNum());
						if (dcMineralRights.getAccessibleSw() == 'Y') {
							resource.setAccessibleResource(true);
						}
						if (dcMineralRights.getAccessibleSw() == 'N') {
							resource.setAccessibleResource(false);
						}
						if (dcMineralRights.getEffBeginDt() != null) {
							resource.setResourceStartDate(dcMineralRights
									.getEffBeginDt());
						}

						resource.setValueAmt(dcMineralRights.getEquityValueAmt());
						if (dcMineralRights.getTypeCd() != null) {
							resource.setResourceType(EnumTypes.EnumResourceType
									.valueOf(dcMineralRights.getTypeCd()));
						}
						if (dcMineralRights.getCharacteristicCd() != null) {
							resource.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic
									.valueOf(dcMineralRights
											.getCharacteristicCd()));
						}
						if (dcMineralRights.getFinalDt() != null) {
							resource.setFinalEndDate((dcMineralRights
									.getFinalDt()));
						}
						if (dcMineralRights.getMineralRightsDesc() != null) {
							resource.setResourceDescText(dcMineralRights
									.getMineralRightsDesc());
						}
						resourceList.add(resource);
					}

				}

			} catch (Exception e) {
                throw new EDBCException(EDBCException.MINOR, "ResEntityLoader", "populateMineralRights" ,e);			}
		}

	}

    /**
     * Adds livestock not flagged as jointly owned as LV resources; the equity amount is stored
     * both as equity value and as resource value.
     */
    private void populateLiveStock(Person person,
            List<Resource> resourceList, ResourceDataHandler resDH,
            long indvId, EdEligibilityCargo edElig,
            EdIndvRscDtlsCargo[] arrEdIndvRscDtls, EligDetail eligDetPrevmonth)
            throws EDBCException {

        Map liveStockHm = egDH.getEdDcUtil()
                .getDcLivestockInfoMonthlyHMRES();
        DcLivestockCargo[] arrLiveStockCargo = null;
        if (liveStockHm != null) {
            arrLiveStockCargo = (DcLivestockCargo[]) liveStockHm
                    .get(new Long(indvId));
        }

        String rscat = "LV";
        boolean skip = false;
        int i = 0;
        DcLivestockCargo dcLiveStock = null;
        if ((arrLiveStockCargo != null) && (arrLiveStockCargo.length > 0)) {
            try {
                int liveStockLength = arrLiveStockCargo.length;
                for (i = 0; i < liveStockLength; i++) {
                    skip = false;
                    dcLiveStock = arrLiveStockCargo[i];
                    
                    if(dcLiveStock.getJointlyOwnedSw()=='Y'){
                        skip =true;
                    }
                    
					if (!skip) {
						Resource resource = new Resource();
						resource.setResourceCategory(EnumTypes.EnumResourceCategory
								.valueOf(rscat));
						resource.setResourceSeqNum(dcLiveStock.getSequenceNum());
						if (dcLiveStock.getAccessibleSw() == 'Y') {
							resource.setAccessibleResource(true);
						}
						if (dcLiveStock.getAccessibleSw() == 'N') {
							resource.setAccessibleResource(false);
						}
						if (dcLiveStock.getEffBeginDt() != null) {
							resource.setResourceStartDate(dcLiveStock
									.getEffBeginDt());
						}
						resource.setEquityValueAmt(dcLiveStock
								.getEquityValueAmt());
						resource.setValueAmt(dcLiveStock.getEquityValueAmt());
						if (dcLiveStock.getTypeCd() != null) {
							resource.setResourceType(EnumTypes.EnumResourceType
									.valueOf(dcLiveStock.getTypeCd()));
						}
						if (dcLiveStock.getDescription() != null) {
							resource.setResourceDescText(dcLiveStock
									.getDescription());
						}
						if (dcLiveStock.getCharacteristicCd() != null) {
							resource.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic
									.valueOf(dcLiveStock.getCharacteristicCd()));
						}
						if (dcLiveStock.getFinalDt() != null) {
							resource.setFinalEndDate((dcLiveStock.getFinalDt()));
						}

						resourceList.add(resource);
					}

				}

			} catch (Exception e) {
                throw new EDBCException(EDBCException.MINOR, "ResEntityLoader", "populateLivestock" ,e);			}
		}
	}

    /**
     * Adds life insurance policies not flagged as jointly owned as LI resources valued at the
     * policy face amount.
     */
    private void populateLifeInsurance(Person person,
            List<Resource> resourceList, ResourceDataHandler resDH,
            long indvId, EdEligibilityCargo edElig,
            EdIndvRscDtlsCargo[] arrEdIndvRscDtls, EligDetail eligDetPrevmonth)
            throws EDBCException {

        Map lifeInsuranceHm = egDH.getEdDcUtil()
                .getDcLifeInsuranceInfoMonthlyHMRES();
        DcLifeInsuranceCargo[] arrLifeInsuranceCargo = null;
        if (lifeInsuranceHm != null) {
            arrLifeInsuranceCargo = (DcLifeInsuranceCargo[]) lifeInsuranceHm
                    .get(new Long(indvId));
        }

        String rscat = "LI";
        boolean skip = false;
        int i = 0;
        DcLifeInsuranceCargo dcLifeInsurance = null;
        if ((arrLifeInsuranceCargo != null)
                && (arrLifeInsuranceCargo.length > 0)) {
            try {
                int lifeInsuraceLength = arrLifeInsuranceCargo.length;
                for (i = 0; i < lifeInsuraceLength; i++) {
                    skip = false;
                    dcLifeInsurance = arrLifeInsuranceCargo[i];
                    if(dcLifeInsurance.getJointlyOwnedSw()=='Y'){
                        skip =true;
                    }
	                if (!skip) {
	                	Resource resource = new Resource();

						resource.setResourceCategory(EnumTypes.EnumResourceCategory
								.valueOf(rscat));
						resource.setResourceSeqNum(dcLifeInsurance
								.getSequenceNum());
						if (dcLifeInsurance.getAccessibleSw() == 'Y') {
							resource.setAccessibleResource(true);
						}
						if (dcLifeInsurance.getAccessibleSw() == 'N') {
							resource.setAccessibleResource(false);
						}
						if (dcLifeInsurance.getEffBeginDt() != null) {
							resource.setResourceStartDate(dcLifeInsurance
									.getEffBeginDt());
						}

						resource.setValueAmt(dcLifeInsurance.getPolicyFaceAmt());
						if (dcLifeInsurance.getPolicyTypeCd() != null) {
							resource.setResourceType(EnumTypes.EnumResourceType
									.valueOf(dcLifeInsurance.getPolicyTypeCd()));
						}
						if (dcLifeInsurance.getCharacteristicCd() != null) {
							resource.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic
									.valueOf(dcLifeInsurance.getCharacteristicCd()));
						}
						if (dcLifeInsurance.getFinalDt() !=null) {
							resource.setFinalEndDate(dcLifeInsurance.getFinalDt());
						}
						resourceList.add(resource);
					}

				}

			} catch (Exception e) {
                throw new EDBCException(EDBCException.MINOR, "ResEntityLoader", "populateLifeInsurance" ,e);			}
		}
	}

    /**
     * True only for a lump sum of type EI whose received date falls inside an MCI eligibility row
     * for the run's program. The covered span runs from the first day of the row's begin month
     * through its end date, or has no upper limit when the end is null. A null receipt date or no
     * rows gives false.
     */
    private boolean indvCertifiedInEci(
            CvEdMciEdgIndividualCargo[] arrEicMciEd,
            DcLumpSumResourcesCargo dcLumpsum, EdEligibilityCargo edElig)
    throws EDBCException {

        boolean bReturnVal = false;

        Timestamp eligBegDt = null;
        Timestamp eligEndDt = null;
        Timestamp eicReceiptDate = dcLumpsum.getReceivedDt();
        try {

            if (!dcLumpsum.getTypeCd().equals("EI")) {
                return bReturnVal;
            }

            if ((arrEicMciEd != null) && (arrEicMciEd.length > 0)) {
                if (eicReceiptDate != null) {
                    int eicMciEdlength = arrEicMciEd.length;
                    for (int j = 0; j < eicMciEdlength; j++) {
                        if (arrEicMciEd[j].getProgramCd().equals(
                                edElig.getProgramCd())) {

                            // compare from the first day of the eligibility begin month
                            eligBegDt = DateComparisons
                                    .getTimestamp(DateComparisons
                                            .getFirstDayOfDate(arrEicMciEd[j]
                                                    .getEligEffBeginDt()));
                            eligEndDt = arrEicMciEd[j].getEligEffEndDt();

                            // A row that begins mid-month still covers a payment received earlier
                            // in that same month, because its begin date was moved back to the
                            // first of the month. A payment received in the prior month does not
                            // qualify.
                            if (DateComparisons.dateLTEQDateInTimestamp(
                                    eligBegDt, eicReceiptDate)) {
                                if (eligEndDt == null
                                        || DateComparisons
                                                .dateGTEQDateInTimestamp(
                                                        eligEndDt,
                                                        eicReceiptDate)) {
                                    bReturnVal = true;
                                    return bReturnVal;

                                }

                            }

                        }
                    }

                }
            }

            return bReturnVal;
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MINOR, "ResEntityLoader", "indvCertifiedInEci" ,e);			}

	}

    /**
     * Adds trust resources not flagged as jointly owned as TR resources valued at their total
     * value.
     */
    private void populateTrustResources(List<Resource> resourceList,
            ResourceDataHandler resDH, long indvId,
            EdIndvRscDtlsCargo[] arrEdIndvRscDtls, EligDetail eligDetPrevmonth)
            throws EDBCException {
        Map trustHm = egDH.getEdDcUtil()
                .getDcTrustInfoMonthlyHMRES();
        DcTrustCargo[] arrTrustCargo = null;
        if (trustHm != null) {
            arrTrustCargo = (DcTrustCargo[]) trustHm
                    .get(new Long(indvId));
        }

        String rscat = "TR";
        if ((arrTrustCargo != null) && (arrTrustCargo.length > 0)) {
            boolean skip = false;
            DcTrustCargo dcTrustCargo = null;
            try {
                int trustlength = arrTrustCargo.length;
                for (int i = 0; i < trustlength; i++) {
                    dcTrustCargo = arrTrustCargo[i];
                    skip = false;
                    
                    if(dcTrustCargo.getJointlyOwnedSw()=='Y'){
                        skip =true;
                    }
                    
					if (!skip) {
						Resource resource = new Resource();
						resource.setResourceCategory(EnumTypes.EnumResourceCategory
								.valueOf(rscat));
						resource.setResourceSeqNum(dcTrustCargo
								.getSequenceNum());
						if (dcTrustCargo.getAccessibleSw() == 'Y') {
							resource.setAccessibleResource(true);
						}
						if (dcTrustCargo.getAccessibleSw() == 'N') {
							resource.setAccessibleResource(false);
						}
						if (dcTrustCargo.getEffBeginDt() != null) {
							resource.setResourceStartDate(dcTrustCargo
									.getEffBeginDt());
						}

						// A char of zero means the switch was never set. Otherwise its letter is
						// mapped by name to EnumYesNo, so only letters with a constant are
						// accepted.
						if (dcTrustCargo.getTrusteeAdminSw() != '\0') {
							resource.setTrusteeAdministeringFunds(EnumTypes.EnumYesNo
									.valueOf(Character.toString(dcTrustCargo.getTrusteeAdminSw())));
						}

						if (dcTrustCargo.getIrrevocableTrustSw() != '\0') {
							resource.setIrrevocableTrustFund(EnumTypes.EnumYesNo
									.valueOf(Character.toString(dcTrustCargo.getIrrevocableTrustSw())));
						}
						if (dcTrustCargo.getCertificationPeriodSw() != '\0') {
							resource.setCeaseDuringCertPeriod(EnumTypes.EnumYesNo
									.valueOf(Character.toString(dcTrustCargo.getCertificationPeriodSw())));
						}
						if (dcTrustCargo.getTrustInvestmentSw() != '\0') {
							resource.setInfluenceOfTrustInvestment(EnumTypes.EnumYesNo
									.valueOf(Character.toString(dcTrustCargo.getTrustInvestmentSw())));
						}

						// Revocability is a String code rather than a char switch, so null is the
						// unset case here.
						if (dcTrustCargo.getTrustRevocableCd() != null) {

							resource.setIsTrustRevocable(EnumTypes.EnumYesNo
									.valueOf(dcTrustCargo.getTrustRevocableCd()));
						}

						resource.setValueAmt(dcTrustCargo.getTotalValue());
						if (dcTrustCargo.getTrustTypeCd() != null) {
							resource.setResourceType(EnumTypes.EnumResourceType
									.valueOf(dcTrustCargo.getTrustTypeCd()));
						}
						if (dcTrustCargo.getFinalDt() != null) {
							resource.setFinalEndDate(dcTrustCargo.getFinalDt());
						}

						resourceList.add(resource);
					}

				}

			} catch (Exception e) {
                throw new EDBCException(EDBCException.MINOR, "ResEntityLoader", "populateTrustResources" ,e);			}

		}

	}

    /**
     * Adds real property not flagged as jointly owned as RP resources. The sale switch is set only
     * for 'Y' or 'N'. The annual payment and contract terms flags become N for any value other
     * than 'Y', including an unset switch.
     */
    private void populateRealPropResources(Person person,
            List<Resource> resourceList, ResourceDataHandler resDH,
            long indvId, EdEligibilityCargo edElig,
            EdIndvRscDtlsCargo[] arrEdIndvRscDtls, EligDetail eligDetPrevmonth)
            throws EDBCException {

        Map realPropertyHm = egDH.getEdDcUtil()
                .getDcRealPropertyInfoMonthlyHMRES();
        DcRealPropertyCargo[] arrRealPropertyCargo = null;

		if (realPropertyHm != null) {
			arrRealPropertyCargo = (DcRealPropertyCargo[]) realPropertyHm
					.get(new Long(indvId));
		}

        String rscat = "RP";
        boolean skip = false;

        DcRealPropertyCargo dcRealPropertyCargo = null;
        int i = 0;

        if ((arrRealPropertyCargo != null) && (arrRealPropertyCargo.length > 0)) {
            try {
                int realPropertylength = arrRealPropertyCargo.length;
                for (i = 0; i < realPropertylength; i++) {
                    skip = false;
                    dcRealPropertyCargo = arrRealPropertyCargo[i];
                    
                    if(dcRealPropertyCargo.getJointlyOwnedSw()=='Y'){
                        skip =true;
                    }
                    
					if (!skip) {
						Resource resource = new Resource();
						resource.setResourceCategory(EnumTypes.EnumResourceCategory
								.valueOf(rscat));
						resource.setResourceSeqNum(dcRealPropertyCargo
								.getSequenceNum());
						if (dcRealPropertyCargo.getAccessibleSw() == 'Y') {
							resource.setAccessibleResource(true);
						}
						if (dcRealPropertyCargo.getAccessibleSw() == 'N') {
							resource.setAccessibleResource(false);
						}
						if (dcRealPropertyCargo.getEffBeginDt() != null) {
							resource.setResourceStartDate(dcRealPropertyCargo
									.getEffBeginDt());
						}
						if (dcRealPropertyCargo.getUpForSaleForReqTimeSw() == 'Y') {
							resource.setResourceCanBeSold(true);
						}
						if (dcRealPropertyCargo.getUpForSaleForReqTimeSw() == 'N') {
							resource.setResourceCanBeSold(false);
						}

						// The type is set before the value because the value choice below depends
						// on it.
						if (dcRealPropertyCargo.getRealPropertyTypeCd() != null) {
							resource.setResourceType(EnumTypes.EnumResourceType
									.valueOf(dcRealPropertyCargo
											.getRealPropertyTypeCd()));
						}
						// a life estate is valued by its calculated life estate amount
						if (EnumTypes.EnumResourceType.LE.equals(resource
								.getResourceType())) {
							resource
									.setValueAmt(dcRealPropertyCargo
											.getCalcLifeEstateAmt());

						} else {
							resource.setValueAmt(dcRealPropertyCargo
									.getEquityValueAmt());
						}
						if (dcRealPropertyCargo.getAnnualPaymentSw() == 'Y') {
							resource
									.setContractRequiresAnnualPayments(EnumTypes.EnumYesNo.Y);
						}
						else {
							resource
									.setContractRequiresAnnualPayments(EnumTypes.EnumYesNo.N);
						}
						if (dcRealPropertyCargo.getContractTermsMetSw() == 'Y') {
							resource
									.setTermsOfContractMet(EnumTypes.EnumYesNo.Y);
						}
						else {
							resource
									.setTermsOfContractMet(EnumTypes.EnumYesNo.N);
						}
						if (dcRealPropertyCargo.getCharacteristicCd() != null) {
							resource.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic
									.valueOf(dcRealPropertyCargo
											.getCharacteristicCd()));
						}
						if (dcRealPropertyCargo.getOwedAmt() != 0) {
							resource.setLienAmount(dcRealPropertyCargo
									.getOwedAmt());
						}
						if (dcRealPropertyCargo.getFinalDt() != null) {
							resource.setFinalEndDate(dcRealPropertyCargo
									.getFinalDt());
						}
						if (dcRealPropertyCargo.getLocationDescription() != null) {
							resource
									.setResourceDescText(dcRealPropertyCargo
											.getLocationDescription());
						}
						resourceList.add(resource);
					}
				}
			} catch (Exception e) {
				throw new EDBCException(EDBCException.MINOR, "ResEntityLoader", "populateRealPropResources" ,e);
			}
		}

    }

    /**
     * Adds vehicles not flagged as jointly owned as VH resources valued at equity. The vehicle
     * characteristic code is mapped to the resource characteristic, and a non-zero owed amount
     * becomes the lien.
     */
    private void populateVehicleResources(Person person,
            List<Resource> resourceList, ResourceDataHandler resDH,
            long indvId, EdEligibilityCargo edElig,
            EdIndvRscDtlsCargo[] arrEdIndvRscDtls, EligDetail eligDetPrevmonth)
            throws EDBCException {
        Map vehiclesHm = egDH.getEdDcUtil().getDcVehiclesInfoMonthlyHMRES();
        DcVehiclesCargo[] arrVehiclesCargo = null;
        if(vehiclesHm !=null) {
        	arrVehiclesCargo = (DcVehiclesCargo[])vehiclesHm.get(new Long (indvId));	
        }

        String rscat = "VH";
        boolean skip = false;
        DcVehiclesCargo dcVehiclesCargo = null;
        int i=0;
        if((arrVehiclesCargo != null) && (arrVehiclesCargo.length >0))
        {
            try{

                int vehicleslength=arrVehiclesCargo.length;
                for(i=0;i<vehicleslength;i++)
                {
                    skip = false;
                    dcVehiclesCargo = arrVehiclesCargo[i];
                    
                    if(dcVehiclesCargo.getJointlyOwnedSw()=='Y'){
                        skip =true;
                    }
                    
					if (!skip) {

						Resource resource = new Resource();
						resource.setResourceCategory(EnumTypes.EnumResourceCategory
								.valueOf(rscat));
						resource.setResourceSeqNum(dcVehiclesCargo
								.getSequenceNum());
						if (dcVehiclesCargo.getAccessibleSw() == 'Y') {
							resource.setAccessibleResource(true);
						}
						if (dcVehiclesCargo.getAccessibleSw() == 'N') {
							resource.setAccessibleResource(false);
						}
						if (dcVehiclesCargo.getEffBeginDt() != null) {
							resource.setResourceStartDate(dcVehiclesCargo
									.getEffBeginDt());
						}

						resource
								.setValueAmt(dcVehiclesCargo.getEquityValueAmt());
						if (dcVehiclesCargo.getTypeCd() != null) {
							resource.setResourceType(EnumTypes.EnumResourceType
									.valueOf(dcVehiclesCargo.getTypeCd()));
						}
						if (dcVehiclesCargo.getVehChrCd() != null) {
							resource.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic
									.valueOf(dcVehiclesCargo.getVehChrCd()));
						}
						if (dcVehiclesCargo.getOwedAmt() != 0) {
							resource.setLienAmount(dcVehiclesCargo.getOwedAmt());
						}
						if (dcVehiclesCargo.getFinalDt() != null) {
							resource.setFinalEndDate(dcVehiclesCargo.getFinalDt());
						}

						resourceList.add(resource);
					}

				}

			}catch(Exception e){
                throw new EDBCException(EDBCException.MINOR, "ResEntityLoader", "populateVehicleResources" ,e);
			}
        }

    }
    
    /**
     * Builds one Transfer per transferred-resource row in the individual's monthly map, read
     * through egDH as stored by loadResource. A null map or absent entry adds nothing; any failure
     * is wrapped as MINOR.
     */
    private void populateTransfer(List<Transfer> transfers,long indvId, EgDataHandler egDataHandler) throws EDBCException{
    	try{

    		Map dcTransferHm = egDH.getEdDcUtil().getDcTransferedResourcesInfoMonthlyHMRES();
            DcTransferedResourcesCargo[] dcTransferedCargo = null; 
            DcTransferedResourcesCargo tfrResources = null;
            if(dcTransferHm != null) {
            	dcTransferedCargo = (DcTransferedResourcesCargo[])dcTransferHm.get(new Long (indvId));
            }

            if ((dcTransferedCargo != null) && dcTransferedCargo.length>0)
            {
            	int dcTransferedlength = dcTransferedCargo.length;
            	for(int i=0; i<dcTransferedlength;i++){
            		tfrResources  = dcTransferedCargo[i];
            		Transfer transfer = new Transfer();
            		transfer.setResourceSeqNum(tfrResources.getResourceSeqNum());
            		   if (tfrResources.getResourceTypeCd() != null) {
                           transfer
                                   .setTransferResourceTypeCd(EnumTypes.EnumTransferResourceType
                                           .valueOf(tfrResources.getResourceTypeCd()));
                       }
            		// Double.longValue truncates toward zero, so a received amount of 1250.75 is
            		// stored as 1250; the fair market value below is converted the same way.
            		transfer.setCompensationAmount(new Double(tfrResources.getReceivedAmt()).longValue());
            		if(tfrResources.getTransferDt() != null){
            		transfer.setTransferDate(tfrResources.getTransferDt());
            		}
            		transfer.setFairMarketValueAmt(new Double(tfrResources.getFairMarketValueAmt()).longValue());
            		// An id of 0 leaves the transfer person unset.
            		if(tfrResources.getIndvId() != 0){
            		transfer.setTransferPersonID(tfrResources.getIndvId());
            		}
            		
            		if (tfrResources.getResourceCatagoryCd() != null) {
                        transfer
                                .setTransferResourceCategoryCd(EnumTypes.EnumResourceCategory
                                        .valueOf(tfrResources.getResourceCatagoryCd()));
                    	
                    }
            		
            		// Any value other than 'Y', including an unset switch, marks the transfer as
            		// not excluded.
            		if (tfrResources.getResourceWasExemptSw() == 'Y') {
                        transfer.setResourceTransferExcluded(true);
                    } else {
                        transfer.setResourceTransferExcluded(false);
                    }
            		
            		transfers.add(transfer);
            	}

            }

    	}catch(Exception e){
                throw new EDBCException(EDBCException.MINOR, "ResEntityLoader", "populateTransfer" ,e);
    	}
    }

    /**
     * Counts the owners of one jointly owned resource and records the count and share amount on
     * the resource entity. The count starts at 1 and adds one for each row in aJoIndvId's joint
     * ownership entry whose individual id and sequence number both match, so two matching rows
     * give 3. Returns null when the map has no rows for aJoIndvId.
     */
    private IRList addJointOwners(IEntity individual, IEntity edg_individual,
            IEntity resource, ResourceDataHandler resDH, long aJoIndvId,
            String aJoResTypeCd, long aJoResSeqNum, double aResValueAmt)
    throws EDBCException {

        int iNoOfJointOwners = 1;
        double dIndvShareAmt = 0.00;

        IRList jointOwners = ((IRList) ef.getRList());

        long joIndvId = 0;

        DcJointOwnershipCargo dcJointOwnerCargo = null;
        Map jointOwnershipHm = egDH.getEdDcUtil().getDcJointOwnershipInfoMonthlyHMRES();

        DcJointOwnershipCargo[] arrJointOwnerCargo = null;
        if(jointOwnershipHm !=null) {
            arrJointOwnerCargo = (DcJointOwnershipCargo[])jointOwnershipHm.get(new Long (aJoIndvId));	
        }

        // A null map, absent key or empty array all return null before anything is populated.
        if ((arrJointOwnerCargo == null) || (arrJointOwnerCargo.length <= 0)) {
            return null;
        } else {

            dIndvShareAmt = aResValueAmt;

            try {
                int jointOwnerlength=arrJointOwnerCargo.length;
                for(int i=0;i<jointOwnerlength; i++) {
                    dcJointOwnerCargo = arrJointOwnerCargo[i];
                    if ((dcJointOwnerCargo.getIndvId() == aJoIndvId)
                            && (dcJointOwnerCargo.getSequenceNum() == aJoResSeqNum)) {
                        iNoOfJointOwners += 1;
                    }
                }

                // The share amount recorded is the full aResValueAmt passed in; it is not divided
                // by the owner count.
                resource.populate("indvshareamt" , ef.getRObject(dIndvShareAmt));
                resource.populate("noofowners" , ef.getRObject(iNoOfJointOwners));

                // Flag the resource when the other owner is eligible for medical cost share.
                check_Other_Owner_Elig_MC(resource, joIndvId);

                return jointOwners;
            } catch (Exception e) {
                throw new EDBCException(EDBCException.MINOR, "ResEntityLoader", "addJointOwners" ,e);
            }

        }
    }

    /**
     * Flags a resource entity when the given individual is in a group with indicator C or E in a
     * current-EDM MC detail. Unprocessed MC details are used when present; only a null array, not
     * an empty one, falls back to the unauthorized processed details. Details with absent cargo
     * arrays are skipped. The individual is matched by id and by the trace id of each group cargo
     * in the same detail.
     */
    private void check_Other_Owner_Elig_MC(IEntity resource, long indvId)
    throws EDBCException {
        long aEdgTraceId = 0;
        int i = 0, j = 0, k = 0;
        EdEligibilityCargo[] edElig = null;
        EdIndvEligibilityCargo[] edIndvElig = null;

        EligDetail[] eligDtl = egDH.getEligDetailUnProcMCCurrEDMEdges();

        if (eligDtl == null) {
            eligDtl = egDH.getEligDetailUAProcMCCurrEDMEdges();
        }

        try {
            if ((eligDtl != null) && (eligDtl.length > 0)) {
                int edligDt1Len = eligDtl.length;
                int edIndvLen = 0;
                int edEligLen = 0;
                for (k = 0; k < edligDt1Len; k++) {
                    edElig = eligDtl[k].getEdEligibilityCargo();
                    edIndvElig = eligDtl[k].getEdIndvEligibilityCargo();
                    if ((edElig == null) || (edElig.length <= 0)
                            || (edIndvElig == null) || (edIndvElig.length <= 0)) {
                        continue;
                    }

                    edEligLen = edElig.length;
                    edIndvLen = edIndvElig.length;
                    for (i = 0; i < edEligLen; i++) {
                        aEdgTraceId = edElig[i].getEdgTraceId();
                        // The break ends only the inner scan; later group cargos and details are
                        // still examined, which can only set the same true flag again.
                        for (j = 0; j < edIndvLen; j++) {
                            if ((edIndvElig[j].getIndvId() == indvId)
                                    && (edIndvElig[j].getEdgTraceId() == aEdgTraceId)) {
                                if ((edIndvElig[j].getGroupInd() == 'C')
                                        || (edIndvElig[j].getGroupInd() == 'E')) {
                                    resource
                                    .populate(
                                            "other_Owner_Elig_Medi_Cost_Share",
                                            true);
                                    // break out of j for loop
                                    break;

                                }
                            }
                        }

                    }

                }
            }
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MINOR, "ResEntityLoader", "check_Other_Owner_Elig_MC" ,e);
        }

    }

    /**
     * True when a transfer row for the same resource sequence number has a transfer date on or
     * before the resource's effective begin date; the first such row returns at once. No map entry
     * or no matching row gives false.
     */
    private boolean findRscCanBeSkipped(Timestamp rscEffBeginDt,
            long sequenceNum, long indvId, ResourceDataHandler resDH)
    throws EDBCException {

        Timestamp tfrTs = null;
        boolean canSkip = false;
        
        try{

        	Map dcTfrHm = egDH.getEdDcUtil().getDcTransferedResourcesInfoMonthlyHMRES();
            DcTransferedResourcesCargo[] dcTransferCargo = null;
      
            DcTransferedResourcesCargo tfrResources = null;
            int i =0;

            if(dcTfrHm !=null) {
            dcTransferCargo = (DcTransferedResourcesCargo[])dcTfrHm.get(new Long (indvId));	
            }

            if ((dcTransferCargo != null) && dcTransferCargo.length>0)
            {
            	int dcTfrLength = dcTransferCargo.length;
            	for(i=0;i<dcTfrLength;i++){
            		if( dcTransferCargo[i].getResourceSeqNum() == sequenceNum){
            			tfrResources  = dcTransferCargo[i];
            			tfrTs = tfrResources.getTransferDt();
            			if(DateComparisons.dateLTEQDateInTimestamp(tfrTs,rscEffBeginDt)){
            				canSkip = true;	
            				return canSkip;
            			}
            		}
            	}
            }

            return canSkip;
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MINOR, "ResEntityLoader", "findRscCanBeSkipped" ,e);
        }

    }
    
    /**
     * For program CC, replaces the case application date with the cargo's request date once per
     * loader instance, guarded by ccAppDt. The case number is set on every call.
     */
    private void populateCCAppDate(Case Edbc_case, EdEligibilityCargo edElig)
    throws EDBCException, RulesException {
        try {
            if ((edElig != null) && (edElig.getProgramCd().equals("CC"))
                    && (!ccAppDt)) {
                Edbc_case.setApplicationDate(edElig.getRequestDt());

                ccAppDt = true;
            }

            Edbc_case.setCaseNumber(edElig.getCaseNum());
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MINOR, "ResEntityLoader", "populateCCAppDate" ,e);
        }
    }

    
    
    /**
     * Decides whether the group had more than 30 days without eligibility before an EIC receipt.
     * Earlier authorized EIC periods of this group that ended before eicReceiveDt are taken in
     * order. One period opens a gap at its end date; the next period with a different begin date
     * closes it at that begin date and adds the days between. A gap still open after the loop is
     * closed at the current begin date, the processed group's, or the payment begin date.
     */
    public boolean breakInGroupEligibility(Timestamp eicReceiveDt, EdEligibilityCargo edElig)
    throws EDBCException
    {
	    boolean bReturnVal = false;
	
	    long daysBetween = 0;	
	    long eicDiffDays = 0;	
	    Timestamp tempBeginDt = null;
	    Timestamp tempEndDt = null;
	    Timestamp tempEligBeginDt = null;
	    int i =0;
	    Timestamp LOW_DATE =null;
	    
	    EdEligibilityCargo[] edEligTn = null;
	    EligDetail[] eligDetail =EdIndvUtil.detEligDetailLastAuthEICTN(egDH.getEdIndvInfo().getEligDetailEicAP(), edElig, egDH);
	    EdEligibilityCargo tempEd = null;
	    if(eligDetail != null && eligDetail.length >0){
		    try
		    {
		    	// Marker for no open gap. It is compared with equals against tempBeginDt, so it
		    	// must not coincide with a real eligibility date.
		    	LOW_DATE = DateComparisons
	                    .getTimestamp("01/01/0001");
		    	int eligDetailLen = eligDetail.length;
		    	for(i=0;i<eligDetailLen;i++){
			         // Only the first eligibility cargo of each detail is considered.
			         edEligTn = eligDetail[i].getEdEligibilityCargo();
			         if(edEligTn != null && edEligTn.length >0){
				         	tempEd = edEligTn[0];
				         	if((tempEd.getEdgNum() == edgNum) && (tempEd.getEligibilityEndDt() != null) && (DateComparisons.dateLTDateInTimestamp(tempEd.getEligibilityEndDt(), eicReceiveDt)))
						         {			         	
						         	// Consecutive qualifying details with the same begin date are
						         	// treated as one period, and those after the first are
						         	// ignored.
						         	if (tempEligBeginDt == null || (! tempEd.getEligibilityBegDt().equals(tempEligBeginDt)))
							         {
							         	tempEligBeginDt = tempEd.getEligibilityBegDt();					         	
							
								         	// Period A ends and period B begins 20 days later,
								         	// adding 20. The markers are then reset, so B's own
								         	// end does not open a gap, and a third period C would
								         	// open the next one at its end. With only A and B the
								         	// total is 20, and the result is false.
								         	if(tempBeginDt==null || tempBeginDt.equals(LOW_DATE)){
								         		tempBeginDt = tempEd.getEligibilityEndDt();
								         	}
							         	else{				         	
								         		tempEndDt = tempEd.getEligibilityBegDt();								         
								         		daysBetween = DateComparisons.getDaysBetween(tempEndDt, tempBeginDt);
								
									         	eicDiffDays = eicDiffDays + daysBetween;	
								         		
									         	tempBeginDt = LOW_DATE;
									         	tempEndDt = LOW_DATE;
								         }
							         }
					         	
						         }
			         }
		    	}

			     // A single earlier period ending 40 days before the current eligibility begin
			     // date leaves a gap open after the loop; closing it here adds 40, and 40 > 30
			     // gives true.
			     if(tempBeginDt != null && !tempBeginDt.equals(LOW_DATE)){
			     		if(edElig.getEligibilityBegDt()!=null){
			     			tempEndDt = edElig.getEligibilityBegDt();
			     		}
			     		else{
			     			// Used when the current cargo has no eligibility begin date: the
			     			// previously processed cargo with the same group number, found by
			     			// getProcessedEdg, supplies one, and the payment begin date is the
			     			// last resort.
			     			EdEligibilityCargo procEd = getProcessedEdg(egDH.getEligDetailPrevProc().getEdEligibilityCargo(), edElig.getEdgNum());
			     			if(procEd!=null && procEd.getEligibilityBegDt() != null){
			     				tempEndDt = procEd.getEligibilityBegDt();
			     			}
			     			else{
			     				tempEndDt = edElig.getPaymentBegDt();
			     			}
			     		}
			
			     		daysBetween = DateComparisons.getDaysBetween(tempEndDt, tempBeginDt);		     		
				     	eicDiffDays = eicDiffDays + daysBetween;			     	
			     }

		         // Strictly greater, so a total of exactly 30 days is not a break.
		         if(eicDiffDays > 30){
		         	bReturnVal = true;
		         }
		
		    	
		     	return bReturnVal;
		    } catch (Exception e) {
		        throw new EDBCException(EDBCException.MINOR, "ResEntityLoader", "breakInEligibility" , e);
		    }
	    }
	    else{
	    	return false;
	    }
    }
    
    /**
     * Linear search for the first cargo with the given group number, returning null when none
     * matches; the array itself is read without a null check.
     */
    private EdEligibilityCargo getProcessedEdg(EdEligibilityCargo[] cargos, long edgNum){
    	int cargosLen = cargos.length;
    	for(int i =0;i<cargosLen;i++){
    		if(cargos[i].getEdgNum() == edgNum){
    			return cargos[i];
    		}
    	}
    	
    	return null;
    }
    
    /**
     * True when a lump sum of type EI was received in the payment begin month of an earlier
     * authorized EIC group with the same group number. That group must also have passed with
     * result PS and status AP, or listed this individual, under the group's trace id, with part
     * status E or C. Months are compared by their first day, so the day of receipt within the
     * month does not matter.
     */
    private boolean groupCertifiedInEci(DcLumpSumResourcesCargo dcLumpsum ,
            EdEligibilityCargo edElig, long indvId)throws EDBCException {

        boolean bReturnVal = false;
        Timestamp eicReceiptDate = dcLumpsum.getReceivedDt();
        EdEligibilityCargo[] appEdElig = null;
        EdIndvEligibilityCargo[] appEdIndvElig = null;
        int i = 0, k = 0, j = 0;
        // Computed before the try block, so a failure inside this helper reaches the caller
        // unwrapped.
        EligDetail[] eligDetail =EdIndvUtil.detEligDetailLastAuthEICAP(egDH.getEdIndvInfo().getEligDetailEicAP(), edElig, egDH);
        
        try {
            if (!dcLumpsum.getTypeCd().equals("EI")) {

                return bReturnVal;
            }
            if(eligDetail != null && eligDetail.length>0)
            {            
            	for(i=0 ; i<eligDetail.length ; i++)
            	{
            		appEdElig = eligDetail[i].getEdEligibilityCargo();
		            appEdIndvElig = eligDetail[i].getEdIndvEligibilityCargo();
		            if((appEdElig!=null && appEdElig.length>0) && (appEdIndvElig!=null && appEdIndvElig.length>0))
		            {
		            	for(k=0 ; k<appEdElig.length ; k++)
		                {
		            		if((appEdElig[k].getEdgNum() == edElig.getEdgNum()) && 
                                    DateComparisons.dateEqualsDateInTimestamp(DateComparisons.getTimestamp(DateComparisons.getFirstDayOfDate(appEdElig[k]
                                    .getPaymentBegDt())), DateComparisons.getTimestamp(DateComparisons.getFirstDayOfDate(eicReceiptDate)))
        		            		)
				            {
			            		if(appEdElig[k].getCgEligRsltCd().equals("PS") && appEdElig[k].getCgStatusCd().equals("AP"))
			            		{
			            			bReturnVal=true;
			            			// Once set, the flag is not reset anywhere in the method, so
			            			// leaving only the inner loop still returns true.
			            			break;
			            		}
			            		else
			            		{
			            			for(j=0 ; j<appEdIndvElig.length ; j++)
			            			{
			            				if(appEdIndvElig[j].getEdgTraceId()==appEdElig[k].getEdgTraceId() && appEdIndvElig[j].getIndvId()==indvId)
			            				{
			            					if(appEdIndvElig[j].getEdgPartStatusCd().equals("E") || appEdIndvElig[j].getEdgPartStatusCd().equals("C"))
			            					{
			            						bReturnVal=true;
			            						break;
			            					}
			            				}
			            			}
			            		}
				            }
		                }   
	                }
	            }
            }
            

        return bReturnVal;
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MINOR, "ResEntityLoader", "groupCertifiedInEci" ,e);        }
    }

    public void populateDcCase(Case caseEntity, long caseNum) throws EDBCException,
            RulesException {
    }

    /**
     * Copies the exemption count and dates of a previous-month authorized resource detail row onto
     * the resource entity. The row must match the individual, category code and type code, the
     * codes compared case-insensitively. Only the first matching row supplies values; on that row
     * a zero count or null date leaves the attribute unset, even if a later row has one. A null
     * eligPrevMonth or null detail array leaves nothing to copy.
     */
    private void populateEdIndvResourcDtls(long indvId, IEntity resource,EdIndvRscDtlsCargo[] arrEdIndvRscDtls,
                                            String rscCategoryCd, String rscTypeCd, long rscSeqNum,
                                                EligDetail eligPrevMonth)
                                                    throws EDBCException{    
        
        int count =0;
        int rscCount =0;
        int iLengthIndvRscDtls = 0;
        try{    
            // Previous month auth data is used to determine exempt resources.
            if(eligPrevMonth != null && eligPrevMonth.getEdIndvRscDtlsCargo() != null){
                iLengthIndvRscDtls = eligPrevMonth.getEdIndvRscDtlsCargo().length;
            }
            if(iLengthIndvRscDtls < 0){
            	if(arrEdIndvRscDtls != null)
            	{
                int arrLen = arrEdIndvRscDtls.length;
                for(int j =0; j<arrLen; j++) {
                    if(arrEdIndvRscDtls[j].getCaseNum() == caseNum && arrEdIndvRscDtls[j].getIndvId() == indvId && (arrEdIndvRscDtls[j].getRscCategoryCd().equalsIgnoreCase(rscCategoryCd))
                            && (arrEdIndvRscDtls[j].getRscSeqNum() == rscSeqNum) && (arrEdIndvRscDtls[j].getRscTypeCd().equalsIgnoreCase(rscTypeCd))) {
                        if(arrEdIndvRscDtls[j].getExemptionCount()!= 0 && count == 0 ) {                    
                            resource.populate("authrscexemptcount" , ef.getRObject(arrEdIndvRscDtls[j].getExemptionCount()));
                        }       
                        if(arrEdIndvRscDtls[j].getExemptionBeginDt()!= null && count == 0 ){                    
                            resource.populate("authrscexemptBgnDt" , ef.getRObject(arrEdIndvRscDtls[j].getExemptionBeginDt()));
                        }       
                        if(arrEdIndvRscDtls[j].getExemptionEndDt()!= null && count == 0 ){                    
                            resource.populate("authrscexemptEndDt" , ef.getRObject(arrEdIndvRscDtls[j].getExemptionEndDt()));
                        }
                        count ++;
                    }
                }
            	}
            }
            else{
	            //Check last Month or Previous month auth
	            for(int k =0; k<iLengthIndvRscDtls; k++) {
	                // Matching ignores the sequence number, so every resource of the same category
	                // and type for the individual receives the first matching row's values.
	                if(eligPrevMonth.getEdIndvRscDtlsCargo()[k].getIndvId() == indvId && (eligPrevMonth.getEdIndvRscDtlsCargo()[k].getRscCategoryCd().equalsIgnoreCase(rscCategoryCd))
	                        && (eligPrevMonth.getEdIndvRscDtlsCargo()[k].getRscTypeCd().equalsIgnoreCase(rscTypeCd))) {
	                    if(eligPrevMonth.getEdIndvRscDtlsCargo()[k].getExemptionCount()!= 0 && rscCount == 0 ) {                    
	                        resource.populate("authrscexemptcount" , ef.getRObject(eligPrevMonth.getEdIndvRscDtlsCargo()[k].getExemptionCount()));
	                    }       
	                    if(eligPrevMonth.getEdIndvRscDtlsCargo()[k].getExemptionBeginDt()!= null && rscCount == 0 ){                    
	                        resource.populate("authrscexemptBgnDt" , ef.getRObject(eligPrevMonth.getEdIndvRscDtlsCargo()[k].getExemptionBeginDt()));
	                    }       
	                    if(eligPrevMonth.getEdIndvRscDtlsCargo()[k].getExemptionEndDt()!= null && rscCount == 0 ){                    
	                        resource.populate("authrscexemptEndDt" , ef.getRObject(eligPrevMonth.getEdIndvRscDtlsCargo()[k].getExemptionEndDt()));
	                    }
	                    rscCount ++;
	                }
	            }     
            }
            
        }
        catch (Exception e) {
            throw new EDBCException(EDBCException.MAJOR,
                                    "ResEntityLoader",
                                    "populateEdIndvResourcDtls",
                                    e);
        }             

    }
    

    /**
     * Reads all columns of one reference table code as of tsEDM. When an additional column named
     * NOTINCRECIPMTH, in any letter case, is present, its value converted by getRBoolean is stored
     * on the case entity. A null lookup result sets nothing; any failure becomes MAJOR, with
     * table, code and date in the message.
     */
    private void popRefValForLumSumType(String aRefTableName, String aKeyCode,
            IEntity caseEntity) throws EDBCException {

        String rtColName = null;
        String sNotIncRecipMthSw = null;		

        try {
        	RefTableData rtd = ReferenceTableManager.getValuesForCode(
                    aRefTableName, aKeyCode, tsEDM);

            if (rtd != null) {

                for (Iterator addi = rtd.refrTableAddiData.keySet().iterator(); addi.hasNext();) {
                    rtColName = (String) addi.next();
                    if (rtColName.equalsIgnoreCase("NOTINCRECIPMTH")) {

                        sNotIncRecipMthSw = (String) rtd.refrTableAddiData
                                .get(rtColName);
                        caseEntity.populate("notIncRecipMthSw", ef
                                .getRBoolean(sNotIncRecipMthSw));
                    }

                }

            }
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MAJOR,
                                    "ResEntityLoader",
                                    new StringBuilder()
                                            .append(
                                                    "popRefValForCounty Reference Table : ")
                                            .append(aRefTableName).append(
                                                    "/").append(aKeyCode)
                                            .append("/").append(
                                                    "/").append(
                                                    DateComparisons
                                                            .getStringDate(tsEDM))
                                            .toString(),
                    "Exception reading  the table", e);
        }

    }

    /**
     * Builds one entity per non-null other-in-state benefit row of the individual and attaches the
     * list to the individual. Benefit type, status and effective begin date are copied when
     * present. The map comes from the non-RES monthly getter, unlike the resource loaders. The
     * list is re-attached on each pass of the loop, so an empty array attaches nothing. Failures
     * are MAJOR.
     */
    private void populateDcOtherInStateBenefits(IEntity individual, long lIndvId) throws EDBCException {
        try {
            DcOtherInStateBenefitsCargo[] dcOtherInStateBenefitsCargo = (DcOtherInStateBenefitsCargo[])egDH.getEdDcUtil().getDcOtherInStateBenefitsInfoMonthlyHM().get(new Long(lIndvId));
            IRList otherInStatebenefittypeList = (IRList) ef.getRList();
            IEntity otherInStateBenefitType = null;
            if (dcOtherInStateBenefitsCargo != null) {
                int iArrayLength = dcOtherInStateBenefitsCargo.length;
                for (int i = 0; i < iArrayLength; i++) {
                    if (dcOtherInStateBenefitsCargo[i] != null) {

                        otherInStateBenefitType = ef
                                .createEntity("otherinstatebenefittype");

                        if (dcOtherInStateBenefitsCargo[i].getBenefitTypeCd() != null) {
                            otherInStateBenefitType.populate(
                                                 "otherInStatebenefittypecd",
                                            ef.getRObject(dcOtherInStateBenefitsCargo[i].getBenefitTypeCd()));
                        }
                        if (dcOtherInStateBenefitsCargo[i].getStatusCd() != null) {
                            otherInStateBenefitType.populate(
                                    "otherInStatebenefittypeStatusCD",
                                    ef.getRObject(dcOtherInStateBenefitsCargo[i]
                                            .getStatusCd()));
                        }
                        if (dcOtherInStateBenefitsCargo[i].getEffBeginDt() != null) {
                            otherInStateBenefitType.populate(
                           	    "approvedDt",                               
   	                            ef.getRObject(dcOtherInStateBenefitsCargo[i].getEffBeginDt()));
   	                   
                        }
                        otherInStatebenefittypeList.addTo(otherInStateBenefitType);

                    }
                    individual
                            .populate("otherInStatebenefittypes",otherInStatebenefittypeList);
                }
            }

        } catch (Exception e) {
            throw new EDBCException(EDBCException.MAJOR, getClass().getName(), "populateDcOherInStateBenefits", e);
        }
    }

    /**
     * Records HCBS and PACE approval dates from the individual's services rows. Approval type HS
     * sets HCBSApprovalDt and PC sets PACEApprovalDt to the row's effective begin date; a later
     * row of the same type overwrites an earlier one. Only RulesException is converted to
     * EDBCException; runtime failures propagate as they are.
     */
    private IEntity populateDcServicesMa(IEntity individual, long indvId) throws EDBCException{
        try {
            DcServicesMaCargo[] dcServicesMaCargo = (DcServicesMaCargo[])egDH.getEdDcUtil().getDcServicesMaInfoMonthlyHM().get(new Long(indvId));
            
            if (dcServicesMaCargo != null) {
                int iArrayLength = dcServicesMaCargo.length;
                for (int i = 0; i < iArrayLength; i++) {
                	if(dcServicesMaCargo[i].getMaEffBeginDt() != null && dcServicesMaCargo[i].getApprovalTypeCd().equals("HS"))
                	{
                		individual.populate("HCBSApprovalDt",
                                        ef.getRObject(dcServicesMaCargo[i].getMaEffBeginDt()));
                	}
                	if(dcServicesMaCargo[i].getMaEffBeginDt() != null && dcServicesMaCargo[i].getApprovalTypeCd().equals("PC"))
                	{
                		individual.populate("PACEApprovalDt",
                                        ef.getRObject(dcServicesMaCargo[i].getMaEffBeginDt()));
                	}
                }
            }
            
        } catch (RulesException re) {
            throw new EDBCException(EDBCException.MINOR, "ResEntityLoader", "populateDcServicesMa", re);
        }   
        return individual;
    }
    
    /**
     * Looks up the life estate factor by age in whole years: months are divided by 12 with integer
     * division, so 779 months gives row key 64. A non-empty factor is stored as a float on the
     * group individual; an empty or null value leaves it unset, and failures become MINOR.
     */
    private IEntity populateEdgIndivRefValueLifeEstate(IEntity edgIndividual, EdIndvEligibilityCargo edIndvElig)
    throws EDBCException {
        try {
            long ageinmonths = 0L;
            long ageinYears = 0L;
            String ageinmonthString = null;
            ageinmonths = edIndvElig.getAgeInMonths();
            ageinYears = (ageinmonths / 12);
            ageinmonthString = Long.toString(ageinYears);
            
            String estateFactor = null;
            estateFactor = ReferenceTableManager.getValueByColumn(true,
                    "EDLIFEESTATEFACTOR", ageinmonthString, "ESTATEFACTOR");
            	
            if (estateFactor != null && estateFactor.length() > 0) {
                edgIndividual.populate("lifeEstateFactor",
                        ef.getRFloat(estateFactor));
            }
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MINOR, "ResEntityLoader", "populateReferenceTable/Unable to retrieve RT values" , e);
        }
        return edgIndividual;
    }

 

     /**
      * Stores on the resource the highest item value among burial space items with the given
      * sequence number. Items with sequence number 0 are skipped, and the running maximum starts
      * at 0.0, so values of zero or below are never chosen and no match stores 0.0. Items valued
      * 150, 900 and 400 store 900. When the map has no items for the individual, the resource is
      * returned without the attribute.
      */
     public IEntity populateBurialHighestSpaceItem(IEntity resource, long indvId, long lSeqNum, EgDataHandler egDH) throws EDBCException {
       double tempValue = 0.0;
       
       Map burSpaItemHm = (HashMap) egDH.getEdDcUtil().getDcBurialSpaceItemsInfoMonthlyHMRES();
       DcBurialSpaceItemsCargo[] arrBurSpaItemCargo = null;
       if(burSpaItemHm !=null) {
           arrBurSpaItemCargo = (DcBurialSpaceItemsCargo[])burSpaItemHm.get(new Long (indvId));
       }
       
       if ( (arrBurSpaItemCargo != null) && (arrBurSpaItemCargo.length >0) ) {
           try {       
                   int buriallength=arrBurSpaItemCargo.length;
                   DcBurialSpaceItemsCargo dcBurialSpaceItems = null;
                   for(int i=0;i<buriallength;i++)
                   {
                        dcBurialSpaceItems = arrBurSpaItemCargo[i]; 
                           if(dcBurialSpaceItems.getSequenceNum() != 0 ) {
                               if (dcBurialSpaceItems.getSequenceNum() == lSeqNum) {
                                   if (dcBurialSpaceItems.getItemValueAmt() > tempValue) {
                                       tempValue = dcBurialSpaceItems.getItemValueAmt();
                                   } 
                               } 
                           }                       
                   }
                   resource.populate("spaceItemValueAmt" , ef.getRObject(tempValue));                       
                   return resource; 
           } catch (Exception e) {
               throw new EDBCException(EDBCException.MINOR, "SpraEntityLoader", "populate_Burial_Space_Item_Rscs" ,e);
           }         
       } 
       return resource;
   }

   /**
    * Finds the adverse action cutoff for the month of eEDM. The key is the year followed by the
    * two-digit month, zero-padded below 10: month 7 gives the year digits then 07, month 11 the
    * year then 11. The table value is parsed into a Timestamp. Any failure, including the parse,
    * is replaced by a GenericValidationException without the underlying cause.
    */
   public Timestamp getAdverseActionDateForResources(Timestamp eEDM)throws GenericValidationException {
	   
	    Timestamp adverseActionDt=null;		    
	    try
		{
		    Timestamp tsDate =null;
		    // Taking the last day of the month leaves month and year unchanged, and only those two
		    // parts are used below.
		    tsDate=DateComparisons.getLastDayOfDate(eEDM);		    
			String refTableDate = null;
			String code = null;
		    int runMonth = DateComparisons.getMM(tsDate);
		    int runYear = DateComparisons.getYYYY(tsDate);
		    
			if(runMonth < 10){
				code = Integer.toString(runYear)+"0"+Integer.toString(runMonth);
			}
			else{
				code = Integer.toString(runYear)+Integer.toString(runMonth);
			}
			
			refTableDate  = ReferenceTableManager.getValueByColumn(true, "EDNEGACTIONDATE", code, "NEGACTIONDATE");
			
			adverseActionDt=DateComparisons.getTimeStampFromString(refTableDate);
			return adverseActionDt;
		}
		catch(Exception e)
		{
			throw new GenericValidationException("Error calling ReferenceTableManager.No value recieved from table:EDNEGACTIONDATE");
		}
   }

   /**
    * Keeps characteristic rows current for the payment month, then reduces them to one row per
    * characteristic code via filterCargosByCharacteristic. The returned list can be empty but is
    * not null.
    */
   private List filterResCharacteristicCargos(DcResrcCharacteristicsCargo[] cargos) throws EDBCException {
       List filteredDcResCharCargos = new ArrayList();
       List dcResCharCargos = new ArrayList();
       List characTypes = new ArrayList();

       /*
        * 1. Filter all Resource Characteristic Cargos for : (P.EDMDT=CHARSTARTDT) or
        * (P.EDMDT>CHARSTARTDT AND CHARENDDT is null) and 2. Add them into the CharacteristicCdList
        */
       for (int i = 0; i < cargos.length; i++) {
           // A row starting mid-month in the payment month passes the first test. A row starting
           // in an earlier month passes only if it has no end date, so an earlier row with any end
           // date, even a later one, is dropped.
           if ((DateComparisons.dateEqualsDateInTimestamp(DateComparisons.getFirstDayOfDate(tsPaymentBeginDt),
                   DateComparisons.getFirstDayOfDate(cargos[i].getCharStartDt())))
                   || ((DateComparisons.dateGTDateInTimestamp(DateComparisons.getFirstDayOfDate(tsPaymentBeginDt),
                           cargos[i].getCharStartDt())) && cargos[i].getCharEndDt() == null)) {
               dcResCharCargos.add(cargos[i]);
               // Codes are collected without duplicates in order of first appearance; a null code
               // is collected once, like any other value.
               if (!characTypes.contains(cargos[i].getCharacteristicCd()))
                   characTypes.add(cargos[i].getCharacteristicCd());
           }
       }
       /*
        * After adding the required cargos and charactesitic types to the respective lists,call the
        * method filterCargosByCharacteristic
        */
       filteredDcResCharCargos = filterCargosByCharacteristic(dcResCharCargos, characTypes);

       return filteredDcResCharCargos;
   }

   /**
    * For each distinct code, picks the row with the latest start date. On equal start dates the
    * earlier row in the list is kept, since only a strictly later date replaces it. A row with a
    * null code matches every code, so it can be chosen for any of them. The result holds one entry
    * per code, in code order.
    */
   private List filterCargosByCharacteristic(List dcResCharCargos, List characTypes) throws EDBCException {
       DcResrcCharacteristicsCargo tempResCharCargo;
       DcResrcCharacteristicsCargo dcResCharCargo = null;
       List returnedCargos = new ArrayList();

       for (int i = 0; i < characTypes.size(); i++) {
           tempResCharCargo = null;
           for (int j = 0; j < dcResCharCargos.size(); j++) {
               dcResCharCargo = (DcResrcCharacteristicsCargo) dcResCharCargos.get(j);
               if ((dcResCharCargo.getCharacteristicCd() == null)
                       || (dcResCharCargo.getCharacteristicCd().equals(characTypes.get(i)))) {
                   if (tempResCharCargo != null) {
                       if (DateComparisons.dateGTDateInTimestamp(dcResCharCargo.getCharStartDt(),
                               tempResCharCargo.getCharStartDt())) {
                           tempResCharCargo = dcResCharCargo;
                       }
                   } else {
                       tempResCharCargo = dcResCharCargo;
                   }
               }
           }
           // Each code was taken from a row in dcResCharCargos, so at least one row matches it,
           // and the entry added is that code's chosen row.
           returnedCargos.add(tempResCharCargo);
       }
       return returnedCargos;
   }
}
