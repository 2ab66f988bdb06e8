package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaDahsDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.RList;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

public class OpTypeOfAssistance {
	IEntityFactory ef = null;
	long lIndvId = 0;
	NFDataHandler nfDataHandler = null;
	EgDataHandler edh=null;
	OPSServicesDataHandler opssdh=null;
	EdEligibilityCargo aEdEligCargo=null;
	RList serviceplanitems = new RList();
	IEntity individual = null;
	IEntity caseEntity = null;
	IEntity toadahsdtl  = null;
	IEntity opconstants  = null;
	IEntity serviceplan = null;
	IEntity serviceplandetail = null;
	IEntity serviceplanitem = null;

	public OpTypeOfAssistance(long lIndvId,
			IEntityFactory ef,EgDataHandler edh,
			OPSServicesDataHandler opssdh,
			IEntity individual,EdEligibilityCargo aEdEligCargo) {
		this.opssdh=opssdh;
		this.ef = ef;
		this.edh=edh;
		this.individual = individual;
		this.lIndvId = lIndvId;
		this.aEdEligCargo=aEdEligCargo;

	}
	
	public IEntity popTypeOfAssistanceDtls() throws EDBCException, RulesException {
		
			popToaDahsDtls(serviceplandetail, serviceplanitem);
			return individual;
	}
	
	public void popToaDahsDtls(
			IEntity serviceplandetail,
			IEntity serviceplanitem) throws EDBCException, RulesException{
		RList serviceplandetails = new RList();
		try {
			
				DcToaDahsDetailsCargo[] dcDahsDtls = 
				(DcToaDahsDetailsCargo[])OPSServicesUtil.detDcToaDahsDetailsInfoMonthlyHM(edh,opssdh).get(new Long(lIndvId));
				int iDahsLength = 0;
			
			toadahsdtl = this.ef.createEntity("toadahsdtl");
			
			if (dcDahsDtls != null) {
				
				iDahsLength = dcDahsDtls.length;
				
			if (iDahsLength > 0) {
				for (int i = 0; i < iDahsLength; i++) {
					toadahsdtl.populate("indvid",ef.getRObject(dcDahsDtls[i].getIndvId()));
					
					if (dcDahsDtls[i].getEffBeginDt()!= null)	
						toadahsdtl.populate("effbegindt",
								ef.getRObject(dcDahsDtls[i].getEffBeginDt()));
					
					if (dcDahsDtls[i].getEffEndDt()!= null)	
						toadahsdtl.populate("effenddt",
								ef.getRObject(dcDahsDtls[i].getEffEndDt()));
					
					else
						toadahsdtl.populate("effenddt",
								ef.getRObject(DateComparisons.getTimestamp("12/31/9999")));
					
					if (dcDahsDtls[i].getOneUnitPerWeekSw() != '\u0000'
							&& dcDahsDtls[i].getOneUnitPerWeekSw() == 'Y') 
						toadahsdtl.populate("oneunitperweeksw",ef.getRObject(true));
					toadahsdtl.populate("serviceplandetails",serviceplandetails);
					
				}
			}
			}
			
			individual.populate("toadahsdtl",
					toadahsdtl);
				
			}catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR,
					"OpTypeOfAssistance", "popToaDahsDtls", e);
		}
	}
}
