/*
 * Serializable value object that pairs a program code with a list of QaUniverseEdgCargo records.
 */
package gov.lanvotro.nextgen.qc.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.QaUniverseEdgCargo;
import java.util.List;
import java.io.Serializable;

public class QcUniverseMlyOutput implements Serializable {

	private static final long serialVersionUID = 1L;

	private String programCode;
	private List<QaUniverseEdgCargo> qaUniverseEdgCargoList;

	public String getProgramCode() {
		return programCode;
	}

	public void setProgramCode(String programCode) {
		this.programCode = programCode;
	}

	/**
	 * Returns the stored reference itself, which stays null until the setter is called. The setter
	 * keeps the caller's list, not a copy.
	 */
	public List<QaUniverseEdgCargo> getQaUniverseEdgCargoList() {
		return qaUniverseEdgCargoList;
	}

	public void setQaUniverseEdgCargoList(List<QaUniverseEdgCargo> qaUniverseEdgCargoList) {
		this.qaUniverseEdgCargoList = qaUniverseEdgCargoList;
	}

}
