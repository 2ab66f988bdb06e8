package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanItemCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCostCeilingCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.RList;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

public class ServiceRequestEntity {

	private Long lIndvId = new Long(0);

	private IEntityFactory ef = null;

	private EgDataHandler edh = null;

	private OPSServicesDataHandler opssdh = null;

	private String sToa = null;

	private EdEligibilityCargo edgdetail = null;

	private EdIndvEligibilityCargo edIndvCargo = null;

	private IEntity individual = null;

	private long lSrvPlanId = 0;

	private boolean bIsCostCeilTp = false;

	private double units = 0;

	private List alCostCeiling = null;

	private RList serviceplandetails = null;

	private static final String[] NON_ISP_MATCHING_SERVICES = { "60", "40A", "53", "53A" };

	public ServiceRequestEntity() {

	}

	public ServiceRequestEntity(IEntityFactory ef, EgDataHandler edh, OPSServicesDataHandler opssdh) {
		this.ef = ef;
		this.edh = edh;
		this.opssdh = opssdh;
	}

	public void populate(EdIndvEligibilityCargo aEdIndvCargo, IEntity individual) throws EDBCException, RulesException {

		serviceplandetails = new RList();
		edgdetail = edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0];
		sToa = edgdetail.getTypeOfAssistanceCd();
		edIndvCargo = aEdIndvCargo;
		this.individual = individual;

		lIndvId = new Long(edIndvCargo.getIndvId());

		// Cost Ceiling
		bIsCostCeilTp = detCostCeilTp();

		if (bIsCostCeilTp) {
			// Auth Units
			popAuthUnits();

			chckCostCeiling();
		}

		popServiceDetails();

	}

	private void popServiceDetails() throws EDBCException, RulesException {
		boolean bIspTao = false;
		DcServicePlanCargo[] arrDcServicePlanCargo = (DcServicePlanCargo[]) OPSServicesUtil.detDcServicePlanInfoMonthlyHM(
				edh, opssdh).get(lIndvId);

		DcServicePlanCargo dcServicePlan = null;
		try {
			if (arrDcServicePlanCargo != null && arrDcServicePlanCargo.length > 0) {

				// currently getting the first element
				dcServicePlan = arrDcServicePlanCargo[0];

				String sIspToa = dcServicePlan.getTypeOfAssistanceCd();

				if (sToa.equalsIgnoreCase(sIspToa)) {

					lSrvPlanId = dcServicePlan.getServicePlanSeqNum();
					bIspTao = true;

					popServicePlan(dcServicePlan);

				}

			}

			if (!bIspTao) {
				popServicePlanDtls(false);
			}

			// populating the service plan details rlist in individual obj
			individual.populate("serviceplandetails", serviceplandetails);

		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "ServiceRequestEntity", "popServiceDetails", e);
		}

	}

	private void popServicePlan(DcServicePlanCargo dcServicePlan) throws EDBCException, RulesException {

		long noofdays = 0;
		long noofmonths = 0;
		IEntity serviceplan = null;

		try {

			serviceplan = ef.createEntity("serviceplan");
			lSrvPlanId = dcServicePlan.getServicePlanSeqNum();
			serviceplan.populate("indvid", ef.getRObject(dcServicePlan.getIndvId()));
			serviceplan.populate("historyseq", ef.getRObject(dcServicePlan.getHistorySeq()));
			serviceplan.populate("serviceplanseqnum", ef.getRObject(lSrvPlanId));
		
			if (dcServicePlan.getTypeOfAssistanceCd() != null) {
				serviceplan.populate("typeofassistance", ef.getRObject(dcServicePlan.getTypeOfAssistanceCd()));
			}

			if (dcServicePlan.getIsPlanApprovedSw() != '\u0000' && dcServicePlan.getIsPlanApprovedSw() == 'Y') {
				serviceplan.populate("isplanapprovedsw", ef.getRObject(true));
				individual.populate("isplanapprovedsw", ef.getRObject(true));
			}

			if (dcServicePlan.getApprovalDt() != null) {
				serviceplan.populate("approvaldt", ef.getRObject(dcServicePlan.getApprovalDt()));
			}

			if (dcServicePlan.getServicePlanBeginDt() != null) {
				serviceplan.populate("serviceplanbegindt", ef.getRObject(dcServicePlan.getServicePlanBeginDt()));
				serviceplan.populate("DayOfServicePlanBeginDt", DateComparisons.getDD(dcServicePlan.getServicePlanBeginDt()));
			}
			if (dcServicePlan.getServicePlanEndDt() != null) {
				serviceplan.populate("serviceplanenddt", ef.getRObject(dcServicePlan.getServicePlanEndDt()));
			} else {
				serviceplan.populate("serviceplanenddt", ef.getRObject(DateComparisons.getTimestamp("12/31/9999")));
			}

			if ( (dcServicePlan.getServicePlanBeginDt() != null) &&
					!DateComparisons.dateLTEQDateInTimestamp(dcServicePlan.getServicePlanBeginDt(), 
																DateComparisons.getTimestamp("01/01/1900")) )
			{
				if ( ( dcServicePlan.getServicePlanEndDt() != null) && 
						( ! (DateComparisons.dateGTEQDateInTimestamp(dcServicePlan.getServicePlanEndDt(),
																DateComparisons.getTimestamp("12/31/9999"))) )	)
				{
					noofdays = DateComparisons.getDaysBetween(dcServicePlan.getServicePlanEndDt(), dcServicePlan.getServicePlanBeginDt());
					noofmonths = DateComparisons.getMonthsIncludedBetween(dcServicePlan.getServicePlanEndDt(), dcServicePlan.getServicePlanBeginDt());
					serviceplan.populate("noofdays", ef.getRObject(noofdays));
					serviceplan.populate("noofmonths", ef.getRObject(noofmonths));
				}
			}

			if (dcServicePlan.getHasRider7CapApp() != '\u0000') {
				serviceplan.populate("hasRider7CapApp", dcServicePlan.getHasRider7CapApp());
			}

			if (dcServicePlan.getRiderReasonCd() != null) {
				serviceplan.populate("riderreasoncd", ef.getRObject(dcServicePlan.getRiderReasonCd().toLowerCase()
						.trim()));
			}
			
			if(dcServicePlan.getRiderReasonCd() != null){
				individual.populate("Rider7ReasonCd", ef.getRObject(dcServicePlan.getRiderReasonCd().toLowerCase()
						.trim()));
			}
			popServicePlanDtls(true);

			serviceplan.populate("serviceplandetails", serviceplandetails);

			individual.populate("serviceplan", serviceplan);
			individual.populate("serviceplanexists", true);

			if (dcServicePlan.getHoursOnVentilatorCd() != null) {
				individual.populate("HoursOnVentilator", ef.getRObject(dcServicePlan.getHoursOnVentilatorCd().toLowerCase()
						.trim()));
			}
			
			if (dcServicePlan.getServicePlanBeginDt() != null)
			{
				Timestamp lastDayOfServPlanBegDt = DateComparisons.getLastDayOfDate(dcServicePlan.getServicePlanBeginDt());
				int noOfDaysInServPlanBegDt = DateComparisons.getDD(lastDayOfServPlanBegDt);
				serviceplan.populate("NoOfDaysInMnth" , ef
						.getRObject(noOfDaysInServPlanBegDt));	
			}
						
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "OpServiceDetails", "populateServicePlan", e);
		}
	}

	private void popServicePlanDtls(boolean bIspService) throws EDBCException, RulesException {

		try {

			DcServicePlanDetailCargo[] dcServicePlanDtl = (DcServicePlanDetailCargo[]) OPSServicesUtil
					.getDcServicePlanDetailInfoMonthlyHM(edh, opssdh, bIspService).get(lIndvId);
			if (dcServicePlanDtl == null) {
				return;
			}

			IEntity serviceplandetail = null;

			boolean bMatchesServicePlan = false;

			long srvplandtlid = 0;

			boolean servicePlanExists = false;

			boolean isNFApproved = false;

			for (int i = 0; i < dcServicePlanDtl.length; i++) {

				bMatchesServicePlan = false;

				if (dcServicePlanDtl[i].getTypeOfAssistanceCd().equalsIgnoreCase(sToa)
						&& dcServicePlanDtl[i].getServicePlanSeqNum() == lSrvPlanId) {
					bMatchesServicePlan = true;
					servicePlanExists = true;
				}
				// services that are taken even without a matching service plan
				else if (dcServicePlanDtl[i].getTypeOfAssistanceCd().equalsIgnoreCase(sToa)
						&& isNonMatchingIspService(dcServicePlanDtl[i].getSrvCategoryCd())) {
					bMatchesServicePlan = true;
				}

				if (bMatchesServicePlan) {
					units = 0;
					serviceplandetail = ef.createEntity("serviceplandetail");
					serviceplandetail.populate("indvid", ef.getRObject(dcServicePlanDtl[i].getIndvId()));
					srvplandtlid = dcServicePlanDtl[i].getSrvPlanDetailId();
					serviceplandetail.populate("srvplandetailid", ef.getRObject(srvplandtlid));

					serviceplandetail.populate("historyseq", ef.getRObject(dcServicePlanDtl[i].getHistorySeq()));

					if (!"".equals(dcServicePlanDtl[i].getTypeOfAssistanceCd())) {
						serviceplandetail.populate("typeofassistance", ef.getRObject(dcServicePlanDtl[i]
								.getTypeOfAssistanceCd().toLowerCase().trim()));
					}

					if (dcServicePlanDtl[i].getUtilizedUnits() != null) {
						units = new Double(dcServicePlanDtl[i].getUtilizedUnits()).doubleValue();
						serviceplandetail.populate("serviceunits", ef
								.getRObject(units));
						serviceplandetail.populate("utilizedunits", ef
								.getRObject(units));
					} else {
						units = new Double(dcServicePlanDtl[i].getServiceUnits()).doubleValue();
						serviceplandetail.populate("serviceunits", ef
								.getRObject(units));
					}
					if (dcServicePlanDtl[i].getUnitRateAmt() > 0) {
						serviceplandetail.populate("unitrateamt", ef.getRObject(dcServicePlanDtl[i].getUnitRateAmt()));
					}

					if (dcServicePlanDtl[i].getUnitTypeCd() != null) {
						serviceplandetail.populate("unittypecd", ef.getRObject(dcServicePlanDtl[i].getUnitTypeCd()
								.toLowerCase().trim()));
					}
					if (dcServicePlanDtl[i].getVendorId() != null) {
						serviceplandetail.populate("vendorid", ef
								.getRObject(dcServicePlanDtl[i].getVendorId().toLowerCase().trim()));
					}

					if(dcServicePlanDtl[i].getSrvCategoryCd() != null && !"".equals(dcServicePlanDtl[i].getSrvCategoryCd())){
						serviceplandetail.populate("srvcategorycd", ef.getRObject(dcServicePlanDtl[i].getSrvCategoryCd().toLowerCase().trim()));
					}
						
					if(dcServicePlanDtl[i].getServiceGroupCd() != null && !"".equals(dcServicePlanDtl[i].getServiceGroupCd())){
						serviceplandetail.populate("servicegroupcd", ef.getRObject(dcServicePlanDtl[i].getServiceGroupCd().toLowerCase().trim()));
					}

					// funding source of the detail is passed on as fundingSourceOverrideCd
					if(dcServicePlanDtl[i].getFundingSourceCd() != null && !"".equals(dcServicePlanDtl[i].getFundingSourceCd())){
						serviceplandetail.populate("fundingSourceOverrideCd", ef.getRObject(dcServicePlanDtl[i].getFundingSourceCd().toLowerCase().trim()));
					}

					if (dcServicePlanDtl[i].getEffBeginDt() != null) {
						serviceplandetail.populate("servicebegindt", ef.getRObject(dcServicePlanDtl[i].getEffBeginDt()));
					}
					if (dcServicePlanDtl[i].getEffEndDt() != null) {
						serviceplandetail.populate("serviceenddt", ef.getRObject(dcServicePlanDtl[i].getEffEndDt()));
					} else {
						serviceplandetail.populate("serviceenddt", ef.getRObject(DateComparisons
								.getTimestamp("12/31/9999")));
					}
					if (dcServicePlanDtl[i].getServiceBillingLevelCd() != null) {
						serviceplandetail.populate("billinglevelcd", dcServicePlanDtl[i].getServiceBillingLevelCd());
					}

					serviceplandetail.populate("IspService", ef.getRObject(bIspService));

					if (bIsCostCeilTp) {
						detSrvRequestStatus(dcServicePlanDtl[i], serviceplandetail);
					}

					RList serviceplanitems = popServicePlanItem(srvplandtlid);

					serviceplandetail.populate("serviceplanitems", serviceplanitems);

					if (dcServicePlanDtl[i].getTerminationReasonCd() != null) {
						serviceplandetail.populate("terminationReasonCd", dcServicePlanDtl[i].getTerminationReasonCd());
					}

					if (dcServicePlanDtl[i].getSasStatusCd() != null && !dcServicePlanDtl[i].getSasStatusCd().equalsIgnoreCase("RJ")) {
						serviceplandetail.populate("SasStatusCd", dcServicePlanDtl[i].getSasStatusCd());
					}
					if(dcServicePlanDtl[i].getDcStatusCd() != null) {
						serviceplandetail.populate("DcStatusCd", dcServicePlanDtl[i].getDcStatusCd());
					}
					if(dcServicePlanDtl[i].getExcessSrvCeilApp() != '\u0000') {
						serviceplandetail.populate("ApprovalToExceedCeiling", dcServicePlanDtl[i].getExcessSrvCeilApp());
					}
					//populating the servicePlanExists variable to every detail service request
					serviceplandetail.populate("servicePlanExists", ef.getRObject(servicePlanExists));
					
					isNFApproved = checkIfIndvEligAuth(lIndvId, IEdEligCodes.NURSING_FACILITY_TP_17, dcServicePlanDtl[i].getEffBeginDt());
					serviceplandetail.populate("isNFApproved", ef.getRObject(isNFApproved));
					
					serviceplandetails.addTo(serviceplandetail);
				}
				
				
			}

		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "ServiceRequestEntity", "popServicePlanDtls", e);
		}

	}

	private void detSrvRequestStatus(DcServicePlanDetailCargo dcSrvPlanDtl, IEntity serviceplandetail)
			throws EDBCException, RulesException {

		String sNew = "N", sAuthorized = "A", sModified = "M";

		EdIndvServiceDtlsCargo[] arrEdIndvSrvDtls = null;
		EdIndvServiceDtlsCargo edIndvSrvDtls = null;

		try {

			if (arrEdIndvSrvDtls == null) {
				return;
			}

			for (int i = 0; i < arrEdIndvSrvDtls.length; i++) {

				edIndvSrvDtls = arrEdIndvSrvDtls[i];

				if ((dcSrvPlanDtl.getSrvPlanDetailId() == edIndvSrvDtls.getSrvSequenceNum())
						&& (dcSrvPlanDtl.getServiceGroupCd() == edIndvSrvDtls.getServiceGroupCd())
						&& (dcSrvPlanDtl.getSrvCategoryCd() == edIndvSrvDtls.getServiceCd())) {

					if (units == edIndvSrvDtls.getUnitsAuthorized()) {
						serviceplandetail.populate("StatusSw", ef.getRObject(sAuthorized));
					} else {
						serviceplandetail.populate("StatusSw", ef.getRObject(sModified));
					}
					serviceplandetail.populate("AuthUnits", ef.getRObject(edIndvSrvDtls.getUnitsAuthorized()));
				}

				else {
					serviceplandetail.populate("StatusSw", ef.getRObject(sNew));
				}

			}

		}

		catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "ServiceRequestEntity", "detSrvRequestStatus", e);
		}

	}

	private RList popServicePlanItem(long srvplandtlid) throws EDBCException, RulesException {

		RList serviceplanitems = new RList();

		IEntity serviceplanitem = null;

		try {

			DcServicePlanItemCargo[] dcSrvPlnItem = (DcServicePlanItemCargo[]) OPSServicesUtil.getDcServicePlanItemInfoMonthlyHM(
					edh, opssdh, false).get(lIndvId);

			if (dcSrvPlnItem == null) {
				return serviceplanitems;
			}

			for (int k = 0; k < dcSrvPlnItem.length; k++) {

				if (dcSrvPlnItem[k] != null && srvplandtlid == dcSrvPlnItem[k].getSrvPlanDetailId()) {

					serviceplanitem = ef.createEntity("serviceplanitem");
					serviceplanitem.populate("indvid", ef.getRObject(dcSrvPlnItem[k].getIndvId()));
					serviceplanitem.populate("srvplandetailid", ef.getRObject(dcSrvPlnItem[k].getSrvPlanDetailId()));
					serviceplanitem.populate("historyseq", dcSrvPlnItem[k].getHistorySeq());
					serviceplanitem.populate("srvcategorycd", dcSrvPlnItem[k].getSrvCategoryCd());
					serviceplanitem.populate("itemTypeCd", dcSrvPlnItem[k].getItemTypeCd());

					if (!"".equals(dcSrvPlnItem[k].getServiceItem()) && dcSrvPlnItem[k].getServiceItem() != null) {
						serviceplanitem.populate("serviceitemcd", ef.getRObject(dcSrvPlnItem[k]
								.getServiceItem().toLowerCase().trim()));
					}

					serviceplanitem.populate("itemvalueamt", ef.getRObject(dcSrvPlnItem[k].getItemValueAmt()));
					serviceplanitem.populate("itemqty", ef.getRObject(dcSrvPlnItem[k].getItemQty()));

					serviceplanitem.populate("effbegindt", ef.getRObject(dcSrvPlnItem[k].getEffBeginDt()));

					if (dcSrvPlnItem[k].getEffEndDt() != null) {
						serviceplanitem.populate("effenddt", ef.getRObject(dcSrvPlnItem[k].getEffEndDt()));
					} else {
						serviceplanitem.populate("effenddt", ef.getRObject(DateComparisons
								.getTimestamp("12/31/9999")));
					}

					serviceplanitem.populate("srvPlanDetailId", dcSrvPlnItem[k].getSrvPlanDetailId());
					serviceplanitem.populate("srvPlanItemSeq", dcSrvPlnItem[k].getServicePlanItemSeq());
					
					if(dcSrvPlnItem[k].getSrvCategoryCd() != null) {
						serviceplanitem.populate("srvCategoryCd", dcSrvPlnItem[k].getSrvCategoryCd());
					}
					
					if(dcSrvPlnItem[k].getSasStatusCd() != null) {
						serviceplanitem.populate("SasStatusCd", dcSrvPlnItem[k].getSasStatusCd());
					}
					
					if(dcSrvPlnItem[k].getDcStatusCd() != null) {
						serviceplanitem.populate("DcStatusCd", dcSrvPlnItem[k].getDcStatusCd());
					}
					serviceplanitems.addTo(serviceplanitem);
				}
			}
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "OpServiceDetails", "popServciePlanItem", e);
		}

		return serviceplanitems;
	}

	private void popAuthUnits() throws EDBCException, RulesException {

		double authIspRespiteUnits = 0;
		double authIspDmeUnits = 0;
		double authIspDentalUnits = 0;
		double authLtHomeModUnits = 0;
		double auth7IspHomeModUnits = 0;
		double authAnnualDme = 0;
		double authTASAmt = 0;

		EdIndvServiceDtlsCargo[] arrEdIndvServiceDtlsCargo = null;

		try {

			// Auth Units for ISP Respite

			Map hmdIndvServiceDtls = null;

			hmdIndvServiceDtls = EdIndvUtil.detEdIndvServiceDtlsCargoIspRespiteInfoMonthlyHM(edh);

			if (hmdIndvServiceDtls != null && hmdIndvServiceDtls.containsKey(lIndvId)) {
				arrEdIndvServiceDtlsCargo = (EdIndvServiceDtlsCargo[]) hmdIndvServiceDtls.get(lIndvId);
				authIspRespiteUnits = detAuthUnits(arrEdIndvServiceDtlsCargo);
			}

			// Auth Units for ISP DME

			hmdIndvServiceDtls = EdIndvUtil.detEdIndvServiceDtlsCargoIspDmeInfoMonthlyHM(edh);

			if (hmdIndvServiceDtls != null && hmdIndvServiceDtls.containsKey(lIndvId)) {
				arrEdIndvServiceDtlsCargo = (EdIndvServiceDtlsCargo[]) hmdIndvServiceDtls.get(lIndvId);
				authIspDmeUnits = detAuthUnits(arrEdIndvServiceDtlsCargo);
			}

			// Auth Units for ISP Dental

			hmdIndvServiceDtls = EdIndvUtil.detEdIndvServiceDtlsCargoIspDentalInfoMonthlyHM(edh);

			if (hmdIndvServiceDtls != null && hmdIndvServiceDtls.containsKey(lIndvId)) {
				arrEdIndvServiceDtlsCargo = (EdIndvServiceDtlsCargo[]) hmdIndvServiceDtls.get(lIndvId);
				authIspDentalUnits = detAuthUnits(arrEdIndvServiceDtlsCargo);
			}

			// Auth Units for LT Home Mod

			hmdIndvServiceDtls = EdIndvUtil.detEdIndvServiceDtlsCargoLtHomeModInfoMonthlyHM(edh);

			if (hmdIndvServiceDtls != null && hmdIndvServiceDtls.containsKey(lIndvId)) {
				arrEdIndvServiceDtlsCargo = (EdIndvServiceDtlsCargo[]) hmdIndvServiceDtls.get(lIndvId);
				authLtHomeModUnits = detAuthUnits(arrEdIndvServiceDtlsCargo);
			}

			// Auth Units for 7IspHomeMod

			hmdIndvServiceDtls = EdIndvUtil.detEdIndvServiceDtlsCargo7IspHomeModInfoMonthlyHM(edh);

			if (hmdIndvServiceDtls != null && hmdIndvServiceDtls.containsKey(lIndvId)) {
				arrEdIndvServiceDtlsCargo = (EdIndvServiceDtlsCargo[]) hmdIndvServiceDtls.get(lIndvId);
				auth7IspHomeModUnits = detAuthUnits(arrEdIndvServiceDtlsCargo);
			}

			// Auth Units for Annual DME

			hmdIndvServiceDtls = EdIndvUtil.detEdIndvServiceDtlsCargoAnnualDmeInfoMonthlyHM(edh);

			if (hmdIndvServiceDtls != null && hmdIndvServiceDtls.containsKey(lIndvId)) {
				arrEdIndvServiceDtlsCargo = (EdIndvServiceDtlsCargo[]) hmdIndvServiceDtls.get(lIndvId);
				authAnnualDme = detAuthUnits(arrEdIndvServiceDtlsCargo);
			}

			// Auth Amount for TAS-WOTL

			hmdIndvServiceDtls = EdIndvUtil.detEdIndvServiceDtlsCargoTASWOTLInfoMonthlyHM(edh);

			if (hmdIndvServiceDtls != null && hmdIndvServiceDtls.containsKey(lIndvId)) {
				arrEdIndvServiceDtlsCargo = (EdIndvServiceDtlsCargo[]) hmdIndvServiceDtls.get(lIndvId);
				authTASAmt = detTASAuthDtls(arrEdIndvServiceDtlsCargo, individual);
			}

			individual.populate("AuthIspRespiteUnits", ef.getRObject(authIspRespiteUnits));
			individual.populate("AuthIspDmeUnits", ef.getRObject(authIspDmeUnits));
			individual.populate("AuthIspDentalUnits", ef.getRObject(authIspDentalUnits));
			individual.populate("AuthLtHomeModUnits", ef.getRObject(authLtHomeModUnits));
			individual.populate("Auth7IspHomeModUnits", ef.getRObject(auth7IspHomeModUnits));
			individual.populate("AuthAnnualDme", ef.getRObject(authAnnualDme));
			individual.populate("AuthTASAmt", ef.getRObject(authTASAmt));

		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "ServiceRequestEntity", "popAuthUnits", e);
		}

	}

	private double detAuthUnits(EdIndvServiceDtlsCargo[] arrEdIndvSrvDtls) throws EDBCException, RulesException {

		double authUnits = 0;

		if (arrEdIndvSrvDtls == null) {
			return authUnits;
		}

		try {

			for (int i = 0; i < arrEdIndvSrvDtls.length; i++) {

				authUnits += arrEdIndvSrvDtls[i].getUnitsAuthorized();

			}

		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "ServiceRequestEntity", "detAuthUnits", e);
		}

		return authUnits;

	}

	// Auth Amount for TAS-WOTL

	private double detTASAuthDtls(EdIndvServiceDtlsCargo[] arrEdIndvSrvDtls, IEntity individual) throws EDBCException, RulesException {

		double authAmt = 0;

		if (arrEdIndvSrvDtls == null) {
			return authAmt;
		}

		try {

			for (int i = 0; i < arrEdIndvSrvDtls.length; i++) {

				authAmt += arrEdIndvSrvDtls[i].getServiceAuthorizedAmt();

				// flags a previous 1915C authorization that is not tied to an ISP
				if (arrEdIndvSrvDtls[i].getIspId() == 0
						&& arrEdIndvSrvDtls[i].getFundingSourceCd().equals("1915C")) {
					individual.populate("prevAuthTAS1915CExists", ef
							.getRObject(true));
				}

			}

		}

		catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "ServiceRequestEntity", "detAuthAmount", e);
		}

		return authAmt;

	}

	private void chckCostCeiling() throws EDBCException, RulesException {

		try {

			alCostCeiling = edh.getEdIndvInfo().getAlEdIndvCostCeiling();

			if (alCostCeiling == null || alCostCeiling.size() <= 0) {
				return;
			}

			EdIndvCostCeilingCargo[] arrCostCeilingCargo = (EdIndvCostCeilingCargo[]) alCostCeiling
					.toArray(new EdIndvCostCeilingCargo[alCostCeiling.size()]);

			EdIndvCostCeilingCargo costCeilingCargo = null;

			for (int i = 0; i < arrCostCeilingCargo.length; i++) {

				costCeilingCargo = arrCostCeilingCargo[i];

				if (costCeilingCargo.getLimitDataTypeCd().equalsIgnoreCase("03")) {
					individual.populate("AuthDmeExists", ef.getRObject(true));
				}

				if (costCeilingCargo.getLimitDataTypeCd().equalsIgnoreCase("02")) {
					individual.populate("AuthHomeModExists", ef.getRObject(true));
				}

				if (costCeilingCargo.getLimitDataTypeCd().equalsIgnoreCase("04")) {
					individual.populate("AuthDentalExists", ef.getRObject(true));
				}

				if (costCeilingCargo.getLimitDataTypeCd().equalsIgnoreCase("01")) {
					individual.populate("AuthRespiteExists", ef.getRObject(true));
				}

			}
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "ServiceRequestEntity", "chckCostCeiling", e);
		}

	}

	private boolean detCostCeilTp() {

		boolean bRetVal = false;

		if (OPSServicesUtil.isValidCd(sToa, IEdEligCodes.COST_CEILING_TP_CODES)) {

			bRetVal = true;
		}

		return bRetVal;
	}
	
	/**
	 * Checks whether the service is one of the services that are taken
	 * without a matching service plan.
	 */
	private boolean isNonMatchingIspService(String service){
		
		boolean isNonIspMatchSer = false;
		
		int i = 0,len = NON_ISP_MATCHING_SERVICES.length;
		
		for(i = 0 ;i < len ;i++ ){
			if(NON_ISP_MATCHING_SERVICES[i].equals(service)){
				isNonIspMatchSer = true;
				break;
			}
		}
		
		return isNonIspMatchSer;
	}
	
	private boolean checkIfIndvEligAuth(long indvId,String[] sValidTpCodes, Timestamp aServiceBegDt) throws RulesException, EDBCException {		
		
		EligDetail eligDetail = edh.getEligDetailAllAuth();
		long edgTraceId = 0;	
		boolean isIndvEligible = false;
		
		EdEligibilityCargo[] edEligCargos = null;
		EdEligibilityCargo edEligCargo = null;
		EdIndvEligibilityCargo[] edIndvCargos = null;

		int i = 0, k = 0;
		
		edEligCargos = eligDetail.getEdEligibilityCargo();
		if (edEligCargos == null)
		{
			return false;
		}
		
		for(i = 0; i < edEligCargos.length; i++)
		{
			edEligCargo = edEligCargos[i];
			edgTraceId = edEligCargo.getEdgTraceId();
					
			if ((DateComparisons.dateLTEQDateInTimestamp(edEligCargo.getPaymentBegDt(),aServiceBegDt))
				&& ((edEligCargo.getPaymentEndDt() == null) || (DateComparisons.dateGTEQDateInTimestamp(edEligCargo.getPaymentEndDt(),aServiceBegDt)))) 
			{
				if (isValidTpCd(edEligCargo.getTypeOfAssistanceCd(), sValidTpCodes)) 
				{
					edIndvCargos = eligDetail.getEdIndvEligibilityCargo();
					for (k = 0; k < edIndvCargos.length; k++) 
					{
						if (edIndvCargos[k].getIndvId() == indvId && edIndvCargos[k].getEdgTraceId() == edgTraceId)
						{
							isIndvEligible = isIndvEligible || isIndvEligible(edIndvCargos[k]);
							break;
						}
					}
				}
			}			
		}
		
		return isIndvEligible;
	}

	private boolean isIndvEligible(EdIndvEligibilityCargo edIndvCargo) {
			if (edIndvCargo.getGroupInd() == 'C'
					&& edIndvCargo.getEligRsltCd().equals("PS")) {
				return true;
			}
		return false;
	}

	private boolean isValidTpCd(String sTpCode, String[] sValidTpCodes) throws EDBCException, RulesException {

		boolean bValidTp = false;

		try {

			int iTpCodeslength = sValidTpCodes.length;
			for (int j = 0; j < iTpCodeslength; j++) {
				if (sTpCode.equalsIgnoreCase(sValidTpCodes[j])) {
					bValidTp = true;
					break;
				}

			}

		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "OpIndvEligibility", "isValidTpCd", e);
		}

		return bValidTp;
	}

}
