/*
 * Holds what one demographics send step produces: two lists of demographics send cargos, a list of
 * data records, a list of detail cargos, a header record, a trailer record, and header and trailer
 * send cargos. The getters return the stored objects themselves, so callers add to the lists in
 * place. The setters swap in a different object.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InEbtDemoSendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InEbtSendCargo;

import java.util.ArrayList;
import java.util.List;

public class InSndEBTDemographicsOutput {

	/**
	 * Each list starts empty rather than null, so callers can append without a null check until a
	 * setter replaces it.
	 */
	private List<InEbtDemoSendCargo> demoSendCargos = new ArrayList<InEbtDemoSendCargo>();
	private List<InEbtDemoSendCargo> demoSendUpdateCargos = new ArrayList<InEbtDemoSendCargo>();
	private List<EBTDemographicsDataRec> demographicsDataRecs = new ArrayList<EBTDemographicsDataRec>();
	private List<BiFsDetailCargo> biFsDetailCargos = new ArrayList<BiFsDetailCargo>();

	/**
	 * The header and trailer records are built up front, so their getters return an object even
	 * when no setter has been called.
	 */
	private EBTDemographicsHeaderRec demographicsHeaderRec = new EBTDemographicsHeaderRec();
	private EBTDemographicsTrailerRec demographicsTrailerRec = new EBTDemographicsTrailerRec();
	
	/**
	 * Unlike the records above, the header and trailer cargos stay null until setHeaderCargo or
	 * setTrailerCargo is called.
	 */
	private InEbtSendCargo headerCargo;
	private InEbtSendCargo trailerCargo;

	public List<InEbtDemoSendCargo> getDemoSendCargos() {
		return demoSendCargos;
	}

	public List<InEbtDemoSendCargo> getDemoSendUpdateCargos() {
		return demoSendUpdateCargos;
	}
	
	/**
	 * Only the reference is replaced, so a list fetched earlier through the getter no longer
	 * belongs to this object.
	 */
	public void setDemoSendUpdateCargos(
			List<InEbtDemoSendCargo> demoSendUpdateCargos) {
		this.demoSendUpdateCargos = demoSendUpdateCargos;
	}

	public void setDemoSendCargos(List<InEbtDemoSendCargo> demoSendCargos) {
		this.demoSendCargos = demoSendCargos;
	}

	public List<EBTDemographicsDataRec> getDemographicsDataRecs() {
		return demographicsDataRecs;
	}

	public void setDemographicsDataRecs(
			List<EBTDemographicsDataRec> demographicsDataRecs) {
		this.demographicsDataRecs = demographicsDataRecs;
	}

	public List<BiFsDetailCargo> getBiFsDetailCargos() {
		return biFsDetailCargos;
	}

	public void setBiFsDetailCargos(List<BiFsDetailCargo> biFsDetailCargos) {
		this.biFsDetailCargos = biFsDetailCargos;
	}

	public EBTDemographicsHeaderRec getDemographicsHeaderRec() {
		return demographicsHeaderRec;
	}

	public void setDemographicsHeaderRec(
			EBTDemographicsHeaderRec demographicsHeaderRec) {
		this.demographicsHeaderRec = demographicsHeaderRec;
	}

	public EBTDemographicsTrailerRec getDemographicsTrailerRec() {
		return demographicsTrailerRec;
	}

	public void setDemographicsTrailerRec(
			EBTDemographicsTrailerRec demographicsTrailerRec) {
		this.demographicsTrailerRec = demographicsTrailerRec;
	}

	public InEbtSendCargo getHeaderCargo() {
		return headerCargo;
	}

	public void setHeaderCargo(InEbtSendCargo headerCargo) {
		this.headerCargo = headerCargo;
	}

	public InEbtSendCargo getTrailerCargo() {
		return trailerCargo;
	}

	public void setTrailerCargo(InEbtSendCargo trailerCargo) {
		this.trailerCargo = trailerCargo;
	}

}
