package gov.lanvotro.nextgen.bv.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.BvClaimCargo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The claims of one case marked delinquent for TOP garnishment, to be updated by the writer. The
 * list starts empty and is filled through getBvClaimRecordList().
 */
public class BVTopClaimGarnishmentOutputRecord implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<BvClaimCargo> bvClaimRecordList = new ArrayList<BvClaimCargo>();

	public List<BvClaimCargo> getBvClaimRecordList() {
		return bvClaimRecordList;
	}
}
