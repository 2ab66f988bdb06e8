/*
 * Builds two eligibility records, one of program CD and one of TF, and selects only the CD record.
 * It checks that DiJspEdgValidator.checkForClientValidations returns the same reasons whichever
 * order the disposed records come in.
 */
package gov.lanvotro.nextgen.business.rules.di;

import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;

/**
 * The reasons a disposition of the selected eligibility records is refused.
 */
public class DiJspEdgValidatorTest {

	/**
	 * Each record's EdgTraceId equals its EdgNum. The status, current indicator and prior medical
	 * code are the same for every record, so records differ only by program, number and type of
	 * assistance.
	 */
	private static EdEligibilityCargo record(String programCd, long edgNum, String typeOfAssistanceCd) {
		EdEligibilityCargo cargo = new EdEligibilityCargo();
		cargo.setProgramCd(programCd);
		cargo.setEdgNum(edgNum);
		cargo.setEdgTraceId(edgNum);
		cargo.setTypeOfAssistanceCd(typeOfAssistanceCd);
		cargo.setCgStatusCd("AC");
		cargo.setCurrentEligInd('P');
		cargo.setPriorMedicalCd("P1");
		return cargo;
	}

	private static ArrayList reasons(EdEligibilityCargo[] disposed, EdEligibilityCargo selected) throws Exception {
		// The map, the N flag and both lists are always passed empty or fixed, so the result
		// depends only on the disposed and selected records.
		return new DiJspEdgValidator().checkForClientValidations(disposed, new EdEligibilityCargo[] { selected },
				new HashMap(), "N", new ArrayList(), new ArrayList());
	}

	@Test
	public void childCareBeforeAnUnselectedFipRecordIsRefusedWhateverTheOrder() throws Exception {
		EdEligibilityCargo cdc = record("CD", 3837001L, "CD01");
		EdEligibilityCargo fip = record("TF", 3837002L, "TP01");

		ArrayList childCareFirst = reasons(new EdEligibilityCargo[] { cdc, fip }, cdc);
		// ArrayList equality compares elements in order, so the reasons must also come out in the
		// same sequence for both orders.
		assertEquals(reasons(new EdEligibilityCargo[] { fip, cdc }, cdc), childCareFirst);
		// Two reasons are expected for this pair.
		assertEquals(2, childCareFirst.size());
	}
}
