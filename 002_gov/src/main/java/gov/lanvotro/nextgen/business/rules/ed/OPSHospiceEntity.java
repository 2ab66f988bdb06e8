package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.DcHospiceDschrgNoticeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHospiceTerminationCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.util.HashMap;

/**
 * Copies one individual's hospice termination and discharge notice data onto that individual's
 * rules entity. Each loadHospiceDetails call replaces the stored entity and id, so an instance
 * serves one individual at a time.
 */
public class OPSHospiceEntity
{

	private IEntity individual = null;	//IndEligibility Entity
	private Long indvId = null;	//Individual Id
	private EgDataHandler edh = null;
	private OPSServicesDataHandler ops = null;
	private IEntityFactory ef = null;	//IRules Factory Instance

	
	/** Constructor */
	public OPSHospiceEntity(EgDataHandler egDataHandler, OPSServicesDataHandler opsServicesDataHandler, IEntityFactory entityFactory)
	{
		edh = egDataHandler;
		ops = opsServicesDataHandler;
		ef = entityFactory;
	}

	/**	Loads the hospice termination and discharge notice details into the individual entity.
	 * @param 	indv - IEntity for Individual Eligibility	
	 * @param 	id - IndvId	
	 * Using IRules Entity Factory objects.
	 */			
	public void loadHospiceDetails(IEntity indv , long id) throws EDBCException
	{
		this.individual = indv;
		// The monthly maps below are looked up with this boxed id as the key.
		this.indvId = new Long(id);
		
		//Handles DcHospiceTermination details of an individual Id
		loadHospiceTermination();
		
		//Handles HospiceDischargeNotice details of an individual Id
		loadHospiceDischargeNotice();
	}
	
	/**
	 * Handles DcHospiceTermination details of an individual Id.
	 * @throws EDBCException throw EDBCException
	 * Using IRules Entity Factory objects.
	 */		
	private void loadHospiceTermination() throws EDBCException{

		DcHospiceTerminationCargo cargo = null;
		HashMap hmCargos = (HashMap)OPSServicesUtil.detDcHospiceTerminationInfoMonthlyHM(edh, ops);
		// An individual with no map entry leaves the entity untouched. The has-flag is never set
		// to false here.
		if(hmCargos.containsKey(indvId))
			cargo = (DcHospiceTerminationCargo)hmCargos.get(indvId);
		try{
			if(cargo != null)
			{
				// The flag is set even when both dates are null, so rules can see a certificate
				// with no start or end date.
				individual.populate("hasHspPhysicanCert", true);
				if(cargo.getEffBeginDt() != null){
					individual.populate("HspPhyCertStartDt", ef.getRObject(cargo.getEffBeginDt()));
				}
				if(cargo.getEffEndDt() != null){
					individual.populate("HspPhyCertEndDt", ef.getRObject(cargo.getEffEndDt()));										
				}				
			}
		}
		catch(Exception e)
		{
			// Any failure while populating is wrapped as an EDBCException with code 3, naming the
			// class and method.
			throw new EDBCException(EDBCException.MAJOR,
								"OPSHospiceEntity",
								"loadHospiceTermination",
								e);
								
		}
		
	}
	
	/**
	 * Handles HospiceDischargeNotice details of an individual Id.
	 * @throws EDBCException throw EDBCException
	 * Using IRules Entity Factory objects.
	 */		
	private void loadHospiceDischargeNotice() throws EDBCException
	{

		DcHospiceDschrgNoticeCargo cargo = null;
		HashMap hmCargos = (HashMap)OPSServicesUtil.detDcHospiceDschrgNoticeCargoInfoMonthlyHM(edh, ops);
		if(hmCargos.containsKey(indvId))
			cargo = (DcHospiceDschrgNoticeCargo)hmCargos.get(indvId);
		try{
			if(cargo != null)
			{
				// This follows the same rule as the termination data: the flag is set whenever a
				// cargo exists, and each date only when it is present.
				individual.populate("hasHspReceipiantNotice", true);
				if(cargo.getElectionBgDt() != null){
					individual.populate("HspRespNoticeStartDt", ef.getRObject(cargo.getElectionBgDt()));
				}
				if(cargo.getElectionEndDt() != null){
					individual.populate("HspRespNoticeEndDt", ef.getRObject(cargo.getElectionEndDt()));										
				}
			}						
		}
		catch(Exception e)
		{
			throw new EDBCException(EDBCException.MAJOR,
								"OPSHospiceEntity",
								"loadHospiceDischargeNotice",
								e);
								
		}
		
	}
	
}
