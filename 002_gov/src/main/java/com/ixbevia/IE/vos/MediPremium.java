package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable record of one premium: type code, a paid switch and a begin and end month.
 */
public class MediPremium  implements Serializable {
	private static final long serialVersionUID = 6853853358491406676L;

	private EnumTypes.EnumPremuimTypeCodes premiumTypecd;
	private boolean premiumPaymentMadeSw  = false;
	/**
	 * Both months are set from DateUtilities.inititalizeDate("01/01/1990") at construction, so a
	 * new object carries that value instead of a default null. The call runs twice per instance.
	 */
	private Date premiumBeginMonth = DateUtilities.inititalizeDate("01/01/1990");
	private Date premiumEndMonth = DateUtilities.inititalizeDate("01/01/1990");
	
	/**
	 * @param premiumEndMonth the premiumEndMonth to set
	 */
	public void setPremiumEndMonth(Date premiumEndMonth) {
		// Accepts null, which replaces the initial month value.
		this.premiumEndMonth = premiumEndMonth;
	}
	/**
	 * @return the premiumEndMonth
	 */
	public Date getPremiumEndMonth() {
		return premiumEndMonth;
	}
	/**
	 * @param premiumBeginMonth the premiumBeginMonth to set
	 */
	public void setPremiumBeginMonth(Date premiumBeginMonth) {
		this.premiumBeginMonth = premiumBeginMonth;
	}
	/**
	 * @return the premiumBeginMonth
	 */
	public Date getPremiumBeginMonth() {
		return premiumBeginMonth;
	}
	/**
	 * @param premiumPaymentMadeSw the premiumPaymentMadeSw to set
	 */
	public void setPremiumPaymentMadeSw(boolean premiumPaymentMadeSw) {
		this.premiumPaymentMadeSw = premiumPaymentMadeSw;
	}
	/**
	 * @return the premiumPaymentMadeSw
	 */
	public boolean isPremiumPaymentMadeSw() {
		return premiumPaymentMadeSw;
	}
	/**
	 * @param premiumTypecd the premiumTypecd to set
	 */
	public void setPremiumTypecd(EnumTypes.EnumPremuimTypeCodes premiumTypecd) {
		// No default is set, so the type code stays null until this setter runs.
		this.premiumTypecd = premiumTypecd;
	}
	/**
	 * @return the premiumTypecd
	 */
	public EnumTypes.EnumPremuimTypeCodes getPremiumTypecd() {
		return premiumTypecd;
	}
}
