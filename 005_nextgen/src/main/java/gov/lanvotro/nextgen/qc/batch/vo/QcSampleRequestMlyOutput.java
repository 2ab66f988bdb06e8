/*
 * Holds the result of processing one monthly QC sample request: key string, program code, sample
 * type, universe and sampling sizes, sample id and the request and sample cargo objects. State is
 * plain fields behind getters and setters; the only logic is the lazy creation of the sample cargo
 * list.
 */
package gov.lanvotro.nextgen.qc.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.QaSampleEdgCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaSampleRequestCargo;

import java.util.ArrayList;
import java.util.List;

public class QcSampleRequestMlyOutput {
	
	String keyString;
	/**
	 * Named programCode, unlike programCd on the input object, so code copying between the two
	 * must pair getProgramCd with setProgramCode.
	 */
	String programCode;
	String sampleTypeCd;
	long universeSize;
	long samplingSize;
	long sampleId;
	public long getSampleId() {
		return sampleId;
	}
	public void setSampleId(long sampleId) {
		this.sampleId = sampleId;
	}

	
	public QaSampleRequestCargo getQaSampleRequestCargo() {
		return qaSampleRequestCargo;
	}
	public void setQaSampleRequestCargo(QaSampleRequestCargo qaSampleRequestCargo) {
		this.qaSampleRequestCargo = qaSampleRequestCargo;
	}

	public long getUniverseSize() {
		return universeSize;
	}
	public void setUniverseSize(long universeSize) {
		this.universeSize = universeSize;
	}
	public long getSamplingSize() {
		return samplingSize;
	}
	public void setSamplingSize(long samplingSize) {
		this.samplingSize = samplingSize;
	}
	public String getSampleTypeCd() {
		return sampleTypeCd;
	}
	public void setSampleTypeCd(String sampleTypeCd) {
		this.sampleTypeCd = sampleTypeCd;
	}
	/**
	 * Creates an empty list when the field is null, whether never set or set to null, so this
	 * getter never returns null and later calls return that same list.
	 */
	public List<QaSampleEdgCargo> getQaSampleEdgCargoList() {
		if(null == qaSampleEdgCargoList)
		{
			qaSampleEdgCargoList = new ArrayList<QaSampleEdgCargo>();
		}
		return qaSampleEdgCargoList;
	}
	public void setQaSampleEdgCargoList(List<QaSampleEdgCargo> qaSampleEdgCargoList) {
		this.qaSampleEdgCargoList = qaSampleEdgCargoList;
	}
	/**
	 * Pre-built so getQaSampleEdgCargo returns a non-null object until a setter replaces it.
	 */
	QaSampleEdgCargo qaSampleEdgCargo = new QaSampleEdgCargo();
	List<QaSampleEdgCargo> qaSampleEdgCargoList;
	QaSampleRequestCargo qaSampleRequestCargo;
	
	public String getKeyString() {
		return keyString;
	}
	public void setKeyString(String keyString) {
		this.keyString = keyString;
	}
	
	public String getProgramCode() {
		return programCode;
	}
	public void setProgramCode(String programCode) {
		this.programCode = programCode;
	}
	public QaSampleEdgCargo getQaSampleEdgCargo() {
		return qaSampleEdgCargo;
	}
	public void setQaSampleEdgCargo(QaSampleEdgCargo qaSampleEdgCargo) {
		this.qaSampleEdgCargo = qaSampleEdgCargo;
	}
	
	

}
