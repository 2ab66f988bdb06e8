package gov.lanvotro.nextgen.common.util;

/**
 * State is reachable both through the public fields and through the accessors. The setters keep
 * the caller's array references, so later changes to those arrays show here.
 */
public class IndvProg {
    public long indvId;
    public String aidRequestSw;
    /**
     * Held as a String; no date format is enforced here.
     */
    public String dateRequestedIndv;
    public int[] programs;
    public int[] priorMedicaid;

    /**
     * @return the indvId
     */
    public long getIndvId() {
        return indvId;
    }

    /**
     * @param indvId the indvId to set
     */
    public void setIndvId(long indvId) {
        this.indvId = indvId;
    }

    /**
     * @return the aidRequestSw
     */
    public String getAidRequestSw() {
        return aidRequestSw;
    }

    /**
     * @param aidRequestSw the aidRequestSw to set
     */
    public void setAidRequestSw(String aidRequestSw) {
        this.aidRequestSw = aidRequestSw;
    }

    /**
     * @return the dateRequestedIndv
     */
    public String getDateRequestedIndv() {
        return dateRequestedIndv;
    }

    /**
     * @param dateRequestedIndv the dateRequestedIndv to set
     */
    public void setDateRequestedIndv(String dateRequestedIndv) {
        this.dateRequestedIndv = dateRequestedIndv;
    }

    /**
     * @return the programs
     */
    public int[] getPrograms() {
        return programs;
    }

    /**
     * @param programs the programs to set
     */
    public void setPrograms(int[] programs) {
        this.programs = programs;
    }

    /**
     * @return the priorMedicaid
     */
    public int[] getPriorMedicaid() {
        return priorMedicaid;
    }

    /**
     * @param priorMedicaid the priorMedicaid to set
     */
    public void setPriorMedicaid(int[] priorMedicaid) {
        this.priorMedicaid = priorMedicaid;
    }

}
