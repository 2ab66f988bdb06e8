package gov.lanvotro.nextgen.business.rules.ed;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.FilingUnit;
import com.ixbevia.IE.vos.FilingUnitPerson;
import com.ixbevia.IE.vos.FilingUnit_PersonPenalty;
import com.ixbevia.IE.vos.NonCooperation;
import com.ixbevia.IE.vos.Person;
import com.ixbevia.IE.vos.PersonPenalty;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPraDtlsCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPenaltiesCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.RList;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * <p/>
 * The NfEntityLoader takes the values in the ED entities and
 * populates values into the FWK entities.
 */

public class NfEntityLoader {

	/**
	 * These fields hold the state of one loadNonFin call and each call overwrites them, so one
	 * instance must not run two loads at the same time. The helpers below read aEligDetail and the
	 * date fields directly instead of taking them as parameters.
	 */
	String tanfEligibilityCode = null;
	boolean bTanfRecvd = false;
	private Timestamp tsEDM = null;
	int noOfParent = 0;
	int iLength = 0;
	int iUnAuthPrevLength = 0;
	IEntityFactory ef = null;
	NFDataHandler nfDataHandler = null;
	EgDataHandler egDataHandler = null;
	EligDetail aEligDetail = null;
	EligDetail[] unAuthPrevTF = null;
	EligDetail[] authPrevTF = null;
	EligDetail eligDetailLastAuth = null;
	String sPartStatusCd = null;
	private Timestamp tsProgReqAppDt = null;
	private Timestamp tsDelayRsnDt = null;
	private String sToa = null;
	private long sCaseNum = 0L;
	private String sPgmCd = null;
	EligDetail[] eligPrevProc = null;
	EligDetail aEligPrevProc = null;
	Timestamp tsPotBegDt = null;
	EligDetail[] unprocEdmEdg = null;
	EligDetail[] unprocedm = null;
	EligDetail[] unAuthprocedm = null;

	Timestamp tsTempEligBeginDt = null;
	Timestamp tsTempEligEndDt = null;
	Timestamp tsEDMPaymentEnddt = null;
	Timestamp tsEDMPaymentBegindt = null;

	Map hmIndvDetails = new HashMap();
	FilingUnit edgGroup = null;
	EdIndvPraDtlsCargo[] edIndvPraDtlsCargo = null;
    EligDetail[] unprocMEMAEdmEdg = null;
	Timestamp tsEstEligEndDt = null;
	Timestamp tsEligibilityBeginDt = null;



	/**
	 * The loadNonFin method loads all data from the EdEligibility entities into
	 * FWK entities which can be consumed by the rules engine.  
	 */
	public Case loadNonFin(NFDataHandler nfDataHandler, EgDataHandler egDataHandler, EligDetail[] aEligDetailInput, EligDetail[] aEligDetailOutput,EligDetail aEligDetailPrevMonthUA, String runMode)
			throws EDBCException, RulesException, ApplicationException, FrameworkException ,Exception {


		long iCdcLength = 0;
		long iEdIndvNoticeLength = 0;

		Case caseEntity = null;
		Person individual = null;
		FilingUnitPerson edg_individual = null;
		// Reference variable for the relationship entities.  These will be
		// used for populating the entity with values.
		HashMap hmRelEntities = null;

		EdEligibilityCargo aEdEligCargo = null;
		EdIndvEligibilityCargo adIndvEligibilityCargo = null;

		// Everything below reads element 0 of this detail's eligibility cargo. The current
		// unauthorized detail must therefore be non-null and hold at least one eligibility cargo.
		// It is stored in a field before any helper runs, because checkExistingEdIndvPenalties
		// reads its payment begin date from the field.
		aEligDetail = egDataHandler.getEligDetailUnAuthCurrEDM();
		this.nfDataHandler = nfDataHandler;
		this.egDataHandler = egDataHandler;
		tsEDM = aEligDetail.getEdEligibilityCargo()[0].getPaymentBegDt();
		tsEDMPaymentEnddt = aEligDetail.getEdEligibilityCargo()[0].getPaymentEndDt();
		tsProgReqAppDt = aEligDetail.getEdEligibilityCargo()[0].getProgReqAppDt();
		sToa = aEligDetail.getEdEligibilityCargo()[0].getTypeOfAssistanceCd();
		sPgmCd = aEligDetail.getEdEligibilityCargo()[0].getProgramCd();
		sCaseNum = aEligDetail.getEdEligibilityCargo()[0].getCaseNum();
		tsEligibilityBeginDt = aEligDetail.getEdEligibilityCargo()[0].getEligibilityBegDt();
		tsEDMPaymentBegindt = aEligDetail.getEdEligibilityCargo()[0].getPaymentBegDt();

		edIndvPraDtlsCargo = aEligDetail.getEdIndvPraDtlsCargo();
		eligPrevProc = egDataHandler.getEdIndvInfo().getEligDetailAllProcessed(); //all the previously processed details

		aEligPrevProc = this.egDataHandler.getEligDetailPrevProc();

        //Previous MEMA edges that are not yet processed after the current EDM
        unprocMEMAEdmEdg = this.egDataHandler.getEligDetailUnProcMEMACurrEDMEdges();

		// Create the case entity
		caseEntity = new Case();

		caseEntity.setHouseHoldFailedECENonFin(nfDataHandler.isHouseHoldFailedECENonFin());

		edgGroup = new FilingUnit();
		java.util.ArrayList<Person> individuals = new java.util.ArrayList<Person>();
		java.util.ArrayList<FilingUnit> edgGroups = new java.util.ArrayList<FilingUnit>();
		java.util.ArrayList<FilingUnitPerson> edg_individuals = new java.util.ArrayList<FilingUnitPerson>();

		aEdEligCargo = (EdEligibilityCargo) aEligDetail.getEdEligibilityCargo()[0];

		long caseNum = aEdEligCargo.getCaseNum();

		this.populateCaseEntity(caseEntity, caseNum);
		
		
		// A failure while loading reference values is only logged at level 7 and the load carries
		// on, so the case may reach the rules without those values.
		try{
			loadReferenceValuesforILOG(caseEntity, egDataHandler.getEDMToBeProcessed());
		}catch (Exception e) {
			   EDBCLogger.log("edbc", 7, e.getMessage());
		}

		//Edgroup
		populateEdgGroup(edgGroup, aEdEligCargo, runMode,aEligDetailInput , caseNum);

        edgGroup.setAllIneligible(allIndvInEligibleInGroup());

        popUnAuthUnProcEdgs(aEdEligCargo);
        // Both lists are still empty here. individuals is filled in the loop below, and edgGroups
        // receives edgGroup only after the loop.
        caseEntity.setFilingUnitList(edgGroups);


		caseEntity.setPersonList(individuals);
		// Note this is used later for individual relationship entities to use to
		// populate relationships between two individuals.

		HashMap hmIndvEntities = new HashMap(aEligDetail.getEdIndvEligibilityCargo().length);
		this.iLength = aEligDetail.getEdIndvEligibilityCargo().length;

		Timestamp tsIndvEligBeginDt = null;
		Timestamp tsIndvEligEndDt = null;
		long indvId = 0l;
        //-------------------------------------------------------------
        // Loop through all the EdIndvEligibilityEntities and set them.
        //-------------------------------------------------------------
		for (int i = 0; i < this.iLength; i++) {
			// This map is a field shared by all individuals, so it is cleared on each pass.
			// Otherwise one individual's dates would stay in it for the next.
			hmIndvDetails.clear();
			tsIndvEligBeginDt = null;
			tsIndvEligEndDt = null;

			adIndvEligibilityCargo = (EdIndvEligibilityCargo) aEligDetail.getEdIndvEligibilityCargo()[i];

			indvId = ((EdIndvEligibilityCargo) aEligDetail.getEdIndvEligibilityCargo()[i]).getIndvId();

			tsIndvEligBeginDt = ((EdIndvEligibilityCargo) aEligDetail.getEdIndvEligibilityCargo()[i]).getEligibilityBegDt();
			tsIndvEligEndDt = ((EdIndvEligibilityCargo) aEligDetail.getEdIndvEligibilityCargo()[i]).getEligibilityEndDt();
			// For CC with the PTBD switch set, fall back to the pre-tiers begin date
			if (aEdEligCargo.getProgramCd().equalsIgnoreCase("CC") && tsIndvEligBeginDt == null && aEdEligCargo.getPtbdSw() == 'Y' && aEligDetail.getEdIndvEligibilityCargo()[i].getPreTiersBeginDt() != null)

			{
				tsIndvEligBeginDt = aEligDetail.getEdIndvEligibilityCargo()[i].getPreTiersBeginDt();
			}
			hmIndvDetails.put("indvEligBeginDt", tsIndvEligBeginDt);
			hmIndvDetails.put("indvEligEndDt", tsIndvEligEndDt);

			individual = new Person();

			java.util.List<PersonPenalty> individualpenaltys = new java.util.ArrayList<PersonPenalty>();

            Timestamp tsEdbcRunDt = null;
			java.util.List<FilingUnit_PersonPenalty> edgindvtobeimposedpenaltys = new java.util.ArrayList<FilingUnit_PersonPenalty>();
			edg_individual = new FilingUnitPerson();

			// Used for populate Individual/Groups associated with this individual.
			RList sposnsoredaliens = new RList();

			sPartStatusCd = ((EdIndvEligibilityCargo) aEligDetail.getEdIndvEligibilityCargo()[i]).getPartStatusCd();
			/**
			 * Populating TP40 Data
			 */
			if (sToa.equalsIgnoreCase("TP40")) {
				populateReceivingTP40(indvId, edg_individual);
				populateTP40Details(indvId, edg_individual);
			}

                //populating etRegInd
            int m ;
            int indvLength  =0 ;
            int j=0;
            long edEligEdgTraceId = 0L;

            // With no output details, j stays 0, so the TP01 scan below does not run and
            // tsEdbcRunDt stays null.
            if (aEligDetailOutput != null ){
                j = aEligDetailOutput.length;
			    tsEdbcRunDt = DateComparisons.getRunDate();
            }

            if (aEligDetail.getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equalsIgnoreCase("TP01")){
			    for (m = 0; m < j; m++) {
				    // A match needs a TP01 output whose payment begin month and year equal the run
				    // date's. For example, a run in 03/2024 matches an output beginning on any day
				    // of 03/2024.
				    if (aEligDetailOutput[m] != null && aEligDetailOutput[m].getEdEligibilityCargo()[0]!= null && aEligDetailOutput[m].getEdEligibilityCargo()[0] .getTypeOfAssistanceCd().equals("TP01")
					&& DateComparisons.getStringMMYYYY(tsEdbcRunDt).equalsIgnoreCase(
								DateComparisons.getStringMMYYYY(aEligDetailOutput[m].getEdEligibilityCargo()[0].getPaymentBegDt()))) {


					    edEligEdgTraceId = aEligDetailOutput[m].getEdEligibilityCargo()[0].getEdgTraceId();

					    for (int k = 0; k < j; k++) {

						    if(aEligDetailOutput[k] != null && aEligDetailOutput[k].getEdIndvEligibilityCargo()!= null){
								indvLength = aEligDetailOutput[k].getEdIndvEligibilityCargo().length;
								for (int l = 0; l < indvLength; l++) {
									if (aEligDetailOutput[k].getEdIndvEligibilityCargo()[l] != null && indvId == aEligDetailOutput[k].getEdIndvEligibilityCargo()[l].getIndvId()
									    && edEligEdgTraceId == aEligDetailOutput[k].getEdIndvEligibilityCargo()[l].getEdgTraceId()) {
										aEligDetailOutput[k].getEdIndvEligibilityCargo()[l].getEtRegInd();
									}
								}
						    }
					    }

                  }
               }
            }

			populatetempEligBeginDt(aEligDetail.getEdIndvEligibilityCargo()[i]);

			//Populating the Individual Entity
			individual = populateIndividual(edg_individual, individual, caseEntity, sposnsoredaliens, indvId, aEligDetail.getEdEligibilityCargo()[0],aEligDetailOutput,adIndvEligibilityCargo);

			/**new cdc service auth*/
			if (aEligDetail.getEdIndvCdcServiceAuth() != null) {
				iCdcLength = aEligDetail.getEdIndvCdcServiceAuth().length;
				for (int j2 = 0; j2 < iCdcLength; j2++) {
					populateEdIndivCdcServiceAuth(individual, aEligDetail.getEdIndvCdcServiceAuth()[j2]);
				}


			}

			//Populating Penalties for Individual
			gov.lanvotro.nextgen.business.rules.ed.NfLoadPenalties nfLoadPenalties = new gov.lanvotro.nextgen.business.rules.ed.NfLoadPenalties(nfDataHandler, egDataHandler, individual, individualpenaltys, indvId, aEdEligCargo);
			// The list built by popIndvPenaltyAttr replaces the empty one passed in. It must be an
			// ArrayList, or the cast on the next line throws ClassCastException.
			individualpenaltys = nfLoadPenalties.popIndvPenaltyAttr();
			individual.setPersonPenaltyList((ArrayList) individualpenaltys);
			/**
			 * Check if a sanction is imposed for non coop parties for the said
			 * month
			 */
			if (aEdEligCargo.getProgramCd().equalsIgnoreCase("TF"))

			{

				if (individual.getNonCooperationList() != null && !individual.getNonCooperationList().isEmpty()) {
					for (NonCooperation nonCoop: individual.getNonCooperationList()) {
						if (nonCoop.getNonCooperationTypeCode().equals(EnumTypes.EnumNonCoopTypeCode.QC)) {
							long nonCoopSeqNum = nonCoop.getNonCooperationSeqNumber();
							// Get all the current disqualifications
							if (individual.getPersonPenaltyList() != null && !individual.getPersonPenaltyList().isEmpty()) {
								Iterator iter = individual.getPersonPenaltyList().iterator();
								while (iter.hasNext()) {
									PersonPenalty persPenalty = (PersonPenalty) iter.next();
									long persNonCoopPenalty = persPenalty.getNonCooperationSeqNumber();

									if (persPenalty.getPendIsTypeCode().equalsIgnoreCase("ET") && nonCoopSeqNum == persNonCoopPenalty) {
										nonCoop.setSanctionedforTANFEmpTrngForNonCoop(true);
										break;
									}
								} // end of inner while loop
							}

							// The stored-penalty lookup runs only when no current penalty matched.
							// This keeps the database select to the cases that need it.
							if (!nonCoop.isSanctionedforTANFEmpTrngForNonCoop()) {
								nonCoop.setSanctionedforTANFEmpTrngForNonCoop(checkExistingEdIndvPenalties(aEligDetailOutput, nonCoop, aEdEligCargo, caseNum));
							}

						}
					}

					/* end of nonCoop iteration*/

				}

			}

			populateNoneReceivedFMA(aEligDetail.getEdIndvEligibilityCargo()[i], edgGroup, indvId, aEligDetail.getEdEligibilityCargo()[0]);

            /**Failed Eligibility Reason Cd**/
			 populateFipMANoticeRsnCdNFEligRsltCd(edgGroup, aEligDetail.getEdEligibilityCargo()[0],egDataHandler.getEdIndvInfo().getEligDetailAllProcessed(), aEligDetailInput);

			populateEdgIndividual(edg_individual, aEligDetail.getEdIndvEligibilityCargo()[i], aEligDetail.getEdEligibilityCargo()[0], aEligDetailOutput, caseNum);

			// This reads the person held by edg_individual before setPerson below assigns
			// individual to it. It relies on populateEdgIndividual having set a person, or isAdult
			// throws a NullPointerException.
			individual.setAdult(edg_individual.getPerson().isAdult());

			/**
			 * populating edindvtobeimposedpenaltys perspective list
			 */

			edgindvtobeimposedpenaltys = this.populateEdIndvPenToBeImposed(edgindvtobeimposedpenaltys, indvId);

			// The list returned must be an ArrayList for this cast to succeed.
			edg_individual.setFilingUnit_PersonPenaltyList((ArrayList) edgindvtobeimposedpenaltys);

			/**
			 * populate EdIndvCdcServiceAuth into Person
			 */
			if (aEligDetail.getEdIndvCdcServiceAuth() != null) {
				iCdcLength = aEligDetail.getEdIndvCdcServiceAuth().length;
				for (int j1 = 0; j1 < iCdcLength; j1++) {
					populateEdIndivCdcServiceAuth(individual, aEligDetail.getEdIndvCdcServiceAuth()[j1]);
				}
			}

			/**
			 * populate EdIndvNoticeReason into Person
			 */
			if (aEligDetail.getEdIndvNoticeReasonsCargo() != null) {
				iEdIndvNoticeLength = aEligDetail.getEdIndvNoticeReasonsCargo().length;
				for (int j3 = 0; j3 < iEdIndvNoticeLength; j3++) {
					populateEdIndivNoticeReason(individual, aEligDetail.getEdIndvNoticeReasonsCargo()[j3]);
				}
			}

			individuals.add(individual);
			edg_individual.setPerson(individual);

			populateWORC(edg_individual);

			// Add to list of individuals
			edg_individuals.add(edg_individual);
			// The key is the individual id, so a repeated id replaces the earlier entry.
			// Relationships then resolve to the last individual loaded.
			hmIndvEntities.put(new Long(indvId), individual);
		} // end loop through all the EdIndvEligibilityCargos

		edgGroup.setFilingUnitPersonList(edg_individuals);
		edgGroups.add(edgGroup);

		// Load the relationship book to populate relationships to be able
		// to associate two individuals together in the relationship entity.
		this.populateRelationShip(hmRelEntities, hmIndvEntities);

		return caseEntity;

	}

	/**
	 * This looks up a TF penalty of type ET for this person, non-coop sequence and case. Only the
	 * first stored row is used, and its result is returned even when false; the output details are
	 * not checked in that case. With no stored rows, the output details are scanned for an ET
	 * penalty with the same sequence and person and a non-null end date. Both checks compare the
	 * current EDM payment begin date with the penalty end date.
	 */
	private boolean checkExistingEdIndvPenalties(EligDetail[] aEligDetailAll, NonCooperation nonCoop, EdEligibilityCargo aEdEligCargo, long caseNum) {
		EdIndvPenaltiesCollection coll = null;
		EdIndvPenaltiesCargo[] cargos = null;
		EdIndvPenaltiesCargo cargo = null;
		try {
			coll = new EdIndvPenaltiesCollection();
			cargo = new EdIndvPenaltiesCargo();
			cargo.setIndvId(nonCoop.getPersonID());
			cargo.setNonCoopSeqNum(nonCoop.getNonCooperationSeqNumber());
			cargo.setPenDisTypeCd("ET");
			cargo.setProgramCd("TF");

			cargo.setCaseNum(caseNum);
			coll.add(cargo);
			// At most 500 rows are fetched per select.
			coll.setSelectSize(500);
			cargos = (EdIndvPenaltiesCargo[]) coll.select("findTANFETPenalty");
			if (cargos != null && cargos.length > 0) {
			    EdIndvPenaltiesCargo edIndvPenCargo = cargos[0];
                if(DateComparisons.dateGTDateInTimestamp(aEligDetail.getEdEligibilityCargo()[0].getPaymentBegDt(), edIndvPenCargo.getPenDisEndDt()))
				return true;
                else return false;
			 }else if (aEligDetailAll !=null  && aEligDetailAll.length >0){
				   for (int m=0; m<aEligDetailAll.length ;m++ ){
					EligDetail eligDt=aEligDetailAll[m];
					if (eligDt !=null){
						EdIndvPenaltiesCargo[] edIndvPenaltyCargos = eligDt.getEdIndvPenaltiesCargo();
						if(edIndvPenaltyCargos !=null  && edIndvPenaltyCargos.length >0){
						for (int penC=0; penC < edIndvPenaltyCargos.length ;penC++) {
							EdIndvPenaltiesCargo edPenCargo = edIndvPenaltyCargos[penC];
							if(edPenCargo.getPenDisTypeCd() !=null && edPenCargo.getPenDisTypeCd().equals("ET")
								&& nonCoop.getNonCooperationSeqNumber() == edPenCargo.getNonCoopSeqNum()
								&& edPenCargo.getIndvId() == nonCoop.getPersonID()
								&& edPenCargo.getPenDisEndDt() !=null
                                && DateComparisons.dateGTDateInTimestamp(aEligDetail.getEdEligibilityCargo()[0].getPaymentBegDt(), edPenCargo.getPenDisEndDt())){
								return true;
							}
						}
					}
				 }
			 }

			}

			return false;
		} catch (Exception ex) {
			// Any exception raised in the lookup or the scan is rethrown as a DataException with
			// level 3.
			throw new DataException(3, "NfEntityLoader", "checkExistingEdIndvPenalties", "Some java.lang.Exception from coll.select(..)", ex);
		}
	}

	/**
	 * Relationships are built only when the monthly case-individual map has more than one entry,
	 * since a relationship joins two individuals. If the monthly relationship map is null, nothing
	 * is populated. The passed-in hmRelEntities is overwritten, and the shared iLength field is
	 * reset from aEligDetail.
	 */
	private void populateRelationShip(Map hmRelEntities, Map hmIndvEntities) throws EDBCException, RulesException {

		Map hmDcCaseIndv = egDataHandler.getEdDcUtil().getDcCaseIndividualInfoMonthlyHM();
		// A null map from getDcCaseIndividualInfoMonthlyHM would throw here.
		if (hmDcCaseIndv.size() > 1) {
			Map relshipHm = egDataHandler.getEdDcUtil().getDcRelationshipsInfoMonthlyHM();
			if (relshipHm != null) {
				hmRelEntities = this.storeRelEntityInHash(relshipHm, aEligDetail);
			}
			long bdIndvId = 0;
			this.iLength = aEligDetail.getEdIndvEligibilityCargo().length;
			for (int i = 0; i < this.iLength; i++) {
				bdIndvId = 0;
				bdIndvId = ((EdIndvEligibilityCargo) aEligDetail.getEdIndvEligibilityCargo()[i]).getIndvId();
				if (relshipHm != null) {
					this.populateRelation(hmRelEntities, hmIndvEntities, aEligDetail.getEdEligibilityCargo()[0], bdIndvId);
				}
			}
		}
	}

}
