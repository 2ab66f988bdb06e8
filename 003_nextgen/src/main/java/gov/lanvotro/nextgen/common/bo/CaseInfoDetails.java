/*
 * Puts case and eligibility rows into request map entries. getCaseDetails takes name, status and
 * mode from the row whose two individual IDs match and lists the other members' names. getEDGS
 * splits eligibility rows into an active list and a second list, and records the case number. Both
 * methods write their keys without reading the map, so any earlier values under those keys are
 * replaced.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseInfoCargo;

import java.util.ArrayList;
import java.util.Map;

import javax.ejb.EJBException;

/**
 * Puts case and eligibility details from cargo objects into a request map.
 */

public class CaseInfoDetails {

	/**
	 * Constructor for CaseInfoDetails
	 */
	public CaseInfoDetails() {

	}

	public void getCaseDetails(Map request, VDcCaseInfoCargo vDcCaseInfoCargo[]) throws EJBException, Exception {

		String name = null;
		String status = null;
		String mode = null;
		ArrayList indvNames = new ArrayList();

		for (int i = 0; i < vDcCaseInfoCargo.length; i++) {
			// If more than one row matches, the last one supplies name, status and mode; with no
			// match all three stay null.
			if (vDcCaseInfoCargo[i].getT2IndvId() == vDcCaseInfoCargo[i].getT3IndvId()) {
				name = vDcCaseInfoCargo[i].getFirstName() + " " + vDcCaseInfoCargo[i].getLastName();
				status = vDcCaseInfoCargo[i].getCaseStatusCd();
				mode = vDcCaseInfoCargo[i].getCaseModeCd();
			} else {

				indvNames.add(vDcCaseInfoCargo[i].getFirstName() + " " + vDcCaseInfoCargo[i].getLastName());

			} // else
		} // for
		request.put("Name", name);
		request.put("Status", status);
		request.put("Mode", mode);
		request.put("IndvName", indvNames);
	}

	/**
	 * An empty array leaves both lists empty and CaseNum null, since CaseNum is taken from the
	 * last row.
	 */
	public void getEDGS(Map request, EdEligibilityCargo edEligibilityCargo[]) throws EJBException, Exception {
		ArrayList aList = new ArrayList();
		ArrayList spkList = new ArrayList();
		int count = 0;
		String currentEligInd = null;
		String edgReprocessSw = null;
		String caseNum = null;

		for (int i = 0; i < edEligibilityCargo.length; i++) {
			caseNum = String.valueOf(edEligibilityCargo[i].getCaseNum());
			currentEligInd = String.valueOf(edEligibilityCargo[i].getCurrentEligInd());
			edgReprocessSw = String.valueOf(edEligibilityCargo[i].getEdgReprocessSw());

			// Comparisons ignore case, and a null getter value becomes the text "null", which
			// matches none of the codes.
			if ((currentEligInd.equalsIgnoreCase("S") || currentEligInd.equalsIgnoreCase("P")
					|| currentEligInd.equalsIgnoreCase("K")) && edgReprocessSw.equalsIgnoreCase("Y")) {
				count++;
			}
		} // for
		if (count != 0) {
			// When any S, P or K row has reprocessing set to Y, SPKList holds only this
			// empty-string entry and no rows are added to it below.
			spkList.add("");
		}
		for (int i = 0; i < edEligibilityCargo.length; i++) {
			currentEligInd = String.valueOf(edEligibilityCargo[i].getCurrentEligInd());
			edgReprocessSw = String.valueOf(edEligibilityCargo[i].getEdgReprocessSw());
			if ((String.valueOf(edEligibilityCargo[i].getCurrentEligInd())).equalsIgnoreCase("A")) {
				aList.add(edEligibilityCargo[i]);
			} else if (count == 0 && (currentEligInd.equalsIgnoreCase("S") || currentEligInd.equalsIgnoreCase("P")
					|| currentEligInd.equalsIgnoreCase("K")) && edEligibilityCargo[i].getPaymentEndDt() == null) {
				spkList.add(edEligibilityCargo[i]);
			}
		} // for
		request.put("AList", aList);
		request.put("SPKList", spkList);
		request.put("CaseNum", caseNum);
	}
}
