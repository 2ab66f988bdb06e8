package gov.lanvotro.nextgen.bi.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiStTanfMonthlyCargo;

import java.io.Serializable;

/**
 * The Class BITANFIssuanceMthlyInput.
 */
public class BITANFIssuanceMthlyInput implements Serializable {

    /** The Constant serialVersionUID. */
    private static final long serialVersionUID = 1L;

    /** The case num. */
    private long caseNum;

    /** The indv id. */
    private long indvId;

    /** The rec seq. */
    private long recSeq;

    /** The control number. */
    private String controlNumber;

    /** The bi tanf monthly cargo. */
    private BiStTanfMonthlyCargo biStTanfMonthlyCargo;

    /** The bi payee info cargo. */
    private BiPayeeInfoCargo biPayeeInfoCargo;
    
    /**
     * Defaults to false, so a record counts as read without error until a caller sets this flag.
     */
    private boolean errorReadingRecord;
    /**
     * Gets the case num.
     *
     * @return the caseNum
     */
    public long getCaseNum() {
        return caseNum;
    }

    /**
     * Sets the case num.
     *
     * @param caseNum
     *            the caseNum to set
     */
    public void setCaseNum(long caseNum) {
        this.caseNum = caseNum;
    }

    /**
     * Gets the indv id.
     *
     * @return the long
     */
    public long getIndvId() {
        return indvId;
    }

    /**
     * Sets the indv id.
     *
     * @param indvId
     *            the new indv id
     */
    public void setIndvId(long indvId) {
        this.indvId = indvId;
    }

    /**
     * Gets the bi tanf monthly cargo.
     *
     * @return the bi tanf monthly cargo
     */
    public BiStTanfMonthlyCargo getBiTanfMonthlyCargo() {
        // The getter and setter say biTanfMonthlyCargo while the field says biStTanfMonthlyCargo,
        // so bean tools see a property named biTanfMonthlyCargo; renaming one accessor breaks that
        // pairing.
        return biStTanfMonthlyCargo;
    }

    /**
     * Sets the bi tanf monthly cargo.
     *
     * @param biStTanfMonthlyCargo
     *            the new bi tanf monthly cargo
     */
    public void setBiTanfMonthlyCargo(BiStTanfMonthlyCargo biStTanfMonthlyCargo) {
        this.biStTanfMonthlyCargo = biStTanfMonthlyCargo;
    }

    /**
     * Gets the bi payee info cargo.
     *
     * @return the bi payee info cargo
     */
    public BiPayeeInfoCargo getBiPayeeInfoCargo() {
        return biPayeeInfoCargo;
    }

    /**
     * Sets the bi payee info cargo.
     *
     * @param biPayeeInfoCargo
     *            the new bi payee info cargo
     */
    public void setBiPayeeInfoCargo(BiPayeeInfoCargo biPayeeInfoCargo) {
        this.biPayeeInfoCargo = biPayeeInfoCargo;
    }

    /**
     * Gets the rec seq.
     *
     * @return the rec seq
     */
    public long getRecSeq() {
        // A long with no default, so an unset sequence reads as 0 and cannot be told apart from a
        // real 0.
        return recSeq;
    }

    /**
     * Sets the rec seq.
     *
     * @param recSeq the new rec seq
     */
    public void setRecSeq(long recSeq) {
        this.recSeq = recSeq;
    }

    


	public boolean isErrorReadingRecord() {
		return errorReadingRecord;
	}

	
	public void setErrorReadingRecord(boolean errorReadingRecord) {
		this.errorReadingRecord = errorReadingRecord;
	}

	/**
	 * This method is used to get control number
	 * 
	 * @return the controlNumber
	 */
	public String getControlNumber() {
		// Has no default, so this returns null until setControlNumber is called.
		return controlNumber;
	}

	/**
	 * This method is used to set control number
	 * 
	 * @param controlNumber
	 *            the controlNumber to set
	 */
	public void setControlNumber(String controlNumber) {
		this.controlNumber = controlNumber;
	}

}
