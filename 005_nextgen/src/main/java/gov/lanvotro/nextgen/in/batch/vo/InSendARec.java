package gov.lanvotro.nextgen.in.batch.vo;

import java.io.Serializable;

/**
 * This class holds the fields of an A Record
 *
 *
 */


public class InSendARec implements Serializable {

	/**
	 * This is a plain bean with no BeanIO annotations. Nothing here fixes the length, position or
	 * padding of a field, and every field is null until set.
	 */
	private String aRecordType;

	private String aPayYear;

	private String filler1;

	private String aPayerFedEin;

	private String aPayerNameCntrl;

	private String filler2;

	/**
	 * afiller has no number, unlike filler1 to filler7. Each filler is an ordinary property that
	 * holds whatever the caller sets, null by default.
	 */
	private String afiller;

	private String aTypeReturn;

	private String aAmtInd;

	private String filler3;

	private String aForeignIntNd;

	private String aPayerName;

	private String filler4;

	private String aXferAgentInd;

	private String aPayerAddress;

	private String aPayerCiy;

	private String aPayerState;

	private String aPayerZip;

	private String aPayerPhone;

	private String filler5;

	private String filler6;

	private String filler7;

	/**
	 * @return the aRecordType
	 */
	public String getaRecordType() {
		// The accessor names follow the JavaBeans rule for a property whose second letter is
		// uppercase. getaRecordType maps to the property "aRecordType". Renaming it to
		// getARecordType would make the property "ARecordType", which breaks any binding by
		// property name. The same applies to every a-prefixed accessor below.
		return aRecordType;
	}

	/**
	 * @param aRecordType the aRecordType to set
	 */
	public void setaRecordType(String aRecordType) {
		this.aRecordType = aRecordType;
	}

	/**
	 * @return the aPayYear
	 */
	public String getaPayYear() {
		return aPayYear;
	}

	/**
	 * @param aPayYear the aPayYear to set
	 */
	public void setaPayYear(String aPayYear) {
		this.aPayYear = aPayYear;
	}

	/**
	 * @return the filler1
	 */
	public String getFiller1() {
		return filler1;
	}

	/**
	 * @param filler1 the filler1 to set
	 */
	public void setFiller1(String filler1) {
		this.filler1 = filler1;
	}

	/**
	 * @return the aPayerFedEin
	 */
	public String getaPayerFedEin() {
		return aPayerFedEin;
	}

	/**
	 * @param aPayerFedEin the aPayerFedEin to set
	 */
	public void setaPayerFedEin(String aPayerFedEin) {
		this.aPayerFedEin = aPayerFedEin;
	}

	/**
	 * @return the aPayerNameCntrl
	 */
	public String getaPayerNameCntrl() {
		return aPayerNameCntrl;
	}

	/**
	 * @param aPayerNameCntrl the aPayerNameCntrl to set
	 */
	public void setaPayerNameCntrl(String aPayerNameCntrl) {
		this.aPayerNameCntrl = aPayerNameCntrl;
	}

	/**
	 * @return the filler2
	 */
	public String getFiller2() {
		return filler2;
	}

	/**
	 * @param filler2 the filler2 to set
	 */
	public void setFiller2(String filler2) {
		this.filler2 = filler2;
	}

	/**
	 * @return the afiller
	 */
	public String getAfiller() {
		return afiller;
	}

	/**
	 * @param afiller the afiller to set
	 */
	public void setAfiller(String afiller) {
		this.afiller = afiller;
	}

	/**
	 * @return the aTypeReturn
	 */
	public String getaTypeReturn() {
		return aTypeReturn;
	}

	/**
	 * @param aTypeReturn the aTypeReturn to set
	 */
	public void setaTypeReturn(String aTypeReturn) {
		this.aTypeReturn = aTypeReturn;
	}

	/**
	 * @return the aAmtInd
	 */
	public String getaAmtInd() {
		return aAmtInd;
	}

	/**
	 * @param aAmtInd the aAmtInd to set
	 */
	public void setaAmtInd(String aAmtInd) {
		this.aAmtInd = aAmtInd;
	}

	/**
	 * @return the filler3
	 */
	public String getFiller3() {
		return filler3;
	}

	/**
	 * @param filler3 the filler3 to set
	 */
	public void setFiller3(String filler3) {
		this.filler3 = filler3;
	}

	/**
	 * @return the aForeignIntNd
	 */
	public String getaForeignIntNd() {
		return aForeignIntNd;
	}

	/**
	 * @param aForeignIntNd the aForeignIntNd to set
	 */
	public void setaForeignIntNd(String aForeignIntNd) {
		this.aForeignIntNd = aForeignIntNd;
	}

	/**
	 * @return the aPayerName
	 */
	public String getaPayerName() {
		return aPayerName;
	}

	/**
	 * @param aPayerName the aPayerName to set
	 */
	public void setaPayerName(String aPayerName) {
		this.aPayerName = aPayerName;
	}

	/**
	 * @return the filler4
	 */
	public String getFiller4() {
		return filler4;
	}

	/**
	 * @param filler4 the filler4 to set
	 */
	public void setFiller4(String filler4) {
		this.filler4 = filler4;
	}

	/**
	 * @return the aXferAgentInd
	 */
	public String getaXferAgentInd() {
		return aXferAgentInd;
	}

	/**
	 * @param aXferAgentInd the aXferAgentInd to set
	 */
	public void setaXferAgentInd(String aXferAgentInd) {
		this.aXferAgentInd = aXferAgentInd;
	}

	/**
	 * @return the aPayerAddress
	 */
	public String getaPayerAddress() {
		return aPayerAddress;
	}

	/**
	 * @param aPayerAddress the aPayerAddress to set
	 */
	public void setaPayerAddress(String aPayerAddress) {
		this.aPayerAddress = aPayerAddress;
	}

	/**
	 * @return the aPayerCiy
	 */
	public String getaPayerCiy() {
		return aPayerCiy;
	}

	/**
	 * @param aPayerCiy the aPayerCiy to set
	 */
	public void setaPayerCiy(String aPayerCiy) {
		this.aPayerCiy = aPayerCiy;
	}

	/**
	 * @return the aPayerState
	 */
	public String getaPayerState() {
		return aPayerState;
	}

	/**
	 * @param aPayerState the aPayerState to set
	 */
	public void setaPayerState(String aPayerState) {
		this.aPayerState = aPayerState;
	}

	/**
	 * @return the aPayerZip
	 */
	public String getaPayerZip() {
		return aPayerZip;
	}

	/**
	 * @param aPayerZip the aPayerZip to set
	 */
	public void setaPayerZip(String aPayerZip) {
		this.aPayerZip = aPayerZip;
	}

	/**
	 * @return the aPayerPhone
	 */
	public String getaPayerPhone() {
		return aPayerPhone;
	}

	/**
	 * @param aPayerPhone the aPayerPhone to set
	 */
	public void setaPayerPhone(String aPayerPhone) {
		this.aPayerPhone = aPayerPhone;
	}

	/**
	 * @return the filler5
	 */
	public String getFiller5() {
		return filler5;
	}

	/**
	 * @param filler5 the filler5 to set
	 */
	public void setFiller5(String filler5) {
		this.filler5 = filler5;
	}

	/**
	 * @return the filler6
	 */
	public String getFiller6() {
		return filler6;
	}

	/**
	 * @param filler6 the filler6 to set
	 */
	public void setFiller6(String filler6) {
		this.filler6 = filler6;
	}

	/**
	 * @return the filler7
	 */
	public String getFiller7() {
		return filler7;
	}

	/**
	 * @param filler7 the filler7 to set
	 */
	public void setFiller7(String filler7) {
		this.filler7 = filler7;
	}

	@Override
	public String toString() {
		// Every field is printed, including payer name, address and phone. Logging an instance
		// writes those values out. Null fields print as "null".
		return "InSendARec [aRecordType=" + aRecordType + ", aPayYear=" + aPayYear + ", filler1=" + filler1
				+ ", aPayerFedEin=" + aPayerFedEin + ", aPayerNameCntrl=" + aPayerNameCntrl + ", filler2=" + filler2
				+ ", afiller=" + afiller + ", aTypeReturn=" + aTypeReturn + ", aAmtInd=" + aAmtInd + ", filler3="
				+ filler3 + ", aForeignIntNd=" + aForeignIntNd + ", aPayerName=" + aPayerName + ", filler4=" + filler4
				+ ", aXferAgentInd=" + aXferAgentInd + ", aPayerAddress=" + aPayerAddress + ", aPayerCiy=" + aPayerCiy
				+ ", aPayerState=" + aPayerState + ", aPayerZip=" + aPayerZip + ", aPayerPhone=" + aPayerPhone
				+ ", filler5=" + filler5 + ", filler6=" + filler6 + ", filler7=" + filler7 + "]";
	}




}
