package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * One row of DC_SUPPORT_DED_PAYMENTS: a property per column, named as the column in camel case.
 */
public class DcSupportDedPaymentsCargo extends AbstractType1Cargo implements Serializable
{
	/**
	 * Deserialization requires an exact match of this value, so changing it makes earlier
	 * serialized instances unreadable.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcSupportDedPayments";

	private String actualAnticipatedCd;
	private String commentsTxt;
	private Timestamp discoveryDt;
	private String excludeFrmAvgRsnCd;
	private long indvId;
	/**
	 * Boxed, so null marks an absent amount; unboxing it into a long, as in long a =
	 * getPaymentAmt(), throws NullPointerException when it is null.
	 */
	private Long paymentAmt;
	private Timestamp paymentDt;
	/**
	 * Kept separately from sequenceNum; the two are set and read independently and are never
	 * compared here.
	 */
	private long paymentSeqNum;
	/**
	 * Typed as java.util.Date rather than Timestamp like the other dates; a Timestamp can still be
	 * passed to setReportDt because Timestamp extends Date.
	 */
	private Date reportDt;
	private long sequenceNum;
	private String supportDedPayVrfCd;
	private char timelySw;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getActualAnticipatedCd()
	{
		return actualAnticipatedCd;
	}

	public void setActualAnticipatedCd(String actualAnticipatedCd)
	{
		this.actualAnticipatedCd = actualAnticipatedCd;
	}

	public String getCommentsTxt()
	{
		return commentsTxt;
	}

	public void setCommentsTxt(String commentsTxt)
	{
		this.commentsTxt = commentsTxt;
	}

	public Timestamp getDiscoveryDt()
	{
		return discoveryDt;
	}

	public void setDiscoveryDt(Timestamp discoveryDt)
	{
		this.discoveryDt = discoveryDt;
	}

	public String getExcludeFrmAvgRsnCd()
	{
		return excludeFrmAvgRsnCd;
	}

	public void setExcludeFrmAvgRsnCd(String excludeFrmAvgRsnCd)
	{
		this.excludeFrmAvgRsnCd = excludeFrmAvgRsnCd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public Long getPaymentAmt()
	{
		return paymentAmt;
	}

	/**
	 * Accepts null as well as any long value, so negative or zero amounts are not rejected.
	 */
	public void setPaymentAmt(Long paymentAmt)
	{
		this.paymentAmt = paymentAmt;
	}

	public Timestamp getPaymentDt()
	{
		return paymentDt;
	}

	public void setPaymentDt(Timestamp paymentDt)
	{
		this.paymentDt = paymentDt;
	}

	public long getPaymentSeqNum()
	{
		return paymentSeqNum;
	}

	public void setPaymentSeqNum(long paymentSeqNum)
	{
		this.paymentSeqNum = paymentSeqNum;
	}

	public Date getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Date reportDt)
	{
		this.reportDt = reportDt;
	}

	public long getSequenceNum()
	{
		return sequenceNum;
	}

	public void setSequenceNum(long sequenceNum)
	{
		this.sequenceNum = sequenceNum;
	}

	public String getSupportDedPayVrfCd()
	{
		return supportDedPayVrfCd;
	}

	public void setSupportDedPayVrfCd(String supportDedPayVrfCd)
	{
		this.supportDedPayVrfCd = supportDedPayVrfCd;
	}

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
