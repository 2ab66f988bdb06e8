/*
 * A mutable holder for finger image data. Each field has a getter and an overwriting setter, with
 * no parsing or validation, and the class extends AuditType1Cargo. Three date fields are
 * Timestamps, but fingerImageDt and verfReceivedDt are plain Strings, so their format depends
 * entirely on callers. Switches mix char and String types.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_FINGER_IMAGES: a property per column, named as the column in camel case.
 */
public class DcFingerImagesCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcFingerImages";

	private Timestamp discoveryDt;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	/**
	 * Stored as text, not parsed; comparing such strings is lexical, so "9/1" sorts after "10/1".
	 */
	private String fingerImageDt;
	private String fingerImagesCoopCd;
	private char fingerPrintCd;
	/**
	 * String-typed switch: it accepts text of any length and must be compared with equals.
	 */
	private String goodCauseForNonCoopSw;
	private long indvId;
	/**
	 * lsisImageMatchSw and recdLsisSw are Strings too and are set independently; nothing here ties
	 * one to the other.
	 */
	private String lsisImageMatchSw;
	/**
	 * Free text, with no length or format check; null until set.
	 */
	private String name;
	/**
	 * Independent of fingerImagesCoopCd and goodCauseForNonCoopSw; no rule here clears it when
	 * those change.
	 */
	private String nonCoopReasonCd;
	private String recdLsisSw;
	private Timestamp reportDt;
	/**
	 * Stored as given; nothing derives it from reportDt.
	 */
	private char timelySw;
	/**
	 * Text, while reportDt and discoveryDt are Timestamps, so converting between them is the
	 * caller's job.
	 */
	private String verfReceivedDt;
	private String verificationCd;
	private char voidSw;
	/**
	 * Primitive long, so an unset value reads 0.
	 */
	private long vunNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getDiscoveryDt()
	{
		return discoveryDt;
	}

	public void setDiscoveryDt(Timestamp discoveryDt)
	{
		this.discoveryDt = discoveryDt;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public Timestamp getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(Timestamp effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public String getFingerImageDt()
	{
		return fingerImageDt;
	}

	public void setFingerImageDt(String fingerImageDt)
	{
		this.fingerImageDt = fingerImageDt;
	}

	public String getFingerImagesCoopCd()
	{
		return fingerImagesCoopCd;
	}

	public void setFingerImagesCoopCd(String fingerImagesCoopCd)
	{
		this.fingerImagesCoopCd = fingerImagesCoopCd;
	}

	public char getFingerPrintCd()
	{
		return fingerPrintCd;
	}

	public void setFingerPrintCd(char fingerPrintCd)
	{
		this.fingerPrintCd = fingerPrintCd;
	}

	public String getGoodCauseForNonCoopSw()
	{
		return goodCauseForNonCoopSw;
	}

	public void setGoodCauseForNonCoopSw(String goodCauseForNonCoopSw)
	{
		this.goodCauseForNonCoopSw = goodCauseForNonCoopSw;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getLsisImageMatchSw()
	{
		return lsisImageMatchSw;
	}

	public void setLsisImageMatchSw(String lsisImageMatchSw)
	{
		this.lsisImageMatchSw = lsisImageMatchSw;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getNonCoopReasonCd()
	{
		return nonCoopReasonCd;
	}

	public void setNonCoopReasonCd(String nonCoopReasonCd)
	{
		this.nonCoopReasonCd = nonCoopReasonCd;
	}

	public String getRecdLsisSw()
	{
		return recdLsisSw;
	}

	public void setRecdLsisSw(String recdLsisSw)
	{
		this.recdLsisSw = recdLsisSw;
	}

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
	}

	public String getVerfReceivedDt()
	{
		return verfReceivedDt;
	}

	public void setVerfReceivedDt(String verfReceivedDt)
	{
		this.verfReceivedDt = verfReceivedDt;
	}

	public String getVerificationCd()
	{
		return verificationCd;
	}

	public void setVerificationCd(String verificationCd)
	{
		this.verificationCd = verificationCd;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}

	public long getVunNum()
	{
		return vunNum;
	}

	public void setVunNum(long vunNum)
	{
		this.vunNum = vunNum;
	}
}
