/*
 * Collects the daily LIS input records and the MIPPA cargo built from them in two parallel lists.
 * Both lists exist from construction, so callers can append at once.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.InLisMippaCargo;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvDlyLISRecordInput;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InRcvDlyLisOutput implements Serializable {

	private static final long serialVersionUID = 1L;

	/*
	 * List of LIS records
	 */
	private List<InRcvDlyLISRecordInput> lisRecordList;

	/*
	 * List of LIS MIPPA cargo
	 */
	private List<InLisMippaCargo> lisCargoList;

	/**
	 * Pojo contrstructor will instantiate memeber list objecs
	 */
	public InRcvDlyLisOutput() {
		// Both lists are built here, so the getters return null only if a setter was later given
		// null.
		lisRecordList = new ArrayList<InRcvDlyLISRecordInput>();
		lisCargoList = new ArrayList<InLisMippaCargo>();
	}

	public List<InRcvDlyLISRecordInput> getLisRecordList() {
		return lisRecordList;
	}

	public void setLisRecordList(List<InRcvDlyLISRecordInput> lisRecordList) {
		this.lisRecordList = lisRecordList;
	}

	public List<InLisMippaCargo> getLisCargoList() {
		return lisCargoList;
	}

	public void setLisCargoList(List<InLisMippaCargo> lisCargoList) {
		this.lisCargoList = lisCargoList;
	}
}
