/*
 * Holds a sequence-numbered entry for an individual: a set of answer Strings, a business name, a
 * type code, effective begin and end timestamps and one char field. Each setter stores its
 * argument unchanged, and each getter returns it. No value is checked against a list, no field is
 * derived from another, and no method ties one field to another.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_QUALIFYING_WRK_ACT: a property per column, named as the column in camel case.
 */
public class DcQualifyingWrkActCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Serialization compatibility marker; changing it stops earlier serialized instances from
	 * loading.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcQualifyingWrkAct";

	/**
	 * The answer fields are free Strings; any text, including null, is accepted and returned as
	 * set.
	 */
	private String busCurrDocAns;
	private String busRegAns;
	/**
	 * No ordering check between begin and end, and either may stay null.
	 */
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private String empTaxAns;
	private long indvId;
	private String matPartBusAns;
	private String paidWaSlrAns;
	private String prfOngoingBusAns;
	private String propBusName;
	/**
	 * Primitive long: unset it reads 0, so 0 cannot be told apart from "not assigned".
	 */
	private long qwacSeqNum;
	private String qwatypeCd;
	private String semplTaxAns;
	private char voidSw;
	private String wrkCompInsAns;

	/**
	 * Same constant string for every instance.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public String getBusCurrDocAns()
	{
		return busCurrDocAns;
	}

	public void setBusCurrDocAns(String busCurrDocAns)
	{
		this.busCurrDocAns = busCurrDocAns;
	}

	public String getBusRegAns()
	{
		return busRegAns;
	}

	public void setBusRegAns(String busRegAns)
	{
		this.busRegAns = busRegAns;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	/**
	 * Keeps the caller's Timestamp object by reference, so mutating it afterwards changes this
	 * cargo's value too.
	 */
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

	public String getEmpTaxAns()
	{
		return empTaxAns;
	}

	public void setEmpTaxAns(String empTaxAns)
	{
		this.empTaxAns = empTaxAns;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getMatPartBusAns()
	{
		return matPartBusAns;
	}

	public void setMatPartBusAns(String matPartBusAns)
	{
		this.matPartBusAns = matPartBusAns;
	}

	public String getPaidWaSlrAns()
	{
		return paidWaSlrAns;
	}

	public void setPaidWaSlrAns(String paidWaSlrAns)
	{
		this.paidWaSlrAns = paidWaSlrAns;
	}

	public String getPrfOngoingBusAns()
	{
		return prfOngoingBusAns;
	}

	public void setPrfOngoingBusAns(String prfOngoingBusAns)
	{
		this.prfOngoingBusAns = prfOngoingBusAns;
	}

	public String getPropBusName()
	{
		return propBusName;
	}

	public void setPropBusName(String propBusName)
	{
		this.propBusName = propBusName;
	}

	public long getQwacSeqNum()
	{
		return qwacSeqNum;
	}

	public void setQwacSeqNum(long qwacSeqNum)
	{
		this.qwacSeqNum = qwacSeqNum;
	}

	public String getQwatypeCd()
	{
		return qwatypeCd;
	}

	public void setQwatypeCd(String qwatypeCd)
	{
		this.qwatypeCd = qwatypeCd;
	}

	public String getSemplTaxAns()
	{
		return semplTaxAns;
	}

	public void setSemplTaxAns(String semplTaxAns)
	{
		this.semplTaxAns = semplTaxAns;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}

	public String getWrkCompInsAns()
	{
		return wrkCompInsAns;
	}

	public void setWrkCompInsAns(String wrkCompInsAns)
	{
		this.wrkCompInsAns = wrkCompInsAns;
	}
}
