/*
 * Carries one case's data through a monthly QC sample-request batch step: identifying keys (key
 * string, program code, case number), sampling figures and the sample cargo objects. Every field
 * is package-private with a plain getter and setter, so a value set by one stage is read back
 * unchanged by the next; nothing is validated or computed here.
 */
package gov.lanvotro.nextgen.qc.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.QaSampleEdgCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaSampleRequestCargo;

import java.util.ArrayList;
import java.util.List;

public class QcSampleRequestMlyInput {
	
	String keyString;	
	String programCd;
	/**
	 * A long with no initializer, so an unset case number reads as 0 rather than null; the same
	 * holds for the other long fields in this class.
	 */
	long caseNum;
	String sampleTypeCd;
	long startingNumber;
	long samplingInterval;
	long samplingSize;
	long universeSize;
	long sampleId;
	QaSampleEdgCargo qaSampleEdgCargo;
	public long getUniverseSize() {
		return universeSize;
	}
	public void setUniverseSize(long universeSize) {
		this.universeSize = universeSize;
	}
	
	QaSampleRequestCargo qaSampleRequestCargo;
	
	public QaSampleRequestCargo getQaSampleRequestCargo() {
		return qaSampleRequestCargo;
	}
	public void setQaSampleRequestCargo(QaSampleRequestCargo qaSampleRequestCargo) {
		this.qaSampleRequestCargo = qaSampleRequestCargo;
	}
	

	
	public long getSampleId() {
		return sampleId;
	}
	public void setSampleId(long sampleId) {
		this.sampleId = sampleId;
	}

	public QaSampleEdgCargo getQaSampleEdgCargo() {
		return qaSampleEdgCargo;
	}
	public void setQaSampleEdgCargo(QaSampleEdgCargo qaSampleEdgCargo) {
		this.qaSampleEdgCargo = qaSampleEdgCargo;
	}
	public long getStartingNumber() {
		return startingNumber;
	}
	public void setStartingNumber(long startingNumber) {
		this.startingNumber = startingNumber;
	}
	public long getSamplingInterval() {
		return samplingInterval;
	}
	public void setSamplingInterval(long samplingInterval) {
		this.samplingInterval = samplingInterval;
	}
	public long getSamplingSize() {
		return samplingSize;
	}
	public void setSamplingSize(long samplingSize) {
		this.samplingSize = samplingSize;
	}
	
	
	/**
	 * Starts as an empty list so callers can add to getQaSampleEdgCargoList() without a null
	 * check, but setQaSampleEdgCargoList(null) removes that guarantee because the getter has no
	 * fallback.
	 */
	List<QaSampleEdgCargo> qaSampleEdgCargoList = new ArrayList<QaSampleEdgCargo>();
	public String getSampleTypeCd() {
		return sampleTypeCd;
	}
	public void setSampleTypeCd(String sampleTypeCd) {
		this.sampleTypeCd = sampleTypeCd;
	}
	/**
	 * Returns the held list itself, so elements added through it change this object's state.
	 */
	public List<QaSampleEdgCargo> getQaSampleEdgCargoList() {
		return qaSampleEdgCargoList;
	}
	public void setQaSampleEdgCargoList(List<QaSampleEdgCargo> qaSampleEdgCargoList) {
		this.qaSampleEdgCargoList = qaSampleEdgCargoList;
	}
	public String getKeyString() {
		return keyString;
	}
	public void setKeyString(String keyString) {
		this.keyString = keyString;
	}
	public String getProgramCd() {
		return programCd;
	}
	public void setProgramCd(String programCd) {
		this.programCd = programCd;
	}
	public long getCaseNum() {
		return caseNum;
	}
	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}
	
	
	
	

}
