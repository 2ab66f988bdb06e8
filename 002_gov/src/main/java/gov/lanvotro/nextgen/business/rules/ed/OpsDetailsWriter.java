/*
 * Turns rules-engine results for one eligibility case into data cargos. opsWriter walks each
 * individual entity and updates the matching individual eligibility cargo and the group
 * eligibility cargo's counts and result codes. It also converts the individual's ISP eligibility,
 * service detail, service item, cost ceiling and LTC pending reason entities into new cargos and
 * appends them to lists held on the EgDataHandler and EligDetail. The instance fields carry
 * per-individual state (current individual, indvId, ISP id, caregiver counts) between the helpers,
 * so the helpers rely on opsWriter having set those fields first. Cost ceiling and pending reason
 * sequence numbers come from database sequences, read through ConnectionManager.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCostCeilingCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIspSummaryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLtcPendingReasonCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceItemDtlsCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvIspSummaryCollection;
import gov.lanvotro.nextgen.framework.business.bo.ConnectionManager;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRList;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OpsDetailsWriter {
	/**
	 * Holds a connection only inside the two sequence helpers: each opens one from
	 * ConnectionManager when this is null, closes the one it opened and sets the field back to
	 * null on success; popIspTraceId hands the current value to the collection.
	 */
	private Connection conn = null;
	/**
	 * The individual entity currently being processed by opsWriter's loop; every helper reads its
	 * attributes from here.
	 */
	private IEntity individual = null;
	private EligDetail eligDetailFiltered = null;
	private EdEligibilityCargo edgElig = null;
	private EdIndvEligibilityCargo edgIndv = null;
	private EdIndvNoticeReasonsCargo edgRsnCd = null;
	/**
	 * The ISP summary cargo being written for the current individual: either an existing list
	 * entry chosen by detIspUpdate or a new cargo created in setEdIndvIspSummary.
	 */
	private EdIndvIspSummaryCargo indvIsp = null;
	private IEntityFactory ef = null;
	private EgDataHandler aEgDH = null;
	private List alIspSummary = null;
	/**
	 * ISP id carried from setEdIndvIspSummary to insertSrvDtls, which stamps it on ISP services;
	 * it keeps the last value set and is not cleared between individuals.
	 */
	private long lIspId = 0;
	private long lIspTraceId = 0;
	private long lIndvId = 0;
	private IRList edgGroups = null;
	private IRList edgIndividuals = null;
	private IRList individuals = null;
	private IEntity edgCase = null;
	private IEntity edgGroup = null;
	private List alLtcPendRsns = null;
	private List alServiceDtls = null;
	private List alServiceItems = null;
	/**
	 * Working copies of the group's caregiver adult, child and total counts; updateEdEligibility
	 * decrements them for each failed individual and writes them back to edgElig.
	 */
	private int iCgAdultSize = 0;
	private int iCgChildSize = 0;
	private long lCgSize = 0;
	private String sToa = null;
	private String callingModule = null;
	/**
	 * Set true by insertSrvDtls once any new service detail is added; setEDBCAction reads it, and
	 * nothing in this class sets it back to false.
	 */
	private boolean bChangeEDBCAction = false;

    /**
     * Indicator stamped on every new service, ISP and cost ceiling cargo, and required of existing
     * list entries when searching for matches.
     */
    private static final char currentEligInd_P = 'P';
    private static final char void_sw_N = 'N';

	/**
	 * Only records the calling module; opsWriter must be called to supply the case, cargos,
	 * factory and data handler.
	 */
	public OpsDetailsWriter(String sModule) {
		super();
		this.callingModule = sModule;

	}

	/**
	 * Stores the given inputs; opsWriter later overwrites aEgDH, ef, edgElig, individual and
	 * alServiceDtls from its own arguments.
	 */
	public OpsDetailsWriter(List services, IEntity individual, EgDataHandler edFiltered, EdEligibilityCargo edgElig,
			IEntityFactory ef, String sModule) {
		super();
		this.alServiceDtls = services;
		this.individual = individual;
		this.edgElig = edgElig;
		this.ef = ef;
		this.callingModule = sModule;
		this.aEgDH = edFiltered;
	}

	/**
	 * Accepts as inputs edgCase, cargo(EligDetail), IEntityFactory
	 * (EntityFactory) and EgDataHandler(it is a TransferObject for the Retrieve / Inserts).
	 *
	 * It sets the class variable values with the respective input values,
	 * updates the eligibility cargos from the individual entities and collects the
	 * ISP summary, service details, cost ceiling and LTC pending reason cargos
	 * into the returned EgDataHandler.
	 */
	public EgDataHandler opsWriter(IEntity edgCase, EligDetail eligDetailFiltered, IEntityFactory ef,
			EgDataHandler aEgDH) throws EDBCException, RulesException {

		this.eligDetailFiltered = eligDetailFiltered;
		this.aEgDH = aEgDH;
		this.ef = ef;
		this.edgCase = edgCase;
		ArrayList alEdIndvCostCeiling = new ArrayList();
		// Copies the pending reason array into a mutable list so setEntityToEdLtcPendingRsn can
		// append to it; a null array gives an empty list, and the list is written back only when
		// it ends up non-empty.
		EdIndvLtcPendingReasonCargo[] arrIndvLtcPendRsns = eligDetailFiltered.getEdIndvLtcPendingReasonCargo();
		if (arrIndvLtcPendRsns != null) {
			int arrLength = arrIndvLtcPendRsns.length;
			alLtcPendRsns = new ArrayList();
			for (int i = 0; i < arrLength; i++) {
				alLtcPendRsns.add(arrIndvLtcPendRsns[i]);
			}
		} else
			alLtcPendRsns = new ArrayList();

		// An existing ISP summary list is used by reference, so appends land on aEgDH directly; a
		// null list is replaced by a new one that is set on aEgDH only at the end, and only if it
		// is non-empty.
		List temp = aEgDH.getAlEdIndvIspSummary();
		if (temp != null)
			alIspSummary = temp;
		else
			alIspSummary = new ArrayList();

		List temp1 = aEgDH.getAlEdIndvServiceDtls();
		if (temp1 != null)
			alServiceDtls = temp1;
		else
			alServiceDtls = new ArrayList();

		// A new item list is registered on aEgDH at once, because nothing after the loop sets the
		// item list back on the handler.
		List temp2 = aEgDH.getAlEdIndvServiceItemDtls();
		if (temp2 != null)
			alServiceItems = temp2;
		else {
			alServiceItems = new ArrayList();
			aEgDH.setAlEdIndvServiceItemDtls(alServiceItems);

		}

		// Gets the eligibility and populates using the eligCargo
		edgElig = eligDetailFiltered.getEdEligibilityCargo()[0];
		// Only the first eligibility cargo is used; its counts are copied into fields so that
		// updateEdEligibility can decrement them across all individuals before writing them back.
		iCgAdultSize = edgElig.getCountOfCgAdults();
		iCgChildSize = edgElig.getCountOfCgChild();
		lCgSize = edgElig.getCgSize();
		sToa = edgElig.getTypeOfAssistanceCd();

		// Only the first EDG group is read; the loop below iterates the case-level individuals
		// list, not edgIndividuals.
		edgGroups = (IRList) edgCase.getIRObject("EDG_Groups");
		edgGroup = (IEntity) edgGroups.get(0);
		edgIndividuals = (IRList) edgGroup.getIRObject("edg_individuals");
		individuals = (IRList) edgCase.getIRObject("individuals");

		// For the OPS module, alServiceDtls and the case's processedServices list are passed to
		// changeEdServices before any new service entity is matched against alServiceDtls.
		if (this.callingModule.equalsIgnoreCase("OPS")) {
			OPSProcessedServicesEntity processedServices = new OPSProcessedServicesEntity(ef);
			processedServices.changeEdServices(alServiceDtls, (IRList) edgCase.getIRObject(
					"processedServices"));
		}

		int kLength = individuals.size();
		int iIndvLength = eligDetailFiltered.getEdIndvEligibilityCargo().length;

		IRList edgindvispeligibilitys = null;
		// Sets individual and lIndvId before any helper runs, because every helper reads these
		// fields rather than taking them as arguments.
		for (int k = 0; k < kLength; k++) {
			individual = (IEntity) individuals.get(k);
			lIndvId = individual.getIRObject("indvid").longValue();
			// Parses the individual eligibility cargos; only the one matching the
			// current indvId is updated.
			for (int i = 0; i < iIndvLength; i++) {
				// Each individual eligibility cargo is passed to updateEdEligibility, which
				// changes only the one whose indvId equals lIndvId but calls setEDBCAction on
				// every one.
				edgIndv = eligDetailFiltered.getEdIndvEligibilityCargo()[i];
				updateEdEligibility();
			}

			// ISP summary runs before service details so lIspId holds this individual's ISP id
			// when insertSrvDtls stamps ISP services.
			setEdIndvIspSummary();

			// Represents business logic for Service Details Processing
			setEntityToEdIndvServiceDtls();
			// Represents business logic for Cost Ceiling
			setEDIndvCostCeiling(alEdIndvCostCeiling);

			// The case-level list is fetched on each pass; updateEdEligCargo itself reads only the
			// individual's rider7sw.
			edgindvispeligibilitys = (IRList) edgCase.getIRObject("edgindvispeligibilitys");
			// Update the eligibility summary
			updateEdEligCargo(edgindvispeligibilitys);
			// Pending reasons for this individual are appended to the list shared by every pass of
			// the loop.
			setEntityToEdLtcPendingRsn(alLtcPendRsns);

		}
			// Update the EdLtcPendingReasonCargo array
			if (alLtcPendRsns != null && alLtcPendRsns.size() > 0)
				eligDetailFiltered.setEdIndvLtcPendingReasonCargo(
						(EdIndvLtcPendingReasonCargo[]) alLtcPendRsns.toArray(new EdIndvLtcPendingReasonCargo[0]));
			// Update the ISP Summary
			if (alIspSummary != null && alIspSummary.size() > 0)
				aEgDH.setAlEdIndvIspSummary(alIspSummary);
			// Update the ServiceDtls
			aEgDH.setAlEdIndvServiceDtls(alServiceDtls);

			// Cost ceiling
			if (alEdIndvCostCeiling.size() > 0) {
				// Cost ceilings built during this call are appended onto the list already on
				// EdIndvInfo, which must be non-null whenever at least one ceiling was built.
				List oldCostCeiling = aEgDH.getEdIndvInfo().getAlEdIndvCostCeiling();
				int iSize = alEdIndvCostCeiling.size();
				for (int i = 0; i < iSize; i++) {
					oldCostCeiling.add(alEdIndvCostCeiling.get(i));
				}
			}
		
		// Returns the same handler that was passed in, now holding the updated lists.
		return aEgDH;
	}

	/**
	 * For each service eligibility entity of the current individual, searches alServiceDtls for a
	 * P cargo with the same indvId, data type, sequence number, history sequence, begin date and
	 * end date; a match goes to compareServices, and when there is no match or compareServices
	 * returns false, insertSrvDtls appends a new cargo.
	 */
	public void setEntityToEdIndvServiceDtls() throws EDBCException, RulesException {
		long lEntityIndvid = 0;
		long lSeqNum = 0;
		long lHisSeqNum = 0;
		Timestamp tsBeginDt = null;
		Timestamp tsEndDt = null;
		String sDataType = null;
		int edIndvSrvLength = 0;
		int edgIndvEntityLnth = 0;
		EdIndvServiceDtlsCargo[] edIndvSrvDtlsCargo = null;
		boolean bSrvDtlFound = false;
		EdIndvServiceDtlsCargo edIndvSrv = null;
		Timestamp tsEdIndvSrvEndDt = null;

		// Falls back to the group cargo's type of assistance when sToa was never set, as when this
		// method runs outside opsWriter.
		if (sToa == null) {
			sToa = edgElig.getTypeOfAssistanceCd();
		}

		// The array is a snapshot taken before the loop, so cargos that insertSrvDtls appends
		// during the loop are not searched; two entities with the same key in one pass are both
		// inserted.
		if (alServiceDtls != null && alServiceDtls.size() > 0) {
			EdIndvServiceDtlsCargo[] arrIndvSrvDtlsCargo = new EdIndvServiceDtlsCargo[alServiceDtls.size()];
			edIndvSrvDtlsCargo = (EdIndvServiceDtlsCargo[]) alServiceDtls.toArray(arrIndvSrvDtlsCargo);
			edIndvSrvLength = edIndvSrvDtlsCargo.length;
		}

		// Get the edgIndvService IR Objects
		IRList edgindvsrveligibilitys = (IRList) individual.getIRObject("edgindvsrveligibilitys");

		edgIndvEntityLnth = edgindvsrveligibilitys != null ? edgindvsrveligibilitys.size() : 0;
		IEntity edsrvdtl = null;

		if (edgindvsrveligibilitys != null && edgIndvEntityLnth > 0) {
			// Parse the EdIndvSrv Entities
			for (int i = 0; i < edgIndvEntityLnth; i++) {
				// Reset for each entity so a match on a previous entity cannot suppress an insert.
				bSrvDtlFound = false;
				edsrvdtl = (IEntity) edgindvsrveligibilitys.get(i);
				if (edsrvdtl != null) {
					// With an empty service list the array stays null, so every entity falls
					// through to insertSrvDtls.
					if (edIndvSrvDtlsCargo != null) {
						lEntityIndvid = edsrvdtl.getIRObject("indvid").longValue();
						sDataType = edsrvdtl.getIRObject("datatype").stringValue();
						lSeqNum = edsrvdtl.getIRObject("srvsequencenum").longValue();
						lHisSeqNum = edsrvdtl.getIRObject("srvhistoryseq").longValue();
						tsBeginDt = edsrvdtl.getIRObject("srvbegindt").timeValue(ef);

						tsEndDt = edsrvdtl.getIRObject("srvenddt").timeValue(ef);
						for (int j = 0; j < edIndvSrvLength; j++) {
							edIndvSrv = edIndvSrvDtlsCargo[j];
							// A cargo with no end date is compared as the high-date sentinel, so
							// an entity whose end date equals that sentinel matches an open-ended
							// cargo.
							tsEdIndvSrvEndDt = DateComparisons.getTimestamp("12/31/9999");
							if (edIndvSrv.getEndDt() != null) {
								tsEdIndvSrvEndDt = edIndvSrv.getEndDt();
							}
							if (edIndvSrv.getCurrentEligInd() == currentEligInd_P
									&& lEntityIndvid == edIndvSrv.getIndvId()
									&& sDataType.equalsIgnoreCase(edIndvSrv.getDataTypeCd())
									&& lSeqNum == edIndvSrv.getSrvSequenceNum()
									&& lHisSeqNum == edIndvSrv.getSrvHistorySeq()
									&& tsBeginDt.equals(edIndvSrv.getBeginDt()) && tsEndDt.equals(tsEdIndvSrvEndDt)) {
								// The first key match decides the outcome; break stops the search
								// even when compareServices returns false.
								bSrvDtlFound = compareServices(edsrvdtl, edIndvSrv);
								break;
							}
						}
					}
					if (!bSrvDtlFound) {
						insertSrvDtls(alServiceDtls, edsrvdtl);
					} else {
						bSrvDtlFound = false;
					}

				}
			}
		}

	}

	/**
	 * Builds one new service detail cargo from the entity: codes are upper-cased, absent or empty
	 * values leave cargo defaults, defaults fill group, result, status and SAS codes, then the
	 * cargo is appended, the action flag is set and nested item entities are processed; any
	 * exception is rethrown as a MAJOR EDBCException.
	 */
	public void insertSrvDtls(List alServiceDtls, IEntity edsrvdtl) throws EDBCException {

		try {
			EdIndvServiceDtlsCargo edindsrv = new EdIndvServiceDtlsCargo();
			char overrideSw = void_sw_N;
			edindsrv.setIndvId(edsrvdtl.getIRObject("indvid").longValue());
			edindsrv.setCaseNum(edsrvdtl.getIRObject("casenum").longValue());
			edindsrv.setEdgNum(edsrvdtl.getIRObject("edgnum").longValue());
			edindsrv.setDataTypeCd(edsrvdtl.getIRObject("datatype").stringValue().toUpperCase());
			edindsrv.setCurrentEligInd(currentEligInd_P);
			// New rows carry transaction id 0.
			edindsrv.setSrvTransId(0);

			// The ISP flag is compared through its string form; the id comes from lIspId, set by
			// setEdIndvIspSummary for this individual.
			if (edsrvdtl.getIRObject("IspService").toString().equals("true"))
				edindsrv.setIspId(lIspId);

			if (edsrvdtl.getIRObject("describenecessitycd") != null)
				edindsrv.setDescribeNecessityCd(edsrvdtl.getIRObject("describenecessitycd").stringValue().toUpperCase());
			// Empty strings skip the setter, leaving the cargo's default value in place.
			if (edsrvdtl.getIRObject("medicalnecessitycd").stringValue().equals("") == false)
				edindsrv.setMedicalNecessityCd(edsrvdtl.getIRObject("medicalnecessitycd").stringValue().toUpperCase());

			if (edsrvdtl.getIRObject("diagnosiscd").stringValue().equals("") == false)
				edindsrv.setDiagnosisCd(edsrvdtl.getIRObject("diagnosiscd").stringValue().toUpperCase());

			// A '\0' character is treated as no value.
			if (edsrvdtl.getIRObject("medicalnecessitysw").charValue() != '\0')
				edindsrv.setMedicalNecessitySw(
						Character.toUpperCase(edsrvdtl.getIRObject("medicalnecessitysw").charValue()));

			// Zero sequence numbers are not copied, leaving the cargo's own value.
			if (edsrvdtl.getIRObject("srvsequencenum").longValue() != 0)
				edindsrv.setSrvSequenceNum(edsrvdtl.getIRObject("srvsequencenum").longValue());
			if (edsrvdtl.getIRObject("srvhistoryseq").longValue() != 0)
				edindsrv.setSrvHistorySeq(edsrvdtl.getIRObject("srvhistoryseq").longValue());
			if (edsrvdtl.getIRObject("srvbegindt") != null)
				edindsrv.setBeginDt(edsrvdtl.getIRObject("srvbegindt").timeValue(ef));

			// End dates at or beyond the high-date sentinel are not stored, so an open-ended
			// service keeps a null end date, matching how the lookup above treats null.
			if (edsrvdtl.getIRObject("srvenddt") != null
					&& (!DateComparisons.dateGTEQDateInTimestamp(edsrvdtl.getIRObject("srvenddt").timeValue(ef),
							DateComparisons.getTimestamp("12/31/9999"))))
				edindsrv.setEndDt(edsrvdtl.getIRObject("srvenddt").timeValue(ef));

			// A missing or empty service group code becomes XX.
			if ((edsrvdtl.getIRObject("servicegroupcd") != null) && (edsrvdtl.getIRObject("servicegroupcd").stringValue().equals("") == false)) {
				edindsrv.setServiceGroupCd(edsrvdtl.getIRObject("servicegroupcd").stringValue().toUpperCase());
			} else {
				edindsrv.setServiceGroupCd("XX");
			}
			
			if (edsrvdtl.getIRObject("servicecd").stringValue().equals("") == false)
				edindsrv.setServiceCd(edsrvdtl.getIRObject("servicecd").stringValue().toUpperCase());
			// Without a result code both the result and system result codes default to NA.
			if (edsrvdtl.getIRObject("serviceeligrsltcd") != null) {
				edindsrv.setEligRsltCd(edsrvdtl.getIRObject("serviceeligrsltcd").stringValue().toUpperCase());
				edindsrv.setSysEligRsltCd(edsrvdtl.getIRObject("serviceeligrsltcd").stringValue().toUpperCase());
			} else {
				edindsrv.setEligRsltCd("NA");
				edindsrv.setSysEligRsltCd("NA");
			}
			// PE is only a default; it is overwritten below when the entity carries a non-empty
			// edbcstatuscd.
			edindsrv.setEdbcStatusCd("PE");
			if (edsrvdtl.getIRObject("voidsw").charValue() != '\0')
				edindsrv.setVoidSw(Character.toUpperCase(edsrvdtl.getIRObject("voidsw").charValue()));

			// Only Y or y give Y; a null, '\0' or any other character gives N.
			if(edsrvdtl.getIRObject("sascancelsw") != null && 	
				edsrvdtl.getIRObject("sascancelsw").charValue() != '\0'
				&& (edsrvdtl.getIRObject("sascancelsw").charValue() == 'Y' ||
					edsrvdtl.getIRObject("sascancelsw").charValue() == 'y')
				)
				edindsrv.setSasCancelSw('Y');
			else
				edindsrv.setSasCancelSw('N');
			
			if (edsrvdtl.getIRObject("createuserid").stringValue().equals("") == false)
				edindsrv.setCreateUserId(edsrvdtl.getIRObject("createuserid").stringValue().toUpperCase());
			if ((edsrvdtl.getIRObject("sasstatuscd") != null) && (edsrvdtl.getIRObject("sasstatuscd").stringValue().equals("") == false)) {
				edindsrv.setSasStatusCd(edsrvdtl.getIRObject("sasstatuscd").stringValue().toUpperCase());				
			}else
				edindsrv.setSasStatusCd("RQ"); // default SAS status code when none is provided
			
			// A provider marker of PM forces transaction source SERV whatever the entity holds;
			// otherwise a non-empty entity value is used, upper-cased.
			if (aEgDH.getEdIndvInfo().getProviderMan() != null
					&& aEgDH.getEdIndvInfo().getProviderMan().equalsIgnoreCase("PM"))
				edindsrv.setTransactionSource("SERV");
			else {
				String sTransactionSource = edsrvdtl.getIRObject("transactionsource").stringValue();
				if (!sTransactionSource.equals(""))
					edindsrv.setTransactionSource(sTransactionSource.toUpperCase());
			}

			if (edsrvdtl.getIRObject("edbcstatuscd").stringValue().equals("") == false) {
				edindsrv.setEdbcStatusCd(edsrvdtl.getIRObject("edbcstatuscd").stringValue().toUpperCase());
				edindsrv.setSysEdbcStatusCd(edsrvdtl.getIRObject("edbcstatuscd").stringValue().toUpperCase());
			}
			if (edsrvdtl.getIRObject("rundate") != null)
				edindsrv.setRunDt(edsrvdtl.getIRObject("rundate").timeValue(ef));
			if (edsrvdtl.getIRObject("createdt") != null)
				edindsrv.setCreateDt(edsrvdtl.getIRObject("createdt").timeValue(ef));

			if (edsrvdtl.getIRObject("providerid") != null)
				edindsrv.setServiceProviderId(edsrvdtl.getIRObject("providerid").stringValue().toUpperCase());
			// A zero unit rate leaves both the unit rate and system unit rate at their defaults.
			if (edsrvdtl.getIRObject("unitrate").doubleValue() != 0) {
				edindsrv.setUnitRateAmt(edsrvdtl.getIRObject("unitrate").doubleValue());
				edindsrv.setSysUnitRateAmt(edsrvdtl.getIRObject("unitrate").doubleValue());
			}

			if (edsrvdtl.getIRObject("unittype") != null)
				edindsrv.setUnitType(edsrvdtl.getIRObject("unittype").stringValue().toUpperCase());

			// Upper-cased once here because the value is used again for the FRC correction switch
			// below.
			overrideSw = Character.toUpperCase(edsrvdtl.getIRObject("overridesw").charValue());
			if (edsrvdtl.getIRObject("overridesw") != null)
				edindsrv.setOverrideSw(overrideSw);
			if (edsrvdtl.getIRObject("servicelevelcd") != null)
				edindsrv.setServiceLevelCd(edsrvdtl.getIRObject("servicelevelcd").stringValue().toUpperCase());
			if (edsrvdtl.getIRObject("servicelevelvalue") != null)
				edindsrv.setServiceLevelValue(edsrvdtl.getIRObject("servicelevelvalue").stringValue().toUpperCase());

			// Only a positive tile amount is copied.
			if (edsrvdtl.getIRObject("tileamt").doubleValue() > 0)
				edindsrv.setTileAmt(edsrvdtl.getIRObject("tileamt").doubleValue());
			if (edsrvdtl.getIRObject("tilevalue") != null)
				edindsrv.setTileValue(edsrvdtl.getIRObject("tilevalue").stringValue().toUpperCase());

			// Units and authorized amount are copied to both the plain and system fields, and only
			// when positive.
			if (edsrvdtl.getIRObject("unitsauthorized").doubleValue() > 0) {
				edindsrv.setUnitsAuthorized(edsrvdtl.getIRObject("unitsauthorized").doubleValue());
				edindsrv.setSysUnitsAuthorized(edsrvdtl.getIRObject("unitsauthorized").doubleValue());
			}
			if (edsrvdtl.getIRObject("serviceauthorizedamt").doubleValue() > 0) {
				edindsrv.setServiceAuthorizedAmt(edsrvdtl.getIRObject("serviceauthorizedamt").doubleValue());
				edindsrv.setSysServiceAuthorizedAmt(edsrvdtl.getIRObject("serviceauthorizedamt").doubleValue());
			}

			if (edsrvdtl.getIRObject("DiagnosisPrimarySw") != null)
				edindsrv.setDiagnosisPrimarySw(edsrvdtl.getIRObject("DiagnosisPrimarySw").charValue());
			if (edsrvdtl.getIRObject("DlnNum") != null)
				edindsrv.setDlnNum(edsrvdtl.getIRObject("DlnNum").stringValue().toUpperCase());
			if (edsrvdtl.getIRObject("DlnNum") != null)
				edindsrv.setDlnNum(edsrvdtl.getIRObject("DlnNum").stringValue().toUpperCase());

			if (edsrvdtl.getIRObject("FailureReasonCd") != null)
				edindsrv.setFailureReasonCd(edsrvdtl.getIRObject("FailureReasonCd").stringValue().toUpperCase());

			if (edsrvdtl.getIRObject("TerminationReasonCd") != null)
				edindsrv.setServiceTerminationRsnCd(
						edsrvdtl.getIRObject("TerminationReasonCd").stringValue().toUpperCase());

			if (edsrvdtl.getIRObject("fundingSourceOverrideCd") != null)
				edindsrv.setFundingSourceCd(edsrvdtl.getIRObject("fundingSourceOverrideCd").stringValue().toUpperCase());

			// FrcCorrectSw becomes Y when a non-empty funding source override exists or the
			// override switch is Y; otherwise it is left at the cargo default.
			if ((edsrvdtl.getIRObject("fundingSourceOverrideCd") != null
					&& !(edsrvdtl.getIRObject("fundingSourceOverrideCd").stringValue().equals("")))
					|| (overrideSw == 'Y')) {
				edindsrv.setFrcCorrectSw('Y');
			}
			edindsrv.setOldIndvId(edsrvdtl.getIRObject("OldIndvId").longValue());

			// Type of assistance comes from the group eligibility cargo via sToa, not from the
			// service entity.
			edindsrv.setTypeOfAssistanceCd(sToa);

			// Process id is the calling module name passed to the constructor.
			edindsrv.setProcessId(callingModule);
			
			if (edsrvdtl.getIRObject("rider7ExemptedServiceSw") != null) {
				edindsrv.setRIDER7_EXEMPTION_SW(edsrvdtl.getIRObject("rider7ExemptedServiceSw").charValue());
			}
			// Appended to the list opsWriter later sets on aEgDH; the caller's snapshot array is
			// not refreshed.
			alServiceDtls.add(edindsrv);

			// Because updateEdEligibility runs before service details for each individual, this
			// flag affects the cargos processed for the following individuals: individual 1
			// inserts a service, then individual 2's pass sets action 57 when the benefit status
			// is SU.
			bChangeEDBCAction = true;
			// populate the associated edindvserviceitemdtls cargos
			IRList itemList = (IRList) edsrvdtl.getIRObject("edindvserviceitemdtls");
			// Item cargos go to alServiceItems, which opsWriter has already registered on aEgDH.
			if (itemList != null && itemList.size() > 0)
				setEntityToEdIndvSrvItems(itemList, alServiceItems);

		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "OpsDetailsWriter", "insertSrvDtls", e);
		}
	}

	/**
	 * Adds one cost ceiling cargo per entry in the individual's costceilings list to the caller's
	 * list; a missing list adds nothing, and a RulesException is rethrown as a MAJOR
	 * EDBCException.
	 */
	public void setEDIndvCostCeiling(List alCostCeiling) throws EDBCException {

		try {
			IRList costCeilings = (IRList) individual.getIRObject("costceilings");
			IEntity costCeiling = null;

			if (costCeilings != null) {
				int costCeilingsLnth = costCeilings.size();

				for (int i = 0; i < costCeilingsLnth; i++) {
					costCeiling = (IEntity) costCeilings.get(i);
					insertEDIndvCostCeiling(alCostCeiling, costCeiling);
				}
			}

		} catch (RulesException ex) {
			throw new EDBCException(EDBCException.MAJOR, "OpsDetailsWriter",
					"setEDIndvCostCeiling", ex);
		}

	}

	private void insertEDIndvCostCeiling(List alCostCeiling, IEntity costCeiling) throws EDBCException {
		try {
			// Case, EDG, type of assistance and ISP id come from the individual entity, while
			// type, dates and limit amount come from the ceiling entity.
			EdIndvCostCeilingCargo costCeilingCargo = new EdIndvCostCeilingCargo();
			costCeilingCargo.setCaseNum(individual.getIRObject("caseNum").longValue());
			costCeilingCargo.setIndvId(lIndvId);
			costCeilingCargo.setLimitTypeCd((costCeiling.getIRObject("LimitTypeCd").stringValue()));
			costCeilingCargo.setLimitDataTypeCd(costCeiling.getIRObject("LimitDataTypeCd").stringValue());
			// Each cargo consumes one database sequence value, so every ceiling costs a query and
			// a connection.
			costCeilingCargo.setCcSequenceNum(getCCSequenceNum());
			// New ceilings start at history sequence 0.
			costCeilingCargo.setHistorySeq(0);
			costCeilingCargo.setEdgNum(individual.getIRObject("edgNum").longValue());
			// Type of assistance is read from the individual's attribute here, not from sToa.
			costCeilingCargo.setTypeOfAssistanceCd(individual.getIRObject("typeofassistance").stringValue());
			costCeilingCargo.setIspId(individual.getIRObject("ispid").longValue());
			costCeilingCargo.setBeginDt(costCeiling.getIRObject("BeginDt").timeValue(ef));
			costCeilingCargo.setEndDt(costCeiling.getIRObject("EndDt").timeValue(ef));
			costCeilingCargo.setCurrentEligInd(currentEligInd_P);
			costCeilingCargo.setVoidSw(void_sw_N);
			costCeilingCargo.setMaxAllowLimitAmt(costCeiling.getIRObject("MaxAllowLimit").doubleValue());
			alCostCeiling.add(costCeilingCargo);
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "OpsDetailsWriter",
					"insertEDIndvCostCeiling", e);
		}
	}

	/**
	 * Converts each item entity into a cargo and adds it when no list entry has the same case,
	 * indvId, EDG, service id, begin date and end date, or when such an entry exists but its item
	 * code, quantity, type or value differs; a changed item is added alongside the older entry
	 * rather than replacing it.
	 */
	private void setEntityToEdIndvSrvItems(IRList edindvserviceitemdtls, List alServiceItems)
			throws EDBCException, RulesException {

		boolean bInsert = false;
		// Sentinel used to leave open-ended item end dates null.
		Timestamp tsHighDt = DateComparisons.getTimestamp("12/31/9999");
		IEntity edindvserviceitemdtl = null;
		EdIndvServiceItemDtlsCargo edIndvSrvItem = null;
		Timestamp tsEndDt = null;
		EdIndvServiceItemDtlsCargo duplicateCargo = null;
		try {
			int iSrvItmLength = edindvserviceitemdtls.size();

			for (int j = 0; j < iSrvItmLength; j++) {

				bInsert = false;
				edindvserviceitemdtl = (IEntity) edindvserviceitemdtls.get(j);

				edIndvSrvItem = new EdIndvServiceItemDtlsCargo();
				edIndvSrvItem.setCaseNum(edindvserviceitemdtl.getIRObject("casenum").longValue());
				edIndvSrvItem.setEdgNum(edindvserviceitemdtl.getIRObject("edgnum").longValue());
				edIndvSrvItem.setIndvId(edindvserviceitemdtl.getIRObject("indvid").longValue());
				// The cargo's service id is taken from the entity's srvtransid.
				edIndvSrvItem.setServiceId(edindvserviceitemdtl.getIRObject("srvtransid").longValue());
				// An end date equal to the sentinel stays null, so getDuplicateCargo's
				// null-with-null branch matches open-ended items.
				if (edindvserviceitemdtl.getIRObject("enddate") != null) {
					tsEndDt = edindvserviceitemdtl.getIRObject("enddate").timeValue(ef);
					if (!tsEndDt.equals(tsHighDt))
						edIndvSrvItem.setEndDt(tsEndDt);
				}

				edIndvSrvItem.setBeginDt(edindvserviceitemdtl.getIRObject("begindate").timeValue(ef));
				edIndvSrvItem.setItemCd(edindvserviceitemdtl.getIRObject("itemcd").stringValue().toUpperCase());

				if (edindvserviceitemdtl.getIRObject("itemqty") != null)
					edIndvSrvItem.setItemQty(edindvserviceitemdtl.getIRObject("itemqty").longValue());

				if (edindvserviceitemdtl.getIRObject("itemTypeCd") != null)
					edIndvSrvItem.setItemTypeCd(edindvserviceitemdtl.getIRObject("itemTypeCd").stringValue().toUpperCase());

				edIndvSrvItem.setItemValueAmt(edindvserviceitemdtl.getIRObject("itemvalueamt").doubleValue());
				edIndvSrvItem.setProviderId(edindvserviceitemdtl.getIRObject("providerid").stringValue().toUpperCase());
				edIndvSrvItem.setEdbcStatusCd(edindvserviceitemdtl.getIRObject("edbcstatuscd").stringValue().toUpperCase());
				edIndvSrvItem.setSrvPlanDetailId(edindvserviceitemdtl.getIRObject("srvPlanDetailId").longValue());
				edIndvSrvItem.setServicePlanItemSeq(edindvserviceitemdtl.getIRObject("srvPlanItemSeq").longValue());

				if (edindvserviceitemdtl.getIRObject("srvCategoryCd") != null)
					edIndvSrvItem.setSrvCategoryCd(edindvserviceitemdtl.getIRObject("srvCategoryCd").stringValue().toUpperCase());

				edIndvSrvItem.setVoidSw('N');

				// The search covers items added earlier in this same loop, so repeated identical
				// items are added only once.
				duplicateCargo = getDuplicateCargo(edIndvSrvItem, alServiceItems);

				// A duplicate whose item values are unchanged is skipped.
				if (duplicateCargo == null)
					bInsert = true;
				else {
					// compare the vital services to check if there is any change
					if (this.validChange(duplicateCargo, edIndvSrvItem))
						bInsert = true;
				}
				// add to the list if required
				if (bInsert)
					alServiceItems.add(edIndvSrvItem);
			}
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "OpsDetailsWriter",
					"setEntityToEdIndvSrvItems", e);
		}
	}

	/**
	 * Sets the group's rider 7 switch to Y when the individual's rider7sw is Y; it never clears
	 * it, so one such individual marks the whole group.
	 */
	public void updateEdEligCargo(IRList edgindvispeligibilitys) throws EDBCException, RulesException {

		try {
			if (individual.getIRObject("rider7sw").charValue() != '\0'
					&& individual.getIRObject("rider7sw").charValue() == 'Y')
				edgElig.setRider7Sw('Y');
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "OpsDetailsWriter",
					"updateEdEligCargo", e);
		}

	}

	/**
	 * Copies Y values of the priority status and LTC categorical switches and a non-blank CWP slot
	 * onto the current individual eligibility cargo; switches are only ever set to Y, never
	 * cleared.
	 */
	public void updateEdIndvCargo() throws EDBCException, RulesException {

		try {
			if (individual.getIRObject("prioritystatussw").charValue() != '\0'
					&& individual.getIRObject("prioritystatussw").charValue() == 'Y')
				edgIndv.setPriorityStatusSw('Y');
			if (individual.getIRObject("ltccateligsw").charValue() != '\0'
					&& individual.getIRObject("ltccateligsw").charValue() == 'Y')
				edgIndv.setLtcCatEligSw('Y');

			if (individual.getIRObject("cwpslot").stringValue() != "")
				edgIndv.setCwpSlot(individual.getIRObject("cwpslot").stringValue().toUpperCase());
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "OpsDetailsWriter",
					"updateEdIndvCargo", e);
		}

	}

	/**
	 * Builds one pending reason cargo per entry in the individual's edgindvltcpendreasons list and
	 * appends it to the given list; a missing list adds nothing.
	 */
	public void setEntityToEdLtcPendingRsn(List alLtcPendRsns) throws EDBCException, RulesException {
		int iLtcPendLength = 0;
		long pendseqnum = 100;
		EdIndvLtcPendingReasonCargo edLtcPendRsns = null;

		try {
			IRList edgindvltcpendreasons = (IRList) individual.getIRObject("edgindvltcpendreasons");
			if (edgindvltcpendreasons != null)
				iLtcPendLength = edgindvltcpendreasons.size();
			IEntity edgindvltcpendreason = null;
			for (int i = 0; i < iLtcPendLength; i++) {
				edgindvltcpendreason = (IEntity) edgindvltcpendreasons.get(i);
				{
					edLtcPendRsns = new EdIndvLtcPendingReasonCargo();
					// The starting value of 100 is always replaced by a fresh database sequence
					// value before use.
					pendseqnum = getPdnSequenceNum();
					edLtcPendRsns.setCaseNum(edgindvltcpendreason.getIRObject("casenum").longValue());
					edLtcPendRsns.setEdgTraceId(edgindvltcpendreason.getIRObject("edgtraceid").longValue());
					edLtcPendRsns.setIndvId(edgindvltcpendreason.getIRObject("indvid").longValue());
					edLtcPendRsns.setPendingReasonCd(
							edgindvltcpendreason.getIRObject("pendreasoncd").stringValue().toUpperCase());
					edLtcPendRsns.setVoidSw('N');
					edLtcPendRsns.setDeleteSw('N');
					// Create date is the group cargo's EDBC run date rather than the current time.
					edLtcPendRsns.setCreateDt(edgElig.getEdbcRunDt());
					edLtcPendRsns.setPendSequenceNum(pendseqnum);
					// Process id is fixed to OPS here, unlike the service and ISP cargos, which
					// use callingModule.
					edLtcPendRsns.setProcessId("OPS");
					alLtcPendRsns.add(edLtcPendRsns);
				}
			}
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "OpsDetailsWriter",
					"setEntityToEdLtcPendingRsn", e);
		}
	}

	/**
	 * Runs the collection's getIspTraceId select with the conn field and returns the first cargo's
	 * trace id, or 0 when the select returns null; select errors become a MAJOR EDBCException.
	 */
	public long popIspTraceId() throws EDBCException, RulesException {
		EdIndvIspSummaryCollection coll = null;
		EdIndvIspSummaryCargo[] cargos = null;
		long lIspTraceId = 0;
		try {
			coll = new EdIndvIspSummaryCollection(conn);

			cargos = (EdIndvIspSummaryCargo[]) coll.select("getIspTraceId");
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "OpsDetailsWriter",
			"popIspTraceId", e);
		}
		if (cargos != null) {
			lIspTraceId = cargos[0].getIspTraceId();
		}
		return lIspTraceId;
	}

	/**
	 * For an individual whose ISP entity reports IspExists true, an existing matching list cargo
	 * is updated in place; otherwise a new cargo is built and appended unless duplicateISP finds
	 * it or its ISP id is not positive; errors become a MINOR EDBCException.
	 */
	public void setEdIndvIspSummary() throws EDBCException, RulesException {
		try {
			EdIndvIspSummaryCargo[] arrEdIndvIspSummary = null;
			boolean ispUpdate = false;

			IEntity edgindvispeligibility = (IEntity) individual.getIRObject("edgindvispeligibility");
			// Snapshot used only for matching; appends below go to the list itself.
			if (alIspSummary != null && alIspSummary.size() > 0)
				arrEdIndvIspSummary = (EdIndvIspSummaryCargo[]) alIspSummary.toArray(new EdIndvIspSummaryCargo[0]);

			if (edgindvispeligibility != null && edgindvispeligibility.getIRObject("IspExists").toString().equals("true")) {
				ispUpdate = detIspUpdate(edgindvispeligibility, arrEdIndvIspSummary);
				// A trace id is fetched for every ISP individual and stamped by
				// populateEdIndvIspSummary on the cargo.
				lIspTraceId = popIspTraceId();
				if (ispUpdate) {

					// indvIsp refers to the list element chosen by detIspUpdate, so these changes
					// modify that entry directly.
					indvIsp.setHistorySeq(0);
					indvIsp.setUniqueTransId(0);
					populateEdIndvIspSummary(edgindvispeligibility, indvIsp);
				}

				else {
					// indvIsp has to be initialized
					indvIsp = new EdIndvIspSummaryCargo();
					// lIspId is set before populating because populateEdIndvIspSummary copies it
					// to the cargo and the group cargo, and insertSrvDtls later uses it.
					lIspId = edgindvispeligibility.getIRObject("ispid").longValue();
					populateEdIndvIspSummary(edgindvispeligibility, indvIsp);
					if (!this.duplicateISP(indvIsp, alIspSummary)) {
						// An ISP id of 0 is not added, though it has already been copied to the
						// group cargo.
						if (indvIsp.getIspId() > 0)
							alIspSummary.add(indvIsp);
					}
				}

			}
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "OpsDetailsWriter",
					"setEdIndvIspSummary", e);
		}
	}

	/**
	 * Copies the ISP entity's values into the given cargo, upper-casing codes and leaving absent
	 * values unset; it also writes lIspId to the group cargo, so the group's ISP id follows the
	 * last ISP individual processed.
	 */
	private void populateEdIndvIspSummary(IEntity edgindvispeligibility, EdIndvIspSummaryCargo indvIsp)
			throws EDBCException, RulesException {

		int iIspTransId = 0;
		try {
			indvIsp.setIspId(lIspId);
			edgElig.setIspId(lIspId);
			indvIsp.setIndvId(edgindvispeligibility.getIRObject("indvid").longValue());
			indvIsp.setCaseNum(edgindvispeligibility.getIRObject("casenum").longValue());
			indvIsp.setEdgNum(edgindvispeligibility.getIRObject("edgnum").longValue());
			indvIsp.setIspTraceId(lIspTraceId);
			if (edgindvispeligibility.getIRObject("ispbegindt") != null)
				indvIsp.setIspBeginDt(edgindvispeligibility.getIRObject("ispbegindt").timeValue(ef));

			// End dates at or beyond the high-date sentinel are left null, as for services.
			if ((edgindvispeligibility.getIRObject("ispenddt") != null)
					&& (!DateComparisons.dateGTEQDateInTimestamp(
							edgindvispeligibility.getIRObject("ispenddt").timeValue(ef),
							DateComparisons.getTimestamp("12/31/9999"))))
				indvIsp.setIspEndDt(edgindvispeligibility.getIRObject("ispenddt").timeValue(ef));

			indvIsp.setVoidSw('N');

			if (edgindvispeligibility.getIRObject("ispeligrsltcd") != null)
				indvIsp.setRsltCd(edgindvispeligibility.getIRObject("ispeligrsltcd").stringValue().toUpperCase());

			if (edgindvispeligibility.getIRObject("rider7rsncd") != null)
				indvIsp.setRider7RsnCd(edgindvispeligibility.getIRObject("rider7rsncd").stringValue().toUpperCase());

			if ((edgindvispeligibility.getIRObject("ispdenialdt") != null)
					&& (!DateComparisons.dateGTEQDateInTimestamp(
							edgindvispeligibility.getIRObject("ispdenialdt").timeValue(ef),
							DateComparisons.getTimestamp("12/31/9999"))))
				indvIsp.setIspDenialEffectiveDt(edgindvispeligibility.getIRObject("ispdenialdt").timeValue(ef));

			if (edgindvispeligibility.getIRObject("tileamt").doubleValue() > 0)
				indvIsp.setTileAmt(edgindvispeligibility.getIRObject("tileamt").doubleValue());

			if (edgindvispeligibility.getIRObject("tilecode") != null)
				indvIsp.setTileValue(edgindvispeligibility.getIRObject("tilecode").stringValue().toUpperCase());

			if (edgindvispeligibility.getIRObject("ispcopayamount").doubleValue() > 0)
				indvIsp.setIspAnnualCopayAmt(edgindvispeligibility.getIRObject("ispcopayamount").doubleValue());

			// Non-positive totals are stored explicitly as 0, whereas a non-positive tile or copay
			// amount is simply not copied.
			if (edgindvispeligibility.getIRObject("IspTotalAmt").doubleValue() > 0)
				indvIsp.setIspTotalAmt(edgindvispeligibility.getIRObject("IspTotalAmt").doubleValue());
			else
				indvIsp.setIspTotalAmt(0);

			if (edgindvispeligibility.getIRObject("srvtotalcost").doubleValue() > 0)
				indvIsp.setServiceTotalCostAmt(edgindvispeligibility.getIRObject("srvtotalcost").doubleValue());
			else
				indvIsp.setServiceTotalCostAmt(0);

			// Missing rider 7 cap application switch defaults to N.
			if (edgindvispeligibility.getIRObject("hasrider7capApp") != null)
				indvIsp.setHasRider7CapAppSw(edgindvispeligibility.getIRObject("hasrider7capApp").charValue());
			else
				indvIsp.setHasRider7CapAppSw('N');

			if (edgindvispeligibility.getIRObject("rider7capamt") != null)
				indvIsp.setIspAnnual133PctAmt(edgindvispeligibility.getIRObject("rider7capamt").doubleValue());

			if (edgindvispeligibility.getIRObject("rider7ExemptedServicesAmt") != null) {
				indvIsp.setRIDER7_EXEMPTED_SERVICES_AMT(
						edgindvispeligibility.getIRObject("rider7ExemptedServicesAmt").doubleValue());
			}
			// ISP transaction id is always written as 0.
			indvIsp.setIspTransId(iIspTransId);

			indvIsp.setCurrentEligInd(currentEligInd_P);

			indvIsp.setProcessId(callingModule);
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "OpsDetailsWriter",
					"populateEdIndvIspSummary", e);
		}
	}

	/**
	 * Finds the first list cargo with the same indvId, case and EDG and an ISP begin date that
	 * DateComparisons.dateEqualsDateInTimestamp reports as equal; on a match it stores that cargo
	 * in the field and takes its ISP id as lIspId.
	 */
	private boolean detIspUpdate(IEntity edgindvispeligibility, EdIndvIspSummaryCargo[] arrEdIndvIspSummary)
			throws EDBCException, RulesException 
	{
		
		try {
			boolean ispUpdate = false;
			// This local lIndvId shadows the field and comes from the ISP entity.
			long lIndvId = edgindvispeligibility.getIRObject("indvid").longValue();
			long lCaseNum = edgindvispeligibility.getIRObject("casenum").longValue();
			long lEdgNum = edgindvispeligibility.getIRObject("edgnum").longValue();
			int edIndvIspLength = 0;
			Timestamp tsIspBeginDt = edgindvispeligibility.getIRObject("ispbegindt").timeValue(ef);

			if (arrEdIndvIspSummary != null)
				edIndvIspLength = arrEdIndvIspSummary.length;

			for (int j = 0; j < edIndvIspLength; j++) {
				EdIndvIspSummaryCargo indvIsp = arrEdIndvIspSummary[j];

				if (lIndvId == indvIsp.getIndvId() && lCaseNum == indvIsp.getCaseNum() && lEdgNum == indvIsp.getEdgNum()
						&& DateComparisons.dateEqualsDateInTimestamp(tsIspBeginDt, indvIsp.getIspBeginDt())) {
					ispUpdate = true;
					this.indvIsp = indvIsp;
					lIspId = indvIsp.getIspId();
					break;
				}
			}
			return ispUpdate;
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "OpsDetailsWriter", "detIspUpdate", e);		
		}
	}

	/**
	 * Appends the individual's failure reason code to the notice reason cargo's code, passes the
	 * result through NFUtil.elimDupNoticeRsn and stores it back on that cargo. When no cargo
	 * matches this individual, nothing is stored.
	 */
	private void popIndvNoticeRsn() throws EDBCException, RulesException {
		try {
			if (eligDetailFiltered.getEdIndvNoticeReasonsCargo() != null) {

				int iIndvNoticeLength = eligDetailFiltered.getEdIndvNoticeReasonsCargo().length;
				EdIndvNoticeReasonsCargo edIndvNoticeReasonsCargo = null;
				// Cleared on each call so a previous individual's notice cargo is not reused.
				edgRsnCd = null;
				for (int j = 0; j < iIndvNoticeLength; j++) {
					edIndvNoticeReasonsCargo = eligDetailFiltered.getEdIndvNoticeReasonsCargo()[j];

					if (edIndvNoticeReasonsCargo.getIndvId() == lIndvId) {
						edgRsnCd = edIndvNoticeReasonsCargo;
						break;
					}
				}

				// The cargo's existing code comes first and the individual's code is appended,
				// e.g. AB then CD gives ABCD, before elimDupNoticeRsn processes it.
				StringBuffer sbFailure = new StringBuffer();

				if (edgRsnCd != null) {
					String failureRsnCode = edgRsnCd.getFailureReasonCode();

					if ((failureRsnCode != null) && (failureRsnCode != ""))
						sbFailure.append(failureRsnCode);
				}

				String indvFailRsnCd = individual.getIRObject("failurereasoncd").stringValue().toUpperCase();

				if ((indvFailRsnCd != null) && (indvFailRsnCd != ""))
					sbFailure.append(indvFailRsnCd);

				// Nothing is stored without a matching cargo or when both codes were empty.
				if (edgRsnCd != null && !(sbFailure.toString().equalsIgnoreCase(""))) {
					String sNotices = NFUtil.elimDupNoticeRsn(sbFailure.toString());
					edgRsnCd.setFailureReasonCode(sNotices);
				}
			}
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "OpsDetailsWriter", "popIndvNoticeRsn", e);
		}
	}

	/**
	 * For the cargo whose indvId equals lIndvId: an FL result marks the individual and group
	 * failed, moves EC participants to OC and others to OA, and lowers the matching counts;
	 * otherwise existing pending reasons set PE unless the group status is DN.
	 */
	private void updateEdEligibility() throws EDBCException, RulesException {

		try {

			// Runs for every cargo passed in, matching or not.
			setEDBCAction(edgElig);
			// Updates the current individual's eligibility cargo based on the
			// individual entity's result.
			if (edgIndv.getIndvId() == lIndvId) {
				if ((individual.getIRObject("eligrsltcd") != null)
						&& (individual.getIRObject("eligrsltcd").stringValue().equalsIgnoreCase("FL"))) {
					edgIndv.setNfEligRsltCd("FL");
					edgElig.setNfEligRsltCd("FL");
					edgIndv.setGroupInd('E');
					// Example: adults 2, children 1, size 3; a failed EC individual gives children
					// 0, size 2, adults 2; the checks keep counts from going below zero.
					if (edgIndv.getEdgPartStatusCd().equalsIgnoreCase("EC")) {
						edgIndv.setPartStatusCd("OC");
						if (iCgChildSize > 0)
							iCgChildSize = iCgChildSize - 1;
					} else {
						edgIndv.setPartStatusCd("OA");
						if (iCgAdultSize > 0)
							iCgAdultSize = iCgAdultSize - 1;
					}
					if (lCgSize > 0)
						lCgSize = lCgSize - 1;
					edgElig.setCgSize(lCgSize);
					edgElig.setCountOfCgAdults(iCgAdultSize);
					edgElig.setCountOfCgChild(iCgChildSize);
					// Notice reasons are merged only for failed individuals.
					popIndvNoticeRsn();

				}

				else if ((individual.getIRObject("PendRsnExists").toString().equalsIgnoreCase("true"))
						&& (!edgElig.getCgStatusCd().equalsIgnoreCase("DN"))) {
					// Pending reasons never override an FL result, since that branch is checked
					// first.
					edgIndv.setNfEligRsltCd("PE");
					edgElig.setNfEligRsltCd("PE");
				}
			}
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "OpsDetailsWriter", "popEligibilityDtls", e);
		}
	}

	/****************************** Helper Methods ******************************************/
	// Returns the next cost ceiling sequence number
	private long getCCSequenceNum() throws SQLException {
		// Reads one value from a database sequence via DUAL; the statement is closed in finally,
		// and only a connection this method opened is closed.
		String sSQL = "SELECT ED_INDV_COST_CEILING_1SQ.NEXTVAL CC_SEQUENCE_NUM FROM DUAL";
		PreparedStatement statement = null;
		ResultSet rs = null;
		long ccSequenceNum = -1;

		boolean close = false;

		try {

			if (conn == null) {
				close = true;
				conn = ConnectionManager.getConnection();
			}

			statement = conn.prepareStatement(sSQL);
			rs = statement.executeQuery();

			// A single row is expected; the value is read by its column alias.
			rs.next();
			ccSequenceNum = rs.getLong("CC_SEQUENCE_NUM");

		} catch (SQLException e) {
			// SQL errors are rethrown as a DataException carrying the driver message.
			throw new gov.lanvotro.nextgen.common.exception.DataException(3, "OpsDetailsWriter",
					"getCCSequenceNum()", e.getMessage());

		} finally {
			if (statement != null)
				statement.close();

			if (conn != null && close)
				conn.close();
		}

		// Resetting the field makes the next call open its own connection again.
		conn = null;
		return ccSequenceNum;

	}

	// Returns the next LTC pending reason sequence number
	private long getPdnSequenceNum() throws SQLException {
		// Same pattern as getCCSequenceNum, for the LTC pending reason sequence.
		String sSQL = "SELECT ED_INDV_LTC_PENDING_REASON_1SQ.NEXTVAL PEND_SEQUENCE_NUM FROM DUAL";
		PreparedStatement statement = null;
		ResultSet rs = null;
		long ccSequenceNum = -1;

		boolean close = false;

		try {

			if (conn == null) {
				close = true;
				conn = ConnectionManager.getConnection();
			}

			statement = conn.prepareStatement(sSQL);
			rs = statement.executeQuery();

			rs.next();
			ccSequenceNum = rs.getLong("PEND_SEQUENCE_NUM");

		} catch (SQLException e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(
					3,
					"OpsDetailsWriter",
					"getPdnSequenceNum()",
					e.getMessage());
		} finally {
			if (statement != null)
				statement.close();

			if (conn != null && close)
				conn.close();
		}

		conn = null;
		return ccSequenceNum;

	}

	/**
	 * Starts true; SC and DI cargos turn it false, MN cargos turn false when the medical necessity
	 * code, switch or describe code differs, and SL cargos turn false only when the level codes
	 * match but the level values differ; whenever it is false, comparePRecords decides the result
	 * instead.
	 */
	private boolean compareServices(IEntity serviceEntity, EdIndvServiceDtlsCargo serviceCargo)
			throws EDBCException {
		boolean bReturn = true;
		try {
			// Compare the granular values
			if (serviceCargo.getDataTypeCd().equalsIgnoreCase("SC")) {
				bReturn = false;
			}
			if (serviceCargo.getDataTypeCd().equalsIgnoreCase("DI")) {
				bReturn = false;
			} else if (serviceCargo.getDataTypeCd().equalsIgnoreCase("MN")) {
				String sMedicalNecessityCd = serviceEntity.getIRObject("MedicalNecessityCd").stringValue()
						.toLowerCase();
				char cMedicalNecessitySw = Character
						.toLowerCase(serviceEntity.getIRObject("MedicalNecessitySw").charValue());
				String sDescribeNecessityCd = serviceEntity.getIRObject("DescribeNecessityCd").stringValue()
						.toLowerCase();

				if (!sMedicalNecessityCd.equalsIgnoreCase(serviceCargo.getMedicalNecessityCd())
						|| cMedicalNecessitySw != Character
								.toLowerCase(serviceCargo.getMedicalNecessitySw())
						|| !sDescribeNecessityCd
								.equalsIgnoreCase(serviceCargo.getDescribeNecessityCd()))
					bReturn = false;
			} else if (serviceCargo.getDataTypeCd().equalsIgnoreCase("SL")) {
				String sServiceLevelCd = serviceEntity.getIRObject("ServiceLevelCd").stringValue().trim();
				String sServiceLevelValue = serviceEntity.getIRObject("ServiceLevelValue").stringValue()
						.trim();
				// Differing level codes keep the result true.
				if (sServiceLevelCd.equalsIgnoreCase(serviceCargo.getServiceLevelCd())
						&& !(sServiceLevelValue.equalsIgnoreCase(serviceCargo.getServiceLevelValue())))
					bReturn = false;
			}

			if (!bReturn) {
				// The recheck searches the whole alServiceDtls field, not the caller's snapshot.
				bReturn = comparePRecords(serviceEntity, alServiceDtls);
			}

		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "OpsDetailsWriter",
					"compareServices", e);
		}
		return bReturn;
	}

	/**
	 * Returns true when any P cargo in the list has the entity's data type, sequence number,
	 * history sequence, begin date and end date; unlike the caller's search, indvId is not
	 * compared.
	 */
	private boolean comparePRecords(IEntity serviceEntity, List alServiceDtls) throws EDBCException {
		boolean bReturn = false;
		long lSeqNum = 0;
		long lHisSeqNum = 0;
		Timestamp tsBeginDt = null;
		Timestamp tsEndDt = null;
		String sDataType = null;
		EdIndvServiceDtlsCargo[] edIndvSrvDtlsCargo = null;
		int edIndvSrvLength = 0;

		Timestamp tsEdIndvSrvEndDt = null;
		EdIndvServiceDtlsCargo edIndvSrv = null;

		try {

			sDataType = serviceEntity.getIRObject("datatype").stringValue();
			lSeqNum = serviceEntity.getIRObject("srvsequencenum").longValue();
			lHisSeqNum = serviceEntity.getIRObject("srvhistoryseq").longValue();
			tsBeginDt = serviceEntity.getIRObject("srvbegindt").timeValue(ef);
			tsEndDt = serviceEntity.getIRObject("srvenddt").timeValue(ef);

			if (alServiceDtls != null && alServiceDtls.size() > 0) {
				EdIndvServiceDtlsCargo[] arrIndvSrvDtlsCargo = new EdIndvServiceDtlsCargo[alServiceDtls
						.size()];
				edIndvSrvDtlsCargo = (EdIndvServiceDtlsCargo[]) alServiceDtls
						.toArray(arrIndvSrvDtlsCargo);
				edIndvSrvLength = edIndvSrvDtlsCargo.length;
			}

			// Null list entries are skipped; a null cargo end date counts as the high-date
			// sentinel.
			for (int j = 0; j < edIndvSrvLength; j++) {
				if (null != edIndvSrvDtlsCargo[j]) {
					edIndvSrv = edIndvSrvDtlsCargo[j];
					tsEdIndvSrvEndDt = DateComparisons.getTimestamp("12/31/9999");

					if (edIndvSrv.getEndDt() != null)
						tsEdIndvSrvEndDt = edIndvSrv.getEndDt();

					if (edIndvSrv.getCurrentEligInd() == currentEligInd_P
							&& sDataType.equalsIgnoreCase(edIndvSrv.getDataTypeCd())
							&& lSeqNum == edIndvSrv.getSrvSequenceNum()
							&& lHisSeqNum == edIndvSrv.getSrvHistorySeq()
							&& tsBeginDt.equals(edIndvSrv.getBeginDt())
							&& tsEndDt.equals(tsEdIndvSrvEndDt)) {
						bReturn = true;
						break;
					}
				}

			}
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "OpsDetailsWriter",
					"comparePRecords", e);
		}
		return bReturn;

	}

	// Returns true when any of the item values differ
	private boolean validChange(EdIndvServiceItemDtlsCargo newSrvCargo, EdIndvServiceItemDtlsCargo matchingDBCargo) {
		// Amounts and quantities are compared with exact inequality, so any difference counts as a
		// change.
		boolean bReturn = false;
		if (!newSrvCargo.getItemCd().equalsIgnoreCase(matchingDBCargo.getItemCd())
				|| newSrvCargo.getItemQty() != matchingDBCargo.getItemQty()
				|| !newSrvCargo.getItemTypeCd().equalsIgnoreCase(matchingDBCargo.getItemTypeCd())
				|| newSrvCargo.getItemValueAmt() != matchingDBCargo.getItemValueAmt())
			bReturn = true;
		return bReturn;
	}

	
	// Returns the duplicate cargo if it exists
	private EdIndvServiceItemDtlsCargo getDuplicateCargo(EdIndvServiceItemDtlsCargo newCargo, List cargoList) throws EDBCException {
		// Returns the first list item whose case, indvId, EDG and service id match and whose begin
		// and end dates are equal per DateComparisons; end dates match only when both are null or
		// both are set and equal, so a null against a set date is not a duplicate.
		EdIndvServiceItemDtlsCargo dbCargo = null;
		boolean check = false;
		if (cargoList != null && cargoList.size() > 0) {
			Iterator it = cargoList.iterator();
			while (it.hasNext()) {
				dbCargo = (EdIndvServiceItemDtlsCargo) it.next();
				if (dbCargo.getCaseNum() == newCargo.getCaseNum() && dbCargo.getIndvId() == newCargo.getIndvId()
						&& dbCargo.getEdgNum() == newCargo.getEdgNum()
						&& dbCargo.getServiceId() == newCargo.getServiceId()
						&& DateComparisons.dateEqualsDateInTimestamp(dbCargo.getBeginDt(), newCargo.getBeginDt())
						&& ((dbCargo.getEndDt() == null && newCargo.getEndDt() == null) || (dbCargo.getEndDt() != null
								&& newCargo.getEndDt() != null
								&& DateComparisons.dateEqualsDateInTimestamp(dbCargo.getEndDt(), newCargo.getEndDt())))

				) {
					check = true;
					break;
				}
			}
		}

		if (check)
			return dbCargo;
		else
			return null;
	}

	/**
	 * Sets action code 57 on the given cargo only when a service detail has already been inserted
	 * by this writer and the benefit status is SU; otherwise the cargo is left unchanged.
	 */
	private void setEDBCAction(EdEligibilityCargo cargo)
	{
		if(bChangeEDBCAction && cargo.getBenefitStatus().equalsIgnoreCase("SU")) {
			cargo.setEdbcActionCd("57");
		}
	}

	/**
	 * Scans the whole list and returns true when any P entry has the same case, indvId, EDG and
	 * ISP id; an empty list returns false, and the list must be non-null, which opsWriter ensures.
	 */
	private boolean duplicateISP(EdIndvIspSummaryCargo newcargo, List list) {
		boolean bReturn = false;
		int iSize = list.size();
		EdIndvIspSummaryCargo oldcargo = null;
		for (int i = 0; i < iSize; i++) {
			oldcargo = (EdIndvIspSummaryCargo) list.get(i);
			if (oldcargo.getCurrentEligInd() == currentEligInd_P && newcargo.getCaseNum() == oldcargo.getCaseNum()
					&& newcargo.getIndvId() == oldcargo.getIndvId() && newcargo.getEdgNum() == oldcargo.getEdgNum()
					&& newcargo.getIspId() == oldcargo.getIspId()) {
				bReturn = true;
			}
		}
		return bReturn;

	}

}
