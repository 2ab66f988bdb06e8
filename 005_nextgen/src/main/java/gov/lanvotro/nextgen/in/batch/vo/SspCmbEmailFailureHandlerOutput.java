/*
 * Holds a single CpEnoticeDetailCargo and a list of CpEnoticeDetailCargo. Both start null, and
 * each setter stores the given reference as it is.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.CpEnoticeDetailCargo;

import java.util.List;

public class SspCmbEmailFailureHandlerOutput {
 private CpEnoticeDetailCargo cpENoticeDetailCargo;
 
 /**
  * The getter returns this same list, so callers can change it in place.
  */
 private List<CpEnoticeDetailCargo> cpENoticeDetailVOList;

public CpEnoticeDetailCargo getCpENoticeDetailCargo() {
	return cpENoticeDetailCargo;
}

public void setCpENoticeDetailCargo(CpEnoticeDetailCargo cpENoticeDetailCargo) {
	this.cpENoticeDetailCargo = cpENoticeDetailCargo;
}

public List<CpEnoticeDetailCargo> getCpENoticeDetailVOList() {
	return cpENoticeDetailVOList;
}

public void setCpENoticeDetailVOList(List<CpEnoticeDetailCargo> cpENoticeDetailVOList) {
	this.cpENoticeDetailVOList = cpENoticeDetailVOList;
}
}
