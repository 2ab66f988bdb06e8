package gov.lanvotro.nextgen.common.cargo.custom;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.Timestamp;

import org.junit.Test;

/**
 * The child support send job (IN-SCHSR-DLY) drops a referral whose data equal the referral last
 * sent, whatever its row number and time of sending.
 */
public class InChildReferralSendCargoTest {

	@Test
	public void referralIsTheSameUnlessItsDataChanged() {
		InChildReferralSendCargo lastSent = referral(11L, "2024-01-02 10:00:00", "12 MAIN ST");
		assertTrue(lastSent.isSpacesAndGeneratedReferralTheSame(referral(0L, "2024-03-05 08:30:00", "12 MAIN ST")));
		assertFalse(lastSent.isSpacesAndGeneratedReferralTheSame(referral(0L, "2024-03-05 08:30:00", "14 OAK AVE")));
		assertFalse(lastSent.isSpacesAndGeneratedReferralTheSame(null));
	}

	private static InChildReferralSendCargo referral(long seqNum, String sentAt, String street) {
		InChildReferralSendCargo cargo = new InChildReferralSendCargo();
		cargo.setSeqNum(seqNum);
		cargo.setDateOfReferral(Timestamp.valueOf(sentAt));
		cargo.setReferralTimestamp(sentAt);
		cargo.setReferralNumber(4711L);
		cargo.setCpClientNumber(2002L);
		cargo.setApMailStreet1(street);
		return cargo;
	}
}
