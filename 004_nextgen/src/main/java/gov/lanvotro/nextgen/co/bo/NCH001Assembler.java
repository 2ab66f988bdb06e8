/*
 * Builds the eligibility notice correspondence for one request, with its metadata and one section
 * per program. Eligibility records for the case and request sequence are grouped by program code
 * in the order first seen. Their trace ids, joined, fetch the reason codes that every program
 * builder shares. For each of four program codes a Y/N display flag is set, and the program's
 * section is filled only when records exist for it. A request with no records gives a notice whose
 * metadata carries a blank-notice message.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.NOECcap;
import gov.lanvotro.nextgen.co.util.NOELIHEAP;
import gov.lanvotro.nextgen.co.util.NOESnap;
import gov.lanvotro.nextgen.co.util.NOETanf;
import gov.lanvotro.nextgen.co.util.NOEUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeOfEligibility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeOfEligibilityEmergencyLIHEAP;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeOfEligibilityLIHEAP;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeOfEligibilityLIHEAPShare;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds the notice of eligibility (NCH001) of a request: the eligibility results its
 * CO_NOD_REQUEST_DETAIL rows name, one section per program from that program's builder (SNAP,
 * TANF, CCAP, LIHEAP). The project holds no builder of the Medicaid (HCC) section, so its display
 * switch stays unset when the request names Medicaid results.
 */
public class NCH001Assembler extends DCAssembler implements CoBaseAssembler {

	@Override
	public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondence) throws CoException {
		// The metadata must exist before the end of the method, because the blank-notice message
		// is written into it last.
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence, "T-NCH001");
		chimesCorrespondence.setMetaData(metaData);
		NoticeData noticeData = new NoticeData();
		NoticeOfEligibility noticeOfEligibility = new NoticeOfEligibility();
		noticeData.setNoticeOfEligibility(noticeOfEligibility);
		chimesCorrespondence.setNoticeData(noticeData);

		EdEligibilityCargo[] results = coDAOServices.getEdRecordsForComparision(
				coCorrespondence.getCaseAppNumber(), String.valueOf(coCorrespondence.getCoReqSeq()));
		// Insertion order follows the results, so programs FS, TF, FS give {FS:[r0,r2], TF:[r1]},
		// and the debug line lists FS before TF.
		Map<String, ArrayList<EdEligibilityCargo>> byProgram = new LinkedHashMap<String, ArrayList<EdEligibilityCargo>>();
		StringBuilder edgTraceIds = new StringBuilder();
		// A null result array leaves the map empty, which sets every table flag to N and marks the
		// notice blank.
		for (int i = 0; results != null && i < results.length; i++) {
			byProgram.computeIfAbsent(results[i].getProgramCd(), p -> new ArrayList<EdEligibilityCargo>()).add(results[i]);
			// The comma goes only before the second and later ids, so ids A and B give "A,B";
			// repeated ids are kept.
			edgTraceIds.append(edgTraceIds.length() > 0 ? "," : "").append(results[i].getEdgTraceId());
		}
		NOEUtility noeUtility = new NOEUtility();
		// One lookup covers the trace ids of all programs, and the same map goes to every section
		// builder.
		HashMap<String, ArrayList<String>> reasonCodes = noeUtility.getEdgTraceIdIndvNoticeReasonCodeMap(
				noeUtility.getIndvNoticeReasonCargos(coCorrespondence.getCaseAppNumber(), edgTraceIds.toString()));
		boolean manual = coCorrespondence.getIsManualyGenerated();
		// A missing generate date passes a null as-of date to the SNAP and LIHEAP builders rather
		// than failing here.
		String asOfDate = coCorrespondence.getGenerateDate() == null ? null
				: new SimpleDateFormat("MM/dd/yyyy").format(coCorrespondence.getGenerateDate());
		CoDebugger.debugInformation("NCH001Assembler - programs of request " + coCorrespondence.getCoReqSeq() + ": " + byProgram.keySet());

		// Each flag comes from the same key test as the builder call below it, so a section is
		// built exactly when its flag is Y.
		noticeOfEligibility.setDisplaySNAPTable(display(byProgram, "FS"));
		if (byProgram.containsKey("FS")) {
			noticeOfEligibility.setNoticeOfEligibilitySNAP(new NOESnap().getSnapNotice(byProgram.get("FS"), reasonCodes, asOfDate, "Y", manual));
		}
		noticeOfEligibility.setDisplayTANFTable(display(byProgram, "TF"));
		if (byProgram.containsKey("TF")) {
			noticeOfEligibility.setNoticeOfEligibilityTANF(new NOETanf().getTanfNotice(byProgram.get("TF"), reasonCodes, manual));
		}
		noticeOfEligibility.setDisplayCCAPTable(display(byProgram, "CD"));
		if (byProgram.containsKey("CD")) {
			noticeOfEligibility.setNoticeOfEligibilityCCAP(new NOECcap().getCcapNotice(byProgram.get("CD"), reasonCodes, manual));
		}
		noticeOfEligibility.setDisplayLIHEAPTable(display(byProgram, "LI"));
		if (byProgram.containsKey("LI")) {
			// The three LIHEAP sections come back in one map by key; an absent key sets that
			// section to null, and a value of another type fails the cast.
			Map<?, ?> liheap = new NOELIHEAP().getLiheapNotice(byProgram.get("LI"), reasonCodes, asOfDate);
			noticeOfEligibility.setNoticeOfEligibilityLIHEAP((NoticeOfEligibilityLIHEAP) liheap.get("eligibilityLIHEAP"));
			noticeOfEligibility.setNoticeOfEligibilityLIHEAPShare((NoticeOfEligibilityLIHEAPShare) liheap.get("eligibilityLIHEAPShare"));
			noticeOfEligibility.setNoticeOfEligibilityEmergencyLIHEAP((NoticeOfEligibilityEmergencyLIHEAP) liheap.get("eligibilityEmrgLIHEAP"));
		}
		// When MA records exist the HCC flag is left as the new object holds it.
		if (!byProgram.containsKey("MA")) {
			noticeOfEligibility.setDisplayHCCTable("N");
		}
		if (byProgram.isEmpty()) {
			metaData.setIsBlankNotice("The notice is blank because the request names no eligibility results");
		}
		return chimesCorrespondence;
	}

	/**
	 * Maps a program code to Y when the grouped results hold it, else N.
	 */
	private static String display(Map<String, ArrayList<EdEligibilityCargo>> byProgram, String programCd) {
		return byProgram.containsKey(programCd) ? "Y" : "N";
	}
}
