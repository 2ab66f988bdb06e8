package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One row of CO_TF: a property per column, named as the column in camel case.
 */
public class CoTfCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CoTf";

	private ArrayList certifiedIndviduals;
	private long edg;
	private AbstractCargo edgIncomeBudget;
	private String edgName;
	private String edgTraceId;
	private Date estimatedEligibilityEndDate;
	private double grossBenefitAmount;
	private List individualCargoMap;
	private boolean isLtcSpecsSet;
	private boolean isServicesSpecSet;
	private boolean isSpendDownTP;
	private boolean isTfSpecsSet;
	private int ispId;
	private boolean midMonthSw;
	private double netBenefitAmount;
	private String payMonth;
	private String payMonthDescription;
	private Timestamp paymentBeginDate;
	private Date paymentEndDate;
	private String protectedResourceAssessmentSw;
	private String toaCd;
	private boolean toaHaveServices;

	public String getTYPE()
	{
		return TYPE;
	}

	public ArrayList getCertifiedIndviduals()
	{
		return certifiedIndviduals;
	}

	public void setCertifiedIndviduals(ArrayList certifiedIndviduals)
	{
		this.certifiedIndviduals = certifiedIndviduals;
	}

	public long getEdg()
	{
		return edg;
	}

	public void setEdg(long edg)
	{
		this.edg = edg;
	}

	public AbstractCargo getEdgIncomeBudget()
	{
		return edgIncomeBudget;
	}

	public void setEdgIncomeBudget(AbstractCargo edgIncomeBudget)
	{
		this.edgIncomeBudget = edgIncomeBudget;
	}

	public String getEdgName()
	{
		return edgName;
	}

	public void setEdgName(String edgName)
	{
		this.edgName = edgName;
	}

	public String getEdgTraceId()
	{
		return edgTraceId;
	}

	public void setEdgTraceId(String edgTraceId)
	{
		this.edgTraceId = edgTraceId;
	}

	public Date getEstimatedEligibilityEndDate()
	{
		return estimatedEligibilityEndDate;
	}

	public void setEstimatedEligibilityEndDate(Date estimatedEligibilityEndDate)
	{
		this.estimatedEligibilityEndDate = estimatedEligibilityEndDate;
	}

	public double getGrossBenefitAmount()
	{
		return grossBenefitAmount;
	}

	public void setGrossBenefitAmount(double grossBenefitAmount)
	{
		this.grossBenefitAmount = grossBenefitAmount;
	}

	public List getIndividualCargoMap()
	{
		return individualCargoMap;
	}

	public void setIndividualCargoMap(List individualCargoMap)
	{
		this.individualCargoMap = individualCargoMap;
	}

	public boolean getIsLtcSpecsSet()
	{
		return isLtcSpecsSet;
	}

	public void setIsLtcSpecsSet(boolean isLtcSpecsSet)
	{
		this.isLtcSpecsSet = isLtcSpecsSet;
	}

	public boolean getIsServicesSpecSet()
	{
		return isServicesSpecSet;
	}

	public void setIsServicesSpecSet(boolean isServicesSpecSet)
	{
		this.isServicesSpecSet = isServicesSpecSet;
	}

	public boolean getIsSpendDownTP()
	{
		return isSpendDownTP;
	}

	public void setIsSpendDownTP(boolean isSpendDownTP)
	{
		this.isSpendDownTP = isSpendDownTP;
	}

	public boolean getIsTfSpecsSet()
	{
		return isTfSpecsSet;
	}

	public void setIsTfSpecsSet(boolean isTfSpecsSet)
	{
		this.isTfSpecsSet = isTfSpecsSet;
	}

	public int getIspId()
	{
		return ispId;
	}

	public void setIspId(int ispId)
	{
		this.ispId = ispId;
	}

	public boolean getMidMonthSw()
	{
		return midMonthSw;
	}

	public void setMidMonthSw(boolean midMonthSw)
	{
		this.midMonthSw = midMonthSw;
	}

	public double getNetBenefitAmount()
	{
		return netBenefitAmount;
	}

	public void setNetBenefitAmount(double netBenefitAmount)
	{
		this.netBenefitAmount = netBenefitAmount;
	}

	public String getPayMonth()
	{
		return payMonth;
	}

	public void setPayMonth(String payMonth)
	{
		this.payMonth = payMonth;
	}

	public String getPayMonthDescription()
	{
		return payMonthDescription;
	}

	public void setPayMonthDescription(String payMonthDescription)
	{
		this.payMonthDescription = payMonthDescription;
	}

	public Timestamp getPaymentBeginDate()
	{
		return paymentBeginDate;
	}

	public void setPaymentBeginDate(Timestamp paymentBeginDate)
	{
		this.paymentBeginDate = paymentBeginDate;
	}

	public Date getPaymentEndDate()
	{
		return paymentEndDate;
	}

	public void setPaymentEndDate(Date paymentEndDate)
	{
		this.paymentEndDate = paymentEndDate;
	}

	public String getProtectedResourceAssessmentSw()
	{
		return protectedResourceAssessmentSw;
	}

	public void setProtectedResourceAssessmentSw(String protectedResourceAssessmentSw)
	{
		this.protectedResourceAssessmentSw = protectedResourceAssessmentSw;
	}

	public String getToaCd()
	{
		return toaCd;
	}

	public void setToaCd(String toaCd)
	{
		this.toaCd = toaCd;
	}

	public boolean getToaHaveServices()
	{
		return toaHaveServices;
	}

	public void setToaHaveServices(boolean toaHaveServices)
	{
		this.toaHaveServices = toaHaveServices;
	}
}
