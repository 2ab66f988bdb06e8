/*
 * Orders FilingUnitMonth records by eligibility end date. The direction comes from ascendingFlag,
 * which defaults to false, so the order is descending until it is set. A record with no end date
 * sorts before dated ones in ascending order and after them in descending order. A null record
 * compares equal to anything.
 */
package com.peltelix.MT.authorization.common;

import com.peltelix.MT.authorization.vos.FilingUnitMonth;

import java.util.Comparator;

public class FilingUnitEligibilityEndDtComparator  implements Comparator<FilingUnitMonth>
{
	private boolean ascendingFlag;

	public boolean isAscendingFlag() {
		return ascendingFlag;
	}

	public void setAscendingFlag(boolean ascendingFlag) {
		this.ascendingFlag = ascendingFlag;
	}

	@Override
	public int compare(FilingUnitMonth filingUnitMonthA, FilingUnitMonth filingUnitMonthB)
	{
		if((filingUnitMonthA == null) || (filingUnitMonthB == null)){
			return 0;
		}

		// Only one side has an end date: result depends on the sort direction
		if((filingUnitMonthA.getEligibilityEndDt() == null) || (filingUnitMonthB.getEligibilityEndDt() == null)){
			if(filingUnitMonthA.getEligibilityEndDt() != null){
					if(ascendingFlag) return 1;
					  else return -1;
			}
			if(filingUnitMonthB.getEligibilityEndDt() != null){
					if(ascendingFlag) return -1;
					  else return 1;
			}
			return 0;
		}

		// Descending order is produced by swapping the operands rather than by negating the
		// result.
		if(!ascendingFlag){
			return filingUnitMonthB.getEligibilityEndDt().compareTo(filingUnitMonthA.getEligibilityEndDt());
		}
	    return filingUnitMonthA.getEligibilityEndDt().compareTo(filingUnitMonthB.getEligibilityEndDt());
	}
}
