/*
 * Lets callers set the inherited notice trigger's action, program, type-of-assistance and language
 * codes with this model's enum types, converting each to the base model's enum constant of the
 * same name, and adds a switch recording SAS authorization.
 */
package com.peltelix.MT.authorization.vos;

import com.ixbevia.IE.authorization.codeValues.EnumTypes;

/**
 * The notice trigger of com.ixbevia.IE.authorization.vos, set from this model's codes, with the
 * switch that marks a notice authorized by SAS.
 */
public class NoticeTrigger extends com.ixbevia.IE.authorization.vos.NoticeTrigger {

	private static final long serialVersionUID = 4700254436457335807L;

	private boolean sasAuthorizedSwitch;

	public static NoticeTrigger createNewNoticeTrigger() {
		return new NoticeTrigger();
	}

	public boolean isSasAuthorizedSwitch() {
		return sasAuthorizedSwitch;
	}

	public void setSasAuthorizedSwitch(boolean sasAuthorizedSwitch) {
		this.sasAuthorizedSwitch = sasAuthorizedSwitch;
	}

	public void setActionCode(com.peltelix.MT.authorization.codeValues.EnumTypes.EnumCGStatusCode actionCode) {
		// The conditional's type is the base enum, so this call resolves to the inherited setter
		// and does not recurse. Null passes through as null. A constant missing from the base enum
		// makes valueOf throw IllegalArgumentException, so the two enums must keep matching names.
		setActionCode(actionCode == null ? null : EnumTypes.EnumCGStatusCode.valueOf(actionCode.name()));
	}

	public void setProgramCd(com.peltelix.MT.authorization.codeValues.EnumTypes.EnumProgramCode programCd) {
		setProgramCd(programCd == null ? null : EnumTypes.EnumProgramCode.valueOf(programCd.name()));
	}

	public void setTypeOfAssistanceCd(com.peltelix.MT.authorization.codeValues.EnumTypes.EnumTypeOfAssistanceCode typeOfAssistanceCd) {
		setTypeOfAssistanceCd(typeOfAssistanceCd == null ? null : EnumTypes.EnumTypeOfAssistanceCode.valueOf(typeOfAssistanceCd.name()));
	}

	public void setLangCd(com.peltelix.MT.authorization.codeValues.EnumTypes.EnumLanguageCode langCd) {
		setLangCd(langCd == null ? null : EnumTypes.EnumLanguageCode.valueOf(langCd.name()));
	}
}
