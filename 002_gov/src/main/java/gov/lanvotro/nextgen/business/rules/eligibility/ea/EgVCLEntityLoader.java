package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.NonFinData;
import com.ixbevia.IE.vos.Person;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EdConvertUtil;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import com.ixbevia.IE.vos.Verification;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.StringUtils;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.util.List;
import com.ixbevia.IE.vos.DateUtilities;
import com.ixbevia.IE.vos.Income;
import com.ixbevia.IE.vos.IncomePayExpense;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmpPaymentExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpBusRecCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScheduleExpCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpScheduleExpCollection;
import gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPartyResCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcImmunizationsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcNewBornCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import com.ixbevia.IE.vos.Expense;
import com.ixbevia.IE.vos.Resource;
import gov.lanvotro.nextgen.common.cargo.custom.DcDependCareDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvEmpServExemptionCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherStateBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnusualPropertyValueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcVehiclesCargo;
import com.ixbevia.IE.vos.CaseProfileVCL;
import com.ixbevia.IE.vos.ExpensePayment;
import gov.lanvotro.nextgen.common.bo.DcCasesBO;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcShelterDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportDedPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportDeductionsCargo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import java.util.Iterator;
import java.util.Set;
import com.ixbevia.IE.vos.Case;
import gov.lanvotro.nextgen.common.cargo.custom.DcAdditionalExpenseDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAbawdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSnapEtServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUtilityDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcActivityScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAuthRepCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCcNeedsScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiheapCargo;

/**
 * Builds the non-financial verification records of one individual from the cargo maps held by
 * dataBO and sets the related flags on a Person. The individual is picked by lIndvId, which is
 * used as a Long key into those maps.
 *
 * Reads self-employment, disability, alien and individual cargo and turns them into
 * non-financial data records attached to a person.
 *
 * Loads relationship, third-party, newborn, immunization, education and pregnancy
 * records into the non-financial data of a person.
 *
 * Copies cargo records for the individual in lIndvId from dataBO onto Person, Resource and Expense
 * objects, one populate method per record kind.
 *
 * Builds Expense and CaseProfileVCL records from DC cargo. Lookups go through dataBO, the case
 * profile comes from dataHandler, and edm is the reference date for matching payments.
 *
 * Every populate method reads its cargo from dataBO, keyed by lIndvId, and appends to the person's
 * existing non-fin list rather than replacing it. Calling a method twice for the same person adds
 * a second record.
 *
 * Builds NonFinData verification records for a Person from the cargo maps held by dataBO, which
 * are keyed either by lIndvId or by the case number.
 */
public class EgVCLEntityLoader {

	/**
	 * Holds the DataBO to class
	 */
	private EgDataBO dataBO;


	/**
	 * Holds the value of the individual's primary key
	 *
     * This is the individual every populate method looks up in the data maps. The Person argument
     * only supplies dates and receives the results; it does not choose the individual.
	 *
     * Id of the person being loaded. It is the key into every map, and in the relationship loader
     * it must also equal the entry's own id.
	 *
     * Key for every dataBO map lookup below, boxed as a Long; dataBO and this id must be set
     * before any populate method that reads dataBO runs.
	 *
	 * Boxed to Long for every map lookup, so the maps must be keyed by Long. A key of another
	 * numeric type would not match and the lookup would return null.
	 */
	private long lIndvId;

	public void populateDcLivingArrangements(Person person)
	throws EDBCException {

		ArrayList<NonFinData> nonFinDatas = new ArrayList<NonFinData>();
		Map dcIndvLivArgHm = dataBO.getHmDcIndvLivingArngmnts();
		DcIndvLivingArngmntsCargo dcIndvLivArg = null;
		if (dcIndvLivArgHm != null) {
			// A null map or no entry for this individual returns below without touching the
			// person.
			dcIndvLivArg = (DcIndvLivingArngmntsCargo) dcIndvLivArgHm.get
			(new Long(lIndvId));
		}
		if (dcIndvLivArg == null) {
			return;
		}


		//1.Domicile
		NonFinData domicile =new NonFinData() ;
		domicile.setNonFinIndvId(dcIndvLivArg.getIndvId());

		String nonFinDetailRefDomicile = null;
		nonFinDetailRefDomicile = createNFDetailRef("DOMICILE", dcIndvLivArg.getIndvId()).toLowerCase(Locale.getDefault()).trim();
		if(nonFinDetailRefDomicile!=null){
			domicile.setNonFinDetailRef(nonFinDetailRefDomicile);
		}

		// Optional fields are copied only when present, so a missing date leaves the new record's
		// default.
		if (dcIndvLivArg.getEffBeginDt() != null)	{
			domicile.setEffectiveBeginDt(dcIndvLivArg.getEffBeginDt());
		}
		if (dcIndvLivArg.getEffEndDt() != null)	{
			domicile.setEffectiveEndDt(dcIndvLivArg.getEffEndDt());
		}

		if (dcIndvLivArg.getReportDt() != null)	{
			domicile.setNonFinReportDt(dcIndvLivArg.getReportDt());
		}
		if (dcIndvLivArg.getVerfReceivedDt() != null)	{
			domicile.setNonFinVerfReceivedDt(dcIndvLivArg.getVerfReceivedDt());
		}
		if (dcIndvLivArg.getDiscoveryDt() != null)	{
			domicile.setNonFinDiscoveryDt(dcIndvLivArg.getDiscoveryDt());
		}
		if (dcIndvLivArg.getMinorParentTanfVrfCd() != null) {
			domicile.setNonFinVrfCd(dcIndvLivArg.getMinorParentTanfVrfCd());
		}
		domicile.setNonFinDataType("domicile".toLowerCase(Locale.getDefault()).trim());
		domicile.setTimelySw(EdConvertUtil.setCodeToBoolean(dcIndvLivArg.getTimelySw()));

		nonFinDatas.add(domicile);

		//2.Living Arrangement
		NonFinData la =new NonFinData() ;
		la.setNonFinIndvId(dcIndvLivArg.getIndvId());

		String nonFinDetailRefLA = null;
		nonFinDetailRefLA = createNFDetailRef("LA", dcIndvLivArg.getIndvId()).toLowerCase(Locale.getDefault()).trim();
		if(nonFinDetailRefLA!=null)	{
				la.setNonFinDetailRef(nonFinDetailRefLA);
		}

		if (dcIndvLivArg.getEffBeginDt() != null) {
			la.setEffectiveBeginDt(dcIndvLivArg.getEffBeginDt());
		}
		if (dcIndvLivArg.getEffEndDt() != null) {
			la.setEffectiveEndDt(dcIndvLivArg.getEffEndDt());
		}

		if (dcIndvLivArg.getReportDt() != null) {
			la.setNonFinReportDt(dcIndvLivArg.getReportDt());
		}
		if (dcIndvLivArg.getVerfReceivedDt() != null) {
			la.setNonFinVerfReceivedDt(dcIndvLivArg.getVerfReceivedDt());
		}
		if (dcIndvLivArg.getDiscoveryDt() != null) {
			la.setNonFinDiscoveryDt(dcIndvLivArg.getDiscoveryDt());
		}
		if (dcIndvLivArg.getMinorParentTanfVrfCd() != null)	{
			la.setNonFinVrfCd(dcIndvLivArg.getMinorParentTanfVrfCd());
		}
		la.setNonFinDataType("livingarrangement".toLowerCase(Locale.getDefault()).trim());
		la.setTimelySw(EdConvertUtil.setCodeToBoolean(dcIndvLivArg.getTimelySw()));
		nonFinDatas.add(la);

		//3.InstitStatus
		if (null != dcIndvLivArg.getLaTypeOtCd() && dcIndvLivArg.getLaTypeOtCd().trim().equalsIgnoreCase("NF")) {
			NonFinData inststatus =new NonFinData() ;
			inststatus.setNonFinIndvId(dcIndvLivArg.getIndvId());

			String nonFinDetailRefInstStatus = null;
			nonFinDetailRefInstStatus = createNFDetailRef("INSTITSTATUS", dcIndvLivArg.getIndvId()).toLowerCase(Locale.getDefault()).trim();
			if(nonFinDetailRefInstStatus!=null)	{
					inststatus.setNonFinDetailRef(nonFinDetailRefInstStatus);
			}

			if (dcIndvLivArg.getEffBeginDt() != null) {
				inststatus.setEffectiveBeginDt(dcIndvLivArg.getEffBeginDt());
			}
			if (dcIndvLivArg.getEffEndDt() != null) {
				inststatus.setEffectiveEndDt(dcIndvLivArg.getEffEndDt());
			}

			if (dcIndvLivArg.getReportDt() != null) {
				inststatus.setNonFinReportDt(dcIndvLivArg.getReportDt());
			}
			if (dcIndvLivArg.getVerfReceivedDt() != null) {
				inststatus.setNonFinVerfReceivedDt(dcIndvLivArg.getVerfReceivedDt());
			}
			if (dcIndvLivArg.getDiscoveryDt() != null) {
				inststatus.setNonFinDiscoveryDt(dcIndvLivArg.getDiscoveryDt());
			}
			if (dcIndvLivArg.getMinorParentTanfVrfCd() != null) {
				inststatus.setNonFinVrfCd(dcIndvLivArg.getMinorParentTanfVrfCd());
			}
			inststatus.setNonFinDataType("institstatus".toLowerCase(Locale.getDefault()).trim());
			inststatus.setTimelySw(EdConvertUtil.setCodeToBoolean(dcIndvLivArg.getTimelySw()));
			nonFinDatas.add(inststatus);
		}
		// Appends to any list already on the person so records added by the other populate methods
		// are kept; with no list yet, this method's list becomes the person's list.
		if (person.getNonFinDataList() != null) {
			person.getNonFinDataList().addAll(nonFinDatas);
		}
		else {
			person.setNonFinDataList(nonFinDatas);
		}
	}




	public void populateDcIndvEmpServiceExemption(Person person)  throws EDBCException {



	ArrayList<NonFinData> nonFinDatas = new ArrayList<NonFinData>() ;
	Map dcDcIndvEmpServExempHm = dataBO.getHmDcIndvEmpServExemption();
	DcIndvEmpServExemptionCargo dcIndvEmpServExemp = null;
	if(dcDcIndvEmpServExempHm != null)
		dcIndvEmpServExemp = (DcIndvEmpServExemptionCargo)(dcDcIndvEmpServExempHm.get(new Long(lIndvId)));
	if (dcIndvEmpServExemp == null) return;

	// Exact, case-sensitive match on 'Y'. On any other value nothing is added, but a person with
	// no list still gets an empty one set below.
	if(dcIndvEmpServExemp.getChoicesExemptReqSw()=='Y')
	{


			NonFinData choicesExemption =new NonFinData() ;
			choicesExemption.setNonFinIndvId(dcIndvEmpServExemp.getIndvId());

			String nonFinDetailRefChoicesExemp = null;
			nonFinDetailRefChoicesExemp = createNFDetailRef("ChoicesExemption", dcIndvEmpServExemp.getIndvId()).toLowerCase(Locale.getDefault()).trim();
			if(nonFinDetailRefChoicesExemp!=null)
			{
					choicesExemption.setNonFinDetailRef(nonFinDetailRefChoicesExemp);
			}

			if (dcIndvEmpServExemp.getEffBeginDt() != null)
			{
				choicesExemption.setEffectiveBeginDt(dcIndvEmpServExemp.getEffBeginDt());
			}
			if (dcIndvEmpServExemp.getEffEndDt() != null)
			{
				choicesExemption.setEffectiveEndDt(dcIndvEmpServExemp.getEffEndDt());
			}

			if (dcIndvEmpServExemp.getReportDt() != null)
			{
				choicesExemption.setNonFinReportDt(dcIndvEmpServExemp.getReportDt());
			}
			if (dcIndvEmpServExemp.getVerfReceivedDt() != null)
			{
				choicesExemption.setNonFinVerfReceivedDt(dcIndvEmpServExemp.getVerfReceivedDt());
			}
			if (dcIndvEmpServExemp.getDiscoveryDt() != null)
			{
				choicesExemption.setNonFinDiscoveryDt(dcIndvEmpServExemp.getDiscoveryDt());
			}
			if (dcIndvEmpServExemp.getChoicesExempReasonVrfCd() != null)
			{
				choicesExemption.setNonFinVrfCd(dcIndvEmpServExemp.getChoicesExempReasonVrfCd());
			}
			choicesExemption.setNonFinDataType("institstatus".toLowerCase(Locale.getDefault()).trim());
			choicesExemption.setTimelySw(EdConvertUtil.setCodeToBoolean(dcIndvEmpServExemp.getTimelySw()));
			nonFinDatas.add(choicesExemption);
	 }

		if (person.getNonFinDataList() != null) {
			person.getNonFinDataList().addAll(nonFinDatas);
		}
		else {
			person.setNonFinDataList(nonFinDatas);
		}

	}

	public void populateDcOtherStateBenefits(Person person) throws EDBCException
	{
		ArrayList<NonFinData> nonFinDatas = new ArrayList<NonFinData>() ;
		Map dcOtherStateBenefitsHm = dataBO.getHmDcOtherStateBenefits();
		DcOtherStateBenefitsCargo dcOtherStateBenefitsCargo = null;
		if(dcOtherStateBenefitsHm != null)
			dcOtherStateBenefitsCargo = (DcOtherStateBenefitsCargo)(dcOtherStateBenefitsHm.get(new Long(lIndvId)));
		if (dcOtherStateBenefitsCargo == null) return;

			NonFinData dcOtherStateBenefits =new NonFinData() ;
			dcOtherStateBenefits.setNonFinIndvId(dcOtherStateBenefitsCargo.getIndvId());

			String nonFinDetailRefOthrSt = null;
			nonFinDetailRefOthrSt = createNFDetailRef("otherStateBenefits", dcOtherStateBenefitsCargo.getIndvId()).toLowerCase(Locale.getDefault()).trim();
			if(nonFinDetailRefOthrSt!=null)
			{
					dcOtherStateBenefits.setNonFinDetailRef(nonFinDetailRefOthrSt);
			}

			// Benefit begin and end dates serve as this record's effective dates.
			if (dcOtherStateBenefitsCargo.getBenefitBeginDt() != null)
			{
				dcOtherStateBenefits.setEffectiveBeginDt(dcOtherStateBenefitsCargo.getBenefitBeginDt());
			}
			if (dcOtherStateBenefitsCargo.getBenefitEndDt() != null)
			{
				dcOtherStateBenefits.setEffectiveEndDt(dcOtherStateBenefitsCargo.getBenefitEndDt());
			}

			if (dcOtherStateBenefitsCargo.getReportDt() != null)
			{
				dcOtherStateBenefits.setNonFinReportDt(dcOtherStateBenefitsCargo.getReportDt());
			}
			if (dcOtherStateBenefitsCargo.getVerfReceivedDt() != null)
			{
				dcOtherStateBenefits.setNonFinVerfReceivedDt(dcOtherStateBenefitsCargo.getVerfReceivedDt());
			}
			if (dcOtherStateBenefitsCargo.getDiscoveryDt() != null)
			{
				dcOtherStateBenefits.setNonFinDiscoveryDt(dcOtherStateBenefitsCargo.getDiscoveryDt());
			}
			if (dcOtherStateBenefitsCargo.getVerificationCd() != null)
			{
				dcOtherStateBenefits.setNonFinVrfCd(dcOtherStateBenefitsCargo.getVerificationCd());
			}
			dcOtherStateBenefits.setNonFinDataType("otherStateBenefits".toLowerCase(Locale.getDefault()).trim());
			dcOtherStateBenefits.setTimelySw(EdConvertUtil.setCodeToBoolean(dcOtherStateBenefitsCargo.getTimelySw()));
			nonFinDatas.add(dcOtherStateBenefits);

			if (person.getNonFinDataList() != null) {
				person.getNonFinDataList().addAll(nonFinDatas);
			}
			else {
				person.setNonFinDataList(nonFinDatas);
			}
	}
	public void populateDcIndvHHMovedStatus(Person person) throws EDBCException{



	}
	/**
	 * Fills the given resource from one liquid resource record; the "lq" category goes into the
	 * detail reference.
	 */
	public void populateLiquid(Resource resource, DcLiquidResourcesCargo dcLiquid) 	throws Exception {

		String sTypeCd = null;
		long seqNum = 0;
		String rscat="lq";

		// check the record status
		if(isVCLRecordInvalid(dcLiquid.getFinalDt()))
			return;

				// Null source fields are skipped, so values already on the resource are kept
				// rather than cleared.
				if(dcLiquid.getResourceVrfCd()!=null)
					resource.setResourceVrfCd(dcLiquid.getResourceVrfCd());
		
				// Only 'Y' and 'N' are mapped; any other switch value leaves the jointly owned
				// setting as it was.
				if (dcLiquid.getJointlyOwnedSw() == 'Y') {
					resource.setJointlyOwnedResource(EnumTypes.EnumYesNo.Y);
					}
				if (dcLiquid.getJointlyOwnedSw() == 'N') {
					resource.setJointlyOwnedResource(EnumTypes.EnumYesNo.N);
				}
				if (dcLiquid.getReportDt() != null)
					resource.setResourceReportDt(dcLiquid.getReportDt());
				if (dcLiquid.getDiscoveryDt() != null)
					resource.setResourceDiscoveryDt(dcLiquid.getDiscoveryDt());
				if (dcLiquid.getVerfReceivedDt() != null)
					resource.setResourceVerfReceivedDt(dcLiquid.getVerfReceivedDt());
				if (dcLiquid.getEffEndDt() != null)
					resource.setResourceEndDate(dcLiquid.getEffEndDt());

				resource.setResourcePersonID(dcLiquid.getIndvId());

				sTypeCd = null;
				// A missing type code still yields a usable reference by writing "empty" in the
				// type slot, while the resource type stays unset.
				if(dcLiquid.getTypeCd()!=null)
					sTypeCd = dcLiquid.getTypeCd().toLowerCase().trim();
				else
					sTypeCd = "empty";

				if(dcLiquid.getTypeCd()!=null)	{
					// valueOf takes the raw, untrimmed code and matches constant names exactly; a
					// code with no matching constant throws IllegalArgumentException after the
					// fields above are set but before the detail reference and timely switch are.
					resource.setResourceType(EnumTypes.EnumResourceType.valueOf(dcLiquid.getTypeCd()));
				}

				seqNum = dcLiquid.getSequenceNum();
				String resDetailRef = null;
				resDetailRef = createResourceDetailRef(sTypeCd,seqNum,rscat);
				if(resDetailRef!=null)
					resource.setRscDetailRef(resDetailRef.toLowerCase().trim());


				resource.setTimelySw(EdConvertUtil.setCodeToBoolean(dcLiquid.getTimelySw()));
	}


	/**
	 * Same mapping as populateLiquid for a vehicle record, with category "vh" and the type
	 * verification code as the resource verification code.
	 */
	public void populateVehicle(Resource resource, DcVehiclesCargo dcVehicles) 	throws Exception {

		String sTypeCd = null;
		long seqNum = 0;
		String rscat="vh";

		// check the record status
		if(isVCLRecordInvalid(dcVehicles.getFinalDt()))
			return;

				if(dcVehicles.getTypeVrfCd()!=null)
					resource.setResourceVrfCd(dcVehicles.getTypeVrfCd());
				
				if (dcVehicles.getReportDt() != null)
					resource.setResourceReportDt(dcVehicles.getReportDt());
				if (dcVehicles.getDiscoveryDt() != null)
					resource.setResourceDiscoveryDt(dcVehicles.getDiscoveryDt());
				if (dcVehicles.getVerfReceivedDt() != null)
					resource.setResourceVerfReceivedDt(dcVehicles.getVerfReceivedDt());
				if (dcVehicles.getEffEndDt() != null)
					resource.setResourceEndDate(dcVehicles.getEffEndDt());

				resource.setResourcePersonID(dcVehicles.getIndvId());

				sTypeCd = null;
				if(dcVehicles.getTypeCd()!=null)
					sTypeCd = dcVehicles.getTypeCd().toLowerCase().trim();
				else
					sTypeCd = "empty";

				if(dcVehicles.getTypeCd()!=null)	{
					resource.setResourceType(EnumTypes.EnumResourceType.valueOf(dcVehicles.getTypeCd()));
				}

				seqNum = dcVehicles.getSequenceNum();
				String resDetailRef = null;
				resDetailRef = createResourceDetailRef(sTypeCd,seqNum,rscat);
				if(resDetailRef!=null)
					resource.setRscDetailRef(resDetailRef.toLowerCase().trim());


				resource.setTimelySw(EdConvertUtil.setCodeToBoolean(dcVehicles.getTimelySw()));
	}

	/**
	 * Same mapping as populateLiquid for an unusual property record, with category "or" and the
	 * property type standing in as the type code.
	 */
	public void populateUnusualPropertyValue(Resource resource, DcUnusualPropertyValueCargo dcUnusualProperty) 	throws Exception {

		String sTypeCd = null;
		long seqNum = 0;
		String rscat="or";

		// check the record status
		if(isVCLRecordInvalid(dcUnusualProperty.getFinalDt()))
			return;

				if(dcUnusualProperty.getVerificationCd()!=null)
					resource.setResourceVrfCd(dcUnusualProperty.getVerificationCd());
				
				if (dcUnusualProperty.getReportDt() != null)
					resource.setResourceReportDt(dcUnusualProperty.getReportDt());
				if (dcUnusualProperty.getDiscoveryDt() != null)
					resource.setResourceDiscoveryDt(dcUnusualProperty.getDiscoveryDt());
				if (dcUnusualProperty.getVerfReceivedDt() != null)
					resource.setResourceVerfReceivedDt(dcUnusualProperty.getVerfReceivedDt());
				if (dcUnusualProperty.getEffEndDt() != null)
					resource.setResourceEndDate(dcUnusualProperty.getEffEndDt());

				resource.setResourcePersonID(dcUnusualProperty.getIndvId());

				sTypeCd = null;
				if(dcUnusualProperty.getPropertyType()!=null)
					sTypeCd = dcUnusualProperty.getPropertyType().toLowerCase().trim();
				else
					sTypeCd = "empty";

				if(dcUnusualProperty.getPropertyType()!=null)	{
					resource.setResourceType(EnumTypes.EnumResourceType.valueOf(dcUnusualProperty.getPropertyType()));
				}

				seqNum = dcUnusualProperty.getSequenceNum();
				String resDetailRef = null;
				resDetailRef = createResourceDetailRef(sTypeCd,seqNum,rscat);
				resource.setRscDetailRef(resDetailRef.toLowerCase().trim());
				resource.setTimelySw(EdConvertUtil.setCodeToBoolean(dcUnusualProperty.getTimelySw()));
	}



	/**
	 * Builds "res;<category>;<type>;<sequence>", for example type "ab", sequence 3 and category
	 * "lq" give "res;lq;ab;3". The type passes through as given, so callers lower-case and trim it
	 * first.
	 */
	private String createResourceDetailRef (String sTypeCd, long seqNum, String rscat)	{

		String sDelimiter = ";";
		String sDataSource = "res";

		StringBuffer sbResourceDetailRef = new StringBuffer();
		sbResourceDetailRef.append(sDataSource);
		sbResourceDetailRef.append(sDelimiter);
		sbResourceDetailRef.append(rscat);//Resource category
		sbResourceDetailRef.append(sDelimiter);
		sbResourceDetailRef.append(sTypeCd);//Resource Type
		sbResourceDetailRef.append(sDelimiter);
		sbResourceDetailRef.append(seqNum);//Sequence Number
		return sbResourceDetailRef.toString();
	}


	/**
	 * Fills and returns the same expense object that was passed in; no new object is created.
	 */
	public Expense populateDepCareVerification(Expense expense,	DcDependCareDeductionsCargo dcDepCareCargo)
		throws EDBCException{

				expense.setExpenseIndvId(dcDepCareCargo.getIndvId());
				if (dcDepCareCargo.getEffBeginDt() != null) {
					expense.setExpenseEffBeginDt(dcDepCareCargo.getEffBeginDt());
				}
				if (dcDepCareCargo.getEffEndDt() != null) {
					expense.setExpenseEffEndDt(dcDepCareCargo.getEffEndDt());
				}
				// The report date goes to both report date fields on the expense.
				if (dcDepCareCargo.getReportDt() != null) {
					expense.setReportDate(dcDepCareCargo.getReportDt());
					expense.setExpenseReportDt(dcDepCareCargo.getReportDt());
				}
				
				if (dcDepCareCargo.getDiscoveryDt() != null) {
					expense.setExpenseDiscoveryDt(dcDepCareCargo.getDiscoveryDt());
				}
				if (dcDepCareCargo.getVerfReceivedDt() != null) {
					expense.setExpenseVerfReceivedDt(dcDepCareCargo.getVerfReceivedDt());
				}

				// create persistence reference for the Expense Record
				String sTypeCd = null;
				// A missing dependent care type is written as "empty" in the reference.
				if(dcDepCareCargo.getDependentCareTypeCd()!=null)
					sTypeCd = dcDepCareCargo.getDependentCareTypeCd().toLowerCase().trim();
				else
					sTypeCd = "empty";

				long seqNum = dcDepCareCargo.getSequenceNum();
				String deductionDetailRef = null;
				// The expense must already carry a category, since its toString is called here.
				deductionDetailRef = createDeductionDetailRef(sTypeCd,seqNum,expense.getExpenseCategory().toString());
				if(deductionDetailRef!=null)
				expense.setExpenseDetailRef(deductionDetailRef);


				expense.setTimelySw(EdConvertUtil.setCodeToBoolean(dcDepCareCargo.getTimelySw()));
				// set verification code
				if (dcDepCareCargo.getDependentCareVrfCd() != null)
					expense.setExpenseVrfCd(dcDepCareCargo.getDependentCareVrfCd());
				return expense;

	}

    /**
     * Builds non-financial records from the relationship entries stored for lIndvId and appends
     * them to the person's list.
     */
    public void populateDcRelationShips(Person oPersonCgo) throws EDBCException {
        ArrayList<NonFinData> alNonFinDatas = new ArrayList<NonFinData>();
        Map hmRelationshipsCgo = dataBO.getHmDcRelationships();
        DcRelationshipsCargo[] arrRelationshipsCargo = null;
        if (hmRelationshipsCgo != null) {
            // The lookup boxes the id as Long, so an entry stored under an Integer key would not
            // be found.
            arrRelationshipsCargo = (DcRelationshipsCargo[]) hmRelationshipsCgo
                    .get(new Long(lIndvId));
        }
        // A missing map, a missing key or an empty array leaves the person's list untouched.
        if (arrRelationshipsCargo != null && arrRelationshipsCargo.length > 0) {
            NonFinData oNonFinData = null;
            NonFinData oPrepAndPurSepData = null;
            StringBuffer sDetailRef = null;
            for (DcRelationshipsCargo oCgoObj : arrRelationshipsCargo) {
                oNonFinData = new NonFinData();
                oPrepAndPurSepData = new NonFinData();
                // Each entry can yield up to three records: the relation record, a PREPANDPURTG
                // record (V992) and a PREPANDPURSEP record (V985). Each block checks the
                // individual id on its own, so an entry for another person yields nothing.
                if (lIndvId == oCgoObj.getIndvId()) {
                    oNonFinData.setNonFinIndvId(oCgoObj.getIndvId());
                    oNonFinData.setRefIndvId(oCgoObj.getRefIndvId());
                    sDetailRef = new StringBuffer();
                    sDetailRef.append("REL");
                    sDetailRef.append(";");
                    sDetailRef.append(oCgoObj.getRefIndvId());
                    String nonFinDetailRefRel = null;
                    nonFinDetailRefRel = createNFDetailRef("relation".toUpperCase(),
                            oCgoObj.getIndvId()).toLowerCase(Locale.getDefault()).trim();
                    if (nonFinDetailRefRel != null) {
                        oNonFinData.setNonFinDetailRef(nonFinDetailRefRel);
                    }
                    if (oCgoObj.getEffBeginDt() != null) {
                        // The date is copied into a new Date here, so the record is not handed the
                        // cargo's own instance.
                        oNonFinData.setEffectiveBeginDt(new Date(oCgoObj.getEffBeginDt().getTime()));
                    }
                    if (oCgoObj.getEffEndDt() != null) {
                        oNonFinData.setEffectiveEndDt(new Date(oCgoObj.getEffEndDt().getTime()));
                    }
                    if (oCgoObj.getVerfReceivedDt() != null) {
                        oNonFinData.setNonFinVerfReceivedDt(new Date(oCgoObj.getVerfReceivedDt().getTime()));
                    }
                    if (oCgoObj.getRelationshipVrfCd() != null) {
                        oNonFinData.setNonFinVrfCd(oCgoObj.getRelationshipVrfCd());
                    }
                    if (oCgoObj.getReportDt() != null) {
                        oNonFinData.setNonFinReportDt(new Date(oCgoObj.getReportDt().getTime()));
                    }
                    if (oCgoObj.getDiscoveryDt() != null) {
                        oNonFinData.setNonFinDiscoveryDt(new Date(oCgoObj.getDiscoveryDt().getTime()));
                    }
                    if (oCgoObj.getRelationshipTypeCd() != null) {
                        oNonFinData.setRelationshipTypeCd(EnumTypes.EnumRelationshipType
                                .valueOf(oCgoObj.getRelationshipTypeCd()));
                    }
                    oNonFinData.setVclCode(EnumTypes.EnumVCLCode.V020);
                    oNonFinData.setTimelySw(EdConvertUtil.setCodeToBoolean(oCgoObj.getTimelySw()));
                    oNonFinData.setNonFinDataType("Relation".toLowerCase(
                            Locale.getDefault()).trim());
                    String programCodeVRF = null;
                    // The program code must be non-null here, or equals throws before any record
                    // of this entry is added.
                    if (dataBO.getProgramCode().equals("TF")) {
                        programCodeVRF = "TANFSW";
                    } else if (dataBO.getProgramCode().equals("CD")) {
                        programCodeVRF = "CCSW";
                    }
                    // Relation records (V020) are kept only under TF or CD, and only when the
                    // RELVRF reference entry for the verification code holds "N" in that program's
                    // column. Any other program code drops them, while the
                    // preparing-and-purchasing records below are still added.
                    if (programCodeVRF != null) {
                        String vrfValue = ReferenceTableManager.getValueByColumn(true, "RELVRF", oCgoObj.getRelationshipVrfCd(), programCodeVRF);
                        if (vrfValue != null && vrfValue.equalsIgnoreCase("N")) {
                            alNonFinDatas.add(oNonFinData);
                        }
                    }
                }
                // Added whenever the switch is 'Y', whatever the program check decided for the
                // relation record.
                if (lIndvId == oCgoObj.getIndvId() && oCgoObj.getPreparesAndPurchasesSw() == 'Y') {
                    oPrepAndPurSepData.setNonFinIndvId(oCgoObj.getIndvId());
                    String nonFinDetailRefRel = null;
                    sDetailRef = new StringBuffer();
                    sDetailRef.append("REL");
                    sDetailRef.append(";");
                    sDetailRef.append(oCgoObj.getRefIndvId());
                    nonFinDetailRefRel = createNFDetailRef("PREPANDPURTG",
                            oCgoObj.getIndvId()).toLowerCase(Locale.getDefault()).trim();
                    if (nonFinDetailRefRel != null) {
                        oPrepAndPurSepData.setNonFinDetailRef(nonFinDetailRefRel);
                    }
                    if (oCgoObj.getEffBeginDt() != null) {
                        oPrepAndPurSepData.setEffectiveBeginDt(new Date(oCgoObj.getEffBeginDt().getTime()));
                    }
                    if (oCgoObj.getEffEndDt() != null) {
                        oPrepAndPurSepData.setEffectiveEndDt(new Date(oCgoObj.getEffEndDt().getTime()));
                    }
                    if (oCgoObj.getVerfReceivedDt() != null) {
                        oPrepAndPurSepData.setNonFinVerfReceivedDt(new Date(oCgoObj.getVerfReceivedDt().getTime()));
                    }
                    if (oCgoObj.getPreparePurchaseVrfCd() != null) {
                        oPrepAndPurSepData.setNonFinVrfCd(oCgoObj.getPreparePurchaseVrfCd());
                    }
                    oPrepAndPurSepData.setNonFinDataType("PREPANDPURTG");
                    oPrepAndPurSepData.setVclCode(EnumTypes.EnumVCLCode.V992);
                    oPrepAndPurSepData.setTimelySw(EdConvertUtil.setCodeToBoolean(oCgoObj.getTimelySw()));
                    if (oCgoObj.getReportDt() != null) {
                        oPrepAndPurSepData.setNonFinReportDt(new Date(oCgoObj.getReportDt().getTime()));
                    }
                    if (oCgoObj.getDiscoveryDt() != null) {
                        oPrepAndPurSepData.setNonFinDiscoveryDt(new Date(oCgoObj.getDiscoveryDt().getTime()));
                    }
                    alNonFinDatas.add(oPrepAndPurSepData);
                }
                if (lIndvId == oCgoObj.getIndvId() && oCgoObj.getPhysAbleToPurchPrepSw() == 'Y') {
                    // separate record so the one added above is not overwritten
                    oPrepAndPurSepData = new NonFinData();
                    oPrepAndPurSepData.setNonFinIndvId(oCgoObj.getIndvId());
                    sDetailRef = new StringBuffer();
                    sDetailRef.append("REL");
                    sDetailRef.append(";");
                    sDetailRef.append(oCgoObj.getRefIndvId());
                    String nonFinDetailRefRel = null;
                    nonFinDetailRefRel = createNFDetailRef("PREPANDPURSEP",
                            oCgoObj.getIndvId()).toLowerCase(Locale.getDefault()).trim();
                    if (nonFinDetailRefRel != null) {
                        oPrepAndPurSepData.setNonFinDetailRef(nonFinDetailRefRel);
                    }
                    if (oCgoObj.getEffBeginDt() != null) {
                        oPrepAndPurSepData.setEffectiveBeginDt(new Date(oCgoObj.getEffBeginDt().getTime()));
                    }
                    if (oCgoObj.getEffEndDt() != null) {
                        oPrepAndPurSepData.setEffectiveEndDt(new Date(oCgoObj.getEffEndDt().getTime()));
                    }
                    if (oCgoObj.getVerfReceivedDt() != null) {
                        oPrepAndPurSepData.setNonFinVerfReceivedDt(new Date(oCgoObj.getVerfReceivedDt().getTime()));
                    }
                    if (oCgoObj.getAbleToPurchPrepVrfCd() != null) {
                        oPrepAndPurSepData.setNonFinVrfCd(oCgoObj.getAbleToPurchPrepVrfCd());
                    }
                    oPrepAndPurSepData.setNonFinDataType("PREPANDPURSEP");
                    oPrepAndPurSepData.setVclCode(EnumTypes.EnumVCLCode.V985);
                    oPrepAndPurSepData.setTimelySw(EdConvertUtil.setCodeToBoolean(oCgoObj.getTimelySw()));
                    if (oCgoObj.getReportDt() != null) {
                        oPrepAndPurSepData.setNonFinReportDt(new Date(oCgoObj.getReportDt().getTime()));
                    }
                    if (oCgoObj.getDiscoveryDt() != null) {
                        oPrepAndPurSepData.setNonFinDiscoveryDt(new Date(oCgoObj.getDiscoveryDt().getTime()));
                    }
                    alNonFinDatas.add(oPrepAndPurSepData);
                }
            }
            // When entries exist but none passes the filters, a person with no list still gets an
            // empty one.
            if (oPersonCgo.getNonFinDataList() != null) {
                oPersonCgo.getNonFinDataList().addAll(alNonFinDatas);
            } else {
                oPersonCgo.setNonFinDataList(alNonFinDatas);
            }
        }
    }

    /**
     * Builds one third-party record for each entry stored for lIndvId.
     */
    public void populateDcThirdParty(Person oPersonCgo) throws Exception {
        ArrayList<NonFinData> alNonFinIndata = new ArrayList<NonFinData>();
        Map oHmDC3RDPartyRes = dataBO.getHmDc3rdPartyRes();

        Dc3RdPartyResCargo[] oArrDC3RDPartyRes = null;
        if (oHmDC3RDPartyRes != null) {
            oArrDC3RDPartyRes = (Dc3RdPartyResCargo[]) oHmDC3RDPartyRes
                    .get(new Long(lIndvId));
        }

        if (oArrDC3RDPartyRes != null && oArrDC3RDPartyRes.length > 0) {

            int arrTPRLen = oArrDC3RDPartyRes.length;
            int i = 0;
            NonFinData oNonFinIndata = null;
            // Every entry becomes a record, with no check against the individual id and no VCL
            // code set.
            for (i = 0; i < arrTPRLen; i++) {
                oNonFinIndata = new NonFinData();
                oNonFinIndata.setNonFinIndvId(oArrDC3RDPartyRes[i].getIndvId());
                String nonFinDetailRef3Rd = null;
                nonFinDetailRef3Rd = createNFDetailRef("TPR", oArrDC3RDPartyRes[i].getIndvId()).toLowerCase(
                        Locale.getDefault()).trim();
                if (nonFinDetailRef3Rd != null) {
                    oNonFinIndata.setNonFinDetailRef(nonFinDetailRef3Rd);
                }
                if (oArrDC3RDPartyRes[i].getEffBeginDt() != null) {
                    oNonFinIndata.setEffectiveBeginDt(oArrDC3RDPartyRes[i].getEffBeginDt());
                }
                if (oArrDC3RDPartyRes[i].getEffEndDt() != null) {
                    oNonFinIndata.setEffectiveEndDt(oArrDC3RDPartyRes[i].getEffEndDt());
                }
                // report timestamp
                if (oArrDC3RDPartyRes[i].getReportDt() != null) {
                    oNonFinIndata.setNonFinReportDt(oArrDC3RDPartyRes[i].getReportDt());
                }
                if (oArrDC3RDPartyRes[i].getVerfReceivedDt() != null) {
                    oNonFinIndata.setNonFinVerfReceivedDt(oArrDC3RDPartyRes[i].getVerfReceivedDt());
                }
                if (oArrDC3RDPartyRes[i].getDiscoveryDt() != null) {
                    oNonFinIndata.setNonFinDiscoveryDt(oArrDC3RDPartyRes[i].getDiscoveryDt());
                }
                if (oArrDC3RDPartyRes[i].getThirdPartyResVrfCd() != null) {
                    oNonFinIndata.setNonFinVrfCd(oArrDC3RDPartyRes[i].getThirdPartyResVrfCd());
                }
                oNonFinIndata.setNonFinDataType("tpr".toLowerCase(Locale.getDefault())
                        .trim());
                oNonFinIndata.setTimelySw(EdConvertUtil.setCodeToBoolean(oArrDC3RDPartyRes[i].getTimelySw()));
                alNonFinIndata.add(oNonFinIndata);
            }
            if (oPersonCgo.getNonFinDataList() != null) {
                oPersonCgo.getNonFinDataList().addAll(alNonFinIndata);
            } else {
                oPersonCgo.setNonFinDataList(alNonFinIndata);
            }
        }
    }

    /**
     * Adds a single newborn record for lIndvId and marks the person as having a newborn.
     */
    public void populateDcNewBorn(Person oPersonCgo) throws EDBCException {
        ArrayList<NonFinData> alNonFinIndata = new ArrayList<NonFinData>();
        Map oHmDCNewBorns = dataBO.getHmDcNewBornInfoMonthly();

        DcNewBornCargo oDCNewBorn = null;
        if (oHmDCNewBorns != null) {
            oDCNewBorn = (DcNewBornCargo) oHmDCNewBorns.get(new Long(lIndvId));
        }
        // Without an entry, no record is added and the newborn switch is left as it was.
        if (oDCNewBorn == null) {
            return;
        }
        if (null != oHmDCNewBorns) {
            // Reached only when this person has an entry, so the switch is set exactly in that
            // case.
            oPersonCgo.setNewBornSwitch(true);
        }
        NonFinData oNonFinIndata = new NonFinData();
        oNonFinIndata.setNonFinIndvId(oDCNewBorn.getIndvId());
        String nonFinDetailRefNB = null;
        nonFinDetailRefNB = createNFDetailRef("NEWBORN", oDCNewBorn.getIndvId())
                .toLowerCase(Locale.getDefault()).trim();
        if (nonFinDetailRefNB != null) {
            oNonFinIndata.setNonFinDetailRef(nonFinDetailRefNB);
        }
        if (oDCNewBorn.getEffBeginDt() != null) {
            oNonFinIndata.setEffectiveBeginDt(oDCNewBorn.getEffBeginDt());
        }
        if (oDCNewBorn.getEffEndDt() != null) {
            oNonFinIndata.setEffectiveEndDt(oDCNewBorn.getEffEndDt());
        }
        // report timestamp
        if (oDCNewBorn.getReportDt() != null) {
            oNonFinIndata.setNonFinReportDt(oDCNewBorn.getReportDt());
        }
        if (oDCNewBorn.getVerfReceivedDt() != null) {
            oNonFinIndata.setNonFinVerfReceivedDt(oDCNewBorn.getVerfReceivedDt());
        }
        if (oDCNewBorn.getDiscoveryDt() != null) {
            oNonFinIndata.setNonFinDiscoveryDt(oDCNewBorn.getDiscoveryDt());
        }
        if (oDCNewBorn.getMotherMaEligibVrfCd() != null) {
            oNonFinIndata.setNonFinVrfCd(oDCNewBorn.getMotherMaEligibVrfCd());
        }

        oNonFinIndata.setNonFinDataType("newborn".toLowerCase(Locale.getDefault()).trim());
        alNonFinIndata.add(oNonFinIndata);
        // Records are appended to any existing list, so running a loader twice adds the same data
        // again.
        if (oPersonCgo.getNonFinDataList() != null) {
            oPersonCgo.getNonFinDataList().addAll(alNonFinIndata);
        } else {
            oPersonCgo.setNonFinDataList(alNonFinIndata);
        }
    }

    /**
     * Sets the person's immunization indicator and adds one immunization record, using the program
     * request date as a fallback begin date.
     */
    public void populateImmunization(Person oPersonCgo) throws EDBCException {
        ArrayList<NonFinData> alNonFinIndata = new ArrayList<NonFinData>();
        Map oHmDCImmunization = dataBO.getHmDcImmunizations();

        DcCaseProgramCargo[] oArrRS2Results = dataBO.getDcProgramReq();
        DateComparisons.getTimestamp("12/31/9999");
        Timestamp programReqDt = null;
        // The request array is read before the immunization lookup, so it must be non-null even
        // for a person with no immunization entry.
        int iDcCaseLength = oArrRS2Results.length;
        // The last matching entry with a request date wins. For example, under TF the entries [CD
        // 01/05, TF 02/10, TF without a date] give 02/10.
        for (int i = 0; i < iDcCaseLength; i++) {
            if (dataBO.getProgramCode().equals(oArrRS2Results[i].getProgCd())) {
                if (oArrRS2Results[i].getRequestDt() != null) {
                    programReqDt = oArrRS2Results[i].getRequestDt();
                }
            }
        }

        DcImmunizationsCargo oDCImmunization = null;
        NonFinData oNonFinIndata = new NonFinData();
        if (oHmDCImmunization != null) {
            oDCImmunization = (DcImmunizationsCargo) oHmDCImmunization.get(new Long(lIndvId));
        }
        // Without an entry, the indicator is left unchanged and no record is added.
        if (oDCImmunization == null) {
            return;
        }
        // A zero char means the switch was never set and maps to NULL. Any other char is looked up
        // by its one-letter name, so 'Y' becomes "Y".
        if (oDCImmunization.getImmunizationRecCurrentSw() != 0) {
            oPersonCgo.setImmunizationRecCurrentInd(EnumTypes.EnumImmunization.valueOf(String.valueOf(oDCImmunization
                    .getImmunizationRecCurrentSw())));
        } else {
            oPersonCgo.setImmunizationRecCurrentInd(EnumTypes.EnumImmunization.NULL);
        }
        // The individual id comes from the field here, not from the entry as in the other loaders.
        oNonFinIndata.setNonFinIndvId(lIndvId);
        oNonFinIndata.setNonFinDetailRef(createNFDetailRef("IMMUNIZATION", lIndvId).toLowerCase(Locale.getDefault())
                .trim());
        if (oDCImmunization.getEffBeginDt() != null) {
            oNonFinIndata.setEffectiveBeginDt(oDCImmunization.getEffBeginDt());
        } else if (programReqDt != null) {
            oNonFinIndata.setEffectiveBeginDt(programReqDt);
        }
        if (oDCImmunization.getEffEndDt() != null) {
            oNonFinIndata.setEffectiveEndDt(oDCImmunization.getEffEndDt());
        }
        // report timestamp
        if (oDCImmunization.getReportDt() != null) {
            oNonFinIndata.setNonFinReportDt(oDCImmunization.getReportDt());
        }
        if (oDCImmunization.getVerfReceivedDt() != null) {
            oNonFinIndata.setNonFinVerfReceivedDt(oDCImmunization.getVerfReceivedDt());
        }
        // The verification code comes from a field chosen by the switch: 'Y' uses the
        // current-record code, 'R' the exemption code, and any other value leaves it unset.
        if (oDCImmunization.getImmunizationRecCurrentSw() != 0 && oDCImmunization.getImmunizationRecCurrentSw() == 'Y') {
            if (oDCImmunization.getImmunizationRecCurVrfCd() != null) {
                oNonFinIndata.setNonFinVrfCd(oDCImmunization.getImmunizationRecCurVrfCd());
            }
        } else if (oDCImmunization.getImmunizationRecCurrentSw() != 0 && oDCImmunization.getImmunizationRecCurrentSw() == 'R') {
            if (oDCImmunization.getImmunizationExmpVrfCd() != null) {
                oNonFinIndata.setNonFinVrfCd(oDCImmunization.getImmunizationExmpVrfCd());
            }
        }

        oNonFinIndata.setNonFinDataType("immunization".toLowerCase().trim());
        // Only 'Y' counts as timely; every other value, zero included, gives false.
        if (oDCImmunization.getTimelySw() == 'Y') {
            oNonFinIndata.setTimelySw(true);
        } else {
            oNonFinIndata.setTimelySw(false);
        }
        alNonFinIndata.add(oNonFinIndata);
        if (oPersonCgo.getNonFinDataList() != null) {
            oPersonCgo.getNonFinDataList().addAll(alNonFinIndata);
        } else {
            oPersonCgo.setNonFinDataList(alNonFinIndata);
        }
    }

    public void populateDcEmployment(Person oPersonCgo) throws EDBCException {
    }

    /**
     * Adds a single school attendance record for lIndvId, or nothing when the person has no
     * education entry.
     */
    public void populateDcEducation(Person oPersonCgo) throws EDBCException {
        ArrayList<NonFinData> alNonFinIndata = new ArrayList<NonFinData>();
        Map oHmDCEducation = dataBO.getHmDcEducation();

        DcEducationCargo oDCEducation = null;
        if (oHmDCEducation != null) {
            oDCEducation = (DcEducationCargo) oHmDCEducation.get(new Long(lIndvId));
        }
        if (oDCEducation == null) {
            return;
        }
        NonFinData oNonFinIndata = new NonFinData();
        oNonFinIndata.setNonFinIndvId(oDCEducation.getIndvId());
        String nonFinDetailRefEdu = null;
        nonFinDetailRefEdu = createNFDetailRef("SCHOOLATT", oDCEducation.getIndvId()).toLowerCase(Locale.getDefault())
                .trim();
        if (nonFinDetailRefEdu != null) {
            oNonFinIndata.setNonFinDetailRef(nonFinDetailRefEdu);
        }
        if (oDCEducation.getEffBeginDt() != null) {
            oNonFinIndata.setEffectiveBeginDt(oDCEducation.getEffBeginDt());
        }
        if (oDCEducation.getEffEndDt() != null) {
            oNonFinIndata.setEffectiveEndDt(oDCEducation.getEffEndDt());
        }
        // report timestamp
        if (oDCEducation.getReportDt() != null) {
            oNonFinIndata.setNonFinReportDt(oDCEducation.getReportDt());
        }
        if (oDCEducation.getVerfReceivedDt() != null) {
            oNonFinIndata.setNonFinVerfReceivedDt(oDCEducation.getVerfReceivedDt());
        }
        if (oDCEducation.getDiscoveryDt() != null) {
            oNonFinIndata.setNonFinDiscoveryDt(oDCEducation.getDiscoveryDt());
        }
        if (oDCEducation.getEduLevelVrfCd() != null) {
            oNonFinIndata.setNonFinVrfCd(oDCEducation.getEduLevelVrfCd());
        }
        oNonFinIndata.setTimelySw(EdConvertUtil.setCodeToBoolean(oDCEducation.getTimelySw()));
        oNonFinIndata.setNonFinDataType("schoolAttendence".toLowerCase(Locale.getDefault()).trim());
        alNonFinIndata.add(oNonFinIndata);
        if (oPersonCgo.getNonFinDataList() != null) {
            oPersonCgo.getNonFinDataList().addAll(alNonFinIndata);
        } else {
            oPersonCgo.setNonFinDataList(alNonFinIndata);
        }
    }

    /**
     * Adds a single pregnancy record for lIndvId, or nothing when the person has no pregnancy
     * entry.
     */
    public void populateDcPregnancy(Person oPersonCgo) throws EDBCException {
        ArrayList<NonFinData> alNonFinIndata = new ArrayList<NonFinData>();
        Map oHmDCPregnancy = dataBO.getHmDcPregnancies();

        DcPregnanciesCargo oDCPregnancy = null;
        if (oHmDCPregnancy != null) {
            oDCPregnancy = (DcPregnanciesCargo) oHmDCPregnancy.get(new Long(lIndvId));
        }
        if (oDCPregnancy == null) {
            return;
        }
        NonFinData oNonFinIndata = new NonFinData();
        oNonFinIndata.setNonFinIndvId(oDCPregnancy.getIndvId());
        String nonFinDetailRefPreg = null;
        nonFinDetailRefPreg = createNFDetailRef("PREGNANCY", oDCPregnancy.getIndvId()).toLowerCase(Locale.getDefault())
                .trim();
        if (nonFinDetailRefPreg != null) {
            oNonFinIndata.setNonFinDetailRef(nonFinDetailRefPreg);
        }
        if (oDCPregnancy.getEffBeginDt() != null) {
            oNonFinIndata.setEffectiveBeginDt(oDCPregnancy.getEffBeginDt());
        }
        if (oDCPregnancy.getEffEndDt() != null) {
            oNonFinIndata.setEffectiveEndDt(oDCPregnancy.getEffEndDt());
        }

        // report timestamp
        if (oDCPregnancy.getReportDt() != null) {

            oNonFinIndata.setNonFinReportDt(oDCPregnancy.getReportDt());
        }
        if (oDCPregnancy.getVerfReceivedDt() != null) {

            oNonFinIndata.setNonFinVerfReceivedDt(oDCPregnancy.getVerfReceivedDt());
        }
        if (oDCPregnancy.getDiscoveryDt() != null) {

            oNonFinIndata.setNonFinDiscoveryDt(oDCPregnancy.getDiscoveryDt());
        }
        if (oDCPregnancy.getPregnancyVrfCd() != null) {

            oNonFinIndata.setNonFinVrfCd(oDCPregnancy.getPregnancyVrfCd());
        }
        oNonFinIndata.setTimelySw(EdConvertUtil.setCodeToBoolean(oDCPregnancy.getTimelySw()));
        oNonFinIndata.setNonFinDataType("pregnancy".toLowerCase(Locale.getDefault())
                .trim());
        alNonFinIndata.add(oNonFinIndata);
        if (oPersonCgo.getNonFinDataList() != null) {
            oPersonCgo.getNonFinDataList().addAll(alNonFinIndata);
        } else {
            oPersonCgo.setNonFinDataList(alNonFinIndata);
        }
    }

    /*
    * returns Verification Code of Self Employment
    * @param : indvId
    *          selfEmpSeqNum
    *          incDocumentationCd
    *          dcSelfEmpBusRecCargos
    *          dcSelfEmpScheduleExpCargos
    */
    public String getIncSelfEmpVrfCd
            (long indvId, long selfEmpSeqNum, String incDocumentationCd,DcSelfEmpBusRecCargo[] dcSelfEmpBusRecCargos,
             DcSelfEmpScheduleExpCargo[] dcSelfEmpScheduleExpCargos)
    {
        String selfEmpIncVrfCd = null;

        if(incDocumentationCd != null)
        {
            // "BR" and "NB" are matched case-insensitively. Any other non-null code falls through
            // to the schedule expense branch.
            if (incDocumentationCd.equalsIgnoreCase("BR") || incDocumentationCd.equalsIgnoreCase("NB")) {
                //business records: take the verification code from the first business record
                if (dcSelfEmpBusRecCargos != null && dcSelfEmpBusRecCargos.length > 0)
                {
                    // Only the first business record is consulted; later entries are ignored.
                    selfEmpIncVrfCd = dcSelfEmpBusRecCargos[0].getIncExpVrfCd();
                }
            } else {
                //otherwise take it from the first schedule expense
                if (dcSelfEmpScheduleExpCargos != null && dcSelfEmpScheduleExpCargos.length > 0)
                {
                    // Only the first schedule expense is consulted, and its other-expense
                    // verification code is used.
                    selfEmpIncVrfCd = dcSelfEmpScheduleExpCargos[0].getOtherExpVrfCd();
                }
            }
        }
        // Null when the documentation code is null or the chosen array is null or empty.
        return selfEmpIncVrfCd;

    }

    /*
    * returns the latest selfEmpScheduleExp Cargo from dcSelfEmpScheduleExpCollection using specialized select
    * @param : dcSelfEmpIncomeCargo
    */
    public DcSelfEmpScheduleExpCargo[] getDcSelfEmpScheduleExpCargo (DcSelfEmpIncomeCargo dcSEIncCargo) throws Exception {
        DcSelfEmpScheduleExpCollection scheduleExpColln = new DcSelfEmpScheduleExpCollection();
        // The select expects the parameters in this order: individual id, then self-employment
        // sequence number.
        Object objList[] = new Object[2];
        objList[0] = new Long(dcSEIncCargo.getIndvId()) ;
        objList[1] = new Long(dcSEIncCargo.getSelfEmpSeqNum());
        DcSelfEmpScheduleExpCargo scheduleExpArray[] = null;
        // The result comes from the "findLatestByIndvIdAndSeqNum" select and is returned as is,
        // with no check for an empty result.
        scheduleExpArray = (DcSelfEmpScheduleExpCargo[]) scheduleExpColln.select("findLatestByIndvIdAndSeqNum", objList);
        return scheduleExpArray;
    }


    /*
   * This method will populate Age data from DC_Individual
   * @param: Person
   */
    public void populateDcIndv(Person person, Timestamp tsRunDt) throws EDBCException
    {
        // Records are collected here and attached only at the end. An early return therefore
        // leaves the person's list untouched.
        ArrayList<NonFinData> nonFinDatas = new ArrayList<NonFinData>();
        DcIndvCargo dcIndv = null;
        Map indvHm = dataBO.getHmDcIndv();
        DcCaseProgramCargo[] dcCaseProgram = dataBO.getDcProgramReq();
        // Age, SSN and death records use 12/31/9999 as an open-ended end date. Disability and
        // alien records instead take the end date from their cargo and leave it unset when that is
        // null.
        Timestamp highDate = DateComparisons.getTimestamp("12/31/9999");
        Timestamp programReqDt = null;

        /* Start Program Request Date check */
        for (int i = 0, iDcCaseLength = dcCaseProgram.length; i < iDcCaseLength; i++) {
            // A later matching program entry with a request date overwrites an earlier one, so the
            // last match wins.
            if (dataBO.getProgramCode().equals(dcCaseProgram[i].getProgCd()) && dcCaseProgram[i].getRequestDt() != null) {
                programReqDt = dcCaseProgram[i].getRequestDt();
            }
        }
        if (indvHm != null) {
            // The map is looked up with a boxed Long built from lIndvId. A map keyed by another
            // numeric type would not match, and the method would return without adding anything.
            dcIndv = (DcIndvCargo) indvHm.get(new Long(this.lIndvId));
        }

        // With no individual cargo for lIndvId, no age, SSN or death record is produced.
        if (dcIndv == null) {
            return;
        }

        NonFinData nonFinData = new NonFinData();
        //assign individualId
        nonFinData.setNonFinIndvId(dcIndv.getIndvId());
        //assign detailRef
        String nonFinDetailRef = null;
        // The detail ref is the created ref lower-cased and trimmed. The SSN and death refs below
        // follow the same pattern.
        nonFinDetailRef = createNFDetailRef("AGE", dcIndv.getIndvId()).toLowerCase(Locale.getDefault()).trim();
        if (nonFinDetailRef != null) {
            nonFinData.setNonFinDetailRef(nonFinDetailRef);
        }
        // All three records take their begin date from the person's household status date, not
        // from the individual cargo.
        if (person.getEffBeginDateDcIndvHHStatus()!= null) {
            nonFinData.setEffectiveBeginDt(person.getEffBeginDateDcIndvHHStatus());
        }

        if ( null != person.getDiscoveryDate() )
        {
            nonFinData.setNonFinDiscoveryDt(person.getDiscoveryDate());
        }

        if ( highDate != null )
        {
            nonFinData.setEffectiveEndDt(highDate);
        }

        // assign reportDate if not null
        if (person.getReportDate() != null) {
            nonFinData.setNonFinReportDt(person.getReportDate());
        }

        if (person.getVerfRecvdDate() != null) {
            nonFinData.setNonFinVerfReceivedDt(person.getVerfRecvdDate());
        }
        if (dcIndv.getDobVrfCd() != null) {
            nonFinData.setNonFinVrfCd(dcIndv.getDobVrfCd());
        }
        nonFinData.setNonFinDataType("age");
        nonFinDatas.add(nonFinData);

        //next SSN
        nonFinData = new NonFinData();
        //assign individualId
        nonFinData.setNonFinIndvId(dcIndv.getIndvId());
        //assign detailRef
        nonFinDetailRef = null;
        nonFinDetailRef = createNFDetailRef("SSN", dcIndv.getIndvId()).toLowerCase(Locale.getDefault()).trim();
        if (nonFinDetailRef != null) {
            nonFinData.setNonFinDetailRef(nonFinDetailRef);
        }
        if (person.getEffBeginDateDcIndvHHStatus() != null) {
            nonFinData.setEffectiveBeginDt(person.getEffBeginDateDcIndvHHStatus());
        }
        if ( highDate != null )
        {
            nonFinData.setEffectiveEndDt(highDate);
        }
        if (person.getReportDate() != null) {
            nonFinData.setNonFinReportDt(person.getReportDate());
        }
        if (person.getVerfRecvdDate() != null) {
            nonFinData.setNonFinVerfReceivedDt(person.getVerfRecvdDate());
        }

        // The SSN record takes the run date as its discovery date, while the age and death records
        // use the person's discovery date. With a null run date, the SSN record has no discovery
        // date.
        if(tsRunDt != null)
            nonFinData.setNonFinDiscoveryDt(tsRunDt);

        if (dcIndv.getSsnVrfCd() != null) {
            nonFinData.setNonFinVrfCd(dcIndv.getSsnVrfCd());
        }
        nonFinData.setNonFinDataType("ssn".toLowerCase(Locale.getDefault()).trim());
        // The SSN within-due-date flag is only ever set true here. A false result leaves whatever
        // default NonFinData holds.
        boolean ssnWithindueDt = checkVclWithinDueDt(lIndvId,"V108");
        if( ssnWithindueDt ) {
            nonFinData.setSsnWithinDueDt(true);
        }
        nonFinDatas.add(nonFinData);

        //next death
        if (person.getDateOfDeath() != null) {
            // The death record is built only when the person has a date of death. Age and SSN
            // records are always built once the individual cargo exists.
            nonFinData = new NonFinData();
            //assign individualId
            nonFinData.setNonFinIndvId(dcIndv.getIndvId());
            //assign detailRef
            nonFinDetailRef = null;
            nonFinDetailRef = createNFDetailRef("death", dcIndv.getIndvId()).toLowerCase(Locale.getDefault()).trim();
            if (nonFinDetailRef != null) {
                nonFinData.setNonFinDetailRef(nonFinDetailRef);
            }
            if (person.getEffBeginDateDcIndvHHStatus() != null) {
                nonFinData.setEffectiveBeginDt(person.getEffBeginDateDcIndvHHStatus());
            }

            if ( null != person.getDiscoveryDate() )
            {
                nonFinData.setNonFinDiscoveryDt(person.getDiscoveryDate());
            }
            if ( highDate != null )
            {
                nonFinData.setEffectiveEndDt(highDate);
            }
            if (person.getReportDate() != null) {
                nonFinData.setNonFinReportDt(person.getReportDate());
            }
            if (person.getVerfRecvdDate() != null) {
                nonFinData.setNonFinVerfReceivedDt(person.getVerfRecvdDate());
            }
            // Of the records built in this class, only the death record carries a VCL code.
            nonFinData.setVclCode(EnumTypes.EnumVCLCode.V089);
            if (dcIndv.getDeceasedDtVrfCd() != null) {
                nonFinData.setNonFinVrfCd(dcIndv.getDeceasedDtVrfCd());
            }
            nonFinData.setNonFinDataType("death".toLowerCase(Locale.getDefault()).trim());
            nonFinDatas.add(nonFinData);
        }

        // Appends rather than replaces, so each populate call adds to what earlier calls attached.
        // Calling the same method twice adds the records twice.
        if (person.getNonFinDataList() != null) {
            person.getNonFinDataList().addAll(nonFinDatas);
        } else {
            person.setNonFinDataList(nonFinDatas);
        }
    }

    /*
    * Populates nothing; kept as an entry point.
    * @param: Person
    */
    public void populateDcMgmt(Person person) throws EDBCException
    {
    }


    /*
   * This method will populate Disability data from DC_Disability
   * @param: Person
   */
    public void populateDcDisability(Person person) throws EDBCException {
        ArrayList<NonFinData> nonFinDatas = new ArrayList<NonFinData>();
        DcDisabilityCargo disability = null;
        Map disabilityHm = dataBO.getHmDcDisability();
        if (disabilityHm != null) {
            disability = (DcDisabilityCargo) disabilityHm.get(new Long(this.lIndvId));
        }

        // With no disability cargo for lIndvId, neither the disability nor the disability standard
        // record is produced.
        if (disability == null) {
            return;
        }
        NonFinData nonFinData = new NonFinData();
        //assign individualId
        nonFinData.setNonFinIndvId(disability.getIndvId());
        //assign detailRef
        String nonFinDetailRefDis = null;
        nonFinDetailRefDis = createNFDetailRef("DISABILITY", disability.getIndvId()).toLowerCase(Locale.getDefault()).trim();
        if (nonFinDetailRefDis != null) {
            nonFinData.setNonFinDetailRef(nonFinDetailRefDis);
        }

        // Dates are copied only when present. Missing ones stay unset rather than defaulting to
        // the high date used for age and SSN records.
        if (disability.getEffBeginDt() != null) {
            nonFinData.setEffectiveBeginDt(disability.getEffBeginDt());
        }
        if (disability.getEffEndDt() != null) {
            nonFinData.setEffectiveEndDt(disability.getEffEndDt());
        }
        if (disability.getReportDt() != null) {
            nonFinData.setNonFinReportDt(disability.getReportDt());
        }
        if (disability.getDiscoveryDt() != null) {
            nonFinData.setNonFinDiscoveryDt(disability.getDiscoveryDt());
        }
        if (disability.getVerfReceivedDt() != null) {
            nonFinData.setNonFinVerfReceivedDt(disability.getVerfReceivedDt());
        }

        if (disability.getDisStartDtVrfCd() != null) {
            nonFinData.setNonFinVrfCd(disability.getDisStartDtVrfCd());
        }

        nonFinData.setNonFinDataType("disability".toLowerCase(Locale.getDefault()).trim());
        // The cargo's timely code is converted to a boolean on the record.
        nonFinData.setTimelySw(EdConvertUtil.setCodeToBoolean(disability.getTimelySw()));
        nonFinDatas.add(nonFinData);

        //DISABILITYSTANDARD
        NonFinData nonFinDataDisStd = new NonFinData();
        //assign individualId
        nonFinDataDisStd.setNonFinIndvId(disability.getIndvId());
        //assign detailRef
        String nonFinDetailRefDisStd = null;
        nonFinDetailRefDisStd = createNFDetailRef("DISABILITYSTANDARD", disability.getIndvId()).toLowerCase(Locale.getDefault()).trim();
        if (nonFinDetailRefDisStd != null) {
            nonFinDataDisStd.setNonFinDetailRef(nonFinDetailRefDisStd);
        }
        if (disability.getEffBeginDt() != null) {
            nonFinDataDisStd.setEffectiveBeginDt(disability.getEffBeginDt());
        }
        if (disability.getEffEndDt() != null) {
            nonFinDataDisStd.setEffectiveEndDt(disability.getEffEndDt());
        }

        if (disability.getDiscoveryDt() != null) {
            nonFinDataDisStd.setNonFinDiscoveryDt(disability.getDiscoveryDt());
        }
        if (disability.getReportDt() != null) {
            nonFinDataDisStd.setNonFinReportDt(disability.getReportDt());
        }
        if (disability.getVerfReceivedDt() != null) {
            nonFinDataDisStd.setNonFinVerfReceivedDt(disability.getVerfReceivedDt());
        }
        if (disability.getDisStartDtVrfCd() != null) {
            nonFinDataDisStd.setNonFinVrfCd(disability.getDisStartDtVrfCd());
        }

        nonFinDataDisStd.setNonFinDataType("disabilitystandard".toLowerCase(Locale.getDefault()).trim());
        nonFinDataDisStd.setTimelySw(EdConvertUtil.setCodeToBoolean(disability.getTimelySw()));
        nonFinDatas.add(nonFinDataDisStd);

        if (person.getNonFinDataList() != null) {
            person.getNonFinDataList().addAll(nonFinDatas);
        } else {
            person.setNonFinDataList(nonFinDatas);
        }
    }


    /*
* This method will populate Alien Data from DC_Individual Alien
* @param: Person
 */
    public void populateDcIndividualAlien(Person person) throws EDBCException {
        ArrayList<NonFinData> nonFinDatas = new ArrayList<NonFinData>();
        DcIndividualAlienCargo dcIndividualAlien = null;
        Map indvAlienHm = dataBO.getHmDcIndividualAlien();

        String validVerfication = null;

        if (indvAlienHm != null) {
            dcIndividualAlien = (DcIndividualAlienCargo) indvAlienHm.get(new Long(this.lIndvId));
        }

        // With no alien cargo for lIndvId, no alien-related record is produced and the person's
        // alien type is left as it was.
        if (dcIndividualAlien == null) {
            return;
        }
        NonFinData alien = new NonFinData();
        //assign individualId
        alien.setNonFinIndvId(dcIndividualAlien.getIndvId());
        //assign detailRef
        String nonFinDetailRefAlien = null;
        // The same "alien" ref is built again below for the sponsor record.
        nonFinDetailRefAlien = createNFDetailRef("ALIEN", dcIndividualAlien.getIndvId()).toLowerCase(Locale.getDefault()).trim();
        if (nonFinDetailRefAlien != null) {
            alien.setNonFinDetailRef(nonFinDetailRefAlien);
        }

        if (dcIndividualAlien.getEffBeginDt() != null) {
            alien.setEffectiveBeginDt(dcIndividualAlien.getEffBeginDt());
        }
        if (dcIndividualAlien.getEffEndDt() != null) {
            alien.setEffectiveEndDt(dcIndividualAlien.getEffEndDt());
        }
        if (dcIndividualAlien.getReportDt() != null) {
            alien.setNonFinReportDt(dcIndividualAlien.getReportDt());
        }

        if (dcIndividualAlien.getVerfReceivedDt() != null) {
            alien.setNonFinVerfReceivedDt(dcIndividualAlien.getVerfReceivedDt());
        }

        if (dcIndividualAlien.getDiscoveryDt() != null) {
            alien.setNonFinDiscoveryDt(dcIndividualAlien.getDiscoveryDt());
        }

        if (dcIndividualAlien.getAlienTypeCd() != null) {
            // valueOf needs the code to match an EnumAlienType constant name exactly, including
            // case; any other code throws IllegalArgumentException and no alien records are
            // attached to the person.
            person.setAlienTypeCd(EnumTypes.EnumAlienType.valueOf(dcIndividualAlien.getAlienTypeCd()));
        }

        // Only when an immigration status verification code exists is it copied and checked
        // against the reference table.
        if (dcIndividualAlien.getImmigrationStatusVrfCd() != null) {
            alien.setNonFinVrfCd(dcIndividualAlien.getImmigrationStatusVrfCd());
            //set Alien Status Verified Within Due Date based on the ALIENSTATUSVRF reference table
            validVerfication = ReferenceTableManager.getValueByColumn(true, "ALIENSTATUSVRF", dcIndividualAlien.getImmigrationStatusVrfCd(), "ALLPGMVRFSW");
            if (validVerfication != null && "Y".equalsIgnoreCase(validVerfication)) {
                person.setAlienStsVrfWithinDueDt(true);
            } else {
                person.setAlienStsVrfWithinDueDt(checkVclWithinDueDt(lIndvId,"V108"));
            }
        }

        alien.setNonFinDataType("alien".toLowerCase(Locale.getDefault()).trim());

        // The alien, 40-quarter, continuous residence and sponsor records all take the same timely
        // switch from the alien cargo.
        alien.setTimelySw(EdConvertUtil.setCodeToBoolean(dcIndividualAlien.getTimelySw()));
        nonFinDatas.add(alien);


        //40 quarters data
        NonFinData qtrs40 = new NonFinData();
        //assign individualId
        qtrs40.setNonFinIndvId(dcIndividualAlien.getIndvId());
        //assign detailRef
        String nonFinDetailRef40 = null;
        nonFinDetailRef40 = createNFDetailRef("40QTRS", dcIndividualAlien.getIndvId()).toLowerCase(Locale.getDefault()).trim();
        if (nonFinDetailRef40 != null) {
            qtrs40.setNonFinDetailRef(nonFinDetailRef40);
        }

        if (dcIndividualAlien.getEffBeginDt() != null) {
            qtrs40.setEffectiveBeginDt(dcIndividualAlien.getEffBeginDt());
        }
        if (dcIndividualAlien.getEffEndDt() != null) {
            qtrs40.setEffectiveEndDt(dcIndividualAlien.getEffEndDt());
        }
        if (dcIndividualAlien.getReportDt() != null) {
            qtrs40.setNonFinReportDt(dcIndividualAlien.getReportDt());
        }

        if (dcIndividualAlien.getVerfReceivedDt() != null) {
            qtrs40.setNonFinVerfReceivedDt(dcIndividualAlien.getVerfReceivedDt());
        }

        if (dcIndividualAlien.getDiscoveryDt() != null) {
            qtrs40.setNonFinDiscoveryDt(dcIndividualAlien.getDiscoveryDt());
        }

        if (dcIndividualAlien.getQuarters40VrfCd() != null) {
            qtrs40.setNonFinVrfCd(dcIndividualAlien.getQuarters40VrfCd());
        }

        // The data type is stored lower-case, so "40Qtrs" becomes "40qtrs".
        qtrs40.setNonFinDataType("40Qtrs".toLowerCase(Locale.getDefault()).trim());

        qtrs40.setTimelySw(EdConvertUtil.setCodeToBoolean(dcIndividualAlien.getTimelySw()));
        nonFinDatas.add(qtrs40);

        NonFinData residenceBegDt;
        String nonFinDetailRefRes;
        //both residence data and continuous residence data are added whenever a residence date before 08/22/1996 is available
        //residence data
        if (dcIndividualAlien.getContinuousResDt() != null && DateComparisons.dateLTDateInTimestamp(dcIndividualAlien.getContinuousResDt(), (DateComparisons.getTimestamp("08/22/1996")))) {
            // Both the residence record and the continuous residence record exist only when the
            // continuous residence date is strictly before 08/22/1996. A date of 08/22/1996 or
            // later, or a null date, skips both.
            residenceBegDt = new NonFinData();
            //assign individualId
            residenceBegDt.setNonFinIndvId(dcIndividualAlien.getIndvId());
            //assign detailRef
            nonFinDetailRefRes = null;
            nonFinDetailRefRes = createNFDetailRef("residencebegdt", dcIndividualAlien.getIndvId()).toLowerCase(Locale.getDefault()).trim();
            if (nonFinDetailRefRes != null) {
                residenceBegDt.setNonFinDetailRef(nonFinDetailRefRes);
            }
            if (dcIndividualAlien.getEffBeginDt() != null) {
                residenceBegDt.setEffectiveBeginDt(dcIndividualAlien.getEffBeginDt());
            }
            if (dcIndividualAlien.getEffEndDt() != null) {
                residenceBegDt.setEffectiveEndDt(dcIndividualAlien.getEffEndDt());
            }
            if (dcIndividualAlien.getReportDt() != null) {
                residenceBegDt.setNonFinReportDt(dcIndividualAlien.getReportDt());
            }
            if (dcIndividualAlien.getVerfReceivedDt() != null) {
                residenceBegDt.setNonFinVerfReceivedDt(dcIndividualAlien.getVerfReceivedDt());
            }
            if (dcIndividualAlien.getDiscoveryDt() != null) {
                residenceBegDt.setNonFinDiscoveryDt(dcIndividualAlien.getDiscoveryDt());
            }
            if (dcIndividualAlien.getResVrfCd() != null) {
                residenceBegDt.setNonFinVrfCd(dcIndividualAlien.getResVrfCd());
            }
            residenceBegDt.setNonFinDataType("residencebegdt".toLowerCase(Locale.getDefault()).trim());

            nonFinDatas.add(residenceBegDt);

            //Continuous residence data
            NonFinData continuousResidence = new NonFinData();
            //assign individualId
            continuousResidence.setNonFinIndvId(dcIndividualAlien.getIndvId());
            //assign detailRef
            String nonFinDetailRefConRes = null;
            nonFinDetailRefConRes = createNFDetailRef("continuousResidence", dcIndividualAlien.getIndvId()).toLowerCase(Locale.getDefault()).trim();
            if (nonFinDetailRefConRes != null) {
                continuousResidence.setNonFinDetailRef(nonFinDetailRefConRes);
            }

            if (dcIndividualAlien.getEffBeginDt() != null) {
                continuousResidence.setEffectiveBeginDt(dcIndividualAlien.getEffBeginDt());
            }
            if (dcIndividualAlien.getEffEndDt() != null) {
                continuousResidence.setEffectiveEndDt(dcIndividualAlien.getEffEndDt());
            }
            if (dcIndividualAlien.getReportDt() != null) {
                continuousResidence.setNonFinReportDt(dcIndividualAlien.getReportDt());
            }
            if (dcIndividualAlien.getVerfReceivedDt() != null) {
                continuousResidence.setNonFinVerfReceivedDt(dcIndividualAlien.getVerfReceivedDt());
            }
            if (dcIndividualAlien.getDiscoveryDt() != null) {
                continuousResidence.setNonFinDiscoveryDt(dcIndividualAlien.getDiscoveryDt());
            }
            continuousResidence.setNonFinDataType("continuousResidence".toLowerCase(Locale.getDefault()).trim());

            continuousResidence.setTimelySw(EdConvertUtil.setCodeToBoolean(dcIndividualAlien.getTimelySw()));
            nonFinDatas.add(continuousResidence);
        }

        //Sponsor Data
        if (dcIndividualAlien.getHasSponsorSw() == 'Y') {
            // hasSponsorSw is compared as a char and case-sensitively, so only an upper-case 'Y'
            // produces the sponsor record.
            NonFinData aliensponsor = new NonFinData();
            //assign individualId
            aliensponsor.setNonFinIndvId(dcIndividualAlien.getIndvId());
            //assign detailRef
            String nonFinDetailRefAliSp = null;
            // The sponsor record reuses the "alien" detail ref built for the main alien record.
            // Only its data type, "aliensponsor", sets the two apart.
            nonFinDetailRefAliSp = createNFDetailRef("ALIEN", dcIndividualAlien.getIndvId()).toLowerCase(Locale.getDefault()).trim();
            if (nonFinDetailRefAliSp != null) {
                aliensponsor.setNonFinDetailRef(nonFinDetailRefAliSp);
            }

            if (dcIndividualAlien.getEffBeginDt() != null) {
                aliensponsor.setEffectiveBeginDt(dcIndividualAlien.getEffBeginDt());
            }
            if (dcIndividualAlien.getEffEndDt() != null) {
                aliensponsor.setEffectiveEndDt(dcIndividualAlien.getEffEndDt());
            }
            if (dcIndividualAlien.getReportDt() != null) {
                aliensponsor.setNonFinReportDt(dcIndividualAlien.getReportDt());
            }
            if (dcIndividualAlien.getVerfReceivedDt() != null) {
                aliensponsor.setNonFinVerfReceivedDt(dcIndividualAlien.getVerfReceivedDt());
            }
            if (dcIndividualAlien.getDiscoveryDt() != null) {
                aliensponsor.setNonFinDiscoveryDt(dcIndividualAlien.getDiscoveryDt());
            }
            if (dcIndividualAlien.getSponsorVrfCd() != null) {
                aliensponsor.setNonFinVrfCd(dcIndividualAlien.getSponsorVrfCd());
            }
            aliensponsor.setNonFinDataType("aliensponsor".toLowerCase(Locale.getDefault()).trim());

            aliensponsor.setTimelySw(EdConvertUtil.setCodeToBoolean(dcIndividualAlien.getTimelySw()));
            nonFinDatas.add(aliensponsor);
        }

        if (person.getNonFinDataList() != null) {
            person.getNonFinDataList().addAll(nonFinDatas);
        } else {
            person.setNonFinDataList(nonFinDatas);
        }
    }

	/**
	 * Holds the EgDataHandler instance
	 */
	private EgDataHandler dataHandler;

/**
 * Sets the CCAP asset flag only for program code "CD" when the asset limit is below 1000000. The
 * flag is never set to false here, so any earlier value stays when the conditions fail or the
 * profile is null.
 */
public  void populateCCAPAsset(Case caseObject){
	 DcCaseProfileCargo dcCaseProfile = dataHandler.getEgDataEntity().getDcCaseProfileCargo();
	 if(dcCaseProfile != null){
		  if("CD".equals(dataBO.getProgramCode())){
			   if( dcCaseProfile.getCcapAssetLimit() < 1000000){
				    caseObject.setReceivingAssetForCCAP(true);
			   }
		  }
	 }
 }

 /**
  * Each needs-schedule row yields two records. The court order record (V981) is always added. The
  * special needs record (V980) is added only when the reference lookup returns "N".
  */
 public void populateVerficationNeedsSchedule(Person person) throws EDBCException{
     ArrayList<NonFinData> nonFinDatas = new ArrayList<NonFinData>();
     Map hmDcNeedsScheduleCargo = dataBO.getHmDcNeedsSchedule();
     DcCcNeedsScheduleCargo[] arrDcNeedsScheduleCargo = null;
     // A null map or no entry for lIndvId leaves the person's list untouched.
     if(hmDcNeedsScheduleCargo != null){
   	  arrDcNeedsScheduleCargo = (DcCcNeedsScheduleCargo [])hmDcNeedsScheduleCargo.get(new Long(lIndvId));
     }
     if(arrDcNeedsScheduleCargo != null){
      for(int i=0; i < arrDcNeedsScheduleCargo.length; i++){
       DcCcNeedsScheduleCargo dcNeedsScheduleCargo = arrDcNeedsScheduleCargo[i];
       NonFinData courtOrder = new NonFinData();
       NonFinData specialNeeds = new NonFinData();
       courtOrder.setNonFinIndvId(dcNeedsScheduleCargo.getIndvId());
       specialNeeds.setNonFinIndvId(dcNeedsScheduleCargo.getIndvId());
       String nonFinCourtOrder = null;
       String nonFinSplNeeds = null;
       nonFinCourtOrder = createNFDetailRef( "Court Order", dcNeedsScheduleCargo.getIndvId()).toLowerCase(Locale.getDefault())
							.trim();
       nonFinSplNeeds = createNFDetailRef("Special Needs", dcNeedsScheduleCargo.getIndvId()).toLowerCase(Locale.getDefault())
						.trim();
		if(nonFinSplNeeds != null){
		 specialNeeds.setNonFinDetailRef(nonFinSplNeeds);
		}
		if(nonFinCourtOrder != null){
		 courtOrder.setNonFinDetailRef(nonFinCourtOrder);
		}
       if (dcNeedsScheduleCargo.getEffBeginDt() != null) {
			courtOrder.setEffectiveBeginDt(dcNeedsScheduleCargo.getEffBeginDt());
			specialNeeds.setEffectiveBeginDt(dcNeedsScheduleCargo.getEffBeginDt());
		}
		if (dcNeedsScheduleCargo.getEffEndDt() != null) {
			courtOrder.setEffectiveEndDt(dcNeedsScheduleCargo.getEffEndDt());
			specialNeeds.setEffectiveEndDt(dcNeedsScheduleCargo.getEffEndDt());
		}
		if (dcNeedsScheduleCargo.getReportDt() != null) {
			courtOrder.setNonFinReportDt(dcNeedsScheduleCargo.getReportDt());
			specialNeeds.setNonFinReportDt(dcNeedsScheduleCargo.getReportDt());
		}
		if(dcNeedsScheduleCargo.getVerfReceivedDt() != null){
			courtOrder.setNonFinVerfReceivedDt(dcNeedsScheduleCargo.getVerfReceivedDt());
			specialNeeds.setNonFinVerfReceivedDt(dcNeedsScheduleCargo.getVerfReceivedDt());
		} 
		if(dcNeedsScheduleCargo.getDiscoveryDt() != null){
			courtOrder.setNonFinDiscoveryDt(dcNeedsScheduleCargo.getDiscoveryDt());
			specialNeeds.setNonFinDiscoveryDt(dcNeedsScheduleCargo.getDiscoveryDt());
		}
		 courtOrder.setVclCode(EnumTypes.EnumVCLCode.V981);
		specialNeeds.setVclCode(EnumTypes.EnumVCLCode.V980);
		// The court order record takes the court verification code, while the special needs record
		// takes the verification source. The lookup below is also keyed by that verification
		// source.
		if(dcNeedsScheduleCargo.getCourtVerification() != null){
			courtOrder.setNonFinVrfCd(dcNeedsScheduleCargo.getCourtVerification());
		}
		if(dcNeedsScheduleCargo.getVerificationSource() != null){
			specialNeeds.setNonFinVrfCd(dcNeedsScheduleCargo.getVerificationSource());
		}
		courtOrder.setNonFinDataType("Court Order".toLowerCase(Locale.getDefault()).trim());
		 nonFinDatas.add(courtOrder);
		specialNeeds.setNonFinDataType("Special Needs".toLowerCase(Locale.getDefault()).trim());
		 // Special needs are only added when the verification source is flagged "N"
		 String programCodeVRF = "CCSW";
		 if(programCodeVRF != null){
			String vrfValue =  ReferenceTableManager.getValueByColumn(true, "CCNVRFSOURCE", dcNeedsScheduleCargo.getVerificationSource(), programCodeVRF);
			// The comparison ignores case, so "n" also qualifies. A null lookup result drops the
			// special needs record.
			if((vrfValue != null)&&(vrfValue.equalsIgnoreCase("N"))){
 			nonFinDatas.add(specialNeeds);
 		 }
		 } 
      }
      
      if(nonFinDatas != null){
    	  // This appends to the person's existing list. If the person has no list, this ArrayList
    	  // becomes it, so an empty row array still gives the person an empty list.
    	  if(person.getNonFinDataList() != null){
    		  person.getNonFinDataList().addAll(nonFinDatas);
    	  }else{
    		  person.setNonFinDataList(nonFinDatas);
    	  }
          
      }
     }
    }
 /**
  * Each activity row yields two V600 records that share the same seqNum as refIndvId. The
  * timely/untimely record is always added. The activity schedule record is added only when the
  * CCNEEDSVRF lookup returns "N".
  */
 public void populateVerficationActivSchedule(Person person) throws EDBCException{
	 ArrayList<NonFinData> nonFinDatas = new ArrayList<NonFinData>();
     Map hmDcActivityScheduleCargo = dataBO.getDcActivSchedule();
     DcActivityScheduleCargo[] arractivityScheduleCargos = null;
     if(hmDcActivityScheduleCargo != null){
    	 arractivityScheduleCargos = (DcActivityScheduleCargo[])hmDcActivityScheduleCargo.get(new Long(lIndvId));
     }
     if(arractivityScheduleCargos != null){
      for(int i=0; i < arractivityScheduleCargos.length; i++){
       DcActivityScheduleCargo dcActivityScheduleCargo = arractivityScheduleCargos[i];
       NonFinData activityschedule = new NonFinData();
       NonFinData activityscheduleTimelyUntimely = new NonFinData();
       activityschedule.setNonFinIndvId(dcActivityScheduleCargo.getIndvId());  
       // The allowable activities code goes into both accident type and type code, and only on the
       // activity schedule record.
       activityschedule.setAccidentType(dcActivityScheduleCargo.getAllowableActivitiesCd());
       activityscheduleTimelyUntimely.setNonFinIndvId(dcActivityScheduleCargo.getIndvId());
       activityschedule.setRefIndvId(dcActivityScheduleCargo.getSeqNum());
       activityscheduleTimelyUntimely.setRefIndvId(dcActivityScheduleCargo.getSeqNum());
       String nonFinActivitySchedule = null;
       if(dcActivityScheduleCargo.getAllowableActivitiesCd() != null){
    	   activityschedule.setTypeCd(dcActivityScheduleCargo.getAllowableActivitiesCd());
       }
       nonFinActivitySchedule = createNFDetailRef( "Activity Schedule", dcActivityScheduleCargo.getIndvId()).toLowerCase(Locale.getDefault())
							.trim();							
		if(nonFinActivitySchedule != null){
		 activityschedule.setNonFinDetailRef(nonFinActivitySchedule);
		 activityscheduleTimelyUntimely.setNonFinDetailRef(nonFinActivitySchedule);
		}
       if (dcActivityScheduleCargo.getEffBeginDt() != null) {
			activityschedule.setEffectiveBeginDt(dcActivityScheduleCargo.getEffBeginDt());
			activityscheduleTimelyUntimely.setEffectiveBeginDt(dcActivityScheduleCargo.getEffBeginDt());
		}
		if (dcActivityScheduleCargo.getEffEndDt() != null) {
			activityschedule.setEffectiveEndDt(dcActivityScheduleCargo.getEffEndDt());
			activityscheduleTimelyUntimely.setEffectiveEndDt(dcActivityScheduleCargo.getEffEndDt());
		}
		if (dcActivityScheduleCargo.getReportDt() != null) {
			activityschedule.setNonFinReportDt(dcActivityScheduleCargo.getReportDt());
			activityscheduleTimelyUntimely.setNonFinReportDt(dcActivityScheduleCargo.getReportDt());
		}
		if(dcActivityScheduleCargo.getVerfReceivedDt() != null){
			activityschedule.setNonFinVerfReceivedDt(dcActivityScheduleCargo.getVerfReceivedDt());
			activityscheduleTimelyUntimely.setNonFinVerfReceivedDt(dcActivityScheduleCargo.getVerfReceivedDt());
		}
		if(dcActivityScheduleCargo.getDiscoveryDt() != null){
			activityschedule.setNonFinDiscoveryDt(dcActivityScheduleCargo.getDiscoveryDt());
			activityscheduleTimelyUntimely.setNonFinDiscoveryDt(dcActivityScheduleCargo.getDiscoveryDt());
		}
		 activityschedule.setVclCode(EnumTypes.EnumVCLCode.V600);
		activityscheduleTimelyUntimely.setVclCode(EnumTypes.EnumVCLCode.V600);
		if(dcActivityScheduleCargo.getVerificationSource() != null){
			activityschedule.setNonFinVrfCd(dcActivityScheduleCargo.getVerificationSource());
			activityscheduleTimelyUntimely.setNonFinVrfCd(dcActivityScheduleCargo.getVerificationSource());
		}
		
		activityschedule.setNonFinDataType("Activity Schedule".toLowerCase(Locale.getDefault()).trim());
		activityscheduleTimelyUntimely.setNonFinDataType("Activity Schedule Timely Untimely".toLowerCase(Locale.getDefault()).trim());
		// Adding this first means the list order per row is the timely/untimely record, then the
		// activity schedule record when it qualifies.
		nonFinDatas.add(activityscheduleTimelyUntimely);
		 String programCodeVRF = "CCSW";
		 if(programCodeVRF != null){
    		String vrfValue =  ReferenceTableManager.getValueByColumn(true, "CCNEEDSVRF", dcActivityScheduleCargo.getVerificationSource(), programCodeVRF);
    		if(vrfValue != null && vrfValue.equalsIgnoreCase("N")){
     		 nonFinDatas.add(activityschedule);
     		 }
    	 } 
      }
      
      if(nonFinDatas != null){
    	  if(person.getNonFinDataList() != null){
    		  person.getNonFinDataList().addAll(nonFinDatas);
    	  }else{
    		  person.setNonFinDataList(nonFinDatas);
    	  }
          
      }
     }
   
 }
 
 /**
  * The rent record is looked up by case number, not lIndvId, and holds a single cargo rather than
  * an array. With no entry the method returns before touching the person.
  */
 public void populateAmountOfRentVerf(Person person) throws EDBCException{
	 ArrayList<NonFinData> nonFinDatas = new ArrayList<NonFinData>();
     Map amountofrentHm = dataBO.getHmDcLiheap();
     DcLiheapCargo amountofrent = null;
     if(amountofrentHm != null){
    	 amountofrent = (DcLiheapCargo)amountofrentHm.get(new Long(dataHandler.getCaseNum()));
     }
     if(amountofrent == null){
     	return;
     }
      
      NonFinData nonFinData = new NonFinData();
     
      nonFinData.setNonFinIndvId(amountofrent.getIndvId());
      String nonFinDetailRefDis = null;
      nonFinDetailRefDis = createNFDetailRef("AMOUNTOFRENT", amountofrent.getIndvId()).toLowerCase(Locale.getDefault()).trim();
      if(nonFinDetailRefDis != null){
       nonFinData.setNonFinDetailRef(nonFinDetailRefDis);
      }
     
      
      if (amountofrent.getEffBeginDt() != null) {
		nonFinData.setEffectiveBeginDt(amountofrent.getEffBeginDt());
      }
      if (amountofrent.getEffEndDt() != null) {
		nonFinData.setEffectiveEndDt(amountofrent.getEffEndDt());
      }
      if (amountofrent.getReportDt() != null) {
    	  nonFinData.setNonFinReportDt(amountofrent.getReportDt());
      }
      if (amountofrent.getDiscoveryDt() != null) {
    	  nonFinData.setNonFinDiscoveryDt(amountofrent.getDiscoveryDt());
      }
      if(amountofrent.getVerfReceivedDt() != null){
	  		nonFinData.setNonFinVerfReceivedDt(amountofrent.getVerfReceivedDt());
      }
      // The verification code comes from the rent-includes-heating verification field.
      if(amountofrent.getRntIncludeHeatingVrf() != null){	 
    	  nonFinData.setNonFinVrfCd(amountofrent.getRntIncludeHeatingVrf());
      }
      nonFinData.setNonFinDataType("amountofrent".toLowerCase(Locale.getDefault()).trim());
      nonFinData.setTimelySw(EdConvertUtil.setCodeToBoolean(amountofrent.getTimelySw()));
      nonFinDatas.add(nonFinData);

      // This runs after the add, but the list holds the same object, so the VCL code still reaches
      // the stored record.
      nonFinData.setVclCode(EnumTypes.EnumVCLCode.V602);
	     
      if(person.getNonFinDataList() != null){
    	  person.getNonFinDataList().addAll(nonFinDatas);
      }else{
    	  person.setNonFinDataList(nonFinDatas);
      }
 }
 /**
  * This has no source cargo, so every call appends one more V996 record. Calling it twice gives
  * the person duplicates. The begin date is the case's application received date.
  */
 public void populateChildSupport(Person person, Case caseObj){
	 ArrayList<NonFinData> nonFinDatas = new ArrayList<NonFinData>();
     
     NonFinData nonFinData = new NonFinData();
     
      nonFinData.setNonFinIndvId(person.getPersonID());
      String nonFinDetailRefDis = null;
      nonFinDetailRefDis = createNFDetailRef("child support upfront", person.getPersonID()).toLowerCase(Locale.getDefault()).trim();
      if(nonFinDetailRefDis != null){
       nonFinData.setNonFinDetailRef(nonFinDetailRefDis);
      }
     
      nonFinData.setNonFinDataType("child support upfront".toLowerCase(Locale.getDefault()).trim());
      nonFinDatas.add(nonFinData);
      nonFinData.setVclCode(EnumTypes.EnumVCLCode.V996);
      nonFinData.setEffectiveBeginDt(caseObj.getApplicationReceivedDate());
	     
      if(person.getNonFinDataList() != null){
    	  person.getNonFinDataList().addAll(nonFinDatas);
      }else{
    	  person.setNonFinDataList(nonFinDatas);
      }
 }
 
 /**
  * This behaves the same as the child support record but uses V997 and "jobs upfront". Repeated
  * calls append duplicates.
  */
 public void populateJobsUpfront(Person person, Case caseobj){
	 ArrayList<NonFinData> nonFinDatas = new ArrayList<NonFinData>();
     
     NonFinData nonFinData = new NonFinData();
     
      nonFinData.setNonFinIndvId(person.getPersonID());
      String nonFinDetailRefDis = null;
      nonFinDetailRefDis = createNFDetailRef("jobs upfront", person.getPersonID()).toLowerCase(Locale.getDefault()).trim();
      if(nonFinDetailRefDis != null){
       nonFinData.setNonFinDetailRef(nonFinDetailRefDis);
      }
     
      nonFinData.setNonFinDataType("jobs upfront".toLowerCase(Locale.getDefault()).trim());
      nonFinDatas.add(nonFinData);
      nonFinData.setVclCode(EnumTypes.EnumVCLCode.V997);
      nonFinData.setEffectiveBeginDt(caseobj.getApplicationReceivedDate());
	     
      if(person.getNonFinDataList() != null){
    	  person.getNonFinDataList().addAll(nonFinDatas);
      }else{
    	  person.setNonFinDataList(nonFinDatas);
      }
 }
 
 /**
  * Puts the authorized representative details of the case into the person's non-financial data.
  *
  * @param person the person receiving the auth rep non-financial records
  */
public void populateAuthRepDetails( Person person){
	  
	   Map authEpMap = dataBO.getHmDcAuthRep();
	   ArrayList<NonFinData> nonFinDatas = new ArrayList<NonFinData>();
		DcAuthRepCargo []dcAuthRepCargoArr = null;
		DcAuthRepCargo dcAuthRepCargo = null;
		if(authEpMap!=null){
			// Auth rep rows are keyed by case number, so every person on the case is checked
			// against the same rows.
			dcAuthRepCargoArr =(DcAuthRepCargo [])authEpMap.get(new Long(dataHandler.getCaseNum()));
		}//Checking array is not Null
		if(null != dcAuthRepCargoArr){
			if(dcAuthRepCargoArr.length >= 1){
				for(int i = 0 ; i<dcAuthRepCargoArr.length;i++){
					dcAuthRepCargo = dcAuthRepCargoArr[i];
					// Null entries are skipped. Only verification codes "CS" or "UN" produce a
					// record.
					if(null != dcAuthRepCargo && ("CS".equals(dcAuthRepCargo.getAuthrepIndvIdVrfCd())||"UN".equals(dcAuthRepCargo.getAuthrepIndvIdVrfCd())) ){
						// The record is tied to the person passed in, not to any individual id on
						// the auth rep cargo.
						NonFinData authRep = setNonFinDataForAuthRep( dcAuthRepCargo,person.getPersonID());
						nonFinDatas.add(authRep);
			           }
				}
				// When no row qualifies, the person's list is left as it was, including null.
				if(!nonFinDatas.isEmpty()){
					 
			      if(person.getNonFinDataList() != null){
			    	  person.getNonFinDataList().addAll(nonFinDatas);
			      }else{
			    	  person.setNonFinDataList(nonFinDatas);
			      }
			}
			}
			
		}
		
}
/**
 * Builds the authorized representative non-financial record for a person.
 *
 * @param dcAuthRepCargo the auth rep cargo the record is built from
 * @param personId the individual the record belongs to
 * @return the auth rep non-financial record
 */
	public NonFinData setNonFinDataForAuthRep(DcAuthRepCargo dcAuthRepCargo,long personId) {
		NonFinData authRep = new NonFinData();
		authRep.setNonFinIndvId(personId);
		authRep.setNonFinDataType("authrep");
		String nonFinDetailRefDis = null;
		nonFinDetailRefDis = createNFDetailRef("authrep", personId).toLowerCase(Locale.getDefault()).trim();
		if(nonFinDetailRefDis != null){
			authRep.setNonFinDetailRef(nonFinDetailRefDis);
	      }
		if(null != dcAuthRepCargo.getEffBeginDt())
			authRep.setEffectiveBeginDt(dcAuthRepCargo.getEffBeginDt());
		if(null != dcAuthRepCargo.getEffEndDt())
			authRep.setEffectiveEndDt(dcAuthRepCargo.getEffEndDt());
		if(null != dcAuthRepCargo.getReportDt())
			authRep.setNonFinReportDt(dcAuthRepCargo.getReportDt());
		if(null != dcAuthRepCargo.getAuthrepIndvIdVrfCd())
			authRep.setNonFinVrfCd(dcAuthRepCargo.getAuthrepIndvIdVrfCd());
		authRep.setVclCode(EnumTypes.EnumVCLCode.V128);
	    // This copy is unconditional, unlike the guarded dates above, so a null received date is
	    // stored as null.
	    authRep.setNonFinVerfReceivedDt(dcAuthRepCargo.getVerfReceivedDt());

		return authRep;
	}


	// builds the pay expense detail reference from the income detail reference, expense type and sequence number
	private String createIncomePayExpenseDetailRef(String sTypeCd,
			long seqNum, long payExpSeqNum, String incCategory, String sPaymentExpenseTypeCd)
	{
    	// The result is the income detail reference, then ";", the payment expense type, ";" and
    	// the pay expense sequence number. For example, a type of "empty" and sequence 3 give
    	// "<incomeDetailRef>;empty;3".
    	final String sDelimiter = ";";
    	StringBuffer sbIncomePayExpenseDetailRef = new StringBuffer();
    	sbIncomePayExpenseDetailRef.append(createIncomeDetailRef(sTypeCd, seqNum, incCategory));
    	sbIncomePayExpenseDetailRef.append(sDelimiter);
    	sbIncomePayExpenseDetailRef.append(sPaymentExpenseTypeCd);
    	sbIncomePayExpenseDetailRef.append(sDelimiter);
    	sbIncomePayExpenseDetailRef.append(payExpSeqNum);
    	return sbIncomePayExpenseDetailRef.toString();
	}
	


	// populate income verification method
    public Income populateUnearnedIncomeVerification(Person person, Income income,
            DcUnearnedIncomeCargo dcUnIncCargo) throws Exception
    {

		EDBCLogger.debug("Entering In populateUnEarnedIncomeVerification Method for person "+person.getPersonID());
		long seqNum = 0;
		String sTypeCd = null;

		String incCategory =  "UN";
		String incomeDetailRef = null;

		List<IncomePayExpense> incomePayExpenses = new ArrayList<IncomePayExpense>();
		 String unearnedIncomeTypeCd =  income.getIncomeType().toString();
		// A record judged invalid leaves income untouched. It is returned as passed in, with no
		// pay expense list set.
		if(!isVCLRecordInvalid( dcUnIncCargo.getFinalPayDt()))
		{
			
			EDBCLogger.debug("The value of dcUnIncCargo.getAvgcalculationCd() for person "+person.getPersonID()+" is "+ dcUnIncCargo.getAvgcalculationCd());
				if(dcUnIncCargo.getAvgcalculationCd()!=null)
				{
					// valueOf throws if the code is not an enum constant name.
					income.setAverageCalculationMethod(EnumTypes.EnumAverageCalculationMethod.valueOf(dcUnIncCargo.getAvgcalculationCd()));	
				}
				if(dcUnIncCargo.getIndvId()!=0)
				{
					income.setIncomeIndvId(dcUnIncCargo.getIndvId());
				}
				// A category of T2 maps to UI2, and any other non-null category maps to UI1. A
				// null category leaves the income group unchanged.
				String incomeGroup = ReferenceTableManager.getValueByColumn(true, "UNEARNEDINCOMETYPE", unearnedIncomeTypeCd , "CATEGORY" );

				if(incomeGroup!=null)
				{
					if( "T2".equalsIgnoreCase(incomeGroup.trim()) == true)
  					{
						income.setIncomeGroup(EnumTypes.EnumIncomeGroup.valueOf("UI2"));
  					}
  					else
  					{
  						income.setIncomeGroup(EnumTypes.EnumIncomeGroup.valueOf("UI1"));
  					}
				
				 }

				EDBCLogger.debug("The value of income group for person "+person.getPersonID()+" is "+ incomeGroup);

			if(dcUnIncCargo.getVerfReceivedDt() != null)
			{
				income.setIncomeVerfReceivedDt(dcUnIncCargo.getVerfReceivedDt());
				
			}

			if(dcUnIncCargo.getDiscoveryDt() != null)
			{
				income.setIncomeDiscoveryDt(dcUnIncCargo.getDiscoveryDt());
			}

			if (dcUnIncCargo.getEffEndDt() != null) {
				income.setIncomeEffEndDt(dcUnIncCargo.getEffEndDt());
			}

			if (dcUnIncCargo.getEffBeginDt() != null) {
				income.setIncomeEffBeginDt(dcUnIncCargo.getEffBeginDt());
			}

			if (dcUnIncCargo.getUnearnedIncomeTypeCd() != null) {
				income.setIncomeType(EnumTypes.EnumIncomeType.valueOf(dcUnIncCargo.getUnearnedIncomeTypeCd())); 
			}
			
		

			if (dcUnIncCargo.getUnearnedIncomeTypeCd() != null) {
				sTypeCd = dcUnIncCargo.getUnearnedIncomeTypeCd().toLowerCase().trim();
			}
			else
			{
				// "empty" stands in for a missing type so the detail reference never contains
				// "null".
				sTypeCd = "empty";
			}

			// A void switch of 'Y' marks the income exempt; any other value clears it.
			if(dcUnIncCargo.getVoidSw() == 'Y')
			{
				income.setExemptIncome(true);
			}
			else { income.setExemptIncome(false); }

			// Unearned income is never flagged as terminated.
			income.setTerminatedIncomeExistsSw(false);

			seqNum = dcUnIncCargo.getUnearnedSeqNum();
			incomeDetailRef = createIncomeDetailRef(sTypeCd, seqNum, incCategory);
			if(incomeDetailRef != null)
			income.setIncomeDetailRef(incomeDetailRef);

			income.setTimelySw(EdConvertUtil.setCodeToBoolean(dcUnIncCargo.getTimelySw()));

			//  If it is a T2 type or IPRI or IGRI or IBRI, load the pay expense records
			if( (incomeGroup != null && "T2".equalsIgnoreCase(incomeGroup.trim()) == true)
					|| "IPRI".equalsIgnoreCase(unearnedIncomeTypeCd)
					|| "IGRI".equalsIgnoreCase(unearnedIncomeTypeCd)
					|| "IBRI".equalsIgnoreCase(unearnedIncomeTypeCd) )
   	   		{
				populateUnEarnedPayExpense(incomePayExpenses, lIndvId, dcUnIncCargo.getEffBeginDt(),
				 		dcUnIncCargo.getEffEndDt(), dcUnIncCargo.getUnearnedSeqNum(), dcUnIncCargo);
   			}
			//  Otherwise take the verification code from the cargo
			else if (dcUnIncCargo.getUnearnedIncomeVrfCd() != null)
			{
				income.setIncomeVrfCd(dcUnIncCargo.getUnearnedIncomeVrfCd());
			}

			// This is set even when no pay expense qualified, so the income always gets a list,
			// possibly empty.
			income.setIncomePayExpenseList((ArrayList<IncomePayExpense>) incomePayExpenses);
		}
		EDBCLogger.debug("Exiting In populateEarnedIncomeVerification Method for person "+person.getPersonID());
		return income;
	}

	// populate unearned verification method for pay expense
	private void populateUnEarnedPayExpense(List<IncomePayExpense> incomePayExpenses, long lIndvId,
			Timestamp effBeginDt, Timestamp effEndDt,
			long seqNum, DcUnearnedIncomeCargo dcUnEarnedInc) throws EDBCException
	{
		DcUnearnedPayExpensesCargo unEarnedPayExpense = null;
		IncomePayExpense incomePayExpense = null;
		String sTypeCd = null;
		long payExpSeqNum = 0;

		Map unEarnedPayExpenseHm = dataBO.getHmDcUnearnedPayExp();

		DcUnearnedPayExpensesCargo[] arrUnEarnedPayExpense = null;

		if(unEarnedPayExpenseHm != null)
		{
			// The map is keyed by the loader's individual id, not the cargo's, and each value is
			// an array of pay expense records.
			arrUnEarnedPayExpense = (DcUnearnedPayExpensesCargo[])unEarnedPayExpenseHm.get(new Long(lIndvId));
		}

		if(arrUnEarnedPayExpense != null && arrUnEarnedPayExpense.length > 0)
		{

			String incExpCategory = "UN";

			int iUnEarnedPayExpenseLength = arrUnEarnedPayExpense.length;
			String sPaymentExpenseTypeCd = null;

			for(int i=0; i< iUnEarnedPayExpenseLength; i++)
			{

				// A pay expense is kept only when the income has no final pay date or the payment
				// date is on or before it.
				if(dcUnEarnedInc.getFinalPayDt() == null || DateComparisons.dateLTEQDateInTimestamp(arrUnEarnedPayExpense[i].getPaymentExpenseDt() , dcUnEarnedInc.getFinalPayDt()))
				{
					// Get the un-earned expense
				unEarnedPayExpense = arrUnEarnedPayExpense[i];
								
					// A record needs a payment date, a verification code and the same unearned
					// sequence number as the income. Program TF takes the branch below instead.
					if(unEarnedPayExpense.getPaymentExpenseDt() != null
							&& unEarnedPayExpense.getPaymentExpenseVrfCd() != null
											&& unEarnedPayExpense.getUnearnedSeqNum() == seqNum
											&& !dataBO.getProgramCode().equals("TF") )
											{
										

						incomePayExpense = new IncomePayExpense();
						incomePayExpense.setIncomePayExpenseCategory(incExpCategory);

						if(unEarnedPayExpense.getTypeCd() != null){
							incomePayExpense.setIncomePayExpenseTypeCd(unEarnedPayExpense.getTypeCd());	}

						if(effBeginDt != null){
							incomePayExpense.setIncomePayExpenseEffBeginDt(effBeginDt);	}

						if(effEndDt != null){
							incomePayExpense.setIncomePayExpenseEffEndDt(effEndDt); }

						if(dcUnEarnedInc.getReportDt() != null){
							incomePayExpense.setIncomePayExpenseReportDt(dcUnEarnedInc.getReportDt()); }

						if(dcUnEarnedInc.getDiscoveryDt() != null){
							incomePayExpense.setIncomePayExpenseDiscoveryDt(dcUnEarnedInc.getDiscoveryDt());	}

						incomePayExpense.setIncomePayExpenseIndvId(unEarnedPayExpense.getIndvId());

						if(unEarnedPayExpense.getPaymentExpenseVrfCd() != null)
						{
							incomePayExpense.setIncomePayExpenseVrfCd(unEarnedPayExpense.getPaymentExpenseVrfCd().toUpperCase().trim());	}

						if(dcUnEarnedInc.getUnearnedIncomeTypeCd() != null){
							incomePayExpense.setIncomeTypeCd(dcUnEarnedInc.getUnearnedIncomeTypeCd());	}

						sPaymentExpenseTypeCd = "empty";
						sTypeCd = null;
						if (unEarnedPayExpense.getTypeCd() != null)
						{
												sTypeCd = unEarnedPayExpense.getTypeCd().trim();
						}
						else
						{
							sTypeCd = "empty";
						}

						// This equals the income's sequence number, since the filter required a
						// match, so later iterations test against the same value.
						seqNum = unEarnedPayExpense.getUnearnedSeqNum();
						payExpSeqNum = unEarnedPayExpense.getPayExpSeqNum();

						String incomePayExpenseDetailRef = null;

						incomePayExpenseDetailRef = createIncomePayExpenseDetailRef(
								sTypeCd, seqNum, payExpSeqNum, incExpCategory, sPaymentExpenseTypeCd);

						if(incomePayExpenseDetailRef != null)
							incomePayExpense.setIncomePayExpenseDetailRef(incomePayExpenseDetailRef);

						incomePayExpense.setTimelySw(EdConvertUtil.setCodeToBoolean(unEarnedPayExpense.getTimelySw()));

						if(unEarnedPayExpense.getCreateDt() != null)
							incomePayExpense.setIncomePayExpenseCreateDt(unEarnedPayExpense.getCreateDt());

						incomePayExpenses.add(incomePayExpense);
											}
					
											
					
					
					else if(unEarnedPayExpense.getPaymentExpenseDt() != null					
							&& unEarnedPayExpense.getPaymentExpenseVrfCd() != null
							&& unEarnedPayExpense.getUnearnedSeqNum() == seqNum
											&& dataBO.getProgramCode().equals("TF"))
											{
						
												
						// When no semi-annual date is set, the TF path needs this case in the map,
						// because the window end comes from its application received date.
						DcCasesCargo dcCase = (DcCasesCargo)dataBO.getHmDcCases().get(dataHandler.getCaseNum());

						Date minDate;
						Date maxDate = null;
						minDate = new Date((unEarnedPayExpense.getPaymentExpenseDt().getTime()));

						if (dataBO.getSemiAnnualDate() != null)
						 {
							maxDate = new Date(dataBO.getSemiAnnualDate().getTime());
							
						}
						
						else
						{
							Date appRevDt = new Date(dcCase.getAppRecvdDt().getTime());
							 // Without a semi-annual date, the window ends one month after the
							 // application was received.
							 maxDate = DateUtilities.addMonthsToDate(appRevDt, 1);

						}

					  	 	// For TF, the record is added only when the month comparison of
					  	 	// maxDate against the payment date answers Y.
					  	 	if (DateUtilities.compareInMonthsGreaterThanEqualTo(maxDate, minDate).equals(EnumTypes.EnumYesNo.Y))
							{

							incomePayExpense = new IncomePayExpense();
							incomePayExpense.setIncomePayExpenseCategory(incExpCategory);

							if(unEarnedPayExpense.getTypeCd() != null){
								incomePayExpense.setIncomePayExpenseTypeCd(unEarnedPayExpense.getTypeCd());	}

							if(effBeginDt != null){
								incomePayExpense.setIncomePayExpenseEffBeginDt(effBeginDt);	}

							if(effEndDt != null){
								incomePayExpense.setIncomePayExpenseEffEndDt(effEndDt); }

							if(dcUnEarnedInc.getReportDt() != null){
								incomePayExpense.setIncomePayExpenseReportDt(dcUnEarnedInc.getReportDt()); }

							if(dcUnEarnedInc.getDiscoveryDt() != null){
								incomePayExpense.setIncomePayExpenseDiscoveryDt(dcUnEarnedInc.getDiscoveryDt());	}

							incomePayExpense.setIncomePayExpenseIndvId(unEarnedPayExpense.getIndvId());

							if(unEarnedPayExpense.getPaymentExpenseVrfCd() != null)
							{
								incomePayExpense.setIncomePayExpenseVrfCd(unEarnedPayExpense.getPaymentExpenseVrfCd().toUpperCase().trim());	}

							if(dcUnEarnedInc.getUnearnedIncomeTypeCd() != null){
								incomePayExpense.setIncomeTypeCd(dcUnEarnedInc.getUnearnedIncomeTypeCd());	}

							sPaymentExpenseTypeCd = "empty";
							sTypeCd = null;
							if (unEarnedPayExpense.getTypeCd() != null)
							{
													sTypeCd = unEarnedPayExpense.getTypeCd().trim();
							}
							else
							{
								sTypeCd = "empty";
							}

							seqNum = unEarnedPayExpense.getUnearnedSeqNum();
							payExpSeqNum = unEarnedPayExpense.getPayExpSeqNum();

							String incomePayExpenseDetailRef = null;

							incomePayExpenseDetailRef = createIncomePayExpenseDetailRef(
									sTypeCd, seqNum, payExpSeqNum, incExpCategory, sPaymentExpenseTypeCd);

							if(incomePayExpenseDetailRef != null)
								incomePayExpense.setIncomePayExpenseDetailRef(incomePayExpenseDetailRef);

							incomePayExpense.setTimelySw(EdConvertUtil.setCodeToBoolean(unEarnedPayExpense.getTimelySw()));

							if(unEarnedPayExpense.getCreateDt() != null)
								incomePayExpense.setIncomePayExpenseCreateDt(unEarnedPayExpense.getCreateDt());

							incomePayExpenses.add(incomePayExpense);
						}
					}
				}
			}
		}
	}

	/**
	 * Returns true only when both the conversion date and finalPaydate are set and finalPaydate
	 * falls strictly before the conversion date. A null final pay date always yields false, so the
	 * record is loaded.
	 */
	public boolean isVCLRecordInvalid(Timestamp finalPaydate) throws EDBCException, Exception {
		
		DcCasesCargo dcCase = (DcCasesCargo) dataBO.getHmDcCases().get(dataHandler.getCaseNum());
		Timestamp tsConversionDt = null;
		if (dcCase != null) {
			if (dcCase.getConversionDt() != null) {
				tsConversionDt = dcCase.getConversionDt();
			}
		}
		if (tsConversionDt != null && finalPaydate != null) {
			if (DateComparisons.dateLTDateInTimestamp(finalPaydate, tsConversionDt)) {
				
				return true;
			}
		}
		return false;
	}

	public Income populateEarnedIncomeVerification(Person person, Income income,
			DcEmploymentCargo dcEmplIncCargo) throws Exception
	{
		EDBCLogger.debug("Entering In populateEarnedIncomeVerification Method for person "+person.getPersonID());
		String sTypeCd = null;
		long seqNum = 0;
		List<IncomePayExpense> incomePayExpenses = null;
		String incCategory =  "EA";
		if(!isVCLRecordInvalid(dcEmplIncCargo.getFinalPayDt()))

		{
			EDBCLogger.debug("The value of dcEmplIncCargo.getAvgcalculationCd() for person  with id "+person.getPersonID()+" is  "+ dcEmplIncCargo.getAvgcalculationCd());
            if(dcEmplIncCargo.getAvgcalculationCd()!=null) {
            	
            	
            	income.setAverageCalculationMethod(EnumTypes.EnumAverageCalculationMethod.valueOf(dcEmplIncCargo.getAvgcalculationCd()));	
            }
			EDBCLogger.debug("The value of income group for person "+person.getPersonID()+" is "+ dcEmplIncCargo.getEarnedIncomeTypeCd());

			if(dcEmplIncCargo.getVerfReceivedDt() != null)
			{
				income.setIncomeVerfReceivedDt(dcEmplIncCargo.getVerfReceivedDt());
			}

			if (dcEmplIncCargo.getEffEndDt() != null) {
				// Only a flag is set here; the end date itself is not copied onto the income.
				income.setEarnedEndDt(true);
			}

			if (dcEmplIncCargo.getDiscoveryDt() != null) {
				income.setIncomeDiscoveryDt(dcEmplIncCargo.getDiscoveryDt());
			}

			if (dcEmplIncCargo.getVolQuitReasonCd()!= null) {
				// The code is upper-cased and trimmed before valueOf. With no code, NULL is set so
				// that a value from another record does not linger.
				person.setVolQuitReasonCode(EnumTypes.EnumVolQuitReasonCode.valueOf(dcEmplIncCargo.getVolQuitReasonCd().toUpperCase().trim()));
	}
			else
			{
				person.setVolQuitReasonCode(EnumTypes.EnumVolQuitReasonCode.NULL);
			}

			// Anything but 'Y', including an unset '\0', records N.
			if (dcEmplIncCargo.getGoodCauseQuitSw() == 'Y'){
				person.setGoodcauseforvolquit(EnumTypes.EnumYesNo.Y);
			}
			else
			{
				person.setGoodcauseforvolquit(EnumTypes.EnumYesNo.N);
			}

			if (dcEmplIncCargo.getTerminationDt() != null){
				person.setEmploymentTerminationDate(dcEmplIncCargo.getTerminationDt());
			}

			if(dcEmplIncCargo.getTerminationReasonCd()!=null)
			{
				person.setTerminationReason(EnumTypes.EnumTerminationReason.valueOf(dcEmplIncCargo.getTerminationReasonCd().toUpperCase().trim()));
			}
			else
			{
				person.setTerminationReason(EnumTypes.EnumTerminationReason.NULL);
			}

			// '\0' means the switch was never set, so the person's value is left alone. Any other
			// char must name an EnumYesNo constant.
			if (dcEmplIncCargo.getIndvLockedWkspaceSw() != '\0') {
				person.setLockedOutByEmployer(EnumTypes.EnumYesNo.valueOf(String.valueOf(dcEmplIncCargo.getIndvLockedWkspaceSw())));
			}

			if (dcEmplIncCargo.getIndvNotPartBargainSw() != '\0') {
				person.setNotPartofBargainUnit(EnumTypes.EnumYesNo.valueOf(String.valueOf(dcEmplIncCargo.getIndvNotPartBargainSw())));
			}

			if (dcEmplIncCargo.getOnStrikeSw() != '\0') {
				person.setPersonOnStrike(EnumTypes.EnumYesNo.valueOf(String.valueOf(dcEmplIncCargo.getOnStrikeSw())));
			}

			if (dcEmplIncCargo.getNonStrikerReprisalSw() != '\0') {
				person.setNonStrikerFearsReprisals(EnumTypes.EnumYesNo.valueOf(String.valueOf(dcEmplIncCargo.getNonStrikerReprisalSw())));
			}

			if (dcEmplIncCargo.getExemptFromEmpSw() != '\0') {
				person.setExemptFromEmpActPriorStrike(EnumTypes.EnumYesNo.valueOf(String.valueOf(dcEmplIncCargo.getExemptFromEmpSw())));
			}

			if (dcEmplIncCargo.getNotOnStrikeLastDaySw() != '\0') {
				person.setNotInStrikeLastDayMonth(EnumTypes.EnumYesNo.valueOf(String.valueOf(dcEmplIncCargo.getNotOnStrikeLastDaySw())));
			}

			// With a termination date, the loss-of-employment verification code becomes the
			// income's verification code and the income is flagged terminated.
			if (dcEmplIncCargo.getTerminationDt() != null)
			{
				income.setTerminationDt(new Date(dcEmplIncCargo.getTerminationDt().getTime()));
				if(dcEmplIncCargo.getLossOfEmploymentVrfCd() != null)
				{
				income.setIncomeVrfCd(dcEmplIncCargo.getLossOfEmploymentVrfCd());
				}

				income.setTerminatedIncomeExistsSw(true);
			}
			else
			{
				income.setTerminatedIncomeExistsSw(false);
			}

			if (dcEmplIncCargo.getEarnedIncomeTypeCd() != null) {
				sTypeCd = dcEmplIncCargo.getEarnedIncomeTypeCd().toLowerCase().trim();
			}
			else
			{
				sTypeCd = "empty";
			}

			seqNum = dcEmplIncCargo.getEmpSeqNum();

			String incomeDetailRef = null;
			incomeDetailRef = createIncomeDetailRef(sTypeCd,seqNum,incCategory);

			// This is set without a null check, unlike the unearned path.
			income.setIncomeDetailRef(incomeDetailRef);

			income.setTimelySw(EdConvertUtil.setCodeToBoolean(dcEmplIncCargo.getTimelySw()));

			incomePayExpenses = new ArrayList<IncomePayExpense>();
			populateEmploymentPayExpense(incomePayExpenses, lIndvId, dcEmplIncCargo.getEffBeginDt(),
					dcEmplIncCargo.getEffEndDt(), false,
					dcEmplIncCargo.getEmpSeqNum(), dcEmplIncCargo);

			income.setIncomePayExpenseList((ArrayList<IncomePayExpense>) incomePayExpenses);
		}
		EDBCLogger.debug("Exiting In populateEarnedIncomeVerification Methodfor person "+person.getPersonID());
		return income;

	}

	/**
	 * Read only by the SNAP work registration method, which takes the first day of this month as
	 * the effective begin date. It must be set before that call.
	 */
	private Timestamp edm;

	/**
	 * This method is used to populate a cargo object for UTILITY_VERIFICATION type
	 * 
	 * @param expense
	 * @param dcUtilDedCargo
	 * @return
	 * @throws EDBCException
	 */
	public Expense populateUtilityVerification(Expense expense,DcUtilityDeductionsCargo dcUtilDedCargo) throws EDBCException {
		// Each cargo date is copied only when present, so a null in the cargo leaves the date
		// already on the expense unchanged.
		expense.setExpenseIndvId(dcUtilDedCargo.getIndvId());
		if (dcUtilDedCargo.getEffBeginDt() != null) {
			expense.setExpenseEffBeginDt(dcUtilDedCargo.getEffBeginDt());
		}
		if (dcUtilDedCargo.getEffEndDt() != null) {
			expense.setExpenseEffEndDt(dcUtilDedCargo.getEffEndDt());
		}
		if (dcUtilDedCargo.getReportDt() != null) {
			expense.setReportDate(dcUtilDedCargo.getReportDt());
			// The report date is written to both report-date fields so they always agree.
			expense.setExpenseReportDt(dcUtilDedCargo.getReportDt());
		}
		if (dcUtilDedCargo.getDiscoveryDt() != null) {
			expense.setExpenseDiscoveryDt(dcUtilDedCargo.getDiscoveryDt());
		}
		if (dcUtilDedCargo.getVerfReceivedDt() != null) {
			expense.setExpenseVerfReceivedDt(dcUtilDedCargo.getVerfReceivedDt());
		}

		// The type code passed here is always null. Only the sequence number and expense category
		// vary between calls.
		String sTypeCd = null;
		long seqNum = dcUtilDedCargo.getSequenceNum();
		String deductionDetailRef = null;
		// The expense must already have its category set. Calling toString on a null category
		// throws NullPointerException.
		deductionDetailRef = createDeductionDetailRef(sTypeCd, seqNum, expense.getExpenseCategory().toString());		
		if (deductionDetailRef != null) {
			expense.setExpenseDetailRef(deductionDetailRef);	
		}	
		// The timely switch is set unconditionally, unlike the dates and verification code.
		expense.setTimelySw(EdConvertUtil.setCodeToBoolean(dcUtilDedCargo.getTimelySw()));
		if (dcUtilDedCargo.getUtilityDeductionVrfCd() != null) {
			expense.setExpenseVrfCd(dcUtilDedCargo.getUtilityDeductionVrfCd());
		}
		
		return expense;		
	}
	

	
	/**
	 * This method is used to populate non fin data with ABAWD details
	 * 
	 * @param person
	 * @throws EDBCException
	 */
	public void populateAbawdDetails(Person person) throws EDBCException {
		ArrayList<NonFinData> nonFinDatas = new ArrayList<NonFinData>();
		DcIndvAbawdCargo  dcIndvAbawd  = null;
		// retrieve the ABAWD details for the person
		dcIndvAbawd = (DcIndvAbawdCargo) dataBO.getHmDcIndvAbawd().get(new Long(lIndvId));
		if (dcIndvAbawd == null)
			return; //  no abawd details exist , DO NOT create a NonFIn data element
			NonFinData nonFinData = new NonFinData();
			nonFinData.setNonFinIndvId(dcIndvAbawd.getIndvId());
			String nonFinDetailRefEdu = null;				
			nonFinDetailRefEdu = createNFDetailRef("ABAWD",
					dcIndvAbawd.getIndvId())
					.toLowerCase(Locale.getDefault()).trim();			
			
			if (nonFinDetailRefEdu != null) {
				nonFinData.setNonFinDetailRef(nonFinDetailRefEdu);
			}
			if (dcIndvAbawd.getEffBeginDt() != null) {

				nonFinData
						.setEffectiveBeginDt(dcIndvAbawd.getEffBeginDt());
			}
			if (dcIndvAbawd.getEffEndDt() != null) {

				nonFinData.setEffectiveEndDt(dcIndvAbawd.getEffEndDt());
			}
			if (dcIndvAbawd.getReportDt() != null) {

				nonFinData.setNonFinReportDt(dcIndvAbawd.getReportDt());
			}
			if (dcIndvAbawd.getVerfReceivedDt() != null) {

				nonFinData
						.setNonFinVerfReceivedDt(dcIndvAbawd.getVerfReceivedDt());
			}
			if (dcIndvAbawd.getDiscoveryDt() != null) {

				nonFinData
						.setNonFinDiscoveryDt(dcIndvAbawd.getDiscoveryDt());
			}
				// Verification code priority is work, then participating, then combined. Each only
				// counts on an exact match of CV, UN or CS.
				if (null != dcIndvAbawd.getIndvWorkVrfCd()
					&& (dcIndvAbawd.getIndvWorkVrfCd().equals("CV")
							|| dcIndvAbawd.getIndvWorkVrfCd().equals("UN") || dcIndvAbawd
							.getIndvWorkVrfCd().equals("CS"))) {
				nonFinData
						.setNonFinVrfCd(dcIndvAbawd.getIndvWorkVrfCd());

			} else if (null != dcIndvAbawd.getIndvParticipatingVrfCd()
					&& (dcIndvAbawd.getIndvParticipatingVrfCd().equals("CV")
							|| dcIndvAbawd.getIndvParticipatingVrfCd()
									.equals("UN") || dcIndvAbawd
							.getIndvParticipatingVrfCd().equals("CS"))) {
				nonFinData
						.setNonFinVrfCd(dcIndvAbawd
								.getIndvParticipatingVrfCd());
			} else if (null != dcIndvAbawd.getIndvCombinedWorkVrfCd()
					&& (dcIndvAbawd.getIndvCombinedWorkVrfCd().equals("CV")
							|| dcIndvAbawd.getIndvCombinedWorkVrfCd()
									.equals("UN") || dcIndvAbawd
							.getIndvCombinedWorkVrfCd().equals("CS"))) {
				nonFinData
						.setNonFinVrfCd(dcIndvAbawd.getIndvCombinedWorkVrfCd());
			} else if (dcIndvAbawd.getIndvCombinedWorkVrfCd() != null) {
				if (dcIndvAbawd.getIndvCombinedWorkVrfCd().equalsIgnoreCase(
						"UN")
						|| dcIndvAbawd.getIndvCombinedWorkVrfCd()
								.equalsIgnoreCase("CS")) {
					nonFinData.setNonFinVrfCd(dcIndvAbawd
							.getIndvCombinedWorkVrfCd());
				}
			} else {
				nonFinData.setNonFinVrfCd("HC");
			}
			nonFinData.setVclCode(EnumTypes.EnumVCLCode.V990);
			nonFinData.setTimelySw(EdConvertUtil.setCodeToBoolean(dcIndvAbawd
					.getTimelySw()));
			nonFinData.setNonFinDataType("ABAWD".toLowerCase(Locale
					.getDefault()).trim());
			nonFinDatas.add(nonFinData);
		if (person.getNonFinDataList() != null) {
			person.getNonFinDataList().addAll(nonFinDatas);
		} else {
			person.setNonFinDataList(nonFinDatas);
		}
	}
	
	/**
	 * This method is used to populate non fin data with extended ABAWD details
	 * @param person
	 * @throws EDBCException
	 */
	public void populateExtendedAbawdDetails(Person person) throws EDBCException {
		ArrayList<NonFinData> nonFinDatas = new ArrayList<NonFinData>();		
		DcIndvAbawdCargo  dcIndvAbawd  = null;
		// retrieve the ABAWD details for the person
		dcIndvAbawd = (DcIndvAbawdCargo) dataBO.getHmDcIndvAbawd().get(new Long(lIndvId));
		if (dcIndvAbawd == null)
			return; //  no abawd details exist , DO NOT create a NonFIn data element
		// An extended ABAWD record is built only when regain/maintain info exists. The list update
		// also sits inside this block, so the person's list is untouched otherwise.
		if (dcIndvAbawd.getRegainMaintainInfo() != null) {
			NonFinData nonFinData = new NonFinData();
			nonFinData.setNonFinIndvId(dcIndvAbawd.getIndvId());
			String nonFinDetailRefEdu = null;				
			nonFinDetailRefEdu = createNFDetailRef("EXTABAWD",
					dcIndvAbawd.getIndvId())
					.toLowerCase(Locale.getDefault()).trim();			
			
			if (nonFinDetailRefEdu != null) {
				nonFinData.setNonFinDetailRef(nonFinDetailRefEdu);
			}
			if (dcIndvAbawd.getEffBeginDt() != null) {

				nonFinData
						.setEffectiveBeginDt(dcIndvAbawd.getEffBeginDt());
			}
			if (dcIndvAbawd.getEffEndDt() != null) {

				nonFinData.setEffectiveEndDt(dcIndvAbawd.getEffEndDt());
			}
			if (dcIndvAbawd.getReportDt() != null) {

				nonFinData.setNonFinReportDt(dcIndvAbawd.getReportDt());
			}
			if (dcIndvAbawd.getVerfReceivedDt() != null) {

				nonFinData
						.setNonFinVerfReceivedDt(dcIndvAbawd.getVerfReceivedDt());
			}
			if (dcIndvAbawd.getDiscoveryDt() != null) {

				nonFinData
						.setNonFinDiscoveryDt(dcIndvAbawd.getDiscoveryDt());
			}
			// Unlike plain ABAWD, there is no fallback code. A null regained code leaves the
			// verification code unset.
			if (dcIndvAbawd.getRegainedEligVrfCd() != null) {
				nonFinData.setNonFinVrfCd(dcIndvAbawd.getRegainedEligVrfCd());
			}
			
			nonFinData.setVclCode(EnumTypes.EnumVCLCode.V991);
			nonFinData.setTimelySw(EdConvertUtil.setCodeToBoolean(dcIndvAbawd
					.getTimelySw()));
			nonFinData.setNonFinDataType("EXTABAWD".toLowerCase(Locale
					.getDefault()).trim());
			nonFinDatas.add(nonFinData);
		if (person.getNonFinDataList() != null) {
			person.getNonFinDataList().addAll(nonFinDatas);
		} else {
			person.setNonFinDataList(nonFinDatas);
		}
		}
	}
	
	/*
	 * This method is used to populate non fin data with details about student
	 * counted or not counted reason
	 */
	public void populateEligibleStudentReason(Person person)
			throws EDBCException {
		ArrayList<NonFinData> nonFinDatas = new ArrayList<NonFinData>();
		DcEducationCargo education = null;
		// retrive the student details for the person
		Map educationHm = dataBO.getHmDcEducation();

		// A missing education map is treated like a person with no education record.
		if (educationHm != null) {
			education = (DcEducationCargo) educationHm.get(new Long(lIndvId));
		}
		if (education == null)
			return; // no student details exist
		// create a nonfin data element only if the elig stud rsn is not
		// null.
		if (education.getElgStuRsn() != null) {
			NonFinData nonFinData = new NonFinData();
			nonFinData.setNonFinIndvId(education.getIndvId());
			String nonFinDetailRefEdu = null;

			nonFinDetailRefEdu = createNFDetailRef("stureason",
					education.getIndvId()).toLowerCase(Locale.getDefault())
					.trim();
			
			if (nonFinDetailRefEdu != null) {
				nonFinData.setNonFinDetailRef(nonFinDetailRefEdu);
			}
			if (education.getEffBeginDt() != null) {
				nonFinData.setEffectiveBeginDt(education.getEffBeginDt());
			}
			if (education.getEffEndDt() != null) {
				nonFinData.setEffectiveEndDt(education.getEffEndDt());
			}
			if (education.getReportDt() != null) {
				nonFinData.setNonFinReportDt(education.getReportDt());
			}
			if (education.getVerfReceivedDt() != null) {
				nonFinData.setNonFinVerfReceivedDt(education.getVerfReceivedDt());
			}
			if (education.getDiscoveryDt() != null) {
				nonFinData.setNonFinDiscoveryDt(education.getDiscoveryDt());
			}
			nonFinData.setTimelySw(EdConvertUtil.setCodeToBoolean(education.getTimelySw()));
			nonFinData.setNonFinDataType("stureason"
					.toLowerCase(Locale.getDefault()).trim());
			nonFinDatas.add(nonFinData);
			
	
			// Set after the add, yet it still reaches the listed record, because the list holds
			// the same object reference.
			nonFinData.setVclCode(EnumTypes.EnumVCLCode.V987);
			if(education.getElgStuRsnVrfCd()!=null){
				nonFinData.setNonFinVrfCd(education.getElgStuRsnVrfCd());
			}
			
			if (person.getNonFinDataList() != null) {
				person.getNonFinDataList().addAll(nonFinDatas);
			} else {
				person.setNonFinDataList(nonFinDatas);
			}
		}

	}
	
	/**
	 * This method is used to populate non fin data with details about
	 * Absence verfication
	 * @param person
	 */
	public void populateAbsenceVerfData(Person person)
	{
		ArrayList<NonFinData> nonFinDataList = new ArrayList<NonFinData>();
		Map dcIndvHHHm = null;	
		DcIndvHhStatusCargo[] hhCargoList =null;
		DcIndvHhStatusCargo dcIndvHhStatuscargo = null;
		
		dcIndvHHHm = dataBO.getHmDcIndvHhStatus();
		if(dcIndvHHHm != null)
		{		
			hhCargoList = (DcIndvHhStatusCargo[])dcIndvHHHm.get(new Long(lIndvId));		
		}
		if(hhCargoList==null)
		{
			return; //No Absence details exit for the person
		}
		//Populating NonFinData for Absence  veriifcation
		NonFinData absenceNFData = new NonFinData();
		// Only the first household status row is used, so the array must be non-empty. An empty
		// array throws ArrayIndexOutOfBoundsException.
		dcIndvHhStatuscargo = hhCargoList[0];
		absenceNFData.setNonFinIndvId(dcIndvHhStatuscargo.getIndvId());
		String nonFinDetailRefAbsence = null;
		nonFinDetailRefAbsence = createNFDetailRef("tempAbsence",
				dcIndvHhStatuscargo.getIndvId())
				.toLowerCase(Locale.getDefault()).trim();
		
		if (nonFinDetailRefAbsence != null) {
			absenceNFData.setNonFinDetailRef(nonFinDetailRefAbsence);
		}
		
		if (dcIndvHhStatuscargo.getEffBeginDt() != null) {
			// Converted to a plain java.util.Date holding the same millisecond value.
			// Sub-millisecond precision of the Timestamp is dropped.
			java.util.Date eff = new java.util.Date(dcIndvHhStatuscargo
					.getEffBeginDt().getTime());
			absenceNFData.setEffectiveBeginDt(eff);
		}
		if (dcIndvHhStatuscargo.getEffEndDt() != null) {
			java.util.Date eff = new java.util.Date(dcIndvHhStatuscargo
					.getEffEndDt().getTime());
			absenceNFData.setEffectiveEndDt(eff);
		}
		if(dcIndvHhStatuscargo.getVerfReceivedDt() != null)
		{
			java.util.Date eff = new java.util.Date(dcIndvHhStatuscargo
					.getVerfReceivedDt().getTime());
			absenceNFData.setNonFinVerfReceivedDt(eff);
		}
		if(dcIndvHhStatuscargo.getTempAbsentVrfCd() != null)
		{
			absenceNFData.setNonFinVrfCd(dcIndvHhStatuscargo.getTempAbsentVrfCd());
		}
		absenceNFData.setNonFinDataType("TempAbsence".toLowerCase(Locale
				.getDefault()).trim());
		absenceNFData.setVclCode(EnumTypes.EnumVCLCode.V095);
		absenceNFData.setTimelySw(EdConvertUtil.setCodeToBoolean(dcIndvHhStatuscargo.getTimelySw()));
		if(dcIndvHhStatuscargo.getReportDt() != null)
		{
			java.util.Date eff = new java.util.Date(dcIndvHhStatuscargo
					.getReportDt().getTime());
			absenceNFData.setNonFinReportDt(eff);
		}
		if(dcIndvHhStatuscargo.getDiscoveryDt()!= null)
		{
			java.util.Date eff = new java.util.Date(dcIndvHhStatuscargo
					.getDiscoveryDt().getTime());
			absenceNFData.setNonFinDiscoveryDt(eff);
		}
		nonFinDataList.add(absenceNFData);
		
		if(person.getNonFinDataList()!=null)
		{
			person.getNonFinDataList().addAll(nonFinDataList);
		}
		else
		{
			person.setNonFinDataList(nonFinDataList);
		}
	}
	/*
	 * This method is used to populate non fin data with details about
	 * graduation date
	 */
	public void populateVerficationGraduationDate(Person person) throws EDBCException {
		ArrayList<NonFinData> nonFinDatas = new ArrayList<NonFinData>();
		DcEducationCargo education = null;
		// retrive the student details for the person
		Map educationHm = dataBO.getHmDcEducation();

		if (educationHm != null) {
			education = (DcEducationCargo) educationHm.get(new Long(lIndvId));
		}
		if (education == null)
			return; // no student details exist
		
		
		// A graduation record is built only when a high school graduation date is present.
		if (education.getHighSchGradDt() != null) {
			NonFinData nonFinData = new NonFinData();
			nonFinData.setNonFinIndvId(education.getIndvId());
			String nonFinDetailRefEdu = null;

			nonFinDetailRefEdu = createNFDetailRef("graduation date",
					education.getIndvId()).toLowerCase(Locale.getDefault())
					.trim();
			
			if (nonFinDetailRefEdu != null) {
				nonFinData.setNonFinDetailRef(nonFinDetailRefEdu);
			}
			if (education.getEffBeginDt() != null) {
				nonFinData.setEffectiveBeginDt(education.getEffBeginDt());
			}
			if (education.getEffEndDt() != null) {
				nonFinData.setEffectiveEndDt(education.getEffEndDt());
			}
			if (education.getReportDt() != null) {
				nonFinData.setNonFinReportDt(education.getReportDt());
			}
			if (education.getVerfReceivedDt() != null) {
				nonFinData.setNonFinVerfReceivedDt(education.getVerfReceivedDt());
			}
			if (education.getDiscoveryDt() != null) {
				nonFinData.setNonFinDiscoveryDt(education.getDiscoveryDt());
			}
			nonFinData.setTimelySw(EdConvertUtil.setCodeToBoolean(education.getTimelySw()));
			nonFinData.setNonFinDataType("graduation date"
					.toLowerCase(Locale.getDefault()).trim());
			nonFinDatas.add(nonFinData);
			
	
			// As with the student reason, fields set after the add still apply to the listed
			// record.
			nonFinData.setVclCode(EnumTypes.EnumVCLCode.V989);
			if(education.getGrdVrfCd()!=null){
				nonFinData.setNonFinVrfCd(education.getGrdVrfCd());
			}
			
			if (person.getNonFinDataList() != null) {
				person.getNonFinDataList().addAll(nonFinDatas);
			} else {
				person.setNonFinDataList(nonFinDatas);
			}
		}

	}
	
	public Expense populateAdditionalExpVerification(Expense expense,DcAdditionalExpenseDtlsCargo dcAddExpCargo) throws EDBCException {
		expense.setExpenseIndvId(dcAddExpCargo.getIndvId());
		if (dcAddExpCargo.getExpenseTypeCd() != null) {
			// valueOf is case-sensitive and throws IllegalArgumentException when the code names no
			// constant. A null code leaves the expense type unchanged.
			expense.setExpenseType(EnumTypes.EnumExpenseType.valueOf(dcAddExpCargo.getExpenseTypeCd()));
		}
		if (dcAddExpCargo.getStartDate() != null) {
			expense.setExpenseEffBeginDt(dcAddExpCargo.getStartDate());
			
		}
		
		if (dcAddExpCargo.getEndDate() != null) {
			expense.setExpenseEffEndDt(dcAddExpCargo.getEndDate());
		}



		
		String sTypeCd = null;
		
		if (dcAddExpCargo.getExpenseTypeCd() != null) {
			// Lowercased with the default locale. The literal "empty" stands in when there is no
			// type code, so the reference call never receives null here.
			sTypeCd = dcAddExpCargo.getExpenseTypeCd().toLowerCase().trim();	
		}
		else {
			sTypeCd = "empty";
		}
		long seqNum = dcAddExpCargo.getSequenceNumber();
		String deductionDetailRef = null;
		deductionDetailRef = createDeductionDetailRef(sTypeCd, seqNum, expense.getExpenseCategory().toString());
		if (deductionDetailRef != null) {
			expense.setExpenseDetailRef(deductionDetailRef);	
		}	
		if (dcAddExpCargo.getVerification() != null) {
			expense.setExpenseVrfCd(dcAddExpCargo.getVerification());
	    }	
		
		return expense;
	}
	
	public void populateVerficationSNAPWorkRegistation(Person person,Case caseobj) throws EDBCException {
		ArrayList<NonFinData> nonFinDatas = new ArrayList<NonFinData>();
		DcSnapEtServicesCargo dcSnapEtServicesCargo = null;
		DcSnapEtServicesCargo[] arrDcSnapEtServicesCargo = null;
		// retrive the SNAP details for the person
		Map hmDcSnapEtServicesCargo = dataBO.getHmDcSnapEtServices();

		if (hmDcSnapEtServicesCargo != null) {
			arrDcSnapEtServicesCargo = (DcSnapEtServicesCargo[])hmDcSnapEtServicesCargo.get(new Long(lIndvId));
		}
		
		
		// This "signed" record is always added, even when the person has no SNAP E&T rows or the
		// map is null. It carries no timely switch or verification code.
		NonFinData nonFinData1 = new NonFinData();
		nonFinData1.setNonFinIndvId(lIndvId);
			String nonFinDetailRefSnap = null;

			nonFinDetailRefSnap = createNFDetailRef("Snap Work signed",
					lIndvId).toLowerCase(Locale.getDefault())
					.trim();		
			
			if (nonFinDetailRefSnap != null) {
				nonFinData1.setNonFinDetailRef(nonFinDetailRefSnap);
			}
			nonFinData1.setEffectiveBeginDt(DateUtilities.getFirstDayOfMonth(edm));			
			nonFinData1.setNonFinDataType("Snap Work signed"
					.toLowerCase(Locale.getDefault()).trim());
			nonFinData1.setVclCode(EnumTypes.EnumVCLCode.V123);
			nonFinDatas.add(nonFinData1);
			// The signed record is placed on the person's list before the loop, so exemption
			// records follow it.
			if (person.getNonFinDataList() != null) {
				person.getNonFinDataList().addAll(nonFinDatas);
			} else {
				person.setNonFinDataList(nonFinDatas);
			}
				
		
		
		if (arrDcSnapEtServicesCargo != null) {
			for (int i = 0; i < arrDcSnapEtServicesCargo.length; i++) {
				dcSnapEtServicesCargo = arrDcSnapEtServicesCargo[i];
				// Only rows with a non-blank exemption reason produce a record. Whitespace-only
				// reasons are skipped.
				if (null != dcSnapEtServicesCargo.getExemptionRsnCd() && 
						dcSnapEtServicesCargo.getExemptionRsnCd().trim().length() > 0) {
					NonFinData nonFinData = new NonFinData();
					nonFinData.setNonFinIndvId(dcSnapEtServicesCargo.getIndvId());
					String nonFinDetailRefSnapWork = null;
					// Every exemption row for the person passes the same arguments here.
					nonFinDetailRefSnapWork = createNFDetailRef("Snap Work Registration",
							dcSnapEtServicesCargo.getIndvId()).toLowerCase(Locale.getDefault())
							.trim();		
					
					if (nonFinDetailRefSnapWork != null) {
						nonFinData.setNonFinDetailRef(nonFinDetailRefSnapWork);
					}
					if (dcSnapEtServicesCargo.getEffBeginDt() != null) {		
						
						nonFinData
								.setEffectiveBeginDt(dcSnapEtServicesCargo.getEffBeginDt());
					}
					if (dcSnapEtServicesCargo.getEffEndDt() != null) {
						
						nonFinData.setEffectiveEndDt(dcSnapEtServicesCargo.getEffEndDt());
					}
					if (dcSnapEtServicesCargo.getReportDt() != null) {
						
						nonFinData.setNonFinReportDt(dcSnapEtServicesCargo.getReportDt());
					}
					if (dcSnapEtServicesCargo.getVerfReceivedDt() != null) {
						
						nonFinData.setNonFinVerfReceivedDt(dcSnapEtServicesCargo.getVerfReceivedDt());
					}
					if (dcSnapEtServicesCargo.getDiscoveryDt() != null) {
						
						nonFinData.setNonFinDiscoveryDt(dcSnapEtServicesCargo.getDiscoveryDt());
					}
					nonFinData.setTimelySw(EdConvertUtil.setCodeToBoolean(dcSnapEtServicesCargo.getTimelySw()));
					nonFinData.setNonFinDataType("Snap Work Registration"
							.toLowerCase(Locale.getDefault()).trim());
			
					nonFinData.setVclCode(EnumTypes.EnumVCLCode.V122);
					if(dcSnapEtServicesCargo.getExemptionVrfCd()!=null){
						nonFinData.setNonFinVrfCd(dcSnapEtServicesCargo.getExemptionVrfCd());
					}
					
					// add only the new element, earlier ones are already in the person's list
					if (person.getNonFinDataList() != null) {
						person.getNonFinDataList().add(nonFinData);
					} else {
						nonFinDatas.add(nonFinData);
						person.setNonFinDataList(nonFinDatas);
					}
             }
          }
		}

	}

	/**
	 * Copies the shelter deduction cargo onto the given expense and returns that same instance. A
	 * null cargo date or verification code leaves the expense's existing value in place.
	 */
	public Expense populateShelterVerification(Expense expense, DcShelterDeductionsCargo dcShltDedCargo)
			throws EDBCException {
		expense.setExpenseIndvId(dcShltDedCargo.getIndvId());
		if (dcShltDedCargo.getExpenseTypeCd() != null) {
			// Enum valueOf is case-sensitive and throws IllegalArgumentException when the code
			// matches no constant exactly. The untouched code is passed in, not the trimmed
			// lowercase form used below.
			expense.setExpenseType(EnumTypes.EnumExpenseType.valueOf(dcShltDedCargo.getExpenseTypeCd()));
		}

		if (dcShltDedCargo.getEffBeginDt() != null) {
			expense.setExpenseEffBeginDt(dcShltDedCargo.getEffBeginDt());
		}
		if (dcShltDedCargo.getEffEndDt() != null) {
			expense.setExpenseEffEndDt(dcShltDedCargo.getEffEndDt());
		}
		if (dcShltDedCargo.getReportDt() != null) {
			// The report date is copied into both reportDate and expenseReportDt.
			expense.setReportDate(dcShltDedCargo.getReportDt());
			expense.setExpenseReportDt(dcShltDedCargo.getReportDt());
		}
		if (dcShltDedCargo.getDiscoveryDt() != null) {
			expense.setExpenseDiscoveryDt(dcShltDedCargo.getDiscoveryDt());
		}
		if (dcShltDedCargo.getVerfReceivedDt() != null) {
			expense.setExpenseVerfReceivedDt(dcShltDedCargo.getVerfReceivedDt());
		}
		// The detail reference uses the trimmed lowercase type code, or "empty" when the code is
		// null.
		String sTypeCd = null;
		if (dcShltDedCargo.getExpenseTypeCd() != null) {
			sTypeCd = dcShltDedCargo.getExpenseTypeCd().toLowerCase().trim();
		} else {
			sTypeCd = "empty";
		}
		long seqNum = dcShltDedCargo.getSequenceNum();

		String deductionDetailRef = null;
		// The expense must already have a category, because its toString() becomes the category
		// part of the reference.
		deductionDetailRef = createDeductionDetailRef(sTypeCd, seqNum, expense.getExpenseCategory().toString());

		if (deductionDetailRef != null) {
			expense.setExpenseDetailRef(deductionDetailRef);
		}
		expense.setTimelySw(EdConvertUtil.setCodeToBoolean(dcShltDedCargo.getTimelySw()));
		if (dcShltDedCargo.getShelterDeductionVrfCd() != null) {
			expense.setExpenseVrfCd(dcShltDedCargo.getShelterDeductionVrfCd());
		}

		return expense;
	}

	/**
	 * Fills the expense from the medical deduction cargo the same way shelter deductions are
	 * filled, using the medical verification code. Null cargo dates leave the expense's values
	 * unchanged.
	 */
	public Expense populateMedDedVerification(Expense expense, DcMedicalDeductionsCargo dcMedDedCargo)
			throws EDBCException {

		expense.setExpenseIndvId(dcMedDedCargo.getIndvId());
		if (dcMedDedCargo.getDeductionTypeCd() != null) {
			expense.setExpenseType(EnumTypes.EnumExpenseType.valueOf(dcMedDedCargo.getDeductionTypeCd()));
		}
		if (dcMedDedCargo.getEffBeginDt() != null) {
			expense.setExpenseEffBeginDt(dcMedDedCargo.getEffBeginDt());
		}
		if (dcMedDedCargo.getEffEndDt() != null) {
			expense.setExpenseEffEndDt(dcMedDedCargo.getEffEndDt());
		}
		if (dcMedDedCargo.getReportDt() != null) {
			// Only expenseReportDt is set here; reportDate is left unchanged.
			expense.setExpenseReportDt(dcMedDedCargo.getReportDt());
		}
		if (dcMedDedCargo.getDiscoveryDt() != null) {
			expense.setExpenseDiscoveryDt(dcMedDedCargo.getDiscoveryDt());
		}
		if (dcMedDedCargo.getVerfReceivedDt() != null) {
			expense.setExpenseVerfReceivedDt(dcMedDedCargo.getVerfReceivedDt());
		}

		String sTypeCd = null;
		if (dcMedDedCargo.getDeductionTypeCd() != null) {
			sTypeCd = dcMedDedCargo.getDeductionTypeCd().toLowerCase().trim();
		} else {
			sTypeCd = "empty";
		}
		long seqNum = dcMedDedCargo.getSequenceNum();

		String deductionDetailRef = null;
		deductionDetailRef = createDeductionDetailRef(sTypeCd, seqNum, expense.getExpenseCategory().toString());

		if (deductionDetailRef != null) {
			expense.setExpenseDetailRef(deductionDetailRef);
		}
		expense.setTimelySw(EdConvertUtil.setCodeToBoolean(dcMedDedCargo.getTimelySw()));
		if (dcMedDedCargo.getMedicalDedVrfCd() != null) {
			expense.setExpenseVrfCd(dcMedDedCargo.getMedicalDedVrfCd());
		}
		return expense;
	}

	public Expense populateSupportDed(Expense expense, DcSupportDeductionsCargo dcSuppDed) throws Exception {
		// Support deductions always use category "chsps" instead of the expense's own category.
		String dedCategory = "chsps";
		String sTypeCd = null;
		long seqNum = 0;
		
		// When the record is judged invalid by its final date, the expense is returned exactly as
		// it was passed in.
		if(!isVCLRecordInvalid(dcSuppDed.getFinalDt())) {
			expense.setExpenseIndvId(dcSuppDed.getIndvId());
			if (dcSuppDed.getSupportTypeCd() != null) {
				expense.setExpenseType(EnumTypes.EnumExpenseType.valueOf(dcSuppDed.getSupportTypeCd()));
			}
			if (dcSuppDed.getEffBeginDt() != null) {
				expense.setExpenseEffBeginDt(dcSuppDed.getEffBeginDt());
			}
			if (dcSuppDed.getEffEndDt() != null) {
				expense.setExpenseEffEndDt(dcSuppDed.getEffEndDt());
			}
			if (dcSuppDed.getReportDt() != null) {
				expense.setReportDate(dcSuppDed.getReportDt());
				expense.setExpenseReportDt(dcSuppDed.getReportDt());
			}
			if (dcSuppDed.getDiscoveryDt() != null) {
				expense.setExpenseDiscoveryDt(dcSuppDed.getDiscoveryDt());
			}
			if (dcSuppDed.getVerfReceivedDt() != null) {
				expense.setExpenseVerfReceivedDt(dcSuppDed.getVerfReceivedDt());
			}

			if (dcSuppDed.getSupportTypeCd() != null) {
				sTypeCd = dcSuppDed.getSupportTypeCd().toLowerCase().trim();
			} else {
				sTypeCd = "empty";
			}
			if (dcSuppDed.getVerification() != null) {
				expense.setExpenseVrfCd(dcSuppDed.getVerification());
			}
			seqNum = dcSuppDed.getSequenceNum();

			String deductionDetailRef = null;
			deductionDetailRef = createDeductionDetailRef(sTypeCd, seqNum, dedCategory);

			if (deductionDetailRef != null) {
				expense.setExpenseDetailRef(deductionDetailRef);
			}
			expense.setTimelySw(EdConvertUtil.setCodeToBoolean(dcSuppDed.getTimelySw()));

			List<ExpensePayment> deductionPayments = null;
			deductionPayments = new ArrayList<ExpensePayment>();
			// Payments are looked up by this loader's lIndvId field, not by the deduction's own
			// indvId. They are matched to this deduction by sequence number.
			populateSupportDedPayment(deductionPayments, lIndvId, sTypeCd, seqNum, dcSuppDed.getEffBeginDt(),
					dcSuppDed.getEffEndDt());
			// The payment list is always replaced with a fresh list, which is empty when no
			// payment matches.
			expense.setExpensePaymentList((ArrayList)deductionPayments);
		}

		return expense;
	}

	/**
	 * Adds one ExpensePayment for each cargo in the monthly map entry for lIndvId that has
	 * sequence number sSeqNum, a non-null payment date, and a month difference to edm that is not
	 * negative. A missing map or entry adds nothing.
	 */
	private void populateSupportDedPayment(List<ExpensePayment> deductionPayments, long lIndvId, String sTypeCd,
			long sSeqNum, Timestamp effBeginDt, Timestamp effEndDt) throws EDBCException {

		Map supportDedPaymentHm = null;

		supportDedPaymentHm = dataBO.getHmDcSupportDedPaymentInfoMonthly();
		DcSupportDedPaymentsCargo[] arrSupportDedPayment = null;

		if (supportDedPaymentHm != null) {
			arrSupportDedPayment = (DcSupportDedPaymentsCargo[]) supportDedPaymentHm
					.get(new Long(lIndvId));
		}

		if (arrSupportDedPayment != null && arrSupportDedPayment.length > 0) {
			String dedExpCategory = "chsps";
			int iSupportDedPaymentLength = arrSupportDedPayment.length;

			DcSupportDedPaymentsCargo supportDedPayment = null;
			ExpensePayment deductionPayment = null;
			long seqNum = 0, payExpSeqNum = 0;

			for (int i = 0; i < iSupportDedPaymentLength; i++) {
				supportDedPayment = arrSupportDedPayment[i];

				if (supportDedPayment.getSequenceNum() == sSeqNum && supportDedPayment.getPaymentDt() != null
						&& DateComparisons.getMonthsBetween(supportDedPayment.getPaymentDt(), edm) >= 0) {
					deductionPayment = new ExpensePayment();
					deductionPayment.setExpensePaymentCategory(dedExpCategory);
					// Effective dates come from the parent deduction, not from the payment cargo.
					if (effBeginDt != null) {
						deductionPayment.setExpensePaymentEffBeginDt(effBeginDt);
					}
					if (effEndDt != null) {
						deductionPayment.setExpensePaymentEffEndDt(effEndDt);
					}
					if (supportDedPayment.getReportDt() != null) {
						deductionPayment.setExpensePaymentReportDt(supportDedPayment.getReportDt());
					}
					deductionPayment.setExpensePaymentIndvId(supportDedPayment.getIndvId());
					if (supportDedPayment.getSupportDedPayVrfCd() != null) {
						deductionPayment.setExpensePaymentVrfCd(supportDedPayment.getSupportDedPayVrfCd());
					}

					seqNum = supportDedPayment.getSequenceNum();
					payExpSeqNum = supportDedPayment.getPaymentSeqNum();
					String deductionPaymentDetailRef = null;
					deductionPaymentDetailRef = createDeductionPaymentDetailRef(seqNum, payExpSeqNum, dedExpCategory,
							sTypeCd);
					if (deductionPaymentDetailRef != null) {
						deductionPayment.setExpensePaymentDetailRef(deductionPaymentDetailRef);
					}
					deductionPayment.setTimelySw(EdConvertUtil.setCodeToBoolean(supportDedPayment.getTimelySw()));
					deductionPayments.add(deductionPayment);
				}
			}
		}
	}

	/**
	 * The layout is "fin;dedPay;<category>;<seqNum>;<type>;<paySeq>", where the sequence number
	 * comes before the type code, unlike the deduction reference. For example, seq 2, type "empty"
	 * and payment seq 1 give "fin;dedPay;chsps;2;empty;1".
	 */
	private String createDeductionPaymentDetailRef(long seqNum, long payExpSeqNum, String dedCategory, String sTypeCd) {
		String sDelimiter = ";";
		StringBuffer sbdeductionPaymentDetailRef = new StringBuffer();
		sbdeductionPaymentDetailRef.append("fin");
		sbdeductionPaymentDetailRef.append(sDelimiter);
		sbdeductionPaymentDetailRef.append("dedPay");
		sbdeductionPaymentDetailRef.append(sDelimiter);
		sbdeductionPaymentDetailRef.append(dedCategory);
		sbdeductionPaymentDetailRef.append(sDelimiter);
		sbdeductionPaymentDetailRef.append(seqNum);
		sbdeductionPaymentDetailRef.append(sDelimiter);
		sbdeductionPaymentDetailRef.append(sTypeCd);
		sbdeductionPaymentDetailRef.append(sDelimiter);
		sbdeductionPaymentDetailRef.append(payExpSeqNum);
		return sbdeductionPaymentDetailRef.toString();
	}

	/**
	 * The layout is "fin;ded;<category>;<type>;<seqNum>". For example, category "chsps", type
	 * "empty" and seq 4 give "fin;ded;chsps;empty;4". The result is never null.
	 */
	private String createDeductionDetailRef(String sTypeCd, long seqNum, String dedCategory) {
		String sDelimiter = ";";
		String sDataSource = "fin";
		StringBuffer sbDeductionDetailRef = new StringBuffer();
		sbDeductionDetailRef.append(sDataSource);
		sbDeductionDetailRef.append(sDelimiter);
		sbDeductionDetailRef.append("ded");
		sbDeductionDetailRef.append(sDelimiter);
		sbDeductionDetailRef.append(dedCategory);
		sbDeductionDetailRef.append(sDelimiter);
		sbDeductionDetailRef.append(sTypeCd);
		sbDeductionDetailRef.append(sDelimiter);
		sbDeductionDetailRef.append(seqNum);

		return sbDeductionDetailRef.toString();
	}

	/**
	 * Adds one CaseProfileVCL to the caller's list for each case-profile switch equal to 'U'. A
	 * null case profile adds nothing. The return value is always false; results come back only
	 * through the list.
	 */
	public boolean populateVCLForDcCaseProfileSws(List<CaseProfileVCL> dcCaseProfileVcls) throws EDBCException {

		DcCaseProfileCargo dcCaseProfile = dataHandler.getEgDataEntity().getDcCaseProfileCargo();
		boolean ohkUnknown = false;

		
		if(dcCaseProfile != null){
			if (dcCaseProfile.getDisabledSw() == 'U') {
				populateVCLForDcCaseProfile(dcCaseProfileVcls, "disability", dcCaseProfile.getCaseNum());
			}
	
			if (dcCaseProfile.getRoomBoardPaidSw() == 'U') {
				populateVCLForDcCaseProfile(dcCaseProfileVcls, "roomboardpaid", dcCaseProfile.getCaseNum());
			}
	
			if (dcCaseProfile.getPregnantSw() == 'U') {
				populateVCLForDcCaseProfile(dcCaseProfileVcls, "pregnancy", dcCaseProfile.getCaseNum());
			}
	
			if (dcCaseProfile.getSelfEmployedSw() == 'U') {
				populateVCLForDcCaseProfile(dcCaseProfileVcls, "selfemp", dcCaseProfile.getCaseNum());
			}
	
			if (dcCaseProfile.getEmployedSw() == 'U') {
				populateVCLForDcCaseProfile(dcCaseProfileVcls, "employment", dcCaseProfile.getCaseNum());
			}
	
			if (dcCaseProfile.getUnearnedIncSw() == 'U') {
				populateVCLForDcCaseProfile(dcCaseProfileVcls, "unearnedinc", dcCaseProfile.getCaseNum());
			}
	
			if (dcCaseProfile.getBurialResourceSw() == 'U') {
				populateVCLForDcCaseProfile(dcCaseProfileVcls, "burial", dcCaseProfile.getCaseNum());
			}
	
			if (dcCaseProfile.getLiquidResourceSw() == 'U') {
				populateVCLForDcCaseProfile(dcCaseProfileVcls, "liquid", dcCaseProfile.getCaseNum());
			}
	
			if (dcCaseProfile.getRealPropertySw() == 'U') {
				populateVCLForDcCaseProfile(dcCaseProfileVcls, "realproperty", dcCaseProfile.getCaseNum());
			}
	
			if (dcCaseProfile.getDependentCareSw() == 'U') {
				populateVCLForDcCaseProfile(dcCaseProfileVcls, "depcare", dcCaseProfile.getCaseNum());
	
			}
	
			if (dcCaseProfile.getMedicalExpenseSw() == 'U') {
				populateVCLForDcCaseProfile(dcCaseProfileVcls, "medicalexp", dcCaseProfile.getCaseNum());
			}
	
			if (dcCaseProfile.getSupportPaymentSw() == 'U') {
				populateVCLForDcCaseProfile(dcCaseProfileVcls, "supportpay", dcCaseProfile.getCaseNum());
			}
	
			if (dcCaseProfile.getUtilityExpenseSw() == 'U') {
				populateVCLForDcCaseProfile(dcCaseProfileVcls, "utilityexp", dcCaseProfile.getCaseNum());
			}
	
			if (dcCaseProfile.getAssetTransferSw() == 'U') {
				populateVCLForDcCaseProfile(dcCaseProfileVcls, "restransfer", dcCaseProfile.getCaseNum());
			}
	
			if (dcCaseProfile.getShelterExpenseSw() == 'U') {
				populateVCLForDcCaseProfile(dcCaseProfileVcls, "shelterexp", dcCaseProfile.getCaseNum());
			}
	
			if (dcCaseProfile.getNonCooperationSw() == 'U') {
				populateVCLForDcCaseProfile(dcCaseProfileVcls, "noncoop", dcCaseProfile.getCaseNum());
			}
	
			if (dcCaseProfile.getOutOfStateBenefitsSw() == 'U') {
				populateVCLForDcCaseProfile(dcCaseProfileVcls, "outofstateben", dcCaseProfile.getCaseNum());
			}
	
			if (dcCaseProfile.getIpvSanctionSw() == 'U') {
				populateVCLForDcCaseProfile(dcCaseProfileVcls, "fipipvsanction", dcCaseProfile.getCaseNum());
			}
	
			if (dcCaseProfile.getVehicleSw() == 'U') {
				populateVCLForDcCaseProfile(dcCaseProfileVcls, "vehicle", dcCaseProfile.getCaseNum());
			}
	
			if (dcCaseProfile.getTrustSw() == 'U') {
				populateVCLForDcCaseProfile(dcCaseProfileVcls, "trust", dcCaseProfile.getCaseNum());
			}
	
			if (dcCaseProfile.getFingImgRequestGoodCauseSw() == 'U') {
				populateVCLForDcCaseProfile(dcCaseProfileVcls, "fingimgrequestgoodcause", dcCaseProfile.getCaseNum());
			}
			if (dcCaseProfile.getEtExeptionSw() == 'U') {
				populateVCLForDcCaseProfile(dcCaseProfileVcls, "empservicesExempt", dcCaseProfile.getCaseNum());
			}
			
			if (dcCaseProfile.getHouseholdLivestockSw() == 'U') {
				populateVCLForDcCaseProfile(dcCaseProfileVcls, "livestock", dcCaseProfile.getCaseNum());
			}
			
			if (dcCaseProfile.getPropertyUnusalSw() == 'U') {
				populateVCLForDcCaseProfile(dcCaseProfileVcls, "otherasset", dcCaseProfile.getCaseNum());
			}
			
			if (dcCaseProfile.getHouseholdLifeInsuranceSw() == 'U') {
				populateVCLForDcCaseProfile(dcCaseProfileVcls, "lifeinsurance", dcCaseProfile.getCaseNum());
			}
			
			if (dcCaseProfile.getHouseholdMineralSw() == 'U') {
				populateVCLForDcCaseProfile(dcCaseProfileVcls, "mineralrights", dcCaseProfile.getCaseNum());
			}
			
			if (dcCaseProfile.getLtcNoncooperationSw() == 'U') {
				populateVCLForDcCaseProfile(dcCaseProfileVcls, "serviceprovider", dcCaseProfile.getCaseNum());
			}
			
			if (dcCaseProfile.getCrossroadsSw() == 'U') {
				populateVCLForDcCaseProfile(dcCaseProfileVcls, "crossroads", dcCaseProfile.getCaseNum());
			}
			if (dcCaseProfile.getSanctionsSw() == 'U') {
				populateVCLForDcCaseProfile(dcCaseProfileVcls, "sanctions_disqualifications", dcCaseProfile.getCaseNum());
			}
			// getSupportPaymentSw is also tested above, so a 'U' here adds a second "supportpay"
			// entry to the list.
			if (dcCaseProfile.getSupportPaymentSw() == 'U') {
				populateVCLForDcCaseProfile(dcCaseProfileVcls, "supportpay", dcCaseProfile.getCaseNum());
			}
		}

		

		return ohkUnknown;

	}

	/**
	 * Each call throws EDBCException (code 2) unless the head-of-household map holds exactly one
	 * entry. Since this runs once per flagged switch, entries already added to the caller's list
	 * stay there when a later call throws.
	 */
	private void populateVCLForDcCaseProfile(List<CaseProfileVCL> dcCaseProfileVcls, String sTypeCd, long caseNum)
			throws EDBCException {
		long caseProfileIndvId = 0L;
		CaseProfileVCL dcCaseProfileVcl = new CaseProfileVCL();
		Map dcHeadOfHm = dataBO.getHmDcHeadOfHousehold();
		// exactly one head of household is expected
		if (dcHeadOfHm == null || dcHeadOfHm.isEmpty() || dcHeadOfHm.size() > 1) {
			throw new EDBCException(EDBCException.MINOR, "VCLDcCaseProfileLoader", "populateHOH",
					"Head of HouseHold not found");
		}	
		Set se = dcHeadOfHm.keySet();
		Iterator it = se.iterator();
		
		DcCasesCargo caseCargo=null;
		try {
			// A new DcCasesBO looks up the case on every flagged switch, so each 'U' switch does
			// its own case lookup.
			caseCargo = new DcCasesBO().getDcCasesCargo(caseNum);
		} catch (ApplicationException|FrameworkException e) {
			e.printStackTrace();
		}
		Long hohIndv = null;
		// The loop keeps the last key. With the single-entry rule above, that is the only key,
		// which must be a Long.
		while (it.hasNext()) {
			hohIndv = (Long) it.next();
		}
		if (null != hohIndv) {
			caseProfileIndvId = hohIndv.longValue();
			dcCaseProfileVcl.setCaseProfileIndvId(caseProfileIndvId);

			// The whole reference is lowercased, so the "CP" prefix becomes "cp". For example,
			// type "empServicesExempt" with head of household 1001 gives
			// "cp;empservicesexempt;1001".
			dcCaseProfileVcl.setCaseProfileDetailRef(
					createDcCaseProfileDetailRef(sTypeCd, caseProfileIndvId).toLowerCase().trim());
		}

		// Data types are stored lowercased and trimmed, so "empServicesExempt" is stored as
		// "empservicesexempt".
		dcCaseProfileVcl.setCaseProfileDataType(sTypeCd.toLowerCase().trim());
		// Both the begin date and the verification-received date come from the case's application
		// received date.
		if (caseCargo.getAppRecvdDt() != null) {
			dcCaseProfileVcl.setCaseProfileBegindt(caseCargo.getAppRecvdDt());
		}
		if (caseCargo.getAppRecvdDt() != null) {
			dcCaseProfileVcl.setDcCaseProfileVerfReceivedDt(caseCargo.getAppRecvdDt());
		}

		dcCaseProfileVcls.add(dcCaseProfileVcl);

	}

	private String createDcCaseProfileDetailRef(String sTypeCd, long indvId) throws EDBCException {
	String sDelimiter = ";";
	String sDataSource = "CP";
	StringBuffer sbNFDetailRef = new StringBuffer();
	sbNFDetailRef.append(sDataSource);
	sbNFDetailRef.append(sDelimiter);
	sbNFDetailRef.append(sTypeCd);
	sbNFDetailRef.append(sDelimiter);
	sbNFDetailRef.append(indvId);

	return sbNFDetailRef.toString();
	}

    /**
     * POPULATE EMPLOYMENT PAY EXPENSE FOR EITHER TERMINATED EMPLOYMENT
     * OR CURRENT EMPLOYMENT SEQ TO PUT ALL PAYS UNDER THE SINGLE EMPLOYMENT SEQUENCE
     */

    private void populateEmploymentPayExpense(List<IncomePayExpense> incomePayExpenses, long lIndvId,
                                              Timestamp effBeginDt, Timestamp effEndDt, boolean termInc, long empSeqNUM, DcEmploymentCargo emp) throws EDBCException {
        DcEmpPaymentExpensesCargo empPayExpense = null;
        IncomePayExpense incomePayExpense = null;
        //determine where to get the pay/expense information from - terminated or current
        Map empPayExpenseHm = null;
        String sPaymentExpenseTypeCd = null;
        String sTypeCd = null;
        long seqNum = 0L;
        long payExpSeqNum = 0L;

        if (termInc == true) { //get the terminated emp paymentexpenses
            empPayExpenseHm = dataBO.getHmVclTerminatedDcEmpPaymentExpensesInfoMonthly();
        } else { //get current EMP paymentexpenses
            empPayExpenseHm = dataBO.getHmVclDcEmpPaymentExpensesInfoMonthly();
        }

        //now access the pay expenses in a map
        DcEmpPaymentExpensesCargo[] arrEmpPayExpense = null;

        if (empPayExpenseHm != null) {
            arrEmpPayExpense = 
                    (DcEmpPaymentExpensesCargo[]) empPayExpenseHm.get(new Long(lIndvId));
        }

            if ((arrEmpPayExpense != null) && (arrEmpPayExpense.length > 0)) {
                String incExpCategory = "EA";
                int iEmpPayExpenseLength = arrEmpPayExpense.length;


                for (int i = 0; i < iEmpPayExpenseLength; i++) {
                    System.out.println("eff end date" +emp.getEffEndDt());
                    //only pays dated on or before the final pay date and the effective end date
                    if((emp.getFinalPayDt() == null || DateComparisons.dateLTEQDateInTimestamp(arrEmpPayExpense[i].getPaymentExpenseDt(),emp.getFinalPayDt()))
                            &&(emp.getEffEndDt()  == null || DateComparisons.dateLTEQDateInTimestamp(arrEmpPayExpense[i].getPaymentExpenseDt(),emp.getEffEndDt()))
                            ){
                    if (arrEmpPayExpense[i].getEmpSeqNum() == empSeqNUM && !dataBO.getProgramCode().equals("TF")) {
                        empPayExpense = arrEmpPayExpense[i];
                        incomePayExpense = new IncomePayExpense(); //create a new instance of the pay expense class to be added to the list
                        incomePayExpense.setIncomePayExpenseCategory(incExpCategory);

                        //set the effective begin date if it exists
                        if (effBeginDt != null) {
                            incomePayExpense.setIncomePayExpenseEffBeginDt(effBeginDt);
                        }
                        if (emp.getReportDt() != null) {
                            incomePayExpense.setIncomePayExpenseReportDt(emp.getReportDt());
                        }
                        if (emp.getDiscoveryDt() != null) {
                            incomePayExpense.setIncomePayExpenseDiscoveryDt(emp.getDiscoveryDt());
                        }
                        incomePayExpense.setIncomePayExpenseIndvId(empPayExpense.getIndvId());

                        if (empPayExpense.getPaymentExpenseVrfCd() != null) {
                            incomePayExpense.setIncomePayExpenseVrfCd((empPayExpense.getPaymentExpenseVrfCd().toUpperCase()).trim()); //set the inc/exp verification code
                        }
                        //setting the incometypecode
                        if (emp.getEarnedIncomeTypeCd() != null) {
                            incomePayExpense.setIncomeTypeCd(emp.getEarnedIncomeTypeCd());
                        }
                        sPaymentExpenseTypeCd = null;
                        sTypeCd = "empty";

                        //retrieving the seq from the paymentexpense
                        seqNum = empPayExpense.getEmpSeqNum();
                        payExpSeqNum = empPayExpense.getPayExpSeqNum();

                        String incomePayExpenseDetailRef = null;
                        incomePayExpenseDetailRef =
                                (createIncomePayExpenseDetailRef(sTypeCd, seqNum, payExpSeqNum, incExpCategory, sPaymentExpenseTypeCd)).trim(); //type code, pay and expense category

                        if (incomePayExpenseDetailRef != null) {
                            incomePayExpense.setIncomePayExpenseDetailRef(incomePayExpenseDetailRef);
                        } //end if
                        //set the timely switch
                        incomePayExpense.setTimelySw(EdConvertUtil.setCodeToBoolean(empPayExpense.getTimelySw()));

                        if (empPayExpense.getCreateDt() != null) {
                            incomePayExpense.setIncomePayExpenseCreateDt(empPayExpense.getCreateDt());
                        }

                        incomePayExpenses.add(incomePayExpense);
                    } else if (arrEmpPayExpense[i].getEmpSeqNum() == empSeqNUM && dataBO.getProgramCode().equals("TF")) {
                        DcCasesCargo dcCase = (DcCasesCargo) dataBO.getHmDcCases().get(dataHandler.getCaseNum());
                        Date maxDate = null;
                        Date minDate = new Date(arrEmpPayExpense[i].getPaymentExpenseDt().getTime());
                        if (dataBO.getSemiAnnualDate() != null) {
                            maxDate = new Date(dataBO.getSemiAnnualDate().getTime());
                        } else {
                            Date appRevDt = new Date(dcCase.getAppRecvdDt().getTime());
                            maxDate = DateUtilities.addMonthsToDate(appRevDt, 1);
                        }

                        //check and compare date
                        if (DateUtilities.compareInMonthsGreaterThanEqualTo(maxDate, minDate).equals(EnumTypes.EnumYesNo.Y)) {
                            empPayExpense = arrEmpPayExpense[i];
                            incomePayExpense = new IncomePayExpense(); //create a new instance of the pay expense class to be added to the list
                            incomePayExpense.setIncomePayExpenseCategory(incExpCategory);

                            //set the effective begin date if it exists
                            if (effBeginDt != null) {
                                incomePayExpense.setIncomePayExpenseEffBeginDt(effBeginDt);
                            }
                            if (emp.getReportDt() != null) {
                                incomePayExpense.setIncomePayExpenseReportDt(emp.getReportDt());
                            }
                            if (emp.getDiscoveryDt() != null) {
                                incomePayExpense.setIncomePayExpenseDiscoveryDt(emp.getDiscoveryDt());
                            }
                            incomePayExpense.setIncomePayExpenseIndvId(empPayExpense.getIndvId());

                            if (empPayExpense.getPaymentExpenseVrfCd() != null) {
                                incomePayExpense.setIncomePayExpenseVrfCd((empPayExpense.getPaymentExpenseVrfCd().toUpperCase()).trim()); //set the inc/exp verification code
                            }
                            sPaymentExpenseTypeCd = null;

                            //setting the incometypecode
                            if (emp.getEarnedIncomeTypeCd() != null) {
                                incomePayExpense.setIncomeTypeCd(emp.getEarnedIncomeTypeCd());
                            }
                            sTypeCd = "empty";

                            //retrieving the seq from the paymentexpense
                            seqNum = empPayExpense.getEmpSeqNum();
                            payExpSeqNum = empPayExpense.getPayExpSeqNum();
                            String incomePayExpenseDetailRef = null;
                            incomePayExpenseDetailRef =
                                    (createIncomePayExpenseDetailRef(sTypeCd, seqNum, payExpSeqNum, incExpCategory, sPaymentExpenseTypeCd)).trim(); //type code, pay and expense category

                            if (incomePayExpenseDetailRef != null) {
                                incomePayExpense.setIncomePayExpenseDetailRef(incomePayExpenseDetailRef);
                            } //end if
                            //set the timely switch
                            incomePayExpense.setTimelySw(EdConvertUtil.setCodeToBoolean(empPayExpense.getTimelySw()));

                            if (empPayExpense.getCreateDt() != null) {
                                incomePayExpense.setIncomePayExpenseCreateDt(empPayExpense.getCreateDt());
                            }

                            incomePayExpenses.add(incomePayExpense);
                        }
                    }
                }

            }
            }
        }


    /**
     * POPULATE SELF EMPLOYMENT INCOME verification details.
     *
     * @param person               Person
     * @param income               Income
     * @param dcSEIncCargo         DcSelfEmpIncomeCargo
     * @param dcSelfEmpBusRecCargo DcSelfEmpBusRecCargo[]
     * @return income Income
     */

    public Income populateSelfEmploymentIncomeVerification(Person person, Income income, DcSelfEmpIncomeCargo dcSEIncCargo
            , DcSelfEmpBusRecCargo[] dcSelfEmpBusRecCargo) throws Exception {
        String sTypeCd = null;
        long seqNum = 0L;
        List<IncomePayExpense> incomePayExpenses = new ArrayList<IncomePayExpense>();
        String incCategory = "SE";

        if (!isVCLRecordInvalid(dcSEIncCargo.getFinalPayDt()) ) { //skip records invalid by their final pay date
            if (dcSEIncCargo.getVerfReceivedDt() != null) {
                income.setIncomeVerfReceivedDt(new Date(dcSEIncCargo.getVerfReceivedDt().getTime())); //set the verification recvd date if it exists
            }
            if (dcSelfEmpBusRecCargo != null && dcSelfEmpBusRecCargo.length > 0
                    && dcSelfEmpBusRecCargo[0].getVerfReceivedDt() != null) {
                income.setIncomeVerfReceivedDt(new Date(dcSelfEmpBusRecCargo[0].getVerfReceivedDt().getTime())); //set the verification recvd date if it exists for DC_SELF_EMP_BUS_REC
            }
                if ((dcSEIncCargo.getVoidSw()) == 'Y') {
                    income.setExemptIncome(true);
                } else {
                    income.setExemptIncome(false);
                }
                if (dcSEIncCargo.getFinalPayDt() != null) {
                    income.setFinalIncomePayDate(new Date(dcSEIncCargo.getFinalPayDt().getTime()));
                }
            //set effective begin date
                if (dcSEIncCargo.getEffBeginDt() != null) {
                    income.setIncomeEffBeginDt(dcSEIncCargo.getEffBeginDt());
                }
                income.setVclCode(EnumTypes.EnumVCLCode.V091);
                income.setTimelySw(EdConvertUtil.setCodeToBoolean(dcSEIncCargo.getTimelySw()));

            //create the income detail reference from the type code, the self_emp_seq and the category
                sTypeCd = "empty";

            String incomeDetailRef = null;

                incomeDetailRef = createIncomeDetailRef(sTypeCd, dcSEIncCargo.getSelfEmpSeqNum(), incCategory );

                if (incomeDetailRef != null) {
                    income.setIncomeDetailRef(incomeDetailRef);
                }

            String selfEmpIncVrfCd =null;
            if (dcSEIncCargo.getIncomeDocumentationCd() != null  ) {


                if(dcSEIncCargo != null && dcSEIncCargo.getIncExpVrfCd()  !=null ){
                    selfEmpIncVrfCd = dcSEIncCargo.getIncExpVrfCd();
                    income.setIncomeVrfCd(selfEmpIncVrfCd);
            }
            }

            //populate the self employment pay expenses for self employment
              populateSelfEmploymentPayExpense(incomePayExpenses, lIndvId, dcSEIncCargo.getEffBeginDt(),
                    dcSEIncCargo.getEffEndDt(), dcSEIncCargo.getIncomeDocumentationCd(), dcSEIncCargo,dcSelfEmpBusRecCargo);

            //set the incomepayexpense list to the income
            income.setIncomePayExpenseList((ArrayList) incomePayExpenses);



        }

        return income;
    }


    /**
     * POPULATE INCOME - PAY/EXPENSES for SE
     */
    private void populateSelfEmploymentPayExpense(List<IncomePayExpense> incomePayExpenses, long lIndvId,
                                                  Timestamp effBeginDt, Timestamp effEndDt, String incDocumentationCd, DcSelfEmpIncomeCargo seInc, DcSelfEmpBusRecCargo[] dcSelfEmpBusRecCargo) throws Exception {
        DcSelfEmpPayExpensesCargo sePayExpense = null;
        IncomePayExpense incomePayExpense = null;
        String sTypeCd = null;
        long seqNum = 0L;
        long payExpSeqNum = 0L;

        DcSelfEmpScheduleExpCargo[] dcSelfEmpScheduleExpCargos = getDcSelfEmpScheduleExpCargo(seInc);
        Map sePayExpenseHm = dataBO.getHmDcSelfEmpPayExpensesInfoMonthly();

        //now access the pay expenses in a map
        DcSelfEmpPayExpensesCargo[] arrSEPayExpense = null;

        if (sePayExpenseHm != null) {
            arrSEPayExpense = 
                    (DcSelfEmpPayExpensesCargo[]) sePayExpenseHm.get(new Long(lIndvId));
        }

        String incExpCategory = "SE";
        String sPaymentExpenseTypeCd = null;
        String incSelfEmpVrfCd = null;

        Map selfEmpBudHm = dataBO.getHmDcSelfEmpIncomeBudgetInfoMonthly();
        DcSelfEmpIncomeBudgetCargo[] selfEmpBudgetCargos = null ;

        if (selfEmpBudHm != null) {
            selfEmpBudgetCargos = (DcSelfEmpIncomeBudgetCargo[]) selfEmpBudHm.get(new Long(lIndvId));
        }
        if ((arrSEPayExpense != null) && (arrSEPayExpense.length > 0)) { //- if there are self-employment pay expenses

            final int iSEPayExpenseLength = arrSEPayExpense.length;

            for (int i = 0; i < iSEPayExpenseLength; i++) {
                sePayExpense = arrSEPayExpense[i];

                boolean expenseCheck = true;
                   incSelfEmpVrfCd = getIncSelfEmpVrfCd(sePayExpense.getIndvId(), sePayExpense.getSelfEmpSeqNum(), incDocumentationCd,
                                                           dcSelfEmpBusRecCargo,dcSelfEmpScheduleExpCargos);
                //only pay expenses dated in or before the month of the edm
                if (sePayExpense.getPaymentExpenseDt() != null && DateComparisons.dateGTEQDateInTimestamp(edm, DateComparisons.getFirstDayOfDate(sePayExpense.getPaymentExpenseDt()))) {
                    if (sePayExpense.getIncomeExpenseSw() == 'E' && expenseCheck) { //expense entry
                        incomePayExpense = new IncomePayExpense(); //create a new instance of the pay expense class to be added to the list
                        incomePayExpense.setIncomePayExpenseCategory(incExpCategory); //set the income/expense category

                        if (sePayExpense.getIncomeExpenseSw() !=  '\u0000') { //set the income/expense indicator of this pay expense
                            incomePayExpense.setIncomePayExpenseTypeCd(String.valueOf(sePayExpense.getIncomeExpenseSw() + "")); //set to a string character
                        }

                        if (effBeginDt != null) { //set the effective begin date if it exists
                            incomePayExpense.setIncomePayExpenseEffBeginDt(effBeginDt);
                        }

                        if (effEndDt != null) { //set the effective end date if it exists
                            incomePayExpense.setIncomePayExpenseEffEndDt(effEndDt);
                        }

                        //set the report date if it exists
                        if (seInc.getReportDt() != null) {
                            incomePayExpense.setIncomePayExpenseReportDt(seInc.getReportDt());
                        }
                        //set the discovery date if it exists
                        if (seInc.getDiscoveryDt() != null) {
                            incomePayExpense.setIncomePayExpenseDiscoveryDt(seInc.getDiscoveryDt());
                        }

                        incomePayExpense.setIncomePayExpenseIndvId(sePayExpense.getIndvId());

                        if (sePayExpense.getIncExpMonthsRecCd() != null) { //set the inc/exp verification code
                            incomePayExpense.setIncomePayExpenseVrfCd((sePayExpense.getIncExpMonthsRecCd().toUpperCase()).trim());
                        }
                        sPaymentExpenseTypeCd = null;

                        if (sePayExpense.getPaymentExpenseTypeCd() != null) {
                            sPaymentExpenseTypeCd = sePayExpense.getPaymentExpenseTypeCd().trim();
                        } else {
                            sPaymentExpenseTypeCd = "empty";
                        }
                        sTypeCd = null;
                        if (sePayExpense.getPaymentExpenseTypeCd() != null) {
                            sTypeCd = sePayExpense.getPaymentExpenseTypeCd().trim();
                        } else {
                            sTypeCd = "empty";
                        }

                        //passing self employment sequence
                        seqNum = sePayExpense.getSelfEmpSeqNum();
                        payExpSeqNum = sePayExpense.getPayExpSeqNum();

                        String incomePayExpenseDetailRef = null;
                        incomePayExpenseDetailRef = (createIncomePayExpenseDetailRef(sTypeCd, seqNum, payExpSeqNum, incExpCategory, sPaymentExpenseTypeCd)).trim(); //type code, pay and expense category

                        if (incomePayExpenseDetailRef != null) {
                            //set the incomedetailref field of the pay expense VO
                            incomePayExpense.setIncomePayExpenseDetailRef(incomePayExpenseDetailRef);
                        }

                        //set the timely indicator
                        incomePayExpense.setTimelySw(EdConvertUtil.setCodeToBoolean(sePayExpense.getTimelySw()));

                        incomePayExpense.setIncomePayExpenseVrfCd(incSelfEmpVrfCd);


                        //add the pay expense to the list
                        incomePayExpenses.add(incomePayExpense);
                    } else if (sePayExpense.getIncomeExpenseSw() == 'I') {
                        incomePayExpense = new IncomePayExpense(); //create a new instance of the pay expense class to be added to the list

                        incomePayExpense.setIncomePayExpenseCategory(incExpCategory); //set the income/expense category

                        if (sePayExpense.getIncomeExpenseSw() !=  '\u0000') { //set the income/expense indicator of this pay expense
                            incomePayExpense.setIncomePayExpenseTypeCd(String.valueOf(sePayExpense.getIncomeExpenseSw() + "")); //set to a string character
                        }

                        if (effBeginDt != null) { //set the effective begin date if it exists
                            incomePayExpense.setIncomePayExpenseEffBeginDt(effBeginDt);
                        }

                        if (effEndDt != null) { //set the effective end date if it exists
                            incomePayExpense.setIncomePayExpenseEffEndDt(effEndDt);
                        }

                        //set the report date if it exists
                        if (sePayExpense.getReportDt() != null) {
                            incomePayExpense.setIncomePayExpenseReportDt(sePayExpense.getReportDt());
                        }
                        //set the discovery date if it exists
                        if (sePayExpense.getDiscoveryDt() != null) {
                            incomePayExpense.setIncomePayExpenseDiscoveryDt(sePayExpense.getDiscoveryDt());
                        }

                        incomePayExpense.setIncomePayExpenseIndvId(sePayExpense.getIndvId());

                        if (sePayExpense.getIncExpMonthsRecCd() != null) { //set the inc/exp verification code
                            incomePayExpense.setIncomePayExpenseVrfCd((sePayExpense.getIncExpMonthsRecCd().toUpperCase()).trim());
                        }

                        sPaymentExpenseTypeCd = null;

                        if (sePayExpense.getPaymentExpenseTypeCd() != null) {
                            sPaymentExpenseTypeCd = sePayExpense.getPaymentExpenseTypeCd().trim();
                        } else {
                            sPaymentExpenseTypeCd = "empty";
                        }
                        sTypeCd = null;
                        if (sePayExpense.getPaymentExpenseTypeCd() != null) {
                            sTypeCd = sePayExpense.getPaymentExpenseTypeCd().trim();
                        } else {
                            sTypeCd = "empty";
                        }

                        //passing self employment sequence
                        seqNum = sePayExpense.getSelfEmpSeqNum();
                        payExpSeqNum = sePayExpense.getPayExpSeqNum();

                        String incomePayExpenseDetailRefInc = null;
                        incomePayExpenseDetailRefInc = (createIncomePayExpenseDetailRef(sTypeCd, seqNum, payExpSeqNum, incExpCategory, sPaymentExpenseTypeCd)).trim(); //type code, pay and expense category

                        if (incomePayExpenseDetailRefInc != null) {
                            //set the incomedetailref field of the pay expense VO
                            incomePayExpense.setIncomePayExpenseDetailRef(incomePayExpenseDetailRefInc);
                        }

                        //set the timely indicator
                        incomePayExpense.setTimelySw(EdConvertUtil.setCodeToBoolean(sePayExpense.getTimelySw()));

                        incomePayExpense.setIncomePayExpenseVrfCd(incSelfEmpVrfCd);


                        //add the pay expense to the list
                        incomePayExpenses.add(incomePayExpense);
                    }
                } //- end of the filter date condition

            } //end loop through all the self empl pay expenses
        }




        //besides the pay expenses we also add the schedule expenses

        if (dcSelfEmpScheduleExpCargos != null && dcSelfEmpScheduleExpCargos.length > 0) {
            //now lets process the schedule expenses
            for (int i = 0; i < dcSelfEmpScheduleExpCargos.length; i++) {
                DcSelfEmpScheduleExpCargo dcSelfEmpScheduleExpCargo = dcSelfEmpScheduleExpCargos[i];


                incSelfEmpVrfCd = getIncSelfEmpVrfCd(dcSelfEmpScheduleExpCargo.getIndvId(), dcSelfEmpScheduleExpCargo.getSelfEmpSeqNum(), incDocumentationCd,
                                                       dcSelfEmpBusRecCargo,dcSelfEmpScheduleExpCargos);
                incomePayExpense = new IncomePayExpense(); //create a new instance of the pay expense class to be added to the list

                incomePayExpense.setIncomePayExpenseCategory(incExpCategory); //set the income/expense category

                incomePayExpense.setIncomePayExpenseTypeCd("E"); //set to a string character

                if (effBeginDt != null) { //set the effective begin date if it exists
                    incomePayExpense.setIncomePayExpenseEffBeginDt(effBeginDt);
                }

                if (effEndDt != null) { //set the effective end date if it exists
                    incomePayExpense.setIncomePayExpenseEffEndDt(effEndDt);
                }

                //set the report date if it exists
                if (seInc.getReportDt() != null) {
                    incomePayExpense.setIncomePayExpenseReportDt(seInc.getReportDt());
                }

                if (seInc.getDiscoveryDt() != null) { //set the discovery date if it exists
                    incomePayExpense.setIncomePayExpenseDiscoveryDt(seInc.getDiscoveryDt());
                }

                incomePayExpense.setIncomePayExpenseIndvId(dcSelfEmpScheduleExpCargo.getIndvId());

                if (dcSelfEmpScheduleExpCargo.getOtherExpVrfCd() != null) { //set the verification code if it exists
                    incomePayExpense.setIncomePayExpenseVrfCd(dcSelfEmpScheduleExpCargo.getOtherExpVrfCd());
                }

                sPaymentExpenseTypeCd = "Schedule";
                sTypeCd = "Schedule";
                //passing self employment sequence and schedule expense sequence
                seqNum = dcSelfEmpScheduleExpCargo.getSelfEmpSeqNum();
                payExpSeqNum = dcSelfEmpScheduleExpCargo.getScheduleExpSeqNum();
                String incomePayExpenseDetailRef = null;
                incomePayExpenseDetailRef = (createIncomePayExpenseDetailRef(sTypeCd, seqNum, payExpSeqNum, incExpCategory, sPaymentExpenseTypeCd)).trim(); //type code, pay and expense category

                if (incomePayExpenseDetailRef != null) {
                    //set the incomedetailref field of the pay expense VO
                    incomePayExpense.setIncomePayExpenseDetailRef(incomePayExpenseDetailRef);
                }

                incomePayExpense.setIncomePayExpenseVrfCd(incSelfEmpVrfCd);

                incomePayExpenses.add(incomePayExpense);
            }
        }

    }

	private Timestamp runDt;

	/**
	 * Appends one "snapet" NonFinData record to the person's list. Its individual id comes from
	 * the lIndvId field, not from the person argument. The end date is 12/31/9999 as an open-ended
	 * marker. Report and verification-received dates are set only when tsRunDt is non-null.
	 */
	public void populateSnapETRegCheck(Person person, Timestamp tsRunDt) throws EDBCException {

		ArrayList<NonFinData> nonFinDatas = new ArrayList<>();
		NonFinData nonFinData = new NonFinData();
		nonFinData.setNonFinIndvId(lIndvId);

		Timestamp programReqDt = null;
		String nonFinDetailRef = null;
		Timestamp highDate = null;
		DcCaseProgramCargo[] dcCaseProgram = dataBO.getDcProgramReq();
		highDate = DateComparisons.getTimestamp("12/31/9999");

		// The loop never breaks, so the last entry in array order with a matching program code and
		// a request date wins. With no match, begin and discovery dates stay unset. The array must
		// not be null.
		for (int i = 0, iDcCaseLength = dcCaseProgram.length; i < iDcCaseLength; i++) {
			// dataBO.getProgramCode() must be non-null, since equals is called on it.
			if (dataBO.getProgramCode().equals(dcCaseProgram[i].getProgCd()) && dcCaseProgram[i].getRequestDt() != null) {
				programReqDt = dcCaseProgram[i].getRequestDt();
			}
		}
		
		// For lIndvId 1234 this gives "nf;snapet;1234".
		nonFinDetailRef = createNFDetailRef("SNAPET", lIndvId).toLowerCase(Locale.getDefault()).trim();
		if (nonFinDetailRef != null) {
			nonFinData.setNonFinDetailRef(nonFinDetailRef);
		}
		if (programReqDt != null) {
			nonFinData.setEffectiveBeginDt(programReqDt);
			nonFinData.setNonFinDiscoveryDt(programReqDt);
		}
		if (highDate != null) {
			nonFinData.setEffectiveEndDt(highDate);
		}
		if (tsRunDt != null) {
			nonFinData.setNonFinReportDt(tsRunDt);
		}

		if (tsRunDt != null) {
			nonFinData.setNonFinVerfReceivedDt(tsRunDt);
		}
		nonFinData.setNonFinDataType("snapet");
		nonFinDatas.add(nonFinData);

        // An existing list is added to in place, so a second call for the same person adds a
        // second snapet record.
        if (person.getNonFinDataList() != null) {
            person.getNonFinDataList().addAll(nonFinDatas);
        } else {
            person.setNonFinDataList(nonFinDatas);
        }

	}

	/**
	 * This method is used to create Non Financial Detail Ref
	 * 
	 * @param sTypeCd
	 *            Type code
	 * @param indvId
	 *            Individual ID
	 * @return Non Financial Detail Reference
	 */
	private String createNFDetailRef(String sTypeCd, long indvId) {
		// Builds "NF;<type>;<id>", e.g. ("SNAPET", 42) gives "NF;SNAPET;42". No value is escaped.
		String sDelimiter = ";";
		String sDataSource = "NF";
		StringBuffer sbNFDetailRef = new StringBuffer();
		sbNFDetailRef.append(sDataSource);
		sbNFDetailRef.append(sDelimiter);
		sbNFDetailRef.append(sTypeCd);
		sbNFDetailRef.append(sDelimiter);
		sbNFDetailRef.append(indvId);

		return sbNFDetailRef.toString();
	}

	/**
	 * Check the Verification Check list is pending & within due date 
	 * 
	 * @param aLongIndv
	 * @param vclTypeCd
	 * @return true or false
	 * @throws EDBCException
	 */
	private boolean checkVclWithinDueDt(long aLongIndv, String vclTypeCd) throws EDBCException {
		// Returns true when the cargo array is null, or when it is non-empty but holds no pending
		// item matching this individual, program and type. A non-null empty array returns false. A
		// match needs the same individual id, dataBO's program code, delete-by-supervisor
		// indicator 'P', no valid-source received date and the same VCL type code. The first match
		// due after the run date gives true, and the first due before it gives false. A due date
		// equal to the run date keeps the scan going, so if every match falls on the run date the
		// result is false.
		boolean withinDueDt = false;
		boolean vclFound = false;
		Timestamp currDate = this.runDt;
		EdVerificationChecklistCargo[] vclCargos = dataHandler.getEdVclCargos();
		if (vclCargos != null && vclCargos.length > 0) {
			for (int k = 0; k < vclCargos.length; k++) {
				if (vclCargos[k].getIndvId() == aLongIndv && vclCargos[k].getProgramCd() != null
						&& vclCargos[k].getProgramCd().equals(dataBO.getProgramCode())
						&& vclCargos[k].getDeleteBySupervisorInd() == 'P' && vclCargos[k].getValidSourceRcvDt() == null
						&& vclCargos[k].getVclTypeCd().equals(vclTypeCd)) {
					vclFound = true;
					// runDt and the matched item's due date must be non-null here, or after()
					// throws a NullPointerException.
					if (vclCargos[k].getVclDueDt().after(currDate)) {
						withinDueDt = true;
						break;
					} else if (vclCargos[k].getVclDueDt().before(currDate)) {
						withinDueDt = false;
						break;
					}
				}
			}
		} else if (vclCargos == null) {
			withinDueDt = true;
		}
		if (vclCargos != null && vclCargos.length > 0) {
			if (!vclFound) {
				withinDueDt = true;
			}
		}
		return withinDueDt;
	}//end of checkVclWithinDueDt()
	
	 /**
     * Loads verification check List details Cargo to Verification Data for EA Service
     *
     * @param person
     */
    public void loadEdVerificationCheckListForIndv(Person person) {
		// Always replaces the person's verification list. It becomes an empty list when the map is
		// null or empty, or has no entry for the person's id. Each cargo becomes one Verification,
		// in list order.
		EDBCLogger.debug("MAEgDataBO#loadEdVerificationCheckListForIndv START");
		List<EdVerificationChecklistCargo> edVerificationCheckList = null;
		ArrayList<Verification> verificationList = new ArrayList<Verification>();
		Map<Long, List<EdVerificationChecklistCargo>> edVerifCheckListMap = dataBO.getHmEdVerifCheckListMap();

		if (edVerifCheckListMap != null && (!edVerifCheckListMap.isEmpty())) {
			edVerificationCheckList = edVerifCheckListMap.get(person.getPersonID());
			Verification verifData = null;
			if (edVerificationCheckList != null) {
				for (EdVerificationChecklistCargo edVerifCargo : edVerificationCheckList) {
					verifData = new Verification();
					verifData.setHistorySeqNo(edVerifCargo.getHistorySeq());
					verifData.setVclIndvId(edVerifCargo.getIndvId());
					verifData.setVclDetailRef(edVerifCargo.getVclDetailRef());
					// Every cargo must have a due date, or getTime() throws and the whole load
					// fails. Copying through getTime() keeps only millisecond precision.
					verifData.setVclDueDt(new Date(edVerifCargo.getVclDueDt().getTime()));
					verifData.setVclRequestDt(edVerifCargo.getVclRequestDt());
					verifData.setDcRecBegDt(edVerifCargo.getDcRecBegDt());
					verifData.setDcRecEndDt(edVerifCargo.getDcRecEndDt());
					if (StringUtils.isNotEmpty(edVerifCargo.getVclTypeCd())) 
					{
						// Enum valueOf needs an exact, case-sensitive constant name. Any other
						// code throws IllegalArgumentException and aborts the load for this
						// person. The same holds for the assistance, program, risk level and data
						// type codes below.
						verifData.setVclCode(EnumTypes.EnumVCLCode.valueOf(edVerifCargo.getVclTypeCd()));
					} 
					else 
					{
						verifData.setVclCode(EnumTypes.EnumVCLCode.NULL);
					}
					if (StringUtils.isNotEmpty(edVerifCargo.getTypeOfAssistanceCd()))
					{
						verifData.setVclTypeOfAssistance(EnumTypes.EnumTypeOfAssistance.valueOf(edVerifCargo.getTypeOfAssistanceCd()));
					} 
					else 
					{
						verifData.setVclTypeOfAssistance(EnumTypes.EnumTypeOfAssistance.NULL);
					}
					verifData.setDeleteBySupervisorInd(edVerifCargo.getDeleteBySupervisorInd());
					verifData.setEdgNum(edVerifCargo.getEdgNum());
					if (StringUtils.isNotEmpty(edVerifCargo.getProgramCd()))
					{
						verifData.setVclProgramCd(EnumTypes.EnumProgram.valueOf(edVerifCargo.getProgramCd()));
					} 
					else 
					{
						verifData.setVclProgramCd(EnumTypes.EnumProgram.NULL);
					}
					// A char of '\0' is treated as unset, and the Verification keeps its default.
					if (edVerifCargo.getVoidSw() != '\0')
					{
						verifData.setVclVoidSw(EdConvertUtil.setCodeToBoolean(edVerifCargo.getVoidSw()));
					}
					if (edVerifCargo.getVclRiskLevelCd() != '\0')
					{
						// The single risk level char is turned into a one-character string to
						// match an enum constant name.
						verifData.setVclRiskLevelCd(EnumTypes.EnumRiskLevel.valueOf(String.valueOf(edVerifCargo.getVclRiskLevelCd())));
					}
					if (edVerifCargo.getEffBeginDt() != null) 
					{
						verifData.setEffectiveBeginDt(new Date(edVerifCargo.getEffBeginDt().getTime()));
					}
					if (StringUtils.isNotEmpty(edVerifCargo.getVclDataType())) {
						// When vclDataType is present it overrides the VCL code set from vclTypeCd
						// above, so this block must stay after that one to keep that precedence.
						verifData.setVclCode(EnumTypes.EnumVCLCode.valueOf(edVerifCargo.getVclDataType()));
					}
					// Marks every record built here as coming from the database.
					verifData.setVclDataSource("db");
					if (edVerifCargo.getValidSourceRcvDt() != null)
					{
						verifData.setValidSourceRcvDt(edVerifCargo.getValidSourceRcvDt());
					}
					verifData.setVclDataType(edVerifCargo.getVclDataType());

					if (edVerifCargo.getVclVerfDocType() != null)
					{
						verifData.setVclVerfDocType(edVerifCargo.getVclVerfDocType());
					}
					if (edVerifCargo.getVclEdmDt() != null)
					{
						verifData.setVclEdmDt(edVerifCargo.getVclEdmDt());
					}
					verifData.setDisplayItemCd(edVerifCargo.getDisplayItemCd());
					verifData.setDisplaySNAPSw(edVerifCargo.getDisplayTypeSw());
					if (edVerifCargo.getEffBeginDt() != null)
					{
						verifData.setEffectiveBeginDt(new Date(edVerifCargo.getEffBeginDt().getTime()));
					}
					// For a deceased person the date of death replaces the record end date copied
					// from the cargo above.
					if (person.isDeceased())
					{
						verifData.setDcRecEndDt(person.getDateOfDeath());
					}

					if(edVerifCargo.getCreateDt() != null)
					{
						verifData.setCreateDate(new Date(edVerifCargo.getCreateDt().getTime()));
					}
					if(edVerifCargo.getUpdateDt() != null)
					{
						verifData.setUpdateDate(new Date(edVerifCargo.getUpdateDt().getTime()));
					}					
					if(edVerifCargo.getArchiveDt() != null)
					{
						verifData.setArchiveDate(new Date(edVerifCargo.getArchiveDt().getTime()));
					}						
					if(edVerifCargo.getVclInitialDueDt() != null)
					{
						verifData.setVclInitialDueDt(new Date(edVerifCargo.getVclInitialDueDt().getTime()));
					}				
					if(edVerifCargo.getCoopDt() != null)
					{
						verifData.setCoopDate(new Date(edVerifCargo.getCoopDt().getTime()));
					}					
					if(edVerifCargo.getDispositionDt() != null)
					{
						verifData.setDispositionDate(new Date(edVerifCargo.getDispositionDt().getTime()));
					}					
					if (edVerifCargo.getProcessId() != null)
					{
						verifData.setProcessId(edVerifCargo.getProcessId());
					}					
					if (edVerifCargo.getCreateUserId() != null)
					{
						verifData.setCreateUserId(edVerifCargo.getCreateUserId());
					}					
					if (edVerifCargo.getUpdateUserId() != null)
					{
						verifData.setUpdateUserId(edVerifCargo.getUpdateUserId());
					}					
					if (edVerifCargo.getUpdateUserId()!= null)
					{
						verifData.setUpdateUserId(edVerifCargo.getUpdateUserId());
					}										
					verifData.setUniqueTrnId(edVerifCargo.getUniqueTransId());

					verifData.setUniqueTrnId(edVerifCargo.getUniqueTransId());
					
					if (edVerifCargo.getHistNavInd() != '\0')
					{
						verifData.setHistNavInd(edVerifCargo.getHistNavInd());
					}
					
					if (edVerifCargo.getCreateDt() != null)
					{
						verifData.setCreateDate(new Date(edVerifCargo.getCreateDt().getTime()));
					}					
					if (edVerifCargo.getUpdateDt() != null)
					{
						verifData.setUpdateDate(new Date(edVerifCargo.getUpdateDt().getTime()));
					}					
					if (edVerifCargo.getArchiveDt() != null)
					{
						verifData.setArchiveDate(new Date(edVerifCargo.getArchiveDt().getTime()));
					}					
					if (edVerifCargo.getVclInitialDueDt() != null)
					{
						verifData.setVclInitialDueDt(new Date(edVerifCargo.getVclInitialDueDt().getTime()));
					}					
					if (edVerifCargo.getCoopDt() != null)
					{
						verifData.setCoopDate(new Date(edVerifCargo.getCoopDt().getTime()));
					}					
					if (edVerifCargo.getDispositionDt() != null)
					{
						verifData.setDispositionDate(new Date(edVerifCargo.getDispositionDt().getTime()));
					}					
					if (edVerifCargo.getProcessId() != null)
					{
						verifData.setProcessId(edVerifCargo.getProcessId());
					}					
					if (edVerifCargo.getCreateUserId() != null)
					{
						verifData.setCreateUserId(edVerifCargo.getCreateUserId());
					}					
					if (edVerifCargo.getUpdateUserId() != null)
					{
						verifData.setUpdateUserId(edVerifCargo.getUpdateUserId());
					}					
					if (edVerifCargo.getUpdateUserId()!= null)
					{
						verifData.setUpdateUserId(edVerifCargo.getUpdateUserId());
					}										
					verifData.setUniqueTrnId(edVerifCargo.getUniqueTransId());
					if (edVerifCargo.getHistNavInd() != '\0')
					{
						verifData.setHistNavInd(edVerifCargo.getHistNavInd());
					}
					if (edVerifCargo.getComments() != null) {
						verifData.setComments(edVerifCargo.getComments());
					}
					// Only this loader sets the delete-prior-filing-unit flag. The OUR loader
					// leaves it at its default.
					verifData.setDeletePriorFilingUnitVerificationSw(true);
					verificationList.add(verifData);
				}
			}
		}
		person.setVerificationList(verificationList);
		EDBCLogger.debug("MAEgDataBO#loadEdVerificationCheckListForIndv END");
	}
    /**
     * Loads verification check List details Cargo to Verification Data for EA Service
     *
     * @param person
     */
	public void loadEdVerificationCheckListForIndvForOUR(Person person) {
		// Same mapping as loadEdVerificationCheckListForIndv, but it reads the OUR map and fills
		// the person's OUR list. Unlike that method, it copies neither displayTypeSw nor comments
		// and does not set the delete-prior-filing-unit flag. Its debug lines use the same text as
		// the main loader, so log entries alone do not tell the two apart.
		EDBCLogger.debug("MAEgDataBO#loadEdVerificationCheckListForIndv START");
		List<EdVerificationChecklistCargo> edVerificationCheckList = null;
		ArrayList<Verification> verificationList = new ArrayList<Verification>();
		Map<Long, List<EdVerificationChecklistCargo>> edVerifCheckListMap = dataBO.getHmEdVerifCheckListMapForOUR();

		if (edVerifCheckListMap != null && (!edVerifCheckListMap.isEmpty())) {
			// Each person gets a fresh list, so records from one call never carry into another
			// person's list.
			edVerificationCheckList = edVerifCheckListMap.get(person.getPersonID());
			Verification verifData = null;
			if (edVerificationCheckList != null) {
				for (EdVerificationChecklistCargo edVerifCargo : edVerificationCheckList) {
					verifData = new Verification();
					verifData.setHistorySeqNo(edVerifCargo.getHistorySeq());
					verifData.setVclIndvId(edVerifCargo.getIndvId());
					verifData.setVclDetailRef(edVerifCargo.getVclDetailRef());
					verifData.setVclDueDt(new Date(edVerifCargo.getVclDueDt().getTime()));
					verifData.setVclRequestDt(edVerifCargo.getVclRequestDt());
					verifData.setDcRecBegDt(edVerifCargo.getDcRecBegDt());
					verifData.setDcRecEndDt(edVerifCargo.getDcRecEndDt());
					if (StringUtils.isNotEmpty(edVerifCargo.getVclTypeCd())) 
					{
						verifData.setVclCode(EnumTypes.EnumVCLCode.valueOf(edVerifCargo.getVclTypeCd()));
					} 
					else 
					{
						verifData.setVclCode(EnumTypes.EnumVCLCode.NULL);
					}
					if (StringUtils.isNotEmpty(edVerifCargo.getTypeOfAssistanceCd()))
					{
						verifData.setVclTypeOfAssistance(EnumTypes.EnumTypeOfAssistance.valueOf(edVerifCargo.getTypeOfAssistanceCd()));
					} 
					else 
					{
						verifData.setVclTypeOfAssistance(EnumTypes.EnumTypeOfAssistance.NULL);
					}
					verifData.setDeleteBySupervisorInd(edVerifCargo.getDeleteBySupervisorInd());
					verifData.setEdgNum(edVerifCargo.getEdgNum());
					if (StringUtils.isNotEmpty(edVerifCargo.getProgramCd()))
					{
						verifData.setVclProgramCd(EnumTypes.EnumProgram.valueOf(edVerifCargo.getProgramCd()));
					} 
					else 
					{
						verifData.setVclProgramCd(EnumTypes.EnumProgram.NULL);
					}
					if (edVerifCargo.getVoidSw() != '\0')
					{
						verifData.setVclVoidSw(EdConvertUtil.setCodeToBoolean(edVerifCargo.getVoidSw()));
					}
					if (edVerifCargo.getVclRiskLevelCd() != '\0')
					{
						verifData.setVclRiskLevelCd(EnumTypes.EnumRiskLevel.valueOf(String.valueOf(edVerifCargo.getVclRiskLevelCd())));
					}
					if (edVerifCargo.getEffBeginDt() != null) 
					{
						verifData.setEffectiveBeginDt(new Date(edVerifCargo.getEffBeginDt().getTime()));
					}
					if (StringUtils.isNotEmpty(edVerifCargo.getVclDataType())) {
						verifData.setVclCode(EnumTypes.EnumVCLCode.valueOf(edVerifCargo.getVclDataType()));
					}
					verifData.setVclDataSource("db");
					if (edVerifCargo.getValidSourceRcvDt() != null)
					{
						verifData.setValidSourceRcvDt(edVerifCargo.getValidSourceRcvDt());
					}
					verifData.setVclDataType(edVerifCargo.getVclDataType());

					if (edVerifCargo.getVclVerfDocType() != null)
					{
						verifData.setVclVerfDocType(edVerifCargo.getVclVerfDocType());
					}
					if (edVerifCargo.getVclEdmDt() != null)
					{
						verifData.setVclEdmDt(edVerifCargo.getVclEdmDt());
					}
					verifData.setDisplayItemCd(edVerifCargo.getDisplayItemCd());
					if (edVerifCargo.getEffBeginDt() != null)
					{
						verifData.setEffectiveBeginDt(new Date(edVerifCargo.getEffBeginDt().getTime()));
					}
					if (person.isDeceased())
					{
						verifData.setDcRecEndDt(person.getDateOfDeath());
					}

					if(edVerifCargo.getCreateDt() != null)
					{
						verifData.setCreateDate(new Date(edVerifCargo.getCreateDt().getTime()));
					}
					if(edVerifCargo.getUpdateDt() != null)
					{
						verifData.setUpdateDate(new Date(edVerifCargo.getUpdateDt().getTime()));
					}					
					if(edVerifCargo.getArchiveDt() != null)
					{
						verifData.setArchiveDate(new Date(edVerifCargo.getArchiveDt().getTime()));
					}						
					if(edVerifCargo.getVclInitialDueDt() != null)
					{
						verifData.setVclInitialDueDt(new Date(edVerifCargo.getVclInitialDueDt().getTime()));
					}				
					if(edVerifCargo.getCoopDt() != null)
					{
						verifData.setCoopDate(new Date(edVerifCargo.getCoopDt().getTime()));
					}					
					if(edVerifCargo.getDispositionDt() != null)
					{
						verifData.setDispositionDate(new Date(edVerifCargo.getDispositionDt().getTime()));
					}					
					if (edVerifCargo.getProcessId() != null)
					{
						verifData.setProcessId(edVerifCargo.getProcessId());
					}					
					if (edVerifCargo.getCreateUserId() != null)
					{
						verifData.setCreateUserId(edVerifCargo.getCreateUserId());
					}					
					if (edVerifCargo.getUpdateUserId() != null)
					{
						verifData.setUpdateUserId(edVerifCargo.getUpdateUserId());
					}					
					if (edVerifCargo.getUpdateUserId()!= null)
					{
						verifData.setUpdateUserId(edVerifCargo.getUpdateUserId());
					}										
					verifData.setUniqueTrnId(edVerifCargo.getUniqueTransId());

					verifData.setUniqueTrnId(edVerifCargo.getUniqueTransId());
					
					if (edVerifCargo.getHistNavInd() != '\0')
					{
						verifData.setHistNavInd(edVerifCargo.getHistNavInd());
					}
					
					if (edVerifCargo.getCreateDt() != null)
					{
						verifData.setCreateDate(new Date(edVerifCargo.getCreateDt().getTime()));
					}					
					if (edVerifCargo.getUpdateDt() != null)
					{
						verifData.setUpdateDate(new Date(edVerifCargo.getUpdateDt().getTime()));
					}					
					if (edVerifCargo.getArchiveDt() != null)
					{
						verifData.setArchiveDate(new Date(edVerifCargo.getArchiveDt().getTime()));
					}					
					if (edVerifCargo.getVclInitialDueDt() != null)
					{
						verifData.setVclInitialDueDt(new Date(edVerifCargo.getVclInitialDueDt().getTime()));
					}					
					if (edVerifCargo.getCoopDt() != null)
					{
						verifData.setCoopDate(new Date(edVerifCargo.getCoopDt().getTime()));
					}					
					if (edVerifCargo.getDispositionDt() != null)
					{
						verifData.setDispositionDate(new Date(edVerifCargo.getDispositionDt().getTime()));
					}					
					if (edVerifCargo.getProcessId() != null)
					{
						verifData.setProcessId(edVerifCargo.getProcessId());
					}					
					if (edVerifCargo.getCreateUserId() != null)
					{
						verifData.setCreateUserId(edVerifCargo.getCreateUserId());
					}					
					if (edVerifCargo.getUpdateUserId() != null)
					{
						verifData.setUpdateUserId(edVerifCargo.getUpdateUserId());
					}					
					if (edVerifCargo.getUpdateUserId()!= null)
					{
						verifData.setUpdateUserId(edVerifCargo.getUpdateUserId());
					}										
					verifData.setUniqueTrnId(edVerifCargo.getUniqueTransId());
					if (edVerifCargo.getHistNavInd() != '\0')
					{
						verifData.setHistNavInd(edVerifCargo.getHistNavInd());
					}
					verificationList.add(verifData);
				}
			}
		}
		person.setVerificationListForOUR(verificationList);
		EDBCLogger.debug("MAEgDataBO#loadEdVerificationCheckListForIndv END");
	}
	
	/**
	 * Builds "fin;<category>;<type>;<seq>", e.g. ("WAGE", 3, "earned") gives "fin;earned;WAGE;3".
	 * Category comes before type even though it is the last parameter.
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


    /**
     * Only stores what is passed in. aLongIndv must be the individual's id as used for the map
     * keys in dataBO, or the loader finds no cargo and adds nothing.
     */
    public EgVCLEntityLoader(EgDataBO dataBO2,long aLongIndv,EgDataHandler dataHandler2, Timestamp edm, Timestamp runDt) {

        this.dataBO = dataBO2;
        this.lIndvId = aLongIndv;
        this.dataHandler = dataHandler2;
        this.edm = edm;

        this.runDt = runDt;

    }



    /**
     * Builds the non-financial verification records (citizenship, special
     * need, court order, identity, SSN application, health insurance,
     * conviction and residence) of the individual and adds them to the
     * person's non-financial data list.
     *
     * @param person
     * @throws Exception
     */
    public void populateDcDemoGraphicsVerification(Person person) throws Exception {

        ArrayList<NonFinData> nonFinDatas = new ArrayList<NonFinData>();

        // With no demographics cargo for this id the whole method does nothing: no records are
        // added and no flags on the person change.
        DcDemographicsCargo dcDemographicsCargo = (DcDemographicsCargo) dataBO
                .getHmDcDemographics().get(new Long(lIndvId));

        if (dcDemographicsCargo != null) {
            DcIndvCargo dcIndv = null;

                // The individual cargo is optional. When the map or the entry is missing, dcIndv
                // stays null, and the age-threshold, authorised-representative and applicant
                // values are left as they were.
                Map indvHm = dataBO.getHmDcIndv();
                if (indvHm != null) {
                    dcIndv = (DcIndvCargo) indvHm.get(new Long(lIndvId));
                }

            String validVerfication = null;

            NonFinData citizen = new NonFinData();
            NonFinData splNeed = new NonFinData();
            NonFinData courtOrder = new NonFinData();

            citizen.setNonFinIndvId(dcDemographicsCargo.getIndvId());
            splNeed.setNonFinIndvId(dcDemographicsCargo.getIndvId());
            courtOrder.setNonFinIndvId(dcDemographicsCargo.getIndvId());

            String nonFinDetailRefCitizen = null;

                // Each detail ref is built from an upper-case kind name and the individual's id.
                // It is then lower-cased with the default locale and trimmed.
                nonFinDetailRefCitizen = this.createNFDetailRef("CITIZEN",
                        dcDemographicsCargo.getIndvId())
                        .toLowerCase(Locale.getDefault()).trim();
                if (nonFinDetailRefCitizen != null) {
                    citizen.setNonFinDetailRef(nonFinDetailRefCitizen);
                }

                splNeed.setNonFinDetailRef(this.createNFDetailRef("SPLNEED",
                        dcDemographicsCargo.getIndvId())
                        .toLowerCase(Locale.getDefault()).trim());
                courtOrder.setNonFinDetailRef(this.createNFDetailRef(
                        "COURTORDER", dcDemographicsCargo.getIndvId())
                        .toLowerCase(Locale.getDefault()).trim());

            // This only ever sets the flag to true. A code other than 'Y' leaves any earlier value
            // on the person in place.
            if (dcDemographicsCargo.getSpecialNeedsDetailsCd() != null
                    && dcDemographicsCargo.getSpecialNeedsDetailsCd().equals('Y')) {
                person.setSpecialNeed(true);
            }

            // char 0 is the unset value of a char field. As with special need, the flag is only
            // raised, never cleared.
            if (dcDemographicsCargo.getCourtOrderedSupervisionSw() != (char) 0
                    && dcDemographicsCargo.getCourtOrderedSupervisionSw() == 'Y') {
                person.setSupervisionOrdered(true);
            }

            // The citizen, special-need and court-order records are given the same Timestamp
            // objects from the cargo. A null date leaves that field unset on all three.
            if (dcDemographicsCargo.getEffBeginDt() != null) {
                citizen.setEffectiveBeginDt(dcDemographicsCargo.getEffBeginDt());
                splNeed.setEffectiveBeginDt(dcDemographicsCargo
                        .getEffBeginDt());
                courtOrder.setEffectiveBeginDt(dcDemographicsCargo
                        .getEffBeginDt());
            }

            if (dcDemographicsCargo.getEffEndDt() != null) {
                citizen.setEffectiveEndDt(dcDemographicsCargo.getEffEndDt());
                splNeed.setEffectiveEndDt(dcDemographicsCargo.getEffEndDt());
                courtOrder.setEffectiveEndDt(dcDemographicsCargo.getEffEndDt());
            }

            if (dcDemographicsCargo.getReportDt() != null) {
                citizen.setNonFinReportDt(dcDemographicsCargo.getReportDt());
                splNeed.setNonFinReportDt(dcDemographicsCargo.getReportDt());
                courtOrder.setNonFinReportDt(dcDemographicsCargo.getReportDt());
            }

            if (dcDemographicsCargo.getVerfReceivedDt() != null) {
                citizen.setNonFinVerfReceivedDt(dcDemographicsCargo
                        .getVerfReceivedDt());
                splNeed.setNonFinVerfReceivedDt(dcDemographicsCargo
                        .getVerfReceivedDt());
                courtOrder
                        .setNonFinVerfReceivedDt(dcDemographicsCargo
                                .getVerfReceivedDt());
            }
            if (dcDemographicsCargo.getDiscoveryDt() != null) {
                citizen.setNonFinDiscoveryDt(dcDemographicsCargo
                        .getDiscoveryDt());
                splNeed.setNonFinDiscoveryDt(dcDemographicsCargo
                        .getDiscoveryDt());
                courtOrder.setNonFinDiscoveryDt(dcDemographicsCargo
                        .getDiscoveryDt());
            }

            // The special-need and court-order verification codes are copied only inside this
            // branch, so both stay unset whenever the citizenship code is null.
            if (dcDemographicsCargo.getCitizenStsDeclaredVrfCd() != null) {
                citizen.setNonFinVrfCd(dcDemographicsCargo
                        .getCitizenStsDeclaredVrfCd());

                // Reads the ALLPGMVRFSW column of the CITIZENSTATUSVRF reference row for this
                // code. A "Y" in any case counts as verified within the due date with no further
                // check. Any other value, including null, leaves the decision to
                // checkVclWithinDueDt for V003.
                validVerfication = ReferenceTableManager.getValueByColumn(true,
                        "CITIZENSTATUSVRF", dcDemographicsCargo
                                .getCitizenStsDeclaredVrfCd(), "ALLPGMVRFSW");

                if (validVerfication != null
                        && "Y".equalsIgnoreCase(validVerfication)) {
                    person.setCitizenshipVerifiedWithinDueDate(true);
                } else {
                    person.setCitizenshipVerifiedWithinDueDate(this
                            .checkVclWithinDueDt(lIndvId, "V003"));
                }

                splNeed.setNonFinVrfCd(dcDemographicsCargo
                        .getSpecialNeedsVrfCd());

                courtOrder.setNonFinVrfCd(dcDemographicsCargo
                        .getCourtOrderVrfCd());

            }

            // V003 is set even when there is no citizenship verification code.
            citizen.setVclCode(EnumTypes.EnumVCLCode.V003);

			// Flags whether the individual was born on or after 07/01/2006
            if(dcIndv!=null)
            {
            	// The threshold flag is set only when the individual cargo has the same id as the
            	// demographics row. Otherwise the record keeps its default.
            	if(dcDemographicsCargo.getIndvId()==dcIndv.getIndvId())
            	{
	                if (DateComparisons.dateGTEQDateInTimestamp(dcIndv.getDobDt(), DateComparisons.getTimestamp("07/01/2006")))
	                	citizen.setIndvAgeAfterThreshold(true);
	            	else
	            		citizen.setIndvAgeAfterThreshold(false);
	            }
			}

			citizen.setNonFinDataType("citizen".toLowerCase(Locale.getDefault()).trim());
			splNeed.setNonFinDataType("splneed".toLowerCase(Locale.getDefault()).trim());
			courtOrder.setNonFinDataType("courtorder".toLowerCase(Locale.getDefault()).trim());
			// All records built here take the one timely switch of the demographics row.
			citizen.setTimelySw(EdConvertUtil.setCodeToBoolean(dcDemographicsCargo.getTimelySw()));
			splNeed.setTimelySw(EdConvertUtil.setCodeToBoolean(dcDemographicsCargo.getTimelySw()));
			courtOrder.setTimelySw(EdConvertUtil.setCodeToBoolean(dcDemographicsCargo.getTimelySw()));

			nonFinDatas.add(citizen);
			nonFinDatas.add(splNeed);
			nonFinDatas.add(courtOrder);

            NonFinData identity = new NonFinData();
            identity.setNonFinIndvId(dcDemographicsCargo.getIndvId());
            String nonFinDetailRefIdentity = null;
                nonFinDetailRefIdentity = this.createNFDetailRef("identity".toUpperCase(),
                        dcDemographicsCargo.getIndvId())
                        .toLowerCase(Locale.getDefault()).trim();
                if (nonFinDetailRefIdentity != null) {
                    identity.setNonFinDetailRef(nonFinDetailRefIdentity);
                }
            if (dcDemographicsCargo.getEffBeginDt() != null) {
                // From here on, records get a new java.util.Date holding the Timestamp's
                // milliseconds. A Timestamp of 10:00:00.123456789 gives 10:00:00.123, and the
                // record does not share the cargo's object.
                identity.setEffectiveBeginDt(new Date(dcDemographicsCargo
                        .getEffBeginDt().getTime()));
            }
            if (dcDemographicsCargo.getEffEndDt() != null) {
                identity.setEffectiveEndDt(new Date(dcDemographicsCargo
                        .getEffEndDt().getTime()));
            }
            if (dcDemographicsCargo.getVerfReceivedDt() != null) {
                identity.setNonFinVerfReceivedDt(new Date(dcDemographicsCargo
                        .getVerfReceivedDt().getTime()));
            }
            if (dcDemographicsCargo.getVerfReceivedDt() != null) {
                identity.setNonFinVerfReceivedDt(new Date(dcDemographicsCargo
                        .getVerfReceivedDt().getTime()));
            }
            if (dcDemographicsCargo.getIdentificationVrfCd() != null) {
                identity.setNonFinVrfCd(dcDemographicsCargo
                        .getIdentificationVrfCd());
            }
            identity.setVclCode(EnumTypes.EnumVCLCode.V127);

            identity.setTimelySw(EdConvertUtil.setCodeToBoolean(dcDemographicsCargo.getTimelySw()));

            if (dcDemographicsCargo.getReportDt() != null) {
                identity.setNonFinReportDt(new Date(dcDemographicsCargo
                        .getReportDt().getTime()));
            }
            if (dcDemographicsCargo.getDiscoveryDt() != null) {
                identity.setNonFinDiscoveryDt(new Date(dcDemographicsCargo
                        .getDiscoveryDt().getTime()));
            }
            identity.setNonFinDataType("identity");
            identity.setTimelySw(EdConvertUtil.setCodeToBoolean(dcDemographicsCargo.getTimelySw()));

            nonFinDatas.add(identity);

            if(dcIndv!=null)
            {
            	// Only decided when the switch holds a value; char 0 leaves the person's flag as
            	// it was. Only 'N' gives false, so any other character, lowercase 'n' included,
            	// sets the person as authorised representative.
            	if(dcIndv.getAuthRepSw()!=(char)0)
            	{
            		if (dcIndv.getAuthRepSw()==('N'))
            		{
            			person.setAuthRepresentative(false);
            		}
            		else
            		{
            			person.setAuthRepresentative(true);
            		}
            	}

			}

            // Zero is treated as an unknown id, and then the applicant flag is left unchanged.
            // Otherwise the person is the applicant exactly when the ids match.
            if(dcIndv!=null && dataBO!=null && dataBO.getApplicantIndvId()!=0 && dcIndv.getIndvId()!=0)
            {
            	if(dataBO.getApplicantIndvId()==dcIndv.getIndvId())
            		person.setApplicant(true);
            	else
            		person.setApplicant(false);
			}

            // Appends to any list the person already has, so records loaded earlier for the person
            // are kept.
            if (person.getNonFinDataList() != null) {
                person.getNonFinDataList().addAll(nonFinDatas);
            } else {
                person.setNonFinDataList(nonFinDatas);
            }
            nonFinDatas = new ArrayList<NonFinData>();

            // Separate NonFinData record for the SSN application
            NonFinData ssnAppData = new NonFinData();
            ssnAppData.setNonFinIndvId(dcDemographicsCargo.getIndvId());

            String ssnAppDataRef = null;
            ssnAppDataRef = this.createNFDetailRef("ssnapplicationdate".toUpperCase(),
                    dcDemographicsCargo.getIndvId())	.toLowerCase(Locale.getDefault()).trim();
            if (ssnAppDataRef != null) {
                ssnAppData.setNonFinDetailRef(ssnAppDataRef);
            }
            if (dcDemographicsCargo.getEffBeginDt() != null) {
                ssnAppData.setEffectiveBeginDt(new Date(dcDemographicsCargo
                        .getEffBeginDt().getTime()));
            }
            if (dcDemographicsCargo.getEffEndDt() != null) {
                ssnAppData.setEffectiveEndDt(new Date(dcDemographicsCargo
                        .getEffEndDt().getTime()));
            }
            if (dcDemographicsCargo.getVerfReceivedDt() != null) {
                ssnAppData.setNonFinVerfReceivedDt(new Date(dcDemographicsCargo
                        .getVerfReceivedDt().getTime()));
            }
            if (dcDemographicsCargo.getVerfReceivedDt() != null) {
                ssnAppData.setNonFinVerfReceivedDt(new Date(dcDemographicsCargo
                        .getVerfReceivedDt().getTime()));
            }
            if (dcDemographicsCargo.getSsnApplicationVrfCd() != null) {
                ssnAppData.setNonFinVrfCd(dcDemographicsCargo.getSsnApplicationVrfCd());
            }

            ssnAppData.setVclCode(EnumTypes.EnumVCLCode.V302);
            ssnAppData.setNonFinDataType("ssnapplicationdate");
            ssnAppData.setTimelySw(EdConvertUtil.setCodeToBoolean(dcDemographicsCargo.getTimelySw()));

            if (dcDemographicsCargo.getReportDt() != null) {
                  ssnAppData.setNonFinReportDt(new Date(dcDemographicsCargo
                          .getReportDt().getTime()));
              }
            if (dcDemographicsCargo.getDiscoveryDt() != null) {
                ssnAppData.setNonFinDiscoveryDt(new Date(dcDemographicsCargo
                        .getDiscoveryDt().getTime()));
            }

          nonFinDatas.add(ssnAppData);

          if (person.getNonFinDataList() != null) {
              person.getNonFinDataList().addAll(nonFinDatas);
          } else {
              person.setNonFinDataList(nonFinDatas);
          }
          nonFinDatas = new ArrayList<NonFinData>();

          // Separate NonFinData record for Health Insurance Coverage, if the code is Y
            if (dcDemographicsCargo.getHealthInsuranceCoverage() != (char) 0
                    && dcDemographicsCargo.getHealthInsuranceCoverage() == 'Y') {

                NonFinData healthIns = new NonFinData();
                healthIns.setNonFinIndvId(dcDemographicsCargo.getIndvId());
                String healthInsRef = null;
                    healthInsRef = this.createNFDetailRef("healthins".toUpperCase(),
                            dcDemographicsCargo.getIndvId())
                            .toLowerCase(Locale.getDefault()).trim();
                    if (healthInsRef != null) {
                        healthIns.setNonFinDetailRef(healthInsRef);
                    }
                if (dcDemographicsCargo.getEffBeginDt() != null) {
                    healthIns.setEffectiveBeginDt(new Date(dcDemographicsCargo.getEffBeginDt().getTime()));
                }
                if (dcDemographicsCargo.getEffEndDt() != null) {
                    healthIns.setEffectiveEndDt(new Date(dcDemographicsCargo.getEffEndDt().getTime()));
                }
                if (dcDemographicsCargo.getVerfReceivedDt() != null) {
                    healthIns.setNonFinVerfReceivedDt(new Date(dcDemographicsCargo.getVerfReceivedDt().getTime()));
                }
                if (dcDemographicsCargo.getVerfReceivedDt() != null) {
                    healthIns.setNonFinVerfReceivedDt(new Date(dcDemographicsCargo.getVerfReceivedDt().getTime()));
                }
                if (dcDemographicsCargo.getHealthInsCovVrfCd() != null) {
                    healthIns.setNonFinVrfCd(dcDemographicsCargo.getHealthInsCovVrfCd());
                }

                healthIns.setVclCode(EnumTypes.EnumVCLCode.V994);
                healthIns.setNonFinDataType("healthins");
                healthIns.setTimelySw(EdConvertUtil.setCodeToBoolean(dcDemographicsCargo.getTimelySw()));

                if (dcDemographicsCargo.getReportDt() != null) {
                    healthIns.setNonFinReportDt(new Date(dcDemographicsCargo.getReportDt().getTime()));
                }
                if (dcDemographicsCargo.getDiscoveryDt() != null) {
                    healthIns.setNonFinDiscoveryDt(new Date(dcDemographicsCargo.getDiscoveryDt().getTime()));
                }

                nonFinDatas.add(healthIns);

            }

            NonFinData conviction = new NonFinData();

            conviction.setNonFinIndvId(dcDemographicsCargo.getIndvId());
            String convictionRef = null;
                convictionRef = this.createNFDetailRef("Conviction",
                        dcDemographicsCargo.getIndvId())
                        .toLowerCase(Locale.getDefault()).trim();
                if (convictionRef != null) {
                	conviction.setNonFinDetailRef(convictionRef );
                }

            // The first verification code that is 'CS' or 'UN' decides the conviction record; otherwise 'HC' is used
            if (dcDemographicsCargo.getConvictionVrfCd() != null && (dcDemographicsCargo.getConvictionVrfCd().equals("CS")
            		|| dcDemographicsCargo.getConvictionVrfCd().equals("UN")) ) {
                // A conviction code of CS or UN sets both the TANF and SNAP switches, as do the
                // hiding/running, disqualification and parole codes. Warrant, drug, buy/sell and
                // gun codes set only SNAP. Duplicate TANF and duplicate SNAP codes set only TANF.
                conviction.setNonFinVrfCd(dcDemographicsCargo.getConvictionVrfCd());
                conviction.setConvictionTanfsw(true);
                conviction.setConvictionSnapsw(true);
            } else if (dcDemographicsCargo.getHidingRunningVrfCd() != null &&
            		(dcDemographicsCargo.getHidingRunningVrfCd().equals("CS")
                		|| dcDemographicsCargo.getHidingRunningVrfCd().equals("UN"))){
                   conviction.setNonFinVrfCd(dcDemographicsCargo.getHidingRunningVrfCd());
                   conviction.setConvictionTanfsw(true);
                   conviction.setConvictionSnapsw(true);
            } else if (dcDemographicsCargo.getWarrantVrfCd() != null && (dcDemographicsCargo.getWarrantVrfCd().equals("CS")
            		|| dcDemographicsCargo.getWarrantVrfCd().equals("UN"))){
              // Because the first match wins, a warrant code of CS hides a later duplicate-TANF
              // code of UN. In that case only the SNAP switch is set.
              conviction.setNonFinVrfCd(dcDemographicsCargo.getWarrantVrfCd());
              conviction.setConvictionSnapsw(true);
            } else if (dcDemographicsCargo.getSnapDrugsVrfCd() != null && (dcDemographicsCargo.getSnapDrugsVrfCd().equals("CS")
            		|| dcDemographicsCargo.getSnapDrugsVrfCd().equals("UN"))){
             conviction.setNonFinVrfCd(dcDemographicsCargo.getSnapDrugsVrfCd());
             conviction.setConvictionSnapsw(true);
            } else if (dcDemographicsCargo.getBuySellSnapVrfCd() != null && (dcDemographicsCargo.getBuySellSnapVrfCd().equals("CS")
            		|| dcDemographicsCargo.getBuySellSnapVrfCd().equals("UN"))){
               conviction.setNonFinVrfCd(dcDemographicsCargo.getBuySellSnapVrfCd());
               conviction.setConvictionSnapsw(true);
            } else if (dcDemographicsCargo.getSnapGunsVrfCd() != null && (dcDemographicsCargo.getSnapGunsVrfCd().equals("CS")
            		|| dcDemographicsCargo.getSnapGunsVrfCd().equals("UN"))){
             conviction.setNonFinVrfCd(dcDemographicsCargo.getSnapGunsVrfCd());
             conviction.setConvictionSnapsw(true);
            } else if (dcDemographicsCargo.getDupTanfVrfCd() != null && (dcDemographicsCargo.getDupTanfVrfCd().equals("CS")
            		|| dcDemographicsCargo.getDupTanfVrfCd().equals("UN")) ){
                conviction.setNonFinVrfCd(dcDemographicsCargo.getDupTanfVrfCd());
                conviction.setConvictionTanfsw(true);
            } else if (dcDemographicsCargo.getDupSnapVrfCd() != null && (dcDemographicsCargo.getDupSnapVrfCd().equals("CS")
            		|| dcDemographicsCargo.getDupSnapVrfCd().equals("UN")) ){
               conviction.setNonFinVrfCd(dcDemographicsCargo.getDupSnapVrfCd());
               conviction.setConvictionTanfsw(true);
            } else if (dcDemographicsCargo.getDisqSnapTanfVrfCd() != null &&
            		(dcDemographicsCargo.getDisqSnapTanfVrfCd().equals("CS")
            		|| dcDemographicsCargo.getDisqSnapTanfVrfCd().equals("UN"))){
               conviction.setNonFinVrfCd(dcDemographicsCargo.getDisqSnapTanfVrfCd());
               conviction.setConvictionTanfsw(true);
               conviction.setConvictionSnapsw(true);
            } else if (dcDemographicsCargo.getViolatingParoleVrfCd() != null &&
            		(dcDemographicsCargo.getViolatingParoleVrfCd().equals("CS")
            		|| dcDemographicsCargo.getViolatingParoleVrfCd().equals("UN"))) {
               conviction.setNonFinVrfCd(dcDemographicsCargo.getViolatingParoleVrfCd());
               conviction.setConvictionTanfsw(true);
               conviction.setConvictionSnapsw(true);
            } else {
                // A conviction record is added even when no code is CS or UN. It then carries HC
                // with both switches on.
                conviction.setNonFinVrfCd("HC");
                conviction.setConvictionTanfsw(true);
                conviction.setConvictionSnapsw(true);
            }

            // The conviction record keeps the "Conviction" data type with its capital letter. Its
            // detail ref, by contrast, is lower-cased.
            conviction.setVclCode(EnumTypes.EnumVCLCode.V988);
            conviction.setNonFinDataType("Conviction");
            if (dcDemographicsCargo.getEffBeginDt() != null) {
            	conviction.setEffectiveBeginDt(new Date(dcDemographicsCargo.getEffBeginDt().getTime()));
            }
            if (dcDemographicsCargo.getEffEndDt() != null) {
            	conviction.setEffectiveEndDt(new Date(dcDemographicsCargo.getEffEndDt().getTime()));
            }
            if (dcDemographicsCargo.getVerfReceivedDt() != null) {
            	conviction.setNonFinVerfReceivedDt(new Date(dcDemographicsCargo.getVerfReceivedDt().getTime()));
            }

            nonFinDatas.add(conviction);
            if (person.getNonFinDataList() != null) {
                person.getNonFinDataList().addAll(nonFinDatas);
            } else {
                person.setNonFinDataList(nonFinDatas);
            }
            nonFinDatas = new ArrayList<NonFinData>();

            // The residence verification code comes from the moving verification code of the
            // demographics row.
            NonFinData residence = new NonFinData();
            residence.setNonFinIndvId(dcDemographicsCargo.getIndvId());
            String nonFinDetailRefResidence = null;

                nonFinDetailRefResidence = this.createNFDetailRef("residence".toUpperCase(),
                        dcDemographicsCargo.getIndvId())
                        .toLowerCase(Locale.getDefault()).trim();
                if (nonFinDetailRefResidence != null) {
                    residence.setNonFinDetailRef(nonFinDetailRefResidence);
                }
            if (dcDemographicsCargo.getEffBeginDt() != null) {
                residence.setEffectiveBeginDt(new Date(dcDemographicsCargo
                        .getEffBeginDt().getTime()));
            }
            if (dcDemographicsCargo.getEffEndDt() != null) {
                residence.setEffectiveEndDt(new Date(dcDemographicsCargo
                        .getEffEndDt().getTime()));

            }
            if (dcDemographicsCargo.getVerfReceivedDt() != null) {
                residence.setNonFinVerfReceivedDt(new Date(dcDemographicsCargo
                        .getVerfReceivedDt().getTime()));
            }
            if (dcDemographicsCargo.getVerfReceivedDt() != null) {
                residence.setNonFinVerfReceivedDt(new Date(dcDemographicsCargo
                        .getVerfReceivedDt().getTime()));
            }
            if (dcDemographicsCargo.getMovingVrfCd() != null) {
                residence.setNonFinVrfCd(dcDemographicsCargo.getMovingVrfCd());
            }
			if (dcDemographicsCargo.getReportDt() != null) {
			    residence.setNonFinReportDt(new Date(dcDemographicsCargo.getReportDt().getTime()));
			}
			if (dcDemographicsCargo.getDiscoveryDt() != null) {
			    residence.setNonFinDiscoveryDt(new Date(dcDemographicsCargo.getDiscoveryDt().getTime()));
			}

            residence.setVclCode(EnumTypes.EnumVCLCode.V018);
            residence.setTimelySw(EdConvertUtil.setCodeToBoolean(dcDemographicsCargo.getTimelySw()));
            residence.setNonFinDataType("Residence".toLowerCase(Locale.getDefault()).trim());

            nonFinDatas.add(residence);

            if (person.getNonFinDataList() != null) {
                person.getNonFinDataList().addAll(nonFinDatas);
            } else {
                person.setNonFinDataList(nonFinDatas);
            }

        }

    }


}
