package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Expense;
import com.ixbevia.IE.vos.NonFinData;
import com.ixbevia.IE.vos.Person;
import com.ixbevia.IE.vos.Resource;
import gov.lanvotro.nextgen.business.rules.ed.EdConvertUtil;
import gov.lanvotro.nextgen.common.cargo.custom.DcDependCareDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvEmpServExemptionCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherStateBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnusualPropertyValueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcVehiclesCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

/**
 * Copies cargo records for the individual in lIndvId from dataBO onto Person, Resource and Expense
 * objects, one populate method per record kind.
 */
public class EgVCLEntityLoader
{

	private EgDataBO dataBO;
    /**
     * Key for every dataBO map lookup below, boxed as a Long; dataBO and this id must be set
     * before any populate method that reads dataBO runs.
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


}
