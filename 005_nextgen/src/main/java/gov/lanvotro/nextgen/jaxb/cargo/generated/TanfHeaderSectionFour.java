/*
 * Holds one header record for JAXB. With field access, JAXB reads and writes the six fields
 * directly as child elements named after the fields, and the getters and setters only pass values
 * in and out.
 */
package gov.lanvotro.nextgen.jaxb.cargo.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder sets the order of the child elements on output. It lists Java field names, so renaming
 * a field means updating this list too.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TanfHeaderSectionFour", propOrder = {"title", "calQuarter", "stateFipsCode", "programInd", "updateInd", "filler"})
public class TanfHeaderSectionFour {

	protected String title;
	// This is a primitive long, so an absent element leaves 0, and the value is always written,
	// never omitted.
	protected long calQuarter;
	protected String stateFipsCode;
	protected String programInd;
	protected String updateInd;
	protected String filler;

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

	public String getStateFipsCode() {
		return stateFipsCode;
	}

	public void setStateFipsCode(String value) {
		this.stateFipsCode = value;
	}

	public String getProgramInd() {
		return programInd;
	}

	public void setProgramInd(String value) {
		this.programInd = value;
	}

	public String getUpdateInd() {
		return updateInd;
	}

	public void setUpdateInd(String value) {
		this.updateInd = value;
	}

	public String getFiller() {
		return filler;
	}

	public void setFiller(String value) {
		this.filler = value;
	}
}
