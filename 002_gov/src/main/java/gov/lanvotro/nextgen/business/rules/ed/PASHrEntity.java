package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.HashMap;

public class PASHrEntity {

	private String tsLowDt = "01/01/1900";
	private long lIndvId = 0;
	private EgDataHandler edh = null;
	private OPSServicesDataHandler opssdh = null;
	private EdIndvEligibilityCargo edIndvCargo = null;
	private DcServicePlanDetailCargo currPasSrvs = null;
	private EdIndvServiceDtlsCargo authPasSrvs = null;
	private IEntityFactory ef = null;
	private String sToa = null;
	private EdEligibilityCargo  edgdetail = null;
	private IEntity individual = null;

	public PASHrEntity() {
	}

	public PASHrEntity(IEntityFactory ef, EgDataHandler edh,
			OPSServicesDataHandler opssdh) {
		this.ef = ef;
		this.edh = edh;
		this.opssdh = opssdh;
	}

	public void detPASHr(EdIndvEligibilityCargo aEdIndvCargo, IEntity individual)
			throws EDBCException, RulesException {

		this.edIndvCargo = aEdIndvCargo;
		this.individual = individual;
		this.lIndvId = edIndvCargo.getIndvId();
		currPasSrvs = detCurrPASHrs();
		if (currPasSrvs == null) {
			return;
		}
		authPasSrvs = detAuthPASHrs();
		detContinuousPASHrs(currPasSrvs, authPasSrvs);
	}

	private DcServicePlanDetailCargo detCurrPASHrs() throws EDBCException,
			RulesException {

		Timestamp tmpEndDt = DateComparisons.getTimestamp(tsLowDt);
		DcServicePlanDetailCargo tmpSrvPlanDtlCargo = null;
		try {			
				DcServicePlanDetailCargo[] arrSrvPlanDtls = 
				(DcServicePlanDetailCargo[])OPSServicesUtil.getDcServicePlanDetailInfoMonthlyHM(edh,opssdh,false).get(new Long(lIndvId));
				
				if (cargosNull(arrSrvPlanDtls)){ 
					return tmpSrvPlanDtlCargo;
				}
				// an open-ended PAS record wins, otherwise the one ending last
				for (int i = 0; i < arrSrvPlanDtls.length; i++) {
					if (NFUtil.isValidTpCd(arrSrvPlanDtls[i].getSrvCategoryCd(),
							IEdEligCodes.PAS_SRV_CODES)) {
						if (arrSrvPlanDtls[i].getEffEndDt() == null) {
							tmpSrvPlanDtlCargo = arrSrvPlanDtls[i];
							break;
						}
						if (DateComparisons.dateGTEQDateInTimestamp(
								arrSrvPlanDtls[i].getEffEndDt(), tmpEndDt)) {
							tmpSrvPlanDtlCargo = arrSrvPlanDtls[i];
							tmpEndDt = arrSrvPlanDtls[i].getEffEndDt();
						}
					}
				}
				if (tmpSrvPlanDtlCargo != null
						&& tmpSrvPlanDtlCargo.getPasSupervisorApprovalSw() != '\u0000') {
					this.individual.populate("AppForIncPASHr", ef
							.getRObject(tmpSrvPlanDtlCargo
									.getPasSupervisorApprovalSw()));
				}
							
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR,
					"PASHrEntity", "detCurrPASHrs", e);
		}
		return tmpSrvPlanDtlCargo;
	}

	private EdIndvServiceDtlsCargo detAuthPASHrs() throws EDBCException,
			RulesException {

		Timestamp tmpEndDt = DateComparisons.getTimestamp(tsLowDt);
		EdIndvServiceDtlsCargo tmpEdIndvSrvDtl = null;

		try {
			HashMap edIndvSrvDtlsHm = (HashMap)OPSServicesUtil.getEdIndvServiceDtlsCargoInfoMonthlyHM(edh);
			if (edIndvSrvDtlsHm == null) {
				return tmpEdIndvSrvDtl;
			}
			EdIndvServiceDtlsCargo[] arrEdIndvSrvDtls 
			= (EdIndvServiceDtlsCargo[])edIndvSrvDtlsHm.get(new Long(lIndvId));
			
			if (cargosNull(arrEdIndvSrvDtls)){
				return tmpEdIndvSrvDtl;
			}
				for (int i = 0; i < arrEdIndvSrvDtls.length; i++) {
					if (NFUtil.isValidTpCd(arrEdIndvSrvDtls[i].getServiceCd(),
							IEdEligCodes.PAS_SRV_CODES)) {
						if (arrEdIndvSrvDtls[i].getEndDt() == null) {
							tmpEdIndvSrvDtl = arrEdIndvSrvDtls[i];
							break;
						}
						if (DateComparisons.dateGTEQDateInTimestamp(
								arrEdIndvSrvDtls[i].getEndDt(), tmpEndDt)) {
							tmpEdIndvSrvDtl = arrEdIndvSrvDtls[i];
							tmpEndDt = arrEdIndvSrvDtls[i].getEndDt();
						}
					}
				}
			
			
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR,
					"PASHrEntity", "detAuthPASHrs", e);
		}

		
		return tmpEdIndvSrvDtl;
	}

	private void detContinuousPASHrs(DcServicePlanDetailCargo currPasSrvs,
			EdIndvServiceDtlsCargo authPasSrvs) throws EDBCException {

		double units=0.0;
		try {
			if (authPasSrvs == null) {
				return;
			}
			if (authPasSrvs.getEndDt() != null
					&& DateComparisons.dateGTDateInTimestamp(currPasSrvs
							.getEffBeginDt(), authPasSrvs.getEndDt())
					&& DateComparisons.getDaysBetween(currPasSrvs
							.getEffBeginDt(), authPasSrvs.getEndDt()) > 1) {
				individual.populate("newPASReq", ef.getRObject(true));
			} else {
				individual.populate("newPASReq", ef.getRObject(false));
			}
			individual.populate("authPASHrs", ef.getRObject(authPasSrvs
					.getUnitsAuthorized()));
			if (currPasSrvs.getUtilizedUnits() != null) {
				units = new Double(currPasSrvs.getUtilizedUnits());

			}

			else {
				units = new Double(currPasSrvs.getServiceUnits());
			}
			individual.populate("currPASHrs", ef.getRObject(units));
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR,
					"PASHrEntity", "detContinuousPASHrs", e);
		}
	}

	public boolean cargosNull(Object[] cargos) {
		boolean bRetVal = false;
		if (cargos == null || cargos.length == 0) {
			bRetVal = true;
		}
		return bRetVal;
	}
	
	public boolean detIspService(){
		boolean bRetVal = false;
		edgdetail = edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0];
		sToa=  edgdetail.getTypeOfAssistanceCd();		
		
		if(NFUtil.isValidTpCd(sToa, IEdEligCodes.ISP_TP_CODES)){
			bRetVal = true;
		}
		return bRetVal;
	}

}
