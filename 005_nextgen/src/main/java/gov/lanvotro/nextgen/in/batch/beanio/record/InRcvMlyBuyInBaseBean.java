package gov.lanvotro.nextgen.in.batch.beanio.record;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.util.FwUtil;

import java.math.BigInteger;
import java.util.Date;

import org.beanio.annotation.Field;
import org.beanio.annotation.Record;

/**
 * Common fixed-position fields shared by every buy-in receive record. They occupy positions 0 to
 * 69, and each subclass maps its own fields from position 70 on.
 */
@Record
public abstract class InRcvMlyBuyInBaseBean extends InMlyBuyInRecordBean{
	@Field(at=0,length=12)
	public String medicareClaimNumber;
	@Field(at=12,length=24)
	public String Surname;
	@Field(at=36,length=15)
	public String givenName;
	@Field(at=51,length=1)
	public String middleInitial;
	@Field(at=52,length=1)
	public Character sexCode;
	/**
	 * Parsed with pattern yyyyMMdd from 8 characters, which fit exactly between positions 53 and
	 * 60.
	 */
	@Field(at=53,length=8, format = "yyyyMMdd")
	public Date dateofBirth;
	/**
	 * Held as a long, so leading zeros in the 9 digits are not kept in the value. This field ends
	 * at position 70 (61 + 9).
	 */
	@Field(at=61,length=9)
	public long BeneficiarySSN;
	/**
	 * @return the medicareClaimNumber
	 */
	public String getMedicareClaimNumber() {
		return medicareClaimNumber;
	}
	/**
	 * @return the surname
	 */
	public String getSurname() {
		return Surname;
	}
	/**
	 * @return the givenName
	 */
	public String getGivenName() {
		return givenName;
	}
	/**
	 * @return the middleInitial
	 */
	public String getMiddleInitial() {
		return middleInitial;
	}
	/**
	 * @return the sexCode
	 */
	public Character getSexCode() {
		return sexCode;
	}
	/**
	 * @return the dateofBirth
	 */
	public Date getDateofBirth() {
		return dateofBirth;
	}
	/**
	 * @return the beneficiarySSN
	 */
	public long getBeneficiarySSN() {
		return BeneficiarySSN;
	}
	/**
	 * @param medicareClaimNumber the medicareClaimNumber to set
	 */
	public void setMedicareClaimNumber(String medicareClaimNumber) {
		this.medicareClaimNumber = medicareClaimNumber;
	}
	/**
	 * @param surname the surname to set
	 */
	public void setSurname(String surname) {
		Surname = surname;
	}
	/**
	 * @param givenName the givenName to set
	 */
	public void setGivenName(String givenName) {
		this.givenName = givenName;
	}
	/**
	 * @param middleInitial the middleInitial to set
	 */
	public void setMiddleInitial(String middleInitial) {
		this.middleInitial = middleInitial;
	}
	/**
	 * @param sexCode the sexCode to set
	 */
	public void setSexCode(Character sexCode) {
		this.sexCode = sexCode;
	}
	/**
	 * @param dateofBirth the dateofBirth to set
	 */
	public void setDateofBirth(Date dateofBirth) {
		this.dateofBirth = dateofBirth;
	}
	/**
	 * @param beneficiarySSN the beneficiarySSN to set
	 */
	public void setBeneficiarySSN(long beneficiarySSN) {
		BeneficiarySSN = beneficiarySSN;
	}

	@Override
	public String toString() {
		// Starts with the superclass text, then adds this class's fields.
		return new StringBuilder(super.toString())
		.append(" medicareClaimNumber :" + medicareClaimNumber)
		.append(" Surname :" + Surname)
		.append(" givenName :" + givenName)
		.append(" middleInitial :"+ middleInitial)
		.append(" sexCode :" + sexCode)
		.append(" dateofBirth :"+ dateofBirth)
		.append(" BeneficiarySSN :"+ BeneficiarySSN)
		.toString();
	}

	/**
	 * Each record type supplies these. A type that has no value for one may return null.
	 */
	public abstract Class<? extends InRcvMlyBuyInBaseBean> getRecordType();
	public abstract int getTransactionCode();
	public abstract Date getBillingPeriodStartDt();
	public abstract Date getBillingPeriodEndDt();
	public abstract BigInteger getAgencyClientIdentificationNumber();
	public abstract Character getRecordIdentificationCode();
	public abstract String getTransactionCodeAsString();
	
	/**
	 * 	Takes transaction code received by Medicare Buy-In File and converts it into integer.
	 * 	When the last 2 chars of a longer code are not numeric, only the first 2 chars are parsed.
	 * 
	 * @return <int> if transCodeFromReceiveFile's last 2 chars are numbers
	 */
	public int getTransactionCodeToProcess(String transCodeFromReceiveFile) {
		// The first branch replaces the second only when isNumber rejects the last two characters.
		// For example, "61AB" gives 61 and "6123" gives 6123.
		int actualTransCode = 0;
		String substring = null;
		
		INUtility inUtility = new INUtility();
		
		// substring stays null unless the code has more than two characters.
		if (!FwUtil.isNothing(transCodeFromReceiveFile) && transCodeFromReceiveFile.length() > 2)
			substring = transCodeFromReceiveFile.substring(Math.max(transCodeFromReceiveFile.length() - 2, 0));
		
		if (!inUtility.isNumber(substring) && !(FwUtil.isNothing(transCodeFromReceiveFile))) {
			String transCodeString = transCodeFromReceiveFile.substring(0, 2);
			actualTransCode = Integer.parseInt(transCodeString);
		}
		else if (!FwUtil.isNothing(transCodeFromReceiveFile))
			// general case are always going to land here
			actualTransCode = Integer.parseInt(transCodeFromReceiveFile);

		return actualTransCode;
	}
}
