/*
 * Assembles the correspondence for template DPHHS-HCSSNAP-001 by filling form data from several
 * DAO lookups in turn: the case number, a formatted case name from the individual record, the
 * residential (PA) and mailing (MA) addresses, and appointment date and time from manual data
 * values. Each lookup catches only NoDataFoundException, logs it, and leaves its field unset, so
 * one missing record does not stop the rest. The form data and metadata are then placed on the
 * ChimesCorrespondence that is returned.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.DynamicVariables;
import gov.lanvotro.nextgen.co.util.xsd.schema.FormData;
import gov.lanvotro.nextgen.co.util.xsd.schema.MetaData;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.DateFormatter;

import java.text.ParseException;
import java.util.HashMap;
import java.util.Map;

public class FCH001Assembler extends DCAssembler implements CoBaseAssembler {

	@Override
	public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondence) throws CoException {

		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		MetaData metaData = COFormsUtility.getMetaData(coCorrespondence);
		// Overwrites any template id that getMetaData set with this fixed form template.
		metaData.setTemplateId("DPHHS-HCSSNAP-001");
		chimesCorrespondence.setMetaData(metaData);
		FormData formData = new FormData();
		formData.setCaseNum(coCorrespondence.getCaseAppNumber());
		Object[] dcIndvCargoArr = null;
		try {
			dcIndvCargoArr = coDAOServices.getDcIndividual(coCorrespondence.getIndvId());
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException", e);
		}
		// Starts from an empty cargo so that the name is still formatted, instead of failing on
		// null, when no individual is found.
		DcIndvCargo dcIndvCargo = new DcIndvCargo();
		if ((null != dcIndvCargoArr) && (dcIndvCargoArr.length > 0)) {
			dcIndvCargo = (DcIndvCargo) dcIndvCargoArr[0];
		}
		formData.setCaseName(String.valueOf(COFormsUtility.getFormattedName(dcIndvCargo.getFirstName(), dcIndvCargo.getMidName(),
				dcIndvCargo.getLastName())));

		Object[] dcCaseAddressesCargoArr = null;
		try {
			// Long.parseLong throws NumberFormatException for a non-numeric case number. Only
			// NoDataFoundException is caught here, so that exception leaves the method.
			dcCaseAddressesCargoArr = coDAOServices.getPhysicalCaseAddresseeAddress(
					Long.parseLong(coCorrespondence.getCaseAppNumber()),
					"PA");
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException", e);
		}
		DcCaseAddressesCargo dcCaseAddressesCargo = new DcCaseAddressesCargo();
		if ((null != dcCaseAddressesCargoArr) && (dcCaseAddressesCargoArr.length > 0)) {
			dcCaseAddressesCargo = (DcCaseAddressesCargo) dcCaseAddressesCargoArr[0];
			// Copies the same twenty address fields into named keys. The mailing block below
			// repeats the same keys, so a change to one block should be made in both.
			Map<String, String> addressMap = new HashMap<String, String>();
			addressMap.put("addressFormat", dcCaseAddressesCargo.getAddrFormat());
			addressMap.put("addressLine", dcCaseAddressesCargo.getAddrLine());
			addressMap.put("addressLine1", dcCaseAddressesCargo.getAddrLine1());
			addressMap.put("addressLine2", dcCaseAddressesCargo.getAddrLine2());
			addressMap.put("addressCareOfLine", dcCaseAddressesCargo.getAddrCareOfLine());
			addressMap.put("addressStDirCd", dcCaseAddressesCargo.getAddrStDirCd());
			addressMap.put("addressStTypeCd", dcCaseAddressesCargo.getAddrStTypeCd());
			addressMap.put("addressPostDirCd", dcCaseAddressesCargo.getAddrPostDirCd());
			addressMap.put("addressDwellingTypeCd", dcCaseAddressesCargo.getAddrDwellingTypeCd());
			addressMap.put("addressStateCd", dcCaseAddressesCargo.getAddrStateCd());
			addressMap.put("addressStNum", dcCaseAddressesCargo.getAddrStNum());
			addressMap.put("addressStNumFrac", dcCaseAddressesCargo.getAddrStNumFrac());
			addressMap.put("addressAptNum", dcCaseAddressesCargo.getAddrAptNum());
			addressMap.put("addressCity", dcCaseAddressesCargo.getAddrCity());
			addressMap.put("addressZip4", dcCaseAddressesCargo.getAddrZip4());
			addressMap.put("addressZip5", dcCaseAddressesCargo.getAddrZip5());
			addressMap.put("addressCountryCd", dcCaseAddressesCargo.getAddrCountryCd());
			addressMap.put("addressMilitaryPoCd", dcCaseAddressesCargo.getAddrMilitaryPoCd());
			addressMap.put("addressStateMilitaryCd", dcCaseAddressesCargo.getAddrStateMilitaryCd());
			addressMap.put("addressStNm", dcCaseAddressesCargo.getAddrStNm());
			formData.setSelectedPersonResAdd(String.valueOf(COFormsUtility.getFormattedAddress(addressMap)));
		}
		// for Mailing Address
		dcCaseAddressesCargoArr = null;
		try {
			dcCaseAddressesCargoArr = coDAOServices.getPhysicalCaseAddresseeAddress(
					Long.parseLong(coCorrespondence.getCaseAppNumber()), "MA");
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException in DcCaseAddressesCargo", e);
		}

		// With no mailing address the mailing field stays unset, while the residential address
		// above is kept.
		if ((null != dcCaseAddressesCargoArr) && (dcCaseAddressesCargoArr.length > 0)) {
			dcCaseAddressesCargo = (DcCaseAddressesCargo) dcCaseAddressesCargoArr[0];
			Map<String, String> addressMap = new HashMap<String, String>();
			addressMap.put("addressFormat", dcCaseAddressesCargo.getAddrFormat());
			addressMap.put("addressLine", dcCaseAddressesCargo.getAddrLine());
			addressMap.put("addressLine1", dcCaseAddressesCargo.getAddrLine1());
			addressMap.put("addressLine2", dcCaseAddressesCargo.getAddrLine2());
			addressMap.put("addressCareOfLine", dcCaseAddressesCargo.getAddrCareOfLine());
			addressMap.put("addressStDirCd", dcCaseAddressesCargo.getAddrStDirCd());
			addressMap.put("addressStTypeCd", dcCaseAddressesCargo.getAddrStTypeCd());
			addressMap.put("addressPostDirCd", dcCaseAddressesCargo.getAddrPostDirCd());
			addressMap.put("addressDwellingTypeCd", dcCaseAddressesCargo.getAddrDwellingTypeCd());
			addressMap.put("addressStateCd", dcCaseAddressesCargo.getAddrStateCd());
			addressMap.put("addressStNum", dcCaseAddressesCargo.getAddrStNum());
			addressMap.put("addressStNumFrac", dcCaseAddressesCargo.getAddrStNumFrac());
			addressMap.put("addressAptNum", dcCaseAddressesCargo.getAddrAptNum());
			addressMap.put("addressCity", dcCaseAddressesCargo.getAddrCity());
			addressMap.put("addressZip4", dcCaseAddressesCargo.getAddrZip4());
			addressMap.put("addressZip5", dcCaseAddressesCargo.getAddrZip5());
			addressMap.put("addressCountryCd", dcCaseAddressesCargo.getAddrCountryCd());
			addressMap.put("addressMilitaryPoCd", dcCaseAddressesCargo.getAddrMilitaryPoCd());
			addressMap.put("addressStateMilitaryCd", dcCaseAddressesCargo.getAddrStateMilitaryCd());
			addressMap.put("addressStNm", dcCaseAddressesCargo.getAddrStNm());
			formData.setSelectedPersonMailingAdd(String.valueOf(COFormsUtility.getFormattedAddress(addressMap)));

		}
		// end for Mailing Address
		Object[] vCoManualDataValuesCargoArr = null;
		try {
			vCoManualDataValuesCargoArr = coDAOServices.getVCoManualDataValues(coCorrespondence.getCoReqSeq());
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException", e);
		}
		VCoManualDataValuesCargo vCoManualDataValuesCargo = null;
		DynamicVariables dynamicVariables = null;
		// Dynamic variables are created only when manual values exist. Otherwise the variable
		// stays null.
		if ((null != vCoManualDataValuesCargoArr) && (vCoManualDataValuesCargoArr.length > 0)) {
			dynamicVariables = new DynamicVariables();
			vCoManualDataValuesCargo = new VCoManualDataValuesCargo();

			// Every row is checked against both names with exact, case-sensitive matching. If a
			// name repeats, the later row overwrites the earlier value.
			for (int index = 0; index < vCoManualDataValuesCargoArr.length; index++) {
				vCoManualDataValuesCargo = (VCoManualDataValuesCargo) vCoManualDataValuesCargoArr[index];
				if ("AppointmentDate".equals(vCoManualDataValuesCargo.getFieldName())) {
					try {
						// The stored text is parsed and reformatted. A ParseException is logged
						// and leaves the appointment date unset while the loop goes on.
						dynamicVariables.setAppointmentDate(DateFormatter
								.dateToString(DateFormatter.getDateFromString(vCoManualDataValuesCargo.getFieldContent())));
					} catch (ParseException e) {
						CoDebugger.debugException("NoDataFoundException in vCoManualDataValuesCargo.getFieldContent", e);
					}
				}
				if ("appointmentTime".equals(vCoManualDataValuesCargo.getFieldName())) {
					dynamicVariables.setAppointmentTime(DateFormatter.getFormattedTime(vCoManualDataValuesCargo.getFieldContent()));
				}
			}
			formData.setDynamicVariables(dynamicVariables);
		}

		// Runs in every case, so the form data gets null dynamic variables when no manual values
		// were found.
		formData.setDynamicVariables(dynamicVariables);
		chimesCorrespondence.setFormData(formData);
		return chimesCorrespondence;
	}

}
