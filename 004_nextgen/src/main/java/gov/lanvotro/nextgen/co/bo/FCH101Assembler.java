/*
 * Assembles the payload for template DPHHS-HCS-101 for one individual on a case. It sets metadata
 * from COFormsUtility, then fills form data with the case number, the individual's id and
 * formatted name, and two formatted case addresses. The residence and mailing addresses come from
 * the same DAO call with different type codes. Each is turned into a key-value map that
 * COFormsUtility.getFormattedAddress renders as one string. Each lookup catches its own
 * NoDataFoundException, so a missing individual or address leaves only that part blank.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.FormData;
import gov.lanvotro.nextgen.co.util.xsd.schema.MetaData;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

import java.util.HashMap;
import java.util.Map;

/**
 * FCH101Assembler is used to assemble data for document type FCH101. It
 * provides the method getChimesCorrespondence which is overridden from the
 * CoBaseAssembler interface to generate the ChimesCorrespondence xml.
 */
public class FCH101Assembler extends DCAssembler implements CoBaseAssembler {

	/**
	 * @see gov.lanvotro.nextgen.co.bo.CoBaseAssembler#getChimesCorrespondence(gov.
	 *      state.nextgen.common.cargo.custom.COCorrespondence)
	 */
	@Override
	public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondance) throws CoException {

		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		CoDAOServices dao = new CoDAOServices();
		MetaData metaData = new MetaData();
		// Metadata comes from the static getMetaData, and only its template id is replaced.
		metaData = COFormsUtility.getMetaData(coCorrespondance);
		metaData.setTemplateId("DPHHS-HCS-101");// to set template id

		// Metadata is attached right away, while form data is attached only at the end, after both
		// address lookups.
		chimesCorrespondence.setMetaData(metaData);
		FormData formData = new FormData();
		formData.setCaseNum(coCorrespondance.getCaseAppNumber());

		/**********************************************************************************
		 * Section A: Selected person details
		 **********************************************************************************/
		Object[] dcIndv = null;
		try {
			// Only the first record is read. When the lookup finds nothing, dcIndv stays null and
			// an empty DcIndvCargo supplies the id and name parts.
			dcIndv = dao.getDcIndividual(coCorrespondance.getIndvId());
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("Error while fetching CaseWorker office details", e);
		}
		DcIndvCargo indv = new DcIndvCargo();
		// If DC_Indv - view is available
		if (dcIndv != null && dcIndv.length > 0) {
			indv = (DcIndvCargo) dcIndv[0];
		}
		formData.setSelectedPersonPersonId(String.valueOf(indv.getIndvId()));
		formData
				.setSelectedPersonName(
						String.valueOf(
								COFormsUtility.getFormattedName(indv.getFirstName(), indv.getMidName(), indv.getLastName())));

		/** selected Person's residence Address **/
		/** selected Person's mailing Address **/
		Object[] caseAddresseeCargoArr;
		DcCaseAddressesCargo caseAddresseeCargo;
		try {
			// Type code "PA" feeds the residence address. Only the first returned record is
			// formatted, and with no records the residence field is not set at all.
			caseAddresseeCargoArr = dao.getPhysicalCaseAddresseeAddress(
					Long.parseLong(coCorrespondance.getCaseAppNumber()), "PA");

			// The cargo starts empty, but it is only read inside the branch where a fetched record
			// has replaced it.
			caseAddresseeCargo = new DcCaseAddressesCargo();
			if (caseAddresseeCargoArr != null && caseAddresseeCargoArr.length > 0) {
				caseAddresseeCargo = (DcCaseAddressesCargo) caseAddresseeCargoArr[0];
				

				// The map holds twenty address parts under the key names written here, and these
				// keys are what getFormattedAddress is handed. Renaming one changes which value
				// the formatter receives. Null parts are stored as null values, which HashMap
				// allows.
				Map<String, String> addressMap = new HashMap<String,String>();
				addressMap.put("addressFormat", caseAddresseeCargo.getAddrFormat());
				addressMap.put("addressLine", caseAddresseeCargo.getAddrLine());
				addressMap.put("addressLine1", caseAddresseeCargo.getAddrLine1());
				addressMap.put("addressLine2", caseAddresseeCargo.getAddrLine2());
				addressMap.put("addressCareOfLine", caseAddresseeCargo.getAddrCareOfLine());
				addressMap.put("addressStDirCd",caseAddresseeCargo.getAddrStDirCd());
				addressMap.put("addressStTypeCd",caseAddresseeCargo.getAddrStTypeCd());
				addressMap.put("addressPostDirCd",caseAddresseeCargo.getAddrPostDirCd());
				addressMap.put("addressDwellingTypeCd",caseAddresseeCargo.getAddrDwellingTypeCd());
				addressMap.put("addressStateCd",caseAddresseeCargo.getAddrStateCd());
				addressMap.put("addressStNm",caseAddresseeCargo.getAddrStNm());
				addressMap.put("addressStNum",caseAddresseeCargo.getAddrStNum());
				addressMap.put("addressStNumFrac",caseAddresseeCargo.getAddrStNumFrac());
				addressMap.put("addressAptNum",caseAddresseeCargo.getAddrAptNum());
				addressMap.put("addressCity",caseAddresseeCargo.getAddrCity());
				addressMap.put("addressZip4",caseAddresseeCargo.getAddrZip4());
				addressMap.put("addressZip5",caseAddresseeCargo.getAddrZip5());
				addressMap.put("addressCountryCd", caseAddresseeCargo.getAddrCountryCd());
				addressMap.put("addressMilitaryPoCd", caseAddresseeCargo.getAddrMilitaryPoCd());
				addressMap.put("addressStateMilitaryCd", caseAddresseeCargo.getAddrStateMilitaryCd());
				formData.setSelectedPersonResAdd(String.valueOf(COFormsUtility.getFormattedAddress(addressMap)));
			}
		} catch (NoDataFoundException e) {
			// This catch only logs, and the mailing lookup below still runs.
			CoDebugger.debugException("Error while fetching Physical case address details : Correspondance ", e);
		}

		try {
			// Type code "MA" feeds the mailing address through the same steps. caseAddresseeCargo
			// is reassigned and a new map built only when a record exists, so the residence record
			// never reaches the mailing field.
			caseAddresseeCargoArr = dao.getPhysicalCaseAddresseeAddress(
					Long.parseLong(coCorrespondance.getCaseAppNumber()), "MA");
			
			if (caseAddresseeCargoArr != null && caseAddresseeCargoArr.length > 0) {
				caseAddresseeCargo = (DcCaseAddressesCargo) caseAddresseeCargoArr[0];
				Map<String, String> addressMap = new HashMap<String, String>();
				addressMap.put("addressFormat", caseAddresseeCargo.getAddrFormat());
				addressMap.put("addressLine", caseAddresseeCargo.getAddrLine());
				addressMap.put("addressLine1", caseAddresseeCargo.getAddrLine1());
				addressMap.put("addressLine2", caseAddresseeCargo.getAddrLine2());
				addressMap.put("addressCareOfLine", caseAddresseeCargo.getAddrCareOfLine());
				addressMap.put("addressStDirCd", caseAddresseeCargo.getAddrStDirCd());
				addressMap.put("addressStTypeCd", caseAddresseeCargo.getAddrStTypeCd());
				addressMap.put("addressPostDirCd", caseAddresseeCargo.getAddrPostDirCd());
				addressMap.put("addressDwellingTypeCd", caseAddresseeCargo.getAddrDwellingTypeCd());
				addressMap.put("addressStateCd", caseAddresseeCargo.getAddrStateCd());
				addressMap.put("addressStNm", caseAddresseeCargo.getAddrStNm());
				addressMap.put("addressStNum", caseAddresseeCargo.getAddrStNum());
				addressMap.put("addressStNumFrac", caseAddresseeCargo.getAddrStNumFrac());
				addressMap.put("addressAptNum", caseAddresseeCargo.getAddrAptNum());
				addressMap.put("addressCity", caseAddresseeCargo.getAddrCity());
				addressMap.put("addressZip4", caseAddresseeCargo.getAddrZip4());
				addressMap.put("addressZip5", caseAddresseeCargo.getAddrZip5());
				addressMap.put("addressCountryCd", caseAddresseeCargo.getAddrCountryCd());
				addressMap.put("addressMilitaryPoCd", caseAddresseeCargo.getAddrMilitaryPoCd());
				addressMap.put("addressStateMilitaryCd", caseAddresseeCargo.getAddrStateMilitaryCd());
				formData.setSelectedPersonMailingAdd(String.valueOf(COFormsUtility.getFormattedAddress(addressMap)));
			}
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("Error while fetching Physical case address : Mailing", e);
		}

		/** setting formData details to chimesCorrespondence **/
		chimesCorrespondence.setFormData(formData);

		return chimesCorrespondence;
	}

}
