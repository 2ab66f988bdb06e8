package gov.lanvotro.nextgen.bv.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.BvClaimCargo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The claims of one case read for TOP garnishment referral. The claim list starts empty and is
 * filled through getBvClaimsCargoList().
 */
public class BVTopClaimGarnishmentInputRecord implements Serializable {

	private static final long serialVersionUID = 1L;

	private long caseNum;
	private List<BvClaimCargo> bvClaimsCargoList = new ArrayList<BvClaimCargo>();

	public long getCaseNum() {
		return caseNum;
	}

	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}

	public List<BvClaimCargo> getBvClaimsCargoList() {
		return bvClaimsCargoList;
	}
}
