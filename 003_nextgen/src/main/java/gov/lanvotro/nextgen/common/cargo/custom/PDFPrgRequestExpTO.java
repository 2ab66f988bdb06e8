/*
 * Holds four independent String values, prgRequestExp1 through prgRequestExp4, for PDF output;
 * each has a plain getter and setter, and nothing links or validates them.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

public class PDFPrgRequestExpTO {

	/**
	 * Literal copy of the fully qualified class name, returned by getTYPE; it does not follow a
	 * rename or move.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PDFPrgRequestExpTO";

	public String getTYPE() {
		return TYPE;
	}

	private String prgRequestExp1;
	private String prgRequestExp2;
	private String prgRequestExp3;
	private String prgRequestExp4;

	public String getPrgRequestExp1() {
		return prgRequestExp1;
	}

	public void setPrgRequestExp1(String prgRequestExp1) {
		this.prgRequestExp1 = prgRequestExp1;
	}

	public String getPrgRequestExp2() {
		return prgRequestExp2;
	}

	public void setPrgRequestExp2(String prgRequestExp2) {
		this.prgRequestExp2 = prgRequestExp2;
	}

	public String getPrgRequestExp3() {
		return prgRequestExp3;
	}

	public void setPrgRequestExp3(String prgRequestExp3) {
		this.prgRequestExp3 = prgRequestExp3;
	}

	public String getPrgRequestExp4() {
		return prgRequestExp4;
	}

	public void setPrgRequestExp4(String prgRequestExp4) {
		this.prgRequestExp4 = prgRequestExp4;
	}

}
