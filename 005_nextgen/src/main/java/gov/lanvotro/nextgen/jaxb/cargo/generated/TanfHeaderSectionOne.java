/*
 * Holds one header record for JAXB. Through field access JAXB fills and reads the nine fields
 * directly, each as a child element named after the field, and the accessors only copy values in
 * and out.
 */
package gov.lanvotro.nextgen.jaxb.cargo.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the element order on output and must name every bound field by its Java name, or
 * JAXB rejects the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TanfHeaderSectionOne", propOrder = {"title", "calQuarter", "dataType", "stateFipsCode", "tribeCode", "programType", "editInd", "encryptionInd", "updateInd"})
public class TanfHeaderSectionOne {

	protected String title;
	// calQuarter and editInd are primitive longs. An absent element unmarshals as 0 and they are
	// always written, unlike the String fields, which are left out when null.
	protected long calQuarter;
	protected String dataType;
	protected String stateFipsCode;
	protected String tribeCode;
	protected String programType;
	protected long editInd;
	protected String encryptionInd;
	protected String updateInd;

	public String getTitle() {
		return title;
	}

	public void setTitle(String value) {
		this.title = value;
	}

	public long getCalQuarter() {
		return calQuarter;
	}

	public void setCalQuarter(long value) {
		this.calQuarter = value;
	}

	public String getDataType() {
		return dataType;
	}

	public void setDataType(String value) {
		this.dataType = value;
	}

	public String getStateFipsCode() {
		return stateFipsCode;
	}

	public void setStateFipsCode(String value) {
		this.stateFipsCode = value;
	}

	public String getTribeCode() {
		return tribeCode;
	}

	public void setTribeCode(String value) {
		this.tribeCode = value;
	}

	public String getProgramType() {
		return programType;
	}

	public void setProgramType(String value) {
		this.programType = value;
	}

	public long getEditInd() {
		return editInd;
	}

	public void setEditInd(long value) {
		this.editInd = value;
	}

	public String getEncryptionInd() {
		return encryptionInd;
	}

	public void setEncryptionInd(String value) {
		this.encryptionInd = value;
	}

	public String getUpdateInd() {
		return updateInd;
	}

	public void setUpdateInd(String value) {
		this.updateInd = value;
	}
}
