/*
 * Holds one type-of-assistance code together with its service group, interest-list and
 * catchment-area flags, and four optional timestamps. ToaList fills in the code, group and flags,
 * and copies any non-null timestamp onto a rules entity.
 */
package gov.lanvotro.nextgen.business.rules.pe;

import java.sql.Timestamp;

public class TypeOfAsstItem {
	private String tpCode;
	private String serviceGrpCd;
	/**
	 * Stays false until set; ToaList sets it true only when the reference value is "Y".
	 */
	private boolean interestListSw;
	private boolean catchmentAreaSw;
	/**
	 * The four timestamps start null and stay null unless set, and a null value means the matching
	 * entity attribute is left out.
	 */
	private Timestamp tsTOABeginDt = null;
	private Timestamp tsTOAEndDt = null;
	private Timestamp tsNegotiatedEndDt = null;
	private Timestamp tsPreTiersBeginDt = null;
	

	public TypeOfAsstItem(){		
	}		
	
	public String getTpCode(){
		return tpCode;
	}
	
	public String getServiceGrpCd(){
		return serviceGrpCd;
	}
	
	public boolean getInterestList(){
		return interestListSw;
	}

	public boolean getCatchmentArea(){
		return catchmentAreaSw;
	}
	
	public Timestamp getNegotiatedEndDt() {
		return tsNegotiatedEndDt;
	}

	public Timestamp getTOABeginDt() {
		return tsTOABeginDt;
	}
	
	public Timestamp getTOAEndDt() {
		return tsTOAEndDt;
	}

	public void setTpCode(String tpCode){
		this.tpCode = tpCode;
	}

	public void setServiceGrpCd(String serviceGrpCd){
		this.serviceGrpCd = serviceGrpCd;
	}
	
	public void setInterestList(boolean interestListSw){
		this.interestListSw = interestListSw;
	}

	public void setCatchmentArea(boolean catchmentAreaSw){
		this.catchmentAreaSw = catchmentAreaSw;
	}
	
	public void setTOABeginDt(Timestamp tsBeginDt) {
		this.tsTOABeginDt = tsBeginDt;
	}
	
	public void setTOAEndDt(Timestamp tsEndDt) {
		this.tsTOAEndDt = tsEndDt;
	}
	public void setNegotiatedEndDt(Timestamp tsNegotiatedEndDt) {
		this.tsNegotiatedEndDt = tsNegotiatedEndDt;
	}

	public Timestamp getPreTiersBeginDt() {
		return tsPreTiersBeginDt;
	}

	public void setPreTiersBeginDt(Timestamp tsPreTiersBeginDt) {
		this.tsPreTiersBeginDt = tsPreTiersBeginDt;
	}
}
