package gov.lanvotro.nextgen.bi.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiStTanfMonthlyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiTanfDetailCargo;

import java.sql.Timestamp;

/**
 * The Class BITANFIssuanceMthlyOutput.
 */
public class BITANFIssuanceMthlyOutput {

    /** The Constant serialVersionUID. */
    private static final long serialVersionUID = 1L;

    /** The job id. */
    private String jobId;

    /** The as of date. */
    private Timestamp asOfDate;

    /** The case num. */
    private long caseNum;

    /** The bi tanf detail cargo. */
    private BiTanfDetailCargo biTanfDetailCargo;

    /** The bi payee cargo. */
    private BiPayeeInfoCargo biPayeeCargo;
    
    /** The bi tanf monthly cargo. */
    private BiStTanfMonthlyCargo biTanfMonthlycargo;
    
    /** Flag to specify that the issuance record is an exception record or not */
    char exceptionLog;

    /**
     * Gets the case num.
     *
     * @return the caseNum
     */
    public long getCaseNum() {
        // An unset case number reads as 0, the same as a real 0.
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
     * Gets the job id.
     *
     * @return the job id
     */
    public String getJobId() {
        return jobId;
    }

    /**
     * Sets the job id.
     *
     * @param jobId
     *            the new job id
     */
    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    /**
     * Gets the as of date.
     *
     * @return the as of date
     */
    public Timestamp getAsOfDate() {
        // Returns the stored Timestamp itself, so changing it through this reference changes this
        // object's as-of date.
        return asOfDate;
    }

    /**
     * Sets the as of date.
     *
     * @param asOfDate
     *            the new as of date
     */
    public void setAsOfDate(Timestamp asOfDate) {
        this.asOfDate = asOfDate;
    }

    /**
     * Gets the bi tanf detail cargo.
     *
     * @return the bi tanf detail cargo
     */
    public BiTanfDetailCargo getBiTanfDetailCargo() {
        return biTanfDetailCargo;
    }

    /**
     * Sets the bi tanf detail cargo.
     *
     * @param biTanfDetailCargo
     *            the new bi tanf detail cargo
     */
    public void setBiTanfDetailCargo(BiTanfDetailCargo biTanfDetailCargo) {
        this.biTanfDetailCargo = biTanfDetailCargo;
    }

    /**
     * Gets the bi payee cargo.
     *
     * @return the bi payee cargo
     */
    public BiPayeeInfoCargo getBiPayeeCargo() {
        // The property here is biPayeeCargo, while the input class calls it biPayeeInfoCargo, so
        // copying by property name between the two classes does not carry it over.
        return biPayeeCargo;
    }

    /**
     * Sets the bi payee cargo.
     *
     * @param biPayeeCargo
     *            the new bi payee cargo
     */
    public void setBiPayeeCargo(BiPayeeInfoCargo biPayeeCargo) {
        this.biPayeeCargo = biPayeeCargo;
    }
    
    /**
     * Gets the biTanfMonthlycargo.
     *
     * @return the biTanfMonthlycargo
     */
    public BiStTanfMonthlyCargo getBiTanfMonthlycargo() {
        // The getter is getBiTanfMonthlycargo but the setter is setBiStTanfMonthlycargo. Bean
        // introspection therefore sees two one-way properties, and copying by property name never
        // fills this field.
        return biTanfMonthlycargo;
    }

    /**
     * Sets the biTanfMonthlycargo.
     *
     * @param biTanfMonthlycargo
     *            the biTanfMonthlycargo to set
     */
    public void setBiStTanfMonthlycargo(BiStTanfMonthlyCargo biTanfMonthlycargo) {
        this.biTanfMonthlycargo = biTanfMonthlycargo;
    }   
    
    /**
	 * @return the exceptionLog
	 */
	public char getExceptionLog() {
		// Returns the char zero value until set, so a comparison against any flag letter is false
		// for an unset record.
		return exceptionLog;
	}

	/**
	 * @param exceptionLog the exceptionLog to set
	 */
	public void setExceptionLog(char exceptionLog) {
		this.exceptionLog = exceptionLog;
	}
	
	
    


}
