package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.QaSampleCriteriaNegCargo;

import java.io.Serializable;

/**
 * One cluster entry: either a whole county (dist and office "00") or a single office, with its
 * sampling probability, replacement flag and sample id.
 */
public class QCClusterAreaData implements Serializable {

	private String offNum = "";
	private String offName = "";
	private String county= "";
	private String qccounty = "";
	private String dist = "";
	private String prob = "";
	private char rplcmntInd = 'N';
	private long sampleID;
	private String ky = "";
    
	/**
	 * Copies every field except ky, which stays "" in the copy.
	 */
	public QCClusterAreaData copy(){
	    QCClusterAreaData qcn = new QCClusterAreaData();
	    qcn.setCounty(this.getCounty());
	    qcn.setDist(this.getDist());
	    qcn.setOffName(this.getOffName());
	    qcn.setProb(this.getProb());
	    qcn.setQccounty(this.getQccounty());
	    qcn.setOffNum(this.getOffNum());
	    qcn.setRplcmntInd(this.getRplcmntInd());
	    qcn.setSampleID(this.getSampleID());
	    return qcn;
	}
	
	/**
	 * Overwrites this entry from cargo and returns this. offName and qccounty are cleared to "".
	 */
	public QCClusterAreaData copyFromCargo(QaSampleCriteriaNegCargo cargo){
		this.setCounty(cargo.getCountyCd());
		// Office numbers are padded to two digits for dist and offNum alike: office 5 gives "05",
		// office 12 stays "12".
		if(String.valueOf(cargo.getOfficeNum()).length() < 2)
			this.setDist("0" + String.valueOf(cargo.getOfficeNum()));
		else
			this.setDist(String.valueOf(cargo.getOfficeNum()));
		this.setOffName("");
		this.setProb(String.valueOf(cargo.getProbabilityNum()));
		this.setQccounty("");
		// The key uses the unpadded office number: area 5, county "25", office 3 and version 2
		// give "5253#2".
		this.setKy(cargo.getAreaNum() + cargo.getCountyCd()+ cargo.getOfficeNum() +"#"+cargo.getVersionNum());
		if(String.valueOf(cargo.getOfficeNum()).length() < 2)
			this.setOffNum("0" + String.valueOf(cargo.getOfficeNum()));
		else
			this.setOffNum(String.valueOf(cargo.getOfficeNum()));
		this.setRplcmntInd(cargo.getReplacementInd());
		this.setSampleID(cargo.getSampleId());
		
		return this;
	}
	
	/**
	 * @return Returns the ky.
	 */
	public String getKy() {
		return ky;
	}
	/**
	 * @param ky The ky to set.
	 */
	public void setKy(String ky) {
		this.ky = ky;
	}
	/**
	 * @return Returns the county.
	 */
	public String getCounty() {
		return county;
	}
	/**
	 * @param county The county to set.
	 */
	public void setCounty(String county) {
		this.county = county;
	}
	/**
	 * @return Returns the dist.
	 */
	public String getDist() {
		return dist;
	}
	/**
	 * @param dist The dist to set.
	 */
	public void setDist(String dist) {
		this.dist = dist;
	}
	/**
	 * @return Returns the offName.
	 */
	public String getOffName() {
		return offName;
	}
	/**
	 * @param offName The offName to set.
	 */
	public void setOffName(String offName) {
		this.offName = offName;
	}
	/**
	 * @return Returns the offNum.
	 */
	public String getOffNum() {
		return offNum;
	}
	/**
	 * @param offNum The offNum to set.
	 */
	public void setOffNum(String offNum) {
		this.offNum = offNum;
	}
	/**
	 * @return Returns the prob.
	 */
	public String getProb() {
		return prob;
	}
	/**
	 * @param prob The prob to set.
	 */
	public void setProb(String prob) {
		this.prob = prob;
	}
	/**
	 * @return Returns the qccounty.
	 */
	public String getQccounty() {
		return qccounty;
	}
	/**
	 * @param qccounty The qccounty to set.
	 */
	public void setQccounty(String qccounty) {
		this.qccounty = qccounty;
	}
	/**
	 * @return Returns the rplcmntInd.
	 */
	public char getRplcmntInd() {
		return rplcmntInd;
	}
	/**
	 * @param rplcmntInd The rplcmntInd to set.
	 */
	public void setRplcmntInd(char rplcmntInd) {
		this.rplcmntInd = rplcmntInd;
	}
	/**
	 * @return Returns the sampleID.
	 */
	public long getSampleID() {
		return sampleID;
	}
	/**
	 * @param sampleID The sampleID to set.
	 */
	public void setSampleID(long sampleID) {
		this.sampleID = sampleID;
	}
}
