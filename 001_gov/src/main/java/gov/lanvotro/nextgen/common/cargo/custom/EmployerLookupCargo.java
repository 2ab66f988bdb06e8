/*
 * Carries one employer record as a mutable, serializable bean whose fields are read and written
 * only through plain getter and setter pairs, with no validation, defaults or derived values.
 * Contact data repeats in four parallel groups, prefixed coupon, emp, nmsn and verf, each with an
 * address id, care-of, email, fax, phone and web address slot. The groups are independent: nothing
 * here copies or falls back from one to another, so any such merging is left to callers. Field
 * types are not uniform across similar slots, so callers must convert when moving values between
 * them.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of EMPLOYER_LOOKUP: a property per column, named as the column in camel case.
 */
public class EmployerLookupCargo extends AuditType1Cargo implements Serializable
{
	/**
	 * Java serialization checks this id on read, so changing it breaks loading of instances
	 * written under the previous id.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Fixed for the class, and returned by getTYPE regardless of instance state.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EmployerLookup";

	/**
	 * First of the coupon contact slots. They are plain Strings and may be null, and no format is
	 * checked on email, fax, phone or web values.
	 */
	private String couponAddrId;
	private String couponCareOf;
	private String couponEmailId;
	private String couponFaxNo;
	private String couponPhnNo;
	private String couponWebAddr;
	/**
	 * The begin date is a Timestamp, while the end date below is a String. Comparing or copying
	 * the two needs a conversion in the caller, and no ordering between them is enforced here.
	 */
	private Timestamp effBeginDt;
	private String effEndDt;
	private String electAttachSw;
	/**
	 * Unlike the coupon, nmsn and verf address ids, which are Strings that can be null, this one
	 * is a primitive long. It defaults to 0, so an employer with no address id set reads back as
	 * 0.
	 */
	private long empAddrId;
	private String empCareOf;
	private String empEmailId;
	private String empFaxNo;
	private String empHrContact;
	private String empId;
	private String empName;
	/**
	 * The switch fields ending in Sw are free Strings except voidSw. No allowed set of values is
	 * checked when they are set.
	 */
	private String empPaysInsSw;
	private String empPhnNo;
	private String empPrvdsInsSw;
	private String empStatus;
	private String empWebAddr;
	private String fein;
	/**
	 * Kept as text like the end date, so setting it involves no date parsing or range check.
	 */
	private String linkDt;
	private String linkId;
	private String linkInstr;
	/**
	 * Start of the nmsn group. It has the same six slots as the coupon group, and each is stored
	 * independently.
	 */
	private String nmsnAddrId;
	private String nmsnCareOf;
	private String nmsnEmailId;
	private String nmsnFaxNo;
	private String nmsnPhnNo;
	private String nmsnWebAddr;
	/**
	 * Primitive, so it reads 0 until set. No ordering or uniqueness is enforced here.
	 */
	private long sequenceNum;
	private String sndNmsnInstrSw;
	/**
	 * Start of the verf group, again the same six independent String slots.
	 */
	private String verfAddrId;
	private String verfCareOf;
	private String verfEmailId;
	private String verfFaxNo;
	private String verfPhnNo;
	private String verfWebAddr;
	/**
	 * The only switch held as a char. Until set it holds the char value zero, which equals no
	 * printable flag letter.
	 */
	private char voidSw;

	/**
	 * Exposes the class constant. The two leading capitals make the JavaBeans property name TYPE.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public String getCouponAddrId()
	{
		return couponAddrId;
	}

	public void setCouponAddrId(String couponAddrId)
	{
		this.couponAddrId = couponAddrId;
	}

	public String getCouponCareOf()
	{
		return couponCareOf;
	}

	public void setCouponCareOf(String couponCareOf)
	{
		this.couponCareOf = couponCareOf;
	}

	public String getCouponEmailId()
	{
		return couponEmailId;
	}

	public void setCouponEmailId(String couponEmailId)
	{
		this.couponEmailId = couponEmailId;
	}

	public String getCouponFaxNo()
	{
		return couponFaxNo;
	}

	public void setCouponFaxNo(String couponFaxNo)
	{
		this.couponFaxNo = couponFaxNo;
	}

	public String getCouponPhnNo()
	{
		return couponPhnNo;
	}

	public void setCouponPhnNo(String couponPhnNo)
	{
		this.couponPhnNo = couponPhnNo;
	}

	public String getCouponWebAddr()
	{
		return couponWebAddr;
	}

	public void setCouponWebAddr(String couponWebAddr)
	{
		this.couponWebAddr = couponWebAddr;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	/**
	 * Keeps the caller's Timestamp reference. Timestamp is mutable, so later changes the caller
	 * makes to that object alter this cargo's begin date too.
	 */
	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public String getEffEndDt()
	{
		return effEndDt;
	}

	/**
	 * Stores the text unparsed. A null or malformed end date is accepted and returned as is.
	 */
	public void setEffEndDt(String effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public String getElectAttachSw()
	{
		return electAttachSw;
	}

	public void setElectAttachSw(String electAttachSw)
	{
		this.electAttachSw = electAttachSw;
	}

	public long getEmpAddrId()
	{
		return empAddrId;
	}

	/**
	 * Takes a primitive, so there is no way to clear this id back to null. Callers can only reset
	 * it to 0.
	 */
	public void setEmpAddrId(long empAddrId)
	{
		this.empAddrId = empAddrId;
	}

	public String getEmpCareOf()
	{
		return empCareOf;
	}

	public void setEmpCareOf(String empCareOf)
	{
		this.empCareOf = empCareOf;
	}

	public String getEmpEmailId()
	{
		return empEmailId;
	}

	public void setEmpEmailId(String empEmailId)
	{
		this.empEmailId = empEmailId;
	}

	public String getEmpFaxNo()
	{
		return empFaxNo;
	}

	public void setEmpFaxNo(String empFaxNo)
	{
		this.empFaxNo = empFaxNo;
	}

	public String getEmpHrContact()
	{
		return empHrContact;
	}

	public void setEmpHrContact(String empHrContact)
	{
		this.empHrContact = empHrContact;
	}

	public String getEmpId()
	{
		return empId;
	}

	public void setEmpId(String empId)
	{
		this.empId = empId;
	}

	public String getEmpName()
	{
		return empName;
	}

	public void setEmpName(String empName)
	{
		this.empName = empName;
	}

	public String getEmpPaysInsSw()
	{
		return empPaysInsSw;
	}

	public void setEmpPaysInsSw(String empPaysInsSw)
	{
		this.empPaysInsSw = empPaysInsSw;
	}

	public String getEmpPhnNo()
	{
		return empPhnNo;
	}

	public void setEmpPhnNo(String empPhnNo)
	{
		this.empPhnNo = empPhnNo;
	}

	public String getEmpPrvdsInsSw()
	{
		return empPrvdsInsSw;
	}

	public void setEmpPrvdsInsSw(String empPrvdsInsSw)
	{
		this.empPrvdsInsSw = empPrvdsInsSw;
	}

	public String getEmpStatus()
	{
		return empStatus;
	}

	public void setEmpStatus(String empStatus)
	{
		this.empStatus = empStatus;
	}

	public String getEmpWebAddr()
	{
		return empWebAddr;
	}

	public void setEmpWebAddr(String empWebAddr)
	{
		this.empWebAddr = empWebAddr;
	}

	public String getFein()
	{
		return fein;
	}

	public void setFein(String fein)
	{
		this.fein = fein;
	}

	public String getLinkDt()
	{
		return linkDt;
	}

	public void setLinkDt(String linkDt)
	{
		this.linkDt = linkDt;
	}

	public String getLinkId()
	{
		return linkId;
	}

	public void setLinkId(String linkId)
	{
		this.linkId = linkId;
	}

	public String getLinkInstr()
	{
		return linkInstr;
	}

	public void setLinkInstr(String linkInstr)
	{
		this.linkInstr = linkInstr;
	}

	public String getNmsnAddrId()
	{
		return nmsnAddrId;
	}

	public void setNmsnAddrId(String nmsnAddrId)
	{
		this.nmsnAddrId = nmsnAddrId;
	}

	public String getNmsnCareOf()
	{
		return nmsnCareOf;
	}

	public void setNmsnCareOf(String nmsnCareOf)
	{
		this.nmsnCareOf = nmsnCareOf;
	}

	public String getNmsnEmailId()
	{
		return nmsnEmailId;
	}

	public void setNmsnEmailId(String nmsnEmailId)
	{
		this.nmsnEmailId = nmsnEmailId;
	}

	public String getNmsnFaxNo()
	{
		return nmsnFaxNo;
	}

	public void setNmsnFaxNo(String nmsnFaxNo)
	{
		this.nmsnFaxNo = nmsnFaxNo;
	}

	public String getNmsnPhnNo()
	{
		return nmsnPhnNo;
	}

	public void setNmsnPhnNo(String nmsnPhnNo)
	{
		this.nmsnPhnNo = nmsnPhnNo;
	}

	public String getNmsnWebAddr()
	{
		return nmsnWebAddr;
	}

	public void setNmsnWebAddr(String nmsnWebAddr)
	{
		this.nmsnWebAddr = nmsnWebAddr;
	}

	public long getSequenceNum()
	{
		return sequenceNum;
	}

	public void setSequenceNum(long sequenceNum)
	{
		this.sequenceNum = sequenceNum;
	}

	public String getSndNmsnInstrSw()
	{
		return sndNmsnInstrSw;
	}

	public void setSndNmsnInstrSw(String sndNmsnInstrSw)
	{
		this.sndNmsnInstrSw = sndNmsnInstrSw;
	}

	public String getVerfAddrId()
	{
		return verfAddrId;
	}

	public void setVerfAddrId(String verfAddrId)
	{
		this.verfAddrId = verfAddrId;
	}

	public String getVerfCareOf()
	{
		return verfCareOf;
	}

	public void setVerfCareOf(String verfCareOf)
	{
		this.verfCareOf = verfCareOf;
	}

	public String getVerfEmailId()
	{
		return verfEmailId;
	}

	public void setVerfEmailId(String verfEmailId)
	{
		this.verfEmailId = verfEmailId;
	}

	public String getVerfFaxNo()
	{
		return verfFaxNo;
	}

	public void setVerfFaxNo(String verfFaxNo)
	{
		this.verfFaxNo = verfFaxNo;
	}

	public String getVerfPhnNo()
	{
		return verfPhnNo;
	}

	public void setVerfPhnNo(String verfPhnNo)
	{
		this.verfPhnNo = verfPhnNo;
	}

	public String getVerfWebAddr()
	{
		return verfWebAddr;
	}

	public void setVerfWebAddr(String verfWebAddr)
	{
		this.verfWebAddr = verfWebAddr;
	}

	/**
	 * Returns the char value zero when setVoidSw was never called.
	 */
	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
