/*
 * Carries the total encumbered amount and the funds recovery difference amount for one encumbrance
 * id and service date. FundsRecovery.getSummaryRecs copies these four values out of each selected
 * row. With no equals or hashCode of its own, two Summary objects match only by identity.
 */
package gov.lanvotro.nextgen.encumbrance.engine.beans;

import java.sql.Timestamp;

/**
 * Bean that represents an Summary
 */
public class Summary {
    private long encmbrId;
    private Timestamp srvcDate;
    private double totalEncmbrAmt;
    private double fundsRecDiffAmt;

    public long getEncmbrId() {
        return encmbrId;
    }

    public void setEncmbrId(long encmbrId) {
        this.encmbrId = encmbrId;
    }

    public Timestamp getSrvcDate() {
        return srvcDate;
    }

    public void setSrvcDate(Timestamp srvcDate) {
        this.srvcDate = srvcDate;
    }

    public double getTotalEncmbrAmt() {
        return totalEncmbrAmt;
    }

    public void setTotalEncmbrAmt(double totalEncmbrAmt) {
        this.totalEncmbrAmt = totalEncmbrAmt;
    }

    public double getFundsRecDiffAmt() {
        return fundsRecDiffAmt;
    }

    public void setFundsRecDiffAmt(double fundsRecDiffAmt) {
        this.fundsRecDiffAmt = fundsRecDiffAmt;
    }
}
