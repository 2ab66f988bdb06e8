/*
 * Holds one application's data as public fields with matching getters and setters, so direct field
 * access and the accessors reach the same state. Every value is a String or an array, including
 * the received date, and nothing here parses, checks or defaults them. Array setters and getters
 * store and return the caller's array reference itself, so changing an element later changes what
 * this object holds. Individual entries come as an array of IndvProg.
 */
package gov.lanvotro.nextgen.common.util;

public class AppProg {
	public String appNum;
	/**
	 * Kept as plain text; no date format is checked here.
	 */
	public String appRcvdDt;
	public String[] maFormCd;
	public String Cash;
	public String ChildCare;
	public String SNAP;
	public String Medicaid;
	public String LIHEAP;
	public String kinshipSw;
	public String diversionSw;
	public String specificCrisisSw;
	public String liheapFuelReqSw;
	public String[] liheapMonths;
	public IndvProg[] indvs;

	public String getAppNum(){
		return appNum;
	}

	public void setAppNum(String appNum){
		this.appNum = appNum;
	}

	public String getAppRcvdDt(){
		return appRcvdDt;
	}

	public void setAppRcvdDt(String appRcvdDt){
		this.appRcvdDt = appRcvdDt;
	}

	/**
	 * Returns the stored array itself, not a copy, so element changes by the caller show up here.
	 */
	public String[] getMaFormCd(){
		return maFormCd;
	}

	public void setMaFormCd(String[] maFormCd){
		this.maFormCd = maFormCd;
	}

	public String getCash(){
		return this.Cash;
	}

	public void setCash(String cash){
		this.Cash = cash;
	}

	public String getChildCare(){
		return this.ChildCare;
	}

	public void setChildCare(String childCare){
		this.ChildCare = childCare;
	}

	public String getSNAP(){
		return this.SNAP;
	}

	public void setSNAP(String sNAP){
		this.SNAP = sNAP;
	}

	public String getMedicaid(){
		return this.Medicaid;
	}

	public void setMedicaid(String medicaid){
		this.Medicaid = medicaid;
	}

	public String getLIHEAP(){
		return this.LIHEAP;
	}

	public void setLIHEAP(String LIHEAP) {
		this.LIHEAP = LIHEAP;
	}

	public String getKinshipSw() {
		return this.kinshipSw;
	}

	public void setKinshipSw(String kinshipSw) {
		this.kinshipSw = kinshipSw;
	}

	public String getDiversionSw() {
		return this.diversionSw;
	}

	public void setDiversionSw(String diversionSw) {
		this.diversionSw = diversionSw;
	}

	public String getSpecificCrisisSw() {
		return this.specificCrisisSw;
	}

	public void setSpecificCrisisSw(String specificCrisisSw) {
		this.specificCrisisSw = specificCrisisSw;
	}

	public String getLiheapFuelReqSw() {
		return this.liheapFuelReqSw;
	}

	public void setLiheapFuelReqSw(String liheapFuelReqSw) {
		this.liheapFuelReqSw = liheapFuelReqSw;
	}

	public String[] getLiheapMonths() {
		return this.liheapMonths;
	}

	public void setLiheapMonths(String[] liheapMonths) {
		this.liheapMonths = liheapMonths;
	}

	/**
	 * Returns the stored array itself; it stays null until setIndvs is called or the field is
	 * assigned.
	 */
	public IndvProg[] getIndvs() {
		return this.indvs;
	}

	public void setIndvs(IndvProg[] indvs) {
		this.indvs = indvs;
	}
}
