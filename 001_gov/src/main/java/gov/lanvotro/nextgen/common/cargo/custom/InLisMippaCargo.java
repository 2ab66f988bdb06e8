/*
 * Holds one IN_LIS_MIPPA row as a mutable bean on AuditType0Cargo. The columns cover applicant and
 * spouse names, SSNs, birth dates, incomes, res amounts, address and phone, plus sub-application
 * codes, dates, award, and up to four deny reasons and descriptions. Each column has a private
 * field with a getter that returns it unchanged and a setter that overwrites it with no checks or
 * conversions, and getTYPE returns the fixed TYPE string. Several columns come in pairs, a typed
 * value such as appDt or codeInd beside a String with a Pdf suffix, and nothing here keeps the two
 * in step.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_LIS_MIPPA: a property per column, named as the column in camel case.
 */
public class InLisMippaCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * serialVersionUID must stay as it is for instances already serialized under it to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InLisMippa";

	/**
	 * The four address lines are separate Strings that start null; no code here joins or orders
	 * them.
	 */
	private String addrLine1;
	private String addrLine2;
	private String addrLine3;
	private String addrLine4;
	/**
	 * agSize is a primitive long, so it reads 0 until set rather than null.
	 */
	private long agSize;
	/**
	 * appDatePdf is a String kept alongside the Timestamp appDt; setting one does not change the
	 * other.
	 */
	private String appDatePdf;
	private Timestamp appDt;
	private String benefitNumber;
	private String cdIndPdf;
	private String city;
	private char codeInd;
	private String countyPdf;
	/**
	 * dateOfBirth, appDt, spouseDobDt, subAppDt and subEffDt are java.sql.Timestamp objects. Their
	 * getters return the stored reference, so a caller that changes the returned object changes
	 * this cargo.
	 */
	private Timestamp dateOfBirth;
	private String dateOfBirthPdf;
	/**
	 * The amount fields such as earnedGrossAmt, pensionAmt and ssnBenefit are doubles, which are
	 * binary floating point. A value like 0.1 is not held exactly, and sums of these fields can
	 * differ from decimal arithmetic in the last places.
	 */
	private double earnedGrossAmt;
	private double earnedNetAmt;
	private String firstName;
	/**
	 * fplIncome is a String, not a number, so any arithmetic on it needs the caller to parse it
	 * first.
	 */
	private String fplIncome;
	/**
	 * funeralExpenses, spouseFuneralExpense and subAward are longs, not doubles, so a fractional
	 * amount cannot be stored: a caller that casts 12.75 to long gets 12.
	 */
	private long funeralExpenses;
	private String incmDetrmPdf;
	/**
	 * incomeDeterm and incmDetrmPdf are two separate Strings; nothing here derives one from the
	 * other.
	 */
	private String incomeDeterm;
	private String lastName;
	/**
	 * lossNet and spouseLossNetAmt are doubles that any setter call may make negative; no sign
	 * check is made.
	 */
	private double lossNet;
	private String middleName;
	private double otherAmt;
	private double pensionAmt;
	private String phoneNumber;
	private String phonePdf;
	/**
	 * processSw has no String Pdf counterpart, and its values are not checked here, so any char is
	 * stored.
	 */
	private char processSw;
	private double resAmt;
	private double resCashAmt;
	/**
	 * resCode is a String. The numeric res amounts below it are independent doubles, and nothing
	 * here computes resAmt from resCashAmt, resRealEstateAmt or resStockAmt.
	 */
	private String resCode;
	private double resRealEstateAmt;
	private double resStockAmt;
	private double rrBenefit;
	private char sex;
	private String sexPdf;
	/**
	 * The spouse fields mirror the applicant's: benefit number, birth date as a Timestamp and a
	 * Pdf String, names, earned income, loss, funeral expense and SSN. Each is a separate field
	 * with no link to the applicant columns.
	 */
	private String spouseBenefitNum;
	private Timestamp spouseDobDt;
	private String spouseDobPdf;
	private double spouseEarnedGrossAmt;
	private double spouseEarnedNetAmt;
	private String spouseFirstName;
	private long spouseFuneralExpense;
	private String spouseLastName;
	private double spouseLossNetAmt;
	private String spouseMiddleName;
	/**
	 * spouseSsn and ssn are primitive longs, so they read 0 until set and lose leading zeros; 007
	 * is held as 7.
	 */
	private long spouseSsn;
	private String spouseSuffix;
	private long ssn;
	private double ssnBenefit;
	/**
	 * state and statePdf, like zip and zipCdpdf, are pairs of Strings that are set independently.
	 */
	private String state;
	private String statePdf;
	private String subAppCdPdf;
	/**
	 * subAppCode is a char while subAppCdPdf is a String, so a code longer than one character fits
	 * only the Pdf field.
	 */
	private char subAppCode;
	private String subAppDatePdf;
	private Timestamp subAppDt;
	private long subAward;
	/**
	 * The deny columns come as four numbered slots, each with a description, a reason and a reason
	 * Pdf String. Nothing here fills them in order or requires slot 1 to be filled before slot 2.
	 */
	private String subDenyDesc1;
	private String subDenyDesc2;
	private String subDenyDesc3;
	private String subDenyDesc4;
	private String subDenyRsn1;
	private String subDenyRsn1Pdf;
	private String subDenyRsn2;
	private String subDenyRsn2Pdf;
	private String subDenyRsn3;
	private String subDenyRsn3Pdf;
	private String subDenyRsn4;
	private String subDenyRsn4Pdf;
	private String subEffDatePdf;
	/**
	 * subEffDt and subEffDatePdf, like subAppDt and subAppDatePdf, pair a Timestamp with a String,
	 * and the two are set separately.
	 */
	private Timestamp subEffDt;
	private String suffix;
	private double vaBenefit;
	private String zip;
	private String zipCdpdf;
	/**
	 * rowid is a String filled only through setRowid; nothing here derives it from the other
	 * columns.
	 */
	private String rowid;

	/**
	 * getTYPE returns the same TYPE string for every instance, whatever the column values are.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public String getAddrLine1()
	{
		return addrLine1;
	}

	public void setAddrLine1(String addrLine1)
	{
		this.addrLine1 = addrLine1;
	}

	public String getAddrLine2()
	{
		return addrLine2;
	}

	public void setAddrLine2(String addrLine2)
	{
		this.addrLine2 = addrLine2;
	}

	public String getAddrLine3()
	{
		return addrLine3;
	}

	public void setAddrLine3(String addrLine3)
	{
		this.addrLine3 = addrLine3;
	}

	public String getAddrLine4()
	{
		return addrLine4;
	}

	public void setAddrLine4(String addrLine4)
	{
		this.addrLine4 = addrLine4;
	}

	public long getAgSize()
	{
		return agSize;
	}

	/**
	 * Any long is accepted, including 0 and negative values.
	 */
	public void setAgSize(long agSize)
	{
		this.agSize = agSize;
	}

	public String getAppDatePdf()
	{
		return appDatePdf;
	}

	public void setAppDatePdf(String appDatePdf)
	{
		this.appDatePdf = appDatePdf;
	}

	/**
	 * Returns null until setAppDt has been called, as the other Timestamp getters do for their own
	 * fields.
	 */
	public Timestamp getAppDt()
	{
		return appDt;
	}

	public void setAppDt(Timestamp appDt)
	{
		this.appDt = appDt;
	}

	public String getBenefitNumber()
	{
		return benefitNumber;
	}

	public void setBenefitNumber(String benefitNumber)
	{
		this.benefitNumber = benefitNumber;
	}

	public String getCdIndPdf()
	{
		return cdIndPdf;
	}

	public void setCdIndPdf(String cdIndPdf)
	{
		this.cdIndPdf = cdIndPdf;
	}

	public String getCity()
	{
		return city;
	}

	public void setCity(String city)
	{
		this.city = city;
	}

	public char getCodeInd()
	{
		return codeInd;
	}

	public void setCodeInd(char codeInd)
	{
		this.codeInd = codeInd;
	}

	public String getCountyPdf()
	{
		return countyPdf;
	}

	public void setCountyPdf(String countyPdf)
	{
		this.countyPdf = countyPdf;
	}

	public Timestamp getDateOfBirth()
	{
		return dateOfBirth;
	}

	public void setDateOfBirth(Timestamp dateOfBirth)
	{
		this.dateOfBirth = dateOfBirth;
	}

	public String getDateOfBirthPdf()
	{
		return dateOfBirthPdf;
	}

	public void setDateOfBirthPdf(String dateOfBirthPdf)
	{
		this.dateOfBirthPdf = dateOfBirthPdf;
	}

	public double getEarnedGrossAmt()
	{
		return earnedGrossAmt;
	}

	public void setEarnedGrossAmt(double earnedGrossAmt)
	{
		this.earnedGrossAmt = earnedGrossAmt;
	}

	public double getEarnedNetAmt()
	{
		return earnedNetAmt;
	}

	public void setEarnedNetAmt(double earnedNetAmt)
	{
		this.earnedNetAmt = earnedNetAmt;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getFplIncome()
	{
		return fplIncome;
	}

	public void setFplIncome(String fplIncome)
	{
		this.fplIncome = fplIncome;
	}

	public long getFuneralExpenses()
	{
		return funeralExpenses;
	}

	public void setFuneralExpenses(long funeralExpenses)
	{
		this.funeralExpenses = funeralExpenses;
	}

	public String getIncmDetrmPdf()
	{
		return incmDetrmPdf;
	}

	public void setIncmDetrmPdf(String incmDetrmPdf)
	{
		this.incmDetrmPdf = incmDetrmPdf;
	}

	public String getIncomeDeterm()
	{
		return incomeDeterm;
	}

	public void setIncomeDeterm(String incomeDeterm)
	{
		this.incomeDeterm = incomeDeterm;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public double getLossNet()
	{
		return lossNet;
	}

	public void setLossNet(double lossNet)
	{
		this.lossNet = lossNet;
	}

	public String getMiddleName()
	{
		return middleName;
	}

	public void setMiddleName(String middleName)
	{
		this.middleName = middleName;
	}

	public double getOtherAmt()
	{
		return otherAmt;
	}

	public void setOtherAmt(double otherAmt)
	{
		this.otherAmt = otherAmt;
	}

	public double getPensionAmt()
	{
		return pensionAmt;
	}

	public void setPensionAmt(double pensionAmt)
	{
		this.pensionAmt = pensionAmt;
	}

	public String getPhoneNumber()
	{
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber)
	{
		this.phoneNumber = phoneNumber;
	}

	public String getPhonePdf()
	{
		return phonePdf;
	}

	public void setPhonePdf(String phonePdf)
	{
		this.phonePdf = phonePdf;
	}

	public char getProcessSw()
	{
		return processSw;
	}

	/**
	 * Accepts any char value; nothing here limits it to a set of codes.
	 */
	public void setProcessSw(char processSw)
	{
		this.processSw = processSw;
	}

	public double getResAmt()
	{
		return resAmt;
	}

	public void setResAmt(double resAmt)
	{
		this.resAmt = resAmt;
	}

	public double getResCashAmt()
	{
		return resCashAmt;
	}

	public void setResCashAmt(double resCashAmt)
	{
		this.resCashAmt = resCashAmt;
	}

	public String getResCode()
	{
		return resCode;
	}

	public void setResCode(String resCode)
	{
		this.resCode = resCode;
	}

	public double getResRealEstateAmt()
	{
		return resRealEstateAmt;
	}

	public void setResRealEstateAmt(double resRealEstateAmt)
	{
		this.resRealEstateAmt = resRealEstateAmt;
	}

	public double getResStockAmt()
	{
		return resStockAmt;
	}

	public void setResStockAmt(double resStockAmt)
	{
		this.resStockAmt = resStockAmt;
	}

	public double getRrBenefit()
	{
		return rrBenefit;
	}

	public void setRrBenefit(double rrBenefit)
	{
		this.rrBenefit = rrBenefit;
	}

	public char getSex()
	{
		return sex;
	}

	public void setSex(char sex)
	{
		this.sex = sex;
	}

	public String getSexPdf()
	{
		return sexPdf;
	}

	public void setSexPdf(String sexPdf)
	{
		this.sexPdf = sexPdf;
	}

	public String getSpouseBenefitNum()
	{
		return spouseBenefitNum;
	}

	public void setSpouseBenefitNum(String spouseBenefitNum)
	{
		this.spouseBenefitNum = spouseBenefitNum;
	}

	public Timestamp getSpouseDobDt()
	{
		return spouseDobDt;
	}

	public void setSpouseDobDt(Timestamp spouseDobDt)
	{
		this.spouseDobDt = spouseDobDt;
	}

	public String getSpouseDobPdf()
	{
		return spouseDobPdf;
	}

	public void setSpouseDobPdf(String spouseDobPdf)
	{
		this.spouseDobPdf = spouseDobPdf;
	}

	public double getSpouseEarnedGrossAmt()
	{
		return spouseEarnedGrossAmt;
	}

	public void setSpouseEarnedGrossAmt(double spouseEarnedGrossAmt)
	{
		this.spouseEarnedGrossAmt = spouseEarnedGrossAmt;
	}

	public double getSpouseEarnedNetAmt()
	{
		return spouseEarnedNetAmt;
	}

	public void setSpouseEarnedNetAmt(double spouseEarnedNetAmt)
	{
		this.spouseEarnedNetAmt = spouseEarnedNetAmt;
	}

	public String getSpouseFirstName()
	{
		return spouseFirstName;
	}

	public void setSpouseFirstName(String spouseFirstName)
	{
		this.spouseFirstName = spouseFirstName;
	}

	public long getSpouseFuneralExpense()
	{
		return spouseFuneralExpense;
	}

	public void setSpouseFuneralExpense(long spouseFuneralExpense)
	{
		this.spouseFuneralExpense = spouseFuneralExpense;
	}

	public String getSpouseLastName()
	{
		return spouseLastName;
	}

	public void setSpouseLastName(String spouseLastName)
	{
		this.spouseLastName = spouseLastName;
	}

	public double getSpouseLossNetAmt()
	{
		return spouseLossNetAmt;
	}

	public void setSpouseLossNetAmt(double spouseLossNetAmt)
	{
		this.spouseLossNetAmt = spouseLossNetAmt;
	}

	public String getSpouseMiddleName()
	{
		return spouseMiddleName;
	}

	public void setSpouseMiddleName(String spouseMiddleName)
	{
		this.spouseMiddleName = spouseMiddleName;
	}

	public long getSpouseSsn()
	{
		return spouseSsn;
	}

	public void setSpouseSsn(long spouseSsn)
	{
		this.spouseSsn = spouseSsn;
	}

	public String getSpouseSuffix()
	{
		return spouseSuffix;
	}

	public void setSpouseSuffix(String spouseSuffix)
	{
		this.spouseSuffix = spouseSuffix;
	}

	public long getSsn()
	{
		return ssn;
	}

	/**
	 * Stores any long, including 0 or negative values; no digit count is checked.
	 */
	public void setSsn(long ssn)
	{
		this.ssn = ssn;
	}

	public double getSsnBenefit()
	{
		return ssnBenefit;
	}

	public void setSsnBenefit(double ssnBenefit)
	{
		this.ssnBenefit = ssnBenefit;
	}

	public String getState()
	{
		return state;
	}

	public void setState(String state)
	{
		this.state = state;
	}

	public String getStatePdf()
	{
		return statePdf;
	}

	public void setStatePdf(String statePdf)
	{
		this.statePdf = statePdf;
	}

	public String getSubAppCdPdf()
	{
		return subAppCdPdf;
	}

	/**
	 * Leaves subAppCode unchanged; the char and String forms are written only by their own
	 * setters.
	 */
	public void setSubAppCdPdf(String subAppCdPdf)
	{
		this.subAppCdPdf = subAppCdPdf;
	}

	public char getSubAppCode()
	{
		return subAppCode;
	}

	public void setSubAppCode(char subAppCode)
	{
		this.subAppCode = subAppCode;
	}

	public String getSubAppDatePdf()
	{
		return subAppDatePdf;
	}

	public void setSubAppDatePdf(String subAppDatePdf)
	{
		this.subAppDatePdf = subAppDatePdf;
	}

	public Timestamp getSubAppDt()
	{
		return subAppDt;
	}

	public void setSubAppDt(Timestamp subAppDt)
	{
		this.subAppDt = subAppDt;
	}

	public long getSubAward()
	{
		return subAward;
	}

	/**
	 * Takes a long, so a caller holding a double amount must round or truncate before calling; a
	 * plain cast turns 99.9 into 99.
	 */
	public void setSubAward(long subAward)
	{
		this.subAward = subAward;
	}

	public String getSubDenyDesc1()
	{
		return subDenyDesc1;
	}

	public void setSubDenyDesc1(String subDenyDesc1)
	{
		this.subDenyDesc1 = subDenyDesc1;
	}

	public String getSubDenyDesc2()
	{
		return subDenyDesc2;
	}

	public void setSubDenyDesc2(String subDenyDesc2)
	{
		this.subDenyDesc2 = subDenyDesc2;
	}

	public String getSubDenyDesc3()
	{
		return subDenyDesc3;
	}

	public void setSubDenyDesc3(String subDenyDesc3)
	{
		this.subDenyDesc3 = subDenyDesc3;
	}

	public String getSubDenyDesc4()
	{
		return subDenyDesc4;
	}

	public void setSubDenyDesc4(String subDenyDesc4)
	{
		this.subDenyDesc4 = subDenyDesc4;
	}

	public String getSubDenyRsn1()
	{
		return subDenyRsn1;
	}

	public void setSubDenyRsn1(String subDenyRsn1)
	{
		this.subDenyRsn1 = subDenyRsn1;
	}

	public String getSubDenyRsn1Pdf()
	{
		return subDenyRsn1Pdf;
	}

	public void setSubDenyRsn1Pdf(String subDenyRsn1Pdf)
	{
		this.subDenyRsn1Pdf = subDenyRsn1Pdf;
	}

	public String getSubDenyRsn2()
	{
		return subDenyRsn2;
	}

	public void setSubDenyRsn2(String subDenyRsn2)
	{
		this.subDenyRsn2 = subDenyRsn2;
	}

	public String getSubDenyRsn2Pdf()
	{
		return subDenyRsn2Pdf;
	}

	public void setSubDenyRsn2Pdf(String subDenyRsn2Pdf)
	{
		this.subDenyRsn2Pdf = subDenyRsn2Pdf;
	}

	public String getSubDenyRsn3()
	{
		return subDenyRsn3;
	}

	public void setSubDenyRsn3(String subDenyRsn3)
	{
		this.subDenyRsn3 = subDenyRsn3;
	}

	public String getSubDenyRsn3Pdf()
	{
		return subDenyRsn3Pdf;
	}

	public void setSubDenyRsn3Pdf(String subDenyRsn3Pdf)
	{
		this.subDenyRsn3Pdf = subDenyRsn3Pdf;
	}

	public String getSubDenyRsn4()
	{
		return subDenyRsn4;
	}

	public void setSubDenyRsn4(String subDenyRsn4)
	{
		this.subDenyRsn4 = subDenyRsn4;
	}

	public String getSubDenyRsn4Pdf()
	{
		return subDenyRsn4Pdf;
	}

	public void setSubDenyRsn4Pdf(String subDenyRsn4Pdf)
	{
		this.subDenyRsn4Pdf = subDenyRsn4Pdf;
	}

	public String getSubEffDatePdf()
	{
		return subEffDatePdf;
	}

	public void setSubEffDatePdf(String subEffDatePdf)
	{
		this.subEffDatePdf = subEffDatePdf;
	}

	public Timestamp getSubEffDt()
	{
		return subEffDt;
	}

	public void setSubEffDt(Timestamp subEffDt)
	{
		this.subEffDt = subEffDt;
	}

	public String getSuffix()
	{
		return suffix;
	}

	public void setSuffix(String suffix)
	{
		this.suffix = suffix;
	}

	public double getVaBenefit()
	{
		return vaBenefit;
	}

	public void setVaBenefit(double vaBenefit)
	{
		this.vaBenefit = vaBenefit;
	}

	public String getZip()
	{
		return zip;
	}

	public void setZip(String zip)
	{
		this.zip = zip;
	}

	public String getZipCdpdf()
	{
		return zipCdpdf;
	}

	/**
	 * Does not touch zip; each of the two zip fields is updated only by its own setter.
	 */
	public void setZipCdpdf(String zipCdpdf)
	{
		this.zipCdpdf = zipCdpdf;
	}

	/** The row's ROWID, the key by which a row of this table (which has no key column) is marked processed. */
	public String getRowid()
	{
		return rowid;
	}

	/**
	 * Stores the given String as is, so the getter above returns exactly this value.
	 */
	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}
}
