/*
 * Gathers the penalty records tied to "TF" eligibility details for one individual whose current
 * eligibility cargo has program code "MA", along with that individual's non-cooperation records,
 * and hands each pair to a penalty check. The constructor supplies the data handlers and the
 * group, person and cargo objects, and the public entry point delegates to a private routine that
 * reads from the eligibility data handler. Unauthorized processed details take precedence, and the
 * last authorized details are used only when the unauthorized lookup returns null.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import com.ixbevia.IE.vos.FilingUnit;
import com.ixbevia.IE.vos.FilingUnitPerson;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvNonCooperationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.util.Map;

public class NfTFPayForPerformance {

	NFDataHandler nfDataHandler = null;
	EgDataHandler egDataHandler = null;
	EligDetail [] eligDetailLastTFAuth = null;
	long lIndvId;
	EdEligibilityCargo aEdEligCargo = null;
	FilingUnitPerson edgIndividual = null;
	EdIndvEligibilityCargo edIndvEligibilityCargo = null;
	FilingUnit edgGroup = null;

	public NfTFPayForPerformance() {
	}

	/**
	 * popassociatedtfedgvalues needs this constructor, because it dereferences egDataHandler,
	 * aEdEligCargo and edIndvEligibilityCargo without null checks.
	 */
	public NfTFPayForPerformance(
			EgDataHandler egDataHandler, 
			NFDataHandler nfDataHandler,
			FilingUnit edggroup,
			FilingUnitPerson edgIndividual,
			EdIndvEligibilityCargo edIndvEligibilityCargo,
			EdEligibilityCargo aEdEligCargo)
	{
		this.nfDataHandler = nfDataHandler;
		this.egDataHandler = egDataHandler;
		this.aEdEligCargo = aEdEligCargo;
		this.edgIndividual = edgIndividual;
		this.edIndvEligibilityCargo = edIndvEligibilityCargo;
		this.edgGroup = edggroup;
	}

	public void popassociatedtfedgvalues()throws EDBCException,RulesException{

		popetregandpenalties();
		
	}
	
	private void popetregandpenalties() throws EDBCException,RulesException{
		// This is loaded before the program check, so the field is set even when the cargo is not
		// "MA".
		eligDetailLastTFAuth = egDataHandler.getEligDetailAuthTanfCurrEDM();
		EligDetail [] unathprocTfFmaCurrEdm = null;
		int iAthedindvlength = 0;
		DcIndvNonCooperationCargo [] arrDcIndvNonCoop = null;
		EdIndvPenaltiesCargo [] associatedEddIndvPnlty = null;
		int iUnAthTfEdIndvLngth = 0;
		
		// Cargo with any other program code gets no penalty processing; the case-insensitive match
		// also accepts "ma".
		if (aEdEligCargo.getProgramCd().equalsIgnoreCase(
				"MA")) {
			unathprocTfFmaCurrEdm = egDataHandler.getEligDetailUAProcTanfCurrEDM();

			//get DcindvnonCoop from HM
			Map dcIndvNonCoopHm = egDataHandler.getEdDcUtil().getDcIndvNonCooperationInfoMonthlyHMADM();
			// The map is keyed by boxed Long individual ids. When the map is null or has no entry,
			// arrDcIndvNonCoop stays null and is passed on as null.
			if(dcIndvNonCoopHm!=null && dcIndvNonCoopHm.containsKey(new Long(edIndvEligibilityCargo.getIndvId())))
				arrDcIndvNonCoop=(DcIndvNonCooperationCargo [])dcIndvNonCoopHm.get(new Long(edIndvEligibilityCargo.getIndvId()));
			//retrives the associated penalties
			if (unathprocTfFmaCurrEdm != null) {
				int iUnAthProcLngth = unathprocTfFmaCurrEdm.length;
				for (int i = 0; i < iUnAthProcLngth; i++) {
					// Only element 0 of each detail's eligibility cargo array decides whether it
					// counts as a "TF" detail.
					if (unathprocTfFmaCurrEdm[i].getEdEligibilityCargo()[0]
							.getProgramCd().equalsIgnoreCase(
									"TF")) {
						associatedEddIndvPnlty = null;
						// get ind Pen
						associatedEddIndvPnlty = unathprocTfFmaCurrEdm[i]
								.getEdIndvPenaltiesCargo();
						
						iUnAthTfEdIndvLngth = 0;
						
						iUnAthTfEdIndvLngth = unathprocTfFmaCurrEdm[i]
								.getEdIndvEligibilityCargo().length;
						
						// Each matching detail is checked on its own against the same
						// non-cooperation array, so three "TF" details mean three calls.
						checkchooagpenalty(associatedEddIndvPnlty,arrDcIndvNonCoop);
						
					}
				}
			}else if (eligDetailLastTFAuth != null) {
				int iLastTfAuth = eligDetailLastTFAuth.length;
				for (int i = 0; i < iLastTfAuth; i++) {
					if (eligDetailLastTFAuth[i].getEdEligibilityCargo()[0]
							.getProgramCd().equalsIgnoreCase(
									"TF")) {
						iAthedindvlength = eligDetailLastTFAuth[i]
								.getEdIndvEligibilityCargo().length;
						eligDetailLastTFAuth[i].getEdIndvEligibilityCargo();
						// get ind Pen
						associatedEddIndvPnlty = eligDetailLastTFAuth[i]
								.getEdIndvPenaltiesCargo();

						for (int j = 0; j < iAthedindvlength; j++) {

						}
						// This is the same check as in the unauthorized branch, applied to the
						// penalties of a last authorized "TF" detail.
						checkchooagpenalty(associatedEddIndvPnlty,arrDcIndvNonCoop);
					}
				}
			}
			
		}
	}
	
	/**
	 * Receives one detail's penalties and the individual's non-cooperation records, and either
	 * array may be null.
	 */
	private void checkchooagpenalty(EdIndvPenaltiesCargo [] unAthEdIndvPnlty,
			DcIndvNonCooperationCargo [] arrDcIndvNonCoop)throws EDBCException,RulesException
	{
	}

}
