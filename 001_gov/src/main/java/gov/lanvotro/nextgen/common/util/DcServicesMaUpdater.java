/*
 * Supplies the MA-specific parts of DcTableUpdater's date merge. The constructor stores the cargo
 * and collection the base class queries and writes. The date setters change the cargo field, so
 * the base class swaps that field to edit an existing row; the getters read whichever cargo is
 * passed. insertIntoDcServicesTable copies placement, provider and MA fields from the incoming
 * record onto a cargo and writes it. Every method casts to DcServicesMaCargo, so any other cargo
 * type throws ClassCastException.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.cargo.custom.DcServicesMaCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InRcvFAJVo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.collection.custom.AbstractCollection;

/**
* Updates the DC services MA records from an incoming recipient record.
*/
public class DcServicesMaUpdater extends DcTableUpdater {
	
	public DcServicesMaUpdater(DcServicesMaCargo dcServicesCargo,InRcvFAJVo recVo, AbstractCollection coll , boolean checkMaDates)
	{
		// The super call works out asofDtTimeStamp from recVo, so recVo must be non-null.
		super(recVo,checkMaDates);
		// This cargo is the parameter of the base class's findAllByIndvId select, and it is the
		// row inserted when none exist.
		cargo = dcServicesCargo;
		collection = coll;
	}
	
	@Override
	public void insertIntoDcServicesTable(AbstractCargo dcServicesMaCarg) throws Exception
	{
		// This local shadows the cargo field, so the copied values land on the argument, which may
		// be an existing row or the new cargo.
		DcServicesMaCargo cargo = (DcServicesMaCargo)dcServicesMaCarg;
		cargo.setPlacementBeginDt(recVo.getPlcmntBegDt());
		cargo.setPlacementEndDt(recVo.getPlcmntEndDt());					
		cargo.setMmisProviderId(recVo.getProviderId());
		cargo.setLivingArrangementCd(recVo.getLivingArangementCd());
		cargo.setParentCooperationSw(recVo.getParentCoopSw());
		cargo.setMaToaType(recVo.getMaToaType());
		cargo.setManagedCareSw(recVo.getManagedCareSw());
		// Overwrites any approval type the cargo already had, including one copied by
		// cloneDcTableCargo.
		cargo.setApprovalTypeCd("FC");
		// The reason code is copied only when both the MA end date and the reason are present.
		// Otherwise the cargo keeps its current value.
		if(recVo.getMaEffEndDt() != null && recVo.getNegativeActionReasonCd() != null)
		{
			cargo.setNegativeActionReasonCd(recVo.getNegativeActionReasonCd());
		}
		// Clear, set, then pass the collection to its own update, the same pattern the base class
		// uses before delete.
		collection.clear();
		collection.setAbstractCargo(cargo);
		collection.update(collection);
	}
			
	/**
	 * @param cargoFrom
	 * @return Javabean with the service data
	 */
	@Override
	protected AbstractCargo cloneDcTableCargo(AbstractCargo cargoFrom)
	{
		// Used by the base class to split one period into two rows. Fields not listed keep the new
		// cargo's defaults until insertIntoDcServicesTable refills them.
		DcServicesMaCargo copyFrom = (DcServicesMaCargo)cargoFrom;
		DcServicesMaCargo copyTo = new DcServicesMaCargo();		
		copyTo.setApprovalTypeCd(copyFrom.getApprovalTypeCd());
		copyTo.setEffBeginDt(copyFrom.getEffBeginDt());
		copyTo.setEffEndDt(copyFrom.getEffEndDt());
		copyTo.setIndvId(copyFrom.getIndvId());
		copyTo.setLivingArrangementCd(copyFrom.getLivingArrangementCd());			
		copyTo.setMaEffBeginDt(copyFrom.getMaEffBeginDt());
		copyTo.setMaEffEndDt(copyFrom.getMaEffEndDt());
		copyTo.setManagedCareSw(copyFrom.getManagedCareSw());
		copyTo.setMaToaType(copyFrom.getMaToaType());
		copyTo.setMmisProviderId(copyFrom.getMmisProviderId());
		copyTo.setParentCooperationSw(copyFrom.getParentCooperationSw());
		copyTo.setPlacementBeginDt(copyFrom.getPlacementBeginDt());				
		copyTo.setPlacementEndDt(copyFrom.getPlacementEndDt());
		return copyTo; 		
	}
	
	/** 
	 * @param effBeginDt
	 * @return void 
	 */
	@Override
	protected void setEffBeginDate(java.sql.Timestamp effBeginDt)
	{
		// Casts the field, not a parameter.
		DcServicesMaCargo dcServicesMaCargo = (DcServicesMaCargo) cargo;
		dcServicesMaCargo.setEffBeginDt(effBeginDt);
		
	}
	/** 
	 * @param effEndDt
	 * @return void 
	 */
	@Override
	protected void setEffEndDate(java.sql.Timestamp effEndDt)
	{
		DcServicesMaCargo dcServicesMaCargo = (DcServicesMaCargo) cargo;
		dcServicesMaCargo.setEffEndDt(effEndDt);
	}
	/** 
	 * @param maEffBeginDt
	 * @return void 
	 */
	@Override
	protected void setMAEffBeginDate(java.sql.Timestamp maEffBeginDt)
	{
		DcServicesMaCargo dcServicesMaCargo = (DcServicesMaCargo) cargo;
		dcServicesMaCargo.setMaEffBeginDt(maEffBeginDt);
	}
	/** 
	 * @param maEffEndDt
	 * @return void 
	 */
	@Override
	protected void  setMAEffEndDate(java.sql.Timestamp maEffEndDt)
	{
		DcServicesMaCargo dcServicesMaCargo = (DcServicesMaCargo) cargo;
		dcServicesMaCargo.setMaEffEndDt(maEffEndDt);
	}
	/**
	 * @param cargo
	 * @return
	 */
	@Override
	protected java.sql.Timestamp getMAEffBeginData(AbstractCargo cargo)
	{
		// Reads from the argument, so the base class can check any row without swapping the cargo
		// field.
		DcServicesMaCargo dcServicesMaCargo  = (DcServicesMaCargo)cargo;
		return dcServicesMaCargo.getMaEffBeginDt();
		
	}
	/**
	 * @param cargo
	 * @return
	 */
	@Override
	protected java.sql.Timestamp getMAEffEndData(AbstractCargo cargo)
	{
		DcServicesMaCargo dcServicesMaCargo  = (DcServicesMaCargo)cargo;
		return dcServicesMaCargo.getMaEffEndDt();
	}
	/**
	 * @param cargo
	 * @return
	 */
	@Override
	protected java.sql.Timestamp getEffBeginData(AbstractCargo cargo)
	{
		DcServicesMaCargo dcServicesMaCargo  = (DcServicesMaCargo)cargo;
		return dcServicesMaCargo.getEffBeginDt();
		
	}
	/**
	 * @param cargo
	 * @return
	 */
	@Override
	protected java.sql.Timestamp getEffEndData(AbstractCargo cargo)
	{
		DcServicesMaCargo dcServicesMaCargo  = (DcServicesMaCargo)cargo;
		return dcServicesMaCargo.getEffEndDt();
	}	
}
