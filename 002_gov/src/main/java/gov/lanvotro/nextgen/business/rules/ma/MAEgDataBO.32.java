package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.vos.Cancer;
import com.ixbevia.IE.MA.vos.Case;
import com.ixbevia.IE.MA.vos.CaseProfileVCL;
import com.ixbevia.IE.MA.vos.DateUtilities;
import com.ixbevia.IE.MA.vos.Person;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.bo.AlAlertManager;
import gov.lanvotro.nextgen.common.cargo.custom.DcCancerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildSuppNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicesMaCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.common.util.CommonMethods;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

import tecs.EligibilityDate;

public class MAEgDataBO {

	MAEgDataReader maEgDataReader;
	MAEgDataFilter maEgDataFilter;
	Map<Long, List<DcCancerCargo>> dcCancerCargosMap = null;
	Map<Long, List<DcServicesMaCargo>> dcServicesMaCargoFrIndvMap = null;
	DcHeadOfHouseholdCollection dcHeadOfHouseholdColl = null;

	public void loadCaseProfileVCLForNF(Case caseObject,Timestamp edm) throws Exception {

		DcCaseProfileCargo dcCaseProfileCargo = getDcCaseProfileCargo(caseObject.getCaseNumber());

		// Construct the VCL indicator for DcCaseProfile
		ArrayList<CaseProfileVCL> dcCaseProfileVcls = caseObject.getCaseProfileVCLList();

		Date runDate = caseObject.getRunDate();

		// Populate VCL into the list of sub-objects
		if (dcHeadOfHouseholdColl == null || dcHeadOfHouseholdColl.isEmpty()) {
			dcHeadOfHouseholdColl = maEgDataReader.getAllHeadHousehold(caseObject.getCaseNumber());
		}

		long hohIndvId = maEgDataFilter.getHohForEDM(dcHeadOfHouseholdColl,edm);

		// Only switches equal to 'U' add an entry, one per switch, and every entry is attributed
		// to the head of household found for the EDM, not to the individual the data belongs to.
		if (dcCaseProfileCargo.getPregnantSw() == 'U' ) {
			populateVCLForDcCaseProfile(dcCaseProfileVcls, "pregnancy", hohIndvId,runDate,EnumTypes.EnumVCLCode.V016);
		}

		if (dcCaseProfileCargo.getTaxFilerOrDependentSw() == 'U') {
			populateVCLForDcCaseProfile(dcCaseProfileVcls,"taxfilerordependent", hohIndvId,runDate,EnumTypes.EnumVCLCode.V545);
		}
		if (dcCaseProfileCargo.getOutOfStateBenefitsSw() == 'U') {
			populateVCLForDcCaseProfile(dcCaseProfileVcls,"outofstatebenefits", hohIndvId,runDate,EnumTypes.EnumVCLCode.V221);
		}
		if (dcCaseProfileCargo.getDisabledSw() == 'U') {
			populateVCLForDcCaseProfile(dcCaseProfileVcls,"disability", hohIndvId,runDate,EnumTypes.EnumVCLCode.V017);
		}
		if (dcCaseProfileCargo.getHouseholdPartaBSw() == 'U') {
			populateVCLForDcCaseProfile(dcCaseProfileVcls,"medicare", hohIndvId,runDate,EnumTypes.EnumVCLCode.V311);
		}
		if (dcCaseProfileCargo.getHcovSw() == 'U') {
			populateVCLForDcCaseProfile(dcCaseProfileVcls,"healthCoverage", hohIndvId, runDate);
		}
		if (dcCaseProfileCargo.getPreadmissionSw() == 'U') {
			populateVCLForDcCaseProfile(dcCaseProfileVcls,"preAdmission", hohIndvId, runDate);
		}
		if (dcCaseProfileCargo.getNursingHomeSw() == 'U') {
			populateVCLForDcCaseProfile(dcCaseProfileVcls,"nursingHome", hohIndvId, runDate);
		}
		if (dcCaseProfileCargo.getMbcctpSw() == 'U') {
			populateVCLForDcCaseProfile(dcCaseProfileVcls,"mbcc", hohIndvId,runDate);
		}
		if (dcCaseProfileCargo.getHifaSw() == 'U') {
			populateVCLForDcCaseProfile(dcCaseProfileVcls,"hifa", hohIndvId, runDate);
		}
		if (dcCaseProfileCargo.getWaiverSw() == 'U') {
			populateVCLForDcCaseProfile(dcCaseProfileVcls,"waiver", hohIndvId, runDate);
		}
		if (dcCaseProfileCargo.getCobraSw() == 'U') {
			populateVCLForDcCaseProfile(dcCaseProfileVcls,"cobra", hohIndvId, runDate);
		}
		if (dcCaseProfileCargo.getDacPickleSw() == 'U') {
			populateVCLForDcCaseProfile(dcCaseProfileVcls,"dacPickle", hohIndvId, runDate);
		}
		if (dcCaseProfileCargo.getRefugeeMedicalSw() == 'U') {
			populateVCLForDcCaseProfile(dcCaseProfileVcls,"refugee", hohIndvId, runDate);
		}

		if (dcCaseProfileCargo.getQwaSw() == 'U') {
			populateVCLForDcCaseProfile(dcCaseProfileVcls, "qwa", hohIndvId, runDate);
		}

		// Set to case object
		caseObject.setCaseProfileVCLList(dcCaseProfileVcls);
	}

	public void loadCaseProfileVCLForInc(Case caseObject, Timestamp edm) throws Exception {

		DcCaseProfileCargo dcCaseProfileCargo = getDcCaseProfileCargo(caseObject.getCaseNumber());

		// Construct the VCL indicator for DcCaseProfile
		ArrayList<CaseProfileVCL> dcCaseProfileVcls = caseObject.getCaseProfileVCLList();

		Date runDate = caseObject.getRunDate();
		// For income data the dates come from the application received date of the first cases
		// record, and fall back to the run date only when no record is returned. A null received
		// date leaves both dates unset in the entries.
		DcCasesCargo[] dcCasesCargos = maEgDataReader.getDcCasesCargoMA(caseObject.getCaseNumber());
		if (null != dcCasesCargos && dcCasesCargos.length > 0) {
			DcCasesCargo dcCasesCargo = dcCasesCargos[0];

			runDate = dcCasesCargo.getAppRecvdDt();
		}

		EnumTypes.EnumVCLCode vclCode = EnumTypes.EnumVCLCode.NULL;
		// Populate VCL into the list of sub-objects
		if (dcHeadOfHouseholdColl == null || dcHeadOfHouseholdColl.isEmpty()) {
			dcHeadOfHouseholdColl = maEgDataReader.getAllHeadHousehold(caseObject.getCaseNumber());
		}

		long hohIndvId = maEgDataFilter.getHohForEDM(dcHeadOfHouseholdColl,edm);

		if (dcCaseProfileCargo.getUnearnedIncSw() == 'U' ) {
			populateVCLForDcCaseProfile(dcCaseProfileVcls,"unearnedinc", hohIndvId,runDate,EnumTypes.EnumVCLCode.V120);
		}
		if (dcCaseProfileCargo.getEmployedSw() == 'U') {
			populateVCLForDcCaseProfile(dcCaseProfileVcls,"employment", hohIndvId,runDate,EnumTypes.EnumVCLCode.V050);
		}
		if (dcCaseProfileCargo.getSelfEmployedSw() == 'U') {
			populateVCLForDcCaseProfile(dcCaseProfileVcls,"selfemp", hohIndvId,runDate,EnumTypes.EnumVCLCode.V060);
		}
		if (dcCaseProfileCargo.getLiquidResourceSw() == 'U') {
			populateVCLForDcCaseProfile(dcCaseProfileVcls,"liquidasset", hohIndvId,runDate,EnumTypes.EnumVCLCode.V211);
		}
		if (dcCaseProfileCargo.getVehicleSw() == 'U') {
			populateVCLForDcCaseProfile(dcCaseProfileVcls,"vehicleasset", hohIndvId, runDate,EnumTypes.EnumVCLCode.V224);
		}
		if (dcCaseProfileCargo.getPropertyUnusalSw() == 'U') {
			populateVCLForDcCaseProfile(dcCaseProfileVcls,"otherasset", hohIndvId,runDate,EnumTypes.EnumVCLCode.V042);
		}

		// Set to case object
		caseObject.setCaseProfileVCLList(dcCaseProfileVcls);
	}

	private void populateVCLForDcCaseProfile(ArrayList<CaseProfileVCL> dcCaseProfileVcls, String sTypeCd, long indvId, Date runDate,EnumTypes.EnumVCLCode vclCode) throws EDBCException {
		CaseProfileVCL dcCaseProfileVcl = new CaseProfileVCL();
		dcCaseProfileVcl.setCaseProfileIndvId(indvId);
		// The type code is lowercased and trimmed for both the detail ref and the data type, so
		// "healthCoverage" is stored as "healthcoverage".
		dcCaseProfileVcl.setCaseProfileDetailRef(createDcCaseProfileDetailRef(sTypeCd.toLowerCase().trim(), indvId));
		dcCaseProfileVcl.setCaseProfileDataType(sTypeCd.toLowerCase().trim());
		dcCaseProfileVcl.setVclCode(vclCode);

		// A null date leaves both the begin date and the verification received date unset rather
		// than failing.
		if (runDate != null) {
			dcCaseProfileVcl.setCaseProfileBegindt(runDate);
		}
		if (runDate != null) {
			dcCaseProfileVcl.setDcCaseProfileVerfReceivedDt(runDate);
		}
		dcCaseProfileVcls.add(dcCaseProfileVcl);
	}

	/**
	 * Builds "CP;<type>;<indvId>", for example "CP;employment;12345". Any failure is rethrown as
	 * an EDBCException with code 2.
	 */
	private String createDcCaseProfileDetailRef(String sTypeCd, long indvId)
			throws EDBCException {
		try {
			String sDelimiter = ";";
			String sDataSource = "CP";
			StringBuffer sbNFDetailRef = new StringBuffer();
			sbNFDetailRef.append(sDataSource);
			sbNFDetailRef.append(sDelimiter);
			sbNFDetailRef.append(sTypeCd);
			sbNFDetailRef.append(sDelimiter);
			sbNFDetailRef.append(indvId);
			return sbNFDetailRef.toString();

		} catch (Exception e) {
			throw new EDBCException(
					2,
					"VCLDcCaseProfileLoader",
					"createDcCaseProfileDetailRef",
					e);
		}
	}

	/**
	 * Applies service records first, then cancer records. The managed-care flag is only ever set
	 * to true here, never cleared. When the cancer map is null the person's cancers are left
	 * untouched; otherwise they are replaced, with an empty list when the person has no records.
	 */
	public void loadCancerData(Person person){

		EDBCLogger.debug("MAEgDataBO#Entering loadWomensWayData");
		if(dcServicesMaCargoFrIndvMap !=null) {
			List<DcServicesMaCargo> dcServicesMACargo = dcServicesMaCargoFrIndvMap.get(person.getPersonID());
			if (dcServicesMACargo != null && dcServicesMACargo.size() > 0) {
				for (DcServicesMaCargo servicesMA : dcServicesMACargo) {
					// Only a "WW" approval type is copied to the person; a later matching record
					// overwrites an earlier one.
					if ("WW".equals(servicesMA.getApprovalTypeCd().toString())) {
						person.setApprovalType(servicesMA.getApprovalTypeCd().toString());
					}
					if(servicesMA.getSanfordTradCare() == 'Y'){
						person.setIndvInManagedCare(true);
					}
				}
			}
		}
		EDBCLogger.debug("MAEgDataBO#Exiting loadWomensWayData");

		EDBCLogger.debug("MAEgDataBO#Entering loadCancerData");
		if(dcCancerCargosMap == null){
			return;
		}
		List<DcCancerCargo> dcCancerCargoArr = dcCancerCargosMap.get(person.getPersonID());
		ArrayList<Cancer> cancerlist = new ArrayList<Cancer> ();
		if(dcCancerCargoArr != null) {
			for (DcCancerCargo dcCancerCargo : dcCancerCargoArr) {
				Cancer cancer = new Cancer();
				// Anything other than "Y" in either case, including null, counts as screening not
				// complete.
				if(dcCancerCargo.getScreenedInd()!=null&&"Y".equalsIgnoreCase(dcCancerCargo.getScreenedInd())){
					cancer.setScreeningComplete(EnumTypes.EnumYesNo.Y);
				} else {
					cancer.setScreeningComplete(EnumTypes.EnumYesNo.N);
				}	
				cancer.setDiagnosisDate(DateComparisons.getDate(dcCancerCargo.getDiagnosisDt()));
				cancer.setActualTreatmentEndDate(DateComparisons.getDate(dcCancerCargo.getActualTreatmentEndDt()));
				if(dcCancerCargo.getInsuranceInd() !=null){
					// The enum lookup needs the stored value to match a constant name exactly; any
					// other non-null value throws IllegalArgumentException.
					cancer.setCreditableInsurace(EnumTypes.EnumYesNo.valueOf(dcCancerCargo.getInsuranceInd()));
				}
				if(dcCancerCargo.getSiteAdminNm() !=null){
					cancer.setSiteAdministratorNm(dcCancerCargo.getSiteAdminNm());
				}
				cancerlist.add(cancer);
			}
		}
		person.setCancers(cancerlist);
		EDBCLogger.debug("MAEgDataBO#Exiting loadCancerData");
	}

	public void checkIndvBenefitsInLegacyCases(Map answer, Timestamp advActionDate,Person person,Timestamp edm,Timestamp pgmMaxMth)throws EJBException, GenericValidationException,
			GenericRunTimeException, Exception
	{
		Map<String,List<EligibilityDate>> indvPreviousBenefitsMap = (Map<String,List<EligibilityDate>>)answer.get("PB");
		// CASE_NBR must be present even when there is no PB entry, because it is unboxed before
		// the PB check.
		long caseNum = (Long)answer.get("CASE_NBR");
		String userId = (String)answer.get("USER_ID");

		if(null == indvPreviousBenefitsMap) {
			return;
		}

		// Previous benefits are keyed by the person ID as a string.
		List<EligibilityDate> indvEligibilities =indvPreviousBenefitsMap.get(String.valueOf(person.getPersonID()));

		//Checking for Indv in QI1
		if(CommonMethods.isIndvAlreadyReceivingBenefits(indvEligibilities,"Qualified Individual 1",edm,pgmMaxMth,advActionDate))
		{
			// This flag is set before the Medicaid and Medicare checks, which test it, so a QI1
			// recipient is always also marked as receiving both.
			person.setAlreadyReceivingQI1orQDWI(true);
			generateAlert(caseNum,person.getPersonID(),36,userId);
		}

		//Checking for indv already receiving Medicaid
		if(person.isAlreadyReceivingQI1orQDWI() || CommonMethods.isIndvAlreadyReceivingBenefits(indvEligibilities,"Vision - Medicaid",edm,pgmMaxMth,advActionDate)||
				CommonMethods.isIndvAlreadyReceivingBenefits(indvEligibilities,"TECS - Medicaid",edm,pgmMaxMth,advActionDate))
		{
			person.setAlreadyReceivingMedicaid(true);
		}

		//Checking for indv already receiving Medicare
		if(person.isAlreadyReceivingQI1orQDWI() || CommonMethods.isIndvAlreadyReceivingBenefits(indvEligibilities,"QMB - Medicaid",edm,pgmMaxMth,advActionDate) || CommonMethods.isIndvAlreadyReceivingBenefits(indvEligibilities,"SLMB - Medicaid",edm,pgmMaxMth,advActionDate))
		{
			person.setAlreadyReceivingMedicare(true);
		}
	}

    public void checkIndvForMarkFinal(Map answer, Person person, Timestamp edm) throws EJBException, GenericValidationException,
            GenericRunTimeException, Exception {
        // A missing key or a null list leaves the person's map unchanged.
        if (answer.containsKey("selectedEdPotentiallyEligCargo")) {
            List<EdEligibilityCargo> edEligibilityCargo = (List<EdEligibilityCargo>) answer.get("selectedEdPotentiallyEligCargo");
            if (null == edEligibilityCargo) {
                return;
            }

            // Keyed by payment begin date to the exact millisecond; a later cargo with the same
            // date replaces the earlier type of assistance.
            Map<Date, EnumTypes.EnumTypeOfAssistance> mapForMarkFinal = new HashMap<Date, EnumTypes.EnumTypeOfAssistance>();
            for (EdEligibilityCargo cargoMap : edEligibilityCargo) {
                if (cargoMap.getTargetPersonId().longValue() == person.getPersonID()) {
                    Date benefitMonth = new Date(cargoMap.getPaymentBegDt().getTime());
                    // The type of assistance code must match an enum constant name, or valueOf
                    // throws.
                    EnumTypes.EnumTypeOfAssistance typeOfAssistance = EnumTypes.EnumTypeOfAssistance.valueOf(cargoMap.getTypeOfAssistanceCd().toString());
                    mapForMarkFinal.put(benefitMonth,typeOfAssistance);

                }

            }
            person.setMapForMarkFinal(mapForMarkFinal);
        }
    }

    /**
     * The alert parameters are always built, but the alert is raised only when the case owner ID
     * is not 0.
     */
    private void generateAlert(long caseNum,long indvId,long alertId,String userId) throws EJBException, GenericValidationException,
            GenericRunTimeException, Exception {
        EDBCLogger.debug("MAEgDataBO# generateAlert method START");
        AlIAlerts alertObject = AlAlertManager.getInstance();
        ArrayList<String> additionalParams = new ArrayList<String>();
        additionalParams.add(String.valueOf(indvId));
        long  caseOwnerId = getCaseOwner(caseNum);
        HashMap hshParams = new HashMap();
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp today = date.getTimestamp();

        hshParams.put("CASE_NUM", caseNum);
        hshParams.put("ALERT_ID", alertId);
        hshParams.put("CREATE_USER", userId);
        hshParams.put("EMP_ID", caseOwnerId);
        hshParams.put("CURRENT_DATE", today);
        hshParams.put("ADDITIONAL_ALERT_PARA",additionalParams);
        if(caseOwnerId != 0) {
            alertObject.generateAlert(hshParams);
        }

        EDBCLogger.debug("MAEgDataBO# generateAlert method END");
    }

	/**
	 * True only when the EDM month is on or after the begin month, the end date is null or its
	 * month is on or after the EDM month, and the status is present and neither NC nor RC. Every
	 * other path returns false.
	 */
	private boolean isChildSuppCoopForEDM(DcChildSuppNonCoopCargo cargo,Timestamp edm)
	{
		EDBCLogger.debug("MAEgDataBO# isChildSuppCoopForEDM method START");

		if(DateUtilities.compareInMonthsGreaterThanEqualTo(edm,cargo.getEffBeginDt()).equals(EnumTypes.EnumYesNo.Y))
		{
			if(null != cargo.getCoopStatusCd() && (null == cargo.getEffEndDt() || DateUtilities.compareInMonthsGreaterThanEqualTo(cargo.getEffEndDt(),edm).equals(EnumTypes.EnumYesNo.Y)))
			{
				if(!cargo.getCoopStatusCd().equals(EnumTypes.EnumCoopStatusCode.NC.toString()) && !cargo.getCoopStatusCd().equals(EnumTypes.EnumCoopStatusCode.RC.toString())) {
					return true;
				}
			}
		}
	EDBCLogger.debug("MAEgDataBO# isChildSuppCoopForEDM method END");
		return false;
	}
}
