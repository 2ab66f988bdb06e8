/*
 * Pairs the record built for one prisoner-match send with its trigger rows; the trigger list
 * starts empty and has only a getter, so it is filled in place, while the record stays null until
 * set.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;

import java.util.ArrayList;
import java.util.List;

public class InSndPrisonerMatchOutput {
	private List<InTriggerTableCargo> inTriggerTableCargo = new ArrayList<InTriggerTableCargo>();;
	private INSndDlySSAPrisonerMatchRec inSndDlySSAPrisonerMatchRec;

	public List<InTriggerTableCargo> getInTriggerTableCargo() {
		return inTriggerTableCargo;
	}

	public INSndDlySSAPrisonerMatchRec getInSndDlySSAPrisonerMatchRec() {
		return inSndDlySSAPrisonerMatchRec;
	}

	public void setInSndDlySSAPrisonerMatchRec(
			INSndDlySSAPrisonerMatchRec inSndDlySSAPrisonerMatchRec) {
		this.inSndDlySSAPrisonerMatchRec = inSndDlySSAPrisonerMatchRec;
	}
}
