/*
 * Gathers what one payment issuance needs: provider, individual, warrant link number and a single
 * warrant cargo. It also holds lists of warrant, LIHEAP, TANF and CCDMI detail cargos, plus grant
 * type and benefit number, and all of these arrive through the one constructor. Job id, as-of
 * date, notice flag, issuance method, total amount, benefit month and edg number are filled in
 * afterwards through setters. There is no no-arg constructor, so every instance starts from the
 * eleven-argument form. Lists are stored by reference, so changes the caller makes after
 * construction show through the getters.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.BiCcdmiDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiLiheapDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiTanfDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPaymentDetailCargo;

import java.sql.Timestamp;
import java.util.List;

public class INSndDlyPeoplesoftInput {
	private String jobId;
	private Timestamp asOfDate;
	private long warrantLinkNum;
	private long providerId;
	private long indvId;
	private List<BiWarrantPaymentDetailCargo> warrantCargoList;
	private List<BiLiheapDetailCargo> ddCargoList;
	private List<BiTanfDetailCargo> ddTanfCargoLst;
	private List<BiCcdmiDetailCargo> ddCcapCargoLst;
	private BiWarrantPaymentDetailCargo warrantCargo;
	/**
	 * Only issuanceAmt comes from the constructor; totalIssuanceAmt stays 0.0 until
	 * setTotalIssuanceAmt is called.
	 */
	private double issuanceAmt;
	private String grantType;
	private String benefitNum;
	/**
	 * Defaults to false because the constructor never sets it; only setGenerateNotices can turn it
	 * on.
	 */
	private boolean generateNotices;
	private String issuanceMethod;
	private double totalIssuanceAmt;
	/**
	 * benefitMth, like asOfDate, stays null until its setter is called.
	 */
	private Timestamp benefitMth;
	/**
	 * edgNum is 0 until setEdgNum is called.
	 */
	private long edgNum;

	/**
	 * Overloaded constructor
	 * 
	 * @param indvid
	 */
	public INSndDlyPeoplesoftInput(long providerId,
			List<BiWarrantPaymentDetailCargo> warrantCargoList,
			long warrantLinkNum, long indvid,
			BiWarrantPaymentDetailCargo warrantCargo, double issuanceAmt,
			List<BiLiheapDetailCargo> ddCargoList,
			List<BiTanfDetailCargo> ddTanfCargoLst,
			List<BiCcdmiDetailCargo> ddCcapCargoLst, String grantType, String benfitNum) {
		super();
		// Argument order differs from field order: providerId comes first, then warrantCargoList,
		// warrantLinkNum and indvid. warrantLinkNum and indvid are adjacent longs, so swapping
		// them at a call site still compiles and silently stores wrong values.
		this.providerId = providerId;
		this.warrantCargoList = warrantCargoList;
		this.warrantLinkNum= warrantLinkNum;
		this.indvId=indvid;
		this.warrantCargo = warrantCargo;
		this.issuanceAmt = issuanceAmt;
		this.ddCargoList = ddCargoList;
		this.ddTanfCargoLst = ddTanfCargoLst;
		this.ddCcapCargoLst = ddCcapCargoLst;
		// grantType and benfitNum are both Strings at the end of the parameter list, so a swapped
		// call compiles; the parameter benfitNum is stored in the field benefitNum.
		this.grantType=grantType;
		this.benefitNum=benfitNum;
	}

	public Timestamp getAsOfDate() {
		return this.asOfDate;
	}

	public String getBenefitNum() {
		return this.benefitNum;
	}

	public List<BiLiheapDetailCargo> getDdCargoList() {
		return this.ddCargoList;
	}

	public List<BiCcdmiDetailCargo> getDdCcapCargoLst() {
		return this.ddCcapCargoLst;
	}

	public List<BiTanfDetailCargo> getDdTanfCargoLst() {
		return this.ddTanfCargoLst;
	}

	public String getGrantType() {
		return this.grantType;
	}

	public long getIndvId() {
		return this.indvId;
	}

	public double getIssuanceAmt() {
		return this.issuanceAmt;
	}

	public String getJobId() {
		return jobId;
	}

	public long getProviderId() {
		return providerId;
	}

	public BiWarrantPaymentDetailCargo getWarrantCargo() {
		return warrantCargo;
	}

	public List<BiWarrantPaymentDetailCargo> getWarrantCargoList() {
		return warrantCargoList;
	}

	/**
	 * @return the warrantLinkNum
	 */
	public long getWarrantLinkNum() {
		return warrantLinkNum;
	}

	public void setAsOfDate(Timestamp asOfDate) {
		this.asOfDate = asOfDate;
	}

	public void setBenefitNum(String benefitNum) {
		this.benefitNum = benefitNum;
	}

	public void setDdCargoList(List<BiLiheapDetailCargo> ddCargoList) {
		this.ddCargoList = ddCargoList;
	}

	public void setDdCcapCargoLst(List<BiCcdmiDetailCargo> ddCcapCargoLst) {
		this.ddCcapCargoLst = ddCcapCargoLst;
	}

	public void setDdTanfCargoLst(List<BiTanfDetailCargo> ddTanfCargoLst) {
		this.ddTanfCargoLst = ddTanfCargoLst;
	}

	public void setGrantType(String grantType) {
		this.grantType = grantType;
	}

	public void setIndvId(long indvId) {
		this.indvId = indvId;
	}

	public void setIssuanceAmt(double issuanceAmt) {
		this.issuanceAmt = issuanceAmt;
	}

	public void setJobId(String jobId) {
		this.jobId = jobId;
	}

	public void setProviderId(long providerId) {
		this.providerId = providerId;
	}

	public void setWarrantCargo(BiWarrantPaymentDetailCargo warrantCargo) {
		this.warrantCargo = warrantCargo;
	}

	public void setWarrantCargoList(
			List<BiWarrantPaymentDetailCargo> warrantCargoList) {
		this.warrantCargoList = warrantCargoList;
	}

	/**
	 * @param warrantLinkNum the warrantLinkNum to set
	 */
	public void setWarrantLinkNum(long warrantLinkNum) {
		this.warrantLinkNum = warrantLinkNum;
	}

	/**
	 * The boolean getter uses the is prefix, the JavaBeans form for boolean properties.
	 */
	public boolean isGenerateNotices() {
		return generateNotices;
	}

	public void setGenerateNotices(boolean generateNotices) {
		this.generateNotices = generateNotices;
	}

	public String getIssuanceMethod() {
		return issuanceMethod;
	}

	public void setIssuanceMethod(String issuanceMethod) {
		this.issuanceMethod = issuanceMethod;
	}

	public double getTotalIssuanceAmt() {
		return totalIssuanceAmt;
	}

	public void setTotalIssuanceAmt(double totalIssuanceAmt) {
		this.totalIssuanceAmt = totalIssuanceAmt;
	}

	public Timestamp getBenefitMth() {
		return benefitMth;
	}

	public void setBenefitMth(Timestamp benefitMth) {
		this.benefitMth = benefitMth;
	}

	public long getEdgNum() {
		return edgNum;
	}

	public void setEdgNum(long edgNum) {
		this.edgNum = edgNum;
	}
}
