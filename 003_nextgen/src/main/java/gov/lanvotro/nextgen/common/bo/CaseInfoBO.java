package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseInfoCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseInfoCollection;
import gov.lanvotro.nextgen.framework.business.bo.ICaseInfoBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.CaseInfo;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 'CaseInfoBO.java' Class represents methods to GET Case Details, This class
 * implements ICaseInfoBO
 * 
 */

public class CaseInfoBO implements ICaseInfoBO {

	/**
	 * The instance is created when the class loads. getInstance builds a new one only if this
	 * public field has been set to null.
	 */
	public static ICaseInfoBO caseInfoBO = new CaseInfoBO();

	private static final String findByCaseNum = "findByCaseNumForIndiv";
	private static final String findByCaseNumForStatusAndAuth = "findByCaseNumForStatusAndAuth";

	private static final String active = "A";
	private static final String pending = "P";
	private static final String status = "S";
	private static final String unknown = "K";
	private static final String yes = "Y";

	/**
	 * Empty Private constructor
	 */
	private CaseInfoBO() {
	}

	/**
	 * Get the Instance of the ICaseInfoBO
	 * 
	 * @return ICaseInfoBO
	 */
	public static synchronized ICaseInfoBO getInstance() {
		if (caseInfoBO == null) {
			caseInfoBO = new CaseInfoBO();
		}
		return caseInfoBO;
	}

	/**
	 * This method retrieves the Case, Individual information of the family
	 * members
	 * 
	 * @param caseNumber/
	 *            Case Number
	 * @return List / ArrayList will contain the VDcCaseInfoCargo[] objects
	 */
	public List getCaseInfoDetails(String caseNumber) {

		ArrayList arrList = new ArrayList();
		VDcCaseInfoCargo vDcCaseInfoCargo = new VDcCaseInfoCargo();
		VDcCaseInfoCargo vDcCaseInfoResult[] = null;
		VDcCaseInfoCollection vDcCaseInfoCollection = new VDcCaseInfoCollection();

		try {

			// A null or non-numeric caseNumber is logged and gives an empty list. On success the
			// list holds exactly one element, the array returned by select.
			long caseNum = Long.parseLong(caseNumber);
			try {
				Object objParams[] = new Object[1];
				objParams[0] = new Long(caseNum);

				vDcCaseInfoCollection.setCargo(vDcCaseInfoCargo);
				vDcCaseInfoResult = (VDcCaseInfoCargo[]) vDcCaseInfoCollection.select(findByCaseNum,
						objParams);
				arrList.add(vDcCaseInfoResult);
			} catch (Exception e) {
				Debug.println(
						"Exception in SEHomePageControllerSessionEJBBean-VDcCaseInfoCargo-ResultSet" + e.toString());

			}
		} catch (Exception e) {
			Debug.println("Exception in SEHomePageControllerSessionEJBBean-VDcCaseInfoCargo-ResultSet" + e.toString());
		}
		return arrList;
	}

	/**
	 * This method retrieves the EDGES information of family members
	 * 
	 * @param caseNumber/
	 *            Case Number
	 * @return List/ ArrayList will contain the EdEligibilityCargo[] type of
	 *         objects
	 */
	public List getCaseInfoEdges(String caseNumber) {
		ArrayList arrList = new ArrayList();
		EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
		EdEligibilityCargo edEligibilityResult[] = null;
		EdEligibilityCollection edEligibilityCollection = new EdEligibilityCollection();

		try {
			// A null or non-numeric caseNumber is logged and gives an empty list. Otherwise the
			// list holds the single EdEligibilityCargo array from select.
			long caseNum = Long.parseLong(caseNumber);

			try {
				Object objParams[] = new Object[1];
				objParams[0] = new Long(caseNum);

				
				edEligibilityCollection.setCargo(edEligibilityCargo);
				edEligibilityResult = (EdEligibilityCargo[]) edEligibilityCollection
						.select(findByCaseNumForStatusAndAuth, objParams);
				arrList.add(edEligibilityResult);
			} catch (Exception e) {
				Debug.println(
						"Exception in SEHomePageControllerSessionEJBBean-EdEligibilityCargo-ResultSet" + e.toString());
			}
		} catch (Exception e) {
			Debug.println("Exception in SEHomePageControllerSessionEJBBean-EdEligibilityCargo-ResultSet" + e.toString());
		}

		return arrList;
	}

	/**
	 * This method copies the case name, status, mode and the other
	 * individuals' names from the cargo objects into the CaseInfo
	 * 
	 * @param caseInfo
	 *            CaseInfo to fill
	 * @param cargos
	 *            VDcCaseInfoCargo[] objects
	 * @return empty Map
	 * @exception Exception
	 */
	public Map getCaseDetails(CaseInfo caseInfo, AbstractCargo[] cargos) throws Exception {

		// This throws ClassCastException unless the array's runtime type is VDcCaseInfoCargo[].
		VDcCaseInfoCargo[] vDcCaseInfoCargo = (VDcCaseInfoCargo[]) cargos;
		Map returnObject = new HashMap();
		String name = null;
		String status = null;
		String mode = null;
		ArrayList indvNames = new ArrayList();

		StringBuffer f_Name = new StringBuffer();
		StringBuffer l_Name = new StringBuffer();
		char[] tempFirst = new char[10];
		char[] tempLast = new char[10];

		for (int i = 0; i < vDcCaseInfoCargo.length; i++) {
			// A row whose T2 and T3 ids are equal supplies the case name, status and mode, and the
			// last such row wins. If no row matches, all three are set to null.
			if (vDcCaseInfoCargo[i].getT2IndvId() == vDcCaseInfoCargo[i].getT3IndvId()) {
				name = vDcCaseInfoCargo[i].getFirstName() + " " + vDcCaseInfoCargo[i].getLastName();
				status = vDcCaseInfoCargo[i].getCaseStatusCd();
				mode = vDcCaseInfoCargo[i].getCaseModeCd();
				} else {

				f_Name.setLength(0);
				f_Name.append(vDcCaseInfoCargo[i].getFirstName());

				int lenFirstName = f_Name.length();
				if (lenFirstName > 10) {
					lenFirstName = 10;
				}
				// Names are cut to 10 characters and NUL-padded, so each part is always 10 chars
				// long. For example, "Ann" becomes "Ann" followed by seven '\0' characters. The
				// buffer is cleared first so a shorter name does not keep characters from the
				// previous one.
				Arrays.fill(tempFirst, '\0');
				f_Name.getChars(0, lenFirstName, tempFirst, 0);

				String firts = new String(tempFirst);

				l_Name.setLength(0);
				l_Name.append(vDcCaseInfoCargo[i].getLastName());

				int lenLastName = l_Name.length();
				if (lenLastName > 10) {
					lenLastName = 10;
				}
				Arrays.fill(tempLast, '\0');
				l_Name.getChars(0, lenLastName, tempLast, 0);

				String last = new String(tempLast);

				// Each entry has the form "first,last,gender,dob,indvId", so a comma inside a
				// value shifts the fields.
				indvNames.add(firts + "," + last + "," + vDcCaseInfoCargo[i].getGenderCd() + "" + ","
						+ vDcCaseInfoCargo[i].getDobDt() + "," + vDcCaseInfoCargo[i].getT2IndvId() + "");
			} // else
		} // for
		caseInfo.setCaseName(name);
		caseInfo.setCaseStatus(status);
		caseInfo.setIndvNames(indvNames);
		caseInfo.setCaseMode(mode);
		return returnObject;
	}

	/**
	 * This method sorts the eligibility cargo objects into the active list
	 * and the other list of the CaseInfo and sets its case number
	 * 
	 * @param caseInfo
	 *            CaseInfo to fill
	 * @param cargos
	 *            EdEligibilityCargo[] objects
	 * @return empty Map
	 * @exception Exception
	 */
	public Map getEDGS(CaseInfo caseInfo, AbstractCargo[] cargos) throws Exception {

		EdEligibilityCargo edEligibilityCargo[] = (EdEligibilityCargo[]) cargos;

		Map returnObject = new HashMap();
		ArrayList aList = new ArrayList();
		ArrayList spkList = new ArrayList();
		int count = 0;
		String currentEligInd = null;
		String edgReprocessSw = null;
		String caseNum = null;

		// The indicators are pending, status and unknown. contains is case-sensitive, while the
		// reprocess switch and the active check ignore case.
		ArrayList indicators = new ArrayList(4);
		indicators.add(pending);
		indicators.add(status);
		indicators.add(unknown);

		for (int i = 0; i < edEligibilityCargo.length; i++) {
			caseNum = String.valueOf(edEligibilityCargo[i].getCaseNum());
			currentEligInd = String.valueOf(edEligibilityCargo[i].getCurrentEligInd());
			edgReprocessSw = String.valueOf(edEligibilityCargo[i].getEdgReprocessSw());

			if (indicators.contains(currentEligInd) && yes.equalsIgnoreCase(edgReprocessSw)) {
				count++;
			}
		} // for
		// If any P/S/K row has reprocess Y, the other list holds only an empty string and no cargo
		// rows. Active rows are still collected.
		if (count != 0) {
			spkList.add("");
		}
		for (int i = 0; i < edEligibilityCargo.length; i++) {
			currentEligInd = String.valueOf(edEligibilityCargo[i].getCurrentEligInd());
			edgReprocessSw = String.valueOf(edEligibilityCargo[i].getEdgReprocessSw());
			if (active.equalsIgnoreCase(currentEligInd)) {
				aList.add(edEligibilityCargo[i]);
			} else if (count == 0 && indicators.contains(currentEligInd)
					&& edEligibilityCargo[i].getPaymentEndDt() == null) {
				spkList.add(edEligibilityCargo[i]);
			}
		} // for

		indicators.clear();
		indicators = null;
		caseInfo.setActiveList(aList);
		caseInfo.setOtherList(spkList);
		// The case number comes from the last row. For an empty array it stays null and both lists
		// are empty.
		caseInfo.setCaseNum(caseNum);
		return returnObject;
	}
}
