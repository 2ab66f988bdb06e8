/*
 * Holds one StartDate entry's nanos child as raw text, bound through its setter.
 */
package gov.lanvotro.nextgen.co.util.noevalidatorutility;

import javax.xml.bind.annotation.XmlElement;

public class StartDate {
	private String nanos;

	public String getNanos() {
		return nanos;
	}

	@XmlElement(name = "nanos")
	public void setNanos(String nanos) {
		this.nanos = nanos;
	}
}
