/*
 * Maps the section-four footer for JAXB, with title, numRecTrans and blank written in that order
 * by field. numRecTrans is stored as given and, being a primitive long, marshals as 0 when it was
 * never set.
 */
package gov.lanvotro.nextgen.jaxb.cargo.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TanfFooterSectionFour", propOrder = {"title", "numRecTrans", "blank"})
public class TanfFooterSectionFour {

	protected String title;
	protected long numRecTrans;
	protected String blank;

	public String getTitle() {
		return title;
	}

	public void setTitle(String value) {
		this.title = value;
	}

	public long getNumRecTrans() {
		return numRecTrans;
	}

	public void setNumRecTrans(long value) {
		this.numRecTrans = value;
	}

	public String getBlank() {
		return blank;
	}

	public void setBlank(String value) {
		this.blank = value;
	}
}
