/*
 * Builds the weekly extract from the eligible cases found for an as-of timestamp. loadCache
 * fetches those cases through a collection select and places them in the static position-keyed
 * cache. processRecord turns each case cargo into two objects: a flat-file record and a send cargo
 * stamped with the job ID. write then inserts a batch of send cargos through a collection.
 * processRecord must set the job ID on the input cargo before the send cargo is built, because
 * that copy reads the ID from the cargo.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.common.cargo.custom.FacsesWeeklyExtractCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InFacsesSendCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.InFacsesSendCollection;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.in.batch.beanio.record.INSndWlyFACSESExtractRecord;
import gov.lanvotro.nextgen.in.batch.bo.INSndWlyFACSESExtractBO;
import gov.lanvotro.nextgen.in.batch.vo.INSndWlyFACSESExtractOutput;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named
public class INSndWlyFACSESExtractBOImpl implements INSndWlyFACSESExtractBO {
	private final static Logger LOGGER = LoggerFactory.getLogger(INSndWlyFACSESExtractBOImpl.class);

	public INSndWlyFACSESExtractBOImpl() {
		super();
	}

	@Override
	public void loadCache(Timestamp asOfDate) throws Exception {
		// The loaded cache replaces any earlier content, so each call rebuilds it from this fetch
		// alone.
		List<FacsesWeeklyExtractCustomCargo> facesCargoList = findEligibleCasesList(asOfDate);
		INSndWlyFACSESExtractCache.loadData(facesCargoList);
	}

	/**
	 * Runs the named select with the as-of timestamp as its only parameter and copies the returned
	 * array into a list in the same order; an empty array yields an empty list.
	 */
	public List<FacsesWeeklyExtractCustomCargo> findEligibleCasesList(Timestamp asOfDate) throws Exception {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Inside loadCache() method for fetching eligible faces cases and storing it in cache.");
		}
		DcCaseIndividualCollection dcIndv = new DcCaseIndividualCollection();
		Object[] params = null;
		String methodName = "";
		try {
			FacsesWeeklyExtractCustomCargo[] facesCargo = null;
			params = new Object[1];
			params[0] = asOfDate;
			methodName = "findFacsesEligibleCases";
			// The select returns an Object, so the cast assumes the named query yields case cargo
			// rows.
			facesCargo = (FacsesWeeklyExtractCustomCargo[]) dcIndv.select(methodName, params);
			List<FacsesWeeklyExtractCustomCargo> facesCargoList = new ArrayList<FacsesWeeklyExtractCustomCargo>();
			for (FacsesWeeklyExtractCustomCargo cargo : facesCargo) {
				facesCargoList.add(cargo);
			}
			return facesCargoList;
		} catch (Exception e) {
			// Any failure from the select, the cast or the copy is rethrown unchecked with the
			// same message, so callers need not catch checked exceptions.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method's job is to read the method argument and place the relevant results
	 * into an InFacsesSendCargo.
	 */
	protected InFacsesSendCargo fetchCargoObj(Object obj) {
		// A caller passing any other type gets a ClassCastException here.
		FacsesWeeklyExtractCustomCargo cargo = (FacsesWeeklyExtractCustomCargo) obj;
		InFacsesSendCargo sCargo = new InFacsesSendCargo();
		sCargo.setCaseNum(cargo.getCaseNum());
		// processRecord sets this value to the job ID just before calling, so the send cargo
		// carries the job that produced it.
		sCargo.setCreateUserId(cargo.getCreateUserId());
		sCargo.setCpIndvId(cargo.getCpIndvId());
		sCargo.setCpFirstName(cargo.getCpFirstName());
		sCargo.setCpLastName(cargo.getCpLastName());
		// The cargo's plain Cp address getters feed the CpP setters, while the CpM fields map one
		// to one.
		sCargo.setCpPAddrLine1(cargo.getCpAddrLine1());
		sCargo.setCpPAddrLine2(cargo.getCpAddrLine2());
		sCargo.setCpPAddrCity(cargo.getCpAddrCity());
		sCargo.setCpPAddrStateCd(cargo.getCpAddrStateCd());
		sCargo.setCpPAddrZip5(cargo.getCpAddrZip5());
		sCargo.setCpPAddrZip4(cargo.getCpAddrZip4());
		sCargo.setCpMAddrLine1(cargo.getCpMAddrLine1());
		sCargo.setCpMAddrLine2(cargo.getCpMAddrLine2());
		sCargo.setCpMAddrCity(cargo.getCpMAddrCity());
		sCargo.setCpMAddrStateCd(cargo.getCpMAddrStateCd());
		sCargo.setCpMAddrZip5(cargo.getCpMAddrZip5());
		sCargo.setCpMAddrZip4(cargo.getCpMAddrZip4());
		
		sCargo.setChildIndvId(cargo.getcIndvId());
		sCargo.setChildFirstName(cargo.getcFirstName());
		sCargo.setChildLastName(cargo.getcLastName());
		
		sCargo.setCCpRelationshipTypeCd(cargo.getcCpRelationshipTypeCd());
		sCargo.setCApRelationshipType(cargo.getcApRelationshipTypeCd());
		sCargo.setCPaternityEstablishedCd(cargo.getcPaternityEstablishedCd());
		sCargo.setApSeqNum(cargo.getApSeqNum());
		sCargo.setApFirstName(cargo.getApFirstName());
		sCargo.setApLastName(cargo.getApLastName());
		sCargo.setApAddrLine1(cargo.getApAddrLine1());
		sCargo.setApAddrLine2(cargo.getApAddrLine2());
		sCargo.setApAddrCity(cargo.getApAddrCity());
		sCargo.setApAddrStateCd(cargo.getApAddrStateCd());
		sCargo.setApAddrZip5(cargo.getApAddrZip5());
		sCargo.setApAddrZip4(cargo.getApAddrZip4());
		sCargo.setApSsn(cargo.getApSsn());
		
		// The date is rebuilt as a Timestamp from its millisecond value; a null date leaves the
		// field unset.
		if (cargo.getApDob() != null) {
			sCargo.setApDobDt(new Timestamp(cargo.getApDob().getTime()));
		}
		// Single-character codes are trimmed and cut to their first character, so " M " becomes
		// 'M', while null or all-blank input leaves the field unset.
		if (cargo.getApGenderCd() != null && cargo.getApGenderCd().trim().length() > 0) {
			sCargo.setApGenderCd(cargo.getApGenderCd().trim().charAt(0));
		}
		if (cargo.getCourtOrderedSw() != null && cargo.getCourtOrderedSw().trim().length() > 0) {
			sCargo.setCourtOrderedSw(cargo.getCourtOrderedSw().trim().charAt(0));
		}
		if (cargo.getCourtOrderDt() != null) { 
			sCargo.setCourtOrderDt(new Timestamp(cargo.getCourtOrderDt().getTime())); 
		}
		if (cargo.getNorthDakotaOrder() != null && cargo.getNorthDakotaOrder().trim().length() > 0) {
			sCargo.setNdOrderSw(cargo.getNorthDakotaOrder().trim().charAt(0));
		}
		sCargo.setOrderLocation(cargo.getOrderLocation());
		return sCargo;
	}

	/**
	 * Builds the flat-file record from the same cargo, but unlike fetchCargoObj it passes code
	 * strings through whole and untrimmed and sets no create user ID.
	 */
	private INSndWlyFACSESExtractRecord createRecordObj(FacsesWeeklyExtractCustomCargo cargo) {
		INSndWlyFACSESExtractRecord sCargo = new INSndWlyFACSESExtractRecord();
		sCargo.setCaseNum(cargo.getCaseNum());
		sCargo.setCpIndvId(cargo.getCpIndvId());
		sCargo.setCpFirstName(cargo.getCpFirstName());
		sCargo.setCpLastName(cargo.getCpLastName());
		sCargo.setCpAddrLine1(cargo.getCpAddrLine1());
		sCargo.setCpAddrLine2(cargo.getCpAddrLine2());
		sCargo.setCpAddrCity(cargo.getCpAddrCity());
		sCargo.setCpAddrStateCd(cargo.getCpAddrStateCd());
		sCargo.setCpAddrZip5(cargo.getCpAddrZip5());
		sCargo.setCpAddrZip4(cargo.getCpAddrZip4());
		
		sCargo.setCpMAddrLine1(cargo.getCpMAddrLine1());
		sCargo.setCpMAddrLine2(cargo.getCpMAddrLine2());
		sCargo.setCpMAddrCity(cargo.getCpMAddrCity());
		sCargo.setCpMAddrStateCd(cargo.getCpMAddrStateCd());
		sCargo.setCpMAddrZip5(cargo.getCpMAddrZip5());
		sCargo.setCpMAddrZip4(cargo.getCpMAddrZip4());
		
		sCargo.setcIndvId(cargo.getcIndvId());
		sCargo.setcFirstName(cargo.getcFirstName());
		sCargo.setcLastName(cargo.getcLastName());
		
		sCargo.setcCpRelationshipTypeCd(cargo.getcCpRelationshipTypeCd());
		sCargo.setcApRelationshipTypeCd(cargo.getcApRelationshipTypeCd());
		sCargo.setcPaternityEstablishedCd(cargo.getcPaternityEstablishedCd());
		sCargo.setApSeqNum(cargo.getApSeqNum());
		sCargo.setApFirstName(cargo.getApFirstName());
		sCargo.setApLastName(cargo.getApLastName());
		sCargo.setApAddrLine1(cargo.getApAddrLine1());
		sCargo.setApAddrLine2(cargo.getApAddrLine2());
		sCargo.setApAddrCity(cargo.getApAddrCity());
		sCargo.setApAddrStateCd(cargo.getApAddrStateCd());
		sCargo.setApAddrZip5(cargo.getApAddrZip5());
		sCargo.setApAddrZip4(cargo.getApAddrZip4());
		sCargo.setApSsn(cargo.getApSsn());

		if (cargo.getApDob() != null) {
			sCargo.setApDob(new Timestamp(cargo.getApDob().getTime()));
		}
		// Only null or empty strings are skipped, so a value such as "  " or "MX" is written as
		// is.
		if (cargo.getApGenderCd() != null && cargo.getApGenderCd().length() > 0) {
			sCargo.setApGenderCd(cargo.getApGenderCd());
		}
		if (cargo.getCourtOrderedSw() != null && cargo.getCourtOrderedSw().length() > 0) {
			sCargo.setCourtOrderedSw(cargo.getCourtOrderedSw());
		}
		
		if (cargo.getCourtOrderDt() != null) {
			// The court order date is handed over as the same object, unlike the date of birth,
			// which is rebuilt above.
			sCargo.setCourtOrderDt(cargo.getCourtOrderDt());
		}
		
		if (cargo.getNorthDakotaOrder() != null && cargo.getNorthDakotaOrder().length() > 0) {
			sCargo.setNorthDakotaOrder(cargo.getNorthDakotaOrder());
		}
		sCargo.setOrderLocation(cargo.getOrderLocation());

		return sCargo;
	}

	/**
	 * Returns both forms of one case: the record for the output file and the cargo for the
	 * database insert.
	 */
	@Override
	public INSndWlyFACSESExtractOutput processRecord(Object obj, String jobID) throws Exception {
		FacsesWeeklyExtractCustomCargo customCargo = (FacsesWeeklyExtractCustomCargo) obj;
		INSndWlyFACSESExtractRecord sCargo = createRecordObj(customCargo);
		// This changes the cargo passed in, which may be the one held in the cache, so later
		// readers of that entry see the job ID.
		customCargo.setCreateUserId(jobID);
		InFacsesSendCargo recordObj = fetchCargoObj(customCargo);
		INSndWlyFACSESExtractOutput outputObj = new INSndWlyFACSESExtractOutput();
		outputObj.setCargoObj(sCargo);
		outputObj.setRecordObj(recordObj);
		return outputObj;
	}

	@Override
	public void write(List<Object> cargoList) throws Exception {
		// Locking on this instance makes concurrent writers through the same bean insert one batch
		// at a time.
		synchronized (this) {
			// An empty batch is skipped, so no collection is created and no insert is attempted.
			if (!cargoList.isEmpty()) {
				InFacsesSendCollection inFacsesSendCollection = new InFacsesSendCollection();
				inFacsesSendCollection.insert(cargoList);
			}
		}
	}
}
