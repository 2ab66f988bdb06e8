package gov.lanvotro.nextgen.in.vo;

import java.io.Serializable;

/**
 * Base of the short message (SMS) service messages; holds the recipient type they share.
 */
public class ShortMessageServiceVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * One addressee of a message.
	 */
	public class Recipient implements Serializable {

		private static final long serialVersionUID = 1L;

		private String phoneNumber;

		public String getPhoneNumber() {
			return phoneNumber;
		}

		public void setPhoneNumber(String phoneNumber) {
			this.phoneNumber = phoneNumber;
		}
	}
}
