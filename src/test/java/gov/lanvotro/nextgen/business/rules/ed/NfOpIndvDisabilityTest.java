/*
 * Checks that one deaf-blind record with its switch set to 'Y' gives exactly one disability entry,
 * flagged deaf-blind, for the individual. The test fills the EdDcUtil maps that NfOpIndvDisability
 * reads and passes the util in through an EgDataHandler. It then runs populateNfOpIndvDisability
 * and reads the public IndvDisabilitys list.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixbevia.IE.vos.Person;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaDeafblindDetailsCargo;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * The disability record built from an individual's monthly deaf-blind details.
 */
public class NfOpIndvDisabilityTest
{
	@Test
	public void deafBlindDetailsGiveOneDisability() throws Exception
	{
		DcToaDeafblindDetailsCargo deafBlind = new DcToaDeafblindDetailsCargo();
		deafBlind.setBlindDeafSw('Y');
		Map<Long, Object> byIndv = new HashMap<Long, Object>();
		byIndv.put(Long.valueOf(3847001L), deafBlind);
		EdDcUtil util = new EdDcUtil();
		util.hmDcToaDeafblindDetails = byIndv;
		// The other three maps are given empty, so the operation finds no determination, diagnosis
		// or facility data.
		util.hmDcDisableDetermination = new HashMap();
		util.hmDcMedicalDiagnosisCode = new HashMap();
		util.hmDcFacility = new HashMap();
		EgDataHandler edh = new EgDataHandler();
		edh.setEdDcUtil(util);
		NfOpIndvDisability op = new NfOpIndvDisability(null, null, edh, new Person(), 3847001L, null);
		op.populateNfOpIndvDisability();
		assertEquals(1, op.IndvDisabilitys.size());
		assertTrue(op.IndvDisabilitys.get(0).isBlinddeafsw());
	}
}
