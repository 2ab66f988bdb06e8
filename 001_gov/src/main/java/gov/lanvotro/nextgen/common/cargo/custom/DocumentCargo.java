/*
 * Gathers the values one printed document needs: headers and titles, case and application numbers,
 * PrintAddress objects, the individuals on the case and the programs with their reasons. It has no
 * logic beyond storing and returning references, plus a flag that setDefault raises and
 * getIsDefaulted reads. Some fields are created on construction and others start null, so whether
 * a getter can return null depends on the field, as noted at each.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.common.util.PrintAddress;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One row of DOCUMENT: a property per column, named as the column in camel case.
 */
public class DocumentCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.Document";

	/**
	 * A raw ArrayList with no element type, null until setAllIndividuals is called.
	 */
	private ArrayList allIndividuals;
	private String applicationNumber;
	private String caseAppPhoneNumber;
	private String clientCounty;
	private String concatProgramCode;
	private String coverageAreaCd;
	/**
	 * Text, not a date type, so its format is whatever the caller stores.
	 */
	private String date;
	private EmployeeInformationCargo defaultCaseWorkerInfo;
	private String documentTitle1;
	private String documentTitle2;
	/**
	 * Created empty here, so getHeadOfHousehold returns an object rather than null until a setter
	 * replaces it, possibly with null.
	 */
	private IndividualInformationCargo headOfHousehold = new IndividualInformationCargo();
	private String header1;
	private String header2;
	/**
	 * Starts as an empty raw ArrayList; getMultipleAddressee returns this same list, so adding to
	 * the result changes the cargo, and any element type is accepted.
	 */
	private ArrayList multipleAddressee = new ArrayList();
	/**
	 * An int kept apart from allIndividuals: it reads 0 until set and is not recounted when that
	 * list changes.
	 */
	private int noOfIndividualsInCase;
	private PrintAddress primaryOfficeAddress;
	/**
	 * program and programAndReason start empty and are handed out live by their getters; as raw
	 * types they take any element, key or value, so readers must cast what they get back.
	 */
	private List program = new ArrayList();
	private Map programAndReason = new HashMap();
	private PrintAddress returnAddress;
	/**
	 * Created on construction, unlike primaryOfficeAddress, returnAddress and toAddress, which
	 * stay null until set.
	 */
	private PrintAddress tlcProviderAddress = new PrintAddress();
	private String tlcProviderContactName;
	private PrintAddress toAddress;
	/**
	 * Starts false; setDefault sets it true and no method here sets it back, so once raised it
	 * stays raised for this instance.
	 */
	private boolean isDefaulted;

	public String getTYPE()
	{
		return TYPE;
	}

	public ArrayList getAllIndividuals()
	{
		return allIndividuals;
	}

	public void setAllIndividuals(ArrayList allIndividuals)
	{
		this.allIndividuals = allIndividuals;
	}

	public String getApplicationNumber()
	{
		return applicationNumber;
	}

	public void setApplicationNumber(String applicationNumber)
	{
		this.applicationNumber = applicationNumber;
	}

	public String getCaseAppPhoneNumber()
	{
		return caseAppPhoneNumber;
	}

	public void setCaseAppPhoneNumber(String caseAppPhoneNumber)
	{
		this.caseAppPhoneNumber = caseAppPhoneNumber;
	}

	public String getClientCounty()
	{
		return clientCounty;
	}

	public void setClientCounty(String clientCounty)
	{
		this.clientCounty = clientCounty;
	}

	public String getConcatProgramCode()
	{
		return concatProgramCode;
	}

	public void setConcatProgramCode(String concatProgramCode)
	{
		this.concatProgramCode = concatProgramCode;
	}

	public String getCoverageAreaCd()
	{
		return coverageAreaCd;
	}

	public void setCoverageAreaCd(String coverageAreaCd)
	{
		this.coverageAreaCd = coverageAreaCd;
	}

	public String getDate()
	{
		return date;
	}

	public void setDate(String date)
	{
		this.date = date;
	}

	public EmployeeInformationCargo getDefaultCaseWorkerInfo()
	{
		return defaultCaseWorkerInfo;
	}

	public void setDefaultCaseWorkerInfo(EmployeeInformationCargo defaultCaseWorkerInfo)
	{
		this.defaultCaseWorkerInfo = defaultCaseWorkerInfo;
	}

	public String getDocumentTitle1()
	{
		return documentTitle1;
	}

	public void setDocumentTitle1(String documentTitle1)
	{
		this.documentTitle1 = documentTitle1;
	}

	public String getDocumentTitle2()
	{
		return documentTitle2;
	}

	public void setDocumentTitle2(String documentTitle2)
	{
		this.documentTitle2 = documentTitle2;
	}

	public IndividualInformationCargo getHeadOfHousehold()
	{
		return headOfHousehold;
	}

	public void setHeadOfHousehold(IndividualInformationCargo headOfHousehold)
	{
		this.headOfHousehold = headOfHousehold;
	}

	public String getHeader1()
	{
		return header1;
	}

	public void setHeader1(String header1)
	{
		this.header1 = header1;
	}

	public String getHeader2()
	{
		return header2;
	}

	public void setHeader2(String header2)
	{
		this.header2 = header2;
	}

	public ArrayList getMultipleAddressee()
	{
		return multipleAddressee;
	}

	public void setMultipleAddressee(ArrayList multipleAddressee)
	{
		this.multipleAddressee = multipleAddressee;
	}

	public int getNoOfIndividualsInCase()
	{
		return noOfIndividualsInCase;
	}

	public void setNoOfIndividualsInCase(int noOfIndividualsInCase)
	{
		this.noOfIndividualsInCase = noOfIndividualsInCase;
	}

	public PrintAddress getPrimaryOfficeAddress()
	{
		return primaryOfficeAddress;
	}

	public void setPrimaryOfficeAddress(PrintAddress primaryOfficeAddress)
	{
		this.primaryOfficeAddress = primaryOfficeAddress;
	}

	public List getProgram()
	{
		return program;
	}

	public void setProgram(List program)
	{
		this.program = program;
	}

	public Map getProgramAndReason()
	{
		return programAndReason;
	}

	public void setProgramAndReason(Map programAndReason)
	{
		this.programAndReason = programAndReason;
	}

	public PrintAddress getReturnAddress()
	{
		return returnAddress;
	}

	public void setReturnAddress(PrintAddress returnAddress)
	{
		this.returnAddress = returnAddress;
	}

	public PrintAddress getTlcProviderAddress()
	{
		return tlcProviderAddress;
	}

	public void setTlcProviderAddress(PrintAddress tlcProviderAddress)
	{
		this.tlcProviderAddress = tlcProviderAddress;
	}

	public String getTlcProviderContactName()
	{
		return tlcProviderContactName;
	}

	public void setTlcProviderContactName(String tlcProviderContactName)
	{
		this.tlcProviderContactName = tlcProviderContactName;
	}

	public PrintAddress getToAddress()
	{
		return toAddress;
	}

	public void setToAddress(PrintAddress toAddress)
	{
		this.toAddress = toAddress;
	}

	/** Marks the cargo as defaulted, as a manually generated request's cargo is. */
	public void setDefault()
	{
		isDefaulted = true;
	}

	/**
	 * A get prefix on a field already named isDefaulted, so bean introspection sees a property
	 * called isDefaulted.
	 */
	public boolean getIsDefaulted()
	{
		return isDefaulted;
	}
}
