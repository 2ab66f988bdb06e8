/*
 * Records free-text notes against a case and amends existing ones, taking every input from a
 * loosely typed map. The acting user comes from the request scope's user info when a
 * "requestScope" map is present; otherwise insertCaseNotes falls back to a "USER_ID" entry. Both
 * methods write through the note collection classes and wrap any failure in a generic runtime
 * exception that carries the user. Missing inputs are logged and the call returns without writing
 * anything.
 */
package gov.lanvotro.nextgen.common.bo;

import com.priritra.common.objects.domain.TextDocument;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseNotesAmendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseNotesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseNotesAmendCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseNotesCollection;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.Map;

public class DcCaseNoteManager extends AbstractSessionBaseEjb3 {

	/**
	 * Builds one note cargo from "caseNotesText" and the Long "CASE_NUMBER", stamps it with the
	 * current time and inserts it. An empty or null map only logs.
	 */
	public void insertCaseNotes(Map aMap) throws Exception {
		String user = null;
		Map request = null;

		if (aMap != null && !(aMap.isEmpty())) {

			try {
				request = (Map) aMap.get("requestScope");
				if (request != null) {
					user = getUserInfo(request).getUserId();
				} else {
					user = (String) aMap.get("USER_ID");
				}

				String caseNoteText = (String) aMap
						.get("caseNotesText");
				Long caseNumber = (Long) aMap.get("CASE_NUMBER");

				// If the user, text or case number is null, the method logs and returns normally,
				// so callers get no signal that nothing was stored.
				if (user != null && caseNoteText != null && caseNumber != null) {
					Timestamp currDateVal = new Timestamp(System
							.currentTimeMillis());

					DcCaseNotesCargo insertCaseNotesCargo = new DcCaseNotesCargo();
					DcCaseNotesCollection insertColl = new DcCaseNotesCollection();

					insertCaseNotesCargo.setDescriptionCd("SG");
					insertCaseNotesCargo.setNotesTxt(new TextDocument(
							caseNoteText));
					insertCaseNotesCargo.setCaseNum(caseNumber);
					insertCaseNotesCargo.setUser(user);
					insertCaseNotesCargo.setCreateDt(currDateVal);
					insertColl.setCargo(insertCaseNotesCargo);
					insertColl.insert();
				} else {
					Debug.println("No Request Parameter found in insertCaseNote.");
				}
			} catch (Exception se) {
				Debug.println("Exception in Dc Case notes - processCaseNotes",
						se);
				// The user is passed even when it is still null, because the failure may happen
				// before the user is resolved.
				throw createGenericRunTimeException(se,
						"US", user);
			}
		} else {
			Debug.println("No input Map for insertCaseNote.");
		}

	}

	/**
	 * Replaces the text of an existing note and then writes an amendment row holding the same
	 * text, the sequence number, the case, the amending user and the time. Unlike insert, this
	 * method always reads the user from "requestScope".
	 */
	public void updateCaseNotes(Map aMap) throws Exception {
		Map request = null;
		String user = null;
		DcCaseNotesCollection caseNotesColl = new DcCaseNotesCollection();
		DcCaseNotesAmendCargo dcAmendCargo = new DcCaseNotesAmendCargo();
		DcCaseNotesAmendCollection dcAmendColl = new DcCaseNotesAmendCollection();
		DcCaseNotesCargo caseNotesCargo = new DcCaseNotesCargo();
		if (aMap != null && !(aMap.isEmpty())) {

			try {
				request = (Map) aMap.get("requestScope");
				user = getUserInfo(request).getUserId();
				String caseSeqNum = (String) aMap
						.get("Case_Seq_Num");
				String caseNoteText = (String) aMap
						.get("caseNotesText");
				Long caseNumber = (Long) aMap.get("CASE_NUMBER");
				Timestamp currDateVal = new Timestamp(System
						.currentTimeMillis());

				if (user != null && caseSeqNum != null && caseNoteText != null
						&& caseNumber != null) {

					// The finder takes both keys as strings, so the Long case number is converted
					// with String.valueOf; only the first matching row is used.
					Object[] methodArgs = { caseSeqNum,
							String.valueOf(caseNumber) };
					if (methodArgs != null) {
						caseNotesCargo = (((DcCaseNotesCargo[]) caseNotesColl
								.select("findByCaseNotesSuppliedParams",
										methodArgs)))[0];
					}
					// An empty string leaves the note unchanged and also skips the amendment row.
					if (caseNotesCargo != null
							&& !"".equals(caseNoteText)) {
						caseNotesCargo.setNotesTxt(new TextDocument(
								caseNoteText));
						caseNotesColl.setCargo(caseNotesCargo);
						caseNotesColl.update(caseNotesColl);
						// The amendment reuses the text object just set on the note, so both rows
						// carry identical text.
						dcAmendCargo.setNotesTxt(caseNotesCargo.getNotesTxt());
						dcAmendCargo.setCaseNotesSeqNum(Long
								.parseLong(caseSeqNum));
						dcAmendCargo.setCaseNum(caseNumber);
						dcAmendCargo.setAmendUserId(user);
						dcAmendCargo.setAmendDt(currDateVal);
						dcAmendColl.setCargo(dcAmendCargo);
						dcAmendColl.update(dcAmendColl);
					}
				} else {
					Debug.println("No Request Parameter found in updateCaseNote.");
				}
			} catch (Exception se) {
				Debug.println("Exception in Dc Case notes - processCaseNotes",
						se);
				throw createGenericRunTimeException(se,
						"US", user);
			}
		} else {
			Debug.println("No input Map for updateCaseNote.");
		}

	}

}
