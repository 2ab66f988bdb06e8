/*
 * Checks mandatory field validation of the one-time TANF cargo: with both switches and both
 * verification codes set it passes, and with only the medical emergency verification cleared it
 * must fail with code 20500.
 */
package gov.lanvotro.nextgen.common.bo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import gov.lanvotro.nextgen.common.cargo.custom.DcOneTimeTanfCargo;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import org.junit.Test;

/**
 * The mandatory fields of the one-time TANF page (DcOneTimeTanfBO.mandatoryFieldsValidation).
 */
public class DcOneTimeTanfBOTest
{
	@Test
	public void cargoWithoutAVerificationIsRefused() throws Exception
	{
		DcOneTimeTanfCargo cargo = new DcOneTimeTanfCargo();
		cargo.setLossOfPotentialSlterSw('Y');
		cargo.setLossOfPotentialSlterVrfCd("VR");
		cargo.setTempMedicalEmergencySw('N');
		cargo.setTempMedicalEmergencyVrfCd("VR");
		// This first call must throw nothing, which proves the cargo is complete before one field
		// is cleared.
		new DcOneTimeTanfBO().mandatoryFieldsValidation(cargo);

		// The same cargo is reused with just this field cleared, so the failure can be tied to it
		// alone.
		cargo.setTempMedicalEmergencyVrfCd(null);
		try
		{
			new DcOneTimeTanfBO().mandatoryFieldsValidation(cargo);
			fail("a cargo without the medical emergency verification passed");
		}
		catch (GenericValidationException e)
		{
			assertEquals("20500", e.getExceptionCode(0));
		}
	}
}
