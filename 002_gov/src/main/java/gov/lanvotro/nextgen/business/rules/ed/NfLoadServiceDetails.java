/*
 * Copies nursing-facility service data for one individual from monthly data-collection maps and
 * the current eligibility detail into rules-engine entities. popServiceDetails drives the work. It
 * first records the type of assistance and payment begin date from the eligibility cargo, then
 * runs each loader in a fixed order. Most loaders look up the individual's cargo array by boxed id
 * and write lower-cased, trimmed attributes onto the individual entity, or onto child entities
 * collected in RLists. Service and ISP eligibility results go onto the separate eligibility
 * individual. popDcLevelOfCare is not part of that sequence and fills entities passed in by its
 * caller.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.DcHealthConcernCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHealthConcernDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLevelOfCareCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLtcNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRiskFactorsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSignedDocumentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaAfcDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaDeafblindDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaRehabilitationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaResCareDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaSpecializedservicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTrustCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIspSummaryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRObject;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.RList;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.HashMap;

/**
 The Class is to load the service details information into Individual Entity with all its attributes.
 */

public class NfLoadServiceDetails
{
	/**
	 * Factory that creates every child entity and wraps plain values into rules-engine objects
	 * before they are populated.
	 */
	private IEntityFactory ef = null;

	/**
	 * Only handed to NFUtil, together with egDataHandler, when building the service plan detail
	 * and health concern detail maps.
	 */
	private NFDataHandler nfDataHandler = null;

	/**
	 Used for getting the service eligibility details.
	 */
	private EgDataHandler egDataHandler = null;

	/**
	 * Receives the service and ISP eligibility results and the QitExists flag, unlike the other
	 * loaders, which write to individual.
	 */
	private IEntity edg_Individual = null;

	/**
	 * Reused slot: a fresh entity is created for each matching service record, and the previous
	 * one lives on only inside the list.
	 */
	private IEntity edgindvsrveligibility = null;

	/**
	 * Holds the single ISP entity built from the first summary record, and stays null if that
	 * record belongs to another individual.
	 */
	private IEntity edgindvispeligibility = null;

	/**
	 * Main target of the load and the value popServiceDetails returns.
	 */
	private IEntity individual = null;
	
	/**
	 * Scratch slots for the entity being built in a loop. Each loop iteration replaces the
	 * reference after the previous entity has been added to its list.
	 */
	private IEntity indvLtcNonCoop = null;
	
	private IEntity indvServiceDetail = null;
	
	private IEntity indvServicePlan = null;
	
	private IEntity healthconcern = null;
	
	private IEntity healthconcerndetail = null;

	/**
	 * Individual id compared against the indvId of each cargo record, so records of other
	 * household members are skipped.
	 */
	private long lIndvId;

	/**
	 * Boxed once in the constructor and used as the key for every monthly map lookup in this
	 * class.
	 */
	private Long lIndvIdLong = null;

	/**
	 Eligibility details of the current EDM, used for the service and ISP details.
	 */
	private EligDetail aEligDetail = null;

	/**
	 * Counts non-cooperation records that carry a reason, across all calls on this instance.
	 */
	private int iNoOfOccurance = 0;

	/**
	 * Payment begin date of the eligibility cargo, used as the as-of date for the reference table
	 * lookup in popSeviceGroup.
	 */
	private Timestamp tsEDM = null;
	
	/**
	 * Type of assistance code of the eligibility cargo. It is null until popServiceDetails sets
	 * it, and several loaders filter on it.
	 */
	private String toa = null;
	
	/**
	 * Type of assistance of the service plan record last examined by populateDcServicePlan.
	 */
	private String sIspToa = null;
	
	private EdEligibilityCargo edgdetail = null;

	/**
	 * Accumulating lists that are created once per instance and never cleared, so a repeated call
	 * appends to what an earlier call added.
	 */
	private RList edgindvsrveligibilitys = new RList();
	
	private RList indvLtcNonCoops = new RList();
	
	private RList indvServiceDetails = new RList();
	
	private RList healthconcerns = new RList();
	
	/**
	 * Reassigned to a new list for each health concern in popDcHealthConcern, so each concern
	 * keeps only its own details.
	 */
	private RList healthconcerndetails = new RList();

	public NfLoadServiceDetails(IEntityFactory ef, NFDataHandler nfDataHandler, EgDataHandler egDataHandler, IEntity edg_Individual, IEntity individual, long lIndvId, EdEligibilityCargo edgdetail)
	{
		// All collaborators are stored as given. The eligibility detail for the current
		// unauthorized EDM is fetched once here, and later changes in the handler are not seen.
		this.nfDataHandler = nfDataHandler;
		this.egDataHandler = egDataHandler;
		this.individual = individual;
		this.edgdetail = edgdetail;
		this.edg_Individual = edg_Individual;
		this.ef = ef;
		this.lIndvId = lIndvId;
		this.lIndvIdLong = new Long(lIndvId);
		this.aEligDetail = egDataHandler.getEligDetailUnAuthCurrEDM();
	}

	/**
	 Main entry point for loading the all the entities and it respective attribute with
	 information from either monthly and yearly hashmaps and eligibility results.
	 @return IEntity returns the populated individual entity.
	 */
	public IEntity popServiceDetails() throws EDBCException , RulesException
	{
		// toa and tsEDM must be set before anything else, because the service group lookup and the
		// non-coop, service plan, AFC and residential care loaders read them. Calling those public
		// loaders directly on a new instance leaves toa null.
		this.toa = edgdetail.getTypeOfAssistanceCd();
		this.tsEDM = edgdetail.getPaymentBegDt();
		// The service group comes from the EDTOA reference table, row = toa, column SERVICEGROUP,
		// with the hard-coded fallbacks in popSeviceGroup when the table gives nothing.
		individual.populate("servicegroupcd" , ef.getRObject(popSeviceGroup("EDTOA" , toa ,"SERVICEGROUP")));
		// Service and ISP eligibility go to edg_Individual, and the calls that follow write to
		// individual. Each loader reads its own map, so apart from the toa and tsEDM dependency
		// their order matters only where two write the same attribute.
		populateEdgIndvServiceDtls();
		populateEdgIndvISPDtls();
		popDcSignedDocument();
		populateDcLtcNonCoop();
		populateDcServicePlan();
		popDcHealthConcern();
		populateDcRiskFactors();
		popDcToaAfcDetails();
		popDcToaRehabilitation();
		popDcToaSpecializedservices();
		popDcToaDeafblindDetails();
		popDcToaResCareDetails();
		// The trust check runs last and only touches edg_Individual.
		popDcTrust();
		return individual;

	}

	/** Flags the eligibility individual when a trust of type QI exists.
	 */
	private void popDcTrust() throws EDBCException, RulesException
	{
		DcTrustCargo[] arrDcTrustCargo = null;
		DcTrustCargo dcTrustCargo = null;
		int iTrustLength;

		// The trust map is the end-of-month variant, unlike the other loaders, which use the plain
		// monthly maps.
		HashMap dcTrustHm = (HashMap) egDataHandler.getEdDcUtil().getDcTrustInfoMonthlyHMEOM();

		iTrustLength = 0;

		// No map or no trusts for this individual leaves QitExists unset rather than false.
		if (dcTrustHm == null)
			return;

		arrDcTrustCargo = (DcTrustCargo[]) dcTrustHm.get(lIndvIdLong);

		if (arrDcTrustCargo == null)
			return;

		iTrustLength = arrDcTrustCargo.length;

		
		try
		{
			for (int i = 0; i < iTrustLength; i++)
			{
				dcTrustCargo = null;
				dcTrustCargo = arrDcTrustCargo[i];

				// The match ignores case, so a code of qi also sets the flag. Once set, the flag
				// is never reset by later records.
				if (dcTrustCargo.getTrustTypeCd().equalsIgnoreCase( "QI" ))
					edg_Individual.populate("QitExists" , ef.getRObject(true));
			}
		}
		catch (Exception e)
		{
			// Any exception in the loop, including one from a null trust type, is rethrown as a
			// MAJOR EDBCException.
			throw new EDBCException(EDBCException.MAJOR, "NfLoadServiceDetails" , "populateEdgIndvServiceDtls" , e);
		}

	}

	
	public void populateEdgIndvServiceDtls() throws EDBCException , RulesException
	{

		// Reads from the eligibility detail captured in the constructor, not from a
		// data-collection map. The array can hold records for several individuals.
		EdIndvServiceDtlsCargo[] edIndSrvDtls = aEligDetail.getEdIndvServiceDtlsCargo();
		int iStvDtlsLength = 0;
		
		if (edIndSrvDtls != null)
			iStvDtlsLength = edIndSrvDtls.length;

		
		try
		{

			// An empty or null array leaves edgindvsrveligibilitys unset on edg_Individual. A
			// non-empty array with no matching record still sets it, as an empty list.
			if (edIndSrvDtls != null && iStvDtlsLength > 0)
			{
				for (int i = 0; i < iStvDtlsLength; i++)
				{
					// Only records whose indvId equals this individual's id become entities. All
					// others are skipped.
					if (lIndvId == edIndSrvDtls[i].getIndvId())
					{
						edgindvsrveligibility = ef.createEntity("edgindvsrveligibility");
						edgindvsrveligibility.populate("indvid" , ef.getRObject(lIndvId));
						edgindvsrveligibility.populate("casenum" , ef.getRObject(edIndSrvDtls[i].getCaseNum()));
						edgindvsrveligibility.populate("edgnum" , ef.getRObject(edIndSrvDtls[i].getEdgNum()));
						edgindvsrveligibility.populate("srvsequencenum" , ef.getRObject(edIndSrvDtls[i].getSrvSequenceNum()));
						edgindvsrveligibility.populate("srvhistoryseq" , ef.getRObject(edIndSrvDtls[i].getSrvHistorySeq()));
						edgindvsrveligibility.populate("srvtransid" , ef.getRObject(edIndSrvDtls[i].getSrvTransId()));
						// Each code attribute is lower-cased and trimmed so rules can compare
						// against lowercase literals, and it is left unset when the cargo value is
						// null.
						if (edIndSrvDtls[i].getFailureReasonCd() != null)
							edgindvsrveligibility.populate("failurereasoncd" , ef.getRObject(edIndSrvDtls[i].getFailureReasonCd().toLowerCase().trim()));
						if (edIndSrvDtls[i].getEligRsltCd() != null)
							edgindvsrveligibility.populate("serviceeligrsltcd" , ef.getRObject(edIndSrvDtls[i].getEligRsltCd().toLowerCase().trim()));
						if (edIndSrvDtls[i].getMedicalNecessityCd() != null)
							edgindvsrveligibility.populate("medicalnecessitycd" , ef.getRObject(edIndSrvDtls[i].getMedicalNecessityCd().toLowerCase().trim()));
						if (edIndSrvDtls[i].getDescribeNecessityCd() != null)
							edgindvsrveligibility.populate("describenecessitycd" , ef.getRObject(edIndSrvDtls[i].getDescribeNecessityCd().toLowerCase().trim()));
						edgindvsrveligibility.populate("srvbegindt" , ef.getRObject(edIndSrvDtls[i].getBeginDt()));

						// A missing end date is replaced by the fixed timestamp from
						// DateComparisons, so srvenddt is always present for range checks.
						if (edIndSrvDtls[i].getEndDt() != null)
							edgindvsrveligibility.populate("srvenddt" , ef.getRObject(edIndSrvDtls[i].getEndDt()));
						else
							edgindvsrveligibility.populate("srvenddt" , ef.getRObject(DateComparisons.getTimestamp( "12/31/9999" )));
						if (edIndSrvDtls[i].getServiceGroupCd() != null)
							edgindvsrveligibility.populate("servicegroupcd" , ef.getRObject(edIndSrvDtls[i].getServiceGroupCd().toLowerCase().trim()));
						if (edIndSrvDtls[i].getServiceLevelCd() != null)
							edgindvsrveligibility.populate("servicelevelcd" , ef.getRObject(edIndSrvDtls[i].getServiceLevelCd().toLowerCase().trim()));

						if (edIndSrvDtls[i].getServiceLevelValue() != null)
							edgindvsrveligibility.populate("servicelevelvalue" , ef.getRObject(edIndSrvDtls[i].getServiceLevelValue().toLowerCase().trim()));
						// The switch becomes true only for 'Y'. Any other value, including 'N',
						// leaves medicalnecessitysw unset rather than false.
						if ((edIndSrvDtls[i].getMedicalNecessitySw() != '\0') && (edIndSrvDtls[i].getMedicalNecessitySw() == 'Y'))
							edgindvsrveligibility.populate("medicalnecessitysw" , ef.getRObject(true));
						// An ISP id of 0 is treated as absent and not populated.
						if (edIndSrvDtls[i].getIspId() != 0)
							edgindvsrveligibility.populate("ispid" , ef.getRObject(edIndSrvDtls[i].getIspId()));
						edgindvsrveligibilitys.addTo(edgindvsrveligibility);
					}
				}
				// Runs after the loop, so the attribute holds every matching record added so far
				// on this instance.
				edg_Individual.populate("edgindvsrveligibilitys" , edgindvsrveligibilitys);
			}
		}
		catch (Exception e)
		{
			throw new EDBCException(EDBCException.MAJOR, "NfLoadServiceDetails" , "populateEdgIndvServiceDtls" , e);
		}

	}

	
	public void populateEdgIndvISPDtls() throws EDBCException , RulesException
	{
		try {
			// The ISP summary also comes from the eligibility detail captured at construction.
			EdIndvIspSummaryCargo[] edgIspDtls = aEligDetail.getEdIndvIspSummaryCargo();
			int iIspDtlsLength = 0;
			
			if (edgIspDtls != null)
				iIspDtlsLength = edgIspDtls.length;
			if (edgIspDtls != null && iIspDtlsLength > 0)
			{
               // Only the first ISP summary entry is used.
				for (int i = 0; i < 1; i++)
				{
					// Only the first record is checked. If it belongs to a different individual,
					// no entity is built, and the field's current value (null on a first call) is
					// still populated below.
					if (lIndvId == edgIspDtls[i].getIndvId())
					{
						edgindvispeligibility = ef.createEntity("edgindvispeligibility");

						edgindvispeligibility.populate("indvid" , ef.getRObject(edgIspDtls[i].getIndvId()));
						edgindvispeligibility.populate("casenum" , ef.getRObject(edgIspDtls[i].getCaseNum()));
						edgindvispeligibility.populate("edgnum" , ef.getRObject(edgIspDtls[i].getEdgNum()));
						edgindvispeligibility.populate("ispid" , ef.getRObject(edgIspDtls[i].getIspId()));
						// Copay, tile, total and cost amounts are populated only when strictly
						// positive. A zero or negative amount leaves the attribute unset.
						if (edgIspDtls[i].getIspAnnualCopayAmt() > 0)
							edgindvispeligibility.populate("copayamount" , ef.getRObject(edgIspDtls[i].getIspAnnualCopayAmt()));
						if (edgIspDtls[i].getIspBeginDt() != null)
							edgindvispeligibility.populate("ispbegindt" , ef.getRObject(edgIspDtls[i].getIspBeginDt()));

						// Same open-ended default as for service records: a null ISP end date
						// becomes the fixed DateComparisons timestamp.
						if (edgIspDtls[i].getIspEndDt() != null)
							edgindvispeligibility.populate("ispenddt" , ef.getRObject(edgIspDtls[i].getIspEndDt()));
						else
							edgindvispeligibility.populate("ispenddt" , ef.getRObject(DateComparisons.getTimestamp( "12/31/9999" )));

						if (edgIspDtls[i].getTileAmt() > 0)
							edgindvispeligibility.populate("tileamt" , ef.getRObject(edgIspDtls[i].getTileAmt()));
						if (edgIspDtls[i].getTileValue() != null)
							edgindvispeligibility.populate("tilecode" , ef.getRObject(edgIspDtls[i].getTileValue().toLowerCase().trim()));

						if (edgIspDtls[i].getIspTotalAmt() > 0)
							edgindvispeligibility.populate("isptotalamt" , ef.getRObject(edgIspDtls[i].getIspTotalAmt()));
						if (edgIspDtls[i].getServiceTotalCostAmt() > 0)
							edgindvispeligibility.populate("srvtotalcost" , ef.getRObject(edgIspDtls[i].getServiceTotalCostAmt()));
						if (edgIspDtls[i].getRider7RsnCd() != null)
							edgindvispeligibility.populate("rider7rsncd" , ef.getRObject(edgIspDtls[i].getRider7RsnCd().toLowerCase().trim()));
						if (edgIspDtls[i].getIspDenialEffectiveDt() != null)
							edgindvispeligibility.populate("ispdenialdt" , ef.getRObject(edgIspDtls[i].getIspDenialEffectiveDt()));
					}
				}
				edg_Individual.populate("edgindvispeligibility" , edgindvispeligibility);
			}
		}
		catch (Exception e)
		{
			throw new EDBCException(EDBCException.MAJOR, "NfLoadServiceDetails" , "populateEdgIndvISPDtls" , e);
		}

	}

	
	public void populateDcLtcNonCoop()throws EDBCException
	{
		// The map is looked up outside the try block, so a lookup failure is not wrapped in
		// EDBCException the way failures inside the loop are.
		DcLtcNonCoopCargo[] arrDcLtcNonCoopCargo = (DcLtcNonCoopCargo[]) egDataHandler.getEdDcUtil().getDcLtcNonCoopInfoMonthlyHM().get(lIndvIdLong);

		String sNonCoopToa = null;
		int iChckIndex=0;
		
		try
		{
			if (arrDcLtcNonCoopCargo != null)
			{
				int iLNCArrayLength = arrDcLtcNonCoopCargo.length;
				for (int i = 0; i < iLNCArrayLength; i++)
				{
					// A new entity is created for every record, before any filtering. Skipped
					// records leave the new entity unused.
					indvLtcNonCoop = ef.createEntity("indvltcnoncoop");
					sNonCoopToa = arrDcLtcNonCoopCargo[i].getFailedToPayCopay();
					// A blank or null failed-to-pay value means the record applies regardless of
					// TOA and falls through to the reason and rehab checks.
					if (sNonCoopToa != null && sNonCoopToa.length() != 0)
					{
						// indexOf is a substring test. For example, with toa TP82 and a
						// failed-to-pay value of TP73,TP82, the index is 5, so FailToPayCopay is
						// set. A value without TP82 gives -1, and the whole record is skipped.
						iChckIndex = sNonCoopToa.indexOf(toa);
						if (iChckIndex== -1)
							continue;//No match found, skip this TOA record
						else
							individual.populate("FailToPayCopay" , ef.getRObject(true));
					}
					// Id and reason are populated together only when a reason exists. Without one,
					// the entity may hold only the rehab switches, or nothing at all, but it is
					// still added.
					String nonCoopReason = arrDcLtcNonCoopCargo[i].getNonCoopReason();
					if (nonCoopReason != null)
					{
						indvLtcNonCoop.populate("indvId" , ef.getRObject(arrDcLtcNonCoopCargo[i].getIndvId()));
						indvLtcNonCoop.populate("ltcnoncoopreason" , ef.getRObject(nonCoopReason));
						iNoOfOccurance++;
					}
                  // Both rehab and good-cause switches are copied only when the
                  // participate-in-rehab switch is present. The good-cause switch is converted
                  // even if its own value is unset.
                  if ((arrDcLtcNonCoopCargo[i].getParticipateInRehbSw() != '\0')) {
                     indvLtcNonCoop.populate("participateinrehabsw",
                     ef.getRBoolean(arrDcLtcNonCoopCargo[i].getParticipateInRehbSw()));
                     indvLtcNonCoop.populate("goodcauseforrefusalsw",
                     ef.getRBoolean(arrDcLtcNonCoopCargo[i].getGoodCauseForRefusalSw()));
                  }
				 indvLtcNonCoops.addTo(indvLtcNonCoop); 
				}
				// The list is populated only when the individual has an entry in the map, even if
				// every record was skipped by the TOA filter.
				individual.populate("indvLtcNonCoops" , indvLtcNonCoops);
			}
		}
		catch (Exception e)
		{
			throw new EDBCException(EDBCException.MAJOR, "NfLoadServiceDetails" , "populateDcLtcNonCoop" , e);
		}
	}

	
	public void populateDcServicePlan()throws EDBCException
	{	
		DcServicePlanCargo[] arrDcServicePlanCargo = (DcServicePlanCargo[]) egDataHandler.getEdDcUtil().getDcServicePlanInfoMonthlyHM().get(lIndvIdLong);
		DcServicePlanCargo dcServicePlanCargo = null;
		
		try
		{
			// A single plan entity is created even with no data, so indvServicePlan is always
			// populated. It lacks isvalidserviceplan when no plan matches toa.
			indvServicePlan = ef.createEntity("indvserviceplan");
			int iServPlanLength = 0;
			if (arrDcServicePlanCargo != null)
			{
				iServPlanLength = arrDcServicePlanCargo.length;

				for (int i = 0; i < iServPlanLength; i++)
				{
					dcServicePlanCargo = null;
					dcServicePlanCargo = arrDcServicePlanCargo[i];
					sIspToa = dcServicePlanCargo.getTypeOfAssistanceCd();
					// The TOA match ignores case, and a null toa here throws, which is rewrapped
					// below. Each matching plan writes into the same entity, so the last match
					// wins for scalar attributes.
					if ((toa.equalsIgnoreCase(sIspToa )))					    
					{
						//Populate is plan approved sw value
						if (dcServicePlanCargo.getIsPlanApprovedSw() != '\0')							
							individual.populate("isplanapprovedsw", ef.getRObject(Character.toLowerCase(dcServicePlanCargo.getIsPlanApprovedSw())));

						indvServicePlan.populate("isvalidserviceplan" , ef.getRObject(true));
										
						indvServicePlan.populate("indvid" , ef.getRObject(dcServicePlanCargo.getIndvId()));
						indvServicePlan.populate("historyseqnum" , ef.getRObject(dcServicePlanCargo.getHistorySeq()));
						if (dcServicePlanCargo.getIsPlanApprovedSw() != '\0')
							indvServicePlan.populate("isplanapprovedsw" , ef.getRBoolean(dcServicePlanCargo.getIsPlanApprovedSw()));
						if (dcServicePlanCargo.getTypeOfAssistanceCd() != null)
							indvServicePlan.populate("typeofassistancecd" , ef.getRObject(dcServicePlanCargo.getTypeOfAssistanceCd().toLowerCase().trim()));
						if (dcServicePlanCargo.getApprovalDt() != null)
							indvServicePlan.populate("approvaldt" , ef.getRObject(dcServicePlanCargo.getApprovalDt()));

						if (dcServicePlanCargo.getServicePlanBeginDt() != null)
							indvServicePlan.populate("serviceplanbegindt" , ef.getRObject(dcServicePlanCargo.getServicePlanBeginDt()));

						// A missing plan end date becomes the fixed DateComparisons timestamp.
						if (dcServicePlanCargo.getServicePlanEndDt() != null)
							indvServicePlan.populate("serviceplanenddt" , ef.getRObject(dcServicePlanCargo.getServicePlanEndDt()));
						else
							indvServicePlan.populate("serviceplanenddt" , ef.getRObject(DateComparisons.getTimestamp( "12/31/9999" )));
						
						// The individual's ispid is taken from the service plan sequence number of
						// the matching plan.
						individual.populate("ispid",dcServicePlanCargo.getServicePlanSeqNum());
						// Populate Service Plan Details
						popDcServicePlanDetail(sIspToa, indvServiceDetails);
						
						// Every matching plan passes the same field list, so its detail records
						// accumulate. Two plans with the same TOA would each append the full set
						// of matching details.
						indvServicePlan.populate("indvServiceDetails" , indvServiceDetails);
					}					
				}
			}
            		  
			individual.populate("indvServicePlan" , indvServicePlan);
			
		}
		catch (Exception e)
		{
			throw new EDBCException(EDBCException.MAJOR, "NfLoadServiceDetails" , "populateDcServicePlan" , e);
		}

	}
	
	/**
	 * Appends one indvservicedetail entity to the given list for each detail record of this
	 * individual whose TOA matches srvplantoa, and returns that same list.
	 */
	public RList popDcServicePlanDetail(String srvplantoa, RList indvServiceDetails)throws EDBCException
	{
		DcServicePlanDetailCargo[] arrDcServicePlanDetailCargo = null;
		double units=0;

		// The detail map is built through NFUtil from both data handlers, rather than read
		// directly from the data-collection utility.
		arrDcServicePlanDetailCargo = (DcServicePlanDetailCargo[]) NFUtil.getDcServicePlanDetailInfoMonthlyHM(egDataHandler, nfDataHandler).get(lIndvIdLong);
		try
		{
			if (arrDcServicePlanDetailCargo != null)
			{
				int iServicePlanLength = arrDcServicePlanDetailCargo.length;
				for (int i = 0; i < iServicePlanLength; i++){
					// The TOA comparison is case-sensitive and uses the plan's raw code, unlike
					// the case-insensitive match in populateDcServicePlan.
					if (srvplantoa.equals(arrDcServicePlanDetailCargo[i].getTypeOfAssistanceCd())){
						indvServiceDetail = ef.createEntity("indvservicedetail");
						indvServiceDetail.populate("srvplandetailid", ef.getRObject(arrDcServicePlanDetailCargo[i].getSrvPlanDetailId()));
						if (arrDcServicePlanDetailCargo[i].getTypeOfAssistanceCd() != null)
							indvServiceDetail.populate("typeofassistancecd", ef.getRObject(arrDcServicePlanDetailCargo[i].getTypeOfAssistanceCd().toLowerCase().trim()));
						if (arrDcServicePlanDetailCargo[i].getVendorId() != null)
							indvServiceDetail.populate("vendorid", ef.getRObject(arrDcServicePlanDetailCargo[i].getVendorId().toLowerCase().trim()));
						if (arrDcServicePlanDetailCargo[i].getEffBeginDt() != null)
							indvServiceDetail.populate("servicebegindt", ef.getRObject(arrDcServicePlanDetailCargo[i].getEffBeginDt()));
						if (arrDcServicePlanDetailCargo[i].getEffEndDt() != null)
							indvServiceDetail.populate("serviceenddt", ef.getRObject(arrDcServicePlanDetailCargo[i].getEffEndDt()));
						else
							indvServiceDetail.populate("serviceenddt", ef.getRObject(DateComparisons.getTimestamp( "12/31/9999" )));

						// A unit rate of exactly 0 is treated as absent. Negative rates are still
						// populated.
						if (arrDcServicePlanDetailCargo[i].getUnitRateAmt()!= 0)
							indvServiceDetail.populate("unitrateamt", ef.getRObject(arrDcServicePlanDetailCargo[i].getUnitRateAmt()));
						if (arrDcServicePlanDetailCargo[i].getUnitTypeCd() != null)
							indvServiceDetail.populate("unittypecd", ef.getRObject(arrDcServicePlanDetailCargo[i].getUnitTypeCd().toLowerCase().trim()));
						if (arrDcServicePlanDetailCargo[i].getSrvCategoryCd() != null)
							indvServiceDetail.populate("srvcategorycd", ef.getRObject(arrDcServicePlanDetailCargo[i].getSrvCategoryCd().toLowerCase().trim()));
						if (arrDcServicePlanDetailCargo[i].getTerminationReasonCd() != null)
							indvServiceDetail.populate("terminationrsncd", ef.getRObject(arrDcServicePlanDetailCargo[i].getTerminationReasonCd().toLowerCase().trim()));
						// Utilized units take priority. For example, a utilized value of 12.5 sets
						// both serviceunits and utilizedunits to 12.5. Without one, serviceunits
						// comes from the planned service units and utilizedunits stays unset.
						if(arrDcServicePlanDetailCargo[i].getUtilizedUnits() != null)
						{
							units = new Double(arrDcServicePlanDetailCargo[i].getUtilizedUnits()).doubleValue();
							indvServiceDetail.populate("serviceunits", ef.getRObject(units));
							indvServiceDetail.populate("utilizedunits", ef.getRObject(units));
						}
						else
						{
							units = new Double(arrDcServicePlanDetailCargo[i].getServiceUnits()).doubleValue();
							indvServiceDetail.populate("serviceunits", ef.getRObject(units));
						}
						indvServiceDetails.addTo(indvServiceDetail);
					}
				}
			}
			return indvServiceDetails;
			
		}
		catch (Exception e)
		{
			throw new EDBCException(EDBCException.MAJOR, "NfLoadServiceDetails" , "popDcServicePlanDetails" , e);
		}

	}

	
	/**
	 * The indvLevelOfCare parameter is only a slot that gets overwritten per record. Entities are
	 * added to the caller's list, which is then set on the caller's individual.
	 */
	public void popDcLevelOfCare(IEntity individual, IEntity indvLevelOfCare, RList indvLevelOfCares)throws EDBCException
	{
		DcLevelOfCareCargo[] arrDcLevelOfCareCargo = (DcLevelOfCareCargo[]) egDataHandler.getEdDcUtil().getDcLevelOfCareInfoMonthlyHM().get(lIndvIdLong);
		DcServicePlanCargo[] arrDcServicePlanCargo = null;

		int jSpLength= 0;
         
		try
		{
			if (arrDcLevelOfCareCargo != null)
			{
				int iLevelOfCareLength = arrDcLevelOfCareCargo.length;
				for (int i = 0; i < iLevelOfCareLength; i++)
				{
					indvLevelOfCare = ef.createEntity("indvlevelofcare");

					indvLevelOfCare.populate("indvid" , ef.getRObject(arrDcLevelOfCareCargo[i].getIndvId()));
					indvLevelOfCare.populate("lvchistoryseq" , ef.getRObject(arrDcLevelOfCareCargo[i].getHistorySeq()));
					if (arrDcLevelOfCareCargo[i].getLevelCd() != null)
						indvLevelOfCare.populate("levelcd" , ef.getRObject(arrDcLevelOfCareCargo[i].getLevelCd().toLowerCase().trim()));
					if (arrDcLevelOfCareCargo[i].getLevelNum() != null)
						indvLevelOfCare.populate("levelnum" , ef.getRObject(arrDcLevelOfCareCargo[i].getLevelNum().toLowerCase().trim()));
					if (arrDcLevelOfCareCargo[i].getEffBeginDt() != null)
                  indvLevelOfCare.populate("effbegindt" , ef.getRObject(arrDcLevelOfCareCargo[i].getEffBeginDt()));

					// A missing effective end date becomes the fixed DateComparisons timestamp.
					if (arrDcLevelOfCareCargo[i].getEffEndDt() != null)
						indvLevelOfCare.populate("effenddt" , ef.getRObject(arrDcLevelOfCareCargo[i].getEffEndDt()));
					else
						indvLevelOfCare.populate("effenddt" , ef.getRObject(DateComparisons.getTimestamp( "12/31/9999" )));

					if (arrDcLevelOfCareCargo[i].getVendorId() != null)
						indvLevelOfCare.populate("VendorId" , ef.getRObject(arrDcLevelOfCareCargo[i].getVendorId().toLowerCase().trim()));

					// The service plan array is re-read for every level-of-care record. Each
					// record is flagged approved when any plan for the eligibility's TOA has an
					// approval switch of 'Y'.
					arrDcServicePlanCargo = (DcServicePlanCargo[]) egDataHandler.getEdDcUtil().getDcServicePlanInfoMonthlyHM().get(lIndvIdLong);

					if (arrDcServicePlanCargo != null)
					{
						jSpLength = arrDcServicePlanCargo.length;
						if (jSpLength > 0)
						{			
							// Plan TOA is compared ignoring case with the eligibility cargo's TOA
							// directly, not with the toa field, so this method works even before
							// popServiceDetails has run.
							for (int j = 0; j < jSpLength; j++)								
								if ((arrDcServicePlanCargo[j].getTypeOfAssistanceCd( ).equalsIgnoreCase(edgdetail.getTypeOfAssistanceCd()) ))
									if ((arrDcServicePlanCargo[j].getIsPlanApprovedSw() != '\0') && (arrDcServicePlanCargo[j].getIsPlanApprovedSw() == 'Y'))
										indvLevelOfCare.populate("lvcserviceapprovalsw" , ef.getRObject(true));
						}
					}
					
                    indvLevelOfCares.addTo(indvLevelOfCare);
				}
				// Populated only when the individual has level-of-care data. Otherwise the
				// caller's list and individual are left untouched.
				individual.populate("indvLevelOfCares" , indvLevelOfCares);
			}
		}
		catch (Exception e)
		{
			throw new EDBCException(EDBCException.MAJOR, "NfLoadServiceDetails" , "popDcLevelOfCare" , e);
		}
	}

	public void popDcHealthConcern()throws EDBCException , RulesException
	{
		// Each health concern becomes an entity carrying its own list of detail entities, linked
		// by health concern id.
		DcHealthConcernCargo[] arrDcHealthConcernCargo = (DcHealthConcernCargo[]) egDataHandler.getEdDcUtil().getDcHealthConcernInfoMonthlyHM().get(lIndvIdLong);
		DcHealthConcernDetailCargo[] arrDcHealthConcernDetailCargo = null;
		int jHCDLength = 0;

		
		try
		{
			if( arrDcHealthConcernCargo !=  null){
				int iHCLength = arrDcHealthConcernCargo.length;				

				for (int i = 0; i < iHCLength; i++){
					healthconcern = ef.createEntity("healthconcern");
					// A new list per concern keeps one concern's details from leaking into the
					// next, unlike the other list fields.
					healthconcerndetails = new RList();
					
					healthconcern.populate("indvid" , ef.getRObject(arrDcHealthConcernCargo[i].getIndvId()));
					healthconcern.populate("healthconcernid", ef.getRObject(arrDcHealthConcernCargo[i].getHealthConcernId()));
					healthconcern.populate("historyseqnum" , ef.getRObject(arrDcHealthConcernCargo[i].getHistorySeq()));
					
					// The detail map is rebuilt through NFUtil once per concern and scanned in
					// full. With c concerns and d details, that is c times d comparisons.
					arrDcHealthConcernDetailCargo = (DcHealthConcernDetailCargo[]) NFUtil.getDcHealthConcernDetailInfoMonthlyHM(egDataHandler, nfDataHandler).get(lIndvIdLong);

					if( arrDcHealthConcernDetailCargo !=  null){
					jHCDLength = arrDcHealthConcernDetailCargo.length;				

						for (int j = 0; j < jHCDLength; j++){
                     // Details are paired with their concern by id only. Details whose id matches
                     // no concern are never loaded.
                     if (arrDcHealthConcernDetailCargo[j].getHealthConcernId() == arrDcHealthConcernCargo[i].getHealthConcernId()) {
                           healthconcerndetail = ef.createEntity("healthconcerndetail");                        
                           healthconcerndetail.populate("indvid" , ef.getRObject(arrDcHealthConcernDetailCargo[j].getIndvId())) ;
                           healthconcerndetail.populate("healthconcernid", ef.getRObject(arrDcHealthConcernDetailCargo[j].getHealthConcernId())) ;
                           if (arrDcHealthConcernDetailCargo[j].getHealthConcernCd() != null)
                              healthconcerndetail.populate("healthconcerncd",ef.getRObject(arrDcHealthConcernDetailCargo[j].getHealthConcernCd().toLowerCase().trim()));
                           healthconcerndetails.addTo(healthconcerndetail);  
                        }                       
                     }			
                   }
            // A concern with no matching details still gets an empty details list.
            healthconcern.populate("healthconcerndetails" , healthconcerndetails);                
            healthconcerns.addTo(healthconcern);
				}
				individual.populate("healthconcerns" , healthconcerns);
			}   
		}
		catch (Exception e)
		{
			throw new EDBCException(EDBCException.MAJOR, "NfLoadServiceDetails" , "popDcHealthConcernDetail" , e);
		}	

	}

	public IEntity populateDcRiskFactors()throws EDBCException
	{
		// The counter is declared outside the loop and not reset per record, so switches add up
		// across all of the individual's risk-factor records.
		int funcRiskCriteria = 0;
		
		DcRiskFactorsCargo dcRiskFactorsCargo = null;
		DcRiskFactorsCargo[] arDcRiskFactorsCargo = (DcRiskFactorsCargo[]) egDataHandler.getEdDcUtil().getDcRiskFactorsInfoMonthlyHM().get(lIndvIdLong);

		try{
			if( arDcRiskFactorsCargo !=  null){
				int iRiskFactorLength = arDcRiskFactorsCargo.length;				

				for (int i = 0; i < iRiskFactorLength; i++){
					dcRiskFactorsCargo = arDcRiskFactorsCargo[i];
					// Seven switches each add one when exactly 'Y'. For example, functional
					// decline 'Y' and history of falling 'Y' make the count 2, which is greater
					// than 1, so the criterion flag is set.
					if (dcRiskFactorsCargo.getFunctionalDeclineSw()== 'Y' )
						funcRiskCriteria++;
					if (dcRiskFactorsCargo.getHistNfFiveYearSw()=='Y')
						funcRiskCriteria++;
					if (dcRiskFactorsCargo.getOutResidenceSw()=='Y')
						funcRiskCriteria++;
					if (dcRiskFactorsCargo.getHistoryOfFallingSw()=='Y')
						funcRiskCriteria++;
					if (dcRiskFactorsCargo.getUrinaryIncontinenceSw()=='Y')
						funcRiskCriteria++;
					if (dcRiskFactorsCargo.getHandsOnGuidenceSw()=='Y')
						funcRiskCriteria++;
					if (dcRiskFactorsCargo.getNeuroDiagnosisSw()=='Y')
						funcRiskCriteria++;

					//Any two risk factors satisfied, meets functional risk criteria to allow Functional Assessment NF services
					if (funcRiskCriteria > 1)
						individual.populate("meetfunctionalriskcriteria" , ef.getRObject(true));
				}
			}
		}
		catch (Exception e)
		{
			throw new EDBCException (EDBCException.MAJOR, "NfOpFunctionalAssessment", "populateDcRiskFactors", e);
		}
		// Returns the same individual entity it modified. The flag is set only when the count
		// reaches two, and is never set false.
		return individual;
	}
	
	public void popDcToaAfcDetails()throws EDBCException , RulesException
	{
		// Only for TOA TP73. The residential-care loader writes the same mentalphycharmetsw
		// attribute only for TP82, so at most one of the two writes in a single pass.
		if (!toa.equalsIgnoreCase("TP73"))
			return;

		DcToaAfcDetailsCargo[] arrDcToaAfcDetailsCargo = (DcToaAfcDetailsCargo[]) egDataHandler.getEdDcUtil().getDcToaAfcDetailsInfoMonthlyHM().get(lIndvIdLong);

		try
		{
			if (arrDcToaAfcDetailsCargo != null)
			{
				int iToaAfcLength = arrDcToaAfcDetailsCargo.length;
				// Every record with a set switch overwrites the attribute, so the last such record
				// in the array decides the value.
				for (int i = 0; i < iToaAfcLength; i++)
					if (arrDcToaAfcDetailsCargo[i].getMentalPhyCharMetSw() != '\0')
						individual.populate("mentalphycharmetsw"	, ef.getRBoolean(arrDcToaAfcDetailsCargo[i].getMentalPhyCharMetSw()));
			}
		}
		catch (Exception e)
		{
			throw new EDBCException(EDBCException.MAJOR, "NfLoadIndividualDetails" , "popDcToaAfcDetails" , e);
		}
	}

	public void popDcToaRehabilitation()throws EDBCException , RulesException
	{
		DcToaRehabilitationCargo[] arrDcToaRehabilitationCargo = (DcToaRehabilitationCargo[]) egDataHandler.getEdDcUtil().getDcToaRehabilitationInfoMonthlyHM().get(lIndvIdLong);

		try
		{
			if (arrDcToaRehabilitationCargo != null)
			{
				int iRehabilitationLength = arrDcToaRehabilitationCargo.length;

				// Each record overwrites the same individual attributes, so with several
				// rehabilitation records the last one wins for each attribute it sets.
				for (int i = 0; i < iRehabilitationLength; i++)
				{
					if (arrDcToaRehabilitationCargo[i].getSignificantProgressSw() != '\0') 
						individual.populate("significantprogresssw"	, ef.getRBoolean(arrDcToaRehabilitationCargo[i].getSignificantProgressSw()));
					if (arrDcToaRehabilitationCargo[i].getRecentDiagnosisSw() != '\0') 
						individual.populate("recentdiagnosissw"	, ef.getRBoolean(arrDcToaRehabilitationCargo[i].getRecentDiagnosisSw()));
					if (arrDcToaRehabilitationCargo[i].getExhaustedMedCoverageSw() != '\0')
						individual.populate("rehabexhaustedmedcoveragesw"	, ef.getRBoolean(arrDcToaRehabilitationCargo[i].getExhaustedMedCoverageSw()));
					if (arrDcToaRehabilitationCargo[i].getEffBeginDt() != null)
						individual.populate("rehabbegindate" , ef.getRObject(arrDcToaRehabilitationCargo[i].getEffBeginDt()));
					// A missing end date becomes the fixed DateComparisons timestamp, so
					// rehabenddate is always set once any record exists.
					if (arrDcToaRehabilitationCargo[i].getEffEndDt() != null)
						individual.populate("rehabenddate" , ef.getRObject(arrDcToaRehabilitationCargo[i].getEffEndDt()));
				   else
						individual.populate("rehabenddate" , ef.getRObject(DateComparisons.getTimestamp( "12/31/9999" )));
					// Sequence and history numbers of 0 are treated as absent and leave the
					// attributes at earlier values.
					if (arrDcToaRehabilitationCargo[i].getRehabilitationSeqNum() != 0)
						individual.populate("rehabseqnum" , ef.getRObject(arrDcToaRehabilitationCargo[i].getRehabilitationSeqNum()));
					if (arrDcToaRehabilitationCargo[i].getHistorySeq() != 0)
						individual.populate("rehabhistoryseq" , ef.getRObject(arrDcToaRehabilitationCargo[i].getHistorySeq()));
				}
			}
		}
		catch (Exception e)
		{
			throw new EDBCException(EDBCException.MAJOR, "NfLoadIndividualDetails" , "popDcToaRehabilitation" , e);
		}
	}


	public void popDcToaSpecializedservices()throws EDBCException , RulesException
	{	
		DcToaSpecializedservicesCargo[] arrDcToaSpecializedservicesCargo = (DcToaSpecializedservicesCargo[]) egDataHandler.getEdDcUtil().getDcToaSpecializedservicesInfoMonthlyHM().get(lIndvIdLong);

		try
		{
			if (arrDcToaSpecializedservicesCargo != null)
			{
				int iSpecializedServLength = arrDcToaSpecializedservicesCargo.length;


				// As with rehabilitation, later records overwrite earlier ones for every attribute
				// they set, and the end date falls back to the fixed timestamp.
				for (int i = 0; i < iSpecializedServLength; i++)
				{
					if (arrDcToaSpecializedservicesCargo[i].getExhaustedMedCoverageSw() != '\0')
						individual.populate("splexhaustedmedcoveragesw"	, ef.getRBoolean(arrDcToaSpecializedservicesCargo[i].getExhaustedMedCoverageSw()));
					if (arrDcToaSpecializedservicesCargo[i].getMeasurableProgressSw() != '\0')
						individual.populate("measurableprogresssw"	, ef.getRBoolean(arrDcToaSpecializedservicesCargo[i].getMeasurableProgressSw()));
					if (arrDcToaSpecializedservicesCargo[i].getPasarrApprovedMrrcSw() != '\0')
						individual.populate("pasarrapprovedmrrcsw"	, ef.getRBoolean(arrDcToaSpecializedservicesCargo[i].getPasarrApprovedMrrcSw()));
					if (arrDcToaSpecializedservicesCargo[i].getEffBeginDt() != null)
						individual.populate("splsrvbegindate" , ef.getRObject(arrDcToaSpecializedservicesCargo[i].getEffBeginDt()));

					if (arrDcToaSpecializedservicesCargo[i].getEffEndDt() != null)
						individual.populate("splsrvenddate" , ef.getRObject(arrDcToaSpecializedservicesCargo[i].getEffEndDt()));
					else
						individual.populate("splsrvenddate" , ef.getRObject(DateComparisons.getTimestamp( "12/31/9999" )));

					if (arrDcToaSpecializedservicesCargo[i].getHistorySeq() != 0)
						individual.populate("splsrvhistoryseq" , ef.getRObject(arrDcToaSpecializedservicesCargo[i].getHistorySeq()));
					if (arrDcToaSpecializedservicesCargo[i].getSpecializedserviceSeqNum() != 0)
						individual.populate("splsrvseqnum" , ef.getRObject(arrDcToaSpecializedservicesCargo[i].getSpecializedserviceSeqNum()));


				}
			}
		}
		catch (Exception e)
		{
			throw new EDBCException(EDBCException.MAJOR, "NfLoadIndividualDetails" , "popDcToaSpecializedservices" , e);
		}			

	}
	
	



	public void popDcSignedDocument()throws EDBCException , RulesException
	{

		DcSignedDocumentCargo[] arrDcSigneDocument = (DcSignedDocumentCargo[]) egDataHandler.getEdDcUtil().getDcSignedDocumentInfoMonthlyHM().get(lIndvIdLong);
		
		
		try
		{
			if ( arrDcSigneDocument !=  null)
			{
				int iDcSignedLength = arrDcSigneDocument.length;

				// One true value object is shared by every flag below. Flags are only ever set
				// true, never false.
				IRObject iRObject =ef.getRObject(true);

				for (int i = 0; i < iDcSignedLength; i++)
				{
                  // A flag is set when any record has 'Y' for that form or item. Records with
                  // other values leave an earlier 'Y' in place.
                  if ((arrDcSigneDocument[i].getForm1200Sw() != '\0') && (arrDcSigneDocument[i].getForm1200Sw() == 'Y'))
                     individual.populate("form1200signedsw", iRObject);

					if ((arrDcSigneDocument[i].getForm2356Sw() != '\0') && (arrDcSigneDocument[i].getForm2356Sw() == 'Y'))
						individual.populate("form2356signedsw", iRObject);
					if ((arrDcSigneDocument[i].getForm2351Sw() != '\0') && (arrDcSigneDocument[i].getForm2351Sw() == 'Y'))
						individual.populate("form2351signedsw", iRObject);
					if ((arrDcSigneDocument[i].getForm3619Sw() != '\0') && (arrDcSigneDocument[i].getForm3619Sw() == 'Y'))
						individual.populate("form3619signedsw", iRObject);
					if ((arrDcSigneDocument[i].getForm3671Sw() != '\0') && (arrDcSigneDocument[i].getForm3671Sw() == 'Y'))
						individual.populate("form3671signedsw", iRObject);
					if ((arrDcSigneDocument[i].getApplicationIndividualSw() != '\0') && (arrDcSigneDocument[i].getApplicationIndividualSw() == 'Y'))
						individual.populate("applicationindividualsw", iRObject);
					if ((arrDcSigneDocument[i].getIncomeResourceSw() != '\0') && (arrDcSigneDocument[i].getIncomeResourceSw() == 'Y'))
						individual.populate("incomeresourcesw", iRObject);
					if ((arrDcSigneDocument[i].getTlcSw() != '\0') && (arrDcSigneDocument[i].getTlcSw() == 'Y'))
						individual.populate("tlcsw", iRObject);

				}
			}
		}
		catch (Exception e)
		{
			throw new EDBCException(EDBCException.MAJOR, "NfLoadServiceDetails" , "popDcSignedDocument" , e);
		}

	}
	
	public void popDcToaDeafblindDetails()throws EDBCException , RulesException
	{

		// This map holds a single cargo per individual rather than an array, so it is cast to the
		// cargo type directly.
		DcToaDeafblindDetailsCargo arrDcToaDeafblindDetailsCargo = (DcToaDeafblindDetailsCargo) egDataHandler.getEdDcUtil().getDcToaDeafblindDetailsInfoMonthlyHM().get(lIndvIdLong);

		try
		{
			if (arrDcToaDeafblindDetailsCargo !=  null) {
				// The responsible-department flag is set only for 'Y'. Any other value leaves it
				// unset.
				if ((arrDcToaDeafblindDetailsCargo.getTexasDeptResponsibleSw() != '\0') && (arrDcToaDeafblindDetailsCargo.getTexasDeptResponsibleSw() == 'Y'))
					individual.populate("texasdeptresponsiblesw", ef.getRObject(true));
			}
		}
		catch (Exception e)
		{
			throw new EDBCException(EDBCException.MAJOR, "NfLoadServiceDetails" , "popDcToaDeafblindDetails" , e);
		}

	}

	

	
	/**
	 populate service group for the corresponding type of assistance code.
	 @return the service group code
	 */
	public String popSeviceGroup(String aRefTableName,String rowname,String columnname)throws EDBCException
	{

		String servicegroupcd = null;

		try
		{
			// Looks up the value in the named reference table and column for the given row as of
			// tsEDM. tsEDM must therefore be set first, which popServiceDetails does before
			// calling this.
			servicegroupcd = ReferenceTableManager.getValueByColumn(true, aRefTableName , rowname, columnname , tsEDM);
			// A null or blank table value falls back to fixed codes for four TOA rows. For
			// example, TA15 and TA16 both yield 5. Any other row returns the null or blank value
			// unchanged.
			if (servicegroupcd == null || servicegroupcd.trim().length() <= 0){
				if (rowname.equalsIgnoreCase("TP17"))
					servicegroupcd = "1";
				else if (rowname.equalsIgnoreCase("TA12"))
					servicegroupcd = "6";
				else if (rowname.equalsIgnoreCase("TA15"))
					servicegroupcd = "5";
				else if (rowname.equalsIgnoreCase("TA16"))
					servicegroupcd = "5";
			}
		}
		catch (Exception e)
		{
			// Lookup failures are rethrown as a MAJOR EDBCException. The returned code is wrapped
			// by popServiceDetails into servicegroupcd.
			throw new EDBCException(EDBCException.MAJOR, "OpIndvEligibility" , "popSeviceGroup" , e);
		}

		return servicegroupcd;
	}

	
	public void popDcToaResCareDetails()throws EDBCException , RulesException
	{

		// Only for TOA TP82. It shares the mentalphycharmetsw attribute with the AFC loader, which
		// runs only for TP73.
		if (!toa.equalsIgnoreCase("TP82"))
			return;

		DcToaResCareDetailsCargo[] arrDcToaResCareDetailsCargo = (DcToaResCareDetailsCargo[]) egDataHandler.getEdDcUtil()
		.getDcToaResCareDetailsInfoMonthlyHM().get(lIndvIdLong);

		try
		{
			if (arrDcToaResCareDetailsCargo != null)
			{
				int iToaResCareLength = arrDcToaResCareDetailsCargo.length;
				// As in the AFC loader, each record with a set switch overwrites the value, so the
				// last one in the array decides.
				for (int i = 0; i < iToaResCareLength; i++)
					if (arrDcToaResCareDetailsCargo[i].getMentalPhyMetSw() != '\0'){
						individual.populate("mentalphycharmetsw", ef.getRBoolean(arrDcToaResCareDetailsCargo[i].getMentalPhyMetSw()));						
					}
			}
		}
		catch (Exception e)
		{
			throw new EDBCException(EDBCException.MAJOR, "NfLoadServiceDetails" , "popDcToaResCareDetails" , e);
		}
	}	

	
}
