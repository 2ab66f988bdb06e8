package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.cargo.custom.CoTfFontCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfTextCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfTraceIdCargo;
import gov.lanvotro.nextgen.common.exception.CoException;

import java.util.List;
import java.util.Map;

/**
 * This Interface is For Loading Text And Reasons.
 * 
 * 
 * 
 */
public interface ICoTfTextReasonLoader {

	/**
	 * This Methods Loads The EDNG Text In Memory Based On Doc Id And Text Id.
	 * 
	 * 
	 * @param docId
	 *            Document Id.
	 * 
	 */
	void loadCoTfText(String docId) throws CoException;

	/**
	 * This Methods Load The Reason s based On The Reason Code.
	 * 
	 * 
	 * @param reasonCode
	 *            List Of Reason Codes.
	 * @param languageCode
	 *            Language Code In Which Text Is To Be Printed.
	 * 
	 * 
	 */
	void loadCoReasonText(List reasonCode, String languageCode)
			throws CoException;

	/**
	 * This Methods Loads The Font Used For Printing Text.
	 * 
	 * @param macroId
	 *            Macro Id.
	 * @param languageCode
	 *            Language Code.
	 * @param caseAlpha
	 *            Case Alpha.
	 * 
	 * 
	 */
	void loadFonts(long macroId, String languageCode, boolean caseAlpha)
			throws CoException;

	/**
	 * This Methods Gives Reason Text For Reason Code.
	 * 
	 * @param caseNumber
	 *            Case Number.
	 * @param edgNumber
	 *            EDG Number.
	 * @param languageCode
	 *            Language Code.
	 * @param programCode
	 *            Program Code.
	 * @param reasonCode
	 *            Reason Code.
	 * @param typeOfAssistance
	 *            Type Of Assistance.
	 * @param macroId
	 *            Macro Id.
	 * @param indId
	 *            Individual Id.
	 * @return Reason Text Map.
	 * 
	 */
	Map giveReasonText(String caseNumber, String edgNumber,
			String languageCode, String programCode, String reasonCode,
			String typeOfAssistance, long macroId, long indId)
			throws CoException;

	

	/**
	 * This Methods Returns TEXT Object.
	 * 
	 * @param textId
	 * @return Text Cargo.
	 * 
	 */
	CoTfTextCargo getCoTfTextCargo(String textId);

	/**
	 * Takes no arguments, so the cargo comes from state the loader already holds, not from a macro
	 * or language passed in.
	 */
	CoTfFontCargo getFontCargo();

	/**
	 * This Methods Gets The Names Based on The Trace Id and STD Identifiers.
	 * 
	 * 
	 * @param caseNumber
	 *            Case Number.
	 * @param traceId
	 *            Trace Id.
	 * @param stdIdentifiers
	 *            STD Identifiers.
	 * @param individualMap
	 *            Individual Map.
	 * @return Names Text.
	 * 
	 */
	String getNamesForGroupReason(String caseNumber,
			CoTfTraceIdCargo traceId, String stdIdentifiers, Map individualMap);

	/**
	 * Unlike the other loader methods, this receives its font and text cargo as arguments and
	 * declares no CoException, so callers need not handle it.
	 */
	String giveSERReasonText(String reason, String stdIndeifier,
			String programCode, CoTfFontCargo fontCargo,
			CoTfTextCargo reasonText);

}
