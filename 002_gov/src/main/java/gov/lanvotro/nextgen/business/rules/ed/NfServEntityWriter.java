/*
 * Turns rules-engine entities back into cargo for one case, working only on the first EDG group.
 * For the listed program codes it walks that group's individuals. For each one it converts the
 * pending-reason entities into EdIndvLtcPendingReasonCargo and has OpsDetailsWriter handle service
 * details against a service-detail list kept across calls. The pending-reason results go onto
 * eligDetailFiltered and the service list back onto the EgDataHandler, each only when non-empty.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLtcPendingReasonCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRList;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.util.ArrayList;
import java.util.List;

public class NfServEntityWriter {

	IEntity individual = null;
	EligDetail eligDetailFiltered = null;
	IEntity caseEntity = null;
	IEntityFactory ef = null;
	List alLtcPendRsns = null;
	List alServiceDtls = null; 
	EdEligibilityCargo edgElig = null;
	/**
	 * Writes long term care pending reasons and individual service details
	 * for the individuals of the first EDG group of the case entity.
	 */
	public void writeNfServEntity(IEntityFactory ef, EligDetail eligDetailFiltered, IEntity caseEntity, EgDataHandler aEgDH) throws EDBCException,
	RulesException {

		this.individual = this.individual;
		this.caseEntity = caseEntity;
		this.eligDetailFiltered = eligDetailFiltered;
		// Only the first eligibility cargo is used, so the array must have at least one element.
		edgElig = eligDetailFiltered.getEdEligibilityCargo()[0];
		this.ef = ef;

		IRList edgGroups = (IRList) caseEntity.getIRObject("EDG_Groups");
		// Only the first group is processed; an empty group list makes this call fail.
		IEntity edgGroup = (IEntity) edgGroups.get(0);
		IRList Individuals = (IRList) edgGroup.getIRObject("edg_individuals");
		String sPgmCd = edgGroup.getIRObject("programcd").stringValue().toUpperCase();
		
		// The pending-reason list is reset on each call, so reasons from an earlier case are not
		// carried over.
		alLtcPendRsns = new ArrayList();
		//No entity created in elig engine, add a blank list
		if(aEgDH.getAlEdIndvServiceDtls() != null) {
			// Reusing the handler's list lets details from earlier calls stay alongside new ones.
			this.alServiceDtls = aEgDH.getAlEdIndvServiceDtls();
		}else {
			this.alServiceDtls = new ArrayList();
		}
		
		//From EDG Individuals as a basis, write EdIndvService for all nodes
		if (sPgmCd.equalsIgnoreCase("CC")
				|| sPgmCd.equalsIgnoreCase("ME")
				|| sPgmCd.equalsIgnoreCase("MC")
				|| sPgmCd.equalsIgnoreCase("TF") 
				|| sPgmCd.equalsIgnoreCase("FS")
				|| sPgmCd.equalsIgnoreCase("CD")	) {
			IEntity individual = null;
			int iIndvSize = Individuals.size();

			for (int i = 0; i < iIndvSize; i++) {
				individual = null;
				individual = (IEntity)Individuals.get(i);

				//Write Long term care pending reason entity to cargo array
				setEntityToEdLtcPendingRsn(individual);

				// Every individual's writer receives the same service-detail list.
				OpsDetailsWriter servWriter = new OpsDetailsWriter(this.alServiceDtls, individual, aEgDH, edgElig, ef, null);
				servWriter.setEntityToEdIndvServiceDtls();
				
			}
		}
		
		// Left unset when no reasons were found, so cargo already on eligDetailFiltered stays in
		// place.
		if (this.alLtcPendRsns != null && this.alLtcPendRsns.size() > 0) {
			eligDetailFiltered.setEdIndvLtcPendingReasonCargo( 
					(EdIndvLtcPendingReasonCargo[])this.alLtcPendRsns.toArray(new EdIndvLtcPendingReasonCargo[0]));
		}
		
		if (this.alServiceDtls != null && this.alServiceDtls.size() > 0) {
			aEgDH.setAlEdIndvServiceDtls(this.alServiceDtls);
		}
	}

	/**
	 * Sequence numbers restart at 1 for each individual, so three reasons get 1, 2 and 3. A
	 * missing reason list adds nothing.
	 */
	public void setEntityToEdLtcPendingRsn(IEntity individual) throws EDBCException, RulesException{
		
		IRList edgindvltcpendreasons = null;
		IEntity edgindvltcpendreason = null;
		EdIndvLtcPendingReasonCargo edLtcPendRsns = null;
		int iLtcPendLength = 0;
		long pendseqnum = 0;
		
		try {
			edgindvltcpendreasons = (IRList) individual.getIRObject("edgindvltcpendreasons");
			
			if (edgindvltcpendreasons != null) {
				iLtcPendLength = edgindvltcpendreasons.size();
			}
			
			for (int i = 0; i < iLtcPendLength; i++) {
			  edgindvltcpendreason = null;
			  edgindvltcpendreason = (IEntity) edgindvltcpendreasons.get(i);
			  edLtcPendRsns = new EdIndvLtcPendingReasonCargo();
			  pendseqnum++;
			  //Assign values to EdIndvLtcPendingReason cargo.
			  edLtcPendRsns.setCaseNum(edgindvltcpendreason.getIRObject("casenum").longValue());
			  edLtcPendRsns.setEdgTraceId(edgindvltcpendreason.getIRObject("edgtraceid").longValue());
			  edLtcPendRsns.setIndvId(edgindvltcpendreason.getIRObject("indvid").longValue());
			  edLtcPendRsns.setPendingReasonCd(edgindvltcpendreason.getIRObject("pendreasoncd").stringValue().toUpperCase());
			  //No entity for delete sw
			  edLtcPendRsns.setDeleteSw('N');
			  edLtcPendRsns.setCreateUserId("nonfin");
			  edLtcPendRsns.setCreateDt(DateComparisons.getLocalesDate());
			  edLtcPendRsns.setPendSequenceNum(pendseqnum);
			  
			  //Add to List
			  alLtcPendRsns.add(edLtcPendRsns);	 
			}
			
		} catch (Exception e){
			// Any failure, such as a cast error while reading attributes, is rethrown with MAJOR
			// severity.
			throw new EDBCException(EDBCException.MAJOR,
							"OpsDetailsWriter",
							"setEntityToEdLtcPendingRsn",
									e);
		}
		
	}

}
