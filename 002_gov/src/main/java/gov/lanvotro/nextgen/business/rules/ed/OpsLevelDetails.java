/*
 * Builds the level-of-care entities that the rules engine reads for one individual. It fetches the
 * individual's monthly level-of-care records through OPSServicesUtil, turns selected records into
 * "levelofcare" entities, appends them to one shared RList and attaches that list to the
 * individual as "levelOfCares". popLevelofCareDetails runs three passes in fixed order: level of
 * need, tile, then level of care. Each pass refetches the records, and the tile and care passes
 * pick which level codes to read from the type-of-assistance code taken in the constructor. Within
 * one code, the record with the latest begin date is marked as the valid service level record and
 * the others as not valid, through a flag field that populateServiceEntities reads.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.DcLevelOfCareCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.RList;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class OpsLevelDetails {
	private IEntityFactory ef = null;
	private OPSServicesDataHandler opsDataHandler = null;
	private EgDataHandler egDataHandler = null;
	private IEntity individual = null;
	private long lIndvId;
	private EligDetail aEligDetail = null;
	private EdEligibilityCargo edgdetail = null;
	private RList levelOfCares = null;
	private DcLevelOfCareCargo[] arrDcLevelOfCareCargo = null;
	/**
	 * Records whose level code matched the last validtilecd call; replaced on each call.
	 */
	private List alLevelOfCare;
	private String sTOA = null;
	/**
	 * Read by populateServiceEntities as it builds each entity, so every caller sets it just
	 * before the call; it is true only for the latest record of a code chosen in isValidTiles.
	 */
	private boolean isValidServiceLvlRecord = false;
	/**
	 * Every record collected for the current level code; reset and filled by validLevelRecord,
	 * then walked by isValidTiles right after.
	 */
	private DcLevelOfCareCargo[] aDcLevelOfCargo = null;

	public OpsLevelDetails(IEntityFactory entityFactory,
			OPSServicesDataHandler opDh, EgDataHandler egh,
			EdEligibilityCargo edgDetail) {
		this.opsDataHandler = opDh;
		this.egDataHandler = egh;
		this.edgdetail = edgDetail;
		this.ef = entityFactory;
		// edgdetail is replaced by the first eligibility cargo of the handler's current detail, so
		// sTOA, which drives the tile and care passes, comes from there.
		aEligDetail = egDataHandler.getEligDetailUnAuthCurrEDM();
		edgdetail = aEligDetail.getEdEligibilityCargo()[0];
		sTOA = edgdetail.getTypeOfAssistanceCd();
	}

	/**
	 * This is the entry method to populate the level of need, tile and level
	 * of care entities of the individual.
	 */
	public IEntity popLevelofCareDetails(IEntity indv,
			long indvId)throws EDBCException {
		try {
			// A fresh list per call keeps entities from an earlier individual out; all three
			// passes add to this same list.
			levelOfCares = new RList();
			individual = indv;
			lIndvId = indvId;
			
			// Each pass appends, so need entities come first, then tile, then care entities.
			populateLevelofNeed();
			populateTile();
			populateLevelofCare();
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR,
					"OpsLevelDetails", "popLevelofCareDetails", e.toString(),
					e);
		}
		return individual;
	}

	/**
	 * This method will populate service level des for level of need.
	 * 
	 * @throws RulesException
	 */
	private void populateLevelofNeed() throws EDBCException, RulesException {
		int iLevelOfCareLength = 0;
		arrDcLevelOfCareCargo = 
				(DcLevelOfCareCargo[])OPSServicesUtil.detDcLevelOfCareInfoMonthlyHM(egDataHandler,opsDataHandler).get(new Long(lIndvId));
		
				
				if (arrDcLevelOfCareCargo != null) {
					iLevelOfCareLength = arrDcLevelOfCareCargo.length;
				}

				for (int i = 0; i < iLevelOfCareLength; i++) {
					// Both LN and HL records become entities typed "ln"; a record with a null
					// level code throws here, and popLevelofCareDetails wraps the exception.
					if (arrDcLevelOfCareCargo[i].getLevelCd().equalsIgnoreCase(
							"LN")
							|| arrDcLevelOfCareCargo[i].getLevelCd()
									.equalsIgnoreCase("HL")) {
						isValidServiceLvlRecord = false;
						populateServiceEntities(arrDcLevelOfCareCargo[i], "LN");
					}
		}
		
		// Set even when no LN or HL record exists, so the attribute is present with an empty list.
		individual.populate("levelOfCares",
				levelOfCares);

	}
		

	/**
	 * This method will populate servicelevel Des
	 * 
	 * @param dcLevelOfCareCargo
	 * @throws RulesException
	 */
	private void populateServiceEntities(
			DcLevelOfCareCargo dcLevelOfCareCargo,String aDataType) throws EDBCException, RulesException {
		// Null optional values are skipped rather than stored; level code, number and vendor are
		// lowercased and trimmed, so rules compare them in lower case.
		IEntity levelOfCare = ef.createEntity("levelofcare");

		levelOfCare.populate("indvid", ef.getRObject(dcLevelOfCareCargo
				.getIndvId()));

		levelOfCare.populate("levelofcareid", ef.getRObject(dcLevelOfCareCargo
				.getLevelSeqNum()));

		levelOfCare.populate("lvchistoryseq", ef.getRObject(dcLevelOfCareCargo
				.getHistorySeq()));

		if (dcLevelOfCareCargo.getLevelCd() != null)

			levelOfCare.populate("levelcd", ef
					.getRObject(dcLevelOfCareCargo.getLevelCd().toLowerCase()
							.trim()));

		if (dcLevelOfCareCargo.getLevelNum() != null)

			levelOfCare.populate("levelnum", ef.getRObject(dcLevelOfCareCargo
					.getLevelNum().toLowerCase().trim()));

		if (dcLevelOfCareCargo.getEffBeginDt() != null) {
			levelOfCare.populate("effbegindt", ef.getRObject(dcLevelOfCareCargo
					.getEffBeginDt()));
		}

		if (dcLevelOfCareCargo.getEffEndDt() != null) {
			levelOfCare.populate("effenddt", ef.getRObject(dcLevelOfCareCargo
					.getEffEndDt()));

		} else {
			// An open record gets a far-future end date, so rules can compare end dates without a
			// null check.
			levelOfCare
					.populate("effenddt", ef.getRObject(DateComparisons.getTimestamp("12/31/9999")));

		}

		if (dcLevelOfCareCargo.getVendorId() != null)

			levelOfCare.populate("VendorId", ef.getRObject(dcLevelOfCareCargo
					.getVendorId().toLowerCase().trim()));
		levelOfCare.populate("leveltype",ef.getRObject(aDataType.toLowerCase().trim()));
		if (aDataType.equalsIgnoreCase("TI") && dcLevelOfCareCargo.getLevelNum()!=null){
			// Only tile entities get TempLevelNum; a level number that is not a plain integer
			// throws NumberFormatException, which ends the whole run through the wrapping catch.
			int iTemp = Integer.valueOf(dcLevelOfCareCargo.getLevelNum());
			
			levelOfCare
			.populate("TempLevelNum", ef.getRObject(iTemp));
		}
		
		levelOfCare.populate("isValidServiceLvlRecord",
				isValidServiceLvlRecord);
		if (dcLevelOfCareCargo.getSasStatusCd()!= null){
			levelOfCare.populate("SasStatusCd",dcLevelOfCareCargo.getSasStatusCd());
		}
		if (dcLevelOfCareCargo.getDcStatusCd()!= null){
			levelOfCare.populate("DcStatusCd",dcLevelOfCareCargo.getDcStatusCd());
		}

		levelOfCares.addTo(levelOfCare);
	}

	/**
	 * This Method is to populate service level description for Tile
	 * 
	 * @throws RulesException
	 */
	private void populateTile() throws EDBCException, RulesException {
				arrDcLevelOfCareCargo = 
				(DcLevelOfCareCargo[])OPSServicesUtil.detDcLevelOfCareInfoMonthlyHM(egDataHandler,opsDataHandler).get(new Long(lIndvId));
						
				
				boolean bValidTiles = false;
		// For each of the four type-of-assistance codes, the specific tile code is tried first and
		// TI is read only when no record carries it; for example, TP63 with CT records never
		// yields TI entities.
		if (sTOA.equalsIgnoreCase("TP63")) {

			// "CT"
			bValidTiles = true;
			if (isValidTiles("CT", "TI")) {
				individual.populate("levelOfCares",
						levelOfCares);
			} else if (isValidTiles("TI", "TI")) {
				individual.populate("levelOfCares",
						levelOfCares);
			}
		}

		if (sTOA.equalsIgnoreCase("TP05")) {
			bValidTiles = true;
			// "CW"
			if (isValidTiles("CW", "TI")){
				individual.populate("levelOfCares",
						levelOfCares);
			}else if (isValidTiles("TI", "TI")){
				individual.populate("levelOfCares",
						levelOfCares);
			}
		}

		if (sTOA.equalsIgnoreCase("TP67")) {
			// "MD"
			bValidTiles = true;
			if (isValidTiles("MD", "TI")) {
				individual.populate("levelOfCares",
						levelOfCares);
			} else if (isValidTiles("TI", "TI")) {
				individual.populate("levelOfCares",
						levelOfCares);
			}
		}

		if (sTOA.equalsIgnoreCase("TP68")) {
			// "PT"
			bValidTiles = true;
			if (isValidTiles("PT", "TI")) {
				individual.populate("levelOfCares",
						levelOfCares);
			} else if (isValidTiles("TI", "TI")) {
				individual.populate("levelOfCares",
						levelOfCares);
			}
		}
		// Any other code reads both TI and SB; the two checks are independent, so both sets of
		// records can be added.
		if (!bValidTiles) {

			if (isValidTiles("TI", "TI")){
				individual.populate("levelOfCares",
						levelOfCares);
			}
			if (isValidTiles("SB", "TI")){
				individual.populate("levelOfCares",
						levelOfCares);
			}
		}
				}

	/**
	 * Validate the level records of the given level code and populate them
	 * as entities of the given type.
	 * 
	 * @param aLevelCd
	 * @param aTypeCd
	 * @throws RulesException
	 */
	private boolean isValidTiles(String aLevelCd, String aTypeCd)
			throws EDBCException, RulesException {
		boolean bValidateTile = false;
		DcLevelOfCareCargo[] validDcLevelofCareCargo = null;
		// Returns true whenever at least one record has the code, even if no record ends up
		// flagged valid.
		if (validtilecd(aLevelCd)) {
			bValidateTile = true;
			validDcLevelofCareCargo = validLevelRecord();

			// temparray[0] stays null when no begin date reaches the low default date; then no
			// record is marked valid and the loop below adds every collected record as not valid.
			if (validDcLevelofCareCargo[0] != null) {
				isValidServiceLvlRecord = true;

				populateServiceEntities(validDcLevelofCareCargo[0], aTypeCd);

			}
			
			if (aDcLevelOfCargo != null) {
				int iLength = aDcLevelOfCargo.length;

				for (int i = 0;i <iLength;i++) {
					// Skips the record already added as valid by matching individual, history
					// sequence, level sequence and transaction id, so it is not listed twice; with
					// three collected records, one valid, three entities result.
					if (validDcLevelofCareCargo[0] == null
							|| validDcLevelofCareCargo[0].getIndvId() != aDcLevelOfCargo[i]
									.getIndvId()
							|| validDcLevelofCareCargo[0].getHistorySeq() != aDcLevelOfCargo[i]
									.getHistorySeq()
							|| validDcLevelofCareCargo[0].getLevelSeqNum() != aDcLevelOfCargo[i]
									.getLevelSeqNum()
							|| !(validDcLevelofCareCargo[0].getUniqueTransId() == aDcLevelOfCargo[i]
									.getUniqueTransId())) {

						isValidServiceLvlRecord = false;
						populateServiceEntities(aDcLevelOfCargo[i], aTypeCd);

					}

				}

			}

		}
		return bValidateTile;
	}

	/**
	 * Collect the level records that match the given level code.
	 * 
	 * @param aTileCd
	 */
	private boolean validtilecd(String aTileCd) throws EDBCException {
		boolean bValidCd = false;
		// Cleared first so the collected records belong only to aTileCd; validLevelRecord reads
		// this list next.
		alLevelOfCare = new ArrayList();
		try {
			if (arrDcLevelOfCareCargo != null) {
				int iLevelOfCareLength = arrDcLevelOfCareCargo.length;
				for (int i = 0; i < iLevelOfCareLength; i++) {
					if (arrDcLevelOfCareCargo[i].getLevelCd()
							.equalsIgnoreCase(aTileCd)) {
						bValidCd = true;
						alLevelOfCare.add(arrDcLevelOfCareCargo[i]);
					}
				}
			}

		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR,
					"OpsLevelDetails", "validtilecd", e);
		}

		return bValidCd;
	}

	/**
	 * This method returns the collected level record with the latest begin date.
	 * 
	 * @throws RulesException
	 */
	private DcLevelOfCareCargo[] validLevelRecord() throws EDBCException,
			RulesException {
		DcLevelOfCareCargo[] temparray = new DcLevelOfCareCargo[1];

	aDcLevelOfCargo = null;
		// Starting threshold; a record qualifies only if its begin date is on or after it.
		Timestamp dcLvlDefaultDt = DateComparisons.getTimestamp("01/01/1900");

		if (alLevelOfCare != null) {
			aDcLevelOfCargo = (DcLevelOfCareCargo[]) alLevelOfCare
					.toArray(new DcLevelOfCareCargo[0]);

			int iDcLvlSize = aDcLevelOfCargo.length;

			for (int i = 0; i < iDcLvlSize; i++) {

				// Greater-or-equal means that on equal begin dates the later record in list order
				// wins; for r0 and r1 sharing the latest date, r1 is chosen.
				if (DateComparisons.dateGTEQDateInTimestamp(
						aDcLevelOfCargo[i].getEffBeginDt(), dcLvlDefaultDt)) {
					temparray[0] = aDcLevelOfCargo[i];
					dcLvlDefaultDt = aDcLevelOfCargo[i].getEffBeginDt();

				}
			}
		}
		return temparray;
	}

	private void populateLevelofCare() throws EDBCException, RulesException {
		boolean bValidLevelOfCare = false;
		arrDcLevelOfCareCargo = 
				(DcLevelOfCareCargo[])OPSServicesUtil.detDcLevelOfCareInfoMonthlyHM(egDataHandler,opsDataHandler).get(new Long(lIndvId));
				
		
		// TP64 reads only BL and TP62 only CL, with no LC fallback when those records are absent;
		// every other code reads LC, and all of these entities are typed "lc".
		if (sTOA.equalsIgnoreCase("TP64")) {// "BL"

			bValidLevelOfCare = true;
			if (isValidTiles("BL", "LC")) {
				individual.populate("levelOfCares",
						levelOfCares);
			}

		}

		if (sTOA.equalsIgnoreCase("TP62")) {// "CL"
			bValidLevelOfCare = true;
			if (isValidTiles("CL", "LC")) {
				individual.populate("levelOfCares",
						levelOfCares);
			}
		}
		if (!bValidLevelOfCare) {
			// "LC"
			if (isValidTiles("LC", "LC")) {
				individual.populate("levelOfCares",
						levelOfCares);
			}
		}
	}
}
