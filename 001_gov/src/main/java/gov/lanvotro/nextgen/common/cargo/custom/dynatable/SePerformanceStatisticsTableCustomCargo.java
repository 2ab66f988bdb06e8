/*
 * Holds one row of a performance statistics table: a month label, a percent, and two further
 * doubles named random and randomone, plus audit data from AuditType1Cargo. Values pass through
 * the accessors unchanged, and the change check always reports no difference.
 */
package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo;

import java.io.Serializable;

public class SePerformanceStatisticsTableCustomCargo extends AuditType1Cargo implements Serializable, ICaseDataChangeCargo {
    /**
     * Fixed serialization version; altering it breaks reading of previously serialized instances.
     */
    private static final long serialVersionUID = 1178591132873283812L;

    private String month;

    /**
     * The doubles default to 0.0 when unset, and no setter limits them to any range.
     */
    private double percent;
    
    private double random;
    
    private double randomone;

    

    public double getRandom() {
		return random;
	}

	public void setRandom(double random) {
		this.random = random;
	}

	public double getRandomone() {
		return randomone;
	}

	public void setRandomone(double randomone) {
		this.randomone = randomone;
	}

	public SePerformanceStatisticsTableCustomCargo() {
        super();
    }

	public String getMonth() {
		return month;
	}

	public void setMonth(String month) {
		this.month = month;
	}

	public double getPercent() {
		return percent;
	}

	public void setPercent(double percent) {
		this.percent = percent;
	}

	/**
	 * Determine whether the data in this instance differs from another case cargo object.
	 * 
	 * @param caseData
	 *            .
	 * @return .
	 */
	public boolean isCaseDataChanged(ICaseDataChangeCargo caseData) {
		return false;		
	}
}
