package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.vos.Case;
import com.ixbevia.IE.MA.vos.ReferenceValue;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EdCommonUtil;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiMaRefundCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPartyResCargo;
import gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPrEligibleClientsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCancerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildSuppNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDacPickleInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityAppInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFosterCareCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHealthCoveragesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHealthcareCovCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAlienSponsorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvMaProgEligStsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvNonCooperationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcNewBornCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherProgramsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPreAdmScreeningsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcQualifyingWrkActCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicesMaCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdChangeReportingDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIncDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VAdditionalProgInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VHifaWaiversCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VInstitutionRatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VInstitutionStaysCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VItrhAnswersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VWaiversCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.ixbevia.IE.MA.vos.NonFinData;
import com.ixbevia.IE.MA.vos.Person;
import com.ixbevia.IE.MA.vos.Relationship;
import gov.lanvotro.nextgen.business.rules.ed.EdConvertUtil;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import java.util.Locale;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumFosterCareType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumLivingArrangement;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo;
import com.ixbevia.IE.MA.vos.DateUtilities;
import com.ixbevia.IE.MA.vos.FES;
import com.ixbevia.IE.MA.vos.LivingArrangement;
import edu.emory.mathcs.backport.java.util.Arrays;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import levelofcare.LevelOfCareDetails;
import org.apache.commons.lang.StringUtils;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildrenLinkCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvSecondaryRaceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTaxDependentOnWhomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTaxinformationCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;
import java.util.Properties;
import com.ixbevia.IE.MA.vos.MACompliance;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregFetusesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import com.ixbevia.IE.MA.vos.Verification;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import java.util.Set;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScheduleExpCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.util.EDBCMAPERFORMANCELogger;
import gov.lanvotro.nextgen.business.rules.ed.DataException;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligAcaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumEligibilityStatus;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumPriorMedicaidCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTypeOfAssistance;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumVCLCode;
import gov.lanvotro.nextgen.common.bo.DcIndividualBO;
import gov.lanvotro.nextgen.framework.util.FwDateComparisons;
import java.util.Iterator;
import com.ixbevia.IE.MA.vos.Income;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResMaintAllowanceCargo;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.common.cargo.custom.StgEdMassChangeCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.StgEdMassChangeCollection;
import java.text.ParseException;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMagiIncomeDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import com.ixbevia.IE.MA.vos.DackPickle;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIndEnrlmtCargo;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import java.util.Calendar;
import java.util.TreeSet;
import com.ixbevia.IE.MA.vos.IncomePayExpense;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedChildSupportCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmpPaymentExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumResourceCategory;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumResourceCharacteristic;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumResourceType;
import com.ixbevia.IE.MA.vos.Resource;
import gov.lanvotro.nextgen.common.bo.DcSelfEmpCommonBO;
import gov.lanvotro.nextgen.common.cargo.custom.DcIncomeJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLifeInsuranceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResAddnlDetlCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResAnnuitiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLivestockCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMineralRightsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRealPropertyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResrcCharacteristicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnusualPropertyValueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcVehiclesCargo;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumBusinessType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumForm1040Amt;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumForm1040Line;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumIncomeCategory;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumIncomeDocType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumIncomeGroup;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumIncomeType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumRunMode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTriggerCode;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpBusRecCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpFormCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScheduleCCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScheduleFCargo;
import com.ixbevia.IE.MA.vos.JointOwner;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumEvaluatedByType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTrustType;
import com.ixbevia.IE.MA.vos.AssetTransfer;
import com.ixbevia.IE.MA.vos.Penalty;
import gov.lanvotro.nextgen.common.cargo.custom.DcTransferedResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTrustCargo;
import com.ixbevia.IE.MA.vos.IncomeTransfer;
import gov.lanvotro.nextgen.common.cargo.custom.DcIncomeTransferCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscDtlsCargo;
import com.ixbevia.IE.MA.vos.Expense;
import gov.lanvotro.nextgen.common.cargo.custom.DcAdditionalExpCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAdditionalExpenseDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDependCareDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDependCareExpCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalExpCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportExpCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMagiExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcShelterDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUtilityDeductionsCargo;
import java.util.StringTokenizer;
import gov.lanvotro.nextgen.common.cargo.custom.BvMaPremiumDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcBurialResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportDedPaymentsCargo;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumDisabilityDeterminedByType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumDisabilityStatus;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumDisabilityType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumMedicarePartTypeCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumMedicareStatusType;
import com.ixbevia.IE.MA.vos.Disability;
import com.ixbevia.IE.MA.vos.Medicare;
import com.ixbevia.IE.MA.vos.MedicarePart;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicareClaimCollection;
import gov.lanvotro.nextgen.common.bo.AlAlertManager;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherStateBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlEmployeeAlertCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import com.ixbevia.IE.MA.vos.Cancer;
import com.ixbevia.IE.MA.vos.CaseProfileVCL;
import gov.lanvotro.nextgen.common.util.CommonMethods;
import javax.ejb.EJBException;
import tecs.EligibilityDate;
import com.ixbevia.IE.MA.vos.ExpenseRecordComparator;
import com.ixbevia.IE.MA.vos.Waiver;
import gov.lanvotro.nextgen.common.cargo.custom.DcBlindWrkExpenseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDependentRltnCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcBlindWrkExpenseCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndividualAlienCollection;
import gov.lanvotro.nextgen.common.util.ContinuousSpan;
import com.ixbevia.IE.MA.vos.FosterCare;
import com.ixbevia.IE.MA.vos.PreAdmissionScreening;
import com.ixbevia.IE.MA.vos.QualifyingWorkActivity;
import com.ixbevia.IE.MA.vos.QualifyingWorkActivityAnswer;
import com.ixbevia.IE.MA.vos.SsiVerificationDetails;
import gov.lanvotro.nextgen.common.bo.BvUtils;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiSpansCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSsiSpansCollection;
import com.ixbevia.IE.MA.vos.FIMAllowance;
import com.ixbevia.IE.MA.vos.Institution;
import gov.lanvotro.nextgen.common.cargo.custom.DcMaNonCoopCargo;
import com.ixbevia.IE.MA.vos.PickleTable;
import com.ixbevia.IE.MA.vos.PickleTableElement;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.collection.custom.ReferenceTableCollection;
import com.ixbevia.IE.MA.vos.ClientShare;
import gov.lanvotro.nextgen.common.cargo.custom.EdMaClientShareCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvMaPremiumPymtDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAppealsCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;

/**
 * This Class is the controller for preparing all the data required for running
 * MA eligibility rules.
 *
 * Each map is keyed by person ID. A null or empty map is treated the same as having no data for
 * the person.
 *
 * Copies demographic records for a case's individuals onto their Person objects as of an
 * eligibility determination month (EDM), and adds non-financial verification entries for each
 * record.
 *
 * Loads Medicaid eligibility compliance records and verification checklist
 * data for a person.
 *
 * Copies eligibility data, read through maEgDataReader and from relationship cargos, onto the
 * Case, Person and Relationship rule entities.
 *
 * Turns eligibility, relationship, demographic and family-span cargo rows into the NonFinData
 * entries, span dates and status maps that the MA rules read.
 *
 * Loads the previous EDM status for a person, gathers prior notice reasons and
 * incurred medical expense records, and flags ACA-related benefits received in
 * other cases.
 *
 * Helper for MA eligibility rules. Records are read through maEgDataReader and turned into maps
 * through maEgDataFilter. Neither field is set in this class, so both must be assigned before any
 * method that reads data is called.
 *
 * Loads MA eligibility data onto Case and Person objects. The retro flag belongs to each instance
 * and starts false, so runForRetro changes nothing until setRunForRetro(true) is called.
 *
 * Holds MA eligibility data for one case and one EDM, with most data grouped per individual by
 * key. maEgDataReader and maEgDataFilter must be set before loading. Each load overwrites the
 * fields in place, and maps behind a profile switch can stay null.
 *
 * Holds per-individual cargo maps keyed by a Long id, plus the reader used by the fetch and load
 * methods. Every map starts as null, and reset() returns each one to null.
 *
 * Maps one individual's unearned income cargo onto eligibility Income objects. maEgDataReader and
 * maEgDataFilter are used without null checks, so both must be set before loading.
 *
 * Turns self-employment cargo records for one individual into Income objects on the Person. It
 * validates budget presence and derives amounts from the prior MA code and ownership share.
 *
 * Loads TANF grant, MAGI income, livestock and vehicle data into the Income and Resource objects
 * used by the MA rules.
 *
 * Turns data-collection cargo into MA rule inputs: real property and trusts become Resource
 * objects, and transfers become AssetTransfer objects with their penalties.
 *
 * Builds the MA Resource objects for one person from the DC life insurance and liquid resource
 * cargo, and uses maEgDataReader for the income, expense and eligibility lookups.
 *
 * Builds eligibility Resource objects from liquid-resource cargo. It uses maEgDataReader to load
 * detail rows and maEgDataFilter to narrow them to the eligibility month.
 *
 * Maps case data cargo rows onto MA eligibility Person and Expense objects. Each load method
 * builds one Expense per qualifying cargo row and appends it to the caller's list.
 *
 * Turns data-collection cargo into the Resource and Person objects used by MA eligibility rules.
 * Also forwards per-case and per-individual lookups to MAEgDataReader.
 *
 * Loads Medicare, disability, third-party resource and working-hour data onto a Person for one
 * eligibility month (edm). The cargo maps are keyed by person id; each load method does nothing
 * for its part while its map is still null.
 *
 * Loads and derives person, case and benefit data used by MA eligibility for a given EDM,
 * and builds non-financial records and alerts.
 *
 * Turns loaded cargo records into eligibility objects (Expense, NonFinData, DackPickle, Waiver).
 * The per-person maps are keyed by person id, and the load methods return early while a map is
 * unset.
 *
 * Copies eligibility source rows onto Person objects. The cached maps are keyed by person id, and
 * each loader leaves the person unchanged when its source is null.
 *
 * These caches are filled from outside this class. A null or empty cache makes the matching load
 * step produce nothing rather than fail.
 *
 * Loads MA eligibility data: pickle standards, case profile verification entries and refund flags.
 * It keeps a head-of-household collection and a refund map by person ID across calls.
 */
public class MAEgDataBO {
    // Reader class aka DAO Implementation class
	/**
	 * The constructor assigns it; it must be set before loadDemographicDetails runs.
	 *
     * populateStatusMap calls this reader without a null check, so it must be set before any
     * status map is built.
	 *
	 * The reader and filter are used without null checks and must be assigned before any load
	 * method is called.
	 *
     * The constructor assigns this field; it must be set before calling
     * loadHeadOfHouseholdDetails or any fetch method, or those calls throw NullPointerException.
	 *
    * DataReader to invoke data abstraction layer
	 *
	 * Must be assigned before getIncomeResources is called, since every lookup goes through it.
	 *
	 * Must be assigned before loadCondAsstCntr or the life insurance load runs, because both
	 * dereference it; no assignment is made in this class.
	 *
     * Must be set before any load method runs on non-empty input, because every row calls the
     * reader for its verification due date and, where calculations exist, the filter.
	 *
     * Assigned by the constructor. It must be set before any load or fetch method is called,
     * or those calls throw NullPointerException.
	 */
    MAEgDataReader maEgDataReader;

	
	public List<FES> loadFESDetailsForPerson(
			Person person, 
			Map<String, Object> answer, 
			List<FES> fesList) {
		
		boolean valAdded = false;
		Map<String, List<LevelOfCareDetails>> levelOfCareMap;
		// The answer map must hold this key with a map value, keyed by person id as text.
		levelOfCareMap = (Map<String, List<LevelOfCareDetails>>) answer.get("FES_LIVING_ARRANGEMENTS");
		if(!levelOfCareMap.isEmpty()) {
			
			for(Map.Entry<String, List<LevelOfCareDetails>> locMapEntry : levelOfCareMap.entrySet()) {
				// Ids match case-insensitively as strings; every matching entry adds its records.
				if(locMapEntry.getKey().equalsIgnoreCase(String.valueOf(person.getPersonID()))) {
					if (null != locMapEntry.getValue() && !locMapEntry.getValue().isEmpty()) {
						for(LevelOfCareDetails locDtls : locMapEntry.getValue()) {
							FES fesDetails = new FES();
							fesDetails.setFesLOC(locDtls.getLocCode());
							if (null != locDtls.getLocStartDate()) {
								// Time is stripped so day comparisons ignore the clock; a null
								// start or stop date leaves that FES date unset.
								fesDetails.setFesBeginDate(DateUtilities.nullifyTime(locDtls.getLocStartDate()));
							}
							if (null != locDtls.getLocStopDate()) {
								fesDetails.setFesEndDate(DateUtilities.nullifyTime(locDtls.getLocStopDate()));
							}
							
							System.out.println("fes Begin date" + fesDetails.getFesBeginDate());
							System.out.println("fes end date" + fesDetails.getFesEndDate());
							// Appends to the caller's list and returns that same list.
							fesList.add(fesDetails);
						}

					}

				}
			}
		}
		return fesList;
	}
	
	public void populateFESLivingArrangementVerfData(Person person, DcIndvLivingArngmntsCargo dcLivingArngmntscargo, Date runDate, long casenum,
			Date edmDate) {
		EDBCLogger.debug("MAEgDataBO#populateFESLivingArrangementVerfData START");
		ArrayList<NonFinData> nonFinDataList = new ArrayList<NonFinData>();

		Timestamp highDate = null;
		try {
			// Open-ended end date. If parsing fails the end date stays unset.
			highDate = DateComparisons.getTimestamp("12/31/9999");
		} catch (EDBCException e) {
			e.printStackTrace();
		}
		NonFinData livingArngmntsNFData = new NonFinData();
		livingArngmntsNFData.setNonFinIndvId(dcLivingArngmntscargo.getIndvId());
		String nonFinLivingArngmntAbsence = null;
		nonFinLivingArngmntAbsence = createNFDetailRef("feslivingarrangements".toUpperCase(), dcLivingArngmntscargo.getIndvId()).toLowerCase(Locale.getDefault()).trim();
		if(nonFinLivingArngmntAbsence != null){
			livingArngmntsNFData.setNonFinDetailRef(nonFinLivingArngmntAbsence);
		}
		// A verification record's begin date wins; edmDate is read only when none exists and must
		// then be non-null.
		Date verfDate = maEgDataReader.getFESVrfRecordBegDt(casenum,person.getPersonID());
		if(verfDate!=null){
			livingArngmntsNFData.setEffectiveBeginDt(verfDate);
		}else{
			livingArngmntsNFData.setEffectiveBeginDt(new Date(edmDate.getTime()));
		}
		if(runDate!=null)
			livingArngmntsNFData.setNonFinVerfReceivedDt(new Date(runDate.getTime()));
		if(highDate!=null)
			livingArngmntsNFData.setEffectiveEndDt(new Date(highDate.getTime()));
		if(dcLivingArngmntscargo.getVrfSrcCd() != null){
			livingArngmntsNFData.setNonFinVrfCd(dcLivingArngmntscargo.getVrfSrcCd());
		}
		livingArngmntsNFData.setNonFinDataType("feslivingarrangements");
		livingArngmntsNFData.setVclCode(EnumTypes.EnumVCLCode.V995);
		livingArngmntsNFData.setTimelySw(EdConvertUtil.setCodeToBoolean(dcLivingArngmntscargo.getTimelySw()));	
		if (dcLivingArngmntscargo.getReportDt() != null)
			livingArngmntsNFData.setNonFinReportDt(new Date(dcLivingArngmntscargo.getReportDt().getTime()));
		if (dcLivingArngmntscargo.getDiscoveryDt() != null)
			livingArngmntsNFData.setNonFinDiscoveryDt(new Date(dcLivingArngmntscargo.getDiscoveryDt().getTime()));
		nonFinDataList.add(livingArngmntsNFData);

		// Appends so earlier non-financial entries on the person survive.
		if (person.getNonFinDataList() != null){
			person.getNonFinDataList().addAll(nonFinDataList);
		}else{
			person.setNonFinDataList(nonFinDataList);
		}
		EDBCLogger.debug("MAEgDataBO#populateFESLivingArrangementVerfData END");
	}
	
	public EdEligibilityCargo[] getEdEligibilityForPremium(Timestamp edm ,Person person) throws FrameworkException, ApplicationException{
		EdEligibilityCollection edColl = new EdEligibilityCollection();
		Object[] obj = new Object[1];
		EdEligibilityCargo cargo = new EdEligibilityCargo();
		cargo.setPaymentBegDt(edm);
		cargo.setTargetPersonId(person.getPersonID());
		obj[0] = cargo;
		// The query takes the EDM as the payment begin date and the person's id as target; the
		// result is filtered before return, keeping input order.
		EdEligibilityCargo[] result =  (EdEligibilityCargo[]) edColl.select("findForPremiumMA",obj);
		if(result!=null && result.length>0){
			List<EdEligibilityCargo> cargoList = new ArrayList<EdEligibilityCargo>();
			for(EdEligibilityCargo eligCargo : result){
				if(eligCargo.getCurrentEligInd()=='A'){
					cargoList.add(eligCargo);
				}else{
					// keep a non-active record only if no other active record shares its payment begin date
					boolean check = false;
					for(EdEligibilityCargo edCargo : result){
						// Reference comparison skips only the record itself, so a separate active
						// copy with equal values still suppresses it.
						if(edCargo != eligCargo){
							// Every record's payment begin date must be non-null. Two non-active
							// records on the same date are both kept.
							if(edCargo.getPaymentBegDt().compareTo(eligCargo.getPaymentBegDt())==0 && edCargo.getCurrentEligInd()=='A'){
								check= true;
							}
						}
					}
					if(!check){
						cargoList.add(eligCargo);
					}
				}	
			
			}
			EdEligibilityCargo[] newResult = new EdEligibilityCargo[cargoList.size()];
			newResult= cargoList.toArray(newResult);
			return newResult;
		}
		// Returns null, not an empty array, when the query finds nothing.
		return null;
	}



    /**
     * Adds one Resource to resourceList for each non-jointly-owned burial record. A null cargo
     * list adds nothing.
     */
    public void loadBurialResourceData(List<Resource> resourceList, long indivId, Timestamp edm, long caseNum,
                                       Timestamp progMinMT, EligDetail eligDetailCurrentLoopObj,
                                       List<DcBurialResourcesCargo> dcBurialResourcesCargoArr) throws EDBCException {
        EDBCLogger.debug("Entering MAEgDataBO#loadBurialResourceData for PersonID  : " + indivId);

        if (dcBurialResourcesCargoArr != null) {
            for (DcBurialResourcesCargo dcBurialResourcesCargo : dcBurialResourcesCargoArr) {

                // Only records whose jointly-owned switch is exactly 'N' become resources; 'Y',
                // blank or any other value is skipped without logging.
                if (dcBurialResourcesCargo.getJointlyOwnedSw() == 'N') {
                    Resource resource = new Resource();

                    resource.setResourcePersonID(indivId);
                    resource.setResourceCategory(EnumTypes.EnumResourceCategory.valueOf("NL"));
                    resource.setResourceSeqNum(dcBurialResourcesCargo.getSequenceNum());
                    resource.setResourceAmt(dcBurialResourcesCargo.getEquityValueAmt());

                    if (Double.valueOf(dcBurialResourcesCargo.getEquityValueAmt()) != null) {
                        resource.setIsValueAmountAvailable(EnumTypes.EnumYesNo.Y);
                    } else {
                        resource.setIsValueAmountAvailable(EnumTypes.EnumYesNo.N);
                    }

                    resource.setTempResourceAmt(dcBurialResourcesCargo.getEquityValueAmt());

                    // A switch other than 'Y' or 'N' leaves the accessible flag at the Resource
                    // default instead of forcing either value.
                    if ('Y' == dcBurialResourcesCargo.getAccessibleSw()) {
                        resource.setAccessibleResource(true);
                    } else if ('N' == dcBurialResourcesCargo.getAccessibleSw()) {
                        resource.setAccessibleResource(false);
                    }

                    if (dcBurialResourcesCargo.getTypeCd() != null) {
                        // valueOf requires the type code to match an EnumResourceType constant
                        // name exactly; any other code throws IllegalArgumentException out of this
                        // method.
                        resource.setResourceType(EnumTypes.EnumResourceType.valueOf(dcBurialResourcesCargo.getTypeCd()));
                    }

                    // A revocable switch of 'Y' is copied as-is into the irrevocable field.
                    if ('Y' == dcBurialResourcesCargo.getRevocableSw()) {
                        resource.setIrrevocable(EnumTypes.EnumYesNo.Y);
                    } else if ('N' == dcBurialResourcesCargo.getRevocableSw()) {
                        resource.setIrrevocable(EnumTypes.EnumYesNo.N);
                    }

                    if (dcBurialResourcesCargo.getFinalDt() != null) {
                        resource.setFinalPaymentDate(new Date(dcBurialResourcesCargo.getFinalDt().getTime()));
                    }

                    // Codes are trimmed and compared case-insensitively. A code outside these four
                    // values leaves the immediate-family flag unset.
                    if (dcBurialResourcesCargo.getDesignatedCd() != null &&
                            !"".equals(dcBurialResourcesCargo.getDesignatedCd())) {
                        if (dcBurialResourcesCargo.getDesignatedCd().trim().equalsIgnoreCase("NONFAM") ||
                                dcBurialResourcesCargo.getDesignatedCd().trim().equalsIgnoreCase("NOTDESIG")) {
                            resource.setDesignatedForImmediateFamilyMember(false);
                        } else if (dcBurialResourcesCargo.getDesignatedCd().trim().equalsIgnoreCase("OUTHOME") ||
                                dcBurialResourcesCargo.getDesignatedCd().trim().equalsIgnoreCase("INHOME")) {
                            resource.setDesignatedForImmediateFamilyMember(true);
                        }
                    }

                    if (dcBurialResourcesCargo.getCoveredCaaSw() == 'Y') {
                        resource.setConditionalResourceSw(true);
                    } else if (dcBurialResourcesCargo.getCoveredCaaSw() == 'N') {
                        resource.setConditionalResourceSw(false);
                    }


                    // Runs after the type and sequence number are set, because both are passed in
                    // as lookup arguments. The date passed is the last day of the edm month.
                    populateIncomeData(resource, DateComparisons.getLastDayOfDate(edm),
                            resource.getResourceType().toString(), resource.getResourceSeqNum(), indivId);

                    resource.setTotalAmt(dcBurialResourcesCargo.getEquityValueAmt());
                    resource.setTemptotalAmt(dcBurialResourcesCargo.getEquityValueAmt());

                    loadCondAsstCntr(resource, caseNum, edm, progMinMT, eligDetailCurrentLoopObj);

                    // Only non-jointly-owned burial records reach this point, so the whole value
                    // is attributed to this person at 100%.
                    resource.setOwnedPercentage(100.0);
                    resource.setJointlyOwnedResource(false);

                    //need to set the current resource verification code obtained from dcBurialResourcesCargo
                    resource.setResourceVrfCd(dcBurialResourcesCargo.getBurialResourceVrfCd());
                    // Effective dates, verification dates and report/discovery dates are copied
                    // straight from the cargo without conversion.
                    resource.setResourceEffBeginDt(dcBurialResourcesCargo.getEffBeginDt());
                    resource.setResourceVerfReceivedDt(dcBurialResourcesCargo.getVerfReceivedDt());

                    resource.setEffectiveEndDt(dcBurialResourcesCargo.getEffEndDt());

                    // Builds the detail reference from the raw type code and the enum category,
                    // for example "res;NL;CNTRT;3" for sequence 3.
                    resource.setResourceDetailRef(createResourceDetailRef(dcBurialResourcesCargo.getTypeCd(),
                            dcBurialResourcesCargo.getSequenceNum(), resource.getResourceCategory().toString()));

                    resource.setResourceReportDt(dcBurialResourcesCargo.getReportDt());
                    resource.setResourceDiscoveryDt(dcBurialResourcesCargo.getDiscoveryDt());
                    // Only contract and plot types get a VCL code; every other burial type leaves
                    // it unset.
                    if (resource.getResourceType().equals(EnumTypes.EnumResourceType.CNTRT)) {
                        resource.setVclCode(EnumTypes.EnumVCLCode.V307);
                    } else if (resource.getResourceType().equals(EnumTypes.EnumResourceType.PLT)) {
                        resource.setVclCode(EnumTypes.EnumVCLCode.V308);
                    }

                    resource.setTimelySw(EdConvertUtil.setCodeToBoolean(dcBurialResourcesCargo.getTimelySw()));
                    resource.setResInaccessibleReviewDate(dcBurialResourcesCargo.getInaccReviewDt());
                    resource.setResInaccessibleReason(dcBurialResourcesCargo.getInaccReason());
                    resource.setFuneralHomeLocation(dcBurialResourcesCargo.getFuneralHomeLocation());
                    resource.setDesignatedFamilyMember(dcBurialResourcesCargo.getDesignatedCd());
                    resource.setEquityValue(dcBurialResourcesCargo.getEquityValueAmt());
                    if (Double.valueOf(resource.getTotalAmt()) != null) {
                        resource.setIsTotalAmountAvailable(EnumTypes.EnumYesNo.Y);
                    } else {
                        resource.setIsTotalAmountAvailable(EnumTypes.EnumYesNo.N);
                    }
                    if (Double.valueOf(resource.getResourceAmt()) != null) {
                        resource.setIsAvailableAmountSet(EnumTypes.EnumYesNo.Y);
                    } else {
                        resource.setIsAvailableAmountSet(EnumTypes.EnumYesNo.N);
                    }
                    if (Double.valueOf(resource.getEquityValue()) != null) {
                        resource.setIsEquityValueAvailable(EnumTypes.EnumYesNo.Y);
                    } else {
                        resource.setIsEquityValueAvailable(EnumTypes.EnumYesNo.N);
                    }
                    resourceList.add(resource);
                    EDBCLogger.debug("Added Burial resource.. sequence num:: " + resource.getResourceSeqNum());
                }
            }
        }

        EDBCLogger.debug("Exiting MAEgDataBO#loadBurialResourceData for PersonID  : " + indivId);

    }

    /**
     * Loads the resource limit tables for edm into the case reference data, then reads three
     * numeric limits. Any exception is logged and swallowed, so callers get no signal. A failure
     * after setReferenceData leaves the tables updated but the limits unchanged.
     */
    public void loadReferenceDataForResource(Case c, Timestamp edm) throws Exception {
        EDBCMAPERFORMANCELogger.debug("MAEgDataBO#loadReferenceDataForResource START");
        EDBCLogger.debug("MAEgDataBO#loadReferenceDataForResource START");


        Map<String, Map<String, Map<String, String>>> refData = null;
        EdCommonUtil edcommonBO = null;
        try {
            refData = c.getRefValue().getReferenceData();
            edcommonBO = new EdCommonUtil();

            // Each call returns the map passed to the next, so this chain of calls accumulates all
            // seven tables into refData.
            refData = edcommonBO.rulesRefTable("MAABDRSCLIMITS", refData, edm);
            refData = edcommonBO.rulesRefTable("MAMWDRSLIMITS", refData, edm);
            refData = edcommonBO.rulesRefTable("MAMSRSLIMITS", refData, edm);
            refData = edcommonBO.rulesRefTable("MAFRSLIMITS", refData, edm);
            refData = edcommonBO.rulesRefTable("MAFCRSLIMITS", refData, edm);
            refData = edcommonBO.rulesRefTable("MAEDRSCPARMS", refData, edm);
            refData = edcommonBO.rulesRefTable("EDRSCPARMS", refData, edm);


            c.getRefValue().setReferenceData(refData);
            // These three values come from the ReferenceTableManager singleton, not from the
            // refData map built above.
            String lirscLimit = ReferenceTableManager.getInstance().getValueByColumn("MAEDRSCPARMS", "LIRSCLIMIT", "RSCPARAMETERS");
            String abdBurialExLimit = ReferenceTableManager.getInstance().getValueByColumn("MAEDRSCPARMS", "ABDBURIALEXLIMIT", "RSCPARAMETERS");
            String maxReturnThAmt = ReferenceTableManager.getInstance().getValueByColumn("MAEDRSCPARMS", "MAXRTRETURNTHAMT", "RSCPARAMETERS");

            // The parse goes through double and is then cast, so any fraction is truncated:
            // "2000.75" becomes 2000. A null or non-numeric value throws and ends up in the catch
            // below.
            c.getRefValue().setLIRSCLIMIT((long) Double.parseDouble(lirscLimit));
            c.getRefValue().setABDBURIALEXLIMIT((long) Double.parseDouble(abdBurialExLimit));
            c.getRefValue().setMAXRATEOFRETURNTHRESHOLDAMT((long) Double.parseDouble(maxReturnThAmt));

        } catch (Exception ex) {
            EDBCLogger.debug("Exception occured while loading Reference data for Resource " + ex.getMessage());
            EDBCLogger.writeExceptionStackTrace("edbc", 7, ex);
        }
        EDBCLogger.debug("MAEgDataBO#loadReferenceDataForResource END");
        EDBCMAPERFORMANCELogger.debug("MAEgDataBO#loadReferenceDataForResource END");

    }

    /**
     * Only ever sets the flag to true. A null or empty result leaves whatever value the person
     * already had.
     */
    public void loadHasAnnuityReceivedData(Person indv, Timestamp edm) {
        DcLiquidResAnnuitiesCargo[] resAnnuity = null;
        resAnnuity = maEgDataReader.loadHasAnnuityRecievedData(indv, edm);
        if (resAnnuity != null && resAnnuity.length > 0) {
            indv.setAnnuityPymtsReceived(true);
        }
    }

    /**
     * Builds the resource detail reference as "res;category;type;sequence".
     *
     * @param typeCd
     * @param resSeqNum
     * @param resCategory
     * @return
     */
    private String createResourceDetailRef(final String typeCd, final long resSeqNum, final String resCategory) {

        final String Delimiter = ";";
        final String sDataSource = "res";
        StringBuffer ResourceDetailRef = new StringBuffer();

        ResourceDetailRef.append(sDataSource);

        ResourceDetailRef.append(Delimiter);
        ResourceDetailRef.append(resCategory);

        ResourceDetailRef.append(Delimiter);
        ResourceDetailRef.append(typeCd);

        ResourceDetailRef.append(Delimiter);
        ResourceDetailRef.append(resSeqNum);

        return ResourceDetailRef.toString();
    }


    /**
     * The reader takes the sequence numbers before the individual ids, which is the reverse of
     * this method's parameter order.
     */
    public DcSelfEmpPayExpensesCargo[] fetchDcSelfEmpPayExpensesDetails(String allIndvIds, String allSelfSeqNum,
                                                                        long caseNum, Timestamp edm) {
        return maEgDataReader.getDcSelfEmpPayExpensesCargo(allSelfSeqNum, allIndvIds, caseNum, edm);
    }

    /**
     * Collects the unearned sequence numbers into a comma-separated list, for example 4, 7, 9
     * becomes "4,7,9". A null input array throws NullPointerException in the loop. An empty array
     * skips the reader call and returns null.
     */
    public DcUnearnedPayExpensesCargo[] fetchDcUnearnedPayExpensesDetails(
            DcUnearnedIncomeCargo[] dcUnearnedIncomeCargo, String allIndvIds, long caseNum) {
        EDBCLogger.debug("MAEgDataBO#fetchDcUnearnedPayExpensesDetails START for case Num :" + caseNum + " and IndvIds : " + allIndvIds);
        int count = 0;
        DcUnearnedPayExpensesCargo[] dcUnearnedPayExpensesCargo = null;
        StringBuffer allSeqNum = new StringBuffer();
        for (DcUnearnedIncomeCargo cargor : dcUnearnedIncomeCargo) {

            allSeqNum.append(cargor.getUnearnedSeqNum());
            count++;
            // The comma goes after every entry except the last, so the list never ends with a
            // separator.
            if (dcUnearnedIncomeCargo.length != count) {

                allSeqNum.append(",");
            }

        }
        if (allSeqNum != null && allSeqNum.length() > 0) {
            EDBCLogger.debug("DcUnearnedPayExpensesCargo exists");
            dcUnearnedPayExpensesCargo = maEgDataReader.getDcUnearnedPayExpensesCargo(caseNum, allIndvIds, allSeqNum.toString());
        }

        EDBCLogger.debug("MAEgDataBO#fetchDcUnearnedPayExpensesDetails END for case Num :" + caseNum + " and IndvIds : " + allIndvIds);
        return dcUnearnedPayExpensesCargo;
    }


    public DcDisabilityCargo[] fetchDisabilityTypeForCase(String allIndvIds, Timestamp edm) {
        return maEgDataReader.getDisabilityCargo(edm, allIndvIds);
    }

    public DcUnearnedIncomeBudgetCargo[] fetchDcUnearnedIncomeBudgetDetails(String allIndvIds, Timestamp edm) {
        return maEgDataReader.getDcUnearnedIncomeBudgetCargo(allIndvIds, edm);
    }

    public DcUnearnedIncomeCargo[] fetchDcUnearnedIncomeDetails(String allIndvIds, Timestamp edm) {
        return maEgDataReader.getDcUnearnedIncomeCargo(allIndvIds, edm);
    }

    public DcEmpPaymentExpensesCargo[] fetchDcEmpPaymentExpensesDetails(long caseNum, String cargorToActivityList1) {
        return maEgDataReader.getDcEmpPaymentExpensesCargo(caseNum, cargorToActivityList1);
    }

    public DcEmploymentCargo[] fetchDcEmploymentDetails(String cargorToActivityList, Timestamp effectiveDate) {
        return maEgDataReader.getEmploymentCargo(cargorToActivityList, effectiveDate);
    }

    public DcDependCareExpCalcCargo[] fetchDcDependCareExpCalcDetails(
            String cargorToActivityList2, Timestamp effectiveDate) {
        return maEgDataReader.getDcIndivDependCareExpCalcCargo(cargorToActivityList2, effectiveDate);
    }

    public DcMedicalExpCalcCargo[] fetchDcMedicalExpCalcDetails(
            String cargorToActivityList3, Timestamp effectiveDate) {
        return maEgDataReader.getDcIndivMedicalExpCalcCargo(cargorToActivityList3, effectiveDate);
    }

    public DcSupportExpCalcCargo[] fetchDcSupportExpCalcDetails(
            String cargorToActivityList4, Timestamp effectiveDate) {
        return maEgDataReader.getDcIndivSupportExpCalcCargo(cargorToActivityList4, effectiveDate);
    }

    public DcAdditionalExpCalcCargo[] fetchDcAdditionalExpCalcDetails(
            String cargorToActivityList5, Timestamp effectiveDate) {
        return maEgDataReader.getDcIndivAdditionalExpCalcCargo(cargorToActivityList5, effectiveDate);
    }

    public DcEmploymentBudgetCargo[] fetchDcEmploymentBudgetDetails(
            String cargorToActivityList6, Timestamp effectiveDate) {
        return maEgDataReader.getDcIndivEmploymentBudgetCargo(cargorToActivityList6, effectiveDate);
    }

    public DcTransferedResourcesCargo[] getDcTransferedResourcesCargo(String indvIds, Timestamp edm) {
        return maEgDataReader.getDcTransferedResourcesCargo(indvIds, edm);
    }

    public EdIndvPenaltiesCargo[] getEdIndvPenaltiesCargo(Timestamp lastDayOfEDM, long caseNum) {
        return maEgDataReader.getEdIndvPenaltiesCargo(lastDayOfEDM, caseNum);

    }

    public DcIncomeTransferCargo[] getDcIncomeTransferCargo(String indvIds, Timestamp edm) {
        return maEgDataReader.getDcIncomeTransferCargo(indvIds, edm);
    }


    public BvMaPremiumDtlsCargo[] getPremiumDetails(String indvIds, Timestamp edm) {
        return maEgDataReader.getPremiumDetails(indvIds, edm);
    }

    public DcCaseIndividualCargo[] getDcCaseIndvCargo(long lCaseNum, Timestamp edm) {
        return maEgDataReader.getDcCaseIndividualCargo(lCaseNum, edm);
    }

    public DcUtilityDeductionsCargo[] fetchAllUtilityDedForCase(String allIndvIds, Timestamp edm, long caseNum) {
        return maEgDataReader.getDcUtilityDeductionsCargo(edm, caseNum, allIndvIds);
    }

    public DcMedicalDeductionsCargo[] fetchDcMedicalDedForAllCaseIndividual(Timestamp edm, String allIndvIds) {
        // String.valueOf turns a null id list into the literal text "null" before it reaches the
        // reader.
        return maEgDataReader.getDcMedicalDeductionsCargo(edm, String.valueOf(allIndvIds));
    }

    public DcDependCareDeductionsCargo[] fetchAllDependentCareDeductionForCase(String allIndvIds, Timestamp edm) {
        return maEgDataReader.getDcDependCareDeductionsCargo(edm, allIndvIds);
    }

    public DcMagiExpensesCargo[] fetchAllMagiExpensesForCase(String allIndvIds, Timestamp edm) {
        return maEgDataReader.getDcMagiExpensesCargo(edm, allIndvIds);
    }

    public DcAdditionalExpenseDtlsCargo[] fetchAllAdditionalExpenseDtlsForCase(String allIndvIds, Timestamp edm) {
        return maEgDataReader.getDcAdditionalExpenseDtlsCargo(edm, allIndvIds);
    }

    public DcShelterDeductionsCargo[] fetchAllShelterDeductionForCase(String allIndvIds, Timestamp edm) {
        return maEgDataReader.getDcShelterDeductionsCargo(edm, allIndvIds);
    }

    public DcSupportDeductionsCargo[] fetchAllSupportDeductionForCase(String allIndvIds, Timestamp edm) {
        return maEgDataReader.getDcSupportDeductionsCargo(edm, allIndvIds);
    }

    /**
     * Same comma-list pattern as the unearned expenses fetch. An empty deduction array returns a
     * zero-length array here, not null. A null array throws NullPointerException in the loop.
     */
    public DcSupportDedPaymentsCargo[] fetchAllSupportDedPaymentCargosForCase(String allIndvIds, Timestamp edm,
                                                                              long lCaseNum, DcSupportDeductionsCargo[] dcSuppDedCargo) {
        EDBCLogger.debug("STARTING MAEgDataBO#fetchAllSupportDedPaymentCargosForCase");

        StringBuffer allSeqNum = new StringBuffer();
        for (DcSupportDeductionsCargo dcSuppDed : dcSuppDedCargo) {
            // A comma is prefixed only once the buffer already holds a number, so the first entry
            // has no leading separator.
            allSeqNum = (allSeqNum.length() == 0) ? allSeqNum.append(dcSuppDed.getSequenceNum()) : allSeqNum.append("," + dcSuppDed.getSequenceNum());
        }
        if (StringUtils.isNotEmpty(allSeqNum.toString())) {
            return maEgDataReader.getDcSupportDedPaymentsCargo(lCaseNum, allIndvIds, edm, allSeqNum.toString());
        } else {
            EDBCLogger.debug("EXITING MAEgDataBO#fetchAllSupportDedPaymentCargosForCase");
            return new DcSupportDedPaymentsCargo[0];
        }
    }

	public void loadShelterDeductionDetail(	ArrayList<Expense> expenseList, 
	        ArrayList<DcShelterDeductionsCargo> dcShltDedCargoList, List<String> personNameLst) {
	    EDBCLogger.debug("STARTING MAEgDataBO#loadShelterDeductionDetail ");
		if(dcShltDedCargoList != null){
			for(DcShelterDeductionsCargo dcShltDedCargo:dcShltDedCargoList){
				Expense expense = new Expense();
				if(StringUtils.isNotEmpty(dcShltDedCargo.getExpenseTypeCd())){
					expense.setExpenseType(EnumTypes.EnumExpenseType.valueOf(dcShltDedCargo.getExpenseTypeCd()));	
				}	
				if(StringUtils.isNotEmpty(dcShltDedCargo.getFrequencyCd())){
					expense.setExpenseAmount(dcShltDedCargo.getExpenseAmtPerFreq());
					expense.setFrequency(EnumTypes.EnumFrequencyType.valueOf(dcShltDedCargo.getFrequencyCd()));
				}	
				expense.setFinalExpenseDate(dcShltDedCargo.getFinalDt() != null ? new Date(dcShltDedCargo.getFinalDt().getTime()):null);
				expense.setExpenseEffBeginDt(dcShltDedCargo.getEffBeginDt() != null ? new Date(dcShltDedCargo.getEffBeginDt().getTime()):null);
				expense.setExpenseCategory(EnumTypes.EnumExpenseCategory.valueOf("sh".toUpperCase())); 
				expense.setExpenseSeqNum(dcShltDedCargo.getSequenceNum());
                expense.setExpenseDescText(getPersonName(personNameLst)+"|"+expense.getExpenseType());
				expense.setExpensePersonID(dcShltDedCargo.getIndvId());
				if(StringUtils.isNotEmpty(dcShltDedCargo.getShelterDeductionVrfCd())){
					expense.setExpenseVrfCd(dcShltDedCargo.getShelterDeductionVrfCd());
				}	
                if(dcShltDedCargo.getDiscoveryDt() != null){
                    expense.setExpenseDiscoveryDt(new Date(dcShltDedCargo.getDiscoveryDt().getTime()));
                }
                if(dcShltDedCargo.getReportDt() != null){
                    expense.setExpenseReportDt(new Date(dcShltDedCargo.getReportDt().getTime()));
                }
                if(dcShltDedCargo.getTimelySw() != '\u0000'){
                         if(dcShltDedCargo.getTimelySw() == 'Y'){
                           expense.setTimelySw(true);
                         }else{
                          expense.setTimelySw(false);
                         }
                    } 
	            expense.setEffectiveEndDt(dcShltDedCargo.getEffEndDt() != null ? new Date(dcShltDedCargo.getEffEndDt().getTime()):null);
	            String expenseDetailRef = createExpenseDetailRef(expense.getExpenseType(), dcShltDedCargo.getSequenceNum(),expense.getExpenseCategory());
				expense.setExpenseDetailRef(expenseDetailRef);
				expense.setExpenseVerfReceivedDt(dcShltDedCargo.getVerfReceivedDt());
				expense.setTempExpenseAmount(expense.getExpenseAmount()); 
				expense.setVclCode(EnumTypes.EnumVCLCode.V083);
				expenseList.add(expense);   
			}
		}
		EDBCLogger.debug("EXITING MAEgDataBO#loadShelterDeductionDetail ");
	}
	
	public void loadUtilityDeductionDetail(	ArrayList<Expense> expenseList, 
	        ArrayList<DcUtilityDeductionsCargo> dcUtilityDedCargos, List<String> personNameLst) { 
	    EDBCLogger.debug("STARTING MAEgDataBO#loadUtilityDeductionDetail");
		if(dcUtilityDedCargos != null ){
			for(DcUtilityDeductionsCargo dcUtilDedCargo : dcUtilityDedCargos){
				Expense expense = new Expense();
	            expense.setExpenseType(EnumTypes.EnumExpenseType.NS);
	            expense.setExpenseCategory(EnumTypes.EnumExpenseCategory.valueOf("ut".toUpperCase()));
	            expense.setExpenseSeqNum(dcUtilDedCargo.getSequenceNum()); 
				expense.setExpenseDescText(getPersonName(personNameLst)+"|"+"Utility"); 
				expense.setFinalExpenseDate(dcUtilDedCargo.getEffEndDt()!=null?new Date(dcUtilDedCargo.getEffEndDt().getTime()):null);
				expense.setExpenseEffBeginDt(dcUtilDedCargo.getEffBeginDt() != null ? new Date(dcUtilDedCargo.getEffBeginDt().getTime()):null);
				expense.setExpensePersonID(dcUtilDedCargo.getIndvId());
				if(!Character.isWhitespace(dcUtilDedCargo.getHeatingCoolingExpenseSw())){
					expense.setHeatingCoolingExpensesSeparatelyFromRent(EnumTypes.EnumYesNo.valueOf(Character.toString(dcUtilDedCargo.getHeatingCoolingExpenseSw())));
				}	
				if(!Character.isWhitespace(dcUtilDedCargo.getLiheaaAssistanceSw())){
					if(dcUtilDedCargo.getLiheaaAssistanceSw()=='Y' || dcUtilDedCargo.getLiheaaAssistanceSw()=='N'){
						expense.setReceiveDirectIndirectAssistanceUnderLIHEAAInclidingLIEAP(EnumTypes.EnumYesNo.valueOf(Character.toString(dcUtilDedCargo.getLiheaaAssistanceSw())));
					}	
				}	
				String otherUtilitiesVal=dcUtilDedCargo.getOtherUtilities();
				if(StringUtils.isNotEmpty(otherUtilitiesVal)){
					StringTokenizer stt=new StringTokenizer(otherUtilitiesVal,"|");
					while(stt.hasMoreTokens()){
						String token=stt.nextToken();
						if(token.equals("PH")){
							expense.setHouseholdResponsibleForNonHeatTelephoneExpense(EnumTypes.EnumYesNo.Y);
							break;							 
						}else{
							expense.setHouseholdResponsibleForNonHeatTelephoneExpense(EnumTypes.EnumYesNo.N);
						}	
					}	
				}
                if(dcUtilDedCargo.getDiscoveryDt() != null){
                    expense.setExpenseDiscoveryDt(new Date(dcUtilDedCargo.getDiscoveryDt().getTime()));
                }
                if(dcUtilDedCargo.getReportDt() != null){
                    expense.setExpenseReportDt(new Date(dcUtilDedCargo.getReportDt().getTime()));
                }
                if(dcUtilDedCargo.getTimelySw() != '\u0000'){
                         if(dcUtilDedCargo.getTimelySw() == 'Y'){
                           expense.setTimelySw(true);
                         }else{
                          expense.setTimelySw(false);
                         }
                    } 
	            expense.setEffectiveEndDt(dcUtilDedCargo.getEffEndDt()!= null ? new Date(dcUtilDedCargo.getEffEndDt().getTime()):null);
				if(StringUtils.isNotEmpty(dcUtilDedCargo.getUtilityDeductionVrfCd())){
					expense.setExpenseVrfCd(dcUtilDedCargo.getUtilityDeductionVrfCd());
				}	
	            String expenseDetailRef = createExpenseDetailRef(expense.getExpenseType(), dcUtilDedCargo.getSequenceNum(),expense.getExpenseCategory());
				expense.setExpenseDetailRef(expenseDetailRef);
				expense.setExpenseVerfReceivedDt(dcUtilDedCargo.getVerfReceivedDt());
	            expense.setTempExpenseAmount(expense.getExpenseAmount());
				expense.setVclCode(EnumTypes.EnumVCLCode.V216);
				expenseList.add(expense);  
			}
		}
		EDBCLogger.debug("EXITING MAEgDataBO#loadUtilityDeductionDetail");
	}
    
	public void loadMEGIDeductionDetail(ArrayList<DcMagiExpensesCargo> arrDcMagiExpensesCargo, 
	      List<Expense> expenseList, long caseNum, List<String> personNameLst, long indivId, Timestamp edm) throws Exception { 
		EDBCLogger.debug("Entering MAEgDataBO#loadMAGIIncome for Case No : "+caseNum);
	    if(arrDcMagiExpensesCargo!=null && arrDcMagiExpensesCargo.size() > 0) {
            // keep only the latest history record per sequence number
            Map<Long, DcMagiExpensesCargo> expenseMap = new HashMap<Long, DcMagiExpensesCargo>();
            ArrayList<DcMagiExpensesCargo> newExpenseList = new  ArrayList<DcMagiExpensesCargo>();
	    	for(DcMagiExpensesCargo dcExpensesCargo : arrDcMagiExpensesCargo) {
	             if (!expenseMap.isEmpty() && expenseMap.containsKey(dcExpensesCargo.getSequenceNum())){
	                 DcMagiExpensesCargo exe = expenseMap.get(dcExpensesCargo.getSequenceNum());
	                 if(exe.getHistorySeq() < dcExpensesCargo.getHistorySeq()){
	                     expenseMap.put(dcExpensesCargo.getSequenceNum(), dcExpensesCargo);
	                 }
	             }else {
	                 expenseMap.put(dcExpensesCargo.getSequenceNum(), dcExpensesCargo);
	             }
	         }
               for (Long seqId: expenseMap.keySet()){
                   newExpenseList.add(expenseMap.get(seqId));
               }
               arrDcMagiExpensesCargo = newExpenseList;         
	    	String dedCategory = "MAD";
	    	DcMagiExpensesCargo dcMagiExpensesCargo = null;
	    	Expense expense = null;
	    	for(int i=0;i<arrDcMagiExpensesCargo.size();i++){
	    	    dcMagiExpensesCargo = null;
	            expense= null;
	    		dcMagiExpensesCargo = arrDcMagiExpensesCargo.get(i);
	    		expense = new Expense();
	    		if(dcMagiExpensesCargo.getEffBeginDt() != null){
	    		    expense.setExpenseEffBeginDt(dcMagiExpensesCargo.getEffBeginDt());
	    		}
                expense.setExpenseCategory(EnumTypes.EnumExpenseCategory.valueOf("MAD"));
                String expenseDetailRef = createACAExpenseDetailRef("EX", dcMagiExpensesCargo.getSequenceNum(), expense.getExpenseCategory(), dcMagiExpensesCargo.getHistorySeq());
                expense.setExpenseDetailRef(expenseDetailRef);
                if(StringUtils.isNotEmpty(dcMagiExpensesCargo.getExpenseVrfCd())){
                    expense.setExpenseVrfCd(dcMagiExpensesCargo.getExpenseVrfCd());
                }
                expense.setExpenseVerfReceivedDt(dcMagiExpensesCargo.getVerfReceivedDt());
                if(dcMagiExpensesCargo.getDiscoveryDt() != null){
                    expense.setExpenseDiscoveryDt(dcMagiExpensesCargo.getDiscoveryDt());
                }
                if(dcMagiExpensesCargo.getReportDt() != null){
                    expense.setExpenseReportDt(dcMagiExpensesCargo.getReportDt());
                }
                expense.setExpenseSeqNum(dcMagiExpensesCargo.getSequenceNum());
                expense.setExpensePersonID(dcMagiExpensesCargo.getIndvId());
	    		double expenseAmount = 0.0d;
	    		String expenseTypeList = "";
	    		if(dcMagiExpensesCargo.getIraDedAmt() > 0){
                    expenseAmount  = expenseAmount + dcMagiExpensesCargo.getIraDedAmt();
                    if(expenseTypeList.isEmpty()){
                        expenseTypeList = expenseTypeList + "IRA Deductions";
                    }else {
                        expenseTypeList = expenseTypeList + "; IRA Deductions";
                    }
	    		}
                if(dcMagiExpensesCargo.getEduExpAmt() > 0){
                    expenseAmount  = expenseAmount + dcMagiExpensesCargo.getEduExpAmt();
                    if(expenseTypeList.isEmpty()){
                        expenseTypeList = expenseTypeList + "Educator Expenses";
                    }else {
                        expenseTypeList = expenseTypeList + "; Educator Expenses";
                    }
                }
                if(dcMagiExpensesCargo.getMiscBudExpAmt() > 0){
                    expenseAmount  = expenseAmount + dcMagiExpensesCargo.getMiscBudExpAmt();
                    if(expenseTypeList.isEmpty()){
                        expenseTypeList = expenseTypeList + "Business expenses of reservists, performing artists and free-basis govt officials";
                    }else {
                        expenseTypeList = expenseTypeList + "; Business expenses of reservists, performing artists and free-basis govt officials";
                    }
                }
                if(dcMagiExpensesCargo.getHasAcctDedAmt() > 0){
                    expenseAmount  = expenseAmount + dcMagiExpensesCargo.getHasAcctDedAmt();
                    if(expenseTypeList.isEmpty()){
                        expenseTypeList = expenseTypeList + "HSA account deduction";
                    }else {
                        expenseTypeList = expenseTypeList + "; HSA account deduction";
                    }
                }
                if(dcMagiExpensesCargo.getMovExpAmt() > 0){
                    expenseAmount  = expenseAmount + dcMagiExpensesCargo.getMovExpAmt();
                    if(expenseTypeList.isEmpty()){
                        expenseTypeList = expenseTypeList + "Moving Expense";
                    }else {
                        expenseTypeList = expenseTypeList + "; Moving Expense";
                    }
                }
                if(dcMagiExpensesCargo.getDedSelfTaxAmt() > 0){
                    expenseAmount  = expenseAmount + dcMagiExpensesCargo.getDedSelfTaxAmt();
                    if(expenseTypeList.isEmpty()){
                        expenseTypeList = expenseTypeList + "Deductible part of Self-employment tax";
                    }else {
                        expenseTypeList = expenseTypeList + "; Deductible part of Self-employment tax";
                    }
                }
                if(dcMagiExpensesCargo.getSepAmt() > 0){
                    expenseAmount  = expenseAmount + dcMagiExpensesCargo.getSepAmt();
                    if(expenseTypeList.isEmpty()){
                        expenseTypeList = expenseTypeList + "Self-employed SEP, SIMPLE, and qualified plans";
                    }else {
                        expenseTypeList = expenseTypeList + "; Self-employed SEP, SIMPLE, and qualified plans";
                    }
                }
                if(dcMagiExpensesCargo.getHealthInsuranceDedAmt() > 0){
                    expenseAmount  = expenseAmount + dcMagiExpensesCargo.getHealthInsuranceDedAmt();
                    if(expenseTypeList.isEmpty()){
                        expenseTypeList = expenseTypeList + "Self-employed health insurance deduction";
                    }else {
                        expenseTypeList = expenseTypeList + "; Self-employed health insurance deduction";
                    }
                }
                if(dcMagiExpensesCargo.getEarlyWithdrwlPenaltyAmt() > 0){
                    expenseAmount  = expenseAmount + dcMagiExpensesCargo.getEarlyWithdrwlPenaltyAmt();
                    if(expenseTypeList.isEmpty()){
                        expenseTypeList = expenseTypeList + "Penalty on early withdrawal of savings";
                    }else {
                        expenseTypeList = expenseTypeList + "; Penalty on early withdrawal of savings";
                    }
                }
                if(dcMagiExpensesCargo.getAlimonyAmt() > 0){
                    expenseAmount  = expenseAmount + dcMagiExpensesCargo.getAlimonyAmt();
                    if(expenseTypeList.isEmpty()){
                        expenseTypeList = expenseTypeList + "Alimony paid";
                    }else {
                        expenseTypeList = expenseTypeList + "; Alimony paid";
                    }
                }
                if(dcMagiExpensesCargo.getStudLoanAmt() > 0){
                    expenseAmount  = expenseAmount + dcMagiExpensesCargo.getStudLoanAmt();
                    if(expenseTypeList.isEmpty()){
                        expenseTypeList = expenseTypeList + "Student loan interest deduction";
                    }else {
                        expenseTypeList = expenseTypeList + "; Student loan interest deduction";
                    }
                }
                if(dcMagiExpensesCargo.getTuitionFeesAmt() > 0){
                    expenseAmount  = expenseAmount + dcMagiExpensesCargo.getTuitionFeesAmt();
                    if(expenseTypeList.isEmpty()){
                        expenseTypeList = expenseTypeList + "Tuition and fees";
                    }else {
                        expenseTypeList = expenseTypeList + "; Tuition and fees";
                    }
                }
                if(dcMagiExpensesCargo.getDomesticProdAmt() > 0){
                    expenseAmount  = expenseAmount + dcMagiExpensesCargo.getDomesticProdAmt();
                    if(expenseTypeList.isEmpty()){
                        expenseTypeList = expenseTypeList + "Domestic production activities deduction";
                    }else {
                        expenseTypeList = expenseTypeList + "; Domestic production activities deduction";
                    }
                }

		    	expense.setExpenseAmount(expenseAmount);
	    		expense.setExpenseDescText(getPersonName(personNameLst)+"|"+ dedCategory + "|" + expenseTypeList);  
	            if(dcMagiExpensesCargo.getEffEndDt() != null){
	                expense.setEffectiveEndDt(dcMagiExpensesCargo.getEffEndDt());
	            }
	            if(dcMagiExpensesCargo.getEffEndDt() != null){
	                expense.setFinalExpenseDate(dcMagiExpensesCargo.getEffEndDt());
	            }
	            expense.setTempExpenseAmount(expense.getExpenseAmount()); 
	            expense.setVclCode(EnumTypes.EnumVCLCode.V982);
	            if(expenseAmount > 0){
                    expense.setExpenseVclDueDate(maEgDataReader.getExpenseVrfDueDt(caseNum , expense.getExpensePersonID(),expenseDetailRef,expense.getVclCode().toString()));
                    expenseList.add(expense);
	            }	
	    	}
	    }
        EDBCLogger.debug("Exiting MAEgDataBO#loadMAGIExpense for Case No : "+caseNum);
	}
	
	public void  populateOtherJointOwners(Resource resource,long personID, long resSeqNum,String resTypeCd, Timestamp lastDtOfEdm, double resValueAmt){
		EDBCLogger.debug("Entering MAEgDataBO#populateOtherJointOwners for PersonID  : "+personID);
		ArrayList<JointOwner> jointOwnerList = null;
		JointOwner joinOwnerNew = null;
		double amtShareOfRcs = 0.0;
		jointOwnerList = new ArrayList<JointOwner>(); 
		DcJointOwnershipCargo[] dcJointOwner = maEgDataReader.getOtherJointOwnerShipCargo(resSeqNum,resTypeCd, lastDtOfEdm);
    	if(dcJointOwner != null){
    		for(DcJointOwnershipCargo jointOwnerCargo : dcJointOwner){
     			if(jointOwnerCargo.getOwnerIndvId()!= null && jointOwnerCargo.getOwnerIndvId().longValue() != personID){	 				
     				joinOwnerNew = new JointOwner();
    	 			joinOwnerNew.setPersonID(jointOwnerCargo.getOwnerIndvId());
    				amtShareOfRcs=jointOwnerCargo.getShareOfRcs();
    				joinOwnerNew.setShareOfAssetPercent(amtShareOfRcs);
    	 			if (jointOwnerCargo.getIndivReceiveMspSw() == 'Y') {
    	 				joinOwnerNew.setReceivingMSP(true);
    	 			} 
    	 			jointOwnerList.add(joinOwnerNew);	    		 			
     			}else{
     				amtShareOfRcs=jointOwnerCargo.getShareOfRcs();
     				resource.setOwnedPercentage(amtShareOfRcs);
     			    double equityShareAmt = (amtShareOfRcs / 100) * resValueAmt;
                    if(Double.valueOf(equityShareAmt) == null) {
     			        resource.setIsValueAmountAvailable(EnumTypes.EnumYesNo.N);
                    }else {
                        resource.setIsValueAmountAvailable(EnumTypes.EnumYesNo.Y);
                    }
                    resource.setTempResourceAmt(equityShareAmt);
     				joinOwnerNew = new JointOwner();
	    			if(null != jointOwnerCargo.getOwnerIndvId()) {
		     			joinOwnerNew.setPersonID(jointOwnerCargo.getOwnerIndvId());		     				
	    			}
	    			joinOwnerNew.setShareOfAssetPercent(amtShareOfRcs);
	    			if (jointOwnerCargo.getIndivReceiveMspSw() == 'Y') {
		 				joinOwnerNew.setReceivingMSP(true);
		 			}
		 			jointOwnerList.add(joinOwnerNew);	
     			}	    		 			
    		 }	
    		 resource.setJointOwners(jointOwnerList);
    		 resource.setJointlyOwnedResource(true);
    	}else{
    		resource.setJointlyOwnedResource(false);
    		resource.setOwnedPercentage(100.0);
    	}
	}

	/**
	 * Loads the life insurance policies that are not jointly owned as liquid
	 * resources of the person.
	 * 
	 * @param resourceList
	 * @param personID
	 * @param edm
	 * @param caseNum
	 * @param pgmMinMth
	 * @param eligDetailCurrentLoopObj
	 * @param dcLifeInsuranceCargoArr
	 * @throws EDBCException
	 */
	public void loadLifeInsuranceResourceData(List<Resource> resourceList, long personID, Timestamp edm, long caseNum, Timestamp pgmMinMth, EligDetail eligDetailCurrentLoopObj, List<DcLifeInsuranceCargo> dcLifeInsuranceCargoArr) throws EDBCException {
		EDBCLogger.debug("Entering MAEgDataBO#loadLifeInsuranceResourceData for PersonID  : " + personID);

		// Income is read as of the last day of the EDM month, and expenses are read from the first
		// day of that month.
		Timestamp lastDtOfEdm = DateComparisons.getLastDayOfDate(edm);

		if (dcLifeInsuranceCargoArr != null) {
			for (DcLifeInsuranceCargo dcLifeInsurance : dcLifeInsuranceCargoArr) {
				// Only policies flagged 'N' are loaded. 'Y' and any other value are skipped.
				if (dcLifeInsurance.getJointlyOwnedSw() == 'N') {
					Resource resource = new Resource();
					resource.setResourcePersonID(personID);
					// Life insurance is filed under the same "LQ" category as liquid resources,
					// and that category name is also passed into the detail reference.
					resource.setResourceCategory(EnumTypes.EnumResourceCategory.valueOf("LQ"));
					resource.setResourceSeqNum(dcLifeInsurance.getSequenceNum());

					resource.setResourceAmt(dcLifeInsurance.getPolicyFaceAmt());
					if (Double.valueOf(dcLifeInsurance.getPolicyFaceAmt()) == null) {
						resource.setIsValueAmountAvailable(EnumTypes.EnumYesNo.N);
					} else {
						resource.setIsValueAmountAvailable(EnumTypes.EnumYesNo.Y);
					}
					resource.setTempResourceAmt(dcLifeInsurance.getPolicyFaceAmt());
					resource.setPolicyCashAmount(dcLifeInsurance.getPolicyCashAmt());

					// A switch other than 'Y' or 'N' leaves accessibility at the Resource default.
					if (dcLifeInsurance.getAccessibleSw() == 'Y') {
						resource.setAccessibleResource(true);
					} else if (dcLifeInsurance.getAccessibleSw() == 'N') {
						resource.setAccessibleResource(false);
					}

					if (dcLifeInsurance.getPolicyTypeCd() != null) {
						// A null code is skipped. A code with no matching constant throws
						// IllegalArgumentException and ends the whole load.
						resource.setResPolicyType(EnumTypes.EnumPolicyType.valueOf(dcLifeInsurance.getPolicyTypeCd()));
					}

					resource.setResourceType(EnumTypes.EnumResourceType.LI);

					// The resource type must be set before this call, since populateIncomeData
					// does nothing when the type is null and passes its name ("LI") to the income
					// lookup.
					populateIncomeData(resource, lastDtOfEdm, resource.getResourceType().toString(), resource.getResourceSeqNum(), personID);

					if (dcLifeInsurance.getCharacteristicCd() != null) {
						resource.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic.valueOf(dcLifeInsurance.getCharacteristicCd()));
					}
					if (dcLifeInsurance.getFinalDt() != null) {
						resource.setFinalPaymentDate(new Date(dcLifeInsurance.getFinalDt().getTime()));
					}

					// A positive cash value takes precedence over the face value. For example,
					// face 10000 and cash 2500 give a total of 2500, while face 10000 and cash 0
					// (or a negative cash value) give 10000.
					if (dcLifeInsurance.getPolicyCashAmt() > 0) {
						resource.setTotalAmt(dcLifeInsurance.getPolicyCashAmt());
						resource.setTemptotalAmt(dcLifeInsurance.getPolicyCashAmt());
					} else {
						resource.setTotalAmt(dcLifeInsurance.getPolicyFaceAmt());
						resource.setTemptotalAmt(dcLifeInsurance.getPolicyFaceAmt());
					}

					// A policy that is not jointly owned belongs wholly to this person.
					resource.setOwnedPercentage(100);
					resource.setJointlyOwnedResource(false);

					// Runs after the person ID and sequence number are set, because the
					// eligibility lookups key on both.
					loadCondAsstCntr(resource, caseNum, edm, pgmMinMth, eligDetailCurrentLoopObj);

					resource.setResourceVrfCd(dcLifeInsurance.getPolicyVrfCd());
					resource.setResourceEffBeginDt(dcLifeInsurance.getEffBeginDt());
					resource.setResourceVerfReceivedDt(dcLifeInsurance.getVerfReceivedDt());
					resource.setEffectiveEndDt(dcLifeInsurance.getEffEndDt());
					resource.setResourceDetailRef(createResourceDetailRef(dcLifeInsurance.getTypeCd(), dcLifeInsurance.getSequenceNum(), resource.getResourceCategory()
							.toString()));
					resource.setResourceReportDt(dcLifeInsurance.getReportDt());
					resource.setResourceDiscoveryDt(dcLifeInsurance.getDiscoveryDt());
					resource.setVclCode(EnumTypes.EnumVCLCode.V027);
					resource.setTimelySw(EdConvertUtil.setCodeToBoolean(dcLifeInsurance.getTimelySw()));
					resource.setResInaccessibleReviewDate(dcLifeInsurance.getInaccessReviewDt());
					resource.setResInaccessibleReason(dcLifeInsurance.getInaccessReason());

					resource.setNetCashValue(dcLifeInsurance.getPolicyCashAmt());
					resource.setFaceValue(dcLifeInsurance.getPolicyFaceAmt());
					resource.setPolicyNumber(dcLifeInsurance.getPolicyNum());
					resource.setEquityValue(dcLifeInsurance.getEquityValueAmt());
					resource.setInstSourceHolder(dcLifeInsurance.getInstitution());
					if (Double.valueOf(resource.getTotalAmt()) != null) {
						resource.setIsTotalAmountAvailable(EnumTypes.EnumYesNo.Y);
					} else {
						resource.setIsTotalAmountAvailable(EnumTypes.EnumYesNo.N);
					}
					if (Double.valueOf(resource.getResourceAmt()) != null) {
						resource.setIsAvailableAmountSet(EnumTypes.EnumYesNo.Y);
					} else {
						resource.setIsAvailableAmountSet(EnumTypes.EnumYesNo.N);
					}
					if (Double.valueOf(resource.getEquityValue()) != null) {
						resource.setIsEquityValueAvailable(EnumTypes.EnumYesNo.Y);
					} else {
						resource.setIsEquityValueAvailable(EnumTypes.EnumYesNo.N);
					}
					if (Double.valueOf(resource.getFaceValue()) != null) {
						resource.setIsFaceValueAvailable(EnumTypes.EnumYesNo.Y);
					} else {
						resource.setIsFaceValueAvailable(EnumTypes.EnumYesNo.N);
					}
					if (Double.valueOf(resource.getNetCashValue()) != null) {
						resource.setIsNetCashValueAvailable(EnumTypes.EnumYesNo.Y);
					} else {
						resource.setIsNetCashValueAvailable(EnumTypes.EnumYesNo.N);
					}

					// One resource is added per qualifying policy, so resourceList must be
					// non-null and mutable whenever at least one policy qualifies.
					resourceList.add(resource);
					EDBCLogger.debug("Added Life Insurance resource.. sequence num:: " + resource.getResourceSeqNum());
				}
			}
		}

		EDBCLogger.debug("Exiting MAEgDataBO#loadLifeInsuranceResourceData for PersonID  : " + personID);
	}

	/**
	 * @param resource
	 * @param caseNum
	 * @param edm
	 * @param pgmMinMth
	 * @param eligDetailCurrentLoopObj
	 * @throws EDBCException
	 */
	public void loadCondAsstCntr(Resource resource, long caseNum, Timestamp edm, Timestamp pgmMinMth, EligDetail eligDetailCurrentLoopObj) throws EDBCException {

		EDBCLogger.debug("MAEgDataBO#loadCondAsstCntr START JaneD");
		EDBCLogger.debug("caseNum : " + caseNum);
		EDBCLogger.debug(" EDM : " + edm);

		// Without current eligibility data, fall back to the previous month's eligibility
		if (eligDetailCurrentLoopObj == null
				|| eligDetailCurrentLoopObj != null
				&& eligDetailCurrentLoopObj.getEdEligibilityCargo() == null
				|| eligDetailCurrentLoopObj.getEdEligibilityCargo() != null
				&& eligDetailCurrentLoopObj.getEdEligibilityCargo().length == 0) {

			// Reached when the loop object is null, its eligibility array is null, or that array
			// is empty. Since && binds tighter than ||, each null test short-circuits before the
			// next dereference.
			EDBCLogger.debug("eligDetailCurrentLoopObj is null");
			// One month back, so an EDM in March reads the eligibility stored for February.
			Timestamp previousEdm = DateComparisons.addMonths(edm, -1);

			EdEligibilityCargo[] edEligibilityCargos = maEgDataReader.getEdEligibilityForMA(caseNum, previousEdm);
			if (edEligibilityCargos != null && edEligibilityCargos.length > 0) {

				for (EdEligibilityCargo edEligibilityCargo : edEligibilityCargos) {
					if (edEligibilityCargo != null) {

						EdIndvEligibilityCargo[] edIndvEligibilityCargos;

						// Individual detail rows are fetched only for eligibility records that
						// hold an individual row for this resource's person.
						edIndvEligibilityCargos = maEgDataReader.getEdIndvEligibility(edEligibilityCargo.getEdgTraceId(), resource.getResourcePersonID());
						if (edIndvEligibilityCargos != null && edIndvEligibilityCargos.length > 0) {
							maEgDataReader.getEdIndvRscDtls(caseNum, edEligibilityCargo.getEdgTraceId(), resource.getResourcePersonID(), resource.getResourceSeqNum());
						}
					}

				}
			}

			// The counter is looked up by sequence number only while it is still 0.
			if (resource.getCondAsstCntr() == 0) {
				maEgDataReader.loadDcConditionalAssistCounter(resource.getResourceSeqNum());
			}

		} else {
			EDBCLogger.debug("eligDetailCurrentLoopObj is not null");
			// This branch reads the current resource detail rows only for logging and leaves the
			// resource unchanged.
			EdIndvRscDtlsCargo[] edIndvRscDtlsCargos = eligDetailCurrentLoopObj.getEdIndvRscDtlsCargo();
			if (edIndvRscDtlsCargos != null && edIndvRscDtlsCargos.length > 0) {
				EDBCLogger.debug("From current elig");
				EDBCLogger.debug("resource.getCondAsstCntr : " + resource.getCondAsstCntr());
				EDBCLogger.debug("getResourceSeqNum : " + resource.getResourceSeqNum());
				EDBCLogger.debug("resource.getResourcePersonID() : " + resource.getResourcePersonID());
			}
		}

		EDBCLogger.debug("MAEgDataBO#loadCondAsstCntr END JaneD");
	}

	/**
	 * Get the unearned income and applied expense amounts.
	 * 
	 * @param resource
	 * @param lastDtOfEdm
	 * @param resourceType
	 * @param sequenceNum
	 * @param personID
	 * @throws EDBCException
	 */
	private void populateIncomeData(Resource resource, Timestamp lastDtOfEdm, String resourceType, long sequenceNum, long personID) throws EDBCException {
		EDBCLogger.debug("Entering MAEgDataBO#populateIncomeData for PersonID  : " + personID);

		if (resource.getResourceType() != null) {
			maEgDataReader.getDcUnearnedIncomeData(lastDtOfEdm, resourceType, sequenceNum, personID);

			// Get expenses data
			DcUnearnedPayExpensesCargo[] dcUnearnedPayExpensesCargoArr = maEgDataReader.getDcUnearnedPayExpensesCargoArr(personID, sequenceNum, DateComparisons.getFirstDayOfDate(lastDtOfEdm));
			double expenseAmount = 0.0;
			DcUnearnedPayExpensesCargo tempCargo = null;
			if (dcUnearnedPayExpensesCargoArr != null) {
				int iLength = dcUnearnedPayExpensesCargoArr.length;
				// Each row replaces the expense amount set by the previous one, so with several
				// rows the last one in array order is what remains on the resource.
				for (int i = 0; i < iLength; i++) {
					tempCargo = dcUnearnedPayExpensesCargoArr[i];
					expenseAmount = tempCargo.getPaymentExpenseAmt();
					resource.setResourceExpenseAmount(expenseAmount);
				}
			}
		}
	}

	/**
	 * Loads the liquid resources of the person and, for jointly owned ones,
	 * adds a copy of the resource to each joint owner in the case.
	 * 
	 * @param resourceList
	 * @param indvId
	 * @param edm
	 * @param caseNum
	 * @param pgmMinMth
	 * @param eligDetailCurrentLoopObj
	 * @param dcLiquidResourcesCargoArr
	 * @param caseObject
	 * @throws EDBCException
	 */
	public void loadLiquidResourceData(List<Resource> resourceList, long indvId, Timestamp edm, long caseNum, Timestamp pgmMinMth, EligDetail eligDetailCurrentLoopObj,
			List<DcLiquidResourcesCargo> dcLiquidResourcesCargoArr, Case caseObject) throws EDBCException {
		EDBCLogger.debug("Entering MAEgDataBO#loadLiquidResourceData for PersonID  : " + indvId);

		Timestamp lastDtOfEdm = DateComparisons.getLastDayOfDate(edm);
		Resource resource = null;

		if (dcLiquidResourcesCargoArr != null) {
			for (DcLiquidResourcesCargo dcLiquidResourcesCargo : dcLiquidResourcesCargoArr) {
				// Rows with a null type code are skipped. A non-null code must name an
				// EnumResourceType constant or valueOf throws.
				if (dcLiquidResourcesCargo.getTypeCd() != null) {

					resource = new Resource();
					resource.setResourcePersonID(indvId);
					resource.setResourceType(EnumTypes.EnumResourceType.valueOf(dcLiquidResourcesCargo.getTypeCd()));
					if (dcLiquidResourcesCargo.getFinalDt() != null) {
						resource.setFinalPaymentDate(dcLiquidResourcesCargo.getFinalDt());
					}

					if (dcLiquidResourcesCargo.getCharacteristicCd() != null) {
						resource.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic.valueOf(dcLiquidResourcesCargo.getCharacteristicCd()));
					}

					resource.setResourceCategory(EnumTypes.EnumResourceCategory.valueOf("LQ"));
					resource.setResourceSeqNum(dcLiquidResourcesCargo.getSequenceNum());
					if (dcLiquidResourcesCargo.getCommingledSw() == 'Y') {
						resource.setCommingledRsrc(true);
					} else {
						resource.setCommingledRsrc(false);
					}

					// Only 'Y' marks the asset inaccessible; every other value, blank included,
					// counts as accessible.
					if (dcLiquidResourcesCargo.getAssetUnavailableSw() == 'Y') {
						resource.setAccessibleResource(false);
					} else {
						resource.setAccessibleResource(true);
					}

					resource.setResourceVrfCd(dcLiquidResourcesCargo.getResourceVrfCd());
					resource.setResourceEffBeginDt(dcLiquidResourcesCargo.getEffBeginDt());
					resource.setResourceVerfReceivedDt(dcLiquidResourcesCargo.getVerfReceivedDt());
					resource.setEffectiveEndDt(dcLiquidResourcesCargo.getEffEndDt());
					resource.setResourceDetailRef(createResourceDetailRef(dcLiquidResourcesCargo.getTypeCd(), dcLiquidResourcesCargo.getSequenceNum(), resource
							.getResourceCategory().toString()));
					resource.setResourceReportDt(dcLiquidResourcesCargo.getReportDt());
					resource.setResourceDiscoveryDt(dcLiquidResourcesCargo.getDiscoveryDt());

					resource.setVclCode(EnumTypes.EnumVCLCode.V211);
					resource.setTimelySw(EdConvertUtil.setCodeToBoolean(dcLiquidResourcesCargo.getTimelySw()));
					resource.setMaExcludedAmt(dcLiquidResourcesCargo.getMaExAmt());
					resource.setResourceDescText(dcLiquidResourcesCargo.getDescription());
					resource.setInstSourceHolder(dcLiquidResourcesCargo.getInstitutionName());
					resource.setAccountNumber(dcLiquidResourcesCargo.getBankAccountNum());
					if (Double.valueOf(dcLiquidResourcesCargo.getNetValAmt()) == null) {
						resource.setIsNetValueAvailable(EnumTypes.EnumYesNo.N);
						resource.setNetValue(0);
					} else {
						resource.setIsNetValueAvailable(EnumTypes.EnumYesNo.Y);
						resource.setNetValue(dcLiquidResourcesCargo.getNetValAmt());
					}
					resource.setResInaccessibleReviewDate(dcLiquidResourcesCargo.getInaccessibilityRvwDt());
					resource.setResInaccessibleReason(dcLiquidResourcesCargo.getInaccessibilityRsnCd());

					resource.setMaCountableAmt(dcLiquidResourcesCargo.getMaCntAmt());

					if ('Y' == dcLiquidResourcesCargo.getJointlyOwnedSw()) {
						resource.setJointlyOwnedResource(true);
						// Fills the joint owner list for this liquid sequence, using the net value
						// set above. The copy loop below runs only if this leaves the list
						// non-empty.
						populateOtherJointOwners(resource, indvId, dcLiquidResourcesCargo.getSequenceNum(), "LQ", lastDtOfEdm, resource.getNetValue());
					} else {
						resource.setJointlyOwnedResource(false);
						// A sole owner holds the full value.
						resource.setOwnedPercentage(100.00);
					}

					// Create a copy of the resource for each other joint owner in the case
					if (resource.getJointOwners() != null && !resource.getJointOwners().isEmpty()) {

						// One copy is made for each case member who appears as a joint owner other
						// than the primary person. Joint owners who are not in the case get no
						// copy. caseObject and its person list must be non-null whenever joint
						// owners exist.
						for (Person person : caseObject.getPersonList()) {
							Resource resource1 = new Resource();
							for (JointOwner jointOwner : resource.getJointOwners()) {
								// Skipping the primary person keeps a second copy of the resource
								// from being attached to the owner it was built for.
								if (person.getPersonID() == jointOwner.getPersonID() && jointOwner.getPersonID() != resource.getResourcePersonID()) {
									resource1.setResourcePersonID(jointOwner.getPersonID());
									resource1.setResourceType(EnumTypes.EnumResourceType.valueOf(dcLiquidResourcesCargo.getTypeCd()));
									if (dcLiquidResourcesCargo.getFinalDt() != null) {
										resource1.setFinalPaymentDate(dcLiquidResourcesCargo.getFinalDt());
									}

									if (dcLiquidResourcesCargo.getCharacteristicCd() != null) {
										resource1.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic.valueOf(dcLiquidResourcesCargo.getCharacteristicCd()));
									}

									resource1.setResourceCategory(EnumTypes.EnumResourceCategory.valueOf("LQ"));
									resource1.setResourceSeqNum(dcLiquidResourcesCargo.getSequenceNum());
									if (dcLiquidResourcesCargo.getCommingledSw() == 'Y') {
										resource1.setCommingledRsrc(true);
									} else {
										resource1.setCommingledRsrc(false);
									}

									if (dcLiquidResourcesCargo.getAssetUnavailableSw() == 'Y') {
										resource1.setAccessibleResource(false);
									} else {
										resource1.setAccessibleResource(true);
									}

									resource1.setResourceVrfCd(dcLiquidResourcesCargo.getResourceVrfCd());
									resource1.setResourceEffBeginDt(dcLiquidResourcesCargo.getEffBeginDt());
									resource1.setResourceVerfReceivedDt(dcLiquidResourcesCargo.getVerfReceivedDt());
									resource1.setEffectiveEndDt(dcLiquidResourcesCargo.getEffEndDt());
									resource1.setResourceDetailRef(createResourceDetailRef(dcLiquidResourcesCargo.getTypeCd(), dcLiquidResourcesCargo.getSequenceNum(), resource1
											.getResourceCategory().toString()));
									resource1.setResourceReportDt(dcLiquidResourcesCargo.getReportDt());
									resource1.setResourceDiscoveryDt(dcLiquidResourcesCargo.getDiscoveryDt());

									resource1.setVclCode(EnumTypes.EnumVCLCode.V211);
									resource1.setTimelySw(EdConvertUtil.setCodeToBoolean(dcLiquidResourcesCargo.getTimelySw()));
									resource1.setMaExcludedAmt(dcLiquidResourcesCargo.getMaExAmt());
									resource1.setResourceDescText(dcLiquidResourcesCargo.getDescription());
									resource1.setInstSourceHolder(dcLiquidResourcesCargo.getInstitutionName());
									resource1.setAccountNumber(dcLiquidResourcesCargo.getBankAccountNum());
									if (Double.valueOf(dcLiquidResourcesCargo.getNetValAmt()) == null) {
										resource1.setIsNetValueAvailable(EnumTypes.EnumYesNo.N);
										resource1.setNetValue(0);
									} else {
										resource1.setIsNetValueAvailable(EnumTypes.EnumYesNo.Y);
										resource1.setNetValue(dcLiquidResourcesCargo.getNetValAmt());
									}
									resource1.setResInaccessibleReviewDate(dcLiquidResourcesCargo.getInaccessibilityRvwDt());
									resource1.setResInaccessibleReason(dcLiquidResourcesCargo.getInaccessibilityRsnCd());

									resource1.setMaCountableAmt(dcLiquidResourcesCargo.getMaCntAmt());

									resource1.setJointlyOwnedResource(true);
									// Every copy gets the primary resource's joint owner list.
									resource1.setJointOwners(resource.getJointOwners());
									// Each copy carries that owner's share. The primary resource
									// keeps whatever percentage populateOtherJointOwners left on
									// it.
									resource1.setOwnedPercentage(jointOwner.getShareOfAssetPercent());

									// The copy goes to the other member's own resource list, not
									// to resourceList, so that member's list must already be
									// non-null.
									person.getResourceList().add(resource1);
								}
							}
						}
					}

					// The primary resource is added after any joint-owner copies have been
					// attached to the other case members.
					resourceList.add(resource);
				}
			}
		}
		EDBCLogger.debug("Exiting MAEgDataBO#loadLiquidResourceData for PersonID  : " + indvId);
	}

    // P1, P2 and P3 are the retro month codes
    private boolean isRetroMonth(String priorMaCode) {
        // The check ignores case, and a null code returns false.
        if (!"P1".equalsIgnoreCase(priorMaCode) && !"P2".equalsIgnoreCase(priorMaCode)
                && !"P3".equalsIgnoreCase(priorMaCode)) {
            return false;
        }
        return true;
    }

    /**
     * Adds at most one TA unearned-income entry to incomeList and returns true if one was added.
     */
    public boolean loadTanfGrantIncomeForMA(List<Income> incomeList, Timestamp edm, long caseNum, long indvId, Map<Long,List<String>> personNameMap) throws Exception {
		boolean indvIncomeSet = false;
		// A null date or list, or a zero case or person id, skips the lookup and returns false.
		// False is also returned when no record is non-null.
		if (edm != null && incomeList != null && caseNum != 0 && indvId != 0){
			// maEgDataReader is assigned by the constructor, so it must be set before this method
			// is called.
			EdEligibilityCargo[] edEligibilityCargoArray = maEgDataReader.getEligibilityTanfGrantRecordsMA(indvId, edm, caseNum);

			if (edEligibilityCargoArray != null && edEligibilityCargoArray.length >0) {
				Income earnedIncome = new Income();
				boolean addIncomeOnlyOnce = true;
				//Read unearned income description from the reference table
				String unearnedIncomedesc = ReferenceTableManager.getValueByColumn(true,
						"UNEARNEDINCOMETYPE",
					   EnumTypes.EnumIncomeType.TA.toString(), "DESCRIPTION");

				// All records write into the same Income object, and it is added to the list only
				// on the first pass. The list therefore ends up with one entry for this person,
				// whose amount comes from the last non-null record.
				for (EdEligibilityCargo edEligibilityCargo : edEligibilityCargoArray) {

					if (edEligibilityCargo != null) {

						double totalAmount = edEligibilityCargo.getBenefitAmt();
						earnedIncome.setIncomeAmount(totalAmount);
						earnedIncome.setIncomeCategory(EnumTypes.EnumIncomeCategory.valueOf("UN"));
						earnedIncome.setIncomePersonID(indvId);

						String incType = "ta".toUpperCase();
						earnedIncome.setIncomeType(EnumTypes.EnumIncomeType.valueOf(incType));

						// The description has the form "<person name>|<description>". The map must
						// hold an entry for indvId, and the long is boxed to a Long for the
						// lookup.
						earnedIncome.setIncomeDescText(getPersonName(personNameMap.get(indvId)) + "|" +unearnedIncomedesc);


						// 'A' fills the authorized amount and 'P' fills the unauthorized one. Any
						// other indicator leaves both untouched. Because the object is shared
						// across records, an 'A' record followed by a 'P' record leaves both
						// amounts set.
						if ('A' == edEligibilityCargo.getCurrentEligInd()) {
							earnedIncome.setAuthorizedIncomeAmount(totalAmount);
						} else if ('P' == edEligibilityCargo.getCurrentEligInd()){
							earnedIncome.setUnAuthorizedIncomeAmount(totalAmount);
						}
						earnedIncome.setTempIncomeAmount(earnedIncome.getIncomeAmount());
						earnedIncome.setTempExpenseAmount(earnedIncome.getExpenseAmount());

						if (addIncomeOnlyOnce) {
							incomeList.add(earnedIncome);
						}
						addIncomeOnlyOnce = false;
						indvIncomeSet = true;

					}

				}
			 }


		}

		return indvIncomeSet;
	}
	/**
	 * Turns each MAGI income detail into an Income of category MAI for indvId and appends it to
	 * incomeList, which must not be null.
	 */
	public void loadMAGIIncome(List<Income> incomeList, Timestamp edm, long caseNum, long indvId,List<DcMagiIncomeDetailsCargo> dcMagiIncomeDetailsCargoLst,List<String> personNameLst) throws Exception {
	        EDBCLogger.debug("Entering MAEgDataBO#loadMAGIIncome for Case No : " + caseNum + " Indv Id : " + indvId + " Edm : " + edm);
	        if (dcMagiIncomeDetailsCargoLst != null && dcMagiIncomeDetailsCargoLst.size() > 0) {
	            String incCategory = "MAI";
				 for (DcMagiIncomeDetailsCargo dcMagiIncCargo:dcMagiIncomeDetailsCargoLst)  {
					 String incSw = ReferenceTableManager.getValueByColumn(true,
							 "MAGIINCEXPTYPE",
						   dcMagiIncCargo.getIncomeExpTypeCd(), "INCOMESW");
					 // Only type codes whose reference row has INCOMESW set to "Y" become income.
					 // Every other code is skipped without any trace.
					 if ("Y".equalsIgnoreCase(incSw)) {

						 Income income = new Income();
						 income.setIncomeCategory(EnumTypes.EnumIncomeCategory.valueOf(incCategory));
						 String magiIncType = ReferenceTableManager.getValueByColumn(true,
								 "MAGIINCEXPTYPE",
							   dcMagiIncCargo.getIncomeExpTypeCd(), "DESCRIPTION");

						 income.setIncomeDescText(getPersonName(personNameLst) + "|" +magiIncType);

						 if (dcMagiIncCargo.getIncomeExpTypeCd() != null) {
							 // valueOf throws IllegalArgumentException when the code is not an
							 // EnumIncomeType constant, and that aborts the whole load.
							 income.setIncomeType(EnumTypes.EnumIncomeType.valueOf(dcMagiIncCargo.getIncomeExpTypeCd().trim()));
						 }
						 income.setIncomeSeqNum(dcMagiIncCargo.getMagiIncomeSeqNum());
						 if (dcMagiIncCargo.getEffBeginDt() != null) {
							 income.setIncomeEffBeginDt(new Date(dcMagiIncCargo.getEffBeginDt().getTime()));
						 }
						 if (dcMagiIncCargo.getEffEndDt() != null) {
							 income.setEffectiveEndDt(new Date(dcMagiIncCargo.getEffEndDt().getTime()));
						 }

						 if (dcMagiIncCargo.getFrequency() != null) {
							 income.setFrequency(EnumTypes.EnumFrequencyType.valueOf(dcMagiIncCargo.getFrequency()));
						 }
						 // An amount of exactly 0.0 is not copied, so the Income keeps whatever
						 // default it already holds.
						 if (dcMagiIncCargo.getIncomeAmt() != 0.0) {
							 income.setIncomeAmount(dcMagiIncCargo.getIncomeAmt());
						 }
						 income.setExpenseAmount(0);
						 income.setIncomePersonID(indvId);
						 if (dcMagiIncCargo.getEffBeginDt() != null) {
							 income.setDateOfIncome(new Date(dcMagiIncCargo.getEffBeginDt().getTime()));
						 }
						 if (dcMagiIncCargo.getFinalPayDt() != null) {
							 income.setFinalIncomePayDate(dcMagiIncCargo.getFinalPayDt());
						 }
						 income.setTempIncomeAmount(income.getIncomeAmount());
						 income.setTempExpenseAmount(income.getExpenseAmount());

						 // A void switch of 'Y' marks the income as exempt. Every other value,
						 // including blank, counts it.
						 if (dcMagiIncCargo.getVoidSw() == 'Y') {
							 income.setExemptIncome(true);
						 } else {
							 income.setExemptIncome(false);
						 }
						 if (dcMagiIncCargo.getIncomeExpTypeCd() != null) {
							 income.setIncomeType(EnumTypes.EnumIncomeType.valueOf(dcMagiIncCargo.getIncomeExpTypeCd()));
						 }
						 if (dcMagiIncCargo.getVerfReceivedDt() != null) {
							 income.setIncomeVerfReceivedDt(new Date(dcMagiIncCargo.getVerfReceivedDt().getTime()));
						 }
						 if (dcMagiIncCargo.getVerificationCd() != null) {
							 income.setIncomeVrfCd(dcMagiIncCargo.getVerificationCd());
						 }
						 String incomeDetailsRef = "";

						 // The detail reference is built only when there is a type code, so an
						 // empty or null code leaves it unset.
						 if (StringUtils.isNotEmpty(dcMagiIncCargo.getIncomeExpTypeCd())) {

							 incomeDetailsRef = createIncomeDetailRef(incCategory,
								income.getIncomeSeqNum(),
						  dcMagiIncCargo.getIncomeExpTypeCd());
							 income.setIncomeDetailRef(incomeDetailsRef);
						 }

						 if (dcMagiIncCargo.getVerfReceivedDt() != null) {
							 income.setIncomeVerfReceivedDt(dcMagiIncCargo.getVerfReceivedDt());
						 }
						 income.setVclCode(EnumTypes.EnumVCLCode.V546);
						 dcMagiIncCargo.setIndvId(dcMagiIncCargo.getIndvId());

						 incomeList.add(income);
					 }

				 }


	        }
	        EDBCLogger.debug("Exiting MAEgDataBO#loadMAGIIncome for Case No : " + caseNum + " Indv Id : " + indvId + " Edm : " + edm);
	    }


	    /**
	     * Builds one LV resource of category NL for each solely owned livestock entry and appends
	     * it to resourceList. A null list adds nothing.
	     */
	    public void loadLiveStockResourceData(List<Resource> resourceList,
	                                          long personID,
	                                          Timestamp edm,
	                                          long caseNum,
	                                          java.sql.Timestamp pgmMinMth,
	                                          EligDetail eligDetailCurrentLoopObj,
	                                          List<DcLivestockCargo> dcLivestockCargoArr) throws EDBCException {

	        EDBCLogger.debug("Entering MAEgDataBO#loadLiveStockResourceData for PersonID  : " + personID);

	        java.sql.Timestamp lastDtOfEdm = DateComparisons.getLastDayOfDate(edm);
	        if (dcLivestockCargoArr != null) {
	            for (DcLivestockCargo dcLiveStock : dcLivestockCargoArr) {

                    // Only livestock owned solely by this person ('N') is loaded. Jointly owned
                    // livestock is not added by this method at all.
                    if (dcLiveStock.getJointlyOwnedSw() == 'N') {
                        Resource resource = new Resource();
                        resource.setResourcePersonID(personID);
						resource.setResourceCategory(EnumTypes.EnumResourceCategory.valueOf("NL"));
                        resource.setResourceSeqNum(dcLiveStock.getSequenceNum());
                        resource.setResourceAmt(dcLiveStock.getEquityValueAmt());
                        if (Double.valueOf(dcLiveStock.getEquityValueAmt())==null){
                            resource.setIsValueAmountAvailable(EnumTypes.EnumYesNo.N);
                        }else{
                            resource.setIsValueAmountAvailable(EnumTypes.EnumYesNo.Y);
                        }
                        resource.setTempResourceAmt(dcLiveStock.getEquityValueAmt());
                        // Only 'Y' or 'N' sets accessibility. Any other value leaves the Resource
                        // default in place.
                        if (dcLiveStock.getAccessibleSw() == 'Y') {
                            resource.setAccessibleResource(true);
                        } else if (dcLiveStock.getAccessibleSw() == 'N') {
                            resource.setAccessibleResource(false);
                        }

                        resource.setResourceType(EnumTypes.EnumResourceType.LV);

                        if (dcLiveStock.getDescription() != null) {
                            resource.setResourceDescText(dcLiveStock.getDescription());
                        }
                        if (dcLiveStock.getCharacteristicCd() != null) {
                            resource.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic.valueOf(dcLiveStock.getCharacteristicCd()));
                        }

                        // A solely owned resource counts in full toward this person.
                        resource.setOwnedPercentage(100);
                        resource.setJointlyOwnedResource(false);

                        // Income linked to this resource is looked up as of the last day of the
                        // eligibility month, not the month start.
                        populateIncomeData(resource,
                                lastDtOfEdm,
                                resource.getResourceType().toString(),
                                resource.getResourceSeqNum(),
                                personID);

                        if (dcLiveStock.getFinalDt() != null) {
                            resource.setFinalPaymentDate(new Date(dcLiveStock.getFinalDt().getTime()));
                        }

                        resource.setTotalAmt(dcLiveStock.getEquityValueAmt());
                        resource.setTemptotalAmt(dcLiveStock.getEquityValueAmt());

                        if (dcLiveStock.getConditionalAssistanceSw() == 'Y') {
                            resource.setConditionalResourceSw(true);
                        } else if (dcLiveStock.getConditionalAssistanceSw() == 'N') {
                            resource.setConditionalResourceSw(false);
                        }

                        loadCondAsstCntr(resource, caseNum,
                                         edm,
                                         pgmMinMth,
                                         eligDetailCurrentLoopObj);

                        resource.setResourceVrfCd(dcLiveStock.getLiveStockValVrfCd());
                        resource.setResourceEffBeginDt(dcLiveStock.getEffBeginDt());
                        resource.setResourceVerfReceivedDt(dcLiveStock.getVerfReceivedDt());
                        resource.setEffectiveEndDt(dcLiveStock.getEffEndDt());
                        resource.setResourceDetailRef(createResourceDetailRef(dcLiveStock.getTypeCd(),
                                                                              dcLiveStock.getSequenceNum(),
                                                                              resource.getResourceCategory().toString()));

                        resource.setResourceReportDt(dcLiveStock.getReportDt());
                        resource.setResourceDiscoveryDt(dcLiveStock.getDiscoveryDt());
                        resource.setVclCode(EnumTypes.EnumVCLCode.V401);
                        resource.setTimelySw(EdConvertUtil.setCodeToBoolean(dcLiveStock.getTimelySw()));
                        resource.setResInaccessibleReviewDate(dcLiveStock.getInaccReviewDt());

                        resource.setResInaccessibleReason(dcLiveStock.getInaccReason());
                        resource.setEquityValue(dcLiveStock.getEquityValueAmt());
                        if (Double.valueOf(resource.getTotalAmt())==null){
                            resource.setIsTotalAmountAvailable(EnumTypes.EnumYesNo.N);
                        }else{
                            resource.setIsTotalAmountAvailable(EnumTypes.EnumYesNo.Y);
                        }
                        if (Double.valueOf(resource.getResourceAmt())==null){
                            resource.setIsAvailableAmountSet(EnumTypes.EnumYesNo.N);
                        }else{
                            resource.setIsAvailableAmountSet(EnumTypes.EnumYesNo.Y);
                        }
                        if (Double.valueOf(resource.getEquityValue())==null){
                            resource.setIsEquityValueAvailable(EnumTypes.EnumYesNo.N);
                        }else{
                            resource.setIsEquityValueAvailable(EnumTypes.EnumYesNo.Y);
                        }


                        resourceList.add(resource);

                        EDBCLogger.debug("Added livestock resource.. sequence num:: " + resource.getResourceSeqNum());

                    }

                }
            }
	        EDBCLogger.debug("Exiting MAEgDataBO#loadLiveStockResourceData for PersonID  : " + personID);
	    }



	    /**
	     * Builds one VH resource for each vehicle entry for personID. A null or empty list adds
	     * nothing.
	     */
	    public void loadVehicleResourceData(List<Resource> resourceList,
	                                        long personID,
	                                        Timestamp edm,
	                                        long caseNum,
	                                        java.sql.Timestamp pgmMinMth,
	                                        EligDetail eligDetailCurrentLoopObj,
	                                        List<DcVehiclesCargo> dcVehiclesCargoArr,Case caseObject) throws EDBCException {
	        EDBCLogger.debug("Entering MAEgDataBO#loadVehicleResourceData for PersonID  : " + personID);
	        java.sql.Timestamp lastDtOfEdm = DateComparisons.getLastDayOfDate(edm);
	        if (dcVehiclesCargoArr != null && dcVehiclesCargoArr.size() > 0) {
	            for (DcVehiclesCargo dcVehiclesCargo : dcVehiclesCargoArr) {
                    Resource resource = new Resource();
                    resource.setResourcePersonID(personID);
                    resource.setResourceCategory(EnumTypes.EnumResourceCategory.valueOf("VH"));
                    resource.setResourceSeqNum(dcVehiclesCargo.getSequenceNum());
                    resource.setEquityValue(dcVehiclesCargo.getEquityValueAmt());
                    if (dcVehiclesCargo.getTypeCd() != null) {
                        // valueOf throws IllegalArgumentException for a type code that is not an
                        // EnumResourceType constant, and that ends the load.
                        resource.setResourceType(EnumTypes.EnumResourceType.valueOf(dcVehiclesCargo.getTypeCd()));
                    }
                    resource.setFinalPaymentDate(dcVehiclesCargo.getFinalDt());
                    if (dcVehiclesCargo.getVehChrCd() != null) {
                        resource.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic.valueOf(dcVehiclesCargo.getVehChrCd()));
                    }
                    // Here the switch means inaccessible: 'Y' makes the vehicle inaccessible, and
                    // any other value, including blank, makes it accessible.
                    if (dcVehiclesCargo.getInacessableSw() == 'Y') {
                        resource.setAccessibleResource(false);
                    } else {
                        resource.setAccessibleResource(true);
                    }

                    resource.setEquityValue(dcVehiclesCargo.getEquityValueAmt());
                    resource.setFairMarketValue(dcVehiclesCargo.getFairMarketValueAmt());

                    if (dcVehiclesCargo.getGoodFaithSw() == 'Y') {
                        resource.setGoodFaithEffortToSell(EnumTypes.EnumYesNo.Y);
                    } else if (dcVehiclesCargo.getGoodFaithSw() == 'N') {
                        resource.setGoodFaithEffortToSell(EnumTypes.EnumYesNo.N);
                    }
                    if (Double.valueOf(dcVehiclesCargo.getEquityValueAmt())==null){
                        resource.setIsValueAmountAvailable(EnumTypes.EnumYesNo.N);
                    }else{
                        resource.setIsValueAmountAvailable(EnumTypes.EnumYesNo.Y);
                    }

                    resource.setTempResourceAmt(dcVehiclesCargo.getEquityValueAmt());
                    // Only 'Y' counts as licensed. Every other value is treated as not licensed.
                    if(dcVehiclesCargo.getVehicleLicensedSw()=='Y'){
                        resource.setIsVehicleLicensed(EnumTypes.EnumYesNo.Y);
                    }else{
                        resource.setIsVehicleLicensed(EnumTypes.EnumYesNo.N);
                    }
                    EDBCLogger.debug("Added Vehicle resource.. sequence num:: " + resource.getResourceSeqNum());
                    resource.setResourceVrfCd(dcVehiclesCargo.getTypeVrfCd());
                    resource.setResourceEffBeginDt(dcVehiclesCargo.getEffBeginDt());
                    resource.setResourceVerfReceivedDt(dcVehiclesCargo.getVerfReceivedDt());
                    resource.setEffectiveEndDt(dcVehiclesCargo.getEffEndDt());
                    resource.setResourceDetailRef(createResourceDetailRef(dcVehiclesCargo.getTypeCd(),
                                                                          dcVehiclesCargo.getSequenceNum(),
                                                                          resource.getResourceCategory().toString()));
                    resource.setResourceReportDt(dcVehiclesCargo.getReportDt());
                    resource.setResourceDiscoveryDt(dcVehiclesCargo.getDiscoveryDt());
                    resource.setVclCode(EnumTypes.EnumVCLCode.V224);
                    resource.setTimelySw(EdConvertUtil.setCodeToBoolean(dcVehiclesCargo.getTimelySw()));

                    // A jointly owned vehicle takes its other owners from the stored joint-owner
                    // data as of the last day of the eligibility month. Only a solely owned
                    // vehicle is set to 100% here.
                    if ('Y' == dcVehiclesCargo.getJointlyOwnedSw()) {
                        resource.setJointlyOwnedResource(true);
                            populateOtherJointOwners(resource, personID,
                                                     dcVehiclesCargo.getSequenceNum(),
                                                     "VH",
                                                     lastDtOfEdm, resource.getEquityValue());
	                    } else {
	                        resource.setJointlyOwnedResource(false);
                            resource.setOwnedPercentage(100);
	                    }

                        // Give every other joint owner in the case its own copy of the vehicle resource
                        if (resource.getJointOwners() != null && !resource.getJointOwners().isEmpty()){
                        // Every other joint owner who is also in the case gets their own copy of
                        // this vehicle, added to that person's own resource list rather than to
                        // resourceList. caseObject and its person list must not be null once joint
                        // owners are present.
                        for (Person person:caseObject.getPersonList()){
                            // A fresh resource is built for each person in the case, but it is
                            // only kept when ownerMatched is true. If one person appears twice
                            // among the joint owners, the second match overwrites the first on the
                            // same object.
                            Resource resource1=new Resource();
                            boolean ownerMatched = false;
                            for (JointOwner jointOwner:resource.getJointOwners()){
                                // A copy goes only to a case member who is listed as a joint owner
                                // and is not the person who owns the original resource, so the
                                // owner never receives a duplicate of their own vehicle.
                                if (person.getPersonID()== jointOwner.getPersonID() && jointOwner.getPersonID()!= resource.getResourcePersonID()){
                                    ownerMatched = true;
                                    resource1.setResourcePersonID(jointOwner.getPersonID());
                                    resource1.setResourceCategory(EnumTypes.EnumResourceCategory.valueOf("VH"));
                                    resource1.setResourceSeqNum(dcVehiclesCargo.getSequenceNum());
                                    resource1.setEquityValue(dcVehiclesCargo.getEquityValueAmt());
                                    if (dcVehiclesCargo.getTypeCd() != null) {
                                        resource1.setResourceType(EnumTypes.EnumResourceType.valueOf(dcVehiclesCargo.getTypeCd()));
                                    }
                                    resource1.setFinalPaymentDate(dcVehiclesCargo.getFinalDt());
                                    if (dcVehiclesCargo.getVehChrCd() != null) {
                                        resource1.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic.valueOf(dcVehiclesCargo.getVehChrCd()));
                                    }
                                    if (dcVehiclesCargo.getInacessableSw() == 'Y') {
                                        resource1.setAccessibleResource(false);
                                    } else {
                                        resource1.setAccessibleResource(true);
                                    }

                                    resource1.setEquityValue(dcVehiclesCargo.getEquityValueAmt());
                                    resource1.setFairMarketValue(dcVehiclesCargo.getFairMarketValueAmt());

                                    if (dcVehiclesCargo.getGoodFaithSw() == 'Y') {
                                        resource1.setGoodFaithEffortToSell(EnumTypes.EnumYesNo.Y);
                                    } else if (dcVehiclesCargo.getGoodFaithSw() == 'N') {
                                        resource1.setGoodFaithEffortToSell(EnumTypes.EnumYesNo.N);
                                    }
                                    if (Double.valueOf(dcVehiclesCargo.getEquityValueAmt())==null){
                                        resource1.setIsValueAmountAvailable(EnumTypes.EnumYesNo.N);
                                    }else{
                                        resource1.setIsValueAmountAvailable(EnumTypes.EnumYesNo.Y);
                                    }

                                    resource1.setTempResourceAmt(dcVehiclesCargo.getEquityValueAmt());
                                    if(dcVehiclesCargo.getVehicleLicensedSw()=='Y'){
                                        resource1.setIsVehicleLicensed(EnumTypes.EnumYesNo.Y);
                                    }else{
                                        resource1.setIsVehicleLicensed(EnumTypes.EnumYesNo.N);
                                    }

                                    resource1.setResourceVrfCd(dcVehiclesCargo.getTypeVrfCd());
                                    resource1.setResourceEffBeginDt(dcVehiclesCargo.getEffBeginDt());
                                    resource1.setResourceVerfReceivedDt(dcVehiclesCargo.getVerfReceivedDt());
                                    resource1.setEffectiveEndDt(dcVehiclesCargo.getEffEndDt());
                                    resource1.setResourceDetailRef(createResourceDetailRef(dcVehiclesCargo.getTypeCd(),
                                            dcVehiclesCargo.getSequenceNum(),
                                            resource1.getResourceCategory().toString()));
                                    resource1.setResourceReportDt(dcVehiclesCargo.getReportDt());
                                    resource1.setResourceDiscoveryDt(dcVehiclesCargo.getDiscoveryDt());
                                    resource1.setVclCode(EnumTypes.EnumVCLCode.V224);
                                    resource1.setTimelySw(EdConvertUtil.setCodeToBoolean(dcVehiclesCargo.getTimelySw()));
                                    // The copy carries this owner's own share, not 100. For
                                    // example, with owners at 60 and 40, the 40% owner's copy gets
                                    // 40.
                                    resource1.setOwnedPercentage(jointOwner.getShareOfAssetPercent());
                                    resource1.setJointlyOwnedResource(true);
                                    // Every copy and the original resource hold the same
                                    // joint-owner list instance. A change made through one is seen
                                    // by all of them.
                                    resource1.setJointOwners(resource.getJointOwners());
                                }
                            }
                            if (ownerMatched) {
                                person.getResourceList().add(resource1);
                            }
                        }
                    }
                    // The original vehicle is always added for personID, whether it is jointly
                    // owned or not, and after any copies have gone to the other owners.
                    resourceList.add(resource);
                }
            }
            EDBCLogger.debug("Exiting MAEgDataBO#loadVehicleResourceData for PersonID  : " + personID);
	    }
	/**
	 * @param dcUnearnedIncomeCargo - unearned Income Record with Resource Details
	 * @return Retuens Resource Details for the Passed Unearned Income
	 */
	private Resource getIncomeResources(DcUnearnedIncomeCargo dcUnearnedIncomeCargo)

	{

		EDBCLogger.debug("MAEgDataBO#getIncomeResources STARTING for Indv Id : "+dcUnearnedIncomeCargo.getIndvId() + " and Resource Sequence Num : " + dcUnearnedIncomeCargo.getResourceSeqNum());
		long indvId = dcUnearnedIncomeCargo.getIndvId();
		long resourceSeqNum = dcUnearnedIncomeCargo.getResourceSeqNum();

		Resource resource = null;
		DcResourcesCargo[] dcRscCargoArr = maEgDataReader.getDcResources(indvId, resourceSeqNum);
		DcVehiclesCargo[] dcVehicleCargo = null;
		DcLivestockCargo[] dcLivestockCargo = null;
		DcUnusualPropertyValueCargo[] dcUnusualValueCargo = null;
		DcLifeInsuranceCargo[] dcLifeInsuranceCargo = null;
		DcRealPropertyCargo[] dcRealPropertyCargo = null;
		DcLiquidResourcesCargo[] dcLiquidResourcesCargo = null;
		DcResrcCharacteristicsCargo[] dcResrcCharacteristicsCargo = null;
		DcLiquidResAnnuitiesCargo[] dcLiquidResAnnuitiesCargo = null;
		DcLiquidResAddnlDetlCargo[] dcLiquidResAddnlDetlCargo = null;
		DcMineralRightsCargo[] dcMineralRightsCargo = null;
		// Returns null when no resource row exists for this individual and sequence number. It
		// returns a Resource with no category when the type code matches no branch or the detail
		// lookup finds no rows. Only the first row of each lookup is read.
		if(null != dcRscCargoArr && dcRscCargoArr.length > 0){
			 resource = new Resource();

			if ("VH".equalsIgnoreCase(dcRscCargoArr[0].getResourceTypeCd())){
				dcVehicleCargo = maEgDataReader.getDcVehiclesCargoForIndvIdAndSeqNum(indvId, resourceSeqNum);
				if(null != dcVehicleCargo && dcVehicleCargo.length > 0){
					resource.setResourceCategory(EnumResourceCategory.valueOf("VH"));
					if(null != dcVehicleCargo[0].getTypeCd()){
						// Enum valueOf throws IllegalArgumentException for any code that is not an
						// exact constant name. Each stored code must therefore match an
						// EnumResourceType, EnumResourceCharacteristic or EnumResourceCategory
						// name.
						resource.setResourceType(EnumResourceType.valueOf(dcVehicleCargo[0].getTypeCd()));
					}
					if(null != dcVehicleCargo[0].getVehChrCd())
						resource.setResourceCharacteristic(EnumResourceCharacteristic.valueOf(dcVehicleCargo[0].getVehChrCd()));

					// A switch other than 'Y' or 'N' leaves accessibility at the Resource default.
					// The same rule holds in every branch below.
					if ('Y' == dcVehicleCargo[0].getAccessibleSw()){
						resource.setAccessibleResource(true);

					}
					else if ('N' == dcVehicleCargo[0].getAccessibleSw()){
						resource.setAccessibleResource(false);
					}
				}
			}
			// Non-Liquid Resources
			else if ("LV".equalsIgnoreCase(dcRscCargoArr[0].getResourceTypeCd())){
				dcLivestockCargo = maEgDataReader.getDcLivestockCargoForIndvIdAndSeqNum(indvId, resourceSeqNum);
				if(null != dcLivestockCargo && dcLivestockCargo.length > 0){
					resource.setResourceCategory(EnumResourceCategory.valueOf("NL"));
					if(null != dcLivestockCargo[0].getTypeCd()){
						resource.setResourceType(EnumResourceType.valueOf(dcLivestockCargo[0].getTypeCd()));
					}
					if(null != dcLivestockCargo[0].getCharacteristicCd())
						resource.setResourceCharacteristic(EnumResourceCharacteristic.valueOf(dcLivestockCargo[0].getCharacteristicCd()));

					if ('Y' == dcLivestockCargo[0].getAccessibleSw()){
						resource.setAccessibleResource(true);

					}
					else if ('N' == dcLivestockCargo[0].getAccessibleSw()){
						resource.setAccessibleResource(false);
					}
				}
			}
			// Non-Liquid Resources
			else if ("UV".equalsIgnoreCase(dcRscCargoArr[0].getResourceTypeCd())){
				dcUnusualValueCargo = maEgDataReader.getDcUnusualPropertyValueCargoForIndvIdAndSeqNum(indvId, resourceSeqNum);
				if(null != dcUnusualValueCargo && dcUnusualValueCargo.length > 0){
					resource.setResourceCategory(EnumResourceCategory.valueOf("NL"));
					if(null!= dcUnusualValueCargo[0].getPropertyType()){
						resource.setResourceType(EnumResourceType.valueOf(dcUnusualValueCargo[0].getPropertyType()));
					}
					if(null != dcUnusualValueCargo[0].getCharacteristicCd())
						resource.setResourceCharacteristic(EnumResourceCharacteristic.valueOf(dcUnusualValueCargo[0].getCharacteristicCd()));

					if ('Y' == dcUnusualValueCargo[0].getAccessibleSw()){
						resource.setAccessibleResource(true);

					}
					else if ('N' == dcUnusualValueCargo[0].getAccessibleSw()){
						resource.setAccessibleResource(false);
					}
				}
			}
			// Life insurance counts as a liquid resource
			else if ("LI".equalsIgnoreCase(dcRscCargoArr[0].getResourceTypeCd())){
				dcLifeInsuranceCargo = maEgDataReader.getDcLifeInsuranceCargoForIndvIdAndSeqNum(indvId, resourceSeqNum);
				if(null != dcLifeInsuranceCargo && dcLifeInsuranceCargo.length > 0){
					resource.setResourceCategory(EnumResourceCategory.valueOf("LQ"));
					if(null != dcLifeInsuranceCargo[0].getPolicyTypeCd()){
						resource.setResourceType(EnumResourceType.valueOf(dcLifeInsuranceCargo[0].getPolicyTypeCd()));
					}
					if(null != dcLifeInsuranceCargo[0].getCharacteristicCd())
						resource.setResourceCharacteristic(EnumResourceCharacteristic.valueOf(dcLifeInsuranceCargo[0].getCharacteristicCd()));

					if ('Y' == dcLifeInsuranceCargo[0].getAccessibleSw()){
						resource.setAccessibleResource(true);

					}
					else if ('N' == dcLifeInsuranceCargo[0].getAccessibleSw()){
						resource.setAccessibleResource(false);

					}
				}
			}
			// Liquid to Non-Liquid Resources
			else if ("RP".equalsIgnoreCase(dcRscCargoArr[0].getResourceTypeCd())){
				dcRealPropertyCargo = maEgDataReader.getDcRealPropertyCargoForIndvIdAndSeqNum(indvId, resourceSeqNum);
				if(null != dcRealPropertyCargo && dcRealPropertyCargo.length > 0){
					// Only the real property type "CFD" (any case) is categorised as liquid. A
					// null or any other type code makes the property non-liquid.
					if(null != dcRealPropertyCargo[0].getRealPropertyTypeCd()  && dcRealPropertyCargo[0].getRealPropertyTypeCd().equalsIgnoreCase("CFD")){
						resource.setResourceCategory(EnumResourceCategory.valueOf("LQ"));
					}else{
						resource.setResourceCategory(EnumResourceCategory.valueOf("NL"));
					}
					if(null != dcRealPropertyCargo[0].getRealPropertyTypeCd()){
						resource.setResourceType(EnumResourceType.valueOf(dcRealPropertyCargo[0].getRealPropertyTypeCd()));
					}
					if(null != dcRealPropertyCargo[0].getCharacteristicCd())
						resource.setResourceCharacteristic(EnumResourceCharacteristic.valueOf(dcRealPropertyCargo[0].getCharacteristicCd()));

					if ('Y' == dcRealPropertyCargo[0].getAccessibleSw()){
						resource.setAccessibleResource(true);

					}
					else if ('N' == dcRealPropertyCargo[0].getAccessibleSw()){
						resource.setAccessibleResource(false);

					}
				}
			}
			// Liquid Resources
			else if ("LQ".equalsIgnoreCase(dcRscCargoArr[0].getResourceTypeCd())){
				dcLiquidResourcesCargo = maEgDataReader.getDcLiquidResourcesCargoForIndvIdAndSeqNum(indvId, resourceSeqNum);
				if(null != dcLiquidResourcesCargo && dcLiquidResourcesCargo.length > 0){
					resource.setResourceCategory(EnumResourceCategory.valueOf("LQ"));
					if(null != dcLiquidResourcesCargo[0].getTypeCd()){
						resource.setResourceType(EnumResourceType.valueOf(dcLiquidResourcesCargo[0].getTypeCd()));
					}
					if ('Y' == dcLiquidResourcesCargo[0].getAccessibleSw()){
						resource.setAccessibleResource(true);

					}
					else if ('N' == dcLiquidResourcesCargo[0].getAccessibleSw()){
						resource.setAccessibleResource(false);

					}
					// Exactly one detail lookup runs. "PN" loads additional detail and "ANN" loads
					// annuities. Every other type, including a null type, loads resource
					// characteristics. The other two arrays stay null, so at most one branch of
					// the characteristic chain below can match.
					if ("PN".equalsIgnoreCase(dcLiquidResourcesCargo[0].getTypeCd())) {
						dcLiquidResAddnlDetlCargo = maEgDataReader.getDcLiquidResAddnlDetlCargoForIndvIdAndSeqNum(indvId, resourceSeqNum);
					} else if ("ANN".equalsIgnoreCase(dcLiquidResourcesCargo[0].getTypeCd())) {
						dcLiquidResAnnuitiesCargo = maEgDataReader.getDcLiquidResAnnuitiesCargoForIndvIdAndSeqNum(indvId, resourceSeqNum);
					}
					else{
						dcResrcCharacteristicsCargo = maEgDataReader.getDcResrcCharacteristicsCargoForIndvIdAndSeqNum(indvId, resourceSeqNum);
					}

					// Characteristic comes from whichever detail record was loaded above
					if (null != dcLiquidResAddnlDetlCargo && dcLiquidResAddnlDetlCargo.length > 0) {
						resource.setResourceCharacteristic(EnumResourceCharacteristic.valueOf(dcLiquidResAddnlDetlCargo[0].getCharacteristicCd()));

					}
					else if(null != dcResrcCharacteristicsCargo && dcResrcCharacteristicsCargo.length > 0){
						// A null or empty characteristic code maps to
						// EnumResourceCharacteristic.NULL rather than leaving the characteristic
						// unset.
						if(null!= dcResrcCharacteristicsCargo[0].getCharacteristicCd() && !dcResrcCharacteristicsCargo[0].getCharacteristicCd().isEmpty() && !"".equalsIgnoreCase(dcResrcCharacteristicsCargo[0].getCharacteristicCd())){
						resource.setResourceCharacteristic(EnumResourceCharacteristic.valueOf(dcResrcCharacteristicsCargo[0].getCharacteristicCd()));
						}
						else{
							resource.setResourceCharacteristic(EnumResourceCharacteristic.NULL);
						}
					}
					else if (null != dcLiquidResAnnuitiesCargo && dcLiquidResAnnuitiesCargo.length > 0 && dcLiquidResAnnuitiesCargo[0] != null && dcLiquidResAnnuitiesCargo[0].getCharacteristicCd() != null) {
						resource.setResourceCharacteristic(EnumResourceCharacteristic.valueOf(dcLiquidResAnnuitiesCargo[0].getCharacteristicCd()));
					}

				}
			}
			else if ("MR".equalsIgnoreCase(dcRscCargoArr[0].getResourceTypeCd())){
				dcMineralRightsCargo = maEgDataReader.getDcMineralRightsCargoForIndvIdAndSeqNum(indvId, resourceSeqNum);
				if(null != dcMineralRightsCargo && dcMineralRightsCargo.length > 0){
					resource.setResourceCategory(EnumResourceCategory.valueOf("NL"));
					if(null != dcMineralRightsCargo[0].getTypeCd()){
						resource.setResourceType(EnumResourceType.valueOf(dcMineralRightsCargo[0].getTypeCd()));
					}
					if(null != dcMineralRightsCargo[0].getCharacteristicCd())
						resource.setResourceCharacteristic(EnumResourceCharacteristic.valueOf(dcMineralRightsCargo[0].getCharacteristicCd()));

					if ('Y' == dcMineralRightsCargo[0].getAccessibleSw()){
						resource.setAccessibleResource(true);

					}
					else if ('N' == dcMineralRightsCargo[0].getAccessibleSw()){
						resource.setAccessibleResource(false);

					}
				}
			}
		}
		EDBCLogger.debug("MAEgDataBO#getIncomeResources END for Indv Id : "+dcUnearnedIncomeCargo.getIndvId() + " and Resource Sequence Num : " + dcUnearnedIncomeCargo.getResourceSeqNum());
		return resource;
	}

	/**
	 * @param caseNum
	 * @param indvId
	 * @param edm
	 * @param personList
	 * @param dcSelfEmpIncomeCargoLstForIndv
	 * @throws Exception
	 * Populates the self Employment Income to Income Wrapper
	 *
	 */
	public void loadSelfEmploymentIncome(Timestamp edm,long caseNum,long indvId, String priorMACd,
			ArrayList<Person> personList,List<DcSelfEmpIncomeCargo> dcSelfEmpIncomeCargoLstForIndv,
			List<DcSelfEmpIncomeBudgetCargo> dcSelfEmpIncomeBudgetCargoLstForIndv,
			List<DcSelfEmpPayExpensesCargo> dcSelfEmpPayExpensesCargoLstForIndv,
			Map<Long,List<String>> personNameMap, List<DcSelfEmpScheduleExpCargo> dcSelfEmpScheduleExpCargosLst,
			Case caseObject)throws Exception{

		EDBCLogger.debug("STARTING MAEgDataBO#loadSelfEmploymentIncome for Case No : " + caseNum +" Indv Id : "+ indvId + " Edm : " + edm);
		boolean isSEJointlyOwned = false;
		DcIncomeJointOwnershipCargo[] jointOwenershipCargo = null;
		double incomePercentage = 0;
		long hoursWeek= 0;
		DcSelfEmpCommonBO selfEmpBO = new DcSelfEmpCommonBO();
		if(dcSelfEmpIncomeCargoLstForIndv == null) {
			return;
		}
		//Self Employment Income Loop
		for(DcSelfEmpIncomeCargo dcSEIncCargo : dcSelfEmpIncomeCargoLstForIndv){
			// Records documented with "SEW" are skipped entirely.
			if(dcSEIncCargo.getIncomeDocumentationCd() !=null && "SEW".equalsIgnoreCase(dcSEIncCargo.getIncomeDocumentationCd())){
				continue;
			}
				// Recomputed for every record, so one record's joint flag never carries into the
				// next.
				if(dcSEIncCargo.getJointlyOwnedSw() == 'Y'){
					isSEJointlyOwned = true;
				}
				else{
					isSEJointlyOwned = false;
				}

				jointOwenershipCargo = selfEmpBO.fetchJointOwnerRecordForOwnerIndvForPeriod(dcSEIncCargo, DateComparisons.getLastDayOfDate(edm));

				if(jointOwenershipCargo != null){
					for(DcIncomeJointOwnershipCargo dcIncJointOwnCargo : jointOwenershipCargo){

						//For the data loaded for the Individual
						if(isSEJointlyOwned &&
								dcIncJointOwnCargo.getOwnerIndvId() == dcSEIncCargo.getIndvId()  ){
							dcSEIncCargo.setHoursWeek(dcIncJointOwnCargo.getHrsWeekPersonParticipates());
						}
							// Hours and income share come from the current joint-owner row and are
							// passed to each matching case person. With two owners at 60 and 40
							// percent, the same record is populated twice, once with each share.
							hoursWeek  = dcIncJointOwnCargo.getHrsWeekPersonParticipates();
							incomePercentage = dcIncJointOwnCargo.getShareOfBusIncome();

							//Load the income for the case person who is this joint owner
							for(int k=0;k<personList.size();k++){
								// A joint owner who is not in personList gets no income from this
								// record.
								if(personList.get(k).getPersonID()
										==dcIncJointOwnCargo.getOwnerIndvId()){

									populateSEIncomeOwnedByCaseIndv(dcSEIncCargo,priorMACd,personList.get(k),indvId,
											edm,caseNum,isSEJointlyOwned,hoursWeek,incomePercentage,
											dcSelfEmpIncomeBudgetCargoLstForIndv,dcSelfEmpPayExpensesCargoLstForIndv,
											personNameMap.get(dcIncJointOwnCargo.getOwnerIndvId()), dcSelfEmpScheduleExpCargosLst, caseObject);
								}
							}
					}

				}
				else{
					//If the self employment income is not jointly owned then directly add the self employment income to the same individual
					for(int k=0;k<personList.size();k++){
						if((dcSEIncCargo.getIndvId() ==personList.get(k).getPersonID()) && (!isSEJointlyOwned)){

							populateSEIncomeOwnedByCaseIndv(dcSEIncCargo,priorMACd,personList.get(k),indvId,
									edm,caseNum,isSEJointlyOwned,hoursWeek,incomePercentage,
									dcSelfEmpIncomeBudgetCargoLstForIndv,dcSelfEmpPayExpensesCargoLstForIndv,
									personNameMap.get(dcSEIncCargo.getIndvId()), dcSelfEmpScheduleExpCargosLst, caseObject);
						}
					}

				}




		}
		EDBCLogger.debug("Exiting MAEgDataBO#loadSelfEmploymentIncome for Case No : " + caseNum +" Indv Id : "+ indvId + " Edm : " + edm);
	}

	/**
	 * Collects joint-owner rows in which indvId owns a share of someone else's self employment
	 * income. Rows for the individual's own income are left out. The array must not be null. The
	 * result is never null and is empty when nothing matches.
	 */
	public List<DcIncomeJointOwnershipCargo> getJointOwnerShip(Timestamp edm,long caseNum,long indvId,DcSelfEmpIncomeCargo[] arrSEIncCargoAll)throws Exception{

		DcIncomeJointOwnershipCargo[] jointOwenershipCargo = null;
		List <DcIncomeJointOwnershipCargo> jointOwenershipCargoReturn = new ArrayList<DcIncomeJointOwnershipCargo>();
		DcSelfEmpCommonBO selfEmpBO = new DcSelfEmpCommonBO();

		for(DcSelfEmpIncomeCargo dcSEIncCargo : arrSEIncCargoAll){
				// Uses the same as-of date as loadSelfEmploymentIncome, so both see the same
				// joint-owner rows for a given edm.
				jointOwenershipCargo = selfEmpBO.fetchJointOwnerRecordForOwnerIndvForPeriod(dcSEIncCargo, DateComparisons.getLastDayOfDate(edm));
				if(jointOwenershipCargo != null){
					for(DcIncomeJointOwnershipCargo dcIncJointOwnCargo : jointOwenershipCargo){
						//Records where this individual is the owner of another individual's self employment
						if( indvId == dcIncJointOwnCargo.getOwnerIndvId() && indvId != dcIncJointOwnCargo.getIndvId() ){
							jointOwenershipCargoReturn.add(dcIncJointOwnCargo);
						}
					}
				}
		}

		return jointOwenershipCargoReturn;
	}
	
	/**
	 * Records that ended before the EDM date are dropped. Each remaining record for a case person
	 * overwrites that person's fields, so the last matching record in reader order wins. Throws
	 * GenericValidationException 3005 when no record matches a person, unless the run mode exempts
	 * the case.
	 */
	public void loadDemographicDetails(String allIndvIds,Timestamp lastDTOfEdm,Case caseObject,Map<Long,Boolean> pregRecSetForIndv) throws GenericValidationException,EDBCException
	{		
		EDBCLogger.debug("MAEgDataBO#Entering loadDemographicDetails for EDM:"+ lastDTOfEdm);
		
		DcDemographicsCargo[] allDcDemographicsCargoArr = maEgDataReader.getDcDemographicsCargo(allIndvIds,lastDTOfEdm);
		
		List<DcDemographicsCargo> dcDemographicsCargoArr = new ArrayList<DcDemographicsCargo>();
		//Keep only records that are open or end on or after the EDM date
		if (allDcDemographicsCargoArr!=null)
		{
			for (DcDemographicsCargo cargo :allDcDemographicsCargoArr)
			{
				// The end-date comparison is inclusive, so a record ending on the EDM date is
				// kept.
				if (cargo.getEffEndDt()==null || DateComparisons.dateGTEQDateInTimestamp(cargo.getEffEndDt(),lastDTOfEdm))
					dcDemographicsCargoArr.add(cargo);
			}			
		}
			
		//To check whether cargo returns demographics record for each individual or not
		Map<Long,Boolean> demographicsRecForIndvMap = new HashMap<Long,Boolean>();
		
		if(dcDemographicsCargoArr != null && dcDemographicsCargoArr.size()>0){
			
			for(DcDemographicsCargo cargo :dcDemographicsCargoArr){
				
				for(Person person : caseObject.getPersonList()){	
					
					if(cargo.getIndvId()==person.getPersonID())
					{
						// Only presence per individual is tracked, for the completeness check
						// below. Repeated records still update the person.
						if(!demographicsRecForIndvMap.containsKey(cargo.getIndvId()))
						{
							demographicsRecForIndvMap.put(cargo.getIndvId(), true);
							EDBCLogger.debug("loadDemographicDetails : Demographics record present for Individual "+cargo.getIndvId());
						}						
						// Codes other than C or M leave emancipation fields as an earlier record
						// set them.
						if("C".equalsIgnoreCase(cargo.getEmanStsCd())){
							person.setEmancipationStatusType(EnumTypes.EnumEmancipationStatusType.C);
							person.setEmancipatedMinor(true);
						} else if ("M".equalsIgnoreCase(cargo.getEmanStsCd())) {
							person.setEmancipationStatusType(EnumTypes.EnumEmancipationStatusType.M);
							person.setEmancipatedMinor(false);
						}
						
						person.setSSNApplicationDate(DateComparisons.getDate(cargo.getSsnApprovalDt()));
						if(cargo.getRefusedSsnRsnCd()!=null){
							// valueOf is case-sensitive and throws IllegalArgumentException for a
							// code outside the enum. The same holds for every valueOf mapping
							// below.
							person.setSSNRefusalReason(EnumTypes.EnumSSNRefusalReason.valueOf(cargo.getRefusedSsnRsnCd()));
						}
						
						
						if(cargo.getCitizenSvesStsCd()!=null){
							person.setCitizenSvesStsCd(EnumTypes.EnumCitizenSvesStsCode.valueOf(cargo.getCitizenSvesStsCd()));
						}
						
						
						
						// Char comparisons here are case-sensitive, so lowercase 'y' or 'n' leaves
						// these fields unchanged.
						if(cargo.getState12MnthSw()=='Y')
						{
							person.setMoveDate(cargo.getStateMovedDt());
						}
						if(cargo.getStateResSw() == 'Y')
						{
							person.setMontanaResident(EnumTypes.EnumYesNo.Y);
							person.setNorthDakotaResident(EnumTypes.EnumYesNo.Y);
						}
						else if(cargo.getStateResSw() == 'N')
						{
							person.setMontanaResident(EnumTypes.EnumYesNo.N);
							person.setNorthDakotaResident(EnumTypes.EnumYesNo.N);
							// Only an explicit 'N' records the out-of-state begin date. Any other
							// switch value keeps the prior residency.
							person.setOutOfStateEffBeginDate(cargo.getEffBeginDt());
						}
						
						//An ended in-state record for the same individual still marks them as resident
						if(EnumTypes.EnumYesNo.N.equals(person.getNorthDakotaResident()))
						{
							// This scans the unfiltered array, so a 'Y' record that ended even
							// before the EDM still counts. It runs once per matching record, so a
							// later 'N' record is set back to Y here again.
							for(DcDemographicsCargo cargoForYes : allDcDemographicsCargoArr)
							{
								if(cargoForYes.getIndvId() == person.getPersonID())
								{
									if(cargoForYes.getEffEndDt() != null && cargoForYes.getStateResSw() == 'Y')
									{
										person.setMontanaResident(EnumTypes.EnumYesNo.Y);
										person.setNorthDakotaResident(EnumTypes.EnumYesNo.Y);
									}
								}
							}
						}
													
						
						
						//Citizenship attributes - Start
						if(cargo.getCitizenshipCd()!= null)
						{
							person.setCitizen(EnumTypes.EnumCitizenship.valueOf(cargo.getCitizenshipCd()));
						}
						if(cargo.getCitizenStsDeclaredVrfCd()!=null){
							person.setCitizenStsDeclaredVrfCd(EnumTypes.EnumCitizenStatusVerificationCode.valueOf(cargo.getCitizenStsDeclaredVrfCd()));
						}
						if(cargo.getCitizenDocTypeCd()!= null) {
							person.setCitizenDocTypeCd(EnumTypes.EnumCitizenDocTypeCode.valueOf(cargo.getCitizenDocTypeCd()));
						}
						
						if(cargo.getCitizenDocViewedDt()!=null){
							person.setCitizenDocViewedDt(new Date(cargo.getCitizenDocViewedDt().getTime()));
						}
						if(cargo.getReasonableOpportunityCd()!=null){
							person.setCitizenReasonableOpportunityCd(EnumTypes.EnumCitizenshipReasonableOpportunity.valueOf(cargo.getReasonableOpportunityCd()));
						}
						if(cargo.getCitizenDocViewedCd()!=null){
							person.setCitizenDocViewedCd(EnumTypes.EnumCitizenshipDOCViewCD.valueOf(cargo.getCitizenDocViewedCd()));
						}//Citizenship attributes - End
						// Reset on every record, so only the last matching record decides this
						// flag.
						if(cargo.getRelocRsnCd() != null)
							person.setRelocRsnCd(true);
						else
							person.setRelocRsnCd(false);
						
						if(cargo.getSsnApprovalDt() != null)
							person.setSsnApprovalDt(new Date(cargo.getSsnApprovalDt().getTime()));

						//Identity document details
						if(cargo.getIdDocTypeCd() != null)
							person.setIdDocTypeCode(EnumTypes.EnumIdDocTypeCode.valueOf(cargo.getIdDocTypeCd()));
						if(cargo.getIdDocViewedCd() != null)
							person.setIdDocViewedCd(cargo.getIdDocViewedCd());
						if(cargo.getIdDocViewedDt() != null)
							person.setIdViewedDate(cargo.getIdDocViewedDt());
						if(cargo.getIdentificationVrfCd() != null)
							person.setIdDocVerificationCode(EnumTypes.EnumIdVerificationCode.valueOf(cargo.getIdentificationVrfCd()));
						// A zero char means the switch was never set, so the person's SsnSw is
						// left alone. Any non-zero value other than 'Y' maps to N.
						if(cargo.getSsnSw() != 0){
						if(cargo.getSsnSw()=='Y'){
							person.setSsnSw(EnumTypes.EnumYesNo.Y);
						} else{
							person.setSsnSw(EnumTypes.EnumYesNo.N);
						}							
					}
						
						//To populate MA Compliance for HealthInsuranceCoverage
						
						if(cargo.getHealthInsuranceCoverage() != 0 && 'Y' == cargo.getHealthInsuranceCoverage() || 'y' == cargo.getHealthInsuranceCoverage() )
						{
							// Coverage counts only if it starts on or before the first day of the
							// EDM month and ends on or after it. An EDM late in a month is still
							// compared against that month's first day.
							if(null != cargo.getInsStartDt() && DateUtilities.compareDatesGreaterThanEqualTo(DateUtilities.getFirstDayOfMonth(lastDTOfEdm),cargo.getInsStartDt()).equals(EnumTypes.EnumYesNo.Y)){
								
								if(null == cargo.getInsEndDt() || DateUtilities.compareDatesGreaterThanEqualTo(cargo.getInsEndDt(), DateUtilities.getFirstDayOfMonth(lastDTOfEdm)).equals(EnumTypes.EnumYesNo.Y))
								{
									person.setHealthCoverageExist(EnumTypes.EnumYesNo.Y);
								}	
								
								// A compliance entry is built whenever an end date exists, even if
								// that end falls after the month start.
								if( null != cargo.getInsEndDt() ){
									MACompliance maCompliance =new MACompliance();
									ArrayList<MACompliance> maComplianceList=null;
									maComplianceList=person.getMaComplianceList();
									if(null==maComplianceList)
										maComplianceList=new ArrayList<MACompliance>();
									
									if(cargo.getTerminationGoodCauseReason() != 0){
										person.setTerminationGoodReasonSw(false);
									}else{
										person.setTerminationGoodReasonSw(true);	
									}
									
									maCompliance.setTypeOfCompliance(EnumTypes.EnumTypeOfCompliance.HC);
									maCompliance.setCoopStatusCode(EnumTypes.EnumCoopStatusCode.NC);
									
									person.setInsuranceTerminationDate(cargo.getInsEndDt());	
									
									person.setIndividualCoopWithTprSw(cargo.getHealthInsuranceCoverage());
				           
									maComplianceList.add(maCompliance);
								}	
							}							
						}						  
						// The Boolean is unboxed, so pregRecSetForIndv must hold an entry for
						// every matched person or this throws NullPointerException.
						populateNFVerfDemographicData(person, cargo, pregRecSetForIndv.get(person.getPersonID()));
					}						
				}						
			}
		}
					
		boolean recInvalid = false;
		// A non-empty list with no match, or any person without a match, also counts as invalid
		// below.
		if(dcDemographicsCargoArr == null || dcDemographicsCargoArr.size() == 0){
			EDBCLogger.debug("loadDemographicDetails no demographic records found");
			recInvalid = true;
		}  else {
			if(demographicsRecForIndvMap.isEmpty()){
				EDBCLogger.debug("loadDemographicDetails demographic map for individual is empty");
				recInvalid = true;
			}
			
			if(!recInvalid)
			{
				//Iterate on individuals and check whether demographics is present for all of them
				for (Person person : caseObject.getPersonList())
				{
					if(!demographicsRecForIndvMap.containsKey(person.getPersonID()))
					{
						EDBCLogger.debug("loadDemographicDetails no demographic records found for person "+person.getPersonID());
						recInvalid = true;
					}
				}
			}
		}
		
		if(recInvalid)
		{
			if (null!=caseObject.getRunMode())
			{
				// Precedence groups this as non-batch OR (batch with MA trigger AND not
				// converted). Any non-batch run throws, whether or not the case is converted. A
				// batch run throws only for the MA trigger on a non-converted case. A null run
				// mode never throws.
				if(!EnumTypes.EnumRunMode.BATCH.equals(caseObject.getRunMode()) || (EnumTypes.EnumRunMode.BATCH.equals(caseObject.getRunMode()) && null!=caseObject.getTriggerCode()
							&& EnumTypes.EnumTriggerCode.MA.equals(caseObject.getTriggerCode())) && !caseObject.isConvertedCase())
					{
						ArrayList<String> alError = new ArrayList<String>();
						ArrayList<String> alPlaces = new ArrayList<String>();
						// Places string takes the form "|Sufficient Demographic|" followed by the
						// first day of the EDM month.
						StringBuffer sb = new StringBuffer("|Sufficient Demographic");
						sb.append("|");
						
						sb.append(DateComparisons.getStringDate(DateComparisons.getFirstDayOfDate(lastDTOfEdm)));
						alError.add("3005");						
						alPlaces.add(sb.toString());
						throw new GenericValidationException(alError,alPlaces);	
					}
			}
		}
		
		EDBCLogger.debug("MAEgDataBO#Exiting loadDemographicDetails");
	}
	
	/**
	 * Builds citizenship, residence, identity and SSN-application entries from one record, plus a
	 * health insurance entry only when coverage is 'Y'. The entries are appended, so a person with
	 * several matching records gets one set per record.
	 */
	public void populateNFVerfDemographicData(Person person, DcDemographicsCargo dcDemographics,boolean isPregSet)
	{
		EDBCLogger.debug("MAEgDataBO#populateNFVerfDemographicData START");
		
		ArrayList<NonFinData> nonFinDataList = new ArrayList<NonFinData>();

		//Citizen	
		NonFinData ctzNFData = new NonFinData();
		ctzNFData.setNonFinIndvId(dcDemographics.getIndvId());
		
		String nonFinDetailRefCitizen = null;
		// The lowercased reference depends on the default locale. The data type set below is
		// "citizenship", not the "citizen" used in this reference.
		nonFinDetailRefCitizen = createNFDetailRef("citizen".toUpperCase(), dcDemographics.getIndvId()).toLowerCase(Locale.getDefault()).trim();
		
		if(nonFinDetailRefCitizen != null)
			ctzNFData.setNonFinDetailRef(nonFinDetailRefCitizen);
		
		if(dcDemographics.getEffBeginDt() != null)
			ctzNFData.setEffectiveBeginDt(new Date(dcDemographics.getEffBeginDt().getTime()));
				
		if(dcDemographics.getEffEndDt() != null)
			ctzNFData.setEffectiveEndDt(new Date(dcDemographics.getEffEndDt().getTime()));
		
		if(dcDemographics.getVerfReceivedDt() != null)
			ctzNFData.setNonFinVerfReceivedDt(new Date(dcDemographics.getVerfReceivedDt().getTime()));		
				
		if(dcDemographics.getCitizenStsDeclaredVrfCd() != null)
			ctzNFData.setNonFinVrfCd(dcDemographics.getCitizenStsDeclaredVrfCd());
		ctzNFData.setNonFinDataType("citizenship");
		ctzNFData.setVclCode(EnumTypes.EnumVCLCode.V003);
		// The timely switch is shared by all entries from the same record.
		ctzNFData.setTimelySw(EdConvertUtil.setCodeToBoolean(dcDemographics.getTimelySw()));

		if(dcDemographics.getReportDt() != null)
			ctzNFData.setNonFinReportDt(new Date(dcDemographics.getReportDt().getTime()));		
		
		if(dcDemographics.getDiscoveryDt() != null)
			ctzNFData.setNonFinDiscoveryDt(new Date(dcDemographics.getDiscoveryDt().getTime()));		
		
		nonFinDataList.add(ctzNFData);
		
		//residence
		NonFinData residence = new NonFinData();
		residence.setNonFinIndvId(dcDemographics.getIndvId());
		
		String nonFinDetailRefResidence = null;
		nonFinDetailRefResidence = createNFDetailRef("residence".toUpperCase(), dcDemographics.getIndvId()).toLowerCase(Locale.getDefault()).trim();
		
		if(nonFinDetailRefResidence != null)
			residence.setNonFinDetailRef(nonFinDetailRefResidence);		

		if(dcDemographics.getEffBeginDt() != null)
			residence.setEffectiveBeginDt(new Date(dcDemographics.getEffBeginDt().getTime()));
				
		if(dcDemographics.getEffEndDt() != null)
			residence.setEffectiveEndDt(new Date(dcDemographics.getEffEndDt().getTime()));
		
		if(dcDemographics.getVerfReceivedDt() != null)
			residence.setNonFinVerfReceivedDt(new Date(dcDemographics.getVerfReceivedDt().getTime()));	
		
		if(dcDemographics.getVerfReceivedDt() != null)
			residence.setNonFinVerfReceivedDt(new Date(dcDemographics.getVerfReceivedDt().getTime()));		
		
		if(dcDemographics.getMovingVrfCd() != null)
			residence.setNonFinVrfCd(dcDemographics.getMovingVrfCd());		
		
		residence.setNonFinDataType("residence");

		if(dcDemographics.getReportDt() != null)
			residence.setNonFinReportDt(new Date(dcDemographics.getReportDt().getTime()));		

		if(dcDemographics.getDiscoveryDt() != null)
			residence.setNonFinDiscoveryDt(new Date(dcDemographics.getDiscoveryDt().getTime()));				
		
		// Each entry type carries its own VCL code: V003 citizenship, V018 residence, V127
		// identity, V302 SSN application, V994 health insurance.
		residence.setVclCode(EnumTypes.EnumVCLCode.V018);	
		residence.setTimelySw(EdConvertUtil.setCodeToBoolean(dcDemographics.getTimelySw()));			
		nonFinDataList.add(residence);
		
		//identity
		NonFinData identity = new NonFinData();
		identity.setNonFinIndvId(dcDemographics.getIndvId());
		
		String nonFinDetailRefIdentity = null;
		nonFinDetailRefIdentity = createNFDetailRef("identity".toUpperCase(), dcDemographics.getIndvId()).toLowerCase(Locale.getDefault()).trim();
		
		if(nonFinDetailRefIdentity != null)
			identity.setNonFinDetailRef(nonFinDetailRefIdentity);		

		if(dcDemographics.getEffBeginDt() != null)
			identity.setEffectiveBeginDt(new Date(dcDemographics.getEffBeginDt().getTime()));
		
		if(dcDemographics.getEffEndDt() != null)
				identity.setEffectiveEndDt(new Date(dcDemographics.getEffEndDt().getTime()));
		
		if(dcDemographics.getVerfReceivedDt() != null)
			identity.setNonFinVerfReceivedDt(new Date(dcDemographics.getVerfReceivedDt().getTime()));	
		
		if(dcDemographics.getVerfReceivedDt() != null)
			identity.setNonFinVerfReceivedDt(new Date(dcDemographics.getVerfReceivedDt().getTime()));				
		
		if(dcDemographics.getIdentificationVrfCd() != null)
			identity.setNonFinVrfCd(dcDemographics.getIdentificationVrfCd());		
		
		identity.setVclCode(EnumTypes.EnumVCLCode.V127);
		identity.setTimelySw(EdConvertUtil.setCodeToBoolean(dcDemographics.getTimelySw()));		

		if(dcDemographics.getReportDt() != null)
			identity.setNonFinReportDt(new Date(dcDemographics.getReportDt().getTime()));		

		if(dcDemographics.getDiscoveryDt() != null)
			identity.setNonFinDiscoveryDt(new Date(dcDemographics.getDiscoveryDt().getTime()));				
		
		identity.setNonFinDataType("identity");	
		
		nonFinDataList.add(identity);	
		
		//ssnapplicationdate
		NonFinData ssnAppData = new NonFinData();
		ssnAppData.setNonFinIndvId(dcDemographics.getIndvId());
		
		String ssnAppDataRef = null;
		ssnAppDataRef = createNFDetailRef("ssnapplicationdate".toUpperCase(), dcDemographics.getIndvId()).toLowerCase(Locale.getDefault()).trim();
		
		if(ssnAppDataRef != null)
			ssnAppData.setNonFinDetailRef(ssnAppDataRef);

		if(dcDemographics.getEffBeginDt() != null)
			ssnAppData.setEffectiveBeginDt(new Date(dcDemographics.getEffBeginDt().getTime()));
		
		if(dcDemographics.getEffEndDt() != null)
				ssnAppData.setEffectiveEndDt(new Date(dcDemographics.getEffEndDt().getTime()));
		
		if(dcDemographics.getVerfReceivedDt() != null)
			ssnAppData.setNonFinVerfReceivedDt(new Date(dcDemographics.getVerfReceivedDt().getTime()));	
		
		if(dcDemographics.getVerfReceivedDt() != null)
			ssnAppData.setNonFinVerfReceivedDt(new Date(dcDemographics.getVerfReceivedDt().getTime()));				
		
		if(dcDemographics.getSsnApplicationVrfCd() != null)
			ssnAppData.setNonFinVrfCd(dcDemographics.getSsnApplicationVrfCd());		
		
		ssnAppData.setVclCode(EnumTypes.EnumVCLCode.V302);
		ssnAppData.setNonFinDataType("ssnapplicationdate");
		ssnAppData.setTimelySw(EdConvertUtil.setCodeToBoolean(dcDemographics.getTimelySw()));				

		if(dcDemographics.getReportDt() != null)
			ssnAppData.setNonFinReportDt(new Date(dcDemographics.getReportDt().getTime()));		

		if(dcDemographics.getDiscoveryDt() != null)
			ssnAppData.setNonFinDiscoveryDt(new Date(dcDemographics.getDiscoveryDt().getTime()));				
		
		nonFinDataList.add(ssnAppData);

		//healthins
		if(dcDemographics.getHealthInsuranceCoverage()=='Y')
		{
			NonFinData healthIns = new NonFinData();
			healthIns.setNonFinIndvId(dcDemographics.getIndvId());

			String healthInsRef = null;
			healthInsRef = createNFDetailRef("healthins".toUpperCase(), dcDemographics.getIndvId()).toLowerCase(Locale.getDefault()).trim();

			if(healthInsRef != null)
				healthIns.setNonFinDetailRef(healthInsRef);		

			if(dcDemographics.getEffBeginDt() != null)
				healthIns.setEffectiveBeginDt(new Date(dcDemographics.getEffBeginDt().getTime()));

			if(dcDemographics.getEffEndDt() != null)
				healthIns.setEffectiveEndDt(new Date(dcDemographics.getEffEndDt().getTime()));

			if(dcDemographics.getVerfReceivedDt() != null)
				healthIns.setNonFinVerfReceivedDt(new Date(dcDemographics.getVerfReceivedDt().getTime()));	

			if(dcDemographics.getVerfReceivedDt() != null)
				healthIns.setNonFinVerfReceivedDt(new Date(dcDemographics.getVerfReceivedDt().getTime()));				

			if(dcDemographics.getHealthInsCovVrfCd() != null)
				healthIns.setNonFinVrfCd(dcDemographics.getHealthInsCovVrfCd());		

			healthIns.setVclCode(EnumTypes.EnumVCLCode.V994);
			healthIns.setNonFinDataType("healthins");
			healthIns.setTimelySw(EdConvertUtil.setCodeToBoolean(dcDemographics.getTimelySw()));				

			if(dcDemographics.getReportDt() != null)
				healthIns.setNonFinReportDt(new Date(dcDemographics.getReportDt().getTime()));		

			if(dcDemographics.getDiscoveryDt() != null)
				healthIns.setNonFinDiscoveryDt(new Date(dcDemographics.getDiscoveryDt().getTime()));				

			nonFinDataList.add(healthIns);			
		}
		// Appending keeps entries added by earlier records or earlier calls.
		if(person.getNonFinDataList() != null)
		{
			person.getNonFinDataList().addAll(nonFinDataList);		
		}else{
			person.setNonFinDataList(nonFinDataList);		
		}
		EDBCLogger.debug("MAEgDataBO#populateNFVerfDemographicData END");
		
	}
   /**
    * Picks the budget row for the edm month from the individual's budget rows.
    */
    MAEgDataFilter maEgDataFilter;

    /**
     * Loading support deduction details
     *
     * @param edm
     * @param personList
     * @param expenseList
     * @param caseNum
     * @param personNameLst
     * @param dcSuppDedCargoList
     * @param dcSupportExpCalcCargoLstForIndv
     * @throws EDBCException
     * @throws Exception
     */
    public void loadSupportDeductionDetail(Timestamp edm, ArrayList<Person> personList, ArrayList<Expense> expenseList, long caseNum, List<String> personNameLst, ArrayList<DcSupportDeductionsCargo> dcSuppDedCargoList, List<DcSupportExpCalcCargo> dcSupportExpCalcCargoLstForIndv) throws EDBCException, Exception {
        EDBCLogger.debug("STARTING MAEgDataBO#loadSupportDeductionDetail ");
        // Left null when the calculation list is null or empty, so every row then takes the
        // fallback branch. Otherwise it is re-fetched for each row, so one row's value never
        // carries over to the next.
        DcSupportExpCalcCargo dcSupportExpCalcCargo = null;
        if (dcSuppDedCargoList != null) {
            for (DcSupportDeductionsCargo dcSuppDedCargo : dcSuppDedCargoList) {
                Expense expense = new Expense();
                if (dcSupportExpCalcCargoLstForIndv != null && !dcSupportExpCalcCargoLstForIndv.isEmpty()) {
                    dcSupportExpCalcCargo = maEgDataFilter.getDcSupportExpCalcCargo(dcSupportExpCalcCargoLstForIndv, dcSuppDedCargo.getSequenceNum(), edm, personList, caseNum);
                }
                if (StringUtils.isNotEmpty(dcSuppDedCargo.getSupportTypeCd())) {
                    expense.setExpenseType(EnumTypes.EnumExpenseType.valueOf(dcSuppDedCargo.getSupportTypeCd()));
                }
                // The literal is upper-cased before valueOf, so the enum constant must be CHSPS.
                expense.setExpenseCategory(EnumTypes.EnumExpenseCategory.valueOf("chsps".toUpperCase()));
                expense.setExpenseSeqNum(dcSuppDedCargo.getSequenceNum());
                // The Timestamp is copied into a plain Date holding the same milliseconds.
                expense.setFinalExpenseDate(dcSuppDedCargo.getFinalDt() != null ? new Date(dcSuppDedCargo.getFinalDt().getTime()) : null);
                if (dcSupportExpCalcCargo != null) {
                    expense.setExpenseAmount(dcSupportExpCalcCargo.getMonthlyAmt());
                } else {
                    // no calculation found: fall back to the ongoing amount of the calculations for this sequence
                    List<DcSupportExpCalcCargo> dcSupportExpCargoListForSeqNo = maEgDataFilter.filterSupportExpCargoOnSeqNum(dcSupportExpCalcCargoLstForIndv, dcSuppDedCargo.getSequenceNum());
                    expense.setExpenseAmount(maEgDataFilter.getSupportExpCalcOngoingAmount(dcSupportExpCargoListForSeqNo));
                }
                if (StringUtils.isNotEmpty(dcSuppDedCargo.getVerification())) {
                    expense.setExpenseVrfCd(dcSuppDedCargo.getVerification());
                }
                expense.setExpenseEffBeginDt(dcSuppDedCargo.getEffBeginDt() != null ? new Date(dcSuppDedCargo.getEffBeginDt().getTime()) : null);
                String expenseDesc = null;
                // The reference table is read only for a real type. If no type code was given,
                // expenseDesc stays null.
                if (EnumTypes.EnumExpenseType.NULL != expense.getExpenseType()) {
                    expenseDesc = ReferenceTableManager.getValueByColumn(true, "SUPPORTEXPENSETYPE", expense.getExpenseType().toString(), "DESCRIPTION");
                }
                // The text is pipe-delimited as name|paidTo|type description. A null paidTo or a
                // missing description appears as the text "null" by string concatenation.
                expense.setExpenseDescText(getPersonName(personNameLst) + "|" + dcSuppDedCargo.getPaidTo() + "|" + expenseDesc);
                expense.setExpensePersonID(dcSuppDedCargo.getIndvId());
                // The detail ref combines the sequence number, the category and the history
                // sequence. The same ref is used for the due date lookup just below.
                String expenseDetailRef = createACAExpenseDetailRef("EX", dcSuppDedCargo.getSequenceNum(), expense.getExpenseCategory(), dcSuppDedCargo.getHistorySeq());
                expense.setExpenseDetailRef(expenseDetailRef);
                expense.setVclCode(EnumTypes.EnumVCLCode.V094);
                // Getting due date for expense
                expense.setExpenseVclDueDate(maEgDataReader.getExpenseVrfDueDt(caseNum, expense.getExpensePersonID(), expenseDetailRef, expense.getVclCode().toString()));
                if (dcSuppDedCargo.getPayFreqCd() != null) {
                    // A non-null code must exactly match a constant name. An empty or unknown code
                    // throws IllegalArgumentException, because only null is guarded here.
                    expense.setFrequency(EnumTypes.EnumFrequencyType.valueOf(dcSuppDedCargo.getPayFreqCd()));
                } else {
                    expense.setFrequency(EnumTypes.EnumFrequencyType.NULL);
                }
                expense.setExpenseVerfReceivedDt(dcSuppDedCargo.getVerfReceivedDt());
                // This copies the amount after it is final, so it must stay after the amount
                // branch.
                expense.setTempExpenseAmount(expense.getExpenseAmount());
                if (dcSuppDedCargo.getDiscoveryDt() != null) {
                    expense.setExpenseDiscoveryDt(new Date(dcSuppDedCargo.getDiscoveryDt().getTime()));
                }
                if (dcSuppDedCargo.getReportDt() != null) {
                    expense.setExpenseReportDt(new Date(dcSuppDedCargo.getReportDt().getTime()));
                }
                // '\0' means the switch was never set, and the expense keeps its own default. 'Y'
                // maps to true, and any other character maps to false.
                if (dcSuppDedCargo.getTimelySw() != '\0') {
                    if (dcSuppDedCargo.getTimelySw() == 'Y') {
                        expense.setTimelySw(true);
                    } else {
                        expense.setTimelySw(false);
                    }
                }
                expense.setEffectiveEndDt(dcSuppDedCargo.getEffEndDt() != null ? new Date(dcSuppDedCargo.getEffEndDt().getTime()) : null);
                // Rows are appended to the caller's list. Nothing is cleared, so repeated calls
                // accumulate.
                expenseList.add(expense);
            }
        }
        EDBCLogger.debug("EXITING MAEgDataBO#loadSupportDeductionDetail");
    }

    /**
     * Loading dependent care deduction details.
     *
     * @param edm                       effective date
     * @param personList                list of persons
     * @param expenseList               list of expenses
     * @param caseNum                   case number
     * @param indvId                    individual id
     * @param dcDependentCareDedList    dependent care deduction
     * @param dcDependCareExpCalcCargoLstForIndv individual's dependent care expense calculations
     */
    public void loadDependCareDeductionsDetail(Timestamp edm, ArrayList<Person> personList,
                                               ArrayList<Expense> expenseList, long caseNum, Map<Long, List<String>> personNameMap,
                                               long indvId, ArrayList<DcDependCareDeductionsCargo> dcDependentCareDedList,
                                               List<DcDependCareExpCalcCargo> dcDependCareExpCalcCargoLstForIndv) {
        EDBCLogger.debug("STARTING MAEgDataBO#loadDependCareDeductionsDetail");
        // Same rule as the support loader: null when there are no calculations, otherwise
        // re-fetched per row.
        DcDependCareExpCalcCargo dcDependCareExpCalcCargo = null;
        if (dcDependentCareDedList != null) {
            for (DcDependCareDeductionsCargo dcDependentCareDed : dcDependentCareDedList) {
                Expense expense = new Expense();
                if ((dcDependCareExpCalcCargoLstForIndv != null) && (!dcDependCareExpCalcCargoLstForIndv.isEmpty())) {
                    dcDependCareExpCalcCargo = maEgDataFilter.getDcDependCareDeducCargo(dcDependCareExpCalcCargoLstForIndv,
                            dcDependentCareDed.getSequenceNum(), edm,
                            personList, caseNum);
                }
                if (StringUtils.isNotEmpty(dcDependentCareDed.getExpenseTypeCd())) {
                    expense.setExpenseType(EnumTypes.EnumExpenseType.valueOf(dcDependentCareDed.getExpenseTypeCd()));
                }
                if (dcDependCareExpCalcCargo != null) {
                    expense.setExpenseAmount(dcDependCareExpCalcCargo.getMonthlyAmt());
                } else {
                    // no calculation found: fall back to the ongoing amount of the calculations for this sequence
                    List<DcDependCareExpCalcCargo> dcDependCareExpCargoListForSeqNo = maEgDataFilter.filterDependCareExpCargoOnSeqNum(dcDependCareExpCalcCargoLstForIndv, dcDependentCareDed.getSequenceNum());
                    expense.setExpenseAmount(maEgDataFilter.getDependCareExpCalcOngoingAmount(dcDependCareExpCargoListForSeqNo));
                }
                expense.setExpenseCategory(EnumTypes.EnumExpenseCategory.valueOf("dc".toUpperCase()));
                expense.setExpenseSeqNum(dcDependentCareDed.getSequenceNum());
                expense.setFinalExpenseDate(dcDependentCareDed.getFinalDt() != null ? new Date(dcDependentCareDed.getFinalDt().getTime()) : null);
                expense.setExpenseEffBeginDt(dcDependentCareDed.getEffBeginDt() != null ? new Date(dcDependentCareDed.getEffBeginDt().getTime()) : null);
                // Unlike support deductions, a null frequency code leaves the frequency unset
                // rather than NULL.
                if (dcDependentCareDed.getFrequencyCd() != null) {
                    expense.setFrequency(EnumTypes.EnumFrequencyType.valueOf(dcDependentCareDed.getFrequencyCd()));
                }
                expense.setExpensePersonID(dcDependentCareDed.getIndvId());
                // Only when a paid-for individual is recorded is the expense linked to that
                // person. The first Person with a matching id wins; if none matches, only the
                // description names them.
                if (dcDependentCareDed.getPaidForIndvId() != null) {
                    // Unboxed once here so the comparison below is a primitive long compare.
                    long paidForIndvId = dcDependentCareDed.getPaidForIndvId();
                    for (Person person : personList) {
                        if (paidForIndvId == person.getPersonID()) {
                            expense.setExpenseIncurredOn(person);
                            break;
                        }
                    }
                    expense.setExpenseDescText(getPersonName(personNameMap.get(indvId)) + "|" + getPersonName(personNameMap.get(paidForIndvId)));
                } else {
                    // With no paid-for id, the free-text dependent name is used as the second part
                    // instead.
                    expense.setExpenseDescText(getPersonName(personNameMap.get(indvId)) + "|" + dcDependentCareDed.getDependentName());
                }
                String expenseDetailRef = createACAExpenseDetailRef("EX", dcDependentCareDed.getSequenceNum(), expense.getExpenseCategory(), dcDependentCareDed.getHistorySeq());
                expense.setExpenseDetailRef(expenseDetailRef);
                // The VCL code must be set before the due date lookup, which reads it back.
                expense.setVclCode(EnumTypes.EnumVCLCode.V073);
                // computing due date for expense
                expense.setExpenseVclDueDate(maEgDataReader.getExpenseVrfDueDt(caseNum, expense.getExpensePersonID(),
                        expenseDetailRef, expense.getVclCode().toString()));
                if (StringUtils.isNotEmpty(dcDependentCareDed.getDependentCareVrfCd())) {
                    expense.setExpenseVrfCd(dcDependentCareDed.getDependentCareVrfCd());
                }
                if (dcDependentCareDed.getEffEndDt() != null) {
                    expense.setEffectiveEndDt(dcDependentCareDed.getEffEndDt());
                }
                if (dcDependentCareDed.getDiscoveryDt() != null) {
                    expense.setExpenseDiscoveryDt(dcDependentCareDed.getDiscoveryDt());
                }
                if (dcDependentCareDed.getReportDt() != null) {
                    expense.setExpenseReportDt(dcDependentCareDed.getReportDt());
                }
                if (dcDependentCareDed.getTimelySw() != '\0') {
                    if (dcDependentCareDed.getTimelySw() == 'Y') {
                        expense.setTimelySw(true);
                    } else {
                        expense.setTimelySw(false);
                    }
                }
                expense.setExpenseVerfReceivedDt(dcDependentCareDed.getVerfReceivedDt());
                // Runs after the amount and every other field are final.
                expense.setTempExpenseAmount(expense.getExpenseAmount());
                expenseList.add(expense);
            }
        }
        EDBCLogger.debug("EXITING MAEgDataBO#loadDependCareDeductionsDetail");
    }

    /**
     * Populate Additional expense into EG input
     *
     * @param edm
     * @param personList
     * @param expenseList
     * @param caseNum
     * @param indvId
     * @param dcAdditionalExpenseDtlsList
     * @param dcAdditionalExpCalcCargoLstForIndv
     */
    public void loadDcAdditionalExpenseDtls(Timestamp edm, ArrayList<Person> personList, ArrayList<Expense> expenseList,
                                            long caseNum, Map<Long, List<String>> personNameMap,
                                            long indvId, ArrayList<DcAdditionalExpenseDtlsCargo> dcAdditionalExpenseDtlsList,
                                            List<DcAdditionalExpCalcCargo> dcAdditionalExpCalcCargoLstForIndv) {
        EDBCLogger.debug("STARTING MAEgDataBO#loadDcAdditionalExpenseDtls");
        DcAdditionalExpCalcCargo dcAdditionalExpCalcCargo = null;
        if (dcAdditionalExpenseDtlsList != null) {
            for (DcAdditionalExpenseDtlsCargo dcAdditionalExpenseDtls : dcAdditionalExpenseDtlsList) {
                // A row is loaded only when both month comparisons return Y. A null end date
                // counts as open-ended, so only the start date is checked.
                if (DateUtilities.compareInMonthsGreaterThanEqualTo(edm, dcAdditionalExpenseDtls.getStartDate()).equals(EnumTypes.EnumYesNo.Y)) {
                    if ((null == dcAdditionalExpenseDtls.getEndDate()) || (DateUtilities.compareInMonthsGreaterThanEqualTo(
                            dcAdditionalExpenseDtls.getEndDate(), edm).equals(EnumTypes.EnumYesNo.Y))) {
                        Expense expense = new Expense();
                        if (StringUtils.isNotEmpty(dcAdditionalExpenseDtls.getExpenseTypeCd())) {
                            expense.setExpenseType(EnumTypes.EnumExpenseType.valueOf(dcAdditionalExpenseDtls.getExpenseTypeCd()));
                        }
                        // Both branches store the row's monthly amount. The only difference is
                        // that -0.0 fails the test and is stored as 0.0, while NaN passes through
                        // unchanged.
                        if (dcAdditionalExpenseDtls.getMonthlyAmt() != 0.0) {
                            expense.setExpenseAmount(dcAdditionalExpenseDtls.getMonthlyAmt());
                        } else {
                            expense.setExpenseAmount(0.0);
                        }
                        // Additional expenses are categorised as MED. The amount comes from the
                        // row itself, with no calculation lookup.
                        expense.setExpenseCategory(EnumTypes.EnumExpenseCategory.valueOf("med".toUpperCase()));
                        expense.setExpenseSeqNum(dcAdditionalExpenseDtls.getSequenceNumber());
                        // The row's end date serves as both the final date and the eligibility
                        // window end.
                        expense.setFinalExpenseDate(dcAdditionalExpenseDtls.getEndDate() != null ? new Date(dcAdditionalExpenseDtls.getEndDate().getTime()) : null);
                        expense.setExpenseEffBeginDt(dcAdditionalExpenseDtls.getStartDate() != null ? new Date(dcAdditionalExpenseDtls.getStartDate().getTime()) : null);
                        if (dcAdditionalExpenseDtls.getFrequencyCd() != null) {
                            expense.setFrequency(EnumTypes.EnumFrequencyType.valueOf(dcAdditionalExpenseDtls.getFrequencyCd()));
                        }
                        expense.setExpensePersonID(dcAdditionalExpenseDtls.getIndvId());
                        // Uses the raw type code, not a reference table description. A null code
                        // appears as "null".
                        expense.setExpenseDescText(getPersonName(personNameMap.get(indvId)) + "|" + dcAdditionalExpenseDtls.getExpenseTypeCd());
                        String expenseDetailRef = createACAExpenseDetailRef("EX", dcAdditionalExpenseDtls.getSequenceNumber(), expense.getExpenseCategory(), dcAdditionalExpenseDtls.getHistorySeq());
                        expense.setExpenseDetailRef(expenseDetailRef);
                        // Set before the due date lookup, which reads it back.
                        expense.setVclCode(EnumTypes.EnumVCLCode.V993);
                        // computing due date for expense
                        expense.setExpenseVclDueDate(maEgDataReader.getExpenseVrfDueDt(caseNum, expense.getExpensePersonID(),
                                expenseDetailRef, expense.getVclCode().toString()));
                        if (StringUtils.isNotEmpty(dcAdditionalExpenseDtls.getVerification())) {
                            expense.setExpenseVrfCd(dcAdditionalExpenseDtls.getVerification());
                        }
                        // Runs after the amount is final.
                        expense.setTempExpenseAmount(expense.getExpenseAmount());
                        expenseList.add(expense);
                    }
                }
            }
        }
        EDBCLogger.debug("EXITING MAEgDataBO#loadDcAdditionalExpenseDtls");
    }

    /**
     * setting individuals disability type on the person
     *
     * @param person
     * @param dcDisabilityCargos
     */

    public void loadPersonDisabilityType(Person person, ArrayList<DcDisabilityCargo> dcDisabilityCargos) {
        EDBCLogger.debug("STARTING MAEgDataBO#loadPersonDisabilityType ");
        // Only the first cargo's type is used, so list order decides. An empty or null list, or a
        // blank code, leaves the person's disability type unchanged.
        if (dcDisabilityCargos != null && dcDisabilityCargos.size() > 0) {
            if (StringUtils.isNotEmpty(dcDisabilityCargos.get(0).getTypeCd())) {
                // An unknown code throws IllegalArgumentException.
                person.setDisabilityType(EnumTypes.EnumDisabilityType.valueOf(dcDisabilityCargos.get(0).getTypeCd()));
            }
        }
        EDBCLogger.debug("EXITING MAEgDataBO#loadPersonDisabilityType ");
    }

    /**
     * loading medical deduction details
     *
     * @param edm                                effective date
     * @param personList                         list of person objects
     * @param expenseList                        list of expense objects
     * @param dcMedDedCargoList                  medical deductions list
     * @param personNameLst                      person's name parts
     * @param caseNum                            case number
     * @param dcMedicalExpCalcCargoLstForIndv individual's medical expense calculations
     */
    public void loadMedicalDeductionDetails(Timestamp edm, ArrayList<Person> personList, ArrayList<Expense> expenseList,
                                            ArrayList<DcMedicalDeductionsCargo> dcMedDedCargoList, List<String> personNameLst,
                                            Long caseNum, List<DcMedicalExpCalcCargo> dcMedicalExpCalcCargoLstForIndv) {
        EDBCLogger.debug("STARTING MAEgDataBO#loadMedicalDeductionDetails");
        // Null for every row when the calculation list is null or empty. Otherwise it is
        // re-fetched per row.
        DcMedicalExpCalcCargo dcMedicalExpCalcCargo = null;
        if (dcMedDedCargoList != null) {
            for (DcMedicalDeductionsCargo dcMedDedCargo : dcMedDedCargoList) {
                Expense expense = new Expense();
                if ((dcMedicalExpCalcCargoLstForIndv != null) && !(dcMedicalExpCalcCargoLstForIndv.isEmpty())) {
                    dcMedicalExpCalcCargo = maEgDataFilter.getMedicalExpCalcCargo(dcMedicalExpCalcCargoLstForIndv, dcMedDedCargo.getSequenceNum(), edm, personList, caseNum);
                }
                if (StringUtils.isNotEmpty(dcMedDedCargo.getDeductionTypeCd())) {
                    expense.setExpenseType(EnumTypes.EnumExpenseType.valueOf(dcMedDedCargo.getDeductionTypeCd()));
                }
                if (dcMedicalExpCalcCargo != null) {
                    expense.setExpenseAmount(dcMedicalExpCalcCargo.getMonthlyAmt());
                } else {
                    // no calculation found: fall back to the ongoing amount of the calculations for this sequence
                    List<DcMedicalExpCalcCargo> dcMedicalExpCargoListForSeqNo = maEgDataFilter.filterMedicalExpCargoOnSeqNum(dcMedicalExpCalcCargoLstForIndv, dcMedDedCargo.getSequenceNum());
                    expense.setExpenseAmount(maEgDataFilter.getMedicalExpCalcOngoingAmount(dcMedicalExpCargoListForSeqNo));
                }
                expense.setFinalExpenseDate(dcMedDedCargo.getFinalDt() != null ? new Date(dcMedDedCargo.getFinalDt().getTime()) : null);
                expense.setExpenseEffBeginDt(dcMedDedCargo.getEffBeginDt() != null ? new Date(dcMedDedCargo.getEffBeginDt().getTime()) : null);
                // Blank and null codes both leave the frequency unset here.
                if (StringUtils.isNotEmpty(dcMedDedCargo.getFrequencyCd())) {
                    expense.setFrequency(EnumTypes.EnumFrequencyType.valueOf(dcMedDedCargo.getFrequencyCd()));
                }
                // Medical deductions use category ME, distinct from the MED category of additional
                // expenses.
                expense.setExpenseCategory(EnumTypes.EnumExpenseCategory.valueOf("me".toUpperCase()));
                expense.setExpenseSeqNum(dcMedDedCargo.getSequenceNum());
                // Uses the raw deduction type code. A null code appears as "null".
                expense.setExpenseDescText(getPersonName(personNameLst) + "|" + dcMedDedCargo.getDeductionTypeCd());
                expense.setExpensePersonID(dcMedDedCargo.getIndvId());
                String expenseDetailRef = createACAExpenseDetailRef("EX", dcMedDedCargo.getSequenceNum(), expense.getExpenseCategory(), dcMedDedCargo.getHistorySeq());
                expense.setExpenseDetailRef(expenseDetailRef);
                // Each of these flags maps only 'Y' to Y. Any other character, including an unset
                // '\0', maps to N.
                expense.setMedPractBill(dcMedDedCargo.getBillByLicensePrac() == 'Y' ?
                        EnumTypes.EnumYesNo.Y :
                        EnumTypes.EnumYesNo.N);
                expense.setThirdPartyPayment(dcMedDedCargo.getThirdPartyPay() == 'Y' ?
                        EnumTypes.EnumYesNo.Y :
                        EnumTypes.EnumYesNo.N);
                expense.setBillForLTC(dcMedDedCargo.getBillLtc() == 'Y' ?
                        EnumTypes.EnumYesNo.Y :
                        EnumTypes.EnumYesNo.N);
                expense.setMedClientSare(dcMedDedCargo.getExpClientShare() == 'Y' ?
                        EnumTypes.EnumYesNo.Y :
                        EnumTypes.EnumYesNo.N);
                expense.setPersonResponsibleForExp(dcMedDedCargo.getPerLegalResp() == 'Y' ?
                        EnumTypes.EnumYesNo.Y :
                        EnumTypes.EnumYesNo.N);
                // Set before the due date lookup, which reads it back.
                expense.setVclCode(EnumTypes.EnumVCLCode.V093);
                // computing due date for expense
                expense.setExpenseVclDueDate(maEgDataReader.getExpenseVrfDueDt(caseNum,
                        expense.getExpensePersonID(),
                        expenseDetailRef, expense.getVclCode().toString()));
                if (StringUtils.isNotEmpty(dcMedDedCargo.getMedicalDedVrfCd())) {
                    expense.setExpenseVrfCd(dcMedDedCargo.getMedicalDedVrfCd());
                }
                if (dcMedDedCargo.getEffEndDt() != null) {
                    expense.setEffectiveEndDt(new Date(dcMedDedCargo.getEffEndDt().getTime()));
                }
                if (dcMedDedCargo.getDiscoveryDt() != null) {
                    expense.setExpenseDiscoveryDt(new Date(dcMedDedCargo.getDiscoveryDt().getTime()));
                }
                if (dcMedDedCargo.getReportDt() != null) {
                    expense.setExpenseReportDt(new Date(dcMedDedCargo.getReportDt().getTime()));
                }
                // '\0' leaves the Expense default in place; any value other than 'Y' means false.
                if (dcMedDedCargo.getTimelySw() != '\0') {
                    if (dcMedDedCargo.getTimelySw() == 'Y') {
                        expense.setTimelySw(true);
                    } else {
                        expense.setTimelySw(false);
                    }
                }
                expense.setExpenseVerfReceivedDt(dcMedDedCargo.getVerfReceivedDt());
                // Runs after the amount is final.
                expense.setTempExpenseAmount(expense.getExpenseAmount());
                expenseList.add(expense);
            }
        }
        EDBCLogger.debug("EXITING MAEgDataBO#loadMedicalDeductionDetails");
    }

    /**
     * Copies annuity fields onto resource from each cargo whose sequence number equals the
     * resource's. Every match overwrites the same fields, so the last matching entry wins. A null
     * or empty list leaves resource unchanged.
     */
    private void populateLiquidResourcesAnnuities(Resource resource, DcLiquidResourcesCargo dcLiquidResourcesCargo,
            List<DcLiquidResAnnuitiesCargo> dcLiquidResAnnuitiesCargoList) {
        EDBCLogger.debug("Entering MAEgDataBO#populateLiquidResourcesAnnuities");

        // Determine Anuity details for Liquid Resources From Cargo
        if ((dcLiquidResAnnuitiesCargoList != null) && (dcLiquidResAnnuitiesCargoList.size() > 0)) {
            for (DcLiquidResAnnuitiesCargo dcLiquidResAnnuitiesCargo : dcLiquidResAnnuitiesCargoList) {
                if (dcLiquidResAnnuitiesCargo.getSequenceNum() == resource.getResourceSeqNum()) {
                    char annuityRevocableSw = dcLiquidResAnnuitiesCargo.getAnnuityRevocableSw();

                    // An unset switch ('\0'), or any value other than 'Y' or 'N', leaves the
                    // irrevocable setting as it was.
                    if (annuityRevocableSw != '\0') {
                        if (annuityRevocableSw == 'Y') {
                            resource.setIrrevocable(EnumTypes.EnumYesNo.Y);
                        } else if (annuityRevocableSw == 'N') {
                            resource.setIrrevocable(EnumTypes.EnumYesNo.N);
                        }
                    }

                    if (dcLiquidResAnnuitiesCargo != null) {
                        if (dcLiquidResAnnuitiesCargo.getCharacteristicCd() != null) {
                            // valueOf needs the code to equal a constant name exactly, case
                            // included. An unknown code throws instead of being skipped.
                            resource.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic
                                    .valueOf(dcLiquidResAnnuitiesCargo.getCharacteristicCd()));
                        }

                        // Unlike the irrevocable switch, any value other than 'Y' (unset included)
                        // becomes N here and in the other single-character switches below.
                        if (dcLiquidResAnnuitiesCargo.getAnnuitizedSw() == 'Y') {
                            resource.setAnnuitized(EnumTypes.EnumYesNo.Y);
                        } else {
                            resource.setAnnuitized(EnumTypes.EnumYesNo.N);
                        }

                        if (dcLiquidResAnnuitiesCargo.getAnnuitySoundSw() == 'Y') {
                            resource.setActuariallySound(EnumTypes.EnumYesNo.Y);
                        } else {
                            resource.setActuariallySound(EnumTypes.EnumYesNo.N);
                        }

                        if (dcLiquidResAnnuitiesCargo.getAnnuityNonAssignableSw() == 'Y') {
                            resource.setNonAssignable(EnumTypes.EnumYesNo.Y);
                        } else {
                            resource.setNonAssignable(EnumTypes.EnumYesNo.N);
                        }

                        // A null switch leaves periodic payment unchanged. Any non-null value
                        // other than "Y" (in any case) becomes N.
                        if (dcLiquidResAnnuitiesCargo.getAnnualEqlPeriodicPymntsSw() != null) {
                            if ("Y".equalsIgnoreCase(dcLiquidResAnnuitiesCargo.getAnnualEqlPeriodicPymntsSw())) {
                                resource.setPeriodicPayment(EnumTypes.EnumYesNo.Y);
                            } else {
                                resource.setPeriodicPayment(EnumTypes.EnumYesNo.N);
                            }
                        }

                        if (dcLiquidResAnnuitiesCargo.getIrsEmpRetirementAnnuitySw() == 'Y') {
                            resource.setEmployeeRetirementAnnuity(EnumTypes.EnumYesNo.Y);
                        } else {
                            resource.setEmployeeRetirementAnnuity(EnumTypes.EnumYesNo.N);
                        }

                        if (dcLiquidResAnnuitiesCargo.getPurchasedDt() != null) {
                            resource.setPurchasedConvertedDate(
                                    new Date(dcLiquidResAnnuitiesCargo.getPurchasedDt().getTime()));
                        }

                        if (dcLiquidResAnnuitiesCargo.getMedicaidResBenfSw() == 'Y') {
                            resource.setMtResidualBeneficiary(EnumTypes.EnumYesNo.Y);
                        } else {
                            resource.setMtResidualBeneficiary(EnumTypes.EnumYesNo.N);
                        }
                        // This reads the same switch as periodic payment but only sets a value for
                        // "Y" or "N". Any other string leaves requireAnnualPayment unchanged, so
                        // the two fields can disagree.
                        if (dcLiquidResAnnuitiesCargo.getAnnualEqlPeriodicPymntsSw() != null) {
                            if ("Y".equalsIgnoreCase(dcLiquidResAnnuitiesCargo.getAnnualEqlPeriodicPymntsSw())) {
                                resource.setRequireAnnualPayment(EnumTypes.EnumYesNo.Y);
                            } else if ("N".equalsIgnoreCase(dcLiquidResAnnuitiesCargo.getAnnualEqlPeriodicPymntsSw())) {
                                resource.setRequireAnnualPayment(EnumTypes.EnumYesNo.N);
                            }
                        }

                        // The fair market value is copied into every amount field the later flags
                        // read. Change them together so the flags and amounts stay consistent.
                        resource.setPolicyCashAmount(dcLiquidResAnnuitiesCargo.getFairMktVal());
                        resource.setResourceAmt(dcLiquidResAnnuitiesCargo.getFairMktVal());
                        if (Double.valueOf(dcLiquidResAnnuitiesCargo.getFairMktVal()) == null) {
                            resource.setIsValueAmountAvailable(EnumTypes.EnumYesNo.N);
                        } else {
                            resource.setIsValueAmountAvailable(EnumTypes.EnumYesNo.Y);
                        }
                        resource.setTempResourceAmt(dcLiquidResAnnuitiesCargo.getFairMktVal());
                        resource.setTotalAmt(dcLiquidResAnnuitiesCargo.getFairMktVal());
                        resource.setTemptotalAmt(dcLiquidResAnnuitiesCargo.getFairMktVal());
                        resource.setFairMarketValue(dcLiquidResAnnuitiesCargo.getFairMktVal());

                        if (Double.valueOf(resource.getTotalAmt()) != null) {
                            resource.setIsTotalAmountAvailable(EnumTypes.EnumYesNo.Y);
                        } else {
                            resource.setIsTotalAmountAvailable(EnumTypes.EnumYesNo.N);
                        }

                        if (Double.valueOf(resource.getResourceAmt()) != null) {
                            resource.setIsAvailableAmountSet(EnumTypes.EnumYesNo.Y);
                        } else {
                            resource.setIsAvailableAmountSet(EnumTypes.EnumYesNo.N);
                        }

                        if (Double.valueOf(resource.getFairMarketValue()) == null) {
                            resource.setIsFairMarketValueAvailable(EnumTypes.EnumYesNo.N);
                        } else {
                            resource.setIsFairMarketValueAvailable(EnumTypes.EnumYesNo.Y);
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the first row the reader returns is used. A null or empty array, or a null first row,
     * leaves resource unchanged.
     */
    private void populateLiquidResourceAddnDetails(Resource resource, DcLiquidResourcesCargo dcLiquidResourcesCargo) {
        EDBCLogger.debug("Inside MAEgDataBO#populateLiquidResourceAddnDetails method");

        DcLiquidResAddnlDetlCargo dcLiquidResAddnlDetlCargoArr[] = maEgDataReader
                .populateLiquidResourceAddnDetails(dcLiquidResourcesCargo);

        if (dcLiquidResAddnlDetlCargoArr != null) {
            if (dcLiquidResAddnlDetlCargoArr.length > 0) {
                DcLiquidResAddnlDetlCargo dcLiquidResAddnlDetlCargo = dcLiquidResAddnlDetlCargoArr[0];

                if (dcLiquidResAddnlDetlCargo != null) {
                    if (dcLiquidResAddnlDetlCargo.getCharacteristicCd() != null) {
                        resource.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic
                                .valueOf(dcLiquidResAddnlDetlCargo.getCharacteristicCd()));
                    }

                    if (dcLiquidResAddnlDetlCargo.getDescription() != null) {
                        resource.setResourceDescText(dcLiquidResAddnlDetlCargo.getDescription());
                    }

                    if (dcLiquidResAddnlDetlCargo.getPymntRcvdDt() != null) {
                        resource.setPaymentReceiptDate(new Date(dcLiquidResAddnlDetlCargo.getPymntRcvdDt().getTime()));
                    }

                    // The equity amount replaces any resource, temp and total amounts set earlier
                    // for this resource.
                    resource.setResourceAmt(dcLiquidResAddnlDetlCargo.getEquityAmt());
                    if (Double.valueOf(dcLiquidResAddnlDetlCargo.getEquityAmt()) == null) {
                        resource.setIsValueAmountAvailable(EnumTypes.EnumYesNo.N);
                    } else {
                        resource.setIsValueAmountAvailable(EnumTypes.EnumYesNo.Y);
                    }
                    resource.setTempResourceAmt(dcLiquidResAddnlDetlCargo.getEquityAmt());
                    resource.setTotalAmt(dcLiquidResAddnlDetlCargo.getEquityAmt());
                    resource.setTemptotalAmt(dcLiquidResAddnlDetlCargo.getEquityAmt());
                    resource.setSecuredValue(dcLiquidResAddnlDetlCargo.getSecuredVal());
                    resource.setSecuredBy(dcLiquidResAddnlDetlCargo.getSecuredBy());

                    // The switch is turned into a one-letter name for EnumYesNo.valueOf. An unset
                    // switch is skipped, but any other letter that is not a constant name throws.
                    if (dcLiquidResAddnlDetlCargo.getPromissoryNoteSecuredSw() != '\0') {
                        resource.setPromissoryNoteSecure(EnumTypes.EnumYesNo
                                .valueOf(String.valueOf(dcLiquidResAddnlDetlCargo.getPromissoryNoteSecuredSw())));
                    }

                    if (Double.valueOf(resource.getTotalAmt()) != null) {
                        resource.setIsTotalAmountAvailable(EnumTypes.EnumYesNo.Y);
                    } else {
                        resource.setIsTotalAmountAvailable(EnumTypes.EnumYesNo.N);
                    }

                    if (Double.valueOf(resource.getResourceAmt()) != null) {
                        resource.setIsAvailableAmountSet(EnumTypes.EnumYesNo.Y);
                    } else {
                        resource.setIsAvailableAmountSet(EnumTypes.EnumYesNo.N);
                    }

                    // This flag reads the equity value already on resource, not the equity amount
                    // copied just above, which went to the resource and total amounts.
                    if (Double.valueOf(resource.getEquityValue()) != null) {
                        resource.setIsEquityValueAvailable(EnumTypes.EnumYesNo.Y);
                    } else {
                        resource.setIsEquityValueAvailable(EnumTypes.EnumYesNo.N);
                    }

                    if (Double.valueOf(resource.getSecuredValue()) != null) {
                        resource.setIsSecuredValueAvailable(EnumTypes.EnumYesNo.Y);
                    } else {
                        resource.setIsSecuredValueAvailable(EnumTypes.EnumYesNo.N);
                    }
                }
            }
        }
    }

    /**
     * Adds one new Resource to resourceList for each characteristic row kept by the filter for
     * edm. The resource parameter is reassigned, so the caller's object is neither filled nor
     * added. A null filtered list adds nothing.
     */
    private void populateResourceCharacteristics(Resource resource, List<Resource> resourceList,
            DcLiquidResourcesCargo dcLiquidResourcesCargo, Timestamp edm, long indvId, long caseNum,
            Timestamp pgmMinMth, EligDetail eligDetailCurrentLoopObj, boolean jointlyOwned, long resSeqNum)
            throws EDBCException {

        EDBCLogger.debug("Entering MAEgDataBO#populateResourceCharacteristics : ");

        DcResrcCharacteristicsCargo[] dcResrcCharacteristicsCargo = maEgDataReader
                .populateResrcCharacteristics(dcLiquidResourcesCargo);

        List<DcResrcCharacteristicsCargo> dcResrcCharacteristicsCargoList = maEgDataFilter
                .filterResCharacteristicCargos(dcResrcCharacteristicsCargo, edm);

        if (dcResrcCharacteristicsCargoList != null) {
            for (DcResrcCharacteristicsCargo dcResrcCharacteristicsCargoTemp : dcResrcCharacteristicsCargoList) {
                // A new Resource per row keeps rows from sharing state. populateLiquidResources
                // runs before the null-row check, so a null row's resource is built and then
                // dropped.
                resource = new Resource();
                resource.setResourcePersonID(indvId);
                Timestamp lastDtOfEdm = DateComparisons.getLastDayOfDate(edm);

                populateLiquidResources(resource, dcLiquidResourcesCargo, lastDtOfEdm);
                // This runs after populateLiquidResources. On this new resource, anything but 'Y'
                // ends as false, replacing the keep-current branch used there.
                if (dcLiquidResourcesCargo.getCommingledSw() == 'Y') {
                    resource.setCommingledRsrc(true);
                } else {
                    resource.setCommingledRsrc(false);
                }
                if (dcResrcCharacteristicsCargoTemp != null) {
                    if (dcResrcCharacteristicsCargoTemp.getCharacteristicCd() != null) {
                        resource.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic
                                .valueOf(dcResrcCharacteristicsCargoTemp.getCharacteristicCd()));
                    }

                    if (dcResrcCharacteristicsCargoTemp.getPymntRcvdDt() != null) {
                        resource.setPaymentReceiptDate(
                                new Date(dcResrcCharacteristicsCargoTemp.getPymntRcvdDt().getTime()));
                    }

                    if (dcResrcCharacteristicsCargoTemp.getDescription() != null) {
                        resource.setResourceDescText(dcResrcCharacteristicsCargoTemp.getDescription());
                    }

                    // The characteristic's value replaces the equity amounts set by
                    // populateLiquidResources, so this must stay after that call.
                    resource.setResourceAmt(dcResrcCharacteristicsCargoTemp.getValueAmt());
                    resource.setTempResourceAmt(dcResrcCharacteristicsCargoTemp.getValueAmt());
                    resource.setTotalAmt(dcResrcCharacteristicsCargoTemp.getValueAmt());
                    resource.setTemptotalAmt(dcResrcCharacteristicsCargoTemp.getValueAmt());
                    // Ownership starts at a sole 100% owner before the joint-owner step runs.
                    resource.setOwnedPercentage(100.0);
                    resource.setJointlyOwnedResource(false);
                    if (jointlyOwned) {
                        EDBCLogger.debug("Inside jointly owned loop for liquid resource");
                        // This receives the resource amount just set from the characteristic. The
                        // availability flags below are read after this call, so they see whatever
                        // it leaves on resource.
                        populateOtherJointOwners(resource, indvId, resSeqNum, "LQ", lastDtOfEdm,
                                resource.getResourceAmt());

                    }
                    if (Double.valueOf(resource.getTotalAmt()) != null) {
                        resource.setIsTotalAmountAvailable(EnumTypes.EnumYesNo.Y);
                    } else {
                        resource.setIsTotalAmountAvailable(EnumTypes.EnumYesNo.N);
                    }

                    if (Double.valueOf(resource.getResourceAmt()) != null) {
                        resource.setIsAvailableAmountSet(EnumTypes.EnumYesNo.Y);
                    } else {
                        resource.setIsAvailableAmountSet(EnumTypes.EnumYesNo.N);
                    }

                    if (Double.valueOf(resource.getEquityValue()) != null) {
                        resource.setIsEquityValueAvailable(EnumTypes.EnumYesNo.Y);
                    } else {
                        resource.setIsEquityValueAvailable(EnumTypes.EnumYesNo.N);
                    }

                    // Runs before the resource is added, so the list only ever holds resources
                    // that went through loadCondAsstCntr.
                    loadCondAsstCntr(resource, caseNum, edm, pgmMinMth, eligDetailCurrentLoopObj);
                    resourceList.add(resource);
                }
            }
        }
    }

    /**
     * Fills resource from the liquid-resource cargo: category LQ, amounts, dates and a VCL code
     * chosen by type code. lastDtOfEdm is passed on to populateIncomeData.
     */
    private void populateLiquidResources(Resource resource, DcLiquidResourcesCargo dcLiquidResourcesCargo,
            Timestamp lastDtOfEdm) throws EDBCException {
        EDBCLogger.debug("Entering MAEgDataBO#populateLiquidResources : ");
        // Liquid Resources
        resource.setResourceCategory(EnumTypes.EnumResourceCategory.valueOf("LQ"));
        resource.setResourceSeqNum(dcLiquidResourcesCargo.getSequenceNum());
        resource.setInstSourceHolder(dcLiquidResourcesCargo.getInstitutionName());
        // 'Y' sets true and 'N' sets false. Any other value keeps the resource's current setting.
        resource.setCommingledRsrc(dcLiquidResourcesCargo.getCommingledSw() == 'Y' ? true
                : dcLiquidResourcesCargo.getCommingledSw() == 'N' ? false : resource.isCommingledRsrc());
        // Only 'Y' and 'N' change accessibility; other values leave it as it was.
        if (dcLiquidResourcesCargo.getAccessibleSw() == 'Y') {
            resource.setAccessibleResource(true);
        }
        if (dcLiquidResourcesCargo.getAccessibleSw() == 'N') {
            resource.setAccessibleResource(false);
        }

        // A zero penalty is treated as not given and leaves the existing amount in place.
        if (dcLiquidResourcesCargo.getPenaltyForEarlyAmt() != 0) {
            resource.setPenaltyForEarlyWithdrawlAmount(dcLiquidResourcesCargo.getPenaltyForEarlyAmt());
        }

        populateIncomeData(resource, lastDtOfEdm, resource.getResourceType().toString(), resource.getResourceSeqNum(),
                resource.getResourcePersonID());

        resource.setResourceAmt(dcLiquidResourcesCargo.getEquityValueAmt());
        if (Double.valueOf(dcLiquidResourcesCargo.getEquityValueAmt()) == null) {
            resource.setIsValueAmountAvailable(EnumTypes.EnumYesNo.N);
        } else {
            resource.setIsValueAmountAvailable(EnumTypes.EnumYesNo.Y);
        }
        resource.setTempResourceAmt(dcLiquidResourcesCargo.getEquityValueAmt());
        resource.setResourceVrfCd(dcLiquidResourcesCargo.getResourceVrfCd());
        resource.setResourceEffBeginDt(dcLiquidResourcesCargo.getEffBeginDt());
        resource.setResourceVerfReceivedDt(dcLiquidResourcesCargo.getVerfReceivedDt());
        resource.setEffectiveEndDt(dcLiquidResourcesCargo.getEffEndDt());
        resource.setResourceDetailRef(createResourceDetailRef(dcLiquidResourcesCargo.getTypeCd(),
                dcLiquidResourcesCargo.getSequenceNum(), resource.getResourceCategory().toString()));
        resource.setResourceReportDt(dcLiquidResourcesCargo.getReportDt());
        resource.setResourceDiscoveryDt(dcLiquidResourcesCargo.getDiscoveryDt());
        // V097 is the default. The type checks below replace it, and type codes not listed there
        // keep V097.
        resource.setVclCode(EnumTypes.EnumVCLCode.V097);
        resource.setTimelySw(EdConvertUtil.setCodeToBoolean(dcLiquidResourcesCargo.getTimelySw()));
        resource.setInstSourceHolder(dcLiquidResourcesCargo.getInstitutionName());
        resource.setAccountNumber(dcLiquidResourcesCargo.getBankAccountNum());
        resource.setNetValue(dcLiquidResourcesCargo.getNetValAmt());
        if (Double.valueOf(dcLiquidResourcesCargo.getNetValAmt()) == null) {
            resource.setIsNetValueAvailable(EnumTypes.EnumYesNo.N);
        } else {
            resource.setIsNetValueAvailable(EnumTypes.EnumYesNo.Y);
        }
        resource.setResInaccessibleReviewDate(dcLiquidResourcesCargo.getInaccessibilityRvwDt());
        resource.setResInaccessibleReason(dcLiquidResourcesCargo.getInaccessibilityRsnCd());
        // Total and temp total equal the equity value amount, the same figure as the resource
        // amount above.
        resource.setTotalAmt(dcLiquidResourcesCargo.getEquityValueAmt());
        resource.setTemptotalAmt(dcLiquidResourcesCargo.getEquityValueAmt());

        // to set the VCL code

        if (dcLiquidResourcesCargo.getTypeCd() != null) {
            // valueOf needs the exact constant name, case included, whereas the VCL comparisons
            // below ignore case.
            resource.setResourceType(EnumTypes.EnumResourceType.valueOf(dcLiquidResourcesCargo.getTypeCd()));

            // The type codes are distinct, so at most one of these checks matches and their order
            // does not change the result.
            if (dcLiquidResourcesCargo.getTypeCd().equalsIgnoreCase("CFD")) {
                resource.setVclCode(EnumTypes.EnumVCLCode.V537);
            }

            if (dcLiquidResourcesCargo.getTypeCd().equalsIgnoreCase("CA")) {
                resource.setVclCode(EnumTypes.EnumVCLCode.V126);
            }

            if (dcLiquidResourcesCargo.getTypeCd().equalsIgnoreCase("CD")) {
                resource.setVclCode(EnumTypes.EnumVCLCode.V539);
            }

            if (dcLiquidResourcesCargo.getTypeCd().equalsIgnoreCase("CAS")) {
                resource.setVclCode(EnumTypes.EnumVCLCode.V024);
            }

            if (dcLiquidResourcesCargo.getTypeCd().equalsIgnoreCase("EFBO")) {
                resource.setVclCode(EnumTypes.EnumVCLCode.V306);
            }

            if (dcLiquidResourcesCargo.getTypeCd().equalsIgnoreCase("IA")) {
                resource.setVclCode(EnumTypes.EnumVCLCode.V305);
            }

            if (dcLiquidResourcesCargo.getTypeCd().equalsIgnoreCase("FK")
                    || dcLiquidResourcesCargo.getTypeCd().equalsIgnoreCase("IRA")
                    || dcLiquidResourcesCargo.getTypeCd().equalsIgnoreCase("KEO")
                    || dcLiquidResourcesCargo.getTypeCd().equalsIgnoreCase("PEN")) {
                resource.setVclCode(EnumTypes.EnumVCLCode.V553);
                // The gross amount flag is set only for these retirement types. For all other
                // types it is left as it was.
                if (Double.valueOf(dcLiquidResourcesCargo.getGrossValAmt()) != null) {
                    resource.setIsGrossAmountAvailable(EnumTypes.EnumYesNo.Y);
                } else {
                    resource.setIsGrossAmountAvailable(EnumTypes.EnumYesNo.N);
                }
            }

            if (dcLiquidResourcesCargo.getTypeCd().equalsIgnoreCase("SA")) {
                resource.setVclCode(EnumTypes.EnumVCLCode.V021);
            }

            if (dcLiquidResourcesCargo.getTypeCd().equalsIgnoreCase("SB")) {
                resource.setVclCode(EnumTypes.EnumVCLCode.V554);
            }

            if (dcLiquidResourcesCargo.getTypeCd().equalsIgnoreCase("PR")) {
                resource.setVclCode(EnumTypes.EnumVCLCode.V552);
            }

        }

        // Only the milliseconds from getTime are carried into the Date, so any finer Timestamp
        // precision is dropped. The date conversions elsewhere in this class do the same.
        if (dcLiquidResourcesCargo.getFinalDt() != null) {
            resource.setFinalPaymentDate(new Date(dcLiquidResourcesCargo.getFinalDt().getTime()));
        }

    }

	/*
	 * Builds a self-employment income record for the individual, filling in budget amounts,
	 * schedule details and verification data, and adds it to the person's income list.
	 */
	public void populateSEIncomeOwnedByCaseIndv(DcSelfEmpIncomeCargo dcSEIncCargo, String priorMACd,
			Person person,long indvId, Timestamp edm, long caseNum,boolean isSEJointlyOwned,long hoursWeek,double incomePercentage,List<DcSelfEmpIncomeBudgetCargo> dcSelfEmpIncomeBudgetCargoLstForIndv
			,List<DcSelfEmpPayExpensesCargo> dcSelfEmpPayExpensesCargoLstForIndv,List<String> personNameLst,List<DcSelfEmpScheduleExpCargo> dcSelfEmpScheduleExpCargosLst, Case caseObject) throws Exception{
		EDBCLogger.debug("MAEgDataBO#jointlyOwnedOrOwnedSelfEMpIncome START for Case No : "+ caseNum + " Indv Id : " + indvId + " Edm : " + edm);
		String incCategory = "SE";
		Timestamp firstDayOfEdm = DateComparisons.getFirstDayOfDate(edm);

		double abdIncomeAmount=0;
		double abdExpensAmount=0;
		boolean flag=false;
		DcSelfEmpIncomeBudgetCargo dcSelfEmpIncBudget = null;
		boolean isMABudgetForSelfEmpNull=false;
		// Budget checks run only while the income is still active in the EDM month: no final pay
		// date, or the first day of the EDM falls on or before it. Ended income skips them, so
		// dcSelfEmpIncBudget stays null and the amounts below stay zero.
		if(dcSEIncCargo.getFinalPayDt()==null ||
				(firstDayOfEdm !=null && DateComparisons.dateLTEQDateInTimestamp(firstDayOfEdm,dcSEIncCargo.getFinalPayDt()))){
			if(dcSelfEmpIncomeBudgetCargoLstForIndv!=null && dcSelfEmpIncomeBudgetCargoLstForIndv.size()>0){
				for(DcSelfEmpIncomeBudgetCargo budgetCargo:dcSelfEmpIncomeBudgetCargoLstForIndv){
					// Every budget row for the individual is checked, not only the one matching
					// this income's sequence number. One flagged row therefore aborts processing
					// of any self-employment income for the person.
					isMABudgetForSelfEmpNull = maEgDataReader.isMABudgetForSelfEmpBudgtNull(budgetCargo);
					// The error is raised only when a run mode is set and the run is either
					// non-batch, or a batch triggered by MA on a case that is not converted. Other
					// batch runs and converted cases continue without it.
					if(isMABudgetForSelfEmpNull && null != caseObject.getRunMode() &&  (!EnumRunMode.BATCH.equals(caseObject.getRunMode()) || (EnumRunMode.BATCH.equals(caseObject.getRunMode()) && 
							(null != caseObject.getTriggerCode() && EnumTriggerCode.MA.equals(caseObject.getTriggerCode())) && !caseObject.isConvertedCase()))){
						String personName = maEgDataFilter.getPersonNameForError(personNameLst);
						String sBudTable = "SelfEmployment";
						ArrayList<String> alError = new ArrayList<>();
						ArrayList<String> alPlaces = new ArrayList<>();
						StringBuffer errorText = new StringBuffer();
						errorText.append("|" + sBudTable);
						errorText.append("|" + personName);
						alError.add("4019");
						alPlaces.add(errorText.toString());
						EDBCLogger.debug("MAEgDataFilter#jointlyOwnedOrOwnedSelfEMpIncome for income sequence no : "+ dcSEIncCargo.getSelfEmpSeqNum() + " throwing expception");
						throw new GenericValidationException(alError, alPlaces);
					}
					// If several rows share the sequence number, the last one in the list is kept.
					if(budgetCargo.getSelfEmpSeqNum() == dcSEIncCargo.getSelfEmpSeqNum()){
						dcSelfEmpIncBudget = budgetCargo;
						flag=true;

					}
				}
			}else if(dcSelfEmpPayExpensesCargoLstForIndv!=null && dcSelfEmpPayExpensesCargoLstForIndv.size()>0){
				for(DcSelfEmpPayExpensesCargo payExpensesCargo:dcSelfEmpPayExpensesCargoLstForIndv){
					if(payExpensesCargo.getSelfEmpSeqNum() == dcSEIncCargo.getSelfEmpSeqNum()){
						flag=true;
					}
				}
			}
			//return error if no budget records
			if(!flag && null != caseObject.getRunMode() &&  (!EnumRunMode.BATCH.equals(caseObject.getRunMode()) || (EnumRunMode.BATCH.equals(caseObject.getRunMode()) && 
					(null != caseObject.getTriggerCode() && EnumTriggerCode.MA.equals(caseObject.getTriggerCode())) && !caseObject.isConvertedCase()))){
				String personName = maEgDataFilter.getPersonNameForError(personNameLst);
				String sBudTable = "SelfEmployment";
				ArrayList<String> alError = new ArrayList<>();
				ArrayList<String> alPlaces = new ArrayList<>();
				StringBuffer errorText = new StringBuffer();
				errorText.append("|" + sBudTable);
				errorText.append("|" + personName);
				alError.add("4019");
				alPlaces.add(errorText.toString());
				EDBCLogger.debug("MAEgDataFilter#jointlyOwnedOrOwnedSelfEMpIncome for income sequence no : "+ dcSEIncCargo.getSelfEmpSeqNum() + " throwing expception");
				throw new GenericValidationException(alError, alPlaces);
			}
		}

		long monthsCovered =0;
		Income income = new Income();
		income.setIncomeCategory(EnumIncomeCategory.valueOf(incCategory));
		income.setDateOfIncome(dcSEIncCargo.getEffBeginDt()!=null?new Date(dcSEIncCargo.getEffBeginDt().getTime()):null);
		income.setIncomeSeqNum(dcSEIncCargo.getSelfEmpSeqNum());
		income.setIncomePersonID(person.getPersonID());
		income.setIncomeGroup(EnumIncomeGroup.SEI);
		income.setIncomeType(EnumIncomeType.NS);
		String seBusinesstypedesc = ReferenceTableManager.getValueByColumn(true, "BUSINESSTYPE",
				dcSEIncCargo.getBusTypeCd(), "DESCRIPTION");
		String seIncomedesc =ReferenceTableManager.getValueByColumn(true, "INCOMEDOCTYPE",
				dcSEIncCargo.getIncomeDocumentationCd(), "DESCRIPTION");
		// The description is person|documentation description|source. The source is the first
		// pay-expense entry's income source when that list is non-empty, otherwise the business
		// name.
		if(dcSelfEmpPayExpensesCargoLstForIndv!=null && !dcSelfEmpPayExpensesCargoLstForIndv.isEmpty())
			income.setIncomeDescText(getPersonName(personNameLst)+ "|" + seIncomedesc + "|" + dcSelfEmpPayExpensesCargoLstForIndv.get(0).getIncomeSource() );
		else
			income.setIncomeDescText(getPersonName(personNameLst)+ "|" + seIncomedesc + "|" + dcSEIncCargo.getBusName() );

		// For jointly owned income the caller supplies this owner's hours; otherwise the record's
		// own hours are used.
		if(isSEJointlyOwned)
			income.setHrsWeekPersonActivelyParticipates(hoursWeek);
		else
			income.setHrsWeekPersonActivelyParticipates(dcSEIncCargo.getHoursWeek());

		// Enum valueOf throws IllegalArgumentException for a code with no matching constant, so an
		// unknown business type aborts the whole income.
		if(dcSEIncCargo.getBusTypeCd()!=null)
			income.setSelfEmpBusinessType(EnumBusinessType.valueOf(dcSEIncCargo.getBusTypeCd()));
		else
			income.setSelfEmpBusinessType(EnumBusinessType.NULL);

		if(dcSEIncCargo.getFinalPayDt()!=null)
			income.setFinalIncomePayDate(new Date(dcSEIncCargo.getFinalPayDt().getTime()));

		if(dcSEIncCargo.getIncomeDocumentationCd()!=null)
			income.setIncomeDocType(EnumIncomeDocType.valueOf(dcSEIncCargo.getIncomeDocumentationCd()));
		else
			income.setIncomeDocType(EnumIncomeDocType.NULL);

		if(dcSEIncCargo.getIncExpVrfCd()!=null)
			income.setIncomeVrfCd(dcSEIncCargo.getIncExpVrfCd());

		// "UN" is matched case-insensitively, and only that code marks the income unverified.
		if(dcSEIncCargo.getIncExpVrfCd()!=null && dcSEIncCargo.getIncExpVrfCd().equalsIgnoreCase("UN"))
			income.setUnverified(true);

		ArrayList<String> intendTocover = new ArrayList<>();

		// getIncomeDocType cannot be null here, because the documentation code was mapped above to
		// EnumIncomeDocType.NULL when absent.
		if(income.getIncomeDocType().equals(EnumIncomeDocType.FM)){
			DcSelfEmpFormCargo formRecCargo = new DcSelfEmpFormCargo();
			formRecCargo.setSelfEmpSeqNum(dcSEIncCargo.getSelfEmpSeqNum());
			formRecCargo.setIndvId(dcSEIncCargo.getIndvId());
			formRecCargo.setEffBeginDt(dcSEIncCargo.getEffBeginDt());
			formRecCargo.setEffEndDt(dcSEIncCargo.getEffEndDt());
			DcSelfEmpFormCargo formRecordArray[] = maEgDataReader.getDcSelfEmpFormCargo(formRecCargo);
			if(formRecordArray!= null && formRecordArray.length>0){
				// Only the first record returned by the reader is used; any others are ignored.
				DcSelfEmpFormCargo formRecord = formRecordArray[0];
				if(formRecord.getLineItem()!=null){
					income.setLineType(EnumForm1040Line.valueOf(formRecord.getLineItem()));
					// Gain takes precedence: any positive gain field gives GAIN even when loss
					// fields are also positive. LOSS needs every gain field to be zero or less,
					// and NULL needs every gain and loss field to be zero or less.
					if(!(formRecord.getBussIncomeAmt() >0.0) && !(formRecord.getCapGainAmt() >0.0) && 
							!(formRecord.getFarmIncAmt() >0.0) && !(formRecord.getOthrGainAmt() >0.0) && 
							!(formRecord.getOthrIncGain() >0.0) && !(formRecord.getRealEstateAmt() >0.0)){
						if(!(formRecord.getBussLossAmt() >0.0) && !(formRecord.getCapLossAmt() >0.00) && 
								!(formRecord.getFarmLossAmt()>0.0) && !(formRecord.getOthrIncLoss()>0.0) &&
								!(formRecord.getOthrLossAmt()>0.0) && !(formRecord.getRealEstateLoss()>0.0)){
							income.setAmtType(EnumForm1040Amt.NULL);
						}else{
							income.setAmtType(EnumForm1040Amt.LOSS);
						}
					}else{
						income.setAmtType(EnumForm1040Amt.GAIN);
					}
				}
				monthsCovered =  formRecord.getMonthsOfBuss();	
			}
			income.setVclCode(EnumVCLCode.V060);
		}else 	if(income.getIncomeDocType().equals(EnumIncomeDocType.BR)||
				income.getIncomeDocType().equals(EnumIncomeDocType.NB) || 
				income.getIncomeDocType().equals(EnumIncomeDocType.SEWN)){
			DcSelfEmpBusRecCargo busRecCargo = new DcSelfEmpBusRecCargo();
			busRecCargo.setSelfEmpSeqNum(dcSEIncCargo.getSelfEmpSeqNum());
			busRecCargo.setIndvId(dcSEIncCargo.getIndvId());
			busRecCargo.setEffBeginDt(dcSEIncCargo.getEffBeginDt());
			busRecCargo.setEffEndDt(dcSEIncCargo.getEffEndDt());
			DcSelfEmpBusRecCargo businessRecordArray[] = maEgDataReader.getDcSelfEmpBusRecCargo(busRecCargo);
			if(businessRecordArray!= null && businessRecordArray.length>0){
				DcSelfEmpBusRecCargo businessRecord = businessRecordArray[0];
				if(businessRecord.getMonthsIncomeRepCd()!=null){
					// The months code must parse as a whole number, or Long.parseLong throws
					// NumberFormatException and the income is not added.
					monthsCovered =  Long.parseLong(businessRecord.getMonthsIncomeRepCd());
				}
				
			}
			income.setVclCode(EnumVCLCode.V060);
		}else 	if(income.getIncomeDocType().equals(EnumIncomeDocType.SC)){
			DcSelfEmpScheduleCCargo  scheduleCCargo = new DcSelfEmpScheduleCCargo();
			scheduleCCargo.setSelfEmpSeqNum(dcSEIncCargo.getSelfEmpSeqNum());
			scheduleCCargo.setIndvId(dcSEIncCargo.getIndvId());
			scheduleCCargo.setEffBeginDt(dcSEIncCargo.getEffBeginDt());
			scheduleCCargo.setEffEndDt(dcSEIncCargo.getEffEndDt());
			DcSelfEmpScheduleCCargo scheduleCArray[] = maEgDataReader.getDcSelfEmpScheduleCCargo(scheduleCCargo);
			if(scheduleCArray!= null && scheduleCArray.length>0){
				DcSelfEmpScheduleCCargo selfEmpscheduleCCargo = scheduleCArray[0];
				intendTocover = maEgDataFilter.converMonthsIncomeCoverCode(selfEmpscheduleCCargo.getMonthsIntendedToCover());
				ArrayList<IncomePayExpense> incomePayExpenseLst = new ArrayList<IncomePayExpense>();
				// With a null schedule expense list, no VCL code is set in this branch and the
				// income gets an empty pay-expense list.
				if(dcSelfEmpScheduleExpCargosLst!=null){
					income.setVclCode(EnumVCLCode.V091);
					for(DcSelfEmpScheduleExpCargo dcSelfEmpScheduleExpCargo : dcSelfEmpScheduleExpCargosLst){
						// Expense rows are tied to the schedule record by self-employment sequence
						// number. Each match becomes one expense entry carrying the row's amount,
						// verification code and begin date.
						if(dcSelfEmpScheduleExpCargo.getSelfEmpSeqNum()==selfEmpscheduleCCargo.getSelfEmpSeqNum()){
							IncomePayExpense incomePayExpense = new IncomePayExpense();
							incomePayExpense.setIncomePayExpenseTypeCd("income");
							if(dcSEIncCargo.getReportDt()!=null){
								incomePayExpense.setIncomePayExpenseReportDt((dcSEIncCargo.getReportDt()));
							}
							if(dcSEIncCargo.getDiscoveryDt()!=null){
								incomePayExpense.setIncomePayExpenseDiscoveryDt((dcSEIncCargo.getDiscoveryDt()));
							}
							incomePayExpense.setIncomePayExpenseIndvId(dcSEIncCargo.getIndvId());
							if(dcSEIncCargo.getEffBeginDt()!=null)
								incomePayExpense.setIncomeEffBeginDt(new Date(dcSEIncCargo.getEffBeginDt().getTime()));
							if(dcSEIncCargo.getEffEndDt()!=null)
								incomePayExpense.setEffectiveEndDt(new Date(dcSEIncCargo.getEffEndDt().getTime()));
							// A NUL switch means not reported and leaves timelySw at its default.
							// Any value other than 'Y' means not timely.
							if(dcSEIncCargo.getTimelySw()!='\0'){
								if(dcSEIncCargo.getTimelySw()=='Y'){
									incomePayExpense.setTimelySw(true);
								}else{
									incomePayExpense.setTimelySw(false);
								}
							}
							if(dcSEIncCargo.getVerfReceivedDt()!=null){
								incomePayExpense.setIncomeVerfReceivedDt(new Date(dcSEIncCargo.getVerfReceivedDt().getTime()));
							}
							if(dcSEIncCargo.getReportDt()!=null){
								incomePayExpense.setIncomePayExpenseReportDt(new Date(dcSEIncCargo.getReportDt().getTime()));
							}
							if(dcSEIncCargo.getDiscoveryDt()!=null){
								incomePayExpense.setIncomePayExpenseDiscoveryDt(new Date(dcSEIncCargo.getDiscoveryDt().getTime()));
							}
							incomePayExpense.setIncomePayExpenseIndvId(indvId);
							incomePayExpense.setIncomePayExpenseTypeCd("expense");
							String sPaymentExpenseTypeCd ="Schedule";
							String sTypeCd = "Schedule";
							String incomePayExpenseDetailRef =null;
							incomePayExpenseDetailRef = createIncomePayExpenseDetailRef(sTypeCd, dcSelfEmpScheduleExpCargo.getSelfEmpSeqNum(),dcSelfEmpScheduleExpCargo.getScheduleExpSeqNum(), "SE",sPaymentExpenseTypeCd).trim();
							if(incomePayExpenseDetailRef !=null)
								incomePayExpense.setIncomePayExpenseDetailRef(incomePayExpenseDetailRef);
							incomePayExpense.setIncomePayExpenseVrfCd(dcSelfEmpScheduleExpCargo.getOtherExpVrfCd());
							incomePayExpense.setPaymentAmount(dcSelfEmpScheduleExpCargo.getOtherExpAmt());
							incomePayExpense.setPaymentDate(dcSelfEmpScheduleExpCargo.getEffBeginDt());
							incomePayExpense.setVclCode(EnumVCLCode.V091);
							
							incomePayExpenseLst.add(incomePayExpense);
						}

					}
				}

				income.setIncomePayExpenseList(incomePayExpenseLst);
			}

		}else 	if(income.getIncomeDocType().equals(EnumIncomeDocType.SF)){
			DcSelfEmpScheduleFCargo  scheduleFCargo = new DcSelfEmpScheduleFCargo();
			scheduleFCargo.setSelfEmpSeqNum(dcSEIncCargo.getSelfEmpSeqNum());
			scheduleFCargo.setIndvId(dcSEIncCargo.getIndvId());
			scheduleFCargo.setEffBeginDt(dcSEIncCargo.getEffBeginDt());
			scheduleFCargo.setEffEndDt(dcSEIncCargo.getEffEndDt());
			DcSelfEmpScheduleFCargo scheduleFArray[] = maEgDataReader.getDcSelfEmpScheduleFCargo(scheduleFCargo);
			if(scheduleFArray!= null && scheduleFArray.length>0){
				DcSelfEmpScheduleFCargo selfEmpscheduleFCargo = scheduleFArray[0];

				// The months-intended-to-cover code is converted the same way as for Schedule C.
				// Apart from that, this branch builds expense entries identically.
				intendTocover = maEgDataFilter.converMonthsIncomeCoverCode(selfEmpscheduleFCargo.getMonthsIntendedToCover());
				ArrayList<IncomePayExpense> incomePayExpenseLst = new ArrayList<IncomePayExpense>();
				if(dcSelfEmpScheduleExpCargosLst!=null){
					income.setVclCode(EnumVCLCode.V091);
					for(DcSelfEmpScheduleExpCargo dcSelfEmpScheduleExpCargo : dcSelfEmpScheduleExpCargosLst){
						if(dcSelfEmpScheduleExpCargo.getSelfEmpSeqNum()==selfEmpscheduleFCargo.getSelfEmpSeqNum()){
							IncomePayExpense incomePayExpense = new IncomePayExpense();
							incomePayExpense.setIncomePayExpenseTypeCd("income");
							if(dcSEIncCargo.getReportDt()!=null){
								incomePayExpense.setIncomePayExpenseReportDt(new Date(dcSEIncCargo.getReportDt().getTime()));
							}
							if(dcSEIncCargo.getDiscoveryDt()!=null){
								incomePayExpense.setIncomePayExpenseDiscoveryDt(new Date(dcSEIncCargo.getDiscoveryDt().getTime()));
							}
							incomePayExpense.setIncomePayExpenseIndvId(dcSEIncCargo.getIndvId());
							if(dcSEIncCargo.getEffBeginDt()!=null)
								incomePayExpense.setIncomeEffBeginDt(new Date(dcSEIncCargo.getEffBeginDt().getTime()));
							if(dcSEIncCargo.getEffEndDt()!=null)
								incomePayExpense.setEffectiveEndDt(new Date(dcSEIncCargo.getEffEndDt().getTime()));
							if(dcSEIncCargo.getTimelySw()!='\0'){
								if(dcSEIncCargo.getTimelySw()=='Y'){
									incomePayExpense.setTimelySw(true);
								}else{
									incomePayExpense.setTimelySw(false);
								}
							}
							if(dcSEIncCargo.getVerfReceivedDt()!=null){
								incomePayExpense.setIncomeVerfReceivedDt(new Date(dcSEIncCargo.getVerfReceivedDt().getTime()));
							}
							if(dcSEIncCargo.getReportDt()!=null){
								incomePayExpense.setIncomePayExpenseReportDt(new Date(dcSEIncCargo.getReportDt().getTime()));
							}

							if(dcSEIncCargo.getDiscoveryDt()!=null){
								incomePayExpense.setIncomePayExpenseDiscoveryDt(new Date(dcSEIncCargo.getDiscoveryDt().getTime()));
							}
							incomePayExpense.setIncomePayExpenseIndvId(dcSEIncCargo.getIndvId());
							incomePayExpense.setIncomePayExpenseTypeCd("expense");
							String sPaymentExpenseTypeCd ="Schedule";
							String sTypeCd = "Schedule";
							String incomePayExpenseDetailRef =null;
							incomePayExpenseDetailRef = createIncomePayExpenseDetailRef(sTypeCd, dcSelfEmpScheduleExpCargo.getSelfEmpSeqNum(),dcSelfEmpScheduleExpCargo.getScheduleExpSeqNum(), "SE",sPaymentExpenseTypeCd).trim();
							if(incomePayExpenseDetailRef !=null)
								incomePayExpense.setIncomePayExpenseDetailRef(incomePayExpenseDetailRef);
							incomePayExpense.setIncomePayExpenseVrfCd(dcSelfEmpScheduleExpCargo.getOtherExpVrfCd());
							incomePayExpense.setPaymentAmount(dcSelfEmpScheduleExpCargo.getOtherExpAmt());
							incomePayExpense.setPaymentDate(dcSelfEmpScheduleExpCargo.getEffBeginDt());
							incomePayExpense.setVclCode(EnumVCLCode.V091);

							incomePayExpenseLst.add(incomePayExpense);
						}


					}

				}

				income.setIncomePayExpenseList(incomePayExpenseLst);

			}

		}else{
			//OtherDocumentation
			income.setVclCode(EnumVCLCode.V091);
		}

		int month = firstDayOfEdm!=null?DateUtilities.inMonths(firstDayOfEdm)+1:0;
		if(dcSelfEmpIncBudget!=null){
			// monthsCovered is set only by the FM and BR/NB/SEWN branches. SC, SF and other
			// documentation leave it at 0, so those incomes always get zero income and expense
			// amounts but still carry the ABD amounts.
			if(monthsCovered>0){
				abdIncomeAmount = dcSelfEmpIncBudget.getAbdBudgetAmt();
				abdExpensAmount = dcSelfEmpIncBudget.getAbdIncomeExpenses();
				// Jointly owned income is prorated by the owner's percentage, e.g. an ACA budget
				// of 1200 at 50 gives 600. A percentage of 0 or less falls through to the full,
				// unprorated amount.
				if(isSEJointlyOwned && incomePercentage>0){
					// "P0" takes the ACA amount, a retro code takes the retro amount, and null
					// takes their sum. Any other code sets no amount here, leaving whatever the
					// Income default is.
					if("P0".equals(priorMACd)){
						income.setIncomeAmount(dcSelfEmpIncBudget.getAcaBudgetAmt()*incomePercentage/100);
					}else if(isRetroMonth(priorMACd)){
						income.setIncomeAmount(dcSelfEmpIncBudget.getRetroBudgetAmt()*incomePercentage/100);
					}else if(null == priorMACd){
						income.setIncomeAmount((dcSelfEmpIncBudget.getAcaBudgetAmt()+dcSelfEmpIncBudget.getRetroBudgetAmt())*incomePercentage/100);
					}
				}else{
					if("P0".equals(priorMACd)){
						income.setIncomeAmount(dcSelfEmpIncBudget.getAcaBudgetAmt());
					}else if(isRetroMonth(priorMACd)){
						income.setIncomeAmount(dcSelfEmpIncBudget.getRetroBudgetAmt());
					}else if(null == priorMACd){
						income.setIncomeAmount(dcSelfEmpIncBudget.getAcaBudgetAmt()+dcSelfEmpIncBudget.getRetroBudgetAmt());
					}
				}
				if(isSEJointlyOwned && incomePercentage>0){
					if("P0".equals(priorMACd)){
						income.setExpenseAmount(dcSelfEmpIncBudget.getAcaIncomeExpenses()*incomePercentage/100);
					}else if(isRetroMonth(priorMACd)){
						income.setExpenseAmount(dcSelfEmpIncBudget.getRetroExpenseBudgetAmt()*incomePercentage/100);
					}else if(null == priorMACd){
						income.setExpenseAmount((dcSelfEmpIncBudget.getRetroExpenseBudgetAmt()+dcSelfEmpIncBudget.getAcaIncomeExpenses())*incomePercentage/100);
					}
				}else{
					if("P0".equals(priorMACd)){
						income.setExpenseAmount(dcSelfEmpIncBudget.getAcaIncomeExpenses());
					}else if(isRetroMonth(priorMACd)){
						income.setExpenseAmount(dcSelfEmpIncBudget.getRetroExpenseBudgetAmt());
					}else if(null == priorMACd){
						income.setExpenseAmount(dcSelfEmpIncBudget.getRetroExpenseBudgetAmt()+dcSelfEmpIncBudget.getAcaIncomeExpenses());
					}
				}
			}else{
				income.setIncomeAmount(0);
				income.setExpenseAmount(0);
				abdIncomeAmount = dcSelfEmpIncBudget.getAbdBudgetAmt();
				abdExpensAmount = dcSelfEmpIncBudget.getAbdIncomeExpenses(); 
			}
		}
		income.setAbdIncomeAmount(abdIncomeAmount);
		income.setAbdExpenseAmount(abdExpensAmount);
		// Temp amounts are copied only after the income and expense amounts are final. They equal
		// whatever was set above, including zero.
		income.setTempIncomeAmount(income.getIncomeAmount());
		income.setTempExpenseAmount(income.getExpenseAmount());
		if(dcSEIncCargo.getVerfReceivedDt()!=null){
			income.setIncomeVerfReceivedDt(new Date(dcSEIncCargo.getVerfReceivedDt().getTime()));
		}
		if(dcSEIncCargo.getEffBeginDt()!=null){
			income.setIncomeEffBeginDt(new Date(dcSEIncCargo.getEffBeginDt().getTime()));
		}
		if(dcSEIncCargo.getEffEndDt()!=null){
			income.setEffectiveEndDt(new Date(dcSEIncCargo.getEffEndDt().getTime()));
		}
		// Only a void switch of 'Y' marks the income exempt.
		if(dcSEIncCargo.getVoidSw()=='Y'){
			income.setExemptIncome(true);
		}else{
			income.setExemptIncome(false);
		}
		// The category is set to SE again, matching the value derived from incCategory at the
		// start.
		income.setIncomeCategory(EnumIncomeCategory.SE);

		if(dcSEIncCargo.getFinalPayDt()!=null){
			income.setFinalIncomePayDate(new Date(dcSEIncCargo.getFinalPayDt().getTime()));
		}
		String sTypeCd = null;
		sTypeCd = "empty";
		String incomeDetailRef =null;
		// The detail reference is built from the "empty" type code, the sequence number and "SE".
		incomeDetailRef = createIncomeDetailRef(sTypeCd, dcSEIncCargo.getSelfEmpSeqNum(), "SE");
		if(incomeDetailRef !=null)
			income.setIncomeDetailRef(incomeDetailRef);
		// Created on first use so the add below never sees a null list.
		if(person.getIncomeList()==null)
			person.setIncomeList(new ArrayList<>());
		person.getIncomeList().add(income);
		EDBCLogger.debug("MAEgDataBO#jointlyOwnedOrOwnedSelfEMpIncome END for Case No : "+ caseNum + " Indv Id : " + indvId + " Edm : " + edm);
	}

	/**
	 * Builds earned Income records for an individual from employment, budget and payment data.
	 */
	public void loadEarnedIncome(List<Income> incomeList, Timestamp edm, long caseNum, long indvId, String priorMACd,
			List<DcEmploymentCargo> dcEmploymentCargoLstForIndv, List<DcEmploymentBudgetCargo> dcEmploymentBudgetCargoLstForIndv, List<DcEmpPaymentExpensesCargo> dcEmpPaymentExpensesCargoLstForIndv, List<String> personNameLst, Case caseObject) throws Exception {
		EDBCLogger.debug("Entering MAEgDataBO#loadEarnedIncome for Case No : " + caseNum + " Indv Id : " + indvId + " Edm : " + edm);
		List<DcEmploymentCargo> dcEmploymentCargoLst = maEgDataFilter.filterEarnedIncomeDetails(dcEmploymentCargoLstForIndv, edm);
		if(dcEmploymentCargoLst != null && dcEmploymentCargoLst.size() != 0){	
		
			long empSeqNum = 0;
			String incCategory = "EA";
			DcEmploymentBudgetCargo dcEmpBudCargo = null;
			for(DcEmploymentCargo dcEmploymentCargo: dcEmploymentCargoLst){
				empSeqNum = dcEmploymentCargo.getEmpSeqNum();
				Income income = new Income();
				String incomeType = "";
				dcEmpBudCargo = maEgDataFilter.getDcEmpBudCargo(dcEmploymentBudgetCargoLstForIndv, empSeqNum,edm,dcEmpPaymentExpensesCargoLstForIndv,personNameLst,caseObject);
				if (dcEmpPaymentExpensesCargoLstForIndv != null){
					income.setIncomeGroup(EnumTypes.EnumIncomeGroup.EI2);
					ArrayList<IncomePayExpense> incomePayExpenseList = new ArrayList<IncomePayExpense>();
					// Only the first verified (CV or UN) payment of this employment is taken
					for(DcEmpPaymentExpensesCargo dcEmpPaymentExpensesCargo:dcEmpPaymentExpensesCargoLstForIndv){
						if(checkifValidVerifPerEdm(dcEmploymentCargoLst, dcEmpPaymentExpensesCargo, edm) && (null!=dcEmpPaymentExpensesCargo.getPaymentExpenseVrfCd() && ("CV".equals(dcEmpPaymentExpensesCargo.getPaymentExpenseVrfCd()) || "UN".equals(dcEmpPaymentExpensesCargo.getPaymentExpenseVrfCd())))){
							if(dcEmpPaymentExpensesCargo.getEmpSeqNum() == empSeqNum){
								IncomePayExpense incomePayExpense = new IncomePayExpense();
								
								if(dcEmploymentCargo.getReportDt() != null){									
									incomePayExpense.setIncomePayExpenseReportDt(new Date(dcEmploymentCargo.getReportDt().getTime()));
								}
								if(dcEmploymentCargo.getDiscoveryDt()!= null){
									incomePayExpense.setIncomePayExpenseDiscoveryDt(new Date(dcEmploymentCargo.getDiscoveryDt().getTime()));
								}
								incomePayExpense.setIncomePayExpenseIndvId(dcEmploymentCargo.getIndvId());
								if(dcEmploymentCargo.getEffBeginDt() != null){									
									incomePayExpense.setIncomeEffBeginDt(new Date(dcEmploymentCargo.getEffBeginDt().getTime()));
								}
								if(dcEmploymentCargo.getEffEndDt() != null){
									incomePayExpense.setEffectiveEndDt(new Date(dcEmploymentCargo.getEffEndDt().getTime()));									
								}
								if(dcEmploymentCargo.getFinalPayDt() != null){
									incomePayExpense.setEffectiveEndDt(new Date(dcEmploymentCargo.getFinalPayDt().getTime()));									
								}
								if(dcEmploymentCargo.getTimelySw() != '\u0000'){
									if(dcEmploymentCargo.getTimelySw()== 'Y'){ 
										incomePayExpense.setTimelySw(true);
									}else{
										incomePayExpense.setTimelySw(false);
									}
								}
								if(dcEmploymentCargo.getVerfReceivedDt() != null){
									incomePayExpense.setIncomeVerfReceivedDt(new Date(dcEmploymentCargo.getVerfReceivedDt().getTime()));									
								}
								if(dcEmploymentCargo.getReportDt() != null){
									incomePayExpense.setIncomePayExpenseReportDt(new Date(dcEmploymentCargo.getReportDt().getTime()));
								}
								if(dcEmpPaymentExpensesCargo.getPaymentExpenseVrfCd() != null){
									incomePayExpense.setIncomePayExpenseVrfCd(dcEmpPaymentExpensesCargo.getPaymentExpenseVrfCd());
								}
								if(dcEmploymentCargo.getEarnedIncomeTypeCd() != null){
									incomePayExpense.setIncomeTypeCd(dcEmploymentCargo.getEarnedIncomeTypeCd());
								}
								String sPaymentExpenseTypeCd = "";
								String sTypeCd = "empty";
								String incomePayExpenseDetailRef = null;
								incomePayExpenseDetailRef = createIncomePayExpenseDetailRef(sTypeCd, dcEmpPaymentExpensesCargo.getEmpSeqNum(), dcEmpPaymentExpensesCargo.getPayExpSeqNum(), incCategory, sPaymentExpenseTypeCd).trim();
								incomePayExpense.setIncomePayExpenseDetailRef(incomePayExpenseDetailRef);
								incomePayExpense.setIncomePayExpenseIndvId(indvId);							
								incomePayExpense.setIncomePayExpenseTypeCd("income");
								if(null != dcEmpPaymentExpensesCargo.getPaymentExpenseAmt()){
									incomePayExpense.setPaymentAmount(dcEmpPaymentExpensesCargo.getPaymentExpenseAmt());
								}
								incomePayExpense.setPaymentDate(dcEmpPaymentExpensesCargo.getPaymentExpenseDt());
								incomePayExpense.setVclCode(EnumTypes.EnumVCLCode.V050);
								incomePayExpenseList.add(incomePayExpense);
								break;
							}
						}
					}
					income.setIncomePayExpenseList(incomePayExpenseList);
				}else{
					income.setIncomeGroup(EnumTypes.EnumIncomeGroup.EI1);					
				}
				if(dcEmploymentCargo.getTerminationDt() != null){
					income.setTerminationDt(new Date(dcEmploymentCargo.getTerminationDt().getTime()));
					if(dcEmploymentCargo.getLossOfEmploymentVrfCd() != null){
						income.setIncomeVrfCd(dcEmploymentCargo.getLossOfEmploymentVrfCd());
					}
					income.setTerminatedIncomeExistsSw(true);
				}
				income.setIncomeCategory(EnumTypes.EnumIncomeCategory.valueOf(incCategory));
				income.setIncomeSeqNum(dcEmploymentCargo.getEmpSeqNum());
				income.setIncomePersonID(indvId);
				if (null != dcEmploymentCargo.getEarnedIncomeTypeCd()) {
					incomeType = dcEmploymentCargo.getEarnedIncomeTypeCd().trim();
					income.setIncomeType(EnumTypes.EnumIncomeType.valueOf(incomeType));
				}
				double totalIncomeReceivedInTheCalendarYear = 0.0;
				double totalIncomeReceivedPriorToEdm = 0.0;
				DcEmploymentBudgetCargo[] budgetCargoForCalYrArr = maEgDataReader.getEarnedIncomeBudgetForAllIncomeInCalendarYear(indvId, edm,incomeType);

				if (null != budgetCargoForCalYrArr && budgetCargoForCalYrArr.length > 0) {
					for (DcEmploymentBudgetCargo budgetCargo : budgetCargoForCalYrArr) {
						if (isRetroMonth(priorMACd)) {
							totalIncomeReceivedInTheCalendarYear += budgetCargo.getRetroBudgetAmt();
							if (EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareDatesLessThan(budgetCargo.getBudgetBeginDt(), edm))) {
								totalIncomeReceivedPriorToEdm += budgetCargo.getRetroBudgetAmt();
							}

						} else {
							totalIncomeReceivedInTheCalendarYear += budgetCargo.getAcaBudgetAmt();
							if (EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareDatesLessThan(budgetCargo.getBudgetBeginDt(), edm))) {
								totalIncomeReceivedPriorToEdm += budgetCargo.getAcaBudgetAmt();
							}
						}

					}
				}

				income.setTotalIncomeReceivedPriorToEdm(totalIncomeReceivedPriorToEdm);
				income.setTotalIncomeReceivedInTheCalendarYear(totalIncomeReceivedInTheCalendarYear);
				String earnedIncomedesc = ReferenceTableManager.getValueByColumn(true, "INCOMETYPE", dcEmploymentCargo.getEarnedIncomeTypeCd(), "DESCRIPTION");
				income.setIncomeDescText(getPersonName(personNameLst) + "|" + earnedIncomedesc + "|" + dcEmploymentCargo.getSource());
				if(dcEmpBudCargo != null){					
					income.setAbdIncomeAmount(dcEmpBudCargo.getAbdBudgetAmt());
					income.setAbdExpenseAmount(dcEmpBudCargo.getAbdIncomeExpenses());					
					if(("P0").equalsIgnoreCase(priorMACd)){
						income.setIncomeAmount(dcEmpBudCargo.getAcaBudgetAmt());
						income.setExpenseAmount(dcEmpBudCargo.getAcaIncomeExpenses());
					} else if(isRetroMonth(priorMACd)){
						income.setIncomeAmount(dcEmpBudCargo.getRetroBudgetAmt());						
					} else if(null == priorMACd){
						income.setIncomeAmount(dcEmpBudCargo.getAcaBudgetAmt()+dcEmpBudCargo.getRetroBudgetAmt());						
					}		
				}

				if(dcEmploymentCargo.getEffBeginDt() != null){									
					income.setIncomeEffBeginDt(new Date(dcEmploymentCargo.getEffBeginDt().getTime()));
				}
				if(dcEmploymentCargo.getEffEndDt() != null){
					income.setEffectiveEndDt(new Date(dcEmploymentCargo.getEffEndDt().getTime()));									
				}
				if(dcEmploymentCargo.getFinalPayDt() != null){
					income.setFinalIncomePayDate(DateComparisons.getDate(dcEmploymentCargo.getFinalPayDt()));
				}
				if(dcEmploymentCargo.getPaymentFrequencyCd() != null){
					income.setFrequency(EnumTypes.EnumFrequencyType.valueOf(dcEmploymentCargo.getPaymentFrequencyCd()));
				}
				if(dcEmploymentCargo.getEffBeginDt() != null){
					income.setDateOfIncome(DateComparisons.getDate(dcEmploymentCargo.getEffBeginDt()));							
				}
				if(dcEmploymentCargo.getVoidSw() == 'Y'){
					income.setExemptIncome(true);
				}else{
					income.setExemptIncome(false);
				}	
				String sTypeCd = null;
				if (null != dcEmploymentCargo.getEarnedIncomeTypeCd()) {
					sTypeCd = dcEmploymentCargo.getEarnedIncomeTypeCd().toLowerCase().trim();
				} else {
					sTypeCd = "empty";
				}
				String incomeDetailRef = null;
				incomeDetailRef = createIncomeDetailRef(sTypeCd, dcEmploymentCargo.getEmpSeqNum(), incCategory);
				income.setIncomeDetailRef(incomeDetailRef);
				income.setTempIncomeAmount(income.getIncomeAmount());
				income.setTempExpenseAmount(income.getExpenseAmount());
				if(null!=dcEmploymentCargo.getAvgcalculationCd()){
					income.setAverageCalculationMethod(EnumTypes.EnumAverageCalculationMethod.valueOf(dcEmploymentCargo.getAvgcalculationCd()));											
					EDBCLogger.debug("Earned Income : AVG cal mode ----- "+income.getAverageCalculationMethod());
				}
				if(dcEmploymentCargo.getVerfReceivedDt()!= null){
					income.setIncomeVerfReceivedDt(new Date(dcEmploymentCargo.getVerfReceivedDt().getTime()));
				}
				income.setVclCode(EnumTypes.EnumVCLCode.V050);
				incomeList.add(income);
			}
			EDBCLogger.debug("Exiting MAEgDataBO#loadEarnedIncome for Case No : " + caseNum + " Indv Id : " + indvId + " Edm : " + edm);
		}

	}
	private String getPersonName(List<String> personNameLst) {
		EDBCLogger.debug("MAEgDataBO#getPersonName STARTING");
		StringBuilder personName = new StringBuilder();
		if(personNameLst!=null){
			personName.append(personNameLst.get(0));
			personName.append(" ");
			personName.append(personNameLst.get(1));
			return personName.toString();
		}
		EDBCLogger.debug("MAEgDataBO#getPersonName END");
		return null;
	}


   /**
    * Builds an Income for each unearned income of the individual and adds it to the income list.
    * Child support and VA dependents get their own incomes added to their persons.
    *
    * @param incomeList  the list the unearned incomes are added to.
    * @param edm         edm
    * @param person      a person object.
    * @param priorMaCode prior Medicaid code
    * @throws Exception throw exception
    */
   public void loadUnearnedIncome(List<Income> incomeList, Timestamp edm, Person person, String priorMaCode,
                       List<DcUnearnedIncomeCargo> dcUnearnedIncomeCargoLstForIndv,
                       List<DcUnearnedIncomeBudgetCargo> dcUnearnedIncomeBudgetCargoLstForIndv,
                       List<DcUnearnedPayExpensesCargo> dcUnearnedPayExpensesCargoLstForIndv,
                       List<Person> PersonLst,Map<Long, List<String>> personNameMap, Long caseNum,Case caseObject) throws Exception
   {
      DcUnearnedIncomeCargo dcUnearnedIncomeCargo;

      long indvId = person.getPersonID();

      EDBCLogger.debug("Entering MAEgDataBO#loadUnearnedIncome for Indv Id : " + person.getPersonID() + " Edm : " + edm);

      // A null or empty list adds nothing to incomeList.
      if( dcUnearnedIncomeCargoLstForIndv!=null && dcUnearnedIncomeCargoLstForIndv.size()>0 )
      {
         /**
          * Iterates through each unearned income
          */
         for ( DcUnearnedIncomeCargo dcUnearnedIncomeCargo1 : dcUnearnedIncomeCargoLstForIndv )
         {
            dcUnearnedIncomeCargo = dcUnearnedIncomeCargo1;

            String unearnedIncomeTypeCd = dcUnearnedIncomeCargo.getUnearnedIncomeTypeCd();

            String unearnedIncomeSubTypeCd = dcUnearnedIncomeCargo.getIncomeSubtypeCd();

            long incomeSeqNum = dcUnearnedIncomeCargo.getUnearnedSeqNum();

           EnumTypes.EnumIncomeGroup enumIncomeGroup = EnumTypes.EnumIncomeGroup.NULL;

            DcUnearnedIncomeBudgetCargo dcUnearnedIncomeBudgetCargo = null;

            /**
             * For End dated unearned income.
             * The budget is read only when there is no final pay date or the first day of the edm is on or before it.
             */
            String unearnedIncomedesc=null;
            double expenseAmt = 0.0;
            double incomeAmt = 0.0;
            String expenseType = null;
            double abdIncomeAmt = 0.0;
            double abdExpenseAmt = 0.0;
            // When the final pay date falls before the first day of the edm month, no budget is
            // read. The income amount, the ABD amounts and the cash expenses below then stay unset
            // for this income.
            if( dcUnearnedIncomeCargo.getFinalPayDt() == null || DateComparisons.dateLTEQDateInTimestamp(DateComparisons.getFirstDayOfDate(edm),
              dcUnearnedIncomeCargo.getFinalPayDt()) )
            {
               dcUnearnedIncomeBudgetCargo = maEgDataFilter.getDcUnearnedIncomeBudgetCargo(dcUnearnedIncomeBudgetCargoLstForIndv, incomeSeqNum,dcUnearnedPayExpensesCargoLstForIndv,edm,personNameMap.get(indvId),caseObject);
            }

            Income unearnedIncome = new Income();

            unearnedIncome.setIncomeCategory(EnumTypes.EnumIncomeCategory.UN);/* Unearned Income */
            unearnedIncome.setIncomePersonID(indvId);
            unearnedIncome.setIncomeSeqNum(incomeSeqNum);
            unearnedIncome.setFinalIncomePayDate(DateComparisons.getDate(dcUnearnedIncomeCargo.getFinalPayDt()));
            unearnedIncome.setMonthlyObligationAmount(dcUnearnedIncomeCargo.getMonthAmt());
            unearnedIncome.setNoOfChildrenOutsideHousehold(dcUnearnedIncomeCargo.getChildrenOutsideHhNum());
            unearnedIncome.setVclCode(EnumTypes.EnumVCLCode.V120);

            // Only 'Y' sets taxable; any other value leaves the flag untouched.
            if( dcUnearnedIncomeCargo.getIncomeTaxableSw() != '\0' && 'Y' == dcUnearnedIncomeCargo.getIncomeTaxableSw() )
            {
                unearnedIncome.setTaxable(true);
            }
            if( dcUnearnedIncomeCargo.getIncExclIndPropSw() != '\0' && dcUnearnedIncomeCargo.getIncExclIndPropSw() == 'Y' )
            {
               unearnedIncome.setExcludedIndianProperty(true);
            }
            else
            {
               unearnedIncome.setExcludedIndianProperty(false);

            }
            if( dcUnearnedIncomeCargo.getEffBeginDt() != null )
            {
               unearnedIncome.setDateOfIncome(DateComparisons.getDate(dcUnearnedIncomeCargo.getEffBeginDt()));
            }
            if( dcUnearnedIncomeCargo.getPaymentFrequencyCd() != null )
            {
               // Enum valueOf throws IllegalArgumentException for a code that is not a constant
               // name, which aborts the whole load. The type codes are trimmed first, but the
               // frequency and native source codes are not.
               unearnedIncome.setFrequency(EnumTypes.EnumFrequencyType.valueOf(dcUnearnedIncomeCargo.getPaymentFrequencyCd()));
            }
            if( unearnedIncomeTypeCd != null )
            {
               // The trimmed code is reused by the calendar-year query, the type checks and the
               // child support incomes below.
               unearnedIncomeTypeCd = unearnedIncomeTypeCd.trim();
               unearnedIncome.setIncomeType(EnumTypes.EnumIncomeType.valueOf(unearnedIncomeTypeCd));
            }

            if( unearnedIncomeSubTypeCd != null )
            {
               unearnedIncomeSubTypeCd = unearnedIncomeSubTypeCd.trim();
               unearnedIncome.setIncomeSubType(EnumTypes.EnumIncomeSubType.valueOf(unearnedIncomeSubTypeCd));
            }
            if( dcUnearnedIncomeCargo.getNativeSourceCd() != null )
            {
               unearnedIncome.setNativeAmericanSource(EnumTypes.EnumNativeAmericanSource.valueOf(dcUnearnedIncomeCargo.getNativeSourceCd()));
            }
            unearnedIncome.setMedicaidCountableIncomeAmount(dcUnearnedIncomeCargo.getMedicaidCountableAmt());

            if( dcUnearnedIncomeBudgetCargo != null )
            {
               // "P0" is tested before isRetroMonth, so that code always takes the ACA amount. A
               // null code adds both parts, e.g. ACA 300.0 and retro 200.0 give 500.0. Any other
               // code that is not a retro month leaves the income amount unset.
               if( "P0".equalsIgnoreCase(priorMaCode) )
               {
                  unearnedIncome.setIncomeAmount(dcUnearnedIncomeBudgetCargo.getAcaBudgetAmt());
               }
               else if( isRetroMonth(priorMaCode) )
               {
                  unearnedIncome.setIncomeAmount(dcUnearnedIncomeBudgetCargo.getRetroBudgetAmt());
               }
               else if( null == priorMaCode )
               {
                  unearnedIncome.setIncomeAmount(dcUnearnedIncomeBudgetCargo.getAcaBudgetAmt() + dcUnearnedIncomeBudgetCargo.getRetroBudgetAmt());
               }
            }

            if( dcUnearnedIncomeBudgetCargo != null )
            {
               // The ABD amounts come from the same budget row whatever the prior Medicaid code.
               unearnedIncome.setAbdIncomeAmount(dcUnearnedIncomeBudgetCargo.getAbdBudgetAmt());
               unearnedIncome.setAbdExpenseAmount(dcUnearnedIncomeBudgetCargo.getAbdIncomeExpenses());
            }
            unearnedIncome.setAmountPassedToDependent(dcUnearnedIncomeCargo.getPassedOnAmt());

            /**
             * Calculates the Income History
             */
            double totalIncomeReceivedInTheCalendarYear = 0.0;

            double totalIncomeReceivedPriorToEdm = 0.0;

            double incomeReceivedAsGiftsInCalendarYearOfEdm = 0.0;

            // The type code passed here is the trimmed one from above; a null type code is passed
            // as null.
            DcUnearnedIncomeBudgetCargo[] budgetCargoForCalYrArr = maEgDataReader.getDcUnearnedIncomeBudgetForAllIncomeInCalendarYear (indvId,edm, unearnedIncomeTypeCd);

            if ( budgetCargoForCalYrArr != null && budgetCargoForCalYrArr.length > 0 )
            {
               for ( DcUnearnedIncomeBudgetCargo budgetCargo : budgetCargoForCalYrArr )
               {
                  // The current month's priorMaCode decides retro versus ACA for every budget in
                  // the year. Only budgets beginning strictly before edm count as prior. With
                  // 100.0 budgeted for each of January, February and March and edm in March, the
                  // year total is 300.0 and the prior total is 200.0.
                  if( isRetroMonth(priorMaCode) )
                  {
                     totalIncomeReceivedInTheCalendarYear += budgetCargo.getRetroBudgetAmt();

                     if( EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareDatesLessThan(budgetCargo.getBudgetBeginDt(), edm)) )
                     {
                        totalIncomeReceivedPriorToEdm += budgetCargo.getRetroBudgetAmt();
                     }
                  }
                  else
                  {
                     totalIncomeReceivedInTheCalendarYear += budgetCargo.getAcaBudgetAmt();

                     if( EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareDatesLessThan(budgetCargo.getBudgetBeginDt(), edm)) )
                     {
                        totalIncomeReceivedPriorToEdm += budgetCargo.getAcaBudgetAmt();
                     }

                  }
               }
            }

            // Cleared so that a non-gift income never reads this array in the gift loop.
            budgetCargoForCalYrArr = null;
            if ( "GI".equalsIgnoreCase(unearnedIncomeTypeCd) )
            {
                /**
                  * Gift income for calendar year of edm.
                  */
                  budgetCargoForCalYrArr = maEgDataReader.getDcUnearnedIncomeBudgetForGiftInCalendarYear(indvId,edm);


               if ( budgetCargoForCalYrArr != null && budgetCargoForCalYrArr.length > 0 )
               {
                  for ( DcUnearnedIncomeBudgetCargo budgetCargo : budgetCargoForCalYrArr )
                  {
                     // Unlike the yearly totals, each gift budget uses the prior Medicaid code of
                     // its own begin month. Only the first returned row is read, and a budget with
                     // no row or with a null code adds nothing. One query runs per gift budget.
                     DcCaseProgramIndvCargo[] priorMedicaidCodeArr = maEgDataReader.getCaseProgramIndvReqForMAForIndvId(indvId,budgetCargo.getBudgetBeginDt(),caseNum);

                     if ( priorMedicaidCodeArr != null && priorMedicaidCodeArr.length > 0 )
                     {

                        String priorMedicaidCode = priorMedicaidCodeArr[0].getPriorMedicaidCd();
                        if ( priorMedicaidCode != null)
                        {
                           EDBCLogger.debug(""+"Unearned Income Gifts#Prior Medicaid Code : "+ priorMedicaidCode);
                           /**
                            * Based on the Prior Medicaid Code Budget amount will be added.
                            */
                           if( isRetroMonth(priorMedicaidCode) )
                           {

                              incomeReceivedAsGiftsInCalendarYearOfEdm += budgetCargo.getRetroBudgetAmt();
                           }
                           else
                           {
                              incomeReceivedAsGiftsInCalendarYearOfEdm += budgetCargo.getAcaBudgetAmt();
                           }
                        }

                     }

                  }

               }

            }
            unearnedIncome.setTotalIncomeReceivedInTheCalendarYear( totalIncomeReceivedInTheCalendarYear );
            unearnedIncome.setTotalIncomeReceivedPriorToEdm( totalIncomeReceivedPriorToEdm );
            unearnedIncome.setIncomeReceivedAsGiftsInCalendarYearOfEdm( incomeReceivedAsGiftsInCalendarYearOfEdm );
            String incomeDetailRef=null;
            String incomeGroup;

            // Resource income types IPRI, IGRI and IBRI take their description from
            // RESOURCEINCOMETYPE and their expense from pay-expense rows. All other types use
            // UNEARNEDINCOMETYPE and the budget's cash expenses, which stay 0.0 when no budget was
            // read.
            if( !"IPRI".equalsIgnoreCase(unearnedIncomeTypeCd) && !"IGRI".equalsIgnoreCase(unearnedIncomeTypeCd)
               && !"IBRI".equalsIgnoreCase(unearnedIncomeTypeCd) )
            {
               unearnedIncomedesc =  ReferenceTableManager.getValueByColumn(true, "UNEARNEDINCOMETYPE" ,unearnedIncomeTypeCd, "DESCRIPTION");
               if( dcUnearnedIncomeBudgetCargo != null )
               {
                  expenseAmt = dcUnearnedIncomeBudgetCargo.getCashIncomeExpenses();
               }
            }
            else
            {
               unearnedIncomedesc =  ReferenceTableManager.getValueByColumn(true, "RESOURCEINCOMETYPE" ,unearnedIncomeTypeCd, "DESCRIPTION");

               expenseAmt = 0.0;
               if(dcUnearnedPayExpensesCargoLstForIndv != null && dcUnearnedPayExpensesCargoLstForIndv.size()>0)
               {
                    String sPaymentExpenseTypeCd = "empty";

                    String sTypeCd = null;

                    ArrayList <IncomePayExpense> incomePayExpenseList = new ArrayList<>();
                    DcUnearnedPayExpensesCargo expensesCargo ;
                    if ( dcUnearnedIncomeCargo.getUnearnedIncomeTypeCd() != null )
                    {
                       sTypeCd = dcUnearnedIncomeCargo.getUnearnedIncomeTypeCd().toLowerCase().trim();
                    }
                    else
                    {
                       sTypeCd = "empty";
                    }
                    // Expenses are summed up to and including the first verifiable payment of this income
                    for (Iterator iterator = dcUnearnedPayExpensesCargoLstForIndv.iterator(); iterator.hasNext();)
                    {
                  	  expensesCargo = (DcUnearnedPayExpensesCargo)iterator.next();

                  	  // "E" rows are summed for every income of the individual, not only for rows
                  	  // carrying this income's sequence number.
                  	  if("E".equalsIgnoreCase(expensesCargo.getTypeCd()))
                  	  {

                  		  // The expense type comes from the first "E" row met, whatever its date.
                  		  // It is later passed to EnumIncomeExpenseType.valueOf, which throws for
                  		  // a code that is not a constant name.
                  		  if(expenseType==null)
                  		  {
                  			 expenseType = expensesCargo.getPaymentExpenseTypeCd();
                  		  }

                  		  java.sql.Date date1 = new java.sql.Date(edm.getTime());
                  		  java.sql.Date date2 = new java.sql.Date(DateComparisons.getFirstDayOfDate(expensesCargo.getPaymentExpenseDt()).getTime());
                  		  // Both dates are compared to the millisecond. An expense counts only
                  		  // when edm holds exactly the first-of-month instant that
                  		  // getFirstDayOfDate returns for the payment date, so an edm with a time
                  		  // part or a mid-month day matches nothing.
                  		  if(date1.compareTo(date2)==0)
                  		  {
                  			  expenseAmt = expenseAmt + expensesCargo.getPaymentExpenseAmt();
                  		  }


                  	  }



                  	  // Only the first payment of this income that is verifiable for the edm and
                  	  // coded "UN" or "CV" is taken. The break ends the whole scan, including the
                  	  // "E" summing for later rows.
                  	  if(dcUnearnedIncomeCargo.getUnearnedSeqNum() == expensesCargo.getUnearnedSeqNum() && checkifValidVerifUnearnedPerEdm(dcUnearnedIncomeCargoLstForIndv,expensesCargo,edm))
                  	  {

                  		  if(null != expensesCargo.getPaymentExpenseVrfCd() && ( "UN".equals(expensesCargo.getPaymentExpenseVrfCd()) || "CV".equals(expensesCargo.getPaymentExpenseVrfCd())))
                  		  {
                  			  IncomePayExpense incomePayExpense = new IncomePayExpense();
                  			   incomePayExpense.setIncomePayExpenseIndvId(expensesCargo.getIndvId());
                  			   if ( expensesCargo.getPaymentExpenseVrfCd() != null )
                                {
                  			   incomePayExpense.setIncomePayExpenseVrfCd(expensesCargo.getPaymentExpenseVrfCd());
                                }
                  			   if(expensesCargo.getTypeCd()!= null)
                                {
                                   // The pay-expense reference uses the expense row's type code,
                                   // trimmed but not lowercased, unlike the income reference,
                                   // which is built from the lowercased income type.
                                   sTypeCd = expensesCargo.getTypeCd().trim();
                                }
                                  else
                               {
                     	                   sTypeCd = "empty";
                               }
                                  String incomePayExpenseDetailRef = null;
                                  incomePayExpenseDetailRef = createIncomePayExpenseDetailRef(sTypeCd,
                     	                                                         expensesCargo.getUnearnedSeqNum(),expensesCargo.getPayExpSeqNum(),
                     	                                                         "UN",sPaymentExpenseTypeCd);

                  			   if ( incomePayExpenseDetailRef != null )
                  			   {
                  			      incomePayExpense.setIncomePayExpenseDetailRef(incomePayExpenseDetailRef);
                  			   }
                  			   if(dcUnearnedIncomeCargo.getEffBeginDt() != null)
                  			   {
                  				   incomePayExpense.setIncomeEffBeginDt(new Date(dcUnearnedIncomeCargo.getEffBeginDt().getTime()));
                  			   }

                  			   if(  dcUnearnedIncomeCargo.getEffEndDt() != null )
                  			   {
                  				   incomePayExpense.setEffectiveEndDt(new Date(dcUnearnedIncomeCargo.getEffEndDt().getTime()));
                  			   }
                  			   if(  dcUnearnedIncomeCargo.getTimelySw() != '\0' )
                  			   {
                                     if(dcUnearnedIncomeCargo.getTimelySw() == 'Y')
                                     {
                  					 incomePayExpense.setTimelySw(true);
                				         }
                                     else
                                     {
                  						 incomePayExpense.setTimelySw(false);
                                     }
                  			   }
                  			   if(  dcUnearnedIncomeCargo.getVerfReceivedDt() != null )
                  			   {
                  				   incomePayExpense.setIncomeVerfReceivedDt(new Date(dcUnearnedIncomeCargo.getVerfReceivedDt().getTime()));
                                }
                  			   if(  dcUnearnedIncomeCargo.getReportDt() != null )
                  			   {
                  				   incomePayExpense.setIncomePayExpenseReportDt(new Date(dcUnearnedIncomeCargo.getReportDt().getTime()));
                                }
                  			    if(  dcUnearnedIncomeCargo.getDiscoveryDt() != null )
                  			    {
                  				   incomePayExpense.setIncomePayExpenseDiscoveryDt(new Date(dcUnearnedIncomeCargo.getDiscoveryDt().getTime()));
                                }
                  			   // This replaces the id taken from the expense row, so the income
                  			   // owner's id is what remains.
                  			   incomePayExpense.setIncomePayExpenseIndvId(indvId);
                                   incomePayExpense.setIncomePayExpenseTypeCd("income");

							 incomePayExpense.setPaymentAmount(expensesCargo.getPaymentExpenseAmt());
	                         incomePayExpense.setPaymentDate(expensesCargo.getPaymentExpenseDt());

	                         incomePayExpense.setVclCode(EnumTypes.EnumVCLCode.V120);

                  			   incomePayExpenseList.add(incomePayExpense);
                  			   break;
                  		  }

                  		  }
                    }
               }

               // Setting IP here keeps resource incomes out of the CATEGORY lookup below.
               enumIncomeGroup = EnumTypes.EnumIncomeGroup.IP;

               unearnedIncome.setResSeqNum(dcUnearnedIncomeCargo.getResourceSeqNum());
               if(null != expenseType)
               {
                  unearnedIncome.setIncomeExpenseType(EnumTypes.EnumIncomeExpenseType.valueOf(expenseType));
               }
               unearnedIncome.setIncomeResource(this.getIncomeResources(dcUnearnedIncomeCargo));
            }

            if( dcUnearnedIncomeCargo.getIncomeSrc() != null )
            {
               // The description text is "name|description|source". It prefers getIncomeSrc over
               // getUnearnedSource and keeps the trailing separator when neither exists.
               unearnedIncome.setIncomeDescText(getPersonName(personNameMap.get(Long.valueOf(indvId))) + "|" + unearnedIncomedesc + "|" + dcUnearnedIncomeCargo.getIncomeSrc());
            }
            else if( dcUnearnedIncomeCargo.getUnearnedSource() != null )
            {
               unearnedIncome.setIncomeDescText(getPersonName(personNameMap.get(Long.valueOf(indvId))) + "|" + unearnedIncomedesc + "|" + dcUnearnedIncomeCargo.getUnearnedSource());
            }
            else
            {
               unearnedIncome.setIncomeDescText(getPersonName(personNameMap.get(Long.valueOf(indvId))) + "|" + unearnedIncomedesc + "|");

            }

            // Only incomes with no group yet look up the reference CATEGORY. T1 maps to UI1, T2
            // maps to UI2, and any other value leaves the group NULL.
            if (EnumTypes.EnumIncomeGroup.NULL.equals(enumIncomeGroup)){
            incomeGroup = ReferenceTableManager.getValueByColumn(true, "UNEARNEDINCOMETYPE" ,unearnedIncomeTypeCd, "CATEGORY");

            // Because && binds tighter than ||, an "OT" frequency enters this block for any income
            // type, while "IR" enters it only for NA, NAPC and LS.
            if((("NA".equalsIgnoreCase(unearnedIncomeTypeCd))||("NAPC".equalsIgnoreCase(unearnedIncomeTypeCd))||("LS".equalsIgnoreCase(unearnedIncomeTypeCd))) &&("IR".equalsIgnoreCase(dcUnearnedIncomeCargo.getPaymentFrequencyCd())) || "OT".equalsIgnoreCase(dcUnearnedIncomeCargo.getPaymentFrequencyCd()))
              {
               if(  dcUnearnedIncomeCargo.getUnearnedVerfCd() != null )
               {
                  unearnedIncome.setIncomeVrfCd(dcUnearnedIncomeCargo.getUnearnedVerfCd());
               }
               if(null != dcUnearnedIncomeCargo.getUnearnedIncomeVrfCd() && (dcUnearnedIncomeCargo.getUnearnedIncomeVrfCd().equals("UN") || dcUnearnedIncomeCargo.getUnearnedIncomeVrfCd().equals("CV")))
               {
                    unearnedIncome.setUnverifiedUnearnedIncome(true);
               }
               if(  dcUnearnedIncomeCargo.getVerfReceivedDt() != null )
               {
                  unearnedIncome.setIncomeVerfReceivedDt(new Date(dcUnearnedIncomeCargo.getVerfReceivedDt().getTime()));
               }

               String sTypeCd = null;
               if ( dcUnearnedIncomeCargo.getUnearnedIncomeTypeCd() != null )
               {
                  sTypeCd = dcUnearnedIncomeCargo.getUnearnedIncomeTypeCd().toLowerCase().trim();
               }
               else
               {
                  sTypeCd = "empty";
               }
               incomeDetailRef = null;
               incomeDetailRef = createIncomeDetailRef(sTypeCd,dcUnearnedIncomeCargo.getUnearnedSeqNum(),"UN");
               if ( incomeDetailRef != null )
               {
                  unearnedIncome.setIncomeDetailRef(incomeDetailRef);
               }
            }

            if(incomeGroup!=null)
            {
                if ("T1".equalsIgnoreCase(incomeGroup.trim()))
                {
                  enumIncomeGroup = EnumTypes.EnumIncomeGroup.UI1;
                  if(  dcUnearnedIncomeCargo.getUnearnedVerfCd() != null )
                  {
                     unearnedIncome.setIncomeVrfCd(dcUnearnedIncomeCargo.getUnearnedVerfCd());
                  }
                  if(  dcUnearnedIncomeCargo.getVerfReceivedDt() != null )
                  {
                     unearnedIncome.setIncomeVerfReceivedDt(new Date(dcUnearnedIncomeCargo.getVerfReceivedDt().getTime()));
                  }
                  if(null != dcUnearnedIncomeCargo.getUnearnedIncomeVrfCd() && (dcUnearnedIncomeCargo.getUnearnedIncomeVrfCd().equals("UN") || dcUnearnedIncomeCargo.getUnearnedIncomeVrfCd().equals("CV")))
                  {
                     unearnedIncome.setUnverifiedUnearnedIncome(true);
                  }

                  checkIfIncomeUnverifiedUnearnedT1(dcUnearnedIncomeCargoLstForIndv,edm,unearnedIncome);

                  String sTypeCd = null;
                  if ( dcUnearnedIncomeCargo.getUnearnedIncomeTypeCd() != null )
                  {
                     sTypeCd = dcUnearnedIncomeCargo.getUnearnedIncomeTypeCd().toLowerCase().trim();
                  }
                  else
                  {
                     sTypeCd = "empty";
                  }
                  incomeDetailRef = null;

                  incomeDetailRef = createIncomeDetailRef(sTypeCd,dcUnearnedIncomeCargo.getUnearnedSeqNum(),"UN");
                  if ( incomeDetailRef != null )
                  {
                     unearnedIncome.setIncomeDetailRef(incomeDetailRef);
                  }
                }
                else if ("T2".equalsIgnoreCase(incomeGroup.trim()))
                {
                  enumIncomeGroup = EnumTypes.EnumIncomeGroup.UI2;

                  if(dcUnearnedPayExpensesCargoLstForIndv != null && dcUnearnedPayExpensesCargoLstForIndv.size()>0)
                  {
                     String sPaymentExpenseTypeCd = "empty";

                     String sTypeCd = null;
                     ArrayList <IncomePayExpense> incomePayExpenseList = new ArrayList<>();

                     for (DcUnearnedPayExpensesCargo expensesCargo : dcUnearnedPayExpensesCargoLstForIndv)
                     {
                        // As in the resource branch, at most one payment goes into the list: the
                        // first of this income that is verifiable for the edm and coded "CV" or
                        // "UN".
                        if(dcUnearnedIncomeCargo.getUnearnedSeqNum() == expensesCargo.getUnearnedSeqNum() && checkifValidVerifUnearnedPerEdm(dcUnearnedIncomeCargoLstForIndv,expensesCargo,edm))
                        {

                           if(null != expensesCargo.getPaymentExpenseVrfCd() && ("CV".equals(expensesCargo.getPaymentExpenseVrfCd()) || "UN".equals(expensesCargo.getPaymentExpenseVrfCd())))
                           {
                              IncomePayExpense incomePayExpense = new IncomePayExpense();
                              incomePayExpense.setIncomePayExpenseIndvId(expensesCargo.getIndvId());
                              if ( expensesCargo.getPaymentExpenseVrfCd() != null )
                              {
                                 incomePayExpense.setIncomePayExpenseVrfCd(expensesCargo.getPaymentExpenseVrfCd());
                              }
                              if ( expensesCargo.getTypeCd() != null )
                              {
                                 sTypeCd = expensesCargo.getTypeCd().trim();
                              }
                              else
                              {
                                 sTypeCd = "empty";
                              }
                              String incomePayExpenseDetailRef = null;
                              incomePayExpenseDetailRef = createIncomePayExpenseDetailRef(
                                 sTypeCd,
                                 expensesCargo.getUnearnedSeqNum(),
                                 expensesCargo.getPayExpSeqNum(),
                                 "UN",
                                 sPaymentExpenseTypeCd);

                              if ( incomePayExpenseDetailRef != null )
                              {
                                 incomePayExpense.setIncomePayExpenseDetailRef(incomePayExpenseDetailRef);
                              }
                              if (  dcUnearnedIncomeCargo.getEffBeginDt() != null )
                              {
                                 incomePayExpense.setIncomeEffBeginDt(new Date(dcUnearnedIncomeCargo.getEffBeginDt().getTime()));
                              }

                              if (  dcUnearnedIncomeCargo.getEffEndDt() != null )
                              {
                                 incomePayExpense.setEffectiveEndDt(new Date(dcUnearnedIncomeCargo.getEffEndDt().getTime()));
                              }
                              if (  dcUnearnedIncomeCargo.getTimelySw() != '\0' )
                              {
                                 if (dcUnearnedIncomeCargo.getTimelySw() == 'Y')
                                 {
                                    incomePayExpense.setTimelySw(true);
                                 }
                                 else
                                 {
                                    incomePayExpense.setTimelySw(false);
                                 }
                              }
                              if (  dcUnearnedIncomeCargo.getVerfReceivedDt() != null )
                              {
                                 incomePayExpense.setIncomeVerfReceivedDt(new Date(dcUnearnedIncomeCargo.getVerfReceivedDt().getTime()));
                              }
                              if (  dcUnearnedIncomeCargo.getReportDt() != null )
                              {
                                 incomePayExpense.setIncomePayExpenseReportDt(new Date(dcUnearnedIncomeCargo.getReportDt().getTime()));
                              }
                              if (  dcUnearnedIncomeCargo.getDiscoveryDt() != null )
                              {
                                 incomePayExpense.setIncomePayExpenseDiscoveryDt(new Date(dcUnearnedIncomeCargo.getDiscoveryDt().getTime()));
                              }
                              if(  dcUnearnedIncomeCargo.getUnearnedIncomeTypeCd() !=  null )
                              {
                                 incomePayExpense.setIncomeTypeCd(dcUnearnedIncomeCargo.getUnearnedIncomeTypeCd());
                              }

                              incomePayExpense.setIncomePayExpenseIndvId(indvId);
                              incomePayExpense.setIncomePayExpenseTypeCd("income");
                              // The amount is boxed; a null amount leaves the payment amount unset
                              // instead of failing.
                              if( null != expensesCargo.getPaymentExpenseAmt())
                              {
                                incomePayExpense.setPaymentAmount(expensesCargo.getPaymentExpenseAmt());
                              }
                              incomePayExpense.setPaymentDate(expensesCargo.getPaymentExpenseDt());
                              incomePayExpense.setVclCode(EnumTypes.EnumVCLCode.V120);


                              incomePayExpenseList.add(incomePayExpense);
                              break;
                            }
                          }
                     }
                     // The list is attached even when it is empty, as long as the individual had
                     // pay-expense rows.
                     unearnedIncome.setIncomePayExpenseList(incomePayExpenseList);
                  }
                  if( null != dcUnearnedIncomeCargo.getAvgcalculationCd())
                  {
                    unearnedIncome.setAverageCalculationMethod(EnumTypes.EnumAverageCalculationMethod.valueOf(dcUnearnedIncomeCargo.getAvgcalculationCd()));
                    EDBCLogger.debug("Unearned Income : AVG cal mode ----- " + unearnedIncome.getAverageCalculationMethod());

                  }
                }
            }
            }

            /* Child Support */
            if ( "CSA".equalsIgnoreCase(unearnedIncomeTypeCd) || "CSC".equalsIgnoreCase(unearnedIncomeTypeCd) || "CSLS".equalsIgnoreCase(unearnedIncomeTypeCd))
            {
              if ( dcUnearnedIncomeCargo.getPaymentPassedOnSw() == 'Y')
              {
                 unearnedIncome.setPayPassedToChildren(true);
              }

            	// CSI replaces any group set above. It is also the group given to the child
            	// incomes and to any VA dependent income created below.
            	enumIncomeGroup = EnumTypes.EnumIncomeGroup.CSI;

            	DcUnearnedChildSupportCargo[] dcUnearnedChildSupportCargos = maEgDataReader.getDcUnearnedChildSupportCargoForSeqNumAndEdm(incomeSeqNum,edm,indvId);

            	if ( dcUnearnedChildSupportCargos != null && dcUnearnedChildSupportCargos.length > 0 )
                 {

                    // The household count is the number of support rows, including children not
                    // found in PersonLst.
                    unearnedIncome.setNoOfChildrenInHousehold(dcUnearnedChildSupportCargos.length);

                    Income dependentChildIncome = null;

            	     // Every matching person gets a zero-amount income and there is no break, so a
            	     // child listed twice in PersonLst gets two. The income is appended to the
            	     // person's list, which is created when null.
            	     for (DcUnearnedChildSupportCargo cargo : dcUnearnedChildSupportCargos)
                     {

                        for (Person personData : PersonLst)
                        {
                           if( personData.getPersonID() == cargo.getChildIndvId())
                           {
                              personData.setChildSupoortDependent(true);

                              dependentChildIncome = new Income();

                              dependentChildIncome.setIncomePersonID(cargo.getChildIndvId());
                              dependentChildIncome.setIncomeCategory(EnumTypes.EnumIncomeCategory.UN);
                              dependentChildIncome.setIncomeType(EnumTypes.EnumIncomeType.valueOf(unearnedIncomeTypeCd));
                              dependentChildIncome.setIncomeAmount(0.0);
                              // The child income's sequence number is the support row's history
                              // sequence, not the parent income's.
                              dependentChildIncome.setIncomeSeqNum(cargo.getHistorySeq());
                              dependentChildIncome.setFrequency(unearnedIncome.getFrequency());

                              dependentChildIncome.setIncomeGroup(enumIncomeGroup);

                              if ( unearnedIncome.isPayPassedToChildren() )
                              {
                                 dependentChildIncome.setPayPassedToChildren(true);
                              }

                              dependentChildIncome.setMonthlyObligationAmount(unearnedIncome.getMonthlyObligationAmount());
                              // This copies the final pay date converted at the start. The later
                              // reset of the parent's final pay date does not reach the child
                              // income.
                              dependentChildIncome.setFinalIncomePayDate(unearnedIncome.getFinalIncomePayDate());

                              dependentChildIncome.setIncomeDescText(getPersonName(personNameMap.get(Long.valueOf(cargo.getChildIndvId())))+"|"+unearnedIncomedesc);
                              dependentChildIncome.setTempIncomeAmount(dependentChildIncome.getIncomeAmount());
                              if(personData.getIncomeList()!=null)
                              {
                                 personData.getIncomeList().add(dependentChildIncome);
                              }
                              else
                              {
                                 ArrayList<Income> incomeLstForIndv = new ArrayList<>();
                                 incomeLstForIndv.add(dependentChildIncome);
                                 personData.setIncomeList(incomeLstForIndv);

                              }
                           }
                        }
                     }
                  }
            	}

            	// '\0' means unset; any value other than 'Y' or 'N' also leaves the field unset.
            	if( '\0' != dcUnearnedIncomeCargo.getPaymentOnBehalfSw())
            	{
            		if(  'Y' == dcUnearnedIncomeCargo.getPaymentOnBehalfSw() )
            		{
            			unearnedIncome.setPaymentOnBehalfOfDependentOutsideHome(EnumTypes.EnumYesNo.Y);
            		}
            		else if(  'N' == dcUnearnedIncomeCargo.getPaymentOnBehalfSw() )
            		{
            			unearnedIncome.setPaymentOnBehalfOfDependentOutsideHome(EnumTypes.EnumYesNo.N);
            		}
            	}

            	if(  dcUnearnedIncomeCargo.getMaprForVaCd() != null )
              {
            		unearnedIncome.setMaxAnnualPaymentRate(EnumTypes.EnumMaxAnnualPaymentRate.valueOf(dcUnearnedIncomeCargo.getMaprForVaCd()));
              }

            	/**
            	 * VAP ---- Veterans Administration Payment, added to the first matching dependent
            	 */
                if(dcUnearnedIncomeCargo.getDependentIndvId()!= null && dcUnearnedIncomeCargo.getDependentIndvId() > 0 )
                {

                   // Only the first person whose id matches the dependent gets the VA income. It
                   // carries whatever group the parent has at this point, which is CSI for child
                   // support types.
                   for (Person personData : PersonLst)
                   {
                      if(personData.getPersonID()==dcUnearnedIncomeCargo.getDependentIndvId().longValue())
                      {
                         personData.setVaDependent(true);
                       Income vapIncome = new Income();
                       vapIncome.setIncomePersonID(dcUnearnedIncomeCargo.getDependentIndvId());
                       vapIncome.setIncomeAmount(0.0);
                       vapIncome.setIncomeCategory(EnumTypes.EnumIncomeCategory.valueOf("UN"));
                       vapIncome.setIncomeType(EnumTypes.EnumIncomeType.VAP);
                       vapIncome.setIncomeSeqNum(incomeSeqNum);
                       vapIncome.setFrequency(unearnedIncome.getFrequency());
                       vapIncome.setIncomeGroup(enumIncomeGroup);
                       vapIncome.setFinalIncomePayDate(unearnedIncome.getFinalIncomePayDate());

                       vapIncome.setIncomeDescText(getPersonName(personNameMap.get(dcUnearnedIncomeCargo.getDependentIndvId()))+"|"+unearnedIncomedesc);
                       vapIncome.setTempIncomeAmount(vapIncome.getIncomeAmount());

                          if(personData.getIncomeList()!=null)
                          {
                             personData.getIncomeList().add(vapIncome);
                          }
                          else
                          {
                             ArrayList<Income> incomeLstForIndv = new ArrayList<>();
                             incomeLstForIndv.add(vapIncome);
                             personData.setIncomeList(incomeLstForIndv);

                          }
                          break;
                      }
                   }


               }
              // A void switch of 'Y' marks the income exempt; any other value clears the flag.
              if ( dcUnearnedIncomeCargo.getVoidSw() == 'Y')
            {
                unearnedIncome.setExemptIncome(true);
            }
            else
            {
                unearnedIncome.setExemptIncome(false);
            }
        	  // From here the income's own fields are set again, and these values take precedence
        	  // over the branch-specific values set above.
        	  unearnedIncome.setIncomeCategory(EnumTypes.EnumIncomeCategory.UN);
             if( dcUnearnedIncomeCargo.getUnearnedIncomeTypeCd() != null )
             {
                // The type is set again from the untrimmed code, which must match an
                // EnumIncomeType name exactly.
                unearnedIncome.setIncomeType(EnumTypes.EnumIncomeType.valueOf(dcUnearnedIncomeCargo.getUnearnedIncomeTypeCd()));
             }
             if( dcUnearnedIncomeCargo.getEffBeginDt() != null )
             {
                unearnedIncome.setIncomeEffBeginDt(new Date(dcUnearnedIncomeCargo.getEffBeginDt().getTime()));
             }
             if( dcUnearnedIncomeCargo.getEffEndDt() != null )
             {
                unearnedIncome.setEffectiveEndDt(new Date(dcUnearnedIncomeCargo.getEffEndDt().getTime()));
             }
             if( dcUnearnedIncomeCargo.getVerfReceivedDt() != null )
             {
                unearnedIncome.setIncomeVerfReceivedDt(new Date(dcUnearnedIncomeCargo.getVerfReceivedDt().getTime()));
             }
             if( dcUnearnedIncomeCargo.getUnearnedIncomeVrfCd() != null )
             {
                // When present, this code replaces any getUnearnedVerfCd value set in the T1 or
                // one-time branches.
                unearnedIncome.setIncomeVrfCd(dcUnearnedIncomeCargo.getUnearnedIncomeVrfCd());
             }
             if(null != dcUnearnedIncomeCargo.getUnearnedIncomeVrfCd() && (dcUnearnedIncomeCargo.getUnearnedIncomeVrfCd().equals("UN") || dcUnearnedIncomeCargo.getUnearnedIncomeVrfCd().equals("CV")))
             {
                  unearnedIncome.setUnverifiedUnearnedIncome(true);
             }
         String sTypeCd = null;
        if ( dcUnearnedIncomeCargo.getUnearnedIncomeTypeCd() != null )
        {
          sTypeCd = dcUnearnedIncomeCargo.getUnearnedIncomeTypeCd().toLowerCase().trim();
        }
        else
        {
                  sTypeCd = "empty";
        }
        incomeDetailRef = null;

            // Every income gets this reference, built from the lowercased type code or "empty".
            // When not null, it replaces any reference built above.
            incomeDetailRef = createIncomeDetailRef(sTypeCd,dcUnearnedIncomeCargo.getUnearnedSeqNum(),"UN");
                if ( incomeDetailRef != null )
        {
               unearnedIncome.setIncomeDetailRef(incomeDetailRef);
        }

            if( dcUnearnedIncomeCargo.getFinalPayDt() != null )
             {
                // Replaces the converted date set at the start with one built from the raw
                // timestamp; dependent incomes keep the earlier value.
                unearnedIncome.setFinalIncomePayDate(new Date(dcUnearnedIncomeCargo.getFinalPayDt().getTime()));
             }

            if( null != dcUnearnedIncomeCargo.getAvgcalculationCd())
            {
              unearnedIncome.setAverageCalculationMethod(EnumTypes.EnumAverageCalculationMethod.valueOf(dcUnearnedIncomeCargo.getAvgcalculationCd()));
              EDBCLogger.debug("Unearned Income : AVG cal mode ----- " + unearnedIncome.getAverageCalculationMethod());
            }
            EDBCLogger.debug("Unearned Income : KK----- " + unearnedIncome.getIncomeVrfCd() +unearnedIncome.isUnverifiedUnearnedIncome());
            unearnedIncome.setIncomeGroup(enumIncomeGroup);
            unearnedIncome.setExpenseAmount(expenseAmt);
            // The temp amounts copy the final amounts, so these lines must stay after every
            // setIncomeAmount and setExpenseAmount call.
            unearnedIncome.setTempIncomeAmount(unearnedIncome.getIncomeAmount());
     	    unearnedIncome.setTempExpenseAmount(unearnedIncome.getExpenseAmount());
            incomeList.add(unearnedIncome);
         }
      }

      EDBCLogger.debug("Exiting MAEgDataBO#loadUnearnedIncome for Indv Id : " + person.getPersonID() + " Edm : " + edm);
      return ;
   }//end of loadUnearnedIncome
	/**
	 * Map which contains Indiv ID as Keys, lists of CvEdMciEdgIndividualCargo as values
	 */
    Map<Long, List<CvEdMciEdgIndividualCargo>> cvEdMciEdgIndividualCargosFrBenefitMap = null;
	/**
	 * Map which contains Indiv ID as Keys, lists of DcIndvMaProgEligStsCargo as values
	 */
    Map<Long, List<DcIndvMaProgEligStsCargo>> dcIndvMaProgEligStsCargosMap = null;
    /**
     * Maps person ID to education rows. It is null until filled and is read only by
     * loadMAEducationDetailForIndvidual.
     */
    Map<Long, List<DcEducationCargo>> dcEducationCargosMap = null;

    /**
     * Each rulesRefTable call receives the map from the previous call and returns the map passed
     * to the next. Any exception is logged and swallowed. The setReferenceData call below is then
     * skipped, so the case is not given the returned map.
     */
    public void loadReferenceDataForMissingInfo(Case caseObj, Timestamp edm) {
        EDBCMAPERFORMANCELogger.debug("MAEgDataBO#loadReferenceDataForMissingInfo START");
        EDBCLogger.debug("MAEgDataBO#loadReferenceDataForMissingInfo START");
        Map<String, Map<String, Map<String, String>>> referenceData = null;
        EdCommonUtil edCommonUtil = null;
        try {
            referenceData = caseObj.getRefValue().getReferenceData();
            edCommonUtil = new EdCommonUtil();

            referenceData = edCommonUtil.rulesRefTable("CITIZENSTATUSVRF", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("DOBVRF", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("DEATHVRF", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("INITIALENTRYDATEVRF", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("IDVERIFICATION", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("ALIENSTATUS", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("DISABILITYVRF", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("MEDNUMVRF", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("PREGNANCYVERIFICATION", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("SSISPANINFOVRF", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("SUPPORTDEDUCTIONVRF", referenceData, edm);

            referenceData = edCommonUtil.rulesRefTable("ALIENSTATUSVRF", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("TAXINFVFR", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("RELVRF", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("DCSSNVRF", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("SSNVRF", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("RESIDENTVRF", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("40QVRF", referenceData, edm);

            referenceData = edCommonUtil.rulesRefTable("EARNEDINCVRF", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("UNEARNEDINCOMEVRF", referenceData, edm);

            referenceData = edCommonUtil.rulesRefTable("SELFEMPEXPVRF", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("ADDITIONALEXPENSEVRF", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("SELFEMPINCVRF", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("SHELTEREXPENSEVRF", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("DEPENDENTCAREVRF", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("MEDICALEXPENSEVRF", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("INCMEDICALVRF", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("EXPAMOUNTVRF", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("BLINDDISABLEDEXPVRF", referenceData, edm);

            referenceData = edCommonUtil.rulesRefTable("BURIALRESOURCEVRF", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("DCLIVESTOCKVRF", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("NATTLVRF", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("VEHICLEVFR", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("LIQUIDRESOURCEVRF", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("DCLIFEINSURANCEVRF", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("REALPROPERTYVRF", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("TRUSTVERIFICATION", referenceData, edm);

            referenceData = edCommonUtil.rulesRefTable("OTHERSTATEBENVRF", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("ABSENTVRF", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("ENROLLVRF", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("LIVINGARRANGEMENTSOURCE", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("COVRVRF", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("OTHERRESOURCEVRF", referenceData, edm);

            referenceData = edCommonUtil.rulesRefTable("GRADDTVRF", referenceData, edm);

            referenceData = edCommonUtil.rulesRefTable("ALIMONYDEDUCTIONVRF", referenceData, edm);

            // Reached only when every lookup above succeeded.
            caseObj.getRefValue().setReferenceData(referenceData);
        } catch (Exception e) {
            EDBCLogger.debug("Exception occured while loading Reference data for Missing Information " + e.getMessage());
            EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
        }
        EDBCLogger.debug("MAEgDataBO#loadReferenceDataForMissingInfo END");
        EDBCMAPERFORMANCELogger.debug("MAEgDataBO#loadReferenceDataForMissingInfo END");
    }

    /**
     * Builds "fin;<category>;<type>;<seqNum>". Category C, type T and seqNum 12 give "fin;C;T;12".
     */
    private String createExpenseDetailRef(EnumTypes.EnumExpenseType sTypeCd, long seqNum,
                                          EnumTypes.EnumExpenseCategory incCategory) {

        String sDelimiter = ";";
        String sDataSource = "fin";

        StringBuffer sbIncomeDetailRef = new StringBuffer();
        sbIncomeDetailRef.append(sDataSource);
        sbIncomeDetailRef.append(sDelimiter);
        sbIncomeDetailRef.append(incCategory);
        sbIncomeDetailRef.append(sDelimiter);
        sbIncomeDetailRef.append(sTypeCd);
        sbIncomeDetailRef.append(sDelimiter);
        sbIncomeDetailRef.append(seqNum);
        return sbIncomeDetailRef.toString();
    }

    /**
     * Same layout as createExpenseDetailRef, with histSeqNum added as a fifth field, for example
     * "fin;C;T;12;3".
     */
    private String createACAExpenseDetailRef(String sTypeCd, long seqNum, EnumTypes.EnumExpenseCategory incCategory,
                                             long histSeqNum) {

        String sDelimiter = ";";
        String sDataSource = "fin";

        StringBuffer sbIncomeDetailRef = new StringBuffer();
        sbIncomeDetailRef.append(sDataSource);
        sbIncomeDetailRef.append(sDelimiter);
        sbIncomeDetailRef.append(incCategory);
        sbIncomeDetailRef.append(sDelimiter);
        sbIncomeDetailRef.append(sTypeCd);
        sbIncomeDetailRef.append(sDelimiter);
        sbIncomeDetailRef.append(seqNum);
        sbIncomeDetailRef.append(sDelimiter);
        sbIncomeDetailRef.append(histSeqNum);
        return sbIncomeDetailRef.toString();
    }

    /**
     * Appends the payment/expense type and then payExpSeqNum to the income reference, in that
     * order even though payExpSeqNum comes earlier in the parameters. seqNum 4, payExpSeqNum 2 and
     * type P give "fin;C;T;4;P;2".
     */
    private String createIncomePayExpenseDetailRef(String sTypeCd, long seqNum, long payExpSeqNum, String incCategory,
                                                   String sPaymentExpenseTypeCd) {

        String sDelimiter = ";";

        StringBuffer sbIncomePayExpenseDetailRef = new StringBuffer();
        sbIncomePayExpenseDetailRef.append(createIncomeDetailRef(sTypeCd, seqNum, incCategory));
        sbIncomePayExpenseDetailRef.append(sDelimiter);
        sbIncomePayExpenseDetailRef.append(sPaymentExpenseTypeCd);
        sbIncomePayExpenseDetailRef.append(sDelimiter);
        sbIncomePayExpenseDetailRef.append(payExpSeqNum);
        return sbIncomePayExpenseDetailRef.toString();
    }

    /**
     * Layout is "fin;<incCategory>;<type>;<seqNum>", the same as the expense reference.
     */
    private String createIncomeDetailRef(String sTypeCd, long seqNum, String incCategory) {
        String sDelimiter = ";";
        String sDataSource = "fin";

        StringBuffer sbIncomeDetailRef = new StringBuffer();
        sbIncomeDetailRef.append(sDataSource);
        sbIncomeDetailRef.append(sDelimiter);
        sbIncomeDetailRef.append(incCategory);
        sbIncomeDetailRef.append(sDelimiter);
        sbIncomeDetailRef.append(sTypeCd);
        sbIncomeDetailRef.append(sDelimiter);
        sbIncomeDetailRef.append(seqNum);
        return sbIncomeDetailRef.toString();
    }

    // to fetch Indv Pregnancie details of last 14 months based on indvId
    private HashMap<Date, EnumTypes.EnumTypeOfAssistance> getIndvPregnancieDetailsAndTOAOfLast14Months(Timestamp edm,
                                                                                                       long indvId) {
        EDBCLogger.debug("MAEgDataBO#Entering getIndvPregnancieDetailsAndTOAOfLast14Months");

        // Stays null when the reader returns null, so callers can tell that apart from an empty
        // map. An empty map means no delivery date had a TOA code.
        HashMap<java.util.Date, EnumTypes.EnumTypeOfAssistance> deliveryDtTOAMap = null;

        DcPregFetusesCargo[] dcPregFetusesCargos = maEgDataReader.getIndvPregnancieDetailsOfLast14Months(edm, indvId);

        if (dcPregFetusesCargos != null) {
            deliveryDtTOAMap = new HashMap<java.util.Date, EnumTypes.EnumTypeOfAssistance>();
            /*
             * iterate PregFetuses details and fetch CV_EDMCI_EDG_INDIVIDUAL details for each delivery date of fetuses
             * for TOA code
             */
            for (DcPregFetusesCargo dcPregFetusesCargo : dcPregFetusesCargos) {
                if (dcPregFetusesCargo.getDeliveryDt() != null) {
                    CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividualCargo = maEgDataReader
                            .getAuthorizedRecordByIndvIDForMonth(indvId, dcPregFetusesCargo.getDeliveryDt());
                    if (null != cvEdMciEdgIndividualCargo) {
                        for (CvEdMciEdgIndividualCargo cvEdCargo : cvEdMciEdgIndividualCargo) {
                            if (cvEdCargo.getTypeOfAssistanceCd() != null) {
                                // Entries are keyed by delivery date. Fetuses sharing a date, or
                                // several authorized records with a TOA code for that date,
                                // collapse to one entry, and the last one read wins. valueOf
                                // throws if the code is not an EnumTypeOfAssistance constant name.
                                deliveryDtTOAMap.put(dcPregFetusesCargo.getDeliveryDt(),
                                        EnumTypes.EnumTypeOfAssistance.valueOf(cvEdCargo.getTypeOfAssistanceCd()));
                            }
                        }
                    }
                }
            }
        }
        EDBCLogger.debug("MAEgDataBO#Exiting getIndvPregnancieDetailsAndTOAOfLast14Months");
        return deliveryDtTOAMap;
    }

    public DcSelfEmpScheduleExpCargo[] getDcSelfEmpScheduleExpCargo(String allIndvIds) {
        return maEgDataReader.getDcSelfEmpScheduleExpCargo(allIndvIds);
    }

    /**
     * Joins sequence numbers with commas and no trailing comma, so numbers 1, 5 and 9 give
     * "1,5,9". An empty array gives "".
     */
    public String getdcLiquidResourcesSeqNum(DcLiquidResourcesCargo[] dcLiquidResourcesCargoArr) {
        EDBCLogger.debug("STARTING MAEgDataBO#getdcLiquidResourcesSeqNum");
        int count = 0;
        StringBuffer allSeqNum = new StringBuffer();

        for (DcLiquidResourcesCargo cargo : dcLiquidResourcesCargoArr) {
            allSeqNum.append(cargo.getSequenceNum());
            ++count;
            if (dcLiquidResourcesCargoArr.length != count) {
                allSeqNum.append(",");
            }
        }
        EDBCLogger.debug("EXITING MAEgDataBO#getdcLiquidResourcesSeqNum");
        return allSeqNum.toString();
    }

    /**
     * Reads dcEducationCargosMap, which must be filled before the call. When the map is null or
     * empty, or has no rows for the person, the person is left untouched. With several rows, each
     * one overwrites the enrollment status, so the last row wins. A graduation date is only
     * overwritten by a later non-null one.
     */
    public void loadMAEducationDetailForIndvidual(Person person) {

        EDBCLogger.debug("Entering MAEgDataBO#loadMAEducationDetailForIndvidual for Person:" + person.getPersonID());
        if (dcEducationCargosMap != null && !dcEducationCargosMap.isEmpty()) {
            List<DcEducationCargo> dcEducationCargos = dcEducationCargosMap.get(person.getPersonID());
            if (dcEducationCargos != null && dcEducationCargos.size() > 0) {

                for (DcEducationCargo cargo : dcEducationCargos) {

                    if (cargo.getEnrollmentStsCd() != null) {
                        // The code is uppercased and trimmed, so lowercase or padded codes still
                        // match a constant. An unknown code makes valueOf throw
                        // IllegalArgumentException.
                        person.setEnrollmentStatus(EnumTypes.EnumEnrollmentStatus
                                .valueOf(cargo.getEnrollmentStsCd().toUpperCase().trim()));
                        populateEducationVerfData(person, cargo);
                    } else {
                        person.setEnrollmentStatus(EnumTypes.EnumEnrollmentStatus.NULL);
                    }
                    if (null != cargo.getHighSchGradDt()) {
                        person.setGraduationDate(cargo.getHighSchGradDt());
                        populateEducationGradVerfData(person, cargo);
                    }

                }
            }
        }
        EDBCLogger.debug("Exiting MAEgDataBO#loadMAEducationDetailForIndvidual");
    }

    /**
     * Requires hmRelEntities to hold an entry for every indvId/refIndvId pair in
     * dcRelationshipsCargoArr, as built by loadACARelEntityInMap. A missing pair leaves
     * relationship null, and the setters below then throw. The Relationship objects are filled in
     * place, so the map holder sees the same updates as the returned list.
     */
    private List<Relationship> populateMARelationshipEntity(Map<String, Relationship> hmRelEntities, Timestamp aEDM,
                                                            DcRelationshipsCargo[] dcRelationshipsCargoArr, Case caseObject)
            throws GenericValidationException {

        EDBCLogger.debug("Entering MAEgDataBO#populateACARelationshipEntity for EDM:" + aEDM);
        DcRelationshipsCargo dcRelationshipsCargo = null;
        StringBuffer sKey = new StringBuffer();
        Relationship relationship = new Relationship();
        int iSize = dcRelationshipsCargoArr.length;
        int iListSize = caseObject.getPersonList().size();
        List<Long> prmrRespLst = new ArrayList<Long>();
        Person currentIndvEntity = null;
        long currentIndvId = 0l;
        Person refIndvEntity = null;
        List<Relationship> finalRelList = new ArrayList<Relationship>();

        for (int i = 0; i < iListSize; i++) { // loop for case individuals
            currentIndvEntity = caseObject.getPersonList().get(i);
            currentIndvId = caseObject.getPersonList().get(i).getPersonID();

            long startTime = System.currentTimeMillis();
            DcRelationshipsCollection relColl = new DcRelationshipsCollection();
            Object[] obj = new Object[2];
            obj[0] = aEDM;
            obj[1] = currentIndvId;

            DcRelationshipsCargo[] relCargo = null;
            // A failed query is only printed. relCargo stays null and the person gets no spouses.
            try {
                relCargo = (DcRelationshipsCargo[]) relColl.select("findSpouseForMA", obj);
            } catch (FrameworkException e) {
                e.printStackTrace();
            } catch (ApplicationException e) {

                e.printStackTrace();
            }
            long endTime = System.currentTimeMillis();
            long totalTime = endTime - startTime;
            // Query time is added to the shared counter in MAEligibilityManager even when the
            // query fails.
            MAEligibilityManager.maReaderTime = (MAEligibilityManager.maReaderTime) + totalTime;

            // Each spouse ID is followed by a comma, trailing one included, so IDs 101 and 102
            // give "101,102,". No rows, or a failed query, leave it "".
            String spouses = "";
            if (null != relCargo && relCargo.length > 0) {
                for (DcRelationshipsCargo cargo : relCargo) {
                    spouses = spouses.concat(cargo.getRefIndvId() + ",");
                }
            }
            currentIndvEntity.setSpousesInEdm(spouses);
            ArrayList<Relationship> relationshipList = new ArrayList<Relationship>();
            // Every row is checked for the "CV" code on each pass, including rows of other
            // individuals. A blocking row therefore raises the error while the first case person
            // is processed.
            for (int j = 0; j < iSize; j++) {

                // A "CV" relationship verification code raises a validation error, except for batch runs
                // that are not MA-triggered new cases
                dcRelationshipsCargo = dcRelationshipsCargoArr[j];
                if (null != dcRelationshipsCargo.getRelationshipVrfCd()) {
                    if (dcRelationshipsCargo.getRelationshipVrfCd().equals("CV")) {
                        // With a null run mode, no error is raised for a "CV" code.
                        if (null != caseObject.getRunMode()) {
                            if (!EnumTypes.EnumRunMode.BATCH.equals(caseObject.getRunMode())
                                    || (EnumTypes.EnumRunMode.BATCH.equals(caseObject.getRunMode())
                                    && (null != caseObject.getTriggerCode()) && (
                                    EnumTypes.EnumTriggerCode.MA.equals(caseObject.getTriggerCode())) && (
                                    !caseObject.isConvertedCase()))) {

                                String sBudTable = "Relationship";
                                ArrayList alError = new ArrayList();
                                ArrayList alPlaces = new ArrayList();
                                StringBuffer sb = new StringBuffer();
                                sb.append("|" + sBudTable);
                                sb.append("|" + dcRelationshipsCargo.getIndvId());
                                alError.add("4040");
                                alPlaces.add(sb.toString());
                                // The place string has the form "|Relationship|<indvId>", so
                                // individual 501 gives "|Relationship|501".
                                throw new GenericValidationException(alError, alPlaces);
                            }
                        }
                    }
                }

                if (dcRelationshipsCargo.getIndvId() == currentIndvId) {

                    sKey.delete(0, sKey.length());
                    sKey.append(String.valueOf(currentIndvId));
                    // The key is the two IDs concatenated with no separator, matching
                    // loadACARelEntityInMap. IDs 12 and 34 give "1234".
                    sKey.append(String.valueOf(dcRelationshipsCargo.getRefIndvId()));

                    relationship = hmRelEntities.get(sKey.toString());

                    // A null or empty type code maps to NULL. Otherwise the trimmed code must name
                    // an EnumRelationshipType constant, or valueOf throws.
                    if (dcRelationshipsCargo.getRelationshipTypeCd() != null
                            && !"".equalsIgnoreCase(dcRelationshipsCargo.getRelationshipTypeCd())) {
                        relationship.setRelationshipType(
                                (EnumTypes.EnumRelationshipType.valueOf(dcRelationshipsCargo.getRelationshipTypeCd().trim())));

                    } else {
                        relationship.setRelationshipType((EnumTypes.EnumRelationshipType.NULL));
                    }

                    // The current person is added once per matching row, so the list may hold
                    // duplicates. The second pass only checks membership.
                    if ("PA".equalsIgnoreCase(dcRelationshipsCargo.getRelationshipTypeCd())
                            || "STP".equalsIgnoreCase(dcRelationshipsCargo.getRelationshipTypeCd())) {
                        if (dcRelationshipsCargo.getPrimaryParentClaimSw() == 'Y') {
                            prmrRespLst.add(currentIndvId);
                        }
                    }

                    // A value other than 'Y' or 'N' leaves the field as it was. The caretaker
                    // switch below follows the same rule.
                    if (dcRelationshipsCargo.getIndvUnderParentalControlSw() == 'Y') {
                        relationship.setUnderParentalControl(EnumTypes.EnumYesNo.Y);
                    } else if (dcRelationshipsCargo.getIndvUnderParentalControlSw() == 'N') {
                        relationship.setUnderParentalControl(EnumTypes.EnumYesNo.N);
                    }

                    if (dcRelationshipsCargo.getCaretakerSw() == 'Y') {
                        relationship.setActingSpecifiedCareTakerRelative(EnumTypes.EnumYesNo.Y);
                    } else if (dcRelationshipsCargo.getCaretakerSw() == 'N') {
                        relationship.setActingSpecifiedCareTakerRelative(EnumTypes.EnumYesNo.N);
                    }

                    relationship.setRelationShipPersonID(dcRelationshipsCargo.getRefIndvId());
                    relationship.setPersonID(currentIndvId);

                    sKey.delete(0, sKey.length());
                    sKey.append(String.valueOf(dcRelationshipsCargo.getRefIndvId()));
                    sKey.append(String.valueOf(currentIndvId));

                    // Only a referenced person present in the case gets the relationship attached
                    // and added to both lists. For a person outside the case, the fields above are
                    // still set on the map entry, but it is not returned.
                    for (Person person : caseObject.getPersonList()) {
                        if (person.getPersonID() == dcRelationshipsCargo.getRefIndvId()) {
                            // A char value of 0 means the switch is unset. Any other value is
                            // turned into a one-letter string and must name an EnumYesNo constant.
                            // The switch is set on the referenced person, not the current one.
                            if (dcRelationshipsCargo.getCaretakerSw() != 0) {
                                person.setCaretakerSwitch(EnumTypes.EnumYesNo
                                        .valueOf(String.valueOf(dcRelationshipsCargo.getCaretakerSw())));
                            }
                            refIndvEntity = person;
                            relationship.setPerson(refIndvEntity);
                            relationshipList.add(relationship);
                            finalRelList.add(relationship);
                        }
                    }
                }
            }

            // A person with no matching rows keeps whatever relationship list it already had.
            if (relationshipList.size() > 0) {
                currentIndvEntity.setRelationshipList(relationshipList);
            }

        }

        // Runs after the first loop so that prmrRespLst holds every primary claim. A person ends
        // up true only if listed. When prmrRespLst is empty the inner loop never runs, and each
        // flag keeps its earlier value.
        for (int i = 0; i < iListSize; i++) {
            currentIndvEntity = caseObject.getPersonList().get(i);
            currentIndvId = caseObject.getPersonList().get(i).getPersonID();
            for (int j = 0; j < prmrRespLst.size(); j++) {
                long tempIndvId = prmrRespLst.get(j);
                if (currentIndvId == tempIndvId) {
                    currentIndvEntity.setPrimryRespnsbl(true);
                    break;
                }
                currentIndvEntity.setPrimryRespnsbl(false);
            }
        }

        EDBCLogger.debug("Exiting MAEgDataBO#populateACARelationshipEntity");
        return finalRelList;
    }

    /**
     * Creates one new, empty Relationship per row, keyed by indvId followed by refIndvId, so 7 and
     * 15 give "715". A repeated pair replaces the earlier entry with a fresh object.
     */
    private Map<String, Relationship> loadACARelEntityInMap(String allCaseIndvList, Timestamp lastDtOfEdm,
                                                            DcRelationshipsCargo[] dcRelationshipsCargoArr) throws RulesException {

        EDBCLogger.debug("Entering MAEgDataBO#loadACARelEntityInMap for EDM:" + lastDtOfEdm);
        Map<String, Relationship> relationshipMap = new HashMap<String, Relationship>();
        DcRelationshipsCargo dcRelationshipsCargo = null;
        int iSize = 0;
        Relationship relationship = null;

        iSize = dcRelationshipsCargoArr.length;

        StringBuilder sTemp = new StringBuilder();
        for (int loopCounter = 0; loopCounter < iSize; loopCounter++) {
            sTemp.delete(0, sTemp.length());
            dcRelationshipsCargo = dcRelationshipsCargoArr[loopCounter];
            sTemp.append(dcRelationshipsCargo.getIndvId());
            sTemp.append(dcRelationshipsCargo.getRefIndvId());

            relationship = new Relationship();
            relationshipMap.put(sTemp.toString(), relationship);
        }
        EDBCLogger.debug("Exiting MAEgDataBO#loadACARelEntityInMap");
        return relationshipMap;
    }
    Map<Long, List<DcIndvHhStatusCargo>> dcIndvHhStatusCargosMap = null;
    Map<Long, List<DcCaseProgramIndvCargo>> dcCaseProgramIndvCargosMap = null;
    Map<Long, List<DcCaseIndividualCargo>> dcCaseIndividualCargoMap = null;
    Map<Long, List<DcNewBornCargo>> dcNewBornCargosMap = null;
    Map<Long, List<DcIndividualAlienCargo>> dcIndividualAlienCargosMap = null;
    Map<Long, List<DcIndvAlienSponsorCargo>> dcIndvAlienSponsorCargosMap = null;
	/**
	 * This map is keyed by person ID. Its lists are reordered in place by
	 * loadLivingArrangementForMA.
	 */
    Map<Long, List<DcIndvLivingArngmntsCargo>> dcIndvLivingArngmntsCargosMap = null;
	
	public void loadLivingArrangementForMA(Person person, Timestamp edm,
			Case caseObject, Map<String,Object> answer) throws GenericValidationException{
		EDBCLogger.debug("MAEgDataBO#Entering loadLivingArrangementForMA");
		List<DcIndvLivingArngmntsCargo> dcIndvLivingCargos = null;
		int iSize = 0;
		int isSpanFoundCount = 0; //If all of the living arrangements are not span anticipated we dont have to validate
		ArrayList<LivingArrangement> livingArrngDtsLst = null;
		HashSet<EnumTypes.EnumLivingArrangement> livingArrSet = null;
		
		// When the map is null or has no entry for the person, nothing is loaded. The check at the
		// end then decides whether the missing living arrangements raise an error.
		if(dcIndvLivingArngmntsCargosMap != null && !dcIndvLivingArngmntsCargosMap.isEmpty() && dcIndvLivingArngmntsCargosMap.containsKey(person.getPersonID())){
			dcIndvLivingCargos = dcIndvLivingArngmntsCargosMap.get(person.getPersonID());
			/*
			 * Sort the living arragements in the ascending order of living arrangement begin dates
			 */
			Collections.sort(dcIndvLivingCargos, new Comparator<DcIndvLivingArngmntsCargo>() {
				@Override
				public int compare(DcIndvLivingArngmntsCargo liv1, DcIndvLivingArngmntsCargo liv2) {
					return (liv1.getEffBeginDt().compareTo(liv2.getEffBeginDt()));
				}
			});
			
			/*
			 * If the coverage request month is the EDM month and the earliest living
			 * arrangement begins after the EDM, ignore the living arrangements of the person.
			 */
			if(dcIndvLivingCargos != null && EnumYesNo.Y.equals(DateUtilities.compareInMonthsEqualTo(person.getCoverageRequestDt(), edm)) 
					&& EnumYesNo.N.equals(DateUtilities.compareDatesGreaterThanEqualTo(edm, dcIndvLivingCargos.get(0).getEffBeginDt()))){
				dcIndvLivingCargos = null;
			}
			
			// When the list was dropped above, iSize stays 0, so the loop is skipped and
			// livingArrngDtsLst stays null.
			if(dcIndvLivingCargos != null){
				iSize = dcIndvLivingCargos.size() ;
				livingArrngDtsLst = new ArrayList<LivingArrangement>();
				livingArrSet = new HashSet<EnumLivingArrangement>();
				isSpanFoundCount =0;
			}
			for (int i = 0; i < iSize; i++) {
				// Only cargos whose individual id equals the person ID are converted.
				if(person.getPersonID() == dcIndvLivingCargos.get(i).getIndvId()){
					LivingArrangement livingArr = new LivingArrangement();
					livingArr.setBeginDt(DateComparisons.getDate(dcIndvLivingCargos.get(i).getEffBeginDt()));
					livingArr.setEndDt(DateComparisons.getDate(dcIndvLivingCargos.get(i).getEffEndDt()));
					
					// valueOf throws IllegalArgumentException for a code that is not an enum
					// constant. An empty code maps to NULL and is left out of livingArrSet.
					if (StringUtils.isNotEmpty(dcIndvLivingCargos.get(i).getLaTypeCd())){
						livingArr.setLivingArrangement(EnumLivingArrangement
								.valueOf(dcIndvLivingCargos.get(i).getLaTypeCd()));
						livingArrSet.add(livingArr.getLivingArrangement());
						}else{
							livingArr.setLivingArrangement(EnumLivingArrangement.NULL);
						}
					
					if (StringUtils.isNotEmpty(dcIndvLivingCargos.get(i).getFosterCareType())){
						livingArr.setFosterCareType(EnumFosterCareType
								.valueOf(dcIndvLivingCargos.get(i).getFosterCareType()));
						}else{
							livingArr.setFosterCareType(EnumFosterCareType.NULL);
						}
					
					// Only 'Y' sets these switches. Any other character leaves the
					// LivingArrangement default.
					if(dcIndvLivingCargos.get(i).getInpatientPrisonerSw()=='Y'){
						livingArr.setInpatientPrisonerSw(true);
					}
					if(dcIndvLivingCargos.get(i).getReturnHomeSw()=='Y'){
						livingArr.setReturnHomeSw(true);
						livingArr.setReturnHomeDate(DateComparisons.getDate(dcIndvLivingCargos.get(i).getReturnHomeDate()));
					}
					
					if('Y'==dcIndvLivingCargos.get(i).getExpLivArngDaysSw()){
						livingArr.setSpanAnticipation(EnumYesNo.Y);
						isSpanFoundCount++;
					}else{
						livingArr.setSpanAnticipation(EnumYesNo.N);
					}
					
					if('Y'==dcIndvLivingCargos.get(i).getPersonHospitalizedSw()){
						livingArr.setPersonHospitalizedSw(EnumYesNo.Y);
					}else{
						livingArr.setPersonHospitalizedSw(EnumYesNo.N);						
					}
					EDBCLogger.debug("Inside MAEgDataBO#Entering loadLivingArrangementForMA : setPersonHospitalizedSw::" + livingArr.getPersonHospitalizedSw());
					
					// A bypass on an open-ended span also marks the whole person, while a bypass
					// on any span marks that span.
					if (livingArr.getEndDt() == null && dcIndvLivingCargos.get(i).getBypassSw() == 'Y'){
						person.setBypassLocSw(true);
					}
					
					if (dcIndvLivingCargos.get(i).getBypassSw() == 'Y'){
						livingArr.setLivByPassSw(true);
					}
					
					if(null != livingArrngDtsLst){
					livingArrngDtsLst.add(livingArr);
					}
					
					// The net effect is that the flag is set only when both eighteenth-birthday
					// switches are 'Y'. It is never reset to N here.
					if(('\0' != dcIndvLivingCargos.get(i).getFosterCareEighteenSw() || '\0' != dcIndvLivingCargos.get(i).getMedicaidEighteenSw()) 
							&& 'Y' == dcIndvLivingCargos.get(i).getFosterCareEighteenSw() && 'Y' == dcIndvLivingCargos.get(i).getMedicaidEighteenSw()){
						person.setInFosterCareRecievingBenefitsOn18thBday(EnumTypes.EnumYesNo.Y);
					}
					
					// The same switch that marks a span as anticipated also marks the person as
					// being in an institution.
					if('Y'==dcIndvLivingCargos.get(i).getExpLivArngDaysSw()){
						person.setIndividualInInstitution(true);
					}
					
					/*
					 * Loading the verification data Living Arrangement information.
					 */
					populateLivingArrangementVerfData(person, dcIndvLivingCargos.get(i));
					
					/*
					 * Loading the verification data FES. Run Date is required for comparison
					 */
					populateFESLivingArrangementVerfData(person, dcIndvLivingCargos.get(i), caseObject.getRunDate(), caseObject.getCaseNumber(), caseObject.getEdmDate());

				}
			}
			
			if((livingArrngDtsLst != null) && livingArrngDtsLst.size()>0){
				// This applies only when there is more than one span and they are mixed. In that
				// case only the anticipated spans go on the person. For example, with 3 spans of
				// which 1 is anticipated, the person gets 1. When all or none are anticipated, the
				// full list is kept.
				if(livingArrngDtsLst.size()>1 && isSpanFoundCount>0 && isSpanFoundCount<livingArrngDtsLst.size()){
					//Get Only the Spans that are anticipated
					//This is for the validation of Living Arrangements. When only some of the living arrangements are anticipated
					EDBCLogger.debug("MAEgDataBO#Span Validation" + isSpanFoundCount + "::" + livingArrngDtsLst.size());
					iSize = livingArrngDtsLst.size();
					ArrayList<LivingArrangement> livingArrngValidSpanDtsLst = new ArrayList<LivingArrangement>();
					for (int i = 0; i < iSize; i++) {
						if(EnumYesNo.Y.equals(livingArrngDtsLst.get(i).getSpanAnticipation())){
							livingArrngValidSpanDtsLst.add(livingArrngDtsLst.get(i));							
						}
					}
					EDBCLogger.debug("MAEgDataBO#Span Validation - New Span Size" + livingArrngValidSpanDtsLst.size());
					person.setLivingArrngments(livingArrngValidSpanDtsLst);
				}else{
					person.setLivingArrngments(livingArrngDtsLst);
				}
				// This scans the full list, not the filtered one, so a non-anticipated prisoner
				// span still sets the person flag.
				for(LivingArrangement livingArrangement: livingArrngDtsLst){
					if(livingArrangement.isInpatientPrisonerSw()== true){
						person.setInpatientPrisonerSw(true);
						break;
					}
				}				
			}	
			// This is set only when at least one span had a non-empty type code.
			if(livingArrSet!=null && !livingArrSet.isEmpty()){
				person.setPersonlivingArrSet(livingArrSet);
			}
			
			List <FES> fesList = new ArrayList<FES>();
			/*
			 * From the answer, load the FES information for the person
			 */
			System.out.println("Pre method call of--- populateFesRespReceivedForPerson ");
			// FES work runs only when the level of care map is present and FESCheck is true.
			if(null!= answer.get("FES_LIVING_ARRANGEMENTS") && null!=answer.get("FESCheck") && (Boolean)answer.get("FESCheck")){
				caseObject.setFesEnabledFlag(true);
				System.out.println("Calling populateFesRespReceivedForPerson ");
				populateFesRespReceivedForPerson(answer, person, edm);
				//Get the FES details for an individual if there any
				loadFESDetailsForPerson(person, answer, fesList);
				
				/* Check for the FES codes and the living arrangements. 
				 * If they match, for an individual, set the flag to true.
				 * else set the flag to false
				 */
				checkFesCodesMatch(person, edm, livingArrngDtsLst, fesList);
				
			}
			
		}
		
		if(person.getLivingArrngments() == null || person.getLivingArrngments().size() == 0){
			// && binds tighter than ||. The error is raised for any non-null, non-batch run mode,
			// or for a batch run triggered by MA on a case that is not converted. A null run mode
			// never raises it.
			if(null != caseObject.getRunMode() && 
					!EnumTypes.EnumRunMode.BATCH.equals(caseObject.getRunMode()) || 
						 EnumTypes.EnumRunMode.BATCH.equals(caseObject.getRunMode()) && null != caseObject.getTriggerCode() && EnumTypes.EnumTriggerCode.MA.equals(caseObject.getTriggerCode()) && (!caseObject.isConvertedCase())){
					// Error 3005 is sent with the placeholder text "|Sufficient Living
					// Arrangement|" followed by the EDM date.
					ArrayList<String> alError = new ArrayList<String>();
					ArrayList<String> alPlaces = new ArrayList<String>();
					StringBuffer sb = new StringBuffer("|" + "Sufficient Living Arrangement");
					sb.append("|"+ DateComparisons.getStringDate(edm));
					alError.add("3005");
					alPlaces.add(sb.toString());
					throw new GenericValidationException(alError,alPlaces);
			}
		}
		
		EDBCLogger.debug("MAEgDataBO#Exiting loadLivingArrangementForMA");
	}
	
	
	public void populateFesRespReceivedForPerson(
			Map<String, Object> answer, Person person, Timestamp edm) {
		boolean fesVar = false;
		Date edmDate = DateComparisons.getDate(edm);
		Date lastDayOfEdm = DateComparisons.getLastDayOfDate(edm);
		List<LevelOfCareDetails> locList = null;
		Map<String, List<LevelOfCareDetails>> levelOfCareMap = (Map<String, List<LevelOfCareDetails>>) answer.get("FES_LIVING_ARRANGEMENTS");
		
		if(!levelOfCareMap.isEmpty()){
			for (Map.Entry<String, List<LevelOfCareDetails>> locMapEntry : levelOfCareMap.entrySet()) {
				if(locMapEntry.getKey().equalsIgnoreCase(String.valueOf(person.getPersonID()))){
					// Because fesVar is checked here, once a record has matched, a later map key
					// that also equals the person ID (ignoring case) is not examined.
					if (null != locMapEntry.getValue() && !locMapEntry.getValue().isEmpty() && !fesVar){
						locList = locMapEntry.getValue();	
						for(LevelOfCareDetails locDtls : locList){
							// Taken together, the branches accept any level of care record with a
							// code and a start date that overlaps the window from edmDate through
							// lastDayOfEdm. The first such record sets Y and ends the search.
							if(null != locDtls.getLocCode() && null != locDtls.getLocStartDate() && (EnumYesNo.Y.equals((DateUtilities.compareDatesGreaterThanEqualTo(edmDate, locDtls.getLocStartDate())))) && (null == locDtls.getLocStopDate())){
								person.setFesRespRecvd(EnumYesNo.Y);
								fesVar = true;
								break;
							
							}
							//If null != loc stop date
							else if(null != locDtls.getLocCode() && null != locDtls.getLocStartDate() && (EnumYesNo.Y.equals((DateUtilities.compareDatesGreaterThanEqualTo(edmDate, locDtls.getLocStartDate()))))
									&& (null != locDtls.getLocStopDate()) && (EnumYesNo.Y.equals(DateUtilities.compareDatesGreaterThanEqualTo(lastDayOfEdm, locDtls.getLocStopDate())))
									&& (EnumYesNo.Y.equals((DateUtilities.compareDatesGreaterThanEqualTo(locDtls.getLocStopDate(), edmDate)))))
									{
										person.setFesRespRecvd(EnumYesNo.Y);
										System.out.println("person id" + person.getPersonID());
										System.out.println("edmdate:" + edmDate);
										System.out.println("locMapEntry.getKey()" + locMapEntry.getKey());
										System.out.println("location code" +locDtls.getLocCode());
										System.out.println("fes resp received 2");
										System.out.println("loc start date" + locDtls.getLocStartDate());
										System.out.println("loc stop date" + locDtls.getLocStopDate());
										fesVar = true;
										break;
							}
							else if(null != locDtls.getLocCode() && null != locDtls.getLocStartDate() && (EnumYesNo.Y.equals((DateUtilities.compareDatesGreaterThanEqualTo(edmDate, locDtls.getLocStartDate()))))
									&& (null != locDtls.getLocStopDate()) && (EnumYesNo.Y.equals(DateUtilities.compareDatesGreaterThanEqualTo(locDtls.getLocStopDate(), lastDayOfEdm))))
									{
									person.setFesRespRecvd(EnumYesNo.Y);
									fesVar = true;
									break;
									
							}
							//case when the loc start date falls within the edm month and the loc stop date is on or after its last day
							else if(null != locDtls.getLocCode() && null != locDtls.getLocStartDate() && (EnumYesNo.Y.equals((DateUtilities.compareDatesGreaterThanEqualTo(locDtls.getLocStartDate(),edmDate))))
									&& (null != locDtls.getLocStopDate()) && (EnumYesNo.Y.equals(DateUtilities.compareDatesGreaterThanEqualTo(locDtls.getLocStopDate(), lastDayOfEdm)))
									&& (EnumYesNo.Y.equals(DateUtilities.compareDatesGreaterThanEqualTo(lastDayOfEdm, locDtls.getLocStartDate()))))
									{
									person.setFesRespRecvd(EnumYesNo.Y);
									fesVar = true;
									break;
									
							}								
							 else if(null != locDtls.getLocCode() && null != locDtls.getLocStartDate() && (EnumYesNo.Y.equals((DateUtilities.compareDatesGreaterThanEqualTo(locDtls.getLocStartDate(),edmDate))))
										&& (null == locDtls.getLocStopDate()) && (EnumYesNo.Y.equals(DateUtilities.compareDatesGreaterThanEqualTo(lastDayOfEdm, locDtls.getLocStartDate()))))
										{
										person.setFesRespRecvd(EnumYesNo.Y);
										fesVar = true;
										break;
										
								}
							 else if(null != locDtls.getLocCode() && null != locDtls.getLocStartDate() && (EnumYesNo.Y.equals((DateUtilities.compareDatesGreaterThanEqualTo(locDtls.getLocStartDate(),edmDate))))
										&& (EnumYesNo.Y.equals(DateUtilities.compareDatesGreaterThanEqualTo(lastDayOfEdm, locDtls.getLocStartDate())))
										&& (null != locDtls.getLocStopDate()) && (EnumYesNo.Y.equals(DateUtilities.compareDatesGreaterThanEqualTo(lastDayOfEdm, locDtls.getLocStopDate()))))
										{
										person.setFesRespRecvd(EnumYesNo.Y);
										fesVar = true;
										break;
										
								}
						
						}
					}
				}
			}	
		}
		// If the person has no key, has no records, or has no overlapping record, the flag is set
		// to N.
		if(!fesVar){
			person.setFesRespRecvd(EnumYesNo.N);
		}
	}
	
	
	public void  checkFesCodesMatch(Person person, Timestamp edm, ArrayList<LivingArrangement> livingArrngDtsLst, List <FES> fesCodes){
		List<LivingArrangement> livingArrangements = person.getLivingArrngments();
		List<FES> fesListforEdm = new ArrayList<FES>();
		List<LivingArrangement> livingArngListForEdm = new ArrayList<LivingArrangement>();
		Date edmDate = DateComparisons.getDate(edm);
		Date lastDayOfEdm = DateUtilities.getLastDayOfMonth(edmDate);
		boolean spansMatch = false;
		
		/*Now to check for the match we need to perform the following steps
		 * 1) Based on the edm date filter the fes records for that edm
		 * 
		 * 2) Once we are able to perform above step, go on to applying filter for living
		 * arrangements
		 * 
		 * 3) Now compare the spans to check if fes codes match with the living arrangement codes
		 * If they don't match, then spansMatch flag is set to false ,
		 * else its set to true.
		 * 
		 * 4) After performing above steps, set the fes list filtered for edm date on the person
		 */
				
		if(null != fesCodes && !fesCodes.isEmpty() && null != livingArrangements && !livingArrangements.isEmpty()){
			for(FES fesObject: fesCodes){				
				filterFesRecords(edmDate, lastDayOfEdm, fesObject, fesListforEdm);				
			}
			for(LivingArrangement livingArng: livingArrngDtsLst){
				filterLivingArngmntRecords(edmDate, lastDayOfEdm, livingArng, livingArngListForEdm);	
			}
			
			/*
			 * Sort the FES records in the ascending order of begin dates
			 */
			Collections.sort(fesListforEdm, new Comparator<FES>() {
				@Override
				public int compare(FES fes1, FES fes2) {
					return (fes1.getFesBeginDate().compareTo(fes2.getFesBeginDate()));
				}
			});
			
			/*
			 * Sort the living arrangements in ascending order of living arrangement dates
			 */
			Collections.sort(livingArngListForEdm, new Comparator<LivingArrangement>() {
				@Override
				public int compare(LivingArrangement liv1, LivingArrangement liv2) {
					return (liv1.getBeginDt().compareTo(liv2.getBeginDt()));
				}
			});
			
	
					spansMatch = findIfSpansMatch(fesListforEdm, livingArngListForEdm);					
		}
		
		
		
		// When there was nothing to compare, spansMatch stays false and the flag is N.
		if(spansMatch){
			
			person.setFesMatchesLaSpan(EnumYesNo.Y);
			System.out.println("spans have been matched" + edmDate);
			
		}else{
			person.setFesMatchesLaSpan(EnumYesNo.N);
		}
		
		// The filtered FES list is always set, and it is empty when either input list was empty.
		person.setFesLivArngmnt(fesListforEdm);
	} //End of check FES codes match
	
	/**
	 * The result is false if any FES and living arrangement pair with the same code fails
	 * containment. It is true only if at least one pair matched and none failed. When no code
	 * pairs up, the result is false.
	 */
	private boolean findIfSpansMatch(List<FES> fesListforEdm, List<LivingArrangement> livingArngListForEdm ) {
		System.out.println("Entering find If Spans MAtch-----97838");
		boolean spansMatch = false;
		List<String> livingCdList;
		String livingCdStr;
		
		for(FES fesObj : fesListforEdm){//FES is null means no overlap between fes and the living arrangement request. Do not process
			// FES records with an HSP code are never compared, so they can neither make the spans
			// match nor break a match.
			if(null != fesObj && (null != fesObj.getFesLOC() && !fesObj.getFesLOC().equalsIgnoreCase("HSP"))){//FES records with the HSP loc code are not processed
				//Look up the living arrangement codes mapped to the fes loc code
				livingCdStr = ReferenceTableManager.getValueByColumn(true, "FESLOCCD", fesObj.getFesLOC(), "LIVARRANGEMENTTYPCD");
				// The reference value is a comma-separated list of living arrangement codes. Each
				// code is compared case-insensitively against the enum name.
				livingCdList = new ArrayList<String>( Arrays.asList(livingCdStr.split(",")));
			
				for(String livingCd : livingCdList){
					for(LivingArrangement liv: livingArngListForEdm){
						if(null != liv.getLivingArrangement() && livingCd.equalsIgnoreCase(liv.getLivingArrangement().toString())){
								
							/*
							 * To match the fes and living request, the living arrangement begin date should be
							 * greater than or equal to fes begin date, and FES end date >= liv end date
							 */
							if(EnumYesNo.Y.equals((DateUtilities.compareDatesGreaterThanEqualTo(liv.getBeginDt(), fesObj.getFesBeginDate()))) 
								&& EnumYesNo.Y.equals((DateUtilities.compareDatesGreaterThanEqualTo(fesObj.getFesEndDate(), liv.getEndDt())))){
									System.out.println("fes obj fes begind ate" + fesObj.getFesBeginDate());
									System.out.println("fes object end date" + fesObj.getFesEndDate());
									System.out.println("liv obj begin dt" + liv.getBeginDt());
									System.out.println("liv object end date" + liv.getEndDt());
									spansMatch = true; //By the time the control came here, spans might have matched previously also. So this won't have any effect on that
									continue;							
								
							}else{
								spansMatch = false;
								return spansMatch;// If the spans are not matching, we can flag the loc for that individual as N and stop processing
							}
						}					
					}
				}
			}
		}
		
		return spansMatch;
	}
	

	/**
	 * Clips the living arrangement to the EDM month and adds it to the list
	 * when it overlaps that month.
	 */
	private void filterLivingArngmntRecords(Date edmDate, Date lastDayOfEdm,
			LivingArrangement livingArng,
			List<LivingArrangement> livingArngListForEdm) {
		// Branches are tried in order and each accepts a span that overlaps the window from
		// edmDate through lastDayOfEdm. Spans wholly outside that window, and spans with neither
		// date, are not added. For example, a span from the 10th of the EDM month into the next
		// month stays with its begin date and is cut to end on the last day.
		if(null != livingArng.getBeginDt() && null != livingArng.getEndDt() && (EnumYesNo.Y.equals((DateUtilities.compareDatesGreaterThanEqualTo(livingArng.getBeginDt(), edmDate))))
				&& (EnumYesNo.Y.equals((DateUtilities.compareDatesGreaterThanEqualTo(lastDayOfEdm, livingArng.getBeginDt()))))
				&& (EnumYesNo.Y.equals((DateUtilities.compareDatesGreaterThanEqualTo(livingArng.getEndDt(), edmDate))))
				&& (EnumYesNo.Y.equals((DateUtilities.compareDatesGreaterThanEqualTo(lastDayOfEdm, livingArng.getEndDt()))))
				){
				
			livingArngListForEdm.add(livingArng);
		}else if (null != livingArng.getBeginDt() && (EnumYesNo.Y.equals((DateUtilities.compareDatesGreaterThanEqualTo(livingArng.getBeginDt(), edmDate))))
				&& (EnumYesNo.Y.equals((DateUtilities.compareDatesGreaterThanEqualTo(lastDayOfEdm, livingArng.getBeginDt()))))			
				){
			// The clipping below writes into the LivingArrangement object itself. The caller
			// passes the same objects that were set on the person, so the person's own spans are
			// clipped to the EDM month as well.
			livingArng.setEndDt(lastDayOfEdm);
			livingArngListForEdm.add(livingArng);
			
		}
		else if (null != livingArng.getEndDt() && (EnumYesNo.Y.equals((DateUtilities.compareDatesGreaterThanEqualTo(livingArng.getEndDt(), edmDate))))
				&& (EnumYesNo.Y.equals((DateUtilities.compareDatesGreaterThanEqualTo(lastDayOfEdm, livingArng.getEndDt()))))			
				){
			// This branch is reached only when the begin date is before edmDate or null, so the
			// span is moved to start at the window start.
			livingArng.setBeginDt(edmDate);
			livingArngListForEdm.add(livingArng);			
		}
		else if(null != livingArng.getBeginDt() && null==livingArng.getEndDt() && (EnumYesNo.Y.equals((DateUtilities.compareDatesGreaterThanEqualTo(edmDate, livingArng.getBeginDt()))))){//Case when there is no end date and edm is greater than begin date - open ended case
			
			livingArng.setBeginDt(edmDate);
			livingArng.setEndDt(lastDayOfEdm);
			livingArngListForEdm.add(livingArng);
			
		}
		else if(null != livingArng.getBeginDt() && null != livingArng.getEndDt() &&
				EnumYesNo.Y.equals((DateUtilities.compareDatesGreaterThanEqualTo(edmDate, livingArng.getBeginDt()))) && EnumYesNo.Y.equals((DateUtilities.compareDatesGreaterThanEqualTo(livingArng.getEndDt(), lastDayOfEdm)))){//Case when living arrangement contains the edm across the span
			livingArng.setBeginDt(edmDate);
			livingArng.setEndDt(lastDayOfEdm);
			livingArngListForEdm.add(livingArng);
			
		}
	}
    Map<Long, List<DcRelationshipsCargo>> dcIndvRelationshipCargosMap = null;
    Map<Long, List<EdChangeReportingDtlsCargo>> edChangeReportingDtlsCargosMap = null;
    /**
     * Keyed by person ID. When this is null or empty, loadFamilySpanDates leaves the person
     * unchanged.
     *
	 * Map which contains Indiv ID as Keys, lists of CvEdMciEdgIndividualCargo as values
     */
    Map<Long, List<CvEdMciEdgIndividualCargo>> cvEdMciEdgIndivCargosFrFamilySpanMap = null;

    /**
     * Populates a list of Non Financial Relationships Detail for verification
     */
    public void populateNFVerfRelationShipsDetail(DcRelationshipsCargo[] arrRelationshipsCargo,
            Person person, long indvId) {

        EDBCLogger.debug("MAEgDataBO#populateNFVerfRelationShipsDetail START");

        // Entries are collected here and then appended, so entries already on the person from
        // other populate calls are kept.
        ArrayList<NonFinData> nonFinDataList = new ArrayList<NonFinData>();

        // A null or empty array returns without touching the person.
        if ((arrRelationshipsCargo != null) && (arrRelationshipsCargo.length > 0)) {

            NonFinData relationNFData = null;
            StringBuffer sDetailRef = null;
            String nonFinDetailRefRel = null;

            if (arrRelationshipsCargo != null) {

                for (DcRelationshipsCargo relationCargo : arrRelationshipsCargo) {

                    relationNFData = new NonFinData();

                    // Only rows where this individual is the subject are used. Rows that name the
                    // individual only as the related person are skipped.
                    if (indvId == relationCargo.getIndvId()) {

                        relationNFData.setNonFinIndvId((relationCargo.getIndvId()));

                        sDetailRef = new StringBuffer();

                        sDetailRef.append("REL");

                        //Append semicolon to append more items to variable sDetailRef.
                        sDetailRef.append(";");
                        // For individual 101 related to 205, the reference text is "REL;205".
                        // createNFDetailRef's result is then lowercased with the default locale
                        // and trimmed.
                        sDetailRef.append(relationCargo.getRefIndvId());

                        nonFinDetailRefRel = createNFDetailRef(sDetailRef.toString(),
                                relationCargo.getIndvId()).toLowerCase(Locale.getDefault()).trim();

                        if (nonFinDetailRefRel != null) {
                            relationNFData.setNonFinDetailRef((nonFinDetailRefRel));
                        }

                        if (relationCargo.getEffBeginDt() != null) {
                            // Each cargo timestamp is copied into a new Date, so the NonFinData
                            // does not share mutable date objects with the cargo.
                            relationNFData.setEffectiveBeginDt(new Date(relationCargo.getEffBeginDt().getTime()));
                        }

                        if (relationCargo.getEffEndDt() != null) {
                            relationNFData.setEffectiveEndDt(new Date(relationCargo.getEffEndDt().getTime()));
                        }

                        if (relationCargo.getVerfReceivedDt() != null) {
                            relationNFData.setNonFinVerfReceivedDt(new Date(relationCargo.getVerfReceivedDt().getTime()));
                        }

                        if (relationCargo.getRelationshipVrfCd() != null) {
                            relationNFData.setNonFinVrfCd((relationCargo.getRelationshipVrfCd()));
                        }

                        relationNFData.setNonFinDataType("relation");

                        relationNFData.setVclCode(EnumTypes.EnumVCLCode.V020);

                        relationNFData.setTimelySw(EdConvertUtil.setCodeToBoolean(relationCargo.getTimelySw()));

                        if (relationCargo.getReportDt() != null) {
                            relationNFData.setNonFinReportDt(new Date(relationCargo.getReportDt().getTime())); // setting the report date to nonfindata object
                        }
                        if (relationCargo.getDiscoveryDt() != null) {
                            relationNFData.setNonFinDiscoveryDt(new Date(relationCargo.getDiscoveryDt().getTime())); // setting the discovery date to nonfindata object
                        }

                        nonFinDataList.add(relationNFData);

                    }
                } // END of For Loop

                // When the person has no list yet, this local list becomes the person's list
                // itself.
                if (person.getNonFinDataList() != null) {
                    person.getNonFinDataList().addAll(nonFinDataList);
                } else {
                    person.setNonFinDataList(nonFinDataList);
                }
            }
            EDBCLogger.debug("MAEgDataBO#populateNFVerfRelationShipsDetail END");
            return;
        }
    }

    /**
     * Adds exactly one tax entry per call. Both tax and person must be non-null, because they are
     * dereferenced without checks.
     */
    public void populateNFVerfTaxDetail(Person person, DcDemographicsCargo tax) {

        EDBCLogger.debug("MAEgDataBO#populateNFVerfTaxDetail START");

        ArrayList<NonFinData> nonFinDataList = new ArrayList<NonFinData>();

        NonFinData taxNFData = new NonFinData();
        taxNFData.setNonFinIndvId(tax.getIndvId());

        String nonFinDetailRefTax = null;

        // "TAX" is passed in upper case, but the resulting reference is lowercased like the
        // relationship references.
        nonFinDetailRefTax = createNFDetailRef("tax".toUpperCase(), tax.getIndvId()).toLowerCase(Locale.getDefault()).trim();

        if (nonFinDetailRefTax != null) {
            taxNFData.setNonFinDetailRef((nonFinDetailRefTax));
        }

        if (tax.getEffBeginDt() != null) {
            taxNFData.setEffectiveBeginDt(new Date(tax.getEffBeginDt().getTime()));
        }

        if (tax.getEffEndDt() != null) {
            taxNFData.setEffectiveEndDt(new Date(tax.getEffEndDt().getTime()));
        }

        if (tax.getVerfReceivedDt() != null) {
            taxNFData.setNonFinVerfReceivedDt(new Date(tax.getVerfReceivedDt().getTime()));
        }

        taxNFData.setVclCode(EnumTypes.EnumVCLCode.V545);

        taxNFData.setNonFinDataType("tax");

        if (tax.getReportDt() != null) {
            taxNFData.setNonFinReportDt(new Date(tax.getReportDt().getTime())); // setting the report date to nonfindata object
        }
        if (tax.getDiscoveryDt() != null) {
            taxNFData.setNonFinDiscoveryDt(new Date(tax.getDiscoveryDt().getTime())); // setting the discovery date to nonfindata object
        }
        nonFinDataList.add(taxNFData);

        if (person.getNonFinDataList() != null) {
            person.getNonFinDataList().addAll(nonFinDataList);
        } else {
            person.setNonFinDataList(nonFinDataList);
        }

        EDBCLogger.debug("MAEgDataBO#populateNFVerfTaxDetail END");
    }

    /**
     * Loads Family Span dates(Begin/END) for each Person depending on EffectiveBegin/EndDate and
     * the Date Range(EDM Date).
     *
     * @param person Person person associated with the cargo row
     * @param edm    Date dateRange
     * @param caseNum    case num associated with person
     */
    public void loadFamilySpanDates(Person person,long caseNum, Timestamp edm)
            throws DataException, EDBCException {

        EDBCLogger.debug("MAEgDataBO#Entering loadFamilySpanDates");

        List<CvEdMciEdgIndividualCargo> mciEdgIndvRecord = null; // Multiple records of family span
        EDBCLogger.debug("this.cvEdMciEdgIndivCargosFrFamilySpanMap  :" + cvEdMciEdgIndivCargosFrFamilySpanMap);
        if (cvEdMciEdgIndivCargosFrFamilySpanMap != null && !cvEdMciEdgIndivCargosFrFamilySpanMap.isEmpty()) {
            mciEdgIndvRecord = cvEdMciEdgIndivCargosFrFamilySpanMap.get(person.getPersonID());
            if (mciEdgIndvRecord != null && mciEdgIndvRecord.size() > 0) {
                // Each qualifying row overwrites the person's span dates and ongoing TOA, so the
                // last qualifying row in list order wins. onGoingInSameCase is only ever set to
                // true here, so one match in this case is enough.
                for (CvEdMciEdgIndividualCargo cvEdMciEdgIndividualCargo : mciEdgIndvRecord) {

                    // A row counts only if it has a TOA and both its family span and its
                    // eligibility period overlap the EDM month. Each begin date must be on or
                    // before the month's last day, and each end date on or after its first day. A
                    // null eligibility end date is treated as open-ended. A family span ending on
                    // the first day of the EDM month still qualifies.
                    if (cvEdMciEdgIndividualCargo != null && cvEdMciEdgIndividualCargo.getTypeOfAssistanceCd() != null
                            && cvEdMciEdgIndividualCargo.getFamilySpanBeginDt() != null
                            && (EnumTypes.EnumYesNo.Y == (DateUtilities.compareDatesLessThanEqualTo
                            (cvEdMciEdgIndividualCargo.getFamilySpanBeginDt(), DateUtilities.getLastDayOfMonth(edm))))
                            && cvEdMciEdgIndividualCargo.getFamilySpanEndDt() != null
                            && (EnumTypes.EnumYesNo.Y == (DateUtilities.compareDatesGreaterThanEqualTo
                            (cvEdMciEdgIndividualCargo.getFamilySpanEndDt(), DateUtilities.getFirstDayOfMonth(edm))))
                            && cvEdMciEdgIndividualCargo.getEligEffBeginDt() != null
                            && (EnumTypes.EnumYesNo.Y == (DateUtilities.compareDatesLessThanEqualTo
                            (cvEdMciEdgIndividualCargo.getEligEffBeginDt(), DateUtilities.getLastDayOfMonth(edm))))
                            && (cvEdMciEdgIndividualCargo.getEligEffEndDt() == null || cvEdMciEdgIndividualCargo.getEligEffEndDt() != null
                            && (EnumTypes.EnumYesNo.Y == (DateUtilities.compareDatesGreaterThanEqualTo
                            (cvEdMciEdgIndividualCargo.getEligEffEndDt(), DateUtilities.getFirstDayOfMonth(edm)))))) {
                        
                if(cvEdMciEdgIndividualCargo.getCaseNum() == caseNum) {
                    person.setOnGoingInSameCase(true);
                }

                        person.setFamilySpanBeginDt(cvEdMciEdgIndividualCargo.getFamilySpanBeginDt());
                        person.setFamilySpanEndDt(cvEdMciEdgIndividualCargo.getFamilySpanEndDt());
                        // valueOf looks up the code by constant name and rejects a code that is
                        // not one, even though the checks below compare case-insensitively.
                        person.setOngoingAuthorizedTOA(EnumTypes.EnumTypeOfAssistance.valueOf
                                (cvEdMciEdgIndividualCargo.getTypeOfAssistanceCd()));

                        // MA81 and MA82 set only the combined transitional-or-extended span. MA80
                        // also sets the extended span and MA79 the transitional span.
                        if (EnumTypes.EnumTypeOfAssistance.MA81.toString().equalsIgnoreCase(cvEdMciEdgIndividualCargo.getTypeOfAssistanceCd())
                                || EnumTypes.EnumTypeOfAssistance.MA82.toString()
                                .equalsIgnoreCase(cvEdMciEdgIndividualCargo.getTypeOfAssistanceCd())) {

                            person.setFamilyTransOrExtSpanBeginDt(cvEdMciEdgIndividualCargo.getFamilySpanBeginDt());

                            person.setFamilyTransOrExtSpanEndDt(cvEdMciEdgIndividualCargo.getFamilySpanEndDt());
                        }
                        if (EnumTypes.EnumTypeOfAssistance.MA80.toString().equalsIgnoreCase
                                (cvEdMciEdgIndividualCargo.getTypeOfAssistanceCd())) {

                            person.setExtendedSpanBeginDt(cvEdMciEdgIndividualCargo.getFamilySpanBeginDt());

                            person.setExtendedSpanEndDt(cvEdMciEdgIndividualCargo.getFamilySpanEndDt());
                            person.setFamilyTransOrExtSpanBeginDt(cvEdMciEdgIndividualCargo.getFamilySpanBeginDt());
                            person.setFamilyTransOrExtSpanEndDt(cvEdMciEdgIndividualCargo.getFamilySpanEndDt());

                        }
                        if (EnumTypes.EnumTypeOfAssistance.MA79.toString().equalsIgnoreCase
                                (cvEdMciEdgIndividualCargo.getTypeOfAssistanceCd())) {

                            person.setTransitionalSpanBeginDt(cvEdMciEdgIndividualCargo.getFamilySpanBeginDt());

                            person.setTransitionalSpanEndDt(cvEdMciEdgIndividualCargo.getFamilySpanEndDt());
                            person.setFamilyTransOrExtSpanBeginDt(cvEdMciEdgIndividualCargo.getFamilySpanBeginDt());
                            person.setFamilyTransOrExtSpanEndDt(cvEdMciEdgIndividualCargo.getFamilySpanEndDt());

                        }


                    }

                } // end of list of records
            }
        }

        EDBCLogger.debug("MAEgDataBO#Exiting loadFamilySpanDates");
    }


    /**
     * Fills nothing when the cargo or its TOA is null. Most values are strings, but ELIG_BEGIN_DT
     * is a Date, CURR_ELIG_IND a Character and LEVEL_OF_CARE_CD an enum constant, so readers must
     * cast by key.
     */
    private void populateStatusMap(EdEligibilityCargo cargo, Date applicationDate, Map statusMap) {
        EDBCLogger.debug("MAEgDataBO#Entering populateStatusMap");
        if (cargo != null && cargo.getTypeOfAssistanceCd() != null) {
            if (StringUtils.isNotEmpty(cargo.getVerificationStatusCd())) {
                statusMap.put("VERIFICATION_STATUS_CD", cargo.getVerificationStatusCd().toString());

            }
            if (cargo.getEstimatedEligEndDt() != null) {
                // SimpleDateFormat is not thread-safe, so each date gets its own instance. All
                // formatted keys use MM/dd/yyyy.
                DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
                String eligEndDt = dateFormat.format(cargo.getEstimatedEligEndDt());
                statusMap.put("EST_ELIG_END_DT", eligEndDt);
            }
            if (cargo.getStfsEligRsltCd() != null) {
                statusMap.put("STFS_ELIG_RSLT_CD", cargo.getStfsEligRsltCd());
            }
            if (cargo.getPaymentBegDt() != null) {
                // PAY_BEG_DATE and APPLICATION_DT use toString, not the MM/dd/yyyy formatter, so
                // their text differs from the formatted date keys.
                statusMap.put("PAY_BEG_DATE", cargo.getPaymentBegDt().toString());
            }

            if (cargo.getApplicationDt() != null) {
                statusMap.put("APPLICATION_DT", cargo.getApplicationDt().toString());
                
                // PREV_AUTH_REC_OF_SAME_APP is set only for current-eligibility indicator 'A'. It
                // is N when applicationDate is null or the month comparison does not return Y.
                if('A' == cargo.getCurrentEligInd()) {
                    if (applicationDate != null && EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareInMonthsEqualTo(applicationDate, cargo.getApplicationDt()))) {
                        statusMap.put("PREV_AUTH_REC_OF_SAME_APP", "Y");
                    }
                    else {
                        statusMap.put("PREV_AUTH_REC_OF_SAME_APP", "N");
                    }
                
                }
            }
            if (cargo.getExpeditedDetermDt() != null)
            {
                DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
                String mspReqDate = dateFormat.format(cargo.getExpeditedDetermDt());
                statusMap.put("MSP_REQ_DATE", mspReqDate);
            }
            // These four getters are dereferenced without null checks, so the cargo must carry
            // these values.
            statusMap.put("CG_ELIG_RSLT_CD", cargo.getCgEligRsltCd().toString());
            statusMap.put("CG_STATUS_CD", cargo.getCgStatusCd().toString());
            statusMap.put("ACTIVITY_TYPE", cargo.getActivityType().toString());
            statusMap.put("OVERRIDE_SW", cargo.getEdgOverrideSw());
            if (cargo.getEligibilityBegDt() != null) {
                Date EligBegDt = new Date(cargo.getEligibilityBegDt().getTime());
                statusMap.put("ELIG_BEGIN_DT", EligBegDt);
            }
            statusMap.put("COPAY_AMOUNT", String.valueOf(cargo.getCopayAmt()));

            if (null != cargo.getCoe()) {
                String coe;
                // A COE starting with a digit gets an underscore prefix
                if (!cargo.getCoe().isEmpty() && Character.isDigit(cargo.getCoe().charAt(0))){
                    coe = "_".concat(cargo.getCoe());
                }
                else{
                    coe = cargo.getCoe();
                }
                statusMap.put("COE", coe);
            }
            EDBCLogger.debug("MAEgDataBO#Inside populate status map for this cargo TOA "
                    + cargo.getTypeOfAssistanceCd() + " and for this indv " + cargo.getTargetPersonId() + " with this program sub group "
                    + cargo.getDelayReasonCd());
            // PROGRAM_SUB_GROUP is left out when the delay reason is blank. It is a different key
            // from PROG_SUB_GROUP below.
            if (cargo.getDelayRsnCd() != null && !"".equals(cargo.getDelayRsnCd())) {
                statusMap.put("PROGRAM_SUB_GROUP", cargo.getDelayRsnCd());
                EDBCLogger.debug("setting program sub group in map this is the program sub group set " + statusMap.get("PROGRAM_SUB_GROUP"));
            }
            if (null != cargo.getCoverageGroup()) {
                statusMap.put("CVG", cargo.getCoverageGroup());
            }
            if (cargo.getBenefitStatus() != null) {
                statusMap.put("BENEFIT_STATUS", cargo.getBenefitStatus().toString());
            }

            if (cargo.getPaymentEndDt() != null) {
                statusMap.put("PAYMENT_END_DATE_NOT_NULL", "Y");
            } else {
                statusMap.put("PAYMENT_END_DATE_NOT_NULL", "N");
            }

            if (cargo.getDispositionEligBegDt() != null)
            {
                DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
                String diEligBegDt = dateFormat.format(cargo.getDispositionEligBegDt());
                statusMap.put("DISP_ELIG_BEG_DT", diEligBegDt);

            }

            if (cargo.getDiActionDt() != null)
            {
                DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
                String diActionDt = dateFormat.format(cargo.getDiActionDt());
                statusMap.put("DI_ACTION_DT", diActionDt);

            }
            // An EDG number of zero leaves EDG_NUM out of the map.
            if (cargo.getEdgNum() != 0)
            {
                EDBCLogger.debug("Df:Added cargo has edgNum value " + String.valueOf(cargo.getEdgNum()));
                statusMap.put("EDG_NUM", String.valueOf(cargo.getEdgNum()));

            }

            if (cargo.getEdbcActionCd() != null)
            {
                EDBCLogger.debug("EDBC_Action_cd" + cargo.getEdbcActionCd());
                statusMap.put("EDBC_ACTION_CD", cargo.getEdbcActionCd());

            }
            // A space means the indicator is unset, so CURR_ELIG_IND is left out.
            if(cargo.getCurrentEligInd() != ' ') {
                statusMap.put("CURR_ELIG_IND", cargo.getCurrentEligInd());                
            }

            //Program sub group is resolved by TOA
            if ("MS01".equalsIgnoreCase(cargo.getTypeOfAssistanceCd())||"MS02".equalsIgnoreCase(cargo.getTypeOfAssistanceCd())) {
                // The TOA is matched case-insensitively. MS01/MS02 map to QMB, MS03/MS04 to SLMB
                // and MS05/MS06 to QI. Every other TOA gets NONMSP.
                statusMap.put("PROG_SUB_GROUP", "QMB");
            }
            else if ("MS03".equalsIgnoreCase(cargo.getTypeOfAssistanceCd())||"MS04".equalsIgnoreCase(cargo.getTypeOfAssistanceCd())) {
                statusMap.put("PROG_SUB_GROUP", "SLMB");
            }
            else if ("MS05".equalsIgnoreCase(cargo.getTypeOfAssistanceCd())||"MS06".equalsIgnoreCase(cargo.getTypeOfAssistanceCd())) {
                statusMap.put("PROG_SUB_GROUP", "QI");
            }
            else {
                statusMap.put("PROG_SUB_GROUP", "NONMSP");
            }
            statusMap.put("INDVID", cargo.getTargetPersonId());
            if (null != cargo.getTitleCode()) {
                statusMap.put("POVERTYLEVEL", String.valueOf(cargo.getTitleCode()));
            }
            //default value for tempcoe in statusmap when no aid type code is present
            if (null != cargo.getAidTypeCpde()) {
                statusMap.put("TEMPCOE", String.valueOf(cargo.getAidTypeCpde()));
            } else {
                statusMap.put("TEMPCOE", String.valueOf("NA"));
            }
            statusMap.put("SPEND_DOWN_AMT", String.valueOf(cargo.getSpendDownAmt()));
            EDBCMAPERFORMANCELogger.debug("inside populate status map for this month ");
            statusMap.put("EDG_SSI_SW", String.valueOf(cargo.getEdgSsiSw()));
            EDBCMAPERFORMANCELogger.debug("inside 2 setting edg_ssi_sw as " + statusMap.get("EDG_SSI_SW"));
            statusMap.put("POT_GROSS_BENEFIT_AMT", String.valueOf(cargo.getBenefitAmt()));
            
            // Only the first individual row with target switch 'Y' is used; the loop breaks after
            // it. If no row is the target, MA_COVERAGE_CD and LEVEL_OF_CARE_CD are absent.
            EdIndvEligibilityCargo[] edIndvEligCargoArray = maEgDataReader.getEdIndvEligibilityCargoByTraceIDTargetSwMA(cargo.getEdgTraceId(), cargo.getCaseNum());
            if (edIndvEligCargoArray != null && edIndvEligCargoArray.length > 0) {
                for (EdIndvEligibilityCargo edIndvCargo : edIndvEligCargoArray) {
                    if('Y' == edIndvCargo.getTargetSw()) {
                        // Only 'F' gives FULL. Any other coverage code, including an unset one,
                        // gives BS.
                        if('F' == edIndvCargo.getMaCoverageCd()) {
                            statusMap.put("MA_COVERAGE_CD", EnumTypes.EnumCoverageLevelType.FULL.toString());
                        }
                        else {
                            statusMap.put("MA_COVERAGE_CD", EnumTypes.EnumCoverageLevelType.BS.toString());
                        }
                        if(edIndvCargo.getLevelOfCareCd() != null && !(edIndvCargo.getLevelOfCareCd().isEmpty())) {
                            // The level-of-care code must name an EnumAdditionalCoverageLevelType
                            // constant. Null or empty gives NO.
                            statusMap.put("LEVEL_OF_CARE_CD", EnumTypes.EnumAdditionalCoverageLevelType.valueOf(edIndvCargo.getLevelOfCareCd()));
                        }
                        else {
                            statusMap.put("LEVEL_OF_CARE_CD", EnumTypes.EnumAdditionalCoverageLevelType.NO);
                        }
                        break;
                    }
                }
            }
            
            EdEligAcaBudgetCargo[] edEligAcaBudgetCargoArray = maEgDataReader.getEdEligAcaBudgetCargoByCaseNumEdgTraceId(cargo.getCaseNum(), cargo.getEdgTraceId());
            if (edEligAcaBudgetCargoArray != null && edEligAcaBudgetCargoArray.length > 0) {
                // Each budget row overwrites both fee keys, so the last row's amounts win.
                for(EdEligAcaBudgetCargo edEligAcaBudgetCargo : edEligAcaBudgetCargoArray) {
                    statusMap.put("COST_SHARE_FEE_APPLICANT", String.valueOf(edEligAcaBudgetCargo.getCostShareFeeApplicant()));
                    statusMap.put("COST_SHARE_FEE_COUPLE", String.valueOf(edEligAcaBudgetCargo.getCostShareFeeCouple()));
                }
            }

        }
        EDBCLogger.debug("MAEgDataBO#Entering populateStatusMap");
    }

    /**
     * Stores the result as TOA -> (key -> status map). Any existing entry for the same TOA is
     * replaced, not merged. The cargo must not be null, since the log line dereferences it. A null
     * TOA stores nothing.
     */
    private void populateMapWithTOAAsKey(Map prevEDMStatusMap, EdEligibilityCargo cargo, Date applicationDate, String key) {
        EDBCLogger.debug("MAEgDataBO#Entering populateMapWithTOAAsKey for this cargo TOA "
                + cargo.getTypeOfAssistanceCd() + " and for this indv " + cargo.getTargetPersonId() + " for this key "
                + key);
        Map statusMap = new HashMap();
        populateStatusMap(cargo, applicationDate, statusMap);
        Map cargoTypeMap = new HashMap();
        cargoTypeMap.put(key, statusMap);
        //NMAC is stored under the OT40 type of assistance
        if (cargo.getTypeOfAssistanceCd() != null) {
            if (cargo.getTypeOfAssistanceCd().equals("NMAC")) {
                prevEDMStatusMap.put(EnumTypes.EnumTypeOfAssistance.valueOf("OT40"), cargoTypeMap);
            } else {
                // The TOA code must match an EnumTypeOfAssistance constant name, or valueOf
                // rejects it.
                prevEDMStatusMap.put(EnumTypes.EnumTypeOfAssistance.valueOf(cargo.getTypeOfAssistanceCd()), cargoTypeMap);
            }
        }
        EDBCLogger.debug("MAEgDataBO#Exiting populateMapWithTOAAsKey");
    }
    Map<Long, List<CvEdMciEdgIndividualCargo>> cvEdMciEdgIndivCargosFrOngoingAthzdTOAMap = null;

    /**
     * @param person
     * @param edm
     * @param caseObject
     * @throws GenericValidationException
     */
    public void loadHouseHoldStatusDetails(Person person, Timestamp edm, Case caseObject)
            throws GenericValidationException {
        EDBCLogger.debug("MAEgDataBO#Entering loadHouseHoldStatusDetails for Individual:" + person.getPersonID());

        // The first record marked in-household wins and stops the loop. Otherwise each absent
        // record overwrites the absence fields, so the last one decides. Intent-to-return and
        // absence verification data set by earlier absent records stay on the person even if a
        // later record says in-household.
        if (dcIndvHhStatusCargosMap != null && !dcIndvHhStatusCargosMap.isEmpty()
                && dcIndvHhStatusCargosMap.containsKey(person.getPersonID())) {
            List<DcIndvHhStatusCargo> dcIndvHhStatusCargo = dcIndvHhStatusCargosMap
                    .get(person.getPersonID());

            if (dcIndvHhStatusCargo != null && dcIndvHhStatusCargo.size() > 0) {
                for (DcIndvHhStatusCargo cargo : dcIndvHhStatusCargo) {
                    // Comparing through String.valueOf with equalsIgnoreCase accepts 'y' as well
                    // as 'Y'.
                    if ("Y".equalsIgnoreCase(String.valueOf(cargo.getInHouseholdSw()))) {
                        person.setHouseholdStatus(EnumTypes.EnumHouseholdStatus.Y);
                        person.setAbsenceReason(EnumTypes.EnumAbsenceReason.NULL);
                        break;
                    } else {
                        person.setHouseholdStatus(EnumTypes.EnumHouseholdStatus.N);
                        // The absence code must match a constant name exactly, or valueOf throws.
                        person.setAbsenceReason(EnumTypes.EnumAbsenceReason.valueOf(cargo.getAbsentReasonCd()));
                        // Only uppercase 'Y' counts here, unlike the household switch above.
                        boolean isIntentToReturn = (cargo.getIntendsToReturnSw() == 'Y') ? true : false;
                        person.setIntentToReturn(isIntentToReturn);
                        populateAbsenceVerfData(person, cargo);
                    }
                }
            }
        } else if (null != caseObject.getRunMode()
                && (!EnumTypes.EnumRunMode.BATCH.equals(caseObject.getRunMode()) || (EnumTypes.EnumRunMode.BATCH.equals(caseObject
                .getRunMode())
                && null != caseObject.getTriggerCode()
                && EnumTypes.EnumTriggerCode.MA.equals(caseObject.getTriggerCode()) && !caseObject
                .isConvertedCase()))) {
            ArrayList<String> alError = new ArrayList<String>();

            ArrayList<String> alPlaces = new ArrayList<String>();

            // The places entry is pipe-delimited and pairs by index with code 3005, e.g.
            // "|Sufficient Household Status Information|" followed by the formatted eligibility
            // date.
            StringBuffer sb = new StringBuffer("|Sufficient Household Status Information");
            sb.append("|" + DateComparisons.getStringDate(edm));
            alError.add("3005");
            alPlaces.add(sb.toString());
            throw new GenericValidationException(alError, alPlaces);
        }

        EDBCLogger.debug("MAEgDataBO#Exiting loadHouseHoldStatusDetails");
    }

    /**
     * @param person
     * @param indvlist
     * @param caseObject
     * @throws GenericValidationException
     **/
    public void loadDcIndvAlienInfoForMA(Person person, String indvlist, Case caseObject)
            throws GenericValidationException {
        EDBCLogger.debug("MAEgDataBO#Entering loadDcIndvAlienInfoForMA:");
        long personID = person.getPersonID();

        if (dcIndividualAlienCargosMap != null && !dcIndividualAlienCargosMap.isEmpty()) {

            List<DcIndividualAlienCargo> dcIndividualAlienCargos = dcIndividualAlienCargosMap
                    .get(person.getPersonID());
            if (dcIndividualAlienCargos != null && dcIndividualAlienCargos.size() > 0) {
                // Only the first alien record for the person is used.
                DcIndividualAlienCargo dcIndividualAlienCargo = dcIndividualAlienCargos.get(0);

                // A null or empty status maps to the NULL constant. Any other code must match a
                // constant name exactly.
                if (dcIndividualAlienCargo.getImmigrationStatusCd() == null
                        || "".equalsIgnoreCase(dcIndividualAlienCargo.getImmigrationStatusCd())) {
                    person.setImmigrationStatus(EnumTypes.EnumAlienStatus.NULL);
                } else {
                    person.setImmigrationStatus(EnumTypes.EnumAlienStatus.valueOf(
                            dcIndividualAlienCargo.getImmigrationStatusCd()));
                }
                // An empty status code still counts as present here, so the legal entry date is
                // set whenever an entry date exists.
                if (dcIndividualAlienCargo.getImmigrationStatusCd() != null
                        && dcIndividualAlienCargo.getUsEntryDt() != null) {
                    person.setLegalDateOfEntry(new Date(dcIndividualAlienCargo.getUsEntryDt().getTime()));
                }

                // Any non-blank verification code sets the 40-quarter flag. It is never reset to
                // false here.
                if (dcIndividualAlienCargo.getQuarters40VrfCd() != null
                        && dcIndividualAlienCargo.getQuarters40VrfCd().trim().length() > 0) {
                    person.setMeet40WorkQuarters(true);
                }

                // Only uppercase 'Y' sets the qualifying flag; every other value sets it false.
                if (dcIndividualAlienCargo.getIsIndvQualify40quarSw() == 'Y') {
                    person.setMet40qualifyingWorkQuarters(true);
                } else {
                    person.setMet40qualifyingWorkQuarters(false);
                }

                if (dcIndividualAlienCargo.getUsEntryDt() != null) {
                    person.setUsEntryDt(new Date(dcIndividualAlienCargo.getUsEntryDt().getTime()));
                }
                // Any non-null code, untrimmed and including blank, goes to valueOf and must match
                // a constant name exactly.
                if (dcIndividualAlienCargo.getQuarters40VrfCd() != null) {
                    person.setQuarters40VrfCd(EnumTypes.Enum40QuarterVerification.valueOf(
                            dcIndividualAlienCargo.getQuarters40VrfCd()));
                }
                // non-financial alien details
                populateNFVerfIndvAlienDetail(person, dcIndividualAlienCargo);

                // The sponsor check runs only when a sponsor list exists for this person. A
                // sponsored alien with no list raises no error here.
                if (dcIndvAlienSponsorCargosMap != null && !dcIndvAlienSponsorCargosMap.isEmpty()) {
                    List<DcIndvAlienSponsorCargo> dcIndvAlienSponsorCargos = dcIndvAlienSponsorCargosMap
                            .get(person.getPersonID());
                    if (dcIndvAlienSponsorCargos != null && dcIndvAlienSponsorCargos.size() > 0) {
                        char sponsersw = dcIndividualAlienCargo.getHasSponsorSw();

                        // A sponsored alien needs a sponsor record; a missing one is an error
                        // unless the run is a batch run outside MA trigger processing of a non-converted case.
                        if (sponsersw == 'Y') {
                            DcIndvAlienSponsorCargo dcIndvAlienSponsorCargo = dcIndvAlienSponsorCargos.get(0);
                            boolean bSponsorRecFound = true;
                            boolean bSponsorInCase = true;
                            // Raises 3012 for a null sponsor record, under the same run-mode rule
                            // as the household check.
                            if ((null == dcIndvAlienSponsorCargo) && (null != caseObject
                                    .getRunMode()) && (!EnumTypes.EnumRunMode.BATCH.equals(caseObject.getRunMode())
                                    ||
                                    (EnumTypes.EnumRunMode.BATCH.equals(caseObject.getRunMode())
                                            && null != caseObject.getTriggerCode()
                                            && EnumTypes.EnumTriggerCode.MA.equals(caseObject.getTriggerCode()) &&
                                            !caseObject.isConvertedCase())
                            )) {
                                ArrayList<String> alError = new ArrayList<String>();
                                ArrayList<String> alPlaces = new ArrayList<String>();
                                alError.add("3012");
                                // The places entry is "|" followed by the person ID, e.g. "|1234".
                                alPlaces.add("|" + String.valueOf(personID));
                                throw new GenericValidationException(alError, alPlaces);
                            }

                            if (dcIndvAlienSponsorCargo.getSponsorIndvId() == personID) {
                                bSponsorRecFound = true;
                            }

                            // Look for the sponsor among the individuals of the case.
                            String[] indvIdList = indvlist.split(",");
                            for (int k = 0; k < indvIdList.length; k++) {
                                // Each entry of indvlist must be a bare numeric ID. A blank entry,
                                // a space or an empty list makes Long.parseLong throw. The search
                                // stops at the first match.
                                if (Long.parseLong(indvIdList[k]) == dcIndvAlienSponsorCargo.getSponsorIndvId()) {
                                    bSponsorInCase = true;
                                    break;
                                }
                                if (!(bSponsorRecFound && bSponsorInCase)
                                        && (null != caseObject.getRunMode()) && (!EnumTypes.EnumRunMode.BATCH
                                        .equals(caseObject.getRunMode())
                                        || (EnumTypes.EnumRunMode.BATCH.equals(caseObject.getRunMode())
                                                && null != caseObject.getTriggerCode()
                                                && EnumTypes.EnumTriggerCode.MA.equals(caseObject.getTriggerCode()) &&
                                                !caseObject.isConvertedCase())
                                )) {
                                    ArrayList<String> alError = new ArrayList<String>();
                                    ArrayList<String> alPlaces = new ArrayList<String>();
                                    alError.add("3012");
                                    alPlaces.add("|" + String.valueOf(personID));
                                    throw new GenericValidationException(alError, alPlaces);
                                }
                            }

                        }
                    }
                }

            }
        }
        EDBCLogger.debug("MAEgDataBO#Exiting loadDcIndvAlienInfoForMA");
    }

    public void populateNFVerfIndvAlienDetail(Person person, DcIndividualAlienCargo dcIndividualAlien) {
        String nonFinDetailRefAlien = null;
        String nonFinDetailRef40 = null;
        String dateEntryDetRef = null;

        EDBCLogger.debug("MAEgDataBO#populateNFVerfIndvAlienDetail START");
        ArrayList<NonFinData> nonFinDataList = new ArrayList<NonFinData>();
        // Three entries are built from one alien record: alien status (V004), 40 quarters (V303)
        // and date of entry (V301). They share the individual ID, effective dates, received,
        // report and discovery dates and the timely switch. Only the verification code differs by
        // entry.
        NonFinData alienNFData = new NonFinData();
        alienNFData.setNonFinIndvId(dcIndividualAlien.getIndvId());
        // The prefix is passed uppercase and the resulting reference is stored lowercased in the
        // default locale and trimmed.
        nonFinDetailRefAlien = this.createNFDetailRef(
                "alien".toUpperCase(), dcIndividualAlien.getIndvId()).toLowerCase(
                Locale.getDefault()).trim();
        if (nonFinDetailRefAlien != null) {
            alienNFData.setNonFinDetailRef(nonFinDetailRefAlien);
        }
        if (dcIndividualAlien.getEffBeginDt() != null) {
            // Each date is copied into a new Date, so the entry does not share the cargo's date
            // object.
            alienNFData.setEffectiveBeginDt(new Date(dcIndividualAlien.getEffBeginDt().getTime()));
        }
        if (dcIndividualAlien.getEffEndDt() != null) {
            alienNFData.setEffectiveEndDt(new Date(dcIndividualAlien.getEffEndDt().getTime()));
        }
        if (dcIndividualAlien.getVerfReceivedDt() != null) {
            alienNFData.setNonFinVerfReceivedDt(new Date(dcIndividualAlien.getVerfReceivedDt().getTime()));
        }
        if (dcIndividualAlien.getImmigrationStatusVrfCd() != null) {
            alienNFData.setNonFinVrfCd(dcIndividualAlien.getImmigrationStatusVrfCd());
        }
        if (dcIndividualAlien.getReportDt() != null) {
            alienNFData.setNonFinReportDt(new Date(dcIndividualAlien.getReportDt().getTime()));
        }
        if (dcIndividualAlien.getDiscoveryDt() != null) {
            alienNFData.setNonFinDiscoveryDt(new Date(dcIndividualAlien.getDiscoveryDt().getTime()));
        }
        alienNFData.setTimelySw(EdConvertUtil.setCodeToBoolean(dcIndividualAlien.getTimelySw()));
        alienNFData.setNonFinDataType("alien");
        alienNFData.setVclCode(EnumTypes.EnumVCLCode.V004);
        nonFinDataList.add(alienNFData);

        NonFinData qtrs40NFData = new NonFinData();
        qtrs40NFData.setNonFinIndvId(dcIndividualAlien.getIndvId());
        nonFinDetailRef40 = this.createNFDetailRef("40QTRS", dcIndividualAlien.getIndvId()).toLowerCase(
                Locale.getDefault()).trim();
        if (nonFinDetailRef40 != null) {
            qtrs40NFData.setNonFinDetailRef(nonFinDetailRef40);
        }
        if (dcIndividualAlien.getEffBeginDt() != null) {
            qtrs40NFData.setEffectiveBeginDt(new Date(dcIndividualAlien.getEffBeginDt().getTime()));
        }
        if (dcIndividualAlien.getEffEndDt() != null) {
            qtrs40NFData.setEffectiveEndDt(new Date(dcIndividualAlien.getEffEndDt().getTime()));
        }
        if (dcIndividualAlien.getVerfReceivedDt() != null) {
            qtrs40NFData.setNonFinVerfReceivedDt(new Date(dcIndividualAlien.getVerfReceivedDt().getTime()));
        }
        if (dcIndividualAlien.getQuarters40VrfCd() != null) {
            qtrs40NFData.setNonFinVrfCd(dcIndividualAlien.getQuarters40VrfCd());
        }
        qtrs40NFData.setNonFinDataType("40q");
        qtrs40NFData.setVclCode(EnumTypes.EnumVCLCode.V303);
        qtrs40NFData.setTimelySw(EdConvertUtil.setCodeToBoolean(dcIndividualAlien.getTimelySw()));
        if (dcIndividualAlien.getReportDt() != null) {
            qtrs40NFData.setNonFinReportDt(new Date(dcIndividualAlien.getReportDt().getTime()));
        }
        if (dcIndividualAlien.getDiscoveryDt() != null) {
            qtrs40NFData.setNonFinDiscoveryDt(new Date(dcIndividualAlien.getDiscoveryDt().getTime()));
        }
        nonFinDataList.add(qtrs40NFData);

        NonFinData dateEntryNF = new NonFinData();
        dateEntryNF.setNonFinIndvId(dcIndividualAlien.getIndvId());
        dateEntryDetRef = this.createNFDetailRef("dateofentry".toUpperCase(), dcIndividualAlien.getIndvId()).toLowerCase(
                Locale.getDefault())
                .trim();
        if (dateEntryDetRef != null) {
            dateEntryNF.setNonFinDetailRef(dateEntryDetRef);
        }
        if (dcIndividualAlien.getEffBeginDt() != null) {
            dateEntryNF.setEffectiveBeginDt(new Date(dcIndividualAlien.getEffBeginDt().getTime()));
        }
        if (dcIndividualAlien.getEffEndDt() != null) {
            dateEntryNF.setEffectiveEndDt(new Date(dcIndividualAlien.getEffEndDt().getTime()));
        }
        if (dcIndividualAlien.getVerfReceivedDt() != null) {
            dateEntryNF.setNonFinVerfReceivedDt(new Date(dcIndividualAlien.getVerfReceivedDt().getTime()));
        }
        if (dcIndividualAlien.getUsEntryDtVrfCd() != null) {
            dateEntryNF.setNonFinVrfCd(dcIndividualAlien.getUsEntryDtVrfCd());
        }
        dateEntryNF.setNonFinDataType("dateofentry");
        dateEntryNF.setVclCode(EnumTypes.EnumVCLCode.V301);
        dateEntryNF.setTimelySw(EdConvertUtil.setCodeToBoolean(dcIndividualAlien.getTimelySw()));
        if (dcIndividualAlien.getReportDt() != null) {
            dateEntryNF.setNonFinReportDt(new Date(dcIndividualAlien.getReportDt().getTime()));
        }
        if (dcIndividualAlien.getDiscoveryDt() != null) {
            dateEntryNF.setNonFinDiscoveryDt(new Date(dcIndividualAlien.getDiscoveryDt().getTime()));
        }
        nonFinDataList.add(dateEntryNF);

        // Entries are appended to any existing list rather than replacing it, so calling this
        // twice for one person adds the three entries twice.
        if (person.getNonFinDataList() != null) {
            (person.getNonFinDataList()).addAll(nonFinDataList);
        } else {
            person.setNonFinDataList(nonFinDataList);
        }
        EDBCLogger.debug("MAEgDataBO#populateNFVerfIndvAlienDetail END");

    }

    /**
     * @param person
     * @param edm
     * @param caseObject
     * @throws GenericValidationException
     */
    public void loadRelationshipForMANew(Person person, Timestamp edm, Case caseObject)
            throws GenericValidationException {
        EDBCLogger.debug("MAEgDataBO#Entering loadRelationshipForMANew");

        List<DcRelationshipsCargo> dcIndvRelationshipCargos = null;
        int iSize = 0;

        ArrayList<Relationship> relationShilpDtsLst = null;

        if (dcIndvRelationshipCargosMap != null && !dcIndvRelationshipCargosMap.isEmpty()
                && dcIndvRelationshipCargosMap.containsKey(person.getPersonID())) {
            dcIndvRelationshipCargos = dcIndvRelationshipCargosMap
                    .get(person.getPersonID());
            // A null list leaves the size at zero, so the loop does nothing.
            if (dcIndvRelationshipCargos != null) {
                iSize = dcIndvRelationshipCargos.size();
                relationShilpDtsLst = new ArrayList<Relationship>();

            }
            for (int i = 0; i < iSize; i++) {
                // Only records whose own individual ID is this person are kept; other records in
                // the list are skipped.
                if (person.getPersonID() == dcIndvRelationshipCargos.get(i).getIndvId()) {
                    Relationship relationArr = new Relationship();
                    relationArr.setBeginDt(DateComparisons.getDate(dcIndvRelationshipCargos.get(i).getEffBeginDt()));
                    relationArr.setEndDt(DateComparisons.getDate(dcIndvRelationshipCargos.get(i).getEffEndDt()));
                    // The type code is trimmed before lookup, so padded codes still match. It must
                    // not be null.
                    relationArr.setRelationshipType(EnumTypes.EnumRelationshipType.valueOf(dcIndvRelationshipCargos.get(i)
                            .getRelationshipTypeCd().trim()));
                    relationArr.setPersonID(dcIndvRelationshipCargos.get(i).getIndvId());
                    relationArr.setRelationShipPersonID(dcIndvRelationshipCargos.get(i).getRefIndvId());
                    relationShilpDtsLst.add(relationArr);

                }
            }
            // Relationships are replaced only when at least one record matched. Otherwise any list
            // already on the person is left as it was.
            if (relationShilpDtsLst != null && relationShilpDtsLst.size() > 0) {
                person.setRelationships(relationShilpDtsLst);
            }
        }
        EDBCLogger.debug("MAEgDataBO#Exiting loadRelationshipForMANew");

    }

    /**
     * @param person
     * @param edm
     * @param caseObject
     * @throws GenericValidationException
     */
    public void loadPCRIndvDataForMA(Person person, Timestamp edm, Case caseObject)
            throws GenericValidationException {
        List<CvEdMciEdgIndividualCargo> cvEdMciIndvCargo = null;

        if (cvEdMciEdgIndivCargosFrOngoingAthzdTOAMap != null
                && !cvEdMciEdgIndivCargosFrOngoingAthzdTOAMap.isEmpty()
                && cvEdMciEdgIndivCargosFrOngoingAthzdTOAMap.containsKey(person
                .getPersonID())) {
            cvEdMciIndvCargo = cvEdMciEdgIndivCargosFrOngoingAthzdTOAMap
                    .get(person.getPersonID());
            if (cvEdMciIndvCargo != null) {
                for (int i = 0; i < cvEdMciIndvCargo.size(); i++) {
                    CvEdMciEdgIndividualCargo cvRecord = cvEdMciIndvCargo.get(i);

                    // Any record with type MA50, in any case, marks the person transitional. The
                    // flag is never set false here. Every non-null record must carry a type code.
                    if (cvRecord != null && cvRecord.getTypeOfAssistanceCd().equalsIgnoreCase("MA50")) {
                        person.setIndvEligForTransitional(true);
                    }
                }
            }
        }
    }
    Map<Long, List<DcCancerCargo>> dcCancerCargosMap = null;
    Map<Long, List<CvEdMciEdgIndividualCargo>> CvEdMciEdgIndividualCargosFrLoadACAMap = null;
    Map<Long, List<CvEdMciEdgIndividualCargo>> cvEdMciEdgIndividualCargosForPrevCaseMap = null;
	/**
	 * Each map is keyed by person id. When a map is null, its source is skipped.
	 */
    Map<Long, List<DcIndvNonCooperationCargo>> dcIndvNonCooperationCargoFrIndvMap = null;
    Map<Long, List<DcServicesMaCargo>> dcServicesMaCargoFrIndvMap = null;
    Map<Long, List<DcHealthcareCovCargo>> dcHealthCareCargoFrIndvMap = null;
	/**
	 * Keyed by person ID. It is read by loadBiMaRefundDetails but is not filled anywhere in this
	 * class.
	 */
    Map<Long, List<BiMaRefundCargo>> dcBiMaRefundCargoForIndvMap = null;
    EdCaseRecertDatesCargo[] edCaseRecertDatesCargos = null;

public void loadPremiumPaymentData(Case caseobject,BvMaPremiumPymtDtlsCargo[] bvMaPremPaymentsCargoArr,Timestamp applnDate )
	    throws FrameworkException, ApplicationException
	{

	System.out.println("LoadPremiumPAymentData"+applnDate);
	Date edmDate=applnDate;
	personLoop:
	for (Person person : caseobject.getPersonList())
    {
		List<BvMaPremiumPymtDtlsCargo> sortedPaymentByPerson = maEgDataFilter.filterPremiumPaymentByPerson(bvMaPremPaymentsCargoArr, person.getPersonID(),caseobject.getCaseNumber());
	   
		EdEligibilityCargo edEligCargo = new EdEligibilityCargo();	
	    edEligCargo.setCaseNum(caseobject.getCaseNumber());
	    edEligCargo.setProgramCd("MA");
	    // The payment window runs from the first day of the month three months before applnDate to
	    // the last day of applnDate's month. For an applnDate in month 5, it runs from the first
	    // of month 2 to the end of month 5.
	    edEligCargo.setPaymentBegDt(new Timestamp(DateUtilities.getFirstDayOfMonth(DateUtilities.addMonthsToDate(applnDate, -3)).getTime()));
	    edEligCargo.setPaymentEndDt(new Timestamp(DateUtilities.getLastDayOfMonth(applnDate).getTime()));
	
			// Only the findForPremium query is timed. Its elapsed time is added to the running
			// total kept in MAEligibilityManager.maReaderTime.
			long startTime = System.currentTimeMillis();
		double amtPrem = 0.0;
		double amtPaid = 0.0;
			EdEligibilityCollection edEligColl = new EdEligibilityCollection();
			EdEligibilityCargo edEligCar = new EdEligibilityCargo();
		edEligCar.setTargetPersonId(person.getPersonID());
		edEligCar.setPaymentBegDt(applnDate);
		edEligColl.setCargo(edEligCar);
		EdEligibilityCargo[] result = (EdEligibilityCargo[]) edEligColl.select("findForPremium");
			long endTime = System.currentTimeMillis();
			long totalTime = endTime - startTime;
			MAEligibilityManager.maReaderTime = MAEligibilityManager.maReaderTime + totalTime;
		if (result != null && result.length > 0)
	   {
		   for (EdEligibilityCargo cargo : result)
		   {
			// amtPrem is the sum of the spend-down amounts on every findForPremium row for this
			// person. It is the amount the person is required to have paid.
			amtPrem =  amtPrem+ cargo.getSpendDownAmt();
			System.out.println("LoadPremiumPAymentData----result loop"+amtPrem);
		   }
	   }
			/* if the case is reaplied case,then we need to check all premium
			 * amounts for all person against the minimum premium amount required,if
			 * any of the person fails the rule we are setting a person level
			 * attribute--> allPremiumsPaid to false.
			 */
			if (caseobject.isReAppliedCase() && sortedPaymentByPerson != null && !sortedPaymentByPerson.isEmpty()) {
				// Only IN mode compares premiums. Payments count when their benefit month is on or
				// before applnDate. Equal amounts count as paid, so a requirement of 120 against
				// payments of 50 and 70 sets allPremiumsPaid to true.
				if (EnumTypes.EnumCaseMode.IN.equals(caseobject.getCaseMode())) {
					for (BvMaPremiumPymtDtlsCargo bvMaPrem : sortedPaymentByPerson) {
						if (bvMaPrem.getBenefitMonth().compareTo(applnDate) <= 0) {
							amtPaid = amtPaid + bvMaPrem.getAmountApplied();
						}
					}

					if (amtPrem <= amtPaid) {
						person.setAllPremiumsPaid(true);
					} else {
						person.setAllPremiumsPaid(false);
					}
				}
			}
			/* if the case is added,then if the premiums are not paid for the
			 * authorization month for all the eligible members the case is
			 * continued pending for that authorization month
			 */
			double prmAmtForAuthMonth = 0.0;
			if (!EnumTypes.EnumCaseMode.IN.equals(caseobject.getCaseMode())) {
				// To get the Premium Amount for the authorization month
				EdEligibilityCargo[] edEligibilityCargo = getEdEligibilityForPremium(applnDate, person);
				// The three-month check applies only when at least 4 months are included between
				// the first row's eligibility begin date and applnDate.
				if ((edEligibilityCargo != null)
						&& (DateComparisons.getMonthsIncludedBetween(edEligibilityCargo[0].getEligibilityBegDt(), applnDate) >= 4)) {
					List<BvMaPremiumPymtDtlsCargo> premiumList = new ArrayList<>();
					for (BvMaPremiumPymtDtlsCargo cargo : sortedPaymentByPerson) {
						// This keeps payments whose benefit month is strictly before applnDate and
						// no earlier than three months before it. For an applnDate on the first of
						// month 5, that keeps months 2, 3 and 4.
						if (cargo.getBenefitMonth().compareTo(applnDate) < 0
								&& cargo.getBenefitMonth().compareTo(DateComparisons.addMonths(applnDate, -3)) >= 0) {
							premiumList.add(cargo);
						}
					}
					if (premiumList.size() == 0) {
						person.setNotPaidPremiumFor3Months(true);
					} else {
						// The flag starts as true and is cleared only by a kept payment that
						// matches a row's payment begin date exactly and covers that row's
						// spend-down amount.
						person.setNotPaidPremiumFor3Months(true);
						// For all Premium paid Months
						for (BvMaPremiumPymtDtlsCargo premCargo : premiumList) {
							for (EdEligibilityCargo cargo : edEligibilityCargo) {
								if (cargo.getPaymentBegDt().compareTo(premCargo.getBenefitMonth()) == 0) {
									if (premCargo.getAmountApplied() >= cargo.getSpendDownAmt()) {
										person.setNotPaidPremiumFor3Months(false);
										// One fully paid month is enough; go on with the next person
										continue personLoop;
									}
								}
							}
						}
					}
				}
			}
   }
}
/**
 * This method is used to load dc case individual data
 * 
 * @param caseobject
 * @param dcCaseIndvCargoArr
 */
public void loadDcCaseIndividualData(Case caseobject, DcCaseIndividualCargo[] dcCaseIndvCargoArr) {
    // Persons are matched to rows by id. If several rows match one person, the last row decides
    // the flags.
    if ((null != dcCaseIndvCargoArr) && (dcCaseIndvCargoArr.length > 0)) {
      for (Person person : caseobject.getPersonList()) {
        for (DcCaseIndividualCargo cargo : dcCaseIndvCargoArr) {
          if (person.getPersonID()==(cargo.getIndvId())) {
            // An unset switch (0) or any value other than 'Y' marks the person as not opted out.
            if (cargo.getNonAcaOptSw() != 0 && cargo.getNonAcaOptSw()=='Y') {         
              person.setMarkedAsOptOut(EnumTypes.EnumYesNo.Y);             
            }
            else {
              person.setMarkedAsOptOut(EnumTypes.EnumYesNo.N);             
            }
            // Only 'Y' or 'N' change the needs flag. Any other value leaves what the person
            // already had.
            if (cargo.getMeetNeedSw() != 0 && cargo.getMeetNeedSw()=='Y') {        	
              person.setIndvDoesNotMeetNeeds(false);
            }
            else if (cargo.getMeetNeedSw() != 0 && cargo.getMeetNeedSw()=='N') {
              person.setIndvDoesNotMeetNeeds(true);
            }
          }
        }
      }
    }
}
        
/** 
 * This method is used to load the Change Reporting Data.
 * @param caseobject
 * @param applnDate
 */
public void loadChangeReportingData(Case caseobject, Timestamp applnDate){ 
    
  boolean changeReportingRequested = maEgDataReader.loadChangeReportingData(caseobject.getCaseNumber());
  
  caseobject.setChangeReportingRequested(changeReportingRequested);
  
  for(Person person : caseobject.getPersonList()) {
	  // Each call resets every person. When reporting was not requested, every person is opted
	  // out, and the filing unit list is emptied so it can be filled from the stored change
	  // reporting rows.
	  person.setChangeRptOptOut(!changeReportingRequested);
	  person.setChangeReportingFilingUnitList(new ArrayList<>());
  }
  
  
}

/**
 * This method is used to load the Change Reporting Cargo Data for marking the Opt Out flag based on Eg Data.
 * @param caseobject
 */
public void loadChangeReportingDataForMarkForReporting(Case caseobject) { 
	// A null map or a null person list leaves the persons as loadChangeReportingData set them.
	// This method can set opt-out to true but never sets it back to false.
	if ((edChangeReportingDtlsCargosMap != null)&&(caseobject.getPersonList()!=null)) {
		ArrayList<EnumTypes.EnumTypeOfAssistance> changeReportingFilingUnitList = new ArrayList<>();
		for (Person person : caseobject.getPersonList()) {
			List<EdChangeReportingDtlsCargo> edChangeReportingDtlsCargo =edChangeReportingDtlsCargosMap.get(person.getPersonID());
			if (edChangeReportingDtlsCargo != null && !edChangeReportingDtlsCargo.isEmpty()) {
				for (EdChangeReportingDtlsCargo cargo : edChangeReportingDtlsCargo) {
					if (person.getPersonID() == (cargo.getIndvId())) {
						if (cargo.getTypeOfAssistanceCd() != null && (cargo.getChangeRptFlg() == 'N')) {
							person.setChangeRptOptOut(true);
						}
						if (cargo.getChangeRptFlg() == 'Y') {

							// A row flagged 'Y' must carry a code that names an
							// EnumTypeOfAssistance constant, or valueOf throws.
							changeReportingFilingUnitList.add(EnumTypes.EnumTypeOfAssistance.valueOf(cargo.getTypeOfAssistanceCd()));
						}
					}
				}
			}
			// Every person gets the same list instance. After the loop, each person therefore sees
			// the filing units flagged 'Y' for all persons on the case.
			person.setChangeReportingFilingUnitList(changeReportingFilingUnitList);
		}
	}
}

/**
 * This method is used to load the Change Reporting Cargo Data for marking the Opt Out flag & For Checking the Packet received
 * date.
 * @param caseobject
 * @param applnDate
 */
public void loadChangeReportingDataCheckPacketRecivedDate(Case caseobject, Timestamp applnDate) {

	if ((edCaseRecertDatesCargos != null) && (caseobject.getPersonList() != null) && (edCaseRecertDatesCargos != null)
			&& (edCaseRecertDatesCargos.length > 0)) {
		for (Person person : caseobject.getPersonList()) {
			for (EdCaseRecertDatesCargo cargo : edCaseRecertDatesCargos) {
				if (caseobject.getCaseNumber() == cargo.getCaseNum()) {
					// A semi-annual date is used only when the row's FsDaEdg switch is "Y",
					// compared ignoring case. Each person gets the date from the last such row.
					if (null != cargo.getSemiAnnualReviewDt() &&
							StringUtils.equalsIgnoreCase(cargo.getFsDaEdgSw(), "Y")) {
						person.setSemiAnnualDueDate(new Timestamp(cargo.getSemiAnnualReviewDt().getTime()));

						// Setting the SemiAnnualReviewDate which is the Max of the SemiAnnualReviewDate of any active
						// program on the case
						if (null == caseobject.getSemiAnnualReviewDate()) {
							caseobject.setSemiAnnualReviewDate(new Timestamp(cargo.getSemiAnnualReviewDt().getTime()));
						}
						else if (caseobject.getSemiAnnualReviewDate().before(cargo.getSemiAnnualReviewDt())) {
							caseobject.setSemiAnnualReviewDate(new Timestamp(cargo.getSemiAnnualReviewDt().getTime()));
						}
					}
					// Completion is only ever set to true here, so one row with a received form
					// marks the person and the case complete.
					if (null != cargo.getForm2240ReceivedDt()) {
						person.setChangeReportComplete(true);
						if (!caseobject.isChangeReportingComplete()) {
							caseobject.setChangeReportingComplete(true);
						}
					}
				}
			}
		}
	}
}

/** 
 * This method loads the adults birth month data.
 * 
 * @param caseMmbr
 * @param caseobject
 * @throws GenericValidationException
 */
public void loadBirthLivingArrangementForMA(Person caseMmbr, Case caseobject) throws GenericValidationException {

    EDBCLogger.debug("MAEgDataBO#Entering loadBirthLivingArrangementForMA");
  int iSize=0;
    ArrayList<LivingArrangement> livingArrngDtsLst = null;
    DcIndvLivingArngmntsCargo[] dcBirthIndvLivingCargos = maEgDataReader.getDcBirthMonthIndvLivingArngmntsCargo(caseMmbr.getPersonID());
    EDBCLogger.debug("dcBirthIndvLivingCargos.."+(dcBirthIndvLivingCargos != null ? dcBirthIndvLivingCargos.length : 0));
    
    // The list is created only when the reader returned rows. Rows for other ids are skipped.
    if (dcBirthIndvLivingCargos != null && dcBirthIndvLivingCargos.length > 0) {
      iSize = dcBirthIndvLivingCargos.length;
      livingArrngDtsLst = new ArrayList<LivingArrangement>();
    }
    for (int i = 0; i < iSize; i++) {
      if (caseMmbr.getPersonID() == (dcBirthIndvLivingCargos[i].getIndvId())) {
        LivingArrangement livingArr = new LivingArrangement();
        livingArr.setBeginDt(DateComparisons.getDate(dcBirthIndvLivingCargos[i].getEffBeginDt()));
        livingArr.setEndDt(DateComparisons.getDate(dcBirthIndvLivingCargos[i].getEffEndDt()));
        // An empty type code maps to the NULL constant. A non-empty code must name an
        // EnumLivingArrangement constant.
        if (StringUtils.isNotEmpty(dcBirthIndvLivingCargos[i].getLaTypeCd())) {
        	livingArr.setLivingArrangement(EnumTypes.EnumLivingArrangement.valueOf(dcBirthIndvLivingCargos[i].getLaTypeCd()));
        } else {
          livingArr.setLivingArrangement(EnumTypes.EnumLivingArrangement.NULL);
        }
        if (StringUtils.isNotEmpty(dcBirthIndvLivingCargos[i].getFosterCareType())) {
          livingArr.setFosterCareType(EnumTypes.EnumFosterCareType.valueOf(dcBirthIndvLivingCargos[i].getFosterCareType()));
        } else {
          livingArr.setFosterCareType(EnumTypes.EnumFosterCareType.NULL);
        }
        if (dcBirthIndvLivingCargos[i].getReturnHomeSw() == 'Y') {
          livingArr.setReturnHomeSw(true);
          // The return home date is read only when the switch is 'Y'. Otherwise the new
          // arrangement keeps its default.
          livingArr.setReturnHomeDate(DateComparisons.getDate(dcBirthIndvLivingCargos[i].getReturnHomeDate()));
        }
		if ('Y' == dcBirthIndvLivingCargos[i].getLivArrg30DaysSw()) {
			livingArr.setSpanAnticipation(EnumTypes.EnumYesNo.Y);
		} else {
			livingArr.setSpanAnticipation(EnumTypes.EnumYesNo.N);
		}
		
		if('Y' == dcBirthIndvLivingCargos[i].getPersonHospitalizedSw()){
          livingArr.setPersonHospitalizedSw(EnumTypes.EnumYesNo.Y);
        }else{
          livingArr.setPersonHospitalizedSw(EnumTypes.EnumYesNo.N);
        }	
                        
        EDBCLogger.debug("Inside MAEgDataBO#Entering loadLivingArrangementForMA : setPersonHospitalizedSw::"+livingArr.getPersonHospitalizedSw()
                        );
                       
		// Only an open-ended arrangement, one with no end date, can set bypass. The flag is never
		// reset to false here.
		if (livingArr.getEndDt() == null && dcBirthIndvLivingCargos[i].getBypassSw() == 'Y') {
		  caseMmbr.setBypassLocSw(true);
		}
        
        if (null != livingArrngDtsLst) {
          livingArrngDtsLst.add(livingArr);
        }
      }
    }
    // If no rows match the person, the person's existing birth arrangements are left unchanged
    // rather than cleared.
    if (livingArrngDtsLst != null && livingArrngDtsLst.size() > 0) {

      caseMmbr.setBirthLivingArrngments(livingArrngDtsLst);
    }
    EDBCLogger.debug("MAEgDataBO#Exiting loadBirthLivingArrangementForMA");
  }

public BvMaPremiumPymtDtlsCargo[] getPremiumPaymentDetails(String allIndvIds, Timestamp edm, long caseNum) {
	  return maEgDataReader.getPremiumPaymentDetails(allIndvIds,caseNum);

}

public void loadAppealData(Person per, Timestamp edm, long caseNum) {
 	DcAppealsCargo[] dcAppealsCargos = null;
	EDBCLogger.debug("MAEgDataBO#Entering loadAppealData");
	dcAppealsCargos = maEgDataReader.getAppealsDataforProgCaseIndv(caseNum, "MA", per.getPersonID(), edm);
	if (null != dcAppealsCargos && dcAppealsCargos.length > 0) {
		for (DcAppealsCargo tempCargo : dcAppealsCargos) {
			// The benefit flag is set when any appeal receives benefits, is not disposed, and the
			// EDM month is on or after the month the appeal was received. It is never reset to
			// false.
			if (('Y' == tempCargo.getAppealRecBenefitsSw()) && ('Y' != tempCargo.getDisposeSw())
					&& (EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareInMonthsGreaterThanEqualTo(edm, tempCargo.getAppealRecvdDt())))) {

				per.setAppealsBenefit(true);
			}
		}
	}
	EDBCLogger.debug("MAEgDataBO#Exiting loadAppealData");
}


private boolean checkifValidVerifPerEdm(List<DcEmploymentCargo> dcEmploymentCargoLst, DcEmpPaymentExpensesCargo dcEmpPaymentExpensesCargo, Timestamp edm) {
	if ((DateUtilities.getMonthAndYear(edm).equals("22017") || DateUtilities.getMonthAndYear(edm).equals("12017"))
			&& (DateUtilities.getMonthAndYear(dcEmpPaymentExpensesCargo.getPaymentExpenseDt()).equals("22017") || DateUtilities.getMonthAndYear(dcEmpPaymentExpensesCargo.getPaymentExpenseDt()).equals("12017"))) {
		System.out.println("-----------" + edm);
	}
	// A payment is valid when its month is on or after the employment begin month. An open-ended
	// employment returns true without checking the EDM. Otherwise the payment month must be on or
	// before the end month, and the EDM must be on or after the first day of the payment month.
	for (DcEmploymentCargo dcEmploymentCargo : dcEmploymentCargoLst) {
		if ((DateUtilities.compareInMonthsGreaterThanEqualTo(dcEmpPaymentExpensesCargo.getPaymentExpenseDt(), dcEmploymentCargo.getEffBeginDt())
				.equals(EnumTypes.EnumYesNo.Y))) {
			if (null == dcEmploymentCargo.getEffEndDt()) {
				return true;
			} else if ((DateUtilities.compareInMonthsEqualTo(dcEmpPaymentExpensesCargo.getPaymentExpenseDt(), dcEmploymentCargo.getEffEndDt())
					.equals(EnumTypes.EnumYesNo.Y))
					|| (DateUtilities.compareInMonthsGreaterThan(dcEmpPaymentExpensesCargo.getPaymentExpenseDt(), dcEmploymentCargo.getEffEndDt())
							.equals(EnumTypes.EnumYesNo.N))) {
				if (edm.equals(new Timestamp(
						DateUtilities.getFirstDayOfMonth(dcEmpPaymentExpensesCargo.getPaymentExpenseDt()).getTime()))
						|| edm.after(DateUtilities.getFirstDayOfMonth(dcEmpPaymentExpensesCargo.getPaymentExpenseDt()))) {
					return true;
				}
			}
		}
	}
	return false;
}

private boolean checkifValidVerifUnearnedPerEdm(List<DcUnearnedIncomeCargo> dcUnearnedIncomeCargoLst, DcUnearnedPayExpensesCargo dcUnearnedPayExpensesCargo,
		Timestamp edm) {
	if ((DateUtilities.getMonthAndYear(edm).equals("22017") || DateUtilities.getMonthAndYear(edm).equals("12017"))
			&& (DateUtilities.getMonthAndYear(dcUnearnedPayExpensesCargo.getPaymentExpenseDt()).equals("22017") || DateUtilities
					.getMonthAndYear(dcUnearnedPayExpensesCargo.getPaymentExpenseDt()).equals("12017"))) {
		System.out.println("-----------" + edm);
	}
	// This uses the same rule as employment, applied to unearned income records and their
	// payments.
	for (DcUnearnedIncomeCargo dcUnearnedIncomeCargo : dcUnearnedIncomeCargoLst) {
		if ((DateUtilities.compareInMonthsGreaterThanEqualTo(dcUnearnedPayExpensesCargo.getPaymentExpenseDt(), dcUnearnedIncomeCargo.getEffBeginDt())
				.equals(EnumTypes.EnumYesNo.Y))) {
			if (null == dcUnearnedIncomeCargo.getEffEndDt()) {
				return true;
			} else if ((DateUtilities.compareInMonthsEqualTo(dcUnearnedPayExpensesCargo.getPaymentExpenseDt(), dcUnearnedIncomeCargo.getEffEndDt())
					.equals(EnumTypes.EnumYesNo.Y))
					|| (DateUtilities.compareInMonthsGreaterThan(dcUnearnedPayExpensesCargo.getPaymentExpenseDt(), dcUnearnedIncomeCargo.getEffEndDt())
							.equals(EnumTypes.EnumYesNo.N))) {
				if (edm.equals(new Timestamp(
						DateUtilities.getFirstDayOfMonth(dcUnearnedPayExpensesCargo.getPaymentExpenseDt()).getTime()))
						|| edm.after(DateUtilities.getFirstDayOfMonth(dcUnearnedPayExpensesCargo.getPaymentExpenseDt()))) {
					return true;
				}
			}
		}
	}
	return false;

}

/* Marks the income as unverified when an unearned income record active for the
 * EDM carries an "UN" or "CV" verification code. Always returns false.
 */
private boolean checkIfIncomeUnverifiedUnearnedT1(List<DcUnearnedIncomeCargo> dcUnearnedIncomeCargoLst, Timestamp edm, Income income) {
	
	for (DcUnearnedIncomeCargo dcUnearnedIncomeCargo : dcUnearnedIncomeCargoLst) {
		// A record is active when the EDM month is on or after its begin month and either it has
		// no end date or the EDM is on or before the first day of its end month.
		if ((DateUtilities.compareInMonthsGreaterThanEqualTo(edm, dcUnearnedIncomeCargo.getEffBeginDt()).equals(EnumTypes.EnumYesNo.Y))) {
			if (null == dcUnearnedIncomeCargo.getEffEndDt()) {
				// Each active record overwrites the verification code, so the last active record
				// in the list decides it. The unverified flag is never reset to false.
				income.setIncomeVrfCd(dcUnearnedIncomeCargo.getUnearnedIncomeVrfCd());
				if (null != dcUnearnedIncomeCargo.getUnearnedIncomeVrfCd()) {
					if (dcUnearnedIncomeCargo.getUnearnedIncomeVrfCd().equals("UN")
							|| dcUnearnedIncomeCargo.getUnearnedIncomeVrfCd().equals("CV")) {
						income.setUnverifiedUnearnedIncome(true);
					}
				}
				continue;
			} else if (edm.equals(new Timestamp(DateUtilities.getFirstDayOfMonth(dcUnearnedIncomeCargo.getEffEndDt()).getTime()))
					|| edm.before(DateUtilities.getFirstDayOfMonth(dcUnearnedIncomeCargo.getEffEndDt()))) {
				income.setIncomeVrfCd(dcUnearnedIncomeCargo.getUnearnedIncomeVrfCd());
				if (null != dcUnearnedIncomeCargo.getUnearnedIncomeVrfCd()) {
					if (dcUnearnedIncomeCargo.getUnearnedIncomeVrfCd().equals("UN")
							|| dcUnearnedIncomeCargo.getUnearnedIncomeVrfCd().equals("CV")) {
						income.setUnverifiedUnearnedIncome(true);
					}
				}
			}
		}
	}
	return false;
}
    Map<Long, List<EdVerificationChecklistCargo>> edVerifCheckListMap = null;
	/**
	 * Map which contains Indiv ID as Keys, lists of DcIndvMaProgEligStsCargo as values
	 */
    Map<Long, List<DcIndvMaProgEligStsCargo>> dcIndvMaProgEligStsCargosFr3MnthsMap = null;
	/**
	 * Family Transition income maps keyed by individual id. They stay null until
	 * setIncomeDetailsForFamilyTransition fills them, and until then the getOngoing helpers return
	 * 0.0.
	 */
    Map<Long, List<DcEmploymentBudgetCargo>> earnedIncomeRecordsForFT = null;
    Map<Long, List<DcSelfEmpIncomeBudgetCargo>> selfEmpIncomeRecordsForFT = null;
    Map<Long, List<DcUnearnedIncomeBudgetCargo>> alimonyIncomeRecordsForFT = null;
	
	/**
	 * True as soon as one absent-parent record for the child has a status code that is neither
	 * null nor empty. A null or empty array gives false.
	 */
	public boolean isSpclCircumExists(long caseNum, long childIndvId) throws RecoveryException {
		boolean retFlag = false;
		DcAbsentParentsCargo[] resultCargos = maEgDataReader.getDcAbsentParentCargos(caseNum, childIndvId);

		if (resultCargos != null && resultCargos.length > 0) {
			for (int i = 0; i < resultCargos.length; i++) {
				if (resultCargos[i].getStatusCd() != null && !"".equalsIgnoreCase(resultCargos[i].getStatusCd())) {
					retFlag = true;
					break;
				}
			}

		}

		return retFlag;
		
	}
	
	public void loadCaseProfileData(DcCaseProfileCargo dcCaseProfCargo, Case caseObject) {
		
	}

	/**
     * This method loads ResMaintAllowanceCargo data.
     * 
     * @param person of class
     *            {@link com.ixbevia.IE.MA.vos.Person}
     * @param dcResMaintAllowanceCargo of class
     *            {@link gov.lanvotro.nextgen.common.cargo.custom.DcResMaintAllowanceCargo}
     */
    public  void loadResMainAllowanceData(Person person, DcResMaintAllowanceCargo dcResMaintAllowanceCargo) {
    	// Copies the allowance and asset limit increase only when the cargo names this person as
    	// the community spouse. Otherwise the person is left unchanged.
    	if (person.getPersonID() == dcResMaintAllowanceCargo.getIndvIdSeqCommSpouse()) {
    		person.setCommSpouseAssetMaintAllowance(dcResMaintAllowanceCargo.getRmaAmt());
    		person.setAssetLimitIncrease(dcResMaintAllowanceCargo.getAmtIncrease());
    	}
    }
		
	
	/**
	 * Builds a comma-separated list of ids for persons who are not FFM applicants, skipping null
	 * entries. For example, ids 11, 12 and 13 where 12 is an FFM applicant give "11,13". A null
	 * list, an empty list or a list of only FFM applicants gives "".
	 */
	public String getNonFFMApplicantIndivList(ArrayList<Person> personList) {
		EDBCLogger.debug("Entering MAEgDataBO#getNonFFMApplicantIndivList");
		StringBuilder allIndvList = new StringBuilder();
		int counter = 0;
		if(personList != null){
			for (int loopCounter = 0; loopCounter < personList.size(); loopCounter++)
			{
				// counter only marks whether an id has been written yet, so that no leading comma
				// is added.
				if(counter == 0){
					if(personList.get(loopCounter) != null &&  !(personList.get(loopCounter).isFfmApplicant())){
						allIndvList.append(personList.get(loopCounter).getPersonID());
						counter++;
					}
					
				} else {
					if(personList.get(loopCounter) != null &&  !(personList.get(loopCounter).isFfmApplicant())){
						allIndvList.append("," + personList.get(loopCounter).getPersonID());
					}
				}
				
				
			}
		}
		EDBCLogger.debug("Exiting getNonFFMApplicantIndivList");
		return allIndvList.toString();
		
	}
	
	/**
	 * Loads the three income maps first, because every getOngoing helper reads them. When income
	 * data was not collected, only the maps are loaded and neither increase flag is touched.
	 */
	public void setIncomeDetailsForFamilyTransition(Case caseObj, String allIndvList) {
		EDBCLogger.debug("Entering MAEgDataBO#setIncomeDetailsForFamilyTransition for case Num :" + caseObj.getCaseNumber());
		
		//Call get Earned Income and set it into earnedIncomeRecordsForFT
		DcEmploymentBudgetCargo[] dcEmploymentBudgetCargoArr = 
				maEgDataReader.getEarnedIncRecordsForFamilyTransition(allIndvList);
		//Process and create Map for Family Transition
		earnedIncomeRecordsForFT = 
				maEgDataFilter.processDcEmploymentBudgetCargoToMap(dcEmploymentBudgetCargoArr);
		
		//Call get Self Employed Income and set it into selfEmpIncomeRecordsForFT
		DcSelfEmpIncomeBudgetCargo[] dcSelfEmpIncomeBudgetCargoArr = 
				maEgDataReader.getSEIncRecordsForFamilyTransition(allIndvList);
		//Process and create Map for Family Transition
		selfEmpIncomeRecordsForFT = 
				maEgDataFilter.processDcSelfEmpIncomeBudgetCargoToMap(dcSelfEmpIncomeBudgetCargoArr);
		
		//Call get Unearned Income and set it into alimonyIncomeRecordsForFT
		DcUnearnedIncomeBudgetCargo[] dcUnearnedIncomeBudgetCargoArr = 
				maEgDataReader.getAlimonyIncRecordsForFamilyTransition(allIndvList);
		//Process and create Map for Family Transition
		alimonyIncomeRecordsForFT = 
				maEgDataFilter.processDcUnearnedIncomeBudgetCargoToMap(dcUnearnedIncomeBudgetCargoArr);
		
		if (!caseObj.isIncomeDataNotCollected())
		{
			//Check if there are any Transitional Members in FE PE, then Check if there 
			//are any ongoing income records starting for the current month
			long caseNum = caseObj.getCaseNumber();
			//Previous Auth Income
			double authEarnedInc = 0.0;
			double authSEInc = 0.0;
			double authAlimonyInc = 0.0;
			//Ongoing Income
			double dcOngoingEarnedInc = 0.0;
			double dcOngoingSEInc = 0.0;
			double dcOngoingAlimonyInc = 0.0;
			
			
			EdEligibilityCargo[] edEligibilityCargoArr = 
					maEgDataReader.getTransExtendedOngoingAuthRecordsForFamilyTransition(caseNum);
			EDBCLogger.debug("For FT and FE : edEligibilityCargoarr for Family Transition : " + edEligibilityCargoArr);
			//For FT and FE Auth, there could be multiple record  for same person, so only 
			//ongoing and (last month and one month before) record should be considered
			Timestamp ongoingMonth = null;
			EdEligibilityCargo[] edEligibilityCargoCopyArr = null;
			Set<Long> targetPersonList = new HashSet<Long>();
			List<EdEligibilityCargo> edEligibilityCargoList = new ArrayList<EdEligibilityCargo>();
			// Keeps at most one "AP" record per target person: the ongoing one with no end date,
			// or one that ended one or two months before the ongoing month. ongoingMonth is only
			// known once a record with no end date has been seen, so ended records that come
			// earlier in the array are skipped. The result depends on the order of the records.
			if(edEligibilityCargoArr != null && edEligibilityCargoArr.length > 0) {
				for(EdEligibilityCargo edEligibilityCargo : edEligibilityCargoArr) {					
					if(edEligibilityCargo.getPaymentEndDt() == null) {
						ongoingMonth = edEligibilityCargo.getPaymentBegDt();
					}					
					//Process only Ongoing
					if(edEligibilityCargo.getPaymentEndDt() == null 
							&& edEligibilityCargo.getCgStatusCd().equals("AP")
							&& !targetPersonList.contains(edEligibilityCargo.getTargetPersonId())) {
						edEligibilityCargoList.add(edEligibilityCargo);
						targetPersonList.add(edEligibilityCargo.getTargetPersonId());
					} else if (edEligibilityCargo.getPaymentEndDt() != null && ongoingMonth != null
							&& (DateComparisons.getMonthsBetween(edEligibilityCargo.getPaymentEndDt(), 
							DateComparisons.addMonths(DateComparisons.getLastDayOfDate(ongoingMonth), -1)) == 0)
							&& edEligibilityCargo.getCgStatusCd().equals("AP")
							&& !targetPersonList.contains(edEligibilityCargo.getTargetPersonId())) { 
						//Process only - one month before the ongoing Month
						edEligibilityCargoList.add(edEligibilityCargo);
						targetPersonList.add(edEligibilityCargo.getTargetPersonId());
					} else if (edEligibilityCargo.getPaymentEndDt() != null && ongoingMonth != null
							&& (DateComparisons.getMonthsBetween(edEligibilityCargo.getPaymentEndDt(), 
							DateComparisons.addMonths(DateComparisons.getLastDayOfDate(ongoingMonth), -2)) == 0)
							&& edEligibilityCargo.getCgStatusCd().equals("AP")
							&& !targetPersonList.contains(edEligibilityCargo.getTargetPersonId())) { 
						//Process only - two months before the ongoing Month
						edEligibilityCargoList.add(edEligibilityCargo);
						targetPersonList.add(edEligibilityCargo.getTargetPersonId());
					}
				}
			}
			
			edEligibilityCargoCopyArr = edEligibilityCargoList.toArray(new EdEligibilityCargo[edEligibilityCargoList.size()]);
			if(edEligibilityCargoCopyArr != null && edEligibilityCargoCopyArr.length > 0){
				for(EdEligibilityCargo edEligibilityCargo : edEligibilityCargoCopyArr) {
					// This auth income array is fetched once per eligibility record and compared
					// against every person below. It is not filtered per person.
					EdIndvIncDtlsCargo[] edIndvIncDtlsCargoArr = 
							maEgDataReader.getOngoingIncRecordsForFamilyTransition(allIndvList, edEligibilityCargo.getEdgTraceId(), caseNum);
					//get Ongoing income details From Person VOs
					for (Person person : caseObj.getPersonList()){
						long indvId = person.getPersonID();
						if (person.getIncomeList() != null && person.getIncomeList().size() > 0){
							boolean isEarnedIncomePresent = false;
							boolean isSEIncomePresent = false;
							boolean isAlimonyIncomePresent = false;
							
							// Once an earlier pass has set the flag, the method returns at once,
							// and the alimony flag is not checked again.
							if (caseObj.isSEIOrEarnedIncomeIncreased()){
								EDBCLogger.debug("SEIOrEarnedIncomeIncreased flag is set to true.. exiting the method");
								return;
							}
							
							for (Income income : person.getIncomeList()){
								if(!isEarnedIncomePresent && EnumTypes.EnumIncomeCategory.EA == income.getIncomeCategory()){
									isEarnedIncomePresent = true;
									EDBCLogger.debug("Setting isEarnedIncomePresent to true for income seq no " + income.getIncomeSeqNum());
								}
								if(!isSEIncomePresent && EnumTypes.EnumIncomeCategory.SE == income.getIncomeCategory()){
									isSEIncomePresent = true;
									EDBCLogger.debug("Setting isSEIncomePresent to true for income seq no " + income.getIncomeSeqNum());
								}
								if(!isAlimonyIncomePresent && EnumTypes.EnumIncomeCategory.UN == income.getIncomeCategory()
										&& EnumTypes.EnumIncomeType.AL == income.getIncomeType()){
									isAlimonyIncomePresent = true;
									EDBCLogger.debug("Setting isAlimonyIncomePresent to true for income seq no " + income.getIncomeSeqNum());
								}
								
								if (isEarnedIncomePresent && isSEIncomePresent && isAlimonyIncomePresent){
									EDBCLogger.debug("All income exists for Family transition");
									break;
								}
								
							}
							
							if (isEarnedIncomePresent || isSEIncomePresent || isAlimonyIncomePresent){
								
								if(isEarnedIncomePresent){
									dcOngoingEarnedInc = getOngoingEarnedIncAmt(indvId);
								}
								
								if(isSEIncomePresent){
									dcOngoingSEInc = getOngoingSelfEmpIncAmt(indvId);
								}
								
								if(isAlimonyIncomePresent){
									dcOngoingAlimonyInc = getOngoingAlimonyIncAmt(indvId);
								}
								EDBCLogger.debug("dcOngoingEarnedInc : " + dcOngoingEarnedInc);
								EDBCLogger.debug("dcOngoingSEInc : " + dcOngoingSEInc);
								EDBCLogger.debug("dcOngoingAlimonyInc : " + dcOngoingAlimonyInc);
								
								
								//Compare against the previously authorized income details
								if (edIndvIncDtlsCargoArr != null && edIndvIncDtlsCargoArr.length > 0){
									EDBCLogger.debug("For FT and FE : Previous Auth income record exists for the Person : " + indvId);
									// Auth totals are reset for each person before the sums are
									// taken.
									authEarnedInc = 0.0;
									authSEInc = 0.0;
									authAlimonyInc = 0.0;
								
									for (EdIndvIncDtlsCargo edIndvIncDtlsCargo : edIndvIncDtlsCargoArr) {
								
										String incCategoryCd = edIndvIncDtlsCargo.getIncCategoryCd();
								
										if (incCategoryCd != null) {
											if ("EI".equalsIgnoreCase(incCategoryCd)) {
												authEarnedInc = authEarnedInc + edIndvIncDtlsCargo.getAmt();
											} else if ("SEI".equalsIgnoreCase(incCategoryCd)) {
												authSEInc = authSEInc + edIndvIncDtlsCargo.getAmt();
											} else if ("UI".equalsIgnoreCase(incCategoryCd) 
													&& edIndvIncDtlsCargo.getIncDescTxt() != null) {
												// Only the second pipe-separated field decides
												// alimony. "UI|Alimony" is counted, while text with
												// fewer than two fields is ignored.
												String[] incDescTextArr = edIndvIncDtlsCargo.getIncDescTxt().split("\\|");
												if(incDescTextArr != null && incDescTextArr.length >= 2 
														&& "Alimony".equalsIgnoreCase(incDescTextArr[1])) {
													authAlimonyInc = authAlimonyInc + edIndvIncDtlsCargo.getAmt();
												}
											}
											EDBCLogger.debug("For FT and FE : Auth Earned Income : " + authEarnedInc);
											EDBCLogger.debug("For FT and FE : Auth Self Emp Income : " + authSEInc);
											EDBCLogger.debug("For FT and FE : Auth Alimony Income : " + authAlimonyInc);
											
										}
										
										
									}
									// Equal amounts count as an increase. If the auth records hold
									// no earned income and the ongoing earned income is also 0.0,
									// 0.0 >= 0.0 still sets the flag.
									if (dcOngoingEarnedInc >= authEarnedInc || 
											dcOngoingSEInc >= authSEInc){
										caseObj.setSEIOrEarnedIncomeIncreased(true);
										EDBCLogger.debug("Setting SEIOrEarnedIncomeIncreased flag to true");
									}
								
									if (dcOngoingAlimonyInc >= authAlimonyInc){
										caseObj.setAlimonyIncomeIncreased(true);
										EDBCLogger.debug("Setting AlimonyIncomeIncreased flag to true");
									}
	 							
								} else {
									EDBCLogger.debug("For FT and FE : No Previous Auth income record exists for the Person : "
											+ indvId);
									// With no prior auth income, only an ongoing amount above zero
									// counts as an increase.
									if (dcOngoingEarnedInc > 0.0 || dcOngoingSEInc > 0.0) {
										caseObj.setSEIOrEarnedIncomeIncreased(true);
										EDBCLogger.debug("Setting SEIOrEarnedIncomeIncreased flag to true");
									}
									if (dcOngoingAlimonyInc > 0.0) {
										caseObj.setAlimonyIncomeIncreased(true);
										EDBCLogger.debug("Setting AlimonyIncomeIncreased flag to true");
									}

								} 
							}
							
						}
					}
					
					// Stops after the first eligibility record whose comparison sets the flag.
					// Later records are not processed.
					if (caseObj.isSEIOrEarnedIncomeIncreased()){
						EDBCLogger.debug("SEIOrEarnedIncomeIncreased flag is set to true.. exiting the method");
						return;
					}
				}
				
			}
			
			EDBCLogger.debug("Check if the Auth was done in Medicaid");
			       
			// This check is reached only when no earlier pass returned early. It compares against
			// the auth totals left from the last person summed above, or 0.0 if none were summed.
			// Here the comparison is strict (>), unlike the >= used above.
			DcIndvMaProgEligStsCargo[] dcIndvMaProgEligStsCargoArr = 
			               maEgDataReader.getDcIndvMaProgEligStsCargoForFT(caseNum);
			           
			if (dcIndvMaProgEligStsCargoArr != null && dcIndvMaProgEligStsCargoArr.length > 0) {
				for (Person person : caseObj.getPersonList()) {
					           
					if (caseObj.isSEIOrEarnedIncomeIncreased()) {
						EDBCLogger.debug("SEIOrEarnedIncomeIncreased flag is set to true.. exiting the method");
						return;
					}
					long indvId = person.getPersonID();
					dcOngoingEarnedInc = getOngoingEarnedIncAmt(indvId);
					dcOngoingSEInc = getOngoingSelfEmpIncAmt(indvId);
					dcOngoingAlimonyInc = getOngoingAlimonyIncAmt(indvId);
					           
					EDBCLogger.debug("dcOngoingEarnedInc : " + dcOngoingEarnedInc);
					EDBCLogger.debug("dcOngoingSEInc : " + dcOngoingSEInc);
					EDBCLogger.debug("dcOngoingAlimonyInc : " + dcOngoingAlimonyInc);
					if (dcOngoingEarnedInc > authEarnedInc || 
								dcOngoingSEInc > authSEInc) {
						   caseObj.setSEIOrEarnedIncomeIncreased(true);
						   EDBCLogger.debug("Setting SEIOrEarnedIncomeIncreased flag to true");
					}
					if (dcOngoingAlimonyInc > authAlimonyInc) {
						  caseObj.setAlimonyIncomeIncreased(true);
						  EDBCLogger.debug("Setting AlimonyIncomeIncreased flag to true");
					}
				}
			}
		}
		
		EDBCLogger.debug("Exiting MAEgDataBO#setIncomeDetailsForFamilyTransition for case Num :" + caseObj.getCaseNumber());
	}

	/**
	 * Returns the ACA budget amount of the last earned income record listed for the individual,
	 * not a sum. With no map or no records it returns 0.0.
	 */
	private double getOngoingEarnedIncAmt(long indvId) {
		EDBCLogger.debug("Entering MAEgDataBO#getOngoingEarnedIncAmt for Indv Id : " 
				+ indvId);
		List<DcEmploymentBudgetCargo> dcEmploymentBudgetCargoLst = null;
		
		double dcOngoingEarnedInc = 0.0;
		
		if (earnedIncomeRecordsForFT != null && earnedIncomeRecordsForFT.size() > 0) {

			dcEmploymentBudgetCargoLst = earnedIncomeRecordsForFT.get(indvId);

			if (dcEmploymentBudgetCargoLst != null && dcEmploymentBudgetCargoLst.size() > 0) {
				for (DcEmploymentBudgetCargo dcEmploymentBudgetCargo : dcEmploymentBudgetCargoLst) {
					dcOngoingEarnedInc = dcEmploymentBudgetCargo.getAcaBudgetAmt();
				}
			}
		}
		EDBCLogger.debug("dcOngoingEarnedInc : " + dcOngoingEarnedInc);
		EDBCLogger.debug("Exiting MAEgDataBO#setIncomeDetailsForFamilyTransition for Indv Id : "
				+ indvId);
		return dcOngoingEarnedInc;
		
	}

	/**
	 * Same rule as the earned income helper: the last self-employment record's amount is returned,
	 * or 0.0 if there is none.
	 */
	private double getOngoingSelfEmpIncAmt(long indvId) {
		EDBCLogger.debug("Entering MAEgDataBO#getOngoingSelfEmpIncAmt for Indv Id : "
				+ indvId);
		List<DcSelfEmpIncomeBudgetCargo> dcSelfEmpIncomeBudgetCargoLst = null;

		double dcOngoingSEInc = 0.0;
		
		if (selfEmpIncomeRecordsForFT != null && selfEmpIncomeRecordsForFT.size() > 0) {
			dcSelfEmpIncomeBudgetCargoLst = selfEmpIncomeRecordsForFT.get(indvId);

			if (dcSelfEmpIncomeBudgetCargoLst != null && dcSelfEmpIncomeBudgetCargoLst.size() > 0){
				for (DcSelfEmpIncomeBudgetCargo dcSelfEmpIncomeBudgetCargo : dcSelfEmpIncomeBudgetCargoLst){
					dcOngoingSEInc = dcSelfEmpIncomeBudgetCargo.getAcaBudgetAmt();
				}
			}
		}
		EDBCLogger.debug("dcOngoingSEInc : "
				+ dcOngoingSEInc);
		EDBCLogger.debug("Exiting MAEgDataBO#getOngoingSelfEmpIncAmt for Indv Id : "
				+ indvId);
		return dcOngoingSEInc;
		
	}

	/**
	 * Same rule: the last alimony record's amount is returned, or 0.0 if there is none.
	 */
	private double getOngoingAlimonyIncAmt(long indvId) {
		EDBCLogger.debug("Entering MAEgDataBO#getOngoingAlimonyIncAmt for Indv Id : "
				+ indvId);
		List<DcUnearnedIncomeBudgetCargo> dcUnearnedIncomeBudgetCargoLst = null;
		double dcOngoingAlimonyInc = 0.0;

		if (alimonyIncomeRecordsForFT != null && alimonyIncomeRecordsForFT.size() > 0) {
			dcUnearnedIncomeBudgetCargoLst = alimonyIncomeRecordsForFT.get(indvId);

			if (dcUnearnedIncomeBudgetCargoLst != null && dcUnearnedIncomeBudgetCargoLst.size() > 0){
				for (DcUnearnedIncomeBudgetCargo dcUnearnedIncomeCargo: dcUnearnedIncomeBudgetCargoLst){
					dcOngoingAlimonyInc = dcUnearnedIncomeCargo.getAcaBudgetAmt();
				}
			}
		}
		EDBCLogger.debug("dcOngoingAlimonyInc : "
				+ dcOngoingAlimonyInc);
		EDBCLogger.debug("Exiting MAEgDataBO#getOngoingAlimonyIncAmt for Indv Id : "
				+ indvId);
		return dcOngoingAlimonyInc;
		
	}
	/**
	 * Map which contains Indiv ID as Keys, lists of DcIndvMaProgEligStsCargo as values
	 */
    Map<Long, List<DcIndvMaProgEligStsCargo>> dcIndvMaProgEligStsCargosFr3MnthsSSIMap = null;
    ArrayList<EdIndvIncDtlsCargo> edAllIndvIncDtlsCargoList = new ArrayList<>();
	
	private void populateStatusMapTOA(EdEligibilityCargo cargo, Map statusMap){
		EDBCLogger.debug("MAEgDataBO#Entering populateStatusMap");
		// This is skipped when there is no TOA code. When there is one, the status code is
		// expected to be non-null.
		if(cargo!=null && cargo.getTypeOfAssistanceCd()!=null){
			statusMap.put("PreviousClosedTOA",cargo.getTypeOfAssistanceCd().toString());
			statusMap.put("PreviousClosedTOAStatus",cargo.getCgStatusCd().toString());
			statusMap.put("PreviousClosedTOACurrentEligInd",cargo.getCurrentEligInd());
			EDBCLogger.debug("MAEgDataBO#Entering populateStatusMap");
		}
	}
	
	private void populateMapWithTOA(Map prevEDMStatusMap, EdEligibilityCargo cargo, String key){

		EDBCLogger.debug("MAEgDataBO#Entering populateMapWithTOAAsKey");
		// Both get() results are used without null checks. The caller must already have created
		// the TOA entry and the status map under key.
		Map cargoTypeMap = (Map) prevEDMStatusMap.get(EnumTypes.EnumTypeOfAssistance.valueOf(cargo.getTypeOfAssistanceCd()));
		Map statusMap = (Map) cargoTypeMap.get(key);
		populateStatusMapTOA(cargo,statusMap);
		cargoTypeMap.put(key,statusMap);
			if(cargo.getTypeOfAssistanceCd()!=null){
				// NMAC status is also published under the OT40 key, so both keys share one inner
				// map object.
				if(cargo.getTypeOfAssistanceCd().equals("NMAC"))
					prevEDMStatusMap.put(EnumTypes.EnumTypeOfAssistance.valueOf("OT40") , cargoTypeMap);
				else	
					prevEDMStatusMap.put(EnumTypes.EnumTypeOfAssistance.valueOf(cargo.getTypeOfAssistanceCd()) , cargoTypeMap);	
			}
			EDBCLogger.debug("MAEgDataBO#Exiting populateMapWithTOAAsKey");
	}
	
	public void loadPrevEDMstatus(Person person, Timestamp edm,Timestamp tsMinRunDt,Case caseObj,Map<String,Object> answer) {
		
		EDBCLogger.debug("MAEgDataBO#Entering loadPrevEDMstatus for EDM:"+edm);
		long caseNum = caseObj.getCaseNumber();
		//1. Find Previous Authorized EDM
		EdEligibilityCargo[] authEligCargo ;
	
		// Only prior-Medicaid code P0 uses the non-retro reader and evaluates immigration failure.
		// Other codes read retro records and leave the immigration flag unchanged.
		if(EnumTypes.EnumPriorMedicaidCode.P0.equals(person.getPriorMedicaidCode())){
			
			
		 authEligCargo = maEgDataReader.getPreviousAuthEDMRecords(person.getPersonID(), edm,caseNum);
		 System.out.println("loadPREvEDMStatus :: P0 if");
		 
		 // Each authorized record overwrites the immigration flag, so the flag ends up reflecting
		 // the last record in the array. Records other than DN or TN reset it to false.
		 for(EdEligibilityCargo edCargo : authEligCargo ){
				
				//For DN or TN records check the notice reasons to set the immigration failure of the person
				if(edCargo.getCgStatusCd().equals("DN") || edCargo.getCgStatusCd().equals("TN")){
					List<Long> arr = new ArrayList<Long>();
					arr.add(Long.valueOf(edCargo.getEdgTraceId()));
					EdEligNoticeReasonsCargo edEligNoticeReasonArray[] = maEgDataReader.getEdEligNoticeReasons(caseNum,arr);
					for(EdEligNoticeReasonsCargo edNoticeReason:edEligNoticeReasonArray){
						// Every notice reason overwrites the flag, so only the last reason
						// returned decides it. If a DN or TN record has no reasons, the flag keeps
						// its earlier value.
						if(edNoticeReason.getFailureReasonCode().contains("ED0045") || edNoticeReason.getFailureReasonCode().contains("ED0050"))
							person.setIndvFailedForImmigration(false);
						else
							person.setIndvFailedForImmigration(true);
					}
				}
				else{
					person.setIndvFailedForImmigration(false);
				}
							
		  }
		}else{
			 authEligCargo = maEgDataReader.getPreviousAuthEDMRecordsForRetro(person.getPersonID(), edm,caseNum);
			 System.out.println("loadPREvEDMStatus :: P0 else");
		}
			  System.out.println("Printing auth EDM records in loadPrevEdMStatus");
		
		  if(null != authEligCargo && authEligCargo.length >0)
			 {
				  for(int i=0;i<authEligCargo.length;i++){
					  System.out.println("Edgnum---::" + authEligCargo[i].getEdgNum());
					  System.out.println("edgtraceid ::" + authEligCargo[i].getEdgTraceId());
					  System.out.println("PAyment begin date ::" + authEligCargo[i].getPaymentBegDt());
					  System.out.println("Cg status cd:::" + authEligCargo[i].getCgStatusCd());
					  
				  }
				  
			 }
			  
			 
		//2. Find Previous Pending EDM
		 EdEligibilityCargo[] pendEligCargo = maEgDataReader.getPreviousPendingRecords(person.getPersonID(), edm,tsMinRunDt,caseNum);
		 
		 // This fallback runs only in BATCH mode when the database returned no pending records. It
		 // reuses the eligibility arrays that earlier months of the same run cached in the answer
		 // map.
		 if(pendEligCargo.length == 0 && "BATCH".equals((String)answer.get("CASE_RUN_MODE"))){
			 EDBCLogger.debug("Inside pendEligCargo batchmode..");
				System.out.println("Inside pendEligCargo batchmode..");
				// A lookup one month back, for example an EDM in March, reads the February entry.
				// The key must equal the cached Timestamp exactly, or nothing is found.
				Timestamp prevEdm = new Timestamp(DateUtilities.addMonthsToDate(edm,-1).getTime());
				List<EdEligibilityCargo> personEligibilityCargoList = new ArrayList<EdEligibilityCargo>();
				Map<Timestamp, EdEligibilityCargo[]> edmEdEligibilityCargoArrayMap =(Map<Timestamp, EdEligibilityCargo[]>) answer.get("eligibilityCargoArrayMap");
				if(edmEdEligibilityCargoArrayMap.get(prevEdm) != null && edmEdEligibilityCargoArrayMap.get(prevEdm).length > 0)
				 {
					System.out.println("Inside pendEligCargo if prevEdm is not null..");
					 for(EdEligibilityCargo edEligibilityCargo : edmEdEligibilityCargoArrayMap.get(prevEdm)){
						   if(edEligibilityCargo.getIndivId()==person.getPersonID())
						        personEligibilityCargoList.add(edEligibilityCargo);
							}
				   }
				if(personEligibilityCargoList.isEmpty()){
				  //get pending record from the mass update records
					System.out.println("personEligibilityCargoList is empty::");
					EdEligibilityCargo[] pendEligCargonew = maEgDataReader.getPreviousPendingRecordsMassUpdate(person.getPersonID(),caseNum,tsMinRunDt);
					if(pendEligCargonew.length > 0){
						// Only the first mass-update record is used, even if several come back.
						personEligibilityCargoList.add(pendEligCargonew[0]);
						System.out.println("Adding new records of getPreviousPendingRecordsMassUpdate---");
						System.out.println("edgtraceId:" + pendEligCargonew[0].getEdgTraceId());
						
					}
					
				  
				}
				// If neither source finds anything, pendEligCargo stays the empty array from the
				// reader.
				if(!personEligibilityCargoList.isEmpty()){
					
					pendEligCargo = personEligibilityCargoList.toArray(new EdEligibilityCargo[0]);
					
					
				}
			
			 
		 }
			 
		//3. Process Previous and Pending EDM
		Map prevEDMStatusMap = new HashMap<>();
		
		// Authorized records are processed first, so they claim each TOA key first. For a given
		// TOA, only the first authorized record is stored.
		if(authEligCargo!=null && authEligCargo.length > 0){
			for(EdEligibilityCargo cargo:authEligCargo){
				//3.a Check if TOA already exists 
				if(!prevEDMStatusMap.containsKey(EnumTypes.EnumTypeOfAssistance.valueOf(cargo.getTypeOfAssistanceCd()))){
					populateMapWithTOAAsKey(prevEDMStatusMap, cargo, caseObj.getApplicationDate(), "PreviousOngoingAuthorizedRecord");
				}
			}
		}
		
		// Pending records either create the TOA entry or add or refresh its PreviousEDMCurrentRun
		// status under the TOA already claimed by an authorized record.
		if(pendEligCargo!=null && pendEligCargo.length > 0){
			for(EdEligibilityCargo edEligibility: pendEligCargo){
				
				//3.b Same logic as PrevEDM and Auth EDM. first verify if TOA already exists
				if(!prevEDMStatusMap.containsKey(EnumTypes.EnumTypeOfAssistance.valueOf(edEligibility.getTypeOfAssistanceCd()))){
					//TOA does not exists in Map so put Prev EDM of Current Run data
					populateMapWithTOAAsKey(prevEDMStatusMap, edEligibility, caseObj.getApplicationDate(), "PreviousEDMCurrentRun");
				}
				else{
					//TOA already exists. Now check final level map. 
					if(!(((HashMap)prevEDMStatusMap.get(EnumTypes.EnumTypeOfAssistance.valueOf(edEligibility.getTypeOfAssistanceCd()))).containsKey("PreviousEDMCurrentRun"))){
						//create new statusMap
						Map statusMap = new HashMap();
						//populate statusMap with edEligibility records 
						populateStatusMap(edEligibility, caseObj.getApplicationDate(), statusMap);
						//get currentCargoTypeMap
						Map cargoTypeMap = (HashMap)prevEDMStatusMap.get(EnumTypes.EnumTypeOfAssistance.valueOf(edEligibility.getTypeOfAssistanceCd()));
						//put status map in CargoTypeMap with key:PreviousEDMCurrentRun
						cargoTypeMap.put("PreviousEDMCurrentRun",statusMap);
					}
					else{
						//if already exists then
						populateMapWithTOA(prevEDMStatusMap,edEligibility,"PreviousEDMCurrentRun");
					}
				}

				
			}
		}
		
		//4. set the map in person
		person.setStatusOfPrevEdm(prevEDMStatusMap);
		
		//Find the first TOA date recorded for this person in the first time eligibility map
		Map mapForFirstElig=(Map) answer.get("firstTimeEligDetermineMap");	
		 System.out.println("map from session :: " + mapForFirstElig);
		// The first-time eligibility map is keyed by person id. Its value maps TOA names to dates.
		if(null != mapForFirstElig && mapForFirstElig.size() >0 && mapForFirstElig.containsKey(person.getPersonID())){
			
			
			System.out.println("person found in Map::" + person.getPersonID());
			Map<String,Date> mapForIntakeTOA=(Map) mapForFirstElig.get(person.getPersonID());
			Date dateMapOfTOA = null;
			
			if(null != mapForIntakeTOA && mapForIntakeTOA.size() > 0){
				System.out.println(" found map toa map for above indv : " + mapForIntakeTOA);
				//Get the first non null element in the map
				for (Map.Entry<String, Date> entry : mapForIntakeTOA.entrySet()) 
				{
					System.out.println("Key : " + entry.getKey() 
			                                  + " Value : " + entry.getValue());
						// The first non-null date in the map's iteration order is used.
						dateMapOfTOA = entry.getValue();
					//Taking first non null value from map - is enough
						if(dateMapOfTOA != null)
							break;
							
				}
				//Adding answer map to Person
				person.setMapForMAxRunTOA(mapForIntakeTOA);
					// The twelve-month date is set only for intake (IN) activity, and only when
					// some date was found.
					if(dateMapOfTOA != null && caseObj.getActivityType().equals(EnumTypes.EnumCaseMode.IN)){
						person.setTwelveMonthDate(dateMapOfTOA);
					}
					
			}
		}	
		

		//5. Get Pending Incurred Medical Expenses
		//Get edgTraceIds of pending EDM
		StringBuffer edgTraceIds = new StringBuffer();
		EdIndvIncDtlsCargo[] edIndvIncDtlsCargoArray = null;
		EdIndvMaBudgetCargo[] edIndvMaBudgetCargoArray = null;
		// The != compares Timestamp references, not time values. Pending trace ids are gathered
		// unless the same object was passed as both arguments.
		if(tsMinRunDt!=edm){
			for (EdEligibilityCargo edEligibility : pendEligCargo){
				
				// This builds a comma-separated id list, for example "101,102,103", for the reader
				// calls.
				if(edgTraceIds.length()==0){
					edgTraceIds.append(edEligibility.getEdgTraceId());
				}
				else{
					edgTraceIds.append("," + edEligibility.getEdgTraceId());
				}
			}
		}
		// Pending trace ids take priority. Authorized records are consulted only when none were
		// gathered, and the carry-over budget is read only in this pending branch.
		if(edgTraceIds.toString()!=null && edgTraceIds.toString().trim().length() > 0){
			EDBCLogger.debug("Incurred med expense pending records edg traceID ["+edgTraceIds.toString()+"]");
			edIndvIncDtlsCargoArray = maEgDataReader.getEdIndvIncDtlsCargoForIncurredMedExpense(caseNum, person.getPersonID(), edgTraceIds.toString());
			//6.add for carry over ie-incurred med expense/budget 
			edIndvMaBudgetCargoArray = maEgDataReader.getEdIndvMaBudgetCargoForCarryOverMedExpense(caseNum, person.getPersonID(), edgTraceIds.toString());
		}
		else if(authEligCargo!=null && authEligCargo.length > 0){
			// Only the first authorized record's payment begin date is checked. A null date is
			// passed as-is to the month comparison.
			Date prevPaymentDt = authEligCargo[0].getPaymentBegDt()!=null?new Date(authEligCargo[0].getPaymentBegDt().getTime()):null;
			if(DateUtilities.compareInMonthsEqualTo(prevPaymentDt,edm).equals(EnumTypes.EnumYesNo.N)){  //check whether the payment begin date and edm fall in different months
				edgTraceIds = new StringBuffer();
				for (EdEligibilityCargo edEligibilityCargo : authEligCargo) {
					if(edgTraceIds.length()==0){
						edgTraceIds.append(edEligibilityCargo.getEdgTraceId());
					}
					else{
						edgTraceIds.append("," + edEligibilityCargo.getEdgTraceId());
					}
				}
				if(edgTraceIds.toString()!=null && edgTraceIds.toString().trim().length() > 0){
					EDBCLogger.debug("Incurred med expense authorized records edm!=tsMin edg traceID ["+edgTraceIds.toString()+"]");
					edIndvIncDtlsCargoArray = maEgDataReader.getEdIndvIncDtlsCargoForIncurredMedExpense(caseNum, person.getPersonID(), edgTraceIds.toString());
				}
				
			}
			else{
				// When the payment month matches the EDM month, a separate set of authorized
				// records is fetched for incurred expenses.
				EdEligibilityCargo[] authEligCargoIMExp = maEgDataReader.getPreviousAuthEDMRecordsForIMExp(person.getPersonID(), edm,caseNum);
				if(authEligCargoIMExp!=null && authEligCargoIMExp.length > 0){
					edgTraceIds = new StringBuffer();
					for (EdEligibilityCargo edEligibilityCargo : authEligCargoIMExp) {
						if(edgTraceIds.length()==0){
							edgTraceIds.append(edEligibilityCargo.getEdgTraceId());
						}
						else{
							edgTraceIds.append("," + edEligibilityCargo.getEdgTraceId());
						}
					}
					if(edgTraceIds.toString()!=null && edgTraceIds.toString().trim().length() > 0){
						EDBCLogger.debug("Incurred med expense authorized records edm=tsMin edg traceID ["+edgTraceIds.toString()+"]");
						edIndvIncDtlsCargoArray = maEgDataReader.getEdIndvIncDtlsCargoForIncurredMedExpense(caseNum, person.getPersonID(), edgTraceIds.toString());
					}
				}
				
			}
		}
		
		if(edIndvIncDtlsCargoArray!=null)
		{
			for (EdIndvIncDtlsCargo cargo : edIndvIncDtlsCargoArray) 
			{
				// The list is a field and is never cleared here, so it accumulates results across
				// every call on this instance.
				edAllIndvIncDtlsCargoList.add(cargo);
			}			
		}
		
		EDBCLogger.debug("MAEgDataBO#Exiting loadPreviousEDMStatus");
		
		//Notice reasons of previous records

		List<EnumTypes.EnumNoticeReason> prevNoticeReasons = null;
		ArrayList<EnumTypes.EnumNoticeReason> prevAuthNoticeReasons = null;
		EdIndvNoticeReasonsCargo[] edReasonsCargos = (EdIndvNoticeReasonsCargo[]) answer.get("PREV_NOTICE_REASONS");
		Map<Long,List<EdIndvNoticeReasonsCargo>> edIndvReasonsCargosMap = maEgDataFilter.filterNoticeReasonsForIndv(edReasonsCargos);
		List<EdIndvNoticeReasonsCargo> edIndvReasonsCargos = edIndvReasonsCargosMap.get(person.getPersonID());
		Timestamp appDt = null;
		if(caseObj.getApplicationDate() !=null){  
			long time = caseObj.getApplicationDate().getTime();
		 	appDt =  new Timestamp(time);
		} 
		EdEligibilityCargo[] edEligibilityCargos = null;  
		// The trace ids are cached in the answer map under this key. Later persons sharing the
		// same answer reuse the array, which covers all individuals and is filtered per person
		// below.
		if(answer.containsKey("CURRENT_EDG_TRACE_ID_MAP"))
		 edEligibilityCargos  = (EdEligibilityCargo[]) answer.get("CURRENT_EDG_TRACE_ID_MAP");
		else 
		  {
			//getting all the trace Ids of prev records for current app month
			  edEligibilityCargos = maEgDataReader.getTraceIdsForCurrentApp(caseNum, appDt);
			  answer.put("CURRENT_EDG_TRACE_ID_MAP", edEligibilityCargos);
		  }
		
		    Map<Long,List<EdEligibilityCargo>> edEligibilityCargoMap = maEgDataFilter.filterEdgTraceIdsForIndvs(edEligibilityCargos);
			List<EdEligibilityCargo> edIndvEligibilityCargos = edEligibilityCargoMap.get(person.getPersonID());
			List<String> traceIdList = maEgDataFilter.filterTraceIdListForIndv(edIndvEligibilityCargos);
		    //traceIdForAuth list contains prev traceIds of authorized records for the current app month 
			List<String> traceIdForAuth = maEgDataReader.getTraceIdsForPrevAuthEDM(edIndvEligibilityCargos,edm);
			prevAuthNoticeReasons = new ArrayList<EnumTypes.EnumNoticeReason>();
			prevNoticeReasons = new ArrayList<EnumTypes.EnumNoticeReason>();
			if(edIndvReasonsCargos != null && !edIndvReasonsCargos.isEmpty())
		   		for(EdIndvNoticeReasonsCargo edIndvReasonsCargo: edIndvReasonsCargos)
		   		{
		   			// If a failure code cannot be converted, the reason stays NULL and is still
		   			// added to the list.
		   			EnumTypes.EnumNoticeReason noticeReason = EnumTypes.EnumNoticeReason.NULL;
		   			try {
		   				noticeReason =  EnumTypes.EnumNoticeReason.valueOf(edIndvReasonsCargo.getFailureReasonCode());
		   			} catch (Exception e) {
		   				EDBCLogger.debug("Exception occured while loading Previous Notice Reasons "+e.getMessage());
		   			}
		   			// Reasons that belong to current application-month records are excluded from
		   			// the previous notice reasons.
		   			if( null != traceIdList && !traceIdList.isEmpty())
		   				if(traceIdList.contains(String.valueOf(edIndvReasonsCargo.getEdgTraceId()))) //skip reasons of the current app month records
		   					continue;
		   			prevNoticeReasons.add(noticeReason);
		   		}

			if(edIndvReasonsCargos!=null && !edIndvReasonsCargos.isEmpty())
				for(EdIndvNoticeReasonsCargo edIndvReasonsCargo: edIndvReasonsCargos)
				{
					EnumTypes.EnumNoticeReason noticeReason = EnumTypes.EnumNoticeReason.NULL;
					// Only reasons from the authorized trace ids for this EDM are collected here.
					// This loop applies no application-month exclusion.
					if(null != traceIdForAuth && traceIdForAuth.contains(String.valueOf(edIndvReasonsCargo.getEdgTraceId())))
					   {	
						try {
							noticeReason =  EnumTypes.EnumNoticeReason.valueOf(edIndvReasonsCargo.getFailureReasonCode());
						} catch (Exception e) {
							EDBCLogger.debug("Exception occured while loading Previous Notice Reasons "+e.getMessage());
						}
					prevAuthNoticeReasons.add(noticeReason);
					}
				}

			person.setPreviousNoticeReasons(prevNoticeReasons);
			HashMap<Date,ArrayList<EnumTypes.EnumNoticeReason>> previousAuthNoticeReasonsMap = new HashMap<>();
			// The map is rebuilt on every call with a single entry keyed by this EDM, replacing
			// whatever the person held before.
			previousAuthNoticeReasonsMap.put(edm, prevAuthNoticeReasons);
			person.setPreviousAuthNoticeReasons(previousAuthNoticeReasonsMap);
										
	}
	
	public void loadReceivingACAInOtherCaseSw(Person person,long caseNum)
	{
		EDBCLogger.debug("MAEgDataBO#loadReceivingACAInOtherCaseSw START for Indv Id : "+person.getPersonID());
		// If the ACA map was never loaded, no flag is touched.
		if(CvEdMciEdgIndividualCargosFrLoadACAMap==null)
			return;
		List<CvEdMciEdgIndividualCargo> cvEdMciEdgIndividualCargos = CvEdMciEdgIndividualCargosFrLoadACAMap.get(person.getPersonID());
		if(cvEdMciEdgIndividualCargos != null){
			for (CvEdMciEdgIndividualCargo cargo : cvEdMciEdgIndividualCargos){
				String typeOfAssist = cargo.getTypeOfAssistanceCd();
				// A pre-ACA MA match sets its flag and stops the loop, so the MSP and non-pre-ACA
				// checks are skipped for that record and for all later records.
				if ("MA70".equalsIgnoreCase(typeOfAssist)
						|| "MA71".equalsIgnoreCase(typeOfAssist)
						|| "MA73".equalsIgnoreCase(typeOfAssist)
						|| "MA74".equalsIgnoreCase(typeOfAssist)
						|| "MA75".equalsIgnoreCase(typeOfAssist)
						|| "MA76".equalsIgnoreCase(typeOfAssist)
						|| "MA72".equalsIgnoreCase(typeOfAssist)) {
					person.setReceivingPreACAMABenefitsInOtherCase(true);
					break;
				}
				// All three flags are only ever set to true here and are never reset.
				if ("MS01".equalsIgnoreCase(typeOfAssist)
						|| "MS03".equalsIgnoreCase(typeOfAssist)
						|| "MS04".equalsIgnoreCase(typeOfAssist)
						|| "MS05".equalsIgnoreCase(typeOfAssist)) {
					person.setReceivingMSPBenefitsInOtherCase(true);
				}
				// Every code except MS02 and MS04 sets this flag, including MS01, MS03 and MS05,
				// which also set the MSP flag.
				if (!"MS02".equalsIgnoreCase(typeOfAssist) && !"MS04".equalsIgnoreCase(typeOfAssist)) {
					
					person.setReceivingNonPreACABenefitsInOtherCase(true);

				}

			}
		}
		EDBCLogger.debug("MAEgDataBO#loadReceivingACAInOtherCaseSw START for  Indv Id : "+person.getPersonID());
	}
    ArrayList<EdIndvMaBudgetCargo> edAllIndvMaBudgetCargoList = new ArrayList<>();
    
    /**
     * Fills the person with income inputs for eligibility month edm: disregards, standards, tribal
     * enrollment and the prior month's medical expense carry-over. Adds SSI living situation codes
     * to the caller's livingSitCodes set. Failed lookups or non-numeric parameter values propagate
     * as exceptions.
     */
    public void loadPersonDataForIncome(Person person, Timestamp edm, long caseNum, TreeSet<String> livingSitCodes, boolean isImaDisregardsDataExists, List<DcIndvIndEnrlmtCargo> dcIndvEnrlCargos) throws Exception {    
        EDBCLogger.debug("Entering MAEgDataBO#loadPersonDataForIncome for Case No : " + caseNum + " Indv Id : "
                + person.getPersonID() + " Edm : " + edm);      
        EdIndvEligibilityCargo edindvEligCargos[] = null;
        String yearToDtRemAmt=null;
        person.getPersonID();
        boolean ytdRemAdded = false;       

        person.getDOB();
        Timestamp tsDOB = DateComparisons.getTimestamp(person.getDOB());
        Calendar cal = Calendar.getInstance();
        cal.setTime(FwCalendar.getInstance().getDate().getTimestamp());  
        // Cutoff is 24 years before the framework's current date, not before edm.
        Timestamp ts23 = DateComparisons.addYears(DateComparisons.getTimestamp(cal.getTime()), -24);
        
        // Year-to-date remainder amount applies to persons born within the last 24 years
        if(DateComparisons.dateGTEQDateInTimestamp(tsDOB,ts23)){
             // Date.getMonth is zero-based, so 0 is January; getYear counts years from 1900.
             if((edm.getMonth() == 0) || (edm.getYear() == 114)){
                     yearToDtRemAmt = ReferenceTableManager.getValueByColumn(true, "MAEDFINPARMS","DSIXY", "FINPARAMETERS");
                     person.setYearToDateRemAmount(Double.parseDouble(yearToDtRemAmt));
                     ytdRemAdded=true;
             }
             if(!ytdRemAdded){
                     yearToDtRemAmt = ReferenceTableManager.getValueByColumn(true, "MAEDFINPARMS","DSIXY", "FINPARAMETERS");
                     person.setYearToDateRemAmount(Double.parseDouble(yearToDtRemAmt));
             }
           }               
        
        // The flag always mirrors isImaDisregardsDataExists.
        if (isImaDisregardsDataExists) {
            person.setHasDeniedIncomeMainAllowanceToCommSpouse(true);
        } else {
            person.setHasDeniedIncomeMainAllowanceToCommSpouse(false);
        }

        // Set the tribal enrollment information effective in the eligibility month
        if (dcIndvEnrlCargos != null && dcIndvEnrlCargos.size() > 0) {
            for (DcIndvIndEnrlmtCargo cargo : dcIndvEnrlCargos) {
                if (cargo != null) {
                    // A record applies when edm falls in or after its start month and in or before
                    // its end month. A null end date means it is still open. If several records
                    // match, the last one in the list wins.
                    if (EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareInMonthsGreaterThanEqualTo(edm, DateComparisons
                            .getDate(cargo.getEffStartDt()))) && (EnumTypes.EnumYesNo.Y.equals(DateUtilities
                            .compareInMonthsGreaterThanEqualTo(DateComparisons.getDate(cargo.getEffEndDt()), edm))
                            || cargo.getEffEndDt() == null)) {
                        person.setTribalEnrollmentNum(cargo.getEnrollmentNum());
                        person.setTribalEnrolmentName(cargo.getTribalAffiliation());
                    }
                }
            }
        }

        // Set the SSI living situation here
        if (person.getDacPickle() != null) {
            Iterator<DackPickle> dpIter = person.getDacPickle().iterator();

            while (dpIter.hasNext()) {
                DackPickle aDacPickle = dpIter.next();

                // Only living situations with a Y SSI/SSP payment indicator, a final pay date and
                // a non-NULL code are collected.
                if (EnumTypes.EnumYesNo.Y.equals(aDacPickle.getSsiSspPaymentInd()) && (aDacPickle.getFinalSsiPayDate() != null)
                        && (EnumTypes.EnumLivingSituationType.NULL != aDacPickle.getLivingSituation())) {
                    // CM is never added itself; it expands into IC and CLC. Duplicates collapse
                    // because the set is a TreeSet.
                    if (EnumTypes.EnumLivingSituationType.CM.equals(aDacPickle.getLivingSituation())) {
                        livingSitCodes.add(EnumTypes.EnumLivingSituationType.IC.name());
                        livingSitCodes.add(EnumTypes.EnumLivingSituationType.CLC.name());
                    } else {
                        livingSitCodes.add(aDacPickle.getLivingSituation().name());
                    }
                }
            }
        }

        String deemedIncomeDisregard = ReferenceTableManager.getValueByColumn(true, "MAEDFINPARMS", "DEID",
                "FINPARAMETERS");

        // A null or empty parameter leaves the person's existing value unchanged, and the same
        // holds for the lookups below.
        if (deemedIncomeDisregard != null && deemedIncomeDisregard.length() > 0) {
            person.setDeemedIncomeDisregard(Double.parseDouble(deemedIncomeDisregard));
        }

        String monthlyMaximum = ReferenceTableManager.getValueByColumn(true, "MAEDFINPARMS", "DSIXM",
                "FINPARAMETERS");

        if (monthlyMaximum != null && monthlyMaximum.length() > 0) {
            person.setMonthlyMaximum(Double.parseDouble(monthlyMaximum));
        }

        String standardShelterAllowance = ReferenceTableManager.getValueByColumn(true, "MAEDFINPARMS", "SSA",
                "FINPARAMETERS");

        if (standardShelterAllowance != null && standardShelterAllowance.length() > 0) {
            person.setStandardShelterAllowance(Double.parseDouble(standardShelterAllowance));
        }

        String basicNeedsStandard = ReferenceTableManager.getValueByColumn(true, "MAEDFINPARMS",
                "BNS", "FINPARAMETERS");
        if (basicNeedsStandard != null && basicNeedsStandard.length() > 0) {
            person.setBasicNeedsStandard(Double.parseDouble(basicNeedsStandard));
        }

        String maxNeedsStandard = ReferenceTableManager.getValueByColumn(true, "MAEDFINPARMS",
                "MNS", "FINPARAMETERS");

        if (maxNeedsStandard != null && maxNeedsStandard.length() > 0) {
            person.setMaxNeedsStandard(Double.parseDouble(maxNeedsStandard));
        }
        String parentdeemedIncomeDisregard = ReferenceTableManager.getValueByColumn(true,
                "MAEDFINPARMS", "AEID", "FINPARAMETERS");

        if (parentdeemedIncomeDisregard != null && parentdeemedIncomeDisregard.length() > 0) {
            person.setParentDeemedEarnedIncomeDisregard(Double.parseDouble(parentdeemedIncomeDisregard));
        }
        // Takes the incurred medical expense from the stored budget rows for this person. If
        // several rows match, the last one in the list wins.
        if(edAllIndvMaBudgetCargoList != null && edAllIndvMaBudgetCargoList.size() > 0){
        	for(EdIndvMaBudgetCargo edIndvMa:edAllIndvMaBudgetCargoList){
        		if(person.getPersonID() == edIndvMa.getIndvId()){
        			person.setMedExpCarryOverForPrsnFromPrevMnth(edIndvMa.getIncurMedExp());  
        		}
        	}
        }        

        EDBCLogger.debug("Exiting MAEgDataBO#loadPersonDataForIncome for Case No : " + caseNum + " Indv Id : "
                + person.getPersonID() + " Edm : " + edm);
    }
	 /**
	  * Package-visible and null by default. Every loader below checks for null or empty before
	  * reading.
	  */
    Map<Long, List<DcPreAdmScreeningsCargo>> dcPreAdmScrsMap = null;
    DcHealthCoveragesCargo[] healthCoverageCargos = null;
    Map<Long, List<DcFosterCareCargo>> dcFosterCareCargosMap = null;
    Map<Long, List<VAdditionalProgInfoCargo>> vAdditionalProgInfoCargosMap = null;
    Map<Long, List<VHifaWaiversCargo>> vHifaWaiversCargosMap = null;
    Map<Long, List<DcDacPickleInfoCargo>> dcDacPickleInfoCargosMap = null;
    Map<Long, List<VWaiversCargo>> vWaiversCargosMap = null;
    Map<Long, List<VWaiversCargo>> vWaiversCargosForIndvMap = null;




    /**
     * Keeps only IME deductions whose due date falls between three months before edm (as computed
     * by DateUtilities.addMonthsToDate) and edm, both ends inclusive. Each kept deduction becomes
     * an IM expense with type NS and VCL code V304.
     */
    public void loadIncurredDeductionExpenseDetail(ArrayList<Expense> expenseList, List<String> personNameLst, ArrayList<DcMedicalDeductionsCargo> dcMedicalDeductionsCargos, Date edm) throws Exception {
        ArrayList<Expense> expenseListIM = new ArrayList<Expense>();
        EDBCLogger.debug("STARTING MAEgDataBO#loadIncurredDeductionExpenseDetail ");
        if (dcMedicalDeductionsCargos != null) {
            for (DcMedicalDeductionsCargo medDedCargo : dcMedicalDeductionsCargos) {
                Date incurredDate = medDedCargo.getDueDt() != null
                        ? new Date(medDedCargo.getDueDt().getTime()) : null;
                if ("IME".equalsIgnoreCase(medDedCargo.getDeductionTypeCd()) && DateUtilities
                        .compareDatesLessThanEqualTo(incurredDate, edm).equals(EnumTypes.EnumYesNo.Y) && DateUtilities
                        .compareDatesGreaterThanEqualTo(incurredDate,
                                DateUtilities.addMonthsToDate(edm, -3)).equals(EnumTypes.EnumYesNo.Y)) {
                    Expense expense = new Expense();
                    expense.setExpenseType(EnumTypes.EnumExpenseType.NS);

                    expense.setIncurredDate(incurredDate);
                    if (StringUtils.isNotEmpty(medDedCargo.getInitialBillStatusCd())) {
                        // Enum.valueOf needs the code to match a constant name exactly and throws
                        // IllegalArgumentException otherwise; an empty code is skipped instead.
                        expense.setBillStatus(
                                EnumTypes.EnumIncurredBillStatus.valueOf(medDedCargo.getInitialBillStatusCd()));
                    }

                    expense.setExpenseCategory(EnumTypes.EnumExpenseCategory.IM);
                    expense.setExpenseSeqNum(medDedCargo.getSequenceNum());
                    if (StringUtils.isNotEmpty(medDedCargo.getFrequencyCd())) {
                        expense.setFrequency(EnumTypes.EnumFrequencyType.valueOf(medDedCargo.getFrequencyCd()));
                    }

                    expense.setFinalExpenseDate(
                            medDedCargo.getFinalDt() != null ? new Date(medDedCargo.getFinalDt().getTime()) : null);
                    expense.setExpensePersonID(medDedCargo.getIndvId());

                    expense.setExpenseAmount(medDedCargo.getAmountPerFreq());
                    expense.setTempExpenseAmount(expense.getExpenseAmount());

                    expense.setExpenseVerfReceivedDt(medDedCargo.getVerfReceivedDt() != null
                            ? new Date(medDedCargo.getVerfReceivedDt().getTime()) : null);
                    expense.setExpenseVrfCd(medDedCargo.getMedicalDedVrfCd());

                    // Create ExpenseDetailRef with all the details
                    String expenseDetailRef = createExpenseDetailRef(expense.getExpenseType(),
                            medDedCargo.getSequenceNum(), expense.getExpenseCategory());
                    expense.setExpenseDetailRef(expenseDetailRef);

                    if (medDedCargo.getEffBeginDt() != null) {
                        expense.setExpenseEffBeginDt(new Date(medDedCargo.getEffBeginDt().getTime()));
                    }
                    if (medDedCargo.getEffEndDt() != null) {
                        expense.setEffectiveEndDt(new Date(medDedCargo.getEffEndDt().getTime()));
                    }
                    expense.setVclCode(EnumTypes.EnumVCLCode.V304);
                    expenseListIM.add(expense);
                }
            }
        }
        
        
        // Sorted before appending, so the IM expenses enter expenseList in ExpenseRecordComparator
        // order, after any entries already there.
        Collections.sort(expenseListIM, new ExpenseRecordComparator());
        if (expenseListIM != null) {
            for (Expense expense : expenseListIM) {
                if (edAllIndvIncDtlsCargoList != null) {
                    for (EdIndvIncDtlsCargo edIndvIncDtlsCargo : edAllIndvIncDtlsCargoList) {
                        if (expense.getExpenseSeqNum() == edIndvIncDtlsCargo.getSeqNum() && "IM"
                                .equalsIgnoreCase(edIndvIncDtlsCargo.getIncCategoryCd()) && expense.getExpensePersonID() == edIndvIncDtlsCargo.getIndvId()) {
                            

                        }
                    }
                }
                // Unused amount is the expense amount less the used amount; for example, 250 with
                // 100 used leaves 150.
                expense.setUnusedAmount(expense.getExpenseAmount() - expense.getUsedAmount());
                // When expenseList is null, the built expenses are dropped.
                if (expenseList != null) {
                    expenseList.add(expense);
                }
            }
        }
        EDBCLogger.debug("EXITING MAEgDataBO#loadIncurredDeductionExpenseDetail");
    }

  

    /**
     * maEgDataReader must be set before this is called.
     */
    public DcBlindWrkExpenseCargo[] fetchAllDisabledWorkExForCase(String allIndvList, Timestamp edm) {
        return maEgDataReader.getDcBlindWrkExpenseCargo(allIndvList, edm);

    }

    /**
     * Query parameters are positional: last day of edm's month, then edm, then the id list.
     */
    public DcBlindWrkExpenseCargo[] getDcBlindWrkExpenseCargo(String allIndvList, Timestamp edm) {

        EDBCLogger.debug(
                "MAEgDataReader#getDcBlindWrkExpenseCargo START for Indv Id : " + allIndvList + " and Edm : " + edm);

        long startTime = System.currentTimeMillis();
        DcBlindWrkExpenseCargo[] dcBlindWrkExpCargos = null;
        DcBlindWrkExpenseCollection coll = null;
        try {
            Object[] obList = new Object[3];
            obList[0] = DateComparisons.getLastDayOfDate(edm);
            obList[1] = edm;
            obList[2] = allIndvList;

            coll = new DcBlindWrkExpenseCollection();
            dcBlindWrkExpCargos = (DcBlindWrkExpenseCargo[]) coll
                    .select("findByPrsnIdAndBnftMonth", obList);
            long endTime = System.currentTimeMillis();
            long totalTime = endTime - startTime;
            // Elapsed time is added to the shared reader-time total only on success; an exception
            // skips it.
            MAEligibilityManager.maReaderTime += totalTime;

        }

        catch (ApplicationException e) {
            EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
            // Both checked exceptions are wrapped in a DataException with level 3, so callers see
            // a single exception type.
            throw new DataException(DataException.MAJOR, "MaEgDataReader", "getDcBlindWrkExpenseCargo",
                    "Some ApplicationException from coll.select(..)", e);
        } catch (FrameworkException e) {
            EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
            throw new DataException(DataException.MAJOR, "MaEgDataReader", "getDcBlindWrkExpenseCargo",
                    "Some FrameworkException from coll.select(..)", e);
        }
        EDBCLogger.debug(
                "MAEgDataReader#getDcBlindWrkExpenseCargo END for Indv Id : " + allIndvList + " and Edm : " + edm);
        return dcBlindWrkExpCargos;
    }

    /**
     * Converts every blind/disabled work-expense record into a BD expense with VCL code V309, with
     * no date filter. expenseList must be non-null whenever records are passed.
     */
    public void loadDisabilityTypeExpenseDetail(ArrayList<Expense> expenseList, List<String> personNameLst,
            ArrayList<DcBlindWrkExpenseCargo> dcBlindWrkExpenseCargos) throws Exception {
        EDBCLogger.debug("STARTING MAEgDataBO#loadDisabilityTypeExpenseDetail");
        if (dcBlindWrkExpenseCargos != null) {
            for (DcBlindWrkExpenseCargo dcBlindWrkExpenseCargo : dcBlindWrkExpenseCargos) {
                Expense expense = new Expense();
                expense.setExpenseType(EnumTypes.EnumExpenseType.NS);
                if (StringUtils.isNotEmpty(dcBlindWrkExpenseCargo.getImpairmentTypeCd())) {
                    expense.setDisabilityImpairementType(
                            EnumTypes.EnumDisabilityImpairementType.valueOf(dcBlindWrkExpenseCargo.getImpairmentTypeCd()));
                }
                expense.setExpenseCategory(EnumTypes.EnumExpenseCategory.BD);
                expense.setExpenseSeqNum(dcBlindWrkExpenseCargo.getBdWeSeqNum());
                if (StringUtils.isNotEmpty(dcBlindWrkExpenseCargo.getFrequencyCd())) {
                    expense.setFrequency(EnumTypes.EnumFrequencyType.valueOf(dcBlindWrkExpenseCargo.getFrequencyCd()));
                }

                expense.setFinalExpenseDate(
                        dcBlindWrkExpenseCargo.getFinalExpenseDt() != null ? new Date(dcBlindWrkExpenseCargo.getFinalExpenseDt().getTime()) : null);
                expense.setExpensePersonID(dcBlindWrkExpenseCargo.getIndvId());
                // The NS type set above is only a default, replaced when the record carries its
                // own expense type code. The detail reference below must be built after this so it
                // uses the final type.
                if (StringUtils.isNotEmpty(dcBlindWrkExpenseCargo.getExpenseTypeCd())) {
                    expense.setExpenseType(EnumTypes.EnumExpenseType.valueOf(dcBlindWrkExpenseCargo.getExpenseTypeCd()));
                }

                expense.setExpenseAmount(dcBlindWrkExpenseCargo.getAmtPerFrequency());
                expense.setTempExpenseAmount(expense.getExpenseAmount());

                expense.setExpenseVerfReceivedDt(dcBlindWrkExpenseCargo.getVerfReceivedDt() != null ? new Date(
                        dcBlindWrkExpenseCargo.getVerfReceivedDt().getTime()) : null);
                expense.setExpenseVrfCd(dcBlindWrkExpenseCargo.getExpenseVerifCd());
                // Create ExpenseDetailRef with all the details
                String expenseDetailRef = createExpenseDetailRef(expense.getExpenseType(),
                        dcBlindWrkExpenseCargo.getBdWeSeqNum(), expense.getExpenseCategory());
                expense.setExpenseDetailRef(expenseDetailRef);

                if (dcBlindWrkExpenseCargo.getEffBeginDt() != null) {
                    expense.setExpenseEffBeginDt(new Date(dcBlindWrkExpenseCargo.getEffBeginDt().getTime()));
                }
                if (dcBlindWrkExpenseCargo.getEffEndDt() != null) {
                    expense.setEffectiveEndDt(new Date(dcBlindWrkExpenseCargo.getEffEndDt().getTime()));
                }
                expense.setVclCode(EnumTypes.EnumVCLCode.V309);
                expenseList.add(expense);
            }
        }
        EDBCLogger.debug("EXITING MAEgDataBO#loadDisabilityTypeExpenseDetail");
    }

    /**
     * Format is incomeRef;paymentExpenseType;effBeginDate;avgMethod, and StringBuffer appends a
     * null part as the text "null".
     */
    private String createIncomePayExpenseDetailRefAvg(String sTypeCd, long seqNum, String avgMthd, String incCategory,
            String sPaymentExpenseTypeCd, Timestamp effBegDt) {
        String sDelimiter = ";";
        StringBuffer sbIncomePayExpenseDetailRef = new StringBuffer();

        sbIncomePayExpenseDetailRef.append(createIncomeDetailRef(sTypeCd, seqNum, incCategory));
        sbIncomePayExpenseDetailRef.append(sDelimiter);
        sbIncomePayExpenseDetailRef.append(sPaymentExpenseTypeCd);
        sbIncomePayExpenseDetailRef.append(sDelimiter);
        sbIncomePayExpenseDetailRef.append(DateComparisons.getStringDate(effBegDt));
        sbIncomePayExpenseDetailRef.append(sDelimiter);
        sbIncomePayExpenseDetailRef.append(avgMthd);
        return sbIncomePayExpenseDetailRef.toString();
    }

    /**
     * Adds one disability NonFinData record for indvId with VCL code V017. The verification date
     * and code are copied only when both are present.
     */
    public void populateNFVerfDisabilityDetail(ArrayList<NonFinData> nonFinList,
            DcDisabilityCargo dcDisabilityCargo, long indvId) {
        NonFinData nonFinData = new NonFinData();

        if (dcDisabilityCargo.getEffBeginDt() != null) {
            nonFinData.setEffectiveBeginDt(new Date(dcDisabilityCargo.getEffBeginDt().getTime()));
        }
        if (dcDisabilityCargo.getEffEndDt() != null) {
            nonFinData.setEffectiveEndDt(new Date(dcDisabilityCargo.getEffEndDt().getTime()));
        }
        nonFinData.setNonFinIndvId(indvId);
        nonFinData.setNonFinDataType("disability");
        nonFinData.setVclCode(EnumTypes.EnumVCLCode.V017);
        if (dcDisabilityCargo.getVerfReceivedDt() != null && dcDisabilityCargo.getDisStartDtVrfCd() != null) {
            nonFinData.setNonFinVerfReceivedDt(DateComparisons.getDate(dcDisabilityCargo.getVerfReceivedDt()));
            nonFinData.setNonFinVrfCd(dcDisabilityCargo.getDisStartDtVrfCd());
        }
        String nonFinDetRef = null;
        // The reference is lower-cased with the default locale and trimmed.
        nonFinDetRef = createNFDetailRef("disability", indvId).toLowerCase(Locale.getDefault()).trim();

        if (nonFinDetRef != null) {
            nonFinData.setNonFinDetailRef(nonFinDetRef);
        }
        nonFinList.add(nonFinData);

    }

    /**
     * Returns without touching the person when the map is unset. When the map has no entry for the
     * person, they get an empty list.
     */
    public void loadDacPickleData(Person person) throws GenericRunTimeException, Exception {

        EDBCLogger.debug("MAEgDataBO#Entering loadDacPickleData for Person:" + person.getPersonID());

        if (dcDacPickleInfoCargosMap == null) {
            return;
        }

        List <DcDacPickleInfoCargo> dcDacPickleInfoCargo = dcDacPickleInfoCargosMap.get(person.getPersonID());
        ArrayList<DackPickle> dacpicklelist = new ArrayList<DackPickle>();

        if(dcDacPickleInfoCargo != null)
        {

            for(DcDacPickleInfoCargo cargo : dcDacPickleInfoCargo)
            {
                DackPickle dacpickle = new DackPickle();

                dacpickle.setBeginDate(DateComparisons.getDate(cargo.getEffBeginDt()));
                dacpickle.setEndDate(DateComparisons.getDate(cargo.getEffEndDt()));
                dacpickle.setPersonID(cargo.getIndvId());

                if (cargo.getFinalDacDt()!= null)
                {
                    dacpickle.setFinalDacDate(DateComparisons.getDate(cargo.getFinalDacDt()));
                }

                // A blank code is skipped, and any other value must exactly match an EnumYesNo
                // constant name or valueOf throws.
                if (StringUtils.isNotEmpty(cargo.getSsiSspPayment()))
                {
                    dacpickle.setSsiSspPaymentInd(EnumTypes.EnumYesNo.valueOf(cargo.getSsiSspPayment()));
                }

                if (cargo.getDacSsa()!= null)
                {

                    dacpickle.setDacSsaInd(EnumTypes.EnumYesNo.valueOf(cargo.getDacSsa()));
                }

                if (StringUtils.isNotEmpty(cargo.getLvsiCd()))
                {
                    dacpickle.setLivingSituation(EnumTypes.EnumLivingSituationType.valueOf(cargo.getLvsiCd()));
                }

                dacpickle.setFinalSsiPayDate(DateComparisons.getDate(cargo.getFinalSsiPayDt()));
                dacpickle.setLastSsiAmount(cargo.getLastSsiAmount());

                if (Double.toString(cargo.getDacAmount())!= null && Double.toString(cargo.getDacAmount()).length() > 0){
                    dacpickle.setCurrentDacAmount(cargo.getDacAmount());
                }

                dacpicklelist.add(dacpickle);
            }
        }
        person.setDacPickle(dacpicklelist);
        EDBCLogger.debug("MAEgDataBO#Exiting loadDacPickleData");
    }

    /**
     * Returns without changes when the waiver map is unset. The person's waiver list is replaced
     * only when the map has an entry for them.
     */
    public void loadWaiversDetails(Person person) {
        EDBCLogger.debug("MAEgDataBO#Entering loadWaversDetails for Person:" + person.getPersonID());
        if (vWaiversCargosMap == null) {
            return;
        }
        List<VWaiversCargo> waiversCargo = vWaiversCargosMap.get(person.getPersonID());
        ArrayList<Waiver> waiversList = new ArrayList<Waiver>();
        if (waiversCargo != null) {
            ArrayList<ContinuousSpan<VWaiversCargo>> continuousSpanList = getContinuousSpanListForWaiver(person);

            for (VWaiversCargo cargo : waiversCargo) {
                Waiver waiver = new Waiver();
                waiver.setPersonID(cargo.getPrsnIdSeq());
                if (cargo.getWaiverBeginDt() != null) {
                    waiver.setEntryDt(new Date(cargo.getWaiverBeginDt().getTime()));
                }
                if (cargo.getWaiverEndDt() != null) {
                    waiver.setDischargeDt(new Date(cargo.getWaiverEndDt().getTime()));
                }
                if (cargo.getWvrtCd() != null) {
                    waiver.setWaiverType(EnumTypes.EnumWaiverType.valueOf(cargo.getWvrtCd()));
                }

                // Each waiver gets the span that contains its begin date. If several spans match,
                // the last one in the list wins. When spans exist, every waiver begin date must be
                // non-null for isBetween.
                if (continuousSpanList != null) {
                    for (ContinuousSpan tempContinuousSpan : continuousSpanList) {
                        if (isBetween(tempContinuousSpan, cargo.getWaiverBeginDt())) {
                            waiver.setContinuousSpanBeginDate(tempContinuousSpan.getStartDate());
                            waiver.setContinuousSpanEndDate(tempContinuousSpan.getEndDate());

                        }
                    }
                }
                waiversList.add(waiver);
            }
            person.setWaivers(waiversList);
        }
        // Checks whatever waivers the person already holds, including ones set before this call.
        // The switch is only ever turned on here, never reset to false.
        if (person.getWaivers() != null && person.getWaivers().size() > 0) {
            person.setWaiverSW(true);
        }
        EDBCLogger.debug("MAEgDataBO#Exiting loadWaversDetails");
    }
    /**
     * Builds this person's waiver spans by joining a record to the span before it only when that
     * span's end timestamp equals the record's begin timestamp exactly. For example, Jan 1–Mar 1
     * followed by Mar 1–Jun 1 becomes one span Jan 1–Jun 1, but Jan 1–Feb 28 followed by Mar 1–Jun
     * 1 stays as two spans. Only neighbours in list order are compared, so the result depends on
     * how the list is ordered. Returns null when the map is unset and an empty list when the
     * person has no entry.
     */
    private ArrayList<ContinuousSpan<VWaiversCargo>> getContinuousSpanListForWaiver(Person person) {

        if (vWaiversCargosForIndvMap == null)
        {
            return null;
        }

        ArrayList<ContinuousSpan<VWaiversCargo>> continuousSpanList = new ArrayList<ContinuousSpan<VWaiversCargo>>();
        List<VWaiversCargo> VWaiversCargosForIndv = vWaiversCargosForIndvMap.get(person.getPersonID());

        if (VWaiversCargosForIndv != null) {
            ContinuousSpan<VWaiversCargo> currentSpan = null;
            for (VWaiversCargo waiverCargo : VWaiversCargosForIndv) {
                if (currentSpan == null) {
                    currentSpan = new ContinuousSpan<VWaiversCargo>();
                    currentSpan.setStartDate(waiverCargo.getWaiverBeginDt());
                    currentSpan.setEndDate(waiverCargo.getWaiverEndDt());
                    continuousSpanList.add(currentSpan);
                } else {
                    // A span with a null end date is open-ended and is never extended, so the
                    // record after it always starts a new span.
                    if (continuousSpanList.get(continuousSpanList.size() - 1).getEndDate() != null &&
                            continuousSpanList.get(continuousSpanList.size() - 1).getEndDate()
                                    .equals(waiverCargo.getWaiverBeginDt())) {
                        continuousSpanList.get(continuousSpanList.size() - 1).setEndDate(waiverCargo.getWaiverEndDt());
                    } else {
                        ContinuousSpan<VWaiversCargo> currentSpan1
                                = new ContinuousSpan<VWaiversCargo>();
                        currentSpan1.setStartDate(waiverCargo.getWaiverBeginDt());
                        currentSpan1.setEndDate(waiverCargo.getWaiverEndDt());
                        continuousSpanList.add(currentSpan1);
                    }
                }
            }
        }
        return continuousSpanList;
    }
    /**
     * Inclusive at both ends, and a null span end counts as open-ended. beginDate must not be
     * null, because getTime() is called on it directly.
     */
    public static boolean isBetween(ContinuousSpan<?> tempContinuousSpan, Timestamp beginDate) {
        Date tempDate = new Date(beginDate.getTime());
        if (tempDate.compareTo(tempContinuousSpan.getStartDate()) >= 0) {
            if (tempContinuousSpan.getEndDate() == null || tempDate.compareTo(tempContinuousSpan.getEndDate()) <= 0) {
                return true;
            }
        }
        return false;
    }

    


    /**
     * maEgDataReader must be set before this is called.
     */
    public DcDependentRltnCargo[] fetchDcDependentRltnDetails(String allIndvIds, Timestamp edm) {
        return maEgDataReader.getDcDependentRltnCargoForAllIndv(allIndvIds, edm);
    }

    /**
     * Looks up alien records by the person's id using a probe cargo; edm is only logged. Only the
     * first returned row is read.
     */
    public void loadEmergencyAlienSw(Person person, Timestamp edm) throws ApplicationException, FrameworkException {

        EDBCLogger.debug("MAEgDataBO#Entering loadEmergencyAlienSw for EDM:" + edm);

        long startTime = System.currentTimeMillis();
        
        DcIndividualAlienCargo[] alienCargoArray = null;
        DcIndividualAlienCollection alienCollection = new DcIndividualAlienCollection();
        DcIndividualAlienCargo alienCargo = new DcIndividualAlienCargo();
        alienCargo.setIndvId(person.getPersonID());
        alienCollection.add(alienCargo);
        alienCargoArray = (DcIndividualAlienCargo[]) alienCollection.select("findByIndvId");

        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        // Time is added only when the select does not throw.
        MAEligibilityManager.maReaderTime += totalTime;

        // With no rows or a null switch, the person's flag is left unchanged. "Y" in any case
        // gives Y and any other value gives N.
        if (alienCargoArray != null && alienCargoArray.length > 0 && alienCargoArray[0].getAlienEmergencyMedicalSw() != null) {
            if ("Y".equalsIgnoreCase(alienCargoArray[0].getAlienEmergencyMedicalSw())) {
                person.setEmergencyAlienApplied(EnumTypes.EnumYesNo.Y);
            } else {
                person.setEmergencyAlienApplied(EnumTypes.EnumYesNo.N);
            }
        }
        EDBCLogger.debug("MAEgDataBO#Exiting loadEmergencyAlienSw");
    }
    Map<Long, List<DcQualifyingWrkActCargo>> dcQualifyingWorkActivitiesCargosMap = null;
	 

	
	public void loadAdoptionSw(Person person, Timestamp edm) throws ApplicationException, FrameworkException {
		EDBCLogger.debug("MAEgDataBO#Entering loadAdoptionSw for EDM:" + edm);
		
		long startTime = System.currentTimeMillis();
		DcIndvCargo indvCargo = new DcIndvCargo();
		DcIndvCargo cargoArr[] = null;
		DcIndvCollection dcIndvCollection= new DcIndvCollection();
		indvCargo.setIndvId(person.getPersonID());
		dcIndvCollection.add(indvCargo);
		cargoArr =(DcIndvCargo[]) dcIndvCollection.select("findByIndividualId");
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
	
		// The static counter accumulates reader time across calls, so only the elapsed time of
		// this lookup is added.
		MAEligibilityManager.maReaderTime +=totalTime;
		// Only the first returned row counts. When no row comes back, the adoption flag keeps
		// whatever value it already had.
		if(cargoArr != null && cargoArr.length > 0)
		{
			if("Y".equalsIgnoreCase(cargoArr[0].getAdoptionSw()))
			{
				person.setAdoptionQSw(true);
			}
			else
			{
				person.setAdoptionQSw(false);
			}
		}
			
		EDBCLogger.debug("MAEgDataBO#Exiting loadAdoptionSw");
	}
	
	
	
	
	  public void loadPreAdmissionScreeningDetails(Person person){

		   EDBCLogger.debug("MAEgDataBO#Entering loadPreAdmissionScreeningDetails for Individual:" + person.getPersonID());
		   
		   // An empty map is treated the same as a null one, so the person is not touched at all.
		   if(dcPreAdmScrsMap!=null && !dcPreAdmScrsMap.isEmpty()){

			   List<DcPreAdmScreeningsCargo> dcPreAdmissionScreeningsCargos= dcPreAdmScrsMap.get(person.getPersonID());
			   PreAdmissionScreening preAdmissionScreening;
			   ArrayList<PreAdmissionScreening> preadmissionScreeningsList = new ArrayList<PreAdmissionScreening>();
			   
			   // With no rows for this person, the existing screening list is kept rather than
			   // cleared.
			   if(dcPreAdmissionScreeningsCargos != null){
				   for(DcPreAdmScreeningsCargo cargo : dcPreAdmissionScreeningsCargos){
					   preAdmissionScreening = new PreAdmissionScreening();  
					   if(cargo.getEffBeginDt()!= null){
						   // Each Timestamp is copied into a plain Date. A null date leaves that
						   // side of the span unset.
						   preAdmissionScreening.setStartDate(new Date(cargo.getEffBeginDt().getTime()));
					   }
					   if (cargo.getEffEndDt()!= null){
						   preAdmissionScreening.setEndDate(new Date(cargo.getEffEndDt().getTime()));
					   }
					   preadmissionScreeningsList.add(preAdmissionScreening);
				   }
				   person.setPreadmissionScreenings(preadmissionScreeningsList);
			   }
			   
			   // The switch is only ever set to true, based on whatever list the person now holds,
			   // including one set earlier.
			   if(person.getPreadmissionScreenings()!=null && person.getPreadmissionScreenings().size()>0){
				   		person.setPreadmissionScreeningSw(true);
			   }
		  }
		   

		   EDBCLogger.debug("MAEgDataBO#Exiting loadPreAdmissionScreeningDetails");

	  }
	
	/**
	 * This method finds health coverage and its end date (if applicable) for the person
	 * @param person
	 * @param edm
	 */
	public void loadHealthCovInformation(Person person, long caseNum, Timestamp edm){
	DcHealthCoveragesCargo dcHealthCoveragesCargo;
	if(healthCoverageCargos != null && healthCoverageCargos.length > 0){
		// Rows are scanned in array order. The first row for this person whose begin date is on or
		// before the EDM wins.
		for(DcHealthCoveragesCargo cargo : healthCoverageCargos){
			if(cargo.getIndvId() == person.getPersonID()){
				dcHealthCoveragesCargo = cargo;
				try {
					if(DateComparisons.dateLTEQDateInTimestamp(dcHealthCoveragesCargo.getEffBeginDt(), edm)
							&& dcHealthCoveragesCargo.getIndvId() == person.getPersonID()){
						person.setMedHcChk(true);
						// A null end date leaves any earlier end date on the person as it was.
						if(null != dcHealthCoveragesCargo.getEffEndDt()) {
							person.setHealthCovEndDt(DateComparisons.getDate(dcHealthCoveragesCargo.getEffEndDt()));
							}
						if(null != dcHealthCoveragesCargo.getInseCd()){
							person.setExceptionCode(dcHealthCoveragesCargo.getInseCd());
							}
						if(dcHealthCoveragesCargo.getEffBeginDt() != null){
							person.setHealthCoverageExist(EnumTypes.EnumYesNo.Y);
						} 
						// Returning here means later rows for the same person are ignored, even if
						// they also qualify.
						return;	
					}
				} catch (EDBCException e) {
					// A date comparison failure on one row is logged, and the scan moves on to the
					// next row.
					EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
				}
			}
		}
	}
	}	

	/**
	  * This method loads the Foster Care Details. 
	  * @param person
	* @throws EDBCException 
	  */
	 public void loadFosterCareDetails(Person person) throws EDBCException{
		  
		 EDBCLogger.debug("MAEgDataBO#Entering loadFosterCareDetails for Individual:" + person.getPersonID());
		 DcFosterCareCargo dcFosterCareCargoTemp = null;
		 // Without a map there is nothing to load, and any existing foster care list is kept.
		 if(dcFosterCareCargosMap == null){
			 return;
		 }
		 List<DcFosterCareCargo> dcFosterCareCargoList = dcFosterCareCargosMap.get(person.getPersonID());
		 FosterCare fosterCare;
		 if(dcFosterCareCargoList != null){
			 ArrayList<FosterCare> fosterCaresList = new ArrayList<FosterCare>();
		 
			 // One FosterCare is created per row. A row that is neither FCI nor FCS still produces
			 // an entry, carrying only the person id.
			 for(DcFosterCareCargo dcFosterCareCargo : dcFosterCareCargoList){
				 fosterCare = new FosterCare();
				 dcFosterCareCargoTemp = dcFosterCareCargo;
				 if("FCI".equalsIgnoreCase(dcFosterCareCargoTemp.getFcTypeCd())){
					 if (dcFosterCareCargoTemp.getEffBeginDt()!= null) {
						 fosterCare.setFcStartDt(DateComparisons.getDate(dcFosterCareCargoTemp.getEffBeginDt()));
						}
					 if(dcFosterCareCargoTemp.getEffBeginDt()!= null) {
						 fosterCare.setFcEndDt(DateComparisons.getDate(dcFosterCareCargoTemp.getEffEndDt()));
						}
					 if(dcFosterCareCargoTemp.getFcIveStsCd()!= null) {
						 // valueOf throws IllegalArgumentException when the stored code is not an
						 // exact constant name.
						 fosterCare.setFcStatusType(EnumTypes.EnumFosterCareStatusType.valueOf(dcFosterCareCargoTemp.getFcIveStsCd()));
						}
				 }
					
				 // FCS rows fill the service fields, while FCI rows fill the placement fields
				 // above.
				 if("FCS".equalsIgnoreCase(dcFosterCareCargoTemp.getFcTypeCd())) {
					 if(dcFosterCareCargoTemp.getEffBeginDt()!= null){ 
						 fosterCare.setFcServiceStartDt(DateComparisons.getDate(dcFosterCareCargoTemp.getEffBeginDt()));
						}
					 if(dcFosterCareCargoTemp.getEffBeginDt()!= null) {
						 fosterCare.setFcServiceEndDt(DateComparisons.getDate(dcFosterCareCargoTemp.getEffEndDt()));
						}
					 if (dcFosterCareCargoTemp.getFcRewCd()!= null) {
						 fosterCare.setFcReviewCode(EnumTypes.EnumfcReviewCode.valueOf(dcFosterCareCargoTemp.getFcRewCd()));
						}
					 if( dcFosterCareCargoTemp.getFcRewDt()!= null) {
						 fosterCare.setFcReviewDt(DateComparisons.getDate(dcFosterCareCargoTemp.getFcRewDt()));
						}
				 }
				 fosterCare.setPersonID(dcFosterCareCargoTemp.getIndvId());
				 fosterCaresList.add(fosterCare);
			 }
			 person.setFosterCares(fosterCaresList);
	  }
		 EDBCLogger.debug("MAEgDataBO#Exiting loadFosterCareDetails");
	 }
	 
	 /**
	  * Loads the SSI spans of the benefit month for each person.
	  * @param personList
	  * @param edm
	  * @throws GenericRunTimeException 
	  */
	 public void loadSSIData(List<Person> personList,Timestamp edm) throws GenericRunTimeException,NumberFormatException{
			
			EDBCLogger.debug("MAEgDataBO#Entering loadSSIData for EDM:" + edm);
			long startTime = System.currentTimeMillis();
			// A null or empty list skips the queries, but the elapsed time is still added to the
			// reader counter.
			if(personList != null && personList.size() > 0){
				for(Person person : personList){
					long  personId = person.getPersonID();
					DcSsiSpansCargo[] ssiSpansCargoArr = null;
					DcSsiSpansCollection ssiSpansColl = null;
					List<DcSsiSpansCargo> ssiSpansCargoLst = null;
					
					
					try{
						ssiSpansColl = new DcSsiSpansCollection();
						boolean receivingSsi = false;
						// SsiVerificationDetails
						List<SsiVerificationDetails> ssiVerificationList = new ArrayList<SsiVerificationDetails>();
						DcSsiSpansCargo inputCargo = new DcSsiSpansCargo();
						inputCargo.setIndvId(personId);
						// The query window is the whole calendar month containing the EDM. For
						// example, an EDM of March 15 gives March 1 through March 31.
						inputCargo.setEffBeginDt(new java.sql.Timestamp(DateUtilities.getFirstDayOfMonth(edm).getTime()));
						inputCargo.setEffEndDt(new java.sql.Timestamp(DateUtilities.getLastDayOfMonth(edm).getTime()));
						ssiSpansColl.add(inputCargo);
						ssiSpansCargoArr = (DcSsiSpansCargo[]) ssiSpansColl.select("findByIndvIdAndBenefitMonth");

						if(ssiSpansCargoArr != null && ssiSpansCargoArr.length > 0){
							for(DcSsiSpansCargo cargo : ssiSpansCargoArr){
								if(cargo != null){
										// These dates are overwritten for each row, so the last
										// non-null row returned sets them.
										person.setSSIBeginDt(DateComparisons.getDate(cargo.getEffBeginDt()));
										person.setSSIEndDt(DateComparisons.getDate(cargo.getEffEndDt()));
										if(cargo != null && cargo.getSsiTypeCd() != null  && (cargo.getSsiTypeCd() != null  || cargo.getSsiTypeCd().equals("B") || cargo.getSsiTypeCd().equals("SSIP") || cargo.getSsiTypeCd().equals("SSP"))){
											receivingSsi = true;
										}							
										// receivingSsi is declared per person and never reset
										// inside the row loop, so one matching row keeps it true
										// for later rows.
										person.setReceivingSSI(receivingSsi);
										
										
										
										
										// Only set to true here, never cleared.
										if("B".equalsIgnoreCase(cargo.getSsiTypeCd())){
											person.setSsiSt1619BType(true);
										}
										// One verification entry per span row, with its dates
										// copied from that row's span.
										SsiVerificationDetails ssiVerifDtls = new SsiVerificationDetails();
										   if(cargo.getSsiVerifCd()!=null){
										    ssiVerifDtls.setVescCd(cargo.getSsiVerifCd());
										   }
										   Timestamp timestampBeginDt = cargo.getEffBeginDt();
										   Timestamp timestampEndDt = cargo.getEffEndDt();
										   ssiVerifDtls.setVerifStartDt(timestampBeginDt!=null ? new Date(timestampBeginDt.getTime()):timestampBeginDt);
										   ssiVerifDtls.setVerifEndDt(timestampEndDt!=null? new Date(timestampEndDt.getTime()):timestampEndDt);
										   ssiVerificationList.add(ssiVerifDtls);
										   
								}
							}
							// Attach the verification details to the person's "ssispan" non-financial data
							if (null != ssiVerificationList) {
								List<NonFinData> nonFinDataList = person.getNonFinDataList();
								if(nonFinDataList != null && nonFinDataList.size() > 0){
									for(NonFinData nonFin : nonFinDataList){
										// Only the first non-financial entry typed "ssispan"
										// receives the list.
										if(nonFin.getNonFinDataType().equalsIgnoreCase("ssispan")){
											nonFin.setSsiSpanVerificationDetailsList(ssiVerificationList);
											break;
										}
									}
								 } 
							}

						}
					}catch (ApplicationException e){
						// Checked failures are rethrown unchecked, which stops processing for the
						// remaining persons in the list.
						throw new GenericRunTimeException(e.getMessage(),e);
					} catch (FrameworkException e) {
						throw new GenericRunTimeException(e.getMessage(),e);
					}
				}//End for person
			}
			long endTime = System.currentTimeMillis();
			long totalTime = endTime - startTime;
			
			MAEligibilityManager.maReaderTime +=totalTime;
			EDBCLogger.debug("MAEgDataBO#Exiting loadSSIData");
			}
	 

	 
		/**
		 * This method loads the HIFA individual details. 
		 * @param person
		 */
		public void loadHIFADetailsForMA(Person person){
			
			EDBCLogger.debug("MAEgDataBO#Entering loadHifaDetailsForMA:");
			if(vHifaWaiversCargosMap != null && !vHifaWaiversCargosMap.isEmpty()) {
				List<VHifaWaiversCargo> vHiWaCargos = vHifaWaiversCargosMap.get(person.getPersonID());
				if(vHiWaCargos !=null && vHiWaCargos.size() > 0){
					// Only the first waiver row is used, and its code must match an
					// EnumTypeOfAssistance name exactly.
					if(vHiWaCargos.get(0).getHifaCd() != null){
						person.setHifaCategory(EnumTypes.EnumTypeOfAssistance.valueOf(vHiWaCargos.get(0).getHifaCd()));
					}
				}
			}
			EDBCLogger.debug("MAEgDataBO#Exiting loadHifaDetailsForMA");
		}

		
		/**
		 * This method loads Additional details for COBRA and MA75 Employer. 
		 * @param person 
		 */
		public void loadAdditionalDetailForCobra75MA(Person person){
				
			
			EDBCLogger.debug("MAEgDataBO#loadAdditionalDetailForCobra75MA STARTING for person " + person.getPersonID());
			if(vAdditionalProgInfoCargosMap != null && !vAdditionalProgInfoCargosMap.isEmpty()) {
	
				List <VAdditionalProgInfoCargo> vAdditionalProgInfoCargos = vAdditionalProgInfoCargosMap.get(person.getPersonID());	
				
				if(vAdditionalProgInfoCargos != null && vAdditionalProgInfoCargos.size() > 0){
		       
						// A null or empty value maps to EnumYesNo.NULL. Any other value must be an
						// exact EnumYesNo name, or valueOf throws.
						person.setEmployerHasAtLeast75Employees(StringUtils.isNotEmpty(vAdditionalProgInfoCargos.get(0).getEmployerMinEmployees())? EnumTypes.EnumYesNo.valueOf(vAdditionalProgInfoCargos.get(0).getEmployerMinEmployees()): EnumTypes.EnumYesNo.NULL);
			 			person.setPremiumDeterminedCostEffective(StringUtils.isNotEmpty(vAdditionalProgInfoCargos.get(0).getPremiumCostEffective())?EnumTypes.EnumYesNo.valueOf(vAdditionalProgInfoCargos.get(0).getPremiumCostEffective()): EnumTypes.EnumYesNo.NULL);
					}
				}
			EDBCLogger.debug("MAEgDataBO#loadAdditionalDetailForCobra75MA EXITING for person "+ person.getPersonID());
		}

		
		/**
		 * This method loads the applicant qualifying work activities.
		 * @param person
		 * @param edm
		 */
		public void loadQualifyingWorkActivities(Person person, Timestamp edm) throws GenericRunTimeException,Exception{
			
			EDBCLogger.debug("Entering MAEgDataBO#loadQualifyingWorkActivitiesForIndvs for Person : " + person.getPersonID());
			
			// Whenever the map exists, the person's list is replaced, even with an empty list if
			// there are no rows for this person.
			if(dcQualifyingWorkActivitiesCargosMap!=null){
				List<DcQualifyingWrkActCargo> dcQualifyingWorkActivitiesCargos= dcQualifyingWorkActivitiesCargosMap.get(person.getPersonID());
				QualifyingWorkActivity workactivity;
				ArrayList<QualifyingWorkActivity> workactivityList = new ArrayList<QualifyingWorkActivity>();
				
				if(dcQualifyingWorkActivitiesCargos != null){
					for(DcQualifyingWrkActCargo dcQualifyingWorkActivitiesCargo : dcQualifyingWorkActivitiesCargos){
						Long workactseqnum = Long.valueOf(dcQualifyingWorkActivitiesCargo.getQwacSeqNum());
						workactivity = new QualifyingWorkActivity(); 
						if(dcQualifyingWorkActivitiesCargo.getQwatypeCd() != null){
							workactivity.setQwaType(EnumTypes.EnumQualifyingWorkActivityType.valueOf(dcQualifyingWorkActivitiesCargo.getQwatypeCd()));
						}
						workactivity.setPerson(dcQualifyingWorkActivitiesCargo.getIndvId());
						// DateComparisons.getDate is called whether or not the dates are null. The
						// raw copies below are null-guarded separately.
						workactivity.setStartDate(DateComparisons.getDate(dcQualifyingWorkActivitiesCargo.getEffBeginDt()));
						workactivity.setEndDate(DateComparisons.getDate(dcQualifyingWorkActivitiesCargo.getEffEndDt()));						
						Date qwasStartDate = null;
						Date qwasEndDate = null;
						
						if(dcQualifyingWorkActivitiesCargo.getEffBeginDt()!= null){
							qwasStartDate =new Date(dcQualifyingWorkActivitiesCargo.getEffBeginDt().getTime());
						}
						if(dcQualifyingWorkActivitiesCargo.getEffEndDt()!= null){
							qwasEndDate =new Date(dcQualifyingWorkActivitiesCargo.getEffEndDt().getTime());
						}
						// The comparison window runs from the EDM itself to the last day of its
						// month. For example, an EDM of March 1 gives March 1 through March 31,
						// and a span ending February 28 does not overlap.
						boolean areSpanInclsive = BvUtils.doTwoSpansOverlapInclusive(qwasStartDate, qwasEndDate, new Date(edm.getTime()), new Date(DateComparisons.getLastDayOfDate(edm).getTime()));
				    	// The flag is only ever set to true, never written as false.
				    	if(areSpanInclsive){
							workactivity.setWorkedDuringMonth(true);
				    	}	

						// Each non-null answer adds one entry with a fixed question code, and each
						// answer string must be an exact EnumYesNo name. A null answer adds
						// nothing.
						ArrayList<QualifyingWorkActivityAnswer> arrworkans = new ArrayList<QualifyingWorkActivityAnswer>();
						QualifyingWorkActivityAnswer workans = new QualifyingWorkActivityAnswer();
						
						String empTaxAns = dcQualifyingWorkActivitiesCargo.getEmpTaxAns();
						if(empTaxAns !=null) {
							workans.setQwaQuestion(EnumTypes.EnumQualifyingWorkActivityQuestion.valueOf("QWPFT"));
							workans.setQwaAnswer(EnumTypes.EnumYesNo.valueOf(empTaxAns));
							arrworkans.add(workans);
						}
						// A new answer object is needed before each question, because the previous
						// one may already be in the list and reusing it would overwrite that
						// entry.
						workans = new QualifyingWorkActivityAnswer();						
						String matPartBusAns  = dcQualifyingWorkActivitiesCargo.getMatPartBusAns();
						if(matPartBusAns !=null) {
							workans.setQwaQuestion(EnumTypes.EnumQualifyingWorkActivityQuestion.valueOf("QWSMP"));
							workans.setQwaAnswer(EnumTypes.EnumYesNo.valueOf(matPartBusAns));
							arrworkans.add(workans);
						}
						workans = new QualifyingWorkActivityAnswer();						
						String prfOngoingBusAns = dcQualifyingWorkActivitiesCargo.getPrfOngoingBusAns();;
						if(prfOngoingBusAns !=null) {
							workans.setQwaQuestion(EnumTypes.EnumQualifyingWorkActivityQuestion.valueOf("QWSBT"));
							workans.setQwaAnswer(EnumTypes.EnumYesNo.valueOf(prfOngoingBusAns));
							arrworkans.add(workans);
						}
						workans = new QualifyingWorkActivityAnswer();						
						String semplTaxAns = dcQualifyingWorkActivitiesCargo.getSemplTaxAns();
						if(semplTaxAns !=null) {
							workans.setQwaQuestion(EnumTypes.EnumQualifyingWorkActivityQuestion.valueOf("QWSFT"));
							workans.setQwaAnswer(EnumTypes.EnumYesNo.valueOf(semplTaxAns));
							arrworkans.add(workans);
						}
						workans = new QualifyingWorkActivityAnswer();						
						String busCurrDocAns = dcQualifyingWorkActivitiesCargo.getBusCurrDocAns();
						if(busCurrDocAns !=null) {
							workans.setQwaQuestion(EnumTypes.EnumQualifyingWorkActivityQuestion.valueOf("QWSBL"));
							workans.setQwaAnswer(EnumTypes.EnumYesNo.valueOf(busCurrDocAns));
							arrworkans.add(workans);
						}
						workans = new QualifyingWorkActivityAnswer();						
						String propBusName = dcQualifyingWorkActivitiesCargo.getPropBusName();;
						if(propBusName !=null) {
							workans.setQwaQuestion(EnumTypes.EnumQualifyingWorkActivityQuestion.valueOf("QWSPA"));
							workans.setQwaAnswer(EnumTypes.EnumYesNo.valueOf(propBusName));
							arrworkans.add(workans);
						}
						workans = new QualifyingWorkActivityAnswer();						
						String wrkCompInsAns = dcQualifyingWorkActivitiesCargo.getWrkCompInsAns();
						if(wrkCompInsAns !=null) {
							workans.setQwaQuestion(EnumTypes.EnumQualifyingWorkActivityQuestion.valueOf("QWWCC"));
							workans.setQwaAnswer(EnumTypes.EnumYesNo.valueOf(wrkCompInsAns));
							arrworkans.add(workans);
						}
						workans = new QualifyingWorkActivityAnswer();						
						String paidWaSlrAns = dcQualifyingWorkActivitiesCargo.getPaidWaSlrAns();
						if(paidWaSlrAns !=null) {
							workans.setQwaQuestion(EnumTypes.EnumQualifyingWorkActivityQuestion.valueOf("QWSRP"));
							workans.setQwaAnswer(EnumTypes.EnumYesNo.valueOf(paidWaSlrAns));
							arrworkans.add(workans);
						}
						workans = new QualifyingWorkActivityAnswer();						
						String busRegAns = dcQualifyingWorkActivitiesCargo.getBusRegAns();
						if(busRegAns !=null) {
							workans.setQwaQuestion(EnumTypes.EnumQualifyingWorkActivityQuestion.valueOf("QWSSR"));
							workans.setQwaAnswer(EnumTypes.EnumYesNo.valueOf(busRegAns));
							arrworkans.add(workans);
						}
						// The answer list is always set, and it is empty when every answer is
						// null.
						workactivity.setQwaAnswers(arrworkans);
						workactivityList.add(workactivity);
					}
				}
				person.setQualifyingWorkActivities(workactivityList);
			}
			EDBCLogger.debug("Exiting MAEgDataBO#loadQualifyingWorkActivities");
		}
    Map<Long, List<VInstitutionStaysCargo>> vInstitutionStaysCargosByIdMap = null;
    Map<Long, List<VInstitutionStaysCargo>> vInstitutionStaysCargosMap = null;
    VInstitutionRatesCargo[] vInstitutionRatesCargoArr = null;
    VItrhAnswersCargo[] vItrAnswCargoArr = null;

	/**
	 * @param person      Person VO object
	 * @param edm         Date EDM
	 * @throws GenericRunTimeException Exception
	 * @throws Exception               Exception
	 */
	public void loadInstitutionData(Person person, Timestamp edm)
			throws GenericRunTimeException, Exception {
		EDBCLogger.debug("MAEgDataBO#Entering loadInstitutionData");
		List<VInstitutionStaysCargo> vInstitutionStaysCargos = null;
		List<VInstitutionStaysCargo> vInstitutionStaysCargosByID = null;
		if (vInstitutionStaysCargosMap != null && !vInstitutionStaysCargosMap.isEmpty())
			vInstitutionStaysCargos = vInstitutionStaysCargosMap.get(person.getPersonID());
		if (null != vInstitutionStaysCargosByIdMap && !vInstitutionStaysCargosByIdMap.isEmpty())
			vInstitutionStaysCargosByID = vInstitutionStaysCargosByIdMap.get(person.getPersonID());

		ArrayList<ContinuousSpan<VInstitutionStaysCargo>> ContinuousSpanList = new ArrayList<ContinuousSpan<VInstitutionStaysCargo>>();

		// creating continuous span list for given institution stays,
		// joining a stay to the previous span when it begins where that span ends.
		if (vInstitutionStaysCargosByID != null) {
			Iterator<VInstitutionStaysCargo> iterateList = vInstitutionStaysCargosByID.iterator();
			VInstitutionStaysCargo v = null;
			ContinuousSpan<VInstitutionStaysCargo> currentSpan = null;
			while (iterateList.hasNext()) {
				v = iterateList.next();
				// Spans are only ever joined to the most recently added span, so stays must arrive
				// in begin-date order to merge. A stay whose begin equals the previous span's end
				// extends that span. For example, stays of Jan 1–Feb 1 and Feb 1–Mar 1 give one
				// span, Jan 1–Mar 1.
				if (currentSpan == null) {
					currentSpan = new ContinuousSpan();
					currentSpan.setStartDate(DateComparisons.getDate(v.getInstitutionStayBeginDt()));
					currentSpan.setEndDate(DateComparisons.getDate(v.getInstitutionStayEndDt()));
					ContinuousSpanList.add(currentSpan);
				} else if (ContinuousSpanList.get(ContinuousSpanList.size() - 1).getEndDate() != null && ContinuousSpanList
						.get(ContinuousSpanList.size() - 1).getEndDate().equals(v.getInstitutionStayBeginDt())) {
					ContinuousSpanList.get(ContinuousSpanList.size() - 1)
							.setEndDate(DateComparisons.getDate(v.getInstitutionStayEndDt()));
				} else {
					ContinuousSpan<VInstitutionStaysCargo> currentSpan1 = new ContinuousSpan();
					currentSpan1.setStartDate(DateComparisons.getDate(v.getInstitutionStayBeginDt()));
					currentSpan1.setEndDate(DateComparisons.getDate(v.getInstitutionStayEndDt()));
					ContinuousSpanList.add(currentSpan1);
				}

			}
		}

		// With no stays for this person, neither the institution list nor the institutionalized
		// switch is touched.
		if (vInstitutionStaysCargos != null) {
			Institution institution = null;
			ArrayList<Institution> instlist = new ArrayList<Institution>();
			if (vInstitutionStaysCargos != null) {
				Double medicaidDailyRate;
				for (VInstitutionStaysCargo vInstitutionStaysCargo : vInstitutionStaysCargos) {
					institution = new Institution();
					institution.setInstitutionId(vInstitutionStaysCargo.getInssIdSeq());
					institution.setProviderName(vInstitutionStaysCargo.getProvName());
					institution.setEntryDt(
							DateComparisons.getDate(vInstitutionStaysCargo.getInstitutionStayBeginDt()));
					institution.setDischargeDt(
							DateComparisons.getDate(vInstitutionStaysCargo.getInstitutionStayEndDt()));
					// A courtOrdered value of 0x00 means unset and leaves the field empty. Any
					// other character must match an EnumYesNo constant name, or valueOf throws.
					if (String.valueOf(vInstitutionStaysCargo.getCourtOrdered()) != null
							&& vInstitutionStaysCargo.getCourtOrdered() != 0x00) {
						institution.setTreatmentCustodyCourtOrdered(
								EnumTypes.EnumYesNo.valueOf(String.valueOf(vInstitutionStaysCargo.getCourtOrdered())));
					}
					if (vInstitutionStaysCargo.getCucdCd() != null) {
						institution.setRptc(EnumTypes.EnumResidentialPsychiatricTreatmentCustodyType
								.valueOf(vInstitutionStaysCargo.getCucdCd()));
					}
					institution.setProviderName(vInstitutionStaysCargo.getProvName());
					if (StringUtils.isNotEmpty(vInstitutionStaysCargo.getPrtyCd())) {
						// The enum constant name is the code prefixed with "P", so a code "X"
						// looks up constant PX. An unknown code makes valueOf throw.
						institution.setProviderType(EnumTypes.EnumProviderType
								.valueOf("P" + vInstitutionStaysCargo.getPrtyCd()));
					}
					institution.setPersonID(person.getPersonID());

					// find the continuous span containing this stay's begin date
					for (  ContinuousSpan tempContinuousSpan : ContinuousSpanList) {
						// There is no break, so if several spans match the stay's begin date, the
						// last matching span in the list sets the dates.
						if (isBetween(tempContinuousSpan, vInstitutionStaysCargo.getInstitutionStayBeginDt())) {
							institution.setContinuousSpanBeginDate(tempContinuousSpan.getStartDate());
							institution.setContinuousSpanEndDate(tempContinuousSpan.getEndDate());
						}
					}

					// This reads the same reference value for every stay. If it is missing or
					// empty, the rate is left unset. A non-numeric value makes parseDouble throw.
					String medicarePartACoinsuranceCovRate = ReferenceTableManager.getValueByColumn(true,
							"MAEDFINPARMS", "MPACC", "FINPARAMETERS");
					if (medicarePartACoinsuranceCovRate != null && medicarePartACoinsuranceCovRate.length() > 0) {
						institution.setMedicarePartACoinsuranceCovRate(Double.parseDouble(medicarePartACoinsuranceCovRate));
					}

					// A null result means no rate is on file for this provider, and the
					// institution keeps its default rate.
					medicaidDailyRate = getMedicaidDailyRate(vInstitutionStaysCargo.getProvNumber());
					if (null != medicaidDailyRate) {
						institution.setMedicaidDailyRate(medicaidDailyRate);
					}

					loadIntentToReturnHomeData(institution, Long.valueOf(vInstitutionStaysCargo.getInssApplSeq()),
							vInstitutionStaysCargo.getInssIdSeq());

					instlist.add(institution);
				}
			}
			person.setInstitutionList(instlist);
			// The switch is only ever set to true here, never cleared. An empty stay list leaves
			// it as it was.
			if (person.getInstitutionList() != null && person.getInstitutionList().size() > 0) {
				person.setInstitutionalizedSW(true);
			}
		}
		EDBCLogger.debug("MAEgDataBO#Exiting loadInstitutionData");
	}

	/**
	 * @param providerNum
	 * @return
	 */
	private Double getMedicaidDailyRate(long providerNum) {
		EDBCLogger.debug("MAEgDataBO#getMedicaidDailyRate START for Provider Num :" + providerNum);
		if (null != vInstitutionRatesCargoArr) {
			VInstitutionRatesCargo institutionRatesCargo = null;
			for (VInstitutionRatesCargo cargo : vInstitutionRatesCargoArr) {
				// latest rate of the given provider
				if (cargo.getProvNumber() == providerNum && (null == institutionRatesCargo
						|| (null != cargo.getInstRateBeginDt() && (null == institutionRatesCargo.getInstRateBeginDt()
								|| cargo.getInstRateBeginDt().after(institutionRatesCargo.getInstRateBeginDt()))))) {
					institutionRatesCargo = cargo;
				}
			}
			if (null != institutionRatesCargo) {
				EDBCLogger.debug("Returning rate as : " + institutionRatesCargo.getInstitutionRate());
				return institutionRatesCargo.getInstitutionRate();
			}
		}

		EDBCLogger.debug("MAEgDataBO#getMedicaidDailyRate END for Provider Num :" + providerNum);
		return null;
	}

	/**
	 * @param institution
	 * @param inssApplSeq
	 * @param inssIdSeq
	 */
	public void loadIntentToReturnHomeData(Institution institution, final long inssApplSeq,
			final long inssIdSeq) {
		// Nothing is set when there are no answers or none match this stay's application and id
		// sequence.
		if (null != vItrAnswCargoArr && vItrAnswCargoArr.length > 0) {
			VItrhAnswersCargo itrAnswrCargo = maEgDataFilter.filterVItrAnswCargosByIdAndAppSeq(vItrAnswCargoArr,
					inssApplSeq, inssIdSeq);
			if (null != itrAnswrCargo) {
				// This builds a new Date from the timestamp's millis, so the institution does not
				// hold the cargo's Timestamp object.
				institution.setIntentToReturnHomeDate(itrAnswrCargo.getExpectedReturnHomeDt() != null
						? new Date(itrAnswrCargo.getExpectedReturnHomeDt().getTime())
						: null);
				if (String.valueOf(itrAnswrCargo.getReturnHomeIntentInd()) != null) {
					institution.setIntentToReturnHomeWithinSixMonths(String.valueOf(itrAnswrCargo.getReturnHomeIntentInd())
							.equalsIgnoreCase("Y") ? true : String.valueOf(itrAnswrCargo.getReturnHomeIntentInd()).equalsIgnoreCase("N") ? true : false);

				}
				if (itrAnswrCargo.getReturn30DayInd() != null) {
					institution.setIntentToReturnHomeWithin30Days(itrAnswrCargo.getReturn30DayInd().equalsIgnoreCase("Y")
							? true
							: itrAnswrCargo.getReturn30DayInd().equalsIgnoreCase("N") ? true : false);
				}
			}
		}
	}

	/**
	 * @param edm
	 * @param indvIds
	 * @return
	 */
	public DcMaNonCoopCargo[] getDcMaNonCoopCargo(Timestamp edm, String indvIds) {
		return maEgDataReader.getDcMaNonCoopCargo(edm, indvIds);
	}

	/**
	 * @param dependentRltnCargoForIndv
	 * @param personList
	 * @param person   identifier single member in filtered list of
	 *                 dcDependentRltnCargos for individuals
	 */
	public void loadFimaDetailsForPerson(List<DcDependentRltnCargo> dependentRltnCargoForIndv,
			ArrayList<Person> personList, Person person) {
		EDBCLogger.debug("MAEgDataBO#loadFimaDetailsForPerson START");
		ArrayList<FIMAllowance> fimAllowanceLst = new ArrayList<FIMAllowance>();
		// set the person's dependent switch to Y
		person.setDependentSw(EnumTypes.EnumYesNo.Y);

		for (DcDependentRltnCargo dependentRltnCargo : dependentRltnCargoForIndv) {
			FIMAllowance fIMAllowance = new FIMAllowance();
			fIMAllowance.setPersonID(person.getPersonID());

			fIMAllowance.setSpanStartDt(DateComparisons.getDate(dependentRltnCargo.getEffBeginDt()));
			fIMAllowance.setSpanEndDt(DateComparisons.getDate(dependentRltnCargo.getEffEndDt()));

			// This only sets the flag to true and never resets it. Persons not named as a
			// dependent with switch "Y" keep their earlier value.
			for (Person p : personList) {
				if (p.getPersonID() == dependentRltnCargo.getIndvIdDep()
						&& "Y".equalsIgnoreCase(dependentRltnCargo.getDependantSwitch())) {
					p.setDependentOnApplicantFIMA(true);
				}
			}
			fimAllowanceLst.add(fIMAllowance);
		}
		person.setFimaList(fimAllowanceLst);

		EDBCLogger.debug("MAEgDataBO#loadFimaDetailsForPerson END");
	}
    Map<Long, List<DcDisabilityCargo>> dcDisabilityCargosMap = null;
    Map<Long, List<DcDisabilityAppInfoCargo>> dcDisabilityAppInfoCargosMap = null;

    /**
     * Clears and releases the cached cargo maps.
     */
    public void reset() {
        // Each map is cleared before its reference is dropped. clear() empties the map object
        // itself, so any other holder of the same map also sees it empty afterwards.
        if (this.dcIndvHhStatusCargosMap != null) {
            dcIndvHhStatusCargosMap.clear();
        }
        this.dcIndvHhStatusCargosMap = null;
        if (this.dcEducationCargosMap != null) {
            dcEducationCargosMap.clear();
        }
        this.dcEducationCargosMap = null;
        if (this.dcIndividualAlienCargosMap != null) {
            dcIndividualAlienCargosMap.clear();
        }
        this.dcIndividualAlienCargosMap = null;
        if (this.dcIndvAlienSponsorCargosMap != null) {
            dcIndvAlienSponsorCargosMap.clear();
        }
        this.dcIndvAlienSponsorCargosMap = null;
        if (this.cvEdMciEdgIndivCargosFrFamilySpanMap != null) {
            cvEdMciEdgIndivCargosFrFamilySpanMap.clear();
        }
        this.cvEdMciEdgIndivCargosFrFamilySpanMap = null;

        // This map is cleared here but set to null only after the three-month map below, so both
        // end up null.
        if (this.dcIndvMaProgEligStsCargosMap != null) {
            dcIndvMaProgEligStsCargosMap.clear();
        }

        if (this.dcIndvMaProgEligStsCargosFr3MnthsMap != null) {
            dcIndvMaProgEligStsCargosFr3MnthsMap.clear();
        }
        this.dcIndvMaProgEligStsCargosFr3MnthsMap = null;
        this.dcIndvMaProgEligStsCargosMap = null;

        if (this.dcIndvLivingArngmntsCargosMap != null) {
            dcIndvLivingArngmntsCargosMap.clear();
        }
        this.dcIndvLivingArngmntsCargosMap = null;
        this.dcIndvRelationshipCargosMap = null;
        if (this.dcIndvRelationshipCargosMap != null) {
            dcIndvRelationshipCargosMap.clear();
        }
        this.dcIndvRelationshipCargosMap = null;
        if (this.cvEdMciEdgIndivCargosFrOngoingAthzdTOAMap != null) {
            cvEdMciEdgIndivCargosFrOngoingAthzdTOAMap.clear();
        }
        this.cvEdMciEdgIndivCargosFrOngoingAthzdTOAMap = null;

        if (this.dcCaseProgramIndvCargosMap != null) {
            dcCaseProgramIndvCargosMap.clear();
        }
        this.dcCaseProgramIndvCargosMap = null;

        if (this.dcNewBornCargosMap != null) {
            dcNewBornCargosMap.clear();
        }
        this.dcNewBornCargosMap = null;
        
        // From here on, the field is set to null only inside the null check. A field that is
        // already null therefore stays null, and the end state matches the other maps.
        if (this.edVerifCheckListMap != null) {
            edVerifCheckListMap.clear();
            edVerifCheckListMap = null;
        }
        if (earnedIncomeRecordsForFT != null) {
            earnedIncomeRecordsForFT.clear();
            earnedIncomeRecordsForFT = null;
        }
        if (selfEmpIncomeRecordsForFT != null) {
            selfEmpIncomeRecordsForFT.clear();
            selfEmpIncomeRecordsForFT = null;
        }
        if (alimonyIncomeRecordsForFT != null) {
            alimonyIncomeRecordsForFT.clear();
            alimonyIncomeRecordsForFT = null;
        }
        if (this.dcIndvMaProgEligStsCargosFr3MnthsSSIMap != null) {
            dcIndvMaProgEligStsCargosFr3MnthsSSIMap.clear();
            dcIndvMaProgEligStsCargosFr3MnthsSSIMap = null;
        }
        if (this.dcCancerCargosMap != null) {
            dcCancerCargosMap.clear();
        }
        this.dcCancerCargosMap = null;
        if (this.dcPreAdmScrsMap != null){
            dcPreAdmScrsMap.clear();
        }
        this.dcPreAdmScrsMap = null;
        if (this.dcFosterCareCargosMap != null){
            dcFosterCareCargosMap.clear();
        }
        this.dcFosterCareCargosMap = null;

        if (this.dcDisabilityCargosMap != null){
            dcDisabilityCargosMap.clear();
        }
        this.dcDisabilityCargosMap = null;

        if (this.dcDisabilityAppInfoCargosMap != null){
            dcDisabilityAppInfoCargosMap.clear();
        }
        this.dcDisabilityAppInfoCargosMap = null;
    }
    /**
     * @param caseNum
     * @param edm
     * @return the validated head of household records
     * @throws GenericValidationException 
     */
    public DcHeadOfHouseholdCargo[] loadHeadOfHouseholdDetails(long caseNum, Timestamp edm) throws GenericValidationException {
        EDBCLogger.debug("MAEgDataBO#Entering loadHEadOfHouseholdDetails for EDM:" + edm);
        // The reader takes the date before the case number, which is the reverse of this method's
        // parameter order.
        DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargoArr = this.maEgDataReader.getDcHeadOfHouseholdCargo(edm, caseNum);
        // If the records fail validation, this throws GenericValidationException and nothing is
        // returned. Otherwise the same array that was read is returned.
        MAEgDataFilter.validateDcHOHInfo(dcHeadOfHouseholdCargoArr, edm);
        EDBCLogger.debug("MAEgDataBO#Exiting loadHEadOfHouseholdDetails");
        return dcHeadOfHouseholdCargoArr;
    }

    /**
     * @param caseNum
     * @param personLst
     * @return first and last name per person id, or null when the case has no individuals
     */
    public Map<Long, List<String>> getPersonNameMapForCase(long caseNum, ArrayList<Person> personLst) {
        // This uses a new local reader rather than the field, so it works even when maEgDataReader
        // has not been set.
        MAEgDataReader maEgDataReader = new MAEgDataReader();
        DcIndvCargo[] dcIndvCargoArr = maEgDataReader.getDcIndvCargo(caseNum);
        Map<Long, List<String>> personNameMap = null;
        // When the case has no individual rows, the method returns null rather than an empty map,
        // so callers must check for null.
        if (dcIndvCargoArr != null && dcIndvCargoArr.length > 0) {
            personNameMap = new HashMap<Long, List<String>>();
            for (DcIndvCargo dcIndvCargo : dcIndvCargoArr) {
                // Only individuals that match an entry in personLst get a map entry. The break
                // stops at the first matching person. If two rows share an id, the later row
                // overwrites the earlier entry.
                for (Person person : personLst) {
                    if (person.getPersonID() == dcIndvCargo.getIndvId()) {
                        // The list always holds the first name at index 0 and the last name at
                        // index 1.
                        List<String> personNameLst = new ArrayList<String>();
                        personNameLst.add(dcIndvCargo.getFirstName());
                        personNameLst.add(dcIndvCargo.getLastName());
                        personNameMap.put(person.getPersonID(), personNameLst);
                        break;
                    }
                }
            }
        }
        return personNameMap;
    }

    /**
     * 
     * @param caseNum
     * @param edm
     * @param allIndvIds
     * @return the MAGI income detail records
     */
    public DcMagiIncomeDetailsCargo[] fetchDcMagiIncomeDetails(long caseNum, Timestamp edm, String allIndvIds) {
        return this.maEgDataReader.getDcMagiIncomeDetailsCargoRecordsMA(caseNum, edm, allIndvIds);
    }

    /**
     * @param caseObj
     * @param edm
     */
    public void loadReferenceDataForIncome(Case caseObj, Timestamp edm) {
        // caseObj is used here, outside the try block, so a null case throws before any table is
        // loaded.
        EDBCMAPERFORMANCELogger.debug("Entering MAEdDataBO#loadReferenceDataForIncome for Case No :" + caseObj.getCaseNumber() + " and EDM : " + edm);
        Map<String, Map<String, Map<String, String>>> refData = null;
        EdCommonUtil edCommonUtil = null;
        try {
            // Each rulesRefTable call receives the map returned by the previous call. All tables
            // are selected for the same edm.
            refData = caseObj.getRefValue().getReferenceData();
            edCommonUtil = new EdCommonUtil();
            refData = edCommonUtil.rulesRefTable("EDFINPARMS", refData, edm);
            refData = edCommonUtil.rulesRefTable("MAEDFINPARMS", refData, edm);
            refData = edCommonUtil.rulesRefTable("MACMHLIMITS", refData, edm);
            refData = edCommonUtil.rulesRefTable("MACMISLIMITS", refData, edm);
            refData = edCommonUtil.rulesRefTable("MACNISLIMITS", refData, edm);
            refData = edCommonUtil.rulesRefTable("MAGMISLIMITS", refData, edm);
            refData = edCommonUtil.rulesRefTable("MAMISLIMITS", refData, edm);
            refData = edCommonUtil.rulesRefTable("MAMNILLIMITS", refData, edm);
            refData = edCommonUtil.rulesRefTable("MAMWDISLIMITS", refData, edm);
            refData = edCommonUtil.rulesRefTable("MANMISLIMITS", refData, edm);
            refData = edCommonUtil.rulesRefTable("MAPISLIMITS", refData, edm);
            refData = edCommonUtil.rulesRefTable("MAQMBLIMITS", refData, edm);
            refData = edCommonUtil.rulesRefTable("MASLMBLIMITS", refData, edm);
            refData = edCommonUtil.rulesRefTable("MAQILIMITS", refData, edm);
            refData = edCommonUtil.rulesRefTable("MASPAHLIMITS", refData, edm);
            refData = edCommonUtil.rulesRefTable("MASPAIDLIMITS", refData, edm);
            refData = edCommonUtil.rulesRefTable("MASPAITLIMITS", refData, edm);
            refData = edCommonUtil.rulesRefTable("MAACABCCPLIMITS", refData, edm);
            refData = edCommonUtil.rulesRefTable("MAACAPWLIMITS", refData, edm);
            refData = edCommonUtil.rulesRefTable("MAACAPCLIMITS", refData, edm);
            refData = edCommonUtil.rulesRefTable("MAACAHMKLIMITS", refData, edm);
            refData = edCommonUtil.rulesRefTable("MAACAHMKPLUSUNDER6", refData, edm);
            refData = edCommonUtil.rulesRefTable("MAACAHMKPLUS6TO19", refData, edm);
            refData = edCommonUtil.rulesRefTable("MAACAHMKPLUSEXP6TO19", refData, edm);
            refData = edCommonUtil.rulesRefTable("ACATHRESHOLDS", refData, edm);
            refData = edCommonUtil.rulesRefTable("MAPRAMTS", refData, edm);
            refData = edCommonUtil.rulesRefTable("MAHIFALIMITS", refData, edm);
            refData = edCommonUtil.rulesRefTable("MACIU21LIMITS", refData, edm);
            refData = edCommonUtil.rulesRefTable("ACAHMKFINLIMITS", refData, edm);
            refData = edCommonUtil.rulesRefTable("EDFPLLIMITS", refData, edm);

            // This line runs only if every table loads without error. After any exception, the
            // case's reference data is not replaced by this method.
            caseObj.getRefValue().setReferenceData(refData);
        } catch (Exception e) {
            // Failures are only logged and the method still returns normally, so callers cannot
            // tell whether the load succeeded.
            EDBCLogger.debug("Exception occured while loading Reference data for income " + e.getMessage());
            EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
        }
        EDBCMAPERFORMANCELogger.debug("Exiting MAEdDataBO#loadReferenceDataForIncome for Case No :" + caseObj.getCaseNumber() + " and EDM : " + edm);
    }

    /**
     * @param allIndvIds
     * @param edm
     * @return the self-employment income records
     */
    public DcSelfEmpIncomeCargo[] fetchDcSelfEmpIncomeDetails(String allIndvIds, Timestamp edm) {
        return this.maEgDataReader.getDcSelfEmpIncomeCargo(edm, allIndvIds);
    }
    /**
     * @param dcSelfEmpIncomeCargoArr
     * @return the self-employment sequence numbers joined by commas
     */
    public String getSelfEmploymentIncomeSeqNum(DcSelfEmpIncomeCargo[] dcSelfEmpIncomeCargoArr) {
        EDBCLogger.debug("STARTING MAEgDataBO#getSelfEmploymentIncomeSeqNum");
        // count tracks how many elements have been written. A comma is added only while count is
        // below the array length, so the result has no trailing comma. For example, sequence
        // numbers 3, 7 and 9 give "3,7,9".
        int count = 0;
        StringBuffer allSeqNum = new StringBuffer();
        // An empty array yields an empty string, and a null array throws NullPointerException.
        for (DcSelfEmpIncomeCargo cargo : dcSelfEmpIncomeCargoArr) {
            allSeqNum.append(cargo.getSelfEmpSeqNum());
            count++;
            if (dcSelfEmpIncomeCargoArr.length != count) {
                allSeqNum.append(",");
            }
        }
        EDBCLogger.debug("EXITING MAEgDataBO#getSelfEmploymentIncomeSeqNum");
        return allSeqNum.toString();
    }
    /**
     * @param allIndvIds
     * @param edm
     * @param allSelfSeqNum
     * @return the self-employment income budget records
     */
    public DcSelfEmpIncomeBudgetCargo[] fetchDcSelfEmpIncomeBudgetDetails(String allIndvIds, Timestamp edm, String allSelfSeqNum) {
        return this.maEgDataReader.getDcSelfEmpIncomeBudgetCargo(edm, allIndvIds, allSelfSeqNum);
    }
	/**
	 * Map which contains Indiv ID as Keys, lists of CvEdMciEdgIndividualCargo as
	 * values
	 */
    Map<Long, List<CvEdMciEdgIndividualCargo>> cvEdMciEdgIndForMedicareCargosFrIndvMap = null;
    Map<Long, List<DcMedicareClaimCargo>> dcMedicareClaimCargoFrIndvMap = null;
	/** Object to hold DcDisabilityCargo for persons id  for IndvId*/
    Map<Long, List<DcDisabilityCargo>> dcDisabilityCargoFrIndvMap = null;
	/** Object to hold Dc3RdPartyResCargo for IndvId*/
    Map<Long, List<Dc3RdPartyResCargo>> dc3RdPartyResCargoFrIndvMap = null;
	
	/**
	 * Populates person with medicare details. 
	 * @param person
	 * @param edm
	 * @throws Exception 
	 */
	public void loadMediCareData(Person person, Timestamp edm) throws Exception {
		EDBCLogger.debug("MAEgDataBO#loadMediCareData START for Indv Id : "+person.getPersonID());
		EDBCLogger.debug("MAEgDataBO#Entering loadMediCareData for EDM:"+edm);
		
			ArrayList<Medicare> medlist = new ArrayList<Medicare>();
			DcMedicareClaimCargo dcMedicareCargo = null;
			DcMedicareClaimCollection dcMedicareCollection = null;
			ArrayList<NonFinData> nonFinDataList = person.getNonFinDataList();
			
			try{
				
				long startTime = System.currentTimeMillis();
				
				dcMedicareCargo = new DcMedicareClaimCargo();
				dcMedicareCollection = new DcMedicareClaimCollection();
				dcMedicareCargo.setIndvId((int)person.getPersonID());
				dcMedicareCargo.setEffBeginDt(edm);
				
				// The query window runs from edm through the last day given by
				// getLastDayOfDate(edm).
				dcMedicareCargo.setEffEndDt(DateComparisons.getLastDayOfDate(edm));
				dcMedicareCollection.add(dcMedicareCargo);
				
				DcMedicareClaimCargo[] dcMedicareCargoArray = 
					(DcMedicareClaimCargo[]) dcMedicareCollection.select("findByPrsnIdAndBnftMonth");
				
				long endTime = System.currentTimeMillis();
				
				long totalTime = endTime - startTime;
				
				// The select time is added to a shared reader-time total in MAEligibilityManager.
				MAEligibilityManager.maReaderTime = MAEligibilityManager.maReaderTime + totalTime;
				
				Medicare medicare = null;
				ArrayList<MedicarePart> medicarePartLst = null;
				
				// With no claim rows the person is left untouched and no Medicare switch is set.
				if(dcMedicareCargoArray != null && dcMedicareCargoArray.length>0){
					medicare = new Medicare();
					medicarePartLst = new ArrayList<MedicarePart>();
					for(DcMedicareClaimCargo cargo: dcMedicareCargoArray){
						
						// The Medicare header fields are overwritten on every row, so the last row
						// wins. The enrollment flag is only ever set to true, never back to false.
						medicare.setMedInfoProvided(true);
						
						if('Y'==cargo.getEnrollSw()){
							medicare.setEntitledToEnRoll(true);
						}
						
						medicare.setStartDate(DateComparisons.getDate(cargo.getEffBeginDt()));
						medicare.setEndDate(DateComparisons.getDate(cargo.getEffEndDt()));
						if(cargo.getMedicareClaimNum()!=null){
							medicare.setMedicareNumber(cargo.getMedicareClaimNum());
						}
						medicare.setPersonID(person.getPersonID());
						
						MedicarePart medpart = new MedicarePart();
						medpart.setStartDate(DateComparisons.getDate(cargo.getMedicareBeginDt()));
						medpart.setEndDate(DateComparisons.getDate(cargo.getMedicareEndDt()));
						// A part type of 0 means none. Otherwise the number's string form must
						// match an enum constant name, or valueOf throws.
						if( cargo.getMedicareType() !=0 ){
							medpart.setPartType(EnumMedicarePartTypeCode.valueOf(String.valueOf(cargo.getMedicareType())));
						}
						if( cargo.getMedStsType() !=null ){
							medpart.setStatusType(EnumMedicareStatusType.valueOf(cargo.getMedStsType())); 
						}
						
						// Only an EE status marks the person as receiving Medicare; other statuses
						// leave the flag unchanged.
						if(EnumMedicareStatusType.EE.equals(medpart.getStatusType())){
							person.setIsReceivingMedicare(EnumYesNo.Y);
						}
						medicarePartLst.add(medpart);
						
						NonFinData nonFinData = new NonFinData();
						
						nonFinData.setNonFinVrfCd(cargo.getVrfCd());
						
						if(null != cargo && null != cargo.getVerfReceivedDt())
						nonFinData.setNonFinVerfReceivedDt(new java.util.Date(cargo.getVerfReceivedDt().getTime()));
						
						nonFinData.setNonFinDataType("mednum");
						nonFinData.setVclCode(EnumVCLCode.V311);
						
						String nonFinDetRef = null;
						nonFinDetRef = createNFDetailRef("mednum".toUpperCase(), person.getPersonID()).toLowerCase(Locale.getDefault()).trim();
						nonFinData.setNonFinDetailRef(nonFinDetRef);
						
						nonFinDataList.add(nonFinData);
					}
					
					medicare.setMedicareParts(medicarePartLst);
					
					if(medicarePartLst!=null && medicarePartLst.size()>0){
						person.setMedicareDtlsExists(EnumYesNo.Y);
					}else{
						person.setMedicareDtlsExists(EnumYesNo.N);
					}
					
					medlist.add(medicare);
					
					person.setMedicares(medlist);
					EDBCLogger.debug("For Person id : "+person.getPersonID()+" medlist = "+medlist);
					
					person.getNonFinDataList().addAll(nonFinDataList);
					
					if(medlist != null && medlist.size()>0){
						EDBCLogger.debug("Setting medicare switch for person id "+person.getPersonID());
						person.setMedQSw(true);
					}
					EDBCLogger.debug("MAEgDataBO#Exiting loadMediCareData");
					return;
				}
			}catch(Exception e){
				// The exception is rethrown with its message, and the original is kept as the
				// cause.
				throw new Exception(e.getMessage(), e);
			}
		
	}
	
	
	
	/**
	 * Copies the disability rows for this person into Disability objects, sets person-level flags,
	 * and appends disability verification entries to the person's non-financial list.
	 */
	public void loadDisabilityDetails(Person person, Timestamp edm) {
		EDBCLogger.debug("MAEgDataBO#loadMediCareData START for Indv Id : "+person.getPersonID());
		List<DcDisabilityCargo> dcDisabilityCargo;
		boolean disStatusCode = false;
		if (dcDisabilityCargoFrIndvMap != null) {
			Disability disability;
			ArrayList<Disability> disabilityList = null;
			ArrayList<NonFinData> nonFinList = new ArrayList<NonFinData>();
			dcDisabilityCargo = dcDisabilityCargoFrIndvMap.get(person.getPersonID());

			// for PE statuscode logic
			if (dcDisabilityAppInfoCargosMap != null) {
				List<DcDisabilityAppInfoCargo> dcDisabilityAppInfoCargo = dcDisabilityAppInfoCargosMap.get(person
						.getPersonID());
				if (dcDisabilityAppInfoCargo != null && dcDisabilityAppInfoCargo.size() > 0) {
					for (DcDisabilityAppInfoCargo appInfo : dcDisabilityAppInfoCargo) {
						// The PE flag is set when any application has status PE and edm falls in
						// or after the application month.
						if (appInfo.getDisStatus() != null
								&& DateUtilities.compareInMonthsGreaterThanEqualTo(edm, appInfo.getAppDate()).equals(
										EnumYesNo.Y) && (appInfo.getDisStatus().equalsIgnoreCase("PE"))) {
							disStatusCode = true;

						}
					}
				}
			}
			// for PE statuscode logic

			if (dcDisabilityCargo != null && dcDisabilityCargo.size() > 0) {
				disabilityList = person.getDisablityList();
				if (null == disabilityList) {
					disabilityList = new ArrayList<Disability>();
				}
				for (DcDisabilityCargo disabilityCargo : dcDisabilityCargo) {

					// Person-level fields are overwritten per row, so the last disability row
					// decides them; valueOf throws on an unknown code.
					person.setDisabilityType((EnumDisabilityType.valueOf(disabilityCargo.getTypeCd())));

					if (disabilityCargo.getSsiSw() == 'Y') {
						person.setSsiDisabled(true);
					}
					else {
					person.setSsiDisabled(false);
					}

					if (disabilityCargo.getDisBlindnessSw() == 'Y') {
						person.setIsPersonBlind(EnumYesNo.Y);
					}
					else {
					person.setIsPersonBlind(EnumYesNo.N);
					}

					//Rules for populating nonfindata record for disability verification
					populateNFVerfDisabilityDetail(nonFinList,disabilityCargo,person.getPersonID());
					disability = new Disability();

					// Incapacity dates are copied only when an SRT status is present.
					if(null !=disabilityCargo.getSrtStatusCd()){
						disability.setDisabilityStatusBySRT(EnumDisabilityStatus.valueOf(disabilityCargo.getSrtStatusCd()));
						
						if(null != disabilityCargo.getDisIncapStartDt()){
                        	disability.setDisIncapStartDt(DateComparisons.getDate(disabilityCargo.getDisIncapStartDt()));
                        	}
                        disability.setDisIncapEndDt(DateComparisons.getDate(disabilityCargo.getDisIncapEndDt()));
                        EDBCLogger.debug("#alexmorganstartdt:" + disability.getDisIncapStartDt()
                                + "#alexmorganenddt:" + disability.getDisIncapEndDt());

					}

					if (disabilityCargo.getOnsetDt() != null) {
						disability.setOnsetDate(DateComparisons.getDate(disabilityCargo.getOnsetDt()));
					}

					disability.setDisabilityEndDate(DateComparisons.getDate(disabilityCargo.getEffEndDt()));

					if (disabilityCargo.getSsaApplnDt() != null) {
						disability.setSsaApplicationDate(DateComparisons.getDate(disabilityCargo.getSsaApplnDt()));
					}

					if (String.valueOf(disabilityCargo.getEarHistSw()) != null) {
						if ("Y".equalsIgnoreCase(String.valueOf(disabilityCargo.getEarHistSw()))) {
							disability.setEarningsHistInd(EnumYesNo.Y);
						} else { disability.setEarningsHistInd(EnumYesNo.N); }
					}

					if (disabilityCargo.getReviewDt() != null) {
						disability.setDisabilityReviewMonth(DateComparisons.getDate(disabilityCargo.getReviewDt()));
					}

					if (disabilityCargo.getDisApprovlCd() != null) {
						disability.setDisabilityDeterminedByType(EnumDisabilityDeterminedByType.valueOf(disabilityCargo.getDisApprovlCd()));
					}

					// The status date becomes the later of the begin date and the disability start
					// date, compared by month. With no start date, the begin date is used.
					if (disabilityCargo.getDisStartDt() == null) {
						disability.setStatusDate(DateComparisons.getDate(disabilityCargo.getEffBeginDt()));
					} else if (DateUtilities.compareInMonthsGreaterThan(disabilityCargo.getEffBeginDt(),
							disabilityCargo.getDisStartDt()).equals(EnumYesNo.Y)) {
						disability.setStatusDate(DateComparisons.getDate(disabilityCargo.getEffBeginDt()));
					} else if (!DateUtilities.compareInMonthsGreaterThan(disabilityCargo.getEffBeginDt(),
							disabilityCargo.getDisStartDt()).equals(EnumYesNo.Y)) {
						disability.setStatusDate(DateComparisons.getDate(disabilityCargo.getDisStartDt()));
					}

					// Treat-as-child and disability chooser check
					if (dcCaseIndividualCargoMap != null) {
						List<DcCaseIndividualCargo> dcCaseIndividualCargo = dcCaseIndividualCargoMap.get(person
								.getPersonID());
						if (dcCaseIndividualCargo != null && dcCaseIndividualCargo.size() > 0) {
							for (DcCaseIndividualCargo caseIndv : dcCaseIndividualCargo) {
								// These clauses reduce to: the switch is set and is not 'N'. Only
								// 'Y' then marks the person as treated as a child; any other set
								// value leaves the earlier setting in place.
								if (caseIndv.getTreatAsChildSw() != 0
										&& !(caseIndv.getTreatAsChildSw() == 0)
										&& !(caseIndv.getTreatAsChildSw() != 0 && caseIndv.getTreatAsChildSw() == 'N')) {
									if (caseIndv.getTreatAsChildSw() == 'Y') {
										person.setTreatedAsChild(EnumYesNo.Y);
									}
								} else {
									person.setTreatedAsChild(EnumYesNo.N);
								}

								// Choosing to be disabled needs three things: a status month on or
								// before edm, no end date or an end month on or after edm, and a
								// treat-as-child switch that is unset or 'N'. Each case-individual
								// row overwrites the result, so the last row decides.
								if (disability.getStatusDate() != null
										&& DateUtilities.compareInMonthsGreaterThanEqualTo(edm,
												disability.getStatusDate()).equals(EnumYesNo.Y)
										&& (null == disabilityCargo.getEffEndDt() || (DateUtilities
												.compareInMonthsGreaterThanEqualTo(disabilityCargo.getEffEndDt(), edm))
												.equals(EnumYesNo.Y))
										&& (caseIndv.getTreatAsChildSw() == 0
												|| !(caseIndv.getTreatAsChildSw() != 0) || caseIndv.getTreatAsChildSw() == 'N')) {

									person.setPersonChoosingToBeDisabled(EnumYesNo.Y);
								} else {
									person.setPersonChoosingToBeDisabled(EnumYesNo.N);
								}
							}
						}
					}
					
					// PE from an earlier application applies only when no agency determined the
					// disability. A non-null determination status below replaces it.
					if (disStatusCode
							&& EnumDisabilityDeterminedByType.NONE.equals(disability.getDisabilityDeterminedByType())) {
						disability.setDisabilityStatus(EnumDisabilityStatus.valueOf("PE"));
					}
					
					if( disabilityCargo.getDetStatusCd() != null ){
						disability.setDisabilityStatus(EnumDisabilityStatus.valueOf(disabilityCargo.getDetStatusCd()));
					}
					if (null != disabilityCargo && null != disabilityCargo.getPermTempCd()) {
						person.setSRTApproval(EnumYesNo.Y);

					}

					// A '\0' switch means unset, and the medically-frail value is then left at its
					// default.
					if ('\0' != disabilityCargo.getIsIndvMedicallyFrailSw()) {
						if (disabilityCargo.getIsIndvMedicallyFrailSw() == 'Y') {
							disability.setMedicallyFrail(true);
						} else {
							disability.setMedicallyFrail(false);
						}
					}
					
					if (null != disabilityCargo.getSanfordTraditionalCare()) {
						if (disabilityCargo.getSanfordTraditionalCare().equals("Y")) {
							person.setInManagedCare(true);
						} else {
							person.setInManagedCare(false);
						}
					}
					
					// At most one SSA-determined and one MEDS-determined disability is kept,
					// counting entries already on the person. Other types are always appended.
					if (disabilityList == null || disabilityList.isEmpty()) {
						disabilityList.add(disability);
					} else if (EnumDisabilityDeterminedByType.SSA.equals(disability.getDisabilityDeterminedByType())) {
						boolean SSAflag = false;
						for (Disability disab : disabilityList) {
							if (EnumDisabilityDeterminedByType.SSA.equals(disab.getDisabilityDeterminedByType())) {
								SSAflag = true;
							}
						}
						if (!SSAflag) {
							disabilityList.add(disability);
						}
					} else if (EnumDisabilityDeterminedByType.MEDS.equals(disability.getDisabilityDeterminedByType())) {
						boolean MEDSFlag = false;
						for (Disability disab : disabilityList) {
							if (EnumDisabilityDeterminedByType.MEDS.equals(disab.getDisabilityDeterminedByType())) {
								MEDSFlag = true;
							}
						}
						if (!MEDSFlag) {
							disabilityList.add(disability);
						}
					} else {
						disabilityList.add(disability);
					}
				}
				person.setDisablityList(disabilityList);
				if (person.getNonFinDataList() != null) {
					person.getNonFinDataList().addAll(nonFinList);
				} else {
					person.setNonFinDataList(nonFinList);
				}
			}
		}
	
		
		
	}

	/**
	 * Flags a health-coverage check when third-party resource rows exist, then runs the insurance
	 * and Medicare-request checks on every call.
	 */
	public void loadMedHealthCheck(Person person,Timestamp edm) {
		EDBCLogger.debug("MAEgDataBO#loadMedHealthCheck START for Indv Id : "+person.getPersonID());
		if (dc3RdPartyResCargoFrIndvMap != null) {
			List<Dc3RdPartyResCargo> dc3RdPartyResCargo = dc3RdPartyResCargoFrIndvMap.get(person.getPersonID());
				if (dc3RdPartyResCargo != null && dc3RdPartyResCargo.size() > 0) {
				person.setMedHcChk(true);
			}
		}
		
		//For checking HealthInsurance Details and Medicare
			
		checkIfHealthInsuranceExists(person, edm);
		checkIfRequestedForMedicare(person, edm);
		
	}
	
	public DcEmploymentBudgetCargo[] fetchDcEmploymentBugetforWorkingHours(String allIndvIds, Timestamp beforeEdm,Timestamp afterEdm){
		return maEgDataReader.fetchDcEmploymentBugetforWorkingHours(allIndvIds,beforeEdm,afterEdm);
	}
	
	public DcSelfEmpIncomeBudgetCargo[] fetchDcSelfEmpBugetforWorkingHours(String allIndvIds, Timestamp beforeEdm,Timestamp afterEdm, DcSelfEmpIncomeCargo []arrSEIncCargoAll){
		return maEgDataReader.fetchDcSelfEmpBugetforWorkingHours(allIndvIds, beforeEdm, afterEdm);
		
	}
	
	public DcSelfEmpIncomeCargo[] getSelfEmploymentByIndvId(long personId){
		return maEgDataReader.getSelfEmploymentByIndvId(personId);
	}
	
	public DcIncomeJointOwnershipCargo[] getJointEmploymentByIndvId(long personId){
		return maEgDataReader.getJointEmploymentByIndvId(personId);
	}

	/**
	 * Adds monthly working hours from employment budgets into the person's three-month hours
	 * array, in place.
	 */
	public void loadWklyWorkingHrsforPerson(List<DcEmploymentBudgetCargo> dcEmpBudCargoForWorkingHoursForIndv,
			Person person, Timestamp edm) {

		if (dcEmpBudCargoForWorkingHoursForIndv != null) {
			double[] avgWeeklyHours = person.getHrsWorkedPerWeekForMonths();

			for (DcEmploymentBudgetCargo cargo : dcEmpBudCargoForWorkingHoursForIndv) {
				if (dcEmpBudCargoForWorkingHoursForIndv.size() == 1
						&& dcEmpBudCargoForWorkingHoursForIndv.get(0).getBudgetEndDt() == null) {
					avgWeeklyHours[0] += dcEmpBudCargoForWorkingHoursForIndv.get(0).getMonthlyWorkingHrs();
					// A single budget with no end date carries its hours into the next two slots
					// as well. Starting from zeros with 40 hours, the slots become 40, 40, 40.
					avgWeeklyHours[1] += avgWeeklyHours[0];
					avgWeeklyHours[2] += avgWeeklyHours[0];
				} else {
					// Slot 0 is the month before edm, slot 1 is the edm month and slot 2 is the
					// month after. An open-ended budget also adds its running total to the later
					// slots.
					if (cargo.getBudgetBeginDt().getMonth() == DateUtilities.addMonthsToDate(edm, -1).getMonth()) {
						avgWeeklyHours[0] += cargo.getMonthlyWorkingHrs();
						if(cargo.getBudgetEndDt() == null){
							avgWeeklyHours[1] += avgWeeklyHours[0];
							avgWeeklyHours[2] += avgWeeklyHours[0];
						}
						
					} else if (cargo.getBudgetBeginDt().getMonth() == edm.getMonth()) {
						avgWeeklyHours[1] += cargo.getMonthlyWorkingHrs();
						if(cargo.getBudgetEndDt() == null){
							avgWeeklyHours[2] += avgWeeklyHours[1];
						}
						
					} else if (cargo.getBudgetBeginDt().getMonth() == DateUtilities.addMonthsToDate(edm, 1).getMonth()) {
						avgWeeklyHours[2] += cargo.getMonthlyWorkingHrs();
					}
				}
			}
			person.setHrsWorkedPerWeekForMonths(avgWeeklyHours);
		}
	
		
	}
	
	public void loadWklyWorkingHrsforPersoninSelfEmp(Person person, Timestamp edm) {
		
		double[] avgWeeklyHours = person.getHrsWorkedPerWeekForMonths();
		DcSelfEmpIncomeCargo[] selfEmpIncomeHrsAllCargos = getSelfEmploymentByIndvId(person.getPersonID());
		
		if(selfEmpIncomeHrsAllCargos != null){
			for(DcSelfEmpIncomeCargo cargoInc : selfEmpIncomeHrsAllCargos){
				
				// Weekly hours are turned into monthly hours at 4.3 weeks per month, so 10 hours a
				// week gives 43.0.
				double hrsInMonth = cargoInc.getHoursWeek()*4.3;
				Date lastDayEdm = DateUtilities.getLastDayOfMonth(edm);
				
				// A record counts toward a slot when it is in effect on the last day of that
				// month. A null end date means the record is still ongoing.
				if(cargoInc.getEffBeginDt().getTime() <= DateUtilities.addMonthsToDate(lastDayEdm, -1).getTime()
						&& (null == cargoInc.getEffEndDt() || (DateUtilities.addMonthsToDate(lastDayEdm, -1).getTime() <= cargoInc.getEffEndDt().getTime()))){
					avgWeeklyHours[0] += hrsInMonth;
				}
				if(cargoInc.getEffBeginDt().getTime() <= lastDayEdm.getTime()
						&& (null == cargoInc.getEffEndDt() || (lastDayEdm.getTime() <= cargoInc.getEffEndDt().getTime()))){
					avgWeeklyHours[1] += hrsInMonth;
				}
				if(cargoInc.getEffBeginDt().getTime() <= DateUtilities.addMonthsToDate(lastDayEdm, 1).getTime()
						&& (null == cargoInc.getEffEndDt() || (DateUtilities.addMonthsToDate(lastDayEdm, 1).getTime() <= cargoInc.getEffEndDt().getTime()))){
					avgWeeklyHours[2] += hrsInMonth;
				}
			}
		}
		
			person.setHrsWorkedPerWeekForMonths(avgWeeklyHours);
	}
    Map<Long, List<DcDemographicsCargo>> dcDemographicsCargoFrIndvMap = null;
    Map<Long, List<DcOtherProgramsCargo>> dcOtherProgramCargoFrIndvMap = null;
    Map<Long, List<Dc3RdPrEligibleClientsCargo>> dc3RdPrEligibleClientsCargoFrIndvMap = null;

   
    /**
     * Adds the hours the person works as a joint owner in self employment to the
     * previous, current and next month of the EDM.
     * @param person
     * @param edm
     */
    public void loadJointOwnerWklyWorkingHrsforPersoninSelfEmp(Person person, Timestamp edm) {
        // Weekly hours become a monthly figure using 4.3 weeks per month, e.g. 10 hours a week
        // gives 43.0; the same figure is added to each month the record covers.
        double hrsInMonth = 0.00;
        // Slots 0, 1 and 2 are the previous, current and next month of the EDM, so this array must
        // hold at least three entries. It is changed in place and set back on the person at the
        // end.
        double[] avgWeeklyHours = person.getHrsWorkedPerWeekForMonths();
        DcIncomeJointOwnershipCargo[] dcIncomeJointOwnershipCargos = getJointEmploymentByIndvId(person.getPersonID());
        if (dcIncomeJointOwnershipCargos != null) {
            for (DcIncomeJointOwnershipCargo cargoInc : dcIncomeJointOwnershipCargos) {
                // Only records where this person is the owner add hours; records for other owners
                // are skipped.
                if (person.getPersonID() == cargoInc.getOwnerIndvId()) {
                    hrsInMonth = cargoInc.getHrsWeekPersonParticipates() * 4.3;
                    Date lastDayEdm = DateUtilities.getLastDayOfMonth(edm);
                    // A record covers a month when it began on or before that month's last day and
                    // is open-ended or ends on or after that day. The same test is repeated
                    // against the last day of the previous, current and next month.
                    if(cargoInc.getEffBeginDt().getTime() <= DateUtilities.addMonthsToDate(lastDayEdm, -1).getTime()
                            && (null == cargoInc.getEffEndDt() || DateUtilities.addMonthsToDate(lastDayEdm, -1).getTime() <= cargoInc.getEffEndDt().getTime())) {
                        avgWeeklyHours[0] += hrsInMonth;
                    }
                    if(cargoInc.getEffBeginDt().getTime() <= lastDayEdm.getTime()
                            && (null == cargoInc.getEffEndDt() || lastDayEdm.getTime() <= cargoInc.getEffEndDt().getTime())) {
                        avgWeeklyHours[1] += hrsInMonth;
                    }
                    if (cargoInc.getEffBeginDt().getTime() <= DateUtilities.addMonthsToDate(lastDayEdm, 1).getTime()
                            && (null == cargoInc.getEffEndDt() || DateUtilities.addMonthsToDate(lastDayEdm, 1).getTime() <= cargoInc.getEffEndDt().getTime())) {
                        avgWeeklyHours[2] += hrsInMonth;
                    }
                }
            }
        }
        person.setHrsWorkedPerWeekForMonths(avgWeeklyHours);
    }

    /**
     * Loads the state codes of the current case addresses and the loss of contact data
     * for the EDM.
     *
     * @param caseObj
     * @param edm
     * @throws EDBCException,ApplicationException,FrameworkException
     */
    public void loadCaseAddressesData(Case caseObj, Timestamp edm) throws EDBCException, ApplicationException, FrameworkException {
        EDBCLogger.debug("MAEgDataBO#Entering loadCaseAddressesData for Case No : " + caseObj.getCaseNumber());
        DcCaseAddressesCargo[] dcCaseAddressesCargos =
                maEgDataReader.getCurrentDcCaseAddressesCargo(caseObj.getCaseNumber(), edm);
        if (null != dcCaseAddressesCargos && dcCaseAddressesCargos.length > 0) {
            // Every address overwrites the state code, so the last address returned by the reader
            // decides the case's state.
            for (DcCaseAddressesCargo dcCaseAddressesCargo : dcCaseAddressesCargos) {
                caseObj.setLocationStateUSPostalServiceCode(dcCaseAddressesCargo.getAddrStateCd());
                if ('Y' == dcCaseAddressesCargo.getLostContactSw()) {
                    // The lost contact flag is only turned on once the address is effective by the
                    // EDM; it is never turned back off here.
                    if (DateUtilities.compareDatesLessThanEqualTo(dcCaseAddressesCargo.getEffBeginDt(), edm).equals(
                            EnumTypes.EnumYesNo.Y)) {
                        caseObj.setLostContactWithHousehold(true);
                    }
                    // The loss of contact begin date is recorded even when it falls after the EDM
                    // and the flag above stays off.
                    caseObj.setLossOfContactEffBeginDt(dcCaseAddressesCargo.getEffBeginDt());
                    System.out.println(caseObj.getLossOfContactEffBeginDt());
                }
            }
        }
		EDBCLogger.debug("MAEgDataBO#Exiting loadCaseAddressesData for Case No : " + caseObj.getCaseNumber());
    }

    /**
     * The method identifies DC_EMERGENCY_SERVICES info for the given Person and EDM.
     *
     * @param person : Person object for which to get data
     * @param edm : EDM for which calculation is made
     */
    public void checkIfAppliedForEmergencyServices(Person person, Timestamp edm) {

        DcEmergencyServicesCargo[] dcEmergencyServicesCargos =
                maEgDataReader.getEmergencyServicesInfoForEDM(edm, person.getPersonID());
        if (dcEmergencyServicesCargos != null && dcEmergencyServicesCargos.length > 0) {
            person.setEmergencyAlienApplied(EnumTypes.EnumYesNo.Y);
            // Only the first record is used. A blank switch leaves the person's existing verified
            // value unchanged.
            if (' ' != dcEmergencyServicesCargos[0].getEmergencyVerifiedSw()) {
                person.setEmergencyVerifiedSw(dcEmergencyServicesCargos[0].getEmergencyVerifiedSw());
            }

            // The start date is clamped to the EDM. A record that began earlier starts at the EDM,
            // while a later one keeps its own begin date.
            if (DateUtilities.compareDatesGreaterThanEqualTo(edm, dcEmergencyServicesCargos[0].getEffBeginDt()).equals(
                    EnumTypes.EnumYesNo.Y)) {
                person.setEmergency_service_start_dt(edm);
            }
            else {
                person.setEmergency_service_start_dt(dcEmergencyServicesCargos[0].getEffBeginDt());
            }
            // The end date is only set when the record ends by the last day of the EDM month;
            // otherwise the person's end date is left as it was.
            if (null != dcEmergencyServicesCargos[0].getEffEndDt()
                                        && DateUtilities.compareDatesGreaterThanEqualTo(DateUtilities.getLastDayOfMonth(edm),
                            dcEmergencyServicesCargos[0].getEffEndDt()).equals(EnumTypes.EnumYesNo.Y)) {
                        person.setEmergency_service_end_dt(dcEmergencyServicesCargos[0].getEffEndDt());
            }
    }
    }

    /**
     * Retrieves DC_EMERGENCY_SERVICES info for the given Person who has applied for emergency services for this EDM
     *
     * @param person : Person object for which to get data
     * @param edm : EDM for which calculation is made
     * @param isEmergencyServicesApplied : A flag to indicate if emergency services applied for this month
     */
    public void setEmergencyDates(Person person, Timestamp edm, boolean isEmergencyServicesApplied) {

        DcEmergencyServicesCargo[] dcEmergencyServicesCargos =
                maEgDataReader.getEmergencyServicesInfoForEDM(edm, person.getPersonID());

        // When the flag is false nothing is set. When it is true, the reader result must not be
        // null.
        if (isEmergencyServicesApplied) {
            for (int i = 0; i < dcEmergencyServicesCargos.length; i++) {

                // The first record with a begin date wins. An open-ended record is treated as
                // ending on the last day of the EDM month.
                if (null != dcEmergencyServicesCargos[i].getEffBeginDt()) {
                    person.setEmergency_service_start_dt(dcEmergencyServicesCargos[i].getEffBeginDt());
                    if (null != dcEmergencyServicesCargos[i].getEffEndDt()) {
                        person.setEmergency_service_end_dt(dcEmergencyServicesCargos[i].getEffEndDt());
                    } else {
                        person.setEmergency_service_end_dt(DateUtilities.getLastDayOfMonth(edm));
                    }
                    break;
                }
            }
        }
    }

    /**
     * This method load new born mother eligibility
     * @param person
     * @param edm
     */
    public void loadNewBornData(Person person, Timestamp edm) {
        if (null != dcNewBornCargosMap) {
            List<DcNewBornCargo> dcNewBornCargo = dcNewBornCargosMap.get(person.getPersonID());
            // A newborn is a person 12 months old or younger at the EDM. Only the first record's
            // mother eligibility switch is read, so the list must not be empty.
            if (null != dcNewBornCargo && person.getAgeInMonths(edm) <= 12) {
                if (dcNewBornCargo.get(0).getMotherMaEligibSw() == 'Y') {
                    person.setNewBorn(true);
                } else {
                    person.setNotCoverdNewBorn(true);
                }
            }
        }
        // A person 12 months old or younger that no record has marked is treated as a not covered
        // newborn. This includes the case where the map is null or holds no entry for the person.
        if (person.getAgeInMonths(edm) <= 12 && !person.isNotCoverdNewBorn() && !person.isNewBorn()) {
            person.setNotCoverdNewBorn(true);
        }
    }

    /**
     * This method will check and set if person is having Benefits from other states
     * @param person
     * @param edm
     */
    public void checkIfReceivingBenefitsFrmOthStates(Person person, Timestamp edm) {
        DcOtherStateBenefitsCargo[] dcOtherStateBenefitsCargos =
                maEgDataReader.getOtherStateBenefitsInfoForMA(person.getPersonID());
        if (dcOtherStateBenefitsCargos != null && dcOtherStateBenefitsCargos.length > 0) {
            for (DcOtherStateBenefitsCargo dcOtherStateBenefitsCargo : dcOtherStateBenefitsCargos) {
                // The benefit is active through the EDM month when it is open-ended or ends on or
                // after the month's last day.
                if(dcOtherStateBenefitsCargo.getBenefitEndDt() == null ||
                        DateUtilities.compareDatesGreaterThanEqualTo(dcOtherStateBenefitsCargo.getBenefitEndDt(), DateUtilities.getLastDayOfMonth(edm))
                                .equals(EnumTypes.EnumYesNo.Y)){
                    // The flag is only set once the benefit has begun by the EDM. The begin date
                    // below is still recorded for a benefit that starts later.
                    if (DateUtilities.compareDatesGreaterThanEqualTo(edm, dcOtherStateBenefitsCargo.getBenefitBeginDt())
                            .equals(EnumTypes.EnumYesNo.Y)) {
                        person.setOtherStateBenefits(EnumTypes.EnumYesNo.Y);
                    }
                    person.setOtherStateBenefitsBeginDate(dcOtherStateBenefitsCargo.getBenefitBeginDt());
                }
                // A benefit ending within the EDM month records both its end and begin dates.
                // Later records overwrite dates set by earlier ones.
                if(dcOtherStateBenefitsCargo.getBenefitEndDt() != null && DateUtilities.compareInMonthsEqualTo(dcOtherStateBenefitsCargo.getBenefitEndDt(), edm)
                        .equals(EnumTypes.EnumYesNo.Y)){
                    person.setOtherStateBenefitsEndDate(dcOtherStateBenefitsCargo.getBenefitEndDt());
                    person.setOtherStateBenefitsBeginDate(dcOtherStateBenefitsCargo.getBenefitBeginDt());
                }
                // Every record adds an out of state non-financial entry, whatever its dates.
                populateNFOutOFStateDetail(dcOtherStateBenefitsCargo, person);
            }
        }
    }

    /**
     * This method will check where the person is eligible for medicare benefit
     * @param person
     * @param edm
     */
    public void checkIfRequestedForMedicare(Person person, Timestamp edm) {
        DcMedicareClaimCargo[] dcMedicareClaimCargos = maEgDataReader.getMedicareEligibilityInfo(edm, person.getPersonID());
        if (dcMedicareClaimCargos != null && dcMedicareClaimCargos.length > 0) {
            for (DcMedicareClaimCargo dcMedicareClaimCargo : dcMedicareClaimCargos) {
                // Medicare counts when it began by the end of the EDM month and is open-ended or
                // ends on or after the EDM.
                if (DateUtilities.compareDatesGreaterThanEqualTo(DateComparisons.getLastDayOfDate(edm), dcMedicareClaimCargo.getMedicareBeginDt())
                        .equals(EnumTypes.EnumYesNo.Y)
                        && (null == dcMedicareClaimCargo.getMedicareEndDt() || DateUtilities.compareDatesGreaterThanEqualTo(dcMedicareClaimCargo.getMedicareEndDt(), edm)
                        .equals(EnumTypes.EnumYesNo.Y))) {
                    person.setIsReceivingMedicare(EnumTypes.EnumYesNo.Y);
                }
                else if (DateUtilities.compareDatesGreaterThanEqualTo(DateComparisons.getLastDayOfDate(edm),
                        dcMedicareClaimCargo.getEnrolledDt()).equals(EnumTypes.EnumYesNo.Y)
                        && 'Y' == dcMedicareClaimCargo.getEnrollSw() && null == dcMedicareClaimCargo.getMedicareEndDt()) {
                    person.setIsReceivingMedicare(EnumTypes.EnumYesNo.Y);
                }
            }
        }
    }

    /**
     * This method will check whether the person has and health insurance coverage
     * @param person
     * @param edm
     */
    public void checkIfHealthInsuranceExists(Person person, Timestamp edm) {
        EDBCLogger.debug("MAEgDataBO#loadMedHealthCheck START for Indv Id : " + person.getPersonID());

        if (dc3RdPrEligibleClientsCargoFrIndvMap != null) {
            List<Dc3RdPrEligibleClientsCargo> dc3rdPrEligClientCargos =
                dc3RdPrEligibleClientsCargoFrIndvMap.get(person.getPersonID());
            if(dc3rdPrEligClientCargos != null && dc3rdPrEligClientCargos.size() > 0){
                for (Dc3RdPrEligibleClientsCargo dc3rdPrEligClientCargo : dc3rdPrEligClientCargos) {
                    // Unlike the Medicare check, coverage must have begun by the EDM itself, not
                    // by the month's end. Records without a begin date are ignored.
                    if(null != dc3rdPrEligClientCargo.getCoverageBeganDt()
                            && DateUtilities.compareDatesGreaterThanEqualTo(edm,dc3rdPrEligClientCargo.getCoverageBeganDt()).equals(EnumTypes.EnumYesNo.Y)
                            && (null == dc3rdPrEligClientCargo.getCoverageEndDt() || DateUtilities.compareDatesGreaterThanEqualTo
                            (dc3rdPrEligClientCargo.getCoverageEndDt(), edm).equals(EnumTypes.EnumYesNo.Y))){
                        person.setHealthCoverageExist(EnumTypes.EnumYesNo.Y);
                    }
                }
            }
        }
    }

    /**
     * Adds an out of state non financial record to the person's non financial data list
     * @param dcOtherStateBenefitsCargo
     * @param person
     */
    public void populateNFOutOFStateDetail(DcOtherStateBenefitsCargo dcOtherStateBenefitsCargo, Person person) {
        EDBCLogger.debug("MAEgDataBO#populateNFOutOFStateDetail START");
        ArrayList < NonFinData > nonFinDataList = new ArrayList < NonFinData > ();
        NonFinData outOFStateNFData = new NonFinData();
        outOFStateNFData.setNonFinIndvId(dcOtherStateBenefitsCargo.getIndvId());
        String nonFinDetailRefOutOfState = null;

        // The detail reference is built from the type and the individual id, then lowercased with
        // the default locale and trimmed.
        nonFinDetailRefOutOfState = createNFDetailRef("outofstate".toUpperCase(), dcOtherStateBenefitsCargo.getIndvId()).toLowerCase(Locale.getDefault()).trim();

        if (nonFinDetailRefOutOfState != null) {
            outOFStateNFData.setNonFinDetailRef(nonFinDetailRefOutOfState);
        }
        if(dcOtherStateBenefitsCargo.getBenefitBeginDt() != null){
            // Timestamps are copied into plain Date objects, so the record does not share the
            // cargo's instances.
            outOFStateNFData.setEffectiveBeginDt(new Date(dcOtherStateBenefitsCargo.getBenefitBeginDt().getTime()));
        }
        if(dcOtherStateBenefitsCargo.getBenefitEndDt() != null){
            outOFStateNFData.setEffectiveEndDt(new Date(dcOtherStateBenefitsCargo.getBenefitEndDt().getTime()));
        }
        if(dcOtherStateBenefitsCargo.getVerfReceivedDt() != null){
            outOFStateNFData.setNonFinVerfReceivedDt(new Date(dcOtherStateBenefitsCargo.getVerfReceivedDt().getTime()));
        }
        if(dcOtherStateBenefitsCargo.getVerificationCd() != null){
            outOFStateNFData.setNonFinVrfCd(dcOtherStateBenefitsCargo.getVerificationCd());
        }

        outOFStateNFData.setNonFinDataType("outofstate");
        outOFStateNFData.setVclCode(EnumTypes.EnumVCLCode.V221);
        outOFStateNFData.setTimelySw(EdConvertUtil.setCodeToBoolean(dcOtherStateBenefitsCargo.getTimelySw()));
        if(dcOtherStateBenefitsCargo.getReportDt() != null) {
            outOFStateNFData.setNonFinReportDt(new Date(dcOtherStateBenefitsCargo.getReportDt().getTime()));
        }
        if(dcOtherStateBenefitsCargo.getDiscoveryDt() != null){
            outOFStateNFData.setNonFinDiscoveryDt(new Date(dcOtherStateBenefitsCargo.getDiscoveryDt().getTime()));
        }
        nonFinDataList.add(outOFStateNFData);
        // Appends to the person's existing list, or installs a new list when there is none.
        if (person.getNonFinDataList() != null) {
            person.getNonFinDataList().addAll(nonFinDataList);
        } else {
            person.setNonFinDataList(nonFinDataList);
        }
        EDBCLogger.debug("MAEgDataBO#populateNFOutOFStateDetail END");

    }
    /**
     * Generates alert 70 for the case's application when the person is not requesting
     * assistance and no such alert exists yet for the person
     * @param person
     * @param caseNum
     * @throws Exception
     */
    public void insertFFMTriggerForNonMagi(Person person, long caseNum) throws Exception {
        EDBCLogger.debug("MAEgDataBO# insertFFMTriggerForNonMagi START");
        // Only persons not requesting assistance can trigger the alert; a null person is ignored.
        if (person != null && person.getRequestingAssistance() == EnumTypes.EnumYesNo.N) {
            long startTime = System.currentTimeMillis();
            ArApplicationForAidCargo arApplicationForAidCargo = new ArApplicationForAidCargo();
            arApplicationForAidCargo.setCaseNum(caseNum);
            ArApplicationForAidCollection arApplicationForAidColl = new ArApplicationForAidCollection();
            arApplicationForAidColl.setCargo(arApplicationForAidCargo);
            ArApplicationForAidCargo[] arApplicationForAidCargoList = (ArApplicationForAidCargo[]) arApplicationForAidColl.select(
                    "findByCaseNum");
            long endTime = System.currentTimeMillis();
            long totalTime = endTime - startTime;
            // The read time is added to the shared reader time total kept on MAEligibilityManager.
            MAEligibilityManager.maReaderTime = MAEligibilityManager.maReaderTime + totalTime;
            if (arApplicationForAidCargoList != null && arApplicationForAidCargoList.length > 0) {
                EDBCLogger.debug("MAEgDataBO# insertFFMTriggerForNonMagi : Inside the IF block");
                AlEmployeeAlertCollection alEmployeeAlertCollection = null;
                // Only the first application returned for the case is used. An existing alert 70
                // for that application and person prevents a duplicate.
                alEmployeeAlertCollection = maEgDataReader.getExistingAlertsbyAppnum(arApplicationForAidCargoList[0].getAppNum(),
                        Long.valueOf(70), person.getPersonID());
                if (alEmployeeAlertCollection == null || alEmployeeAlertCollection.isEmpty()) {
                    generateAlert(arApplicationForAidCargoList[0].getAppNum(), person.getPersonID());
                }
            }
            EDBCLogger.debug("MAEgDataBO# insertFFMTriggerForNonMagi END");
        }
    }

    /**
     * Generates alert 70 for the given application and individual, created by the batch user
     * @param appNum
     * @param indvId
     * @throws Exception
     */
    public void generateAlert(String appNum, long indvId) throws Exception {
        EDBCLogger.debug("MAEgDataBO# generateAlert START");
        AlIAlerts alertObject = AlAlertManager.getInstance();
        ArrayList < String > additionalParams = new ArrayList < String > ();
        additionalParams.add(String.valueOf(indvId));
        // The alert manager receives the application, alert id 70, the batch user, today's date
        // and the individual. The individual id is also passed as a string additional parameter.
        HashMap hshParams = new HashMap();
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        // Today comes from FwCalendar rather than the system clock.
        Timestamp today = date.getTimestamp();
        hshParams.put("APP_NUM", appNum);
        hshParams.put("ALERT_ID", Long.valueOf(70));
        hshParams.put("CREATE_USER", "BATCH");
        hshParams.put("CURRENT_DATE", today);
        hshParams.put("INDV_ID", Long.valueOf(indvId));
        hshParams.put("ADDITIONAL_ALERT_PARA", additionalParams);
        alertObject.generateAlert(hshParams);
        EDBCLogger.debug("MAEgDataBO# generateAlert END");
    }

    /**
     * Returns the employee id of the first assignment found for the case, or 0 when there is none.
     */
    private long getCaseOwner(long casenum) throws Exception {
        EDBCLogger.debug("MAEgDataBO# getCaseOwner START");
        long empId = 0;
        long startTime = System.currentTimeMillis();
        MoEmployeeCasesCollection moemployeeCollection = new MoEmployeeCasesCollection();
        MoEmployeeCasesCargo moEmployeeCasesCargo = new MoEmployeeCasesCargo();
        moEmployeeCasesCargo.setCaseNum(casenum);
        moemployeeCollection.setCargo(moEmployeeCasesCargo);
        MoEmployeeCasesCargo[] moEmployeeCasesCargos = (MoEmployeeCasesCargo[]) moemployeeCollection.select("findByCaseNumber");
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        // The read time is added to the same shared total as the other reads.
        MAEligibilityManager.maReaderTime = MAEligibilityManager.maReaderTime + totalTime;
        if (moEmployeeCasesCargos != null && moEmployeeCasesCargos.length > 0) {
            empId = moEmployeeCasesCargos[0].getEmpId();
        }
        EDBCLogger.debug("MAEgDataBO# getCaseOwner END");
        return empId;
    }
    Map<Long, List<DcChildSuppNonCoopCargo>> dcChildSuppNonCoopCargoFrIndvMap = null;

	/**
	 * Appends MACompliance records for the month of edm from individual non-cooperation, other
	 * program and child support rows. It also flags the person for compliance checks when their id
	 * is in the answer list.
	 */
	public void loadComplianceData(Person person, Timestamp edm,
			Map<String, Object> answer) throws EDBCException {

		MACompliance maCompliance = null;

		ArrayList<MACompliance> maComplianceList = null;
		// New records are appended to the person's existing list, so repeated calls accumulate
		// entries.
		maComplianceList = person.getMaComplianceList();
		if (null == maComplianceList) {
			maComplianceList = new ArrayList<MACompliance>();
		}

		String complChkSw = (String) answer
				.get("APPLY_COMPLIANCE_RULES_CHECK");

		String[] indvIdList = null;
		// Only a "YES" value, in any case, reads the id list.
		if ((complChkSw != null && complChkSw.equalsIgnoreCase("YES"))) {
			indvIdList = (String[]) answer.get("INDVDS_APPLY_COMPLIANCE_RULES");
		}

		if (indvIdList != null && indvIdList.length > 0) {
			for (String indvId : indvIdList) {
				// A non-numeric id throws NumberFormatException out of the method.
				long indvdId = Long.parseLong(indvId);

				if (indvdId == person.getPersonID()) {
					person.setComplianceChkSw(true);
				}
			}
		}

		EDBCLogger.debug("MAEgDataBO#loadComplianceData START for Indv Id : "
				+ person.getPersonID());
		if (dcIndvNonCooperationCargoFrIndvMap != null) {
			List<DcIndvNonCooperationCargo> dcIndvNonCooperationCargo = dcIndvNonCooperationCargoFrIndvMap
					.get(person.getPersonID());
			if (dcIndvNonCooperationCargo != null
					&& dcIndvNonCooperationCargo.size() > 0) {
				for (DcIndvNonCooperationCargo nonCooperation : dcIndvNonCooperationCargo) {
					// The record applies when the edm month falls between the begin and end months
					// inclusive. A null end date leaves the period open.
					if (DateUtilities.compareInMonthsGreaterThanEqualTo(edm,
							nonCooperation.getNonCoopBeginDt()) // edm
							// >=
							// nonCoopBeginDt
							.equals(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo.Y)
							&& // edm <= nonCoopEndDt
							(null == nonCooperation.getNonCoopEndDt() || DateUtilities
									.compareInMonthsGreaterThanEqualTo(
											nonCooperation.getNonCoopEndDt(),
											edm).equals(
											com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo.Y))) {

						MACompliance complianceObj = new MACompliance();
						// FOR QCE
						complianceObj.setComplianceStartDate(nonCooperation
								.getComplyDt());
						// Type codes map PERM to QCE, TPL to ATPLC and QC to QCA. Any other code
						// leaves the type unset.
						if (nonCooperation.getNonCoopTypeCd().equals("PERM")) {
							complianceObj
									.setTypeOfCompliance(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTypeOfCompliance.QCE);
						}
						// FOR ATPL
						if (nonCooperation.getNonCoopTypeCd().equals("TPL")) {
							complianceObj
									.setTypeOfCompliance(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTypeOfCompliance.ATPLC);

							if (null != nonCooperation.getGoodCauseReasonCd()) {
								complianceObj
										.setCoopStatusCode(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCoopStatusCode.GC);
								complianceObj
										.setGoodCauseTpl(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumGoodCauseTPL
												.valueOf(nonCooperation
														.getGoodCauseReasonCd()));
								complianceObj
										.setGoodCauseStartDate((nonCooperation
												.getGoodCauseStartDt()));
								complianceObj
										.setGoodCauseEndDate(nonCooperation
												.getGoodCauseEndDt());
							} else {
								complianceObj
										.setCoopStatusCode(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCoopStatusCode.NC);
								complianceObj
										.setGoodCauseStartDate((nonCooperation
												.getGoodCauseStartDt()));
								complianceObj
										.setGoodCauseEndDate(nonCooperation
												.getGoodCauseEndDt());
							}
						}
						// FOR QCA
						if (nonCooperation.getNonCoopTypeCd().equals("QC")) {
							complianceObj
									.setTypeOfCompliance(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTypeOfCompliance.QCA);
						}
						complianceObj
								.setCoopStatusCode(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCoopStatusCode.NC);

						maComplianceList.add(complianceObj);
					}
				}
			}
		}
		/**********************************************
		 * THIS CALL IS FOR CHECK IF INDIVIDUAL IS NON COOPERATING WITH OTHER PROGRAM ON THE CASE
		 *********************************************/
		if (null != dcOtherProgramCargoFrIndvMap) {
			List<DcOtherProgramsCargo> dcOtherProgramCargo = dcOtherProgramCargoFrIndvMap.get(person.getPersonID());
			if (null != dcOtherProgramCargo) {
				for (DcOtherProgramsCargo cargo : dcOtherProgramCargo) {
					// The begin date is compared by month, edm on or after it. The end month here
					// is tested strictly, so a program ending in the edm month does not count,
					// unlike the other two sources, which include the end month.
					if (DateUtilities.compareInMonthsGreaterThanEqualTo(edm,cargo.getEffBeginDt()).equals(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo.Y)) {
						if (null == cargo.getEffEndDt() || 	
								DateUtilities.compareInMonthsGreaterThan(cargo.getEffEndDt(), edm).equals(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo.Y)) {										
							maCompliance = new MACompliance();
							maCompliance.setTypeOfCompliance(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTypeOfCompliance.OPB);

							// Any non-null UIB reason counts as good cause.
							if(null != cargo.getUibReasonCd()){
								maCompliance.setCoopStatusCode(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCoopStatusCode.GC);
							}else{
								maCompliance.setCoopStatusCode(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCoopStatusCode.NC);
							}
							// Without an applied date, the compliance start date is left as
							// MACompliance sets it.
							if (null != cargo.getAppliedDt()) {
								maCompliance.setComplianceStartDate(cargo.getAppliedDt());
							}
							if(('\0' != cargo.getRefuseToApplySw()) && ('Y' == cargo.getRefuseToApplySw())){
								maCompliance.setRefusedToApply(true);
							}
							else{
								maCompliance.setRefusedToApply(false);
							}
							maComplianceList.add(maCompliance);
						}
					}
				}
			}
		}
		/**********************************************
		 * THIS CALL IS FOR CHECK IF INDIVIDUAL IS NON COOPERATING WITH CHILD SUPPORT ON THE CASE
		 *********************************************/	
		if(null != dcChildSuppNonCoopCargoFrIndvMap){
			List<DcChildSuppNonCoopCargo> dcChildSuppNonCoopCargo = dcChildSuppNonCoopCargoFrIndvMap.get(person.getPersonID());
			if(null != dcChildSuppNonCoopCargo){
				for (DcChildSuppNonCoopCargo cargo : dcChildSuppNonCoopCargo) {
					// Rows judged cooperating for the edm are skipped before the date and status
					// checks.
					boolean isChildSupportCooperating = isChildSuppCoopForEDM(cargo,edm);
					// Beyond the month window, a row needs a coop status of NC or RC. A null
					// status skips the row.
					if( !isChildSupportCooperating &&
						DateUtilities.compareInMonthsGreaterThanEqualTo(edm,cargo.getEffBeginDt()).equals(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo.Y) 
							&& (null ==  cargo.getEffEndDt() || // end date could be null for infinite non coop period 
								DateUtilities.compareInMonthsGreaterThanEqualTo(cargo.getEffEndDt(), edm).equals(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo.Y)) &&
								(null != cargo.getCoopStatusCd()) &&
								(cargo.getCoopStatusCd().equals(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCoopStatusCode.NC.toString()) ||
										cargo.getCoopStatusCd().equals(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCoopStatusCode.RC.toString()))){		

						maCompliance = new MACompliance();

						maCompliance.setTypeOfCompliance(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTypeOfCompliance.ACSC);
						maCompliance.setComplianceStartDate(cargo.getCoopStatusStartDt());

						if(null != cargo.getGoodCauseReasonCd()){
							// valueOf throws IllegalArgumentException for a code with no matching
							// constant. The coop status here is already known to be NC or RC.
							maCompliance.setCoopStatusCode(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCoopStatusCode.valueOf(cargo.getCoopStatusCd()));
							maCompliance.setNcpGoodCause(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumNCPGoodCause.valueOf(cargo.getGoodCauseReasonCd()));
							maCompliance.setGoodCauseStartDate(cargo.getGoodCauseStartDt());
							maCompliance.setGoodCauseEndDate(cargo.getGoodCauseEndDt());
							if(null == cargo.getGoodCauseStatusCd()){
								maCompliance.setGoodCauseStatus(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumNCPGoodCauseStatus.NULL);
							}else{
								maCompliance.setGoodCauseStatus(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumNCPGoodCauseStatus.valueOf(cargo.getGoodCauseStatusCd()));
							}
						}else{
							// With no good cause reason, the status is NC even when the row said
							// RC.
							maCompliance.setCoopStatusCode(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCoopStatusCode.NC);
							maCompliance.setGoodCauseStartDate(cargo.getGoodCauseStartDt());
							maCompliance.setGoodCauseEndDate(cargo.getGoodCauseEndDt());
						}

						maComplianceList.add(maCompliance);
					}
				}
			}
		}

		person.setMaComplianceList(maComplianceList);
	}

	/**
	 * Builds the person's Verification list from their checklist rows. Each row is matched to the
	 * MA individuals on the person's EDGs and the case program rows. Overdue V050, V120 or V060
	 * items that already failed with ED0150 have their request and due dates cleared.
	 */
	public void loadEdVerificationCheckListForIndv(Person person, long caseNum,
			Timestamp edm,
			DcCaseProgramIndvCargo[] arrDcCaseProgmIndv,
			MAEgDateModule maEgDateModule) {
		EDBCLogger
				.debug("MAEgDataBO#loadEdVerificationCheckListForIndv START");

		List<EdVerificationChecklistCargo> edVerificationCheckList = null;
		ArrayList<Verification> verificationList = new ArrayList<Verification>();

		List<String> vclDetailsListWithNullDueDate = new ArrayList<String>();

		EdEligibilityCargo[] edEligibilityCargos = null;

		// A null or empty checklist map yields no verifications.
		if (this.edVerifCheckListMap != null
				&& !this.edVerifCheckListMap.isEmpty()) {
			edVerificationCheckList = edVerifCheckListMap.get(person
					.getPersonID());

			// Collect the individuals on the MA EDGs of this individual
			List<Long> edgNumList = maEgDataReader.getListEdgNum(caseNum,
					person.getPersonID());
			// Builds a quoted list of EDG numbers for the reader query. For EDGs 12 and 34 the
			// loop gives "'12','34'," and the trailing comma is cut to give "'12','34'". With no
			// EDGs, finalString stays null, no individuals are found and no verifications are
			// built.
			String edgString = "";
			String edgNumString = edgString;
			for (Long edgNum : edgNumList) {
				edgNumString = edgNumString.concat("\'"
						+ edgNum.toString() + "\'" + ",");
			}
			String finalString = null;
			if (null != edgNumString && !edgNumString.equals("")) {
				finalString = edgNumString.substring(0,
						edgNumString.length() - 1);
			}

			List<Long> indvList = new ArrayList<Long>();

			if (null != finalString && !"".equals(finalString)) {
				edEligibilityCargos = maEgDataReader.getListIndv(caseNum,
						finalString);
				if (null != edEligibilityCargos
						&& edEligibilityCargos.length > 0) {
					Set<Long> distinctIndvIds = new HashSet<Long>();
					// Only MA rows count. The set drops repeated person ids, so indvList comes out
					// in hash order.
					for (EdEligibilityCargo edEligibilityCargo : edEligibilityCargos) {
						if (null != edEligibilityCargo.getProgramCd()
								&& "MA".equalsIgnoreCase(edEligibilityCargo
										.getProgramCd())) {
							distinctIndvIds.add(edEligibilityCargo
									.getTargetPersonId());
						}
					}
					indvList.addAll(distinctIndvIds);
				}
			}
			Verification verifData = null;
			if (edVerificationCheckList != null) {
				if (null != arrDcCaseProgmIndv && arrDcCaseProgmIndv.length > 0) {
					// Each checklist row is copied once for every matching pair of EDG individual
					// and case program row. If two individuals each have a qualifying program row,
					// the same row is added twice.
					for (EdVerificationChecklistCargo edVerifCargo : edVerificationCheckList) {
						for (Long indvId : indvList) {
							for (int i = 0; i < arrDcCaseProgmIndv.length; i++) {
								// An EDBCException from the reader queries is printed and only
								// this copy is dropped. The loops go on with the next pair.
								try {
									if (null != arrDcCaseProgmIndv[i]) {
										// A case program row qualifies only when its aid request
										// switch is not 'N', it belongs to the individual in hand,
										// and the edm falls on or after the first day of either
										// its begin date (only when the prior Medicaid code is not
										// "P0") or its request date. The request date test alone
										// is enough, whatever the prior Medicaid code.
										if (('N' != arrDcCaseProgmIndv[i]
												.getAidRequestSw())
												&& (indvId.longValue() == arrDcCaseProgmIndv[i]
														.getIndvId())
												&& (!"P0".equals(arrDcCaseProgmIndv[i]
														.getPriorMedicaidCd())
														&& DateComparisons
																.dateGTEQDateInTimestamp(
																		edm,
																		DateComparisons
																				.getFirstDayOfDate(arrDcCaseProgmIndv[i]
																						.getEffBeginDt()))
														|| DateComparisons
																.dateGTEQDateInTimestamp(
																		edm,
																		DateComparisons
																				.getFirstDayOfDate(arrDcCaseProgmIndv[i]
																						.getRequestDt())))) {
											verifData = new Verification();
											verifData.setHistorySeqNo(edVerifCargo.getHistorySeq());
											verifData.setVclIndvId(edVerifCargo.getIndvId());
											verifData.setVclDetailRef(edVerifCargo.getVclDetailRef());
											if (null != edVerifCargo
													.getVclDueDt()) {
												// The due date is copied into a new Date from its
												// millisecond value.
												verifData.setVclDueDt(new Date(
														edVerifCargo.getVclDueDt()
																.getTime()));
											}
											verifData.setVclRequestDt(edVerifCargo.getVclRequestDt());
											verifData.setDcRecBegDt(edVerifCargo.getDcRecBegDt());
											verifData.setDcRecEndDt(edVerifCargo.getDcRecEndDt());
											if (StringUtils.isNotEmpty(edVerifCargo.getVclTypeCd())) {
												verifData.setVclCode(EnumTypes.EnumVCLCode.valueOf(edVerifCargo.getVclTypeCd()));
											} else {
												verifData.setVclCode(EnumTypes.EnumVCLCode.NULL);
											}
											if (StringUtils.isNotEmpty(edVerifCargo.getTypeOfAssistanceCd())) {
												verifData.setVclTypeOfAssistance(EnumTypes.EnumTypeOfAssistance.valueOf(edVerifCargo.getTypeOfAssistanceCd()));
											} else {
												verifData.setVclTypeOfAssistance(EnumTypes.EnumTypeOfAssistance.NULL);
											}

											verifData.setDeleteBySupervisorInd(edVerifCargo.getDeleteBySupervisorInd());
											verifData.setEdgNum(edVerifCargo.getEdgNum());
											if (StringUtils.isNotEmpty(edVerifCargo.getProgramCd())) {
												verifData.setVclProgramCd(EnumTypes.EnumProgram.valueOf(edVerifCargo.getProgramCd()));
											} else {
												verifData.setVclProgramCd(EnumTypes.EnumProgram.NULL);
											}
											// '\0' marks an unset char field, which leaves the
											// switch untouched.
											if (edVerifCargo.getVoidSw() != '\0') {
												verifData.setVclVoidSw(EdConvertUtil.setCodeToBoolean(edVerifCargo.getVoidSw()));
											}

											if (edVerifCargo
													.getVclRiskLevelCd() != '\0') {
												verifData
														.setVclRiskLevelCd(EnumTypes.EnumRiskLevel
																.valueOf(String
																		.valueOf(edVerifCargo
																				.getVclRiskLevelCd())));
											}

											if (edVerifCargo.getEffBeginDt() != null) {
												verifData
														.setEffectiveBeginDt(new Date(
																edVerifCargo
																		.getEffBeginDt()
																		.getTime()));
											}
											// A non-empty data type overrides the VCL code set
											// above from the type code.
											if (StringUtils
													.isNotEmpty(edVerifCargo
															.getVclDataType())) {
												verifData.setVclCode(EnumTypes.EnumVCLCode
														.valueOf(edVerifCargo
																.getVclDataType()));
											}
											verifData.setVclDataSource("db");

											if (edVerifCargo
													.getValidSourceRcvDt() != null) {
												verifData
														.setValidSourceRcvDt(null);
											}
											verifData.setValidVerificationSource(edVerifCargo
													.getValidVrfList());

											verifData.setVclDataType(edVerifCargo
													.getVclDataType());
											if(edVerifCargo.getVclVerfDocType() != null ) {
												verifData.setVclVerfDocType(edVerifCargo.getVclVerfDocType());
											}

											if (edVerifCargo.getVclEdmDt() != null) {
												verifData
														.setVclEdmDt(edVerifCargo
																.getVclEdmDt());
											}
											verifData.setDisplayItemCd(edVerifCargo
													.getDisplayItemCd());
											if (edVerifCargo.getEffBeginDt() != null) {
												verifData
														.setEffectiveBeginDt(new Date(
																edVerifCargo
																		.getEffBeginDt()
																		.getTime()));
											}
											if (edVerifCargo.getEffEndDt() != null) {
												verifData
														.setEffectiveBeginDt(new Date(
																edVerifCargo
																		.getEffEndDt()
																		.getTime()));
											}
											// For a deceased person, the record end date is
											// replaced by the date of death.
											if (person.isDeceased()) {
												verifData
														.setDcRecEndDt(person
																.getDateOfDeath());
											}
											if (edVerifCargo.getCreateDt() != null) {
												verifData
														.setCreateDate(new Date(
																edVerifCargo
																		.getCreateDt()
																		.getTime()));
											}
											if (edVerifCargo.getUpdateDt() != null) {
												verifData
														.setUpdateDate(new Date(
																edVerifCargo
																		.getUpdateDt()
																		.getTime()));
											}
											if (edVerifCargo.getArchiveDt() != null) {
												verifData
														.setArchiveDate(new Date(
																edVerifCargo
																		.getArchiveDt()
																		.getTime()));
											}
											if (edVerifCargo
													.getVclInitialDueDt() != null) {
												verifData
														.setVclInitialDueDt(new Date(
																edVerifCargo
																		.getVclInitialDueDt()
																		.getTime()));
											}

											if (edVerifCargo.getCoopDt() != null) {
												verifData
														.setCoopDate(new Date(
																edVerifCargo
																		.getCoopDt()
																		.getTime()));
											}

											if (edVerifCargo
													.getDispositionDt() != null) {
												verifData
														.setDispositionDate(new Date(
																edVerifCargo
																		.getDispositionDt()
																		.getTime()));
											}

											if (edVerifCargo.getProcessId() != null) {
												verifData
														.setProcessId(edVerifCargo
																.getProcessId());
											}
											if (edVerifCargo.getCreateUserId() != null) {
												verifData
														.setCreateUserId(edVerifCargo
																.getCreateUserId());
											}
											if (edVerifCargo.getUpdateUserId() != null) {
												verifData
														.setUpdateUserId(edVerifCargo
																.getUpdateUserId());
											}
											if (edVerifCargo.getUpdateUserId() != null) {
												verifData
														.setUpdateUserId(edVerifCargo
																.getUpdateUserId());
											}
											verifData.setUniqueTrnId(edVerifCargo.getUniqueTransId());
											verifData.setUniqueTrnId(edVerifCargo.getUniqueTransId());
											if (edVerifCargo.getHistNavInd() != '\0') {
												verifData.setHistNavInd(edVerifCargo.getHistNavInd());
											}

											if (edVerifCargo.getCreateDt() != null) {
												verifData.setCreateDate(new Date(edVerifCargo.getCreateDt()
																.getTime()));
											}
											if (edVerifCargo.getUpdateDt() != null) {
												verifData.setUpdateDate(new Date(edVerifCargo.getUpdateDt()
																.getTime()));
											}
											if (edVerifCargo.getArchiveDt() != null) {
												verifData.setArchiveDate(new Date(edVerifCargo.getArchiveDt()
																.getTime()));
											}
											if (edVerifCargo.getVclInitialDueDt() != null) {
												verifData.setVclInitialDueDt(new Date(edVerifCargo
																.getVclInitialDueDt().getTime()));
											}

											if (edVerifCargo.getCoopDt() != null) {
												verifData.setCoopDate(new Date(edVerifCargo.getCoopDt()
																.getTime()));
											}

											if (edVerifCargo.getDispositionDt() != null) {
												verifData
														.setDispositionDate(new Date(
																edVerifCargo
																		.getDispositionDt()
																		.getTime()));
											}

											if (edVerifCargo.getProcessId() != null) {
												verifData
														.setProcessId(edVerifCargo
																.getProcessId());
											}
											if (edVerifCargo.getCreateUserId() != null) {
												verifData
														.setCreateUserId(edVerifCargo
																.getCreateUserId());
											}
											if (edVerifCargo.getUpdateUserId() != null) {
												verifData
														.setUpdateUserId(edVerifCargo
																.getUpdateUserId());
											}
											if (edVerifCargo.getUpdateUserId() != null) {
												verifData
														.setUpdateUserId(edVerifCargo
																.getUpdateUserId());
											}
											verifData
													.setUniqueTrnId(edVerifCargo
															.getUniqueTransId());
											if (edVerifCargo.getHistNavInd() != '\0') {
												verifData
														.setHistNavInd(edVerifCargo
																.getHistNavInd());
											}

											if (edVerifCargo.getComments() != null) {
												verifData
														.setComments(edVerifCargo
																.getComments());
											}											

											// Clear the dates of overdue V050/V120/V060 verifications that already failed with ED0150
											if ((edVerifCargo.getVclTypeCd()
													.equals("V050")
													|| edVerifCargo
															.getVclTypeCd()
															.equals("V120") || edVerifCargo
													.getVclTypeCd()
													.equals("V060"))
													&& null != verifData
															.getVclDueDt()
													&& maEgDateModule.getRunDt()
															.after(verifData
																	.getVclDueDt())
													&& maEgDataReader
															.getEdRecordsForPendVerification(
																	caseNum,
																	edVerifCargo
																			.getEdgNum()).length == 0
													&& maEgDataReader
															.ifIndvHasFailedForVerification(
																	caseNum,
																	edVerifCargo
																			.getEdgNum(),
																	"ED0150")) {
												// The ref is recorded so the pass below can also
												// clear its other copies. The two reader queries run
												// only after the type and due-date tests pass.
												vclDetailsListWithNullDueDate
														.add(verifData
																.getVclDetailRef());
												verifData.setVclRequestDt(null);
												verifData.setVclDueDt(null);
												
											}

											verificationList.add(verifData);
										}
									}
								} catch (EDBCException e) {
									e.printStackTrace();
								}
							}
						}
					}
				}
			}
		}
		// A second pass is needed because copies of a detail ref added before the ref was recorded
		// still hold their dates. Every copy with a recorded ref loses its request and due dates.
		if (null != verificationList && verificationList.size() > 0) {
			for (Verification verif : verificationList) {
				for (String verifDetail : vclDetailsListWithNullDueDate) {
					if (verifDetail.equals(verif.getVclDetailRef())
							&& null != verif.getVclDueDt()) {
						verif.setVclRequestDt(null);
						verif.setVclDueDt(null);
					}
				}
				// A target person id of 0 is taken as unset and is filled from the eligibility row
				// with the same EDG. If several rows match, the last one wins.
				if (verif.getTargetPersonId() == 0) {
					for (EdEligibilityCargo edEligibilityCargo : edEligibilityCargos) {
						if (edEligibilityCargo.getEdgNum() == verif.getEdgNum()) {
							verif.setTargetPersonId(edEligibilityCargo
									.getTargetPersonId());
						}
					}
				}
			}
			// The list is set only when non-empty. Otherwise the person keeps whatever list it
			// had.
			person.setVerificationList(verificationList);
		}

		EDBCLogger.debug("MAEgDataBO#loadEdVerificationCheckListForIndv END");
	}
    private boolean isRunForRetro = false;

    /**
     * Sets the case's SSI closure flag when an "SSR" trigger matches the case. triggerCode must
     * not be null, because startsWith is called on it before any null check. The flag is only ever
     * set to true here and is never cleared.
     */
    public void determineSSIClosure(long lCaseNum,
                                    String triggerCode,
                                    Case caseObj)
            throws ApplicationException, FrameworkException {
        EDBCLogger.debug("SSI Closure: Inside determineSSIClosure Method ");
        EDBCLogger.debug("SSI Closure: With Trigger Code:"
                         + triggerCode);
        if (triggerCode.startsWith("SSR")) {
            long startTime1 = System.currentTimeMillis();
            DcCaseProgramIndvCargo caseProgramIndvCargo =
                new DcCaseProgramIndvCargo();
            DcCaseProgramIndvCollection caseProgIndvColl =
                new DcCaseProgramIndvCollection();
            caseProgramIndvCargo.setCaseNum(lCaseNum);
            caseProgramIndvCargo.setProgCd("MA");
            caseProgIndvColl.setCargo(caseProgramIndvCargo);
            DcCaseProgramIndvCargo[] caseProgramIndvCargoArray =
                (DcCaseProgramIndvCargo[])caseProgIndvColl.select("findByCaseNumPrgCd");
            long endTime1 = System.currentTimeMillis();
            long totalTime1 = endTime1 - startTime1;
            // The query time is added to a shared running total in MAEligibilityManager, so both
            // lookups count toward reader time.
            MAEligibilityManager.maReaderTime += totalTime1;

            EDBCLogger.debug("SSI Closure: Case Number : " + lCaseNum);
            EDBCLogger.debug("SSI Closure: Querying Dc Case Program Indv: Pt1");
            if (caseProgramIndvCargoArray != null &&
                caseProgramIndvCargoArray.length > 0) {
                EDBCLogger.debug("SSI Closure: Querying Dc Case Program Indv Pt 2");
                // Only the first MA program row is consulted, and its form code is compared
                // without regard to case.
                if ("SSR".equalsIgnoreCase(caseProgramIndvCargoArray[0].getMaFormCd())) {
                    EDBCLogger.debug("SSI Closure: This is a SSR retro case..");
                    long startTime2 = System.currentTimeMillis();
                    StgEdMassChangeCargo stgEdMassChangeCargo =
                        new StgEdMassChangeCargo();
                    StgEdMassChangeCollection stgEdMassChangeColl =
                        new StgEdMassChangeCollection();
                    stgEdMassChangeCargo.setCaseNum(lCaseNum);
                    stgEdMassChangeColl.setCargo(stgEdMassChangeCargo);
                    StgEdMassChangeCargo[] stgEdMassChangeCargoArray =
                        (StgEdMassChangeCargo[])stgEdMassChangeColl.select("findbyCaseNumSsrTriggers");
                    long endTime2 = System.currentTimeMillis();
                    long totalTime2 = endTime2 - startTime2;
                    MAEligibilityManager.maReaderTime += totalTime2;
                    String dbTriggerCode = null;
                    EDBCLogger.debug("SSI Closure: Querying stg ed mass change.. Pt 1");
                    if (stgEdMassChangeCargoArray != null &&
                        stgEdMassChangeCargoArray.length > 0) {
                        // Only the first staging row's trigger is compared. A case with several
                        // SSR triggers matches only if the incoming code equals that first one,
                        // ignoring case.
                        dbTriggerCode = stgEdMassChangeCargoArray[0].getTriggerCd();
                        EDBCLogger.debug("SSI Closure: Trigger code "+
                                         triggerCode);
                        EDBCLogger.debug("SSI Closure: Trigger code from staging of 0thh record::" +
                                         dbTriggerCode);
                        if (triggerCode != null &&
                            dbTriggerCode != null &&
                            dbTriggerCode.equalsIgnoreCase(triggerCode)) {
                            EDBCLogger.debug("SSI Closure: Setting SsiClosure To True");
                            caseObj.setSsiClosure(true);
                        }
                    }
                }
            }
        }

    }

    /*
     * Looks up the first previous authorized eligibility record for the person
     * in the case and moves its PAYMENT_BEG_DT to the person's previous
     * authorized date. If no such record or date is found, the date is left unchanged.
     */
    public void loadFirstPrevAuthRecPaymentDt(Person person,
                                              long caseNum) {
        EDBCLogger.debug("Entering MAEgDataBO#loadFirstPrevAuthRecPaymentDt for case Num :"+caseNum);
        EdEligibilityCargo edEligCargo =
            maEgDataReader.getFirstPreviousAuthRecordForIndv(person.getPersonID(),
                                                             caseNum);

        if (edEligCargo != null && edEligCargo.getPaymentBegDt() != null)
            person.setPrevAuthorizedDate(new Date(edEligCargo.getPaymentBegDt().getTime()));
        EDBCLogger.debug("Exiting MAEgDataBO#loadFirstPrevAuthRecPaymentDt for case Num :"+caseNum);
    }

    /*
     * Sets the case copay switch to false if any person in the case has no copay.
     * Otherwise, when a family span begin and end date are known, sets it to false
     * if copay details are found in the database for that span.
     */
    public void loadCopaySw(Case caseObject,
                            Timestamp edm) throws EDBCException {
        EDBCLogger.debug("Entering MAEgDataBO#loadCopaySw for edm :"+edm);
        if (caseObject != null && caseObject.getPersonList() != null) {
            Timestamp familySpanBeginDt = null;
            Timestamp familySpanEndDt = null;
            long caseNum = caseObject.getCaseNumber();
            // This loop can only turn the switch off. If every person has copay, the case keeps
            // whatever value it already had.
            for (Person person : caseObject.getPersonList()) {
                if (!person.isCoPaySw()) {
                    caseObject.setCoPaySw(false);
                    EDBCLogger.debug("Setting copay to false for the case from Person ");
                    break;
                }
            }
            if (caseObject.isCoPaySw() && familySpanBeginDt != null &&
                familySpanEndDt != null) {

                EdEligibilityCargo[] edEligibilityCargoArr =
                    maEgDataReader.getCopayDetails(caseObject.getCaseNumber(),
                                                   familySpanBeginDt,
                                                   familySpanEndDt);
                if (edEligibilityCargoArr != null &&
                    edEligibilityCargoArr.length > 0) {
                    caseObject.setCoPaySw(false);
                    EDBCLogger.debug("Setting copay to false for the case from database ");
                }
            }
        }
        EDBCLogger.debug("Exiting MAEgDataBO#loadCopaySw for edm :"+edm);
    }

    public boolean isRunForRetro() {
        return isRunForRetro;
    }

    public void setRunForRetro(boolean isRunForRetro) {
        this.isRunForRetro = isRunForRetro;
    }

    /**
     * Changes each person whose prior Medicaid code is P0 to P1 and marks them as not requesting
     * assistance, but only when the retro flag is set. The whole pass is skipped when the
     * case-level code is "P0" in any letter case, or when the person list is null or empty.
     */
    public void runForRetro(String casePriorMedicaidCode, Case caseObject) {
        EDBCLogger.debug("Entering MAEgDataBO#isRunForRetro for casePriorMedicaidCode :"+casePriorMedicaidCode);
        if(caseObject != null && caseObject.getPersonList()!= null && caseObject.getPersonList().size() >0 && !"P0".equalsIgnoreCase(casePriorMedicaidCode) ){
                for (Person person : caseObject.getPersonList()) {
                    EDBCLogger.debug("MS }} person :"+person.getPersonID());
                    EDBCLogger.debug("MS }} person.getPriorMedicaidCode() :"+person.getPriorMedicaidCode());
                    EDBCLogger.debug("MS }} isRunForRetro :"+isRunForRetro);
                    // Enum values compare by identity, so a person with a null prior Medicaid code
                    // simply fails this test and is left unchanged.
                    if(isRunForRetro  && EnumTypes.EnumPriorMedicaidCode.P0 == person.getPriorMedicaidCode() ){
                        EDBCLogger.debug("MS }} Setting dummy flag for "+person.getPersonID());
                        person.setPriorMedicaidCode(EnumTypes.EnumPriorMedicaidCode.P1);
                        person.setRequestingAssistance(EnumTypes.EnumYesNo.N);
                    }
                }
        }

        EDBCLogger.debug("Exiting MAEgDataBO#isRunForRetro for casePriorMedicaidCode :"+casePriorMedicaidCode);
    }
    DcHeadOfHouseholdCollection dcHeadOfHouseholdColl = null;

	/**
	 * Builds the pickle standard lists for the given living situation codes from the PICKLESTNDRDS
	 * reference table, plus the max amount for the EDM month.
	 */
	public PickleTable loadPickleTableStandards(TreeSet<String> livingSitCodes, Timestamp edm) throws Exception{
		EDBCLogger.debug("STARTING MAEgDataBO#loadPickleTableStandards");
		PickleTable pickleTable = new PickleTable();
		try{
			Iterator<String> livItr = livingSitCodes.iterator();
			ReferenceTableCollection refTableColl = ReferenceTableManager.getReferenceTableDataCollection("PICKLESTNDRDS", edm);
			RefTableData[] refTableData = refTableColl.getRefTableData();
			// With no reference rows, the method returns an empty PickleTable.
			if(refTableData != null) {
				// Rows go into a HashSet, so identical rows collapse into one, and the lists below
				// follow hash order rather than the reference table's order.
				Set<HashMap> finalPickleStdRecords = new HashSet<HashMap>();
				for(int i = 0; i< refTableData.length; i++){
					HashMap picStandardMap = (HashMap) refTableData[i].getRefrTableAddiData();
					finalPickleStdRecords.add(picStandardMap);
				}
				// Keep only the living situations that have a reference row for the EDM
				Set<String> validLivingSituations =  new HashSet<String>();
				while(livItr.hasNext())
				{
					String code = livItr.next();
					Map livingSituationMap = ReferenceTableManager.getInstance().getRowForCode("LIVINGSITUATION", code, edm);
					if(livingSituationMap != null)
					{
						validLivingSituations.add(code);
					}
				}
				Iterator pickleItr = finalPickleStdRecords.iterator();
				ArrayList<PickleTableElement> pickleIndividualCommunity = null;
				ArrayList<PickleTableElement> pickleCoupleCommunity		= null;
				ArrayList<PickleTableElement> pickleResidentialCare		= null;
				ArrayList<PickleTableElement> pickleMentallyIllInGroupHome = null;
				ArrayList<PickleTableElement> pickleDDGroupHome			= null;
				ArrayList<PickleTableElement> pickleFosterCare			= null;
				ArrayList<PickleTableElement> pickleDDSemiIndependentLiving = null;
				
				// A list is created only for a requested living situation that has a
				// LIVINGSITUATION row at the EDM. The others stay null and are passed to the table
				// as null.
				if(validLivingSituations.contains(EnumTypes.EnumLivingSituationType.IC.toString())){
					pickleIndividualCommunity= new ArrayList<PickleTableElement>();
				}
				if(validLivingSituations.contains(EnumTypes.EnumLivingSituationType.CLC.toString())){
					pickleCoupleCommunity = new  ArrayList<PickleTableElement>();
				}
				if(validLivingSituations.contains(EnumTypes.EnumLivingSituationType.RC.toString())){
					pickleResidentialCare = new  ArrayList<PickleTableElement>();
				}
				if(validLivingSituations.contains(EnumTypes.EnumLivingSituationType.MG.toString())){
					pickleMentallyIllInGroupHome = new  ArrayList<PickleTableElement>();
				}
				if(validLivingSituations.contains(EnumTypes.EnumLivingSituationType.DG.toString())){
					pickleDDGroupHome = new  ArrayList<PickleTableElement>();
				}
				if(validLivingSituations.contains(EnumTypes.EnumLivingSituationType.FC.toString())){
					pickleFosterCare = new  ArrayList<PickleTableElement>();
				}
				if(validLivingSituations.contains(EnumTypes.EnumLivingSituationType.DS.toString())){
					pickleDDSemiIndependentLiving = new  ArrayList<PickleTableElement>();
				}
			
				// Each reference row adds one element to every list that exists, so all created
				// lists end up the same length. The value stays unset when the row has no column
				// for that code.
				while(pickleItr.hasNext()){
					HashMap pickleElement = (HashMap) pickleItr.next();
					if(pickleCoupleCommunity != null){
						PickleTableElement picTableElement = new PickleTableElement();
						picTableElement.setLivingSituationCode(EnumTypes.EnumLivingSituationType.CLC.toString());
						picTableElement.setBeginDate(pickleElement.get("PKLS_BEGIN_DT") != null? new Date(DateFormatter.getDateFromString((String) pickleElement.get("PKLS_BEGIN_DT")).getTime()) : null);
						picTableElement.setEndDate(pickleElement.get("PKLS_END_DT") != null? new Date(DateFormatter.getDateFromString((String) pickleElement.get("PKLS_END_DT")).getTime()):null);
						if(pickleElement.get(EnumTypes.EnumLivingSituationType.CLC.toString()) != null)
							picTableElement.setValue(Double.valueOf((String)pickleElement.get(EnumTypes.EnumLivingSituationType.CLC.toString())));
						pickleCoupleCommunity.add(picTableElement);
					}
					if(pickleIndividualCommunity != null){
						PickleTableElement picTableElement = new PickleTableElement();
						picTableElement.setLivingSituationCode(EnumTypes.EnumLivingSituationType.IC.toString());
						picTableElement.setBeginDate( pickleElement.get("PKLS_BEGIN_DT") != null? new Date(DateFormatter.getDateFromString((String) pickleElement.get("PKLS_BEGIN_DT")).getTime()):null );
						picTableElement.setEndDate(pickleElement.get("PKLS_END_DT") != null? new Date(DateFormatter.getDateFromString((String) pickleElement.get("PKLS_END_DT")).getTime()) : null);
						if(pickleElement.get(EnumTypes.EnumLivingSituationType.IC.toString())!=null)
							picTableElement.setValue(Double.valueOf((String)pickleElement.get(EnumTypes.EnumLivingSituationType.IC.toString())));
						pickleIndividualCommunity.add(picTableElement);
					}
					if(pickleResidentialCare != null){
						PickleTableElement picTableElement = new PickleTableElement();
						picTableElement.setLivingSituationCode(EnumTypes.EnumLivingSituationType.RC.toString());
						picTableElement.setBeginDate( pickleElement.get("PKLS_BEGIN_DT") != null? new Date(DateFormatter.getDateFromString((String) pickleElement.get("PKLS_BEGIN_DT")).getTime()): null);
						picTableElement.setEndDate(pickleElement.get("PKLS_END_DT") != null? new Date(DateFormatter.getDateFromString((String) pickleElement.get("PKLS_END_DT")).getTime()):null);
						if(pickleElement.get(EnumTypes.EnumLivingSituationType.RC.toString()) !=null)
							picTableElement.setValue(Double.valueOf((String)pickleElement.get(EnumTypes.EnumLivingSituationType.RC.toString())));
						pickleResidentialCare.add(picTableElement);
					}
					if(pickleMentallyIllInGroupHome != null){
						PickleTableElement picTableElement = new PickleTableElement();
						picTableElement.setLivingSituationCode(EnumTypes.EnumLivingSituationType.MG.toString());
						picTableElement.setBeginDate(pickleElement.get("PKLS_BEGIN_DT") != null?new Date(DateFormatter.getDateFromString((String) pickleElement.get("PKLS_BEGIN_DT")).getTime()):null);
						picTableElement.setEndDate(pickleElement.get("PKLS_END_DT") != null? new Date(DateFormatter.getDateFromString((String) pickleElement.get("PKLS_END_DT")).getTime()):null);
						if(pickleElement.get(EnumTypes.EnumLivingSituationType.MG.toString()) != null)
							picTableElement.setValue(Double.valueOf((String)pickleElement.get(EnumTypes.EnumLivingSituationType.MG.toString())));
						pickleMentallyIllInGroupHome.add(picTableElement);
					}
					if(pickleDDGroupHome != null){
						PickleTableElement picTableElement = new PickleTableElement();
						picTableElement.setLivingSituationCode(EnumTypes.EnumLivingSituationType.DG.toString());
						picTableElement.setBeginDate(pickleElement.get("PKLS_BEGIN_DT") !=null? new Date(DateFormatter.getDateFromString((String) pickleElement.get("PKLS_BEGIN_DT")).getTime()):null);
						picTableElement.setEndDate(pickleElement.get("PKLS_END_DT") != null? new Date(DateFormatter.getDateFromString((String) pickleElement.get("PKLS_END_DT")).getTime()):null);
						if(pickleElement.get(EnumTypes.EnumLivingSituationType.DG.toString()) !=null)
							picTableElement.setValue(Double.valueOf((String)pickleElement.get(EnumTypes.EnumLivingSituationType.DG.toString())));
						pickleDDGroupHome.add(picTableElement);
					}
					if(pickleFosterCare != null){
						PickleTableElement picTableElement = new PickleTableElement();
						picTableElement.setLivingSituationCode(EnumTypes.EnumLivingSituationType.FC.toString());
						picTableElement.setBeginDate(pickleElement.get("PKLS_BEGIN_DT") !=null?new Date(DateFormatter.getDateFromString((String) pickleElement.get("PKLS_BEGIN_DT")).getTime()):null);
						picTableElement.setEndDate(pickleElement.get("PKLS_END_DT")!=null? new Date(DateFormatter.getDateFromString((String) pickleElement.get("PKLS_END_DT")).getTime()):null);
						if(pickleElement.get(EnumTypes.EnumLivingSituationType.FC.toString())!=null)
							picTableElement.setValue(Double.valueOf((String)pickleElement.get(EnumTypes.EnumLivingSituationType.FC.toString())));
						pickleFosterCare.add(picTableElement);
					}
					if(pickleDDSemiIndependentLiving != null){
						PickleTableElement picTableElement = new PickleTableElement();
						picTableElement.setLivingSituationCode(EnumTypes.EnumLivingSituationType.DS.toString());
						picTableElement.setBeginDate(pickleElement.get("PKLS_BEGIN_DT") != null? new Date(DateFormatter.getDateFromString((String) pickleElement.get("PKLS_BEGIN_DT")).getTime()):null );
						picTableElement.setEndDate(pickleElement.get("PKLS_END_DT") != null?new Date(DateFormatter.getDateFromString((String) pickleElement.get("PKLS_END_DT")).getTime()) : null);
						if(pickleElement.get(EnumTypes.EnumLivingSituationType.DS.toString())!=null)
							picTableElement.setValue(Double.valueOf((String)pickleElement.get(EnumTypes.EnumLivingSituationType.DS.toString())));
						pickleDDSemiIndependentLiving.add(picTableElement);
					}
				}
					pickleTable.setPickleCoupleCommunity(pickleCoupleCommunity);
					pickleTable.setPickleDDGroupHome(pickleDDGroupHome);
					pickleTable.setPickleDDSemiIndependentLiving(pickleDDSemiIndependentLiving);
					pickleTable.setPickleFosterCare(pickleFosterCare);
					pickleTable.setPickleIndividualCommunity(pickleIndividualCommunity);
					pickleTable.setPickleMentallyIllInGroupHome(pickleMentallyIllInGroupHome);
					pickleTable.setPickleResidentialCare(pickleResidentialCare);
					// When more than one row covers the EDM month, the last one iterated sets the
					// max amount. It is always read from the CLC column, whether or not CLC was
					// among the requested codes.
					Iterator pickleItr2 = finalPickleStdRecords.iterator();
					while(pickleItr2.hasNext()){
						HashMap pickleElement = (HashMap) pickleItr2.next();
						// A row counts when it begins on or before the EDM and ends on or after
						// the last day of the EDM's month. Both dates are parsed here without a
						// null check, so a row missing either one throws. The catch below then
						// returns the table with its lists set but no max amount.
						if(DateComparisons.dateLTEQDateInTimestamp(new Timestamp(DateFormatter.getDateFromString((String) pickleElement.get("PKLS_BEGIN_DT")).getTime()), edm) && 
								DateComparisons.dateLTEQDateInTimestamp(DateComparisons.getLastDayOfDate(edm), new Timestamp(DateFormatter.getDateFromString((String) pickleElement.get("PKLS_END_DT")).getTime()))){
							if(pickleElement.get(EnumTypes.EnumLivingSituationType.CLC.toString()) != null){
								pickleTable.setMaxAmount(Double.valueOf((String)pickleElement.get(EnumTypes.EnumLivingSituationType.CLC.toString())));
								EDBCLogger.debug("Entered if block - ");
							}
						}//For checking maxAmount
					}//end while					
			}//if(refTableData != null)
		}catch(Exception e){
			EDBCLogger.debug("Exception occured while loading PickleTableStandards data "+e.getMessage());
			EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
		}
		EDBCLogger.debug("EXITING MAEgDataBO#loadPickleTableStandards");
		return pickleTable;
	}

	/**
	 * Adds one case profile VCL entry for the head of household at the EDM for each expense switch
	 * set to 'U'. The case's own list is changed in place and then set back on the case.
	 */
	public void loadCaseProfileVCLForExp(Case caseObject, Timestamp edm) throws Exception {
	
		DcCaseProfileCargo dcCaseProfileCargo = getDcCaseProfileCargo(caseObject.getCaseNumber());
		ArrayList<CaseProfileVCL> dcCaseProfileVcls = caseObject.getCaseProfileVCLList();
		Date runDate = caseObject.getRunDate();
		// The head-of-household collection is kept on this instance and is read only while it is
		// null or empty. A later call with another case number therefore reuses the rows from the
		// first case.
		if(!(dcHeadOfHouseholdColl != null && !dcHeadOfHouseholdColl.isEmpty())){
			dcHeadOfHouseholdColl= maEgDataReader.getAllHeadHousehold(caseObject.getCaseNumber());				
		}	
		long hohIndvId = maEgDataFilter.getHohForEDM(dcHeadOfHouseholdColl, edm);
		
		if(dcCaseProfileCargo.getDependentCareSw() == 'U'){
			populateVCLForDcCaseProfile(dcCaseProfileVcls, "depcare", hohIndvId, runDate);
		}
		if(dcCaseProfileCargo.getMedicalExpenseSw() == 'U'){
			populateVCLForDcCaseProfile(dcCaseProfileVcls, "medicalexp", hohIndvId, runDate);
		}
		if(dcCaseProfileCargo.getSupportPaymentSw() == 'U'){
			populateVCLForDcCaseProfile(dcCaseProfileVcls, "supportpay", hohIndvId, runDate);
		}
		if(dcCaseProfileCargo.getUtilityExpenseSw() == 'U'){
			populateVCLForDcCaseProfile(dcCaseProfileVcls, "utilityexp", hohIndvId, runDate);
		}
		if(dcCaseProfileCargo.getShelterExpenseSw() == 'U'){
			populateVCLForDcCaseProfile(dcCaseProfileVcls, "shelterexp", hohIndvId, runDate);
		}
		caseObject.setCaseProfileVCLList(dcCaseProfileVcls);
	}

	/**
	 * The type code is lowercased and trimmed before use, so " DepCare" and "depcare" give the
	 * same data type. The begin date and verification received date stay unset when runDate is
	 * null.
	 */
	private void populateVCLForDcCaseProfile(ArrayList<CaseProfileVCL> dcCaseProfileVcls, String sTypeCd,
			long indvId, Date runDate) throws EDBCException {
		CaseProfileVCL dcCaseProfileVcl = new CaseProfileVCL();
		dcCaseProfileVcl.setCaseProfileIndvId(indvId);
		dcCaseProfileVcl.setCaseProfileDetailRef(createDcCaseProfileDetailRef(sTypeCd.toLowerCase().trim(),indvId));
		dcCaseProfileVcl.setCaseProfileDataType(sTypeCd.toLowerCase().trim());
		if(runDate!=null)
			dcCaseProfileVcl.setCaseProfileBegindt(runDate);
		if(runDate!=null)
			dcCaseProfileVcl.setDcCaseProfileVerfReceivedDt(runDate);
		dcCaseProfileVcls.add(dcCaseProfileVcl);
	}

	/**
	 * Passes straight through to the reader, which takes the EDM as its first argument.
	 */
	public DcMedicalDeductionsCargo[] fetchExpPaymentDetailCargosForCase(String allIndvList, Timestamp edm) {
		return maEgDataReader.getDcMedicalDeductionCargo(edm,allIndvList);
	}

	/**
	 * Marks the person for a Medicare premium refund when one of their refund rows falls in the
	 * EDM month, has type of assistance MS05 and has a refund flag of 'Y'. The flag is only ever
	 * set to true here, never cleared. Nothing happens while the refund map is null.
	 */
	public void loadBiMaRefundDetails(Person person, Timestamp edm) {
		if(dcBiMaRefundCargoForIndvMap!=null){
			List<BiMaRefundCargo> biMaRefundCargo = dcBiMaRefundCargoForIndvMap.get(person.getPersonID());
			if(biMaRefundCargo!= null && biMaRefundCargo.size()>0){
				EDBCLogger.debug("CARGO IS NOT NULL AND > 0");
			
			
				for(BiMaRefundCargo maRefund:biMaRefundCargo){
					// EnumTypeOfAssistance.valueOf throws for a null code or one outside the enum,
					// and that exception is not caught here.
					if(EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareInMonthsEqualTo(edm, maRefund.getBenefitMonth())) && EnumTypes.EnumTypeOfAssistance.MS05.equals(EnumTypes.EnumTypeOfAssistance.valueOf(maRefund.getTypeOfAssistanceCd()))){
						if(person.getPersonID()==maRefund.getIndvId()){
							if('Y'==maRefund.getRefund()){
								person.setRefundMedicarePremium(true);
							}
						}
					}
				}
			}
		}
	}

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
					EDBCException.MINOR,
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

	/**
	 * Clips the FES record to the EDM month and adds it to the list when it overlaps that month.
	 *
	 * @param edmDate
	 * @param lastDayOfEdm
	 * @param fesObject
	 * @param fesListforEdm
	 */
	private void filterFesRecords(Date edmDate, Date lastDayOfEdm, FES fesObject, List<FES> fesListforEdm) {

		if (null != fesObject) {
			// Each branch clips the record to the EDM month. compareDatesGreaterThanEqualTo(a, b)
			// is read as a on or after b. This first branch keeps a record that lies wholly inside
			// the month unchanged.
			if ((null != fesObject.getFesBeginDate()) && (null != fesObject.getFesEndDate())
					&& EnumTypes.EnumYesNo.Y
							.equals(DateUtilities.compareDatesGreaterThanEqualTo(fesObject.getFesBeginDate(), edmDate))
					&& EnumTypes.EnumYesNo.Y
							.equals(DateUtilities.compareDatesGreaterThanEqualTo(lastDayOfEdm, fesObject.getFesBeginDate()))
					&& EnumTypes.EnumYesNo.Y
							.equals(DateUtilities.compareDatesGreaterThanEqualTo(fesObject.getFesEndDate(), edmDate))
					&& EnumTypes.EnumYesNo.Y
							.equals(DateUtilities.compareDatesGreaterThanEqualTo(lastDayOfEdm, fesObject.getFesEndDate()))) {
				fesListforEdm.add(fesObject);
			}

			else if ((null != fesObject.getFesBeginDate())
					&& EnumTypes.EnumYesNo.Y
							.equals(DateUtilities.compareDatesGreaterThanEqualTo(fesObject.getFesBeginDate(), edmDate))
					&& EnumTypes.EnumYesNo.Y
							.equals(DateUtilities.compareDatesGreaterThanEqualTo(lastDayOfEdm, fesObject.getFesBeginDate()))) {
				// The record begins inside the month but ends after it or has no end date, so its
				// end is cut to the last day. Example: for March, 03/10 with no end becomes 03/10
				// to 03/31. This changes the caller's FES object in place. Because this branch
				// comes first, an open-ended record starting inside the month is handled here, not
				// by the open-ended branch below.
				fesObject.setFesEndDate(lastDayOfEdm);
				fesListforEdm.add(fesObject);
			}

			else if ((null != fesObject.getFesEndDate())
					&& EnumTypes.EnumYesNo.Y
							.equals(DateUtilities.compareDatesGreaterThanEqualTo(fesObject.getFesEndDate(), edmDate))
					&& EnumTypes.EnumYesNo.Y
							.equals(DateUtilities.compareDatesGreaterThanEqualTo(lastDayOfEdm, fesObject.getFesEndDate()))) {
				// The record ends inside the month but began before it, so its begin moves to the
				// EDM date. Example: 02/10 to 03/15 becomes 03/01 to 03/15.
				fesObject.setFesBeginDate(edmDate);
				fesListforEdm.add(fesObject);
			}

			else if ((null != fesObject.getFesBeginDate()) && (null == fesObject.getFesEndDate()) && EnumTypes.EnumYesNo.Y
					.equals(DateUtilities.compareDatesGreaterThanEqualTo(edmDate, fesObject.getFesBeginDate()))) {
				// An open-ended record that began on or before the EDM date covers the whole
				// month.
				fesObject.setFesBeginDate(edmDate);
				fesObject.setFesEndDate(lastDayOfEdm);
				fesListforEdm.add(fesObject);
			}

			else if ((null != fesObject.getFesBeginDate()) && (null != fesObject.getFesEndDate())
					&& EnumTypes.EnumYesNo.Y
							.equals(DateUtilities.compareDatesGreaterThanEqualTo(edmDate, fesObject.getFesBeginDate()))
					&& EnumTypes.EnumYesNo.Y
							.equals(DateUtilities.compareDatesGreaterThanEqualTo(fesObject.getFesEndDate(), lastDayOfEdm))) {
				// A record running past both ends of the month is cut to exactly the month.
				// Records wholly outside the month, and records with neither date, are never
				// added.
				fesObject.setFesBeginDate(edmDate);
				fesObject.setFesEndDate(lastDayOfEdm);
				fesListforEdm.add(fesObject);
			}

		}

	}

	/**
	 * loadMASetRuleTraceForCase
	 * @return the RULE_TRACE_CHIMES application property
	 */
	
	public String loadMASetRuleTraceForCase() {
		EDBCLogger.debug("Entering MAEgDataBO#loadMASetRuleTraceForCase");

		Properties newp = new Properties();
		
		newp = FwPropertyLoader.getProperties("Application");
		
		EDBCLogger.debug("Exiting MAEgDataBO#loadMASetRuleTraceForCase");
		// Returns null when the Application properties have no RULE_TRACE_CHIMES entry.
		return newp.getProperty("RULE_TRACE_CHIMES");
	}
	
	/**
	 * loadIndvDetailsForEDM
	 * 
	 * @param caseObject
	 * @param edm
	 * @param runDT
	 * @return
	 * @throws Exception
	 */
	public String loadIndvDetailsForEDM(Case caseObject, Timestamp edm, Timestamp runDT) throws Exception {

		EDBCLogger.debug("Entering MAEgDataBO#loadIndvDetailsForEDM for Case No : " + caseObject.getCaseNumber()
				+ " and EDM : " + edm);

		DcIndvCargo[] dcIndvCargoArr = maEgDataReader.getDcCaseIndividualCargoMA(caseObject.getCaseNumber(), edm, runDT,
				DateComparisons.getLastDayOfDate(edm));		

		ArrayList<Person> personList = new ArrayList<Person>();

		if (dcIndvCargoArr != null) {
			DcCaseProgramIndvCargo[] arrCasePgmIndv = maEgDataReader.getCaseProgramIndvReqForMA(caseObject.getCaseNumber(), edm);
			// This replaces the per-individual program map held on this instance. When no
			// individuals are returned, the map from any earlier call is left in place.
			dcCaseProgramIndvCargosMap = maEgDataFilter.filterDcCaseProgramIndvCargosIndivBasis(arrCasePgmIndv);
			
			for (DcIndvCargo dcIndvCargo : dcIndvCargoArr) {
				Person person = new Person();				
				person.setDOB(DateComparisons.getDate(dcIndvCargo.getDobDt()));
				person.setPersonID(dcIndvCargo.getIndvId());
				// A zero gender code maps to U. Any other code must name an EnumGender constant,
				// or valueOf throws IllegalArgumentException and the whole load fails.
				if (dcIndvCargo.getGenderCd() == 0) {
					person.setGender(EnumTypes.EnumGender.U);
				} else {
					person.setGender(EnumTypes.EnumGender.valueOf(String.valueOf(dcIndvCargo.getGenderCd())));
				}

				person.setFirstName(dcIndvCargo.getFirstName());
				person.setSsn(dcIndvCargo.getSsn());
				person.setLastName(dcIndvCargo.getLastName());
				person.setClosureIsOverriddenForCurrMonth(false);
				DateComparisons.getTimestamp("12/31/2099");
				// An empty race code leaves race unset. A non-empty code that matches no EnumRace
				// constant throws, and secondary race codes behave the same way.
				if (StringUtils.isNotEmpty(dcIndvCargo.getRaceCd())) {
					person.setRace(EnumTypes.EnumRace.valueOf(dcIndvCargo.getRaceCd()));
				}

				String maritalStatusCd = dcIndvCargo.getMaritalStatus();

				// An empty marital status maps to the NULL constant instead of leaving the field
				// unset.
				if (StringUtils.isNotEmpty(maritalStatusCd)) {
					person.setMaritalSattus(EnumTypes.EnumMaritalStatusType.valueOf(maritalStatusCd));
				} else {
					person.setMaritalSattus(EnumTypes.EnumMaritalStatusType.NULL);
				}
				DcIndvSecondaryRaceCargo[] dcIndvSecondaryRaceCargos = maEgDataReader
						.getDcIndvSecondaryRaceCargo(dcIndvCargo.getIndvId());				
				if (null != dcIndvSecondaryRaceCargos) {
					if (dcIndvSecondaryRaceCargos.length > 0) {
						ArrayList<EnumTypes.EnumRace> secondaryRaceArr = new ArrayList<EnumTypes.EnumRace>();
						for (DcIndvSecondaryRaceCargo dcIndvSecRace : dcIndvSecondaryRaceCargos) {
							secondaryRaceArr.add(EnumTypes.EnumRace.valueOf(dcIndvSecRace.getSecondaryRaceCd()));
						}
						person.setSecondaryRaceArr(secondaryRaceArr);						
					}
				}

				if (dcIndvCargo.getDeathDt() != null) {
					// The date of death is always copied. The deceased flag is set only when
					// compareInMonthsGreaterThan(edm, deathDt) returns Y.
					if (DateUtilities.compareInMonthsGreaterThan(edm, dcIndvCargo.getDeathDt()).equals(EnumTypes.EnumYesNo.Y)) {
						person.setDeceased(true);
					}
					person.setDateOfDeath(DateComparisons.getDate(dcIndvCargo.getDeathDt()));
				}
				// An SSN of 0 is treated as having no SSN.
				if (dcIndvCargo.getSsn() != 0L) {
					person.setHasSSN(true);
				} else {
					person.setHasSSN(false);
				}

				person.setIsTrioinHousehold(isNCPTrioEstablished(caseObject.getCaseNumber(), person));
				// NCP info is looked up only when no trio is established. Otherwise the flag keeps
				// Person's default.
				if (!person.getIsTrioinHousehold()) {
					DcChildrenLinkCargo[] childLinkCargos = maEgDataReader
							.getDcChildrenLinkCargos(person.getPersonID());
					if (childLinkCargos != null && childLinkCargos.length > 0) {
						person.setIsNCPInfoPresent(EnumTypes.EnumYesNo.Y);
					} else {
						person.setIsNCPInfoPresent(EnumTypes.EnumYesNo.N);
					}
				}
				personList.add(person);
				// The non-financial list must exist before populateNFVerfIndvDetail fills it. The
				// person is already in personList, and the list holds the same object.
				person.setNonFinDataList(new ArrayList<>());
				populateNFVerfIndvDetail(person, runDT, dcIndvCargo);
			}

		}
		caseObject.setPersonList(personList);
		
		// Head-of-household rows are read once per instance and reused for later EDMs.
		// getHohForEDM picks the row that applies to this EDM.
		if(dcHeadOfHouseholdColl == null || dcHeadOfHouseholdColl.isEmpty()) {
			dcHeadOfHouseholdColl = maEgDataReader.getAllHeadHousehold(caseObject.getCaseNumber());
		}
		
		long hohIndvId = maEgDataFilter.getHohForEDM(dcHeadOfHouseholdColl, edm);
		// A result of 0 means no head of household for this EDM, so the case keeps whatever it
		// already had.
		if (0 != hohIndvId) {
			caseObject.setHeadOfHousehold(hohIndvId);
		}

		EDBCLogger.debug("Exiting MAEgDataBO#loadIndvDetailsForEDM for Case No : " + caseObject.getCaseNumber()
				+ " and EDM : " + edm);

		// This returns the IDs joined by commas, e.g. "101,102,103", or an empty string when no
		// individuals were found. The tax and relationship loads take this string as their
		// individual list.
		return getAllIndividualList(personList);
	}
	
	
	/**
	 * 
	 * @param caseObject
	 * @param edm
	 * @param runDT
	 * @return
	 */
	public DcCaseProgramIndvCargo[] loadDCCaseProgmIndvCargoForEDM(Case caseObject, Timestamp edm, Timestamp runDT)
	{
		DcCaseProgramIndvCargo[] arrCasePgmIndv=null;
		DcIndvCargo[] dcIndvCargoArr = maEgDataReader.getDcCaseIndividualCargoMA(caseObject.getCaseNumber(), edm, runDT,
				DateComparisons.getLastDayOfDate(edm));		
		
		// The individuals query only gates the program query. Null is returned when the case has
		// no individuals for the EDM, and the variant below works the same way.
		if (dcIndvCargoArr != null) {
			 arrCasePgmIndv = maEgDataReader.getCaseProgramIndvReqForMA(caseObject.getCaseNumber(), edm);
		}
		
		return arrCasePgmIndv;
		
	}
	
	/**
	 * 
	 * @param caseObject
	 * @param edm
	 * @param runDT
	 * @return
	 */
	public DcCaseProgramIndvCargo[] loadDCCaseProgmIndvCargoForEDMNew(Case caseObject, Timestamp edm, Timestamp runDT)
	{
		DcCaseProgramIndvCargo[] arrCasePgmIndv=null;
		DcIndvCargo[] dcIndvCargoArr = maEgDataReader.getDcCaseIndividualCargoMA(caseObject.getCaseNumber(), edm, runDT,
				DateComparisons.getLastDayOfDate(edm));		
		
		if (dcIndvCargoArr != null) {
			 arrCasePgmIndv = maEgDataReader.getCaseProgramIndvReqForMANew(caseObject.getCaseNumber(), edm);
		}
		
		return arrCasePgmIndv;
		
	}

	

	/**
	 * Get All Individual List
	 * 
	 * @param personList
	 * @return
	 */
	public String getAllIndividualList(ArrayList<Person> personList) {
		EDBCLogger.debug("Entering MAEgDataBO#getAllIndividualList");
		StringBuilder allIndvList = new StringBuilder();
		int counter = 0;
		if (personList != null) {
			EDBCLogger.debug("Check Compliance Individual list" + personList);

			for (int loopCounter = 0; loopCounter < personList.size(); loopCounter++) {
				if (counter == 0) {
					allIndvList.append(personList.get(loopCounter).getPersonID());
				} else {
					allIndvList.append("," + personList.get(loopCounter).getPersonID());
				}
				counter++;
			}
		}
		EDBCLogger.debug("Exiting MAEgDataBO#getAllIndividualList");
		return allIndvList.toString();
	}

	/**
	 * 
	 * @param caseNum
	 * @param lastDtOfEdm
	 * @param tsRunDt
	 * @return
	 */
	public HashMap<Long, Timestamp> loadAdjustedEdmForIndvs(long caseNum, Timestamp lastDtOfEdm, Timestamp tsRunDt) {
		EDBCLogger.debug("Entering MAEgDataBO#loadAdjustedEdmForIndvs for EDM: " + lastDtOfEdm);
		return maEgDataReader.getAdjustedEdmDtForEDM(caseNum, lastDtOfEdm, tsRunDt);
	}
	
	
	/**
	 * Load tax information details for the Individuals in the case
	 * 
	 * @param edm
	 * @param allCaseIndvList
	 * @param caseObject
	 */
	 
	public void loadTaxDetails(Timestamp edm, String allCaseIndvList, Case caseObject) {
		EDBCLogger.debug("Entering MAEgDataBO#loadTaxDetails for EDM" + edm);
		DcTaxinformationCargo dcTaxinformationCargo;
		DcTaxinformationCargo[] dcTaxinformationCargoArr = maEgDataReader.getDcTaxInformationCargoForMA(edm,
				allCaseIndvList);

		DcTaxDependentOnWhomCargo[] dcTaxDependentOnWhomCargoArr = maEgDataReader.getDcTaxDependentOnWhomACargoForMA(edm,
				allCaseIndvList);

		if (dcTaxinformationCargoArr != null) {
			for (DcTaxinformationCargo dcTax : dcTaxinformationCargoArr) {
				dcTaxinformationCargo = dcTax;
				Relationship relation;
				if (null != dcTaxinformationCargo) {

					for (Person person : caseObject.getPersonList()) {

						if (person.getPersonID() == dcTaxinformationCargo.getIndvId()) {
							// Any switch value other than an uppercase 'Y', including 'y', counts
							// as No.
							if (dcTaxinformationCargo.getIndivTaxFilerSw() != ('Y')) {
								person.setIsTaxFiler(EnumTypes.EnumYesNo.N);
							} else {
								person.setIsTaxFiler(EnumTypes.EnumYesNo.Y);
							}

							if (dcTaxinformationCargo.getIndivTaxDependentSw() != ('Y')) {
								person.setIsTaxDependent(EnumTypes.EnumYesNo.N);
							} else {
								person.setIsTaxDependent(EnumTypes.EnumYesNo.Y);
							}

							if (dcTaxinformationCargo.getMarriedFileTaxJointlySw() != ('Y')) {
								person.setAreParentsFilingJointly(false);
							} else {
								person.setAreParentsFilingJointly(true);
							}

							if (dcTaxinformationCargo.getTaxDepOutsideHouseholdSw() != ('Y')) {
								person.setChildClaimedOutHH(false);
							} else {
								person.setChildClaimedOutHH(true);
							}

							for (DcTaxDependentOnWhomCargo dcTaxDependentOnWhomCargo : dcTaxDependentOnWhomCargoArr) {
								if ("Y".equalsIgnoreCase(String.valueOf(dcTaxinformationCargo.getIndivTaxDependentSw()))) {
									// Relationship lists come from loadRelationshipData, so it
									// must run before this method or no relationship is flagged.
									// Flags are only ever set to true, never cleared.
									if (person.getRelationshipList() != null) {
										for (Relationship relation2 : person.getRelationshipList()) {
											relation = relation2;
											if (relation.getPersonID() == dcTaxDependentOnWhomCargo.getIndvId()) {

												if (relation.getRelationShipPersonID() == dcTaxDependentOnWhomCargo
														.getTaxDependentOnWhom()) {
													relation.setTaxDependent(true);
												}
											}
										}
									}

								}
							}

						}
					}
				}
			}
		}
		EDBCLogger.debug("Exiting MAEgDataBO#loadTaxDetails");
	}

	/**
	 * Load relationship data for the individuals in the case
	 * 
	 * @param allIndvIds
	 * @param lastDtOfEdm
	 * @param caseObject
	 */
	

	public void loadRelationshipData(String allIndvIds, Timestamp lastDtOfEdm, Case caseObject)
			throws RulesException, GenericValidationException {
		EDBCLogger.debug("Entering MAEgDataBO#loadRelationshipData for EDM:" + lastDtOfEdm + "and case: "
				+ caseObject.getCaseNumber());
		DcRelationshipsCargo[] dcRelationshipsCargoArr = maEgDataReader.getDcRelationshipsCargo(allIndvIds,
				lastDtOfEdm);

		// With no relationship rows, map building and validation are skipped. The loop below still
		// runs and can still raise the sufficient-relationship error.
		if (dcRelationshipsCargoArr != null && dcRelationshipsCargoArr.length > 0) {
			Map<String, Relationship> relationshipMap = this.loadACARelEntityInMap(allIndvIds, lastDtOfEdm,
					dcRelationshipsCargoArr);
			List<Relationship> allRelList = this.populateMARelationshipEntity(relationshipMap, lastDtOfEdm,
					dcRelationshipsCargoArr, caseObject);

			maEgDataFilter.validateDcRelationshipForEdm(caseObject.getPersonList().size(),
					DateComparisons.getFirstDayOfDate(lastDtOfEdm), allRelList);

		}
		boolean recInvalid = false;
		int indvSize = caseObject.getPersonList().size();
		for (Person person : caseObject.getPersonList()) {
			// A person alone in the case needs no relationships. In a case with more than one
			// person, anyone with a null relationship list makes the case invalid.
			if (null == person.getRelationshipList() && indvSize > 1) {
				recInvalid = true;
			}

			List<Relationship> relationships = person.getRelationshipList();

			EDBCLogger.debug(" person.getPersonID() : ===" + person.getPersonID());
			EDBCLogger.debug(" relationshipList : ===" + relationships);

			MAEgWriterUtil maEgWriterUtil= new MAEgWriterUtil();

			String indvRelToApplicantCd  = maEgWriterUtil.getIndvRelToApp(person.getPersonID(),
					caseObject.getCaseNumber(), DateComparisons.getTimestamp(caseObject.getEdmDate()), relationships);
			EDBCLogger.debug(" indvRelToApplicantCd : ===" +indvRelToApplicantCd);
			person.setIndvRelToApplicantCd(indvRelToApplicantCd );

			// Get Non-Financial details for individual
			populateNFVerfRelationShipsDetail(dcRelationshipsCargoArr, person, person.getPersonID());
		}
		// The error is raised only after every person has its relationship-to-applicant code set.
		// It applies to any non-batch run, and to batch runs only when triggered by MA on a case
		// that is not converted. A null run mode never raises it.
		if (recInvalid && null != caseObject.getRunMode()
				&& ((!EnumTypes.EnumRunMode.BATCH.equals(caseObject.getRunMode()))
				|| ((EnumTypes.EnumRunMode.BATCH.equals(caseObject.getRunMode())) && (null != caseObject.getTriggerCode())
						&& EnumTypes.EnumTriggerCode.MA.equals(caseObject.getTriggerCode()) && !caseObject.isConvertedCase()))) {
			ArrayList<String> alError = new ArrayList<String>();
			ArrayList<String> alPlaces = new ArrayList<String>();
			// The places entry is "|Sufficient Relationship|" followed by the first day of the EDM
			// as a string, and it is paired with error code 3005.
			StringBuffer sb = new StringBuffer("|Sufficient Relationship");
			sb.append("|" + DateComparisons.getStringDate(DateComparisons.getFirstDayOfDate(lastDtOfEdm)));
			alError.add("3005");
			alPlaces.add(sb.toString());
			EDBCLogger.debug("Exiting MAEgDataFilter#validateDcRelationshipForEdm  with Error");
			throw new GenericValidationException(alError, alPlaces);
		}
		EDBCLogger.debug("Exiting MAEgDataBO#loadRelationshipData");

	}
	/**
	 * Holds DC_CASE_PROFILE record for this case.
	 */
    DcCaseProfileCargo dcCaseProfileCargo = null;

	public void loadHealthCareDetails(Person person, Timestamp edm) {

		EDBCLogger.debug("MAEgDataBO#loadHealthCareCoverage details START for Indv Id : " + person.getPersonID());
		EDBCMAPERFORMANCELogger.debug("ENTERING HEALTH CARE DETAILS");
		person.setAdoptionQSw(false);
		person.setRequestingMsp(EnumTypes.EnumYesNo.N);
		person.setRequestingCWD(EnumTypes.EnumYesNo.N);
		person.setRequestingWWD(EnumTypes.EnumYesNo.N);
		person.setEmployerInsuranceSwitch(EnumTypes.EnumYesNo.N);
		person.setEmployerPremiumPolicySwitch(EnumTypes.EnumYesNo.N);
		person.setChildInsuranceSwitch(EnumTypes.EnumYesNo.N);

		boolean bpcPresent = false;
		if (dcHealthCareCargoFrIndvMap != null) {
			List<DcHealthcareCovCargo> dcHealthCareCoverageCargo = dcHealthCareCargoFrIndvMap.get(person.getPersonID());
			if (dcHealthCareCoverageCargo != null && dcHealthCareCoverageCargo.size() > 0) {
				EDBCMAPERFORMANCELogger.debug("CARGO IS NOT NULL AND > 0");
				for (DcHealthcareCovCargo servicesHC : dcHealthCareCoverageCargo) {
					if ("SBA".equals(servicesHC.getCoverageTypeCd())
							&& (servicesHC.getEndDt() == null || EnumTypes.EnumYesNo.Y.equals(
									DateUtilities.compareDatesGreaterThanEqualTo(servicesHC.getEndDt(), edm)))) { // SBA
						// still
						// active
						// as
						// of
						// edm
						if (servicesHC.getRecvSubsAdoptionSw() == 'Y') {
							person.setAdoptionQSw(true);
						}

						if (servicesHC.getBeginDt() != null) {
							person.setAdoptionDate(new Date(servicesHC.getBeginDt().getTime()));
						}
						if (servicesHC.getSubsidyTypeCd() != null) {
							person.setAdoptionType(EnumTypes.EnumSubAdoptType.valueOf(servicesHC.getSubsidyTypeCd()));
						}
					}

					if ("MSP".equals(servicesHC.getCoverageTypeCd())) {

						if (servicesHC.getIndvMedSavSw() == 'Y'
								|| servicesHC.getIndvMedHccSw() == 'Y') {
							person.setRequestingMsp(EnumTypes.EnumYesNo.Y);
						}
						if (servicesHC.getIndvMedSavSw() == 'Y'
								&& (servicesHC.getIndvMedHccSw() == 'N'
										|| servicesHC.getIndvMedHccSw() == '\u0000')) {
							person.setRequestingMSPOnly(true);
						} else if (servicesHC.getIndvMedSavSw() == 'N'
								&& servicesHC.getIndvMedHccSw() == 'N') {
							person.setRequestingMsp(EnumTypes.EnumYesNo.N);
						}
						if (servicesHC.getBeginDt() != null) {
							person.setMspReqStrtDt(new Date(servicesHC.getBeginDt().getTime()));
							System.out.println("setMspReqStrtDt  "+person.getMspReqStrtDt());
							
							System.out.println("servicesHC.getBeginDt().getTime()  "+new Date(servicesHC.getBeginDt().getTime()));
						}
					}

					EDBCLogger.debug("Relese 2 MSP Defect : setting " + person.getRequestingMsp());
					if ("BPC".equals(servicesHC.getCoverageTypeCd())) {
						bpcPresent = true;
						if (servicesHC.getBurlialPrvCd() != null) {
							person.setBurialProvisionType(
									EnumTypes.EnumBurialProvisionType.valueOf(servicesHC.getBurlialPrvCd()));
						} else {
							person.setBurialProvisionType(EnumTypes.EnumBurialProvisionType.NULL);
						}

					}

					if ("CWD".equals(servicesHC.getCoverageTypeCd())) {
						if (servicesHC.getCwdRqstSw() == 'Y') {
							person.setRequestingCWD(EnumTypes.EnumYesNo.Y);
						}
						if (servicesHC.getWorkerDisSw() == 'Y') {
							person.setRequestingWWD(EnumTypes.EnumYesNo.Y);
						}
						
						if (servicesHC.getDisGainEmpSw() == 'Y'){
							person.setGainfullyEmployed(true);
						}
						if (servicesHC.getEmpInsSw() == 'Y') {
							person.setEmployerInsuranceSwitch(EnumTypes.EnumYesNo.Y);
						}
						if (servicesHC.getEmpPremPolSw() == 'Y') {
							person.setEmployerPremiumPolicySwitch(EnumTypes.EnumYesNo.Y);
						}
						if (servicesHC.getChildInsSw() == 'Y') {
							person.setChildInsuranceSwitch(EnumTypes.EnumYesNo.Y);
						}
					}

					if ("LTC".equals(servicesHC.getCoverageTypeCd())) {
						if (servicesHC.getInsPolcySw() == 'Y') {
							person.setLongTermCarePartnershipInsurance(servicesHC.getAmtBnfRcvd());
						}
					}
					if ("UMB".equals(servicesHC.getCoverageTypeCd())) {
						person.setHasUnpaidBills(EnumTypes.EnumYesNo.Y);
					}
				}
			}

		}

		// Burial provision flagged on the case profile but no BPC coverage record loaded
		if (bpcPresent == false) {
			if (dcCaseProfileCargo != null && dcCaseProfileCargo.getBurialProvisionSw() == 'Y') {
				person.setBurialProvisionType(EnumTypes.EnumBurialProvisionType.NULL);
			}
		}

	}

	public void populateAbsenceVerfData(Person person, DcIndvHhStatusCargo dcIndvHhStatuscargo) {

		EDBCLogger.debug("MAEgDataBO#populateAbsenceVerfData START");

		ArrayList<NonFinData> nonFinDataList = new ArrayList<NonFinData>();

		NonFinData absenceNFData = new NonFinData();

		absenceNFData.setNonFinIndvId(dcIndvHhStatuscargo.getIndvId());

		String nonFinDetailRefAbsence = null;

		// Adding NFData for Absence
		nonFinDetailRefAbsence = createNFDetailRef("absence".toUpperCase(),
				dcIndvHhStatuscargo.getIndvId()).toLowerCase(Locale.getDefault()).trim();

		if (nonFinDetailRefAbsence != null) {
			absenceNFData.setNonFinDetailRef(nonFinDetailRefAbsence);
		}

		if (dcIndvHhStatuscargo.getEffBeginDt() != null) {
			absenceNFData.setEffectiveBeginDt(new Date(dcIndvHhStatuscargo.getEffBeginDt().getTime()));
		}
		if (dcIndvHhStatuscargo.getEffEndDt() != null) {
			absenceNFData.setEffectiveEndDt(new Date(dcIndvHhStatuscargo.getEffEndDt().getTime()));
		}
		if (dcIndvHhStatuscargo.getVerfReceivedDt() != null) {
			absenceNFData.setNonFinVerfReceivedDt(new Date(dcIndvHhStatuscargo.getVerfReceivedDt().getTime()));
		}

		if (dcIndvHhStatuscargo.getTempAbsentVrfCd() != null) {
			absenceNFData.setNonFinVrfCd(dcIndvHhStatuscargo.getTempAbsentVrfCd());
		}

		absenceNFData.setNonFinDataType("absence");

		absenceNFData.setVclCode(EnumTypes.EnumVCLCode.V095);

		absenceNFData.setTimelySw(EdConvertUtil.setCodeToBoolean(dcIndvHhStatuscargo.getTimelySw()));

		if (dcIndvHhStatuscargo.getReportDt() != null) {
			absenceNFData.setNonFinReportDt(new Date(dcIndvHhStatuscargo.getReportDt().getTime()));
		}
		if (dcIndvHhStatuscargo.getDiscoveryDt() != null) {
			absenceNFData.setNonFinDiscoveryDt(new Date(dcIndvHhStatuscargo.getDiscoveryDt().getTime()));
		}

		nonFinDataList.add(absenceNFData);

		if (person.getNonFinDataList() != null) {
			person.getNonFinDataList().addAll(nonFinDataList);
		} else {
			person.setNonFinDataList(nonFinDataList);
		}

		EDBCLogger.debug("MAEgDataBO#populateAbsenceVerfData END");

	}

	public void populateEducationVerfData(Person person, DcEducationCargo dcEdcuationcargo) {

		EDBCLogger.debug("MAEgDataBO#populateAbsenceVerfData START");

		ArrayList<NonFinData> nonFinDataList = new ArrayList<NonFinData>();

		NonFinData educationNFData = new NonFinData();

		educationNFData.setNonFinIndvId(dcEdcuationcargo.getIndvId());

		String nonFinDetailRefAbsence = null;

		// Adding NFData for Education
		nonFinDetailRefAbsence = createNFDetailRef("education".toUpperCase(),
				dcEdcuationcargo.getIndvId()).toLowerCase(Locale.getDefault()).trim();

		if (nonFinDetailRefAbsence != null) {
			educationNFData.setNonFinDetailRef(nonFinDetailRefAbsence);
		}

		if (dcEdcuationcargo.getEffBeginDt() != null) {
			educationNFData.setEffectiveBeginDt(new Date(dcEdcuationcargo.getEffBeginDt().getTime()));
		}
		if (dcEdcuationcargo.getEffEndDt() != null) {
			educationNFData.setEffectiveEndDt(new Date(dcEdcuationcargo.getEffEndDt().getTime()));
		}
		if (dcEdcuationcargo.getVerfReceivedDt() != null) {
			educationNFData.setNonFinVerfReceivedDt(new Date(dcEdcuationcargo.getVerfReceivedDt().getTime()));
		}

		if (dcEdcuationcargo.getEduLevelVrfCd() != null) {
			educationNFData.setNonFinVrfCd(dcEdcuationcargo.getEduLevelVrfCd());
		}

		educationNFData.setNonFinDataType("education");

		educationNFData.setVclCode(EnumTypes.EnumVCLCode.V019);

		educationNFData.setTimelySw(EdConvertUtil.setCodeToBoolean(dcEdcuationcargo.getTimelySw()));

		if (dcEdcuationcargo.getReportDt() != null) {
			educationNFData.setNonFinReportDt(new Date(dcEdcuationcargo.getReportDt().getTime()));
		}
		if (dcEdcuationcargo.getDiscoveryDt() != null) {
			educationNFData.setNonFinDiscoveryDt(new Date(dcEdcuationcargo.getDiscoveryDt().getTime()));
		}

		nonFinDataList.add(educationNFData);

		if (person.getNonFinDataList() != null) {
			person.getNonFinDataList().addAll(nonFinDataList);
		} else {
			person.setNonFinDataList(nonFinDataList);
		}

		EDBCLogger.debug("MAEgDataBO#populateAbsenceVerfData END");

	}

	public void populateLivingArrangementVerfData(Person person, DcIndvLivingArngmntsCargo dcLivingArngmntscargo) {

		EDBCLogger.debug("MAEgDataBO#populateAbsenceVerfData START");

		ArrayList<NonFinData> nonFinDataList = new ArrayList<NonFinData>();

		NonFinData livingArngmntsNFData = new NonFinData();

		livingArngmntsNFData.setNonFinIndvId(dcLivingArngmntscargo.getIndvId());

		String nonFinLivingArngmntAbsence = null;

		// Adding NFData Living Arrangements
		nonFinLivingArngmntAbsence = createNFDetailRef("livingarrangements".toUpperCase(),
				dcLivingArngmntscargo.getIndvId()).toLowerCase(Locale.getDefault()).trim();

		if (nonFinLivingArngmntAbsence != null) {
			livingArngmntsNFData.setNonFinDetailRef(nonFinLivingArngmntAbsence);
		}

		if (dcLivingArngmntscargo.getEffBeginDt() != null) {
			livingArngmntsNFData.setEffectiveBeginDt(new Date(dcLivingArngmntscargo.getEffBeginDt().getTime()));
		}
		if (dcLivingArngmntscargo.getEffEndDt() != null) {
			livingArngmntsNFData.setEffectiveEndDt(new Date(dcLivingArngmntscargo.getEffEndDt().getTime()));
		}
		if (dcLivingArngmntscargo.getVerfReceivedDt() != null) {
			livingArngmntsNFData.setNonFinVerfReceivedDt(new Date(dcLivingArngmntscargo.getVerfReceivedDt().getTime()));
		}

		if (dcLivingArngmntscargo.getVrfSrcCd() != null) {
			livingArngmntsNFData.setNonFinVrfCd(dcLivingArngmntscargo.getVrfSrcCd());
		}

		livingArngmntsNFData.setNonFinDataType("livingarrangements");

		livingArngmntsNFData.setVclCode(EnumTypes.EnumVCLCode.V402);

		livingArngmntsNFData.setTimelySw(EdConvertUtil.setCodeToBoolean(dcLivingArngmntscargo.getTimelySw()));

		if (dcLivingArngmntscargo.getReportDt() != null) {
			livingArngmntsNFData.setNonFinReportDt(new Date(dcLivingArngmntscargo.getReportDt().getTime()));
		}
		if (dcLivingArngmntscargo.getDiscoveryDt() != null) {
			livingArngmntsNFData.setNonFinDiscoveryDt(new Date(dcLivingArngmntscargo.getDiscoveryDt().getTime()));
		}

		nonFinDataList.add(livingArngmntsNFData);

		if (person.getNonFinDataList() != null) {
			person.getNonFinDataList().addAll(nonFinDataList);
		} else {
			person.setNonFinDataList(nonFinDataList);
		}

		EDBCLogger.debug("MAEgDataBO#populateAbsenceVerfData END");

	}

	public void populateEducationGradVerfData(Person person, DcEducationCargo dcEdcuationcargo) {

		EDBCLogger.debug("MAEgDataBO#populateEducationGradVerfData START");

		ArrayList<NonFinData> nonFinDataList = new ArrayList<NonFinData>();

		NonFinData educationNFData = new NonFinData();

		educationNFData.setNonFinIndvId(dcEdcuationcargo.getIndvId());

		String nonFinDetailRefAbsence = null;

		// Adding NFData for Graduation Date
		nonFinDetailRefAbsence = createNFDetailRef("graddate".toUpperCase(), dcEdcuationcargo.getIndvId())
				.toLowerCase(Locale.getDefault()).trim();

		if (nonFinDetailRefAbsence != null) {
			educationNFData.setNonFinDetailRef(nonFinDetailRefAbsence);
		}

		if (dcEdcuationcargo.getEffBeginDt() != null) {
			educationNFData.setEffectiveBeginDt(new Date(dcEdcuationcargo.getEffBeginDt().getTime()));
		}
		if (dcEdcuationcargo.getEffEndDt() != null) {
			educationNFData.setEffectiveEndDt(new Date(dcEdcuationcargo.getEffEndDt().getTime()));
		}
		if (dcEdcuationcargo.getVerfReceivedDt() != null) {
			educationNFData.setNonFinVerfReceivedDt(new Date(dcEdcuationcargo.getVerfReceivedDt().getTime()));
		}

		if (dcEdcuationcargo.getGrdVrfCd() != null) {
			educationNFData.setNonFinVrfCd(dcEdcuationcargo.getGrdVrfCd());
		}

		educationNFData.setNonFinDataType("graddate");

		educationNFData.setVclCode(EnumTypes.EnumVCLCode.V989);

		educationNFData.setTimelySw(EdConvertUtil.setCodeToBoolean(dcEdcuationcargo.getTimelySw()));

		if (dcEdcuationcargo.getReportDt() != null) {
			educationNFData.setNonFinReportDt(new Date(dcEdcuationcargo.getReportDt().getTime()));
		}
		if (dcEdcuationcargo.getDiscoveryDt() != null) {
			educationNFData.setNonFinDiscoveryDt(new Date(dcEdcuationcargo.getDiscoveryDt().getTime()));
		}

		nonFinDataList.add(educationNFData);

		if (person.getNonFinDataList() != null) {
			person.getNonFinDataList().addAll(nonFinDataList);
		} else {
			person.setNonFinDataList(nonFinDataList);
		}

		EDBCLogger.debug("MAEgDataBO#populateEducationGradVerfData END");

	}

	public ClientShare populateClientShareData(EdMaClientShareCargo edMaClientShareCargo) {
		EDBCMAPERFORMANCELogger.debug("Entering MAEEddatabo#loadClientShareData for Case No  : ");
		ClientShare csShare = new ClientShare();
		csShare.setClientShareStartDate(new Date(edMaClientShareCargo.getCsStartDt().getTime()));
		csShare.setClientShareEndDate(new Date(edMaClientShareCargo.getCsEndDt().getTime()));
		csShare.setClientShareAmount(edMaClientShareCargo.getLiabilityAmount());
		csShare.setIndvId(edMaClientShareCargo.getIndvId());
		csShare.setEdClientShareStatusCd(edMaClientShareCargo.getEdClientShareStatusCd());
		if ('Y' == edMaClientShareCargo.getOvrdClientShareClosureSw()){
			csShare.setOverrideClientShareSw(true);
		}else if('N' == edMaClientShareCargo.getOvrdClientShareClosureSw()){
			csShare.setOverrideClientShareSw(false);
		}
		csShare.setTypeOfAssistance(EnumTypes.EnumTypeOfAssistance.valueOf(edMaClientShareCargo.getTypeOfAssistance()));
		csShare.setOffset(edMaClientShareCargo.getOffset());
		csShare.setRemClientShareAmount(edMaClientShareCargo.getRemainingLiabilityAmt());
		csShare.setClientShareType("NA");
		csShare.setExcessIncome(edMaClientShareCargo.getNonAcaExcessIncome());
		csShare.setMedicalPaymentAmount(edMaClientShareCargo.getMedicalPayment());
		
		ArrayList<Long> finResponsibleIndvList = new ArrayList<Long>();
		if (null != edMaClientShareCargo.getFinanRespIndvList()) {
			String[] indvList = edMaClientShareCargo.getFinanRespIndvList().split(",");
			for (String indvText : indvList) {
				Long indv = Long.parseLong(indvText);
				finResponsibleIndvList.add(indv);
			}
		}
		
		csShare.setFinResponsibleIndvList(finResponsibleIndvList);
		csShare.setAdjustedExcessIncome(edMaClientShareCargo.getAdjustedExcessIncome());
		csShare.setAcaAdjustedExcessIncome(edMaClientShareCargo.getAcaAdjustedExcessIncome());

		csShare.setDeleteSw(edMaClientShareCargo.getDeleteSw());
		
		csShare.setPrevSw(EnumTypes.EnumYesNo.Y);
		
		
		return csShare;

	}

	public void loadEnrollmentData(Case caseObject, BvMaPremiumDtlsCargo[] bvMaPremDtlsCargo, Timestamp edm) {
		Date edmDate = edm;
		for (Person person : caseObject.getPersonList()) {
			List<BvMaPremiumDtlsCargo> sortedByPerson = maEgDataFilter.filterPremiumByPerson(bvMaPremDtlsCargo,
					person.getPersonID(),caseObject.getCaseNumber());

			boolean feePaid = false;
			double enrollAmt = 0.0;
			double nonSuffAmt = 0.0;
			if (sortedByPerson != null && !sortedByPerson.isEmpty()) {
				feePaid = true;
				for (BvMaPremiumDtlsCargo bvMaPrem : sortedByPerson) {
					enrollAmt = enrollAmt + bvMaPrem.getCheckAmt();
					if (!"IF".equals(bvMaPrem.getStatus())) {
						nonSuffAmt = nonSuffAmt + bvMaPrem.getCheckAmt();
					}

				}
			}

			if (feePaid && 100.0 <= enrollAmt) {
				person.setOneTimeEnrollmentFeePaid(true);
			} else {
				person.setOneTimeEnrollmentFeePaid(false);
			}
			if (100.0 > nonSuffAmt) {
				person.setNonSuffFunds(true);
			}

			
			String enrollDetailRef = createNFDetailRef("wwd",person.getPersonID()).toLowerCase(Locale.getDefault())
					.trim();
			person.setOneTimeEnrollmentVclDueDate(maEgDataReader.getExpenseVrfDueDt(caseObject.getCaseNumber(), person.getPersonID(), enrollDetailRef, "V575"));
		}
	}

	/**
	 * This method gets the ids of the case individuals, retrieves their records
	 * and, based on the EDM, makes a logical decision to load the
	 * Indvreceivedpcrbnft3timesin6months &
	 * recvdacaormabnftsfor3months,prevauthorizedpcr on the TO.
	 * 
	 * @param allIndvIds
	 *            all ids of case individuals implemented as a bulk fetch.
	 * @param caseObj
	 *            Indicates case details
	 * @param edm
	 *            Indicates effective date time.
	 * @throws FrameworkException
	 * @throws ApplicationException
	 *             thrown in the event of an application exception in data
	 *             access.
	 * @throws EDBCException
	 * 
	 */
	public void loadFamilyTransitionData(String allIndvIds, Case caseObj,
			Timestamp edm) throws FrameworkException, ApplicationException,
			EDBCException {
		String outStr = "'MA50','FM'";
		EDBCLogger
				.debug("Entering MAEgDataBO#loadFamilyTransitionData for case Num :"
						+ caseObj.getCaseNumber());
		// Call the query.
		CvEdMciEdgIndividualCargo[] mciEdgIndvRecord = maEgDataReader
				.getCvEdMciEdgIndvForFamilySpanDt(allIndvIds);
		// Convert the record by grouping the records as individual.
		cvEdMciEdgIndivCargosFrFamilySpanMap = maEgDataFilter
				.filterCvEdMciEdgIndividualCargoIndivBasis(mciEdgIndvRecord);

		// Shared by every person in the case, so it gathers the IDs flagged across the whole
		// person list.
		HashSet<Long> personId = new HashSet<Long>();

		for (Person person : caseObj.getPersonList()) {
			EDBCLogger.debug("person.getPersonID() : " + person.getPersonID());
			EDBCLogger.debug("caseObj.isAnyIndvReceivedPCRBnft3TimesIn6Months() : " + caseObj.isAnyIndvReceivedPCRBnft3TimesIn6Months());
			EDBCLogger.debug("person.isRecvdACAOrPriorMABnftsFor3Mon() : " + person.isRecvdACAOrPriorMABnftsFor3Mon());
			// Counting is skipped only when the case already has the 3-of-6 flag and this person
			// already has the 3-month flag. An empty or missing family-span map skips every
			// person, but each still gets the set below.
			if ((!caseObj.isAnyIndvReceivedPCRBnft3TimesIn6Months() || !person
					.isRecvdACAOrPriorMABnftsFor3Mon())
					&& cvEdMciEdgIndivCargosFrFamilySpanMap != null
					&& !cvEdMciEdgIndivCargosFrFamilySpanMap.isEmpty()) {
				EDBCLogger
						.debug("cvEdMciEdgIndivCargosFrFamilySpanMap is not empty : Size : "
								+ cvEdMciEdgIndivCargosFrFamilySpanMap.size());
				List<CvEdMciEdgIndividualCargo> cvEdMciEdgIndividualCargoLst = cvEdMciEdgIndivCargosFrFamilySpanMap
						.get(person.getPersonID());
				if (cvEdMciEdgIndividualCargoLst != null
						&& cvEdMciEdgIndividualCargoLst.size() > 0) {
					EDBCLogger.debug("cvEdMciEdgIndividualCargoLst size : "
							+ cvEdMciEdgIndividualCargoLst.size());
					// These counters are reset per person but add up across all of that person's
					// records, so months from separate segments combine.
					int pcrCounter = 0; 
					int counter = 0;
					boolean prevMonthPCR = false;

					for (CvEdMciEdgIndividualCargo cvEdMciEdgIndividualCargo : cvEdMciEdgIndividualCargoLst) {
						if (cvEdMciEdgIndividualCargo
								.getTypeOfAssistanceCd() != null) {
							// Enum.valueOf throws IllegalArgumentException for a code with no
							// matching constant.
							EnumTypes.EnumTypeOfAssistance typeOfAssistance = EnumTypes.EnumTypeOfAssistance
									.valueOf(cvEdMciEdgIndividualCargo
											.getTypeOfAssistanceCd());
							Timestamp eligEffBeginDt = cvEdMciEdgIndividualCargo
									.getEligEffBeginDt();
							Timestamp eligEffEndDt = cvEdMciEdgIndividualCargo
									.getEligEffEndDt();
							EDBCLogger.debug("eligEffBeginDt :"
									+ eligEffBeginDt);
							EDBCLogger.debug("eligEffEndDt :" + eligEffEndDt);
							EDBCLogger.debug("typeOfAssistance : "
									+ typeOfAssistance);
							// Need to check previous month pcr
							// for setting prevAuthorizedPCR flag.

							Timestamp prevMonthEDM = DateComparisons
									.getTimestamp(DateUtilities
											.addMonthsToDate(edm, -1));
							// The previous-month PCR flags depend only on the MA50 segment
							// covering edm minus one month, not on the counting condition below.
							if (EnumTypes.EnumTypeOfAssistance.MA50 == typeOfAssistance) {
								if (eligEffEndDt == null
										&& DateComparisons.dateGTEQDateInTimestamp( prevMonthEDM , DateComparisons.getFirstDayOfDate(eligEffBeginDt)) ) {
									caseObj.setPrevAuthorizedPCR(true);
									person.setReceivingPCRInPrevMonth(true);
								} else if (eligEffEndDt != null
										&& DateComparisons.dateLTDateInTimestamp(prevMonthEDM, DateComparisons.getLastDayOfDate(eligEffEndDt))
										&& DateComparisons.dateGTEQDateInTimestamp( prevMonthEDM , DateComparisons.getFirstDayOfDate(eligEffBeginDt)) ) {
									
									caseObj.setPrevAuthorizedPCR(true);
									person.setReceivingPCRInPrevMonth(true);
								}
							}
							// Checked again for every record because an earlier record in this
							// loop may have set both flags. After that, the person's remaining
							// records are not counted.
							if (!caseObj
									.isAnyIndvReceivedPCRBnft3TimesIn6Months()
									|| !person.isRecvdACAOrPriorMABnftsFor3Mon()) {
								if (EnumTypes.EnumTypeOfAssistance.MA50 == typeOfAssistance) {
									
									// A segment that is open-ended or ends the day before edm
									// counts as PCR in the month just before edm. prevMonthPCR
									// stays true for the person's later records.
									if (eligEffEndDt == null || DateComparisons.dateEqualsDateInTimestamp(eligEffEndDt, DateComparisons.addDays(edm, -1))) {
										prevMonthPCR = true;
										pcrCounter++;
									}
									
									// An open-ended MA50 segment that began at least three months
									// before edm sets both flags straight away, without the month
									// walk.
									if (eligEffEndDt == null
											&& DateComparisons.dateLTEQDateInTimestamp(eligEffBeginDt,DateComparisons.addMonths(edm, -3))) {
										EDBCLogger.debug("ELIG_EFF_END_DT is null");
										if (EnumTypes.EnumTypeOfAssistance.MA50 == typeOfAssistance) {
											person.setRecvdACAOrPriorMABnftsFor3Mon(true);
											personId.add(person.getPersonID());
											person.setAnyIndvReceivedPCRBnft3TimesIn6Months(true);
											caseObj.setAnyIndvReceivedPCRBnft3TimesIn6Months(true);
											EDBCLogger.debug("Setting the flag isAnyIndvReceivedPCRBnft3TimesIn6Months to true for MA50");
										}
									}
									else if ( prevMonthPCR && eligEffEndDt == null 
											&& DateComparisons.dateLTEQDateInTimestamp(eligEffBeginDt, DateComparisons.addMonths(edm, -2)) ) {
										EDBCLogger
										.debug("ELIG_EFF_END_DT is null");
										if (EnumTypes.EnumTypeOfAssistance.MA50 == typeOfAssistance) {
											pcrCounter++;
										}
									}
									
									else {
										if (eligEffEndDt != null
												&& eligEffBeginDt != null) {
											
											// This segment already added one to pcrCounter above.
											// Moving its end back a month keeps the walk from
											// counting its last month a second time.
											if (DateComparisons.dateEqualsDateInTimestamp(eligEffEndDt,
													DateComparisons.addDays(edm, -1))) {
												eligEffEndDt = DateComparisons.addMonths(eligEffEndDt, -1);
											}
											EDBCLogger
													.debug("ELIG_EFF_END_DT is not null");
											// The walk starts at the later of edm minus six months
											// and the segment begin date, then steps one month at
											// a time while it is before edm. Example: edm 1 Jul,
											// begin 1 Mar, end 31 May: start 1 Jan moves to 1 Mar,
											// then 1 Mar, 1 Apr and 1 May each count, so counter
											// reaches 3.
											Timestamp adjustedEdm = DateComparisons
													.addMonths(edm, -6);
											if (DateComparisons
													.dateLTDateInTimestamp(
															adjustedEdm,
															eligEffBeginDt)) {
												adjustedEdm = eligEffBeginDt;
											}
											EDBCLogger.debug("adjustedEdm :"
													+ adjustedEdm);
											EDBCLogger.debug("edm :" + edm);
											EDBCLogger
													.debug("DateComparisons.dateLTDateInTimestamp(adjustedEdm, edm) :"
															+ DateComparisons
																	.dateLTDateInTimestamp(
																			adjustedEdm,
																			edm));
											while (DateComparisons
													.dateLTDateInTimestamp(
															adjustedEdm, edm)) {
												if (DateComparisons
														.dateGTEQDateInTimestamp(
																adjustedEdm,
																eligEffBeginDt)
														&& DateComparisons
																.dateLTEQDateInTimestamp(
																		adjustedEdm,
																		eligEffEndDt)) {

													if (EnumTypes.EnumTypeOfAssistance.MA50 == typeOfAssistance) {
														pcrCounter++;
														counter++;
													}

												}
												EDBCLogger
														.debug("pcrCounter"
																+ pcrCounter);
												EDBCLogger
														.debug("counter"
																+ counter);
												// Three PCR months plus a previous-month PCR sets
												// the 3-of-6 flags on the person and the case. Three
												// walked months alone set only the 3-month flags.
												if ( pcrCounter == 3 && prevMonthPCR ) {
													person
															.setRecvdACAOrPriorMABnftsFor3Mon(true);
													personId.add(person
															.getPersonID());
													person
															.setAnyIndvReceivedPCRBnft3TimesIn6Months(true);
													caseObj
															.setAnyIndvReceivedPCRBnft3TimesIn6Months(true);
													break;
												} else if (counter == 3) {
													person
															.setRecvdACAOrPriorMABnftsFor3Mon(true);
													caseObj
															.setRecvdACAOrPriorMABnftsFor3Mon(true);
													break;
												}

												adjustedEdm = DateComparisons
														.addMonths(adjustedEdm,
																1);

											}
										}

									}

								}
							}
						}
					}
				}
			}
			// Called for every person, including skipped ones, with the IDs gathered up to and
			// including this person.
			person.setIndividualReceivingPCR3of6months(personId);
		}
	}

	/**
	 * This method gets the person and EDM as input, retrieves the records of
	 * the person and makes a logical decision to load the
	 * receivePEBenefitLast12Months,receivedmedPEBenefitLast12Months &
	 * recvPEBenefitDuringPreg attributes on the TO.
	 * 
	 * @param person
	 *            Holds individual person
	 * @param edm
	 *            Effective Date.
	 * @throws GenericValidationException
	 * @throws GenericRunTimeException
	 * @throws EDBCException
	 */
	public void loadPEBenefitRelatedData(Person person, Timestamp edm)
			throws DataException, EDBCException, GenericRunTimeException,
			GenericValidationException {

		EDBCLogger
				.debug("MAEgDataBO#Entering loadPEBenefitRelatedData for person "
						+ person.getPersonID());

		// With no map, or an empty one, the flag is left as it was rather than set to N.
		if (cvEdMciEdgIndividualCargosFrBenefitMap != null
				&& !cvEdMciEdgIndividualCargosFrBenefitMap.isEmpty()) {
			List<CvEdMciEdgIndividualCargo> cvEdMciEdgIndividualCargoArr = cvEdMciEdgIndividualCargosFrBenefitMap
					.get(person.getPersonID());
			if (cvEdMciEdgIndividualCargoArr != null
					&& cvEdMciEdgIndividualCargoArr.size() > 0) {

				// Set to Y once any record exists, even if none of them has an assistance code.
				person.setRecvPEBenefitLast12Months(EnumTypes.EnumYesNo.Y);
				for (CvEdMciEdgIndividualCargo cvCargo : cvEdMciEdgIndividualCargoArr) {
					if (cvCargo != null
							&& cvCargo.getTypeOfAssistanceCd() != null) {
						person.getPreviousPEBenefits().add(
								EnumTypes.EnumTypeOfAssistance.valueOf(cvCargo
										.getTypeOfAssistanceCd()));
					}
				}
			} else {
				person.setRecvPEBenefitLast12Months(EnumTypes.EnumYesNo.N);
			}
		}

		if (dcIndvMaProgEligStsCargosMap != null
				&& !dcIndvMaProgEligStsCargosMap.isEmpty()) {
			List<DcIndvMaProgEligStsCargo> dcIndvMaProgEligStsCargoArr = dcIndvMaProgEligStsCargosMap
					.get(person.getPersonID());
			if (dcIndvMaProgEligStsCargoArr != null
					&& dcIndvMaProgEligStsCargoArr.size() > 0) {
				// Only the first record's procedure code decides the flag, so record order in the
				// list matters.
				if ("HPECH".equalsIgnoreCase(dcIndvMaProgEligStsCargoArr.get(0)
						.getPrcdCd())
						|| "HPECS".equalsIgnoreCase(dcIndvMaProgEligStsCargoArr
								.get(0).getPrcdCd())
						|| "HPEEX".equalsIgnoreCase(dcIndvMaProgEligStsCargoArr
								.get(0).getPrcdCd())
						|| "HPE".equalsIgnoreCase(dcIndvMaProgEligStsCargoArr
								.get(0).getPrcdCd()))
					person.setRecvMedPEBenefitLast12Months(EnumTypes.EnumYesNo.Y);
				else
					person.setRecvMedPEBenefitLast12Months(EnumTypes.EnumYesNo.N);
			}
		}

		// The reader is queried for every person, whatever the maps above hold.
		CvEdMciEdgIndividualCargo[] peBenefitsDuringPregs = maEgDataReader
				.getPEBenefitsDuringPregnancy(person, edm);
		if (peBenefitsDuringPregs != null && peBenefitsDuringPregs.length > 0)
			person.setRecvPEBenefitDuringPreg(EnumTypes.EnumYesNo.Y);
		else
			person.setRecvPEBenefitDuringPreg(EnumTypes.EnumYesNo.N);
		EDBCLogger.debug("MAEgDataBO#Exiting loadPEBenefitRelatedData");
	}

	/**
	 * This method gets the person and EDM as input, counts the loaded ACA/MA
	 * and SSI records of the person and loads the
	 * recvdACAOrPriorMABnftsFor3Mon and recvdSSIBnftsFor3MonthsIn6Months of TO.
	 * 
	 * @param edm
	 *            - Effective Date.
	 * @param caseNum
	 *            - Case Number.
	 * @param person
	 *            - Holds individual person
	 * @throws ApplicationException
	 *             thrown in the event of an application exception in data
	 *             access.
	 */

	public void loadHasRecvAcaOrMAFor3MonthsOrSSISw(Timestamp edm,
			long caseNum, Person person) throws ApplicationException {
		EDBCLogger
				.debug("MAEgDataBO#Entering loadHasRecvAcaOrMAFor3MonthsOrSSISw for caseNum:"
						+ caseNum
						+ " and EDM:"
						+ edm
						+ " and Individual:" + person.getPersonID());

		if (dcIndvMaProgEligStsCargosFr3MnthsMap != null) {
			List<DcIndvMaProgEligStsCargo> dcIndvMaProgEligStsRecordsForACA = dcIndvMaProgEligStsCargosFr3MnthsMap
					.get(person.getPersonID());

			int noOfRecords = 0;
			if (dcIndvMaProgEligStsRecordsForACA != null)
				noOfRecords = dcIndvMaProgEligStsRecordsForACA.size();

			EDBCLogger.debug("No of Records for ACA : " + noOfRecords);

			// This counts records, not distinct months. The flag is only ever set to true here,
			// never cleared.
			if (noOfRecords >= 3) {
				person.setRecvdACAOrPriorMABnftsFor3Mon(true);
				EDBCLogger
						.debug("Setting the flag RecvdACAOrPriorMABnftsFor3Mon to true");
			} // recvdACAOrPriorMABnftsFor3Mon

		} // end if dcIndvMaProgEligStsCargosFr3MnthsMap

		if (dcIndvMaProgEligStsCargosFr3MnthsSSIMap != null) {
			List<DcIndvMaProgEligStsCargo> dcIndvMaProgEligStsRecordsForSSI = dcIndvMaProgEligStsCargosFr3MnthsSSIMap
					.get(person.getPersonID());
			int noOfRecords = 0;
			if (dcIndvMaProgEligStsRecordsForSSI != null)
				noOfRecords = dcIndvMaProgEligStsRecordsForSSI.size();

			EDBCLogger.debug("No of Records for SSI : " + noOfRecords);

			// As above, three or more SSI records set the flag, and fewer leave it unchanged.
			if (noOfRecords >= 3) {
				person.setRecvdSSIBnftsFor3MonthsIn6Months(true);
				EDBCLogger
						.debug("Setting the flag loadHasRecvAcaOrMAFor3MonthsOrSSISw to true");
			}
		} // end if dcIndvMaProgEligStsCargosFr3MnthsSSIMap
		EDBCLogger.debug("MAEgDataBO#Exiting loadHasRecvAcaOrMAFor3Months");
	}

	/**
	 * This method gets the person and EDM as input, finds if the individual is
	 * receiving Medicaid.
	 * 
	 * @param person
	 *            , edm
	 */
	public void loadIsRecevingMedicaid(Person person, Timestamp edm)
			throws EDBCException {
		EDBCLogger.debug("MAEgDataBO#loadIsRecevingMedicaid START for Indv Id : "
				+ person.getPersonID());
		// The flag is only ever set to true. A person with no MA record keeps whatever value it
		// had.
		if (cvEdMciEdgIndForMedicareCargosFrIndvMap != null) {
			List<CvEdMciEdgIndividualCargo> cvEdMciEdgIndividualCargos = cvEdMciEdgIndForMedicareCargosFrIndvMap
					.get(person.getPersonID());
			if (cvEdMciEdgIndividualCargos != null
					&& cvEdMciEdgIndividualCargos.size() > 0) {
				for (CvEdMciEdgIndividualCargo cargo : cvEdMciEdgIndividualCargos) {
					if (cargo.getProgramCd().equals(
							EnumTypes.EnumProgramSubGroup.MA.toString())) {
						// The flag below indicates individual is receiving MA
						// for a particular effective date range.
						person.setReceivingMedicaid(true);
					}

				}
			}
		}
		// The labelled block lets the break below leave both the loop and the null checks as soon
		// as the 18th-birthday flag is set.
		EighteenthBirthdayMedicaidCheck: {
			if (cvEdMciEdgIndivCargosFrFamilySpanMap != null) {
				List<CvEdMciEdgIndividualCargo> cvEdMciEdgIndividualForNDMACargos = cvEdMciEdgIndivCargosFrFamilySpanMap
						.get(person.getPersonID());
				if (cvEdMciEdgIndividualForNDMACargos != null) {
					// Only birth month and year carry over, and the day and time are today's. The
					// checks below take the first and last day of that month. Example: a DOB in
					// March 2006 gives March 2024.
					Calendar birthDate = Calendar.getInstance();
					birthDate.setTime(person.getDOB());
					int eighteenthBirthYear = birthDate.get(Calendar.YEAR) + 18;
					Calendar eighteenthBirthDate = Calendar.getInstance();
					eighteenthBirthDate.set(Calendar.MONTH, birthDate
							.get(Calendar.MONTH));
					eighteenthBirthDate.set(Calendar.YEAR, eighteenthBirthYear);
					Timestamp eighteenthBirthDateTs = new Timestamp(
							eighteenthBirthDate.getTimeInMillis());
					for (CvEdMciEdgIndividualCargo cargo : cvEdMciEdgIndividualForNDMACargos) {
						if (DateComparisons
								.dateLTEQDateInTimestamp(
										cargo.getEligEffBeginDt(),
										DateComparisons
												.getLastDayOfDate(eighteenthBirthDateTs))) {
							if (cvEdMciEdgIndividualForNDMACargos.get(0)
									.getEligEffEndDt() == null
									|| (cvEdMciEdgIndividualForNDMACargos.get(0)
											.getEligEffEndDt() != null && DateComparisons
											.dateGTEQDateInTimestamp(
													cargo.getEligEffEndDt(),
													DateComparisons
															.getFirstDayOfDate(eighteenthBirthDateTs)))) {
								person
										.setOnNDMedicaidOn18thBday(EnumTypes.EnumYesNo.Y);
			
								break EighteenthBirthdayMedicaidCheck;
							}

						}
					}
				}
			}
		}

		// Checked only when a delivery date exists. The first MA20 record, compared without regard
		// to case, sets the flag.
		if (null != person.getPregDeliveryDate()) {
			CvEdMciEdgIndividualCargo[] cargo = maEgDataReader
					.getReceivedPregBenefits(person.getPersonID(), DateComparisons.getTimestamp(person.getPregDeliveryDate()));
			
			if( cargo != null ) {
				for (CvEdMciEdgIndividualCargo cargos : cargo) {
				
					if (null != cargos.getTypeOfAssistanceCd() && EnumTypes.EnumTypeOfAssistance.MA20
							.toString().equalsIgnoreCase(
									cargos.getTypeOfAssistanceCd())) {
						person.setRecvdPregBenefits(true);
						break;
					}
				}
			}
			
		}
		// Any switch value other than 'N' triggers the out-of-state check. A missing case profile
		// skips it.
		if ( null != dcCaseProfileCargo && 'N' !=  dcCaseProfileCargo.getOutOfStateBenefitsSw() )
			checkIfReceivingBenefitsFrmOthStates(person, edm);
		EDBCLogger.debug("MAEgDataBO#loadIsRecevingMedicaid End for Indv Id : "
				+ person.getPersonID());
	}

    /**
     * Load FU and NF data: reads the case and individual data for the EDM and
     * stores it, filtered per individual, in the fields of this object.
     */
    public void loadFUAndNFData(String allIndvList,Timestamp edm, long caseNum, Timestamp tsMinRunDt, String pgmCodes, boolean isPeExists)throws EDBCException, ParseException, FrameworkException, Exception {
        EDBCLogger.debug("STARTING MAEgDataBO#loadFUAndNFData for EDM: "+edm+ " and Case:"+caseNum );
        // The last day of the EDM month is the upper bound for the range reads below. Living
        // arrangements, relationships and work activities take both it and edm.
        Timestamp lastDtOfEdm = gov.lanvotro.nextgen.business.rules.ed.DateComparisons.getLastDayOfDate(edm);

        // The case profile is read first because its switches decide whether the newborn,
        // Medicare, other-program and third-party data are loaded further down.
        dcCaseProfileCargo = getDcCaseProfileCargo(caseNum);

        // Recert dates stay a plain array because they are read by case number alone, not split
        // per individual.
        edCaseRecertDatesCargos = maEgDataReader.getEdCaseRecertDates(caseNum);

        DcIndvMaProgEligStsCargo[]  dcIndvMaProgEligStsCargoArr =   maEgDataReader.getDcIndvMaPEStsCargoByIndvId(edm,allIndvList);
        dcIndvMaProgEligStsCargosMap=maEgDataFilter.filterDcIndvMaProgEligStsCargosMapIndivBasis(dcIndvMaProgEligStsCargoArr);

        DcIndvHhStatusCargo[] dcIndvHhStatusCargo = maEgDataReader.getDcIndvHhStatusCargos(caseNum, allIndvList,edm);
        dcIndvHhStatusCargosMap=maEgDataFilter.filterdcIndvHhStatusCargosIndivBasis(dcIndvHhStatusCargo);

        DcEducationCargo[] dcEducationCargos = maEgDataReader.getEducationInfoForMA(edm, allIndvList);
        dcEducationCargosMap=maEgDataFilter.filterDcEducationCargosMapIndivBasis(dcEducationCargos);

        DcIndvMaProgEligStsCargo[] dcIndvMaProgEligStsRecords = maEgDataReader.getDcIndvMaProgEligStsCargo(allIndvList,
                caseNum,edm,pgmCodes);
        dcIndvMaProgEligStsCargosFr3MnthsMap=maEgDataFilter.filterDcIndvMaProgEligStsCargosMapIndivBasis(dcIndvMaProgEligStsRecords);
        dcIndvMaProgEligStsCargosMap=maEgDataFilter.filterDcIndvMaProgEligStsCargosMapIndivBasis(dcIndvMaProgEligStsCargoArr);

        DcCancerCargo[] dcCancerCargoArr=maEgDataReader.loadCancerData(allIndvList,edm);
        dcCancerCargosMap=maEgDataFilter.filtervCancerCargosIndivBais(dcCancerCargoArr);

        DcIndividualAlienCargo[] dcIndividualAlienCargos = maEgDataReader.getDcIndividualAlienInfoForMA(edm, allIndvList);
        dcIndividualAlienCargosMap=maEgDataFilter.filterDcIndividualAlienCargosIndivBasis(dcIndividualAlienCargos);

        DcIndvLivingArngmntsCargo[] dcIndvLivingCargos= maEgDataReader.getDcIndvLivingArngmntsCargo(allIndvList, lastDtOfEdm, edm);
        dcIndvLivingArngmntsCargosMap=maEgDataFilter.filterDcIndvLivingArngmntsCargosIndivBasis(dcIndvLivingCargos,edm);

        // Change reporting rows are read for the whole case and only then grouped by individual.
        EdChangeReportingDtlsCargo[] edChangeReportingDtlsCargo = maEgDataReader.getEdChangeReportingDtlsCargo(caseNum);
        edChangeReportingDtlsCargosMap=maEgDataFilter.filterEdChangeReportingDtlsCargosIndivBasis(edChangeReportingDtlsCargo);

        DcRelationshipsCargo[] dcRelationshipCargos = maEgDataReader.getDcRelationshipsCargoNew(allIndvList,lastDtOfEdm,edm);
        dcIndvRelationshipCargosMap=maEgDataFilter.filterRelationShipCargosIndivBasis(dcRelationshipCargos);

        CvEdMciEdgIndividualCargo[] cvEdMciEdgIndvRecords=maEgDataReader.populatePrevAuthorizedRecordsOfIndvForMA(allIndvList, edm, caseNum);
        cvEdMciEdgIndivCargosFrOngoingAthzdTOAMap = maEgDataFilter.filterCvEdMciEdgIndividualCargoIndivBasis(cvEdMciEdgIndvRecords);

        CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividualCargos=maEgDataReader.getACABenefitsIndvReceivedInOtherCaseForEDM(edm, allIndvList, caseNum);
        CvEdMciEdgIndividualCargosFrLoadACAMap=maEgDataFilter.filterCvEdMciEdgIndividualCargoIndivBasis(cvEdMciEdgIndividualCargos);

        //build dcDacPickleInfoCargosMap
        DcDacPickleInfoCargo[] dcDacPickleInfoCargo = null;
        // A failure in the DAC/Pickle read is only logged at debug level and does not stop the
        // load. The null array is then handed to the filter, so the filter must accept null.
        try{
        	dcDacPickleInfoCargo = maEgDataReader.loadDacPickleData(allIndvList,edm);
        }catch(Exception e1){
        	EDBCLogger.debug("loadDacPickleData" + e1.getMessage());
        }
        dcDacPickleInfoCargosMap=maEgDataFilter.filterDcDacPickleInfoCargosIndivBais(dcDacPickleInfoCargo);

        VWaiversCargo[] waiversCargo = maEgDataReader.getVWaiversMA(edm, allIndvList);
        vWaiversCargosMap=maEgDataFilter.processVWaiversCargosToMap(waiversCargo);
        
        //Load all waivers (not restricted by EDM)
        VWaiversCargo[] VWaiversCargosForIndv  = maEgDataReader.getAllWaiversDataForIndv(allIndvList);
        vWaiversCargosForIndvMap =maEgDataFilter.processVWaiversCargosToMap(VWaiversCargosForIndv);
        
        EDBCLogger.debug("vWaiversCargosMap :"+vWaiversCargosMap);
        EDBCLogger.debug("vWaiversCargosForIndvMap :"+vWaiversCargosForIndvMap);
        
        VHifaWaiversCargo[] vHiWaCargos = maEgDataReader.getHIFADetailsForMA(allIndvList, edm);
        vHifaWaiversCargosMap =	maEgDataFilter.filterVHifaWaiversCargosIndivBasis(vHiWaCargos);

        VAdditionalProgInfoCargo[] vAdditionalProgInfoCargos = maEgDataReader.getVAdditionalProgInfoForIndvMA(edm, allIndvList);
        vAdditionalProgInfoCargosMap =maEgDataFilter.filtervAdditionalProgInfoCargosIndivBasis(vAdditionalProgInfoCargos);

        DcQualifyingWrkActCargo[] dcQualifyingWrkActCargos=	maEgDataReader.loadQualifyingWorkActivitiesForIndvs(allIndvList,edm, lastDtOfEdm);
        dcQualifyingWorkActivitiesCargosMap=maEgDataFilter.filterdcQualifyingWorkActivitiesCargosIndivBasis(dcQualifyingWrkActCargos);

        DcDisabilityCargo[]  dcDisabilityCargos = maEgDataReader.getDcDisabilityMA(edm, allIndvList);
        dcDisabilityCargosMap = maEgDataFilter.processDisabilityCargosToMap(dcDisabilityCargos);

        DcDisabilityAppInfoCargo[]  dcDisabilityAppInfoCargos = maEgDataReader.getDcDisabilityAppInfoMA(lastDtOfEdm, allIndvList);
        dcDisabilityAppInfoCargosMap = maEgDataFilter.processDisabilityAppInfoCargosToMap(dcDisabilityAppInfoCargos);

        // Case individuals are read by case number as of the last day of the EDM rather than by
        // the individual list.
        DcCaseIndividualCargo[] dcCaseIndividualCargos = maEgDataReader.getDcCaseIndividualMA(lastDtOfEdm,caseNum);
        dcCaseIndividualCargoMap = maEgDataFilter.processCaseIndividualToMap(dcCaseIndividualCargos);

        VInstitutionStaysCargo[]  vInstitutionStaysCargos = null;
        // Institution stay failures are swallowed the same way. A null here also skips the rates
        // and answers block below.
        try{
        	vInstitutionStaysCargos = maEgDataReader.loadInstitutionData(allIndvList,edm, lastDtOfEdm);
        }catch(Exception e){
        	EDBCLogger.debug("loadInstitutionData VInstitutionStaysCargo "+ e.getMessage());
        }

        vInstitutionStaysCargosMap = maEgDataFilter.filterVInstitutionStaysCargosIndivBasis(vInstitutionStaysCargos);
        
        VInstitutionStaysCargo[] vInstitutionStaysCargosByID = null;
        // This read is keyed by individual only, with no EDM bound. It is kept apart from the
        // EDM-bound stays so both views stay available.
        try{
        	vInstitutionStaysCargosByID = maEgDataReader.loadInstitutionDataForPerson(allIndvList); //institution stays by ID, not restricted by EDM
        }catch(Exception e){
        	EDBCLogger.debug(" To log loadInstitutionDataForPerson "+ e.getMessage());
        }  
        vInstitutionStaysCargosByIdMap = maEgDataFilter.filterVInstitutionStaysCargosIndivBasis(vInstitutionStaysCargosByID);

        // Rates and answers are built only from the EDM-bound stays, never from the by-ID stays.
        // When no EDM-bound stays are found, vItrAnswCargoArr and vInstitutionRatesCargoArr keep
        // whatever value they had before this call.
        if(vInstitutionStaysCargos != null && vInstitutionStaysCargos.length>0){
            StringBuffer providerNum = new StringBuffer();
            vItrAnswCargoArr = new VItrhAnswersCargo[vInstitutionStaysCargos.length];
            int i=0;
            for(VInstitutionStaysCargo cargo:vInstitutionStaysCargos){
                // This loop-local array shadows the field of the same name, so the field has to be
                // written through this.
                VItrhAnswersCargo[] vItrAnswCargoArr = null;
                // The first provider number goes in without a comma. For example, stays with
                // providers 101, 202 and 101 give "101,202,101"; duplicates are not removed.
                if(providerNum.length()==0){
                    providerNum.append(cargo.getProvNumber());
                }else{
                    providerNum.append(","+cargo.getProvNumber());	
                }
                // The per-stay lookup takes both sequence keys as strings. A null application
                // sequence makes toString() throw here, because this loop has no catch.
                vItrAnswCargoArr  =  maEgDataReader.getItrhAnswersCargo(cargo.getInssApplSeq().toString(), String.valueOf(cargo.getInssIdSeq()));
                // Null answers are skipped and i counts only stored entries. If fewer answers come
                // back than there are stays, the trailing slots of the field stay null.
                for(VItrhAnswersCargo vItrAnswCargo:vItrAnswCargoArr){
                	if(vItrAnswCargo!=null){
                		this.vItrAnswCargoArr[i]= vItrAnswCargo;
                		i++;
                	}
                }

            }
            String providerNums =providerNum.toString();
            vInstitutionRatesCargoArr = maEgDataReader.getVInstitutionRatesCargo(providerNums,edm); 
        }
        // The newborn map is loaded only when a case profile exists and its newborn switch is not
        // 'N'. Otherwise the field keeps its earlier value, null on a fresh object, so readers of
        // the map must allow for null.
        if(null != dcCaseProfileCargo &&  'N' != dcCaseProfileCargo.getNewbornSw()){
        	DcNewBornCargo[] dcNewBornCargoArr = maEgDataReader.getDcNewBornCargo(caseNum, edm);
        	dcNewBornCargosMap = maEgDataFilter.processDcNewBornCargoToMap(dcNewBornCargoArr);
        }

        EdVerificationChecklistCargo[] edVerificationCheckList=maEgDataReader.getEdVCLCargo(caseNum);
        edVerifCheckListMap=maEgDataFilter.processEdVerifCheckCargoToMap(edVerificationCheckList);
        // The SSI list is passed in the same quoted, comma-separated form as pgmCodes. This makes
        // the SSI three-month map independent of the programs the caller asked for.
        String ssiProgCodes ="'SA','SD','MA01','MA02'";
        DcIndvMaProgEligStsCargo[] dcIndvMaProgEligStsRecordsForSSI = maEgDataReader.getDcIndvMaProgEligStsCargo(allIndvList,
                caseNum,edm,ssiProgCodes);
        dcIndvMaProgEligStsCargosFr3MnthsSSIMap=maEgDataFilter.filterDcIndvMaProgEligStsCargosMapIndivBasis(dcIndvMaProgEligStsRecordsForSSI);

        DcPreAdmScreeningsCargo[] dcPreAdmissionScreeningsCargos = maEgDataReader.getDcPreAdmissionScreeningsMA(edm, allIndvList);

        // Unlike the other maps, this one is assigned only when screenings are returned. An empty
        // or null result leaves the previous map in place.
        if(dcPreAdmissionScreeningsCargos != null && dcPreAdmissionScreeningsCargos.length>0){
            dcPreAdmScrsMap =  maEgDataFilter.processPreAdmScrCargosToMap(dcPreAdmissionScreeningsCargos);
        }

        DcFosterCareCargo[] dcFosterCareCargo = maEgDataReader.getDcFosterCareForMA(edm, allIndvList);
        dcFosterCareCargosMap=maEgDataFilter.processFosterCareCargoToMap(dcFosterCareCargo);

        // Medicaid receipt is read by individual list only, with no EDM or case filter.
        CvEdMciEdgIndividualCargo[] cvEdMciEdgIndForMedicareCargos = maEgDataReader.getIsReceivingMedicaid(allIndvList);
        cvEdMciEdgIndForMedicareCargosFrIndvMap = maEgDataFilter.filterCvEdMciEdgIndividualCargoIndivBasis(cvEdMciEdgIndForMedicareCargos);

        // The Medicare claim map is gated on the household Part A/B switch the same way, and is
        // left unset when the switch is 'N' or there is no profile.
        if(null != dcCaseProfileCargo && 'N' != dcCaseProfileCargo.getHouseholdPartaBSw()){
        	DcMedicareClaimCargo[] dcMedicareClaimCargos = maEgDataReader.getMedicareListforIndv(allIndvList, edm);
            dcMedicareClaimCargoFrIndvMap = maEgDataFilter.filterDcMedicareClaimCargoIndivBasis(dcMedicareClaimCargos);
        }

        // This reuses the same disability rows read for dcDisabilityCargosMap but groups them with
        // a different filter, so the two maps always come from one read.
        dcDisabilityCargoFrIndvMap = maEgDataFilter.filterDcDisabilityCargoIndivBasis(dcDisabilityCargos);

        DcIndvNonCooperationCargo[] dcIndvNonCooperationCargos = maEgDataReader.getComplianceData(allIndvList, edm);
        dcIndvNonCooperationCargoFrIndvMap = maEgDataFilter.filterDcIndvNonCooperationCargoIndivBasis(dcIndvNonCooperationCargos);

        // The other-program map is only set when the profile's other-program switch is not 'N'.
        if(null != dcCaseProfileCargo && 'N' !=dcCaseProfileCargo.getOtherProgramSw()){
        	DcOtherProgramsCargo[] dcOtherProgramsCargo = maEgDataReader.getOtherProgram(allIndvList);
            dcOtherProgramCargoFrIndvMap = maEgDataFilter.filterDcOtherProgramCargoIndvBasis(dcOtherProgramsCargo);
        }

        // Both third-party maps are gated together on the medical insurance switch. They are
        // always either both reloaded or both left as they were.
        if(null != dcCaseProfileCargo && 'N' != dcCaseProfileCargo.getMedicalInsuranceSw()){
	        Dc3RdPartyResCargo[] dc3rdPartyCargo = maEgDataReader.getMedHealthCheck(allIndvList, edm);
	        dc3RdPartyResCargoFrIndvMap = maEgDataFilter.filterdc3RdPartyResCargoIndivBasis(dc3rdPartyCargo);
	
	        // Eligible third-party clients are read without an EDM, unlike the health check rows
	        // above.
	        Dc3RdPrEligibleClientsCargo[] dc3rdPrEligClientscargo = maEgDataReader.get3rdPrEligClients(allIndvList);
	        dc3RdPrEligibleClientsCargoFrIndvMap = maEgDataFilter.filterDc3RdPrEligibleClientsCargoIndvBasis(dc3rdPrEligClientscargo); 
        }
        DcChildSuppNonCoopCargo[] dcChildSuppNonCoopCargo = maEgDataReader.getChildSuppNonCoop(allIndvList);
        dcChildSuppNonCoopCargoFrIndvMap = maEgDataFilter.filterDcChildSuppNonCoopCargoIndvBasis(dcChildSuppNonCoopCargo);

        DcServicesMaCargo[] dcServiCargos = maEgDataReader.getCancerData(allIndvList, edm, caseNum);
        dcServicesMaCargoFrIndvMap = maEgDataFilter.filterDcServicesMACargoIndivBasis(dcServiCargos);
        
        DcHealthcareCovCargo[] dcHealthCareCargos = maEgDataReader.getHealthCareData(allIndvList,edm, caseNum);
        dcHealthCareCargoFrIndvMap = maEgDataFilter.filterDcHealthCareCargoIndivBasis(dcHealthCareCargos);
        
        BiMaRefundCargo[] biMaRefundCargos = maEgDataReader.getBiMaRefundData(allIndvList,edm, caseNum);
        dcBiMaRefundCargoForIndvMap = maEgDataFilter.filterBIMARefund(biMaRefundCargos);
        
        // This is the previous-EDM counterpart of the ACA benefits read above, kept in its own map
        // so both months can be compared.
        CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividualCargosForPrevCase = maEgDataReader.getACABenefitsIndvReceivedInOtherCaseForPrevEDM(edm, allIndvList, caseNum);
        cvEdMciEdgIndividualCargosForPrevCaseMap=maEgDataFilter.filterCvEdMciEdgIndividualCargoIndivBasis(cvEdMciEdgIndividualCargosForPrevCase);
		EDBCLogger.debug("STARTING MAEgDataBO#loadFUAndNFData for EDM: "+edm+ " and Case:"+caseNum );
    }

	/**
	 * Fills the prior-case assistance type and the foster-care flags from cached prior-case
	 * eligibility records. Does nothing when the cache was never loaded or holds nothing for this
	 * person.
	 */
	public void loadReceivingACAInOtherCaseinPriorMonths(Person indv,
			double caseNum) {
		EDBCLogger.debug("MAEgDataBO#cvEdMciEdgIndividualCargosForPrevCaseMap START for Indv Id : "
				+ indv.getPersonID());
		if (cvEdMciEdgIndividualCargosForPrevCaseMap == null) {
			return;
		}

		List<CvEdMciEdgIndividualCargo> cvEdMciEdgIndividualCargos = cvEdMciEdgIndividualCargosForPrevCaseMap
				.get(indv.getPersonID());

		if (cvEdMciEdgIndividualCargos != null) {

			// Stops at the first prior-case record that marks the individual
			// as foster care or not foster care
			for (Iterator<CvEdMciEdgIndividualCargo> iterator = cvEdMciEdgIndividualCargos
					.iterator(); iterator.hasNext();) {
				CvEdMciEdgIndividualCargo cvEdMciEdgIndividualCargo = iterator
						.next();

				// Truncates the fractional part of the case number, for example 1234.0 becomes
				// 1234.
				long caseNumber = Double.valueOf(caseNum).longValue();

				String typeOfAssistanceCd = cvEdMciEdgIndividualCargo
						.getTypeOfAssistanceCd();

				DcCaseProgramCargo[] dcCaseProgramCargoArray = null;

				DcIndvHhStatusCargo[] dcIndvHhStatusCargoArray = null;

				DcCaseProgramIndvCargo[] dcCaseProgramIndvCargoArray = maEgDataReader
						.getDcCaseProgramsCargo(caseNumber, indv.getPersonID());

				if (dcCaseProgramIndvCargoArray != null
						&& dcCaseProgramIndvCargoArray.length > 0) {
					// The current case's request switch and request date are reread on every pass,
					// so a request switch of 'N' or a prior eligibility that does not end on the
					// last day of the month before the request date ends the search. For example,
					// a request in March needs a prior end on the last day of February.
					if (dcCaseProgramIndvCargoArray[0].getAidRequestSw() == 'N') {
						break;
					}

					if (cvEdMciEdgIndividualCargo
							.getEligEffEndDt()
							.compareTo(
									FwDateComparisons
											.getLastDayOfPreviousMonth(dcCaseProgramIndvCargoArray[0]
													.getRequestDt())) != 0) {
						break;
					}
				}

				// This is set on every pass that gets past the checks above. If no record breaks
				// the loop, the last record examined wins. valueOf throws if the code is null or
				// not an enum name.
				indv.setTypeOfAssistanceOfPriorCase(EnumTypeOfAssistance
						.valueOf(typeOfAssistanceCd));

				if (EnumTypeOfAssistance.MA77.toString().equals(
						typeOfAssistanceCd)) {
					dcCaseProgramCargoArray = maEgDataReader
							.findByCaseNumLatestP0(cvEdMciEdgIndividualCargo.getCaseNum());
				} else {

					dcIndvHhStatusCargoArray = maEgDataReader
							.getDcIndvHhStatusForPrevCase(
									cvEdMciEdgIndividualCargo.getCaseNum(),
									String.valueOf(indv.getPersonID()));

				}

				// Foster care needs exactly one program row with withdraw code SCR. Zero rows or
				// several rows fall through to the next prior-case record.
				if (dcCaseProgramCargoArray != null
						&& dcCaseProgramCargoArray.length == 1) {
					DcCaseProgramCargo dcCaseProgramCargoIterator = dcCaseProgramCargoArray[0];
					if ("SCR".equalsIgnoreCase(dcCaseProgramCargoIterator
							.getProgWithdrawCd())) {
						indv.setPriorCaseFosterCare(true);
						break;
					}
				}

				// Exactly one household status row marks the prior case as not foster care. It is
				// only fetched for non-MA77 assistance, so both flags can never be set on the same
				// pass.
				if (dcIndvHhStatusCargoArray != null
						&& dcIndvHhStatusCargoArray.length == 1) {
					indv.setPriorCaseNotFosterCare(true);
					break;
				}

			}
		}
		EDBCLogger
				.debug("MAEgDataBO#loadReceivingACAInOtherCaseinPriorMonths END for  Indv Id : "
						+ indv.getPersonID());
	}

	public DcCaseProfileCargo getDcCaseProfileCargo(long caseNum) {
		EDBCLogger.debug("MAEgDataBO#getDcCaseProfileCargo START for case Num :"
				+ caseNum);
		// Caches the first profile found. After that, caseNum is ignored until the cache is
		// replaced. A lookup that finds nothing is retried on the next call.
		if (null == dcCaseProfileCargo) {
			DcCaseProfileCargo[] dcCaseProfileCargos = maEgDataReader
					.getDcCaseProfileCargo(caseNum);
			if (dcCaseProfileCargos != null && dcCaseProfileCargos.length > 0
					&& dcCaseProfileCargos[0] != null) {
				EDBCLogger.debug("DcCaseProfileCargo is not null for case Num :"
						+ caseNum);
				dcCaseProfileCargo = dcCaseProfileCargos[0];
			}
		}
		EDBCLogger.debug("MAEgDataBO#getDcCaseProfileCargo END for case Num :"
				+ caseNum);
		return dcCaseProfileCargo;
	}

	/**
	 * Only persons with prior Medicaid code P0 get prior authorized EDG records. For others ed
	 * stays null and only the batch rule below applies.
	 */
	public void loadRedeterminationData(Map evidenceMap,Case newCase, Person aPerson,
			Timestamp edm, long currentCaseNum) {
		EDBCLogger
				.debug("Entering loadRedeterminationData for and Individual:"
						+ aPerson.getPersonID());

		EdEligibilityCargo[] ed = null;
		if (EnumPriorMedicaidCode.P0.equals(aPerson.getPriorMedicaidCode())) {
			ed = maEgDataReader.getPreviousAuthEDMRecords(aPerson.getPersonID(), edm, currentCaseNum);
		}
		long excNum = 0;
		boolean isEdgFound = false;
		boolean isBackDated = false;
		boolean isApproved = false;
		if (ed != null) {
			for(EdEligibilityCargo singlEd : ed){
				// AP and SP records set the EDG number that the recert dates are matched against.
				// valueOf throws if the status code is not an enum name. isApproved needs an AP or
				// SP record with no payment end date.
				if(singlEd.getCgStatusCd() != null
						&& (EnumEligibilityStatus.AP.equals(EnumEligibilityStatus.valueOf(singlEd.getCgStatusCd())) || EnumEligibilityStatus.SP.equals(EnumEligibilityStatus.valueOf(singlEd.getCgStatusCd())))){
					excNum = singlEd.getEdgNum();
					if(singlEd.getPaymentEndDt() == null){
						isApproved = true;
					}
					EDBCLogger.debug("loadRedeterminationData: AP EDG NUM Selected" + excNum);
				}
				
				
				if (edCaseRecertDatesCargos != null) {
					for (EdCaseRecertDatesCargo recertDatesCargo : edCaseRecertDatesCargos) {
						if (excNum == recertDatesCargo.getEdgNum()){
							System.out.println("case review due date"+ recertDatesCargo.getRecertReviewDueDt()+"edg num"+recertDatesCargo.getEdgNum());
							if (recertDatesCargo.getRecertReviewDueDt() != null ) {
								aPerson.setRedeterminationDueDate(new Date(recertDatesCargo
										.getRecertReviewDueDt().getTime()));
								aPerson.setReviewDueDateTOA(EnumTypeOfAssistance.valueOf(singlEd.getTypeOfAssistanceCd()));
							}
							if (recertDatesCargo.getRecertReviewCompDt() != null
									&& recertDatesCargo.getRecertReviewCompDt()
											.getTime() > 0) {
								aPerson.setRedeterminationCompleteCheckbox(true);
							}
							if (recertDatesCargo.getRecertReviewStartDt() != null
									&& recertDatesCargo.getRecertReviewStartDt()
											.getTime() > 0) {
								aPerson.setRedeterminationStartDate(new Date(
										recertDatesCargo.getRecertReviewStartDt()
												.getTime()));
								isBackDated = true;
							}
							if (recertDatesCargo.getReviewPendingCd() != null) {
								aPerson.setReviewPendingCd(recertDatesCargo
										.getReviewPendingCd());
							}
							if (recertDatesCargo.getForm1830PrintDt() != null
									&& recertDatesCargo.getForm1830PrintDt()
											.getTime() > 0) {
								aPerson.setRedeterminateFormSentDate(recertDatesCargo
										.getForm1830PrintDt());
							}
							isEdgFound = true;
							break;
						}
					}
				}
				// Stops at the first matched EDG that also has a start date. A match without a
				// start date keeps scanning, so a later record may overwrite the dates set here.
				if(isEdgFound && isBackDated){
					break;
				}
			}
		} 
		// No approved EDG with recert dates found: fall back to the last terminated EDG
		if(!isEdgFound && ed != null){
			EdEligibilityCargo edCargoTemp = null;
			// Picks the last TN record in array order, not the first.
			for(EdEligibilityCargo singlEd : ed){
				if(singlEd.getCgStatusCd() != null
						&& EnumEligibilityStatus.TN.equals(EnumEligibilityStatus.valueOf(singlEd.getCgStatusCd()))){
					excNum = singlEd.getEdgNum();
					edCargoTemp = singlEd;
				}
			}
			if (edCaseRecertDatesCargos != null) {
				for (EdCaseRecertDatesCargo recertDatesCargo : edCaseRecertDatesCargos) {
					if (excNum == recertDatesCargo.getEdgNum()){
						// The due date and its assistance type are set together, so a missing TN
						// assistance code leaves both unset.
						if (recertDatesCargo.getRecertReviewDueDt() != null
								&& edCargoTemp != null
								&& edCargoTemp.getTypeOfAssistanceCd() != null
								) {
							aPerson.setRedeterminationDueDate(new Date(recertDatesCargo
									.getRecertReviewDueDt().getTime()));
							aPerson.setReviewDueDateTOA(EnumTypeOfAssistance.valueOf(edCargoTemp.getTypeOfAssistanceCd()));
						}
						if (recertDatesCargo.getRecertReviewCompDt() != null
								&& recertDatesCargo.getRecertReviewCompDt()
										.getTime() > 0) {
							aPerson.setRedeterminationCompleteCheckbox(true);
						}
						if (recertDatesCargo.getRecertReviewStartDt() != null
								&& recertDatesCargo.getRecertReviewStartDt()
										.getTime() > 0) {
							aPerson.setRedeterminationStartDate(new Date(
									recertDatesCargo.getRecertReviewStartDt()
											.getTime()));
						}
						if (recertDatesCargo.getReviewPendingCd() != null) {
							aPerson.setReviewPendingCd(recertDatesCargo
									.getReviewPendingCd());
						}
						if (recertDatesCargo.getForm1830PrintDt() != null
								&& recertDatesCargo.getForm1830PrintDt()
										.getTime() > 0) {
							aPerson.setRedeterminateFormSentDate(recertDatesCargo
									.getForm1830PrintDt());
						}
						break;
					}
				}
			}
		}
		// In batch mode, an individual without an open approved EDG is marked as not requesting assistance
		if(newCase.getRunMode().toString().equals("BATCH")){
			System.out.println("caseobj run mode-->" + newCase.getRunMode());
			System.out.println("isApproved Check-->" + isApproved);
			if(!isApproved){
				aPerson.setRequestingAssistance(EnumYesNo.N);
				aPerson.setReqSwFromBatch(true);
			}
		}

		EDBCLogger.debug("Exiting loadRedeterminationData");
	}

	/**
	 * Appends six non-financial records for the person: age, ssn, death, ssispan, gender and wwd.
	 * They are added to the person's existing list when one exists.
	 */
	public void populateNFVerfIndvDetail(Person person, Timestamp runDate,
			DcIndvCargo indvCargo) throws EDBCException {

		EDBCLogger.debug("MAEgDataBO#populateNFVerfIndvDetail START");

		ArrayList<NonFinData> indvNFDataArray = new ArrayList<NonFinData>();

		// Used as the open-ended end date of every record built here.
		Timestamp highDate = DateComparisons.getTimestamp("12/31/9999");

		Timestamp requestDt = null;
		// The request date comes from the person's first program row. When that has none, it comes
		// from the first row in the list that has one. It stays null when the map has no entry for
		// the person.
		if (!(dcCaseProgramIndvCargosMap == null || dcCaseProgramIndvCargosMap.isEmpty())) {

			DcCaseProgramIndvCargo dcCaseProgramIndvCargo = null;
			if (dcCaseProgramIndvCargosMap.containsKey(person.getPersonID())) {
				dcCaseProgramIndvCargo = dcCaseProgramIndvCargosMap
						.get(person.getPersonID()).get(0);
				if (dcCaseProgramIndvCargo != null) {
					requestDt = dcCaseProgramIndvCargo.getRequestDt();
				}
				if (requestDt == null
						&& dcCaseProgramIndvCargosMap.get(person.getPersonID())
								.size() > 1) {
					int len = dcCaseProgramIndvCargosMap.get(
							person.getPersonID()).size();
					for (int i = 0; i < len; i++) {
						if (dcCaseProgramIndvCargosMap.get(
								person.getPersonID()).get(i).getRequestDt() != null) {
							requestDt = dcCaseProgramIndvCargosMap.get(
									person.getPersonID()).get(i).getRequestDt();
							break;
						}
					}
				}
			}
		}

		// setting age from dob date indv info table DcIndvCargo
		NonFinData nonFinDataAge = new NonFinData();
		// Age and SSN begin three months before the request date, for example a request in April
		// gives January. Death, SSI span, gender and wwd begin on the request date itself.
		if (requestDt != null) {
			nonFinDataAge.setEffectiveBeginDt(DateUtilities
					.addMonthsToDate(requestDt, -3));
		}
		nonFinDataAge.setNonFinIndvId(person.getPersonID());
		if (runDate != null) {
			nonFinDataAge.setNonFinVerfReceivedDt(new Date(runDate.getTime()));
		}
		if (highDate != null) {
			nonFinDataAge.setEffectiveEndDt(new Date(highDate.getTime()));
		}
		if (StringUtils.isNotEmpty(indvCargo.getDobVrfCd())) {
			nonFinDataAge.setNonFinVrfCd(indvCargo.getDobVrfCd());
		}
		String nonFinDetailRefAge = null;

		// For example, AGE and person 123 give "nf;age;123". Lower-casing makes the "wwd"
		// reference match the upper-case ones.
		nonFinDetailRefAge = createNFDetailRef("AGE", person.getPersonID())
				.toLowerCase(Locale.getDefault()).trim();

		if (nonFinDetailRefAge != null) {
			nonFinDataAge.setNonFinDetailRef(nonFinDetailRefAge);
		}
		nonFinDataAge.setNonFinDataType("age");
		nonFinDataAge.setVclCode(EnumVCLCode.V001);
		indvNFDataArray.add(nonFinDataAge);

		// setting ssn from indv info table DcIndvCargo

		NonFinData nonFinDataSSN = new NonFinData();
		nonFinDataSSN.setNonFinIndvId(person.getPersonID());
		String nonFinDetailRefSSN = null;

		nonFinDetailRefSSN = createNFDetailRef("SSN", person.getPersonID())
				.toLowerCase(Locale.getDefault()).trim();

		if (nonFinDetailRefSSN != null) {
			nonFinDataSSN.setNonFinDetailRef(nonFinDetailRefSSN);
		}
		if (requestDt != null) {
			nonFinDataSSN.setEffectiveBeginDt(DateUtilities.addMonthsToDate(
					requestDt, -3));
		}
		if (runDate != null) {
			nonFinDataSSN.setNonFinVerfReceivedDt(new Date(runDate.getTime()));
		}
		if (highDate != null) {
			nonFinDataSSN.setEffectiveEndDt(new Date(highDate.getTime()));
		}
		if (indvCargo.getSsnVrfCd() != null) {
			nonFinDataSSN.setNonFinVrfCd(indvCargo.getSsnVrfCd());
		}
		nonFinDataSSN.setNonFinDataType("ssn");
		nonFinDataSSN.setVclCode(EnumVCLCode.V108);
		indvNFDataArray.add(nonFinDataSSN);

		// setting death date from indv info table DcIndvCargo

		NonFinData nonFinDataDeceasedDateTime = new NonFinData();

		nonFinDataDeceasedDateTime.setNonFinIndvId(person.getPersonID());

		String nonFinDetailRefDeath = null;

		nonFinDetailRefDeath = createNFDetailRef("DEATH", person.getPersonID())
				.toLowerCase(Locale.getDefault()).trim();

		if (nonFinDetailRefDeath != null) {
			nonFinDataDeceasedDateTime.setNonFinDetailRef(nonFinDetailRefDeath);
		}
		if (requestDt != null) {

			nonFinDataDeceasedDateTime.setEffectiveBeginDt(new Date(requestDt
					.getTime()));

		}
		if (runDate != null) {

			nonFinDataDeceasedDateTime.setNonFinVerfReceivedDt(new Date(runDate
					.getTime()));

		}
		if (highDate != null) {
			nonFinDataDeceasedDateTime.setEffectiveEndDt(new Date(highDate
					.getTime()));
		}
		if (indvCargo.getDeceasedDtVrfCd() != null) {

			nonFinDataDeceasedDateTime.setNonFinVrfCd(indvCargo
					.getDeceasedDtVrfCd());
		}

		nonFinDataDeceasedDateTime.setNonFinDataType("death");
		nonFinDataDeceasedDateTime.setVclCode(EnumVCLCode.V089);
		indvNFDataArray.add(nonFinDataDeceasedDateTime);

		// setting the SSi  span Date

		NonFinData nonFinDataSSISpanDateTime = new NonFinData();
		if (requestDt != null) {
			nonFinDataSSISpanDateTime.setEffectiveBeginDt(new Date(requestDt
					.getTime()));
		}
		if (runDate != null) {
			nonFinDataSSISpanDateTime.setNonFinVerfReceivedDt(new Date(runDate
					.getTime()));
		}
		nonFinDataSSISpanDateTime.setNonFinIndvId(person.getPersonID());

		String nonFinDetailRefSSISpan = null;

		nonFinDetailRefSSISpan = createNFDetailRef("SSISPAN",
				person.getPersonID()).toLowerCase(Locale.getDefault()).trim();

		if (nonFinDetailRefSSISpan != null) {
			nonFinDataSSISpanDateTime.setNonFinDetailRef(nonFinDetailRefSSISpan);
		}
		if (highDate != null) {
			nonFinDataSSISpanDateTime.setEffectiveEndDt(new Date(highDate
					.getTime()));
		}
		nonFinDataSSISpanDateTime.setNonFinDataType("ssispan");
		nonFinDataSSISpanDateTime.setVclCode(EnumVCLCode.V548);
		indvNFDataArray.add(nonFinDataSSISpanDateTime);

		// setting the gender
		NonFinData nonFinDataGender = new NonFinData();

		if (requestDt != null) {
			nonFinDataGender.setEffectiveBeginDt(new Date(requestDt.getTime()));
		}
		nonFinDataGender.setNonFinIndvId(person.getPersonID());
		if (runDate != null) {
			nonFinDataGender
					.setNonFinVerfReceivedDt(new Date(runDate.getTime()));
		}
		if (highDate != null) {
			nonFinDataGender.setEffectiveEndDt(new Date(highDate.getTime()));
		}

		// A blank gender code is treated as unset and leaves the verification code empty.
		if (indvCargo.getGenderCd() != ' ') {
			nonFinDataGender.setNonFinVrfCd(Character.toString(indvCargo
					.getGenderCd()));
		}

		String nonFinDetailRefGender = null;

		nonFinDetailRefGender = createNFDetailRef("GENDER",
				person.getPersonID()).toLowerCase(Locale.getDefault()).trim();

		if (nonFinDetailRefGender != null) {
			nonFinDataGender.setNonFinDetailRef(nonFinDetailRefGender);
		}
		nonFinDataGender.setNonFinDataType("gender");
		nonFinDataGender.setVclCode(EnumVCLCode.V556);
		indvNFDataArray.add(nonFinDataGender);

		// setting the wwd
		NonFinData nonFinDataWWD = new NonFinData();

		if (requestDt != null) {
			nonFinDataWWD.setEffectiveBeginDt(new Date(requestDt.getTime()));
		}
		nonFinDataWWD.setNonFinIndvId(person.getPersonID());
		if (runDate != null) {
			nonFinDataWWD.setNonFinVerfReceivedDt(new Date(runDate.getTime()));
		}
		if (highDate != null) {
			nonFinDataWWD.setEffectiveEndDt(new Date(highDate.getTime()));
		}

		String nonFinDetailRefWWD = null;

		nonFinDetailRefWWD = createNFDetailRef("wwd", person.getPersonID())
				.toLowerCase(Locale.getDefault()).trim();

		if (nonFinDetailRefWWD != null) {
			nonFinDataWWD.setNonFinDetailRef(nonFinDetailRefWWD);
		}
		nonFinDataWWD.setNonFinDataType("wwd");
		nonFinDataWWD.setVclCode(EnumVCLCode.V575);
		indvNFDataArray.add(nonFinDataWWD);

		if (person.getNonFinDataList() != null) {
			person.getNonFinDataList().addAll(indvNFDataArray);
		} else {
			person.setNonFinDataList(indvNFDataArray);
		}

		EDBCLogger.debug("MAEgDataBO#populateNFVerfIndvDetail START");

	}

	/**
	 * Builds "nf;<type>;<id>", for example "nf;AGE;123". Case is kept as passed in.
	 */
	private String createNFDetailRef(String sTypeCd, long indvId) {
		EDBCLogger.debug("MAEgDataBO#createNFDetailRef START");
		String sDelimiter = ";";
		String sDataSource = "nf";
		StringBuffer sbNFDetailRef = new StringBuffer();
		sbNFDetailRef.append(sDataSource);
		sbNFDetailRef.append(sDelimiter);
		sbNFDetailRef.append(sTypeCd);
		sbNFDetailRef.append(sDelimiter);
		sbNFDetailRef.append(indvId);
		EDBCLogger.debug("MAEgDataBO#createNFDetailRef END");
		return sbNFDetailRef.toString();
	}

	
	/**
	 * True when a special circumstance exists for the child, or when both a father and a mother
	 * are linked to the child. With no relationship rows it returns false.
	 */
	public boolean isNCPTrioEstablished(long caseNum, Person pers) throws Exception  {

		EDBCLogger.debug("MAEgDataBO#isNCPTrioEstablished START");

		long childIndvId = pers.getPersonID();
		StringBuffer childIndvStrBuff = new StringBuffer(
				String.valueOf(childIndvId));

		DcRelationshipsCargo[] dcRelationshipsCargoArray = null;

		if (childIndvStrBuff != null && childIndvStrBuff.length() > 0) {

			dcRelationshipsCargoArray = maEgDataReader
					.getDcRelationshipCargos(childIndvStrBuff);

			boolean isFatherExist = false;

			boolean isMotherExist = false;

			boolean isSpclCircumExist = false;

			if (dcRelationshipsCargoArray != null) {

				int childLenth = dcRelationshipsCargoArray.length;

				for (int i = 0; i < childLenth; i++) {
					String relationShipTypeCd = dcRelationshipsCargoArray[i]
							.getRelationshipTypeCd();

					long refIndvId = dcRelationshipsCargoArray[i]
							.getRefIndvId();

					long indvId = dcRelationshipsCargoArray[i].getIndvId();

					// Only rows whose reference individual is the child count.
					if (childIndvId == refIndvId) {

						if ("F".equals(relationShipTypeCd)) {
							isFatherExist = true;
						}

						if ("M".equals(relationShipTypeCd)) {
							isMotherExist = true;
						}

						// For a PA relationship, the related individual's gender decides the
						// parent. 'M' counts as father, and any other code, blank included, counts
						// as mother.
						if ("PA".equals(relationShipTypeCd)) {

							DcIndividualBO indvBo = new DcIndividualBO();
							HashMap indvInfo = (HashMap) indvBo
									.getIndvData(indvId);

							DcIndvCargo dcIndvCargo = (DcIndvCargo) indvInfo
									.get("INDV_INFO");
							char genderCd = dcIndvCargo.getGenderCd();
							if (genderCd == 'M') {
								isFatherExist = true;
							} else {
								isMotherExist = true;
							}
						}

						// Checked once for each matching row. One hit is enough to lift the
						// two-parent requirement.
						if (isSpclCircumExists(caseNum, refIndvId)) {
							isSpclCircumExist = true;
						}

					}
				}
			}

			if (!isSpclCircumExist) {
				if (!(isFatherExist && isMotherExist)) {
					return false;
				}
			}
		}
		EDBCLogger.debug("MAEgDataBO#isNCPTrioEstablished END");
		return true;
	}

	private boolean  hasIndvAppliedForMA(Person person, Timestamp edm, MAEgDateModule maEgDateModule, String  aProgPriorMedCd) throws EDBCException, RulesException, ApplicationException {
		EDBCLogger.debug("MAEgDataBO#Entering hasIndvAppliedForMA for EDM:" + edm);
		int iSize = 0;
		String progPriorMedCd = "P0";
		List<DcCaseProgramIndvCargo> arrCasePgmIndv = null;
		List<DcNewBornCargo> dcNewBornCargoArr = null;
		Timestamp tsRequestDt = null;
		Date edmMonth = null;
		Date requestMonth = null;
		
			// A null or empty map is treated the same as having no rows for the person.
			if(dcCaseProgramIndvCargosMap != null && !dcCaseProgramIndvCargosMap.isEmpty())
				arrCasePgmIndv = dcCaseProgramIndvCargosMap.get(person.getPersonID());
			if(dcNewBornCargosMap != null && !dcNewBornCargosMap.isEmpty())
				dcNewBornCargoArr = dcNewBornCargosMap.get(person.getPersonID());
			// With no case program rows the person cannot have applied, and the retro flag is left
			// untouched.
			if (arrCasePgmIndv == null) 
					return false;
			
			iSize = arrCasePgmIndv.size();
			edmMonth = DateComparisons.getFirstDayOfDate(edm);
			
			for (int loopCounter = 0; loopCounter < iSize; loopCounter++)
			{
				if (person.getPersonID() == arrCasePgmIndv.get(loopCounter).getIndvId())
				{
					progPriorMedCd = arrCasePgmIndv.get(loopCounter).getPriorMedicaidCd();

					if (arrCasePgmIndv.get(loopCounter).getAidRequestSw()=='Y')
					{
						// When several matching rows request aid, the last one's request date is
						// the one kept.
						person.setCoverageRequestDt(DateComparisons.getDate(arrCasePgmIndv.get(loopCounter).getRequestDt()));
					}

					// A blank or missing prior Medicaid code is treated as P0. Codes other than P0
					// to P3 map to the NULL enum value.
					if(progPriorMedCd == null || progPriorMedCd.trim().length() == 0 ) progPriorMedCd = "P0";
										
					//Set the prior med code to the person object
					EnumTypes.EnumPriorMedicaidCode enumPriorMedicaidCode = EnumTypes.EnumPriorMedicaidCode.NULL;
					if("P0".equalsIgnoreCase(progPriorMedCd)){
						enumPriorMedicaidCode = EnumTypes.EnumPriorMedicaidCode.P0;
					}else if("P1".equalsIgnoreCase(progPriorMedCd)){
						enumPriorMedicaidCode = EnumTypes.EnumPriorMedicaidCode.P1;
					}else if("P2".equalsIgnoreCase(progPriorMedCd)){
						enumPriorMedicaidCode = EnumTypes.EnumPriorMedicaidCode.P2;
					}else if("P3".equalsIgnoreCase(progPriorMedCd)){
						enumPriorMedicaidCode = EnumTypes.EnumPriorMedicaidCode.P3;
					}

					person.setPriorMedicaidCode(enumPriorMedicaidCode);
					
					MAPaymentSpan ps  = maEgDateModule.retPaymentSpanForPgmMA("MA", progPriorMedCd, edm);
					long priorMASeqNum =  0L;

					// With no payment span the sequence number stays 0, so only rows whose prior
					// MA sequence number is 0 can match below.
					if (ps!=null)
					{
							priorMASeqNum = ps.getPriorMedSeqNum();
					}

					EDBCLogger.debug("MS }} Person id : "+person.getPersonID());
					EDBCLogger.debug("MS }} edm "+edm);
					EDBCLogger.debug("MS }}} progPriorMedCd : "+progPriorMedCd);
					EDBCLogger.debug("MS }}} aProgPriorMedCd : "+aProgPriorMedCd);
					EDBCLogger.debug("MS }}} arrCasePgmIndv.get(loopCounter).getAidRequestSw() : "+arrCasePgmIndv.get(loopCounter).getAidRequestSw());
					EDBCLogger.debug("MS }}} arrCasePgmIndv.get(loopCounter).getPriorMaSeqNum() : "+arrCasePgmIndv.get(loopCounter).getPriorMaSeqNum());
					EDBCLogger.debug("MS }}} priorMASeqNum : "+priorMASeqNum);

					// When evaluating P0, any row for this person carrying a non-P0 code overrides
					// the prior Medicaid code set above and ends the check with false. The aid
					// request switch tested here comes from the current outer row, not from the
					// inner cargo.
					if("P0".equalsIgnoreCase(aProgPriorMedCd)){
						for(DcCaseProgramIndvCargo cargo : arrCasePgmIndv) {
							EDBCLogger.debug("MS }} cargo.getPriorMedicaidCd() : "+cargo.getPriorMedicaidCd());
							EDBCLogger.debug("MS }}} inside loop .getAidRequestSw() : "+cargo.getAidRequestSw());
							if(cargo.getPriorMedicaidCd() != null && !"P0".equalsIgnoreCase(cargo.getPriorMedicaidCd()) && arrCasePgmIndv.get(loopCounter).getAidRequestSw() == 'Y'){
								EDBCLogger.debug("MS }} cargo.getPriorMedicaidCd() : "+cargo.getPriorMedicaidCd());
								EDBCLogger.debug("MS }}} inside loop .getAidRequestSw() : "+cargo.getAidRequestSw());
									//Set the prior med code to the person object
									enumPriorMedicaidCode = EnumTypes.EnumPriorMedicaidCode.NULL;
									if("P1".equalsIgnoreCase(cargo.getPriorMedicaidCd())){
										enumPriorMedicaidCode = EnumTypes.EnumPriorMedicaidCode.P1;
									}else if("P2".equalsIgnoreCase(cargo.getPriorMedicaidCd())){
										enumPriorMedicaidCode = EnumTypes.EnumPriorMedicaidCode.P2;
									}else if("P3".equalsIgnoreCase(cargo.getPriorMedicaidCd())){
										enumPriorMedicaidCode = EnumTypes.EnumPriorMedicaidCode.P3;
									}
									EDBCLogger.debug("MS }} Setting prior code to  "+ enumPriorMedicaidCode);
								person.setPriorMedicaidCode(enumPriorMedicaidCode);
								return false;
							}
						}
						
					}

					// Requesting assistance needs three matches on the same row: the prior
					// Medicaid code equals the one being evaluated, the aid request switch is 'Y',
					// and the row's prior MA sequence number equals the payment span's.
					if (aProgPriorMedCd!= null && aProgPriorMedCd.equalsIgnoreCase(progPriorMedCd))
						if (arrCasePgmIndv.get(loopCounter).getAidRequestSw()=='Y')
							if (arrCasePgmIndv.get(loopCounter).getPriorMaSeqNum() == priorMASeqNum )
							{
								// Retroactive codes P1 to P3 need no date check. Only P0 compares
								// the EDM against the request month.
								if (!"P0".equalsIgnoreCase(progPriorMedCd))
								{
									return true;
								}
								else
								{
									// The request date is moved to the first of its month, so any
									// EDM within or after the request month qualifies. For
									// example, a request on the 20th makes the EDM for the 1st of
									// that month count.
									tsRequestDt = arrCasePgmIndv.get(loopCounter).getRequestDt();
									tsRequestDt = DateComparisons.getFirstDayOfDate(tsRequestDt);
									if (DateComparisons.dateGTEQDateInTimestamp(edm, tsRequestDt))
									{
											return true;
									}
									else
									{
										if (!progPriorMedCd.equalsIgnoreCase("P0"))
										{
											return true;
										}
										// If the EDM falls before the request month, a newborn row
										// for this person can still give true, but only when the
										// EDM month and request month are the same.
										if((dcNewBornCargoArr != null) && (dcNewBornCargoArr.size() > 0)){
											for(DcNewBornCargo newBrnCargo : dcNewBornCargoArr){
												if(newBrnCargo.getIndvId()== person.getPersonID()){
													requestMonth = DateComparisons.getFirstDayOfDate(tsRequestDt);
													if (edmMonth.equals(requestMonth))
														return true;
												}
											}
										}
									}
								}
							}
				}
		}
		EDBCLogger.debug("MS }} about to return false  " +aProgPriorMedCd );
		// A P0 prior code, when a non-P0 code is being evaluated, marks this object for a retro
		// run. That flag is only ever set to true here.
		if(!"P0".equalsIgnoreCase(aProgPriorMedCd)){

			EDBCLogger.debug("MS }} about to return false : person.getPriorMedicaidCode() :"+person.getPriorMedicaidCode() );
			if(EnumTypes.EnumPriorMedicaidCode.P0 == person.getPriorMedicaidCode()){
				isRunForRetro = true;
				EDBCLogger.debug("MS }} isRunForRetro "+isRunForRetro );

			}
		}
		EDBCLogger.debug("MAEgDataBO#Exiting hasIndvAppliedForMA");
		return false;
	}

	public void loadProgramDetails(Person person, Timestamp edm, MAEgDateModule mAEgDateModule, String aProgPriorMedCd)
		throws EDBCException, RulesException, ApplicationException
	{
		EDBCLogger.debug("MAEgDataBO#Entering loadProgramDetails EDM:" + edm);
		boolean val = this.hasIndvAppliedForMA(person, edm, mAEgDateModule, aProgPriorMedCd);
		EDBCLogger.debug("MS }}} val : "+val);
		// A false result leaves the person's requesting-assistance value unchanged rather than
		// setting it to N.
		if(val)
			person.setRequestingAssistance(EnumTypes.EnumYesNo.Y);

		// Any emergency services switch value other than 'N' triggers the check.
		if(null!=dcCaseProfileCargo && 'N'!=dcCaseProfileCargo.getEmergencyServSw()){
			checkIfAppliedForEmergencyServices(person,edm);
		}
		
		EDBCLogger.debug("MAEgDataBO#Exiting loadProgramDetails");
	}
	
    /**
     * Find the largest delivery date or termination date, if available.
     */
	private Timestamp getmaxDeliveryOrTerminationDate(DcPregFetusesCargo[] dcPregFetuses) throws EDBCException {
	    EDBCLogger.debug("MAEgDataBO#Entering getMaxDeliveryOrTerminationDate");
	    Timestamp maxDate = null;
	    if(dcPregFetuses != null && dcPregFetuses.length > 0) {

    	//Traverse array to get the Max delivery or termination date of a pregnancy for a person
	    	if (dcPregFetuses[0].getTerminationDt() != null){
    	    	maxDate = dcPregFetuses[0].getTerminationDt();
    	    }else if (dcPregFetuses[0].getDeliveryDt() != null){
    	    	maxDate = dcPregFetuses[0].getDeliveryDt();
    	    }
    		
	    	if(maxDate != null){
	    		for(DcPregFetusesCargo pregFetusCargo : dcPregFetuses) {
		    		// For each fetus the termination date wins over the delivery date. Equal dates
		    		// replace the maximum, which does not change its value.
		    		if (pregFetusCargo.getTerminationDt() != null){
		    			if(DateComparisons.dateGTEQDateInTimestamp(pregFetusCargo.getTerminationDt(),maxDate)){
		    				maxDate = pregFetusCargo.getTerminationDt(); 
		    			}
		    		}else if (pregFetusCargo.getDeliveryDt() != null && DateComparisons.dateGTEQDateInTimestamp(pregFetusCargo.getDeliveryDt(),maxDate)){
		    			maxDate = pregFetusCargo.getDeliveryDt(); 
		    		}
		    	}
	    	}
	    }
    	EDBCLogger.debug("MAEgDataBO#Exiting getMaxDeliveryOrTerminationDate");
    	return maxDate;
    }
	
	
    /**
     * Loads the pregnacy related information and populates the person object
     */
	public boolean loadPregnancyDetailsForMA(Person person, Timestamp edm) throws EDBCException  {

		EDBCLogger.debug("MAEgDataBO#Entering loadPregnancyDetailsForMA for EDM:" + edm);

		Timestamp tsEDM = edm;

		// Reading DC_Pregnancies for this Individual
		DcPregnanciesCargo[] pregCargos = null;
		DcPregFetusesCargo[] dcpregfetusescargos = null;
		long fetusCountToBeExcluded = 0;
		Timestamp tsPregDueDt = null;
		Timestamp tsPregFetDueDt = null;
		boolean pregRecFlag = false;
		long indvId = person.getPersonID();
		pregCargos = maEgDataReader.getDcPregnanciesInfoForMA(edm,indvId);
		

		if(pregCargos != null && pregCargos.length>0) {
			// Only the first pregnancy record returned by the reader is used.
			dcpregfetusescargos = maEgDataReader.getDcPregFetusesCargo(pregCargos[0]);
			if(dcpregfetusescargos!=null && maEgDataFilter.isPregnancyRecordValid(pregCargos[0],edm,dcpregfetusescargos)){

				tsPregDueDt = pregCargos[0].getDueDt();
				if(dcpregfetusescargos!=null && dcpregfetusescargos.length>0){
					// The pregnancy delivery date is taken from the first fetus only.
					tsPregFetDueDt = dcpregfetusescargos[0].getDeliveryDt();					
					//Count fetuses already delivered or terminated by the end of the EDM month
					for(DcPregFetusesCargo pregFetus:dcpregfetusescargos){
						// A fetus counts as excluded when its termination date, or else its
						// delivery date, is on or before the last day of the EDM month. For
						// example, 2 expected births with one delivered on the 10th of the EDM
						// month gives 1 fetus.
						if((pregFetus.getTerminationDt() != null && DateComparisons.dateGTEQDateInTimestamp(DateComparisons.getLastDayOfDate(edm),(pregFetus.getTerminationDt()))) ||
								(pregFetus.getDeliveryDt() != null && DateComparisons.dateGTEQDateInTimestamp(DateComparisons.getLastDayOfDate(edm),(pregFetus.getDeliveryDt())))){
							fetusCountToBeExcluded++;
						}
					}
				}
				
				person.setNoOfFetuses(pregCargos[0].getNbrOfBirthsExpected() - fetusCountToBeExcluded); 
				person.setNbrOfBirthsExpected(pregCargos[0].getNbrOfBirthsExpected());
				
				//Check if number of terminate and delivery dates are available
				//If they are available for all expected births, the latest one becomes the termination date
				if(dcpregfetusescargos!=null && dcpregfetusescargos.length>0){
					person.setSizeOfPregTerminateAndDeliveryDates(dcpregfetusescargos.length);
					// The termination date is set only when there is a fetus row for every
					// expected birth.
					if(dcpregfetusescargos.length == pregCargos[0].getNbrOfBirthsExpected()){
						Timestamp maxDate = getmaxDeliveryOrTerminationDate(dcpregfetusescargos);	
						if(maxDate != null){
							person.setPregTerminationDate(DateComparisons.getDate(maxDate));
						}
					}
				}
				person.setPregConceptionDt(DateComparisons.getDate(pregCargos[0].getCalConceptionDt()));
				
				if(tsPregDueDt!=null)
					person.setExpectedDeliveryDate(new java.util.Date(tsPregDueDt.getTime()));
				if(tsPregFetDueDt!=null)
					person.setPregDeliveryDate(new java.util.Date(tsPregFetDueDt.getTime()));
			}
			else{
				// This branch is also reached when the fetus array is null. The helper returns
				// null for null or empty input, so no termination date is set then.
				Timestamp maxDate = getmaxDeliveryOrTerminationDate(dcpregfetusescargos);
				if(maxDate != null)
					person.setPregTerminationDate(DateComparisons.getDate(maxDate));
				tsPregDueDt = pregCargos[0].getDueDt();
				if(tsPregDueDt!=null)
					person.setExpectedDeliveryDate(new java.util.Date(tsPregDueDt.getTime()));
			}

			// True means a pregnancy record exists, whether or not it passed validation.
			pregRecFlag = true;
			populateNFVerfPregnancyDetail(pregCargos[0], person);
		}
		EDBCLogger.debug("MAEgDataBO#Exiting loadPregnancyDetailsForMA");
		return pregRecFlag;
	}

	public void populateNFVerfPregnancyDetail(DcPregnanciesCargo pregnancy, Person person) {
		EDBCLogger.debug("MAEgDataBO#populateNFVerfPregnancyDetail START");
		ArrayList<NonFinData> nonFinDataList = new ArrayList<NonFinData>();
		NonFinData pregNFData = new NonFinData();
		pregNFData.setNonFinIndvId(pregnancy.getIndvId());
		String nonFinDetailRefPreg = null;

		nonFinDetailRefPreg = createNFDetailRef("pregnancy".toUpperCase(), pregnancy.getIndvId()).toLowerCase(Locale.getDefault()).trim();
		if (nonFinDetailRefPreg != null){
			pregNFData.setNonFinDetailRef(nonFinDetailRefPreg);
		}
		if (pregnancy.getEffBeginDt() != null){
			pregNFData.setEffectiveBeginDt(new java.util.Date(pregnancy.getEffBeginDt().getTime()));
		} 
		if (pregnancy.getEffEndDt() != null) {
			pregNFData.setEffectiveEndDt(new java.util.Date(pregnancy.getEffEndDt().getTime()));
		}
		if (pregnancy.getVerfReceivedDt() != null) {
			pregNFData.setNonFinVerfReceivedDt(new java.util.Date(pregnancy.getVerfReceivedDt().getTime()));
		}
		if (pregnancy.getPregnancyVrfCd() != null){
			pregNFData.setNonFinVrfCd(pregnancy.getPregnancyVrfCd());
		}
		pregNFData.setNonFinDataType("pregnancy");
		pregNFData.setVclCode(EnumTypes.EnumVCLCode.V016);
		pregNFData.setTimelySw(EdConvertUtil.setCodeToBoolean(pregnancy.getTimelySw()));
		if (pregnancy.getReportDt() != null){
			pregNFData.setNonFinReportDt(new java.util.Date(pregnancy.getReportDt().getTime()));
		}
		
		if(pregnancy.getDiscoveryDt() != null){
			pregNFData.setNonFinDiscoveryDt(new java.util.Date(pregnancy.getDiscoveryDt().getTime()));
		}

		nonFinDataList.add(pregNFData);
		// Entries are appended to an existing list, so repeated calls for the same person add
		// duplicate pregnancy entries.
		if (person.getNonFinDataList() != null){
			person.getNonFinDataList().addAll(nonFinDataList);
		}
		else {
			person.setNonFinDataList(nonFinDataList);
		}
		EDBCLogger.debug("MAEgDataBO#populateNFVerfPregnancyDetail END");
	}
    /**
     * Constructor
     */
    public MAEgDataBO() {
        // Each instance creates its own reader and filter, so nothing is shared between instances
        // through these fields.
        maEgDataReader = new MAEgDataReader();
        maEgDataFilter = new MAEgDataFilter();
    }
    
    /**
     * This method prepares the case bo object which later gets used by rules.
     * 
     * @param caseObj
     * @throws EDBCException
     * @throws ApplicationException
     * @throws FrameworkException
     */
    public void loadCaseData(Case caseObj, MAEgDateModule mAEgDateModule, Timestamp edm)
            throws EDBCException, ApplicationException, FrameworkException {
        EDBCLogger.debug("MAEgDataBO#Entering loadCaseData for Case No : "
                + caseObj.getCaseNumber());
        // Only the first case record returned is used. With no records, the case fields below are
        // skipped, but the application lookup still runs.
        DcCasesCargo[] dcCasesCargos = maEgDataReader.getDcCasesCargoMA(
                caseObj.getCaseNumber());
        
        if (dcCasesCargos != null && dcCasesCargos.length > 0) {
        	
            DcCasesCargo dcCasesCargo = dcCasesCargos[0];
          //populate Case Mode
            if (dcCasesCargo.getCaseModeCd() != null) {
            	// valueOf throws IllegalArgumentException when the stored code is not the name of
            	// an EnumCaseMode constant.
            	caseObj.setCaseMode(EnumTypes.EnumCaseMode.valueOf(dcCasesCargo
            			.getCaseModeCd()));
            }
            if (dcCasesCargo.getCaseModeCd() != null) {
                // The activity type is taken from the same case mode code as the case mode.
                caseObj.setActivityType(EnumTypes.EnumCaseMode.valueOf(dcCasesCargo
                        .getCaseModeCd()));
            }
            //populate fraud case
            if (dcCasesCargo.getHccFraudSw() == 'Y') {
                // The fraud flag is only ever set to true here and is never reset to false.
                caseObj.setPersonFraud(true);
            }
            //populate case mode
            if (dcCasesCargo.getCaseModeCd() != null) {
                caseObj.setActivityType(EnumTypes.EnumCaseMode.valueOf(dcCasesCargo
                        .getCaseModeCd()));
            }
            // This depends on the case mode set above, so it must stay after that step. Add-person
            // mode is set only when the user action is MA and the case mode is PR.
            if (dcCasesCargo.getUserActionCd() != null
                    && "MA".equals(dcCasesCargo.getUserActionCd())
                    && EnumTypes.EnumCaseMode.PR.equals(caseObj.getCaseMode())) {
                caseObj.setAddPersonMode(true);
            }
            // The next working day is computed only when the case has a run date. Without one, it
            // is left unset.
            if (null != caseObj.getRunDate()) {
                Timestamp runDateTime = new Timestamp(caseObj.getRunDate()
                        .getTime());
                Timestamp nextBusinessDayTime = runDateTime;

                // The loop always moves at least one day past the run date, even when the run date
                // is itself a working day, and then keeps stepping over non-working days. For a
                // Friday run with Saturday and Sunday non-working, the result is the following
                // Monday.
                do {
                    nextBusinessDayTime = DateComparisons.addDays(
                            nextBusinessDayTime, 1);
                } while (DateComparisons
                        .isNonWorkingDay(nextBusinessDayTime));
                caseObj.setNextWorkingDayOfRunDt(nextBusinessDayTime);

            }

            DcCaseProgramCargo[] dcCaseProgramCargos = maEgDataReader
                    .getDcCaseProgramCargoMAByApplicationDate(caseObj.getCaseNumber());
          
            DcCaseProgramCargo edmDcCasePrgm = null;
            
            boolean reEstablishedCase = false;
            
          //Grab the P0 record for the EDM
            for (DcCaseProgramCargo dcCasePrgmCargo : dcCaseProgramCargos) {
                // Only MA rows are matched, and the first row that qualifies wins, so the order
                // returned by the reader decides which record becomes the EDM record when several
                // qualify.
                if (dcCasePrgmCargo.getProgCd().equals("MA")) {
                    if ("P0".equalsIgnoreCase(dcCasePrgmCargo
                                    .getPriorMedicaidCd())) {
                    	// The request date is cut back to the first of its month, so any EDM in
                    	// the request month counts. A request on the 15th of a month still
                    	// qualifies for an EDM on the 1st of that month.
                    	Timestamp requestDate = DateComparisons
    							.getFirstDayOfDate(dcCasePrgmCargo.getRequestDt());
                    	if( edm.after(requestDate) || edm.equals(requestDate)){
                    		edmDcCasePrgm = dcCasePrgmCargo;                    		                    		
                    	    break;
                    	}
                    }                    	
                    
                 // Grab the P1,P2 or P3 record for the EDM
                    else if ("P1".equalsIgnoreCase(dcCasePrgmCargo.getPriorMedicaidCd())
                            || "P2".equalsIgnoreCase(dcCasePrgmCargo.getPriorMedicaidCd())
                            || "P3".equalsIgnoreCase(dcCasePrgmCargo.getPriorMedicaidCd()))
                    {
                    	// Both dates are compared as yyyyMMdd strings, so the time of day is
                    	// ignored and only the same calendar day matches.
                    	String sDate1 = DateComparisons.getStringYYYYMMDD(edm);
                        String sDate2 = DateComparisons.getStringYYYYMMDD(dcCasePrgmCargo.getProgStatusDt());
                        if(sDate1.equals(sDate2)){
                        	edmDcCasePrgm = dcCasePrgmCargo;
                        	break;
                        }
                    }
                }
            }
            // The first P0 record decides whether the case is a converted case
            for (DcCaseProgramCargo dcCasePrgmCargo : dcCaseProgramCargos) {
                // This check looks at the first P0 row of any program, not just MA, and does not
                // depend on which row matched the EDM above.
                if ("P0".equalsIgnoreCase(dcCasePrgmCargo.getPriorMedicaidCd())) {
                    if (dcCasePrgmCargo.getCvModeSw() == 'Y')
                        reEstablishedCase = true;
                    break;
                }
            }
            
            // When no row matches the EDM, none of the program fields, the disposition date or the
            // addresses are loaded, and the case keeps whatever values it already had.
            if (edmDcCasePrgm != null) {
                DcCaseProgramCargo dcCaseProgramCargo = edmDcCasePrgm;
                if (dcCaseProgramCargo.getPriorMedicaidCd() != null) {
                    caseObj.setPriorMdCd(EnumTypes.EnumPriorMedicaidCode.valueOf(dcCaseProgramCargo.getPriorMedicaidCd()));
                }
                caseObj.setPriorMaSeqNum(dcCaseProgramCargo.getPriorMaSeqNum());
                // The converted flag is copied onto the case only when an EDM record was found.
                caseObj.setConvertedCase(reEstablishedCase);
                if (dcCasesCargo.getCaseStatusCd() != null) {
                    // The case status comes from the case record, but it is set only inside this
                    // EDM branch.
                    caseObj.setCaseStsCd(EnumTypes.EnumProgramStatus.valueOf(dcCasesCargo
                            .getCaseStatusCd()));
                }
                if (dcCaseProgramCargo.getProgStatusCd() != null) {
                    caseObj.setProgramStsCd(EnumTypes.EnumProgramStatus
                            .valueOf(dcCaseProgramCargo.getProgStatusCd()));
                }
                if (dcCaseProgramCargo.getApplicationDt() != null) {
                    
                    caseObj.setApplicationDate(new Date((dcCaseProgramCargo
                            .getApplicationDt().getTime())));
                }

                if (dcCaseProgramCargo.getProgStatusDt() != null) {
                    caseObj.setProgStsDt(new Date((dcCaseProgramCargo
                            .getProgStatusDt().getTime())));
                }

                if (dcCaseProgramCargo.getProgRescindCd() != null) {
                    caseObj.setProgRescInd(dcCaseProgramCargo.getProgRescindCd());
                }
                if (dcCaseProgramCargo.getProgRescindDt() != null) {
                    caseObj.setProgRescindDt(new Date(
                            (dcCaseProgramCargo.getProgRescindDt().getTime())));
                    System.out
                            .println("caseObj.setProgRescindDt   "
                                    + caseObj.getProgRescindDt());
                    System.out
                            .println("dcCaseProgramCargo.getProgRescindDt().getTime()   "
                                    + (new Date(dcCaseProgramCargo
                                            .getProgRescindDt().getTime())));
                }

                if (dcCaseProgramCargo.getRequestDt() != null) {
                    caseObj.setRequestDt(DateComparisons.getDate(dcCaseProgramCargo
                            .getRequestDt()));
                }

                if (null != dcCaseProgramCargo.getConversionDt()) {
                    caseObj.setConvertedDate(dcCaseProgramCargo.getConversionDt());
                }
                // Adverse action is allowed for every case that has an EDM program record. The
                // withdrawal flag below is only ever set to true, never cleared.
                caseObj.setAdverseActionAllowed(true);
                if (dcCaseProgramCargo.getWithdrawSw() == 'Y') {
                    caseObj.setPrgrmWithdrawal(true);
                }

                if (null != dcCaseProgramCargo.getWithdrawDt()) {
                    caseObj.setWithdrawDate(dcCaseProgramCargo.getWithdrawDt());
                }			        
				// The lookup uses the application date set above, so it must run after the program
				// dates are copied onto the case.
				Timestamp dispositionEligBegDate = maEgDataReader
						.getDispositionEligBegDateCargo(caseObj.getCaseNumber(),
								new Timestamp(caseObj.getApplicationDate().getTime()));

				if( null !=dispositionEligBegDate)
					caseObj.setDisposition_elig_beg_dt(new Date((dispositionEligBegDate.getTime())));	   
					
				// Addresses are loaded only for a case that has an EDM program record.
				loadCaseAddressesData(caseObj,edm);
				
            }
        }
        
        long tStart3 = System.currentTimeMillis();
        
        // This lookup runs whether or not a case record was found.
        ArApplicationForAidCargo arApplicationForAidCargo = new ArApplicationForAidCargo();
		arApplicationForAidCargo.setCaseNum(caseObj.getCaseNumber());
		ArApplicationForAidCollection col = new ArApplicationForAidCollection();
		col.setCargo(arApplicationForAidCargo);
		ArApplicationForAidCargo[] applicationForAidCargos = (ArApplicationForAidCargo[]) col
				.select("findByCaseNum");
		// More than one application means the case was re-applied
		if( applicationForAidCargos != null && applicationForAidCargos.length > 1){
			// Two or more applications on the case mark it as re-applied. This only sets the flag
			// to true and never clears it.
			caseObj.setReAppliedCase(true);
		}
				
		// Only the time spent on the application lookup is added to the shared reader total. The
		// earlier reads in this method are not counted.
		long tStart4 = System.currentTimeMillis();
		long tTimeSpent = tStart4 - tStart3;
		MAEligibilityManager.maReaderTime = MAEligibilityManager.maReaderTime + tTimeSpent;
            
            EDBCLogger.debug("MAEgDataBO#Exiting loadCaseData for Case No : "
                    + caseObj.getCaseNumber());
    }
    
	/**
	 * Loads the reference tables and derived dates the rules read. The case must have a run date,
	 * because it is read here without a null check.
	 */
	public void loadMAReferenceValuesForILOG(Case caseObject, Timestamp processingDate, MAEgDateModule mAEgDateModule)
			throws Exception {
		EDBCLogger.debug("Entering MAEgDataBO#loadMAReferenceValuesForILOG for EDM:" + processingDate);
		ReferenceValue referenceValue = new ReferenceValue();

		// The adverse action cut-off comes straight from the date module and is not recalculated
		// here.
		referenceValue.setCutOffDateForAdverseAction(mAEgDateModule.getAdverseActionDate());
		Map<String, Map<String, Map<String, String>>> referenceData = new HashMap<String, Map<String, Map<String, String>>>();

		EdCommonUtil edCommonUtil = new EdCommonUtil();

		// Load MAPROGCASCADE Reference Table
		referenceData = edCommonUtil.rulesRefTable("MAPROGCASCADE", referenceData, processingDate);
		//Load EDTOA Range Table based on the run date.
		referenceData = edCommonUtil.rulesRefTable("EDTOA", referenceData, new Timestamp(caseObject.getRunDate().getTime()));
		// Load EDCOE Reference Table
		referenceData = edCommonUtil.rulesRefTable("EDCOE", referenceData, processingDate);
		//Load IMPLEMENTATION Reference Table
		referenceData = edCommonUtil.rulesRefTableData("IMPLEMENTATION", referenceData, processingDate);		
		//Load EDADEQUATENOTICEDATE Reference Table
		Timestamp caseEdm = new Timestamp(caseObject.getRunDate().getTime());
		// The EDTOA and EDADEQUATENOTICEDATE tables are keyed by the run date. The other tables
		// use the processing date, so moving a table between the two dates changes which rows are
		// picked.
		referenceData = edCommonUtil.rulesRefTableData("EDADEQUATENOTICEDATE", referenceData, caseEdm);
		//Load ED5DAYACTIONDATE Reference Table
		referenceData = edCommonUtil.rulesRefTable("ED5DAYACTIONDATE", referenceData, processingDate);
		//Load FESLOCCD Reference Table
		referenceData = edCommonUtil.rulesRefTable("FESLOCCD", referenceData, processingDate);
		// Each load above receives and returns the same accumulated map, so the map must be
		// attached only after all tables are added.
		referenceValue.setReferenceData(referenceData);
		// Adequate notice date is based on the run date
		referenceValue.setAdequateNoticeDate(DateComparisons.getDate(mAEgDateModule.retAdequateNoticeDateMA(caseEdm)));
		// The five-day action date is based on the processing date, while the adequate notice date
		// above is based on the run date.
		referenceValue.setAction5DayDate(DateComparisons.getDate(mAEgDateModule.ret5DayActionDate(processingDate)));
		caseObject.setRefValue(referenceValue);

		EDBCLogger.debug("Exiting MAEgDataBO#loadMAReferenceValuesForILOG");
	}


	/**
	 * Appends one Resource per solely owned real property record to resourceList. A null cargo
	 * list adds nothing. Jointly owned records are left to other loaders.
	 */
	public void loadRealPropertyResourceData(List<Resource> resourceList, long personID, Timestamp edm,
			long caseNum, Timestamp pgmMinMth,  EligDetail eligDetailCurrentLoopObj, List<DcRealPropertyCargo> dcRealPropertyCargos) throws EDBCException {
       	EDBCLogger.debug("Entering MAEgDataBO#loadRealPropertyResourceData for PersonID  : " + personID);
		// Computed once per call and shared by every record, so all income lookups use the same
		// cut-off day.
		Timestamp lastDtOfEdm =  DateComparisons.getLastDayOfDate(edm);
		if(dcRealPropertyCargos != null) {
			for(DcRealPropertyCargo  dcRealPropertyCargo : dcRealPropertyCargos) {
				// Only a switch of exactly 'N' is loaded. 'Y', a blank or any other value skips
				// the record.
				if( dcRealPropertyCargo.getJointlyOwnedSw() == 'N') {   
	    			Resource resource = new Resource();
					resource.setResourcePersonID(personID);  					
					
					// The type check ignores case here. The valueOf call below it does not.
					if(dcRealPropertyCargo.getRealPropertyTypeCd() != null 
							&& dcRealPropertyCargo.getRealPropertyTypeCd().equalsIgnoreCase("CFD") ) {
						resource.setResourceCategory(EnumResourceCategory.valueOf("LQ"));
					} else {
						resource.setResourceCategory(EnumResourceCategory.valueOf("NL"));
					}
					// The sequence number is read back later for the income lookup, the detail
					// reference and the log line.
					resource.setResourceSeqNum(dcRealPropertyCargo.getSequenceNum()); 					
				
					// Only 'Y' or 'N' sets accessibility. Any other value leaves the Resource
					// default in place.
					if (dcRealPropertyCargo.getAccessibleSw() == 'Y') {
						resource.setAccessibleResource(true);
					} else if (dcRealPropertyCargo.getAccessibleSw() == 'N') {
						resource.setAccessibleResource(false);
					}
					
					// Must come before populateIncomeData, which reads the type through
					// toString(). The code has to equal an EnumResourceType constant name exactly,
					// or valueOf throws IllegalArgumentException.
					if(dcRealPropertyCargo.getRealPropertyTypeCd() != null) {
						resource.setResourceType(EnumResourceType.valueOf(dcRealPropertyCargo.getRealPropertyTypeCd()));
					}
					
					
					populateIncomeData(resource, lastDtOfEdm, 
							resource.getResourceType().toString(), resource.getResourceSeqNum(), personID);
					
					// Life estates carry the calculated life estate value. Every other type
					// carries equity. The same figure fills the amount, total and both temp
					// copies.
					if(EnumResourceType.LE.equals(resource.getResourceType())) {
					    resource.setResourceAmt(dcRealPropertyCargo.getCalcLifeEstateAmt());
					    if(Double.valueOf(dcRealPropertyCargo.getCalcLifeEstateAmt()) == null){
					        resource.setIsValueAmountAvailable(EnumYesNo.N);
					    } else {
					        resource.setIsValueAmountAvailable(EnumYesNo.Y);
					    }
						resource.setTempResourceAmt(dcRealPropertyCargo.getCalcLifeEstateAmt());
					    resource.setTotalAmt(dcRealPropertyCargo.getCalcLifeEstateAmt());		
					    resource.setTemptotalAmt(dcRealPropertyCargo.getCalcLifeEstateAmt());		
					    resource.setVclCode(EnumVCLCode.V026);
					} else {
					    resource.setResourceAmt(dcRealPropertyCargo.getEquityValueAmt());
					    if(Double.valueOf(dcRealPropertyCargo.getEquityValueAmt()) == null){
					        resource.setIsValueAmountAvailable(EnumYesNo.N);
					    } else {
					        resource.setIsValueAmountAvailable(EnumYesNo.Y);
					    }
						resource.setTempResourceAmt(dcRealPropertyCargo.getEquityValueAmt());
					    resource.setTotalAmt(dcRealPropertyCargo.getEquityValueAmt());
					    resource.setTemptotalAmt(dcRealPropertyCargo.getEquityValueAmt());
					}
					
				    // As with the other Y/N switches, an unknown value leaves the field unset
				    // rather than defaulting it to N.
				    if (dcRealPropertyCargo.getAnnualPaymentSw() == 'Y') {
				        resource.setRequireAnnualPayment(EnumYesNo.Y);				        
				    } else if (dcRealPropertyCargo.getAnnualPaymentSw() == 'N') {
				        resource.setRequireAnnualPayment(EnumYesNo.N);
				    }
				    
				    if (dcRealPropertyCargo.getContractTermsMetSw() == 'Y') {
				        resource.setTermsOfContractBeingMet(EnumYesNo.Y);		        
				    } else if (dcRealPropertyCargo.getContractTermsMetSw() == 'N') {
				        resource.setTermsOfContractBeingMet(EnumYesNo.N);
				    }					
				    
					if(dcRealPropertyCargo.getCharacteristicCd() != null) {
						// Must match an EnumResourceCharacteristic constant name exactly. A null
						// code leaves the characteristic unset.
						resource.setResourceCharacteristic(EnumResourceCharacteristic.valueOf(dcRealPropertyCargo.getCharacteristicCd()));
					}
				
					if (dcRealPropertyCargo.getFinalDt() != null) {
						// Converted from the cargo's timestamp into a plain java.util.Date at the
						// same instant.
						resource.setFinalPaymentDate(new java.util.Date(dcRealPropertyCargo.getFinalDt().getTime()));
					}
					
					if(dcRealPropertyCargo.getLocationDescription() != null) {
						resource.setResourceDescText(dcRealPropertyCargo.getLocationDescription());
					}
					
					if (dcRealPropertyCargo.getCoveredCaaSw() == 'Y') {
						resource.setConditionalResourceSw(true);
					} else if (dcRealPropertyCargo.getCoveredCaaSw() == 'N') {
						resource.setConditionalResourceSw(false);
					}
					
					// Unlike the other switches, anything but 'Y' becomes N here, so this field is
					// always set.
					if (dcRealPropertyCargo.getProvisionToEndSw() == 'Y') {
						resource.setContractEndForOtherReason(EnumYesNo.Y);
					} else {
						resource.setContractEndForOtherReason(EnumYesNo.N);
					}
					
					// Sole ownership is a given for loaded records, so the whole value is counted.
					resource.setOwnedPercentage(100.0);
					resource.setJointlyOwnedResource(false);
					
					// Runs once per resource, after type, category and ownership are in place,
					// using the case number, month and current eligibility detail.
					loadCondAsstCntr(resource, caseNum, edm, pgmMinMth, eligDetailCurrentLoopObj);
					
					resource.setResourceVrfCd(dcRealPropertyCargo.getRealPropVrfCd());
			        resource.setResourceEffBeginDt(dcRealPropertyCargo.getEffBeginDt());
			        resource.setResourceVerfReceivedDt(dcRealPropertyCargo.getVerfReceivedDt());
			        resource.setEffectiveEndDt(dcRealPropertyCargo.getEffEndDt());
                    // Reads the category through toString(), so the category has to be set by this
                    // point. It always is, because the category is assigned unconditionally above.
                    resource.setResourceDetailRef(createResourceDetailRef(dcRealPropertyCargo.getTypeCd(), dcRealPropertyCargo.getSequenceNum(), resource.getResourceCategory().toString()));
			        resource.setResourceReportDt(dcRealPropertyCargo.getReportDt());
			        resource.setResourceDiscoveryDt(dcRealPropertyCargo.getDiscoveryDt());
			        
			        // This chain runs after the life estate branch, so its code is the one the
			        // resource ends up with.
			        if(EnumResourceType.NAFPL.equals(resource.getResourceType())){
			            resource.setVclCode(EnumTypes.EnumVCLCode.V549);
			        } else if(EnumResourceType.NATTL.equals(resource.getResourceType())){
			    		resource.setVclCode(EnumVCLCode.V550);
			    	} else {
			    		resource.setVclCode(EnumVCLCode.V032);
			    	}
			    	resource.setTimelySw(EdConvertUtil.setCodeToBoolean(dcRealPropertyCargo.getTimelySw())); 

			    	resource.setResInaccessibleReviewDate(dcRealPropertyCargo.getInaccReviewDt());
			    	resource.setResInaccessibleReason(dcRealPropertyCargo.getInaccReason());
			    	
					// The raw principal, life estate and equity figures are kept apart from the
					// chosen amount above, so rules can read each one directly.
					resource.setPrincipalBal(dcRealPropertyCargo.getPrincipalBalanceAmt());
					resource.setCalculatedLifeEstateValue(dcRealPropertyCargo.getCalcLifeEstateAmt());
					resource.setEquityValue(dcRealPropertyCargo.getEquityValueAmt());
	
			    	if(Double.valueOf(resource.getTotalAmt()) != null){
			    		resource.setIsTotalAmountAvailable(EnumYesNo.Y);
			    	} else {
			    		resource.setIsTotalAmountAvailable(EnumYesNo.N);
			    	}
			    	            
			    	if(Double.valueOf(resource.getResourceAmt()) != null){
			    		resource.setIsAvailableAmountSet(EnumYesNo.Y);
			    	} else {
			    		resource.setIsAvailableAmountSet(EnumYesNo.N);
			    	}
			        
			    	if(Double.valueOf(resource.getEquityValue()) != null){
			    		resource.setIsEquityValueAvailable(EnumYesNo.Y);
			    	} else {
			    		resource.setIsEquityValueAvailable(EnumYesNo.N);
			    	}  
		
			    	if(Double.valueOf(resource.getCalculatedLifeEstateValue()) != null){
			    		resource.setIsCalculatedLifeEstateValueAvailable(EnumYesNo.Y);
			    	} else {
			    		resource.setIsCalculatedLifeEstateValueAvailable(EnumYesNo.N);
			    	}
			    	            
			    	if(Double.valueOf(resource.getPrincipalBal()) != null){
			    		resource.setIsPrincipalBalanceAvailable(EnumYesNo.Y);
			    	} else {
			    		resource.setIsPrincipalBalanceAvailable(EnumYesNo.N);
			    	}
			    	
					// Appended in cargo order. Nothing is deduplicated by sequence number.
					resourceList.add(resource);
					EDBCLogger.debug("Added Real Property resource.. sequence num:: " + resource.getResourceSeqNum());
				}
			}
		}
		EDBCLogger.debug("Exiting MAEgDataBO#loadRealPropertyResourceData for PersonID  : " + personID);
	}
	
	/**
	 * Appends one Resource per solely owned trust record to resourceList. A null cargo list adds
	 * nothing. Category is always NL and type always TR.
	 */
	public void loadTrustResourceData(List<Resource> resourceList, long personID, Timestamp edm,
			long caseNum, Timestamp pgmMinMth,  EligDetail eligDetailCurrentLoopObj, List<DcTrustCargo> dcTrustCargoArr) throws EDBCException {
       	EDBCLogger.debug("Entering MAEgDataBO#loadTrustResourceData for PersonID  : " + personID);
		Timestamp lastDtOfEdm =  DateComparisons.getLastDayOfDate(edm);

		if(dcTrustCargoArr != null) {
			for(DcTrustCargo  dcTrustCargo : dcTrustCargoArr) {
				// Only exactly 'N' is loaded. Other values skip the record.
				if( dcTrustCargo.getJointlyOwnedSw() == 'N') {    		
	    			Resource resource = new Resource();
					resource.setResourcePersonID(personID);
					resource.setResourceCategory(EnumResourceCategory.valueOf("NL"));					 
					resource.setResourceSeqNum(dcTrustCargo.getSequenceNum()); 					
		
					resource.setResourceAmt(dcTrustCargo.getTotalValue());
					if(Double.valueOf(dcTrustCargo.getTotalValue()) == null){
					    resource.setIsValueAmountAvailable(EnumYesNo.N);
					} else {
					    resource.setIsValueAmountAvailable(EnumYesNo.Y);
					}
					resource.setTempResourceAmt(dcTrustCargo.getTotalValue());
					resource.setTotalAmt(dcTrustCargo.getTotalValue());
					resource.setTemptotalAmt(dcTrustCargo.getTotalValue());
					
					resource.setAvailableAmount(dcTrustCargo.getAvailableValue());
					resource.setTempavailableAmount(dcTrustCargo.getAvailableValue());
				    // Strictly positive only. A zero or negative available value marks the trust
				    // as having no available amount, in both the live and temp flags.
				    if(resource.getAvailableAmount() > 0.0) {
						resource.setHasAvailableAmount(true);
						resource.setTemphasAvailableAmount(true);
				    } else {
				    	resource.setHasAvailableAmount(false);
						resource.setTemphasAvailableAmount(false);
				    }
				
					if (dcTrustCargo.getAccessibleSw() == 'Y') {
						resource.setAccessibleResource(true);
					} else if (dcTrustCargo.getAccessibleSw() == 'N') {
						resource.setAccessibleResource(false);
					}
		
					// a revocable trust is not irrevocable, and the other way round
					if(dcTrustCargo.getTrustRevocableCd() != null) {
					   	if(dcTrustCargo.getTrustRevocableCd().equalsIgnoreCase("Y")) {
				           resource.setIrrevocable(EnumYesNo.N);
				        } else if (dcTrustCargo.getTrustRevocableCd().equalsIgnoreCase("N")) {
				           resource.setIrrevocable(EnumYesNo.Y);
				        }
					}	
					
			        EDBCLogger.debug("Value of trust = "+  dcTrustCargo.getTrustTypeCd());
			        
			        if(dcTrustCargo.getTrustTypeCd() != null) {
			        	
						// Must equal an EnumTrustType constant name exactly, or valueOf throws.
						resource.setTrustType(EnumTrustType.valueOf(dcTrustCargo.getTrustTypeCd()));
					}
							
					// Set before populateIncomeData, which reads the type through toString().
					resource.setResourceType(EnumResourceType.TR);
					resource.setOwnedPercentage(100.0);
					resource.setJointlyOwnedResource(false); 
					populateIncomeData(resource, lastDtOfEdm, 
							resource.getResourceType().toString(), resource.getResourceSeqNum(), personID);
					
				    if (dcTrustCargo.getFinalDt() != null) {
				        resource.setFinalPaymentDate(new java.util.Date(dcTrustCargo.getFinalDt().getTime()));
				    }							
					
			        // Called after ownership and amounts are set, with the same case and month
			        // context as for real property.
			        loadCondAsstCntr(resource, caseNum, edm, pgmMinMth, eligDetailCurrentLoopObj);	
					
			        resource.setResourceVrfCd(dcTrustCargo.getTrustVrfCd());
			        resource.setResourceEffBeginDt(dcTrustCargo.getEffBeginDt());
			        resource.setResourceVerfReceivedDt(dcTrustCargo.getVerfReceivedDt());
			        resource.setEffectiveEndDt(dcTrustCargo.getEffEndDt());	
                    // The category is always NL at this point, so the detail reference always
                    // carries that category.
                    resource.setResourceDetailRef(createResourceDetailRef(dcTrustCargo.getTypeCd(), dcTrustCargo.getSequenceNum(), resource.getResourceCategory().toString()));
			        resource.setResourceReportDt(dcTrustCargo.getReportDt());
			        resource.setResourceDiscoveryDt(dcTrustCargo.getDiscoveryDt());
					resource.setVclCode(EnumVCLCode.V034);
			        resource.setTimelySw(EdConvertUtil.setCodeToBoolean(dcTrustCargo.getTimelySw())); 
				    resource.setResInaccessibleReviewDate(dcTrustCargo.getInaccessibilityReviewDt());
				    resource.setResInaccessibleReason(dcTrustCargo.getReasonNotAccessible());
				    
				    resource.setEquityValue(dcTrustCargo.getEquityValueAmt());
				    resource.setAvailableAmount(dcTrustCargo.getAvailableValue());
				    
				    // Evaluated By Type: "PAB" maps to CO
                    if(dcTrustCargo.getEvaluatedByCd() != null) {
                      if("PAB".equalsIgnoreCase(dcTrustCargo.getEvaluatedByCd())) {
                        resource.setEvaluatedByType(EnumEvaluatedByType.CO);
                      } else {
                        resource.setEvaluatedByType(EnumEvaluatedByType
                            .valueOf(dcTrustCargo.getEvaluatedByCd()));
                      }
                    } else {
                        resource.setEvaluatedByType(EnumEvaluatedByType.NULL);
                    }                    
                    
				    resource.setNameOfTrust(dcTrustCargo.getTrustName());
				    resource.setTrusteeName(dcTrustCargo.getTrusteeName());
				    
			    	if(Double.valueOf(resource.getTotalAmt()) != null){
			    		resource.setIsTotalAmountAvailable(EnumYesNo.Y);
			    	} else {
			    		resource.setIsTotalAmountAvailable(EnumYesNo.N);
			    	}
			    
			    	if(Double.valueOf(resource.getResourceAmt()) != null){
			    		resource.setIsAvailableAmountSet(EnumYesNo.Y);
			    	} else {
			    		resource.setIsAvailableAmountSet(EnumYesNo.N);
			    	}
			    	
			    	if(Double.valueOf(resource.getEquityValue()) != null){
			    		resource.setIsEquityValueAvailable(EnumYesNo.Y);
			    	} else {
			    		resource.setIsEquityValueAvailable(EnumYesNo.N);
			    	}
			        
			    	if(Double.valueOf(resource.getAvailableAmount()) != null){
			    		resource.setIsAvailableAmountSet(EnumYesNo.Y);
			    	} else {
			    		resource.setIsAvailableAmountSet(EnumYesNo.N);
			    	}
					resourceList.add(resource);
					EDBCLogger.debug("Added Trust resource.. sequence num:: " + resource.getResourceSeqNum());
				}
			}
		}
		EDBCLogger.debug("Exiting MAEgDataBO#loadTrustResourceData for PersonID  : " + personID);
	}
    
    /**
     * Builds the case's asset transfer list from the transfer cargo and attaches matching
     * penalties from the current session. A null or empty array sets the case's list to null, not
     * to an empty list.
     */
    public void loadAssetTransferData(Case caseObject ,DcTransferedResourcesCargo[] dcTransferedResourcesCargoArr, Timestamp edm,  Map<Long, Map<Long, Penalty>> currSessionPenaltiesMap , String allIndvIds) throws EDBCException {       
    	AssetTransfer assetTransfer = null;
        Penalty penalty =null;
        EDBCLogger.debug("MAEgDataBO#loadAssetTransferData - START");
        
       ArrayList<AssetTransfer> assetTransferList = null ;
       ArrayList<Penalty> penaltyList = null ;
       
       
       try{
           //for each asset load penalties from the current session                                        
           if(dcTransferedResourcesCargoArr != null && dcTransferedResourcesCargoArr.length >0) {               
               assetTransferList = new ArrayList<AssetTransfer>();
               for(DcTransferedResourcesCargo dcTransferedResourcesCargo : dcTransferedResourcesCargoArr) {
                    assetTransfer = new AssetTransfer();
                    assetTransfer.setAssetIndvId(dcTransferedResourcesCargo.getIndvId());
                    if(dcTransferedResourcesCargo.getTransferDt() != null) {
                        // Converted from the cargo timestamp into a java.util.Date. A null date
                        // leaves the latest transfer date unset.
                        assetTransfer.setLatestTransferedDate(new java.util.Date(dcTransferedResourcesCargo.getTransferDt().getTime()));
                    }
                    assetTransfer.setSequenceNum(dcTransferedResourcesCargo.getSequenceNum());
                    assetTransfer.setResourceSeqNum(dcTransferedResourcesCargo.getResourceSeqNum());
                    assetTransfer.setCompensationReceived(dcTransferedResourcesCargo.getReceivedAmt());
                    assetTransfer.setFairMarketValue(dcTransferedResourcesCargo.getFairMarketValueAmt());
                    if(dcTransferedResourcesCargo.getTrnsBackDt() != null){
                        assetTransfer.setAssetReturnDate(dcTransferedResourcesCargo.getTrnsBackDt());
                    }
                    // The hardship and otherwise-eligible flags are only ever set to true. Any
                    // value other than 'Y' keeps the AssetTransfer default.
                    if(dcTransferedResourcesCargo.getHardshipSw() == 'Y'){
                        assetTransfer.setHardshipProvisionGranted(true);
                    }
                    if(dcTransferedResourcesCargo.getEligibleForMaSw() == 'Y') {
                        assetTransfer.setOtherwiseEligibleForMedicaid(true);
                    }
                    assetTransfer.setEquity(dcTransferedResourcesCargo.getEquity());
                    
                     //Load Penalties for current asset transfer from memory 
                            if(currSessionPenaltiesMap != null && !currSessionPenaltiesMap.isEmpty() ){
                                    EDBCLogger.debug("Load Asset Transfer details, size of asset map [" + currSessionPenaltiesMap.size());
                                    ArrayList<Penalty> penList = new ArrayList<Penalty>();
                                    // Penalties are matched only by the transfer's sequence number
                                    // against the inner map keys. The outer person key is never
                                    // compared, so matching keys under several persons all add
                                    // their penalties to one list.
                                    for(Map.Entry<Long, Map<Long, Penalty>> personPenalties :  currSessionPenaltiesMap.entrySet()){
                                        if(personPenalties.getValue() != null ){
                                                for(Map.Entry<Long, Penalty> assetPenalty :  personPenalties.getValue().entrySet()){
                                                        if(assetPenalty.getKey().longValue() == assetTransfer.getSequenceNum()){
                                                                EDBCLogger.debug("MAEgDataBO loadAssetTransferData Asset matched.. loading penalty " + assetPenalty.getKey());
                                                                penList.add(assetPenalty.getValue());
                                                        }
                                                }
                                        }
                                        EDBCLogger.debug("Asset Transfer [" + assetTransfer.getSequenceNum() + "] penalty list size [" + penList.size() + "]" );
                                        // Called on every outer entry, always with the same
                                        // growing list object. After the loop, the transfer holds
                                        // every match from all persons.
                                        assetTransfer.setPenaltyList(penList);
                                        EDBCLogger.debug("MAEgDataBO loadAssetTransferData Already loaded penalty" + currSessionPenaltiesMap.size());
                                    }
                            }                                      
                            assetTransferList.add(assetTransfer);
                }               
            }
                    
            caseObject.setAssetTransferList(assetTransferList);
            
		   
        }catch(Exception ex){
            // Every failure, including runtime exceptions, surfaces as an EDBCException with code
            // 3 and this class and method name.
            throw new EDBCException(EDBCException.MAJOR, this.getClass().getName(), "loadAssetTransferData", ex);
        }                   
        EDBCLogger.debug("MAEgDataBO#loadAssetTransferData - END");
    }


    /**
     * Splits the penalty rows across the persons of the case by individual ID. Any failure comes
     * back as an EDBCException with code 3 and this method's name.
     */
    public void loadPenaltiesData(Case caseObject, EdIndvPenaltiesCargo edIndvPenaltiesCargoArr[], Timestamp edm, String allIndvIds) throws EDBCException {

        EDBCLogger.debug("MAEgDataBO#loadPenaltyData - START");

        try {

            // With a null or empty array, no person's penalty lists are touched at all, so any
            // lists set earlier stay in place.
            if (edIndvPenaltiesCargoArr != null && edIndvPenaltiesCargoArr.length > 0) {
                for (Person person : caseObject.getPersonList()) {
                    ArrayList<Penalty> penaltyList = new ArrayList<Penalty>();
                    ArrayList<Penalty> penaltyListForIncome = new ArrayList<Penalty>();
                    for (EdIndvPenaltiesCargo edIndvPenaltiesCargo : edIndvPenaltiesCargoArr) {
                        if (person.getPersonID() == edIndvPenaltiesCargo.getIndvId()) {
                            // Only rows with a DiInd of 'I' become penalties. Among them,
                            // PenDisInd 'A' goes to the main list and 'I' to the income list, and
                            // any other value is dropped.
                            if (edIndvPenaltiesCargo.getDiInd() == 'I') {
                                Penalty penalty = new Penalty();
                                penalty.setIndvId(edIndvPenaltiesCargo.getIndvId());
                                penalty.setCaseNum(caseObject.getCaseNumber());
                                penalty.setPenaltyStartDt(DateComparisons.getDate(edIndvPenaltiesCargo.getPenDisBeginDt()));
                                penalty.setPenaltyEndDt(DateComparisons.getDate(edIndvPenaltiesCargo.getPenDisEndDt()));
                                penalty.setPenaltyType(edIndvPenaltiesCargo.getProgramCd());
                                penalty.setSequenceNum(edIndvPenaltiesCargo.getNonCoopSeqNum());

                                if (edIndvPenaltiesCargo.getPenDisInd() == 'A') {
                                    penaltyList.add(penalty);
                                } else if (edIndvPenaltiesCargo.getPenDisInd() == 'I') {
                                    penaltyListForIncome.add(penalty);
                                }
                            }
                        }
                    }

                    // Each person gets newly built lists that replace the old ones, even when no
                    // row matched and the lists are empty.
                    person.setPenaltyListForPerson(penaltyList);
                    person.setPenaltyListForPersonIncome(penaltyListForIncome);
                }
            }
        }
        catch (Exception ex) {
            throw new EDBCException(EDBCException.MAJOR, this.getClass().getName(), "loadPenaltiesData", ex);
        }


    }

    /**
     * Builds each person's income transfer list from the rows with a matching individual ID. A
     * null or empty array leaves every person untouched. Failures are wrapped as EDBCException
     * code 3.
     */
    public void loadIncomeTransferData(Case caseObject, DcIncomeTransferCargo dcIncomeTransferCargoArr[], Timestamp edm, String allIndvIds) throws EDBCException {

        EDBCLogger.debug("MAEgDataBO#loadIncomeTransferData - START");

        try {
            if (dcIncomeTransferCargoArr != null && dcIncomeTransferCargoArr.length > 0) {
                for (Person person : caseObject.getPersonList()) {
                    ArrayList<IncomeTransfer> incomeTransferList = new ArrayList<IncomeTransfer>();
                    for (DcIncomeTransferCargo dcIncomeTransferCargo : dcIncomeTransferCargoArr) {
                        if (dcIncomeTransferCargo.getIndvId() == person.getPersonID()) {
                            IncomeTransfer incomeTransfer = new IncomeTransfer();
                            incomeTransfer.setIndvId(dcIncomeTransferCargo.getIndvId());
                            // Any switch value other than 'Y', including an unset one, means no
                            // hardship provision.
                            if (dcIncomeTransferCargo.getHardshipSw() == 'Y') {
                                incomeTransfer.setHardshipProvision(true);
                            } else {
                                incomeTransfer.setHardshipProvision(false);
                            }
                            incomeTransfer.setIncomeTransDate(DateComparisons.getDate(dcIncomeTransferCargo.getTransferDt()));
                            // The return date is copied only when the return switch is 'Y';
                            // otherwise it keeps the IncomeTransfer default.
                            if (dcIncomeTransferCargo.getIncomeReturnSw() == 'Y') {
                                incomeTransfer.setIncomeReturnDate(DateComparisons.getDate(dcIncomeTransferCargo.getIncomeReturnDt()));
                            }
                            // A transfer carries either a lump sum or a monthly amount, never
                            // both; a switch other than 'Y' takes the monthly path.
                            if (dcIncomeTransferCargo.getLumpSumSw() == 'Y') {
                                incomeTransfer.setLumpSumAmount(dcIncomeTransferCargo.getLumpSumAmt());
                            } else {
                                incomeTransfer.setMonthlyAmount(dcIncomeTransferCargo.getMonthlyAmt());
                            }
                            // The CST date is taken from the row's effective begin date.
                            incomeTransfer.setCstDate(DateComparisons.getDate(dcIncomeTransferCargo.getEffBeginDt()));
                            incomeTransfer.setSeqNum(dcIncomeTransferCargo.getSequenceNum());
                            // This flag is only ever set to true here; a non-'Y' value leaves the
                            // IncomeTransfer default.
                            if (dcIncomeTransferCargo.getEligMaSw() == 'Y') {
                                incomeTransfer.setOtherwiseEligibleForMa(true);
                            }
                            incomeTransferList.add(incomeTransfer);
                        }
                    }
                    // This replaces the person's list, with an empty one when no row matched.
                    person.setIncomeTransferList(incomeTransferList);
                }
            }
        }
        catch (Exception ex) {
            throw new EDBCException(EDBCException.MAJOR, this.getClass().getName(), "loadIncomeTransferData", ex);
        }


    }

    /**
     * Appends one "MR" type, "NL" category resource to resourceList for each mineral rights row
     * owned only by personID. A null cargo list adds nothing. Unlike the load methods above,
     * exceptions are not wrapped in EDBCException here.
     */
    public void loadMineralRightsResourceData(List<Resource> resourceList, long personID, Timestamp edm, long caseNum, Timestamp pgmMinMth, EligDetail eligDetailCurrentLoopObj, List<DcMineralRightsCargo> dcMinerResourcesCargoArr) throws EDBCException {
        EDBCLogger.debug("Entering MAEgDataBO#loadMineralRightsResourceData for PersonID  : " + personID);

        Timestamp lastDtOfEdm = DateComparisons.getLastDayOfDate(edm);
        Resource resource = new Resource();

        if (dcMinerResourcesCargoArr != null) {
            for (DcMineralRightsCargo dcMineralResourcesCargo : dcMinerResourcesCargoArr) {

                //Append the mineral rights only if the JointlyOwnedSw is "N".
                if (dcMineralResourcesCargo.getJointlyOwnedSw() == 'N') {
                    resource = new Resource();
                    resource.setResourcePersonID(personID);
                    resource.setResourceCategory(EnumTypes.EnumResourceCategory.valueOf("NL"));
                    resource.setResourceSeqNum(dcMineralResourcesCargo.getSequenceNum());
                    resource.setResourceAmt(dcMineralResourcesCargo.getEquityValueAmt());

                    if (Double.valueOf(dcMineralResourcesCargo.getEquityValueAmt()) == null) {
                        resource.setIsValueAmountAvailable(EnumTypes.EnumYesNo.N);
                    } else {
                        resource.setIsValueAmountAvailable(EnumTypes.EnumYesNo.Y);
                    }

                    resource.setTempResourceAmt(dcMineralResourcesCargo.getEquityValueAmt());

                    // Accessibility is set only for 'Y' or 'N'; any other value leaves the
                    // Resource default in place.
                    if (dcMineralResourcesCargo.getAccessibleSw() != 0x0 && dcMineralResourcesCargo.getAccessibleSw() == 'Y') {
                        resource.setAccessibleResource(true);
                    } else if (dcMineralResourcesCargo.getAccessibleSw() != 0x0 && dcMineralResourcesCargo.getAccessibleSw() == 'N') {
                        resource.setAccessibleResource(false);
                    }
                    resource.setResourceType(EnumTypes.EnumResourceType.valueOf("MR"));

                    // Keep this after setResourceType, because the type string passed in is read
                    // back from the resource itself.
                    populateIncomeData(resource, lastDtOfEdm, resource.getResourceType().toString(), resource.getResourceSeqNum(), personID);


                    if (dcMineralResourcesCargo.getCharacteristicCd() != null) {
                        // An unknown characteristic code throws an IllegalArgumentException from
                        // the enum valueOf, and this method does not catch it.
                        resource.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic.valueOf(dcMineralResourcesCargo.getCharacteristicCd()));
                    }
                    if (dcMineralResourcesCargo.getFinalDt() != null) {
                        // The cargo Timestamp is turned into a plain java.util.Date carrying the
                        // same millisecond value.
                        resource.setFinalPaymentDate(new java.util.Date(dcMineralResourcesCargo.getFinalDt().getTime()));
                    }
                    if (dcMineralResourcesCargo.getMineralRightsDesc() != null) {
                        resource.setResourceDescText(dcMineralResourcesCargo.getMineralRightsDesc());
                    }
                    resource.setTotalAmt(dcMineralResourcesCargo.getEquityValueAmt());
                    resource.setTemptotalAmt(dcMineralResourcesCargo.getEquityValueAmt());

                    // The conditional resource switch is set only for 'Y' or 'N' and otherwise
                    // left at its default.
                    if (dcMineralResourcesCargo.getConassistSw() == 'Y') {
                        resource.setConditionalResourceSw(true);
                    } else if (dcMineralResourcesCargo.getConassistSw() == 'N') {
                        resource.setConditionalResourceSw(false);
                    }
                    resource.setOwnedPercentage(100.0);
                    resource.setJointlyOwnedResource(false);

                    // This call receives the resource after its conditional switch, ownership and
                    // amounts have been set.
                    loadCondAsstCntr(resource, caseNum, edm, pgmMinMth, eligDetailCurrentLoopObj);

                    resource.setResourceVrfCd(dcMineralResourcesCargo.getMineralVrfCd());
                    resource.setResourceEffBeginDt(dcMineralResourcesCargo.getEffBeginDt());
                    resource.setResourceVerfReceivedDt(dcMineralResourcesCargo.getVerfReceivedDt());
                    resource.setEffectiveEndDt(dcMineralResourcesCargo.getEffEndDt());
                    // The detail reference is built from the cargo type code, the sequence number
                    // and the category name, which is "NL" here.
                    resource.setResourceDetailRef(createResourceDetailRef(dcMineralResourcesCargo.getTypeCd(),
                            dcMineralResourcesCargo.getSequenceNum(),
                            resource.getResourceCategory().toString()));

                    resource.setResourceReportDt(dcMineralResourcesCargo.getReportDt());
                    resource.setResourceDiscoveryDt(dcMineralResourcesCargo.getDiscoveryDt());

                    resource.setVclCode(EnumTypes.EnumVCLCode.V551);
                    resource.setTimelySw(EdConvertUtil.setCodeToBoolean(dcMineralResourcesCargo.getTimelySw()));

                    resource.setResInaccessibleReviewDate(dcMineralResourcesCargo.getInaccessReviewDt());
                    resource.setResInaccessibleReason(dcMineralResourcesCargo.getInaccessReason());
                    resource.setEquityValue(dcMineralResourcesCargo.getEquityValueAmt());



                    if (Double.valueOf(resource.getTotalAmt()) != null) {
                        resource.setIsTotalAmountAvailable(EnumTypes.EnumYesNo.Y);
                    } else {
                        resource.setIsTotalAmountAvailable(EnumTypes.EnumYesNo.N);
                    }
                    if (Double.valueOf(resource.getResourceAmt()) != null) {
                        resource.setIsAvailableAmountSet(EnumTypes.EnumYesNo.Y);
                    } else {
                        resource.setIsAvailableAmountSet(EnumTypes.EnumYesNo.N);
                    }
                    if (Double.valueOf(resource.getEquityValue()) != null) {
                        resource.setIsEquityValueAvailable(EnumTypes.EnumYesNo.Y);
                    } else {
                        resource.setIsEquityValueAvailable(EnumTypes.EnumYesNo.N);
                    }

                    resourceList.add(resource);
                    EDBCLogger.debug("Added mineral resource.. sequence num:: " + resource.getResourceSeqNum());
                }
            }
        }
        EDBCLogger.debug("Exiting MAEgDataBO#loadMineralRightsResourceData for PersonID  : " + personID);

    }

    /**
     * Builds one "OT" category resource per unusual property row for personID and appends it to
     * resourceList. A null cargo list adds nothing. An unknown characteristic or property type
     * code makes the enum valueOf throw an IllegalArgumentException, which leaves the method
     * unwrapped.
     */
    public void loadUnusualPropertyValueResourceData(List<Resource> resourceList, long personID, Timestamp edm,
            long caseNum, Timestamp pgmMinMth, EligDetail eligDetailCurrentLoopObj,
            List<DcUnusualPropertyValueCargo> dcUnuPropertyValueCargoArr, Case caseObject) throws EDBCException {
        EDBCLogger.debug("Entering MAEgDataBO#loadUnusualPropertyValueResourceData for PersonID  : " + personID);

        // This is computed once per call and used as the as-of date for the joint owner lookup.
        Timestamp lastDtOfEdm = DateComparisons.getLastDayOfDate(edm);
        if (dcUnuPropertyValueCargoArr != null) {
            // Unlike mineral rights, every row is turned into a resource here, whether it is
            // jointly owned or not.
            for (DcUnusualPropertyValueCargo dcUnuPropertyValueCargo : dcUnuPropertyValueCargoArr) {

                Resource resource = new Resource();
                resource.setResourcePersonID(personID);

                if (dcUnuPropertyValueCargo.getCharacteristicCd() != null) {
                    resource.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic.valueOf(dcUnuPropertyValueCargo.getCharacteristicCd()));
                }
                resource.setResourceCategory(EnumTypes.EnumResourceCategory.valueOf("OT"));
                resource.setResourceSeqNum(dcUnuPropertyValueCargo.getSequenceNum());
                resource.setEquityValue(dcUnuPropertyValueCargo.getEquityValueAmt());

                if (dcUnuPropertyValueCargo.getPropertyType() != null) {
                    resource.setResourceType(EnumTypes.EnumResourceType.valueOf(dcUnuPropertyValueCargo.getPropertyType()));
                }
                resource.setFinalPaymentDate(dcUnuPropertyValueCargo.getAssetEndDate());
                if (dcUnuPropertyValueCargo.getCharacteristicCd() != null) {
                    resource.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic.valueOf(dcUnuPropertyValueCargo.getCharacteristicCd()));
                }

                // The sellable flag is only ever set to true here; any other switch value leaves
                // the Resource default in place.
                if (dcUnuPropertyValueCargo.getAssetSaleableSw() == 'Y') {
                    resource.setResourceMarkedSellable(true);
                }

                // Accessibility defaults to true; only an explicit 'Y' on the unavailable switch
                // marks the property inaccessible.
                if (dcUnuPropertyValueCargo.getAssetUnavailableSw() == 'Y') {
                    resource.setAccessibleResource(false);
                } else {
                    resource.setAccessibleResource(true);
                }

                resource.setResourceVrfCd(dcUnuPropertyValueCargo.getVerificationCd());
                resource.setResourceEffBeginDt(dcUnuPropertyValueCargo.getEffBeginDt());
                resource.setResourceVerfReceivedDt(dcUnuPropertyValueCargo.getVerfReceivedDt());
                resource.setEffectiveEndDt(dcUnuPropertyValueCargo.getEffEndDt());
                resource.setResourceDetailRef(createResourceDetailRef(dcUnuPropertyValueCargo.getPropertyType(),
                        dcUnuPropertyValueCargo.getSequenceNum(),
                        resource.getResourceCategory().toString()));
                resource.setResourceReportDt(dcUnuPropertyValueCargo.getReportDt());
                resource.setResourceDiscoveryDt(dcUnuPropertyValueCargo.getDiscoveryDt());

                resource.setVclCode(EnumTypes.EnumVCLCode.V042);
                resource.setTimelySw(EdConvertUtil.setCodeToBoolean(dcUnuPropertyValueCargo.getTimelySw()));

                resource.setResourceDescText(dcUnuPropertyValueCargo.getResourceDescTxt());

                resource.setFairMarketValue(dcUnuPropertyValueCargo.getFairMktValAmt());
                resource.setMonthlyNetIncome(dcUnuPropertyValueCargo.getTotMthlyNetIncomeAmt());

                // Good faith is recorded only for 'Y' or 'N'; any other value leaves it unset.
                if (dcUnuPropertyValueCargo.getGoodFaithSw() == 'Y') {
                    resource.setGoodFaithEffortToSell(EnumTypes.EnumYesNo.Y);
                } else if (dcUnuPropertyValueCargo.getGoodFaithSw() == 'N') {
                    resource.setGoodFaithEffortToSell(EnumTypes.EnumYesNo.N);
                }
                resource.setCostBasisAmount(dcUnuPropertyValueCargo.getCostBasisValueAmt());
                resource.setFaceValue(dcUnuPropertyValueCargo.getFaceValueAmt());
                resource.setCashSurrenderValue(dcUnuPropertyValueCargo.getCashSurrenderValueAmt());

                // Jointly owned rows load their other owners from the "OR" data for the end of the
                // month. The primary's equity value is passed in, so the equity value must already
                // be set before this point. Rows that are not joint are owned outright at 100%.
                if ('Y' == dcUnuPropertyValueCargo.getJointlyOwnedSw()) {
                    resource.setJointlyOwnedResource(true);
                    //populate other joint owners
                    populateOtherJointOwners(resource, personID, dcUnuPropertyValueCargo.getSequenceNum(), "OR",
                            lastDtOfEdm, resource.getEquityValue());
                } else {
                    resource.setJointlyOwnedResource(false);
                    resource.setOwnedPercentage(100.0);
                }

                // Each person in the case gets a resource entry, filled in with their share when they are another joint owner
                if (resource.getJointOwners() != null) {
                    if (!resource.getJointOwners().isEmpty()) {
                        for (Person person : caseObject.getPersonList()) {
                            Resource resource1 = new Resource();
                            for (JointOwner jointOwner : resource.getJointOwners()) {
                                // The second test leaves out the resource's own person, who is
                                // already covered by the entry added to resourceList. Only the
                                // other joint owners who are also persons in this case get their
                                // fields filled here. If one person matched more than one joint
                                // owner, the later match would overwrite the same resource1.
                                if (person.getPersonID() == jointOwner.getPersonID() && jointOwner.getPersonID() != resource.getResourcePersonID()) {
                                    resource1.setResourcePersonID(jointOwner.getPersonID());
                                    if (dcUnuPropertyValueCargo.getCharacteristicCd() != null) {
                                        resource1.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic.valueOf(dcUnuPropertyValueCargo.getCharacteristicCd()));
                                    }
                                    resource1.setResourceCategory(EnumTypes.EnumResourceCategory.valueOf("OT"));
                                    resource1.setResourceSeqNum(dcUnuPropertyValueCargo.getSequenceNum());
                                    resource1.setEquityValue(dcUnuPropertyValueCargo.getEquityValueAmt());

                                    if (dcUnuPropertyValueCargo.getPropertyType() != null) {
                                        resource1.setResourceType(EnumTypes.EnumResourceType.valueOf(dcUnuPropertyValueCargo.getPropertyType()));
                                    }
                                    resource1.setFinalPaymentDate(dcUnuPropertyValueCargo.getFinalDt());
                                    if (dcUnuPropertyValueCargo.getCharacteristicCd() != null) {
                                        resource1.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic.valueOf(dcUnuPropertyValueCargo.getCharacteristicCd()));
                                    }

                                    if (dcUnuPropertyValueCargo.getAssetSaleableSw() == 'Y') {
                                        resource1.setResourceMarkedSellable(true);
                                    }

                                    if (dcUnuPropertyValueCargo.getAssetUnavailableSw() == 'Y') {
                                        resource1.setAccessibleResource(false);
                                    } else {
                                        resource1.setAccessibleResource(true);
                                    }

                                    resource1.setResourceVrfCd(dcUnuPropertyValueCargo.getVerificationCd());
                                    resource1.setResourceEffBeginDt(dcUnuPropertyValueCargo.getEffBeginDt());
                                    resource1.setResourceVerfReceivedDt(dcUnuPropertyValueCargo.getVerfReceivedDt());
                                    resource1.setEffectiveEndDt(dcUnuPropertyValueCargo.getEffEndDt());
                                    resource1.setResourceDetailRef(createResourceDetailRef(dcUnuPropertyValueCargo.getPropertyType(),
                                            dcUnuPropertyValueCargo.getSequenceNum(),
                                            resource1.getResourceCategory().toString()));
                                    resource1.setResourceReportDt(dcUnuPropertyValueCargo.getReportDt());


                                    resource1.setResourceDescText(dcUnuPropertyValueCargo.getResourceDescTxt());

                                    resource1.setResourceDiscoveryDt(dcUnuPropertyValueCargo.getDiscoveryDt());

                                    resource1.setVclCode(EnumTypes.EnumVCLCode.V042);
                                    resource1.setTimelySw(EdConvertUtil.setCodeToBoolean(dcUnuPropertyValueCargo.getTimelySw()));

                                    resource1.setFairMarketValue(dcUnuPropertyValueCargo.getFairMktValAmt());
                                    resource1.setMonthlyNetIncome(dcUnuPropertyValueCargo.getTotMthlyNetIncomeAmt());

                                    if (dcUnuPropertyValueCargo.getGoodFaithSw() == 'Y') {
                                        resource1.setGoodFaithEffortToSell(EnumTypes.EnumYesNo.Y);
                                    } else if (dcUnuPropertyValueCargo.getGoodFaithSw() == 'N') {
                                        resource1.setGoodFaithEffortToSell(EnumTypes.EnumYesNo.N);
                                    }
                                    resource1.setCostBasisAmount(dcUnuPropertyValueCargo.getCostBasisValueAmt());
                                    resource1.setFaceValue(dcUnuPropertyValueCargo.getFaceValueAmt());
                                    resource1.setCashSurrenderValue(dcUnuPropertyValueCargo.getCashSurrenderValueAmt());

                                    // The copy for a joint owner carries that owner's share, while
                                    // the primary resource keeps whatever populateOtherJointOwners
                                    // set for it.
                                    resource1.setOwnedPercentage(jointOwner.getShareOfAssetPercent());

                                    resource1.setJointlyOwnedResource(true);
                                    // The owner copy is given the same joint owner list that the
                                    // primary resource holds.
                                    resource1.setJointOwners(resource.getJointOwners());
                                }
                            }
                            // This entry goes straight onto the person's own resource list, not
                            // onto the resourceList passed in, which only ever receives the
                            // primary resource.
                            person.getResourceList().add(resource1);
                        }
                    }
                }

                resourceList.add(resource);
                EDBCLogger.debug("Added Unusual Property resource.. sequence num:: " + resource.getResourceSeqNum());
            }
        }
        EDBCLogger.debug("Exiting MAEgDataBO#loadUnusualPropertyValueResourceData for PersonID  : " + personID);
    }
}
