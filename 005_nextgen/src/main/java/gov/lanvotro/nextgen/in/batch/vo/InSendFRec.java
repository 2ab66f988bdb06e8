/*
 * Serializable holder for three text fields of an F record: record type, number of payers and
 * filler.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import java.io.Serializable;

public class InSendFRec implements Serializable {

	private static final long serialVersionUID = 1L;

	private String fRecType;
	/**
	 * Held as text, so it must be parsed before any arithmetic.
	 */
	private String fNumOfPayers;
	private String filler1;

	public String getfRecType() {
		return fRecType;
	}

	public void setfRecType(String fRecType) {
		this.fRecType = fRecType;
	}

	public String getfNumOfPayers() {
		return fNumOfPayers;
	}

	public void setfNumOfPayers(String fNumOfPayers) {
		this.fNumOfPayers = fNumOfPayers;
	}

	public String getFiller1() {
		return filler1;
	}

	public void setFiller1(String filler1) {
		this.filler1 = filler1;
	}

}
